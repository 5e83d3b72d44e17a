/*
 * Marshals the two-member VdbCachedResultSetFetchStatus struct, a short status followed by a
 * 32-bit rowCount. read, write and the cached TypeCode all use that order, and extract and insert
 * go through them with a TypeCode check on the Any.
 */
package oracle.sysman.vdb;

//=============================================================================
// VdbCachedResultSetFetchStatusHelper
//=============================================================================
public abstract class VdbCachedResultSetFetchStatusHelper
{
/**
 * Built on the first type() call and reused after it.
 */
private static org.omg.CORBA.TypeCode _type;
private static org.omg.CORBA.ORB _orb()
{
  return org.omg.CORBA.ORB.init();

 }

public VdbCachedResultSetFetchStatusHelper()
{
}
public static oracle.sysman.vdb.VdbCachedResultSetFetchStatus extract(org.omg.CORBA.Any a)
{
  if(!a.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
  return read(a.create_input_stream());

 }

public static java.lang.String id()
{
  return "IDL:oracle/sysman/vdb/VdbCachedResultSetFetchStatus:1.0";

 }

public static void insert(org.omg.CORBA.Any a, oracle.sysman.vdb.VdbCachedResultSetFetchStatus that)
{
  org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
  VdbCachedResultSetFetchStatusHelper.write(out,that);
  a.read_value(out.create_input_stream(), type());

 }

public static oracle.sysman.vdb.VdbCachedResultSetFetchStatus read(org.omg.CORBA.portable.InputStream in)
{
  oracle.sysman.vdb.VdbCachedResultSetFetchStatus s = new oracle.sysman.vdb.VdbCachedResultSetFetchStatus();
  // Reads the short first and then the long, the same order that write emits.
  s.status = in.read_short();
  // read_long returns a 32-bit Java int.
  s.rowCount = in.read_long();
  return s;

 }

public static org.omg.CORBA.TypeCode type()
{
  if (_type == null)
  {
  org.omg.CORBA.StructMember []members = new org.omg.CORBA.StructMember[2];
  members[0] = new org.omg.CORBA.StructMember("status",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short),null);
  // The tk_long kind must stay in step with read_long and write_long below.
  members[1] = new org.omg.CORBA.StructMember("rowCount",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null);
  _type = _orb().create_struct_tc(id(),"VdbCachedResultSetFetchStatus",members);
   }
  return _type;

 }

public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdb.VdbCachedResultSetFetchStatus s)
{
  // Writes the status then the rowCount, with no member names on the wire.
  out.write_short(s.status);
  out.write_long(s.rowCount);

 }

}
