/*
 * Moves VdnTargetDiscovery object references through CORBA streams and Any values, and narrows
 * generic references to typed stubs. read and bind skip the remote type check by passing true to
 * the private narrow, while the public narrow asks the remote object through _is_a first. extract
 * checks the Any's TypeCode before reading anything.
 */
package oracle.sysman.vdn;

public abstract class VdnTargetDiscoveryHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any any, VdnTargetDiscovery s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    any.read_value(out.create_input_stream(),type());
  }

  public static VdnTargetDiscovery extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    VdnTargetDiscovery result = read(any.create_input_stream());
    return result;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
      _type = _orb().create_interface_tc(id(),"VdnTargetDiscovery");
    return _type;
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdn/VdnTargetDiscovery:1.0";
  }

  public static VdnTargetDiscovery read(org.omg.CORBA.portable.InputStream input)
  {
    return narrow(input.read_Object(),true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, VdnTargetDiscovery value)
  {
    output.write_Object(value);
  }

  public static VdnTargetDiscovery narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj,false);
  }

  /**
   * null maps to null, and a local implementation is returned without building a stub. When is_a
   * is false, a remote object that refuses _is_a also maps to null.
   */
  private static VdnTargetDiscovery narrow(org.omg.CORBA.Object obj,boolean is_a)
  {
    if (obj == null)
      return null;
    else if (obj instanceof VdnTargetDiscovery)
      return (VdnTargetDiscovery)obj;
    else if (!is_a && !obj._is_a(id()))
      return null;
    else {
      _st_VdnTargetDiscovery stub = new _st_VdnTargetDiscovery();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub._this();
    }
  }

  public static VdnTargetDiscovery bind(org.omg.CORBA.ORB orb)
  {
    return bind(orb,null,null,null);
  }

  public static VdnTargetDiscovery bind(org.omg.CORBA.ORB orb, String name)
  {
    return bind(orb,name,null,null);
  }

  public static VdnTargetDiscovery bind(org.omg.CORBA.ORB orb, String name, String host, org.omg.CORBA.BindOptions options)
  {
    // Binding needs that one ORB subclass, and any other ORB makes this throw BAD_PARAM. The
    // shorter overloads fill name, host and options with null.
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
      return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(),name,host,options),true);
    else
      throw new org.omg.CORBA.BAD_PARAM();
  }

}
