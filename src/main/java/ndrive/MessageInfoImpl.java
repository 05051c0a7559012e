/*
 * Holds a ProtoMessage with its info string and object array, and decodes a packed integer from
 * the string's leading characters into flags. isReady and getVersion each read one bit of those
 * flags.
 */
package ndrive;

public final class MessageInfoImpl implements Settings2 {
  public final ProtoMessage messageInfo;
  
  public final String info;
  
  public final Object[] objects;
  
  public final int flags;
  
  /**
   * The info string must not be empty, since charAt(0) is read unconditionally, and a run of high
   * chars must end before the string does, or charAt throws StringIndexOutOfBoundsException.
   */
  public MessageInfoImpl(ProtoMessage paramMessage, String paramString, Object[] paramArrayOfObject) {
    this.messageInfo = paramMessage;
    this.info = paramString;
    this.objects = paramArrayOfObject;
    char c = paramString.charAt(0);
    if (c < '\ud800') {
      this.flags = c;
      return;
    }
    // Larger values are spread over several chars, 13 bits per char at or above U+D800.
    int value = c & 0x1FFF;
    int i = 1;
    int shift = 13;
    char c1;
    while (true) {
      int j = i + 1;
      c1 = paramString.charAt(i);
      if (c1 < '\ud800') {
        break;
      }
      value |= (c1 & 0x1FFF) << shift;
      shift += 13;
      i = j;
    }
    this.flags = value | c1 << shift;
  }
  
  @Override
  public final boolean isReady() {
    // Bit 1 of the decoded flags marks the message as ready.
    return ((this.flags & 0x2) == 2);
  }
  
  @Override
  public final int getVersion() {
    // Bit 0 set means version 1; clear means version 2.
    return ((this.flags & 0x1) == 1) ? 1 : 2;
  }
  
  @Override
  public final ProtoMessage getSnapshot() {
    return this.messageInfo;
  }
}
