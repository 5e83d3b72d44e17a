/*
 * Models a database job as a set of attributes held in a working copy (`_current`) beside an
 * original copy. The attributes are name, description, commit mode, script, parameters, targets,
 * target types, input data and schedule token, and the accessors read and write the working copy
 * after a `checkInit(1)` check. Initialising the object seeds one target from the session's
 * service name and assigns a job name made of the job type and a zero-padded id read from a
 * repository session. The same lazily opened session stores a per-UI-type-and-user flag for
 * showing an intro page; `cleanUp` releases it. The class also builds text summaries and a Tcl
 * script that sets up the environment, runs a caller-supplied action and restores the environment,
 * with debug output switched by tracing system properties.
 */
package oracle.sysman.vbo;

import java.io.IOException;
import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboDBJobObjectImpl extends VboDBObjectImpl
        implements VboDBJobObjectOperations {
    /**
     * Shared by all instances; summary headings and the Tcl debug messages are looked up from it
     * by key.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vbo");

    /**
     * Supplies the named SQL statements used here; `doSubs` fills their placeholders, in order,
     * from a `VdbParamList`.
     */
    private VboDBJobObjectSQLList _sqlList;

    /**
     * Returned by `getOriginal` and replaced by `setOriginal`; no other method of this class reads
     * it.
     */
    private VboDBJobObjectAttributes _original;

    /**
     * Every get and set accessor goes through `getCurrentAttr` to this copy. `setCurrent` must be
     * given a `VboDBJobObjectAttributes`, or its cast throws `ClassCastException`.
     */
    private VboDBJobObjectAttributes _current;

    /**
     * Starts true and stays true when the repository holds no row for the current UI type and
     * user.
     */
    private boolean m_showIntroPage = true;

    /**
     * `m_uiType` and `m_userName` are remembered by `isShowIntroPage` and `setShowIntroPage`, and
     * serve as the row key in `commitShowIntroPage`. While either is empty, the intro setting is
     * never written back.
     */
    private String m_uiType = "";

    private String m_userName = "";

    /**
     * Set by `initTracing` during construction and overridable through `setTclModeDebug`; it
     * becomes the `debug_mode` value in the generated Tcl.
     */
    private boolean m_tclMode = false;

    private boolean m_DescChanged = false;

    /**
     * Opened on first need by `GetNextUniqueID`, `commitShowIntroPage` or `isShowIntroPage`, then
     * reused. If opening yields null, those methods skip their database work.
     */
    protected VdbAutoCommitSession m_repositorySession = null;

    /**
     * Null until `initTargets` or `setAllTargetsOfTypeDatabase` assigns it, so the getter can
     * return null before initialisation.
     */
    private String m_allTargets[] = null;

    protected boolean m_bdirectExecuteMode = false;

    // constructor with argument

    public VboDBJobObjectImpl(boolean argb) {
        // The flag is ignored; this behaves exactly like the no-argument constructor.
        this();
    }

    // constructor

    public VboDBJobObjectImpl() {
        // The attribute copies must exist before any accessor runs, because `getCurrentAttr` casts
        // and dereferences `_current` without a null check.
        _sqlList = new VboDBJobObjectSQLList();
        _original = new VboDBJobObjectAttributes();
        _current = new VboDBJobObjectAttributes();
        initTracing();
    }

    // constructor with arguments

    public VboDBJobObjectImpl(VboDBServerTemp server) {
        // Same setup as the no-argument constructor, but the server is handed to the parent first.
        super(server);
        _sqlList = new VboDBJobObjectSQLList();
        _original = new VboDBJobObjectAttributes();
        _current = new VboDBJobObjectAttributes();
        initTracing();
    }

    /**
     * Returns the next unique id from the repository, padded with leading
     * zeros to four digits
     * 
     */
    private String GetNextUniqueID() {
        // Stays empty when no session can be opened, when the query returns no row, or when a
        // database exception is caught. In those cases `setUniqueJobName` produces a name that is
        // just the job type.
        String nextUID = "";
        if (m_repositorySession == null)
            m_repositorySession = getDBServer().getRepositorySession(true);

        // Left empty because this statement takes no substitution values.
        VdbParamList list = new VdbParamList();
        try {
            if (m_repositorySession != null) {
                VdbStatement res = m_repositorySession
                        .createStatement(_sqlList.getSQLItem("GetNextUniqueID")
                                .doSubs(list));
                // Only the first column of the first row is used as the id.
                VdbResultSet rs = executeQuery(res);
                if (rs.next()) {
                    String uidStr = rs.getString(1);
                    int len = uidStr.length();
                    String zeroStr = "0000";
                    // Pads the id with leading zeros to four characters: "7" becomes "0007" and
                    // "123" becomes "0123". An id of four or more digits is used as it is.
                    nextUID = len < 4 ? zeroStr.substring(0, 4 - len) + uidStr : uidStr;
                    res.close();
                }
            }
        } catch (VdbLostConnectionException vlce) {
            VxxtTRACE
                    .out("VdbLostConnectionException from VboDBJobObjectImpl.GetNextUniqueID : "
                            + vlce.reason);
            VxxtTRACE.stackTrace(vlce);
        } catch (VdbSQLException vsqle) {
            VxxtTRACE
                    .out("VdbSQLException from VboDBJobObjectImpl.GetNextUniqueID  : "
                            + vsqle.reason);
            VxxtTRACE.stackTrace(vsqle);
        }

        return nextUID;
    }

    private void _debug(String str) {
    }

    // applies attribute values from some diff

    public boolean applyDiff(VbzuDiffEntry diffentry)
            throws VboDiffNotAppliedException, VboInsufficientInitException {
        // Adds nothing to the parent's behaviour and returns its result unchanged.
        if (super.applyDiff(diffentry))
            return true;
        return false;
    }

    // cleanup method

    public void cleanUp() {
        VxxtTRACE.out("VboDBJobObjectImpl::cleanUp().");
        // The session is handed back to the server before the parent's cleanup runs.
        if (m_repositorySession != null)
            getDBServer().releaseRepositorySession(m_repositorySession);
        super.cleanUp();
    }

    // commmits the intro settings to the repository

    private void commitShowIntroPage() {
        // Performs an upsert: it queries for a row keyed by UI type and user, then inserts one if
        // none exists or updates it if one does.
        if (m_repositorySession == null)
            m_repositorySession = getDBServer().getRepositorySession(true);
        // True means no stored row exists yet, so the insert statement is chosen.
        boolean n = true;
        VdbParamList list = new VdbParamList();
        // The lookup uses only these two values. The value added at the later
        // `list.addItem(newSettingString)` step is appended after them, so the insert and update
        // statements receive UI type, user name and setting, in that order.
        list.addItem(m_uiType);
        list.addItem(m_userName);
        try {

            if (m_repositorySession != null) {
                VdbStatement res = m_repositorySession
                        .createStatement(_sqlList
                                .getSQLItem("getShowIntroPage").doSubs(list));
                VdbResultSet showIntroResult = executeQuery(res);
                if (showIntroResult.next()) {
                    n = false;
                }
                res.close();
                // Stored as the strings YES or NO; `isShowIntroPage` treats only an exact NO as
                // false.
                String newSettingString = "YES";
                if (!m_showIntroPage) {
                    newSettingString = "NO";
                }
                list.addItem(newSettingString);
                if (n) {
                    res = m_repositorySession
                            .createStatement(_sqlList
                                    .getSQLItem("insertShowIntroPage").doSubs(
                                            list));
                } else {
                    res = m_repositorySession
                            .createStatement(_sqlList
                                    .getSQLItem("updateShowIntroPage").doSubs(
                                            list));
                }
                executeDML(res);
                res.close();
            }
        } catch (VdbLostConnectionException vlce) {
            VxxtTRACE
                    .out("VdbLostConnectionException from VboDBJobObjectImpl.commitShowIntroPage : "
                            + vlce.reason);
            VxxtTRACE.stackTrace(vlce);
        } catch (VdbSQLException vsqle) {
            VxxtTRACE
                    .out("VdbSQLException from VboDBJobObjectImpl.commitShowIntroPage : "
                            + vsqle.reason);
            VxxtTRACE.stackTrace(vsqle);
        }
    }

    // only checks the init state here

    protected void doSQL(short obj) throws VdbSQLException,
            VdbLostConnectionException, VboInsufficientInitException {
        // Runs no SQL; it only enforces the same init check the accessors use.
        checkInit(1);
        return;
    }

    /**
     * return the master Tcl script
     * 
     * generates the source TCL script that includes the entry point for the job
     * as well as address specific SIDs and homes...
     * 
     */
    public String generateMasterTCL(String action) {

        // The script defines `debugPuts`, saves the current home and SID environment values and
        // replaces them with the results of Tcl commands of the same names. It then prefixes
        // `$oh/lib` to each library-path variable that exists, runs `action` inside `catch`, and
        // restores the saved values on both success and failure.
        String nl = "\n";
        String masterTCL = "";
        masterTCL += getTclForDebugPuts();
        masterTCL += nl;
        // Initialised empty so the restore steps have a value even when the variable did not exist
        // beforehand.
        masterTCL += "set oohome \"\"" + nl;
        masterTCL += "if { [info exists env(ORACLE_HOME)] } {" + nl;
        masterTCL += "  set oohome $env(ORACLE_HOME)" + nl;
        masterTCL += "  set env(ORACLE_HOME) [ORACLE_HOME]" + nl;
        masterTCL += "} else {" + nl;
        masterTCL += " set env(ORACLE_HOME) [ORACLE_HOME]" + nl;
        masterTCL += "}" + nl;
        masterTCL += "debugPuts \"" + m_msgBundle.getMessage("6008", false)
                + " $oohome \"" + nl;
        masterTCL += "debugPuts \"" + m_msgBundle.getMessage("6009", false)
                + " [ORACLE_HOME] \"" + nl;
        masterTCL += nl;
        masterTCL += "set oosid \"\"" + nl;
        // The SID setup is wrapped in `catch`, so a failure while setting it does not stop the
        // script.
        masterTCL += "catch {" + nl;
        masterTCL += "if { [info exists env(ORACLE_SID)] } {" + nl;
        masterTCL += "  set oosid $env(ORACLE_SID)" + nl;
        masterTCL += "  set env(ORACLE_SID) [ORACLE_SID]" + nl;
        masterTCL += "} else {" + nl;
        masterTCL += " set env(ORACLE_SID) [ORACLE_SID]";
        masterTCL += "}" + nl;
        masterTCL += "debugPuts \"" + m_msgBundle.getMessage("6010", false)
                + " $oosid \"" + nl;
        masterTCL += "debugPuts \"" + m_msgBundle.getMessage("6011", false)
                + " [ORACLE_SID] \"" + nl;
        masterTCL += "}" + nl;
        masterTCL += nl;
        // Example: with `LD_LIBRARY_PATH` set to `/usr/lib` and the new home `/h`, the result is
        // `/h/lib:/usr/lib`, while `libpath` keeps `/usr/lib` for the restore.
        masterTCL += "if { [info exists env(LD_LIBRARY_PATH)] } {" + nl;
        masterTCL += "  set libpath $env(LD_LIBRARY_PATH)" + nl;
        // Read after the home variable was reassigned above, so `oh` is the new home, not the
        // saved one.
        masterTCL += "  set oh $env(ORACLE_HOME)" + nl;
        masterTCL += "set env(LD_LIBRARY_PATH) " + "\"$oh/lib:$env(LD_LIBRARY_PATH)\""
                + nl;
        masterTCL += "}" + nl;
        masterTCL += nl;
        // `SHLIB_PATH` gets the same save-and-prefix treatment as `LD_LIBRARY_PATH`, saved in
        // `shlibpath`.
        masterTCL += "if { [info exists env(SHLIB_PATH)] } {" + nl;
        masterTCL += "  set shlibpath $env(SHLIB_PATH)" + nl;
        masterTCL += "  set oh $env(ORACLE_HOME)" + nl;
        masterTCL += "  set env(SHLIB_PATH) \"$oh/lib:$env(SHLIB_PATH)\"" + nl;
        masterTCL += "}" + nl;
        masterTCL += nl;
        // `LIBPATH` is handled the same way, saved in `libpathaix`.
        masterTCL += "if { [info exists env(LIBPATH)] } {" + nl;
        masterTCL += "  set libpathaix $env(LIBPATH)" + nl;
        masterTCL += "  set oh $env(ORACLE_HOME)" + nl;
        masterTCL += "set env(LIBPATH) \"$oh/lib:$env(LIBPATH)\"" + nl;
        masterTCL += "}" + nl;
        masterTCL += nl;
        // `action` is inserted verbatim inside the `catch` braces, so it must be valid Tcl with
        // balanced braces.
        masterTCL += "if [catch {" + nl;
        masterTCL += action + nl;
        masterTCL += "} msg] {" + nl;
        // Failure branch: restores each variable that still exists from the value saved during
        // setup.
        masterTCL += "  if { [info exists env(ORACLE_HOME)] } {" + nl;
        masterTCL += "    set env(ORACLE_HOME) $oohome" + nl;
        masterTCL += "  }" + nl;
        masterTCL += "  if { [info exists env(ORACLE_SID)] } {" + nl;
        masterTCL += "    set env(ORACLE_SID) $oosid" + nl;
        masterTCL += "  }" + nl;
        masterTCL += "  if { [info exists env(LD_LIBRARY_PATH)] } {" + nl;
        masterTCL += "    set env(LD_LIBRARY_PATH) $libpath" + nl;
        masterTCL += "  }" + nl;
        masterTCL += "  if { [info exists env(SHLIB_PATH)] } {" + nl;
        masterTCL += "    set env(SHLIB_PATH) $shlibpath" + nl;
        masterTCL += "  }" + nl;
        masterTCL += "  if { [info exists env(LIBPATH)] } {" + nl;
        masterTCL += "    set env(LIBPATH) $libpathaix" + nl;
        masterTCL += "  }" + nl;
        // `orafail` runs only after the environment is restored and receives the message captured
        // by `catch`.
        masterTCL += "  orafail $msg" + nl;
        // Success branch: restores the same variables, with the SID restore again guarded by
        // `catch`.
        masterTCL += "} else {" + nl;

        masterTCL += "  if { [info exists env(ORACLE_HOME)] } {" + nl;
        masterTCL += "    set env(ORACLE_HOME) $oohome" + nl;
        masterTCL += "  }" + nl;
        masterTCL += "catch {" + nl;
        masterTCL += "  if { [info exists env(ORACLE_SID)] } {" + nl;
        masterTCL += "    set env(ORACLE_SID) $oosid" + nl;
        masterTCL += "  }" + nl;
        masterTCL += "  }" + nl;
        masterTCL += "  if { [info exists env(LD_LIBRARY_PATH)] } {" + nl;
        masterTCL += "    set env(LD_LIBRARY_PATH) $libpath" + nl;
        masterTCL += "  }" + nl;
        masterTCL += "  if { [info exists env(SHLIB_PATH)] } {" + nl;
        masterTCL += "    set env(SHLIB_PATH) $shlibpath" + nl;
        masterTCL += "  }" + nl;
        masterTCL += "  if { [info exists env(LIBPATH)] } {" + nl;
        masterTCL += "    set env(LIBPATH) $libpathaix" + nl;
        masterTCL += "  }" + nl;
        // Makes an empty command the last one in the success branch, so that branch yields an
        // empty result.
        masterTCL += "  set dummy \"\"" + nl;
        masterTCL += "}" + nl;
        return masterTCL;
    }

    // returns the array of all targets of type database

    public String[] getAllTargetsOfTypeDatabase()
            throws VboInsufficientInitException {
        // Returns the stored array itself, so changing its elements changes this object's state.
        checkInit(1);
        return m_allTargets;
    }

    // returns the mode

    public int getCommitMode() throws VboInsufficientInitException {
        checkInit(1);
        // `getJobSummary` recognises the values 0, 1 and 2 for this field.
        return getCurrentAttr().commitMode;
    }

    /**
     * Returns the current copy
     * 
     */
    protected VboAttributesObject getCurrent() {
        return _current;
    }

    /**
     * return the current attributes
     * 
     */
    private VboDBJobObjectAttributes getCurrentAttr() {
        // Goes through `getCurrent` instead of the field, so whatever that method returns must be
        // a `VboDBJobObjectAttributes`.
        return (VboDBJobObjectAttributes) getCurrent();
    }

    /**
     * return the destination summary
     * 
     */
    protected String getDestinationSummary() {
        // Builds a heading line, then one tab-indented line per target, then a blank line. For
        // example, targets {"a","b"} give heading, "\ta", "\tb" and an empty line. Requires a
        // non-null targets array, which `initTargets` and `setTargets` always supply.
        String nl = "\n";
        String tab = "\t";
        String s6 = "      ";
        String destinationSummary = "";
        destinationSummary += m_msgBundle.getMessage("6007", false) + nl;

        String[] targets = getCurrentAttr().targets;
        for (int i = 0; i < targets.length; i++) {
            destinationSummary += tab + targets[i] + nl;
        }
        destinationSummary += nl;

        return destinationSummary;
    }

    // get Direct execute mode.

    public boolean getDirectExecuteMode() throws VboInsufficientInitException {
        // Unlike the other getters, this one performs no init check.
        return m_bdirectExecuteMode;
    }

    protected VboObjectImpl getImplObject(VboObject vboObject) {
        // The argument must be a `_tie_VboDBJobObject`, such as one made by `getTieObject`; the
        // cast fails otherwise, and the wrapped delegate is returned.
        _tie_VboDBJobObject _tie = (_tie_VboDBJobObject) vboObject;
        return (VboObjectImpl) _tie._delegate();

    }

    // returns the input file data of the job

    public String[] getInputFileData() throws VboInsufficientInitException {
        checkInit(1);
        return getCurrentAttr().inputData;
    }

    // returns the description of the job

    public String getJobDescription() throws VboInsufficientInitException {
        checkInit(1);
        return getCurrentAttr().jobDescription;
    }

    // return the name of the job

    public String getJobName() throws VboInsufficientInitException {
        checkInit(1);
        return getCurrentAttr().jobName;
    }

    /**
     * return the job summary
     * 
     */
    protected String getJobSummary() {
        // Writes a heading, then the name and description lines, then a commit-mode line only when
        // the mode is 0, 1 or 2. Any other mode value produces no commit line.
        String nl = "\n";
        String tab = "\t";
        String s6 = "      ";
        String jobsummary = "";
        jobsummary += m_msgBundle.getMessage("6000", false) + nl;

        jobsummary += tab + m_msgBundle.getMessage("6001", false) + tab + tab
                + getCurrentAttr().jobName + nl;
        jobsummary += tab + m_msgBundle.getMessage("6002", false) + tab
                + getCurrentAttr().jobDescription + nl;
        if (getCurrentAttr().commitMode == 0) {
            jobsummary += tab + m_msgBundle.getMessage("6003", false) + tab
                    + tab + m_msgBundle.getMessage("6004", false) + nl;
        }
        if (getCurrentAttr().commitMode == 1) {
            jobsummary += tab + m_msgBundle.getMessage("6003", false) + tab
                    + tab + m_msgBundle.getMessage("6005", false) + nl;
        }
        if (getCurrentAttr().commitMode == 2) {
            jobsummary += tab + m_msgBundle.getMessage("6003", false) + tab
                    + tab + m_msgBundle.getMessage("6006", false) + nl;
        }

        jobsummary += nl;
        return jobsummary;
    }

    /**
     * Used by `setUniqueJobName` when it is given an empty type, giving names such as job0007.
     */
    protected String getJobType() {
        return "job";
    }

    /**
     * Returns the OMS property by a given name
     * 
     */
    public static String getOMSproperty(String name) {
        // Returns null when the system property is absent; otherwise returns the value with
        // surrounding whitespace trimmed.
        String value = null;
        value = System.getProperty(name);
        if (value != null) {
            value = value.trim();
        }
        return value;
    }

    /**
     * Returns the OMS property by a given name; if not found, default value is
     * returned
     * 
     */
    public static int getOMSproperty(String name, int defaultValue) {
        int propValue = defaultValue;
        // A trimmed value such as " 3 " parses to 3. A non-numeric value makes `Integer.valueOf`
        // throw `NumberFormatException` instead of returning the default.
        String _sysMgtProp = getOMSproperty(name);
        if (_sysMgtProp != null) {
            propValue = Integer.valueOf(_sysMgtProp).intValue();
        }
        return propValue;
    }

    /**
     * Returns the OMS property by a given name; if not found, default value is
     * returned
     * 
     */
    public static boolean getOMSproperty(String name, boolean defaultValue) {
        boolean propValue = defaultValue;
        // Once the property is present, only "true" (in any case) gives true. Any other value,
        // such as "yes", gives false rather than the default.
        String _sysMgtProp = getOMSproperty(name);
        if (_sysMgtProp != null) {
            propValue = Boolean.valueOf(_sysMgtProp).booleanValue();
        }
        return propValue;
    }

    /**
     * Returns the original copy
     * 
     */
    protected VboAttributesObject getOriginal() {
        return _original;
    }

    /**
     * return the original attributes
     * 
     */
    private VboDBJobObjectAttributes getOriginalAttr() {
        return (VboDBJobObjectAttributes) getOriginal();
    }

    /**
     * Not implemented; always returns null
     * 
     */
    public String getOther() throws VboInsufficientInitException {
        return null;
    }

    // return the parameters

    public String getParameters() throws VboInsufficientInitException {
        checkInit(1);
        return getCurrentAttr().parameters;

    }

    /**
     * return the schedule summary
     * 
     */
    protected String getScheduleSummary() {
        // Holds only a newline; no schedule details are included.
        String nl = "\n";
        String tab = "\t";
        String s6 = "      ";
        String schedulesummary = "";
        schedulesummary += nl;

        return schedulesummary;
    }

    public String getScheduleToken() throws VboInsufficientInitException {
        checkInit(1);
        return getCurrentAttr().scheduleToken;
    }

    // returns the script

    public String getScript() throws VboInsufficientInitException {
        checkInit(1);
        return getCurrentAttr().script;
    }

    // returns the array of the target types

    public String[] getTargetTypes() throws VboInsufficientInitException {
        checkInit(1);
        return getCurrentAttr().targetTypes;
    }

    // returns the array of the targets

    public String[] getTargets() throws VboInsufficientInitException {
        checkInit(1);
        return getCurrentAttr().targets;
    }

    // returns theTcl for the debug puts

    public String getTclForDebugPuts() {
        // Emits a global `debug_mode`, set to 1 or 0 from `m_tclMode`, and a `debugPuts` procedure
        // that prints only when it is nonzero. `generateMasterTCL` places this first so its later
        // `debugPuts` calls resolve.
        String nl = "\n";
        String nulla = "";
        String dp = "";
        if (this.isTclModeDebug()) {
            dp = nulla + "set debug_mode 1" + nl;
        } else {
            dp = nulla + "set debug_mode 0" + nl;
        }

        dp += "proc debugPuts { str } { " + nl;
        dp += "global debug_mode" + nl;
        dp += " if { $debug_mode } {  " + nl;
        dp += "         puts $str " + nl;
        dp += " } " + nl;
        dp += "}" + nl;

        return dp;
    }

    // returns the tie object

    public VboObject getTieObject() {
        // Each call builds a new tie object wrapping this instance.
        return new _tie_VboDBJobObject(this);
    }

    // initializes the local variables

    public void initCreating(Locale locale, VboObject vbojobObj,
            VdbAutoCommitSession vdbautocommitsession)
            throws VboInitFailureException {
        // Resets the targets but, unlike the other init paths, does not generate a new job name.
        super.initCreating(locale, vbojobObj, vdbautocommitsession);
        initTargets();

    }

    // initializes the local variables

    public void initCreating(Locale locale,
            VdbAutoCommitSession vdbautocommitsession)
            throws VboInitFailureException {
        // The parent initialisation runs first so that `getSession` has a session for
        // `initTargets`. Then a fresh unique name is fetched from the repository.
        super.initCreating(locale, vdbautocommitsession);
        initTargets();
        setUniqueJobName("");
    }

    // initilaizes the local variables

    public void initExisting(Locale locale,
            VdbAutoCommitSession vdbautocommitsession, String s, int i)
            throws VboInitFailureException {
        // After loading, the current job name is overwritten by a freshly generated unique one.
        super.initExisting(locale, vdbautocommitsession, s, i);
        initTargets();
        setUniqueJobName("");
    }

    protected void initFromDataSource(int i) throws VboInitFailureException {
        // Only bit 1 of the mask is tested: 3 or 1 runs `initGeneral`, while 2 or 0 does nothing.
        if ((i & 1) > 0)
            initGeneral();

        return;

    }

    // initializes the local variables

    protected void initGeneral() throws VboInitFailureException {
        // Sets the same flag value, 1, that every accessor's `checkInit` call asks for.
        setInit(1);
    }

    // initializes the local variables

    public void initObjectForJob(byte[] t) {
        // `setInitParameters` does nothing in this class. A failure while reading the bytes is
        // traced and not rethrown.
        try {
            setInitParameters();
            initFromByteArray(t);
        } catch (VboInitFailureException e) {
            VxxtTRACE
                    .out("VboInitFailureException from VboDBJobObjectImpl.initObjectForJob  : "
                            + e.reason);
            VxxtTRACE.stackTrace(e);
        }
    }

    // initializes the targets

    protected void initTargets() {
        // Replaces targets, target types and `m_allTargets` with one-element arrays; the target is
        // the session's service name and its type is a fixed database type string.
        String dbTarget = getSession().getService();
        if (getCurrentAttr() != null) {
            getCurrentAttr().targets = new String[1];
            getCurrentAttr().targets[0] = dbTarget;

            getCurrentAttr().targetTypes = new String[1];
            getCurrentAttr().targetTypes[0] = "oracle_sysman_database";

            m_allTargets = new String[1];
            m_allTargets[0] = dbTarget;
        }
    }

    // initilaizes the tracing
    protected void initTracing() {
        // Tracing is off unless `TRACING.ENABLED` parses as true. When it is on, a level of 2 or
        // lower turns Tcl debug on, while level 3, or the default of 5 when the property is
        // absent, leaves it off.
        boolean _isTraceOn = getOMSproperty("TRACING.ENABLED", false);
        if (!_isTraceOn) {
            m_tclMode = false;
            return;
        } else {
            // verify the tracing level
            int traceLevel = getOMSproperty("TRACING.LEVEL", 5);
            if (traceLevel <= 2) {
                m_tclMode = true;
            } else {
                m_tclMode = false;
            }
        }
    }

    // internal method to compare objects; compares nothing here
    protected void internalCompare(VboAttributesObject vboattributesobject,
            VboAttributesObject vboattributesobject1,
            VbzuDiffCollection vbzudiffcollection) {
        if (vboattributesobject != null && vboattributesobject1 != null)
            return;
    }

    // retruns true if description field changed
    public boolean isDescriptionFieldChanged() {
        return m_DescChanged;
    }

    // returns true , no concept of modified
    public boolean isModified() {
        boolean mStat = true;
        if (mStat)
            return true;
        else
            return false;

    }

    // returns the flag indicating the show page status
    public boolean isShowIntroPage(String uiType, String userName) {
        // Remembers the key for later commits. When no row matches, the previous in-memory value
        // is returned, which is true on a new object; any stored value other than NO, such as YES,
        // gives true.
        m_uiType = uiType;
        m_userName = userName;
        if (m_repositorySession == null)
            m_repositorySession = getDBServer().getRepositorySession(true);

        VdbParamList list = new VdbParamList();
        list.addItem(uiType);
        list.addItem(userName);
        try {

            if (m_repositorySession != null) {
                VdbStatement res = m_repositorySession
                        .createStatement(_sqlList
                                .getSQLItem("getShowIntroPage").doSubs(list));
                VdbResultSet showIntroResult = executeQuery(res);

                if (showIntroResult.next()) {
                    if ((showIntroResult.getString(1)).compareTo("NO") == 0) {
                        m_showIntroPage = false;
                    } else {
                        m_showIntroPage = true;
                    }
                }
                res.close();
            }
        } catch (VdbLostConnectionException vlce) {
            VxxtTRACE
                    .out("VdbLostConnectionException from VboDBJobObjectImpl.isShowIntroPage : "
                            + vlce.reason);
            VxxtTRACE.stackTrace(vlce);
        } catch (VdbSQLException vsqle) {
            VxxtTRACE
                    .out("VdbSQLException from VboDBJobObjectImpl.isShowIntroPage : "
                            + vsqle.reason);
            VxxtTRACE.stackTrace(vsqle);
        }
        return m_showIntroPage;
    }

    public boolean isTclModeDebug() {
        return m_tclMode;
    }

    // removal is not supported; always throws

    public void removeFromDataSource() throws VboDataSourceUpdateException {
        throw new VboDataSourceUpdateException(0, "test", new String[0]);
    }

    // saves the selected state

    public void saveSelectiveState(int i) {
        super.saveSelectiveState(i);
    }

    // saves the state

    protected void saveState() {
        super.saveState();
    }

    // seralizaes the job objects

    public byte[] serializeObjectForJob() {
        byte[] tmpArray = null;
        try {
            // Returns null when either caught exception occurs; on success it returns the bytes
            // from `serializeCurrent`.
            String job_name = getName();

            if (job_name.length() == 0) {
                setName(job_name);
                job_name = getJobName();
            }

            tmpArray = serializeCurrent();
        } catch (IOException e) {
            VxxtTRACE
                    .out("IOException from VboDBJobObjectImpl.serializeObjectForJob  : "
                            + e.getMessage());
            VxxtTRACE.stackTrace(e);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE
                    .out("VboInsufficientInitException from VboDBJobObjectImpl.serializeObjectForJob  : "
                            + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
        return tmpArray;
    }

    // sets the array of all targets

    public void setAllTargetsOfTypeDatabase(String passedTargets[])
            throws VboInsufficientInitException {
        checkInit(1);
        // A null argument yields an empty array. Elements are copied into a new array, so later
        // changes to the caller's array do not affect this object.
        int j = passedTargets != null ? passedTargets.length : 0;
        m_allTargets = new String[j];
        for (int k = 0; k < j; k++)
            m_allTargets[k] = passedTargets[k];
    }

    // sets the comit mode

    public void setCommitMode(int s) throws VboInsufficientInitException {
        checkInit(1);
        getCurrentAttr().commitMode = s;
    }

    protected void setCurrent(VboAttributesObject vboattributesobject) {
        _current = (VboDBJobObjectAttributes) vboattributesobject;
    }

    // sets the description field status
    public void setDescriptionFieldChanged(boolean mStat) {
        m_DescChanged = mStat;
    }

    // sets the Direct execute mode.

    public void setDirectExecuteMode(boolean bexecuteMode) {
        m_bdirectExecuteMode = bexecuteMode;
    }

    protected void setInitFlags(int i) {
        super.setInit(i);
    }

    protected void setInitParameters() {

    }

    // sets the input file data array

    public void setInputFileData(String tempNames[])
            throws VboInsufficientInitException {
        checkInit(1);
        int i = tempNames != null ? tempNames.length : 0;
        // Reset to an empty array first, so null or empty input leaves an empty array rather than
        // the old data or null.
        getCurrentAttr().inputData = new String[0];
        if (i == 0) {
            return;
        }
        getCurrentAttr().inputData = new String[i];
        for (int j = 0; j < i; j++)
            getCurrentAttr().inputData[j] = tempNames[j];
    }

    // sets the job description

    public void setJobDescription(String jobDescription)
            throws VboInsufficientInitException {
        checkInit(1);
        getCurrentAttr().jobDescription = jobDescription;
    }

    // sets the job name

    public void setJobName(String jobName) throws VboInsufficientInitException {

        checkInit(1);
        getCurrentAttr().jobName = jobName;
    }

    protected void setOriginal(VboAttributesObject vboattributesobject) {
        _original = (VboDBJobObjectAttributes) vboattributesobject;
    }

    // not implemented; does nothing

    public void setOther(String other) throws VboInsufficientInitException {

    }

    // sets the parameters
    public void setParameters(String parameter)
            throws VboInsufficientInitException {
        checkInit(1);
        getCurrentAttr().parameters = parameter;
    }

    // sets the schedule token
    public void setScheduleToken(String scheduleToken)
            throws VboInsufficientInitException {
        checkInit(1);
        getCurrentAttr().scheduleToken = scheduleToken;
    }

    // sets the script
    public void setScript(String script) throws VboInsufficientInitException {
        checkInit(1);
        getCurrentAttr().script = script;
    }

    // sets the intro status
    public void setShowIntroPage(String uiType, String userName, boolean status) {
        m_uiType = uiType;
        m_userName = userName;
        m_showIntroPage = status;
        // Both strings must be non-null. When either is empty, the new status is kept only in
        // memory; for example, ("", "u", false) is never written to the repository.
        if (!(m_uiType.length() > 0 && m_userName.length() > 0))
            return;
        commitShowIntroPage();

    }

    // sets the array of target types
    public void setTargetTypes(String targetTypes[])
            throws VboInsufficientInitException {
        checkInit(1);
        // Null input gives an empty array; otherwise the elements are copied into a new array.
        int j = 0;
        if (targetTypes != null)
            j = targetTypes.length;
        getCurrentAttr().targetTypes = new String[j];
        for (int i = 0; i < j; i++)
            getCurrentAttr().targetTypes[i] = targetTypes[i];

    }

    // sets the array of target names
    public void setTargets(String targetNames[])
            throws VboInsufficientInitException {
        checkInit(1);
        // Same copy rule as `setTargetTypes`: null gives an empty array and elements are copied.
        int i = targetNames != null ? targetNames.length : 0;
        getCurrentAttr().targets = new String[i];
        for (int j = 0; j < i; j++)
            getCurrentAttr().targets[j] = targetNames[j];

    }

    // set the tcl debug mode
    public void setTclModeDebug(boolean bMode) {
        m_tclMode = bMode;
    }

    // sets the next unique job name
    public String setUniqueJobName(String jobType) {

        // Each call fetches a new id from the repository. For example, an empty type with id 42
        // gives job0042, and type x with id 12345 gives x12345. The name is stored in the working
        // attributes and returned; `jobType` must be non-null.
        String jName = "";
        if (jobType.length() == 0) {
            jobType = getJobType();
        }

        String uniqueJobID = GetNextUniqueID();
        jName = jobType + uniqueJobID;
        getCurrentAttr().jobName = jName;
        return jName;
    }

    // updates the data source and commits the intro page setting
    public void updateDataSource(boolean flag) throws VboValidateException,
            VboDataSourceUpdateException, VboInsufficientInitException {
        // The parent update runs first; if it throws, the intro setting is not committed.
        super.updateDataSource(flag);
        if (!(m_uiType.length() > 0 && m_userName.length() > 0))
            return;
        commitShowIntroPage();
    }

    // validates nothing here
    protected void validate() throws VboValidateException {

    }

}
