package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.VxxHost;

/**
 * An extension of VboAttributesObject unique to RepositoryManager.  Stores
 * the settings used for creating, connecting to and dropping the repository.
 */
 
class RepositoryManagerAttributes extends VboAttributesObject implements Cloneable
{

    // True if the last operation was successful.  False otherwise.
    private boolean m_operationSuccessful = false;

    // True when running at install time.
    private boolean m_installTime = false;

    // True when running in an ias environment.
    private boolean m_ias = false;

    // True if the OMS config parameters should be written.
    private boolean m_writeOMSConfigParameters = false;

    // Indicates whether the OMS configuration file is writable.
    private boolean m_OMSConfigFileWritable = true;

    // False if it was indicated that the credentials should NOT be saved.
    private boolean m_saveCredentials = true;
    /**
     * This is kept separately from m_saveCredentials and is changed only through
     * setOriginalSaveCredentials.
     */
    private boolean m_origSaveCredentials = true;

    // False if it was indicated that a local database should NOT be created.
    private boolean m_createLocalDatabase = true;

    // False if it was indicated that an already created local database should
    // not be used
    private boolean m_useLocalDatabase = true;

    // SID for a new or an existing local database.
    private String m_localDatabaseSID;

    // Global name for a new local database.
    private String m_localDatabaseGlobalName =
        getDefaultGlobalDbName(
            System.getProperty("EMCA_LOCAL_DB_GLOBAL_NAME", m_localDatabaseSID));

    // Host name of the server.
    private String m_serverHostName;

    // SID of the server.
    private String m_serverSID;

    // Actual version of the database.
    private String m_databaseRealVersion;

    // Parameters indicating how to connect to the database.
    private String m_dbaUsername, m_dbaPassword, m_service;
    /**
     * Defaults to NORMAL, and setDbaRole only replaces it with one of the three standard roles.
     */
    private String m_dbaRole = "NORMAL";

    // Standard roles that can be selected.
    private final static String m_standardRoles[] =
    {
        "NORMAL",
        "SYSDBA",
        "SYSOPER"
    };

    // Username/pw of the repository owner that already exists or to-be-created.
    private String m_repositoryUserName, m_repositoryUserPassword;

    // True if the client should set up a generated password.
    private boolean m_autoGeneratePassword = false;

    // The original repository username should be used when connecting to
    // the repository if that repository is to be deleted.
    private String m_origRepositoryUserName;

    // The original repository password should be used when connecting to
    // the repository if that repository is to be deleted.
    private String m_origRepositoryUserPassword;

    // The original service should be used when connecting to the repository if
    // that repository is to be deleted.
    private String m_origService;

    // False if it was indicated that a repository user should NOT be created.
    private boolean m_createRepositoryUser = true;

    // Default tablespace for the repository owner.
    // Determine a reasonable default value to start with.
    private String m_defaultTablespace = getStandardDefaultTablespace();

    // Temporary tablespace for the repository owner.
    // Determine a reasonable default value to start with.
    private String m_temporaryTablespace = getStandardTemporaryTablespace();

    // Flag which will be set when we know that a partial repository exists.
    private boolean m_remnantsExist = false;
 
    // True if a standalone repository is expected.
    private boolean m_isStandAlone = false;
 
    // If true, the existing repository is to be dropped.
    private boolean m_isDropRepository = false;
 
    // If true, the existing repository user is to be dropped.
    private boolean m_isDropRepositoryUser = false;

    // If true, the existing repository must be dropped by dropping the
    // repository user.
    private boolean m_isMustDropRepositoryByUser = false;

    // True if privileges are to be upgraded.
    private boolean m_upgradePrivileges = false;
 
    // The management region/target on which we've connected to.
    private String m_managementRegion;
    private String m_origManagementRegion;

    // Returns the saved value of the database version.
    public String getDatabaseRealVersion()
    {
        return m_databaseRealVersion;
    }

    // Get the DBA password.
    String getDbaPassword()
    {
        return m_dbaPassword;
    }

    // Get the DBA role.
    String getDbaRole()
    {
        return m_dbaRole;
    }

    // Get the DBA username.
    String getDbaUsername()
    {
        return m_dbaUsername;
    }

    // Get the default local DBA password.
    static String getDefaultDBAPassword()
    {
        // System properties override these defaults for creating the local database.
        return System.getProperty(
            "EMCA_CREATE_LOCAL_DB_PASSWORD", "CHANGE_ON_INSTALL");
    }

    // Get the default local DBA role.
    static String getDefaultDBARole()
    {
        return System.getProperty("EMCA_CREATE_LOCAL_DB_ROLE", "SYSDBA");
    }

    // Get the default local DBA user.
    static String getDefaultDBAUsername()
    {
        return System.getProperty("EMCA_CREATE_LOCAL_DB_USER", "SYS");
    }

    // Defaults the global db name to be the SID.  If the hostname differs
    // from the canonical hostname, the part of the canonical host name after
    // the hostname (the domain name) is appended to the global db name.
    static String getDefaultGlobalDbName(
        String sid)
    {
        // A null SID is returned as null without any host lookup.
        String globalDbName = sid;
        if (sid != null)
        {
            String canonicalHostName = VxxHost.GetCanonicalHostName();
            String hostName = VxxHost.getHostName();
            if ((hostName != null) && (!hostName.equals(canonicalHostName)))
            {
                // This assumes the canonical name begins with the short host name. With host "db1"
                // and canonical "db1.example.com", the domain ".example.com" is kept and SID
                // "OEMREP" becomes "OEMREP.example.com". A null canonical name throws a
                // NullPointerException here, and a canonical name shorter than the host name
                // throws StringIndexOutOfBoundsException.
                String domainName =
                    canonicalHostName.substring(hostName.length());
                globalDbName = globalDbName + domainName;
            }
        }
        return globalDbName;
    }

    // Get the default table space.
    String getDefaultTablespace()
    {
        return m_defaultTablespace;
    }

    // Get the global name of the database to be created if one is being
    // created.
    String getLocalDatabaseGlobalName()
    {
        String globalDbName = m_localDatabaseGlobalName;
        // An empty string counts as unset here, so calling setLocalDatabaseGlobalName("") falls
        // back to the derived default.
        if ((globalDbName == null) || (globalDbName.equals("")))
        {
            // Default the global db name to be the SID, with the domain name
            // appended if the hostname differs from the canonical hostname.
            globalDbName = getDefaultGlobalDbName(getLocalDatabaseSID());
        }
        return globalDbName;
    }

    // Get the SID of the database to be created if one is being created.
    String getLocalDatabaseSID()
    {
        // An explicitly set SID wins, even an empty one. Only null falls through to the system
        // properties.
        String sid = m_localDatabaseSID;
        if (sid == null)
        {
            String localDatabaseSID = null;
            String emcaDbSIDproperty = "EMCA_LOCAL_DB_SID";
            localDatabaseSID = System.getProperty(emcaDbSIDproperty);

            // If emca property not found, then try getting the property of
            // the last created SID
            if (localDatabaseSID == null)
            {
               // This fallback is consulted only when EMCA_LOCAL_DB_SID is absent, and "OEMREP" is
               // used when neither property exists, so the result is never null.
               String ouiDbSIDproperty = "OEM.REPOSITORY.LAST_CREATED_SID";
               localDatabaseSID =
                   System.getProperty(
                       ouiDbSIDproperty, "OEMREP");
            }
            sid = localDatabaseSID;
        }
        return sid;
    }

    // Get the management region/target on which we've connected to.
    String getManagementRegion()
    {
        return m_managementRegion;
    }

    // Get the original management region/target.
    String getOriginalManagementRegion()
    {
        return m_origManagementRegion;
    }

    // Get the original repository username.
    String getOriginalRepositoryUserName()
    {
        return m_origRepositoryUserName;
    }

    // Get the original repository password.
    String getOriginalRepositoryUserPassword()
    {
        return m_origRepositoryUserPassword;
    }

    // Get the original service.
    String getOriginalService()
    {
        return m_origService;
    }

    // Get the repository owner.
    String getRepositoryUserName()
    {
        return m_repositoryUserName;
    }

    // Get the password of the repository owner.
    String getRepositoryUserPassword()
    {
        return m_repositoryUserPassword;
    }

    // Get the server host name
    public String getServerHostName()
    {
        return m_serverHostName;
    }

    // Get the server SID
    public String getServerSID()
    {
        return m_serverSID;
    }

    // Get the service used for connecting to the database.
    String getService()
    {
        return m_service;
    }

    // Get a reasonable default tablespace for the database.
    static String getStandardDefaultTablespace()
    {
        String tablespace = "OEM_REPOSITORY";
        return tablespace;
    }

    // Get standard roles
    static String[] getStandardRoles()
    {
        // This returns the shared static array itself, so a caller that writes into it changes the
        // roles seen by every caller.
        return m_standardRoles;
    }

    // Get a reasonable default temporary tablespace for the database.
    static String getStandardTemporaryTablespace()
    {
        String tablespace = "TEMP";
        return tablespace;
    }

    // Get the temporary tablespace.
    String getTemporaryTablespace()
    {
        return m_temporaryTablespace;
    }

    // Returns the flag which indicates whether the password should be
    // automatically generated.
    boolean isAutoGeneratePassword()
    {
        return m_autoGeneratePassword;
    }

    // Returns a boolean indicating whether or not the local database should be created.
    boolean isCreateLocalDatabase()
    {
        return m_createLocalDatabase;
    }

    // Returns a boolean indicating whether or not the repository user should be created.
    boolean isCreateRepositoryUser()
    {
        return m_createRepositoryUser;
    }

    // Returns a boolean indicating whether or not the repository should be dropped.
    boolean isDropRepository()
    {
        return m_isDropRepository;
    }
 
    // Returns a boolean indicating whether or not the repository user should be dropped.
    boolean isDropRepositoryUser()
    {
        return m_isDropRepositoryUser;
    }

    // Returns a boolean indicating whether we're operating in an ias enviroment.
    boolean isIas()
    {
        return m_ias;
    }
    
    // Returns a boolean indicating whether or not running with install flag set to true.
    boolean isInstallTime()
    {
        return m_installTime;
    }
 
    // Returns a boolean indicating whether or not the repository must be deleted
    // by dropping the repository user.
    boolean isMustDropByRepositoryByUser()
    {
        return m_isMustDropRepositoryByUser;
    }
 
    // Returns whether the OMS config file is writable.
    boolean isOMSConfigFileWritable()
    {
        return m_OMSConfigFileWritable;
    }

    // Returns a boolean indicating whether or not the last operation was successful.
    boolean isOperationSuccessful()
    {
        return m_operationSuccessful;
    }

    // Returns the original saveCredentials flag.
    boolean isOriginalSaveCredentials()
    {
        return m_origSaveCredentials;
    }
 
    // Returns true if a partial repository exists.
    boolean isPartialRepository()
    {
        return m_remnantsExist;
    }
    
    // Method to represent the boolean value stored in the saveCredentials
    // variable.
    boolean isSaveCredentials()
    {
        return m_saveCredentials;
    }

    // Returns a boolean indicating whether or not a standalone repository is
    // expected.
    boolean isStandaloneRepositoryExpected()
    {
        return m_isStandAlone;
    }

    // Returns whether privileges are to be upgraded.
    boolean isUpgradePrivileges()
    {
        return m_upgradePrivileges;
    }

    // Returns a boolean indicating whether or not to use the local database if
    // it already exists.
    boolean isUseLocalDatabase()
    {
        // When local database creation is requested the answer is always true, and
        // m_useLocalDatabase is ignored. The stored flag matters only when creation is off.
        boolean useLocalDatabase = isCreateLocalDatabase();
        if (!useLocalDatabase)
        {
            useLocalDatabase = m_useLocalDatabase;
        }
        return useLocalDatabase;
    }

    // True only if the OMS config parameters should be written and the
    // config file is writable.
    boolean isWriteOMSConfigParameters()
    {
        // Both flags must hold, so a read-only config file suppresses the write even after
        // setWriteOMSConfigParameters(true).
        return (m_writeOMSConfigParameters && m_OMSConfigFileWritable);
    }
    
    // Sets the flag indicating that a password should be generated.
    void setAutoGeneratePassword(
        boolean bFlag)
    {
        m_autoGeneratePassword = bFlag;
    }

    // Sets the boolean indicating whether or not the local database should be created.
    void setCreateLocalDatabase(
        boolean createLocalDatabase)
    {
        m_createLocalDatabase = createLocalDatabase;
    }

    // Sets the boolean indicating whether or not the repository user should be created.
    void setCreateRepositoryUser(
        boolean createRepositoryUser)
    {
        m_createRepositoryUser = createRepositoryUser;
    }

    // Assign the database version.
    public void setDatabaseRealVersion(
        String version)
    {
        m_databaseRealVersion = version;
    }

    // Set the DBA password.
    void setDbaPassword(
        String dbaPassword)
    {
        m_dbaPassword = dbaPassword;
    }

    // Set the DBA role.
    void setDbaRole(
        String dbaRole)
    {
        // Only allow the use of NORMAL, SYSDBA, and SYSOPER.
        if ((dbaRole.equals("NORMAL")) ||
            (dbaRole.equals("SYSDBA")) ||
            (dbaRole.equals("SYSOPER")))
        {
            // Store it!
            m_dbaRole = dbaRole;
        }

    }

    // Set the DBA username.
    void setDbaUsername(
        String dbaUsername)
    {
        m_dbaUsername = dbaUsername;
    }

    // Set the default tablespace.
    void setDefaultTablespace(
        String defaultTablespace)
    {
        m_defaultTablespace = defaultTablespace;
    }

    // Set the boolean indicating whether or not the repository should be dropped.
    void setDropRepository(
        boolean drop)
    {
        m_isDropRepository = drop;
    }

    // Set the boolean indicating whether or not the repository user should be dropped.
    void setDropRepositoryUser(
        boolean dropUser)
    {
        m_isDropRepositoryUser = dropUser;
    }
 
    // Sets the boolean reflecting ias mode.
    void setIas(
        boolean ias)
    {
        m_ias = ias;
    }

    // Sets the install-time flag.
    void setInstallTime(
        boolean installTime)
    {
        m_installTime = installTime;
    }

    // Set the global name of the database to be created if one is being
    // created.
    void setLocalDatabaseGlobalName(
        String globalDbName)
    {
        m_localDatabaseGlobalName = globalDbName;
    }

    // Set the SID of the database to be created if one is being created.
    void setLocalDatabaseSID(
        String sid)
    {
        m_localDatabaseSID = sid;
    }

    // Set the management region/target on which we've connected to.
    void setManagementRegion(
        String mgmtRegion)
    {
        // The region is stored uppercased, so callers comparing against it should compare
        // case-insensitively or uppercase too. The original region is stored as given.
        if (mgmtRegion != null)
             mgmtRegion = mgmtRegion.toUpperCase();
    
        m_managementRegion = mgmtRegion;
    }

    // Set the boolean indicating whether or not the repository must be dropped
    // by dropping the repository user.
    void setMustDropRepositoryByUser(
        boolean drop)
    {
        m_isMustDropRepositoryByUser = drop;
    }
 
    // Set the boolean indicating whether or not the OMS Config file is
    // writable.
    void setOMSConfigFileWritable(boolean access)
    {
        m_OMSConfigFileWritable = access;
    }

    // Method to represent the boolean value representing whether or not the current
    // operation was successful or failed.
    void setOperationSuccessful(
        boolean operationSuccess)
    {
        m_operationSuccessful = operationSuccess;
    }
    
    // Set the original management region/target.
    void setOriginalManagementRegion(
        String mgmtRegion)
    {
        m_origManagementRegion = mgmtRegion;
    }

    // Set the original repository user name.
    void setOriginalRepositoryUserName(
        String repositoryUserName)
    {
        m_origRepositoryUserName = repositoryUserName;
    }

    // Set the original repository password.
    void setOriginalRepositoryUserPassword(
        String repositoryUserPassword)
    {
        m_origRepositoryUserPassword = repositoryUserPassword;
    }

    /**
     * Sets the original save-credentials flag, returned by isOriginalSaveCredentials.
     */
    void setOriginalSaveCredentials(boolean saveCredentials)
    {
        m_origSaveCredentials = saveCredentials;
    }
 
    // Set the original service.
    void setOriginalService(
        String service)
    {
        m_origService = service;
    }
 
    // Method for storing the flag which indicates whether or not a partial
    // repository was created.
    void setPartialRepository(
        boolean bFlag)
    {
        m_remnantsExist = bFlag;
    }

    // Set the repository user name.
    void setRepositoryUserName(
        String repositoryUserName)
    {
        // Make the cleanup string either null, unquoted, or else uppercase.
        String cleanedUserName = null;
        // For example, "  scott " becomes "SCOTT", while "\"Scott\"" becomes Scott with its case
        // kept. A lone leading quote is stripped even without a closing one, and surrounding
        // whitespace is trimmed before the quote check.
        if (repositoryUserName != null)
        {
            cleanedUserName = repositoryUserName.trim();
            if (cleanedUserName.startsWith("\""))
            {
                // If the username starts with a quote, strip the quotes and
                // keep the case as given.
                cleanedUserName = cleanedUserName.substring(1);
                if (cleanedUserName.endsWith("\""))
                    cleanedUserName = cleanedUserName.substring(0, cleanedUserName. length() - 1);
            }
            else
            {
                // Run toUpperCase() on the username.
                cleanedUserName = cleanedUserName.toUpperCase();
            }
        }
        m_repositoryUserName = cleanedUserName;
    }

    // Set the repository user's password.
    void setRepositoryUserPassword(
        String repositoryUserPassword)
    {
        m_repositoryUserPassword = repositoryUserPassword;
    }
    
    // Set whether or not to save the user's credentials.
    void setSaveCredentials(
        boolean saveCredentials)
    {
        m_saveCredentials = saveCredentials;
    }

    // Set the server host name
    public void setServerHostName(
        String serverHostName)
    {
        m_serverHostName = serverHostName; 
    }

    // Set the server SID
    public void setServerSID(
        String serverSID)
    {
        m_serverSID = serverSID; 
    }
 
    // Set the service used for connecting to the database.
    void setService(
        String service)
    {
        m_service = service;
    }

    // Set whether a standalone repository is expected.
    void setStandaloneRepositoryExpected(
        boolean bExpected)
    {
        m_isStandAlone = bExpected;
    }

    // Set the temporary tablespace.
    void setTemporaryTablespace(
        String temporaryTablespace)
    {
        m_temporaryTablespace = temporaryTablespace;
    }

    // Set the flag used for indicating that upgrade privs are to be
    // performed.
    void setUpgradePrivileges(
        boolean bFlag)
    {
        m_upgradePrivileges = bFlag;
    }

    // Sets the boolean indicating whether or not a database should be used if
    // it already exists.
    void setUseLocalDatabase(
        boolean useLocalDatabase)
    {
        m_useLocalDatabase = useLocalDatabase;
    }

    // Set whether the OMS config parameters should be written.  Used in
    // conjunction with isOMSConfigFileWritable().
    void setWriteOMSConfigParameters(
        boolean writeOMSConfigParameters)
    {
        m_writeOMSConfigParameters = writeOMSConfigParameters;
    }

}
