/*
 * Provides a panel for choosing a geometry layer and building a WHERE condition on it, either with
 * a graphical constraint builder or as free-form SQL text. The layer list copies the display's
 * layer list. Selecting a layer clears and reloads the constraint builder, clears the free text,
 * reloads the column table from all_tab_columns, and then checks that the layer's SRID and
 * dimension info are compatible with the display's current layer. Two grouped checkboxes switch a
 * two-card CardLayout and the m_bGraphicMode flag, and getWhereCondition returns the condition for
 * the active mode. Each edit notifies the listener through attributeChanged.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;

import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.sdo.sdox.SdoxRuntimeException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtos.VtosTableColumnDataDescriptor;
import oracle.sysman.vtx.VtxConstraintContainer;

/**
 * GeometryContainer
 *
 */

public class SdoaSelectGeometryContainer extends LWContainer implements ItemListener, TextListener, PropertyChangeListener
{
	// per layer information

	private LWChoice m_layerChoice                    = null;   // Geometry layer list
	/**
	 * Layer info for m_selectedAlias, refreshed by updateSelectedLayerInfo; it supplies the
	 * schema, table and session for the column query.
	 */
	private SdoaLayerInfo m_layerInfo                  = null;   // Geometry layer information
	/**
	 * Compared by reference with the chosen item so the layer info is looked up only when the
	 * alias object changes.
	 */
	private String m_selectedAlias           = null;   // alias of the chosen layer

	// free form SQL mode
	private SpreadTable m_columnTable      = null;
	/**
	 * Holds the column names in COLHDR_COL and data types in DATATYPE_COL; it stays null if the
	 * column query fails.
	 */
	private ArrayTwoDDataSource m_ds;
	private LWComponent m_layerSection = null;
	private VtxConstraintContainer m_constraintContainer = null;
	private LWTextArea m_freeFormTextArea           = null;
	/**
	 * Starts empty, so canEnableOK is false until the constraint builder reports a condition.
	 */
	private String m_graphicAttribute        = "";
	/**
	 * Text of the free-form area; it starts empty like the graphic condition.
	 */
	private String m_freeSQLAttribute           = "";

	/**
	 * True while the constraint builder card is shown; it selects which condition
	 * getWhereCondition returns.
	 */
	private boolean m_bGraphicMode          = true;
	/**
	 * -1 is also the value validatedLayers treats as "no SRID"; it is overwritten only when two
	 * layers have different known SRIDs.
	 */
	private int m_transformSrid             = -1;

//  selection mode
	private LWCheckbox m_gselect;
	private LWCheckbox m_freesql;
	/**
	 * Card container holding the graphic page under GSEL_LABEL and the free SQL page under
	 * FREESQL_LABEL.
	 */
	private LWComponent m_selector                          = null;
	private CardLayout m_selectorLayout                     = null;

	private LWChoice m_attributeChoice          = null;
	private LWChoice m_valueChoice              = null;
	private Hashtable m_columns                 = null;
	private LWComponent m_valueComponent        = null;
	private CardLayout m_valueLayout            = null;
	private VtosTableColumnDataDescriptor tableColumnDataDescriptor = null;

	/**
	 * Source of the layer list, the layer info by alias and the current layer.
	 */
	private SdoaDisplay m_display           = null;
	/**
	 * Told through attributeChanged after each change to either condition or mode.
	 */
	private SdoaGeometryChangedListener m_listener        = null;

	private LWButton m_addLayerButton;

	private static final String TEXT_PAGE  = "text";
	private static final String NUMBERIC_PAGE = "numeric";

	/**
	 * These labels serve as both the checkbox captions and the card names in m_selector.
	 */
	private static final String GSEL_LABEL = SdoaMessage.getMessage("0122");
	private static final String FREESQL_LABEL = SdoaMessage.getMessage("0123");

	/**
	 * Column indexes shared by the column data source and the header data source.
	 */
	private static final int COLHDR_COL = 0;
	private static final int DATATYPE_COL = 1;

//	----------------------------------------------------------------------------------------------
//	Member:   SdoaSelectGeometryContainer
//	----------------------------------------------------------------------------------------------
	/**
	 * GeometryContainer  constructor
	 *
	 *
	 */

	public SdoaSelectGeometryContainer(SdoaDisplay display, SdoaGeometryChangedListener listener)
	{
		// Both fields must be set before getMainComponent runs, because building the layer section
		// already reads the display's layers and validates the chosen layer.
		m_display   =   display;
		m_listener  =   listener;

		add(getMainComponent());
	}

	/**
	 * OK can be enabled once a where condition has been entered.
	 */
	public boolean canEnableOK()
	{
		// For example, an empty graphic condition gives false, while "X > 5" gives true.
		return (getWhereCondition().length() == 0) ? false : true;
	}
	/**
	 * enableWHEREclauseInput
	 *
	 */
	private void enableWHEREclauseInput(boolean bEnable)
	{
        // Enables or disables every input on both cards, for example after a layer fails
        // validation.
        SdoxUtil.recursiveSetEnabled(m_selector, bEnable);
	}

	/**
	 * getAddLayerButton
	 *
	 */
	public LWButton getAddLayerButton()
	{
		return m_addLayerButton;
	}

	/**
	 * Get the bounding rectangle of this layer (only the rows which satisfy
	 * the where restriction
	 *
	 */
	public VbosSdoRectangle getBoundingRectangle()
	{
		// Uses the layer chosen in this panel, not the display's current layer.
		return getBoundingRectangle (getSelectedLayerInfo ());
	}

	/**
	 * Get the bounding rectangle of this layer (only the rows which satisfy
	 * the where restriction
	 *
	 */
	private VbosSdoRectangle getBoundingRectangle(SdoaLayerInfo layerInfo)
	{

		// get min x, min y, max x, and max y

		VbosSdoRectangle r = layerInfo.getBoundingRectangle(getWhereCondition());
		// A null rectangle is reported as a runtime exception carrying message 2010, so callers
		// never receive null.
		if (r == null)
		{
			throw new SdoxRuntimeException(SdoaMessage.getMessage("2010"));
		}

		return r;

	}
	/**
	 * getColumnTable
	 *
	 */
	private SpreadTable getColumnTable()
	{
		// Builds a two-column table that allows only one row to be selected, with default columns
		// twice their normal width.
		SpreadTable table = new SpreadTable();
		VtoPropertyPage.setGenericSpreadTableProperties(table);

		Grid grid = table.getGrid();
		grid.setDrawFocusCellHighlite(true);
		grid.setPreferredColumnsOnScreen(2);
		grid.setPreferredRowsOnScreen(2);

		grid.setGridSelection(new SingleRowSelection());
		table.setDefaultColumnWidth(2 * table.getDefaultColumnWidth());

		return table;
	}

	/**
	 *  getFreeSQLMode
	 *
	 */
	private EwtComponent getFreeSQLMode()
	{
		EwtComponent	set = new EwtComponent();
		set.setLayout(new BorderLayout(5, 5));

		// The table must exist before updateColumnTable, which skips its work while m_columnTable
		// is null.
		m_columnTable = getColumnTable();

		updateColumnTable();

		set.add(new TableScrollBox(m_columnTable, 0, 0),
				BorderLayout.NORTH);
		set.add(new LWLabel(SdoaMessage.getMessage("0127")), BorderLayout.CENTER);

		ScrollBox sb = new ScrollBox();
		// Edits reach m_freeSQLAttribute through textValueChanged, and the tab key adapter moves
		// focus out instead of inserting a tab.
		m_freeFormTextArea = new LWTextArea();
		m_freeFormTextArea.setRows(3);
		m_freeFormTextArea.addTextListener(this);
		m_freeFormTextArea.addKeyListener(new TabKeyAdapter(this));
		sb.setContent(m_freeFormTextArea);

		set.add(sb, BorderLayout.SOUTH);

		return set;
	}

	/**
	 * getGraphicMode
	 *
	 */
	private VtxConstraintContainer getGraphicMode()
	{
		// Reads the layer selected in m_layerChoice, so the layer section must be built first.
		VtosTableColumnDataDescriptor tableColumnDataDescriptor = getTableColumnDataDescriptor();

		// One descriptor serves as both data descriptor provider and component factory, as
		// updateConstraintContainer also does.
		VtxConstraintContainer constraintContainer =
		new VtxConstraintContainer(tableColumnDataDescriptor,
								   tableColumnDataDescriptor);

		// Every property change from the builder re-reads its SQL in propertyChange.
		constraintContainer.addPropertyChangeListener(this);

		return constraintContainer;
	}

	////////////////////////////////////////////////////////////////////////////////
	// Public methods for container
	////////////////////////////////////////////////////////////////////////////////

	/**
	 * What component do we focus on?
	 *
	 */
	public LWComponent getInitialFocusComponent()
	{
		return m_layerChoice;
	}
	/**
	 * getLayerSection
	 *
	 */
	private LWComponent getLayerSection()
	{
		LWComponent c = new LWComponent();

		// BorderLayout(int hgap, int vgap)
		c.setLayout(new BorderLayout(5, 0));
		c.add(new MultiLineLabel(WordWrapper.getTextWrapper(),
							   SdoaMessage.getMessage("0117")),
			 BorderLayout.NORTH);

		// subsection container

		Container subsection = new EwtContainer();

		LWLabel l = new LWLabel(SdoaMessage.getMessage("0126"));
		subsection.add(l);

		// On this first call the method creates m_layerChoice, fills it and selects the display's
		// selected index, before the choice is added here.
		updateLayerChoice(true);
		subsection.add(m_layerChoice);
		m_layerChoice.addItemListener(this);
		l.setLabelFor(m_layerChoice);

		// Left justify subsection in parent container
		Container parent = new EwtComponent();
  	parent.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
		parent.add(subsection);
		c.add(parent, BorderLayout.SOUTH);

		return c;
	}

	/**
	 * getMainComponent
	 *
	 */
	private LWComponent getMainComponent()
	{
		LWComponent c = new LWComponent();

		c.setLayout(new BorderLayout(5, 10));
		// The layer section is built before the select container because the graphic and free SQL
		// pages read the layer chosen there.
		m_layerSection = getLayerSection();
		c.add(m_layerSection, BorderLayout.NORTH);
		c.add(getSelectContainer(), BorderLayout.CENTER);

		return c;
	}

	/**
	 * getSelectContainer
	 *
	 */
	private LWContainer getSelectContainer()
	{
		LWContainer container = new LWContainer();
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;

		container.setLayout(gbl);

		MultiLineLabel ml = new MultiLineLabel(WordWrapper.getTextWrapper(),
				SdoaMessage.getMessage("0119"));

		ml.setPreferredAspectRatio(24.0f);
		gbl.setConstraints(ml, gbc);
		container.add(ml);

		LWComponent whereClauseSelector = getWHEREClauseSelector();
		EwtContainer selectionButtons =  getSelectionModeButtons();
		// The checkboxes form the group box title area and the card container forms its body.
		GroupBoxContainer groupBox = new GroupBoxContainer(selectionButtons, whereClauseSelector);

		// labeledBy and labelFor relationship
		AccessibleUtils.setLabeledBy(groupBox, ml);
		gbl.setConstraints(groupBox, gbc);
		container.add(groupBox);

		return container;
	}

	/**
	 * Get SdoaLayerInfo object associated with the user's choice
	 * of geometry layers.
	 *
	 */
	public SdoaLayerInfo getSelectedLayerInfo()
	{
		SdoaLayerInfo response = null;
		// Returns null until the layer choice exists; otherwise the display resolves the selected
		// alias.
		if (m_layerChoice != null)
		{
			String alias = m_layerChoice.getSelectedItem();
			response = m_display.getLayerInfo(alias);
		}
		return response;
	}

	/**
	 * getSelectionModeButtons
	 *
	 */
	private EwtContainer getSelectionModeButtons()
	{
		EwtContainer p = new EwtContainer();
        LWCheckboxGroup g = new LWCheckboxGroup();

        // Both checkboxes share one group, so selecting one deselects the other, and graphic mode
        // starts selected.
        m_gselect = new LWCheckbox(GSEL_LABEL, true, g);
        p.add(m_gselect, BorderLayout.WEST);
        m_gselect.addItemListener(this);

        m_freesql = new LWCheckbox(FREESQL_LABEL, false, g);
        p.add(m_freesql, BorderLayout.EAST);
        m_freesql.addItemListener(this);

		return p;
	}

	/**
	 * getTableColumnDataDescriptor
	 *
	 */
	private VtosTableColumnDataDescriptor getTableColumnDataDescriptor()
	{
		SdoaLayerInfo st = getSelectedLayerInfo();
		// The table is qualified as schema.table, for example SCOTT.ROADS.
		String tableName = st.getSchema() + "." + st.getTable();

		VtosTableColumnDataDescriptor tableColumnDataDescriptor = new
			VtosTableColumnDataDescriptor(st.getSession(),
										  tableName);

		return tableColumnDataDescriptor;
	}

	/**
	 * getTableColumnsDataSource
	 *
	 */
	private ArrayTwoDDataSource getTableColumnsDataSource()
	{
		ArrayTwoDDataSource ds = null;
		String schema = m_layerInfo.getSchema();
		String table = m_layerInfo.getTable();

		try
		{
			// Schema and table are escaped by quoteLiteral before they are placed inside the
			// quoted literals.
			String statement = "select column_name, data_type from all_tab_columns where owner = '" +
				quoteLiteral(schema) +
				"' and table_name = '" +
				quoteLiteral(table) +
				"'" +
				" ORDER by column_name";

			VdbStringResultSet srs = new VdbStringResultSet(m_layerInfo.getSession().executeQuery(statement));

			int numRows = srs.getNumRows();

			// Holds two columns by numRows rows and is filled with column 0 of the result set as
			// names and column 1 as types.
			ds = new ArrayTwoDDataSource(2, numRows);

			for (int index = 0; index < numRows; index++)
			{
				Object data = srs.getItem(index, 0);
				ds.setData(COLHDR_COL, index, data);

				data = srs.getItem(index, 1);
				ds.setData(DATATYPE_COL, index, data);
			}

		} catch (Throwable t)
		{
			// Any failure is shown in a dialog, and the method then returns either null or the
			// partly filled source.
			SdoxUtil.displayExceptionBox(t);
		}

		return ds;
	}

	/**
	 * Escapes single quotes so the value can be placed inside a SQL string literal.
	 *
	 */
	private static String quoteLiteral(String value)
	{
		if (value == null)
		{
			return null;
		}
		// For example, O'Brien becomes O''Brien; a null value stays null and is concatenated into
		// the SQL as the text null.
		return value.replace("'", "''");
	}

	/**
	 * getTableHeadersDS
	 *
	 */
	private ArrayOneDDataSource getTableHeadersDS()
	{
		String columnName = SdoaMessage.getMessage("0120");
		String dataType = SdoaMessage.getMessage("0121");
		// Header captions for the two columns, in the same order as the data source.
		ArrayOneDDataSource ds = new ArrayOneDDataSource(2);
		ds.setData(COLHDR_COL, columnName);
		ds.setData(DATATYPE_COL, dataType);
		return ds;
	}

	/**
	 * getWHEREClauseSelector
	 *
	 */
	private LWComponent getWHEREClauseSelector()
	{

		m_selector = new LWComponent();

		// The graphic card is added first, so first() shows it, which matches m_bGraphicMode
		// starting as true.
		m_selectorLayout = new CardLayout();
		m_selector.setLayout(m_selectorLayout);

		m_constraintContainer = getGraphicMode();
		m_selector.add(m_constraintContainer, GSEL_LABEL);

		EwtComponent freeSQLPage = getFreeSQLMode();
		m_selector.add(freeSQLPage, FREESQL_LABEL);

		m_selectorLayout.first(m_selector);

		return m_selector;
	}

	/**
	 * Get where condition
	 *
	 */
	public String getWhereCondition()
	{
		String retval = "";

		// Only the condition for the active mode is returned; the other mode's text is kept for
		// when the user switches back.
		if (m_bGraphicMode)
		{
			retval = m_graphicAttribute;
		}
		else
		{
			retval = m_freeSQLAttribute;
		}

		return retval;
	}

	/**
	 * Are we changing attributes on the current layer?
	 *
	 */
	public boolean isSelectedLayerCurrent()
	{
		boolean retval = false;
 		// Compares the two alias references; when they match, validatedLayers skips the SRID and
 		// dimension checks.
 		if ( m_display.getCurrentLayerAlias() == m_layerChoice.getSelectedItem() )
 		{
 			retval = true;
 		}

		return retval;
	}

	/**
	 * What to do in response to  a change in state.
	 */

	public void itemStateChanged(ItemEvent ie)
	{
		try
		{
			// Only SELECTED events act, so switching modes, which also deselects the other
			// checkbox, runs once.
			if (ie.getStateChange() == ItemEvent.SELECTED)
			{
				// A layer change may throw from validation; the catch below shows that error in a
				// dialog.
				if (m_layerChoice == ie.getSource())
				{
					updateWHEREClauseSelector();
				}
				else
				{
    				// With exactly two cards, next() alternates between graphic and free SQL,
    				// which stays in step with the checkbox that was selected.
    				m_selectorLayout.next(m_selector);

					// For example, selecting m_freesql sets the flag to false, so
					// getWhereCondition returns the free-form text.
					m_bGraphicMode = m_gselect == ie.getSource();

					m_listener.attributeChanged();
				}
			}

		}
		catch (Throwable t)
		{
			SdoxUtil.displayExceptionBox(t);
		}

	}

	/**
	 * propertyChange
	 *
	 */
	public void propertyChange(PropertyChangeEvent pce)
	{
		try
		{
			// Re-reads the whole SQL from the builder on every property change rather than using
			// the event's values.
			m_graphicAttribute = m_constraintContainer.getConstraintBuilderSQL();
			m_listener.attributeChanged();
		} 
		catch (Throwable t)
		{
			SdoxUtil.displayExceptionBox(t);
		}
	}

	/**
	 * setTransformSrid
	 *
	 */
	public void setTransformSrid()
	{
		SdoaLayerInfo currentDimensionInfo = m_display.getCurrentLayer();
		SdoaLayerInfo newLayerInfo = getSelectedLayerInfo();

		// Applies the stored transform SRID to both the display's current layer and the layer
		// chosen here.
		currentDimensionInfo.setTransformSrid(m_transformSrid);
		newLayerInfo.setTransformSrid(m_transformSrid);

	}

	/**
	 * setTransformSrid
	 *
	 */
	public void setTransformSrid(int transformSrid)
	{
		// Stores the value first because the no-argument overload reads it from the field.
		m_transformSrid = transformSrid;

		setTransformSrid();
	}

	/**
	 * textValueChanged
	 *
	 */
	public void textValueChanged(TextEvent e)
	{

		try
		{
			// Only text-area events update the free SQL condition, but the listener is notified
			// for any source.
			if (e.getSource() == m_freeFormTextArea)
			{
				m_freeSQLAttribute = m_freeFormTextArea.getText();
			}

			m_listener.attributeChanged();
		}
		catch (Throwable t)
		{
			SdoxUtil.displayExceptionBox(t);
		}

	}

	/**
	 * Helper method to set up column table
	 *
	 */
	private void updateColumnTable()
	{
		if (m_columnTable != null)
		{
			// Re-queries the columns of m_layerInfo, so updateSelectedLayerInfo must run first.
			m_ds = getTableColumnsDataSource();

			ArrayOneDDataSource hds = getTableHeadersDS();

			m_columnTable.setDataSources(m_ds,hds, null);
		}
	}

	/**
	 * Helper method to set up constraint container
	 *
	 */
	private void updateConstraintContainer ()
	{
		if (m_constraintContainer != null)
		{
            // Clears the builder's selected components, then rebinds it to the new layer's table
            // descriptor.
            ConstraintBuilder cbi = m_constraintContainer.getConstraintBuilder();
            // use javabean methods here to clear its contents.
            cbi.deleteSelectedComponents();

        	VtosTableColumnDataDescriptor tableColumnDataDescriptor = getTableColumnDataDescriptor();

            cbi.setDataDescriptorProvider(tableColumnDataDescriptor);
            cbi.setConstraintCompFactory(tableColumnDataDescriptor);
            m_constraintContainer.setConstraintBuilder(cbi);
		}
	}

	/**
	 * updateFreeSQLText
	 *
	 */
	private void updateFreeSQLText()
	{
		if (m_freeFormTextArea != null)
		{
			// Selecting all text and then clearing empties the area for the newly chosen layer.
			m_freeFormTextArea.selectAll();
			m_freeFormTextArea.clear();
		}
	}

	/**
	 * update Layer Choice
	 *
	 */
	public void updateLayerChoice(boolean bCurrentLayer)
	{
		boolean found = true;
		// On the first call the choice is created; on later calls its items are removed and
		// rebuilt.
		if (m_layerChoice == null)
		{
			found = false;
			m_layerChoice = new LWChoice();
		}
		else
		{
			m_layerChoice.removeAll();
		}

		LWChoice otherChoice = m_display.getLayerChoice();

		// Copies the display's layer aliases in the same order, so their indexes match.
		for (int index=0; index<otherChoice.getItemCount(); index++)
		{
			m_layerChoice.add(otherChoice.getItem(index));
		}

		// the component already has a parent,
		// relayout happens, but need to tell parent

		if (found)
		{
			m_layerChoice.invalidate();
			m_layerSection.validate();
		}

		// True mirrors the display's selection; false picks the last item, for example index 3 of
		// 4 items.
		if (bCurrentLayer)
		{
			m_layerChoice.select(otherChoice.getSelectedIndex());
		}
		else
		{
			m_layerChoice.select(m_layerChoice.getItemCount() - 1);
		}

		// Refreshes both cards for the chosen layer, which may throw if the layer fails
		// validation.
		updateWHEREClauseSelector();
	}
	/**
	 * updateSelectedLayerInfo
	 *
	 */
	private void updateSelectedLayerInfo()
	{
		//   get current choice

		if (m_layerChoice != null)
		{
			// Looks up the layer info again only when the alias reference differs from the one
			// stored.
			int i = m_layerChoice.getSelectedIndex();
			String alias = m_layerChoice.getItem(i);
			if (alias != m_selectedAlias)
			{
				m_selectedAlias = alias;
				m_layerInfo = m_display.getLayerInfo(m_selectedAlias);
			}
		}
	}

	/**
	 * updateWHEREClauseSelector
	 *
	 */
	private void updateWHEREClauseSelector()
	{
		updateSelectedLayerInfo();

		updateConstraintContainer();
		updateFreeSQLText();
		updateColumnTable();

		// Inputs are re-enabled first so that a valid layer chosen after a rejected one becomes
		// editable again.
		enableWHEREclauseInput(true);

		if (!validatedLayers())
		{
			// Inputs stay disabled and message 2013 is thrown when the chosen layer is
			// incompatible with the current one.
			enableWHEREclauseInput(false);
			throw new SdoxRuntimeException(
					SdoaMessage.getMessage("2013"));
		}
	}

	/**
	 * validate layers
	 *
	 */
	private boolean validatedLayers()
	{
		boolean valid = true;

		SdoaLayerInfo currentLayerInfo = m_display.getCurrentLayer();
		SdoaLayerInfo newLayerInfo = getSelectedLayerInfo();

		int currentSrid = currentLayerInfo.getSrid();
		int newSrid = newLayerInfo.getSrid();

		int transformSrid = -1;

		// if either layer has no srid (-1) the dimension info must match,
		// otherwise differing srids are handled by setting a transform srid

		if (!isSelectedLayerCurrent())
		{

			// For example, if either SRID is -1, the layers are valid only when their dimension
			// info is equal.
			if ( (currentSrid == -1) ||
				(newSrid    == -1) )
			{
				valid =
				SdoaTransformation.isEqualDimInfo(
				currentLayerInfo.getDimensionInfo(),
				newLayerInfo.getDimensionInfo());
			}
			else if (currentSrid != newSrid)
			{
				// For example, with current SRID 100 and new SRID 200, both layers get transform
				// SRID 100 and validity stays true.
				transformSrid = currentSrid;
				setTransformSrid(transformSrid);
			}
		}

		return valid;
	}
//	----------------------------------------------------------------------------------------------
//	Inner Class:    TabKeyAdapter
//	----------------------------------------------------------------------------------------------
	/**
	 * This class advances the focus of the freeFormTextArea to the next component when the
	 * tab key is pressed.
	 */
	static class TabKeyAdapter extends KeyAdapter
	{
		/**
		 * Outer panel whose text area this adapter moves focus away from.
		 */
		private final SdoaSelectGeometryContainer container;

		TabKeyAdapter(SdoaSelectGeometryContainer container)
		{
			this.container = container;
		}
		public void keyPressed(KeyEvent keyEvent)
		{
			// A tab keystroke passes focus to the next component instead of being handled inside
			// the area.
			if(keyEvent.getKeyChar() == '\t')
			{
				container.m_freeFormTextArea.transferFocus();
			}
		}
	}
//  ---------------------------------------------------------------------------
//  Inner Class:    RowSelectionHandler
//  ---------------------------------------------------------------------------
    /**
     * This class handles the row selection of the table and sets the text area with column name from
     * selected row
     *
     */
    private static class RowSelectionHandler extends TableRowSelectAdapter
    {
		/**
		 * Outer panel whose column table, data source, text area and listener this handler uses.
		 */
		private final SdoaSelectGeometryContainer container;

		RowSelectionHandler(SdoaSelectGeometryContainer container)
		{
			this.container = container;
		}

        public void rowSelected(TableEvent tableEvent)
        {
            // Reads the single selected row; with no selection or more than one row, an empty
            // string is appended.
            int[] rows = container.m_columnTable.getGrid().getGridSelection().getSelectedRows();
            String column = "";
            if (rows != null && rows.length == 1)
            {
                // Takes the column name from the name column of the row the user selected.
                column = (String)container.m_ds.getData(COLHDR_COL, rows[0]);
            }

            // Appends the name to the free SQL text, stores the new text as the free SQL
            // condition, notifies the listener and returns focus to the text area.
            container.m_freeFormTextArea.append(column);
            container.m_freeSQLAttribute = container.m_freeFormTextArea.getText();
            container.m_listener.attributeChanged();
            container.m_freeFormTextArea.requestFocus();
        }
    }
}
