package oracle.sysman.vxx.vxxo;

import org.omg.CosNaming.NamingContext;

import oracle.sysman.vxn.VxnNamingService;

/** A domain ORB whose names are kept in a private naming service of this process. */
public class VxxoEMLocalORB extends VxxoEMORB {
    private VxnNamingService m_naming = null;

    public VxxoEMLocalORB(boolean isClient, String domain) {
        super(isClient, domain);
    }

    protected synchronized NamingContext getRootContext() throws Exception {
        // Started on first use. The method is synchronized so two threads cannot start two
        // services.
        if (m_naming == null)
            m_naming = VxnNamingService.getLocalNamingService();
        return m_naming.getLocalInitialNamingContext();
    }

    public synchronized void stopLocalNamingService() {
        // After this, the next getRootContext starts a new local naming service.
        if (m_naming != null)
            m_naming.exit();
        m_naming = null;
    }
}
