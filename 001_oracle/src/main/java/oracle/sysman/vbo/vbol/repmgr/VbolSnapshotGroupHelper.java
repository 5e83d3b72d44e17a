/*
 * Converts between the generic CORBA object, Any and stream forms and the VbolSnapshotGroup
 * interface type, under the fixed repository id that id() returns. bind, read and narrow all end
 * in the private narrow, which wraps a remote reference in a stub. The TypeCode is built once from
 * a default ORB and then reused by extract, insert and the holder class.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract class VbolSnapshotGroupHelper
{
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Passes null key, host and options to the four-argument bind.
   */
  public static VbolSnapshotGroup bind(org.omg.CORBA.ORB orb) {
    return bind(orb, null, null, null);
  }

  public static VbolSnapshotGroup bind(org.omg.CORBA.ORB orb, String key) {
    return bind(orb, key, null, null);
  }

  public static VbolSnapshotGroup bind(org.omg.CORBA.ORB orb, String key, String host, org.omg.CORBA.BindOptions options)
  {
    // Only the ORB subclass checked here offers bind by id; any other ORB gets BAD_PARAM.
    if (orb instanceof com.valrovio.vbroker.orb.ORB) {
      Object o = ((com.valrovio.vbroker.orb.ORB)orb).bind(id(), key, host, options);

      // Passes true so narrow does not ask the remote object whether it supports this id.
      return narrow((org.omg.CORBA.Object)o, true);
    }
    throw new org.omg.CORBA.BAD_PARAM();
  }

  public static VbolSnapshotGroup extract(org.omg.CORBA.Any that) {
    // Rejects an Any whose TypeCode differs from this interface's, before any bytes are read.
    if (!that.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
    return read(that.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapshotGroup:1.0";
  }

  public static void insert(org.omg.CORBA.Any that, VbolSnapshotGroup value)
  {
    org.omg.CORBA.portable.OutputStream out = that.create_output_stream();
    write(out, value);
    // Writes the reference to a scratch stream and then reads it back into the Any, so the Any
    // holds both the value and the TypeCode.
    that.read_value(out.create_input_stream(), type());
  }

  public static VbolSnapshotGroup narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  /**
   * Returns null for a null reference and returns a local VbolSnapshotGroup unchanged. With is_a
   * false, a reference that reports another repository id also yields null. Otherwise it builds a
   * stub that shares the reference's delegate.
   */
  private static VbolSnapshotGroup narrow(org.omg.CORBA.Object obj, boolean is_a) {
    if (obj == null) return null;
    if ((obj instanceof VbolSnapshotGroup)) return (VbolSnapshotGroup)obj;
    // The remote _is_a check runs only when is_a is false, which is the case only for the public
    // narrow.
    if ((!is_a) && (!obj._is_a(id()))) return null;
    // The delegate is set on the new stub and also on the object its _this() returns, and that
    // second object is what the caller gets.
    _st_VbolSnapshotGroup ref = new _st_VbolSnapshotGroup();
    ((org.omg.CORBA.portable.ObjectImpl)ref)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)ref)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return (VbolSnapshotGroup)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)ref)._this();
  }

  public static VbolSnapshotGroup read(org.omg.CORBA.portable.InputStream in) {
    org.omg.CORBA.Object obj = in.read_Object();
    return narrow(obj, true);
  }

  public static org.omg.CORBA.TypeCode type() {
    // Built on the first call and cached in _type for every later call.
    if (_type == null) {
      _type = _orb().create_interface_tc(id(), "VbolSnapshotGroup");
    }

    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VbolSnapshotGroup value)
  {
    out.write_Object(value);
  }
}
