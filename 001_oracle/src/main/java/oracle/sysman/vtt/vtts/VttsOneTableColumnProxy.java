/*
 * Tree proxy for a table column node that has no backing object. getVtoObject returns null for
 * every name and getVtoObjectType returns null. Only the fixed object id carries information about
 * the node.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.VttAdminObjectProxy;

/**
 *
 *                class -- VttsOneTableColumnProxy
 *
 ************************************************************************
 *
 */


public class VttsOneTableColumnProxy extends VttAdminObjectProxy implements PopupMenuSource
{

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

    public VttsOneTableColumnProxy(DataDrivenTree tree) { super(tree); }

/**
 * None of the parameters is read, and no session or server work happens here.
 */
protected VtoObject getVtoObject (String itemName, VdbIDLSession sess,
                                  VboDBServer sdbs)
 {
   return null;
 }

    /**
     * Returns null rather than a class name, consistent with getVtoObject never producing an
     * object.
     */
    protected String getVtoObjectType(){
	 return null;
    }


/**
 * Return VxxObject id
 */
protected int getVxxObjectId()
 {
   return 58;
 }


}   // end of class VttsOneTableColumnProxy
