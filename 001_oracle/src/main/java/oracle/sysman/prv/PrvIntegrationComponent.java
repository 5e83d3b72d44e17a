/*
 * Registers the console node types for OPS databases, OPS instances and a container of instances
 * under nodes, then links two of them into the tree, depending on the bits in the phases mask. In
 * the command phase it initializes the PRVTO utilities and adds a menu factory. It then copies
 * session, window, selection, tree and database-server resources from the client runtime into
 * fields and builds three command handlers that share one system command adapter. getVdvUser
 * supplies the backend user for the connect handler, or null when it cannot be looked up.
 */
package oracle.sysman.prv;

import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.prv.prvta.PrvtaOPSConnectCommandHandler;
import oracle.sysman.prv.prvto.PrvtoOPSObjectCommandHandler;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiUtils;
import oracle.sysman.prv.prvtt.PrvttMenuFactory;
import oracle.sysman.prv.prvtt.prvtti.PrvttiCommandHandler;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

 /* The PRV integration component for the console.
 */

public class PrvIntegrationComponent extends IntegrationComponent implements ResourceProvider
{

    // Message bundle for the PRVTC resources

    private MessageBundle m_msgBundle = MessageBundle.getMessageBundle(
   "Prvtc", Locale.getDefault(),"oracle.sysman.prv.resources");


    //PRV System Resource variables
    private BufferedFrame                 m_frame;
    /**
     * Like the other resource fields below, this is set only inside the command-registration
     * branch of initialize and is then passed to the command handlers.
     */
    private ImageLoader                   m_imageLoader;
    private EMSelectionManager            m_selectionMgr;
    private VtaDbSessionManager           m_sessionMgr;
    private VtaEmTree                     m_tree;
    private VboDBServer                   m_vboDBserver;
    private VdbIDLSessionFactory          m_vdbIDLSessFactory;
    private String                        m_sessionUserName;
    /**
     * A copy of the session key taken once during initialize, unlike oemKeySource, which asks the
     * client on every call.
     */
    private VxxOEMKey                     m_sessionKey;
    private EMClient                      m_client;
    private SystemCommandAdapter          m_commandAdapter;
    private VtoPSManager                  m_vtoPSManager;



    // resource provider methods
    public void cleanUp()
    {

    }
    /**
     * Returns null for every resourceId, so this component exposes no resources.
     */
    public Object getResource(String resourceId)
    {
        return null;
    }



/**
   Get a VdvUser object corresponding to the user that started the Console.
   If this is not possible (alternate login or a lookup failure) then null
   is returned.

   @return a VdvUser for the current user, or null

*/

protected VdvUser getVdvUser(EMClient m_client)
{
    // Stays null for an alternate login or when any of the three caught exceptions occurs; each
    // exception is traced, not rethrown.
    VdvUser result = null;

    // We can only attempt to create this object if we used the same username
    // for the SystemAccess session and the Console session.  Otherwise, we
    // have to assume that the user doesn't have access to the $-table for the
    // user that started the Console (or an alternate user).

    if (m_client.wasAlternateLogin() == false)
    {
        try
        {
            // The parameter shadows the field of the same name, so the lookup uses the client
            // passed in. That client's session key and its session username, read through a cast
            // to Client, identify the user.
            result = EMClient.getBackendUserManager().getUser(m_client.getSessionKey(),
   ((Client)m_client).getSessionUsername());
        }
        catch (VdvNoSuchUserException nsue)
        {
            VxxtTRACE.stackTrace(nsue);
        }
        catch (VxxIllegalAccessException iae)
        {
            VxxtTRACE.stackTrace(iae);
        }
        catch (VxxInvalidOEMKeyException ioke)
        {
            VxxtTRACE.stackTrace(ioke);
        }
    }

    return result;
}

    /**
     * The three node descriptions are built on every call. Each phase bit is tested on its own, so
     * phases 1 only registers nodes, while phases 7 also links them and wires the command
     * handlers.
     */
    public void initialize(ClientRuntime cr, int phases)
    {

        super.initialize(cr, phases);
        Registration       reg = (Registration)
   super.m_cr.getResource("EMSDK_NTG_REG_RSC");

        // The credential class and its display are set explicitly to the database ones.

        // oracle_sysman_ops
        ServiceNodeInfo ops= new ServiceNodeInfo();
        ops.type = "oracle_sysman_ops";        
        ops.displayDriverClassName = "oracle.sysman.prv.prvtcConsole.PrvtcDisplayProxy";
        ops.proxyClassName = "oracle.sysman.prv.prvtt.prvtti.PrvttiOneOPSProxy";
        ops.displayPolicy = 0;
        ops.datasourceClassName = "oracle.sysman.vth.VthCategorySource";
        ops.credClassName = "oracle.sysman.emSDK.common.credentials.DatabaseCredentials";
        ops.credDisplayClassName = "oracle.sysman.vtcConsole.vtcCredentials.DatabaseCredentialsDisplay";

        // Service oracle_sysman_opsinst
        ServiceNodeInfo opsInstance = new ServiceNodeInfo();
        // No displayPolicy is assigned here, unlike the other two node descriptions.
        opsInstance.type = "oracle_sysman_opsinst";
        opsInstance.displayDriverClassName = "oracle.sysman.prv.prvtcConsole.PrvtcDisplayProxy";
        opsInstance.proxyClassName = "oracle.sysman.prv.prvtt.prvtti.PrvttiOneOPSInstProxy";
        opsInstance.datasourceClassName="oracle.sysman.prv.prvtcConsole.prvtcn.PrvtcnOPSInstDataSource";
        opsInstance.credClassName = "oracle.sysman.emSDK.common.credentials.DatabaseCredentials";
        opsInstance.credDisplayClassName = "oracle.sysman.vtcConsole.vtcCredentials.DatabaseCredentialsDisplay";

        StaticNodeInfo assrvinst_under_node= new StaticNodeInfo();
        // Derived through VxxTypes.getContainerType, while the linking step uses
        // Registration.getContainerType for the database container.
        assrvinst_under_node.type = VxxTypes.getContainerType("oracle_sysman_opsinst");
        // The container's id is the localized text for message key "4002".
        assrvinst_under_node.id = m_msgBundle.getMessage("4002", false);
        assrvinst_under_node.displayDriverClassName = "oracle.sysman.prv.prvtcConsole.PrvtcDisplayProxy";
        assrvinst_under_node.proxyClassName = "oracle.sysman.prv.prvtt.prvtti.PrvttiInstsUnderNodesProxy";
        assrvinst_under_node.datasourceClassName = "oracle.sysman.prv.prvtcConsole.prvtcn.PrvtcnOPSInstsUnderNodesDSource";
        assrvinst_under_node.displayPolicy = 4;


         // Register the type ops(database), opsinst, assrvinst(node)     

        if ((phases & 1) != 0)
        {

            reg.addNodeInfo(ops);
            reg.addNodeInfo(opsInstance);
            reg.addNodeInfo(assrvinst_under_node);
        }
        // The OPS database node is placed under the database container, and the
        // instances-under-nodes container under "oracle_sysman_node". The opsinst service node is
        // registered but not linked here.
        if ((phases & 2) != 0)
        {
            // Link ops(database) with Container  oracle_sysman_database
            reg.addNodeToNode( Registration.getContainerType("oracle_sysman_database"), ops.type);
            reg.addNodeToNode("oracle_sysman_node", assrvinst_under_node.type);
        }

        if ((phases & 4) != 0)
        {

            // Initialise the PRVTO utilities.

            PrvtoiUtils.init();

                // Added to the menu factory adapter found under the runtime's menu resource key.
                PrvttMenuFactory mf = new PrvttMenuFactory();
                ((MenuFactoryAdapter) super.m_cr.getResource
   ("EMSDK_MNU_FCT_ADP_RSC")).addMenuFactory(mf);

                // Read before oemKeySource and getVdvUser, because both dereference this field or
                // the value taken from it.
                m_client =(EMClient)m_cr.getResource("EMSDK_CLIENT_RSC");
                // The anonymous source reads the m_client field each time getOEMKey is called, so
                // it returns the key of whatever client the field holds at that moment.
                VxxOEMKeySource oemKeySource = new VxxOEMKeySource()
                {
                    public VxxOEMKey getOEMKey()
                    {
                        return m_client.getSessionKey();
                    }
                };
                // May be null. It is passed unchanged to the connect command handler below.
                VdvUser vdvUser = getVdvUser(m_client);

                m_sessionUserName = ((Client)m_client).getSessionUsername();
                m_sessionKey = m_client.getSessionKey();
                m_commandAdapter = SystemCommandAdapter.getInstance(m_cr);
                m_frame = (BufferedFrame) m_cr.getResource("EMSDK_APP_FRM_RSC");
                m_imageLoader = (ImageLoader) m_cr.getResource("EMSDK_IMG_LDR_RSC");
                m_selectionMgr = EMSelectionManager.getInstance(m_cr);
                m_sessionMgr = (VtaDbSessionManager)m_cr.getResource("DB_SESSION_MGR_RSC");
                m_tree = (VtaEmTree)m_cr.getResource("EMSDK_NAV_TREE_RSC");
                // If the runtime has no object under this key, the backend server from EMClient is
                // tried. If that is also null, the only effect is a trace line, and the handlers
                // receive null.
                m_vboDBserver = (VboDBServer) m_cr.getResource("DB_OBJECT_FACTORY_RSC");
                if (m_vboDBserver == null)
                {
                    VxxtTRACE.out("??????????? ClientRuntime.RESOURCE_DB_OBJECT_FACTORY returns NULL; Try getBackendVboDBServer() ");
                    m_vboDBserver = EMClient.getBackendVboDBServer();
                    if (m_vboDBserver == null)
                        VxxtTRACE.out("???????????? m_client.getBackendVboDBServer() returns NULL");
                }
                // The same resource key is read again under a different type. A non-null object
                // stored there must be usable as both VboDBServer and VdbIDLSessionFactory, or one
                // of the casts throws ClassCastException.
                m_vdbIDLSessFactory = (VdbIDLSessionFactory)m_cr.getResource("DB_OBJECT_FACTORY_RSC");
                m_vtoPSManager = (VtoPSManager)m_cr.getResource("VTO_PS_MGR_RSC");
                PrvttiCommandHandler cmd;
                cmd = new PrvttiCommandHandler(m_frame,m_imageLoader,m_selectionMgr,
   m_sessionMgr, null, m_vboDBserver, m_tree);
                // Each of the three handlers is given the shared command adapter after
                // construction rather than through its constructor.
                cmd.setAdapter(m_commandAdapter);
                PrvtoOPSObjectCommandHandler prvtoCmd;
                prvtoCmd = new PrvtoOPSObjectCommandHandler(m_vboDBserver,m_frame, m_imageLoader,
                m_selectionMgr, m_sessionMgr,m_vtoPSManager);
                prvtoCmd.setAdapter(m_commandAdapter);
                PrvtaOPSConnectCommandHandler sCmd;
                // Only this handler receives the backend user and the key source; it also takes
                // the IDL session factory instead of the database server.
                sCmd = new PrvtaOPSConnectCommandHandler(m_frame, m_imageLoader, m_selectionMgr,vdvUser, oemKeySource, m_vdbIDLSessFactory,m_sessionMgr);
                sCmd.setAdapter(m_commandAdapter);

        }   

    }

}
