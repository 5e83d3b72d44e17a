/*
 * Moves VdnStateManager object references through CORBA streams and Any values, and turns generic
 * references into typed stubs. read and bind pass the incoming reference to the private narrow
 * with the remote type check skipped, while the public narrow asks the remote object first. Each
 * path that builds a stub copies the reference's delegate into it, so calls go to the same remote
 * object.
 */
package oracle.sysman.vdn;

import oracle.sysman.vdiBaseComps._st_VdiManager;

public abstract class VdnStateManagerHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any any, VdnStateManager s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    any.read_value(out.create_input_stream(),type());
  }

  public static VdnStateManager extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
      _type = _orb().create_interface_tc(id(),"VdnStateManager");
    return _type;
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdn/VdnStateManager:1.0";
  }

  public static VdnStateManager read(org.omg.CORBA.portable.InputStream input)
  {
    return narrow(input.read_Object(),true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, VdnStateManager value)
  {
    output.write_Object(value);
  }

  public static VdnStateManager narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj,false);
  }

  /**
   * Cases are tried in order: null gives null, and an object that already implements the interface
   * is returned as it is. With is_a false, a remote _is_a refusal also gives null. In every other
   * case a stub is built.
   */
  private static VdnStateManager narrow(org.omg.CORBA.Object obj,boolean is_a)
  {
    if (obj == null)
      return null;
    else if (obj instanceof VdnStateManager)
      return (VdnStateManager)obj;
    else if (!is_a && !obj._is_a(id()))
      return null;
    else {
      _st_VdnStateManager stub = new _st_VdnStateManager();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      ((org.omg.CORBA.portable.ObjectImpl)((_st_VdiManager)stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return (VdnStateManager) ((_st_VdiManager)stub)._this();
    }
  }

  public static VdnStateManager bind(org.omg.CORBA.ORB orb)
  {
    return bind(orb,null,null,null);
  }

  public static VdnStateManager bind(org.omg.CORBA.ORB orb, String name)
  {
    return bind(orb,name,null,null);
  }

  public static VdnStateManager bind(org.omg.CORBA.ORB orb, String name, String host, org.omg.CORBA.BindOptions options)
  {
    // Only that ORB subclass offers bind(id,name,host,options), so any other ORB gets BAD_PARAM.
    // The shorter overloads pass null for name, host and options.
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
      return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(),name,host,options),true);
    else
      throw new org.omg.CORBA.BAD_PARAM();
  }

}
