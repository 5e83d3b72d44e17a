/*
 * Provides the CORBA helper for the VboObject interface. It binds by name through the ORB, narrows
 * generic references and marshals references in streams and Anys. bind and read narrow with the
 * type check skipped, while the public narrow asks the remote object through _is_a. insert and
 * extract pair write and read with the interface type code from type().
 */
package oracle.sysman.vbo;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboObjectHelper
{
  private static TypeCode _type = null;

  private static ORB _orb() {
    return ORB.init();
  }

  /**
   * Both shorter overloads delegate with null for each missing name, host and bind option.
   */
  public static VboObject bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static VboObject bind(ORB orb, String name) {
    return bind(orb, name, null, null);
  }

  public static VboObject bind(ORB orb, String name, String host, BindOptions options) {
    // Binding by repository id is available only on the broker ORB subclass checked here; any
    // other ORB gets BAD_PARAM.
    if (orb instanceof com.valrovio.vbroker.orb.ORB) {
      return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, host, options), true);
    }
    throw new BAD_PARAM();
  }

  public static VboObject extract(Any any)
  {
    // A differing type code raises BAD_TYPECODE before the reference is read.
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/VboObject:1.0";
  }

  public static void insert(Any any, VboObject object) {
    OutputStream stream = any.create_output_stream();
    write(stream, object);
    any.read_value(stream.create_input_stream(), type());
  }

  public static VboObject narrow(org.omg.CORBA.Object object)
  {
    return narrow(object, false);
  }

  // skipTypeCheck bypasses the remote _is_a query
  private static VboObject narrow(org.omg.CORBA.Object object, boolean skipTypeCheck) {
    // A null reference narrows to null without any check.
    if (object == null)
      return null;
    // An object that already implements VboObject is returned as is, with no stub built.
    if ((object instanceof VboObject)) {
      return (VboObject)object;
    }
    if ((skipTypeCheck) || (object._is_a(id())))
    {
      // A new stub shares the incoming reference's delegate, and the object from _this() gets the
      // same delegate, so calls on the result reach the same remote object.
      _st_VboObject stub = new _st_VboObject();
      stub._set_delegate(((ObjectImpl)object)._get_delegate());
      ((ObjectImpl)((_st_ServerObject)stub)._this())._set_delegate(((ObjectImpl)object)._get_delegate());
      return (VboObject)((_st_ServerObject)stub)._this();
    }
    // With the check on and _is_a false, this returns null rather than throwing, so callers of
    // narrow must test the result.
    return null;
  }

  public static VboObject read(InputStream stream) {
    // Narrows with the check skipped, as bind does.
    return narrow(stream.read_Object(), true);
  }

  public static TypeCode type() {
    if (_type == null) {
      // An interface type code needs only the id and name; it is created once and cached.
      _type = _orb().create_interface_tc(id(), "VboObject");
    }
    return _type;
  }

  public static void write(OutputStream stream, VboObject object) {
    // Writes the object reference, the counterpart of read_Object in read.
    stream.write_Object(object);
  }
}
