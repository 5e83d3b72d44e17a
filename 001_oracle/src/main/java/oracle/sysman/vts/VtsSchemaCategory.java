/*
 * Supplies a schema category for a data-driven tree, taking its icon and label from the Vts and
 * Vtts bundles. createDTreeItem builds the root node by pairing a VtsSchemaSource with an HTML
 * proxy for help and quick-tour pages. When the tree's app component is a VtsShowBySource, the
 * source starts from its current schema and group settings and listens for later changes. Commands
 * go to a VttsCommandHandler.
 */
package oracle.sysman.vts;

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
import oracle.sysman.vtt.vtts.VttsCommandHandler;

public class VtsSchemaCategory extends VthAbstractCategory 
{

  static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtts");
  static ImageBundle imgBundle   = ImageBundle.getImageBundle("Vts");

  public Image getIcon()
  {
    return imgBundle.getImage("1002"); 
  }

  public String getLabel()
  {
    return msgBundle.getMessage("3037", false);
  }

  public String getType()
  {
    // The fully qualified class name serves as the type string, which is also passed to the tree
    // node built below.
    return "oracle.sysman.vts.VtsSchemaCategory";
  }

  public DTreeItem createDTreeItem(DataDrivenTree table, VdbIDLSession vdbIDL)
  {
    VtsSchemaSource schemaSource = new VtsSchemaSource(table, vdbIDL);

    // Only a show-by component gets this link; otherwise the source is built with no show-by
    // setting or listener.
    if (table.getAppComponent() instanceof VtsShowBySource)
    {
      VtsShowBySource showBySource = (VtsShowBySource)table.getAppComponent();

      // Copying the current settings before registering means the source starts in step with the
      // component before any change event arrives.
      schemaSource.setShowBySchemaGroup(showBySource.getShowBySchema(), showBySource.getShowByGroup());

      showBySource.addShowByListener(schemaSource);
    }

    VthHtmlProxy vtsHtmlProxy = new VtsSchemaProxy(table);
    // The {0} in each path is not substituted here.
    vtsHtmlProxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_schm.htm");
    vtsHtmlProxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm3_01.htm");

    return new VtaEmTreeSQLParentNode(schemaSource, vtsHtmlProxy, getType(), vdbIDL);
  }

  public VttCommandHandler getCommandHandler(VthCmdHandlerParam param)
  {
    // Each call builds a new handler from the parameter fields; nothing is cached.
    return new VttsCommandHandler(param.frame, param.imgContainer,
      param.selManager, param.sessionManager, param.vtoApp, param.vboDbServer, param.webApplication);
  }

  public int[] getCreateableTypes(VdbIDLSession vdbIDL)
  {
    return VtoTypeCategory.getSchemaTypes(vdbIDL);
  }
}
