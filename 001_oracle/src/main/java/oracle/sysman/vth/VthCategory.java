package oracle.sysman.vth;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttCommandHandler;

/**
 * <b>Vth Category</b>
 * The interface for a cateogry of targets in the Targets tab of the Enterprise Manager
 * navigation tree.
 */
public interface VthCategory
{
    /**
     * Creates a dtree item for the category.
     * @param dataTree the data tree to which the dtree item will be added.
     * @param session the IDL session used by the application
     * @return the DTree item.
     */
    public DTreeItem createDTreeItem(DataDrivenTree dataTree, VdbIDLSession session);


    /**
     * Gets the command handler for this category.
     *
     * @param cmdHdlrPrm the command handler parameter
     * @return the command handler
     */
    public VttCommandHandler getCommandHandler(VthCmdHandlerParam cmdHdlrPrm);

    
    /**
     * Gets create-able object types
     *
     * @param session The IDL session
     * @return An array of object types
     */
    public int[] getCreateableTypes(VdbIDLSession session);

    
    /**
     * Gets the icon for the category.
     * @return the icon.
     */
    public Image getIcon();


    /**
     * Gets the label for the category.
     * @return the label.
     */
    public String getLabel();


    /**
     * Gets the category type.
     * @return the type.
     */
    public String getType();


    /**
     * Determines if the category should be displayed.
     * @param session the IDL session used by the application.
     * @return <CODE>true<CODE> if the category should be displayed; <CODE>false<CODE> otherwise.
     */
    public boolean shouldCreate(VdbIDLSession session);
}
