/*
 * Obtains, narrows and marshals references to the remote VdjJobManager interface. The bind
 * overloads fill the missing arguments with null and, on the vendor ORB subclass only, ask that
 * ORB to bind to id(). Both the bound result and any reference read from a stream pass through the
 * private narrow with is_a set to true. narrow wraps a foreign reference in a _st_VdjJobManager
 * stub that shares the reference's delegate, while the public narrow first asks the object whether
 * it supports id().
 */
package oracle.sysman.vdj;

import oracle.sysman.vdiBaseComps._st_VdiManager;

import org.omg.CORBA.BindOptions;

abstract public class VdjJobManagerHelper
{
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static VdjJobManager bind(org.omg.CORBA.ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static VdjJobManager bind(org.omg.CORBA.ORB orb, java.lang.String maybe_repository_id)
  {
    return bind(orb, maybe_repository_id, null, null);
  }

  public static VdjJobManager bind(org.omg.CORBA.ORB orb, java.lang.String maybe_repository_id, java.lang.String object_host, BindOptions bind_options)
  {
    VdjJobManager result = null;
    // Binding needs the vendor ORB's bind method, so any other ORB implementation gets BAD_PARAM
    // instead of a reference.
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
    {
      org.omg.CORBA.Object object = ((com.valrovio.vbroker.orb.ORB)orb).bind(id(), maybe_repository_id, object_host, bind_options);
      result = narrow(object, true);
    }
    else
      throw new org.omg.CORBA.BAD_PARAM();
    return result;

  }

  public static VdjJobManager extract(org.omg.CORBA.Any any)
  {
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static java.lang.String id()
  {
    return "IDL:oracle/sysman/vdj/VdjJobManager:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, VdjJobManager obj)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, obj);
    any.read_value(out.create_input_stream(), type());
  }

  public static VdjJobManager narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  /**
   * A null reference yields null, and an object that already implements VdjJobManager is returned
   * unchanged. With is_a false, an object whose _is_a(id()) answers false yields null. bind and
   * read pass true, so their references are wrapped without that check.
   */
  private static VdjJobManager narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    else if (obj instanceof VdjJobManager)
      return (VdjJobManager)obj;
    else if (!is_a && !obj._is_a(id()))
      return null;
    else
    {
      // The new stub and the object returned by its _this() both receive obj's delegate, so calls
      // through the returned reference go through obj's delegate.
      _st_VdjJobManager stub = new _st_VdjJobManager();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      ((org.omg.CORBA.portable.ObjectImpl)((_st_VdiManager)stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return (VdjJobManager)((_st_VdiManager) stub)._this();
    }

  }

  public static VdjJobManager read(org.omg.CORBA.portable.InputStream in)
  {
    return narrow(in.read_Object(), true);
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // An interface TypeCode needs only the repository id and the name; it is cached in _type
      // after the first call.
      _type = _orb().create_interface_tc(id(), "VdjJobManager");
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VdjJobManager value)
  {
    // Only the object reference is written; read restores it with read_Object and narrow.
    out.write_Object(value);
  }

}
