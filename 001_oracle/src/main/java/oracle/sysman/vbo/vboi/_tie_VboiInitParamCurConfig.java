package oracle.sysman.vbo.vboi;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * TIE based servant for VboiInitParamCurConfig<br>
 * 
 * Interface VboiInitParamCurConfig is an OMG IDL interface<br>
 */
public class _tie_VboiInitParamCurConfig extends
        _VboiInitParamCurConfigImplBase
{
  /**
   * Every operation forwards to this object, so a null delegate makes each call below fail with a
   * NullPointerException when invoked. Nothing in this class checks for null or replaces the
   * delegate once it is set.
   */
  private VboiInitParamCurConfigOperations _delegate;

  /**
   * Constructor.
   */
  public _tie_VboiInitParamCurConfig(
      VboiInitParamCurConfigOperations delegate)
  {
    // The superclass is built with its no-argument constructor here, so this servant takes no
    // register name; the other constructor exists for a named, persistent object.
    this._delegate = delegate;
  }
  /**
   * Constructor : Use this constructor to have a
   * persistent object.
   */
  public _tie_VboiInitParamCurConfig(
      VboiInitParamCurConfigOperations delegate,
      java.lang.String registerName)
  {
    // The register name goes to the superclass before the delegate is stored. No operation can run
    // between the two statements, because the object is not yet returned to any caller.
    super(registerName);
    // The delegate is stored exactly as passed, with no copy and no null check.
    this._delegate = delegate;
  }

  /**
   * Get the TIE class instance.
   */
  public VboiInitParamCurConfigOperations _delegate()
  {
    // The delegate is returned as the same reference, so a caller can invoke the operations
    // directly on it and skip this servant.
    return this._delegate;
  }

  /**
   * @see VboServer#applyDiffs
   */
  public byte[] applyDiffs(final byte[] serverDiffs) throws
      VboInsufficientInitException
  {
    // The byte array goes to the delegate as the same reference, and the array the delegate
    // returns comes back unchanged.
    return this._delegate.applyDiffs(serverDiffs);
  }

  /**
   * Applies changes to dynamic parameters.
   * 
   *  @see VboServer#applyDynamicParams
   */
  public int applyDynamicParams() throws VboInitFailureException
  {
    // The int status comes from the delegate and is passed back as is; this class gives it no
    // meaning.
    return this._delegate.applyDynamicParams();
  }

  /**
   * Applies changes to the server parameter file.
   * 
   * @see VboServer#applySPParams
   */
  public int applySPParams() throws VboInitFailureException
  {
    // The result and any VboInitFailureException come from the delegate unchanged.
    return this._delegate.applySPParams();
  }

  /**
   * Applies changes from the server parameter file to dynamic parameters.
   * 
   * @see VboServer#applySPtoDyn
   */
  public int applySPtoDyn() throws VboInitFailureException
  {
    // This returns whatever the delegate reports for this transfer; hasSPtoDyn is a separate
    // delegate call, and this method does not call it first.
    return this._delegate.applySPtoDyn();
  }

  /**
   * @see VboServer#applyXDBParams
   */
  public int applyXDBParams() throws VboInitFailureException
  {
    return this._delegate.applyXDBParams();
  }

  /**
   * @see VboServer#areParametersModified
   */
  public boolean areParametersModified()
  {
    return this._delegate.areParametersModified();
  }

  /**
   * @see ServerObject#callValidate
   */
  public void callValidate() throws VboValidateException
  {
    // callValidate and doValidate are separate delegate calls; this class never calls one from the
    // other.
    this._delegate.callValidate();
  }

  /**
   * @see VboServer#cancelUPI
   */
  public void cancelUPI() throws VboDataSourceUpdateException
  {
    this._delegate.cancelUPI();
  }

  /**
   * @see VboServer#cleanUp
   */
  public void cleanUp()
  {
    this._delegate.cleanUp();
  }

  /**
   * @see ServerObject#commit
   */
  public void commit(boolean validate) throws ValidateException,
      DataSourceUpdateException, InsufficientInitException
  {
    // The validate flag is passed unchanged. The three checked exceptions declared here are the emSDK
    // types, not the Vbo subclasses used elsewhere, so they reach the caller exactly as the
    // delegate throws them.
    this._delegate.commit(validate);
  }

  /**
   * Compare the current database version information against the
   * passed version.
   * @param version to compare to
   * @msgtype (ex)VdbSQLException 
   * @msgtype (ex)VdbLostConnectionException 
   * @see VdbCORBASession#compareDBVersionTo
   */
  public int compareDBVersionTo(final java.lang.String version)
      throws VdbSQLException, VdbLostConnectionException
  {
    // The version string goes to the delegate unparsed, including null; the meaning of the int
    // result belongs to the delegate.
    return this._delegate.compareDBVersionTo(version);
  }

  /**
   * Check if a configuration exists for the specified host.
   * @param hostName name of the host to check
   * @return true = if a stored config exists, false otherwise
   */
  public boolean configExists(final java.lang.String hostName)
      throws VboDataSourceUpdateException
  {
    // The host name is passed unchanged; a missing config is reported through the return value and
    // a failed lookup through VboDataSourceUpdateException.
    return this._delegate.configExists(hostName);
  }

  /**
   * @see VboServer#createTempFile
   */
  public java.lang.String createTempFile()
  {
    return this._delegate.createTempFile();
  }

  /**
   * @see VboServer#deleteTempFile
   */
  public void deleteTempFile(final java.lang.String temp)
  {
    this._delegate.deleteTempFile(temp);
  }

  /**
   * @see ServerObject#doValidate
   */
  public void doValidate() throws VboValidateException
  {
    this._delegate.doValidate();
  }

  /**
   * @see VboServer#executeQuery
   */
  public java.lang.String[][] executeQuery(final java.lang.String query)
      throws VdbSQLException, VdbLostConnectionException
  {
    // The query text is passed through without inspection, and the rows and columns come back in
    // whatever shape the delegate builds.
    return this._delegate.executeQuery(query);
  }

  /**
   * @see VboServer#executeQueryWithBinds
   */
  public java.lang.String[][] executeQueryWithBinds(
      final java.lang.String query, final java.lang.String[] binds)
      throws VdbSQLException, VdbLostConnectionException
  {
    // The bind array is passed as the same reference, so its order and length must match what the
    // delegate expects for the query.
    return this._delegate.executeQueryWithBinds(query, binds);
  }

  /**
   * Export the stored config to a file.
   * @param pathToStoredConfig path of stored config to update
   */
  public void exportStoredConfigToFile(final java.lang.String pathToStoredConfig)
      throws VboInitFailureException
  {
    this._delegate.exportStoredConfigToFile(pathToStoredConfig);
  }

  /**
   * @see VboServer#fileExists
   */
  public boolean fileExists(final java.lang.String fileName)
  {
    return this._delegate.fileExists(fileName);
  }

  /**
   * @see VboServer#generateReport
   */
  public java.lang.String generateReport(final int reportType,
      int reportLevel, final java.lang.String reportString,
      final IntHolder reportFileSize) throws VboInitFailureException
  {
    // The IntHolder is an out parameter: the delegate may write to its value field, and the caller
    // reads it after this returns. Since the same holder instance is passed on, that write reaches
    // the caller.
    return this._delegate.generateReport(reportType, reportLevel,
        reportString, reportFileSize);
  }

  /**
   * @see VboServer#getAdvancedTuningParameters
   */
  public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getAdvancedTuningParameters()
      throws VboInsufficientInitException
  {
    return this._delegate.getAdvancedTuningParameters();
  }

  /**
   * @see VboServer#getAllParameters
   */
  public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getAllParameters()
      throws VboInsufficientInitException
  {
    return this._delegate.getAllParameters();
  }

  /**
   * @see VboServer#getAllSPParameters
   */
  public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getAllSPParameters()
      throws VboInsufficientInitException
  {
    return this._delegate.getAllSPParameters();
  }

  /**
   * @see VboServer#getAllXDBParameters
   */
  public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getAllXDBParameters()
      throws VboInsufficientInitException
  {
    return this._delegate.getAllXDBParameters();
  }

  /**
   * @see VboServer#getArchiveInfo 
   */
  public java.lang.String[] getArchiveInfo() throws VboInitFailureException
  {
    return this._delegate.getArchiveInfo();
  }

  /**
   * @see VboServer#getArchiveLogDestParams 
   */
  public oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStruct[] getArchiveLogDestParams()
      throws VboInitFailureException
  {
    return this._delegate.getArchiveLogDestParams();
  }

  /**
   * @see VboServer#getArchiveLogFormat
   */
  public java.lang.String getArchiveLogFormat()
  {
    return this._delegate.getArchiveLogFormat();
  }

  /**
   * @see VboServer#getBanner
   */
  public java.lang.String getBanner() throws VboInitFailureException
  {
    return this._delegate.getBanner();
  }

  /**
   * @see VboServer#getBasicTuningParameters
   */
  public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getBasicTuningParameters()
      throws VboInsufficientInitException
  {
    return this._delegate.getBasicTuningParameters();
  }

  /**
   * @see VboServer#getBlockSize
   */
  public int getBlockSize()
  {
    return this._delegate.getBlockSize();
  }

  /**
   * @see VboServer#getCORBASession
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    // SessionNotFoundException from the delegate goes to the caller unchanged.
    return this._delegate.getCORBASession();
  }

  /**
   * @see VboServer#getConfigItemsList
   */
  public java.lang.String[] getConfigItemsList()
  {
    return this._delegate.getConfigItemsList();
  }

  /**
   * @see VboServer#getDBName
   */
  public java.lang.String getDBName()
  {
    return this._delegate.getDBName();
  }

  /**
   * Return the state of the DB product option.
   * @param productOption name of the product option
   * @return true if the specified option is supported, false if not
   * @msgtype (ex)VdbSQLException 
   * @msgtype (ex)VdbLostConnectionException 
   * @see VdbCORBASession#getDBProductOption
   */
  public boolean getDBProductOption(final java.lang.String productOption)
      throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBProductOption(productOption);
  }

  /**
   * @see VdbCORBASession#getDBUsername
   */
  public java.lang.String getDBUsername()
  {
    return this._delegate.getDBUsername();
  }

  /**
   * Return the current database version.
   * @return the current database version
   * @msgtype (ex)VdbSQLException 
   * @msgtype (ex)VdbLostConnectionException 
   * @see VboServer#getDBVersion
   */
  public java.lang.String getDBVersion() throws VdbSQLException,
      VdbLostConnectionException
  {
    return this._delegate.getDBVersion();
  }

  /**
   * @see VboServer#getDatabaseInfo
   */
  public java.lang.String[] getDatabaseInfo() throws VboInitFailureException
  {
    return this._delegate.getDatabaseInfo();
  }

  /**
   * @see VboServer#getDatabaseState 
   */
  public int getDatabaseState(boolean updateNow)
      throws VboInitFailureException
  {
    // The updateNow flag goes to the delegate unchanged; whether a cached state is refreshed is
    // decided there.
    return this._delegate.getDatabaseState(updateNow);
  }

  /**
   * @see VboServer#getDefaultFileName
   */
  public java.lang.String getDefaultFileName()
  {
    return this._delegate.getDefaultFileName();
  }

  /**
   * @see ServerObject#getDefinitionText
   */
  public java.lang.String getDefinitionText()
      throws VboInsufficientInitException
  {
    return this._delegate.getDefinitionText();
  }

  /**
   * @see VboServer#getDerivedParameters
   */
  public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getDerivedParameters()
      throws VboInsufficientInitException
  {
    return this._delegate.getDerivedParameters();
  }

  /**
   * @see VboServer#getInstanceSpecificParameters
   */
  public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getInstanceSpecificParameters()
      throws VboInsufficientInitException
  {
    return this._delegate.getInstanceSpecificParameters();
  }

  /**
   * @see VboServer#getInstanceStartupTime 
   */
  public String getInstanceStartupTime() throws VboInitFailureException
  {
    return this._delegate.getInstanceStartupTime();
  }

  /**
   * @see VboServer#getLogArchiveFormatVal 
   */
  public boolean getLogArchiveFormatVal()
  {
    return this._delegate.getLogArchiveFormatVal();
  }

  /**
   * @see VboServer#getModifiedParamsWithValues
   */
  public java.lang.String getModifiedParamsWithValues()
  {
    return this._delegate.getModifiedParamsWithValues();
  }

  /**
   * @see VboObject#getName
   */
  public java.lang.String getName()
  {
    return this._delegate.getName();
  }

  /**
   * Return the number of archive elements.
   */
  public int getNumArchiveElements() throws VboInitFailureException
  {
    return this._delegate.getNumArchiveElements();
  }

  /**
   * @see VboServer#getObjectMods
   */
  public byte[] getObjectMods()
  {
    return this._delegate.getObjectMods();
  }

  /**
   * @see VboServer#getParameter
   */
  public java.lang.String getParameter(final java.lang.String name)
      throws VboInsufficientInitException
  {
    return this._delegate.getParameter(name);
  }

  /**
   * @see ServerObject#getRemoveWarning
   */
  public java.lang.String getRemoveWarning()
  {
    return this._delegate.getRemoveWarning();
  }

  /**
   * Retrieve the SGA values.
   * @see VboServer#getSGA
   */
  public java.lang.String[] getSGA() throws VboInitFailureException
  {
    return this._delegate.getSGA();
  }

  /**
   * Return the SGA parameter with the specified index.
   * @param para index of the parameter to be returned
   * @return the parameter with the specified index
   * @see VboServer#getSGAParameter
   */
  public java.lang.String getSGAParameter(final int para)
      throws VboInitFailureException
  {
    // The index is not range-checked here; an out-of-range value is handled, or not, by the
    // delegate.
    return this._delegate.getSGAParameter(para);
  }

  /**
   * @see ServerObject#getSQLText
   */
  public java.lang.String getSQLText()
      throws VboInsufficientInitException
  {
    return this._delegate.getSQLText();
  }

  /**
   * Return the stored configuration object.
   * @param configName the name of the stored configuration
   */
  public VboiInitParamStoConfig getStoConfigObject(
      final String configName) throws VboInitFailureException
  {
    // The returned object comes straight from the delegate; this servant does not wrap it in a
    // _tie_VboiInitParamStoConfig.
    return this._delegate.getStoConfigObject(configName);
  }

  /**
   * Get the desired DB state. 
   * @see VboServer#getToDatabaseState
   */
  public int getToDatabaseState()
  {
    return this._delegate.getToDatabaseState();
  }

  /**
   * @see VboServer#getUserParameter
   */
  public java.lang.String getUserParameter(final int index)
      throws VboInitFailureException
  {
    // The index is not validated here before it is forwarded.
    return this._delegate.getUserParameter(index);
  }

  /**
   * @see VboServer#getXDBParameter
   */
  public java.lang.String getXDBParameter(final java.lang.String name)
      throws VboInsufficientInitException
  {
    return this._delegate.getXDBParameter(name);
  }

  /**
   * @see VdbCORBASession#hasAdditionalDbappsPrivs
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  /**
   * @see VboServer#hasSPtoDyn
   */
  public boolean hasSPtoDyn() throws VboInitFailureException
  {
    return this._delegate.hasSPtoDyn();
  }

  /**
   * @see ServerObject#init
   */
  public void init(int flags) throws VboInitFailureException
  {
    // init, initialize, reinit and reinitialize are four separate delegate calls with different
    // declared exceptions. This class does not chain or order them.
    this._delegate.init(flags);
  }

  /**
   * @see ServerObject#initialize
   */
  public void initialize(int flags) throws InitFailureException
  {
    this._delegate.initialize(flags);
  }

  /**
   * @see VboServer#initializeResource
   */
  public java.lang.String[][] initializeResource()
      throws VboInitFailureException
  {
    return this._delegate.initializeResource();
  }

  /**
   * @see VboServer#isBatchUpdateMode
   */
  public boolean isBatchUpdateMode()
  {
    return this._delegate.isBatchUpdateMode();
  }

  /**
   * @see ServerObject#isCreating
   */
  public boolean isCreating()
  {
    return this._delegate.isCreating();
  }

  /**
   * @see ServerObject#isModified
   */
  public boolean isModified()
  {
    return this._delegate.isModified();
  }

  /**
   * Return whether the given DB option is supported.
   * @param state option constant
   * @return true if the specified option is supported, false if not
   * @msgtype (ex)VdbSQLException 
   * @msgtype (ex)VdbLostConnectionException 
   * @see VboServer#isOptionSupported
   */
  public boolean isOptionSupported(final short state)
      throws VdbSQLException, VdbLostConnectionException
  {
    // The short option constant is forwarded without widening or checking.
    return this._delegate.isOptionSupported(state);
  }

  /**
   * @see VboServer#isRACSupported
   */
  public boolean isRACSupported()
  {
    return this._delegate.isRACSupported();
  }

  /**
   * @see ServerObject#isRepositorySession
   */
  public boolean isRepositorySession()
  {
    return this._delegate.isRepositorySession();
  }

  /**
   * @see VboServer#mount
   */
  public void mount() throws VboDataSourceUpdateException
  {
    this._delegate.mount();
  }

  /**
   * @see ServerObject#onSave
   */
  public void onSave(java.lang.String hostname, String database)
      throws VboDataSourceUpdateException, VboValidateException
  {
    // The host name and database name are forwarded in that order; swapping them would pass on
    // silently, since both are strings.
    this._delegate.onSave(hostname, database);
  }

  /**
   * @see VboServer#open
   */
  public void open(final java.lang.String path)
      throws VboDataSourceUpdateException
  {
    this._delegate.open(path);
  }

  /**
   * @see ServerObject#reinitialize
   */
  public void reinit() throws VboInitFailureException
  {
    this._delegate.reinit();
  }

  /**
   * @see ServerObject#reinitialize
   */
  public void reinitialize() throws InitFailureException
  {
    this._delegate.reinitialize();
  }

  /**
   * @see ServerObject#remove
   */
  public void remove() throws DataSourceUpdateException
  {
    this._delegate.remove();
  }

  /**
   * @see VboServer#removeFromDataSource
   */
  public void removeFromDataSource()
      throws VboDataSourceUpdateException
  {
    this._delegate.removeFromDataSource();
  }

  /**
   * @see VboServer#resetCurrentList
   */
  public void resetCurrentList()
  {
    this._delegate.resetCurrentList();
  }

  /**
   * @see ServerObject#revert
   */
  public void revert()
  {
    this._delegate.revert();
  }

  /**
   * @see VboObject#sameBaseObject
   */
  public boolean sameBaseObject(
      VboObject o)
  {
    // Comparison semantics belong to the delegate; this servant never compares itself with the
    // argument.
    return this._delegate.sameBaseObject(o);
  }

  /**
   * @see VboObject#sameDataSourceObject
   */
  public boolean sameDataSourceObject(ServerObject so)
  {
    return this._delegate.sameDataSourceObject(so);
  }

  /**
   * Export current configuration to specified location.
   * @param fileName filename to export to
   */
  public void saveToFile(final java.lang.String fileName)
      throws VboInitFailureException
  {
    this._delegate.saveToFile(fileName);
  }

  /**
   * @see VboServer#setArchiveLogDestParameter 
   */
  public void setArchiveLogDestParameter(
      final java.lang.String value, final int index)
      throws VboInsufficientInitException
  {
    this._delegate.setArchiveLogDestParameter(value, index);
  }

  /**
   * @see VboServer#setArchiveLogFormat 
   */
  public void setArchiveLogFormat(final java.lang.String logFormat)
  {
    this._delegate.setArchiveLogFormat(logFormat);
  }

  /**
   * @see VboServer#setAutomaticArchival
   */
  public void setAutomaticArchival(boolean state)
  {
    this._delegate.setAutomaticArchival(state);
  }

  /**
   * @see VboServer#setAutomaticArchival
   */
  public void setAutomaticArchival1(final java.lang.String state)
      throws VboDataSourceUpdateException
  {
    // This is a second, string-based entry point next to setAutomaticArchival(boolean); the two go
    // to different delegate methods.
    this._delegate.setAutomaticArchival1(state);
  }

  /**
   * @see VboServer#setCurrentToTempList
   */
  public void setCurrentToTempList()
  {
    this._delegate.setCurrentToTempList();
  }

  /**
   * @see VboServer#setDatabaseLogMode
   */
  public void setDatabaseLogMode(final java.lang.String logMode)
      throws VboDataSourceUpdateException
  {
    this._delegate.setDatabaseLogMode(logMode);
  }

  /**
   * @see VboServer#setManualArchival
   */
  public void setManualArchival(final java.lang.String option,
      final java.lang.String destination)
      throws VboDataSourceUpdateException
  {
    this._delegate.setManualArchival(option, destination);
  }

  /**
   * @see VboObject#setName
   */
  public void setName(final java.lang.String name)
  {
    this._delegate.setName(name);
  }

  /**
   * @see VboServer#setObjectList
   */
  public void setObjectList(
      final java.lang.String[] list)
  {
    this._delegate.setObjectList(list);
  }

  /**
   * Set the parameter with the passed name to the passed value.
   * @msgtype (ex)VboInsufficientInitException 
   * @param paramName the name of the parameter to set
   * @param paramVal the value to set the parameter to
   * @param intId desired scope of the parameter operation
   * @throws VboDataSourceUpdateException 
   * @see VboServer#setParamWithScope
   */
  public void setParamWithScope(final java.lang.String paramName,
      final java.lang.String paramVal, final int intId)
      throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    // intId is the scope selector and is forwarded without range checks.
    this._delegate.setParamWithScope(paramName, paramVal, intId);
  }

  /**
   * Set the parameter with the passed name to the passed value.
   * @param paramName the name of the parameter to set
   * @param paramVal the value to set the parameter to
   * @throws VboDataSourceUpdateException 
   * @msgtype (ex)VboInsufficientInitException 
   * @see VboServer#setParameter
   */
  public void setParameter(final java.lang.String paramName,
      final java.lang.String paramVal)
      throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    this._delegate.setParameter(paramName, paramVal);
  }

  /**
   * @see VboServer#setSPParameter 
   */
  public void setSPParameter(final java.lang.String paramName,
      final java.lang.String paramVal)
      throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    this._delegate.setSPParameter(paramName, paramVal);
  }

  /**
   * @see VboObject#setSession
   */
  public void setSession(VboServer srv, VdbCORBASession vvs)
  {
    // Both references are handed to the delegate unchanged; whether they may be null is decided
    // there.
    this._delegate.setSession(srv, vvs);
  }

  /**
   * @see VboServer#setSGAParameter 
   */
  public void setSGAParameter(final java.lang.String value, int index)
      throws VboInsufficientInitException
  {
    this._delegate.setSGAParameter(value, index);
  }

  /**
   * Set the state of the DB.
   * 
   * @param state the desired DB state
   * @see VboServer#setToDatabaseState
   */
  public void setToDatabaseState(final int state)
  {
    this._delegate.setToDatabaseState(state);
  }

  /**
   * @see VboServer#setUserParameter
   */
  public void setUserParameter(final java.lang.String value, int index)
      throws VboInsufficientInitException
  {
    this._delegate.setUserParameter(value, index);
  }

  /**
   * @see VboServer#shutdown
   */
  public void shutdown(int shutdownMode, final java.lang.String options)
      throws VboDataSourceUpdateException
  {
    // The shutdown mode and options are forwarded unchanged; failures surface as
    // VboDataSourceUpdateException.
    this._delegate.shutdown(shutdownMode, options);
  }

  /**
   * @see VboServer#startup
   */
  public void startup(final java.lang.String pfile, boolean b1, boolean b2,
      int option) throws VboDataSourceUpdateException
  {
    // The arguments are forwarded in declared order; b1 and b2 are positional and carry no names
    // here, so keep the order when changing the call.
    this._delegate.startup(pfile, b1, b2, option);
  }

  /**
   * @see VboServer#updateCurrentWithTempList
   */
  public void updateCurrentWithTempList()
  {
    this._delegate.updateCurrentWithTempList();
  }

  /**
   * @see VboServer#updateDataSource
   */
  public void updateDataSource(boolean b)
      throws VboValidateException, VboDataSourceUpdateException,
      VboInsufficientInitException
  {
    this._delegate.updateDataSource(b);
  }

  /**
   * Update the passed VboiParameter object with its new value.
   * @param vip the parameter to be updated.
   * @msgtype (ex)VboInsufficientInitException 
   * @msgtype (ex)VboDataSourceUpdateException 
   * @see VboServer#updateParameter
   */
  public void updateParameter(
      oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter vip)
      throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    this._delegate.updateParameter(vip);
  }

  /**
   * Update the passed VboiParameter object with the given new value.
   * @param vip the parameter to be updated.
   * @msgtype (ex)VboInsufficientInitException 
   * @msgtype (ex)VboDataSourceUpdateException 
   * @see VboServer#updateParameterExt
   */
  public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter updateParameterExt(
      oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter vip,
      final java.lang.String newValue)
      throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    // This returns the parameter object the delegate produces, which may or may not be the
    // instance that was passed in.
    return this._delegate.updateParameterExt(vip, newValue);
  }

  /**
   * Update the passed VboiParameter object with its new value.
   * @param vip the parameter to be updated.
   * @msgtype (ex)VboInsufficientInitException 
   * @msgtype (ex)VboDataSourceUpdateException 
   * @see VboServer#updateSPParameter
   */
  public void updateSPParameter(
      oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter vip)
      throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    this._delegate.updateSPParameter(vip);
  }

  /**
   * Update the passed VboiParameter object with its new value.
   * @param vip the parameter to be updated.
   * @msgtype (ex)VboInsufficientInitException 
   * @msgtype (ex)VboDataSourceUpdateException 
   * @see VboServer#updateXDBParameter
   */
  public void updateXDBParameter(
      oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter vip)
      throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    this._delegate.updateXDBParameter(vip);
  }

  /**
   * @see VboServer#useSPFile
   */
  public boolean useSPFile()
  {
    return this._delegate.useSPFile();
  }

  /**
   * @see ServerObject#useSimpleDiff
   */
  public void useSimpleDiff(boolean useSimple)
  {
    this._delegate.useSimpleDiff(useSimple);
  }

  /**
   * @see VboServer#userHasSYSDBAPrivilege
   */
  public int userHasSYSDBAPrivilege()
  {
    return this._delegate.userHasSYSDBAPrivilege();
  }

  /**
   * @see VboServer#writeToFile
   */
  public void writeToFile(final java.lang.String filePath,
      final byte[] dataContent, int accessFlag)
      throws VboDataSourceUpdateException
  {
    // The content array and accessFlag are forwarded untouched; this class gives no meaning to the
    // flag values.
    this._delegate.writeToFile(filePath, dataContent, accessFlag);
  }

  public void setResourceThreshold(final java.lang.String resource, final java.lang.String threshold)
      throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._delegate.setResourceThreshold(resource, threshold);
  }
}
