/*
 * Supplies the fixed child folders under one cluster in the tree. populateItemList registers an
 * index folder and a table folder, each labelled from the Vtts message bundle and keyed by its
 * container type. When a folder is built, internal_createStaticItem matches that type and creates
 * a VttsObjectsProxy and a VttsObjectsSource. Both share the schema and cluster name given to the
 * constructor, and both are wrapped in a VtaEmTreeSQLParentNode.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneClusterSource extends VttDbStaticItemSource
{
  /**
   * Set once at construction and passed unchanged to every child proxy and source created in
   * internal_createStaticItem.
   */
  private String					m_schema;
  private String					m_cluster;
  private static MessageBundle	msgBundle = MessageBundle.getMessageBundle ("Vtts");

  public VttsOneClusterSource (DataDrivenTree tree, VdbIDLSession	vdbSession,
                                                       String					schema,
                                                       String					cluster)
  {
    super (tree, vdbSession);

    m_schema  = schema;
    m_cluster = cluster;
  }

  protected DTreeItem internal_createStaticItem (String id, String type)
  {
	VttsObjectsSource	newSource = null;
  	VttsObjectsProxy	newProxy = null;

    // With no session this branch only traces, so newSource and newProxy stay null, and the node
    // below is still built from those nulls and the null session.
    if (getSession() == null)
    {
      VxxtTRACE.out ("targetsess null\n");
    }
    else if (type.equals (VxxTypes.getContainerType ("oracle_sysman_index")))
    {
      // The proxy and the source must get the same numeric arguments (4 and 0 here, 13 and 0 in
      // the table branch), so change them together.
      newProxy = new VttsObjectsProxy(           getTree(),
                                                 m_schema,
                                                 4,
                                                 0,
                                                 m_cluster);
      newSource = new VttsObjectsSource (        getTree(),
                                                 getSession(),
                                                 m_schema,
                                                 4,
                                                 0,
                                                 m_cluster);
    }
    else if (type.equals (VxxTypes.getContainerType ("oracle_sysman_table")))
    {
      newProxy = new VttsObjectsProxy(           getTree(),
                                                 m_schema,
                                                 13,
                                                 0,
                                                 m_cluster);
      newSource = new VttsObjectsSource (        getTree(),
                                                 getSession(),
                                                 m_schema,
                                                 13,
                                                 0,
                                                 m_cluster);
    }
    else
    {
      // Any type not registered in populateItemList yields no node.
      return (DTreeItem) null;
    }
    
    return new VtaEmTreeSQLParentNode (newSource, newProxy, type, getSession());
  }

  protected void populateItemList()
  {
    addItem (msgBundle.getMessage ("3010", false), VxxTypes.getContainerType ("oracle_sysman_index"));
    addItem (msgBundle.getMessage ("3022", false), VxxTypes.getContainerType ("oracle_sysman_table"));
  }

}
