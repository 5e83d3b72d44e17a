/*
 * Builds the right-click menu for a database item in the tree and returns the entries in display
 * order as a Vector. The first entries depend on whether the application component runs in
 * fat-client mode. They are followed by a separator, a submenu of three transform commands, one
 * more command, and a tuning command that is added only when that pack is installed.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Menu;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtx.VtxSeperator;

public class VttsDbGraphicProxy extends VTADbGraphicProxy
    implements PopupMenuSource
{

    public VttsDbGraphicProxy(DataDrivenTree tree)
    {
        super(tree);
    }

    public Vector getRMenuCommandItems(TreeItem ti)
    {
        Vector cmdArray = new Vector();
        String itemType = ti.getType();
        // Stays false when the app component is not a VTADbComponent, so those trees get the two
        // non-fat-client commands.
        boolean fatClient = false;
        Object comp = ((TreeProxy)this).getTree().getAppComponent();
        if(comp instanceof VTADbComponent)
            fatClient = ((VTADbComponent)comp).isFatClientMode();
        if(fatClient)
            cmdArray.addElement(new PopupMenuCommandItem(11012, m_vtaMsgBundle.getMessage("3028", false), itemType, 2));
        else
        {
            // Each command item carries a numeric command id, a label from a message bundle, the
            // clicked item's type and the value 2.
            cmdArray.addElement(new PopupMenuCommandItem(11010, m_vtaMsgBundle.getMessage("3015", false), itemType, 2));
            cmdArray.addElement(new PopupMenuCommandItem(11011, m_vtaMsgBundle.getMessage("3014", false), itemType, 2));
        }
        cmdArray.addElement(VtxSeperator.getSeperator());
        // The three transform commands are grouped under one submenu, which is added to the vector
        // as a single element.
        Menu menuTransforms = new Menu(m_vtoMsgBundle.getMessage("3317", false));
        menuTransforms.add(new PopupMenuCommandItem(10510, m_vtoMsgBundle.getMessage("3313", false), itemType, 2));
        menuTransforms.add(new PopupMenuCommandItem(10511, m_vtoMsgBundle.getMessage("3314", false), itemType, 2));
        menuTransforms.add(new PopupMenuCommandItem(10512, m_vtoMsgBundle.getMessage("3315", false), itemType, 2));
        cmdArray.addElement(menuTransforms);
        cmdArray.addElement(new PopupMenuCommandItem(10520, m_vtoMsgBundle.getMessage("3319", false), itemType, 2));
        // Command 10518 is offered only when the tuning pack palette is installed.
        if(Palette.isPaletteInstalled("oracle_sysman_tuning_pack"))
            cmdArray.addElement(new PopupMenuCommandItem(10518, m_vtoMsgBundle.getMessage("4480", false), itemType, 2));
        return cmdArray;
    }

    private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
    private static MessageBundle m_vtaDBMsgBundle = new MessageBundle("VtaDB");
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

}
