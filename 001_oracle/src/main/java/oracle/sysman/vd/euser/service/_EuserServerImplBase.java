/*
 * Server-side skeleton for the EuserServer remote interface. The ORB calls the instance _execute
 * with a method pointer, which is routed by interface id either to the static _execute here or to
 * the skeletons of the two inherited interfaces. Subclasses supply invokeMyMethod and
 * shutdownExtService.
 */
package oracle.sysman.vd.euser.service;

public abstract class _EuserServerImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vd.euser.service.EuserServer
{
	protected EuserServer _wrapper = null;

	// Constructors
	public _EuserServerImplBase() { super();}
	protected _EuserServerImplBase(String p1) { super(p1);}


	// Internal methods
	public static boolean _execute(
		oracle.sysman.vd.euser.service.EuserServer _server,
		int _method_id,
		org.omg.CORBA.portable.InputStream _is,
		org.omg.CORBA.portable.OutputStream _os)
	{
		// Only method 0, invokeMyMethod, belongs to this interface; it reads one wide string
		// argument and writes nothing to the reply stream. Any other id raises MARSHAL.
		switch (_method_id) {
		case 0:
		{
			String p1 = _is.read_wstring();
			_server.invokeMyMethod(p1);
			return false;
		}
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	public boolean _execute(
		org.omg.CORBA.portable.MethodPointer _method_ptr,
		org.omg.CORBA.portable.InputStream _is,
		org.omg.CORBA.portable.OutputStream _os)
	{
		// determine interface id
		switch (_method_ptr.interface_id) {
		case 0:
			return _execute(_this(), _method_ptr.method_id, _is, _os);
		case 1:
			return oracle.sysman.emSDK.oms.service._ServiceImplBase._execute(_this(), _method_ptr.method_id, _is, _os);
		case 2:
			return oracle.sysman.emSDK.oms.service._ExtServiceControlImplBase._execute(_this(), _method_ptr.method_id, _is, _os);
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}

	// Methods
	public String[] _ids() { return __ids;}

	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		// Each entry holds a name, an interface id and a method id; shutdownExtService maps to
		// interface 2, so it is dispatched through the ExtServiceControl skeleton.
		return new org.omg.CORBA.portable.MethodPointer[] {
			new org.omg.CORBA.portable.MethodPointer("invokeMyMethod", 0, 0),
			new org.omg.CORBA.portable.MethodPointer("shutdownExtService", 2, 0),
		};
	}

	public EuserServer _this() { return this;}

	public String toString()
	{
		// Falls back to a fixed text when the base toString throws a CORBA SystemException for an
		// unbound object.
		try {
			return super.toString();
		} catch (org.omg.CORBA.SystemException ex) {
			return "Unbound instance of oracle.sysman.vd.euser.service.EuserServer";
		}
	}

	// Method interfaces
	public abstract void invokeMyMethod(String p1);
	public abstract void shutdownExtService();

	// Members
	private static String[] __ids = {
		"IDL:oracle/sysman/vd/euser/service/EuserServer:1.0",
		"IDL:oracle/sysman/emSDK/oms/service/Service:1.0",
		"IDL:oracle/sysman/emSDK/oms/service/ExtServiceControl:1.0",
	};
}
