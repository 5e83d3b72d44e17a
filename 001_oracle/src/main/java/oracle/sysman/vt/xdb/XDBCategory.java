package oracle.sysman.vt.xdb;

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

/**
 * The tree node that contains the XDB menus
 *
 */

public class XDBCategory extends VthAbstractCategory
{

  /**
   * Creates a Tree Item
   * @param tree The tree that contains the Tree Item.
   * @param session The target session of the Tree item.
   * @return A VtaEmTreeSQLParentNode Tree Item.
   */
  public DTreeItem createDTreeItem(DataDrivenTree tree, VdbIDLSession session)
  {
    //Creates the XDB folders
    XDBSource source = new XDBSource(tree, session);
    VthHtmlProxy detailPanelProxy = new XDBHtmlProxy(tree);
    detailPanelProxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_xdb.htm");
    // The node shows the XDB folders from XDBSource and uses the help page set above for its
    // detail panel.
    DTreeItem dTreeItem = new VtaEmTreeSQLParentNode(source, detailPanelProxy, getType(), session);
    return dTreeItem;
  }
  
  /**
   * Gets the icon.
   * @return The icon for the XDBCategory.
   */
  public Image getIcon()
  {
    return imgBundle.getImage("1000");
  }
  
  /**
   * Gets the lable.
   * @return Label for the XDBCategory.
   */
  public String getLabel()
  {
    // The second argument is passed as false here and in every other getMessage call in these
    // files.
    return msgBundle.getMessage("3000", false);
  }
  
  /**
   * Gets the type.
   * @return Type for the XDBCategory.
   */
  public String getType()
  {
    // Must match the type string XDBMenuFactory checks and owns, or the category gets no menu.
    return "oracle.sysman.vt.xdb.XDBCategory";
  }
  
  /**
   * Should the category be created for a target.
   * @param targetSess The target session.
   * @return If the category should be created.
   */
  public boolean shouldCreate(VdbIDLSession targetSess)
  {
    // Stays false for a null session and when the install check throws, so the category is left
    // out when that check fails.
    boolean result = false;
    
    try
    {
      if(targetSess != null)
      {
        //Only create the category when the XDB item is installed
	result = targetSess.isItemInstalled((short)22);
      }
    }
    catch (VdbSQLException ignore) {}
    catch (VdbLostConnectionException ignore) {}
    return result;
  }
  
  //The message and image bundles.
  static MessageBundle msgBundle = MessageBundle.getMessageBundle("VtXDB");
  static ImageBundle imgBundle = ImageBundle.getImageBundle("VtXDB");
}
