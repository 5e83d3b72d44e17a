/*
 * Marshals a privilege exception that has no fields, so its marshalled form is just the repository
 * id string. read consumes the id and fails with MARSHAL on a mismatch. type() caches an exception
 * type code with an empty member list, and insert and extract go through an Any as in the other
 * helpers.
 */
package oracle.sysman.vdb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdbNotEnoughPrivilegeExceptionHelper
{

  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  } //_orb

  public static VdbNotEnoughPrivilegeException extract(Any a)
  {
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  } //extract

  public static String id()
  {
    return "IDL:oracle/sysman/vdb/VdbNotEnoughPrivilegeException:1.0";
  } //id

  public static void insert(Any a, VdbNotEnoughPrivilegeException that)
  {
    OutputStream os = a.create_output_stream();
    write(os, that);
    a.read_value(os.create_input_stream(), type());
  } //insert

  public static VdbNotEnoughPrivilegeException read(InputStream is)
  {
    VdbNotEnoughPrivilegeException result;
    // Nothing follows the id on the stream, so a matching id is enough to build the result.
    if (!is.read_string().equals(id()))
      throw new MARSHAL("Mismached repository id");
    else
      result = new VdbNotEnoughPrivilegeException();
    return result;
  } //read

  public static TypeCode type()
  {
    if (_type == null)
    {
      // The member list is empty because write emits nothing past the id.
      StructMember[] members = new StructMember[0];
      _type = _orb().create_exception_tc(id(), "VdbNotEnoughPrivilegeException",
                                         members);
    }
    return _type;
  } //type

  public static void write(OutputStream os, VdbNotEnoughPrivilegeException that)
  {
    os.write_string(id());
  } //write
}
