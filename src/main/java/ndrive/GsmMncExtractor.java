/*
 * Shared one-argument function that casts its input to CellIdentityGsm and returns its MNC string;
 * any other input type throws ClassCastException.
 */
package ndrive;

import android.telephony.CellIdentityGsm;
import kotlin.jvm.internal.Lambda;

public final class GsmMncExtractor extends Lambda implements UnaryFunction {
  public GsmMncExtractor() {
    super(1);
  }
  
  @Override
  public final Object invoke(final Object input) {
    return ((CellIdentityGsm) input).getMncString();
  }

  public static final GsmMncExtractor INSTANCE = new GsmMncExtractor();
}
