/*
 * Converts VbolSGrpPackage object references to and from CORBA Any values and streams, narrows
 * plain CORBA objects to that interface, and binds to a named instance through the ORB. Every
 * inbound path ends in narrow, which either casts an object that already implements the interface
 * or wraps its delegate in a _st_VbolSGrpPackage proxy. type() builds the interface TypeCode on
 * first use and caches it for insert and extract.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract class VbolSGrpPackageHelper
{
  /**
   * Cached TypeCode, null until type() first runs and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Round-trips the reference through a temporary stream so the Any ends up holding both the value
   * and this interface's TypeCode.
   */
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage extract(org.omg.CORBA.Any a)
  {
    // An Any carrying any other type is refused with BAD_TYPECODE before anything is read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpPackage:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_interface_tc(id(), "VbolSGrpPackage");
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage read(org.omg.CORBA.portable.InputStream in)
  {
    return narrow(in.read_Object(), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage value)
  {
    out.write_Object(value);
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    if (obj instanceof oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage)
      return (oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage) obj;
    // is_a true, as passed by read and bind, skips the remote _is_a query and accepts the
    // reference. Otherwise the object is asked whether it supports this id, and null comes back if
    // not.
    if (is_a || obj._is_a(id()))
    {
      oracle.sysman.vbo.vbol.repmgr._st_VbolSGrpPackage result = new oracle.sysman.vbo.vbol.repmgr._st_VbolSGrpPackage();
      // The proxy reuses the original object's delegate, so both refer to the same remote object.
      result._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
      return result;
    }
    return null;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage bind(org.omg.CORBA.ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage bind(org.omg.CORBA.ORB orb, String name)
  {
    return bind(orb, name, null, null);
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackage bind(org.omg.CORBA.ORB orb, String name, String host, org.omg.CORBA.BindOptions options)
  {
    // Binding only works with the ORB subclass tested here; any other ORB raises BAD_PARAM. The
    // shorter overloads pass null for the name, host and options they omit.
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
      return narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(id(), name, host, options), true);
    throw new org.omg.CORBA.BAD_PARAM();
  }
}
