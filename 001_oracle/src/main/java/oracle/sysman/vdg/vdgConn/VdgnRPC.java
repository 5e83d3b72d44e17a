/*
 * Declares the native bridge for the connection layer. Two static calls set up and clean up the
 * native layers. Instance calls act on a connection given by its integer number and cover inbound
 * listening and polling, event registration and notifications, outbound setup and user and crypto
 * setup, and job submission, cancellation and file retrieval. Each returns success as a boolean
 * and reports native failures with VdgNativeMethodException.
 */
package oracle.sysman.vdg.vdgConn;

import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vdg.VdgNativeMethodException;
import oracle.sysman.vdg.VdgV1EventInfo;

class VdgnRPC
{
    /**
     * Protected, so only this package or subclasses can create instances; construction only writes
     * a trace line.
     */
    protected VdgnRPC()
    {
        VdgDebug.trace("VdgnRPC::VdgnRPC");
    }

    // Basic vdg layer methods
    protected static native boolean cleanUpStack(int conn)
            throws VdgNativeMethodException;

    /**
     * Static and takes no connection number, so it applies to no single connection.
     */
    protected static native boolean initLayers(int agentPort,
            int connectPriority, boolean ssl, String version, String caFile,
            String wallet, String compatible) throws VdgNativeMethodException;

    protected native boolean listenForInConnections(int connNum, String host)
            throws VdgNativeMethodException;

    /**
     * Takes the listening connection's number, a poll interval, the listening host and the array
     * of pending outbound requests, all in one call.
     */
    protected native boolean pollForConnectionEvents(int listenConnNum,
            int pollInterval, String listenHost,
            VdgConnection[] outConnRequests) throws VdgNativeMethodException;

    protected native boolean acceptInConnection(int connNum)
            throws VdgNativeMethodException;

    protected native boolean rejectInConnection(int connNum)
            throws VdgNativeMethodException;

    protected native int[] getEventRegnIds(int connNum)
            throws VdgNativeMethodException;

    protected native boolean pollForNotification(int connNum)
            throws VdgNativeMethodException;

    protected native boolean registerEvent(int connNum,
            VdgV1EventInfo eventInfo) throws VdgNativeMethodException;

    protected native boolean unRegisterEvent(int connNum, int regnId)
            throws VdgNativeMethodException;

    protected native boolean modifyEvent(int connNum, VdgV1EventInfo[] eventList)
            throws VdgNativeMethodException;

    protected native boolean processNotification(int connNum)
            throws VdgNativeMethodException;

    protected native boolean processNotificationClose(boolean connBroken,
            int connNum) throws VdgNativeMethodException;

    protected native boolean tearDownAgentConnection(int connNum)
            throws VdgNativeMethodException;

    /**
     * Outbound setup is identified by a home path and a SID rather than by a host.
     */
    protected native boolean setupOutConnection(int connNum,
            String oracleHome, String sid) throws VdgNativeMethodException;

    protected native boolean registerUser(int connNum, String version)
            throws VdgNativeMethodException;

    protected native boolean establishCryptoCtx(int connNum, String keydetails,
            int agentVersion) throws VdgNativeMethodException;

    // VDG handling jobs
    protected native boolean submitJob(int connNum, String type, String user,
            String jobName, String execName, String execPath, String[] envp,
            String arguments, int priority, String workingDir, boolean copy,
            long timeout) throws VdgNativeMethodException;

    /**
     * The kill flag is passed to the native side together with the job id.
     */
    protected native boolean cancelJob(int connNum, boolean kill, int jobid)
            throws VdgNativeMethodException;

    protected native boolean getFile(int connNum, String sourceFile,
            String destDir) throws VdgNativeMethodException;

}
