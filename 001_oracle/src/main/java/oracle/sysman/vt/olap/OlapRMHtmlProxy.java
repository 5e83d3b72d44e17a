package oracle.sysman.vt.olap;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;

/**
 * This class is the proxy for the detail panes for objects exposed with explorer tree control.
 */
public class OlapRMHtmlProxy extends VthHtmlProxy
{
    /** The command adapter for this tree instance. */
    private ApplicationAdapter m_adapter = ((TreeProxy)this).getTree().getCommandAdapter();
    /**
     * Detail panel page names for the OLAP instance and metadata views.
     */
    public final static String OLAP_INST  = "dv_olap_inst.htm";
    public final static String OLAP_META  = "dv_olap_meta.htm";
  /** 
   * OlapRMHtmlProxy constructor.
   * Create a new instance of this proxy.
   *
   * @param tree The tree that is using this object.
   */
  public OlapRMHtmlProxy( DataDrivenTree tree )
  {
    super( tree );
  }


  /** Retrieves the detail panel of the navigator tree for the selected item.
      @param item The item in the tree that is currently selected.
      @return The detail panel, or null if the item is not a parent node.
   */
  private VtaHtmlPanel getHtmlPanel(TreeItem item)
  {
    VtaHtmlPanel m_htmlPanel = null;
    // The navigator tree is looked up from the client runtime resources, not from this proxy's own
    // tree.
    VtaEmTree tree = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
    // Only parent nodes give a panel; for any other item this returns null.
    if (item instanceof VtaEmTreeSQLParentNode)
    {           
      m_htmlPanel = tree.getHtmlPanel();
    }
    return m_htmlPanel;
  }

  /**
   * Returns the type of item the object contained within this proxy class represents.
   * The type is a VxxObject type.
   */
  protected int getVxxObjectId( )
  {
    // -1 means no specific Vxx object type; setSelectionInfo stores it in the selection.
    return -1;
  }

  /**
   * Processes the command
   */
  public boolean handleCommand(String command)
  {
    // Maps each HTML command name to the command id used by the matching popup menu item, so both
    // routes start the same action.
    int xt = -1;
    if (command.equals("dimension_wizard"))
    {
      xt = 10522;
    }
    else if (command.equals("cube_wizard"))
    {
      xt = 10528;
    }
    else if (command.equals("measure_folder"))
    {
      xt = 10529;
    }
    else if (command.equals("olap_summary_advisor"))
    {
      xt = 10521;
    }
    else
    {
      // Unknown commands are left for other handlers by returning false.
      return false; 
    }
    CommandEvent comEvt = new CommandEvent(this, xt);
    m_adapter.commandIssued(comEvt);
    return true;
  }

  protected void launchOSIM()
  {
    DTreeItem selectedNode = ((TreeProxy)this).getTree().getSelectedNode();
    if (selectedNode instanceof VtaEmTreeSQLNode)
    {
      VdbIDLSession session = ((VtaEmTreeSQLNode)selectedNode).getSession();
      // Without a session the launcher is not started and nothing is shown.
      if (session != null)
      {
        OlapIntegrator.launch(session,"oracle.olap.express.XpInsMgr.OSIMMgr");
      }
    }
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem node)
  {
    super.setSelectionInfo(selection, node);
    // Selections from this proxy are always marked as instance nodes, never folders.
    selection.setNodeTypeInstance();
    selection.setVxxType(getVxxObjectId());
  }

  /** Registers this proxy as a listener on the detail panel of the newly selected node.
      @param evt The new event selection
      @param node The newly selected node
   */
  public void treeSelectionChanged(DTreeSelectionEvent evt, TreeItem node)
  {
    // The panel is fetched per node, so the listener follows the node being selected; a non-parent
    // node gives null here.
    VtaHtmlPanel panel = getHtmlPanel(node);
    if (panel != null)
    {
      panel.addPropertyChangeListener(this);
    }
    super.treeSelectionChanged(evt, node);
  }
  
  public void treeSelectionChanging(DTreeSelectionEvent evt, TreeItem node)
  {
    // Removes the listener before the selection moves, so the old panel stops sending events to
    // this proxy.
    VtaHtmlPanel panel = getHtmlPanel(node);
    if (panel != null)
    {
      panel.removePropertyChangeListener(this);
    }
    super.treeSelectionChanging(evt, node);
  }
}
