/*
 * Declares the calls a server can make on an agent. Each call reports failure by throwing
 * VniAgentException. Agent and domain names travel as byte arrays, while most other text is a
 * String.
 */
package oracle.sysman.vni;

/**
 * Operations an agent offers the server: jobs, events, discovery and ping.
 */
public interface VniAgentOperations
{
    public void cancelJob(byte agentName[],String credentials,boolean killPartialExecution,String executableName,oracle.sysman.vni.VniTargetInfo target) throws oracle.sysman.vni.VniAgentException;

    public int getAgentTimeZone(String pathName) throws oracle.sysman.vni.VniAgentException;

    /**
     * domainInfo is a holder, so the call can hand a target item sequence back through it.
     */
    public void initiateDiscovery(byte agentName[],byte domainName[],String operationToPerform,oracle.sysman.vdn.VdnTargetItemSeqHolder domainInfo) throws oracle.sysman.vni.VniAgentException;

    public boolean pingAgent(byte agentName[],String ipAddress) throws oracle.sysman.vni.VniAgentException;

    public void registerEvent(byte agentName[],String sessionName,String taskName,String taskPath,oracle.sysman.vni.VniTargetInfo target,String entityName,oracle.sysman.vni.VniControllerInstruction controllerInstructions[],oracle.sysman.vni.VniTaskInfo taskInfo[],int refresh,int done) throws oracle.sysman.vni.VniAgentException;

    public void removeNodeFromDomain(byte domainName[],String nodeName) throws oracle.sysman.vni.VniAgentException;

    /**
     * A job is sent as controller instructions plus the task infos the program runs. As
     * VniPreprocessor builds them, each instruction's successId and failureId point at positions
     * in that same instruction array.
     */
    public void submitJob(byte agentName[],String credentials,byte sessionName[],String taskName,String taskPath,oracle.sysman.vni.VniTargetInfo target,String entityName,oracle.sysman.vni.VniControllerInstruction controllerInstructions[],oracle.sysman.vni.VniTaskInfo taskInfo[],boolean blocking,int timeOut) throws oracle.sysman.vni.VniAgentException;

    public void unRegisterEvent(byte agentName[],String sessionName,String taskName,oracle.sysman.vni.VniTargetInfo target) throws oracle.sysman.vni.VniAgentException;
}
