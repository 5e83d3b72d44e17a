/*
 * Obtains a database session for backing up a target and decides which credentials to log in with.
 * getSessionForBackup is the entry point. It first checks the console login, the backend server,
 * the current user, the session key and the preferred credentials of the node hosting the
 * database. It then uses one of three sources: the credentials stored in the last-used backup
 * configuration, the database target's own SYSDBA preferred credentials, or a configuration the
 * user picks in a modal dialog. The helpers share one lazily opened repository session in
 * m_repositorySession, and getSessionForBackup releases and clears it when it completes normally.
 * Helpers store their result in m_BackupSession instead of returning it, and a null result means
 * no session was made.
 */
package oracle.sysman.vto.vtor;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * An instance can serve repeated backup requests, because each call to getSessionForBackup starts
 * by clearing the previous result.
 */
public class VtorBackupSession {
  /**
   * Session produced by whichever credential path succeeded; it is reset to null at the start of
   * getSessionForBackup and returned by it, so null signals failure or cancellation.
   */
  private VdbIDLSession m_BackupSession = null;

  /**
   * Parent for every alert and for the configuration choice dialog; when it is null, showAlert
   * displays nothing.
   */
  protected BufferedFrame m_frame;

  private EMClient m_client = null;

  /**
   * Selects which backup configurations are offered: true lists only configurations flagged as
   * appliance databases, false only those not so flagged.
   */
  private boolean isApplianceDatabase = false;

  /**
   * Source of messages 2004, 2005, 2007, 2014 and 2015, plus the generic errors shown before any
   * repository work.
   */
  private static MessageBundle m_msgBundle = MessageBundle
      .getMessageBundle("Vto");

  /**
   * Source of the 5000-range messages used for connection failures and configuration choice.
   */
  private static MessageBundle m_vtorMsgBundle = MessageBundle
      .getMessageBundle("Vtor");

  /**
   * Repository connection shared by the lookup helpers: the first helper to run opens it, later
   * ones reuse it, and getSessionForBackup releases it and sets it back to null.
   */
  VdbIDLSession m_repositorySession = null;

  /**
   * Constructor
   * 
   * @param client
   * @param frame
   * @param dbIsAppliance
   */
  public VtorBackupSession(EMClient client, BufferedFrame frame, boolean dbIsAppliance) {
    // Only stores the arguments; no connection is made until getSessionForBackup runs.
    m_client = client;
    m_frame = frame;
    isApplianceDatabase = dbIsAppliance;
  }

  /**
   * Doubles single quotes so the value can be placed inside a SQL string
   * literal.
   */
  private static String escapeSqlLiteral(String value) {
    // Example: O'Brien becomes O''Brien; null passes through unchanged, and string concatenation
    // then renders it as the text null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Description(Creates the backup session with the credentials stored in a
   * configuration)
   * 
   * @param configName
   * @param targetName
   * @param locale
   * @param key
   */
  private void createSessionForConfiguration(String configName, String targetName,
      Locale locale, VxxOEMKey key) {
    // These stay empty when the query fails or finds no row, so the credentials built below are
    // then made from empty strings.
    String pUsernameCore = "";
    String password = "";
    String backuppassword = "";
    try {
      // Create a repository session
      if (m_repositorySession == null) {
        m_repositorySession = new VdbIDLSession(EMClient
            .getBackendVboDBServer().getRepositorySession(key));
      }
      if (m_repositorySession == null) return;

      // The configuration name is escaped before it is placed inside the quoted literal.
      VdbStringResultSet result = new VdbStringResultSet(m_repositorySession
          .executeQuery("select PREFUSERNAME,PREFPASSWORD from SMP_VBOR_BACKUP_CONFIGURATION where CONFIGNAME = '"
              + escapeSqlLiteral(configName) + "'"));

      int numRow = result.getNumRows();

      // If several rows match, the last one wins, because each iteration overwrites the username
      // and password.
      for (int rowIdx = 0; rowIdx < numRow; ++rowIdx) {
        pUsernameCore = result.getItem(rowIdx, 0);// prefusername

        backuppassword = result.getItem(rowIdx, 1);// prefpassword
        // The stored password is ASCII-encoded ciphertext; it is turned back into bytes and
        // decrypted through decryptPassword.
        password = decryptPassword("backupmanager", VxxxString
            .asciiStringToByteArray(backuppassword));
      }

    } catch (VdbLostConnectionException e) {
      VxxtTRACE
          .out("VdbLostConnectionException: VtorBackupSession.createSessionForConfiguration: "
              + e.reason);
      VxxtTRACE.stackTrace(e);
    } catch (VdbSQLException e) {
      VxxtTRACE
          .out("VdbSQLException: VtorBackupSession.createSessionForConfiguration: "
              + e.reason);
      VxxtTRACE.stackTrace(e);
    } catch (VxxInvalidOEMKeyException e) {
      VxxtTRACE
          .out("VxxInvalidOEMKeyException: VtorBackupSession.createSessionForConfiguration: "
              + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

    // Second stage: the plain password is re-encrypted with the client crypto context for this
    // session key and ASCII-encoded, so VxxTargetCredentials receives it in that form.
    try {
      // encrypt using oem context
      byte[] encrypted = EMClient.getClientCryptoContext(key).encrypt(
          password.getBytes("UTF8"));

      // ascii encode
      String pPasswordCore = VxxxString.byteArrayToAsciiString(encrypted);

      // The connection role is always SYSDBA, and the locale is passed in its toString form, for
      // example en_US.
      VxxTargetCredentials targetCredentials = new VxxTargetCredentials(
          pUsernameCore, pPasswordCore, targetName, "SYSDBA", locale
              .toString());

      // getManagedSession is reached only through a cast of the backend server object to
      // VdbIDLSessionFactory.
      m_BackupSession = new VdbIDLSession(
          ((VdbIDLSessionFactory) EMClient.getBackendVboDBServer())
              .getManagedSession(key, targetCredentials));

    } catch (VxxdCryptoSessionException e) {
      // Crypto and encoding failures are rethrown unchecked, so they escape getSessionForBackup,
      // whose catch clauses do not cover RuntimeException.
      e.printStackTrace();
      String message = "VtorBackupSession.java::createSessionForConfiguration() "
          + e.getMessage();
      VxxtTRACE.out(message, 16);
      throw new RuntimeException(message);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      String message = "VtorBackupSession.java::createSessionForConfiguration() "
          + e.getMessage();
      VxxtTRACE.out(message, 16);
      throw new RuntimeException(message);
    } catch (VdbLostConnectionException e) {
      // A positive Oracle error number means the server gave a reason: message 5006 plus that
      // reason is shown, and the method returns before the generic 5007 alert. Otherwise the error
      // is only traced, and the null check below reports it.
      if (e.oracleError > 0) // this is a generic error message.
      {
        String connectionErrorMessage = m_vtorMsgBundle.getMessage("5006",
            false);
        connectionErrorMessage += e.reason;
        showAlert(m_frame, connectionErrorMessage, 0, 1);
        return;
      } else {
        VxxtTRACE
            .out("VdbLostConnectionException: VtorBackupSession.createSessionForConfiguration: "
                + e.reason);
        VxxtTRACE.stackTrace(e);
      }
    } catch (VdbSQLException e) {
      VxxtTRACE
          .out("VdbSQLException: VtorBackupSession.createSessionForConfiguration: "
              + e.reason);
      VxxtTRACE.stackTrace(e);
      // Same rule as above: only errors with a positive Oracle error number get the 5006 alert;
      // the rest fall through to the 5007 check.
      if (e.oracleError > 0) {
        String connectionErrorMessage = m_vtorMsgBundle.getMessage("5006",
            false);
        connectionErrorMessage += e.reason;
        showAlert(m_frame, connectionErrorMessage, 0, 1);
        return;
      }

    }

    // Reached after an unreported failure, or when no exception occurred but no session was made;
    // message 5007 tells the user.
    if (m_BackupSession == null) {
      String nullMessage = m_vtorMsgBundle.getMessage("5007", false);
      showAlert(m_frame, nullMessage, 0, 1);
      return;
    }

  }

  /**
   * Opens the backup session with the preferred credentials the backend holds for targetName. On a
   * reported Oracle error the user sees message 5008 and m_BackupSession is left null; other
   * failures are only traced.
   */
  private void createSessionFromPreferredCred(VxxOEMKey key, String targetName) {
    try {
      m_BackupSession = new VdbIDLSession(EMClient
          .getBackendVboDBServer().getSessionPrefCreds(key, targetName));

    } catch (VdbLostConnectionException e) {
      if (e.oracleError > 0) // this is a generic error message.
      {
        String connectionErrorMessage = m_vtorMsgBundle.getMessage("5008",
            false);
        connectionErrorMessage += e.reason;
        showAlert(m_frame, connectionErrorMessage, 0, 1);
        m_BackupSession = null;
        return;
      } else {
        VxxtTRACE
            .out("VdbLostConnectionException: VtorBackupSession.createSessionFromPreferredCred: "
                + e.reason);
        VxxtTRACE.stackTrace(e);
      }
    } catch (VdbSQLException e) {
      VxxtTRACE
          .out("VdbSQLException: VtorBackupSession.createSessionFromPreferredCred: "
              + e.reason);
      VxxtTRACE.stackTrace(e);
      if (e.oracleError > 0) {
        String connectionErrorMessage = m_vtorMsgBundle.getMessage("5008",
            false);
        connectionErrorMessage += e.reason;
        showAlert(m_frame, connectionErrorMessage, 0, 1);
        m_BackupSession = null;
        return;
      }
    } catch (VxxInvalidOEMKeyException e) {
      VxxtTRACE
          .out("VxxInvalidOEMKeyException: VtorBackupSession.createSessionFromPreferredCred: "
              + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Description(decrypts password from a byte array)
   * 
   * @param pUserCore
   * @param cryptPass
   * @return
   */
  private String decryptPassword(String pUserCore, byte[] cryptPass) {
    VxxdCrypt cryptHelper = new VxxdCrypt();
    // The key bytes are the lowercased user string written twice and encoded with the platform
    // default charset; for a user AB the key is the bytes of abab.
    byte[] keyLower = (pUserCore.toLowerCase() + pUserCore.toLowerCase())
        .toLowerCase().getBytes();
    byte[] decrypted = cryptHelper.decryptAsByteArray(cryptPass, keyLower);
    // The result is decoded with the platform default charset, and trim removes any leading or
    // trailing characters at or below the space character.
    String fullStr = new String(decrypted);
    fullStr = fullStr.trim();
    return fullStr;
  }

  /**
   * Description(Gets list of all configurations having override-cred = YES from
   * repository)
   * 
   * @param key
   * @return
   */
  private String[] getAllConfigurationsWithPrefcred(VxxOEMKey key) {
    Vector<String> vector = new Vector<String>();
    // Returned unchanged when the repository cannot be opened or a query fails, so callers always
    // get an array, never null.
    String[] configs = new String[0];
    String sql = "";
    try {
      // Create a repository session
      if (m_repositorySession == null) {
        m_repositorySession = new VdbIDLSession(EMClient
            .getBackendVboDBServer().getRepositorySession(key));
      }
      if (m_repositorySession == null) return configs;

      // Appliance and non-appliance configurations are kept apart: only configurations whose
      // ISAPPLIANCEDATABASE flag matches this session's kind are listed.
      if (!isApplianceDatabase) {
        sql = "select CONFIGNAME from SMP_VBOR_BACKUP_CONFIGURATION "
             + "where OVERRIDEPREFCRED = 'YES' "
             + "AND ISAPPLIANCEDATABASE != 'YES'";
      } else {
        sql = "select CONFIGNAME from SMP_VBOR_BACKUP_CONFIGURATION "
           + "where OVERRIDEPREFCRED = 'YES' "
           + "AND ISAPPLIANCEDATABASE = 'YES'";
      }
      VdbStringResultSet result = new VdbStringResultSet(m_repositorySession
          .executeQuery(sql));

      int numRow = result.getNumRows();
      for (int rowIdx = 0; rowIdx < numRow; ++rowIdx) {
        vector.addElement(result.getItem(rowIdx, 0));
      }
      // The Vector is copied into an array sized to its contents, so no rows gives an empty array.
      configs = new String[vector.size()];
      vector.copyInto(configs);

    } catch (VdbLostConnectionException e) {
      VxxtTRACE
          .out("VdbLostConnectionException: VtorBackupSession.getAllConfigurationsWithPrefcred: "
              + e.reason);
      VxxtTRACE.stackTrace(e);
    } catch (VdbSQLException e) {
      VxxtTRACE
          .out("VdbSQLException: VtorBackupSession.getAllConfigurationsWithPrefcred: "
              + e.reason);
      VxxtTRACE.stackTrace(e);
    } catch (VxxInvalidOEMKeyException e) {
      VxxtTRACE
          .out("VxxInvalidOEMKeyException: VtorBackupSession.getAllConfigurationsWithPrefcred: "
              + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    return configs;
  }

  /**
   * Description(Gets name of the configuration used most recently for backup
   * from repository)
   * 
   * @param targetName
   * @param key
   * @return
   */
  private String getLastUsedConfiguration(String targetName, VxxOEMKey key) {
    // The empty string means there is no last-used configuration, and callers test length() on the
    // result.
    String config = "";
    try {
      // Create a repository session
      if (m_repositorySession == null) {
        m_repositorySession = new VdbIDLSession(EMClient
            .getBackendVboDBServer().getRepositorySession(key));
      }
      if (m_repositorySession == null) return config;
      VdbStringResultSet result = new VdbStringResultSet(m_repositorySession
          .executeQuery("select * from SMP_VBOR_DEFAULT_CONFIG"
              + " where targetname = '" + escapeSqlLiteral(targetName) + "'"));

      int numRow = result.getNumRows();

      // Column 0 is read as the configuration name; with several matching rows, the last one read
      // is returned.
      for (int rowIdx = 0; rowIdx < numRow; ++rowIdx) {
        config = result.getItem(rowIdx, 0);// config_name
      }

    } catch (VdbLostConnectionException e) {
      VxxtTRACE
          .out("VdbLostConnectionException: VtorBackupSession.getLastUsedConfiguration: "
              + e.reason);
      VxxtTRACE.stackTrace(e);
    } catch (VdbSQLException e) {
      VxxtTRACE
          .out("VdbSQLException: VtorBackupSession.getLastUsedConfiguration: "
              + e.reason);
      VxxtTRACE.stackTrace(e);
    } catch (VxxInvalidOEMKeyException e) {
      VxxtTRACE
          .out("VxxInvalidOEMKeyException: VtorBackupSession.getLastUsedConfiguration: "
              + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    // A null column value becomes the empty string, so callers can call length() without a null
    // check.
    if (config == null)
      config = "";
    return config;
  }

  /**
   * Returns a session for backing up targetName, or null when a check fails or the user cancels.
   * Each failed precondition shows its own alert and returns at once.
   */
  public VdbIDLSession getSessionForBackup(String targetName, String dbType) {
    PreferredCredential preferredCredential = null;
    Target databaseTarget = null;

    // Cleared first, so a failure in this call never returns the session from an earlier call.
    m_BackupSession = null;// clear the previous backup session
    try {
      // check for non-builtin login
      if (m_client.wasAlternateLogin()) {
        String nonbuiltInLogin = m_msgBundle.getMessage("2007", false);
        showAlert(m_frame, nonbuiltInLogin, 0, 1);
        return m_BackupSession;
      }
      // check for valid session
      if (EMClient.getBackendVboDBServer() == null) {
        String errMessage = m_msgBundle.getMessage("2014", true);
        showAlert(m_frame, errMessage, 0, 1);
        return m_BackupSession;
      }
      // get current user and OEMsession
      UserManager userManager = m_client.getUserManager();
      if (userManager == null) {
        String uMgrMessage = m_msgBundle.getMessage("2015", true);
        showAlert(m_frame, uMgrMessage, 0, 1);
        return m_BackupSession;
      }
      User user = userManager.getCurrentUser();
      if (user == null) {
        String uMgrMessage = m_msgBundle.getMessage("2015", true);
        showAlert(m_frame, uMgrMessage, 0, 1);
        return m_BackupSession;
      }

      // The session key drives every repository and credential call below and also supplies the
      // locale.
      VxxOEMKey key = m_client.getSessionKey();
      if (key == null) {
        String uMgrMessage = m_msgBundle.getMessage("2015", true);
        showAlert(m_frame, uMgrMessage, 0, 1);
        VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
        return m_BackupSession;
      }
      Locale locale = VxxLocale.getLocale(key.locale);
      databaseTarget = new Target(targetName, "oracle_sysman_database");
      // The node hosting the database is resolved so its preferred credentials can be checked
      // first.
      String nodeName = m_client.getTargetManager().getNode(databaseTarget).name;

      // check for valid node
      preferredCredential = null;
      try {
        preferredCredential = user.getPreferredCredential(new Target(
            nodeName, "oracle_sysman_node"));
      } catch (SecureCommException sce) {
        MessageBundle eMSdkMsgBundle = MessageBundle
            .getMessageBundle("EmSDK");
        String message = eMSdkMsgBundle.getMessage("1100", true);
        AppAlert invalidTargetAlert = new AppAlert(m_frame, message, 0, 1);
        invalidTargetAlert.runAlert();
      }
      // The node credential is accepted only if both username and password are non-null and
      // non-empty.
      if (preferredCredential == null
          || preferredCredential.getUsername() == null
          || preferredCredential.getUsername().equals("")
          || preferredCredential.getPassword() == null
          || preferredCredential.getPassword().equals("")) {

        // the node has no valid preferred credentials
        Object vals[] = { nodeName };
        // Message 2004 names the node; the casts reach the help book and topic setters so the
        // alert can open help.
        AppAlert alert = new AppAlert(m_frame, m_msgBundle.getMessage("2004",
            false, vals), 1, 9);
        ((BufferedDialog) alert).setHelpBook("master");
        ((BufferedDialog) alert).setHelpTopic("VtorValidatePrefCredInvalidNode");// Help-id
        alert.runAlert();
        return m_BackupSession;
      }

      /*
       * The user and the node preferred credentials are valid; now look at the
       * database target.
       */

      String lastUsedConfig = getLastUsedConfiguration(targetName, key);

      // Both the last-used configuration and the override list are read before a path is chosen,
      // and both reads use the shared repository session.
      String[] configurations = getAllConfigurationsWithPrefcred(key);

      // A last-used configuration that overrides preferred credentials wins without asking the
      // user. Example: last-used X with OVERRIDEPREFCRED YES goes straight to
      // createSessionForConfiguration for X.
      if (lastUsedConfig.length() > 0
          && isConfigurtionOverrideCred(lastUsedConfig, key)) {
        // wants to use the preferred credentials of last used configuration

        createSessionForConfiguration(lastUsedConfig, targetName, locale, key);

      } else { // use the database preferred credentials
        Target database = new Target(targetName,
            "oracle_sysman_database");
        preferredCredential = null;
        try {
          preferredCredential = user.getPreferredCredential(database);
        } catch (SecureCommException sce) {
          MessageBundle eMSdkMsgBundle = MessageBundle
              .getMessageBundle("EmSDK");
          String message = eMSdkMsgBundle.getMessage("1100", true);
          AppAlert invalidTargetAlert = new AppAlert(m_frame,
              message, 0, 1);
          invalidTargetAlert.runAlert();
        }
        if (preferredCredential.getTargetData() != null
              && (preferredCredential.getTargetData() == null || preferredCredential.getTargetData().equals("SYSDBA"))) { // Start of SYSDBA Prefcred
          if (preferredCredential == null
              || preferredCredential.getUsername() == null
              || preferredCredential.getUsername().equals("")
              || preferredCredential.getPassword() == null
              || preferredCredential.getPassword().equals("")) {
            Object vals[] = { nodeName };
            String message = m_msgBundle.getMessage("2005", false, vals);
            // The SYSDBA credential is incomplete: message 2005 is shown and no session is made.
            showAlert(m_frame, message, 0, 1);
          } else {
            // A complete SYSDBA preferred credential lets the backend log in directly for this
            // target.
            createSessionFromPreferredCred(key, targetName);
          }
        } // End of SYSDBA Prefcred
        else {
          // Otherwise the user is offered the configurations that carry their own credentials; the
          // message depends on whether a last-used configuration exists and whether any
          // configurations are available.
          String title = "";
            // let the user choose one of the configurations that override
            // the preferred credentials
            if (lastUsedConfig.length() > 0) {
              Object instVals[] = { lastUsedConfig };
              // With no override configurations only an explanatory alert appears, and
              // m_BackupSession stays null.
              if (configurations.length == 0) {
                String message = m_vtorMsgBundle.getMessage("5065", false, instVals);
                showAlert(m_frame, message, 0, 1);
              } else {
                title = m_vtorMsgBundle.getMessage("5010", false, instVals);
                showConfigChoiceDialog(title, key, targetName, configurations);
              }
            } else {
              if (configurations.length == 0) {
                String message = m_vtorMsgBundle.getMessage("5011", false);
                showAlert(m_frame, message, 0, 1);
              } else {
                title = m_vtorMsgBundle.getMessage("5012", false);
                showConfigChoiceDialog(title, key, targetName, configurations);
              }
            }
        }

      }

      // The repository session opened by the helpers is handed back to the backend and the field
      // is cleared, so the next call opens a fresh one.
      user.release();
      if (m_repositorySession != null) {
        EMClient.getBackendVboDBServer().releaseRepositorySession(
            m_repositorySession.getCORBASession());
        m_repositorySession = null;
      }
    }
    catch (VdbLostConnectionException e) {
      // Connection and client errors are only traced; the method then returns m_BackupSession,
      // which is null unless a session was made before the exception.
      VxxtTRACE.out("VdbLostConnectionException: VtorBackupSession.getSessionForBackup: " + e.reason);
      VxxtTRACE.stackTrace(e);
    } catch (VdbSQLException e) {
      VxxtTRACE.out("VdbSQLException: VtorBackupSession.getSessionForBackup: " + e.reason);
      VxxtTRACE.stackTrace(e);
    } catch (BadParameterException e) {
      VxxtTRACE.out("BadParameterException: VtorBackupSession.getSessionForBackup: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch (InitException e) {
      VxxtTRACE.out("InitException: VtorBackupSession.getSessionForBackup: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch (InternalException e) {
      VxxtTRACE.out("InternalException: VtorBackupSession.getSessionForBackup: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    return m_BackupSession;
  }

  /**
   * Description(Checks if a configuration has preferred credential override)
   * 
   * @param configName
   * @param key
   * @return
   */
  private boolean isConfigurtionOverrideCred(String configName, VxxOEMKey key) {
    // Stays false when the repository cannot be reached, the query fails or no configuration has
    // this name.
    boolean isConfigCred = false;

    try {
      // Create a repository session
      if (m_repositorySession == null) {
        m_repositorySession = new VdbIDLSession(EMClient
            .getBackendVboDBServer().getRepositorySession(key));
      }
      if (m_repositorySession == null) return isConfigCred;

      VdbStringResultSet result = new VdbStringResultSet(m_repositorySession
          .executeQuery("select OVERRIDEPREFCRED from SMP_VBOR_BACKUP_CONFIGURATION where configname = '"
              + escapeSqlLiteral(configName) + "'"));

      int numRow = result.getNumRows();

      // Only the last matching row decides, and the comparison is exact, so values such as yes or
      // YES with spaces count as false.
      for (int rowIdx = 0; rowIdx < numRow; ++rowIdx) {
        String OverridePrefCred = result.getItem(rowIdx, 0);// overridePrefCred
        if (OverridePrefCred.equals("YES")) {
          isConfigCred = true;
        } else {
          isConfigCred = false;
        }
      }

    } catch (VdbLostConnectionException e) {
      VxxtTRACE
          .out("VdbLostConnectionException: VtorBackupSession.isConfigurtionOverrideCred: "
              + e.reason);
      VxxtTRACE.stackTrace(e);
    } catch (VdbSQLException e) {
      VxxtTRACE
          .out("VdbSQLException: VtorBackupSession.isConfigurtionOverrideCred: "
              + e.reason);
      VxxtTRACE.stackTrace(e);
    } catch (VxxInvalidOEMKeyException e) {
      VxxtTRACE
          .out("VxxInvalidOEMKeyException: VtorBackupSession.isConfigurtionOverrideCred: "
              + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    return isConfigCred;
  }

  /**
   * Shows the provided <code>String</code> message in a
   * <code>AppAlert</code>.
   * <p>
   * If <code>frame</code> is <code>null</code> or <code>message</code> is
   * <code>null</code> or an empty <code>String</code>, then <code>4</code> is
   * returned without showing the <code>AppAlert</code>.
   * 
   * @param frame
   *          (the <code>BufferedFrame</code> that parents the
   *          <code>AppAlert</code>)
   * @param message
   *          (the <code>String</code> message to show)
   * @param msgType
   *          (the <code>int</code> message type of the <code>AppAlert</code>)
   * @param btnType
   *          (the <code>int</code> button type of the <code>AppAlert</code>)
   * @return the button pressed in the <code>AppAlert</code>
   * @see AppAlert
   */
  private int showAlert(BufferedFrame frame, String message, int msgType,
      int btnType) {
    AppAlert alert = null;
    int value = 4;

    if (frame != null && message != null && !message.equals("")) {
      alert = new AppAlert(frame, message, msgType, btnType);
      value = alert.runAlert();
    }
    return value;
  }
  
  /*
   * Pop up VtorConnectionErrorDialog
   */
  private void showConfigChoiceDialog(String message, VxxOEMKey key, 
                                      String targetName, String[] configNames) {
    // Stays empty if the user cancels; no session is then created, and m_BackupSession keeps the
    // null set at the start of getSessionForBackup.
    String configToUse = "";

    VtorConnectionErrorDialog vced = new VtorConnectionErrorDialog(this.m_frame,
        configNames, message);
    // Modal, so show() blocks until the dialog closes and the OK state and choice can be read
    // right after.
    vced.setModal(true);
    vced.show();
    // get configuration chosen
    if (vced.isOkPressed()) {
      // want to use the chosen configuration
      configToUse = vced.getConfiguration();
    } // end if

    // now validate the session & credential ( stage 2)
    if (configToUse.length() > 0) {
      // The chosen configuration's stored credentials are used, with the locale taken from the
      // session key.
      createSessionForConfiguration(configToUse, targetName,
          VxxLocale.getLocale(key.locale), key);
    }
  } // end of showConfigChoiceDialog
}
