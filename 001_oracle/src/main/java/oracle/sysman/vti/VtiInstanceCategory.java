package oracle.sysman.vti;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;
import oracle.sysman.vth.VthCmdHandlerParam;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vto.VtoTypeCategory;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtt.vtti.VttiCommandHandler;

/**
 * Instance category: supplies the tree node, command handler, createable types, icon, label and
 * type string.
 */
public class VtiInstanceCategory extends VthAbstractCategory
{
  static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtti");
  static ImageBundle imgBundle = ImageBundle.getImageBundle("Vti");

  /**
   * Creates and returns a vta tree item for the instance category.
   *
   * @param tree tree container that item will be added to
   * @param currentSession the session
   * @return a tree item for the instance category
   */
  public DTreeItem createDTreeItem(DataDrivenTree tree, VdbIDLSession currentSession)
  {
    // Child objects are keyed by the session's service name.
    VtiInstanceObjectsSource objsource =
      new VtiInstanceObjectsSource(tree, currentSession.getService());

    VthHtmlProxy htmlproxy = new VtiInstanceProxy(tree);
    htmlproxy.setHtmlResource("oracle.sysman.help.VtcHelpID",
      "detailpanels{0}/dv_inst.htm");
    htmlproxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm2_01.htm");

    // The node is bound to the given session, unlike per-target nodes, which are built with a null
    // session.
    return new VtaEmTreeSQLParentNode(objsource, htmlproxy, getType(), currentSession);
  }

  /**
   * Creates and returns a command handler for the Instance category.
   *
   * @param cmdParam  command handler parameter
   * @return a VTT command handler object
   */
  public VttCommandHandler getCommandHandler(VthCmdHandlerParam cmdParam)
  {
    // Every handler dependency is taken from the parameter object; none is created here.
    return new VttiCommandHandler(cmdParam.frame, cmdParam.imgContainer,
      cmdParam.selManager, cmdParam.sessionManager,
      cmdParam.vtoApp, cmdParam.vboDbServer);
  }

  /**
   * Returns a list of all the object types that can be created in the instance category.
   *
   * @param currentSession the session
   * @return a list of object types
   */
  public int[] getCreateableTypes(VdbIDLSession currentSession)
  {
    return VtoTypeCategory.getInstanceTypes(currentSession);
  }

  /**
   * Returns the image for the Instance category.
   */
  public Image getIcon()
  {
    return imgBundle.getImage("1001");
  }

  /**
   * Returns the label for the Instance category.
   */
  public String getLabel()
  {
    return msgBundle.getMessage("3034", false);
  }

  /**
   * Returns the type for the Instance category.
   */
  public String getType()
  {
    // The type string is this class's fully qualified name, and it is also passed as the node type
    // in createDTreeItem.
    return "oracle.sysman.vti.VtiInstanceCategory";
  }
}
