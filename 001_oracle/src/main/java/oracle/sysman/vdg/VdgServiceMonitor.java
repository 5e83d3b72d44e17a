/*
 * Runs a singleton watchdog that, once started on a pool worker, wakes every poll interval to
 * check the VDG listener, heartbeat, state manager and ping manager. Callers call init() before
 * instance(), then start(), and shutdown() ends the loop. run() and shutdown() lock the same
 * instance, so the wait in run() releases the lock that shutdown() needs, and its notify cuts the
 * wait short. A listener that cannot be restarted brings the gateway down, while a failed
 * heartbeat restart is only logged.
 */
package oracle.sysman.vdg;

import oracle.sysman.vdg.vdgConn.VdgListenThread;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vxx.vxxx.VxxxStackTrace;

public class VdgServiceMonitor implements Runnable
{
	/**
	 * Constructor for VdgServiceMonitor.This is a singleton
	 * class, hence the visibility as "private"
	 */
	private VdgServiceMonitor()
	{
	} 

	/**
	 * Instantiates the VdgServiceMonitor thread.
	 */
	public static synchronized void init()
	{
		// Synchronized so that concurrent callers create only one instance; later calls keep the
		// existing one.
		if (VdgServiceMonitor.instance_ == null)
		{
			VdgServiceMonitor.instance_ = new VdgServiceMonitor();
		}
	} 

	/**
	 * Returns an instance of VdgServiceMonitor.
	 * @see oracle.sysman.vdg.VdgServiceMonitor VdgServiceMonitor
	 */
	public static VdgServiceMonitor instance()
	{
		// Not synchronized, and returns null until init() has run.
		return VdgServiceMonitor.instance_;
	} 

	/**
	 * methods wakes up after the interval and checks periodically for the
	 * various VDG tasks running
	 */
	public synchronized void run()
	{
		// The flag is read once per pass, after each wait returns, so a shutdown takes effect at
		// the next wakeup and never partway through a check.
		while (this.shutdown_ == false)
		{

			try{
				{
					if (!VdgListenThread.instance().isAlive())
					{
						VdgDebug.error("VdgServiceMonitor::run() CRITICAL : VdgListenThread IS NOT ALIVE");
						// If the listener thread has died, try to restart it
						VdgDebug.traceCode("VdgServiceMonitor::run() VdgListenThread is not alive -- Restarting it");
						
						// Only a failed restart leads to the exit below; a successful restart lets
						// this pass go on to the heartbeat check.
						if (! VdgListenThread.instance().restart())
						{
							// Restarting the listener thread failed, so kill the Agent Gateway
							try
							{
								VdgDebug.error("VdgServiceMonitor::run() CRITICAL : VdgListenThread Restarting failed");
								VdgDebug.error("VdgServiceMonitor::run() : About to force Stack Trace and exit");
								// If the native stack dump throws UnsatisfiedLinkError, that error
								// is dropped so that the exit call after the try still runs.
								VxxxStackTrace.force();
							}
							// Puts a safety net below the bad guy throwing UnsatisfiedLinkError
							catch(UnsatisfiedLinkError ueex) { }
								//
								// Below code should cause agent gateway to exit
								VdgAgentGatewayImpl.getAppServer().exit();
						}
					 }
					else
					{
						VdgDebug.traceCode("VdgServiceMonitor::run() VdgListenThread is alive");
					}

					if (!VdgMasTask.instance().isHeartBeatThreadAlive())
					{
						VdgDebug.error("VdgServiceMonitor::run() CRITICAL "
									+ ": VDG Heartbeat thread IS NOT ALIVE. Attempting restart");
						// A failed heartbeat restart is only logged, unlike the listener case; the
						// monitor keeps running and tries again on the next pass.
						if (! VdgMasTask.instance().restart())
						{
							VdgDebug.error("VdgServiceMonitor::run() CRITICAL "
									+ ": Error restarting VDG heartbeat thread");
						}
						else
						{
							VdgDebug.error("VdgServiceMonitor::run() CRITICAL "
									+ ": VDG Heartbeat thread restart successfull");
						}
					 }
					else
					{
						VdgDebug.traceCode("VdgServiceMonitor::run() VDG hearbeat thread is alive");
					}

					// Check VdgAgentStatemanager 
					if (VdgAgentStateManager.instance().isAlive())
					{
						VdgDebug.traceCode("VdgServiceMonitor::run() VdgAgentStateManager is alive");
					}

					// Check PingManager
					if (VdgPingManager.instance().isAlive())
					{
						VdgDebug.traceCode("VdgServiceMonitor::run() VdgPingManager is alive");
					}
				} 

				{
					try{
				 		// The wait releases this object's monitor, which lets shutdown() enter and
				 		// notify. With the property unset, the wait is 1 × 1000 × 60 = 60000 ms.
				 		// An interrupt is logged and the loop goes round again.
				 		this.wait(this.servicePollInterval_);
					}
					catch(InterruptedException intex)
					{
						VdgDebug.trace("VdgServiceMonitor::run() "
										+ ": Thread interrupted while waiting");
						intex.printStackTrace();
				 	}
				}

			}
			catch(Throwable th)
			{ 
				// Any error from the checks ends up here. Waiting one interval before the next
				// pass keeps a repeating failure from spinning the loop.
				VdgDebug.error("VdgServiceMonitor::run() : Error while checking VDG services " + th.getMessage());
				th.printStackTrace();
				try{
					this.wait(this.servicePollInterval_);
				}
				catch(InterruptedException intex)
				{
					VdgDebug.trace("VdgServiceMonitor::run() "
									+ ": Thread interrupted while waiting");
				}
			}
		}
		VdgDebug.traceCode("VdgServiceMonitor::run() : Thread exited normally");
	} 
	
	/**
	 * shutdowns the VdgServiceMonitor and the periodic check starts to stop
	 */
	public synchronized void shutdown()
	{
		VdgDebug.traceCode("VdgServiceMonitor::shutdown()");
		this.shutdown_ = true;
		// Wakes run() from its current wait, so it sees the flag at once and does not sleep out
		// the full interval.
		this.notify();
	} 

	/**
	 * starts the VdgServiceMonitor thread.On successful start returns true
	 * otherwise false
	 */
	public boolean start()
	{
		try{
			// The returned worker is kept. Any exception from the pool means run() never starts,
			// and start() returns false.
			this.serviceMonitorThread_ = VdgThreadPool.instance().executeWork("VdgServiceMonitor", this);
		}
		catch(Exception e)
		{
			VdgDebug.error("VdgServiceMonitor::start() " + ": Could not create service monitor thread" + e.getMessage());
			e.printStackTrace();
			return false;
		}
		VdgDebug.traceCode("VdgServiceMonitor::start() success");
		return true;
	} 

	/**
	 * instance variable of the class
	 */
	private static VdgServiceMonitor instance_ = null;
	
	/**
	 * worker on which this runnable is jammed
	 */
	private Worker serviceMonitorThread_ = null;
	
	/**
	 * flag which specifies if its a normal shutdown or not
	 */
	private boolean shutdown_ = false;
	
	/**
	 * polling interval in which the thread will wake up and service various activities
	 */
	private long servicePollInterval_ = Integer.getInteger("oms.vdg.service_poll_interval", DEFAULT_SERVICE_POLL_INTERVAL_).intValue()*1*1000*60;
	
	/**
	 * this is the value of the poll interval in minutes.This value
	 * is internally converted to milliseconds.
	 */
	private static final int DEFAULT_SERVICE_POLL_INTERVAL_ = 1;
}
