/*
 * Feeds a data-driven tree with the child workspaces of one parent workspace. The constructor
 * builds a query on dba_workspaces that filters by the parent name and orders by workspace name,
 * and it sets a single node image. internal_createItem turns each result row into a tree node
 * whose own source is a new instance for that child, so the tree can descend the workspace
 * hierarchy level by level.
 */
package oracle.sysman.vt.verWkspc;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class WkspcSource extends VttSQLDataSource {

    private String m_workspaceName;
    private VdbIDLSession m_session;

    public WkspcSource(DataDrivenTree tree,String workspaceName,VdbIDLSession session) {
        super(tree, session);

        // Sorting is turned off here, so row order comes from the query's order by clause.
        setSorted(false);
        m_session = session;
        m_workspaceName = workspaceName;

        StringBuffer stringBuf = new StringBuffer("SELECT workspace FROM dba_workspaces");
        stringBuf.append(" WHERE parent_workspace = '");
        // quotes in the name are doubled so the literal cannot be broken out of
        stringBuf.append(m_workspaceName == null ? null : m_workspaceName.replace("'", "''"));
        stringBuf.append("' order by workspace");

        String select = new String(stringBuf);

        this.setSQLQuery(select);
        
        // A single image, key 1001 from the VtVerWkspc bundle, is the only entry in the node image
        // list.
        ImageBundle imgBundle = new ImageBundle(tree.getImageLoader(), "VtVerWkspc");
        Image[] imgList = new Image[1];
        imgList[0] = imgBundle.getImage("1001");
        setImageList(imgList);
    }

    /**
     * The row at index names both the proxy and the parent used by the child query. The same
     * session is passed down, so every level queries through it.
     */
    public DTreeItem internal_createItem(DTreeDeferringParent dtree, int index) {
        String verWkspcName = getResultAt(index);
        WkspcProxy wkspcProxy =new WkspcProxy(getTree(),verWkspcName);
        WkspcSource wkspcSource = new WkspcSource(getTree(),verWkspcName,m_session);
        // Construct node with the workspace proxy
        VtaEmTreeSQLParentNode wkspcNode = new VtaEmTreeSQLParentNode(wkspcSource,
                                                                      wkspcProxy,
                                                                      "oracle_sysman_ver_wkspc",
                                                                      m_session);
        return wkspcNode;
    }
}
