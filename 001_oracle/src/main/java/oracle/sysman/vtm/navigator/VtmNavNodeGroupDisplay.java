/*
 * Tree node for a chart group display, with a VtmDisplayData as its item data and the master chart
 * as its Vtd object. Its VtmChartGroupDataPanel is built from the whole display data on first
 * request and reused unchanged afterwards; no path here refreshes it. Recording, runtime and
 * recording-data requests all go through that panel. Deleting a saved chart that reports a
 * disconnect also removes it from the enclosing custom-chart container.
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
import oracle.sysman.vtm.detailPanel.VtmChartGroupDataPanel;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmNavNodeGroupDisplay extends VtdTreeItem
    implements VtmChartRepresentation, VtmRecordRepresentation
{
  /**
   * Stays null until getDetailPanel first runs. After that, every caller shares this one instance.
   */
  protected VtmChartGroupDataPanel  m_chartGroupDataPanel = null;
  public static String              TREE_ITEM_TYPE = "VtmNavNodeGroupDisplay";

  public VtmNavNodeGroupDisplay(VtmDisplayData diplayData)
  {
    // Saved groups get their own icon. The node's object is the master chart rather than the
    // display's Vtd object.
    super(diplayData.getLabel(),
          diplayData.isSavedChart() ? VtmImages.getImage("1063") : VtmImages.getImage("1041"),
          "VtmNavNodeGroupDisplay",
          diplayData.getMasterChart());
          
    setItemData(diplayData);
  }


  /**
   * Goes through getDetailPanel(), which creates the panel if needed but never refreshes an
   * existing one.
   */
  public void addRecording(VtmRecordingBaseData recording)
    throws VtdException, Exception
  {
    ((VtmChartGroupDataPanel)getDetailPanel()).addRecording(recording);
  }


  public boolean deleteDisplay(boolean disconnect)
    throws Exception
  {
    VtmDisplayData display = (VtmDisplayData)getItemData();
    // Only a reported disconnect on a saved chart triggers removal from the custom-chart ancestor.
    // In that case the cast expects such an ancestor above this node.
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
    VtmDisplayData displayData = (VtmDisplayData)getItemData();
    displayData.getMasterChart().isChartGroup();
    // Unlike the single-chart node, there is no refresh branch: a cached panel is returned as it
    // is.
    if (m_chartGroupDataPanel == null)
      m_chartGroupDataPanel = new VtmChartGroupDataPanel(displayData,
                                                        this,
                                                        getCommandAdapter());
    return m_chartGroupDataPanel;
  }
  
  
  public VtmDisplayRuntimeData getDisplayRuntime()
    throws VtdException, Exception
  {
    return ((VtmChartGroupDataPanel)getDetailPanel()).getDisplayRuntime();
  }
  
  
  /**
   * Same layout as the single-chart menu: four entries normally, and six when the remove entry and
   * its separator are added for a saved chart.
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
      // Any failure is reported in an error box against the tree. The method then returns null.
      recording = ((VtmChartGroupDataPanel)getDetailPanel()).getRecordingData();
    }
    catch ( Throwable t )
    {
      VtdUtil.displayErrorBox(getTree(), t);
    }


    return recording;
  }
}
