/*
 * Tree proxy for database nodes that supplies the detail-panel image and banner, right-click menu
 * items and selection details. The constructor loads a fixed image from the Vta image bundle
 * through the tree's image loader, and setImage can replace it. Banner text is read live from the
 * selected node's database session. The popup menu depends on whether the tree's application
 * component is a VTADbComponent in fat-client mode. setSelectionInfo copies a SQL node's target
 * name and session into the EMSelection.
 */
package oracle.sysman.vtaDbApp;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttImageProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VTADbGraphicProxy extends VttImageProxy implements PopupMenuSource
{
    private Image       m_image;

    /**
     * Shared by all instances; the popup menu labels are looked up in the Vta bundle.
     */
    private static MessageBundle m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
    private static MessageBundle m_vtaDBMsgBundle = MessageBundle.getMessageBundle("VtaDB");

    public VTADbGraphicProxy(DataDrivenTree tree)
    {
        super(tree);
        // Runs after super(tree) and takes its image loader from this proxy's tree.
        ImageBundle ib = new ImageBundle(((TreeProxy) this).getTree().getImageLoader(), "Vta");
        m_image = ib.getImage("1502");
    }

    protected String getDetailPanelBannerText(TreeItem tiSelectItem)
    {
        // Starts empty and is replaced only for a VtaEmTreeSQLNode with a session; a SQL error or
        // a lost connection is traced and leaves the empty string as the result.
        String bannerText = "";
        VdbIDLSession session = null;

        getTree().getAppComponent();

        if (tiSelectItem instanceof VtaEmTreeSQLNode) {
            session = ((VtaEmTreeSQLNode)tiSelectItem).getSession();
            if(session != null){
                try{
                    bannerText = session.getDatabaseBannerText();
                }
                catch(VdbSQLException sqlExcp){
                    VxxtTRACE.stackTrace(sqlExcp);
                }
                catch(VdbLostConnectionException lCExcp){
                    VxxtTRACE.stackTrace(lCExcp);
                }
            }
        }
        return bannerText;
    }

    protected Image getDetailPanelImage()
    {
        return m_image;
    }

    public Vector getRMenuCommandItems(TreeItem ti)
    {
        Vector vTmp = new Vector();
        String sMenuItemType = ti.getType();

        PopupMenuCommandItem menuCmdItem = null;

        Object appComp =  getTree().getAppComponent();
        // Stays false when the application component is not a VTADbComponent, so such components
        // get the two-item menu.
        boolean isFatClient = false;
        if( appComp instanceof VTADbComponent){
            VTADbComponent dbComp = (VTADbComponent)appComp;
            isFatClient = dbComp.isFatClientMode();
        }
        // Fat-client mode yields a single item with command 11012; otherwise the vector holds
        // commands 11010 and 11011 in that order.
        if (isFatClient)
        {
            menuCmdItem = new  PopupMenuCommandItem(11012,
                                    m_vtaMsgBundle.getMessage("3028", false),sMenuItemType,2) ;
            vTmp.addElement(menuCmdItem);
        }
        else {
            menuCmdItem = new  PopupMenuCommandItem(11010,
                                    m_vtaMsgBundle.getMessage("3015", false),sMenuItemType,2) ;
            vTmp.addElement(menuCmdItem);


            menuCmdItem = new  PopupMenuCommandItem(11011,
                                    m_vtaMsgBundle.getMessage("3014", false),sMenuItemType,2) ;

            // The second item is disabled only for a SQL node without a session; every other node
            // type keeps it enabled.
            if ( ti instanceof VtaEmTreeSQLNode )  {
                VtaEmTreeSQLNode sqlNode = (VtaEmTreeSQLNode)ti;
                if ( sqlNode.getSession() == null ) {
                    menuCmdItem.setEnabled(false);
                }
            }
            vTmp.addElement(menuCmdItem);
        }


        return vTmp;
    }


    public void setImage(Image img)
    {
        m_image = img;
    }

    protected void setSelectionInfo(EMSelection selInfo,TreeItem treeItem){

        if (treeItem.getType().equals("oracle_sysman_database"))
            selInfo.setVxxType(25);

        // Target fields are filled for every SQL node, and the target type is always set to the
        // database type string, whatever the item's own type.
        if (treeItem instanceof VtaEmTreeSQLNode) {
            VtaEmTreeSQLNode vn = (VtaEmTreeSQLNode) treeItem;

            selInfo.setTargetName(vn.getTargetName());
            selInfo.setTargetType("oracle_sysman_database");
            selInfo.setTargetSession(vn.getSession());
        }
    }
}
