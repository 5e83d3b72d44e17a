package oracle.sysman.vt.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;
import oracle.sysman.vth.VthHtmlProxy;

/**
 * This class describes the Warehouse category in the tree control.
 * It includes category label, category node parent icon and the configured data source.
 */
public class WarehouseCategory extends VthAbstractCategory
{
	/** The message bundle for the menu labels. */
  static MessageBundle msgBundle = MessageBundle.getMessageBundle("VtOlap");
	
	/** The bundle the icon images come from. */
	static ImageBundle imgBundle  = ImageBundle.getImageBundle("VtOlap");

  /** 
   * Creates a tree item for the Warehouse category in the tree control.
   * @param tree The tree where this item is used.
   * @param session The session of the target database.
   * @return The created tree item.
   * */
  public DTreeItem createDTreeItem( DataDrivenTree tree, VdbIDLSession session )
  {
    WarehouseSource      ds = new WarehouseSource( tree, session );
    VthHtmlProxy         proxy = new WarehouseProxy( tree );
    // The {0} in the page path is kept as given for the proxy to fill in.
    proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_warehouse.htm");
    // The node type must match getType so menu factories can find this category by name.
    return new VtaEmTreeSQLParentNode( ds, proxy, getType(), session );
  }

  /** 
   * This retrieves the node's icon to be used if collapsed.
   * @return The icon to use for this category folder type node in the tree.
   */
  public Image getIcon( )
  {
    return imgBundle.getImage("1010");
  }
  
  /** 
   * This retrieves the category's folder label.
   * @return The category label.
   */
  public String getLabel()
  {
    return msgBundle.getMessage("3210",false);
  }
  
  
  /**
   * This returns the type of object associated with this folder.
   * @return Returns the type of the object.
   */
  public String getType()
  {
    // OlapNMenuFactory compares against this exact string to build the category menu.
    return "oracle.sysman.vt.olap.WarehouseCategory";
  }                
}
