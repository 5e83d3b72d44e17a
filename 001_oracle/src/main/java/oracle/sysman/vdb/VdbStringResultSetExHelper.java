/*
 * Moves a VdbStringResultSetEx struct across CORBA as three fields in fixed order: column labels
 * as a wide-string sequence, column types as a long sequence, then the rows as a sequence of
 * wide-string sequences. read and write hand each field to its own helper and must keep that
 * order. insert and extract wrap the same encoding in an Any, tagged with the TypeCode that type
 * builds once and caches.
 */
package oracle.sysman.vdb;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

public abstract class VdbStringResultSetExHelper
{
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return ORB.init();
  }

  public VdbStringResultSetExHelper()
  {
  }

  public static VdbStringResultSetEx extract(org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode equals this struct's is accepted; anything else raises
    // BAD_TYPECODE before any data is read.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdb/VdbStringResultSetEx:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VdbStringResultSetEx that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The value is written to a scratch stream first, then loaded into the Any together with the
    // struct TypeCode, so that extract can check the type later.
    a.read_value(out.create_input_stream(), type());
  }

  public static VdbStringResultSetEx read(org.omg.CORBA.portable.InputStream s)
  {
    VdbStringResultSetEx that = new VdbStringResultSetEx();
    that.columnLabels = oracle.sysman.vdb.stringSeqHelper.read(s);
    that.columnTypes = oracle.sysman.vdb.longSeqHelper.read(s);
    that.rows = oracle.sysman.vdb.VdbStringResultSetHelper.read(s);
    return that;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Built on the first call and reused after that; the member order here mirrors read and write.
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = _orb().create_sequence_tc(
          0,
          _orb().get_primitive_tc(
              org.omg.CORBA.TCKind.from_int(TCKind._tk_wstring)));
      _members[0] = new org.omg.CORBA.StructMember("columnLabels",
          _tcOf_members0, null);
      org.omg.CORBA.TypeCode _tcOf_members1 = null;
      _tcOf_members1 = _orb().create_sequence_tc(0,
          _orb().get_primitive_tc(TCKind.from_int(TCKind._tk_long)));
      _members[1] = new org.omg.CORBA.StructMember("columnTypes",
          _tcOf_members1, null);
      org.omg.CORBA.TypeCode _tcOf_members2 = null;
      _tcOf_members2 = _orb().create_sequence_tc(
          0,
          _orb().create_sequence_tc(0,
              _orb().get_primitive_tc(TCKind.from_int(TCKind._tk_wstring))));
      _members[2] = new org.omg.CORBA.StructMember("rows", _tcOf_members2, null);
      _type = _orb().create_struct_tc(
          oracle.sysman.vdb.VdbStringResultSetExHelper.id(),
          "VdbStringResultSetEx", _members);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out,
      VdbStringResultSetEx that)
  {
    oracle.sysman.vdb.stringSeqHelper.write(out, that.columnLabels);
    oracle.sysman.vdb.longSeqHelper.write(out, that.columnTypes);
    oracle.sysman.vdb.VdbStringResultSetHelper.write(out, that.rows);
  }

}
