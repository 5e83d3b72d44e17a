/*
 * Manages one service's connections to a data gatherer. These run either over network reader
 * threads or, in direct-connect mode, through an in-process VtdcDataGatherer. Callers work through
 * an admin thread for metadata and capacity-planner requests, a callback thread, or pooled
 * collection threads. Each request takes an id from GenRequestId and is registered in the master
 * request table and usually in its thread's request list. It is then sent either as a numbered
 * VtdMessage or, in direct mode, as a VtdRequest carrying parameters. Blocking calls wait on the
 * request object until it is notified, then blockingCall removes the request and rethrows any
 * exception attached to it.
 */
package oracle.sysman.vtd;

import java.io.FileOutputStream;
import java.net.InetAddress;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdc.VtdcDataGatherer;
import oracle.sysman.vtd.vtdc.VtdcDataGathererThread;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;

/**
 * Acts both as the session-level gatherer and as a VtdClient, so it can own the administrative
 * requests it issues; the VtdClient callbacks further down only trace or do nothing.
 */
public class VtdDataGatherer implements VtdClient {

	/**
	 * In-process server used only in direct-connect mode; created in the constructor, asked for
	 * the client id there, and asked in Connect for each thread's server-side counterpart.
	 */
	private VtdcDataGatherer m_dgServer = null;

	/**
	 * Local host name, sent under tag 1073 in handshake and connect-service messages and passed to
	 * the direct server as the Localhost parameter.
	 */
	String m_localhost;

	/**
	 * When true, Connect skips the handshake message; it is copied from a thread's connect info
	 * only when createThread reconnects on a new port.
	 */
	boolean m_bypassHandshake;

	/**
	 * Starts at 8050 and is overwritten only on a port reconnect in createThread; together with
	 * the service version it decides whether Connect sends the connect-service message.
	 */
	int m_stateFileVersion;

	String m_proxyhost;

	int m_proxyport;

	/**
	 * Last issued request id; advanced and wrapped only by GenRequestId under this object's lock.
	 */
	int m_nextRequestId;

	/**
	 * Last group id, a counter separate from request ids, advanced only by GenGroupId for
	 * createGroupRequest.
	 */
	int m_nextGroupId;

	/**
	 * Client type sent under tag 1015; set in the constructor to 1037 for capacity-planner
	 * sessions and 1038 otherwise.
	 */
	int m_clientType;

	/**
	 * m_connected turns true after a successful Connect and false after Disconnect or an error on
	 * the admin thread; m_disconnectInProgress is raised while the admin thread is being
	 * disconnected so the thread getters pause first.
	 */
	boolean m_connected,m_disconnectInProgress;

	/**
	 * Running count that gives each created thread a distinct name suffix; it only grows.
	 */
	int m_lastThd = 0;

	/**
	 * Value sent under tag 1008 in both handshake and connect-service messages; fixed in the
	 * constructor.
	 */
	String m_lang;

	/**
	 * Every live request keyed by Integer request id, including requests that are not on any
	 * thread's list; guarded by synchronizing on the table itself. A request id reused after
	 * GenRequestId wraps replaces the older entry.
	 */
	Hashtable m_masterRequestTable = new Hashtable(100, 1.0F);

	/**
	 * Collection threads only; the admin and callback threads live in their own fields and are
	 * never added here. Guarded by synchronizing on the vector.
	 */
	Vector m_thdlist;

	/**
	 * Waiters queued by getConnection once the thread limit is reached.
	 */
	Vector m_queuelist;

	/**
	 * Admin thread, created lazily by GetAdminThread and cleared by DisconnectAdminThread; most
	 * metadata and capacity-planner requests go through it.
	 */
	VtdSvrInterface m_adminThread;

	/**
	 * Executor given to every request sent by sendMessageBlocking; created together with the admin
	 * thread and stopped in DisconnectAdminThread.
	 */
	VtdExecutor m_adminExecutor;

	/**
	 * Thread used only by ExecuteCallback, created lazily by GetCallbackThread.
	 */
	VtdSvrInterface m_callbackThread;

	VtdService m_service;

	/**
	 * VtdCartridge objects for modules already initialized, or being initialized, by InitModule;
	 * looked up by label.
	 */
	Vector m_modules;

	/**
	 * Request the current blocking call is waiting on; getBlockingRequest returns it unless a
	 * connect is in progress.
	 */
	VtdRequest m_blockingRequest = null;

	/**
	 * Set only while Connect waits for a thread to come up; getBlockingRequest prefers it over
	 * m_blockingRequest.
	 */
	VtdRequest m_blockingConnectRequest = null;

	/**
	 * Local seconds minus server seconds; once set, GetServerTime answers from the local clock
	 * instead of asking the server.
	 */
	VtdInteger m_serverTimeOffset = null;

	/**
	 * Built lazily by getDecrypt and reused for encrypting and decrypting credential bytes.
	 */
	private VtdDecrypt m_crypt = null;

	/**
	 * Records which VtdDecrypt constructor getDecrypt last used: true for DG versions from 8160,
	 * false for older ones; it is true until getDecrypt first runs.
	 */
	private boolean m_SSL = true;

	/**
	 * Sets defaults, picks the client type and, in direct-connect mode, creates the in-process
	 * server and stores its client id before any thread exists. It then calls GetAdminThread,
	 * which connects a thread and initializes the service's cartridges. Without a session it
	 * returns right after the defaults, leaving the service-dependent fields unset.
	 */
	public VtdDataGatherer(VtdService vtdservice, VtdInteger integer1) throws VtdException {
		m_nextRequestId = 0;
		m_connected = false;
		m_bypassHandshake = false;
		m_stateFileVersion = 8050;
		m_lang = "language";
		m_thdlist = new Vector();
		m_queuelist = new Vector();
		m_modules = new Vector();
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.<init>");
		m_service = vtdservice;
		// With no session nothing can be connected, so the object keeps only its defaults.
		if ( m_service.getSession() == null ) {
			return;
		}
		if ( m_service.getSession().isCPClient() ) {
			m_clientType = 1037;
		} else {
			m_clientType = 1038;
		}
		m_localhost = Vtd.getLocalhost();
		// The direct server's client id has to be on the service's connect info before
		// GetAdminThread, because Connect and every message read the client id from there.
		if ( isDirectConnect() ) {
			m_dgServer = new VtdcDataGatherer(this);
			m_service.getConnectInfo().setClientId(new Integer(m_dgServer.getClientId()));
		}
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		// On this branch the status out-parameter is set to connect-failed and a clock offset is
		// derived: a server time of 990 against a local time of 1000 gives an offset of 10, so a
		// later local time of 1500 is reported as server time 1490.
		if ( vtdsvrinterface == null ) {
			integer1.set(Vtd.VP_STAT_CONNECT_FAILED);
			VtdInteger vtdinteger = new VtdInteger(0);
			GetServerTime(vtdinteger);
			int i = (int) (new Date().getTime() / 1000L);
			m_serverTimeOffset = new VtdInteger(i - vtdinteger.get());
		}
	}

	boolean CPClient() {
		return m_service.getSession().isCPClient();
	}

	/**
	 * Brings one thread up and registers this client on it. It starts the reader thread (or binds
	 * a direct server thread) and waits until the thread reports ready, then sends the handshake
	 * unless it is bypassed. DG versions above 9200 are rejected, and the connect-service message
	 * is sent for versions from 8050. Finally it checks that the service is not already held by
	 * another client host. It returns the thread's blocking status, and failures that carry a
	 * message are thrown instead.
	 */
	private int Connect(VtdSvrInterface vtdsvrinterface, String s, int i, boolean flag,
			String s1, int j) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.Connect");
		if ( Vtd.MSGDEBUG )
			Vtd.MSGTRACE((new StringBuffer()).append("  * [").append(s).append(",").append(i).append("]").toString());
		// The connect request is registered like any other request, so an error reported during
		// start-up can find it and attach its exception (see OnError).
		int k = GenRequestId();
		VtdRequest vtdrequest = new VtdRequest(k, null, this);
		vtdrequest.setCaller("VtdDataGatherer.Connect");
		addRequest(vtdsvrinterface, vtdrequest, true);
		// Published before the thread starts, so getBlockingRequest hands out this request while
		// the connection comes up.
		m_blockingConnectRequest = vtdrequest;
		vtdrequest.setBlock(this);
		if ( Vtd.MSGDEBUG )
			Vtd.MSGTRACE((new StringBuffer()).append("  * connect request id = ").append(vtdrequest.getRequestId()).append(" on thread ").append(vtdsvrinterface.getName()).toString());
		vtdsvrinterface.Host(s);
		vtdsvrinterface.Port(i);
		vtdsvrinterface.ProxyHost(s1);
		vtdsvrinterface.ProxyPort(j);
		// Both flags are cleared before the start; the wait loop below ends only when the thread
		// has set one of them.
		vtdsvrinterface.setCommReady(false);
		vtdsvrinterface.setBlocking(false);
		if ( Vtd.DEBUG )
			Vtd.TRACE("  * waiting for connection...");
		if ( !isDirectConnect() ) {
			// The wait holds this object's monitor, so it can only end through a notify on this
			// object; the loop re-checks both flags after every wake-up, including interrupted
			// ones, and waits again if neither is set.
			synchronized ( this ) {
				if ( Vtd.DEBUG )
					Vtd.TRACE((new StringBuffer()).append("  * starting reader thread: ").append(vtdsvrinterface).toString());
				vtdsvrinterface.start();
				if ( Vtd.DEBUG )
					Vtd.TRACE("  * waiting for CommReady");
				while ( !vtdsvrinterface.isCommReady() && !vtdsvrinterface.isBlocking() ) {
					try {
						wait();
					} catch ( InterruptedException interruptedexception ) {
						if ( Vtd.DEBUG )
							Vtd.TRACE("InterruptedException");
					}
				}
			}
			if ( Vtd.DEBUG )
				Vtd.TRACE("  * continuing from CommReady");
		} else {
			Vtd.TRACE("  * creating new VtdcDataGathererThread");
			// No reader thread is started in direct mode; the in-process server creates the
			// server-side thread and the interface is bound to it.
			vtdsvrinterface.initForDirectConnect(m_dgServer.connect(vtdsvrinterface, vtdsvrinterface.getName()));
			Vtd.TRACE("  * successfully created new VtdcDataGathererThread");
		}
		// Any exception attached during start-up is thrown only after m_blockingConnectRequest is
		// cleared and the request removed, so neither is left behind on failure.
		VtdException vtdexception = vtdrequest.getException();
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("  * exception from request? = ").append(vtdexception).toString());
		m_blockingConnectRequest = null;
		removeRequest(vtdrequest);
		if ( vtdexception != null ) {
			if ( Vtd.MSGDEBUG )
				Vtd.MSGTRACE("VtdDataGatherer.Connect: throwing exception");
			throw vtdexception;
		}
		VtdDGConnectInfo vtddgconnectinfo = vtdsvrinterface.getConnectInfo();
		// In direct mode the handshake request carries the service and local host as parameters
		// and the message stays null; otherwise a type-1 message is built with no character
		// encoding, since the server's encoding is not yet stored.
		if ( !m_bypassHandshake ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE("VtdDataGatherer.Connect : creating handshake message...");
			String s2 = Vtd.getServiceIdByType(m_service.getType());
			k = GenRequestId();
			VtdMessage vtdmessage = null;
			VtdRequest vtdrequest1 = new VtdRequest(k, vtdsvrinterface.getConnectInfo(), this);
			if ( isDirectConnect() ) {
				vtdrequest1.setRequestInfo(1, m_service.getConnectInfo().getClientId(), null);
				vtdrequest1.addRequestParameter("Service", m_service);
				vtdrequest1.addRequestParameter("Localhost", m_localhost);
			} else {
				vtdmessage = new VtdMessage(1, k, null);
				vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
				vtdmessage.AddParam(1008, m_lang);
				// Client type, upper-cased DG host, service label and local host follow; the
				// connect-service message below sends the same set.
				vtdmessage.AddParam(1015, m_clientType, true);
				vtdmessage.AddParam(1009, s2);
				vtdmessage.AddParam(1018, s.toUpperCase());
				vtdmessage.AddParam(1017, m_service.getLabel());
				vtdmessage.AddParam(1073, m_localhost);
				// Tag 1161 gets the full string 92000 for service versions from 8160 and loses its
				// last two characters otherwise, giving 920.
				if ( m_service.getConnectInfo().getVersion() >= 8160 ) {
					vtdmessage.AddParam(1161, Integer.toString(92000));
				} else {
					String s3 = Integer.toString(92000);
					vtdmessage.AddParam(1161, s3.substring(0, s3.length() - 2));
				}
			}
			sendMessageBlocking("ConnectHandshake", vtdmessage, vtdsvrinterface, vtdrequest1);
			// A non-success handshake status goes straight back to createThread, skipping the
			// version and in-use checks.
			if ( vtdsvrinterface.BlockingStatus() != Vtd.VP_STAT_SUCCESS )
				return vtdsvrinterface.BlockingStatus();
			// The version string reported by the server goes onto the service's connect info,
			// which is what getVersion reads from then on.
			m_service.getConnectInfo().setVersion(vtddgconnectinfo.getVersionString());
		} else if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.Connect: Bypassing Connect Handshake");
		Vtd.TRACE((new StringBuffer()).append("  * checking DG version compatibility, version reported = ").append(vtdsvrinterface.getConnectInfo().getVersion()).toString());
		// Any reported version above 9200 is rejected with message 0105 naming the supported and
		// the reported version: 9201 throws, while 9200 passes.
		if ( vtdsvrinterface.getConnectInfo().getVersion() > 9200 )
		{
			Object aobj[] = { Integer.toString(9200), Integer.toString(vtdsvrinterface.getConnectInfo().getVersion()) };
			VtdError vtderror = new VtdError();
			vtderror.setErrorText(VtdMsgStr.formatMessage("0105", aobj));
			Vtd.TRACE((new StringBuffer()).append("  * DG version mismatch! = ").append(VtdMsgStr.formatMessage("0105", aobj)).toString());
			throw new VtdException(vtderror, true);
		}
		// The connect-service step runs only when both the service's DG version and the state file
		// version are at least 8050; at exactly 8050 the service id from the type lookup is sent
		// instead of the type itself.
		if ( m_service.getConnectInfo().getVersion() >= 8050 && m_stateFileVersion >= 8050 ) {
			String s4 = m_service.getType();
			if ( m_service.getConnectInfo().getVersion() == 8050 )
				s4 = Vtd.getServiceIdByType(m_service.getType());
			if ( Vtd.DEBUG )
				Vtd.TRACE("VtdDataGatherer.Connect: creating connect message...");
			k = GenRequestId();
			VtdMessage vtdmessage1 = null;
			VtdRequest vtdrequest2 = new VtdRequest(k, vtddgconnectinfo, this);
			if ( isDirectConnect() ) {
				vtdrequest2.setRequestInfo(31, m_service.getConnectInfo().getClientId(), null);
				vtdrequest2.addRequestParameter("Service", m_service);
				vtdrequest2.addRequestParameter("Localhost", m_localhost);
			} else {
				// From here the server's character encoding, read back during the handshake, is
				// stored on the service and used to encode this message.
				m_service.getConnectInfo().setServerCharEncoding(vtddgconnectinfo.getServerCharEncoding());
				vtdmessage1 = new VtdMessage(31, k, vtddgconnectinfo.getServerCharEncoding());
				vtdmessage1.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
				vtdmessage1.AddParam(1008, m_lang);
				vtdmessage1.AddParam(1015, m_clientType, true);
				vtdmessage1.AddParam(1009, s4);
				vtdmessage1.AddParam(1018, s.toUpperCase());
				vtdmessage1.AddParam(1017, m_service.getLabel());
				vtdmessage1.AddParam(1073, m_localhost);
				if ( m_service.getConnectInfo().getVersion() >= 8160 ) {
					vtdmessage1.AddParam(1161, Integer.toString(92000));
				} else {
					String s5 = Integer.toString(92000);
					vtdmessage1.AddParam(1161, s5.substring(0, s5.length() - 2));
				}
			}
			sendMessageBlocking("ConnectService", vtdmessage1, vtdsvrinterface, vtdrequest2);
			Vtd.TRACE("VtdDataGatherer.Connect: completed ConnectService");
			// A state file version of at least 8050 marks the connect info for bypassing the
			// handshake; createThread copies this into m_bypassHandshake only on a port reconnect.
			if ( vtddgconnectinfo.getStateFileVersion() >= 8050 )
				vtddgconnectinfo.setBypassHandshake(true);
		} else if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.Connect: Bypassing Connect Service");
		int l = vtdsvrinterface.BlockingStatus();
		// A success status with a non-empty client host name means the service is already attached
		// elsewhere. A host ending in RECOVERY gives message 0097, and any other host gives
		// message 0075 naming it; both are thrown as fatal exceptions.
		if ( l == Vtd.VP_STAT_SUCCESS && vtddgconnectinfo.getClientHostname() != null && vtddgconnectinfo.getClientHostname().length() > 0 ) {
			VtdError vtderror1 = new VtdError();
			if ( vtddgconnectinfo.getClientHostname().endsWith("RECOVERY") ) {
				Object aobj1[] = { s, m_service.getLabel() };
				l = Vtd.VP_STAT_CONNECT_IN_USE;
				vtderror1.setErrorText(VtdMsgStr.formatMessage("0097", aobj1));
			} else {
				Object aobj2[] = { m_service.getLabel(), s, vtddgconnectinfo.getClientHostname() };
				l = Vtd.VP_STAT_CONNECT_IN_USE;
				vtderror1.setErrorText(VtdMsgStr.formatMessage("0075", aobj2));
			}
			throw new VtdException(vtderror1, true);
		}
		// A null encoding means the raw encoding name reported by the server could not be mapped;
		// that raw value goes into message 10000.
		if ( vtddgconnectinfo.getServerCharEncoding() == null ) {
			Vtd.TRACE("  * ERROR: unsupported character encoding!!");
			Object aobj3[] = { vtddgconnectinfo.getServerCharEncodingRaw() };
			throw new VtdException(VtdMsgStr.formatMessage("10000", aobj3));
		}
		if ( l == Vtd.VP_STAT_SUCCESS ) {
			m_connected = true;
			// Client id, port, password, host and encoding are copied to the service only while
			// the service still has client id 0 and the thread got a positive one; later threads
			// keep the id already assigned.
			if ( vtddgconnectinfo.getClientId() > 0 && m_service.getConnectInfo().getClientId() == 0 ) {
				m_service.getConnectInfo().setClientId(new Integer(vtddgconnectinfo.getClientId()));
				m_service.getConnectInfo().setPortNo(Integer.toString(vtddgconnectinfo.getPortNo()));
				m_service.getConnectInfo().setDGPassword(vtddgconnectinfo.getDGPassword());
				m_service.getConnectInfo().setClientHostname(vtddgconnectinfo.getClientHostname());
				m_service.getConnectInfo().setServerCharEncoding(vtddgconnectinfo.getServerCharEncoding());
			}
			if ( Vtd.MSGDEBUG )
				Vtd.MSGTRACE((new StringBuffer()).append("VtdDataGatherer.Connect : client id = ").append(vtddgconnectinfo.getClientId()).toString());
		} else if ( Vtd.DEBUG ) {
			Vtd.TRACE("VtdDataGatherer.Connect : ERROR during connect");
		}
		return l;
	}

	public boolean Connected() {
		return m_connected;
	}

	public int Disconnect() throws VtdException {
		return Disconnect(true);
	}

	/**
	 * Tears down every collection thread and then the admin thread. The argument becomes the
	 * second flag of DisconnectThread. When the session is not connected, both the send and that
	 * flag are forced off, so threads are only dropped locally. The method returns success
	 * whenever no exception is thrown.
	 */
	public int Disconnect(boolean flag) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.Disconnect : no ack wait");
		boolean flag1 = true;
		if ( !Connected() ) {
			flag1 = false;
			flag = false;
		}
		synchronized ( m_thdlist ) {
			// In direct mode collection is disabled on every thread first, so no thread keeps
			// collecting while the others are torn down.
			if ( isDirectConnect() ) {
				for ( Enumeration enumeration = m_thdlist.elements(); enumeration.hasMoreElements();
					((VtdSvrInterface) enumeration.nextElement()).getDGServerThread().setCollectionDisabled(true));
			}
			// The loop runs over a clone because DisconnectThread removes each thread from
			// m_thdlist while it runs.
			Enumeration enumeration1 = ((Vector) m_thdlist.clone()).elements();
			while ( enumeration1.hasMoreElements() ) {
				VtdSvrInterface vtdsvrinterface = (VtdSvrInterface) enumeration1.nextElement();
				DisconnectThread(vtdsvrinterface, flag1, flag);
			}
		}
		DisconnectAdminThread(flag1, flag);
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.Disconnect : disconnected");
		m_connected = false;
		return Vtd.VP_STAT_SUCCESS;
	}

	/**
	 * Disconnects the admin thread and stops its executor, nulling both fields so the next
	 * GetAdminThread builds fresh ones. In direct mode the second flag is forced to true.
	 */
	public void DisconnectAdminThread(boolean flag, boolean flag1) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.DisconnectAdminThread");
		if ( m_adminThread == null )
			return;
		if ( isDirectConnect() )
			flag1 = true;
		DisconnectThread(m_adminThread, flag, flag1);
		m_adminThread = null;
		// requestStop alone does not wake an executor that is waiting on its own monitor, so the
		// executor is notified under that monitor right after.
		m_adminExecutor.requestStop();
		synchronized ( m_adminExecutor ) {
			m_adminExecutor.notify();
		}
		m_adminExecutor = null;
	}

	/**
	 * Disconnects the callback thread, always sending the disconnect, and clears the field so
	 * GetCallbackThread creates a new one next time.
	 */
	public void DisconnectCallbackThread(boolean flag) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.DisconnectCallbackThread");
		if ( m_callbackThread == null )
			return;
		DisconnectThread(m_callbackThread, true, flag);
		m_callbackThread = null;
	}

	/**
	 * The overloads default both flags to true: send the disconnect message and pass true as the
	 * second flag.
	 */
	public int DisconnectThread(VtdSvrInterface vtdsvrinterface) throws VtdException {
		return DisconnectThread(vtdsvrinterface, true);
	}

	public int DisconnectThread(VtdSvrInterface vtdsvrinterface, boolean flag) throws VtdException {
		return DisconnectThread(vtdsvrinterface, flag, true);
	}

	/**
	 * Disconnects one thread. With the send flag, a direct-mode thread has collection disabled and
	 * the admin thread first deinitializes the service's first cartridge. The in-process server
	 * then drops the thread. A network thread is instead sent a type-2 message and woken if it is
	 * idle. Without the send flag only the disconnect acknowledgement is set locally. In every
	 * case all of the thread's requests are removed and the thread leaves m_thdlist. Network sends
	 * return the thread's blocking status; all other paths return success.
	 */
	public synchronized int DisconnectThread(VtdSvrInterface vtdsvrinterface, boolean flag, boolean flag1) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("  * disconnecting thread: ").append(vtdsvrinterface.toString()).toString());
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.DisconnectThread (sendMessage, ackWait): ").append(flag).append(", ").append(flag1).toString());
		int i = 0;
		// Disconnecting the connected admin thread raises the in-progress flag, so GetAdminThread
		// and GetCallbackThread pause before reusing it; the flag is lowered at the end of this
		// method.
		if ( vtdsvrinterface == m_adminThread && Connected() ) {
			i = 1;
			setDisconnectInProgress(true);
		}
		int k = Vtd.VP_STAT_SUCCESS;
		if ( flag ) {
			int l = GenRequestId();
			VtdRequest vtdrequest = null;
			if ( isDirectConnect() ) {
				vtdsvrinterface.getDGServerThread().setCollectionDisabled(true);
				// deinit current session
				if ( vtdsvrinterface == m_adminThread ) {
					Vector vector = m_service.getCartridges(false);
					if ( vector != null && vector.size()>0 ) {
						VtdCartridge vtdcartridge = (VtdCartridge)vector.elementAt(0);
						vtdrequest = new VtdRequest(GenRequestId(),this);
						vtdrequest.setRequestInfo(15,m_service.getConnectInfo().getClientId(),vtdcartridge.getId());
						sendMessageBlocking("Deinitialize",null,vtdsvrinterface,vtdrequest);
					}
				}
				m_dgServer.disconnect(vtdsvrinterface);
			} else {
				VtdMessage vtdmessage = new VtdMessage(2, l, getCharacterEncoding());
				vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
				if ( vtdsvrinterface.Connected() ) {
					sendMessage(vtdmessage, null, vtdsvrinterface);
					// A thread with an empty request list, or one on hold, waits on that list, so
					// it is notified to pick up the disconnect message.
					if ( vtdsvrinterface.ReqList().size() == 0 || vtdsvrinterface.m_hold ) {
						if ( Vtd.MSGDEBUG )
							Vtd.MSGTRACE((new StringBuffer()).append("  * waking thread : ").append(vtdsvrinterface.toString()).toString());
						synchronized ( vtdsvrinterface.ReqList() ) {
							try {
								vtdsvrinterface.ReqList().notify();
							} catch ( Exception exception ) {
								if ( Vtd.DEBUG )
									Vtd.TRACE(exception.toString());
							}
						}
					}
				}
				// Only the admin thread of a connected session waits, up to 320 ms on this
				// object's monitor (which the synchronized method releases while waiting), before
				// its blocking status is read.
				if ( vtdsvrinterface.Connected() && i != 0 )
					try {
						wait(320L);
					} catch ( InterruptedException interruptedexception ) {
						if ( Vtd.DEBUG )
							Vtd.TRACE("InterruptedException");
					}
				k = vtdsvrinterface.BlockingStatus();
			}
		} else {
			vtdsvrinterface.setDisconnectAck();
		}
		synchronized ( vtdsvrinterface.ReqList() ) {
			// removeRequest is called on each request while iterating over a copy of the list, so
			// removals from the list do not skip entries.
			for ( Enumeration enumeration = ((Vector) vtdsvrinterface.ReqList().clone()).elements(); enumeration.hasMoreElements(); removeRequest((VtdRequest) enumeration.nextElement()) );
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("  * removing all requests, new count = ").append(vtdsvrinterface.ReqList().size()).toString());
		}
		// The thread leaves the pool whether or not a disconnect was acknowledged.
		synchronized ( m_thdlist ) {
			m_thdlist.removeElement(vtdsvrinterface);
		}
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.DisconnectThread : thread count = ").append(m_thdlist.size()).toString());
		if ( vtdsvrinterface == m_adminThread )
			setDisconnectInProgress(false);
		return k;
	}

	public void EndCollection(int i) throws VtdException {
		EndCollection(i, true);
	}

	/**
	 * Stops collection for one request id; unknown ids are traced and ignored. The thread is
	 * disconnected afterwards only if it has no requests left, the pool holds more than
	 * VP_KEEP_THREAD_COUNT threads, and the flag allows it. Otherwise it stays pooled and, in
	 * direct mode, collection on it is re-enabled, because endThreadCollection may have disabled
	 * it.
	 */
	public void EndCollection(int i, boolean flag) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.EndCollection: ").append(i).toString());
		VtdRequest vtdrequest = getRequest(i);
		if ( vtdrequest == null ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append(VtdMsgStr.getMessage("10007")).append(" : requestid = ").append(i).toString());
			return;
		}
		VtdSvrInterface vtdsvrinterface = vtdrequest.getThread();
		endThreadCollection(vtdsvrinterface, vtdrequest);
		if ( vtdsvrinterface.ReqList().size() == 0 && m_thdlist.size() > Vtd.VP_KEEP_THREAD_COUNT && flag ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE("  * disconnecting and removing thread");
			DisconnectThread(vtdsvrinterface);
			synchronized ( m_thdlist ) {
				m_thdlist.removeElement(vtdsvrinterface);
			}
		} else {
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("  * not removing thread: ").append(vtdsvrinterface.ReqList().size()).append(" disconnect = ").append(flag).append(" thds = ").append(m_thdlist.size()).append(" keep = ").append(Vtd.VP_KEEP_THREAD_COUNT).toString());
			if ( isDirectConnect() )
				vtdsvrinterface.getDGServerThread().setCollectionDisabled(false);
		}
	}

	/**
	 * Stops every request owned by the given client on any collection thread, with ownership
	 * compared by reference. Threads left empty are disconnected while the pool holds more than
	 * VP_KEEP_THREAD_COUNT.
	 */
	public void EndCollection(VtdClient vtdclient) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.EndCollection: by client");
		synchronized ( m_thdlist ) {
			for ( Enumeration enumeration = m_thdlist.elements(); enumeration.hasMoreElements(); ) {
				VtdSvrInterface vtdsvrinterface = (VtdSvrInterface) enumeration.nextElement();
				synchronized ( vtdsvrinterface.ReqList() ) {
					for ( Enumeration enumeration1 = vtdsvrinterface.ReqList().elements(); enumeration1.hasMoreElements(); ) {
						VtdRequest vtdrequest = (VtdRequest) enumeration1.nextElement();
						if ( vtdrequest.getOwner() != vtdclient )
							continue;
						endThreadCollection(vtdsvrinterface, vtdrequest);
						if ( vtdsvrinterface.ReqList().size() == 0 && m_thdlist.size() > Vtd.VP_KEEP_THREAD_COUNT ) {
							if ( Vtd.DEBUG )
								Vtd.TRACE("  * disconnecting and removing thread");
							DisconnectThread(vtdsvrinterface);
							synchronized ( m_thdlist ) {
								m_thdlist.removeElement(vtdsvrinterface);
							}
						}
					}

				}
			}

		}
	}

	/**
	 * Capacity-planner stop: the caller's request id is reused as the id of a type-8 message
	 * carrying client id and module. It is sent blocking on the admin thread after the module is
	 * initialized. The method returns VP_STAT_DG_ERROR when there is no admin thread and success
	 * otherwise, unless an exception is thrown.
	 */
	public int EndCollectionCP(int i, String s) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.EndCollectionCP(reqid, modid)");
		if ( m_service.getSession().isCPClient() && isDirectConnect() ) {
			String s1 = "VtdDataGatherer.EndCollectionCP: ATTEMPT TO CALL CP FUNCTION IN DIRECT CONNECT MODE NOT ALLOWED";
			if ( Vtd.DEBUG )
				Vtd.TRACE(s1);
			throw new VtdException(s1);
		}
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		InitModule(s, vtdsvrinterface);
		VtdMessage vtdmessage = new VtdMessage(8, i, getCharacterEncoding());
		vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
		vtdmessage.AddParam(1002, s);
		sendMessageBlocking("EndCollectionCP", vtdmessage, vtdsvrinterface, new VtdRequest(i, this));
		return Vtd.VP_STAT_SUCCESS;
	}

	/**
	 * Runs one callback on the dedicated callback thread rather than the admin thread; the request
	 * is owned by the caller's client, not by this object. A null resource vector is sent as count
	 * 0 with no resource strings. The callback thread's blocking status is returned.
	 */
	public int ExecuteCallback(String s, int i, int j, int k, VtdInstance vtdinstance, Vector vector,
			VtdClient vtdclient) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.ExecuteCallback");
		VtdSvrInterface vtdsvrinterface = GetCallbackThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(s, vtdsvrinterface);
		int l = GenRequestId();
		VtdRequest vtdrequest = new VtdRequest(l, null, vtdclient);
		vtdrequest.setCartridge(vtdcartridge);
		VtdMessage vtdmessage = null;
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(25, m_service.getConnectInfo().getClientId(), s);
			vtdrequest.setClassId(i);
			vtdrequest.setChartId(j);
			vtdrequest.setResources(vector);
			vtdrequest.addRequestParameter("CallbackInstance", vtdinstance.getLabel());
			vtdrequest.addRequestParameter("CallbackId", new Integer(k));
		} else {
			vtdmessage = new VtdMessage(25, l, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, s);
			vtdmessage.AddParam(1004, i);
			vtdmessage.AddParam(1024, j, true);
			vtdmessage.AddParam(1098, k, true);
			vtdmessage.AddParam(1029, 1, true);
			vtdmessage.AddParam(1007, vtdinstance.getLabel());
			int i1 = vector==null?0:vector.size();
			vtdmessage.AddParam(1030, i1, true);
			if ( i1 > 0 ) {
				Enumeration enumeration = vector.elements();
				while ( enumeration.hasMoreElements() )
					vtdmessage.AddParam(1035, (String) enumeration.nextElement());
			}
		}
		sendMessageBlocking("ExecuteCallback", vtdmessage, vtdsvrinterface, vtdrequest);
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Group ids start at 1 and never wrap.
	 */
	public synchronized int GenGroupId() {
		return ++m_nextGroupId;
	}

	/**
	 * Request ids run 1, 2, … 25599; the increment that would reach 25600 wraps to 2 instead, so
	 * id 1 is only ever issued by the very first call. Synchronization keeps two callers from
	 * receiving the same increment.
	 */
	public synchronized int GenRequestId() {
		m_nextRequestId++;
		if ( m_nextRequestId == 25600 )
			m_nextRequestId = 2;
		return m_nextRequestId;
	}

	/**
	 * Returns the admin thread, creating it (and the admin executor if missing) on first use. When
	 * no modules are known yet, a new admin thread also initializes every cartridge matching the
	 * service type; if m_modules is still empty after that, message 0007 is thrown. Any failure
	 * during cartridge setup disconnects the whole session before the exception is rethrown.
	 */
	private VtdSvrInterface GetAdminThread() throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetAdminThread");
		// While a disconnect is in progress, a timed wait of up to 200 ms is attempted first; any
		// exception from it is ignored.
		if ( m_disconnectInProgress )
			try {
				wait(200L);
			} catch ( Exception exception ) {
			}
		if ( m_adminThread == null ) {
			if ( m_adminExecutor == null )
			{
				m_adminExecutor = new VtdExecutor(new VtdRequest(), "Vtd:AdminExecutor");
				m_adminExecutor.setAdminExecutor(true);
				m_adminExecutor.start();
			}
			// The field is set before cartridges are fetched, because GetCartridges and InitModule
			// call back into this method and must find the thread already in place.
			m_adminThread = createThread(0, true);
			if ( m_modules.size() == 0 )
				try {
					if ( Vtd.DEBUG )
						Vtd.TRACE("  * initializing cartridges");
					Vector vector = new Vector();
					GetCartridges(m_service.getServiceType().getTypeForCartridgeSelection(), vector);
					Enumeration enumeration = vector.elements();
					while ( enumeration.hasMoreElements() ) {
						VtdCartridge vtdcartridge = (VtdCartridge) enumeration.nextElement();
						if ( Vtd.DEBUG )
							Vtd.TRACE((new StringBuffer()).append("  * initializing :").append(vtdcartridge.getId()).append(" ").append(vtdcartridge.getLabel()).toString());
						InitModule(vtdcartridge.getId(), m_adminThread);
						Vtd.TRACE((new StringBuffer()).append("  * successfully initialized cartridge : ").append(vtdcartridge.getId()).toString());
					}
	
					if ( m_modules.size() == 0 )
						throw new VtdException(VtmMessage.getMessage("0007"));
				} catch ( VtdException vtdexception ) {
					try {
						Disconnect();
					} catch ( VtdException vtdexception1 ) {
					}
					throw vtdexception;
				}
		}
		return m_adminThread;
	}

	/**
	 * Asks the admin thread for the capacity-planner state, having it store the returned state
	 * records into the given vector as VtdMessage objects. The decryptor is built or
	 * re-initialized first; GetLoadInformation later decrypts from these records without
	 * re-initializing it.
	 */
	public int GetCPState(Vector vector) throws VtdException {
		if ( m_service.getSession().isCPClient() && isDirectConnect() ) {
			String s = "VtdDataGatherer.GetCPState: ATTEMPT TO CALL CP FUNCTION IN DIRECT CONNECT MODE NOT ALLOWED";
			if ( Vtd.DEBUG )
				Vtd.TRACE(s);
			throw new VtdException(s);
		}
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetCPState");
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		vtdsvrinterface.ReceiveState(true);
		vtdsvrinterface.setStateObjectList(vector);
		getDecrypt(true);
		int i = GenRequestId();
		sendMessageBlocking("GetCPState", new VtdMessage(16, i, getCharacterEncoding()), vtdsvrinterface, new VtdRequest(i, this));
		if ( Vtd.DEBUG ) {
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.GetCPState : # state TLD = ").append(vector.size()).toString());
			int j = 0;
			Enumeration enumeration = vector.elements();
			while ( enumeration.hasMoreElements() ) {
				VtdMessage vtdmessage = (VtdMessage) enumeration.nextElement();
				Vtd.TRACE((new StringBuffer()).append("  StateTLRD[").append(j).append("] ").append(vtdmessage.getType()).append(",").append(vtdmessage.getLength()).append(",").append(vtdmessage.getRequestId()).append(",<data>").toString());
				j++;
			}
	
		}
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Returns the callback thread, creating it on first use with the admin flag, so it gets an
	 * admin-style name and is not put into m_thdlist.
	 */
	private VtdSvrInterface GetCallbackThread() throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetCallbackThread");
		if ( m_disconnectInProgress )
			try {
				wait(200L);
			} catch ( Exception exception ) {
			}
		if ( m_callbackThread == null )
			m_callbackThread = createThread(0, true);
		return m_callbackThread;
	}

	/**
	 * Fetches callbacks for a module and a class, chart, resource and instance context, where -1
	 * and null mean "not given"; the results are then turned into a tool list in the same vector.
	 * DG versions below 8160 accept only a full class-and-chart context with no resource and no
	 * instance. Any other combination returns VP_STAT_DG_ERROR without contacting the server.
	 */
	public int GetCallbacks(String s, int i, int j, int k, String s1, Vector vector) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetCallbacks");
		if ( getVersion() < 8160 && (s1 != null || k != -1 || j == -1 || i == -1) ) {
			if ( Vtd.DEBUG ) {
				Vtd.TRACE((new StringBuffer()).append("  instance = ").append(s1).toString());
				Vtd.TRACE((new StringBuffer()).append("  resource = ").append(k).toString());
				Vtd.TRACE((new StringBuffer()).append("  chartId  = ").append(j).toString());
				Vtd.TRACE((new StringBuffer()).append("  classId  = ").append(i).toString());
				Vtd.TRACE((new StringBuffer()).append("*** INTERNAL ERROR: attempting to call GetCallbacks with context not supported for DG version: ").append(getVersion()).toString());
			}
			return Vtd.VP_STAT_DG_ERROR;
		}
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(s, vtdsvrinterface);
		int l = GenRequestId();
		VtdMessage vtdmessage = null;
		VtdRequest vtdrequest = new VtdRequest(l, vector, this);
		vtdrequest.setCartridge(vtdcartridge);
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(24, m_service.getConnectInfo().getClientId(), s);
			vtdrequest.setClassId(i);
			vtdrequest.setChartId(j);
			vtdrequest.addRequestParameter("CallbackResource", new Integer(k));
			if ( s1 != null )
				vtdrequest.addRequestParameter("CallbackInstance", s1);
		} else {
			vtdmessage = new VtdMessage(24, l, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, s);
			// Each absent id (-1) is still sent, as a null parameter, so the message always
			// carries the class, chart, resource and instance tags.
			if ( i != -1 )
				vtdmessage.AddParam(1004, i);
			else
				vtdmessage.AddParam(1004, null);
			if ( j != -1 )
				vtdmessage.AddParam(1024, j, true);
			else
				vtdmessage.AddParam(1024, null);
			if ( k != -1 )
				vtdmessage.AddParam(1006, k, true);
			else
				vtdmessage.AddParam(1006, null);
			vtdmessage.AddParam(1007, s1);
		}
		sendMessageBlocking("GetCallbacks", vtdmessage, vtdsvrinterface, vtdrequest);
		// The tool list is built from the vector only after the blocking reply has filled it.
		VtdTool.generateToolList(vector, m_service, s, i, j, k);
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Fetches every cartridge the server offers into a private vector. Only those whose type
	 * equals the given type are appended to the caller's vector, and a null type keeps all. The
	 * caller's vector is added to, not cleared.
	 */
	public int GetCartridges(String s, Vector vector) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetCartridges");
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		int i = GenRequestId();
		VtdMessage vtdmessage = null;
		Vector vector1 = new Vector();
		VtdRequest vtdrequest = new VtdRequest(i, vector1, this);
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(3, m_service.getConnectInfo().getClientId(), null);
		} else {
			// Sent without a character encoding, unlike the module-specific requests further down.
			vtdmessage = new VtdMessage(3, i, null);
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
		}
		sendMessageBlocking("GetCartridges", vtdmessage, vtdsvrinterface, vtdrequest);
		Enumeration enumeration = vector1.elements();
		do {
			if ( !enumeration.hasMoreElements() )
				break;
			VtdCartridge vtdcartridge = (VtdCartridge) enumeration.nextElement();
			if ( s == null || vtdcartridge.getType().compareTo(s) == 0 )
				vector.addElement(vtdcartridge);
		} while ( true );
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * All cartridges, unfiltered.
	 */
	public int GetCartridges(Vector vector) throws VtdException {
		return GetCartridges(null, vector);
	}

	/**
	 * Typical admin-thread query. It gets the admin thread (or returns VP_STAT_DG_ERROR) and makes
	 * sure the module is initialized. It then sends a direct request with the ids set on it, or a
	 * type-21 message with client id, module, class and chart id. It blocks until the reply fills
	 * the given chart and returns the admin thread's blocking status.
	 */
	public int GetChart(String s, int i, VtdChart vtdchart) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetChart");
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(s, vtdsvrinterface);
		int j = GenRequestId();
		VtdMessage vtdmessage = null;
		VtdRequest vtdrequest = new VtdRequest(j, vtdchart, this);
		vtdrequest.setCartridge(vtdcartridge);
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(21, m_service.getConnectInfo().getClientId(), s);
			vtdrequest.setClassId(i);
			vtdrequest.setChartId(vtdchart.getId());
		} else {
			vtdmessage = new VtdMessage(21, j, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, s);
			vtdmessage.AddParam(1004, i);
			vtdmessage.AddParam(1024, vtdchart.getId(), true);
		}
		sendMessageBlocking("GetChart", vtdmessage, vtdsvrinterface, vtdrequest);
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Same pattern as GetChart, type 19, asking for a chart's drilldowns for one resource. The
	 * instance label is sent to network DGs only from version 8160, and in direct mode only when
	 * it is not null.
	 */
	public int GetChartDrilldowns(String s, int i, int j, int k, String s1, Vector vector) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetChartDrilldowns");
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(s, vtdsvrinterface);
		int l = GenRequestId();
		VtdMessage vtdmessage = null;
		VtdRequest vtdrequest = new VtdRequest(l, vector, this);
		vtdrequest.setCartridge(vtdcartridge);
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(19, m_service.getConnectInfo().getClientId(), s);
			vtdrequest.setClassId(i);
			vtdrequest.setChartId(j);
			vtdrequest.addRequestParameter("DrilldownResource", new Integer(k));
			if ( s1 != null )
				vtdrequest.addRequestParameter("DrilldownInstance", s1);
		} else {
			vtdmessage = new VtdMessage(19, l, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, s);
			vtdmessage.AddParam(1004, i);
			vtdmessage.AddParam(1024, j, true);
			vtdmessage.AddParam(1006, k, true);
			if ( getVersion() >= 8160 )
				vtdmessage.AddParam(1007, s1);
		}
		sendMessageBlocking("GetChartDrilldowns", vtdmessage, vtdsvrinterface, vtdrequest);
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Same pattern, type 20: fills the vector with the filters for one chart of a class.
	 */
	public int GetChartFilters(String s, int i, int j, Vector vector) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetChartFilters");
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(s, vtdsvrinterface);
		int k = GenRequestId();
		VtdRequest vtdrequest = new VtdRequest(k, vector, this);
		vtdrequest.setCartridge(vtdcartridge);
		VtdMessage vtdmessage = null;
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(20, m_service.getConnectInfo().getClientId(), s);
			vtdrequest.setClassId(i);
			vtdrequest.setChartId(j);
		} else {
			vtdmessage = new VtdMessage(20, k, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, s);
			vtdmessage.AddParam(1004, i);
			vtdmessage.AddParam(1024, j, true);
		}
		sendMessageBlocking("GetChartFilters", vtdmessage, vtdsvrinterface, vtdrequest);
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Same pattern, type 13: fills the given chart-info object for one class and chart.
	 */
	public int GetChartInfo(String s, int i, int j, VtdChartInfo vtdchartinfo) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.GetChartInfo [").append(s).append(",").append(i).append(",").append(j).append("]").toString());
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(s, vtdsvrinterface);
		int k = GenRequestId();
		VtdMessage vtdmessage = null;
		VtdRequest vtdrequest = new VtdRequest(k, vtdchartinfo, this);
		vtdrequest.setCartridge(vtdcartridge);
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(13, m_service.getConnectInfo().getClientId(), s);
			vtdrequest.setClassId(i);
			vtdrequest.setChartId(j);
		} else {
			vtdmessage = new VtdMessage(13, k, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, s);
			vtdmessage.AddParam(1004, i);
			vtdmessage.AddParam(1024, j, true);
		}
		sendMessageBlocking("GetChartInfo", vtdmessage, vtdsvrinterface, vtdrequest);
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Same pattern, type 12: fills the vector with the charts of one class.
	 */
	public int GetCharts(String s, int i, Vector vector) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetCharts");
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(s, vtdsvrinterface);
		int j = GenRequestId();
		VtdMessage vtdmessage = null;
		VtdRequest vtdrequest = new VtdRequest(j, vector, this);
		vtdrequest.setCartridge(vtdcartridge);
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(12, m_service.getConnectInfo().getClientId(), s);
			vtdrequest.setClassId(i);
		} else {
			vtdmessage = new VtdMessage(12, j, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, s);
			vtdmessage.AddParam(1004, i);
		}
		sendMessageBlocking("GetCharts", vtdmessage, vtdsvrinterface, vtdrequest);
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Same pattern, type 23, filling one class object; unlike its neighbours it writes no trace
	 * line.
	 */
	public int GetClass(String s, int i, VtdClass vtdclass) throws VtdException {
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(s, vtdsvrinterface);
		int j = GenRequestId();
		VtdRequest vtdrequest = new VtdRequest(j, vtdclass, this);
		vtdrequest.setCartridge(vtdcartridge);
		VtdMessage vtdmessage = null;
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(23, m_service.getConnectInfo().getClientId(), s);
			vtdrequest.setClassId(i);
		} else {
			vtdmessage = new VtdMessage(23, j, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, s);
			vtdmessage.AddParam(1004, i);
		}
		sendMessageBlocking("GetClass", vtdmessage, vtdsvrinterface, vtdrequest);
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Fetches the classes under a class id, sending the id plus one in both modes; the
	 * two-argument form passes -1, which goes out as 0.
	 */
	public int GetClasses(String s, int i, Vector vector) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.GetClasses : module = ").append(s).append(" classid = ").append(i).toString());
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(s, vtdsvrinterface);
		int j = GenRequestId();
		VtdMessage vtdmessage = null;
		VtdRequest vtdrequest = new VtdRequest(j, vector, this);
		vtdrequest.setCartridge(vtdcartridge);
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(4, m_service.getConnectInfo().getClientId(), s);
			vtdrequest.setClassId(i + 1);
		} else {
			vtdmessage = new VtdMessage(4, j, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, s);
			vtdmessage.AddParam(1004, i + 1);
		}
		sendMessageBlocking("GetClasses", vtdmessage, vtdsvrinterface, vtdrequest);
		return vtdsvrinterface.BlockingStatus();
	}

	public int GetClasses(String s, Vector vector) throws VtdException {
		return GetClasses(s, -1, vector);
	}

	/**
	 * Reads collection settings from state records. Type-11 records supply the interval and time
	 * units, and type-38 records the collection template, where a missing template id means none.
	 * The scan stops once at least one of each has been seen, at the end of the vector, or at the
	 * first failure to read interval or units, which also shows an error box. It returns the
	 * status of the last parameter read, or success if none was read.
	 */
	public int GetCollectInformation(VtdCollectInformation vtdcollectinformation, Vector vector) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetCollectInformation");
		int i = Vtd.VP_STAT_SUCCESS;
		int j = 0;
		int k = 0;
		// The loop ends as soon as both j (interval record seen) and k (template record seen) are
		// 1.
		for ( Enumeration enumeration = vector.elements(); (j==0 || k==0) && enumeration.hasMoreElements(); ) {
			VtdMessage vtdmessage = (VtdMessage) enumeration.nextElement();
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("  * looking for Vtd.VP_MSG_SET_INTERVAL found ").append(vtdmessage.getType()).toString());
			if ( vtdmessage.getType() != 11 ) {
				if ( vtdmessage.getType() == 38 ) {
					k=1;
					vtdmessage.setCharacterEncoding(getCharacterEncoding());
					if ( Vtd.DEBUG )
						Vtd.TRACE("  * found VP_MSG_SEND_COLLECT_INFO");
					VtdInteger vtdinteger = new VtdInteger(-1);
					i = vtdmessage.GetParameter(false, 1256, vtdinteger);
					if ( i != Vtd.VP_STAT_SUCCESS ) {
						if ( Vtd.DEBUG )
							Vtd.TRACE("  * unable to locate VP_P_TEMPLATE_ID - assuming no template applied");
						vtdcollectinformation.setCollectionTemplate(null);
					} else {
						vtdcollectinformation.setCollectionTemplate(m_service,vtdinteger.get());
					}
				} 
				continue;
			}
			j = 1;
			vtdmessage.setCharacterEncoding(getCharacterEncoding());
			if ( Vtd.DEBUG )
				Vtd.TRACE("  * found VP_MSG_SET_INTERVAL");
			VtdInteger vtdinteger1 = new VtdInteger(0);
			i = vtdmessage.GetParameter(false, 1013, vtdinteger1);
			if ( i != Vtd.VP_STAT_SUCCESS ) {
				VtdUtil.displayErrorBox(m_service.getSession().getApp().getFrame(), new VtdException(VtdMsgStr.getMessage("10005")));
				if ( Vtd.DEBUG )
					Vtd.TRACE((new StringBuffer()).append("ERROR: error in GetParameter of VP_P_INTERVAL = ").append(i).toString());
				break;
			}
			// The interval is stored first, then the units; calcCount runs only once both are set.
			vtdcollectinformation.setCollectSeconds(vtdinteger1.get(), false);
			i = vtdmessage.GetParameter(1059, vtdinteger1, true);
			if ( i == Vtd.VP_STAT_SUCCESS ) {
				vtdcollectinformation.setCollectUnitsRaw(vtdinteger1.get());
				vtdcollectinformation.calcCount();
				continue;
			}
			VtdUtil.displayErrorBox(m_service.getSession().getApp().getFrame(), new VtdException(VtdMsgStr.getMessage("10006")));
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("ERROR: error in GetParameter of VP_P_TIME_UNITES = ").append(i).toString());
			break;
		}

		if ( j == 0 && Vtd.DEBUG )
			Vtd.TRACE("  * no VP_MSG_SET_INTERVAL message found");
		return i;
	}

	/**
	 * Same pattern, type 34, with no class id; every returned chart is then tagged with the module
	 * id it came from.
	 */
	public int GetDefaultCharts(String s, Vector vector) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetDefaultChart");
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(s, vtdsvrinterface);
		int i = GenRequestId();
		VtdRequest vtdrequest = new VtdRequest(i, vector, this);
		vtdrequest.setCartridge(vtdcartridge);
		VtdMessage vtdmessage = null;
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(34, m_service.getConnectInfo().getClientId(), s);
		} else {
			vtdmessage = new VtdMessage(34, i, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, s);
		}
		sendMessageBlocking("GetDefaultChart", vtdmessage, vtdsvrinterface, vtdrequest);
		for ( int j = 0; j < vector.size(); j++ )
			((VtdChart) vector.elementAt(j)).setExtCartridge(s);

		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Same pattern, type 32: fills the vector with the events of one class.
	 */
	public int GetEvents(String s, int i, Vector vector) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetEvents");
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(s, vtdsvrinterface);
		int j = GenRequestId();
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("  * GetEvents request id = ").append(j).toString());
		VtdMessage vtdmessage = null;
		VtdRequest vtdrequest = new VtdRequest(j, vector, this);
		vtdrequest.setCartridge(vtdcartridge);
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(32, m_service.getConnectInfo().getClientId(), s);
			vtdrequest.setClassId(i);
		} else {
			vtdmessage = new VtdMessage(32, j, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, s);
			vtdmessage.AddParam(1004, i);
		}
		sendMessageBlocking("GetEvents", vtdmessage, vtdsvrinterface, vtdrequest);
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Fetches extended help for the object the help object describes: object type, key count and
	 * each key go in the message. In direct mode the whole help object is passed as a parameter,
	 * and the reply fills that same object.
	 */
	public int GetExtendedHelp(VtdExtendedHelp vtdextendedhelp) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetExtendedHelp");
		VtdMessage vtdmessage1 = null;
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(vtdextendedhelp.getCartridgeId(), vtdsvrinterface);
		int j = GenRequestId();
		VtdRequest vtdrequest = new VtdRequest(j, vtdextendedhelp, this);
		vtdrequest.setCartridge(vtdcartridge);
		VtdMessage vtdmessage = null;
		if ( !isDirectConnect() ) {
			vtdmessage = new VtdMessage(26, j, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, vtdextendedhelp.getCartridgeId());
			vtdmessage.AddParam(1101, vtdextendedhelp.getObjectType(), true);
			vtdmessage.AddParam(1102, vtdextendedhelp.getKeyCount(), true);
			// Keys follow their count in vector order.
			for ( Enumeration enumeration = vtdextendedhelp.getKeys().elements(); enumeration.hasMoreElements(); vtdmessage.AddParam(1103, (String) enumeration.nextElement()) );
		} else {
			vtdrequest.setRequestInfo(26, m_service.getConnectInfo().getClientId(), vtdcartridge.getId());
			vtdrequest.addRequestParameter("Help", vtdextendedhelp);
		}
		sendMessageBlocking("GetExtendedHelp", vtdmessage, vtdsvrinterface, vtdrequest);
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Same pattern, type 33: fetches one help topic by topic id into the help object.
	 */
	public int GetHelpTopic(VtdExtendedHelp vtdextendedhelp) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetHelpTopic");
		VtdMessage vtdmessage1 = null;
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(vtdextendedhelp.getCartridgeId(), vtdsvrinterface);
		int j = GenRequestId();
		VtdRequest vtdrequest = new VtdRequest(j, vtdextendedhelp, this);
		vtdrequest.setCartridge(vtdcartridge);
		VtdMessage vtdmessage = null;
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(33, m_service.getConnectInfo().getClientId(), vtdcartridge.getId());
			vtdrequest.addRequestParameter("HelpTopicId", vtdextendedhelp.getTopicId());
		} else {
			vtdmessage = new VtdMessage(33, j, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, vtdextendedhelp.getCartridgeId());
			vtdmessage.AddParam(1192, vtdextendedhelp.getTopicId());
		}
		sendMessageBlocking("GetHelpTopic", vtdmessage, vtdsvrinterface, vtdrequest);
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Fetches the instances of a class. A failed status throws message 10004 rather than
	 * returning. The reply's first element is a header whose master label goes into the out-string
	 * before it is removed, so afterwards the vector holds real instances only. With a comparison
	 * list, collect flags are copied by label onto matching instances.
	 */
	public int GetInstances(String s, int i, Vector vector, VtdString vtdstring, Vector vector1) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetInstances");
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(s, vtdsvrinterface);
		int j = GenRequestId();
		VtdRequest vtdrequest = new VtdRequest(j, vector, this);
		vtdrequest.setCartridge(vtdcartridge);
		VtdMessage vtdmessage = null;
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(6, m_service.getConnectInfo().getClientId(), s);
			vtdrequest.setClassId(i);
		} else {
			vtdmessage = new VtdMessage(6, j, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, s);
			vtdmessage.AddParam(1004, i);
		}
		sendMessageBlocking("GetInstances", vtdmessage, vtdsvrinterface, vtdrequest);
		if ( vtdsvrinterface.BlockingStatus() != Vtd.VP_STAT_SUCCESS ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE("  * unknown exception getting instances");
			throw new VtdException(VtdMsgStr.getMessage("10004"));
		}
		// The header is taken and removed before the comparison below, so it is never matched.
		vtdstring.set(((VtdInstance) vector.elementAt(0)).getMasterLabel());
		vector.removeElementAt(0);
		if ( vector1 == null ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE(" * no complist");
			return vtdsvrinterface.BlockingStatus();
		}
		if ( Vtd.DEBUG )
			Vtd.TRACE(" * checking complist");
		boolean flag = true;
		// The scan of the returned list is not restarted for each comparison entry, so matching
		// runs in order. Returned A,B,C with comparison A,C matches both. Comparison C,A finds C
		// and then runs out before A, which stops the loop with the mismatch flag set.
		Enumeration enumeration = vector.elements();
		for ( Enumeration enumeration1 = vector1.elements(); enumeration1.hasMoreElements(); ) {
			VtdInstance vtdinstance = (VtdInstance) enumeration1.nextElement();
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append(" * looking for: ").append(vtdinstance.getLabel()).toString());
			flag = true;
			while ( enumeration.hasMoreElements() ) {
				VtdInstance vtdinstance1 = (VtdInstance) enumeration.nextElement();
				if ( Vtd.DEBUG )
					Vtd.TRACE((new StringBuffer()).append(" * ").append(vtdinstance.getLabel()).append(" ?= ").append(vtdinstance1.getLabel()).toString());
				if ( vtdinstance1.getLabel().compareTo(vtdinstance.getLabel()) == 0 ) {
					// Both the current and the new collect flag take the comparison instance's
					// value.
					vtdinstance1.setCollect(vtdinstance.getCollect());
					vtdinstance1.setNewCollect(vtdinstance.getCollect());
					flag = false;
					break;
				}
			}
			if ( flag )
				break;
		}

		// A mismatch is only traced; the method still returns the thread's status.
		if ( flag ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE("VtdDataGatherer.GetInstances : Instance list MIS SCAN!!");
		}
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Fetches child instances of a class for several parent instances in one type-6 request. The
	 * reply holds a header (master label and master parent label, written to the two out-strings)
	 * followed by one entry per parent. Each parent then gets its entry's temporary children under
	 * this class, and the temporary vector is cleared.
	 */
	public int GetInstancesByParent(VtdClass vtdclass, Vector vector, VtdString vtdstring, VtdString vtdstring1) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetInstancesByParent");
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(vtdclass.getCartridge().getId(), vtdsvrinterface);
		Vector vector1 = new Vector();
		int j = GenRequestId();
		VtdRequest vtdrequest = new VtdRequest(j, vector1, this);
		vtdrequest.setCartridge(vtdcartridge);
		VtdMessage vtdmessage = null;
		if ( !isDirectConnect() ) {
			vtdmessage = new VtdMessage(6, j, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, vtdclass.getCartridge().getId());
			vtdmessage.AddParam(1004, vtdclass.getId());
			// Parent labels follow their count in vector order, the same order in which reply
			// entries are read back below.
			vtdmessage.AddParam(1179, vector.size());
			for ( Enumeration enumeration = vector.elements(); enumeration.hasMoreElements(); vtdmessage.AddParam(1088, ((VtdInstance) enumeration.nextElement()).getLabel()) );
		} else {
			vtdrequest.setRequestInfo(6, m_service.getConnectInfo().getClientId(), vtdcartridge.getId());
			vtdrequest.setClassId(vtdclass.getId());
			vtdrequest.addRequestParameter("ParentInstances", vector);
		}
		sendMessageBlocking("GetInstances", vtdmessage, vtdsvrinterface, vtdrequest);
		if ( vtdsvrinterface.BlockingStatus() != Vtd.VP_STAT_SUCCESS ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE("  * unknown exception getting instances");
			throw new VtdException(VtdMsgStr.getMessage("10004"));
		}
		VtdInstance vtdinstance = (VtdInstance) vector1.elementAt(0);
		vtdstring.set(vtdinstance.getMasterLabel());
		vtdstring1.set(vtdinstance.getMasterParentLabel());
		vector1.removeElementAt(0);
		// After the header is removed, reply element i belongs to parent i, so the reply must hold
		// one entry per parent sent.
		for ( int i = 0; i < vector.size(); i++ ) {
			VtdInstance vtdinstance1 = (VtdInstance) vector.elementAt(i);
			vtdinstance1.setChildInstances(vtdclass, ((VtdInstance) vector1.elementAt(i)).getTempChildVector());
			vtdinstance1.setTempChildVector(null);
		}

		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Reads load settings from the first type-17 state record into the load-information object in
	 * a fixed order. The order runs: interval fields, counts and units, user name, password,
	 * service, loader host, the six aggregation levels (indices 0 to 5) and the performance-data
	 * purge settings. Reading stops at the first parameter that fails, and that status is
	 * returned; fields set before the failure stay set.
	 */
	public int GetLoadInformation(VtdLoadInformation vtdloadinformation, Vector vector) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetLoadInformation");
		int i = Vtd.VP_STAT_SUCCESS;
		boolean flag = false;
		Enumeration enumeration = vector.elements();
		while ( !flag && enumeration.hasMoreElements() ) {
			VtdMessage vtdmessage = (VtdMessage) enumeration.nextElement();
			// Only the first type-17 record is read; the flag ends the loop after it.
			if ( vtdmessage.getType() == 17 ) {
				flag = true;
				vtdmessage.setCharacterEncoding(getCharacterEncoding());
				VtdString vtdstring = new VtdString("");
				VtdInteger vtdinteger = new VtdInteger(0);
				i = vtdmessage.GetParameter(false, 1045, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				i = vtdmessage.GetParameter(false, 1093, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.setNextLoadSeconds(vtdinteger.get());
				i = vtdmessage.GetParameter(false, 1072, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.setLoadCount(vtdinteger.get());
				i = vtdmessage.GetParameter(1059, vtdinteger, true);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.setLoadUnitsRaw(vtdinteger.get());
				i = vtdmessage.GetParameter(1046, vtdstring);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.Username(vtdstring.get());
				// From version 8050 with a state file of at least 8050, the password arrives as
				// raw encrypted bytes and is decrypted with the current decryptor. An empty byte
				// array stops reading while the status is still success. Older versions carry the
				// password as a plain string.
				if ( getVersion() >= 8050 && m_service.getConnectInfo().getStateFileVersion() >= 8050 ) {
					byte abyte0[] = vtdmessage.GetParameterRaw(1047);
					if ( abyte0 == null || abyte0.length == 0 )
						break;
					vtdloadinformation.Password(decryptBytes(false, abyte0));
				} else {
					i = vtdmessage.GetParameter(1047, vtdstring);
					if ( i != Vtd.VP_STAT_SUCCESS )
						break;
					vtdloadinformation.Password(vtdstring.get());
				}
				// From 8160 tag 1048 holds the service TNS address and tag 1209 the service name;
				// before that, tag 1048 is the service name.
				if ( getVersion() >= 8160 ) {
					i = vtdmessage.GetParameter(1048, vtdstring);
					if ( i != Vtd.VP_STAT_SUCCESS )
						break;
					vtdloadinformation.setServiceTNSAddress(vtdstring.get());
					i = vtdmessage.GetParameter(1209, vtdstring);
					if ( i != Vtd.VP_STAT_SUCCESS )
						break;
					vtdloadinformation.Service(vtdstring.get());
				} else {
					i = vtdmessage.GetParameter(1048, vtdstring);
					if ( i != Vtd.VP_STAT_SUCCESS )
						break;
					vtdloadinformation.Service(vtdstring.get());
				}
				i = vtdmessage.GetParameter(1049, vtdstring);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.LoaderHost(vtdstring.get());
				i = vtdmessage.GetParameter(false, 1050, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				i = vtdmessage.GetParameter(false, 1060, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.Agg().setNumHigher(0, vtdinteger.get());
				i = vtdmessage.GetParameter(false, 1061, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.Agg().setLevHigher(0, vtdinteger.get());
				i = vtdmessage.GetParameter(false, 1051, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				i = vtdmessage.GetParameter(false, 1062, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.Agg().setNumHigher(1, vtdinteger.get());
				i = vtdmessage.GetParameter(false, 1063, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.Agg().setLevHigher(1, vtdinteger.get());
				i = vtdmessage.GetParameter(false, 1052, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				i = vtdmessage.GetParameter(false, 1064, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.Agg().setNumHigher(2, vtdinteger.get());
				i = vtdmessage.GetParameter(false, 1065, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.Agg().setLevHigher(2, vtdinteger.get());
				i = vtdmessage.GetParameter(false, 1053, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				i = vtdmessage.GetParameter(false, 1066, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.Agg().setNumHigher(3, vtdinteger.get());
				i = vtdmessage.GetParameter(false, 1067, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.Agg().setLevHigher(3, vtdinteger.get());
				i = vtdmessage.GetParameter(false, 1054, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				i = vtdmessage.GetParameter(false, 1068, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.Agg().setNumHigher(4, vtdinteger.get());
				i = vtdmessage.GetParameter(false, 1069, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.Agg().setLevHigher(4, vtdinteger.get());
				i = vtdmessage.GetParameter(false, 1055, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				i = vtdmessage.GetParameter(false, 1070, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.Agg().setNumHigher(5, vtdinteger.get());
				i = vtdmessage.GetParameter(false, 1071, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.Agg().setLevHigher(5, vtdinteger.get());
				// NewAgg is set from Agg here, after the six levels, and again after the purge
				// settings.
				vtdloadinformation.copyAggs(vtdloadinformation.Agg(), vtdloadinformation.NewAgg(), true);
				i = vtdmessage.GetParameter(false, 1260, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				i = vtdmessage.GetParameter(false, 1261, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.getPerfDataPurge().setNumHigher(vtdinteger.get());
				i = vtdmessage.GetParameter(false, 1262, vtdinteger);
				if ( i != Vtd.VP_STAT_SUCCESS )
					break;
				vtdloadinformation.getPerfDataPurge().setHigherLevel(vtdinteger.get());
				vtdloadinformation.copyAggs(vtdloadinformation.Agg(), vtdloadinformation.NewAgg(), true);
			}
		}

		return i;
	}

	/**
	 * Rebuilds collection requests from state records. Each type-7 record becomes a new request
	 * appended to the first vector. For DG versions above 8041, each type-30 record replaces the
	 * request with the same id by removing it and appending the newer one at the end. Any
	 * conversion failure returns VP_STAT_INV_START_COLL_REQ immediately, leaving the requests
	 * added so far in the vector.
	 */
	public int GetRequests(Vector vector, Vector vector1) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetRequests");
		int i = Vtd.VP_STAT_SUCCESS;
		if ( Vtd.DEBUG )
			Vtd.TRACE("  * scanning for START_COLLECT_REQ");
		for ( Enumeration enumeration = vector1.elements(); enumeration.hasMoreElements(); ) {
			VtdMessage vtdmessage = (VtdMessage) enumeration.nextElement();
			// Type-7 records are converted first, so the type-30 pass below can find them by id.
			if ( vtdmessage.getType() == 7 ) {
				VtdInteger vtdinteger = new VtdInteger(Vtd.VP_STAT_SUCCESS);
				VtdRequest vtdrequest = new VtdRequest(-1);
				vtdrequest.setRequestId(vtdmessage.getRequestId());
				VtdSvrInterface.ConvertMessageToObject(vtdmessage, vtdinteger, null, vtdrequest);
				if ( vtdinteger.get() != Vtd.VP_STAT_SUCCESS )
					return Vtd.VP_STAT_INV_START_COLL_REQ;
				vector.addElement(vtdrequest);
			}
		}

		if ( getVersion() > 8041 ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE("  * scanning for SET_COLLECT_REQ");
			for ( Enumeration enumeration1 = vector1.elements(); enumeration1.hasMoreElements(); ) {
				VtdMessage vtdmessage1 = (VtdMessage) enumeration1.nextElement();
				if ( vtdmessage1.getType() == 30 ) {
					VtdInteger vtdinteger1 = new VtdInteger(Vtd.VP_STAT_SUCCESS);
					VtdRequest vtdrequest1 = new VtdRequest(-1);
					vtdrequest1.setRequestId(vtdmessage1.getRequestId());
					VtdSvrInterface.ConvertMessageToObject(vtdmessage1, vtdinteger1, null, vtdrequest1);
					if ( vtdinteger1.get() != Vtd.VP_STAT_SUCCESS )
						return Vtd.VP_STAT_INV_START_COLL_REQ;
					VtdRequest vtdrequest2 = null;
					for ( Enumeration enumeration2 = vector.elements(); enumeration2.hasMoreElements(); ) {
						VtdRequest vtdrequest3 = (VtdRequest) enumeration2.nextElement();
						if ( vtdrequest3.getRequestId() != vtdrequest1.getRequestId() )
							continue;
						vtdrequest2 = vtdrequest3;
						break;
					}
	
					// When no request matched, removeElement(null) changes nothing and the type-30
					// request is simply added.
					vector.removeElement(vtdrequest2);
					vector.addElement(vtdrequest1);
				}
			}
	
		}
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetRequests : done");
		return i;
	}

	public int GetResources(String s, int i, int j, Vector vector) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetResources");
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(s, vtdsvrinterface);
		VtdMessage vtdmessage = null;
		int k = GenRequestId();
		VtdRequest vtdrequest = new VtdRequest(k, vector, this);
		vtdrequest.setCartridge(vtdcartridge);
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(5, m_service.getConnectInfo().getClientId(), s);
			vtdrequest.setClassId(i);
			vtdrequest.setChartId(j);
		} else {
			vtdmessage = new VtdMessage(5, k, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, s);
			vtdmessage.AddParam(1004, i);
			vtdmessage.AddParam(1024, j, true);
		}
		sendMessageBlocking("GetResources", vtdmessage, vtdsvrinterface, vtdrequest);
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Returns server time in whole seconds since the epoch, truncated to int. With a cached offset
	 * it is computed locally: an offset of 10 and a local time of 1500 give 1490. In direct mode
	 * the local clock is used; otherwise a blocking type-22 request writes the time into the given
	 * integer.
	 */
	public int GetServerTime(VtdInteger vtdinteger) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.getServerTime");
		if ( m_serverTimeOffset != null ) {
			vtdinteger.set((int) (new Date().getTime() / 1000L) - m_serverTimeOffset.get());
			return Vtd.VP_STAT_SUCCESS;
		}
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE("  * no admin thread");
			return Vtd.VP_STAT_DG_ERROR;
		}
		int i = GenRequestId();
		VtdMessage vtdmessage = null;
		if ( isDirectConnect() ) {
			// in direct connect mode the local clock is the server clock
			int j = (int) (new Date().getTime() / 1000L);
			vtdinteger.set(j);
			return Vtd.VP_STAT_SUCCESS;
		} else {
			// This path does not cache an offset, so every call asks the server again.
			sendMessageBlocking("GetServerTime", new VtdMessage(22, i, null), vtdsvrinterface, new VtdRequest(i, vtdinteger, this));
			return vtdsvrinterface.BlockingStatus();
		}
	}

	/**
	 * Chooses a thread for a collection at interval i. Capacity-planner clients always get the
	 * admin thread. Otherwise it takes the first live thread with no requests, retuning its
	 * interval if it differs. Failing that, it takes the first live thread already at i with fewer
	 * than VP_MAX_REQUESTS_PER_THREAD requests and an acceptable start delay. Failing both, it
	 * creates a new collection thread.
	 */
	private VtdSvrInterface GetThread(int i) throws VtdException {
		VtdSvrInterface vtdsvrinterface = null;
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.GetThread: find existing thread, current # threads = ").append(m_thdlist.size()).toString());
		if ( m_service.getSession().isCPClient() ) {
			if ( isDirectConnect() )
				throw new VtdException("Capacity Planner client connection is not supported in direct connect mode.");
			if ( Vtd.DEBUG )
				Vtd.TRACE("  * returning admin thread to CP client");
			return GetAdminThread();
		}
		synchronized ( m_thdlist ) {
			Enumeration enumeration = m_thdlist.elements();
			VtdSvrInterface vtdsvrinterface1;
			do {
				if ( !enumeration.hasMoreElements() )
					break;
				vtdsvrinterface1 = (VtdSvrInterface) enumeration.nextElement();
				if ( vtdsvrinterface1.ReqList().size() != 0 || !vtdsvrinterface1.isCollectorAlive() ) {
					if ( Vtd.DEBUG )
						Vtd.TRACE((new StringBuffer()).append("  * thd is dead or has requests [").append(vtdsvrinterface1.getName()).append("] isCollectorAlive()=").append(vtdsvrinterface1.isCollectorAlive()).append(" ReqList().size()= ").append(vtdsvrinterface1.ReqList().size()).toString());
					continue;
				}
				if ( Vtd.DEBUG )
					Vtd.TRACE((new StringBuffer()).append("  * found idle thread : ").append(vtdsvrinterface1.toString()).toString());
				if ( vtdsvrinterface1.Interval() != i ) {
					if ( Vtd.DEBUG )
						Vtd.TRACE((new StringBuffer()).append("  * setting interval of idle thread to ").append(i).toString());
					SetThreadInterval(vtdsvrinterface1, i);
				}
				vtdsvrinterface = vtdsvrinterface1;
				break;
			} while ( true );
			enumeration = m_thdlist.elements();
// The labelled loop exits as soon as a thread has been chosen, including by the idle-thread pass
// above, so it searches only when no idle thread was found.
label0:
			do
			{
				VtdSvrInterface vtdsvrinterface2;
				do
				{
					if ( !enumeration.hasMoreElements() || vtdsvrinterface != null )
						break label0;
					vtdsvrinterface2 = (VtdSvrInterface) enumeration.nextElement();
				} while ( i != vtdsvrinterface2.Interval() || !vtdsvrinterface2.isCollectorAlive() || vtdsvrinterface2.ReqList().size() >= Vtd.VP_MAX_REQUESTS_PER_THREAD || !vtdsvrinterface2.isStartDelayAcceptable() );
				vtdsvrinterface = vtdsvrinterface2;
				if ( Vtd.DEBUG )
					Vtd.TRACE((new StringBuffer()).append("  * found active thread : ").append(vtdsvrinterface.toString()).toString());
			} while ( true );
		}
		if ( vtdsvrinterface == null ) {
			vtdsvrinterface = createThread(i, false);
		}
		return vtdsvrinterface;
	}

	/**
	 * Same pattern, type 27: sends a script command for the module and fills the vector from the
	 * reply.
	 */
	public int GetUDSColumns(String s, String s1, Vector vector) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.GetUDSColumns");
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		VtdCartridge vtdcartridge = InitModule(s, vtdsvrinterface);
		int i = GenRequestId();
		VtdRequest vtdrequest = new VtdRequest(i, vector, this);
		vtdrequest.setCartridge(vtdcartridge);
		VtdMessage vtdmessage = null;
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(27, m_service.getConnectInfo().getClientId(), s);
			vtdrequest.addRequestParameter("ScriptCommand", s1);
		} else {
			vtdmessage = new VtdMessage(27, i, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, s);
			vtdmessage.AddParam(1112, s1);
		}
		sendMessageBlocking("GetUDSColumns", vtdmessage, vtdsvrinterface, vtdrequest);
		return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Returns the cartridge for a module label, initializing it on the server the first time. The
	 * lookup and the registration of a new placeholder happen under this object's lock. A second
	 * caller for the same label therefore gets the placeholder at once, even while the first
	 * caller's type-14 request is still in flight. The blocking send itself runs outside the lock.
	 */
	private VtdCartridge InitModule(String s, VtdSvrInterface vtdsvrinterface) throws VtdException {
		VtdCartridge vtdcartridge1 = null;
		VtdMessage vtdmessage = null;
		VtdCartridge vtdcartridge = null;
		VtdRequest vtdrequest;
		synchronized ( this ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.InitModule: [").append(s).append("]client id = ").append(m_service.getConnectInfo().getClientId()).toString());
			boolean flag = false;
			for ( Enumeration enumeration = m_modules.elements(); enumeration.hasMoreElements(); )
			{
				VtdCartridge vtdcartridge3 = (VtdCartridge) enumeration.nextElement();
				if ( vtdcartridge3.getLabel().compareTo(s) != 0 )
					continue;
				vtdcartridge = vtdcartridge3;
				flag = true;
				break;
			}

			if ( flag )
				return vtdcartridge;
			vtdcartridge1 = new VtdCartridge();
			vtdcartridge1.setLabel(s);
			// Added before the request is sent so concurrent callers find it; if the send throws,
			// the placeholder stays in m_modules.
			m_modules.addElement(vtdcartridge1);
			int i = GenRequestId();
			// The new cartridge is the request's target object; over the network nothing else is
			// copied onto it here.
			vtdrequest = new VtdRequest(i, vtdcartridge1, this);
			if ( isDirectConnect() ) {
				vtdrequest.setRequestInfo(14, m_service.getConnectInfo().getClientId(), s);
				vtdrequest.addRequestParameter("Service", m_service);
				Vector vector = null;
				if ( m_service.getConnectInfo().getCredentials() != null )
					vector = m_service.getServiceType().getCredentialsByVersion(this, m_service);
				vtdrequest.addRequestParameter("Credentials", vector);
			} else {
				vtdmessage = new VtdMessage(14, i, getCharacterEncoding());
				vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
				vtdmessage.AddParam(1002, s);
				// The DG host goes in upper case, as in the handshake.
				vtdmessage.AddParam(1018, m_service.getConnectInfo().getDGHost().toUpperCase());
				vtdmessage.AddParam(1017, m_service.getLabel());
				// With credentials, the count under 1058 is the credential list size, plus one
				// when user data exists, and user data is sent last. For example, two credentials
				// plus user data give count 3, sent as credential 0, credential 1, then the user
				// data.
				if ( m_service.getConnectInfo().getCredentials() != null ) {
					String s2 = m_service.getConnectInfo().getUserData();
					Vector vector1 = m_service.getServiceType().getCredentialsByVersion(this, m_service);
					int l = vector1.size();
					if ( s2 != null )
						l++;
					vtdmessage.AddParam(1058, l, true);
					String s4 = null;
					// Only the first credential passes true to encryptString, which re-initializes
					// the decryptor before encrypting; the rest reuse it.
					boolean flag1 = true;
					for ( int k = 0; k < l; k++ )
					{
						if ( k == l - 1 && s2 != null )
							s4 = s2;
						else
							s4 = (String) vector1.elementAt(k);
						if ( Vtd.MSGDEBUG )
							Vtd.MSGTRACE((new StringBuffer()).append("  * credential(").append(k).append(") = ").append(s4 == null ? null : "****").toString());
						// From version 8050 with a state file of at least 8050, credentials go as
						// encrypted raw bytes. A null credential is sent as a null parameter, and
						// so is an empty one on version 8160 or later. Older versions send
						// credentials as plain strings.
						if ( getVersion() >= 8050 && m_service.getConnectInfo().getStateFileVersion() >= 8050 ) {
							if ( s4 == null || s4.length() == 0 && getVersion() >= 8160 )
								vtdmessage.AddParam(1057, null);
							else
								vtdmessage.AddRawParam(1057, encryptString(flag1, s4));
						} else {
							vtdmessage.AddParam(1057, s4);
						}
						flag1 = false;
					}

				} else {
					vtdmessage.AddParam(1058, 0, true);
				}
				// For versions from 8170 and discovered services, TNS address and user data come
				// from the WEBSERVER system properties when the address property is set; otherwise
				// they come from the console lookup by label and type id.
				if ( getVersion()>=8170 && m_service.isDiscovered() ) {
					String s5 = null;
					String s6 = null;
					if ( System.getProperty("WEBSERVER_TNSADDRESS") != null ) {
						s5 = System.getProperty("WEBSERVER_TNSADDRESS");
						s6 = System.getProperty("WEBSERVER_USERDATA");
					} else {
						s5 = VtdConsole.getTNSAddress(m_service.getLabel(), m_service.getServiceType().getTypeId());
						s6 = VtdConsole.getUserData(m_service.getLabel(), m_service.getServiceType().getTypeId());
					}
					vtdmessage.AddParam(1250, s5);
					vtdmessage.AddParam(1251, s6);
				}
			}
		}
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("  * client id = ").append(m_service.getConnectInfo().getClientId()).toString());
		sendMessageBlocking("InitModule", vtdmessage, vtdsvrinterface, vtdrequest);
		// Only direct mode reads the module id back from the request onto the cartridge.
		if ( isDirectConnect() )
			vtdcartridge1.setId(vtdrequest.getModuleId());
		return vtdcartridge1;
	}

	/**
	 * Initializes a cartridge on the admin thread; the cartridge's id is passed where InitModule
	 * expects the label it looks modules up by.
	 */
	protected void InitializeCartridge(VtdCartridge vtdcartridge) throws VtdException {
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		InitModule(vtdcartridge.getId(), vtdsvrinterface);
	}

	/**
	 * Bad-data notifications are ignored.
	 */
	public void OnBadData(VtdBadDataException vtdbaddataexception) {
	}

	/**
	 * This callback and the VtdClient callbacks that follow only trace; this object does nothing
	 * with callback data of its own.
	 */
	public void OnCallbackStatus(VtdCallbackStatus vtdcallbackstatus) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.OnCallbackStatus * NO IMPLEMENTATION");
	}

	public void OnEndOfStream() {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.OnEndOfStream  * NO IMPLEMENTATION OF THIS METHOD");
	}

	public void OnEndVarData(int i, long l) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.OnEndVarData  * NO IMPLEMENTATION OF THIS METHOD");
	}

	/**
	 * Routes exceptions from the reader side. A fatal error tied to a request is attached to that
	 * request, so the waiting blocking call rethrows it. An error with no request, fatal or not,
	 * shows an error box with message 10003. A non-fatal error with a request shows a message box,
	 * except in the stats-pack case below.
	 */
	public void OnError(VtdException vtdexception) {
		if ( Vtd.MSGDEBUG )
			Vtd.MSGTRACE("VtdDataGatherer.OnError");
		if ( !vtdexception.getError().isFatal() ) {
			if ( vtdexception.getError().getRequest() != null ) {
				if ( Vtd.DEBUG )
					Vtd.TRACE((new StringBuffer()).append("  * received non-fatal error for request: ").append(vtdexception.getError().getRequest().getRequestId()).append(" (").append(vtdexception.getError().getRequest().getCaller()).append(")").toString());
				boolean flag = true;
				String s = m_service.getServiceType().getTypeId();
				// When module initialization for either of the two listed service types fails with
				// one of the listed error prefixes, stats pack is turned off for the service, and
				// clients that are not capacity-planner clients get no message box.
				if ( vtdexception.getError().getRequest().getCaller().equals("VtdDataGatherer.InitModule") ) {
					if ( s.equals("oracle_sysman_database") || s.equals("oracle_sysman_opsinst") ) {
						String s1 = vtdexception.getError().toString();
						if ( s1.startsWith("DBA-01255") || s1.startsWith("DBA-01256") || s1.startsWith("DBA-01258") || s1.startsWith("DBA-01259") ) {
							if ( Vtd.DEBUG )
								Vtd.TRACE("  * m_service.setStatsPackEnabled(false)");
							m_service.setStatsPackEnabled(false);
							if ( !m_service.getSession().isCPClient() )
								flag = false;
						}
					}
				}
				if ( flag )
					new VtdMessageBox(m_service.getSession().getApp().getFrame(), vtdexception.toString(), false, 2056);
			} else {
				if ( Vtd.DEBUG )
					Vtd.TRACE((new StringBuffer()).append("  * no requestor for non-fatal exception: ").append(vtdexception.toString()).toString());
				VtdUtil.displayErrorBox(m_service.getSession().getApp().getFrame(), vtdexception, VtdMsgStr.getMessage("10003"));
			}
		} else if ( vtdexception.getError().getRequest() != null ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("  * setting exception for blocking request: ").append(vtdexception.getError().getRequest().getRequestId()).toString());
			vtdexception.getError().getRequest().setException(vtdexception);
		} else {
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("  * no requestor for exception: ").append(vtdexception.toString()).toString());
			VtdUtil.displayErrorBox(m_service.getSession().getApp().getFrame(), vtdexception, VtdMsgStr.getMessage("10003"));
		}
	}

	/**
	 * Sends a blocking type-15 deinitialize on the admin thread for each entry of m_modules, using
	 * the entry as the module id; returns VP_STAT_DG_ERROR when no admin thread is available.
	 */
	private synchronized int OnExit() throws VtdException {
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		Enumeration enumeration = m_modules.elements();
		while ( enumeration.hasMoreElements() ) {
			String s = (String) enumeration.nextElement();
			int i = GenRequestId();
			VtdRequest vtdrequest = new VtdRequest(i, this);
			VtdMessage vtdmessage = null;
			if ( isDirectConnect() ) {
				vtdrequest.setRequestInfo(15, m_service.getConnectInfo().getClientId(), s);
			} else {
				vtdmessage = new VtdMessage(15, i, getCharacterEncoding());
				vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
				vtdmessage.AddParam(1002, s);
			}
			sendMessageBlocking("Deinitialize", vtdmessage, vtdsvrinterface, vtdrequest);
		}

		return Vtd.VP_STAT_SUCCESS;
	}

	public void OnIntervalExceeded(int i) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.OnIntervalExceeded  * NO IMPLEMENTATION OF THIS METHOD");
	}

	public void OnVarData(VtdDataRow vtddatarow, int i) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.OnvarData  * NO IMPLEMENTATION OF THIS METHOD");
	}

	public void OnVarLabel(VtdLabelList vtdlabellist) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.OnVarLabel  * NO IMPLEMENTATION OF THIS METHOD");
	}

	String ProxyHost() {
		return m_proxyhost;
	}

	int ProxyPort() {
		return m_proxyport;
	}

	/**
	 * Applies the collection interval and time units to the admin thread. For DG versions from
	 * 8200 it also sends the template id in a type-38 message without waiting; that request is
	 * entered in the master table only, not on the thread's list.
	 */
	public int SendCollectInformation(VtdCollectInformation vtdcollectinformation) throws VtdException {
		if ( m_service.getSession().isCPClient() && isDirectConnect() ) {
			String s = "VtdDataGatherer.SendCollectInformation: ATTEMPT TO CALL CP FUNCTION IN DIRECT CONNECT MODE NOT ALLOWED";
			if ( Vtd.DEBUG )
				Vtd.TRACE(s);
			throw new VtdException(s);
		}
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.SendCollectInformation");
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE("  * ERROR finding thread!");
			return Vtd.VP_STAT_DG_ERROR;
		}
		SetThreadInterval(vtdsvrinterface, vtdcollectinformation.getCollectSeconds(), vtdcollectinformation.getCollectUnitsRaw(),false);
		if ( getVersion() >= 8200 ) {
			int i = GenRequestId();
			VtdMessage vtdmessage = new VtdMessage(38,i,getCharacterEncoding());
			vtdmessage.AddParam(1256,vtdcollectinformation.getCollectionTemplateId());
			sendMessageNoBlocking("SendCollectInformation",vtdmessage,vtdsvrinterface,new VtdRequest(i,null,this),false,false);
		}
		return Vtd.VP_STAT_SUCCESS;
	}

	/**
	 * Closes a chart group on the group's thread with a type-36 message carrying the group
	 * request's id. The group request is entered in the master table only and linked to the thread
	 * by hand, and the send does not wait.
	 */
	private int SendEndGroupCollection(VtdSvrInterface vtdsvrinterface, VtdRequest vtdrequest, String s)
			throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.SendEndGroupCollection: commit for ").append(vtdrequest.getChartsStarted()).append(" charts").toString());
		vtdrequest.setCaller("VtdDataGatherer.SendEndGroupCollection");
		addRequest(vtdsvrinterface, vtdrequest, false, false);
		vtdrequest.setThread(vtdsvrinterface);
		VtdMessage vtdmessage = null;
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(36, m_service.getConnectInfo().getClientId(), s);
		} else {
			vtdmessage = new VtdMessage(36, vtdrequest.getRequestId(), getCharacterEncoding());
		}
		sendMessage(vtdmessage, vtdrequest, vtdsvrinterface);
		return Vtd.VP_STAT_SUCCESS;
	}

	/**
	 * Sends load settings as a type-17 message on the admin thread, mirroring what
	 * GetLoadInformation reads back, and waits for the reply. The reply fills a VtdError: any
	 * lines in it are thrown as a fatal exception, otherwise the thread's blocking status is
	 * returned.
	 */
	public int SendLoadInformation(VtdLoadInformation vtdloadinformation) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.SendLoadInformation");
		if ( m_service.getSession().isCPClient() && isDirectConnect() ) {
			String s = "VtdDataGatherer.SendLoadInformation: ATTEMPT TO CALL CP FUNCTION IN DIRECT CONNECT MODE NOT ALLOWED";
			if ( Vtd.DEBUG )
				Vtd.TRACE(s);
			throw new VtdException(s);
		}
		VtdSvrInterface vtdsvrinterface = GetAdminThread();
		if ( vtdsvrinterface == null )
			return Vtd.VP_STAT_DG_ERROR;
		int i = GenRequestId();
		VtdMessage vtdmessage = new VtdMessage(17, i, getCharacterEncoding());
		vtdmessage.AddParam(1045, vtdloadinformation.getLoadIntervalSeconds());
		vtdmessage.AddParam(1072, vtdloadinformation.getLoadCount());
		vtdmessage.AddParam(1059, vtdloadinformation.getLoadUnitsRaw(), true);
		vtdmessage.AddParam(1046, vtdloadinformation.Username());
		// The same version rule as in GetLoadInformation applies: encrypted raw bytes from 8050
		// with a matching state file, a plain string otherwise. Passing true re-initializes the
		// decryptor first.
		if ( getVersion() >= 8050 && m_service.getConnectInfo().getStateFileVersion() >= 8050 )
			vtdmessage.AddRawParam(1047, encryptString(true, vtdloadinformation.Password()));
		else
			vtdmessage.AddParam(1047, vtdloadinformation.Password());
		if ( getVersion() >= 8160 ) {
			if ( Vtd.DEBUG ) {
				Vtd.TRACE((new StringBuffer()).append("  * cpdb_service  = ").append(vtdloadinformation.Service()).toString());
				Vtd.TRACE((new StringBuffer()).append("  * cpdb_svc(tns) = ").append(vtdloadinformation.getServiceTNSAddress()).toString());
			}
			vtdmessage.AddParam(1048, vtdloadinformation.getServiceTNSAddress());
			vtdmessage.AddParam(1209, vtdloadinformation.Service());
		} else {
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("  * cpdb_service  = ").append(vtdloadinformation.Service()).toString());
			vtdmessage.AddParam(1048, vtdloadinformation.Service());
		}
		vtdmessage.AddParam(1049, vtdloadinformation.LoaderHost());
		vtdmessage.AddParam(1093, vtdloadinformation.getNextLoadSeconds());
		vtdmessage.AddParam(1050, vtdloadinformation.Agg().getRetainSeconds(0));
		vtdmessage.AddParam(1060, vtdloadinformation.Agg().getNumHigher(0));
		vtdmessage.AddParam(1061, vtdloadinformation.Agg().getHigherLevel(0));
		vtdmessage.AddParam(1051, vtdloadinformation.Agg().getRetainSeconds(1));
		vtdmessage.AddParam(1062, vtdloadinformation.Agg().getNumHigher(1));
		vtdmessage.AddParam(1063, vtdloadinformation.Agg().getHigherLevel(1));
		vtdmessage.AddParam(1052, vtdloadinformation.Agg().getRetainSeconds(2));
		vtdmessage.AddParam(1064, vtdloadinformation.Agg().getNumHigher(2));
		vtdmessage.AddParam(1065, vtdloadinformation.Agg().getHigherLevel(2));
		vtdmessage.AddParam(1053, vtdloadinformation.Agg().getRetainSeconds(3));
		vtdmessage.AddParam(1066, vtdloadinformation.Agg().getNumHigher(3));
		vtdmessage.AddParam(1067, vtdloadinformation.Agg().getHigherLevel(3));
		vtdmessage.AddParam(1054, vtdloadinformation.Agg().getRetainSeconds(4));
		vtdmessage.AddParam(1068, vtdloadinformation.Agg().getNumHigher(4));
		vtdmessage.AddParam(1069, vtdloadinformation.Agg().getHigherLevel(4));
		vtdmessage.AddParam(1055, vtdloadinformation.Agg().getRetainSeconds(5));
		vtdmessage.AddParam(1070, vtdloadinformation.Agg().getNumHigher(5));
		vtdmessage.AddParam(1071, vtdloadinformation.Agg().getHigherLevel(5));
		vtdmessage.AddParam(1260, vtdloadinformation.getPerfDataPurge().getRetainSeconds());
		vtdmessage.AddParam(1261, vtdloadinformation.getPerfDataPurge().getNumHigher());
		vtdmessage.AddParam(1262, vtdloadinformation.getPerfDataPurge().getHigherLevel());
		VtdError vtderror = new VtdError();
		sendMessageBlocking("SendLoadInformation", vtdmessage, vtdsvrinterface, new VtdRequest(i, vtderror, this));
		if ( vtderror.getLineCount() > 0 )
			throw new VtdException(vtderror, true);
		else
			return vtdsvrinterface.BlockingStatus();
	}

	/**
	 * Opens a chart group: it picks a thread for the interval via GetThread, enters the group
	 * request in the master table only, links it to that thread, and sends a type-35 message
	 * without waiting. It returns the chosen thread, which later charts of the group reuse.
	 */
	private VtdSvrInterface SendStartGroupCollection(int i, VtdRequest vtdrequest, String s)
			throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.SendStartGroupCollection");
		VtdSvrInterface vtdsvrinterface = GetThread(i);
		vtdrequest.setCaller("VtdDataGatherer.SendStartGroupCollection");
		addRequest(vtdsvrinterface, vtdrequest, false, false);
		vtdrequest.setThread(vtdsvrinterface);
		VtdMessage vtdmessage = null;
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(35, m_service.getConnectInfo().getClientId(), s);
		} else {
			vtdmessage = new VtdMessage(35, vtdrequest.getRequestId(), getCharacterEncoding());
		}
		sendMessage(vtdmessage, vtdrequest, vtdsvrinterface);
		return vtdsvrinterface;
	}

	/**
	 * Applies a chart's current instances, resources and parameters to its running request; an
	 * unknown request id throws message 0070 naming the id.
	 */
	public int SetChartCollection(VtdChartRuntime vtdchartruntime) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.SetChartCollection");
		VtdRequest vtdrequest = getRequest(vtdchartruntime.getChartRequestId());
		if ( vtdrequest == null ) {
			Object aobj[] = { new Integer(vtdchartruntime.getChartRequestId()) };
			throw new VtdException(VtdMsgStr.formatMessage("0070", aobj));
		} else {
			return SetCollection(vtdrequest, vtdrequest.getThread(), vtdchartruntime.getChartInstances(), vtdchartruntime.getChartResources(), vtdchartruntime.getCollectionParameters());
		}
	}

	/**
	 * Changes a running collection in place. The request's old and new instance and resource lists
	 * are diffed before the setters replace them, so the diff sees the old lists. Only the
	 * differences are sent, in a type-30 message or as SetInstances and SetResources parameters in
	 * direct mode. The send does not wait for a reply.
	 */
	public int SetCollection(VtdRequest vtdrequest, VtdSvrInterface vtdsvrinterface, Vector vector, Vector vector1, Properties properties)
			throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGathere.SetCollection");
		VtdCartridge vtdcartridge = null;
		// Capacity-planner requests have their cartridge set through InitModule here; other
		// requests keep the one they already carry.
		if ( !m_service.getSession().isCPClient() )
			vtdcartridge = vtdrequest.getCartridge();
		else
			vtdrequest.setCartridge(InitModule(vtdrequest.getModuleId(), vtdsvrinterface));
		VtdMessage vtdmessage = null;
		Vector vector2 = reconcileInstances(vtdrequest.getClassV(), vtdrequest.getInstances(), vector);
		// reconcileInstances returns null when nothing changed; an empty vector lets the message
		// builder send a count of 0.
		if ( vector2 == null )
			vector2 = new Vector();
		Vector vector3 = reconcileResources(vtdrequest.getResources(), vector1);
		vtdrequest.setInstances(vector, true);
		vtdrequest.setResources(vector1, true);
		vtdrequest.setCollectionParameters(properties, true);
		if ( isDirectConnect() ) {
			vtdrequest.setRequestInfo(30, m_service.getConnectInfo().getClientId(), vtdrequest.getCartridge().getId());
			vtdrequest.addRequestParameter("SetInstances", vector2);
			vtdrequest.addRequestParameter("SetResources", vector3);
		} else {
			vtdmessage = new VtdMessage(30, vtdrequest.getRequestId(), getCharacterEncoding());
			addSetInstancesResourcesToMessage(vtdrequest, vtdmessage, vector2, vector3);
			addStartCollectParameters(vtdmessage, vtdrequest);
		}
		sendMessage(vtdmessage, vtdrequest, vtdsvrinterface);
		return Vtd.VP_STAT_SUCCESS;
	}

	/**
	 * Moves request j to interval i by handling the first thread that holds j at a different
	 * interval. If that thread carries other requests, j is stopped there and restarted through
	 * StartCollection, which picks or creates a thread at the new interval. If j is alone, the
	 * whole thread's interval changes. If no thread holds j at a different interval, including
	 * when it is already at i, only a trace is written.
	 */
	public void SetInterval(int i, int j) throws VtdException {
		boolean flag = false;
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.SetInterval(").append(i).append(",").append(j).append(")").toString());
		synchronized ( m_thdlist ) {
			Enumeration enumeration = m_thdlist.elements();
			do {
				if ( !enumeration.hasMoreElements() )
					break;
				VtdSvrInterface vtdsvrinterface = (VtdSvrInterface) enumeration.nextElement();
				VtdRequest vtdrequest = vtdsvrinterface.GetRequest(j);
				if ( vtdrequest != null && vtdsvrinterface.Interval() != i ) {
					flag = true;
					boolean flag1 = true;
					if ( vtdsvrinterface.ReqList().size() > 1 ) {
						flag1 = false;
						if ( Vtd.DEBUG )
							Vtd.TRACE((new StringBuffer()).append("  * handoff required, thread contains ").append(vtdsvrinterface.ReqList().size()).append(" requests").toString());
						endThreadCollection(vtdsvrinterface, vtdrequest);
						// endThreadCollection marked the request unavailable, so it is made
						// available again before the restart.
						vtdrequest.setAvailable(true);
						StartCollection(null, vtdrequest, i);
					}
					if ( flag1 ) {
						if ( Vtd.DEBUG )
							Vtd.TRACE("  * lone request on thread or all requests in group, modifying thread interval");
						SetThreadInterval(vtdsvrinterface, i);
					}
				}
			} while ( !flag );
		}
		if ( !flag ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("  * unable to find request ").append(j).toString());
			VtdRequest vtdrequest1 = getRequest(j);
			if ( vtdrequest1 == null ) {
				if ( Vtd.DEBUG )
					Vtd.TRACE("  * unable to find request in master request table!");
			} else if ( Vtd.DEBUG ) {
				Vtd.TRACE(vtdrequest1.toString());
			}
		}
	}

	/**
	 * Changes the interval for a set of charts, finding the thread through the first chart's
	 * request; nothing happens if that thread already runs at i. If every request on the thread
	 * belongs to this chart's group, the thread interval changes once; otherwise each chart is
	 * moved on its own. A null or empty array does nothing.
	 */
	public void SetInterval(int i, VtdChartRuntime avtdchartruntime[]) throws VtdException {
		if ( avtdchartruntime == null || avtdchartruntime.length == 0 )
			return;
		VtdRequest vtdrequest = getRequest(avtdchartruntime[0].getChartRequestId());
		VtdSvrInterface vtdsvrinterface = vtdrequest.getThread();
		if ( vtdsvrinterface.Interval() == i )
			return;
		boolean flag = allRequestsOnThreadGrouped(vtdrequest, vtdsvrinterface);
		if ( !flag ) {
			for ( int j = 0; j < avtdchartruntime.length; j++ )
				SetInterval(i, avtdchartruntime[j].getChartRequestId());

			return;
		} else {
			SetThreadInterval(vtdsvrinterface, i);
			return;
		}
	}

	/**
	 * The overloads default the time units to 0 and the boolean to true.
	 */
	void SetThreadInterval(VtdSvrInterface vtdsvrinterface, int i) throws VtdException {
		SetThreadInterval(vtdsvrinterface, i, 0, true);
	}

	void SetThreadInterval(VtdSvrInterface vtdsvrinterface, int i, int j) throws VtdException {
		SetThreadInterval(vtdsvrinterface, i, j, true);
	}
	
	/**
	 * Records the new interval on the thread locally, then tells the server with a type-11 message
	 * carrying client id, interval and time units, or in direct mode with a request holding the
	 * interval. The send does not wait for a reply.
	 */
	void SetThreadInterval(VtdSvrInterface vtdsvrinterface, int i, int j, boolean flag) throws VtdException { 
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.SetThreadInterval (").append(i).append(")").toString());
		vtdsvrinterface.Interval(i);
		int k = GenRequestId();
		VtdRequest vtdrequest = null;
		VtdMessage vtdmessage = null;
		if ( isDirectConnect() ) {
			vtdrequest = new VtdRequest(k, null, this);
			vtdrequest.setRequestInfo(11, m_service.getConnectInfo().getClientId(), null);
			vtdrequest.setInterval(i);
		} else {
			vtdmessage = new VtdMessage(11, k, getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1013, i);
			vtdmessage.AddParam(1059,j,true);
		}
		sendMessage(vtdmessage,vtdrequest,vtdsvrinterface);
	}

	void SetThreadInterval(VtdSvrInterface vtdsvrinterface, int i, boolean flag)
			throws VtdException {
		SetThreadInterval(vtdsvrinterface, i, 0, flag);
	}

	/**
	 * Starts or updates a capacity-planner collection. With no existing request, the new one
	 * starts through StartCollection with interval 0, which leaves the thread's interval
	 * untouched. Otherwise the existing request takes the new request's class if it has none, and
	 * is updated through SetCollection on the admin thread.
	 */
	public int StartCPCollection(VtdRequest vtdrequest, VtdRequest vtdrequest1) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.StartCPCollection");
		if ( m_service.getSession().isCPClient() && isDirectConnect() ) {
			String s = "VtdDataGatherer.StartCPCollection: ATTEMPT TO CALL CP FUNCTION IN DIRECT CONNECT MODE NOT ALLOWED";
			if ( Vtd.DEBUG )
				Vtd.TRACE(s);
			throw new VtdException(s);
		}
		if ( vtdrequest == null ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE("  * starting a new collection");
			return StartCollection(null, vtdrequest1, 0);
		}
		if ( Vtd.DEBUG )
			Vtd.TRACE("  * updating an existing collection");
		if ( vtdrequest != null && vtdrequest.getClassV() == null )
			vtdrequest.setClassV(vtdrequest1.getClassV());
		return SetCollection(vtdrequest, GetAdminThread(), vtdrequest1.getInstances(), vtdrequest1.getResources(), null);
	}

	/**
	 * Starts one chart and returns its new request id. For DG versions from 8160 with a group
	 * request, the first chart of the group opens the group on a thread and later charts reuse
	 * that thread. Once allChartsStarted reports true, the group is closed on the same thread. The
	 * group's started count is advanced whatever the version.
	 */
	public int StartChartCollection(VtdChartRuntime vtdchartruntime)
			throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.StartChartCollection");
		VtdRequest vtdrequest = createChartRequest(vtdchartruntime);
		VtdRequest vtdrequest1 = vtdrequest.getChartRuntime().getGroupRequest();
		VtdSvrInterface vtdsvrinterface = null;
		String s = vtdchartruntime.getChart().getClassV().getCartridge().getId();
		// On older DGs, or with no group, the thread stays null here.
		if ( getVersion() >= 8160 && vtdrequest1!=null ) {
			if ( vtdrequest1.getChartsStarted() == 0 ) {
				vtdsvrinterface = SendStartGroupCollection(vtdchartruntime.getChartInterval(), vtdrequest1, s);
				vtdrequest1.setThread(vtdsvrinterface);
			} else {
				vtdsvrinterface = vtdrequest1.getThread();
			}
		}
		// With a null thread, StartCollection picks one through GetThread.
		StartCollection(vtdsvrinterface, vtdrequest, vtdchartruntime.getChartInterval());
		if ( vtdrequest1!=null ) {
			vtdrequest1.chartStarted();
		}
		if ( getVersion() >= 8160 && vtdrequest1!=null && vtdrequest1.allChartsStarted() ) {
			 SendEndGroupCollection(vtdsvrinterface,vtdrequest1,s);
		}
		return vtdrequest.getRequestId();
	}

	/**
	 * Sends a type-7 start-collect for a request, on the given thread or on one chosen by
	 * GetThread. The module is initialized first and its cartridge stored on the request. A
	 * positive interval is applied to the thread before the start message is sent, while 0 leaves
	 * the interval as it is. Requests started on the admin thread are not registered at all; all
	 * others go onto the thread's list and into the master table.
	 */
	public int StartCollection(VtdSvrInterface vtdsvrinterface, VtdRequest vtdrequest, int i) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.StartCollection");
		if ( vtdsvrinterface == null ) {
			vtdsvrinterface = GetThread(i);
		}
		if ( vtdsvrinterface == null ) {
			return Vtd.VP_STAT_DG_ERROR;
		} else {
			// Direct mode reads the stored cartridge's id below, so the cartridge must be set
			// before the request info is built.
			vtdrequest.setCartridge(InitModule(vtdrequest.getModuleId(), vtdsvrinterface));
			vtdrequest.setCaller("VtdDataGatherer.StartCollection");
			if ( vtdsvrinterface != m_adminThread ) {
				addRequest(vtdsvrinterface, vtdrequest);
			}
			if ( i > 0 )
				SetThreadInterval(vtdsvrinterface, i); 
			VtdMessage vtdmessage = null;
			if ( isDirectConnect() ) {
				vtdrequest.setRequestInfo(7, m_service.getConnectInfo().getClientId(), vtdrequest.getCartridge().getId());
			} else {
				vtdmessage = new VtdMessage(7, vtdrequest.getRequestId(), getCharacterEncoding());
				addStartCollectParameters(vtdmessage, vtdrequest);
			}
			sendMessage(vtdmessage, vtdrequest, vtdsvrinterface);
			return Vtd.VP_STAT_SUCCESS;
		}
	}

	/**
	 * Like StartChartCollection without grouping; the request also carries the script chart's
	 * command, which addStartCollectParameters sends together with per-resource terms.
	 */
	public int StartScriptChartCollection(VtdChartRuntime vtdchartruntime)
			throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.StartChartCollection");
		VtdScriptChart vtdscriptchart = (VtdScriptChart) vtdchartruntime.getChart();
		VtdRequest vtdrequest = createChartRequest(vtdchartruntime);
		vtdrequest.setScriptCommand(vtdscriptchart.getScriptCommand());
		StartCollection(null, vtdrequest, vtdchartruntime.getChartInterval());
		return vtdrequest.getRequestId();
	}

	/**
	 * Places the request on the thread with endOfLine true and no executor.
	 */
	protected void addRequest(VtdSvrInterface vtdsvrinterface, VtdRequest vtdrequest) {
		addRequest(vtdsvrinterface, vtdrequest, true);
	}

	/**
	 * Places the request on the thread with the given executor and endOfLine false.
	 */
	protected void addRequest(VtdSvrInterface vtdsvrinterface, VtdRequest vtdrequest, VtdExecutor vtdexecutor) {
		addRequest(vtdsvrinterface, vtdrequest, vtdexecutor, false, true);
	}

	/**
	 * Registers a request. Under the thread's request-list lock, an empty or held thread is
	 * notified; the notify takes effect only after the lock is released, by which time the request
	 * is already on the list. With addToThread false, the request goes only into the master table
	 * and is not linked to the thread. The master-table entry is always written, replacing any
	 * entry with the same id.
	 */
	protected void addRequest(VtdSvrInterface vtdsvrinterface, VtdRequest vtdrequest, VtdExecutor vtdexecutor, boolean endOfLine, boolean addToThread) {
		if ( Vtd.MSGDEBUG )
			Vtd.MSGTRACE((new StringBuffer()).append("VtdDataGatherer.addRequest: (").append(vtdrequest.getRequestId()).append(",").append(vtdrequest.getCaller()).append(")").toString());
		synchronized ( vtdsvrinterface.ReqList() ) {
			if ( vtdsvrinterface.ReqList().size() == 0 || vtdsvrinterface.m_hold ) {
				if ( Vtd.MSGDEBUG && isDirectConnect() )
					Vtd.MSGTRACE((new StringBuffer()).append("  * waking thread : ").append(vtdsvrinterface.toString()).toString());
				try {
					vtdsvrinterface.ReqList().notify();
				} catch ( Exception exception ) {
					if ( Vtd.DEBUG )
						Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.addRequest: ").append(exception.toString()).toString());
				}
			} else {
				if ( Vtd.MSGDEBUG )
					Vtd.MSGTRACE((new StringBuffer()).append("  * not waking thread : ").append(vtdsvrinterface.toString()).append(" ").append(vtdsvrinterface.m_hold).append(" ").append(vtdsvrinterface.ReqList().size()).toString());
			}
			if ( addToThread ) {
				vtdsvrinterface.addRequest(vtdrequest, endOfLine, vtdexecutor);
				vtdrequest.setThread(vtdsvrinterface);
			}
		}
		synchronized ( m_masterRequestTable ) {
			m_masterRequestTable.put(new Integer(vtdrequest.getRequestId()), vtdrequest);
		}
	}

	protected void addRequest(VtdSvrInterface vtdsvrinterface, VtdRequest vtdrequest, boolean endOfLine) {
		addRequest(vtdsvrinterface, vtdrequest, endOfLine, true);
	}

	protected void addRequest(VtdSvrInterface vtdsvrinterface, VtdRequest vtdrequest, boolean endOfLine, boolean addToThread) {
		addRequest(vtdsvrinterface, vtdrequest, null, endOfLine, addToThread);
	}

	/**
	 * Encodes the diffs built by reconcileInstances and reconcileResources. An entry's flag is 0
	 * for an item only in the new list, 1 for an item only in the old list, and 2 for a matched
	 * parent whose children differ. For classes with a parent class on DG versions from 8150,
	 * parents go out with their flag under 1185 and their child diffs nested; otherwise a flat
	 * list of labels with 0/1 flags is sent. Resources always follow as ids with 0/1 flags.
	 */
	private void addSetInstancesResourcesToMessage(VtdRequest vtdrequest, VtdMessage vtdmessage, Vector vector, Vector vector1) {
		if ( vtdrequest.getClassV().hasParentClass() && getVersion() >= 8150 ) {
			vtdmessage.AddParam(1183, vector.size(), true);
			for ( Enumeration enumeration = vector.elements(); enumeration.hasMoreElements(); ) {
				VtdCollectionModification vtdcollectionmodification = (VtdCollectionModification) enumeration.nextElement();
				vtdmessage.AddParam(1184, ((VtdInstance) vtdcollectionmodification.item).getLabel());
				// Any parent flag other than 0 or 1 is sent as 2.
				if ( vtdcollectionmodification.flag == 0 )
					vtdmessage.AddParam(1185, 0, true);
				else if ( vtdcollectionmodification.flag == 1 )
					vtdmessage.AddParam(1185, 1, true);
				else
					vtdmessage.AddParam(1185, 2, true);
				if ( vtdcollectionmodification.children != null ) {
					vtdmessage.AddParam(1157, vtdcollectionmodification.children.size(), true);
					for ( Enumeration enumeration1 = vtdcollectionmodification.children.elements(); enumeration1.hasMoreElements(); ) {
						VtdCollectionModification vtdcollectionmodification1 = (VtdCollectionModification) enumeration1.nextElement();
						vtdmessage.AddParam(1158, ((VtdInstance) vtdcollectionmodification1.item).getLabel());
						// Child flags are sent as 0, or as 1 for any other value.
						if ( vtdcollectionmodification1.flag == 0 )
							vtdmessage.AddParam(1155, 0, true);
						else
							vtdmessage.AddParam(1155, 1, true);
					}

				} else {
					vtdmessage.AddParam(1157, 0, true);
				}
			}

		} else {
			vtdmessage.AddParam(1157, vector.size(), true);
			for ( Enumeration enumeration2 = vector.elements(); enumeration2.hasMoreElements(); ) {
				VtdCollectionModification vtdcollectionmodification2 = (VtdCollectionModification) enumeration2.nextElement();
				vtdmessage.AddParam(1158, ((VtdInstance) vtdcollectionmodification2.item).getLabel());
				if ( vtdcollectionmodification2.flag == 0 )
					vtdmessage.AddParam(1155, 0, true);
				else
					vtdmessage.AddParam(1155, 1, true);
			}

		}
		vtdmessage.AddParam(1159, vector1.size(), true);
		for ( Enumeration enumeration3 = vector1.elements(); enumeration3.hasMoreElements(); ) {
			VtdCollectionModification vtdcollectionmodification3 = (VtdCollectionModification) enumeration3.nextElement();
			vtdmessage.AddParam(1160, ((VtdResource) vtdcollectionmodification3.item).getId(), true);
			if ( vtdcollectionmodification3.flag == 0 )
				vtdmessage.AddParam(1156, 0, true);
			else
				vtdmessage.AddParam(1156, 1, true);
		}

	}

	/**
	 * Fills a start-collect or set-collect message with the request's client id, module, class,
	 * chart, instances, resources and collection parameters, plus the container class and any
	 * script command. Version-dependent group and class fields follow. The chart id is sent plus
	 * one in both instance layouts.
	 */
	private void addStartCollectParameters(VtdMessage vtdmessage, VtdRequest vtdrequest) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.addStartCollectParameters");
		vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
		vtdmessage.AddParam(1002, vtdrequest.getModuleId());
		vtdmessage.AddParam(1001, vtdrequest.getModuleLabel());
		vtdmessage.AddParam(1004, vtdrequest.getClassId());
		vtdmessage.AddParam(1003, vtdrequest.getClassLabel());
		// Parent-class layout, from 8150: the class's parent instance label, then for each
		// instance its label followed by its children under this class.
		if ( vtdrequest.getClassV().hasParentClass() && getVersion() >= 8150 ) {
			vtdmessage.AddParam(1024, vtdrequest.getChartId() + 1, true);
			vtdmessage.AddParam(1165, vtdrequest.getClassV().getParentInstanceLabel());
			vtdmessage.AddParam(1179, vtdrequest.getInstances().size(), true);
			for ( Enumeration enumeration = vtdrequest.getInstances().elements(); enumeration.hasMoreElements(); ) {
				VtdInstance vtdinstance = (VtdInstance) enumeration.nextElement();
				vtdmessage.AddParam(1088, vtdinstance.getLabel());
				Vector vector = vtdinstance.getChildInstances(vtdrequest.getClassV(), false);
				int i = 0;
				if ( vector != null )
					i = vector.size();
				vtdmessage.AddParam(1029, i, true);
				// A null child vector gives a count of 0 and no instance labels.
				if ( vector != null )
					for ( Enumeration enumeration1 = vector.elements(); enumeration1.hasMoreElements(); vtdmessage.AddParam(1007, ((VtdInstance) enumeration1.nextElement()).getLabel()) );
			}

		} else {
			// In the flat layout a missing parent instance is stored back on the request as an
			// empty string before being sent.
			if ( vtdrequest.getParentInstance() == null )
				vtdrequest.setParentInstance("");
			vtdmessage.AddParam(1088, vtdrequest.getParentInstance());
			vtdmessage.AddParam(1024, vtdrequest.getChartId() + 1, true);
			vtdmessage.AddParam(1029, vtdrequest.getInstances().size(), true);
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("  * VP_P_INST_COUNT = ").append(vtdrequest.getInstances().size()).toString());
			for ( Enumeration enumeration2 = vtdrequest.getInstances().elements(); enumeration2.hasMoreElements(); vtdmessage.AddParam(1007, ((VtdInstance) enumeration2.nextElement()).getLabel()) );
		}
		vtdmessage.AddParam(1030, vtdrequest.getResources().size(), true);
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("  * VP_P_RES_COUNT = ").append(vtdrequest.getResources().size()).toString());
		for ( Enumeration enumeration3 = vtdrequest.getResources().elements(); enumeration3.hasMoreElements(); ) {
			VtdResource vtdresource = (VtdResource) enumeration3.nextElement();
			vtdmessage.AddParam(1006, vtdresource.getId(), true);
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("  * VP_P_RESOURCE_ID = ").append(vtdresource.getId()).append(" ").append(vtdresource.getLabel()).toString());
		}

		Properties properties = vtdrequest.getCollectionParameters();
		// Collection parameters go as a count followed by name and value pairs, in whatever order
		// propertyNames yields; a null Properties sends count 0.
		if ( properties != null ) {
			vtdmessage.AddParam(1094, properties.size(), true);
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("  * VP_P_COLL_PARM_COUNT = ").append(properties.size()).toString());
			for ( Enumeration enumeration4 = properties.propertyNames(); enumeration4.hasMoreElements(); ) {
				String s = (String) enumeration4.nextElement();
				vtdmessage.AddParam(1095, s);
				vtdmessage.AddParam(1035, properties.getProperty(s));
				if ( Vtd.DEBUG )
					Vtd.TRACE((new StringBuffer()).append("  * VP_P_SDATA = ").append(properties.getProperty(s)).toString());
				if ( Vtd.DEBUG )
					Vtd.TRACE((new StringBuffer()).append("  * VP_P_COLL_PARAMETER = ").append(s).toString());
			}

		} else {
			vtdmessage.AddParam(1094, 0, true);
		}
		// The container-class tag is always present, empty when none is set.
		if ( vtdrequest.getContainerClass() != null )
			vtdmessage.AddParam(1153, vtdrequest.getContainerClass());
		else
			vtdmessage.AddParam(1153, "");
		// With a script command, every resource of the request is cast to VtdScriptResource and
		// sent with its label and its terms (operator, function, column).
		if ( vtdrequest.getScriptCommand() != null ) {
			vtdmessage.AddParam(1112, vtdrequest.getScriptCommand());
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("  * VP_P_SCRIPT_COMMAND = ").append(vtdrequest.getScriptCommand()).toString());
			for ( Enumeration enumeration5 = vtdrequest.getResources().elements(); enumeration5.hasMoreElements(); ) {
				VtdScriptResource vtdscriptresource = (VtdScriptResource) enumeration5.nextElement();
				vtdmessage.AddParam(1005, vtdscriptresource.getLabel());
				vtdmessage.AddParam(1114, vtdscriptresource.getTerms().size(), true);
				for ( Enumeration enumeration8 = vtdscriptresource.getTerms().elements(); enumeration8.hasMoreElements(); ) {
					VtdScriptResourceTerm vtdscriptresourceterm = (VtdScriptResourceTerm) enumeration8.nextElement();
					vtdmessage.AddParam(1115, vtdscriptresourceterm.getOperator(), true);
					vtdmessage.AddParam(1116, vtdscriptresourceterm.getFunction(), true);
					vtdmessage.AddParam(1005, vtdscriptresourceterm.getColumn());
				}

			}

		}
		// From 8160, a chart that belongs to a group also carries its group request's id.
		if ( getVersion()>=8160 && vtdrequest.getChartRuntime() != null && vtdrequest.getChartRuntime().getGroupRequest() != null )
		{
			VtdRequest vtdrequestGroup = vtdrequest.getChartRuntime().getGroupRequest();
			vtdmessage.AddParam(1216,vtdrequestGroup.getRequestId(),true);
		}
		// From 8200, the class's aggregated, snapshot and combine-targets flags and its text class
		// id are appended.
		if ( getVersion()>=8200 ) {
			vtdmessage.AddParam(1252,vtdrequest.getClassV().isAggregated());
			vtdmessage.AddParam(1253,vtdrequest.getClassV().isSnapshot());
			vtdmessage.AddParam(1254,vtdrequest.getClassV().isCombineTargets());
			vtdmessage.AddParam(1255,vtdrequest.getClassV().getTextClassId());
		}
	}

	/**
	 * True only when the request belongs to a group, the group's member count equals the number of
	 * requests on the thread, and every request on the thread has that same group. A group of 3 on
	 * a thread holding its 3 members gives true; 4 requests, or one request from another group,
	 * gives false, and so does no group.
	 */
	private boolean allRequestsOnThreadGrouped(VtdRequest vtdrequest, VtdSvrInterface vtdsvrinterface) {
		boolean flag = false;
		VtdRequest vtdrequest1 = vtdrequest.getChartRuntime().getGroupRequest();
		if ( vtdrequest1 != null ) {
			flag = true;
			if ( vtdrequest1.getGroupMembers().size() == vtdsvrinterface.ReqList().size() ) {
				for ( int i = 0; i < vtdsvrinterface.ReqList().size(); i++ ) {
					VtdRequest vtdrequest2 = ((VtdRequest) vtdsvrinterface.ReqList().elementAt(i)).getChartRuntime().getGroupRequest();
					if ( vtdrequest2 == null || !vtdrequest2.equals(vtdrequest1) )
						return false;
				}

			} else {
				flag = false;
			}
		}
		return flag;
	}

	/**
	 * Finishes a blocking send after the wait. It checks the thread's status (dropping the thread
	 * from m_thdlist if it lost its connection), removes the request, and throws any exception
	 * attached to it. If the status failed but no exception is attached yet, it waits up to 500 ms
	 * on this object and throws one if it appears. It returns whether the status was success.
	 */
	private synchronized boolean blockingCall(String s, VtdSvrInterface vtdsvrinterface, VtdRequest vtdrequest)
			throws VtdException {
		if ( Vtd.MSGDEBUG )
			Vtd.MSGTRACE((new StringBuffer()).append("VtdDataGatherer.blockingCall (").append(s).append(")").toString());
		boolean flag = checkThreadStatus(s, vtdsvrinterface);
		if ( vtdrequest != null ) {
			VtdException vtdexception = vtdrequest.getException();
			removeRequest(vtdrequest);
			if ( vtdexception != null ) {
				if ( Vtd.DEBUG )
					Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.blockingCall (").append(s).append(") throwing exception from blocking request").toString());
				m_blockingRequest = null;
				throw vtdexception;
			}
			if ( !flag ) {
				if ( Vtd.DEBUG )
					Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.blockingCall (").append(s).append(") no exception but thread status indicates failure").toString());
				try {
					wait(500L);
				} catch ( InterruptedException interruptedexception ) {
				}
				vtdexception = vtdrequest.getException();
				if ( vtdexception != null ) {
					Object obj = null;
					throw vtdexception;
				}
			}
		} else {
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.blockingCall (").append(s).append(") null blocking request after blocking!").toString());
		}
		return flag;
	}

	/**
	 * Returns true on success; on failure, a thread that is no longer connected is also removed
	 * from m_thdlist.
	 */
	private boolean checkThreadStatus(String s, VtdSvrInterface vtdsvrinterface)
			throws VtdException {
		if ( Vtd.MSGDEBUG )
			Vtd.MSGTRACE((new StringBuffer()).append("VtdDataGatherer.checkThreadStatus (").append(s).append(")").toString());
		if ( vtdsvrinterface.BlockingStatus() == Vtd.VP_STAT_SUCCESS ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("  * [").append(s).append("] success").toString());
			return true;
		} else {
			if ( !vtdsvrinterface.Connected() ) {
				if ( Vtd.MSGDEBUG )
					Vtd.MSGTRACE("  * thread status indicates no connection, removing thread");
				removeThread(vtdsvrinterface);
			}
			return false;
		}
	}

	/**
	 * Builds, but neither registers nor sends, a request for a chart. It gets a new id, the
	 * chart's client as owner, the parent instance label or an empty string, and the chart's
	 * instances, resources, parameters and label.
	 */
	private VtdRequest createChartRequest(VtdChartRuntime vtdchartruntime) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.createChartRequest");
		VtdCartridge vtdcartridge = vtdchartruntime.getChart().getClassV().getCartridge();
		int i = GenRequestId();
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("  * creating request id = ").append(i).toString());
		VtdRequest vtdrequest = new VtdRequest(i, vtdchartruntime.getChartClient());
		vtdrequest.setChartRuntime(vtdchartruntime);
		if ( vtdchartruntime.getChartParent() != null )
			vtdrequest.setParentInstance(vtdchartruntime.getChartParent().getLabel());
		else
			vtdrequest.setParentInstance("");
		vtdrequest.setInstances(vtdchartruntime.getChartInstances(), true);
		vtdrequest.setResources(vtdchartruntime.getChartResources(), true);
		vtdrequest.setCollectionParameters(vtdchartruntime.getCollectionParameters(), true);
		vtdrequest.setRequestName(vtdchartruntime.getChart().getLabel());
		return vtdrequest;
	}

	/**
	 * Creates an unsent group request whose id comes from the group counter, not from
	 * GenRequestId.
	 */
	public synchronized VtdRequest createGroupRequest() {
		int i = GenGroupId();
		VtdRequest vtdrequest = new VtdRequest(i);
		vtdrequest.setIsGroupRequest(true);
		return vtdrequest;
	}

	/**
	 * Creates and connects a thread named Vtd:Admn: or Vtd:Coll: followed by service label, DG
	 * host and a running number; for example, the third thread for service svc on host h is
	 * Vtd:Coll:svc:h:3. A non-zero port in the thread's connect info triggers a reconnect on that
	 * port. Otherwise collection threads join m_thdlist, and admin-flagged threads are returned
	 * without joining it.
	 */
	public VtdSvrInterface createThread(int i, boolean flag) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.createThread");
		m_lastThd++;
		Object obj = null;
		StringBuffer stringbuffer;
		if ( flag )
			stringbuffer = new StringBuffer("Vtd:Admn:");
		else
			stringbuffer = new StringBuffer("Vtd:Coll:");
		stringbuffer.append((new StringBuffer()).append(m_service.getLabel()).append(":").append(m_service.getConnectInfo().getDGHost()).append(":").append(Integer.toString(m_lastThd)).toString());
		String s = new String(stringbuffer);
		if ( Vtd.MSGDEBUG )
			Vtd.MSGTRACE((new StringBuffer()).append("  * New Thread Name: ").append(s).toString());
		VtdSvrInterface vtdsvrinterface = new VtdSvrInterface(this, s);
		if ( flag )
			vtdsvrinterface.Admin(true);
		if ( Vtd.DEBUG )
			Vtd.TRACE("  * attempting Connect");
		Connect(vtdsvrinterface, m_service.getConnectInfo().getDGHost(), m_service.getConnectInfo().getDGPort(), m_service.getSession().isCPClient(), m_proxyhost, m_proxyport);
		Vtd.TRACE("  * completed Connect");
		if ( vtdsvrinterface.getConnectInfo().getPortNo() != 0 ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.GetThread: reconnecting on port ").append(vtdsvrinterface.getConnectInfo().getPortNo()).toString());
			m_service.getConnectInfo().setDGPort(vtdsvrinterface.getConnectInfo().getPortNo());
			m_bypassHandshake = vtdsvrinterface.getConnectInfo().bypassHandshake();
			m_stateFileVersion = vtdsvrinterface.getConnectInfo().getStateFileVersion();
			vtdsvrinterface.getConnectInfo().setPortNo("0");
			// On reconnect the port, handshake bypass and state file version are adopted and the
			// port reset to 0. This thread is then dropped locally without a disconnect message,
			// and a fresh thread is obtained through GetAdminThread or GetThread.
			DisconnectThread(vtdsvrinterface, false);
			if ( flag )
				vtdsvrinterface = GetAdminThread();
			else
				vtdsvrinterface = GetThread(i);
		} else
		if ( !flag )
		{
			synchronized ( m_thdlist )
			{
				m_thdlist.addElement(vtdsvrinterface);
			}
		} else
		{
			Vtd.TRACE("  * not adding to m_thdlist, thread is ADMIN");
		}
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("  * returning new thread, thread count = ").append(m_thdlist.size()).toString());
		return vtdsvrinterface;
	}

	/**
	 * Decrypts bytes using the server's character encoding; a missing decryptor yields null, and
	 * any failure shows error box 0106 and also yields null.
	 */
	private String decryptBytes(boolean flag, byte abyte0[]) {
		try {
			getDecrypt(flag);
			if ( m_crypt == null )
				return null;
			else
				return m_crypt.decryptPasswordBytes("CRYPT_KEY_PLACEHOLDER", abyte0, getCharacterEncoding());
		} catch ( Throwable throwable ) {
			VtdUtil.displayErrorBox(m_service.getSession().getApp().getFrame(), throwable, VtdMsgStr.getMessage("0106"));
		}
		return null;
	}

	/**
	 * Encrypts a string using the server's character encoding; a missing decryptor yields null,
	 * and any failure shows error box 0107 and also yields null.
	 */
	private byte[] encryptString(boolean flag, String s) {
		try {
			getDecrypt(flag);
			if ( m_crypt == null )
				return null;
			else
				return m_crypt.encryptPassword("CRYPT_KEY_PLACEHOLDER", s, getCharacterEncoding());
		} catch ( Throwable throwable ) {
			VtdUtil.displayErrorBox(m_service.getSession().getApp().getFrame(), throwable, VtdMsgStr.getMessage("0107"));
		}
		return null;
	}

	/**
	 * Stops one request's collection with a type-8 message whose id is the stopped request's own
	 * id, sent through a fresh request entered in the master table only. Whether all requests on
	 * the thread are grouped is checked before anything changes, and in direct mode that case also
	 * disables collection on the server thread. Send errors are traced and ignored, and the
	 * stopped request is always removed afterwards.
	 */
	private void endThreadCollection(VtdSvrInterface vtdsvrinterface, VtdRequest vtdrequest) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.endThreadCollection : ").append(vtdrequest.getRequestId()).toString());
		boolean flag = allRequestsOnThreadGrouped(vtdrequest, vtdsvrinterface);
		vtdrequest.setAvailable(false);
		InitModule(vtdrequest.getModuleId(), vtdsvrinterface);
		VtdMessage vtdmessage = null;
		VtdRequest vtdrequest1 = new VtdRequest(GenRequestId(), this);
		String s = vtdrequest.getModuleId();
		if ( isDirectConnect() ) {
			if ( flag )
				vtdsvrinterface.getDGServerThread().setCollectionDisabled(true);
			vtdrequest1.setRequestInfo(8, m_service.getConnectInfo().getClientId(), s);
			vtdrequest1.addRequestParameter("RequestId", new Integer(vtdrequest.getRequestId()));
		} else {
			vtdmessage = new VtdMessage(8, vtdrequest.getRequestId(), getCharacterEncoding());
			vtdmessage.AddParam(1016, m_service.getConnectInfo().getClientId(), true);
			vtdmessage.AddParam(1002, s);
		}
		try {
			sendMessageNoBlocking("endThreadCollection", vtdmessage, vtdsvrinterface, vtdrequest1, false, false);
		} catch ( VtdException vtdexception ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("  * error stopping collection (").append(vtdrequest.getRequestId()).append(") : ").append(vtdexception.toString()).toString());
		}
		removeRequest(vtdrequest);
	}

	public VtdRequest getBlockingRequest() {
		if ( m_blockingConnectRequest != null )
			return m_blockingConnectRequest;
		else
			return m_blockingRequest;
	}

	/**
	 * Falls back to 8859_1 only when there is no service or connect info; otherwise the server
	 * encoding stored on the connect info is returned, which may be null.
	 */
	public String getCharacterEncoding() {
		String s = "8859_1";
		if ( m_service!=null && m_service.getConnectInfo()!=null ) {
			s = m_service.getConnectInfo().getServerCharEncoding();
		}
		return s;
	}

	/**
	 * Finds a collection thread for interval i. It prefers a live thread already at i regardless
	 * of load, then any live idle thread retuned to i, then a new thread while the pool is below
	 * VP_MAX_THREAD_COUNT (0 means no limit). Otherwise the caller queues a waiter and waits up to
	 * VP_CONNECTION_WAIT_TIMEOUT_MSEC; if no thread was handed over by then, message 0074 is
	 * thrown as fatal.
	 */
	public VtdSvrInterface getConnection(int i) throws VtdException {
		VtdSvrInterface vtdsvrinterface = null;
		synchronized ( m_thdlist ) {
			Enumeration enumeration = m_thdlist.elements();
			do {
				if ( !enumeration.hasMoreElements() )
					break;
				vtdsvrinterface = (VtdSvrInterface) enumeration.nextElement();
				if ( i == vtdsvrinterface.Interval() && vtdsvrinterface.isCollectorAlive() )
					return vtdsvrinterface;
			} while ( true );
			enumeration = m_thdlist.elements();
			do {
				if ( !enumeration.hasMoreElements() )
					break;
				vtdsvrinterface = (VtdSvrInterface) enumeration.nextElement();
				if ( vtdsvrinterface.ReqList().size() == 0 && vtdsvrinterface.isCollectorAlive() ) {
					SetThreadInterval(vtdsvrinterface, i);
					return vtdsvrinterface;
				}
			} while ( true );
			if ( m_thdlist.size() < Vtd.VP_MAX_THREAD_COUNT || Vtd.VP_MAX_THREAD_COUNT == 0 ) {
				vtdsvrinterface = createThread(i, false);
				return vtdsvrinterface;
			}
		}
		VtdConnectionWaiter vtdconnectionwaiter = new VtdConnectionWaiter();
		synchronized ( m_queuelist ) {
			m_queuelist.addElement(vtdconnectionwaiter);
		}
		synchronized ( vtdconnectionwaiter ) {
			try {
				vtdconnectionwaiter.wait(Vtd.VP_CONNECTION_WAIT_TIMEOUT_MSEC);
			} catch ( Exception exception ) {
				if ( Vtd.DEBUG )
					Vtd.TRACE("Error waiting for timeout...");
			}
			if ( vtdconnectionwaiter.getConnection() == null )
				throw new VtdException(new VtdError(0, VtdMsgStr.formatMessage("0074")), true);
		}
		return vtdconnectionwaiter.getConnection();
	}

	/**
	 * Builds the decryptor on first use. From DG version 8160 it is bound to the DG host, port
	 * VP_DGPORT+1 and the client id, with m_SSL set; before that a default one is built with m_SSL
	 * cleared. After init, an insecure decryptor with dialogs disabled is only traced in the HTML
	 * client and ends the process otherwise. Later calls re-init only when the flag asks. Any
	 * failure shows error box 0108 and, with dialogs disabled, exits with code 1.
	 */
	private VtdDecrypt getDecrypt(boolean flag) {
		try {
			if ( m_crypt == null ) {
				if ( getVersion()>=8160 ) {
					m_crypt = new VtdDecrypt(InetAddress.getByName(m_service.getConnectInfo().getDGHost()),Vtd.VP_DGPORT+1, Integer.toString(m_service.getConnectInfo().getClientId()));
					m_SSL = true;
				} else {
					m_crypt = new VtdDecrypt();
					m_SSL = false;
				}
				m_crypt.init();
				if ( !m_crypt.isSecure() && !VtdMessageBox.SHOW_DIALOG ) {
					Throwable throwable = new VxxdCryptoSessionException(0);
					if ( Vtd.HTMLCLIENT ) {
						Vtd.TRACE(throwable.toString());
					} else {
						throwable.printStackTrace();
						System.exit(1);
					}
				}
			} else
			if ( flag )
				m_crypt.init();
		} catch ( Throwable throwable1 ) {
			VtdUtil.displayErrorBox(m_service.getSession().getApp().getFrame(), throwable1, VtdMsgStr.getMessage("0108"));
			if ( !VtdMessageBox.SHOW_DIALOG ) {
				throwable1.printStackTrace();
				System.exit(1);
			}
		}
		return m_crypt;
	}

	/**
	 * No dedicated connection is offered; callers get null.
	 */
	public VtdSvrInterface getDedicatedConnection() throws VtdException {
		return null;
	}

	public FileOutputStream getFileStream() {
		return null;
	}

	/**
	 * Looks a request up in the master table by id; returns null for ids never issued or already
	 * removed.
	 */
	private VtdRequest getRequest(int i) {
		VtdRequest vtdrequest;
		synchronized ( m_masterRequestTable ) {
			vtdrequest = (VtdRequest) m_masterRequestTable.get(new Integer(i));
		}
		return vtdrequest;
	}

	public int getResourceCount() {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.getResourceCount  * NO IMPLEMENTATION OF THIS METHOD");
		return 0;
	}

	public VtdService getService() {
		return m_service;
	}

	public String getServiceName() {
		return m_service.getLabel();
	}

	/**
	 * DG version from the service's connect info, or 0 when there is none, which sends every
	 * version gate in this class down its oldest branch.
	 */
	public int getVersion() {
		int i = 0;
		if ( m_service!=null && m_service.getConnectInfo()!=null ) {
			i = m_service.getConnectInfo().getVersion();
		}
		return i;
	}

	/**
	 * Offers a cartridge-level error to the admin thread first, then to each collection thread.
	 * The flag starts true and turns false once any request's executor has been notified, so only
	 * that first request gets the fatal first-chance exception.
	 */
	private void handleCartridgeError(VtdError vtderror) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.handleCartridgeError");
		boolean flag = processError(m_adminThread, vtderror, true);
		synchronized ( m_thdlist ) {
			if ( m_thdlist.size() == 0 && Vtd.DEBUG )
				Vtd.TRACE("  * NO active threads");
			for ( Enumeration enumeration = m_thdlist.elements(); enumeration.hasMoreElements(); ) {
				VtdSvrInterface vtdsvrinterface = (VtdSvrInterface) enumeration.nextElement();
				flag = processError(vtdsvrinterface, vtderror, flag);
			}

		}
		if ( flag && Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.handleCartridgeError: NO REQUESTS NOTIFIED OF ERROR");
	}

	/**
	 * Same order and first-chance rule as handleCartridgeError, without the empty-pool trace.
	 */
	private void handleDGError(VtdError vtderror) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.handleDGError");
		boolean flag = processError(m_adminThread, vtderror, true);
		synchronized ( m_thdlist ) {
			for ( Enumeration enumeration = m_thdlist.elements(); enumeration.hasMoreElements(); ) {
				VtdSvrInterface vtdsvrinterface = (VtdSvrInterface) enumeration.nextElement();
				flag = processError(vtdsvrinterface, vtderror, flag);
			}

		}
		if ( flag && Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.handleDGError: NO REQUESTS NOTIFIED OF ERROR");
	}

	/**
	 * Dispatches by error level: 1 goes to handleDGError, 2 to handleCartridgeError, 4 to
	 * handleThreadError, and any other level is handled like level 1.
	 */
	protected synchronized void handleError(VtdSvrInterface vtdsvrinterface, VtdError vtderror) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.handleError");
		switch ( vtderror.getLevel() ) {
		case 1:
			handleDGError(vtderror);
			break;
		case 2:
			handleCartridgeError(vtderror);
			break;
		case 4:
			handleThreadError(vtdsvrinterface, vtderror);
			break;
		default:
			handleDGError(vtderror);
			break;
		}
	}

	/**
	 * A thread-level error on the admin thread marks the session disconnected before the error is
	 * offered to that thread's requests.
	 */
	private void handleThreadError(VtdSvrInterface vtdsvrinterface, VtdError vtderror) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.handleThreadError");
		if ( vtdsvrinterface.Admin() )
			m_connected = false;
		if ( !processError(vtdsvrinterface, vtderror, true) && Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.handleThreadError: NO REQUESTS NOTIFIED OF ERROR");
	}

	protected boolean isCallbackThread(VtdSvrInterface vtdsvrinterface) {
		if ( vtdsvrinterface == m_callbackThread )
			return true;
		else
			return false;
	}

	/**
	 * Capacity-planner sessions are never treated as direct-connect, whatever the connect info
	 * says.
	 */
	protected boolean isDirectConnect() {
		if ( m_service.getSession().isCPClient() )
			return false;
		else
		 return m_service.getConnectInfo().isDirectConnect();
	}

	/**
	 * Reflects the last decryptor built by getDecrypt, and is true before the first one is built.
	 */
	public boolean isSSL() {
		return m_SSL;
	}

	/**
	 * Wakes the request's executor; the notify is done holding the executor's monitor, as
	 * Object.notify requires.
	 */
	private void notifyExecutor(VtdRequest vtdrequest) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.notifyExecutor");
		synchronized ( vtdrequest.getExecutor() ) {
			vtdrequest.getExecutor().notify();
		}
	}

	/**
	 * Delivers an error to the executors of the requests on one thread and returns the updated
	 * first-chance flag. While the flag is true, the first matching request gets a fatal
	 * notification; on the admin thread it also gets the exception itself, and the error is linked
	 * to it. If that notification asks for a receipt, this method waits on its own monitor. Later
	 * requests share one non-fatal exception. A null thread returns the flag unchanged.
	 */
	private synchronized boolean processError(VtdSvrInterface vtdsvrinterface, VtdError vtderror, boolean flag) {
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.processError: ").append(vtderror.toString()).toString());
		VtdException vtdexception = null;
		if ( vtdsvrinterface == null )
			return flag;
		synchronized( vtdsvrinterface.ReqList()) {
			if ( vtdsvrinterface.ReqList() == null || vtdsvrinterface.ReqList().size() == 0 ) {
				if ( Vtd.DEBUG )
					Vtd.TRACE((new StringBuffer()).append("  * NO active requests for thread ").append(vtdsvrinterface.getName()).toString());
			}
			if ( vtdsvrinterface.ReqList() != null && vtdsvrinterface.ReqList().size() > 0 ) {
				for ( Enumeration enumeration = vtdsvrinterface.ReqList().elements(); enumeration.hasMoreElements(); ) {
					VtdRequest vtdrequest = (VtdRequest) enumeration.nextElement();
					// The condition reduces to: the level is 2, and the request's module id is
					// non-null and differs from the error's cartridge id.
					if ( vtderror.getLevel() == 2 && (vtderror.getLevel() != 2 || (vtdrequest.getModuleId() != null && vtdrequest.getModuleId().compareTo(vtderror.getCartridgeId()) != 0)) ) {
						if ( Vtd.DEBUG )
							Vtd.TRACE((new StringBuffer()).append("  * error not handled!!: ").append(vtderror.toString()).toString());
						continue;
					}
					if ( vtdrequest.getExecutor() != null ) {
						if ( flag ) {
							if ( Vtd.DEBUG )
								Vtd.TRACE("  * first chance at error, creating notification for executor");
							VtdNotification vtdnotification = new VtdNotification(new VtdException(vtderror, true));
							if ( vtdsvrinterface == m_adminThread ) {
								vtdrequest.setException(new VtdException(vtderror, true));
								vtderror.setRequest(vtdrequest);
							}
							vtdrequest.getExecutor().addNotification(vtdnotification);
							synchronized ( vtdrequest.getExecutor() ) {
								vtdrequest.getExecutor().notify();
							}
							if ( vtdnotification.getWaitForReceipt() != null )
								try {
									wait();
								} catch ( InterruptedException interruptedexception ) {
									if ( Vtd.DEBUG )
										Vtd.TRACE("InterruptedException");
								}
						} else {
							if ( Vtd.DEBUG )
								Vtd.TRACE("  * not first chance at error, creatig notification");
							if ( vtdexception == null )
								vtdexception = new VtdException(vtderror, false);
							vtdrequest.getExecutor().addNotification(new VtdNotification(vtdexception));
						}
						notifyExecutor(vtdrequest);
						flag = false;
					} else
					if ( Vtd.DEBUG )
						Vtd.TRACE((new StringBuffer()).append("  * NO executor for thread/request = ").append(vtdsvrinterface.getName()).append("/").append(vtdrequest.getRequestId()).toString());
				}
	
			} else {
				if ( Vtd.DEBUG )
					Vtd.TRACE((new StringBuffer()).append("  * no requests pending to receive error: ").append(vtderror.toString()).toString());
				// With no pending requests, only a thread-level error is reported, as message box
				// 0077 naming the service.
				if ( vtderror.getLevel() == 4 ) {
					if ( Vtd.DEBUG )
						Vtd.TRACE("  * NO owners to notify of thread level error");
					VtdException vtdexception1 = new VtdException(vtderror, true);
					Object aobj[] = { m_service.getLabel() };
					vtdexception1.messageBox(new BufferedFrame(), VtdMsgStr.formatMessage("0077", aobj));
				}
			}
		}
		return flag;
	}

	/**
	 * Diffs the old instance list (second argument) against the new one (third) by label. New-only
	 * instances get flag 0 and old-only ones flag 1. For a parent class on DG versions from 8150,
	 * matched instances whose children differ get flag 2 with the child diff attached, found by
	 * one level of recursion with no class. Returns null when nothing differs. Example: old A,B
	 * and new B,C give C with 0 and A with 1.
	 */
	private Vector reconcileInstances(VtdClass vtdclass, Vector vector, Vector vector1) throws VtdException {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.reconcileInstances");
		Vector vector2 = null;
		for ( Enumeration enumeration = vector1.elements(); enumeration.hasMoreElements(); ) {
			VtdInstance vtdinstance = (VtdInstance) enumeration.nextElement();
			VtdCollectionModification vtdcollectionmodification = null;
			boolean flag = false;
			for ( Enumeration enumeration1 = vector.elements(); enumeration1.hasMoreElements(); ) {
				VtdInstance vtdinstance1 = (VtdInstance) enumeration1.nextElement();
				if ( vtdinstance.getLabel().compareTo(vtdinstance1.getLabel()) != 0 )
					continue;
				flag = true;
				if ( vtdclass != null && vtdclass.hasParentClass() && getVersion() >= 8150 ) {
					vtdinstance1.getChildInstances(vtdclass, false);
					vtdinstance.getChildInstances(vtdclass, false);
					Vector vector3 = reconcileInstances(null, vtdinstance1.getChildInstances(vtdclass, false), vtdinstance.getChildInstances(vtdclass, false));
					if ( vector3 != null ) {
						vtdcollectionmodification = new VtdCollectionModification(vtdinstance, 2);
						vtdcollectionmodification.children = vector3;
					}
				}
				break;
			}

			if ( !flag )
				vtdcollectionmodification = new VtdCollectionModification(vtdinstance, 0);
			if ( vtdcollectionmodification != null ) {
				if ( vector2 == null )
					vector2 = new Vector();
				vector2.addElement(vtdcollectionmodification);
			}
		}

		Enumeration enumeration2 = vector.elements();
		do {
			if ( !enumeration2.hasMoreElements() )
				break;
			VtdInstance vtdinstance2 = (VtdInstance) enumeration2.nextElement();
			boolean flag1 = false;
			Enumeration enumeration4 = vector1.elements();
			do {
				if ( !enumeration4.hasMoreElements() )
					break;
				VtdInstance vtdinstance3 = (VtdInstance) enumeration4.nextElement();
				if ( vtdinstance3.getLabel().compareTo(vtdinstance2.getLabel()) != 0 )
					continue;
				flag1 = true;
				break;
			} while ( true );
			if ( !flag1 ) {
				if ( vector2 == null )
					vector2 = new Vector();
				vector2.addElement(new VtdCollectionModification(vtdinstance2, 1));
			}
		} while ( true );
		// Going from no instances to some adds a pseudo-instance labelled -1 with flag 1, and
		// going from some to none adds it with flag 0. Example: old empty and new X give X with 0
		// plus -1 with 1.
		if ( vector.size() == 0 && vector1.size() > 0 ) {
			if ( vector2 == null )
				vector2 = new Vector();
			vector2.addElement(new VtdCollectionModification(new VtdInstance("-1"), 1));
		}
		if ( vector.size() > 0 && vector1.size() == 0 ) {
			if ( vector2 == null )
				vector2 = new Vector();
			vector2.addElement(new VtdCollectionModification(new VtdInstance("-1"), 0));
		}
		return vector2;
	}

	/**
	 * Same diff for resources, matched by id: new-only resources get flag 0 and old-only flag 1.
	 * Unlike reconcileInstances it always returns a vector, empty when nothing changed, and adds
	 * no pseudo-entry.
	 */
	private Vector reconcileResources(Vector vector, Vector vector1) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.reconcileResources");
		Vector vector2 = new Vector();
		for ( Enumeration enumeration = vector1.elements(); enumeration.hasMoreElements(); ) {
			VtdResource vtdresource = (VtdResource) enumeration.nextElement();
			boolean flag = false;
			for ( Enumeration enumeration1 = vector.elements(); enumeration1.hasMoreElements(); ) {
				VtdResource vtdresource1 = (VtdResource) enumeration1.nextElement();
				if ( vtdresource.getId() != vtdresource1.getId() )
					continue;
				flag = true;
				break;
			}

			if ( !flag )
				vector2.addElement(new VtdCollectionModification(vtdresource, 0));
		}

		for ( Enumeration enumeration2 = vector.elements(); enumeration2.hasMoreElements(); ) {
			VtdResource vtdresource2 = (VtdResource) enumeration2.nextElement();
			boolean flag1 = false;
			for ( Enumeration enumeration4 = vector1.elements(); enumeration4.hasMoreElements(); ) {
				VtdResource vtdresource3 = (VtdResource) enumeration4.nextElement();
				if ( vtdresource3.getId() != vtdresource2.getId() )
					continue;
				flag1 = true;
				break;
			}

			if ( !flag1 )
				vector2.addElement(new VtdCollectionModification(vtdresource2, 1));
		}

		return vector2;
	}

	/**
	 * Retires a request: it is marked unavailable, its executor stopped, and it is removed from
	 * its thread's list (when linked) and from the master table. Removing it again leaves both
	 * collections unchanged.
	 */
	private void removeRequest(VtdRequest vtdrequest) {
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.removeRequest: ").append(vtdrequest.getRequestId()).append(" ").append(vtdrequest.getCaller()).toString());
		if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("  * request exception = ").append(vtdrequest.getException()).toString());
		vtdrequest.setAvailable(false);
		vtdrequest.stopExecutor();
		VtdSvrInterface vtdsvrinterface = vtdrequest.getThread();
		if ( vtdsvrinterface != null ) {
			synchronized ( vtdsvrinterface.ReqList() ) {
				vtdsvrinterface.ReqList().removeElement(vtdrequest);
			}
		} else if ( Vtd.DEBUG )
			Vtd.TRACE("  * no reader thread associated with this request");
		synchronized ( m_masterRequestTable ) {
			m_masterRequestTable.remove(new Integer(vtdrequest.getRequestId()));
		}
		if ( Vtd.DEBUG && vtdsvrinterface != null )
			Vtd.TRACE((new StringBuffer()).append("  * removing request new count = ").append(vtdsvrinterface.ReqList().size()).toString());
	}

	/**
	 * Only drops the thread from m_thdlist; it neither disconnects the thread nor touches its
	 * requests.
	 */
	private void removeThread(VtdSvrInterface vtdsvrinterface) {
		if ( Vtd.MSGDEBUG )
			Vtd.MSGTRACE("VtdDataGatherer.removeThread");
		synchronized ( m_thdlist ) {
			m_thdlist.removeElement(vtdsvrinterface);
		}
		if ( Vtd.MSGDEBUG )
			Vtd.MSGTRACE((new StringBuffer()).append("  * thread count = ").append(m_thdlist.size()).toString());
	}

	private VtdError sendMessage(VtdMessage vtdmessage, VtdRequest vtdrequest, VtdSvrInterface vtdsvrinterface) throws VtdException {
		return sendMessage(vtdmessage, vtdrequest, vtdsvrinterface, false);
	}

	/**
	 * Delivers one request or message. In direct mode the request goes onto the server thread's
	 * queue, the thread is notified unless it is collecting, and no error is produced. Over the
	 * network the message is sent only when the thread is connected, and a send error drops the
	 * thread from m_thdlist. An unconnected thread is also dropped; error 0076 is returned for it
	 * unless errors are being ignored, in which case null is returned.
	 */
	private VtdError sendMessage(VtdMessage vtdmessage, VtdRequest vtdrequest, VtdSvrInterface vtdsvrinterface, boolean flag)
			throws VtdException {
		VtdError vtderror = null;
		if ( isDirectConnect() ) {
			VtdcDataGathererThread vtdcdatagathererthread = vtdsvrinterface.getDGServerThread();
			vtdcdatagathererthread.addRequest(vtdrequest);
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.sendMessage: waking dgServerThread = ").append(vtdcdatagathererthread).toString());
			if ( !vtdcdatagathererthread.isCollecting() ) {
				synchronized ( vtdcdatagathererthread ) {
					vtdcdatagathererthread.notify();
				}
			}
		} else {
			if ( flag ) {
				if ( Vtd.MSGDEBUG )
					Vtd.MSGTRACE("VtdDataGatherer.sendMessage : IGNORE ERROR");
			} else
			if ( Vtd.MSGDEBUG )
				Vtd.MSGTRACE("VtdDataGatherer.sendMessage");
			if ( vtdsvrinterface != null && vtdsvrinterface.Connected() ) {
				if ( Vtd.MSGDEBUG )
					Vtd.MSGTRACE("VtdDataGatherer.sendMessage : SENDING");
				vtderror = vtdmessage.Send(vtdsvrinterface, flag);
				if ( vtderror != null ) {
					if ( Vtd.MSGDEBUG )
						Vtd.MSGTRACE("VtdDataGatherer.sendMessage : ERROR from VtdMessage.Send");
					removeThread(vtdsvrinterface);
				}
			} else {
				if ( !flag ) {
					Object aobj[] = { m_service.getLabel(), vtdsvrinterface.toString() };
					vtderror = new VtdError();
					vtderror.setErrorText(VtdMsgStr.formatMessage("0076", aobj));
				}
				if ( Vtd.MSGDEBUG )
					Vtd.MSGTRACE("VtdDataGatherer.sendMessage : THREAD NOT AVAILBLE");
				removeThread(vtdsvrinterface);
			}
		}
		return vtderror;
	}

	private boolean sendMessageBlocking(String s, VtdMessage vtdmessage, VtdSvrInterface vtdsvrinterface, VtdRequest vtdrequest) throws VtdException {
		return sendMessageBlocking(s, vtdmessage, vtdsvrinterface, vtdrequest, false);
	}

	/**
	 * Sends and waits for the reply. The request is registered with the admin executor, published
	 * as m_blockingRequest, and sent while both the request's monitor and the thread's block
	 * object are held. The request's monitor is kept until wait releases it, so no notify on the
	 * request can land before this thread is waiting. A send error throws. A thread found
	 * unconnected afterwards is dropped and false returned without waiting.
	 */
	private boolean sendMessageBlocking(String s, VtdMessage vtdmessage, VtdSvrInterface vtdsvrinterface, VtdRequest vtdrequest, boolean flag)
			throws VtdException {
		if ( flag ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.sendMessageBlocking (").append(s).append(") : IGNORE ERROR").toString());
		} else if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.sendMessageBlocking (").append(s).append(") request(").append(vtdrequest.getRequestId()).append(")").toString());
		vtdrequest.setCaller((new StringBuffer()).append("VtdDataGatherer.").append(s).toString());
		addRequest(vtdsvrinterface, vtdrequest, m_adminExecutor);
		vtdsvrinterface.setBlocking(false);
		m_blockingRequest = vtdrequest;
		vtdrequest.setBlock(this);
		synchronized ( vtdrequest ) {
			synchronized ( vtdsvrinterface.getBlockObject() ) {
				VtdError vtderror = sendMessage(vtdmessage, vtdrequest, vtdsvrinterface, flag);
				if ( vtderror != null )
					throw new VtdException(vtderror, true);
				if ( !vtdsvrinterface.Connected() ) {
					if ( Vtd.DEBUG )
						Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.sendMessageBlocking (").append(s).append(") : no connection, removing thread").toString());
					removeThread(vtdsvrinterface);
					return false;
				}
				if ( Vtd.DEBUG )
					Vtd.TRACE("VtdDataGatherer.sendMessageBlocking : blocking...");
			}
			// The wait has no timeout; interrupts and other throwables are traced and treated as a
			// wake-up, after which blockingCall decides the outcome.
			try {
				vtdrequest.wait();
			} catch ( InterruptedException interruptedexception ) {
				if ( Vtd.DEBUG )
					Vtd.TRACE("VtdDataGatherer.sendMessageBlocking: InterruptedException from wait...");
			} catch ( Throwable throwable ) {
				if ( Vtd.DEBUG )
					Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.sendMessageBlocking: Exception ").append(throwable.toString()).append(" from wait...").toString());
				throwable.printStackTrace();
			}
		}
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.sendMessageBlocking : released from wait...");
		return blockingCall(s, vtdsvrinterface, vtdrequest);
	}

	/**
	 * Registers the request (on the thread only when the last flag is true), sends it, and throws
	 * a fatal exception if the send reports an error; otherwise returns true at once without
	 * waiting.
	 */
	private boolean sendMessageNoBlocking(String s, VtdMessage vtdmessage, VtdSvrInterface vtdsvrinterface, VtdRequest vtdrequest, boolean flag, boolean flag1)
			throws VtdException {
		if ( flag ) {
			if ( Vtd.DEBUG )
				Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.sendMessageNoBlocking (").append(s).append(") : IGNORE ERROR").toString());
		} else if ( Vtd.DEBUG )
			Vtd.TRACE((new StringBuffer()).append("VtdDataGatherer.sendMessageNoBlocking (").append(s).append(")").toString());
		vtdrequest.setCaller((new StringBuffer()).append("VtdDataGatherer.").append(s).toString());
		addRequest(vtdsvrinterface, vtdrequest, true, flag1);
		VtdError vtderror = sendMessage(vtdmessage, vtdrequest, vtdsvrinterface, flag);
		if ( vtderror != null )
			throw new VtdException(vtderror, true);
		if ( Vtd.MSGDEBUG )
			Vtd.MSGTRACE("VtdDataGatherer.sendMessageNoBlocking : done.");
		return true;
	}

	/**
	 * Raising the flag also flags the admin thread, and the callback thread when present; lowering
	 * it clears only the local field.
	 */
	private void setDisconnectInProgress(boolean flag) {
		m_disconnectInProgress = flag;
		if ( flag ) {
			m_adminThread.setDisconnectInProgress(true);
			if ( m_callbackThread != null )
				m_callbackThread.setDisconnectInProgress(true);
		}
	}

	public void setFileStream(FileOutputStream fileoutputstream) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.setFileStream  * NO IMPLEMENTATION OF THIS METHOD");
	}

	public void setResourceCount(int i) {
		if ( Vtd.DEBUG )
			Vtd.TRACE("VtdDataGatherer.setResourceCount  * NO IMPLEMENTATION OF THIS METHOD");
	}
}
