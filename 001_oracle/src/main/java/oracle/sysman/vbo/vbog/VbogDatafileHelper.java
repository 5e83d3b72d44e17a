/*
 * Supplies the CORBA plumbing for VbogDatafile: its repository id and type code, Any insertion and
 * extraction, stream reading and writing, and turning a generic object reference into a
 * VbogDatafile stub. read and bind narrow with is_a set to true, which skips the remote type
 * check; the public narrow performs that check.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;

public abstract class VbogDatafileHelper {
  private static org.omg.CORBA.TypeCode _type;
  private static ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static VbogDatafile bind(final ORB orb) {
    return VbogDatafileHelper.bind(orb, null, null, null);
  }

  public static VbogDatafile bind(final ORB orb, final String name) {
    return VbogDatafileHelper.bind(orb, name, null, null);
  }

  /**
   * Works only with the vendor ORB class tested here; any other ORB gets BAD_PARAM.
   */
  public static VbogDatafile bind(final ORB orb, final String name, final String host, final BindOptions options){
    if(orb instanceof com.valrovio.vbroker.orb.ORB)
      return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(VbogDatafileHelper.id(), name, host, options), true);
    else
      throw new org.omg.CORBA.BAD_PARAM();
  }

  public static VbogDatafile extract(final org.omg.CORBA.Any any) {
    // The Any's type code must equal type(); otherwise BAD_TYPECODE is thrown before anything is
    // read.
    if(!any.type().equal(VbogDatafileHelper.type())) throw new org.omg.CORBA.BAD_TYPECODE();
    else return VbogDatafileHelper.read(any.create_input_stream());
  }

  public static java.lang.String id() {
    return "IDL:oracle/sysman/vbo/vbog/VbogDatafile:1.0";
  }

  public static void insert(final org.omg.CORBA.Any any, final VbogDatafile value) {
    final org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    VbogDatafileHelper.write(out, value);
    // Writes the value to a fresh stream and loads that stream back into the Any, together with
    // this interface's type code.
    any.read_value(out.create_input_stream(), VbogDatafileHelper.type());
  }

  public static VbogDatafile narrow(final org.omg.CORBA.Object obj) {
    return VbogDatafileHelper.narrow(obj, false);
  }

  /**
   * Checks in order: null gives null, a local VbogDatafile is returned as is, and otherwise a
   * remote _is_a check runs unless is_a is true, returning null on mismatch. Only after that is a
   * new stub built on the object's delegate.
   */
  private static VbogDatafile narrow(final org.omg.CORBA.Object obj, final boolean is_a) {
    if(obj == null)
      return null;
    else if(obj instanceof VbogDatafile)
      return (VbogDatafile)obj;
    else if(!is_a && !obj._is_a(VbogDatafileHelper.id()))
      return null;
    else {
      final org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
      final _st_VbogDatafile stub = new _st_VbogDatafile();
      stub._set_delegate(delegate);
      // The object returned by _this() also gets the delegate, so calls on it are forwarded
      // through the same delegate as the original reference.
      final org.omg.CORBA.Object self = ((_st_ServerObject)stub)._this();
      ((org.omg.CORBA.portable.ObjectImpl)self)._set_delegate(delegate);
      return (VbogDatafile)self;
    }
  }

  public static VbogDatafile read(final org.omg.CORBA.portable.InputStream in) {
    return VbogDatafileHelper.narrow(in.read_Object(), true);
  }

  public static org.omg.CORBA.TypeCode type() {
    // The type code is built on the first call and reused after that.
    if(_type == null)
      _type = _orb().create_interface_tc(VbogDatafileHelper.id(), "VbogDatafile");
    return _type;
  }

  public static void write(final org.omg.CORBA.portable.OutputStream out, final VbogDatafile value) {
    out.write_Object((org.omg.CORBA.Object)value);
  }
}
