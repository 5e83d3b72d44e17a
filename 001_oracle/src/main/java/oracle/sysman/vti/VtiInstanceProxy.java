/*
 * Acts as the tree proxy for an instance node, turning menu command ids into numbered
 * CommandEvents sent to the tree's command adapter, and it also launches the backup quick tour. It
 * marks the selection as a single instance. While its node is selected, it listens for property
 * changes on the navigation tree's HTML panel, registering when the node is selected and
 * unregistering when the selection moves away.
 */
package oracle.sysman.vti;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The proxy for the Instance Node
 */
public class VtiInstanceProxy extends VthHtmlProxy {

  /**
   * Captured during construction, after the superclass constructor has run, so getTree is already
   * usable; every command event goes to this adapter.
   */
  private ApplicationAdapter m_adapter =
    ((TreeProxy)this).getTree().getCommandAdapter();
  /**
   * The {0} placeholder is passed to the quick tour provider as it stands.
   */
  private static final String BACKUP_QTOUR_TOPIC =
    "/oracle/sysman/qtour/console{0}/bac1_01.htm";

  public VtiInstanceProxy(DataDrivenTree tr) {
    super(tr);

  }

  //get current html panel
  private VtaHtmlPanel getHtmlPanel(TreeItem ti) {

    VtaHtmlPanel hp = null;
    // Returns the navigation tree's panel only for a VtaEmTreeSQLParentNode; any other item gives
    // null.
    VtaEmTree vamtr = (VtaEmTree)ClientRuntime.getDefault().
                      getResource("EMSDK_NAV_TREE_RSC");
    if (ti instanceof VtaEmTreeSQLParentNode)
    {
      hp = vamtr.getHtmlPanel();
    }
    return hp;
  }

  protected int getVxxObjectId() {
    // The -1 is passed to setVxxType in setSelectionInfo; since the method is protected, a
    // subclass can supply another id.
    return (-1);
  }

  //---------------------------------------------------------------------
  public boolean handleCommand(String id) {
    int cmdId = -1;

    if (id.equals("resource_plan_wizard")) {
      cmdId = 12004;
    } else if (id.equals("create_resource_consumer_group")) {
      cmdId = 12005;
    } else if (id.equals("backup_wizard")) {
      cmdId = 10507;
    } else if (id.equals("recovery_wizard")) {
      cmdId = 10513;
    } else if(id.equals("maintenance_wizard")) {
      cmdId = 10514;
    } else if(id.equals("create_job")) {
      EMClient c = (EMClient)ClientRuntime.getDefault().
                   getResource("EMSDK_CLIENT_RSC");
      // Create job maps to a different command number when the client logged in through the
      // alternate login.
      if (c.wasAlternateLogin())
        cmdId = 10977;
      else
        cmdId = 1100;
    } else if (id.equals("launch_qtour")) {
       lauchBackupQTour();
    }
    // +++QuickTune+++
   else if (id.equals("launch_config_dlg")) {
      cmdId = 10978;
   } else if (id.equals("buffer_adv")) {
      cmdId = 10979;
   } else if (id.equals("shared_pool_adv")) {
      cmdId = 10980;
   } else if (id.equals("pga_adv")) {
      cmdId = 10981;
   } else if (id.equals("mttr_adv")) {
      cmdId = 10982;
   }
    //---QuickTune---
    else if (id.equals("oracle_sysman_dp_topsessions") ||
             id.equals("oracle_sysman_dp_lockmanager") ||
             id.equals("oracle_sysman_dp_performanceoverview"))
    {
      // The three diagnostic pack ids share one command number and are told apart by the id string
      // added to the event below.
      cmdId = 630;
    }
    else {
      // Unrecognised ids return false and issue no command event.
      return false;
    }

    CommandEvent cce;
    if( id.equals("oracle_sysman_dp_topsessions") ||
        id.equals("oracle_sysman_dp_lockmanager") ||
        id.equals("oracle_sysman_dp_performanceoverview"))
    {
      cce = new CommandEvent(this, cmdId, id);
    }
    else
    {
      cce = new CommandEvent(this, cmdId);
    }
    m_adapter.commandIssued(cce);
    return true;
  }

  private void lauchBackupQTour() {
   // If no quick tour provider is registered, the request is traced and dropped.
   QuickTourImpl qtImpl = (QuickTourImpl)ClientRuntime.getDefault().getResource("QUICK_TOUR_PROVIDER_RSC");
   if (qtImpl == null) {
     VxxtTRACE.out("Quick Tour launcher is null");
     return;
   }
   qtImpl.showQuickTour(BACKUP_QTOUR_TOPIC);

  }

  protected void setSelectionInfo(EMSelection emSelection, TreeItem item) {
    // The superclass setup runs first, and then the node type and Vxx type are set on the
    // selection.
    super.setSelectionInfo(emSelection, item);
    // Hey!  I'm a single item; not a group of items...
    emSelection.setNodeTypeInstance();
    emSelection.setVxxType(getVxxObjectId());

  }

  //register as property change listener on the current html panel
  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem ti) {
    // Pairs with treeSelectionChanging, which removes the same listener, so the proxy is
    // registered only while its node is selected.
    VtaHtmlPanel hp = getHtmlPanel(ti);
    hp.addPropertyChangeListener(this);
    super.treeSelectionChanged(e, ti);
  }

  //unregister when tree selection changing to other item
  public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem ti) {
    VtaHtmlPanel hp = getHtmlPanel(ti);
    hp.removePropertyChangeListener(this);
    super.treeSelectionChanging(e, ti);
  }

}
