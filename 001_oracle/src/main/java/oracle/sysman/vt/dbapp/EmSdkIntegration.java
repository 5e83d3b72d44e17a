/*
 * Registers a database node type with the client runtime and, depending on bits of the flag passed
 * to initialize, adds node descriptions, places them in the tree, installs menu factories, builds
 * a shared database session manager and command handlers, and adds an object creation entry.
 * initialize is the entry point, and getVdvUser supplies the backend user that it hands to the
 * session manager and the connect handler. Shared state moves through ClientRuntime resources.
 * This code reads the frame, image loader, command adapter, client and console resources, and
 * publishes the object factory, session manager and bootstrap app under its own keys.
 */
package oracle.sysman.vt.dbapp;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.ObjectCreationInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.dbCache.app.DbCacheCmdHandler;
import oracle.sysman.vt.dbCache.app.DbCacheMenuFactory;
import oracle.sysman.vt.olap.OlapNMenuFactory;
import oracle.sysman.vt.verWkspc.VerWkspcCmdHandler;
import oracle.sysman.vt.verWkspc.WkspcMenuFactory;
import oracle.sysman.vt.xdb.XDBMenuFactory;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectCommandHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vth.VthSessionManager;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vtt.vttIcache.VttIcacheFolderIntegratedMenuFactory;
import oracle.sysman.vtt.vttIcache.VttIcacheIntegratedMenuFactory;
import oracle.sysman.vtt.vttg.StorageMenuFactory;
import oracle.sysman.vtt.vttg.VttgCommandHandler;
import oracle.sysman.vtt.vtti.InstanceMenuFactory;
import oracle.sysman.vtt.vtti.VttiCommandHandler;
import oracle.sysman.vtt.vttl.ReplicatMenuFactory;
import oracle.sysman.vtt.vttl.VttlCmdHandler;
import oracle.sysman.vtt.vtts.SchemaMenuFactory;
import oracle.sysman.vtt.vtts.VttsCommandHandler;
import oracle.sysman.vtt.vtty.SecurityMenuFactory;
import oracle.sysman.vtt.vtty.VttyCommandHandler;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class EmSdkIntegration extends IntegrationComponent
{
  /**
   * Does nothing, since this class keeps no fields of its own that would need releasing.
   */
  public void cleanUp()
  {
  }

  /**
   * Returns null when the client used an alternate login, and also when the lookup throws any of
   * the three caught exceptions, which are only traced. Callers therefore pass a possibly null
   * user on to the session manager and the connect handler.
   */
  protected VdvUser getVdvUser(EMClient client)
  {
    VdvUser vdvUser = null;

    // The backend user manager is asked for a user only after a normal login, using the session
    // key and session username.
    if (!client.wasAlternateLogin())
    {
      // Get EM User
      try
      {
        vdvUser = EMClient.getBackendUserManager().getUser(client.getSessionKey(), client.getSessionUsername());
      }
      catch (VdvNoSuchUserException e1)
      {
        VxxtTRACE.stackTrace(e1);
      }
      catch (VxxIllegalAccessException e1)
      {
        VxxtTRACE.stackTrace(e1);
      }
      catch (VxxInvalidOEMKeyException e1)
      {
        VxxtTRACE.stackTrace(e1);
      }
    }
    return (vdvUser);
  }

  public void initialize(final ClientRuntime cr, int flag)
  {
    // Runs the superclass setup first, before anything is registered through the Registration
    // instance for this runtime.
    super.initialize(cr, flag);
    Registration r = Registration.getInstance(cr);
    BaseAppComponent c = null;

    // Define nodes
    StaticNodeInfo sni = new StaticNodeInfo();
    // The container node's type is derived from the database type through Registration, while the
    // service node uses the plain type string. The hierarchy step below links that container under
    // the network and node parents, and the database node under the container.
    sni.type = Registration.getContainerType("oracle_sysman_database");
    sni.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
    sni.displayPolicy = 4;
    sni.proxyClassName = "oracle.sysman.vt.console.tree.SharedProxy";
    sni.datasourceClassName = "oracle.sysman.vt.dbapp.DatabasesSource";
    sni.id = "Databases";

    ServiceNodeInfo rni = new ServiceNodeInfo();
    rni.type = "oracle_sysman_database";
    rni.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
    rni.displayPolicy = 0;
    rni.proxyClassName = null;
    rni.datasourceClassName = null;
    rni.credDisplayClassName = "oracle.sysman.vtcConsole.vtcCredentials.DatabaseCredentialsDisplay";
    rni.credClassName = "oracle.sysman.emSDK.common.credentials.DatabaseCredentials";

    // Register node infos
    if ((flag & 1) != 0)
    {
      r.addNodeInfo(sni);
      r.addNodeInfo(rni);
    }
    // Register node hierarchy
    if ((flag & 2) != 0)
    {
      r.addNodeToNode("oracle_sysman_network", sni.type);
      r.addNodeToNode("oracle_sysman_node", sni.type);
      r.addNodeToNode(sni.type, rni.type);
    }
    // Define menus
    if ((flag & 4) != 0)
    {
      // The menu factories are added to the runtime's single MenuFactoryAdapter instance, and only
      // when bit 4 is set.
      MenuFactoryAdapter mfa = MenuFactoryAdapter.getInstance(cr);
      mfa.addMenuFactory(new SchemaMenuFactory());
      mfa.addMenuFactory(new InstanceMenuFactory());
      mfa.addMenuFactory(new StorageMenuFactory());
      mfa.addMenuFactory(new ReplicatMenuFactory());
      mfa.addMenuFactory(new SecurityMenuFactory());
      mfa.addMenuFactory(new OlapNMenuFactory());
      mfa.addMenuFactory(new WkspcMenuFactory());
      mfa.addMenuFactory(new VttIcacheIntegratedMenuFactory());
      mfa.addMenuFactory(new VttIcacheFolderIntegratedMenuFactory());
      mfa.addMenuFactory(new DbCacheMenuFactory());
      mfa.addMenuFactory(new XDBMenuFactory());

      // Get the resources, start the application

      BufferedFrame parentFrame = (BufferedFrame)cr.getResource("EMSDK_APP_FRM_RSC");
      ImageLoader loader = (ImageLoader)cr.getResource("EMSDK_IMG_LDR_RSC");
      SystemCommandAdapter systemCA = (SystemCommandAdapter)cr.getResource("EMSDK_SYS_CMD_ADP_RSC");
      EMSelectionManager esm = EMSelectionManager.getInstance(cr);
      final EMClient client = (EMClient)cr.getResource("EMSDK_CLIENT_RSC");
      final ConsoleComponent cons = (ConsoleComponent)cr.getResource("EMSDK_CNSL_CMPNT_RSC");

      // The key source reads the client's session key on each call instead of capturing it now, so
      // later callers get whatever key the client holds at that time.
      final VxxOEMKeySource vkk = new VxxOEMKeySource()
      {
        public VxxOEMKey getOEMKey()
        {
          return (client.getSessionKey());
        }
      };

      // The VBO DB server Factory used by this application
      VboDBServer vds = EMClient.getBackendVboDBServer();
      // Published under DB_OBJECT_FACTORY_RSC so that other components can retrieve the same
      // VboDBServer that is passed to every handler below.
      cr.setResource("DB_OBJECT_FACTORY_RSC", vds);

      // Get EM UserInfo
      VdvUser vdvUser = getVdvUser(client);

      VtaDbSessionManager appmgmt = null;

      // Determine if standalone or centralized
      if (!cr.isConnectedToOMS())
      {
        appmgmt = new VthSessionManager(vds, vdvUser, vkk, parentFrame, loader, client.getStandaloneStore());
      }
      else
      {
        appmgmt = new VtaDbSessionManager(vds, vdvUser, vkk, parentFrame, loader);
      }
      appmgmt.setCheckSysPrivs(true);
      appmgmt.setSQLLoggingOn(true); // enable sql logging by default
      // The session manager is shared as a resource and also handed to each command handler
      // constructed below.
      cr.setResource("DB_SESSION_MGR_RSC", appmgmt);

      // Both methods look up their resources at call time rather than during initialize.
      // getVtoPSManager attaches the current event adapter to the PS manager every time it is
      // called.
      VtoApp vtoapp = new VtoApp()
      {
        public VtoAdminObjectEventAdapter getVtoEventAdapter()
        {
          VtoAdminObjectEventAdapter vtoObjAdapter = (VtoAdminObjectEventAdapter)cr.getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC");
          return vtoObjAdapter;
        }

        public VtoPSManager getVtoPSManager()
        {
          VtoPSManager vpsm = (VtoPSManager)cr.getResource("VTO_PS_MGR_RSC");
          vpsm.setVtoAdminObjectEventAdapter(getVtoEventAdapter());
          return vpsm;
        }
      };

      // Instantiate the command handlers which will start-up the applications

      c = (BaseAppComponent)cons;

      // Start the Applications
      DbappCmdHandler dbApp = new DbappCmdHandler(parentFrame, loader, esm, appmgmt, vtoapp, vds, client);
      dbApp.setAdapter(systemCA);

      VtaDbConnectCommandHandler dbConnectApp = new VtaDbConnectCommandHandler(parentFrame, loader, esm, vdvUser, vkk, vds, appmgmt);
      dbConnectApp.setAdapter(systemCA);

      VttiCommandHandler vtti = new VttiCommandHandler(parentFrame, loader, esm, appmgmt, vtoapp, vds);
      vtti.setAdapter(systemCA);

      VttyCommandHandler vtty = new VttyCommandHandler(parentFrame, loader, esm, appmgmt, vtoapp, vds);
      vtty.setAdapter(systemCA);

      VttsCommandHandler vtts = new VttsCommandHandler(parentFrame, loader, esm, appmgmt, vtoapp, vds, c.getContainer(), client);
      vtts.setAdapter(systemCA);

      VttgCommandHandler vttg = new VttgCommandHandler(parentFrame, loader, esm, appmgmt, vtoapp, vds);
      vttg.setAdapter(systemCA);

      VttlCmdHandler vttl = new VttlCmdHandler(parentFrame, loader, esm, appmgmt, vtoapp, vds, client);
      // Unlike the other handlers, this one also receives the runtime, through the inherited m_cr
      // field.
      vttl.setClientRuntime(m_cr);
      vttl.setAdapter(systemCA);

      // Create a gallery boot strap manager
      BootstrapApp galleryMgr = new BootstrapApp();
      // The bootstrap app is published under DB_BOOTSTRAP_APP for later lookup by other
      // components.
      cr.setResource("DB_BOOTSTRAP_APP", galleryMgr);

      VerWkspcCmdHandler verwkspc = new VerWkspcCmdHandler(parentFrame, loader, esm, appmgmt, vtoapp, vds);
      verwkspc.setAdapter(systemCA);

      VttCmdHandler vtt = new VttCmdHandler(parentFrame, loader, esm, appmgmt, vtoapp, vds);
      vtt.setAdapter(systemCA);

      DbCacheCmdHandler dbCache = new DbCacheCmdHandler(parentFrame, loader, esm, appmgmt, vtoapp, vds);
      dbCache.setAdapter(systemCA);
    }
    // The creation info is built on every call, but it is registered only when bit 8 of flag is
    // set.
    ObjectCreationInfo oci = new ObjectCreationInfo();
    oci.type = "oracle_sysman_database";
    oci.displayPolicy = 0;
    oci.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
    oci.useSYSCreate = false;
    oci.useSYSCreateWithWizard = false;
    oci.folderType = null;
    oci.datasourceClassName = "oracle.sysman.vt.dbapp.intg.DbObjCrtSource";
    if ((flag & 8) != 0)
    {
      r.addObjectCreationInfo(oci);
    }
  }
}
