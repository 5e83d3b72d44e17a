package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroup;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page that assigns second-level CPU shares to the consumer groups of a basic resource
 * plan. The groups, directives and additionalDirectives vectors are shared with the wizard, so
 * this page changes them in place and never replaces them.
 */
public class VtoiResourcePlanWizardBasicCPUPage extends VtoDBDynamicWizardPage implements ComponentListener,
                TextListener, ActionListener
{

  private static MessageBundle msgBundle = new MessageBundle("Vtoi");//$NON-NLS-1$
  private VboiResourcePlan     obj;
  /**
   * One-element array shared with the wizard, so a mode switch made elsewhere is seen here without
   * a setter.
   */
  private boolean[]            advancedMode;
  private Vector               groups;
  private Vector               directives;
  private boolean              columnWidthResized;
  private SpreadTable          directivesTable;
  private LWTextField          directivesTextField = null;
  private Vector               allExistingGroups   = null;
  private Vector               selectedExistingGroups;
  private LWButton             existingGroupsButton;
  /**
   * Set once the user types a share. After that, makeDirectives is no longer run on activation, so
   * edits survive moving back and forth in the wizard.
   */
  private boolean              directivesEdited    = false;
  private Vector               additionalDirectives;
  private VtoiResourcePlanWizardBasicCPUds dataSource;

  /**
   * One constraints object is reused by every addComponent call. This works only because
   * GridBagLayout.setConstraints stores a copy. It also makes addComponent unsafe to call from
   * more than one thread.
   */
  private static GridBagConstraints _constraint = new GridBagConstraints();


  /**
   * Constructor
   */
  public VtoiResourcePlanWizardBasicCPUPage(final VboiResourcePlan obj,
                                            final boolean[] advancedMode,
                                            final Vector groups, final Vector directives,
                                            final Vector additionalDirectives)
  {
    super(msgBundle.getMessage("5031", false), obj);
    this.obj = obj;
    this.advancedMode = advancedMode;

    this.groups = groups;
    this.directives = directives;
    this.additionalDirectives = additionalDirectives;
  }


  /**
   * The ActionPerformed handler for the widgets in the UI
   * 
   * @param e the ActionEvent
   */
  public void actionPerformed(final ActionEvent e)
  {
    // The full group list is queried once and cached, so a later query failure leaves the page
    // with an empty list for good. The dialog is given selectedExistingGroups, which it presumably
    // updates in place. The table is repopulated only when OK is pressed.
    if (e.getSource() == existingGroupsButton)
    {
      if (allExistingGroups == null)
      {
        allExistingGroups = queryAvailableGroups();
      }
      final VtoiResourcePlanWizardConsumerGroupsDlg dlg =
        new VtoiResourcePlanWizardConsumerGroupsDlg(VtxWindowsUtil.getFrame(
                getContent()),
                                                    allExistingGroups,
                                                    selectedExistingGroups);
      dlg.show();
      if (dlg.isOkPressed())
      {
        // As on activation, the default shares are rebuilt only until the user edits them.
        if (!directivesEdited)
          makeDirectives();
        ((VtoiResourcePlanWizardDirectivesDS) dataSource).populate(groups,
                        selectedExistingGroups);
      }
    }
  }


  /**
   * add visual component into container at position defined by input parameters
   * 
   * @param container the subject container
   * @param component the component to be added
   * @param anchor GridBagConstraints.anchor
   * @param fill GridBagConstraints.fill
   * @param gridHeight GridBagConstraints.gridheight
   * @param gridWidth GridBagConstraints.gridwidth
   * @param gridx GridBagConstraints.gridx
   * @param gridy GridBagConstraints.gridy
   * @param insets GridBagConstraints.insets
   * @param ipadx GridBagConstraints.ipadx
   * @param ipady GridBagConstraints.ipady
   * @param weightx GridBagConstraints.weightx
   * @param weighty GridBagConstraints.weighty
   */
  public static final void addComponent(final Container container,
                                        final Component component, int anchor,
                                        int fill, int gridHeight, int gridWidth,
                                        int gridx, int gridy, Insets insets,
                                        int ipadx, int ipady, double weightx,
                                        double weighty)
  {
    final GridBagLayout gbl = (GridBagLayout) container.getLayout();
    _constraint.anchor = anchor;
    _constraint.fill = fill;
    _constraint.gridheight = gridHeight;
    _constraint.gridwidth = gridWidth;
    _constraint.gridx = gridx;
    _constraint.gridy = gridy;
    _constraint.insets = insets;
    _constraint.ipadx = ipadx;
    _constraint.ipady = ipady;
    _constraint.weightx = weightx;
    _constraint.weighty = weighty;
    gbl.setConstraints(component, _constraint);
    container.add(component);
  }


  /**
   * Invoked when the component's visibility changes from true to false.
   * 
   * @param e the ComponentEvent
   */
  public void componentHidden(final ComponentEvent e)
  {
  }


  /**
   * Invoked when the component's position changes.
   * 
   * @param e the ComponentEvent
   */
  public void componentMoved(final ComponentEvent e)
  {
  }


  /**
   * Invoked when the component's size changes.
   * 
   * @param e the ComponentEvent
   */
  public void componentResized(final ComponentEvent e)
  {
    if (directivesTable == null)
      return;
    // Runs once. The first resize with a positive width fixes column 0, and later resizes leave it
    // alone, so a widened page does not stretch the group-name column again.
    if (!columnWidthResized)
    {
      // the first column takes the width left beside the default-width
      // second column
      final int tableWidth =
        ((LWComponent) directivesTable.getGrid()).getInnerSize().width;
      // The 2 pixels are taken off so the two columns fit inside the grid without a horizontal
      // scroll bar. For example, an inner width of 400 with the default width of 160 gives 238 for
      // column 0. Early resize events, before layout, can give zero or a negative width and are
      // skipped.
      final int columnWidth =
        tableWidth - directivesTable.getDefaultColumnWidth() - 2;
      if (columnWidth > 0)
      {
        directivesTable.setColumnWidth(0, columnWidth);
        columnWidthResized = true;
      }
    }
  }


  /**
   * Invoked when the component has been made visible.
   * 
   * @param e the ComponentEvent
   */
  public void componentShown(final ComponentEvent e)
  {
    super.componentShown(e);

  }


  /**
   * Create the directives SpreadTable.
   * 
   * @return the created SpreadTable
   */
  protected SpreadTable createdirectivesTable()
  {
    // An empty one-dimensional source acts as the row header. The row count is supplied by the
    // directive data source.
    final NullOneDDataSource ds = new NullOneDDataSource(0);
    dataSource = new VtoiResourcePlanWizardBasicCPUds(ds, directives);
    directivesTable = new SpreadTable(dataSource, dataSource, ds);
    VtoPropertyPage.setGenericSpreadTableProperties(directivesTable);
    directivesTable.setRowHeaderVisible(false);
    directivesTable.getGrid().setPreferredColumnsOnScreen(2);
    directivesTable.getGrid().setPreferredRowsOnScreen(4);
    directivesTable.setDefaultColumnWidth(160);
    // add text field input handler for spread table cells
    final TextFieldInputHandler textFieldInputHandler =
      TextFieldInputHandler.createTextFieldInputHandler();
    directivesTextField =
      textFieldInputHandler.getLWTextField();
    ((LWTextComponent) directivesTextField).addTextListener(this);
    directivesTable.getGrid().setColumnCellInputHandler(1,
                                                        textFieldInputHandler);

    directivesTable.addComponentListener(this);
    return directivesTable;
  }


  /**
   * Gets the index of the page to go to when Next button clicked
   * 
   * @return the index of the next page
   */
  public int getNextPageIndex()
  {
    final int pageIndex = getIndex();
    int i = 8;
    ((VtoiResourcePlanWizard) getWizard().getWizObject()).saveCurrentPageIndex(pageIndex);
    return i;
  }


  /**
   * Get the Object associated with the page
   */
  protected VboObject getObject()
  {
    return obj;
  }


  /**
   * Gets the index of the page to go to when Previous button clicked
   * 
   * @return the index of the previous page
   */
  public int getPreviousPageIndex()
  {
    // Pops the index saved when this page was left with Next. This keeps the wizard's history
    // stack balanced.
    final int previousPageIndex = ((VtoiResourcePlanWizard) getWizard().getWizObject()).getPreviousPageIndex();
    ((VtoiResourcePlanWizard) getWizard().getWizObject()).removePreviousPageIndex();
    return previousPageIndex;
  }


  /**
   * Component initialization.
   */
  protected void initializePage()
  {
    selectedExistingGroups = new Vector();
  }


  /**
   * Are we in the step by step mode? Used to pull the title pane.
   * 
   * @return true if it is one of the step by step pages
   */
  protected boolean isStep()
  {
    return !advancedMode[0];
  }


  /**
   * Fill the default directives.
   */
  private void makeDirectives()
  {
    directives.removeAllElements();
    final int nbAutomatic = groups.size();
    final int nbSelectedExistingGroups = selectedExistingGroups.size();
    // Groups with an empty name are left out of the count. For example, 3 automatic groups, one of
    // them unnamed, plus 2 existing groups gives nb = 4, so each group gets 25.
    int nb = nbAutomatic + nbSelectedExistingGroups;
    for (int i = 0; i < nbAutomatic; i++)
    {
      final VboiResourceConsumerGroup group =
        (VboiResourceConsumerGroup) groups.elementAt(i);
      if (group.getName().equals("")) //$NON-NLS-1$
        nb--;
    }

    for (int i = 0; i < nbAutomatic; i++)
    {
      final VboiResourceConsumerGroup group =
        (VboiResourceConsumerGroup) groups.elementAt(i);
      final VboiResourcePlanDirective directive =
        new VboiResourcePlanDirective();
      final String groupName = group.getName();
      if (!groupName.equals("")) //$NON-NLS-1$
      {
        directive.groupOrSubplan = groupName;
        directive.type = "CONSUMER_GROUP"; //$NON-NLS-1$
        directive.description = ""; //$NON-NLS-1$
        directive.parallelDegreeLimit_p1 = -1;
        // Integer division leaves the remainder unassigned. With 3 groups each gets 33, for a
        // total of 99. If there are no named groups and no existing groups, nb is 0, but neither
        // loop body runs, so there is no division.
        directive.cpu_p2 = 100 / nb;
        directives.addElement(directive);
      }
    }
    for (int i = 0; i < nbSelectedExistingGroups; i++)
    {
      final String groupName =
        (String) selectedExistingGroups.elementAt(i);
      final VboiResourcePlanDirective directive =
        new VboiResourcePlanDirective();
      directive.groupOrSubplan = groupName;
      directive.type = "CONSUMER_GROUP"; //$NON-NLS-1$
      directive.description = ""; //$NON-NLS-1$
      directive.parallelDegreeLimit_p1 = -1;
      directive.cpu_p2 = 100 / nb;
      directives.addElement(directive);
    }
    additionalDirectives.removeAllElements();
    VboiResourcePlanDirective directive = new VboiResourcePlanDirective();
    directive.groupOrSubplan = "SYS_GROUP";
    directive.type = "CONSUMER_GROUP";
    directive.description = "";
    directive.parallelDegreeLimit_p1 = -1;
    directive.cpu_p1 = 80;
    additionalDirectives.addElement(directive);
    directive = new VboiResourcePlanDirective();
    directive.groupOrSubplan = "OTHER_GROUPS";
    directive.type = "CONSUMER_GROUP";
    directive.description = "";
    directive.parallelDegreeLimit_p1 = -1;
    directive.cpu_p3 = 100;      
    additionalDirectives.addElement(directive);
  }


  /**
   * Update the share after it has been changed in the table.
   */
  private void onChangedDirective()
  {
    // Assumes the focus cell is in column 1, which is the only column with the text input handler.
    final Grid grid = directivesTable.getGrid();
    final Cell focusCell = grid.getFocusCell();
    final Object data = directivesTextField.getText();
    grid.getDataSource().setData(focusCell.column, focusCell.row, data);
    directivesEdited = true;
  }


  /**
   * Generates the GUI elements for this page
   */
  protected void onCreatePage()
  {
    columnWidthResized = false;
    final Container container = new EwtContainer();
    createPagePanel(new ImageBundle(getImageLoader(),
                                    "Vtoi").getImage("1202"), container);
    container.setLayout(new GridBagLayout());

    final String blurbText = msgBundle.getMessage("5032", false);//$NON-NLS-1$
    final VtxConstrainedMLLabel blurb =
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), blurbText);
    addComponent(container, blurb, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(5,
                                                                   25,
                                                                   0, 0),
                 0, 0, 1, 0.30);

    final SpreadTable table = createdirectivesTable();
    AccessibleUtils.setLabeledBy(table, blurb);
    addComponent(container, new ScrollBox(table, 0, 0), GridBagConstraints.NORTH,
                 GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(5,
                                                                   50,
                                                                   5,
                                                                   25),
                 0, 0, 1, 0.70D);

    final String existingGroupsLabel =
      msgBundle.getMessage("5033", false);
    existingGroupsButton = new LWButton(existingGroupsLabel);
    existingGroupsButton.addActionListener(this);
    addComponent(container, existingGroupsButton,
                 GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1,
                 0, -1, -1, new Insets(5, 55, 5, 30), 0, 0, 1, 0.0D);
  }


  /**
   * Rebuilds the default directives unless they were edited, and refreshes
   * the table when the page becomes active.
   */
  protected void onSetActive()
  {
    super.onSetActive();

    // populate runs on every activation so the table shows the current groups, even when the
    // directives themselves are kept.
    if (!directivesEdited)
      makeDirectives();
    ((VtoiResourcePlanWizardDirectivesDS) dataSource).populate(groups,
                    selectedExistingGroups);
  }


  /**
   * Query all of the known consumer groups from the DB
   * 
   * @return a Vector of the group names
   */
  private Vector queryAvailableGroups()
  {
    final Vector result = new Vector();
    try
    {
      // SYS_GROUP and OTHER_GROUPS are always added by makeDirectives, so they are left out of the
      // choices below to avoid duplicate directives.
      final VdbStringResultSet rs =
        new VdbStringResultSet(((VboDBObject) obj).executeQuery("SELECT UNIQUE consumer_group FROM sys.dba_rsrc_consumer_groups ORDER BY 1"));//$NON-NLS-1$
      final int nb = rs.getNumRows();
      for (int i = 0; i < nb; i++)
      {
        final String name = rs.getItem(i, 0);

        // filter out the automated groups
        if (name.equals("SYS_GROUP") || name.equals("OTHER_GROUPS")) //$NON-NLS-1$
          continue;
        result.addElement(name);
      }
    }
    catch (final VdbLostConnectionException e)
    {
      VxxtTRACE.out("Exception: VtoiResourcePlanWizardBasicCPUPage.queryAvailableUsers: " +//$NON-NLS-1$
                    e.reason);
      e.printStackTrace();
    }
    catch (final VdbSQLException e)
    {
      VxxtTRACE.out("Exception: VtoiResourcePlanWizardBasicCPUPage.queryAvailableUsers: " +//$NON-NLS-1$
                    e.reason);
      e.printStackTrace();
    }
    return result;
  }


  /**
   * Set the help topic for the page
   */
  protected void setHelp()
  {
    setHelpBook("master"); //$NON-NLS-1$
    setHelpTopic("VtoiResourcePlanWizardBasicCPUPage"); //$NON-NLS-1$
  }


  /**
   * Set the Object associated with the page
   * 
   * @param obj the Object associated with the page
   */
  public void setObject(final VboObject obj)
  {
    this.obj = VboiResourcePlanHelper.narrow(obj);
  }


  /**
   * The TextListener getting called if the textField is changed, results in
   * the table to be updated
   * 
   * @param e the text event
   */
  public void textValueChanged(final TextEvent e)
  {
    if (e.getSource() == directivesTextField)
    {
      onChangedDirective();
    }
  }


  /**
   * It validates the page before allowing accept page to continue.
   * 
   * @param e the page event
   */
  public void wizardValidatePage(final WizardEvent e)
  {
    // Only level-2 shares are summed. A total under 100 is accepted, while a total over 100 shows
    // alert 5059 and cancels the page change.
    int total = 0;
    final int nb = directives.size();
    for (int i = 0; i < nb; i++)
    {
      final VboiResourcePlanDirective directive =
        (VboiResourcePlanDirective) directives.elementAt(i);
      total += directive.cpu_p2;
    }
    if (total > 100)
    {
      final BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
      final AppAlert alert =
        new AppAlert(frame, 0, 4);
      alert.setMessage(msgBundle.getMessage("5059", false)); //$NON-NLS-1$
      alert.runAlert();
      // Resets the cursor that the wizard may have set to busy before validating, so it is not
      // left that way after the page change is cancelled.
      VtxWindowsUtil.setCursor(0, frame);
      ((Cancelable) e).cancel();
    }
  }
}
