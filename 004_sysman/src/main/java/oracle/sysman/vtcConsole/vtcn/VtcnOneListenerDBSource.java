/*
 * Lists the database targets that sit under one named listener, as children in a data-driven tree.
 * getLocationInfo pairs the listener name with the listener type string, and getTargetType returns
 * the database type string. internal_createItem builds one database node for a given index.
 */
package oracle.sysman.vtcConsole.vtcn;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthCategorySource;
import oracle.sysman.vtt.VttTargetsSource;

public class VtcnOneListenerDBSource extends VttTargetsSource
{
  private boolean m_fetchDone      = false;
  private String  m_listenerName   = null;

  public VtcnOneListenerDBSource( DataDrivenTree tree, String listenerName )
  {
    super( tree );
    m_listenerName = listenerName;
  }

  protected String[]			getLocationInfo()
  {
	return new String[] { m_listenerName, "oracle_sysman_listener" };
  }

  protected String			 getTargetType()
  {
    return "oracle_sysman_database";
  }

  protected DTreeItem			 internal_createItem( DTreeDeferringParent parent, int index )
  {
    String typeID = "oracle_sysman_database";
    // The target name at this index is used both as the key for the category source and as the
    // node's target name, so both point at the same database.
    VthCategorySource catSource = new VthCategorySource( getTree(), getTargetNameAt( index ) );
	// Each database node gets its own new proxy built on the same tree.
	VtcnOneDatabaseProxy myProxy = new VtcnOneDatabaseProxy(getTree());    
    VtaEmTreeSQLParentNode tn= new VtaEmTreeDatabaseNode(catSource, myProxy, typeID, null);
    tn.setTargetName( getTargetNameAt(index) );
    
    return tn;
  }  
}
