/*
 * Builds a property page that shows a resource plan's directives in an editable spread table and
 * writes edits back to the plan object. onCreatePage lays out a top label, the scrolled table from
 * createDirectivesTable and a wrapped bottom label. onSetActive then initializes the plan and
 * fills the table's data source, so the table must exist before the page is activated. Edits
 * return through cellEdited and textValueChanged, which pass the changed directive to
 * alterDirective, and through itemStateChanged, which stores the chosen consumer group in the data
 * source. All three mark the page modified, and componentResized fits column 0 to the visible
 * width once.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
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
import java.util.Vector;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoiResourcePlanGroupSwitchingPage
  extends    VtoDBPropertyPage
  implements FocusListener, TableEditListener, TextListener, ComponentListener
           , GridCellSelectListener, ItemListener
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  /**
   * Image for column 3's two-image painter, loaded in onCreatePage before the table is built;
   * noGif is set to null there.
   */
  private Image                   yesGif;
  private Image                   noGif;
  private GridBagConstraints      c;
  private GridBagLayout           gridbag          = null;
  private boolean                 m_keydown        = false;
  private boolean                 isCreating       = true;
  private ScrollBox               queryScroll      = null;
  private SpreadTable             directivesTable  = null;
  private LWTextField             directivesTextField = null;
  /**
   * Reset to false in onCreatePage and set once componentResized has given column 0 a positive
   * width, so the column fit happens only once per page build.
   */
  private boolean                 columnWidthResized;
  /**
   * Created on first use by getVtxImgBundle and reused afterwards.
   */
  private ImageBundle             m_vtxImgBundle   = null;
  /**
   * Edit control of column 2's choice handler; itemStateChanged compares each event's source
   * against it.
   */
  private LWChoice                groupChoice      = null;
  private VtoiResourceSQLList     sqlList;
  /**
   * The plan being edited; setObject can replace it after construction.
   */
  private VboiResourcePlan        obj;


  /**
   * The page title comes from the shared Vtoi message bundle.
   */
  public VtoiResourcePlanGroupSwitchingPage(VboiResourcePlan vboKey)
  {
    super(msgBundle.getMessage("4116", false));
    obj = vboKey;
    sqlList = new VtoiResourceSQLList();
  }

  /************************************************************
   *
   *  Add a component for GridBagLayout with the specified contraints.
   *
   ***********************************************************/
  private void addComponent(
    Container container,
    Component component,
    int anchor,
    int fill,
    int gridHeight,
    int gridWidth,
    int gridX,
    int gridY,
    Insets insets,
    int iPadx,
    int iPady,
    double weightX,
    double weightY)
  {
    GridBagLayout            gridbag;
    GridBagConstraints       gridc;

    // The cast requires the container to already use a GridBagLayout; onCreatePage calls setLayout
    // before its first addComponent call.
    gridbag = (GridBagLayout)container.getLayout();
    gridc = new GridBagConstraints();

    gridc.anchor     = anchor;
    gridc.fill       = fill;
    gridc.gridheight = gridHeight;
    gridc.gridwidth  = gridWidth;
    gridc.gridx      = gridX;
    gridc.gridy      = gridY;
    gridc.insets     = insets;
    gridc.ipadx      = iPadx;
    gridc.ipady      = iPady;
    gridc.weightx    = weightX;
    gridc.weighty    = weightY;

    gridbag.setConstraints(component, gridc);
    container.add(component);
  }

  public void cellDeselected(GridEvent event) {
  }

  public void cellDeselecting(GridEvent event) {
  }

  /**
   * The table reports a finished edit here; the event's row index is also the directive's index in
   * the data source. An insufficient-init failure from alterDirective is only traced, and the page
   * is still marked modified.
   */
  public void cellEdited(TableEvent event) {
    /*
     * The event's row identifies the directive that changed.
     */
    int row = event.getRow();
    VboiResourcePlanDirective directive
      = ((VtoiGroupSwitchingDataSource)
          directivesTable.getGrid().getDataSource()
        ).getDirectiveAt(row);

    try
    {
      obj.alterDirective(directive);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "Exception: VtoiResourcePlanGroupSwitchingPage.cellEdited: "
        + e.getMessage());
      e.printStackTrace();
    }

    setModified(true, true);
  }

  public void cellEditing(TableEvent event) {
  }

  /**
   *  Only cells of the first column may stay selected; any other selected
   *  cell is removed from the selection.
   */
  public void cellSelected(GridEvent event) {
    GridSelection selection = directivesTable.getGrid()
                                .getGridSelection();
    Cell[] selectedCells = selection.getSelectedCells();

    // A null array means nothing is selected, so there is nothing to prune.
    if (selectedCells == null)
    {
      return;
    }

    // Example: if cells at column 0 row 2 and column 3 row 2 are selected, only the column 0 cell
    // remains afterwards.
    for (int i = 0; i < selectedCells.length; i++)
    {
      if (selectedCells[i].column != 0)
      {
        selection.removeCellFromSelection(selectedCells[i].column,
                                          selectedCells[i].row);
      }
    }
    return;
  }

  public void cellSelecting(GridEvent event) {
  }

  public void componentHidden(ComponentEvent componentEvent) {
  }

  public void componentMoved(ComponentEvent componentEvent) {
  }

  /**
   * Column 0 gets the width left after three default-width columns, plus the width freed by
   * narrowing column 3. Example with an inner width of 700 and the default width of 150: 700 - 450
   * - 4 = 246, then column 3 drops to 90 and its 60 freed pixels are added, giving 306.
   */
  public void componentResized(ComponentEvent componentEvent) {
    // Guards against a resize event arriving while the table field is still unassigned.
    if (directivesTable == null)
    {
      return;
    }

    if (!columnWidthResized)
    {
      // fix column
      int scrollBoxWidth = ((LWComponent)(directivesTable.getGrid())).getInnerSize().width;

      int col0Width = scrollBoxWidth
                          - directivesTable.getDefaultColumnWidth() * 3 - 4;

      // narrow column 3 and give the freed width to column 0
      directivesTable.setColumnWidth(3, 90);

      col0Width += directivesTable.getDefaultColumnWidth() - 90;

      // If the grid is still too narrow, column 0 is left alone and the flag stays false, so the
      // next resize tries again.
      if (col0Width > 0)
      {
        directivesTable.setColumnWidth(0, col0Width);
        columnWidthResized = true;
      }
    }
  }

  public void componentShown(ComponentEvent componentEvent) {
  }


  /************************************************************
   *
   *  Create the directives table on this page.
   *
   ***********************************************************/
  protected SpreadTable createDirectivesTable() {

    // create the datasource
    VtoiGroupSwitchingDataSource dsource = new VtoiGroupSwitchingDataSource(null);

    // create the spreadtable
    SpreadTable table = new SpreadTable(dsource, dsource, null);
    Grid grid = table.getGrid();

    // set properties
    VtoPropertyPage.setGenericSpreadTableProperties(table);

    // The 150-pixel default width set here is also the value componentResized subtracts when
    // fitting column 0.
    grid.setPreferredColumnsOnScreen(2);
    grid.setPreferredRowsOnScreen(8);
    table.setDefaultColumnWidth(150);

    // set the default imput handler for the grid
    TextFieldInputHandler defaultIH
      = TextFieldInputHandler.createTextFieldInputHandler();

    // The default handler's text field is kept so textValueChanged can recognise its events and
    // onChangedDirective can read its text.
    directivesTextField = defaultIH.getLWTextField();
    directivesTextField.addTextListener(this);

    grid.setDefaultInputHandler(defaultIH);


    //
    // disable the first column
    //
    grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());

    //
    // create the consumer group choice listbox
    //
    VtxChoiceInputHandler cgIH = new VtxChoiceInputHandler();

    // The consumer groups are fetched from the database once here, when the table is built, and
    // become the choices for column 2.
    ChoiceInputHandler cih = (ChoiceInputHandler)cgIH;

    cih.setItems(
        getConsumerGroupList()
    );

    grid.setColumnCellInputHandler(2, cgIH);

    // The choice control is taken from the handler so this page receives its selections through
    // itemStateChanged.
    groupChoice = (LWChoice)cih.getEditControl(grid, -1, -1);
    groupChoice.addItemListener(this);

    //
    // set the default input handler for the 3rd column
    //
    grid.setColumnCellInputHandler(3, BooleanInputHandler.getCellInputHandler());

    //
    // create the default image painter for the 3rd column
    //
    grid.setColumnPainter(3,
                          new FixedAlignmentPainter(
                                new TwoImagePainter(yesGif, noGif)));

    //
    // register listeners
    //
    grid.addCellSelectListener(this);
    // Resize events drive the one-time column fit; edit events drive cellEdited.
    table.addComponentListener(this);
    table.addEditListener(this);

    return table;
  }

  public void focusGained(FocusEvent focusEvent) {
  }

  /**
   * Any loss of focus marks the page modified, whether or not a value changed.
   */
  public void focusLost(FocusEvent focusEvent) {
    setModified(true, true);
  }

  /**
   * get the list of consumer groups for this db
   */
  String[] getConsumerGroupList ()
  {
    // On a lost connection or SQL error the failure is traced and the groups read so far are
    // returned, so the list may be empty.
    Vector consumerGroupList = new Vector();

    try
    {
      // Reads the distinct consumer group names, sorted, through the plan's database object.
      VdbStringResultSet sqlRS
        = new VdbStringResultSet(
          ((VboDBObject)obj).executeQuery(
          "SELECT UNIQUE consumer_group FROM sys.dba_rsrc_consumer_groups"
          + " ORDER BY 1"));

      // copy the result rows into the list
      int nRows = sqlRS.getNumRows();

      for (int row = 0; row < nRows; row++)
      {
        consumerGroupList.addElement(sqlRS.getItem(row, 0));
      }
    }
    catch (VdbLostConnectionException sqle)
    {
      VxxtTRACE.out(
        "Exception: VtoiResourcePlanGroupSwitchingPage: " + sqle.reason);
      sqle.printStackTrace();
    }
    catch (VdbSQLException sqle)
    {
      VxxtTRACE.out(
        "Exception: VtoiResourcePlanGroupSwitchingPage: " + sqle.reason);
      sqle.printStackTrace();
    }

    // An empty Vector gives a zero-length array, so callers never receive null.
    String[] consumerGroups = new String[consumerGroupList.size()];
    consumerGroupList.copyInto(consumerGroups);

    return consumerGroups;
  }


  protected VboObject getObject()
  {
    return(obj);
  }

  private ImageBundle getVtxImgBundle()
  {
    if (m_vtxImgBundle == null)
    {
      m_vtxImgBundle = new ImageBundle(getImageLoader(), "Vtx");
    }
    return(m_vtxImgBundle);
  }

  protected void initializePage() {
    setHelpBook("master");
    setHelpTopic("VtoiResourcePlanGroupSwitchingPage");
  }

  /**
   * Only SELECTED events from the column-2 choice are handled. The pending cell edit is committed
   * first, then the chosen group is written into the data source at the focus cell.
   */
  public void itemStateChanged(ItemEvent event)
  {
    if ((event.getStateChange() == ItemEvent.SELECTED)
        && (event.getSource() == groupChoice))
    {
      directivesTable.getGrid().commitCellEdit();

      Grid grid = (directivesTable.getGrid());
      Cell editingCell = grid.getFocusCell();
      String newValue = groupChoice.getSelectedItem();
      grid.getDataSource().setData(editingCell.column, editingCell.row, newValue);

      setModified(true, true);
    }

    return;
  }

  /**
   * Runs on every text change in the default editor: it copies the field's current text into the
   * focus cell, then sends that row's directive to alterDirective, so the plan follows each
   * keystroke rather than only committed edits.
   */
  private void onChangedDirective()
  {
    Grid grid = (directivesTable.getGrid());
    Cell editingCell = grid.getFocusCell();

    String newValue = directivesTextField.getText();
    grid.getDataSource().setData(editingCell.column, editingCell.row, newValue);

    VboiResourcePlanDirective directive
      = ((VtoiGroupSwitchingDataSource)grid.getDataSource()).getDirectiveAt(
          editingCell.row);

    try
    {
      obj.alterDirective(directive);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "Exception: VtoiResourcePlanGroupSwitchingPage.onChangedDirective: "
        + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Each component is added with RELATIVE position and gridwidth 0, which is REMAINDER, so each
   * takes a full row of its own in insertion order. The weighty values 0, 0.5 and 0.5 keep the top
   * label at its height and split extra height evenly between the table and the bottom label.
   */
  protected void onCreatePage() {

    isCreating = ((ServerObject)obj).isCreating();

    // Cleared so that the first resize after a rebuild fits the columns again.
    columnWidthResized = false;
    // Must run before createDirectivesTable, which passes yesGif to column 3's painter.
    yesGif = getVtxImgBundle().getImage("1000");
    noGif = null;

    // create the layout first
    gridbag = new GridBagLayout();
    c = new GridBagConstraints();
    setLayout(gridbag);

    //
    // create the description label
    //
    String str_topLabel = msgBundle.getMessage("4117", false);

    LWLabel topLabel;
    topLabel = new LWLabel(str_topLabel);
    addComponent(this, topLabel, GridBagConstraints.NORTH,
                 GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(10, 10, 2, 10), 0, 0,
                 1.0, 0.0);

    directivesTable = createDirectivesTable();
    // Lets accessibility tools announce the table with the top label's text.
    AccessibleUtils.setLabeledBy(directivesTable, topLabel);

    // add the directives table into the scrollbox
    ScrollBox queryScroll = new ScrollBox(directivesTable, 0, 0);
    addComponent(this, queryScroll, GridBagConstraints.NORTH,
                 GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10), 0, 0,
                 1.0, 0.5);

    //
    // create the bottom description label
    //
    String str_bottomLabel = msgBundle.getMessage("4123", false);

    VtxConstrainedMLLabel bottomLabel;
    bottomLabel = new VtxConstrainedMLLabel(str_bottomLabel);
    bottomLabel.setMinimumPreferred(true);
    bottomLabel.setTextWrapper(WordWrapper.getTextWrapper());

    addComponent(this, bottomLabel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE, new Insets(10, 10, 0, 10), 0, 0,
                 1.0, 0.5);
  }

  /**
   * Runs each time the page becomes active: it calls init with 1 and then 2 on the plan and
   * repopulates the table from it. Relies on onCreatePage having built directivesTable. An init
   * failure is traced and the table keeps what it already held.
   */
  protected void onSetActive() {
    super.onSetActive();

    // load the spreadtable
    VtoiGroupSwitchingDataSource source
      = (VtoiGroupSwitchingDataSource)
          directivesTable.getGrid().getDataSource();

    try
    {
      ((VboObject)obj).init(1);
      ((VboObject)obj).init(2);
      source.populate(obj);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out(
        "Exception: VtoiResourcePlanGroupSwitchingPage.onSetActive: "
        + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Narrows the generic object to the resource plan type used by every other method here.
   */
  public void setObject(VboObject vboObject) {
    obj = VboiResourcePlanHelper.narrow(vboObject);
  }

  /**
   * Only the grid's default text field triggers a directive update, but any text event marks the
   * page modified.
   */
  public void textValueChanged(TextEvent event)
  {
    if (event.getSource() == directivesTextField)
    {
      onChangedDirective();
    }

    setModified(true, true);
  }

}
