/*
 * Maps CORBA references to and from VboiInitParamStoConfig in the same shape as the
 * current-configuration helper. bind asks a vendor ORB for the object and narrows it, and narrow
 * puts a stub around the reference's delegate. read and write pass references through portable
 * streams. insert and extract wrap one in an Any guarded by the cached interface type code.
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

public abstract class VboiInitParamStoConfigHelper
{
  private static ORB _orb()
  { return ORB.init(); }

  public static VboiInitParamStoConfig bind(ORB orb)
  { return bind(orb, null, null, null); }

  public static VboiInitParamStoConfig bind(ORB orb, String name)
  { return bind(orb, name, null, null); }

  public static VboiInitParamStoConfig bind(ORB orb, String name, String host, BindOptions options)
  {
    // Any ORB not of this class raises BAD_PARAM. A bound reference is narrowed with partial set,
    // so no _is_a round trip is made.
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
      return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, host, options), true);
    else
      throw new org.omg.CORBA.BAD_PARAM();
  }

  public static VboiInitParamStoConfig extract(Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  { return "IDL:oracle/sysman/vbo/vboi/VboiInitParamStoConfig:1.0"; }

  public static void insert(Any a, VboiInitParamStoConfig that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(), type());
  }

  // Warning: narrow get the same instance (delegate), but returns a new Object !
  public static VboiInitParamStoConfig narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static VboiInitParamStoConfig narrow(org.omg.CORBA.Object obj, boolean partial)
  {
    _st_VboiInitParamStoConfig      stub;
    _st_ServerObject                serverStub;

    if (obj == null)
      return null;

    // A local object already implementing the interface is returned unchanged, with no stub built.
    if (obj instanceof VboiInitParamStoConfig)
      return (VboiInitParamStoConfig)obj;

    // Without partial, a reference whose _is_a check fails gives null, not an exception. The id
    // string here repeats id() and must stay equal to it.
    if (partial || obj._is_a("IDL:oracle/sysman/vbo/vboi/VboiInitParamStoConfig:1.0"))
    {
      stub =  new _st_VboiInitParamStoConfig();
      ((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());

      // the server object's own stub gets the same delegate and is returned
      serverStub = (_st_ServerObject)stub;
      ((ObjectImpl)serverStub._this())._set_delegate(((ObjectImpl)obj)._get_delegate());

      return (VboiInitParamStoConfig)serverStub._this();
    }
    else
      return null;
  }

  public static VboiInitParamStoConfig read(InputStream in)
  { return narrow(in.read_Object(), true); }

  private static org.omg.CORBA.TypeCode _type = null;

  public static TypeCode type()
  {
    // Lazily built once from ORB.init() and kept in the static field for later extract and insert
    // calls.
    if (_type == null)
      _type=_orb().create_interface_tc(id(), "VboiInitParamStoConfig");
    return _type;
  }

  public static void write(OutputStream out, VboiInitParamStoConfig that)
  {
    out.write_Object(that);
  }
}
