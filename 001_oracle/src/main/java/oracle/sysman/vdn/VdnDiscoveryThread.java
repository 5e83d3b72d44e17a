package oracle.sysman.vdn;

import java.util.Locale;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Discovers one node through the target naming service on a thread of its own, so that the
 * caller does not wait for the node's agent.
 */
public class VdnDiscoveryThread extends Thread
{
    private VdnTarget m_node;
    private VdnTargetNamingService m_vdn;

    public VdnDiscoveryThread(VdnTarget node, VdnTargetNamingService vdn)
    {
        m_node = node;
        m_vdn = vdn;
        // Daemon, so a discovery still waiting on an agent does not keep the JVM from exiting.
        setDaemon(true);
    }

    public void run()
    {
        try
        {
            // The holders' outputs are discarded; only success or failure is traced.
            m_vdn.discover(Locale.getDefault(), m_node, false, new StringHolder(), new BooleanHolder());
            VxxtTRACE.out("Vdn: discovered node " + m_node.name, 2);
        }
        catch (Exception e)
        {
            VxxtTRACE.out("Vdn: discovery of node " + m_node.name + " failed: " + e, 16);
        }
    }
}
