/*
 * Obtains, narrows and marshals references to the VnnCarrierService interface. bind asks the ORB
 * to locate an object by repository id, with an optional name and host, and then narrows it
 * without a remote type check. narrow wraps a plain reference in a _st_VnnCarrierService stub that
 * shares the reference's delegate. read and write pass object references. The TypeCode is an
 * interface TypeCode cached after first use.
 */
package oracle.sysman.vnn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// interface VnnCarrierService
public abstract class VnnCarrierServiceHelper
{
  private static TypeCode _type = null;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VnnCarrierService bind(ORB orb)
  {
    return bind(orb,null,null,null);
  }

  public static VnnCarrierService bind(ORB orb,
                                   String name)
  {
    return bind(orb,name,null,null);
  }

  public static VnnCarrierService bind(ORB orb,
                                   String name,
                                   String host,
                                   BindOptions bo)
  {
    // Only the ORB class tested here offers bind. Any other ORB gets BAD_PARAM.
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
      return narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(id(),name,host,bo),true);
    else
      throw new BAD_PARAM();
  }

  public static VnnCarrierService extract(Any a)
  {
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vnn/VnnCarrierService:1.0";
  }

  public static void insert(Any a,VnnCarrierService that)
  {
    OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static VnnCarrierService narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj,false);
  }

  private static VnnCarrierService narrow(org.omg.CORBA.Object obj,boolean is_a)
  {
    // A null reference stays null, and an object that already implements the interface is returned
    // as is, without a stub.
    if (obj == null)
      return null;
    if (obj instanceof VnnCarrierService)
      return (VnnCarrierService) obj;
    // When is_a is false, _is_a asks the object whether it supports id(), and a negative answer
    // yields null instead of an exception. bind and read pass true and skip this check.
    if (!is_a && !obj._is_a(id()))
      return null;
    // The stub and its _this() both receive the source reference's delegate, so calls on the
    // returned object go through the same connection.
    _st_VnnCarrierService stub = new _st_VnnCarrierService();
    ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return stub._this();
  }

  public static VnnCarrierService read(InputStream in)
  {
    return narrow(in.read_Object(),true);
  }

  public static TypeCode type()
  {
    if (_type == null)
      _type = _orb().create_interface_tc(id(),"VnnCarrierService");
    return _type;
  }

  public static void write(OutputStream out,VnnCarrierService that)
  {
    out.write_Object(that); 
  }

}
