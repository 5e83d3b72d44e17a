/*
 * Bridges the remote agent-gateway interface to the gateway subsystem. initializeService fills the
 * shared static state and sets up the singleton managers. exportServices then starts those
 * managers and registers a tie object with the ORB, and stopService or killService deregisters it.
 * Each working *Ex operation, and modifyEvent, builds a per-request job, event or discovery
 * object, runs it, and reports failures as VniAgentException through throwVniAgentException; the
 * unsupported variants only log and throw. The ORB, app server, domain and message bundle live in
 * static fields, so initializeService must run before the static helpers read them.
 */
package oracle.sysman.vdg;

import java.io.File;
import java.io.FileOutputStream;
import java.net.UnknownHostException;
import java.util.Locale;

import oracle.sysman.emSDK.common.credentials.NodeCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VniMsg;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.vdgConn.VdgConnection;
import oracle.sysman.vdg.vdgConn.VdgConnectionManager;
import oracle.sysman.vdg.vdgConn.VdgListenThread;
import oracle.sysman.vdg.vdgStore.VdgEventStore;
import oracle.sysman.vdg.vdgStore.VdgJobStore;
import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;
import oracle.sysman.vdg.vdgStore.VdgNodeStore;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniControllerInstruction;
import oracle.sysman.vni.VniTargetInfo;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniUserCredentials;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxConst;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.vxxd.VxxdCryptoServer;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Every field is static, so all instances share one ORB registration, domain and message bundle.
 */
public class VdgAgentGatewayImpl implements
        oracle.sysman.vdg.VdgAgentGatewayOperations,
        oracle.sysman.vxa.VxaMASService {

    /**
     * The name of this module.
     * 
     * @param locale
     *            Information specific to the locale/language.
     * @return The name of this module.
     */
    public String displayableName(java.util.Locale locale) {
        // The locale argument is ignored; the same English name is returned for every locale.
        return "Agent gateway subsystem";
    }

    /**
     * Kills the agent gateway.
     */
    public void killService() {
        VdgDebug.traceCode("VdgAgentGateway: OUT killService()");

        try {
            // Uses the name and tie object saved by exportServices; a name-not-found result is
            // swallowed, so calling this after deregistration does not throw.
            VxaAppServer.ORB().deregister(m_vxxoName, m_tieObj);
        } catch (oracle.sysman.vxx.vxxo.VxxoNameNotFoundException e) {
        }
    }

    /**
     * Returns a single instance of the ORB.
     */
    public static oracle.sysman.vxx.vxxo.VxxoEMORB ORB()
    {
        // Null until initializeService stores the app server's ORB.
        return m_orb;
    }

    /**
     * Gets the appserver for this service.
     */
    public static oracle.sysman.vxa.VxaAppServer getAppServer()
    {
        // Null until initializeService stores the app server passed to it.
        return m_appServer;
    }

    /**
     * Gets the domain for this service.
     */
    public static String domain() {
        // Holds the repository user written by fillProperties, which replaces the domain argument
        // given to initializeService.
        return m_domain;
    }

    /**
     * Encrypts a string for the given agent address.
     */
    public static String encrypt(String key, String string,
            VdgConnection rpcUpConnection)
            throws oracle.sysman.vni.VniAgentException {
        VxxdCryptoServer g_VxxdCryptoServer = VxaAppServer.getCryptoServer();
        byte[] encrypted = null;
        byte[] stry = null;

        VdgDebug
                .trace("VdgAgentGatewayImpl::encrypt -- agentAddr = " + key);

        // First attempt: the string is encoded as UTF-8 and encrypted under the key for the agent
        // address. A session exception of type 1 leaves encrypted null and calls secureAgent so
        // the block below can retry; any other failure ends the method, because
        // throwVniAgentException never returns.
        try {
            stry = string.getBytes("UTF8");
            encrypted = g_VxxdCryptoServer.encrypt(key, stry);
        } catch (VxxdCryptoSessionException cse) {
            if (cse.type == 1) {
                VdgDebug
                        .trace("VdgAgentGatewayImpl::encrypt -- Establishing crypto key");
                secureAgent(key, rpcUpConnection);
            } else {
                throwVniAgentException("4002", cse.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            throwVniAgentException("4002", e.getMessage());
        }

        // The retry runs only when the first attempt produced nothing, which, given the catch
        // blocks above, means secureAgent has just completed; a second failure throws instead of
        // retrying again.
        try {
            if (encrypted == null) {
                encrypted = g_VxxdCryptoServer.encrypt(key, stry);
            }
        } catch (VxxdCryptoSessionException e) {
            e.printStackTrace();
            VdgDebug.trace("VdgAgentGatewayImpl::encrypt : " + e);
            throwVniAgentException("4002", e.toString());
        }

        // Covers a crypto server that returns null without throwing.
        if (encrypted == null) {
            throwVniAgentException("4002", "encryption returned null");
        }

        byte[] ret = null;
        // The ASCII form of the ciphertext is returned only when it is longer than the UTF-8
        // plaintext; otherwise the original string comes back unchanged. For "abc" (3 bytes), a
        // 16-byte result is returned in ASCII form, while a 3-byte result yields "abc" itself.
        String caddr = (encrypted.length > stry.length) ? new String(
                VxxxString.byteArrayToAsciiString(encrypted)) : (new String(
                string));
        return caddr;
    }

    /**
     * Starts the gateway managers and registers the CORBA service.
     */
    public boolean exportServices() {
        // Managers start in a fixed order, and the first one that fails makes the method return
        // false at once; managers started before it are left running, and the CORBA object is not
        // registered.
        if (!VdgAgentStateManager.instance().start())
            return false;
        if (!VdgPingManager.instance().start(true))
            return false;
        if (!VdgMasTask.instance().start())
            return false;
        if (!VdgListenThread.instance().start())
            return false;
        if (!VdgServiceMonitor.instance().start())
            return false;

        try {
            // The tie object and the returned name are kept in static fields so stopService and
            // killService can undo this exact registration.
            m_tieObj = new _tie_VdgAgentGateway(this);
            m_vxxoName = VxaAppServer.ORB().register("vdgAgentGateway",
                    m_tieObj);
        } catch (Exception e) {
            e.printStackTrace();
            VdgDebug
                    .error("Gateway CORBA registration failed "
                            + e.getMessage());
            return false;
        }
        // Pinging is resumed only after registration succeeds; a registration failure returns
        // false before reaching this line.
        VdgPingManager.instance().resume();
        return true;
    }

    /**
     * Fills defaults into the property list.
     */
    private static void fillProperties() {
        // Normalizes the home directory property by trimming it and dropping one trailing
        // separator. The value is then written back so later readers see the normalized form.
        String home = System.getProperty("ORACLE_HOME");
        if (home == null)
            VdgDebug.error("ORACLE_HOME not defined!");

        home = home.trim();
        if (home.endsWith(VxxConst.FILE_SEPARATOR))
            home = home.substring(0, home.length() - 1);
        System.getProperties().put("ORACLE_HOME", home);

        // An explicit temp directory gets a vdg subdirectory appended, so "/tmp/" with separator
        // "/" becomes "/tmp/vdg". It is set to null when it cannot be created or written, which
        // hands over to the default below.
        String tempDir = System.getProperty("OEM.TEMP.DIR");
        if (tempDir != null) {
            tempDir = tempDir.trim();
            if (tempDir.endsWith(VxxConst.FILE_SEPARATOR))
                tempDir = tempDir.substring(0, tempDir.length() - 1);
            tempDir += (VxxConst.FILE_SEPARATOR + "vdg");
            VdgDebug.trace("Setting temp directory to : " + tempDir);
            File td = new File(tempDir);
            if (!td.exists()) {
                if (!td.mkdirs()) {
                    VdgDebug
                            .error("Unable to create temp directory "
                                    + tempDir);
                    tempDir = null;
                }
            } else {
                // An existing directory is still probed, because existence alone does not show
                // that files can be written there.
                if (!canCreateFiles(tempDir)) {
                    VdgDebug
                            .error("Unable to create files in temp directory "
                                    + tempDir);
                    tempDir = null;
                }
            }
        }

        // Failures at the default location are only logged, so the property below is set to this
        // path even when it is unusable.
        if (tempDir == null) {
            // set default temp directory.
            tempDir = home + VxxConst.FILE_SEPARATOR + "sysman" + VxxConst.FILE_SEPARATOR
                    + "temp" + VxxConst.FILE_SEPARATOR + "vdg";
            VdgDebug
                    .trace("Setting temp directory to default value : "
                            + tempDir);
            File td = new File(tempDir);
            if (!td.exists()) {
                if (!td.mkdirs()) {
                    VdgDebug
                            .error("Unable to create default temp directory "
                                    + tempDir);
                }
            } else {
                if (!canCreateFiles(tempDir)) {
                    VdgDebug
                            .error("Unable to create files in default temp directory "
                                    + tempDir);
                }
            }
        }
        System.getProperties().put("oms.vdg.temp_dir", tempDir);

        // Overwrites the domain stored by initializeService with the repository user. Because
        // initializeService calls this before VdgConnectionManager.init(m_domain), the connection
        // manager receives the repository user.
        m_domain = VxaAppServer.getReposUser();
    }

    /**
     * Probes writability by creating the vdg.null file in the directory and deleting it again.
     * Returns true only if the stream opened and then closed without error; an open failure is
     * swallowed and leaves the result false.
     */
    private static boolean canCreateFiles(String dirPath) {
        boolean canCreateFiles = false;
        FileOutputStream f = null;

        String fileName = dirPath + VxxConst.FILE_SEPARATOR + NULL_FILE_;
        File fObject = new File(fileName);
        try {
            f = new FileOutputStream(fObject);
        } catch (Exception e) {
        } finally {
            try {
                if (f != null) {
                    f.close();
                    // The delete result is not checked, so a probe file that cannot be removed
                    // does not change the answer.
                    fObject.delete();
                    canCreateFiles = true;
                }
            } catch (Exception fe) {
            }
        }
        return canCreateFiles;
    }

    /**
     * Formats a port and IP address into standard format.
     */
    public static String fmtAgentAddr(String host, int port) {
        // Keeps only the part before the first dot and appends the port, so "node1.corp" with port
        // 1748 becomes "node1:1748"; a name without dots is used whole. removeNodeFromDomainEx
        // builds its crypto-session key this way.
        int index = host.indexOf('.');
        String agentAddr = null;
        if (index != -1)
            host = host.substring(0, index);
        agentAddr = host + ":" + port;
        return agentAddr;
    }

    /**
     * Resolves both names and compares the address strings ignoring case; if either name cannot be
     * resolved, the nodes count as different instead of raising an error.
     */
    private static boolean hasSameIP_(String node1, String node2) {
        boolean isSame = false;
        try {
            String IP1 = VxxHost.GetHostAddress(node1);
            String IP2 = VxxHost.GetHostAddress(node2);
            isSame = IP1.equalsIgnoreCase(IP2);
        } catch (UnknownHostException unhe) {
            VdgDebug.trace("VdgAgentGatewayImpl::hasSameIP "
                    + unhe.getMessage());
            isSame = false;
        }
        return isSame;
    }

    /**
     * Initializes the agent gateway class.
     */
    public boolean initializeService(VxaAppServer appserver, String domain) {
        // The message bundle, app server, domain and ORB are stored first, then fillProperties
        // runs and replaces the domain, then the managers are initialized in a fixed order. Only
        // the connection manager and listen thread report failure through their return value; an
        // exception from any step is logged and becomes false.
        try {
            // Load the MessageBundle
            msgBundle_ = MessageBundle.getMessageBundle("Vni", Locale
                    .getDefault());

            m_appServer = appserver;
            m_domain = domain;
            m_orb = VxaAppServer.ORB();

            // fill environment properties and the like..
            fillProperties();

            // initialize the thread pool..
            VdgThreadPool.init();

            // initialize the agent state manager..
            VdgAgentStateManager.init();

            // initialize the ping manager
            VdgPingManager.init();

            VdgMasTask.init();

            // Receives the domain as rewritten by fillProperties, not the domain argument.
            if (!VdgConnectionManager.init(m_domain))
                return false;

            if (!VdgListenThread.init())
                return false;

            // These instance() calls are made only for their side effect; the returned stores are
            // not kept.
            VdgJobStore.instance();
            VdgEventStore.instance();
            VdgNodeStore.instance();
            VdgAgentLockManager.init();
            VdgServiceMonitor.init();

            return true;
        } catch (Exception ex) {
            VdgDebug.error("VdgAgentGatewayImpl::initializeService : "
                    + ex.getMessage());
            ex.printStackTrace();
        }
        return false;
    }

    public static void initiateExitAndRestart() {
        VdgDebug
                .error("VdgAgentGatewayImpl::VDG FATAL ERROR Initiating restart");
        // Depends on the app server stored by initializeService.
        m_appServer.connectionLost();
    }

    /**
     * Checks to see if the service is running
     * 
     * @param locale
     *            Information specific to the locale/language.
     * @param status
     *            A buffer for returning information about the current status of
     *            the agent gateway.
     * @return Indicates success or failure.
     */
    public boolean status(java.util.Locale locale,
            oracle.sysman.vxa.VxaServiceStatusSeqHolder status) {
        // Reports success with an empty status list; no per-component status is produced.
        status.value = new oracle.sysman.vxa.VxaServiceStatus[0];
        return true;
    }

    /**
     * Starts the agent gateway.
     * 
     * @return Indicates success (true) or failure (false).
     */
    public boolean startService()
            throws oracle.sysman.vxa.VxaStartupException {
        // Does no work here; the managers are started and the service is registered in
        // exportServices.
        return true;
    }

    /**
     * Stops the agent gateway.
     */
    public void stopService() {
        try {
            // Skips deregistration when exportServices never registered, and ignores a name that
            // is no longer registered.
            if (m_vxxoName != null && m_tieObj != null)
                VxaAppServer.ORB().deregister(m_vxxoName, m_tieObj);
        } catch (oracle.sysman.vxx.vxxo.VxxoNameNotFoundException e) {
        }
    }

    /**
     * Unsupported; always throws.
     */
    public void cancelJob(byte[] taskId, String jobName, boolean retry,
            String callbackUrl, oracle.sysman.vni.VniTargetInfo targetInfo)
            throws oracle.sysman.vni.VniAgentException {
        // Prints the caller's stack so the call site appears in the log, then always throws with
        // the fallback id 4002.
        new Throwable().printStackTrace();
        VdgDebug
                .error("VdgAgentGatewayImpl::cancelJob : Unsupported method called");
        throwVniAgentException("4002",
                "Unsupported cancelJob method called.");
    }

    /**
     * 
     * @param session
     * @param transaction
     */
    public void cancelJobEx(VdbTransactionSession session,
            VdbReadWriteTransaction transaction, byte[] taskId, String jobName,
            boolean retry, String callbackUrl, VniTargetInfo targetInfo)
            throws VniAgentException {
        VdgDebug.traceCode("VdgAgentGatewayImpl::cancelJob");
        // The task id bytes are turned into an ASCII string before the cancel object is built.
        String tId = VxxxString.byteArrayToAsciiString(taskId);
        try {
            // The cancel runs inside the caller's session and transaction.
            VdgJobCancel jobCancel = new VdgJobCancel(session, transaction,
                    tId, jobName, retry, callbackUrl, targetInfo);
            VdgDebug.trace(jobCancel.toString());
            jobCancel.cancelJob();
        } catch (VniAgentException e) {
            VdgDebug.trace("VdgAgentGatewayImpl::cancelJob : " + e);
            // Rethrowing through throwVniAgentException checks the code again: a type that is not
            // a valid message id becomes 4002 with empty details, and the original description is
            // lost in that case.
            throwVniAgentException(new Integer(e.type).toString(),
                    e.description);
        } catch (Exception e) {
            e.printStackTrace();
            VdgDebug.error("VdgAgentGatewayImpl::cancelJob : " + e);
            throwVniAgentException("4002", e.getMessage());
        }
    }

    /**
     * Pings an agent to verify JAVA connectivity.
     * 
     * @param security
     * @param agentName
     * @return Indicated if the ping was successful or not.
     * @exception oracle.sysman.vni.VniAgentException
     *                See specs for VniAgentException information
     */
    public boolean pingAgent(byte[] security, String agentName)
            throws oracle.sysman.vni.VniAgentException {
        VdgDebug.traceCode("VdgAgentGatewayImpl::pingAgent");
        VdgConnection connection = null;
        boolean result = false;
        try {
            // The RPC connection is borrowed from the connection manager and always handed back in
            // the finally block, whether the ping succeeds or throws.
            connection = VdgConnectionManager.instance()
                    .getRPCOutConnection(agentName);
            connection.pingAgent();
            // A successful ping is not enough: if the state manager still marks the agent bad, the
            // call fails with the agent name as details.
            if (VdgAgentStateManager.instance().isAgentStateBad(agentName)) {
                // ping agent succeed , but the agent is still in No_CONTACT
                // state just raise the exception again
                throwVniAgentException("4040", agentName);
            } else {
                result = true;
            }
        } catch (VdgException vex) {
            VdgDebug.trace("VdgAgentGatewayImpl::pingAgent : " + vex);
            throwVniAgentException(vex.intValue, vex.message);
        } catch (VniAgentException e1) {
            // this exception is already constructed and contains the correct
            // error code
            VdgDebug.trace("VdgAgentGatewayImpl::pingAgent : " + e1);
            // Rethrown unchanged, so the code from the state check above reaches the caller
            // without being remapped to 4002.
            throw e1;
        } catch (Exception ex) {
            VdgDebug.error("VdgAgentGatewayImpl::pingAgent : " + ex);
            ex.printStackTrace();
            throwVniAgentException("4002", ex.getMessage());
        } finally {
            if (connection != null)
                VdgConnectionManager.instance().releaseRPCOutConnection(
                        connection);
        }
        return result;
    }

    /**
     * Pings a node to see if we can communicate with it, without consulting
     * the agent state.
     * 
     * @param node_
     * @return True if on success, false otherwise.
     */
    static boolean pingNode(String node_) {
        // Unlike pingAgent, agent state is ignored, and any failure, including failing to get a
        // connection, yields false instead of an exception.
        boolean result = false;
        VdgDebug.traceCode("VdgAgentGatewayImpl::pingNode");
        VdgConnection connection = null;
        try {
            connection = VdgConnectionManager.instance().getRPCOutConnection(
                    node_);
            connection.pingAgent();
            result = true;
        } catch (Exception ex) {
            VdgDebug
                    .warn("failed to contact node ("
                            + node_
                            + "); The agent is not running on this node");
            result = false;
        } finally {
            if (connection != null)
                VdgConnectionManager.instance().releaseRPCOutConnection(
                        connection);
        }
        return result;
    }

    /**
     * Unsupported; always throws.
     */
    public void registerEvent(byte[] taskId, String user, String psw,
            String dispatcher,
            oracle.sysman.vni.VniTargetInfo controllerTargetInfo,
            String eventHandlerUrl,
            oracle.sysman.vni.VniControllerInstruction[] instructions,
            oracle.sysman.vni.VniTaskInfo[] taskInfo,
            int compositeJobArrayLength, int timeoutInSeconds)
            throws oracle.sysman.vni.VniAgentException {
        new Throwable().printStackTrace();
        VdgDebug
                .error("VdgAgentGatewayImpl::registerEvent : Unsupported method called");
        throwVniAgentException("4002",
                "Unsupported registerEvent method called.");
    }

    /**
     * 
     * @param taskId
     * @param user
     * @param psw
     * @param dispatcher
     * @param controllerTargetInfo
     * @param eventHandlerUrl
     * @param instructions
     * @param taskInfo
     * @param compositeJobArrayLength
     * @param timeoutInSeconds
     * @param retry
     * @throws VniAgentException
     */
    public void registerEventEx(byte[] taskId, String user, String psw,
            String dispatcher, VniTargetInfo controllerTargetInfo,
            String eventHandlerUrl, VniControllerInstruction[] instructions,
            VniTaskInfo[] taskInfo, int[] compositeJobArrayLength,
            int timeoutInSeconds, int retry) throws VniAgentException {
        VdgDebug.trace("VdgAgentGatewayImpl::registerEvent");
        String tId = VxxxString.byteArrayToAsciiString(taskId);
        try {
            // retry becomes a flag that is true only when retry is 0: 0 gives true, while 1 or 2
            // give false.
            VdgEventReg eventReg = new VdgEventReg(tId, user, psw, dispatcher,
                    controllerTargetInfo, eventHandlerUrl, instructions,
                    taskInfo, compositeJobArrayLength, timeoutInSeconds,
                    (retry == 0));
            VdgDebug.trace(eventReg.toString());
            eventReg.registerAllEventTests();
        } catch (VniAgentException e) {
            VdgDebug.trace("VdgAgentGatewayImpl::registerEvent : " + e);
            throwVniAgentException(new Integer(e.type).toString(),
                    e.description);
        } catch (Exception e) {
            e.printStackTrace();
            VdgDebug.error("VdgAgentGatewayImpl::registerEvent : " + e);
            throwVniAgentException("4002", e.getMessage());
        }
    }

    /**
     * Unsupported; always throws.
     */
    public void removeNodeFromDomain(byte[] taskId, String node)
            throws oracle.sysman.vni.VniAgentException {
        new Throwable().printStackTrace();
        VdgDebug
                .error("VdgAgentGatewayImpl::removeNodeFromDomain : Unsupported method called");
        throwVniAgentException("4002",
                "Unsupported removeNodeFromDomain method called.");
    }

    /**
     * 
     * @param session
     * @param transaction
     */
    public void removeNodeFromDomainEx(String node,
            VdbTransactionSession session, VdbReadWriteTransaction transaction)
            throws VniAgentException {
        VdgConnection connection = null;
        try {
            // First phase: ends the crypto session keyed by the short node name and the agent
            // port, such as "node1:1748". A VdgException here is only traced, so removal goes on
            // even when no connection can be obtained.
            connection = VdgConnectionManager.instance().getRPCOutConnection(
                    node);
            VxaAppServer.getCryptoServer().terminateSession(
                    fmtAgentAddr(node, connection.getAgentPort()));
        } catch (VdgException vex) {
            VdgDebug.trace("VdgAgentGatewayImpl::removeNodeFromDomain "
                    + "clean up crypto : " + vex);
        } finally {
            if (connection != null)
                VdgConnectionManager.instance().releaseRPCOutConnection(
                        connection);
        }

        try {
            // Second phase: the node is removed inside the caller's transaction before its cached
            // RPC connection is destroyed; if removeNode throws, the connection is not destroyed.
            VdgAgentLockManager.instance().removeNode(session, transaction,
                    node);
            VdgConnectionManager.instance().destroyRPCOutConnection(node);
        } catch (VniAgentException e) {
            VdgDebug.trace("VdgAgentGatewayImpl::removeNodeFromDomain : " + e);
            throwVniAgentException(new Integer(e.type).toString(),
                    e.description);
        } catch (Exception e) {
            e.printStackTrace();
            VdgDebug.error("VdgAgentGatewayImpl::removeNodeFromDomain : " + e);
            throwVniAgentException("4002", e.getMessage());
        }
    }

    /**
     * Unsupported; always throws.
     */
    public void submitJob(byte[] taskId, String user, byte[] password,
            String psw, String dispatcher,
            oracle.sysman.vni.VniTargetInfo controllerTargetInfo,
            String eventHandlerUrl,
            oracle.sysman.vni.VniControllerInstruction[] instructions,
            oracle.sysman.vni.VniTaskInfo[] taskInfo,
            boolean runWithNoCredentials, int timeoutInSeconds)
            throws oracle.sysman.vni.VniAgentException {
        new Throwable().printStackTrace();
        VdgDebug
                .error("VdgAgentGatewayImpl::submitJob : Unsupported method called");
        throwVniAgentException("4002",
                "Unsupported submitJob method called.");
    }

    /**
     * 
     * @param session
     * @param transaction
     * @param taskId
     * @param user
     * @param password
     * @param psw
     * @param dispatcher
     * @param controllerTargetInfo
     * @param eventHandlerUrl
     * @param instructions
     * @param taskInfo
     * @param runWithNoCredentials
     * @param timeoutInSeconds
     * @throws VniAgentException
     */
    public void submitJobEx(VdbTransactionSession session,
            VdbReadWriteTransaction transaction, byte[] taskId, String user,
            byte[] password, String psw, String dispatcher,
            VniTargetInfo controllerTargetInfo, String eventHandlerUrl,
            VniControllerInstruction[] instructions, VniTaskInfo[] taskInfo,
            boolean runWithNoCredentials, int timeoutInSeconds)
            throws VniAgentException {
        VdgDebug.traceCode("VdgAgentGatewayImpl::submitJob");
        String tId = VxxxString.byteArrayToAsciiString(taskId);
        try {
            // The credential object is created by reflection from its class name and given the
            // password bytes. Its decoded user name and password form the credentials passed to
            // VdgJobSubmit, separately from the user argument.
            NodeCredentials nodeCredential = (NodeCredentials) Class
                    .forName("oracle.sysman.emSDK.common.credentials.NodeCredentials")
                    .newInstance();
            nodeCredential.setCredential(password);
            VniUserCredentials user_cred = new VniUserCredentials(
                    nodeCredential.getUsername(), nodeCredential.getPassword());

            VdgJobSubmit jobSub = new VdgJobSubmit(session, transaction, tId,
                    user, user_cred, psw, dispatcher, controllerTargetInfo,
                    eventHandlerUrl, instructions, taskInfo,
                    runWithNoCredentials, timeoutInSeconds);

            VdgDebug.traceCode(jobSub.toString());
            // Submission runs inside the caller's session and transaction; its VniAgentException
            // is rechecked and rethrown as in the other Ex methods.
            jobSub.SubmitJob();
        } catch (VniAgentException e) {
            VdgDebug.trace("VdgAgentGatewayImpl::submitJob : " + e);
            throwVniAgentException(new Integer(e.type).toString(),
                    e.description);
        } catch (Exception e) {
            e.printStackTrace();
            VdgDebug.error("VdgAgentGatewayImpl::submitJob : " + e);
            throwVniAgentException("4002", e.getMessage());
        }
    }

    /**
     * Unsupported; always throws.
     * 
     * @throws oracle.sysman.vni.VniAgentException
     */
    public void unRegisterEvent(byte[] taskId, String user, String psw,
            oracle.sysman.vni.VniTargetInfo controllerTargetInfo)
            throws oracle.sysman.vni.VniAgentException {
        new Throwable().printStackTrace();
        VdgDebug
                .error("VdgAgentGatewayImpl::unRegisterEvent : Unsupported method called");
        throwVniAgentException("4002",
                "Unsupported unRegisterEvent method called.");
    }

    /**
     * @param session
     * @param transaction
     * @param taskId
     * @param user
     * @param psw
     * @param controllerTargetInfo
     * @throws VniAgentException
     */
    public void unRegisterEventEx(VdbTransactionSession session,
            VdbReadWriteTransaction transaction, byte[] taskId, String user,
            String psw, VniTargetInfo controllerTargetInfo)
            throws VniAgentException {
        VdgDebug.traceCode("VdgAgentGatewayImpl::unRegisterEvent");
        String tId = VxxxString.byteArrayToAsciiString(taskId);
        try {
            // The unregistration runs inside the caller's session and transaction.
            VdgEventUnReg eventUnReg = new VdgEventUnReg(session, transaction,
                    tId, user, psw, controllerTargetInfo);
            VdgDebug.trace(eventUnReg.toString());
            eventUnReg.unRegisterAllEventTests();
        } catch (VniAgentException e) {
            VdgDebug.trace("VdgAgentGatewayImpl::unRegisterEvent : " + e);
            throwVniAgentException(new Integer(e.type).toString(),
                    e.description);
        } catch (Exception e) {
            e.printStackTrace();
            VdgDebug.error("VdgAgentGatewayImpl::unRegisterEvent : " + e);
            throwVniAgentException("4002", e.getMessage());
        }
    }

    /**
     * Discovers the targets of a node and adds the node to the domain.
     * 
     * @param taskId
     * @param password
     * @param nodeName
     * @param targets
     *            Receives the discovered targets.
     * @param session
     * @param transaction
     * @return The node name under which the node was added.
     * @throws VniAgentException
     */
    public String initiateDiscoveryEx(byte[] taskId, byte[] password,
            String nodeName, oracle.sysman.vdn.VdnTargetItemSeqHolder targets,
            oracle.sysman.vdb.VdbTransactionSession session,
            oracle.sysman.vdb.VdbReadWriteTransaction transaction)
            throws VniAgentException {
        String userName = VxxxString.byteArrayToAsciiString(password);
        String agentVersion = null;

        VdgDebug.traceCode("VdgAgentGatewayImpl::initiateDiscovery "
                + nodeName);

        VdgConnection connection = null;
        // Ping the agent using RPC
        try {
            // Phase one: over an RPC connection, ping the agent and read its version info. Element
            // 1 is kept as the agent version for the checks that follow, and the connection is
            // released before phase two.
            connection = VdgConnectionManager.instance()
                    .getRPCOutConnection(nodeName);

            connection.pingAgent();
            String[] versionInfo = null;

            versionInfo = VdgV1DiscoveryAdapter.Instance().getAgentVersionInfo(
                    connection);
            agentVersion = versionInfo[1];
        }
        catch (VdgException vex) {
            VdgDebug.trace("VdgAgentGatewayImpl::initiateDiscovery : " + vex);
            throwVniAgentException(vex.intValue, vex.message);
        } catch (Exception ex) {
            ex.printStackTrace();
            VdgDebug.error("VdgAgentGatewayImpl::initiateDiscovery : " + ex);
            throwVniAgentException("4002", ex.getMessage());
        } finally {
            if (connection != null)
                VdgConnectionManager.instance().releaseRPCOutConnection(
                        connection);
        }

        // Ping the agent using the file poster to guarantee we can
        // communicate over both READ and WRITE
        connection = null;
        // This one-element array works as an out parameter that getTargetList fills with the
        // agent's name.
        String[] agentName = new String[1];
        VdgNodeRowInfo[] nodeRowArr = null;
        VdgNodeRowInfo nodeRowInfoForCheck = null;
        try {
            // Phase two uses a file-out connection, so discovery needs both the RPC and the file
            // path to work. The targets are stored in the holder before any conflict check, so the
            // holder is filled even when 4043 is thrown below.
            connection = VdgConnectionManager.instance()
                    .getFileOutConnection(nodeName);

            VdnTargetItem[] tlistarr = VdgV1DiscoveryAdapter.Instance()
                    .getTargetList(connection, agentVersion, agentName);
            targets.value = tlistarr;
            VdgDebug
                    .traceCode("VdgAgentGatewayImpl::initiateDiscovery agentName : "
                            + agentName[0]);

            // Looks up node rows already recorded for this agent name, to catch an agent known
            // under another node name.
            nodeRowArr = VdgNodeStore.instance().getNodenameFromAgentname(
                    agentName[0]);
            if (nodeRowArr.length > 0) {
                String nm = null;
                for (int i = 0; i < nodeRowArr.length; i++) {
                    nm = nodeRowArr[i].nodeName;
                    // A row whose node name equals the requested one, ignoring case, needs no
                    // reconciliation.
                    if (!nodeName.equalsIgnoreCase(nm)) {
                        // The same IP means the same host under another name. The stored name
                        // wins, the discovered targets are renamed to it, and that row is kept for
                        // the state sync below.
                        if (hasSameIP_(nodeName, nm)) {
                            VdgDebug
                                    .trace("VdgAgentGatewayImpl::initiateDiscovery : agentname "
                                            + agentName[0]
                                            + " already resolved as "
                                            + nm + " and has same IP");
                            nodeName = nm;
                            updateNodeName_(targets.value, nodeName);
                            nodeRowInfoForCheck = nodeRowArr[i];
                            break;
                        }

                        // A different host is allowed only when both the new and the stored agent
                        // versions are post-8.1.6 and the stored agent name differs from the
                        // discovered one ignoring case. Otherwise discovery stops, with the
                        // existing node name as details.
                        if (VdgNodeStore.isAgentPost816(agentVersion)
                                && VdgNodeStore
                                        .isAgentPost816(nodeRowArr[i].agentVersion)
                                && !nodeRowArr[i].agentName
                                        .equalsIgnoreCase(agentName[0])) {
                            VdgDebug
                                    .traceCode("VdgAgentGatewayImpl::initiateDiscovery : agentname "
                                            + agentName[0]
                                            + " already resolved as "
                                            + nm
                                            + "; discovery allowed to proceed since both are post-8.1.6");
                        } else {
                            VdgDebug
                                    .traceCode("VdgAgentGatewayImpl::initiateDiscovery : agentname "
                                            + agentName[0]
                                            + " already resolved as "
                                            + nm
                                            + " and has different IP");
                            throwVniAgentException("4043", nm);
                        }
                    }
                }
            }
            // With exactly one row, that row is always used for the check, even when its name
            // matched directly. With several rows, only an IP match above selects one, so without
            // such a match no lock or sync happens.
            if (nodeRowArr.length == 1) {
                nodeRowInfoForCheck = nodeRowArr[0];
            }
        }
        catch (VdgException vex) {
            VdgDebug.trace("VdgAgentGatewayImpl::initiateDiscovery : " + vex);
            throwVniAgentException(vex.intValue, vex.message);
        }
        catch (VniAgentException e) {
            VdgDebug.trace("VdgAgentGatewayImpl::initiateDiscovery : " + e);
            // Rethrown as is, so the 4043 from the conflict check keeps its code.
            throw e;
        } catch (Exception ex) {
            ex.printStackTrace();
            VdgDebug.error("VdgAgentGatewayImpl::initiateDiscovery : " + ex);
            throwVniAgentException("4002", ex.getMessage());
        } finally {
            if (connection != null)
                VdgConnectionManager.instance().releaseFileOutConnection(
                        connection);
        }

        VdgConnection rpcConnection = null;
        try {
            // The lock is taken only for a node that already has a row, and the same condition
            // guards the unlock in finally, so lock and unlock stay paired.
            if (nodeRowInfoForCheck != null) {
                VdgAgentLockManager.instance().lock(nodeName);
            }

            // setup all state, create Rpc connection, agent obj etc..
            rpcConnection = VdgConnectionManager.instance().getRPCOutConnection(
                    nodeName);

            if (nodeRowInfoForCheck != null) {
                // State sync runs only for an already known node, while it is locked.
                VdgAgentStateManager.instance().syncAgentState(rpcConnection);
            }

            // Registers the node in the caller's transaction with the discovered agent name and
            // version, under the possibly replaced node name.
            VdgAgentLockManager.instance().addNode(nodeName, agentName[0],
                    agentVersion, session, transaction);
        } catch (VniAgentException e) {
            VdgDebug.trace("VdgAgentGatewayImpl::initiateDiscovery : " + e);
            // An error 4040 from this phase is reported as 4054 with the node name; any other
            // VniAgentException passes through unchanged.
            if (e.type == Integer.parseInt("4040")) {
                throwVniAgentException("4054", nodeName);
            } else {
                throw e;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            VdgDebug.error("VdgAgentGatewayImpl::initiateDiscovery : " + ex);
            throwVniAgentException("4002", ex.getMessage());
        } finally {
            if (rpcConnection != null)
                VdgConnectionManager.instance().releaseRPCOutConnection(rpcConnection);

            if (nodeRowInfoForCheck != null) {
                VdgAgentLockManager.instance().unlock(nodeName);
            }
        }
        // Returns the possibly replaced node name, so callers must use this value and not the name
        // they passed in.
        return nodeName;
    }

    /**
     * Unsupported; always throws.
     * 
     * @param taskId
     * @param password
     * @param nodeName
     * @param targets
     * @throws VniAgentException
     */
    public void initiateDiscovery(byte[] taskId, byte[] password,
            String nodeName, oracle.sysman.vdn.VdnTargetItemSeqHolder targets)
            throws VniAgentException {
        new Throwable().printStackTrace();
        VdgDebug
                .error("VdgAgentGatewayImpl::initiateDiscovery : Unsupported method called");
        throwVniAgentException("4002",
                "Unsupported initiateDiscovery method called.");
    }

    /**
     * Gets the agents timezone.
     * 
     * @param agentName
     * @return The agents timezone.
     */
    public int getAgentTimeZone(String agentName)
            throws oracle.sysman.vni.VniAgentException {
        // Looks the node up by the agent name argument and returns its stored timezone field; no
        // agent is contacted.
        VdgNodeRowInfo node = VdgNodeStore.instance().getNodeInfo(agentName);
        return node.timezone;
    }

    /**
     * Modifies a registered event.
     * 
     * @throws oracle.sysman.vni.VniAgentException
     */
    public void modifyEvent(byte[] taskId, String user, String password,
            String dispatcher,
            oracle.sysman.vni.VniTargetInfo controllerTargetInfo,
            String eventHandlerUrl,
            oracle.sysman.vni.VniControllerInstruction[] instructions,
            oracle.sysman.vni.VniTaskInfo[] taskInfo,
            int[] compositeJobArrayLength, int[] modifyOps, int timeoutInSeconds, int retry)
            throws oracle.sysman.vni.VniAgentException {
        VdgDebug.trace("VdgAgentGatewayImpl::modifyEvent");
        String tId = VxxxString.byteArrayToAsciiString(taskId);
        try {
            // As in registerEventEx, retry becomes a flag that is true only for 0.
            VdgModifyEvent modifyEvent = new VdgModifyEvent(tId, user,
                    password, dispatcher, controllerTargetInfo,
                    eventHandlerUrl, instructions, taskInfo,
                    compositeJobArrayLength, modifyOps, timeoutInSeconds, (retry == 0));
            VdgDebug.trace(modifyEvent.toString());
            modifyEvent.modify();
        } catch (VniAgentException e) {
            VdgDebug.trace("VdgAgentGatewayImpl::modifyEvent : " + e);
            throwVniAgentException(new Integer(e.type).toString(),
                    e.description);
        } catch (Exception e) {
            e.printStackTrace();
            VdgDebug.error("VdgAgentGatewayImpl::modifyEvent : " + e);
            throwVniAgentException("4002", e.getMessage());
        }
    }

    /**
     * Tries to set up a crypto context with the agent over its RPC connection; if that does not
     * succeed, marks the session for the agent address as insecure. encrypt calls it when the
     * crypto server raises a type 1 session exception.
     */
    static void secureAgent(String agentAddr_,
            VdgConnection rpcUpConnection_) throws VniAgentException {
        VxxdCryptoServer g_VxxdCryptoServer = VxaAppServer.getCryptoServer();
        boolean trusted = false;
        try {
            String[] versionInfo = VdgV1DiscoveryAdapter.Instance()
                    .getAgentVersionInfo(rpcUpConnection_);
            // Element 0 of the version info is the RPC version. Only agents that pass the
            // post-8.1.5 test are asked to set up a crypto context, using this host's IP and the
            // crypto server's port.
            String agentRPCVer = versionInfo[0];
            VdgDebug.trace("VdgAgentGatewayImpl::secureAgent() " + "agentRPCVer = "
                    + agentRPCVer);
            if (VdgConnection.isAgentPost815(agentRPCVer)) {
                // returns true if successful, false otherwise
                trusted = rpcUpConnection_.establishCryptoCtx(VxxHost
                        .GetLocalIPAddress(), g_VxxdCryptoServer.getPort());
            }
        } catch (VdgException vex) {
            VdgDebug.trace("VdgAgentGatewayImpl::secureAgent : " + vex);
            // A VdgException while reading the version ends the method here, so the session is not
            // marked insecure.
            throwVniAgentException(vex.intValue, vex.message);
        }

        // A trusted context ends the method; older agents and failed setups fall through to the
        // insecure marking.
        if (trusted)
            return;

        // Mark the agent session as insecure
        try {
            g_VxxdCryptoServer.markAsInsecure(agentAddr_);
        } catch (VxxdCryptoSessionException cse) {
            // A session exception of type 0 is reported as 4042 with the agent name; any other
            // type becomes 4002 with the exception text.
            if (cse.type == 0) {
                throwVniAgentException("4042",
                        rpcUpConnection_.getAgentName());
            } else {
                VdgDebug.trace("VdgAgentGatewayImpl::secureAgent : " + cse);
                throwVniAgentException("4002", cse.toString());
            }
        }
    }

    /**
     * Returns a NLS message.
     * 
     * @param msgNbr The message id for the message.
     * @param details
     *            The details to be replaced in the exception.
     * @return The NLS message.
     */
    public static String getNlsMessage(String msgNbr, String details) {
        String nlsMessage = null;

        // An unknown id is replaced by 4002 with empty details, the same fallback
        // throwVniAgentException uses.
        if (!VniMsg.isValidMessage(msgNbr)) {
            msgNbr = "4002";
            details = "";
        }

        // The details fill the single substitution argument; msgBundle_ is loaded in
        // initializeService, so this depends on that having run.
        nlsMessage = msgBundle_.getMessage(msgNbr, true,
                new Object[] { details });

        return nlsMessage;
    }

    /**
     * Sets the node name of all targets, and the target name of node
     * targets, to the given name.
     */
    private void updateNodeName_(VdnTargetItem[] tarr_, String nodename_) {

        // Node targets, matched by type ignoring case, also get their target name replaced, and
        // every target gets the new node name. Items are changed in place, so the caller's holder
        // sees the change.
        for (int i = 0; i < tarr_.length; i++) {
            if (tarr_[i].targetType
                    .equalsIgnoreCase("oracle_sysman_node")) {
                tarr_[i].targetName = nodename_;
            }
            tarr_[i].nodeName = nodename_;
        }
    }

    /**
     * Throws a VniAgentException for the given message id, or a general
     * failure if the id is not a valid message.
     */
    public static void throwVniAgentException(
            String errorName, String details) throws VniAgentException {
        // Never returns normally, so callers can treat it like a throw statement. A valid id such
        // as "4043" gives type 4043 with the given details; an id VniMsg rejects gives 4002 with
        // empty details.
        if (VniMsg.isValidMessage(errorName))
            throw new VniAgentException(new Integer(errorName).intValue(),
                    details);
        else
            throw new VniAgentException(
                    new Integer("4002").intValue(), "");
    }

    /**
     * m_orb, m_appServer and msgBundle_ are set in initializeService; m_domain is set there and
     * again in fillProperties.
     */
    private static VxxoEMORB m_orb = null;
    private static oracle.sysman.vxa.VxaAppServer m_appServer = null;
    private static String m_domain = null;
    /**
     * Set by exportServices and read by stopService and killService to undo the registration.
     */
    private static oracle.sysman.vxx.vxxo.VxxoName m_vxxoName = null;
    private static _tie_VdgAgentGateway m_tieObj = null;
    /**
     * File name canCreateFiles creates and deletes in the directory it tests.
     */
    private static final String NULL_FILE_ = "vdg.null";
    private static MessageBundle msgBundle_ = null;
}
