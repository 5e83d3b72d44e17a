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
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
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

public class VtoiResourcePlanExecTimePage extends VtoDBPropertyPage
  implements FocusListener, TableEditListener, TextListener, ComponentListener
{

  private static MessageBundle msgBundle;
  private GridBagConstraints     c;
  private GridBagLayout          gridbag                 = null;
  private boolean                m_keydown               = false;
  private boolean                isCreating              = true;
  private ScrollBox              queryScroll             = null;
  private SpreadTable            directivesTable         = null;
  private LWTextField            directivesTextField     = null;
  private boolean                columnWidthResized;
  private VtoiResourceSQLList    sqlList;
  private VboiResourcePlan       obj;

  /**
   * <p>
   * The constructor.
   * </p>
   */
  public VtoiResourcePlanExecTimePage(VboiResourcePlan plan)
  {
    // msgBundle is set in the static block, which runs when the class is loaded, so it is ready
    // here.
    super(msgBundle.getMessage("4113", false));
    obj = plan;
    sqlList = new VtoiResourceSQLList();
  }

  /**
   * <p>
   * This method is used to add the component to the page. It accepts all the parameters and adds it to the specified page.
   * </p>
   * 
   * @param container
   *                Container to add to
   * @param component
   *                Component to be added
   * @param anchor
   * @param fill
   * @param gridheight
   * @param gridwidth
   * @param gridx
   * @param gridy
   * @param insets
   * @param ipadx
   * @param ipady
   * @param weightx
   * @param weighty
   */
  private void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    // The container must already use a GridBagLayout, or this cast fails.
    GridBagLayout gbLayout = (GridBagLayout) container.getLayout();
    GridBagConstraints cons = new GridBagConstraints();
    // anchor
    cons.anchor = anchor;
    // fill
    cons.fill = fill;
    // gridheight
    cons.gridheight = gridheight;
    // gridwidth
    cons.gridwidth = gridwidth;
    // gridx
    cons.gridx = gridx;
    // gridy
    cons.gridy = gridy;
    // insets
    cons.insets = insets;
    // ipadx
    cons.ipadx = ipadx;
    // ipady
    cons.ipady = ipady;
    // weightx
    cons.weightx = weightx;
    // weighty
    cons.weighty = weighty;
    // set the constraints in the layout manager and then add the component to the container
    gbLayout.setConstraints(component, cons);
    // Constraints are set before add so the layout has them when the component joins.
    container.add(component);
  }

  /**
   * <p>
   * An event occurred that the user has edited the value.
   * </p>
   * 
   * @param event
   *                the event
   */
  public void cellEdited(TableEvent event)
  {
    final int row = event.getRow();
    VtoiExecTimeDataSource dataSource = (VtoiExecTimeDataSource) directivesTable.getGrid().getDataSource();
    VboiResourcePlanDirective directive = dataSource.getDirectiveAt(row);

    try
    {
      // A failed alter is only traced; the page is still marked modified below.
      obj.alterDirective(directive);
    }
    catch (VboInsufficientInitException ie)
    {
      VxxtTRACE.out("Exception: VtoiResourcePlanExecTimePage.cellEdited: " + ie.getMessage());
      ie.printStackTrace();
    }

    // Set the dirty bit
    setModified(true, true);
  }

  /**
   * <p>
   * An event occurred that the user is editing the value.
   * </p>
   * 
   * @param event
   *                the event
   */
  public void cellEditing(TableEvent event)
  {
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  /**
   * <p>
   * Fire up this event only for resizing the column. When the spread table is resized, then the first column is resized to the available size.
   * </p>
   * 
   * @param e
   *                the component event
   */
  public void componentResized(ComponentEvent e)
  {
    // Resize events can arrive before the table is created.
    if (directivesTable == null)
      return;

    // Reset the width of the first column of the table, if the columns have not been reset yet
    if (!columnWidthResized)
    {
      // Width left for column 0 once the second column keeps the default width and two pixels are
      // held back; e.g. an inner width of 500 with the default 220 gives 278.
      int width = ((LWComponent) directivesTable.getGrid()).getInnerSize().width - directivesTable.getDefaultColumnWidth() - 2;

      // Before layout the inner size can be zero or smaller than the default width, so a negative
      // or zero width is skipped and the flag stays false until a later resize gives room.
      if (width > 0)
      {
        directivesTable.setColumnWidth(0, width);
        // Column 0 is sized only once per page creation; later resizes keep whatever width the
        // user or layout left.
        columnWidthResized = true;
      }
    }
  }

  public void componentShown(ComponentEvent e)
  {
  }

  /**
   * <p>
   * Creates the table for displaying the directives and their values for the object.
   * </p>
   * 
   * @return the reference to the spreadtable created
   */
  protected SpreadTable createDirectivesTable()
  {
    VtoiExecTimeDataSource dataSource = new VtoiExecTimeDataSource(null);
    SpreadTable table = new SpreadTable(dataSource, dataSource, null);
    // Generic properties go first, so the settings below override any matching defaults.
    VtoPropertyPage.setGenericSpreadTableProperties(table);
    table.getGrid().setPreferredColumnsOnScreen(2);
    table.getGrid().setPreferredRowsOnScreen(8);
    // settings for the table
    // Set a default column size, so that it can be
    // used in setPreferredColumnsOnScreen
    table.setDefaultColumnWidth(220);
    // let the grid know that editing can be done on this table
    TextFieldInputHandler handler = TextFieldInputHandler.createTextFieldInputHandler();
    // The text field is kept so that textValueChanged can tell edits in the grid from other text
    // events.
    directivesTextField = handler.getLWTextField();
    ((LWTextComponent) directivesTextField).addTextListener(this);
    table.getGrid().setDefaultInputHandler(handler);
    // The first column gets a null input handler, so it is never edited in place and only the
    // other column goes through the shared text field.
    table.getGrid().setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
    // To enable automatic resizing of columns, need to
    // add component listener for the grid
    ((Component) table).addComponentListener(this);
    // register ourselves to be notified of all edit events
    table.addEditListener(this);
    return table;
  }

  /**
   * <p>
   * We have gained focus for some child of the container. Nothing is done here.
   * </p>
   * 
   * @param event
   *                object containing all the information about the focus change that we may or may not be interested in.
   */
  public void focusGained(FocusEvent event)
  {
  }

  /**
   * <p>
   * We have lost focus for some child of the container. Marks the page as modified.
   * </p>
   * 
   * @param event
   *                object containing all the information about the focus change that we may or may not be interested in.
   */
  public void focusLost(FocusEvent event)
  {
    // Set the modified bit to true
    setModified(true, true);
  }

  /**
   * <p>
   * Implements the abstract method for getting the object corresponding to the page
   * </p>
   * 
   * @return Object associated with the page
   */
  protected VboObject getObject()
  {
    return obj;
  }

  protected void initializePage()
  {
    setHelpBook("master");
    setHelpTopic("VtoiResourcePlanExecTimePage");
  }

  /**
   * <p>
   * Writes the text of the directives text field into the focused cell and applies the changed directive to the plan.
   * </p>
   * 
   */
  private void onChangedDirective()
  {
    Grid grid = directivesTable.getGrid();
    // Assumes the grid has a focus cell; this runs from text changes in the cell editor, which
    // implies one is being edited.
    final Cell cell = grid.getFocusCell();

    // The typed text is written into the data source before the directive is read back, so
    // alterDirective sees the new value.
    grid.getDataSource().setData(cell.column, cell.row, directivesTextField.getText());
    VtoiExecTimeDataSource dataSource = (VtoiExecTimeDataSource) grid.getDataSource();
    VboiResourcePlanDirective directive = dataSource.getDirectiveAt(cell.row);
    try
    {
      obj.alterDirective(directive);
    }
    catch (VboInsufficientInitException ie)
    {
      VxxtTRACE.out("Exception: VtoiResourcePlanExecTimePage.onChangedDirective: " + ie.getMessage());
      ie.printStackTrace();
    }
  }

  protected void onCreatePage()
  {
    // Set the creation flag
    isCreating = ((ServerObject) obj).isCreating();
    // Reset the column width resized flag
    columnWidthResized = false;

    gridbag = new GridBagLayout();
    c = new GridBagConstraints();
    setLayout(gridbag);

    // Set the first label, for showing some instruction
    String resourcePlanExecTimeLabelKey = msgBundle.getMessage("4114", false);
    LWLabel resPlanExecTimeLabel = new LWLabel(resourcePlanExecTimeLabelKey);
    // gridwidth 0 is REMAINDER, so each component takes a whole row and the three stack from top
    // to bottom in the order they are added.
    addComponent(this, resPlanExecTimeLabel, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 2, 10), 0, 0, 1.0, 0.0);

    // Create the directives table for the GUI
    directivesTable = createDirectivesTable();
    AccessibleUtils.setLabeledBy(directivesTable, resPlanExecTimeLabel);

    // Create a scroll box and add the directivestable to it
    ScrollBox queryScroll = new ScrollBox(directivesTable, 0, 0);
    // The table and the bottom label share the extra height evenly (weighty 0.5 each), while the
    // top label keeps its preferred height.
    addComponent(this, queryScroll, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10), 0, 0, 1.0, 0.5);

    // Create and add the last label for showing the messages
    String resPlanExecTimeSecondLabelStr = msgBundle.getMessage("4122", false);

    MultiLineLabel resPlanExecTimeSecondLabel = (MultiLineLabel) new VtxConstrainedMLLabel(resPlanExecTimeSecondLabelStr);
    ((VtxConstrainedMLLabel) resPlanExecTimeSecondLabel).setMinimumPreferred(true);
    resPlanExecTimeSecondLabel.setTextWrapper(WordWrapper.getTextWrapper());
    addComponent(this, resPlanExecTimeSecondLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 0, 10), 0, 0, 1.0, 0.5);

  }

  protected void onSetActive()
  {
    super.onSetActive();

    // onCreatePage must have run first so that directivesTable exists.
    Grid grid = directivesTable.getGrid();
    VtoiExecTimeDataSource dataSource = (VtoiExecTimeDataSource) grid.getDataSource();

    try
    {
      // Both init levels must succeed before populate; if either fails, populate is skipped and
      // the table keeps its earlier contents.
      obj.init(1);
      obj.init(2);
      dataSource.populate(obj);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtoiResourcePlanExecTimePage.onSetActive: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * <p>
   * Implements the abstract method for setting the object corresponding to the page
   * </p>
   * 
   * @param obj1
   *                Object associated with the page
   */
  public void setObject(VboObject obj1)
  {
    // Replaces the plan held by the page; the table shows the new object only after the next
    // populate in onSetActive.
    obj = VboiResourcePlanHelper.narrow(obj1);
  }

  /**
   * <p>
   * Check the source of the event. If its the directives text field, then apply the changed directive.
   * </p>
   * 
   * @param event
   *                object containing all the information about event.
   */
  public void textValueChanged(TextEvent event)
  {
    // Only changes from the cell editor update a directive; any text event still marks the page
    // modified.
    if (event.getSource() == directivesTextField)
      onChangedDirective();
    
    // Every keystroke in the editor marks the page dirty, not only the commit of a cell.
    setModified(true, true);
  }

  // Initialise the message bundle
  static
  {
    msgBundle = new MessageBundle("Vtoi");
  }

}
