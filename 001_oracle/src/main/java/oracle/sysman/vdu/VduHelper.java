/*
 * Marshals references to the Vdu remote interface for a CORBA ORB. bind gets a reference by name
 * and host, and narrow turns a generic object reference into a Vdu stub. read, write, insert and
 * extract carry a reference through CDR streams and Any values. The interface TypeCode is built on
 * the first call to type() and then shared by insert and extract.
 */
package oracle.sysman.vdu;

abstract public class VduHelper {
  /**
   * Stays null until type() first runs, then is reused by every later insert and extract.
   */
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static Vdu bind(org.omg.CORBA.ORB orb)
  {
    return bind(orb,null,null,null);
  }

  public static Vdu bind(org.omg.CORBA.ORB orb, String name)
  {
    return bind(orb,name,null,null);
  }

  public static Vdu bind(org.omg.CORBA.ORB orb, String name, String host,
                         org.omg.CORBA.BindOptions options)
  {
    // Binding is only possible through the com.valrovio.vbroker ORB subclass; any other ORB is
    // rejected with BAD_PARAM before a lookup is attempted.
    if (orb instanceof com.valrovio.vbroker.orb.ORB) {
      // narrow gets is_a true because bind was given this interface's repository id, so the remote
      // _is_a check is skipped.
      return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(
                    id(),name,host,options), true);
    } else {
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  public static Vdu extract(org.omg.CORBA.Any a) {
    // An Any whose TypeCode differs from type() is rejected before any bytes are read from it.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vdu/Vdu:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, Vdu that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The value goes to a fresh stream and is read back into the Any with this TypeCode, so the
    // Any holds both value and type.
    a.read_value(out.create_input_stream(), type());
  }

  public static Vdu narrow(org.omg.CORBA.Object obj) {
    return narrow(obj,false);
  }

  /**
   * Returns null for a null reference and the object itself if it already implements Vdu.
   * Otherwise it returns a new _st_Vdu stub; with is_a false, a reference failing _is_a(id())
   * yields null instead of a stub.
   */
  private static Vdu narrow(org.omg.CORBA.Object obj, boolean is_a) {
    if (obj    == null)             return null;
    if (obj instanceof Vdu)      return (Vdu) obj;

    if (!is_a) {
      if (!obj._is_a(id()))        return null;
    }

    // The stub and the object from its _this() both get obj's delegate, so calls through the
    // returned reference use the same delegate as obj.
    _st_Vdu stub = new _st_Vdu();
    ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(
        ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(
        ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());

    return stub._this();
  }

  public static Vdu read(org.omg.CORBA.portable.InputStream in) {
    return narrow(in.read_Object(),true);
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null)
      _type = _orb().create_interface_tc(id(),"Vdu");
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, Vdu that) {
    out.write_Object(that);
  }
}
