/*
 * Shows a dialog where the user builds the base table alias and where clause for one snapshot of a
 * snapshot group. The constructor builds the widgets in layoutComponents and then fills them in
 * loadControls: the columns table comes from a SQL query, and the operator list, function
 * categories and current alias and clause come from m_snap. The paste buttons append the selected
 * column, operator or function to the clause text area. OK copies the alias and clause into the
 * settings of both m_snap and m_snapshot. Show SQL puts the edited values into m_snap only while
 * it generates the create SQL, then puts the old values back.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Dialog which allows the user to generate the where clause for a snapshot in a snapshot group.
 */
public class WhereClauseDialog extends VtolRMBaseDialog
                               implements    ActionListener, TableResizeListener, ItemListener
{
  /**
   * Values that doModal returns. _retVal starts as OK, and onCancel is the only code that sets
   * CANCEL.
   */
  public static final int OK     = 0;
  public static final int CANCEL = 1;
  

  //Component hierarchy
  private EwtContainer           _buttonPanel;
  /**
   * Panels grouped inside _controlPanel: the alias field, function picker, operator list and
   * columns table each sit in their own bordered group box.
   */
  private EwtContainer           _controlPanel;
  private EwtContainer           _aliasPanel;
  private EwtContainer           _funcPanel;
  private EwtContainer           _opsPanel;
  private EwtContainer           _columnsPanel;

  //Components
  private PushButton             _okBtn;
  private PushButton             _cancelBtn;
  private PushButton             _showSQLBtn;
  private HelpButton             _helpBtn;
  private LWTextField            _aliasField;
  private LWTextArea             _clauseArea;
  private PushButton             _colsPasteBtn;
  private PushButton             _opsPasteBtn;
  private PushButton             _funcPasteBtn;
  private LWList                 _opsList;
  private LWList                 _funcList;
  private LWChoice               _funcChoice;

  // Columns table
  private SpreadTable            _columnsTable;
  /**
   * Selection model on the columns table's row header; the column paste button reads the selected
   * row from here, not from the grid selection.
   */
  private SingleItemSelection    _columnsRowHeaderSelection;
  /**
   * One data source serves as both the row header and the grid of the columns table;
   * loadTableColumns fills it with a VbolColumn per query row.
   */
  private VtolColumnDataSource   _columnsDataSource;
  private ArrayOneDDataSource    _columnsColumnHeaderDS;
  private SingleRowSelection     _columnsRowSelection;

  //Constants
  private static final int STRING_FUNCTIONS     = 0;
  private static final int NUMERIC_FUNCTIONS    = 1;
  private static final int DATE_FUNCTIONS       = 2;
  private static final int CONVERSION_FUNCTIONS = 3;
  private static final int OTHER_FUNCTIONS      = 4;

  //Data members
  private VtolSGWizSQLList sqlList;
  /**
   * Supplies the link to the master site for the column query and builds the snapshot create SQL
   * in onShowSQL.
   */
  private VbolSnapGroupWizObj m_obj;
  /**
   * Snapshot whose settings give the initial alias and clause, whose schema and name drive the
   * column query, and which onShowSQL edits for a while.
   */
  private VbolWizSnapshot m_snap;
  /**
   * Second snapshot object that onOK also updates, so both hold the same alias and clause after
   * OK.
   */
  private VbolWizSnapshot m_snapshot;
  /**
   * Scratch copy of the clause text; each paste re-reads the text area first so that anything the
   * user typed is kept.
   */
  private String m_whereClause = "";
  private ImageLoader m_imgLoader = null;
  /**
   * Result reported by doModal; onOK and onCancel set it before disposing the dialog.
   */
  private int _retVal = OK;
  /**
   * Shared by all instances; it resolves every label and title by its numeric message key.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  public WhereClauseDialog(BufferedFrame parent, 
                           String title, 
                           VbolSnapGroupWizObj obj, 
                           boolean modal, 
                           ImageLoader imgLoader, 
                           VbolWizSnapshot snap,
                           VbolWizSnapshot snapshot)
  {
    // The dialog is always created modal, because true is passed to the base class.
    super(parent, title, obj, true);

    m_obj = obj;
    m_snap = snap;
    m_snapshot = snapshot;
    m_imgLoader = imgLoader;

    //Prepare SQLs
    sqlList = new VtolSGWizSQLList();

    // The order matters: layoutComponents creates the widgets and the columns data source, and
    // loadControls writes into them, so swapping the calls would fail on null fields.
    layoutComponents();
    loadControls();

    // Set the help context
    setHelpBook("master");
    setHelpTopic("WhereClauseDialog");
  }

  // Callback registered with buttons
  public void actionPerformed(ActionEvent e)
  {
    // Every button shares this listener, so the action is picked by comparing the event source
    // against each button field.
    if (e.getSource() == _okBtn)
    {
      onOK();
      return;
    }
    if (e.getSource() == _cancelBtn)
    {
      onCancel();
      return;
    }
    if (e.getSource() == _opsPasteBtn)
    {
      // get selected item & insert into clause
      LWDataSourceList dsl = (LWDataSourceList)_opsList;
      // A null item means no operator is selected, and nothing is pasted.
      String item = dsl.getSelectedItem();
      if (item != null)
      {
        // The item goes at the end of the current text, not at the caret, and no spaces are added:
        // a clause "sal" plus ">=" becomes "sal>=".
        m_whereClause = _clauseArea.getText();
        m_whereClause += item;
        _clauseArea.setText(m_whereClause);
      }
      return;
    }
    if (e.getSource() == _funcPasteBtn)
    {
      // get selected item & insert into clause
      LWDataSourceList dsl = (LWDataSourceList)_funcList;
      String item = dsl.getSelectedItem();
      if (item != null)
      {
        m_whereClause = _clauseArea.getText();
        m_whereClause += item;
        _clauseArea.setText(m_whereClause);
      }
      return;
    }
    if (e.getSource() == _colsPasteBtn)
    {
      //get row selection from the table
      int[] selRows = _columnsRowHeaderSelection.getSelectedItems();

      // A null array means no row header is selected, and then nothing is pasted.
      if (selRows == null)
        return; // nothing selected

      // get struct from the selected row
      VtolObjectDataSource ods = (VtolObjectDataSource)_columnsDataSource;
      // The selection allows a single item, so the first entry is the only selected row; its
      // VbolColumn is fetched from the data source by that row index.
      VbolColumn cols = (VbolColumn)ods.getObjectAtRow(selRows[0]);

      // get column name from the struct
      m_whereClause = _clauseArea.getText();
      // The column name is wrapped in double quotes, so a column SAL is pasted as "SAL", a quoted
      // SQL identifier that keeps its case.
      m_whereClause += ("\"" + cols.name + "\"");
      _clauseArea.setText(m_whereClause);
      return;
    }
    if (e.getSource() == _showSQLBtn)
    {
      onShowSQL();
      return;
    }
  }
  /**
   * Nothing needs to happen after a resize; the check is done while resizing.
   */
  public void columnResized(TableEvent event)
  {
  }
  public void columnResizing(TableEvent event)
  {
    // Only resize events from the columns table are handled; column 0 is the narrow image column,
    // whose width is fixed at 25.
    if (event.getSource() == _columnsTable)
    {
      // cancel any attempt to resize the selection control column
      if (event.getColumn() == 0 && event instanceof Cancelable)
      {
        ((Cancelable)event).cancel();
      }
    }
  }
  /**
   * Builds the columns table from the column data source and a header made from that source's
   * column header strings. It gives the table single-row selection and stops column 0 from being
   * edited or resized.
   */
  protected SpreadTable createColumnsTable()
  {
    // Create data sources
    _columnsDataSource = new VtolColumnDataSource(m_imgLoader);
    String []ch = ((VtolObjectDataSource) _columnsDataSource).getColumnHeaderStrings();

    _columnsColumnHeaderDS = new ArrayOneDDataSource (ch);

    // Create table, supplying data sources
    SpreadTable table = new SpreadTable
        (
        _columnsDataSource,          // row header to left of table
        _columnsColumnHeaderDS,      // text column header above the table
        _columnsDataSource           // data source for table grid
        );

    // Set properties appropriate for RM tables
    VtolRMBaseDialog.setRMSpreadTableProperties(table);

    // Set default options specific to this table
    table.setColumnWidth(0, 100);
    table.setColumnWidth(1, 100);

    // Create row header selection model
    Header rowHeader = table.getRowHeader();
    _columnsRowHeaderSelection = new SingleItemSelection();
    rowHeader.setHeaderSelection(_columnsRowHeaderSelection);

    // Create grid selection model
    Grid grid = table.getGrid();
    _columnsRowSelection = new SingleRowSelection();
    grid.setGridSelection(_columnsRowSelection);

    // Turn off editing on the first column
    grid.setColumnPainter(0, new FixedAlignmentPainter
                          (new ImagePainter(null,0)));

    // Create appearance manager
    ComplexAppearanceManager appearance = new ComplexAppearanceManager();
    grid.setAppearanceManager(appearance);

    // Set the horizontal justification of the first grid column
    appearance.getColumnAppearance(0).setHorizontalJustify(3);

    // disable resizing of first column
    table.setColumnWidth(0, 25);
    // The table reports resizes to this dialog, so columnResizing can cancel resizes of column 0.
    table.addResizeListener(this);
    return table;
  }
  /**
   * Shows the dialog, then returns _retVal: CANCEL only if onCancel ran, otherwise OK.
   */
  public int doModal()
  {
    setVisible(true);
    return _retVal;
  }
  public void itemStateChanged(ItemEvent e)
  {
    // The function category choice is the only item source registered; each change reloads
    // _funcList.
    if(e.getSource() == _funcChoice)
      onFunctionChange();
  }
  // layoutComponents
  private void layoutComponents()
  {
    // create aux components
    _buttonPanel   = new VtxButtonPanel();
    _controlPanel  = new EwtContainer();
    _funcPanel     = new EwtContainer();
    _opsPanel      = new EwtContainer();
    _columnsPanel  = new EwtContainer();
    _aliasPanel    = new EwtContainer();

    // Create buttons
    _okBtn         = new PushButton(msgBundle.getMessage("9021", false));
    _cancelBtn     = new PushButton(msgBundle.getMessage("9020", false));
    _helpBtn       = new HelpButton();

    // Create other components
    _aliasField    = new LWTextField();
    _columnsTable  = createColumnsTable();

    _clauseArea    = new LWTextArea();
    _clauseArea.setTextWrapper(WordWrapper.getTextWrapper());

    _showSQLBtn    = new PushButton(msgBundle.getMessage("6039", false));

    // paste buttons
    _colsPasteBtn  = new PushButton(msgBundle.getMessage("6063", false));
    _opsPasteBtn   = new PushButton(msgBundle.getMessage("6063", false));
    _funcPasteBtn  = new PushButton(msgBundle.getMessage("6063", false));

    _opsList       = new LWList();
    _funcList      = new LWList();

    _funcChoice    = new LWChoice();

    // set up ewt components as default buttons
    _okBtn.setLeftmost(true);
    _okBtn.setRightmost(true);
    _cancelBtn.setLeftmost(true);
    _cancelBtn.setRightmost(true);
    _helpBtn.setLeftmost(true);
    _helpBtn.setRightmost(true);
    _colsPasteBtn.setLeftmost(true);
    _colsPasteBtn.setRightmost(true);
    _opsPasteBtn.setLeftmost(true);
    _opsPasteBtn.setRightmost(true);
    _funcPasteBtn.setLeftmost(true);
    _funcPasteBtn.setRightmost(true);

    // add listeners to buttons
    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);
    _colsPasteBtn.addActionListener(this);
    _opsPasteBtn.addActionListener(this);
    _funcPasteBtn.addActionListener(this);
    _showSQLBtn.addActionListener(this);

    // Category changes go to itemStateChanged, which calls onFunctionChange to fill _funcList.
    _funcChoice.addItemListener(this);

    // set layouts
    setLayout(new BorderLayout());
    _controlPanel.setLayout(new GridBagLayout());
    _aliasPanel.setLayout(new GridBagLayout());
    _funcPanel.setLayout(new GridBagLayout());
    _opsPanel.setLayout(new GridBagLayout());
    _columnsPanel.setLayout(new GridBagLayout());

    // add sub components to panel comps

    // button panel
    _buttonPanel.add(_okBtn);
    _buttonPanel.add(_cancelBtn);
    _buttonPanel.add(_showSQLBtn);
    _buttonPanel.add(_helpBtn);

    // add button panel to dialog
    add(_buttonPanel, "South");

    // columns panel
    _addComponent(_columnsPanel,new ScrollBox(_columnsTable, 0, 0),
      17,1,1,
      1,0,0,
      new Insets(5,5,5,5),
      0,0,
      1.0,1.0);
    _addComponent(_columnsPanel,_colsPasteBtn,
      17,2,1,
      1,0,1,
      new Insets(5,5,5,5),
      0,0,
      1.0,0.0);
    ((EwtComponent)_columnsPanel).setBorder(new GroupBoxBorder(msgBundle.getMessage("6054", false),InsetFramePainter.getFramePainter(),2));

    // operators panel
    _addComponent(_opsPanel,_opsList,
      17,1,1,
      1,0,0,
      new Insets(5,5,5,5),
      0,0,
      1.0,1.0);
    _addComponent(_opsPanel,_opsPasteBtn,
      17,2,1,
      1,0,1,
      new Insets(5,5,5,5),
      0,0,
      1.0,0.0);
    ((EwtComponent)_opsPanel).setBorder(new GroupBoxBorder(msgBundle.getMessage("6053", false),InsetFramePainter.getFramePainter(),2));

    // functions panel
    _addComponent(_funcPanel,_funcChoice,
      17,2,1,
      1,0,0,
      new Insets(5,5,5,5),
      0,0,
      1.0,0.0);
    _addComponent(_funcPanel,_funcList,
      17,1,1,
      1,0,1,
      new Insets(5,5,5,5),
      0,0,
      1.0,1.0);
    _addComponent(_funcPanel,_funcPasteBtn,
      17,2,1,
      1,0,2,
      new Insets(5,5,5,5),
      0,0,
      1.0,0.0);
    ((EwtComponent)_funcPanel).setBorder(new GroupBoxBorder(msgBundle.getMessage("6055", false),InsetFramePainter.getFramePainter(),2));

    // alias panel
    _addComponent(_aliasPanel,_aliasField,
      17,2,1,
      1,0,0,
      new Insets(5,5,5,5),
      0,0,
      1.0,0.0);

    ((EwtComponent)_aliasPanel).setBorder(new GroupBoxBorder(msgBundle.getMessage("6056", false),InsetFramePainter.getFramePainter(),2));

    // control panel
    LWComponent lLinkLabel = new LWLabel(msgBundle.getMessage("6057", false));
    // Alignment code 3 is applied to the label that spans the top row of the control panel.
    lLinkLabel.setAlignment(3);
    _addComponent(_controlPanel,lLinkLabel,
      17,2,1,
      4,0,0,
      new Insets(5,5,5,5),
      0,0,
      1.0,0.0);
    LWLabel lmlink = new LWLabel(msgBundle.getMessage("6056", false) +":");
    // Ties the alias label to the alias field, so the label names that field.
    lmlink.setLabelFor(_aliasField);
    _addComponent(_controlPanel,lmlink,
      17,2,1,
      1,0,1,
      new Insets(5,5,0,5),
      0,0,
      1.0,0.0);
    _addComponent(_controlPanel,_aliasField,
      17,2,1,
      1,1,1,
      new Insets(5,5,0,5),
      0,0,
      1.0,0.0);
    _addComponent(_controlPanel,_columnsPanel,
      17,1,1,
      2,0,2,
      new Insets(5,5,5,5),
      0,0,
      1.0,0.0);
    _addComponent(_controlPanel,_opsPanel,
      17,1,1,
      1,2,2,
      new Insets(5,5,5,5),
      0,0,
      1.0,0.4);
    _addComponent(_controlPanel,_funcPanel,
      17,1,1,
      1,3,2,
      new Insets(5,5,5,5),
      0,0,
      1.0,0.2);
    LWLabel clauseLabel = new LWLabel(msgBundle.getMessage("6041", false) + ":");
    // Ties the clause label to the clause text area, so the label names that area.
    clauseLabel.setLabelFor(_clauseArea);
    _addComponent(_controlPanel,clauseLabel,
      16,2,1,
      1,0,3,
      new Insets(5,5,0,5),
      0,0,
      1.0,0.0);
    _addComponent(_controlPanel,new ScrollBox(_clauseArea, 0, 0),
      18,1,3,
      4,0,4,
      new Insets(5,5,5,5),
      0,0,
      1.0,1.0);

    // add control panel to dialog
    setSize(500,450);
    add(_controlPanel, "Center");

    // center dialog
    VtolWindowsUtil.centerOverParent(this);
  }
  // loadControls
  private void loadControls()
  {
    //Load alias
    _aliasField.setText(m_snap.settings.baseTableAlias);
    //Load columns table
    loadTableColumns();
    //Load operators
    loadOperators();
    //Load functions choice
    loadFunctionChoice();

    // get where clause & insert into field
    m_whereClause = m_snap.settings.whereClause;
    _clauseArea.setText(m_whereClause);
  }
  private void loadConversionFunctions()
  {
    // Each category loader clears the list first, so switching categories replaces the entries
    // instead of adding to them.
    _funcList.removeAll();
  
    _funcList.add("chartorowid()");
    _funcList.add("convert()");
    _funcList.add("hextorowid()");
    _funcList.add("rawtohex()");
    _funcList.add("rowidtochar()");
    _funcList.add("to_char()");
    _funcList.add("to_date()");
    _funcList.add("to_label()");
    _funcList.add("to_multi_byte()");
    _funcList.add("to_number()");
    _funcList.add("to_single_byte()");
  }
  private void loadDateFunctions()
  {
    _funcList.removeAll();
  
    _funcList.add("add_months()");
    _funcList.add("last_day()");
    _funcList.add("months_between()");
    _funcList.add("new_time()");
    _funcList.add("next_day()");
    // round() and trunc() also appear in the numeric list, because those names are listed under
    // both categories.
    _funcList.add("round()");
    _funcList.add("sysdate");
    _funcList.add("trunc()");
  }
  private void loadFunctionChoice()
  {
    // Each category label is inserted at its constant's index, so the index the choice reports
    // maps straight to a case in onFunctionChange.
    _funcChoice.insert(msgBundle.getMessage("6058", false),STRING_FUNCTIONS);
    _funcChoice.insert(msgBundle.getMessage("6059", false),NUMERIC_FUNCTIONS);
    _funcChoice.insert(msgBundle.getMessage("6060", false),DATE_FUNCTIONS);
    _funcChoice.insert(msgBundle.getMessage("6062", false),CONVERSION_FUNCTIONS);
    _funcChoice.insert(msgBundle.getMessage("6061", false),OTHER_FUNCTIONS);
  }
  private void loadNumericFunctions()
  {
    _funcList.removeAll();

    _funcList.add("abs()");
    _funcList.add("acos()");
    _funcList.add("asin()");
    _funcList.add("atan()");
    _funcList.add("atan2()");
    _funcList.add("ceil()");
    _funcList.add("exp()");
    _funcList.add("floor()");
    _funcList.add("ln()");
    _funcList.add("log()");
    _funcList.add("mod()");
    _funcList.add("power()");
    _funcList.add("round()");
    _funcList.add("sign()");
    _funcList.add("sin()");
    _funcList.add("sinh()");
    _funcList.add("sqrt()");
    _funcList.add("tan()");
    _funcList.add("tanh()");
    _funcList.add("trunc()");
  }
  /**
   * Loaded once from loadControls with no removeAll; these operators stay fixed for the life of
   * the dialog.
   */
  private void loadOperators()
  {
    _opsList.add("=");
    _opsList.add("!=");
    _opsList.add(">");
    _opsList.add(">=");
    _opsList.add("<");
    _opsList.add("<=");
    _opsList.add("and");
    _opsList.add("or");
    _opsList.add("not");
    _opsList.add("like");
    _opsList.add("between");
    // Pasted as a literal empty pair of parentheses; the user types the contents afterwards.
    _opsList.add("()");
    _opsList.add("+");
    _opsList.add("-");
    _opsList.add("*");
    _opsList.add("/");
    _opsList.add("||");
    _opsList.add("in");
    _opsList.add("any");
    _opsList.add("some");
    _opsList.add("is null");
    _opsList.add("is not null");
  }
  private void loadOtherFunctions()
  {
    _funcList.removeAll();
  
    _funcList.add("decode()");
    _funcList.add("dump()");
    _funcList.add("greatest()");
    _funcList.add("greatest_lb()");
    _funcList.add("least()");
    _funcList.add("least_ub()");
    _funcList.add("nvl()");
    _funcList.add("uid");
    _funcList.add("user");
    _funcList.add("userenv()");
    _funcList.add("vsize()");
  }
  private void loadStringFunctions()
  {
    _funcList.removeAll();
  
    _funcList.add("chr()");
    _funcList.add("concat()");
    _funcList.add("initcap()");
    _funcList.add("lower()");
    _funcList.add("lpad()");
    _funcList.add("ltrim()");
    _funcList.add("nls_initcap()");
    _funcList.add("nls_lower()");
    _funcList.add("nls_upper()");
    _funcList.add("replace()");
    _funcList.add("rpad()");
    _funcList.add("rtrim()");
    _funcList.add("soundex()");
    _funcList.add("substr()");
    _funcList.add("substrb()");
    _funcList.add("translate()");
    _funcList.add("upper()");
    _funcList.add("instr()");
    _funcList.add("instrb()");
    _funcList.add("length()");
    _funcList.add("lengthb()");
    _funcList.add("nlssort()");
  }
  /**
   * Runs the "TableColumns" query with the master link, the snapshot schema and the snapshot name,
   * in that order, as substitutions. Each result row becomes a VbolColumn built from its first two
   * fields plus fixed values for the rest. A null result set leaves the table empty.
   */
  private void loadTableColumns()
  {
    VbolColumn cols;
    VdbParamList params = new VdbParamList();
    // Parameters are added in the order the template substitutes them, so reordering these three
    // calls would put the wrong values into the query.
    params.addItem(m_obj.getLinkToMaster());
    params.addItem(m_snap.schema);
    params.addItem(m_snap.name);
    VdbStringResultSet rset = doSQLQuery(sqlList.getSQLItem("TableColumns").doSubs(params));
    if(rset != null)
    {
      int rows = rset.getNumRows();
      for(int i=0;i<rows;i++)
      {
        cols = new VbolColumn(rset.getItem(i,0), rset.getItem(i,1)," ","Y","Y",false,false );
        ((VtolObjectDataSource)_columnsDataSource).addObject(cols);
      }
    }
  }
  // Dialog button functions
  private void onCancel()
  {
    // The snapshots keep their settings because this path writes nothing back before disposing.
    _retVal = CANCEL;
    this.dispose();
  }
  private void onFunctionChange()
  {
    // Any index outside the five category constants, such as no selection, falls to the default
    // case, which empties the function list.
    int sel = _funcChoice.getSelectedIndex();
  
    switch(sel)
    {
      case STRING_FUNCTIONS:
        loadStringFunctions();
        break;
  
      case NUMERIC_FUNCTIONS:
        loadNumericFunctions();
        break;

      case DATE_FUNCTIONS:
        loadDateFunctions();
        break;

      case CONVERSION_FUNCTIONS:
        loadConversionFunctions();
        break;

      case OTHER_FUNCTIONS:
        loadOtherFunctions();
        break;

      default:
        _funcList.removeAll();
        break;
    }
  } 
  private void onOK()
  {
    // Each chained assignment stores the same text in both snapshot objects, so m_snap and
    // m_snapshot agree on the new alias and clause.
    _retVal = OK;

    m_snapshot.settings.baseTableAlias = m_snap.settings.baseTableAlias = _aliasField.getText();
    m_snapshot.settings.whereClause = m_snap.settings.whereClause = _clauseArea.getText();
    this.dispose();
  }
  /**
   * getSnapshotCreateSQL builds its SQL from m_snap, so the unsaved alias and clause from the
   * widgets are put into m_snap first. The saved values are put back after the preview dialog
   * closes, and only onOK keeps the edits.
   */
  private void onShowSQL()
  {
    try
    {
      //Save old where clause info
      String oldAlias = m_snap.settings.baseTableAlias;
      String oldWhere = m_snap.settings.whereClause;

      //Set where clause info to be used to generate the SQL.
      m_snap.settings.baseTableAlias = _aliasField.getText();
      m_snap.settings.whereClause = _clauseArea.getText(); 

      Object title_args[] = new Object[1];
      // The preview title is formatted from message 6044 with the qualified name, for example
      // schema SCOTT and name EMP give "SCOTT.EMP".
      title_args[0] = m_snap.schema  + "." + m_snap.name;
      String title = msgBundle.getMessage("6044", false, title_args);
      ShowSQLDialog dlg = new ShowSQLDialog(getFrame(), title, m_obj.getSnapshotCreateSQL(m_snap));
      dlg.doModal();

      //Restore where clause info.
      m_snap.settings.baseTableAlias = oldAlias;
      m_snap.settings.whereClause = oldWhere;
    }
    catch(VdbSQLException sqe)
    {
      // A SQL failure reports both the reason and the statement that failed, while a lost
      // connection only has a reason to show.
      VtolUtility.displayError(getFrame(),sqe.reason,sqe.sqlStmt);
    }
    catch(VdbLostConnectionException sqe)
    {
      VtolUtility.displayError(getFrame(),sqe.reason);
    }
  }
  /**
   * Row resizes are neither tracked nor cancelled; this method and rowResizing exist only to
   * complete the TableResizeListener interface.
   */
  public void rowResized(TableEvent event)
  {
  }
  public void rowResizing(TableEvent event)
  {
  }
}
