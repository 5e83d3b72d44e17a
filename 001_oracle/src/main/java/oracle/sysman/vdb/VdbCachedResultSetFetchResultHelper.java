/*
 * Marshals the VdbCachedResultSetFetchResult struct to and from CORBA streams and Any values. read
 * and write move its four members in one fixed order: status, columnLabels, columnTypes and rows.
 * The TypeCode built in type lists the members in the same order, so all three must change
 * together. The sequence members go through stringSeqHelper, longSeqHelper and
 * VdbStringResultSetHelper, and the TypeCode is cached in a static field after its first build.
 */
package oracle.sysman.vdb;

//=============================================================================
// VdbCachedResultSetFetchResultHelper
//=============================================================================
public abstract class VdbCachedResultSetFetchResultHelper
{
private static org.omg.CORBA.TypeCode _type;
private static org.omg.CORBA.ORB _orb()
{
  return org.omg.CORBA.ORB.init();

 }

public VdbCachedResultSetFetchResultHelper()
{
}
public static oracle.sysman.vdb.VdbCachedResultSetFetchResult extract(org.omg.CORBA.Any a)
{
  // A TypeCode mismatch throws BAD_TYPECODE before anything is read.
  if(!a.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
  return read(a.create_input_stream());

 }

public static java.lang.String id()
{
  return "IDL:oracle/sysman/vdb/VdbCachedResultSetFetchResult:1.0";

 }

public static void insert(org.omg.CORBA.Any a, oracle.sysman.vdb.VdbCachedResultSetFetchResult that)
{
  org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
  VdbCachedResultSetFetchResultHelper.write(out,that);
  a.read_value(out.create_input_stream(), type());

 }

public static oracle.sysman.vdb.VdbCachedResultSetFetchResult read(org.omg.CORBA.portable.InputStream in)
{
  // Each call returns a fresh struct, filled in the order that write uses.
  oracle.sysman.vdb.VdbCachedResultSetFetchResult s = new oracle.sysman.vdb.VdbCachedResultSetFetchResult();
  s.status = in.read_short();
  s.columnLabels = oracle.sysman.vdb.stringSeqHelper.read(in);
  s.columnTypes = oracle.sysman.vdb.longSeqHelper.read(in);
  s.rows = oracle.sysman.vdb.VdbStringResultSetHelper.read(in);
  return s;

 }

public static org.omg.CORBA.TypeCode type()
{
  if (_type == null)
  {
  // A bound of 0 in create_sequence_tc makes a sequence unbounded.
  org.omg.CORBA.StructMember []members = new org.omg.CORBA.StructMember[4];
  members[0] = new org.omg.CORBA.StructMember("status",_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_short),null);
  // Labels are wide strings (tk_wstring), not tk_string.
  members[1] = new org.omg.CORBA.StructMember("columnLabels",_orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)),null);
  // An IDL long is 32 bits, which matches a Java int.
  members[2] = new org.omg.CORBA.StructMember("columnTypes",_orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)),null);
  // A sequence of wstring sequences, so rows {{"a","b"},{"c"}} is written as count 2, then 2
  // strings, then 1 string.
  members[3] = new org.omg.CORBA.StructMember("rows",_orb().create_sequence_tc(0,_orb().create_sequence_tc(0,_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring))),null);
  _type = _orb().create_struct_tc(id(),"VdbCachedResultSetFetchResult",members);
   }
  return _type;

 }

public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdb.VdbCachedResultSetFetchResult s)
{
  // The order must mirror read, because the stream carries no member names.
  out.write_short(s.status);
  oracle.sysman.vdb.stringSeqHelper.write(out,s.columnLabels);
  oracle.sysman.vdb.longSeqHelper.write(out,s.columnTypes);
  oracle.sysman.vdb.VdbStringResultSetHelper.write(out,s.rows);

 }

}
