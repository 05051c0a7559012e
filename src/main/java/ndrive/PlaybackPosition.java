/*
 * Immutable pair of a time and a position with value equality, plus a shared ZERO instance.
 */
package ndrive;

public final class PlaybackPosition {
  public static final PlaybackPosition ZERO = new PlaybackPosition(0L, 0L);

  public final long positionUs;
  public final long timeUs;

  /**
   * Time comes first and position second, the same order ZERO uses.
   */
  public PlaybackPosition(long timeUs, long position) {
    this.timeUs = timeUs;
    this.positionUs = position;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || PlaybackPosition.class != obj.getClass()) {
      return false;
    }
    PlaybackPosition positionInfo = (PlaybackPosition) obj;
    return timeUs == positionInfo.timeUs && positionUs == positionInfo.positionUs;
  }

  @Override
  public int hashCode() {
    // Each long is cut to an int before the two are combined. For example, timeUs 2 and positionUs
    // 5 give 2*31+5 = 67. Values that differ only in their high 32 bits share a hash, which still
    // matches equals.
    return ((int) timeUs * 31) + ((int) positionUs);
  }

  @Override
  public String toString() {
    long time = timeUs;
    long position = positionUs;
    StringBuilder sb = new StringBuilder(60);
    sb.append("[timeUs=");
    sb.append(time);
    sb.append(", position=");
    sb.append(position);
    sb.append("]");
    return sb.toString();
  }
}
