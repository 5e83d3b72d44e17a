/*
 * CORBA helper for VbolCapture that binds to a server object through the ORB and narrows generic
 * references to VbolCapture stubs. It also moves references into and out of Any values and
 * streams. The interface TypeCode is built lazily by type() and kept for later calls.
 */
package oracle.sysman.vbo.vbol.stream;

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

public abstract class VbolCaptureHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VbolCapture bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static VbolCapture bind(ORB orb, String host)
  {
    return bind(orb, host, null, null);
  }

  public static VbolCapture bind(ORB orb, String host, String host_data,
          BindOptions opt)
  {
    // Binding needs the ORB subclass that the next line casts to, and any other ORB is rejected
    // with BAD_PARAM.
    if (!((Object) orb instanceof com.valrovio.vbroker.orb.ORB))
    {
      throw new BAD_PARAM();
    }
    com.valrovio.vbroker.orb.ORB oorb = (com.valrovio.vbroker.orb.ORB) (Object) orb;
    org.omg.CORBA.Object _obj = oorb.bind(id(), host, host_data, opt);
    // Passing true skips the remote _is_a check, because bind already asked for this repository
    // id.
    return narrow(_obj, true);
  }

  public static VbolCapture extract(Any any)
  {
    // If the Any holds a different TypeCode, BAD_TYPECODE is thrown before anything is read.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/stream/VbolCapture:1.0";
  }

  public static void insert(Any any, VbolCapture s)
  {
    OutputStream obj_out = any.create_output_stream();
    write(obj_out, s);
    // The reference is written to a scratch stream and then loaded into the Any with this
    // interface's TypeCode, so extract's type check later passes.
    any.read_value(obj_out.create_input_stream(), type());
  }

  public static VbolCapture narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static VbolCapture narrow(org.omg.CORBA.Object obj,
          boolean is_a_already)
  {
    if (obj == null)
    {
      return null;
    } else
      if (obj instanceof VbolCapture)
      {
        return (VbolCapture) obj;
      } else
        if (is_a_already || obj._is_a(id()))
        {
          // Builds a local stub that shares the incoming delegate, sets the same delegate on the
          // stub's _this() object, and returns that object. When neither the flag nor _is_a holds,
          // null is returned instead of throwing.
          _st_VbolCapture self = new _st_VbolCapture();
          ((ObjectImpl) self)._set_delegate(((ObjectImpl) obj)._get_delegate());
          ((ObjectImpl) ((_st_ServerObject) self)._this())._set_delegate(((ObjectImpl) obj)._get_delegate());
          return (VbolCapture) ((_st_ServerObject) self)._this();
        } else
        {
          return null;
        }
  }

  public static VbolCapture read(InputStream is)
  {
    return narrow(is.read_Object(), true);
  }

  public static TypeCode type()
  {
    // The TypeCode is created on the first call only and is cached in _type afterwards.
    if (_type == null)
    {
      _type = _orb().create_interface_tc(id(), "VbolCapture");
    }
    return _type;
  }

  public static void write(OutputStream os, VbolCapture s)
  {
    os.write_Object(s);
  }

}
