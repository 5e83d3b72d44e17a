package oracle.sysman.vtg;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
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
 * Storage node proxy: maps menu commands to numbered command events and attaches this proxy to the
 * HTML panel as a property change listener on selection.
 */
public class VtgStorageProxy extends VthHtmlProxy
{
  private ApplicationAdapter m_adapter = null;

  private static final String BACKUP_QTOUR_TOPIC = "/oracle/sysman/qtour/console{0}/bac1_01.htm";

  /**
   *
   * Constuctor for the proxy object - the reference to the tree object may be
   * required to add tree listeners or access relevant components
   *
   * @param tree the container DataDrivenTree object
   */
  public VtgStorageProxy(DataDrivenTree tree)
  {
    super(tree);
    // The adapter is read once at construction, so later commands go to the adapter the tree held
    // at that time.
    m_adapter = this.getTree().getCommandAdapter();
  }

  /**
   * Returns null for any node that is not a VtaEmTreeSQLParentNode.
   */
  private VtaHtmlPanel getHtmlPanel(TreeItem node)
  {
    VtaHtmlPanel htmlPanel = null;
    VtaEmTree emEmTree =
      (VtaEmTree) ClientRuntime.getDefault().getResource(
        "EMSDK_NAV_TREE_RSC");

    if (node instanceof VtaEmTreeSQLParentNode)
      htmlPanel = emEmTree.getHtmlPanel();
    else
      htmlPanel = null;

    return htmlPanel;
  }

  /**
   * This method maps the components of a selection to a OMS object name value
   *
   * @return int	The object ID of the selected object type
   */
  protected int getVxxObjectId()
  {
    // -1 is passed to setVxxType() in setSelectionInfo().
    return -1;
  }

  /**
   * handleCommand
   *
   * @param String
   * @return boolean
   */
  public boolean handleCommand(String eventName)
  {
    // --------------------------------------------------------
    int eventNo = -1;

    // Each recognized command is turned into a numbered command event; unrecognized names return
    // false so other handlers can act.
    if (eventName.equals("create_tablespace"))
    {
      eventNo = 10953;
    }
    else if (eventName.equals("create_datafile"))
    {
      eventNo = 10954;
    }
    else if (eventName.equals("create_rollbacksegment"))
    {
      eventNo = 10955;
    }
    else if (eventName.equals("create_redologgroup"))
    {
      eventNo = 10956;
    }
    else if (eventName.equals("backup_wizard"))
    {
      eventNo = 10507;
    }
    else if (eventName.equals("recovery_wizard"))
    {
      eventNo = 10513;
    }
    else if (eventName.equals("maintenance_wizard"))
    {
      eventNo = 10514;
    }

    else if (eventName.equals("create_job"))
    {
    // Assumes the client resource is present; a null here throws NullPointerException.
    EMClient client = (EMClient)ClientRuntime.getDefault().
          getResource("EMSDK_CLIENT_RSC");    
    // The job command event number depends on whether the client logged in with an alternate
    // login.
    if ( client.wasAlternateLogin() == true ) 
    {
      eventNo = 10977; 
    }
      else
    {
      eventNo = 1100;
    }
    }

    else if (eventName.equals("launch_qtour"))
    {
      // The quick tour is shown directly, yet execution still falls through and issues a command
      // event with eventNo -1.
      lauchBackupQTour();
    }
    else
    {
      return false;
    }

    CommandEvent oEvent = new CommandEvent(this, eventNo);
    m_adapter.commandIssued(oEvent);

    return true;
  }

  private void lauchBackupQTour()
  {
    QuickTourImpl quickTourImpl = (QuickTourImpl)ClientRuntime.getDefault().
          getResource("QUICK_TOUR_PROVIDER_RSC");
    // When no quick tour provider is registered, the launch is traced and skipped.
    if (quickTourImpl == null)
    {
      VxxtTRACE.out("Quick Tour launcher is null");
      return;
    }
    quickTourImpl.showQuickTour(BACKUP_QTOUR_TOPIC);
  }

  /**
   * This method is called by the base drill-down source code to set the
   * appropriate selection information
   *
   * @param info
   *          Selection information object that the new selection information
   *          is set on
   * @param node
   *          The current selected item in the tree
   */
  protected void setSelectionInfo(EMSelection info, TreeItem node)
  {
    super.setSelectionInfo(info, node);

    info.setNodeTypeInstance();
    info.setVxxType(getVxxObjectId());
  }

  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem newSelection) 
  {
    // getHtmlPanel() returns null for nodes that are not VtaEmTreeSQLParentNode, so the listener
    // is only added when a panel is returned.
    VtaHtmlPanel newPanel = getHtmlPanel(newSelection);
    if (newPanel != null)
      newPanel.addPropertyChangeListener(this);
    super.treeSelectionChanged( event, newSelection );
  }

  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem oldSelection) 
  {
    // Removes the listener from the panel of the node being left, pairing with the add in
    // treeSelectionChanged().
    VtaHtmlPanel oldPanel = getHtmlPanel(oldSelection);
    if (oldPanel != null)
      oldPanel.removePropertyChangeListener(this);
    super.treeSelectionChanging( event, oldSelection );
  }
}
