/*
 * Builds and runs the General page of an index property sheet and keeps its controls in step with
 * a VbosIndex. The page shows the index name, schema and tablespace, the table or cluster the
 * index is on, a grid of indexed columns, option checkboxes and a status panel for function-based
 * indexes. onCreatePage builds the widgets and fills the schema and tablespace lists, and
 * initializePage then reads the index object into them. Choosing the on-schema refills the object
 * list through fillOnObjectChoice, which ends in selectedOnObjectChoice; that method queries the
 * chosen object's columns and loads them into the grid's data source. Item, focus, text, toolbar
 * and grid handlers write each user change back to the index object and mark the page modified.
 * Which controls exist and can be edited depends on create, ASM, reorg-wizard and read-only mode,
 * and on the database version flags set in the constructor.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One instance listens to all of its own controls, and each handler picks its action by comparing
 * the event source with the fields below. A control added to the page must therefore be tested for
 * in the matching handler, or its events only mark the page modified.
 */
class VtosIndexGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener, ToolBarActionListener, TableEditListener, GridCellSelectListener,
    oracle.ewt.grid.GridRowSelectListener
{
    /**
     * Shared by every instance; labels, help text and the placeholder first entry of the
     * tablespace list are all looked up here by key, and selectedTablespaceChoice compares against
     * that same placeholder text.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    // holds the page images of the Vtos package
    private ImageBundle m_imgBundle;
    // Variables
    private ImageCanvas indexImage;
    // VBO Variables
    private VbosIndex obj;
    // Page Text components
    private LWLabel nameLabel;
    private VtxQuotedTextField nameField;    // Quoted identifier support
    private LWLabel schemaLabel;
    private LWChoice schemaChoice;
    private LWLabel tablespaceLabel;
    private LWChoice tablespaceChoice;
    private EwtContainer indexOnPanel;
    private LWLabel indexOnLabel;
    private LWCheckboxGroup indexOnChkboxGrp;
    private LWCheckbox indexOnTableChkbox;
    private LWCheckbox indexOnClusterChkbox;
    private LWLabel onSchemaLabel;
    private LWChoice onSchemaChoice;
    private LWLabel onObjectLabel;
    private LWChoice onObjectChoice;
    private LWLabel onColumnsLabel;
    /**
     * Grid of indexed columns, backed by a VtosIndexColDataSource. Column 0 holds the column name
     * or expression text, column 1 the datatype and column 2 the sort order; createTable sets
     * their widths from the constants below.
     */
    private VtxSpreadTable onColumnsTable;
    private oracle.ewt.table.TableScrollBox onColumnsTableScrollBox;
    private EwtContainer optionsPanel;
    private LWCheckbox optionsUniqueChkbox;
    private LWCheckbox optionsBitmapChkbox;
    private LWCheckbox optionsUnsortedChkbox;
    private LWCheckbox optionsReverseChkbox;
    private LWCheckbox optionsUnrecoverableChkbox;
    //
    private ToolBar toolbar;

    /**
     * Stays null unless onCreatePage builds the expression toolbar, so every dereference of this
     * button is preceded by a null check.
     */
    private oracle.ewt.toolBar.ToolBarButton dropExpressionTBButton = null;
    private oracle.ewt.toolBar.ToolBarButton addExpressionTBButton;
    // Functional index
    private LWTextField expressionField;
    /**
     * Made visible by initializePage only for an existing function-based index; otherwise hidden.
     */
    private EwtContainer functionalIndexStatusPanel;
    private LWCheckboxGroup statusCheckboxGroup;
    private LWCheckbox indexEnabledCheckbox;
    private LWCheckbox indexDisabledCheckbox;
    //
    private static short NAME_COL_WIDTH = 175;    // constant for the name column size.
    private static short DATATYPE_COL_WIDTH = 150;    // constant for the data type column size.
    private static short ORDER_COL_WIDTH = 150;    // constant for the order column size.
    private VtosSchemaSQLList sqlList;
    /**
     * Kept parallel to onObjectChoice: element i describes item i of the choice.
     * fillOnObjectChoice clears and appends to both together, and selectedOnObjectChoice relies on
     * this by reading the element at the choice's selected index.
     */
    private java.util.Vector m_onTableList = null;    // items backing onObjectChoice
    /**
     * Version flags are computed once in the constructor and stay false when the version check
     * throws, which hides or disables every later-version feature on the page.
     */
    private boolean oracle71OrMore = false;
    private boolean oracle8OrMore = false;
    private boolean oracle81OrMore = false;
    private ImageBundle m_vtxImgBundle = null;
    /**
     * Type name of columns and object tables that are not expanded into attributes; an object
     * table of this type gets an empty expression row instead of a column list.
     */
    public static final String XMLTYPE = "XMLTYPE";
    /**
     * tableAliasField is created only on databases of version 8.1 or later while creating, so
     * every use of it checks for null first.
     */
    private LWLabel tableAliasLabel;
    private LWTextField tableAliasField;

    //
    public VtosIndexGenPage(VbosIndex vo, VtosIndex ps)
    {
        // Calls the base page with a title from the message bundle and the owning sheet.
        super(m_msgBundle.getMessage("3016", false), ps);

        obj = vo;
        // The SQL list and the object list must exist before the page is built, because
        // onCreatePage and fillOnObjectChoice use both.
        sqlList = new VtosSchemaSQLList();
        m_onTableList = new java.util.Vector();
        try
        {
            // A non-negative comparison means the server is at least the given version. For a
            // server that reports 8.0, the first two comparisons are non-negative and the third is
            // negative, so only oracle71OrMore and oracle8OrMore become true.
            oracle71OrMore = (compareDBVersionTo("7.1") >= 0) ? true : false;
            oracle8OrMore = (compareDBVersionTo("8") >= 0) ? true : false;
            oracle81OrMore = (compareDBVersionTo("8.1") >= 0) ? true : false;
        }
        catch (oracle.sysman.vdb.VdbSQLException _vsle1)
        {
            // After a failure the remaining flags keep their false defaults, and the page is laid
            // out as for the oldest supported version.
            _vsle1.printStackTrace();
        } catch (oracle.sysman.vdb.VdbLostConnectionException _vlle2)
        {
            _vlle2.printStackTrace();
        }
    }

    /**
     * Only marks the page modified; it does not touch the index object.
     */
    protected void IndexColumnOrderChanged()
    {
        setModified(true, true);
    }

    /**
     * With no cell selected there is nothing to drop, so the drop button is turned off.
     */
    public void cellDeselected(GridEvent evt)
    {
        if (dropExpressionTBButton != null)
        {
            dropExpressionTBButton.setEnabled(false);
        }
    }

    public void cellDeselecting(GridEvent evt)
    {
    }

    public void cellEdited(TableEvent evt)
    {
    }

    /**
     * Vetoes editing of column 0 on rows that stand for physical table columns, so only expression
     * rows can have their text changed. Other columns are left to their cell input handlers. The
     * cancel is applied only when the event supports it.
     */
    public void cellEditing(TableEvent evt)
    {
        if (evt.getSource() == onColumnsTable)
        {
            int columnIndex = evt.getColumn();
            int rowIndex = evt.getRow();
            //
            boolean isColumnExpression = ((VtosIndexColDataSource)onColumnsTable.getGrid().getDataSource()).elementIsColumnExpression(rowIndex);
            //
            // Remember even though the column 0 will be editable for column expressions it still will be non-editable
            // for physical columns
            //
            if (!isColumnExpression && (columnIndex == 0) && (evt instanceof Cancelable))
                ((Cancelable)evt).cancel();
        }
    }

    /**
     * Enables the drop button only when the clicked row is an expression. It then removes every
     * selected cell outside column 0 from the selection, so the cell-selection path of
     * onPressedDropExpressionTBButton sees only column-0 cells. For example, a click on row 2,
     * column 1 leaves no cell selected.
     */
    public void cellSelected(GridEvent evt)
    {
        // Check if it's a physical colum or column expression
        //
        int rowIndex = evt.getRow();
        boolean isColumnExpression = ((VtosIndexColDataSource)onColumnsTable.getGrid().getDataSource()).elementIsColumnExpression(rowIndex);
        if (dropExpressionTBButton != null)
            dropExpressionTBButton.setEnabled(isColumnExpression);
        //
        // Now restrict the cell selection to cells in the 0th column
        //
        oracle.ewt.grid.GridSelection gs = onColumnsTable.getGrid().getGridSelection();
        Cell[] selectedCells = gs.getSelectedCells();
        if (selectedCells != null)
            for (int i = 0; i < selectedCells.length; i++)
                if (selectedCells[i].column != 0) gs.removeCellFromSelection(selectedCells[i].column, selectedCells[i].row);
    }

    public void cellSelecting(GridEvent evt)
    {
    }

    public void componentHidden(ComponentEvent ce)
    {
    }

    public void componentMoved(ComponentEvent ce)
    {
    }

    /**
     * Fires both for the page and for the table, because both register this listener. Column 0 is
     * refitted to the table with NAME_COL_WIDTH as its width argument.
     */
    public void componentResized(ComponentEvent ce)
    {
        resizeColumnToFitTable(onColumnsTable, 0, NAME_COL_WIDTH);
    }

    /**
     * Moves focus to the name field each time the page is shown while creating.
     */
    public void componentShown(ComponentEvent ce)
    {
        setInitialFocus();
    }

    /**
     * Builds the column grid around one VtosIndexColDataSource, which also holds a reference to
     * this page, and an empty row-header source. Selection and editing are then set from the mode:
     * full editing while creating, more limited behaviour in ASM mode, and read-only display
     * otherwise.
     */
    private VtxSpreadTable createTable()
    {
        boolean bIsCreating = getVtoObject().isCreating();
        NullOneDDataSource rowHeaderSource = new NullOneDDataSource(0);
        VtosIndexColDataSource dataSource = new VtosIndexColDataSource(this, rowHeaderSource);
        VtxSpreadTable table = new VtxSpreadTable(dataSource, dataSource, rowHeaderSource);

        setGenericSpreadTableProperties(table);    // generic property

        table.addComponentListener(this);
        table.setColumnWidth(0, NAME_COL_WIDTH);
        table.setColumnWidth(1, DATATYPE_COL_WIDTH);
        table.setColumnWidth(2, ORDER_COL_WIDTH);
        //
        Grid theGrid = table.getGrid();
        // Focus-cell highlighting and the cell listener are set in every mode, so cellSelected
        // also runs on grids that allow no selection.
        theGrid.setDrawFocusCellHighlite(true);
        theGrid.addCellSelectListener(this);
        //

        if (bIsCreating || isASMMode())
        {
            // When creating or in ASM mode, the grid allows single-row selection, reports row
            // selections to this page and gets a popup handler on the row header. Otherwise the
            // row header is hidden and selection is turned off.
            table.addEditListener(this);
            VtxSingleRowSelection selection = new VtxSingleRowSelection();
            theGrid.setGridSelection(selection);
            theGrid.addRowSelectListener(this);
            VtosIndColPopupMenuHandler handler = new VtosIndColPopupMenuHandler(this, dataSource, selection);
            table.getRowHeader().setItemInputHandler(handler);
        }
        else
        {
            // hide the rowheader and disable the gridselection
            table.setRowHeaderVisible(false);
            theGrid.setGridSelection(new VtxGridNoSelection());
        }

        // Cell editing needs creation, or ASM mode without read-only. This is stricter than the
        // selection test above, so a read-only ASM sheet can select rows but not edit them. Column
        // 0 edits text, subject to the veto in cellEditing; column 1 is wrapped around a null
        // handler so datatypes stay fixed; column 2 uses the order handler.
        if ((bIsCreating) || (isASMMode() && !getPS().getObject().isReadOnlyMode()))
        {
            VtxTextFieldInputHandler textHandler = new VtxTextFieldInputHandler();
            // Fetches the text field the handler edits with, so the page can listen to it for
            // focus loss and text changes.
            expressionField = (LWTextField)textHandler.getEditControl(null, 0, 0);
            expressionField.addTextListener(this);
            expressionField.addFocusListener(this);
            VtosIndexCellInputHandler indexCellHandler = new VtosIndexCellInputHandler(textHandler);
            theGrid.setColumnCellInputHandler(0, indexCellHandler);
            indexCellHandler = new VtosIndexCellInputHandler(NullInputHandler.getCellInputHandler());
            theGrid.setColumnCellInputHandler(1, indexCellHandler);
            theGrid.setColumnCellInputHandler(2, oracle.sysman.vtx.VtxIndexOrderInputHandler.getCellInputHandler());
        }
        else
        {
            // we need to restrict editing within the columns here
            theGrid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
            // In the view-only modes all three columns get the null handler, so no cell can be
            // edited.
            theGrid.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());
            theGrid.setColumnCellInputHandler(2, NullInputHandler.getCellInputHandler());
        }
        // Column 2 is painted with a fixed-alignment text painter in every mode.
        theGrid.setColumnPainter(2, new FixedAlignmentPainter(new oracle.ewt.painter.TextPainter()));
        return table;
    }

    /**
     * Runs after expression rows are removed. The alias field stays enabled only while at least
     * one expression row remains; when it is disabled, the object's alias is cleared to an empty
     * string so no alias is kept without an expression.
     */
    private void enableTableAlias()
    {
        if (tableAliasField != null)
        {
            //Now TableAlias will be enabled only if there is atleast one FBI expression being defined
            boolean enable = (((VtosIndexColDataSource)onColumnsTable.getGrid().getDataSource()).hasColumnExpr()) ? true : false;
            // The enable flag comes from hasColumnExpr on the grid's data source.
            tableAliasField.setEnabled(enable);
            if (!enable)
                obj.setTableAlias("");
        }
    }

    /**
     * Rebuilds the list of tables or clusters for the selected on-schema and keeps m_onTableList
     * aligned with it. In editable modes it runs one of three queries; in read-only mode the list
     * is just the index's own object. It then selects an entry and always ends with
     * selectedOnObjectChoice, so the index object and the column grid follow the final selection
     * even when the list is empty.
     */
    private void fillOnObjectChoice()
    {
        VdbParamList paramList = new VdbParamList();
        VdbParamList resultParamList = new VdbParamList();
        VdbStringResultSet rs = null;
        int i;
        //
        String onSchema = onSchemaChoice.getSelectedItem();
        // The selected on-schema is the only bind parameter passed to each of the three list
        // queries.
        paramList.addItem(onSchema);
        VtosIndexOnTableItem onObj;
        //
        try
        {
            // The table-or-cluster flag picks both the query and whether the extra type fields of
            // each row are read.
            boolean b = obj.isOnTable();
            // Both lists are cleared together so their positions stay aligned when they are
            // refilled.
            onObjectChoice.removeAll();
            m_onTableList.removeAllElements();
            if (!(getPS().getObject().isReadOnlyMode()))
            {
                //
                boolean tabHasIOTorNested = false;
                try
                {
                    // If the option check throws, the flag stays false and the plain TableList
                    // query is used, so no type or nested fields are read.
                    tabHasIOTorNested = isOptionSupported((short) 1);
                }
                catch (oracle.sysman.vdb.VdbLostConnectionException vlce2)
                {}
                catch (oracle.sysman.vdb.VdbSQLException vse2)
                {}

                // fill in choice with the appropriate info
                if (b)
                {
                    // Only the AllTableListPlusNested rows are read past column 0 below: column 1
                    // gives the type schema, column 2 the type name and column 3 the nested
                    // marker.
                    if (tabHasIOTorNested)
                    {
                        rs = doSQLQuery(sqlList.getSQLItem("AllTableListPlusNested"), paramList, resultParamList);
                    }
                    else
                    {
                        rs = doSQLQuery(sqlList.getSQLItem("TableList"), paramList, resultParamList);
                    }
                }
                else
                {
                    rs = doSQLQuery(sqlList.getSQLItem("ClusterList"), paramList, resultParamList);
                }
                //
                for (i = 0; i < (rs.getNumRows()); i++)
                {
                    // Each row adds one choice item and one matching VtosIndexOnTableItem, which
                    // keeps the two lists aligned.
                    onObjectChoice.addItem(rs.getItem(i, 0));
                    onObj = new VtosIndexOnTableItem();
                    onObj.m_onTableSchema = onSchema;
                    onObj.m_onTableName = rs.getItem(i, 0);
                    // The type and nested fields are filled only under the same two conditions
                    // that selectedOnObjectChoice checks before reading them.
                    if (b)
                    {
                        if (tabHasIOTorNested)
                        {
                            onObj.m_typeSchema = rs.getItem(i, 1);
                            // Nulls become "" or "NO" so that selectedOnObjectChoice can call
                            // equals on these fields directly; an empty type schema or type name
                            // means the table has no object type.
                            if (onObj.m_typeSchema == null)
                            {
                                onObj.m_typeSchema = "";
                            }
                            onObj.m_typeName = rs.getItem(i, 2);
                            if (onObj.m_typeName == null)
                            {
                                onObj.m_typeName = "";
                            }
                            onObj.m_nested = rs.getItem(i, 3);
                            if (onObj.m_nested == null)
                            {
                                onObj.m_nested = "NO";
                            }
                        }
                    }
                    m_onTableList.addElement(onObj);
                }
            }
            else
            {
                // add the only item to onTable choice
                String theVal = obj.getOnObject();
                // In read-only mode the only entry is the object the index is already on, tagged
                // with the selected on-schema.
                onObjectChoice.addItem(theVal);
                onObj = new VtosIndexOnTableItem();
                onObj.m_onTableSchema = onSchema;
                onObj.m_onTableName = theVal;
                m_onTableList.addElement(onObj);
            }
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException vlce)
        {
            vlce.printStackTrace();
        }
        catch (oracle.sysman.vdb.VdbSQLException vse)
        {
            vse.printStackTrace();
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException e3)
        {
            e3.printStackTrace();
        }
        // An empty list skips selection here; selectedOnObjectChoice then handles it by clearing
        // the on-object in create or ASM mode.
        if (onObjectChoice.getItemCount() > 0)
        {
            try
            {
                String onObject = obj.getOnObject();
                if (getVtoObject().isCreating())
                {
                    // A new index with no target yet defaults to the first listed object;
                    // otherwise its stored object is selected by name.
                    if (onObject.equals(""))
                    {
                        onObjectChoice.select(0);
                    }
                    else
                    {
                        onObjectChoice.select(onObject);
                    }
                }
                else
                {
                    // For an existing index the stored object may not be among the listed items;
                    // any exception from select then falls back to the first entry.
                    try
                    {
                        onObjectChoice.select(onObject);
                    }
                    catch (java.lang.Exception e)
                    {
                        onObjectChoice.select(0);
                    }
                }
            }
            catch (oracle.sysman.vbo.VboInsufficientInitException e2)
            {
                e2.printStackTrace();
            }
        }
        // Called whether or not an entry was selected, so the index object and the grid always
        // match the final state of the choice.
        selectedOnObjectChoice();
    }

    public void focusGained(FocusEvent fe)
    {
    }

    /**
     * Text fields are stored into the index object when they lose focus. textValueChanged does the
     * same on every change, but only in show-SQL mode.
     */
    public void focusLost(FocusEvent fe)
    {
        Component component = fe.getComponent();
        if (component == nameField)
            lostFocusNameField();
        else if (component == expressionField)
            onChangedExpressionField();
        else if (component == tableAliasField)
            lostFocusTableAliasField();
    }

    /**
     * Runs the basic column query for a schema and table and returns rows of name and datatype.
     * Rows go first into two vectors and are copied into the array after the try block, so a
     * failing query yields whatever rows were gathered, possibly none. For example, query rows (A,
     * NUMBER) and (B, DATE) become {{A, NUMBER}, {B, DATE}}.
     */
    private VdbStringResultSet getColumnListForBasicTabs(String onSchemaName, String onTableName)
    {
        // region - build up the column info from vdb
        java.util.Vector colvec = new java.util.Vector();
        // The two vectors grow in step, so index i in each describes the same column.
        java.util.Vector typevec = new java.util.Vector();
        try
        {
            VdbParamList paramList = new VdbParamList();
            paramList.addItem(onSchemaName);
            paramList.addItem(onTableName);

            // Binds schema first, then table, in the order the parameters were added.
            VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("ColumnsTypesListBasic"), paramList);
            if (rs != null)
                for (int i = 0; i < rs.getNumRows(); i++)
                {
                    String columnName = rs.getItem(i, 0);
                    String columnType = rs.getItem(i, 1);
                    colvec.addElement(columnName);
                    typevec.addElement(columnType);
                }
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException vlce)
        {
            vlce.printStackTrace();
        }
        catch (oracle.sysman.vdb.VdbSQLException vse)
        {
            vse.printStackTrace();
        }
        // The array is sized from the vectors after the query, so an empty or failed query gives a
        // result set with zero rows.
        String[][] columnInfo = new String[colvec.size()][2];
        int i;
        for (i = 0; i < colvec.size(); i++)
        {
            columnInfo[i][0] = (String)colvec.elementAt(i);
            columnInfo[i][1] = (String)typevec.elementAt(i);
        }
        //
        return new VdbStringResultSet(columnInfo);
    }

    /**
     * Returns name and datatype rows for the element type of a nested table; the caller passes the
     * type schema and type name, not the table's own names. The attribute call returns a flat
     * array of name, type, name, type, which is folded into pairs. If either name is empty the
     * call is skipped and an empty result is returned.
     */
    private VdbStringResultSet getColumnListForNestedTabs(String onSchemaName, String onTableName)
    {
        String[] columnInfo = null;
        VxxtTRACE.out("VtosIndexGenPage.getColumnListForNestedTabs():");
        // get columns + their datatypes for the NT table (onTableName)
        // by calling the VBO call
        if (!onSchemaName.equals("") && !onTableName.equals(""))
        {
            // The qualified name is schema, a dot, then name, for example S.T.
            String tableName = onSchemaName + '.' + onTableName;
            columnInfo = ((VbosStorage)obj).getListOfMatchingAttributesIDL(tableName, "", 4, true, false);
        }
        // A null attribute array is treated like an empty one, so the result has zero rows.
        if (columnInfo == null)
            columnInfo = new String[0];
        //
        String[][] leafInfo = new String[columnInfo.length / 2][2];    // name and datatype pairs
        //
        int r = 0;
        // Integer division pairs the flat array: six entries give three rows, and with five
        // entries the fifth is left out.
        for (int i = 0; i < columnInfo.length / 2; i++)
        {
            leafInfo[i][0] = columnInfo[r++];
            leafInfo[i][1] = columnInfo[r++];
        }
        return new VdbStringResultSet(leafInfo);
    }

    /**
     * Lists the indexable columns of a relational or object-relational table. Each query row gives
     * column name, owner, type and a reference marker. Reference columns are skipped. Predefined
     * types and types without an owner are listed as they are, as is SDO_GEOMETRY. XMLTYPE columns
     * are left out, and any other object column is expanded into its attributes. A failed query
     * returns whatever was gathered.
     */
    private VdbStringResultSet getColumnListForObjRelTabs(String onSchemaName, String onTableName)
    {
        VxxtTRACE.out("VtosIndexGenPage.getColumnListForObjRelTabs():");
        // region - build up the column info from vdb
        java.util.Vector colvec = new java.util.Vector();
        java.util.Vector typevec = new java.util.Vector();

        VdbStringResultSet rs = null;
        try
        {
            VdbParamList paramList = new VdbParamList();
            paramList.addItem(onSchemaName);
            paramList.addItem(onTableName);
            // call the query
            rs = doSQLQuery(sqlList.getSQLItem("ColumnsTypesList"), paramList);

            // Query columns 1 and 3 may be null and are turned into "" before use.
            if (rs != null)
            {
                // set up the names and the datatypes in the spreadtable vectors
                String columnText = "";
                for (int i = 0; i < rs.getNumRows(); i++)
                {
                    columnText = rs.getItem(i, 0);
                    String theOwner = rs.getItem(i, 1);
                    if (theOwner == null)
                        theOwner = "";
                    String theType = rs.getItem(i, 2);
                    String theRefType = rs.getItem(i, 3);
                    if (theRefType == null)
                        theRefType = "";
                    boolean isBaseType;
                    // The version band picks the code passed to isPredefinedType: 8.1 or later,
                    // 8.0 up to 8.1, or below 8.0. A version-check failure here is caught by the
                    // outer catch and ends the loop.
                    if (compareDBVersionTo("8.0") >= 0)
                    {
                        if (compareDBVersionTo("8.1") >= 0)
                        {
                            isBaseType = VxxDatatypeConstants.isPredefinedType(theType, 815);
                        }
                        else
                        {
                            isBaseType = VxxDatatypeConstants.isPredefinedType(theType, 80);
                        }
                    }
                    else
                    {
                        isBaseType = VxxDatatypeConstants.isPredefinedType(theType, 70);
                    }
                    // Rows whose reference marker is "REF" are skipped completely. The else below
                    // belongs to the inner test, so a column counts as an object column only when
                    // its type is not predefined and it has an owner.
                    if (!theRefType.equals("REF"))
                        if (isBaseType || (theOwner.equals("")))
                        {
                            // add it to the vectors
                            colvec.addElement(columnText);
                            typevec.addElement(theType);
                        }
                        else
                        {
                            //
                            // handling for OBJECT types; XMLTYPE columns are not listed
                            //
                            String whichCol = columnText;
                            int i1;
                            // Spatial columns are listed as a single column rather than being
                            // expanded into attributes.
                            if (theType.equals("SDO_GEOMETRY"))    // spatial
                            {
                                colvec.addElement(columnText);
                                typevec.addElement(theType);
                            }
                            else if (!theType.equals(XMLTYPE))
                            {
                                // Construct the fully qualified name to get the object type member list
                                //
                                String tableText = theOwner + "." + theType;
                                // For object columns the attribute lookup takes the type as
                                // owner.type, plus the column name without its enclosing quotes.
                                String whichCol2 = "";
                                // If the name of column is enclosed in quotes then remove them
                                String theQuote = "\"";
                                // The outer quotes are stripped only when two distinct quote
                                // characters are found; for example, a quoted My Col becomes My
                                // Col, while a name with one quote or none is left as it is.
                                int firstQuoteLoc = whichCol.indexOf(theQuote);
                                int secondQuoteLoc = whichCol.lastIndexOf(theQuote);
                                if (firstQuoteLoc >= 0 && secondQuoteLoc > firstQuoteLoc)
                                {
                                    whichCol2 = whichCol.substring(firstQuoteLoc + 1, secondQuoteLoc);
                                }
                                else
                                {
                                    whichCol2 = whichCol;
                                }
                                // Call the VBO method
                                String[] colAttArry = ((VbosStorage)obj).getListOfMatchingAttributesIDL(tableText, whichCol2, 4, true, false);
                                // Each attribute adds a name and then a type, one to each vector,
                                // so the vectors stay aligned.
                                for (i1 = 0; i1 < colAttArry.length;)
                                {
                                    colvec.addElement(colAttArry[i1++]);    // Attribute name
                                    typevec.addElement(colAttArry[i1++]);    // Datatype of the attribute
                                }
                            }
                        }
                }
            }
        }
        catch (oracle.sysman.vdb.VdbLostConnectionException vlce)
        {
            vlce.printStackTrace();
        }
        catch (oracle.sysman.vdb.VdbSQLException vse)
        {
            vse.printStackTrace();
        }
        // The result is built from the vectors after the try block, so rows added before a failure
        // are still returned.
        String[][] columnInfo = new String[colvec.size()][2];
        for (int i0 = 0; i0 < colvec.size(); i0++)
        {
            columnInfo[i0][0] = (String)colvec.elementAt(i0);
            columnInfo[i0][1] = (String)typevec.elementAt(i0);
        }
        //
        return new VdbStringResultSet(columnInfo);
    }

    /**
     * Returns name and datatype rows for the attributes of an object table's type; the caller
     * passes the type schema and type name. It pairs the flat attribute array in the same way as
     * getColumnListForNestedTabs, and returns zero rows when either name is empty or the call
     * returns null.
     */
    private VdbStringResultSet getColumnListForObjectTabs(String onSchemaName, String onTableName)
    {
        String[] columnInfo = null;
        VxxtTRACE.out("VtosIndexGenPage.getColumnListForObjectTabs():");
        // get the attributes + their datatypes of the object type
        // by calling the VBO call
        if (!onSchemaName.equals("") && !onTableName.equals(""))
        {
            // The attribute lookup takes the qualified type name and an empty column filter.
            String tableName = onSchemaName + '.' + onTableName;
            columnInfo = ((VbosStorage)obj).getListOfMatchingAttributesIDL(tableName, "", 4, true, false);
        }
        // to do the leaf & datatypes
        if (columnInfo == null)
            columnInfo = new String[0];
        //
        String[][] leafInfo = new String[columnInfo.length / 2][2];    // name and datatype pairs
        //
        int r = 0;
        // With eight entries, four rows are built; any odd last entry is dropped by integer
        // division.
        for (int i = 0; i < columnInfo.length / 2; i++)
        {
            leafInfo[i][0] = columnInfo[r++];
            leafInfo[i][1] = columnInfo[r++];
        }
        return new VdbStringResultSet(leafInfo);
    }

    private ImageBundle getImgBundle()
    {
        // Loaded on first use and then reused by later calls.
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        return m_imgBundle;
    }

    // Returns the index object this page edits.
    protected oracle.sysman.vbo.VboObject getObject()
    {
        return obj;
    }

    private ImageBundle getVtxImgBundle()
    {
        // Loaded on first use and then reused; the toolbar icons come from this bundle.
        if (m_vtxImgBundle == null)
            m_vtxImgBundle = new ImageBundle(getImageLoader(), "Vtx");
        return m_vtxImgBundle;
    }

    /**
     * Copies the index object's state into the controls built by onCreatePage and sets what each
     * control allows from the mode flags. It finishes by reloading the object list and columns
     * through selectedOnSchemaChoice, choosing the help topic, disabling the drop button and
     * placing focus. Index-object failures are caught and printed, which leaves the remaining
     * controls as built.
     */
    protected void initializePage()
    {
        boolean asmMode = isASMMode();
        boolean reorgMode = isReorgWizMode();

        try
        {
            // Read before the creation flag and the init call; it later decides whether the
            // tablespace choice can be edited.
            boolean spatialIndex = obj.isSpatialIndex();

            boolean tabCreateMode = getVtoObject().isCreating();
            // initialise the index object before reading its attributes
            obj.init(1);

            // The status panel is shown only for an existing function-based index, with the radio
            // button that matches its stored status.
            if (!tabCreateMode && obj.isFunctionBased())
            {
                if (obj.getFunctionalIndexStatus())
                {
                    statusCheckboxGroup.setSelectedCheckbox(indexEnabledCheckbox);
                }
                else
                {
                    statusCheckboxGroup.setSelectedCheckbox(indexDisabledCheckbox);
                }
                functionalIndexStatusPanel.setVisible(true);
            }
            else
            {
                functionalIndexStatusPanel.setVisible(false);
            }

            // Lays the page out again after the status panel's visibility may have changed.
            validate();

            nameField.setText(((VbosSchemaObject)obj).getObjectName());
            // The name can be edited only while creating or in ASM mode.
            nameField.setEnabled(tabCreateMode || asmMode);
            String mySchemaName = obj.getOnSchema();
            // While creating, an empty on-schema selects the index's own schema. Otherwise the
            // on-schema is selected and the index schema is moved to match it; for example,
            // on-schema B with index schema A makes the index schema B.
            if (tabCreateMode)
            {
                if (mySchemaName.equals(""))
                {
                    schemaChoice.select(((VbosSchemaObject)obj).getSchemaName());
                }
                else
                {
                    schemaChoice.select(mySchemaName);
                    if (!mySchemaName.equals(((VbosSchemaObject)obj).getSchemaName()))
                    {
                        ((VbosSchemaObject)obj).setSchemaName(mySchemaName);
                    }
                }
            }
            else
            {
                // For an existing index the schema choice is bound again to the schema object's
                // source before its schema is selected.
                VtosSchemaObject schemaobj = (VtosSchemaObject)(getVtoObject());
                schemaChoice.setDataSource(schemaobj.getSchemaSource());
                schemaChoice.select(((VbosSchemaObject)obj).getSchemaName());
            }
            schemaChoice.setEnabled(tabCreateMode || isASMMode());
            String tablespaceName = obj.getTablespace();
            // An empty tablespace selects entry 0. Outside read-only mode that is the placeholder
            // added first in onCreatePage; in read-only mode it is the only entry.
            if ((tablespaceName == null) || tablespaceName.equals(""))
            {
                tablespaceChoice.select(0);
            }
            else
            {
                try
                {
                    tablespaceChoice.select(tablespaceName);
                }
                catch (java.lang.IllegalArgumentException e)
                {
                    // A tablespace that is not in the queried list is appended and then selected,
                    // so the current value still shows.
                    tablespaceChoice.addItem(tablespaceName);
                    tablespaceChoice.select(tablespaceName);
                }
            }
            // The tablespace can also be changed in the reorg wizard and for spatial indexes,
            // besides create and ASM mode.
            tablespaceChoice.setEnabled(tabCreateMode || asmMode || reorgMode || spatialIndex);    // allow to change if running from reorg wizard
            //
            boolean b = obj.isOnTable();
            //
            String theText = "";
            //
            if (tabCreateMode || asmMode)
            {
                // The radio group exists only in create and ASM mode (see onCreatePage), which
                // matches this branch. It is disabled on a read-only sheet.
                if (b)
                {
                    indexOnChkboxGrp.setSelectedCheckbox(indexOnTableChkbox);
                }
                else
                {
                    indexOnChkboxGrp.setSelectedCheckbox(indexOnClusterChkbox);
                }
                boolean bEnableChkBox = !(getPS().getObject().isReadOnlyMode());
                indexOnTableChkbox.setEnabled(bEnableChkBox);
                indexOnClusterChkbox.setEnabled(bEnableChkBox);
            }
            else
            {
                // For an existing index outside ASM mode the kind is shown as label text instead
                // of radio buttons.
                if (b)
                {
                    theText = m_msgBundle.getMessage("3505", false);
                }
                else
                {
                    theText = m_msgBundle.getMessage("3506", false);
                }
                indexOnLabel.setText(theText);
            }
            //
            if (b)
            {
                // The label above the object choice names a table or a cluster to match the index
                // kind.
                theText = m_msgBundle.getMessage("3079", false);
            }
            else
            {
                theText = m_msgBundle.getMessage("3621", false);
            }
            onObjectLabel.setText(theText);
            //
            if (tabCreateMode || asmMode)
            {
                //
                if (mySchemaName.equals(""))
                {
                    // In create and ASM mode an empty on-schema falls back to the index's own
                    // schema. Otherwise the choice is replaced by the single stored on-schema.
                    onSchemaChoice.select(((VbosSchemaObject)obj).getSchemaName());
                }
                else
                {
                    onSchemaChoice.select(mySchemaName);
                }
            }
            else
            {
                //
                onSchemaChoice.removeAll();
                onSchemaChoice.addItem(mySchemaName);
                onSchemaChoice.select(mySchemaName);
            }
            // Fills the object list, and from it the column grid, before the choice enables are
            // set.
            selectedOnSchemaChoice();
            onSchemaChoice.setEnabled(tabCreateMode || asmMode);

            onObjectChoice.setEnabled(tabCreateMode || asmMode);
            //
            optionsUniqueChkbox.setState(obj.isUnique());
            // The options apply only to indexes on tables, and only in create or ASM mode. Bitmap
            // and reverse also need version 8 or later, and unsorted is hidden outside create and
            // ASM mode.
            optionsUniqueChkbox.setEnabled(b && (tabCreateMode || asmMode));
            //
            optionsBitmapChkbox.setState(obj.isBitmap());
            // Bitmap and reverse are shown only on version 8 or later.
            optionsBitmapChkbox.setVisible(oracle8OrMore);
            optionsBitmapChkbox.setEnabled(b && (tabCreateMode || asmMode) && oracle8OrMore);
            //
            optionsUnsortedChkbox.setState(!(obj.isSorted()));
            optionsUnsortedChkbox.setVisible((tabCreateMode || asmMode));
            optionsUnsortedChkbox.setEnabled(b && (tabCreateMode || asmMode));
            //
            optionsReverseChkbox.setState(obj.isReverse());
            optionsReverseChkbox.setVisible(oracle8OrMore);
            optionsReverseChkbox.setEnabled(b && (tabCreateMode || asmMode) && oracle8OrMore);
            //
            optionsUnrecoverableChkbox.setState(!(obj.isRecoverable()));
            // Outside create mode the visibility of the unrecoverable box follows oracle8OrMore.
            if (!(tabCreateMode))    // hide option in create wizard mode
                optionsUnrecoverableChkbox.setVisible(oracle8OrMore);

            if (!(getPS().getObject().isReadOnlyMode()))
            {
                // Enabled only for a non-partitioned index that is either on version 8 or later,
                // or on 7.1 or later in create or ASM mode. For example, editing an existing
                // non-partitioned index on 7.3 outside ASM gives false.
                optionsUnrecoverableChkbox.setEnabled(((!((VbosStorage)obj).isPartitioned()) && (oracle8OrMore || (oracle71OrMore && (tabCreateMode || isASMMode())))));
            }
            else
            {
                optionsUnrecoverableChkbox.setEnabled(false);
            }
        }
        catch (VboInitFailureException e)
        {
            e.printStackTrace();
        }
        catch (VboInsufficientInitException e2)
        {
            e2.printStackTrace();
        }
        //
        // help for Reorg Wizard
        //
        if (isReorgWizMode())
        {
            // The reorg wizard has its own help book. ASM mode sets no help here; onSetActive sets
            // it on the sheet.
            this.setHelpBook("vdktrew");
            this.setHelpTopic("vdktrewIndex_General_Page");
        }
        else if (!isASMMode())
        {
            this.setHelpBook("master");
            this.setHelpTopic("VtosIndexGenPage");
        }
        // The drop button stays off until an expression row is selected.
        if (dropExpressionTBButton != null)
            dropExpressionTBButton.setEnabled(false);    // Disable it initially
        setInitialFocus();
    }

    public void itemStateChanged(ItemEvent ie)
    {
        // Most sources are passed to a selected... method that writes the new value to the index
        // object. Every item event, whatever its source, ends by marking the page modified.
        if (ie.getSource() == schemaChoice)
        {
            selectedSchemaChoice();
        }
        else if (ie.getSource() == tablespaceChoice)
        {
            selectedTablespaceChoice();
        }
        else if (ie.getSource() == indexOnTableChkbox)
        {
            // After a switch to table, the label reads as a table and all four table-only options
            // are enabled, whatever the version flags.
            selectedOnTableChkbox();
            //
            String theText = m_msgBundle.getMessage("3079", false);
            onObjectLabel.setText(theText);
            //
            optionsUniqueChkbox.setEnabled(true);
            //
            optionsBitmapChkbox.setEnabled(true);
            optionsUnsortedChkbox.setEnabled(true);
            optionsReverseChkbox.setEnabled(true);
        }
        else if (ie.getSource() == indexOnClusterChkbox)
        {
            // After a switch to cluster, the four table-only options are disabled and unchecked on
            // screen.
            selectedOnClusterChkbox();
            //
            String theText = m_msgBundle.getMessage("3621", false);
            onObjectLabel.setText(theText);
            //
            // disable and uncheck the checkboxes
            optionsUniqueChkbox.setEnabled(false);
            //
            optionsBitmapChkbox.setEnabled(false);
            optionsUnsortedChkbox.setEnabled(false);
            optionsReverseChkbox.setEnabled(false);
            optionsUniqueChkbox.setState(false);
            optionsBitmapChkbox.setState(false);
            optionsUnsortedChkbox.setState(false);
            optionsReverseChkbox.setState(false);
            //
            try
            {
                // The object is reset to match the unchecked boxes; sorted is set to true because
                // the unsorted box shows the inverse of the sorted flag.
                obj.setUnique(false);
                obj.setBitmap(false);
                obj.setSorted(true);
                obj.setReverse(false);
            }
            catch (VboInsufficientInitException _vioe1)
            {
                _vioe1.printStackTrace();
            }
        }
        else if (ie.getSource() == onSchemaChoice)
        {
            selectedOnSchemaChoice();
        }
        else if (ie.getSource() == onObjectChoice)
        {
            selectedOnObjectChoice();
        }
        else if (ie.getSource() == optionsUniqueChkbox)
        {
            selectedUniqueChkbox();
        }
        else if (ie.getSource() == optionsBitmapChkbox)
        {
            selectedBitmapChkbox();
        }
        else if (ie.getSource() == optionsUnsortedChkbox)
        {
            selectedUnsortedChkbox();
        }
        else if (ie.getSource() == optionsReverseChkbox)
        {
            selectedReverseChkbox();
        }
        else if (ie.getSource() == optionsUnrecoverableChkbox)
        {
            selectedUnrecoverableChkbox();
        }
        else if (ie.getSource() == indexEnabledCheckbox)
        {
            selectedIndexEnabledChkbox();
        }
        else if (ie.getSource() == indexDisabledCheckbox)
        {
            selectedIndexDisabledChkbox();
        }
        // Runs for every source, including ones no branch above matches.
        setModified(true, true);
    }

    /**
     * Stores the name field into the index object. An empty entry keeps the old name: if the name
     * was IDX1 and the field is cleared, IDX1 stays. If the old name was also empty, the empty
     * name is stored.
     */
    private void lostFocusNameField()
    {
        String oldName = ((VbosSchemaObject)obj).getObjectName();
        String newName = nameField.getMixedCaseText();
        // If length = 0, need to check oldName
        if (newName.length() == 0 && oldName.length() != 0)
        {
            newName = oldName;
        }
        ((VbosSchemaObject)obj).setObjectName(newName);
    }

    private void lostFocusTableAliasField()
    {
        // The alias is stored as typed, with no check.
        obj.setTableAlias(tableAliasField.getText());
    }

    /**
     * Writes the expression text to the grid row that holds the focus cell, so it relies on that
     * cell being the row being edited.
     */
    private void onChangedExpressionField()
    {
        // Store the edited expression in the focused row
        Grid theGrid = onColumnsTable.getGrid();
        ((VtosIndexColDataSource)theGrid.getDataSource()).updateColumnExpressionAt(theGrid.getFocusCell().row, expressionField.getText());
    }

    /**
     * Builds every control once and adds them to the page in this order: header with image, labels
     * and fields; the "index on" group with schema and object choices, optional alias and the
     * column grid, plus the optional toolbar; the options group; and the status panel. It then
     * fills the schema, on-schema and tablespace lists. Which widgets exist depends on the mode
     * and version flags, and later methods rely on those same tests.
     */
    protected void onCreatePage()
    {
        boolean bCreating = getVtoObject().isCreating();
        boolean asmMode = isASMMode();
        boolean reorgMode = isReorgWizMode();

        // The page image is taken from the Vtos image bundle.
        indexImage = new ImageCanvas(getImgBundle().getImage("1010"));
        // The page itself is laid out with a grid-bag layout and listens to its own resize events.
        setLayout(new GridBagLayout());
        addComponentListener(this);
        //
        GridBagLayout gripbag = new GridBagLayout();
        // One layout and one constraints object are shared by several panels. setConstraints
        // stores a copy of the constraints, so every field changed for one component is reset
        // right after, or it would carry over to the next.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(1, 1, 1, 1);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        //
        // Row:0,Col:0,Index image - autoscaling
        //
        EwtContainer imgPanel = new EwtContainer();
        imgPanel.setLayout(gripbag);
        // Adds the header panel to the page, which fills in image, labels and fields below.
        VtosUtil.addComponent(this, imgPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
        //
        EwtContainer indexImagePanel = new EwtContainer();
        indexImagePanel.setLayout(new BorderLayout());
        constraints.fill = GridBagConstraints.BOTH;
        gripbag.setConstraints(indexImagePanel, constraints);
        constraints.fill = GridBagConstraints.NONE;
        indexImagePanel.add(indexImage);
        imgPanel.add(indexImagePanel);
        //
        EwtContainer labelsPanel = new EwtContainer();
        labelsPanel.setLayout(gripbag);
        gripbag.setConstraints(labelsPanel, constraints);
        //
        // Row:0,Col:0
        //
        String theText = m_msgBundle.getMessage("3017", false);
        nameLabel = new LWLabel(theText, 1);
        // REMAINDER ends the row after each label, so the labels stack in a single column next to
        // the matching stack of fields in choicesPanel.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.ipady = 7;
        gripbag.setConstraints(nameLabel, constraints);
        constraints.gridwidth = 1;
        labelsPanel.add(nameLabel);
        //
        // Row:0,Col:1
        //
        theText = m_msgBundle.getMessage("3018", false);
        schemaLabel = new LWLabel(theText, 1);
        // The schema label also ends its row, so the tablespace label goes on a row of its own.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gripbag.setConstraints(schemaLabel, constraints);
        constraints.gridwidth = 1;
        labelsPanel.add(schemaLabel);
        //
        // Row:0,Col:2
        //
        theText = m_msgBundle.getMessage("3039", false);
        tablespaceLabel = new LWLabel(theText, 1);
        // Extra internal padding is applied to the tablespace label and then cleared together with
        // the vertical padding.
        constraints.ipadx = 10;
        gripbag.setConstraints(tablespaceLabel, constraints);
        labelsPanel.add(tablespaceLabel);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        //
        imgPanel.add(labelsPanel);

        //
        EwtContainer choicesPanel = new EwtContainer();
        choicesPanel.setLayout(gripbag);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        gripbag.setConstraints(choicesPanel, constraints);
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0.0;
        //
        // Row:1,Col:0
        //
        nameField = new VtxQuotedTextField();
        // Each field fills its row horizontally and takes the spare width; the same fields are
        // reset after setConstraints.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gripbag.setConstraints(nameField, constraints);
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        // Name edits reach the index object on focus loss and, in show-SQL mode, on every text
        // change.
        nameField.addFocusListener(this);
        nameField.addTextListener(this);
        nameLabel.setLabelFor(nameField);
        choicesPanel.add(nameField);
        //
        // Row:1,Col:1
        //
        schemaChoice = new LWChoice();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gripbag.setConstraints(schemaChoice, constraints);
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        choicesPanel.add(schemaChoice);
        schemaChoice.addItemListener(this);
        schemaLabel.setLabelFor(schemaChoice);
        //
        // Row:1,Col:2
        //
        tablespaceChoice = new LWChoice();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        gripbag.setConstraints(tablespaceChoice, constraints);
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0.0;
        choicesPanel.add(tablespaceChoice);
        tablespaceChoice.addItemListener(this);
        tablespaceLabel.setLabelFor(tablespaceChoice);
        //
        imgPanel.add(choicesPanel);
        EwtContainer indexOntabPanel = new EwtContainer();
        indexOntabPanel.setLayout(gripbag);
        //
        EwtContainer indexLabelPane = new EwtContainer();
        FlowLayout flow = new FlowLayout();
        flow.setAlignment(FlowLayout.LEFT);
        indexLabelPane.setLayout(flow);
        // An existing index outside ASM mode shows only a label, filled in by initializePage.
        // Otherwise a radio group offers table (selected at first) or cluster. indexOnChkboxGrp
        // and its two buttons stay null in the first case.
        if (!bCreating && !asmMode)
        {
            indexOnLabel = new LWLabel("", 1);
            indexLabelPane.add(indexOnLabel);
        }
        else
        {
            indexOnChkboxGrp = new LWCheckboxGroup();
            indexOnLabel = new LWLabel(m_msgBundle.getMessage("3500", false), 1);
            indexLabelPane.add(indexOnLabel);
            indexOnTableChkbox = new LWCheckbox(m_msgBundle.getMessage("3142", false), indexOnChkboxGrp, true);
            indexOnTableChkbox.addItemListener(this);
            indexLabelPane.add(indexOnTableChkbox);
            indexOnClusterChkbox = new LWCheckbox(m_msgBundle.getMessage("3143", false), indexOnChkboxGrp, false);
            indexOnClusterChkbox.addItemListener(this);
            indexLabelPane.add(indexOnClusterChkbox);
        }
        // The kind row spans the whole width of the on-table panel.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gripbag.setConstraints(indexLabelPane, constraints);
        constraints.gridwidth = 1;
        indexOntabPanel.add(indexLabelPane);
        //
        // Row:0,Col:0
        //
        EwtContainer onleftlabelPane = new EwtContainer();
        onleftlabelPane.setLayout(gripbag);
        //
        gripbag.setConstraints(onleftlabelPane, constraints);
        theText = m_msgBundle.getMessage("3018", false);
        //
        onSchemaLabel = new LWLabel(theText, 1);
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.ipadx = 10;
        constraints.ipady = 7;
        gripbag.setConstraints(onSchemaLabel, constraints);
        constraints.gridwidth = 1;
        onleftlabelPane.add(onSchemaLabel);
        //
        // Row:0,Col:1
        //
        onObjectLabel = new LWLabel(m_msgBundle.getMessage("3079", false), 1);
        gripbag.setConstraints(onObjectLabel, constraints);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        onleftlabelPane.add(onObjectLabel);
        indexOntabPanel.add(onleftlabelPane);
        //
        EwtContainer onchoicesPanel = new EwtContainer();
        onchoicesPanel.setLayout(gripbag);
        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        gripbag.setConstraints(onchoicesPanel, constraints);
        constraints.weightx = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0.0;
        constraints.gridwidth = 1;
        //
        // Row:1,Col:0
        //
        onSchemaChoice = new LWChoice();
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        gripbag.setConstraints(onSchemaChoice, constraints);
        constraints.gridwidth = 1;
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0.0;
        onSchemaChoice.addItemListener(this);
        onSchemaLabel.setLabelFor(onSchemaChoice);
        onchoicesPanel.add(onSchemaChoice);
        //
        // Row:1,Col:1
        //
        onObjectChoice = new LWChoice();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        gripbag.setConstraints(onObjectChoice, constraints);
        constraints.fill = GridBagConstraints.NONE;
        //
        onObjectChoice.addItemListener(this);
        onObjectLabel.setLabelFor(onObjectChoice);
        onchoicesPanel.add(onObjectChoice);
        indexOntabPanel.add(onchoicesPanel);
        //
        // Table alias for function-based indexes
        //
        if (oracle81OrMore && bCreating)
        {
            // Only on version 8.1 or later while creating. The alias field starts disabled and is
            // enabled once an expression row is added.
            EwtContainer alias_panel = new EwtContainer();
            alias_panel.setLayout(new BorderLayout(10, 0));
            alias_panel.setBorderPainter(new oracle.ewt.painter.FixedBorderPainter(0, 2, 0, 0));
            tableAliasLabel = new LWLabel(m_msgBundle.getMessage("6404", false), 1);
            alias_panel.add(tableAliasLabel, BorderLayout.WEST);
            tableAliasField = new LWTextField();
            tableAliasField.setEnabled(false);
            tableAliasField.addFocusListener(this);
            tableAliasField.addTextListener(this);
            alias_panel.add(tableAliasField, BorderLayout.CENTER);
            tableAliasLabel.setLabelFor(tableAliasField);
            constraints.gridwidth = GridBagConstraints.REMAINDER;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            gripbag.setConstraints(alias_panel, constraints);
            constraints.gridwidth = 1;
            constraints.fill = GridBagConstraints.NONE;
            constraints.weighty = 0.0;
            indexOntabPanel.add(alias_panel);
        }
        //
        // Table
        //
        onColumnsTable = createTable();
        // The grid is built by createTable and asks for one preferred column on screen.
        onColumnsTable.getGrid().setPreferredColumnsOnScreen(1);

        // The grid sits in a scroll box that fills the rest of the group and takes the extra
        // height.
        onColumnsTableScrollBox = new oracle.ewt.table.TableScrollBox(onColumnsTable, 0, 0);

        //
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weighty = 1.0;
        gripbag.setConstraints(onColumnsTableScrollBox, constraints);
        constraints.gridwidth = 1;
        constraints.fill = GridBagConstraints.NONE;
        constraints.weighty = 0.0;
        indexOntabPanel.add(onColumnsTableScrollBox);
        // toolbar for adding and dropping column expressions
        if (oracle81OrMore && (bCreating && !reorgMode || asmMode))
        {
            // && binds tighter than ||, so the toolbar appears on version 8.1 or later when
            // creating outside the reorg wizard, or in ASM mode. For example, a create run from
            // the reorg wizard without ASM gets no toolbar, and the drop button stays null.
            toolbar = new ToolBar();
            toolbar.setBorderPainter(null);
            toolbar.addToolBarActionListener(this);
            //
            Image basicImage = getVtxImgBundle().getImage("1042");
            ImageStrip strip = new ImageStrip(basicImage, 17);
            addExpressionTBButton = new oracle.ewt.toolBar.ToolBarButton(0, strip);
            //
            theText = m_msgBundle.getMessage("5659", false);
            // Both buttons get tooltip text from the message bundle; toolBarItemActionPerformed
            // tells them apart by reference.
            addExpressionTBButton.setHelpText(theText);
            toolbar.addItem(addExpressionTBButton);
            //
            Image basicImage2 = getVtxImgBundle().getImage("1041");
            ImageStrip strip2 = new ImageStrip(basicImage2, 17);
            dropExpressionTBButton = new oracle.ewt.toolBar.ToolBarButton(0, strip2);
            //
            theText = m_msgBundle.getMessage("5661", false);
            dropExpressionTBButton.setHelpText(theText);
            toolbar.addItem(dropExpressionTBButton);
            toolbar.setHorizontal(true);

            indexOntabPanel.add(toolbar);
        }
        //
        oracle.ewt.layout.GroupBoxContainer gbc = new GroupBoxContainer(indexLabelPane, indexOntabPanel);
        VtosUtil.addComponent(this, gbc, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
        //
        // Options panel
        //
        optionsPanel = new EwtContainer();
        //
        optionsPanel.setBorderPainter(oracle.ewt.UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3021", false)));

        // The option boxes are laid out in a centred row and all start unchecked.
        FlowLayout optionsPanelLayout = new FlowLayout();
        optionsPanelLayout.setAlignment(optionsPanelLayout.CENTER);
        optionsPanel.setLayout(optionsPanelLayout);
        //
        optionsUniqueChkbox = new LWCheckbox(m_msgBundle.getMessage("3502", false));
        optionsUniqueChkbox.setState(false);
        optionsUniqueChkbox.addItemListener(this);
        optionsPanel.add(optionsUniqueChkbox);
        //
        optionsBitmapChkbox = new LWCheckbox(m_msgBundle.getMessage("3510", false));
        optionsBitmapChkbox.setState(false);
        optionsBitmapChkbox.addItemListener(this);
        optionsPanel.add(optionsBitmapChkbox);
        //
        optionsUnsortedChkbox = new LWCheckbox(m_msgBundle.getMessage("3511", false));
        optionsUnsortedChkbox.setState(false);
        optionsUnsortedChkbox.addItemListener(this);
        optionsPanel.add(optionsUnsortedChkbox);
        //
        optionsReverseChkbox = new LWCheckbox(m_msgBundle.getMessage("3512", false));
        optionsReverseChkbox.setState(false);
        optionsReverseChkbox.addItemListener(this);
        optionsPanel.add(optionsReverseChkbox);
        //
        if (oracle8OrMore)
        {
            // The unrecoverable box's label depends on the version, and the box is added to the
            // panel only below version 8.
            theText = m_msgBundle.getMessage("3513", false);
        }
        else
        {
            theText = m_msgBundle.getMessage("3514", false);
        }
        optionsUnrecoverableChkbox = new LWCheckbox(theText);
        optionsUnrecoverableChkbox.setState(false);
        optionsUnrecoverableChkbox.addItemListener(this);
        if (!oracle8OrMore)
            optionsPanel.add(optionsUnrecoverableChkbox);

        VtosUtil.addComponent(this, optionsPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
        //
        // Functional index status panel
        //
        functionalIndexStatusPanel = new EwtContainer();
        // Radio pair for the enabled or disabled status of a function-based index; initializePage
        // decides whether the panel is visible.
        functionalIndexStatusPanel.setLayout(new GridBagLayout());
        statusCheckboxGroup = new LWCheckboxGroup();
        theText = m_msgBundle.getMessage("4422", false);
        indexEnabledCheckbox = new LWCheckbox(theText, statusCheckboxGroup, true);
        indexEnabledCheckbox.addItemListener(this);
        theText = m_msgBundle.getMessage("4423", false);
        indexDisabledCheckbox = new LWCheckbox(theText, statusCheckboxGroup, false);
        indexDisabledCheckbox.addItemListener(this);
        // Add them in
        theText = m_msgBundle.getMessage("3027", false);
        VtosUtil.addComponent(functionalIndexStatusPanel, new LWLabel(theText), GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 5, 0), 0, 0, 0.0, 0.0);
        VtosUtil.addComponent(functionalIndexStatusPanel, indexEnabledCheckbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 5, 5, 0), 0, 0, 0.0, 0.0);
        VtosUtil.addComponent(functionalIndexStatusPanel, indexDisabledCheckbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(5, 5, 5, 0), 0, 0, 1.0, 0.0);
        VtosUtil.addComponent(this, functionalIndexStatusPanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

        //
        VtosSchemaObject schemaobj = ((VtosSchemaObject)(getVtoObject()));
        //
        schemaChoice.setDataSource(schemaobj.getSchemaSource());
        //
        if ((getPS().getObject().isReadOnlyMode()) || (!bCreating && !asmMode))
        {
            // only the index's own schema is listed
            try
            {
                // On a read-only sheet, or for an existing index outside ASM mode, the on-schema
                // list holds only the index's own on-schema. Otherwise it is bound to the source
                // of all schemas.
                onSchemaChoice.addItem(obj.getOnSchema());
            }
            catch (VboInsufficientInitException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // allow access to information about all the schemas
            onSchemaChoice.setDataSource(schemaobj.getAllSchemaSource());
        }
        // In read-only mode the tablespace list holds only the current tablespace, with no
        // placeholder.
        if (getPS().getObject().isReadOnlyMode())
        {
            // an odd scenario - but we should handle it anyway
            try
            {
                tablespaceChoice.addItem(obj.getTablespace());
            }
            catch (VboInsufficientInitException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            try
            {
                String sqlItemKey = null;
                // The placeholder goes at index 0. initializePage selects it for an empty
                // tablespace, and selectedTablespaceChoice turns it back into "".
                tablespaceChoice.addItem(m_msgBundle.getMessage("3139", false)); // (default)
                // The reorg wizard uses the query of online permanent tablespaces; other modes use
                // the full list.
                if (!reorgMode)
                {
                    sqlItemKey = "TablespaceList";
                }
                else    // Reorg wiz will allow choosing only permanent online tablespaces
                {
                    sqlItemKey = "TablespaceListOnlinePermanent";
                }
                VdbStringResultSet TSRS = doSQLQuery(sqlList.getSQLItem(sqlItemKey));
                // Each query row adds its first column as a choice item, after the placeholder.
                for (int i = 0; i < (TSRS.getNumRows()); i++)
                    tablespaceChoice.addItem(TSRS.getItem(i, 0));
            }
            catch (oracle.sysman.vdb.VdbLostConnectionException vlce)
            {
                VxxtTRACE.out(vlce.reason);
                vlce.printStackTrace();
            }
            catch (oracle.sysman.vdb.VdbSQLException vse)
            {
                VxxtTRACE.out(vse.reason);
                vse.printStackTrace();
            }
        }
    } // end of createPage

    /**
     * Asks the data source to add an expression row, then scrolls to the last row. If the alias
     * field exists and is disabled, it is enabled and its current text is stored at once.
     */
    void onPressedAddExpressionTBButton()
    {
        // Add a new row in theGrid
        //
        VtosIndexColDataSource theDs = (VtosIndexColDataSource)(onColumnsTable.getGrid().getDataSource());
        theDs.addColumnExpression();
        onColumnsTable.getGrid().scrollRowIntoView(theDs.getRowCount() - 1);
        // The alias field is enabled here because an expression row now exists; enableTableAlias
        // disables it again when the last one is removed.
        if (tableAliasField != null && !(tableAliasField.isEnabled()))
        {
            tableAliasField.setEnabled(true);
            lostFocusTableAliasField();
        }
    }

    /**
     * Removes the selected expression rows through the data source. Row selection, used in create
     * and ASM mode, gives row indexes directly; otherwise column-0 cells left by cellSelected give
     * the rows. With nothing selected it returns without marking the page modified.
     */
    void onPressedDropExpressionTBButton()
    {
        // Delete the selected rows
        Grid l_aGrid = onColumnsTable.getGrid();
        VtosIndexColDataSource theDs = (VtosIndexColDataSource)(l_aGrid.getDataSource());
        GridSelection theGs = onColumnsTable.getGrid().getGridSelection();

        int[] selectedRows = theGs.getSelectedRows();
        if (selectedRows == null)
        {
            Cell[] selectedCells = theGs.getSelectedCells();
            if (selectedCells == null)
            {
                // no row/cell is selected
                return;
            }
            // A pending cell edit is committed before rows are removed along the cell path.
            l_aGrid.commitCellEdit();
            for (int r = 0; r < selectedCells.length; r++)
            {
                theDs.removeColumnExpressionAt(selectedCells[r].row);
            }
        }
        else
        {
            // Each selected row index is handed to removeColumnExpressionAt in the order the
            // selection returns them.
            for (int r = 0; r < selectedRows.length; r++)
            {
                theDs.removeColumnExpressionAt(selectedRows[r]);
            }
        }
        if (dropExpressionTBButton != null)
            dropExpressionTBButton.setEnabled(false);    // Disable it
        // Re-checks the alias field, clearing the alias if no expression rows remain.
        enableTableAlias();

        setModified(true, true);
    }

    /**
     * Sets sheet help for reorg or ASM mode and lets the base class activate the page. It then
     * applies the unrecoverable rule from initializePage again; a spatial index always ends with
     * that box disabled.
     */
    protected void onSetActive()
    {
        if (this.isReorgWizMode())
        {
            this.getPS().setHelpBook("vdktrew");
            this.getPS().setHelpTopic("vdktrewIndex_General_Page");
        }
        else if (this.isASMMode())
        {
            this.getPS().setHelpBook("master");
            this.getPS().setHelpTopic("vtzIndex_Property_Sheet_General_Page");
        }
        // The base activation runs before the enable below, so the page's own rule is applied
        // last.
        super.onSetActive();

        // If UI refresh happens, need to disable this again!
        try
        {
            if (!(getPS().getObject().isReadOnlyMode()))
            {
                optionsUnrecoverableChkbox.setEnabled(((!((VbosStorage)obj).isPartitioned()) && (oracle8OrMore || (oracle71OrMore && (getVtoObject().isCreating() || isASMMode())))));
            }
            else
            {
                optionsUnrecoverableChkbox.setEnabled(false);
            }
            // Checked after the general rule, so it overrides an enable set just above.
            if (obj.isSpatialIndex())
                optionsUnrecoverableChkbox.setEnabled(false);
        }
        catch (oracle.sysman.vbo.VboInsufficientInitException vie)
        {
            vie.printStackTrace();
        }
    }

    /**
     * With no row selected, the drop button is turned off.
     */
    public void rowDeselected(GridEvent evt)
    {
        if (dropExpressionTBButton != null)
        {
            dropExpressionTBButton.setEnabled(false);
        }
    }

    public void rowDeselecting(GridEvent evt)
    {
    }

    /**
     * The drop button is enabled only when the selected row is an expression, because only
     * expression rows can be removed.
     */
    public void rowSelected(GridEvent evt)
    {
        //
        // Check if it's a physical colum or column expression
        //
        int rowIndex = evt.getRow();
        boolean isColumnExpression = ((VtosIndexColDataSource)onColumnsTable.getGrid().getDataSource()).elementIsColumnExpression(rowIndex);
        if (dropExpressionTBButton != null)
            dropExpressionTBButton.setEnabled(isColumnExpression);
    }

    public void rowSelecting(GridEvent evt)
    {
    }

    /**
     * Stores the bitmap flag. Checking it unchecks the unique, unsorted and reverse boxes on
     * screen only; this method sets none of those flags on the object.
     */
    private void selectedBitmapChkbox()
    {
        try
        {
            boolean newState = optionsBitmapChkbox.getState();
            obj.setBitmap(newState);
            // turn the other unique, sorted and reverse options off
            //
            if (newState)
            {
                // These setState calls change only the checkboxes.
                optionsUniqueChkbox.setState(false);
                optionsUnsortedChkbox.setState(false);
                optionsReverseChkbox.setState(false);
            }
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Stores the disabled status of a function-based index.
     */
    private void selectedIndexDisabledChkbox()
    {
        try
        {
            obj.setFunctionalIndexStatus(false);
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Stores the enabled status of a function-based index.
     */
    private void selectedIndexEnabledChkbox()
    {
        try
        {
            obj.setFunctionalIndexStatus(true);
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Switches the index to a cluster and refills the object list. If it is already on a cluster
     * it returns before refilling; if reading or setting the flag throws, the list is still
     * refilled.
     */
    private void selectedOnClusterChkbox()
    {
        try
        {
            // is the index set to on Table, then chg. it to on cluster
            if (!obj.isOnTable())
            {
                return;
            }
            // else record this change and update the onTable list
            obj.setOnTable(false);
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        fillOnObjectChoice();
    }

    /**
     * Applies the chosen object to the index and loads the grid. In create or ASM mode a new
     * object clears partitions and spatial settings, and the column source is picked by mode and
     * table kind: the index's own columns when read-only, or a nested, object-relational,
     * object-type or basic column list. In other modes rs stays null. It ends by populating the
     * data source and setting column 2's visibility.
     */
    private void selectedOnObjectChoice()
    {
        // Cleared only for an XMLTYPE object table, which gets an empty expression row added after
        // populate instead of a column list.
        boolean textTransfer = true;
        VdbStringResultSet rs = null;
        VtosIndexOnTableItem obj2;
        int locIndex = 0;
        if (getVtoObject().isCreating() || isASMMode())
        {
            try
            {
                if (onObjectChoice.getItemCount() > 0)
                {
                    String oldName = obj.getOnObject();
                    String newName = onObjectChoice.getSelectedItem();

                    // Nothing changes on the object when the same name is chosen again.
                    if (!newName.equals(oldName))
                    {
                        // Is the old index partitioned
                        if (((VbosStorage)obj).isPartitioned())
                        {
                            ((VbosPartitionedStorage)obj).removeAllPartitionsAndColumns();
                        }
                        // Any partitions and their columns are removed before the target object
                        // changes.
                        obj.setOnObject(newName);
                        // Remove the Spatial index setting when another object is selected
                        if (obj.isSpatialIndex())
                        {
                            // Choosing another object turns off the spatial setting and asks the
                            // sheet to refresh which pages are visible.
                            obj.setSpatialIndex(false);
                            // setVisible Pages
                            ((VtosIndex)(((VtoPropertyPage)(this)).getPS().getObject())).setVisiblePages();
                        }
                    }
                }
                else
                {
                    // With no objects listed, the index's target is cleared to an empty string.
                    obj.setOnObject("");
                }
            }
            catch (VboInsufficientInitException e)
            {
                e.printStackTrace();
            }
            catch (VboInitFailureException efe)
            {
                efe.printStackTrace();
            }
            if (onObjectChoice.getItemCount() > 0)
            {
                // region - grab the column info + call the method to put into the spread table
                if ((getPS().getObject().isReadOnlyMode()))
                {
                    // On a read-only sheet the grid shows the index's stored columns as name and
                    // datatype pairs, with no query.
                    try
                    {
                        VbosIndColumn[] aryIndCol = null;
                        aryIndCol = obj.getIndexColumns();
                        String[][] columnInfo = new String[aryIndCol.length][2];
                        //
                        for (int i0 = 0; i0 < aryIndCol.length; i0++)
                        {
                            columnInfo[i0][0] = aryIndCol[i0].name;
                            columnInfo[i0][1] = aryIndCol[i0].datatype;
                        }
                        rs = new VdbStringResultSet(columnInfo);
                    }
                    catch (VboInsufficientInitException e2)
                    {
                        e2.printStackTrace();
                    }
                }
                else
                {
                    // A failed option check leaves the flag false, so the basic column list is
                    // used.
                    boolean tabHasIOTorNested = false;
                    try
                    {
                        tabHasIOTorNested = isOptionSupported((short) 1);
                    }
                    catch (oracle.sysman.vdb.VdbLostConnectionException _vlce)
                    {}
                    catch (oracle.sysman.vdb.VdbSQLException _vlce1)
                    {}
                    //
                    boolean b = false;
                    try
                    {
                        b = obj.isOnTable();
                    }
                    catch (VboInsufficientInitException _vie)
                    {}
                    //
                    if (tabHasIOTorNested && b)
                    {
                        // region - find out the type of the table - if it is a NT
                        locIndex = onObjectChoice.getSelectedIndex();
                        // The selected index is checked against m_onTableList, which is kept
                        // aligned with the choice by fillOnObjectChoice.
                        if (locIndex >= 0 && locIndex < m_onTableList.size())
                        {
                            obj2 = (VtosIndexOnTableItem)m_onTableList.elementAt(locIndex);
                            // check if the table is a NT
                            if (obj2.m_nested.equals("YES"))
                            {
                                // table is a nested
                                rs = getColumnListForNestedTabs(obj2.m_typeSchema, obj2.m_typeName);
                            }
                            else
                            {
                                // check if there's any object type attached to it
                                if ((obj2.m_typeSchema.equals("")) || (obj2.m_typeName.equals("")))
                                {
                                    // A table with no object type is listed by its relational and
                                    // object-relational columns.
                                    rs = getColumnListForObjRelTabs(onSchemaChoice.getSelectedItem(), onObjectChoice.getSelectedItem());
                                }
                                else
                                {
                                    // object table(any abstract datatype)
                                    if (obj2.m_typeName.equals(XMLTYPE))
                                    {
                                        textTransfer = false;
                                    }
                                    else
                                    {
                                        rs = getColumnListForObjectTabs(obj2.m_typeSchema, obj2.m_typeName);
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // Used for clusters, and for tables when the option check is false.
                        rs = getColumnListForBasicTabs(onSchemaChoice.getSelectedItem(), onObjectChoice.getSelectedItem());
                    }
                }
            }
        }
        // populate the onColumnsTable
        VtosIndexColDataSource ds = (VtosIndexColDataSource)(onColumnsTable.getGrid().getDataSource());
        // populate is called even when rs is still null.
        ds.populate(obj, rs);
        // An XMLTYPE object table has no column list, so one expression row is added to start
        // with.
        if (!textTransfer)
        {
            onPressedAddExpressionTBButton();
        }
        //
        //
        setColumnInfo();
    }

    /**
     * Stores the on-schema only when it changed, then always refills the object list and so the
     * column grid.
     */
    private void selectedOnSchemaChoice()
    {
        String newName = onSchemaChoice.getSelectedItem();
        try
        {
            if (!newName.equals(obj.getOnSchema()))
            {
                obj.setOnSchema(newName);
            }
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        fillOnObjectChoice();
    }

    /**
     * Switches the index to a table and refills the object list. It returns early if the index is
     * already on a table; a failure while reading or setting the flag still leads to the refill.
     */
    private void selectedOnTableChkbox()
    {
        // is the index set to on cluster, then chg. it to on table
        try
        {
            if (obj.isOnTable())
                return;
            // else record this change and update the onTable list
            obj.setOnTable(true);
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        fillOnObjectChoice();
    }

    /**
     * Stores the reverse flag. Checking it unchecks the bitmap and unsorted boxes on screen;
     * unique is left as it is.
     */
    private void selectedReverseChkbox()
    {
        try
        {
            boolean newState = optionsReverseChkbox.getState();
            obj.setReverse(newState);
            //
            if (newState)
            {
                optionsBitmapChkbox.setState(false);
                optionsUnsortedChkbox.setState(false);
            }
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Stores the chosen schema as the index schema, skipping the call when it is unchanged.
     */
    private void selectedSchemaChoice()
    {
        String newName = schemaChoice.getSelectedItem();
        if (newName.equals(((VbosSchemaObject)obj).getSchemaName()))
            return;
        ((VbosSchemaObject)obj).setSchemaName(newName);
    }

    private void selectedTablespaceChoice()
    {
        String newName = tablespaceChoice.getSelectedItem();
        // The placeholder entry is stored as an empty tablespace name.
        if (newName.equals(m_msgBundle.getMessage("3139", false)))
        {
            newName = "";
        }
        try
        {
            obj.setTablespace(newName);
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Stores the unique flag, unchecks the bitmap box on screen when unique is checked, and then
     * adjusts prefix compression from the column count and the prefix length.
     */
    private void selectedUniqueChkbox()
    {
        try
        {
            boolean newState = optionsUniqueChkbox.getState();
            obj.setUnique(newState);
            if (newState)
            {
                optionsBitmapChkbox.setState(false);
            }
            short totalColumnCount = obj.getIndexColumnsCount();
            // Compression is turned off when it is on and either there are fewer than two columns,
            // or unique is being checked and the prefix covers every column. For example, with
            // three columns and prefix 3, checking unique turns it off. Otherwise, unchecking
            // unique with a prefix no longer than the column count turns it on; with three columns
            // and prefix 2, that enables it.
            if (((VbosStorage)obj).isCompressionEnabled() && (totalColumnCount < 2 || ((VbosStorage)obj).getPrefixLen() >= totalColumnCount && newState))
            {
                ((VbosStorage)obj).setCompressionEnabled(false);
            }
            else if (((VbosStorage)obj).getPrefixLen() <= totalColumnCount && !newState)
            {
                ((VbosStorage)obj).setCompressionEnabled(true);
            }
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    private void selectedUnrecoverableChkbox()
    {
        try
        {
            // The box shows the inverse of the recoverable flag, so checked stores false.
            obj.setRecoverable(!(optionsUnrecoverableChkbox.getState()));
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    private void selectedUnsortedChkbox()
    {
        try
        {
            boolean newState = optionsUnsortedChkbox.getState();
            // The box shows the inverse of the sorted flag. Checking it also unchecks the bitmap
            // and reverse boxes on screen.
            obj.setSorted(!newState);
            // turn the bitmap and reverse options off
            if (newState)
            {
                optionsBitmapChkbox.setState(false);
                optionsReverseChkbox.setState(false);
            }
        }
        catch (VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
    }

    private void setColumnInfo()
    {
        Grid theGrid = onColumnsTable.getGrid();
        // The order column is shown only in create or ASM mode with table selected. The first test
        // short-circuits, so the radio group, which exists only in those modes, is never read
        // otherwise.
        onColumnsTable.setColumnVisible(2, (getVtoObject().isCreating() || isASMMode()) && indexOnChkboxGrp.getSelectedCheckbox() == indexOnTableChkbox);
        resizeColumnToFitTable(onColumnsTable, 0, NAME_COL_WIDTH);
    }

    private void setColumnsWidth()
    {
        if (onColumnsTable == null)
            return;
        Grid theGrid = onColumnsTable.getGrid();
        if (theGrid == null)
            return;
        int w;
        if (!(getVtoObject().isCreating() || isASMMode()) || indexOnChkboxGrp.getSelectedCheckbox() != indexOnTableChkbox)
        {
            w = (theGrid.getInnerSize().width - DATATYPE_COL_WIDTH);
        }
        else
        {
            w = (theGrid.getInnerSize().width - ORDER_COL_WIDTH - DATATYPE_COL_WIDTH) - 2;
        }
        int firstColWidth = (int)((double)(w) / 2.5);
        if (firstColWidth < NAME_COL_WIDTH)
        {
            onColumnsTable.setColumnWidth(0, NAME_COL_WIDTH);
        }
        else
        {
            onColumnsTable.setColumnWidth(0, firstColWidth);
        }
    }

    /**
     * Moves focus to the name field only while creating, and only after onCreatePage has built it.
     */
    public void setInitialFocus()
    {
        if (getVtoObject().isCreating() && nameField != null)
        {
            nameField.requestFocus();
        }
    }

    /**
     * Replaces the edited object with the given one, narrowed to an index.
     */
    public void setObject(VboObject object)
    {
        obj = VbosIndexHelper.narrow(object);
    }

    /**
     * Unchecks all five option boxes and gives them the same enabled state. It changes only the
     * controls, not the index object.
     */
    public void setOptionsGroupState(boolean enabled)
    {
        optionsUniqueChkbox.setEnabled(enabled);
        optionsUniqueChkbox.setState(false);
        optionsBitmapChkbox.setEnabled(enabled);
        optionsBitmapChkbox.setState(false);
        optionsUnsortedChkbox.setEnabled(enabled);
        optionsUnsortedChkbox.setState(false);
        optionsReverseChkbox.setEnabled(enabled);
        optionsReverseChkbox.setState(false);
        optionsUnrecoverableChkbox.setEnabled(enabled);
        optionsUnrecoverableChkbox.setState(false);
    }

    public void textValueChanged(TextEvent te)
    {
        Component comp = (Component)te.getSource();
        if (comp == nameField)
        {
            // In show-SQL mode each change is stored at once so the SQL preview stays current;
            // otherwise storing waits for focus loss.
            if (getIsShowSQLMode())
                lostFocusNameField();
        }
        else if (comp == expressionField)
        {
            if (getIsShowSQLMode())
                onChangedExpressionField();
        }
        else if (comp == tableAliasField)
        {
            if (getIsShowSQLMode())
                lostFocusTableAliasField();
        }
        // Every text change marks the page modified, whether or not it was stored.
        setModified(true, true);
    }

    public void toolBarItemActionPerformed(ToolBarEvent tbe)
    {
        if (tbe.getItem() == dropExpressionTBButton)
        {
            onPressedDropExpressionTBButton();
        }
        // The two buttons are tested separately by reference; a null drop button simply never
        // matches.
        if (tbe.getItem() == addExpressionTBButton)
        {
            onPressedAddExpressionTBButton();
        }
    }
}
