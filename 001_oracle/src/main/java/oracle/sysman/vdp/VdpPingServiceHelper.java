/*
 * Gives clients typed access to a VdpPingService object. bind locates one by repository id through
 * the ORB's bind extension. narrow turns a generic reference into a VdpPingService stub. read,
 * write, insert and extract move references through streams and Any values. The shorter bind
 * overloads pass null for host, POA and options.
 */
package oracle.sysman.vdp;

public abstract class VdpPingServiceHelper	{
	private static org.omg.CORBA.TypeCode _type;
	private static org.omg.CORBA.ORB _orb ()
	{
		return org.omg.CORBA.ORB.init ();
	}
	public static oracle.sysman.vdp.VdpPingService bind (org.omg.CORBA.ORB orb)
		{
			return bind (orb, null, null, null);
		} // bind
	public static oracle.sysman.vdp.VdpPingService bind (org.omg.CORBA.ORB orb, String host)
		{
			return bind (orb, host, null, null);
		} // bind
	public static oracle.sysman.vdp.VdpPingService bind (org.omg.CORBA.ORB orb, String host, String poa, org.omg.CORBA.BindOptions opts)
		{
			// bind is only available on that ORB class. Any other ORB gets BAD_PARAM.
			if( orb instanceof com.valrovio.vbroker.orb.ORB ){
			// check is true because the object was located by this interface's id, so the remote
			// _is_a call is skipped.
			return narrow (
				(( com.valrovio.vbroker.orb.ORB ) orb).bind (id (), host, poa, opts), true );
		   	} else { throw new org.omg.CORBA.BAD_PARAM (); }
		} // bind
	public static oracle.sysman.vdp.VdpPingService extract (org.omg.CORBA.Any a)
	{
		if (!a.type ().equal (type ()))
			throw new org.omg.CORBA.BAD_TYPECODE ();
		return read (a.create_input_stream ());
	}
	public static java.lang.String id ()
	{
		return "IDL:oracle/sysman/vdp/VdpPingService:1.0";
	} 
	public static void insert (org.omg.CORBA.Any a,oracle.sysman.vdp.VdpPingService s)
	{
		org.omg.CORBA.portable.OutputStream out	= a.create_output_stream ();
		write (out,s);
		a.read_value (out.create_input_stream (),type ());
	} 
	/**
	 * The public form asks the remote object whether it supports this id and returns null if it
	 * does not.
	 */
	public static oracle.sysman.vdp.VdpPingService narrow (org.omg.CORBA.Object o)
		{
			return narrow(o,false);
		}
		private static oracle.sysman.vdp.VdpPingService narrow (org.omg.CORBA.Object o, boolean check)
		{
			// A null reference maps to null, and an object that already implements the interface
			// is returned unchanged.
			if( o == null ) return null;
			if (o instanceof oracle.sysman.vdp.VdpPingService) {
				return (oracle.sysman.vdp.VdpPingService) o;
			}
			if (check || o._is_a (id())) {
				// The new stub and its _this() both take the original reference's delegate, so
				// calls through the stub reach the same remote object.
				_st_VdpPingService _s = new _st_VdpPingService ();
				((org.omg.CORBA.portable.ObjectImpl)_s)._set_delegate (((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate ());
				((org.omg.CORBA.portable.ObjectImpl)_s._this ())._set_delegate (((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate ());
				return _s._this ();
			}
			return null;
		}
	public static oracle.sysman.vdp.VdpPingService read (org.omg.CORBA.portable.InputStream istream)
	{
		// References read from a stream are taken to be of this interface without a remote type
		// check.
		return narrow (istream.read_Object (), true );
	} 
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null) {
			// The interface TypeCode is built on first use and cached like the other helpers'
			// types.
			_type = _orb ().create_interface_tc (id (), "VdpPingService");
		}
		return _type;
	} // type
	public static void write (org.omg.CORBA.portable.OutputStream ostream,oracle.sysman.vdp.VdpPingService s)
	{
		ostream.write_Object (s);
	} // write
}
