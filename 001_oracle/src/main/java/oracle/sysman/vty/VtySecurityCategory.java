/*
 * Describes the security category of a database tree. createDTreeItem pairs a security-objects
 * source for the session's service with an HTML detail proxy that has help and quick-tour
 * resources. It passes getType() as the node type, so the node and this category share one
 * identifier. The other methods supply the command handler, the creatable types, the icon and the
 * label.
 */
package oracle.sysman.vty;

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
import oracle.sysman.vtt.vtty.VttyCommandHandler;

public class VtySecurityCategory extends  VthAbstractCategory 
{

	public DTreeItem createDTreeItem(DataDrivenTree tree,VdbIDLSession session) {
		VtySecurityObjectsSource source = new VtySecurityObjectsSource(tree,session.getService());
		VthHtmlProxy proxy = new VtySecurityProxy(tree);
		proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_secu.htm");
		proxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm4_01.htm");
		VtaEmTreeSQLParentNode vNode = new VtaEmTreeSQLParentNode(source, proxy, getType(), session);
		return vNode;
	}

	/**
		 * Get the command handler for this node
		 * @param	cmd_handler_param	command handler parameters.
		 *
		 * @return	VttCommandHandler object
		 */
		public VttCommandHandler getCommandHandler(VthCmdHandlerParam cmd_handler_param){
				// A new handler is built on each call, copying the frame, containers, managers,
				// app and server fields straight from the parameter object.
				return new VttyCommandHandler(cmd_handler_param.frame, 
					cmd_handler_param.imgContainer, cmd_handler_param.selManager, cmd_handler_param.sessionManager,
					cmd_handler_param.vtoApp, cmd_handler_param.vboDbServer
				);
		}
	
	
	/**
	 * The set of creatable types depends on the session passed in.
	 */
	public int[] getCreateableTypes(VdbIDLSession session) {
		return VtoTypeCategory.getSecurityTypes(session);
	}

	public Image getIcon() {
		return new ImageBundle("Vty").getImage("1003");
	}

	public  String getLabel() {
		MessageBundle mb = MessageBundle.getMessageBundle("Vtty");
		return mb.getMessage("3026", false);
	}

	/**
	 * The class's qualified name is held as a fixed string, so renaming the class does not change
	 * this value.
	 */
	public String getType() {
		return "oracle.sysman.vty.VtySecurityCategory";
	}
}
