/*
 * Routes SDK logging through one process-wide logger slot held by the nested Companion, which
 * callers reach through COMPANION. setLoggerInstance must run before logDebug, logError or logInfo
 * have any effect. Until then those methods skip logging and return null. Once a logger is set,
 * they forward with level 3 for debug, 6 for error and 4 for info, and return UNIT.
 */
package landeto.cits.sdk.core.interfaces;

import ndrive.UnitValue;

/**
 * Allows custom wrapper around user log facilities.
 */
public interface CITSLogger {

  Companion COMPANION = Companion.$$INSTANCE;

  void log(int level, String tag, String msg);

  // The Companion's calls as callers write them: CITSLogger.logInfo(tag, msg) and so on.
  static UnitValue logDebug(String tag, String msg) {
    return COMPANION.logDebug(tag, msg);
  }

  static UnitValue logError(String tag, String msg) {
    return COMPANION.logError(tag, msg);
  }

  static UnitValue logInfo(String tag, String msg) {
    return COMPANION.logInfo(tag, msg);
  }

  static void setLoggerInstance(CITSLogger loggerInstance) {
    COMPANION.setLoggerInstance(loggerInstance);
  }

  final class Companion {
    /**
     * Static, so one logger serves every caller; while it is null every message is silently
     * dropped.
     */
    private static CITSLogger loggerInstance = null;
    public static final Companion $$INSTANCE = new Companion();

    private Companion() {
    }

    public final UnitValue logDebug(String tag, String msg) {
      CITSLogger logger = Companion.loggerInstance;
      // A null result tells the caller that no logger was installed; UNIT means the message was
      // passed on.
      UnitValue result = null;
      if (logger != null) {
        logger.log(3, tag, msg);
        result = UnitValue.UNIT;
      }

      return result;
    }

    public final UnitValue logError(String tag, String msg) {
      CITSLogger logger = Companion.loggerInstance;
      UnitValue result = null;
      if (logger != null) {
        logger.log(6, tag, msg);
        result = UnitValue.UNIT;
      }

      return result;
    }

    public final UnitValue logInfo(String tag, String msg) {
      CITSLogger logger = Companion.loggerInstance;
      UnitValue result = null;
      if (logger != null) {
        logger.log(4, tag, msg);
        result = UnitValue.UNIT;
      }

      return result;
    }

    public final CITSLogger getLoggerInstance() {
      return loggerInstance;
    }

    public final void setLoggerInstance(CITSLogger loggerInstance) {
      Companion.loggerInstance = loggerInstance;
    }
  }
}
