/*
 * Supplies the children of one XDB repository folder to a data-driven tree by querying
 * resource_view for resources one level under m_parentPath, with one row per resource holding its
 * display name and Container attribute. Each row becomes a tree item whose path is the parent path
 * plus "/" plus the row's name. Rows whose Container is not "false" become expandable nodes backed
 * by a new source of this class for that path, so the tree loads one level at a time as nodes are
 * opened.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttsOneXDBResourceSource extends VttSQLDataSource {
    private String m_schema;
    private String m_parentPath;
    public VttsOneXDBResourceSource(final DataDrivenTree tree, final VdbIDLSession session, final String in_schema, final String in_ParentPath) {
        super(tree, session);
        this.m_schema = in_schema;
        this.m_parentPath = in_ParentPath;
        final ImageBundle bundle = new ImageBundle(tree.getImageLoader(), "VtXDB");
        ((TreeDataSource)this).setImageList(new Image[] { bundle.getImage("1007"), bundle.getImage("1006") });
        ((VttSQLDataSource)this).setSQLQuery("SELECT r.res.extract('/Resource/DisplayName/text()').getStringVal(), r.res.extract('/Resource/@Container').getStringVal() from resource_view r where under_path(r.res, 1, ?)=1");
    }
    
    /**
     * The only bind value is the parent path, which fills the single placeholder in under_path.
     */
    protected String[] getBinds() {
        String[] aStr = {this.m_parentPath};
        
        return aStr;
    }
    
    protected DTreeItem internal_createItem(final DTreeDeferringParent parent, final int row) {
        DTreeItem tpn = null;
        DTreeItem tcn = null;
        boolean bFolder = false;
        
        // Column 1 holds the Container attribute text. The value "false" sets bFolder, which here
        // selects a leaf child node and is passed to the proxy as its resource-file flag.
        bFolder = ((VttSQLDataSource)this).getResultAt(row, 1).equals("false");
        
        // The child path is built by appending one segment, so parent "/public" and row name
        // "docs" give "/public/docs".
        final VttsOneXDBResourceSource source = new VttsOneXDBResourceSource(((TreeDataSource)this).getTree(), ((VttSQLDataSource)this).getSession(), this.m_schema, this.m_parentPath + "/" + ((VttSQLDataSource)this).getResultAt(row));
        final VttsOneXDBResourceProxy proxy = new VttsOneXDBResourceProxy(((TreeDataSource)this).getTree(), this.m_schema, this.m_parentPath + "/" + ((VttSQLDataSource)this).getResultAt(row), bFolder);
        
        if (bFolder){
            tcn = new VtaEmTreeSQLChildNode(proxy, "oracle_sysman_xdb_resources", ((VttSQLDataSource)this).getSession());
            return tcn;
        } else {
            tpn = new VtaEmTreeSQLParentNode(source, proxy, "oracle_sysman_xdb_resources", ((VttSQLDataSource)this).getSession());
            return tpn;
        }
    }
    
    protected final Object internal_getData(final int row) {
        Image im = null;
        
        final Image[] images = ((TreeDataSource)this).getImageList();
        
        if (((VttSQLDataSource)this).getResultAt(row, 1).equals("false"))
            im = images[1];
        else
            im = images[0];
        
        return new TreeItemData(((VttSQLDataSource)this).getResultAt(row), im);
    }
}
