/*
 * Shows replication propagation statistics for one database in a dialog with two tabs. The
 * schedule tab holds a sortable grid filled by a SQL query over sys.defschedule run through the
 * session. The queue tab holds a label/value grid filled from the database object's queue
 * statistics the first time that tab is chosen. init builds the dialog, calls onCreatePage to
 * create and lay out the widgets, adds the close/help bar, then loads the statistics. This one
 * object listens for button clicks, row selection, table resizes and tab changes, and routes each
 * event to the matching load, reset or close step.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Column constants, table builders and loaders all index the same column positions, so changing
 * one column means changing all of them together.
 */
public class VtolDatabaseStatisticsPage extends VtolRMPropertyPage
	implements ActionListener, ComponentListener,
	GridRowSelectListener, TabPanelListener
{
	//constants for column numbers
	public static final int	DATABASE_LINK             = 0;
	/**
	 * Each constant is both a grid column index and the position of that value in each row of the
	 * SELECT in loadStatistics, whose stats[i][n] reads use the same numbers.
	 */
	public static final int ROUNDTRIPS_PER_TXN        = 1;
	public static final int BYTES_PER_TXN             = 2;
	public static final int UNRESOLVED_CONFLICT_TXN   = 3;
	public static final int RUNTIME_PARALLEL_PROP  	  = 4;
	public static final int TOTAL_TXN_COUNT	  	      = 5;
	public static final int AVG_THROUGHPUT	  		  = 6;
    public static final int AVG_LATENCY	              = 7;
    public static final int TOTAL_BYTES_SENT	  	  = 8;
    public static final int TOTAL_BYTES_RECEIVED      = 9;
	public static final int TOTAL_ROUND_TRIPS	      = 10;
	public static final int TOTAL_ADMIN_COUNT	  	  = 11;
	public static final int TOTAL_ERROR_COUNT	  	  = 12;
	public static final int TOTAL_SLEEP_TIME	  	  = 13;
	/**
	 * Sizes the stats data source and bounds the justification loop in createStatsTable; a new
	 * column needs this raised plus a new header, a new SELECT item and a comparator.
	 */
	public static final int NUM_COLUMNS				  = 14;
	/**
	 * The queue grid has a label column (0) and a value column (1).
	 */
	public static final int QUEUE_NUM_COLUMNS    	  = 2;
    
	private LWButton _resetBtn;
	private LWButton _refreshBtn;
	private TabPanelPage		_scheduleTab;
	private TabPanelPage		_queueTab;
	private TabPanel 			_tabPanel;
	private EwtContainer		_schedulePanel;
	private EwtContainer		_queuePanel;
	private EwtContainer		_mainPanel;
	private ButtonBar 			_buttonPanel;
	private VtolSortableTable	_statsList;
	private MultiLineLabel 		_explainLabel;
	private VtxButtonPanel		_bottomPanel;
	private HelpButton			_helpButton;
	private PushButton			_closeButton;

	protected MultipleItemSelection _statsRowHeaderSelection;
	private SortableTwoDDataSource _statsDataSource;
	private ArrayOneDDataSource _statsColumnHeaderDS;

	private MultiLineLabel		_queueLabel;
	private VtolSortableTable	_queueTable;
	private SortableTwoDDataSource _queueDataSource;
	private ArrayOneDDataSource _queueColumnHeaderDS;
	private ButtonBar 			_buttonQueuePanel;
	private LWButton			_refreshQueueBtn;

	/**
	 * Created only in init; onWindowClosed and tabPanelSelectionChanged dereference it, so they
	 * depend on init having run.
	 */
	BufferedDialog				_dialog;

	/**
	 * Set after the queue tab is first shown, so the automatic load happens once; later loads come
	 * only from the queue refresh button.
	 */
	private boolean		m_isQueueDataLoaded = false;
	private VbolDatabase m_obj;
    /**
     * Used only by loadStatistics to run its query; the reset and queue paths go through m_obj
     * instead.
     */
    private VdbIDLSession m_session = null;

	/**
	 * Shared by all instances; every visible string is fetched from it by message id.
	 */
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
	BufferedFrame				_parentFrame;

	/**
	 * Only stores its arguments; no widgets exist until init is called. Message 5910 is also
	 * reused as the dialog title in init.
	 */
	public VtolDatabaseStatisticsPage (VbolDatabase obj,
									   BufferedFrame parentFrame,
                                       VdbIDLSession sess)
	{
		// The same message is the dialog title set in init.
		super(msgBundle.getMessage("5910",false), obj);
		m_obj = obj;
		_parentFrame = parentFrame;
        m_session = sess;
	}

	/**
	 * Dispatches on the identity of the event source; events from any other source are ignored.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == _resetBtn)
			onReset();
		else if (e.getSource() == _refreshBtn)
			loadStatistics();
		else if (e.getSource() == _closeButton)
			onWindowClosed();
		else if (e.getSource() == _refreshQueueBtn)
			loadQueueData();

    }

    public void componentHidden(ComponentEvent event) {
    }

    public void componentMoved(ComponentEvent event) {
    }

	   public void componentResized(ComponentEvent event) 
    {
        // Both tables register this listener in onCreatePage, so each refits its columns to its
        // own new width.
        if (event.getSource() == _statsList)
            VtxSTableUtil.autoResizeAllColumns(_statsList, true);
        else if (event.getSource() == _queueTable)
            VtxSTableUtil.autoResizeAllColumns(_queueTable, true);
    }

    public void componentShown(ComponentEvent event) 
    {
    }

	/**
	 * Builds the bottom bar with a single Close push button, flagged as leftmost, rightmost and
	 * default, followed by a help button. Close is routed through actionPerformed to
	 * onWindowClosed.
	 */
	private void createButtonPanel()
	{
		_bottomPanel = new VtxButtonPanel();
		_bottomPanel.setShowSeparator(false);
		_closeButton = _bottomPanel.add(msgBundle.getMessage("9410",false));
		_closeButton.setLeftmost(true);
		_closeButton.setDefault(true);
		_closeButton.setRightmost(true);
		_helpButton = new HelpButton();

		_bottomPanel.add(_helpButton);

		_closeButton.addActionListener(this);
	}

 	/**
 	 * Sets _queueDataSource and _queueColumnHeaderDS as side effects, so loadQueueData can only
 	 * run after this. The source starts with zero rows; loadQueueData adds them.
 	 */
 	protected VtolSortableTable createQueueTable()
	{
		// Create the data source.
		_queueDataSource = new SortableTwoDDataSource(QUEUE_NUM_COLUMNS, 0);

		// Create the column headers array.
		String[] columnheaders = {
			      msgBundle.getMessage("5928",false),
			      msgBundle.getMessage("8556",false)};
			 

		// Create the column header data source, the one-dimensional array of
		// table column headers.
		_queueColumnHeaderDS = new ArrayOneDDataSource(columnheaders);

		VtolSortableTable statsList = new VtolSortableTable(_queueDataSource,
			_queueColumnHeaderDS, null);

		Grid queueGrid = statsList.getGrid();
		queueGrid.setGridSelection(new MultipleRowSelection());
		queueGrid.addRowSelectListener(this);
		queueGrid.setDefaultPainter(new TruncatingTextPainter());
		queueGrid.setPreferredColumnsOnScreen(1);
		queueGrid.setPreferredRowsOnScreen(1);
		queueGrid.setVerticalSeparatorsVisible(true);
		queueGrid.setHorizontalSeparatorsVisible(true);

		ComplexAppearanceManager appmgr = new ComplexAppearanceManager();
		queueGrid.setAppearanceManager(appmgr);

		// set the justification of the value column
		Appearance appearance = appmgr.getColumnAppearance(1);
		// The value column gets the same justify value that createStatsTable gives its numeric
		// columns.
		appearance.setHorizontalJustify(3);
    	appmgr.setColumnAppearance(1,appearance);

        VtxSTableUtil.enableAutoResize(statsList);        
		return statsList;
	}

	/**
	 * Sets _statsDataSource as a side effect; it starts with NUM_COLUMNS columns and no rows. The
	 * header array must follow the column constants, e.g. header 5 (message 5916) labels
	 * TOTAL_TXN_COUNT.
	 */
	protected VtolSortableTable createStatsTable()
	{
		// Create the data source.
		_statsDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);

		// Create the column headers array.
		String[] columnheaders = {
			      msgBundle.getMessage("8027",false),
			      msgBundle.getMessage("5912",false),
			      msgBundle.getMessage("5913",false),
			      msgBundle.getMessage("5914",false),
			      msgBundle.getMessage("5915",false),
			      msgBundle.getMessage("5916",false),
			      msgBundle.getMessage("5917",false),
			      msgBundle.getMessage("5918",false),
                  msgBundle.getMessage("5919",false),
                  msgBundle.getMessage("5920",false),
                  msgBundle.getMessage("5921",false),
                  msgBundle.getMessage("5922",false),
		          msgBundle.getMessage("5923",false),
		          msgBundle.getMessage("5924",false)};
			 

		// Create the column header data source, the one-dimensional array of
		// table column headers.
		_statsColumnHeaderDS = new ArrayOneDDataSource(columnheaders);

		VtolSortableTable statsList = new VtolSortableTable(_statsDataSource,
			_statsColumnHeaderDS, null);

		Grid statsGrid = statsList.getGrid();
		statsGrid.setGridSelection(new MultipleRowSelection());
		statsGrid.addRowSelectListener(this);
		statsGrid.setDefaultPainter(new TruncatingTextPainter());
		statsGrid.setPreferredColumnsOnScreen(1);
		statsGrid.setPreferredRowsOnScreen(1);

		ComplexAppearanceManager appmgr = new ComplexAppearanceManager();
		statsGrid.setAppearanceManager(appmgr);

		// All columns except column 0 share the same justification
		for(int i=1; i<NUM_COLUMNS; i++)
		{
			Appearance appearance = appmgr.getColumnAppearance(i);
			appearance.setHorizontalJustify(3);
			appmgr.setColumnAppearance(i,appearance);
		}

		// Columns 1 to 13 sort numerically; this works because loadStatistics stores Double,
		// Integer and Long objects in them rather than strings. Column 0 keeps the default
		// comparator.
		Comparator comparator = NumberComparator.getComparator();

		_statsDataSource.setColumnComparator(1,comparator);
		_statsDataSource.setColumnComparator(2,comparator);
		_statsDataSource.setColumnComparator(3,comparator);
		_statsDataSource.setColumnComparator(4,comparator);
		_statsDataSource.setColumnComparator(5,comparator);
		_statsDataSource.setColumnComparator(6,comparator);
		_statsDataSource.setColumnComparator(7,comparator);
		_statsDataSource.setColumnComparator(8,comparator); 
		_statsDataSource.setColumnComparator(9,comparator); 
		_statsDataSource.setColumnComparator(10,comparator);
		_statsDataSource.setColumnComparator(11,comparator);
		_statsDataSource.setColumnComparator(12,comparator);
		_statsDataSource.setColumnComparator(13,comparator);
        VtxSTableUtil.enableAutoResize(statsList);
		return statsList;
	}

	/**
	 * Order matters: onCreatePage must create the data sources before initializePage loads into
	 * them, and the dialog is sized to 460 by 500 and centered on the parent before it is shown.
	 */
	public void init()
	{
		// create the dialog
		_dialog = new BufferedDialog(_parentFrame, msgBundle.getMessage("5910",false), false);
		// Routes the window's own close control to onWindowClosed, the same path as the Close
		// button.
		_dialog.addWindowListener(new Closer(this));
		_dialog.setHelpBook("master");
		_dialog.setHelpTopic("VtolDatabaseStatisticsPage_schedule");

		//   build the panel
		onCreatePage();

		createButtonPanel();

		EwtContainer pane = new EwtContainer();
		pane.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
		pane.setLayout(new BorderLayout());
		pane.setBorderPainter(new FixedBorderPainter(1,1,1,1));
		// The page itself fills the center, with the button bar below it.
		pane.add("Center", this);
		pane.add("South", _bottomPanel);

		((Container)_dialog).add(pane);

		// Loads the data before the dialog becomes visible, so the first paint already shows the
		// statistics.
		initializePage();

		_dialog.setSize(460, 500);

		WindowUtils.centerWindow(_dialog, _parentFrame);
		(_dialog).setVisible(true);

		_dialog.toFront();    
	}

	/**
	 * loadStatistics already calls onSelect at its end; the second call re-evaluates the same
	 * state.
	 */
	protected void initializePage()
	{
		loadStatistics();
        onSelect();
    }

 	/**
 	 * Places the explanation label and scrolling stats table above the reset/refresh bar on the
 	 * schedule tab, and the queue label, scrolling queue table and refresh bar in a bordered queue
 	 * panel, then adds both tabs to the tab panel.
 	 */
 	private void layoutComponents()
	{
		this.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

		this.setLayout(new BorderLayout());
		_schedulePanel.setLayout(new GridBagLayout());
		_queuePanel.setLayout(new GridBagLayout());

		_buttonPanel.setAlignment(2);
		_buttonPanel.add(_resetBtn);
		_buttonPanel.add(_refreshBtn);

		_mainPanel.setLayout(new BorderLayout());
		_mainPanel.add(_explainLabel,BorderLayout.NORTH);
		_mainPanel.add(new ScrollBox(_statsList, 0, 0),BorderLayout.CENTER);

		// Ties the grid's accessible name to the explanation text above it.
		AccessibleUtils.setLabeledBy(_statsList.getGrid(), _explainLabel);

		_addComponent(_schedulePanel,_mainPanel,11,1,
		1,0,-1,-1,new Insets(10,10,10,10),0,0,1,1);

		_addComponent(_schedulePanel,_buttonPanel,11,2,
		1,0,-1,-1,new Insets(10,10,10,10),0,0,1,0);

		_buttonQueuePanel.setAlignment(2);
		_buttonQueuePanel.add(_refreshQueueBtn);

		_queuePanel.setLayout(new BorderLayout(10, 10));
		_queuePanel.add(_queueLabel,BorderLayout.NORTH);
		_queuePanel.add(new ScrollBox(_queueTable, 0, 0),BorderLayout.CENTER);

		// Same labelling for the queue grid, using the queue explanation text.
		AccessibleUtils.setLabeledBy(_queueTable.getGrid(), _queueLabel);
		_queuePanel.add(_buttonQueuePanel,BorderLayout.SOUTH);

		_queuePanel.setBorderPainter(new FixedBorderPainter(10,10,10,10));

		_tabPanel.addPage(_scheduleTab);
		_tabPanel.addPage(_queueTab);
    	this.add(_tabPanel);

	}

	/**
	 * Clears all rows first, so repeated refreshes replace rather than append. Each row i holds a
	 * localized label in column 0 and stats[i] in column 1, for i from 0 to 6, so the array must
	 * have at least seven entries. An empty array leaves the table empty. A lost connection is
	 * only traced; a SQL error is shown in an error dialog.
	 */
	protected void loadQueueData()
	{
		String[] stats = null;

		try
		{

			int rowcount = _queueDataSource.getRowCount();
			// remove previous data if any
			_queueDataSource.removeRows(0,rowcount);

     		stats = m_obj.getQueueStats();

			// nothing to show if no statistics were returned
			if(stats.length <= 0)
			{
				return;
			}

			// Inserts seven blank rows at the top; setData takes the column first and the row
			// second.
			_queueDataSource.addRows(0,7);  

			_queueDataSource.setData(0,0,msgBundle.getMessage("5929",false));
			_queueDataSource.setData(1,0,stats[0]);

			_queueDataSource.setData(0,1,msgBundle.getMessage("5932",false));
			_queueDataSource.setData(1,1,stats[1]);

			_queueDataSource.setData(0,2,msgBundle.getMessage("5930",false));
			_queueDataSource.setData(1,2,stats[2]);

			_queueDataSource.setData(0,3,msgBundle.getMessage("5939",false));
			_queueDataSource.setData(1,3,stats[3]);

			_queueDataSource.setData(0,4,msgBundle.getMessage("5940",false));
			_queueDataSource.setData(1,4,stats[4]);

			_queueDataSource.setData(0,5,msgBundle.getMessage("5931",false));
			_queueDataSource.setData(1,5,stats[5]);

			_queueDataSource.setData(0,6,msgBundle.getMessage("5933",false));
			_queueDataSource.setData(1,6,stats[6]);

            VtxSTableUtil.autoResizeAllColumns(_queueTable, true);
 		}
		catch(VdbLostConnectionException lce)
		{
			VxxtTRACE.out(lce.getMessage());

		
			lce.printStackTrace();
		}
		catch(VdbSQLException sqle)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
				sqle.reason,sqle.sqlStmt);
		}
	}

	/**
	 * Replaces the whole table with one row per enabled propagation schedule and converts each
	 * string cell to a number so the comparators sort numerically. Any other exception, such as a
	 * value that does not parse, is traced; rows already added keep whatever cells were set before
	 * the failure.
	 */
	protected void loadStatistics()
	{
        String buffer;
		try
		{

			int rowcount = _statsDataSource.getRowCount();
			// remove previous data if any
			_statsDataSource.removeRows(0,rowcount);

     		// Each derived column returns '0' when total_txn_count is 0, avoiding division by
     		// zero, and NVL turns nulls into '0' so every cell parses. Example: 40 round trips,
     		// 1000 bytes sent and 600 received over 8 transactions give 5, 200 and, with 2 errors,
     		// 25 percent. The local database's own link (global_name) is excluded, and rows whose
     		// disabled flag is null count as enabled.
     		String sql =
            "SELECT dblink, " + 
            "NVL(decode(total_txn_count, 0, '0', round(total_round_trips/total_txn_count,1)), '0'), " +  //round trips/txn
            "NVL(decode(total_txn_count, 0, '0', round((total_bytes_sent+total_bytes_received)/total_txn_count,1)), '0'), " +  //bytes/txn
            "NVL(decode(total_txn_count, 0, '0', round((total_error_count/total_txn_count)*100,1)), '0'), " +  //%unresolved conflict
            "NVL(decode(total_txn_count, 0, '0', round((total_sleep_time*avg_throughput/total_txn_count)*100,1)), '0'), " + //parallel propagation time
            "NVL(total_txn_count, '0'), " +  
            "NVL(avg_throughput, '0'), " +
            "NVL(avg_latency, '0'),  " +  
            "NVL(total_bytes_sent, '0'), " +  
            "NVL(total_bytes_received, '0'), " +  
            "NVL(total_round_trips, '0'), " +  
            "NVL(total_admin_count, '0'), " +  
            "NVL(total_error_count, '0'), " +  
            "NVL(total_sleep_time, '0') FROM sys.defschedule s WHERE s.dblink != (SELECT * FROM global_name) " + //total sleep time
            "AND ((s.disabled != 'T') OR (s.disabled is NULL))";
            
            String[][] stats = m_session.executeQuery(sql);

			// Zero rows from the query leaves the table empty and skips the loop.
			int count = stats.length;
			_statsDataSource.addRows(0,count);  

			for(int i=0; i<count; i++)
			{
				_statsDataSource.setData(DATABASE_LINK,i,stats[i][0]);

				buffer = stats[i][1];
				// Per-transaction ratios are rounded to one decimal place, so they are stored as
				// Double.
				_statsDataSource.setData(ROUNDTRIPS_PER_TXN,i,new Double(buffer));

				buffer = stats[i][2];
				_statsDataSource.setData(BYTES_PER_TXN,i,new Double(buffer));

				buffer = stats[i][3];
				_statsDataSource.setData(UNRESOLVED_CONFLICT_TXN,i,new Double(buffer));

				buffer = stats[i][4];
				_statsDataSource.setData(RUNTIME_PARALLEL_PROP,i,new Double(buffer));

				buffer = stats[i][5];
				// Integer parsing fails with NumberFormatException on a fraction or a value beyond
				// the int range; that failure lands in the generic catch.
				_statsDataSource.setData(TOTAL_TXN_COUNT, i, new Integer(buffer));

				buffer = stats[i][6];
				_statsDataSource.setData(AVG_THROUGHPUT,i,new Double(buffer));

				buffer = stats[i][7];
				_statsDataSource.setData(AVG_LATENCY,i,new Double(buffer));

                buffer = stats[i][8];
				// Byte totals use Long, so they can exceed the int range.
				_statsDataSource.setData(TOTAL_BYTES_SENT,i,new Long(buffer));

				buffer = stats[i][9];
				_statsDataSource.setData(TOTAL_BYTES_RECEIVED,i,new Long(buffer));

				buffer = stats[i][10];
				_statsDataSource.setData(TOTAL_ROUND_TRIPS, i, new Integer(buffer));

				buffer = stats[i][11];
				_statsDataSource.setData(TOTAL_ADMIN_COUNT, i, new Integer(buffer));

				buffer = stats[i][12];
				_statsDataSource.setData(TOTAL_ERROR_COUNT, i, new Integer(buffer));

				buffer = stats[i][13];
				_statsDataSource.setData(TOTAL_SLEEP_TIME, i, new Integer(buffer));
			}

            VtxSTableUtil.autoResizeAllColumns(_statsList, true);
 		}
		catch(VdbLostConnectionException lce)
		{
			VxxtTRACE.out(lce.getMessage());
			lce.printStackTrace();
		}
		catch(VdbSQLException sqle)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
				sqle.reason,sqle.sqlStmt);
		} 
		catch(Exception e)
		{
            VxxtTRACE.out(e.getMessage());
			e.printStackTrace();
		}

		// Runs after the try so the reset button matches the table even after an error.
		this.onSelect();
	}

	/**
	 * Creates every widget and both tables; layoutComponents must come after all of them exist
	 * because it adds them to the panels. The tab listener is added last.
	 */
	protected void onCreatePage()
	{
		/**************** common *******************/
		_schedulePanel = new EwtContainer();
		_queuePanel = new EwtContainer();
		_scheduleTab = new TabPanelPage(_schedulePanel, msgBundle.getMessage("3803",false));
		_queueTab    = new TabPanelPage(_queuePanel, msgBundle.getMessage("5926",false));
		_tabPanel = new TabPanel();

		/**************** schedule propagation *******************/
		_mainPanel = new EwtContainer();

		_statsList = createStatsTable();

		_resetBtn   = new LWButton(msgBundle.getMessage("5925",false));
		_refreshBtn = new LWButton(msgBundle.getMessage("3301",false));
		_buttonPanel = new ButtonBar();

		_explainLabel = new MultiLineLabel(msgBundle.getMessage("5936",false));
		_explainLabel.setTextWrapper(WordWrapper.getTextWrapper());
		
		/**************** queue *******************/
		_refreshQueueBtn   = new LWButton(msgBundle.getMessage("3301",false));
		_buttonQueuePanel = new ButtonBar();

		_queueLabel = new MultiLineLabel(msgBundle.getMessage("5937",false));
		_queueLabel.setTextWrapper(WordWrapper.getTextWrapper());

		_queueTable = createQueueTable();

		_resetBtn.addActionListener(this);
		_refreshBtn.addActionListener(this);
		_refreshQueueBtn.addActionListener(this);
		_statsList.addComponentListener(this);
		_queueTable.addComponentListener(this);
		
		layoutComponents();
		_tabPanel.addTabPanelListener(this);
	}

	/**
	 * Sends the link names of the selected rows to clearPropStatistics, then reloads in every
	 * case. Example: with rows 0 and 2 selected, two link names are passed. Errors are traced and
	 * shown in a dialog before the reload.
	 */
	public void onReset()
	{
        Grid grid = _statsList.getGrid();
        int[] selectedrows = grid.getGridSelection().getSelectedRows();
		if(selectedrows != null && selectedrows.length > 0)
		{
        	String[] selected = new String[selectedrows.length];
        
			for(int i=0; i<selectedrows.length; i++)
		    	selected[i] = (String)_statsDataSource.getData(0,selectedrows[i]);

			try
			{
				m_obj.clearPropStatistics(selected);
			}
			catch(VdbSQLException e)
			{
				VxxtTRACE.out("Exception: VtolDatabaseStatisticsPage.onReset: "+e.reason);
				e.printStackTrace();
				VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
				e.reason,e.sqlStmt);
			}
			catch(VdbLostConnectionException e) 
			{
				VxxtTRACE.out("Exception: VtolDatabaseStatisticsPage.onReset: "+e.reason);
				e.printStackTrace();
				VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
				e.reason);
			}
		}
		this.loadStatistics();
	}

	/**
	 * Enables reset only when at least one row is selected and the table is not empty; e.g. a
	 * reload that returns no rows disables it.
	 */
	private void onSelect()
	{
		int rowcount = _statsDataSource.getRowCount();

		
		int[] rows = _statsList.getGrid().getGridSelection().getSelectedRows();
	
		_resetBtn.setEnabled(rows != null && rows.length > 0 && rowcount > 0);
	}

	/**
	 * Both the Close button and the window close control end here.
	 */
	void onWindowClosed()
	{
		_dialog.dispose();
	}

	public void rowDeselected(GridEvent e)
	{
		// The queue grid also reports to this listener but does not affect the reset button.
		if (e.getSource() == _statsList.getGrid()) {
			onSelect();
		}
	}

	public void rowDeselecting(GridEvent e)
	{
	}

	public void rowSelected(GridEvent e)
	{
		if (e.getSource() == _statsList.getGrid()) 
			onSelect();
	}

	public void rowSelecting(GridEvent e)
	{
	}

	/**
	 * Keeps m_obj in step with the page's object, narrowed to VbolDatabase, so later queue loads
	 * and resets use the new database.
	 */
	public void setObject(VboObject object)
	{
		super.setObject(object);
		m_obj = VbolDatabaseHelper.narrow(object);
	}

	/**
	 * Switches the dialog's help topic to the chosen tab. The first visit to the queue tab loads
	 * its data; the flag is set even if that load failed, so retrying takes the refresh button.
	 */
	public void tabPanelSelectionChanged(TabPanelEvent tpe)
	{
		TabPanelPage page = tpe.getPage();
		if (page == _scheduleTab)
		{
			_dialog.setHelpTopic("VtolDatabaseStatisticsPage_schedule");
		}
		else if (page == _queueTab)
		{
			_dialog.setHelpTopic("VtolDatabaseStatisticsPage_queue");
			if (!m_isQueueDataLoaded) 
			{
				loadQueueData(); 
				m_isQueueDataLoaded = true;
			}
		}
	}

	public void tabPanelSelectionChanging(TabPanelEvent tpe)
	{
	}

    /**
     * Static adapter that holds its page, so window closing disposes the dialog the same way as
     * the Close button.
     */
    private static class Closer extends WindowAdapter {

        private final VtolDatabaseStatisticsPage owner;

        Closer(VtolDatabaseStatisticsPage gui) {
            this.owner = gui;
        }

        public void windowClosing(WindowEvent event) {
            owner.onWindowClosed();
        }
    }

}
