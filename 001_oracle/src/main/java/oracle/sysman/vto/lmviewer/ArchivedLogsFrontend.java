package oracle.sysman.vto.lmviewer;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackend;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendHelper;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;

/*
 * Frontend for the archived logs backend.
 */

public class ArchivedLogsFrontend extends VtoDBObject {

    /**
     * Front end that narrows the generic backend object to ArchivedLogsBackend and delegates every
     * query to it.
     */
    private EMClient           m_client;
    private ArchivedLogsBackend m_obj;

    public ArchivedLogsFrontend(VdbIDLSession session, VboDBServer server, EMClient client) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.lmviewer.ArchivedLogsBackend", session, server);
        m_client = client;
        // Narrowing requires that the backend created under the class name in the constructor
        // really implements ArchivedLogsBackend.
        m_obj = ArchivedLogsBackendHelper.narrow(getBackendObj());
    }
    /**
     *  Returns the available archived log entries from the backend.
     * @param maxEntries passed on to the backend
     * @return set of ArchiveLogEntry objects
     * @throws VboInitFailureException
     */
    public ArchivedLogEntry[] getArchivedLogEntries(int maxEntries) throws VboInitFailureException
    {
     // The maxEntries value is passed through unchanged. Any limit is applied by the backend.
     return m_obj.getArchivedLogEntries(maxEntries);
    }

    /**
     * Returns the default archive destination
     * @return the destination reported by the backend
     * @throws VboInitFailureException
     */
    public String getDefaultDestination() throws VboInitFailureException
    {
        return m_obj.getDefaultDestination();
    }

    /**
     * Always returns an empty display name.
     * @return an empty string
     */
    public String getDisplayName()
    {
        return "";
    }

    /**
     * Maximum upper SCN value for the possible scnRanges available for mining or recovery
     * @return the maximum SCN for which recovery is possible
     */
    public long getMaximumSCN()
    {
        return m_obj.getMaximumSCN();
    }

    /**
     * Maximum upper time value for the possible scnRanges available for mining or recovery
     * @return the maximum time for which recovery is possible
     */
    public long getMaximumTime()
    {
        return m_obj.getMaximumTime();
    }

    /**
     * Minimum lower SCN value for the possible scnRanges available for mining or recovery
     * @return the minimum SCN for which recovery is possible from
     */
    public long getMinimumSCN()
    {
        return m_obj.getMinimumSCN();
    }

    /**
     * Minimum lower time value for the possible scnRanges available for mining or recovery
     * @return the minimum time for which recovery is possible from
     */
    public long getMinimumTime()
    {
        return m_obj.getMinimumTime();
    }


}
