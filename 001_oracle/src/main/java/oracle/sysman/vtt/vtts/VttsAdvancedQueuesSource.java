/*
 * Supplies the fixed top-level entries under an advanced queues tree node and builds the parent
 * node that each entry expands into. populateItemList adds the administration and queue table
 * entries, plus transformations when the database version check passes; internal_createStaticItem
 * later maps each entry's type to a proxy and data source pair. An optional schema, set by the
 * three-argument constructor, narrows the queue table node to that schema.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsAdvancedQueuesSource extends VttDbStaticItemSource
{

    public VttsAdvancedQueuesSource(DataDrivenTree parent, VdbIDLSession session)
    {
        super(parent, session);
        m_schema = null;
        initImages();
        // Unsorted, so the entries keep the order in which populateItemList adds them.
        setSorted(false);
    }

    public VttsAdvancedQueuesSource(DataDrivenTree parent, VdbIDLSession session, String schema)
    {
        // This chains to the two-argument constructor, which sets m_schema to null, so the schema
        // must be assigned after the call.
        this(parent, session);
        m_schema = schema;
    }

    protected Image getImage(int imageNo)
    {
        // Indexes the three-image array set by initImages, so an imageNo outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        return getImageList()[imageNo];
    }

    private void initImages()
    {
        ImageBundle imageBundleVta = new ImageBundle(((TreeDataSource)this).getTree().getImageLoader(), "Vta");
        ImageBundle imageBundleVtl = new ImageBundle(((TreeDataSource)this).getTree().getImageLoader(), "Vtl");
        // Index 0 comes from the Vtl bundle, and indexes 1 and 2 come from the Vta bundle.
        Image imageList[] = {
                imageBundleVtl.getImage("1032"), imageBundleVta.getImage("2000"), imageBundleVta.getImage("2505")
            };
        setImageList(imageList);
    }

    protected DTreeItem internal_createStaticItem(String name, String type)
    {
        // Without a session no node can be built, so the entry gets a null item.
        if(getSession() == null)
        {
            VxxtTRACE.out("targetsess null\n");
            return null;
        }
        if(type.equals(VxxTypes.getContainerType("oracle_sysman_queueTable")))
        {
            int viewKind = 26;
            VttGridProxy realProxy;
            VttSQLDataSource realSrc;
            // With a schema set, an objects-level proxy and source are built for that schema;
            // otherwise the schema-level view-by-object pair is used. Both receive view kind 26.
            if(m_schema != null)
            {
                realProxy = new VttsObjectsProxy(((TreeDataSource)this).getTree(), m_schema, viewKind, 20, null);
                realSrc = new VttsObjectsSource(((TreeDataSource)this).getTree(), getSession(), m_schema, viewKind, 20, null);
            } else
            {
                realProxy = new VttsSchemasProxyViewByObject(((TreeDataSource)this).getTree(), viewKind);
                realSrc = new VttsSchemasSourceViewByObject(((TreeDataSource)this).getTree(), getSession(), viewKind);
            }
            return new VtaEmTreeSQLParentNode(realSrc, realProxy, type, getSession());
        }
        if(type.equals(VxxTypes.getContainerType("oracle_sysman_transformations")))
        {
            VttsTransformProxy realProxy = new VttsTransformProxy(((TreeDataSource)this).getTree());
            EmptyDataSource realSrc = new EmptyDataSource(((TreeDataSource)this).getTree());
            return new VtaEmTreeSQLParentNode(realSrc, realProxy, type, getSession());
        } else
        {
            // Every type other than the two checked above falls here, including the administration
            // entry, and the node is typed "oracle_queue_admin" rather than with the passed type.
            String userQueueAdminTYpe = "oracle_queue_admin";
            VttsQueueAdminProxy realProxy = new VttsQueueAdminProxy(((TreeDataSource)this).getTree());
            EmptyDataSource realSrc = new EmptyDataSource(((TreeDataSource)this).getTree());
            return new VtaEmTreeSQLParentNode(realSrc, realProxy, userQueueAdminTYpe, getSession());
        }
    }

    /**
     * Returns false only when there is no session or the database version compares lower than
     * releaseNo. A lost connection or SQL error is traced and treated as a match, so the
     * transformations entry is still shown.
     */
    protected boolean isOracleVersion(String releaseNo)
    {
        VdbIDLSession realsession = getSession();
        if(realsession == null)
            return false;
        try
        {
            return realsession.compareDatabaseProductVersionTo(releaseNo) >= 0;
        }
        catch(VdbLostConnectionException realexception)
        {
            VxxtTRACE.out(realexception.toString());
            return true;
        }
        catch(VdbSQLException realexception)
        {
            VxxtTRACE.out(realexception.toString());
        }
        return true;
    }

    protected void populateItemList()
    {
        addItem(msgBundle.getMessage("3028", false), VxxTypes.getContainerType("oracle_sysman_administration"));
        addItem(msgBundle.getMessage("3015", false), VxxTypes.getContainerType("oracle_sysman_queueTable"));
        // The transformations entry is added only for databases at version 8.2 or later, or when
        // the version check fails with an exception.
        if(isOracleVersion("8.2"))
            addItem(msgBundle.getMessage("3053", false), VxxTypes.getContainerType("oracle_sysman_transformations"));
    }

    private String m_schema;
    public static String AQ_HTML_FILE = "dv_advque.htm";
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtts");

}
