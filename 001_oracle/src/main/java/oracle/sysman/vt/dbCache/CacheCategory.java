/*
 * Defines the navigator tree category for database cache objects. For a given session it builds
 * the tree node by pairing a folder data source with an HTML help proxy. It also supplies the
 * category's type key, label, icon and the object types it can create. The node is tagged with
 * getType, so the node and this category share one key.
 */
package oracle.sysman.vt.dbCache;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbCache.tree.CacheFolderSource;
import oracle.sysman.vt.dbCache.tree.CacheHtmlProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vto.VtoTypeCategory;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class CacheCategory extends VthAbstractCategory {
    /**
     * Category key returned by getType and passed to every node built here; it is public and not
     * final, so reassigning it changes both.
     */
    public static String DBCACHE_CATEGORY ="oracle.sysman.vt.dbCache.CacheCategory";

    /**
     * @see oracle.sysman.vth.VthAbstractCategory#createDTreeItem(DataDrivenTree, VdbIDLSession)
     */
    public DTreeItem createDTreeItem(DataDrivenTree tree, VdbIDLSession session) {
        DTreeItem item = null;
        try {
            // The source and the proxy are bound to the same tree, and the proxy gets its help and
            // quick-tour paths before the node is built from them.
            CacheFolderSource source = new CacheFolderSource(tree, session);
            VthHtmlProxy proxy = new CacheHtmlProxy(tree);
            proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dbcache.htm");
            proxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
            item = new VtaEmTreeSQLParentNode(source, proxy, getType(), session);
            ((VtaEmTreeSQLParentNode)item).setTargetName(session.getService());
        } catch ( Throwable t ) {
            // Any failure, including errors, goes to the shared handler and no node is returned,
            // so callers must accept null.
            DbCacheUtil.handleException(t);
            return null;
        }
        return item;
    }
    /**
     * Determine whether it should be created
     */
    public boolean shouldCreate(VdbIDLSession session) {
        // Returns false for every session.
        return false;
    }
    /**
     * @see oracle.sysman.vth.VthAbstractCategory#getCreateableTypes(oracle.sysman.vdb.VdbIDLSession)
     */
    public int[] getCreateableTypes(VdbIDLSession session) {
        int[] types = null;
        try {
            types = VtoTypeCategory.getDbCacheTypes(session);
        } catch ( Throwable t ) {
            // On failure the trace is printed and null is returned, not an empty array.
            t.printStackTrace();
        }
        return types;
    }
    /**
     * Returns the icon
     */
    public Image getIcon() {
        // The icon and the label are looked up by resource key from the shared misc resources.
        return DbCacheMisc.getImage("1000");
    }
    /**
     * Returns String used for display
     */
    public String getLabel() {
        return DbCacheMisc.getMessage("0110");
    }
    /**
     * Returns the category name
     */
    public String getType() {
        return DBCACHE_CATEGORY;
    }
}
