/*
 * Tree proxy for a single queue node. The constructor looks up the client's preference registry
 * once, and getVtoObject passes it to every VtosQueue it builds. When the node is selected,
 * setSelectionInfo adds a VtosQueueSelContext to the selection. That context carries the pdb and
 * owner parts of the parent node's ID.
 */
package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQueue;
import oracle.sysman.vto.vtos.VtosQueueSelContext;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneQueueProxy extends VttAdminObjectProxy implements PopupMenuSource
{

	// ==========================================================
	//
	// member data
	//
	// ==========================================================
	private static MessageBundle 	m_vtoMsgBundle 		= new MessageBundle("Vto");
	private static MessageBundle 	m_vttsMsgBundle 	= new MessageBundle("Vtts");
	// ==========================================================
 //
 // constructors
 //
 // ==========================================================

  /**
    * Class Constructor
    *
    * @param tree   the tree this proxy belongs to
    *
    */
  // preference registry of the client, passed on to the queue object
  private VtaPrefRegistry m_prefRegistry = null;
  
  /**
   * If the tree has no client runtime, the registry stays null and queues are built with a null
   * registry. A resource of another type under that key would make the cast throw
   * ClassCastException.
   */
  public VttsOneQueueProxy (DataDrivenTree tree)
   {
    super (tree);
    ClientRuntime clientRuntime = tree.getClientRuntime();
    if (clientRuntime != null){
    	m_prefRegistry = (VtaPrefRegistry)clientRuntime.getResource("EMSDK_PREF_RGSTRY_RSC");
    }
  }



protected VtoObject getVtoObject (String itemName, VdbIDLSession sess,
                                  VboDBServer sdbs)
 {
   VtoObject obj = null;

   try
    {
    	// Unlike the other proxies, this constructor call also takes the preference registry
    	// captured in the constructor. Failure is traced and null is returned.
    	obj = new VtosQueue(itemName, sess, 0, sdbs, m_prefRegistry);
    }
   catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out (e.getMessage());
    }

   return obj;
 }

 protected String getVtoObjectType(){
	 return "oracle.sysman.vto.vtos.VtosQueue";
 }



/**
 * Return VxxObject id
 */
protected int getVxxObjectId()
 {
   return 27;
 }



/**
 * Calls the base class first, then sets the selection data to the queue owner context, but only
 * when the parent is a TreeItem. For any other parent, whatever the base call set is left as it
 * is.
 */
protected void setSelectionInfo(EMSelection sel, TreeItem treeItem)
{
 super.setSelectionInfo(sel, treeItem);

    // the parent node's ID has the form "<pdb>.<owner>"
    Object obj = ((DTreeItem)treeItem).getParent();
    if ( obj instanceof TreeItem )
    {
      TreeItem parentItem = (TreeItem)obj;
      String fullSchemaName = parentItem.getID();
      // Splits at the first dot, so "A.B.C" gives pdb "A" and owner "B.C". An ID with no dot makes
      // indexOf return -1, and substring(0, -1) then throws StringIndexOutOfBoundsException.
      int separate = fullSchemaName.indexOf('.');
      String pdb   = fullSchemaName.substring(0, separate);
      String owner = fullSchemaName.substring(separate+1);

      VtosQueueSelContext m_queueOwner = new VtosQueueSelContext( pdb, owner );
      sel.setData(m_queueOwner);
    }
}


}   // end of class VttsOneQueueProxy
