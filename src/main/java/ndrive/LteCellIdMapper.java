/*
 * Single-argument function that holds one CellIdentityLte and returns the String that
 * NullSafe.call produces from that stored identity with LteCellIdGetter.INSTANCE.
 */
package ndrive;

import android.telephony.CellIdentityLte;
import kotlin.jvm.internal.Lambda;

public final class LteCellIdMapper
  extends Lambda
  implements Function1Adapter
{
  public final CellIdentityLte cellIdentityLte;

  public LteCellIdMapper(CellIdentityLte cellIdentityLte)
  {
    super(1);
    this.cellIdentityLte = cellIdentityLte;
  }
  
  @Override
  public final Object invoke(Object it)
  {
    // An argument that is not a CellIdentityLte throws ClassCastException here.
    CellIdentityLte lte = (CellIdentityLte) it;
    return NullSafe.call(cellIdentityLte, LteCellIdGetter.INSTANCE);
  }
}
