/*
 * Wizard page where the user rates each consumer group of a new resource plan through a grid of
 * radio cells. onCreatePage lays out the page and builds the grid around a
 * VtoiResourcePlanWizardImportanceDS. Each time the page becomes active, the data source is
 * refilled from the shared groups vector and the locally held selection of existing groups. The
 * button queries the database's groups once, lets the user pick from them in a dialog and refills
 * the grid on OK. On validation the data source writes directives into the shared directives
 * vector, with the checkbox choosing a CPU total of 100 or 80.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoiResourcePlanWizardImportancePage extends VtoDBDynamicWizardPage implements ComponentListener, ActionListener, GridCellSelectListener
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  private Image radioOnGif;
  private Image radioOffGif;
  private VboiResourcePlan obj;
  /**
   * Shared one-element array; isStep reads element 0 on each call, so a change made through the
   * same array by its holder is seen here.
   */
  private boolean[] advancedMode;
  private LWButton existingGroupsButton;
  /**
   * Null until the button is first pressed; it then keeps the query result, so the database is
   * queried once per page.
   */
  private Vector allExistingGroups = null;
  /**
   * Names of existing groups shown in the grid; created by initializePage, passed to the dialog
   * and then used by populate after OK.
   */
  private Vector selectedExistingGroups;
  private SpreadTable importanceTable;
  /**
   * Set once componentResized has widened column 0, so later resizes leave that column alone.
   */
  private boolean columnWidthResized;
  /**
   * Plan consumer groups shared with whoever built the page; read on every activation.
   */
  private Vector groups;
  /**
   * Shared vector that wizardValidatePage clears and refills with this page's directives.
   */
  private Vector directives;
  private ImageBundle vtxImgBundle;
  private LWCheckbox exclusiveCheckbox;
  private VtoiResourcePlanWizardImportanceDS dataSource;
  /**
   * One constraint object reused by every addComponent call.
   */
  private static GridBagConstraints _constraint= new GridBagConstraints();

  public VtoiResourcePlanWizardImportancePage(VboiResourcePlan plan, boolean[] advancedMode, Vector groups, Vector directives)
  {
    super(msgBundle.getMessage("5051", false), plan);
    obj = plan;
    this.advancedMode = advancedMode;
    this.directives = directives;
    this.groups = groups;
  }

  public void actionPerformed(ActionEvent ev)
  {
    if (ev.getSource() == existingGroupsButton)
    {
      if (allExistingGroups == null)
      {
        allExistingGroups = queryAvailableGroups();
      }
      VtoiResourcePlanWizardConsumerGroupsDlg dlg = new VtoiResourcePlanWizardConsumerGroupsDlg(VtxWindowsUtil.getFrame(getContent()), allExistingGroups, selectedExistingGroups);
      dlg.show();
      // Only OK refills the grid, so cancelling leaves the rows as they were.
      if (dlg.isOkPressed() == true)
      {
        dataSource.populate(groups, selectedExistingGroups);
      }
    }
  }

  /**
   * Sets every field of the shared constraint and applies it to comp; GridBagLayout.setConstraints
   * stores a copy, so reusing the object does not alter components already added. cont must
   * already use a GridBagLayout, or the cast throws.
   */
  public static final void addComponent(Container cont, Component comp, int anchor, int fill, int height, int width,  int i, int j, Insets k, int w, int s, double t, double v)
  {
    GridBagLayout gridbagLayoutUTL = (GridBagLayout)cont.getLayout();
    _constraint.anchor = anchor;
    _constraint.fill = fill;
    _constraint.gridheight = height;
    _constraint.gridwidth = width;
    _constraint.gridx = i;
    _constraint.gridy = j;
    _constraint.insets = k;
    _constraint.ipadx = w;
    _constraint.ipady = s;
    _constraint.weightx = t;
    _constraint.weighty = v;
    gridbagLayoutUTL.setConstraints(comp, _constraint);
    cont.add(comp);
  }

  public void cellDeselected(GridEvent ev)
  {
  }

  public void cellDeselecting(GridEvent ev)
  {
  }

  public void cellSelected(GridEvent ev)
  {
    //
    // remove selection border of selected cell
    //
    importanceTable.getGrid().getGridSelection().deselectAll();
  }

  public void cellSelecting(GridEvent ev)
  {
  }

  public void componentHidden(ComponentEvent ev)
  {
  }

  public void componentMoved(ComponentEvent ev)
  {
  }

  /**
   * Gives column 0 the inner grid width left after three radio columns of (default width - 2) and
   * a 10-pixel margin. With an inner width of 400 and a default of 60, that is 400 - 174 - 10 =
   * 216. This runs until a positive width has been applied once.
   */
  public void componentResized(ComponentEvent ev)
  {
    int w;

    // Resize events may arrive before onCreatePage has built the table.
    if (importanceTable == null)
    {
      return;
    }

    if (columnWidthResized == false)
    {
      w = importanceTable.getGrid().getInnerSize().width;

      w = w - (importanceTable.getDefaultColumnWidth() - 2) * 3 - 10;
      if (w > 0)
      {
        importanceTable.setColumnWidth(0, w);
        columnWidthResized = true;
      }
    }
  }

  public void componentShown(ComponentEvent e)
  {
    super.componentShown(e);
  }

  /**
   * The data source serves both cell data and column headers, and nullList is the row-header
   * source, which is hidden. Columns 1 to 3 get a boolean input handler and a two-image painter,
   * so the radio images must be loaded before this runs.
   */
  protected SpreadTable createImportanceTable()
  {
    NullOneDDataSource nullList  = new NullOneDDataSource(0);
    dataSource = new VtoiResourcePlanWizardImportanceDS(nullList);
    SpreadTable table             = new SpreadTable(dataSource,
                                                    dataSource,
                                                    nullList);
    VtoPropertyPage.setGenericSpreadTableProperties(table);
    table.setRowHeaderVisible(false);

    Grid grid = table.getGrid();

    grid.setPreferredColumnsOnScreen(4);
    grid.setPreferredRowsOnScreen(4);

    table.setDefaultColumnWidth(60);
    table.setColumnWidth(0, 120);

    grid.setColumnCellInputHandler(1, BooleanInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(2, BooleanInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(3, BooleanInputHandler.getCellInputHandler());

    grid.setColumnPainter(1, new FixedAlignmentPainter(new TwoImagePainter(radioOnGif, radioOffGif)));
    grid.setColumnPainter(2, new FixedAlignmentPainter(new TwoImagePainter(radioOnGif, radioOffGif)));
    grid.setColumnPainter(3, new FixedAlignmentPainter(new TwoImagePainter(radioOnGif, radioOffGif)));

    grid.addCellSelectListener(this);
    return table;
  }

  /**
   * Passes the current index to the wizard object's saveCurrentPageIndex and then returns the
   * fixed index 6.
   */
  public int getNextPageIndex()
  {
    int nextPageIndex = -1;
    int currPageIndex = this.getIndex();

    nextPageIndex = 6;

    ((VtoiResourcePlanWizard)this.getWizard().getWizObject()).saveCurrentPageIndex(currPageIndex);

    return(nextPageIndex);
  }

  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * Reads the previous index from the wizard object before removing it; the read has to come
   * first.
   */
  public int getPreviousPageIndex()
  {
    int prevPageIndex = -1;

    prevPageIndex = ((VtoiResourcePlanWizard)this.getWizard().getWizObject()).getPreviousPageIndex();

    // remove the page index from the wizard wizObject
    ((VtoiResourcePlanWizard)this.getWizard().getWizObject()).removePreviousPageIndex();

    return prevPageIndex;
  }

  /**
   * Creates the image bundle on first use and reuses it after that.
   */
  private ImageBundle getVtxImgBundle()
  {
    if (vtxImgBundle == null)
    {
      vtxImgBundle = new ImageBundle(super.getImageLoader(), "Vtx");
    }
    return vtxImgBundle;
  }

  /**
   * Preselects two existing groups, which populate rates SYS_GROUP high and OTHER_GROUPS low.
   */
  protected void initializePage()
  {
    selectedExistingGroups = new Vector();
    selectedExistingGroups.addElement("OTHER_GROUPS");
    selectedExistingGroups.addElement("SYS_GROUP");
  }

  protected boolean isStep()
  {
    return advancedMode[0];
  }

  protected void onCreatePage()
  {
    columnWidthResized = false;
    ImageBundle vtxImgBundle = getVtxImgBundle();

    // Loaded before createImportanceTable because the painters take these images when they are
    // constructed.
    radioOffGif   = vtxImgBundle.getImage("1015");
    radioOnGif    = vtxImgBundle.getImage("1016");

    Container baseContainer = new EwtContainer();

    createPagePanel(new ImageBundle(super.getImageLoader(), "Vtoi").getImage("1205"), baseContainer);

    baseContainer.setLayout(new GridBagLayout());

    String infoMessage = msgBundle.getMessage("5054", false);
    MultiLineLabel infoArea = new MultiLineLabel(WordWrapper.getTextWrapper(), infoMessage);
    addComponent(baseContainer, infoArea, 18, 1, 1, 0, -1, -1, new Insets(5, 25, 0, 0), 0, 0, 1.0, 0.1);

    // dataSource is assigned inside createImportanceTable, and onSetActive and wizardValidatePage
    // depend on it.
    importanceTable = createImportanceTable();
    AccessibleUtils.setLabeledBy(importanceTable, infoArea);
    addComponent(baseContainer, new ScrollBox(importanceTable, 0, 0),
        11, 1, 1, 0, -1, -1, new Insets(5, 50, 5, 40), 0, 0, 1.0, 0.9);

    String existingGroupsButtonText = msgBundle.getMessage("5033", false);
    existingGroupsButton = new LWButton(existingGroupsButtonText);
    ((PushButton)existingGroupsButton).addActionListener(this);
    addComponent(baseContainer, existingGroupsButton, 11, 2, 1, 0, -1, -1, new Insets(5, 65, 5, 55), 0, 0, 1.0, 0.0);

    String exclusiveText     = msgBundle.getMessage("5055", false);
    exclusiveCheckbox = new LWCheckbox(exclusiveText);
  }

  /**
   * Refilling on every activation picks up changes to the shared groups vector and keeps levels
   * already chosen for groups still present.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    dataSource.populate(groups, selectedExistingGroups);
  }

  /**
   * Returns distinct consumer group names in sorted order; on a lost connection or SQL error it
   * traces the error and returns the rows collected so far, possibly none.
   */
  private Vector queryAvailableGroups()
  {
    Vector result = new Vector();

    try
    {
      VdbStringResultSet grps = new VdbStringResultSet(((VboDBObject)obj).executeQuery("SELECT UNIQUE consumer_group FROM sys.dba_rsrc_consumer_groups ORDER BY 1"));

      int p = grps.getNumRows();
      for (int i = 0; i < p; i++)
      {
        result.addElement(grps.getItem(i, 0));
      }
    }
    catch (VdbLostConnectionException vdbce)
    {
      VxxtTRACE.out("Exception: VtoiResourcePlanWizardBasicCPUPage.queryAvailableUsers: " + vdbce.reason);
      vdbce.printStackTrace();
    }

    catch (VdbSQLException vdbse)
    {
      VxxtTRACE.out("Exception: VtoiResourcePlanWizardBasicCPUPage.queryAvailableUsers: " + vdbse.reason);
      vdbse.printStackTrace();
    }
    return result;
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoiResourcePlanWizardImportancePage");
  }

  public void setObject(VboObject object)
  {
    obj = VboiResourcePlanHelper.narrow(object);
  }

  /**
   * Turns the current levels into directives in the shared vector; a checked checkbox gives a CPU
   * total of 100, an unchecked one 80.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    dataSource.makeDirectives(directives, exclusiveCheckbox.getState());
  }
}
