/*
 * Turns generic CORBA object references into VbosSummaryAdvisor references and moves them through
 * Any values and portable streams. bind asks the vbroker ORB for an object by the repository id
 * from id(), then narrow wraps the returned delegate in an _st_VbosSummaryAdvisor stub. extract
 * and read also end in narrow. type() builds the interface TypeCode once and caches it in a static
 * field that insert and extract both use.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public abstract class VbosSummaryAdvisorHelper
{

  private static TypeCode _type;
  
  private static ORB _orb()
  {
      return ORB.init();
  }

  public static VbosSummaryAdvisor bind(ORB orb)
  {
      return bind(orb, null, null, null);
  }

  public static VbosSummaryAdvisor bind(ORB orb, String server)
  {
      return bind(orb, server, null, null);
  }

  /**
   * Only a com.valrovio.vbroker.orb.ORB offers bind, so any other ORB gets BAD_PARAM. narrow is
   * told the type is already checked, which skips a remote _is_a call.
   */
  public static VbosSummaryAdvisor bind(ORB orb, String server, String poa, BindOptions bo)
  {
      if(orb instanceof com.valrovio.vbroker.orb.ORB)
          return narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(id(), server, poa, bo), true);
      else
          throw new BAD_PARAM();
  }

  public static VbosSummaryAdvisor extract(Any any)
  {
      if(!any.type().equal(type()))
          throw new BAD_TYPECODE();
      else
          return read(any.create_input_stream());
  }

  public static String id()
  {
      return "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor:1.0";
  }

  public static void insert(Any any, VbosSummaryAdvisor obj)
  {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, obj);
      // The object is written to a fresh stream, then read back into the Any together with type(),
      // so the Any carries both the reference and its interface TypeCode.
      any.read_value(out.create_input_stream(), type());
  }

  public static VbosSummaryAdvisor narrow(org.omg.CORBA.Object obj)
  {
      return narrow(obj, false);
  }

  private static VbosSummaryAdvisor narrow(org.omg.CORBA.Object obj, boolean _is_a_checked)
  {
      if(obj == null)
      {
          return null;
      } else
      if(obj instanceof VbosSummaryAdvisor)
      {
          return (VbosSummaryAdvisor)obj;
      } else
      if(_is_a_checked || obj._is_a(id()))
      {
          // Both the new stub and the object returned by its _this() receive the source
          // reference's delegate, so calls on the returned object reach the same remote target.
          _st_VbosSummaryAdvisor result = new _st_VbosSummaryAdvisor();
          ((ObjectImpl)result)._set_delegate(((ObjectImpl)obj)._get_delegate());
          ((ObjectImpl)((_st_ServerObject) (result))._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
          return (VbosSummaryAdvisor)((_st_ServerObject) (result))._this();
      } else
      {
          return null;
      }
  }

  public static VbosSummaryAdvisor read(org.omg.CORBA.portable.InputStream in)
  {
      return narrow(in.read_Object(), true);
  }

  public static TypeCode type()
  {
      if(_type == null)
          _type = _orb().create_interface_tc(id(), "VbosSummaryAdvisor");
      return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VbosSummaryAdvisor obj)
  {
      out.write_Object(obj);
  }
}
