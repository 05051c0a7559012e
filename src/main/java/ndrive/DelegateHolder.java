/*
 * Exposes a single Delegate through getDelegate to any implementing type.
 */
package ndrive;

import com.google.protobuf.MessageLite;

public interface DelegateHolder {
  MessageLite getDelegate();
}
