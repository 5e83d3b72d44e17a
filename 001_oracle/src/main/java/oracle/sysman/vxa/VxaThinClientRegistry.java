package oracle.sysman.vxa;

import java.io.IOException;

import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;
import oracle.sysman.vxx.vxxo.VxxoName;

/**
 * Entry point for thin clients: publishes the server object under the name
 * "VxaThinClientRegistry", through which they fetch the cached service references.
 */
class VxaThinClientRegistry
{
    private VxxoEMORB m_orb;
    private VxxoName m_name = null;
    private org.omg.CORBA.Object m_ref = null;

    VxaThinClientRegistry(VxxoEMORB orb) throws IOException
    {
        m_orb = orb;
        try
        {
            // The "VXA" object is bound first because registering needs its reference.
            m_ref = orb.bind(new VxxoLooseName("VXA"));
            m_name = orb.register("VxaThinClientRegistry", m_ref);
        }
        catch (Exception e)
        {
            // Any failure becomes an IOException that keeps only the message text.
            throw new IOException(e.toString());
        }
    }

    /**
     * Can be called more than once: after the first call m_name is null, so later calls deregister
     * nothing.
     */
    public void destroy()
    {
        try
        {
            if (m_name != null)
                m_orb.deregister(m_name, m_ref);
        }
        catch (Exception e)
        {
        }
        m_name = null;
    }
}
