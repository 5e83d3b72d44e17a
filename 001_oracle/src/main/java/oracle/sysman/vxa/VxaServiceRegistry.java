/*
 * Connects to the repository with credentials parsed from a connect string, then at construction
 * reads every enabled service, in start order, into one list. External services (new_vm 'Y') also
 * go, with their launch details, into a second list. An external service with no launch row is
 * skipped entirely. The session stays open until shutdown releases it.
 */
package oracle.sysman.vxa;

import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Reads the server's service list from the repository (SMP_VXA_SERVICES, with the launch details
 * of external services in SMP_VXA_EXT_SERVICES), in start order.
 */
class VxaServiceRegistry
{
    /**
     * Creates the factory that opens the session in the constructor and releases it in shutdown.
     */
    private VdbSessionFactory m_factory = new VdbSessionFactory(false, false);
    private VdbAutoCommitSession m_session;
    private Vector m_services = new Vector();
    private Vector m_extServices = new Vector();

    /**
     * @param credentials repository connect string user/password[@service]
     */
    VxaServiceRegistry(String credentials)
        throws VdbSQLException, VdbLostConnectionException
    {
        String user = credentials;
        // Without '@' or '/', the whole string is the user, and the password and service stay
        // empty.
        String password = "";
        String service = "";
        // Splits at the first '@', then at the first '/': "scott/ti/ger@db" gives user scott,
        // password ti/ger and service db. A password therefore cannot contain '@'.
        int at = user.indexOf('@');
        if (at >= 0)
        {
            service = user.substring(at + 1);
            user = user.substring(0, at);
        }
        int slash = user.indexOf('/');
        if (slash >= 0)
        {
            password = user.substring(slash + 1);
            user = user.substring(0, slash);
        }
        // The session is kept for the object's lifetime, and load runs on it straight away.
        m_session = m_factory.getAutoCommitSession(
            new VxxTargetCredentials(user, password, service, "NORMAL",
                                     java.util.Locale.getDefault().toString()));
        load();
    }

    private void load() throws VdbSQLException, VdbLostConnectionException
    {
        // Only ENABLED rows are read, ordered by start_order, so both lists keep start order.
        String[][] rows = m_session.executeQuery(
            "SELECT name, implementation, new_vm, status, description FROM SMP_VXA_SERVICES " +
            "WHERE status = 'ENABLED' ORDER BY start_order");
        for (int i = 0; i < rows.length; i++)
        {
            VxaServiceDefinition def;
            // Any other new_vm value, null included, means the service runs in the server's VM.
            boolean newVM = "Y".equalsIgnoreCase(rows[i][2]);
            if (newVM)
            {
                String[][] ext = m_session.executeQueryWithBinds(
                    "SELECT name_value_pairs, args, classpath, log_file FROM SMP_VXA_EXT_SERVICES WHERE name = ?",
                    new String[] { rows[i][0] });
                // A service without a launch row is left out of both lists.
                if (ext.length == 0)
                    continue;
                // Null launch columns become empty strings through nvl.
                def = new VxaExtServiceDefinition(rows[i][0], rows[i][3], rows[i][4],
                                                  nvl(ext[0][0]), nvl(ext[0][1]), nvl(ext[0][2]), nvl(ext[0][3]));
                def.setImplementation(rows[i][1]);
                // The same definition object is added to both vectors.
                m_extServices.addElement(def);
            }
            else
            {
                def = new VxaServiceDefinition(rows[i][0], rows[i][1], rows[i][3], rows[i][4]);
            }
            def.setStartupNewVM(newVM);
            m_services.addElement(def);
        }
    }

    private static String nvl(String s)
    {
        return s == null ? "" : s;
    }

    public Vector getServices()
    {
        // Returns the vector itself, so the caller sees and shares the registry's list.
        return m_services;
    }

    public Vector getOnlyExternalServices()
    {
        return m_extServices;
    }

    public void shutdown()
    {
        // Once the session has been released it is cleared, so a second call does nothing; errors
        // during release are ignored.
        if (m_session != null)
        {
            try
            {
                m_factory.releaseSession(m_session);
            }
            catch (Exception e)
            {
            }
            m_session = null;
        }
    }
}
