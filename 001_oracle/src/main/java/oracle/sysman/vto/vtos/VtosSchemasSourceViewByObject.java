/*
 * Supplies a tree level of owners of tables or indexes, and of clusters only when DBMS_STATS use
 * is off. The constructor picks the query from the two flags, and each owner row becomes a parent
 * node whose children come from a VtosObjectsSourceForAnalyze built with the same flag.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.vtts.VttsSchemasSourceViewByObject;
import oracle.sysman.vxx.VxxTypes;

/**
 * Tree source listing the schemas that own tables or indexes (and clusters
 * when DBMS_STATS is not used)
 */
public class VtosSchemasSourceViewByObject extends 
           VttsSchemasSourceViewByObject
{
	private boolean m_isPrivilegeUser = false;
  /**
   * Kept so that each child source built in internal_createItem filters objects the same way as
   * this list.
   */
  private boolean m_useDbmsStats = false;
  
	public VtosSchemasSourceViewByObject( DataDrivenTree tree, VdbIDLSession session, int role, boolean isPriv, boolean m_dbmsFlag ) 
	{
		super( tree, session, role );
		m_isPrivilegeUser = isPriv;
    m_useDbmsStats = m_dbmsFlag;
		// Left empty when DBMS_STATS is used, so only TABLE and INDEX match; otherwise it adds an
		// extra OR term inside the parentheses.
		String clusterClause = "";
    if (!m_useDbmsStats)
        clusterClause = "or object_type='CLUSTER'";
    
    // Without privilege, the list holds at most the connected user; with privilege, it holds every
    // matching owner except SYS.
    if (!isPriv)
      setSQLQuery( "SELECT DISTINCT owner FROM sys.dba_objects WHERE owner = "
                       + "(SELECT user FROM dual) and (object_type ='TABLE' or object_type='INDEX'" + clusterClause + ")");
    else
      setSQLQuery( "SELECT DISTINCT owner FROM sys.dba_objects WHERE owner !='SYS' "
                       + " and (object_type ='TABLE' or object_type='INDEX'" + clusterClause + ")");
	}

  /**
   * internal_createItem()
   * Overridden here because we will be creating a new parent node type 
   *
   * @param deferringParent
   * @param index
   */
  protected DTreeItem internal_createItem( DTreeDeferringParent  deferringParent, int index ) 
  { 
    VxxTypes.getViewByObjectType("oracle_sysman_table");
    // getResultAt(index) gives this node's owner row, so its children belong to that schema.
    VtosObjectsSourceForAnalyze subObjects = new VtosObjectsSourceForAnalyze( this.getTree(), 
                                                      this.getSession(), 
                                                      getResultAt( index ),
                                                      m_useDbmsStats ); 
    DTreeItem pItem = new VtaEmTreeSQLParentNode( subObjects,
                                                  null,
                                                  "oracle_sysman_schema",
                                                  this.getSession()
                                                ); 
    return pItem;
  }
  
}
