/*
 * Default service life cycle for subclasses to override as needed. initializeService stores the
 * server and the name, startService succeeds only if a server was stored, and killService just
 * calls stopService.
 */
package oracle.sysman.vxa;

import java.util.Locale;

/**
 * Base of the in-VM services: keeps the server and the name the service was started under.
 */
public abstract class VxaMASServiceImpl implements VxaMASService
{
    protected VxaAppServer myAppServer = null;
    protected String myServiceName = null;

    public boolean initializeService(VxaAppServer appServer, String serviceName)
    {
        myAppServer = appServer;
        myServiceName = serviceName;
        // Fails for a null server, although the server and the name are stored either way.
        return appServer != null;
    }

    public boolean startService() throws VxaStartupException
    {
        return myAppServer != null;
    }

    public boolean exportServices()
    {
        return true;
    }

    public boolean status(Locale locale, VxaServiceStatusSeqHolder statusSeq)
    {
        // Reports an empty status list and success.
        statusSeq.value = new VxaServiceStatus[0];
        return true;
    }

    public void stopService()
    {
    }

    public void killService()
    {
        stopService();
    }
}
