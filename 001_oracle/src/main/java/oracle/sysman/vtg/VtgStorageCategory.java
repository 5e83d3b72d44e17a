/*
 * Defines the storage category of the tree. createDTreeItem builds the category's root node for a
 * database session. That node is backed by a VtgStorageObjectsSource for the session's service and
 * shown through a VtgStorageProxy that carries help and quick-tour pages. The other methods supply
 * the command handler, the creatable types for a session, the icon, the label and the type string.
 * That same type string is also passed to the root node.
 */
package oracle.sysman.vtg;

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
import oracle.sysman.vtt.vttg.VttgCommandHandler;

public class VtgStorageCategory extends VthAbstractCategory
{
	/**
	 * DTreeItem createDTreeItem (DataDrivenTree, VdbIDLSession)
	 */
	   public DTreeItem createDTreeItem(DataDrivenTree  dataTree,
                                      VdbIDLSession   service)
	   {
		  VtaEmTreeSQLParentNode sqlParentNode = null;
              
		  VtgStorageObjectsSource sqlSource =
		     new VtgStorageObjectsSource(dataTree, service.getService());

		  //Associate base node with proxy
		  VthHtmlProxy htmlProxy = new VtgStorageProxy(dataTree);

		  //Associate Help/QuickTour book with base node
		  htmlProxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_stg.htm");
		  
           // The "{0}" in this path and in the help path is a placeholder left in the resource
           // string as given.
           htmlProxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm5_01.htm");

		  //Create base node
		  sqlParentNode = new VtaEmTreeSQLParentNode(sqlSource,
                                                 htmlProxy,
                                                 getType(),
                                                 service);

		  return sqlParentNode;
	   }

	/**
	 * VttCommandHandler getCommandHandler (VthCmdHandlerParam)
	 */
	   public VttCommandHandler getCommandHandler(VthCmdHandlerParam params)
	   {
		   // Builds a new handler on every call, passing the frame, managers, application and
		   // server from the parameter block unchanged.
		   return new VttgCommandHandler(
						   params.frame,
						   params.imgContainer,
						   params.selManager,
						   params.sessionManager,
						   params.vtoApp,
						   params.vboDbServer);
	   }

	/**
	 * int [] getCreateableTypes (VdbIDLSession)
	 */
	   public int[] getCreateableTypes(VdbIDLSession session)
	   {
		  return VtoTypeCategory.getStorageTypes(session);
	   }

	/**
	 * Image getIcon (void)
	 */
	   public Image getIcon()
	   {
		  // Creates a new image bundle on every call rather than caching one.
		  return (new ImageBundle("Vtg")).getImage("1001");
	   }

	/**
	 * String getLabel (void)
	 */
	public String getLabel()
	   {
		  return MessageBundle.getMessageBundle("Vttg").getMessage("3031", false);
	   }

	/**
	 * String getType (void)
	 */
	public String getType()
	   {
		  // Returns the fully qualified class name. createDTreeItem passes this value to the root
		  // node, so changing it also changes that node's type.
		  return "oracle.sysman.vtg.VtgStorageCategory";
	   }

}
