package oracle.sysman.vtd;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 *  This class is used to dispatch pending VtdNotification objects that 
 *  have been placed on a users notification queue.
 * 
 */
class VtdExecutor extends Thread 
{
	private int          m_samples;
	private boolean      m_dynamic;
	private VtdInteger   m_samplesPending;
	private Vector       m_notifications;
	private VtdRequest   m_request;
	private boolean      m_done;
	private boolean      m_isStarted;
	private boolean      m_isAdminExecutor;
	private volatile boolean m_pending;
	
/**
 * Construct an instance of the VtdExecutor object.
 *
 * @param request the current user request
 */

	public VtdExecutor(VtdRequest request)
	{
		this(request, null);
	}
	
/**
 * Construct an instance of the VtdExecutor object.
 *
 * @param request the current user request
 * @param name the thread name, or null for a name built from the request id
 */

	public VtdExecutor(VtdRequest request, String name)
	{
		m_request = request;
		m_notifications = new Vector();
		m_samples = 0;
		m_samplesPending = new VtdInteger(0);
		m_done = false;
		m_isStarted = false;
		
		if(name != null)
			setName(name);
		else
			setName(new StringBuffer("Vtd:Exec:").append(m_request.getRequestId()).toString());
			
		// An instance count of zero makes the request dynamic. In that case type-0 notifications
		// are not counted as samples in addNotification.
		if (m_request.getInstanceCount() == 0)
			m_dynamic = true;
		else
			m_dynamic = false;
	}

	
/**
 * Add a new VtdNotification object to the executor's notifications queue.
 *
 * @param notification the notification to add
 */

	public void addNotification(VtdNotification notification)
	{
		Vtd.MSGTRACE("VtdExecutor.addNotification");
		
		// Lock order here is queue first, then request. An unavailable request stops the executor,
		// and the notification is dropped instead of queued.
		synchronized (m_notifications)
		{
			synchronized(m_request)
			{
				if (!m_request.isAvailable()) 
				{
					requestStop();
					return;
				}
			}
			
			m_notifications.addElement(notification);
			m_pending = true;
			
			// Only type 4, and type 0 when the request is not dynamic, add to the sample count
			// passed to the next dispatch pass.
			if ((notification.getType() == 0 && !m_dynamic) || 
			    notification.getType() == 4)
				m_samples++;
		}
	}
	
/**
 * Dump the current notification list to the notifications list for this 
 * execution thread.
 *
 * @return a copy of the notification list
 */

	private Vector dumpNotifications() 
	{
		Vtd.MSGTRACE("VtdExecutor.dumpNotifications");

		Vector result = null;
		
		synchronized (m_notifications) 
		{
			// The swap happens under the queue lock so no add falls between clone and clear. The
			// pending counter is a new object, so the batch being dispatched keeps its own count
			// while producers start again at zero.
			result = (Vector)m_notifications.clone();
			m_notifications.removeAllElements(); 
			m_samplesPending = new VtdInteger(m_samples);
			m_pending = false;
			m_samples = 0; 	
		}
		
		return result;
	}
	
/**
 * Check to see if the executor has started waiting for notifications.
 *
 * @return true if the executor has started, otherwise false.
 */

	public synchronized boolean getIsStarted()
	{
		return m_isStarted;
	}
	
/**
 * Indicate if this executor is used by the IO threads or the Admin
 * system.  This information is used when instance changes are detected.
 * The information can be used to handle the instance change in either
 * the console or the agent.
 *
 * @return true if this is an admin executor.
 */

	public boolean isAdminExecutor()
	{
		return m_isAdminExecutor;
	}

/**
 * The primary processing loop for notification objects.
 */

	void processLoop()
	{
		// Runs until requestStop() sets m_done or the request is set to null. Each pass waits for
		// a wake-up and then drains the queue.
		while (!m_done && m_request != null)
		{
			waitForNotifications();
			
			processNotifications(false);
		}	
	}

/**
 * Dispatch pending notifications.
 *
 * @param flushing true if the VP is about to shutdown and this executor is
 * about to be halted.
 */
 
	private void processNotifications(boolean flushing)
	{
		Vtd.MSGTRACE("VtdExecutor.processNotifications");

		Vector tmpList = dumpNotifications();
		
		// Re-dumps after each batch until the dump is empty. Notifications added during dispatch
		// are handled before the thread waits again.
		while (!tmpList.isEmpty())
		{
			Enumeration notifications = tmpList.elements();

			while (notifications.hasMoreElements())
			{
				synchronized(m_request)
				{
					if (!m_request.isAvailable()) 
					{
						Vtd.TRACE("VtdExecutor.processNotifications * REQUEST NOT AVAILBLE");
						requestStop();
						return;
					}
				}
			
				VtdNotification next = (VtdNotification)notifications.nextElement();
				// The request's availability is checked before every notification, so a request
				// that goes away stops dispatch in the middle of a batch.
				next.processNotification(m_request.getOwner(), flushing, m_samplesPending, m_dynamic);
	
				// After a type-2 notification a blocked request is woken. notify() must be called
				// while holding the request's monitor.
				if (next.getType() == 2 && m_request.isBlocked())
				{
					synchronized(m_request)
					{
						m_request.notify();
					}
				}
			}
			
			tmpList = dumpNotifications();
		}
	}
	
/**
 * Request that the executor stop processing.
 */

	public synchronized void requestStop()
	{
		m_done = true;
	}
	
/**
 * Main thread entry point, start processing the notifications queue.
 */

	public void run()
	{
		try
		{
			processLoop();
		}
		catch (Throwable e)
		{
			if (!(e instanceof ThreadDeath)) 
			{
				Vtd.TRACE(new StringBuffer("VtdExecutor.run last chance Exception \n").append(e.getMessage()).toString());
				VtdUtil.displayErrorBox(e);
			}
		}
	
		stop();
	}
	
/**
 * Set the identifier to indicate if this executor is used by the IO 
 * threads or the Admin system.  This information is required for 
 * instance change support.
 *
 * @param isAdminExecutor  true if this is an Admin processing executor
 */

	public void setAdminExecutor(boolean isAdminExecutor)
	{
		m_isAdminExecutor = isAdminExecutor;
	}
	
/**
 * Reset the request after waking up the executor.  This technique is used
 * to minimize the number of objects that must be created by the VP.
 *
 * @param request The new request object to be used for this process 
 * cycle
 */

	public void setRequest(VtdRequest request)
	{
		m_request = request;
	}
	
/**
 * Sleep until there is something of interest to do.
 */

	synchronized void waitForNotifications()
	{		
		// Set under this object's monitor just before wait(). Since wait() releases the monitor,
		// getIsStarted() can only see true once the thread has reached its first wait. An
		// interrupt also ends the wait, and the queue is then processed.
		m_isStarted = true;
		
		try
		{
			if (!m_pending)
				wait();
		}
		catch (InterruptedException e)
		{
			Vtd.TRACE("InterruptedException");
		}
	}
}
