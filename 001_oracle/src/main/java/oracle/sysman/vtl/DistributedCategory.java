/*
 * Supplies one category of the navigator tree. createDTreeItem builds its root node from a
 * DistributedSource for the child rows and a DistributedRMHtmlProxy for the detail page. The other
 * methods supply the command handler, icon, label and type string for the category. The bundles
 * are static, so every instance shares them.
 */
package oracle.sysman.vtl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;
import oracle.sysman.vth.VthCmdHandlerParam;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtt.vttl.VttlCmdHandler;

public class DistributedCategory extends VthAbstractCategory
{
        /**
         * Loaded once for the class; getLabel reads from this bundle and getIcon from imgBundle.
         */
        static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vttl");
        static ImageBundle imgBundle = ImageBundle.getImageBundle("Vtl");

        public DTreeItem createDTreeItem(DataDrivenTree tree, VdbIDLSession session)
        {
            DistributedSource treeDataSource = new DistributedSource(tree,session);
            VthHtmlProxy proxy = new DistributedRMHtmlProxy(tree);
            proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_distributed.htm");
            // The same getType() string tags this root node and names the category, so both always
            // agree.
            return new VtaEmTreeSQLParentNode(treeDataSource,proxy, getType(),session);
        }

        public VttCommandHandler getCommandHandler(VthCmdHandlerParam param)
        {
            // Each call builds a new handler from the parameter's fields, and nothing is cached
            // between calls.
            VttlCmdHandler handler = new VttlCmdHandler(param.frame, param.imgContainer, param.selManager,
                param.sessionManager, param.vtoApp, param.vboDbServer, param.webApplication);
            // The handler reads the navigator tree from the runtime the DBA Manager registers it in.
            handler.setClientRuntime(ClientRuntime.getDefault());
            return handler;
        }

        public Image getIcon()
        {
         Image icon = imgBundle.getImage("3120");
         return icon;
        }

        public String getLabel()
        {
            return msgBundle.getMessage("3014",false);
        }

        public String getType()
        {
            // The literal spells out this class's fully qualified name, so it must be edited by
            // hand if the class is renamed or moved.
            return "oracle.sysman.vtl.DistributedCategory" ;
        }
}
