/*
 * Converts between generic CORBA object references and VdnGroup. bind asks the ORB for an object
 * by repository id and narrows the result, and read takes an object reference from a stream and
 * narrows it the same way. narrow returns an existing VdnGroup as is or builds a _st_VdnGroup stub
 * that shares the reference's delegate. write and insert send the reference itself, and type()
 * caches an interface type code.
 */
package oracle.sysman.vdn;

abstract public class VdnGroupHelper{
	private static org.omg.CORBA.ORB _orb () {
		return org.omg.CORBA.ORB.init();
	}

	public static oracle.sysman.vdn.VdnGroup bind (org.omg.CORBA.ORB orb) {
		// The shorter overloads pass null for host, instance and options.
		return bind(orb, null, null, null);
	}

	public static oracle.sysman.vdn.VdnGroup bind (org.omg.CORBA.ORB orb, java.lang.String host) {
		return bind(orb, host, null, null);
	}

	public static oracle.sysman.vdn.VdnGroup bind (org.omg.CORBA.ORB orb, java.lang.String host, java.lang.String instance, org.omg.CORBA.BindOptions options) {
		// Only an ORB of type com.valrovio.vbroker.orb.ORB can bind; any other ORB gets
		// BAD_PARAM.
		if (!(orb instanceof com.valrovio.vbroker.orb.ORB)) throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB)orb).bind(oracle.sysman.vdn.VdnGroupHelper.id(), host, instance, options);
		return narrow(obj,true);
	}

	private static org.omg.CORBA.TypeCode _type = null;
	public static oracle.sysman.vdn.VdnGroup extract (org.omg.CORBA.Any any) {
		if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
		org.omg.CORBA.portable.InputStream input = any.create_input_stream();
		return oracle.sysman.vdn.VdnGroupHelper.read(input);
	}

	public static String id () {
		return "IDL:oracle/sysman/vdn/VdnGroup:1.0";
	}

	public static void insert (org.omg.CORBA.Any any, oracle.sysman.vdn.VdnGroup that) {
		org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
		oracle.sysman.vdn.VdnGroupHelper.write(output, that);
		any.read_value(output.create_input_stream(), type());
	}

	public static oracle.sysman.vdn.VdnGroup narrow (org.omg.CORBA.Object that) {
		return oracle.sysman.vdn.VdnGroupHelper.narrow(that,false);
	}

	/**
	 * With bind true, the _is_a check is skipped, so bind and read accept the reference as a
	 * VdnGroup without asking it. The public narrow passes false and returns null for objects that
	 * don't report the VdnGroup id.
	 */
	private static oracle.sysman.vdn.VdnGroup narrow (org.omg.CORBA.Object that, boolean bind) {
		// A null reference narrows to null.
		if (that == null) return null;
		if (that instanceof VdnGroup) return (VdnGroup)that;
		oracle.sysman.emSDK.adminObj.server._st_ServerObject _st = null;
		if (!bind && !that._is_a(oracle.sysman.vdn.VdnGroupHelper.id())) return null;
		org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate();
		// Both the stub and the object from its _this() receive the original delegate, so calls on
		// the returned VdnGroup go through the same connection as the original reference.
		_st = new oracle.sysman.vdn._st_VdnGroup();
		((org.omg.CORBA.portable.ObjectImpl)_st)._set_delegate(delegate);
		((org.omg.CORBA.portable.ObjectImpl)_st._this())._set_delegate(delegate);
		return (oracle.sysman.vdn.VdnGroup)_st._this();
	}

	public static oracle.sysman.vdn.VdnGroup read (org.omg.CORBA.portable.InputStream input) {
		org.omg.CORBA.Object obj = input.read_Object();
		return narrow(obj,true);
	}

	public static org.omg.CORBA.TypeCode type () {
		if (_type == null) {
			_type = _orb().create_interface_tc(oracle.sysman.vdn.VdnGroupHelper.id(),"VdnGroup");
		}
		return _type;
	}

	public static void write (org.omg.CORBA.portable.OutputStream output, oracle.sysman.vdn.VdnGroup that) {
		// Only the object reference is written, never group state.
		output.write_Object((org.omg.CORBA.Object)that);
	}

}
