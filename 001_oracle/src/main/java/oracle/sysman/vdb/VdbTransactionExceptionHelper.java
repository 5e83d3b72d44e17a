/*
 * Marshals VdbTransactionException as a CORBA user exception: the repository id as a string, then
 * the reason as a wide string. type describes the single reason member and is built once and
 * cached. insert and extract carry the same encoding inside an Any.
 */
package oracle.sysman.vdb;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

public abstract class VdbTransactionExceptionHelper
{
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return ORB.init();
  }

  public VdbTransactionExceptionHelper()
  {
  }

  public static VdbTransactionException extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdb/VdbTransactionException:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VdbTransactionException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VdbTransactionException read(org.omg.CORBA.portable.InputStream in)
  {
    VdbTransactionException that = new VdbTransactionException();
    // The leading id must equal this exception's id; a mismatch raises MARSHAL before reason is
    // read.
    if (!in.read_string().equals(id()))
      throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    that.reason = in.read_wstring();
    return that;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = _orb().get_primitive_tc(
          TCKind.from_int(TCKind._tk_wstring));
      _members[0] = new org.omg.CORBA.StructMember("reason", _tcOf_members0, null);
      _type = _orb().create_exception_tc(
          oracle.sysman.vdb.VdbTransactionExceptionHelper.id(),
          "VdbTransactionException", _members);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out,
      VdbTransactionException that)
  {
    // The id goes first because read checks it before reading reason.
    out.write_string(id());
    out.write_wstring(that.reason);
  }

}
