/*
 * Lets the user name the export dump file or files to import, and prepares a background job that
 * inspects them. When m_mutilpleFileMode is off the page shows one text field; when it is on it
 * shows a one-column editable table with up and down buttons for reordering rows. Both modes are
 * followed by a pair of grouped checkboxes. wizardValidatePage joins the entries into a
 * comma-separated list, stores it on the VbonImport object, and records the first file and the
 * parameter list. submitImportFileJob later passes these to CreateAndSubmitJob, which commits an
 * immediate agent job running the Tcl script built by generateReadDumpTCLScript and
 * generateMasterTCL. onCreatePage must build the widgets before initializePage fills them, and
 * validation must run before submitImportFileJob has anything to submit.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as the listener for its own widgets, table, grid and data source, so several
 * interface methods are empty and exist only to satisfy the listener contracts.
 */
public class VtonImportWizardImportFilePage extends VtoDBDynamicWizardPage
		implements ActionListener, FocusListener, ItemListener, KeyListener, TextListener, TableEditListener,
		TwoDDataSourceListener, TableRowSelectListener {
	/**
	 * Loaded by the static initializer at the bottom of the class. It must exist before any
	 * constructor runs because the constructors read the page description from it in their super
	 * call.
	 */
	private static MessageBundle m_msgBundle;

	/**
	 * The import object that the page reads and writes. The code casts it to ServerObject,
	 * VboObject and VboDBJobObject, so it must implement all three; setObject can replace it.
	 */
	private VbonImport _obj;

	/**
	 * Shared wizard state, holding must-finish and processing-complete flags, page index history,
	 * credentials and the job id. Only the three- and four-argument constructors set it, and most
	 * methods use it without a null check, so the page expects one of those constructors.
	 */
	private VtonImportWizardObject vtoObj;

	private boolean creating;

	private boolean jobSubmitted = false;

	/**
	 * Set by setPageCanAdvance, and forced to true in initializePage when the wizard was launched
	 * from the console.
	 */
	private boolean m_advance = true;

	/**
	 * False when the wizard is read-only, unless the four-argument constructor overrides it.
	 * initializePage uses it to disable the widgets, and validation records the job inputs only
	 * while it is true.
	 */
	private boolean m_editable = true;

	/**
	 * Copied from ServerObject.isCreating in initializePage; when true, the table editor's caret
	 * is moved to the end of the first file name.
	 */
	private boolean m_creating = true;

	/**
	 * Chooses the intro message and makes wizardValidatePage read file names from the table data
	 * source rather than the text field.
	 */
	private boolean m_DB813orHigher = false;

	/**
	 * Set in the constructor to the same value as m_DB813orHigher. The two must stay equal: the
	 * layout builds the table only in this mode, while validation reads m_fileDataSource whenever
	 * m_DB813orHigher is true.
	 */
	private boolean m_mutilpleFileMode = false;

	/**
	 * Written during validation from the checkbox state; getNextPageIndex jumps to page 7 when it
	 * is false.
	 */
	private boolean m_impSelectObjs = true;

	/**
	 * Created on first use by getImgBundle.
	 */
	private ImageBundle m_imgBundle = null;

	/**
	 * One GridBagLayout instance is set on both the main container and the button panel; each
	 * component keeps its own constraints inside it.
	 */
	private GridBagLayout gridbag = new GridBagLayout();

	/**
	 * Supplies the job manager that CreateAndSubmitJob uses to create the job.
	 */
	private EMClient m_client = null;

	private VtoJobObject m_jobObject = null;

	private LWTextField m_fileField = null;

	private LWLabel m_impOptionLabel;

	private LWCheckboxGroup m_impOptionChkboxGroup = null;

	private LWCheckbox m_selectObjsChkbox = null;

	private LWCheckbox m_selectAllChkbox = null;

	private VtxConstrainedMLLabel m_selectAllLabel = null;

	private VtxConstrainedMLLabel m_selectObjsLabel = null;

	private Cursor m_savedCursor;

	/**
	 * Holds the complete wrapped Tcl script. generateReadDumpTCLScript overwrites it on every job
	 * submission.
	 */
	private String m_tclReadDump = "";

	private SpreadTable m_fileTable = null;

	/**
	 * One column, with one row per file name. In table mode it is rebuilt by initializePage and
	 * kept in step with rowHeaderDataSource through rowsAdded and rowsRemoved.
	 */
	protected SortableTwoDDataSource m_fileDataSource = null;

	public static final int FILE_NAME = 0;

	/**
	 * The text control the grid uses to edit column 0. Its listeners copy typed text back and keep
	 * a blank row at the bottom of the table.
	 */
	private LWTextField m_fileEditTextField = null;

	/**
	 * Row header items are added and removed one at a time as data rows change, so the header
	 * shows one number per file row.
	 */
	private NullOneDDataSource rowHeaderDataSource = null;

	private PushButton moveColumnUpButton = null;

	private PushButton moveColumnDownButton = null;

	private ImageSet m_UpIset;

	private ImageSet m_DownIset;

	/**
	 * Row of the selected file, or -1 when no row is selected; the move buttons act on it.
	 */
	private int selectedRow = -1;

	/**
	 * Captured by wizardValidatePage and consumed by submitImportFileJob; the empty string means
	 * nothing has been recorded yet.
	 */
	private String m_firstFile = "";

	/**
	 * Comma-separated list of every accepted file name, for example "a.dmp,b.dmp", passed as the
	 * second script argument.
	 */
	private String m_fileParameter = "";

	/**
	 * The pageDescription argument is not used; the description always comes from the message
	 * bundle. UI creation is not deferred, so the widgets are built when the page is created.
	 */
	public VtonImportWizardImportFilePage(String pageDescription, VbonImport imp) {
		super(m_msgBundle.getMessage("3506", false), imp);
		_obj = imp;
		setUIDeferred(false);
	}

	/**
	 * Pulls read-only state and the database version flag from the wizard object. Both flags are
	 * fixed at construction, so the layout mode cannot change afterwards.
	 */
	public VtonImportWizardImportFilePage(VbonImport imp, VtonImportWizardObject vtoObject, EMClient client) {
		this(m_msgBundle.getMessage("3506", false), imp);
		vtoObj = vtoObject;
		m_client = client;
		boolean wizardReadOnly = true;
		wizardReadOnly = vtoObj.isWizardReadOnly();
		if (wizardReadOnly)
			m_editable = false;
		else
			m_editable = true;

		// Chained assignment makes both mode flags equal.
		m_mutilpleFileMode = m_DB813orHigher = vtoObj.isDBVersion813OrHigher();

	}

	/**
	 * Runs the three-argument constructor first, then lets the caller's isEditable replace the
	 * value derived from the read-only state.
	 */
	public VtonImportWizardImportFilePage(VbonImport imp, VtonImportWizardObject vtoObject, EMClient client,
			boolean isEditable) {
		this(imp, vtoObject, client);
		m_editable = isEditable;
	}

	/**
	 * Quotes its inputs for the Tcl command line, then builds, configures and commits a one-task
	 * immediate job whose id is stored on vtoObj. Backslashes become forward slashes, and a value
	 * containing a space is wrapped in double quotes. For example, C:\dump files\a.dmp becomes
	 * "C:/dump files/a.dmp". The parameter list is quoted as a whole, so a space in any name
	 * quotes the entire comma-separated list.
	 */
	private void CreateAndSubmitJob(String firstFile, String parameters) {
		String aString = firstFile;
		if (aString != null && !aString.equals("")) {
			aString = aString.replace('\\', '/');

			if (aString.indexOf(" ") != -1) {
				aString = (new StringBuffer("\"")).append(aString).append("\"").toString();
			}
		}

		String params = parameters;
		if (params != null && !params.equals("")) {
			params = params.replace('\\', '/');
			if (params.indexOf(" ") != -1) {
				params = (new StringBuffer("\"")).append(params).append("\"").toString();
			}
		}

		EMClient client = null;
		Job j = null;
		// If job creation fails the method returns without a job. An InitException returns without
		// writing a trace, while the other two exceptions are traced first.
		try {
			j = m_client.getJobManager().createNewJob();
		} catch (InitException e) {
			return;
		} catch (AuthorizationException e) {
			VxxtTRACE.out((new StringBuffer("AuthorizationException:")).append(e).toString());
			return;
		} catch (InternalException e) {
			VxxtTRACE.out((new StringBuffer("InternalException:")).append(e).toString());
			return;
		}
		if (j == null) {
			VxxtTRACE.out("Failed to create job object");
			return;
		}
		try {
			RunTCL tcl = new RunTCL();
			// The script is regenerated for each submission because its text depends on the
			// current database version check and on message bundle strings.
			generateReadDumpTCLScript();
			tcl.setTCLScript(m_tclReadDump);
			// The argument order must match the script: argv 0 is the header file, argv 1 the list
			// for SHOW=y, then user name, password and role as argv 2 to 4.
			tcl.setParameters((new StringBuffer(String.valueOf(aString))).append(" ").append(params).append(" ")
					.append(vtoObj.getUsername()).append(" ").append(vtoObj.getPassword()).append(" ")
					.append(vtoObj.getRole()).toString());
			Task taskArray[] = new Task[1];
			taskArray[0] = tcl;
			// Only the first target of the import object is used, so the job runs against a single
			// database.
			String srcTargets[] = ((VboDBJobObject) _obj).getTargets();
			Target originalTargetArray[] = new Target[1];
			originalTargetArray[0] = new Target(srcTargets[0], "oracle_sysman_database");
			Random rnd = new Random();
			// A random numeric suffix gives repeated submissions different job names in most
			// cases.
			j.setName((new StringBuffer("Internal")).append(Math.abs(rnd.nextInt())).toString());
			j.setDescription("Internal");
			j.setTargetType("oracle_sysman_database");
			j.setTargets(originalTargetArray);
			j.setTasks(taskArray);
			// A single task dependency and an immediate schedule make the job start as soon as it
			// is committed, with immediate notification.
			TaskDependencies taskDeps = new TaskDependencies(new SingleTaskDependency());
			j.setTaskDependencies(taskDeps);
			EMSchedule schedule = new EMSchedule(new ImmediateScheduleDetails());
			j.setSchedule(schedule);
			j.setImmediateNotificationMode(true);
			j.setCommitMode(true);
			j.commit();
			// The committed job's id is stored on the wizard object for use beyond this page.
			ObjectID jobObjectId = j.getID();
			vtoObj.setJobID(jobObjectId);
		} catch (VboInsufficientInitException e) {
			VxxtTRACE
					.out((new StringBuffer("VtonExportWizardDBSelPage.InsufficientInitException: ")).append(e.getMessage()).toString());
			e.printStackTrace();
		} catch (OmsClientException e) {
			VxxtTRACE.out((new StringBuffer("OmsClientException")).append(e.getMessage()).toString());
		} finally {
			j.release();
			j = null;
		}
	}

	private void _debug(String s) {
		VxxtTRACE.out(s);
	}

	/**
	 * Routes clicks from the two reorder buttons; other action sources are ignored.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == moveColumnUpButton)
			pressedMoveColumnUpButton();
		else if (e.getSource() == moveColumnDownButton)
			pressedMoveColumnDownButton();
	}

	/**
	 * Builds a fresh GridBagConstraints from the arguments and adds the component. The container's
	 * layout must be a GridBagLayout, or the cast fails. In the calls below, 17 is
	 * GridBagConstraints.WEST, fill 1 is BOTH and 2 is HORIZONTAL, gridwidth 0 is REMAINDER, and
	 * -1 is RELATIVE.
	 */
	private void addComponent(Container container, Component component, int anchor, int fill, int gridheight,
			int gridwidth, int gridx, int gridy, Insets in, int ipadx, int ipady, double weightx, double weighty) {
		GridBagLayout gridbag = (GridBagLayout) container.getLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = anchor;
		constraints.fill = fill;
		constraints.gridheight = gridheight;
		constraints.gridwidth = gridwidth;
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.insets = in;
		constraints.ipadx = ipadx;
		constraints.ipady = ipady;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
		gridbag.setConstraints(component, constraints);
		container.add(component);
	}

	/**
	 * When a cell edit ends, the editor's text is written into the focused cell so the data source
	 * holds the value that validation reads.
	 */
	public void cellEdited(TableEvent e) {
		lostFocusFileNameField();
	}

	public void cellEditing(TableEvent e) {
	}

	public void columnsAdded(TwoDDataSourceEvent e) {
	}

	public void columnsRemoved(TwoDDataSourceEvent e) {
	}

	/**
	 * Applies the shared table styling and installs single-row selection. It also listens to grid
	 * focus so that focusGained can sync the selected row and button states.
	 */
	private SpreadTable createTable() {
		SpreadTable table = new SpreadTable();
		setGenericSpreadTableProperties(table);
		table.addEditListener(this);
		table.addRowSelectListener(this);
		VtxSingleRowSelection rowSelection = new VtxSingleRowSelection();
		Grid grid = table.getGrid();
		grid.setGridSelection(rowSelection);
		grid.addFocusListener(this);
		return table;
	}

	/**
	 * Takes the selected row from the grid's focus cell. Up is disabled on row 0 and Down on the
	 * last row; with three rows and focus on row 2, Up is enabled and Down disabled.
	 */
	public void focusGained(FocusEvent event) {
		if (m_fileTable != null) {
			Cell focusCell = m_fileTable.getGrid().getFocusCell();
			if (focusCell != null) {
				selectedRow = focusCell.row;
				moveColumnUpButton.setEnabled(selectedRow == 0 ? false : true);
				moveColumnDownButton.setEnabled(selectedRow == ((SortableTwoDDataSource) m_fileTable.getGrid().getDataSource())
						.getRowCount() - 1 ? false : true);
			}
		}
	}

	/**
	 * Only the single-file text field is handled here, and its handler has no body in this class.
	 */
	public void focusLost(FocusEvent event) {
		if (event.getComponent() == m_fileField)
			lostFocusFileField();
	}

	/**
	 * Wraps a Tcl script so that it runs with the agent's ORACLE_HOME and ORACLE_SID. When
	 * LD_LIBRARY_PATH or SHLIB_PATH is set, ORACLE_HOME/lib is put in front of it. The given
	 * script runs inside catch, and both outcome branches restore the saved environment values. On
	 * error the wrapper reports the message through orafail; on success it ends with a harmless
	 * assignment.
	 */
	public String generateMasterTCL(String source) {
		String nl = "\n";
		StringBuffer masterTCL = new StringBuffer();
		masterTCL.append((new StringBuffer("set oohome \"\"")).append(nl).toString());
		masterTCL.append((new StringBuffer("if { [info exists env(ORACLE_HOME)] } {")).append(nl).toString());
		masterTCL.append((new StringBuffer("  set oohome $env(ORACLE_HOME)")).append(nl).toString());
		masterTCL.append((new StringBuffer("  set env(ORACLE_HOME) [ORACLE_HOME]")).append(nl).toString());
		masterTCL.append((new StringBuffer("} else {")).append(nl).toString());
		masterTCL.append((new StringBuffer(" set env(ORACLE_HOME) [ORACLE_HOME]")).append(nl).toString());
		masterTCL.append((new StringBuffer("}")).append(nl).toString());
		masterTCL.append(nl);
		// sid
		masterTCL.append((new StringBuffer("set oosid \"\"")).append(nl).toString());
		masterTCL.append((new StringBuffer("if { [info exists env(ORACLE_SID)] } {")).append(nl).toString());
		masterTCL.append((new StringBuffer("  set oosid $env(ORACLE_SID)")).append(nl).toString());
		masterTCL.append((new StringBuffer("  set env(ORACLE_SID) [ORACLE_SID]")).append(nl).toString());
		masterTCL.append((new StringBuffer("} else {")).append(nl).toString());
		masterTCL.append(" set env(ORACLE_SID) [ORACLE_SID]");
		masterTCL.append((new StringBuffer("}")).append(nl).toString());
		masterTCL.append(nl);
		// for UNIX ld_library_path
		masterTCL.append((new StringBuffer("if { [info exists env(LD_LIBRARY_PATH)] } {")).append(nl).toString());
		masterTCL.append((new StringBuffer("  set libpath $env(LD_LIBRARY_PATH)")).append(nl).toString());
		masterTCL.append((new StringBuffer("  set oh $env(ORACLE_HOME)")).append(nl).toString());
		masterTCL.append((new StringBuffer("  set env(LD_LIBRARY_PATH) \"$oh/lib:$env(LD_LIBRARY_PATH)\"")).append(nl).toString());
		masterTCL.append((new StringBuffer("}")).append(nl).toString());
		masterTCL.append(nl);
		// for HP shlib_path
		masterTCL.append((new StringBuffer("if { [info exists env(SHLIB_PATH)] } {")).append(nl).toString());
		masterTCL.append((new StringBuffer("  set shlibpath $env(SHLIB_PATH)")).append(nl).toString());
		masterTCL.append((new StringBuffer("  set oh $env(ORACLE_HOME)")).append(nl).toString());
		masterTCL.append((new StringBuffer("  set env(SHLIB_PATH) \"$oh/lib:$env(SHLIB_PATH)\"")).append(nl).toString());
		masterTCL.append((new StringBuffer("}")).append(nl).toString());
		masterTCL.append(nl);
		// The caller's script becomes the body of this catch; any Tcl error it raises lands in
		// msg.
		masterTCL.append((new StringBuffer("if [catch {")).append(nl).toString());
		masterTCL.append(source);
		masterTCL.append(nl);
		masterTCL.append((new StringBuffer("} msg] {")).append(nl).toString());
		// restore ORACLE_HOME, ORACLE_SID, LD_LIBRARY_PATH and SHLIB_PATH
		masterTCL.append((new StringBuffer("  if { [info exists env(ORACLE_HOME)] } {")).append(nl).toString());
		masterTCL.append((new StringBuffer("    set env(ORACLE_HOME) $oohome")).append(nl).toString());
		masterTCL.append((new StringBuffer("  }")).append(nl).toString());
		masterTCL.append((new StringBuffer("  if { [info exists env(ORACLE_SID)] } {")).append(nl).toString());
		masterTCL.append((new StringBuffer("    set env(ORACLE_SID) $oosid")).append(nl).toString());
		masterTCL.append((new StringBuffer("  }")).append(nl).toString());
		masterTCL.append((new StringBuffer("  if { [info exists env(LD_LIBRARY_PATH)] } {")).append(nl).toString());
		masterTCL.append((new StringBuffer("    set env(LD_LIBRARY_PATH) $libpath")).append(nl).toString());
		masterTCL.append((new StringBuffer("  }")).append(nl).toString());
		masterTCL.append((new StringBuffer("  if { [info exists env(SHLIB_PATH)] } {")).append(nl).toString());
		masterTCL.append((new StringBuffer("    set env(SHLIB_PATH) $shlibpath")).append(nl).toString());
		masterTCL.append((new StringBuffer("  }")).append(nl).toString());
		masterTCL.append((new StringBuffer("  orafail $msg")).append(nl).toString());
		masterTCL.append((new StringBuffer("} else {")).append(nl).toString());
		// restore ORACLE_HOME, ORACLE_SID, LD_LIBRARY_PATH and SHLIB_PATH
		masterTCL.append((new StringBuffer("  if { [info exists env(ORACLE_HOME)] } {")).append(nl).toString());
		masterTCL.append((new StringBuffer("    set env(ORACLE_HOME) $oohome")).append(nl).toString());
		masterTCL.append((new StringBuffer("  }")).append(nl).toString());
		masterTCL.append((new StringBuffer("  if { [info exists env(ORACLE_SID)] } {")).append(nl).toString());
		masterTCL.append((new StringBuffer("    set env(ORACLE_SID) $oosid")).append(nl).toString());
		masterTCL.append((new StringBuffer("  }")).append(nl).toString());
		masterTCL.append((new StringBuffer("  if { [info exists env(LD_LIBRARY_PATH)] } {")).append(nl).toString());
		masterTCL.append((new StringBuffer("    set env(LD_LIBRARY_PATH) $libpath")).append(nl).toString());
		masterTCL.append((new StringBuffer("  }")).append(nl).toString());
		masterTCL.append((new StringBuffer("  if { [info exists env(SHLIB_PATH)] } {")).append(nl).toString());
		masterTCL.append((new StringBuffer("    set env(SHLIB_PATH) $shlibpath")).append(nl).toString());
		masterTCL.append((new StringBuffer("  }")).append(nl).toString());
		masterTCL.append((new StringBuffer("  set dummy \"\"")).append(nl).toString());
		masterTCL.append((new StringBuffer("}")).append(nl).toString());
		return masterTCL.toString();
	}

	public void generateReadDumpTCLScript() {
		String nl = "\r\n";
		int greaterthan805 = 0;
		try {
			// 1 when the database version is at least 8.0.5. If the version query throws, the
			// value stays 0 and the older connect form below is used.
			greaterthan805 = compareDBVersionTo("8.0.5") < 0 ? 0 : 1;
		} catch (VdbSQLException sqlex) {
			VxxtTRACE.out((new StringBuffer("Exception: VtonDataWizardFilePage.is805orHigher(): ")).append(sqlex.getMessage()).toString());
		} catch (VdbLostConnectionException sqlex) {
			VxxtTRACE.out((new StringBuffer("Exception: VtonDataWizardFilePage.is805orHigher(): ")).append(sqlex.getMessage()).toString());
		}
		StringBuffer readDumpTCL = new StringBuffer();
		readDumpTCL.append((new StringBuffer("# Tcl script for reading exported dump file")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("#")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("# Section for reading dump file header information")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("set versionline -1")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("set done -1")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("set expversion EXPORT:V")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("set curline 1")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("set filename [lindex $argv 0]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("set f [open $filename r]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("file stat $filename info")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("set curpos 0")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("while {[ eof $f ] == 0 && $done == -1 } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    set len [gets $f line]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    set charsread [string length $line]")).append(nl).toString());
		// When gets returns fewer characters than it reports, the read position is moved forward
		// by hand. When eof is reached before the file's stat size, the position is advanced by
		// one so scanning continues past that point.
		readDumpTCL.append((new StringBuffer("    if { $charsread < $len } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        incr curpos")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        seek $f [incr curpos $charsread]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    }")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    set curpos [tell $f]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    if { [eof $f] != 0 && $info(size) > $curpos } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        seek $f [incr curpos]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    }")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    if { $versionline == -1 && [string first $expversion $line] != -1 } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        set versionline $curline")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("       }")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    if { $versionline != -1 && $curline == $versionline + 1 } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        set userrole [string range $line 0 0] ")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        puts \"\\\"@EXP_USERROLE@\\\".\\\"$userrole\\\"\"")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        set schema [convertout $oramsg(agent_characterset) [string range $line 1 $len]] ")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        puts \"\\\"@EXP_USERNAME@\\\".\\\"$schema\\\"\"")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("       }")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    if { $versionline != -1 && $curline == $versionline + 2 } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        set expmode [string range $line 0 0] ")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        puts \"\\\"@EXP_MODE@\\\".\\\"$expmode\\\"\"")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        set exptype [string range $line 1 $len] ")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        puts \"\\\"@EXP_TYPE@\\\".\\\"$exptype\\\"\"")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        set done 1")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("       }")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    incr curline")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("}")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("close $f")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("# Section for reading import show=y")).append(nl).toString());
		readDumpTCL.append("\n");
		// Chooses the import executable. On Windows NT it looks for IMP.exe in ORACLE_HOME/bin and
		// falls back to a version-suffixed name, converting slashes to backslashes; elsewhere it
		// looks for bin/imp. The result is empty if nothing is found.
		readDumpTCL.append((new StringBuffer(" proc importexe { } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("      global tcl_platform")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("      set impexec \"\"")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("      if { [regexp {Windows NT} $tcl_platform(os) ] == 1 } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("          if {[file exists [concatname [list [ORACLE_HOME] bin IMP.exe]]]} {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("             set impexec [concatname [list [ORACLE_HOME] bin IMP.exe]]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("          } elseif {[file exists [concatname [list [ORACLE_HOME] bin IMP[DB_VERSION].exe]]]} {"))
				.append(nl).toString());
		readDumpTCL.append((new StringBuffer("             set impexec [concatname [list [ORACLE_HOME] bin IMP[DB_VERSION].exe]]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("          } {regsub -all {/} $impexec {\\\\} impexec}\n")));
		readDumpTCL.append((new StringBuffer("      } else {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("           if {[file exists [concatname [list [ORACLE_HOME] bin imp]]]  } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("             set impexec [concatname [list [ORACLE_HOME] bin imp]]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("           }")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("      }")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("      return $impexec")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("}")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("")).append(nl).toString());
		readDumpTCL.append("global EM_IMPORT \n");
		readDumpTCL.append("#Get Import command name\n");
		// NetWare and VMS call an import command directly instead of running an executable through
		// a pipe.
		readDumpTCL.append((new StringBuffer("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {")).append(nl).toString());
		readDumpTCL.append("    set EM_IMPORT \"import\"\n");
		readDumpTCL.append((new StringBuffer("      } else {")).append(nl).toString());
		readDumpTCL.append("    set EM_IMPORT \"[importexe]\"\n");
		readDumpTCL.append((new StringBuffer("      }")).append(nl).toString());
		readDumpTCL.append("\n\n");
		readDumpTCL.append("set readdump [tempfile log]\n");
		readDumpTCL.append((new StringBuffer("set showFile [lindex $argv 1]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("set ouserid [lindex $argv 2]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("set opwd [lindex $argv 3]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("set orole [lindex $argv 4]")).append(nl).toString());
		// result is 0 for the NORMAL role, which gives user/password@service; any other role
		// appends AS role to the connect string.
		readDumpTCL.append((new StringBuffer("set result [string compare $orole \"NORMAL\"] ")).append(nl).toString());
		// Before 8.0.5 the connect string comes from SMP_SERVICE. From 8.0.5 it comes from the
		// agent's db_address with every space and tab removed.
		if (greaterthan805 == 0) {
			readDumpTCL.append("set paramfile [tempfile dat]\n");
			// The parameter file is created with mode 0600 and deleted after the import runs.
			readDumpTCL.append("set paramhndl [open $paramfile w 0600]\n");
			readDumpTCL.append((new StringBuffer("if { $result == 0 } {")).append(nl).toString());
			readDumpTCL.append((new StringBuffer("set userid $ouserid\\/$opwd@$SMP_SERVICE")).append(nl).toString());
			readDumpTCL.append((new StringBuffer("} else {")).append(nl).toString());
			readDumpTCL.append((new StringBuffer("set userid \"$ouserid\\/$opwd@$SMP_SERVICE AS $orole\" ")).append(nl).toString());
			readDumpTCL.append((new StringBuffer("} ")).append(nl).toString());
		} else {
			readDumpTCL.append("set paramfile [tempfile dat]\n");
			readDumpTCL.append("set paramhndl [open $paramfile w 0600]\n");
			readDumpTCL.append("set connect_string $oramsg(db_address)\n");
			readDumpTCL.append("regsub -all \" \" $connect_string \"\" connect_string\n");
			readDumpTCL.append("regsub -all \"\\t\" $connect_string \"\" connect_string\n");
			readDumpTCL.append((new StringBuffer("if { $result == 0 } {")).append(nl).toString());
			readDumpTCL.append((new StringBuffer("set userid $ouserid\\/$opwd@$connect_string")).append(nl).toString());
			readDumpTCL.append((new StringBuffer("} else {")).append(nl).toString());
			readDumpTCL.append((new StringBuffer("set userid \"$ouserid\\/$opwd@$connect_string AS $orole\" ")).append(nl).toString());
			readDumpTCL.append((new StringBuffer("} ")).append(nl).toString());
		}
		// On NetWare the USERID goes into the parameter file and the log has a fixed path.
		// Elsewhere the log is the temp file, and the userid is written to the import process's
		// standard input through the pipe opened below.
		readDumpTCL.append((new StringBuffer("    if {$tcl_platform(os) == \"netware\" } {")).append(nl).toString());
		readDumpTCL.append("set readdump [concatname [list [ORACLE_HOME] oradata oracle import.log]]\n");
		readDumpTCL.append("puts $paramhndl [format \"USERID=\\\"%s\\\"\" $userid]\n");
		readDumpTCL.append("puts $paramhndl \"FILE=$showFile SHOW=y FULL=y\"\n");
		readDumpTCL.append((new StringBuffer("  } else {")).append(nl).toString());
		readDumpTCL.append("puts $paramhndl \"FILE=$showFile SHOW=y FULL=y LOG=$readdump\"\n");
		readDumpTCL.append((new StringBuffer("  }")).append(nl).toString());
		readDumpTCL.append("close $paramhndl\n");
		readDumpTCL.append((new StringBuffer("set argv \" PARFILE=$paramfile\"")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("set status 0")).append(nl).toString());
		// An old log is removed first so that the parsing below reads only this run's output.
		readDumpTCL.append((new StringBuffer("if { [file exists $readdump] } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    rmfile $readdump")).append(nl).append("}").append(nl).toString());
		readDumpTCL.append((new StringBuffer("catch { ")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("      if { $EM_IMPORT != \"\"} {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        if {$tcl_platform(os) == \"VMS\"} {")).append(nl).toString());
		// On VMS only the text between the first { and the last } of argv is passed to the import
		// command.
		readDumpTCL.append((new StringBuffer("            set argv [string range $argv [expr [string first \"{\" $argv] + 1] [expr [string last \"}\" $argv] - 1]]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("            }")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("       set status [$EM_IMPORT [convertin $oramsg(agent_characterset) $argv]] ")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("       } else { ")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("          set f1 [open \"|$EM_IMPORT [convertin $oramsg(agent_characterset) $argv]\" w]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("          puts $f1 $userid ")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("          close $f1 ")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("      } ")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("      } ")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("} output ")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("if { [file exists $paramfile] } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    catch { rmfile $paramfile }")).append(nl).append("}").append(nl).toString());
		readDumpTCL.append("set cvrtfile [tempfile dat]\n");
		readDumpTCL.append("set rawhndl [open $readdump r]\n");
		readDumpTCL.append("set cvrthndl [open $cvrtfile w]\n");
		// The raw log is converted from the agent character set into a second temp file, and that
		// copy is what gets parsed.
		readDumpTCL.append("puts $cvrthndl [convertout $oramsg(agent_characterset) [read $rawhndl]]\n");
		readDumpTCL.append("close $cvrthndl\n");
		readDumpTCL.append("close $rawhndl\n");
		readDumpTCL.append((new StringBuffer("set filename $cvrtfile")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("set f [open $filename r]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("file stat $filename info")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("set curpos 0")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("while {[ eof $f ] == 0 } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    set len [gets $f line]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    set charsread [string length $line]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    if { $charsread < $len } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        incr curpos")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        seek $f [incr curpos $charsread]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    }")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    set curpos [tell $f]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    if { [eof $f] != 0 && $info(size) > $curpos } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        seek $f [incr curpos]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    }")).append(nl).toString());
		// The next two regexps match lines holding the two localized messages in either order.
		// They take the trimmed text between or before them as the current schema, quoted, for the
		// table lines that follow.
		readDumpTCL.append((new StringBuffer("    if { [regexp {. (.*)")).append(m_msgBundle.getMessage("3597", false)).append("(.*)")
				.append(m_msgBundle.getMessage("3598", false)).append("(.*)} $line whole sub1 sub2 sub3] == 1 } {").append(nl).toString());
		readDumpTCL.append((new StringBuffer("        set schemaname [string trim $sub2]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        if { [string length $schemaname] > 0 } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("            set schema \\\"$schemaname\\\"")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        }")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    } elseif { [regexp {. (.*)")).append(m_msgBundle.getMessage("3598", false)).append("(.*)")
				.append(m_msgBundle.getMessage("3597", false)).append("(.*)} $line whole sub1 sub2 sub3] == 1 } {").append(nl).toString());
		readDumpTCL.append((new StringBuffer("        set schemaname [string trim $sub1]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        if { [string length $schemaname] > 0 } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("            set schema \\\"$schemaname\\\"")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        }")).append(nl).toString());
		// A line starting with a space, a quote and CREATE TABLE followed by a space yields the
		// quoted table name up to the quote before " (". For example, a line for table EMP yields
		// "EMP" and prints $schema."EMP".
		readDumpTCL.append((new StringBuffer("    } elseif { [string compare \" \\\"CREATE TABLE \" [string range $line 0 14]] == 0 } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        if { [set indx [string first \"\\\" (\" $line]] >= 0 } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("            set tablename [string range $line 15 $indx]")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("            puts \"$schema.$tablename\"")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        }")).append(nl).toString());
		// For a line like ALTER SCHEMA = "SCOTT" in the same quoted form, characters 17 to len-2
		// give "SCOTT", dropping the trailing quote. The result becomes the current schema and is
		// printed with the @EXP_CONNECT@ tag.
		readDumpTCL.append((new StringBuffer("    } elseif { [string compare \" \\\"ALTER SCHEMA = \" [string range $line 0 16]] == 0 } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        set schema [string range $line 17 [expr $len - 2]] ")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        puts \"\\\"@EXP_CONNECT@\\\".$schema\"")).append(nl).toString());
		// Lines that start with ". . " and the localized message 3596 print the current schema
		// joined to the rest of the line after that prefix.
		readDumpTCL.append((new StringBuffer("    } elseif { [string first \". . ")).append(m_msgBundle.getMessage("3596", false)).append(" \" $line] == 0 } {")
				.append(nl).toString());
		readDumpTCL.append((new StringBuffer("        set patternlen [string length \". . ")).append(m_msgBundle.getMessage("3596", false)).append(" \"]")
				.append(nl).toString());
		readDumpTCL.append((new StringBuffer("        puts \"$schema.[string range $line $patternlen end]\"")).append(nl).toString());
		// ORA-0 and IMP-0 lines are passed back, converted from the agent character set, under the
		// @IMP_ERROR@ tag.
		readDumpTCL.append((new StringBuffer("    } elseif { [string compare \"ORA-0\" [string range $line 0 4]] == 0 } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        puts \"\\\"@IMP_ERROR@\\\".\\\"[convertout $oramsg(agent_characterset) [string range $line 0 end]]\\\"\"")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    } elseif { [string compare \"IMP-0\" [string range $line 0 4]] == 0 } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("        puts \"\\\"@IMP_ERROR@\\\".\\\"[convertout $oramsg(agent_characterset) [string range $line 0 end]]\\\"\"")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    }")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("}")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("close $f")).append(nl).toString());
		// Both temp files are removed after parsing; only the converted file's removal is wrapped
		// in catch.
		readDumpTCL.append((new StringBuffer("if { [file exists $readdump] } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    rmfile $readdump")).append(nl).append("}").append(nl).toString());
		readDumpTCL.append((new StringBuffer("if { [file exists $cvrtfile] } {")).append(nl).toString());
		readDumpTCL.append((new StringBuffer("    catch { rmfile $cvrtfile }")).append(nl).append("}").append(nl).toString());
		m_tclReadDump = generateMasterTCL(readDumpTCL.toString());
	}

	public EMClient getClientComponent() {
		return m_client;
	}

	/**
	 * Returns the empty string when the import object is not initialised enough to answer.
	 */
	public String getFile() {
		String file;
		file = "";
		try {
			file = _obj.getImportFile();
		} catch (VboInsufficientInitException e) {
			VxxtTRACE
					.out((new StringBuffer("VtonImportWizardImportFilePage.lostFocusFileField() exception: ")).append(e.getMessage()).toString());
			e.printStackTrace();
		}
		return file;
	}

	public Image getImage() {
		Image image = null;
		ImageBundle imageBundle = getImgBundle();
		if (imageBundle != null)
			image = imageBundle.getImage("2041");
		return image;
	}

	/**
	 * Created once from the page's image loader and then reused.
	 */
	protected ImageBundle getImgBundle() {
		if (m_imgBundle == null)
			m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
		return m_imgBundle;
	}

	/**
	 * Returns a single intro message, chosen by the version flag, or an empty vector when the
	 * bundle failed to load; onCreatePage adds one label per element.
	 */
	protected Vector getIntroText() {
		Vector vector = new Vector();
		if (m_msgBundle != null) {
			if (!m_DB813orHigher)
				vector.addElement(m_msgBundle.getMessage("3508", false));
			else
				vector.addElement(m_msgBundle.getMessage("3595", false));
		}
		return vector;
	}

	/**
	 * Returns 7 when the last validation cleared m_impSelectObjs, otherwise 3 once vtoObj reports
	 * processing complete, otherwise 2. In every case the current index is first saved to vtoObj's
	 * history.
	 */
	public int getNextPageIndex() {
		int nextPage = 2;
		int currentPage = getIndex();
		if (m_impSelectObjs == false)
			nextPage = 7;
		else if (vtoObj.isProcessingComplete())
			nextPage = 3;
		vtoObj.saveCurrentPageIndex(currentPage);
		return nextPage;
	}

	/**
	 * Pops the saved index from vtoObj's history but always returns 0, whatever value was popped.
	 */
	public int getPreviousPageIndex() {
		vtoObj.getPreviousPageIndex();
		vtoObj.removePreviousPageIndex();
		return 0;
	}

	public String getTitle() {
		String title = "";
		if (m_msgBundle != null)
			title = m_msgBundle.getMessage("3507", false);
		return title;
	}

	/**
	 * Splits the stored import file string on '(', ',' and ')'. For "(a.dmp,b.dmp)" this gives 2
	 * tokens and 3 rows, leaving the extra last row blank for a new entry. Existing rows are
	 * cleared first so repeated calls do not stack rows.
	 */
	protected void initTable() {
		try {
			String tables = _obj.getImportFile();
			StringTokenizer strTokenizer = new StringTokenizer(tables, "(,)");
			int count = strTokenizer.countTokens();
			String tableList[] = new String[count];
			int i = 0;
			while (strTokenizer.hasMoreTokens()) {
				tableList[i++] = strTokenizer.nextToken();
			}

			if (m_fileDataSource == null) {
				m_fileDataSource = new SortableTwoDDataSource(1, 0);
			}
			m_fileDataSource.removeRows(0, m_fileDataSource.getRowCount());
			m_fileDataSource.addRows(0, tableList.length + 1);
			for (int j = 0; j < count; j++) {
				String tableName = tableList[j];
				if (tableName != null && !tableName.equals("")) {
					m_fileDataSource.setData(0, j, tableName);
				}
			}
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out((new StringBuffer("Exception: VtonImportWizardUserMappingPage.initMappingSource: ")).append(e.getMessage()).toString());
			e.printStackTrace();
		}
	}

	/**
	 * Reads creating state and initialises the import object, then fills either the table or the
	 * text field from the stored file list. It also sets the checkbox pair from the manual editing
	 * mode. If initialisation fails the exception is traced, and initial focus, editability and
	 * console flags are still applied.
	 */
	protected void initializePage() {
		try {
			m_creating = ((ServerObject) _obj).isCreating();
			((VboObject) _obj).init(1);
			if (m_mutilpleFileMode && m_fileTable != null) {
				// The data source listener is attached before initTable adds rows, so rowsAdded
				// grows the empty row header in step.
				rowHeaderDataSource = new NullOneDDataSource(0);
				m_fileDataSource = new SortableTwoDDataSource(1, 0);
				m_fileDataSource.addDataSourceListener(this);
				initTable();
				String columnNames[] = { m_msgBundle.getMessage("3020", false) };
				ArrayOneDDataSource columnHeaderDataSource = new ArrayOneDDataSource(columnNames);
				m_fileTable.setDataSources(m_fileDataSource, columnHeaderDataSource, rowHeaderDataSource);
				m_fileTable.setRowHeaderVisible(true);
				m_fileTable.setColumnWidth(0, 330);
				Header rowHeader = m_fileTable.getRowHeader();
				if (rowHeader != null) {
					rowHeader.setCanMoveItems(true);
					rowHeader.setCanResizeItems(false);
					rowHeader.setHeaderSelection(new SingleItemSelection());
				}
				VtxTextFieldInputHandler textFieldHandler = new VtxTextFieldInputHandler();
				Grid grid = m_fileTable.getGrid();
				grid.setColumnCellInputHandler(0, textFieldHandler);
				// The edit control for column 0 is fetched once and shared by every cell in that
				// column, so the listeners hooked here cover all rows.
				m_fileEditTextField = (LWTextField) textFieldHandler.getEditControl(grid, 0, 0);
				m_fileEditTextField.addFocusListener(this);
				m_fileEditTextField.addTextListener(this);
				m_fileEditTextField.addKeyListener(this);
				if (m_creating) {
					if (m_fileDataSource.getRowCount() > 0) {
						String FileName = (String) grid.getDataSource().getData(0, 0);
						if (FileName != null)
							m_fileEditTextField.setCaretPosition(FileName.length());
					}
				}
				// Both move buttons start disabled until a row is selected.
				if (moveColumnUpButton != null)
					moveColumnUpButton.setEnabled(false);
				if (moveColumnDownButton != null)
					moveColumnDownButton.setEnabled(false);
			} else if (!m_mutilpleFileMode && m_fileField != null) {
				m_fileField.setText(_obj.getImportFile());
			}
			// Manual editing mode selects m_selectAllChkbox; otherwise m_selectObjsChkbox is
			// selected.
			boolean isManualEditingMode = _obj.getIsManualEditingMode();
			if (m_selectObjsChkbox != null)
				m_selectObjsChkbox.setState(isManualEditingMode ? false : true);
			if (m_selectAllChkbox != null)
				m_selectAllChkbox.setState(isManualEditingMode ? true : false);
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out((new StringBuffer("Exception: VtonImportWizardImportFilePage.initializePage: ")).append(e.getMessage()).toString());
		} catch (VboInitFailureException e) {
			VxxtTRACE.out((new StringBuffer("Exception: VtonImportWizardImportFilePage.initializePage: ")).append(e.getMessage()).toString());
		}
		setInitialFocus();
		if (!m_editable)
			setEditable(m_editable);
		// A console launch forces the advance and job-submitted flags to true.
		if (vtoObj.isLaunchedFromConsole()) {
			m_advance = true;
			jobSubmitted = true;
		}

	}

	public void invalidateCells(TwoDDataSourceEvent e) {
	}

	public void invalidateColumns(TwoDDataSourceEvent e) {
	}

	public void invalidateRows(TwoDDataSourceEvent e) {
	}

	/**
	 * Reacts only when a checkbox becomes selected. The two are in one group, so the matching
	 * deselection of the other one changes nothing here.
	 */
	public void itemStateChanged(ItemEvent event) {
		if (event.getSource() == m_selectObjsChkbox && m_selectObjsChkbox.getState()) {
			vtoObj.setSpecifyObjectsManually(false);
			vtoObj.setMustFinish(true);
		} else if (event.getSource() == m_selectAllChkbox && m_selectAllChkbox.getState()) {
			vtoObj.setSpecifyObjectsManually(true);
			vtoObj.setMustFinish(false);
		}
	}

	public void keyPressed(KeyEvent e) {
		// AWT modifier bit 2 is CTRL_MASK and bit 1 is SHIFT_MASK. Ctrl+Tab and Shift+Tab are
		// consumed so they are not typed into the field, and both move focus to the next
		// component.
		if (e.getKeyCode() == KeyEvent.VK_TAB) {
			if ((e.getModifiers() & 2) > 0) {
				e.consume();
				e.getComponent().transferFocus();
			} else if ((e.getModifiers() & 1) > 0) {
				e.consume();
				e.getComponent().transferFocus();
			}
		}
	}

	/**
	 * Typing any character except a space in the last row appends one empty row, so the table
	 * always keeps a blank row for the next file. With 3 rows, typing in row 2 makes 4.
	 */
	private void keyPressedFileNameField(KeyEvent event) {
		Grid grid = m_fileTable.getGrid();
		int row = grid.getFocusCell().row;
		int rowNumbers = ((SortableTwoDDataSource) grid.getDataSource()).getRowCount();
		if (row == rowNumbers - 1 && event.getKeyChar() != ' ')
			((SortableTwoDDataSource) grid.getDataSource()).addRows(rowNumbers, 1);
	}

	public void keyReleased(KeyEvent keyevent) {
	}

	/**
	 * Any keystroke in either file control marks earlier dump processing as stale, so
	 * getNextPageIndex returns 2 instead of 3 until processing completes again.
	 */
	public void keyTyped(KeyEvent keyevent) {
		if (keyevent.getComponent() == m_fileEditTextField) {
			if (vtoObj != null) {
				vtoObj.setMustFinish(true);
				vtoObj.setProcessingComplete(false);
			}
			keyPressedFileNameField(keyevent);
		} else if (keyevent.getComponent() == m_fileField) {
			if (vtoObj != null) {
				vtoObj.setMustFinish(true);
				vtoObj.setProcessingComplete(false);
			}
		}
	}

	/**
	 * Empty here; focusLost calls it when the single-file text field loses focus.
	 */
	protected void lostFocusFileField() {
	}

	/**
	 * Writes the editor's text into the data source at the grid's focus cell, so a focus cell must
	 * exist when a cell edit ends.
	 */
	private void lostFocusFileNameField() {
		Grid grid = m_fileTable.getGrid();
		Cell cell = grid.getFocusCell();
		grid.getDataSource().setData(cell.column, cell.row, m_fileEditTextField.getText());
	}

	/**
	 * Lays out the intro labels, then either the single text field or the table with its reorder
	 * buttons, then the option label and the two grouped checkboxes with their descriptions. Each
	 * intro row spans the full width because gridwidth is REMAINDER.
	 */
	protected void onCreatePage() {
		Container page = createTitledPanel();
		createPagePanel(getImage(), page);
		Container container = new EwtContainer();
		container.setLayout(gridbag);
		page.add(container, "Center");
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridx = GridBagConstraints.RELATIVE;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 1.0D;
		gbc.weighty = 0.0D;
		Vector introDetails = getIntroText();
		int size = introDetails.size();
		for (int i = 0; i < size; i++) {
			String intro = (String) introDetails.elementAt(i);
			MultiLineLabel nextLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), intro);
			nextLabel.setFullJustification(false);
			nextLabel.setAlignment(1);
			gridbag.setConstraints(nextLabel, gbc);
			container.add(nextLabel);
		}

		if (!m_mutilpleFileMode) {
			m_fileField = new LWTextField();
			gbc.weighty = 0.0D;
			gridbag.setConstraints(m_fileField, gbc);
			m_fileField.addFocusListener(this);
			m_fileField.addKeyListener(this);
			container.add(m_fileField);
		} else {
			// In table mode the table fills the centre of a BorderLayout panel and the buttons sit
			// on its east side. The panel gets weighty 1.0 so the table takes the spare vertical
			// space.
			Container EastPanel = new EwtContainer();
			EastPanel.setLayout(new BorderLayout());
			gbc.fill = GridBagConstraints.BOTH;
			gbc.insets = new Insets(0, 10, 0, 0);
			gbc.weighty = 1.0D;
			gridbag.setConstraints(EastPanel, gbc);
			container.add(EastPanel);
			m_fileTable = createTable();
			EastPanel.add(new ScrollBox(m_fileTable, 0, 0), "Center");
			ImageBundle bundle = new ImageBundle("Vtx");
			Image ups = bundle.getImage("1002");
			// Each button image is cut into an ImageStrip of 16-pixel frames.
			m_UpIset = new ImageStrip(ups, 16);
			Image downs = bundle.getImage("1003");
			m_DownIset = new ImageStrip(downs, 16);
			Container ButtonPanel = new EwtContainer();
			ButtonPanel.setLayout(gridbag);
			moveColumnUpButton = new PushButton(m_UpIset);
			moveColumnUpButton.addActionListener(this);
			addComponent(ButtonPanel, moveColumnUpButton, 17, 1, 1, 0, -1, -1, new Insets(25, 4, 0, 0), 0, 0, 0.0D, 0.0D);
			moveColumnDownButton = new PushButton(m_DownIset);
			moveColumnDownButton.addActionListener(this);
			addComponent(ButtonPanel, moveColumnDownButton, 17, 1, 1, 0, -1, -1, new Insets(0, 4, 25, 0), 0, 0, 0.0D, 0.0D);
			gbc.anchor = GridBagConstraints.CENTER;
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.insets = new Insets(25, 4, 25, 0);
			// These constraints are stored for ButtonPanel in the shared layout. The panel itself
			// is placed by the BorderLayout, and anchor and gridwidth are then reset on gbc.
			gridbag.setConstraints(ButtonPanel, gbc);
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.gridwidth = 1;
			EastPanel.add(ButtonPanel, "East");
		}
		m_impOptionLabel = new LWLabel(m_msgBundle.getMessage("3041", false));
		addComponent(container, m_impOptionLabel, 17, 2, 1, 0, -1, -1, new Insets(10, 0, 10, 0), 0, 0, 1.0D, 1.0D);
		LWCheckboxGroup impOptionGroup = new LWCheckboxGroup();
		// Both checkboxes share one group, so exactly one is selected. m_selectAllChkbox starts
		// selected, and initializePage may change this.
		m_selectAllChkbox = new LWCheckbox(m_msgBundle.getMessage("3044", false), impOptionGroup, true);
		m_selectAllChkbox.addItemListener(this);
		addComponent(container, m_selectAllChkbox, 17, 2, 1, 0, -1, -1, new Insets(0, 10, 0, 0), 0, 0, 1.0D, 1.0D);
		m_selectAllLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3045", false));
		addComponent(container, m_selectAllLabel, 17, 2, 1, 0, -1, -1, new Insets(0, 25, 0, 0), 0, 0, 1.0D, 1.0D);
		m_selectObjsChkbox = new LWCheckbox(m_msgBundle.getMessage("3042", false), impOptionGroup, false);
		m_selectObjsChkbox.addItemListener(this);
		addComponent(container, m_selectObjsChkbox, 17, 2, 1, 0, -1, -1, new Insets(5, 10, 0, 0), 0, 0, 1.0D, 1.0D);
		m_selectObjsLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3043", false));
		addComponent(container, m_selectObjsLabel, 17, 2, 1, 0, -1, -1, new Insets(0, 25, 0, 0), 0, 0, 1.0D, 1.0D);
	}

	/**
	 * Puts focus in the single-file field, forces must-finish when the page is not editable, and
	 * revalidates the wizard dialog so the layout is recalculated when the page appears.
	 */
	public void onSetActive() {
		super.onSetActive();
		if (m_fileField != null)
			m_fileField.requestFocus();
		if (!m_editable) {
			if (vtoObj != null)
				vtoObj.setMustFinish(true);
		}
		Container container = this.getWizard().getWizDialog();
		if (container != null)
			container.validate();
	}

	/**
	 * Swaps the selected file with the one below it and moves the row selection down. Nothing
	 * happens with no selection or on the last row.
	 */
	private void pressedMoveColumnDownButton() {
		if (selectedRow == -1) {
			return;
		}
		int selRow = selectedRow;
		Grid grid = m_fileTable.getGrid();
		if (grid == null) {
			return;
		}
		SortableTwoDDataSource sds = (SortableTwoDDataSource) grid.getDataSource();
		if (sds == null) {
			return;
		}
		if (selectedRow == sds.getRowCount() - 1) {
			return;
		}

		// swap the file names of the selected row and the next one
		String sname = (String) sds.getData(0, selRow);
		String stemp2 = (String) sds.getData(0, selRow + 1);

		sds.setData(0, selRow, stemp2);
		sds.setData(0, selRow + 1, sname);

		// Now take care of the selections
		((VtxSingleRowSelection) grid.getGridSelection()).setRowSelected(selRow, false);
		((VtxSingleRowSelection) grid.getGridSelection()).setRowSelected(selRow + 1, true);

		// add the new row to the row header if it has been moved
		if (selRow == (sds.getRowCount() - 2)) {
			if (rowHeaderDataSource != null) {
				if (rowHeaderDataSource.getItemCount() < sds.getRowCount())
					rowHeaderDataSource.addItems(rowHeaderDataSource.getItemCount(), 1);
			}
		}
	}

	/**
	 * Swaps the selected row with the one above and moves the selection up. Row 0 and no selection
	 * (-1) are both rejected by the first check.
	 */
	private void pressedMoveColumnUpButton() {
		if (selectedRow <= 0) {
			return;
		}
		int selRow = selectedRow;
		Grid grid = m_fileTable.getGrid();
		if (grid == null) {
			return;
		}
		SortableTwoDDataSource sds = (SortableTwoDDataSource) grid.getDataSource();
		if (sds == null) {
			return;
		}
		// swap the file names of the selected row and the previous one
		String sname = (String) sds.getData(0, selRow);
		String stemp2 = (String) sds.getData(0, selRow - 1);
		sds.setData(0, selRow, stemp2);
		sds.setData(0, selRow - 1, sname);

		// Now take care of the selections
		((VtxSingleRowSelection) grid.getGridSelection()).setRowSelected(selRow, false);
		((VtxSingleRowSelection) grid.getGridSelection()).setRowSelected(selRow - 1, true);

	}

	/**
	 * Shows the given message in an alert centred on the wizard's parent frame.
	 */
	public void processImportFileError(String s) {
		BufferedFrame currentFrame = VtxWindowsUtil.getFrame(getWizard().getParentFrame());
		AppAlert alert = new AppAlert(currentFrame, 0, 4);
		alert.setMessage(s);
		WindowUtils.centerWindow(alert, currentFrame);
		alert.runAlert();
	}

	/**
	 * Clears the selection and disables both move buttons.
	 */
	public void rowDeselected(TableEvent e) {
		selectedRow = -1;
		moveColumnUpButton.setEnabled(false);
		moveColumnDownButton.setEnabled(false);
	}

	public void rowDeselecting(TableEvent tableevent) {
	}

	/**
	 * Stores the selected row and enables the move buttons the same way as focusGained: Up is off
	 * on row 0, Down is off on the last row.
	 */
	public void rowSelected(TableEvent e) {

		selectedRow = e.getRow();
		Grid grid = m_fileTable.getGrid();
		moveColumnUpButton.setEnabled(selectedRow == 0 ? false : true);
		moveColumnDownButton.setEnabled(selectedRow == ((SortableTwoDDataSource) grid.getDataSource()).getRowCount() - 1 ? false : true);
	}

	public void rowSelecting(TableEvent tableevent) {
	}

	/**
	 * Adds exactly one header item per event, however many rows the event covers.
	 */
	public void rowsAdded(TwoDDataSourceEvent tablemodelevent) {
		if (rowHeaderDataSource != null) {
			rowHeaderDataSource.addItems(rowHeaderDataSource.getItemCount(), 1);
		}
	}

	/**
	 * Removes one header item from the end per event.
	 */
	public void rowsRemoved(TwoDDataSourceEvent tablemodelevent) {
		if (rowHeaderDataSource != null) {
			rowHeaderDataSource.removeItems(rowHeaderDataSource.getItemCount() - 1, 1);
		}
	}

	/**
	 * Toggles every input widget that exists; null checks allow calls in either layout mode and
	 * before the widgets are built.
	 */
	public void setEditable(boolean isEditable) {
		if (m_fileField != null)
			m_fileField.setEditable(isEditable);
		if (m_fileTable != null)
			m_fileTable.setEnabled(isEditable);
		if (moveColumnUpButton != null)
			moveColumnUpButton.setEnabled(isEditable);
		if (moveColumnDownButton != null)
			moveColumnDownButton.setEnabled(isEditable);
		if (m_selectObjsChkbox != null)
			m_selectObjsChkbox.setEnabled(isEditable);
		if (m_selectObjsLabel != null)
			m_selectObjsLabel.setEnabled(isEditable);
		if (m_selectAllChkbox != null)
			m_selectAllChkbox.setEnabled(isEditable);
		if (m_selectAllLabel != null)
			m_selectAllLabel.setEnabled(isEditable);
	}

	/**
	 * Stores the file list on the import object. Unless the user edited the job description or the
	 * wizard came from the console, the description is set to message 3586 followed by the file
	 * list.
	 */
	public void setFile(String file) {
		try {
			if (file != _obj.getImportFile())
				_obj.setImportFile(file);
			if (!((VboDBJobObject) _obj).isDescriptionFieldChanged() && !vtoObj.isLaunchedFromConsole()) {
				String defaultJobDesc = (new StringBuffer(String.valueOf(m_msgBundle.getMessage("3586", false)))).append(file).toString();
				if (!defaultJobDesc.equals(""))
					((VboDBJobObject) _obj).setJobDescription(defaultJobDesc);
			}
		} catch (VboInsufficientInitException e) {
			VxxtTRACE
					.out((new StringBuffer("VtonImportWizardImportFilePage.lostFocusFileField() exception: ")).append(e.getMessage()).toString());
			e.printStackTrace();
		}
	}

	/**
	 * Fixed table styling: 80-pixel default columns, a 17-pixel row header, and visible
	 * separators. Column headers cannot be moved or selected, and the grid prefers two visible
	 * rows.
	 */
	public void setGenericSpreadTableProperties(SpreadTable spreadTable) {
		int rowHeaderWidth = 17;
		spreadTable.setDefaultColumnWidth(80);
		spreadTable.setRowHeaderWidth(rowHeaderWidth);
		spreadTable.setVerticalSeparatorsVisible(true);
		spreadTable.setHorizontalSeparatorsVisible(true);
		Header columnHeader = spreadTable.getColumnHeader();
		if (columnHeader != null) {
			columnHeader.setCanMoveItems(false);
			columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
		}
		Grid grid = spreadTable.getGrid();
		grid.setDrawFocusCellHighlite(false);
		grid.setPreferredRowsOnScreen(2);
	}

	protected void setHelp() {
		setHelpBook("master");
		setHelpTopic("VtonImportWizardImportFilePage");
	}

	/**
	 * Focus goes to whichever file control exists, but only while a new object is being created.
	 */
	public void setInitialFocus() {
		if (((ServerObject) _obj).isCreating() == true) {
			if (m_fileField != null) {
				m_fileField.requestFocus();
			}
			if (m_fileTable != null) {
				m_fileTable.requestFocus();
			}
		}
	}

	/**
	 * Replaces the import object with the narrowed VbonImport view of the given object.
	 */
	public void setObject(VboObject object) {
		_obj = VbonImportHelper.narrow(object);
	}

	public void setPageCanAdvance(boolean flag) {
		m_advance = flag;
	}

	/**
	 * Does nothing until wizardValidatePage has recorded a non-empty first file and parameter
	 * list.
	 */
	public void submitImportFileJob() {
		if (m_firstFile == null || m_firstFile.equals("") || m_fileParameter == null || m_fileParameter.equals("") || m_firstFile == null
				|| m_firstFile.equals("") || m_fileParameter == null || m_fileParameter.equals(""))
			return;
		CreateAndSubmitJob(m_firstFile, m_fileParameter);

	}

	public void textValueChanged(TextEvent textevent) {
	}

	/**
	 * Gathers the file list from the table or the text field and rejects empty input or %s
	 * patterns by cancelling the event. On success it stores the list and sets import mode from
	 * the checkbox pair. Table example: rows "a.dmp", "b.dmp", "" give file list "a.dmp,b.dmp" and
	 * first file "a.dmp".
	 */
	public void wizardValidatePage(WizardEvent event) {
		String myFile = "";
		String myParameter = "";
		String myFirstFile = "";
		int patternCount = 0;
		int fileno = 0;
		int bn = 0;
		if (m_DB813orHigher) {
			String bindVar = "";
			int numRows = m_fileDataSource.getRowCount();
			for (int i = 0; i < numRows; i++) {
				String fileName = (String) m_fileDataSource.getData(0, i);
				// Blank rows and entries ending in a slash or backslash are skipped and do not
				// count toward fileno.
				if (fileName != null && !fileName.equals("") && !fileName.endsWith("/") && !fileName.endsWith("\\")) {
					// Any %s or %S in a name counts as a pattern; one pattern is enough to reject
					// the page.
					if (fileName.indexOf("%s") != -1 || fileName.indexOf("%S") != -1)
						patternCount++;
					if (fileno == 0)
						myFirstFile = fileName;
					if (i != 0) {
						if (i <= numRows - 1) {
							myFile = (new StringBuffer(String.valueOf(myFile))).append(",").toString();
							myParameter = (new StringBuffer(String.valueOf(myParameter))).append(",").toString();
						}
					}
					myFile = (new StringBuffer(String.valueOf(myFile))).append(fileName).toString();
					myParameter = (new StringBuffer(String.valueOf(myParameter))).append(fileName).toString();
					fileno++;
				}
			}

		} else {
			// In single-file mode the text field supplies the file list, the parameter and the
			// first file alike.
			if (m_fileField != null) {
				myFile = m_fileField.getText();
				myParameter = myFile;
				myFirstFile = myFile;
			}
		}
		// Cancelling the wizard event keeps the user on this page. Message 2103 is shown for
		// pattern names and 2100 for missing input, and the cursor is reset.
		if (myFile.equals("") || myFile == null || myFirstFile.equals("") || myParameter.equals("") || patternCount > 0) {
			BufferedFrame currentFrame = VtxWindowsUtil.getFrame(getContent());
			AppAlert alert = new AppAlert(currentFrame, 0, 4);
			if (patternCount > 0)
				alert.setMessage(m_msgBundle.getMessage("2103", false));
			else
				alert.setMessage(m_msgBundle.getMessage("2100", false));
			WindowUtils.centerWindow(alert, currentFrame);
			alert.runAlert();
			VtxWindowsUtil.setCursor(0, currentFrame);
			((Cancelable) event).cancel();
			return;
		}

		// Job inputs are recorded only while the page is editable and processing is not yet
		// complete, so finished results are not replaced.
		if (m_editable == true && !vtoObj.isProcessingComplete()) {
			m_firstFile = myFirstFile;
			m_fileParameter = myParameter;
		}
		setFile(myFile);

		// With this checkbox selected, a FULL import becomes TABLE, full import and manual editing
		// are turned off, and next-page navigation stays on the normal path.
		if (m_selectObjsChkbox != null && m_selectObjsChkbox.getState() == true) {
			m_impSelectObjs = true;
			vtoObj.setMustFinish(true);
			vtoObj.setSpecifyObjectsManually(false);

			try {
				if (_obj.getImportType().equals("FULL"))
					_obj.setImportType("TABLE");
				_obj.setFullImport(false);
				_obj.setManualEditingMode(false);
			} catch (VboInsufficientInitException e) {
				VxxtTRACE
						.out((new StringBuffer("VtonImportWizardImportFilePage.wizardValidatePage() exception: ")).append(e.getMessage()).toString());
			} catch (VboValidateException e) {
				VxxtTRACE.out((new StringBuffer("VboValidateException: VtonImportWizardImportFilePage.wizardValidatePage(): ")).append(e.getMessage())
						.toString());
			}
		} else if (m_selectAllChkbox != null && m_selectAllChkbox.getState() == true) {
			m_impSelectObjs = false;
			vtoObj.setMustFinish(false);
			vtoObj.setSpecifyObjectsManually(true);

			try {
				_obj.setManualEditingMode(true);
			} catch (VboInsufficientInitException e) {
				VxxtTRACE
						.out((new StringBuffer("VtonImportWizardImportFilePage.wizardValidatePage() exception: ")).append(e.getMessage()).toString());
			}
		}

	}

	static {
		// Runs at class load, before any constructor, so the constructors can read messages from
		// the bundle.
		m_msgBundle = MessageBundle.getMessageBundle("Vton");
	}
}
