/*
 * Decides whether a static child node under a node target has children. It uses the target types
 * that have targets located at that node, cached in m_types. populateData clears the cache, and a
 * null or empty cache is queried again on the next hasChild call. If no type list is available, or
 * the child is not a targets data source, the child source is loaded and its items counted.
 * DummyParentNode makes the child source see this source's node as its parent.
 */
package oracle.sysman.vt.console.tree;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  Datasource implementation of node datasource
  Overrides hasChild() of TreeDataSource to include target types with targets
  at a node
  Overrides populateData() to reset the cached target types
*/
public class NodeDataSource extends TreeDataSource
{
  private String[] m_types = null;

  public NodeDataSource()
  {
  }

  public NodeDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  protected boolean hasChild(NodeInfo node)
  {
    Boolean hasChildren = null;
    if (node instanceof StaticNodeInfo)
    {
      if (node.datasourceClassName == null)
      {
        hasChildren = Boolean.FALSE;
      }
      else
      {
        TreeDataSource ds = (TreeDataSource)createInstance(node.datasourceClassName);
        if (ds != null)
        {
          // constructed for its effect on the data source
          new DummyParentNode(this, ds, null, node.type, getNode());
          if (ds instanceof TargetsDataSource)
          {
            // An empty array also triggers a new query, so a node whose type list came back empty
            // is asked again on every call.
            if (m_types == null || m_types.length == 0)
            {
              // The location is the node this data source is populating, identified by its ID and
              // type.
              Target target = new Target(getNode().getID(), getNode().getType());
              ClientRuntime clientRuntime = ClientRuntime.getDefault();
              TargetManager omsClient = TargetManager.getInstance(clientRuntime);
              Registration reg = Registration.getInstance(clientRuntime);
              try
              {
                m_types = omsClient.getTargetTypesWithTargetAtLocation(reg.getServiceTypes(), target);
              }
              catch (InternalException iex)
              {
                m_types = null;
                VxxtTRACE.out(iex);
              }
            }
            if (m_types != null)
              hasChildren = new Boolean((((TargetsDataSource)ds).hasChildren(m_types)));
          }
          // Fallback when the type query failed or the child is not a targets data source: load
          // the child and count its items.
          if (hasChildren == null)
          {
            ds.initData();
            hasChildren = new Boolean(ds.getItemCount() > 0);
          }
        }
        else
        {
          hasChildren = Boolean.FALSE;
        }
      }
    }
    return ((hasChildren == null) ? false : hasChildren.booleanValue());
  }

  protected void populateData()
  {
    m_types = null;
    super.populateData();
  }

  /** Dummy parent node that reports the given tree item as its parent
    */
  static class DummyParentNode extends TreeParentNode
  {
    private final NodeDataSource owner;
    TreeItem _parent;
    /**
     * parent is the item later returned by getParent; parentSource, proxy and type are passed to
     * TreeParentNode unchanged.
     */
    DummyParentNode(NodeDataSource owner, TreeDataSource parentSource, TreeProxy proxy, String type, TreeItem parent)
    {
      super(parentSource, proxy, type);
      this.owner = owner;
      this._parent = null;

      this._parent = parent;
    }

    /** Overridden method that returns correct parent
      */
    public DTreeItem getParent()
    {
      return this._parent;
    }
  }
}
