/*
 * Root of the screen requests: a serializable request object that a service binder runs on its
 * call thread through invoke(), which returns the service's response.
 */
package com.sysator.mi9.screens.base;

import java.io.Serializable;

public abstract class ScreenBase implements Serializable {
  public abstract Object invoke();
}
