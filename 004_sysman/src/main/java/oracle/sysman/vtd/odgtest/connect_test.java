/*
 * Opens a connection to a data gatherer for the service named in the inherited test settings and
 * keeps the resulting VtdService for other tests. The first argument selects a VtpCp or VtmPm
 * application, which is registered with VtdConsole and wrapped in a VtdSession. A numeric service
 * type is resolved to its name first. Credentials are then set in a sequence chosen by cartridge
 * ID, and the test passes only if the service reports a data gatherer and Connected() returns
 * true.
 */
package oracle.sysman.vtd.odgtest;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.VtmPm;
import oracle.sysman.vtm.VtmPmAppContext;
import oracle.sysman.vtp.VtpCp;
import oracle.sysman.vtp.VtpCpAppContext;

class connect_test extends oemcptest
{
    /**
     * Set by execute and read through getService by tests that run connect_test first.
     */
    private VtdService m_service;

    boolean execute()
    {
        if (m_testArgs == null)
        {
            TESTOUT(10, "usage: connect_test cpclient[true/false]", true);
            return (false);
        }

        boolean returnVal = true;
        boolean cpClient = false;
        // Only the exact lowercase string "true" selects a CP client; "TRUE" or "yes" give a PM
        // client.
        if (m_testArgs != null &&
            (m_testArgs[0].compareTo("true") == 0))
             cpClient = true;
        // Client version "160", in any case, adds a NOENCRYPT system property before the
        // connection is built.
        if(client_version.equalsIgnoreCase("160"))
          System.getProperties().put(new String("NOENCRYPT"),new String("NOENCRYPT"));

        TESTOUT("Connecting as " + client_version + " client");

        // Recorded in a static on oemcptest, so later tests in the same JVM see which client type
        // connected.
        oemcptest.cp_connection = cpClient;
        TESTOUT("connect_test.execute: starting test; CP client = " + cpClient);

        VtdApp app = null;
        VtdAppContext appctx = null;

	if(cpClient)
	{
	    app = new VtpCp();
	    appctx = new VtpCpAppContext((VtpCp)app);
	    app.setAppContext(appctx);
	}
	else
	{
	    app = new VtmPm();
	    appctx = new VtmPmAppContext((VtmPm)app);
	    app.setAppContext(appctx);
	}

	VtdConsole.registerApplication(app, appctx, true);
 	VtdSession m_session = new VtdSession(app.getAppContext());
	m_session.isCPClient(cpClient);

	int svcType = 0;
        try
        {
            // A numeric service type such as "3" is replaced by the name Vtd.getServiceTypeById
            // returns. A non-numeric value is taken as a service type name and left as is.
            svcType = Integer.parseInt(m_serviceType);
            m_serviceType = Vtd.getServiceTypeById(svcType);

        }
        catch (NumberFormatException e)
        {
            // if the svcType is not a number then it may be a
            // logical name for the service type
        }

        TESTOUT("ServiceType = " + m_serviceType);
	VtdServiceType svcType0 = null;
	svcType0 = VtdServiceType.getServiceType(m_serviceType);
	if(svcType0 == null)
	    TESTOUT("SVCTYPE is NULL!!!");

	TESTOUT("svcType = " + svcType0.getTypeId() + " Service name " + m_serviceName);
	m_service = new VtdService(m_session, m_serviceName, svcType0);
	if(m_service == null)
	    TESTOUT("m_service is null");

        TESTOUT("Set Credentials");
        m_service.getConnectInfo().setDGHost(m_dgHost);
        m_service.getConnectInfo().setDGPort(m_dgPort);

        // Each cartridge ID sets its own sequence of credentials, always with the username and
        // password first and the service name last. Cartridge IDs other than ODB, DBA, VIS and
        // OAFND set no credentials.
        if(m_cartridgeId.toUpperCase().compareTo("ODB")==0 ||
	   m_cartridgeId.toUpperCase().compareTo("DBA")==0)
        {
          m_service.getConnectInfo().setCredential(m_username);
          m_service.getConnectInfo().setCredential(m_password);
          m_service.getConnectInfo().setCredential(m_serviceName);
        }
        else if (m_cartridgeId.toUpperCase().compareTo("VIS")==0)
        {
          m_service.getConnectInfo().setCredential(m_username);
          m_service.getConnectInfo().setCredential(m_password);
          m_service.getConnectInfo().setCredential(m_sapClient);
          m_service.getConnectInfo().setCredential(m_serviceName);
          // The password is masked in the log line; the other SAP credentials are logged as given.
          TESTOUT("SAP credentials username = " + m_username + " password = ****" + " sap client = " +
                    m_sapClient + " service name = " + m_serviceName);
        }
        else if (m_cartridgeId.toUpperCase().compareTo("OAFND")==0)
        {
          m_service.getConnectInfo().setCredential(m_username);
          m_service.getConnectInfo().setCredential(m_password);
          m_service.getConnectInfo().setCredential(m_appGateway);
          m_service.getConnectInfo().setCredential(m_appUsername);
          m_service.getConnectInfo().setCredential(m_appPassword);
          m_service.getConnectInfo().setCredential(m_serviceName);

        }

        try
        {
            // A missing data gatherer or a false Connected() fails the test without throwing.
            if(m_service.getDataGatherer() != null && m_service.Connected())
            {
                int dgVersion = m_service.getDataGatherer().getVersion();

                TESTOUT("dg version = " + dgVersion);
            }
            else
            {
                returnVal = false;
            }
        }
        catch (VtdException e)
        {
            TESTOUT(0, "connect_test" + ".execute ERROR: " + e.toString(), true);
            returnVal = false;
        }

        return (returnVal);
    }

    /**
     * Returns the service built by the last execute call, or null before execute has reached that
     * point.
     */
    VtdService getService()
    {
        return m_service;
    }

}
