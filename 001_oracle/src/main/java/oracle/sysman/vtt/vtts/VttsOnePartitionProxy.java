/*
 * Tree proxy for one partition node whose kind depends on the parent type id given at
 * construction. That id drives three switches that must stay in step. Id 4 yields an index
 * partition object, its class name and object id 36. Id 13 yields a table partition object, its
 * class name and object id 37. Any other id yields a null object, an empty type string and object
 * id 18.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosOneIndexPartition;
import oracle.sysman.vto.vtos.VtosOneTablePartition;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOnePartitionProxy  extends    VttAdminObjectProxy
 {
 // ==========================================================
 //
 // member data
 //
 // ==========================================================
  private int m_parentTypeID;

 // ==========================================================
 //
 // constructors
 //
 // ==========================================================

  /**
    * Class Constructor
    *
    */
  public VttsOnePartitionProxy (DataDrivenTree tree, int parentTypeID)
  {
    super (tree);
    // Set once here and never changed, so every override below branches on the same value for the
    // life of the proxy.
    m_parentTypeID = parentTypeID;
  }

 // ==========================================================
 //
 // overriding methods
 //
 // ==========================================================
 /**
  * Creates an index or table partition object, depending on the parent type.
  */
  protected VtoObject getVtoObject (String itemName, VdbIDLSession sess, VboDBServer sdbs)
   {
     VtoObject obj = null;
     VxxtTRACE.out(("name = " + itemName));

     try
      {
	// With an id other than 4 or 13 no case matches, obj stays null, and null is returned without
	// any trace output.
	switch ( m_parentTypeID )
	 {
	case 4:
	   obj = new VtosOneIndexPartition(itemName, sess, 0, sdbs);
	   break;
	case 13:
	   obj = new VtosOneTablePartition(itemName, sess, 0, sdbs);
	   break;
	}
      }
     catch (VtoCreationFailureException e)
      {
	// A failed constructor is only traced; the method still returns null.
	VxxtTRACE.out (e.getMessage());
      }

     return obj;
   }


  /**
   * Return the type of the proxied VtoObject.
   */
  protected String getVtoObjectType()
   {
     // Falls through to the empty string below for any id other than 4 or 13.
     switch ( m_parentTypeID )
      {
     case 4:
	return "oracle.sysman.vto.vtos.VtosOneIndexPartition";
     case 13:
	return "oracle.sysman.vto.vtos.VtosOneTablePartition";
      }
     return "";
   }


  /**
   * Return VxxObject id
   */
  protected int getVxxObjectId()
   {
     switch ( m_parentTypeID )
      {
     case 4:
	return 36;
     case 13:
	return 37;
      }
     // The fallback object id for parent type ids not handled by the cases above.
     return 18;
   }



 }   // end of class VttsOnePartitionProxy
