/*
 * Turns the settings of a recovery job into RMAN command text and a readable summary. Setters
 * write into the `current` attribute object, and saveSelectiveState copies it field by field into
 * `original`. getRManCommand calls getCommand, which chooses either a block media recovery command
 * or a sequence of offline, restore, recover and online steps, then hands the text to
 * setRManCommand. Datafile, tablespace and corruption lists are queried from the target, and the
 * DBID comes from the repository; the corruption list stays cached after its first read. Every
 * accessor calls checkInit(1), so initFromDataSource must first run with bit 1 set, which calls
 * initGeneral and setInit(1).
 */
package oracle.sysman.vbo.vbor;

import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The recover job object keeps two attribute snapshots and exposes them to the base class through
 * getCurrent, getOriginal, setCurrent and setOriginal. Command generation reads only the current
 * snapshot.
 */
public class VborRecoverObjectImpl extends VborCreateJobObjectImpl implements VborRecoverObjectOperations
{
  /**
   * The bundle is built once during construction, after the superclass constructor returns, with
   * whatever getLocale() gives at that moment. It is never rebuilt in this class, and it supplies
   * both the job type text and every summary line.
   */
  private
      MessageBundle m_msgBundle = new MessageBundle("Vbor", getLocale());
  /**
   * Supplies the named SQL items used here: "allDatafileNameAndNumber", "TablespaceNamesList",
   * "getCorruptionList" and "getDBIDFromRepository".
   */
  private
      VborRecoverObjectSQLList sqlList = new VborRecoverObjectSQLList();
  /**
   * Snapshot written only by saveSelectiveState (bit 1) or replaced wholesale through setOriginal;
   * command generation never reads it.
   */
  private
      VborRecoverObjectAttributes original = new VborRecoverObjectAttributes();
  /**
   * The live attributes that every getter and setter works on. getCurrent and getCurrentAttr
   * return this same object, typed differently, and setCurrent swaps it out.
   */
  private
      VborRecoverObjectAttributes current = new VborRecoverObjectAttributes();
  private
      VdbAutoCommitSession m_session;

  /**
   * TIME, SCN and LOGSEQ are matched with equals() against recoverUntilType, restoreALFromType and
   * restoreALUntilType. Any other value, including NONE, adds no clause for that criterion.
   */
  private static
      String TIME   = "TIME";
  private static
      String SCN    = "SCN";
  private static
      String LOGSEQ = "LOGSEQ";
  /**
   * An empty type string means "no criterion". For archive log restores it also moves the thread
   * clause onto the "from sequence" part, as getRestoreCommand shows.
   */
  private static
      String NONE   = "";

  /**
   * getRecoverUntilDate reuses this object on every call, overwriting its fields from current.
   * setRecoverUntilDate stores the caller's own object here, so that object is later overwritten
   * in place too.
   */
  private
      VborDate              m_recoverUntilDate;
  /**
   * Stays null until the first getCorruptionList call. After that the same array is returned, and
   * nothing in this class clears it, so later corruptions are not picked up.
   */
  private
      VborCorruptionItem [] m_corruptionList;

  // default constructor
  public VborRecoverObjectImpl()
  {
    // Leaves both attribute objects in their default state; initCreating or initFromDataSource
    // must follow before any checked accessor is used.
    super();
  }

  public VborRecoverObjectImpl(VboDBServerTemp target)
  {
    // Binds the job to the given database server target through the superclass.
    super(target);
  }

  public VborRecoverObjectImpl(boolean p_bDebug)
  {
    // The flag is not stored; this behaves exactly like the no-argument constructor.
    this();
  }

  /**
   * Discards its argument, so calls produce no output.
   */
  private void _debug(String str)
  {

  }

  /* VborRecoverObjectOperations */
  public boolean applyDiff(VbzuDiffEntry vbzudiffentry)
      throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // Inspect the diff and apply it accordingly
    if(super.applyDiff(vbzudiffentry))
    {
      // Only the superclass inspects the diff; no recover-specific attribute is applied here, so
      // whatever the superclass returns is returned unchanged.
      return true;
    }

    // Diff not applied
    return false;
  }

  /**
   * Runs no statement for any num; it only enforces that bit 1 has been initialised.
   */
  protected void doSQL(short num) throws VdbSQLException, VdbLostConnectionException,
                                         VboInsufficientInitException
  {
    checkInit(1);
  }

  /**
   * Returns the destination where restored archived logs are to be stored.
   *
   * @throws VboInsufficientInitException
   */
  public  String getArchivelogDest() throws
      VboInsufficientInitException
  {
    // checkInit(1) uses the same bit that initGeneral passes to setInit, so every checked accessor
    // needs initFromDataSource to have run with bit 1.
    checkInit(1);
    return getCurrentAttr().archivedlogDest;
  }

  /**
   * Accessor for the autobackupFormat attribute
   *
   * @throws VboInsufficientInitException
   */
  public String getAutobackupFormat() throws
      VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().autobackupFormat;
  }

  /**
   * Return an VborBMRDatafileItem array that contains selected attributes of
   *  all datafiles in the database.
   *
   * @throws VboInsufficientInitException
   */
  public
  VborBMRDatafileItem [] getBMRAllDatafileList() throws VboInsufficientInitException
  {
    // The current selection is read first so its block numbers can be carried onto the fresh rows.
    // It must not be null (an empty array works), and this method does not call checkInit.
    VborBMRDatafileItem [] tmpList, bmrDatafileList = getCurrentAttr().bmrDatafileList;

    // The query binds no parameters, so the list stays empty.
    VdbParamList paramList       = new VdbParamList();
    // Counts rows so the returned array is sized exactly to what was read, even when the loop
    // stops early on an error.
    int          count           = 0;
    VdbStatement statement       = null;
    VdbResultSet resultSet;
    Vector       tmpDatafileList = new Vector();

    try
    {
      statement = createStatement(sqlList.getSQLItem("allDatafileNameAndNumber"),paramList);
      resultSet = executeQuery(statement);
      // Column 1 is the datafile name and column 2 its file number; one item is built per row.
      while (resultSet.next())
      {
        count++;
        VborBMRDatafileItem item = new VborBMRDatafileItem();
        item.fileName            = resultSet.getString(1);
        item.fileNum             = resultSet.getInt(2);
        // Datafiles that are not in the current selection keep an empty block list, which
        // getBMRCommand turns into no block numbers.
        item.blockNums           = "";
        // Set the appropriate bmrDatafileList block numbers to the value in
        //   the block number field for the datafile
        for (int i = 0; i < bmrDatafileList.length; i++)
          if (item.fileName.equals(bmrDatafileList[i].fileName))
          {
            // Matching is by exact, case-sensitive name and stops at the first hit. Example:
            // current holds {"/u01/a.dbf", "5,7"}; the row for "/u01/a.dbf" gets "5,7" and every
            // other row keeps "".
            item.blockNums = bmrDatafileList[i].blockNums;
            break;
          }

        tmpDatafileList.addElement(item);
      }
    statement.close();
    }
    catch (VdbLostConnectionException e)
    {
      // Errors are traced and swallowed, so the caller receives whatever rows were collected
      // before the failure, possibly an empty array, and never sees an exception.
      VxxtTRACE.out("VdbLostConnectionException: VborRecoverObjectImpl.getControlfileName: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborRecoverObjectImpl.getControlfileName: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }

    // Copies the Vector into a typed array; count always equals the Vector size here.
    tmpList = new VborBMRDatafileItem[count];
    for (int i = 0; i < count; i++)
      tmpList[i] = (VborBMRDatafileItem)tmpDatafileList.elementAt(i);

    return tmpList;
  }

/**
  * Return an VborBMRTablespaceItem array that contains selected attributes of
  *  all tablespaces in the database.
  *
  * @throws VboInsufficientInitException
 */
public
VborBMRTablespaceItem [] getBMRAllTablespaceList() throws VboInsufficientInitException
{
    // This mirrors getBMRAllDatafileList for tablespaces: every tablespace on the target is
    // listed, and DBAs are carried over from the current selection by name. The current list must
    // be non-null, and checkInit is not called.
    VborBMRTablespaceItem [] tmpList, bmrTablespaceList = getCurrentAttr().bmrTablespaceList;

    VdbParamList    paramList          = new VdbParamList();
    int             count              = 0;
    VdbStatement    statement          = null;
    VdbResultSet    resultSet;
    Vector          tmpTablespaceList  = new Vector();

    try
    {
      // The query binds no parameters and returns the tablespace name in column 1.
      statement = createStatement(sqlList.getSQLItem("TablespaceNamesList"),paramList);
      resultSet = executeQuery(statement);
      while (resultSet.next())
      {
        count++;
        VborBMRTablespaceItem item = new VborBMRTablespaceItem();

        item.tablespaceName = resultSet.getString(1);
        // Tablespaces absent from the current selection get an empty DBA string.
        item.DBAs           = "";

        // Set the appropriate bmrTablespaceList DBAs to the value in
        //   the DBAs field for the current tablespace
        for (int i = 0; i < bmrTablespaceList.length; i++)
        {
          if (item.tablespaceName.equals(bmrTablespaceList[i].tablespaceName))
          {
            // The first entry with an exactly equal name wins, and the DBA string is copied as is,
            // not parsed.
            item.DBAs = bmrTablespaceList[i].DBAs;
            break;
          }
        }

        tmpTablespaceList.addElement(item);
      }

      statement.close();
    }
    catch (VdbLostConnectionException e)
    {
      // As in the datafile version, a lost connection or SQL error yields the partial list
      // collected so far, not an exception.
      VxxtTRACE.out("VdbLostConnectionException: VborRecoverObjectImpl.getControlfileName: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborRecoverObjectImpl.getControlfileName: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }

    // The array is sized to the row count so no trailing null slots appear.
    tmpList = new VborBMRTablespaceItem[count];
    for (int i = 0; i < count; i++) {
      tmpList[i] = (VborBMRTablespaceItem)tmpTablespaceList.elementAt(i);
    }

    return tmpList;
  }

  private
  String getBMRCommand() throws VboInsufficientInitException
  {
    // Builds one blockrecover statement. "corruptions" produces "blockrecover corruption list
    // ;\n", "datafiles" uses bmrDatafileList, and any other method type uses bmrTablespaceList.
    // The chosen list and each block or DBA string must be non-null.
    StringBuffer cmdBuf      = new StringBuffer();

    if (! getBMRMethodType().equals("corruptions"))
    {
      if (getBMRMethodType().equals("datafiles"))
      {
        // Example: file 4 with blockNums "10, 12" splits on spaces and commas into 10 and 12,
        // giving "blockrecover datafile 4 block 10, 12, ". The trailing comma is then blanked, and
        // the final result is "blockrecover datafile 4 block 10, 12  ;\n".
        cmdBuf.append("blockrecover");
        VborBMRDatafileItem [] bmrDatafileList = getBMRDatafileList();
        for (int i = 0; i < bmrDatafileList.length; i++)
        {
          cmdBuf.append(" datafile ").append(bmrDatafileList[i].fileNum).append(" block ");
          // Splitting on both spaces and commas tolerates either separator; an empty string yields
          // no tokens, leaving "block " with nothing after it.
          StringTokenizer st = new StringTokenizer(bmrDatafileList[i].blockNums, " ,");
          while (st.hasMoreTokens())
            cmdBuf.append(st.nextToken()).append(", ");

          // Remove trailing ", "
          if (cmdBuf.charAt(cmdBuf.length() - 2) == ',')
            cmdBuf.setCharAt(cmdBuf.length() - 2, ' ');
        }
      }
      else
      {
        // Example: tablespace USERS with DBAs "100 200" gives "blockrecover  tablespace 'USERS'
        // dba 100, 200  ;\n". Several tablespaces simply follow one another in the same statement.
        cmdBuf.append("blockrecover ");
        VborBMRTablespaceItem [] bmrTablespaceList = getBMRTablespaceList();

        // Generate the recover tablespace command
        for (int i = 0; i < bmrTablespaceList.length; i++)
        {
          cmdBuf.append(" tablespace '").append(bmrTablespaceList[i].tablespaceName)
                .append("' dba ");

          // The trailing-comma check looks at the second-to-last character, so it only fires when
          // at least one token was appended; otherwise the text ends in "dba ".
          StringTokenizer st = new StringTokenizer(bmrTablespaceList[i].DBAs, " ,");
          while (st.hasMoreTokens())
            cmdBuf.append(st.nextToken()).append(", ");

          // Remove trailing ", "
          if (cmdBuf.charAt(cmdBuf.length() - 2) == ',')
            cmdBuf.setCharAt(cmdBuf.length() - 2, ' ');
        }
      }
    }
    else
      cmdBuf.append("blockrecover corruption list ");

    // Exactly one terminator is appended, whatever the method type.
    cmdBuf.append(";\n");

    return cmdBuf.toString();
  }

  public
  VborBMRDatafileItem [] getBMRDatafileList() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().bmrDatafileList;
  }

  public
  String getBMRMethodType() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().bmrMethodType;
  }

  public
  VborBMRTablespaceItem [] getBMRTablespaceList() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().bmrTablespaceList;
  }

  /**
   * This method gets the recovery command and restore command for
   * each individual target.
   *
   * @throws VboInsufficientInitException
   */
  private String [] getCommand(boolean chosenForFileRun) throws
      VboInsufficientInitException
  {
    String newline = "\n";
    // Always returns a single-element array holding the whole script; an empty string means no
    // step applied.
    String [] command = new String[1];
    String statement = "";
    StringBuffer buf = new StringBuffer();

    command [0] = ""; // By default.

    /* Block media recovery uses its own command */
    if (getObjectSelectionType().equals("datablocks")) {
      // Block media recovery skips the offline/online wrapping and ignores the bRestore and
      // bRecover flags.
      command [0] = getBMRCommand();
      return command;
    }

    // Open state is read once so that the offline step and the later online step agree. Example:
    // open database, tablespaces, both flags true gives offline, restore, recover, online in that
    // order.
    boolean br2 = isDatabaseOpen();
    if (br2) {
      /*
       * for tablespaces, we must offline first
       */
      if (getObjectSelectionType().equals("tablespaces")) {
        // Only tablespace and datafile selections are taken offline; database, controlfile and
        // archivelog selections get no offline step.
        buf.append(getCmdTablespacesForOffline());
      }
      else if (getObjectSelectionType().equals("datafiles")) {
        buf.append(getCmdDatafilesForOffline());
      }
    }

    // getRestoreCommand runs before bRecover is checked because it clears bRecover for controlfile
    // and archivelog restores, which removes the recover and online steps.
    if (getCurrentAttr().bRestore) {
      buf.append(getRestoreCommand());
    }

    if (getCurrentAttr().bRecover) {
      // Objects come back online only inside this branch. With bRestore true and bRecover false on
      // an open database, the script takes them offline and leaves them offline.
      buf.append(getRecoverCommand());
      /*
       * now, we can online back
       */
      if (br2) {
        if (getObjectSelectionType().equals("tablespaces")) {
          buf.append(getCmdTablespacesForOnline());
        }
        else if (getObjectSelectionType().equals("datafiles")) {
          buf.append(getCmdDatafilesForOnline());
        }
      }
    }

    command [0] = buf.toString();

    return command;
  }

  public
  VborCorruptionItem [] getCorruptionList() throws VboInsufficientInitException
  {
    checkInit(1);

    // Returns the cached array on every call after the first, even if that first read failed and
    // produced an empty array.
    if (m_corruptionList != null) return m_corruptionList;

    VdbParamList       paramList      = new VdbParamList();
    VdbStatement       statement      = null;
    VdbResultSet       resultSet;
    int                count          = 0;
    Vector             corruptionList = new Vector();

    try
    {
      // The query binds no parameters and returns file number, block number, block count,
      // corruption SCN and corruption type in columns 1 to 5.
      statement = createStatement(sqlList.getSQLItem("getCorruptionList"),paramList);
      resultSet = executeQuery(statement);
      while (resultSet.next())
      {
        count++;
        VborCorruptionItem item = new VborCorruptionItem();
        item.fileNum          = resultSet.getInt(1);
        item.blockNum         = resultSet.getInt(2);
        item.blocks           = resultSet.getInt(3);
        // The SCN is read as an int, so it is held as 32-bit.
        item.corruptionSCN    = resultSet.getInt(4);
        item.corruptionType   = resultSet.getString(5);

        corruptionList.addElement(item);
      }

      statement.close();
    }
    catch (VdbLostConnectionException e)
    {
      // Errors are traced and swallowed; the rows read so far are still cached and returned.
      VxxtTRACE.out("VdbLostConnectionException: VborRecoverObjectImpl.getCorruptionList: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborRecoverObjectImpl.getCorruptionList: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    finally
    { try { if (statement != null) statement.close(); } catch (Exception e) {} }

    // Whatever was collected is cached, so a partial or empty result persists for the life of this
    // object.
    m_corruptionList = new VborCorruptionItem[count];
    for (int i = 0; i < count; i++)
      m_corruptionList[i] = (VborCorruptionItem)corruptionList.elementAt(i);

    // Only the temporary Vector is emptied; the cached array keeps its own references.
    corruptionList.removeAllElements();

    return m_corruptionList;
  }

  protected VboAttributesObject getCurrent()
  {
    // Hands the base class the same object that getCurrentAttr returns, so base-class edits and
    // local edits share state.
    return current;
  }

  private VborRecoverObjectAttributes getCurrentAttr()
  {
    return current;
  }

  /**
   * Gets the Data Base ID for the entire database. If it's not set, it
   * is retrieved from the repository
   *
   * @return DBID of the target database
   * @throws VboInsufficientInitException
   */
  public long getDBID() throws VboInsufficientInitException
  {
    checkInit(1);

    // A DBID of 0 means "not yet known". Only then is the repository queried with the target
    // service bound; a nonzero value set earlier is returned without a query.
    if (getCurrentAttr().DBID == 0L)
    {
      VdbResultSet resultSet = null;
      VdbStatement statement = null;
      String       query = null;

      try {
        // Initialize the sql query statement and params
        if (m_repositorySession == null)
          m_repositorySession = getDBServer().getRepositorySession(false);

        // Uses the repository session, which is created lazily on first need, rather than the
        // target connection.
        statement   = m_repositorySession.createStatement(sqlList.getSQLItem("getDBIDFromRepository").getStatement());
        statement.bindParameter(getTargetService());

        resultSet = executeQuery(statement);
        // Column 1 gives the DBID and column 2 the autobackup format, so this call also overwrites
        // autobackupFormat. If no row matches, DBID stays 0 and the query runs again on the next
        // call.
        if (resultSet.next()){
          getCurrentAttr().DBID = resultSet.getLong(1);
          getCurrentAttr().autobackupFormat = resultSet.getString(2);
        }

        statement.close();
      }
      catch (VdbLostConnectionException e)
      {
        // Failures are traced and swallowed; the method then returns 0 or the earlier value.
        VxxtTRACE.out("VdbLostConnectionException: " + "VborBackupConfigImpl.isConfigNameUnique: " + e.reason);
        VxxtTRACE.stackTrace(e);
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VdbSQLException: " + "VborBackupConfigImpl.isConfigNameUnique: " + e.reason);
        VxxtTRACE.stackTrace(e);
      }
      finally
      { try { if (statement != null) statement.close(); } catch (Exception e) {} }
   }

    // m_DBID is updated on every call, cached or fetched, so it always tracks the attribute.
    m_DBID = getCurrentAttr().DBID;

    return getCurrentAttr().DBID;
  }

  private String getDateStr(VborDate d)
  {
    String [] monthStr = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
                          "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
                         };
    // The month is a 0-based index and the other fields are printed without padding. Example:
    // month 2, date 5, hour 9, minute 7, second 3 gives "Mar 5 <year> 9:7:3". A month outside 0 to
    // 11 throws ArrayIndexOutOfBoundsException.
    return monthStr [d.month] + " " + d.date + " " + d.year + " " + d.hour + ":" + d.minute + ":" + d.second;
  }

  private String getGeneralRecoverInformation()
      throws VboInsufficientInitException
  {
    String result  = "";
    String newline = "\n";
    String tab1    = "\t";
    String indent1 = "      ";

    // Always returns an empty string, so getSummary adds nothing at this step.
    return result;
  }

  protected VboObjectImpl getImplObject(VboObject vboobject)
  {
    // Unwraps a tie wrapper to reach its delegate; passing any other VboObject type throws
    // ClassCastException.
    return (VboObjectImpl)((_tie_VborRecoverObject)vboobject)._delegate();
  }

  protected String getJobType()
  {
    // The job type label comes from the "Vbor" bundle under key "1500".
    return m_msgBundle.getMessage("1500",false);
  }

  private
  void getOnlineTablespacesForRecovery ()
  {

  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  private VborRecoverObjectAttributes getOriginalAttr()
  {
    return original;
  }

  /**
   * Builds the RMAN command statements and stores them via setRManCommand.
   *
   * @throws VboInsufficientInitException
   */
  public String [] getRManCommand() throws
      VboInsufficientInitException
  {
    // Command generation has side effects: controlfile and archivelog restores clear bRecover in
    // current, which isRecoverObject then reports as false.
    checkInit(1);

    // The argument is passed as false for this entry point.
    String [] command = getCommand(false);
    setRManCommand(command);

    return command;
  }

  /**
   * This is a helper function that is used to generate the recover jobticket
   * command. The restore command is a separate function and will generate the
   * appropriate command for a particular target
   *
   */
  private String getRecoverCommand() throws
      VboInsufficientInitException
  {
    // Builds the recover step. An until clause is added only for a whole-database selection.
    // Example: database with SCN 12345 gives "set until scn 12345;\nrecover  database ;\n", and
    // tablespace USERS gives "recover  tablespace USERS;\n".
    String statement = "";
    String untilClause = "";
    String newline   = "\n";
    String tmpStr    = "";


    // recoverUntilType must be non-null when the selection is "database", because equals is called
    // on it; any unrecognised value simply adds no until clause.
    if (getObjectSelectionType().equals("database"))
    {
      if (getCurrentAttr().recoverUntilType.equals(TIME))
        untilClause += "set until time '" + getRecoverUntilDateStr() + "';" + newline;
      else if (getCurrentAttr().recoverUntilType.equals(SCN))
        untilClause += "set until scn " + getRecoverUntilSCN() + ";" + newline;
      else if (getCurrentAttr().recoverUntilType.equals(LOGSEQ))
        untilClause += "set until sequence " + getRecoverUntilLogSeq() +
                       " thread " + getRecoverUntilThread() +
                       ";" + newline;
    }

    // Generate the recover command
    statement = untilClause + "recover ";
    // Controlfile and archivelog selections match none of these branches and would yield just
    // "recover \n", but getRestoreCommand clears bRecover for both before this runs.
    if(getObjectSelectionType().equals("database"))
      statement += " database ;";
    else if(getObjectSelectionType().equals("tablespaces"))
    {
      tmpStr = getSelTablespaces();
      statement += " tablespace " + tmpStr + ";";
    }
    else if(getObjectSelectionType().equals("datafiles"))
    {
      // Ensure we're using new datafile names
      tmpStr = getNewnameDatafiles();
      // Renamed datafile names take priority so that recovery targets the same files the restore
      // wrote.
      if (tmpStr.length() == 0)
        //the rename window has never been opened
        tmpStr = getSelDatafiles();
      statement += " datafile " + tmpStr + ";";
    }

    // Update w/ newline char
    statement += newline;

    return statement;
  }

  public
  VborDate getRecoverUntilDate() throws VboInsufficientInitException
  {
    checkInit(1);

    // The VborDate is created once and then refreshed from current on every call, so a caller
    // holding an earlier result sees it change.
    if(m_recoverUntilDate == null)
      m_recoverUntilDate = new VborDate();
    m_recoverUntilDate.year   = getCurrentAttr().recoverUntilYear;
    m_recoverUntilDate.month  = getCurrentAttr().recoverUntilMonth;
    m_recoverUntilDate.date   = getCurrentAttr().recoverUntilDate;
    m_recoverUntilDate.hour   = getCurrentAttr().recoverUntilHours;
    m_recoverUntilDate.minute = getCurrentAttr().recoverUntilMinutes;
    m_recoverUntilDate.second = getCurrentAttr().recoverUntilSeconds;

    return m_recoverUntilDate;
  }

  private String getRecoverUntilDateStr()
  {
    String [] monthStr = {"Jan", "Feb", "Mar", "Apr", "May", "Jun",
                          "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
                         };
    // Formatted the same way as getDateStr, but from the separate recoverUntil fields;
    // recoverUntilMonth must be in 0 to 11.
    return monthStr [getCurrentAttr().recoverUntilMonth] + " " +
           getCurrentAttr().recoverUntilDate   + " " +
           getCurrentAttr().recoverUntilYear   + " " +
           getCurrentAttr().recoverUntilHours  + ":" +
           getCurrentAttr().recoverUntilMinutes+ ":" +
           getCurrentAttr().recoverUntilSeconds;
  }

  public
  int getRecoverUntilLogSeq() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().recoverUntilLogSeq;
  }

  public
  int getRecoverUntilSCN() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().recoverUntilSCN;
  }

  public
  int getRecoverUntilThread() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().recoverUntilThread;
  }

  public
  String getRecoverUntilType() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().recoverUntilType;
  }

  public
  int getRestoreALFromLogSeq() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().restoreALFromLogSeq;
  }

  public
  int getRestoreALFromSCN() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().restoreALFromSCN;
  }

  public
  VborDate getRestoreALFromTime() throws VboInsufficientInitException
  {
    checkInit(1);
    // Returns the stored VborDate itself, not a copy, so changes the caller makes to it alter
    // current directly.
    return getCurrentAttr().restoreALFromTime;
  }

  public
  String getRestoreALFromType() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().restoreALFromType;
  }

  public
  int getRestoreALThread() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().restoreALThread;
  }

  public
  int getRestoreALUntilLogSeq() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().restoreALUntilLogSeq;
  }

  public
  int getRestoreALUntilSCN() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().restoreALUntilSCN;
  }

  public
  VborDate getRestoreALUntilTime() throws VboInsufficientInitException
  {
    checkInit(1);
    // Same sharing as getRestoreALFromTime: the live VborDate held in current is returned.
    return getCurrentAttr().restoreALUntilTime;
  }

  public
  String getRestoreALUntilType() throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().restoreALUntilType;
  }

  /**
   * This is a helper function that is used to generate the restore job ticket
   * command. The recover command is a separate function and will generate the
   * appropriate command for a particular target
   *
   */
  private String getRestoreCommand() throws VboInsufficientInitException
  {
    // Builds the restore step. A controlfile restore returns early with version-specific text.
    // Other selections get any rename commands, an optional archivelog destination, an until
    // clause unless the selection is archivelogs, "restore ( ... );" and, after renames, a switch
    // command. An unrecognised selection yields "restore ();".
    String statement = "";
    String commandText = "";
    String newline   = "\n";
    String tmpStr    = "";

    /* If target type is controlfile, restore particular controlfile */
    if (getObjectSelectionType().equals("controlfile"))
    {
      try {

        // Version 9.0 and later restores the controlfile either through the recovery sub-system or
        // from autobackup, then mounts. Versions 8.1 to below 9.0 restore and mount. Older
        // versions allocate a disk channel and restore to, then replicate from, the controlfile
        // name.
        if (compareDBVersionTo("9.0") >= 0) {

          // If there is an RC-used backup configuration applied,
          // restore controlfile from the recovery sub-system.
          if(hasConfigUsingRC()){
            commandText += "restore controlfile;" + "\n";
          }
          else{
            // A non-empty autobackupFormat adds a format command. The device type comes from the
            // first channel, so channels must be a Vector whose element 0 is a VborChannelItem.
            if(getAutobackupFormat().length() > 0){
              // Set autobackup format.
              if(((VborChannelItem)((Vector)getCurrentAttr().channels).elementAt(0)).isTape)
                commandText += "set controlfile autobackup format for device type sbt to '";
              else
                commandText += "set controlfile autobackup format for device type disk to '";


              commandText += getAutobackupFormat() + "';" + "\n";
            }

            // Restore controlfile from autobackup.
            commandText += "restore controlfile from autobackup;" + "\n";
          }

          // The mount follows the restore because the database can only mount once a controlfile
          // is in place.
          commandText += "sql \"alter database mount\";" + "\n";
        }
        else if (compareDBVersionTo("8.1") >= 0) {
          commandText += "restore controlfile;" + "\n";
          commandText += "sql \"alter database mount\";" + "\n";
        }
        else {
          commandText += "allocate channel disk_1 type disk;";
          commandText += "restore ( controlfile to '" + getControlfileName() + "');" + newline;
          commandText += "replicate controlfile from '" + getControlfileName() + "';"  + newline;
        }
      }
      catch (VdbLostConnectionException e) {
        // A version lookup failure is traced, and whatever text was built before it is returned,
        // possibly empty.
        VxxtTRACE.out(e.getMessage());
        e.printStackTrace();
      }
      catch (VdbSQLException e) {
        VxxtTRACE.out("Exception: " + "VbonExportImpl: " + e.getMessage());
        e.printStackTrace();
      }

      // A controlfile restore never has a following recover or online step, because getCommand
      // checks bRecover after this call.
      getCurrentAttr().bRecover = false;

      return (commandText);
    }

    // Rename command
    String renameCommand = getRenameCommand();
    commandText += renameCommand;

    // A destination is written only for archivelog restores with a non-empty archivedlogDest; it
    // must be non-null.
    if (getCurrentAttr().archivedlogDest.length() > 0)
      if (getObjectSelectionType().equals("archivelogs"))
        commandText += "set archivelog destination to '" + getCurrentAttr().archivedlogDest + "';" + newline;

    // If there is a recover command, command is intended for both the
    // restore and recover object
    if (!getObjectSelectionType().equals("archivelogs"))
    {
      // Unlike getRecoverCommand, this until clause also applies to tablespace and datafile
      // restores. Example: SCN 500 gives "set until scn 500;\n". Note that LOGSEQ here writes
      // "logseq", not "sequence".
      if (getCurrentAttr().recoverUntilType.equals(TIME))
        commandText += "set until time '" + getRecoverUntilDateStr() + "';" + newline;
      else if (getCurrentAttr().recoverUntilType.equals(SCN))
        commandText += "set until scn " + getRecoverUntilSCN() + ";" + newline;

      if (getCurrentAttr().recoverUntilType.equals(LOGSEQ))
        commandText += "set until logseq " + getRecoverUntilLogSeq() +
                       " thread " + getRecoverUntilThread() +
                       ";" + newline;
    }

    // Generate the restore command
    commandText += "restore (";

    // Example: tablespaces selection USERS, no renames, empty until type gives "restore (
    // tablespace USERS );\n".
    if(getObjectSelectionType().equals("database"))
      commandText += " database";
    else if(getObjectSelectionType().equals("tablespaces"))
    {
      tmpStr = getSelTablespaces();
      commandText += " tablespace " + tmpStr + " ";
    }
    else if(getObjectSelectionType().equals("datafiles"))
    {
      // Uses the originally selected datafile names, not the renamed ones that getRecoverCommand
      // prefers.
      tmpStr = getSelDatafiles();
      commandText += " datafile " + tmpStr + " ";
    }
    else if(getObjectSelectionType().equals("archivelogs"))
    {
      commandText += " archivelog ";

      // Example: from LOGSEQ 100, until LOGSEQ 120, thread 1 gives " archivelog  from sequence 100
      // until sequence 120 thread 1". With an empty until type it gives " from sequence 100 thread
      // 1" instead.
      if(getRestoreALFromType().equals(TIME))
        commandText += " from time '" + getDateStr(getRestoreALFromTime()) + "'";
      else if(getRestoreALFromType().equals(SCN))
        commandText += " from scn " + getRestoreALFromSCN();
      else if(getRestoreALFromType().equals(LOGSEQ))
      {
        commandText += " from sequence " + getRestoreALFromLogSeq();
        // The thread is written after the from part only when there is no until criterion, so that
        // the thread clause appears exactly once.
        if (getRestoreALUntilType().equals(NONE))
          commandText += " thread " + getRestoreALThread();
      }

      if(getRestoreALUntilType().equals(TIME))
        commandText += " until time '" + getDateStr(getRestoreALUntilTime()) + "'";
      else if(getRestoreALUntilType().equals(SCN))
        commandText += " until scn " + getRestoreALUntilSCN();
      else if(getRestoreALUntilType().equals(LOGSEQ))
        commandText += " until sequence " + getRestoreALUntilLogSeq() + " thread " + getRestoreALThread();

      // Disable recovery for archive log restore
      getCurrentAttr().bRecover = false;
    }

    // After the parenthesis closes, a non-empty rename prefix adds "switch datafile all;" so the
    // renamed copies are switched in.
    commandText += ");" + newline;

    // if there are renames issued in the restore, do a switch datafile all;
    if(renameCommand.length() > 0)
      commandText += "switch datafile all; " + newline;

    statement = statement + commandText;
    return statement;
  }

  /**
   * Generate summary text
   *
   * @throws VboInsufficientInitException
   */
  private String getSummary() throws VboInsufficientInitException
  {
    // Message keys "2039", "2041", "2049", "2050", "2100", "2047" and "2048" all come from the
    // "Vbor" bundle. The section order is job type, objects, renames, general info, job,
    // configuration, destination, then input file lines.
    String p0      = "2039";
    String result  = "";
    String newline = "\n";
    String tab1    = "\t";
    String indent1 = "      ";

    // Show type of job
    result += m_msgBundle.getMessage(p0, false) + newline;

    // Show objects (datafile,tablespace or database)
    String restoreObjType = getObjectSelectionType();

    if(restoreObjType.equals("database"))
      result += tab1 + m_msgBundle.getMessage("2041", false) + newline;
    else if(restoreObjType.equals("tablespaces"))
    {
      result += tab1 + m_msgBundle.getMessage("2049", false) + newline;
      result += getSelectedTablespaceNames();
    }
    else if(restoreObjType.equals("datafiles"))
    {
      result += tab1 + m_msgBundle.getMessage("2050", false) + newline;
      result += getSelectedDatafileNames();
    }
    else if(restoreObjType.equals("datablocks"))   // Block media recovery
    {
      // Block media recovery shows only the header line, with no list of blocks or objects.
      result += tab1 + m_msgBundle.getMessage("2100", false) + newline;
    }

    // Show renaming information
    result += newline + getRenameSummary();

    // General recover information
    result += getGeneralRecoverInformation();

    // Job info
    result += getJobSummary();

    // Show Misc config
    result += newline + getConfiguratonSummary();

    // Show destination
    result += newline + getDestinationSummary();

    String [] inputFileData = getInputFileData();

    // The header key depends only on whether more than one input file entry exists. Every entry is
    // then listed on its own line, and zero entries gives just the header.
    if(inputFileData.length > 1)
      result += newline + m_msgBundle.getMessage("2047", false) + newline;
    else
      result += newline + m_msgBundle.getMessage("2048", false) + newline;

      for (int i = 0; i < inputFileData.length; i++)
        result += inputFileData[i] + newline;

    return result;
  }

  public
  String getSummaryText() throws VboInsufficientInitException
  {
    // generateTclAndInputFilesRun must run before getSummary so that getInputFileData is read
    // after it.
    generateTclAndInputFilesRun();
    return getSummary();
  }

  public VboObject getTieObject()
  {
    // A new tie wrapper is made on every call, each delegating to this same instance.
    return new _tie_VborRecoverObject(this);
  }

  //VboObject
  public void initCreating(Locale locale, VdbAutoCommitSession connection)
      throws VboInitFailureException
  {
    // always call super
    super.initCreating(locale, connection);
  }

  // Complete any initialization used for read (from the data source)
  protected
      void initFromDataSource(int newInitFlags) throws VboInitFailureException
  {
    // Only bit 1 triggers any work; other bits are ignored.
    if ((newInitFlags & 1) > 0)
    {
    initGeneral();
    }
  }

  protected
      void initGeneral()
  {
    // Indicate that the data source is initialized
    setInit(1);
  }

  protected
      void internalCompare(VboAttributesObject object, VboAttributesObject object1,
                     VbzuDiffCollection vbzudiffcollection)
  {
    // Returns without adding entries in every case, so no differences are ever reported from this
    // level.
    if ((object != null) && (object1 != null))
    {
      return;
    }
    //@todo Write Comparison code here
  }

  public
      boolean isModified()
  {
    // Always reports modified, whatever the attribute values.
    return true;
  }

  /**
   * Return true if the object to be recovered is a recover object
   *
   * @throws VboInsufficientInitException
   */
  public boolean isRecoverObject() throws
      VboInsufficientInitException
  {
    checkInit(1);
    // May read false after command generation even if setRecoverObject(true) was called, because
    // getRestoreCommand clears it for controlfile and archivelog restores.
    return getCurrentAttr().bRecover;
  }

  /**
   * Return true if the object to be recovered is a restore object
   *
   * @throws VboInsufficientInitException
   */
  public boolean isRestoreObject() throws
      VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().bRestore;
  }

  /* VborRecoverObjectOperations */
  public void removeFromDataSource()
      throws VboDataSourceUpdateException
  {
    // Always throws, so a recover job cannot be removed through this object.
    throw new VboDataSourceUpdateException(0, "test", new String[0]);
  }

  public
      void saveSelectiveState(int statesToSave)
  {
    super.saveSelectiveState(statesToSave);
    // Only bit 1 copies attributes; the superclass handles any other bits first.
    if ((statesToSave & 1) > 0)
    {
    // Real db values
    getOriginalAttr().recoverUntilDateStr = getCurrentAttr().recoverUntilDateStr;
    // Strings and scalars are copied by value or shared as immutable references, so later setter
    // calls on current do not change original.
    getOriginalAttr().recoverUntilType    = getCurrentAttr().recoverUntilType;
    getOriginalAttr().archivedlogDest     = getCurrentAttr().archivedlogDest;
    getOriginalAttr().archiveSelType      = getCurrentAttr().archiveSelType;
    getOriginalAttr().databaseState       = getCurrentAttr().databaseState;
    getOriginalAttr().bRecover            = getCurrentAttr().bRecover;
    getOriginalAttr().bRestore            = getCurrentAttr().bRestore;

    getOriginalAttr().recoverUntilYear    = getCurrentAttr().recoverUntilYear;
    getOriginalAttr().recoverUntilMonth   = getCurrentAttr().recoverUntilMonth;
    getOriginalAttr().recoverUntilDate    = getCurrentAttr().recoverUntilDate;
    getOriginalAttr().recoverUntilHours   = getCurrentAttr().recoverUntilHours;
    getOriginalAttr().recoverUntilMinutes = getCurrentAttr().recoverUntilMinutes;
    getOriginalAttr().recoverUntilSeconds = getCurrentAttr().recoverUntilSeconds;

    getOriginalAttr().recoverUntilSCN     = getCurrentAttr().recoverUntilSCN;
    getOriginalAttr().recoverUntilLogSeq  = getCurrentAttr().recoverUntilLogSeq;
    getOriginalAttr().recoverUntilThread  = getCurrentAttr().recoverUntilThread;

    // Block Media Recovery
    getOriginalAttr().bmrMethodType       = getCurrentAttr().bmrMethodType;

    VborBMRDatafileItem [] originalBmrDatafileList = getOriginalAttr().bmrDatafileList;
    VborBMRDatafileItem [] currentBmrDatafileList = getCurrentAttr().bmrDatafileList;
    VborBMRDatafileItem [] newBmrDatafileList = new VborBMRDatafileItem[currentBmrDatafileList.length];

    for(int i = 0; i < currentBmrDatafileList.length; i++)
    {
      VborBMRDatafileItem sourceItem = currentBmrDatafileList[i];

      VborBMRDatafileItem item = new VborBMRDatafileItem();
      item.fileName  = sourceItem.fileName;
      item.fileNum   = sourceItem.fileNum;
      item.blockNums = sourceItem.blockNums;

      newBmrDatafileList[i] = item;
    }

    VborBMRTablespaceItem [] originalBmrTablespaceList = getOriginalAttr().bmrTablespaceList;
    VborBMRTablespaceItem [] currentBmrTablespaceList = getCurrentAttr().bmrTablespaceList;
    VborBMRTablespaceItem [] newBmrTablespaceList = new VborBMRTablespaceItem[currentBmrTablespaceList.length];

    for(int i = 0; i < currentBmrTablespaceList.length; i++)
    {
      VborBMRTablespaceItem sourceItem = currentBmrTablespaceList[i];

      VborBMRTablespaceItem item = new VborBMRTablespaceItem();
      item.tablespaceName = sourceItem.tablespaceName;
      item.DBAs           = sourceItem.DBAs;

      newBmrTablespaceList[i] = item;
    }

    getOriginalAttr().restoreALFromType     = getCurrentAttr().restoreALFromType;
    getOriginalAttr().restoreALUntilType    = getCurrentAttr().restoreALUntilType;

    // Dates are copied field by field into original's existing VborDate objects rather than by
    // sharing references. Both the current and original objects must therefore be non-null.
    getOriginalAttr().restoreALFromTime.year     = getCurrentAttr().restoreALFromTime.year;
    getOriginalAttr().restoreALFromTime.month    = getCurrentAttr().restoreALFromTime.month;
    getOriginalAttr().restoreALFromTime.date     = getCurrentAttr().restoreALFromTime.date;
    getOriginalAttr().restoreALFromTime.hour     = getCurrentAttr().restoreALFromTime.hour;
    getOriginalAttr().restoreALFromTime.minute   = getCurrentAttr().restoreALFromTime.minute;
    getOriginalAttr().restoreALFromTime.second   = getCurrentAttr().restoreALFromTime.second;

    getOriginalAttr().restoreALUntilTime.year    = getCurrentAttr().restoreALUntilTime.year;
    getOriginalAttr().restoreALUntilTime.month   = getCurrentAttr().restoreALUntilTime.month;
    getOriginalAttr().restoreALUntilTime.date    = getCurrentAttr().restoreALUntilTime.date;
    getOriginalAttr().restoreALUntilTime.hour    = getCurrentAttr().restoreALUntilTime.hour;
    getOriginalAttr().restoreALUntilTime.minute  = getCurrentAttr().restoreALUntilTime.minute;
    getOriginalAttr().restoreALUntilTime.second  = getCurrentAttr().restoreALUntilTime.second;

    getOriginalAttr().restoreALFromSCN      = getCurrentAttr().restoreALFromSCN;
    getOriginalAttr().restoreALUntilSCN     = getCurrentAttr().restoreALUntilSCN;
    getOriginalAttr().restoreALFromLogSeq   = getCurrentAttr().restoreALFromLogSeq;
    getOriginalAttr().restoreALUntilLogSeq  = getCurrentAttr().restoreALUntilLogSeq;
    getOriginalAttr().restoreALThread       = getCurrentAttr().restoreALThread;

    // Copying DBID and autobackupFormat keeps values that getDBID fetched from the repository in
    // the snapshot.
    getOriginalAttr().DBID                  = getCurrentAttr().DBID;

    getOriginalAttr().autobackupFormat       = getCurrentAttr().autobackupFormat;
    return;
    }
  }

    protected
    void saveState()
    {
      // Adds nothing to the superclass behaviour.
      super.saveState();
    }

    /**
     * Sets the destination to which restored archive logs are written.
     * This value is used in the restore command.
     *
     * @param archivedlogDest
     */
    public void setArchivelogDest(String archivedlogDest) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // Writes through the field directly; this is the same object getCurrentAttr returns. An
      // empty value suppresses the destination command.
      current.archivedlogDest = archivedlogDest;
    }

    /**
     * Updates the autobackupFormat attribute
     *
     * @param str   String. New value of the autobackupFormat
     */
    public void setAutobackupFormat(String str) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // getDBID overwrites this with the repository value whenever the DBID is still 0.
      getCurrentAttr().autobackupFormat = str;
    }

    /**
     * Set the full list of datafile information necessary for
     * block-level media recovery.
     *
     * @throws VboInsufficientInitException
     */
    public void setBMRDatafileList(VborBMRDatafileItem [] bmrDatafileList) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // Stores the caller's array by reference. getBMRCommand and getBMRAllDatafileList read it
      // later, and both need it non-null.
      getCurrentAttr().bmrDatafileList = bmrDatafileList;
    }

    /**
     * Set the attribute that declares the method to be used in performing block
     * media recovery: "corruptions" recovers the corruption list, "datafiles"
     * recovers the listed datafile blocks, anything else recovers the listed
     * tablespace blocks.
     *
     * @throws VboInsufficientInitException
     */
    public void setBMRMethodType(String methodType) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // getBMRCommand compares this with equals, so a null value fails there.
      getCurrentAttr().bmrMethodType = methodType;
    }

    /**
     * Set the full list of tablespace information necessary for
     * block-level media recovery.
     *
     * @throws VboInsufficientInitException
     */
    public void setBMRTablespaceList(VborBMRTablespaceItem [] tablespaceList) throws
        VboInsufficientInitException
    {
      checkInit(1);
      getCurrentAttr().bmrTablespaceList = tablespaceList;
    }

    protected
    void setCurrent(VboAttributesObject object)
    {
      // Any attribute object other than VborRecoverObjectAttributes causes a ClassCastException
      // here.
      current = (VborRecoverObjectAttributes)object;
    }

    /**
     * Sets the Data Base ID for the entire database.
     */
    public void setDBID(long DBID) throws VboInsufficientInitException
    {
      // Setting 0 makes the next getDBID call query the repository again, which can also replace
      // autobackupFormat.
      checkInit(1);
      getCurrentAttr().DBID = DBID;
      m_DBID = DBID;
    }


    protected void setInitFlags(int newInitFlags)
    {
      // Passes the flags straight to setInit, bypassing initFromDataSource.
      super.setInit(newInitFlags);
    }

    protected
    void setOriginal(VboAttributesObject object)
    {
      // As with setCurrent, the argument must be a VborRecoverObjectAttributes.
      original = (VborRecoverObjectAttributes)object;
    }

    /**
     * Sets whether the target is to be recovered. The value will be used in
     * the command generation
     *
     * @param bRecover boolean. True to recover the target
     */
    public void setRecoverObject(boolean bRecover) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // getCommand only adds the recover and online steps when this is true at the moment it
      // checks, after the restore step is built.
      getCurrentAttr().bRecover = bRecover;
    }

    /**
     * Sets the point in time to recover until.
     *
     * @param date VborDate. Recover until date and time
     */
    public
    void setRecoverUntilDate(VborDate date)
        throws VboInsufficientInitException
    {
      checkInit(1);


      // The caller's object is kept and later refreshed in place by getRecoverUntilDate. A null
      // date throws after this assignment, leaving the field null.
      m_recoverUntilDate = date;
      getCurrentAttr().recoverUntilYear   = date.year;
      getCurrentAttr().recoverUntilMonth  = date.month;
      getCurrentAttr().recoverUntilDate   = date.date;
      getCurrentAttr().recoverUntilHours  = date.hour;
      getCurrentAttr().recoverUntilMinutes= date.minute;
      getCurrentAttr().recoverUntilSeconds= date.second;
    }

    /**
     * This is a helper function to set the recover log sequence attribute value
     * for this particular target
     *
     * @param recoverUntilLogSeq int. Log sequence to recover until
     */
    public void setRecoverUntilLogSeq(int recoverUntilLogSeq) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // Used in "set until sequence" for recovery and "set until logseq" for restore, always
      // paired with recoverUntilThread.
      getCurrentAttr().recoverUntilLogSeq = recoverUntilLogSeq;
    }

    /**
     * Sets the SCN to recover until. The value will be used in the command
     * generation
     *
     * @param recoverUntilSCN int. SCN to recover until
     */
    public void setRecoverUntilSCN(int recoverUntilSCN) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // Held as an int and printed as-is in the until scn clauses.
      getCurrentAttr().recoverUntilSCN = recoverUntilSCN;
    }

    /**
     * Sets the thread of the log sequence to recover until. The value will be
     * used in the command generation
     *
     * @param recoverUntilThread int. Thread to recover until
     */
    public void setRecoverUntilThread(int recoverUntilThread) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // Written only alongside the log sequence when the until type is LOGSEQ.
      getCurrentAttr().recoverUntilThread = recoverUntilThread;
    }

    /**
     * Sets the kind of recover until criterion. The value will be used in the
     * command generation
     *
     * @param recoverUntilType String. Can be "TIME", "SCN" or "LOGSEQ"
     */
    public void setRecoverUntilType(String recoverUntilType) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // Must be non-null once commands are generated. Values other than TIME, SCN or LOGSEQ
      // produce no until clause.
      getCurrentAttr().recoverUntilType = recoverUntilType;
    }

    /**
     * Sets the log sequence from which archive logs are restored. The value
     * will be used in the command generation
     *
     * @param restoreALFromLogSeq int. From LogSequence of archive log
     */
    public void setRestoreALFromLogSeq(int restoreALFromLogSeq) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // Printed as "from sequence" only when restoreALFromType is LOGSEQ.
      getCurrentAttr().restoreALFromLogSeq = restoreALFromLogSeq;
    }

    /**
     * Sets the SCN from which archive logs are restored. The value will be
     * used in the command generation
     *
     * @param restoreALFromSCN int. From Scn of archive log
     */
    public void setRestoreALFromSCN(int restoreALFromSCN) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // Printed as "from scn" only when restoreALFromType is SCN.
      getCurrentAttr().restoreALFromSCN = restoreALFromSCN;
    }

    /**
     * Sets the time from which archive logs are restored. The value will be
     * used in the command generation
     *
     * @param restoreALFromTime VborDate. From Time of archive log
     */
    public void setRestoreALFromTime(VborDate restoreALFromTime) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // Stored by reference; getDateStr reads its month as a 0-based index. saveSelectiveState
      // later reads its fields, so it must be non-null.
      getCurrentAttr().restoreALFromTime = restoreALFromTime;
    }

    /**
     * Sets the kind of the archive log restore start criterion. The value
     * will be used in the command generation
     *
     * @param restoreALFromType String. From Type of archive log
     */
    public void setRestoreALFromType(String restoreALFromType) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // Must be non-null for archivelog restores; an empty value adds no from clause.
      getCurrentAttr().restoreALFromType = restoreALFromType;
    }

    /**
     * Sets the thread of the archive logs to restore. The value will be used
     * in the command generation
     *
     * @param restoreALThread int. Thread of archive log
     */
    public void setRestoreALThread(int restoreALThread) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // The thread is printed after "from sequence" only when the until type is empty, and always
      // after "until sequence".
      getCurrentAttr().restoreALThread = restoreALThread;
    }

    /**
     * Sets the log sequence until which archive logs are restored. The value
     * will be used in the command generation
     *
     * @param restoreALUntilLogSeq int. Until LogSeq of archive log
     */
    public void setRestoreALUntilLogSeq(int restoreALUntilLogSeq) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // Printed only when restoreALUntilType is LOGSEQ, followed by the restore thread.
      getCurrentAttr().restoreALUntilLogSeq = restoreALUntilLogSeq;
    }

    /**
     * Sets the SCN until which archive logs are restored. The value will be
     * used in the command generation
     *
     * @param restoreALUntilSCN int. Until Scn of archive log
     */
    public void setRestoreALUntilSCN(int restoreALUntilSCN) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // Printed as "until scn" only when restoreALUntilType is SCN.
      getCurrentAttr().restoreALUntilSCN = restoreALUntilSCN;
    }

    /**
     * Sets the time until which archive logs are restored. The value will be
     * used in the command generation
     *
     * @param restoreALUntilTime VborDate. Until Time of archive log
     */
    public void setRestoreALUntilTime(VborDate restoreALUntilTime) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // Stored by reference and formatted by getDateStr; it must be non-null when
      // saveSelectiveState copies it.
      getCurrentAttr().restoreALUntilTime = restoreALUntilTime;
    }

    /**
     * Sets the kind of the archive log restore end criterion. The value will
     * be used in the command generation
     *
     * @param restoreALUntilType String. Until Type of archive log
     */
    public void setRestoreALUntilType(String restoreALUntilType) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // An empty value means no until clause and moves the thread clause onto the from sequence.
      getCurrentAttr().restoreALUntilType = restoreALUntilType;
    }

    /**
     * Sets whether the target is to be restored. The value will be used in
     * the command generation
     *
     * @param bRestore boolean. True to restore the target
     */
    public void setRestoreObject(boolean bRestore) throws
        VboInsufficientInitException
    {
      checkInit(1);
      // The restore step is included only while this is true; block media recovery ignores it.
      getCurrentAttr().bRestore = bRestore;
    }

    public void updateDataSource(boolean overwrite)
        throws VboValidateException, VboDataSourceUpdateException,
               VboInsufficientInitException
    {
      // Persisting is delegated entirely to the superclass.
      super.updateDataSource(overwrite);
    }

    protected void validate() throws VboValidateException
    {
      //@todo: Write validate code here
    }
  }
