package com.sysator.base

import com.sysator.mi9.screens.base.ConfigurableScreen

/**
 * Abstract base class built on [ConfigurableScreen].
 */
abstract class AbstractBaseModel : ConfigurableScreen()
