/*
 * Declares, without implementing, operations on a database's current initialization-parameter
 * configuration. These cover starting, mounting, opening and shutting down, reading and setting
 * parameters by index, switching between a current and a temporary list, applying changes, saving
 * or exporting to a file, and archive-log settings. It inherits further members from
 * VboiInitParameters. Failures surface as three checked exception types, and each method declares
 * which one, or none, callers must handle.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStruct;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;

/**
 * Implementers must provide both these methods and those of VboiInitParameters. The constant
 * fields are implicitly public static final and shared by every implementation.
 */
public abstract interface VboiInitParamCurConfig extends VboiInitParameters
{
  /**
   * These values are distinct powers of two, except GENERAL_INIT, which equals ADVANCED_INIT |
   * DERIVED_INIT (4 | 8 = 12). They can therefore be combined and tested with bitwise AND. For
   * example, GENERAL_INIT & DERIVED_INIT is 8, which is non-zero.
   */
  public static final int BASIC_INIT = 1;
  public static final int INSTANCE_INIT = 2;
  public static final int ADVANCED_INIT = 4;
  public static final int DERIVED_INIT = 8;
  public static final int GENERAL_INIT = 12;
  public static final int XDB_INIT = 32;
  /**
   * This sequence runs 0 to 3 and overlaps numerically with the *_INIT values (PARAM_SHUTDOWN and
   * BASIC_INIT are both 1). An int cannot tell which group it came from, so the two groups must
   * not be mixed.
   */
  public static final int PARAM_NOALTER = 0;
  public static final int PARAM_SHUTDOWN = 1;
  public static final int PARAM_IMM_ALTERED = 2;
  public static final int PARAM_DEF_ALTERED = 3;

  public abstract void startup(String initFileName, boolean restricted, boolean force, int startupMode)
    throws VboDataSourceUpdateException;

  public abstract void cancelUPI()
    throws VboDataSourceUpdateException;

  public abstract void resetCurrentList();

  public abstract VboiParameter[] getBasicTuningParameters()
    throws VboInsufficientInitException;

  public abstract VboiParameter[] getInstanceSpecificParameters()
    throws VboInsufficientInitException;

  public abstract VboiParameter[] getAdvancedTuningParameters()
    throws VboInsufficientInitException;

  public abstract VboiParameter[] getDerivedParameters()
    throws VboInsufficientInitException;

  public abstract String[][] initializeResource()
    throws VboInitFailureException;

  public abstract void setResourceThreshold(String resourceName, String threshold)
    throws VboDataSourceUpdateException;

  public abstract void shutdown(int shutdownMode, String options)
    throws VboDataSourceUpdateException;

  /**
   * The setters by index declare VboInsufficientInitException, while getSGAParameter and
   * getUserParameter declare VboInitFailureException. A caller doing a read-then-write must handle
   * both types.
   */
  public abstract void setSGAParameter(String value, int index)
    throws VboInsufficientInitException;

  public abstract void setUserParameter(String value, int index)
    throws VboInsufficientInitException;

  public abstract void updateCurrentWithTempList();

  public abstract void saveToFile(String fileName)
    throws VboInitFailureException;

  public abstract void exportStoredConfigToFile(String fileName)
    throws VboInitFailureException;

  public abstract int applySPtoDyn()
    throws VboInitFailureException;

  public abstract String getBanner()
    throws VboInitFailureException;

  public abstract String[] getDatabaseInfo()
    throws VboInitFailureException;

  public abstract String[] getSGA()
    throws VboInitFailureException;

  public abstract String[] getArchiveInfo()
    throws VboInitFailureException;

  public abstract void setCurrentToTempList();

  public abstract String getDefaultFileName();

  public abstract String getModifiedParamsWithValues();

  public abstract VboiLogArchiveDestStruct[] getArchiveLogDestParams()
    throws VboInitFailureException;

  public abstract String getArchiveLogFormat();

  public abstract VboiInitParamStoConfig getStoConfigObject(String configName)
    throws VboInitFailureException;

  public abstract void setArchiveLogDestParameter(String value, int index)
    throws VboInsufficientInitException;

  public abstract void setArchiveLogFormat(String format);

  public abstract void setManualArchival(String option, String destination)
    throws VboDataSourceUpdateException;

  public abstract int getNumArchiveElements()
    throws VboInitFailureException;

  /**
   * This overload declares no checked exception, while setAutomaticArchival1 declares
   * VboDataSourceUpdateException. Only the String form forces callers to handle a failed update.
   */
  public abstract void setAutomaticArchival(boolean enabled);

  public abstract void setAutomaticArchival1(String value)
    throws VboDataSourceUpdateException;

  public abstract void setDatabaseLogMode(String logMode)
    throws VboDataSourceUpdateException;

  public abstract String[] getConfigItemsList();

  public abstract int getDatabaseState(boolean refresh)
    throws VboInitFailureException;

  public abstract void setToDatabaseState(int state);

  public abstract int getToDatabaseState();

  public abstract String getUserParameter(int index)
    throws VboInitFailureException;

  public abstract String getSGAParameter(int index)
    throws VboInitFailureException;

  public abstract boolean getLogArchiveFormatVal();

  public abstract boolean areParametersModified();

  public abstract boolean hasSPtoDyn()
    throws VboInitFailureException;

  /**
   * applySPtoDyn, applyDynamicParams, applySPParams and applyXDBParams all return an int and
   * declare VboInitFailureException.
   */
  public abstract int applyDynamicParams()
    throws VboInitFailureException;

  public abstract int applySPParams()
    throws VboInitFailureException;

  public abstract int applyXDBParams()
    throws VboInitFailureException;

  public abstract void mount()
    throws VboDataSourceUpdateException;

  public abstract void open(String mode)
    throws VboDataSourceUpdateException;

  public abstract int getBlockSize();

  public abstract String getInstanceStartupTime()
    throws VboInitFailureException;
}
