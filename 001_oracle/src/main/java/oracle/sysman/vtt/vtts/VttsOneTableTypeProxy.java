/*
 * Tree proxy for a single table type: it builds a VtosTableType from the node id, session and
 * server, reports that class name as its object type, and returns 29 as its object id to the
 * VttAdminObjectProxy base class.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosTableType;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneTableTypeProxy extends VttAdminObjectProxy implements PopupMenuSource {

	private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
	private static MessageBundle m_vttsMsgBundle = new MessageBundle ("Vtts");
 
	public VttsOneTableTypeProxy(DataDrivenTree tree) {
		super(tree);
	}

	protected VtoObject getVtoObject(String id, VdbIDLSession session, VboDBServer server) {
		try {
			return new VtosTableType(id, session, 0, server);
		} catch(VtoCreationFailureException vcf) {
			VxxtTRACE.out(vcf.getMessage());
			return null;
		}
	}

	protected String getVtoObjectType() {
		return "oracle.sysman.vto.vtos.VtosTableType";
	}

	protected int getVxxObjectId() {
		return 29;
	}

}
