/*
 * Static CORBA helper for VbolTemplate that follows the same steps as the snapshot-site helper:
 * binding through the broker ORB, narrowing to a _st_VbolTemplate stub, reading and writing
 * references through streams and Any values, and building the interface TypeCode lazily. id()
 * supplies the repository id for bind, the _is_a check and the TypeCode.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;

public abstract class VbolTemplateHelper
{

  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VbolTemplate bind(org.omg.CORBA.ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static VbolTemplate bind(org.omg.CORBA.ORB orb, java.lang.String filter)
  {
    return bind(orb, filter, null, null);
  }

  public static VbolTemplate bind(org.omg.CORBA.ORB orb, java.lang.String filter, java.lang.String instance_name, org.omg.CORBA.BindOptions bind_options)
  {
    org.omg.CORBA.Object stub;
    // Any ORB that is not the broker subclass, null included, gets BAD_PARAM; the bound reference
    // skips the remote _is_a check because is_a is true.
    if((orb instanceof com.valrovio.vbroker.orb.ORB))
    {
      stub = ((com.valrovio.vbroker.orb.ORB)orb).bind(id(), filter, instance_name, bind_options);
      return narrow(stub, true);
    } else
    {
      throw new BAD_PARAM();
    }
  }

  public static VbolTemplate extract(org.omg.CORBA.Any any)
  {
    // A mismatched TypeCode throws BAD_TYPECODE before anything is read from the Any.
    if(!any.type().equal(type()))
    {
      throw new BAD_TYPECODE();
    } else
    {
      return read(any.create_input_stream());
    }
  }

  public static java.lang.String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, VbolTemplate obj)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, obj);
    // The reference has to be written first, because read_value loads whatever the output stream
    // holds at this point.
    any.read_value(out.create_input_stream(), type());
  }

  public static VbolTemplate narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static VbolTemplate narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    // A null reference maps to null and a local VbolTemplate is returned as it is; with is_a
    // false, a failed remote _is_a check gives null instead of an exception.
    if(obj == null)
    {
      return null;
    } else
    if(obj instanceof VbolTemplate)
    {
      return (VbolTemplate)obj;
    } else
    if(!is_a && !obj._is_a(id()))
    {
      return null;
    } else
    {
      // The delegate goes on both the stub and the object its _this() returns, and the caller
      // receives the latter.
      _st_VbolTemplate stub = new _st_VbolTemplate();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      ((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return (VbolTemplate)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this();
    }
  }

  public static VbolTemplate read(org.omg.CORBA.portable.InputStream in)
  {
    // Passes is_a true, so the reference read from the stream is wrapped without a remote _is_a
    // check.
    return narrow(in.read_Object(), true);
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      // Built on the first call and reused by every later one.
      _type = _orb().create_interface_tc(id(), "VbolTemplate");
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VbolTemplate obj)
  {
    // No cast is needed, because the compiler accepts VbolTemplate where write_Object expects an
    // org.omg.CORBA.Object.
    out.write_Object(obj);
  }
}
