/*
 * Converts between CORBA object references and VboiInitParamCurConfig. bind looks the object up
 * through a vendor ORB, and narrow wraps a reference in a stub that shares its delegate. read and
 * write move references over portable streams. insert and extract carry a reference inside an Any,
 * checked against the interface type code that type builds once and caches.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboiInitParamCurConfigHelper
{
  private static ORB _orb()
  { return ORB.init(); }

  public static VboiInitParamCurConfig bind(ORB orb)
  { return bind(orb, null, null, null); }

  public static VboiInitParamCurConfig bind(ORB orb, String name)
  { return bind(orb, name, null, null); }

  public static VboiInitParamCurConfig bind(ORB orb, String name, String host, BindOptions options)
  {
    // Only that one ORB class offers bind, and any other ORB raises BAD_PARAM. The result is
    // narrowed with partial set, so no remote _is_a call is made.
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
      return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, host, options), true);
    else
      throw new org.omg.CORBA.BAD_PARAM();
  }

  public static VboiInitParamCurConfig extract(Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  { return "IDL:oracle/sysman/vbo/vboi/VboiInitParamCurConfig:1.0"; }

  public static void insert(Any a, VboiInitParamCurConfig that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(), type());
  }

  // Warning: narrow get the same instance (delegate), but returns a new Object !
  public static VboiInitParamCurConfig narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static VboiInitParamCurConfig narrow(org.omg.CORBA.Object obj, boolean partial)
  {
    _st_VboiInitParamCurConfig  stub;
    _st_ServerObject            serverStub;

    if (obj == null)
      return null;

    if (obj instanceof VboiInitParamCurConfig)
      return (VboiInitParamCurConfig)obj;

    // partial skips the remote type check; otherwise a reference failing _is_a yields null rather
    // than an exception. The repository id here repeats id() and must stay equal to it.
    if (partial || obj._is_a("IDL:oracle/sysman/vbo/vboi/VboiInitParamCurConfig:1.0"))
    {
      stub =  new _st_VboiInitParamCurConfig();
      ((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());

      // the server object's own stub gets the same delegate and is returned
      serverStub = (_st_ServerObject)stub;
      ((ObjectImpl)serverStub._this())._set_delegate(((ObjectImpl)obj)._get_delegate());

      return (VboiInitParamCurConfig)serverStub._this();
    }
    else
      return null;
  }

  public static VboiInitParamCurConfig read(InputStream in)
  { return narrow(in.read_Object(), true); }

  private static org.omg.CORBA.TypeCode _type = null;

  public static TypeCode type()
  {
    // Built on first use from ORB.init() and then reused by every later extract and insert.
    if (_type == null)
      _type=_orb().create_interface_tc(id(), "VboiInitParamCurConfig");
    return _type;
  }

  public static void write(OutputStream out, VboiInitParamCurConfig that)
  {
    out.write_Object(that);
  }
}
