/*
 * Converts CORBA references to VbosSummaryManager and back, mirroring the advisor helper apart
 * from the repository id and type name. bind, extract, read and the public narrow all pass through
 * the private narrow. That method returns null for a null or non-matching reference and returns an
 * existing VbosSummaryManager unchanged. Otherwise it builds an _st_VbosSummaryManager stub that
 * shares the source delegate.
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

public abstract class VbosSummaryManagerHelper
{

  private static TypeCode _type;

  private static ORB _orb()
  {
      return ORB.init();
  }

  public static VbosSummaryManager bind(ORB orb)
  {
      return bind(orb, null, null, null);
  }

  public static VbosSummaryManager bind(ORB orb, String server)
  {
      return bind(orb, server, null, null);
  }

  public static VbosSummaryManager bind(ORB orb, String server, String poa, BindOptions bo)
  {
      if(orb instanceof com.valrovio.vbroker.orb.ORB)
          return narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(id(), server, poa, bo), true);
      else
          throw new BAD_PARAM();
  }

  public static VbosSummaryManager extract(Any any)
  {
      // An Any whose TypeCode differs from type() is refused with BAD_TYPECODE before anything is
      // read from it.
      if(!any.type().equal(type()))
          throw new BAD_TYPECODE();
      else
          return read(any.create_input_stream());
  }

  public static String id()
  {
      return "IDL:oracle/sysman/vbo/vbos/VbosSummaryManager:1.0";
  }

  public static void insert(Any any, VbosSummaryManager obj)
  {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, obj);
      any.read_value(out.create_input_stream(), type());
  }

  public static VbosSummaryManager narrow(org.omg.CORBA.Object obj)
  {
      // Passes false, so a reference that is not already a local VbosSummaryManager costs a remote
      // _is_a call. read and bind pass true and skip that call.
      return narrow(obj, false);
  }

  private static VbosSummaryManager narrow(org.omg.CORBA.Object obj, boolean _is_a_checked)
  {
      if(obj == null)
      {
          return null;
      } else
      if(obj instanceof VbosSummaryManager)
      {
          return (VbosSummaryManager)obj;
      } else
      if(_is_a_checked || obj._is_a(id()))
      {
          _st_VbosSummaryManager result = new _st_VbosSummaryManager();
          ((ObjectImpl)result)._set_delegate(((ObjectImpl)obj)._get_delegate());
          ((ObjectImpl)((_st_ServerObject) (result))._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
          return (VbosSummaryManager)((_st_ServerObject) (result))._this();
      } else
      {
          return null;
      }
  }

  public static VbosSummaryManager read(org.omg.CORBA.portable.InputStream in)
  {
      return narrow(in.read_Object(), true);
  }

  public static TypeCode type()
  {
      // The TypeCode is created on first use from a default ORB.init(), not the caller's ORB, and
      // is reused on every later call.
      if(_type == null)
          _type = _orb().create_interface_tc(id(), "VbosSummaryManager");
      return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VbosSummaryManager obj)
  {
      out.write_Object(obj);
  }
}
