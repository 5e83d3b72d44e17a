/*
 * Tree node for one chart display in the navigator, with a VtmDisplayData as its item data. The
 * detail panel is built on first request and then kept. getDetailPanel() with no argument
 * refreshes a panel that already exists. The recording, runtime and recording-data calls reuse the
 * cached panel without refreshing it. When a delete reports a disconnect for a saved chart, the
 * node also asks its enclosing VtmNavNodeCustomCtnr to drop that chart.
 */
package oracle.sysman.vtm.navigator;

import java.awt.Component;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmChartRepresentation;
import oracle.sysman.vtm.VtmRecordRepresentation;
import oracle.sysman.vtm.detailPanel.VtmDisplayDataPanel;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmNavNodeDisplay extends VtdTreeItem
    implements VtmChartRepresentation, VtmRecordRepresentation
{
  /**
   * Stays null until the first getDetailPanel call builds it from the display's single chart.
   * After that, every caller shares this one instance.
   */
  protected VtmDisplayDataPanel  m_displayDataPanel = null;
  public static String           TREE_ITEM_TYPE = "VtmNavNodeDisplay";

  public VtmNavNodeDisplay(VtmDisplayData diplayData)
  {
    // Saved charts get a different icon from other displays. The display's Vtd object is passed on
    // as the node's object.
    super(diplayData.getLabel(),
          diplayData.isSavedChart() ? VtmImages.getImage("1062") : VtmImages.getImage("1004"),
          TREE_ITEM_TYPE,
          diplayData.getVtdObject());
    setItemData(diplayData);
  }
  
  /**
   * Passing false reuses an existing panel unrefreshed before handing it the recording. If no
   * panel exists yet, one is created first.
   */
  public void addRecording(VtmRecordingBaseData recording)
    throws VtdException, Exception
  {
    ((VtmDisplayDataPanel)getDetailPanel(false)).addRecording(recording);
  }


  public boolean deleteDisplay(boolean disconnect)
    throws Exception
  {
    VtmDisplayData display = (VtmDisplayData)getItemData();
    // The custom-chart ancestor is looked up only when the data layer reports a disconnect and the
    // display is a saved chart. In that case the cast expects such an ancestor above this node.
    boolean disconnected = display.deleteDisplay(getTree(), disconnect);
    if (disconnected && display.isSavedChart() )
    {
      VtmNavNodeCustomCtnr customNode = (VtmNavNodeCustomCtnr)
                                        getAncestorOfType("VtmNavNodeCustomCtnr");
      customNode.deleteCustomChartNode(display);
    }


    return disconnected;
  }
  
  
  public Component getDetailPanel()
    throws VtdException, Exception
  {
    return getDetailPanel(true);
  }


  /**
   * On the first call the panel is built and doRefresh is ignored. Later calls refresh it only
   * when doRefresh is true, so passing false returns the panel in its current state.
   */
  public Component getDetailPanel(boolean doRefresh)
    throws VtdException, Exception
  {
    if (m_displayDataPanel == null)
    {
      VtmChartData chart = ((VtmDisplayData)getItemData()).getSingleChart();
      m_displayDataPanel = new VtmDisplayDataPanel(chart, this, getCommandAdapter());
    }
    else if (doRefresh)
      m_displayDataPanel.refresh();

    return m_displayDataPanel;
  }
  
  
  public VtmDisplayRuntimeData getDisplayRuntime()
    throws VtdException, Exception
  {
    return ((VtmDisplayDataPanel)getDetailPanel(false)).getDisplayRuntime();
  }
  
  
  /**
   * Entries come out as show, record, separator, then remove and a second separator for saved
   * charts only, then help. That makes four entries for an ordinary display and six for a saved
   * chart.
   */
  public Vector getRMenuCommandItems()
  {
    Vector commandItems = new Vector();

    commandItems.addElement(new PopupMenuCommandItem("VTM_SHOW_CHART",
                                                     VtmMessage.getMessage("5216"),
                                                     TREE_ITEM_TYPE,
                                                     255));

    commandItems.addElement(new PopupMenuCommandItem("VTM_RECORD_CHART",
                                                     VtmMessage.getMessage("5716"),
                                                     TREE_ITEM_TYPE,
                                                     255));

    MenuItem item = new MenuItem();
    item.setName("SEPARATOR");
    commandItems.addElement(item);

    if (((VtmDisplayData)getItemData()).isSavedChart())
    {
      commandItems.addElement(new PopupMenuCommandItem("VTM_CHART_REMOVE",
                                                       VtmMessage.getMessage("5210"),
                                                       TREE_ITEM_TYPE,
                                                       255));

      item = new MenuItem();
      item.setName("SEPARATOR");
      commandItems.addElement(item);
    }

    commandItems.addElement(new PopupMenuCommandItem("VTM_HELP_SELECTED",
                                                     VtmMessage.getMessage("5220"),
                                                     TREE_ITEM_TYPE,
                                                     255));
    return commandItems;
  }
  
  
  public VtmRecordingBaseData getRecordingData()
  {
    VtmRecordingBaseData recording = null;

    try
    {
      // Any failure while building or querying the panel is shown in an error box against the
      // tree. The method then returns null instead of throwing.
      recording = ((VtmDisplayDataPanel)getDetailPanel(false)).getRecordingData();
    }
    catch ( Throwable t )
    {
      VtdUtil.displayErrorBox(getTree(), t);
    }


    return recording;
  }
}
