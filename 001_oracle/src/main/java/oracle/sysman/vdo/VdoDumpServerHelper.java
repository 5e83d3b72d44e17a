/*
 * Moves VdoDumpServer references to and from CORBA Anys and streams, and gets typed references by
 * binding through the broker's ORB or by narrowing a generic object. Every path to a typed
 * reference ends in narrow, which reuses an existing VdoDumpServer or wraps the object's delegate
 * in a new _st_VdoDumpServer stub.
 */
package oracle.sysman.vdo;

abstract public class VdoDumpServerHelper
{
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    // The no-argument init returns the process-wide singleton ORB, used here only to build the
    // type code.
    return org.omg.CORBA.ORB.init();
  }

  public static VdoDumpServer bind(org.omg.CORBA.ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static VdoDumpServer bind(org.omg.CORBA.ORB orb, java.lang.String name)
  {
    return bind(orb, name, null, null);
  }

  public static VdoDumpServer bind(org.omg.CORBA.ORB orb, java.lang.String name, java.lang.String host, org.omg.CORBA.BindOptions options)
  {
    // Binding needs com.valrovio.vbroker.orb.ORB; any other ORB, null included, raises BAD_PARAM.
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
      return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, host, options), true);
    throw new org.omg.CORBA.BAD_PARAM();
  }

  public static VdoDumpServer extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static java.lang.String id()
  {
    return "IDL:oracle/sysman/vdo/VdoDumpServer:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, VdoDumpServer obj)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, obj);
    // Reading the written bytes back with the type code sets both the Any's value and its type.
    any.read_value(out.create_input_stream(), type());
  }

  public static VdoDumpServer narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static VdoDumpServer narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    if (obj instanceof VdoDumpServer)
      return (VdoDumpServer)obj;
    // The remote _is_a check runs only for the public narrow; bind and read pass true and skip it.
    // A failed check yields null, not an exception.
    if (!is_a && !obj._is_a(id()))
      return null;
    _st_VdoDumpServer stub = new _st_VdoDumpServer();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub;
  }

  public static VdoDumpServer read(org.omg.CORBA.portable.InputStream in)
  {
    return narrow(in.read_Object(), true);
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Built on first use and cached in _type.
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "VdoDumpServer");
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VdoDumpServer value)
  {
    out.write_Object(value);
  }
}
