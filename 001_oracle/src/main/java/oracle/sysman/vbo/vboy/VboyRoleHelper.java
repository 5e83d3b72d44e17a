/*
 * Passes VboyRole references through the ORB. It binds by repository id, checks and converts
 * generic references into the typed interface, and copies references into and out of Any values
 * and portable streams. bind and read reach the private narrow with the type query skipped, and
 * the public narrow reaches it with the query on. The TypeCode for the interface is created once,
 * on first request, and then kept in a static field.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

abstract public class VboyRoleHelper
{
  /**
   * Stays null until type() is first called, then holds the role TypeCode for later calls.
   */
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  static public VboyRole bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  static public VboyRole bind(ORB orb, String impl_name)
  {
    return bind(orb, impl_name, null, null);
  }

  static public VboyRole bind(ORB orb, String impl_name,
                                   String host, BindOptions options)
  {
    // Binding by id needs the vendor ORB subclass; any other ORB causes BAD_PARAM.
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
    {
      org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB)orb)
                                    .bind(id(), impl_name, host, options);
      // true skips the _is_a round trip, since the object was found under this interface's own id.
      return VboyRoleHelper.narrow(obj, true);
    }
    throw new BAD_PARAM();
  }

  static public VboyRole extract(Any any)
  {
    // An Any tagged with any other TypeCode is refused with BAD_TYPECODE.
    if (!any.type().equal(type())) throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  static public String id()
  {
    return "IDL:oracle/sysman/vbo/vboy/VboyRole:1.0";
  }

  static public void insert(Any any, VboyRole val)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, val);
    // Reading the written stream back into the Any stores the reference under the role TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  static public VboyRole narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static VboyRole narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    // A null reference gives null, and an object that is already a VboyRole is returned without
    // building a stub.
    if (obj == null)
      return null;
    if (obj instanceof VboyRole)
    {
      return (VboyRole)obj;
    }
    // Only the public narrow reaches this with is_a false, so only that path asks the remote
    // object about its id and returns null on a mismatch.
    if (!is_a && !obj._is_a(id()))
    {
      return null;
    }
    _st_VboyRole stub;
    stub = new _st_VboyRole();
    ObjectImpl impl = (ObjectImpl)(stub);
    // The delegate of the source object is copied to both the stub and the object its _this()
    // returns, and that second object is what this method returns.
    impl._set_delegate(((ObjectImpl)obj)._get_delegate());
    ((ObjectImpl)((_st_ServerObject)stub)._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
    return (VboyRole) ((_st_ServerObject)stub)._this();
  }

  static public VboyRole read(org.omg.CORBA.portable.InputStream _in)
  {
    return narrow(_in.read_Object(), true);
  }

  static public TypeCode type()
  {
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "VboyRole");
    return _type;
  }

  static public void write(org.omg.CORBA.portable.OutputStream _out,
                            VboyRole val)
  {
    _out.write_Object(val);
  }
}
