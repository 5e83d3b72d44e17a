/*
 * Decides whether a static child node of the network tree has children. It prefers a check against
 * a cached list of target types that have targets, and falls back to loading the child data
 * source. The cache is filled on the first hasChild call that meets a targets data source and is
 * exposed through getTargetTypesWithTarget. populateData clears it, so each repopulation queries
 * the server again.
 */
package oracle.sysman.vt.console.tree;

import oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
  Datasource implementation of network datasource
  Overrides hasChild() of TreeDataSource to include target types with targets
  at a network
*/
public class NetworkDataSource extends TreeDataSource
{

  private String[] m_types = null;

  public NetworkDataSource()
  {
  }

  public NetworkDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Returns the cached types. This is null before a hasChild call has fetched them, after a failed
   * fetch, or after populateData has cleared them.
   */
  public String[] getTargetTypesWithTarget()
  {
    return m_types;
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
          new TreeParentNode(ds, null, node.type);
          if (ds instanceof TargetsDataSource)
          {
            try
            {
              // Fetched once and reused by later calls. A failed fetch leaves the cache null, so
              // the next call retries and this call falls back to counting items.
              if (m_types == null)
              {
                ClientRuntime clientRuntime = ClientRuntime.getDefault();
                TargetManager omsClient = TargetManager.getInstance(clientRuntime);
                Registration reg = Registration.getInstance(clientRuntime);
                String[] subTypes = reg.getServiceTypes();
                try
                {
                  m_types = omsClient.getTargetTypesWithTarget(subTypes);
                }
                catch (InternalException iex)
                {
                  m_types = null;
                  VxxtTRACE.out(iex);
                }
              }
              if (m_types != null)
                hasChildren = new Boolean(((TargetsDataSource)ds).hasChildren(m_types));
            }
            catch (SystemException se)
            {
              // The CORBA failure is reported to the client, and the node is treated as having no
              // children.
              Client.corbaExceptionEncountered(se);
              return false;
            }
          }
          // Reached when the child is not a targets data source or no type list is available: the
          // child's data is loaded and its items counted.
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
}
