package oracle.sysman.vt.dbapp;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;

/**
 * Implements the VtaDbBootstrapApp interface
 */
   class BootstrapApp implements VtaDbBootstrapApp
   {
      
      /**
       *
       * Saves the default init parameter configuration for the session.
       *
       * @param session The session
       */
      public void saveSessionDefaultConfig(VdbIDLSession session)
      {
         // Both the OMS connection state and the database object factory come from the default
         // client runtime.
         ClientRuntime crt = ClientRuntime.getDefault();
         // The factory resource is cast to VboDBServer, so a resource of another type would throw
         // ClassCastException here.
         VtoiInitParamCurConfig.saveDefaultConfig(crt.isConnectedToOMS(), (VboDBServer) crt.getResource("DB_OBJECT_FACTORY_RSC"),
                                                  session); 
      }
      
   }
