/*
 * Server-side base for VniAgent: the broker calls the instance _execute with a method pointer,
 * which routes by interface id to the static _execute, which routes by method id to one of eight
 * operations. Each case reads the arguments from the request stream in the order the client stub
 * writes them, calls the abstract operation that a subclass implements, and writes any result to
 * the reply stream. A VniAgentException thrown by an operation is written to the reply instead,
 * and the boolean result tells the caller which happened. The method ids come from _methods, so
 * its table and the switch cases must keep the same numbering.
 */
package oracle.sysman.vni;

abstract public class _VniAgentImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
    implements oracle.sysman.vni.VniAgent {

  // Constructors
  public _VniAgentImplBase () { }
  protected _VniAgentImplBase (String objid) { super(objid); }

  /**
   * Returns true when a VniAgentException was written as the reply and false after a normal
   * result. An id outside 0..7 raises MARSHAL.
   */
  public static boolean _execute(oracle.sysman.vni.VniAgent obj, int __methodid,
      org.omg.CORBA.portable.InputStream _input,
      org.omg.CORBA.portable.OutputStream _output) {
    switch (__methodid) {
      case 0: {
          try {
            byte agentName[]= oracle.sysman.vni.VniOctetListHelper.read(_input);
            byte entityName[]= oracle.sysman.vni.VniOctetListHelper.read(_input);
            String operation=_input.read_wstring();
            // The holder stands in for the operation's out parameter; the operation fills value,
            // which is then sent back.
            oracle.sysman.vdn.VdnTargetItemSeqHolder domainInfo = new oracle.sysman.vdn.VdnTargetItemSeqHolder();
            obj.initiateDiscovery(agentName,entityName,operation,domainInfo);
            oracle.sysman.vdn.VdnTargetItemSeqHelper.write(_output,domainInfo.value);
          } catch (oracle.sysman.vni.VniAgentException e) {
            oracle.sysman.vni.VniAgentExceptionHelper.write(_output,e);
            return true;
          }
        break;
      }
      case 1: {
          try {
            // removeNodeFromDomain takes an octet-list domain name and a wide-string node name.
            byte domainName[]= oracle.sysman.vni.VniOctetListHelper.read(_input);
            String nodeName=_input.read_wstring();
            obj.removeNodeFromDomain(domainName,nodeName);
          } catch (oracle.sysman.vni.VniAgentException e) {
            oracle.sysman.vni.VniAgentExceptionHelper.write(_output,e);
            return true;
          }
        break;
      }
      case 2: {
          try {
            byte agentName[]= oracle.sysman.vni.VniOctetListHelper.read(_input);
            String operation=_input.read_wstring();
            boolean pingres = obj.pingAgent(agentName,operation);
            _output.write_boolean(pingres);
          } catch (oracle.sysman.vni.VniAgentException e) {
            oracle.sysman.vni.VniAgentExceptionHelper.write(_output,e);
            return true;
          }
        break;
      }
      case 3: {
          try {
            // Only a wide string is read; no octet-list agent name precedes it in this operation.
            String operation=_input.read_wstring();
            int tzres = obj.getAgentTimeZone(operation);
            // The time zone result travels as a CORBA long, a 32-bit int.
            _output.write_long(tzres);
          } catch (oracle.sysman.vni.VniAgentException e) {
            oracle.sysman.vni.VniAgentExceptionHelper.write(_output,e);
            return true;
          }
        break;
      }
      case 4: {
          try {
            // Eleven arguments are read in the stub's write order. sessionName is an octet list
            // here but a wide string in registerEvent, so the two cases do not decode the same
            // layout.
            byte agentName[]= oracle.sysman.vni.VniOctetListHelper.read(_input);
            String credentials=_input.read_wstring();
            byte sessionName[]= oracle.sysman.vni.VniOctetListHelper.read(_input);
            String taskName=_input.read_wstring();
            String taskPath=_input.read_wstring();

            oracle.sysman.vni.VniTargetInfo target = oracle.sysman.vni.VniTargetInfoHelper.read(_input);
            String entityName=_input.read_wstring();
            oracle.sysman.vni.VniControllerInstruction controllerInstructions[] = oracle.sysman.vni.VniControllerInstructionListHelper.read(_input);
            oracle.sysman.vni.VniTaskInfo taskInfo[] = oracle.sysman.vni.VniTaskInfoListHelper.read(_input);
            boolean blocking=_input.read_boolean();
            int timeOut=_input.read_long();
            // submitJob returns nothing, so a successful call writes no reply data.
            obj.submitJob(agentName,credentials,sessionName,taskName,taskPath,target,entityName,controllerInstructions,taskInfo,blocking,timeOut);
          } catch (oracle.sysman.vni.VniAgentException e) {
            oracle.sysman.vni.VniAgentExceptionHelper.write(_output,e);
            return true;
          }
        break;
      }
      case 5: {
          try {
            byte agentName[]= oracle.sysman.vni.VniOctetListHelper.read(_input);
            String credentials=_input.read_wstring();
            // The boolean sits between the two wide strings, matching cancelJob's parameter order.
            boolean killPartialExecution=_input.read_boolean();
            String executableName=_input.read_wstring();
            oracle.sysman.vni.VniTargetInfo target = oracle.sysman.vni.VniTargetInfoHelper.read(_input);
            obj.cancelJob(agentName,credentials,killPartialExecution,executableName,target);
          } catch (oracle.sysman.vni.VniAgentException e) {
            oracle.sysman.vni.VniAgentExceptionHelper.write(_output,e);
            return true;
          }
        break;
      }
      case 6: {
          try {
            byte agentName[]= oracle.sysman.vni.VniOctetListHelper.read(_input);
            String sessionName=_input.read_wstring();
            String taskName=_input.read_wstring();
            String taskPath=_input.read_wstring();
            oracle.sysman.vni.VniTargetInfo target = oracle.sysman.vni.VniTargetInfoHelper.read(_input);
            String entityName=_input.read_wstring();
            oracle.sysman.vni.VniControllerInstruction controllerInstructions[] = oracle.sysman.vni.VniControllerInstructionListHelper.read(_input);
            oracle.sysman.vni.VniTaskInfo taskInfo[] = oracle.sysman.vni.VniTaskInfoListHelper.read(_input);
            // refresh and done are two longs read last, after both sequences.
            int refresh=_input.read_long();
            int done=_input.read_long();
            obj.registerEvent(agentName,sessionName,taskName,taskPath,target,entityName,controllerInstructions,taskInfo,refresh,done);
          } catch (oracle.sysman.vni.VniAgentException e) {
            oracle.sysman.vni.VniAgentExceptionHelper.write(_output,e);
            return true;
          }
        break;
      }
      case 7: {
          try {
            // unRegisterEvent reads four arguments, with sessionName as a wide string.
            byte agentName[]= oracle.sysman.vni.VniOctetListHelper.read(_input);
            String sessionName=_input.read_wstring();
            String taskName=_input.read_wstring();
            oracle.sysman.vni.VniTargetInfo target = oracle.sysman.vni.VniTargetInfoHelper.read(_input);
            obj.unRegisterEvent(agentName,sessionName,taskName,target);
          } catch (oracle.sysman.vni.VniAgentException e) {
            oracle.sysman.vni.VniAgentExceptionHelper.write(_output,e);
            return true;
          }
        break;
      }
      default:
        // Reached for any method id that the table in _methods does not list.
        throw new org.omg.CORBA.MARSHAL();
    }
    return false;
  }
  /**
   * Interface id 0 is the only one this skeleton serves; it hands the call to the static
   * dispatcher with _this() as the target.
   */
  public boolean _execute (org.omg.CORBA.portable.MethodPointer $method,
      org.omg.CORBA.portable.InputStream in,
      org.omg.CORBA.portable.OutputStream out) {
    boolean _invoked    = false;
    switch ($method.interface_id) {
      case 0:
          _invoked = _execute (_this(), $method.method_id, in, out);
        break;
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
    return _invoked;
  }
  /**
   * Repository id reported by _ids for the one interface this object implements.
   */
  private static String[] _ids_list = {"IDL:oracle/sysman/vni/VniAgent:1.0" };

  public String[] _ids() { return _ids_list; }

  /**
   * Builds the table the broker uses to map an operation name to a method. Each MethodPointer
   * carries interface 0 and the method id that selects the case of the same number in the static
   * _execute, so reordering one requires reordering the other.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    org.omg.CORBA.portable.MethodPointer[] methods = 
      new org.omg.CORBA.portable.MethodPointer[8];
      methods[0] = new org.omg.CORBA.portable.MethodPointer("initiateDiscovery",0,0);
      methods[1] = new org.omg.CORBA.portable.MethodPointer("removeNodeFromDomain",0,1);
      methods[2] = new org.omg.CORBA.portable.MethodPointer("pingAgent",0,2);
      methods[3] = new org.omg.CORBA.portable.MethodPointer("getAgentTimeZone",0,3);
      methods[4] = new org.omg.CORBA.portable.MethodPointer("submitJob",0,4);
      methods[5] = new org.omg.CORBA.portable.MethodPointer("cancelJob",0,5);
      methods[6] = new org.omg.CORBA.portable.MethodPointer("registerEvent",0,6);
      methods[7] = new org.omg.CORBA.portable.MethodPointer("unRegisterEvent",0,7);
    return methods;
  }

  protected oracle.sysman.vni.VniAgent _wrapper = null;

  public oracle.sysman.vni.VniAgent _this() {
    return this;
  }
  /**
   * Falls back to a fixed label when the base toString throws a CORBA SystemException.
   */
  public String toString() {
    try {
      return super.toString();
    } catch (org.omg.CORBA.SystemException e) {
      return "Unbound instance of oracle.sysman.vni.VniAgent";
    }
  }

  /**
   * Subclasses supply the eight operations. The dispatcher calls them with arguments decoded in
   * the order shown, and initiateDiscovery returns its data through the holder.
   */
  public abstract void initiateDiscovery(byte agentName[],byte domainName[],String operationToPerform,oracle.sysman.vdn.VdnTargetItemSeqHolder domainInfo) throws oracle.sysman.vni.VniAgentException;

  public abstract void removeNodeFromDomain(byte domainName[],String nodeName) throws oracle.sysman.vni.VniAgentException;

  public abstract boolean pingAgent(byte agentName[],String ipAddress) throws oracle.sysman.vni.VniAgentException;

  public abstract int getAgentTimeZone(String pathName) throws oracle.sysman.vni.VniAgentException;

  public abstract void submitJob(byte agentName[],String credentials,byte sessionName[],String taskName,String taskPath,oracle.sysman.vni.VniTargetInfo target,String entityName,oracle.sysman.vni.VniControllerInstruction controllerInstructions[],oracle.sysman.vni.VniTaskInfo taskInfo[],boolean blocking,int timeOut) throws oracle.sysman.vni.VniAgentException;

  public abstract void cancelJob(byte agentName[],String credentials,boolean killPartialExecution,String executableName,oracle.sysman.vni.VniTargetInfo target) throws oracle.sysman.vni.VniAgentException;

  public abstract void registerEvent(byte agentName[],String sessionName,String taskName,String taskPath,oracle.sysman.vni.VniTargetInfo target,String entityName,oracle.sysman.vni.VniControllerInstruction controllerInstructions[],oracle.sysman.vni.VniTaskInfo taskInfo[],int refresh,int done) throws oracle.sysman.vni.VniAgentException;

  public abstract void unRegisterEvent(byte agentName[],String sessionName,String taskName,oracle.sysman.vni.VniTargetInfo target) throws oracle.sysman.vni.VniAgentException;

}
