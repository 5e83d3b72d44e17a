/*
 * Shows a resource plan's directives in an editable table and sends each edit back to the plan
 * object. onCreatePage builds three stacked components: a label, the table inside a scroll box,
 * and a word-wrapped note. Each time the page becomes active, onSetActive initializes the plan and
 * refills the table's data source from it. Edits reach the plan by two paths: keystrokes in the
 * shared cell editor go through textValueChanged and onChangedDirective, and committed cell edits
 * go through cellEdited. Both paths look up the directive for the row and pass it to
 * alterDirective. onCreatePage has to run before onSetActive and the edit listeners, because they
 * use directivesTable without a null check.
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

public class VtoiResourcePlanSessionPoolPage
  extends VtoDBPropertyPage
  implements FocusListener, TableEditListener, TextListener, ComponentListener
{
  /**
   * Shared by every instance; the page title, the table label and the note text are all looked up
   * here by key.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  /**
   * Target of every init and alterDirective call; set by the constructor and replaced by
   * setObject.
   */
  private VboiResourcePlan obj;
  private GridBagConstraints c;
  private GridBagLayout gridbag = null;
  private boolean m_keydown = false;
  private boolean isCreating = true;
  private ScrollBox queryScroll = null;
  private SpreadTable directivesTable = null;
  private LWTextField directivesTextField = null;
  /**
   * Becomes true once column 0 has been widened, so later resize events leave it alone;
   * onCreatePage resets it to false.
   */
  private boolean columnWidthResized;
  
  private VtoiResourceSQLList sqlList;
  
  public VtoiResourcePlanSessionPoolPage(VboiResourcePlan plan)
  {
    super(msgBundle.getMessage("4106", false));
    
    this.obj = plan;
    



    this.sqlList = new VtoiResourceSQLList();
  }
  
  /**
   * Builds a new GridBagConstraints for every call, so no values carry over from one component to
   * the next. The container must already use a GridBagLayout, or the cast throws
   * ClassCastException.
   */
  private void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    GridBagLayout layout = (GridBagLayout)container.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    layout.setConstraints(component, constraints);
    container.add(component);
  }
  


  /**
   * Runs when a cell edit is committed; by then the data source holds the new value, so the
   * directive for that row is sent to the plan. An insufficient-init error is only traced, and the
   * page is marked modified either way.
   */
  public void cellEdited(TableEvent event)
  {
    int i = event.getRow();
    VtoiSessionPoolDataSource dataSource = (VtoiSessionPoolDataSource)this.directivesTable.getGrid().getDataSource();
    VboiResourcePlanDirective directive = dataSource.getDirectiveAt(i);
    try
    {
      this.obj.alterDirective(directive);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtoiResourcePlanSessionPoolPage.cellEdited: " + e.getMessage());
      e.printStackTrace();
    }
    setModified(true, true);
  }
  


  public void cellEditing(TableEvent event) {}
  

  public void componentHidden(ComponentEvent event) {}
  

  public void componentMoved(ComponentEvent event) {}
  

  public void componentResized(ComponentEvent event)
  {
    // A resize can arrive before the table exists; nothing is sized then.
    if (this.directivesTable == null) { return;
    }
    if (!this.columnWidthResized)
    {
      // the first column takes the width left over by the two default-width columns
      int i = ((LWComponent)this.directivesTable.getGrid()).getInnerSize().width - this.directivesTable.getDefaultColumnWidth() * 2 - 3;
      // For example, an inner width of 600 with the default width 180 gives 600 - 360 - 3 = 237,
      // so column 0 becomes 237 wide. At an inner width of 300 the result is negative, and the
      // flag stays false so that a later resize tries again.
      if (i > 0)
      {


        this.directivesTable.setColumnWidth(0, i);
        this.columnWidthResized = true;
      }
    }
  }
  

  public void componentShown(ComponentEvent event) {}
  

  /**
   * The data source starts empty and is filled in onSetActive. Other methods cast the grid's data
   * source back to VtoiSessionPoolDataSource, so it must stay that type.
   */
  protected SpreadTable createDirectivesTable()
  {
    VtoiSessionPoolDataSource source = new VtoiSessionPoolDataSource(null);
    SpreadTable table = new SpreadTable(source, source, null);
    VtoPropertyPage.setGenericSpreadTableProperties(table);
    table.getGrid().setPreferredColumnsOnScreen(2);
    table.getGrid().setPreferredRowsOnScreen(8);
    table.setDefaultColumnWidth(180);
    // One text-field handler edits every editable cell; its field is kept so that textValueChanged
    // can recognize its events.
    TextFieldInputHandler handler = TextFieldInputHandler.createTextFieldInputHandler();
    this.directivesTextField = handler.getLWTextField();
    this.directivesTextField.addTextListener(this);
    table.getGrid().setDefaultInputHandler(handler);
    // Column 0 gets a null input handler, so only the other columns can be typed into.
    table.getGrid().setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
    ((Component)table).addComponentListener(this);
    table.addEditListener(this);
    return table;
  }
  


  public void focusGained(FocusEvent event) {}
  


  /**
   * Marks the page modified whenever focus leaves, whether or not anything changed.
   */
  public void focusLost(FocusEvent event)
  {
    setModified(true, true);
  }
  



  protected VboObject getObject()
  {
    return this.obj;
  }
  

  protected void initializePage()
  {
    setHelpBook("master");
    setHelpTopic("VtoiResourcePlanSessionPoolPage");
  }
  

  /**
   * Writes the editor's current text into the focused cell before reading that row's directive, so
   * the plan receives the value being typed rather than the last committed one. This relies on the
   * grid having a focus cell.
   */
  private void onChangedDirective()
  {
    Grid grid = this.directivesTable.getGrid();
    Cell focusCell = grid.getFocusCell();
    grid.getDataSource().setData(focusCell.column, focusCell.row, this.directivesTextField.getText());
    
    VtoiSessionPoolDataSource dataSource = (VtoiSessionPoolDataSource)grid.getDataSource();
    VboiResourcePlanDirective directive = dataSource.getDirectiveAt(focusCell.row);
    try
    {
      this.obj.alterDirective(directive);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtoiResourcePlanSessionPoolPage.onChangedDirective: " + e.getMessage());
      e.printStackTrace();
    }
  }
  

  protected void onCreatePage()
  {
    // The cast requires the plan object to also be a ServerObject.
    this.isCreating = ((ServerObject)this.obj).isCreating();
    this.columnWidthResized = false;
    this.gridbag = new GridBagLayout();
    this.c = new GridBagConstraints();
    setLayout(this.gridbag);
    

    String str = msgBundle.getMessage("4107", false);
    LWLabel label = new LWLabel(str);
    // In GridBagConstraints, anchor 11 is NORTH, fill 1 is BOTH, gridwidth 0 is REMAINDER and -1
    // is RELATIVE. Each component therefore fills a full row below the previous one.
    addComponent(this, label, 11, 1, 1, 0, -1, -1, new Insets(10, 10, 2, 10), 0, 0, 1.0D, 0.0D);
    
    this.directivesTable = createDirectivesTable();
    // Ties the table to its label for accessibility.
    AccessibleUtils.setLabeledBy(this.directivesTable, label);
    // The table and the note each have weighty 0.5, so they split the extra height evenly while
    // the label keeps its natural height.
    addComponent(this, new ScrollBox(this.directivesTable, 0, 0), 11, 1, 1, 0, -1, -1, new Insets(5, 10, 5, 10), 0, 0, 1.0D, 0.5D);
    


    str = msgBundle.getMessage("4121", false);
    VtxConstrainedMLLabel noteLabel = new VtxConstrainedMLLabel(str);
    noteLabel.setMinimumPreferred(true);
    noteLabel.setTextWrapper(WordWrapper.getTextWrapper());
    // Anchor 18 is NORTHWEST.
    addComponent(this, noteLabel, 18, 1, 1, 0, -1, -1, new Insets(10, 10, 0, 10), 0, 0, 1.0D, 0.5D);
  }
  


  /**
   * Plan init levels 1 and 2 must both succeed before populate runs. A failure is only traced and
   * skips populate, so the table keeps whatever it held before. This runs on every activation, so
   * the rows are rebuilt from the plan each time.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    VtoiSessionPoolDataSource dataSource = (VtoiSessionPoolDataSource)this.directivesTable.getGrid().getDataSource();
    try
    {
      this.obj.init(1);
      this.obj.init(2);
      dataSource.populate(this.obj);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtoiResourcePlanSessionPoolPage.onSetActive: " + e.getMessage());
      e.printStackTrace();
    }
  }
  


  public void setObject(VboObject object)
  {
    // Narrowing lets a generic object serve as the plan for later init and alterDirective calls.
    this.obj = VboiResourcePlanHelper.narrow(object);
  }
  


  /**
   * Only events from the cell editor are pushed to the plan, but every text event marks the page
   * modified.
   */
  public void textValueChanged(TextEvent event)
  {
    if (event.getSource() == this.directivesTextField) {
      onChangedDirective();
    }
    setModified(true, true);
  }
}
