package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlertPane;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTableLobInterface;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxComposite1DDataSource;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxDSChoiceInputHandler;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Because one object listens to many widgets, every handler first compares the event source with a
 * widget field; a field that was never built stays null and so never matches a real source, which
 * lets the dispatch chains run unchanged whether or not optional controls exist.
 */
public class VtosTableGenPage extends VtoDBPropertyPage implements FocusListener,
                                                                KeyListener,
                                                                TextListener,
                                                                ItemListener,
                                                                ComponentListener,
                                                                TableEditListener,
                                                                TwoDDataSourceListener,
                                                                ActionListener,
                                                                ToolBarActionListener,
                                                                GridRowSelectListener,
                                                                PropertyChangeListener,
                                                                ValidationHandler,
                                                                GridEditListener,
                                                                WindowListener
{

  /**
   * Shared by every instance; all labels, group-box titles and alert texts on this page are looked
   * up here by key, and the same key "3139" is used both to display and to recognise the
   * empty-tablespace entry.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  // Images
  private Image yesGif;
  private Image noGif;

  /**
   * Default painter for every row header of the column grid; showDropColumnDlg overrides it per
   * row with the dropped-column painter and clears the override when a row is no longer marked.
   */
  private Image editGif;
  protected Image tableGif;
  protected Image iotGif;
  /**
   * Drawn in the row header of each row that isRowMarkedForDeletion reports, through
   * droppedColumnImagePainter.
   */
  protected Image droppedColumnGif;
  private Image partiallyDroppedColumnsGif;
  /**
   * Switched between tableGif and iotGif by initializePage, selectedIOTChkbox and
   * selectedStandardChkbox, so it always mirrors the current table type shown by the radio
   * buttons.
   */
  private ImageCanvas tableImage;

  // Labels
  private LWLabel nameLabel;
  private LWLabel schemaLabel;
  private LWLabel tablespaceLabel;
  private LWLabel tableLabel;

  /**
   * Edits the table name; its mixed-case text is written to obj on focus loss, or on every
   * keystroke in show-SQL mode.
   */
  private VtxQuotedTextField nameField;
  private LWChoice schemaChoice;
  private LWChoice tablespaceChoice;
  /**
   * Built lazily the first time the drop-columns dialog is confirmed and then reused for every
   * marked row header.
   */
  private ImagePainter droppedColumnImagePainter = null;

  /**
   * Radio group for standardChkbox and iotChkbox; the group and both boxes are built only on 8.0+
   * databases, so on older ones they stay null.
   */
  private LWCheckboxGroup tabletypeChkboxGrp;
  private LWCheckbox standardChkbox;
  private LWCheckbox iotChkbox;
  /**
   * Only relevant to index-organized tables: hidden while the table is standard, shown again when
   * IOT is chosen, and initially checked when obj reports an overflow segment.
   */
  private LWCheckbox overflowChkbox;

  /**
   * Built only in the 8.0+ branch of onCreatePage, so it can be null; isUsingADT and
   * selectedUseADTChkbox guard against that.
   */
  private LWCheckbox useADTChkbox;      // Use abstract data types

  // Columns grid
  private VtxSpreadTable columnTable;
  /**
   * Edit control of grid column 0; typing in it while the last (blank) row has focus adds that row
   * to obj and appends a new blank row.
   */
  private VtxQuotedTextField columnNameField;
  /**
   * Edit control of grid column 2; its item list is swapped per row by cellEditing and cellEdited,
   * and a selection is written straight into the focused cell.
   */
  private LWChoice columnDatatypeChoice;
  private LWTextField columnLengthField;
  private VtxValidatedNumberField columnPrecisionField;
  private LWTextField columnDefaultField;

  /**
   * Radio group holding the define-columns, query, object-table and XMLType-table boxes; built
   * only when creating, and cancel paths reselect the previous member through it.
   */
  private LWCheckboxGroup defColsQryChkboxGrp;
  private LWCheckbox defColsChkbox;
  private LWCheckbox defQryChkbox;

  /**
   * SQL editor card; exists only while creating, and its text becomes obj's query when focus
   * leaves it or, in show-SQL mode, on each change.
   */
  private CodeEditor queryTextArea;
  /**
   * CardLayout holder; the cards are named "QueryPanel" (creating only), "ColumnsPanel",
   * "ObjectTablePanel" and "XMLTypeTablePanel", and every mode switch selects one of them by name.
   */
  private EwtContainer columnsQueryPanel;

  /**
   * Recreated each time doValidation shows the renamed-columns alert, where it is added as an
   * extra alert button that opens the dependents dialog.
   */
  private LWButton showDependentsBtn;
  private LWChoice columnDatatypeSchemaChoice;
  private LWChoice columnScopeSchemaChoice;
  private LWChoice columnScopeTableChoice;

  /**
   * Created only when creating; selecting it turns the table into an object table and shows the
   * "ObjectTablePanel" card.
   */
  private LWCheckbox objectTableChkbox;

  private EwtContainer mainColumnsQueryPanel;
  private LWChoice objectTableTypeSchemaChoice;
  private LWLabel objectTableTypeSchemaLabel;
  private LWChoice objectTableTypeNameChoice;
  private LWLabel objectTableTypeNameLabel;
  /**
   * Grid of the attributes of the chosen object type; its rows come from objectTableAttrs, filled
   * by the data source's populate.
   */
  private VtxSpreadTable objectTableAttrsTable;
  private LWTextField attrDefaultField;
  private LWChoice attrScopeSchemaChoice;
  private LWChoice attrScopeTableChoice;
  private LWButton nestedTableButton;
  /**
   * Kept so cellEdited can replace its item list with the object tables of the schema chosen in
   * attribute column 5.
   */
  private VtxChoiceInputHandler attrScopeTableChoiceHandler;

  // XMLType table
  private LWCheckbox xmlTableChkbox;
  private LWLabel xmlSchemaLabel;
  private LWChoice xmlSchemaChoice;
  private LWLabel xmlURLLabel;
  private LWChoice xmlURLChoice;
  private LWLabel xmlElementLabel;
  private LWChoice xmlElementChoice;
  private LWCheckbox xmlORChkbox;
  private LWCheckbox xmlClobChkbox;
  private LWLabel xmlORText;
  private LWLabel xmlClobText;

  /**
   * Wrapped explanatory text under the XMLType storage choices, given the full remaining height of
   * the XMLType panel.
   */
  private VtxConstrainedMLLabel xmlColsLabel;
  private VtxConstrainedMLLabel xmlORLabel;

  /**
   * The table being edited; every handler reads and writes it, and setObject(VboObject) can swap
   * it for a re-initialized instance.
   */
  private VbosTable obj;
  /**
   * Source of the named SQL statements run by this page, such as "TablespaceList",
   * "ObjectTablesBySchema" and "GetXMLURLs".
   */
  private VtosSchemaSQLList sqlList;
  /**
   * Working list of the grid's column rows, shared with the grid data source and row-header
   * handler; the code treats its last entry as the blank row where a new column is typed, so
   * counts such as columns.size() > 1 mean at least one real column.
   */
  private VbosTabColumnList columns;

  /**
   * Group box wrapping the table-definition radio buttons and mainColumnsQueryPanel; only built
   * when creating.
   */
  private GroupBoxContainer m_FullPanel = null;
  /**
   * Middle area of the page; holds the overflow checkbox and either m_FullPanel (creating) or
   * mainColumnsQueryPanel directly (altering).
   */
  private EwtContainer      m_TablePanel = null;

  /**
   * Database version flags computed once in the constructor; a failed version query leaves all of
   * them false, which hides the 8.0+ controls.
   */
  private boolean bDBVersion80OrHigher    = false;
  private boolean bDBVersion81OrHigher    = false;
  private boolean bDBVersion82OrHigher    = false;
  private boolean bDBVersion902OrHigher   = false;
  private boolean bXDBOption              = false;
  private boolean bObjectsOption          = false;
  /**
   * Cached copy of obj.isIOT(); besides the UI it makes getPredefinedTypes1 drop LONG and LONG RAW
   * from the offered types.
   */
  private boolean bIOT                    = false;
  private boolean bObjectTable            = false;
  private boolean bXMLSchemaTable         = false;

  /**
   * Row objects for objectTableAttrsTable; cellEditing and cellEdited index it by grid row, so its
   * order must match the grid.
   */
  private Vector objectTableAttrs;
  private VtosTable m_vtosTable           = null;
  /**
   * Set by setObject(VboObject); the next setVisiblePages call then refetches the table object
   * from the property sheet and resets its cached page states exactly once.
   */
  boolean           m_bObjReinited = false;

  // Dropped columns components
  private EwtContainer partiallyDroppedColsPanel;
  /**
   * True only when altering a table that obj reports as having partially dropped columns; it
   * chooses which of the two drop panels is visible.
   */
  private boolean hasPartiallyDroppedColumns;
  private MultiLineLabel partiallyDroppedColsLabel;
  private LWCheckbox dropColsContinueCheckbox;
  private LWCheckbox dropColsContinueCheckpointCheckbox;
  private NumberTextField dropColsContinueCheckpointRowsField;
  /**
   * Starts at 512 in initializePage and is only used to fill the continue-drop rows field.
   */
  private int dropColsContinueCheckpointRows;

  private EwtContainer unusedColsPanel;
  /**
   * Count reported by obj when altering, zero when creating; a value above zero shows the
   * unused-columns panel and its read-only count field.
   */
  private int numUnusedCols;
  private LWLabel unusedColsLabel;
  private LWTextField unusedColsField;
  private LWCheckbox dropUnusedColsCheckbox;
  private LWCheckbox checkpointCheckbox;
  private NumberTextField checkpointRowsField;
  /**
   * Row count sent to obj with drop settings; initializePage sets it to 512 and both updateBackend
   * methods overwrite it from their text fields.
   */
  private int checkpointRows;

  // Drop columns dialog data
  private boolean            dropCols_markAsUnused;
  /**
   * Cached answers from the last confirmed drop-columns dialog, passed back in the next time it
   * opens; initializePage resets them to mark-as-unused, no checkpoint, 512 rows.
   */
  private boolean            dropCols_checkpoint;
  private int                dropCols_checkpointRows;
  /**
   * Null until the first drop dialog is opened; afterwards it holds the columns marked for
   * dropping, which isRowMarkedForDeletion matches by ordinal to freeze and grey those rows.
   */
  private Vector    dropCols_columnsToDrop;

  private ToolBar toolbar;
  private ToolBarButton dropColumnTBButton;
  /**
   * Single-item selection on the column grid's row header; the drop toolbar button acts on it
   * first and falls back to the grid focus cell when it is empty.
   */
  private HeaderSelection headerSelection;
  /**
   * Multi-row selection of the column grid, shared with the row-header popup handler and read by
   * showDropColumnDlg.
   */
  private MultipleRowSelection gridSelection;

  /**
   * Type name compared against column datatypes and appended to type lists; it is also used when
   * deciding whether SYS types count as user-defined.
   */
  public static final String XMLTYPE = "XMLTYPE";
  /**
   * Built lazily by getCommandAdapter together with the client runtime it depends on.
   */
  private ApplicationAdapter m_commandAdapter         = null;
  private ClientRuntime      m_cltRT                  = null;
  /**
   * Kept so showDependentsDlg can switch the cursor on the alert while the dependents dialog is
   * built.
   */
  private AppAlert           m_renameColAlert         = null;

/**
 * Receives the table business object and its VtosTable wrapper, creates the column list, caches
 * version and option flags, and subscribes to the wrapper's property changes; widgets are not
 * built here but later in onCreatePage.
 */
public VtosTableGenPage(VbosTable obj, VtosTable vtosTable)
{
  super(m_msgBundle.getMessage("3016", false), vtosTable);
  this.obj     = obj;
  sqlList      = new VtosSchemaSQLList();
  columns      = new VbosTabColumnList();
  objectTableAttrs = new Vector();
  m_vtosTable  = vtosTable;

  setReinitOnApply(true);

  //-- cache some Database characteristics.
  bDBVersion80OrHigher    = false;
  bDBVersion81OrHigher    = false;
  bDBVersion82OrHigher    = false;
  bDBVersion902OrHigher   = false;
  bObjectsOption          = false;
  bXDBOption              = false;

  try
  {
    //-- compatibility check.
    if(compareDBVersionTo("8.0") >= 0)
    {
      // The checks are nested so each flag implies the previous ones; for a 9.0.1 database the
      // 8.0, 8.1 and 8.2 comparisons pass and 9.0.2 fails, giving three true flags and
      // bDBVersion902OrHigher false.
      bDBVersion80OrHigher = true;
      if(compareDBVersionTo("8.1") >= 0)
      {
        bDBVersion81OrHigher = true;
        if(compareDBVersionTo("8.2") >= 0)
        {
          bDBVersion82OrHigher = true;
          if(compareDBVersionTo("9.0.2") >= 0)
            bDBVersion902OrHigher = true;
        }
      }
    }

    //-- objects option, or a read-only object in ASM mode
    bObjectsOption = ((isASMMode() && m_vtosTable.isReadOnlyMode())||
                      isOptionSupported((short) 1));

    //-- XDB option
    bXDBOption = isOptionSupported((short) 22);

  }
  catch(VdbLostConnectionException S0exc)
  {
  }
  catch(VdbSQLException S0exc)
  {
  }

 // Respond to changes in the table object
 vtosTable.addPropertyChangeListener(this);

}

/**
 * Routes button presses: the nested-table button on the object-table card and the dependents
 * button that doValidation adds to its alert.
 */
public void actionPerformed(ActionEvent evt)
{
  Object src = evt.getSource();

  if(src == nestedTableButton)
    showNestedTableDlg();
  else if(src == showDependentsBtn)
    showDependentsDlg();
}

/**
 * Fires only for grid edits registered when altering an existing table; it repaints the page so
 * the edited cell is redrawn.
 */
public void cellEdited(GridEvent gridEvent)
{
  ((Component)this).repaint();
}

/**
 * Runs after a cell edit is committed in either grid: it resets the drop button, flags
 * auto-recalculation on obj when auto-calc is on, and refreshes choice lists that depend on the
 * edited cell.
 */
public void cellEdited(TableEvent tableEvent)
{
  processNoSelection();
  try
  {
    if (obj.isAutoCalc())
    {
      obj.setAutoRecalcInitial(true);
      obj.setAutoRecalcNext(true);
    }
  }
  catch (VboInsufficientInitException  e)
  {
    VxxtTRACE.out("VtosTableGenPage exception: " + e.getMessage());
  }

  VxxtTRACE.out(tableEvent.getSource());

  if(tableEvent.getSource() == columnTable)
  {

    int colnum = tableEvent.getColumn();
    int row    = tableEvent.getRow();
    VbosTabColumn col = columns.columnAtIndex(row);

    // After a datatype edit, a predefined type with no datatype schema gets the plain predefined
    // list back in place of the schema-specific list that cellEditing installed for column 2.
    if(colnum == 2)
    {
      boolean isPredefined =  false;

      try
      {
        // The same three-way version test appears in several methods; the code passed to
        // isPredefinedType is chosen by the 8.0 and 8.1 comparisons, and any database error leaves
        // isPredefined false.
        if(compareDBVersionTo("8.0") >= 0 )
        {
          if(compareDBVersionTo("8.1") >= 0)
            isPredefined =  VxxDatatypeConstants.isPredefinedType(col.datatype, 815);
          else
            isPredefined =  VxxDatatypeConstants.isPredefinedType(col.datatype, 80);
        }
        else
          isPredefined =  VxxDatatypeConstants.isPredefinedType(col.datatype, 70);
      }
      catch (VdbLostConnectionException lce)
      {
        VxxtTRACE.out(lce.reason);
        lce.printStackTrace();
      }
      catch (VdbSQLException sql)
      {
        VxxtTRACE.out(sql.reason);
        sql.printStackTrace();
      }

      // An empty datatypeSchema is how a column with no type owner is represented in
      // VbosTabColumn.
      if (isPredefined && ((col.datatypeSchema).equals("")))
      {
        String[] predefTypes = getPredefinedTypes1();

        VtxChoiceInputHandler handler = (VtxChoiceInputHandler)columnTable.getGrid().getColumnCellInputHandler(2);

        handler.setItems(predefTypes);
      }
    }
    else if(colnum == 8)
    {
      // After the scope schema in column 8 changes, column 9 is offered the object tables of that
      // schema; an empty schema yields an empty list rather than null.
      String[] scopeTables = getObjectTablesForSchema1(col.scopeSchema);

      VtxChoiceInputHandler handler = (VtxChoiceInputHandler)columnTable.getGrid().getColumnCellInputHandler(9);

      handler.setItems(scopeTables);
    }
  }
  else if(tableEvent.getSource() == objectTableAttrsTable)
  {
    int colnum = tableEvent.getColumn();
    int row    = tableEvent.getRow();
    VbosTabColumn col = (VbosTabColumn)objectTableAttrs.elementAt(row);
    if(colnum == 5)
    {
      // Same dependency on the object-attributes grid: attribute column 5 holds the scope schema
      // and column 6 is refilled with that schema's object tables.
      String[] scopeTables = getObjectTablesForSchema1(col.scopeSchema);
      VtxChoiceInputHandler handler = (VtxChoiceInputHandler)objectTableAttrsTable.getGrid().getColumnCellInputHandler(6);
      handler.setItems(scopeTables);
    }
  }
}

public void cellEditing(GridEvent gridEvent)
{
}

/**
 * Veto gate for edits: a cell edit is allowed by leaving the event alone and refused by cancelling
 * it when the event is Cancelable; the rules depend on the column index, the row's current name
 * and datatype, ASM mode and the database version.
 */
public void cellEditing(TableEvent tableEvent)
{
  // Clearing the header selection means a later drop-button press acts on the grid focus cell
  // instead of a stale header selection.
  headerSelection.deselectAll();

  if(tableEvent.getSource() == columnTable)
  {
    // Read-only mode refuses every edit of the column grid.
    if(m_vtosTable.isReadOnlyMode())
    {
      if(tableEvent instanceof Cancelable)
        ((Cancelable)tableEvent).cancel();
      return;
    }
    int colnum = tableEvent.getColumn();
    int row    = tableEvent.getRow();
    // Rows staged for dropping in the drop dialog are frozen so their values stay as they were
    // when marked.
    if(isRowMarkedForDeletion(row))
    {
      if(tableEvent instanceof Cancelable)
        ((Cancelable)tableEvent).cancel();
      return;
    }
    VbosTabColumn col = columns.columnAtIndex(row);

    if(colnum == 0)
    {

      // Any row but the trailing blank row enables the drop button through processSelection.
      if(row != columns.size()-1) {processSelection(row);}

      // Existing columns can only be renamed in ASM mode or from 9.0.2 on
      if(!col.isNew && !isASMMode() && !bDBVersion902OrHigher)
      {
        if(tableEvent instanceof Cancelable)
          ((Cancelable)tableEvent).cancel();
      }
    }
    else if(colnum == 2)
    {
      // Offer the types of the row's datatype schema
      String[] allTypes = getAllTypesForSchema1(col.datatypeSchema,col.datatype);
      // The list is swapped before the editor opens so the choice shows types owned by this row's
      // datatype schema; cellEdited narrows it back afterwards for predefined types.
      VtxChoiceInputHandler handler = (VtxChoiceInputHandler)columnTable.getGrid().getColumnCellInputHandler(2);
      handler.setItems(allTypes);

      boolean isPredefined = false;

      try
      {
        if(compareDBVersionTo("8.0") >= 0 )
        {
          if(compareDBVersionTo("8.1") >= 0)
            isPredefined =  VxxDatatypeConstants.isPredefinedType(col.datatype, 815);
          else
            isPredefined =  VxxDatatypeConstants.isPredefinedType(col.datatype, 80);
        }
        else
          isPredefined =  VxxDatatypeConstants.isPredefinedType(col.datatype, 70);
      }
      catch (VdbLostConnectionException lce)
      {
        VxxtTRACE.out(lce.reason);
        lce.printStackTrace();
      }
      catch (VdbSQLException sql)
      {
        VxxtTRACE.out(sql.reason);
        sql.printStackTrace();
      }
      // Datatype is editable only after a name exists and, in ASM mode, only while the current
      // type is predefined; for example an ASM-mode column of a user-defined type cannot change
      // its datatype.
      if(!col.name.equals("") && (!isASMMode() || isPredefined))
      {
      }
      else
      {
        if(tableEvent instanceof Cancelable)
          ((Cancelable)tableEvent).cancel();
      }
    }
    else if(colnum == 3)
    {
      // Length applies only to the listed types; a DATE or CLOB column, or a row with no name yet,
      // has its edit cancelled.
      if(!col.name.equals("") &&
        (col.datatype.equals("CHAR") || col.datatype.equals("VARCHAR2") || col.datatype.equals("NUMBER")
         || col.datatype.equals("NCHAR") || col.datatype.equals("NVARCHAR2") || col.datatype.equals("FLOAT")
         || col.datatype.equals("RAW")))
      {
      }
      else
      {
        if(tableEvent instanceof Cancelable)
          ((Cancelable)tableEvent).cancel();
      }
    }
    else if(colnum == 4)
    {
      // Precision is editable only for named NUMBER columns.
      if(!col.name.equals("") && col.datatype.equals("NUMBER"))
      {
      }
      else
      {
        if(tableEvent instanceof Cancelable)
          ((Cancelable)tableEvent).cancel();
      }
    }
    else if(colnum == 6)
    {
      // Columns 6, 7 and 1 share one rule: the row must already have a name.
      if (col.name.equals("")) {
        if(tableEvent instanceof Cancelable)
            ((Cancelable)tableEvent).cancel();
        }
    } else if(colnum == 7)
    {
      if (col.name.equals("")) {
        if(tableEvent instanceof Cancelable)
            ((Cancelable)tableEvent).cancel();
        }
    } else if(colnum == 1)
    {
      if (col.name.equals("")) {
        if(tableEvent instanceof Cancelable)
            ((Cancelable)tableEvent).cancel();
        }
    }
    else if(colnum == 5)
    {
      boolean isPredefined = false;

      try
      {
        if(compareDBVersionTo("8.0") >= 0 )
        {
          if(compareDBVersionTo("8.1") >= 0)
            isPredefined =  VxxDatatypeConstants.isPredefinedType(col.datatype, 815);
          else
            isPredefined =  VxxDatatypeConstants.isPredefinedType(col.datatype, 80);
        }
        else
          isPredefined =  VxxDatatypeConstants.isPredefinedType(col.datatype, 70);
      }
      catch (VdbLostConnectionException lce)
      {
        VxxtTRACE.out(lce.reason);
        lce.printStackTrace();
      }
      catch (VdbSQLException sql)
      {
        VxxtTRACE.out(sql.reason);
        sql.printStackTrace();
      }

      // Column 5 accepts edits only for a named column whose datatype is set, is not SDO_GEOMETRY
      // and is not predefined, and only outside ASM mode.
      if(!col.name.equals("") && !col.datatype.equals("") &&
         !col.datatype.equals("SDO_GEOMETRY") && !isPredefined && !isASMMode())
      {
      }
      else
      {
        if(tableEvent instanceof Cancelable)
          ((Cancelable)tableEvent).cancel();
      }
    }
    else if(colnum == 8)
    {
      // The scope columns 8 and 9 need a named column whose datatypeRef is "REF", not
      // SDO_GEOMETRY, outside ASM mode.
      if(!col.name.equals("") &&
         !col.datatype.equals("SDO_GEOMETRY") &&
         col.datatypeRef.equals("REF") && !isASMMode())
      {
      }
      else
      {
        if(tableEvent instanceof Cancelable)
          ((Cancelable)tableEvent).cancel();
      }
    }
    else if(colnum == 9)
    {
      if(!col.name.equals("") &&
         !col.datatype.equals("SDO_GEOMETRY") &&
         col.datatypeRef.equals("REF") && !isASMMode())
      {
      }
      else
      {
        if(tableEvent instanceof Cancelable)
          ((Cancelable)tableEvent).cancel();
      }
    }
    else
    {
      // Column indexes with no rule above are refused.
      if(tableEvent instanceof Cancelable)
        ((Cancelable)tableEvent).cancel();
    }
  }
  else if(tableEvent.getSource() == objectTableAttrsTable)
  {
    int colnum = tableEvent.getColumn();
    int row    = tableEvent.getRow();
    // Rows of the attributes grid come from objectTableAttrs by the same index, so that vector
    // must match the grid row order.
    VbosTabColumn col = (VbosTabColumn)objectTableAttrs.elementAt(row);
    if(colnum == 0 || colnum == 1)
    {
      // Attribute names and types come from the object type
      if (tableEvent instanceof Cancelable)
         ((Cancelable)tableEvent).cancel();
    }
    else if(colnum == 2)
    {
    }
    else if(colnum == 3)
    {
    }
    else if(colnum == 4)
    {
      // Attribute column 4 can change only for REF attributes while the table is being created.
      if(col.datatypeRef.equals("REF") && (getVtoObject()).isCreating())
      {
      }
      else
      {
        if(tableEvent instanceof Cancelable)
          ((Cancelable)tableEvent).cancel();
      }
    }
    else if(colnum == 5 || colnum == 6)
    {
      // Scope schema and table need the column-4 boolean already true; for instance a REF
      // attribute with that box cleared cannot get a scope until the box is set.
      if(col.datatypeRef.equals("REF")                          &&
         (getVtoObject()).isCreating()                          &&
         ((Boolean)objectTableAttrsTable.getGrid().getDataSource().getData(4, row)).booleanValue())
      {
      }
      else
      {
        if(tableEvent instanceof Cancelable)
          ((Cancelable)tableEvent).cancel();
      }
    }
    else
    {
      if(tableEvent instanceof Cancelable)
        ((Cancelable)tableEvent).cancel();
    }
  }
}

/**
 * Enables the rows field to match the checkpoint box and pushes the new state to obj.
 */
private void clickedCheckPointCheckbox(boolean flag)
{
  checkpointRowsField.setEnabled(flag);
  updateBackend_dropUnusedColumns();
}

private void clickedDropColsContinueCheckPointCheckbox(boolean flag)
{
  dropColsContinueCheckpointRowsField.setEnabled(flag);
  updateBackend_dropColsContinue();
}

/**
 * Unchecking the continue-drop box first clears and disables its checkpoint option, which also
 * disables the rows field, so obj never keeps a checkpoint request without the continue request;
 * obj is then updated once more with the final state.
 */
private void clickedDropColsContinueCheckbox(boolean flag)
{
  if( !flag)
  {
    dropColsContinueCheckpointCheckbox.setState(false);
    clickedDropColsContinueCheckPointCheckbox(false);
  }
  dropColsContinueCheckpointCheckbox.setEnabled(flag);
  updateBackend_dropColsContinue();
}

/**
 * Same cascade for the unused-columns panel: turning drop-unused off also turns off and disables
 * the checkpoint box and its rows field before obj is updated.
 */
private void clickedDropUnusedColsCheckbox(boolean flag)
{
  if( !flag)
  {
    checkpointCheckbox.setState(false);
    clickedCheckPointCheckbox(false);
  }
  checkpointCheckbox.setEnabled(flag);
  updateBackend_dropUnusedColumns();
}

public void columnsAdded(TwoDDataSourceEvent event)
{
}

public void columnsRemoved(TwoDDataSourceEvent event)
{
}

public void componentHidden(ComponentEvent event)
{
}
public void componentMoved(ComponentEvent event)
{
}

/**
 * Only the column grid is registered for resize events; each resize refits its column widths.
 */
public void componentResized(ComponentEvent event)
{
  if(event.getSource() == columnTable)
    VtxSTableUtil.autoResizeAllColumns(columnTable, true);
}

/**
 * The page registers itself for component events in onCreatePage, so showing the page puts focus
 * in the name field while creating.
 */
public void componentShown(ComponentEvent event)
{
  if(event.getSource() == this)
    setInitialFocus();
}

/**
 * Builds the object-attributes grid with seven columns: name and type (never editable), two
 * boolean columns drawn as images, a default-value text column and the scope schema and scope
 * table choices.
 */
private VtxSpreadTable createObjectTableAttrsTable()
{
  NullOneDDataSource    blankSource   = new NullOneDDataSource(0);
  VtosObjectTableAttrsDataSource tableDataSource = new VtosObjectTableAttrsDataSource(blankSource, this);
  VtxSpreadTable rval = new VtxSpreadTable(tableDataSource, tableDataSource, blankSource);

  setGenericSpreadTableProperties(rval);

  rval.addEditListener(this);

  ((SpreadTable)rval).setColumnWidth(0, 80);
  ((SpreadTable)rval).setColumnWidth(1, 140);
  ((SpreadTable)rval).setColumnWidth(2, 40);
  ((SpreadTable)rval).setColumnWidth(3, 150);
  ((SpreadTable)rval).setColumnWidth(4, 40);
  ((SpreadTable)rval).setColumnWidth(5, 100);
  ((SpreadTable)rval).setColumnWidth(6, 120);

  ((SpreadTable)rval).getGrid().setPreferredColumnsOnScreen(3);
  ((SpreadTable)rval).getGrid().setPreferredRowsOnScreen(6);

  // Define the 'Table' grid column handlers
  VtxSingleRowSelection gridSelection   = new VtxSingleRowSelection();
  Grid                  grid            = ((SpreadTable)rval).getGrid();

  grid.setDrawFocusCellHighlite(false);

  grid.setGridSelection(gridSelection);

  // Set up the image painters
  grid.setColumnPainter(2, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));
  grid.setColumnPainter(4, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));

  // Boolean input handlers
  grid.setColumnCellInputHandler(2, BooleanInputHandler.getCellInputHandler());

  VtxTextFieldInputHandler defaultHandler  = new VtxTextFieldInputHandler();
  // The edit control is kept so focus loss and text changes can copy its text into the focused
  // attribute cell.
  attrDefaultField  = (LWTextField)defaultHandler.getEditControl(grid, 3, 0);
  ((Component)attrDefaultField).addFocusListener(this);
  ((LWTextComponent)attrDefaultField).addTextListener(this);
  grid.setColumnCellInputHandler(3, defaultHandler);

  grid.setColumnCellInputHandler(4, BooleanInputHandler.getCellInputHandler());

  // In read-only mode column 5 gets no choice handler and attrScopeSchemaChoice stays null.
  if(!(((VtoPropertyPage)this).getPS()).getObject().isReadOnlyMode())
  {
    VtxChoiceInputHandler choiceHandler = new VtxDSChoiceInputHandler(m_vtosTable.getAllSchemaSource());
    grid.setColumnCellInputHandler(5, choiceHandler);
    attrScopeSchemaChoice = (LWChoice)choiceHandler.getEditControl(grid, 5, 0);
    attrScopeSchemaChoice.addItemListener(this);
  }

  // Column 6 starts with an empty list; cellEdited fills it once a scope schema is chosen.
  attrScopeTableChoiceHandler = new VtxChoiceInputHandler();
  grid.setColumnCellInputHandler(6, attrScopeTableChoiceHandler);
  attrScopeTableChoice = (LWChoice)attrScopeTableChoiceHandler.getEditControl(grid, 6, 0);
  attrScopeTableChoice.addItemListener(this);

  return rval;
}

/**
 * Builds the panel shown when the table has partially dropped columns: an icon with wrapped text,
 * a continue-drop checkbox and an indented checkpoint row with a numeric rows field and label.
 */
protected void createPartiallyDroppedColsPanel()
{
  partiallyDroppedColsPanel = new EwtContainer();
  partiallyDroppedColsPanel.setLayout(new GridBagLayout());
  partiallyDroppedColsPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("5343", false)));

  // Note: could use ImagePainters here
  //
  Container imgBuffer = new EwtContainer();
  imgBuffer.setLayout(new BorderLayout());
  ImageCanvas imgCanvas = new ImageCanvas(partiallyDroppedColumnsGif);
  imgBuffer.add(imgCanvas, BorderLayout.WEST);

  partiallyDroppedColsLabel = new MultiLineLabel(m_msgBundle.getMessage("5344", false));
  partiallyDroppedColsLabel.setPreferredAspectRatio(0.0f);
  partiallyDroppedColsLabel.setTextWrapper(WordWrapper.getTextWrapper());
  imgBuffer.add(partiallyDroppedColsLabel, BorderLayout.CENTER);

  Insets margin = new Insets(0, 2, 0, 5);
  VtosUtil.addComponent(partiallyDroppedColsPanel, imgBuffer,
               17, 2, 1, 0, -1, -1,
               margin, 0, 0, 0.0, 0.0);

  dropColsContinueCheckbox = new LWCheckbox(m_msgBundle.getMessage("5345", false));
  margin = new Insets(0, 10, 0, 0);
  VtosUtil.addComponent(partiallyDroppedColsPanel, dropColsContinueCheckbox,
               17, 2, 1, 0, -1, -1,
               margin, 0, 0, 0.0, 0.0);
  dropColsContinueCheckbox.addItemListener(this);

  // Buffer for checkpoint stuff
  Container checkpointPanel = new EwtContainer();
  checkpointPanel.setLayout(new GridBagLayout());

  dropColsContinueCheckpointCheckbox = new LWCheckbox(m_msgBundle.getMessage("5337", false));
  VtosUtil.addComponent(checkpointPanel, dropColsContinueCheckpointCheckbox,
               17, 2, 1, 1, -1, -1,
               new Insets(0, 0, 5, 0), 0, 0, 0.0, 0.0);
  // Both checkboxes feed itemStateChanged, which routes them to the clicked… helpers that keep the
  // rows field and obj in step.
  dropColsContinueCheckpointCheckbox.addItemListener(this);

  // Field for number of rows to checkpoint
  dropColsContinueCheckpointRowsField = new NumberTextField(9);
  ((LWTextComponent)dropColsContinueCheckpointRowsField).addTextListener(this);
  VtosUtil.addComponent(checkpointPanel, dropColsContinueCheckpointRowsField,
               17, 2, 1, 1, -1, -1,
               new Insets(0, 5, 5, 5), 0, 0, 0.0, 0.0);

  // Label associated with the checkpoint rows field
  LWLabel checkpointRowsLabel = new LWLabel(m_msgBundle.getMessage("5338", false));
  checkpointRowsLabel.setLabelFor(dropColsContinueCheckpointRowsField);
  VtosUtil.addComponent(checkpointPanel, checkpointRowsLabel,
               17, 2, 1, 1, -1, -1,
               new Insets(0, 0, 5, 0), 0, 0, 0.0, 0.0);
  Insets checkpointInsets = new Insets(0, 30, 0, 0);

  VtosUtil.addComponent(partiallyDroppedColsPanel, checkpointPanel,
               17, 0, 1, 2, -1, -1,
               checkpointInsets, 0, 0, 1.0, 0.0);
}

/**
 * Builds the column grid with ten columns: name, datatype schema, datatype, length, precision, two
 * boolean columns, default, scope schema and scope table; in reorg-wizard mode most custom editors
 * are left out.
 */
private VtxSpreadTable createTable()
{
  boolean isReorgWizMode = isReorgWizMode();

  new NullOneDDataSource(0);
  VtosTableColDataSource tableDataSource = new VtosTableColDataSource(this);
  String[] colNames      = tableDataSource.getColumnHeaderStrings();
  // Setup column heading
  ArrayOneDDataSource columnHeadings = new ArrayOneDDataSource(colNames);

  // The page listens to the data source for row and column changes, though those callbacks do
  // nothing here.
  tableDataSource.addDataSourceListener(this);

  VtxSpreadTable rval = new VtxSpreadTable(tableDataSource, columnHeadings, tableDataSource);

  setGenericSpreadTableProperties(rval);

  ((Component)rval).addComponentListener(this);

  rval.addEditListener(this);

  ((SpreadTable)rval).setColumnWidth(0, 100);
  ((SpreadTable)rval).setColumnWidth(2, 130);
  ((SpreadTable)rval).setColumnWidth(3, 50);
  ((SpreadTable)rval).setColumnWidth(4, 50);
  ((SpreadTable)rval).setColumnWidth(6, 40);
  ((SpreadTable)rval).setColumnWidth(7, 150);

  ((SpreadTable)rval).setColumnWidth(1, 100);
  ((SpreadTable)rval).setColumnWidth(5, 40);
  ((SpreadTable)rval).setColumnWidth(8, 100);
  ((SpreadTable)rval).setColumnWidth(9, 120);

  ((SpreadTable)rval).getGrid().setPreferredColumnsOnScreen(3);
  ((SpreadTable)rval).getGrid().setPreferredRowsOnScreen(6);

  // Stored in a field because showDropColumnDlg reads the selected rows from it and the popup
  // handler below shares it.
  gridSelection = new VtxMultipleRowSelection();

  // Set the row header handler

  Header rowHeadings = ((SpreadTable)rval).getRowHeader();
  VtosTabColPopupMenuHandler
         rowHNDLR = new VtosTabColPopupMenuHandler(columns, gridSelection, this);

  // The popup handler is told about ASM mode and receives the page so its menu actions can call
  // back here.
  rowHNDLR.setASMMode(isASMMode());
  rowHeadings.setItemInputHandler(rowHNDLR);
  headerSelection = new SingleItemSelection();
  rowHeadings.setHeaderSelection(headerSelection);
  // Every row header shows editGif until showDropColumnDlg sets a per-row painter.
  rowHeadings.setDefaultPainter(new ImagePainter(editGif));

  // Define the 'Table' grid column handlers
  Grid grid = ((SpreadTable)rval).getGrid();

  grid.setGridSelection(gridSelection);

  grid.addRowSelectListener(this);

  // Set up the image painters
  grid.setColumnPainter(6, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));
  grid.setColumnPainter(5, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));

  // Basic text field input handlers
  if (!isReorgWizMode) {
    // Mixed-case handler so column names keep their case; keystrokes in this field drive the
    // new-row logic in keyTyped.
    VtxMixedCaseTextFieldInputHandler columnNameHandler = new VtxMixedCaseTextFieldInputHandler();
    columnNameField  = (VtxQuotedTextField)columnNameHandler.getEditControl(grid, 0, 0);
    ((Component)columnNameField).addFocusListener(this);
    ((Component)columnNameField).addKeyListener(this);
    ((LWTextComponent)columnNameField).addTextListener(this);
    grid.setColumnCellInputHandler(0, columnNameHandler);

    VtxChoiceInputHandler dtypeHandler   = new VtxChoiceInputHandler();
    ((ChoiceInputHandler)dtypeHandler).setItems(getPredefinedTypes1());
    grid.setColumnCellInputHandler(2, dtypeHandler);
    columnDatatypeChoice = (LWChoice)dtypeHandler.getEditControl(grid, 2, 0);
    columnDatatypeChoice.addItemListener(this);
  }


  // The datatype schema list is a composite of one "no schema" entry followed by all schemas; it
  // is built only outside ASM and reorg-wizard modes, so columnDatatypeSchemaChoice can stay null.
  if(!isASMMode() && !isReorgWizMode) {
    ArrayOneDDataSource noSchema = new ArrayOneDDataSource(1);
    noSchema.setData(0, m_msgBundle.getMessage("3140"));

    OneDDataSource[] compositeList = new OneDDataSource[2];
    compositeList[0] = noSchema;
    compositeList[1] = m_vtosTable.getAllSchemaSource();

    VtxComposite1DDataSource composite1DDS = new VtxComposite1DDataSource(compositeList);
    VtxChoiceInputHandler dtypeSchemaHandler   = new VtxDSChoiceInputHandler(composite1DDS);
    grid.setColumnCellInputHandler(1, dtypeSchemaHandler);
    columnDatatypeSchemaChoice = (LWChoice)dtypeSchemaHandler.getEditControl(grid, 1, 0);
    columnDatatypeSchemaChoice.addItemListener(this);
  }

  if (!isReorgWizMode) {
    grid.setColumnCellInputHandler(5, BooleanInputHandler.getCellInputHandler());
    VtxChoiceInputHandler scopeSchemaHandler   = new VtxDSChoiceInputHandler(m_vtosTable.getAllSchemaSource());
    grid.setColumnCellInputHandler(8, scopeSchemaHandler);
    columnScopeSchemaChoice = (LWChoice)scopeSchemaHandler.getEditControl(grid, 8, 0);
    columnScopeSchemaChoice.addItemListener(this);

    VtxChoiceInputHandler scopeTableHandler   = new VtxChoiceInputHandler();
    grid.setColumnCellInputHandler(9, scopeTableHandler);
    columnScopeTableChoice = (LWChoice)scopeTableHandler.getEditControl(grid, 9, 0);
    columnScopeTableChoice.addItemListener(this);
    // Refresh the scope table when the choice gets the focus
    ((Component)columnScopeTableChoice).addFocusListener(this);

    // A database compatible with 8.2 or later gets a plain text editor for length; an older one,
    // or a failed check, gets the numeric field handler.
    TextFieldInputHandler tfInputHandler;
    boolean bNumberTextField = false;
    try
    {
      if (compareDBCompatibleVersionTo("8.2") >= 0)
        bNumberTextField = true;
    }
    catch(VdbLostConnectionException lc)
    {}
    catch(VdbSQLException sc)
    {}
    if(bNumberTextField)
    {
       tfInputHandler =  new VtxTextFieldInputHandler();
    }
    else
      tfInputHandler =  new VtxNumericFieldInputHandler();
    columnLengthField  = (LWTextField)tfInputHandler.getEditControl(grid, 3, 0);
    ((Component)columnLengthField).addFocusListener(this);
    ((LWTextComponent)columnLengthField).addTextListener(this);
    // When the edit control is a NumberTextField, negative lengths are blocked by making it
    // unsigned.
    if(columnLengthField instanceof NumberTextField){
       NumberTextField numFld = (NumberTextField)columnLengthField;
       numFld.setSigned(false);
    }
    grid.setColumnCellInputHandler(3, tfInputHandler);

    // For the Precision field, use a validated numeric field
    VtxNumericFieldInputHandler numericHandler = new VtxNumericFieldInputHandler();
    // Precision is limited to the Java short range, from -32768 to 32767.
    columnPrecisionField = (VtxValidatedNumberField)numericHandler.getEditControl(grid, 4, 0, Short.MIN_VALUE, Short.MAX_VALUE);
    ((Component)columnPrecisionField).addFocusListener(this);
    ((LWTextComponent)columnPrecisionField).addTextListener(this);
    grid.setColumnCellInputHandler(4, numericHandler);

    // Boolean input handlers
    grid.setColumnCellInputHandler(6, BooleanInputHandler.getCellInputHandler());

    VtxTextFieldInputHandler defaultHandler  = new VtxTextFieldInputHandler();
    columnDefaultField  = (LWTextField)defaultHandler.getEditControl(grid, 7, 0);
    ((Component)columnDefaultField).addFocusListener(this);
    ((LWTextComponent)columnDefaultField).addTextListener(this);
    grid.setColumnCellInputHandler(7, defaultHandler);
  }

  //
  // Install an Appearance Manager
  //
  ComplexAppearanceManager am = new ComplexAppearanceManager();
  // showDropColumnDlg later casts the appearance manager back to ComplexAppearanceManager to grey
  // rows, so it must stay this type; the length and precision columns receive a different
  // horizontal justification here.
  grid.setAppearanceManager(am);
  Appearance a = am.getColumnAppearance(3);
  a.setHorizontalJustify(2);
  am.setColumnAppearance(3, a);
  Appearance a2 = am.getColumnAppearance(4);
  a2.setHorizontalJustify(2);
  am.setColumnAppearance(4, a2);

  // Listen for grid edits when altering an existing table
  if( !((getVtoObject()).isCreating()) ) grid.addEditListener(this);


  return rval;
}

/**
 * Builds the panel shown when the table has unused columns: a read-only count, a drop-unused
 * checkbox and an indented checkpoint row with a numeric rows field.
 */
protected void createUnusedColsPanel()
{
  unusedColsPanel = new EwtContainer();
  unusedColsPanel.setLayout(new GridBagLayout());
  unusedColsPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("5340", false)));

  unusedColsLabel = new LWLabel(m_msgBundle.getMessage("5341", false));
  Insets margin = new Insets(0, 10, 0, 5);
  VtosUtil.addComponent(unusedColsPanel, unusedColsLabel,
               17, 2, 1, 1, -1, -1,
               margin, 0, 0, 0.0, 0.0);

  // initializePage fills this with numUnusedCols and disables it, so it only displays the count.
  unusedColsField = new LWTextField(4);
  unusedColsLabel.setLabelFor(unusedColsField);
  margin = new Insets(0, 0, 0, 0);
  VtosUtil.addComponent(unusedColsPanel, unusedColsField,
               17, 0, 1, 0, -1, -1,
               margin, 0, 0, 1.0, 0.0);

  dropUnusedColsCheckbox = new LWCheckbox(m_msgBundle.getMessage("5342", false));
  margin = new Insets(0, 10, 0, 0);
  VtosUtil.addComponent(unusedColsPanel, dropUnusedColsCheckbox,
               17, 2, 1, 0, -1, -1,
               margin, 0, 0, 0.0, 0.0);
  dropUnusedColsCheckbox.addItemListener(this);

  // Buffer for checkpoint stuff
  Container checkpointPanel = new EwtContainer();
  checkpointPanel.setLayout(new GridBagLayout());

  checkpointCheckbox = new LWCheckbox(m_msgBundle.getMessage("5337", false));
  VtosUtil.addComponent(checkpointPanel, checkpointCheckbox,
               17, 2, 1, 1, -1, -1,
               new Insets(0, 0, 5, 0), 0, 0, 0.0, 0.0);
  checkpointCheckbox.addItemListener(this);

  // Field for number of rows to checkpoint
  checkpointRowsField = new NumberTextField(9);
  ((LWTextComponent)checkpointRowsField).addTextListener(this);
  VtosUtil.addComponent(checkpointPanel, checkpointRowsField,
               17, 2, 1, 1, -1, -1,
               new Insets(0, 5, 5, 5), 0, 0, 0.0, 0.0);

  // Label associated with the checkpoint rows field
  LWLabel checkpointRowsLabel = new LWLabel(m_msgBundle.getMessage("5338", false));
  VtosUtil.addComponent(checkpointPanel, checkpointRowsLabel,
               17, 2, 1, 1, -1, -1,
               new Insets(0, 0, 5, 0), 0, 0, 0.0, 0.0);
  Insets checkpointInsets = new Insets(0, 30, 0, 0);

  VtosUtil.addComponent(unusedColsPanel, checkpointPanel,
               17, 0, 1, 2, -1, -1,
               checkpointInsets, 0, 0, 1.0, 0.0);
}


/**
 * Builds the XMLType-table card: schema, URL and element choices stacked as label/field rows, then
 * object-relational and CLOB storage boxes in their own group so exactly one is set.
 */
private EwtContainer createXMLTypeTablePanel()
{
  boolean bCreating = isCreating();

  EwtContainer vtxPanel = new EwtContainer();

  vtxPanel.setLayout(new GridBagLayout());

  xmlSchemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false), 1);
  xmlSchemaChoice = new LWChoice();

  xmlSchemaLabel.setLabelFor(xmlSchemaChoice);

  xmlURLLabel = new LWLabel(m_msgBundle.getMessage("6050", false) + ":", 1);

  xmlURLChoice = new LWChoice();
  xmlURLLabel.setLabelFor(xmlURLChoice);

  xmlElementLabel = new LWLabel(m_msgBundle.getMessage("6062", false) + ":", 1);
  xmlElementChoice = new LWChoice();
  xmlElementLabel.setLabelFor(xmlElementChoice);

  // The two storage checkboxes get their own group.
  LWCheckboxGroup chkboxGrp = new LWCheckboxGroup();
  // When altering, the boxes get empty captions and separate labels are placed beside them, so
  // enableXMLTypeTablePanel(false) greys only the boxes.
  if(bCreating)
  {
    xmlORChkbox = new LWCheckbox(m_msgBundle.getMessage("6083", false), true, chkboxGrp);
    xmlClobChkbox = new LWCheckbox(m_msgBundle.getMessage("6084", false), false, chkboxGrp);
  }
  else
  {
    // When not creating, the checkbox text is shown in a separate LWLabel.
    xmlORChkbox = new LWCheckbox("", true, chkboxGrp);
    xmlORText = new LWLabel(m_msgBundle.getMessage("6083", false));
    xmlORText.setLabelFor(xmlORChkbox);
    xmlClobChkbox = new LWCheckbox("", false, chkboxGrp);
    xmlClobText = new LWLabel(m_msgBundle.getMessage("6084", false));
    xmlClobText.setLabelFor(xmlClobChkbox);
  }
  xmlColsLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("6208", false));
  xmlORLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("6209", false));

  // Schema
  VtosUtil.addComponent(vtxPanel, xmlSchemaLabel,
               18, 0, 1, -1, -1, -1,
               new Insets(0, 5, 0, 0), 0, 0, 0.0, 0.0);

  VtosUtil.addComponent(vtxPanel, xmlSchemaChoice,
               18, 2, 1, 0, -1, -1,
               new Insets(0, 5, 0, 5), 0, 0, 1.0, 0.0);

  // URL
  VtosUtil.addComponent(vtxPanel, xmlURLLabel,
               18, 0, 1, -1, -1, -1,
               new Insets(5, 5, 0, 0), 0, 0, 0.0, 0.0);

  VtosUtil.addComponent(vtxPanel, xmlURLChoice,
               18, 2, 1, 0, -1, -1,
               new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);

  // Element
  VtosUtil.addComponent(vtxPanel, xmlElementLabel,
               18, 0, 1, -1, -1, -1,
               new Insets(5, 5, 0, 0), 0, 0, 0.0, 0.0);

  VtosUtil.addComponent(vtxPanel, xmlElementChoice,
               18, 2, 1, 0, -1, -1,
               new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);


  // Object-relational storage
  if(bCreating)
  {
    VtosUtil.addComponent(vtxPanel, xmlORChkbox,
                 18, 2, 1, 0, -1, -1,
                 new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
  }
  else
  {
    Container panel = new EwtContainer(new BorderLayout(5, 5));
    panel.add(xmlORChkbox, BorderLayout.WEST);
    panel.add(xmlORText, BorderLayout.CENTER);
    VtosUtil.addComponent(vtxPanel, panel,
                 18, 2, 1, 0, -1, -1,
                 new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
  }

  VtosUtil.addComponent(vtxPanel, xmlORLabel,
               18, 1, 1, 0, -1, -1,
               new Insets(0, 18, 0, 5), 0, 0, 1.0, 0.0);

  // CLOB storage
  if(bCreating)
  {
    VtosUtil.addComponent(vtxPanel, xmlClobChkbox,
                 18, 2, 1, 0, -1, -1,
                 new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
  }
  else
  {
    Container panel = new EwtContainer(new BorderLayout(5, 5));
    panel.add(xmlClobChkbox, BorderLayout.WEST);
    panel.add(xmlClobText, BorderLayout.CENTER);
    VtosUtil.addComponent(vtxPanel, panel,
                 18, 2, 1, 0, -1, -1,
                 new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
  }

  VtosUtil.addComponent(vtxPanel, xmlColsLabel,
               18, 1, 1, 0, -1, -1,
               new Insets(0, 18, 0, 5), 0, 0, 1.0, 1.0);

  // Add ItemListeners to the components so we can react to their choices.
  xmlSchemaChoice.addItemListener(this);
  xmlURLChoice.addItemListener(this);
  xmlElementChoice.addItemListener(this);
  xmlORChkbox.addItemListener(this);
  xmlClobChkbox.addItemListener(this);

  // In ASM mode the schema choice gets no data source; selectXMLType and initializePage still
  // select the saved owner name in it.
  if(!isASMMode())
  {
    ((LWDataSourceChoice)xmlSchemaChoice).setDataSource(m_vtosTable.getAllSchemaSource());
  }

  return vtxPanel;
}

/**
 * Removes the grid row rowNum and its column from both the working list and obj, after first
 * handling partition and LOB storage that depends on it; if the partition warning is cancelled
 * nothing is removed.
 */
public void deleteColumn(int rowNum)
{
   boolean bPartiallyDroppedColumn = false;
   // Holds the alert answer and stays 0 when no alert is shown, so the check below treats "no
   // alert" like confirmation.
   int b = 0;
   String removeCol = (String)(columnTable.getGrid().getDataSource()).getData(0, rowNum);
   try
   {
       bPartiallyDroppedColumn = ((VbosPartitionedStorage)obj).isColumnInPartitionColumns(removeCol);
   }
   catch (VboInsufficientInitException e)
   {
       VxxtTRACE.out("VtosTableGenPage exception: " + e.getMessage());
       e.printStackTrace();
   }

   if(bPartiallyDroppedColumn)
   {
     // The column is a partition column: warn that partitions are removed
     b = showAlert(m_msgBundle.getMessage("3117", false), 1, 3);
     if (b!=2)    // Not cancel
       ((VbosPartitionedStorage)obj).removeAllPartitionsAndColumns();
   }

   if (b!=2)    // Not cancel
   {
    boolean bDeleteLobs = false;
    // The datatype is read before the row is removed, since the grid row no longer exists
    // afterwards.
    String dropColType = (String)(columnTable.getGrid().getDataSource()).getData(2, rowNum);
    (((VtosTableColDataSource)
                    ((SpreadTable)columnTable).getGrid().getDataSource())).removeRows(rowNum, 1);
    boolean isPredefined = false;
    try
    {
      if(compareDBVersionTo("8.0") >= 0 )
      {
        if(compareDBVersionTo("8.1") >= 0)
          isPredefined =  VxxDatatypeConstants.isPredefinedType(dropColType, 815);
        else
          isPredefined =  VxxDatatypeConstants.isPredefinedType(dropColType, 80);
      }
      else
        isPredefined =  VxxDatatypeConstants.isPredefinedType(dropColType, 70);
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out(lce.reason);
      lce.printStackTrace();
    }
    catch (VdbSQLException sql)
    {
      VxxtTRACE.out(sql.reason);
      sql.printStackTrace();
    }
    // LOB types and every non-predefined type also lose their LOB storage entries; for example a
    // column of a user-defined object type named removeCol is cleared from obj's LOB storage list.
    if( (dropColType.equals("BLOB")) || (dropColType.equals("CLOB")) || (dropColType.equals("NCLOB"))
                                         || (!isPredefined))
     {
       bDeleteLobs = true;
       ((VbosTableLobInterface)obj).removeAllLobStorageItemsWithColName(removeCol);
     }
    // The list and obj are both trimmed at the same index so they stay aligned row for row.
    columns.removeColumn ((short)rowNum);
    try
    {
     obj.removeColumn ((short)rowNum);
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VtosTableGenPage exception: " + e.getMessage());
        e.printStackTrace();
    }
    setModified(true,true);

    // Only a LOB cleanup asks the table to re-evaluate its visible pages.
    if(bDeleteLobs)
    {
       setVisiblePages();
    }
 }
}

/**
 * Called from handleProperyChanges when the table wrapper publishes "_disableIotOption".
 */
private void disableOrEnableIOTOption(boolean bDisable)
{
  // If we're disabling the option. then disable the IOT
  // checkbox and don't allow the user to make it an IOT
  // table.
  iotChkbox.setEnabled(!bDisable);
}

/**
 * Checks one case: outside ASM mode on 9.0.2+ databases, when obj reports renamed columns, an
 * alert with an extra dependents button asks to go on; cancelling adds a problem pointing at the
 * column grid and turns off the sheet's own validation dialog, while any other answer passes.
 */
public ValidationObject doValidation()
{
  ValidationObject vo = new ValidationObject();

  // Warn about dependents when columns were renamed
  try
  {
    if( !(isASMMode()) && bDBVersion902OrHigher && obj.isColumnsRenamed())
    {
      String msg = m_msgBundle.getMessage("3722", false);
      BufferedFrame appFrame = VtxWindowsUtil.getFrame(this);

      m_renameColAlert   = new AppAlert(appFrame, msg, 1, 3);
      showDependentsBtn = new LWButton(m_msgBundle.getMessage("3723", false));
      ((PushButton)showDependentsBtn).addActionListener(this);
      ((BaseAlertPane)((Alert)m_renameColAlert).getAlertPane()).addUserButton(showDependentsBtn);
      int b = m_renameColAlert.runAlert();
      if(b==2)   // cancel.
      {
        vo.addOneValidationProblem(new ValidationProblem(this, msg, columnTable));
        ((VtoPropertyPage)this).getPS().setShowValidationDialog(false);
      }
    }
  }
  catch(VboInsufficientInitException vboEx)
  {
  }
  return vo;
}

/**
 * Used when altering an XMLType table so its schema, URL, element and storage stay visible but
 * cannot be changed.
 */
private void enableXMLTypeTablePanel(boolean bEnable)
{
  xmlSchemaChoice.setEnabled(bEnable);
  xmlURLChoice.setEnabled(bEnable);
  xmlElementChoice.setEnabled(bEnable);
  xmlORChkbox.setEnabled(bEnable);
  xmlClobChkbox.setEnabled(bEnable);
}

/**
 * When the scope-table choice gets focus and holds at least one item, its value is written into
 * the focused cell, so a single-item list is stored without the user picking it.
 */
public void focusGained(FocusEvent focusEvent)
{
  final Component fEvent = focusEvent.getComponent();
  if(fEvent == columnScopeTableChoice)
  {
    if(columnScopeTableChoice.getItemCount() >= 1)
      selectedSchemaTableChoice();
  }
}

/**
 * Each lost-focus helper copies one editor's text into the grid data source at the focus cell, or
 * into obj for the name and query; the two checkpoint fields push their drop settings to obj.
 */
public void focusLost(FocusEvent focusEvent)
{
  final Component fEvent = focusEvent.getComponent();
  if(fEvent == nameField)
    lostFocusNameField();
  else if(fEvent == queryTextArea)
    lostFocusQueryTextArea();
  else if(fEvent == columnNameField)
    lostFocusColumnNameField();
  else if(fEvent == columnLengthField)
    lostFocusColumnLengthField();
  else if(fEvent == columnPrecisionField)
    lostFocusColumnPrecisionField();
  else if(fEvent == columnDefaultField)
    lostFocusColumnDefaultField();
  else if(fEvent == attrDefaultField)
    lostFocusAttrDefaultField();
  else if(fEvent == checkpointRowsField)
    updateBackend_dropUnusedColumns();
  else if(fEvent == dropColsContinueCheckpointRowsField)
    updateBackend_dropColsContinue();
}

/**
 * Builds the datatype list for a schema: predefined types first, then, for a real owner, every
 * user-defined type returned by "AllUserDefinedTypesList". An owner of "" or "<None>" gets XMLTYPE
 * inside the predefined list; owner "SYS" with datatype XMLTYPE and ADT off gets the predefined
 * list plus one XMLTYPE; an owner such as "APP" gets the predefined types followed by APP's types.
 */
private String[] getAllTypesForSchema1(String Owner,String Datatype)
{
  // Form the user defined or predefined types depending on whether
  //    the choice is <None> or not.
  String[] predefTypes;
  Vector types = new Vector();
  if( (Owner.equals("")) || (Owner.equals("<None>")) )
    predefTypes = getPredefinedTypes1(true);
  else
    predefTypes = getPredefinedTypes1(false);

  for (int ii = 0; ii < predefTypes.length; ii++)
    types.addElement(predefTypes[ii]);

  try
  {
    // The owner is trimmed only after the predefined list was chosen, so a blank owner such as "
    // " gets the list without XMLTYPE yet runs no query.
    Owner = Owner.trim();
    if(Owner.equals("") || Owner.equals("<None>") || (Owner.equals("SYS") && Datatype.equals(XMLTYPE) && !useADTChkbox.getState()))
    {
      if (Owner.equals("SYS") && Datatype.equals(XMLTYPE) && !useADTChkbox.getState())
        types.addElement(XMLTYPE);
    }
    else
    {
      VdbParamList pgl = new VdbParamList();
      pgl.addItem(Owner);
      VdbSQLItem sqlItem = sqlList.getSQLItem("AllUserDefinedTypesList");

      if (sqlItem != null)
      {
        // The query runs through obj's connection and each result row's first column is taken as a
        // type name.
        VdbStringResultSet rs = new VdbStringResultSet(((VboDBObject)obj).executeQuery(sqlItem.doSubs(pgl)));
        for (int ii = 0; ii < rs.getNumRows(); ii++)
        {
          String tablen = rs.getItem(ii, 0);
          types.addElement( (Object) tablen);
        }
      }
    } // End of else
  } // End of try


  catch(VdbLostConnectionException S0exc)
  {
    VxxtTRACE.out(S0exc.reason);
    S0exc.printStackTrace();
  }
  catch(VdbSQLException S0exc)
  {
    VxxtTRACE.out(S0exc.reason);
    S0exc.printStackTrace();
  }

  // Database errors are traced and the types gathered so far are still returned.
  String[] rval = new String[types.size()];
  types.copyInto(rval);
  return rval;
}  // getAllTypesForSchema1()

/**
 * The client runtime and command adapter are created on first call and then reused.
 */
private ApplicationAdapter getCommandAdapter()
{
  if(m_commandAdapter == null )
  {
    if(m_cltRT == null)
      m_cltRT = ClientRuntime.getDefault();

    m_commandAdapter = SystemCommandAdapter.getInstance(
            m_cltRT);
   }

  return m_commandAdapter;
}

protected VboObject getObject()
{
  return obj;
}

/**
 * Returns the object tables of a schema from "ObjectTablesBySchema"; an empty schema, a missing
 * SQL item or a database error gives an empty array, never null.
 */
private String[] getObjectTablesForSchema1(String schema)
{
  Vector vecObjTables = new Vector();
  String[] rval = null;
  try
  {
    if(!schema.equals(""))
    {
      VdbParamList pgl = new VdbParamList();
      pgl.addItem(schema);
      VdbSQLItem sqlItem = sqlList.getSQLItem("ObjectTablesBySchema");
      if(sqlItem != null)
      {
        VdbStringResultSet rs = new VdbStringResultSet(((VboDBObject)obj).executeQuery(sqlItem.doSubs(pgl)));
        for(int i = 0; i < rs.getNumRows(); i++)
          vecObjTables.addElement((Object)(rs.getItem(i, 0)));
      }
    }
  }

  catch(VdbLostConnectionException S0exc)
  {
    VxxtTRACE.out(S0exc.reason);
    S0exc.printStackTrace();
  }
  catch(VdbSQLException S0exc)
  {
    VxxtTRACE.out(S0exc.reason);
    S0exc.printStackTrace();
  }

  rval = new String[vecObjTables.size()];
  vecObjTables.copyInto(rval);
  return rval;
}

private String[] getPredefinedTypes1()
{
  return getPredefinedTypes1(false);
}

/**
 * Picks the predefined type catalogue by database version, then adjusts it: on 8.1+ ASM removes
 * UROWID and XMLTYPE is added when asked for on 9.0.1+ outside ASM; on 8.0 ASM removes MLSLABEL
 * and UROWID; on 8.0+ an IOT loses LONG and LONG RAW; before 8.0 ASM adds four LOB types. A failed
 * version check returns null.
 */
private String[] getPredefinedTypes1(boolean bIncludeXMLType)
{
  Vector pdTypes = new Vector();
  String[] rval = null;

  try
  {
    if(compareDBVersionTo("8.0") >= 0 )
    {
      if(compareDBVersionTo("8.1") >= 0)
      {
        pdTypes = VxxDatatypeConstants.getPredefinedTypes(815);

        if (isASMMode())
          pdTypes.removeElement("UROWID");

        if (bIncludeXMLType && (compareDBVersionTo("9.0.1") >= 0) && !isASMMode())
          pdTypes.addElement(XMLTYPE);
      }
      else
      {
        pdTypes = VxxDatatypeConstants.getPredefinedTypes(80);

        if (isASMMode())
        {
          pdTypes.removeElement("MLSLABEL");
          pdTypes.removeElement("UROWID");
        }
      } // end of else

      if( bIOT )
      {
        pdTypes.removeElement("LONG");
        pdTypes.removeElement("LONG RAW");
      }
    }
    else
    {
      pdTypes = VxxDatatypeConstants.getPredefinedTypes(70);

      if (isASMMode())
      {
        pdTypes.addElement("BLOB");
        pdTypes.addElement("CLOB");
        pdTypes.addElement("NCLOB");
        pdTypes.addElement("BFILE");
      }
    } // end of else

    // Put the elements of pdTypes into a string array.
    rval = new String[pdTypes.size()];

    for( int i=0; i<pdTypes.size(); i++)
    {
      rval[i] = (String)pdTypes.elementAt(i);
    }

  }
  catch (VdbLostConnectionException lce)
  {
    VxxtTRACE.out("VbosObjectTypeImpl.java: getDefaultSchemaName(): " +
                  "VdbLostConnectionException: " + lce.reason);
    VxxtTRACE.stackTrace();
  }
  catch (VdbSQLException sqle)
  {
    VxxtTRACE.out("VbosObjectTypeImpl.java: getDefaultSchemaName(): " +
                  "VdbSQLException: " + sqle.reason);
    VxxtTRACE.stackTrace();
  }

  return rval;
}

/**
 * Scans each batched property change and reacts only to "_disableIotOption", whose Boolean new
 * value disables or enables the IOT radio button.
 */
protected void handleProperyChanges(PropertyChangeEvent[] evts)
{
  for(int i=0; i<evts.length; i++)
  {
    String propName = evts[i].getPropertyName();
    if((propName!=null) && propName.equals("_disableIotOption"))
      disableOrEnableIOTOption(((Boolean)(evts[i].getNewValue())).booleanValue());
  }
}

/**
 * Brings this page to the front and focuses the component named in the validation problem, the
 * column grid for the rename check.
 */
public void handleValidationProblem(Component childToSelect)
{
  ((VtoPropertyPage)this).getPS().selectPage(this);
  (childToSelect).requestFocus();
}

/**
 * Copies obj into the widgets built by onCreatePage: it initializes obj, resets drop settings,
 * sets the drop panels, name, schema, tablespace, type radios, grid rows, object and XMLType
 * cards, and the help topic. It must run after onCreatePage because it dereferences widgets
 * created there.
 */
protected void initializePage()
{
  boolean overflowSeg = false;

  // Drop settings start at 512 rows, mark-as-unused and no staged columns each time the page is
  // initialized.
  checkpointRows = 512;
  dropColsContinueCheckpointRows = 512;

  dropCols_markAsUnused = true;
  dropCols_checkpoint = false;
  dropCols_checkpointRows = 512;
  dropCols_columnsToDrop = null;

  numUnusedCols = 0;
  try
  {
    boolean creating = (getVtoObject()).isCreating();

    boolean isRO = false;
    // Read-only state only matters in ASM mode, where a read-only object counts as having the
    // objects option.
    if(isASMMode())
      isRO = ((VtoPropertyPage)this).getPS().getObject().isReadOnlyMode();

    try
    {
      //-- objects option, or a read-only object in ASM mode
      bObjectsOption = (isRO || isOptionSupported((short) 1));
    }
    catch(VdbLostConnectionException S0exc)
    {
    }
    catch(VdbSQLException S0exc)
    {
    }

    // obj.init(1) comes before the object, IOT and XMLType queries, and init(32) before the
    // partition queries that follow.
    obj.init(1);

    //-- Object Flag
    if(bObjectsOption)
      bObjectTable = obj.isObjectTable();

    if(bDBVersion80OrHigher)
    {
      bIOT = obj.isIOT();
      if(bIOT)
        overflowSeg = obj.hasOverflowSeg();
    }

    //-- XDB option
    if(bXDBOption)
      bXMLSchemaTable = obj.isXMLSchemaTable();

    obj.init(32);

    // A partitioned table whose type is neither RANGE nor NONE loses its partitions, the user is
    // told, and for a create-like table the type is set to RANGE.
    if ((((VbosStorage)obj).isPartitioned()) &&
        (!( ((VbosPartitionedStorage)obj).getPartitionType().equals("RANGE")))&&
        (!( ((VbosPartitionedStorage)obj).getPartitionType().equals("NONE")))
       )
    {
      //Unsupported partitiontype
      ((VbosPartitionedStorage)obj).removeAllPartitionsAndColumns();
      BufferedFrame appFrame = VtxWindowsUtil.getFrame(this);
      String msg = m_msgBundle.getMessage("5819", false);
      AppAlert alert = new AppAlert(appFrame, msg, 1, 1);
      alert.runAlert();
      if( m_vtosTable.createLike ) ((VbosPartitionedStorage)obj).setPartitionType("RANGE");
    }

    // Clear the selection, and mark as nothing selected
    processNoSelection();

    //flag to indicate whether there are any unused cols
    if (creating)
    {
      hasPartiallyDroppedColumns = false;
      numUnusedCols = 0;
    } else {
      hasPartiallyDroppedColumns = obj.hasPartiallyDroppedColumns();
      numUnusedCols = obj.getNumberOfUnusedColumns();
    }

    // The partially-dropped panel takes priority; otherwise the unused panel shows only with a
    // positive count. Both panels are null when creating or before 8.0, hence the checks.
    if (hasPartiallyDroppedColumns) {
      if (partiallyDroppedColsPanel != null)
        partiallyDroppedColsPanel.setVisible(true);
      if (unusedColsPanel != null)
        unusedColsPanel.setVisible(false);
    } else {
      if (partiallyDroppedColsPanel != null)
        partiallyDroppedColsPanel.setVisible(false);
      if (unusedColsPanel != null)
        unusedColsPanel.setVisible(numUnusedCols > 0);
    }
    validate();

    // With no unused columns this block is skipped, which keeps it away from the fields that do
    // not exist when creating.
    if (numUnusedCols > 0) {
      unusedColsField.setText(String.valueOf(numUnusedCols));
      unusedColsField.setEnabled(false);
      dropUnusedColsCheckbox.setState(false);
      checkpointCheckbox.setState(false);
      checkpointCheckbox.setEnabled(false);
      checkpointRowsField.setText(String.valueOf(checkpointRows));
      checkpointRowsField.setEnabled(false);
    }

    if (hasPartiallyDroppedColumns) {
      dropColsContinueCheckbox.setState(false);
      dropColsContinueCheckpointCheckbox.setState(false);
      dropColsContinueCheckpointCheckbox.setEnabled(false);
      dropColsContinueCheckpointRowsField.setText(String.valueOf(dropColsContinueCheckpointRows));
      dropColsContinueCheckpointRowsField.setEnabled(false);
    }

    if(bIOT) tableImage.setImage(iotGif);
    else tableImage.setImage(tableGif);

    nameField.setText(((VbosSchemaObject)obj).getObjectName());
    nameField.setEnabled(creating || isASMMode());

    if(!creating)
    {
      VtosSchemaObject vto = (VtosSchemaObject)getVtoObject();
      ((LWDataSourceChoice)schemaChoice).setDataSource(vto.getSchemaSource());
    }
    schemaChoice.select(((VbosSchemaObject)obj).getSchemaName());
    schemaChoice.setEnabled(creating || isASMMode());

    // Show the <none> entry for an empty tablespace
    String strTS = obj.getTablespace( );

    // An empty tablespace is shown as the "3139" entry, which selectedTablespaceChoice maps back
    // to "".
    if (strTS.equals(""))
      strTS = m_msgBundle.getMessage("3139", false);

    // Add the tablespace if the choice doesn't hold it yet
    try
    {
     // LWChoice.select throws IllegalArgumentException for a missing item, so a tablespace absent
     // from the list is added and then selected.
     tablespaceChoice.select(strTS);
    }
    catch(IllegalArgumentException ex)
    {
      tablespaceChoice.addItem(strTS);
      tablespaceChoice.select(strTS);
    }
    // A clustered table's tablespace is never editable; otherwise only when creating, in ASM mode
    // or in reorg-wizard mode.
    tablespaceChoice.setEnabled(!isTableClustered() && (creating || isASMMode() || isReorgWizMode()));

    if(bDBVersion80OrHigher)
    {
      iotChkbox.setState(bIOT);
      // Standard/IOT can only be changed when creating or in ASM mode
      iotChkbox.setEnabled(creating || isASMMode());
      standardChkbox.setEnabled(creating || isASMMode());

      // A standard table hides the overflow box; the layout is revalidated so the space is
      // reclaimed.
      if (bIOT==false && overflowChkbox.isVisible()==true) {
        overflowChkbox.setVisible(false);
        m_TablePanel.validate();
      }
      overflowChkbox.setState(overflowSeg);
      // Overflow can change only for an IOT, and when altering outside ASM mode only while no
      // overflow segment exists yet, so an existing segment cannot be unchecked.
      overflowChkbox.setEnabled( bIOT && (creating || !overflowSeg || isASMMode()));


    }

    boolean bIsReorgWizMode = isReorgWizMode();

    (columnTable).setColumnVisible(6, !bIsReorgWizMode);
    (columnTable).setColumnVisible(7, !bIsReorgWizMode);

    (((VtosTableColDataSource)
                    columnTable.getGrid().getDataSource())).populate(m_vtosTable, obj, columns);

    // Check whether any column uses a user-defined type (other than SYS.XMLTYPE)
    boolean bASDTUser = false;
    // The scan stops at the first column whose type has a schema other than SYS.XMLTYPE; one such
    // column checks the ADT box, which then shows the schema and scope columns.
    for(int ii=0; (ii<columns.size() && !bASDTUser); ++ii)
    {
      VbosTabColumn colData = columns.columnAtIndex(ii);

      if( (!colData.datatypeSchema.equals("")) && (!(colData.datatypeSchema.equals("SYS") && colData.datatype.equals(XMLTYPE))))
         bASDTUser = true;
    }

    if(useADTChkbox != null)
      useADTChkbox.setState(bASDTUser);
    selectedUseADTChkbox();

    ((VtosTabColPopupMenuHandler)
                    columnTable.getRowHeader().getItemInputHandler()).setObject(obj);

    // When altering, the type-schema choice is reduced to the table's current owner so it cannot
    // be changed.
    String objTabType  = obj.getObjectTableTypeSchema();
    if(!creating)
    {
      objectTableTypeSchemaChoice.removeAll();
      objectTableTypeSchemaChoice.addItem(objTabType);
    }
    objectTableTypeSchemaChoice.select(objTabType);
    objectTableTypeSchemaChoice.setEnabled(creating);
    objectTableTypeSchemaLabel.setEnabled(creating);

    objectTableTypeNameChoice.removeAll();

    // The type-name list is reloaded from "UserDefinedObjectTypesList" for the selected type
    // schema; an empty schema leaves it empty.
    if(!objTabType.equals(""))
    {
      try
      {
        VdbParamList pgl = new VdbParamList();
        pgl.addItem(objTabType);
        VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("UserDefinedObjectTypesList"),
                                      pgl);
        for(int i = 0; i < rs.getNumRows(); i++)
          objectTableTypeNameChoice.addItem(rs.getItem(i, 0));
      }

      catch(VdbLostConnectionException S0exc)
      {
        S0exc.printStackTrace();
      }
      catch(VdbSQLException S0exc)
      {
        S0exc.printStackTrace();
      }
    }

    // Altering selects the stored type and loads its attributes; creating selects the first type
    // and runs selectedObjectTableTypeNameChoice, which can open the nested-table dialog, or
    // disables the nested-table button when no type exists.
    if(!creating)
    {
      String objTabTypeName  = obj.getObjectTableTypeName();
      objectTableTypeNameChoice.select(objTabTypeName);
      obj.getNestedTableItems();
      (((VtosObjectTableAttrsDataSource)
                      objectTableAttrsTable.getGrid().getDataSource())).populate(obj, objectTableAttrs);
    }
    else
    {
      if(objectTableTypeNameChoice.getItemCount() > 0)
      {
        objectTableTypeNameChoice.getItem(0);
        objectTableTypeNameChoice.select(0);
        selectedObjectTableTypeNameChoice();
      }
      else
        nestedTableButton.setEnabled(false);
    }
    objectTableTypeNameChoice.setEnabled(creating);
    objectTableTypeNameLabel.setEnabled(creating);

    if(creating)
    {
      // The object-table option is hidden for an IOT and without the objects option.
      objectTableChkbox.setVisible(bObjectsOption && !bIOT);

      if(bObjectsOption && bObjectTable)
      {
        objectTableChkbox.setState(true);
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ObjectTablePanel");
      }
      else
      {
        defColsChkbox.setState(true);
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
      }
      //-- XDB option
      if(bXDBOption)
      {
        if(obj.isXMLSchemaTable())
          selectXMLType();

      }
    }

    else
    {
      // When altering, the card and group-box title show which of the three table kinds this is,
      // and an XMLType table gets its saved schema, URL, element and storage filled in read-only.
      if(bObjectsOption && bObjectTable)
      {
        mainColumnsQueryPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("6213", false)));
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ObjectTablePanel");
      }
      else if (bXMLSchemaTable)
      {
        mainColumnsQueryPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("6214", false)));
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "XMLTypeTablePanel");

        xmlURLChoice.removeAll();
        xmlElementChoice.removeAll();
        xmlSchemaChoice.select(obj.getXMLTableSchemaOwner());
        xmlURLChoice.add(obj.getXMLTableSchemaURL());
        xmlElementChoice.add(obj.getXMLTableSchemaElement());

        boolean bStoredAsCLOB = obj.isXMLTableStoredAsCLOB();
        xmlORChkbox.setState(bStoredAsCLOB ? false : true);
        xmlClobChkbox.setState(bStoredAsCLOB ? true : false);
        enableXMLTypeTablePanel(false);
      }
      else
      {
        // Shuffle the group box around.
        mainColumnsQueryPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3082", false)));
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
      }

      // When altering there is no m_FullPanel, so mainColumnsQueryPanel is constrained to fill
      // m_TablePanel and added to it directly here.
      GridBagLayout gbL           = (GridBagLayout)m_TablePanel.getLayout();
      GridBagConstraints gbC      = new GridBagConstraints();

      gbC.insets  = new Insets(1,1,1,1);
      gbC.anchor  = GridBagConstraints.NORTHWEST;
      gbC.fill    = GridBagConstraints.BOTH;
      gbC.weightx = 1.0;
      gbC.weighty = 1.0;
      gbC.gridwidth = GridBagConstraints.REMAINDER;

      gbL.setConstraints(mainColumnsQueryPanel, gbC);
      gbC.fill        = GridBagConstraints.NONE;
      gbC.weightx     = 0.0;
      gbC.weighty     = 0.0;
      gbC.gridwidth   = 1;


      VtosUtil.addComponent(m_TablePanel,  mainColumnsQueryPanel,
                   17, 1, 1, 0, -1, -1,
                   new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
    }
    //for Dim Wizard prohibit Changing
    if(creating && m_vtosTable.isLaunchFromDim())
    {
      nameField.setEnabled(false);
      schemaChoice.setEnabled(false);
      columnTable.setEnabled(false);
      if(useADTChkbox != null)
        useADTChkbox.setVisible(false);
      if(objectTableChkbox != null)
        objectTableChkbox.setVisible(false);
      if(defQryChkbox != null)
        defQryChkbox.setVisible(false);
      if(defColsChkbox != null)
        defColsChkbox.setVisible(false);
    }
  }
  catch(VboInitFailureException S0exc)
  {
    VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + S0exc.getMessage());
    S0exc.printStackTrace();
  }
  catch(VboInsufficientInitException S0exc)
  {
    VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + S0exc.getMessage());
    S0exc.printStackTrace();
  }

  // Reorg-wizard mode uses its own help book; other non-ASM modes use the page's standard topic.
  if (isReorgWizMode())
  {
    ((LWComponent)this).setHelpBook("vdktrew");
    ((LWComponent)this).setHelpTopic("vdktrewTable_General_Page");
    // useADTChkbox is created only for 8.0+ databases in onCreatePage. This line dereferences it
    // unconditionally.
    useADTChkbox.disable();
  }
  else if(!isASMMode())
  {
    ((LWComponent)this).setHelpBook("master");
    ((LWComponent)this).setHelpTopic("VtosTableGenPage");
  }
  // In ASM mode the ADT box and drop-unused box are disabled after everything else is set.
  if(isASMMode())
  {
    // Not available in ASM mode.
    if(useADTChkbox != null)
      useADTChkbox.disable();
    if(dropUnusedColsCheckbox != null)
      dropUnusedColsCheckbox.disable();
  }
  setInitialFocus();
}

public void invalidateCells(TwoDDataSourceEvent event)
{
}

public void invalidateColumns(TwoDDataSourceEvent event)
{
}

public void invalidateRows(TwoDDataSourceEvent event)
{
}

public boolean isASMMode()
{
  return m_vtosTable.isASMMode();
}

public boolean isDropColumnDlgAvailable()
{
  return bDBVersion81OrHigher;
}

/**
 * Linear search by ordinal through the staged drop list; returns false before the first drop
 * dialog, when the list is null.
 */
protected boolean isRowMarkedForDeletion(int row)
{
  if (dropCols_columnsToDrop == null)
    return false;

  VbosTabColumn col = columns.columnAtIndex(row);

  for (int i = 0, size = dropCols_columnsToDrop.size(); i < size; i++) {
    VbosTabColumn columnToDrop = (VbosTabColumn)dropCols_columnsToDrop.elementAt(i);
    if (col.ordinal == columnToDrop.ordinal) {
      return true;
    }
  }

  return false;
}

/**
 * Asks obj whether a cluster is used; if obj is not yet initialized far enough it runs init(4) and
 * asks again, and any further failure gives false.
 */
private boolean isTableClustered()
{
  boolean rval = false;

  VbosTable tTable = VbosTableHelper.narrow(obj);
  if(tTable != null)
  {
    try
    {
      rval = tTable.isClusterUsed();
    }
    catch(VboInsufficientInitException iie)
    {
      try
      {
        tTable.init(4);
        rval = tTable.isClusterUsed();
      }
      catch(VboInsufficientInitException iie1)
      {
      }
      catch(VboInitFailureException iie1)
      {
      }
    }
  }

  return rval;
}

/**
 * Reports the ADT box state, or false on databases where it was never built.
 */
public boolean isUsingADT()
{
  if(useADTChkbox == null)
    return false;

  return useADTChkbox.getState();
}

/**
 * Dispatches widget changes in a fixed order where the first matching branch wins; most branches
 * act only on SELECTED events, while the ADT, overflow, drop and XML choice branches also react to
 * deselection.
 */
public void itemStateChanged(ItemEvent itemEvent)
{
  if(itemEvent.getStateChange() == ItemEvent.SELECTED &&
     itemEvent.getSource() == schemaChoice)
  {
    selectedSchemaChoice();
  }
  else if(itemEvent.getStateChange() == ItemEvent.SELECTED &&
          itemEvent.getSource() == tablespaceChoice)
  {
    selectedTablespaceChoice();
  }
  else if(itemEvent.getStateChange() == ItemEvent.SELECTED &&
          itemEvent.getSource() == standardChkbox)
  {
    selectedStandardChkbox();
    setVisiblePages();
  }
  else if(itemEvent.getStateChange() == ItemEvent.SELECTED &&
          itemEvent.getSource() == iotChkbox)
  {
    selectedIOTChkbox();
    setVisiblePages();
  }
  else if(itemEvent.getSource() == useADTChkbox)
  {
    selectedUseADTChkbox();
  }
  else if(itemEvent.getSource() == overflowChkbox)
  {
    selectedOverflowChkbox();
    setVisiblePages();
  }
  else if(itemEvent.getStateChange() == ItemEvent.SELECTED &&
          itemEvent.getSource() == defColsChkbox)
  {
    selectedDefColsChkbox();
    setVisiblePages();
  }
  else if(itemEvent.getStateChange() == ItemEvent.SELECTED &&
         itemEvent.getSource() == defQryChkbox)
  {
    selectedDefQryChkbox();
    setVisiblePages();
  }
  else if(itemEvent.getStateChange() == ItemEvent.SELECTED &&
          itemEvent.getSource() == columnScopeSchemaChoice)
  {
    // Store the selected scope schema in the focused grid cell
    Grid grid = columnTable.getGrid();
    // The scope schema is written into whatever cell has focus, which is the scope schema cell
    // while its editor is open.
    Cell focusCell = grid.getFocusCell();
    String scName = columnScopeSchemaChoice.getSelectedItem();
    grid.getDataSource().setData(focusCell.column,
                                 focusCell.row,
                                 scName);
    setModified(true,true);
  }
  else if(itemEvent.getStateChange() == ItemEvent.SELECTED &&
          itemEvent.getSource() == columnScopeTableChoice)
  {
    selectedSchemaTableChoice();
  }
  else if(itemEvent.getStateChange() == ItemEvent.SELECTED &&
          (itemEvent.getSource() == columnDatatypeChoice ||
           itemEvent.getSource() == columnDatatypeSchemaChoice ||
           itemEvent.getSource() == columnScopeSchemaChoice ||
           itemEvent.getSource() == attrScopeTableChoice))
  {
    // Commit pending cell edits
    columnTable.getGrid().commitCellEdit();
    objectTableAttrsTable.getGrid().commitCellEdit();
    // Store the selected item in the grid data source
    if (itemEvent.getSource() == columnDatatypeChoice) {
      Grid grid = columnTable.getGrid();
      Cell focusCell = grid.getFocusCell();
      String scname = columnDatatypeChoice.getSelectedItem();
      grid.getDataSource().setData(focusCell.column,
                                   focusCell.row,
                                   scname);
    }
    else if (itemEvent.getSource() == columnDatatypeSchemaChoice) {
      Grid grid = columnTable.getGrid();
      Cell focusCell = grid.getFocusCell();
      String scname = columnDatatypeSchemaChoice.getSelectedItem();
      grid.getDataSource().setData(focusCell.column,
                                   focusCell.row,
                                   scname);
    }
    setModified(true,true);
    // When a column's datatype changes, reset the visible pages
    if (itemEvent.getSource() == columnDatatypeChoice ||
        itemEvent.getSource() == columnDatatypeSchemaChoice)  {
      // A datatype change can add or remove LOB columns, so the sheet re-evaluates its pages.
      setVisiblePages();
    }
  }
  else if(itemEvent.getStateChange() == ItemEvent.SELECTED &&
          itemEvent.getSource() == objectTableTypeSchemaChoice)
  {
    selectedObjectTableTypeSchemaChoice();
    setVisiblePages();
  }
  else if(itemEvent.getStateChange() == ItemEvent.SELECTED &&
          itemEvent.getSource() == objectTableTypeNameChoice)
  {
    selectedObjectTableTypeNameChoice();
    setVisiblePages();
  }
  else if(itemEvent.getStateChange() == ItemEvent.SELECTED &&
          itemEvent.getSource() == objectTableChkbox)
  {
    selectedObjectTableChkbox();
    setVisiblePages();
  }
  else if( itemEvent.getSource() == dropUnusedColsCheckbox)
  {
    if(itemEvent.getStateChange() == ItemEvent.SELECTED)
      clickedDropUnusedColsCheckbox(true);
    if(itemEvent.getStateChange()==ItemEvent.DESELECTED )
       clickedDropUnusedColsCheckbox(false);
  }
  else if( itemEvent.getSource() == checkpointCheckbox)
  {
    if(itemEvent.getStateChange()==ItemEvent.SELECTED)
      clickedCheckPointCheckbox(true);
    if(itemEvent.getStateChange()==ItemEvent.DESELECTED )
       clickedCheckPointCheckbox(false);
  }
  else if( itemEvent.getSource() == dropColsContinueCheckbox)
  {
    if(itemEvent.getStateChange()==ItemEvent.SELECTED)
      clickedDropColsContinueCheckbox(true);
    if(itemEvent.getStateChange()==ItemEvent.DESELECTED )
       clickedDropColsContinueCheckbox(false);
  }
  else if( itemEvent.getSource() == dropColsContinueCheckpointCheckbox)
  {
    if(itemEvent.getStateChange()==ItemEvent.SELECTED)
      clickedDropColsContinueCheckPointCheckbox(true);
    if(itemEvent.getStateChange()==ItemEvent.DESELECTED )
       clickedDropColsContinueCheckPointCheckbox(false);
  }
  else if(itemEvent.getStateChange() == ItemEvent.SELECTED &&
          itemEvent.getSource() == xmlTableChkbox) //XMLType Table
  {
    selectedXMLTableChkbox();
    setVisiblePages();
  }
  else if(itemEvent.getSource() == xmlSchemaChoice)
  {
    selectedXMLSchemaChoice();
  }
  else if(itemEvent.getSource() == xmlURLChoice)
  {
    selectedXMLURLChoice();
  }
  else if(itemEvent.getSource() == xmlElementChoice)
  {
    selectedXMLElementChoice();
  }
  else if((itemEvent.getStateChange() == ItemEvent.SELECTED && itemEvent.getSource() == xmlORChkbox) ||
          (itemEvent.getStateChange() == ItemEvent.SELECTED && itemEvent.getSource() == xmlClobChkbox))
  {
    selectedXMLStorage();
    setVisiblePages();
  }
}

public void keyPressed(KeyEvent keyEvent)
{
}

/**
 * Turns the trailing blank row into a real column as soon as the user types in it. Example: with
 * rows 0 and 1 filled and blank row 2, typing in row 2 adds that column to obj, appends a new
 * blank row 3 with obj's next ordinal and enables dropping row 2; later keystrokes in row 2 no
 * longer match the last row.
 */
private void keyPressedColumnNameField()
{
  // Add a new last column when typing in the last row
  Grid grid = columnTable.getGrid();
  Cell focusCell = grid.getFocusCell();

  int row = focusCell.row;

  if(row == columns.size()-1)
  {
    try
    {
      //Finished the last row. Add to the object and the collection and create a new row.
      VbosTabColumn colData = columns.columnAtIndex(row);
      obj.addColumn(colData);

      VbosTabColumn newRow = VbosTabColumnList.createAColumn(obj.getNextColumnOrdinal());
      columns.addColumn(newRow);

      ((VtosTableColDataSource)
                      grid.getDataSource()).addRows(columns.size()-1, 1);
      setModified(true,true);

      processSelection(row);
    }
    catch(VboInsufficientInitException S0exc)
    {
        VxxtTRACE.out("Exception: VtosTableGenPage.keyPressedColumnNameField(): " + S0exc.getMessage());
        S0exc.printStackTrace();
    }
    VtxSTableUtil.autoResizeAllColumns(columnTable, true);
  }
}

public void keyReleased(KeyEvent event)
{
}

/**
 * Only key-typed events on the column-name editor matter; pressed and released events are ignored.
 */
public void keyTyped(KeyEvent event)
{
  if(event.getComponent() == columnNameField)
    keyPressedColumnNameField();
}

/**
 * Writes the attribute default editor's text into the focused cell of the attributes grid.
 */
private void lostFocusAttrDefaultField()
{
  Grid grid = objectTableAttrsTable.getGrid();

  Cell focusCell = grid.getFocusCell();

  grid.getDataSource().setData(focusCell.column,
                               focusCell.row,
                               attrDefaultField.getText());
}

/**
 * The column-grid lost-focus helpers all write the editor's current text into the focus cell,
 * letting the data source update the matching column object.
 */
private void lostFocusColumnDefaultField()
{
  Grid grid = columnTable.getGrid();

  Cell focusCell = grid.getFocusCell();

  grid.getDataSource().setData(focusCell.column,
                               focusCell.row,
                               columnDefaultField.getText());
}

private void lostFocusColumnLengthField()
{
  Grid grid = columnTable.getGrid();

  Cell focusCell = grid.getFocusCell();

  grid.getDataSource().setData(focusCell.column,
                               focusCell.row,
                               columnLengthField.getText());
}

private void lostFocusColumnNameField()
{
  Grid grid = columnTable.getGrid();

  Cell focusCell = grid.getFocusCell();

  grid.getDataSource().setData(focusCell.column,
                               focusCell.row,
                               ((LWTextField)columnNameField).getText());
}

private void lostFocusColumnPrecisionField()
{
  Grid grid = columnTable.getGrid();

  Cell focusCell = grid.getFocusCell();

  grid.getDataSource().setData(focusCell.column,
                               focusCell.row,
                               ((LWTextField)columnPrecisionField).getText());
}

/**
 * The mixed-case text is used so quoted names keep their case when stored on obj.
 */
private void lostFocusNameField()
{
  String mixedCaseName = nameField.getMixedCaseText();
  if(mixedCaseName != ((VbosSchemaObject) obj).getObjectName())
    ((VbosSchemaObject)obj).setObjectName(mixedCaseName);
}

/**
 * The query is stored only when it differs from obj's, and then obj is told the query changed and
 * its column information is stale.
 */
private void lostFocusQueryTextArea()
{
  String query = queryTextArea.getText();

  try
  {
    if(!query.equals(obj.getQuery()))
    {
      obj.setQuery(query);
      obj.setQueryChanged(true);
      obj.setColInfoDirty(true);
    }
  }
  catch (VboInsufficientInitException e)
  {
    VxxtTRACE.out("VtosTableGenPage exception: " + e.getMessage());
    e.printStackTrace();
  }
}

protected void nullOrRefOrScopeChanged()
{
   setModified( true, true );
}

/**
 * Builds all widgets and layouts and fills the schema and tablespace lists; images load first
 * because the grid painters and the table icon need them. Controls for 8.0+ databases,
 * creation-only controls and the toolbar are built conditionally, so many fields stay null in
 * other modes.
 */
protected void onCreatePage()
{
    boolean creating = (getVtoObject()).isCreating();

    // Load the images
    ImageBundle ib = new ImageBundle(((VtoPropertyPage)this).getImageLoader(), "Vtos");

    editGif                    = ib.getImage("1202");
    tableGif                   = ib.getImage("1000");
    iotGif                     = ib.getImage("1022");
    droppedColumnGif           = ib.getImage("1023");
    partiallyDroppedColumnsGif = ib.getImage("1025");
    tableImage                 = new VtxImageCanvas(tableGif);

    ImageBundle ibx = new ImageBundle(((VtoPropertyPage)this).getImageLoader(), "Vtx");

    // yesGif must be loaded before createTable and createObjectTableAttrsTable run below, since
    // their boolean painters capture it.
    yesGif = ibx.getImage("1000");
    noGif  = ibx.getImage("1001");

    // Call this class's componentHidden or componentShown when a relevant
    //   event occurs
    ((Component)this).addComponentListener(this);
    // Set the layout of the object page
    ((Container)this).setLayout(new GridBagLayout());
    // Layout and constraints shared by the components below
    GridBagLayout       gbL = new GridBagLayout();
    // One GridBagLayout and one constraints object are shared by several containers; each field's
    // constraints are set and then reset right after, because gbC is reused for the next
    // component.
    GridBagConstraints  gbC = new GridBagConstraints();
    gbC.insets = new Insets(1, 1, 1, 1);
    gbC.anchor = GridBagConstraints.NORTHWEST;
    // left panel
    Container           leftPanel = new EwtContainer();
    leftPanel.setLayout(gbL);
    VtosUtil.addComponent(this, leftPanel,
                 17, 2, 1, 0, -1, -1,
                 new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
    // image
    Container cP1 = new EwtContainer();
    cP1.setLayout(new BorderLayout());
    gbC.fill = GridBagConstraints.BOTH;
    gbL.setConstraints(cP1, gbC);
    gbC.fill = GridBagConstraints.NONE;
    cP1.add(tableImage);
    leftPanel.add(cP1);
    // left north panel: labels
    Container           cP2 = new EwtContainer();
    cP2.setLayout(gbL);
    gbL.setConstraints(cP2, gbC);
    nameLabel = new LWLabel(m_msgBundle.getMessage("3017", false), 1);
    gbC.gridwidth = GridBagConstraints.REMAINDER;
    gbC.ipady = 7;
    gbL.setConstraints(nameLabel, gbC);
    gbC.gridwidth = 1;
    cP2.add(nameLabel);
    schemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false), 1);
    gbC.gridwidth = GridBagConstraints.REMAINDER;
    gbL.setConstraints(schemaLabel, gbC);
    gbC.gridwidth = 1;
    cP2.add(schemaLabel);
    tablespaceLabel = new LWLabel(m_msgBundle.getMessage("3039", false), 1);
    gbC.insets = new Insets(1, 1, 1, 5);
    gbL.setConstraints(tablespaceLabel, gbC);
    cP2.add(tablespaceLabel);
    leftPanel.add(cP2);

    gbC.insets = new Insets(1, 1, 1, 1);

    gbC.ipady = 0;
    //  left north center panel: fields
    Container cP3 = new EwtContainer();
    cP3.setLayout(gbL);
    gbC.fill = GridBagConstraints.HORIZONTAL;
    gbC.weightx = 1.0;
    gbL.setConstraints(cP3, gbC);
    gbC.fill = GridBagConstraints.NONE;
    gbC.weightx = 0.0;
    nameField = new VtxQuotedTextField();
    gbC.fill = GridBagConstraints.HORIZONTAL;
    gbC.weightx = 1.0;
    gbC.gridwidth = GridBagConstraints.REMAINDER;
    gbL.setConstraints(nameField, gbC);
    gbC.fill = GridBagConstraints.NONE;
    gbC.weightx = 0.0;
    gbC.gridwidth = 1;
    ((Component)nameField).addFocusListener(this);
    ((LWTextComponent)nameField).addTextListener(this);
    cP3.add(nameField);
    nameLabel.setLabelFor(nameField);

    schemaChoice = new LWChoice();
    gbC.fill = GridBagConstraints.HORIZONTAL;
    gbC.weightx = 1.0;
    gbC.gridwidth = GridBagConstraints.REMAINDER;
    gbL.setConstraints(schemaChoice, gbC);
    gbC.fill = GridBagConstraints.NONE;
    gbC.weightx = 0.0;
    gbC.gridwidth = 1;
    cP3.add(schemaChoice);
    schemaChoice.addItemListener(this);
    schemaLabel.setLabelFor(schemaChoice);

    tablespaceChoice = new LWChoice();
    gbC.fill = GridBagConstraints.HORIZONTAL;
    gbC.weightx = 1.0;
    gbC.gridwidth = GridBagConstraints.REMAINDER;
    gbL.setConstraints(tablespaceChoice, gbC);
    gbC.fill = GridBagConstraints.NONE;
    gbC.weightx = 0.0;
    gbC.gridwidth = 1;
    cP3.add(tablespaceChoice);
    tablespaceChoice.addItemListener(this);
    tablespaceLabel.setLabelFor(tablespaceChoice);

    gbC.fill = GridBagConstraints.HORIZONTAL;
    gbC.weightx = 1.0;
    gbC.gridwidth = GridBagConstraints.REMAINDER;
    gbL.setConstraints(cP3, gbC);
    gbC.fill = GridBagConstraints.NONE;
    gbC.weightx = 0.0;
    gbC.gridwidth = 1;
    leftPanel.add(cP3);
    m_TablePanel = new EwtContainer();
    m_TablePanel.setLayout(gbL);

    // Only 8.0+ databases get the table-type radios, the ADT box, the drop panels and the overflow
    // box; older ones get just the middle panel.
    if(bDBVersion80OrHigher)
    {
      Container tableTypePanel = new EwtContainer();
      FlowLayout fl = new FlowLayout();
      fl.setAlignment(FlowLayout.LEFT);
      tableTypePanel.setLayout(fl);

      tableLabel = new LWLabel(m_msgBundle.getMessage("3079", false), 1);
      tableTypePanel.add(tableLabel);

      tabletypeChkboxGrp = new LWCheckboxGroup();
      standardChkbox = new LWCheckbox(m_msgBundle.getMessage("3644", false), tabletypeChkboxGrp, true);
      tableTypePanel.add(standardChkbox);
      standardChkbox.addItemListener(this);

      iotChkbox = new LWCheckbox(m_msgBundle.getMessage("3645", false), tabletypeChkboxGrp, false);
      tableTypePanel.add(iotChkbox);
      iotChkbox.addItemListener(this);


      VtosUtil.addComponent(this, tableTypePanel,
                     17, 0, 1, (m_vtosTable.isLaunchFromDim()?0:1), -1, -1,
                     new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

      useADTChkbox = new LWCheckbox(m_msgBundle.getMessage("3708"), false);
      useADTChkbox.addItemListener(this);
      VtosUtil.addComponent(this, useADTChkbox,
                   13, 0, 1, 0, -1, -1,
                   new Insets(0, 0, 0, 10), 0, 0, 0.0, 0.0);

      // MAIN TABLE (middle of the page)
      VtosUtil.addComponent(this, m_TablePanel,
                   17, 1, 1, 0, -1, -1,
                   new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);



      // Unused and partially dropped column panels make sense only for an existing table, so they
      // are built only when altering.
      if (!creating) {
        createUnusedColsPanel();
        VtosUtil.addComponent(this, unusedColsPanel,
                     17, 2, 1, 0, -1, -1,
                     new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

        createPartiallyDroppedColsPanel();
        VtosUtil.addComponent(this, partiallyDroppedColsPanel,
                     17, 2, 1, 0, -1, -1,
                     new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
      }

      overflowChkbox = new LWCheckbox(m_msgBundle.getMessage("3646", false), false);
      overflowChkbox.addItemListener(this);
      gbC.insets = new Insets(0, 20, 0, 1);
      gbC.gridwidth = GridBagConstraints.REMAINDER;
      gbL.setConstraints(overflowChkbox, gbC);
      gbC.gridwidth = 1;
      gbC.insets = new Insets(1, 1, 1, 1);
      m_TablePanel.add(overflowChkbox);
    }
    else
      VtosUtil.addComponent(this, m_TablePanel,
                   17, 1, 1, 0, -1, -1,
                   new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);


    //  Main panel for columns, query, object table or XMLType table
    mainColumnsQueryPanel = new EwtContainer();
    mainColumnsQueryPanel.setLayout(gbL);

    //  Card panel - Columns or Table Query Panel
    columnsQueryPanel = new EwtContainer();
    columnsQueryPanel.setLayout(new CardLayout());

    if(creating)
    {
      Container defColsPanel = new EwtContainer();
      FlowLayout fl = new FlowLayout();
      fl.setAlignment(FlowLayout.LEFT);
      defColsPanel.setLayout(fl);

      defColsQryChkboxGrp = new LWCheckboxGroup();
      defColsChkbox = new LWCheckbox(m_msgBundle.getMessage("3600", false), defColsQryChkboxGrp, true);
      defColsPanel.add(defColsChkbox);
      defColsChkbox.addItemListener(this);
      defQryChkbox = new LWCheckbox(m_msgBundle.getMessage("3601", false), defColsQryChkboxGrp, false);
      defColsPanel.add(defQryChkbox);
      defQryChkbox.addItemListener(this);

      objectTableChkbox = new LWCheckbox(m_msgBundle.getMessage("3636", false), defColsQryChkboxGrp, false);
      defColsPanel.add(objectTableChkbox);
      objectTableChkbox.addItemListener(this);

      //-- XDB option
      xmlTableChkbox = new LWCheckbox(m_msgBundle.getMessage("6088", false), defColsQryChkboxGrp, false);
      if(bXDBOption)
        defColsPanel.add(xmlTableChkbox);
      xmlTableChkbox.addItemListener(this);

      if(m_vtosTable.isLaunchFromDim())
        defColsPanel.add(new LWLabel(m_msgBundle.getMessage("3082", false)));

      m_FullPanel = new GroupBoxContainer( defColsPanel, mainColumnsQueryPanel);

      gbC.fill = GridBagConstraints.BOTH;
      gbC.weightx = 1.0;
      gbC.weighty = 1.0;
      gbC.gridwidth = GridBagConstraints.REMAINDER;
      gbL.setConstraints(m_FullPanel, gbC);

      gbC.fill        = GridBagConstraints.NONE;
      gbC.weightx     = 0.0;
      gbC.weighty     = 0.0;
      gbC.gridwidth   = 1;

      m_TablePanel.add( m_FullPanel );

      // The query editor uses SQL highlighting and the preferred monospaced font when one is
      // available.
      queryTextArea = new CodeEditor("", SQL.getLanguage(), 10, 40);
      queryTextArea.setTextStyleMap(TextStyleMap.getDefault());
      queryTextArea.setLanguage(SQL.getLanguage());
      columnsQueryPanel.add(queryTextArea, "QueryPanel");
      ((Component)queryTextArea).addFocusListener(this);
      ((oracle.bali.kodiak.LWTextComponent)queryTextArea).addTextListener(this);
      Font preferredMonoFont = getPreferredMonoFont();
      if (preferredMonoFont != null)
      {
        ((oracle.bali.kodiak.LWTextComponent)queryTextArea).setFont(preferredMonoFont);
      }
    }

    Container c = new EwtContainer();
    c.setLayout(new BorderLayout());
    // The column grid needs the images and version flags set up above, so it is built here and not
    // earlier.
    columnTable = createTable();
    c.add(new TableScrollBox((Component)columnTable, 0, 0), BorderLayout.CENTER);
    columnsQueryPanel.add(c, "ColumnsPanel");

    // Without the toolbar in reorg-wizard mode, dropColumnTBButton stays null, which is why
    // processSelection and processNoSelection return at once in that mode.
    if (!isReorgWizMode()) {
      // Add the toolbar
      toolbar = new ToolBar();
      ((EwtComponent)toolbar).setBorderPainter(null);
      toolbar.addToolBarActionListener(this);

      Image dropColumnImage = ib.getImage("1030");
      ImageStrip dropColumnImageStrip = new ImageStrip(dropColumnImage, 17);

      dropColumnTBButton  = new ToolBarButton(0, dropColumnImageStrip);
      dropColumnTBButton.setHelpText(m_msgBundle.getMessage("5339", false));

      toolbar.addItem(dropColumnTBButton);

      toolbar.setHorizontal(true);

      c.add(toolbar, BorderLayout.SOUTH);
    }

    // The object-table card stacks the type-schema and type-name rows, the nested-table button and
    // the attributes grid in a scroll box that takes the extra height.
    Container cnp = new EwtContainer();
    GridBagLayout cnlm = new GridBagLayout();
    GridBagConstraints cng = new GridBagConstraints();
    cnp.setLayout(cnlm);

    objectTableTypeSchemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false));
    cng.anchor = GridBagConstraints.WEST;
    cng.fill = GridBagConstraints.NONE;
    cng.gridheight = 1;
    cng.gridwidth = 1;
    cng.gridx = GridBagConstraints.RELATIVE;
    cng.gridy = GridBagConstraints.RELATIVE;
    cng.insets = new Insets(0, 0, 0, 0);
    cng.ipadx = 0;
    cng.ipady = 0;
    cng.weightx = 0.0;
    cng.weighty = 0.0;
    cnlm.setConstraints(objectTableTypeSchemaLabel, cng);
    cnp.add(objectTableTypeSchemaLabel);

    objectTableTypeSchemaChoice = new LWChoice();
    objectTableTypeSchemaChoice.addItemListener(this);
    cng.anchor = GridBagConstraints.CENTER;
    cng.fill = GridBagConstraints.HORIZONTAL;
    cng.gridheight = 1;
    cng.gridwidth = GridBagConstraints.REMAINDER;
    cng.gridx = GridBagConstraints.RELATIVE;
    cng.gridy = GridBagConstraints.RELATIVE;
    cng.insets = new Insets(0, 0, 0, 0);
    cng.ipadx = 0;
    cng.ipady = 0;
    cng.weightx = 1.0;
    cng.weighty = 0.0;
    cnlm.setConstraints(objectTableTypeSchemaChoice, cng);
    cnp.add(objectTableTypeSchemaChoice);
    objectTableTypeSchemaLabel.setLabelFor(objectTableTypeSchemaChoice);

    objectTableTypeNameLabel = new LWLabel(m_msgBundle.getMessage("3073", false));
    cng.anchor = GridBagConstraints.WEST;
    cng.fill = GridBagConstraints.NONE;
    cng.gridheight = 1;
    cng.gridwidth = 1;
    cng.gridx = GridBagConstraints.RELATIVE;
    cng.gridy = GridBagConstraints.RELATIVE;
    cng.insets = new Insets(0, 0, 0, 0);
    cng.ipadx = 0;
    cng.ipady = 0;
    cng.weightx = 0.0;
    cng.weighty = 0.0;
    cnlm.setConstraints(objectTableTypeNameLabel, cng);
    cnp.add(objectTableTypeNameLabel);

    objectTableTypeNameChoice = new LWChoice();
    objectTableTypeNameChoice.addItemListener(this);
    cng.anchor = GridBagConstraints.CENTER;
    cng.fill = GridBagConstraints.HORIZONTAL;
    cng.gridheight = 1;
    cng.gridwidth = GridBagConstraints.REMAINDER;
    cng.gridx = GridBagConstraints.RELATIVE;
    cng.gridy = GridBagConstraints.RELATIVE;
    cng.insets = new Insets(7, 0, 7, 0);
    cng.ipadx = 0;
    cng.ipady = 0;
    cng.weightx = 1.0;
    cng.weighty = 0.0;
    cnlm.setConstraints(objectTableTypeNameChoice, cng);
    cnp.add(objectTableTypeNameChoice);
    objectTableTypeNameLabel.setLabelFor(objectTableTypeNameChoice);

    nestedTableButton = new LWButton(m_msgBundle.getMessage("3637", false));
    ((PushButton)nestedTableButton).addActionListener(this);
    cng.anchor = GridBagConstraints.EAST;
    cng.fill = GridBagConstraints.NONE;
    cng.gridheight = 1;
    cng.gridwidth = GridBagConstraints.REMAINDER;
    cng.gridx = GridBagConstraints.RELATIVE;
    cng.gridy = GridBagConstraints.RELATIVE;
    cng.insets = new Insets(7, 0, 7, 0);
    cng.ipadx = 0;
    cng.ipady = 0;
    cng.weightx = 1.0;
    cng.weighty = 0.0;
    cnlm.setConstraints(nestedTableButton, cng);
    cnp.add(nestedTableButton);

    objectTableAttrsTable = createObjectTableAttrsTable();
    //-- the scrollbox manages the height of the collection table only.
    ScrollBox sb = new ScrollBox(objectTableAttrsTable, 0, 0);
    cng.anchor = GridBagConstraints.WEST;
    cng.fill = GridBagConstraints.BOTH;
    cng.gridheight = 1;
    cng.gridwidth = GridBagConstraints.REMAINDER;
    cng.gridx = GridBagConstraints.RELATIVE;
    cng.gridy = GridBagConstraints.RELATIVE;
    cng.insets = new Insets(7, 0, 7, 0);
    cng.ipadx = 0;
    cng.ipady = 0;
    cng.weightx = 1.0;
    cng.weighty = 1.0;
    cnlm.setConstraints(sb, cng);
    cnp.add(sb);

    columnsQueryPanel.add(cnp, "ObjectTablePanel");

    columnsQueryPanel.add(createXMLTypeTablePanel(), "XMLTypeTablePanel");

    gbC.fill = GridBagConstraints.BOTH;
    gbC.weightx = 1.0;
    gbC.weighty = 1.0;
    gbL.setConstraints(columnsQueryPanel, gbC);
    gbC.fill = GridBagConstraints.NONE;
    gbC.weightx = 0.0;
    gbC.weighty = 0.0;
    mainColumnsQueryPanel.add(columnsQueryPanel);

    VtosSchemaObject vto = (VtosSchemaObject)getVtoObject();
    ((LWDataSourceChoice)schemaChoice).setDataSource(vto.getSchemaSource());
    // For a read-only object the tablespace list holds only the current tablespace and no query is
    // run.
    if(((VtoPropertyPage)this).getPS().getObject().isReadOnlyMode())
    {
      try
      {
        tablespaceChoice.addItem(obj.getTablespace());
      }
      catch(VboInsufficientInitException S0exc)
      {
        S0exc.printStackTrace();
      }
    }
    else
    {
      if(creating) // Create an object table
      {
        ((LWDataSourceChoice)objectTableTypeSchemaChoice).setDataSource(m_vtosTable.getAllSchemaSource());
      }
      String tabledataString = "";
      // The reorg wizard lists only online permanent tablespaces; other modes use the full list.
      if(!isReorgWizMode())
        tabledataString = "TablespaceList";
      else
        tabledataString = "TablespaceListOnlinePermanent";
      try
      {
        VdbStringResultSet tablespaces = doSQLQuery(sqlList.getSQLItem(tabledataString));
        int rsRows =  tablespaces.getNumRows();
        // When creating, the "3139" no-tablespace entry comes first; when altering, the current
        // tablespace is selected after the list is filled.
        if(creating)
          tablespaceChoice.addItem(m_msgBundle.getMessage("3139", false));
        for(int i = 0; i < rsRows; i++)
          tablespaceChoice.addItem(tablespaces.getItem(i, 0));
        if(!creating)
          tablespaceChoice.select(obj.getTablespace());
      }
      catch(VdbLostConnectionException S0exc)
      {
        VxxtTRACE.out("Exception: VtosTableGenPage.onCreatePage: " + S0exc.reason);
        S0exc.printStackTrace();
      }
      catch(VdbSQLException S0exc)
      {
        VxxtTRACE.out("Exception: VtosTableGenPage.onCreatePage: " + S0exc.reason);
        S0exc.printStackTrace();
      }
      catch(VboInsufficientInitException S0exc)
      {
        VxxtTRACE.out("Exception: VtosTableGenPage.onCreatePage: " + S0exc.getMessage());
        S0exc.printStackTrace();
      }
    }
}

/**
 * Sets the help topic for the reorg and ASM modes, then re-reads the clustered state each time the
 * page becomes active to decide whether the tablespace can change.
 */
protected void onSetActive() {
  if(isReorgWizMode())
    {
      ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpBook("vdktrew");
      ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpTopic("vdktrewTable_General_Page");
    }
  else if(isASMMode())
    {
      ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpBook("master");
      ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpTopic("vtzTable_Property_Sheet_General_Page");
    }
  tablespaceChoice.setEnabled(!isTableClustered() && ((getVtoObject()).isCreating() || isASMMode() || isReorgWizMode()));
  super.onSetActive();
}

/**
 * Clears the element list and, for a non-empty URL, fills it from "GetXMLElements" using the URL
 * and obj's schema owner, with a wait cursor during the query.
 */
private void populateXMLElement( String xmlURL)
{
  xmlElementChoice.removeAll();
  if (xmlURL == null || xmlURL.equals("")) return;
  VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
  try
  {
    VdbParamList pgl = new VdbParamList();
    pgl.addItem(xmlURL);
    pgl.addItem(obj.getXMLTableSchemaOwner());

    VdbStringResultSet elements;
    elements = doSQLQuery(sqlList.getSQLItem("GetXMLElements"), pgl);
    for (int i = 0; i < elements.getNumRows(); i++)
      xmlElementChoice.addItem(elements.getItem(i,0));
  }
  catch (VboInsufficientInitException ex)
  {
    ex.printStackTrace();
  }
  catch(VdbLostConnectionException S0exc)
  {
    S0exc.printStackTrace();
  }
  catch(VdbSQLException S0exc)
  {
    S0exc.printStackTrace();
  }
  VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
}

/**
 * Clears the URL list and, for a non-empty owner, fills it from "GetXMLURLs" for that owner, with
 * a wait cursor during the query.
 */
private void populateXMLSchemaURL( String owner)
{
  xmlURLChoice.removeAll();
  if (owner == null || owner.equals("")) return;
  VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
  try
  {
    VdbParamList pgl = new VdbParamList();
    pgl.addItem(owner);

    VdbStringResultSet xmlURLs;
    xmlURLs = doSQLQuery(sqlList.getSQLItem("GetXMLURLs"), pgl);
    for (int i = 0; i < xmlURLs.getNumRows(); i++)
      xmlURLChoice.addItem(xmlURLs.getItem(i, 0));
  }
  catch (VdbLostConnectionException ex)
  {
    ex.printStackTrace();
  }
  catch(VdbSQLException S0exc)
  {
    S0exc.printStackTrace();
  }
  VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
}

protected void popupMenuItemPerformed()
{
  // Always mark the page modified after a popup menu action.
  setModified(true, true);
}

/**
 * With nothing selected, the drop button is enabled only when altering on 8.1+, where it opens the
 * drop dialog for the focused row.
 */
private void processNoSelection()
{
  if(isReorgWizMode()){
    return;
  }

  boolean bEnable = false;
  boolean creating = (getVtoObject()).isCreating();

  // Dropping existing columns is available from 8.1 on when altering a table
  if (bDBVersion81OrHigher && !creating) {
    bEnable = true;
  }

  dropColumnTBButton.setEnabled(bEnable);
}

/**
 * With a row selected the drop button is enabled, except when altering before 8.1, where only rows
 * the user added in this session can be dropped.
 */
public void processSelection(int row)  // cell or row header selection
{
  if(isReorgWizMode()){
    return;
  }

  boolean bEnable = false;
  boolean creating = (getVtoObject()).isCreating();

  // Before 8.1, only new columns can be dropped when altering a table
  if (!bDBVersion81OrHigher && !creating) {
    bEnable = columns.columnAtIndex(row).isNew;
  } else {
    bEnable = true;
  }

  dropColumnTBButton.setEnabled(bEnable);
}

public void rowDeselected(GridEvent evt)
{
   processNoSelection();
}

public void rowDeselecting(GridEvent evt)
{
}

public void rowSelected(GridEvent evt)
{
  processSelection(evt.getRow());
}

public void rowSelecting(GridEvent evt)
{
}

public void rowsAdded(TwoDDataSourceEvent event)
{
}
public void rowsRemoved(TwoDDataSourceEvent event)
{
}

/**
 * Restores the saved XMLType settings when creating: it selects the XMLType card, then cascades
 * owner to URL list to element list, selecting the stored value at each step after its list is
 * refilled, since each populate clears the list.
 */
private void selectXMLType()
{
  xmlTableChkbox.setState(true);
  // Show the Init values
  String xmlSch = "";
  String xmlURL = "";
  String xmlColl = "";
  boolean bClobByDefault = false;

  try
  {
    xmlSch = obj.getXMLTableSchemaOwner();
    xmlURL = obj.getXMLTableSchemaURL();
    xmlColl = obj.getXMLTableSchemaElement();
    bClobByDefault = obj.isXMLTableStoredAsCLOB();
    obj.setIsXMLSchemaTable(true);
  }
  catch(VboInsufficientInitException S0exc)
  {
    VxxtTRACE.out("VboInsufficientInitException from selectXMLType");
    S0exc.printStackTrace();
  }

  ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "XMLTypeTablePanel");
  xmlSchemaChoice.select(xmlSch);
  try
  {
    obj.setXMLTypeSchemaOwner(xmlSch);
  }
  catch(VboInsufficientInitException S0exc)
  {
    S0exc.printStackTrace();
  }
  populateXMLSchemaURL(xmlSch);
  xmlURLChoice.select( xmlURL );
  try
  {
    obj.setXMLTableSchemaURL(xmlURL);
    setModified(true,true);
  }
  catch(VboInsufficientInitException S0exc)
  {
    S0exc.printStackTrace();
  }
  populateXMLElement(xmlURL);
  xmlElementChoice.select(xmlColl);
  // Writes the element now selected back to obj, or "" when the stored element is not in the
  // reloaded list.
  selectedXMLElementChoice();
  xmlORChkbox.setState( bClobByDefault ? false : true);
  xmlClobChkbox.setState( bClobByDefault ? true : false);
}

/**
 * Switches to defining columns. From an object table it clears the type choices and attributes;
 * from an XMLType table it just flips the flag; from query mode it asks before discarding a
 * non-empty query and, on cancel, reselects the query box.
 */
private void selectedDefColsChkbox()
{
  try
  {
    boolean bObjectTable = obj.isObjectTable();
    boolean bXMLSchemaTable = obj.isXMLSchemaTable();
    if(bObjectTable || bXMLSchemaTable)
    {
      if(bObjectTable)
      {
        obj.setIsObjectTable(false);

        objectTableTypeSchemaChoice.select(0);
        objectTableTypeNameChoice.removeAll();
        objectTableTypeNameChoice.select("");

        (((VtosObjectTableAttrsDataSource)
                      objectTableAttrsTable.getGrid().getDataSource())).populate(obj, objectTableAttrs);
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");

        obj.setDefiningColumns(true);

        setModified(true,true);
      }
      else{
        obj.setIsXMLSchemaTable(false);
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");

        obj.setDefiningColumns(true);

      }
    }
    else
    {
      if (!obj.isDefiningColumns())
      {
        if(obj.getQuery().length() > 0)
        {
          BufferedFrame appFrame = VtxWindowsUtil.getFrame(this);
          String msg = m_msgBundle.getMessage("2013", false);
          AppAlert alert = new AppAlert(appFrame, msg, 1, 3);
          int b = alert.runAlert();
          if (b == 2) { // User selected "Cancel"
            defColsChkbox.setState(false);
            defColsQryChkboxGrp.setSelectedCheckbox(defQryChkbox);
            return;
          }
        }

        queryTextArea.setText("");
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");

        obj.setDefiningColumns(true);
        setModified(true,true);
      }
    }
  }
  catch(VboInsufficientInitException vboE)
  {
     VxxtTRACE.out("VtosTableGenPage exception: " + vboE.getMessage());
     vboE.printStackTrace();
  }
}

//----------------------
private void selectedDefQryChkbox()
{

  try
  {

    boolean bObjectTable = obj.isObjectTable();
    boolean bXMLSchemaTable = obj.isXMLSchemaTable();
    if(bObjectTable || bXMLSchemaTable)
    {
      if(bObjectTable)
      {
        obj.setIsObjectTable(false);

        objectTableTypeSchemaChoice.select("");
        objectTableTypeNameChoice.removeAll();
        objectTableTypeNameChoice.select("");

        (((VtosObjectTableAttrsDataSource)
                      objectTableAttrsTable.getGrid().getDataSource())).populate(obj, objectTableAttrs);
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "QueryPanel");

        obj.setDefiningColumns(false);

        setModified(true,true);
      }
      else{
        obj.setIsXMLSchemaTable(false);
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "QueryPanel");

        obj.setDefiningColumns(false);
      }
    }
    else
    {
      if (obj.isDefiningColumns()) {

        // More than one entry means at least one real column besides the trailing blank row.
        if (columns.size() > 1) {
          BufferedFrame appFrame = VtxWindowsUtil.getFrame(this);
          String msg = m_msgBundle.getMessage("2012", false);
          AppAlert alert = new AppAlert(appFrame, msg, 1, 3);
          int b = alert.runAlert();
          if (b == 2) { // User selected "Cancel"
            defQryChkbox.setState(false);
            defColsQryChkboxGrp.setSelectedCheckbox(defColsChkbox);
            return;
          }
        }

        // Reset the column definitions held in the vector.

        (((VtosTableColDataSource)columnTable.getGrid().getDataSource()))
               .removeRows(0, columns.size());

        columns.removeAllColumns();

        columns.addColumn(VbosTabColumnList.createAColumn((short)0));

        (((VtosTableColDataSource)columnTable.getGrid().getDataSource()))
               .addRows(0, 1);

        ((CardLayout)  columnsQueryPanel.getLayout()).show(columnsQueryPanel, "QueryPanel");
        obj.setDefiningColumns(false);

        setModified(true,true);
      }
    }
  }
  catch(VboInsufficientInitException vboE)
  {
     VxxtTRACE.out("VtosTableGenPage exception: " + vboE.getMessage());
     vboE.printStackTrace();
  }
}

/**
 * Turns the table into an IOT. On a partitioned table the user is warned that partitions are
 * removed, and cancel restores the standard radio and both flags; when creating, object and
 * XMLType options are turned off and switched back to columns.
 */
private void selectedIOTChkbox()
{
  try
  {
    if (obj.isIOT())
      return;

    // mark the table as an IOT
    obj.setIOT(true);
    // Both the object and the cached flag are set before the partition prompt. Cancel resets the
    // checkboxes and these flags.
    bIOT = true;

    // check if the table is partitioned
    boolean bIsPartitioned =  (((VbosStorage)obj).isPartitioned());

    if (bIsPartitioned)
    {
      // show dialog stating partition info will be lost
      BufferedFrame appFrame = VtxWindowsUtil.getFrame(this);
      String msg = m_msgBundle.getMessage("3113", false);

      AppAlert alert = new AppAlert(appFrame, msg, 1, 3);
      int b = alert.runAlert();
      if (b == 2)   // Cancel options
      {
        obj.setIOT(false);
        bIOT = false;
        iotChkbox.setState(false);
        standardChkbox.setState(true);
        tabletypeChkboxGrp.setSelectedCheckbox(standardChkbox);
        return;
      }

      // remove partitions and its columns
      ((VbosPartitionedStorage)obj).removeAllPartitionsAndColumns();
    }

    // The overflow box appears for an IOT and starts cleared but enabled.
    if(overflowChkbox.isVisible()==false)
    {
      overflowChkbox.setVisible(true);
      m_TablePanel.validate();
    }
    boolean bCreating = (getVtoObject()).isCreating();
    if(bCreating)
    {
      objectTableChkbox.setEnabled(false);
      xmlTableChkbox.setEnabled(false);
      if(obj.isObjectTable())
        //-- object table to relational
      {
        obj.setIsObjectTable(false);
        defColsChkbox.setState(true);
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
        obj.setDefiningColumns(true);
      }
      else if(obj.isXMLSchemaTable())
        //-- XML TABLE to relational
      {
        obj.setIsXMLSchemaTable(false);
        defColsChkbox.setState(true);
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
        obj.setDefiningColumns(true);
      }
    }

    obj.setOverflowSeg(false);
    overflowChkbox.setState(false);
    overflowChkbox.setEnabled(true);

    // change the image for the table to indicate this table type.
    tableImage.setImage(iotGif);

    setModified(true,true);
  }
  catch(VboInsufficientInitException S0exc)
  {
  }
}

/**
 * Turns the table into an object table. From an XMLType table it only flips flags; from column
 * mode it confirms before clearing real columns; from query mode it confirms before discarding a
 * non-empty query. Each cancel puts the radio selection back.
 */
private void selectedObjectTableChkbox()
{
  try
  {
    boolean bXMLTable = obj.isXMLSchemaTable();
    if(bXMLTable)
    {
      obj.setIsObjectTable(true);
      obj.setIsXMLSchemaTable(false);
      ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ObjectTablePanel");
      obj.setDefiningColumns(true);
    }
    else if (obj.isDefiningColumns())
    {
      if (columns.size() > 1)
      {
        BufferedFrame appFrame = VtxWindowsUtil.getFrame(this);
        String msg = m_msgBundle.getMessage("2012", false);
        AppAlert alert = new AppAlert(appFrame, msg, 1, 3);
        int b = alert.runAlert();
        if (b == 2) {   // User selected "Cancel"
          objectTableChkbox.setState(false);
          defColsQryChkboxGrp.setSelectedCheckbox(defColsChkbox);
          return;
        }
      }

      // Mark the table as an object table before clearing the columns
      obj.setIsObjectTable(true);
      (((VtosTableColDataSource)columnTable.getGrid().getDataSource()))
                                                          .removeRows(0, columns.size());
      columns.removeAllColumns();
      columns.addColumn(VbosTabColumnList.createAColumn((short)0));
      (((VtosTableColDataSource)columnTable.getGrid().getDataSource()))
                                             .addRows(0, 1);
      ((CardLayout)  columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ObjectTablePanel");
      obj.setDefiningColumns(false);

      setModified(true,true);
    }
    else
    {
      if(obj.getQuery().length() > 0)
      {
        BufferedFrame appFrame = VtxWindowsUtil.getFrame(this);
        String msg = m_msgBundle.getMessage("2013", false);
        AppAlert alert = new AppAlert(appFrame, msg, 1, 3);
        int b = alert.runAlert();
        if (b == 2) { // User selected "Cancel"
          objectTableChkbox.setState(false);
          defColsQryChkboxGrp.setSelectedCheckbox(defQryChkbox);
          return;
        }
      }

      obj.setIsObjectTable(true);
      queryTextArea.setText("");

      ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ObjectTablePanel");

      obj.setDefiningColumns(true);
      setModified(true,true);
    }
  }
  catch(VboInsufficientInitException vboE)
  {
     VxxtTRACE.out("VtosTableGenPage exception: " + vboE.getMessage());
    vboE.printStackTrace();
  }
}

/**
 * When the chosen type name differs from obj's, it stores it, reloads the attributes and registers
 * nested-table info for the type; a positive count from addNestedTableInfo enables the
 * nested-table button and opens its dialog.
 */
private void selectedObjectTableTypeNameChoice()
{
  try
  {
    String objTabTypeName  = objectTableTypeNameChoice.getSelectedItem();

    if(!objTabTypeName.equals(obj.getObjectTableTypeName()))
    {
      obj.setObjectTableTypeName(objTabTypeName);
      obj.getObjectTableAttrsFromType();
      (((VtosObjectTableAttrsDataSource)
                      objectTableAttrsTable.getGrid().getDataSource())).populate(obj, objectTableAttrs);
      // Register the nested table info of the selected type
      VbosTabColumn newCol = new VbosTabColumn();
      newCol.name           = "";
      newCol.datatype       = objTabTypeName;
      newCol.datatypeSchema = obj.getObjectTableTypeSchema();
      newCol.precision      = 0;
      newCol.length         = 0;
      newCol.ordinal        = 0;
      newCol.allowNull      = true;
      newCol.unique         = false;
      newCol.defaultValue   = "";
      newCol.checkCondition = "";
      newCol.isNew          = false;
      newCol.datatypeRef    = "";
      newCol.scopeSchema    = "";
      newCol.scopeTable     = "";
      short max = obj.addNestedTableInfo(newCol);
      nestedTableButton.setEnabled(max > 0);
      if(max > 0)
        showNestedTableDlg();
      setModified(true,true);
    }
  }
  catch(VboInsufficientInitException vboE)
  {
     VxxtTRACE.out("VtosTableGenPage exception: " + vboE.getMessage());
     vboE.printStackTrace();
  }
}

/**
 * When the type schema changes, the type-name list is reloaded for it and its first entry, if any,
 * is selected through selectedObjectTableTypeNameChoice; with no types the nested-table button is
 * disabled.
 */
private void selectedObjectTableTypeSchemaChoice()
{
  try
  {
    String objTabType  = objectTableTypeSchemaChoice.getSelectedItem();

    if(!objTabType.equals(obj.getObjectTableTypeSchema()))
    {
      obj.setObjectTableTypeSchema(objTabType);
      objectTableTypeNameChoice.removeAll();
      if(!objTabType.equals(""))
      {
        try
        {
          VdbParamList pgl = new VdbParamList();
          pgl.addItem(objTabType);
          VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("UserDefinedObjectTypesList"),
                                      pgl);
          for(int i = 0; i < rs.getNumRows(); i++)
            objectTableTypeNameChoice.addItem(rs.getItem(i, 0));
        }

        catch(VdbLostConnectionException S0exc)
        {
          S0exc.printStackTrace();
        }
        catch(VdbSQLException S0exc)
        {
          S0exc.printStackTrace();
        }
      }
      if(objectTableTypeNameChoice.getItemCount() > 0)
      {
        objectTableTypeNameChoice.getItem(0);
        objectTableTypeNameChoice.select(0);
        selectedObjectTableTypeNameChoice();
      }
      else
        nestedTableButton.setEnabled(false);

      (((VtosObjectTableAttrsDataSource)
                        objectTableAttrsTable.getGrid().getDataSource())).populate(obj, objectTableAttrs);
      setModified(true,true);
    }
  }
  catch(VboInsufficientInitException vboE)
  {
     VxxtTRACE.out("VtosTableGenPage exception: " + vboE.getMessage());
     vboE.printStackTrace();
  }

}

/**
 * For an IOT, stores the overflow box state on obj and sets up the overflow table when the box is
 * checked; for a standard table it does nothing.
 */
private void selectedOverflowChkbox()
{
  boolean creating = (getVtoObject()).isCreating();

  try
  {
     // set overflow segment flag
     if (!obj.isIOT())
        return;

     boolean ov = overflowChkbox.getState();

     obj.setOverflowSeg(ov);

     if (ov)
        obj.initializeIOTOverflowTable(creating);
     setModified(true,true);
  }
  catch(VboInsufficientInitException vboE)
  {
  }
}

/**
 * Writes a newly chosen schema to obj only when it differs from the current schema.
 */
private void selectedSchemaChoice()
{
  String name  = schemaChoice.getSelectedItem();

  if(!name.equals(((VbosSchemaObject)obj).getSchemaName()))
  {
    ((VbosSchemaObject)obj).setSchemaName(name);
    setModified(true,true);
  }
}

// Store the scope table choice in the focused grid cell
private void selectedSchemaTableChoice()
{
  Grid grid = columnTable.getGrid();

  Cell focusCell = grid.getFocusCell();

  String scope = "";

  // With a single item, take it directly
  if(columnScopeTableChoice.getItemCount() == 1)
    scope = columnScopeTableChoice.getItem(0);
  else
    scope = columnScopeTableChoice.getSelectedItem();
  grid.getDataSource().setData(focusCell.column,
                                 focusCell.row,
                                 scope);

  setModified(true,true);
}

/**
 * Turns an IOT back into a standard table, warning on a partitioned table as selectedIOTChkbox
 * does; cancel restores the IOT radio. When creating, the object and XMLType options are
 * re-enabled according to the cached option flags.
 */
private void selectedStandardChkbox()
{
  try
  {
    if (!obj.isIOT())
       return;

    // check if the table is partitioned
    boolean bIsPartitioned =  (((VbosStorage)obj).isPartitioned());

    if (bIsPartitioned)
    {
      // show dialog stating partition info will be lost
      BufferedFrame appFrame = VtxWindowsUtil.getFrame(this);
      String msg = m_msgBundle.getMessage("3113", false);

      AppAlert alert = new AppAlert(appFrame, msg, 1, 3);
      int b = alert.runAlert();

      if (b== 2)   // Cancel options
      {
        standardChkbox.setState(false);
        iotChkbox.setState(true);
        tabletypeChkboxGrp.setSelectedCheckbox(iotChkbox);
        return;
      }

      // remove partitions and its columns
      ((VbosPartitionedStorage)obj).removeAllPartitionsAndColumns();
    }
    if(overflowChkbox.isVisible() == true)
    {
      overflowChkbox.setVisible(false);
      m_TablePanel.validate();
    }
    boolean bCreating = (getVtoObject()).isCreating();
    if(bCreating)
    {
      objectTableChkbox.setEnabled(bObjectsOption);
      xmlTableChkbox.setEnabled(bXDBOption);
    }
    tableImage.setImage(tableGif);
    obj.setOverflowSeg(false);
    obj.setIOT(false);
    bIOT = false;
    setModified(true,true);
  }
  catch(VboInsufficientInitException vboE)
  {
  }
}

/**
 * The tablespace and modified flag are updated even if obj rejects the change, in which case the
 * error is only traced.
 */
private void selectedTablespaceChoice()
{
  try
  {
    String tablespace  = tablespaceChoice.getSelectedItem();

    if ((tablespace.equals(m_msgBundle.getMessage("3139", false))))
      tablespace = "";                   // The <none> entry means no tablespace

    obj.setTablespace(tablespace);
  }
  catch(VboInsufficientInitException vboE)
  {
    VxxtTRACE.out("VtosTableGenPage exception: " + vboE.getMessage());
    vboE.printStackTrace();
  }

  setModified(true,true);
}

/**
 * Datatype schema, column 5 and the scope columns show only with the objects option and a checked
 * ADT box.
 */
private void selectedUseADTChkbox()
{
  boolean show = bObjectsOption && (useADTChkbox != null) && useADTChkbox.getState();

  (columnTable).setColumnVisible(1, show);
  (columnTable).setColumnVisible(5, show);

  (columnTable).setColumnVisible(8, show);

  (columnTable).setColumnVisible(9, show);
}

/**
 * An empty element list yields a null selection, stored on obj as "".
 */
private void selectedXMLElementChoice()
{
  try
  {
    String xmlElem = xmlElementChoice.getSelectedItem();
    if (xmlElem == null) xmlElem = "";
    obj.setXMLTypeSchemaElement(xmlElem);
    setModified(true,true);
  }
  catch (VboInsufficientInitException ex)
  {
    ex.printStackTrace();
  }
}

/**
 * A new owner is stored, its URL list reloaded and the URL cascade run, which also refreshes the
 * element list.
 */
private void selectedXMLSchemaChoice()
{
  String xmlSchemaOwner = xmlSchemaChoice.getSelectedItem();
  if (xmlSchemaOwner == null) return;
  try
  {
    obj.setXMLTypeSchemaOwner(xmlSchemaOwner);
  }
  catch (VboInsufficientInitException S0exc)
  {
    S0exc.printStackTrace();
  }
  populateXMLSchemaURL(xmlSchemaOwner);
  selectedXMLURLChoice();
}

private void selectedXMLStorage()
{
  try
  {
    obj.setIsXMLTableStoredAsCLOB(xmlClobChkbox.getState());
    setModified(true,true);
  }
  catch (VboInsufficientInitException ex)
  {
    ex.printStackTrace();
  }
}

/**
 * Turns the table into an XMLType table, mirroring selectedObjectTableChkbox: from object mode it
 * flips flags, from column mode it confirms before clearing real columns, and from query mode it
 * confirms before discarding a non-empty query.
 */
private void selectedXMLTableChkbox()
{
  try
  {
    boolean bObject = obj.isObjectTable();
    if(bObject)
    {
      obj.setIsXMLSchemaTable(true);
      obj.setIsObjectTable(false);
      ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "XMLTypeTablePanel");
      obj.setDefiningColumns(true);
    }
    else
    {
      if (obj.isDefiningColumns())
      {
        if (columns.size() > 1)
        {
          BufferedFrame appFrame = VtxWindowsUtil.getFrame(this);
          String msg = m_msgBundle.getMessage("2012", false);
          AppAlert alert = new AppAlert(appFrame, msg, 1, 3);
          int b = alert.runAlert();
          if (b == 2) {   // User selected "Cancel"
            objectTableChkbox.setState(false);
            defColsQryChkboxGrp.setSelectedCheckbox(defColsChkbox);
            return;
          }
        }

        // Mark the table as an XMLType table before clearing the columns
        obj.setIsXMLSchemaTable(true);
        (((VtosTableColDataSource)columnTable.getGrid().getDataSource()))
                                                            .removeRows(0, columns.size());
        columns.removeAllColumns();
        columns.addColumn(VbosTabColumnList.createAColumn((short)0));
        (((VtosTableColDataSource)columnTable.getGrid().getDataSource()))
                                               .addRows(0, 1);
        ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "XMLTypeTablePanel");
        obj.setDefiningColumns(false);

        setModified(true,true);
      }
      else
      {
        if(obj.getQuery().length() > 0)
        {
          BufferedFrame appFrame = VtxWindowsUtil.getFrame(this);
          String msg = m_msgBundle.getMessage("2013", false);
          AppAlert alert = new AppAlert(appFrame, msg, 1, 3);
          int b = alert.runAlert();
          if (b == 2) { // User selected "Cancel"
            objectTableChkbox.setState(false);
            defColsQryChkboxGrp.setSelectedCheckbox(defQryChkbox);
            return;
          }
        }

        obj.setIsXMLSchemaTable(true);
        queryTextArea.setText("");
        ((CardLayout)columnsQueryPanel.getLayout()).show(columnsQueryPanel, "XMLTypeTablePanel");
        obj.setDefiningColumns(true);
        setModified(true,true);
      }
    }
  }
  catch(VboInsufficientInitException vboE)
  {
     VxxtTRACE.out("VtosTableGenPage exception: " + vboE.getMessage());
    vboE.printStackTrace();
  }
}

/**
 * A null URL, such as after an owner with no URLs, leaves obj's URL unchanged but still clears the
 * element list and stores an empty element.
 */
private void selectedXMLURLChoice()
{
  String xmlURL = xmlURLChoice.getSelectedItem();
  if (xmlURL != null)
  {
    try
    {
      obj.setXMLTableSchemaURL(xmlURL);
      setModified(true,true);
    }
    catch (VboInsufficientInitException S1exc)
    {
      S1exc.printStackTrace();
    }
  }
  populateXMLElement(xmlURL);
  selectedXMLElementChoice();
}

/**
 * Focus goes to the name field only when creating and after that field exists.
 */
public void setInitialFocus()
{
  boolean creating = (getVtoObject()).isCreating();

  if (creating && (nameField != null))   // Table Name field
    (nameField).requestFocus();
}

/**
 * Narrows the new business object to a table and sets m_bObjReinited so the next setVisiblePages
 * refreshes the cached table wrapper.
 */
public void setObject(VboObject vbo)
{
  obj = VbosTableHelper.narrow(vbo);
  m_bObjReinited = true;
}

public void setObject(VtoObject vto)
{
  super.setObject(vto);
  // Cache the Table Object Ref
  m_vtosTable = (VtosTable)vto;
}

/**
 * On the first call after a re-init, the table wrapper is refetched from the property sheet and
 * its page cache reset before recomputing visible pages.
 */
public void setVisiblePages()
{
  if(m_bObjReinited)
  {
    m_vtosTable = (VtosTable)((VtoPropertyPage)this).getPS().getObject();
    m_vtosTable.resetCachedPageStates();
    m_bObjReinited    = false;
  }
  m_vtosTable.setVisiblePages();
}

/**
 * The wait cursor is set on the rename alert, because the dependents dialog is opened from inside
 * it.
 */
private void showDependentsDlg()
{
  BufferedFrame appFrame = VtxWindowsUtil.getFrame(this);

  if(appFrame != null)
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_renameColAlert);
    VtosTableDependentsDialog appViewDialog = new VtosTableDependentsDialog(appFrame, obj);
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_renameColAlert);
    appViewDialog.setVisible(true);
  }

}

/**
 * Opens the drop-columns dialog with the selected rows and the previous answers. After OK it
 * stores the dialog's answers, sends either a mark-unused or a drop request to obj with the staged
 * columns, and redraws every grid row as staged or not.
 */
public void showDropColumnDlg()
{
  BufferedFrame appFrame = VtxWindowsUtil.getFrame(this);
  if (appFrame==null) return;

  Grid grid = columnTable.getGrid();

  int[] selectedRows = grid.getGridSelection().getSelectedRows();

  Vector temp = new Vector();

  // A null row selection counts as zero rows.
  int n = (selectedRows==null?0:selectedRows.length);

  for (int i = 0; i < n; i++)
  {
    int row = selectedRows[i];
    temp.addElement(columns.columnAtIndex(row));
  }

  if (dropCols_columnsToDrop == null)
    dropCols_columnsToDrop = new Vector();

  VtosDropColsDialog dialog =
        new VtosDropColsDialog(appFrame, ((VbosSchemaObject)obj).getSchemaName(),
             ((VbosSchemaObject)obj).getObjectName(), columns, temp, dropCols_columnsToDrop,
                               dropCols_markAsUnused, dropCols_checkpoint,
             dropCols_checkpointRows);

  Dialog dlg = (Dialog) dialog;
  dlg.show();

  // Cancel leaves the cached answers and obj untouched.
  if(!dialog.isOkPressed())
     return;

  VbosTabColumn[] columnsToDrop = null;
  if (dropCols_columnsToDrop.size() > 0) {
    int size = dropCols_columnsToDrop.size();
    columnsToDrop = new VbosTabColumn[size];

    dropCols_columnsToDrop.copyInto(columnsToDrop);
  }

  // Update our data cache with values inputted from the dialog
  dropCols_markAsUnused = dialog.getMarkAsUnused();
  dropCols_checkpoint   = dialog.getCheckpoint();
  dropCols_checkpointRows     = dialog.getCheckpointRows();
  try {
    if (dropCols_markAsUnused) {
      // With no staged columns the array stays null and the request is sent with its flag false.
      boolean bDeletion =  (columnsToDrop!=null);
      obj.setMarkColumnsUnused(bDeletion, columnsToDrop);
    } else {
      boolean bDeletion =  (columnsToDrop!=null);
      obj.setDropColumns(bDeletion, columnsToDrop,
                                dropCols_checkpoint, dropCols_checkpointRows);
    }
  } catch (VboInsufficientInitException e) {
    e.printStackTrace();
  }

  setModified(true,true);

  // Draw the deleted row(s) in grey
  Header rowHeader = columnTable.getRowHeader();
  if (droppedColumnImagePainter == null)
    droppedColumnImagePainter = new FixedImagePainter(droppedColumnGif, 0);

  ComplexAppearanceManager am = (ComplexAppearanceManager)grid.getAppearanceManager();
  int numRows = grid.getRowCount();

  // Every row gets either grey cells and the dropped icon or white cells and no header painter, so
  // rows unmarked in a later dialog are restored.
  for (int row = 0; row < numRows; row++) {
    Appearance rowAppearance = am.getRowAppearance(row);

    Appearance cellAppearance0 = am.getCellAppearance(3, row);
    Appearance cellAppearance1 = am.getCellAppearance(4, row);

    if (isRowMarkedForDeletion(row)) {
      rowAppearance.setBackground(Color.lightGray);

      cellAppearance0.setBackground(Color.lightGray);
      cellAppearance1.setBackground(Color.lightGray);

      rowHeader.setPainter(row, droppedColumnImagePainter);
    }
    else {
      rowAppearance.setBackground(Color.white);

      cellAppearance0.setBackground(Color.white);
      cellAppearance1.setBackground(Color.white);

      rowHeader.setPainter(row, null);
    }

    am.setRowAppearance(row, rowAppearance);
    am.setCellAppearance(3, row, cellAppearance0);
    am.setCellAppearance(4, row, cellAppearance1);
  }
}

/**
 * Opens the nested-table dialog for obj, then marks the page modified regardless of the dialog's
 * outcome.
 */
public void showNestedTableDlg() {
      BufferedFrame appFrame = VtxWindowsUtil.getFrame(this);
      VtoPropertySheet ps = ((VtoPropertyPage)this).getPS();
      if(ps == null || appFrame == null)
        return;
      new VtosNestedTableDialog(appFrame, ps.getImageLoader(), obj);
      setModified(true,true);
}

/**
 * In show-SQL mode each text change is applied at once, just as on focus loss; every text event
 * marks the page modified.
 */
public void textValueChanged(TextEvent te)
{
  if(te.getSource() == nameField)
  {
    if(getIsShowSQLMode( ))
      lostFocusNameField();
  }
  else if(te.getSource() == queryTextArea)
  {
    if(getIsShowSQLMode( ))
      lostFocusQueryTextArea();
  }
  else if(te.getSource() == columnNameField)
  {
    if(getIsShowSQLMode( ))
      lostFocusColumnNameField();
  }
  else if(te.getSource() == columnLengthField)
  {
    if(getIsShowSQLMode( ))
      lostFocusColumnLengthField();
  }
  else if(te.getSource() == columnPrecisionField)
  {
    if(getIsShowSQLMode( ))
      lostFocusColumnPrecisionField();
  }
  else if(te.getSource() == columnDefaultField)
  {
    if(getIsShowSQLMode( ))
      lostFocusColumnDefaultField();
  }
  else if(te.getSource() == attrDefaultField)
  {
    if(getIsShowSQLMode( ))
      lostFocusAttrDefaultField();
  }
  else if(te.getSource() == checkpointRowsField)
  {
    if(getIsShowSQLMode( ))
      updateBackend_dropUnusedColumns();
  }
  else if(te.getSource() == dropColsContinueCheckpointRowsField)
  {
    if(getIsShowSQLMode( ))
      updateBackend_dropColsContinue();
  }

  setModified(true, true);
}

/**
 * Handles the drop button: selected or focused rows that the user added this session are deleted
 * at once; if none were, the drop dialog opens when altering on 8.1+. Example: with one new and
 * one existing row selected, the new row is deleted and no dialog opens.
 */
public void toolBarItemActionPerformed(ToolBarEvent ev)
{
  boolean creating = (getVtoObject()).isCreating();

  // Handle ToolBar buttons
  if (ev.getItem() == dropColumnTBButton) {
    int[] rows = headerSelection.getSelectedItems();

    // Deselect an empty last row selected through the header
    boolean bLtRowDeselected = false;
    // A blank trailing row selected through the header is unselected first so it is never treated
    // as a column to drop.
    if( (rows != null) && (rows.length > 0) &&
        (rows[rows.length - 1] == columns.size() - 1) )
    {
      VbosTabColumn colLast = columns.columnAtIndex(rows[rows.length - 1]);
      if( (colLast == null) || ((colLast.name == null) || (colLast.name.equals(""))) )
      {
        headerSelection.setItemSelected(rows[rows.length - 1], false);
        bLtRowDeselected = true;
      }
    }
    if(bLtRowDeselected)
      rows = headerSelection.getSelectedItems();


    boolean dropColumnAlertWasShown = true;
    // New columns are deleted directly; otherwise the drop column dialog is shown
    if( (rows != null) && (rows.length>0) )
    {
      // Walks the selection from its end so that, for a selection in ascending order, deleting a
      // row does not shift rows still to be visited.
      for(int ii=rows.length-1; ii>=0; --ii)
      {
        int rowtoDelete = rows[ii];
        // The trailing blank row and negative indexes are skipped.
        if( (rowtoDelete < columns.size()-1 && rowtoDelete >= 0) &&
            (columns.columnAtIndex(rowtoDelete).isNew) )
        {
          deleteColumn(rowtoDelete);
          dropColumnAlertWasShown = false;
        }
      }
    }
    else
    {
      // With no header selection, the grid focus cell decides which row to delete.
      Cell focusCell = columnTable.getGrid().getFocusCell();
      if(focusCell != null)
      {
        if( (focusCell.row < columns.size()-1) &&
          (columns.columnAtIndex(focusCell.row).isNew) )
        {
          deleteColumn(focusCell.row);
          dropColumnAlertWasShown = false;
        }
      }
    }
    if(dropColumnAlertWasShown && !creating && bDBVersion81OrHigher)
      showDropColumnDlg();

    // The selection is re-read after deletions; an empty one resets the drop button.
    rows = headerSelection.getSelectedItems();
    if((rows == null) || (rows.length==0))
      processNoSelection();
  }
}

/**
 * Sends the continue-drop checkbox, its checkpoint checkbox and the parsed row count to obj, then
 * marks the page modified.
 */
private void updateBackend_dropColsContinue()
{
  boolean dropColsContinue = dropColsContinueCheckbox.getState();
  boolean markedForCheckpoint = dropColsContinueCheckpointCheckbox.getState();
  // This writes into checkpointRows, the field the unused-columns panel also uses;
  // dropColsContinueCheckpointRows is only read when the field text is first filled in.
  // An empty or invalid entry keeps the previous value; this runs on every focus loss and on every
  // text change in show-SQL mode.
  try {
    checkpointRows = Integer.parseInt(dropColsContinueCheckpointRowsField.getText());
  } catch (NumberFormatException e) {
  }

  try {
    obj.setContinueDropColumns(dropColsContinue, markedForCheckpoint, checkpointRows);
  } catch (VboInsufficientInitException e) {
    e.printStackTrace();
  }

  setModified(true,true);
}

/**
 * Sends the drop-unused checkbox, its checkpoint checkbox and the parsed row count to obj, then
 * marks the page modified.
 */
private void updateBackend_dropUnusedColumns()
{
   boolean dropUnused = dropUnusedColsCheckbox.getState();
   boolean markedForCheckpoint = checkpointCheckbox.getState();
   // An empty field or a value beyond int range keeps the previous value. The field is built with
   // width 9 and filled with 512 by initializePage, so the first parse reads 512.
   try {
      checkpointRows = Integer.parseInt(checkpointRowsField.getText());
   } catch (NumberFormatException e) {
   }

   try {
      obj.setDropUnusedColumns(dropUnused, markedForCheckpoint, checkpointRows);
   } catch (VboInsufficientInitException e) {
      e.printStackTrace();
   }

   setModified(true,true);
}

public void windowActivated(WindowEvent event)
{
}

public void windowClosed(WindowEvent event)
{
}

public void windowClosing(WindowEvent event)
{
}

public void windowDeactivated(WindowEvent event)
{
}

public void windowDeiconified(WindowEvent event)
{
}

public void windowIconified(WindowEvent event)
{
}

/**
 * Any window this page listens to is resized to 500 by 250 when it opens and then laid out again.
 */
public void windowOpened(WindowEvent event)
{
  event.getWindow().resize(500,250);
  event.getWindow().validate();
}
}
