/*
 * Client-side CORBA stub for queue administration: most operations are sent as remote requests
 * through the delegate inherited from _st_VbosSchemaObject, using the same build-request, invoke,
 * map-user-exception, unmarshal steps and the same retry on TRANSIENT. Topology operations
 * (database links, sites, service and global names, refresh cancellation, wrapper initialisation)
 * are not marshalled here but forwarded to a second stub, _st_VbosQueueTopologyInterface, which
 * _set_delegate creates and binds to the same delegate. So _set_delegate has to run before any
 * forwarded method is called. Remote methods that pass a null exception holder examine no user
 * exceptions at all.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropError;

public class _st_VbosQueueAdmin extends _st_VbosSchemaObject
						implements VbosQueueAdmin
{
	/**
	 * Second stub bound to the same delegate as this one; it is null until _set_delegate runs, so
	 * the forwarding methods throw NullPointerException if called before then.
	 */
	private VbosQueueTopologyInterface queueTopologyInterface;
	
	/**
	 * Repository ids of the queue admin interface and its base chain, followed by the topology
	 * interface id, so the list names both interfaces served through this one delegate.
	 */
	private static String[] __ids = {
	"IDL:oracle/sysman/vbo/vbos/VbosQueueAdmin:1.0",
	"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
	"IDL:oracle/sysman/vbo/VboDBObject:1.0",
	"IDL:oracle/sysman/vbo/VboObject:1.0",
	"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
	"IDL:oracle/sysman/vbo/vbos/VbosQueueTopologyInterface:1.0"};

	/**
	 * VbosQTransformationHelper marshals the whole struct into the request; with a null holder no
	 * user exception is mapped.
	 */
	public void addNewTransform(VbosQTransformation arg0)
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("addNewTransform",true);
			VbosQTransformationHelper.write(_output,arg0);
			try {
				// The returned stream is ignored because the operation has no result.
				_invoke(_output,null);
				return;}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * The array is marshalled as one sequence, so a single request carries every transformation in
	 * it.
	 */
	public void addTransforms(VbosQTransformation[] arg0)
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("addTransforms",true);
			VbosQTransformationSeqHelper.write(_output,arg0);
			try {
				_invoke(_output,null);
				return;}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * The two strings are written in parameter order, arg0 first; the server reads them by
	 * position, so swapping them changes what it receives.
	 */
	public void deleteTransform(String arg0,String arg1)
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("deleteTransform",true);
			_output.write_wstring(arg0);
			_output.write_wstring(arg1);
			try {
				_invoke(_output,null);
				return;}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
    /**
     * The setting comes back as a wide string, not as a number, matching setAqTmProcesses which
     * also sends a string.
     */
    public String getAqTmProcesses()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("getAqTmProcesses",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return _input.read_wstring();}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * VboInsufficientInitException is checked before VbosObjectNotFound; either match is thrown
	 * from the reply stream, and any other id becomes a MARSHAL exception.
	 */
	public RepDBLink getDBLinkStatus(String arg0,String arg1)
		throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("getDBLinkStatus",true);
			_output.write_wstring(arg0);
			_output.write_wstring(arg1);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFoundHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFoundHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				// Reached only when no exception id was set; RepDBLinkHelper decodes the struct
				// from the reply.
				return RepDBLinkHelper.read(_input);}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
    /**
     * Forwarded to the topology stub with no marshalling here, so any exception comes from that
     * stub's own call.
     */
    public RepDBLink[] getDBLinks()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return queueTopologyInterface.getDBLinks();
	}
	public String getDatabaseGlobalName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return queueTopologyInterface.getDatabaseGlobalName();
	}
    /**
     * Same operation name as the PL/SQL stub's getErrors, but the reply is decoded with
     * VbosQPropErrorSeqHelper into queue propagation errors.
     */
    public VbosQPropError[] getErrors()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("getErrors",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosQPropErrorSeqHelper.read(_input);}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	
    /**
     * The interval arrives as a 32-bit CORBA long and is returned as an int, whereas
     * getJobQueueProcesses returns its value as a string.
     */
    public int getJobQueueInterval()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("getJobQueueInterval",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return _input.read_long();}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	public String getJobQueueProcesses()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("getJobQueueProcesses",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return _input.read_wstring();}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	
	/**
	 * Declares no user exception, so the holder is null and only the wide string reply is read.
	 */
	public String getNLSTimestampFormat()
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("getNLSTimestampFormat",true);
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,null);
				return _input.read_wstring();}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * Both ints are written in order, arg0 then arg1, as CORBA longs; here VboInitFailureException
	 * is tested before VboInsufficientInitException, and an unmatched id becomes MARSHAL.
	 */
	public VbosQueue getQueueAt(int arg0,int arg1)
		throws oracle.sysman.vbo.VboInitFailureException,oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("getQueueAt",true);
			_output.write_long(arg0);
			_output.write_long(arg1);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				// VbosQueueHelper reads the object reference in the reply and returns it as a
				// VbosQueue.
				return oracle.sysman.vbo.vbos.VbosQueueHelper.read(_input);}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * The reply holds a sequence that VbosQScheduleSeqHelper decodes into the returned array.
	 */
	public VbosQSchedule[] getSchedules()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("getSchedules",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return VbosQScheduleSeqHelper.read(_input);}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * Forwarded to the topology stub; declares no checked exception.
	 */
	public String getServiceName()
	{
		return queueTopologyInterface.getServiceName();
	}
	/**
	 * The site name is the only argument; the declared exceptions and their check order are the
	 * same as in getDBLinkStatus.
	 */
	public RepSite getSiteStatus(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException,oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFound
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("getSiteStatus",true);
			_output.write_wstring(arg0);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					if(_exception_id.value.equals(oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFoundHelper.id()))
						throw oracle.sysman.vbo.vbos.VbosQueueAdminPackage.VbosObjectNotFoundHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return RepSiteHelper.read(_input);}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * Forwarded to the topology stub, like getDBLinks.
	 */
	public RepSite[] getSites()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
			return queueTopologyInterface.getSites();
	}
	/**
	 * Reads the same sequence type that addTransforms writes, decoded by
	 * VbosQTransformationSeqHelper.
	 */
	public VbosQTransformation[] getTransformations()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("getTransformations",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return VbosQTransformationSeqHelper.read(_input);}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * The value is sent as a wide string and re-marshalled on each retry pass; no result is read.
	 */
	public void setAqTmProcesses(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("setAqTmProcesses",true);
			_output.write_wstring(arg0);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return;}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	/**
	 * Same shape as setAqTmProcesses, for the job queue processes setting.
	 */
	public void setJobQueueProcesses(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while(true) { 
			org.omg.CORBA.portable.OutputStream _output = this._request("setJobQueueProcesses",true);
			_output.write_wstring(arg0);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output,_exception_id);
				if(_exception_id.value != null) {
					if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
				return;}
			catch(org.omg.CORBA.TRANSIENT _transient) {
				// transient failure: retry the request
			}
		}
	}
	
	// Type: QueueTopologyInterface Operations
	public void cancelRefreshTopology()
	{
		queueTopologyInterface.cancelRefreshTopology();
	}
	
	/**
	 * flags is passed through unchanged, and VboInitFailureException from the topology stub
	 * propagates to the caller.
	 */
	public void initWrapper(int flags) throws VboInitFailureException
	{
		queueTopologyInterface.initWrapper(flags);
	}
	
	/**
	 * The superclass delegate is set first; then a new topology stub is created on the same
	 * delegate, so both stubs address the same remote object, and calling this again replaces the
	 * topology stub with one on the new delegate.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
	{
		super._set_delegate(delegate);
		
		// topology operations go through a separate stub sharing the same delegate
		queueTopologyInterface = new _st_VbosQueueTopologyInterface();
		((org.omg.CORBA.portable.ObjectImpl) queueTopologyInterface)._set_delegate(delegate);
	}
	
	/**
	 * Returns the shared static array, which includes the topology interface id as well as the
	 * admin hierarchy.
	 */
	public String[] _ids()
	{
		return __ids;
	}
}
