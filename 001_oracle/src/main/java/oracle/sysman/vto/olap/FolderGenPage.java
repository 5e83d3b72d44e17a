/*
 * Property page for a measure folder. It edits the folder's name, description and parent catalog,
 * and lists the folder's measures in a table with owner, cube and measure columns plus a row
 * header. onCreatePage builds the widgets, then initializePage fills them from the folder object;
 * each edit handler writes straight into that object and marks the page modified. Measures are
 * added through addSelectedItems from quoted qualified names and removed from the selected rows.
 * Each add or remove updates the grid data source, the row-header data, the page's measure array
 * and the folder object together, so their row positions stay aligned. Column widths are
 * recomputed whenever the table is shown or resized.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Arrays;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Folder;
import oracle.sysman.vbo.olap.FolderHelper;
import oracle.sysman.vbo.olap.FolderPackage.MeasureItem;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own listener for the buttons, text fields, parent choice, table resizing and grid
 * row selection, so each handler first checks the event source.
 */
public class FolderGenPage extends VtoDBPropertyPage
											 implements ActionListener, ShuttleCaller, TextListener, ItemListener,
														ComponentListener, GridRowSelectListener
{
	/**
	 * The folder being edited; every edit handler writes into it directly, and setObject replaces
	 * it with a narrowed object.
	 */
	private Folder      m_vboObj = null;
	private MeasureSpreadTable m_table = null;
	private PushButton  m_addButton = null;
	private PushButton  m_removeButton = null;
	private VtxQuotedTextField  m_nameField = null;
	private LWTextField m_descField = null;
	private LWChoice    m_parentChoice = null;
	/**
	 * Parent choice index last recorded, -1 until initializePage sets it; itemStateChanged
	 * compares against it so reselecting the same entry does not mark the page modified.
	 */
	private int         m_parentIndex = -1;
	/**
	 * Table width taken at the last column sizing.
	 */
	private int         m_tableWidth = 0;
	
	/**
	 * Page-side copy of the folder's measures in the same row order as the grid and row header; a
	 * new measure's row-header slot is taken from its length, so it must change on every add and
	 * remove.
	 */
	private MeasureItem[] m_measureList = null;
	
	private String m_folderName = null;
	

	// message bundle
	private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtOlap");

	/**
	 * Column indices used both to read cells from the folder data source and to size the table
	 * columns.
	 */
	private static int _OWNERCOL = 0;
	private static int _CUBECOL = 1;
	private static int _MEASURECOL = 2;

	private static final String _HELP_TOPIC = "vtolap_measure_folder_property_sheet_general_page";

	/**
	 * Titles the page from the message bundle and points help at the folder general-page topic;
	 * widgets are built later in onCreatePage.
	 */
	public FolderGenPage(Folder vboObj)
	{
		super(s_msgBundle.getMessage("3010", false));
		m_vboObj = vboObj;

		setHelpBook("master");
		setHelpTopic(_HELP_TOPIC);
	}
	
	/**
	 * Returns a new array one longer with the measure appended, leaving the input unchanged; a
	 * null list counts as empty, so the first add yields a one-element array.
	 */
	private MeasureItem[] _addMeasure(MeasureItem[] measureList, MeasureItem measure)
	{
		int numMeasures = (measureList == null) ? 0 : measureList.length;
		MeasureItem newList[] = new MeasureItem[numMeasures + 1];

		if (measureList != null) System.arraycopy(measureList, 0, newList, 0, numMeasures);
	
		newList[numMeasures] = measure;

		return newList;
	}

	/**
	 * Linear search matching measure, cube and owner together; returns the first matching position
	 * or -1, so equal measure names in different cubes stay distinct.
	 */
	private int _findMeasureIndex(Vector measureList, MeasureItem measure)
	{
		int size = measureList.size();

		for (int i = 0; i < size; i++)
		{
			MeasureItem nextMeasure = (MeasureItem)measureList.elementAt(i);
			if (!nextMeasure.measure_name.equals(measure.measure_name)) 	continue;
			if (!nextMeasure.cube_name.equals(measure.cube_name))		continue;
			if (!nextMeasure.cube_owner.equals(measure.cube_owner)) 	continue;
			return i;
		}

		return -1;
	}

	/**
	 * Returns the first column of every row the measures query yields, or null after tracing a
	 * lost connection or SQL error. Parameters fill the query's slots in argument order.
	 */
	private String[] _getMeasureList(String cubeName, String ownerName)
	{
		VdbParamList queryParams = new VdbParamList();
		queryParams.addItem(cubeName);	
		queryParams.addItem(ownerName);
		String[] list = null;

		try
		{
			VdbStringResultSet result = doSQLQuery(OlapSQLList.sqlList.getSQLItem("getMeasuresList"), queryParams);
			int numRows = result.getNumRows();
			list = new String[numRows];

			for (int i = 0; i < numRows; i++)
			{
				list[i] = result.getItem(i, 0);
			}
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("" + lce + ": " + lce.reason);
		}
		catch (VdbSQLException se)
		{
			VxxtTRACE.out("" + se + ": " + se.reason);
		}
		
		return list;
	}

	/**
	 * Total separator width: one separator's preferred width times the visible column count, e.g.
	 * 2 pixels across 3 columns gives 6.
	 */
	private int _getSeparatorWidth(SpreadTable table)
	{
		return table.getVerticalSeparatorPainter().getPreferredSize(table.getPaintContext()).width * 
						table.getGrid().getVisibleColumnCount();
	}

	/**
	 * Splits a quoted qualified name on the "." separator, which must occur at least once. For
	 * "A"."B"."C" the first separator is at 2, giving owner A and remainder B"."C"; its separator
	 * is at 1, giving cube B and, with the closing quote cut, measure C. A three-part name yields
	 * one item.
	 */
	private MeasureItem[] _parseName(String qualifiedName)
	{
		int idx = qualifiedName.indexOf("\".\"");
		String owner = qualifiedName.substring(1, idx);
		String tempName = qualifiedName.substring(idx+3);
		idx = tempName.indexOf("\".\"");

		String measureName = null;
		String cubeName = null;

		// With no second separator the item names a whole cube. Every measure the query returns
		// for it is added, and the trailing quote is dropped from the cube name.
		if (idx == -1)
		{
			cubeName = tempName.substring(0, tempName.length()-1);
			// Owner then cube, the order of the query's two slots. If the query fails, the method
			// returns null and no measures are added.
			String[] measureList = _getMeasureList(owner, cubeName);
		
			int size = (measureList == null) ? 0 : measureList.length;
			MeasureItem[] items = new MeasureItem[size];
			for (int i = 0; i < size; i++)
			{
				items[i] = new MeasureItem(owner, cubeName, measureList[i], true);
			}

			return items;
		}
		else
		{
			// Skips the three separator characters and drops the closing quote.
			measureName = tempName.substring(idx+3, tempName.length()-1);
			cubeName = tempName.substring(0, idx);			
		}

		MeasureItem[] newNames = new MeasureItem[1];
		newNames[0] = new MeasureItem(owner, cubeName, measureName, true);

		return newNames;
	}

	/**
	 * Returns a copy without entries equal in measure, cube and owner. The output length is fixed
	 * at the input length minus one, so the list must be non-null and hold exactly one match.
	 */
	private MeasureItem[] _removeMeasure(MeasureItem[] measureList, MeasureItem measure)
	{
		int numMeasures = measureList.length;
		MeasureItem newList[] = new MeasureItem[numMeasures - 1];
		int count = 0;

		for (int i = 0; i < numMeasures; i++)
		{
			MeasureItem nextMeasure = measureList[i];
			if (nextMeasure.measure_name.equals(measure.measure_name) &&
				nextMeasure.cube_name.equals(measure.cube_name) &&
				nextMeasure.cube_owner.equals(measure.cube_owner))
			{
			}
			else
			{
				newList[count++] = nextMeasure;
			}
		}

		return newList;
	}

	/**
	 * Splits the width left after separators into quarters: owner and cube get one each and
	 * measure 1.8, so a 430-pixel table with 30 pixels of separators gives 100, 100 and 180,
	 * leaving 20 unassigned.
	 */
	private void _setColSize(SpreadTable table)
	{
		m_tableWidth = table.getSize().width;

		int sepWidth = _getSeparatorWidth(table);
		int colWidth = (m_tableWidth - sepWidth)/4;

		table.setColumnWidth(_OWNERCOL, colWidth);
		table.setColumnWidth(_CUBECOL, colWidth);
		table.setColumnWidth(_MEASURECOL, (int) (colWidth*1.8));
	}

	/**
	 * Handles either button, then rechecks the selection so Remove is disabled once nothing is
	 * selected.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if (ae.getSource() == m_addButton) 
		{
			String title = s_msgBundle.getMessage("3203", false);
			// The dialog receives this page as its first argument.
			DimensionSelector sDialog = new DimensionSelector(this, title, true);
			sDialog.show();
		}

		if (ae.getSource() == m_removeButton)
		{
			// Asks for confirmation; an answer of 4 returns with nothing removed.
			int ans = CubeGenPage.showAlert(getFrame(), s_msgBundle.getMessage("2000", false), 0, 5);
			if (ans == 4) 
			{
				return;
			}

			Grid grid = m_table.getGrid();
			int[] rowIndices = grid.getGridSelection().getSelectedRows();
			FolderDataSource fds = (FolderDataSource) grid.getDataSource();
		
			// A null or empty selection ends here, after the confirmation was already asked.
			if (rowIndices == null || rowIndices.length == 0) return;

			// Each removal shifts later rows up, so the selected indices are sorted and removed
			// from the highest down, which keeps the remaining indices valid.
			rowIndices = rowIndices.clone();
			Arrays.sort(rowIndices);
			for (int i = rowIndices.length - 1; i >= 0; i--)
			{
				int index = rowIndices[i];
				String owner = (String) fds.getData(_OWNERCOL, index);
				String cube = (String) fds.getData(_CUBECOL, index);
				String measureName = (String) fds.getData(_MEASURECOL, index);
				// Built from the cell values before the row is removed, because the row is gone
				// afterwards.
				MeasureItem item = new MeasureItem(owner, cube, measureName, false);
				fds.removeMeasure(index);
	
				((ArrayOneDDataSource)m_table.getRowHeader().getDataSource()).removeItems(index, 1);
				m_measureList = _removeMeasure(m_measureList, item);
				m_vboObj.removeMeasure(item);
			}

			// Marks the page modified once, after all removals.
			setModified(true, true);
		}

		Grid grid = m_table.getGrid();
		int[] selected = grid.getGridSelection().getSelectedRows();
		if (selected == null) m_removeButton.setEnabled(false);
	}

	/**
	 * A two-part name expands to every measure of that cube. Measures already in the grid are
	 * skipped, and only the first such duplicate in the whole call raises an alert. Each new
	 * measure goes to the grid, the page array, a new row-header slot showing the measure icon,
	 * and the folder object.
	 */
	public void addSelectedItems(String[] items)
	{
		boolean alerted = false;
		
		Image img = (new ImageBundle(getImageLoader(), "VtOlap")).getImage("1007");

		for (int i = 0; i < items.length; i++)
		{
			MeasureItem[] measures = _parseName(items[i]);
			FolderDataSource fds = (FolderDataSource) m_table.getGrid().getDataSource();
			ArrayOneDDataSource rowHeaderData = (ArrayOneDDataSource) m_table.getRowHeader().getDataSource();
			Vector measureList = fds.getMeasureList();

			for (int j = 0; j < measures.length; j++)
			{
				int index = _findMeasureIndex(measureList, measures[j]);
				if (index < 0)
				{
					fds.addMeasure(measures[j]);
	
					m_measureList = _addMeasure(m_measureList, measures[j]);
					// The new row's index is the page array's last position, which relies on the
					// array and row header holding the same count.
					int slot = m_measureList.length-1;
					rowHeaderData.addItems(slot, 1);
					rowHeaderData.setData(slot, img);
					m_table.getRowHeader().setPainter(slot, new ImagePainter());
		
					m_vboObj.addMeasure(measures[j]);	
				}
				else if (!alerted)
				{
					alerted = true;
					Object[] msgArgs = {measures[j].measure_name};
					CubeGenPage.showAlert(getFrame(), s_msgBundle.getMessage(
															 "2001", false, msgArgs), 1, 1);
				}
			}
		}	

		// Set after the loop whether or not any measure was actually added.
		setReinitOnApply(true);
		setModified(true, true);
	}

	public void componentHidden(ComponentEvent e) {}
	public void componentMoved(ComponentEvent e) {}
	/**
	 * Resize and show both redo the column widths from the table's current size.
	 */
	public void componentResized(ComponentEvent e)
	{
		if (e.getComponent() == m_table)
		{
			_setColSize(m_table);
		}
	}
	public void componentShown(ComponentEvent e)
	{
		if (e.getComponent() == m_table)
		{
			_setColSize(m_table);
		}
	}

	/**
	 * Returns the same folder image in both slots.
	 */
	public Image[] getImages() 
	{
		ImageBundle vtObjImages = new ImageBundle(getImageLoader(), "Vta");
		Image[] ret = new Image[2];

		ret[0] = vtObjImages.getImage("2301");
		ret[1] = ret[0];
		return ret;
	}

	public MessageBundle getMessageBundle() 
	{
		return s_msgBundle;
	}

	protected VboObject getObject() 
	{
		return m_vboObj;
	}

	public VboDBServer getServer() 
	{
		return null;
	}

	public VdbIDLSession getSession() 
	{
		// The property sheet's object must be a VtoFolder for this cast to succeed.
		return ((VtoFolder)((VtoPropertyPage)this).getPS().getObject()).getSession();
	}

	public int getType() 
	{
		return 105;
	}

	/**
	 * Fills the widgets from the folder object in three cases: an existing folder, a new folder,
	 * and a new folder created like another. A plain new folder gets only the catalog list and
	 * parent; the other two cases load measures, description and catalogs in the else branch.
	 * Failures are traced and shown as alerts, leaving the page partly filled.
	 */
	protected void initializePage() 
	{
		VtoFolder vto = (VtoFolder)((VtoPropertyPage)this).getPS().getObject();

		if (!vto.isCreating())
		{
			m_nameField.setEditable(false);
			
			m_folderName = ((VbosSchemaObject) m_vboObj).getObjectName();
			m_nameField.setText(m_folderName);

			try
			{
				// The object is initialised with level 1 before its content, description and
				// catalogs are read below.
				m_vboObj.init(1);
			}
			catch (VboInitFailureException e)
			{
				VxxtTRACE.out("" + e + ": " + e.reason);
		    	CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true), 0, 1);
			}
		}
		
		if (vto.isCreating() && !vto.createLike)
		{
			// The name is tracked only for new folders; an existing folder's name field is
			// read-only and gets no text listener.
			m_nameField.addTextListener(this);
			try
			{
				String[] catalogList = m_vboObj.getCatalogList();
				if (catalogList != null) 
				{
					for (int i = 0; i < catalogList.length; i++)
					{
						m_parentChoice.addItem(catalogList[i]);
					}
				}

				String none = s_msgBundle.getMessage("3205", false);	
				// The none entry always follows the catalogs, so its index equals the catalog
				// count.
				m_parentChoice.addItem(none);
	
				int selected = m_vboObj.getParent();
				// catalogList may be null here, which is treated as an empty list. An
				// out-of-range parent selects the trailing "none" entry.
				if (catalogList == null || selected < 0 || selected >= catalogList.length)
				{
					m_parentChoice.select(none);
				}
				else
				{
					m_parentChoice.select(selected);
				}
			
				// Recorded even when out of range, whereas the else branch keeps the earlier value
				// in that case.
				m_parentIndex = selected;
			}
			catch (VboInitFailureException e)
			{
				VxxtTRACE.out("" + e + ": " + e.reason);
		    	CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true), 0, 1);
			}
			catch (VboInsufficientInitException e)
		    {
				VxxtTRACE.out("" + e +  ". Necessary init level: " + new Integer(e.necessaryInit));
		    	CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vto").getMessage("2013", true), 0, 1);
		    }

		}
		else
		{
			if (vto.createLike)
			{
				m_nameField.addTextListener(this);
			}

			try
			{
				ArrayOneDDataSource rowHeaderData = (ArrayOneDDataSource) m_table.getRowHeader().getDataSource();
				FolderDataSource gridData = (FolderDataSource) m_table.getGrid().getDataSource();
				
				// A null content list is passed to the grid as is, and no row-header items are
				// added for it.
				m_measureList = m_vboObj.getFolderContent();
				gridData.setMeasureList(m_measureList);

				// Old row-header items are removed from the last index down so each removal leaves
				// lower indices in place; then one blank item is added per measure.
				int numRows = rowHeaderData.getItemCount();
				if (numRows > 0)
				{
					for (int i = numRows-1; i >= 0; i--)
					{
						rowHeaderData.removeItems(i, 1);
					}
				}

				if (m_measureList != null)
				{
					for (int i = 0; i < m_measureList.length; i++)
					{
						rowHeaderData.addItems(i, 1);    		
						rowHeaderData.setData(i, "");
					}		
				}
	
				m_descField.setText(m_vboObj.getDescription());

				// Populate parent catalog list
				m_parentChoice.removeAll();
				String[] catalogList = m_vboObj.getCatalogList();
				if (catalogList != null) 
				{
					for (int i = 0; i < catalogList.length; i++)
					{
						m_parentChoice.addItem(catalogList[i]);
					}
				}

				String none = s_msgBundle.getMessage("3205", false);
				m_parentChoice.addItem(none);

				int selected = m_vboObj.getParent();
				if (catalogList == null || selected < 0 || selected >= catalogList.length)
				{
					m_parentChoice.select(none);
				}
				else
				{
					m_parentChoice.select(selected);	
					m_parentIndex = selected;
				}
			}
			catch (VboInsufficientInitException e)
			{
				VxxtTRACE.out("" + e +  ". Necessary init level: " + new Integer(e.necessaryInit));
		    	CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vto").getMessage("2013", true), 0, 1);
			}
			catch (VboInitFailureException e)
			{
				VxxtTRACE.out("" + e + ": " + e.reason);
		    	CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true), 0, 1);
			}
		}

		// Remove stays disabled while the grid has no selection.
		Grid grid = m_table.getGrid();
		int[] selected = grid.getGridSelection().getSelectedRows();
		if (selected == null) m_removeButton.setEnabled(false);
		
	}

	/**
	 * Only a selection on the parent choice counts. Choosing the none entry passes the catalog
	 * count to setParent, since that entry's index follows the last catalog.
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		if (ie.getStateChange() == ItemEvent.SELECTED &&
			ie.getSource() == m_parentChoice)
		{
			int newParentIndex = m_parentChoice.getSelectedIndex();
			if (newParentIndex != m_parentIndex)
			{
				m_parentIndex = newParentIndex;
				m_vboObj.setParent(newParentIndex);
				setModified(true, true);
			}
		}
	}

	/**
	 * Builds a top panel with icon, name, description and parent choice, the measure table in the
	 * centre, and Add and Remove buttons below. Description and parent listeners are attached
	 * here; the name listener only later, in initializePage.
	 */
	protected void onCreatePage() 
	{
		LWLabel label;
		Container cont;

		setLayout(new BorderLayout());

		setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

		// Top panel
		cont = new EwtContainer();
		cont.setLayout(new SharedGBL());
		add("North", cont);

		// Add image
		ImageCanvas ic;
		Image img;
		ImageBundle imageBundle = new ImageBundle(getImageLoader(), "VtOlap");
		
		img = imageBundle.getImage("1005");

		ic = new ImageCanvas(img);
		
		SharedGBL.addComponent(cont, ic, 10, 1, 3, 1, -1, -1, new Insets(0,0,0,0), 0, 0, 0.0, 0.0, null);
		
		// Name
		String tempStr = s_msgBundle.getMessage("3020", false);
		label = new LWLabel(tempStr);
		
		SharedGBL.addComponent(cont, label, 17, 0, 1, 1, -1, -1, new Insets(0,5,0,0), 0, 0, 0.0, 0.0, null);

		m_nameField = new  VtxQuotedTextField();
		SharedGBL.addComponent(cont, m_nameField, 10, 2, 1, 0, -1, -1, new Insets(0,5,0,0), 0, 0, 1.0, 0.0, null);
		label.setLabelFor(m_nameField);
		
		// Description
		tempStr = s_msgBundle.getMessage("3025", false);
		label = new LWLabel(tempStr);
		
		SharedGBL.addComponent(cont, label, 17, 0, 1, 1, -1, -1, new Insets(0,5,0,0), 0, 0, 0.0, 0.0, null);

		m_descField = new LWTextField();
		SharedGBL.addComponent(cont, m_descField, 10, 2, 1, 0, -1, -1, new Insets(0,5,0,0), 0, 0, 1.0, 0.0, null);	
		m_descField.addTextListener(this);
		label.setLabelFor(m_descField);
		MnemonicUtils.processMnemonic(label);						

		// Parent
		tempStr = s_msgBundle.getMessage("3204", false);
		label = new LWLabel(tempStr);
		
		SharedGBL.addComponent(cont, label, 17, 0, 1, 1, -1, -1, new Insets(0,5,0,0), 0, 0, 0.0, 0.0, null);

		m_parentChoice = new LWChoice();
		SharedGBL.addComponent(cont, m_parentChoice, 10, 2, 1, 0, -1, -1, new Insets(0,5,0,0), 0, 0, 1.0, 0.0, null);	
		m_parentChoice.addItemListener(this);
		label.setLabelFor(m_parentChoice);

		// The Spread Table
		NullOneDDataSource emptyStringData = new NullOneDDataSource(0);
		ArrayOneDDataSource rowHeaderData = new ArrayOneDDataSource(0);
		FolderDataSource gridData = new FolderDataSource(emptyStringData);
		m_table = new MeasureSpreadTable(gridData, gridData, rowHeaderData);
		m_table.setRowHeaderVisible(true);
    	m_table.setRowHeaderWidth(15);
		m_table.addComponentListener(this);
		// Multiple-row selection lets Remove delete several measures at once.
		m_table.getGrid().setGridSelection(new MultipleRowSelection());
		m_table.getGrid().setDrawFocusCellHighlite(false);
		m_table.getGrid().addRowSelectListener(this);
		m_table.getGrid().setPreferredColumnsOnScreen(2);

		add("Center", new TableScrollBox(m_table, 0, 0));

		// Button Panel
		VtxButtonPanel buttons = new VtxButtonPanel();	
		add("South", buttons);
		
		m_addButton = buttons.add(s_msgBundle.getMessage("3200", false));
		m_addButton.addActionListener( this );
		MnemonicUtils.processMnemonic(m_addButton);
		
		m_removeButton = buttons.add(s_msgBundle.getMessage("3201", false));
		m_removeButton.addActionListener( this );
		MnemonicUtils.processMnemonic(m_removeButton);

		Grid grid = m_table.getGrid();
		int[] selected = grid.getGridSelection().getSelectedRows();
		if (selected == null) m_removeButton.setEnabled(false);

		m_addButton.setLeftmost(true);
		m_removeButton.setRightmost(true);
	}

	/**
	 * Disables Remove once the selection is null.
	 */
	public void rowDeselected(GridEvent evt)
	{
		Grid grid = m_table.getGrid();
		int[] selected = grid.getGridSelection().getSelectedRows();
		if (selected == null) m_removeButton.setEnabled(false);
	}
	public void rowDeselecting(GridEvent evt)
	{
	}
	/**
	 * Enables Remove whenever a selection exists.
	 */
	public void rowSelected(GridEvent evt)
	{
		Grid grid = m_table.getGrid();
		int[] selected = grid.getGridSelection().getSelectedRows();
		if (selected != null) m_removeButton.setEnabled(true);
	}
	public void rowSelecting(GridEvent evt)
	{
	}
	
	protected void setObject(VboObject vboObject) 
	{
		m_vboObj = FolderHelper.narrow(vboObject);
	}

	/**
	 * Copies each edit straight into the folder object and marks the page modified; the name is
	 * taken as mixed-case text from the quoted field, the description as plain text.
	 */
	public void textValueChanged(TextEvent te)
	{
		if (te.getSource() == m_nameField)
		{
			String catName = m_nameField.getMixedCaseText();

			((VbosSchemaObject) m_vboObj).setObjectName(catName);
			setModified(true, true);
		}
		
		if (te.getSource() == m_descField)
		{
			String desc = m_descField.getText();
			m_vboObj.setDescription(desc);
			setModified(true, true);
		}
	}
}
