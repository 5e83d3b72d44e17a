/*
 * Converts between CORBA object references and CtxwsPolicyView. bind resolves a reference through
 * the com.valrovio.vbroker ORB, read and extract take one from a stream or Any, and narrow wraps
 * it in a _st_CtxwsPolicyView stub that shares its delegate. write and insert send the reference
 * back out, and type() builds the interface type code once.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

abstract public class CtxwsPolicyViewHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static CtxwsPolicyView bind(org.omg.CORBA.ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static CtxwsPolicyView bind(org.omg.CORBA.ORB orb, String server)
  {
    return bind(orb, server, null, null);
  }

  public static CtxwsPolicyView bind(org.omg.CORBA.ORB orb, String server, String host, org.omg.CORBA.BindOptions options)
  {
    // Only that ORB class offers this bind, so any other ORB fails with BAD_PARAM.
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
    {
      org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB)orb).bind(id(), server, host, options);
      // Passing true skips the remote _is_a check, since the bind was made for this repository id.
      return narrow(obj, true);
    }
    else
      throw new org.omg.CORBA.BAD_PARAM();
  }

  public static CtxwsPolicyView extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/conText/CtxwsPolicyView:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, CtxwsPolicyView s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static CtxwsPolicyView narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static CtxwsPolicyView narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    // Returns the object itself when it already implements the interface. Otherwise, when is_a is
    // false, a remote _is_a call must confirm the id or null comes back.
    if (obj == null)
      return null;
    if (obj instanceof CtxwsPolicyView)
      return (CtxwsPolicyView)obj;
    if (!is_a && !obj._is_a(id()))
      return null;
    // The delegate is set on the stub and again on its _this() object, and callers receive that
    // _this() result, so both must share the reference's delegate.
    _st_CtxwsPolicyView stub = new _st_CtxwsPolicyView();
    ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    _st_ServerObject childStub = (_st_ServerObject)stub;
    ((org.omg.CORBA.portable.ObjectImpl)childStub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return (CtxwsPolicyView)childStub._this();
  }

  public static CtxwsPolicyView read(org.omg.CORBA.portable.InputStream in)
  {
    org.omg.CORBA.Object obj = in.read_Object();
    return narrow(obj, true);
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_interface_tc(id(), "CtxwsPolicyView");
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, CtxwsPolicyView s)
  {
    out.write_Object(s);
  }

}
