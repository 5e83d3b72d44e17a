/*
 * Converts between generic CORBA values and CtxwsThesView. It binds through the ORB, narrows
 * object references to a stub, reads and writes references on streams, and packs them into or out
 * of an Any under the interface's repository id.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class CtxwsThesViewHelper {

  /**
   * Built once by type() and reused on every later call.
   */
  private static TypeCode _type;

  private static ORB _orb() {
    return ORB.init();
  }

  public static CtxwsThesView bind(ORB orb) {
    return bind(orb, null, null, null);
  }

  public static CtxwsThesView bind(ORB orb, String s) {
    return bind(orb, s, null, null);
  }

  /**
   * Only the broker's own ORB subclass can bind by name; any other ORB gets BAD_PARAM. The bound
   * object is narrowed without an _is_a check.
   */
  public static CtxwsThesView bind(ORB orb, String s, String s1, BindOptions options) {
    if(orb instanceof com.valrovio.vbroker.orb.ORB)
      return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), s, s1, options), true);
    else
      throw new BAD_PARAM();
  }

  public static CtxwsThesView extract(Any any) {
    // The Any must carry exactly this interface's type code, otherwise BAD_TYPECODE is thrown
    // before anything is read.
    if(!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vbo/conText/CtxwsThesView:1.0";
  }

  public static void insert(Any any, CtxwsThesView view) {
    org.omg.CORBA.portable.OutputStream stream = any.create_output_stream();
    write(stream, view);
    // The value is written to a fresh stream and then read back into the Any together with the
    // type code.
    any.read_value(stream.create_input_stream(), type());
  }

  public static CtxwsThesView narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  /**
   * A null reference returns null, and an object that already implements the interface is returned
   * as is. When checked, a remote object that is not of this type also gives null. Otherwise a
   * stub is made, and both it and its _this() object share the reference's delegate.
   */
  private static CtxwsThesView narrow(org.omg.CORBA.Object obj, boolean unchecked) {
    if(obj == null)
      return null;
    if(obj instanceof CtxwsThesView)
      return (CtxwsThesView)obj;
    if(!unchecked && !obj._is_a(id()))
      return null;
    _st_CtxwsThesView st = new _st_CtxwsThesView();
    ((org.omg.CORBA.portable.ObjectImpl)st)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl)((_st_ServerObject)st)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return (CtxwsThesView) ((_st_ServerObject)st)._this();
  }

  public static CtxwsThesView read(org.omg.CORBA.portable.InputStream stream) {
    // Stream contents are taken to be of this type, so no remote _is_a check is made.
    return narrow(stream.read_Object(), true);
  }

  public static TypeCode type() {
    if(_type == null)
      _type = _orb().create_interface_tc(id(), "CtxwsThesView");
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream stream, CtxwsThesView view) {
    stream.write_Object(view);
  }

}
