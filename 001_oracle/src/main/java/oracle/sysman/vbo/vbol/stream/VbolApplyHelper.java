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

/**
* Interface definition: VbolApply.
*/
public abstract class VbolApplyHelper
{
  /**
   * Both bind and the type-checking narrow match against this repository id.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolApply:1.0";

  public static void insert (Any a, VbolApply that)
  {
    OutputStream out = a.create_output_stream ();
    // This does the same write-then-read round trip as ObjectTypeHelper.insert, so the Any carries
    // the interface typecode.
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VbolApply extract (Any a)
  {
    if (!a.type ().equal (type ()))
      throw new BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The interface typecode is built on first use and cached.
      __typeCode = ORB.init ().create_interface_tc (VbolApplyHelper.id (), "VbolApply");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VbolApply read (InputStream istream)
  {
    // Narrowing passes is_a=true, so no remote _is_a check is made. The stream is already typed as
    // VbolApply.
    return VbolApplyHelper.narrow (istream.read_Object (), true);
  }

  public static void write (OutputStream ostream, VbolApply value)
  {
    // At run time the value must also be an org.omg.CORBA.Object, otherwise this cast throws
    // ClassCastException.
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * @return a bind to a <code>VbolApply</code> implementation
   * instance in the ORB, using the repository ID
   * <code>"IDL:oracle/sysman/vbo/vbol/stream/VbolApply:1.0"</code>.
   */
  public static VbolApply bind (ORB orb)
  {
    return bind (orb, null, null, null);
  }

  /**
   * @return a bind to a <code>VbolApply</code> implementation
   * instance in the ORB, using the repository ID
   * <code>"IDL:oracle/sysman/vbo/vbol/stream/VbolApply:1.0"</code>,
   * with a specific server name.
   */
  public static VbolApply bind (ORB orb, String server)
  {
    return bind (orb, server, null, null);
  }

  /**
   * @return a bind to a <code>VbolApply</code> implementation
   * instance in the ORB, using the repository ID
   * <code>"IDL:oracle/sysman/vbo/vbol/stream/VbolApply:1.0"</code>,
   * with the specified <code>String</code> server name, host name,
   * and <code>BindOptions</code>, or <code>null</code> for any of
   * these arguments to use the ORB defaults.
   */
  public static VbolApply bind (ORB orb, String server, String hostname, BindOptions options)
  {
    // Binding only works with the ORB subclass tested here. Any other ORB gets BAD_PARAM.
    if (!(orb instanceof com.valrovio.vbroker.orb.ORB))
      throw new BAD_PARAM ();
    com.valrovio.vbroker.orb.ORB _orb = (com.valrovio.vbroker.orb.ORB) orb;
    org.omg.CORBA.Object obj = _orb.bind (id (), server, hostname, options);
    return VbolApplyHelper.narrow (obj, true);
  }

  /**
   * @return the passed object narrowed to the interface
   * <code>VbolApply</code>, or null if it is not the correct type.
   */
  public static VbolApply narrow (org.omg.CORBA.Object obj)
  {
    // The public narrow asks the remote object _is_a and returns null on a mismatch instead of
    // throwing.
    return narrow(obj,false);
  }
  private static VbolApply narrow (org.omg.CORBA.Object obj, boolean is_a)
  {
    // null maps to null, and an object that already implements VbolApply is returned unchanged.
    if (obj == null)
      return null;
    if (obj instanceof VbolApply)
      return (VbolApply) obj;
    if (!is_a && !obj._is_a (id ()))
      return null;
    // The remote delegate is set both on the new stub and on the object its _this() returns. That
    // second object is what the caller receives.
    _st_VbolApply result = new _st_VbolApply ();
    ((ObjectImpl)result)._set_delegate(((ObjectImpl)obj)._get_delegate());
    ((ObjectImpl) ((_st_ServerObject)result)._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
    return (VbolApply) ((_st_ServerObject)result)._this();
  }
}
