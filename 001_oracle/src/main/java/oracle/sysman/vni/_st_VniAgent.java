/*
 * Client-side proxy for VniAgent: each of the eight methods encodes its arguments into a request,
 * sends it through the broker, and decodes either a result or a user exception from the reply.
 * Argument order in each method mirrors the read order in the matching case of the server
 * dispatcher, and reply decoding mirrors what that case writes. Every method runs inside an
 * endless loop that rebuilds and resends the whole request whenever the broker raises TRANSIENT,
 * so a call returns only on a reply or on some other exception.
 */
package oracle.sysman.vni;

public class _st_VniAgent extends com.inprise.vbroker.CORBA.portable.ObjectImpl
	implements oracle.sysman.vni.VniAgent {
	protected oracle.sysman.vni.VniAgent _wrapper = null;
	/**
	 * Repository ids returned by _ids, naming the one interface this proxy speaks.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vni/VniAgent:1.0" };
	public String[] _ids() { return __ids ; }
	public oracle.sysman.vni.VniAgent _this() { return this; }

    /**
     * Sends agentName, credentials, killPartialExecution, executableName and target, and waits for
     * an empty reply or an exception.
     */
    public void cancelJob(byte agentName[],String credentials,boolean killPartialExecution,String executableName,oracle.sysman.vni.VniTargetInfo target) throws oracle.sysman.vni.VniAgentException {
      // Each pass builds a fresh request, so a retry after TRANSIENT resends every argument from
      // the start.
      while (true) {
        // The second argument true asks the broker for a reply, which the exception check and
        // return below depend on.
        org.omg.CORBA.portable.OutputStream _request_out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("cancelJob",true);
        // The octet-list helper writes the byte array; the dispatcher reads it back with the same
        // helper's read.
        oracle.sysman.vni.VniOctetListHelper.write(_request_out,agentName);
        _request_out.write_wstring(credentials);
        _request_out.write_boolean(killPartialExecution);
        _request_out.write_wstring(executableName);
        // The target struct is encoded last, matching the dispatcher reading it after
        // executableName.
        oracle.sysman.vni.VniTargetInfoHelper.write(_request_out,target);
        // After _invoke, a non-null value here holds the repository id of a user exception the
        // server sent instead of a normal result; this form of _invoke reports it through the
        // holder rather than by throwing.
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try {
	        // Only TRANSIENT is caught around this call. It drops to the end of the loop body and
	        // the request is sent again, with no limit on attempts and no delay between them.
	        org.omg.CORBA.portable.InputStream _request_in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_request_out,_exception_id);
	        if (_exception_id.value != null) {
            // Only the VniAgentException id is known to this interface; its body is decoded from
            // the reply and rethrown to the caller.
            if (_exception_id.value.equals(oracle.sysman.vni.VniAgentExceptionHelper.id())) {
              throw oracle.sysman.vni.VniAgentExceptionHelper.read(_request_in);
            }
	          // Any other user exception id is reported as MARSHAL with the id in the message.
	          throw new org.omg.CORBA.MARSHAL(
		          "Unexpected User Exception: " + _exception_id.value);
	        }
	        // A void operation reads nothing from the reply once no exception is signaled.
	        return;
        } catch (org.omg.CORBA.TRANSIENT _trans_exc) {
        }
      }
    }

    /**
     * Sends one wide string and returns the agent's answer as a 32-bit int.
     */
    public int getAgentTimeZone(String pathName) throws oracle.sysman.vni.VniAgentException {
      while (true) {
        org.omg.CORBA.portable.OutputStream _request_out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("getAgentTimeZone",true);
        _request_out.write_wstring(pathName);
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try {
	        org.omg.CORBA.portable.InputStream _request_in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_request_out,_exception_id);
	        if (_exception_id.value != null) {
            if (_exception_id.value.equals(oracle.sysman.vni.VniAgentExceptionHelper.id())) {
              throw oracle.sysman.vni.VniAgentExceptionHelper.read(_request_in);
            }
	          throw new org.omg.CORBA.MARSHAL(
		          "Unexpected User Exception: " + _exception_id.value);
	        }
	        int _result;
	        // The result is read only on the normal path, after the exception check has passed.
	        _result = _request_in.read_long();
	        return _result;
        } catch (org.omg.CORBA.TRANSIENT _trans_exc) {
        }
      }
    }

    /**
     * domainInfo is an out parameter: its incoming value is not sent, and on success its value is
     * replaced with the sequence decoded from the reply.
     */
    public void initiateDiscovery(byte agentName[],byte domainName[],String operationToPerform,oracle.sysman.vdn.VdnTargetItemSeqHolder domainInfo) throws oracle.sysman.vni.VniAgentException {
      while (true) {
        org.omg.CORBA.portable.OutputStream _request_out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("initiateDiscovery",true);
        oracle.sysman.vni.VniOctetListHelper.write(_request_out,agentName);
        oracle.sysman.vni.VniOctetListHelper.write(_request_out,domainName);
        // The wide string goes after both octet lists, which is where the dispatcher reads
        // operation.
        _request_out.write_wstring(operationToPerform);
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try {
	        org.omg.CORBA.portable.InputStream _request_in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_request_out,_exception_id);
	        if (_exception_id.value != null) {
            if (_exception_id.value.equals(oracle.sysman.vni.VniAgentExceptionHelper.id())) {
              throw oracle.sysman.vni.VniAgentExceptionHelper.read(_request_in);
            }
	          throw new org.omg.CORBA.MARSHAL(
		          "Unexpected User Exception: " + _exception_id.value);
	        }
	        // Overwrites whatever the holder held; on an exception reply this line is not reached
	        // and the holder is left unchanged.
	        domainInfo.value = oracle.sysman.vdn.VdnTargetItemSeqHelper.read(_request_in);
	        return;
        } catch (org.omg.CORBA.TRANSIENT _trans_exc) {
        }
      }
    }

    /**
     * Sends agentName and ipAddress and returns the single boolean the server writes.
     */
    public boolean pingAgent(byte agentName[],String ipAddress) throws oracle.sysman.vni.VniAgentException {
      while (true) {
        org.omg.CORBA.portable.OutputStream _request_out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("pingAgent",true);
        oracle.sysman.vni.VniOctetListHelper.write(_request_out,agentName);
        _request_out.write_wstring(ipAddress);
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try {
	        org.omg.CORBA.portable.InputStream _request_in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_request_out,_exception_id);
	        if (_exception_id.value != null) {
            if (_exception_id.value.equals(oracle.sysman.vni.VniAgentExceptionHelper.id())) {
              throw oracle.sysman.vni.VniAgentExceptionHelper.read(_request_in);
            }
	          throw new org.omg.CORBA.MARSHAL(
		          "Unexpected User Exception: " + _exception_id.value);
	        }
	        boolean _result;
	        _result = _request_in.read_boolean();
	        return _result;
        } catch (org.omg.CORBA.TRANSIENT _trans_exc) {
        }
      }
    }

    /**
     * Writes ten arguments in the exact order the registerEvent case reads them; refresh and done
     * go last as longs.
     */
    public void registerEvent(byte agentName[],String sessionName,String taskName,String taskPath,oracle.sysman.vni.VniTargetInfo target,String entityName,oracle.sysman.vni.VniControllerInstruction controllerInstructions[],oracle.sysman.vni.VniTaskInfo taskInfo[],int refresh,int done) throws oracle.sysman.vni.VniAgentException {
      while (true) {
        org.omg.CORBA.portable.OutputStream _request_out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("registerEvent",true);
        oracle.sysman.vni.VniOctetListHelper.write(_request_out,agentName);
        _request_out.write_wstring(sessionName);
        _request_out.write_wstring(taskName);
        _request_out.write_wstring(taskPath);
        oracle.sysman.vni.VniTargetInfoHelper.write(_request_out,target);
        _request_out.write_wstring(entityName);
        // Both sequences are written through their list helpers, between entityName and the two
        // longs.
        oracle.sysman.vni.VniControllerInstructionListHelper.write(_request_out,controllerInstructions);
        oracle.sysman.vni.VniTaskInfoListHelper.write(_request_out,taskInfo);
        _request_out.write_long(refresh);
        _request_out.write_long(done);
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try {
	        org.omg.CORBA.portable.InputStream _request_in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_request_out,_exception_id);
	        if (_exception_id.value != null) {
            if (_exception_id.value.equals(oracle.sysman.vni.VniAgentExceptionHelper.id())) {
              throw oracle.sysman.vni.VniAgentExceptionHelper.read(_request_in);
            }
	          throw new org.omg.CORBA.MARSHAL(
		          "Unexpected User Exception: " + _exception_id.value);
	        }
	        return;
        } catch (org.omg.CORBA.TRANSIENT _trans_exc) {
        }
      }
    }

    /**
     * Sends the domain name as an octet list and the node name as a wide string; the reply carries
     * no data.
     */
    public void removeNodeFromDomain(byte domainName[],String nodeName) throws oracle.sysman.vni.VniAgentException {
      while (true) {
        org.omg.CORBA.portable.OutputStream _request_out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("removeNodeFromDomain",true);
        oracle.sysman.vni.VniOctetListHelper.write(_request_out,domainName);
        _request_out.write_wstring(nodeName);
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try {
	        org.omg.CORBA.portable.InputStream _request_in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_request_out,_exception_id);
	        if (_exception_id.value != null) {
            if (_exception_id.value.equals(oracle.sysman.vni.VniAgentExceptionHelper.id())) {
              throw oracle.sysman.vni.VniAgentExceptionHelper.read(_request_in);
            }
	          throw new org.omg.CORBA.MARSHAL(
		          "Unexpected User Exception: " + _exception_id.value);
	        }
	        return;
        } catch (org.omg.CORBA.TRANSIENT _trans_exc) {
        }
      }
    }

    /**
     * Writes eleven arguments. sessionName is an octet list here but a wide string in
     * registerEvent and unRegisterEvent, so each side must keep the same type for each operation.
     */
    public void submitJob(byte agentName[],String credentials,byte sessionName[],String taskName,String taskPath,oracle.sysman.vni.VniTargetInfo target,String entityName,oracle.sysman.vni.VniControllerInstruction controllerInstructions[],oracle.sysman.vni.VniTaskInfo taskInfo[],boolean blocking,int timeOut) throws oracle.sysman.vni.VniAgentException {
      while (true) {
        org.omg.CORBA.portable.OutputStream _request_out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("submitJob",true);
        oracle.sysman.vni.VniOctetListHelper.write(_request_out,agentName);
        _request_out.write_wstring(credentials);
        oracle.sysman.vni.VniOctetListHelper.write(_request_out,sessionName);
        _request_out.write_wstring(taskName);
        _request_out.write_wstring(taskPath);
        oracle.sysman.vni.VniTargetInfoHelper.write(_request_out,target);
        _request_out.write_wstring(entityName);
        oracle.sysman.vni.VniControllerInstructionListHelper.write(_request_out,controllerInstructions);
        oracle.sysman.vni.VniTaskInfoListHelper.write(_request_out,taskInfo);
        // blocking and timeOut are the last two fields, written after both sequences.
        _request_out.write_boolean(blocking);
        _request_out.write_long(timeOut);
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try {
	        org.omg.CORBA.portable.InputStream _request_in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_request_out,_exception_id);
	        if (_exception_id.value != null) {
            if (_exception_id.value.equals(oracle.sysman.vni.VniAgentExceptionHelper.id())) {
              throw oracle.sysman.vni.VniAgentExceptionHelper.read(_request_in);
            }
	          throw new org.omg.CORBA.MARSHAL(
		          "Unexpected User Exception: " + _exception_id.value);
	        }
	        return;
        } catch (org.omg.CORBA.TRANSIENT _trans_exc) {
        }
      }
    }

    /**
     * Sends agentName, sessionName, taskName and target; the reply carries no data.
     */
    public void unRegisterEvent(byte agentName[],String sessionName,String taskName,oracle.sysman.vni.VniTargetInfo target) throws oracle.sysman.vni.VniAgentException {
      while (true) {
        org.omg.CORBA.portable.OutputStream _request_out = ((org.omg.CORBA.portable.ObjectImpl)this)._request("unRegisterEvent",true);
        // unRegisterEvent shares the retry and exception handling of the other methods; only its
        // arguments differ.
        oracle.sysman.vni.VniOctetListHelper.write(_request_out,agentName);
        _request_out.write_wstring(sessionName);
        _request_out.write_wstring(taskName);
        oracle.sysman.vni.VniTargetInfoHelper.write(_request_out,target);
        org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
        try {
	        org.omg.CORBA.portable.InputStream _request_in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(_request_out,_exception_id);
	        if (_exception_id.value != null) {
            if (_exception_id.value.equals(oracle.sysman.vni.VniAgentExceptionHelper.id())) {
              throw oracle.sysman.vni.VniAgentExceptionHelper.read(_request_in);
            }
	          throw new org.omg.CORBA.MARSHAL(
		          "Unexpected User Exception: " + _exception_id.value);
	        }
	        return;
        } catch (org.omg.CORBA.TRANSIENT _trans_exc) {
        }
      }
    }

}
