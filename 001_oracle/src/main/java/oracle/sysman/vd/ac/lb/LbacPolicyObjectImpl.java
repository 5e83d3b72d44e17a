/*
 * Loads, edits and saves one label security policy through a shared database session.
 * initializeFromDataSource reads the column name, status, option string and audit settings from
 * the data dictionary views into m_original and copies them into m_current. The public setters
 * change only m_current. commit pushes m_current to the database through stored procedure calls,
 * then copies it back into m_original. The object's name is expected in the form
 * connection:policy, and both parts are split off it on load. Because the session is static and
 * shared, commit and remove first switch it back to the connection found at load time.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * LbacPolicyObjectImpl - This class serves as the implementation of the policy
 * level object. This object is responsible for implementing lbac policy level
 * functionality.
 */
public class LbacPolicyObjectImpl extends LbacObjectImpl implements
    LbacPolicyObjectOperations {

  /**
   * One session manager is shared by every instance of this class. Setting a connection on it
   * affects all of them, which is why methods re-apply m_connection before database work.
   */
  private static DbSessionManager      m_session    = DbSessionManager
                                               .getInstance();
  /**
   * Holds the values as last read from, or written to, the database. commit compares its isEnabled
   * with m_current to decide whether to enable or disable the policy.
   */
  private LbacPolicyAttributes         m_original   = new LbacPolicyAttributes();
  /**
   * Holds the pending edits made through the setters; nothing reaches the database until commit.
   */
  private LbacPolicyAttributes         m_current    = new LbacPolicyAttributes();
  private static MessageBundle         m_msgBundle  = MessageBundle
                                                        .getMessageBundle("Lbac");
  /**
   * Holds the connection part of the object name, set by _getConnection during initialization. It
   * is null before that, and then commit and remove leave the session's connection as it is.
   */
  private String                       m_connection;

  /**
   * Reads one audit column for the policy's row with user_name ALL_USERS; p_option picks the
   * column (apy, set_, rem or prv). Returns the first value the query yields, or null when the
   * query returns null. A SQLException becomes an LbacException carrying the statement text.
   */
  private String _getAuditOptions(String p_option) throws LbacException {
    String[] binds = new String[]{m_original.policy, "ALL_USERS"};
    String stmtText = null;
    if (p_option.equals("apy")) {
      stmtText = "SELECT APY FROM all_sa_audit_options WHERE policy_name = ? AND "
          + "      user_name = ?";
    } else if (p_option.equals("set_")) {
      stmtText = "SELECT SET_ FROM all_sa_audit_options WHERE policy_name = ? AND "
          + "      user_name = ?";
    } else if (p_option.equals("rem")) {
      stmtText = "SELECT REM FROM all_sa_audit_options WHERE policy_name = ? AND "
          + "      user_name = ?";
    } else if (p_option.equals("prv")) {
      stmtText = "SELECT PRV FROM all_sa_audit_options WHERE policy_name = ? AND "
          + "      user_name = ?";
    }
    String[] ret_value;
    try {
      ret_value = m_session.executeQueryWithBinds(stmtText, binds);
    } catch (SQLException e) {
      throw new LbacException(e.getMessage(), e.getErrorCode(), stmtText);
    }
    if (ret_value != null) {
      return ret_value[0];
    }
    return null;
  }

  /**
   * getColumnName - This method is used by the LbacPolicyObject implementation
   * to retrieve the associated label columnName for this policy
   */
  private String _getColumnName() throws LbacException {
    String[] binds = new String[]{m_original.policy};
    String[] ret_value = new String[1];
    String stmtText = "SELECT column_name FROM all_sa_policies WHERE policy_name = ?";
    try {
      ret_value = m_session.executeQueryWithBinds(stmtText, binds);
    } catch (SQLException e) {

      throw new LbacException(e.getMessage(), e.getErrorCode(), stmtText);
    }
    return ret_value[0];
  }

  /**
   * _getConnection - This method is used by the LbacPolicyObjectImpl
   * implementation to retrieve the connection from its name
   */
  private void _getConnection() {
    // Takes everything before the first colon of the name, so db1:HR_POL gives db1; a name without
    // a colon makes substring throw.
    m_connection = m_original.name
        .substring(0, m_original.name.indexOf(":"));
  }

  /**
   * _getOptions - This method is used by the LbacPolicyObjectImpl implementation
   * to retrieve the Lbac policy options from the repository.
   */
  private String _getOptions() throws LbacException {
    String[] binds = new String[]{m_original.policy};
    String[] ret_value = null;
    String stmtText = "SELECT policy_options FROM all_sa_policies WHERE policy_name = ?";
    try {
      ret_value = m_session.executeQueryWithBinds(stmtText, binds);
    } catch (SQLException e) {
      throw new LbacException(e.getMessage(), e.getErrorCode(), stmtText);
    }
    if (ret_value != null) {
      return ret_value[0];
    }
    return null;
  }

  /**
   * getPolicyName - This method is used by the LbacPolicyObject implementation
   * to retrieve the associated policy name from the fullname of the object
   */
  private void _getPolicyName() {
    // Takes everything after the first colon, so db1:HR_POL gives HR_POL. Every init level calls
    // this first, so the policy binds are filled before any query runs.
    m_original.policy = m_original.name.substring(m_original.name.indexOf(":") + 1);
  }

  /**
   * _isAuditEnabled - This method is used by the LbacPolicyObject implementation
   * to determine if auditing is enabled for the associated policy
   */
  private boolean _isAuditEnabled() throws LbacException {
    String ret_val = null;
    // Auditing counts as enabled whenever the APY column has any value for the policy, whatever
    // that value is.
    ret_val = _getAuditOptions("apy");
    if (ret_val == null) {
      return false;
    }
    return true;
  }

  /**
   * _isAuditLabelEnabled - This method is used by the LbacPolicyObject
   * implementation to determine if auditing of the label is enabled for the
   * associated policy.
   */
  private boolean _isAuditLabelEnabled() throws LbacException {
    int ret_value = 0;
    try {
      // Any nonzero result from the session call means label auditing is on. The callable text
      // passed to the exception only labels the error.
      ret_value = m_session.isAuditLabelEnabled(m_original.policy);
    } catch (SQLException e) {
      throw new LbacException(e.getMessage(), e.getErrorCode(),
          "{? = call sa_audit_admin.audit_label_enabled_sql(?)}");
    }
    if (ret_value == 0) {
      return false;
    }
    return true;
  }

  /**
   * _isPolicyEnabled - This method is used by the LbacPolicyObject
   * implementation to determine if the associated policy is enabled.
   */
  private boolean _isPolicyEnabled() throws LbacException {
    String[] binds = new String[]{m_original.policy};
    String[] ret_value = new String[1];
    boolean ret_bool = true;
    String stmtText = "SELECT status FROM all_sa_policies WHERE policy_name = ?";
    try {
      ret_value = m_session.executeQueryWithBinds(stmtText, binds);
    } catch (SQLException e) {
      throw new LbacException(e.getMessage(), e.getErrorCode(), stmtText);
    }
    // Status is compared ignoring case, so ENABLED in any case gives true and every other value
    // gives false.
    if (ret_value[0].equalsIgnoreCase("ENABLED")) {
      ret_bool = true;
    } else {
      ret_bool = false;
    }
    return ret_bool;
  }

  /**
   * alterPolicy - This method is used by the LbacPolicyObject implementation to
   * alter the associated policys information within the repository.
   */
  private void alterPolicy() throws LbacException {
    // Sends the whole current option string. hideColumn and setOptions rebuild that string, so
    // their edits reach the database here.
    String[] binds = new String[]{m_current.policy, m_current.optionsString};
    String callStmt = "{call lbacsys.sa_sysdba.alter_policy(?, ?)}";
    try {
      m_session.executeStmtWithBinds(callStmt, binds);
    } catch (SQLException e) {
      throw new LbacException(e.getMessage(), e.getErrorCode(), "alterPolicy");
    }
  }

  /**
   * audit - This method is used by the LbacPolicyObject implementation to set
   * the auditing attributes for the associated policy
   */
  private void audit() throws LbacException {
    // Index i matches the optionString slots: 0 APPLY, 1 REMOVE, 2 SET, 3 PRIVILEGES, the same
    // mapping getAuditOptions and setAuditOptions use.
    for (int i = 0; i < 4; i++) {
      String by, option, setOption = "BY SESSION";
      String[] binds = new String[5];
      boolean toSet = false;
      if (i == 0) {
        option = "APPLY";
      } else if (i == 1) {
        option = "REMOVE";
      } else if (i == 2) {
        option = "SET";
      } else {
        option = "PRIVILEGES";
      }
      by = "BY SESSION";
      // Each setting is read as success/failure, where S means by session, A means by access and -
      // means not audited. When both sides are set, by is empty; when one side is set, by is
      // SUCCESSFUL or NOT SUCCESSFUL. A null or any other string leaves toSet false and skips the
      // call for that option.
      if (m_current.audit.optionString[i] != null) {
        if (m_current.audit.optionString[i].equals("S/S")) {
          setOption = "BY SESSION";
          by = "";
          toSet = true;
        } else if (m_current.audit.optionString[i].equals("S/-")) {
          setOption = "BY SESSION";
          by = "SUCCESSFUL";
          toSet = true;

        } else if (m_current.audit.optionString[i].equals("-/S")) {
          setOption = "BY SESSION";
          by = "NOT SUCCESSFUL";
          toSet = true;
        } else if (m_current.audit.optionString[i].equals("A/A")) {
          setOption = "BY ACCESS";
          by = "";
          toSet = true;
        } else if (m_current.audit.optionString[i].equals("A/-")) {
          setOption = "BY ACCESS";
          by = "SUCCESSFUL";
          toSet = true;
        } else if (m_current.audit.optionString[i].equals("-/A")) {
          setOption = "BY ACCESS";
          by = "NOT SUCCESSFUL";
          toSet = true;
        }
      }
      // For example, slot 0 holding A/- makes the call audit(policy, empty string, APPLY, BY
      // ACCESS, SUCCESSFUL).
      if (toSet) {
        binds[0] = m_current.policy;
        binds[1] = "";
        binds[2] = option;
        binds[3] = setOption;
        binds[4] = by;
        String callStmt = "{call sa_audit_admin.audit(?, ?, ?, ?, ?)}";
        try {
          m_session.executeStmtWithBinds(callStmt, binds);
        } catch (SQLException e) {
          // The first failure ends the loop, so the options after it are not audited.
          throw new LbacException(e.getMessage(), e.getErrorCode(), "audit");
        }
      }
    }
  }

  /**
   * commit - This method saves the current user created policy information into
   * the repository.
   */
  public void commit(boolean force) throws DataSourceUpdateException,
                                   ValidateException {
    // A null or empty policy name is rejected before any database call, with message 2140 from the
    // Lbac bundle.
    if ((m_current.policy == null) || (m_current.policy.equals(""))) {
      throw new ValidateException(m_msgBundle.getMessage("2140", false));
    }
    // Switches the shared session back to this object's connection, which another instance may
    // have changed.
    if (m_connection != null) {
      this.setConnection(m_connection);
    }
    // A new policy is created with its column and options. setCreating(false) runs only after
    // success, which keeps a later commit from creating the policy again.
    if (isCreating()) {
      try {
        createPolicy();
        setCreating(false);
        // Audit settings are applied right after creation only when auditing is flagged on; the
        // general audit step below runs in either case.
        if (m_current.audit.isEnabled) {
          audit();
        }
        m_original = (LbacPolicyAttributes) m_current.clone();
      } catch (LbacException e) {
        throw new DataSourceUpdateException(e.errorCode, e.reason,
            new String[]{});
      }
    } else {
      // Enable or disable runs only when the status changed. m_original.isEnabled is updated right
      // after, so a later failure in alterPolicy still leaves the status step recorded as done.
      if (!m_original.isEnabled && m_current.isEnabled) {
        try {
          enablePolicy();
          m_original.isEnabled = m_current.isEnabled;
        } catch (LbacException e) {
          throw new DataSourceUpdateException(e.errorCode, e.reason, new String[]{});
        }
      } else if (m_original.isEnabled && !m_current.isEnabled) {
        try {
          disablePolicy();
          m_original.isEnabled = m_current.isEnabled;
        } catch (LbacException e) {
          throw new DataSourceUpdateException(e.errorCode, e.reason, new String[]{});
        }
      }
      try {
        // alterPolicy runs on every commit of an existing policy, even when the options did not
        // change.
        alterPolicy();
        m_original = (LbacPolicyAttributes) m_current.clone();
      } catch (LbacException e) {
        throw new DataSourceUpdateException(e.errorCode, e.reason,
            new String[]{});
      }
    }
    // Label auditing is set on every commit, on or off, from m_current, not only when it changed.
    try {
      if (m_current.audit.isAuditLabelEnabled) {
        enableAuditLabel();
      } else {
        disableAuditLabel();
      }
    } catch (LbacException e) {
      throw new DataSourceUpdateException(e.errorCode, e.reason,
          new String[]{});
    }
    try {
      // All four audit options are cleared first, and then audit re-applies the ones set in
      // m_current, so a slot holding null or an unknown string ends up not audited. An exception
      // in any step stops commit, leaving earlier database changes in place and m_original as last
      // copied.
      noAudit();
      audit();
      m_original = (LbacPolicyAttributes) m_current.clone();
    } catch (LbacException e) {
      throw new DataSourceUpdateException(e.errorCode, e.reason,
          new String[]{});
    }
  }

  /**
   * createPolicy - This method is used to create a new Lbac policy
   */
  private void createPolicy() throws LbacException {
    // Column name and option string come from m_current, as set by setColumnName and setOptions.
    String[] binds = new String[]{m_current.policy, m_current.columnName,
        m_current.optionsString};
    String callStmt = "{call lbacsys.sa_sysdba.create_policy(?, ?, ?)}";
    try {
      m_session.executeStmtWithBinds(callStmt, binds);
    } catch (SQLException e) {
      throw new LbacException(e.getMessage(), e.getErrorCode(), "createPolicy");
    }
  }

  /**
   * disableAuditLabel - This method is used by the LbacPolicyObject
   * implementation to disable auditing of the label for the associated policy.
   */
  private void disableAuditLabel() throws LbacException {
    String[] binds = new String[]{m_current.policy};
    String callStmt = "{call sa_audit_admin.noaudit_label(?)}";
    try {
      m_session.executeStmtWithBinds(callStmt, binds);
    } catch (SQLException e) {
      throw new LbacException(e.getMessage(), e.getErrorCode(),
          "disableLabelAudit");
    }
  }

  /**
   * disablePolicy - This method is used to disable the associated Lbac policy.
   */
  private void disablePolicy() throws LbacException {
    String[] binds = new String[]{m_current.policy};
    String callStmt = "{call lbacsys.sa_sysdba.disable_policy(?)}";
    try {
      m_session.executeStmtWithBinds(callStmt, binds);
    } catch (SQLException e) {
      throw new LbacException(e.getMessage(), e.getErrorCode(), "disablePolicy");
    }
  }

  /**
   * dropPolicy - This method is used to remove a Lbac policy
   */
  private void dropPolicy() throws LbacException {
    String[] binds = new String[]{m_current.policy};
    String callStmt = "{call lbacsys.sa_sysdba.drop_policy(?)}";
    try {

      m_session.executeStmtWithBinds(callStmt, binds);
    } catch (SQLException e) {
      throw new LbacException(e.getMessage(), e.getErrorCode(), "dropPolicy");
    }
  }

  /**
   * enableAuditLabel - This method is used by the LbacPolicyObject
   * implementation to enable auditing of the label for the associated policy.
   */
  private void enableAuditLabel() throws LbacException {
    String[] binds = new String[]{m_current.policy};
    String callStmt = "{call sa_audit_admin.audit_label(?)}";
    try {
      m_session.executeStmtWithBinds(callStmt, binds);
    } catch (SQLException e) {
      throw new LbacException(e.getMessage(), e.getErrorCode(), "enableLabelAudit");
    }
  }

  /**
   * enablePolicy - This method is used to enable the associated Lbac policy.
   */
  private void enablePolicy() throws LbacException {
    String[] binds = new String[]{m_current.policy};
    String callStmt = "{call lbacsys.sa_sysdba.enable_policy(?)}";
    try {
      m_session.executeStmtWithBinds(callStmt, binds);
    } catch (SQLException e) {
      throw new LbacException(e.getMessage(), e.getErrorCode(), "enablePolicy");
    }
  }

  /**
   * Maps the option codes apy, rem, set_ and prv to slots 0 to 3 of the pending audit settings;
   * any other code returns null.
   */
  public String getAuditOptions(String p_option) {
    if (p_option.equals("apy")) {
      return m_current.audit.optionString[0];
    } else if (p_option.equals("rem")) {
      return m_current.audit.optionString[1];
    } else if (p_option.equals("set_")) {
      return m_current.audit.optionString[2];
    } else if (p_option.equals("prv")) {
      return m_current.audit.optionString[3];
    }
    return null;
  }

  public String getColumnName() {
    return m_current.columnName;
  }

  /**
   * Returns the live m_current object, not a copy, so changes made through it are pending edits.
   */
  protected Attributes getCurrentAttributes() {
    return (m_current);
  }

  public ServerObject getIDLObject() {
    return getTieObject();
  }

  public String getOptions() {
    return m_current.optionsString;
  }

  protected Attributes getOriginalAttributes() {
    return (m_original);
  }

  public String getPolicyName() {
    return m_current.policy;
  }

  /**
   * A new wrapper is built on every call, so getIDLObject returns a different instance each time.
   */
  private LbacPolicyObject getTieObject() {
    return (new _tie_LbacPolicyObject(this));
  }

  /**
   * The option string is rebuilt right after the flag changes, so createPolicy and alterPolicy
   * send the new setting.
   */
  public void hideColumn(boolean p_hideColumn) {
    m_current.hideColumn = p_hideColumn;
    m_current.optionsToString();

  }

  /**
   * Level 1 loads the column and status, level 2 the options, level 3 audit settings only, and -1
   * loads everything. Any other level loads nothing. Levels 1, 2 and -1 refresh m_current from
   * m_original; level 3 refreshes only its audit settings, so earlier edits stay.
   */
  protected void initializeFromDataSource(int p_initLevel)
      throws InitFailureException {
    // Connection and policy name are taken from the object name on every call, and the shared
    // session is switched before any query.
    _getConnection();
    this.setConnection(m_connection);
    switch (p_initLevel) {
      case 1 :
        try {
          _getPolicyName();
          m_original.columnName = _getColumnName();
          m_original.isEnabled = _isPolicyEnabled();
          m_current = (LbacPolicyAttributes) m_original.clone();
          setInit(1);
        } catch (LbacException e) {
          throw new InitFailureException(e.errorCode, e.reason, null);
        }
        return;
      case 2 :
        try {
          _getPolicyName();
          m_original.optionsString = _getOptions();
          // The loaded string is parsed right away, in the same order setOptions uses.
          m_original.stringToOptions();
          m_current = (LbacPolicyAttributes) m_original.clone();
          setInit(2);
        } catch (LbacException e) {
          throw new InitFailureException(e.errorCode, e.reason, null);
        }
        return;
      case 3 :
        try {
          _getPolicyName();
          m_original.audit.isEnabled = _isAuditEnabled();
          m_original.audit.isAuditLabelEnabled = _isAuditLabelEnabled();
          // The four option values are read only when the APY column has a value; otherwise the
          // slots keep whatever they held before.
          if (m_original.audit.isEnabled) {
            m_original.audit.optionString[0] = _getAuditOptions("apy");
            m_original.audit.optionString[1] = _getAuditOptions("rem");
            m_original.audit.optionString[2] = _getAuditOptions("set_");
            m_original.audit.optionString[3] = _getAuditOptions("prv");
          }
          m_current.audit = (LbacAuditAttributes) m_original.audit.clone();
          setInit(3);
        } catch (LbacException e) {
          throw new InitFailureException(e.errorCode, e.reason, null);
        }
        return;
      case -1 :
        try {
          _getPolicyName();
          m_original.columnName = _getColumnName();
          m_original.isEnabled = _isPolicyEnabled();
          m_original.optionsString = _getOptions();
          m_original.stringToOptions();
          m_original.audit.isEnabled = _isAuditEnabled();
          m_original.audit.isAuditLabelEnabled = _isAuditLabelEnabled();
          if (m_original.audit.isEnabled) {
            m_original.audit.optionString[0] = _getAuditOptions("apy");
            m_original.audit.optionString[1] = _getAuditOptions("rem");
            m_original.audit.optionString[2] = _getAuditOptions("set_");
            m_original.audit.optionString[3] = _getAuditOptions("prv");
          }
          m_current = (LbacPolicyAttributes) m_original.clone();
          setInit(-1);
          return;
        } catch (LbacException e) {
          throw new InitFailureException(e.errorCode, e.reason, null);
        }
      // Unknown levels also skip setInit.
      default :

        return;
    }
  }

  public boolean isAuditEnabled() {
    return m_current.audit.isEnabled;
  }

  public boolean isAuditLabelEnabled() {
    return m_current.audit.isAuditLabelEnabled;
  }

  public boolean isColumnHidden() {
    return m_current.hideColumn;
  }

  public boolean isPolicyEnabled() {
    return m_current.isEnabled;
  }

  /**
   * Turns off every audit option for the policy by calling noaudit for APPLY, REMOVE, SET and
   * PRIVILEGES with an empty by argument; the first failure ends the loop.
   */
  private void noAudit() throws LbacException {
    for (int i = 0; i < 4; i++) {
      String option, by;
      if (i == 0) {
        option = "APPLY";
      } else if (i == 1) {
        option = "REMOVE";
      } else if (i == 2) {
        option = "SET";
      } else {
        option = "PRIVILEGES";
      }
      by = "";
      String[] binds = new String[3];
      binds[0] = m_current.policy;
      binds[1] = by;
      binds[2] = option;
      String callStmt = "{call sa_audit_admin.noaudit(?, ?, ?)}";
      try {
        m_session.executeStmtWithBinds(callStmt, binds);
      } catch (SQLException e) {
        throw new LbacException(e.getMessage(), e.getErrorCode(), "noAudit");
      }
    }
  }

  /**
   * Drops the policy named in m_current on this object's connection. A failure comes back as a
   * DataSourceUpdateException with the error code and reason.
   */
  public void remove() throws DataSourceUpdateException {
    if (m_connection != null) {
      this.setConnection(m_connection);
    }
    try {
      dropPolicy();
    } catch (LbacException e) {
      throw new DataSourceUpdateException(e.errorCode, e.reason, new String[]{});
    }
  }

  protected void saveSelectiveState(int p_initLevel) {

  }

  public void setAuditLabelStatus(boolean p_isAuditLabelEnabled) {
    m_current.audit.isAuditLabelEnabled = p_isAuditLabelEnabled;

  }

  /**
   * Stores a setting such as S/S or -/A in the slot for the option code, and ignores unknown
   * codes. Nothing is sent until commit.
   */
  public void setAuditOptions(String p_option, String p_setting) {
    if (p_option.equals("apy")) {
      m_current.audit.optionString[0] = p_setting;
    } else if (p_option.equals("rem")) {
      m_current.audit.optionString[1] = p_setting;
    } else if (p_option.equals("set_")) {
      m_current.audit.optionString[2] = p_setting;
    } else if (p_option.equals("prv")) {
      m_current.audit.optionString[3] = p_setting;
    }
  }

  public void setColumnName(String p_columnName) {
    m_current.columnName = p_columnName;
  }

  /**
   * Changes only the connection of the shared session and leaves m_connection as it is, so commit
   * and remove go back to the connection taken from the object name.
   */
  public void setConnection(String p_connection) {
    m_session.setConnection(p_connection);
  }

  /**
   * The cast throws ClassCastException unless p_attributes is an LbacPolicyAttributes.
   */
  protected void setCurrentAttributes(Attributes p_attributes) {
    m_current = (LbacPolicyAttributes) p_attributes;
  }

  /**
   * Stores the raw option string and then parses it, so the string and the parsed options agree.
   */
  public void setOptions(String p_options) {
    m_current.setOptionsString(p_options);
    m_current.stringToOptions();
  }

  protected void setOriginalAttributes(Attributes p_attributes) {
    m_original = (LbacPolicyAttributes) p_attributes;
  }

  public void setPolicyName(String p_policyName) {
    m_current.policy = p_policyName;
  }

  /**
   * Sets only the pending status; commit compares it with the loaded status to choose enable or
   * disable.
   */
  public void setPolicyStatus(boolean p_isEnabled) {
    m_current.isEnabled = p_isEnabled;
  }
}
