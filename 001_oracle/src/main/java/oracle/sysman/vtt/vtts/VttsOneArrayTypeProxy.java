package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosArrayType;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Array Type proxy.
 *
 */
public class VttsOneArrayTypeProxy extends VttAdminObjectProxy implements PopupMenuSource
{
	private static MessageBundle m_vtoMsgBundle = new MessageBundle( "Vto" );
	private static MessageBundle m_vttsMsgBundle = new MessageBundle("Vtts");

	/**
	 * Constructor
	 *
	 * @param tree DataDrivenTree The tree that this proxy is attached to
	 */
	public VttsOneArrayTypeProxy( DataDrivenTree tree )
	{
		super( tree );
	}

	
	/**
	 * Creates the VTO object for the tree node.
	 * @param anID the ID of the node for which we are to get the VTO object.
	 * @returns VtoObject the VTO object for this tree node or null if we can't create it.
        */
	protected VtoObject getVtoObject( String anID,
		VdbIDLSession sess,
		VboDBServer server )
	{
		try
		{
			return (VtoObject) new VtosArrayType(anID, sess, 0, server);
		}
		catch(VtoCreationFailureException e)
		{
			// A failed creation is only traced; the method then returns null for this node instead
			// of throwing.
			VxxtTRACE.out( e.getMessage() );
		}

		return null;
	}

	/**
	 * Method to be implemented in the concrete class to retrieve the type of
	 * Vto object.
	 *
	 * @return String Type of VTO object.
	 */
	protected String getVtoObjectType()
	{
		// Fully qualified name of the class getVtoObject creates; keep the two in step.
		return "oracle.sysman.vto.vtos.VtosArrayType";
	}

	/**
	 * Method to be implemented in the concrete subclass to retrieve the
	 * VXX object ID for the actual grid that we are displaying.
	 *
	 * @return int VXXType ID of the object being displayed.
	 */
	protected int getVxxObjectId()
	{
		return 28;
	}


}
