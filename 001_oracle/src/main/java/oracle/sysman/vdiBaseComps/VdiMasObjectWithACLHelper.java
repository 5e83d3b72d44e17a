/*
 * Static CORBA helper for the VdiMasObjectWithACL interface: it marshals references into and out
 * of Any values and streams, supplies the interface TypeCode and repository id, and turns generic
 * references into typed ones. read and the public narrow share one private routine, and bind looks
 * up a reference by repository id through the ORB and then narrows it.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.Any;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdiMasObjectWithACLHelper
{
  private static TypeCode _type;

  public VdiMasObjectWithACLHelper()
  {
  }

  public static void insert(Any any, VdiMasObjectWithACL s)
  {
    // Writes the reference to a scratch stream, then has the Any read it back tagged with this
    // interface's TypeCode.
    OutputStream stream = any.create_output_stream();
    VdiMasObjectWithACLHelper.write(stream, s);
    any.read_value(stream.create_input_stream(), VdiMasObjectWithACLHelper.type());
  }

  public static VdiMasObjectWithACL extract(Any any)
  {
    // An Any whose TypeCode differs from this interface's is rejected with BAD_TYPECODE before
    // anything is read.
    if (!any.type().equal(VdiMasObjectWithACLHelper.type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return VdiMasObjectWithACLHelper.read(any.create_input_stream());
  }

  /**
   * Built on the first call from id() through a default ORB, then reused from the static field.
   */
  public static TypeCode type()
  {
    if (VdiMasObjectWithACLHelper._type == null)
      VdiMasObjectWithACLHelper._type = VdiMasObjectWithACLHelper._orb().create_interface_tc(VdiMasObjectWithACLHelper.id(), "VdiMasObjectWithACL");
    return VdiMasObjectWithACLHelper._type;
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0";
  }

  public static VdiMasObjectWithACL read(InputStream stream)
  {
    // Passes is_a as true, so the reference is wrapped without asking the remote object whether it
    // supports this interface.
    return VdiMasObjectWithACLHelper.narrow(stream.read_Object(), true);
  }

  public static void write(OutputStream stream, VdiMasObjectWithACL value)
  {
    stream.write_Object(value);
  }

  /**
   * The public form checks the type with a remote _is_a call and returns null when the object does
   * not support the interface.
   */
  public static VdiMasObjectWithACL narrow(org.omg.CORBA.Object obj)
  {
    return VdiMasObjectWithACLHelper.narrow(obj, false);
  }

  public static VdiMasObjectWithACL bind(ORB orb)
  {
    return VdiMasObjectWithACLHelper.bind(orb, null, null, null);
  }

  public static VdiMasObjectWithACL bind(ORB orb, String host)
  {
    return VdiMasObjectWithACLHelper.bind(orb, host, null, null);
  }

  /**
   * Only an ORB of the subclass tested here can bind; any other ORB gets BAD_PARAM.
   */
  public static VdiMasObjectWithACL bind(ORB orb, String host, String poaName, BindOptions opts)
  {
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
      return VdiMasObjectWithACLHelper.narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(VdiMasObjectWithACLHelper.id(), host, poaName, opts), true);
    else
      throw new org.omg.CORBA.BAD_PARAM();
  }

  /**
   * Null yields null, and a local implementation is returned as is. Otherwise a stub is given the
   * remote reference's delegate, its _this() reference gets that delegate too, and _this() is
   * returned. When is_a is false and _is_a fails, the result is null.
   */
  private static VdiMasObjectWithACL narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    VdiMasObjectWithACL result = null;
    if (obj == null)
      return null;
    else if (obj instanceof VdiMasObjectWithACL)
      return (VdiMasObjectWithACL)obj;
    if (is_a || obj._is_a(VdiMasObjectWithACLHelper.id()))
    {
      _st_VdiMasObjectWithACL stub = new _st_VdiMasObjectWithACL();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      org.omg.CORBA.Object y = ((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this();
      ((org.omg.CORBA.portable.ObjectImpl)y)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      result = (VdiMasObjectWithACL)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this();
    }
    return result;
  }

  private static ORB _orb()
  {
    return ORB.init();
  }
}
