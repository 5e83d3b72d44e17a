/*
 * Converts the parameterless exception to and from CORBA streams and Any values. On the wire the
 * exception is just its repository id string, which read checks before building a new instance.
 * The TypeCode is an exception type with no members, built on the first call to type() and reused
 * afterwards.
 */
package oracle.sysman.vde;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdeNoSuchEventOrUserExceptionHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VdeNoSuchEventOrUserException extract(Any any)
  {
    // An Any whose TypeCode does not match is rejected with BAD_TYPECODE before any stream is
    // read.
    if( !any.type().equal(type()) )
      throw new BAD_TYPECODE();
    InputStream in = any.create_input_stream();
    return read(in);
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vde/VdeNoSuchEventOrUserException:1.0";
  }

  public static void insert(Any any, VdeNoSuchEventOrUserException s)
  {
    OutputStream out = any.create_output_stream();
    write(out, s);
    // The exception is written to a scratch stream, then loaded into the Any together with this
    // helper's TypeCode.
    any.read_value(out.create_input_stream(), type());
  }

  public static VdeNoSuchEventOrUserException read(InputStream in)
  {
    String _id = in.read_string();
    // A stream that does not start with this exception's repository id is rejected with MARSHAL.
    if( !_id.equals(id()) )
      throw new MARSHAL("Mismached repository id");
    return new VdeNoSuchEventOrUserException();
  }

  public static TypeCode type()
  {
    if( _type == null )
    {
      StructMember _members[] = new StructMember[0];
      _type = _orb().create_exception_tc(id(), "VdeNoSuchEventOrUserException", _members);
    }
    return _type;
  }

  public static void write(OutputStream out, VdeNoSuchEventOrUserException s)
  {
    // Only the id is written, matching read, which consumes only the id.
    out.write_string(id());
  }
}
