/*
 * Tree proxy for a single snapshot node. getVtoObject builds a VtolOneSnapshotItem. When the
 * tree's application component is a VTADbComponent, it also hands that item the component's client
 * component. The other overrides report the class name and a fixed object id.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 *                     class - VttsOneSnapshotProxy
 *
 ************************************************************************
 *
 */


public class VttsOneSnapshotProxy extends VttAdminObjectProxy implements PopupMenuSource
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
  public VttsOneSnapshotProxy (DataDrivenTree tree)
   {
    super (tree);
   }



/**
 * Returns null if the snapshot item cannot be created. In that case no client is set, because the
 * exception leaves the try block before the hand-over.
 */
protected VtoObject getVtoObject (String itemName, VdbIDLSession sess,
                                  VboDBServer sdbs)
 {
   VtoObject obj = null;

   try
    {
      obj = new VtolOneSnapshotItem(itemName, sess, 0, sdbs);
      // hand the client component of the application to the snapshot item
      Object appComp = ((TreeProxy)this).getTree().getAppComponent();
      // Any other application component, including null, leaves the item without a client.
      // instanceof is false for null, so no cast is attempted.
      if ( appComp instanceof VTADbComponent ){
        ((VtolOneSnapshotItem)obj).setClient(((VTADbComponent)appComp).getClientComponent());
      }
    }
   catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out (e.getMessage());
    }
   return obj;
 }


 /**
  * Must match the class built in getVtoObject.
  */
 protected String getVtoObjectType(){
	 return "oracle.sysman.vto.vtol.VtolOneSnapshotItem";
 }



/**
 * Return VxxObject id
 */
protected int getVxxObjectId()
 {
   return 32;
 }


}   // end of class VttsOneSnapshotProxy
