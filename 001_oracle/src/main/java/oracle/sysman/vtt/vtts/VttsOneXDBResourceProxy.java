/*
 * Tree proxy for one XML DB resource, either a file or a folder, identified by its full path
 * rather than by the tree id. getVtoObject opens a VtosXDBResource on that path. setSelectionInfo
 * fills an EMSelection with the session, object type, path, node kind and database target of this
 * resource.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosXDBResource;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneXDBResourceProxy extends VttAdminObjectProxy {

	private String	m_fullPath = null;
	private String	m_owner = null;
	/**
	 * True for a resource file and false for a folder; it decides both the path put into the
	 * selection data and whether the node is marked as an instance or a folder.
	 */
	private boolean	m_bResFile = false;
	
	public VttsOneXDBResourceProxy(DataDrivenTree tree, String owner, String fullPath, boolean isResFile)
	{
		super(tree);
		m_owner = owner;
		m_fullPath = fullPath;
		m_bResFile = isResFile;
	}

	protected VtoObject getVtoObject(String id, VdbIDLSession session, VboDBServer server) {
		try {
			// The id argument is not used; the object is looked up by m_fullPath.
			return new VtosXDBResource(m_fullPath, session, 0, server);
		} catch(VtoCreationFailureException vcf) {
			VxxtTRACE.out(vcf.getMessage());
			return null;
		}
	}

	protected String getVtoObjectType() {
		return "oracle.sysman.vto.vtos.VtosXDBResource";
	}

	protected int getVxxObjectId() {
		return 164;
	}

	protected void setSelectionInfo(EMSelection selection, TreeItem item) {
		VtaEmTreeSQLNode node = (VtaEmTreeSQLNode) item;
		selection.setTargetSession(node.getSession());
		selection.setVtoType(getVtoObjectType());
		selection.setID(m_fullPath);

		//
		// Set the path: the parent folder for a resource file, the full path for a folder.
		//
		if (m_bResFile == true){
			// Strips the item's own name plus the separating slash, which requires the item id to
			// be the last path segment. For /home/a/b.xml with item id b.xml, 13 - 5 - 1 = 7
			// characters remain, giving /home/a.
			selection.setData(m_fullPath.substring(0, m_fullPath.length()-item.getID().length()-1));
		}
		else
			selection.setData(m_fullPath);

		selection.setVxxType(164);
		
		if (m_bResFile)
			selection.setNodeTypeInstance();
		else
			selection.setNodeTypeFolder();

		if((item instanceof VtaEmTreeSQLNode))
		{
			selection.setTargetSession (node.getSession());
			if (node.getSession() != null)
				selection.setTargetName(node.getSession().getService());
			selection.setTargetType("oracle_sysman_database");
		}
	}

}
