package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;
import oracle.sysman.vbo.olap.CubePackage.DimProperty;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtos.IterativeWizardPane;
import oracle.sysman.vto.vtos.SubpageEvent;
import oracle.sysman.vto.vtos.SubpageListener;
import oracle.sysman.vto.vtos.VtosDimPropertySheet;
import oracle.sysman.vto.vtos.VtosDimension;
import oracle.sysman.vto.vtos.WizardSubpage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CubeDimPage extends VtoDBPropertyPage
                
  implements SubpageListener, ItemListener, TextListener, ShuttleCaller, VtoPSParent
{
	private Cube m_vboObj = null;

	private static final String _ADD_KEY = "ADD...";
	private static final String _REMOVE_KEY = "REMOVE";
	
	protected static final int OWNER = 0;
	protected static final int NAME = 1;

	protected static final int ORIG = 0;
	protected static final int ADDED = 1;

	private static final int _FACTKEYCOL = 2;
	private static final int _EJOINCOL = 1;
        private static final int _DIMKEYCOL = 0;

	private VtxQuotedTextField m_aliasField = null;
	private LWChoice m_ownerChoice = null;
	private LWChoice m_objChoice = null;
	private JoinKeyTable m_table = null;
	private LWChoice m_hierarchyChoice = null;
	private MasterDetailPane m_mdPane = null;
	private LWChoice m_factKeyChoice = null;
        private LWChoice m_dimKeyChoice = null;
	private LevelChoice m_levelChoice = null;
	private LWTextField m_tableField = null;

	private boolean m_isInitDone = false;

	private static final String _HELP_TOPIC
		= "vtolap_cube_property_sheet_dimensions_page";



/**
 * Constructs a CubeDimPage for the given cube.
 */

public CubeDimPage(Cube cube)
{
	super(CubeGenPage.s_msgBundle.getMessage("3011", false));

	m_vboObj = cube;
	setHelpBook("master");
	setHelpTopic(_HELP_TOPIC);
}


/**
 * Returns an alias that no existing subpage uses, appending a counter
 * to the given name while it collides.
 */

private String _assignAlias(String alias)
{
	// A null alias is returned unchanged.
	if (alias == null) return alias;
	
	WizardSubpage[] children = m_mdPane.getSubpages();
	
	int counter = 0;
	
	// Each collision appends the next counter value to the alias as it stands, so "SALES" becomes
	// "SALES0" and, if that is also taken, "SALES01". Setting i to -1 rescans from the first
	// subpage, so the result differs from every alias, including ones already passed.
	for (int i = 0; i < children.length; i++)
	{
		if (alias.equals(((DimItem) children[i].getData()).info.alias))
		{	
			alias = alias + Integer.toString(counter ++);
			// restart the scan with the new alias
			i = -1;
		}	
	}
	
	return alias;
}


/**
 * Empties the controls and the join key rows but leaves the table field text as it is.
 */
private void _clearPage()
{
		// only one member left
		m_aliasField.setText("");
		m_ownerChoice.removeAll();
		m_objChoice.removeAll();
		m_hierarchyChoice.removeAll();
		m_levelChoice.removeAll();
		
		ArrayTwoDDataSource ds = (ArrayTwoDDataSource)m_table.getGrid().getDataSource();
		ds.removeRows(0, ds.getRowCount());
}


/**
 * Returns whether the alias of the given subpage is set and not used
 * by any other subpage.
 */

private boolean _isAliasValid(WizardSubpage newPage)
{
	CubeDimensionInfo info = ((DimItem) newPage.getData()).info;
	
	if (info.alias == null)
	{
		return false;
	}
	else
	{	
		boolean isValid = true;
		
		for (int i = 0; i < m_mdPane.getSubpageCount(); i++)
		{
			WizardSubpage currentPage = m_mdPane.getSubpage(i);
			CubeDimensionInfo currentInfo = ((DimItem) currentPage.getData()).info;
			
			if (newPage != currentPage)
			{	
				if (info.alias.equals(currentInfo.alias))
				{
					isValid = false;
					break;
				}
			}
		}
		
		return isValid;
	}
}

	
/**
 * Installs a choice editor with the fact columns in the fact key column
 * of the join key table.
 */

private void _populateFactChoice()
{
	try
	{
		String[] factColumns = m_vboObj.getFactColumns();
		VtxChoiceInputHandler h = new VtxChoiceInputHandler();
		((ChoiceInputHandler)h).setItems(factColumns);
		m_table.getGrid().setColumnCellInputHandler(_FACTKEYCOL, h);
		
		// Row 0 is passed only to obtain the column's shared edit control.
		m_factKeyChoice = (LWChoice)h.getEditControl(m_table.getGrid(), _FACTKEYCOL, 0);
		m_factKeyChoice.addItemListener(this);
	}
	catch (VboInitFailureException ex)
	{
		VxxtTRACE.out(ex + ": " + ex.reason);
		CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
			0, 1);
	}
}


/**
 * Fills the content area with the dimension of the given subpage.
 */

private void _updateContent(WizardSubpage newPage)
{
	DimItem dItem = (DimItem)newPage.getData();
	CubeDimensionInfo info = dItem.info;
	
	m_aliasField.setText(info.alias);
	
	// Only newly added dimensions may be renamed; dimensions already in the cube keep their alias.
	if (dItem.status == ADDED)	//page was added, can modify alias
		m_aliasField.setEditable(true);
	else
		m_aliasField.setEditable(false);
	
	String interactiveTitle = CubeGenPage.s_msgBundle.getMessage("3034", false);
		
	//Only one item in the choice for owner and object (un-editable).
	m_ownerChoice.addItem(info.owner);
	m_ownerChoice.select(info.owner);
	
	m_objChoice.addItem(info.name);
	m_objChoice.select(info.name);
	
	m_mdPane.setInteractiveAreaTitle(interactiveTitle + " " + info.name);
	
	m_hierarchyChoice.removeAll();
	m_levelChoice.removeAll();
	ArrayTwoDDataSource ds = (ArrayTwoDDataSource)m_table.getGrid().getDataSource();
	ds.removeRows(0, ds.getRowCount());
	
	String message = CubeGenPage.s_msgBundle.getMessage("3057", false);
	
	if (info.hierarchies != null)
	{
		for (int i = 0; i < info.hierarchies.length; i++)
			m_hierarchyChoice.addItem(info.hierarchies[i]);
			
		if (info.calHierarchy != null && info.calHierarchy.length() > 0)
		{
			m_hierarchyChoice.select(info.calHierarchy);

			//If we couldn't select the hierarchy specified in info,
			//select the placeholder and set the default at the server to be "".
			if (m_hierarchyChoice.getSelectedItem() == null)
			{
				m_hierarchyChoice.addItem(message);
				m_hierarchyChoice.select(message);

				//Set the default hierarchy at the server to be "".
				int pageNo = m_mdPane.getPageIndex(newPage);
				m_vboObj.setDefaultHierarchy(new String(), pageNo);

				setModified(true, true);
			}
		}
		else
		{
			//The default hierarchy is undetermined.
			//Display the placeholder in the hierarchy choice.
			m_hierarchyChoice.addItem(message);
			m_hierarchyChoice.select(message);
		}
	}
	
	if (info.levels != null && info.levels.length > 0)
	{
		for (int i = 0; i < info.levels.length; i++)
			m_levelChoice.addItem(info.levels[i].level);
	}
	
	// Levels are added in the same order as info.levels, so a selected index in the choice maps
	// directly to info.levels[index] in itemStateChanged.
	m_levelChoice.setDimLevels(info.levels);
	
	if (info.joinLevel != null && info.joinLevel.level.length() > 0)
	{
		m_levelChoice.select(info.joinLevel.level);
		
		m_tableField.setText(info.joinLevel.table);
		
		String[] jCols = info.joinLevel.columns;
		if (jCols != null)
		{
	
			ds.addRows(0, jCols.length);
				
			// When there are fewer fact keys than join columns, the extra rows show the
			// placeholder in the fact key column and no "=".
			for (int i = 0; i < jCols.length; i++)
			{
				ds.setData(_DIMKEYCOL, i, jCols[i]);
				if(info.factKey != null && info.factKey.length > i && info.factKey[i].length() > 0)
				{
					
					ds.setData(_EJOINCOL, i, "=");
					ds.setData(_FACTKEYCOL, i, info.factKey[i]);
				}
				else
				{
					ds.setData(_FACTKEYCOL, i, message);
				}
			}
			
		}
		else
		{
			ds.addRows(0, 1);
			ds.setData(_DIMKEYCOL, 0, message);
		}
	}
	else
	{
		ds.addRows(0, 1);
		ds.setData(_FACTKEYCOL, 0, message);
		ds.setData(_DIMKEYCOL, 0, message);
		m_levelChoice.addItem(message);
		m_levelChoice.select(message);
	}
}

/**
 * Loads the levels and hierarchies of the dimension into info and picks
 * the default join level and hierarchy.
 */

private void _updateDimProperties(CubeDimensionInfo info)
{
	DimProperty props = null;
	
	try
	{
		props = m_vboObj.getDimProperties(info.owner, info.name);
	}
	catch(VboInitFailureException ex)
	{
		VxxtTRACE.out(ex + ": " + ex.reason);
		CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
			0, 1);
	}
	
	if (props == null)
		return;
	
	info.levels = props.levels;
	info.hierarchies = props.hierarchies;
	
	// The first leaf level wins as the join level; if no level is a leaf, the first level is used.
	if (info.levels != null && info.levels.length > 0)
		info.joinLevel = info.levels[0];
		
	for (int i = 0; info.levels != null && i < info.levels.length; i++)
	{
		if (info.levels[i].leaf)
		{
			info.joinLevel = info.levels[i];
			break;
		}
	}
		
	// The first hierarchy becomes the default hierarchy.
	if (info.hierarchies != null && info.hierarchies.length > 0)
		info.calHierarchy = info.hierarchies[0];
}


/**
 * Fills the object choice with the dimensions of the given owner.
 */

private void _updateDimensionList(String curOwner)
{	
	String[] objList = null;
	
	try
	{
		objList = m_vboObj.getDimensionList(curOwner);
	}
	catch (VboInitFailureException ex)
	{
		VxxtTRACE.out(ex + ": " + ex.reason);
		CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
			0, 1);
	}
	
	
	// Entries are appended to whatever the choice already holds.
	if (objList != null)
	{
		for (int i = 0; i < objList.length; i++)
		{
			m_objChoice.addItem(objList[i]);
		}
	
		m_objChoice.select(objList[0]);
	}	
}
	

/**
 * Inserts an LWComponent at the end of a container.
 *
 * @param lwc - the LWComponent to insert at the end of the container.
 * @param fill - one of GridBagConstraints.NONE, GridBagConstraints.HORIZONTAL,
 * 				GridBagConstraints.VERTICAL, GridBagConstraints.BOTH.
 * Preconditions:
 *		lw != null.
 */

protected void addField(LWContainer lw, LWComponent lwc, double x, double y,
	int fill)
{
	GridBagLayout g = (GridBagLayout)lw.getLayout();
	GridBagConstraints gc = new GridBagConstraints();

	gc.anchor = GridBagConstraints.WEST;
	gc.gridwidth = GridBagConstraints.REMAINDER;
	gc.weightx = x;
	gc.weighty = y;
	gc.fill = fill;
	gc.insets = new Insets(0, 10, 5, 5);
	g.setConstraints(lwc, gc);
	lw.add(lwc);
}


/**
 * -Show shuttle and allow the selection to add more dimensions
 */

public void addItems()
{
	VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getFrame());
	String attrLabel = CubeGenPage.s_msgBundle.getMessage("3074", false);
	Dialog d = new DimensionSelector(this, attrLabel, true);
	d.show();
	VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getFrame());
}


/**
 * Inserts an LWLabel component at the end of a container.
 *
 * @param lwl - the LWLabel component to insert at the end of the container.
 * Preconditions:
 *		lw != null.
 */

protected void addLabel(LWContainer lw, LWLabel lwl, int width)
{
	GridBagLayout g = (GridBagLayout)lw.getLayout();
	GridBagConstraints gc = new GridBagConstraints();

	gc.anchor = GridBagConstraints.WEST;
	gc.gridwidth = width;
	gc.gridheight = 1;
	gc.insets = new Insets(0, 10, 5, 5);
	g.setConstraints(lwl, gc);
	lw.add(lwl);
}

	
/**
 * After the list of dimensions is selected from the "Add..." button, an
 * array of qualified names (owner.name) is returned, one per dimension.
 * Adds a subpage for each of them to the m_mdPane.
 */

public void addSelectedItems(String[] selected)
{
	if (selected == null)
		return;
		
	int index = -1;
	
	for (int i = 0; i < selected.length; i++)
	{
		String[] result = parseName(selected[i]);
		CubeDimensionInfo info = new CubeDimensionInfo();
		
		info.owner = result[OWNER];
		info.name = result[NAME];
		info.alias = _assignAlias(info.name);
		
		// Levels and hierarchies are loaded before addDimension, so the server receives the
		// default join level and hierarchy along with the dimension.
		_updateDimProperties(info);
		
		//factkey is empty
		info.factKey = new String[0];
		
		DimItem dItem = new DimItem(info, ADDED);
		
		//create page in vbo first to get the correct page number
		int pageNo = 0;
		
		try
		{
			pageNo = m_vboObj.addDimension(info);
		}
		catch (VboInitFailureException ex)
		{
			VxxtTRACE.out(ex + ": " + ex.reason);
			CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
				0, 1);
			continue;
		}

		setModified(true, true);
		
		m_mdPane.addSubpage(new WizardSubpage(info.alias, dItem), pageNo);
		
		// The first dimension added is the one selected afterwards.
		if (index == -1)
			index = pageNo;
	}
	
	m_mdPane.setCurrentSubpage(index);
}


public void dialogCanceled(VtoObject obj)
{	
}


/**
 * Reloads the current dimension from the server after its property
 * sheet was committed.
 */

public boolean dialogCommitted(VtoObject obj)
{
	boolean success = true;
	
	int currentPageNo = m_mdPane.getCurrentPageIndex();
	
	try
	{
		CubeDimensionInfo info = m_vboObj.refreshDim(currentPageNo);
		
		WizardSubpage currentPage = m_mdPane.getSubpage(currentPageNo);
		DimItem item = (DimItem) currentPage.getData();
		item.info = info;
		
		_updateContent(currentPage);
		
		if(((ServerObject)m_vboObj).isModified())
			setModified(true,true);
	}
	catch(VboInitFailureException ex)
	{
		success = false;
		VxxtTRACE.out(ex + ": " + ex.reason);
		CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
			0, 1);
	}
	
	return success;
}


/**
 * Opens the property sheet of the dimension shown by the given subpage.
 */

public void editItem(WizardSubpage subpage)
{
	CubeDimensionInfo info = ((DimItem)subpage.getData()).info;
	
	VtoPropertySheet ps = getPS();
	VtoCube cube = (VtoCube)ps.getObject();
	String className = info.owner + "." + info.name;
	
	VboDBServer server = cube.getServer();

	VtosDimension ttd = null;
	try
	{
		ttd = new VtosDimension(className, getSession(), 0, server);
	}
	catch(VtoCreationFailureException ex)
	{
		VxxtTRACE.out(ex + ": " + ex.reason);
		return;
	}

	VtoPropertySheet psheet = new VtosDimPropertySheet(ps.getImageLoader(), this);
	psheet.createModal(ttd, VtxWindowsUtil.getFrame(this));
	// When the dimension sheet closes, EditDialogAdapter shows this page's property sheet dialog
	// again.
	psheet.getDialog().addWindowListener(new EditDialogAdapter(this));
}


/**
 * Strips everything up to the last '.' from each column name.
 */

protected static String[] filterColumns(String[] columns)
{	
	String[] newColumns = null;
		
	if (columns != null)
	{	
		newColumns = new String[columns.length];
			
		for (int i = 0; i < columns.length; i++)
		{
			if (columns[i] != null)
			{	
				int index = columns[i].lastIndexOf('.');
				newColumns[i] = columns[i].substring(index + 1);
			}
		}
			
		return newColumns;
	}
	
	return newColumns;
}
	
	
public Image[] getImages()
{
	ImageBundle ib =
		new ImageBundle(getImageLoader(), "Vta");
	Image[] images =
	{
		ib.getImage("2129"),
		ib.getImage("2303")
	};

	return images;
}


public MessageBundle getMessageBundle()
{
	return CubeGenPage.s_msgBundle;
}


protected VboObject getObject()
{
	return m_vboObj;
}


public VboDBServer getServer()
{	
	return ((VtoCube) getPS().getObject()).getServer();
}


public VdbIDLSession getSession()
{
	return ((VtoCube) getPS().getObject()).getSession();
}


public int getType()
{
	return 78;
}


/**
 * Initializes the cube's dimension data unless the cube is being created,
 * then fills the page.
 * Preconditions:
 *		m_vboObj != null
 */

protected void initializePage()
{
	try
	{
		//don't want to init the object in creation mode
		if (!((VtoCube)getPS().getObject()).isCreating())
			((VboObject)m_vboObj).init(2);
	}
	catch (VboInitFailureException ex)
	{
		VxxtTRACE.out(ex + ": " + ex.reason);
		CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
			0, 1);
	}

	updatePage();
	setInitDone(true);
}


public boolean isInitDone()
{
	return m_isInitDone;
}


/**
 * Called by an LWChoice component when an item is selected.
 * In this method, we first determine which LWChoice component
 * fired this event.  We then handle the action performed by the
 * user in the corresponding manner.
 *
 * @param e - the ItemEvent triggered by the LWChoice component.
 * Preconditions:
 *		e != null.
 */

public void itemStateChanged(ItemEvent e)
{	
	if (e.getStateChange() == ItemEvent.SELECTED)
	{
		int currentPageNo = m_mdPane.getCurrentPageIndex();
		WizardSubpage currentPage = m_mdPane.getSubpage(currentPageNo);
		DimItem dim = (DimItem) currentPage.getData();
		CubeDimensionInfo info = dim.info;
		
	
		//fact key item is selected
		if (e.getSource() == m_factKeyChoice)
		{
			SpreadTable table = m_table;
			Grid grid = table.getGrid();
			Cell focusCell = grid.getFocusCell();
			LWChoice fChoice = (LWChoice)e.getSource();
			String selected = fChoice.getSelectedItem();
			TwoDDataSource ds = grid.getDataSource();
			
			ds.setData(focusCell.column, focusCell.row, selected);
			// The edit is committed before the column is read back, so the new value is included.
			grid.commitCellEdit();

			int rowCount = ds.getRowCount();
		
			Vector v = new Vector();
			boolean anySelected = false;
			for (int i = 0; i < rowCount; i++)
			{
				String s = (String)ds.getData(focusCell.column, i);
				String message = CubeGenPage.s_msgBundle.getMessage("3057", false);
			
				// Unset rows are kept as empty strings, so each fact key stays at its row's position.
				if (s != null && !s.equals(message))
				{
					v.addElement(s);
					anySelected = true;
				}
				else
					v.addElement("");
			}
		
			// factKeys stays null when every row still shows the placeholder.
			String []factKeys = null;
		
			if(anySelected)
			{	
				factKeys = new String[v.size()];
				v.copyInto(factKeys);
			}
			
			try
			{
				info.factKey = factKeys;
				
				if (!m_mdPane.isNewPage(currentPage))
				{
					m_vboObj.setJoinKey(factKeys, currentPageNo);
					setModified(true, true);
				}
			}
			catch (VboInitFailureException ex)
			{
				VxxtTRACE.out(ex + ": " + ex.reason);
				CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
					0, 1);

				return;
			}
		}
			
		//hierarchy item is selected
		if (e.getSource() == m_hierarchyChoice)
		{
			String selected = m_hierarchyChoice.getSelectedItem();
			info.calHierarchy = selected;
			
			//we don't want to do anything if no dimension is added yet
			if (!m_mdPane.isNewPage(currentPage))
			{
				m_vboObj.setDefaultHierarchy(selected, currentPageNo);
				setModified(true, true);
			}
		}
		
		//level item is selected
		if (e.getSource() == m_levelChoice)
		{
			LevelChoice lChoice = m_levelChoice;
			int index = lChoice.getSelectedIndex();
			DimLevel newLevel = null;
			
			// An index outside info.levels (the placeholder entry, or -1) leaves newLevel null,
			// and nothing changes. Reselecting the current level also does nothing.
			if (info.levels != null)
			{
				if (index >= 0 && index < info.levels.length)
					newLevel = info.levels[index];
			}
			
			if (newLevel != null
				&& (info.joinLevel == null || !newLevel.level.equals(info.joinLevel.level)))
			{
				info.joinLevel = newLevel;
			
				//update the table
				m_tableField.setText(newLevel.table);
					
				ArrayTwoDDataSource ds = (ArrayTwoDDataSource)m_table.getGrid().getDataSource();
				ds.removeRows(0, ds.getRowCount());
		
				String[] columns = info.joinLevel.columns;
				
				if (columns != null)
				{
					// The rows are rebuilt from the new level's columns, and every fact key resets
					// to the placeholder.
					ds.addRows(0, columns.length);
	
					String message = CubeGenPage.s_msgBundle.getMessage("3057", false);
				
					for (int i = 0; i < columns.length ; i++)
					{
						ds.setData(0, i, columns[i]);
						ds.setData(1, i, "=");
						ds.setData(2, i, message);
					}
				}

				// index is passed to the server as is, which depends on the choice order matching
				// info.levels.
				m_vboObj.setJoinLevel(index, currentPageNo);
				setModified(true, true);
				// The previous fact keys no longer match the new join keys
				info.factKey = new String[0];
				try
				{
					m_vboObj.setJoinKey(info.factKey, currentPageNo);
				}
				catch (VboInitFailureException ex)
				{
					VxxtTRACE.out(ex + ": " + ex.reason);
					CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
						0, 1);
				}
			}
		}
			
		//owner item is selected
		if (e.getSource() == m_ownerChoice)
		{
			LWChoice oChoice = m_ownerChoice;
			String selected = oChoice.getSelectedItem();
			info.owner = selected;
			
			_updateDimensionList(selected);
			
			if (!m_mdPane.isNewPage(currentPage))
			{
				m_vboObj.setDimOwner(selected, currentPageNo);
				setModified(true, true);
			}
		}
			
		//object item is selected
		if (e.getSource() == m_objChoice)
		{
			LWChoice obChoice = m_objChoice;
			String selected = obChoice.getSelectedItem();
			info.name = selected;
			
			//update levels and hierarchies
			_updateDimProperties(info);
			
			if (!m_mdPane.isNewPage(currentPage))
			{
				m_vboObj.setDimObject(selected, currentPageNo);
				setModified(true, true);
			}
		}
	}
}


/**
 * In this method, we first instantiate the editing components
 * that will be used to with the GridBag layout.
 * We then place them in a container.
 */

protected void onCreatePage()
{
	LWLabel lwl = null;
	LWContainer panel = new LWContainer();
	panel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
		
	panel.setLayout(new GridBagLayout());
	
	String cName = CubeGenPage.s_msgBundle.getMessage("3030", false);
	lwl = new LWLabel(cName);
	addLabel(panel, lwl, 1);

	m_aliasField = new VtxQuotedTextField();
	m_aliasField.setEditable(false);
	addField(panel, m_aliasField, 0, 0, GridBagConstraints.HORIZONTAL);
	lwl.setLabelFor(m_aliasField);

	cName = CubeGenPage.s_msgBundle.getMessage("3058", false);
	lwl = new LWLabel(cName);
	addLabel(panel, lwl, 1);

	m_ownerChoice = new LWChoice();
	m_ownerChoice.setEnabled(false);
	addField(panel, m_ownerChoice, 0, 0, GridBagConstraints.HORIZONTAL);
	lwl.setLabelFor(m_ownerChoice);


	cName = CubeGenPage.s_msgBundle.getMessage("3031", false);
	lwl = new LWLabel(cName);
	addLabel(panel, lwl, 1);

	m_objChoice = new LWChoice();
	m_objChoice.setEnabled(false);
	addField(panel, m_objChoice, 0, 0, GridBagConstraints.HORIZONTAL);
	lwl.setLabelFor(m_objChoice);

	cName = CubeGenPage.s_msgBundle.getMessage("3035", false);
	lwl = new LWLabel(cName);
	addLabel(panel, lwl, 1);
	
	m_hierarchyChoice = new LWChoice();
	addField(panel, m_hierarchyChoice, 0, 0, GridBagConstraints.HORIZONTAL);
	lwl.setLabelFor(m_hierarchyChoice);
	MnemonicUtils.processMnemonic(lwl);
	
	LWContainer levelPanel = new LWContainer();

	levelPanel.setBorderPainter(UIManager.createGroupBoxPainter(
		CubeGenPage.s_msgBundle.getMessage("3032", false)));
	levelPanel.setLayout(new GridBagLayout());
	addField(panel, levelPanel, 1, 1, GridBagConstraints.BOTH);

	cName = CubeGenPage.s_msgBundle.getMessage("3042", false);
	lwl = new LWLabel(cName);
	addLabel(levelPanel, lwl, 1);
	
	m_levelChoice = new LevelChoice();
	addField(levelPanel, m_levelChoice, 0, 0, GridBagConstraints.HORIZONTAL);
	lwl.setLabelFor(m_levelChoice);
	MnemonicUtils.processMnemonic(lwl);
	
	cName = CubeGenPage.s_msgBundle.getMessage("3040", false);
	lwl = new LWLabel(cName);
	addLabel(levelPanel, lwl, 1);

	m_tableField = new LWTextField();
	m_tableField.setEditable(false);
	addField(levelPanel, m_tableField, 0, 0, GridBagConstraints.HORIZONTAL);
	lwl.setLabelFor(m_tableField);

	// Column headers: dimension key, an empty header over the "=" column, and fact key.
	String[] items = new String[3];

	items[0] = CubeGenPage.s_msgBundle.getMessage("3037", false);
	items[1] = "";
	items[2] = CubeGenPage.s_msgBundle.getMessage("3036", false);
	
	ArrayOneDDataSource ds = new ArrayOneDDataSource(items);
	m_table = new JoinKeyTable(ds);
	TableScrollBox tableSB = new TableScrollBox(m_table, 0, 0);
	addField(levelPanel, tableSB, 1, 1, GridBagConstraints.BOTH);
	
	ScrollBox sb = new ScrollBox(panel, 0, 0);
	m_mdPane = new MasterDetailPane(sb, null, true , true);
	((IterativeWizardPane)m_mdPane).setAddButtonLabel(_ADD_KEY);
	((IterativeWizardPane)m_mdPane).setDeleteButtonLabel(_REMOVE_KEY);
	((IterativeWizardPane)m_mdPane).setSubpageRequired(false);
	cName = CubeGenPage.s_msgBundle.getMessage("3033", false);
	LWLabel lwlHeader = new LWLabel(cName);
	((IterativeWizardPane)m_mdPane).setListHeader(lwlHeader);
	
	cName = CubeGenPage.s_msgBundle.getMessage("3034", false);
	((IterativeWizardPane)m_mdPane).setInteractiveAreaTitle(cName);
	
	setLayout(new BorderLayout());
        setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
	add(BorderLayout.CENTER, m_mdPane);
	
	boolean doCreate =
		((VtoCube)getPS().getObject()).isCreating();
	// The intro text differs between creating a cube and editing one.
	String key = doCreate ? "3039" : "3038";
	String msg = CubeGenPage.s_msgBundle.getMessage(key, false);

	VtxConstrainedMLLabel constrainedLabel =
		new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), msg);

	LWContainer NOPanel = new LWContainer();
	NOPanel.setBorderPainter(new FixedBorderPainter(0, 0, 5, 0));
	NOPanel.setLayout(new GridLayout(1, 1));
	NOPanel.add(constrainedLabel);
	add(BorderLayout.NORTH, NOPanel);
	
	
	((IterativeWizardPane)m_mdPane).addSubpageListener(this);
	m_mdPane.setButtonHandler(this);
	
	m_hierarchyChoice.addItemListener(this);
	m_objChoice.addItemListener(this);
	m_ownerChoice.addItemListener(this);
	m_aliasField.addTextListener(this);
	m_levelChoice.addItemListener(this);
}


/**
 * Refreshes the page unless activation already initialized it.
 * Preconditions:
 *		m_vboObj != null.
 */

protected void onSetActive()
{
	// The flag is cleared before super.onSetActive(). If activation runs initializePage, the flag
	// is set again and the extra updatePage below is skipped.
	setInitDone(false);
	
	super.onSetActive();

	if (!isInitDone())
		updatePage();
}


/**
 * Splits a qualified name at the first '.' into owner and name.
 */

protected static String[] parseName(String s)
{
	String[] a = new String[2];
	int index = s.indexOf('.');
	
	a[0] = s.substring(0, index);
	a[1] = s.substring(index + 1);
	
	return a;
}


public void setInitDone(boolean isDone)
{
	this.m_isInitDone = isDone;
}


protected void setObject(VboObject obj)
{
	m_vboObj = CubeHelper.narrow(obj);
}


public void subpageAdded(SubpageEvent e)
{
	
}


/**
 * A subpage has been deleted by the user.
 * Delete the selected dimension in the server.
 * Dimension's item in list is simultaneously deleted.
 */

public void subpageDeleted(SubpageEvent e)
{
	WizardSubpage page = e.getSubpage();
	// The index is read from the pane and handed to removeDimension, so the server removes the
	// entry at the same position.
	int pageNo = m_mdPane.getPageIndex(page);
	
 	m_vboObj.removeDimension(pageNo);
 	setModified(true, true);

	int pageCount = m_mdPane.getSubpageCount();
		
	// When the count is 1, the page clears its controls.
	if (pageCount == 1)
		_clearPage();
}


public void subpageDeleting(SubpageEvent e)
{
	
}


public void subpageReordered(SubpageEvent e)
{	
	
}


/**
 * When another subpage is selected, we present another content area.
 */

public void subpageSelectionChanged(SubpageEvent e)
{
	WizardSubpage newPage = e.getSubpage();
	_updateContent(newPage);
}


public void subpageValidate(SubpageEvent e)
{

	
}


/**
 * Applies an edited alias to the current dimension and its subpage.
 * Preconditions:
 *		e != null.
 */

public void textValueChanged(TextEvent e)
{
	int currentPage = m_mdPane.getCurrentPageIndex();
	WizardSubpage currentSubpage = m_mdPane.getSubpage(currentPage);
	CubeDimensionInfo info = ((DimItem) currentSubpage.getData()).info;
	
	if (e.getSource() == m_aliasField)
	{
		// Every keystroke is sent to the server as the alias and renames the subpage, with mixed
		// case kept.
		if (m_aliasField.getText() != null)
		{	
			info.alias = m_aliasField.getMixedCaseText();
			m_vboObj.setDimAlias(info.alias, currentPage);
			setModified(true, true);
			currentSubpage.setDisplayName(info.alias);
			String newAlias = CubeGenPage.s_msgBundle.getMessage("3034", false);
			m_mdPane.setInteractiveAreaTitle(newAlias + " " + info.alias);
		}
	}
}


/**
 * Rebuilds the subpages from the cube's dimensions and shows the first one.
 */

protected void updatePage()
{
	try
	{
		DimItem item = null;

		CubeDimensionInfo[] oldInfos = m_vboObj.getDimensionInfo();

		// Subpages are rebuilt at the server's indexes, so page numbers passed to the cube stay
		// aligned with its dimension list.
		m_mdPane.removeAllSubpages();

		if (oldInfos != null && oldInfos.length > 0)
			for (int i = 0; i < oldInfos.length; i++)
			{
				item = new DimItem(oldInfos[i], ORIG);
				m_mdPane.addSubpage(new WizardSubpage(oldInfos[i].alias, item), i);
			}
	
		_populateFactChoice();
	}
	catch(VboInsufficientInitException ex)
	{
		VxxtTRACE.out(ex + ". Necessary init level: " + new Integer(ex.necessaryInit));
		CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vto").getMessage("2013", true),
			0, 1);
	}
	catch(VboInitFailureException ex)
	{
		VxxtTRACE.out(ex + ": " + ex.reason);
		CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
			0, 1);
	}
	
	// This runs even after a failure; any subpages present are shown, and an empty pane gets blank
	// controls.
	if (m_mdPane.getSubpageCount() > 0)
	{
		m_mdPane.setCurrentSubpage(0);
		WizardSubpage page = m_mdPane.getCurrentSubpage();
		_updateContent(page);
	}
	else
	{
		m_aliasField.setText("");
		m_ownerChoice.removeAll();
		m_objChoice.removeAll();
		m_hierarchyChoice.removeAll();
		m_levelChoice.removeAll();
		m_tableField.setText("");
		ArrayTwoDDataSource ds = (ArrayTwoDDataSource)m_table.getGrid().getDataSource();
		ds.removeRows(0, ds.getRowCount());
	}
}


/** 
 * Inner class for dimension subpage list item.
 *
 * Each item in the list holds the CubeDimensionInfo of a single dimension
 * and its status (ORIG: originally in, or ADDED: newly added).
 */

class DimItem
{
	int status;
	CubeDimensionInfo info;
	
	DimItem(CubeDimensionInfo info, int status)
	{
		this.info = info;
		this.status = status;
	}
}


/**
 * Listener Inner Class.
 *
 * When the dimension's edit dialog is closed, the dialog of the
 * property sheet is shown again.
 */

static class EditDialogAdapter extends WindowAdapter
{
	private final CubeDimPage owner;

	EditDialogAdapter(CubeDimPage owner)
	{
		this.owner = owner;
	}

	public void windowClosed(WindowEvent e)
	{
		owner.getPS().showDialog();
	}
}
}
