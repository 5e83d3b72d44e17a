package oracle.sysman.vdg;

import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;
import oracle.sysman.vdg.vdgStore.VdgNodeStore;

/**
 * The class <code>VdgPingTask</code> implements the agent ping thread pool work manager
 */
public class VdgPingTask implements Runnable
{
	/**
	 * Default constructor
	 */
	public VdgPingTask()
	{
		VdgDebug.trace("<VdgPingTask> constructor>", false, 2);

		this.pingManager_ = VdgPingManager.instance();
	}

	/**
	 * Repeatedly takes a node from the ping manager, pings it and records
	 * the resulting status in the node store.
	 */
	public void run()
	{
		VdgNodeRowInfo node = null;
		VdgDebug.trace("VdgPingTask <run>", false, 2);

		Thread cthread = Thread.currentThread();
		String currName = cthread.getName();
		
		// This loop has no exit; the worker keeps taking nodes for as long as the thread lives.
		for(;;)
		{
			// The name is reset on every pass so a node's name is not left on the thread while it
			// waits for the next node.
			cthread.setName(currName);	// Reset the thread name.
			
			// Get a node if needed
			if ((node = this.pingManager_.getNode()) != null)
			{
				cthread.setName(currName+"::"+node.nodeName);

				try
				{
					// Remember the previous status
					String oldStatus = node.status;

					long t1 = System.currentTimeMillis();
					// Ping the node again
					boolean pingResult = VdgAgentGatewayImpl.pingNode(node.nodeName);
					long t2 = System.currentTimeMillis();
					if (pingResult)
					{
						VdgDebug.trace("Ping of " + node.nodeName +" success");
						node.status = "UP";
					}
					else
					{
						VdgDebug.trace("Ping of " + node.nodeName +" failed");
						node.status = "DOWN";
					}

					// Only a DOWN to UP change resets the agent state to unknown; a repeated UP or
					// any move to DOWN leaves it alone.
					if (oldStatus.equals("DOWN") && node.status.equals("UP"))
						VdgAgentStateManager.instance().markStateToUnknown(node.nodeName);

					// Mark end time and status
					VdgNodeStore.instance().markEndPing(node.nodeName, node.status);

					long t3 = System.currentTimeMillis();
					// Network time covers only the ping, database time only the store update.
					VdgDebug.traceCode("VdgPingTask::run() " + node.status + " ping time# (network= " + (t2-t1) + " ms) (database= " + (t3-t2) + " ms) (total=" + (t3-t1) + " ms)");
				}
				catch(Exception ipex)
				{
					// Any exception is only traced, so one failing node does not end this worker.
					VdgDebug.trace("VdgPingTask <run>" + "The ping task was interrupted", false, 4);
				}
			}
		}
	}
  	private VdgPingManager	pingManager_ 	= null;
}
