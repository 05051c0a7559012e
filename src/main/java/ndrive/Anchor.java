/*
 * Mutable position and time linked to their owning timeline; both start at -1 until set.
 */
package ndrive;

public final class Anchor {
  public final Timeline owner;
  public long positionUs;
  public long timeUs;

  public Anchor(Timeline timeline) {
    owner = timeline;
    this.timeUs = -1L;
    positionUs = -1L;
  }
}
