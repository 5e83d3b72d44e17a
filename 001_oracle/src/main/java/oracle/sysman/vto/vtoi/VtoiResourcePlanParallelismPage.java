/*
 * Builds a property page that lists a resource plan's directives in an editable spread table and
 * writes each edit back to the plan. onCreatePage lays out a label, the scrolled table from
 * createDirectivesTable and a bottom label; onSetActive initializes the plan and refills the
 * table's data source, so the page must be created before it is activated. Edits return through
 * cellEdited and, per keystroke, through textValueChanged and onChangedDirective, which pass the
 * changed directive to alterDirective and mark the page modified. componentResized fits column 0
 * to the visible width once.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoiResourcePlanParallelismPage
  extends    VtoDBPropertyPage
  implements FocusListener, TableEditListener, TextListener, ComponentListener
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  private GridBagConstraints      c;
  private GridBagLayout           gridbag          = null;
  private boolean                 m_keydown        = false;
  private boolean                 isCreating       = true;
  private ScrollBox               queryScroll      = null;
  /**
   * Built in onCreatePage; the listener methods below read its grid and data source.
   */
  private SpreadTable             directivesTable  = null;
  private LWTextField             directivesTextField = null;
  /**
   * Reset in onCreatePage and set once column 0 has received a positive width, so later resizes
   * leave the columns alone.
   */
  private boolean                 columnWidthResized;
  private VtoiResourceSQLList     sqlList;
  /**
   * The plan being edited; setObject can replace it after construction.
   */
  private VboiResourcePlan        obj;


  /**
   * The page title comes from the shared Vtoi message bundle.
   */
  public VtoiResourcePlanParallelismPage(VboiResourcePlan vboKey)
  {
    super(msgBundle.getMessage("4048", false));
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

    // The cast requires the container to already use a GridBagLayout, which onCreatePage sets
    // before adding anything.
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

  /**
   * The table reports a finished edit here; the row index selects the matching directive in the
   * data source. An insufficient-init failure is only traced, and the page is still marked
   * modified.
   */
  public void cellEdited(TableEvent event) {
    /*
     * The event's row identifies the directive that changed.
     */
    int row = event.getRow();
    VboiResourcePlanDirective directive
      = ((VtoiParallelismDataSource)
          directivesTable.getGrid().getDataSource()
        ).getDirectiveAt(row);

    try
    {
      obj.alterDirective(directive);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "Exception: VtoiResourcePlanParallelismPage.cellEdited: "
        + e.getMessage());
      e.printStackTrace();
    }

    setModified(true, true);
  }

  public void cellEditing(TableEvent event) {
  }

  public void componentHidden(ComponentEvent componentEvent) {
  }

  public void componentMoved(ComponentEvent componentEvent) {

  }

  /**
   * Column 0 takes the inner width minus one default-width column and 2 pixels. Example with an
   * inner width of 500 and the default of 200: 500 - 200 - 2 = 298.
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

      int col0Width = scrollBoxWidth - directivesTable.getDefaultColumnWidth()
                      - 2;

      // With an inner width of 202 or less the result is not positive, so nothing changes and the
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
    VtoiParallelismDataSource dsource = new
      VtoiParallelismDataSource(null);

    // create the spreadtable
    SpreadTable table = new SpreadTable(dsource, dsource, null);
    // set properties
    VtoPropertyPage.setGenericSpreadTableProperties(table);

    table.getGrid().setPreferredColumnsOnScreen(2);
    table.getGrid().setPreferredRowsOnScreen(8);
    // The 200-pixel default width set here is also the value componentResized subtracts when
    // sizing column 0.
    table.setDefaultColumnWidth(200);

    // set the default imput handler for the grid
    TextFieldInputHandler defaultIH
      = TextFieldInputHandler.createTextFieldInputHandler();

    // The default handler's text field is kept so textValueChanged can recognise its events and
    // onChangedDirective can read its text.
    directivesTextField = defaultIH.getLWTextField();
    directivesTextField.addTextListener(this);

    table.getGrid().setDefaultInputHandler(defaultIH);


    //
    // disable the first column
    //
    table.getGrid().setColumnCellInputHandler(0,
                                               NullInputHandler.getCellInputHandler());

    //
    // register listeners
    //
    table.addComponentListener(this);
    // Resize events drive the one-time column fit; edit events drive cellEdited.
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

  protected VboObject getObject()
  {
    return(obj);
  }

  protected void initializePage() {
    setHelpBook("master");
    setHelpTopic("VtoiResourcePlanParallelismPage");
  }

  /**
   * Runs on every text change in the default editor: it copies the field's current text into the
   * focus cell, then sends that row's directive to alterDirective, so the plan follows each
   * keystroke.
   */
  private void onChangedDirective()
  {
    Grid grid = (directivesTable.getGrid());
    Cell editingCell = grid.getFocusCell();

    String newValue = directivesTextField.getText();
    grid.getDataSource().setData(editingCell.column, editingCell.row, newValue);

    VboiResourcePlanDirective directive
      = ((VtoiParallelismDataSource)grid.getDataSource()).getDirectiveAt(
          editingCell.row);

    try
    {
      obj.alterDirective(directive);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(
        "Exception: VtoiResourcePlanParallelismPage.onChangedDirective: "
        + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Each component is added with RELATIVE position and gridwidth 0, which is REMAINDER, so each
   * takes its own full row in insertion order. Weighty 0, 0.5 and 0.5 let only the table and the
   * bottom label share extra height.
   */
  protected void onCreatePage() {

    isCreating = ((ServerObject)obj).isCreating();

    // Cleared so the first resize after a rebuild fits column 0 again.
    columnWidthResized = false;

    // create the layout first
    gridbag = new GridBagLayout();
    c = new GridBagConstraints();
    setLayout(gridbag);

    //
    // create the description label
    //
    String str_topLabel = msgBundle.getMessage("4049", false);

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
    String str_bottomLabel = "";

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
   * repopulates the table. Relies on onCreatePage having built directivesTable. An init failure is
   * traced and the table keeps its previous rows.
   */
  protected void onSetActive() {
    super.onSetActive();

    // load the spreadtable
    VtoiParallelismDataSource source
      = (VtoiParallelismDataSource)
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
        "Exception: VtoiResourcePlanParallelismPage.onSetActive: "
        + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Narrows the generic object to the resource plan type used by the other methods.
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
