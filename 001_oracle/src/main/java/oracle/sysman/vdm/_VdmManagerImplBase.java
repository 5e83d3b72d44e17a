/*
 * Server-side dispatch base for the VdmManager CORBA interface, built on the ORB's Skeleton class.
 * The instance _execute gets a method pointer: its interface_id chooses between this interface's
 * own operations and those inherited from VdiManager, and its method_id chooses the operation. The
 * static _execute reads each argument from the input stream in the order the client stub wrote it.
 * It then calls the abstract operation on the target and writes either the result or a declared
 * user exception to the output stream. The ids in _methods must stay in step with the case numbers
 * in both _execute methods. Subclasses supply the operation bodies.
 */
package oracle.sysman.vdm;

public abstract class _VdmManagerImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vdm.VdmManager
{
	// Constructors
	public _VdmManagerImplBase()
	{
		super();
	}
	protected _VdmManagerImplBase(java.lang.String objName)
	{
		super(objName);
	}

	protected oracle.sysman.vdm.VdmManager _wrapper = null;

	/**
	 * The first repository id is this interface's own. The second is the VdiManager id, whose
	 * operations are reached through interface_id 1 in the instance _execute.
	 */
	private static java.lang.String[] __ids = {
		"IDL:oracle/sysman/vdm/VdmManager:1.0",
		"IDL:oracle/sysman/vdiBaseComps/VdiManager:1.0",
	};

	/**
	 * @exception org.omg.CORBA.MARSHAL if request operation could not be understood
	 */
	public static boolean _execute(
		oracle.sysman.vdm.VdmManager __obj, 
		int __opid, 
		org.omg.CORBA.portable.InputStream __inp, 
		org.omg.CORBA.portable.OutputStream __out
	)
	{
		// The return value is true only when a user exception was written in place of a result,
		// and false for a normal reply. Any __opid outside 0 to 5 falls past the switch to
		// MARSHAL.
		boolean __flag;
		oracle.sysman.vdm.VdmGlobalInfo result;
		boolean result1;
		java.lang.String result2;
		oracle.sysman.vdm.VdmNotification result4;
		// The case numbers are the method ids given with interface id 0 in _methods; for example,
		// "registerNotifInterest" maps to (0,3) and lands in case 3.
		switch(__opid) {
			// getGlobalInfo takes no arguments, so nothing is read from __inp before the call.
			case 0:
				result = __obj.getGlobalInfo();
				oracle.sysman.vdm.VdmGlobalInfoHelper.write(__out,result);
				return false;
			case 1:
				// The key is read before the wide string, the same order in which the client stub
				// writes them.
				oracle.sysman.vxx.VxxOEMKey ownerKey = oracle.sysman.vxx.VxxOEMKeyHelper.read(__inp);
				java.lang.String targetEmail = __inp.read_wstring();
				result1 = __obj.sendTestEmail(ownerKey,targetEmail);
				__out.write_boolean(result1);
				return false;
			case 2:
				// Only the declared VdmGetServiceException is turned into a reply here; any other
				// exception leaves this method uncaught.
				try {
					java.lang.String service = __inp.read_wstring();
					java.lang.String productVersion = __inp.read_wstring();
					result2 = __obj.getServiceIOR(service,productVersion);
					__out.write_wstring(result2);
				}
				catch (oracle.sysman.vdm.VdmGetServiceException e) {
					// Setting the flag to true tells the caller that the reply body holds an
					// exception rather than a result.
					__flag = true;
					oracle.sysman.vdm.VdmGetServiceExceptionHelper.write(__out,e);
					return __flag;
				}
				return false;
			case 3:
				try {
					oracle.sysman.vxx.VxxOEMKey agentKey = oracle.sysman.vxx.VxxOEMKeyHelper.read(__inp);
					// The id list uses the VxxLongSeq helper, which maps to int[] because an IDL
					// long is 32 bits.
					int[] notifIds = oracle.sysman.vxx.VxxLongSeqHelper.read(__inp);
					// This is a void operation, so a successful call writes nothing to __out. Each
					// of the four declared exceptions is written by its own helper and makes the
					// method return true.
					__obj.registerNotifInterest(agentKey,notifIds);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e) {
					__flag = true;
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(__out,e);
					return __flag;
				}
				catch (oracle.sysman.vdb.VdbSQLException e) {
					__flag = true;
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(__out,e);
					return __flag;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e) {
					__flag = true;
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(__out,e);
					return __flag;
				}
				catch (oracle.sysman.vdb.VdbTransactionException e) {
					__flag = true;
					oracle.sysman.vdb.VdbTransactionExceptionHelper.write(__out,e);
					return __flag;
				}
				return false;
			case 4:
				try {
					oracle.sysman.vxx.VxxOEMKey agentKey = oracle.sysman.vxx.VxxOEMKeyHelper.read(__inp);
					int[] notifIds = oracle.sysman.vxx.VxxLongSeqHelper.read(__inp);
					// The argument layout is the same as in case 3, but this call goes to the
					// deregistering operation.
					__obj.deRegisterNotifInterest(agentKey,notifIds);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e) {
					__flag = true;
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(__out,e);
					return __flag;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e) {
					__flag = true;
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(__out,e);
					return __flag;
				}
				catch (oracle.sysman.vdb.VdbSQLException e) {
					__flag = true;
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(__out,e);
					return __flag;
				}
				catch (oracle.sysman.vdb.VdbTransactionException e) {
					__flag = true;
					oracle.sysman.vdb.VdbTransactionExceptionHelper.write(__out,e);
					return __flag;
				}
				return false;
			case 5:
				try {
					oracle.sysman.vxx.VxxOEMKey agentKey = oracle.sysman.vxx.VxxOEMKeyHelper.read(__inp);
					int[] notifIds = oracle.sysman.vxx.VxxLongSeqHelper.read(__inp);
					// The result is written only after the call returns, so a thrown exception
					// leaves no partial result in the reply.
					result4 = __obj.fetchNotification(agentKey,notifIds);
					oracle.sysman.vdm.VdmNotificationHelper.write(__out,result4);
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException e) {
					__flag = true;
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(__out,e);
					return __flag;
				}
				catch (oracle.sysman.vdb.VdbSQLException e) {
					__flag = true;
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(__out,e);
					return __flag;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e) {
					__flag = true;
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(__out,e);
					return __flag;
				}
				catch (oracle.sysman.vdb.VdbTransactionException e) {
					__flag = true;
					oracle.sysman.vdb.VdbTransactionExceptionHelper.write(__out,e);
					return __flag;
				}
				return false;
		}
		// An unknown operation id is reported to the ORB as a MARSHAL system exception.
		throw new org.omg.CORBA.MARSHAL();
	}

	/**
	 * @exception org.omg.CORBA.MARSHAL if request operation could not be understood
	 */
	public boolean _execute(
		org.omg.CORBA.portable.MethodPointer __mptr,
		org.omg.CORBA.portable.InputStream __inp, 
		org.omg.CORBA.portable.OutputStream __out
	)
	{
		// interface_id 0 runs this interface's own switch. Id 1 hands off to VdiManager's static
		// dispatcher, passing _this() so the inherited operation runs on this same servant.
		switch (__mptr.interface_id) {
			case 0:
				return _execute(_this(),__mptr.method_id,__inp,__out);
			case 1:
				return oracle.sysman.vdiBaseComps._VdiManagerImplBase._execute(_this(),__mptr.method_id,__inp,__out);
		}
		throw new org.omg.CORBA.MARSHAL();
	}
	public java.lang.String[] _ids()
	{
		return __ids;
	}
	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		// There are seven entries: six own operations with method ids 0 to 5, which match the
		// static switch, plus getMasObjectServer as (1,0). Adding an operation means changing the
		// array size, this table and the matching switch together.
		org.omg.CORBA.portable.MethodPointer[] methods = new org.omg.CORBA.portable.MethodPointer[7];
		methods[0] = new org.omg.CORBA.portable.MethodPointer("getGlobalInfo",0,0);
		methods[1] = new org.omg.CORBA.portable.MethodPointer("sendTestEmail",0,1);
		methods[2] = new org.omg.CORBA.portable.MethodPointer("getServiceIOR",0,2);
		methods[3] = new org.omg.CORBA.portable.MethodPointer("registerNotifInterest",0,3);
		methods[4] = new org.omg.CORBA.portable.MethodPointer("deRegisterNotifInterest",0,4);
		methods[5] = new org.omg.CORBA.portable.MethodPointer("fetchNotification",0,5);
		methods[6] = new org.omg.CORBA.portable.MethodPointer("getMasObjectServer",1,0);
		return methods;
	}

	public abstract void deRegisterNotifInterest(oracle.sysman.vxx.VxxOEMKey agentKey, int[] notifIds)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,
			oracle.sysman.vdb.VdbLostConnectionException,
			oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbTransactionException;
	public abstract oracle.sysman.vdm.VdmNotification fetchNotification(oracle.sysman.vxx.VxxOEMKey agentKey, int[] notifIds)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,
			oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException,
			oracle.sysman.vdb.VdbTransactionException;
	public abstract oracle.sysman.vdm.VdmGlobalInfo getGlobalInfo();
	/**
	 * getMasObjectServer is declared here, but requests for it are routed through the VdiManager
	 * dispatcher by interface_id 1.
	 */
	public abstract oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer(java.lang.String agentHost);
	public abstract java.lang.String getServiceIOR(java.lang.String service, java.lang.String productVersion)
		throws oracle.sysman.vdm.VdmGetServiceException;
	public abstract void registerNotifInterest(oracle.sysman.vxx.VxxOEMKey agentKey, int[] notifIds)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,
			oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException,
			oracle.sysman.vdb.VdbTransactionException;
	public abstract boolean sendTestEmail(oracle.sysman.vxx.VxxOEMKey ownerKey, java.lang.String targetEmail);
	/**
	 * Both dispatch paths call operations on the object returned here, which is this servant.
	 */
	public oracle.sysman.vdm.VdmManager _this()
	{
		return this;
	}
	public java.lang.String toString()
	{
		// If the base toString raises a CORBA SystemException, a fixed description is returned
		// instead of letting the exception escape.
		try {
			return super.toString();
		}
		catch (org.omg.CORBA.SystemException e)
		{
			return "Unbound instance of oracle.sysman.vdm.VdmManager";
		}
	}
}
