/*
 * Tree proxy for one XML schema: it opens a VtosXMLSchema for the node id and session, reports
 * that class name as its object type, and returns 158 as its object id.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosXMLSchema;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneXMLSchemaProxy extends VttAdminObjectProxy {

	public VttsOneXMLSchemaProxy(DataDrivenTree tree) {
		super(tree);
	}

	protected VtoObject getVtoObject(String id, VdbIDLSession session, VboDBServer server) {
		try {
			return new VtosXMLSchema(id, session, 0, server);
		} catch(VtoCreationFailureException vcf) {
			VxxtTRACE.out(vcf.getMessage());
			return null;
		}
	}

	protected String getVtoObjectType() {
		return "oracle.sysman.vto.vtos.VtosXMLSchema";
	}

	protected int getVxxObjectId() {
		return 158;
	}
}
