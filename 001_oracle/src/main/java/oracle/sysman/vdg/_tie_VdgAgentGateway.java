/*
 * Tie-style servant for VdgAgentGateway. It takes a VdgAgentGatewayOperations object once at
 * construction, and each gateway operation passes its arguments unchanged to that object. Results
 * and VniAgentException come back to the caller as the delegate gives them, so any implementation
 * of the operations interface can serve the gateway without extending the skeleton.
 */
package oracle.sysman.vdg;

/**
 * Server object for VdgAgentGateway that forwards every operation to a VdgAgentGatewayOperations
 * delegate.
 */
public class _tie_VdgAgentGateway extends _VdgAgentGatewayImplBase
{
  /**
   * Set only in the constructor; no setter exists. If it is null, every forwarded call throws
   * NullPointerException.
   */
  private VdgAgentGatewayOperations _delegate;

  public _tie_VdgAgentGateway(VdgAgentGatewayOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Gives callers the object that actually does the work.
   */
  public VdgAgentGatewayOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * The holder domainInfo is passed through as is, so whatever the delegate stores in it reaches
   * the caller.
   */
  public void initiateDiscovery(byte agentName[],byte domainName[],String operationToPerform,oracle.sysman.vdn.VdnTargetItemSeqHolder domainInfo) throws oracle.sysman.vni.VniAgentException
  {
    this._delegate.initiateDiscovery(agentName, domainName, operationToPerform, domainInfo);
  }

  public void removeNodeFromDomain(byte domainName[],String nodeName) throws oracle.sysman.vni.VniAgentException
  {
    this._delegate.removeNodeFromDomain(domainName, nodeName);
  }

  /**
   * Returns the delegate's boolean as it is. This tie adds no timeout or retry of its own.
   */
  public boolean pingAgent(byte agentName[],String ipAddress) throws oracle.sysman.vni.VniAgentException
  {
    return this._delegate.pingAgent(agentName, ipAddress);
  }

  public int getAgentTimeZone(String pathName) throws oracle.sysman.vni.VniAgentException
  {
    return this._delegate.getAgentTimeZone(pathName);
  }

  /**
   * All eleven arguments, including blocking and timeOut, reach the delegate unchanged; this class
   * does no waiting itself.
   */
  public void submitJob(byte agentName[],String credentials,byte sessionName[],String taskName,String taskPath,oracle.sysman.vni.VniTargetInfo target,String entityName,oracle.sysman.vni.VniControllerInstruction controllerInstructions[],oracle.sysman.vni.VniTaskInfo taskInfo[],boolean blocking,int timeOut) throws oracle.sysman.vni.VniAgentException
  {
    this._delegate.submitJob(agentName, credentials, sessionName, taskName, taskPath, target, entityName, controllerInstructions, taskInfo, blocking, timeOut);
  }

  public void cancelJob(byte agentName[],String credentials,boolean killPartialExecution,String executableName,oracle.sysman.vni.VniTargetInfo target) throws oracle.sysman.vni.VniAgentException
  {
    this._delegate.cancelJob(agentName, credentials, killPartialExecution, executableName, target);
  }

  /**
   * The refresh and done integers are passed on untouched. Their meaning is decided by the
   * delegate.
   */
  public void registerEvent(byte agentName[],String sessionName,String taskName,String taskPath,oracle.sysman.vni.VniTargetInfo target,String entityName,oracle.sysman.vni.VniControllerInstruction controllerInstructions[],oracle.sysman.vni.VniTaskInfo taskInfo[],int refresh,int done) throws oracle.sysman.vni.VniAgentException
  {
    this._delegate.registerEvent(agentName, sessionName, taskName, taskPath, target, entityName, controllerInstructions, taskInfo, refresh, done);
  }

  public void unRegisterEvent(byte agentName[],String sessionName,String taskName,oracle.sysman.vni.VniTargetInfo target) throws oracle.sysman.vni.VniAgentException
  {
    this._delegate.unRegisterEvent(agentName, sessionName, taskName, target);
  }
}
