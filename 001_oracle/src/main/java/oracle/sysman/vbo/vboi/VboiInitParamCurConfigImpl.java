/*
 * Holds the live configuration of a database's initialization parameters as two attribute sets,
 * original as the baseline and current as the edited copy. Setters patch current.allParameterList,
 * and current.allSPParameterList when an SPFILE is used, through cached list positions. The apply
 * methods diff original against current with VxxSortedList.diff and send each changed entry
 * through the AlterDynamicParameters SQL item. The cached positions are only valid for the list
 * they were found in, so every full reload sets them back to -1. Other members read instance,
 * database, SGA, archive and resource details, manage XDB settings and start or stop the database.
 */
package oracle.sysman.vbo.vboi;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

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
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStruct;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Extends VboiInitParametersImpl and uses its parametersInitialized flag,
 * m_oracleVersionForArchive, useSPFile and saveSelectiveState; the current and original fields
 * below are what getCurrent, getOriginal, setCurrent and setOriginal read and replace.
 */
public class VboiInitParamCurConfigImpl extends VboiInitParametersImpl implements VboiInitParamCurConfigOperations {
  /**
   * Named SQL items are fetched from this list by getSQLItem and then either filled in with doSubs
   * or bound as statement parameters.
   */
  private VboiInitParamCurConfigSQLList sqlList;
  /**
   * Baseline attribute set. The diffs in the apply methods, areParametersModified, hasSPtoDyn and
   * isWritableToFile all measure current against it, so only the init and save paths should
   * rebuild it.
   */
  private VboiInitParamCurConfigAttributes original;
  /**
   * Attribute set that the setter methods edit in place; values written here reach the database
   * only through the apply methods.
   */
  private VboiInitParamCurConfigAttributes current;

  /**
   * Running counter used to give parameter names a "-<n>" suffix, so that entries with the same
   * name stay distinct in the sorted lists. The shown code only increments it, so suffixes keep
   * growing across reloads.
   */
  private int ind = 0;

  /**
   * Positions of the sgaParamName entries in current.allParameterList; -1 means the name has not
   * been looked up yet.
   */
  private int[] sgaIndexArray = null;
  private String[] sgaParamName = null;
  /**
   * Positions of processes and sort_area_size in current.allParameterList, with -1 meaning not yet
   * looked up.
   */
  private int[] userIndexArray = null;
  private String[] userParamName = null;
  /**
   * Stays null until setOracleVersionForArchive allocates it with one -1 entry per archive
   * destination. The reload paths set it back to null so that its size follows the
   * version-dependent count.
   */
  private int[] archiveLogDestIndexArray = null;
  /**
   * Filled by setOracleVersionForArchive with the destination parameter names that belong to the
   * database version.
   */
  private String[] archiveLogDestParamName = null;
  /**
   * Background process count added to or subtracted from processes when converting between a user
   * count and the processes value; it is 10 unless setNumBackgroundProcesses reads another value.
   */
  private int m_numBackgroundProcesses = 10;
  /**
   * -1 means the log_archive_format position has not been looked up yet.
   */
  private int m_archiveLogFormatIndex = -1;
  /**
   * Position of the log_archive_start entry, -1 until looked up.
   */
  private int m_autoArchiveIndex = -1;

  private String m_archiveLogFormatStr = "log_archive_format";
  private String m_autoArchiveStr = "log_archive_start";

  /**
   * Positions of the dispatcher, sessions and maximum-shared-server names from userRelParamName,
   * in that order.
   */
  private int[] userRelIndexArray = null;
  private String[] userRelParamName = null;

  /**
   * Cached block size; -1 means getBlockSize has not run yet.
   */
  private int m_blockSize = -1;
  /**
   * One entry per archive destination, filled by initializeLogArchiveDestStruct and edited by
   * setArchiveLogDestParameter81.
   */
  private LogArchiveDestStruct[] logArchiveDestArray = null;

  /**
   * True once initializeLogArchiveDestStruct has filled logArchiveDestArray. It is cleared
   * whenever parameters are applied or reloaded, so the next read queries the destinations again.
   */
  private boolean m_bInitializedStruct = false;
  /**
   * Bundle for Vdb messages. getBanner creates it on first use and setLocale rebuilds it; getSGA
   * reads it when reporting an unavailable database.
   */
  private MessageBundle vdbMsgBundle;

  // Oracle errors to indicate "Database is Down/not mounted/not opened"
  public static final int NOT_AVAILABLE = 1034; // ORA-01034: ORACLE not available
  public static final int NOT_MOUNTED = 1507; // ORA-01507: database not mounted
  public static final int NOT_OPEN = 1219; // ORA-01219: database not open: queries allowed on fixed tables/views only

  /**
   * Copy of the current parameter list taken by setCurrentToTempList; resetCurrentList puts it
   * back as the current list.
   */
  private VboiInitParametersList m_copyOfAllParamList = null;

  /**
   * Set only for the duration of getModifiedParamsWithValues, so that isWritableToFile lets
   * through only changed values.
   */
  private boolean m_bGetOnlyModified = false;

  /**
   * Schema location bound into the XDB queries, always paired with XDB_CONFIG_XSD.
   */
  private static String XDB_RES_XSD = "http://xmlns.oracle.com/xdb/XDBResource.xsd";
  private static String XDB_CONFIG_XSD = "http://xmlns.oracle.com/xdb/xdbconfig.xsd";

  /**
   * Set at the end of initXDBParameters. updateDataSource uses it to choose between reloading only
   * the XDB values and reloading all parameters.
   */
  private boolean m_bXDBInitialized = false;
  /**
   * Number of XDB values read from one row of GetXDBParameters; it equals the length of
   * m_xdbParamNames.
   */
  private final static int MAX_XDB_PARAM_NUM = 9;
  /**
   * Positions 0 to MAX_FTP_PARA_INDEX of m_xdbParamNames get category FTP, later positions up to
   * MAX_HTTP_PARA_INDEX get HTTP, and the rest get Generic.
   */
  private final static int MAX_FTP_PARA_INDEX = 2;
  private final static int MAX_HTTP_PARA_INDEX = 7;
  /**
   * Position of case-sensitive, whose value is upper-cased and typed Boolean when read.
   */
  private final static int CASE_SENSITIVE_INDEX = 8;

  /**
   * The order matches the result columns of GetXDBParameters: entry i takes column i+1.
   */
  private String m_xdbParamNames[] = { "ftp-port", "ftp-logfile-path", "ftp-log-level", "http-port",
      "http-logfile-path", "http-log-level", "session-timeout", "server-name", "case-sensitive" };

  /**
   * The index arrays are created filled with zeros. initAllParameters and updateDataSource later
   * fill them with -1 to mark positions as unknown.
   */
  public VboiInitParamCurConfigImpl() {
    sqlList = new VboiInitParamCurConfigSQLList();

    original = new VboiInitParamCurConfigAttributes();
    current = new VboiInitParamCurConfigAttributes();

    // initialize SGA and User name index arrays
    sgaIndexArray = new int[NUM_SGA_PARAMS];
    sgaParamName = new String[NUM_SGA_PARAMS];
    // The order of these names is the whichParam numbering used by getSGAParameter and
    // setSGAParameter; for example, whichParam 2 means large_pool_size.
    sgaParamName[0] = "shared_pool_size";
    sgaParamName[1] = "db_block_buffers";
    sgaParamName[2] = "large_pool_size";
    sgaParamName[3] = "java_pool_size";

    userIndexArray = new int[NUM_USER_PARAMS];
    userParamName = new String[NUM_USER_PARAMS];
    // whichParam 0 in getUserParameter and setUserParameter is processes, which is converted to
    // and from a user count; whichParam 1 is passed through unchanged.
    userParamName[0] = "processes";
    userParamName[1] = "sort_area_size";

    // userRelParamName is filled later by setUserRelParamName, because its names depend on the
    // database version.
    userRelIndexArray = new int[NUM_USER_REL_PARAMS];
  }

  /**
   * Returns whatever the superclass applyDiff returns; no handling of its own is added.
   */
  public boolean applyDiff(VbzuDiffEntry diffEntry) throws VboDiffNotAppliedException, VboInsufficientInitException {
    if (super.applyDiff(diffEntry)) {
      return true;
    }
    return false;
  }

  /**
   * Applies edits of current.allParameterList to the running database. Returns 0 when nothing
   * changed, 1 when parameters were added or a restart is needed, 3 when at least one change was
   * deferred, and 2 otherwise. Two passes run over the changed entries. The first writes static
   * entries (isDynamic 0 or less) with SCOPE=SPFILE, but only without RAC and with an SPFILE. The
   * second writes dynamic entries, and on a non-RAC database it is skipped when any static change
   * was found.
   */
  public int applyDynamicParams() throws VboInitFailureException {    
    boolean isRAC = (isRACSupported());

    // Intialize the return value. wherever necessary, the
    // return value will be set accordingly.
    int res = 0;

    try {
      VboiInitParametersList added = new VboiInitParametersList();
      VboiInitParametersList deleted = new VboiInitParametersList();
      VboiInitParametersList thisOrig = new VboiInitParametersList();
      VboiInitParametersList sameboth = new VboiInitParametersList();

      // The entries the diff puts into sameboth are the ones this method writes; added and deleted
      // are inspected only for the early return below.
      VxxSortedList.diff(original.allParameterList, current.allParameterList, added, deleted, thisOrig, sameboth,
          2);
      // Only modification of existing parameters is supported, so nothing may have been added.
      if (added.size() != 0) {
        return 1;
      }

      if (sameboth.size() == 0) {
        return res;
      }

      // Static parameters are written to the SPFILE; the database has to be restarted for them.
      boolean bRequireDBRestart = false;

      for (int i = 0; i < sameboth.size(); ++i) {
        VboiParameter newParam = (VboiParameter) sameboth.elementAt(i);

        // The restart flag is raised for every static change, including on RAC or without an
        // SPFILE, where the write below is skipped.
        if (newParam.isDynamic <= 0) // mark for restart
          bRequireDBRestart = true;

        if (isRAC || !useSPFile()) {
          continue;
        }

        if (newParam.isDynamic <= 0)
        {
          VdbParamList pList = new VdbParamList();
          String sQuery = "";
          String name;
          // Strips the "-<n>" suffix added by the init methods, e.g. "db_files-12" becomes
          // "db_files"; indexOf cuts at the first hyphen.
          int index = newParam.name.indexOf("-");
          if (index != -1)
            name = newParam.name.substring(0, index);
          else
            name = newParam.name;

          // No apply method ever writes control_files entries.
          if (name.equalsIgnoreCase("control_files")) {
            continue;
          }

          // Before log_archive_dest_1 or log_archive_dest_2 is set, the matching log_archive_dest
          // or log_archive_duplex_dest is set to an empty literal. A failure of that step is
          // ignored and the main write still follows.
          if (name.equalsIgnoreCase("log_archive_dest_1") || name.equalsIgnoreCase("log_archive_dest_2")) {
            if (name.equalsIgnoreCase("log_archive_dest_1")) {
              pList.addItem("log_archive_dest");
            }
            else {
              pList.addItem("log_archive_duplex_dest");
            }
            pList.addItem("''");

            try {
              sQuery = ((VdbSQLList) this.sqlList).getSQLItem("AlterDynamicParameters").doSubs(pList);
              executeDDL(sQuery + " SCOPE=SPFILE");
            }
            catch (VdbSQLException e) {
            }
            catch (VdbLostConnectionException e) {
            }
          }

          // The value is first sent as it is. If that fails with any SQL error other than 1031, it
          // is resent quoted by toSQLLiteral, so /arch becomes '/arch'. Error 1031, or a failure
          // of the retry, leaves the loop and ends as VboInitFailureException.
          pList.clearParameters();
          pList.addItem(name);
          pList.addItem(newParam.value);
          try {
            sQuery = ((VdbSQLList) this.sqlList).getSQLItem("AlterDynamicParameters").doSubs(pList);
            executeDDL(sQuery + " SCOPE=SPFILE");
          }
          catch (VdbSQLException e) {
            if (e.oracleError == 1031) {
              throw e;
            }
            pList.clearParameters();
            pList.addItem(name);
            pList.addItem(toSQLLiteral(newParam.value));
            sQuery = ((VdbSQLList) this.sqlList).getSQLItem("AlterDynamicParameters").doSubs(pList);
            executeDDL(sQuery + " SCOPE=SPFILE");
          }
          catch (VdbLostConnectionException e) {
          }
        }
      }

      // A non-RAC database with a static change returns 1 here, before any dynamic value is set;
      // on RAC the dynamic pass still runs.
      if (bRequireDBRestart) {
        if (!isRAC) { // if not a RAC instance, mark to restart the DB, else, go ahead and try altering system
          return 1;
        }
      }

      for (int i = 0; i < sameboth.size(); ++i) {
        VboiParameter newParam = (VboiParameter) sameboth.elementAt(i);

        // Only dynamic entries (isDynamic above 0) are set in this pass.
        if (newParam.isDynamic > 0)
        {
          VdbParamList pList = new VdbParamList();
          String sQuery = "";
          String name;
          int index = newParam.name.indexOf("-");
          if (index != -1)
            name = newParam.name.substring(0, index);
          else
            name = newParam.name;

          if (name.equalsIgnoreCase("control_files")) {
            continue;
          }

          if (name.equalsIgnoreCase("log_archive_dest_1") || name.equalsIgnoreCase("log_archive_dest_2")) {
            if (name.equalsIgnoreCase("log_archive_dest_1")) {
              pList.addItem("log_archive_dest");
            }
            else {
              pList.addItem("log_archive_duplex_dest");
            }
            pList.addItem("''");

            try {

              sQuery = ((VdbSQLList) this.sqlList).getSQLItem("AlterDynamicParameters").doSubs(pList);
              // isDynamic 2 marks a parameter that takes DEFERRED; meeting one makes the method
              // return 3 instead of 2.
              if (newParam.isDynamic == 2) {
                sQuery += " DEFERRED";
                res = 3; // deferred
              }
              // With an SPFILE the change is limited to memory; without one, no SCOPE clause is
              // added.
              if (useSPFile()) {
                sQuery += " SCOPE=MEMORY";
              }
              executeDDL(sQuery);

            }
            catch (VdbSQLException e) {
            }
            catch (VdbLostConnectionException e) {
            }
          }

          pList.clearParameters();
          pList.addItem(name);
          pList.addItem(newParam.value);
          try {
            sQuery = ((VdbSQLList) this.sqlList).getSQLItem("AlterDynamicParameters").doSubs(pList);
            if (newParam.isDynamic == 2) {
              sQuery += " DEFERRED";
              res = 3; // deferred
            }
            if (useSPFile()) {
              sQuery += " SCOPE=MEMORY";
            }
            executeDDL(sQuery);

          }
          catch (VdbSQLException e) {
            if (e.oracleError == 1031) {
              throw e;
            }
            pList.clearParameters();
            pList.addItem(name);
            pList.addItem(toSQLLiteral(newParam.value));
            sQuery = ((VdbSQLList) this.sqlList).getSQLItem("AlterDynamicParameters").doSubs(pList);
            if (newParam.isDynamic == 2) {
              sQuery += " DEFERRED";
              res = 3; // deferred
            }
            if (useSPFile()) {
              sQuery += " SCOPE=MEMORY";
            }
            executeDDL(sQuery);
          }
          catch (VdbLostConnectionException e) {
          }
        }
      }
    }
    catch (VdbSQLException e) {
      // Failures not absorbed per parameter, such as error 1031 or a failed quoted retry, arrive
      // here and abandon the remaining parameters.
      VxxtTRACE.out("VdbSQLException");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VdbLostConnectionException");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }

    // Cleared so that the next archive destination read queries the database again after the
    // change.
    m_bInitializedStruct = false;

    if (res == 3)
      return 3;
    else
      return 2; // everything went OK
  }

  /**
   * Writes edits of current.allSPParameterList to the SPFILE, whether static or dynamic. Returns 0
   * without an SPFILE or without changes, 1 if any changed entry is static, 3 if any is deferred
   * (isDynamic 2), and 2 otherwise. Added and deleted entries are neither written nor counted.
   */
  public int applySPParams() throws VboInitFailureException {
    boolean isRAC = isRACSupported();

    // Intialize the return value. wherever necessary, the
    // return value will be set accordingly.
    int res = 0;
    if (!useSPFile())
    {
      return res;
    }

    int i;
    try {
      VboiInitParametersList added = new VboiInitParametersList(33);
      VboiInitParametersList deleted = new VboiInitParametersList(33);
      VboiInitParametersList thisOrig = new VboiInitParametersList(33);
      VboiInitParametersList sameboth = new VboiInitParametersList(33);

      VxxSortedList.diff(original.allSPParameterList, current.allSPParameterList, added, deleted, thisOrig, sameboth,
          2);

      if (sameboth.size() == 0) {
        return res;
      }

      boolean bRequireDBRestart = false;

      for (i = 0; i < sameboth.size(); ++i) {
        VboiParameter newParam = (VboiParameter) sameboth.elementAt(i);

        if (newParam.isDynamic <= 0) // mark for restart
          bRequireDBRestart = true;

        if (!useSPFile()) {
          continue;
        }

        {
          VdbParamList pList = new VdbParamList();
          String sQuery = "";
          String name;
          int index = newParam.name.indexOf("-");
          if (index != -1)
            name = newParam.name.substring(0, index);
          else
            name = newParam.name;

          if (name.equalsIgnoreCase("control_files")) {
            continue;
          }

          String specificSID = null;

          // On RAC each write carries a SID clause. It uses the entry's own sid, or '*' when the
          // sid is null, empty or already "*"; for example, sid "orcl2" gives SID='orcl2'.
          if (isRAC) {
            if (newParam.sid != null && !newParam.sid.equals("") && !newParam.sid.equals("*")) {
              specificSID = newParam.sid;
            }
            else {
              specificSID = "*";
            }
          }

          pList.addItem(name);
          pList.addItem(newParam.value);
          try {
            sQuery = ((VdbSQLList) this.sqlList).getSQLItem("AlterDynamicParameters").doSubs(pList);
            sQuery += " SCOPE=SPFILE";
            if (isRAC && specificSID != null) {
              sQuery += " SID=" + toSQLLiteral(specificSID);
            }
            executeDDL(sQuery);
          }
          catch (VdbSQLException e) {
            // As in applyDynamicParams, error 1031 is rethrown and any other SQL error gets one
            // retry with the value quoted.
            if (e.oracleError == 1031) {
              throw e;
            }
            pList.clearParameters();
            pList.addItem(name);
            pList.addItem(toSQLLiteral(newParam.value));
            sQuery = ((VdbSQLList) this.sqlList).getSQLItem("AlterDynamicParameters").doSubs(pList);
            sQuery += " SCOPE=SPFILE";
            if (isRAC && specificSID != null) {
              sQuery += " SID=" + toSQLLiteral(specificSID);
            }	
            executeDDL(sQuery);
          }
          catch (VdbLostConnectionException e) {
          }
        }
      }

      // The restart result takes precedence over the deferred result, so 1 is returned even when
      // deferred entries exist.
      if (bRequireDBRestart) {
        return 1;
      }

      for (i = 0; i < sameboth.size(); ++i) {
        VboiParameter newParam = (VboiParameter) sameboth.elementAt(i);

        if (newParam.isDynamic == 2) {
          res = 3; // deferred
        }
      }
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VdbSQLException");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VdbLostConnectionException");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }

    if (res == 3) {
      return res;
    }
    else {
      return 2;
    }
  }

  /**
   * Sets in memory, with SCOPE=MEMORY, the dynamic entries changed in current.allSPParameterList;
   * static entries are skipped and no restart result exists. Returns 0 without an SPFILE or
   * without changes, 3 when a DEFERRED write was made, and 2 otherwise.
   */
  public int applySPtoDyn() throws VboInitFailureException {
    boolean racSupported = isRACSupported();
    if (!useSPFile()) {
      return 0;
    }
    int resVal = 0;
    try {
      VboiInitParametersList addedSPParams = new VboiInitParametersList(33);
      VboiInitParametersList deletedSPParams = new VboiInitParametersList(33);
      VboiInitParametersList origSPParams = new VboiInitParametersList(33);
      VboiInitParametersList commonSPParams = new VboiInitParametersList(33);

      VxxSortedList.diff(original.allSPParameterList, current.allSPParameterList,
          addedSPParams, deletedSPParams, origSPParams, commonSPParams, 2);

      if (commonSPParams.size() == 0) {
        return 0;
      }
      for (int i = 0; i < commonSPParams.size(); ++i) {

        VboiParameter newParam = (VboiParameter) commonSPParams.elementAt(i);

        if (newParam.isDynamic > 0)
        {
          VdbParamList pList = new VdbParamList();
          String sQuery = "";
          String name;
          int index = newParam.name.indexOf("-");
          if (index != -1)
            name = newParam.name.substring(0, index);
          else
            name = newParam.name;

          if (name.equalsIgnoreCase("control_files")) {
            continue;
          }

          String specificSID = null;

          if (racSupported) {
            if (newParam.sid != null && !newParam.sid.equals("") && !newParam.sid.equals("*")) {
              specificSID = newParam.sid;
            }
            else {
              specificSID = "*";
            }
          }

          pList.addItem(name);
          pList.addItem(newParam.value);
          try {
            sQuery = ((VdbSQLList) this.sqlList).getSQLItem("AlterDynamicParameters").doSubs(pList);
            if (newParam.isDynamic == 2) {
              sQuery += " DEFERRED";
              resVal = 3;
            }
            sQuery += " SCOPE=MEMORY";
            executeDDL(sQuery);
          }
          catch (VdbSQLException e) {
            // Error 1031 is rethrown; any other SQL error gets one retry with the value quoted by
            // toSQLLiteral.
            if (e.oracleError == 1031) {
              throw e;
            }
            pList.clearParameters();
            pList.addItem(name);
            pList.addItem(toSQLLiteral(newParam.value));
            sQuery = ((VdbSQLList) this.sqlList).getSQLItem("AlterDynamicParameters").doSubs(pList);
            if (newParam.isDynamic == 2) {
              sQuery += " DEFERRED";
              resVal = 3;
            }
            sQuery += " SCOPE=MEMORY";
            executeDDL(sQuery);
          }
          catch (VdbLostConnectionException e) {
          }
        }
      }
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VdbSQLException");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VdbLostConnectionException");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }

    if (resVal == 3) {
      return resVal;
    }
    else {
      return 2;
    }
  }

  /**
   * Writes changed XDB settings from current.m_allXDBParameterList through one of five SQL items
   * chosen by parameter name. Returns 1 when entries were added, 0 when nothing changed, and 2
   * after all writes. Unlike the other apply methods, the first failure stops the loop and is
   * thrown.
   */
  public int applyXDBParams() throws VboInitFailureException {
    VboiInitParametersList added = new VboiInitParametersList();
    VboiInitParametersList deleted = new VboiInitParametersList();
    VboiInitParametersList thisOrig = new VboiInitParametersList();
    VboiInitParametersList sameboth = new VboiInitParametersList();

    VxxSortedList.diff(original.m_allXDBParameterList, current.m_allXDBParameterList, added, deleted, thisOrig,
        sameboth, 2);

    if (added.size() != 0) {
      return 1;
    }

    if (sameboth.size() == 0) {
      return 0;
    }

    int varCount = 0;

    for (int i = 0; i < sameboth.size(); ++i) {
      VdbParamList pList = new VdbParamList();

      VboiParameter newParam = (VboiParameter) sameboth.elementAt(i);
      String sQuery = null;
      String procName = null;
      // parameterName starts as the list name and is shortened only for the ftp and http log
      // entries.
      String parameterName = newParam.name;

      try {
        if (newParam.name.equals("session-timeout")) {
          procName = "UpdateXDBSessionParameter";
          pList.addItem(newParam.value);
        }
        else if (newParam.name.equals("ftp-port") || newParam.name.equals("ftp-root") || newParam.name.equals("ftp-log-level")
            || newParam.name.equals("ftp-logfile-path")) {
          // Port and root names keep their prefix; only the log-level and logfile-path names are
          // shortened, e.g. "ftp-logfile-path" is sent as "logfile-path".
          procName = "UpdateXDBFtpParameter";
          
          if (newParam.name.equals("ftp-log-level")) { // xdb expects the name without the "ftp-" prefix
            parameterName = "log-level";
          }
          else if (newParam.name.equals("ftp-logfile-path")) {
            parameterName = "logfile-path";
          }

          pList.addItem(parameterName);
          pList.addItem(newParam.value);
        }
        else if (newParam.name.equals("http-port") || newParam.name.equals("http-root") || newParam.name.equals("http-log-level")
            || newParam.name.equals("http-logfile-path") || newParam.name.equals("server-name")) {
          procName = "UpdateXDBHttpParameter";

          if (newParam.name.equals("http-log-level")) { // xdb expects the name without the "http-" prefix
            parameterName = "log-level";
          }
          else if (newParam.name.equals("http-logfile-path")) {
            parameterName = "logfile-path";
          }

          pList.addItem(parameterName);
          pList.addItem(newParam.value);

        }
        else if (newParam.name.equals("case-sensitive")) {
          // case-sensitive was upper-cased when read by initXDBParameters, so a stored "TRUE" goes
          // back to the database as "true".
          procName = "UpdateXDBGenericParameter";
          pList.addItem(parameterName);
          pList.addItem(newParam.value.toLowerCase()); // value is written in lower case
        }
        else {
          // Welcome file entries are named "welcome-file[n]" by initXDBWelcomeFiles, so a
          // substring match selects them.
          if (newParam.name.indexOf("welcome-file") != -1) {
            procName = "UpdateXDBWelcomeParameter";
            pList.addItem(parameterName);
            pList.addItem(newParam.value);
          }
        }    

        sQuery = ((VdbSQLList) this.sqlList).getSQLItem(procName).doSubs(pList);
        executeDDL(sQuery);
      }
      catch (VdbSQLException e) {
        VxxtTRACE.out("VboiInitParamCurConfigImpl.java: applyXDBParams(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
      }
      catch (VdbLostConnectionException e) {
        VxxtTRACE.out("VboiInitParamCurConfigImpl.java: applyXDBParams(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
      }
    }
 
    return 2;
  }

  /**
   * Reports a change only when the diff's sameboth list is non-empty; entries that were only added
   * or only deleted do not count.
   */
  public boolean areParametersModified() {
    VboiInitParametersList added = new VboiInitParametersList();
    VboiInitParametersList deleted = new VboiInitParametersList();
    VboiInitParametersList thisOrig = new VboiInitParametersList();
    VboiInitParametersList sameboth = new VboiInitParametersList();

    VxxSortedList.diff(original.allParameterList, current.allParameterList, added, deleted, thisOrig, sameboth,
        2);

    if (sameboth.size() == 0) {
      return false;
    }

    return true;
  }

  /**
   * Treats the values as equal when both sides hold the same number of values and every left value
   * is a key of right, so order is ignored; ["a", "b"] against keys {b, a} counts as equal.
   */
  private boolean areValuesEqual(Vector leftVec, Hashtable rightVec) {
    int size = leftVec.size();

    if (size != rightVec.size()) {
      return false;
    }
    for (int i = 0; i < size; i++) {
      if (!rightVec.containsKey((String) leftVec.elementAt(i))) {
        return false;
      }
    }
    return true;

  }

  /**
   * Cancels the session's current call. On any failure the connection is reset and the error is
   * thrown as VboDataSourceUpdateException, unless it has no message, in which case nothing is
   * thrown.
   */
  public void cancelUPI() throws VboDataSourceUpdateException {
    try {
      ((VdbSession) this.getSession()).cancelUPI();
    }
    catch (Exception e) {
      ((VdbSession) this.getSession()).setConnection();
      VxxtTRACE.out("Exception from cancelUPI");
      VxxtTRACE.stackTrace();
      if (e.getMessage() != null) {
        throw new VboDataSourceUpdateException(0, e.getMessage(), new String[0]);
      }
    }

  }

  /**
   * Accepts null so that callers can release the session on every path, including when
   * getRepositorySession returned nothing.
   */
  void closeRepositorySession(VdbAutoCommitSession sess) {
    if (sess != null) {
      getDBServer().releaseRepositorySession(sess);
    }
  }

  /**
   * Only checks that init part 1 is done; it runs no SQL itself.
   */
  protected void doSQL(short id) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
    checkInit(1);
  }

  public void exportStoredConfigToFile(String filename) throws VboInitFailureException {
    // use the current parameter values for saving
    saveToFileHelper(filename, current.allParameterList, false, false, "");
  }

  /**
   * Builds the value of a log_archive_dest_n parameter from logArchiveDestArray[whichDest]. An
   * empty destination gives "". From version 81 on, the value starts with SERVICE= for a STANDBY
   * target or LOCATION= otherwise, followed by the binding and a REOPEN clause. For example,
   * destination /arch, binding MANDATORY and reopen_secs 300 give "LOCATION=/arch MANDATORY
   * REOPEN=300". Older versions get only LOCATION=.
   */
  String generateLogArchiveStr(int whichDest) {
    String s = "";
    String dest = logArchiveDestArray[whichDest].destination;
    if (dest != null && dest.equals("")) {
      return s;
    }
    if (super.m_oracleVersionForArchive >= 81) {
      // generate parameter string for 8.1
      String target = logArchiveDestArray[whichDest].target;
      if (target != null && !target.equals("") && target.equalsIgnoreCase("STANDBY")) {
        s = "SERVICE=" + logArchiveDestArray[whichDest].destination;
      }
      else {
        s = "LOCATION=" + logArchiveDestArray[whichDest].destination;
      }
      if (logArchiveDestArray[whichDest].binding != null) {
        s += " " + logArchiveDestArray[whichDest].binding;
      }
      if (logArchiveDestArray[whichDest].reopen_secs != null && !logArchiveDestArray[whichDest].reopen_secs.equals("")) {

        // reopen_secs "0" is written as a bare REOPEN; an empty or null value writes no REOPEN at
        // all.
        if (!logArchiveDestArray[whichDest].reopen_secs.equals("0")) {
          s += " REOPEN=" + logArchiveDestArray[whichDest].reopen_secs;
        }
        else {
          s += " REOPEN";
        }
      }
    }
    else {
      // generate parameter string for 7.3 or 8.0
      s = "LOCATION=" + logArchiveDestArray[whichDest].destination;
    }
    return s;
  }

  public VboiParameter[] getAdvancedTuningParameters() throws VboInsufficientInitException {
    VboiParameter[] pparam = new VboiParameter[current.advancedTuningParameterList.size()];

    current.advancedTuningParameterList.copyInto(pparam);

    return pparam;
  }

  /**
   * Converts logArchiveDestArray into the public struct type after making sure it is filled. A
   * null destination becomes "", and status is blanked whenever there is no destination or no
   * status, so destination "" with status "VALID" gives status "". Slots that are null in
   * logArchiveDestArray stay null here.
   */
  VboiLogArchiveDestStruct[] getArchiveDestParamsFromView() {
    initializeLogArchiveDestStruct();

    VboiLogArchiveDestStruct[] logArchiveDest = new VboiLogArchiveDestStruct[NUM_ARCHIVELOG_DEST_PARAMS];

    for (int i = 0; i < NUM_ARCHIVELOG_DEST_PARAMS; i++) {
      if (logArchiveDestArray[i] != null) {
        logArchiveDest[i] = new VboiLogArchiveDestStruct();
        logArchiveDest[i].destination = logArchiveDestArray[i].destination;
        if (logArchiveDest[i].destination == null) {
          logArchiveDest[i].destination = "";
        }
        logArchiveDest[i].status = logArchiveDestArray[i].status;
        if ((logArchiveDest[i].status == null) || (logArchiveDest[i].destination == null)
            || logArchiveDest[i].destination.equals("")) {
          logArchiveDest[i].status = "";
        }
      }
    }
    return logArchiveDest;
  }

  /**
   * Returns two strings: element 0 is "true" when the database is in ARCHIVELOG mode, and element
   * 1 is the automatic archival state. It throws without a real connection. When getDatabaseInfo
   * has cached current.archiveLogMode, the cached values are used; otherwise the database is
   * queried and nothing is cached.
   */
  public String[] getArchiveInfo() throws VboInitFailureException {
    String aa[] = new String[2];

    for (int i = 0; i < aa.length; i++) {
      aa[i] = "";
    }

    if (!((VdbSession) this.getSession()).isRealConnection()) {
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
    }

    // if not cached, query the database
    if (current.archiveLogMode.equals("")) {
      VdbStatement stmt = null;

      try {

        stmt = createStatement(((VdbSQLList) sqlList).getSQLItem("DatabasePPInfo"));
        VdbResultSet rs = executeQuery(stmt);
        // Any other mode text, such as NOARCHIVELOG, becomes "false"; with several rows the last
        // one wins.
        while (rs.next()) {
          aa[0] = rs.getString(1);
          if (aa[0].equalsIgnoreCase("ARCHIVELOG")) {
            aa[0] = "true";
          }
          else {
            aa[0] = "false";
          }
        }
        stmt.close();

        boolean isVal1 = false;
        if (compareDBVersionTo("8.0") >= 0) {
          isVal1 = true;
        }

        // Before 8.0 the archiver state is read from column 5 of GetInstanceInfo, where STARTED
        // becomes "true"; from 8.0 on it is taken from the session's getArchiveDetails.
        if (!isVal1) {
          stmt = createStatement(((VdbSQLList) sqlList).getSQLItem("GetInstanceInfo"));
          rs = executeQuery(stmt);
          if (rs.next()) {
            aa[1] = rs.getString(5);
	    // convert "started"/"stopped" to "true"/"false"
	    if (aa[1].equalsIgnoreCase("STARTED")) {
	      aa[1] = "true";
	    }
	    else {
	      aa[1] = "false";
	    }
          }
          stmt.close();

          return aa;
        }
        else {
          aa[1] = ((VdbSession) this.getSession()).getArchiveDetails()[1];
          stmt.close();
          return aa;
        }
      }
      catch (VdbLostConnectionException e) {
        VxxtTRACE.out("VboiInitParamCurConfigImpl.java: getArchiveInfo(): VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
	throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
      }
      catch (VdbSQLException e) {
        VxxtTRACE.out("VboiInitParamCurConfigImpl.java: getArchiveInfo(): VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
	throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
      }
      finally {
        // The statement may already be closed on the normal path; errors from closing it again are
        // ignored.
        if (stmt != null) {
          try {
            stmt.close();
          }
          catch (VdbLostConnectionException e) {
          }
          catch (VdbSQLException e) {
          }
        }
      }
    }
    // On the cached path archiveLogMode holds the raw mode text and is converted the same way,
    // while getDatabaseInfo already turned automaticArchival into "true" or "false".
    aa[0] = current.archiveLogMode;
    // convert "archivelog"/"noarchivelog" to "true"/"false"
    if (aa[0].equalsIgnoreCase("ARCHIVELOG")) {
      aa[0] = "true";
    }
    else {
      aa[0] = "false";
    }
    aa[1] = current.automaticArchival;

    return aa;
  }

  /**
   * From version 80 on, the destinations come from the database view. Older versions read each
   * destination name's value from current.allParameterList, with status always "". Positions found
   * are cached in archiveLogDestIndexArray, and names missing from the list leave null slots.
   */
  public VboiLogArchiveDestStruct[] getArchiveLogDestParams() {
    // use different views to determine the ARCHIVELOG parameters
    // based on the oracle version of the database.

    setOracleVersionForArchive();
    if (super.m_oracleVersionForArchive >= 80) {
      return getArchiveDestParamsFromView();
    }

    VboiLogArchiveDestStruct[] logArchiveDest = new VboiLogArchiveDestStruct[NUM_ARCHIVELOG_DEST_PARAMS];

    VboiParameter param = new VboiParameter();
    for (int i = 0; i < NUM_ARCHIVELOG_DEST_PARAMS; i++) {
      if (archiveLogDestIndexArray[i] == -1) {
        param.name = archiveLogDestParamName[i];
        archiveLogDestIndexArray[i] = current.allParameterList.findMatchingNameFragment(param, 0);
        if (archiveLogDestIndexArray[i] == -1) {
          continue;
        }
      }
      if (logArchiveDest[i] == null) {
        logArchiveDest[i] = new VboiLogArchiveDestStruct();
      }
      logArchiveDest[i].destination = ((VboiParameter) (current.allParameterList.elementAt(archiveLogDestIndexArray[i]))).value;
      logArchiveDest[i].status = "";
    }
    return logArchiveDest;
  }

  /**
   * Returns the current log_archive_format value, or "" when the list has no such entry; the
   * position is cached in m_archiveLogFormatIndex after the first lookup.
   */
  public String getArchiveLogFormat() {
    String s = "";
    VboiParameter param = new VboiParameter();
    if (m_archiveLogFormatIndex == -1) {
      param.name = m_archiveLogFormatStr;
      m_archiveLogFormatIndex = current.allParameterList.findMatchingNameFragment(param, 0);
      if (m_archiveLogFormatIndex == -1) {
        return s;
      }
    }
    s = ((VboiParameter) (current.allParameterList.elementAt(m_archiveLogFormatIndex))).value;
    return s;
  }

  /**
   * Returns the banner rows, one per line, followed by a sentence naming the enabled database
   * options; without a real connection it returns "". From 9.2 on, six option names are checked in
   * V$OPTION; before that, two.
   */
  public String getBanner() throws VboInitFailureException {
    String aa = "";

    if (!((VdbSession) this.getSession()).isRealConnection()) {
      return aa;
    }

    try {
      VdbStatement stmt = createStatement(((VdbSQLList) sqlList).getSQLItem("GetBanner"));
      VdbResultSet rs = executeQuery(stmt);
      while (rs.next()) {
        aa += rs.getString(1) + "\n";
      }
      stmt.close();
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: getBanner(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: getBanner(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }

    try {

      if (vdbMsgBundle == null) {
        vdbMsgBundle = new MessageBundle("Vdb", getLocale());
      }

      String aff = "";
      boolean isVal1 = false;

      if (compareDBVersionTo("9.2") >= 0) {
        isVal1 = true;
      }

      String paramNames[][] = null;

      if (isVal1) {
        paramNames = executeQuery("SELECT parameter FROM V$OPTION where value='TRUE' and (parameter "
	    + "like 'OLAP' or parameter like 'Oracle Data Mining' or parameter like 'Oracle Label Security' or parameter "
	    + "like 'Partitioning' or parameter like 'Real Application Clusters' or parameter like 'Spatial') ");
      }
      else {
        paramNames = executeQuery("SELECT parameter FROM V$OPTION where value='TRUE' and (parameter like 'Objects' or "
	    + "parameter like 'Partitioning' ) ");
      }

      if (paramNames.length > 0) {
        aa += vdbMsgBundle.getMessage("3001", false);
      }

      // Joins all options but the last with ", " and breaks the line after every second one. The
      // last option is framed by messages 3002 and 3003, or followed by 3004 when it is the only
      // one. Options A, B and C give "A, B, \n" + 3002 + "C" + 3003.
      for (int i = 0; i < paramNames.length - 1; i++) {
        aff += paramNames[i][0] + ", ";

        if (i % 2 != 0) {
          aff += "\n";
        }
      }
      if (paramNames.length > 1) {
        aff = aff + vdbMsgBundle.getMessage("3002", false) + paramNames[paramNames.length - 1][0];
        aff += vdbMsgBundle.getMessage("3003", false);
      }
      else if (paramNames.length > 0) {
        aff = aff + paramNames[paramNames.length - 1][0] + vdbMsgBundle.getMessage("3004", false);
      }
      aa += aff;

      return aa;
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: getBanner(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: getBanner(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
  }

  public VboiParameter[] getBasicTuningParameters() throws VboInsufficientInitException {
    VboiParameter[] pparam = new VboiParameter[current.basicTuningParameterList.size()];

    current.basicTuningParameterList.copyInto(pparam);

    return pparam;
  }

  /**
   * Returns the database block size and caches it in m_blockSize. If the query fails or returns no
   * row, 1024 is returned and also cached, so later calls do not query again.
   */
  public int getBlockSize() {
    if (m_blockSize != -1) {
      return m_blockSize;
    }

    int blkSize = 1024;
    VdbStatement st = null;
    try {
      VdbParamList pList = new VdbParamList();
      st = createStatement(((VdbSQLList) this.sqlList).getSQLItem("GetBlockSize"), pList);
      VdbResultSet rs = executeQuery(st);

      if (rs.next()) {
        // A non-numeric value throws NumberFormatException from Integer.valueOf, which is not
        // caught here.
        blkSize = Integer.valueOf(rs.getString(1)).intValue();
      }
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VbosPartitionedStorageImpl.java: getBlockSize(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VbosPartitionedStorageImpl.java: getBlockSize(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    finally {
      try {
        if (st != null) {
          st.close();
        }
      }
      catch (Exception e) {
        VxxtTRACE.stackTrace();
      }
    }
    m_blockSize = blkSize;
    return m_blockSize;
  }

  /**
   * Lists the stored configuration names for this database from the repository: a count query
   * sizes the array, then a list query fills it. No repository session, a zero count or any
   * database error all give an empty array. The session is released on each of these paths.
   */
  public String[] getConfigItemsList() {
    int cnt = 0;
    VdbAutoCommitSession sess = null;

    try {
      VdbParamList pList = new VdbParamList();
      pList.addItem(getDBName());

      sess = getDBServer().getRepositorySession(false);

      if (sess != null) {
        VdbStatement st = ((VdbSession) sess).createStatement(((VdbSQLList) this.sqlList).getSQLItem("GetConfigCount").doSubs(pList));
        VdbResultSet rs = executeQuery(st);

        while (rs.next()) {
          cnt = rs.getInt(1);
        }
        st.close();
      }

      String[] configList = new String[cnt];
      if (cnt == 0) {
        closeRepositorySession(sess);
        return configList;
      }

      // Reached only with a positive count, which needs a repository session, so sess is set here.
      VdbStatement st = ((VdbSession) sess).createStatement(((VdbSQLList) this.sqlList).getSQLItem("GetConfigList").doSubs(pList));
      VdbResultSet rs = executeQuery(st);
      int ctr = 0;
      while (rs.next()) {
        configList[ctr] = rs.getString(1);
        ctr++;
      }
      st.close();
      closeRepositorySession(sess);
      return configList;

    }
    catch (VdbLostConnectionException e) {
      closeRepositorySession(sess);
      VxxtTRACE.out("VdbLostConnectionException");
      VxxtTRACE.stackTrace();
      String[] configList = new String[0];
      return configList;
    }
    catch (VdbSQLException e) {
      closeRepositorySession(sess);
      VxxtTRACE.out("VdbSQLException");
      VxxtTRACE.stackTrace();
      String[] configList = new String[0];
      return configList;
    }
  }

  protected VboAttributesObject getCurrent() {
    return current;
  }

  /**
   * Returns eight strings for the instance and database: [0] host, [1] database name, [2] instance
   * name, [3] startup time, [4] restricted mode, [5] archive log mode, [6] archiver waiting, [7]
   * the third GetDatabaseInfo column. Unfilled slots stay "", and the values are also cached in
   * current for getArchiveInfo. Before 8.0 only [3] and [4] are filled. A lost connection throws,
   * while an SQL error is traced and the partly filled array is returned.
   */
  public String[] getDatabaseInfo() throws VboInitFailureException {
    String a[] = new String[8];

    for (int i = 0; i <= 7; i++) {
      a[i] = "";
    }

    if (!((VdbSession) this.getSession()).isRealConnection()) {
      return a;
    }

    try {
      boolean isVal1 = false;
      if (compareDBVersionTo("8.0") >= 0) {
        isVal1 = true;
      }
      VdbStatement stmt2;
      if (!isVal1) {
        // Oracle version is 7.3
        stmt2 = createStatement(((VdbSQLList) sqlList).getSQLItem("InstanceStartupTimeForO7"));

        VdbResultSet rs2 = executeQuery(stmt2);

        if (rs2.next()) {
          a[3] = rs2.getString(1).trim();
          current.instanceStartTime = a[3];
        }
        stmt2.close();

        // get "restricted mode" attrib

        stmt2 = createStatement(((VdbSQLList) sqlList).getSQLItem("InstanceRestrictedModeForO7"));

        rs2 = executeQuery(stmt2);

        if (rs2.next()) {
          a[4] = rs2.getString(1).trim();
          current.restrictedMode = a[4];
        }
        stmt2.close();

      }
      else {
        // Oracle version is 8.0 or above
        VdbStatement stmt = createStatement(((VdbSQLList) sqlList).getSQLItem("GetInstanceInfo"));
        stmt.setUseTimestampFormat(true);
        VdbResultSet rs = executeQuery(stmt);

        if (rs.next()) {
	  // the host name column may be null
          if (rs.getString(1) == null) {
            a[0] = "";
	  }
	  else {
            a[0] = rs.getString(1).trim();
	  }
          a[2] = rs.getString(2).trim();
          a[3] = rs.getString(3).trim();
          a[4] = rs.getString(4).trim();
          a[6] = rs.getString(6);
          if (a[6] == null) {
            a[6] = "";
          }
	  current.hostName = a[0];
          current.instanceName = a[2];
	  current.instanceStartTime = a[3];
          current.restrictedMode = a[4];
	  // Column 5 holds the archiver state; STARTED becomes "true" and anything else "false" before
	  // it is cached.
	  current.automaticArchival = rs.getString(5);
          current.automaticArchival = current.automaticArchival.trim();
	  if (current.automaticArchival.equalsIgnoreCase("STARTED")) {
	    current.automaticArchival = "true";
	  }
	  else {
	    current.automaticArchival = "false";
	  }
          current.archiverWaiting = a[6];
        }
        stmt.close();

        isVal1 = false;
        if (compareDBVersionTo("8.1.5") >= 0) {
          isVal1 = true;
        }

        // get "database name" and "archive log mode"; the third column is only read from 8.1.5 on
        if (isVal1) {
          stmt = createStatement(((VdbSQLList) sqlList).getSQLItem("GetDatabaseInfo"));
        }
        else {
          // Before 8.1.5 the GetDatabaseInfo805 item is used and element 7 stays "".
          stmt = createStatement(((VdbSQLList) sqlList).getSQLItem("GetDatabaseInfo805"));
        }

        rs = executeQuery(stmt);

        if (rs.next()) {
          a[1] = rs.getString(1).trim();
          a[5] = rs.getString(2).trim();
	  current.databaseName = a[1];
	  current.archiveLogMode = a[5];
          if (isVal1)
            a[7] = rs.getString(3).trim();
        }
        stmt.close();
      }
      return a;
    }

    catch (VdbLostConnectionException e) {

      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: getDBInfo(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: getDBInfo(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    return a;
  }

  /**
   * With bFromDataSource set, the state is refreshed from the session and cached; otherwise the
   * last cached value is returned.
   */
  public int getDatabaseState(boolean bFromDataSource) throws VboInitFailureException {
    if (bFromDataSource) {
      current.dbState = ((VdbSession) this.getSession()).getDatabaseState();
    }
    return current.dbState;
  }

  /**
   * A database named "host:1521:orcl" gives "def_host_1521_orcl.ora".
   */
  public String getDefaultFileName() {
    String dbName = getDBName();
    dbName = dbName.replace(':', '_');
    String fName = "def_" + dbName + ".ora";
    return fName;
  }

  public VboiParameter[] getDerivedParameters() throws VboInsufficientInitException {
    VboiParameter[] pparam = new VboiParameter[current.derivedParameterList.size()];

    current.derivedParameterList.copyInto(pparam);

    return pparam;
  }

  protected VboObjectImpl getImplObject(VboObject tieObj) {
    _tie_VboiInitParamCurConfig my_tie = (_tie_VboiInitParamCurConfig) tieObj;

    return (VboObjectImpl) my_tie._delegate();
  }

  public VboiParameter[] getInstanceSpecificParameters() throws VboInsufficientInitException {
    VboiParameter[] pparam = new VboiParameter[current.instanceSpecificParameterList.size()];

    current.instanceSpecificParameterList.copyInto(pparam);

    return pparam;
  }

  /**
   * Returns message 3511 followed by the startup time, or "" without a real connection. Before 8.0
   * the date and the time come from two queries and are joined by a space. A missing row throws
   * VboInitFailureException with message 1500, which passes the catch blocks below unchanged.
   */
  public String getInstanceStartupTime() throws VboInitFailureException {
    if (!((VdbSession) this.getSession()).isRealConnection()) {
      return "";
    }

    try {
      boolean isVal1 = false;
      if (compareDBVersionTo("8.0") >= 0) {
        isVal1 = true;
      }
      VdbStatement stmt;
      if (isVal1) {
        // Oracle version is 8.0 or above
        stmt = createStatement(((VdbSQLList) sqlList).getSQLItem("InstanceStartupTime"));
        VdbResultSet rs = executeQuery(stmt);

        if (rs.next()) {
          String a = vboMsgBundle.getMessage("3511", false);
          a += rs.getString(1);
          stmt.close();
          return a;
        }
        else {
          throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
        }
      }
      else {
        // Oracle version is 7.3: date and time are read separately
        stmt = createStatement(((VdbSQLList) sqlList).getSQLItem("InstanceStartupDateForO7"));
        VdbResultSet rs = executeQuery(stmt);

        if (rs.next()) {
          String a = vboMsgBundle.getMessage("3511", false);
          a += rs.getString(1);
          stmt.close();
          // now, get time

          stmt = createStatement(((VdbSQLList) sqlList).getSQLItem("InstanceStartupTimeForO7"));
          rs = executeQuery(stmt);

          if (rs.next()) {
            a += " " + rs.getString(1);
            stmt.close();
            return a;
          }
          else {
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
          }
        }
        else {
          throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
        }
      }
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: getInstanceStartupTime(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: getInstanceStartupTime(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
  }

  /**
    * Get the multiple value of the parameters named <i>baseName</i>
    * from left list starting with index <i>start</i>
    */
  private Vector getLeftMultipleValues(int start, VboiInitParametersList left, String baseName) {
    // Relies on the list being sorted, so that entries with the same base name are adjacent.
    // Starting at 0 on [a-1, a-4, b-2] with baseName "a" returns the values of a-1 and a-4.
    Vector v = new Vector(10);
    int i = start;
    while (i < left.size()) {
      VboiParameter leftParam = (VboiParameter) left.elementAt(i);
      String leftName = parseParameterName(leftParam.name);
      if (!baseName.equals(leftName)) {
        break;
      }
      else {
        v.addElement(leftParam.value);
        i++;
      }
    }
    return v;
  }

  /**
   * Concatenates the values with no separator, so ["x", "y"] gives "xy".
   */
  private StringBuffer getLeftValuesBuffer(Vector left) {
    StringBuffer buff = new StringBuffer();
    for (int i = 0; i < left.size(); i++) {
      buff.append((String) left.elementAt(i));
    }
    return buff;
  }

  /**
   * Reads log_archive_start, not log_archive_format. Returns true only when its value is TRUE in
   * any case, and false when the entry is absent.
   */
  public boolean getLogArchiveFormatVal() {
    boolean res = false;
    VboiParameter param = new VboiParameter();
    if (m_autoArchiveIndex == -1) {
      param.name = m_autoArchiveStr;
      m_autoArchiveIndex = current.allParameterList.findMatchingNameFragment(param, 0);
      if (m_autoArchiveIndex == -1) {
        return res;
      }
    }
    String s = ((VboiParameter) (current.allParameterList.elementAt(m_autoArchiveIndex))).value;
    if (s.equalsIgnoreCase("TRUE")) {
      return true;
    }
    return res;
  }

  /**
   * Produces the text of only the changed parameters. It raises m_bGetOnlyModified around
   * saveToFileHelper, with no file name and "\n" as the last argument, so that isWritableToFile
   * filters the entries. A failure gives "", and the flag is always lowered again.
   */
  public String getModifiedParamsWithValues() {
    VboiInitParamCurConfigAttributes attribs = (VboiInitParamCurConfigAttributes)getCurrent();
    VboiInitParamCurConfigAttributes attribsOri = (VboiInitParamCurConfigAttributes)getOriginal();
    String c = "";
    try {
      m_bGetOnlyModified = true;
      c = saveToFileHelper(null, attribs.allParameterList, false, true, "\n");
    }
    catch (VboInitFailureException e) {
    }
    finally { 
      m_bGetOnlyModified = false;
    }

    return c;
  }

  /**
   * Calls setOracleVersionForArchive first, because that is where NUM_ARCHIVELOG_DEST_PARAMS gets
   * its version-dependent value of 10, 5, 2 or 1.
   */
  public int getNumArchiveElements() {
    setOracleVersionForArchive();
    return NUM_ARCHIVELOG_DEST_PARAMS;
  }

  /**
   * Returns the OffsetForSGA query value plus the log_buffer value, so "65536" and "32768" give
   * "98304". If the query gives nothing, the result is "".
   */
  String getOffsetForSGASize() {
    String offset = "";

    VdbStatement stmt = null;
    try {
      stmt = createStatement(((VdbSQLList) sqlList).getSQLItem("OffsetForSGA"));
      VdbResultSet rs = executeQuery(stmt);

      if (rs.next()) {
        offset = rs.getString(1);
      }
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: setNumBackgroundProcesses(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: setNumBackgroundProcesses(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    finally {
      if (stmt != null) {
        try {
          stmt.close();
        }
        catch (Exception e) {
          VxxtTRACE.stackTrace();
        }
      }
    }
    // add log_buffer to offset property value
    VboiParameter param = new VboiParameter();
    param.name = "log_buffer";
    int index = current.allParameterList.findMatchingNameFragment(param, 0);
    String logBuff = "";
    if (index != -1) {
      logBuff = ((VboiParameter) (current.allParameterList.elementAt(index))).value;
    }

    if (!offset.equals("")) {
      if (!logBuff.equals("")) {
        long l = Long.valueOf(offset).longValue() + Long.valueOf(logBuff).longValue();
        offset = String.valueOf(l);
      }
      else {
        offset = logBuff;
      }
    }
    return offset;
  }

  protected VboAttributesObject getOriginal() {
    return original;
  }

  /**
    * Get the multiple value of the parameters named <i>baseName</i>
    * from list starting with index <i>start</i>
    */
  private Hashtable getRightMultipleValues(int start, VboiInitParametersList right, String baseName) {
    // Keys are the values. Duplicate values collapse into one key, which holds the position of the
    // last of them.
    Hashtable v = new Hashtable();
    int i = start;
    while (i < right.size()) {
      VboiParameter rightParam = (VboiParameter) right.elementAt(i);
      String rightName = parseParameterName(rightParam.name);
      if (!baseName.equals(rightName)) {
        break;
      }
      else {
        v.put(rightParam.value, new Integer(i));
        i++;
      }
    }
    return v;
  }

  /**
   * Hashtable key order is not defined, so the concatenation order may differ from the list order.
   */
  private StringBuffer getRightValuesBuffer(Hashtable right) {
    StringBuffer buff = new StringBuffer();
    Enumeration enu = right.keys();
    while (enu.hasMoreElements()) {
      buff.append((String) enu.nextElement());
    }

    return buff;
  }

  /**
   * Returns SGA component names and sizes as two newline-separated strings, with each size
   * followed by " KBytes". Without a real connection both strings are "". Each row must have
   * non-null values, since both are trimmed.
   */
  public String[] getSGA() throws VboInitFailureException {
    String a[] = new String[2];
    a[0] = "";
    a[1] = "";
    if (!((VdbSession) this.getSession()).isRealConnection()) {
      return a;
    }

    try {
      VdbStatement stmt = createStatement(((VdbSQLList) sqlList).getSQLItem("GetSGA"));
      VdbResultSet rs = executeQuery(stmt);

      while (rs.next()) {
        a[0] += rs.getString(1).trim() + "\n";
        a[1] += rs.getString(2).trim() + " KBytes\n";
      }
      stmt.close();
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: getSGA(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: getSGA(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      String msg = e.reason;

      // An ORA-01034 (NOT_AVAILABLE) with an empty reason is reported with Vdb message 2002
      // instead.
      if (msg.equals("") && (e.oracleError == NOT_AVAILABLE)) {
        msg = vdbMsgBundle.getMessage("2002", false) ;
      }
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + msg, new String[0]);
    }

    return a;
  }

  /**
   * whichParam 0 to 3 selects a name in sgaParamName, 4 selects the computed offset, and 5 or more
   * returns "". Values with a K or M suffix are multiplied by 1000 or 1000000, so "64M" gives
   * "64000000" and "512K" gives "512000". The lookup expects the name to be present in
   * current.allParameterList.
   */
  public String getSGAParameter(int whichParam) {
    if (whichParam >= NUM_SGA_PARAMS + 1) {
      return ("");
    }

    // off set parameter is a special case. It's value depends on the value
    // of log_buffer.
    if (whichParam == NUM_SGA_PARAMS) {
      return getOffsetForSGASize();
    }

    String s = "";
    VboiParameter param = new VboiParameter();

    if (sgaIndexArray[whichParam] == -1) {
      param.name = sgaParamName[whichParam];
      sgaIndexArray[whichParam] = current.allParameterList.findMatchingNameFragment(param, 0);
    }
    String valSGA = ((VboiParameter) (current.allParameterList.elementAt(sgaIndexArray[whichParam]))).value;
    // This local ind hides the field ind, so the name-suffix counter is not touched.
    int ind = -1;

    // expand K and M suffixes
    if ((ind = valSGA.indexOf("K")) != -1) {
      valSGA = String.valueOf(Long.valueOf(valSGA.substring(0, ind)).longValue() * 1000);
    }
    if ((ind = valSGA.indexOf("M")) != -1) {
      valSGA = String.valueOf(Long.valueOf(valSGA.substring(0, ind)).longValue() * 1000000);
    }
    return valSGA;
  }

  /**
   * Looks up an existing VboiInitParamStoConfig session object named nameObj through the DB
   * server. With no DB server it traces and returns null. If the server returns nothing or the
   * lookup fails, it throws VboInitFailureException with message 1508; a caught
   * VboInitFailureException keeps its error code and data.
   */
  public VboiInitParamStoConfig getStoConfigObject(String nameObj) throws VboInitFailureException {
    VboiInitParamStoConfig config_tie = null;
    try {
      VboDBObjectImpl dbImpl = (VboDBObjectImpl) this;

      if (this.getDBServer() == null) {
        VxxtTRACE.out("getDBServer returned null");
      }
      else {
        config_tie = VboiInitParamStoConfigHelper.narrow(this.getDBServer().getExistingSessObject(
            "oracle.sysman.vbo.vboi.VboiInitParamStoConfig", dbImpl.getSession().getTieObject(), nameObj, -1));

        if (config_tie == null) {
          VxxtTRACE.out("DBServer returns null!");
          VxxtTRACE.stackTrace();
	  throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
        }
      }
    }
    catch (VxxClassNotFoundException e) {
      VxxtTRACE.out("Failed to initialize stored config object. ClassNotFoundException.");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
    }
    catch (VxxInstantiationException e) {
      VxxtTRACE.out("Failed to initialize stored config object. VxxInstantiationException.");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
    }
    catch (VxxIllegalAccessException e) {
      VxxtTRACE.out("Failed to initialize stored config object. VxxIllegalAccessException.");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[0]);
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out("Failed to initialize stored config object. VboInitFailureException.");
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.errorCode, vboMsgBundle.getMessage("1508", true), e.data);
    }

    return config_tie;
  }

  /**
   * A new tie wrapper is created on every call.
   */
  public VboObject getTieObject() {
    _tie_VboiInitParamCurConfig tie = new _tie_VboiInitParamCurConfig(this);
    return tie;
  }

  /**
   * todbState -1 means no target state has been set, so the current state is returned.
   */
  public int getToDatabaseState() {
    if (current.todbState == -1) {
      return current.dbState;
    }
    else {
      return current.todbState;
    }
  }

  /**
   * For whichParam 0 the processes value becomes a user count. Background processes are
   * subtracted, and with shared servers (isMTS) the rest is multiplied by 5. So processes 150
   * gives 140 users, or 700 with MTS. If the difference is 0 or less, the raw processes value is
   * returned; other indexes below NUM_USER_PARAMS return the raw value.
   */
  public String getUserParameter(int whichParam) {
    if (whichParam >= NUM_USER_PARAMS) {
      return ("");
    }

    String s = "";
    VboiParameter param = new VboiParameter();
    if (userIndexArray[whichParam] == -1) {
      param.name = userParamName[whichParam];
      userIndexArray[whichParam] = current.allParameterList.findMatchingNameFragment(param, 0);
      int ind = userIndexArray[whichParam];
    }

    String val = ((VboiParameter) (current.allParameterList.elementAt(userIndexArray[whichParam]))).value;
    if (whichParam == 0) {
      // adjust val
      int procVal = Integer.valueOf(val).intValue();

      procVal -= m_numBackgroundProcesses;

      if (!isMTS()) {
        if (procVal > 0) {
          val = String.valueOf(procVal);
        }
      }
      else {
        if (procVal > 0) {
          procVal = procVal * 5;
          val = String.valueOf(procVal);
        }
      }
    }

    return val;
  }

  /**
   * Returns the number of XDB welcome files, or 0 when the query finds no row or fails. The
   * Throwable catch also swallows the VboInitFailureException thrown inside, so no error leaves
   * this method.
   */
  protected int getWelcomeFilesCount() throws VboInitFailureException {
	  VdbStatement st = null;
	  int result = 0;
    try {
      try {
        st = createStatement(((VdbSQLList)sqlList).getSQLItem("getWelcomeFilesCount"));
        VdbResultSet rs = executeQuery(st);

        if (rs.next()) {
	        result = rs.getInt(1);
        }
      } 
      catch (VdbLostConnectionException e) {
        VxxtTRACE.out("Fail to initialize welcome file. Catched VdbLostConnectionException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
      }
      catch (VdbSQLException e) {
        VxxtTRACE.out("Fail to initialize welcome file. Catched VdbSQLException: " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
      }
    }
    catch (Throwable e) {
      // a failed lookup leaves the count at zero
    }
    if (st != null)
	try {
          st.close();
	} 
        catch (VdbLostConnectionException e) {
	} 
        catch (VdbSQLException e) {
        }
    return result;
  }

  /**
   * Tells whether the SPFILE edits differ from the in-memory list. It returns true when the SP
   * diff deleted anything, or when a changed SP entry has no same-base-name entry in
   * current.allParameterList or has a different value there. Names match ignoring case and the
   * memory value is trimmed, so SP "processes"="150" against "processes-3"=" 150 " counts as
   * equal.
   */
  public boolean hasSPtoDyn() throws VboInitFailureException {
    if (!useSPFile()) {
      return false;
    }

    VboiInitParametersList addedSPParams = new VboiInitParametersList(33);
    VboiInitParametersList deletedSPParams = new VboiInitParametersList(33);
    VboiInitParametersList origSPParams = new VboiInitParametersList(33);
    VboiInitParametersList commonSPParams = new VboiInitParametersList(33);

    VxxSortedList.diff(original.allSPParameterList, current.allSPParameterList, addedSPParams, deletedSPParams,
        origSPParams, commonSPParams, 2);

    if (deletedSPParams.size() > 0) {
      return true;
    }

    for (int i = 0; i < commonSPParams.size(); ++i) {

      VboiParameter newParamSP = (VboiParameter) commonSPParams.elementAt(i);
      VboiParameter newParamPFile = null;
      int k = 0;
      // A linear scan that stops at the first entry whose base name matches.
      for (k = 0; k < current.allParameterList.size(); k++) {
        newParamPFile = (VboiParameter) current.allParameterList.elementAt(k);
        String strTemp = parseParameterName(newParamPFile.name);
        if (newParamSP.name.equalsIgnoreCase(strTemp)) {
          break;
        }
      }
      if (k == current.allParameterList.size()) {
        newParamPFile = null;
      }

      if (newParamPFile == null || !newParamSP.value.equals(newParamPFile.value.trim())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Empties original.allParameterList and gives every current entry that still lacks a hyphen the
   * suffix "-<ind>". It then rebuilds original from the current list. A name that already contains
   * a hyphen is treated as suffixed and kept.
   */
  void indexAllRemainingParams() {
    VboiInitParamCurConfigAttributes attr = (VboiInitParamCurConfigAttributes) getCurrent();

    // Empty old original.allParameterList
    original.allParameterList.removeAllElements();

    for (int i = 0; i < attr.allParameterList.size(); ++i) {
      VboiParameter param = (VboiParameter) attr.allParameterList.elementAt(i);

      // check if the parameter is already in proper format
      // i.e., <name>-<index>
      if (param.name.indexOf("-") == -1) {
        // change to required format
        param.name += "-" + ind++;
      }
    }

    setOriginalWith(attr.allParameterList);
  }

  /**
   * Used by initAllParameters on a full reset and by initFromDataSource for bit 4.
   */
  private final void initAdvancedTuning() throws VboInitFailureException {
    initializeCategory();
    indexAllRemainingParams();
  }

  /**
   * Reloads parameters through the superclass. Unless force is false and parameters were already
   * loaded, it also resets all cached positions and the archive destination cache, then rebuilds
   * the instance-specific and advanced tuning data. setInit(-1) follows in both cases, and any
   * VboInitFailureException is swallowed.
   */
  protected void initAllParameters(boolean force) throws VboInitFailureException {
    boolean bResetAll = true;

    try {
      if (!force && super.parametersInitialized) {
        bResetAll = false;
      }
      super.initAllParameters(force);

      if (bResetAll) {
        for (int i = 0; i < NUM_SGA_PARAMS; i++) {
          sgaIndexArray[i] = -1;
        }
        for (int i = 0; i < NUM_USER_PARAMS; i++) {
          userIndexArray[i] = -1;
        }
        archiveLogDestIndexArray = null;
        for (int i = 0; i < NUM_USER_REL_PARAMS; i++) {
          userRelIndexArray[i] = -1;
        }
        m_autoArchiveIndex = -1;
        m_archiveLogFormatIndex = -1;
        m_bInitializedStruct = false;

        initInstanceSpecific();
        initAdvancedTuning();
      }

      setInit(-1);
    }
    catch (VboInitFailureException ex) {
    }
  }

  /**
   * Loads parameters first if needed. Every entry matching a name in basic_tuning_params gets
   * "-<ind>" appended and goes into basicTuningParameterList; the list is then sorted, recorded in
   * original, and init part 1 is marked.
   */
  private final void initBasicTuning() throws VboInitFailureException {

    if (!super.parametersInitialized) {
      initAllParameters(false);
    }

    current.basicTuningParameterList.removeAllElements();
    for (int i = 0; i < VboiInitParamCategory.basic_tuning_params.length; ++i) {

      VboiParameter param = new VboiParameter();
      param.name = VboiInitParamCategory.basic_tuning_params[i][0];
      int index = ((VxxSortedList) current.allParameterList).search(param);
      while (index >= 0) {
        VboiParameter allParams = (VboiParameter) current.allParameterList.elementAt(index);
        // change to required format
        allParams.name += "-" + ind++;
        // The same object is held by both allParameterList and basicTuningParameterList, so the
        // renamed name is seen in both lists.
        current.basicTuningParameterList.addElement(current.allParameterList.elementAt(index));
        // searchFrom continues after the current hit, so every entry with the name is taken.
        index = current.allParameterList.searchFrom(param, index + 1);
      }
    }

    ((VxxSortedList) current.basicTuningParameterList).sort();

    setOriginalWith(current.basicTuningParameterList);

    setInit(1);
  }

  /**
   * Works like initBasicTuning, but for derived_params and init part 8.
   */
  private final void initDerived() throws VboInitFailureException {
    if (!super.parametersInitialized) {
      initAllParameters(false);
    }
    current.derivedParameterList.removeAllElements();
    for (int i = 0; i < VboiInitParamCategory.derived_params.length; ++i) {

      VboiParameter param = new VboiParameter();
      param.name = VboiInitParamCategory.derived_params[i][0];

      int index = ((VxxSortedList) current.allParameterList).search(param);

      while (index >= 0) {
        VboiParameter allParams = (VboiParameter) current.allParameterList.elementAt(index);
        // change to required format
        allParams.name += "-" + ind++;

        current.derivedParameterList.addElement(current.allParameterList.elementAt(index));
        index = current.allParameterList.searchFrom(param, index + 1);
      }
    }

    ((VxxSortedList) current.derivedParameterList).sort();

    setOriginalWith(current.derivedParameterList);

    setInit(8);
  }

  /**
   * init_part is a bit set: 1 basic tuning, 2 instance-specific, 8 derived, 4 advanced tuning.
   * Either 4 or 8 also refreshes the database state, and 0x20 loads the XDB parameters unless
   * init_part is -1. So 5 runs basic, advanced and general, and -1 runs everything except XDB.
   */
  protected void initFromDataSource(int init_part) throws VboInitFailureException {
    if ((init_part & 1) > 0) {
      initBasicTuning();
    }

    if ((init_part & 2) > 0) {
      initInstanceSpecific();
    }

    if ((init_part & 8) > 0) {
      initDerived();
    }

    if ((init_part & 4) > 0) {
      initAdvancedTuning();
    }

    if ((init_part & 0xc) > 0) {
      initGeneral();
    }

    if ((init_part & 0x20) > 0 && init_part != -1) {
      initXDBParameters();
    }
  }

  protected final void initGeneral() throws VboInitFailureException {
    getDatabaseState(true);
  }

  /**
   * Steps through each match of the instance_specific_params names in current.allParameterList,
   * using search and then searchFrom.
   */
  private final void initInstanceSpecific() throws VboInitFailureException {
    for (int i = 0; i < VboiInitParamCategory.instance_specific_params.length; ++i) {
      VboiParameter param = new VboiParameter();
      param.name = VboiInitParamCategory.instance_specific_params[i][0];

      int index = ((VxxSortedList) current.allParameterList).search(param);

      while (index >= 0) {
        VboiParameter allParams = (VboiParameter) current.allParameterList.elementAt(index);

        index = current.allParameterList.searchFrom(param, index + 1);
      }
    }
  }

  /**
   * When option 22 is supported, replaces current.m_allXDBParameterList with the nine values of
   * the first GetXDBParameters row, typed and categorised by position, and then appends the
   * welcome files. m_bXDBInitialized is set at the end whenever no exception occurred, even if the
   * option is missing. Query errors are thrown as VboInitFailureException.
   */
  protected void initXDBParameters() throws VboInitFailureException {
    VdbStatement stmt = null;
    try {
      // only databases with the XDB option have these parameters
      if (isOptionSupported((short) 22)) { 
        // bind parameters
        VdbParamList paramList = new VdbParamList();
        // The two schema locations are bound as a pair once for each of the nine values, giving
        // eighteen bind items.
        for (int i = 0; i < MAX_XDB_PARAM_NUM; i++) {
          paramList.addItem(XDB_RES_XSD);
	  paramList.addItem(XDB_CONFIG_XSD);
        }
      
        VboiInitParamCurConfigAttributes attr = (VboiInitParamCurConfigAttributes) getCurrent();
        attr.m_allXDBParameterList.removeAllElements();
 
        // run query and get results
        stmt = createStatement(((VdbSQLList)sqlList).getSQLItem("GetXDBParameters"), paramList);
        VdbResultSet rs2 = executeQuery(stmt);

        if (rs2.next())
        {
	  for (int i = 0; i < MAX_XDB_PARAM_NUM; i++)
	  {
	    VboiParameter param = new VboiParameter();

            param.name = m_xdbParamNames[i];
            // A null column becomes "", so later string calls on value, such as toLowerCase in
            // applyXDBParams, have a value to work on.
            param.value = rs2.getString(i+1);
	    if (param.value == null)
	    {
              param.value = "";
	    }
            param.sid = "";
            // Ports, log levels and session-timeout are typed Integer, and case-sensitive is
            // upper-cased and typed Boolean. The paths and the server name get an empty type.
            if (param.name.equals("ftp-port") || param.name.equals("ftp-log-level")
               || param.name.equals("http-port") || param.name.equals("http-log-level")
               || param.name.equals("session-timeout"))
            {
              param.type = "Integer";
	    }
	    else if (i == CASE_SENSITIVE_INDEX)
	    {
              if (param.value != null)
	      {
                param.value = param.value.toUpperCase();
	      }
	      param.type = "Boolean";
            }
	    else
	    {
	      param.type = "";
	    }

            param.isDefault = (param.value != null && param.value != "") ? true : false;

            // XDB parameters are treated as dynamic
            param.isDynamic = 1;
            param.description = "";

            // Position decides the category: 0 to 2 FTP, 3 to 7 HTTP, 8 Generic.
            if (i <= MAX_FTP_PARA_INDEX) 
	    {
              param.category = "FTP";
	    }
	    else if (i <= MAX_HTTP_PARA_INDEX)
	    {
	      param.category = "HTTP";
	    }
	    else
	    {
	      param.category = "Generic";
	    }

	    attr.m_allXDBParameterList.addElement(param);

          }
          // now, intialize Welcome files separately.
          initXDBWelcomeFiles();
        }
      }
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("Fail to initialize parameters. Catched VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("Fail to initialize parameters. Catched VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    finally
    {
      if (stmt != null) {
        try {
          stmt.close();
        }
        catch (VdbLostConnectionException e) {
        }
    	catch (VdbSQLException e) {
	}
      }
    }

    m_bXDBInitialized = true;

  }

  /**
   * Appends one entry per welcome file, named "welcome-file[1]", "welcome-file[2]" and so on, by
   * querying each 1-based position. Errors are traced and stop the loop, leaving the entries read
   * so far in the list.
   */
  protected void initXDBWelcomeFiles()
  {

    VdbStatement stmt = null;
    VdbResultSet rs = null;

    VboiInitParamCurConfigAttributes attr = (VboiInitParamCurConfigAttributes) getCurrent();

    try
    {
      int wfCount = getWelcomeFilesCount();
 
      for (int i = 0; i < wfCount; i++)
      {
        VboiParameter param = new VboiParameter();
        VdbParamList paramList = new VdbParamList();

        paramList.addItem(String.valueOf(i + 1));
        paramList.addItem(XDB_RES_XSD);
        paramList.addItem(XDB_CONFIG_XSD);

        stmt = createStatement(((VdbSQLList)sqlList).getSQLItem("GetXDBWelcomeFile"), paramList);
        rs = executeQuery(stmt);

        if (rs.next())
        {
          param.name = "welcome-file[" + (i+1) + "]";
          param.value = rs.getString(1);
          if (param.value == null)
          {
            param.value = "";
          }
          param.sid = "";
	  param.type = "";
          param.isDefault = (param.value != null && param.value != "") ? true : false;
          param.isDynamic = 1;
          param.description = "";
          param.category = "Generic";

	  attr.m_allXDBParameterList.addElement(param);
	}
      }
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("Fail to initialize parameters. Catched VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("Fail to initialize parameters. Catched VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out("Fail to initialize parameters. Catched VboInitFailureException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    finally
    {
      if (stmt != null) {
        try {
          stmt.close();
        }
        catch (VdbLostConnectionException e) {
        }
        catch (VdbSQLException e) {
        }
      }
    }
  }

  /**
   * Each row of VboiInitParamCategory.category pairs a name with a category; every entry matching
   * the name gets that category.
   */
  void initializeCategory() {
    for (int i = 0; i < VboiInitParamCategory.category.length; ++i) {
      VboiParameter param = new VboiParameter();

      param.name = VboiInitParamCategory.category[i][0];
      int index = ((VxxSortedList) current.allParameterList).search(param);
      while (index >= 0) {
        VboiParameter allParam = (VboiParameter) current.allParameterList.elementAt(index);
        allParam.category = VboiInitParamCategory.category[i][1];
        index = current.allParameterList.searchFrom(param, index + 1);
      }
    }
  }

  /**
   * Fills logArchiveDestArray once, until m_bInitializedStruct is cleared again. Versions above 80
   * use GetAllArchiveDest and also read binding, target and reopen_secs; older ones use
   * GetAllArchiveDest80 with destination and status only. Rows beyond the array length are
   * ignored, and slots without a row get empty strings. On failure the flag stays false, so the
   * next call queries again. setOracleVersionForArchive must have run first.
   */
  void initializeLogArchiveDestStruct() {
    if (m_bInitializedStruct) {
      return;
    }

    try {
      logArchiveDestArray = new LogArchiveDestStruct[NUM_ARCHIVELOG_DEST_PARAMS];

      VdbStatement stmt = null;
      if (super.m_oracleVersionForArchive > 80) {
        stmt = createStatement(((VdbSQLList) sqlList).getSQLItem("GetAllArchiveDest"));
      }
      else {
        stmt = createStatement(((VdbSQLList) sqlList).getSQLItem("GetAllArchiveDest80"));
      }

      VdbResultSet rs2 = executeQuery(stmt);

      // run query and get results
      int i = 0;
      while (rs2.next() && (i < logArchiveDestArray.length)) {
        logArchiveDestArray[i] = new LogArchiveDestStruct();
        logArchiveDestArray[i].destination = rs2.getString(1);
        logArchiveDestArray[i].status = rs2.getString(2);

        if (super.m_oracleVersionForArchive > 80) {
          logArchiveDestArray[i].binding = rs2.getString(3);
          logArchiveDestArray[i].target = rs2.getString(4);
          logArchiveDestArray[i].reopen_secs = rs2.getString(5);
        }
        i++;

      }
      stmt.close();
      m_bInitializedStruct = true;
      if (i < NUM_ARCHIVELOG_DEST_PARAMS) {
        for (int j = i; j < NUM_ARCHIVELOG_DEST_PARAMS; j++) {
          logArchiveDestArray[j] = new LogArchiveDestStruct();
          logArchiveDestArray[j].destination = "";
          logArchiveDestArray[j].status = "";
          if (super.m_oracleVersionForArchive > 80) {
            logArchiveDestArray[j].binding = "";
            logArchiveDestArray[j].target = "";
            logArchiveDestArray[j].reopen_secs = "";
          }
        }
      }
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: setNumBackgroundProcesses(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: setNumBackgroundProcesses(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
  }

  // inits the resource limit values from v$resource_limit and the thresholds from the repository
  public String[][] initializeResource() throws VboInitFailureException {
    // Returns the rows of v$resource_limit with a sixth element that starts as 80 and is replaced
    // by the repository threshold stored for this database and resource. Resource names match
    // ignoring case, so a repository row (processes, 90) sets element 5 of the processes row to
    // "90". Without a repository session the defaults are returned; database errors release the
    // session and are thrown.
    VdbAutoCommitSession sess = null;
    String resourceName;
    String currentUtil;
    String[][] resourceVal2 = null;

    try {
      /* Initialize the resource values stored in the v$ structures */
      resourceVal2 = executeQuery("select RESOURCE_NAME, CURRENT_UTILIZATION, MAX_UTILIZATION, LIMIT_VALUE, INITIAL_ALLOCATION,80 from v$resource_limit order by RESOURCE_NAME");

      sess = getDBServer().getRepositorySession(false);
      VdbStatement st = null;

      if (sess == null) {
        return resourceVal2;
      }

      /* Get the threshold values stored in the repository */

      VdbParamList list = new VdbParamList();
      list.addItem(getDBName());
      st = ((VdbSession) sess).createStatement(((VdbSQLList) this.sqlList).getSQLItem("ResourceThresholdInfo").doSubs(list));
      VdbResultSet rs = executeQuery(st);
      int i = 0;

      while (rs.next()) {
        resourceName = rs.getString(1);
        currentUtil = rs.getString(2);
        // A linear search; repository resources not listed in v$resource_limit are ignored.
        for (i = 0; i < resourceVal2.length; i++) {
          if (resourceVal2[i][0].equalsIgnoreCase(resourceName)) {
            resourceVal2[i][5] = currentUtil;
            break;
          }

        }
      }
      st.close();
      closeRepositorySession(sess);
      return resourceVal2;
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VdbLostConnectionException");
      VxxtTRACE.stackTrace();
      closeRepositorySession(sess);
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VdbSQLException");
      VxxtTRACE.stackTrace();
      closeRepositorySession(sess);
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
  }

  /**
   * Walks the two sorted parameter lists side by side by base name and records differences in
   * vbzuDiffCollection. For the same base name, all values of each side are compared as sets, and
   * a value entry is recorded when they differ; message 8028 is appended to a side whose entry is
   * not default. A name only in current gives an EXISTENCE entry from FALSE to TRUE, and one only
   * in original gives TRUE to FALSE. Original [a-1, c-2] against current [a-5, b-6, c-7] compares
   * a, reports b as new, then compares c.
   */
  protected void internalCompare(VboAttributesObject original, VboAttributesObject current,
      VbzuDiffCollection vbzuDiffCollection) {
    VboiInitParametersAttributes orig = (VboiInitParamCurConfigAttributes) original;
    VboiInitParametersAttributes curr = (VboiInitParamCurConfigAttributes) current;

    VboiInitParametersList oParams = orig.allParameterList;
    VboiInitParametersList cParams = curr.allParameterList;

    String oName, cName;
    int nameCompare;

    int cI = 0, oI = 0;

    for (oI = 0; oI < oParams.size(); oI++) {
      VboiParameter oParam = (VboiParameter) oParams.elementAt(oI);
      oName = parseParameterName(oParam.name);

      Vector oValues = getLeftMultipleValues(oI, oParams, oName);
      // Skips the remaining entries with the same base name; the loop's increment then moves on to
      // the next name.
      oI = oI + oValues.size() - 1;

      for (; cI < cParams.size();) {
        VboiParameter cParam = (VboiParameter) cParams.elementAt(cI);
        cName = parseParameterName(cParam.name);

        nameCompare = oName.compareTo(cName);

        if (nameCompare == 0) {
          // same parameters so compare all of their values

          Hashtable cValues = getRightMultipleValues(cI, cParams, cName);
          // cI moves past all current entries of this name, so the next original name starts after
          // them.
          cI += cValues.size();

          if (!areValuesEqual(oValues, cValues)) {
            StringBuffer oValue = getLeftValuesBuffer(oValues);
            StringBuffer cValue = getRightValuesBuffer(cValues);
            if (!oParam.isDefault) {
              oValue.append(" ");
              oValue.append(vboMsgBundle.getMessage("8028", false));
            }
            if (!cParam.isDefault) {
              cValue.append(" ");
              cValue.append(vboMsgBundle.getMessage("8028", false));
            }

            VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.INIT_PARAM_VALUE, VbzuDiffSubobject.INIT_PARAM,
                new VbzuDiffSubobjectId(oName), new VbzuStringDiffValue(oValue.toString()), new VbzuStringDiffValue(cValue.toString()));
            try {
              vbzuDiffCollection.insert(entry);
            }
            catch (VbzuUniquenessException e) {
              // An entry that duplicates one already in the collection is traced and dropped.
              VxxtTRACE.out(e.getMessage());
            }
          }
          break;
        }
        else {
          // compareTo above zero means the current name sorts first, so it is missing from
          // original and only cI advances.
          if (nameCompare > 0) {
            // found in curr list but not in orig list
            VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.INIT_PARAM, new VbzuDiffSubobjectId(cName),
                VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
            try {
              vbzuDiffCollection.insert(entry);
            }
            catch (VbzuUniquenessException e) {
              VxxtTRACE.out(e.getMessage());
            }
            cI++;

          }
          else {
            // found in orig list but not in curr list
            VbzuDiffEntry entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.INIT_PARAM, new VbzuDiffSubobjectId(oName),
                VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
            try {
              vbzuDiffCollection.insert(entry);
            }
            catch (VbzuUniquenessException e) {
              VxxtTRACE.out(e.getMessage());
            }
            // The original name sorts first and is missing from current; breaking moves on to the
            // next original name with cI unchanged.
            break;
          }
        }
      }
    }

  }

  /**
   * True when search finds param in current.derivedParameterList.
   */
  protected boolean isDerivedParameter(VboiParameter param) {
    VboiInitParamCurConfigAttributes attr = (VboiInitParamCurConfigAttributes) getCurrent();
    int index = ((VxxSortedList) attr.derivedParameterList).search(param);
    if (index >= 0) {
      return true;
    }

    return false;
  }

  /**
   * Tells whether shared servers are configured. It resolves the dispatcher parameter name
   * (mts_dispatchers before 9.0, dispatchers after), caches its position, and returns true when
   * its value is non-empty; a missing entry gives false.
   */
  boolean isMTS() {
    String val = "";
    if (userRelIndexArray[0] == -1) {
      setUserRelParamName();

      VboiParameter param = new VboiParameter();
      param.name = userRelParamName[0];
      userRelIndexArray[0] = current.allParameterList.findMatchingNameFragment(param, 0);
    }

    if (userRelIndexArray[0] != -1) {
      val = ((VboiParameter) (current.allParameterList.elementAt(userRelIndexArray[0]))).value;
    }
    if (!val.equals("")) {
      return true;
    }
    return false;
  }

  /**
   * While m_bGetOnlyModified is set, an entry is writable only when search finds it in original
   * with a different value; entries absent from original are not written. Otherwise the superclass
   * rule applies.
   */
  protected boolean isWritableToFile(VboiParameter cParam) {
    boolean bWritable = false;
    if (m_bGetOnlyModified) {
      VboiInitParamCurConfigAttributes attrOrig = (VboiInitParamCurConfigAttributes) getOriginal();
      int index = ((VxxSortedList)attrOrig.allParameterList).search(cParam);
      if (index >= 0) {
        VboiParameter oParam = (VboiParameter) attrOrig.allParameterList.elementAt(index);
        if (!cParam.value.equals(oParam.value)) {
          bWritable = true;
        }
      }
      return bWritable;
    }
    else {
      return super.isWritableToFile(cParam);
    }
  }

  /**
   * With a real connection, runs the InstanceMount statement; otherwise starts the database
   * through the session with state 2. A startup IllegalArgumentException is reported with message
   * 3518, and other startup exceptions without a message are swallowed.
   */
  public void mount() throws VboDataSourceUpdateException {
    if (((VdbSession) this.getSession()).isRealConnection()) {

      VdbParamList p = new VdbParamList();
      try {
        executeDDL(((VdbSQLList) sqlList).getSQLItem("InstanceMount"), p);
      }
      catch (VdbLostConnectionException e) {
        VxxtTRACE.out("Exception from database mount : " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
      }
      catch (VdbSQLException e) {
        VxxtTRACE.out("Exception from database mount : " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
      }
    }
    else {
      try {
        ((VdbSession) this.getSession()).startupDB("", false, false, 2);

      }
      catch (IllegalArgumentException e) {
        VxxtTRACE.out("Exception from startupDB");
        VxxtTRACE.stackTrace();
        String msg = vboMsgBundle.getMessage("3518", false);
        throw new VboDataSourceUpdateException(0, msg, new String[0]);
      }
      catch (Exception e) {
        VxxtTRACE.out("Exception from startupDB");
        VxxtTRACE.stackTrace();
        if (e.getMessage() != null) {
          throw new VboDataSourceUpdateException(0, e.getMessage(), new String[0]);
        }
      }
    }

  }

  /**
   * Works like mount, but runs InstanceOpen, passing pfile as the only substitution when it is
   * non-empty, or starts with state 4. pfile must not be null.
   */
  public void open(String pfile) throws VboDataSourceUpdateException {
    if (((VdbSession) this.getSession()).isRealConnection()) {
      VdbParamList p = new VdbParamList();
      if (!pfile.equals("")) {
        p.addItem(pfile);
      }
      try {
        executeDDL(((VdbSQLList) sqlList).getSQLItem("InstanceOpen"), p);
      }
      catch (VdbLostConnectionException e) {
        VxxtTRACE.out("Exception from database open : " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
      }
      catch (VdbSQLException e) {
        VxxtTRACE.out("Exception from database open : " + e.reason);
        VxxtTRACE.stackTrace();
        throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
      }
    }
    else {
      try {
        ((VdbSession) this.getSession()).startupDB("", false, false, 4);

      }
      catch (IllegalArgumentException e) {
        VxxtTRACE.out("Exception from database open");
        VxxtTRACE.stackTrace();
        String msg = vboMsgBundle.getMessage("3518", false);
        throw new VboDataSourceUpdateException(0, msg, new String[0]);
      }
      catch (Exception e) {
        VxxtTRACE.out("Exception from database open");
        VxxtTRACE.stackTrace();
        if (e.getMessage() != null) {
          throw new VboDataSourceUpdateException(0, e.getMessage(), new String[0]);
        }
      }
    }
  }

  /*
   * Parses the parameter name and returns the part name for comparison
   * The real name is constructed by appending a hyphen
   * and it's index in the list.
   */
  private String parseParameterName(String name) {
    // Uses the last hyphen, so "db_files-12" gives "db_files" and "a-b-3" gives "a-b"; a name
    // without a hyphen is returned whole.
    int index = name.lastIndexOf("-");
    if (index == -1) {
      index = name.length();
    }
    return name.substring(0, index);
  }

  /*
   * Returns the value as a quoted SQL string literal,
   * doubling any embedded single quotes.
   */
  private static String toSQLLiteral(String value) {
    // Wraps the text in single quotes and doubles any inner quote, so it's becomes 'it''s'.
    // String.valueOf turns null into the text null.
    String text = String.valueOf(value);
    StringBuffer buf = new StringBuffer("'");
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      buf.append(c);
      if (c == '\'') {
        buf.append('\'');
      }
    }
    buf.append('\'');
    return buf.toString();
  }

  /**
   * Maps the three ORA codes to dbState 0, 1 and 2 respectively; any other error leaves dbState
   * unchanged.
   */
  void processExceptionToSetDBState(long err) {
    if (err == NOT_AVAILABLE) {
      current.dbState = 0;
    }
    else if (err == NOT_MOUNTED) {
      current.dbState = 1;
    }
    else if (err == NOT_OPEN) {
      current.dbState = 2;
    }
  }

  /**
   * Always fails with message 3500; this object cannot be removed from the data source.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException {
    String msg = vboMsgBundle.getMessage("3500", false);
    throw new VboDataSourceUpdateException(0, msg, new String[0]);
  }

  /**
   * Puts back the list saved by setCurrentToTempList. Call that method first, because until then
   * m_copyOfAllParamList is null.
   */
  public void resetCurrentList() {
    VboiInitParamCurConfigAttributes attribs = (VboiInitParamCurConfigAttributes) getCurrent();
    attribs.allParameterList = m_copyOfAllParamList;
  }

  /**
   * Empties original.allParameterList and reloads all parameters with force. A failure is only
   * traced.
   */
  public void revert() {
    try {
      VboiInitParamCurConfigAttributes attr = (VboiInitParamCurConfigAttributes) getOriginal();

      // Empty attr.allParameterList
      attr.allParameterList.removeAllElements();

      initAllParameters(true);

      // reinitialize all param indices
      m_bInitializedStruct = false;
    }
    catch (VboInitFailureException ex) {
      VxxtTRACE.out("ServerObject err: " + ex.getMessage());
      ex.printStackTrace();
    }
  }

  /**
   * For each bit of saved_part, rebuilds the matching original category list from the
   * original.allParameterList entries found for the current category entries, then sorts it. Bit 4
   * also fills any empty original basic, instance-specific or derived list. Bit 0x20, unless
   * saved_part is -1, copies the XDB list entry by entry. The cached instance and database strings
   * are always cleared, so later reads query again.
   */
  protected void saveSelectiveState(int saved_part) {
    if (saved_part != 0) {
      super.saveSelectiveState(saved_part);
    }

    if ((saved_part & 1) > 0) {

      original.basicTuningParameterList.removeAllElements();

      int index;

      for (int i = 0; i < current.basicTuningParameterList.size(); ++i) {
        VboiParameter cParam = (VboiParameter) current.basicTuningParameterList.elementAt(i);
        index = ((VxxSortedList) original.allParameterList).search(cParam);
        if (index >= 0) {
          original.basicTuningParameterList.addElement(original.allParameterList.elementAt(index));
        }
      }

      ((VxxSortedList) original.basicTuningParameterList).sort();
    }

    if ((saved_part & 2) > 0) {

      original.instanceSpecificParameterList.removeAllElements();

      int index;
      for (int i = 0; i < current.instanceSpecificParameterList.size(); ++i) {
        VboiParameter cParam = (VboiParameter) current.instanceSpecificParameterList.elementAt(i);
        index = ((VxxSortedList) original.allParameterList).search(cParam);
        if (index >= 0) {
          original.instanceSpecificParameterList.addElement(original.allParameterList.elementAt(index));
        }
      }

      ((VxxSortedList) original.instanceSpecificParameterList).sort();
    }

    if ((saved_part & 4) > 0) {

      original.advancedTuningParameterList.removeAllElements();

      int index;
      for (int i = 0; i < current.advancedTuningParameterList.size(); ++i) {
        VboiParameter cParam = (VboiParameter) current.advancedTuningParameterList.elementAt(i);
        index = ((VxxSortedList) original.allParameterList).search(cParam);
        if (index >= 0) {
          original.advancedTuningParameterList.addElement(original.allParameterList.elementAt(index));
        }
      }

      ((VxxSortedList) original.advancedTuningParameterList).sort();

      if ((original.basicTuningParameterList.size() == 0) && (current.basicTuningParameterList.size() != 0)) {

        original.basicTuningParameterList.removeAllElements();

        for (int i = 0; i < current.basicTuningParameterList.size(); ++i) {
          VboiParameter cParam = (VboiParameter) current.basicTuningParameterList.elementAt(i);
          index = ((VxxSortedList) original.allParameterList).search(cParam);
          if (index >= 0) {
            original.basicTuningParameterList.addElement(original.allParameterList.elementAt(index));
          }
        }

        ((VxxSortedList) original.basicTuningParameterList).sort();
      }

      if ((original.instanceSpecificParameterList.size() == 0) && (current.instanceSpecificParameterList.size() != 0)) {

        original.instanceSpecificParameterList.removeAllElements();

        for (int i = 0; i < current.instanceSpecificParameterList.size(); ++i) {
          VboiParameter cParam = (VboiParameter) current.instanceSpecificParameterList.elementAt(i);
          index = ((VxxSortedList) original.allParameterList).search(cParam);
          if (index >= 0) {
            original.instanceSpecificParameterList.addElement(original.allParameterList.elementAt(index));
          }
        }

        ((VxxSortedList) original.instanceSpecificParameterList).sort();
      }
      if ((original.derivedParameterList.size() == 0) && (current.derivedParameterList.size() != 0)) {

        original.derivedParameterList.removeAllElements();

        for (int i = 0; i < current.derivedParameterList.size(); ++i) {
          VboiParameter cParam = (VboiParameter) current.derivedParameterList.elementAt(i);
          index = ((VxxSortedList) original.allParameterList).search(cParam);
          if (index >= 0) {
            original.derivedParameterList.addElement(original.allParameterList.elementAt(index));
          }
        }

        ((VxxSortedList) original.derivedParameterList).sort();
      }
    }

    if ((saved_part & 8) > 0) {

      original.derivedParameterList.removeAllElements();

      int index;
      for (int i = 0; i < current.derivedParameterList.size(); ++i) {
        VboiParameter cParam = (VboiParameter) current.derivedParameterList.elementAt(i);
        index = ((VxxSortedList) original.allParameterList).search(cParam);
        if (index >= 0) {
          original.derivedParameterList.addElement(original.allParameterList.elementAt(index));
        }
      }

      ((VxxSortedList) original.derivedParameterList).sort();
    }

    if ((saved_part & 0x20) > 0 && saved_part != -1) {
      original.m_allXDBParameterList.removeAllElements();

      for (int i = 0; i < current.m_allXDBParameterList.size(); ++i) {
        VboiParameter param = (VboiParameter) current.m_allXDBParameterList.elementAt(i);
        // Fields are copied into new objects, so later edits of current XDB values do not change
        // the baseline that applyXDBParams diffs against.
        VboiParameter copy = new VboiParameter();
        copy.name = param.name;
        copy.sid = param.sid;
        copy.type = param.type;
        copy.value = param.value;
        copy.isDefault = param.isDefault;
        copy.isDynamic = param.isDynamic;
        copy.description = param.description;
        copy.category = param.category;
        original.m_allXDBParameterList.addElement(copy);
        VxxtTRACE.out("added element to m_allXDBParameterList: " + param.name);
      }
    }

    // With archiveLogMode set to "", getArchiveInfo queries the database on its next call.
    current.hostName = "";
    current.databaseName = "";
    current.instanceName = "";
    current.instanceStartTime = "";
    current.restrictedMode = "";
    current.archiveLogMode = "";
    current.archiverWaiting = "";
    current.automaticArchival = "";
  }

  /**
   * Versions above 80 go through setArchiveLogDestParameter81, which builds a full destination
   * string; older versions store s as the raw value. An index at or past the count, or a name
   * absent from the list, is ignored.
   */
  public void setArchiveLogDestParameter(String s, int whichDest) throws VboInsufficientInitException {
    setOracleVersionForArchive();
    if (super.m_oracleVersionForArchive > 80) {
      setArchiveLogDestParameter81(s, whichDest);
      return;
    }

    VboiParameter param = new VboiParameter();

    if (whichDest >= NUM_ARCHIVELOG_DEST_PARAMS) {
      return;
    }

    if (archiveLogDestIndexArray[whichDest] == -1) {
      param.name = archiveLogDestParamName[whichDest];
      archiveLogDestIndexArray[whichDest] = current.allParameterList.findMatchingNameFragment(param, 0);
      if (archiveLogDestIndexArray[whichDest] == -1) {
        return;
      }
    }

    ((VboiParameter) (current.allParameterList.elementAt(archiveLogDestIndexArray[whichDest]))).value = s;
  }

  /**
   * Stores s as the destination of logArchiveDestArray[whichDest], rebuilds the full string with
   * generateLogArchiveStr, and writes it to current and, with an SPFILE, to the SPFILE list.
   * logArchiveDestArray must already exist, as it does after getArchiveLogDestParams. With
   * reopen_secs "0" and a null binding, s "/arch2" writes "LOCATION=/arch2 REOPEN".
   */
  public void setArchiveLogDestParameter81(String s, int whichDest) throws VboInsufficientInitException {
    if (logArchiveDestArray[whichDest] == null) {
      logArchiveDestArray[whichDest] = new LogArchiveDestStruct();
    }

    logArchiveDestArray[whichDest].destination = s;

    VboiParameter param = new VboiParameter();
    param.name = archiveLogDestParamName[whichDest];
    if (archiveLogDestIndexArray[whichDest] == -1) {
      archiveLogDestIndexArray[whichDest] = current.allParameterList.findMatchingNameFragment(param, 0);
    }

    // generateLogArchiveStr uses the whole struct, so the binding, target and reopen values read
    // from the database are kept in the new string.
    String logArchiveStr = generateLogArchiveStr(whichDest);
    ((VboiParameter) (current.allParameterList.elementAt(archiveLogDestIndexArray[whichDest]))).value = logArchiveStr;

    if (useSPFile()) {
      // The SPFILE position is looked up on every call rather than cached.
      int index = current.allSPParameterList.findMatchingNameFragment(param, 0);
      if (index > -1) {
        ((VboiParameter) (current.allSPParameterList.elementAt(index))).value = logArchiveStr;
      }
    }

  }

  /**
   * Writes s into log_archive_format in current, and into the SPFILE list when one is used;
   * nothing happens when the entry is absent from current.
   */
  public void setArchiveLogFormat(String s) {
    VboiParameter param = new VboiParameter();
    param.name = m_archiveLogFormatStr;

    if (m_archiveLogFormatIndex == -1) {
      m_archiveLogFormatIndex = current.allParameterList.findMatchingNameFragment(param, 0);
      if (m_archiveLogFormatIndex == -1) {
        return;
      }
    }
    ((VboiParameter) (current.allParameterList.elementAt(m_archiveLogFormatIndex))).value = s;

    if (useSPFile()) {
      int index = current.allSPParameterList.findMatchingNameFragment(param, 0);
      if (index > -1) {
        ((VboiParameter) (current.allSPParameterList.elementAt(index))).value = s;
      }
    }

  }

  /**
   * Sets log_archive_start to TRUE or FALSE in current.allParameterList only; the SPFILE list is
   * not updated.
   */
  public void setAutomaticArchival(boolean flag) {
    VboiParameter param = new VboiParameter();

    if (m_autoArchiveIndex == -1) {
      param.name = m_autoArchiveStr;

      m_autoArchiveIndex = current.allParameterList.findMatchingNameFragment(param, 0);
      if (m_autoArchiveIndex == -1) {
        return;
      }
    }
    String s = "";
    if (flag) {
      s = "TRUE";
    }
    else {
      s = "FALSE";
    }

    ((VboiParameter) (current.allParameterList.elementAt(m_autoArchiveIndex))).value = s;

  }

  /**
   * Runs the AutomaticArchival statement with s as its substitution, rather than editing the
   * parameter lists.
   */
  public void setAutomaticArchival1(String s) throws VboDataSourceUpdateException {

    VdbParamList p = new VdbParamList();
    p.addItem(s);

    try {
      executeDDL(((VdbSQLList) sqlList).getSQLItem("AutomaticArchival"), p);
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("Exception from database setDatabaseLogMode : " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("Exception from database setDatabaseLogMode : " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
  }

  protected void setCurrent(VboAttributesObject attributes) {
    current = (VboiInitParamCurConfigAttributes) attributes;
  }

  /**
   * Saves a copy of the current list in m_copyOfAllParamList and makes a second copy,
   * tempallParameterList, the current list. Edits then go to the temporary copy until
   * resetCurrentList or updateCurrentWithTempList is called.
   */
  public void setCurrentToTempList() {

    m_copyOfAllParamList = (VboiInitParametersList) (((VboiInitParamCurConfigAttributes) getCurrent()).allParameterList.clone());
    ((VboiInitParamCurConfigAttributes) getCurrent()).tempallParameterList = (VboiInitParametersList) (((VboiInitParamCurConfigAttributes) getCurrent()).allParameterList.clone());
    ((VboiInitParamCurConfigAttributes) getCurrent()).allParameterList = ((VboiInitParamCurConfigAttributes) getCurrent()).tempallParameterList;

  }

  public void setDatabaseLogMode(String s) throws VboDataSourceUpdateException {
    VdbParamList p = new VdbParamList();
    p.addItem(s);

    try {
      executeDDL(((VdbSQLList) sqlList).getSQLItem("SetDatabaseLogMode"), p);
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("Exception from database setDatabaseLogMode : " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("Exception from database setDatabaseLogMode : " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
  }

  /**
   * The Vdb bundle is rebuilt from getLocale after the superclass call.
   */
  protected void setLocale(Locale l) {

    super.setLocale(l);
    vdbMsgBundle = new MessageBundle("Vdb", getLocale());
  }

  /**
   * s1 is substituted as it is, and s2 as a quoted TO clause, so s2 /arch gives TO '/arch'.
   */
  public void setManualArchival(String s1, String s2) throws VboDataSourceUpdateException {

    VdbParamList p = new VdbParamList();
    p.addItem(s1);
    p.addItem("TO " + toSQLLiteral(s2));

    try {
      executeDDL(((VdbSQLList) sqlList).getSQLItem("SystemArchiveLog"), p);
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("Exception from database setManualArchival : " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("Exception from database setManualArchival : " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
  }

  /**
   * Replaces m_numBackgroundProcesses with the queried count; on failure the previous value, 10 by
   * default, is kept.
   */
  private void setNumBackgroundProcesses() {
    VdbStatement st = null;

    try {

      st = createStatement(((VdbSQLList) sqlList).getSQLItem("NumBackgroundProcesses"));
      VdbResultSet rs = executeQuery(st);

      if (rs.next()) {
        m_numBackgroundProcesses = rs.getInt(1);
      }
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: setNumBackgroundProcesses(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VboiInitParamCurConfigImpl.java: setNumBackgroundProcesses(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
  }

  /**
   * Runs once, while the superclass version is still -1. It sets NUM_ARCHIVELOG_DEST_PARAMS to 10
   * from version 90, 5 from 81, 2 from 80, and 1 below that. It then fills archiveLogDestParamName
   * with log_archive_dest_1 to _n, or with log_archive_dest and log_archive_duplex_dest for older
   * versions. So version 81 gives the five names log_archive_dest_1 to log_archive_dest_5.
   */
  void setOracleVersionForArchive() {

    if (super.m_oracleVersionForArchive == -1) {
      super.setOracleVersionForArchive();

      if (super.m_oracleVersionForArchive >= 90) {
        NUM_ARCHIVELOG_DEST_PARAMS = 10;
      }
      else if (super.m_oracleVersionForArchive >= 81) {
        NUM_ARCHIVELOG_DEST_PARAMS = 5;
      }
      else {
        if (super.m_oracleVersionForArchive >= 80) {
          NUM_ARCHIVELOG_DEST_PARAMS = 2;
        }
        else {
          NUM_ARCHIVELOG_DEST_PARAMS = 1;
        }
      }

      archiveLogDestParamName = new String[NUM_ARCHIVELOG_DEST_PARAMS];
      if (super.m_oracleVersionForArchive >= 81) {
        archiveLogDestParamName[0] = "log_archive_dest_1";
        archiveLogDestParamName[1] = "log_archive_dest_2";
        archiveLogDestParamName[2] = "log_archive_dest_3";
        archiveLogDestParamName[3] = "log_archive_dest_4";
        archiveLogDestParamName[4] = "log_archive_dest_5";
        if (super.m_oracleVersionForArchive >= 90) {
          archiveLogDestParamName[5] = "log_archive_dest_6";
          archiveLogDestParamName[6] = "log_archive_dest_7";
          archiveLogDestParamName[7] = "log_archive_dest_8";
          archiveLogDestParamName[8] = "log_archive_dest_9";
          archiveLogDestParamName[9] = "log_archive_dest_10";
        }
      }
      else {
        archiveLogDestParamName[0] = "log_archive_dest";
        if (super.m_oracleVersionForArchive >= 80) {
          archiveLogDestParamName[1] = "log_archive_duplex_dest";
        }
      }
    }

    // Checked on every call, because the reload paths set archiveLogDestIndexArray back to null.
    if (archiveLogDestIndexArray == null) {
      archiveLogDestIndexArray = new int[NUM_ARCHIVELOG_DEST_PARAMS];
      for (int i = 0; i < NUM_ARCHIVELOG_DEST_PARAMS; i++) {
        archiveLogDestIndexArray[i] = -1;
      }
    }
  }

  protected void setOriginal(VboAttributesObject attributes) {
    original = (VboiInitParamCurConfigAttributes) attributes;
  }

  /**
   * Stores threshold s1 for resource s of this database in the repository, updating an existing
   * row or adding a new one. Without a repository session it returns silently; errors release the
   * session and are thrown.
   */
  public void setResourceThreshold(String s, String s1) throws VboDataSourceUpdateException {
    VdbAutoCommitSession sess = null;
    VdbParamList p = new VdbParamList();

    p.addItem(getDBName());
    p.addItem(s);

    try {
      sess = getDBServer().getRepositorySession(false);
      if (sess == null) {
        return;

      }

      VdbStatement st = ((VdbSession) sess).createStatement(((VdbSQLList) this.sqlList).getSQLItem("ResourceThresholdExists").doSubs(p));
      VdbResultSet rs = executeQuery(st);

      if (rs.next()) {
        // The substitution order differs between the two items: the update takes value, database,
        // resource, while the insert takes database, resource, value.
        p.clearParameters();
        p.addItem(s1);
        p.addItem(getDBName());
        p.addItem(s);
        VdbStatement st1 = ((VdbSession) sess).createStatement(((VdbSQLList) this.sqlList).getSQLItem("UpdateResourceThreshold").doSubs(p));
        executeDML(st1);
        st1.close();
      }
      else {
        p.clearParameters();
        p.addItem(getDBName());
        p.addItem(s);
        p.addItem(s1);
        VdbStatement st1 = ((VdbSession) sess).createStatement(((VdbSQLList) this.sqlList).getSQLItem("AddResourceThreshold").doSubs(p));
        executeDML(st1);
        st1.close();
      }
      st.close();
      closeRepositorySession(sess);
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VdbLostConnectionException");
      VxxtTRACE.stackTrace();
      closeRepositorySession(sess);
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbSQLException e) {
      VxxtTRACE.out("VdbSQLException");
      VxxtTRACE.stackTrace();
      closeRepositorySession(sess);
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
  }

  /**
   * Writes s to SGA parameter whichParam in current and, with an SPFILE, in the SPFILE list. s is
   * stored as given, without the K and M expansion that getSGAParameter applies on read.
   */
  public void setSGAParameter(String s, int whichParam) throws VboInsufficientInitException {
    VboiParameter param = new VboiParameter();
    param.name = sgaParamName[whichParam];

    if (whichParam >= NUM_SGA_PARAMS) {
      return;
    }

    if (sgaIndexArray[whichParam] == -1) {
      sgaIndexArray[whichParam] = current.allParameterList.findMatchingNameFragment(param, 0);
      if (sgaIndexArray[whichParam] == -1) {
        return;
      }
    }

    ((VboiParameter) (current.allParameterList.elementAt(sgaIndexArray[whichParam]))).value = s;

    if (useSPFile()) {
      int index = current.allSPParameterList.findMatchingNameFragment(param, 0);
      if (index > -1) {
        ((VboiParameter) (current.allSPParameterList.elementAt(index))).value = s;
      }
    }
  }

  public void setToDatabaseState(int i) {
    current.todbState = i;
  }

  /**
   * For whichParam 0 the user count s becomes processes: users plus background processes, or users
   * / 5 plus background processes with MTS. So 140 users gives 150, or 700 users with MTS gives
   * 150. setUserRelParameters then sets the related sessions and shared-server values, and s must
   * be an integer here.
   */
  public void setUserParameter(String s, int whichParam) throws VboInsufficientInitException {
    VboiParameter param = new VboiParameter();
    param.name = userParamName[whichParam];
    if (whichParam >= NUM_USER_PARAMS) {
      return;
    }

    if (userIndexArray[whichParam] == -1) {
      userIndexArray[whichParam] = current.allParameterList.findMatchingNameFragment(param, 0);
      if (userIndexArray[whichParam] == -1) {
        return;
      }
    }
    String val = s;

    if (whichParam == 0) {
      // The entered user count is turned into the processes value; sessions and
      // shared servers are then derived from it.

      int userVal = Integer.valueOf(val).intValue();
      int procVal;

      if (!isMTS()) {
        procVal = userVal + m_numBackgroundProcesses;
        val = String.valueOf(procVal);
      }
      else {
        procVal = userVal / 5 + m_numBackgroundProcesses;
        val = String.valueOf(procVal);
      }
      setUserRelParameters(userVal, procVal);
    }

    ((VboiParameter) (current.allParameterList.elementAt(userIndexArray[whichParam]))).value = val;

    if (useSPFile()) {
      int index = current.allSPParameterList.findMatchingNameFragment(param, 0);
      if (index > -1) {
        ((VboiParameter) (current.allSPParameterList.elementAt(index))).value = val;
      }
    }
  }

  /**
   * Fills the names once: mts_dispatchers and mts_max_servers before 9.0, or dispatchers and
   * max_shared_servers from 9.0 on, with sessions in the middle. If the version check fails, the
   * pre-9.0 names are used.
   */
  void setUserRelParamName() {
    if (userRelParamName == null) {
      userRelParamName = new String[NUM_USER_REL_PARAMS];
      boolean isVal1 = false;
      try {
        if (compareDBVersionTo("9.0") >= 0) {
          isVal1 = true;
        }
      }
      catch (VdbLostConnectionException e) {
      }
      catch (VdbSQLException e) {
      }

       
      if (!isVal1) {
        userRelParamName[0] = "mts_dispatchers";
      }
      else {
        userRelParamName[0] = "dispatchers";
      }

      userRelParamName[1] = "sessions";

      if (!isVal1) {
        userRelParamName[2] = "mts_max_servers";
      }
      else {
        userRelParamName[2] = "max_shared_servers";
      }
    }
  }

  /**
   * Sets sessions to processes times 1.1, truncated, so 150 gives 165. With MTS it also sets the
   * maximum shared servers to users / 5, so 700 gives 140. Missing entries are skipped, and only
   * current.allParameterList is changed.
   */
  void setUserRelParameters(int users, int proc) {
    // We have to set the values for "mts_max_servers" or "max_shared_servers"
    // based on the DB version.

    VboiParameter param;

    setUserRelParamName();

    if (userRelIndexArray[1] == -1) {
      param = new VboiParameter();
      param.name = userRelParamName[1];
      userRelIndexArray[1] = current.allParameterList.findMatchingNameFragment(param, 0);
    }
    if (userRelIndexArray[1] != -1) {
      String val = String.valueOf((int) ((double) proc * 1.1));
      ((VboiParameter) (current.allParameterList.elementAt(userRelIndexArray[1]))).value = val;
    }

    if (isMTS()) { // mts is not null
      if (userRelIndexArray[2] == -1) {
        param = new VboiParameter();
        param.name = userRelParamName[2];
        userRelIndexArray[2] = current.allParameterList.findMatchingNameFragment(param, 0);
      }
      if (userRelIndexArray[2] != -1) {
        String val = String.valueOf(users / 5);
        ((VboiParameter) (current.allParameterList.elementAt(userRelIndexArray[2]))).value = val;
      }
    }
  }

  /**
   * mode is passed to the session's shutdownDB. An IllegalArgumentException is reported with
   * message 3517, and any other failure is rethrown with its message.
   */
  public void shutdown(int mode, String typeOfShut) throws VboDataSourceUpdateException {
    try {
      ((VdbSession) this.getSession()).shutdownDB(mode);
    }
    catch (IllegalArgumentException e) {
      String msg = vboMsgBundle.getMessage("3517", false);
      VxxtTRACE.out(msg);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(0, msg, new String[0]);
    }
    catch (Exception e) {
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(0, e.getMessage(), new String[0]);
    }
  }

  /**
   * In restricted mode, a pfile name without a file separator is first expanded to a full path;
   * other names are passed as given. On failure the connection is reset: IllegalArgumentException
   * becomes message 3518, and other exceptions without a message are swallowed.
   */
  public void startup(String pfile, boolean force, boolean restrict, int database_state) throws VboDataSourceUpdateException {
    try {

      if (restrict && !pfile.equals("") && pfile.indexOf(System.getProperty("file.separator")) == -1) {
        pfile = (VboiInitParametersImpl.getFullPathForFileName(pfile));
      }

      ((VdbSession) this.getSession()).startupDB(pfile, force, false, database_state);

    }
    catch (IllegalArgumentException e) {
      ((VdbSession) this.getSession()).setConnection();

      VxxtTRACE.out("Exception from startupDB");
      VxxtTRACE.stackTrace();
      String msg = vboMsgBundle.getMessage("3518", false);
      throw new VboDataSourceUpdateException(0, msg, new String[0]);
    }
    catch (Exception e) {
      ((VdbSession) this.getSession()).setConnection();

      VxxtTRACE.out("Exception from startupDB");
      VxxtTRACE.stackTrace();
      if (e.getMessage() != null) {
        throw new VboDataSourceUpdateException(0, e.getMessage(), new String[0]);
      }
    }
  }

  /**
   * current takes a fresh copy of tempallParameterList, so later edits through current leave the
   * temporary list as it was.
   */
  public void updateCurrentWithTempList() {
    VboiInitParamCurConfigAttributes attribs = (VboiInitParamCurConfigAttributes) getCurrent();
    attribs.allParameterList = (VboiInitParametersList) (((VboiInitParamCurConfigAttributes) getCurrent()).tempallParameterList.clone());
  }

  // Update the data source
  public void updateDataSource(boolean ignore_diff) throws VboValidateException, VboDataSourceUpdateException,
      VboInsufficientInitException {

    // Reloads rather than writes. If XDB values were never loaded, all caches are reset and all
    // parameters are reloaded, categorised and suffixed. Otherwise only the XDB values are
    // reloaded, and because initXDBParameters sets m_bXDBInitialized again, later calls keep
    // taking that branch. The superclass saveSelectiveState(-1) then runs, and failures are
    // swallowed.
    super.parametersInitialized = false;

    try {
      if (!m_bXDBInitialized) {
        for (int i = 0; i < NUM_SGA_PARAMS; i++) {
          sgaIndexArray[i] = -1;
        }
        for (int i = 0; i < NUM_USER_PARAMS; i++) {
          userIndexArray[i] = -1;
        }
        archiveLogDestIndexArray = null;
        for (int i = 0; i < NUM_USER_REL_PARAMS; i++) {
          userRelIndexArray[i] = -1;
        }
        m_autoArchiveIndex = -1;
        m_archiveLogFormatIndex = -1;
        m_bInitializedStruct = false;

        super.initAllParameters(true);
        initializeCategory();
        indexAllRemainingParams();
      } else {
	m_bXDBInitialized = false;
	initXDBParameters();
      }

      super.saveSelectiveState(-1);
    }
    catch (VboInitFailureException ex) {
    }
  }

  /**
   * The name must be a valid Oracle identifier only when part 1 is initialised and the object is
   * being created; otherwise no check is made.
   */
  protected void validate() throws VboValidateException {
    if (isInitialized(1) && isCreating()) {
      if (!VxxnStringUtil.isValidOracleID(getName())) {
        String msg = vboMsgBundle.getMessage("1506", true);
        throw new VboValidateException(0, msg, new String[0]);
      }
    }
  }

  /**
   * One archive destination row. binding, target and reopen_secs are only read for versions above
   * 80 and otherwise stay null or "".
   */
  private class LogArchiveDestStruct {
    String destination;
    String binding;
    String target;
    String reopen_secs;
    String status;
  }

  /**
   * Sizes of the SGA, user and related-name arrays; they must match the names filled in by the
   * constructor and setUserRelParamName.
   */
  private final int NUM_SGA_PARAMS = 4;
  private final int NUM_USER_PARAMS = 2;
  /**
   * A default count that setOracleVersionForArchive replaces once.
   */
  private int NUM_ARCHIVELOG_DEST_PARAMS = 5;

  private final int NUM_USER_REL_PARAMS = 3;
}
