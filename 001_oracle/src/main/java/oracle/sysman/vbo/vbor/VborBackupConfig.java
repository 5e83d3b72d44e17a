/*
 * Declares the operations of a backup configuration tied to a database job object. The first group
 * is paired setters and getters for description, config type, RC settings, DF and AL limits, pFile
 * locations, owner, credentials, channels, NsrServer and proxy usage. Validation, saved database
 * state, capability queries and file generation follow. Every method up to getTargetService
 * declares VboInsufficientInitException; from validateConfiguration on, only addChannelItem,
 * deleteChannelItem and generateTclAndInputFiles do. Channels can be edited one field at a time by
 * short index, added or removed as whole VborChannelItem objects, or cleared with
 * removeAllChannels.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;

public abstract interface VborBackupConfig extends VboDBJobObject
{
    /*-------------------------- Constants ------------------------------------*/
    static final int RC_NOT_REGISTERED            = 0x02;
    /**
     * With RC_NOT_REGISTERED above, the RC_ codes take the consecutive values 0x02 to 0x06, and
     * GENERAL_INIT is 1, so no two of these implicitly public static constants share a value.
     */
    static final int RC_MULITIPLE_REGISTERED      = 0x03;
    static final int RC_NOT_VALID                 = 0x04;
    static final  int RC_INVALID_LOGON_CREDENTIALS = 0x05;
    static final  int RC_DB_DOWN                   = 0x06;
    static final int GENERAL_INIT                 = 1;
    
    // Public setters
    
    void setDescription(String description) throws VboInsufficientInitException;
    
    void setConfigType(String type) throws VboInsufficientInitException;
    
    void setUseRC(boolean useRC) throws VboInsufficientInitException;
    
    void setRCUsername(String rcUsername) throws VboInsufficientInitException;
    
    void setRCPassword(String rcPassword) throws VboInsufficientInitException;
    
    void setRCService(String rcService) throws VboInsufficientInitException;
    
    /**
     * No getter for this address is declared, so the value cannot be read back through this
     * interface; the same holds for setPrefCredTNSAddress.
     */
    void setRCTNSAddress(String tnsAddress) throws VboInsufficientInitException;
    
    void setUseNewRC(boolean useNewRC) throws VboInsufficientInitException;
    
    void setNewRCTriplet(String newRCTriplet) throws VboInsufficientInitException;
    
    void setOverrideRManDef(boolean overrideRManDef) throws VboInsufficientInitException;
    
    /**
     * Each DF and AL limit is split into a boolean use flag and an int maximum, and each has its
     * own setter and getter.
     */
    void setUseFilesPersetDF(boolean useFilesPerset) throws VboInsufficientInitException;
    
    void setMaxFilesPersetDF(int maxFiles) throws VboInsufficientInitException;
    
    void setUseFilesPersetAL(boolean useFilesPerset) throws VboInsufficientInitException;
    
    void setMaxFilesPersetAL(int maxFiles) throws VboInsufficientInitException;
    
    
    void setUseBackupsetSizeDF(boolean useBackupsetSize) throws VboInsufficientInitException;
    
    void setMaxBackupsetSizeDF(int size) throws VboInsufficientInitException;
    
    void setUseBackupsetSizeAL(boolean useBackupsetSize) throws VboInsufficientInitException;
    
    void setMaxBackupsetSizeAL(int size) throws VboInsufficientInitException;
    
    void setOwner(String owner) throws VboInsufficientInitException;
    
    void setPermission(String permission) throws VboInsufficientInitException;
    
    void setpFileSourceLocation(String pFileSourceLocation) throws VboInsufficientInitException;
    
    void setpFileBackupLocation(String pFileBackupLocation) throws VboInsufficientInitException;
    
    /**
     * The index is a short, so no position above 32767 can be addressed.
     */
    void setChannelName(short index, String name) throws VboInsufficientInitException;
    
    void setChannelType(short index, boolean isSBT) throws VboInsufficientInitException;
    
    void setChannelParameter(short index, String channelParameters) throws VboInsufficientInitException;
    
    void setChannelFormat(short index, String channelFormat) throws VboInsufficientInitException;
    
    /**
     * Unlike the single-field channel setters around it, this one takes a whole VborChannelItem
     * for the channel at the given index.
     */
    void setChannelLimits(short index, VborChannelItem item) throws VboInsufficientInitException;
    
    void setChannelDestination(short index, String destination) throws VboInsufficientInitException;
     
    /**
     * These three manage the list by index or wholesale. addChannelItem and deleteChannelItem
     * further down form a second pair that works on item objects, and they also declare
     * VboInsufficientInitException.
     */
    void removeAllChannels() throws VboInsufficientInitException;
     
    void addChannel(VborChannelItem itemNew) throws VboInsufficientInitException;
      
    void removeChannel(short index) throws VboInsufficientInitException;
     
    void setPrefUsername(String prefUsername) throws VboInsufficientInitException;
    
    void setPrefPassword(String prefPassword) throws VboInsufficientInitException;
    
    void setPrefCredTNSAddress(String prefTNSAddress) throws VboInsufficientInitException;
     
    void setOverrideCredentials(boolean overridePrefCredentials) throws VboInsufficientInitException;
     
    void setApplianceDatabase(boolean isApplianceDatabase) throws VboInsufficientInitException;
    
    // Public getters
    
    String getDescription() throws VboInsufficientInitException;
    
    String getConfigType() throws VboInsufficientInitException;
    
    /**
     * Declared here, while its setter, setRemoteBackup, appears further down beside the NsrServer
     * pair.
     */
    boolean getRemoteBackup() throws VboInsufficientInitException;
    
    boolean isUseRC() throws VboInsufficientInitException;
    
    String getRCUsername() throws VboInsufficientInitException;
    
    String getRCPassword() throws VboInsufficientInitException;
    
    String getRCService() throws VboInsufficientInitException;
    
    boolean isUseNewRC() throws VboInsufficientInitException;
    
    String getNewRCTriplet() throws VboInsufficientInitException;
    
    boolean isOverrideRManDef() throws VboInsufficientInitException;
    
    boolean isUseFilesPersetDF() throws VboInsufficientInitException;
    
    int getMaxFilesPersetDF() throws VboInsufficientInitException;
    
    boolean isUseFilesPersetAL() throws VboInsufficientInitException;
    
    int getMaxFilesPersetAL() throws VboInsufficientInitException;
    
    boolean isUseBackupsetSizeDF() throws VboInsufficientInitException;

    int getMaxBackupsetSizeDF() throws VboInsufficientInitException;
    
    boolean isUseBackupsetSizeAL() throws VboInsufficientInitException;
    
    int getMaxBackupsetSizeAL() throws VboInsufficientInitException;
    
    String getpFileSourceLocation() throws VboInsufficientInitException;
    
    String getpFileBackupLocation() throws VboInsufficientInitException;
 
    String getOwner() throws VboInsufficientInitException;
    
    String getPermission() throws VboInsufficientInitException;
    
    /**
     * Returns the whole channel list at once as an array, whereas the setters above change one
     * channel at a time.
     */
    VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException;
    
     // Preferred credentials (for backup)
    String getPrefUsername() throws VboInsufficientInitException;
    
    String getPrefPassword() throws VboInsufficientInitException;
     
    boolean getOverrideCredentials() throws VboInsufficientInitException; 
    
    boolean isApplianceDatabase() throws VboInsufficientInitException;
    
    void setNsrServer(String nsrServer) throws VboInsufficientInitException;
    
    String getNsrServer() throws VboInsufficientInitException;
    
    void setRemoteBackup(boolean remoteBackup) throws VboInsufficientInitException;
    
    void setProxyUsage(String proxyUsage) throws VboInsufficientInitException;
    
    String getProxyUsage() throws VboInsufficientInitException;
    
    /**
     * Read-only here; setTargetNodeName near the end is the only target setter and has no matching
     * getter.
     */
    String getTargetService() throws VboInsufficientInitException;
    
    
/**
 * Checks for data consistency.
 *
 */
    String validateConfiguration();
    
    /**
     * Unlike validateConfiguration, the result is an int; getRCValidationError is declared
     * separately as a String accessor.
     */
    int validateRecoveryCatalog();

    String getRCValidationError();
    
    void addChannelItem(VborChannelItem channel) throws VboInsufficientInitException;
    
    /**
     * Returns a String rather than a boolean and, unlike addChannelItem, declares no checked
     * exception.
     */
    String checkValidChannelName(String name);

    void deleteChannelItem(VborChannelItem channelObject) throws VboInsufficientInitException;
    
    String getConfiguratonSummary();
    
    String getLastUsedConfiguration(String name);
    
    /**
     * Saved database state is a free-form String and the archivelog mode a separate boolean;
     * saveSelectiveState takes an int and has no getter declared.
     */
    void setSavedDatabaseState(String databaseState);
    
    void saveSelectiveState(int selective);
    
    String getSavedDatabaseState();
    
    void setSavedDatabaseModeArchivelog(boolean isArchivelog);
    
    boolean isSavedDatabaseModeArchivelog();
    
    /**
     * Each database state check is its own boolean query, and none of them declares a checked
     * exception.
     */
    boolean isDatabaseClosed();
    
    boolean isDatabaseOpen();
    
    boolean isDatabaseMounted();
    
    boolean isDatabaseNoMount();
    
    boolean isDatabaseArchivelog();
    
    boolean isIncrementalOptionSupported();
    
    boolean isParallelOptionSupported();
    
    boolean isEnterpriseEdition();

    void setTargetNodeName(String name);
    
    void generateTclAndInputFiles(String fullActionLocation) throws VboInsufficientInitException;

}
