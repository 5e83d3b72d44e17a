/*
 * Navigator node for one user-defined chart, created by VtmNavNodeUDCtnr either with null chart
 * info for a new chart or with saved chart info from the repository. Its detail panel, a
 * VtmUDSDataPanel, is built lazily by getDetailPanel. Most other methods forward to that panel or
 * its params panel to get columns, SQL, reference ID, runtime data and recordings. The forwarding
 * methods read m_UDSDataPanel directly, so getDetailPanel, isChartReady, setChartLabel or
 * getRMenuCommandItems must have run first. Label checks are delegated to the owning container.
 */
package oracle.sysman.vtm.navigator;

import java.awt.Component;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmChartRepresentation;
import oracle.sysman.vtm.VtmRecordRepresentation;
import oracle.sysman.vtm.VtmUDChartInfo;
import oracle.sysman.vtm.detailPanel.VtmRecDisplayDataPanel;
import oracle.sysman.vtm.detailPanel.VtmUDSDataPanel;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmNavNodeUDSDisplay extends VtdTreeItem implements VtmChartRepresentation, VtmRecordRepresentation
{
  /**
   * Null until getDetailPanel first runs; after that the same panel is reused and never cleared
   * here.
   */
  protected VtmUDSDataPanel m_UDSDataPanel = null;
  /**
   * Taken from the container's VtdObject, which the container set from its cartridge data.
   */
  private VtdCartridge  m_vtdCart          = null;
  /**
   * Null for a chart just added through the container's no-argument addUDChart; otherwise holds
   * the saved reference ID, label and script handed to the panel.
   */
  private VtmUDChartInfo m_chartInfo        = null;
  public  VtmNavNodeUDCtnr  m_UDCtnr         = null;
  public static String TREE_ITEM_TYPE      = "VtmNavNodeUDSDisplay";

  /*--------------------------------------------------
   * Constructor - Loads the display and sets it as node data
   */
  public VtmNavNodeUDSDisplay(
    VtmDisplayData displayData, VtmNavNodeUDCtnr UDCtnr, VtmUDChartInfo chartInfo) throws VtdException, Exception
  {
    // Starts with the default chart label from message 5610, and the container relabels it right
    // after construction. The displayData argument becomes item data and is null at each
    // construction in VtmNavNodeUDCtnr.
    super(VtmMessage.getMessage("5610"), VtmImages.getImage("1048"), TREE_ITEM_TYPE);

    setItemData(displayData);

    m_UDCtnr    = UDCtnr;
    // The cast requires the container's VtdObject to be a VtdCartridge.
    m_vtdCart   = (VtdCartridge)UDCtnr.getVtdObject();
    m_chartInfo = chartInfo;
  }
 
  /*-------------------------------------------------
   * Add recording to the display
   */
  public void addRecording(VtmRecordingBaseData pbData) throws VtdException, Exception
  {
    ((VtmRecDisplayDataPanel)m_UDSDataPanel).addRecording(pbData);
   }

  /*-------------------------------------------------
   * Determine if chart node label name is in use
   */
  public boolean chartAlreadyExists(String chartName)
  {
    // Checks sibling labels in the owning container only, not the repository.
    return m_UDCtnr.chartAlreadyExists(chartName);
  }

  /*-------------------------------------------------
   * Asks for confirmation and removes the chart
   */
  public boolean deleteDisplay(boolean confirmDelete)
  {
    Object[] args = new Object[1];
    args[0] = getLabel();

    // The chart label fills the message argument. A result of 2 returns false and leaves the chart
    // untouched; any other result has the params panel remove the chart, and the method returns
    // true.
    int ok = ((VtdNavigatorTree)getTree()).getAppContext().MessageBox
             (VtmMessage.getMessage("6705", args), 4099);
    if (ok == 2) {
      return false;
    }

    m_UDSDataPanel.getParamsPanel().removeUDChart();

    return true;
  }

  /*------------------------------------------------
   * Return chart columns
   */
  public Vector getChartColumns()
  {
    return m_UDSDataPanel.getParamsPanel().getScriptResources();
  }

  /*------------------------------------------------
   * Return chart locator
   */
  public long getChartRefID()
  {
    return m_UDSDataPanel.getParamsPanel().getChartRefID();
  }

  /*------------------------------------------------
   * Return chart script
   */
  public String getChartScript()
  {
    return m_UDSDataPanel.getParamsPanel().getChartSQL();
  }

  /*------------------------------------------------
   * Return detail panel for the node
   */
  public Component getDetailPanel() throws VtdException, Exception
  {
    if (m_UDSDataPanel == null)
    {
      // Built once with this node, the cartridge, the chart info and the tree's command adapter.
      // Later calls return the same panel, so m_chartInfo only affects this first build.
      m_UDSDataPanel =
        new VtmUDSDataPanel(this, m_vtdCart, m_chartInfo, this.getCommandAdapter());
    }

    return m_UDSDataPanel;
  }

  /*-------------------------------------------------
   * Return the chart's runtime data
   */

  public VtmDisplayRuntimeData getDisplayRuntime() throws VtdException
  {
    return m_UDSDataPanel.getDisplayRuntime();
  }

  /*-------------------------------------------------
   * Get the right menu command items table
   */
  public Vector getRMenuCommandItems()
  {
    try
    {
      final Vector menuItems;

      menuItems = new Vector();
      // Menu order is show, record, separator, remove, separator, create-like. Separators are
      // plain AWT MenuItems named SEPARATOR.
      PopupMenuCommandItem showItem =
        new PopupMenuCommandItem("VTM_SHOW_CHART", VtmMessage.getMessage("5216"),
                                 TREE_ITEM_TYPE, 255);
      menuItems.addElement(showItem);

      PopupMenuCommandItem recordItem =
        new PopupMenuCommandItem("VTM_RECORD_CHART", VtmMessage.getMessage("5716"),
                                 TREE_ITEM_TYPE, 255);
      menuItems.addElement(recordItem);

      MenuItem menuItem = new MenuItem();
      menuItem.setName("SEPARATOR");
      menuItems.addElement(menuItem);

      PopupMenuCommandItem deleteItem =
        new PopupMenuCommandItem("VTM_CHART_REMOVE", VtmMessage.getMessage("5210"),
                                 TREE_ITEM_TYPE, 255);
      menuItems.addElement(deleteItem);

      menuItem = new MenuItem();
      menuItem.setName("SEPARATOR");
      menuItems.addElement(menuItem);

      PopupMenuCommandItem createItem =
        new PopupMenuCommandItem("VTM_UDCHART_CREATE_LIKE", VtmMessage.getMessage("5217"),
                                 TREE_ITEM_TYPE, 255);
      menuItems.addElement(createItem);

      // enable menu items based on chart validation status

      boolean chartValid = isChartReady();
      // isChartReady builds the detail panel if needed, so showing this menu creates
      // m_UDSDataPanel. Show, record and create-like follow chart validity; remove keeps its
      // default state.
      showItem.setEnabled(chartValid);
      recordItem.setEnabled(chartValid);
      createItem.setEnabled(chartValid);

      return menuItems;
    } catch (Throwable ex)
      {
        // Any failure, including one from isChartReady, shows an error box prefixed with message
        // 0034, and the method then returns null instead of a list.
        VtdUtil.displayErrorBox (getTree(), ex, VtmMessage.formatMessage("0034")) ;
      }

      return null;
     }

  /*-------------------------------------------------
   * Return the current recording data
   */
  public VtmRecordingBaseData getRecordingData()
  {
    // Like addRecording, this casts the panel to VtmRecDisplayDataPanel, so both need the panel to
    // be of that type.
    return ((VtmRecDisplayDataPanel)m_UDSDataPanel).getRecordingData();
  }

  /*-------------------------------------------------
   * Return the chart panel's current tab's label
   */
  public String getScriptTabLabel()
  {
    return m_UDSDataPanel.getParamsPanel().getScriptTabLabel();
  }

  /*-------------------------------------------------
   * Get the VtdCartridge object for this chart.
   */
  public VtdCartridge getVtdCartridge()
  {
    return m_vtdCart;
  }

  /*-------------------------------------------------
   * Return chart validity
   */
  public boolean isChartReady() throws VtdException, Exception
  {
    // Goes through getDetailPanel, so it also works before the node has been displayed.
    return ((VtmUDSDataPanel)getDetailPanel()).isChartReady();
  }

  /*-------------------------------------------------
   * Passes the node label to the chart panel
   */
   public void setChartLabel()
    throws VtdException, Exception
  {
    ((VtmUDSDataPanel)getDetailPanel()).setChartLabel(getLabel());
  }

}
