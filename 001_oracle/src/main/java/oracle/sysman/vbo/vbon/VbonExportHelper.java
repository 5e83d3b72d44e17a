/*
 * Converts between CORBA object references and VbonExport. bind looks the object up by repository
 * id through one specific ORB class, and narrow wraps a generic reference in a _st_VbonExport
 * stub. read/write and insert/extract move references through streams and Any values, using the
 * interface TypeCode from type().
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbonExportHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VbonExport bind(ORB orb) {
    return bind(orb, null, null, null);
  }

  public static VbonExport bind(ORB orb, String server) {
    return bind(orb, server, null, null);
  }

  public static VbonExport bind(ORB orb, String server, String host, BindOptions options)
  {
    // Only an ORB of the ORB class tested here supports bind; any other ORB, or null, gets
    // BAD_PARAM.
    if (((Object)orb) instanceof com.valrovio.vbroker.orb.ORB) {
      // Passes true so that narrow skips the remote _is_a check, since the lookup already used
      // this interface's id.
      return narrow(((com.valrovio.vbroker.orb.ORB)(Object)orb).bind(id(), server, host, options), true);
    }

    throw new BAD_PARAM();
  }

  public static VbonExport extract(Any aAny)
  {
    if (!aAny.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(aAny.create_input_stream());
  }

  public static String id() {
    return "IDL:oracle/sysman/vbo/vbon/VbonExport:1.0";
  }

  public static void insert(Any a, VbonExport that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbonExport narrow(org.omg.CORBA.Object that) {
    return narrow(that, false);
  }

  /**
   * Tries the cases in order: null gives null, a local VbonExport is returned as is, and otherwise
   * a stub is built only if Ck is set or the remote object confirms the id. A failed check returns
   * null rather than throwing.
   */
  private static VbonExport narrow(org.omg.CORBA.Object that, boolean Ck) {
    if (that == null)
      return null;
    if ((that instanceof VbonExport)) {
      return (VbonExport)that;
    }
    if ((Ck) || (that._is_a(id()))) {
      // The stub and the object its _this() returns both get the incoming delegate, so calls
      // through the returned object reach the same remote reference.
      _st_VbonExport result = new _st_VbonExport();
      ((ObjectImpl)result)._set_delegate(((ObjectImpl)that)._get_delegate());

      ((ObjectImpl)((_st_ServerObject)result)._this())._set_delegate(((ObjectImpl)that)
        ._get_delegate());
      return (VbonExport)((_st_ServerObject)result)._this();
    }

    return null;
  }

  public static VbonExport read(InputStream istream)
  {
    // The reference in the stream is taken as a VbonExport, so no _is_a round trip is made.
    return narrow(istream.read_Object(), true);
  }

  public static TypeCode type() {
    if (_type == null) {
      // Built on first use and then cached in _type.
      _type = _orb().create_interface_tc(id(), "VbonExport");
    }

    return _type;
  }

  public static void write(OutputStream ostream, VbonExport value)
  {
    ostream.write_Object(value);
  }
}
