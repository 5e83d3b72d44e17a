/*
 * Runs one background loop that accepts incoming agent connections, dispatches notifications from
 * connections already accepted, and tracks outbound connection requests that other threads queue.
 * init() builds the single shared instance, start() opens the listening connection and hands this
 * Runnable to the thread pool, and run() holds the object's monitor for the whole loop, so its
 * timed waits and shutdown() share that monitor. Queued requests live in a hashtable under a
 * separate lock. Each pass copies them into an array, passes the array to the connection poll,
 * then acts on each entry's resulting state. isAlive() checks the per-pass timestamp, and
 * restart() clears state and calls start() again.
 */
package oracle.sysman.vdg.vdgConn;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vdg.VdgThreadPool;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdgListenThread implements Runnable
{
	private VdgConnection listenConn_ = null;
	private Worker listenThread_ = null;
	private VdgConnectionManager connMgr_ = VdgConnectionManager.instance();
	private VdgConnection inConn_ = null;
	private static VdgListenThread instance_ = null;
	private static final int DEFAULT_INCONN_POLL_INTERVAL_ = 2;// sec
	public static final int MAX_NOTIFICATION_WORKERS_ = 50;
	private static final int DEFAULT_INCONN_ALIVE_INTERVAL_ = 5;// mins
	private long pollInterval_;
	/**
	 * Set at the top of every loop pass and by start(); isAlive() measures staleness against it.
	 */
	private long listenThreadTimeStamp_;
	private long aliveInterval_;
	private int noOfNotificationWorkers_;

	/**
	 * Pending outbound create and destroy requests, keyed by connection number. They are guarded
	 * by lck_OutConnRqsts rather than this object's monitor, so callers queueing requests are not
	 * blocked while run() holds the monitor.
	 */
	private Hashtable h_OutConnRqsts = new Hashtable();
	/**
	 * Per-pass copy of h_OutConnRqsts, passed to the poll and then walked in the finally block.
	 */
	private VdgConnection[] a_OutConnRqsts = new VdgConnection[0];
	private Object lck_OutConnRqsts = new Object();

	private boolean shutdown_ = false;

	private VdgListenThread() throws Exception
	{
		// Example: with neither property set, 2 s becomes 2000 ms and 5 min becomes 300000 ms.
		pollInterval_ = Integer.getInteger("oms.vdg.inconn_poll_interval",
				DEFAULT_INCONN_POLL_INTERVAL_).intValue() * 1000;
		aliveInterval_ = Integer.getInteger("oms.vdg.inconn_alive_interval",
				DEFAULT_INCONN_ALIVE_INTERVAL_).intValue() * 1000 * 60;

		VdgInConnectionThread.init();

		/*
		 * notification is nothing but, inconnection
		 */
		calculateNoOfNotifWorkers();
		// One variable pool worker is added per notification worker. Example: 80 max inbound
		// connections gives 50 workers; 20 gives 20.
		VdgThreadPool.instance().incrVariableWorkers(noOfNotificationWorkers_);

	}

	/**
	 * Both add methods share one table, so a connection can hold only one pending request of
	 * either kind; a second request throws.
	 */
	public void addConnDestroyRequest(VdgConnection conn)
	{
		synchronized (lck_OutConnRqsts)
		{
			if (h_OutConnRqsts.containsKey(conn.getConnectionNumInt()))
			{
				VdgDebug
						.error("VdgListenThread::addOutConnectionRequest **  Connection already set for out conn creation.. "
								+ conn);
				throw new VxxtRuntimeException(" Connection already set for out conn creation.." + conn);
			}
			h_OutConnRqsts.put(conn.getConnectionNumInt(), conn);
		}
	}

	public void addOutConnCreRequest(VdgConnection conn)
	{
		synchronized (lck_OutConnRqsts)
		{
			if (h_OutConnRqsts.containsKey(conn.getConnectionNumInt()))
			{
				VdgDebug
						.error("VdgListenThread::addOutConnectionRequest **  Connection already set for out conn creation.. "
								+ conn);
				throw new VxxtRuntimeException(" Connection already set for out conn creation.." + conn);
			}
			h_OutConnRqsts.put(conn.getConnectionNumInt(), conn);
		}
	}

	private void calculateNoOfNotifWorkers()
	{
		this.noOfNotificationWorkers_ = VdgConnectionManager.instance().getMaxInConns();
		this.noOfNotificationWorkers_ = Math.min(MAX_NOTIFICATION_WORKERS_, this.noOfNotificationWorkers_);
			VdgDebug.trace("VdgListenThread:calculateNoOfNotifWorkers() notification workers#= " +
			this.noOfNotificationWorkers_);
	}

	/**
	 * Each pass polls with a fresh snapshot, settles outbound requests, hands off any new inbound
	 * connection, then dispatches at most one notification.
	 */
	private void inConnPollLoop_()
	{
		VdgDebug.traceCode("VdgListenThread::inConnPollLoop_()");
		int listenConnNum = listenConn_.getConnectionNum();
		boolean newConn = false;
		VdgConnection conn = null;

		while (!shutdown_)
		{
			listenThreadTimeStamp_ = System.currentTimeMillis();
			try
			{
				// The previous pass's snapshot is dropped so the finally loop never acts on it again.
				this.a_OutConnRqsts = new VdgConnection[0];
				//use an existing connection if available
				if (inConn_ == null)
				{
					// The working connection is reused across passes until a connection arrives on
					// it or polling fails.
					inConn_ = connMgr_.createInConn();
				}

				populateConnArray();
				newConn = inConn_.pollForConnectionEvents(listenConnNum, this.a_OutConnRqsts);
				conn = null;
			}
			catch (Exception e)
			{
				VdgDebug.trace("VdgListenThread::inConnPollLoop_() : While polling conn request: " +
							   e.getMessage());
				e.printStackTrace();
				// A failed poll discards the working connection, waits, and retries. Despite the
				// continue, the finally block still settles the snapshot entries.
				connMgr_.deleteInConnImmediate(inConn_);
				inConn_ = null;
				newConn = false;
				conn = null;
				try
				{
					wait(pollInterval_);
				}
				catch (InterruptedException ie)
				{ // ignore
					VdgDebug.trace("VdgListenThread::inConnPollLoop_() : Thread interrupted while waiting");
				}
				continue;
			}
			finally
			{
				// Requests still starting stay queued and are revisited on the next pass.
				// Completed destroys, completed creations and failures are removed from the table
				// before their callback runs.
				for (int i = 0; i < this.a_OutConnRqsts.length; i++)
				{
					conn = a_OutConnRqsts[i];
					if (conn.getErrCode() == 0)
					{
						if (conn.isConnCreStartPending())
						{
							conn.onOutConnCreStarted();
						}
						else if (conn.isConnDestroyPending())
						{
							removeConnRequest(conn);
							conn.onConnDestroyCompleted();
						}
						else if (conn.isConnected())
						{
							removeConnRequest(conn);
							conn.onOutConnCreComplete();
						}
					}
					else
					{
						VdgDebug.trace("VdgListenThread: outConnReq Failed for conn = " +
									   conn.getConnectionNum() + " so removing from list..");
						removeConnRequest(conn);
						conn.onConnRqstFailure();
					}
				}
			}
			// Have I got a connection ?
			if (newConn)
			{
				VdgDebug.traceCode("VdgListenThread::inConnPollLoop_() : conn request ...");

				// Clean up in case I fail here
				try
				{
					// With no free slot in the poll list, the new connection is deleted, which
					// rejects it.
					if (connMgr_.isFreeInConnInPollList() == false)
					{
						VdgDebug.traceCode("VdgListenThread::inConnPollLoop_() : rejecting conn request");
						connMgr_.deleteInConnImmediate(inConn_);
					}
					else
					{
						connMgr_.addInConnToPollList(inConn_);
						new VdgInConnectionThread(inConn_)
								.processWork(VdgInConnectionThread.NEWCONN_WORK);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					VdgDebug.error("VdgListenThread::inConnPollLoop_() : rejecting conn request: " +
								   e.getMessage());
					connMgr_.deleteInConnImmediate(inConn_);
					inConn_ = null;
					newConn = false;
					continue;
				}
				// The connection now belongs to the poll list or has been deleted, so the next
				// pass creates a new working connection.
				inConn_ = null;
			}
			conn = null;
			conn = connMgr_.pollInConnsForNotification();
			if (conn != null)
			{
				try
				{
					new VdgInConnectionThread(conn)
							.processWork(VdgInConnectionThread.NOTIF_WORK);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					VdgDebug.error("VdgListenThread::inConnPollLoop_() : rejecting notif request: " +
								   e.getMessage());
					connMgr_.deleteInConnImmediate(conn);
					conn = null;
				}
			}

			try
			{
				// The loop sleeps only when no notification was dispatched, so a busy pass loops
				// straight back. The notify() in shutdown() ends the wait early.
				if (conn == null)
				{
					wait(pollInterval_);
				}
			}
			catch (InterruptedException e)
			{ // ignore
				VdgDebug.trace("VdgListenThread::inConnPollLoop_() : Thread interrupted while waiting");
				e.printStackTrace();
			}
			if (((newConn == true) || (conn != null)))
			{
				VdgDebug.trace("VdgListenThread::inConnPollLoop_() : POLL TIME = " +
							   (System.currentTimeMillis() - listenThreadTimeStamp_) +
							   " newConn = " + newConn + " pollSuccess = " + (conn != null));
			}
		}
	}

	/**
	 * Synchronized on the class, so concurrent callers build at most one instance. A constructor
	 * failure returns false and leaves instance_ null, so a later call tries again.
	 */
	public static synchronized boolean init()
	{
		VdgDebug.traceCode("VdgListenThread::init");
		if (instance_ == null)
		{
			try
			{
				instance_ = new VdgListenThread();
			}
			catch (Exception e)
			{
				return false;
			}
		}
		return true;
	}

	public static VdgListenThread instance()
	{
		return instance_;
	}

	/**
	 * If no pass has started within aliveInterval_ (300000 ms by default), the application server
	 * is told to exit and restart. The return value reports whether the pool worker running the
	 * loop is alive.
	 */
	public boolean isAlive()
	{
		if(System.currentTimeMillis() - listenThreadTimeStamp_ > aliveInterval_)
		{
		VxxtTRACE.out("VdgListenThread(): About to force stack trace",16);
			VdgAgentGatewayImpl.getAppServer();VxaAppServer.exitAndRestart(true);
		}
		return listenThread_ != null && listenThread_.isWorkerThreadAlive();
	}

	/**
	 * The array is sized from the table and filled from its values under one lock, so the count
	 * and the contents match.
	 */
	private void populateConnArray()
	{
		synchronized (lck_OutConnRqsts)
		{
			int activeOutConnReqsts = h_OutConnRqsts.size();
			a_OutConnRqsts = new VdgConnection[activeOutConnReqsts];
			/*
			 * copy current connections from hashtable to array
			 */
			if (activeOutConnReqsts > 0)
			{
				Enumeration keysEnum = h_OutConnRqsts.elements();
				for (int i = 0; keysEnum.hasMoreElements(); i++)
				{
					a_OutConnRqsts[i] = (VdgConnection) keysEnum.nextElement();
				}
			}
		}
	}

	/**
	 * Throws if the connection has no pending request.
	 */
	public void removeConnRequest(VdgConnection conn)
	{
		synchronized (lck_OutConnRqsts)
		{
			if (!h_OutConnRqsts.containsKey(conn.getConnectionNumInt()))
			{
				VdgDebug
						.error("VdgListenThread::removeConnRequest **  Connection does not exists .. "
								+ conn);
				throw new VxxtRuntimeException(
						"Cannot delete connection as it doesnot exist.");
			}
			h_OutConnRqsts.remove(conn.getConnectionNumInt());
		}
	}

	/**
	 * Example with the defaults (1 retry, 30 s): restores are tried at retries 0, 1 and 2, with a
	 * 30 s sleep after each of the first two failures. The loop breaks once retries exceeds the
	 * maximum. start() runs only after a successful restore.
	 */
	public boolean restart()
	{
		VdgDebug.traceCode("VdgListenThread:restart()");
		boolean ok = false;
		int maxRestartRetries = Integer.getInteger("oms.vdg.listen_restart_retries", 1).intValue();
		int retries = 0;
		long sleepInterval = Integer.getInteger("oms.vdg.listen_restart_interval", 30).intValue() * 1000L;
		while (true)
		{
			if (retries > 0)
			{
				VdgDebug.traceCode("VdgListenThread:restart() -- retry#" + retries);
			}
			if (restoreInitState() == true)
			{
				ok = start();
				break;
			}
			if (retries > maxRestartRetries)
			{
				break;
			}
			VdgDebug.trace("VdgListenThread:restart() -- couldnot restore to init state");
			try
			{
				Thread.sleep(sleepInterval);
			}
			catch (InterruptedException e)
			{
				VdgDebug.trace("VdgListenThread::restart() : Thread interrupted while sleeping");
				e.printStackTrace();
			}
			retries++;
		}
		return ok;
	}

	/**
	 * If releasing the inbound connections fails, nothing else is reset. Clearing listenThread_
	 * makes isAlive() return false until start() succeeds.
	 */
	boolean restoreInitState()
	{
		VdgDebug.traceCode("VdgListenThread:restoreInitState()");
		shutdown_ = false;
		if (connMgr_.releaseAllInConns() == false)
		{
			return false;
		}
		if (listenConn_ != null)
		{
			connMgr_.deleteInConnImmediate(listenConn_);
			listenConn_ = null;
		}
		if (inConn_ != null)
		{
			connMgr_.deleteInConnImmediate(inConn_);
			inConn_ = null;
		}
		listenThread_ = null;
		return true;
	}

	/**
	 * Synchronized because wait() in the loop and notify() in shutdown() both need this monitor;
	 * the loop releases it only while waiting.
	 */
	public synchronized void run()
	{
		try
		{
			inConnPollLoop_();
		}
		catch (Exception e)
		{
			VdgDebug.error("VdgListenThread::run() : " + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			if (inConn_ != null)
			{
				connMgr_.deleteInConnImmediate(inConn_);
				inConn_ = null;
			}
			if (listenConn_ != null)
			{
				connMgr_.deleteInConnImmediate(listenConn_);
				listenConn_ = null;
			}
			// Leaving the loop without shutdown() having been called is reported to the pool
			// worker as an exception once the connections are freed. That exception replaces any
			// exception logged above.
			if (!shutdown_)
			{
				throw new RuntimeException("VdgListenerThread Death exception");
			}
		}
		VdgDebug.traceCode("VdgListenThread::run() : Thread exited normally");

	}

	/**
	 * Blocks until the loop is waiting, because run() holds the monitor at all other times. The
	 * loop reads the flag at the top of its next pass.
	 */
	public synchronized void shutdown()
	{
		VdgDebug.traceCode("VdgListenThread::shutdown()");
		shutdown_ = true;
		notify();
	}

	/**
	 * Stamps the time first so isAlive() does not act on a stale value. Each failed step deletes
	 * the listening connection and returns false. The worker returned by the pool is what
	 * isAlive() checks.
	 */
	public boolean start()
	{
		VdgDebug.traceCode("VdgListenThread:start()");
		listenThreadTimeStamp_ = System.currentTimeMillis();
		try
		{
			listenConn_ = VdgConnectionManager.instance().createInConn();
		}
		catch (Exception e)
		{
			listenConn_ = null;
			VdgDebug.error("VdgListenThread::start() : Coudnot create listen in conn"
					+ e.getMessage());
			e.printStackTrace();
			return false;
		}
		try
		{
			listenConn_.listenForInConnections();
		}
		catch (Exception e)
		{
			connMgr_.deleteInConnImmediate(listenConn_);
			VdgDebug.error("VdgListenThread::start() : Listent port#"
					+ listenConn_.getListenPort() + " may be already in use");
			e.printStackTrace();
			listenConn_ = null;
			return false;
		}
		try
		{
			listenThread_ = VdgThreadPool.instance().executeWork("VdgListenThread", this);
		}
		catch (Exception e)
		{
			connMgr_.deleteInConnImmediate(listenConn_);
			listenConn_ = null;
			VdgDebug.error("VdgListenThread::start() : Could not create listener worker thread"
					+ e.getMessage());
			e.printStackTrace();
			return false;
		}
		VdgDebug.traceCode("VdgListenThread::start() success");
		return true;
	}

}
