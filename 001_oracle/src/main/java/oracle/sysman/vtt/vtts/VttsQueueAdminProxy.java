/*
 * Tree proxy for queue administration: it builds a VtosQueueAdmin and hands it the preference
 * registry read from the tree's client runtime at construction. It also clears
 * m_bShowOnlyForRealSession.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosQueueAdmin;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsQueueAdminProxy extends VttAdminObjectProxy implements PopupMenuSource{

	// Preference registry from the client runtime, if available
	private VtaPrefRegistry	m_prefRegistry = null;
	
	public VttsQueueAdminProxy(DataDrivenTree tree) {
		super(tree);
		// Show these nodes for sessions that are not real sessions too
		m_bShowOnlyForRealSession = false;
		ClientRuntime clientRuntime = tree.getClientRuntime();
		if ( clientRuntime != null)
			m_prefRegistry = (VtaPrefRegistry) clientRuntime.getResource("EMSDK_PREF_RGSTRY_RSC");
	}

	protected VtoObject getVtoObject(String id, VdbIDLSession session, VboDBServer server) {
		try {
			return new VtosQueueAdmin(id, session, 0, server, m_prefRegistry);
		} catch(VtoCreationFailureException vcf) {
			// A creation failure is traced with the extra argument 15 and reported as a null
			// object rather than thrown.
			VxxtTRACE.out(vcf.getMessage(), 15);
			return null;
		}
	}

	protected String getVtoObjectType() {
		return "oracle.sysman.vto.vtos.VtosQueueAdmin";
	}
}
