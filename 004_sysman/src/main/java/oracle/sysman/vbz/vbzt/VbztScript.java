package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Random;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxx.UnicodeByteInputStream;

/**
 * Builds a generated script as rows in a script pool, one row per line, keyed by deployment id,
 * running line number, step number, line type and window. Call startSaveScript before any add or
 * put method and finishSaveScript last.
 */
public class VbztScript
{

  // used to comprise the different types of workitems
  public static String SQL = "SQL";               // executable sql statement
  public static String COMMENT = "COMMENT";       // comment line
  public static String PROCEED = "PROCEED";       // from the left deployment to the right deployment
  public static String REVERT = "REVERT";         // from the right deployment to the left deployment
  public static String NO_OP = "NO-OP";           // an empty set of statements
  public static String CLEANUP = "CLEANUP";       // cleanup statements
  public static String EXEC = "EXEC";             // os level commands
  public static String CHANGE_USER = "CHANGE USER";
  public static String RESET_USER = "RESET USER";
  public static String PLSQL = "PLSQL";
  public static String COPY_DATA = "COPY DATA";   // copy data from one db to another
  public static String COMMIT = "COMMIT";         // commit transaction
  public static String ERROR = "ERROR";           // script error notification
  public static String TCL = "TCL";               // tcl statement
  public static String SETUP = "SETUP";           // setup commands
  public static String HANDLER = "HANDLER";       // additional handler routines

  // for deferred items
  private static String DEFER = "DEFER";

  /**
   * Deferred types are the base type plus " DEFER", so isDeferred only has to test the suffix;
   * SQL_DEFER is "SQL DEFER".
   */
  public static String SQL_DEFER = SQL + " " + DEFER;
  public static String COMMENT_DEFER = COMMENT + " " + DEFER;

  // bit values to describe examine a step and describe the additional
  // required commands to treat the step
  public static int COMMIT_STEP_FLAG = 0x00000002;

  // if this flag is on, this bit requires a "change user" statement before the proceed statement
  public static int CHANGE_USER_PROCEED_STEP_FLAG = 0x00000004;

  // if this flag is on, this bit requires a "change user" statement before the revert statement
  public static int CHANGE_USER_REVERT_STEP_FLAG = 0x00000008;

  /**
   * Combined mask with both change-user bits set (0x0C); the four-argument putStep passes it so
   * both proceed and revert get a change user line.
   */
  public static int CHANGE_USER_STEP_FLAG = CHANGE_USER_PROCEED_STEP_FLAG
      | CHANGE_USER_REVERT_STEP_FLAG;

  // if this flag is on, this bit requires a "reset user" statement before the proceed statement
  public static int RESET_USER_PROCEED_STEP_FLAG = 0x00000010;

  // if this flag is on, this bit requires a "reset user" statement before the revert statement
  public static int RESET_USER_REVERT_STEP_FLAG = 0x00000020;

  public static int RESET_USER_STEP_FLAG = RESET_USER_PROCEED_STEP_FLAG
      | RESET_USER_REVERT_STEP_FLAG;

  /**
   * Stays null until init is called; every putComment method and finishSaveScript read messages
   * through it.
   */
  private MessageBundle m_msgs = null;
  protected int m_steps;
  /**
   * Starts at 1 and only grows, so each handler id is unique within one script.
   */
  private int m_handlerId = 1; // this is a continuous numbering of handlers in a script
  protected boolean m_scriptErrorOccurred = false;

  VdbAutoCommitSession m_sess = null;
  /**
   * Shared line counter for every window, not only setup; each saved line takes the next number,
   * so order across windows is the order of the calls.
   */
  int m_setupLineNo = 0; // current script line in the setup larea
  VdbStatement m_scriptItem = null; // sql statement for inserting an item into the script pool
  int m_cpId = 0; //comparison plan id for this compilation
  int m_deploymentId = 0; //deployment id for this compilation

  // helpers that add a single line of a given type to a window of the script
  protected void addChangeUser(String window, String user) throws VdbSQLException,
      VdbLostConnectionException
  {
    // Each add helper tags its line with the current m_steps, so callers must set m_steps first,
    // as bodyHandler does.
    VbztStepEntry entry = new VbztStepEntry(CHANGE_USER, user, m_steps);
    saveScriptLine(entry, window);
  }

  protected void addCopyData(String window, String text) throws VdbSQLException,
      VdbLostConnectionException
  {
    VbztStepEntry entry = new VbztStepEntry(COPY_DATA, text, m_steps);
    saveScriptLine(entry, window);
  }

  protected void addExec(String window, String text) throws VdbSQLException,
      VdbLostConnectionException
  {
    VbztStepEntry entry = new VbztStepEntry(EXEC, text, m_steps);
    saveScriptLine(entry, window);
  }

  /**
   * Reserves the next handler id and writes its "set <key> handler_<id>" setup line; the caller
   * then passes the same id to putHandlerStep.
   */
  public int addHandlerEntry(String key) throws VdbLostConnectionException, VdbSQLException
  {
    // hand out an id,
    int id = m_handlerId++;
    addHandlerEntry(key, id);
    return id;
  }

  public void addHandlerEntry(String key, int id) throws VdbLostConnectionException, VdbSQLException
  {
    // Setup lines always use step 0 and bypass saveScriptLine, so no empty-text check applies
    // here.
    saveLine(m_sess, m_scriptItem, m_setupLineNo, 0, TCL, "set " + key + " handler_" + id, SETUP);
    m_setupLineNo++;
  }

  protected void addOraCommit(String window) throws VdbSQLException, VdbLostConnectionException
  {
    VbztStepEntry entry = new VbztStepEntry(COMMIT, COMMIT, m_steps);
    saveScriptLine(entry, window);
  }

  //tools to append entries to the different area of the script.
  //design is to use different method for each type.

  //type can be SQL or SQL_DEFER
  protected void addOraSql(String window, String text, String type) throws VdbSQLException,
      VdbLostConnectionException
  {
    VbztStepEntry entry = new VbztStepEntry(type, text, m_steps);
    saveScriptLine(entry, window);
  }

  protected void addPlSql(String window, String text) throws VdbSQLException,
      VdbLostConnectionException
  {
    VbztStepEntry entry = new VbztStepEntry(PLSQL, text, m_steps);
    saveScriptLine(entry, window);
  }

  protected void addResetUser(String window) throws VdbSQLException, VdbLostConnectionException
  {
    // A single space keeps the text non-empty; saveScriptLine drops zero-length text, which would
    // lose the reset line.
    VbztStepEntry entry = new VbztStepEntry(RESET_USER, " ", m_steps);
    saveScriptLine(entry, window);
  }

  protected void addTCL(String window, String text) throws VdbSQLException,
      VdbLostConnectionException
  {
    VbztStepEntry entry = new VbztStepEntry(TCL, text, m_steps);
    saveScriptLine(entry, window);
  }

  protected void bodyCleanup(String type, String text) throws VdbSQLException,
      VdbLostConnectionException
  {
    bodyCleanup(type, text, 0);
  }

  protected void bodyCleanup(String type, String text, int options) throws VdbSQLException,
      VdbLostConnectionException
  {
    boolean doCommit = ((options & COMMIT_STEP_FLAG) != 0);
    // Types are compared with ==, so callers must pass these constants themselves; an equal string
    // built elsewhere matches no branch.
    if (type == SQL || type == SQL_DEFER)
    {
      addOraSql(CLEANUP, text, type);

      if (doCommit)
      {
        addOraCommit(CLEANUP);
      }
    }
    else if (type == EXEC)
    {
      addExec(CLEANUP, text);
    }
    else if (type == COPY_DATA)
    {
      addCopyData(CLEANUP, text);
    }
  }

  /**
   * Writes a handler body numbered by handlerIndex, not by the script step. It uses only the
   * proceed user flags, and other types fall back to EXEC.
   */
  protected void bodyHandler(int handlerIndex, String type, String text, int options, String user)
      throws VdbSQLException, VdbLostConnectionException
  {
    boolean doChangeUser = ((options & CHANGE_USER_PROCEED_STEP_FLAG) != 0);
    boolean doResetUser = ((options & RESET_USER_PROCEED_STEP_FLAG) != 0);
    boolean doCommit = ((options & COMMIT_STEP_FLAG) != 0);

    int oldSteps = m_steps;
    // m_steps is borrowed to carry the handler number into the add helpers and is put back below.
    // An exception from a save leaves it holding the handler index.
    m_steps = handlerIndex;

    // Null text or NO_OP writes a placeholder line, so the window still has an entry for this
    // number.
    if ((text == null) || (type == NO_OP))
    {
      VbztStepEntry entry = new VbztStepEntry(NO_OP, " ", m_steps);
      saveScriptLine(entry, HANDLER);
    }
    else
    {
      if ((type == SQL) || (type == SQL_DEFER))
      {
        // Change user wins over reset user when both bits are set; only SQL types get these user
        // lines and the commit.
        if (doChangeUser)
        {
          addChangeUser(HANDLER, user);
        }
        else if (doResetUser)
        {
          addResetUser(HANDLER);
        }

        addOraSql(HANDLER, text, type);

        if (doCommit)
        {
          addOraCommit(HANDLER);
        }
      }
      else if (type == COPY_DATA)
      {
        addCopyData(HANDLER, text);
      }
      else if (type == PLSQL)
      {
        addPlSql(HANDLER, text);
      }
      else if (type == TCL)
      {
        addTCL(HANDLER, text);
      }
      else
      {
        addExec(HANDLER, text);
      }
    }
    // reset the step number to the original value
    m_steps = oldSteps;
  }

  /**
   * Unlike bodyHandler there is no TCL branch here, so a TCL step is written as EXEC.
   */
  protected void bodyProceed(String type, String text, int options, String user)
      throws VdbSQLException, VdbLostConnectionException
  {
    boolean doChangeUser = ((options & CHANGE_USER_PROCEED_STEP_FLAG) != 0);
    boolean doResetUser = ((options & RESET_USER_PROCEED_STEP_FLAG) != 0);
    boolean doCommit = ((options & COMMIT_STEP_FLAG) != 0);

    if ((text == null) || (type == NO_OP))
    {
      VbztStepEntry entry = new VbztStepEntry(NO_OP, " ", m_steps);
      saveScriptLine(entry, PROCEED);
    }
    else
    {
      if ((type == SQL) || (type == SQL_DEFER))
      {
        if (doChangeUser)
        {
          addChangeUser(PROCEED, user);
        }
        else if (doResetUser)
        {
          addResetUser(PROCEED);
        }

        addOraSql(PROCEED, text, type);

        if (doCommit)
        {
          addOraCommit(PROCEED);
        }
      }
      else if (type == COPY_DATA)
      {
        addCopyData(PROCEED, text);
      }
      else if (type == PLSQL)
      {
        addPlSql(PROCEED, text);
      }
      else
      {
        addExec(PROCEED, text);
      }
    }
  }

  protected void bodyRevert(String type, String text, int options, String user)
      throws VdbSQLException, VdbLostConnectionException
  {
    // Revert reads the revert-specific user bits; the commit bit is shared with proceed.
    boolean doChangeUser = ((options & CHANGE_USER_REVERT_STEP_FLAG) != 0);
    boolean doResetUser = ((options & RESET_USER_REVERT_STEP_FLAG) != 0);
    boolean doCommit = ((options & COMMIT_STEP_FLAG) != 0);

    if ((text == null) || (type == NO_OP))
    {
      VbztStepEntry entry = new VbztStepEntry(NO_OP, " ", m_steps);
      saveScriptLine(entry, REVERT);
    }
    else
    {
      if ((type == SQL) || (type == SQL_DEFER))
      {
        if (doChangeUser)
        {
          addChangeUser(REVERT, user);
        }
        else if (doResetUser)
        {
          addResetUser(REVERT);
        }

        addOraSql(REVERT, text, type);

        if (doCommit)
        {
          addOraCommit(REVERT);
        }
      }
      else if (type == COPY_DATA)
      {
        addCopyData(REVERT, text);
      }
      else if (type == PLSQL)
      {
        addPlSql(REVERT, text);
      }
      else
      {
        addExec(REVERT, text);
      }
    }
  }

  public void finishSaveScript() throws VdbSQLException, VdbLostConnectionException
  {
    try
    {
      if (m_scriptErrorOccurred)
      {
        // On a generation error, an errorExit line goes into the ERROR window after all other
        // lines.
        String errorMsg = m_msgs.getMessage("3321", false);
        String param = "errorExit \"" + errorMsg + "\"";
        saveLine(m_sess, m_scriptItem, m_setupLineNo, 0, TCL, param, ERROR);
      }
      // The counter advances even when no error line was written.
      m_setupLineNo++;
    }
    finally
    {
      if (m_scriptItem != null)
      {
        // Runs even when saving the error line fails, so the prepared statement is released
        // exactly once here.
        m_scriptItem.close();
      }
    }
  }

  // general code for finishing up a step.
  // currently this has no implementation.
  public void finishStep()
  {
  }

  public static String getLoadText(String tableName)
  {
    // Example: tableName "EMP" gives "sqlldr userid=$connect_str data=EMP.dat control=EMP.ctl";
    // $connect_str is left for the script runtime.
    return "sqlldr userid=$connect_str data=" + tableName + ".dat " + "control=" + tableName + ".ctl";
  }

  public int getStepNo()
  {
    return m_steps;
  }

  public static String getUnloadText(String schemaName, String tableName)
  {
    return "unloader $connect_str " + schemaName + "." + tableName;
  }

  // full init of the variables
  public void init(MessageBundle msgs)
  {
    m_msgs = msgs;
    m_steps = 0;
  }

  public static boolean isDeferred(String stmtType)
  {
    // Throws on null stmtType.
    return stmtType.endsWith(DEFER);
  }

  // the following putComment<Window> methods add a comment line to the given window of the script.

  public void putCommentCleanup(VbztComment comment) throws VdbSQLException,
      VdbLostConnectionException
  {
    String cmtLine = "-- " + comment.getMessage(m_msgs);
    // Cleanup and script comments use step 0; handler comments use the handler label.
    VbztStepEntry entry = new VbztStepEntry(COMMENT, cmtLine, 0);
    saveScriptLine(entry, CLEANUP);
  }

  public void putCommentHandler(int handlerLabel, VbztComment comment) throws VdbSQLException,
      VdbLostConnectionException
  {
    String cmtLine = "-- " + comment.getMessage(m_msgs);
    VbztStepEntry entry = new VbztStepEntry(COMMENT, cmtLine, handlerLabel);
    saveScriptLine(entry, HANDLER);
  }

  public void putCommentProceed(int stepNo, VbztComment comment) throws VdbSQLException,
      VdbLostConnectionException
  {
    putCommentProceed(stepNo, comment, false);
  }

  public void putCommentProceed(int stepNo, VbztComment comment, boolean deferred)
      throws VdbSQLException, VdbLostConnectionException
  {
    String cmtLine = "-- " + comment.getMessage(m_msgs);
    // A deferred comment is tagged COMMENT_DEFER so it is grouped with deferred SQL of the same
    // step.
    String stmtType = (deferred ? COMMENT_DEFER : COMMENT);
    VbztStepEntry entry = new VbztStepEntry(stmtType, cmtLine, stepNo);
    saveScriptLine(entry, PROCEED);
  }

  public void putCommentRevert(int stepNo, VbztComment comment) throws VdbSQLException,
      VdbLostConnectionException
  {
    putCommentRevert(stepNo, comment, false);
  }

  public void putCommentRevert(int stepNo, VbztComment comment, boolean deferred)
      throws VdbSQLException, VdbLostConnectionException
  {
    String cmtLine = "-- " + comment.getMessage(m_msgs);
    String stmtType = (deferred ? COMMENT_DEFER : COMMENT);
    VbztStepEntry entry = new VbztStepEntry(stmtType, cmtLine, stepNo);
    saveScriptLine(entry, REVERT);
  }

  public void putCommentScript(VbztComment comment) throws VdbSQLException,
      VdbLostConnectionException
  {
    if (comment != null)
    {
      String cmtLine = "-- " + comment.getMessage(m_msgs);
      VbztStepEntry entry = new VbztStepEntry(COMMENT, cmtLine, 0);
      // Null comments are skipped here only; the other putComment methods dereference the comment
      // directly.
      saveScriptLine(entry, COMMENT);
    }
  }

  public void putHandlerStep(int handlerNo, int option, Vector comments, String type,
      String text, int flags, String user) throws VdbSQLException, VdbLostConnectionException
  {

    // bail if there is no text
    if (text == null || text.equals(""))
    {
      return;
    }

    if (comments != null)
    {
      Enumeration e = comments.elements();
      while (e.hasMoreElements())
      {
        VbztComment com = (VbztComment) e.nextElement();
        // Comments go to the HANDLER window under the handler number, beside the handler body.
        putCommentHandler(handlerNo, com);
      }
    }

    bodyHandler(handlerNo, type, text, flags, user);
  }

  public int putStep(Vector comments, String stmt_proceed) throws VdbSQLException,
      VdbLostConnectionException
  {
    return putStep(comments, stmt_proceed, null);
  }

  public int putStep(Vector comments, String stmt_proceed, String stmt_revert)
      throws VdbSQLException, VdbLostConnectionException
  {
    return putStep(comments, SQL, stmt_proceed, SQL, stmt_revert, 0, null);
  }

  public int putStep(Vector comments, String stmt_proceed, String stmt_revert, int options,
      String user) throws VdbSQLException, VdbLostConnectionException
  {
    return putStep(comments, SQL, stmt_proceed, SQL, stmt_revert, options, user);
  }

  public int putStep(Vector comments, String stmt_proceed, String stmt_revert, String user)
      throws VdbSQLException, VdbLostConnectionException
  {
    // A user given this way sets both change-user bits, so both directions switch user.
    return putStep(comments, SQL, stmt_proceed, SQL, stmt_revert, CHANGE_USER_STEP_FLAG, user);
  }

  public int putStep(Vector comments, String stmt_proProoed, String stmt_proceed,
      String stmt_revType, String stmt_revert) throws VdbSQLException,
      VdbLostConnectionException
  {
    return putStep(comments, stmt_proProoed, stmt_proceed, stmt_revType, stmt_revert, 0, null);
  }

  // This is the really function and all other putStep functions end up calling it.
  int putStep(Vector comments, String stmt_proProType, String stmt_proceed, String stmt_revType,
      String stmt_revert, int options, String user) throws VdbSQLException,
      VdbLostConnectionException
  {
    // bail if there is no work to be done here
    if (stmt_proceed != null && stmt_proceed.equals(""))
    {
      stmt_proceed = null;
    }

    if (stmt_revert != null && stmt_revert.equals(""))
    {
      stmt_revert = null;
    }

    // Empty strings count as absent; with neither side present the step number is not used and the
    // current one is returned unchanged.
    if ((stmt_proceed == null) && (stmt_revert == null))
    {
      return m_steps;
    }

    // Comments and both bodies share this new number; e.g. from 3, all lines of this step carry 4.
    m_steps++;

    if (comments != null)
    {
      Enumeration e = comments.elements();
      while (e.hasMoreElements())
      {
        VbztComment com = (VbztComment) e.nextElement();
        putCommentProceed(m_steps, com);
      }
    }

    // create the actual script body.
    bodyProceed(stmt_proProType, stmt_proceed, options, user);
    // A missing side still gets a NO_OP line, keeping proceed and revert paired per step.
    bodyRevert(stmt_revType, stmt_revert, options, user);

    return m_steps;
  }

  // writes a single line into the script pool through the prepared statement
  protected void saveLine(VdbAutoCommitSession sess, VdbStatement scriptStmt, int setupline,
      int stepNo, String aType, String aLine, String aWindow) throws VdbSQLException,
      VdbLostConnectionException
  {
    scriptStmt.clearParameters();
    scriptStmt.bindParameter(m_deploymentId);
    scriptStmt.bindParameter(setupline);
    scriptStmt.bindParameter(stepNo);
    scriptStmt.bindParameter(aType);
    scriptStmt.bindParameter(aWindow);
    // The line is bound as a stream of its char length, so aLine must be non-null.
    scriptStmt.bindUnicodeStream(new UnicodeByteInputStream(aLine), aLine.length());
    sess.executeDML(scriptStmt);

  }

  // save the contents to the db script storage
  public void saveScriptLine(VbztStepEntry line, String window) throws VdbSQLException,
      VdbLostConnectionException
  {
    // do nothing if there is nothing there
    if (line.m_text.length() == 0)
    {
      return;
    }

    saveLine(m_sess, m_scriptItem, m_setupLineNo, line.m_stepNo, line.m_lineType, line.m_text,
        window);
    m_setupLineNo++;
  }

  public void setScriptGenError(boolean bool)
  {
    m_scriptErrorOccurred = bool;
  }

  public void startSaveScript(VbztSQLList sqlList, VdbAutoCommitSession sess,
      int deploymentId, int planId) throws VdbSQLException, VdbLostConnectionException
  {

    m_sess = sess;
    m_setupLineNo = 0;

    m_deploymentId = deploymentId;
    m_cpId = planId;

    //prepare sql for record insetion in script pool:
    m_scriptItem = null;
    // Replaces any earlier statement without closing it; a second start before finish leaves the
    // first open.
    m_scriptItem = ((VdbSession) sess).createStatement(((VdbSQLList) sqlList).getSQLItem(
        "SaveScriptLine").getStatement());

    // save out common stuff to script - random # generation, plan id.
    Random randomizer = new Random();
    // A random id is written into each script's setup, so two runs of the same plan get different
    // SCRIPTID values.
    String param = "set SCRIPTID " + randomizer.nextLong();
    saveLine(m_sess, m_scriptItem, m_setupLineNo, 0, TCL, param, SETUP);
    m_setupLineNo++;

    param = "set PLANID " + m_cpId;
    saveLine(m_sess, m_scriptItem, m_setupLineNo, 0, TCL, param, SETUP);
    m_setupLineNo++;
  }

  public void startStep()
  {
    m_steps++;
  }
}
