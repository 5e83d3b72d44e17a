/*
 * Runs as a singleton heartbeat task on a pool thread. It reports the ping manager's up nodes to a
 * ping service bound through the ORB. init must run before instance() returns anything but null,
 * and start hands the instance to the thread pool. run holds this object's monitor throughout and
 * waits on it whenever the shared up-node Vector is empty or no service is bound. It then resumes
 * only on notify/notifyAll on this instance, an interrupt or a spurious wakeup. Each pass binds
 * lazily if needed, copies the up nodes into VdpNodeInfo entries, resets the manager's up nodes
 * and calls reportAvailNodes.
 */
package oracle.sysman.vdg;

import java.util.Vector;

import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;
import oracle.sysman.vdp.VdpNodeInfo;
import oracle.sysman.vdp.VdpPingService;
import oracle.sysman.vdp.VdpPingServiceHelper;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;

import org.omg.CORBA.SystemException;

public class VdgMasTask
implements Runnable {

    private VdgPingManager pingManager_      = null;
    private VdpPingService vdpPingService_   = null;
    /**
     * Decides whether a pass tries to bind. It is set after a successful bind and cleared after a
     * CORBA SystemException, so the next pass rebinds.
     */
    private boolean        pingContacted_    = false;
    private VxxoName       m_vxxoName        = null;

    /**
     * Set by start; null until then, which isHeartBeatThreadAlive reports as not alive.
     */
    private Worker heartBeatThread_;

    // The singleton instance
    private static VdgMasTask instance_   =  null;

    //**Constructor
    private VdgMasTask ()
    {
        // Keeps the ping manager singleton, whose upNodeNames_ Vector run reads directly.
        pingManager_ = VdgPingManager.instance();
    }

    //** Creates the singleton instance
    public static synchronized void init()
    {
	// Synchronized, so concurrent init calls create only one instance.
	if (instance_ == null)
	    instance_ = new VdgMasTask();
    }

    //** Public
    public static VdgMasTask instance()
    {
	// Returns null if init has not yet been called.
	return instance_;
    }

    //** help determine if the heartbeat Thread is still alive
    public boolean isHeartBeatThreadAlive() {
        return (heartBeatThread_ == null) ? false : heartBeatThread_.isWorkerThreadAlive();
    }
    
    public boolean restart() {
        // Submits this runnable to the pool again and overwrites heartBeatThread_ with the new
        // worker.
        return this.start();
    }
    
    /**
     * Synchronized, so the monitor is held for the whole loop and released only inside wait().
     */
    public synchronized void run()
    {
	int     size;
	int     i;
	// The same Vector object the ping manager fills, not a copy; its size is re-read on every
	// pass.
	Vector  upNodeNames_ = pingManager_.upNodeNames_;

	while (true)
	{
	    // Re-checks the size after each wakeup, so interrupts and spurious wakeups just wait
	    // again.
	    while ((size = upNodeNames_.size()) == 0)
	    {
		try
		{
		    wait();
		}
		catch (InterruptedException e)
		{
		    VdgDebug.error("VdgMasTask.run" + e);
		}
	    }

	    if (size == 0)
	    {
		VdgDebug.trace(
			       "<VdgMasTask.run>" 
			       + " empty ping node list"
			       );
	    }
	    else
	    {
		if (pingContacted_ == false)
		{
		    try
		    {
			m_vxxoName = new VxxoName("VDP",
						  VdgAgentGatewayImpl.ORB().getLocation());
		    }
		    catch(VxxoNullParameterException nullExp)
		    {

		    }

		    try
		    {
			// A failed lookup leaves vdpPingService_ as it was, which is null on the first
			// attempt.
			vdpPingService_ =
			    VdpPingServiceHelper.narrow
			    (VdgAgentGatewayImpl.ORB().bind(m_vxxoName));
			pingContacted_ = true;
		    }
		    catch (VxxoNameNotFoundException lorbExp)
		    {
			pingContacted_ = false;
			VdgDebug.trace(
				       "<VdgMasTask>"
				       + " ORB/Bind warning: "
				       + VdgAgentGatewayImpl.domain()
				       + ".vdp"
				       );
		    }
		}

		// Waits (letting go of the monitor) until the ping manager reports up nodes again, then
		// continue goes back to the top and retries the bind.
		if (vdpPingService_ == null) 
		{
		    VdgDebug.warn(
				     "<VdgMasTask.run>"
				     + " No MAS to send notification to"
				     );
		    try
		    {
			wait();
		    }
		    catch (InterruptedException e)
		    {
			VdgDebug.error("VdgMasTask.run" + e);
		    }
		    continue;
		}

		// Sized from the count read before binding, and filled by position from the shared Vector.
		VdpNodeInfo[]  nodeInfo = new VdpNodeInfo[size];
		for(i = 0 ; i < size; i++)
		{
		    VdgNodeRowInfo nodeRowInfo =    (VdgNodeRowInfo)upNodeNames_.elementAt(i);
		    // Each up node is reported under the name "vdgAgentGateway" with its node name.
		    nodeInfo[i] = new VdpNodeInfo("vdgAgentGateway", nodeRowInfo.nodeName, 0);
		}

		//ping
		pingManager_.resetUpNodes();
		// resetUpNodes has already run by this point, so nodes are cleared before the report,
		// whether or not it succeeds.
		VdgDebug.traceCode("<VdgMasTask.run>" + " Calling MAS Ping service");
		try 
		{
		    // Report failures are only logged, and the loop goes back to waiting for up nodes.
		    vdpPingService_.reportAvailNodes(nodeInfo);
		}
		catch (SystemException sysexcp)
		{
		    VdgDebug.error("VdgMasTask.run" + sysexcp);
		    pingContacted_ = false;
		}
		catch (Exception e) 
		{
		    // Non-CORBA failures leave pingContacted_ set, so the existing binding is reused.
		    VdgDebug.error("VdgMasTask.run: " + "Exception " + e + " occurred in gateway heartbeat thread");
		    e.printStackTrace();
		} 
		finally 
		{
		    nodeInfo = null;
		}
	    }
	}
    }

    
    public boolean start() 
    {
        try
        {
            // Returns false on any exception, leaving heartBeatThread_ unchanged.
            heartBeatThread_= VdgThreadPool.instance().executeWork("VDG Heartbeat",this);
            return true;
        } 
        catch (Exception e)
        {
            VdgDebug.error("VdgMasTask::start : Cannot start Gateway heartbeat thread " + e);
            e.printStackTrace();
            return false;
        }
    } 
}
