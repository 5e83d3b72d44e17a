/*
 * Presents a database instance as a business object that reads its status and changes its state
 * through named SQL items held in a PrvboiOPSSQLList. The read methods (active instances, archive
 * settings, banner, SGA, startup time) first check whether the session is a real connection. If it
 * is not, they return empty defaults instead of querying. The cached state lives in
 * current.dbState, with 0 to 3 running from not available to open. getDatabaseState refreshes it,
 * processExceptionToSetDBState derives it from error codes, and initFromDataSource calls
 * getDatabaseState when bit 0x1 is set. Lost-connection and SQL errors become
 * VboInitFailureException for reads and VboDataSourceUpdateException for changes.
 */
package oracle.sysman.prv.prvbo.prvboi;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbJdbcExt;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvboiOPSImpl extends VboDBObjectImpl
  implements PrvboiOPSOperations
{
  private static MessageBundle msgBundle = null;
  /**
   * Holds the SQL text that every query and DDL call here looks up by key, such as "GetBanner" or
   * "InstanceMount".
   */
  private PrvboiOPSSQLList sqlList = new PrvboiOPSSQLList();
  /**
   * setOriginal and setCurrent replace these snapshots by casting, so any object passed in must be
   * a PrvboiOPSAttributes or the cast throws ClassCastException.
   */
  private PrvboiOPSAttributes original = new PrvboiOPSAttributes();
  /**
   * current.dbState is the cached database state that getDatabaseState,
   * processExceptionToSetDBState and setToDatabaseState all write.
   */
  private PrvboiOPSAttributes current = new PrvboiOPSAttributes();
  /**
   * These three values appear as literals in processExceptionToSetDBState, which maps 1034 to
   * state 0, 1507 to state 1 and 1219 to state 2.
   */
  public static final int NOT_AVAILABLE = 1034;
  public static final int NOT_MOUNTED = 1507;
  public static final int NOT_OPEN = 1219;

  public PrvboiOPSImpl()
  {
  }

  public boolean applyDiff(VbzuDiffEntry diff)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // Returns exactly the superclass result; the conditional adds nothing.
    return super.applyDiff(diff) ? true : false;
  }

  /**
   * Accepts null and swallows any error from close, so callers can use it in cleanup without extra
   * handling.
   */
  void closeRepositorySession(VdbAutoCommitSession s)
  {
    try
    {
      if (s != null)
        s.close();
    }
    catch(VdbLostConnectionException ex) {
    }
    catch(VdbSQLException ex) {
    }
  }

  protected void doSQL(short operation)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Issues no SQL; the only work is the checkInit(1) call.
    checkInit(1);
  }

  /**
   * Each entry has the form "id name role", where role is "1" for a secondary instance and "0"
   * otherwise. For example, a row (2, "inst2", "secondary_instance") becomes "2 inst2 1". Without
   * a real connection it returns a single empty string.
   */
  public String[] getActiveInstances()
    throws VboInitFailureException
  {
    String[] instance = new String[1];

    instance[0] = "";
    if (!getSession().isRealConnection())
      return instance;

    try
    {
      // Only versions 8.1.6 and later use the query that carries a role column; older versions
      // take the branch below.
      boolean noch_obsolete = compareDBVersionTo("8.1.6") >= 0;
      VdbStatement st = createStatement(this.sqlList.getSQLItem("GetActiveInstancesCount"));
      VdbResultSet rs = executeQuery(st);

      // Keeps the first column of the last row. If the query returns no rows, count stays 0 and an
      // empty array is returned.
      int count = 0;
      while (rs.next())
      {
        count = rs.getInt(1);
      }
      st.close();

      // The array size comes from the count query, and the second query then fills one slot per
      // row it returns.
      instance = new String[count];
      if (!noch_obsolete)
      {
        st = createStatement(this.sqlList.getSQLItem("GetActiveInstances"));
        rs = executeQuery(st);
        int ind = 0; String role = "";
        while (rs.next())
        {
          instance[ind] = String.valueOf(rs.getInt(1));
          instance[ind] = (instance[ind] + " " + rs.getString(2));
          // The older query has no role column, so every entry gets role "0".
          role = String.valueOf(0);
          instance[ind] = (instance[ind] + " " + role);
          ind++;
        }
        st.close();
      }
      else
      {
        st = createStatement(this.sqlList.getSQLItem("GetActiveInstancesWithRole"));
        rs = executeQuery(st);
        int ind = 0; String role = "";
        while (rs.next())
        {
          instance[ind] = String.valueOf(rs.getInt(1));
          instance[ind] = (instance[ind] + " " + rs.getString(2));
          if (rs.getString(3).equalsIgnoreCase("secondary_instance"))
            role = String.valueOf(1);
          else
            role = String.valueOf(0);
          instance[ind] = (instance[ind] + " " + role);
          ind++;
        }
        st.close();
      }
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VdbLostConnectionException");
      throw new VboInitFailureException(0, e.reason, new String[0]);
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE.out("VdbSQLException");
      String errstr = ex.reason;
      // If the driver gives an empty reason with error 1034, a readable text is substituted so the
      // exception still carries a message.
      if ((ex.reason.equals("")) && (ex.oracleError == 1034))
      {
        errstr = "ORACLE not available";
      }
      throw new VboInitFailureException(0, errstr, new String[0]);
    }

    return instance;
  }

  /**
   * Returns five strings. Slots 0 and 1 come from the two columns of DatabasePPInfo, and the last
   * row wins. Slots 2 onward take the rows of InitParamGet in the order the query returns them.
   * Any slot not filled stays "".
   */
  public String[] getArchiveInfo() throws VboInitFailureException
  {
    String[] arcInfo = new String[5];
    for (int i = 0; i < 5; i++)
      arcInfo[i] = "";

    if (!getSession().isRealConnection())
      return arcInfo;
    try
    {
      int k = 0;

      VdbStatement st = createStatement(this.sqlList.getSQLItem("DatabasePPInfo"));

      VdbResultSet rs = executeQuery(st);
      while (rs.next())
      {
        arcInfo[0] = rs.getString(1);
        arcInfo[1] = rs.getString(2);
      }
      st.close();

      VdbParamList paramList = new VdbParamList();

      // These two parameter names are bound in this order as the arguments of the InitParamGet
      // query.
      paramList.addItem("log_archive_dest");
      paramList.addItem("log_archive_format");
      st = createStatement(this.sqlList.getSQLItem("InitParamGet"), paramList);

      rs = executeQuery(st);
      k = 0;
      while (rs.next())
      {
        arcInfo[(2 + k)] = rs.getString(1);
        k++;
      }

      st.close();
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VdbLostConnectionException");
      throw new VboInitFailureException(0, e.reason, new String[0]);
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE.out("VdbSQLException");
      throw new VboInitFailureException(0, ex.reason, new String[0]);
    }

    return arcInfo;
  }

  /**
   * Builds the banner in two steps. The rows of GetBanner are joined, each followed by "\n". Then
   * a sentence naming the enabled options from the inline V$OPTION query is appended. Without a
   * real connection it returns "".
   */
  public String getBanner() throws VboInitFailureException
  {
    String banner = "";

    if (!getSession().isRealConnection())
    {
      return banner;
    }
    try
    {
      VdbStatement st = createStatement(this.sqlList.getSQLItem("GetBanner"));
      VdbResultSet rs = executeQuery(st);

      while (rs.next())
      {
        banner = banner + rs.getString(1) + "\n";
      }
      st.close();
    }
    catch (VdbLostConnectionException e) {
      throw new VboInitFailureException(0, e.reason, new String[0]);
    }
    catch (VdbSQLException ex)
    {
      throw new VboInitFailureException(0, ex.reason, new String[0]);

    }

    try
    {
      String addl = "";

      String[][] addlStr = null;
      String qry = "SELECT parameter FROM V$OPTION where value='TRUE' and (parameter like 'Objects' or parameter like 'Partitioning' ) ";
      // This overload takes raw SQL and returns rows as arrays; only column 0 of each row is used.
      addlStr = executeQuery(qry);

      if (addlStr.length > 0) {
        banner = banner + "With the ";
      }
    
      // Example with two rows, Objects and Partitioning: the loop makes "Objects, " and the branch
      // below appends "and Partitioning options". The result is "With the Objects, and
      // Partitioning options". One row gives "With the Objects option", and no rows leave the
      // banner unchanged.
      for (int i = 0; i < addlStr.length - 1; i++) {
        addl = addl + addlStr[i][0] + ", ";
      }

      if (addlStr.length > 1)
        addl = addl + "and " + addlStr[(addlStr.length - 1)][0] + " options";
      else if (addlStr.length > 0) {
        addl = addl + addlStr[(addlStr.length - 1)][0] + " option";
      }

      return banner + addl; }
    catch (VdbLostConnectionException e) {
      throw new VboInitFailureException(0, e.reason, new String[0]);
    }
    catch (VdbSQLException ex)
    {
      throw new VboInitFailureException(0, ex.reason, new String[0]);
    }
  }

  protected VboAttributesObject getCurrent()
  {
    return this.current;
  }

  /**
   * Returns 0 (not available), 1 (started), 2 (mounted) or 3 (open).
   */
  public int getDatabaseState()
    throws VboInitFailureException
  {
    // Without a real connection, the state is asked for through VdbJdbcExt using the session
    // credentials. Error 1034, an unknown state text or any exception all yield 0, and
    // current.dbState is not updated on this path.
    if (!getSession().isRealConnection())
    {
      VdbJdbcExt vdbExt = new VdbJdbcExt();
      try {
        vdbExt.getDatabaseStatus(getSession().getUsername(), getSession().getPassword(), getSession().getConnectDescriptor(), getSession().getLoginMode());
        if (vdbExt.errorId == 1034)
          return 0;
        if (vdbExt.state.equals("STARTED"))
          return 1;
        if (vdbExt.state.equals("MOUNTED"))
          return 2;
        if (vdbExt.state.equals("OPEN")) {
          return 3;
        }
      } catch (IllegalArgumentException e) {
        VxxtTRACE.out("IllegalArgumentException...");
      }
      catch (Exception e) {
        VxxtTRACE.out("Exception: " + e.getMessage());
      }

      return 0;
    }

    boolean obsolete8;
    try
    {
      // From version 8.0 on, one status query gives the state directly. A status text other than
      // the three listed leaves dbState as it was, and that value is returned.
      obsolete8 = compareDBVersionTo("8.0") >= 0;
      if (obsolete8) {
        VdbStatement st = createStatement(this.sqlList.getSQLItem("GetDatabaseStatus"));
        VdbResultSet rs = executeQuery(st);

        String status = null;
        if (rs.next())
        {
          status = rs.getString(1);
          // The statement is closed only when a row came back; an empty result goes straight to
          // the 1500 message exception.
          st.close();
          if (status.equals("STARTED")) {
            this.current.dbState = 1;
          }
          else if (status.equals("MOUNTED"))
            this.current.dbState = 2;
          else if (status.equals("OPEN")) {
            this.current.dbState = 3;
          }
          return this.current.dbState;
        }
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", false), new String[0]);
      }
    }
    catch (VdbLostConnectionException ex)
    {
      // A lost connection returns the last cached state rather than failing.
      return this.current.dbState;
    }
    catch (VdbSQLException ex1)
    {
      // The Oracle error code is turned into a state, so for example error 1507 records state 1;
      // codes not mapped leave the cache unchanged.
      processExceptionToSetDBState(ex1.oracleError);
      VxxtTRACE.out("Exception list : " + Integer.toString(ex1.oracleError));
      return this.current.dbState;
    }
    // Before 8.0, three probes run in order: started, mounted, then open. Only whether each
    // succeeds matters, and their results are never read. If all pass, the state is 3. If one
    // fails, its error code sets the state, so a failure with 1219 on the open probe gives 2.
    if (!obsolete8) {
      try {
        VdbStatement st = createStatement(this.sqlList.getSQLItem("IsO7DatabaseStarted"));
        VdbResultSet rs = executeQuery(st);
        st.close();
        st = createStatement(this.sqlList.getSQLItem("IsO7DatabaseMounted"));
        rs = executeQuery(st);
        st.close();
        st = createStatement(this.sqlList.getSQLItem("IsO7DatabaseOpen"));
        rs = executeQuery(st);
        st.close();
        this.current.dbState = 3;
        return this.current.dbState;
      }
      catch (VdbLostConnectionException ex)
      {
        return this.current.dbState;
      }
      catch (VdbSQLException ex1)
      {
        processExceptionToSetDBState(ex1.oracleError);
        return this.current.dbState;
      }
    }
    return this.current.dbState;
  }

  protected VboObjectImpl getImplObject(VboObject actual)
  {
    // Unwraps a tie to its delegate; the argument must be a _tie_PrvboiOPS or the cast throws.
    return ((VboObjectImpl)((_tie_PrvboiOPS)actual)._delegate());
  }

  /**
   * From version 8.0 the message has a date and a time, as in "Instance last started on D at T".
   * The older query supplies only the first part. An empty result throws with message 1500, and
   * without a real connection the method returns "".
   */
  public String getInstanceStartupTime()
    throws VboInitFailureException
  {
    if (!getSession().isRealConnection())
      return "";
    try
    {
      boolean obsolete8 = compareDBVersionTo("8.0") >= 0;

      if (obsolete8) {
        VdbStatement st = createStatement(this.sqlList.getSQLItem("InstanceStartupTime"));
        VdbResultSet rs = executeQuery(st);

        if (rs.next())
        {
          String msg = "Instance last started on " + rs.getString(1) + 
            " at " + rs.getString(2);
          st.close();
          return msg;
        }
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", false), new String[0]);
      }

      VdbStatement st = createStatement(this.sqlList.getSQLItem("InstanceStartupTimeForO7"));
      VdbResultSet rs = executeQuery(st);

      if (rs.next())
      {
        String msg = "Instance last started on " + rs.getString(1);
        st.close();
        return msg;
      }
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", false), new String[0]);
    }
    catch (VdbLostConnectionException e) {
      throw new VboInitFailureException(0, e.reason, new String[0]);
    }
    catch (VdbSQLException ex)
    {
      throw new VboInitFailureException(0, ex.reason, new String[0]);

    }
  }

  protected VboAttributesObject getOriginal()
  {
    return this.original;
  }

  /**
   * Returns two parallel texts, one line per row. Slot 0 holds the names and slot 1 the sizes, so
   * a row ("A", "64") adds "A\n" to slot 0 and "64 KBytes\n" to slot 1.
   */
  public String[] getSGA() throws VboInitFailureException
  {
    String[] arcInfo = new String[2];

    arcInfo[0] = "";
    arcInfo[1] = "";

    if (!getSession().isRealConnection())
      return arcInfo;
    try
    {
      VdbStatement st = createStatement(this.sqlList.getSQLItem("GetSGA"));
      VdbResultSet rs = executeQuery(st);

      while (rs.next())
      {
        String msg = rs.getString(1);
        arcInfo[0] += msg;
        arcInfo[0] += "\n";
        String sz = rs.getString(2) + " KBytes\n";
        arcInfo[1] += sz;
      }

      st.close();
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VdbLostConnectionException");
      throw new VboInitFailureException(0, e.reason, new String[0]);
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE.out("VdbSQLException");
      String errstr = ex.reason;
      if ((ex.reason.equals("")) && (ex.oracleError == 1034))
      {
        errstr = "ORACLE not available";
      }
      throw new VboInitFailureException(0, errstr, new String[0]);
    }

    return arcInfo;
  }

  public VboObject getTieObject()
  {
    // Each call makes a new tie that wraps this object.
    return new _tie_PrvboiOPS((PrvboiOPSOperations)this);
  }

  public int getToDatabaseState()
  {
    // Reads only the cached value and runs no query; call getDatabaseState first for a fresh one.
    return this.current.dbState;
  }

  protected void initFromDataSource(int initLevel) throws VboInitFailureException
  {
    // Only bit 0x1 is tested. An initLevel of 3 runs initGeneral, while 2 does nothing.
    if ((initLevel & 0x1) > 0)
      initGeneral();
  }

  protected final void initGeneral()
    throws VboInitFailureException
  {
    getDatabaseState();
  }

  protected void internalCompare(VboAttributesObject workCopy, VboAttributesObject original, VbzuDiffCollection collection)
  {
    // Adds no entries to the collection in any case, so no differences are ever reported.
    if ((workCopy == null) || (original == null)) return;
  }

  /**
   * Opens a repository session only to test that one can be obtained, then closes it at once. A
   * null session or any lost-connection or SQL error gives false.
   */
  public boolean isRepositorySession()
  {
    try {
      VdbAutoCommitSession s = null;
      s = getDBServer().getRepositorySession(false);
      if (s != null)
      {
        s.close();
        s = null;
        return true;
      }
    }
    catch (VdbLostConnectionException e) {
    }
    catch (VdbSQLException ex) {
    }
    return false;
  }

  public void mount()
    throws VboDataSourceUpdateException
  {
    // With a real connection the InstanceMount DDL runs with no parameters. Otherwise the session
    // starts the database with mode 2, where open below uses mode 4.
    if (getSession().isRealConnection()) {
      VdbParamList paramList = new VdbParamList();
      try {
        executeDDL(this.sqlList.getSQLItem("InstanceMount"), paramList);
      }
      catch (VdbLostConnectionException e) {
        VxxtTRACE.out("Exception from database mount : " + e.reason);
        throw new VboDataSourceUpdateException(0, e.reason, new String[] { "" });
      }
      catch (VdbSQLException ex) {
        VxxtTRACE.out("Exception from database mount : " + ex.reason);
        throw new VboDataSourceUpdateException(0, ex.reason, new String[] { "e.sqlStmt" });

      }

    }
    else
    {
      try
      {
        getSession().startupDB("", false, false, 2);
      }
      catch (IllegalArgumentException e) {
        VxxtTRACE.out("Exception from startupDB");
        throw new VboDataSourceUpdateException(0, "startup failed", new String[] { "" });
      }
      catch (Exception e) {
        VxxtTRACE.out("Exception from startupDB");
        // Falls back to "startup failed" when the exception has no message, so the thrown
        // exception always carries text.
        throw new VboDataSourceUpdateException(0, e.getMessage() != null ? e.getMessage() : "startup failed", new String[] { "" });
      }
    }
  }

  public void open(String openOption)
    throws VboDataSourceUpdateException
  {
    if (getSession().isRealConnection()) {
      VdbParamList paramList = new VdbParamList();
      // The open option is the only parameter bound into the InstanceOpen DDL.
      paramList.addItem(openOption);
      try {
        executeDDL(this.sqlList.getSQLItem("InstanceOpen"), paramList);
      }
      catch (VdbLostConnectionException e) {
        VxxtTRACE.out("Exception from database open : " + e.reason);
        throw new VboDataSourceUpdateException(0, e.reason, new String[] { "" });
      }
      catch (VdbSQLException ex) {
        VxxtTRACE.out("Exception from database open : " + ex.reason);
        throw new VboDataSourceUpdateException(0, ex.reason, new String[] { "e.sqlStmt" });

      }

    }
    else
    {
      try
      {
        getSession().startupDB("", false, false, 4);
      }
      catch (IllegalArgumentException e) {
        VxxtTRACE.out("Exception from startupDB");
        throw new VboDataSourceUpdateException(0, "startup failed", new String[] { "" });
      }
      catch (Exception e) {
        VxxtTRACE.out("Exception from startupDB");
        throw new VboDataSourceUpdateException(0, e.getMessage() != null ? e.getMessage() : "startup failed", new String[] { "" });
      }
    }
  }

  void processExceptionToSetDBState(long ocierrcode)
  {
    // Codes other than these three leave dbState untouched.
    if (ocierrcode == 1034L)
      this.current.dbState = 0;
    else if (ocierrcode == 1507L)
      this.current.dbState = 1;
    else if (ocierrcode == 1219L)
      this.current.dbState = 2;
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    // Always throws, so this object can never be removed through this call.
    throw new VboDataSourceUpdateException(0, "Parallel Server cannot be removed!", new String[] { "" });
  }

  protected void saveSelectiveState(int mask)
  {
    super.saveSelectiveState(mask);
  }

  public void setAutomaticArchival(String isAuto)
    throws VboDataSourceUpdateException
  {
    // Unlike mount and open, this and the log-mode and archive methods below run their DDL with no
    // real-connection check.
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(isAuto);
    try
    {
      executeDDL(this.sqlList.getSQLItem("AutomaticArchival"), paramList);
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("Exception from database setDatabaseLogMode : " + e.reason);
      throw new VboDataSourceUpdateException(0, e.reason, new String[] { "" });
    }
    catch (VdbSQLException ex) {
      VxxtTRACE.out("Exception from database setDatabaseLogMode : " + ex.reason);
      throw new VboDataSourceUpdateException(0, ex.reason, new String[] { "e.sqlStmt" });
    }
  }

  protected void setCurrent(VboAttributesObject s)
  {
    this.current = ((PrvboiOPSAttributes)s);
  }

  public void setDatabaseLogMode(String mode)
    throws VboDataSourceUpdateException
  {
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(mode);
    try
    {
      executeDDL(this.sqlList.getSQLItem("SetDatabaseLogMode"), paramList);
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("Exception from database setDatabaseLogMode : " + e.reason);
      throw new VboDataSourceUpdateException(0, e.reason, new String[] { "" });
    }
    catch (VdbSQLException ex) {
      VxxtTRACE.out("Exception from database setDatabaseLogMode : " + ex.reason);
      throw new VboDataSourceUpdateException(0, ex.reason, new String[] { "e.sqlStmt" });

    }

  }

  public void setManualArchival(String thread, String dest)
    throws VboDataSourceUpdateException
  {
    VdbParamList paramList = new VdbParamList();

    // Bound in this order: the thread first, then the destination clause.
    paramList.addItem(thread);
    // quotes in the destination are doubled so it stays one SQL literal
    String allDest = "TO '" + (dest == null ? null : dest.replace("'", "''")) + "'";
    paramList.addItem(allDest);
    try
    {
      executeDDL(this.sqlList.getSQLItem("SystemArchiveLog"), paramList);
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("Exception from database setManualArchival : " + e.reason);
      throw new VboDataSourceUpdateException(0, e.reason, new String[] { "" });
    }
    catch (VdbSQLException ex) {
      VxxtTRACE.out("Exception from database setManualArchival : " + ex.reason);
      throw new VboDataSourceUpdateException(0, ex.reason, new String[] { "e.sqlStmt" });
    }
  }

  protected void setOriginal(VboAttributesObject s)
  {
    this.original = ((PrvboiOPSAttributes)s);
  }

  public void setToDatabaseState(int state)
  {
    this.current.dbState = state;
  }

  /**
   * Only option is passed to the session. An IllegalArgumentException becomes "shutdown failed",
   * and any other exception passes its own message on.
   */
  public void shutdown(int option, String sqlStmt)
    throws VboDataSourceUpdateException
  {
    try
    {
      getSession().shutdownDB(option);
    } catch (IllegalArgumentException e) {
      throw new VboDataSourceUpdateException(0, "shutdown failed", new String[] { "" });
    }
    catch (Exception e) {
      throw new VboDataSourceUpdateException(0, e.getMessage(), new String[] { "" });
    }
  }

  public void startup(String parameterFile, boolean force, boolean restrict, int mode)
    throws VboDataSourceUpdateException
  {
    try
    {
      // Passes all four arguments to the session unchanged. Failures are wrapped like those in
      // mount and open, with "startup failed" used when no message is present.
      getSession().startupDB(parameterFile, force, restrict, mode);
    }
    catch (IllegalArgumentException e) {
      VxxtTRACE.out("Exception from startupDB");
      throw new VboDataSourceUpdateException(0, "startup failed", new String[] { "" });
    }
    catch (Exception e) {
      VxxtTRACE.out("Exception from startupDB");
      throw new VboDataSourceUpdateException(0, e.getMessage() != null ? e.getMessage() : "startup failed", new String[] { "" });
    }
  }

  /**
   * Does nothing, so it never throws any of its declared exceptions.
   */
  public void updateDataSource(boolean allRecords)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
  }

  /**
   * Performs no checks and never throws VboValidateException.
   */
  protected void validate()
    throws VboValidateException
  {
  }
}
