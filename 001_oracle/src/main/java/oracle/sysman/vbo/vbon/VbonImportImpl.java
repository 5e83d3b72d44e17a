/*
 * Collects the settings for a database import job and turns them into three texts: a
 * space-delimited import parameter string, a Tcl job script that runs the import executable with
 * that string as its parameter file, and a Tcl script that reads an export dump's header and the
 * objects it holds. Setters write into the working VbonImportAttributes held in _current, and many
 * of them also record a key in _parameterList. The presence of those keys later decides whether
 * options such as LOG, TOUSER, FILESIZE, INCTYPE, PARFILE and USERID are emitted at all. After
 * initCreating, init derives version flags and default file and log paths from the connected
 * session. generateParameterCmdFile stores parameterCmdFile and then calls generateSummary, which
 * reads that stored string.
 */
package oracle.sysman.vbo.vbon;

import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBJobObjectImpl;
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
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbonImportImpl extends VboDBJobObjectImpl
  implements VbonImportOperations
{
  /**
   * Static, so it is shared by every instance. It is loaded by the first constructor with that
   * instance's locale, and later instances reuse it whatever their own locale is.
   */
  private static MessageBundle m_msgBundle;

  /**
   * Keys for _parameterList. setImportType, setFullImport and setTables write this one; no shown
   * code tests it with containsKey.
   */
  private static final String IMPORT_TYPE  = "IMP_TYPE";

  /**
   * Has the same text as FILE, so both constants address a single _parameterList entry.
   */
  private static final String IMPORT_FILE  = "IMP_FILE";

  /**
   * Key whose presence makes the parameter string, the summary and the job script use the log
   * attribute; init puts it, so it is present from initialisation onward.
   */
  private static final String IMPORT_LOGFILE  = "IMP_LOGFILE";
  /**
   * Only TOUSER, FILESIZE, INCTYPE, PARFILE and USERID among these keys are tested for presence;
   * the rest are only written by their setters.
   */
  private static final String ANALYZE = "IMP_ANALYZE";
  private static final String BUFFER = "IMP_BUFFER";
  private static final String COMMIT = "IMP_COMMIT";
  private static final String CONSTRAINTS = "IMP_CONSTRAINTS";
  private static final String DESTROY = "IMP_DESTROY";
  private static final String FILE = "IMP_FILE";
  private static final String FILESIZE = "IMP_FILESIZE";
  private static final String FROMUSER = "IMP_FROMUSER";
  private static final String FULL = "IMP_FULL";
  private static final String GRANTS = "IMP_GRANTS";
  private static final String IGNORE = "IMP_IGNORE";
  private static final String INCTYPE = "IMP_INCTYPE";
  private static final String INDEXES = "IMP_INDEXES";
  private static final String INDEXFILE = "IMP_INDEXFILE";
  private static final String LOG = "IMP_LOG";
  private static final String PARFILE = "IMP_PARFILE";
  private static final String RECALSTATISTICS = "IMP_RECALCULATE_STATISTICS";
  private static final String RECORDLENGTH = "IMP_RECORDLENGTH";
  private static final String ROWS = "IMP_ROWS";
  private static final String SKIP_UNUSABLE_INDEXES = "IMP_SKIP_UNUSABLE_INDEXES";
  private static final String TABLES = "IMP_TABLES";
  private static final String TOID_NOVALIDATE = "IMP_TOID_NOVALIDATE";
  private static final String TOUSER = "IMP_TOUSER";
  private static final String USERID = "IMP_USERID";

  /**
   * Package-level defaults. defaultLog is the file name that init and setImportFile append to a
   * directory prefix.
   */
  static final boolean defaultAnalyze = true;
  /**
   * Same value as the literal 65535 that generateParameterCmdFile and generateSummary treat as
   * "leave BUFFER out"; defaultRecordLength plays the same role for RECORDLENGTH.
   */
  static final long   defaultBuffer = 65535;
  static final boolean defaultCommit = false;
  static final boolean defaultDestroy = false;
  static final boolean defaultIgnore = false;
  static final String defaultIndexFile = "";
  static final String defaultLog = "IMPORT.LOG";
  static final boolean defaultRecalStatistics = false;
  static final long    defaultRecordLength = 65535;
  static final boolean defaultSikpUnusableIndexes = false;
  static final String defaultToid = "";
  static final boolean defaultStreamsConfiguration = false;
  static final boolean defaultStreamsInstantiation = false;

  /**
   * Supplies the SQL text for the named items "DatafileList" and "GetImportPrivilege" that init
   * runs.
   */
  private VbonImportSQLList _sqlList;
  /**
   * Snapshot held by the base class; the getters and setters in this class touch only _current.
   */
  private VbonImportAttributes _original;
  /**
   * Working attributes that every getter, setter and generator reads through getCurrentAttr.
   */
  private VbonImportAttributes _current;
  /**
   * Records which options were set explicitly; some generators emit an option only when its key is
   * here.
   */
  private Hashtable _parameterList;
  /**
   * Stays null until saveSelectiveState takes a copy; setAdvancedMode(false) restores
   * _parameterList from it.
   */
  private Hashtable _parameterListOriginal;
  private boolean _advancedMode = true;
  /**
   * Set by init from the database version. The checks are nested, so 8.1.3 or higher also sets
   * both lower flags. All three stay false if init does not reach them.
   */
  private boolean _813orHigher = false;
  private boolean _805orHigher = false;
  private boolean _80orHigher = false;
  /**
   * Becomes true once setLogFile runs and is never cleared; after that setImportFile no longer
   * rewrites the log path.
   */
  private boolean _logModified = false;
  /**
   * Directory prefix with a trailing separator, taken from the first datafile row for privileged
   * users. It stays empty otherwise, which leaves the default file and log names bare.
   */
  private String _defaultFilePath = "";
  /**
   * Rebuilt from scratch by every call to generateSummary and returned by getSummary.
   */
  private String _summary = "";


  public VbonImportImpl()
  {
    // Loads the bundle lazily, so only the first instance pays for the lookup.
    if (m_msgBundle == null)
      m_msgBundle = MessageBundle.getMessageBundle("Vbon", getLocale());

    _sqlList = new VbonImportSQLList();
    _original = new VbonImportAttributes();
    _current = new VbonImportAttributes();
    _parameterList = new Hashtable();
    // A null value means saveSelectiveState has not yet taken a snapshot, which setAdvancedMode
    // checks before restoring.
    _parameterListOriginal = null;
  }

  /**
   * Same as the default constructor; the flag is not used.
   */
  public VbonImportImpl(boolean flag)
  {
    this();
  }

  /**
   * Writes a message to the trace output.
   * @param message   The text/message to be output.
   *
   */
  private void _debug(String message)
  {
    VxxtTRACE.out(message);
  }

  /**
   * Hands the diff entirely to the base class and returns its answer unchanged; this class adds no
   * import-specific diff handling.
   */
  public boolean applyDiff(VbzuDiffEntry d)
    throws VboDiffNotAppliedException,
  VboInsufficientInitException
  {
    if (super.applyDiff(d))
      return true;

    return false;
  }

  /**
   * Issues no SQL; the only effect is the init-level check, which throws
   * VboInsufficientInitException when level 1 has not been reached.
   */
  protected void doSQL(short sqlOperation)
    throws VdbSQLException,
  VdbLostConnectionException,
  VboInsufficientInitException
  {
    checkInit(1);
  }

  /**
   * This method will check the value of input parameters to make sure
   * that they are valid. If the file string does not contain
   * multiple file items, take it as a single file item. If
   * it is multiple file items, parse the file items and
   * take them as a list of file items.
   * This method will put together parameter entries into a joint,
   * space delimited string, store it as the parameter command file
   * and the input file data, and regenerate the summary.
   *
   * @exception VboValidateException    This exception indicates some
   *           of input parameters or environment conditions are not
   *           valid.
   * @exception VboInsufficientInitException    Thrown when the object
   *           lacks the required level of initialization.
   */
  public void generateParameterCmdFile()
    throws VboInsufficientInitException,
    VboValidateException
  {
    checkInit(1);

    StringBuffer sb = new StringBuffer();

    // A null or empty file skips the whole body and falls through to the exception with message
    // 2107 at the end of the method.
    String file = getCurrentAttr().file;

    if ( file != null && !file.equals("") )
    {
      // Splits on "(", "," and ")" only, so spaces stay inside items. For example "(a.dmp,b.dmp)"
      // gives 2 tokens and "x.dmp" gives 1.
      StringTokenizer pfile = new StringTokenizer(file, "(,)");
      int count = pfile.countTokens();
      if ( count > 1 )
      {
        String[] array = new String[count];
        int index = 0;
        while( pfile.hasMoreTokens() )
          array[index++] = pfile.nextToken();

        // More than one dump file is accepted only from 8.1.3 up; below that the method throws
        // message 2107 before anything is stored.
        if (!_813orHigher && array.length > 1)
        {
          String msg = m_msgBundle.getMessage("2107", false);
          throw new VboValidateException(0, msg, new String[0]);
        }
	// Items are comma-joined after one FILE= prefix, and any item containing a space is wrapped in
	// single quotes. For example "(a.dmp,my dir/b.dmp)" becomes "FILE=a.dmp,'my dir/b.dmp' ".
	sb.append("FILE=");

        for (int i =0; i < array.length; i++)
        {
          String f = array[i];
          if ( f != null && !f.equals(""))
          {
            // Every item after the first gets a leading comma. StringTokenizer returns no empty
            // tokens, so the non-empty check passes for each item.
            if (i > 0)
              sb.append(",");

        String quote = "";

        // items containing spaces are quoted
        if ( f.indexOf(" ") != -1 )
          f = (new StringBuffer()).append("'").append(f).append("'").toString();

            sb.append(f);
          }
        }

        // Each option ends in a space, which is the separator that generateSummary later turns
        // into newlines.
        sb.append(" ");
      }
      else
      {
        String token = "";
        // When the file consists only of delimiter characters, such as "()", countTokens is 0 and
        // nextToken throws NoSuchElementException.
        token = pfile.nextToken();

        token.trim();
        // A single file name containing %s or %S produces no FILE option at all.
        if (token.indexOf("%s") != -1 || token.indexOf("%S") != -1)
        {
        }
        else
        {
          // Single quotes are added only from 8.0 up; below 8.0 a name with spaces is written
          // bare.
          if ( _80orHigher && token.indexOf(" ") != -1 )
          {
            sb.append((new StringBuffer()).append("FILE").append("='").append(token).append("' ").toString());
          }
          else
            sb.append((new StringBuffer()).append("FILE").append("=").append(token).append(" ").toString());
        }
      }

    // LOG is written only while the IMPORT_LOGFILE key is present. init adds that key, so a
    // default log is normally emitted. The quoting rule matches the one used for FILE.
    if (_parameterList.containsKey(IMPORT_LOGFILE))
	  {
      String logfile = getCurrentAttr().log;
	    logfile.trim();
      if ( logfile != null && !logfile.equals(""))
      {
        if ( _80orHigher && logfile.indexOf(" ") != -1 )
          sb.append((new StringBuffer()).append("LOG").append("='").append(getCurrentAttr().log).append("' ").toString());
        else
          sb.append((new StringBuffer()).append("LOG").append("=").append(getCurrentAttr().log).append(" ").toString());
      }
	  }

    // DATABASE and FULL both give FULL=y. TABLE adds FROMUSER, TOUSER and TABLES, and USER adds
    // FROMUSER and TOUSER. A null or empty type adds nothing, and any other type throws message
    // 2105.
    String importType = getCurrentAttr().importType;

    if (importType != null && !importType.equals(""))
    {
      if (importType.equalsIgnoreCase("DATABASE"))
        sb.append((new StringBuffer()).append("FULL").append("=y ").toString());
      else if (importType.equalsIgnoreCase("TABLE"))
      {
        if (getCurrentAttr().fromUser != null &&
            !getCurrentAttr().fromUser.equals(""))
          sb.append((new StringBuffer()).append("FROMUSER").append("=").append(getCurrentAttr().fromUser).append(" ").toString());

        // init fills toUser with the session user but adds no TOUSER key, so TOUSER appears only
        // after setToUser has been called.
        if (_parameterList.containsKey(TOUSER))
        {
          if (getCurrentAttr().toUser != null &&
              !getCurrentAttr().toUser.equals(""))
            sb.append((new StringBuffer()).append("TOUSER").append("=").append(getCurrentAttr().toUser).append(" ").toString());
        }

        if (getCurrentAttr().tables != null &&
            !getCurrentAttr().tables.equals(""))
            sb.append((new StringBuffer()).append("TABLES").append("=").append(getCurrentAttr().tables).append(" ").toString());
      }
      else if (importType.equalsIgnoreCase("USER"))
      {
        if (getCurrentAttr().fromUser != null &&
            !getCurrentAttr().fromUser.equals(""))
          sb.append((new StringBuffer()).append("FROMUSER").append("=").append(getCurrentAttr().fromUser).append(" ").toString());
        if (_parameterList.containsKey(TOUSER))
        {
          if (getCurrentAttr().toUser != null &&
              !getCurrentAttr().toUser.equals(""))
            sb.append((new StringBuffer()).append("TOUSER").append("=").append(getCurrentAttr().toUser).append(" ").toString());
        }
      }
      else if (importType.equalsIgnoreCase("FULL"))
        sb.append((new StringBuffer()).append("FULL").append("=y ").toString());
      else
      {
        String msg = m_msgBundle.getMessage("2105", false);
        throw new VboValidateException(0, msg, new String[0]);
      }
    }

    // FILESIZE needs both the key written by setImportFileSize and a positive value.
    if (_parameterList.containsKey(FILESIZE))
    {
      if (getCurrentAttr().fileSize > 0)
        sb.append((new StringBuffer()).append("FILESIZE").append("=").append(getCurrentAttr().fileSize).append(" ").toString());
    }

	  // GRANTS, INDEXES and ROWS are always written, as either =y or =n.
	  if (getCurrentAttr().grants)
	    sb.append((new StringBuffer()).append("GRANTS").append("=y ").toString());
	  else
	    sb.append((new StringBuffer()).append("GRANTS").append("=n ").toString());
	  if (getCurrentAttr().indexes)
	    sb.append((new StringBuffer()).append("INDEXES").append("=y ").toString());
	  else
	    sb.append((new StringBuffer()).append("INDEXES").append("=n ").toString());
	  if (getCurrentAttr().rows)
	    sb.append((new StringBuffer()).append("ROWS").append("=y ").toString());
	  else
	    sb.append((new StringBuffer()).append("ROWS").append("=n ").toString());
	  // CONSTRAINTS is written only for 8.1.3 or higher, whatever the attribute holds.
	  if (_813orHigher)
	  { 
	    if (getCurrentAttr().constraints)
	      sb.append((new StringBuffer()).append("CONSTRAINTS").append("=y ").toString());
	    else
	      sb.append((new StringBuffer()).append("CONSTRAINTS").append("=n ").toString());
	  } 

    // Quoted with the same rule as FILE: single quotes only from 8.0 up and only when the name
    // contains a space.
    if (getCurrentAttr().indexFile != null &&
        !getCurrentAttr().indexFile.equals(""))
    {

      if ( _80orHigher && getCurrentAttr().indexFile.indexOf(" ") != -1 )
        sb.append((new StringBuffer()).append("INDEXFILE").append("='").append(getCurrentAttr().indexFile).append("' ").toString());
	    else
        sb.append((new StringBuffer()).append("INDEXFILE").append("=").append(getCurrentAttr().indexFile).append(" ").toString());
    }

    if (_parameterList.containsKey(IMPORT_LOGFILE))
    {
      if (getCurrentAttr().log != null &&
          !getCurrentAttr().log.equals(""))
	    {
      }
    }

	  // This flag is emitted only when true, so the output is always IGNORE=y; false is left to
	  // the import utility's own default. SKIP_UNUSABLE_INDEXES, DESTROY, COMMIT,
	  // RECALCULATE_STATISTICS and both STREAMS options below follow the same pattern.
	  if (getCurrentAttr().ignore)
	  {
	    if (getCurrentAttr().ignore)
	      sb.append((new StringBuffer()).append("IGNORE").append("=y ").toString());
	    else
	      sb.append((new StringBuffer()).append("IGNORE").append("=n ").toString());
	  }
	  if (getCurrentAttr().skipUnusableIndexes)
	  {
	    if (getCurrentAttr().skipUnusableIndexes)
	      sb.append((new StringBuffer()).append("SKIP_UNUSABLE_INDEXES").append("=y ").toString());
	    else
	      sb.append((new StringBuffer()).append("SKIP_UNUSABLE_INDEXES").append("=n ").toString());
	  }
	  if (getCurrentAttr().destroy)
	  {
	    if (getCurrentAttr().destroy)
	      sb.append((new StringBuffer()).append("DESTROY").append("=y ").toString());
	    else
	      sb.append((new StringBuffer()).append("DESTROY").append("=n ").toString());
	  }
    // Written only when positive and not 65535. For example 32768 gives "RECORDLENGTH=32768 ",
    // while 0 or 65535 gives nothing. BUFFER on the next check uses the same rule.
    if (getCurrentAttr().recordLength > 0 && getCurrentAttr().recordLength != 65535)
      sb.append((new StringBuffer()).append("RECORDLENGTH").append("=").append(getCurrentAttr().recordLength).append(" ").toString());
    if (getCurrentAttr().buffer > 0 && getCurrentAttr().buffer != 65535)
	    sb.append((new StringBuffer()).append("BUFFER").append("=").append(getCurrentAttr().buffer).append(" ").toString());
	  if (getCurrentAttr().commit)
	  {
	    if (getCurrentAttr().commit)
	      sb.append((new StringBuffer()).append("COMMIT").append("=y ").toString());
	    else
	      sb.append((new StringBuffer()).append("COMMIT").append("=n ").toString());
	  }

	  // The key exists only after setIncrementalType. RESTORE and SYSTEM are written in lower
	  // case, NONE writes nothing, and any other text throws message 2103.
	  if (_parameterList.containsKey(INCTYPE))
	  {
      String inctype = getCurrentAttr().inctype;

	    if (inctype.equalsIgnoreCase("RESTORE"))
	      sb.append((new StringBuffer()).append("INCTYPE").append("=restore ").toString());
	    else if (inctype.equalsIgnoreCase("SYSTEM"))
	      sb.append((new StringBuffer()).append("INCTYPE").append("=system ").toString());
	    else if (!inctype.equalsIgnoreCase("NONE"))
	    {
        String msg = m_msgBundle.getMessage("2103", false);
	      throw new VboValidateException(0, msg, new String[0]);
	    }
	  }

	  // Reads inctype without the key check, so a null inctype throws NullPointerException here.
	  // The TOID list is written inside parentheses only when inctype is NONE, for example
	  // "TOID_NOVALIDATE=(T1,T2) ".
	  if (getCurrentAttr().inctype.equalsIgnoreCase("NONE") &&
		    getCurrentAttr().toid != null &&
        !getCurrentAttr().toid.equals(""))
	          sb.append((new StringBuffer()).append("TOID_NOVALIDATE").append("=(").append(getCurrentAttr().toid).append(") ").toString());

	  // The reverse of the other flags: written only when analyze is false, so the output is
	  // always ANALYZE=n, and true, matching defaultAnalyze, is left implicit.
	  if (!getCurrentAttr().analyze)
	  {
	    if (getCurrentAttr().analyze)
	      sb.append((new StringBuffer()).append("ANALYZE").append("=y ").toString());
	    else
	      sb.append((new StringBuffer()).append("ANALYZE").append("=n ").toString());
	  }
	  if (getCurrentAttr().recalStatistics)
	  {
	    if (getCurrentAttr().recalStatistics)
	      sb.append((new StringBuffer()).append("RECALCULATE_STATISTICS").append("=y ").toString());
	    else
	      sb.append((new StringBuffer()).append("RECALCULATE_STATISTICS").append("=n ").toString());
	  }
	  if (getCurrentAttr().streamsConfiguration)
	  {
	    if (getCurrentAttr().streamsConfiguration)
	      sb.append((new StringBuffer()).append("STREAMS_CONFIGURATION").append("=y ").toString());
	    else
	      sb.append((new StringBuffer()).append("STREAMS_CONFIGURATION").append("=n ").toString());
	  }
	  if (getCurrentAttr().streamsInstantiation)
	  {
	    if (getCurrentAttr().streamsInstantiation)
	      sb.append((new StringBuffer()).append("STREAMS_INSTANTIATION").append("=y ").toString());
	    else
	      sb.append((new StringBuffer()).append("STREAMS_INSTANTIATION").append("=n ").toString());
	  }

	  // PARFILE and USERID below are written only after their setters have added the key, and only
	  // when the value is non-empty.
	  if (_parameterList.containsKey(PARFILE))
	  {
	    if (getCurrentAttr().parfile != null &&
		      !getCurrentAttr().parfile.equals(""))
      {
        if ( _80orHigher && getCurrentAttr().parfile.indexOf(" ") != -1 )
  	      sb.append((new StringBuffer()).append("PARFILE").append("='").append(getCurrentAttr().parfile).append("' ").toString());
        else
  	      sb.append((new StringBuffer()).append("PARFILE").append("=").append(getCurrentAttr().parfile).append(" ").toString());
      }
	  }

	  if (_parameterList.containsKey(USERID))
	  {
	    if (getCurrentAttr().userid != null &&
		      !getCurrentAttr().userid.equals(""))
	      sb.append((new StringBuffer()).append("USERID").append("=").append(getCurrentAttr().userid).append(" ").toString());
	  }

    // The free text is appended as it is, without a trailing space. It has to be the last entry,
    // or the next option would run into it.
    if (getCurrentAttr().other != null && !getCurrentAttr().other.equals(""))
      sb.append(getCurrentAttr().other);

	  // The same string goes into the attributes, where generateSummary reads it, and becomes the
	  // single line of input file data for the job.
	  getCurrentAttr().parameterCmdFile = sb.toString();

    String[] data = new String[1];
    data[0] = sb.toString();
	  setInputFileData(data);

    // The return skips the exception below, which is reached only when the file is null or empty.
    generateSummary();
    return;
    }

    String msg = m_msgBundle.getMessage("2107", false);
    throw new VboValidateException(0, msg, new String[0]);
  }


  /**
   * This method will generate TCL script which will read export dump
   * file and extract SchemaName.TableName information.
   *
   * @exception VboValidateException    Thrown when no import file is set.
   * @exception VboInsufficientInitException    Thrown when the object
   *           lacks the required level of initialization.
   */
  public void generateReadDumpTCLScript() throws VboInsufficientInitException, VboValidateException
  {
    checkInit(1);

    // A dump file is required; a null or empty value throws message 2106 before any script text is
    // built.
    String filename = getCurrentAttr().file;

    if (filename == null || filename.equals("") )
    { 
      String msg = m_msgBundle.getMessage("2106", false);
      throw new VboValidateException(0, msg, new String[0]);
    } 

    // Fixed relative name for the import log that the script deletes before the run, reads
    // afterwards and deletes again.
    String log = "readdump.log";

    StringBuffer sb = new StringBuffer();

    // The first section reads the dump header. It finds the first line containing "EXPORT:V", then
    // takes the next line's first character as the user role and the rest as the schema, and the
    // line after that as mode and type. Each value is printed as a tagged pair such as
    // "@EXP_MODE@"."value".
    sb.append("# Tcl script for reading exported dump file\r\n");
    sb.append("#\r\n");
    sb.append("# Section for reading dump file header information\r\n");
    sb.append("set versionline -1\r\n");
    sb.append("set done -1\r\n");
    sb.append("set expversion EXPORT:V\r\n");
    sb.append("set curline 1\r\n");
    // Script argument 0 is the dump file name, the same value later read as showFile.
    sb.append("set filename [lindex $argv 0]\r\n");
    sb.append("set f [open $filename r]\r\n");
    sb.append("file stat $filename info\r\n");
    sb.append("set curpos 0\r\n");
    // The curpos and seek steps move the channel position on explicitly after each gets. An eof
    // that comes before the stat size moves one more byte, so the loop goes on until done is set
    // or the real end is reached.
    sb.append("while {[ eof $f ] == 0 && $done == -1 } {\r\n");
    sb.append("    set len [gets $f line]\r\n");
    sb.append("    set charsread [string length $line]\r\n");
    sb.append("    if { $charsread < $len } {\r\n");
    sb.append("        incr curpos\r\n");
    sb.append("        seek $f [incr curpos $charsread]\r\n");
    sb.append("    }\r\n");
    sb.append("    set curpos [tell $f]\r\n");
    sb.append("    if { [eof $f] != 0 && $info(size) > $curpos } {\r\n");
    sb.append("        seek $f [incr curpos]\r\n");
    sb.append("    }\r\n");
    sb.append("    if { $versionline == -1 && [string first $expversion $line] != -1 } {\r\n");
    sb.append("        set versionline $curline\r\n");
    sb.append("       }\r\n");
    sb.append("    if { $versionline != -1 && $curline == $versionline + 1 } {\r\n");
    sb.append("        set userrole [string range $line 0 0] \r\n");
    sb.append("        puts \"\\\"@EXP_USERROLE@\\\".\\\"$userrole\\\"\"\r\n");
    sb.append("        set schema [string range $line 1 $len] \r\n");
    sb.append("        puts \"\\\"@EXP_USERNAME@\\\".\\\"$schema\\\"\"\r\n");
    sb.append("       }\r\n");
    sb.append("    if { $versionline != -1 && $curline == $versionline + 2 } {\r\n");
    sb.append("        set expmode [string range $line 0 0] \r\n");
    sb.append("        puts \"\\\"@EXP_MODE@\\\".\\\"$expmode\\\"\"\r\n");
    sb.append("        set exptype [string range $line 1 $len] \r\n");
    sb.append("        puts \"\\\"@EXP_TYPE@\\\".\\\"$exptype\\\"\"\r\n");
    sb.append("        set done 1\r\n");
    sb.append("       }\r\n");
    sb.append("    incr curline\r\n");
    sb.append("}\r\n");
    sb.append("close $f\r\n");
    sb.append("# Section for reading import show=y\r\n");
    sb.append("\n");
    // Runs IMP.exe, or the executable with the database version in its name, from the bin
    // directory of ORACLE_HOME through cmd.exe. Stdin is redirected from an empty temp file. When
    // neither executable exists it prints message 3523 in a framed banner.
    sb.append("proc loc_nt_import args {\n");
    sb.append("    global oramsg\n");
    sb.append("    set args [join $args \" \"]\n");
    sb.append("    set nullFile [tempfile tcl]\n");
    sb.append("    set outfile [open $nullFile w]\n");
    sb.append("    close $outfile\n");
    // cmd.exe needs backslash separators for the redirected stdin path.
    sb.append("    regsub -all {/} $nullFile {\\\\} nullFile\n");
    sb.append("    if {[file exists [concatname [list [ORACLE_HOME] bin IMP.exe]]]} {\n");
    sb.append("        exec cmd.exe /c [ORACLE_HOME]\\\\bin\\\\IMP.EXE $args < $nullFile\n");
    sb.append("    } elseif {[file exists [concatname [list [ORACLE_HOME] bin IMP[DB_VERSION].exe]]]} {\n");
    sb.append("        exec cmd.exe /c [ORACLE_HOME]\\\\bin\\\\IMP[DB_VERSION].EXE $args < $nullFile\n");
    sb.append("    } else {\n");
    sb.append("        puts \"********************************************\"\n");
    sb.append(   (new StringBuffer()).append("        puts \"* ").append(m_msgBundle.getMessage("3523", false)).append("\"\n").toString());
    sb.append("        puts \"********************************************\"\n");
    sb.append("    }\n");
    sb.append("    [rmfile $nullFile]\n");
    sb.append("}\n");
    sb.append("\n");
    sb.append("\n");
    // Returns 1 when the agent's orainfo lists more than one database, which is what selects
    // loc_nt_import below.
    sb.append("proc is_multi_oracle_home { } {\n");
    sb.append("    global orainfo\n");
    sb.append("    # Obtain list of DBs, etc monitored by this agent ...\n");
    sb.append("    set db_list [lindex [orainfo] 1]\n");
    sb.append("    #Check for multiple oracle_home and NT system\n");
    sb.append("    if { [llength $db_list] > 1 } {\n");
    sb.append("        return 1\n");
    sb.append("    }\n");
    sb.append("    return 0\n");
    sb.append("}\n");
    sb.append("\n");
    sb.append("\n");
    sb.append("   global EM_IMPORT \n");
    sb.append("#Get Import command name\n");
    // Only Windows NT with more than one database uses the local wrapper; every other case calls
    // the agent's import command directly.
    sb.append("if { [regexp {Windows NT} $tcl_platform(os) ] == 1 && [is_multi_oracle_home] } {\n");
    sb.append("    set EM_IMPORT \"loc_nt_import\"\n");
    sb.append("} else { \n");
    sb.append("    set EM_IMPORT \"import\"\n");
    sb.append("}\n");
    sb.append("\n");
    sb.append("\n");
    sb.append("set showFile [lindex $argv 0]\r\n");
    // The file to show is read from argv index 0 and the user id from argv index 1.
    sb.append("set useridpwd [lindex $argv 1] \r\n");
    sb.append("set role [lindex $argv 2] \r\n");
    // Before 8.0.5 the credentials and SHOW=y options go on the command line against $SMP_SERVICE.
    // From 8.0.5 up they are written to a temp parameter file opened with mode 0600, which is
    // passed as PARFILE, with spaces and tabs stripped from the connect string.
    if (!_805orHigher)
    {
      sb.append("set argv $useridpwd@$SMP_SERVICE\r\n");
      sb.append("set argv [concat $argv \" FILE=$showFile SHOW=y FULL=y LOG=readdump.log\"]\r\n");
	  }
    else
    {
      sb.append("set paramfile [tempfile dat]\n");
      sb.append("set paramhndl [open $paramfile w 0600]\n");
      sb.append("set connect_string $oramsg(db_address)\n");
      sb.append("regsub -all \" \" $connect_string \"\" connect_string\n");
      sb.append("regsub -all \"\\t\" $connect_string \"\" connect_string\n");
      sb.append("set userid $useridpwd@$connect_string\r\n");
      sb.append("puts $paramhndl [format \"USERID=\\\"%s\\\"\" $userid]\n");
      sb.append("puts $paramhndl \"FILE=$showFile SHOW=y FULL=y LOG=readdump.log\"\n");
      sb.append("close $paramhndl\n");
      sb.append("set argv \" PARFILE=$paramfile\"\r\n");
    }
    // Deleting any old readdump.log first means the parsing pass sees only this run's output.
    sb.append("set status 0\r\n");
    sb.append((new StringBuffer()).append("if {[file exists ").append(log).append("]} {\r\n").toString());
    sb.append((new StringBuffer()).append("    rmfile ").append(log).toString());
    sb.append("\r\n}\r\n");
    sb.append("catch { \r\n");
    // Errors from the import run are caught into output, so the script always goes on to parse the
    // log.
    sb.append("    set status [$EM_IMPORT [convertin $oramsg(agent_characterset) $argv]]\r\n");
    sb.append("} output \r\n");

    // Only the 8.0.5 branch creates a parameter file, so only that branch deletes it.
    if (_805orHigher)
    {
      sb.append("if { [file exists $paramfile] } {\r\n");
      sb.append("    catch { rmfile $paramfile }\r\n");
      sb.append("}\r\n");
    }

    // The second pass reads the import log and keeps track of the current schema. For example ".
    // importing APP's objects into APP" sets schema to characters 12 up to the apostrophe, giving
    // APP. Table lines, schema changes and ". . skipping partition" lines print schema-qualified
    // names.
    sb.append((new StringBuffer()).append("set filename ").append(log).append("\r\n").toString());
    sb.append("set f [open $filename r]\r\n");
    sb.append("file stat $filename info\r\n");
    sb.append("set curpos 0\r\n");
    sb.append("while {[ eof $f ] == 0 } {\r\n");
    sb.append("    set len [gets $f line]\r\n");
    sb.append("    set charsread [string length $line]\r\n");
    sb.append("    if { $charsread < $len } {\r\n");
    sb.append("        incr curpos\r\n");
    sb.append("        seek $f [incr curpos $charsread]\r\n");
    sb.append("    }\r\n");
    sb.append("    set curpos [tell $f]\r\n");
    sb.append("    if { [eof $f] != 0 && $info(size) > $curpos } {\r\n");
    sb.append("        seek $f [incr curpos]\r\n");
    sb.append("    }\r\n");
    sb.append("    if { [string compare \". importing \" [string range $line 0 11]] == 0 } {\r\n");
    sb.append("        if { [set indx [string first \"'s objects into \" $line]] >= 0 } {\r\n");
    sb.append("            set schema [string range $line 12 [expr $indx - 1]] \r\n");
    sb.append("        }\r\n");
    sb.append("    } elseif { [string compare \" \\\"CREATE TABLE \" [string range $line 0 14]] == 0 } {\r\n");
    sb.append("        set temp [string range $line 15 $len]\r\n");
    sb.append("        set temp [string range $line 15 $len]\r\n");
    sb.append("        if { [set indx [string first \"\\\" (\" $line]] >= 0 } {\r\n");
    sb.append("            set tablename [string range $line 15 $indx]\r\n");
    sb.append("            puts \"$schema.$tablename\"\r\n");
    sb.append("        }\r\n");
    sb.append("    } elseif { [string compare \" \\\"ALTER SCHEMA = \" [string range $line 0 16]] == 0 } {\r\n");
    sb.append("        set schema [string range $line 17 [expr $len - 2]] \r\n");
    sb.append("        puts \"\\\"@EXP_CONNECT@\\\".$schema\"\r\n");
    sb.append("    } elseif { [string compare \". . skipping partition \" [string range $line 0 22]] == 0 } {\r\n");
    sb.append("        puts \"$schema.[string range $line 23 end]\"\r\n");
    sb.append("    }\r\n");
    sb.append("}\r\n");
    sb.append("close $f\r\n");
    sb.append((new StringBuffer()).append("if {[file exists ").append(log).append("]} {\r\n").toString());
    sb.append((new StringBuffer()).append("    rmfile ").append(log).toString());
    sb.append("\r\n}\r\n");
    sb.append("#End of reading Exported Dump Tcl script\r\n");

    // The script is kept in the attributes for getReadDumpTCLScript and is also set as the job's
    // script.
    getCurrentAttr().readDumpTCL = sb.toString();
    setScript(sb.toString());
  }

  /**
   * This method builds a readable summary of the import
   * settings, the job details, the targets and the
   * parameter command file.
   *
   * @exception VboInsufficientInitException  Thrown when the object
   *            lacks the required level of initialization.
   */
  public void generateSummary()
    throws VboInsufficientInitException
  {

    checkInit(1);

    _summary = "";
    // The summary starts empty, so calling this method repeatedly gives the same text for the same
    // settings.
    _summary = _summary + (new StringBuffer()).append(m_msgBundle.getMessage("3000", false)).append("\n").toString();

    _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3500", false)).append("\t\t").append(getCurrentAttr().file).append("\n").toString();

    String file = getCurrentAttr().file;

    if ( file != null && !file.equals("") )
    {
    }

    // The file must be non-empty here. When the count is not above 1 the code calls nextToken,
    // which throws NoSuchElementException for an empty file; a null file makes the tokenizer throw
    // NullPointerException.
    StringTokenizer pfile = new StringTokenizer(file, "(,) ");
    int count = pfile.countTokens();
    if ( count > 1 )
    {
      String[] array = new String[count];
      int index = 0;
      while( pfile.hasMoreTokens() )
        array[index++] = pfile.nextToken();

      for (int i =0; i < array.length; i++)
      {
        String f = array[i];
        if ( f != null && f.equals(""))
        {
        }
      }

    }
    else
    {
      String token = "";
      token = pfile.nextToken();

      if (token.indexOf("%s") != -1 || token.indexOf("%S") != -1)
      {
      }
    }

    String importType = getCurrentAttr().importType;

    if (importType != null && !importType.equals(""))
    {
      // The type label is followed by the type's message. Unlike generateParameterCmdFile, an
      // unrecognised type only prints the label and throws nothing.
      _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3502", false)).append("\t\t").toString();

      if (importType.equalsIgnoreCase("DATABASE"))
      {
        _summary = _summary + (new StringBuffer()).append(m_msgBundle.getMessage("3503", false)).append("\n").toString();
      }
      else if (importType.equalsIgnoreCase("TABLE"))
      {
        _summary = _summary + (new StringBuffer()).append(m_msgBundle.getMessage("3505", false)).append("\n").toString();
        if (getCurrentAttr().fromUser != null &&
            !getCurrentAttr().fromUser.equals(""))
            _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3507", false)).append(" \t").append(m_msgBundle.getMessage("3508", false)).append(" ").append(getCurrentAttr().fromUser).append(" ").toString();

        if (getCurrentAttr().tables != null &&
            !getCurrentAttr().tables.equals(""))
        {
          // Newlines in the table list become spaces, so a multi-line selection stays on one
          // summary line.
          String tme = getCurrentAttr().tables.replace('\n', ' ');
            _summary = _summary + (new StringBuffer()).append(m_msgBundle.getMessage("3510", false)).append(" ").append(tme).toString();
        }
      }
      else if (importType.equalsIgnoreCase("USER"))
      {
        _summary = _summary + (new StringBuffer()).append(m_msgBundle.getMessage("3504", false)).append("\n").toString();

        if (getCurrentAttr().fromUser != null &&
            !getCurrentAttr().fromUser.equals(""))
          _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3507", false)).append(" \t").append(m_msgBundle.getMessage("3508", false)).append(" ").append(getCurrentAttr().fromUser).append(" ").toString();
        // To-user is shown only after setToUser has added the TOUSER key, matching the rule for
        // the parameter string.
        if (_parameterList.containsKey(TOUSER))
          {
          if (getCurrentAttr().toUser != null &&
              !getCurrentAttr().toUser.equals(""))
            _summary = _summary + (new StringBuffer()).append(m_msgBundle.getMessage("3509", false)).append(" ").append(getCurrentAttr().toUser).toString();
        }
      }
      else if (importType.equalsIgnoreCase("FULL"))
      {
        _summary = _summary + (new StringBuffer()).append(m_msgBundle.getMessage("3506", false)).append("\n").toString();
      }

      _summary = _summary + "\n";
    }

    if (_parameterList.containsKey(FILESIZE))
    {
      if (getCurrentAttr().fileSize > 0)
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3501", false)).append("\t\t").append(getCurrentAttr().fileSize).append("\n").toString();
    }

    _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3001", false)).append("\t").toString();

    // Comma-joins the labels for grants, indexes, rows and constraints; with none set it shows
    // message 3016. For example, grants and rows alone give "label3003, label3005". Constraints
    // are listed on every version, even though the parameter string emits them only from 8.1.3.
    String types = "";

    if (getCurrentAttr().grants)
      types = types + (new StringBuffer()).append(m_msgBundle.getMessage("3003", false)).toString();

    if (getCurrentAttr().indexes)
    {
      if (!types.equals(""))
	      types = types + (new StringBuffer()).append(", ").toString();
      types = types + (new StringBuffer()).append(m_msgBundle.getMessage("3004", false)).toString();
    }

    if (getCurrentAttr().rows)
    {
      if (!types.equals(""))
	      types = types + (new StringBuffer()).append(", ").toString();
      types = types + (new StringBuffer()).append(m_msgBundle.getMessage("3005", false)).toString();
    }

    if (getCurrentAttr().constraints)
    {
      if (!types.equals(""))
        types = types + (new StringBuffer()).append(", ").toString();
      types = types + (new StringBuffer()).append(m_msgBundle.getMessage("3006", false)).toString();
    }

    if (types.equals(""))
      types = m_msgBundle.getMessage("3016", false);

    _summary = _summary + (new StringBuffer()).append(types).append("\n").toString();

    // The options section follows the parameter string's rules: flags are shown only when true,
    // analyze only when false, and record length and buffer only when positive and not 65535, each
    // followed by message 3021.
    _summary = _summary + "\n" + (new StringBuffer()).append(m_msgBundle.getMessage("3002", false)).append("\n").toString();
    if (getCurrentAttr().indexFile != null &&
        !getCurrentAttr().indexFile.equals("") )
    {
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3511", false)).append(" \t").append(getCurrentAttr().indexFile).append("\n").toString();
    }
    if (_parameterList.containsKey(IMPORT_LOGFILE))
    {
      if (getCurrentAttr().log != null &&
          !getCurrentAttr().log.equals("") )
      {
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3512", false)).append(" \t\t").append(getCurrentAttr().log).append("\n").toString();
      }
    }
    if (getCurrentAttr().ignore)
    {
      if (getCurrentAttr().ignore)
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3513", false)).append(" ").append(m_msgBundle.getMessage("3014", false)).append("\n").toString();
      else
      _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3513", false)).append(" ").append(m_msgBundle.getMessage("3015", false)).append("\n").toString();
    }
    if (getCurrentAttr().skipUnusableIndexes)
    {
      if (getCurrentAttr().skipUnusableIndexes)
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3514", false)).append(" ").append(m_msgBundle.getMessage("3014", false)).append("\n").toString();
      else
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3514", false)).append(" ").append(m_msgBundle.getMessage("3015", false)).append("\n").toString();
    }
    if (getCurrentAttr().destroy)
    {
      if (getCurrentAttr().destroy)
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3515", false)).append(" ").append(m_msgBundle.getMessage("3014", false)).append("\n").toString();
      else
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3515", false)).append(" ").append(m_msgBundle.getMessage("3015", false)).append("\n").toString();
    }
    if (getCurrentAttr().recordLength > 0 && getCurrentAttr().recordLength != 65535)
    {
      if (getCurrentAttr().recordLength > 0)
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3022", false)).append(" ").append(getCurrentAttr().recordLength).append(" ").append(m_msgBundle.getMessage("3021", false)).append("\n").toString();
    }
    if (getCurrentAttr().buffer > 0 && getCurrentAttr().buffer != 65535)
    {
      if (getCurrentAttr().buffer > 0)
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3023", false)).append(" ").append(getCurrentAttr().buffer).append(" ").append(m_msgBundle.getMessage("3021", false)).append("\n").toString();
    }

    if (getCurrentAttr().commit)
    {
      if (getCurrentAttr().commit)
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3516", false)).append(" ").append(m_msgBundle.getMessage("3014", false)).append("\n").toString();
      else
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3516", false)).append(" ").append(m_msgBundle.getMessage("3015", false)).append("\n").toString();
    }

    // Any stored value other than RESTORE or SYSTEM, NONE included, is shown with message 3016.
    if (_parameterList.containsKey(INCTYPE))
    {
      String inctype = getCurrentAttr().inctype;

      if (inctype.equalsIgnoreCase("RESTORE"))
      {
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3024", false)).append(" ").append(m_msgBundle.getMessage("3518", false)).append("\n").toString();
      }
      else if (inctype.equalsIgnoreCase("SYSTEM"))
      {
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3024", false)).append(" ").append(m_msgBundle.getMessage("3517", false)).append("\n").toString();
      }
      else
      {
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3024", false)).append(" ").append(m_msgBundle.getMessage("3016", false)).append("\n").toString();
      }
    }

    if (getCurrentAttr().inctype.equalsIgnoreCase("NONE") &&
        getCurrentAttr().toid != null &&
        !getCurrentAttr().toid.equals(""))
          if (getCurrentAttr().inctype.equalsIgnoreCase("NONE") &&
              getCurrentAttr().toid != null &&
              !getCurrentAttr().toid.equals(""))
            _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3519", false)).append(" ").append(getCurrentAttr().toid).append("\n").toString();

    if (!getCurrentAttr().analyze)
    {
      if (getCurrentAttr().analyze)
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3520", false)).append(" ").append(m_msgBundle.getMessage("3014", false)).append("\n").toString();
      else
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3520", false)).append(" ").append(m_msgBundle.getMessage("3015", false)).append("\n").toString();
    }
    if (getCurrentAttr().recalStatistics)
    {
      if (getCurrentAttr().recalStatistics)
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3521", false)).append(" ").append(m_msgBundle.getMessage("3014", false)).append("\n").toString();
      else
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3521", false)).append(" ").append(m_msgBundle.getMessage("3015", false)).append("\n").toString();
    }
    if (getCurrentAttr().streamsConfiguration)
    {
      if (getCurrentAttr().streamsConfiguration)
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3524", false)).append(" ").append(m_msgBundle.getMessage("3014", false)).append("\n").toString();
      else
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3524", false)).append(" ").append(m_msgBundle.getMessage("3015", false)).append("\n").toString();
    }
    if (getCurrentAttr().streamsInstantiation)
    {
      if (getCurrentAttr().streamsInstantiation)
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3525", false)).append(" ").append(m_msgBundle.getMessage("3014", false)).append("\n").toString();
      else
        _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3525", false)).append(" ").append(m_msgBundle.getMessage("3015", false)).append("\n").toString();
    }

    // The job section shows name and description, then commit mode 0, 1 or 2 mapped to messages
    // 3018 to 3020; any other mode leaves out the commit line.
    _summary = _summary + "\n" + (new StringBuffer()).append(m_msgBundle.getMessage("3008", false)).append("\n").toString();
    _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3009", false)).append(" \t\t").append(getJobName()).append("\n").toString();
    _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3010", false)).append(" \t").append(getJobDescription()).append("\n").toString();

    int commitMode = getCommitMode();

    if (commitMode == 0)
    {
      _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3011", false)).append(" \t\t").append(m_msgBundle.getMessage("3018", false)).append("\n").toString();
    }
    else if (commitMode == 1)
    {
      _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3011", false)).append(" \t\t").append(m_msgBundle.getMessage("3019", false)).append("\n").toString();
    }
    else if (commitMode == 2)
    {
      _summary = _summary + (new StringBuffer()).append("\t").append(m_msgBundle.getMessage("3011", false)).append(" \t\t").append(m_msgBundle.getMessage("3020", false)).append("\n").toString();
    }

    _summary = _summary + "\n" + (new StringBuffer()).append(m_msgBundle.getMessage("3012", false)).append("\n").toString();

    // Target names are comma-joined on one indented line.
    String[] targetList = getTargets();

    String targets = "";
    for (int i = 0; i < targetList.length; i++)
    {
      if (i > 0)
        targets = targets + (new StringBuffer()).append(", ").toString();
      targets = targets + (new StringBuffer()).append(targetList[i]).toString();
    }
    _summary = _summary + (new StringBuffer()).append("\t").append(targets).append("\n").toString();

    _summary = _summary + "\n" + (new StringBuffer()).append(m_msgBundle.getMessage("3013", false)).append("\n").toString();

    // parameterCmdFile must be non-null, so generateParameterCmdFile, which stores it before
    // calling this method, has to have run. Each space becomes a newline, which puts every option
    // on its own line; a quoted name that contains spaces is split as well.
    String param = getCurrentAttr().parameterCmdFile.replace(' ', '\n');

    // indent every parameter line with a tab
    int x = 0; int indent = 0; int nlcount = 0;
    StringBuffer tmpStore = new StringBuffer(param);
    // x indexes the unmodified param while the tabs shift tmpStore, hence the offset x + indent.
    // For "A=y\nB=n\n" the first newline at 3 inserts at 4, and the one at 7 inserts at 9. The > 0
    // test stops at a newline at index 0.
    while( (x = param.indexOf(0xA, nlcount)) > 0)
    {
     indent++;
     tmpStore.insert(x + indent, '\t');
     nlcount = x + 1;
    }

    _summary = _summary + (new StringBuffer()).append("\t").append(tmpStore.toString()).toString();
  }

  /**
   * Generates a TCL script that represents the import operation.
   */
  public void generateTCLScript()
    throws VboInsufficientInitException
  {
    checkInit(1);

    // Embedded in the script as SMP_IGNORE, which decides whether IMP- or ORA- codes in the output
    // fail the job.
    boolean smpIgnore = getCurrentAttr().SMPIgnore;

    String log = getCurrentAttr().log;
    boolean logfileset = false;
    /**
     * Use forward slashes in a log file path set by the user.
     */
    if (_parameterList.containsKey(IMPORT_LOGFILE))
    {
      // A user log counts only with the IMPORT_LOGFILE key and a non-empty value; otherwise the
      // script makes a temp log.
      if (log != null && !log.equals(""))
      {
        log = log.replace('\\', '/');
        logfileset = true;
      }
    }

	  StringBuffer sb = new StringBuffer();

	  sb.append("# Tcl script for import job\n");
	  sb.append("\n");
	  sb.append("\n");
	
	  // The proc returns the import executable's path: IMP.exe, then the versioned IMP executable
	  // on Windows NT with slashes turned into backslashes, and bin/imp elsewhere. It returns an
	  // empty string when none is found.
	  sb.append(" proc importexe { } {\r\n");
	  sb.append("      global tcl_platform\r\n");
	  sb.append("      set impexec \"\"\r\n");
	  sb.append("      if { [regexp {Windows NT} $tcl_platform(os) ] == 1 } {\r\n");
	  sb.append("          if {[file exists [concatname [list [ORACLE_HOME] bin IMP.exe]]]} {\r\n");
	  sb.append("             set impexec [concatname [list [ORACLE_HOME] bin IMP.exe]]\r\n");
	  sb.append("          } elseif {[file exists [concatname [list [ORACLE_HOME] bin IMP[DB_VERSION].exe]]]} {\r\n");
	  sb.append("             set impexec [concatname [list [ORACLE_HOME] bin IMP[DB_VERSION].exe]]\r\n");
	  sb.append("          } {regsub -all {/} $impexec {\\\\} impexec}\n");
	  sb.append("      } else {\r\n");
	  sb.append("           if {[file exists [concatname [list [ORACLE_HOME] bin imp]]]  } {\r\n");
	  sb.append("             set impexec [concatname [list [ORACLE_HOME] bin imp]]\r\n");
	  sb.append("           }\r\n");
	  sb.append("      }\r\n");
	  sb.append("      return $impexec\r\n");
	  sb.append("}\r\n");
	  sb.append("\r\n");
	  sb.append("\r\n");

	  sb.append("   global EM_IMPORT \n");
	
	  //Get Import command name
	  sb.append("#Get Import command name\n");
	  // NetWare and VMS use the agent's built-in import command; other platforms use the path from
	  // importexe.
	  sb.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
	  sb.append("    set EM_IMPORT \"import\"\n");
	  sb.append("      } else {\r\n");
	  sb.append("    set EM_IMPORT \"[importexe]\"\n");
	  sb.append("      }\r\n");
	
	  sb.append("\n");
	  sb.append("\n");
	  // The content of the first file in $oramsg(orainput) is copied, converted to the agent
	  // character set, into a temp parameter file opened with mode 0600.
	  sb.append("set paramfile [tempfile dat]\n");
	  sb.append("set rawhndl [open [lindex $oramsg(orainput) 0] r]\n");
	  sb.append("set paramhndl [open $paramfile w 0600]\n");
	  // Argument 0 holds the credentials and argument 1 the role. Any role other than NORMAL is
	  // appended as " AS role"; for example SYSDBA gives "user/pw@svc AS SYSDBA".
	  sb.append("set useridpwd [lindex $argv 0] \r\n");
	  sb.append("set role [lindex $argv 1] \r\n");
	  sb.append("set result [string compare $role \"NORMAL\"] \r\n");
	
	  // Before 8.0.5 the connection goes through $SMP_SERVICE; from 8.0.5 up the db_address is
	  // used with spaces and tabs removed.
	  if (!_805orHigher)
	  {
	    sb.append("if { $result == 0 } {\r\n");
	    sb.append("set userid $useridpwd@$SMP_SERVICE\r\n");
	    sb.append("} else {\r\n");
	    sb.append("set userid \"$useridpwd@$SMP_SERVICE AS $role\" \r\n");
	    sb.append("} \r\n");

	    sb.append((new StringBuffer()).append("debugPuts \"").append(m_msgBundle.getMessage("2001", false)).append(" $SMP_SERVICE\"\r\n").toString());
	  }
	  else
	  {
	    sb.append("set connect_string $oramsg(db_address)\n");
	    sb.append("regsub -all \" \" $connect_string \"\" connect_string\n");
	    sb.append("regsub -all \"\\t\" $connect_string \"\" connect_string\n");
	    sb.append("if { $result == 0 } {\r\n");
	    sb.append("set userid $useridpwd@$connect_string\r\n");
	    sb.append("} else {\r\n");
	    sb.append("set userid \"$useridpwd@$connect_string AS $role\" \r\n");
	    sb.append("} \r\n");

	    sb.append((new StringBuffer()).append("debugPuts \"").append(m_msgBundle.getMessage("2001", false)).append(" $connect_string\"\r\n").toString());
	  }

    // Only NetWare and VMS get USERID written into the parameter file; on other platforms the
    // userid is written to the executable's stdin later.
    sb.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
    sb.append("puts $paramhndl [format \"USERID=\\\"%s\\\"\" $userid]\n");
    sb.append("  } \r\n");

	  sb.append("set argv \"\"\r\n");
	  sb.append("puts $paramhndl [convertin $oramsg(agent_characterset) [read $rawhndl]]\n");
	  sb.append("close $paramhndl\n");
	  sb.append("close $rawhndl\n");
	
	  // The Java boolean is concatenated as the text true or false, which the final check compares
	  // against "true".
	  sb.append((new StringBuffer()).append("set SMP_IGNORE ").append(smpIgnore).append("\n").toString());
	
	  // With a user log, LOG is not added to argv because the parameter string already carries
	  // LOG, and any old log is deleted first. Without one, a temp log is passed explicitly as
	  // LOG.
	  if (logfileset == true)
	  {
	    sb.append("set argv [concat $argv \" PARFILE=$paramfile\"]\r\n");
	    sb.append("set status 0\r\n");
	    // _tclQuote makes the user path a literal Tcl word, so brackets or dollar signs in it are
	    // not evaluated.
	    sb.append((new StringBuffer()).append("if {[file exists ").append(_tclQuote(log)).append("]} {\r\n").toString());
	    sb.append((new StringBuffer()).append("    catch { rmfile ").append(_tclQuote(log)).append(" }\r\n}\r\n").toString());
	  }
	  else
	  {
	    sb.append("set logfile [tempfile log]\n");
	    sb.append("set argv [concat $argv \" PARFILE=$paramfile LOG=$logfile\"]\r\n");
	    sb.append("set status 0\r\n");
	    sb.append("if {[file exists $logfile]} {\r\n");
	    sb.append("    rmfile $logfile\r\n}\r\n");
	  }

	  // The else branch belongs to the platform check. NetWare and VMS call the command directly,
	  // and VMS first strips the outer braces from argv. Other platforms open a pipe to the
	  // executable and write the userid to its stdin.
	  sb.append("catch { \r\n");
	  sb.append("      if { $EM_IMPORT != \"\"} {\r\n");
    sb.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
    sb.append("        if {$tcl_platform(os) == \"VMS\"} {\r\n");
    sb.append("            set argv [string range $argv [expr [string first \"{\" $argv] + 1] [expr [string last \"}\" $argv] - 1]]\r\n");
    sb.append("            }\r\n");
	  sb.append("       set status [$EM_IMPORT [convertin $oramsg(agent_characterset) $argv]] \r\n");
	  sb.append("       } else { \r\n");
	  sb.append((new StringBuffer()).append("          debugPuts \"").append(m_msgBundle.getMessage("2003", false)).append("$EM_IMPORT\"\r\n").toString());
	  sb.append("          set f1 [open \"|$EM_IMPORT [convertin $oramsg(agent_characterset) $argv]\" w]\r\n");
	  sb.append("          puts $f1 $userid \r\n");
	  sb.append("          close $f1 \r\n");
	  sb.append("      } \r\n");
	  sb.append("      } \r\n");
	  sb.append("} output \r\n");
	  // The parameter file is removed after the run whether or not the import succeeded.
	  sb.append("if { [file exists $paramfile] } {\r\n");
	  sb.append("    catch { rmfile $paramfile }\r\n");
	  sb.append("}\r\n");
	
	  // Output caught from the run takes priority; only when it is empty is the log file read and
	  // converted back from the agent character set.
	  sb.append("if { [string length $output] > 0 } {\r\n");
	  sb.append("    set imp_out [convertout $oramsg(agent_characterset) $output]\r\n");
	  sb.append("} else {\r\n");
	  sb.append("    set imp_out $output \r\n");
	  if (logfileset == true)
	  {
	    sb.append((new StringBuffer()).append("    if { [file exists ").append(_tclQuote(log)).append("] } {\r\n").toString());
	    sb.append((new StringBuffer()).append("        set f [open ").append(_tclQuote(log)).append(" r]\r\n").toString());
	    sb.append("        set imp_out [convertout $oramsg(agent_characterset) [read $f]]\r\n");
	    sb.append("        close $f\r\n");
	    sb.append("    }\r\n");
	  }
	  else
	  {
	    sb.append("    if { [file exists $logfile] } {\r\n");
	    sb.append("         set f [open $logfile r]\r\n");
	    sb.append("         set imp_out [convertout $oramsg(agent_characterset) [read $f]]\r\n");
	    sb.append("         close $f\r\n");
	    sb.append("    }\r\n");
	  }
	  sb.append("}\r\n");
	
	  if (logfileset == false)
	  {
	    sb.append("if { [file exists $logfile] } {\r\n");
	    sb.append("    rmfile $logfile");
	    sb.append("\r\n}\r\n");
	  }
	
	  // Empty output from both sources fails the job with message 3523.
	  sb.append("if { [string length $imp_out] <= 0 } {\r\n");
	  sb.append((new StringBuffer()).append("    set imp_out \"").append(m_msgBundle.getMessage("3523", false)).append("\"\r\n").toString());
	  sb.append("    error $imp_out\r\n");
	  sb.append("}\r\n");
	
	  // Output with no ORA- or IMP- code is printed as success, and IMP-00000 always fails.
	  // Otherwise SMP_IGNORE decides: for example, output with IMP-00017 and SMPIgnore true is
	  // only printed.
	  sb.append("if { [regexp {(ORA-)([0-9]+)} $imp_out] == 0 && [regexp {(IMP-)([0-9]+)} $imp_out] == 0 } {\r\n");
	  sb.append("       puts $imp_out\r\n");
	  sb.append("} elseif { [regexp (IMP-00000) $imp_out]== 1 } {\r\n");
	  sb.append("       error $imp_out\r\n");
	  sb.append("} elseif { $SMP_IGNORE == \"true\" } {\r\n");
	  sb.append("       puts $imp_out\r\n");
	  sb.append("} else { \r\n");
	  sb.append("       error $imp_out\r\n");
	  sb.append("}\r\n");
	
	  // The script is passed through generateMasterTCL, and that result is what is stored and set.
	  String masterTcl = generateMasterTCL(sb.toString());
    getCurrentAttr().importTCL = masterTcl;
    setScript(masterTcl);
  }

  /**
   * Returns the given text as a double-quoted Tcl word whose
   * characters are all taken literally.
   */
  private static String _tclQuote(String s)
  {
    StringBuffer buf = new StringBuffer("\"");
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '\n')
        buf.append("\\n");
      else if (c == '\r')
        buf.append("\\r");
      else
      {
        // Backslash, brackets, dollar sign, double quote, braces and semicolon are escaped. For
        // example a$b[c] becomes "a\$b\[c\]", and a newline becomes the two characters \n.
        if ("\\[]$\"{};".indexOf(c) != -1)
          buf.append('\\');
        buf.append(c);
      }
    }
    buf.append('"');
    return buf.toString();
  }

  public long getBufferSize()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().buffer;
  }

  protected VboAttributesObject getCurrent()
  {
    return _current;
  }

  /**
   * Casts the base-class attributes; this relies on setCurrent only ever storing
   * VbonImportAttributes.
   */
  private VbonImportAttributes getCurrentAttr()
  {
    return (VbonImportAttributes)getCurrent();
  }

  /**
   * Returns the directory prefix, including the trailing separator, of the first comma-separated
   * item, or "" when there is none. A backslash is preferred and a slash is used only when the
   * item has no backslash. For example "d:\dump\a.dmp,b.dmp" gives "d:\dump\" and "x.dmp" gives
   * "". A leading "(" is kept in the prefix.
   */
  private String getFilePath(String str)
  {
    String path = "";
    String tmpStr = str;
    if (tmpStr != null && !tmpStr.equals(""))
    {
      int index = tmpStr.indexOf(",");
      if ( index != -1 )
      {
        tmpStr = tmpStr.substring(0, index);
        tmpStr.trim();
      }
      int index1 = tmpStr.lastIndexOf("\\");
      if (index1 == -1)
        index1 = tmpStr.lastIndexOf("/");
      if (index1 != -1)
        path = tmpStr.substring(0, index1 + 1);
    }
    return path;
  }

  public String getFromUser()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().fromUser;
  }

  /**
   * Unwraps the tie object back to the implementation it delegates to.
   */
  protected VboObjectImpl getImplObject(VboObject tie)
  {
    return (VboObjectImpl) ((_tie_VbonImport) tie)._delegate();
  }

  public String getImportFile()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().file;
  }

  public long getImportFileSize()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().fileSize;
  }

  public String getImportType()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().importType;
  }

  public String getImportableObjects()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().importableObjects;
  }

  public String getIncrementalType()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().inctype;
  }

  public String getIndexFile()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().indexFile;
  }

  /**
   * Unlike the other getters it skips checkInit, and it returns the flag copied into the
   * attributes by init.
   */
  public boolean getIs813orHigher()
    throws VboInsufficientInitException
  {
    return getCurrentAttr().v813orHigher;
  }

  public boolean getIsAdvancedMode()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _advancedMode;
  }

  public boolean getIsAnalyze()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().analyze;
  }

  public boolean getIsCommit()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().commit;
  }

  public boolean getIsConstraints()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().constraints;
  }

  public boolean getIsDestroy()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().destroy;
  }

  public boolean getIsFullImport()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().full;
  }

  public boolean getIsGrants()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().grants;
  }

  public boolean getIsIgnore()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().ignore;
  }

  public boolean getIsIndexes()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().indexes;
  }

  public boolean getIsManualEditingMode()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().manualEditingMode;
  }

  public boolean getIsRecalulateStatistics()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().recalStatistics;
  }

  public boolean getIsRows()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().rows;
  }

  public boolean getIsSkipUnusableIndexes()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().skipUnusableIndexes;
  }

  /**
   * The job type label comes from message 3522 of the shared bundle.
   */
  protected String getJobType()
  {
    return m_msgBundle.getMessage("3522", false);
  }

  public String getLogFile()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().log;
  }

  protected VboAttributesObject getOriginal()
  {
    return _original;
  }

  private VbonImportAttributes getOriginalAttr()
  {
    return (VbonImportAttributes) getOriginal();
  }

  public String getOther()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().other;
  }

  public String getParameterCmdFile()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().parameterCmdFile;
  }

  public String getParameterFile()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().parfile;
  }

  public String getReadDumpTCLScript()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().readDumpTCL;
  }

  public long getRecordLength()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().recordLength;
  }

  public boolean getSMPIgnore()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().SMPIgnore;
  }

  public boolean getStreamsConfiguration()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().streamsConfiguration;
  }

  public boolean getStreamsInstantiation()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().streamsInstantiation;
  }

  public String getSummary()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return _summary;
  }

  public String getTCLScript()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().importTCL;
  }

  public String getTOIDNoValidate()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().toid;
  }

  public String getTableSelection()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().tableSelection;
  }

  public String getTables()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().tables;
  }

  public VboObject getTieObject()
  {
    return new _tie_VbonImport(this);
  }

  public String getToUser()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().toUser;
  }

  public String getUserID()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().userid;
  }

  public String getUserName()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().userName;
  }

  public String getVersion()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().version;
  }

  /**
   * Runs after initCreating has set up the session; the attribute defaults seeded here are what
   * the generators use until setters change them.
   */
  protected void init()
  {
    try
    {
      if (getCurrentAttr() != null)
      {
        String userName = getSession().getUsername();
        // The username is upper-cased before it becomes both userName and toUser.
        userName = userName.toUpperCase();
	      //getVersion
        String version = getSession().getDatabaseProductVersion();
	      //is813orHigher
        if (compareDBVersionTo("8.1.3") >= 0)
        {
          _813orHigher = true;
		      _805orHigher = true;
		      _80orHigher = true;
        }
	      else
	      {
		      _813orHigher = false;

		      if (compareDBVersionTo("8.0.5") >= 0)
		      {
		          _805orHigher = true;
			        _80orHigher = true;
	  	    }
		      else
		      {
		        _805orHigher = false;

			      if (compareDBVersionTo("8.0") >= 0)
			          _80orHigher = true;
			      else
			          _80orHigher = false;
		      }
	      }

        // initUserPrivilege has to run first, because isPrivilegedUser reads the flag it stores;
        // only privileged users query for a default directory.
        initUserPrivilege();
        if (isPrivilegedUser())
          initDefaultFilePath();

        getCurrentAttr().userName = userName;
        getCurrentAttr().toUser = userName;
        getCurrentAttr().version = version;
        getCurrentAttr().v813orHigher = _813orHigher;
        // Defaults are the directory prefix plus EXPDAT.DMP and IMPORT.LOG. Putting the
        // IMPORT_LOGFILE key makes the log part of the generated parameters from the start.
        getCurrentAttr().file = (new StringBuffer()).append(_defaultFilePath).append("EXPDAT.DMP").toString();
        getCurrentAttr().log = (new StringBuffer()).append(_defaultFilePath).append(defaultLog).toString();
        _parameterList.put(IMPORT_LOGFILE, (new StringBuffer()).append(_defaultFilePath).append(defaultLog).toString());

      }
    }
    catch (VdbLostConnectionException e)
    {
      // Every exception is traced and swallowed, so initCreating still completes. Values assigned
      // before the failure stay set, and the rest keep their prior values.
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out((new StringBuffer()).append("Exception: VbonImportImpl: ").append(e.getMessage()).toString());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out((new StringBuffer()).append("Exception: VbonImportImpl: ").append(e.getMessage()).toString());
      e.printStackTrace();
    }
  }

  public void initCreating(Locale locale, VboObject object, VdbAutoCommitSession session)
    throws VboInitFailureException
  {
    // The base initialisation comes first, because init needs the session and statements it sets
    // up.
    super.initCreating( locale, object, session );

    init();
  }

  public void initCreating(Locale locale, VdbAutoCommitSession session)
    throws VboInitFailureException
  {
    super.initCreating( locale, session );

    init();
  }

  private void initDefaultFilePath()
  {
    try
    {
      // Only the first row's first column is used. For example "/u01/data/sys01.dbf" gives
      // "/u01/data/", and a value with no separator gives "".
      VdbStatement stmt = createStatement(_sqlList.getSQLItem("DatafileList"));
      VdbResultSet result = executeQuery(stmt);
      String path = "";
      if (result != null && result.next())
      {
        path = result.getString(1);
        if (path != null && !path.equals(""))
        {
          int index1 = path.lastIndexOf( "\\" );
          if (index1 == -1)
            index1 = path.lastIndexOf("/");
          if (index1 != -1)
            path = path.substring(0, index1 + 1);
          else
            path = "";
        }
      }
      stmt.close();
      // Reached only when no exception occurs, so a failure leaves _defaultFilePath as it was.
      _defaultFilePath = path;
    }
      catch(VdbLostConnectionException ex)
      {
	      VxxtTRACE.out((new StringBuffer()).append("Exception from VbonImport initDefaultFilePath().").append(ex.reason).toString());
	      ex.printStackTrace();
      }
    catch(VdbSQLException e)
    {
	    VxxtTRACE.out((new StringBuffer()).append("Exception from VbonImport initDefaultFilePath().").append(e.reason).toString());
	    e.printStackTrace();
    }
  }

  protected void initFromDataSource(int flags)
    throws VboInitFailureException
  {
    // Bit 1 of flags requests general initialisation, which sets the level that checkInit(1)
    // tests.
    if((flags & 1) > 0)
      initGeneral();
  }

  protected final void initGeneral()
  {
    setInit(1);
  }

  private void initUserPrivilege()
  {
    boolean isPrivilegedUser = false;
    try
    {
      VdbStatement stmt = createStatement(_sqlList.getSQLItem("GetImportPrivilege"));
      VdbResultSet result = executeQuery(stmt);
      // Any row returned by the privilege query marks the user as privileged; a query failure
      // leaves the flag false.
      if (result != null && result.next())
        isPrivilegedUser = true;
      stmt.close();
    }
    catch(VdbLostConnectionException ex)
    {
      VxxtTRACE.out((new StringBuffer()).append("Exception from VbonImport during getting acess privilege in IsPrivilegedUser().").append(ex.reason).toString());
      ex.printStackTrace();
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out((new StringBuffer()).append("Exception from VbonImport during getting getting acess privilege in IsPrivilegedUser().").append(e.reason).toString());
      e.printStackTrace();
    }
    if (getCurrentAttr() != null)
      getCurrentAttr().privilegedUser = isPrivilegedUser;
  }

  /**
   * Returns without adding entries, so no differences are reported for this object.
   */
  protected void internalCompare(VboAttributesObject original, VboAttributesObject current, VbzuDiffCollection diffColl)
  {
    if (original != null && current != null)
    {
      return;
    }
  }

  /**
   * Always reports modified, whatever the attributes hold.
   */
  public boolean isModified()
  {
    return true;
  }

  public boolean isPrivilegedUser()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return getCurrentAttr().privilegedUser;
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    // Always throws, so this object cannot be removed through this call.
    throw new VboDataSourceUpdateException(0, "test", new String[0]);
  }


  public void saveSelectiveState(int flags) {
	  super.saveSelectiveState(flags);
	
	  saveState();
	
	  // Hashtable.clone is shallow; the values stored by the setters are strings, Booleans and
	  // Longs, which cannot be changed in place.
	  if (_parameterList != null)
		  _parameterListOriginal = (Hashtable) _parameterList.clone();
  }

  protected void saveState()
  {
    super.saveState();
  }

  public void setAdvancedMode(boolean advancedMode)
    throws VboInsufficientInitException
  {
    checkInit(1);

    _advancedMode = advancedMode;

    // Switching to basic mode reverts the attributes and, once a snapshot exists, restores the
    // parameter keys from it. Switching to advanced mode only sets the flag.
    if (!advancedMode)
    {
      revert();

      if (_parameterListOriginal != null)
      {
        _parameterList = null;
        _parameterList = (Hashtable)_parameterListOriginal.clone();
      }
    }
  }

   public void setAnalyze(boolean analyze)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().analyze = analyze;
  }

  public void setBufferSize(long size)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().buffer = size;
  }

  public void setCommit(boolean commit)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().commit = commit;
  }


    public void setConstraints(boolean constraints)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().constraints = constraints;
    _parameterList.put(CONSTRAINTS, new Boolean(constraints));
  }

  protected void setCurrent(VboAttributesObject attributes)
  {
    _current = (VbonImportAttributes) attributes;
  }

    /**
     * Like several flag setters, this one records no _parameterList key; the generators read the
     * attribute directly.
     */
    public void setDestroy(boolean destroy)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().destroy = destroy;
  }

  public void setFromUser(String user)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().fromUser = user;
    _parameterList.put(FROMUSER, user);
  }

  /**
   * Sets the IMPORT_TYPE key but not the importType attribute, which is what the generators
   * actually read.
   */
  public void setFullImport(boolean full)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().full = full;
    _parameterList.put(FULL, new Boolean(full));
    _parameterList.put(IMPORT_TYPE, "FULL");
  }

  public void setGrants(boolean grants)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().grants = grants;
    _parameterList.put(GRANTS, new Boolean(grants));
  }

  public void setIgnore(boolean ignore)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().ignore = ignore;
  }

  /**
   * Unless setLogFile has been called, a non-empty log is moved next to the new dump file. For
   * example "/d/x.dmp" makes the log "/d/IMPORT.LOG".
   */
  public void setImportFile(String file)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().file = file;
    _parameterList.put(FILE, file);

    if (!_logModified)
    {
      if (!getCurrentAttr().log.equals(""))
      {
        String path = getFilePath(getCurrentAttr().file);
        getCurrentAttr().log = (new StringBuffer()).append(path).append(defaultLog).toString();
      }
    }
  }

  public void setImportFileSize(long fileSize)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().fileSize = fileSize;
    _parameterList.put(FILESIZE, new Long(fileSize));
  }

  /**
   * Validation runs before checkInit and is case-insensitive; the value is stored exactly as
   * given. A null type throws NullPointerException.
   */
  public void setImportType(String type)
    throws VboInsufficientInitException, VboValidateException
  {
    if (!type.equalsIgnoreCase("DATABASE") &&
        !type.equalsIgnoreCase("USER") &&
        !type.equalsIgnoreCase("TABLE") &&
        !type.equalsIgnoreCase("FULL")) {
      String msg = m_msgBundle.getMessage("2105", false);
	    throw new VboValidateException(0, msg, new String[0]);
	}

    checkInit(1);

    getCurrentAttr().importType = type;
    _parameterList.put(IMPORT_TYPE, type);
  }

  public void setImportableObjects(String obj)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().importableObjects = obj;
  }

  /**
   * Accepts SYSTEM, RESTORE or NONE in any case and rejects anything else with message 2103 before
   * the init check.
   */
  public void setIncrementalType(String type)
    throws VboInsufficientInitException, VboValidateException
  {
    if (!type.equalsIgnoreCase("SYSTEM") &&
        !type.equalsIgnoreCase("RESTORE") &&
        !type.equalsIgnoreCase("NONE")) {
      String msg = m_msgBundle.getMessage("2103", false);
	    throw new VboValidateException(0, msg, new String[0]);
	}

    checkInit(1);

    getCurrentAttr().inctype = type;
    _parameterList.put(INCTYPE, type);
  }

  public void setIndexFile(String file)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().indexFile = file;
    _parameterList.put(INDEXFILE, file);
  }

  public void setIndexes(boolean indexes)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().indexes = indexes;
    _parameterList.put(INDEXES, new Boolean(indexes));
  }

  protected void setInitFlags(int flags)
  {
    super.setInit(flags);
  }

  /**
   * Marks the log as user-chosen for good, so later setImportFile calls leave it alone.
   */
  public void setLogFile(String file)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().log = file;
    _parameterList.put(IMPORT_LOGFILE, file);
    _logModified = true;
  }

  public void setManualEditingMode(boolean manual)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().manualEditingMode = manual;
  }

  protected void setOriginal(VboAttributesObject attributes)
  {
    _original = (VbonImportAttributes) attributes;
  }

  public void setOther(String other)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().other = other;
  }

  public void setParameterFile(String file)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().parfile = file;
    _parameterList.put(PARFILE, file);
  }

  public void setRecalulateStatistics(boolean recal)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().recalStatistics = recal;
  }

  public void setRecordLength(long length)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().recordLength = length;
  }

  public void setRows(boolean rows)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().rows = rows;
    _parameterList.put(ROWS, new Boolean(rows));
  }

  public void setSMPIgnore(boolean SMPIgnore)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().SMPIgnore = SMPIgnore;
  }

  public void setSkipUnusableIndexes(boolean skip)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().skipUnusableIndexes = skip;
  }

  public void setStreamsConfiguration(boolean streamsConfiguration)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().streamsConfiguration = streamsConfiguration;
  }

  public void setStreamsInstantiation(boolean streamsInstantiation)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().streamsInstantiation = streamsInstantiation;
  }

  public void setTOIDNoValidate(String toid)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().toid = toid;
  }

  public void setTableSelection(String tables)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().tableSelection = tables;
  }

    /**
     * Also forces the IMPORT_TYPE key to TABLE, without changing the importType attribute.
     */
    public void setTables(String tables)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().tables = tables;
    _parameterList.put(TABLES, tables);
    _parameterList.put(IMPORT_TYPE, "TABLE");
  }

  /**
   * Adding the TOUSER key is what lets TOUSER reach the parameter string and the summary.
   */
  public void setToUser(String user)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().toUser = user;
    _parameterList.put(TOUSER, user);
  }

    /**
     * The USERID key makes generateParameterCmdFile write this value into the parameter string.
     */
    public void setUserID(String userid)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().userid = userid;
    _parameterList.put(USERID, userid);
  }

  public void setUserName(String user)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().userName = user;
  }

  public void setVersion(String version)
    throws VboInsufficientInitException
  {
    checkInit(1);

    getCurrentAttr().version = version;
  }

  public void updateDataSource(boolean flag)
    throws VboValidateException,
  VboDataSourceUpdateException,
  VboInsufficientInitException
  {
    super.updateDataSource(flag);
  }

  /**
   * Performs no checks; the generators raise VboValidateException themselves for bad type,
   * incremental type or file settings.
   */
  protected void validate()
    throws VboValidateException
  {
  }
}
