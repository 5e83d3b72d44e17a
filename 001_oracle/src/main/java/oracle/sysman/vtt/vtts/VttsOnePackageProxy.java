/*
 * Tree proxy for a single package node. When asked for the backing object it builds a VtosPackage
 * from the item name, session and server. Its other overrides report that class name and a fixed
 * object id. A failed construction is written to the trace and yields null instead of an
 * exception, so whatever calls getVtoObject must be ready for null.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosPackage;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 *                     class - VttsOnePackageProxy
 *
 ************************************************************************
 *
 */


public class VttsOnePackageProxy extends VttAdminObjectProxy implements PopupMenuSource
{
 // ==========================================================
 //
 // member data
 //
 // ==========================================================
  private static MessageBundle 	m_vtoMsgBundle 		= new MessageBundle("Vto");
  /**
   * Both bundles are static, so each is built once when the class loads and is shared by every
   * proxy instance.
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
  public VttsOnePackageProxy (DataDrivenTree tree)
   {
    super (tree);
   }


/**
 * Returns a new VtosPackage on success. If the constructor throws VtoCreationFailureException, obj
 * is still null when the catch block ends, so null is returned after the message is traced.
 */
protected VtoObject getVtoObject (String itemName, VdbIDLSession sess,
                                  VboDBServer sdbs)
 {
   VtoObject obj = null;

   try
    {
      obj = new VtosPackage(itemName, sess, 0, sdbs);
    }
   catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out (e.getMessage());
    }

   return obj;
 }

 /**
  * The fully qualified name of the class that getVtoObject builds; change both together if the
  * object type changes.
  */
 protected String getVtoObjectType(){
	 return "oracle.sysman.vto.vtos.VtosPackage";
 }



/**
 * Return VxxObject id
 */
protected int getVxxObjectId()
 {
   return 5;
 }




}   // end of class VttsOnePackageProxy
