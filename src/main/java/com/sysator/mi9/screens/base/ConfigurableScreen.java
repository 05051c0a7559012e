/*
 * Abstract ScreenBase subtype carrying a replaceable config function, which Java serialization
 * skips because it is transient.
 */
package com.sysator.mi9.screens.base;

import ndrive.ScreenConfigDefaults;
import ndrive.UnaryFunction;

public abstract class ConfigurableScreen extends ScreenBase {
  public transient UnaryFunction config = ScreenConfigDefaults.DEFAULT;
}
