/*
 * Holds the user-defined chart nodes of one cartridge in the navigator tree. The subtree is filled
 * lazily: populateSubtree loads saved charts from the repository through addUDChartNodesFromRepos
 * and sets m_subtreePopulated, which both addUDChart overloads read before adding a node. The
 * no-argument addUDChart builds a new chart node whose name is unused both among sibling labels
 * and in the repository, then selects it for editing. The three-argument form adds a chart whose
 * reference ID, label and script are already known. Each chart node is inserted at index 0 of this
 * container.
 */
package oracle.sysman.vtm.navigator;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmUDChartInfo;
import oracle.sysman.vtm.detailPanel.VtmUDSParamsPanel;
import oracle.sysman.vtm.dgData.VtmCartridgeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmNavNodeUDCtnr extends VtdCtnrTreeItem
{
  private VtmCartridgeData m_cartridgeData      = null;
  /**
   * Set only by populateSubtree, and never reset in this class; both addUDChart overloads check it
   * first.
   */
  private boolean          m_subtreePopulated   = false;
  public static String     TREE_ITEM_TYPE       = "VtmNavNodeUDCtnr";

  /*------------------------------------------------
   * Constructor
   */
  public VtmNavNodeUDCtnr(VtmCartridgeData cartridgeData)
  {
    // The label comes from message 5609. Item data and VtdObject come from the cartridge data,
    // which lets VtmNavNodeUDSDisplay read the cartridge back through getVtdObject.
    super(VtmMessage.getMessage("5609"), VtdTreeItem.s_defaultProxy, TREE_ITEM_TYPE);

    setItemData(cartridgeData);
    setVtdObject(cartridgeData.getVtdObject());

    m_cartridgeData = cartridgeData;

  }

  /*------------------------------------------------
   * Add a user defined display
   */
  public void addUDChart() throws VtdException, Exception
  {
    // Populating first keeps the saved charts loading. Otherwise the new node would make
    // getItem(0) non-null, and populateSubtree would then skip the repository load.
    if (!m_subtreePopulated)
      populateSubtree();

    VtmNavNodeUDSDisplay chartNode = new VtmNavNodeUDSDisplay(null, this, null);
    String defaultName = VtmMessage.getMessage("5610");
    String numberedName = defaultName;
    int index = 1;
    String serviceName = m_cartridgeData.getVtdCartridge().getService().getLabel();

    // Tries the default name, then the default with 1, 2 and so on appended. If the default and
    // the default with 1 are both taken, either as a label here or by chartNameUnique for this
    // cartridge and service, the loop settles on the default with 2.
    while (chartAlreadyExists(numberedName) ||
           !VtmUDSParamsPanel.chartNameUnique(numberedName, m_cartridgeData.getVtdCartridge(), -1L, serviceName))
    {
      numberedName = defaultName + index;
      index++;
    }

    chartNode.setLabel(numberedName);

    // Index 0 puts the new chart before all existing siblings.
    addItem(chartNode, 0);
    setExpanded(true);

    // select the chart node and ensure it is expanded so it can be edited

    ((VtdNavigatorTree)getTree()).selectNode(chartNode);
    chartNode.setExpanded(true);
  }

  /*------------------------------------------------
   * Add a user defined display
   */
  public void addUDChart(long chartRefID, String chartLabel, String chartScript) throws Exception, VtdException
  {
    // Before the first populate the node is not added at all. Adding it would make getItem(0)
    // non-null, and populateSubtree would then skip loading the saved charts.
    if (!m_subtreePopulated)
      return;

    VtmUDChartInfo chartInfo = new VtmUDChartInfo(chartRefID, chartLabel, chartScript);
    VtmNavNodeUDSDisplay chartNode = new VtmNavNodeUDSDisplay(null, this, chartInfo);

    chartNode.setLabel(chartInfo.getChartLabel());

    addItem(chartNode, 0);
  }

  /*------------------------------------------------
   * Add user defined display node for a cartridge
   */
  public void addUDChartNodesFromRepos()
  {
    try
    {
      Vector UDChartInfo = null;

      // Each chart info from the repository becomes one node inserted at index 0, so the last
      // entry in the vector ends up first. A failure part way shows an error box, and nodes added
      // before it stay in the tree.
      UDChartInfo = VtmUDSParamsPanel.addUDChartNodesFromRepos(m_cartridgeData);
      Enumeration UDChartNodes = UDChartInfo.elements();

      while (UDChartNodes.hasMoreElements())
      {
        VtmUDChartInfo chartInfo = (VtmUDChartInfo)UDChartNodes.nextElement();
        VtmNavNodeUDSDisplay chartNode = new VtmNavNodeUDSDisplay(null, this, chartInfo);
        chartNode.setLabel(chartInfo.getChartLabel());
        addItem(chartNode, 0);
      }

    } catch (Throwable ex)
      {
        VtdUtil.displayErrorBox(ex);
      }

  }

  public boolean chartAlreadyExists(String chartName)
  {
    // iterate through the node labels to determine if supplied label is already in use

    boolean chartExists = false;
    int itemCount = getItemCount();

    for (int nd = 0; nd < itemCount; nd++)
    {
      String itemLabel = ((VtdTreeItem)getItem(nd)).getLabel();
      // The match is exact and case-sensitive. The search stops at the first equal label, and an
      // empty container gives false.
      if (itemLabel.compareTo(chartName) == 0)
      {
        chartExists = true;
        break;
      }
    }
    return chartExists;
  }

  /*-------------------------------------------------
   * Load and return a collection of right menu command items
   */
  public Vector getRMenuCommandItems()
  {

    Vector cmdItemList = new Vector();
    PopupMenuCommandItem cmdItem = null;

    // A single command, VTM_UDCHART_ADD, tagged with this container's item type.
    cmdItem = new PopupMenuCommandItem(
      "VTM_UDCHART_ADD", VtmMessage.getMessage("5209"),
      TREE_ITEM_TYPE, 255);

    cmdItemList.addElement(cmdItem);

    return cmdItemList;
  }

  /*------------------------------------------------
   * Populates the subtree under this container
   */
  public boolean populateSubtree()
  {
    // If we have not populated this category, add the nodes

    if (getItem(0) == null && VtdRepositorySession.isAvailable())
    {
      addUDChartNodesFromRepos();
    }
    // Loading happens only when the container has no first child and the repository session is
    // available. The flag is set even when nothing was loaded, so addUDChart will not call
    // populateSubtree again.
    m_subtreePopulated = true;
    return true;
  }
}
