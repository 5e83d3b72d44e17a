/*
 * Static CORBA helper for the VbolSnapshotSite interface that binds to, narrows, reads and writes
 * object references, and builds the interface TypeCode. Every path that yields a reference ends in
 * the private narrow, which wraps a remote reference in a _st_VbolSnapshotSite stub. The
 * repository id from id() drives binding, the _is_a check and the TypeCode, and the single
 * TypeCode instance is cached in _type.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract class VbolSnapshotSiteHelper
{
  /**
   * Created on the first type() call and returned by every later call.
   */
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    // The no-argument ORB.init() returns the singleton ORB, which this class uses only as a
    // TypeCode factory.
    return org.omg.CORBA.ORB.init();
  }

  public static VbolSnapshotSite bind(org.omg.CORBA.ORB orb) {
    return bind(orb, null, null, null);
  }
  public static VbolSnapshotSite bind(org.omg.CORBA.ORB orb, String filter) {
    return bind(orb, filter, null, null);
  }
  public static VbolSnapshotSite bind(org.omg.CORBA.ORB orb, String filter, String instance_name, org.omg.CORBA.BindOptions bind_options) {
    // Only the broker's own ORB subclass offers bind, so any other ORB, null included, ends in
    // BAD_PARAM; the bound reference is narrowed with is_a true, so no remote _is_a call is made.
    if(orb instanceof com.valrovio.vbroker.orb.ORB)
      return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), filter, instance_name, bind_options), true);
    throw new org.omg.CORBA.BAD_PARAM();
  }

  public static VbolSnapshotSite extract(org.omg.CORBA.Any any)
  {
    // TypeCodes are compared with equal, so an Any holding any other type fails with BAD_TYPECODE
    // before its stream is read.
    if(!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static java.lang.String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapshotSite:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, VbolSnapshotSite that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    // The reference must be written first, because read_value then loads into the Any whatever the
    // output stream holds at that point.
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static VbolSnapshotSite narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static VbolSnapshotSite narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    // A null reference maps to null and a local implementation is returned as it is; public
    // callers pass is_a false, so a reference of another type gives null rather than an exception.
    if(obj == null)
      return null;
    if(obj instanceof VbolSnapshotSite)
      return (VbolSnapshotSite) obj;
    if( !is_a && !obj._is_a(id()) )
      return null;

    // The delegate is set on the new stub and on the object its _this() returns, and that second
    // object is the one handed back.
    _st_VbolSnapshotSite stub = new _st_VbolSnapshotSite();
    ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
    return (VbolSnapshotSite)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this();
  }

  public static VbolSnapshotSite read(org.omg.CORBA.portable.InputStream in)
  {
    // Passes is_a true, so a reference read from the stream is wrapped without a remote _is_a
    // check.
    return narrow(in.read_Object(), true);
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
      _type = _orb().create_interface_tc(id(), "VbolSnapshotSite");
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VbolSnapshotSite that)
  {
    // The cast throws ClassCastException if the implementation passed in is not a CORBA object.
    out.write_Object((org.omg.CORBA.Object)that);
  }
}
