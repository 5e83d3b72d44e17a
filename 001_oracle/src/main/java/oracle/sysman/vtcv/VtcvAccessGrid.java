/*
 * Shows a hierarchical check-box grid of access rights. Column 0 holds a tree of type folders and
 * targets, and each further column belongs to one administrator whose cells mark the targets that
 * administrator may access. The constructor builds everything through createPanel, createHGrid and
 * createHDS: these group the targets into folders, register nodes and services in m_HTable, place
 * copies of services under the rows of their owning nodes, and then check the cells named by the
 * incoming permissions. Grid edits pass through cellEditing, which refuses to uncheck a node that
 * still has checked services, and cellEdited, which mirrors the value between a service's two
 * rows, checks the owning node and toggles the change in m_htUpdatedUsers, which getAccessData
 * turns into the returned VdnTargetInfoWithACL. A separate horizontal scrollbar scrolls by hiding
 * the leftmost administrator columns and pushing their ids on m_colStack, and shows them again by
 * popping.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.EmptyStackException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWScrollbar;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableMoveListener;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnAdminACL;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetInfoWithACL;
import oracle.sysman.vdn.VdnTargetPerms;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/***********************************************************
 * Description : Creates a grid with administrators on the column headers and
 * target list on the rows of the first column.
 */

public class VtcvAccessGrid extends LWComponent implements GridEditListener,
		TableMoveListener, TableResizeListener, ComponentListener,
		HeaderResizeListener, AdjustmentListener
{
	/**
	 * Width in pixels given to the target column and, at first, to the blank bar left of the
	 * scrollbar, so the scrollbar starts under the administrator columns; resizeScrollPane later
	 * follows the real column width.
	 */
	private int FIRST_COL_WIDTH = 180;

	/* -- Common class data members -- */
	// Number of columns in the grid, includes the folder column
	private int m_columnCount;

	/**
	 * Folders in display order, built by arrangeFolder: non-node folders sorted by display name,
	 * node folders after them. ServiceInfo.typeIndex indexes into this array, so it must not be
	 * rebuilt after services are registered.
	 */
	private FolderInfo[] m_folderList;

	/**
	 * Expanded row indices of folder rows, stored as both key and value; createHDS and
	 * populateServicesForNode fill it, and the painter and input handler of the administrator
	 * columns receive it.
	 */
	Hashtable	m_htInertRows			= new Hashtable();

	/* -- Grid access data members -- */
	Hashtable				m_HTable				= null;
	/**
	 * Administrator name to AdminACL holding the targets whose value differs from the loaded one;
	 * filled by recordEdit and read by getAccessData.
	 */
	Hashtable				m_htUpdatedUsers		= new Hashtable();
	/**
	 * Maps the createKey form of each target to its index in m_vdnData.targets; recordEdit stores
	 * that index in the VdnTargetPerms it creates.
	 */
	Hashtable				m_htTargetIndex			= null;
	/**
	 * Input data; getAccessData hands its targets and nodeIndex back as they are, with only the
	 * administrator list rebuilt.
	 */
	VdnTargetInfoWithACL	m_vdnData				= null;

	/* -- UI Data members -- */
	LWContainer				m_HGridPanel			= null;
	/**
	 * Widget wrapping the grid and its table; created in createHGrid, and its repaint freezing
	 * brackets every scroll step.
	 */
	MultiColumnWidget		m_HGridMCW				= null;
	Grid					m_grid					= null;
	SpreadTable				m_table					= null;

	/**
	 * Horizontal scrollbar that scrolls by hiding and showing columns instead of moving a view;
	 * repositionScrollbar sets its value from the count of hidden columns.
	 */
	LWScrollbar				m_scrollBar				= null;
	/**
	 * Spacer to the left of the scrollbar, kept as wide as column 0 so the bar lines up under the
	 * administrator columns.
	 */
	LWBlankBar				m_blankBar				= null;
	LWComponent				m_scrollPane			= null;
	/**
	 * Integer ids of the columns hidden by scrolling right, most recently hidden on top, so
	 * scrolling left shows them again in reverse order.
	 */
	Stack					m_colStack				= new Stack();
	
	/**
	 * Tree data source: column 0 holds row labels, the other columns hold a Boolean or null per
	 * row. Rows are addressed by expanded index everywhere, and NodeInfo and ServiceInfo store
	 * those indices.
	 */
	HArrayTwoDDataSource	m_HDS					= null;

	/**
	 * Source of the user-visible texts, looked up by message number.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtc");

	// Constructor
	public VtcvAccessGrid(VdnTargetInfoWithACL denData)
			throws java.lang.InstantiationException
	{
		// Rejects input with no targets or no administrators, so building the grid never starts
		// from an empty target list or with zero check columns.
		if (denData.targets.length == 0)
		{
			String sError = m_msgBundle.getMessage("10406", false);
			throw new java.lang.InstantiationException(sError);
		}

		if (denData.adminsWithACL.length == 0)
		{
			String sError = m_msgBundle.getMessage("10404", false);
			throw new java.lang.InstantiationException(sError);
		}

		// The data must be stored and both tables created before createPanel, because building the
		// grid reads and fills them.
		m_vdnData = denData;
		m_HTable = new Hashtable(m_vdnData.targets.length);
		m_htTargetIndex = new Hashtable(m_vdnData.targets.length);
		createPanel();
	}

	/**
	 * Appends one root row at dsIndex labelled with the type's display text and returns dsIndex as
	 * the folder's row; createHDS passes the current expanded row count, so the folder lands at
	 * the end.
	 */
	private int addNewFolder(HArrayTwoDDataSource hds, int dsIndex,
			boolean sibling, String type)
	{
		int retIndex = dsIndex;

		hds.addRootRows(dsIndex, 1);
		String t = getDisplayTextForContainer(type);
		hds.setExpandedData(0, dsIndex++, t);

		return retIndex;
	}

	// Returns the row number of the newly inserted node
	private int addNewNode(HArrayTwoDDataSource hds, int dsInd, boolean sibling,
			VdnTarget target)
	{
		// Adds the node row under (sibling false) or beside (sibling true) dsInd and takes the
		// last expanded row as its index, which relies on rows being appended in order while the
		// tree is built. Services of this node must already be registered, because
		// populateServicesForNode copies them below this row.
		if (sibling)
		{
			hds.addSiblingRows(dsInd++, 1);
		}
		else
		{
			hds.addChildrenRows(dsInd++, 1);
		}

		int ret = hds.getExpandedRowCount() - 1;
		hds.setExpandedData(0, ret, target.name);

		// A service registered earlier may have created this node's NodeInfo without a row; in
		// that case only rowIndex is filled in, keeping its services list.
		if (!isNodeRegistered(target))
		{
			registerNode(target, ret, true);
		}
		else
		{
			((NodeInfo) m_HTable.get(createKey(target))).rowIndex = ret;
		}
		populateServicesForNode(hds, target, ret);

		return ret;
	}

	private void addNewService(HArrayTwoDDataSource hds, int dsInd,
			boolean sibling, VdnTarget target, VdnTarget owningNode)
	{
		// The post-increment leaves dsInd on the new row, which assumes the row lands directly
		// after dsInd. Example: folder at row 4, first service added as its child, so the label
		// and rowIndex go to row 5.
		if (sibling)
		{
			hds.addSiblingRows(dsInd++, 1);
		}
		else
		{
			hds.addChildrenRows(dsInd++, 1);
		}

		hds.setExpandedData(0, dsInd, target.name);
		registerService(target, dsInd, owningNode);
	}

	public void addNotify()
	{
		super.addNotify();
	}

    public void adjustmentValueChanged(AdjustmentEvent e)
    {
        // Unit and block steps hide or show columns one call at a time, while a thumb drag
        // rebuilds the hidden set from the bar's value. Block steps move as many columns as unit
        // steps because createScrollPanel makes the two increments equal.
        switch (e.getAdjustmentType())
        {
            case AdjustmentEvent.BLOCK_DECREMENT:
                onPageScrollToLeft();
                break;
            case AdjustmentEvent.BLOCK_INCREMENT:
                onPageScrollToRight();
                break;

            case AdjustmentEvent.UNIT_DECREMENT:
                onLeftScroll(1);
                break;

            case AdjustmentEvent.UNIT_INCREMENT:
                onRightScroll(1);
                break;

            case AdjustmentEvent.TRACK:
                matchScrollPosition(m_scrollBar.getValue());
                break;
        }
    }
	
    // Modifies member variable 'm_folderList'
	private void arrangeFolder(VdnTarget[] targets)
	{
		// Splits the targets into runs of consecutive equal types, ignoring case; this initial
		// value makes the first target start a run. Runs of unregistered types get no folder, so
		// their targets are not shown, yet every target still gets its index in m_htTargetIndex.
		// Example: types A,A,B,X with X unregistered give folders A 0..1 and B 2..2.
		String currentFolderName = " ";
		FolderInfo info = null;

		String strType;

		Vector temp = new Vector();

		for (int loop = 0; loop < targets.length; loop++)
		{
			strType = targets[loop].type;
			m_htTargetIndex.put(createKey(targets[loop].name, targets[loop].type),
					new Integer(loop));

			// On a type change the open folder, if any, is closed at the previous index and placed
			// in display order.
			if (!currentFolderName.equalsIgnoreCase(strType)) // New folder
			{
				if (info != null) // Previous folder exists
				{
					info.endIndex = loop - 1;
					insertFolderInOrder(temp, info);
				}

				// Unregistered type: its name is remembered so the rest of its run is skipped
				// without opening a folder.
				if (!isTypeRegistered(strType))
				{
					currentFolderName = strType;
					info = null;
					continue;
				}
				else
				{
					info = new FolderInfo();
					info.internalName = strType;
					info.displayName = getDisplayTextForContainer(strType);

					info.startIndex = loop;
					currentFolderName = strType;
				}
			}
		} //end for loop
		// Closes the last open folder at the final target; when the last run was unregistered,
		// info is null and nothing is added.
		if (info != null)
		{
			// that is after the last start index
			info.endIndex = targets.length - 1;
			insertFolderInOrder(temp, info);
		}

		m_folderList = new FolderInfo[temp.size()];
		temp.copyInto(m_folderList);
	}

	public void cellEdited(GridEvent e)
	{
		// Runs after the edit, so the cell already holds the new value; it is passed on with the
		// row converted to the expanded index that the rest of the class uses.
		boolean value = ((Boolean) m_HDS.getExpandedData(e.getColumn(), m_HDS
				.getExpandedIndex(e.getRow()))).booleanValue();
		editCell(e.getColumn(), m_HDS.getExpandedIndex(e.getRow()), value);
	}

	public void cellEditing(GridEvent e)
	{
		/*
		 * 1. On dblClk, the new value is '!currentValue' 2. On using cursor, the new value is
		 * '!currentValue'
		 */
		Boolean currentValB = (Boolean) m_HDS.getExpandedData(e.getColumn(), m_HDS
				.getExpandedIndex(e.getRow()));
                
                // A null cell counts as unchecked, so editing it sets true.
                boolean newValue = (currentValB == null)?true : !(currentValB.booleanValue());
		try
		{
			// Cancels the edit and shows message 10405 when unchecking a node that still has
			// checked services in this column.
			if (!isEditValid(e.getColumn(), m_HDS.getExpandedIndex(e.getRow()),
					newValue))
			{
				if (e instanceof Cancelable)
				{
					((Cancelable) e).cancel();

					String msg = m_msgBundle.getMessage("10405", false);
					AppAlert alert = new AppAlert(WindowUtils.parentFrame(this), msg,
							0, 9);
					alert.setDefaultButton(1);
					alert.runAlert();
				}
			}
		}
		catch (IllegalArgumentException ex)
		{
			// A folder label that maps to no known type also cancels the edit, after the exception
			// is shown.
			handleException(ex);
			if (e instanceof Cancelable)
			{
				((Cancelable) e).cancel();
			}
		}
	}

	public void columnMoved(TableEvent e)
	{
	}

	public void columnMoving(TableEvent e)
	{
		// Column 0 must stay the tree column, since its painter, the header lookup and the scroll
		// logic all use index 0 for it.
		if (e.getColumn() == 0) // To avoid moving the first column
		{
			if (e instanceof Cancelable)
			{
				((Cancelable) e).cancel();
			}
		}
	}

	// Resetting the size of the scrollbar
	public void columnResized(TableEvent e)
	{
		// Whether the scrollbar is needed depends on how many columns fit, so width changes
		// recompute it.
		resizeScrollPane();
	}

	public void columnResizing(TableEvent e)
	{
	}

	public void componentHidden(ComponentEvent event)
	{
	}

	public void componentMoved(ComponentEvent event)
	{
	}

	// Used to notify scrollbar when the physical dimensions of this component change.
	public void componentResized(ComponentEvent event)
	{
		// More or less space changes how many columns fit on screen.
		resizeScrollPane();
	}

	public void componentShown(ComponentEvent event)
	{
	}

	// creates the dataSource for Grid
	private void createHDS()
	{
		// The data source starts with m_columnCount columns and no rows. Because arrangeFolder
		// places node folders last, services are registered with their owning nodes before node
		// rows are made and given copies of their services.
		m_HDS = new HArrayTwoDDataSource(m_columnCount, 0);

		int dsInd = 0;
		// Row of the last node added; later nodes of the same folder are inserted as its siblings.
		int insertRow = -1;

		String strType;
		String tempTypeFolder = "";
		arrangeFolder(m_vdnData.targets);

		boolean isNode = false;
		for (int loop = 0; loop < m_folderList.length; loop++)
		{
			for (int y = m_folderList[loop].startIndex; y <= m_folderList[loop].endIndex; y++)
			{
				strType = m_vdnData.targets[y].type;
				isNode = strType.equalsIgnoreCase("oracle_sysman_node");

				// The type differs from the previous target's, so a folder row is appended and
				// marked inert, and the target becomes its first child.
				if (!tempTypeFolder.equalsIgnoreCase(strType))
				{ // New folder
					dsInd = m_HDS.getExpandedRowCount();
					addNewFolder(m_HDS, dsInd, false, strType);
					m_htInertRows.put(new Integer(dsInd), new Integer(dsInd));

					if (isNode)
					{
						insertRow = addNewNode(m_HDS, dsInd, false, m_vdnData.targets[y]);
					}
					else
					{
						// nodeIndex[y] is the targets index of the node that owns target y.
						addNewService(m_HDS, dsInd, false, m_vdnData.targets[y],
								m_vdnData.targets[m_vdnData.nodeIndex[y]]);
					}
					tempTypeFolder = strType;
				}
				else
				{
					if (isNode)
					{
						insertRow = addNewNode(m_HDS, insertRow, true,
								m_vdnData.targets[y]);
					}
					else
					{
						// Later services of the folder go in as siblings of the current last row,
						// which is the previous service.
						int insert = m_HDS.getExpandedRowCount() - 1;

						addNewService(m_HDS, insert, true, m_vdnData.targets[y],
								m_vdnData.targets[m_vdnData.nodeIndex[y]]);
					}
				}
			} //end for loop
		} //end for loop
	}

	private void createHGrid()
	{
		// Must be set before getColumnHeader and createHDS, which size their arrays by it.
		m_columnCount = m_vdnData.adminsWithACL.length + 1; // 1 for the target column

		ArrayOneDDataSource columnDS = new ArrayOneDDataSource(getColumnHeader());
		createHDS();
		// The widget is built on the finished data source and the header list.
		m_HGridMCW = new MultiColumnWidget(m_HDS, columnDS, null, m_HGridPanel);
		m_table = m_HGridMCW.getTable();
		m_table.addMoveListener(this);
		m_table.addResizeListener(this);
		m_table.getColumnHeader().addResizeListener(this);

		m_grid = m_HGridMCW.getGrid();
		m_grid.addEditListener(this);

		ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
		m_grid.setAppearanceManager(appMgr);

		TextPainter painter = new TextPainter();
		HCellHandler hch = new HCellHandler();

		// The first column shows the target hierarchy
		m_grid.setColumnPainter(0, hch);
		m_grid.setColumnCellInputHandler(0, hch);

		// The painter and input handler of the administrator columns both get the folder row table
		// and the data source.
		CheckNullCellPainter dataPainter = new CheckNullCellPainter (m_htInertRows, m_HDS);
		BooleanNullInputHandler bpainter = new BooleanNullInputHandler (m_htInertRows, m_HDS);

		// set data painter on cols 1 through end
		for (int y = 1; y < m_columnCount; y++)
		{
			m_grid.setColumnCellInputHandler(y, bpainter);

			m_grid.setColumnPainter(y, new FixedAlignmentPainter(dataPainter,
					0.5F, 0.5F));
		}

		// Needs m_table, because the initial permissions are checked against the header data
		// source before being written into the cells.
		populateGridForAdmins();
		expandHDS();
		m_grid.setGridSelection(NullGridSelection.getGridSelection());

		m_grid.setVerticalSeparatorsVisible(true);
		m_grid.setHorizontalSeparatorsVisible(true);
		m_HGridMCW.enableSorting(false);

		// Administrator columns default to 60 and the tree column to FIRST_COL_WIDTH, matching the
		// blank bar's first width.
		m_table.setDefaultColumnWidth(60);
		m_table.setColumnWidth(0, FIRST_COL_WIDTH);
		((ScrollBox) m_HGridMCW).setHDisplayPolicy(2);
		((ScrollBox) m_HGridMCW).setVDisplayPolicy(0);

		Appearance headAp = m_table.getColumnHeader().getAppearance();
		headAp.setHorizontalJustify(3);
		m_table.getColumnHeader().setAppearance(headAp);

	}

	private String createKey(String name, String type)
	{
		// Lower-cases both parts so lookups ignore case; e.g. ("Host1", "Oracle_Sysman_Node")
		// gives "host1::oracle_sysman_node".
		return (new StringBuffer(name.toLowerCase()).append("::").append(
				type.toLowerCase())).toString();
	}

	private String createKey(VdnTarget target)
	{
		return createKey(target.name, target.type);
	}

	private void createPanel()
	{
		// Puts the explanatory label (message 10403) North and, in the Center, the grid panel with
		// the scroll panel below it.
		setBackground(UIManager.getColor(LookAndFeel.DIALOG));
		setLayout(new BorderLayout());

		m_HGridPanel = new LWContainer();
		m_HGridPanel.setLayout(new BorderLayout());

		createHGrid();

		m_HGridPanel.add("Center", m_HGridMCW);

		MultiLineLabel m_label = null;
        String sLabel = m_msgBundle.getMessage("10403", false);
		String sNewLabel = sLabel + "\n";
		m_label = new MultiLineLabel(WordWrapper.getTextWrapper(), sNewLabel);
		m_label.setFullJustification(false);
		m_label.setPreferredAspectRatio(6);
		m_label.setAlignment(1);
		m_label.setBackground(UIManager.getColor(LookAndFeel.DIALOG));

		// add grid panel and scrollPanel to this component
		AccessibleUtils.setLabeledBy(m_grid, m_label);

		LWComponent tempPanel = new LWComponent();
		tempPanel.setLayout(new BorderLayout());
		tempPanel.add("Center", m_HGridPanel);
		tempPanel.add("South", createScrollPanel());
		add("North", m_label);
		add("Center", tempPanel);

		// Listening to its own size changes lets componentResized show or hide the scrollbar as
		// space changes.
		addComponentListener(this);

		setVisible(true);
	}

	private Component createScrollPanel()
	{
		m_scrollPane = new LWComponent();
		m_scrollPane.setLayout(new BorderLayout());
		m_blankBar = new LWBlankBar();
		m_blankBar.setFocusable(false);
		m_blankBar.setPreferredWidth(FIRST_COL_WIDTH);
		m_scrollBar = new LWScrollbar(Scrollbar.HORIZONTAL);
		// Page steps equal unit steps, so a block scroll hides or shows as many columns as an
		// arrow click does.
		m_scrollBar.setBlockIncrement(m_scrollBar.getUnitIncrement());
		m_scrollBar.addAdjustmentListener(this);
		// Hidden until resizeScrollPane finds more columns than fit.
		makeScrollComponentsVisible(false);
		m_scrollPane.add("West", m_blankBar);
		m_scrollPane.add("Center", m_scrollBar);

		return m_scrollPane;
	}

	/**
	 * On switching the boolean values in the grid this function does all the internal
	 * housekeeping
	 */
	private void editCell(int col, int row, boolean newValue)
	{

		// Column 0 of the row gives the target name and column 0 of its parent row the folder's
		// display name, which maps back to the type. This also works for copied service rows,
		// whose folder under the node shows the same display name.
		HDataObject rowLabelObject = (HDataObject) m_HDS.getExpandedData(0, row);
		String tgtName = (String) rowLabelObject.getData();

		HDataObject typeLabelObject = (HDataObject) m_HDS.getExpandedData(0, m_HDS
				.getParentRow(row));
		String folderName = (String) typeLabelObject.getData();
		
		String tgtType = null;
		try
		{
			tgtType = getInternalTypeOfFolder(folderName);
		}
		catch (IllegalArgumentException ex)
		{
			handleException(ex);
			return;
		}

		VdnTarget target = new VdnTarget(tgtName, tgtType);
		recordEdit(col, target, newValue);

		// case for services
		if (!tgtType.equalsIgnoreCase("oracle_sysman_node"))
		{
			String key = createKey(new VdnTarget(tgtName, tgtType));
			ServiceInfo service = (ServiceInfo) m_HTable.get(key);

			// A service sits in two rows, its type folder (rowIndex) and the copy under its node
			// (cloneIndex); the new value is copied to whichever row was not edited.
			if (service.rowIndex == row)
			{
				m_HDS.setExpandedData(col, service.cloneIndex, new Boolean(newValue));
			}
			else if (service.cloneIndex == row)
			{
				m_HDS.setExpandedData(col, service.rowIndex, new Boolean(newValue));
			}
			else {
			    VxxtTRACE.out("VTCV: Actual and Clone indices do not match in the grid");
			    handleException(new IllegalStateException("Actual and Clone indices do not match in the grid"));
			}

			// A checked service also checks its owning node
			if (newValue)
			{
				// The copy's parent is the type folder under the node, whose parent is the node
				// row: copy 12 under folder 11 under node 10 gives 10. A node checked here is
				// recorded as well, so getAccessData reports it.
				int parent = m_HDS.getParentRow(m_HDS.getParentRow(service.cloneIndex));
				Boolean exData = (Boolean) m_HDS.getExpandedData(col, parent);

				if (exData == null || !exData.booleanValue())
				{
					m_HDS.setExpandedData(col, parent, new Boolean(true));

					HDataObject hdata = (HDataObject) m_HDS.getExpandedData(0, parent);
					String parentName = (String) hdata.getData();
					recordEdit(col, new VdnTarget(parentName, "oracle_sysman_node"), true);
				}
			}
		}
	}

	private void expandHDS()
	{
		// Expands expanded row 0, the first folder.
		m_HDS.expandExpandedRow(0);
	}

	/**
	 * Returns the targets with the updated permissions of each administrator
	 */
	public VdnTargetInfoWithACL getAccessData()
	{
		// Builds one VdnAdminACL per administrator with at least one recorded change, holding only
		// those changes; administrators whose edits cancelled out are left out. Their order
		// follows Hashtable enumeration, not column order.
		VdnAdminACL[] adminList = null;
		VdnTargetPerms[] permList = null;

		int counter = -1;
		Object[] listOfUpdatedAdmins = null;

		Vector permArray = new Vector(m_htUpdatedUsers.size());

		Enumeration users = m_htUpdatedUsers.elements();

		while (users.hasMoreElements())
		{
			AdminACL admin = (AdminACL) users.nextElement();
			if (admin.htUpdatedTargets.size() > 0)
			{
				permList = new VdnTargetPerms[admin.htUpdatedTargets.size()];
				counter = 0;
				Enumeration temp = admin.htUpdatedTargets.elements();

				while (temp.hasMoreElements())
				{
					VdnTargetPerms d = (VdnTargetPerms) temp.nextElement();
					permList[counter++] = d;
				}
				permArray.addElement(new VdnAdminACL(admin.admin, permList));
			}
		}

		// Move admin perms from vector to array
		adminList = new VdnAdminACL[permArray.size()];
		permArray.copyInto(adminList);

		return (new VdnTargetInfoWithACL(m_vdnData.targets, m_vdnData.nodeIndex, adminList));
	}

	/* Returns the array of column header */
	public String[] getColumnHeader()
	{
		// Entry 0 is the tree column title (message 10401), then the administrator names in
		// adminsWithACL order, which populateGridForAdmins checks column by column.
		String[] arrHead = new String[m_columnCount];
		arrHead[0] = m_msgBundle.getMessage("10401", false);
		for (int arrHeadInd = 0; arrHeadInd < m_vdnData.adminsWithACL.length; arrHeadInd++)
			arrHead[arrHeadInd + 1] = m_vdnData.adminsWithACL[arrHeadInd].admin;

		return arrHead;
	}

	public HArrayTwoDDataSource getDS()
	{
		return m_HDS;
	}

	private String getDisplayTextForContainer(String type)
	{
		// Asks the display driver registered for the type for a label, creating the driver by
		// reflection. The type must be registered, because getNodeInfo's result is used directly;
		// arrangeFolder checks this before calling.
		String displayDriver = ((Registration) ClientRuntime.getDefault().getResource(
				"EMSDK_NTG_REG_RSC")).getNodeInfo(type).displayDriverClassName;

		String containerType = Registration.getContainerType(type);

		Object obj = null;
		String internalName = null;

		try
		{
			obj = Class.forName(displayDriver).newInstance();

			if (obj instanceof DisplayDriver)
			{
				internalName = ((DisplayDriver) obj).getLabel(containerType, null);
			}
			else
			{
				VxxtTRACE
						.out("Vtcv: VtcvAccessGrid - Error while returning the displayDriver");
			}
		}
		catch (ClassNotFoundException cnfex)
		{
			VxxtTRACE.out(cnfex);
		}
		catch (IllegalAccessException ilex)
		{
			VxxtTRACE.out(ilex);
		}
		catch (InstantiationException inex)
		{
			VxxtTRACE.out(inex);
		}

		// Falls back to the container type when the driver cannot be created or gives no label.
		if (internalName == null || internalName.trim().equals(""))
		{
			VxxtTRACE
					.out(new StringBuffer("VtcvAccessGrid:: Using internal name to display type ").append(type).toString());
			internalName = containerType;
		}
		return internalName;

	}

	public Grid getGrid()
	{
		return m_grid;
	}

	private String getInternalTypeOfFolder(String folderName)
			throws IllegalArgumentException
	{
		// Case-insensitive match on display name; the first folder that matches wins.
		for (int y = 0; y < m_folderList.length; y++)
		{
			if (m_folderList[y].displayName.equalsIgnoreCase(folderName))
			{
				return m_folderList[y].internalName;
			}
		}

		VxxtTRACE.out("VTCD: Type not supported");
		throw new IllegalArgumentException("Type not supported in access grid");
	}

	public MultiColumnWidget getMCW()
	{
		return m_HGridMCW;
	}

	private int getTypeIndex(String type) throws IllegalArgumentException
	{
		// The returned position in m_folderList becomes ServiceInfo.typeIndex; a type with no
		// folder throws.
		int index = -1;
		for (int loop = 0; loop < m_folderList.length; loop++)
		{
			if (m_folderList[loop].internalName.equalsIgnoreCase(type))
			{
				index = loop;
				break;
			}
		}

		if (index == -1)
		{
			VxxtTRACE.out("VTCD: Type not supported in access grid");
			throw new IllegalArgumentException("Type not supported in access grid");
		}

		return index;
	}

	private void handleException(Exception e)
	{
		// Traces the message and shows an ExceptionAlert on the enclosing frame.
		String msg = e.getMessage();
		VxxtTRACE.out(e.getMessage());
		Frame parent=null;
		parent = WindowUtils.parentFrame(VtcvAccessGrid.this);
		ExceptionAlert alert = new ExceptionAlert(parent, e, 0,
				1);
		alert.setDefaultButton(1);
		alert.runAlert();
	}

	private void insertFolderInOrder(Vector temp, FolderInfo folderInfo)
	{
		// Node folders go to the end; any other folder goes before the first entry whose display
		// name compares equal or greater (case-sensitive) or before the first node folder.
		// Example: [Db, Listener, Node] plus Host puts Host at position 1.
		if (folderInfo.internalName.equalsIgnoreCase("oracle_sysman_node")
				|| temp.isEmpty())
		{
			temp.addElement(folderInfo);
			return;
		}

		String curFolder;
		for (int loop = 0; loop < temp.size(); loop++)
		{
			curFolder = ((FolderInfo) temp.elementAt(loop)).displayName;
			if ((folderInfo.displayName.compareTo(curFolder) <= 0)
					|| ((FolderInfo) temp.elementAt(loop)).internalName
							.equalsIgnoreCase("oracle_sysman_node"))
			{
				temp.insertElementAt(folderInfo, loop);
				return;
			}
		} //end for loop

		temp.addElement(folderInfo);
	}

	/**
	 * Check the validity of the edit performed on the grid, value to be edited to !'present value'
	 */
	private boolean isEditValid(int column, int row, boolean newValue)
			throws IllegalArgumentException
	{
		// Only unchecking a node is restricted: it is refused while any of the node's services is
		// checked in that column, read from each service's own row. Example: service S of node N
		// checked in column 2 makes unchecking N in column 2 return false.
		boolean retVal = true;
		HDataObject rowLabelObject = (HDataObject) m_HDS.getExpandedData(0, row);
		String tgtName = (String) rowLabelObject.getData();

		// the parent row holds the folder of the edited target
		HDataObject domainLabelObject = (HDataObject) m_HDS.getExpandedData(0, m_HDS
				.getParentRow(row));
		String strType = getInternalTypeOfFolder((String) domainLabelObject.getData());

		// Only when unchecking a node
		if (strType.equalsIgnoreCase("oracle_sysman_node") && newValue == false)
		{
			String key = createKey(new VdnTarget(tgtName, strType));

			NodeInfo node = (NodeInfo) m_HTable.get(key);

			Enumeration services = node.services.elements();

			while (services.hasMoreElements())
			{
				ServiceInfo currentService = (ServiceInfo) services.nextElement();
				Boolean exData = (Boolean) m_HDS.getExpandedData(column,
						currentService.rowIndex);

				if (exData != null && exData.booleanValue() == true)
				{
					retVal = false;
					break;
				}
			} //end while
		}

		return retVal;
	}

	private boolean isNodeRegistered(VdnTarget nodeTgt)
	{
		return (m_HTable.containsKey(createKey(nodeTgt)));
	}

	//Determines if a scrollbar is needed.

	private boolean isScrollbarNeeded()
	{
		// True when not all columns fit; e.g. 12 columns with 8 on screen.
		return ((m_columnCount > m_grid.getOnScreenColumnCount()) ? true : false);
	}

	// Check whether the type is registered or not.
	private boolean isTypeRegistered(String type)
	{
		Registration reg = (Registration) ClientRuntime.getDefault().getResource(
				"EMSDK_NTG_REG_RSC");

		if (reg.getNodeInfo(type) == null)
		{
			VxxtTRACE.out("VTCV: Unregistered type - '" + type);
			return false;
		}
		return true;
	}



	public void itemResized(HeaderEvent e)
	{
		//only the first column can be resized
		if (e.getHeaderItem() == 0)
			resizeScrollPane();
	}

	public void itemResizing(HeaderEvent e)
	{
	}
	
    private void makeScrollComponentsVisible(boolean condition) 
    {
    	 // Bar and spacer are shown or hidden together so the bar keeps its alignment.
    	 m_scrollBar.setVisible(condition);
    	 m_blankBar.setVisible(condition);
    }
	
    // This method matches the scroll position supplied, based on the stack data structure.
    private void matchScrollPosition(int pos)
    {
        // Shows every hidden column by draining the stack, then hides pos columns again from the
        // left, so afterwards the stack size equals the bar value. Example: 5 hidden and value 3
        // shows all 5, then hides 3.
        try 
        {
        	// Repaints are frozen so the show and hide steps paint once, and unfrozen in finally
        	// even if a step throws.
        	m_HGridMCW.freezeRepaints();
        	int numOfHigherRange = m_colStack.size();
	
	       // Show all hidden columns again
	       for(int i=0; i<numOfHigherRange; i++)
	       {
	        int colId = ((Integer)m_colStack.pop()).intValue();
	        m_table.setColumnVisible(colId, true);
	       }	
		        
	       for(int i=0; i<pos; i++)
	       {
	         int colId = m_grid.getNextVisibleColumn(0);
	         if(colId!=-1)
	         {
	             m_table.setColumnVisible(colId, false);
	             m_colStack.push(new Integer(colId));
	         }
	       }
        	
        }
        catch(EmptyStackException emptyStackExcp)
        {
        	VxxtTRACE.out("VTCV: matchScrollPosition - scrollbar reached max limit ");
        }
        finally
        {
        	m_HGridMCW.unfreezeRepaints();
        }
    }

   /**
    * Increase the column visibility based on the offset supplied.
    */
    private void onLeftScroll(int offSet)
    {
        // Pops and shows up to offSet columns; when the stack runs out the EmptyStackException
        // ends the loop, so offSet 3 with one hidden column shows just that one.
        try
        {
        	m_HGridMCW.freezeRepaints();
            for (int i = 0; i < offSet; i++) 
            {
                int colId = ((Integer) m_colStack.pop()).intValue();
                m_table.setColumnVisible(colId, true);
            }
        } 
        catch (EmptyStackException emptyStackExcp) 
        {
        	VxxtTRACE.out("VTCV: onLeftScroll - no hidden column found");
        }
        finally
        {
            m_HGridMCW.unfreezeRepaints();
        }
    } 
    
    private void onPageScrollToLeft()
    {
    	onLeftScroll(m_scrollBar.getBlockIncrement());
    }

    private void onPageScrollToRight()
    {
    	onRightScroll(m_scrollBar.getBlockIncrement());
    }
    
   /**
    * Decrease column visibility based on the offset supplied
    */
    private void onRightScroll(int offSet)
    {
        try
        {
        	// Hides up to offSet columns, each the one getNextVisibleColumn(0) returns, pushing
        	// each id so onLeftScroll can undo it; -1 means nothing is left to hide and that step
        	// is skipped.
        	m_HGridMCW.freezeRepaints();
            for (int i = 0; i < offSet; i++)
            {
                int colId = m_grid.getNextVisibleColumn(0);
                if(colId!=-1)
                {
                    m_table.setColumnVisible(colId, false);
                    m_colStack.push(new Integer(colId));
                }
                else
                {
                    VxxtTRACE.out("VTCV: column not found on onRightScroll");
                }
            }
        }
        finally
        {
        	m_HGridMCW.unfreezeRepaints();
            
        }
    }    
	
	
	/**
	 * This method works when the structure of columns is not changed for the duration of time
	 * VtcvAccessGrid is visible
	 */
	private void populateGridForAdmins()
	{

		// Administrator i sits in column i + 1, as getColumnHeader builds it; a name mismatch is
		// reported but filling goes on. Each permission listed for an administrator checks its
		// target through setDataInternal.
		OneDDataSource allAdminsDisplayed = m_table.getColumnHeader().getDataSource();

		for (int index = 0; index < m_vdnData.adminsWithACL.length; index++)
		{
			/* Query every admins permission for a particular target */

			VdnAdminACL adminACL = m_vdnData.adminsWithACL[index];

			int column = index + 1;
			if (!adminACL.admin.equalsIgnoreCase((String) allAdminsDisplayed.getData(column)))
			{
				VxxtTRACE.out("VtcvAccessGrid::Access grid headers are inconsistent.");
				handleException(new IllegalStateException ("Access grid headers are inconsistent."));
			}

			// select the node for that target
			if (adminACL.permissions != null)
			{ // permission can be 'null'
				for (int y = 0; y < adminACL.permissions.length; y++)
					setDataInternal(column, adminACL.permissions[y].targetIndex);
			}
		}
	}

	private void populateServicesForNode(HArrayTwoDDataSource hds, VdnTarget nodeTarget,
			int nodeIndex)
	{
		// Insert the target in the grid
		// If folder not present, insert folder and insert everything
		// If folder is present, see if there are anymore rows, then insert in sibling or children
		// API's
		int folderIndex = -1;
		// Appends under the node row, in the node's services order, one folder row per run of
		// services sharing a typeIndex, and under it a row copying the label of each service's own
		// row; that copy's index goes to cloneIndex. Indices assume every new row lands at the
		// end, which holds because addNewNode calls this right after adding the node as the last
		// row.
		int dsInd = -1;
		int lastIndex = -1;

		NodeInfo node = ((NodeInfo) m_HTable.get(createKey(nodeTarget)));

		for (Enumeration services = node.services.elements(); services.hasMoreElements();)
		{
			ServiceInfo ser = (ServiceInfo) services.nextElement();

			if (lastIndex != ser.typeIndex)
			{
				// insert folder and insert row in either sibling or first children
				if (folderIndex == -1)
				{
					// First folder: a child of the node, assumed to sit directly below it.
					hds.addChildrenRows(nodeIndex, 1);
					folderIndex = nodeIndex + 1;
					m_htInertRows.put(new Integer(folderIndex), new Integer (folderIndex));					
				}
				else
				{
					// Later folders: siblings of the previous folder, at the index addSiblingRows
					// returns.
					folderIndex = hds.addSiblingRows(folderIndex, 1);
					m_htInertRows.put(new Integer(folderIndex), new Integer (folderIndex));
				}

				hds.setExpandedData(0, folderIndex, m_folderList[ser.typeIndex].displayName);

				hds.addChildrenRows(folderIndex, 1);
				
				hds.setExpandedData(0, folderIndex + 1, (String) ((HDataObject) hds
						.getExpandedData(0, ser.rowIndex)).getData());

				ser.cloneIndex = folderIndex + 1;
				lastIndex = ser.typeIndex;
			}
			else
			{
				// Same type as the previous service: a sibling placed after the current last row.
				dsInd = hds.getExpandedRowCount() - 1;
				hds.addSiblingRows(dsInd, 1);

				hds.setExpandedData(0, dsInd + 1, (String) ((HDataObject) hds
						.getExpandedData(0, ser.rowIndex)).getData());

				ser.cloneIndex = dsInd + 1;
			}
		} //end for loop
	}

	/**
	 * Adds the edit to the InternalUpdated table
	 */
	private void recordEdit(int col, VdnTarget target, boolean currentValue)
	{
		// Toggles the target in the administrator's change table: a second edit of the same target
		// removes the entry, because the value is then back to what was loaded. Example: check
		// then uncheck leaves no entry; a single check stores (target index, 1).
		String key = createKey(target);
		String adminName = (String) m_table.getColumnHeader().getDataSource().getData(col);

		if (!m_htUpdatedUsers.containsKey(adminName))
		{
			m_htUpdatedUsers.put(adminName, new AdminACL(adminName));
		}

		// Update in the admin table
		AdminACL adminObject = (AdminACL) m_htUpdatedUsers.get(adminName);

		// If target exists, remove it from the target table
		if (adminObject.htUpdatedTargets.containsKey(key))
		{
			adminObject.htUpdatedTargets.remove(key);
		}
		else
		{
			short index = ((Integer) m_htTargetIndex.get(createKey(target.name, target.type)))
					.shortValue();
			VdnTargetPerms adminACL = new VdnTargetPerms(index,
					(currentValue ? (short) 1 : (short) 0));
			adminObject.htUpdatedTargets.put(key, adminACL);
		}
	}

	private void registerNode(VdnTarget nodeTarget, int nodeIndex, boolean updateIndex)
	{
		// updateIndex is false when a service registers its owning node before the node row
		// exists; rowIndex then stays 0 until addNewNode sets it.
		NodeInfo objNode = new NodeInfo();

		if (updateIndex)
			objNode.rowIndex = nodeIndex;

		m_HTable.put(createKey(nodeTarget), objNode);
	}

	private void registerService(VdnTarget service, int serviceIndex,
			VdnTarget owningNode)
	{

		// Records the service's row in its type folder and its folder position, then appends it to
		// its owning node's services in registration order. A type with no folder is reported and
		// the service stays out of m_HTable, which setDataInternal tolerates.
		ServiceInfo serviceObj = new ServiceInfo();
		serviceObj.rowIndex = serviceIndex;

		try
		{
			serviceObj.typeIndex = getTypeIndex(service.type);
		}
		catch (IllegalArgumentException ex)
		{
			handleException(ex);
			return;
		}
		m_HTable.put(createKey(service), serviceObj);

		// Update the node info table
		if (!isNodeRegistered(owningNode))
		{
			registerNode(owningNode, -1, false);
		}
		
		NodeInfo node = ((NodeInfo)m_HTable.get(createKey(owningNode)));
		node.services.addElement(serviceObj);
	}

	// Set the parameters of the scrollbar
    private void repositionScrollbar()
    {
        int indexOffset = 0;

        // The value is maxColPos - lastColumn, the number of columns not visible, and the visible
        // amount is the on-screen columns less the tree column. Example: 10 columns with 2 hidden
        // give value 9 - 7 = 2, and 5 on screen give visible amount 4, max 9.
        int lastColumn = m_grid.getVisibleColumnCount() - 1;
        int noOfCol = m_grid.getOnScreenColumnCount()  - 1;
        int minColPos = 0;
        int maxColPos = m_grid.getColumnCount() - 1;

        m_scrollBar.setValues( minColPos + indexOffset +(maxColPos - lastColumn), noOfCol, indexOffset, maxColPos );
    }
    
	// Resizes the scrollPane as per requirement
	private void resizeScrollPane()
	{
		// Needs a parent, which it revalidates so a newly shown bar is laid out.
		if (isScrollbarNeeded() == false)
		{
			makeScrollComponentsVisible(false);			
			return;
		}

		// Keeps the spacer as wide as column 0 after the user resizes it.
		m_blankBar.setPreferredWidth(m_table.getColumnWidth(0));
		repositionScrollbar();
		makeScrollComponentsVisible(true);			
		m_scrollBar.setSize(m_scrollBar.getPreferredSize());
		getParent().invalidate();
		getParent().validate();
	}

	public void rowMoved(TableEvent e)
	{
	}

	public void rowMoving(TableEvent e)
	{
	}

	public void rowResized(TableEvent e)
	{
	}

	public void rowResizing(TableEvent e)
	{
	}

	private void setDataInternal(int column, int targetIndex)
	{
		// Checks a target in a column: a node's own row, or, for a service, both of its rows and
		// its owning node if not already checked. The node must be in m_HTable; a service missing
		// from it, because its type had no folder, is skipped.
		VdnTarget tgt = m_vdnData.targets[targetIndex];

		if (tgt.type.equalsIgnoreCase("oracle_sysman_node"))
		{
			NodeInfo node = ((NodeInfo) m_HTable.get(createKey(tgt)));
			m_HDS.setExpandedData(column, node.rowIndex, new Boolean(true));
		}
		else
		{
			ServiceInfo serv = (ServiceInfo) m_HTable.get(createKey(tgt));

			if (serv != null)
			{
				m_HDS.setExpandedData(column, serv.rowIndex, new Boolean(true));
				m_HDS.setExpandedData(column, serv.cloneIndex, new Boolean(true));
				// Search the node table and mark owning node true

				VdnTarget nodeTarget = m_vdnData.targets[m_vdnData.nodeIndex[targetIndex]];
				NodeInfo nodeInfo = (NodeInfo) m_HTable.get(createKey(nodeTarget));

				// Mark the owning node only if not already marked
				Boolean exData = (Boolean) m_HDS
						.getExpandedData(column, nodeInfo.rowIndex);
				if (exData == null || !exData.booleanValue())
					m_HDS.setExpandedData(column, nodeInfo.rowIndex, new Boolean(true));
			}
		}
	}

	/* Internal Classes */

	private class NodeInfo
	{
		/**
		 * rowIndex stays 0 until addNewNode sets the node's real row.
		 */
		public NodeInfo()
		{
		}

		/**
		 * Services of this node, as ServiceInfo objects.
		 */
		public Vector services = new Vector(0);
		/**
		 * Index in the HDS structure.
		 */
		public int rowIndex;
	}

	/**
	 * One registered service; it is shared between m_HTable and its owning node's services vector,
	 * so index updates show in both.
	 */
	private class ServiceInfo
	{
		public ServiceInfo()
		{
		}

		/**
		 * Index among the folders and order is same as that of folder list.
		 */
		public int typeIndex;
		/**
		 * Index in the HDS structure.
		 */
		public int rowIndex;
		/**
		 * Row of the service's copy under its owning node, set by populateServicesForNode;
		 * editCell keeps it in step with rowIndex.
		 */
		public int cloneIndex;
	}

	/**
	 * A run of consecutive targets of one registered type.
	 */
	private class FolderInfo
	{
		// Name to be displayed on the GUI
		public String displayName;
		// Internal type name of the targets in the folder
		public String internalName = "";

		// Start and end index in the VdnTarget array list.
		public int startIndex;
		/**
		 * Inclusive, like startIndex; both stay -1 until arrangeFolder opens and closes the
		 * folder.
		 */
		public int endIndex;

		public FolderInfo()
		{
			displayName = "";
			startIndex = endIndex = -1;
		}
	}

	/**
	 * Pending changes of one administrator.
	 */
	private class AdminACL
	{
		public String admin;
		/**
		 * createKey form of a target to the VdnTargetPerms with its index and new value (1
		 * checked, 0 unchecked).
		 */
		public Hashtable htUpdatedTargets;

		AdminACL(String name)
		{
			admin = name;
			htUpdatedTargets = new Hashtable();
		}
	}
}
