/*
 * Tree data source that fills a warehouse folder with at most two fixed child entries and builds a
 * node for each one. populateData asks getSupportedTypes which type indexes apply to the session
 * and turns each into a TreeItemData with a type name, label and icon. createItem later reads that
 * data back by index to choose the item source and HTML proxy for the node. A session given to the
 * constructor is kept and preferred over the parent node's session.
 */
package oracle.sysman.vt.olap;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsTypesSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

public class WarehouseSource extends VttSQLDataSource {

    private VdbIDLSession _sess = null;

    public WarehouseSource(DataDrivenTree tree, VdbIDLSession session) {
        super(tree, session);
        _sess = session;
        // Unsorted, so children stay in the order getSupportedTypes adds them, with 155 before
        // 148.
        setSorted(false);
    }

    public DTreeItem createItem( final DTreeDeferringParent parent, final int index)
    {
        Image icon = null;
        TreeItemData data = (TreeItemData)((TreeDataSource)this).getData(index);
        // Stays -1 when the data has no type, which falls through to the final branch.
        int typeIndex = -1;
        if(data.type != null)
        {
            String instanceType = VxxTypes.getInstanceType(data.type);
            typeIndex = VxxTypeConstants.emTypeStringToTypeIndex(instanceType);
        }
        VthHtmlProxy l_htmlProxy = null;
        VttDbStaticItemSource itemSource = null;
        DataDrivenTree tree = ((TreeDataSource)this).getTree();
        VdbIDLSession session = getSession();
        if(typeIndex == 155)
        {
            l_htmlProxy = new OlapRMHtmlProxy(tree);
            l_htmlProxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_olap.htm");
            l_htmlProxy.setHelpTopic("master", "vtolap_warehouse");
            itemSource = new TreeItemSource(tree, session.getService());
        } else
        if(typeIndex == 148)
        {
            itemSource = new VttsTypesSource(tree, session, typeIndex);
            l_htmlProxy = new WarehouseProxy(tree);
            l_htmlProxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_summary.htm");
        } else
        {
            super.createItem(parent, index);
        }
        return new VtaEmTreeSQLParentNode(itemSource, l_htmlProxy, data.type, session);
    }

    public VdbIDLSession getSession() {
        if (_sess != null) {
            return _sess;
        }
        // Without a constructor session, the session of the node this source is attached to is
        // used.
        return (((VtaEmTreeSQLNode)((TreeDataSource)this).getNode()).getSession());
    }

    protected Vector getSupportedTypes() {
        VdbIDLSession session = this.getSession();
        Vector types = new Vector();
        // With no session the vector is returned empty, so populateData adds a zero-length array.
        if (session != null) {
        boolean optionSupported = false;
        try {
            // Both exception types count as the option being unavailable, so a failed check hides
            // the 155 entry instead of ending the listing.
            optionSupported = session.isOptionSupported((short) 21);

        } catch (VdbSQLException ve) {
            optionSupported = false;

        } catch (VdbLostConnectionException vle) {
            optionSupported = false;
        }
        if (optionSupported == true) {
               ImageBundle imgBundle = ImageBundle.getImageBundle("VtOlap");
               Image img = imgBundle.getImage("1002");
            types.addElement(new NodeInfo(155, img));

        }

        // The 148 entry is added whenever a session exists, whatever the option check returned.
        ImageBundle imgBundle2 = ImageBundle.getImageBundle("Vta");
        Image img2 = imgBundle2.getImage("2304");
        types.addElement(new NodeInfo(148, img2));

         }
        return types;
    }

    protected void populateData()
    {
        Vector supportedTypes = getSupportedTypes();
        int count = 0;
        if(supportedTypes != null)
            count += supportedTypes.size();
        // count is the number of supported types, e.g. 2 when a session exists and the option
        // check succeeds, and one item is built per NodeInfo in list order.
        TreeItemData items[] = new TreeItemData[count];
        if(supportedTypes != null && count > 0)
        {
            for(int idx = 0; idx < count; idx++)
            {
                NodeInfo info = (NodeInfo)supportedTypes.elementAt(idx);
                items[idx] = new TreeItemData();
                items[idx].type = VxxTypeConstants.typeIndextoVxxName(info.m_type);
                items[idx].label = VxxTypeConstants.typeIndextoDisplayName(info.m_type);
                // The display label also serves as the item id.
                items[idx].id = items[idx].label;
                items[idx].icon = info.m_icon;
            }
        }
        addData(items);
    }

}
