/*
 * Provides a shuttle panel whose source side is a tree of schemas, with its two titles taken from
 * the "Vton" message bundle. Both constructors pass the icon sets, and optionally schema and
 * database arrays, up to the parent and keep the session, client and privilege flag. populateTree
 * later uses the session and flag to build a schema source, wraps it in a root node typed as a
 * schema container, and installs that node on the tree it is given.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxTypes;

public class VtonTablesShuttlePanel extends VtonDTreeImgGridShuttlePanel {

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
	private EMClient m_clientComponent = null;
	private VdbIDLSession m_sess = null;
	private TreeRootNode m_rootNodeSchema;
	private boolean m_privUser;

	public VtonTablesShuttlePanel(Image[] icons, Image[] iconsSel,
            VdbIDLSession sess, EMClient clientComponent, boolean privUser) {
		super(icons, iconsSel);
		m_sess = sess;
		m_clientComponent = clientComponent;
		m_privUser = privUser;
	}
	
	public VtonTablesShuttlePanel(Image[] icons, Image[] iconsSel,
            VdbIDLSession sess, EMClient clientComponent, boolean priv,
			String[] schemaArr, String[] database) {
		super(icons, iconsSel, schemaArr, database);
		m_sess = sess;
        m_clientComponent = clientComponent;
        m_privUser = priv;
	}

	public String getDestinationLabel() {
		String destinationTitle = m_msgBundle.getMessage("3278", false);
		
		return destinationTitle;
	}

	public String getSourceLabel() {
		String sourceTitle = m_msgBundle.getMessage("3277", false);
		return sourceTitle;
	}
	
	/**
	 * Each call builds a new source and root node, replacing both the tree's current root and the
	 * node kept in m_rootNodeSchema.
	 */
	public void populateTree(VtaEmTree tree) {
	    VtonSchemasSourceViewByObject schemaSource = new VtonSchemasSourceViewByObject(
                tree, m_sess, 13, m_privUser);
		// The root gets an empty name and its children come from schemaSource.
		m_rootNodeSchema = new TreeRootNode("", null, schemaSource,
				null, VxxTypes.getContainerType("oracle_sysman_schema"));
		tree.setRoot(m_rootNodeSchema);
	}
		
}
