/*
 * Marshals a lost-connection exception, which carries a wide-string reason and a long error code,
 * to and from CORBA streams and Any values. write emits the repository id string and then the two
 * fields, and read expects that same order, failing with MARSHAL on any other id. insert writes
 * into a scratch output stream and loads the result into the Any under type(), while extract
 * checks the Any's type code before reading. type() builds the exception type code once and caches
 * it in a static field.
 */
package oracle.sysman.vdb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdbLostConnectionExceptionHelper
{

  /**
   * Filled by the first type() call and reused afterwards.
   */
  private static TypeCode _type;

  private static ORB _orb()
  {
    // The argument-less ORB.init() is used here only as a factory for type codes.
    return ORB.init();
  } //_orb

  public static VdbLostConnectionException extract(Any a)
  {
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  } //extract

  public static String id()
  {
    return "IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0";
  } //id

  public static void insert(Any a, VdbLostConnectionException that)
  {
    OutputStream os = a.create_output_stream();
    write(os, that);
    a.read_value(os.create_input_stream(), type());
  } //insert

  public static VdbLostConnectionException read(InputStream is)
  {
    VdbLostConnectionException result;

    // The id comes first on the wire; fields read in any order other than the one write uses would
    // be misread.
    if (!is.read_string().equals(id()))
      throw new MARSHAL("Mismached repository id");
    else
    {
      result = new VdbLostConnectionException();
      result.reason      = is.read_wstring();
      result.oracleError = is.read_long();
    }
    return result;
  } //read

  public static TypeCode type()
  {
    if (_type == null)
    {
      // Member order must match write and read: reason first, then oracleError.
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember("reason", _orb().get_primitive_tc(
                                                       TCKind.tk_wstring), null);
      members[1] = new StructMember("oracleError", _orb().get_primitive_tc(
                                                        TCKind.tk_long), null);

      _type = _orb().create_exception_tc(id(), "VdbLostConnectionException",
                                         members);
    }
    return _type;
  } //type


  public static void write(OutputStream os, VdbLostConnectionException that)
  {
    os.write_string(id());
    os.write_wstring(that.reason);
    os.write_long(that.oracleError);
  } //write
}
