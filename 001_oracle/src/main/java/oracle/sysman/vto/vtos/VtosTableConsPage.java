/*
 * Runs the Constraints page of a table property sheet. The upper spread table (consTable) shows
 * one row per constraint in columns 0 to 10. The lower table (consDefTable) shows the column pairs
 * of whichever constraint row is selected. One page object listens to both tables, their cell
 * editors and their choice lists, and routes each event by comparing its source with the stored
 * controls. Choice and text edits are written into the focused cell and the page is marked
 * modified. The last constraint row is an empty placeholder. It becomes a real constraint when its
 * name field gains focus. The lifecycle runs in order: the constructor computes the database
 * version flags, onCreatePage builds the cards and tables, initializePage loads the table object,
 * and onSetActive picks the constraint types and either refreshes the list or shows the
 * unavailable card.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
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
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosBrowsableObject;
import oracle.sysman.vbo.vbos.VbosTabConstraintList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxDSChoiceInputHandler;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implements every listener itself, so each callback first checks getSource or getComponent
 * against consTable, consDefTable or one of the edit controls. The no-op callbacks exist only to
 * satisfy the interfaces.
 */
public class VtosTableConsPage extends VtoDBPropertyPage implements ItemListener, ComponentListener, FocusListener, TextListener, TableResizeListener, TableEditListener, TableRowSelectListener, TwoDDataSourceListener, GridCellSelectListener, GridEditListener
{
    /**
     * Static and shared by all pages, which lets the static getSysAssignedLabel format names
     * without an instance.
     */
    private static MessageBundle  m_msgBundle                = new MessageBundle("Vtos");
    /**
     * These images stay null until onCreatePage loads them. onCreatePage loads them before calling
     * createConsTable, which hands yesGif and editGif to painters, so that order must be kept.
     */
    private Image                 yesGif;
    private Image                 noGif;
    private Image                 editGif;
    /**
     * Upper table of constraints. Its column indices, as used in cellEditing and createConsTable,
     * are: 0 name, 1 type, 2 disable, 3 referenced schema, 4 referenced table, 5 delete cascade, 6
     * check condition, 7 deferred, 8 deferrable, 9 noValidate, 10 enforce.
     */
    private VtxSpreadTable        consTable;
    /**
     * The edit controls below are taken from their input handlers so the page can attach item,
     * focus and text listeners. Listener methods identify them by reference.
     */
    private VtxQuotedTextField    consNameField;
    private LWChoice              consTypeChoice;
    private LWChoice              refdSchemaChoice;
    private LWChoice              refdTableChoice;
    private LWTextField           consChkCondField;
    private VtxSpreadTable        consDefTable;
    private LWChoice              tableColsChoice;
    private LWChoice              refdColsChoice;
    /**
     * Table business object that all reads and writes go through. setObject(VboObject) replaces it
     * with the narrowed object.
     */
    private VbosTable             obj;
    private VtosSchemaSQLList     sqlList;
    /**
     * Column names from getColumnNamesForConstraints, used as the items of the lower table's
     * column 0 choice. The value is only loaded in refreshConstraints when the page is not
     * read-only, and stays null until then.
     */
    private String[]              m_tableColumnsForUP        = null;
    /**
     * Shared with the constraints data source and both popup handlers. Its last entry is always
     * the blank placeholder row that cellEditing and gainedFocusConsNameField treat specially.
     */
    private VbosTabConstraintList constraints;
    /**
     * refdSchema and refdTable remember which schema and table the choice lists were last filled
     * for. Both start as "" in the constructor so the equals calls in fillTables and
     * fillRefdColumns never run on null, and the first real value triggers a fill.
     */
    private String                refdSchema;
    private String                refdTable;
    private EwtContainer          consDefPanel;
    /**
     * Names of the two CardLayout cards registered in onCreatePage and switched by
     * refreshConstraints and onSetActive.
     */
    private String                CONSTRAINTS_AVAIL          = "Constraints Available";
    private String                CONSTRAINTS_UNAVAIL        = "Constraints Unavailable";
    /**
     * True only between createTempViewBasedOnQuery and dropTempView in onSetActive, so the view is
     * dropped only if it was created.
     */
    private boolean               viewCreated                = false;
    /**
     * Version flags computed once in the constructor. They stay false if the version check fails.
     */
    private boolean               bOracleLsTh8i              = false;
    private boolean               bOracleLsTh80              = false;
    private boolean               bDBVersion902OrHigher      = false;
    /**
     * Row that multipleValidates last allowed to change validation-related attributes. It starts
     * at 0.
     */
    private int                   lastModifiedConstraintIndex;

    private VtosTable             m_vtosTable;

    /**
     * Kept as a field because its data source is only set later, in initializePage, after
     * createConsTable has installed it.
     */
    private VtxDSChoiceInputHandler refdSchemaChoiceHandler;
    
    /**
     * Only prepares state. The UI is deferred, so onCreatePage builds the controls later, and the
     * page is reinitialised after apply.
     */
    public VtosTableConsPage(VbosTable obj, VtosTable vtosTable)
    {
        super(m_msgBundle.getMessage("3602", false), vtosTable);

        this.obj = obj;
        this.sqlList = new VtosSchemaSQLList();
        this.constraints = new VbosTabConstraintList();
        refdSchema = "";
        refdTable = "";

        this.m_vtosTable = vtosTable;
        
        setReinitOnApply(true);
        setUIDeferred(true);
        // Each flag is set when compareDBVersionTo returns a negative (or, for 9.0.2,
        // non-negative) result. For a version that compares below "8.1" but not below "8.0", only
        // bOracleLsTh8i is set: columns 7 to 10 stay visible, but cellEditing refuses edits to
        // columns 8 and 10. On a lost connection or SQL error the flags keep their false defaults.
        try
        {
            if (compareDBVersionTo("8.1") < 0)
            {
                bOracleLsTh8i = true;
            }
            if (compareDBVersionTo("8.0") < 0)
            {
                bOracleLsTh80 = true;
            }
            if (compareDBVersionTo("9.0.2") >= 0)
            {
                bDBVersion902OrHigher = true;
            }
        }
        catch(VdbLostConnectionException lce)
        {
            VxxtTRACE.out("Exception: VtosTableConsPage.initializePage: " + lce.reason);
            lce.printStackTrace();
        }
        catch(VdbSQLException sqle)
        {
            VxxtTRACE.out("Exception: VtosTableConsPage.initializePage: " + sqle.reason);
            sqle.printStackTrace();
        }
    }
    private boolean canBeUsedForUniqueAndPrimaryKey(String dataTypeName)
    {
        return ((dataTypeName != "LONG") && (dataTypeName != "LONG RAW") && (dataTypeName != "BLOB") && (dataTypeName != "CLOB") && (dataTypeName != "NCLOB") && (dataTypeName != "BFILE"));
    }
    public void cellDeselected(GridEvent gridEvent)
    {
    }
    public void cellDeselecting(GridEvent gridEvent)
    {
    }
    /**
     * Repaints the whole page after a grid edit so painted cells, such as the image columns, show
     * the new value.
     */
    public void cellEdited(GridEvent gridEvent)
    {
        repaint();
    }
    public void cellEdited(TableEvent tableEvent)
    {
    }
    public void cellEditing(GridEvent gridEvent)
    {
    }
    /**
     * Decides per column whether an edit in either table may start, by cancelling the Cancelable
     * event. For consTable, cancel starts true, so any column not matched and any condition not
     * met refuses the edit. Most branches also refuse the last row because it is the placeholder.
     * For example, editing column 1 on row 1 of an existing, non-ASM constraint stays cancelled
     * because constraint.isNew is false.
     */
    public void cellEditing(TableEvent tableEvent)
    {
        if (tableEvent.getSource() == consTable)
        {
            int col = tableEvent.getColumn();
            int row = tableEvent.getRow();
            boolean cancel = true;
            VbosTabConstraint constraint = constraints.constraintAtIndex(row);

            // The name may be edited on any row, placeholder included, for new constraints, in ASM
            // mode, or when the database compares at or above 9.0.2.
            if (col == 0)
            { // constraint name
                if (constraint.isNew || isASMMode() || bDBVersion902OrHigher)
                {
                    cancel = false;
                }
            }
            else if (col == 1)
            { // constraint type
                // The type is fixed once a constraint exists, except in ASM mode.
                if ((constraint.isNew || isASMMode()) && (row != (constraints.size() - 1)))
                {
                    cancel = false;
                }
            }
            else if (col == 2)
            { // disable
                // Disable can be toggled on every real row, existing ones included.
                if (row != (constraints.size() - 1))
                {
                    cancel = false;
                }
            }
            else if (col == 9)//noValidate
            {
                // The checks run in order, and the first match wins. A disabled constraint on a
                // database older than 8.1, or an enabled one older than 8.0, is refused before
                // multipleValidates runs, so no alert appears and lastModifiedConstraintIndex is
                // not updated. Only when those pass does multipleValidates alert or record the
                // row. On the placeholder row the recorded index still changes, even though the
                // edit stays cancelled.
                if (constraint.disable && (bOracleLsTh8i))
                {
                    cancel = true;
                }
                else if (!constraint.disable  && (bOracleLsTh80))
                {
                    cancel = true;
                }
                // multipleValidates shows an alert and returns true when
                // another constraint was already modified
                else if (multipleValidates(row)) 
                {
                    cancel = true;
                }
                else if (row != (constraints.size() - 1))
                {
                    cancel = false;
                }
            }
            else if (col == 3)
            { // refdSchema - FKs only
                // The referenced schema applies only to FOREIGN constraints that are new or in ASM
                // mode.
                if ((constraint.isNew || isASMMode()) && (row != (constraints.size() - 1)) && (constraint.type.equals("FOREIGN")))
                {
                    cancel = false;
                }
            }
            else if (col == 4)
            { // refdTable - FKs only, has refd schema
                // The referenced table also needs a non-empty referenced schema, since fillTables
                // lists tables for that schema.
                if ((constraint.isNew || isASMMode()) && (row != (constraints.size() - 1)) && (constraint.type.equals("FOREIGN")) && (constraint.refdSchema != null) && (!constraint.refdSchema.equals("")))
                {
                    cancel = false;
                }
            }
            else if (col == 5)
            { // deleteCascade - FKs only, has refd schema and refd table
                // Delete cascade needs both the referenced schema and the referenced table to be
                // filled in.
                if ((constraint.isNew || isASMMode()) && (row != (constraints.size() - 1)) && (constraint.type.equals("FOREIGN")) && (constraint.refdSchema != null) && !constraint.refdSchema.equals("") && (constraint.refdTable != null) && !constraint.refdTable.equals(""))
                {
                    cancel = false;
                }
            }
            else if (col == 6)
            { // checkCondition - Check Cons only
                // The check condition is editable only on CHECK constraints.
                if ((constraint.isNew || isASMMode()) && (row != (constraints.size() - 1)) && (constraint.type.equals("CHECK")))
                {
                    cancel = false;
                }
            }
            else if (col == 7)
            { // deferred
                // Deferred has no placeholder-row test, only the new-or-ASM rule.
                if (constraint.isNew || isASMMode())
                {
                    cancel = false;
                }
            }
            else if (col == 8)
            { // deferrable - not before Oracle 8i
                // Deferrable is refused on databases older than 8.1, then passes through the same
                // multipleValidates guard as noValidate.
                if (bOracleLsTh8i)
                {
                    cancel = true;
                }
                else if (multipleValidates(row))
                {
                    cancel = true;
                }
                else if (row != (constraints.size() - 1))
                {
                    cancel = false;
                }
            }
            else if (col == 10)
            { // enforce - not before Oracle 8i
                // Enforce is only editable on enabled constraints. A disabled one shows an alert
                // and is refused.
                if (bOracleLsTh8i)
                {
                    cancel = true;
                }
                else if (!constraint.disable)
                {
                    if (multipleValidates(row))
                    {
                        cancel = true;
                    }
                    else if (row != (constraints.size() - 1))
                    {
                        cancel = false;
                    }
                }
                else
                {
                    // The alert is modal through runAlert, and the edit is cancelled afterwards
                    // whatever the user answers.
                    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                    String msg = m_msgBundle.getMessage("3857", false);
                    AppAlert alert = new AppAlert(frame, msg, 1, 1);
                    alert.runAlert();
                    cancel = true;
                }
            }

            // Events that are not Cancelable cannot be stopped, so for them the checks above have
            // no effect.
            if (cancel && tableEvent instanceof Cancelable)
            {
                Cancelable c = (Cancelable) tableEvent;
                c.cancel();
            }
            // Runs for every edit attempt, cancelled or not, so the lower table always follows the
            // row being touched.
            rowSelected(tableEvent);
            // Refreshes the table choices for the row's schema. fillTables returns at once when
            // the schema matches the cached one or is null.
            if (col == 4)
            { // repopulate the refdTable choices for the constraint's schema
                fillTables(constraint.refdSchema);
            }
        }
        else if (tableEvent.getSource() == consDefTable)
        {
            // For the lower table, editing column 0 (the constraint's own column) is allowed
            // outright for new or ASM constraints.
            VbosTabConstraint currCons = (((VtosTableConsDefDataSource) ((SpreadTable) consDefTable).getGrid().getDataSource()).currentConstraint);
            if ((currCons.isNew || isASMMode()) && (tableEvent.getColumn() == 0))
            {
                return;
            }
            // Reads column 0 of the edited row, the table column already chosen there.
            String refdColumn = (String) ((VtosTableConsDefDataSource) ((SpreadTable) consDefTable).getGrid().getDataSource()).getData(0, tableEvent.getRow());
            // Column 1 may be edited only on a FOREIGN constraint whose row already has a column 0
            // value. Its choice list is then refilled from the constraint's referenced schema and
            // table. Every other case is cancelled when possible.
            if ((currCons.isNew || isASMMode()) && (currCons.type.equals("FOREIGN")) && (tableEvent.getColumn() == 1) && (refdColumn != null) && (!refdColumn.equals("")))
            {
                fillRefdColumns(currCons.refdSchema, currCons.refdTable);
                return;
            }
            else if (tableEvent instanceof Cancelable)
            {
                Cancelable c = (Cancelable) tableEvent;
                c.cancel();
            }
        }
    }
    /**
     * Removes the clicked cell from the selection for the image-painted boolean columns, so
     * clicking to toggle one does not leave it selected.
     */
    public void cellSelected(GridEvent gridEvent)
    {
        int col = gridEvent.getColumn();
        if ((col == 2) || (col == 9) || (col == 5) || (col == 7) || (col == 8) || (col == 10))
        {
            ((Grid) gridEvent.getSource()).getGridSelection().removeCellFromSelection(col, gridEvent.getRow());
        }
    }
    public void cellSelecting(GridEvent gridEvent)
    {
    }
    public void columnResized(TableEvent tableEvent)
    {
    }
    public void columnResizing(TableEvent tableEvent)
    {
    }
    public void columnsAdded(TwoDDataSourceEvent evt)
    {
    }
    public void columnsRemoved(TwoDDataSourceEvent evt)
    {
    }
    public void componentHidden(ComponentEvent evt)
    {
    }
    public void componentMoved(ComponentEvent evt)
    {
    }
    /**
     * Resizes whichever table changed size. The lower table uses 150, the width createConsDefTable
     * gives each of its two columns. Other sources, such as the card container, fall through and
     * do nothing.
     */
    public void componentResized(ComponentEvent evt)
    {
        if (evt.getComponent() == consTable)
        {
            VtxSTableUtil.autoResizeAllColumns(consTable, true);
        }
        else if (evt.getComponent() == consDefTable)
        {
            // Uses the same 150-pixel figure that createConsDefTable sets for each of its two
            // columns.
            resizeSpreadTable(consDefTable, 150);
        }
    }
    /**
     * Any registered component being shown, including the available card, moves focus via
     * setInitialFocus.
     */
    public void componentShown(ComponentEvent evt)
    {
        setInitialFocus();
    }
    /**
     * Points both the popup handler and the lower data source at index -1, the same value
     * refreshConstraints uses for an empty list, so the lower table no longer refers to a
     * constraint position.
     */
    public void constraintDeleted()
    {
        ((VtosTabConsDefPopupMenuHandler) ((SpreadTable) consDefTable).getRowHeader().getItemInputHandler()).setCurrentConsIndex((short) - 1);
        ((VtosTableConsDefDataSource) ((SpreadTable) consDefTable).getGrid().getDataSource()).displayColumns((short) - 1, true);
    }
    /**
     * Builds the lower table empty. Its rows come later from displayColumns. consDefPanel must
     * already exist because the data source receives it, and createConsTable needs this table's
     * data source, so onCreatePage calls this method first.
     */
    private VtxSpreadTable createConsDefTable()
    {
        // Just create a empty table
        NullOneDDataSource nullDS = new NullOneDDataSource(0);

        // One data source serves both the grid and the column headers, while the row header uses
        // an empty source.
        VtxGridAndColHeadDataSource consDefDS = new VtosTableConsDefDataSource(nullDS, consDefPanel, this);
        VtxSpreadTable aSTable = new VtxSpreadTable(consDefDS, // grid ds
        consDefDS, // column header ds
        nullDS);

        // set spread table properties, column header height, column header
        // alignment, column widths etc
        VtoPropertyPage.setGenericSpreadTableProperties(aSTable);
        // Registers the page for data source events, but all of its TwoDDataSourceListener methods
        // are empty.
        consDefDS.addDataSourceListener(this);

        // listeners
        aSTable.addComponentListener(this);
        aSTable.addEditListener(this);

        // Both columns get 150 pixels, the same figure componentResized passes to
        // resizeSpreadTable.
        aSTable.setColumnWidth(0, 150);
        aSTable.setColumnWidth(1, 150);

        // SingleRowSelection scheme and popup menu
        VtxSingleRowSelection consDefRowSelection = new VtxSingleRowSelection();
        Header rowHeader = aSTable.getRowHeader();
        // The popup handler works on the shared constraints list and the same selection object as
        // the grid, so menu actions apply to the selected row.
        VtosTabConsDefPopupMenuHandler popupHandler = new VtosTabConsDefPopupMenuHandler(constraints, consDefRowSelection, this);

        // set asmMode particular
        popupHandler.setASMMode(isASMMode());

        rowHeader.setItemInputHandler(popupHandler);
        Header colHeader = aSTable.getColumnHeader();
        Appearance appearance = colHeader.getAppearance();
        appearance.setVerticalJustify(1);
        colHeader.setAppearance(appearance);
        colHeader.setDefaultPainter(new FixedAlignmentPainter(new TextPainter()));
        Grid consDefGrid = aSTable.getGrid();

        consDefGrid.setDrawFocusCellHighlite(false);

        // set selectionScheme
        consDefGrid.setGridSelection(consDefRowSelection);

        VtxChoiceInputHandler columnChoiceInputHandler = new VtxChoiceInputHandler();
        // The choice control is fetched only to attach listeners. A focus listener is added too,
        // because focusGained writes its current item into the cell when it takes focus.
        tableColsChoice = (LWChoice) columnChoiceInputHandler.getEditControl(consDefGrid, 0, 0);
        tableColsChoice.addItemListener(this);
        tableColsChoice.addFocusListener(this);
        VtxChoiceInputHandler refdColumnChoiceInputHandler = new VtxChoiceInputHandler();
        // The referenced-column choice gets only an item listener. Its items are set by
        // fillRefdColumns.
        refdColsChoice = (LWChoice) refdColumnChoiceInputHandler.getEditControl(consDefGrid, 0, 0);
        refdColsChoice.addItemListener(this);

        // Column 0 lists this table's columns and column 1 lists the referenced table's columns.
        consDefGrid.setColumnCellInputHandler(0, columnChoiceInputHandler);
        consDefGrid.setColumnCellInputHandler(1, refdColumnChoiceInputHandler);
        // The grid-level edit listener, which leads to cellEdited and repaint, is added only when
        // editing an existing object, not while creating one.
        if (!getVtoObject().isCreating())
            consDefGrid.addEditListener(this);

        return aSTable;
    }
    /**
     * The constraints data source wraps the lower table's data source, so consDefDS must come from
     * createConsDefTable. The same source serves the grid and the row header, while the column
     * titles come from a fixed string array.
     */
    private VtxSpreadTable createConsTable(VtosTableConsDefDataSource consDefDS)
    {
        // The wrapped data source ties the upper table to the lower one.
        VtosTableConsDataSource consDS = new VtosTableConsDataSource(consDefDS, this);

        String columnHeaderStrings[] = consDS.getColumnHeaderStrings();
        ArrayOneDDataSource columnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);
        VtxSpreadTable aSTable = new VtxSpreadTable(consDS, // grid ds
        columnHeaderDS, // column header ds
        consDS);

        // set spread table properties, column header height, column header
        // alignment, column widths etc

        VtoPropertyPage.setGenericSpreadTableProperties(aSTable);
        // As with the lower table, the data source listener methods are empty.
        consDS.addDataSourceListener(this);

        // listeners
        aSTable.addComponentListener(this);
        aSTable.addEditListener(this);
        aSTable.addRowSelectListener(this);

        // set column widths
        aSTable.setColumnWidth(0, 100);
        // Widths follow the column map: names and schema/table choices get 100, boolean flags get
        // 60 or 80, and the check condition gets 150.
        aSTable.setColumnWidth(1, 100);
        aSTable.setColumnWidth(2, 60);
        aSTable.setColumnWidth(3, 100);
        aSTable.setColumnWidth(4, 100);
        aSTable.setColumnWidth(5, 80);
        aSTable.setColumnWidth(6, 150);
        aSTable.setColumnWidth(7, 80);
        aSTable.setColumnWidth(8, 80);
        aSTable.setColumnWidth(9, 80);
        aSTable.setColumnWidth(10, 80);
        
        // hide columns 7 to 10 for databases older than 8.0
        aSTable.setColumnVisible(7,!(bOracleLsTh80));
        // Columns 7 to 10 are hidden together when bOracleLsTh80 is set. cellEditing applies
        // further version limits to columns 8 to 10 when they are visible.
        aSTable.setColumnVisible(8,!(bOracleLsTh80));
        aSTable.setColumnVisible(9,!(bOracleLsTh80));
        aSTable.setColumnVisible(10, !(bOracleLsTh80));

        // SingleRowSelection scheme and popup menu
        VtxSingleRowSelection consRowSelection = new VtxSingleRowSelection();
        Header rowHeader = aSTable.getRowHeader();
        // Popup actions on the row header work on the same constraints list and selection as the
        // grid. Any action reports back through popupMenuItemPerformed, which marks the page
        // modified.
        rowHeader.setItemInputHandler(new VtosTabConsPopupMenuHandler(constraints, consRowSelection, this));
        // Every row header cell shows the edit image, which must already be loaded at this point.
        rowHeader.setDefaultPainter(new ImagePainter(editGif));

        // column header properties
        Header colHeader = aSTable.getColumnHeader();
        Appearance a = colHeader.getAppearance();
        a.setVerticalJustify(1);
        colHeader.setAppearance(a);
        colHeader.setDefaultPainter(new FixedAlignmentPainter(new TextPainter()));
        // The cell-select listener added here makes cellSelected drop boolean cells from the
        // selection.
        Grid consGrid = aSTable.getGrid();

        consGrid.setDrawFocusCellHighlite(false);

        consGrid.addCellSelectListener(this);
        // set selectionScheme
        consGrid.setGridSelection(consRowSelection);

        // cellSelect listener
        consGrid.addCellSelectListener(this);
        // constraintName renderer/InputHandler
        VtxTextFieldInputHandler consNameInputHandler = new VtxTextFieldInputHandler();
        VtxMixedCaseTextFieldInputHandler cnfIH = new VtxMixedCaseTextFieldInputHandler();
        // The name editor comes from the mixed-case handler, and its control is cast to
        // VtxQuotedTextField. Focus and text listeners drive the placeholder conversion and the
        // write-back of the name.
        consNameField = (VtxQuotedTextField) cnfIH.getEditControl(consGrid, 0, 0);
        consNameField.addFocusListener(this);
        consNameField.addTextListener(this);
        consGrid.setColumnCellInputHandler(0, cnfIH);

        // constraintType renderer/InputHandler
        VtxChoiceInputHandler consTypeChoiceInputHandler = new VtxChoiceInputHandler();
        // Selecting an item fires itemStateChanged, which commits the edit and writes the type
        // into the focused cell.
        consTypeChoice = (LWChoice) consTypeChoiceInputHandler.getEditControl(consGrid, 1, 0);
        consTypeChoice.addItemListener(this);
        consGrid.setColumnCellInputHandler(1, consTypeChoiceInputHandler);

        // refdSchema renderer/inputHandler
        refdSchemaChoiceHandler = new VtxDSChoiceInputHandler();
        // A data-source-backed choice whose data source is assigned in initializePage. Until then
        // it has no source set here.
        refdSchemaChoice = (LWChoice) refdSchemaChoiceHandler.getEditControl(consGrid, 3, 0);
        refdSchemaChoice.addItemListener(this);
        consGrid.setColumnCellInputHandler(3, refdSchemaChoiceHandler);

        // refdTable renderer/inputHandler
        VtxChoiceInputHandler refdTableChoiceInputHandler = new VtxChoiceInputHandler();
        refdTableChoice = (LWChoice) refdTableChoiceInputHandler.getEditControl(consGrid, 4, 0);
        refdTableChoice.addItemListener(this);
        consGrid.setColumnCellInputHandler(4, refdTableChoiceInputHandler);

        // disable renderer/inputHandler
        consGrid.setColumnPainter(2, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));
        // Each boolean column pairs a painter built on yesGif with the shared BooleanInputHandler.
        consGrid.setColumnCellInputHandler(2, BooleanInputHandler.getCellInputHandler());
        
        // noValidate renderer/inputHandler
        consGrid.setColumnPainter(9, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));
        consGrid.setColumnCellInputHandler(9, BooleanInputHandler.getCellInputHandler());

        // refdDeleteCascade renderer/InputHandler
        consGrid.setColumnPainter(5, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));
        consGrid.setColumnCellInputHandler(5, BooleanInputHandler.getCellInputHandler());

        // checkCondition renderer/inputHandler
        VtxTextFieldInputHandler consChkCondInputHandler = new VtxTextFieldInputHandler();
        // The check condition text is written back on focus loss, or on every change in show-SQL
        // mode.
        consChkCondField = (LWTextField) consChkCondInputHandler.getEditControl(consGrid, 6, 0);
        consChkCondField.addFocusListener(this);
        consChkCondField.addTextListener(this);
        consGrid.setColumnCellInputHandler(6, consChkCondInputHandler);

        // deferred renderer/inputHandler
        consGrid.setColumnPainter(7, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));
        consGrid.setColumnCellInputHandler(7, BooleanInputHandler.getCellInputHandler());

        // deferrable renderer/inputHandler
        consGrid.setColumnPainter(8, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));
        consGrid.setColumnCellInputHandler(8, BooleanInputHandler.getCellInputHandler());

        // enforceOnMoveExchange renderer/inputHandler
        consGrid.setColumnPainter(10, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));
        consGrid.setColumnCellInputHandler(10, BooleanInputHandler.getCellInputHandler());
        
        // As in the lower table, grid edits repaint the page only when an existing object is being
        // edited.
        if (!getVtoObject().isCreating())
        {
            consGrid.addEditListener(this);
        }

        return aSTable;
    }
    /**
     * Loads the referenced table's column names into the lower table's column 1 choice. Because &&
     * binds before ||, it returns early when the schema and table both match the cache, or when
     * either argument is null.
     */
    private void fillRefdColumns(String refdSchema, String refdTable)
    {

        // For example, with cached ("HR","EMP"), a call with ("HR","EMP") returns, while
        // ("HR","DEPT") goes on and refills.
        if (this.refdSchema.equals(refdSchema) && this.refdTable.equals(refdTable) || (refdSchema == null) || (refdTable == null))
            return;

        // A schema change first refills the table list, which also updates the cached refdSchema.
        if (!this.refdSchema.equals(refdSchema))
        {
            fillTables(refdSchema);
        }
        String[] colItems = null;

        // In read-only mode no SQL is run. The columns come from the first constraint that
        // references the same schema and table.
        if (getPS().getObject().isReadOnlyMode())
        {
            try
            {
                // The loop stops at the first match, and its index i selects which constraint's
                // columns are read.
                VbosTabConstraint[] consInfo = obj.getConstraints();
                short i = 0;
                for (i = 0; i < consInfo.length; i++)
                {
                    if ((consInfo[i].refdTable.equals(refdTable) && consInfo[i].refdSchema.equals(refdSchema)))
                    {
                        break;
                    }
                }
                VbosTabConstraintColumns columns = obj.getConsColumns(i);
                colItems = columns.refdColumns;
            }
            catch(VboInsufficientInitException vboIIE)
            {
                vboIIE.printStackTrace();
            }
            catch(VboInitFailureException vbif)
            {
                vbif.printStackTrace();
            }
        }
        else
        {
            // Outside read-only mode, the ColumnList query is bound to schema and then table, in
            // that order. Column 0 of each result row is taken as a name.
            VdbParamList pl1 = new VdbParamList();
            pl1.addItem(refdSchema);
            pl1.addItem(refdTable);
            try
            {
                VdbStringResultSet columnsRS = doSQLQuery(sqlList.getSQLItem("ColumnList"), pl1);
                int numColumns = columnsRS.getNumRows();
                colItems = new String[numColumns];
                for (int i = 0; i < numColumns; i++)
                {
                    colItems[i] = columnsRS.getItem(i, 0);
                }
            }
            catch(VdbLostConnectionException lce)
            {
                VxxtTRACE.out("Exception: VtosTableConsPage.fillRefdColumns: " + lce.reason);
                lce.printStackTrace();
            }
            catch(VdbSQLException sqle)
            {
                VxxtTRACE.out("Exception: VtosTableConsPage.fillRefdColumns: " + sqle.reason);
                sqle.printStackTrace();
            }
        }

        // If a query or lookup failed, colItems is still null at this point and is passed to
        // setItems as is.
        Grid grid = ((SpreadTable) consDefTable).getGrid();
        ((VtxChoiceInputHandler) grid.getColumnCellInputHandler(1)).setItems(colItems);

        // The table is cached even after a failure, so the same schema and table will not be
        // queried again.
        this.refdTable = refdTable;
    }
    // This method is used to populate the choice items for the refdTable
    // field.
    private void fillTables(String refdSchema)
    {

        // Populates the column 4 choice with tables of the given schema. It returns early when the
        // schema matches the cached one or is null.
        if (this.refdSchema.equals(refdSchema) || (refdSchema == null))
        {
            return;
        }

        VdbParamList param = new VdbParamList();
        VdbParamList schemaPostfixList = new VdbParamList();
        param.addItem(refdSchema);
        String[] tableArray = null;

        // In read-only mode the list holds the referenced table of each existing constraint. Two
        // constraints referencing one table give duplicate entries.
        if (getPS().getObject().isReadOnlyMode())
        {
            try
            {
                VbosTabConstraint[] consInfo = obj.getConstraints();
                tableArray = new String[consInfo.length];
                for (int i = 0; i < consInfo.length; i++)
                {
                    tableArray[i] = consInfo[i].refdTable;
                }
            }
            catch(VboInsufficientInitException vboIIE)
            {
                vboIIE.printStackTrace();
            }
        }
        else
        {
            try
            {
                // The AllTableList query takes the schema as its parameter, with an empty postfix
                // list.
                VdbStringResultSet tablesRS = (doSQLQuery(sqlList.getSQLItem("AllTableList"), param, schemaPostfixList));
                int numTables = tablesRS.getNumRows();
                tableArray = new String[numTables];
                for (int i = 0; i < numTables; i++)
                {
                    tableArray[i] = tablesRS.getItem(i, 0);
                }
            }
            catch(VdbLostConnectionException lce)
            {
                VxxtTRACE.out("Exception: VtosTableConsPage.fillTables: " + lce.reason);
                lce.printStackTrace();
            }
            catch(VdbSQLException sqle)
            {
                VxxtTRACE.out("Exception: VtosTableConsPage.fillTables: " + sqle.reason);
                sqle.printStackTrace();
            }
        }

        // Items go to column 4's input handler. On failure tableArray is null.
        Grid grid = consTable.getGrid();
        ((VtxChoiceInputHandler) grid.getColumnCellInputHandler(4)).setItems(tableArray);

        // The cache is updated only after the attempt, whether or not it succeeded.
        this.refdSchema = refdSchema;
    }
    /**
     * Handles focus for the name field and the lower table's column choice. Other components are
     * ignored here.
     */
    public void focusGained(FocusEvent evt)
    {

        // depending on the component being focused, call appropriate
        // helper method.
        if (evt.getComponent() == consNameField)
        {
            // The conversion runs first, because it may add a constraint and reset the lower
            // table. The column 0 choice items are then restored from m_tableColumnsForUP.
            gainedFocusConsNameField();
            Grid grid = consTable.getGrid();
            Cell focusCell = grid.getFocusCell();
            int row = focusCell.row;
            VbosTabConstraint constraint = constraints.constraintAtIndex(row);
            String constraintType = constraint.type;
            ((VtxChoiceInputHandler) ((SpreadTable) consDefTable).getGrid().getColumnCellInputHandler(0)).setItems(m_tableColumnsForUP);
            
        }
        else if (evt.getComponent() == tableColsChoice)
        {
            // Copies the choice's current item into the focused lower-table cell when the choice
            // gains focus. This catches a value shown but never changed by selection, which would
            // fire no item event.
            Grid grid = ((SpreadTable) consDefTable).getGrid();
            Cell cell = grid.getFocusCell();
            TwoDDataSource ds = grid.getDataSource();
            String prevSelectedItem, newSelectedItem = tableColsChoice.getSelectedItem();
            prevSelectedItem = (String) (ds.getData(cell.column, cell.row));
            // Comparing first avoids marking the page modified on a plain refocus. For example, if
            // the cell holds "EMPNO" and the choice shows "EMPNO", nothing is written.
            if (prevSelectedItem == null || (!(prevSelectedItem.equals(newSelectedItem))))
            { // Just do this if prevValue does not equal the newly selected
                // one.
                ds.setData(cell.column, cell.row, newSelectedItem);
                setModified(true, true); 
            }
        }
    }
    /**
     * Commits the typed name or condition to the focused cell when either field loses focus.
     */
    public void focusLost(FocusEvent evt)
    {
        if (evt.getComponent() == consNameField)
        {
            lostFocusConsNameField();
        }
        else if (evt.getComponent() == consChkCondField)
        {
            lostFocusConsChkCondField();
        }
    }
    /**
     * Turns the placeholder row into a real constraint when its name field gains focus, then
     * appends a fresh placeholder. For example, with three entries (two real at 0 and 1,
     * placeholder at 2), focusing row 2 keeps the constraint at index 2, appends a new placeholder
     * at index 3, and adds grid row 3. Rows other than the last only get the border label update.
     */
    private void gainedFocusConsNameField()
    {

        Grid consGrid = ((SpreadTable) consTable).getGrid();
        int row = consGrid.getFocusCell().row;
        // Only the last row, the placeholder, goes through the conversion.
        if (row == (constraints.size() - 1))
        {

            try
            {

                VbosTabConstraint inConstraint = constraints.constraintAtIndex(row);

                // Outside read-only mode, obj receives a field-by-field copy with empty column
                // arrays, not the list entry itself.
                if (!getPS().getObject().isReadOnlyMode())
                {

                    // The copy gets its own columns object, so the column arrays given to the list
                    // entry below do not touch obj's copy.
                    VbosTabConstraint constraintToAdd = new VbosTabConstraint();
                    constraintToAdd.columns = new VbosTabConstraintColumns();

                    constraintToAdd.ordinal = inConstraint.ordinal;
                    constraintToAdd.name = inConstraint.name;
                    constraintToAdd.type = inConstraint.type;
                    constraintToAdd.disable = inConstraint.disable;
                    constraintToAdd.noValidate = inConstraint.noValidate;
                    constraintToAdd.refdSchema = inConstraint.refdSchema;
                    constraintToAdd.refdConsName = inConstraint.refdConsName;
                    constraintToAdd.refdTable = inConstraint.refdTable;
                    constraintToAdd.checkCondition = inConstraint.checkCondition;
                    constraintToAdd.cascadeOnDelete = inConstraint.cascadeOnDelete;

                    constraintToAdd.deferrable = inConstraint.deferrable;
                    constraintToAdd.deferred = inConstraint.deferred;
                    constraintToAdd.enforceConstraint = inConstraint.enforceConstraint;
                    constraintToAdd.columns.tableColumns = new String[0];
                    constraintToAdd.columns.refdColumns = new String[0];

                    constraintToAdd.isNew = inConstraint.isNew;
                    constraintToAdd.isInitialized = inConstraint.isInitialized;
                    // The storage attribute object is assigned, not copied. The logging and
                    // tablespace settings below therefore apply to the placeholder entry's
                    // attribute object as well.
                    constraintToAdd.consStorageAttribute = inConstraint.consStorageAttribute;

                    // Set the logging to false.
                    constraintToAdd.consStorageAttribute.overrideLogging = false;

                    // Clear the tablespace.
                    constraintToAdd.consStorageAttribute.tablespace = "";

                    obj.addConstraint(constraintToAdd);

                }

                else
                {
                    // In read-only mode obj receives the list entry itself, so later changes to it
                    // are shared.
                    obj.addConstraint(inConstraint);
                }
                ((VtosTableConsDefDataSource) ((SpreadTable) consDefTable).getGrid().getDataSource()).removeAllRows();

                // The entry starts with one empty slot in each column array, giving the lower
                // table one blank pair to fill.
                inConstraint.columns.tableColumns = new String[1];
                ((VbosBrowsableObject) obj).getColumnNames();
                inConstraint.columns.tableColumns[0] = null;

                inConstraint.columns.refdColumns = new String[1];
                inConstraint.columns.refdColumns[0] = null;

                // The new placeholder takes the next ordinal from obj and is marked initialized.
                VbosTabConstraint newCons = VbosTabConstraintList.createAConstraint(obj.getNextConstraintOrdinal(), true);
                newCons.isInitialized = true;

                // The generated name is selected so that typing replaces it.
                consNameField.setText(getSysAssignedLabel(row));
                consNameField.selectAll();

                // add a new empty last row
                constraints.addConstraint(newCons);
                ((VtosTableConsDataSource) consGrid.getDataSource()).addRows(constraints.size() - 1, 1);
                // The order matters: the placeholder is added to the list before addRows, so
                // size()-1 names the new last row. The lower table then shows the converted
                // constraint's columns.
                VtosTableConsDefDataSource consDefGridDS = ((VtosTableConsDefDataSource) ((SpreadTable) consDefTable).getGrid().getDataSource());
                consDefGridDS.displayColumns((short) row, true);

                // Adding a UNIQUE or PRIMARY constraint can change which pages the table sheet
                // shows, so visibility is recomputed.
                if ((inConstraint.type.equals("UNIQUE")) || (inConstraint.type.equals("PRIMARY")))
                {
                    m_vtosTable.setVisiblePages();
                }
                setModified(true, true); 
            }
            catch(VboInsufficientInitException viie)
            {
                VxxtTRACE.out("Exception: VtosTableGenPage.gainedFocusColumnNameField(): " + viie.getMessage());
                viie.printStackTrace();
            }
        }
        // Runs for every row, so the lower panel's border shows the name of the constraint whose
        // name field has focus.
        String currConsName = consNameField.getText();
        ((VtosTableConsDefDataSource) ((SpreadTable) consDefTable).getGrid().getDataSource()).setCurrConsNameOnBorder(currConsName);
    }
    protected VboObject getObject()
    {
        return this.obj;
    }
    /**
     * Builds the default name for constraint index consIndex by passing it as argument {0} to
     * message 3599. For example, index 2 fills that argument with 2.
     */
    public static String getSysAssignedLabel(int consIndex)
    {
        // Uses the static bundle, so it can be called without a page instance.
        return MessageFormat.format(m_msgBundle.getMessage("3599"), new Integer[] { new Integer(consIndex) });
    }
    /**
     * Loads constraint data into obj and wires it into the page once the UI exists. If init fails,
     * the steps after it in the try block are skipped, but help setup and initial focus still run.
     */
    protected void initializePage()
    {
        try
        {
            // Once init succeeds, the sheet is told constraint storage is initialized and page
            // visibility is recomputed.
            obj.init(3);
            m_vtosTable.setConsStorageInitialized(true);
            m_vtosTable.setVisiblePages();

            //set object for popup menus
            ((VtosTabConsPopupMenuHandler) ((SpreadTable) consTable).getRowHeader().getItemInputHandler()).setObject(obj);
            ((VtosTabConsDefPopupMenuHandler) ((SpreadTable) consDefTable).getRowHeader().getItemInputHandler()).setObject(obj);

            // setup column header height
            Header colHeader = ((SpreadTable) consTable).getColumnHeader();
            if (colHeader != null)
            {
                // The header is sized for two lines of text plus 4 pixels, with a minimum of 32.
                int headerNumOfLines = 2;
                int height = 0;
                PaintContext pc = colHeader.getItemPaintContext(0);
                if (pc != null)
                {
                    Font f = pc.getPaintFont();
                    if (f != null)
                    {
                        FontMetrics fm = pc.getFontMetrics(f);
                        if (fm != null)
                        {
                            // For example, a font height of 13 gives 13*2+4 = 30, which is raised
                            // to 32. A height of 16 gives 36.
                            height = fm.getHeight() * headerNumOfLines + 4;
                        }
                    }
                }
                // If no paint context, font or metrics are available, height stays 0 and the
                // 32-pixel minimum applies.
                if (height < 32)
                    height = 32;
                ((SpreadTable) consTable).setColumnHeaderHeight(height);
            }
            // Chooses what feeds the referenced-schema choice. Read-only mode uses the object's
            // existing constraints, otherwise the sheet's all-schema list is used.
            OneDDataSource dataSource = null;
            if (getPS().getObject().isReadOnlyMode())
            {
                try
                {
                    VbosTabConstraint[] consInfo = obj.getConstraints();
                    dataSource = new ArrayOneDDataSource(consInfo);
                }
                catch(VboInsufficientInitException vboIIE)
                {
                    vboIIE.printStackTrace();
                }                
            }
            else
            {
                dataSource = m_vtosTable.getAllSchemaSource();
            }
            // If getConstraints threw, the choice receives a null data source.
            refdSchemaChoiceHandler.setDataSource(dataSource);
        }
        catch(VboInitFailureException vbif)
        {
            VxxtTRACE.out("Exception: VtosTableConsPage.initializePage: " + vbif.getMessage());
            vbif.printStackTrace();
        }
        // Help book and topic are set only outside ASM mode. onSetActive sets the sheet's help for
        // ASM mode instead.
        if (!isASMMode())
        {
            this.setHelpBook("master");
            this.setHelpTopic("VtosTableConsPage");
        }
        // Called here too because the page may already be shown before initialization ends.
        setInitialFocus();
    }
    public void invalidateCells(TwoDDataSourceEvent evt)
    {
    }
    public void invalidateColumns(TwoDDataSourceEvent evt)
    {
    }
    public void invalidateRows(TwoDDataSourceEvent evt)
    {
    }
    /**
     * Writes a selected choice value back into the focused cell of its table. Deselection events
     * are ignored.
     */
    public void itemStateChanged(ItemEvent evt)
    {
        // Only SELECTED changes are handled, so each user pick is processed once.
        if (evt.getStateChange() == ItemEvent.SELECTED)
        {

            // The open cell edit is committed first, and only then is the value written with
            // setData to the focused cell.
            if (evt.getSource() == consTypeChoice || evt.getSource() == refdSchemaChoice || evt.getSource() == refdTableChoice)
            {
                ((SpreadTable) consTable).getGrid().commitCellEdit();

                // A type change also restores the lower table's column 0 items to the cached
                // column list.
                if (evt.getSource() == consTypeChoice)
                {
                    Grid consGrid = ((SpreadTable) consTable).getGrid();
                    Cell focusCell = consGrid.getFocusCell();
                    String newSelectedItem = consTypeChoice.getSelectedItem();
                    consGrid.getDataSource().setData(focusCell.column, focusCell.row, newSelectedItem);
                    ((VtxChoiceInputHandler) ((SpreadTable) consDefTable).getGrid().getColumnCellInputHandler(0)).setItems(m_tableColumnsForUP);
                }
                else if (evt.getSource() == refdSchemaChoice)
                {
                    Grid consGrid = ((SpreadTable) consTable).getGrid();
                    Cell focusCell = consGrid.getFocusCell();
                    String newSelectedItem = refdSchemaChoice.getSelectedItem();
                    consGrid.getDataSource().setData(focusCell.column, focusCell.row, newSelectedItem);
                }
                else if (evt.getSource() == refdTableChoice)
                {
                    Grid consGrid = ((SpreadTable) consTable).getGrid();
                    Cell focusCell = consGrid.getFocusCell();
                    String newSelectedItem = refdTableChoice.getSelectedItem();
                    consGrid.getDataSource().setData(focusCell.column, focusCell.row, newSelectedItem);
                }
                // This reads consTypeChoice even when the event came from a referenced-schema or
                // table choice, so page visibility is refreshed whenever the current type shown is
                // FOREIGN or CHECK.
                if ((consTypeChoice.getSelectedItem().equals("FOREIGN")) || (consTypeChoice.getSelectedItem().equals("CHECK")))
                {
                    m_vtosTable.setVisiblePages();
                }
                // Any of the three upper-table choices marks the page modified.
                setModified(true, true); 
            }
            // The lower table's two column choices follow the same commit, write, then
            // mark-modified sequence.
            if (evt.getSource() == tableColsChoice || evt.getSource() == refdColsChoice)
            {
                ((SpreadTable) consDefTable).getGrid().commitCellEdit();

                if (evt.getSource() == tableColsChoice)
                {
                    Grid consDefGrid = ((SpreadTable) consDefTable).getGrid();
                    Cell focusCell = consDefGrid.getFocusCell();
                    String newSelectedItem = tableColsChoice.getSelectedItem();
                    consDefGrid.getDataSource().setData(focusCell.column, focusCell.row, newSelectedItem);
                }
                else if (evt.getSource() == refdColsChoice)
                {
                    Grid consDefGrid = ((SpreadTable) consDefTable).getGrid();
                    Cell focusCell = consDefGrid.getFocusCell();
                    String newSelectedItem = refdColsChoice.getSelectedItem();
                    consDefGrid.getDataSource().setData(focusCell.column, focusCell.row, newSelectedItem);
                }
                setModified(true, true); 
            }
        }
    }
    /**
     * Writes the condition text into whatever cell currently has focus in the upper table.
     */
    private void lostFocusConsChkCondField()
    {
        Grid consGrid = ((SpreadTable) consTable).getGrid();
        Cell focusCell = consGrid.getFocusCell();
        consGrid.getDataSource().setData(focusCell.column, focusCell.row, consChkCondField.getText());
    }
    /**
     * For example, with four entries, rows 0 to 2 get the typed name written back, while row 3,
     * the placeholder, does not.
     */
    private void lostFocusConsNameField()
    {
        Grid consGrid = ((SpreadTable) consTable).getGrid();
        Cell focusCell = consGrid.getFocusCell();
        // don't add typed value in consNameField to grid because the same should not
        // take effect in case of last row.
        if(focusCell.row < constraints.size()-1) 
        consGrid.getDataSource().setData(focusCell.column, focusCell.row, consNameField.getText());
    }
    /**
     * Allows validation-related changes on one constraint at a time. If
     * obj.multipleValidatesCheck() is positive and the row differs from the last one allowed, an
     * alert is shown and true is returned. Otherwise the row is recorded and false is returned.
     */
    private boolean multipleValidates(int indexOfLastModifiedConstraint)
    {
        // For example, with lastModifiedConstraintIndex 1 and a check of 1, row 3 alerts and
        // returns true while row 1 passes. With a check of 0, row 3 passes and becomes the new
        // recorded index.
        short multipleValidatesCheck = obj.multipleValidatesCheck();

        // A refused row leaves the recorded index unchanged, so that earlier row stays the one
        // allowed.
        if (lastModifiedConstraintIndex != indexOfLastModifiedConstraint && multipleValidatesCheck > 0)
        {
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            String msg = m_msgBundle.getMessage("3855", false);
            AppAlert alert = new AppAlert(frame, msg, 1, 1);
            alert.runAlert();
            return true;
        }
        else
        {
            // Recording happens even when the caller still cancels the edit for other reasons.
            lastModifiedConstraintIndex = indexOfLastModifiedConstraint;
            return false;
        }
    }
    /**
     * Builds both cards and both tables. The order matters: images load before createConsTable
     * uses them, consDefPanel exists before createConsDefTable, and createConsDefTable runs before
     * createConsTable.
     */
    protected void onCreatePage()
    {
        // setup cardlayout
        setLayout(new CardLayout());
        GridBagLayout gbl;
        GridBagConstraints gbc;

        // unavailable card
        gbl = new GridBagLayout();
        gbc = new GridBagConstraints();
        gbc.insets = new Insets(1, 1, 1, 1);
        gbc.anchor = GridBagConstraints.NORTHWEST;

        // The unavailable card holds only a wrapped label, centred and stretched horizontally.
        EwtContainer ewtContainer = new EwtContainer();
        ewtContainer.setLayout(gbl);
        WordWrapper ww = (WordWrapper) WordWrapper.getTextWrapper();
        MultiLineLabel label = new MultiLineLabel(ww, (m_msgBundle.getMessage("3625", false)));
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;

        // GridBagLayout copies the constraints here, so resetting gbc afterwards does not alter
        // the label.
        gbl.setConstraints(label, gbc);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        ewtContainer.add(label);
        // CardLayout shows the first card added, so the unavailable card is visible until
        // refreshConstraints switches to the available one.
        add(CONSTRAINTS_UNAVAIL, ewtContainer);

        // available card
        ewtContainer = new EwtContainer();
        // The available card is filled below, after the images are loaded.
        add(CONSTRAINTS_AVAIL, ewtContainer);

        // yesGif and noGif come from the Vtx bundle, and editGif from the Vtos bundle.
        ImageBundle vtxBundle = new ImageBundle(getImageLoader(), "Vtx");

        yesGif = vtxBundle.getImage("1000");
        noGif = vtxBundle.getImage("1001");

        ImageBundle vtosBundle = new ImageBundle(getImageLoader(), "Vtos");

        editGif = vtosBundle.getImage("1202");

        // Showing this card calls componentShown and so setInitialFocus. Its resize events match
        // neither table and are ignored.
        ewtContainer.addComponentListener(this);

        // Two equal rows with 5-pixel gaps: the constraint list above and the column definitions
        // below.
        ewtContainer.setLayout(new GridLayout(2, 1, 5, 5));

        EwtContainer container = new EwtContainer();
        container.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3603", false)));
        container.setLayout(new BorderLayout());
        ewtContainer.add(container);

        consDefPanel = new EwtContainer();
        consDefPanel.setBorderPainter(UIManager.createGroupBoxPainter(""));
        consDefPanel.setLayout(new BorderLayout());

        ewtContainer.add(consDefPanel);

        // consDefTable must be built first, because its grid data source is passed to
        // createConsTable.
        consDefTable = createConsDefTable();
        consTable = createConsTable((VtosTableConsDefDataSource) ((SpreadTable) consDefTable).getGrid().getDataSource());
        ((SpreadTable) consDefTable).getGrid().setPreferredColumnsOnScreen(1);
        // Each table is wrapped in its own scroll box inside its group box.
        container.add(new TableScrollBox(consTable, 0, 0), BorderLayout.CENTER);
        consDefPanel.add(new TableScrollBox(consDefTable, 0, 0), BorderLayout.CENTER);
    }
    /**
     * Chooses the constraint types offered and which card to show each time the page becomes
     * active. FOREIGN is offered only when obj defines its columns or is an object or XML schema
     * table. Otherwise the page works from obj's query.
     */
    protected void onSetActive()
    {
        super.onSetActive();

        if (isASMMode())
        {
            ((LWComponent) getPS()).setHelpBook("master");
            ((LWComponent) getPS()).setHelpTopic("vtzTable_Property_Sheet_Constraints_Page");
        }
        // Defaults apply if the obj queries throw: the full type list, no IOT and a database
        // assumed to be 8.1 or later.
        boolean bOracleTabTypeColTabEtc = true;
        boolean iot = false;
        boolean bIs81OrHigherDB = true;
        boolean bObjectTable = false;
        boolean bXMLSchemaTable = false;
        try
        {
            bOracleTabTypeColTabEtc = obj.isDefiningColumns();
            iot = obj.isIOT();
            bObjectTable = obj.isObjectTable();
            bXMLSchemaTable = obj.isXMLSchemaTable();
        }
        catch(VboInsufficientInitException vboIIE)
        {
            VxxtTRACE.out("Exception: VtosTableConsPage.onSetActive: " + vboIIE.getMessage());
            vboIIE.printStackTrace();
        }
        // The version is checked only for IOTs, and a failed check keeps bIs81OrHigherDB true.
        if (iot)
        {
            // set bIs81OrHigherDB
            try
            {
                if (compareDBVersionTo("8.1") < 0)
                {
                    bIs81OrHigherDB = false;
                }
            }
            catch(VdbLostConnectionException lce)
            {
                // just escape out here
            }
            catch(VdbSQLException sqle)
            {
                // just escape out here.
            }
        }
        // In both branches, IOTs on databases before 8.1 lose the UNIQUE choice.
        if (bOracleTabTypeColTabEtc || bObjectTable || bXMLSchemaTable)
        {
            // IOTs on databases older than 8.1 get no UNIQUE choice
            if (iot && (!bIs81OrHigherDB))
            {
                // The items replace the choice list of column 1's input handler in the upper
                // table.
                String[] cons8iNotIOTItems = { "PRIMARY", "FOREIGN", "CHECK" };
                ((ChoiceInputHandler) ((SpreadTable) consTable).getGrid().getColumnCellInputHandler(1)).setItems(cons8iNotIOTItems);
            }
            else
            {
                String[] cons8iItems = { "UNIQUE", "PRIMARY", "FOREIGN", "CHECK" };
                ((ChoiceInputHandler) ((SpreadTable) consTable).getGrid().getColumnCellInputHandler(1)).setItems(cons8iItems);
            }

            refreshConstraints();

        }
        else
        {
            // IOTs on databases older than 8.1 get no UNIQUE choice
            if (iot && (!bIs81OrHigherDB))
            {
                String[] cons8iNotIOTItems = { "PRIMARY", "CHECK" };
                ((ChoiceInputHandler) ((SpreadTable) consTable).getGrid().getColumnCellInputHandler(1)).setItems(cons8iNotIOTItems);
            }
            else
            {
                String[] cons8iItems = { "UNIQUE", "PRIMARY", "CHECK" };
                ((ChoiceInputHandler) ((SpreadTable) consTable).getGrid().getColumnCellInputHandler(1)).setItems(cons8iItems);
            }

	        //if Users modified the query, reset their constraints.
            int rc = 0;
            // On the query path, a changed query resets and rebuilds column info from a temporary
            // view. An unchanged query with dirty column info shows the unavailable card, and
            // otherwise the list is refreshed.
            try
            {
                if (obj.isQueryChanged())
                {
                    // Existing constraints are removed only when runAlert returns 1. Any other
                    // answer keeps them.
                    if (obj.constraintsDefined())
                    {
                        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                        String msg = m_msgBundle.getMessage("3638", false);
                        AppAlert alert = new AppAlert(frame, msg, 1, 3);
                        rc = alert.runAlert();
                        if (rc == 1)
                        {
                            obj.removeAllConstraints();
                        }
                    }

                    // The changed flag is cleared before the view is built, so a failure below is
                    // not retried on the next activation.
                    String errorMessage = "";
                    obj.setQueryChanged(false);
                    String query = obj.getQuery();
                    if (query != null && !query.equals(""))
                    {
                        try
                        {
                            // If the view cannot be created, an exception alert is shown, the
                            // unavailable card is displayed, and the method returns without the
                            // final repaint.
                            obj.createTempViewBasedOnQuery();

                            viewCreated = true;
                        }
                        catch(VboInitFailureException vbif)
                        {
                            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
                            String msg = m_msgBundle.getMessage("3639", false);
                            AppAlert alert = new ExceptionAlert(frame, vbif, msg, 1, 1);
                            rc = alert.runAlert(); 
                            // can't define constraints if the view based on defined query can't be
                            // created.
                            ((CardLayout) getLayout()).show(this, CONSTRAINTS_UNAVAIL);
                            return;
                        }
                        // Now call getColInfoFromView() to force the vbo to set its
                        // columnInfo based on the newly create view
                        try
                        {
                            // A failure here is only logged. The view is still dropped and column
                            // info is still marked clean.
                            obj.getColInfoFromView();
                        }
                        catch(VboInitFailureException vbif)
                        {
                            VxxtTRACE.out("Exception: VtosTableConsPage.onSetActive: " + vbif.getMessage());
                            vbif.printStackTrace();
                        }

                        // we don't need this view any more. So drop it.

                        if (viewCreated)
                        {
                            // Dropped only if this call created it, and the flag is reset for the
                            // next activation.
                            obj.dropTempView();

                            viewCreated = false;
                        }

                        // Column info is marked clean before refreshing, so later activations take
                        // the refreshConstraints path unless the query changes again.
                        obj.setColInfoDirty(false);
                        refreshConstraints();
                    }
                    else
                    {
                        ((CardLayout) getLayout()).show(this, CONSTRAINTS_UNAVAIL);
                    }
                }
                else if (obj.isColInfoDirty())
                {
                    ((CardLayout) getLayout()).show(this, CONSTRAINTS_UNAVAIL);
                }
                else
                {
                    refreshConstraints();
                }
            }
            catch(VboInsufficientInitException vbef)
            {
                VxxtTRACE.out("Exception: VtosTableConsPage.onSetActive: " + vbef.getMessage());
                vbef.printStackTrace();
            }
        }
        // Repaints after every path except the view-creation failure, which returns early.
        repaint();
    }
    /**
     * Any popup menu action marks the page modified.
     */
    protected void popupMenuItemPerformed()
    {
        setModified(true, true); 
    }
    /**
     * Shows the available card and reloads both tables from obj. The current constraint index
     * becomes 0 when the list has entries and -1 when it is empty.
     */
    private void refreshConstraints()
    {
        ((CardLayout) getLayout()).show(this, CONSTRAINTS_AVAIL);
        try
        {

            // Column names are loaded only when the page is not read-only. Otherwise the column 0
            // choice keeps its previous items.
            if (!getReadOnly())
            {
                m_tableColumnsForUP = obj.getColumnNamesForConstraints();
                ((VtxChoiceInputHandler) ((SpreadTable) consDefTable).getGrid().getColumnCellInputHandler(0)).setItems(m_tableColumnsForUP);
            }
            ((VtosTableConsDataSource) ((SpreadTable) consTable).getGrid().getDataSource()).populate(obj, constraints);
            // populate runs first, so the size test below sees the reloaded list.
            VtosTabConsDefPopupMenuHandler tabConsDefPopupMenuHandler = (VtosTabConsDefPopupMenuHandler) ((SpreadTable) consDefTable).getRowHeader().getItemInputHandler();

            // The placeholder row counts toward the size, so any list holding one gives index 0.
            if (constraints.size() >= 1)
            {
                tabConsDefPopupMenuHandler.setCurrentConsIndex((short) 0);
            }
            else
            {
                tabConsDefPopupMenuHandler.setCurrentConsIndex((short) - 1);
            }

        }
        catch(VboInsufficientInitException vboIIE)
        {
            VxxtTRACE.out("Exception: VtosTableConsPage.onSetActive: " + vboIIE.getMessage());
            vboIIE.printStackTrace();
        }
        // In read-only mode the row headers are enabled explicitly, so their popup menus remain
        // usable.
        if (getPS().getObject().isReadOnlyMode())
        {
            // keep the row header popup menus enabled
            ((LWComponent) ((SpreadTable) consTable).getRowHeader()).setEnabled(true);
            ((LWComponent) ((SpreadTable) consDefTable).getRowHeader()).setEnabled(true);
        }
    }
    public void rowDeselected(TableEvent tableEvent)
    {
    }
    public void rowDeselecting(TableEvent tableEvent)
    {
    }
    public void rowResized(TableEvent tableEvent)
    {
    }
    public void rowResizing(TableEvent tableEvent)
    {
    }
    /**
     * Makes the lower table follow the selected upper row. It sets the popup handler's current
     * index, clears the previous rows and shows this constraint's columns.
     */
    public void rowSelected(TableEvent tableEvent)
    {
        if (tableEvent.getSource() == consTable)
        {
            // The row is narrowed to short because the popup handler and data source take short
            // indices.
            short currRow = (short) ((tableEvent).getRow());
            ((VtosTabConsDefPopupMenuHandler) ((SpreadTable) consDefTable).getRowHeader().getItemInputHandler()).setCurrentConsIndex(currRow);
            VtosTableConsDefDataSource consDefDS = (VtosTableConsDefDataSource) ((SpreadTable) consDefTable).getGrid().getDataSource();
            // The old rows are removed before the new constraint's columns are displayed.
            consDefDS.removeAllRows((currRow));
            consDefDS.displayColumns(currRow, false);
        }
    }
    public void rowSelecting(TableEvent tableEvent)
    {
    }
    public void rowsAdded(TwoDDataSourceEvent evt)
    {
    }
    public void rowsRemoved(TwoDDataSourceEvent evt)
    {
    }
    /**
     * Acts only while creating. consTable and its grid are null until onCreatePage has run, hence
     * the early returns.
     */
    public void setInitialFocus()
    {
        if (getVtoObject().isCreating())
        {
            if (consTable == null)
            {
                return;
            }
            consTable.requestFocus();
            Grid consGrid = ((SpreadTable) consTable).getGrid();
            if (consGrid == null)
                return;

            // Row 0 is selected only when the grid has rows.
            int consRows = consGrid.getRowCount();
            if (consRows > 0)
            {
                consGrid.getGridSelection().setRowSelected(0, true);
            }
        }
    }
    /**
     * Replaces obj with the narrowed table object. Other state, such as the constraints list, is
     * left as is.
     */
    public void setObject(VboObject vboObject)
    {
        this.obj = VbosTableHelper.narrow(vboObject);
    }
    /**
     * The cast requires a VtosTable and throws ClassCastException for any other VtoObject.
     */
    public void setObject(VtoObject vtoObject)
    {
        super.setObject(vtoObject);
        // Keeping m_vtosTable in step matters because initializePage, gainedFocusConsNameField and
        // itemStateChanged call it.
        this.m_vtosTable = (VtosTable) vtoObject;
    }
    // TextListener
    public void textValueChanged(TextEvent event)
    {
        // In show-SQL mode each keystroke is written to the focused cell at once through the
        // focus-loss helpers. Otherwise the text reaches the grid only when focus leaves the
        // field.
        if (event.getSource() == consNameField)
        {
            if (getIsShowSQLMode())
            {
                lostFocusConsNameField();
            }
        }
        else if (event.getSource() == consChkCondField)
        {
            if (getIsShowSQLMode())
            {
                lostFocusConsChkCondField();
            }
        }
        // Every text change marks the page modified, whatever its source and whether or not it was
        // written to the grid.
        setModified(true, true);
    }
}
