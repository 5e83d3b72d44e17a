/*
 * Builds either a VtpCp or a VtmPm application from the first argument, registers it, opens a
 * session, and creates a service for the configured name and type with the data gateway host and
 * port and a cartridge-dependent number of bad credentials. It then tries to connect up to 50
 * times. Any attempt that ends connected returns false at once; otherwise the test returns true.
 * getService hands the service to later callers.
 */
package oracle.sysman.vtd.odgtest;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtm.VtmPm;
import oracle.sysman.vtm.VtmPmAppContext;
import oracle.sysman.vtp.VtpCp;
import oracle.sysman.vtp.VtpCpAppContext;

/** Tests that connecting with bad credentials from either VTP CP or VTM PM fails. 
 */
class bad_connect_test extends oemcptest
{
  /**
   * Null until execute creates it; returned by getService.
   */
  private VtdService m_service;

  // main 
  boolean execute()
  {                
    boolean client = false;
    if (m_testArgs == null)
    {
        TESTOUT(10, "usage: bad_connect_test cpclient[true/false]", true);
        return false;

    }
    // Any first argument other than "true" selects the VtmPm application.
    if (m_testArgs[0].compareTo("true") == 0)
    {
        client = true;
    }
    cp_connection = client;

    TESTOUT("bad_connect_test.execute: starting test; client = " + client);
        VtpCp vtpcp = null;
        VtmPm vtmpm = null;
        VtdApp app;
     if (client)
     {
       app = vtpcp = new VtpCp();
       VtpCpAppContext appContext = new VtpCpAppContext(vtpcp);
       app.setAppContext(appContext);
     }
     else 
     { 
       app = vtmpm = new VtmPm();
       VtmPmAppContext appContext = new VtmPmAppContext(vtmpm);
       app.setAppContext(appContext);
     }

     VtdConsole.registerApplication(app, app.getAppContext(), true);
     VtdSession session = null;
     session = new VtdSession(app.getAppContext());
     // The service type may be given either as a name or as a numeric ID;
     // a numeric ID is converted to the service type name.
     try 
     {
         // A numeric service type such as "1" is replaced by its type name; a non-numeric value
         // makes parseInt throw and is kept as given.
         m_serviceType = Vtd.getServiceTypeById(Integer.parseInt(m_serviceType));
     }
     catch (NumberFormatException ne)
     {;}

     TESTOUT("ServiceType = " + m_serviceType);
     VtdServiceType svcType = VtdServiceType.getServiceType(m_serviceType);
     if(svcType == null )
     {
        TESTOUT("SVCTYPE is NULL!!!");
     }
     TESTOUT("svcType = " + svcType.getTypeId() + " Service name "+m_serviceName);

    
     m_service  = new VtdService(session, m_serviceName, svcType);
     if (m_service == null)
     {
        TESTOUT("m_service is null");
     }

     // now add service credentials
     TESTOUT("Set Credentials");
     // besides the host and the port you also need credentials;
     // bad ones are set here
     m_service.getConnectInfo().setDGHost(m_dgHost);
     m_service.getConnectInfo().setDGPort(m_dgPort);
     // The credential count depends on the cartridge, compared case-insensitively: three for ODB
     // or DBA, four for VIS, six for OAFND, none for any other.
     if ((m_cartridgeId.toUpperCase().compareTo("ODB") == 0) ||
         (m_cartridgeId.toUpperCase().compareTo("DBA") == 0))
     {
         m_service.getConnectInfo().setCredential("crap");
         m_service.getConnectInfo().setCredential("crap");
         m_service.getConnectInfo().setCredential("crap");
     }
     else
     {
     if (m_cartridgeId.toUpperCase().compareTo("VIS") == 0)
     {
         m_service.getConnectInfo().setCredential("crap");
         m_service.getConnectInfo().setCredential("crap");
         m_service.getConnectInfo().setCredential("crap");
         m_service.getConnectInfo().setCredential("crap");
     }
     else if (m_cartridgeId.toUpperCase().compareTo("OAFND") == 0)
     {
         m_service.getConnectInfo().setCredential("crap");
         m_service.getConnectInfo().setCredential("crap");
         m_service.getConnectInfo().setCredential("crap");
         m_service.getConnectInfo().setCredential("crap");
         m_service.getConnectInfo().setCredential("crap");
         m_service.getConnectInfo().setCredential("crap");
     }
     }

     boolean except = false;
     // Every pass either returns false early or sets except to true, so finishing all 50 attempts
     // means every connection failed and the test passes.
     for (int loop = 1; loop <= 50; loop++)
     {
        try {
          // A connect call that returns true while Connected() reports false still counts as a
          // failed connection.
          if (  m_service.connectToService(false) )
          {
            if ( m_service.Connected())
            {
              except = false;
              TESTOUT(0, "ERROR: Connection should not have been excepted ", true);
              m_service.disconnect();
              return except;
            }
          }
          m_service.disconnect();
          except = true;
        } catch (VtdException ce) {
           TESTOUT("bad_connect_test.execute, connecting failed");
           TESTOUT("Exception caught was "+ce.toString());
           // The disconnect is also tried after a failed connect; its own failure is only logged
           // and does not change the result.
           try {
            m_service.disconnect();
           } catch (VtdException de) 
           {
            TESTOUT("Disconnect failed");
           }
           except = true;
        }
        try{
           // The 10 ms pause separates attempts; an interrupt is ignored and the loop continues.
           Thread.sleep(10);
        } catch (InterruptedException ie) {;}
     }
     return except;
  } // execute

    VtdService getService()
    {
        return m_service; 
    }

};
