/*
 * Converts between generic CORBA references, Any values and streams and the VbosXMLTopElement
 * type. bind asks the ORB to locate a server object by repository id, name and host. bind,
 * extract, read and narrow all end in the private narrow, which wraps a reference in a
 * _st_VbosXMLTopElement stub sharing the reference's delegate. type builds the interface TypeCode
 * once and caches it in a static field.
 */
package oracle.sysman.vbo.vbos;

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

public abstract class VbosXMLTopElementHelper
{
  private static TypeCode _type;
  
  /**
   * Uses the ORB from a no-argument ORB.init(), only to build the TypeCode.
   */
  private static ORB _orb()
  {
    return ORB.init();
  }
  
  public static VbosXMLTopElement bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }
  
  public static VbosXMLTopElement bind(ORB orb, String name)
  {
    return bind(orb, name, null, null);
  }
  
  public static VbosXMLTopElement bind(ORB orb, String name, String host, BindOptions options)
  {
    // Only an ORB of the vbroker ORB class can bind; any other ORB gets BAD_PARAM.
    if (((Object)orb instanceof com.valrovio.vbroker.orb.ORB)) {
      return narrow(((com.valrovio.vbroker.orb.ORB)(Object)orb).bind(id(), name, host, options), true);
    }
    throw new BAD_PARAM();
  }
  
  public static VbosXMLTopElement extract(Any any)
  {
    // An Any whose TypeCode differs from this interface's is rejected with BAD_TYPECODE before
    // anything is read.
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }
  
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosXMLTopElement:1.0";
  }
  
  public static void insert(Any any, VbosXMLTopElement element)
  {
    OutputStream outputStream = any.create_output_stream();
    write(outputStream, element);
    // Reads the written stream back into the Any and tags it with this interface's TypeCode.
    any.read_value(outputStream.create_input_stream(), type());
  }
  
  public static VbosXMLTopElement narrow(org.omg.CORBA.Object object)
  {
    return narrow(object, false);
  }
  
  private static VbosXMLTopElement narrow(org.omg.CORBA.Object object, boolean skipTypeCheck)
  {
    // A null reference yields null, and an object already of this type is returned as is.
    if (object == null) {
      return null;
    }
    if ((object instanceof VbosXMLTopElement)) {
      return (VbosXMLTopElement)object;
    }
    // Unless skipped, the remote _is_a check runs, and a negative answer yields null rather than
    // an exception.
    if ((!skipTypeCheck) && (!object._is_a(id()))) {
      return null;
    }
    // The delegate is set on both the stub and the object from its _this(), and that _this()
    // object is what callers receive.
    _st_VbosXMLTopElement stub = new _st_VbosXMLTopElement();
    ((ObjectImpl)stub)._set_delegate(((ObjectImpl)object)._get_delegate());
    ((ObjectImpl)((_st_ServerObject)stub)._this())._set_delegate(((ObjectImpl)object)._get_delegate());
    return (VbosXMLTopElement)((_st_ServerObject)stub)._this();
  }
  
  public static VbosXMLTopElement read(InputStream inputStream)
  {
    // Like bind, this skips the remote _is_a check.
    return narrow(inputStream.read_Object(), true);
  }
  
  public static TypeCode type()
  {
    // Built on the first call and reused from _type afterwards.
    if (_type == null) {
      _type = _orb().create_interface_tc(id(), "VbosXMLTopElement");
    }
    return _type;
  }
  
  public static void write(OutputStream outputStream, VbosXMLTopElement element)
  {
    outputStream.write_Object(element);
  }
}
