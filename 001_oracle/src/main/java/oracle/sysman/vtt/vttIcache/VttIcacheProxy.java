/*
 * Supplies the admin-object proxy for cache nodes, building a VtoCache from a name, session and
 * server for its VttAdminObjectProxy base. treeSelectionChanged remembers the last selected
 * VttIcacheChildNode before passing the event on. The next getVtoObject call whose name equals
 * that node's label and whose session equals the node's session gives the node to the cache as its
 * refresh node and clears the field, so each remembered node is handed over at most once. Any
 * failure while building shows an exception box and returns null.
 */
package oracle.sysman.vtt.vttIcache;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoIcache.VtoCache;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VttIcacheProxy
  extends VttAdminObjectProxy
{
  // Last selected cache node; handed to the next matching VtoCache for refresh.
  private VttIcacheChildNode m_node = null;
  private String m_webhost;

  public VttIcacheProxy(DataDrivenTree tree, String webhost)
  {
    super(tree);
    this.m_webhost = webhost;
  }

  protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
  {
    try
    {
      VtoCache cache = new VtoCache(name, session, 0, server);
      // Both the label and the session must match; otherwise the node stays remembered for a later
      // call.
      if ((this.m_node != null) && (name != null) && (name.equals(this.m_node.getLabel())) && (session.equals(((VtaEmTreeSQLChildNode)this.m_node).getSession())))
      {
        cache.setRefreshNode(this.m_node);
        this.m_node = null;
      }
      return cache;
    }
    catch (VtoCreationFailureException creationFailure)
    {
      VxxUtil.displayExceptionBox(creationFailure);
    }
    catch (Throwable throwable)
    {
      VxxUtil.displayExceptionBox(throwable);
    }
    return null;
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoIcache.VtoCache";
  }

  protected int getVxxObjectId()
  {
    return 113;
  }

  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem item)
  {
    if ((item instanceof VttIcacheChildNode)) {
      // Other item types leave the earlier remembered node in place.
      this.m_node = ((VttIcacheChildNode)item);
    }
    super.treeSelectionChanged(event, item);
  }
}
