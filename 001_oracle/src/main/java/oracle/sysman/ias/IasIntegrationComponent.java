/*
 * Describes the iAS node types to the console's registration service when the client runtime
 * initializes this component. initialize first builds one container node and six service nodes.
 * The bits set in the phases mask then decide which steps run: register the node descriptions,
 * link them into the tree, or install a menu factory and a command listener. getResource and
 * cleanUp add nothing beyond the base class.
 */
package oracle.sysman.ias;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The iAS integration component for the console.
 */
public class IasIntegrationComponent extends IntegrationComponent
        implements ResourceProvider
{
    /**
     * Container type name given to Registration.getContainerType to derive the container node's
     * type. That derived value is also the endpoint used when linking in the second phase.
     */
    public static final String IASC_TYPE = "oracle_ias_container";
    /**
     * Supplies the localized id of the container node, using message key "1".
     */
    private MessageBundle m_msgBundle =
    	MessageBundle.getMessageBundle("Ias");

    public void cleanUp()
    {
    } 

    /**
     * Returns null for every resourceId, so this component hands out no resources through
     * ResourceProvider.
     */
    public Object getResource(String resourceId)
    {
        return null;
    } 

    /**
     * All seven node descriptions are built on every call, whatever phases holds. Each phase bit
     * is tested on its own, so phases 7 runs all three steps, while phases 3 registers and links
     * nodes but installs no menus or command handler.
     */
    public void initialize(ClientRuntime cr, int phases)
    {
        // The base initialization runs before the code below reads super.m_cr.
        super.initialize(cr, phases);

        // The registration service is looked up by its resource key and is used only in the first
        // two phases.
        Registration reg = (Registration) super.m_cr.getResource("EMSDK_NTG_REG_RSC");
        
        // iAS container node
        StaticNodeInfo iasc = new StaticNodeInfo();
        iasc.id = m_msgBundle.getMessage("1", false);        
        // The container's type is derived, not literal, so linking must use iasc.type rather than
        // IASC_TYPE itself.
        iasc.type = Registration.getContainerType(IASC_TYPE);
        iasc.displayPolicy = 4;
        // Every node here shares the same display driver and proxy class names; only the container
        // also sets a datasource class.
        iasc.displayDriverClassName = "oracle.sysman.ias.IasFolderDisplayInfo";
        iasc.proxyClassName = "oracle.sysman.ias.IasHtmlProxy";
        iasc.datasourceClassName = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";

        // iAS node

        ServiceNodeInfo ias = new ServiceNodeInfo();
        // The only service node that the linking phase places under the container; the other five
        // are registered but not linked in this method.
        ias.type = "oracle_ias";
        ias.displayDriverClassName = "oracle.sysman.ias.IasFolderDisplayInfo";
        ias.proxyClassName = "oracle.sysman.ias.IasHtmlProxy";
        ias.displayPolicy = 4;

        // Apache node

        ServiceNodeInfo apache = new ServiceNodeInfo();
        apache.type = "oracle_apache";
        apache.displayDriverClassName = "oracle.sysman.ias.IasFolderDisplayInfo";
        apache.proxyClassName = "oracle.sysman.ias.IasHtmlProxy";
        apache.displayPolicy = 4;

        // OC4j node

        ServiceNodeInfo oc = new ServiceNodeInfo();
        oc.type = "oc4j";
        oc.displayDriverClassName = "oracle.sysman.ias.IasFolderDisplayInfo";
        oc.proxyClassName = "oracle.sysman.ias.IasHtmlProxy";
        oc.displayPolicy = 4;


        // JSERV node

        ServiceNodeInfo jserv = new ServiceNodeInfo();
        jserv.type = "oracle_jserv";
        jserv.displayDriverClassName =
            "oracle.sysman.ias.IasFolderDisplayInfo";
        jserv.proxyClassName = "oracle.sysman.ias.IasHtmlProxy";
        jserv.displayPolicy = 4;

   
        // WEBCACHE node

        ServiceNodeInfo webcache = new ServiceNodeInfo();
        webcache.type = "oracle_webcache";
        webcache.displayDriverClassName =
            "oracle.sysman.ias.IasFolderDisplayInfo";
        webcache.proxyClassName = "oracle.sysman.ias.IasHtmlProxy";
        webcache.displayPolicy = 4;
        
        // FORMS node

        ServiceNodeInfo formsMTS = new ServiceNodeInfo();
        formsMTS.type = "oracle_forms6";
        formsMTS.displayDriverClassName =
            "oracle.sysman.ias.IasFolderDisplayInfo";
        formsMTS.proxyClassName = "oracle.sysman.ias.IasHtmlProxy";
        formsMTS.displayPolicy = 4;


        // node registration phase
        if ((phases & 1) != 0)
        {
            // register iasc
            reg.addNodeInfo(iasc);
            // register ias
            reg.addNodeInfo(ias);
            // register apache
            reg.addNodeInfo(apache);
            // register oc4j
            reg.addNodeInfo(oc);
            // register jserv
            reg.addNodeInfo(jserv);
            // register webcache
            reg.addNodeInfo(webcache);
            // register formsMTS
            reg.addNodeInfo(formsMTS);
        } 
        // node linking phase
        if ((phases & 2) != 0)
        {
            // link oracle_sysman_node with iasc
            reg.addNodeToNode("oracle_sysman_node", iasc.type);

            //link iasc node to ias node
            reg.addNodeToNode(iasc.type, ias.type);

            // link network node with iasc
            reg.addNodeToNode("oracle_sysman_network", iasc.type);

        } 

        // command registration phase
        if ((phases & 4) != 0)
        {

            // Added to the menu factory adapter found under the runtime's menu resource key.
            IasMenuFactory mf =
                new IasMenuFactory();
            ((MenuFactoryAdapter) super.m_cr.getResource(
                "EMSDK_MNU_FCT_ADP_RSC")).addMenuFactory(mf);

            // The system command adapter is cast to ApplicationAdapter so the handler can listen
            // for the "IAS_MONITOR" command.
            IasCommandHandler ch = new IasCommandHandler(); 
            ((ApplicationAdapter) SystemCommandAdapter.getInstance(super.m_cr)).addCommandListener(ch, "IAS_MONITOR");

        } 
    } 
}
