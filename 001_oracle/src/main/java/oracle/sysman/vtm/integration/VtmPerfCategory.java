/*
 * Adds a performance category to the navigator tree. createDTreeItem builds a folder node whose
 * children come from a VtmInstanceDataSource and whose detail panels come from a VtmTreeProxy,
 * both bound to the same tree. The icon and label come from the Vtm image bundle and message
 * catalog.
 */
package oracle.sysman.vtm.integration;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vth.VthAbstractCategory;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This file defines the VtmPerfCategory class.
 *
 * @see VthAbstractCategory
 */

public class VtmPerfCategory extends VthAbstractCategory
{
    /**
     * Loaded once when the class initializes and shared by all instances.
     */
    static ImageBundle imgBundle = ImageBundle.getImageBundle("Vtm");    

    public VtmPerfCategory()
    {
    }

    public DTreeItem createDTreeItem(DataDrivenTree tree, VdbIDLSession vdbIDLSession) 
    {
        VtmInstanceDataSource datasource = new VtmInstanceDataSource(tree);
        VtmTreeProxy treeproxy = new VtmTreeProxy(tree);
        // The folder's type comes from getType, which matches the type VtmTreeProxy checks before
        // building the performance panel.
        DTreeItem folder = new TreeParentNode(datasource, treeproxy, getType());
        return folder;
    }

//  @PUBLIC
    /**
     * Gets the Performance Manager icon.
     *
     * @return   Image   performance category icon.
     */
    public Image getIcon()
    {
        return imgBundle.getImage("1081");
    }

//  @PUBLIC
    /**
     *  Gets the nls message for Performance.
     */
    public String getLabel() 
    {
        return VtmMessage.getMessage("7127");
    }

    public String getType() 
    {
        return "oracle_sysman_performance";
    }
}
