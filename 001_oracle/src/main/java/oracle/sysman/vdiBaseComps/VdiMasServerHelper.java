/*
 * Static CORBA helper for the VdiMasServer interface, built the same way as the ACL object helper:
 * Any insertion and extraction, a lazily built and cached TypeCode, the repository id, stream read
 * and write, narrowing and ORB-specific bind. Only the interface, its id and the stub types
 * differ.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdiMasServerHelper
{
  private static TypeCode _type;

  public VdiMasServerHelper()
  {
  }

  public static void insert(Any any, VdiMasServer s)
  {
    OutputStream stream = any.create_output_stream();
    VdiMasServerHelper.write(stream, s);
    any.read_value(stream.create_input_stream(), VdiMasServerHelper.type());
  }

  /**
   * Throws BAD_TYPECODE when the Any holds a different type, before any reading.
   */
  public static VdiMasServer extract(Any any)
  {
    if (!any.type().equal(VdiMasServerHelper.type()))
      throw new BAD_TYPECODE();
    return VdiMasServerHelper.read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if (VdiMasServerHelper._type == null)
      VdiMasServerHelper._type = VdiMasServerHelper._orb().create_interface_tc(VdiMasServerHelper.id(), "VdiMasServer");
    return VdiMasServerHelper._type;
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdiBaseComps/VdiMasServer:1.0";
  }

  /**
   * read narrows with is_a true, skipping the remote type check that the public narrow makes.
   */
  public static VdiMasServer read(InputStream stream)
  {
    return VdiMasServerHelper.narrow(stream.read_Object(), true);
  }

  public static void write(OutputStream stream, VdiMasServer value)
  {
    stream.write_Object(value);
  }

  public static VdiMasServer narrow(org.omg.CORBA.Object obj)
  {
    return VdiMasServerHelper.narrow(obj, false);
  }

  public static VdiMasServer bind(ORB orb)
  {
    return VdiMasServerHelper.bind(orb, null, null, null);
  }

  public static VdiMasServer bind(ORB orb, String host)
  {
    return VdiMasServerHelper.bind(orb, host, null, null);
  }

  /**
   * The two shorter bind overloads pass null for the missing host, POA name and options; an ORB
   * that is not the tested subclass gets BAD_PARAM.
   */
  public static VdiMasServer bind(ORB orb, String host, String poaName, BindOptions opts)
  {
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
      return VdiMasServerHelper.narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(VdiMasServerHelper.id(), host, poaName, opts), true);
    else
      throw new BAD_PARAM();
  }

  /**
   * Returns null for null and a local VdiMasServer unchanged. Otherwise it wraps the remote
   * delegate in a _st_VdiMasServer stub, sets the same delegate on the stub's _this() reference
   * seen as a _st_Factory, and returns _this(). A failed _is_a check leaves the result null.
   */
  private static VdiMasServer narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    VdiMasServer result = null;
    if (obj == null)
      return null;
    else if (obj instanceof VdiMasServer)
      return (VdiMasServer)obj;
    if (is_a || obj._is_a(VdiMasServerHelper.id()))
    {
      _st_VdiMasServer stub = new _st_VdiMasServer();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      org.omg.CORBA.Object y = ((oracle.sysman.emSDK.adminObj.server._st_Factory)stub)._this();
      ((org.omg.CORBA.portable.ObjectImpl)y)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      result = (VdiMasServer)((oracle.sysman.emSDK.adminObj.server._st_Factory)stub)._this();
    }
    return result;
  }

  private static ORB _orb()
  {
    return ORB.init();
  }
}
