/*
 * Shows the database's scheduled jobs in a sortable table and lets the user add, delete, edit, run
 * and refresh them. onCreatePage builds the table, buttons and layout, and initializePage reloads
 * every row from m_obj.getJobs(). The button, mouse and grid-selection listeners then route user
 * actions to the matching on* handler or dialog. Rows for jobs not yet saved carry an empty job
 * ID, and onDelete and onEdit rebuild such jobs from the row's cells instead of asking the
 * backend. The shared flag m_bReinit makes the next initializePage call m_obj.reinit() before
 * reloading.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDateStringComparator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own listener for buttons, grid row selection, table resizing, component resizing
 * and mouse clicks, and it is the WorkExecutioner handed to the StatusDialog that runs jobs.
 */
public class VtolDatabaseJobPage extends VtolRMPropertyPage implements GridRowSelectListener, ActionListener, TableResizeListener, WorkExecutioner, ComponentListener, MouseListener
{
	// Controls
	private PushButton      m_runBtn;
	private PushButton      m_deleteBtn;
	private PushButton      m_editBtn;
	private	PushButton      m_newBtn;
	private PushButton      m_refreshBtn;
	private ButtonBar       _buttonPanel;
	private	SpreadTable     m_jobList;
	private	MultiLineLabel  m_explainLabel;
	private	EwtContainer    m_mainPanel;

	protected MultipleItemSelection	m_jobsRowHeaderSelection;
	private SortableTwoDDataSource     m_jobsDataSource;
	private ArrayOneDDataSource		m_jobsColumnHeaderDS;

	/**
	 * Set after a job is added or deleted or a refresh is requested; initializePage clears it and
	 * calls m_obj.reinit() before reading the jobs again.
	 */
	private boolean         m_bReinit = false;
	/**
	 * Replaced by setObject, so the page works on whichever object it was given last.
	 */
	private	VbolDatabase	m_obj;
	/**
	 * Icon drawn in the IMAGE column of every row, for both loaded and newly added jobs.
	 */
	private Image           m_image;
	private ImageBundle     m_imgBundle;

	private static MessageBundle	m_msgBundle = MessageBundle.getMessageBundle("Vtol");

 	// Column Numbers
	private static int IMAGE          = 0;
	/**
	 * Column indices into m_jobsDataSource; they must follow the order of JOBS_COLUMN_HEADINGS in
	 * createJobsTable, and NUM_COLUMNS (8) must equal the number of headings.
	 */
	private static int JOB_ID         = 1;
	private static int JOB_STATUS     = 2;
	private static int NUM_FAILURES	  = 3;
	private static int JOB_DEFINITION = 4;
	private static int NEXT_DATE      = 5;
	private static int INTERVAL       = 6;
	private static int USER           = 7;
	private static int NUM_COLUMNS    = 8;


	/**
	 *  Constructor.
	 *  @param obj The VbolDatabase that this page manipulates.
	 */
	public VtolDatabaseJobPage(VbolDatabase obj)
	{
		// The same VbolDatabase goes to the superclass and is also kept in m_obj for the job calls
		// below.
		super(m_msgBundle.getMessage("8560", false), obj);

		m_obj       = obj;
		m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
		m_image     = m_imgBundle.getImage("1017");

		setReinitOnApply(true);
	} // end constructor.


	/**
	 *  Invoked when a button has been pressed.
	 *  @param e ActionEvent
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Each button is registered with this listener in onCreatePage, so the event source
		// identifies the action.
		if (e.getSource() == m_editBtn)
			onEdit();

		else if (e.getSource() == m_runBtn)
		{
			// The dialog receives this page as its WorkExecutioner, so the running happens in
			// execute, which writes per-job progress text into this dialog.
			StatusDialog sd = new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader());
			sd.doModal();
		}

		else if (e.getSource() == m_deleteBtn)
			onDelete();

		else if (e.getSource() == m_newBtn)
			onNew();

		else if (e.getSource() == m_refreshBtn)
		{
			// The table now matches the database again, so the page is marked unmodified.
			reinitBackend();
			setModified(false, false);
		}
	} // end actionPerformed.


	/**
	 *  Adds a new job into the jobs table.
	 *  @param job VbolJob
	 */
	protected void addNewJob(VbolJob job)
	{
		// Add one row to the end
		int row = m_jobsDataSource.getRowCount();

		// Appending at getRowCount() leaves existing row indices unchanged; with 3 rows the new
		// job goes in row 3.
		m_jobsDataSource.addRows(row, 1);

		// Set the attributes
		String status = m_msgBundle.getMessage("8662", false);

		m_jobsDataSource.setData(IMAGE, row, m_image);
		// An empty job ID marks the row as an unsaved job; onDelete, onEdit and updateJob all test
		// for "" to tell these rows apart.
		m_jobsDataSource.setData(JOB_ID, row, "");
		// A new job gets a fixed status message instead of the broken or running label, zero
		// failures and an empty user.
		m_jobsDataSource.setData(JOB_STATUS, row, status);
		m_jobsDataSource.setData(NUM_FAILURES, row, new Integer(0));
		m_jobsDataSource.setData(JOB_DEFINITION, row, job.jobDef);
		m_jobsDataSource.setData(NEXT_DATE, row, job.nextDate);
		m_jobsDataSource.setData(INTERVAL, row, job.interval);
		m_jobsDataSource.setData(USER, row, "");

		// The next initializePage will reinit the object before reloading rows.
		m_bReinit = true;
	} // end addNewJob.


	public void columnResized(TableEvent e)
	{
	} // end columnResized.


	public void columnResizing(TableEvent e)
	{
		// Column 0 is the icon column; cancelling its resize event keeps that column's width
		// fixed. Only Cancelable events can be vetoed this way.
		if (e.getSource() == m_jobList && e.getColumn() == 0 && e instanceof Cancelable)
			((Cancelable) e).cancel();
	} // end columnResizing.


	public void componentHidden(ComponentEvent evt)
	{
	} // end componentHidden.


	public void componentMoved(ComponentEvent evt)
	{
	} // end componentMoved.


	public void componentResized(ComponentEvent evt)
	{
		// Every resize of the table refits all columns and then pins the definition column at 100,
		// the same sizing initializePage applies after loading.
		VtxSTableUtil.autoResizeAllColumns(m_jobList, true);
		m_jobList.setColumnWidth(JOB_DEFINITION, 100);
	} // end componentResized.


	public void componentShown(ComponentEvent evt)
	{
	} // end componentShown.


	/**
	 *  Creates table for jobs.
	 *  @return Jobs table created.
	 */
	protected SpreadTable createJobsTable()
	{
		// Starts with NUM_COLUMNS columns and no rows; initializePage and addNewJob add the rows.
		m_jobsDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);

		OracleDateFormat dateFormat =  null;
		try
		{
			// If the database's date format is rejected, dateFormat stays null and NEXT_DATE keeps
			// the default sort; otherwise that column sorts the date strings as dates.
			dateFormat = new OracleDateFormat(((VbolRMBaseObject) m_obj).getOracleDateFormat());
		}
		catch (BadOracleDateFormatException e)
		{
			e.printStackTrace();
		}

		if (dateFormat != null)
			m_jobsDataSource.setColumnComparator(NEXT_DATE, new VxxDateStringComparator(dateFormat));

		// The first heading is empty because column 0 holds only the icon.
		String[] JOBS_COLUMN_HEADINGS =
		{
			"",
			m_msgBundle.getMessage("8561", false),
			m_msgBundle.getMessage("8562", false),
			m_msgBundle.getMessage("8563", false),
			m_msgBundle.getMessage("8564", false),
			m_msgBundle.getMessage("8565", false),
			m_msgBundle.getMessage("8566", false),
			m_msgBundle.getMessage("8567", false)
		};

		m_jobsColumnHeaderDS = new ArrayOneDDataSource(JOBS_COLUMN_HEADINGS);

		SpreadTable jobsTable = new VtolSortableTable(m_jobsDataSource, m_jobsColumnHeaderDS, null);
		Grid jobGrid = jobsTable.getGrid();

		// Single-row selection; onEdit and updateJob read only the first selected index.
		jobGrid.setGridSelection(new SingleRowSelection());
		jobGrid.addRowSelectListener(this);
		// The grid's mouse listener lets a double click open the editor (see mouseClicked).
		jobGrid.addMouseListener(this);
		jobGrid.setDefaultPainter(new TruncatingTextPainter());
		jobGrid.setPreferredColumnsOnScreen(1);
		jobGrid.setPreferredRowsOnScreen(1);

		// Image painter for the image column.
		jobGrid.setColumnPainter(IMAGE, new FixedAlignmentPainter(new ImagePainter(null, 0)));
		// Each column's appearance is fetched, changed and stored back; IMAGE and NUM_FAILURES get
		// the same horizontal justification value.
		ComplexAppearanceManager m = new ComplexAppearanceManager();

		jobGrid.setAppearanceManager(m);
		Appearance ap = m.getColumnAppearance(IMAGE);
		ap.setHorizontalJustify(3);
		m.setColumnAppearance(IMAGE, ap);

		// Justify # Failures
		ap = m.getColumnAppearance(NUM_FAILURES);
		ap.setHorizontalJustify(3);
		m.setColumnAppearance(NUM_FAILURES, ap);

		// Needed so columnResizing can veto resizing of the icon column.
		jobsTable.addResizeListener(this);

		VtxSTableUtil.enableAutoResize(jobsTable);

		return jobsTable;
	} // end createJobsTable.


	/**
	 *  A work execution event occurred.  Execute the selected jobs in the table.
	 *  @param evt StatusDialog event to execute the jobs.
	 */
	public void execute(WorkExecutionEvent evt)
	{
		// Read table rows of jobs selection one by one
    	StatusDialog statusDialog = evt.getStatusDialog();
    	// The selection is read when the dialog runs the work, and each job ID comes from the
    	// JOB_ID column of a selected row.
    	int[] singleRowSelections = m_jobList.getGrid().getGridSelection().getSelectedRows();
		if (singleRowSelections != null && singleRowSelections.length >= 1)
		{
			// Read number of jobs selected, and run them one by one
			int selectedRows[] 	= singleRowSelections;
			// Jobs run in selection order; onRunJob reports each failure itself, so one failing
			// job does not stop the rest, and reinitBackend afterwards reloads the table to show
			// the new status and dates.
			for (int i=0; i<selectedRows.length; i++)
			{
				// load job details
				String job_id = (String) m_jobsDataSource.getData(JOB_ID, selectedRows[i]);

				// Set dialog text
				String[] subst = new String[1];
				subst[0] = job_id;
				// The job ID is substituted into the progress message shown in the status dialog.
				statusDialog.setText(m_msgBundle.getMessage("8574", false, subst));

				// Run this job
				onRunJob(job_id);
			}

			// Reinit the backend.
			reinitBackend();
		}
	} // end execute.


	/**
	 *  Initialize the page.
	 */
	protected void initializePage()
	{
		// Init or read failures are traced and printed and leave the table as it was; the help
		// book and topic below are set either way.
		try
		{
			// Reinitialize the object if flagged
			if (m_bReinit)
			{
				// Clearing the flag before reinit means it stays cleared even if reinit throws.
				m_bReinit = false;
				m_obj.reinit();
			}

			// Initialize the object
			m_obj.init(65);

			// Read all existing jobs
			VbolJob[] jobs = m_obj.getJobs();

			// Get the status label
			String broken = m_msgBundle.getMessage("8568", false);
			// The status column shows the broken label when bBroken is true, otherwise the running
			// label.
			String running = m_msgBundle.getMessage("8569", false);

			// Remove all from table data
			int rowCount = m_jobsDataSource.getRowCount();
			// All rows are removed first, so the table holds exactly the returned jobs; an empty
			// array leaves it empty.
			m_jobsDataSource.removeRows(0, rowCount);

			// Add the jobs table row data
			m_jobsDataSource.addRows(0, jobs.length);
			// Row index equals array index, so row order follows the order getJobs returns.
			for (int job = 0; job < jobs.length; job++)
			{
				m_jobsDataSource.setData(IMAGE, job, m_image);
				m_jobsDataSource.setData(JOB_ID, job, jobs[job].jobID);
				m_jobsDataSource.setData(JOB_STATUS, job, jobs[job].bBroken ? broken : running);
				m_jobsDataSource.setData(NUM_FAILURES, job, new Integer(jobs[job].numFailures));
				m_jobsDataSource.setData(JOB_DEFINITION, job, jobs[job].jobDef);
				m_jobsDataSource.setData(NEXT_DATE, job, jobs[job].nextDate);
				m_jobsDataSource.setData(INTERVAL, job, jobs[job].interval);
				m_jobsDataSource.setData(USER, job, jobs[job].privilegeUser);
			}

			// Set button enable states.
			m_runBtn.setEnabled(false);
			// Run, Delete and Edit stay disabled until rowSelected enables them; New and Refresh
			// are always available after a load.
			m_deleteBtn.setEnabled(false);
			m_editBtn.setEnabled(false);
			m_newBtn.setEnabled(true);
			m_refreshBtn.setEnabled(true);

			VtxSTableUtil.autoResizeAllColumns(m_jobList, true);
			m_jobList.setColumnWidth(JOB_DEFINITION, 100);
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("Exception: VtolDatabaseJobPage.initializePage: " + e.getMessage());
			e.printStackTrace();
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("Exception: VtolDatabaseJobPage.initializePage: " + e.getMessage());
			e.printStackTrace();
		}

		// Outside the try block so help is configured even when loading failed.
		setHelpBook("master");
		setHelpTopic("VtolDatabaseJobPage");
	} // end initializePage.


	/**
	 *  Layout the components.
	 */
	private void layoutComponents()
	{
		// initialize the layout
		setLayout(new GridBagLayout());
		// Links the grid to the explanation label for accessibility tools.
		AccessibleUtils.setLabeledBy(m_jobList.getGrid(), m_explainLabel);

		m_mainPanel.setLayout(new BorderLayout());
		m_mainPanel.add(m_explainLabel, BorderLayout.NORTH);
		// The table sits in a scroll box in the centre so it takes the panel's remaining space
		// below the label.
		m_mainPanel.add(new ScrollBox(m_jobList, 0, 0), BorderLayout.CENTER);

		// The setLeftmost and setRightmost flags set in onCreatePage fit this add order: New,
		// Delete, Edit form one group and Run, Refresh another.
		_buttonPanel.setAlignment(2);
		_buttonPanel.add(m_newBtn);
		_buttonPanel.add(m_deleteBtn);
		_buttonPanel.add(m_editBtn);
		_buttonPanel.add(m_runBtn);
		_buttonPanel.add(m_refreshBtn);

		// The two calls differ only in the last argument, 1.0 for the table panel and 0.0 for the
		// button bar.
		_addComponent(this, m_mainPanel, 11, 1,
				1, 0, -1, -1,
				new Insets(5,5,5,5), 0, 0, 1.0, 1.0);
		_addComponent(this, _buttonPanel, 11, 1,
				1, 0, -1, -1,
				new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
	} // end layoutComponents().


	public void mouseClicked(MouseEvent me)
	{
		// A double click anywhere on the grid calls onEdit, which does nothing when no row is
		// selected.
		if (me.getClickCount() == 2)
			onEdit();
	} // end mouseClicked.


	public void mouseEntered(MouseEvent me)
	{
	} // end mouseEntered.


	public void mouseExited(MouseEvent me)
	{
	} // end mouseExited.


	public void mousePressed(MouseEvent me)
	{
	} // end mousePressed.


	public void mouseReleased(MouseEvent me)
	{
	} // end mouseReleased.


	/**
	 *  Create the page controls.
	 */
	protected void onCreatePage()
	{
		// Create components
		m_mainPanel = new EwtContainer();
		// The table and all controls must exist before layoutComponents, which adds them to the
		// panels.
		m_jobList = createJobsTable();
		m_deleteBtn = new PushButton(m_msgBundle.getMessage("8571", false));
		m_editBtn = new PushButton(m_msgBundle.getMessage("8572", false));
		m_editBtn.setRightmost(true);
		m_newBtn = new PushButton(m_msgBundle.getMessage("8660", false));
		m_newBtn.setLeftmost(true);
		m_runBtn = new PushButton(m_msgBundle.getMessage("8570", false));
		m_runBtn.setLeftmost(true);
		m_refreshBtn = new PushButton(m_msgBundle.getMessage("3301", false));
		m_refreshBtn.setRightmost(true);
		_buttonPanel = new ButtonBar();
		// Word wrapping lets the explanation text span several lines.
		m_explainLabel = new MultiLineLabel(m_msgBundle.getMessage("8575", false));
		m_explainLabel.setTextWrapper(WordWrapper.getTextWrapper());

		// Attach listeners
		m_runBtn.addActionListener(this);
		m_deleteBtn.addActionListener(this);
		m_editBtn.addActionListener(this);
		m_newBtn.addActionListener(this);
		m_refreshBtn.addActionListener(this);
		// The component listener on the table drives componentResized, which refits the columns.
		m_jobList.addComponentListener(this);

		layoutComponents();
	} // end onCreatePage.


	/**
	 *  Delete all selected jobs from the table.
	 */
	private void onDelete()
	{
		// Delete selected rows.
		int[] selectedRows = m_jobList.getGrid().getGridSelection().getSelectedRows();
		// With a null or empty selection nothing is deleted, and only the button states below are
		// reset.
		if (selectedRows != null && selectedRows.length > 0)
		{
			// Warn the user about this action.
			String msg = m_msgBundle.getMessage("8573", false);
			// If the alert returns 2 the deletion is abandoned before any row or job changes.
			AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 3);

 			alert.setMessage(msg);
			alert.setDefaultButton(2);
			if (alert.runAlert() == 2)
				return;

			try
			{
				// Delete one by one in the selected rows
				for (int r = 0; r < selectedRows.length; r++)
				{
					String jobid = (String) m_jobsDataSource.getData(JOB_ID, selectedRows[0]);
					// Unsaved rows are removed from the object's new jobs by a VbolJob rebuilt
					// from the row's definition, next date and interval; saved jobs are removed by
					// ID.
					if (jobid.equals(""))
					{
						String	jobDef = (String) m_jobsDataSource.getData(JOB_DEFINITION, selectedRows[0]);
						String	next_date  = (String) m_jobsDataSource.getData(NEXT_DATE, selectedRows[0]);
						String	interval = (String) m_jobsDataSource.getData(INTERVAL, selectedRows[0]);
						VbolJob job = new VbolJob("", "", next_date, interval, "", jobDef, 0, false, false);

						m_obj.removeNewJob(job);
					}
					else
						m_obj.removeJob(jobid);

					// Remove job from the table
					m_jobsDataSource.removeRows(selectedRows[0], 1);

					// Flag object for reinit
					m_bReinit = true;
				}
				// Marks the page modified so the deletions take part in the next apply.
				setModified(true, true);
			}
			catch (VboInsufficientInitException e)
			{
				// Rows already removed before the exception stay removed; the user sees a generic
				// error message.
				e.printStackTrace();
				VtolUtility.displayError(VtxWindowsUtil.getFrame(this), m_msgBundle.getMessage("2003", false));
			}
		}

		// Set button enable states.
		m_runBtn.setEnabled(false);
		// Row actions are disabled after any delete attempt, since the affected row is gone or
		// unchanged.
		m_deleteBtn.setEnabled(false);
		m_editBtn.setEnabled(false);
	} // end onDelete.


	/**
	 *  Edit the given selected job.
	 */
	private void onEdit()
	{
		// Only the first selected index is used.
		int[] singleRowSelections = m_jobList.getGrid().getGridSelection().getSelectedRows();
		if (singleRowSelections != null && singleRowSelections.length >= 1)
		{
			// Read number of edit selected row. Only one selection is possible
			try
			{
				String jobID = (String) m_jobsDataSource.getData(JOB_ID, singleRowSelections[0]);
				VbolJob job = null;

				// An unsaved row has no ID the backend knows, so its job is rebuilt from the table
				// cells; saved jobs come from getJob, which can throw VbolObjectNotFound.
				if (jobID.equals(""))
				{
					String	jobDef     = (String) m_jobsDataSource.getData(JOB_DEFINITION, singleRowSelections[0]);
					String	next_date  = (String) m_jobsDataSource.getData(NEXT_DATE, singleRowSelections[0]);
					String  interval   = (String) m_jobsDataSource.getData(INTERVAL, singleRowSelections[0]);
					job = new VbolJob("", "", next_date, interval, "", jobDef, 0, false, false);
				}
				else
					job = m_obj.getJob(jobID);

				// The dialog is given this page and the object; the created dialog is not kept
				// here.
				new VtolJobEditDialog(VtxWindowsUtil.getFrame(this), m_obj, job, this);
			}
			catch (VboInsufficientInitException e)
			{
				e.printStackTrace();
				VtolUtility.displayError(VtxWindowsUtil.getFrame(this), m_msgBundle.getMessage("2003", false));
			}
			catch (VbolObjectNotFound e)
			{
				// A job ID that getJob cannot find shows its own message rather than the generic
				// one.
				VtolUtility.displayError(VtxWindowsUtil.getFrame(this), m_msgBundle.getMessage("8594", false));
			}
		}
	} // end onEdit.


	/**
	 *  Display the VtolJobCreateDialog.
	 */
	private void onNew()
	{
		// invoke the new job dialog
		new VtolJobCreateDialog(VtxWindowsUtil.getFrame(this), m_obj, this);
	} // end onNew.


	/**
	 *  Run the job with the given job ID.
	 *  @param jobID String job ID.
	 */
	private void onRunJob(String jobID)
	{
		try
		{
			// SQL errors show the reason and statement, a lost connection shows the reason, and an
			// uninitialized object shows the generic message; none propagate, so execute keeps
			// going.
			m_obj.runJob(jobID);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("Exception: VtolDatabaseJobPage.onRunJob: " + e.reason);
			e.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("Exception: VtolDatabaseJobPage.onRunJob: " + e.reason);
			e.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
		}
		catch (VboInsufficientInitException e)
		{
			e.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), m_msgBundle.getMessage("2003", false));
		}
	} // end onRunJob.


	/**
	 *  Refresh the jobs in the table.
	 */
	private void reinitBackend()
	{
		// Flag reinit
		m_bReinit = true;
		// Setting the flag first makes initializePage call reinit before reading the jobs.
		showReady();
		initializePage();
	} // end reinitBackend.


	public void rowDeselected(GridEvent e)
	{
		// Deselect row
		if (e.getSource() == m_jobList.getGrid())
		{
			// A null selection disables Run, Delete and Edit; otherwise they are enabled exactly
			// when at least one row stays selected.
			int[] tableSelection = m_jobList.getGrid().getGridSelection().getSelectedRows();
			if (tableSelection != null)
			{
				m_runBtn.setEnabled(tableSelection.length > 0);
				m_deleteBtn.setEnabled(tableSelection.length > 0);
				m_editBtn.setEnabled(tableSelection.length > 0);
			}
			else
			{
				m_runBtn.setEnabled(false);
				m_deleteBtn.setEnabled(false);
				m_editBtn.setEnabled(false);
			}
		}
	} // end rowDeselected.


	public void rowDeselecting(GridEvent e)
	{
	} // end rowDeselecting.


	public void rowResized(TableEvent e)
	{
	} // end rowResized.


	public void rowResizing(TableEvent e)
	{
	} // end rowResizing.


	public void rowSelected(GridEvent e)
	{
		// Select row
		if (e.getSource() == m_jobList.getGrid())
		{
			// Enables the three row actions when at least one row is selected.
			int[] jobSelection = m_jobList.getGrid().getGridSelection().getSelectedRows();
			m_runBtn.setEnabled(jobSelection.length > 0);
			m_deleteBtn.setEnabled(jobSelection.length > 0);
			m_editBtn.setEnabled(jobSelection.length > 0);
		}
	} // end rowSelected.


	public void rowSelecting(GridEvent e)
	{
	} // end rowSelecting.


	/**
	 *  Mark the page as modified.
	 */
	protected void setModified()
	{
		// Marks the page modified with both flags true, the same call onDelete makes.
		setModified(true, true);
	}


	/**
	 *  Set the object to be modified on this page.
	 *  @param obj VboObject to set.
	 */
	public void setObject(VboObject obj)
	{
		super.setObject(obj);
		// narrow gives the VbolDatabase view of the new object, keeping m_obj in step with the
		// superclass's object.
		m_obj = VbolDatabaseHelper.narrow(obj);
	} // end setObject.


	/**
	 *  Method will update a selected job in the table with given parameters.
	 *  @param job VbolJob parameters.
	 */
	protected void updateJob(VbolJob job)
	{
			// Change existing row
	    int[] tableSelection = m_jobList.getGrid().getGridSelection().getSelectedRows();
		// Updates the first selected row, so the edited job's row must still be selected when this
		// runs.
		if (tableSelection != null && tableSelection.length >= 1)
		{
			// Status is only updated for saved jobs; an unsaved row (empty ID) keeps the status it
			// was given in addNewJob.
			if (!(job.jobID.equals("")))
			{
				String broken = m_msgBundle.getMessage("8568", false);
				String running = m_msgBundle.getMessage("8569", false);
				m_jobsDataSource.setData(JOB_STATUS, tableSelection[0], job.bBroken ? broken : running);
			}
			// Next date, definition and interval are always copied; ID, failure count and user are
			// left as they are.
			m_jobsDataSource.setData(NEXT_DATE, tableSelection[0], job.nextDate);
			m_jobsDataSource.setData(JOB_DEFINITION, tableSelection[0], job.jobDef);
			m_jobsDataSource.setData(INTERVAL, tableSelection[0], job.interval);
		}
	} // end updateJob.

} // end class VtolDatabaseJobPage.
