package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQSchedule;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vbo.vbos.VbosQueueAdminHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.vtol.repmgr.VtolSortableTable;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page listing the queue propagation schedules. The Edit and Statistics buttons follow
 * the grid selection, and the table is reloaded from the backend object after each committed queue
 * dialog.
 */
public class VtosQueueAdminSchedulePage extends VtoDBPropertyPage
  implements 
	GridRowSelectListener,
	ActionListener,
  	TableResizeListener, 
	ComponentListener,
    	MouseListener,
    	ToolBarActionListener,
    	VtoPSParent {
  	// Fields
  	private LWButton           _editButton;
  	private LWButton           _statisticsBtn;
  	private EwtContainer       _buttonPanel;
  	private EwtContainer       _mainPanel;
  	private VtolSortableTable  _scheduleList;
  	private MultiLineLabel     _explainLabel;
  	private ToolBar            _toolbar;
  	private SortableTwoDDataSource _scheduleDataSource;
  	private ArrayOneDDataSource _scheduleColumnHeaderDS;
  	private VbosQueueAdmin     m_obj;
  	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos");
  	/**
  	 * Column indexes into _scheduleDataSource. They must follow the order of the headers built in
  	 * createTransTable.
  	 */
  	private static int         QUEUENAME = 0;
  	private static int         SCHEMA = 1;
  	private static int         DESTINATION = 2;
  	private static int         ENABLED = 3;
  	/**
  	 * Must equal the number of header strings (4), because the data source is created with this
  	 * many columns.
  	 */
  	private static int         NUM_COLUMNS = 4;
  	private VbosQSchedule[]    schedule;
  	VtosQueueAdmin			   m_vtoObj;
  	/**
  	 * When false, the Statistics button is never enabled (see onSelect).
  	 */
  	private boolean			   m_b81OrUp=true;
  
	public VtosQueueAdminSchedulePage(VbosQueueAdmin obj, VtosQueueAdmin vtoObj )
	{
	    // The two-argument form treats the page as 8.1-or-later, so Statistics can be enabled.
	    this(obj, vtoObj, true);
	}
	
  	public VtosQueueAdminSchedulePage(VbosQueueAdmin obj, VtosQueueAdmin vtoObj,boolean b81OrUp)
  	{
	  	super(msgBundle.getMessage("4467", false), obj);
	  	m_obj = obj;
	  	m_vtoObj=vtoObj;
	  	m_b81OrUp=b81OrUp;
  	}
  	private final void _addComponent(
		Container container, 
		Component component,
		int anchor, 
		int fill, 
		int gridWidth, 
		int gridHeight,
		int gridX, 
		int gridY, 
		Insets insets,
		int intIpadX, 
		int intIpadY, 
		double dblWeightX,
		double dblWeightY) 
	{
		VtosUtil.addComponent(
			container, 
			component, 
			anchor, 
			fill,
			gridWidth, 
			gridHeight,
			gridX, 
			gridY,
			insets,
			intIpadX, 
			intIpadY,
			dblWeightX, 
			dblWeightY);
  	}
  	/**
   	* Implementation of the ActionListener interface.
   	*
   	* @param e ActionEvent  The ActionEvent
   	*/
  	public void actionPerformed(ActionEvent e)
  	{
	  	if (e.getSource() == _statisticsBtn) 
	  	{
		  	   onPressedStatisticsButton();
	  	} 
	  	else if (e.getSource() == _editButton) 
	  	{
		  	onPressedEditButton();
	  	}
  	}
  	/**
   	* Do nothing.  TableResizeListener.
   	*
   	* @param e TableEvent  The TableEvent
   	*/
  	public void columnResized(TableEvent e)
  	{ }
  	/**
   	* Listen for the user resizing the table columns.  The first column
   	* must not be resized.
   	*
   	* @param e TableEvent  The TableEvent
   	*/
  	public void columnResizing(TableEvent e)
  	{
	  	// Only a resize of column 0 of this table is vetoed, and only when the event can be
	  	// cancelled. Other columns resize freely.
	  	if ((e.getSource() == _scheduleList) && (e.getColumn() == 0) && (e instanceof Cancelable))
	  	{
		  	((Cancelable) e).cancel();
	  	}
  	}
  	/**
   	* Do nothing.  Component listener.
   	*
   	* @param e ComponentEvent  The ComponentEvent.
   	*/
  	public void componentHidden(ComponentEvent e)
  	{}
  	/**
   	* Do nothing.  Component listener.
   	*
   	* @param e ComponentEvent  The ComponentEvent.
   	*/
  	public void componentMoved(ComponentEvent e)
  	{}
  	/**
   	* Apply VtxSTableUtil auto-resize to the table.
   	*
   	* @param e ComponentEvent  The ComponentEvent.
   	*/
  	public void componentResized(ComponentEvent e)
  	{
	  	VtxSTableUtil.autoResizeAllColumns(_scheduleList, true);
  	}
  	/**
   	* Do nothing.  Component listener.
   	*
   	* @param e ComponentEvent  The ComponentEvent.
   	*/
  	public void componentShown(ComponentEvent e)
  	{}
  	/**
   	* Creates the SpreadTable
   	*
   	* @return VtolSortableTable  The table
   	*/
  	protected VtolSortableTable createTransTable()
  	{
	  	// Starts with zero rows. initializeTable adds one row per schedule.
	  	_scheduleDataSource = new SortableTwoDDataSource(NUM_COLUMNS,0);
  		String [] headers = {msgBundle.getMessage("4463", false),
                     		 msgBundle.getMessage("3629", false),
			  	 			 msgBundle.getMessage("4464", false),
                	 		 msgBundle.getMessage("4422", false)};
	  	_scheduleColumnHeaderDS = new ArrayOneDDataSource(headers);
	  	VtolSortableTable table = new VtolSortableTable(_scheduleDataSource, _scheduleColumnHeaderDS,null);
	  	Grid grid = ((SpreadTable) table).getGrid();
	  	grid.setGridSelection(new MultipleRowSelection());
	  	grid.addRowSelectListener(this);
	  	grid.addMouseListener(this);
	  	grid.setDefaultPainter(new TruncatingTextPainter());
	  	// Asks for just one column and one row on screen, so the table does not push the page
	  	// larger. The ScrollBox and the layout set the visible size.
	  	grid.setPreferredColumnsOnScreen(1);
	  	grid.setPreferredRowsOnScreen(1);
	  	table.addResizeListener(this);
	  	// autoresize table columns
	  	VtxSTableUtil.enableAutoResize(table);
	  	return table;
  	}
  	/**
   	* Called when the queue dialog has been canceled.  Nothing to do.
   	*
   	* @param obj VtoObject  The Vto Object
   	*/
  	public void dialogCanceled(VtoObject obj)
  	{}

  	/**
   	* Called when the queue dialog has been committed
   	*
   	* @param obj VtoObject  The Vto Object
   	*/
  	public boolean dialogCommitted(VtoObject obj)
  	{
	  	// The committed object is cast to VbosQueue, so this listener is only valid for queue
	  	// dialogs.
	  	VbosQueue     qObj = (VbosQueue) obj.getBackendObj();
	  	ServerObject  serverobj = (ServerObject)qObj;
	  	String        oemobjectName = serverobj.getName();
	  	// Save the newly updated object
	  	qObj.saveSelectiveState(-1);
	  	// redo schedule sheet
	  	this.initializeTable();
	  	// Marks the page modified after the reload.
	  	setModified(true, true);
	  	return true;
  	}
  	protected VboObject getObject()
  	{
		return m_obj;
  	}
  	
  	/**
   	* Methods called to execute and page initialization activity.  For this case
   	* we disable the edit and statistics buttons.
   	*/
  	protected void initializePage()
  	{
		this.initializeTable();
		// Buttons start disabled. Only onSelect enables them, once a row is selected.
		_editButton.setEnabled(false);
		_statisticsBtn.setEnabled(false);
		this.setHelpBook("master");
    		this.setHelpTopic("VtosQueueAdminSchedulePage");
  	}
  	/**
   	* Reloads the schedules and fills the table with them.
   	*/
  	protected void initializeTable()
  	{

		// On either init exception the failure is traced and the table keeps whatever rows it had,
		// so the page still opens.
		try
		{
		  	//refresh data
		  	m_obj.init(2);
		  	// The array is kept in a field because the edit and statistics handlers use its length
		  	// to bound the focused row.
		  	schedule = m_obj.getSchedules();
		
		  	//clear old data from the data source:
		  	int numrows = _scheduleDataSource.getRowCount();
		  	// All old rows are removed first, so row i of the table is schedule[i] right after a
		  	// reload, with no leftovers from a longer earlier list.
		  	_scheduleDataSource.removeRows(0, numrows);
		
		 	// Add new data source rows:
		  	_scheduleDataSource.addRows(0, schedule.length);
		
			// Step through the rows
		  	for (int i=0; i<schedule.length; i++)
		  	{
		  	   // One cell per column index. The enabled flag is shown as one of two message
		  	   // strings instead of a boolean.
		  	   _scheduleDataSource.setData(QUEUENAME, i, schedule[i].queueName);
		  	   _scheduleDataSource.setData(SCHEMA, i, schedule[i].schema);
		  	   _scheduleDataSource.setData(DESTINATION, i, schedule[i].destinationName);
		  	   if (schedule[i].enabled)
		  	      _scheduleDataSource.setData(ENABLED, i, msgBundle.getMessage("5707", false));
		  	   else
		  	      _scheduleDataSource.setData(ENABLED, i, msgBundle.getMessage("5708", false));
		  	}
		
		  	//ensure all columns are visible
		  	VtxSTableUtil.autoResizeAllColumns(_scheduleList, true);
		}
		catch( VboInitFailureException ie)
		{
			// The trace text names initializePage although the failure happened in
			// initializeTable.
			VxxtTRACE.out((new StringBuffer()).append("Exception: VtosQueueAdminSchedulePage.initializePage: ").append(ie.getMessage()).toString());
			ie.printStackTrace();
		}
		catch(VboInsufficientInitException iie)
		{
			VxxtTRACE.out((new StringBuffer()).append("Exception: VtosQueueAdminSchedulePage.initializePage: ").append(iie.getMessage()).toString());
			iie.printStackTrace();
		}

  	}
  	/**
   	* Layout the components on the page.
   	*/
  	private void layoutComponents()
  	{
		setLayout(new GridBagLayout());
		_buttonPanel.add(_editButton);
		_buttonPanel.add(_statisticsBtn);
		 _mainPanel.setLayout(new BorderLayout());
		_mainPanel.add(_explainLabel,"North");
		
		_mainPanel.add(new ScrollBox(_scheduleList,0,0),"Center");
		
		// Main panel: gridHeight 0 is GridBagConstraints.REMAINDER, and weightY 1.0 gives it all
		// extra vertical space.
		_addComponent(this,_mainPanel,GridBagConstraints.NORTH,GridBagConstraints.BOTH,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,5,5),0,0,1.0,1.0);
		// Button panel: weightY 0.0 keeps it at its preferred height, and HORIZONTAL fill
		// stretches it only across.
		_addComponent(this,_buttonPanel,GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL,1,0,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,new Insets(5,5,5,5),0,0,1.0,0.0);
	}
    /**
   	* Opens the focused queue for editing on a double click.
   	*
   	* @param e MouseEvent  The MouseEvent.
   	*/
  	public void mouseClicked(MouseEvent e)
  	{
	  	// A double click acts like Edit on the focused cell, even if no row is selected.
	  	if (e.getClickCount()==2) 
	  	{
		  	onPressedEditButton();
	  	}
  	}
  	/**
   	* Do nothing.  Mouse listener.
   	*
   	* @param e MouseEvent  The MouseEvent.
   	*/
  	public void mouseEntered(MouseEvent e)
  	{}
  	/**
   	* Do nothing.  Mouse listener.
   	*
   	* @param e MouseEvent  The MouseEvent.
   	*/
  	public void mouseExited(MouseEvent e)
  	{}
  	/**
   	* Do nothing.  Mouse listener.
   	*
   	* @param e MouseEvent  The MouseEvent.
   	*/
  	public void mousePressed(MouseEvent e)
  	{}
  	/**
   	* Do nothing.  Mouse listener.
   	*
   	* @param e MouseEvent  The MouseEvent.
   	*/
  	public void mouseReleased(MouseEvent e)
  	{}
  	/*
   	* Methods called to create objects, etc., that don't need to have server access.
   	*/
  	protected void onCreatePage()
  	{
		// Components are built here, before layoutComponents adds them, so no field is null when
		// the layout runs.
		_mainPanel = new EwtContainer();
		_scheduleList = createTransTable();
		_editButton = new LWButton(msgBundle.getMessage("4469", false));
		((PushButton) _editButton).setLeftmost(true);
		_statisticsBtn = new LWButton( msgBundle.getMessage("4470", false));
		((PushButton) _statisticsBtn).setRightmost(true);
		_buttonPanel = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
		_explainLabel = new MultiLineLabel(msgBundle.getMessage("4468", false));
		_explainLabel.setTextWrapper(WordWrapper.getTextWrapper());
		_editButton.addActionListener(this);
		_statisticsBtn.addActionListener(this);
		((Component) _scheduleList).addComponentListener(this);
		this.layoutComponents();
  	}
  	/**
   	* Opens the queue at the focused row for editing.
   	*/
  	protected void onPressedEditButton()
  	{
		// Uses the focus cell rather than the selection, so a multi-row selection edits only the
		// focused row.
		Cell none = ((SpreadTable) _scheduleList).getGrid().getFocusCell();
		if( none != null)
		{
			// Ignores a focus row past the last schedule. For example, with 3 schedules, row 3 or
			// higher returns without action.
			if( none.row > ((schedule.length) - 1))
			   return;
			// Show the DLGbox. VtoPSParent methods should execute immediately
			m_vtoObj.showQueue( none.row, 2, 0, this, VtxWindowsUtil.getFrame(this));
		}
  	}


  	/**
   	* Shows the statistics of the queue at the focused row.
   	*/
  	protected void onPressedStatisticsButton()
  	{
		Cell none = ((SpreadTable) _scheduleList).getGrid().getFocusCell();
		if( none != null)
		{
			if( none.row > ((schedule.length) - 1))
			   return;
			// Show the DLGbox. VtoPSParent methods should execute immediately
			m_vtoObj.showQueue( none.row, 64, 1, this,VtxWindowsUtil.getFrame(this));
		}
  	}


  	/**
   	* Called to enable the edit and statistics buttons
   	*/
  	private void onSelect()
  	{
		int rowcount = 0;
		rowcount = _scheduleDataSource.getRowCount();
		int[] selections = ((SpreadTable) _scheduleList).getGrid().getGridSelection().getSelectedRows();
		// Edit needs at least one selected row in a non-empty table.
		_editButton.setEnabled(selections != null && selections.length > 0 && rowcount > 0);
		// Statistics needs exactly one selected row and the 8.1-or-later flag. It does not check
		// the row count.
		_statisticsBtn.setEnabled(m_b81OrUp && selections != null && selections.length==1);
  	}
  	/**
   	* RowSelectListener interface.  Updates the buttons.
   	*
   	* @param e GridEvent  The GridEvent
   	*/
  	public void rowDeselected(GridEvent e)
  	{
	  	// Reacts only to this table's own grid, then recomputes both buttons from the current
	  	// selection.
	  	if (e.getSource() == ((SpreadTable) _scheduleList).getGrid()) 
	  	{
		  	this.onSelect();
	  	}
  	}
  	/**
   	* Not used.  RowSelectListener interface.
   	*
   	* @param e GridEvent  The GridEvent
   	*/
  	public void rowDeselecting(GridEvent e)
  	{}
  	/**
   	* Not used.  TableResizeListener interface.
   	*
   	* @param e TableEvent  The TableEvent
   	*/
  	public void rowResized(TableEvent e)
  	{}
  	/**
   	* Not used.  TableResizeListener interface.
   	*
   	* @param e TableEvent  The TableEvent
   	*/
  	public void rowResizing(TableEvent e)
  	{}
  	/**
   	* RowSelectListener interface.  Updates the buttons.
   	*
   	* @param e GridEvent  The GridEvent
   	*/
  	public void rowSelected(GridEvent e)
  	{
	  	if (e.getSource() == ((SpreadTable) _scheduleList).getGrid()) 
	  	{
		  	this.onSelect();
	  	}
  	}
  	/**
   	* Not used.  RowSelectListener interface.
   	*
   	* @param e GridEvent  The GridEvent
   	*/
  	public void rowSelecting(GridEvent e)
  	{}

  	public void setObject(VboObject obj)
  	{
	  	// Stores the backend object after narrowing it to VbosQueueAdmin.
	  	m_obj = VbosQueueAdminHelper.narrow(obj);
  	}
  	/**
   	* Not used.  ToolBarActionListener interface.
   	*
   	* @param e ToolBarEvent  The ToolBarEvent
   	*/
  	public void toolBarItemActionPerformed(ToolBarEvent e)
  	{}
}
