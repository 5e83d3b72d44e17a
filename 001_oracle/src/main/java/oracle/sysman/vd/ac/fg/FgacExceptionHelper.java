/*
 * Marshals FgacException over CORBA. write and read share one field order (repository id, reason,
 * errorCode, sqlStmt) and must stay in step with each other. insert and extract wrap that same
 * encoding in an Any, and type describes the three fields as an exception TypeCode.
 */
package oracle.sysman.vd.ac.fg;

/**
 * The FgacExceptionHelper class is a CORBA helper class for the FgacException class.
 */

public abstract class FgacExceptionHelper
{
  private static org.omg.CORBA.TypeCode _type;
  
  // Private method used to retrieve an ORB
  private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }
  
  public static oracle.sysman.vd.ac.fg.FgacException extract(org.omg.CORBA.Any any)
  {
    // An Any of any other type is refused with BAD_TYPECODE before anything is read.
    if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  
  public static String id() { return "IDL:oracle/sysman/vd/ac/fg/FgacException:1.0"; }
  
  public static void insert(org.omg.CORBA.Any any, oracle.sysman.vd.ac.fg.FgacException value)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,value);
    any.read_value(out.create_input_stream(),type());
  }
  
  public static oracle.sysman.vd.ac.fg.FgacException read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vd.ac.fg.FgacException value = new oracle.sysman.vd.ac.fg.FgacException();
    // The stream begins with the repository id; a different id stops the read with MARSHAL before
    // any field is taken.
    if (!in.read_string().equals(id())) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
    value.reason = in.read_string();
    value.errorCode = in.read_long();
    value.sqlStmt = in.read_string();
    return value;
  }
  
  public static org.omg.CORBA.TypeCode type()
  {
    // The TypeCode is built on first use and cached in _type for later calls.
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      _members[0] = new org.omg.CORBA.StructMember("reason",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
      // errorCode is a CORBA long, the 32-bit type that matches Java int.
      _members[1] = new org.omg.CORBA.StructMember("errorCode",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
      _members[2] = new org.omg.CORBA.StructMember("sqlStmt",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),null);
      _type = _orb().create_exception_tc(id(),"FgacException",_members);
    }
    return _type;
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vd.ac.fg.FgacException value)
  {
    out.write_string(id());
    out.write_string(value.reason);
    out.write_long(value.errorCode);
    out.write_string(value.sqlStmt);
  }
  
}
