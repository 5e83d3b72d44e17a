/*
 * Supplies the child items of a database tree node, and adds nothing until the node has a session.
 * populateItemList adds two items, built from type indices 19 and 20 as display-name/name pairs.
 * The tree later passes each name back to internal_createStaticItem, which builds a parent node
 * from a data source and proxy pair. The schema field picks the kind of pair, and m_typeID is
 * overwritten on each creation, so the constructor's typeID does not survive the first item built.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;

/**
 * Class <code>CtxwPoliciesSource</code> defines the <code>DataSource</code> for
 * tree root node.
 */
public class CtxwPoliciesSource extends VttDbStaticItemSource
{
  private String m_schema = null;
  private int m_typeID = 0;


  public CtxwPoliciesSource(DataDrivenTree ddTree, String schema, int typeID)
  {
    super (ddTree, null);
    m_schema = schema;
    m_typeID = typeID;
  }


  /**
   * str2 is the internal type name added by populateItemList. Example: the name of index 19 maps
   * back to 19, so m_typeID becomes 22, and the index 20 name gives 23.
   */
  protected DTreeItem internal_createStaticItem (String str1, String str2)
  {
    CtxwSQLDataSource ds;
    CtxwGridProxy proxy;

    VdbIDLSession session =
      ((VtaEmTreeSQLNode)getNode()).getSession();

    // Returning null here means no child node exists for this item while disconnected.
    if (session == null)
      return null; // didn't yet connect to database

    int index = CtxwTypeConstants.typeNameToIndex(str2);

    if (index == 19)
    {
      m_typeID = 22;
    }
    else // it must be ctxcat index
    {
      m_typeID = 23;
    }

    proxy = null;
    ds = null;

    // With a schema the pair lists objects of that schema for the chosen index type, and without
    // one it lists schemas filtered by that type.
    if (m_schema != null) // leaf level
    {
      proxy = new CtxwObjectsProxy(getTree(),
                                   m_schema,
                                   m_typeID, 
				   index, /* view by object */
                                   null);

      ds = new CtxwObjectsSource(getTree(),
                                 session,
                                 m_schema,
                                 m_typeID, 
				 index, /* view by object */
                                 null);
    }
    else // middle level
    {
      proxy = new CtxwSchemasProxyViewByObject
	      (getTree(), 
              m_typeID, 
              index); /* view by object */
      
      ds = new CtxwSchemasSourceViewByObject
	(getTree(), 
         session, 
         m_typeID, 
         index); /* view by object */
    }

    return new VtaEmTreeSQLParentNode(ds, proxy, str2, session);
  }


  protected void populateItemList()
  {
   // This is the same session check as internal_createStaticItem, so items are only listed when
   // they can be built.
   if(((VtaEmTreeSQLNode)getNode()).getSession()!=null)
    {
      String index = 
        CtxwTypeConstants.typeIndexToDisplayName(19);
       String flat = 
	   CtxwTypeConstants.typeIndexToName(19);
       addItem(index, flat);  

      index = CtxwTypeConstants.typeIndexToDisplayName(20);
       flat = CtxwTypeConstants.typeIndexToName(20);

      addItem(index, flat);  
    }
  }
}
