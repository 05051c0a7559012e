/*
 * Abstract subtype of ScreenBase that adds no members, for screens to extend.
 */
package com.sysator.mi9.screens;

import com.sysator.mi9.screens.base.ScreenBase;

public abstract class BaseScreen extends ScreenBase {
}
