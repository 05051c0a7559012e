package ndrive;

import kotlin.jvm.internal.Lambda;

public final class BeginInstructionProvider extends Lambda implements ZeroArgFunction {
  public static final BeginInstructionProvider INSTANCE = new BeginInstructionProvider();

  public BeginInstructionProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return StringLookup.lookupString("begin_instruction");
  }
}
