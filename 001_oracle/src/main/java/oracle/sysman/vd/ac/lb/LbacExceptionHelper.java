/*
 * Marshals LbacException over CORBA streams. write emits the repository id and then reason,
 * errorCode and sqlStmt. read expects that same id first and then the three fields in the same
 * order. insert and extract carry this encoding through an Any that is typed with the exception
 * type code, which is built once and cached.
 */
package oracle.sysman.vd.ac.lb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class LbacExceptionHelper
{
  private static TypeCode _type;
  
  private static ORB _orb()
  {
    return ORB.init();
  }
  
  public static LbacException extract(Any any)
  {
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }
  
  public static String id()
  {
    return "IDL:oracle/sysman/vd/ac/lb/LbacException:1.0";
  }
  
  public static void insert(Any any, LbacException exception)
  {
    OutputStream out = any.create_output_stream();
    write(out, exception);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static LbacException read(InputStream in)
  {
    // The id written by write must come first; any other string aborts with MARSHAL before the
    // fields are read.
    if (!in.read_string().equals(id())) {
      throw new MARSHAL("Mismached repository id");
    }
    LbacException exception = new LbacException();
    exception.reason = in.read_string();
    exception.errorCode = in.read_long();
    exception.sqlStmt = in.read_string();
    return exception;
  }
  
  public static TypeCode type()
  {
    if (_type == null)
    {
      // The member order must match what write and read use: reason, errorCode, sqlStmt.
      StructMember[] members = new StructMember[3];
      members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_string), null);
      members[1] = new StructMember("errorCode", _orb().get_primitive_tc(TCKind.tk_long), null);
      members[2] = new StructMember("sqlStmt", _orb().get_primitive_tc(TCKind.tk_string), null);
      _type = _orb().create_exception_tc(id(), "LbacException", members);
    }
    return _type;
  }
  
  public static void write(OutputStream out, LbacException exception)
  {
    // Writing the id first is what lets read check it.
    out.write_string(id());
    out.write_string(exception.reason);
    out.write_long(exception.errorCode);
    out.write_string(exception.sqlStmt);
  }
}
