/*
 * Passes VboyProfile references through the ORB. It binds by repository id, narrows generic object
 * references to the typed interface, and moves references into and out of Any containers and
 * portable streams. The private narrow is the common path: bind and read call it with the remote
 * type check skipped, and the public narrow calls it with the check on. The interface TypeCode is
 * built on first use and then cached.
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

abstract public class VboyProfileHelper
{
  /**
   * Null until type() first runs; the TypeCode built then is reused afterwards.
   */
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  static public VboyProfile bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  static public VboyProfile bind(ORB orb, String impl_name)
  {
    return bind(orb, impl_name, null, null);
  }

  static public VboyProfile bind(ORB orb, String impl_name,
                                   String host, BindOptions options)
  {
    // Only the vendor ORB subclass offers bind by id; any other ORB gets BAD_PARAM.
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
    {
      org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB)orb)
                                    .bind(id(), impl_name, host, options);
      // Passing true skips the remote _is_a query, because the object was bound under this
      // interface's own id.
      return VboyProfileHelper.narrow(obj, true);
    }
    throw new BAD_PARAM();
  }

  static public VboyProfile extract(Any any)
  {
    // The Any must carry exactly the VboyProfile TypeCode, otherwise BAD_TYPECODE is thrown.
    if (!any.type().equal(type())) throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  static public String id()
  {
    return "IDL:oracle/sysman/vbo/vboy/VboyProfile:1.0";
  }

  static public void insert(Any any, VboyProfile val)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, val);
    // The reference is written to a stream and read back, which stores it in the Any tagged with
    // the profile TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  static public VboyProfile narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static VboyProfile narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    // A null reference narrows to null, and a local object that already implements VboyProfile is
    // returned unchanged.
    if (obj == null)
      return null;
    if (obj instanceof VboyProfile)
    {
      return (VboyProfile)obj;
    }
    // With is_a false, the object is asked remotely whether it supports this id, and null is
    // returned if it does not.
    if (!is_a && !obj._is_a(id()))
    {
      return null;
    }
    _st_VboyProfile stub;
    stub = new _st_VboyProfile();
    ObjectImpl impl = (ObjectImpl)(stub);
    // The stub and the object returned by its _this() both take the source's delegate; the caller
    // receives the _this() object.
    impl._set_delegate(((ObjectImpl)obj)._get_delegate());
    ((ObjectImpl)((_st_ServerObject)stub)._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
    return (VboyProfile) ((_st_ServerObject)stub)._this();
  }

  static public VboyProfile read(org.omg.CORBA.portable.InputStream _in)
  {
    return narrow(_in.read_Object(), true);
  }

  static public TypeCode type()
  {
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "VboyProfile");
    return _type;
  }

  static public void write(org.omg.CORBA.portable.OutputStream _out,
                            VboyProfile val)
  {
    _out.write_Object(val);
  }
}
