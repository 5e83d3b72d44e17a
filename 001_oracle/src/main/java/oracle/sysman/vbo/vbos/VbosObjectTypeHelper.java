/*
 * Narrows, binds, reads, writes and moves through Any values references of type VbosObjectType.
 * Every path that yields an object goes through the private narrow, which attaches the incoming
 * reference's delegate to a new _st_VbosObjectType stub. insert and write go the other way, and
 * the static TypeCode is built lazily from id() so that insert and extract agree on it.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/** 
 * VbosObjectTypeHelper should be used for the narrowing
 * of VbosObjectType objects.
 * @see VbosObjectType
 */  

public abstract class VbosObjectTypeHelper
{
 
  /**
   * Cached interface TypeCode; null until type() is first called.
   */
  private static TypeCode _type;

	/**
	 * Default ORB from ORB.init(), used only when building the TypeCode.
	 */
	private static ORB _orb() {
		return ORB.init();
	} // _orb

	public static VbosObjectType bind(ORB orb) {
		return bind(orb, null, null, null);
	} // bind

	public static VbosObjectType bind(ORB orb, String name) {
		return bind(orb, name, null, null );
	} // bind

	/**
	 * Anything other than the ORB subclass checked here causes BAD_PARAM. The bound result skips
	 * the remote _is_a check, since bind already asked by this id.
	 */
	public static VbosObjectType bind(ORB orb, String name, String host, BindOptions options) {
		if (orb instanceof com.valrovio.vbroker.orb.ORB)
			return narrow( ((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, host, options), true);
		else
			throw new BAD_PARAM();
	} // bind

	/* extractor */

	public static VbosObjectType extract( org.omg.CORBA.Any a) {
		// Rejects an Any whose TypeCode is not this interface's before reading from it.
		if ( !a.type().equal(type()) ) {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
		return read( a.create_input_stream() );      
	} // extract

	/* type methods */

	public static String id() {
		return "IDL:oracle/sysman/vbo/vbos/VbosObjectType:1.0";
	} // id

	/* inserter */

	public static void insert(org.omg.CORBA.Any a, VbosObjectType that ) {
		// The reference goes through a scratch stream and back into the Any under type(), so
		// extract accepts it later.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write( out, that );
		a.read_value( out.create_input_stream(), type() );
	} // insert

	/* helper methods */

	public static VbosObjectType narrow( org.omg.CORBA.Object obj ) {
		return narrow( obj, false );
	} // narrow

	/**
	 * Returns null for null input or, when is_a is false, for an object whose remote _is_a(id())
	 * check fails. An object that already implements the interface is simply cast.
	 */
	private static VbosObjectType narrow( org.omg.CORBA.Object obj, boolean is_a )
	{
		if ( obj == null ) {
			return null;
		} else if ( obj instanceof VbosObjectType ) {
			return (VbosObjectType)obj;
		} else if ( !is_a && !obj._is_a( id() ) ) {
			return null;
		} else {
			// The stub and the object from its _this() both take obj's delegate, and that object
			// is what gets returned.
			_st_VbosObjectType proxy = new _st_VbosObjectType();
			((org.omg.CORBA.portable.ObjectImpl)proxy)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)(obj))._get_delegate());
			((org.omg.CORBA.portable.ObjectImpl)((_st_ServerObject)(org.omg.CORBA.portable.ObjectImpl)proxy)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)(obj))._get_delegate());
			return (VbosObjectType)((_st_ServerObject)proxy)._this();
		}
	} // narrow

	/* reader */

	public static VbosObjectType read(org.omg.CORBA.portable.InputStream in) {
		// Stream input is narrowed with is_a true, so no remote type check is made.
		return narrow( in.read_Object(), true );
	} // read

	/* type method */

	public static org.omg.CORBA.TypeCode type() {
		// Built once from id() and the name VbosObjectType, then reused.
		if (_type == null)
			_type =  _orb().create_interface_tc(id(), "VbosObjectType");
		return _type;
	} // type

	/* writer */

	public static void write( org.omg.CORBA.portable.OutputStream out, VbosObjectType that) {
		out.write_Object( that );
	} // write

} // VbosObjectTypeHelper
