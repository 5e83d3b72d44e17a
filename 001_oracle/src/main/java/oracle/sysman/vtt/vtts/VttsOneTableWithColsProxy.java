/*
 * Tree proxy for a single table: it builds a VtosTable from the node id, session and server,
 * reports that class name as its object type, and returns 13 as its object id, the same code
 * VttsOneTableSource passes as the second code for every table folder.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosTable;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneTableWithColsProxy extends VttAdminObjectProxy implements PopupMenuSource {

	private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
	private static MessageBundle m_vttsMsgBundle = new MessageBundle ("Vtts");
 
	public VttsOneTableWithColsProxy(DataDrivenTree tree) {
		super(tree);
	}

	protected VtoObject getVtoObject(String id, VdbIDLSession session, VboDBServer server) {
		try {
			
			return new VtosTable(id, session, 0, server);
		} catch(VtoCreationFailureException vcf) {
			VxxtTRACE.out(vcf.getMessage());
			return null;
		}
	}

	protected String getVtoObjectType() {
		return "oracle.sysman.vto.vtos.VtosTable";
	}

	protected int getVxxObjectId() {
		return 13;
	}
}
