package oracle.sysman.vt.reports.database;

import java.applet.AppletContext;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ReportObject
{
  /**
   * constants
   */

  private static MessageBundle m_reportsMsgBundle =
    MessageBundle.getMessageBundle("VtReports");

  /**
   * Bundle returned by getVtoMsg. It translates the column header keys, the database name prefix
   * used in report headers and the tokens that formatString puts into SQL, while
   * m_reportsMsgBundle supplies headings, descriptions and the two default template names.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle(
      "Vto");

  /**
   * Delimiter used by convertCommaListToArray and by the comma lists written to the registry, so a
   * selected item whose name contains a comma would be split into two items on the way back.
   */
  public static final String COMMA = ",";

  /**
   * Positions in the two-element array returned by getNameAndSql: the name at 0 and the SQL, or
   * the name itself as a fallback, at 1.
   */
  public static final int NAME_INDEX = 0;
  public static final int SQL_INDEX = 1;
  /**
   * Added to each column width by dumpData, so plain-text columns are separated by at least six
   * spaces; a width of 10 gives each cell 16 characters.
   */
  private final int PADDING = 6;   // padding when writing the SQL script to a
                                  // text file...

  public static final String _KEY_SEPARATOR = "/";

  public static final String PRODUCT_NAME = "dbastudio";
  /**
   * Together with the extension and the login user name this forms the scripts file name built by
   * _getFilename, for example reportsql-dba.txt for user dba.
   */
  private static final String _FILE_BASENAME = "reportsql";
  private static final String _FILE_EXTENSION = "txt";

  private static String SQL_SCRIPTS_FILE_NAME = "usrdfn.txt";
  /**
   * The scripts file holds one entry per script, started by a line of the form [name]=first line
   * of SQL; any following lines that do not start with [ belong to the same SQL.
   */
  private static String SQL_SCRIPTS_NAME_TOKEN = "[";
  private static String SQL_SCRIPTS_SQL_TOKEN = "]=";

  /**
   * the client runtime, used by getRegistry() to access the preference
   * registry.
   */
  private ClientRuntime m_cltRT = null;
  /**
   * Decides where templates and scripts are kept: while it is null useRepository() returns true,
   * and otherwise a login flagged by wasAlternateLogin() switches to the file and registry path.
   * It also supplies the repository key when m_oemKey is null.
   */
  EMClient m_client;

  /**
   * Output format handed to ReportGenerator; in this class 0 selects the HTML path in
   * saveWithBreaks and 1 selects the plain-text path in saveIn2ColumnFormat.
   */
  private int m_formatOption;

  // writer for the report file
  BufferedWriter bufferedWriter = null;

  /**
   * the database session. This is needed to execute the user-defined
   * queries...
   */
  VdbIDLSession m_session = null;
  String m_userDefined = "3085";

  // array containing the selections in the user defined UI, when the user
  // clicks save. This will be stored in a registry entry to correspond to
  // the template that was chosen.
  String[] m_userDefinedSelectList;

  // hashtable containning the definition/layout of this report
  private Hashtable m_preDefinedDefnHashTable = null;
  /**
   * Maps each user script name to its ReportItem and is rebuilt from m_userDefinedObjectList by
   * populateUserDefinedDefnTable; when two scripts share a name the later one in the list wins.
   */
  private Hashtable m_userDefinedDefnHashTable = new Hashtable();

  // array containing the default items on a report for the current state.
  // this doesn't take into account any user-defined items.
  private Hashtable m_currentDefaultTable = null;
  // array for active state
  private Hashtable m_activeDefaultTable = null;

  /*
   * this contains the list of template names. It's initialized to null so that
   * setTemplateList() knows to initialize itself.
   */
  private Vector m_curTemplateList = null;

  /**
   * the name of the report that represents the default 'active' state of the
   * database.
   */
  public static String m_activeReportName = m_reportsMsgBundle.getMessage(
      "3020", false);

  /**
   * the name of the report that represents the default 'current' state of the
   * database.
   */
  public static String m_currentReportName = m_reportsMsgBundle.getMessage(
      "3019", false);

  /**
   * the default title when displaying the report to the view port
   */
  private static String m_HTMLTitle = m_reportsMsgBundle.getMessage(
      "3021",
      false);

  /**
   * Per-item state set by writeToFile just before it calls save or saveIn2ColumnFormat, which read
   * these fields instead of taking parameters, so those helpers only work right after writeToFile
   * has loaded an item.
   */
  private String categoryHeading;
  private String[] categoryHeader;
  private String categorySQL;
  private String categoryDescription;

  // version numbers
  private String m_ext = "";

  /**
   * Set by getDatabaseVersion. The first three flags can be true together (an 8.2 database sets
   * all three), while m_bO8 and m_bO7 are only set for versions below 8.1.5. If the version query
   * fails, all five stay false.
   */
  private boolean m_bO82; // true if the version is 8.2 or greater
  private boolean m_bO816orNewer; // true if the version is 8.1.6 or greater
  private boolean m_bO815orNewer; // true if the version is 8.1.5 or greater
  private boolean m_bO8; // true if the version is 8.0 but older than 8.1.5
  private boolean m_bO7; // true if the version is older than 8.0
  /**
   * Filled by getDBOptions and used by initPredefinedDefn to choose the redo log SQL; it is false
   * whenever the option check fails.
   */
  private boolean isParallelSvrSupported = false;
  private boolean archivelogmode = false;

  /**
   * the User Defined sqls loaded from the scripts file or the repository
   */
  private Vector m_userDefinedObjectList = new Vector();

  /**
   * Only assigned on the component path of getRegistry, which fetches it again on every call.
   */
  private VtaLocalPrefRegistry m_prefReg = null;

  /**
   * this is a list of name/alias pairs that gets filled in by
   * initSavedTemplateNamesFromFile().
   */
  private Vector m_templateDataForFile = new Vector();

  /**
   * the name to use for when saving the report to a file.
   */
  String outputFileName = "";

  // file name of the user defined sqls
  private String m_sqlfilename = "";

  /**
   * Keys are the leaf paths collected by fillChildList, such as Instance or Instance/itemname; the
   * values are placeholders. The keys give the registry key prefixes under which each template's
   * selections are stored, read and removed.
   */
  private Hashtable m_childPathList = new Hashtable();

  /**
   * Set of selected item names for the template being shown; only key presence is checked. It
   * holds placeholder objects when loaded from the registry and category names when loaded from
   * the repository, and may be the shared default table after selectedCurrent or selectedActive.
   */
  Hashtable m_hash = null;

  /**
   * Scratchpad for editing user scripts. It stays null until cloneUserScripts runs, so every
   * ...InScratchpad method needs that call first.
   */
  Vector m_userDefinedObjectListCopy;

  /**
   * Line separator taken from the system property by openFile, getReportHeaderString and
   * setupWebReport. Until one of them runs it is empty, and the template placeholder text built by
   * save and saveIn2ColumnFormat has no line breaks.
   */
  String m_newLine = "";

  /**
   * Report file path set by openFile or setFileName; it goes into the report header and is stored
   * as the template's ReportFileName by both save paths.
   */
  String m_fileName = "";

  private VboDBServer m_vboDBserver = null;

  /**
   * Only set by the second constructor; when present, getRegistry takes the preference registry
   * from it rather than from the client runtime.
   */
  private VTADbComponent m_component;

  /**
   * Static, so each new ReportObject overwrites it for all instances; it gates several tree
   * branches, the active default template and isPredefinedTemplate.
   */
  static boolean m_bTuningPackInstalled = false;

  /**
   * Static web context held for callers through setWebApplicationContext and
   * getWebApplicationContext; nothing else here reads it.
   */
  private static AppletContext m_appletContext;

  // the codebase on the web server
  private static java.net.URL webServerCodeBase;

  // file separator of the web server
  private static String webServerFileSeparator = "";
  /**
   * Null until openFile, getReportHeaderString or setupWebReport creates it; every table,
   * paragraph, header and footer helper delegates to it.
   */
  private ReportGenerator m_reportGenerator;

  /**
   * Repository key given to the third constructor; getRepositorySession prefers it over the
   * client's session key.
   */
  private VxxOEMKey m_oemKey = null;

  /**
   * Items that isTwoColumnFormat reports as name/value items, so writeToFile prints their single
   * result row as label and value lines instead of a normal table.
   */
  static String[] twoColumnFormatItems =
  {
    LocalRegistry.DB_AND_INSTANCE_ITEM, "SUMMARY_ITEM",
    "PURGE_STAT_ITEM", "MS_SUMMARY_ITEM", "MVS_SUMMARY_ITEM"
  };

  /**
   * Items selected by default for the current report; initMapping copies them into
   * m_currentDefaultTable, which selectedCurrent installs as m_hash.
   */
  static String[] m_currentElementList =
  {
    LocalRegistry.DB_AND_INSTANCE_ITEM,
    LocalRegistry.DB_OPTIONS_ITEM,
    LocalRegistry.SGA_ITEM,
    LocalRegistry.INIT_PARAMS_ITEM,
    LocalRegistry.CONTROLFILES_ITEM,
    LocalRegistry.DB_TABLESPACES_ITEM,
    LocalRegistry.DB_DATAFILES_ITEM,
    LocalRegistry.DB_ROLLBACK_SEGMENTS_ITEM,
    LocalRegistry.DB_REDO_LOGS_ITEM,
    LocalRegistry.DB_ARCHIVE_LOG_ITEM,
    LocalRegistry.DB_CONTROLFILE_LAST_BACKUP_ITEM,
    LocalRegistry.DB_DATAFILE_LAST_BACKUP_ITEM,
    LocalRegistry.DB_BACKUPSET_ITEM,
    LocalRegistry.DB_COPY_ITEM,
    LocalRegistry.DB_USER_ITEM,
    LocalRegistry.DB_ROLES_ITEM,
    LocalRegistry.SCHEMA_OBJECTS_ITEM,
    LocalRegistry.INVALID_OBJECTS_ITEM,
    "PROCEDURAL_OBJECT_ERRORS_ITEM",
    "ANALYZED_TABLE_NOT_INDEXES_ITEM",
    "USER_OBJECTS_IN_SYSTEM_TABLESPACE_ITEM",
    "TABLES_WITH_DISABLED_PRIMARY_KEYS_ITEM",
    "USER_TS_QUOTA_ITEM"
  };

  /**
   * Items selected by default for the active report, copied into m_activeDefaultTable and
   * installed by selectedActive.
   */
  static String[] m_activeElementList =
  {
    LocalRegistry.DB_AND_INSTANCE_ITEM,
    LocalRegistry.CURRENT_USERS_ITEM,
    LocalRegistry.SESSION_STATISTICS_ITEM,
    LocalRegistry.PROCESSES_ITEM,
    LocalRegistry.BUFFER_CACHE_ITEM,
    LocalRegistry.SYSTEM_WAIT_STATS_ITEM,
    LocalRegistry.LOCKS_ITEM,
    LocalRegistry.OBJECTS_NEAR_MAXEXT_ITEM,
    LocalRegistry.TABLES_CANNOT_EXTEND_ITEM,
    LocalRegistry.ROLLBACK_USAGE_ITEM,
    LocalRegistry.ROLLBACK_SEGMENT_STATS_ITEM,
    LocalRegistry.DATAFILE_IO_ACTIVITY_ITEM,
    "OVEREXTENDED_SEGMENTS_ITEM",
    "TOP_SQL_ITEM",
    "TOP_TABLES_ITEM",
    "TOP_PROCEDURES_ITEM",
    "TABLES_WITH_ROWCHAINING_MIGRATION_ITEM"
  };

  public ReportObject(VdbIDLSession session, VboDBServer vboDBserver,
                      EMClient emClient, ClientRuntime clRT)
  {
    m_session = session;
    m_vboDBserver = vboDBserver;
    m_client = emClient;
    // The client runtime is stored before initMapping so that getRegistry can reach the preference
    // registry if useRepository() picks the file path during construction.
    m_cltRT = clRT;

    // determine whether the Tuning Pack (oracle_sysman_diag_pack) is
    // installed.
    m_bTuningPackInstalled = Palette.isPaletteInstalled(
        "oracle_sysman_diag_pack");

    // The version flags must be set before initMapping, because initPredefinedDefn chooses SQL
    // variants and child items from them; getDBOptions likewise has to run first to fill
    // isParallelSvrSupported for the redo logs item.
    getDatabaseVersion();

    getDBOptions();

    // initMapping reads the user scripts into m_userDefinedObjectList, so the name table can only
    // be built after it.
    initMapping();

    // get the user defined report items
    populateUserDefinedDefnTable();
  }

  public ReportObject(VdbIDLSession session,
                      VboDBServer vboDBserver, VTADbClientComponent emClient,
                      VTADbComponent cmp)
  {
    // Runs the three-argument constructor with a null key, so all loading happens while m_client
    // and m_component are still null. useRepository() therefore returns true and the repository is
    // queried with a null key; the client and component only affect later calls.
    this(session, vboDBserver, null);
    m_client = emClient;
    m_component = cmp;
  }

  public ReportObject(VdbIDLSession session,
                      VboDBServer vboDBserver, VxxOEMKey emClient)
  {
    // m_client is never set here, so useRepository() is true for the whole life of this object and
    // getRepositorySession always uses this key.
    m_session = session;
    m_vboDBserver = vboDBserver;
    m_oemKey = emClient;

    // determine whether the Tuning Pack (oracle_sysman_diag_pack) is
    // installed.
    m_bTuningPackInstalled = Palette.isPaletteInstalled(
        "oracle_sysman_diag_pack");

    getDatabaseVersion();

    getDBOptions();

    initMapping();

    // get the user defined report items
    populateUserDefinedDefnTable();
  }

  /**
   * builds the filename used for saving and restoring user scripts - basically
   * "reportsql-USERNAME.txt"
   * @return java.lang.String
   */
  private String _getFilename()
  {
    // An empty default stands in for a missing user.name property, and the check below then leaves
    // out the dash suffix, giving reportsql.txt.
    String strUsername = System.getProperty("user.name", "");

    // without a known user name the suffix is left out.
    if (!strUsername.equals(""))
    {
      // For user dba this becomes -dba, and the result below is reportsql-dba.txt.
      strUsername = new StringBuffer("-").append(strUsername).toString();
    }

    return new StringBuffer(_FILE_BASENAME).append(strUsername)
      .append(".")
      .append(
        _FILE_EXTENSION)
      .toString();
  }

  /**
   * doubles single quotes so the value can be used inside a SQL string
   * literal.
   */
  private static String escapeSql(String value)
  {
    // Null passes through unchanged; otherwise each quote is doubled, so it's becomes it''s and
    // stays one SQL literal inside the statements built in this class.
    if (value == null)
    {
      return null;
    }
    return value.replace("'", "''");
  }

  /**
   * adds a blank item to the UserDefinedScriptsInScratchpad.
   */
  public void addEmptyElementToUserDefinedScriptsInScratchpad()
  {
    // Needs cloneUserScripts to have created the scratchpad. A blank item is still written by
    // saveUserDefinedScriptsToFile, but readUserDefinedScriptsFromFile skips entries with an empty
    // name or SQL, so it does not survive a reload from the file.
    ReportItem item = new ReportItem("", "");
    m_userDefinedObjectListCopy.addElement(item);
  }

  /**
   * adds a template of the specified name to the Template List.
   */
  public void addToTemplateList(String templateName)
  {

    // Created lazily, so adding after emptyTemplateList starts a fresh list.
    if (m_curTemplateList == null)
    {
      m_curTemplateList = new Vector();
    }

    m_curTemplateList.addElement(templateName);
  }

  Vector clone(Vector inVector)
  {
    // Builds new items from the name and SQL only, so the copies carry no header, description,
    // label or children; this is enough for user scripts, which have only a name and SQL.
    Vector outVector = new Vector();

    for (int i = 0; i < inVector.size(); i++)
    {
      ReportItem reportItem = (ReportItem)inVector.elementAt(i);
      ReportItem reportItemCln = new ReportItem(reportItem.getName(),
                                                reportItem.getSql());
      outVector.addElement(reportItemCln);

    }
    return outVector;
  }

  /**
   * clones the user scripts into the scratchpad.
   */
  public void cloneUserScripts()
  {
    // The scratchpad holds separate items, so edits through the scratchpad setters leave the live
    // scripts and the name table untouched until updateUserScripts.
    m_userDefinedObjectListCopy = clone(m_userDefinedObjectList);
  }

  /**
   * writes the report footer and closes the file.
   */
  public void closeFile() throws IOException
  {

    // Does nothing when no file was opened; the footer is only written when a generator exists.
    if (bufferedWriter != null)
    {

      if (m_reportGenerator != null)
      {
        bufferedWriter.write(m_reportGenerator.createReportFooter());
      }
      bufferedWriter.close();
    }
  }

  /**
   * @return java.lang.String[]
   * @param list java.lang.String
   */
  private String[] convertCommaListToArray(String list)
  {
    // Returns null for null input. StringTokenizer skips empty tokens, so a,,b gives [a, b] and an
    // empty string gives an empty array.
    if (list == null)
    {
      return null;
    }

    // the elements in the list
    Vector v = new Vector();

    // tokenize the list
    StringTokenizer st = new StringTokenizer(list, COMMA);

    while (st.hasMoreTokens())
    {
      v.addElement(st.nextToken());
    }

    int num = v.size();

    String ar[] = new String[num];

    for (int i = 0; i < num; i++)
    {
      ar[i] = (String)v.elementAt(i);
    }

    return ar;
  }

  /**
   * delete from the template list for file-based saving
   */
  void deleteTemplateFromFile(String templateName)
  {
    // Matching ignores case and stops at the first match, so only one saved template with that
    // name is removed.
    String alias;

    for (int i = 0; i < m_templateDataForFile.size(); i++)
    {
      // in this method, we need the actual name for the template, and also
      // the alias. As far as the user is concerned, the template is just
      // based on it's actual name.
      alias = ((NamePair)(m_templateDataForFile.elementAt(i))).m_alias;
      String name = ((NamePair)(m_templateDataForFile.elementAt(
          i))).m_name;

      // if this is the template we're deleting then remove it from the Vector
      if (name.equalsIgnoreCase(templateName))
      {
        // Must run before the pair is removed, because it finds the alias through
        // m_templateDataForFile; once the pair is gone it would append a new alias instead and
        // remove the wrong keys.
        onDeleteTemplateFromFile(templateName);
        // remove it from the name vector.
        m_templateDataForFile.removeElementAt(i);

        // rebuild the list of alias names.
        VtaLocalPrefRegistry reg = getRegistry();

        // The deleted pair is gone from the vector and its TemplateName key was just removed, so
        // its alias drops out of the rebuilt list, which keeps only aliases that still have a
        // stored name.
        String names = getTemplateNameListForFile(reg, name);

        // An empty list removes the key rather than storing an empty value;
        // initSavedTemplateNamesFromFile treats both the same and falls back to the default
        // templates.
        if (!names.equalsIgnoreCase(""))
        {
          reg.setPreference("templateNames", names);
          getRegistry().flush();
        }
        else
        {
          // if templateNames = "" then remove that key
          reg.removeKey("templateNames");
          getRegistry().flush();
        }
        break;
      }
    }
  }

  void deleteTemplateFromRepository(String templateName)
  {
    try
    {
      // Without a valid repository key there is no session, and the delete is silently skipped.
      VdbIDLSession session = getRepositorySession();

      if (session == null)
      {
        return;
      }

      // A template is stored as many rows with the same NAME, one per selected value, so this
      // removes all of them at once.
      session.executeDML(
          new StringBuffer(
            "DELETE FROM SMP_DBREPORT_TEMPLATE where NAME='")
          .append(escapeSql(templateName)).append("'").toString());

      // Reached only when the delete succeeded; on a database exception control goes straight to
      // the trace calls.
      m_vboDBserver
        .releaseRepositorySession(
          session.getCORBASession());

    }
    catch (VdbLostConnectionException ee)
    {
      VxxtTRACE.out(new StringBuffer(
          "VdbLostConnectionException: ReportObject.deleteTemplateFromRepository: ")
                    .append(ee.reason).toString());
      VxxtTRACE.stackTrace(ee);
    }
    catch (VdbSQLException ee)
    {
      VxxtTRACE.out(new StringBuffer(
          "VdbSQLException: ReportObject.deleteTemplateFromRepository: ")
                    .append(ee
                      .reason).toString());
      VxxtTRACE.stackTrace(ee);
    }
  }

  /**
   * deletes the template whose name is passed in, from the repository or
   * from the preference registry.
   */
  public void deleteTemplateItem(String templateName)
  {
    // The same storage switch is used by initForTemplate, onSave, renameTemplateItem and the
    // script methods, so a template is looked for where it was saved only while the login mode
    // stays the same.
    if (!useRepository())
    {
      deleteTemplateFromFile(templateName);
    }
    else
    {
      deleteTemplateFromRepository(templateName);
    }
  }

  StringBuffer dumpData(String value, int column2Width)
  {
    StringBuffer data2 = new StringBuffer();
    // A width of zero or less yields an empty buffer. Otherwise the value is followed by width -
    // length + 6 spaces: abc with width 10 gets 13 spaces, 16 characters in all, and a value
    // longer than width + 6 gets none.
    if (column2Width > 0)
    {
      data2.append(value);
      int pad = column2Width - value.length() + PADDING;
      if (pad > 0)
      {
        for (int i = 0; i < pad; i++)
        {
          data2.append(" ");
        }
      }
    }
    return data2;
  }

  /**
   * removes the list of template names.
   */
  public void emptyTemplateList()
  {
    // Setting the list to null rather than clearing it makes addToTemplateList, setTemplateList
    // and initSavedTemplateNamesFromRepository rebuild it on their next call.
    m_curTemplateList = null;

  }

  public String endTable()
  {
    // Like the other generator delegates, this needs m_reportGenerator to exist first.
    return m_reportGenerator.endTable();
  }

  public String endTableOfContentsSection(boolean inMemory) throws IOException
  {
    // Delegates with buildTemplate false, so the text is written to the open report file.
    return endTableOfContentsSection(inMemory, false);
  }

  /**
   * writes the end of the table of contents section, or returns it when
   * building a template.
   */
  public String endTableOfContentsSection(boolean inMemory, boolean buildTemplate) throws IOException
  {
    // In file mode the text goes to bufferedWriter and an empty string is returned; in template
    // mode nothing is written and the text is returned, the same split used by the other write
    // helpers.
    if (buildTemplate == false)
    {
      bufferedWriter.write(m_reportGenerator.endTableOfContentsSection(
          inMemory));
      return "";
    }

    return m_reportGenerator.endTableOfContentsSection(inMemory);
  }

  public String endTableRow()
  {
    return m_reportGenerator.endTableRow();
  }

  private void fillChildList(String parent, String parentPath)
  {
    // Walks the item tree from a node and records the path of each leaf in m_childPathList.
    // initPredefinedDefn starts it as fillChildList("root", ""), so every path begins with /root.
    Object obj = new Object();
    Vector childList = getChildList(false, parent);
    String curPath = parentPath;
    if (childList != null)
    {
      // The node's own name is added to the path only when it has a child list; for a name with no
      // table entry the child list is null and the path stays at the parent's.
      curPath = parentPath + _KEY_SEPARATOR + parent;
    }
    if (childList == null || childList.size() == 0)
    {
      // this is a leaf node, save it
      curPath = curPath.substring(curPath.indexOf("/", 1) + 1);
      // The path becomes a registry key prefix, and different leaves with the same stored path
      // collapse into one key.
      m_childPathList.put(curPath, obj);
      String cnvalue = "";
    }
    else
    {
      for (int k = 0; k < childList.size(); k++)
      {
        String child = (String)childList.elementAt(k);
        fillChildList(child, curPath);
      }
    }
  }
  /**
   * this is a java-like implementation of a sprintf type function.
   * each '%s' in base is replaced by the quoted message of the next token,
   * starting over at the first token when all have been used.
   */
  public static String formatString(String base, String[] tokens)
  {

    // With null tokens the base string is returned unchanged.
    if (tokens != null)
    {
      String result = new String("");

      // holds the result built so far plus the next section of the base
      // string..
      String temp = new String("");

      // last ending point...
      int lastEnd = 0;

      // find the next '%s'
      int pos = base.indexOf("%s", lastEnd);
      // keep track of the last token we looked at
      int tokenIndex = 0;

      // Each %s is replaced by the message for the next token from the Vto bundle, wrapped in
      // double quotes. With base "a %s b %s c" and tokens [X] both markers get X's message,
      // because the token index starts over.
      while (pos != -1)
      {

        // keep the front part of the current token that will not be modified
        temp = result + base.substring(lastEnd, pos);

        // for each '%s', we need to put the next token in the result string.
        if (tokenIndex == tokens.length)
        {
          // Wraps around when there are more markers than tokens, so a one-element header array
          // fills every %s with the same quoted message.
          tokenIndex = 0;
        }

        temp = temp + "\"" + getVtoMsg().getMessage(tokens[tokenIndex]) +
          "\"";

        result = temp;

        // Skips the two-character marker so that the next search and the copied text start after
        // it.
        lastEnd = pos + 2;

        // search for the next '%s', starting at lastEnd
        pos = base.indexOf("%s", lastEnd);
        tokenIndex++;
      } // end WHILE
      // add the rest of the base string.
      base = result + base.substring(lastEnd);

    } // end IF
    return base;
  } // end formatString()

  public String generateHeader2(String header)
  {
    return m_reportGenerator.generateHeader2(header);
  }

  public String generateHeader3(String header)
  {
    return m_reportGenerator.generateHeader3(header);
  }

  public String generateParagraph(String text) throws IOException
  {
    return generateParagraph(text, false);
  }

  /**
   * generates the paragraph with the specified text, followed by an empty one.
   */
  public String generateParagraph(String text, boolean buildTemplate) throws
    IOException
  {
    // Returns an empty string in file mode; in template mode it returns both paragraphs, the text
    // and an empty one, concatenated.
    String paragraph = "";
    if (buildTemplate == false)
    {
      bufferedWriter.write(m_reportGenerator.generateParagraph(text));
      bufferedWriter.write(m_reportGenerator.generateParagraph(""));
    }
    else
    {
      paragraph = m_reportGenerator.generateParagraph(text);
      paragraph = paragraph + m_reportGenerator.generateParagraph("");
    }
    return paragraph;

  }

  /**
   * computes the max width of the first and second column
   */
  private int[] get2ColumnWidths(EMDataSource data)
  {
    // Computes the widths of the plain-text name/value layout, where each column of the single
    // result row becomes one line: result[0] is the widest label and result[1] the widest value
    // found in row 0.
    int colLength = data.getColumnCount();
    int[] result =
    {
      0, 0
    };
    int dataCnt = 0;
    //compute the widths for first column
    for (int k = 0; k < colLength; k++)
    {
      // Labels are the translated categoryHeader keys when headers exist, which needs at least as
      // many header keys as result columns; otherwise the single-argument getData of the data
      // source is used.
      if (categoryHeader != null)
      {
        dataCnt = getVtoMsg().getMessage(categoryHeader[k], false)
          .
          length();
      }
      else
      {
        String value = (String)((DataSource)data).getData(k);
        dataCnt = value.length();
      }
      if (result[0] < dataCnt)
      {
        result[0] = dataCnt;
      }
    }
    // computes the widths for the 2nd column
    for (int k = 0; k < colLength; k++)
    {
      String value = (String)data.getData(k, 0);
      dataCnt = value.length();
      if (result[1] < dataCnt)
      {
        result[1] = dataCnt;
      }
    }
    return result;
  }

  /**
   * Exact, case-sensitive match; returns null when the template was never saved to the registry,
   * which initForTemplateFromFile treats as a new template.
   */
  String getAliasInTemplateNameListForFile(String templateName)
  {
    int i;
    String alias = null;
    for (i = 0; i < m_templateDataForFile.size(); i++)
    {
      if (((NamePair)(m_templateDataForFile.elementAt(
          i))).m_name.
          equals(
          templateName))
      {
        alias = ((NamePair)(m_templateDataForFile.elementAt(
            i))).m_alias;
        break;
      }
    }
    return alias;
  }

  /**
   * Returns null when the name has no entry in the chosen table; fillChildList relies on this to
   * recognize leaves.
   */
  public Vector getChildList(boolean isUserDefinedItem, String name)
  {
    ReportItem reportItem = null;
    // search our fixed table!
    if (!isUserDefinedItem)
    {
      reportItem = (ReportItem)m_preDefinedDefnHashTable.get(name);
    }
    else
    {
      reportItem = (ReportItem)m_userDefinedDefnHashTable.get(name);
    }

    if (reportItem != null)
    {
      return reportItem.getChildList();
    }
    else
    {
      return null;
    }

  }

  /**
   * Joins without spaces, so [a, b] becomes a,b, and an empty array gives an empty string.
   */
  String getCommaSeperatedStringFromArray(String[] _array)
  {
    String result = "";
    for (int i = 0; i < _array.length; i++)
    {
      if (i != 0)
      {
        result += ",";
      }
      result += _array[i];
    }
    return result;
  }

  /**
   * Without a session both flags keep their defaults. Any database exception resets both to false,
   * so the plain redo log SQL is used.
   */
  void getDBOptions()
  {
    if (m_session != null)
    {
      try
      {
        // option 2: parallel server
        isParallelSvrSupported = m_session
          .isOptionSupported((short)2);

        // The first column of the first row is compared to ARCHIVELOG; an empty result leaves
        // archivelogmode unchanged.
        String mode = "SELECT log_mode FROM v$database";
        String[][] mode_result = m_session.executeQuery(mode);
        if (mode_result != null && mode_result.length > 0 &&
            mode_result[0].length > 0)
        {
          if ("ARCHIVELOG".equals(mode_result[0][0]))
          {
            archivelogmode = true;
          }
        }
      }
      catch (VdbLostConnectionException dbEx)
      {
        isParallelSvrSupported = false;
        archivelogmode = false;
      }
      catch (VdbSQLException sqlEx)
      {
        isParallelSvrSupported = false;
        archivelogmode = false;
      }
    }
  }

  String getDatabaseName()
  {
    return m_session.getService();
  }

  /**
   * Each threshold is compared separately from the highest down, so a newer database sets several
   * flags. m_ext ends up holding the suffix of the last check that matched.
   */
  void getDatabaseVersion()
  {
    if (m_session != null)
    {
      try
      {
        // Comparisons return a sign in the manner of compareTo, so >= 0 means this version or
        // newer.
        if (m_session.compareDatabaseProductVersionTo("8.2") >= 0)
        {
          m_bO82 = true;
          m_ext = "O82";
        }

        if (m_session.compareDatabaseProductVersionTo("8.1.6") >= 0)
        {
          m_bO816orNewer = true;
          m_ext = "O816";
        }

        // Only this last check has else branches: 8.0.x sets m_bO8, older versions set m_bO7, and
        // 8.1.5 or newer sets neither.
        if (m_session.compareDatabaseProductVersionTo("8.1.5") >= 0)
        {
          m_bO815orNewer = true;
          m_ext = "O815";
        }
        else if (m_session.compareDatabaseProductVersionTo("8.0") >= 0)
        {
          m_bO8 = true;
          m_ext = "O80";
        }
        else
        {
          m_bO7 = true;
          m_ext = "O7";
        }
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE
          .out(new StringBuffer(
            "VdbLostConnectionException: ReportObject.getDatabaseVersion: ")
               .
               append(e.reason).toString());
        VxxtTRACE.stackTrace(e);
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out(new StringBuffer(
            "VdbSQLException: ReportObject.getDatabaseVersion: ").append(e
          .
          reason).toString());
        VxxtTRACE.stackTrace(e);
      }

    }
  }

  public int getFormatOption()
  {
    return m_formatOption;
  }

  /**
   * Only predefined items are searched; user scripts and unknown names give an empty label key.
   */
  public String getLabelID(String name)
  {
    Object obj = m_preDefinedDefnHashTable.get(name);
    ReportItem reportItem = null;
    String labelID = "";
    if (obj != null)
    {
      reportItem = (ReportItem)obj;
    }
    if (reportItem != null)
    {
      labelID = reportItem.getLabelID();
    }
    return labelID;
  }

  /**
   * This is passed a name of an element and finds the corresponding sql
   * script for it. If there is none, the name is returned as the sql.
   */
  public String[] getNameAndSql(String name)
  {
    // The predefined table is searched first and then the user scripts, so a user script that
    // shares a predefined name is shadowed. An unknown name comes back as its own SQL: for the
    // name select 1 the result is [select 1, select 1].
    String value = "";
    Object obj = m_preDefinedDefnHashTable.get(name);
    ReportItem reportItem = null;
    if (obj != null)
    {
      reportItem = (ReportItem)obj;
    }
    if (reportItem != null)
    {
      value = reportItem.getSql();
    }
    else
    {
      // check for user defined
      obj = m_userDefinedDefnHashTable.get(name);
      reportItem = null;
      if (obj != null)
      {
        reportItem = (ReportItem)obj;
      }
      if (reportItem != null)
      {
        value = reportItem.getSql();
      }
      else
      {
        value = name;
      }
    }

    String[] result = new String[2];
    result[NAME_INDEX] = name;
    result[SQL_INDEX] = value;
    return result;
  }

  /**
   * gets the current item name at i.
   */
  public String getNameUserDefinedScriptsInScratchpadAt(int i)
  {
    // Reads from the scratchpad, so it needs cloneUserScripts and a valid index.
    String result = ( (ReportItem)m_userDefinedObjectListCopy.elementAt(i)).
      getName();
    return result;
  }

  /**
   * returns the number of items stored in a saved template for the file based
   * saving
   */
  int getNumSavedTemplateItemsFromFile()
  {
    // Counts the name/alias pairs loaded for the file-based templates, including the default
    // entries added by initSavedTemplateNamesFromFile.
    if (m_templateDataForFile != null)
    {
      return m_templateDataForFile.size();
    }
    return 0;
  }

  /**
   * returns the number of templates previously saved by the user
   */
  public int getNumTemplateItems()
  {
    if (m_curTemplateList != null)
    {
      return m_curTemplateList.size();
    }
    else
    {
      return 0;
    }
  }

  /**
   * returns the number of user-defined scripts currently defined
   */
  public int getNumUserDefinedItems()
  {
    return m_userDefinedObjectList.size();
  }

  public int getNumUserDefinedScriptsInScratchpad()
  {
    return m_userDefinedObjectListCopy.size();
  }

  /**
   * returns the alias of the named template in the file based template list.
   * If the template is not in the list, a new alias following the last one
   * is added.
   */
  String getOrAddAliasInTemplateListForFile(String name)
  {
    // A name is matched exactly; when it is not found, a new alias one above the last entry's
    // alias is appended, which requires a non-empty list with numeric aliases.
    int i;
    String alias = null;
    for (i = 0; i < m_templateDataForFile.size(); i++)
    {
      if (((NamePair)(m_templateDataForFile.elementAt(
          i))).m_name.
          equals(
          name))
      {
        alias = ((NamePair)(m_templateDataForFile.elementAt(
            i))).m_alias;
        return alias;
      }
    }
    // the index 'i' is just one past the index of the last entry...
    // so i-1 should be the last entry
    alias = ( (NamePair)(m_templateDataForFile.elementAt(i -
      1))).
      m_alias;
    // With a last alias of 3 the new alias is 4. Aliases come from the end of the list, so they
    // keep growing and are not reused after a delete.
    alias = String.valueOf(new Integer(Integer.valueOf(alias).intValue() + 1));
    m_templateDataForFile.addElement(new NamePair(name, alias));

    return alias;
  }

  public String getOutputFileNameForTemplate()
  {
    return outputFileName;
  }

  private VtaLocalPrefRegistry getRegistry()
  {
    // The component's registry is preferred; without a component the client runtime's preference
    // registry resource is used, and with neither the result is null.
    if (m_component == null)
    {
      if (m_cltRT == null)
      {
        return null;
      }
      else
      {
        return (VtaLocalPrefRegistry)m_cltRT.getResource(
          "EMSDK_PREF_RGSTRY_RSC");
      }
    }
    else
    {
      m_prefReg = (VtaLocalPrefRegistry)m_component.getPrefRegistry();
      return m_prefReg;
    }
  }

  String getReportFooterString()
  {
    return m_reportGenerator.createReportFooter();
  }

  public String getReportHeaderString(String productName, int formatOption)
  {
    // Sets up the generator like openFile but opens no file, and returns the header text instead
    // of writing it.
    m_newLine = System.getProperty("line.separator", "\n");
    // sets the output format
    setFormatOption(formatOption);
    if (m_reportGenerator == null)
    {
      m_reportGenerator = new ReportGenerator(m_newLine, m_formatOption);
    }
    else
    {
      m_reportGenerator.setFormatOption(formatOption);
    }

    // The header's database line is a translated prefix followed by the session's service name.
    String databaseName = getVtoMsg().getMessage("8056", false) +
      m_session.getService();
    String temp = m_reportGenerator.createReportHeader(m_fileName, productName,
      databaseName, false);
    return temp;
  }

  /**
   * fetch a repository session.
   */
  private VdbIDLSession getRepositorySession()
  {
    VdbIDLSession idlString = null;

    try
    {
      // m_oemKey wins when set; otherwise the client's session key is used, and with neither a
      // null key is passed on.
      VxxOEMKey key = m_oemKey == null && m_client != null ? m_client.
        getSessionKey()
      : m_oemKey;
      // An invalid key yields null, and every repository method returns early on a null session
      // without reporting anything to its caller.
      idlString = new VdbIDLSession(m_vboDBserver.getRepositorySession(key));
    }
    catch (VxxInvalidOEMKeyException ee)
    {
      // no valid key: no repository session
    }

    return idlString;
  }

  /**
   * returns the sql of the named predefined or user defined item, or an
   * empty string.
   */
  public String getSQL(String name)
  {
    // Same search order as getNameAndSql, predefined first and then user scripts, but an unknown
    // name gives an empty string instead of the name.
    Object obj = m_preDefinedDefnHashTable.get(name);
    ReportItem reportItem = null;

    String value = "";

    if (obj != null)
    {
      reportItem = (ReportItem)obj;
    }
    if (reportItem != null)
    {
      value = reportItem.getSql();
    }
    else
    {
      // check for user defined
      obj = m_userDefinedDefnHashTable.get(name);
      reportItem = null;
      if (obj != null)
      {
        reportItem = (ReportItem)obj;
      }
      if (reportItem != null)
      {
        value = reportItem.getSql();
      }
      else
      {
        value = "";
      }
    }

    return value;
  }

  /**
   * returns the sql of the named item, or an empty string.
   */
  public String getSQLItem(boolean isUserDefinedItem, String name) throws
    IOException
  {
    // Searches only the table chosen by the flag, with no fallback to the other one; a miss gives
    // an empty string.
    ReportItem reportItem;
    String labelID = "";

    // get data from our fixed table!
    if (!isUserDefinedItem)
    {
      reportItem = (ReportItem)m_preDefinedDefnHashTable.get(name);
    }
    else
    {
      reportItem = (ReportItem)m_userDefinedDefnHashTable.get(name);
    }

    if (reportItem != null)
    {
      return reportItem.getSql();
    }
    else
    {
      return "";
    }
  }

  String getSavedTemplateNameFromFileAt(int i)
  {
    return ( (NamePair)(m_templateDataForFile.elementAt(i))).m_name;
  }

  VdbIDLSession getSession()
  {
    return m_session;
  }

   /**
   * gets the current item sql at i.
   */
  public String getSqlUserDefinedScriptsInScratchpadAt(int i)
  {
    // Reads the SQL from the scratchpad copy, not from the live scripts.
    String result = ( (ReportItem)m_userDefinedObjectListCopy.elementAt(i)).
      getSql();
    return result;
  }

  /**
   * returns the template name at index 'i'
   */
  public String getTemplateNameAt(int i)
  {
    // Needs a template list to exist; after emptyTemplateList it is null until rebuilt.
    return (String)m_curTemplateList.elementAt(i);
  }

  /**
   * returns a comma separated list of the aliases of the templates that are
   * in the registry, plus the alias of the named template.
   */
  String getTemplateNameListForFile(VtaLocalPrefRegistry reg, String excludeName)
  {
    // Keeps an alias when its TemplateName key exists in the registry or when its name equals
    // excludeName. onSaveForFile calls this before writing the new TemplateName key, so the name
    // match is what puts a newly saved template's alias into the list.
    String result = "";
    int availCount = 0;

    // the names are stored as aliases in the registry for each corresponding
    // template name. 'templateNames' holds the list of aliases.
    for (int i = 0; i < m_templateDataForFile.size(); i++)
    {
      String alias = ( (NamePair)(m_templateDataForFile.elementAt(
          i))).m_alias;
      String name = ( (NamePair)(m_templateDataForFile.elementAt(
          i))).m_name;
      // Example: pairs (Report A, 1) and (New, 3), where only TemplateName/1 is stored and
      // excludeName is New, give 1,3.
      if (reg.
          getPreference(new StringBuffer("TemplateName/").append(alias).
                        toString()) != null ||
          name.equalsIgnoreCase(excludeName))
      {
        if (availCount > 0)
        {
          result += ",";
        }
        result += alias;
        availCount++;
      }

    }
    return result;
  }

  /**
   * returns the title of the user defined script at row 'i'.
   */
  String getUserDefinedItemNameAt(int i)
  {
    // Reads the live script list, not the scratchpad.
    return ( (ReportItem)m_userDefinedObjectList.elementAt(i)).getName();
  }

  /**
   * gets the list of items in the User Defined list, from the most recent save
   * operation. The items are separated by commas.
   */
  String getUserDefinedSelectListWithComma()
  {
    // Needs setUserDefinedSelectList to have been called; both save paths store this list with
    // each template.
    return getCommaSeperatedStringFromArray(m_userDefinedSelectList);
  }

  // resource bundle to use throughout the core
  private static MessageBundle getVtoMsg()
  {
    return m_msgBundle;
  }

  public static AppletContext getWebApplicationContext()
  {
    return m_appletContext;
  }

  public void initForModification()
  {
    // Only a client login flagged as alternate uses the file-based templates, so only then are the
    // saved names reloaded from the registry.
    if (m_client == null)
    {
      return;
    }

    if (m_client.wasAlternateLogin())
    {
      initSavedTemplateNamesFromFile();
    }
  }

  public void initForTemplate(String templateName)
  {
    // Loads a template's selections into m_hash and its file name into outputFileName from the
    // store that useRepository() picks.
    if (!useRepository())
    {
      initForTemplateFromFile(templateName);
    }
    else
    {
      initForTemplateFromRepository(templateName);
    }
  }

  /**
   * loads the selections and output file name of the named template from the
   * preference registry.
   */
  private void initForTemplateFromFile(String templateName)
  {
    // Placeholder value for each selected item; only the keys of m_hash are checked later.
    Object objContent = new Object();

    // get a reference to the registry
    VtaLocalPrefRegistry reg = getRegistry();

    // get the corresponding alias for the template name.
    String alias = getAliasInTemplateNameListForFile(templateName);

    // if it's not in the list, then it's not a previously saved entry
    if (alias == null)
    {
      // For a template that was never saved, the two default templates keep whatever m_hash
      // already holds, such as the table installed by selectedCurrent or selectedActive. Any other
      // name gets an empty selection.
      if (!templateName.equalsIgnoreCase(m_currentReportName) &&
          !templateName.equalsIgnoreCase(m_activeReportName))
      {
        m_hash = null;
        m_hash = new Hashtable();
      }
      outputFileName = "";
      return;
    }

    // if there is no entry for this alias, then just return
    String content = reg.getPreference("TemplateName/" + alias);
    // A known alias with no stored name leaves both m_hash and outputFileName as they were.
    if (content == null)
    {
      return;
    }

    // now get the list of items stored under each child path for the alias
    // and initialize the selection table.
    m_hash = null;
    m_hash = new Hashtable();

    // Selections are stored per leaf path under keys of the form path/alias, for example
    // Instance/3, so every path collected by fillChildList is queried.
    Enumeration ee = m_childPathList.keys();
    while (ee.hasMoreElements())
    {
      String key = (String)ee.nextElement();
      key = key + "/";
      content = reg.getPreference(key + alias);

      // An empty or missing value just means nothing was chosen under that path; each
      // comma-separated token becomes a selected item name.
      if (content != null && content.equals("") == false)
      {
        // then tokenize it to get the individual Strings.
        StringTokenizer st = new StringTokenizer(content, ",");
        while (st.hasMoreTokens())
        {
          String item = st.nextToken();
          m_hash.put(item, objContent);
        }
      }

    }
    // do the user-defined (stored under the key 'UserDefined/').
    content = reg.getPreference("UserDefined/" + alias);
    // User scripts are stored under their own UserDefined/alias key instead of a tree path.
    if (content != null && content.equals("") == false)
    {
      // then tokenize it to get the individual Strings.
      StringTokenizer st = new StringTokenizer(content, ",");
      while (st.hasMoreTokens())
      {
        String item = st.nextToken();
        m_hash.put(item, objContent);
      }
    }

    // finally, get the output file name
    content = reg.getPreference("ReportFileName/" + alias);
    // The report file name falls back to empty when the template has none stored.
    if (content != null)
    {
      outputFileName = content;
    }
    else
    {
      outputFileName = "";
    }
  }

  /**
   * loads the selections and output file name of the named template from the
   * repository.
   */
  private void initForTemplateFromRepository(String templateName)
  {
    try
    {
      // Every row except the file name row is loaded as a selected value, keyed by the stored
      // value with its category as the map value.
      VdbIDLSession session = getRepositorySession();

      if (session == null)
      {
        return;
      }

      // the templates are stored in the repository - fetch them from there
      String query = new StringBuffer(
          "select category, value from SMP_DBREPORT_TEMPLATE where name='")
        .append(escapeSql(templateName))
        .append(
          "' and category!='ReportFileName'").
        toString(); // exclude title...

      VdbStringResultSet rs = new VdbStringResultSet(session.executeQuery(
          query));

      int rowCount = rs.getNumRows();
      // Selections are reset when rows were found or when the template is not one of the two
      // defaults; a default template with no stored rows keeps the table installed by
      // selectedCurrent or selectedActive.
      if (rowCount > 0 ||
          (!templateName.equalsIgnoreCase(m_currentReportName) &&
           !templateName.equalsIgnoreCase(m_activeReportName)))
      {
        m_hash = null;
        m_hash = new Hashtable();
      }

      String item, category;
      for (int y = 0; y < rowCount; y++)
      {
        item = rs.getItem(y, 1);
        category = rs.getItem(y, 0);

        if (item != null)
        {
          // Null values are skipped, since a null key cannot go into a Hashtable.
          m_hash.put(item, category);
        }
      }

      // finally, get the output file name
      query = new StringBuffer(
          "select  value from SMP_DBREPORT_TEMPLATE where name='")
        .
        append(escapeSql(templateName)).append(
          "' and category='ReportFileName'").toString();

      rs = new VdbStringResultSet(session.executeQuery(query));

      // The file name is stored as its own row in the ReportFileName category; only the first row
      // is used.
      if (rs.getNumRows() > 0)
      {
        outputFileName = rs.getItem(0, 0);
      }
      else
      {
        outputFileName = "";
      }

      m_vboDBserver
        .releaseRepositorySession(session.getCORBASession());

    }
    catch (VdbLostConnectionException ee)
    {
      VxxtTRACE.out(new StringBuffer(
          "VdbLostConnectionException: ReportObject.initForTemplateFromRepository: ")
                    .append(ee.reason).toString());
      VxxtTRACE.stackTrace(ee);
    }
    catch (VdbSQLException ee)
    {
      VxxtTRACE.out(new StringBuffer(
          "VdbSQLException: ReportObject.initForTemplateFromRepository: ")
                    .append(ee
                      .reason).toString());
      VxxtTRACE.stackTrace(ee);
    }
  }

  /**
   * sets up the scripts file name, the item definitions, the default
   * selections and the saved template names.
   */
  void initMapping()
  {
    // construct the full file name for storing user defined sql's
    String location = System.getProperty("ORACLE_HOME");

    // Without the ORACLE_HOME property m_sqlfilename stays empty, and reading or writing the
    // scripts file fails into the trace handlers.
    if (location != null)
    {
      if (!location.endsWith(File.separator))
      {
        location = location + File.separator;
      }

      // For ORACLE_HOME /opt/db and user dba this gives
      // /opt/db/sysman/config/pref/reportsql-dba.txt, with File.separator between the parts.
      m_sqlfilename =
        new StringBuffer(location).append("sysman").append(File.separator).
        append(
          "config").append(File.separator).append("pref").append(File.separator).
        append(_getFilename()).
        toString();
    }

    // read user defined scripts
    readUserDefinedScripts();

    // initi pre-defined definition list
    initPredefinedDefn();

    // initialize the default arrays for current and active UI state.
    Object objContent = new Object();

    // keep track of all the items that would appear for current mode.
    if (m_currentDefaultTable == null)
    {
      // Both default tables are built only once per object and share one placeholder value;
      // selectedCurrent and selectedActive install these same tables as m_hash.
      m_currentDefaultTable = new Hashtable();

      for (int i = 0; i < m_currentElementList.length; i++)
      {
        m_currentDefaultTable.put(m_currentElementList[i], objContent);
      }
    }

    // keep track of all the items that would appear for active mode.
    if (m_activeDefaultTable == null)
    {
      m_activeDefaultTable = new Hashtable();

      for (int i = 0; i < m_activeElementList.length; i++)
      {
        m_activeDefaultTable.put(m_activeElementList[i], objContent);
      }
    }

    // Runs last; the file-based loader reads the palette flag and the registry, and
    // m_childPathList has already been filled by initPredefinedDefn for later template loading.
    initSavedTemplateNames();
  }

  void initPredefinedDefn()
  {
    // Builds the tree only once per object; a second call returns at once, so flags that change
    // later do not alter it.
    if (m_preDefinedDefnHashTable == null)
    {
      m_preDefinedDefnHashTable = new Hashtable();
    }
    else
    {
      return;
    }
    ReportItem topItem = null;
    String parentName = "";
    String text = "";
    /**** root ****/
    parentName = "root";
    // Children are stored as names that point to other entries in the same table. Performance is
    // always listed here but only gets an entry when the palette flag is set, and Olap is listed
    // only for 8.2.
    topItem = new ReportItem();
    topItem.addChild("Instance");
    topItem.addChild("Schema");
    topItem.addChild("Security");
    topItem.addChild("Storage");
    topItem.addChild("Object Space Usage");
    topItem.addChild("Replication");
    if (m_bO82)
    {
      topItem.addChild("Olap");
    }
    topItem.addChild("Performance");
    // Label keys are looked up in m_reportsMsgBundle by writeToFile to produce the heading shown
    // for an item.
    topItem.setLabelID("3079");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** level 1 *****/
    /**** Instance ****/
    parentName = "Instance";
    topItem = new ReportItem();
    text = LocalRegistry.DB_AND_INSTANCE_ITEM;
    topItem.addChild(text);
    text = LocalRegistry.DB_OPTIONS_ITEM;
    topItem.addChild(text);
    text = LocalRegistry.SGA_ITEM;
    topItem.addChild(text);
    text = LocalRegistry.INIT_PARAMS_ITEM;
    topItem.addChild(text);
    text = LocalRegistry.CURRENT_USERS_ITEM;
    topItem.addChild(text);
    // Items listed only under this flag also get table entries further down regardless of it, but
    // they can only be reached through the tree when it is set.
    if (m_bTuningPackInstalled)
    {
      topItem.addChild(LocalRegistry.SESSION_STATISTICS_ITEM);
      topItem.addChild(LocalRegistry.ARCHIVE_LOG_SWITCH_ITEM);
    }
    text = LocalRegistry.PROCESSES_ITEM;
    topItem.addChild(text);
    if (m_bTuningPackInstalled)
    {
      text = LocalRegistry.BUFFER_CACHE_ITEM;
      topItem.addChild(text);
      text = LocalRegistry.SYSTEM_WAIT_STATS_ITEM;
      topItem.addChild(text);
      text = LocalRegistry.LOCKS_ITEM;
      topItem.addChild(text);
    }
    topItem.setLabelID("3080");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** Schema ****/
    parentName = "Schema";
    topItem = new ReportItem();
    text = LocalRegistry.SCHEMA_OBJECTS_ITEM;
    topItem.addChild(text);
    text = LocalRegistry.INVALID_OBJECTS_ITEM;
    topItem.addChild(text);
    text = "PROCEDURAL_OBJECT_ERRORS_ITEM";
    topItem.addChild(text);
    text = "OBJECTS_WITH_STATISTICS_ITEM";
    topItem.addChild(text);
    text = "OBJECTS_WITHOUT_STATISTICS_ITEM";
    topItem.addChild(text);
    text = "ANALYZED_TABLE_NOT_INDEXES_ITEM";
    topItem.addChild(text);
    text = "TABLES_WITH_DISABLED_PRIMARY_KEYS_ITEM";
    topItem.addChild(text);
    text = "TABLES_WITH_ROWCHAINING_MIGRATION_ITEM";
    topItem.addChild(text);
    text = "USER_OBJECTS_IN_SYSTEM_TABLESPACE_ITEM";
    topItem.addChild(text);
    topItem.setLabelID("3081");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** Security ****/
    parentName = "Security";
    topItem = new ReportItem();
    text = LocalRegistry.DB_USER_ITEM;
    topItem.addChild(text);
    text = LocalRegistry.DB_ROLES_ITEM;
    topItem.addChild(text);
    text = "USER_TS_QUOTA_ITEM";
    topItem.addChild(text);
    topItem.setLabelID("3082");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** Storage ****/
    parentName = "Storage";
    topItem = new ReportItem();
    text = LocalRegistry.CONTROLFILES_ITEM;
    topItem.addChild(text);
    text = LocalRegistry.DB_TABLESPACES_ITEM;
    topItem.addChild(text);
    text = LocalRegistry.DB_DATAFILES_ITEM;
    topItem.addChild(text);
    text = LocalRegistry.DB_ROLLBACK_SEGMENTS_ITEM;
    topItem.addChild(text);
    text = LocalRegistry.DB_REDO_LOGS_ITEM;
    topItem.addChild(text);
    text = LocalRegistry.DB_ARCHIVE_LOG_ITEM;
    topItem.addChild(text);
    // Checks m_bO7, so a failed version query, which leaves every flag false, still adds the
    // backup items.
    if (!m_bO7)
    {
      text = LocalRegistry.DB_CONTROLFILE_LAST_BACKUP_ITEM;
      topItem.addChild(text);
      text = LocalRegistry.DB_DATAFILE_LAST_BACKUP_ITEM;
      topItem.addChild(text);
      text = LocalRegistry.DB_BACKUPSET_ITEM;
      topItem.addChild(text);
      text = LocalRegistry.DB_COPY_ITEM;
      topItem.addChild(text);
    }
    if (m_bTuningPackInstalled)
    {
      text = LocalRegistry.ROLLBACK_USAGE_ITEM;
      topItem.addChild(text);
      text = LocalRegistry.ROLLBACK_SEGMENT_STATS_ITEM;
      topItem.addChild(text);
      text = LocalRegistry.DATAFILE_IO_ACTIVITY_ITEM;
      topItem.addChild(text);
    }
    topItem.setLabelID("3083");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** Object Space Usage ****/
    parentName = "Object Space Usage";
    topItem = new ReportItem();
    text = LocalRegistry.TABLES_CANNOT_EXTEND_ITEM;
    topItem.addChild(text);
    text = LocalRegistry.OBJECTS_NEAR_MAXEXT_ITEM;
    topItem.addChild(text);
    text = "OVEREXTENDED_SEGMENTS_ITEM";
    topItem.addChild(text);
    text = LocalRegistry.DISK_SPACE_ITEM;
    topItem.addChild(text);
    topItem.setLabelID("3088");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** Replication ****/
    parentName = "Replication";
    topItem = new ReportItem();
    text = "OVERVIEW_ITEM";
    topItem.addChild(text);
    text = "MULTIMASTER_CONFIGURATION_ITEM";
    topItem.addChild(text);
    text = "MVIEW_CONFIGURATION_ITEM";
    topItem.addChild(text);
    topItem.setLabelID("3084");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** Olap ****/
    if (m_bO82)
    {
      parentName = "Olap";
      topItem = new ReportItem();
      text = "MEASURE_FOLDER_ITEM";
      topItem.addChild(text);
      text = "CUBE_ITEM";
      topItem.addChild(text);
      text = "DIMENSION_ITEM";
      topItem.addChild(text);
      topItem.setLabelID("3086");
      m_preDefinedDefnHashTable.put(parentName, topItem);
    }
    /**** Performance ****/

    if (m_bTuningPackInstalled)
    {
      parentName = "Performance";
      topItem = new ReportItem();
      text = "TOP_SQL_ITEM";
      topItem.addChild(text);
      text = "TOP_TABLES_ITEM";
      topItem.addChild(text);
      text = "TOP_PROCEDURES_ITEM";
      topItem.addChild(text);
      topItem.setLabelID("3089");
      m_preDefinedDefnHashTable.put(parentName, topItem);
    }

    /**** level 2 *****/
    /**** Instance ****/
    //* Database and Instance                     DB_AND_INSTANCE_ITEM
    //* Database Options                          DB_OPTIONS_ITEM
    //* SGA                                       SGA_ITEM
    //* Intialization Parameters                  INIT_PARAMS_ITEM
    //* Current Users                             CURRENT_USERS_ITEM
    //* Session Statistics                        SESSION_STATISTICS_ITEM
    //* Processes                                 PROCESSES_ITEM
    //* Buffer Cache Hit Rate                     BUFFER_CACHE_ITEM
    //* System Wait Stats                         SYSTEM_WAIT_STATS_ITEM
    //* Locks                                     LOCKS_ITEM
    parentName = LocalRegistry.DB_AND_INSTANCE_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    // One of three variants is chosen: 8.1.5 or newer, then 8.0.x, else the oldest; a failed
    // version query also lands in the oldest variant.
    if (m_bO815orNewer)
    {
      // The header keys are stored so that the output helpers can label columns, and formatString
      // puts their quoted messages into the %s markers of the SQL.
      topItem.setCategoryHeader(PredefinedItemSQLandHeaders.
                                databaseAndInstanceHeaderO815);
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                          databaseAndInstanceSqlO815,
                                          PredefinedItemSQLandHeaders.
                                          databaseAndInstanceHeaderO815));
    }
    else if (m_bO8)
    {
      topItem.setCategoryHeader(PredefinedItemSQLandHeaders.
                                databaseAndInstanceHeaderO8);
      topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                           databaseAndInstanceSqlO8,
                                           PredefinedItemSQLandHeaders.
                                           databaseAndInstanceHeaderO8));
    }
    else
    {
      topItem.setCategoryHeader(PredefinedItemSQLandHeaders.
                                databaseAndInstanceHeaderO7);
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                          databaseAndInstanceSqlO7,
                                          PredefinedItemSQLandHeaders.
                                          databaseAndInstanceHeaderO7));
    }
    topItem.setLabelID("3100");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.DB_OPTIONS_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(
        formatString(PredefinedItemSQLandHeaders.databaseOptionSql,
                     PredefinedItemSQLandHeaders.databaseOptionHeader));
    topItem.setLabelID("3101");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.SGA_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.sgaSql,
                                        PredefinedItemSQLandHeaders.sgaHeader));
    topItem.setLabelID("3102");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.INIT_PARAMS_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    if (m_bO815orNewer)
    {
      topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                           initParamSqlO815,
                                           PredefinedItemSQLandHeaders.
                                           initParamHeader));
    }
    else
    {
      topItem.setCategorySQL(
          formatString(PredefinedItemSQLandHeaders.initParamSql,
                       PredefinedItemSQLandHeaders.initParamHeader));
    }
    topItem.setLabelID("3103");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.CURRENT_USERS_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    // True for versions below 8.0, and also when the version query failed and every flag is false.
    if (!m_bO815orNewer && !m_bO8)
    {
      topItem
        .setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                      currentUsersSql,
                                      PredefinedItemSQLandHeaders.
                                      currentUsersHeader));
    }
    else
    {
      topItem
        .setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                      currentUsersSqlO8,
                                      PredefinedItemSQLandHeaders.
                                      currentUsersHeaderO8));
    }
    topItem.setLabelID("3104");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.SESSION_STATISTICS_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                        sessionStatsSql,
                                        PredefinedItemSQLandHeaders.
                                        sessionStatsHeader));
    topItem.setLabelID("3105");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.ARCHIVE_LOG_SWITCH_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);

    text = m_reportsMsgBundle.getMessage("3042", false);
    text = text + "\n" + m_reportsMsgBundle.getMessage("3043", false);
    topItem.setCategoryDescription(text + "\n" +
                                   m_reportsMsgBundle.getMessage("3044", false));
    // On the older versions this item has no SQL, so writeToFile prints only its heading and
    // description.
    if (!m_bO815orNewer && !m_bO8)
    {
      topItem.setCategoryHeader(null);
      topItem.setCategorySQL(null);
    }
    else
    {
      topItem.setCategorySQL(
          formatString(PredefinedItemSQLandHeaders.
                       logSwitchWaitingSQLO8,
                       PredefinedItemSQLandHeaders.
                       logSwitchWaitingHeaderO8));
    }
    topItem.setLabelID("3106");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.PROCESSES_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3041", false));
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.processesSql,
                                        PredefinedItemSQLandHeaders.
                                        processesHeader));
    topItem.setLabelID("3107");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.BUFFER_CACHE_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3040", false));
    if (m_bO815orNewer)
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                          bufferCacheHitRateSql8i,
                                          PredefinedItemSQLandHeaders.
                                          bufferCacheHitRateHeader));
    }
    else
    {
      topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                           bufferCacheHitRateSql,
                                           PredefinedItemSQLandHeaders.
                                           bufferCacheHitRateHeader));
    }
    topItem.setLabelID("3108");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.SYSTEM_WAIT_STATS_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3036", false));
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                        systemWaitStatsSql,
                                        PredefinedItemSQLandHeaders.
                                        systemWaitStatsHeader));
    topItem.setLabelID("3109");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.LOCKS_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.locksSql,
                                        PredefinedItemSQLandHeaders.locksHeader));
    topItem.setLabelID("3110");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    // Defined whatever the palette flag is; it is also part of m_activeElementList, so the active
    // defaults can select it.
    parentName = "TOP_SQL_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(
        formatString(PredefinedItemSQLandHeaders.topSQLsSql,
                     PredefinedItemSQLandHeaders.topSQLsHeader));
    topItem.setLabelID("3111");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** Schema ****/
    //* Schema Objects               SCHEMA_OBJECTS_ITEM
    //* Invalid Objects              INVALID_OBJECTS_ITEM
    //* Procedural Object Errors     PROCEDURAL_OBJECT_ERRORS_ITEM
    //* Objects with Statistics      OBJECTS_WITH_STATISTICS_ITEM
    //* Objects without Statistics   OBJECTS_WITHOUT_STATISTICS_ITEM
    //* Analyzed Tables not Indexed  ANALYZED_TABLE_NOT_INDEXES_ITEM
    //* Tables with Disabled PKs     TABLES_WITH_DISABLED_PRIMARY_KEYS_ITEM
    //* Tables with Rowchaining      TABLES_WITH_ROWCHAINING_MIGRATION_ITEM
    //* Objects in System Tablespace USER_OBJECTS_IN_SYSTEM_TABLESPACE_ITEM
    parentName = LocalRegistry.SCHEMA_OBJECTS_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(
        formatString(PredefinedItemSQLandHeaders.schemaObjectsSql,
                     PredefinedItemSQLandHeaders.schemaObjectsHeader));
    topItem.setLabelID("3130");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.DISK_SPACE_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(
        formatString(PredefinedItemSQLandHeaders.tableDiskSpaceSql,
                     PredefinedItemSQLandHeaders.tableDiskSpaceHeader));
    topItem.setLabelID("3131");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.INVALID_OBJECTS_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3039", false));
    topItem.setCategorySQL(
        formatString(PredefinedItemSQLandHeaders.invalidObjectSql,
                     PredefinedItemSQLandHeaders.invalidObjectHeader));
    topItem.setLabelID("3132");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "PROCEDURAL_OBJECT_ERRORS_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                        proceduralObjErrorsSql,
                                        PredefinedItemSQLandHeaders.
                                        proceduralObjErrorsHeader));
    topItem.setLabelID("3134");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** Object Space Usage ****/
    //* Overextended Segments       OVEREXTENDED_SEGMENTS_ITEM
    parentName = "OVEREXTENDED_SEGMENTS_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                        overextendedSegmentsSql,
                                        PredefinedItemSQLandHeaders.
                                        overextendedSegmentsHeader));
    topItem.setLabelID("3139");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** Performanance ****/
    //* Top Tables                   TOP_TABLES_ITEM
    //* Top Procedures               TOP_PROCEDURES_ITEM
    parentName = "TOP_TABLES_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                         topTablesSql,
                                         PredefinedItemSQLandHeaders.
                                         topTablesHeader));
    topItem.setLabelID("3136");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "TOP_PROCEDURES_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                         topProceduresSql,
                                         PredefinedItemSQLandHeaders.
                                         topProceduresHeader));
    topItem.setLabelID("3137");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "OBJECTS_WITH_STATISTICS_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    if (!m_bO7)
    {
      topItem.setCategorySQL(formatString(
          PredefinedItemSQLandHeaders.objectsWithStatisticsSql80,
          PredefinedItemSQLandHeaders.objectsWithStatisticsHeader80));
    }
    else
    {
      topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                           objectsWithStatisticsSql70,
                                           PredefinedItemSQLandHeaders.
                                           objectsWithStatisticsHeader));
    }
    topItem.setLabelID("3138");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "OBJECTS_WITHOUT_STATISTICS_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    if (!m_bO7)
    {
      topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                           objectsWithOutStatisticsSql80,
                                           PredefinedItemSQLandHeaders.
                                           objectsWithOutStatisticsHeader80));
    }
    else
    {
      topItem
        .setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                     objectsWithOutStatisticsSql70,
                                     PredefinedItemSQLandHeaders.
                                     objectsWithOutStatisticsHeader));
    }
    topItem.setLabelID("3142");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "ANALYZED_TABLE_NOT_INDEXES_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    if (!m_bO815orNewer && !m_bO8)
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                          analyzedTablesWithUnanalyzedIndexesSql,
                                          PredefinedItemSQLandHeaders.
                                          analyzedTablesWithUnanalyzedIndexesHeader));
    }
    else
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                          analyzedTablesWithUnanalyzedIndexesSql80,
                                          PredefinedItemSQLandHeaders.
                                          analyzedTablesWithUnanalyzedIndexesHeader));
    }
    topItem.setLabelID("3140");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "TABLES_WITH_DISABLED_PRIMARY_KEYS_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                        tablesWithDisabledPrimaryKeysSql,
                                        PredefinedItemSQLandHeaders.
                                        tablesWithDisabledPrimaryKeysHeader));
    topItem.setLabelID("3143");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "USER_OBJECTS_IN_SYSTEM_TABLESPACE_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    if (!m_bO815orNewer && !m_bO8)
    {
      topItem.setCategorySQL(
          formatString(PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceSql,
                       PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceHeader));
    }
    else
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                          userObjectsInSystemTablespaceSql80,
                                          PredefinedItemSQLandHeaders.
                                          userObjectsInSystemTablespaceHeader80));
    }
    topItem.setLabelID("3141");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "TABLES_WITH_ROWCHAINING_MIGRATION_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    if (!m_bO815orNewer && !m_bO8)
    {
      topItem.setCategorySQL(
          formatString(PredefinedItemSQLandHeaders.rowChainingMigrationSql,
                       PredefinedItemSQLandHeaders.rowChainingMigrationHeader));
    }
    else
    {
      topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                           rowChainingMigrationSql80,
                                           PredefinedItemSQLandHeaders.
                                           rowChainingMigrationHeader80));
    }
    topItem.setLabelID("3144");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** Security ****/

    /* Users */
    parentName = LocalRegistry.DB_USER_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    if (!m_bO815orNewer && !m_bO8)
    {
      topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                           userSqlO7,
                                           PredefinedItemSQLandHeaders.
                                           usersHeaderO7));
    }
    else
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.userSqlO8,
                                          PredefinedItemSQLandHeaders.
                                          usersHeaderO8));
    }
    topItem.setLabelID("3150");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.DB_ROLES_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.userRolesSql,
                                        PredefinedItemSQLandHeaders.
                                        userRolesHeader));
    topItem.setLabelID("3151");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "USER_TS_QUOTA_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.userTSQuotaSql,
                                        PredefinedItemSQLandHeaders.
                                        userTSQuotaHeader));
    topItem.setLabelID("3152");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** Storage ****/
    parentName = LocalRegistry.CONTROLFILES_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                        controlFileSql,
                                        PredefinedItemSQLandHeaders.
                                        controlFileHeader));
    topItem.setLabelID("3170");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.DB_TABLESPACES_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    if (m_bO815orNewer)
    {
      topItem.setCategorySQL(
          formatString(PredefinedItemSQLandHeaders.tableSpaceSqlO815,
                       PredefinedItemSQLandHeaders.tableSpaceHeaderO815));
    }
    else
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                          tableSpaceSql,
                                          PredefinedItemSQLandHeaders.
                                          tableSpaceHeader));
    }
    topItem.setLabelID("3171");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.DB_DATAFILES_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    if (m_bO815orNewer)
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                          datafileSqlO815,
                                          PredefinedItemSQLandHeaders.
                                          datafileHeader));
    }
    else if (m_bO8)
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                          datafileSqlO8,
                                          PredefinedItemSQLandHeaders.
                                          datafileHeader));
    }
    else
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                          datafileSqlO7,
                                          PredefinedItemSQLandHeaders.
                                          datafileHeader));
    }
    topItem.setLabelID("3172");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.DB_ROLLBACK_SEGMENTS_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                        rollbackSegmentsSql,
                                        PredefinedItemSQLandHeaders.
                                        rollbackSegmentsHeader));
    topItem.setLabelID("3173");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.DB_REDO_LOGS_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    // The option flag from getDBOptions chooses a redo log query with parallel server columns.
    if (isParallelSvrSupported)
    {
      topItem
        .setCategorySQL(formatString(PredefinedItemSQLandHeaders.redoLogsSQLParallelOption,
                                     PredefinedItemSQLandHeaders.redoLogsHeaderParallelOption));
    }
    else
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.redoLogsSQL,
                                          PredefinedItemSQLandHeaders.
                                          redoLogsHeader));
    }
    topItem.setLabelID("3174");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.DB_ARCHIVE_LOG_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);

    // Three variants: 8.2, below 8.0 (or a failed version query), and everything in between.
    if ( m_bO82 )
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO9,
                                          PredefinedItemSQLandHeaders.
                                          archiveLogsHeaderO9));
    }
    else if (!m_bO815orNewer && !m_bO8)
    {
      topItem.setCategorySQL(
          formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO7,
                       PredefinedItemSQLandHeaders.archiveLogsHeaderO7));
    }
    else
    {
      topItem
        .setCategorySQL(formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO8,
                                     PredefinedItemSQLandHeaders.archiveLogsHeaderO8));
    }
    topItem.setLabelID("3175");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.DB_CONTROLFILE_LAST_BACKUP_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                        controlfileLastSQL,
                                        PredefinedItemSQLandHeaders.
                                        controlfileLastHeader));
    topItem.setLabelID("3182");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.DB_DATAFILE_LAST_BACKUP_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                         datafileLastSQL,
                                         PredefinedItemSQLandHeaders.
                                         datafileLastHeader));
    topItem.setLabelID("3181");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.DB_BACKUPSET_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.backupsetsSQL,
                                        PredefinedItemSQLandHeaders.
                                        backupsetsHeader));
    topItem.setLabelID("3183");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.DB_COPY_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(
        formatString(PredefinedItemSQLandHeaders.copiesSQL,
                     PredefinedItemSQLandHeaders.copiesHeader));
    topItem.setLabelID("3184");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.OBJECTS_NEAR_MAXEXT_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3045", false));
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                        nearingMaxExtentsSql,
                                        PredefinedItemSQLandHeaders.
                                        nearingMaxExtentsHeader));
    topItem.setLabelID("3176");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.TABLES_CANNOT_EXTEND_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3046", false));
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                        tablesUnableToExtendSql,
                                        PredefinedItemSQLandHeaders.
                                        tablesUnableToExtendHeader));
    topItem.setLabelID("3177");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.ROLLBACK_USAGE_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                        currentRollbackUsageSql,
                                        PredefinedItemSQLandHeaders.
                                        currentRollbackHeader));
    topItem.setLabelID("3178");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.ROLLBACK_SEGMENT_STATS_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3038", false));
    topItem.setCategorySQL(
        formatString(PredefinedItemSQLandHeaders.rollbackStatsSql,
                     PredefinedItemSQLandHeaders.rollbackStatsHeader));
    topItem.setLabelID("3179");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = LocalRegistry.DATAFILE_IO_ACTIVITY_ITEM;
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3037", false));
    topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                         datafileIOStatsSql,
                                         PredefinedItemSQLandHeaders.
                                         datafileIOStatsHeader));
    topItem.setLabelID("3180");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** Replication ****/
    //* Overview Item                 OVERVIEW_ITEM
    //* Multimaster Configuration     MULTIMASTER_CONFIGURATION_ITEM
    //* Materialized View Site Config MVIEW_CONFIGURATION_ITEM
    /**** level 2 *****/
    parentName = "OVERVIEW_ITEM";
    // Replication groups have children but no SQL, so writeToFile prints only a heading for them.
    topItem = new ReportItem();
    topItem.addChild("SUMMARY_ITEM");
    topItem.addChild("DEFERRED_TRANSACTIONS_ITEM");
    topItem.addChild("SCHEDULE_ITEM");
    topItem.addChild("REP_INIT_PARAMS_ITEM");
    topItem.setLabelID("3190");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "MULTIMASTER_CONFIGURATION_ITEM";
    topItem = new ReportItem();
    topItem.addChild("MASTER_GROUPS_ITEM");
    topItem.addChild("MASTER_GROUPS_SITES_ITEM");
    topItem.setLabelID("3191");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "MVIEW_CONFIGURATION_ITEM";
    topItem = new ReportItem();
    topItem.addChild("MASTER_SITE_ITEM");
    topItem.addChild("MVIEW_SITE_ITEM");
    topItem.setLabelID("3192");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** level 3 *****/

    //* Schedule                      SCHEDULE_ITEM
    parentName = "SCHEDULE_ITEM";
    topItem = new ReportItem();
    topItem.addChild("ADMIN_REQUEST_ITEM");
    // Schedule children vary by version: the purge item needs 8.0 or newer, and the two statistics
    // items need 8.2.
    if (!m_bO7)
    {
      topItem.addChild("PURGE_ITEM");
    }
    if (m_bO82)
    {
      topItem.addChild("PURGE_STAT_ITEM");
    }
    topItem.addChild("PUSH_ITEM");
    if (m_bO82)
    {
      topItem.addChild("PUSH_STAT_ITEM");
    }
    topItem.addChild("REFRESH_ITEM");
    topItem.setLabelID("3202");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "SUMMARY_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3330", false));
    // This item is in twoColumnFormatItems, so its header keys label the rows of the name/value
    // layout.
    topItem.setCategoryHeader(PredefinedItemSQLandHeaders.summaryHeader);
    topItem.setCategorySQL(
        formatString(PredefinedItemSQLandHeaders.summarySql,
                     PredefinedItemSQLandHeaders.summaryHeader));
    topItem.setLabelID("3200");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "DEFERRED_TRANSACTIONS_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3381", false));
    if (m_bO7)
    {
      topItem.setCategorySQL(
          formatString(PredefinedItemSQLandHeaders.deferredTransSqlO7,
                       PredefinedItemSQLandHeaders.deferredTransHeader));
    }
    else
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                          deferredTransSql,
                                          PredefinedItemSQLandHeaders.
                                          deferredTransHeader));
    }
    topItem.setLabelID("3201");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "ADMIN_REQUEST_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3340", false));
    topItem.setCategorySQL(
        formatString(PredefinedItemSQLandHeaders.adminRequestSql,
                     PredefinedItemSQLandHeaders.adminRequestHeader));
    topItem.setLabelID("3230");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "PURGE_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3341", false));
    topItem.setCategorySQL(
        formatString(PredefinedItemSQLandHeaders.purgeSql,
                     PredefinedItemSQLandHeaders.purgeHeader));
    topItem.setLabelID("3231");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "PURGE_STAT_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryHeader(PredefinedItemSQLandHeaders.purgeStatHeader);
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.purgeStatSql,
                                        PredefinedItemSQLandHeaders.
                                        purgeStatHeader));
    topItem.setLabelID("3380");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "PUSH_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3342", false));
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.pushSql,
                                        PredefinedItemSQLandHeaders.pushHeader));
    topItem.setLabelID("3233");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "PUSH_STAT_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.pushStatSql,
                                        PredefinedItemSQLandHeaders.
                                        pushStatHeader));
    topItem.setLabelID("3234");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "REFRESH_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3343", false));
    topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.refreshSql,
                                        PredefinedItemSQLandHeaders.
                                        refreshHeader));
    topItem.setLabelID("3235");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "REP_INIT_PARAMS_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3332", false));
    topItem.setCategorySQL(
        formatString(PredefinedItemSQLandHeaders.initParamsSql,
                     PredefinedItemSQLandHeaders.initParamsHeader));
    topItem.setLabelID("3203");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** Master Group ****/

    parentName = "MASTER_GROUPS_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3350", false));
    topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                         mgroupConfigSql,
                                         PredefinedItemSQLandHeaders.
                                         mgroupConfigHeader));
    topItem.setLabelID("3210");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "MASTER_GROUPS_SITES_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3351", false));
    topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                         mGroupsAndSitesSql,
                                         PredefinedItemSQLandHeaders.
                                         mGroupsAndSitesHeader));
    topItem.setLabelID("3211");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** MVIEW ****/

    parentName = "MASTER_SITE_ITEM";
    topItem = new ReportItem();
    topItem.addChild("MS_SUMMARY_ITEM");
    topItem.addChild("MV_LOGS_ITEM");
    if (m_bO815orNewer)
    {
      topItem.addChild("TEMPLATES_ITEM");
    }
    topItem.setLabelID("3220");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "MVIEW_SITE_ITEM";
    topItem = new ReportItem();
    topItem.addChild("MVS_SUMMARY_ITEM");
    topItem.addChild("MV_GROUPS_ITEM");
    topItem.addChild("MVS_ITEM");
    topItem.addChild("REFRESH_GROUPS_ITEM");
    topItem.setLabelID("3221");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "MS_SUMMARY_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3360", false));
    if (m_bO82)
    {
      topItem.setCategoryHeader(PredefinedItemSQLandHeaders.masterSiteHeader);
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                          masterSiteSqlO90,
                                          PredefinedItemSQLandHeaders.
                                          masterSiteHeader));
    }
    else if (m_bO815orNewer)
    {
      topItem.setCategoryHeader(PredefinedItemSQLandHeaders.masterSiteHeader);
      topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                           masterSiteSqlO8i,
                                           PredefinedItemSQLandHeaders.
                                           masterSiteHeader));
    }
    else if (m_bO8)
    {
      topItem.setCategoryHeader(PredefinedItemSQLandHeaders.masterSiteHeaderO80);
      topItem
        .setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                     masterSiteSqlO80,
                                     PredefinedItemSQLandHeaders.
                                     masterSiteHeaderO80));
    }
    else
    {
      topItem.setCategoryHeader(PredefinedItemSQLandHeaders.masterSiteHeaderO73);
      topItem
        .setCategorySQL(formatString(PredefinedItemSQLandHeaders.
                                     masterSiteSqlO73,
                                     PredefinedItemSQLandHeaders.
                                     masterSiteHeaderO73));
    }
    topItem.setLabelID("3240");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "MV_LOGS_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3361", false));
    // The middle condition is true for versions below 8.0 and for a failed version query.
    if (m_bO82)
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mvLogsSql,
                                          PredefinedItemSQLandHeaders.
                                          mvLogsHeader));
    }
    else if (!m_bO8 && !m_bO815orNewer && !m_bO816orNewer)
    {
      topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                           mvLogsSqlO73,
                                           PredefinedItemSQLandHeaders.
                                           mvLogsHeaderO73));
    }
    else
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mvLogsSqlO8,
                                          PredefinedItemSQLandHeaders.
                                          mvLogsHeaderO8));
    }
    topItem.setLabelID("3241");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "TEMPLATES_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3362", false));
    topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                         templatesSql,
                                         PredefinedItemSQLandHeaders.
                                         templatesHeader));
    topItem.setLabelID("3242");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "MVS_SUMMARY_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3370", false));
    topItem.setCategoryHeader(PredefinedItemSQLandHeaders.mvSiteHeader);
    topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.mvSiteSql,
                                         PredefinedItemSQLandHeaders.
                                         mvSiteHeader));
    topItem.setLabelID("3250");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "MV_GROUPS_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3371", false));
    if (m_bO7)
    {
      topItem
        .setCategorySQL(formatString(PredefinedItemSQLandHeaders.mvGroupsSqlO7,
                                     PredefinedItemSQLandHeaders.
                                     mvGroupsHeader));
    }
    else
    {
      topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                           mvGroupsSql,
                                           PredefinedItemSQLandHeaders.
                                           mvGroupsHeader));
    }
    topItem.setLabelID("3251");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "MVS_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3372", false));
    // 8.2 has its own query, 8.1.6 and newer share one, and all others, older versions included,
    // use the 8.1.5 query.
    if (m_bO82)
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mvsSql,
                                          PredefinedItemSQLandHeaders.mvsHeader));
    }
    else if (m_bO816orNewer)
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mvsSqlO817,
                                          PredefinedItemSQLandHeaders.
                                          mvsHeader));
    }
    else
    {
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.mvsSqlO815,
                                          PredefinedItemSQLandHeaders.
                                          mvsHeader));
    }
    topItem.setLabelID("3252");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    parentName = "REFRESH_GROUPS_ITEM";
    topItem = new ReportItem();
    topItem.setCategoryHeading(parentName);
    topItem.setCategoryDescription(m_reportsMsgBundle.getMessage("3373", false));
    topItem.setCategorySQL( formatString(PredefinedItemSQLandHeaders.
                                         refreshGroupsSql,
                                         PredefinedItemSQLandHeaders.
                                         refreshGroupHeader));
    topItem.setLabelID("3253");
    m_preDefinedDefnHashTable.put(parentName, topItem);

    /**** OLAP ****/

    if (m_bO82)
    {
      // The Olap leaves exist only for 8.2, matching the Olap child added to root.
      parentName = "MEASURE_FOLDER_ITEM";
      topItem = new ReportItem();
      topItem.setCategoryHeading(parentName);
      topItem
        .setCategorySQL(formatString(PredefinedItemSQLandHeaders.measFolderSql,
                                     PredefinedItemSQLandHeaders.
                                     measFolderHeader));
      topItem.setLabelID("3300");
      m_preDefinedDefnHashTable.put(parentName, topItem);

      parentName = "CUBE_ITEM";
      topItem = new ReportItem();
      topItem.setCategoryHeading(parentName);
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.cubeSql,
                                          PredefinedItemSQLandHeaders.cubeHeader));
      topItem.setLabelID("3301");
      m_preDefinedDefnHashTable.put(parentName, topItem);

      parentName = "DIMENSION_ITEM";
      topItem = new ReportItem();
      topItem.setCategoryHeading(parentName);
      topItem.setCategorySQL(formatString(PredefinedItemSQLandHeaders.dimSql,
                                          PredefinedItemSQLandHeaders.dimHeader));
      topItem.setLabelID("3302");
      m_preDefinedDefnHashTable.put(parentName, topItem);
    }

    // Rebuilds the path list from the finished tree; this runs only once because the method
    // returns early when the table exists.
    m_childPathList.clear();
    fillChildList("root", "");
  } // end initPredefinedDefn

  void initSavedTemplateNames()
  {
    if (!useRepository())
    {
      initSavedTemplateNamesFromFile();
    }
    else
    {
      initSavedTemplateNamesFromRepository();
    }
  }

  /**
   * reads the names and aliases of the saved templates from the preference
   * registry into m_templateDataForFile, adding the default current and
   * active templates when they are missing, and then sets up the template
   * list.
   */
  void initSavedTemplateNamesFromFile()
  {
    String alias;
    // Rebuilds the pairs from scratch on each call, which initForModification relies on.
    m_templateDataForFile = new Vector();

    // get a reference to the registry
    VtaLocalPrefRegistry reg = getRegistry();

    // the list of aliases of the saved templates
    String names = reg.getPreference("templateNames");
    // With no saved list only the defaults exist: current with alias 1, and active with alias 2
    // when the palette flag is set.
    if (names == null || names.equals(""))
    {
      // the default templates take the aliases 1 and 2.
      m_templateDataForFile.addElement(new NamePair(m_currentReportName, "1"));

      if (m_bTuningPackInstalled)
      {
        m_templateDataForFile.addElement(new NamePair(m_activeReportName, "2"));
      }

    }
    else
    {
      boolean isActive = false;
      boolean isCurrent = false;
      String curName;
      // the names are stored as aliases in the registry for each corresponding
      // template name. When retrieving them, we need to get the list from
      // 'templateNames', which is a list of aliases.
      StringTokenizer st = new StringTokenizer(names, ",");
      // Keeps the last alias read, so the defaults below get the next numbers; a value with only
      // commas leaves 1, and the next alias is 2.
      alias = "1";
      while (st.hasMoreTokens())
      {
        alias = st.nextToken();
        curName = reg.getPreference("TemplateName/" + alias);
        m_templateDataForFile.addElement(new NamePair(curName, alias));
        // note whether active or current is present.
        if (curName.equalsIgnoreCase(m_currentReportName))
        {
          isCurrent = true;
        }
        else if (curName.equalsIgnoreCase(m_activeReportName))
        {
          isActive = true;
        }
      } // end WHILE

      // increment by one so that we've got the next alias to use.
      int num = Integer.valueOf(alias).intValue() + 1;
      // For stored aliases 1,3 the next alias is 4. If current is missing it takes 4 and active,
      // if needed, takes 5; if only active is missing it takes 4.
      alias = String.valueOf(new Integer(num));
      // determine if we need to add active, current
      if (isCurrent == false)
      {
        m_templateDataForFile.addElement( new NamePair(m_currentReportName,
          alias));
        alias = String.valueOf(new Integer(++num));
      }
      if (m_bTuningPackInstalled)
      {
        if (isActive == false)
        {
          m_templateDataForFile.addElement( new NamePair(m_activeReportName,
            alias));
        }
      }

    } // end IF...else

    // Copies the names into m_curTemplateList only when that list is still null.
    setTemplateList();
  }

  /**
   * this retrieves all the names of the saved templates from the repository and
   * stores them in m_curTemplateList
   */
  void initSavedTemplateNamesFromRepository()
  {
    try
    {
      // only do this if it hasn't been yet done...
      if (m_curTemplateList == null)
      {
        // The list is created before the session check, so a failed session leaves an empty list
        // that later calls do not retry until emptyTemplateList clears it.
        m_curTemplateList = new Vector();

        VdbIDLSession session = getRepositorySession();

        if (session == null)
        {
          return;
        }

        String query;
        // a template is stored as several rows with the same name, hence
        // the distinct.
        query =
          "select distinct name from SMP_DBREPORT_TEMPLATE order by name";

        VdbStringResultSet rs = new VdbStringResultSet(session
          .executeQuery(query));

        String name;
        int rowCount = rs.getNumRows();

        // to check if either active or current is missing, and if so, then
        // create them.
        boolean isCurrent = false;
        boolean isActive = false;
        for (int k = 0; k <
             rowCount; k++)
        {
          name = rs.getItem(k, 0);
          m_curTemplateList.addElement(name);
          if (name.equalsIgnoreCase(m_currentReportName))
          {
            isCurrent = true;
          }
          else if (name.equalsIgnoreCase(m_activeReportName))
          {
            isActive = true;
          }
        }
        // determine if we need to add active, current
        if (isCurrent == false)
        {
          // The default names are appended after the sorted stored names, only when the repository
          // has no template by those names.
          m_curTemplateList.addElement(m_currentReportName);
        }
        if (m_bTuningPackInstalled)
        {
          if (isActive == false)
          {
            m_curTemplateList.addElement(m_activeReportName);
          }
        }

        m_vboDBserver
          .releaseRepositorySession(session.getCORBASession());
      }

    }
    catch (VdbLostConnectionException ee)
    {
      VxxtTRACE.out(new StringBuffer(
          "VdbLostConnectionException: ReportObject.initSavedTemplateNamesFromRepository: ")
                    .append(ee.reason).toString());
      VxxtTRACE.stackTrace(ee);
    }
    catch (VdbSQLException ee)
    {
      VxxtTRACE.out(new StringBuffer(
          "VdbSQLException: ReportObject.initSavedTemplateNamesFromRepository: ")
                    .append(
        ee.reason).toString());
      VxxtTRACE.stackTrace(ee);
    }
  }

  void insertCategoryIntoRepository(VdbIDLSession session,
                                    String templateName,
                                    String categoryName, String[] array) throws
    VdbSQLException, VdbLostConnectionException
  {
    // Writes one row per element with the template name, category and value; an empty array writes
    // nothing.
    for (int i = 0; i < array.length; i++)
    {
      session.executeDML(
          new StringBuffer("INSERT INTO SMP_DBREPORT_TEMPLATE VALUES('").append(
          escapeSql(templateName)).append("','")
        .append(escapeSql(categoryName))
        .append("','").
        append(escapeSql(array[i])).append("')").toString());
    }
  }

  void insertSQLScriptIntoRepository(VdbIDLSession session,
                                     String name, String sql) throws
    VdbSQLException, VdbLostConnectionException
  {
    // Each script is one row of name and SQL, with quotes escaped.
    session.executeDML(
        new StringBuffer("INSERT INTO SMP_DBREPORT_SQLSCRIPTS VALUES('").append(
        escapeSql(name)).append("','").append(
        escapeSql(sql)).append("')").toString());
  }

  /**
   * return null if not else return the alias
   */
  String isInTemplateNameListForFile(String name)
  {
    // Same lookup as getAliasInTemplateNameListForFile: exact match, null when the name is not
    // found.
    int i;
    String alias = "";
    for (i = 0; i < m_templateDataForFile.size(); i++)
    {
      if (((NamePair)(m_templateDataForFile.elementAt(
          i))).m_name.
          equals(
          name))
      {
        alias = ((NamePair)(m_templateDataForFile.elementAt(
            i))).m_alias;
        return alias;
      }
    }
    alias = null;
    return alias;

  }

  /**
   * check to see if the name is 'active' or 'current'.
   */
  public boolean isPredefinedTemplate(String templateName)
  {
    // The active template counts as predefined only while the palette flag is set.
    if (templateName.equalsIgnoreCase(m_currentReportName))
    {
      return true;
    }

    if (m_bTuningPackInstalled &&
        templateName.equalsIgnoreCase(m_activeReportName))
    {
      return true;
    }

    return false;
  }

  public boolean isSelectedForCurrentTemplate(String name)
  {
    // m_hash must have been set by selectedCurrent, selectedActive or initForTemplate, and only
    // key presence matters.
    Object obj = m_hash.get(name);
    if (obj != null)
    {
      // the template contains the selection.
      return true;
    }
    else
    {
      return false;
    }

  }

  /* returns true if the named item is written as name/value pairs in two
     columns
   */
  boolean isTwoColumnFormat(String name)
  {
    // Exact, case-sensitive match against the fixed list.
    for (int i = 0; i < twoColumnFormatItems.length; i++)
    {
      if (twoColumnFormatItems[i].equals(name))
      {
        return true;
      }
    }
    return false;
  }

  public boolean isUserDefined(String name)
  {
    // Any name missing from the predefined table counts as user-defined, including names that are
    // not user scripts either.
    if (m_preDefinedDefnHashTable.get(name) != null)
    {
      return false;
    }
    else
    {
      return true;
    }
  }

  /**
   * delete corresponding entries in the preference registry
   */
  void onDeleteTemplateFromFile(String templateName)
  {
    // Uses getOrAddAliasInTemplateListForFile, so an unknown name gets a new alias here;
    // onSaveForFile depends on this so that the alias exists when it writes.
    VtaLocalPrefRegistry reg = getRegistry();
    // get the corresponding alias for the template name.
    String alias = getOrAddAliasInTemplateListForFile(templateName);

    reg.removeKey("TemplateName/" + alias);

    // Removes the selection key of every leaf path for this alias, whether or not one was stored.
    Enumeration ee = m_childPathList.keys();
    while (ee.hasMoreElements())
    {
      // remove the selections stored under each child path
      String key = (String)ee.nextElement();
      key += "/";
      key += alias;
      reg.removeKey(key);
    }
    reg.removeKey("UserDefined/" + alias);
    reg.removeKey("ReportFileName/" + alias);
    getRegistry().flush();
  }

  public void onSave(String templateName, Hashtable chkedNodeHash)
  {
    // Saves the checked items, the user script selection and the current file name under the given
    // template name.
    if (!useRepository())
    {
      onSaveForFile(templateName, chkedNodeHash);
    }
    else
    {
      onSaveForRepository(templateName, chkedNodeHash);
    }
  }

  /**
   * saves the template to the preference registry
   */
  void onSaveForFile(String templateName, Hashtable chkedNodeHash)
  {
    // First of all, delete any template with the name we are saving.
    onDeleteTemplateFromFile(templateName);

    // Any earlier entries for this name have just been removed, so nothing stale survives.
    // setUserDefinedSelectList must have been called, because the user script selection is stored
    // below.
    VtaLocalPrefRegistry reg = getRegistry();

    // update the name entry in the list.
    String alias = getOrAddAliasInTemplateListForFile(templateName);
    // Written before TemplateName/alias exists; getTemplateNameListForFile includes the new alias
    // only through its name match with templateName.
    reg.setPreference("templateNames", getTemplateNameListForFile(reg,
      templateName));
    reg.setPreference("TemplateName/" + alias, templateName);

    // Keys are expected to be leaf paths as in m_childPathList and values StringBuffers of
    // comma-separated names, since initForTemplateFromFile only reads paths from that list.
    Enumeration ee = chkedNodeHash.keys();
    StringBuffer selection;
    while (ee.hasMoreElements())
    {
      Object key = ee.nextElement();
      // get the selections from the hash
      selection = (StringBuffer)chkedNodeHash.get(key);

      reg.setPreference(key + _KEY_SEPARATOR + alias,
                        selection.
                        toString());
    }

    // do the user-defined (stored under the key 'UserDefined/').
    reg.setPreference("UserDefined/" + alias,
                      getUserDefinedSelectListWithComma());

    // finally, save the output file name
    reg.setPreference("ReportFileName/" + alias, m_fileName);
    getRegistry().flush();
  }

  /**
   * saves the template to the repository
   */
  void onSaveForRepository(String templateName, Hashtable chkedNodeHash)
  {
    try
    {
      // Deletes before inserting so that saving under an existing name replaces all of its rows.
      VdbIDLSession session = getRepositorySession();

      if (session == null)
      {
        return;
      }

      // * do the delete first *
      session.executeDML(
          new StringBuffer("DELETE FROM SMP_DBREPORT_TEMPLATE where NAME='").append(
          escapeSql(templateName)).append("'")
        .toString());

      // * then build the arrays and write them out *
      Enumeration ee = chkedNodeHash.keys();
      String[] strList;
      while (ee.hasMoreElements())
      {
        Object key = ee.nextElement();
        // get the selections from the hash
        StringBuffer selection = (StringBuffer)chkedNodeHash.get(key);

        // convert from String to String[]
        strList = convertCommaListToArray(selection.toString());

        // Each checked path becomes a category, with one row per selected item name.
        insertCategoryIntoRepository(session, templateName,
                                     (String)key, strList);
      }

      // User scripts go under the User Defined category, and the file name under ReportFileName,
      // which initForTemplateFromRepository reads separately.
      insertCategoryIntoRepository(session, templateName,
                                   "User Defined", m_userDefinedSelectList);

      // store output file name
      insertCategoryIntoRepository(session, templateName,
                                   "ReportFileName",
                                   new String[]
        {
        m_fileName});

      m_vboDBserver
        .releaseRepositorySession(session.getCORBASession());

    }
    catch (VdbLostConnectionException ee)
    {
      VxxtTRACE.out(new StringBuffer(
          "VdbLostConnectionException: ReportObject.onSaveForRepository: ")
                    .append(
        ee.reason).toString());
      VxxtTRACE.stackTrace(ee);
    }
    catch (VdbSQLException ee)
    {
      VxxtTRACE
        .out(new StringBuffer("VdbSQLException: ReportObject.onSaveForRepository: ")
             .
             append(ee.reason)
             .toString());
      VxxtTRACE.stackTrace(ee);
    }
  }

  public void openFile(String strFileName, String productName, int formatOption) throws
    IOException
  {

    // FileWriter truncates an existing file. The generator is created or updated to the format
    // before the header is written, and the writer stays open until closeFile.
    m_newLine = System.getProperty("line.separator", "\n");
    m_fileName = strFileName;

    File file = new File(m_fileName);

    bufferedWriter = new BufferedWriter(new FileWriter(file));

    // sets the output format
    setFormatOption(formatOption);
    if (m_reportGenerator == null)
    {
      m_reportGenerator = new ReportGenerator(m_newLine, m_formatOption);
    }
    else
    {
      m_reportGenerator.setFormatOption(formatOption);
    }

    // writes the report header
    writeFileHeader(productName);
  }

  /**
   * rebuilds the table of user defined items by name.
   */
  public void populateUserDefinedDefnTable()
  {
    // Replaces the table so that scripts removed from the list stop resolving by name.
    m_userDefinedDefnHashTable = null;
    m_userDefinedDefnHashTable = new Hashtable();
    for (int i = 0; i < m_userDefinedObjectList.size(); i++)
    {
      ReportItem rItem = (ReportItem)m_userDefinedObjectList.elementAt(i);
      String name = rItem.getName();
      m_userDefinedDefnHashTable.put(name, rItem);
    }
  }

  /**
   * reads the user defined scripts from the file or the repository.
   */
  void readUserDefinedScripts()
  {
    // Fills m_userDefinedObjectList from the store that useRepository() picks.
    if (!useRepository())
    {
      readUserDefinedScriptsFromFile();
    }
    else
    {
      readUserDefinedScriptsFromRepository();
    }
  }

  /**
   * reads the user defined scripts from the scripts file.
   */
  void readUserDefinedScriptsFromFile()
  {
    try
    {
      // A missing file or path ends up in the catch below and only traces, leaving the list as it
      // was before the call.
      FileReader fr = new FileReader(m_sqlfilename);
      BufferedReader br = new BufferedReader(fr);
      m_userDefinedObjectList = new Vector();
      String line;
      String userDefinedItemName = "";
      String userDefinedItemSQL = "";
      String sqlScriptEntry = null;
      String value = "";
      String newLine = "\n";

      line = br.readLine();
      while (line != null)
      {
        // Lines before the first entry, or anything that does not start with [, are skipped.
        if (line.startsWith(SQL_SCRIPTS_NAME_TOKEN))
        {
          sqlScriptEntry = line.substring(line.indexOf(SQL_SCRIPTS_NAME_TOKEN) +
                                          1);
          // entry format: [<name>]=<sql>, followed by more sql lines
          int index = sqlScriptEntry.indexOf(SQL_SCRIPTS_SQL_TOKEN);
          // For [Users]=select * the name is Users and the SQL starts with select *.
          if (index != -1) // name
          {
            userDefinedItemName = sqlScriptEntry.substring(0, index);
            value = sqlScriptEntry.substring(index +
                                             SQL_SCRIPTS_SQL_TOKEN.length());
          }
          else // malformed line, no sql on it
          {
            userDefinedItemName = sqlScriptEntry;
          }
          //read on up to the next entry
          line = br.readLine();
          // Following lines are joined with newline characters until the next [ line.
          // [Users]=select * followed by from users gives select *\nfrom users, and the outer loop
          // then handles the [ line without reading a new one.
          while (line != null && !line.startsWith(SQL_SCRIPTS_NAME_TOKEN))
          {
            value += newLine + line;
            line = br.readLine();
          }
          userDefinedItemSQL = value;
          value = "";

          // Entries with an empty name or SQL are dropped.
          if (!userDefinedItemName.equals("") && !userDefinedItemSQL.equals(""))
          {
            m_userDefinedObjectList.addElement(new ReportItem(
                userDefinedItemName, userDefinedItemSQL));
          }
          userDefinedItemName = "";
          userDefinedItemSQL = "";
        }
        else // go read next line
        {
          line = br.readLine();
        }
      }

      br.close();
      fr.close();
    }
    catch (Exception ee)
    {
      VxxtTRACE.out(new StringBuffer("error opening file ").append(
          m_sqlfilename).toString());
      VxxtTRACE.stackTrace(ee);
    }
  }

  /**
   * reads the user defined scripts from the repository.
   */
  private void readUserDefinedScriptsFromRepository()
  {
    try
    {
      // Appends to m_userDefinedObjectList without clearing it; on construction that list starts
      // empty.
      VdbIDLSession session = getRepositorySession();

      if (session == null)
      {
        return;
      }

      String query;
      query = "select name, value from SMP_DBREPORT_SQLSCRIPTS order by name";

      VdbStringResultSet rs = new VdbStringResultSet(session
        .executeQuery(query));

      int rowCount = rs.getNumRows();
      String scriptName, scriptSql;
      for (int r = 0; r <
           rowCount; ++r)
      {
        scriptSql = rs.getItem(r, 1);
        scriptName = rs.getItem(r, 0);

        m_userDefinedObjectList.addElement(new ReportItem(
            scriptName, scriptSql));

      }

      m_vboDBserver
        .releaseRepositorySession(session.getCORBASession());

    }
    catch (VdbLostConnectionException ee)
    {
      VxxtTRACE.out(new StringBuffer(
          "VdbLostConnectionException: ReportObject.readUserDefinedScriptsFromRepository: ")
                    .append(ee.reason).toString());
      VxxtTRACE.stackTrace(ee);
    }
    catch (VdbSQLException ee)
    {
      VxxtTRACE
        .out(new StringBuffer("VdbSQLException: ReportObject.readUserDefinedScriptsFromRepository: ")
             .
             append(ee.reason)
             .toString());
      VxxtTRACE.stackTrace(ee);
    }
  }

  /**
   * removes the user script in the user scripts in scratchpad at row i.
   */
  public void removeUserDefinedScriptsInScratchpadAt(int i)
  {
    // Only the scratchpad changes until updateUserScripts.
    m_userDefinedObjectListCopy.removeElementAt(i);
  }

  /**
   * Rename the template oldName to newName
   */
  void renameTemplateFromFile(String oldName, String newName)
  {
    // Only the TemplateName entry is updated; the alias and all selection keys stay the same, and
    // m_templateDataForFile keeps the old name until the names are reloaded.
    String alias;
    for (int i = 0; i < m_templateDataForFile.size(); i++)
    {
      alias = ( (NamePair)(m_templateDataForFile.elementAt(
          i))).m_alias;
      if ( ( (NamePair)(m_templateDataForFile.elementAt(
          i))).m_name.equalsIgnoreCase(
          oldName))
      {
        getRegistry().setPreference("TemplateName/" + alias, newName);
        getRegistry().flush();
        break;
      }
    }
  }

  /**
   * Rename the template oldtabName to newtabName
   */
  void renameTemplateFromRepository(String oldtabName,
                                    String newtabName)
  {
    try
    {
      // Renames every row of the template, since each selection is its own row.
      VdbIDLSession session = getRepositorySession();

      if (session == null)
      {
        return;
      }

      session.executeDML(
          new StringBuffer("UPDATE SMP_DBREPORT_TEMPLATE set NAME='").
          append(escapeSql(newtabName)).append("' where NAME='").
          append(escapeSql(oldtabName)).append("'").toString());

      m_vboDBserver
        .releaseRepositorySession(session.getCORBASession());

    }
    catch (VdbLostConnectionException ee)
    {
      VxxtTRACE.out(new StringBuffer(
          "VdbLostConnectionException: ReportObject.renameTemplateFromRepository: ")
                    .append(ee.reason).toString());
      VxxtTRACE.stackTrace(ee);
    }
    catch (VdbSQLException ee)
    {
      VxxtTRACE
        .out(new StringBuffer("VdbSQLException: ReportObject.renameTemplateFromRepository: ")
             .
             append(ee.reason)
             .toString());
      VxxtTRACE.stackTrace(ee);
    }
  }

  /**
   * renames the template item from oldName to newName
   */
  public void renameTemplateItem(String oldName, String newName)
  {
    // Renames in the store that useRepository() picks.
    if (!useRepository())
    {
      renameTemplateFromFile(oldName, newName);
    }
    else
    {
      renameTemplateFromRepository(oldName, newName);
    }
  }

  private String save() throws IOException
  {
    return save(false);
  }

  private String save(boolean isTemplate) throws IOException
  {
    // In file mode the table is written through saveTable; in template mode only placeholder
    // markup, which the generated template fills in, is returned.
    String temp = "";
    if (isTemplate == false)
    {
      // write the table
      saveTable();
    }
    else
    {
      temp = temp + "<TABLE BORDER CELLPADDING=2>" + m_newLine;
      temp = temp + "<%DEFAULTCOLUMNTEXT%>" + m_newLine;
      temp = temp + "<%BEGINDETAIL%>" + m_newLine;
      temp = temp + "<%DEFAULTCOLUMNS%>" + m_newLine;
      temp = temp + "<%ENDDETAIL%>" + m_newLine;
      temp = temp + "</TABLE>" + m_newLine;
      temp = temp + "<P>" + m_newLine;
    }
    return temp;
  }

  private void saveAsHTMLWithBreaks() throws IOException
  {
    // obtain the data
    EMDataSource data = new EMDataSource(categorySQL, m_session);
    // Expects categoryHeader to hold at least one key per result column.
    int rows = data.getRowCount();
    int length = data.getColumnCount();
    String currentUser = "";
    String tempUser = "";

    // get the results for the query
    bufferedWriter.write(startTable());
    for (int k = 0; k < length; k++)
    {
      bufferedWriter.write(writeTableHeader(getVtoMsg().getMessage(categoryHeader[
          k], false)));
    }
    for (int r = 0; r < data.getRowCount(); r++)
    {
      bufferedWriter.write(startTableRow());
      for (int c = 0; c < length; c++)
      {
        // The first column is printed only when it changes from the previous row: rows (A,1),
        // (A,2), (B,3) show A, blank, B. This works for sorted results.
        if (c == 0)
        {
          // the first column is only written when it changes
          tempUser = (String)data.getData(c, r);
          if (!tempUser.equals(currentUser))
          {
            bufferedWriter.write(writeTableContent(tempUser));
          }
          else
          {
            bufferedWriter.write(writeTableContent(""));
          }
          currentUser = tempUser;
        }
        else
        {
          bufferedWriter.write(writeTableContent( (String)data.getData(c,
              r)));
        }
      }
      bufferedWriter.write(endTableRow());
    }
    bufferedWriter.write(endTable());
    data.clearData();
    data = null;
  }

  private String saveIn2ColumnFormat() throws IOException
  {
    return saveIn2ColumnFormat(false);
  }

  private String saveIn2ColumnFormat(boolean isTemplate) throws IOException
  {
    // In file mode, format 1 takes the plain-text layout and any other format the HTML/CSV table;
    // template mode returns a placeholder block instead.
    String temp = "";
    if (isTemplate == false)
    {
      // format option 1 is plain text
      if (m_formatOption != 1)
      {
        saveIn2ColumnFormatHTMLOrCSV();
      }
      else
      {
        saveIn2ColumnFormatAsText();
      }
    }
    else
    {
      temp = temp + "<TABLE BORDER>" + m_newLine;
      temp = temp + "<%BEGINDETAIL%>" + m_newLine;
      temp = temp + "<%DEFAULTNAMEVALUE%>" + m_newLine;
      temp = temp + "<%ENDDETAIL%>" + m_newLine;
      temp = temp + "</TABLE>" + m_newLine;
      temp = temp + "<P>" + m_newLine;
    }
    return temp;
  }

  private void saveIn2ColumnFormatAsText() throws IOException
  {
    // obtain the data
    EMDataSource data = new EMDataSource(categorySQL, m_session);

    // get 2 column Width
    int[] columnsWidth = get2ColumnWidths(data);

    // Widths come from the same labels and row 0 values that saveToFile prints.
    saveToFile(data, columnsWidth);

    bufferedWriter.write(m_newLine);
    data.clearData();
    data = null;
  }

  private void saveIn2ColumnFormatHTMLOrCSV() throws IOException
  {
    // obtain the data
    EMDataSource data = new EMDataSource(categorySQL, m_session);
    int length = data.getColumnCount();

    // get the results for the query
    bufferedWriter.write(startTable());
    bufferedWriter.write(m_newLine);
    // Each result column becomes a table row of translated header and row 0 value, so
    // categoryHeader needs one key per column.
    for (int k = 0; k < length; k++)
    {
      bufferedWriter.write(startTableRow());
      bufferedWriter
        .write(writeTableReverseHeader(getVtoMsg().getMessage(categoryHeader[
                                                               k],
        false)));
      bufferedWriter.write(writeTableContent( (String)data.getData(k, 0)));
      bufferedWriter.write(endTableRow());
    }
    bufferedWriter.write(endTable());
    data.clearData();
    data = null;
  }

  private void saveTable() throws IOException
  {
    // obtain the data
    EMDataSource data = new EMDataSource(categorySQL, m_session);
    int rows = data.getRowCount();

    // wait until all the rows are fetched
    DataSource modal = ( (DataSource)data);
    // Blocks until the cached result set has every row, so the generator sees the whole result.
    modal.getCachedResultSet().waitFetchFinish();

    String[] locCatHeader = null;
    if (categoryHeader != null)
    {
      locCatHeader = new String[categoryHeader.length];
      for (int k = 0; k < categoryHeader.length; k++)
      {
        // Header keys are translated one by one; with no header keys a null array is passed and
        // the generator decides the labels.
        locCatHeader[k] = getVtoMsg().getMessage(categoryHeader[k],
                                                 false);
      }
    }
    m_reportGenerator.saveTable(data, locCatHeader, bufferedWriter);

    data.clearData();
    data = null;
  }

  private void saveToFile(EMDataSource data, int[] columnsWidth) throws
    IOException
  {
    String value;
    StringBuffer output = new StringBuffer();
    int column = data.getColumnCount();

    // Loops over result columns, not rows: each column of row 0 becomes one text line of padded
    // label and padded value.
    for (int r = 0; r < column; r++) // means each row
    {
      value = "";
      output = new StringBuffer();
      if (categoryHeader != null)
      {
        value = getVtoMsg().getMessage(categoryHeader[r], false);

      }
      else
      {
        value = (String)((DataSource)data).getData(r);
      }
        output.append(dumpData(value,
                               columnsWidth[0]));

        value = (String)data.getData(r, 0);
        output.append(dumpData(value,
                               columnsWidth[1]));

      bufferedWriter.write(output.toString());
      bufferedWriter.newLine();
    }
  }

  // save the sql scripts to the file or the repository
  void saveUserDefinedScripts()
  {
    if (!useRepository())
    {
      saveUserDefinedScriptsToFile();
    }
    else
    {
      saveUserDefinedScriptsToRepository();
    }
  }

  // save the sql scripts to a text file
  void saveUserDefinedScriptsToFile()
  {
    try
    {
      // FileOutputStream truncates the file, so the whole list is rewritten each time in the
      // [name]=sql format that readUserDefinedScriptsFromFile parses.
      FileOutputStream fos = new FileOutputStream(m_sqlfilename);
      PrintWriter pout = new PrintWriter(fos);

      Vector vdUserDefinedItem = new Vector();
      String userDefinedItemValue, userDefinedItemSQL;
      for (int i = 0; i < m_userDefinedObjectList.size(); i++)
      {
        // get the current item at i
        ReportItem rItem = (ReportItem)m_userDefinedObjectList.
          elementAt(i);
        // println ends each entry, and an SQL string with embedded newlines becomes continuation
        // lines, which the reader joins back together.
        pout.print(SQL_SCRIPTS_NAME_TOKEN);
        userDefinedItemValue = rItem.getName();
        pout.print(userDefinedItemValue);
        pout.print(SQL_SCRIPTS_SQL_TOKEN);
        userDefinedItemSQL = rItem.getSql();
        pout.println(userDefinedItemSQL);

      } // end FOR
      pout.flush();
      pout.close();
      fos.close();
    }
    catch (Exception ee)
    {
      VxxtTRACE.out(new StringBuffer("error opening file ").append(
          m_sqlfilename).toString());
      VxxtTRACE.stackTrace(ee);
    }
  }

  // save the sql scripts to the repository
  void saveUserDefinedScriptsToRepository()
  {
    try
    {
      // All rows are deleted and then every script inserted, so the table mirrors the list
      // exactly.
      VdbIDLSession session = getRepositorySession();

      if (session == null)
      {
        return;
      }

      // erase all current items, since we are writing out the new ones...
      session.executeDML("DELETE FROM SMP_DBREPORT_SQLSCRIPTS");

      // since we just blanked out the table, write out all the new elements.
      for (int i = 0; i < m_userDefinedObjectList.size(); i++)
      {
        // get the current item at i
        ReportItem rItem = (ReportItem)m_userDefinedObjectList.
          elementAt(i);
        insertSQLScriptIntoRepository(session, rItem.getName(),
                                      rItem.getSql());
      } // end FOR

      m_vboDBserver
        .releaseRepositorySession(session.getCORBASession());

    }
    catch (VdbLostConnectionException ee)
    {
      VxxtTRACE.out(new StringBuffer(
          "VdbLostConnectionException: ReportObject.saveUserDefinedScriptsToRepository: ")
                    .append(ee.reason).toString());
      VxxtTRACE.stackTrace(ee);
    }
    catch (VdbSQLException ee)
    {
      VxxtTRACE
        .out(new StringBuffer("VdbSQLException: ReportObject.saveUserDefinedScriptsToRepository: ")
             .
             append(ee.reason)
             .toString());
      VxxtTRACE.stackTrace(ee);
    }
  }

  private void saveWithBreaks() throws IOException
  {
    // format option 0 is HTML
    if (m_formatOption == 0)
    {
      // Format 0 uses the layout with first-column breaks; other formats go through the
      // generator's saveTable.
      saveAsHTMLWithBreaks();
    }
    else
    {
      saveTable();
    }
  }

  public void selectedActive()
  {
    // Installs the shared default table itself, not a copy; initForTemplate replaces m_hash with a
    // new table instead of changing it, so the defaults keep their contents.
    m_hash = m_activeDefaultTable;
  }

  public void selectedCurrent()
  {
    m_hash = m_currentDefaultTable;
  }

  public void setFileName(String filename)
  {
    m_fileName = filename;
  }

  public void setFormatOption(int formatOption)
  {
    m_formatOption = formatOption;
  }

  /**
   * sets the current item name at i to 'label'.
   */
  public void setNameUserDefinedScriptsInScratchpadAt(int i, String label)
  {
    ( (ReportItem)m_userDefinedObjectListCopy.elementAt(i)).setCategoryHeading(label);
  }

  /**
   * sets the current item sql at i to 'label'.
   */
  public void setSqlUserDefinedScriptsInScratchpadAt(int i, String label)
  {
    ( (ReportItem)m_userDefinedObjectListCopy.elementAt(i)).setCategorySQL(label);
  }

  /**
   * fills the template list from the saved template names for the file
   * based saving, if it is not set yet, and returns it.
   */
  Vector setTemplateList()
  {
    // Only fills the list when it is null, from the file-based pairs, and returns the list either
    // way.
    if (m_curTemplateList == null)
    {
      m_curTemplateList = new Vector();

      String name;
      for (int k = 0; k < getNumSavedTemplateItemsFromFile(); k++)
      {
        name = getSavedTemplateNameFromFileAt(k);
        m_curTemplateList.addElement(name);
      }
    }
    return m_curTemplateList;
  }

  public void setUserDefinedSelectList(String[] _arrayList)
  {
    m_userDefinedSelectList = _arrayList;
  }

  public static void setWebApplicationCodeBase(java.net.URL url)
  {
    // Static, so the value is shared by all instances.
    webServerCodeBase = url;
  }

  public static void setWebApplicationContext(AppletContext context)
  {
    // Static, read back through getWebApplicationContext.
    m_appletContext = context;
  }

  public static void setWebApplicationFileSeparator(String fileSeparator)
  {
    webServerFileSeparator = fileSeparator;
  }

  public void setupWebReport(String reportTitle, int formatOption)
  {
    // Prepares the generator for output that goes to strings instead of a file; no writer is
    // opened, so only the string-returning helpers can be used afterwards.
    m_newLine = System.getProperty("line.separator", "\n");
    // sets the output format
    setFormatOption(formatOption);
    if (m_reportGenerator == null)
    {
      m_reportGenerator = new ReportGenerator(m_newLine, m_formatOption);
    }
    else
    {
      m_reportGenerator.setFormatOption(formatOption);
    }
  }

  public String startTable()
  {
    return m_reportGenerator.startTable();
  }

  public String startTableRow()
  {
    return m_reportGenerator.startTableRow();
  }

  public void updateUserScripts()
  {
    // The scratchpad vector itself becomes the live list, not a copy, so cloneUserScripts must run
    // again before further scratchpad edits to keep them apart from the saved scripts.
    m_userDefinedObjectList = m_userDefinedObjectListCopy;
    populateUserDefinedDefnTable();
    saveUserDefinedScripts();
  }

  boolean useRepository()
  {
    // With no client the repository is used; with a client the file and registry store is used
    // only for a login flagged as alternate.
    if (m_client == null)
    {
      return true;
    }
    else
    {
      return !m_client.wasAlternateLogin();
    }
  }

  public void writeFileHeader(String productName) throws IOException
  {
    // Needs openFile's writer and generator.
    String databaseName = getVtoMsg().getMessage("8056", false) +
      m_session.getService();
    bufferedWriter.write(m_reportGenerator.createReportHeader(m_fileName,
      productName, databaseName));
  }

  public String writeItemCategory(String heading, int itemLevel, int format) throws
    IOException
  {
    // Delegates in file mode, so the heading goes to the writer and an empty string is returned.
    return writeItemCategory(heading, itemLevel, format, false);
  }

  // writes the item category heading, or returns it when building a template.
  public String writeItemCategory(String heading, int itemLevel, int format, boolean isTemplate) throws
    IOException
  {
    // In file mode the text is written and an empty string returned; in template mode it is
    // returned and nothing is written.
    if (isTemplate == false)
    {
      bufferedWriter.write(m_reportGenerator.generateItemCategory(heading,
        itemLevel,
        format));
    }
    else // template version
    {
      return m_reportGenerator.generateItemCategory(heading, itemLevel, format);
    }
    return "";
  }

  public String writeTableContent(String content)
  {
    return m_reportGenerator.writeTableContent(content);
  }

  public String writeTableHeader(String name)
  {
    return m_reportGenerator.writeTableHeader(name);
  }

  public String writeTableOfContents() throws IOException
  {
    return writeTableOfContents(false);
  }

  // writes a table of contents entry, or returns it when building a template.
  public String writeTableOfContents(String heading,
                                     int itemIndex, int itemLevel) throws
    IOException
  {
    // Delegates in file mode.
    return writeTableOfContents(heading, itemIndex, itemLevel, false);
  }

  public String writeTableOfContents(String heading,
                                     int itemIndex, int itemLevel, boolean isTemplate) throws
    IOException
  {
    // Same write-or-return split as the other helpers.
    if (isTemplate == false)
    {
      bufferedWriter.write(m_reportGenerator.generateTableOfContents(heading,
        itemIndex,
        itemLevel));
    }
    else // template version
    {
      return m_reportGenerator.generateTableOfContents(heading,
        itemIndex,
        itemLevel);
    }
    return "";
  }

  public String writeTableOfContents(boolean isTemplate) throws IOException
  {
    // Same write-or-return split, for the table of contents header.
    if (isTemplate == false)
    {
      bufferedWriter.write(m_reportGenerator.generateTableOfContentsHeader());
    }
    else // template version
    {
      return m_reportGenerator.generateTableOfContentsHeader();
    }
    return "";
  }

  public String writeTableReverseHeader(String name)
  {
    return m_reportGenerator.writeTableReverseHeader(name);
  }

  public String writeTag(String customTag, boolean isTemplate) throws IOException
  {
    // The tag is written as given, with no escaping.
    String temp = "";
    if (isTemplate == false)
    {
      bufferedWriter.write(customTag);
    }
    else
    {
      temp = customTag;
    }
    return temp;
  }

  // generates the report item and writes it out to the file; if isTemplate
  // is true nothing is written and the template text is returned instead.
  public String writeToFile(boolean isUserDefinedItem, String name, int itemIndex) throws
    IOException
  {
    // Level 0 adds no blockquote nesting, and the output goes to the file.
    return writeToFile(isUserDefinedItem, name, 0, itemIndex, false);
  }

  public String writeToFile(boolean isUserDefinedItem, String name, int itemLevel,
                            int itemIndex, boolean isTemplate) throws IOException
  {
    ReportItem reportItem;
    String temp = "";
    String labelID = "";
    // get data from our fixed table!
    if (!isUserDefinedItem)
    {
      // The flag decides which table is searched; an unknown name writes nothing but still runs
      // the closing loop below.
      reportItem = (ReportItem)m_preDefinedDefnHashTable.get(name);
    }
    else
    {
      reportItem = (ReportItem)m_userDefinedDefnHashTable.get(name);
    }

    if (reportItem != null)
    {
      // User scripts use their own name as heading, while predefined items translate their label
      // key.
      if (isUserDefinedItem)
      {
        categoryHeading = reportItem.getName();
      }
      else
      {
        categoryHeading = m_reportsMsgBundle.
          getMessage(reportItem.getLabelID(), false);
      }
      // itemIndex is passed as the third argument of writeItemCategory, in the position named
      // format there.
      temp = temp +
        writeItemCategory(categoryHeading, itemLevel, itemIndex, isTemplate);

      // These fields carry the item to save and saveIn2ColumnFormat, which read them instead of
      // taking parameters.
      categoryHeader = reportItem.getHeader();
      categorySQL = reportItem.getSql();

      categoryDescription = reportItem.getCategoryDescription();

      // One trailing semicolon is removed: select 1; becomes select 1.
      if (categorySQL != null && categorySQL.endsWith(";"))
      {
        categorySQL = categorySQL.substring(0, categorySQL.length() - 1);
      }

      // in a template, items with an index above 2 get an end of sql marker
      if (categorySQL != null && itemIndex > 2 && isTemplate)
      {
        // In template mode each item with SQL and an index above 2 first gets an end-of-SQL
        // marker.
        temp = temp + "<%ENDSQL%>" + m_newLine;
      }

      // Nests level - 1 blockquotes: level 3 opens two and the loop at the end closes two; levels
      // 0 and 1 add none.
      for (int i = 1; i < itemLevel; i++)
      {
        temp = temp + writeTag("<blockquote>", isTemplate);
      }

      // write out the description if available
      if (categoryDescription != null && !categoryDescription.equals(""))
      {
        temp = temp + generateParagraph(categoryDescription, isTemplate);
      }

      // Items with no SQL, such as group nodes or the older-version log switch item, get only
      // their heading and description.
      if (categorySQL != null)
      {

        // Name/value items use the transposed label and value layout; all others use the
        // generator's table.
        if (isTwoColumnFormat(name))
        {
          temp = temp + saveIn2ColumnFormat(isTemplate);
        }
        else
        {
          temp = temp + save(isTemplate);
        }

      } // end IF
    } // end IF

    // Runs whether or not the item was found, closing as many blockquotes as the opening loop
    // would have added.
    for (int i = 1; i < itemLevel; i++)
    {
      temp = temp + writeTag("</blockquote>", isTemplate);
    }

    return temp;
  } // end method

  /**
   * This class holds the name and alias of a saved template.
   */
  private class NamePair
  {
    /**
     * The template's display name and the numeric alias used in its registry keys, for example
     * TemplateName/3.
     */
    String m_name;
    String m_alias;

		NamePair(String name, String alias)
    {
      m_name = name;
      m_alias = alias;
    }
  }

}
