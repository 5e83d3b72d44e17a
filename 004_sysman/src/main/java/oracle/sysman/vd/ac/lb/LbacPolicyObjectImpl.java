package oracle.sysman.vd.ac.lb;

import java.sql.SQLException;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Holds two copies of the policy attributes: m_original mirrors what was last read from or written
 * to the database, and m_current collects caller edits until commit() writes them back.
 */
public class LbacPolicyObjectImpl extends LbacObjectImpl implements LbacPolicyObjectOperations
{
  // reference to singleton instance of the database session manager
  private static DbSessionManager m_session = DbSessionManager.getInstance();

  // the original attributes for this object
  private LbacPolicyAttributes m_original = new LbacPolicyAttributes();

  // the current (and may be changed) attributes for this object
  private LbacPolicyAttributes m_current = new LbacPolicyAttributes();

  // message bundle
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

  // name of connection
  private String m_connection;

  /*
   * Private helper method to query audit options from
   * all_sa_audit_options.
   *
   * @param - column in all_sa_audit_options.
   */
  private String _getAuditOptions(String option) throws LbacException
  {
    // Audit options are read only for the ALL_USERS row of the policy, so per-user audit settings
    // are never loaded here.
    String[] binds = {m_original.policy, "ALL_USERS"};
    String[] queryAuditOptResult = null;
    String queryAuditOpt = null;

    // Only the four keys "apy", "set_", "rem" and "prv" pick a column; any other key leaves the
    // query null and it is passed on to the session unchanged.
    if(option.equals("apy") == true)
    {
      queryAuditOpt = "SELECT APY FROM all_sa_audit_options WHERE policy_name = ? AND "
                    + "      user_name = ?";
    }
    else if (option.equals("set_") == true)
    {
      queryAuditOpt = "SELECT SET_ FROM all_sa_audit_options WHERE policy_name = ? AND "
                    + "      user_name = ?";
    }
    else if (option.equals("rem") == true)
    {
      queryAuditOpt = "SELECT REM FROM all_sa_audit_options WHERE policy_name = ? AND "
                    + "      user_name = ?";
    }
    else if (option.equals("prv") == true)
    {
      queryAuditOpt = "SELECT PRV FROM all_sa_audit_options WHERE policy_name = ? AND "
                    + "      user_name = ?";
    }

    /*
     * Query from DB to get the audit option.
     */
    try
    {
      queryAuditOptResult = m_session.executeQueryWithBinds(queryAuditOpt, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(), queryAuditOpt);
    }

    // A null result is read as no audit row for the policy, which _isAuditEnabled() treats as
    // auditing being off.
    if(queryAuditOptResult != null)
    {
      return queryAuditOptResult[0];
    }

    return null;
  }

  /*
   * Private helper method to query label column name from
   * all_sa_policies.
   */
  private String _getColumnName() throws LbacException
  {
    // sql
    String queryColumn = "SELECT column_name FROM all_sa_policies WHERE policy_name = ?";
    String[] column = new String[1];
    String[] binds = {m_original.policy};

    try
    {
      column = m_session.executeQueryWithBinds(queryColumn, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(),
                              queryColumn);
    }

    // Assumes the query returned at least one row; a policy missing from all_sa_policies has no
    // guard here.
    return column[0];
  }

  /*
   * Private helper method to get the connection name from the
   * object name passed to us.
   */
  private void _getConnection()
  {
    // oc2j:labeltest
    // get connection name only
    m_connection = this.m_original.name.substring(0, this.m_original.name.indexOf(":"));
  }

  /*
   * Private helper method to query options from all_sa_policies.
   */
  private String _getOptions() throws LbacException
  {
    String[] binds = {m_original.policy};
    String queryOpt = "SELECT policy_options FROM all_sa_policies WHERE "
                    + "policy_name = ?";
    String[] queryOptResult = null;

    /*
     * Query from DB to get the options for the policy.
     */
    try
    {
      queryOptResult = m_session.executeQueryWithBinds(queryOpt, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(), queryOpt);
    }

    if(queryOptResult != null)
    {
      return queryOptResult[0];
    }

    return null;
  }

  /*
   * Private helper method to get the policy name from the
   * object name passed to us.
   */
  private void _getPolicyName()
  {
    // oc2j:labeltest
    // get policy name
    m_original.policy = this.m_original.name.substring(this.m_original.name.indexOf(":") + 1);
  }

  /*
   * Private helper method to query whether audit is enabled for
   * the cuurrent policy.
   */
  private boolean _isAuditEnabled() throws LbacException
  {
    String queryAudit = null;

    // Auditing counts as enabled whenever an APY value exists for the policy, whatever that value
    // is.
    if(_getAuditOptions("apy") == null)
    {
      return false;
    }

    return true;
  }

  /*
   * Private helper method to get the audit label status from
   * the database.
   */
  private boolean _isAuditLabelEnabled() throws LbacException
  {
    String queryAudit = "{? = call sa_audit_admin.audit_label_enabled_sql(?)}";
    int retVal = 0;

    try
    {
      // Any non-zero value from the session is taken as the audit label being enabled.
      retVal = m_session.isAuditLabelEnabled(m_original.policy);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(), queryAudit);
    }

    if (retVal == 0)
    {
      return false;
    }

    return true;
  }

  /*
   * Private helper method to get the policy status from
   * the database.
   */
  private boolean _isPolicyEnabled() throws LbacException
  {
    // sql
    String queryStatus = "SELECT status FROM all_sa_policies WHERE "
                       + "policy_name = ?";
    String[] binds = {m_original.policy};
    String[] status = new String[1];

    try
    {
      status = m_session.executeQueryWithBinds(queryStatus, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(),
                              queryStatus);
    }

    // Only the exact status "ENABLED", ignoring case, counts as enabled; every other status reads
    // as disabled.
    if(status[0].equalsIgnoreCase("ENABLED") == true)
    {
      return true;
    }

    return false;
  }

  /*
   * Private helper method to alter labeling policy options.
   */
  private void alterPolicy() throws LbacException
  {
    // Replaces the policy options with m_current.optionsString, so that string must already be in
    // sync with the option fields.
    String alterPolicy = "{call lbacsys.sa_sysdba.alter_policy(?, ?)}";
    String[] binds =
    {
      m_current.policy,

      m_current.optionsString
    };

    try
    {
      m_session.executeStmtWithBinds(alterPolicy, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(),
                              "alterPolicy");
    }
  }

  /*
   * Private helper method to set audit options
   *
   */
  private void audit() throws LbacException
  {
    String auditStmt = "{call sa_audit_admin.audit(?, ?, ?, ?, ?)}";

    /*
     * For each option, set audit if necessary.
     */
    for(int j = 0; j < 4; j++)
    {
      String aby = "BY SESSION";
      String when = "";
      String option = "";
      String[] binds = new String[5];
      boolean isChanged = false;

      if(j == 0)
      {
        option = "APPLY";
      }
      else if (j == 1)
      {
        option = "REMOVE";
      }
      else if (j == 2)
      {
        option = "SET";
      }
      else
      {
        option = "PRIVILEGES";
      }

      // Codes starting with S audit by session and codes starting with A audit by access. "X/X"
      // means both outcomes, "X/-" only successful and "-/X" only unsuccessful. Null or unknown
      // codes issue no call for that option.
      if(this.m_current.audit.optionString[j] != null)
      {
        if(this.m_current.audit.optionString[j].equals("S/S") == true)
        {
          aby = "BY SESSION";
          when = "";
          isChanged = true;
        }
        else if(this.m_current.audit.optionString[j].equals("S/-") == true)
        {
          aby = "BY SESSION";
          when = "SUCCESSFUL";
          isChanged = true;
        }
        else if(this.m_current.audit.optionString[j].equals("-/S") == true)
        {
          aby = "BY SESSION";
          when = "NOT SUCCESSFUL";
          isChanged = true;
        }
      }

      if(this.m_current.audit.optionString[j] != null)
      {
        if(this.m_current.audit.optionString[j].equals("A/A") == true)
        {
          aby = "BY ACCESS";
          when = "";
          isChanged = true;
        }
        else if(this.m_current.audit.optionString[j].equals("A/-") == true)
        {
          aby = "BY ACCESS";
          when = "SUCCESSFUL";
          isChanged = true;
        }
        else if(this.m_current.audit.optionString[j].equals("-/A") == true)
        {
          aby = "BY ACCESS";
          when = "NOT SUCCESSFUL";
          isChanged = true;
        }
      }

      if(isChanged == true)
      {
        binds[0] = this.m_current.policy;
        // The empty second argument leaves the user list blank, so the options apply to the whole
        // policy.
        binds[1] = "";
        binds[2] = option;
        binds[3] = aby;
        binds[4] = when;

        try
        {
          m_session.executeStmtWithBinds(auditStmt, binds);
        }
        catch (SQLException e)
        {
          throw new LbacException(e.getMessage(), e.getErrorCode(),
                                  "audit");
        }
      }
    }
  }

  /**
   * Writes the current state to the datasource.
   */
  public void commit(boolean flag) throws DataSourceUpdateException, ValidateException
  {
    // policy name cannot be null
    if(this.m_current.policy == null || this.m_current.policy.equals("") == true)
    {
      throw new ValidateException(m_msgBundle.getMessage("2140", false));
    }

    // A new policy is created first, then its audit options are set, then m_original is updated to
    // match m_current.
    if(this.isCreating() == true)
    {
      /*
       * The policy has to be created before its audit options can be set.
       */
      try
      {
        createPolicy();
        // Cleared right after creation so that a later failing step does not cause a second create
        // on retry.
        this.setCreating(false);

        if(this.m_current.audit.isEnabled == true)
        {
          audit();
        }

        this.m_original = (LbacPolicyAttributes)m_current.clone();
      }
      catch (LbacException e)
      {
        throw new DataSourceUpdateException(e.errorCode, e.reason, new String[0]);
      }
    }
    else
    {
      try
      {
        // enabling or disabling policy depending on whether it was originally
        // enabled or disabled
        if(this.m_original.isEnabled == false && this.m_current.isEnabled == true)
        {
          enablePolicy();
          // Recorded at once so that a failure in alterPolicy() does not lead to repeating the
          // status change on the next commit.
          this.m_original.isEnabled = this.m_current.isEnabled;
        }
        else if (this.m_original.isEnabled == true && this.m_current.isEnabled == false)
        {
          disablePolicy();
          this.m_original.isEnabled = this.m_current.isEnabled;
        }
      }
      catch (LbacException e)
      {
        throw new DataSourceUpdateException(e.errorCode, e.reason, new String[0]);
      }

      try
      {
        alterPolicy();
        this.m_original = (LbacPolicyAttributes)this.m_current.clone();
      }
      catch (LbacException e)
      {
        throw new DataSourceUpdateException(e.errorCode, e.reason, new String[0]);
      }
    }

    // Runs for both new and existing policies; the label audit is always set or cleared to match
    // m_current, even if unchanged.
    try
    {
      // enabling or disabling audit label depending on the current setting
      if(this.m_current.audit.isAuditLabelEnabled == true)
      {
        enableAuditLabel();
      }
      else
      {
        disableAuditLabel();
      }
    }
    catch (LbacException e)
    {
      throw new DataSourceUpdateException(e.errorCode, e.reason, new String[0]);
    }

    try
    {
      // Every audit option is cleared before audit() sets it again. Options left null or with an
      // unknown code therefore end up not audited. On create, audit() may already have run once
      // above.
      noAudit();
      audit();
      this.m_original = (LbacPolicyAttributes)this.m_current.clone();
    }
    catch (LbacException e)
    {
      throw new DataSourceUpdateException(e.errorCode, e.reason, new String[0]);
    }
  }

  /*
   * Private helper method to create a labeling policy.
   */
  private void createPolicy() throws LbacException
  {
    String createPolicy = "{call lbacsys.sa_sysdba.create_policy(?, ?, ?)}";
    String[] binds =
    {
      m_current.policy,

      m_current.columnName,

      m_current.optionsString,
    };

    /*
     * Create the policy with the current options.
     */
    try
    {
      m_session.executeStmtWithBinds(createPolicy, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(),
                              "createPolicy");
    }
  }

  /*
   * Private helper method to disable audit label.
   *
   * @throw - LbacException
   */
  private void disableAuditLabel() throws LbacException
  {
    String auditLabel = "{call sa_audit_admin.noaudit_label(?)}";
    String[] binds =
    {
      this.m_current.policy
    };

    try
    {
      m_session.executeStmtWithBinds(auditLabel, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(),
                              "disableLabelAudit");
    }
  }

  /*
   * Private helper method to disable labeling policy.
   * @throw - LbacException
   */
  private void disablePolicy() throws LbacException
  {
    String disablePolicy = "{call lbacsys.sa_sysdba.disable_policy(?)}";
    String[] binds =
    {
      this.m_current.policy
    };

    try
    {
      m_session.executeStmtWithBinds(disablePolicy, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(),
                              "disablePolicy");
    }
  }

  /*
   * Private helper method to drop labeling policy.
   */
  private void dropPolicy() throws LbacException
  {
    String dropPolicy = "{call lbacsys.sa_sysdba.drop_policy(?)}";
    String[] binds = {m_current.policy};

    /*
     * Drop the policy.
     */
    try
    {
      m_session.executeStmtWithBinds(dropPolicy, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(),
                              "dropPolicy");
    }
  }

  /*
   * Private helper method to enable audit label.
   *
   * @throw - LbacException
   */
  private void enableAuditLabel() throws LbacException
  {
    String auditLabel = "{call sa_audit_admin.audit_label(?)}";
    String[] binds =
    {
      this.m_current.policy
    };

    try
    {
      m_session.executeStmtWithBinds(auditLabel, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(),
                              "enableLabelAudit");
    }
  }

  /*
   * Private helper method to enable labeling policy.
   * @throw - LbacException
   */
  private void enablePolicy() throws LbacException
  {
    String enablePolicy = "{call lbacsys.sa_sysdba.enable_policy(?)}";
    String[] binds =
    {
      this.m_current.policy
    };

    try
    {
      m_session.executeStmtWithBinds(enablePolicy, binds);
    }
    catch (SQLException e)
    {
      throw new LbacException(e.getMessage(), e.getErrorCode(),
                              "enablePolicy");
    }
  }

  /**
   * @param - string representation of the audit option
   * @return the related audit option
   */
  public String getAuditOptions(String s)
  {
    if(s.equals("apy") == true)
    {
      return m_current.audit.optionString[0];
    }
    else if(s.equals("rem") == true)
    {
      return m_current.audit.optionString[1];
    }
    else if(s.equals("set_") == true)
    {
      return m_current.audit.optionString[2];
    }
    else if(s.equals("prv") == true)
    {
      return m_current.audit.optionString[3];
    }

    return null;
  }

  /**
   * @return the label column name
   */
  public String getColumnName()
  {
    return m_current.columnName;
  }

  /**
   * Returns the current state of the object referenced by this tie.
   */
  protected Attributes getCurrentAttributes()
  {
    return m_current;
  }

  /**
   *
   * @return ServerObject
   */
  public ServerObject getIDLObject()
  {
    return this.getTieObject();
  }

  /**
   * @return the options for the policy
   */
  public String getOptions()
  {
    // The cast shows that LbacPolicyAttributes is used as an LbacOptionsAttributes, the type that
    // holds the option fields.
    return ((LbacOptionsAttributes)this.m_current).optionsString;
  }

  /**
   * Returns the original state of the object referenced by this tie.
   */
  protected Attributes getOriginalAttributes()
  {
    return m_original;
  }

  /**
   * @return the policy name
   */
  public String getPolicyName()
  {
    return this.m_current.policy;
  }

  /**
   *
   * @return LbacPolicyObject
   */
  private LbacPolicyObject getTieObject()
  {
    return new _tie_LbacPolicyObject(this);
  }

  /**
   * Sets whether the label column is hidden.
   */
  public void hideColumn(boolean hideColumn)
  {
    this.m_current.hideColumn = hideColumn;
    // Rebuilds optionsString from the flags so that commit() sends the updated hide setting.
    this.m_current.optionsToString();
  }

  /**
   * Initializes the state of the entity represented by the derived object
   * from the current
   * state of the corresponding entity in the Data Source.
   *
   * @param initMode {-1, everything
   *             1, just policy name, status, column name
   *             2, just options
   *             3, just audit
   */
  protected void initializeFromDataSource(int initMode) throws InitFailureException
  {
    // The connection is always taken from the object name before any query, so the name must
    // contain ':' for every init mode.
    this._getConnection();
    this.setConnection(this.m_connection);

    switch (initMode)
    {
      case -1:
      {
        try
        {
          /*
           * get policy name from object name (oc2j:lbactest)
           */
          this._getPolicyName();

          /*
           * Get other info from the strings returned above
           */
          this.m_original.columnName = this._getColumnName();

          this.m_original.isEnabled = this._isPolicyEnabled();

          this.m_original.optionsString = this._getOptions();
          // Fills the option fields from the string just read so that both forms agree.
          this.m_original.stringToOptions();

          // audit part
          this.m_original.audit.isEnabled = this._isAuditEnabled();

          this.m_original.audit.isAuditLabelEnabled = this._isAuditLabelEnabled();

          // Options are fetched only when auditing is on; otherwise each option keeps whatever it
          // held before.
          if(this.m_original.audit.isEnabled == true)
          {
            this.m_original.audit.optionString[0] = this._getAuditOptions("apy");
            this.m_original.audit.optionString[1] = this._getAuditOptions("rem");
            this.m_original.audit.optionString[2] = this._getAuditOptions("set_");
            this.m_original.audit.optionString[3] = this._getAuditOptions("prv");
          }

          // set current content to be original content
          this.m_current = (LbacPolicyAttributes)m_original.clone();
          this.setInit(-1);
        }
        catch (LbacException e)
        {
          throw new InitFailureException(e.errorCode, e.reason, null);
        }

        break;
      }

      case 1:
      {
        try
        {
          /*
           * get policy name from object name (oc2j:lbactest)
           */
          this._getPolicyName();

          /*
           * Get other info from the strings returned above
           */
          this.m_original.columnName = this._getColumnName();

          this.m_original.isEnabled = this._isPolicyEnabled();

          // set current content to be original content
          this.m_current = (LbacPolicyAttributes)m_original.clone();
          this.setInit(1);
        }
        catch (LbacException e)
        {
          throw new InitFailureException(e.errorCode, e.reason, null);
        }
        break;
      }

      case 2:
      {
        try
        {
          /*
           * get policy name from object name (oc2j:lbactest)
           */
          this._getPolicyName();

          /*
           * Get other info from the strings returned above
           */
          this.m_original.optionsString = this._getOptions();
          this.m_original.stringToOptions();

          // set current content to be original content
          this.m_current = (LbacPolicyAttributes)m_original.clone();
          this.setInit(2);
        }
        catch (LbacException e)
        {
          throw new InitFailureException(e.errorCode, e.reason, null);
        }
        break;
      }

      case 3:
      {
        try
        {
          /*
           * get policy name from object name (oc2j:lbactest)
           */
          this._getPolicyName();

          /*
           * Get other info from the strings returned above
           */
          // audit part
          this.m_original.audit.isEnabled = this._isAuditEnabled();
          if(this.m_original.audit.isEnabled == true)
          {
            this.m_original.audit.optionString[0] = this._getAuditOptions("apy");
            this.m_original.audit.optionString[1] = this._getAuditOptions("rem");
            this.m_original.audit.optionString[2] = this._getAuditOptions("set_");
            this.m_original.audit.optionString[3] = this._getAuditOptions("prv");
          }

          // set current audit settings to be the original ones
          this.m_current.audit = (LbacAuditAttributes)m_original.audit.clone();
          this.setInit(3);
        }
        catch (LbacException e)
        {
          throw new InitFailureException(e.errorCode, e.reason, null);
        }
        break;
      }
    }
  }

  /**
   * @return whether audit is enabled for the object
   */
  public boolean isAuditEnabled()
  {
    return this.m_current.audit.isEnabled;
  }

  /**
   * @return whether audit label is enabled
   */
  public boolean isAuditLabelEnabled()
  {
    return this.m_current.audit.isAuditLabelEnabled;
  }

  /**
   * @return whether label column is hidden
   */
  public boolean isColumnHidden()
  {
    return ((LbacOptionsAttributes)this.m_current).hideColumn;
  }

  /**
   * @return whether the policy is enabled
   */
  public boolean isPolicyEnabled()
  {
    return this.m_current.isEnabled;
  }

  /**
   * Private helper method to remove all audit options of the policy.
   */
  private void noAudit() throws LbacException
  {
    String noAuditStmt = "{call sa_audit_admin.noaudit(?, ?, ?)}";
    String option = "";

    for(int j = 0; j < 4; j++)
    {
      if(j == 0)
      {
        option = "APPLY";
      }
      else if (j == 1)
      {
        option = "REMOVE";
      }
      else if (j == 2)
      {
        option = "SET";
      }
      else
      {
        option = "PRIVILEGES";
      }

      String[] binds =
      {
        this.m_current.policy,

        "",

        option
      };

      try
      {
        m_session.executeStmtWithBinds(noAuditStmt, binds);
      }
      catch (SQLException e)
      {
        throw new LbacException(e.getMessage(), e.getErrorCode(), "noAudit");
      }
    }
  }

  /*
   * Removes the Labeling policy.
   */
  public void remove() throws DataSourceUpdateException
  {
    try
    {
      dropPolicy();
    }
    catch (LbacException e)
    {
      throw new DataSourceUpdateException(e.errorCode, e.reason, new String[0]);
    }
  }

  protected void saveSelectiveState(int state)
  {
  }

  /**
   * @param - boolean represent the status of the audit label
   */
  public void setAuditLabelStatus(boolean isAuditLabelEnabled)
  {
    m_current.audit.isAuditLabelEnabled = isAuditLabelEnabled;
  }

  /**
   * @param - the string representation of the option
   * @param - the value of the option
   */
  public void setAuditOptions(String option, String value)
  {
    if(option.equals("apy") == true)
    {
      this.m_current.audit.optionString[0] = value;
    }
    else if(option.equals("rem") == true)
    {
      this.m_current.audit.optionString[1] = value;
    }
    else if(option.equals("set_") == true)
    {
      this.m_current.audit.optionString[2] = value;
    }
    else if(option.equals("prv") == true)
    {
      this.m_current.audit.optionString[3] = value;
    }
  }

  /**
   * @param - the label column name
   */
  public void setColumnName(String columnName)
  {
    m_current.columnName = columnName;
  }

  /**
   * @param - the connection name to the database
   */
  public void setConnection(String connection)
  {
    m_session.setConnection(connection);
  }

  /**
   * Sets the current state of the entity represented by the derived object.
   *
   * @param - the attributes to be set for the object
   */
  protected void setCurrentAttributes(Attributes attributes)
  {
    m_current = (LbacPolicyAttributes)attributes;
  }

  /**
   * @param - the options for the policy
   */
  public void setOptions(String options)
  {
    ((LbacOptionsAttributes)this.m_current).setOptionsString(options);
    ((LbacOptionsAttributes)this.m_current).stringToOptions();
  }

  /**
   * Sets the original state of the entity represented by the derived object.
   *
   * @param - the attributes to be set for the object
   */
  protected void setOriginalAttributes(Attributes attributes)
  {
    m_original = (LbacPolicyAttributes)attributes;
  }

  /**
   * @param - name of the policy
   */
  public void setPolicyName(String policy)
  {
    this.m_current.policy = policy;
  }

  /**
   * @param - whether to enable the policy
   */
  public void setPolicyStatus(boolean isEnabled)
  {
    m_current.isEnabled = isEnabled;
  }
}
