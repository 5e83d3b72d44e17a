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
 * TIE based servant for VboiInitParamStoConfig<br>
 * 
 * Interface VboiInitParamStoConfig is an OMG IDL interface<br>
 */
public class _tie_VboiInitParamStoConfig extends
        _VboiInitParamStoConfigImplBase
{
  /**
   * As in the current-config servant, every operation forwards to this delegate and nothing here
   * guards against null.
   */
  private VboiInitParamStoConfigOperations _delegate;

  /**
   * Constructor.
   */
  public _tie_VboiInitParamStoConfig(
      VboiInitParamStoConfigOperations delegate)
  {
    // The no-argument superclass constructor runs here, so the object is not named.
    this._delegate = delegate;
  }
  /**
   * Constructor : Use this constructor to have a
   * persistent object.
   */
  public _tie_VboiInitParamStoConfig(
      VboiInitParamStoConfigOperations delegate,
      java.lang.String registerName)
  {
    // The register name goes to the superclass first, then the delegate is stored.
    super(registerName);
    this._delegate = delegate;
  }

  /**
   * Get the TIE class instance.
   */
  public VboiInitParamStoConfigOperations _delegate()
  {
    // The same delegate reference is exposed without a copy.
    return this._delegate;
  }

  /**
   * Add a parameter to the stored configuration.
   * @param parameterName name of the parameter to be added.
   * @param parameterValue value of the parameter to be added.
   * @throws VboInitFailureException 
   */
  public void addOneConfigParam(final java.lang.String parameterName,
      final java.lang.String parameterValue)
      throws VboInitFailureException
  {
    // The name and value are forwarded unchanged; duplicate or empty names are handled, or not, by
    // the delegate.
    this._delegate.addOneConfigParam(parameterName, parameterValue);
  }

  /**
   * @see VboServer#applyDiffs
   */
  public byte[] applyDiffs(final byte[] binaryDiffs)
      throws VboInsufficientInitException
  {
    // The diff bytes go over as the same array reference.
    return this._delegate.applyDiffs(binaryDiffs);
  }

  /**
   * @see ServerObject#callValidate
   */
  public void callValidate() throws VboValidateException
  {
    this._delegate.callValidate();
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
    this._delegate.commit(validate);
  }

  /**
   * Compare the current database version information against the
   * passed version.
   * @param versionNumber to compare to
   * @msgtype (ex)VdbSQLException 
   * @msgtype (ex)VdbLostConnectionException 
   * @see VboServer#compareDBVersionTo
   */
  public int compareDBVersionTo(final java.lang.String versionNumber)
      throws VdbSQLException, VdbLostConnectionException
  {
    // The version string is not parsed here.
    return this._delegate.compareDBVersionTo(versionNumber);
  }

  /**
   * Check if a configuration exists for the specified host.
   * @param hostName name of the host to check
   * @return true = if a stored config exists, false otherwise
   */
  public boolean configExists(final java.lang.String hostName)
      throws VboDataSourceUpdateException
  {
    // A missing config comes back as false; a failed lookup comes back as
    // VboDataSourceUpdateException.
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
  public void deleteTempFile(final java.lang.String fileToDelete)
  {
    this._delegate.deleteTempFile(fileToDelete);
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
    return this._delegate.executeQuery(query);
  }

  /**
   * @see VboServer#executeQueryWithBinds
   */
  public java.lang.String[][] executeQueryWithBinds(
      final java.lang.String query, final java.lang.String[] binds)
      throws VdbSQLException, VdbLostConnectionException
  {
    // The bind array is passed by reference, and its order must match the placeholders in the
    // query.
    return this._delegate.executeQueryWithBinds(query, binds);
  }

  /**
   * Export the stored config to a file.
   * @param curDataFileName path of stored config to update
   */
  public void exportStoredConfigToFile(final java.lang.String curDataFileName)
      throws VboInitFailureException
  {
    this._delegate.exportStoredConfigToFile(curDataFileName);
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
      int reportOption, final java.lang.String previousReport,
      final IntHolder contentFlag) throws VboInitFailureException
  {
    // contentFlag is an IntHolder out parameter that the delegate may fill, and it reaches the
    // caller as the same instance.
    return this._delegate.generateReport(reportType, reportOption,
        previousReport, contentFlag);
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
   * @see VboServer#getCORBASession
   */
  public VdbCORBASession getCORBASession()
      throws SessionNotFoundException
  {
    return this._delegate.getCORBASession();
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
   * @param sysOption name of the product option
   * @return true if the specified option is supported, false if not
   * @msgtype (ex)VdbSQLException 
   * @msgtype (ex)VdbLostConnectionException 
   * @see VboServer#getDBProductOption
   */
  public boolean getDBProductOption(final java.lang.String sysOption)
      throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBProductOption(sysOption);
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
   * @see ServerObject#getDefinitionText
   */
  public java.lang.String getDefinitionText()
      throws VboInsufficientInitException
  {
    return this._delegate.getDefinitionText();
  }

  /**
   * @see VboObject#getDescription
   */
  public java.lang.String getDescription()
  {
    return this._delegate.getDescription();
  }

  /**
   * @see VboObject#getName
   */
  public java.lang.String getName()
  {
    return this._delegate.getName();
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
  public java.lang.String getParameter(final java.lang.String parameterName)
      throws VboInsufficientInitException
  {
    return this._delegate.getParameter(parameterName);
  }

  /**
   * @see ServerObject#getRemoveWarning
   */
  public java.lang.String getRemoveWarning()
  {
    return this._delegate.getRemoveWarning();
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
   * Return the stored configuration with the given name as a string.
   * @param storedConfigName name of the stored configuration to be accessed.
   * @throws VboInitFailureException 
   */
  public java.lang.String getStoredConfigString(final java.lang.String storedConfigName)
      throws VboInitFailureException
  {
    // The config name is forwarded unchanged; an unknown name is handled by the delegate.
    return this._delegate.getStoredConfigString(storedConfigName);
  }

  /**
   * @see VboServer#getStoredParameters
   */
  public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getStoredParameters()
      throws VboInsufficientInitException
  {
    return this._delegate.getStoredParameters();
  }

  /**
   * @see VboServer#getXDBParameter
   */
  public java.lang.String getXDBParameter(final java.lang.String parameterName)
      throws VboInsufficientInitException
  {
    return this._delegate.getXDBParameter(parameterName);
  }

  /**
   * @see VdbCORBASession#hasAdditionalDbappsPrivs
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  /**
   * @see ServerObject#init
   */
  public void init(int flags) throws VboInitFailureException
  {
    // init and initialize go to different delegate methods with different exception types; neither
    // calls the other.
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
   * @param sysOption option constant
   * @return true if the specified option is supported, false if not
   * @msgtype (ex)VdbSQLException 
   * @msgtype (ex)VdbLostConnectionException 
   * @see VboServer#isOptionSupported
   */
  public boolean isOptionSupported(final short sysOption)
      throws VdbSQLException, VdbLostConnectionException
  {
    // The short option constant is forwarded as is.
    return this._delegate.isOptionSupported(sysOption);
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
   * @see ServerObject#onSave
   */
  public void onSave(java.lang.String configName, String description)
      throws VboDataSourceUpdateException, VboValidateException
  {
    // The host name comes first and the object name second; both are strings, so a swap would not
    // be caught.
    this._delegate.onSave(configName, description);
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
   * Remove a parameter from the stored configuration.
   */
  public void removeOneConfigParam(final java.lang.String parameterName)
      throws VboInitFailureException
  {
    // The parameter name is forwarded without checking that it exists in the stored configuration.
    this._delegate.removeOneConfigParam(parameterName);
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
      final java.lang.String[] objectList)
  {
    this._delegate.setObjectList(objectList);
  }

  /**
   * Set the parameter with the passed name to the passed value.
   * @param parameterName the name of the parameter to set
   * @param parameterValue the value to set the parameter to
   * @param paramScope desired scope of the parameter operation
   * @msgtype (ex)VboDataSourceUpdateException 
   * @msgtype (ex)VboInsufficientInitException 
   * @see VboServer#setParamWithScope
   */
  public void setParamWithScope(final java.lang.String parameterName,
      final java.lang.String parameterValue, final int paramScope)
      throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    // paramScope is forwarded without validation.
    this._delegate.setParamWithScope(parameterName, parameterValue,
        paramScope);
  }

  /**
   * Set the parameter with the passed name to the passed value.
   * @param parameterName the name of the parameter to set
   * @param parameterValue the value to set the parameter to
   * @msgtype (ex)VboDataSourceUpdateException 
   * @msgtype (ex)VboInsufficientInitException 
   * @see VboServer#setParameter
   */
  public void setParameter(final java.lang.String parameterName,
      final java.lang.String parameterValue)
      throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    this._delegate.setParameter(parameterName, parameterValue);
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
    this._delegate.setSession(srv, vvs);
  }

  /**
   * @see VboServer#updateDataSource
   */
  public void updateDataSource(boolean build)
      throws VboValidateException, VboDataSourceUpdateException,
      VboInsufficientInitException
  {
    // The build flag is forwarded unchanged.
    this._delegate.updateDataSource(build);
  }

  /**
   * Update the passed VboiParameter object with its new value.
   * @param myParam the parameter to be updated.
   * @msgtype (ex)VboDataSourceUpdateException 
   * @msgtype (ex)VboInsufficientInitException 
   * @see VboServer#updateParameter
   */
  public void updateParameter(
      oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter myParam)
      throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    this._delegate.updateParameter(myParam);
  }

  /**
   * @see VboServer#updateParameterExt
   */
  public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter updateParameterExt(
      oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter myParam,
      final java.lang.String newValue)
      throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    // This returns the delegate's result, which need not be the same instance as myParam.
    return this._delegate.updateParameterExt(myParam, newValue);
  }

  /**
   * @see VboServer#updateSPParameter
   */
  public void updateSPParameter(
      oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter myParam)
      throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    this._delegate.updateSPParameter(myParam);
  }

  /**
   * @see VboServer#updateXDBParameter
   */
  public void updateXDBParameter(
      oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter parameter)
      throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    this._delegate.updateXDBParameter(parameter);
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
  public void useSimpleDiff(boolean simple)
  {
    this._delegate.useSimpleDiff(simple);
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
  public void writeToFile(final java.lang.String fileName,
      final byte[] content, int mode) throws VboDataSourceUpdateException
  {
    // The file name, content array and mode go over untouched; the delegate interprets the mode.
    this._delegate.writeToFile(fileName, content, mode);
  }

}
