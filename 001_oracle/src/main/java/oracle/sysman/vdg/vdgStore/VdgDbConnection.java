/*
 * Keeps one lazily created object that, on first use, looks up the "vds" service from the agent
 * gateway's application server and stores it in a static field. Its methods then hand out
 * auto-commit and transaction sessions from that service, and releaseSession gives them back.
 * instance() must run before any other method, since only instance() sets the service. If the
 * lookup yields null, an error is logged and VxaAppServer.abort(true) is called.
 */
package oracle.sysman.vdg.vdgStore;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;

public class VdgDbConnection
{
    private                VdbAutoCommitSession m_repAutoSession = null;
    /**
     * Static, and assigned only in instance(). The session methods dereference it, so instance()
     * has to run before them.
     */
    private        static  VdsImpl m_sessionService = null;

    private static VdgDbConnection singleton_ = null;

    protected VdgDbConnection()
    {
        VdgDebug.traceCode("VdgDbConnection::constructor");
    }

    public VdbAutoCommitSession getRepositoryAutoSession()
    {
        try {
            VdbAutoCommitSession session = m_sessionService.getPrivateAutoCommitSession();
            m_repAutoSession = session;
            return session;
        }
        catch (VdbLostConnectionException lce){
            // A lost connection yields null instead of an exception. The VdgEventStore callers
            // test for null and throw code 4033.
            return null;
        }
    }

    public VdbTransactionSession getTransactionSession()
    {
        VdbTransactionSession txnSession = null;
        txnSession = m_sessionService.getTransactionSession();
        return txnSession;
    }

    public static VdgDbConnection instance()
    {
        if (singleton_ == null) {
            singleton_ = new VdgDbConnection();
            // singleton_ is assigned before this lookup, so the lookup runs only on the first
            // call, even if it returns null.
            m_sessionService = (VdsImpl) VdgAgentGatewayImpl.getAppServer().getReference("vds");
            if (m_sessionService == null) {
                VdgDebug.error("Failed to obtain session service");
                VxaAppServer.abort(true);
            }
        }

        return singleton_;
    }

    public void releaseSession(VdbSession session)
    {
        // A null session is ignored.
        if (session != null) {
            m_sessionService.releaseSession(session);
        }
    }
    
}
