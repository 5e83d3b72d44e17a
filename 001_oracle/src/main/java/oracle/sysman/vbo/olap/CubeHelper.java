/*
 * Converts between CORBA object references and Cube stubs and builds the interface typecode,
 * caching it after first use. bind, read and extract all end in narrow, which returns null for
 * null, casts an existing Cube, and otherwise wraps the reference's delegate in a new _st_Cube
 * stub.
 */
package oracle.sysman.vbo.olap;

public abstract class CubeHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb(){ return org.omg.CORBA.ORB.init(); }
  public static Cube bind(org.omg.CORBA.ORB orb)
  {
    return bind(orb,null,null,null);
  }
  public static Cube bind(org.omg.CORBA.ORB orb,String poa_name)
  {
    return bind(orb,poa_name,null,null);
  }
  public static Cube bind(org.omg.CORBA.ORB orb,String poa_name,String host,org.omg.CORBA.BindOptions opt)
  {
    // Only an ORB of this implementation class can bind by id; any other ORB gets BAD_PARAM.
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
    { return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(),poa_name,host,opt),true); }
    throw new org.omg.CORBA.BAD_PARAM();
  }
  public static Cube extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
    { throw new org.omg.CORBA.BAD_TYPECODE();  }
    return read(a.create_input_stream());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    { _type = _orb().create_interface_tc(id(),"Cube"); }
    return _type;
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/olap/Cube:1.0";
  }
  public static void insert(org.omg.CORBA.Any a,Cube s)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, s);
    a.read_value(out.create_input_stream(),type());
  }
  public static Cube narrow(org.omg.CORBA.Object o)
  {
    return narrow(o,false);
  }
  private static Cube narrow(org.omg.CORBA.Object o,boolean is_a)
  {
    if (o == null)
    { return null; }
    if (o instanceof Cube)
    { return (Cube)o; }
    // bind and read pass true and skip the type query; the public narrow passes false, so the
    // object is asked whether it supports the Cube id, and a refusal yields null.
    if (is_a || o._is_a(id()))
    {
        _st_Cube stub = new _st_Cube();
        ((org.omg.CORBA.portable.ObjectImpl)stub) ._set_delegate(((org.omg.CORBA.portable.ObjectImpl)o) ._get_delegate()) ;
        ((org.omg.CORBA.portable.ObjectImpl)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this()) ._set_delegate(((org.omg.CORBA.portable.ObjectImpl)o) ._get_delegate()) ;
        return (Cube)((oracle.sysman.emSDK.adminObj.server._st_ServerObject)stub)._this();
    }
    return null;
  }
  public static Cube read(org.omg.CORBA.portable.InputStream in)
  {
    return narrow(in.read_Object(),true);
  }
  public static void write(org.omg.CORBA.portable.OutputStream out,Cube s)
  {
    out.write_Object(s);
  }
}
