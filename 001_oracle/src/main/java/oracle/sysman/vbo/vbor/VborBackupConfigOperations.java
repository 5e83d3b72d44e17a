package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboDBJobObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;

/**
 * Operations on a backup configuration, which holds recovery catalog settings, preferred
 * credentials, backupset limits, pfile locations and a list of channels. Most accessors throw
 * VboInsufficientInitException. Some methods declare no exception: the recovery catalog validation
 * error, the saved database state and archiving mode, the database state checks, edition and
 * option support, the summary, validation and the last used configuration lookup. Each backupset
 * limit is paired with a flag: a value (getMaxFilesPersetDF) and a separate use flag
 * (isUseFilesPersetDF). The DF pair covers the default strategy and the AL pair covers
 * archivelogs. Setting a value does not set its flag. Channels are read as one array, added one at
 * a time, or changed by a short index into the list. addChannel and addChannelItem are separate
 * methods with the same parameter type.
 */
public interface VborBackupConfigOperations extends VboDBJobObjectOperations
{
  /**
   * This method returns the name of the target of the current backup configuration
   *
   * @return The name of the target of the backup configuration
   */
  public String getTargetService() throws VboInsufficientInitException;

  /**
   * This method returns the type of the backup configuration
   *
   * @return The type of the backup configuration
   */
  public String getConfigType() throws VboInsufficientInitException;

  /**
   * This method returns the description of the current backup configuration
   *
   * @return The description of the current backup configuration
   */
  public String getDescription() throws VboInsufficientInitException;

  /**
   * This method returns the owner of the backup configuration
   *
   * @return The owner of the backup configuration
   */
  public String getOwner() throws VboInsufficientInitException;

  /**
   * This method returns TNS service of the recovery catalog
   *
   * @return TNS service of the recovery catalog
   */
  public String getRCService() throws VboInsufficientInitException;

  /**
   * This method returns whether the remote backup is enabled
   *
   * @return true if the remote backup is enabled, false if it is not
   */
  public boolean getRemoteBackup() throws VboInsufficientInitException;

  /**
   * This method returns whether the RMAN default settings are overridden
   *
   * @return true if the RMAN default settings are overridden
   */
  public boolean isOverrideRManDef() throws VboInsufficientInitException;

  /**
   * This methond return  the number of  of maxfiles  per backupset
   *
   * @return the max files preset value for default strategy
   */
  public int  getMaxFilesPersetDF() throws VboInsufficientInitException;

  /**
   * This methond return  the number of  of maxbackup size  per backupset
   *
   * @return the max backup size  preset value for default strategy
   */
  public int  getMaxBackupsetSizeDF() throws VboInsufficientInitException;

  /**
   * This methond return  the number of  of maxbackup size  per backupset
   *
   * @return the max backup size  preset value for included archivelog
   */
  public int  getMaxBackupsetSizeAL() throws VboInsufficientInitException;

  /**
   * This method returns whether the maximum backupset size for archivelogs is used
   *
   * @return true if the maximum backupset size for archivelogs is used
   */
  public boolean isUseBackupsetSizeAL()
    throws VboInsufficientInitException;

  /**
   * This method returns the error of the recovery catalog validation
   *
   * @return The error of the recovery catalog validation
   */
  public String getRCValidationError();

  /**
   * This method returns the location of the source pfile
   *
   * @return The location of the source pfile
   */
  public String getpFileSourceLocation() throws VboInsufficientInitException;

  /**
   * This method returns the permission of the backup configuration
   *
   * @return The permission of the backup configuration
   */
  public String getPermission() throws VboInsufficientInitException;

  /**
   * This method sets the proxy usage
   *
   * @param   proxyUsage     The proxy usage setting
   */
  public void setProxyUsage(String proxyUsage) throws VboInsufficientInitException;

  /**
   * This method sets the Nsr Server of the database
   *
   * @param   nsrServer     The name of the nsr server
   */
  public void setNsrServer(String nsrServer) throws VboInsufficientInitException;

  /**
   * This method sets the maximum number of files per backupset for archivelogs
   *
   * @param  count   the maximum number of files per backupset
   */
  public void setMaxFilesPersetAL(int count) throws VboInsufficientInitException;

  /**
   * This method returns the maximum number of files per backupset for archivelogs
   *
   * @return the max files preset value for included archivelog
   */
  public int  getMaxFilesPersetAL() throws VboInsufficientInitException;

  /**
   * This method sets the maximum number of files per backupset for the default strategy
   *
   * @param  count   the maximum number of files per backupset
   */
  public void setMaxFilesPersetDF(int  count) throws VboInsufficientInitException;

  /**
   * This method returns the saved database state
   *
   * @return The saved database state
   */
  public String getSavedDatabaseState();

  /**
   * This method sets the maximum backupset size for archivelogs
   *
   * @param maxBackupsetSizeAL maximum backupset size for archivelogs
   */
  public void setMaxBackupsetSizeAL(int maxBackupsetSizeAL)
    throws VboInsufficientInitException;

  /**
   * This method returns the proxy usage
   *
   * @return The proxy usage setting
   */
  public String getProxyUsage() throws VboInsufficientInitException;

  /**
   * This method returns the password for the preferred credential
   *
   * @return The password for the preferred credential
   */
  public String getPrefPassword() throws VboInsufficientInitException;

  /**
   * This method sets whether the maximum backupset size for archivelogs is used
   *
   * @param   useBackupsetSizeAL true if the maximum backupset size for archivelogs is used
   */
  public void setUseBackupsetSizeAL(boolean useBackupsetSizeAL)
    throws VboInsufficientInitException;

  /**
   *  This method sets the maximum backupset size for the default strategy
   *
   * @param   maxBackupSetSizeDF     The maximum backupset size for the default strategy
   */

  public void setMaxBackupsetSizeDF(int maxBackupSetSizeDF) throws VboInsufficientInitException;

  /**
   *  This method returns whether the maximum number of files per backupset for archivelogs is used
   *
   * @return   true if the maximum number of files per backupset for archivelogs is used
   */
  public boolean isUseFilesPersetAL() throws VboInsufficientInitException;

  /**
   *  This method sets whether the maximum number of files per backupset for archivelogs is used
   *
   * @param   useFilesPersetAL        true if the maximum number of files per backupset
   *                                  for archivelogs is used
   */
  public void setUseFilesPersetAL(boolean useFilesPersetAL )
    throws VboInsufficientInitException;

  /**
   *  This method returns whether the maximum number of files per backupset for the default
   *  strategy is used
   */
  public boolean isUseFilesPersetDF() throws VboInsufficientInitException;

  /**
   *  This method sets whether the maximum number of files per backupset for the default
   *  strategy is used
   *
   * @param   useFilesPersetDF  true if the maximum number of files per backupset for the
   *  default strategy is used
   */
  public void setUseFilesPersetDF(boolean useFilesPersetDF )  throws VboInsufficientInitException;

  /**
   * This method returns whether the preferred credentials are overridden
   *
   * @return  true if the preferred credentials are overridden
   */
  public boolean getOverrideCredentials() throws VboInsufficientInitException;

  /**
   * This method returns the triplet of the new recovery catalog
   *
   * @return  The triplet of the new recovery catalog
   */
  public String getNewRCTriplet() throws VboInsufficientInitException;

  /**
   * This method returns whether a new recovery catalog is used
   *
   * @return  true if a new recovery catalog is used
   */
  public boolean isUseNewRC() throws VboInsufficientInitException;

  /**
   * This method returns the user name for the recovery catalog
   *
   * @return The user name for the recovery catalog
   */
  public String getRCUsername() throws VboInsufficientInitException;

  /**
   * This method returns the backup location of the pfile
   *
   * @return  The backup location of the pfile
   */

  public String getpFileBackupLocation() throws VboInsufficientInitException;

  /**
   * This method returns the Nsr Server of the database
   *
   * @return The name of the nsr server
   */
  public String getNsrServer()
    throws VboInsufficientInitException;

  /**
   * This method returns whether the recovery catalog is used
   *
   * @return  true if the recovery catalog is used
   */
  public boolean isUseRC()
    throws VboInsufficientInitException;

  /**
   * This method returns the user name for the preferred credential
   *
   * @return The user name for the preferred credential
   */
  public String getPrefUsername()
    throws VboInsufficientInitException;

  /**
   * This method returns whether configured database is appliance managed database
   *
   * @return true if this is appliance managed database,false otherwise
   */
  public boolean isApplianceDatabase()
          throws VboInsufficientInitException;

  /**
   *  This method returns whether the maximum backupset size for the default strategy is used
   *
   * @return   true if the maximum backupset size for the default strategy is used
   */
  public boolean isUseBackupsetSizeDF()
    throws VboInsufficientInitException;

  /**
   *  This method returns whether the incremental option is supported
   */

  public boolean isIncrementalOptionSupported();

  /**
   * This method returns the password for the recovery catalog
   *
   * @return The password for the recovery catalog
   */
  public String getRCPassword()
    throws VboInsufficientInitException;

  /**
   * This method sets a value to indicate changes to the database archiving mode
   */
  public void setSavedDatabaseModeArchivelog(boolean savedDatabaseModeArchivelog);

  /**
   * This method returns whether the parallel option is supported
   *
   * @return true if the parallel option is supported
   */
  public boolean isParallelOptionSupported();

  /**
   * This method returns the summary of the configuration
   *
   * @return Returns the summary of the configuration
   */
  public String getConfiguratonSummary();

  /**
   * This method returns whether the Enterprise Edition is used
   *
   * @return true if Enterprise Edition is used, false if the Standard Edition is used
   */
  public boolean isEnterpriseEdition();

  /**
   * This method sets a value to indicate the current state of the database
   */
  public void saveSelectiveState(int selectiveSavedDatabaseState);

  /**
   * This method sets a value to indicate changes to the database state
   */
  public void setSavedDatabaseState(String savedDatabaseState);

  /**
   * This method returns the name of the last used backup configuration of the target
   *
   * @return The name of the last used backup configuration
   */
  public String getLastUsedConfiguration(String target);

  /**
   * This method returns whether configured database is closed
   *
   * @return true if configured database is closed,false otherwise
   */
  boolean isDatabaseClosed();

  /**
   * This method sets the source location of the pfile
   *
   * @param   pFileSourceLocation     The source location of the pfile
   */
  public void setpFileSourceLocation(String pFileSourceLocation) throws VboInsufficientInitException;

  /**
   * This method returns whether configured database is in nomount state
   *
   * @return true if configured database is in nomount state,false otherwise
   */
  boolean  isDatabaseNoMount();

  /**
   * This method returns the channels allocated for this backup configuration
   *
   * @return The channels allocated for this backup configuration
   */
  public VborChannelItem[] getAllAlocatedChannels()
    throws VboInsufficientInitException;

  /**
   * This method sets the user name for the preferred credential
   *
   * @param prefUsername The user name for the preferred credential
   */
  public void setPrefUsername(String prefUsername)
    throws VboInsufficientInitException;

  /**
   * This method sets TNS address of the preferred credential
   *
   * @param prefCredTNSAddress TNS address of the preferred credential
   */
  public void setPrefCredTNSAddress(String prefCredTNSAddress)  throws VboInsufficientInitException;

  /**
   * This method sets the password for the preferred credential
   *
   * @param   prefPassword     The password for the preferred credential
   */
  public void setPrefPassword(String prefPassword)
    throws VboInsufficientInitException;

  /**
   * This method sets whether the RMAN default settings are overridden
   *
   * @param overrideRManDef true if the RMAN default settings are overridden
   */
  public void setOverrideRManDef(boolean overrideRManDef) throws VboInsufficientInitException;

  /**
   * This method sets the service name for the recovery catalog
   *
   * @param   aRCService     The recovery catalog service name
   */
  public void setRCService(String aRCService)
    throws VboInsufficientInitException;

  /**
   * This method sets the password for the recovery catalog
   *
   * @param RCPassword The password for the recovery catalog
   */
  public void setRCPassword(String RCPassword) throws VboInsufficientInitException;

  /**
   * This method sets the recovery catalog TNS address
   *
   * @param aRCTNSAddress    The recovery catalogs TNS address
   */
  public void setRCTNSAddress(String aRCTNSAddress) throws VboInsufficientInitException;

  /**
   * This method sets the user name for the recovery catalog
   *
   * @param RCUsername The user name for the recovery catalog
   */
  public void setRCUsername(String RCUsername) throws VboInsufficientInitException;

  /**
   * This method sets whether the preferred credentials are overridden
   *
   * @param  overrideCredentials     true if the preferred credentials are overridden
   */
  public void setOverrideCredentials(boolean overrideCredentials) throws VboInsufficientInitException;

  /**
   * This method sets the backup location of the pfile
   *
   * @param   pFileBackupLocation     The backup location of the pfile
   */
  public void setpFileBackupLocation(String pFileBackupLocation) throws VboInsufficientInitException;

  /**
   * This method sets whether configured database is appliance managed database
   *
   * @param   isApplianceDatabase     The new value of database type
   */
  public void setApplianceDatabase(boolean isApplianceDatabase)
    throws VboInsufficientInitException;

  /**
   * This method returns whether configured database is mounted
   *
   * @return true if configured database is mounted,false otherwise
   */
  boolean  isDatabaseMounted();

  /**
   * This method sets the availability of the selected configuration to perform remote backup
   *
   * @param   remoteBackup     The new value of global variable remote backup
   */
  public void setRemoteBackup(boolean remoteBackup)
    throws VboInsufficientInitException;

  /**
   * This method returns whether configured database is open
   *
   * @return true if configured database is open,false otherwise
   */
  public boolean isDatabaseOpen();

  /**
   * This method checks if the recovery catalog is accessable
   */
  public int validateRecoveryCatalog();

  /**
   * This method checks whether the channel name is valid
   *
   * @param aChannelName The channel name to check
   */
  public String  checkValidChannelName(String aChannelName);

  /**
   * This method sets whether the maximum backupset size for the default strategy is used
   *
   * @param useBackupsetSizeDF true if the maximum backupset size for the default strategy is used
   */
  public void setUseBackupsetSizeDF(boolean useBackupsetSizeDF)
    throws VboInsufficientInitException;

  /**
   * This method sets whether the recovery catalog is used
   *
   * @param   useRC     true if the recovery catalog is used
   */
  public void setUseRC(boolean useRC) throws VboInsufficientInitException;

  /**
   * This method sets the triplet of the new recovery catalog
   *
   * @param   RCNewTriplet    The triplet of the new recovery catalog
   */
  public void setNewRCTriplet(String RCNewTriplet) throws VboInsufficientInitException;

  /**
   * This method generates the Tcl and input files
   *
   * @param  vborRcvFileName    name of the file to be generated
   */
  public void generateTclAndInputFiles(String vborRcvFileName) throws VboInsufficientInitException;

  /**
   * This method sets the owner of the backup configuration
   *
   * @param owner The owner of the backup configuration
   */
  public void setOwner(String owner)
    throws VboInsufficientInitException;

  /**
   *  This method adds a channel to the backup configuration
   *
   *  @param channel The channel to add
   */
  public void addChannel(VborChannelItem channel)
    throws VboInsufficientInitException;

  /**
   * This method returns whether configured database is archivelog enabled
   *
   * @return true if acrchivelog mode is enabled on database,false otherwise
   */
  public boolean isDatabaseArchivelog();

  /**
   * This method validates the configuration
   *
   * @return Validation status
   */
  public String validateConfiguration();

  /**
   * This method sets the name of the target node
   *
   * @param nodeName     The name of the target node
   */
  public void setTargetNodeName(String nodeName);

  /**
   * This method adds a channel item to the backup configuration
   *
   * @param channel The channel item to add
   */
  public void addChannelItem(VborChannelItem channel)
    throws VboInsufficientInitException;

  /**
   * This method deletes a channel item from the backup configuration
   *
   * @param channel The channel item to delete
   */
  public void deleteChannelItem(VborChannelItem channel)
    throws VboInsufficientInitException;

  /**
   * This method removes all channels of the backup configuration
   */
  public void removeAllChannels()
    throws VboInsufficientInitException;

  /**
   * This method removes the channel at the given index
   *
   * @param index The index of the channel
   */
  public void removeChannel(short index)
    throws VboInsufficientInitException;

  /**
   * This method sets the destination of the channel at the given index
   *
   * @param index       The index of the channel
   * @param destination The destination of the channel
   */
  public void setChannelDestination(short index, String destination)
    throws VboInsufficientInitException;

  /**
   * This method sets the format of the channel at the given index
   *
   * @param index  The index of the channel
   * @param format The format of the channel
   */
  public void setChannelFormat(short index, String format)
    throws VboInsufficientInitException;

  /**
   * This method sets the limits of the channel at the given index
   *
   * @param index   The index of the channel
   * @param channel The channel item holding the limits
   */
  public void setChannelLimits(short index, VborChannelItem channel)
    throws VboInsufficientInitException;

  /**
   * This method sets the name of the channel at the given index
   *
   * @param index The index of the channel
   * @param name  The name of the channel
   */
  public void setChannelName(short index, String name)
    throws VboInsufficientInitException;

  /**
   * This method sets the parameter of the channel at the given index
   *
   * @param index     The index of the channel
   * @param parameter The parameter of the channel
   */
  public void setChannelParameter(short index, String parameter)
    throws VboInsufficientInitException;

  /**
   * This method sets the type of the channel at the given index
   *
   * @param index The index of the channel
   * @param type  The type of the channel
   */
  public void setChannelType(short index, boolean type)
    throws VboInsufficientInitException;

  /**
   * This method sets the type of the backup configuration
   *
   * @param configType The type of the backup configuration
   */
  public void setConfigType(String configType)
    throws VboInsufficientInitException;

  /**
   * This method sets the description of the backup configuration
   *
   * @param description The description of the backup configuration
   */
  public void setDescription(String description)
    throws VboInsufficientInitException;

  /**
   * This method sets the permission of the backup configuration
   *
   * @param permission The permission of the backup configuration
   */
  public void setPermission(String permission)
    throws VboInsufficientInitException;

  /**
   * This method sets whether a new recovery catalog is used
   *
   * @param useNewRC true if a new recovery catalog is used
   */
  public void setUseNewRC(boolean useNewRC)
    throws VboInsufficientInitException;

  /**
   * This method returns the saved value of the database archiving mode
   *
   * @return true if the saved database mode is archivelog
   */
  public boolean isSavedDatabaseModeArchivelog();
}
