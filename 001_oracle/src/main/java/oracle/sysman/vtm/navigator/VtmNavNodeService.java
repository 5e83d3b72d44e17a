/*
 * Navigator node for a monitored service, with a VtmServiceData as its item data. It wraps the
 * base service connection so that disconnecting also disconnects the service data. The context
 * menu enables connect or disconnect by current connection state. On first population it may place
 * a user-defined chart container and a custom-charts folder ahead of the nodes added by the base
 * class. When the node enters an error state, its displays are cleaned up first.
 */
package oracle.sysman.vtm.navigator;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmCartridgeData;
import oracle.sysman.vtm.dgData.VtmCustomChartsData;
import oracle.sysman.vtm.dgData.VtmServiceData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmNavNodeService extends VtdServiceTreeItem
{
  /**
   * Set only during population when a repository session is available; null before that or without
   * a repository.
   */
  private VtmNavNodeCustomCtnr m_customFolder = null;
  public static String         TREE_ITEM_TYPE = "VtmNavNodeService";

  public VtmNavNodeService(VtdService service)
  {
    super(service, TREE_ITEM_TYPE, service.getName());
    VtmServiceData serviceData = new VtmServiceData(service, this);
    setItemData(serviceData);
  }


  public boolean connectToService(boolean retrieveUDM)
  {
    return super.connectToService(retrieveUDM);
  }


  public void disconnectService()
  {
    // The base disconnect runs first, then the service data is disconnected too.
    super.disconnectService();
    ((VtmServiceData)getItemData()).disconnect();
  }


  public VtmNavNodeCustomCtnr getCustomFolder()
  {
    return m_customFolder;
  }


  public Vector getRMenuCommandItems()
  {
    // Connect is enabled only while the service is not connected, and disconnect only while it is.
    boolean connected = ((VtdService)getVtdObject()).Connected();
    Vector commandItems = new Vector();

    PopupMenuCommandItem item = new PopupMenuCommandItem("VTM_CONNECT",
                                                         VtdMsgStr.getMessage("6010"),
                                                         TREE_ITEM_TYPE,
                                                         255);

    item.setEnabled(!connected);
    commandItems.addElement(item);

    item = new PopupMenuCommandItem("VTM_DISCONNECT",
                                    VtdMsgStr.getMessage("6011"),
                                    TREE_ITEM_TYPE,
                                    255);
    item.setEnabled(connected);
    commandItems.addElement(item);

    MenuItem menuItem = new MenuItem();
    menuItem.setName("SEPARATOR");
    commandItems.addElement(menuItem);

    commandItems.addElement(new PopupMenuCommandItem("VTM_SHOW_OVERVIEW",
                                                     VtmMessage.getMessage("5233"),
                                                     TREE_ITEM_TYPE,
                                                     255));
    return commandItems;
  }


  public boolean populateSubtree()
    throws VtdException
  {
    if (m_subtreePopulated)
      return true;

    // A base failure returns false without setting the flag, so the next call tries again.
    if (!super.populateSubtree())
      return false;

    VtmServiceData serviceData = (VtmServiceData)getItemData();

    if (getItemCount() != 0)
    {
      // The first cartridge is examined only when the first child is a VtmNavNodeClass, which
      // needs at least one cartridge in the service data. The user-defined container is added only
      // outside a browser and when that cartridge allows scripts.
      if (getItem(0) instanceof VtmNavNodeClass)
      {
        VtmCartridgeData cartridgeData = (VtmCartridgeData)serviceData.getCartridges().elementAt(0);
        VtdCartridge cartridge = (VtdCartridge)cartridgeData.getVtdObject();

        if (!Vtd.inBrowser() && cartridge.isScriptEnabled())
          addItem(new VtmNavNodeUDCtnr(cartridgeData), 0);
      }
    }

    if (VtdRepositorySession.isAvailable())
    {
      m_customFolder = new VtmNavNodeCustomCtnr(new VtmCustomChartsData(serviceData));
      // Inserted at index 0 after the user-defined container, so the order becomes custom folder,
      // user-defined container, then the base nodes.
      addItem(m_customFolder, 0);
    }

    m_subtreePopulated = true;
    return true;
  }


  public void setErrorCondition()
  {
    // Displays for this service are cleaned up before the base class records the error.
    VtmWinMan.cleanupDisplays(((VtmServiceData)getItemData()).getVtdService(), false);
    super.setErrorCondition();
  }
}
