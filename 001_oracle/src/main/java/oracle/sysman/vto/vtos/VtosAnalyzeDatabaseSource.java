/*
 * Supplies the static top-level entry of an analyze tree. When a session is present this is one
 * item labelled with the session's service name, and its node lists schemas through
 * VtosSchemasSourceViewByObject. The session and privilege flag passed to the constructor are kept
 * for building that node.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;

public class VtosAnalyzeDatabaseSource extends VttDbStaticItemSource
{      
  private static MessageBundle msgBundle = new MessageBundle("Vtos");
  
       
  VtosAnalyzeDatabaseSource(DataDrivenTree tree, VdbIDLSession sess, int type, boolean privilegeUser) {
     super(tree,null);
     m_sess = sess;
     m_type = type;
     m_privilegeUser = privilegeUser;  
  }

  /**
   * Ignores label and type. Each request returns a new parent node of type
   * oracle_sysman_schema_main, backed by a schema source built from the stored session and
   * privilege flag. m_type is not used here.
   */
  protected DTreeItem internal_createStaticItem(String label, String type)
  {
    DataDrivenTree tree = ((TreeDataSource)this).getTree();
    
    String type1=null;
    // 13 is the schema node type
    VtosSchemasSourceViewByObject ds = new VtosSchemasSourceViewByObject(
                                       tree, m_sess, 13, m_privilegeUser, true);
            
    VtaEmTreeSQLParentNode schemaNode = new VtaEmTreeSQLParentNode(ds, null, "oracle_sysman_schema_main", m_sess);
    return schemaNode;
    
  }
    
      
  /**
   * Adds at most one item, labelled with the session's service name and typed database.
   */
  protected void populateItemList()
  {  
           
    // without a session there is no database item to add
    if(m_sess != null)
      addItem(m_sess.getService(), "database");
    
  }
  
  /***
   * Internal members
   */
  VdbIDLSession m_sess;  
  int m_type; 
  boolean m_privilegeUser;   
}
