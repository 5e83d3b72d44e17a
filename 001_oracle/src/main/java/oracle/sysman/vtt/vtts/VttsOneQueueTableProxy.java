/*
 * Tree proxy for a single queue table node. When the backing object is requested it builds a
 * VtosQueueTable from the item name, session and server. Its other overrides report that class
 * name and a fixed object id. A failed construction is written to the trace and returns null
 * rather than propagating.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQueueTable;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 *                     class - VttsOneQueueTableProxy
 *
 ************************************************************************
 *
 */


public class VttsOneQueueTableProxy extends VttAdminObjectProxy implements PopupMenuSource
{
 // ==========================================================
 //
 // member data
 //
 // ==========================================================
  private static MessageBundle 	m_vtoMsgBundle 		= new MessageBundle("Vto");
  /**
   * Static, so these bundles are created once per class load, not once per proxy.
   */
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
  public VttsOneQueueTableProxy (DataDrivenTree tree)
   {
    super (tree);
   }



/**
 * Returns the new VtosQueueTable, or null after tracing the message if VtoCreationFailureException
 * is thrown.
 */
protected VtoObject getVtoObject (String itemName, VdbIDLSession sess,
                                  VboDBServer sdbs)
 {
   VtoObject obj = null;

   try
    {
      obj = new VtosQueueTable(itemName, sess, 0, sdbs);
    }
   catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out (e.getMessage());
    }

   return obj;
 }

 /**
  * Kept equal to the class built in getVtoObject.
  */
 protected String getVtoObjectType(){
	 return "oracle.sysman.vto.vtos.VtosQueueTable";
 }



/**
 * Return VxxObject id
 */
protected int getVxxObjectId()
 {
   return 26;
 }


}   // end of class VttsOneQueueTableProxy
