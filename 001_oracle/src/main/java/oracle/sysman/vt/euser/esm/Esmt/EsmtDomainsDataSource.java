package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;

/**
 * Domain tree node that carries its Oracle Context DN into every proxy and child data source it
 * creates.
 */
public class EsmtDomainsDataSource extends EsmtBaseDomainsDataSource
{
   protected String  m_contextDN = null;

  public EsmtDomainsDataSource()
  {
    super();
  }

  public EsmtDomainsDataSource(DataDrivenTree tree)
  {
    super( tree );
  }

  public EsmtDomainsDataSource(TreeDataSource parent, DataDrivenTree tree, String nodeName)
   {
   // This constructor gives the node an empty context DN rather than null.
   this(parent, tree, nodeName, "");
  }
  /*
   * Keeps the Oracle Context DN of the node so that it can be passed on to
   * the item proxies and tree data sources created from this node.
   *
  */
  public EsmtDomainsDataSource(TreeDataSource parent, DataDrivenTree tree, String nodeName, String contextDN)
  {
    super( parent, tree, nodeName );
    m_contextDN = contextDN;
  }


  protected EsmoTreeProxy getItemProxy(int nodeType, String nodeName)
  {
    return new EsmtEdItemProxy( getTree(), nodeType, nodeName, m_contextDN );
  }

  protected String getOracleAdministrationContext()
  {
        return m_contextDN;
  }

  public EsmoTreeDataSource getTreeDataSource(String nodeName)
  {
    return new EsmtEdTreeDataSource( getTree(), nodeName , m_contextDN);
  }

}  // EsmtDomainsDataSource class
