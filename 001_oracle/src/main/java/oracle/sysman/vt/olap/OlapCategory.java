/*
 * Defines the OLAP category of the tree, created only when the session reports support for option
 * 21. Its icon and label come from the static VtOlap bundles. createDTreeItem builds the
 * category's parent node from a TreeItemSource over the session's service and an OlapRMHtmlProxy.
 * That proxy is given a detail page and a help topic first.
 */
package oracle.sysman.vt.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;
import oracle.sysman.vth.VthHtmlProxy;

public class OlapCategory extends VthAbstractCategory
{

    public OlapCategory()
    {
    }

    private boolean _olapServerInstalled(VdbIDLSession session)
    {
        // A null session, a lost connection and an SQL error all count as unsupported. The
        // exceptions are swallowed, so shouldCreate simply returns false.
        boolean supported = false;
        try
        {
            if(session != null)
                supported = session.isOptionSupported((short)21);
        }
        catch(VdbLostConnectionException e) { }
        catch(VdbSQLException e) { }
        return supported;
    }

    public boolean shouldCreate(VdbIDLSession session)
    {
        return _olapServerInstalled(session);
    }

    public Image getIcon()
    {
        return imgBundle.getImage("1002");
    }

    public String getLabel()
    {
        return msgBundle.getMessage("3003", false);
    }

    public String getType()
    {
        return "oracle.sysman.vt.olap.OlapCategory";
    }

    public DTreeItem createDTreeItem(DataDrivenTree tree, VdbIDLSession session)
    {
        System.out.println("OlapCategory : createDTreeItem");
        System.out.println((new StringBuffer("getType = ")).append(getType()).toString());
        // The session must be non-null, since getService is called on it directly.
        TreeItemSource source = new TreeItemSource(tree, session.getService());
        VthHtmlProxy proxy = new OlapRMHtmlProxy(tree);
        proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_olap.htm");
        proxy.setHelpTopic("master", "vtolap_olap_management");
        VtaEmTreeSQLParentNode node = new VtaEmTreeSQLParentNode(source, proxy, getType(), session);
        return node;
    }

    /**
     * Both bundles are loaded once at class initialization and shared by every instance.
     */
    static MessageBundle msgBundle = MessageBundle.getMessageBundle("VtOlap");
    static ImageBundle imgBundle = ImageBundle.getImageBundle("VtOlap");

}
