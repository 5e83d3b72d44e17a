/*
 * Marshals a String[][] as the CORBA alias VdbStringResultSet, a sequence of wide-string
 * sequences: a long row count, then each row through stringSeqHelper.
 */
package oracle.sysman.vdb;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

public abstract class VdbStringResultSetHelper
{
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return ORB.init();
  }

  public VdbStringResultSetHelper()
  {
  }

  public static String[][] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdb/VdbStringResultSet:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, String[][] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static String[][] read(org.omg.CORBA.portable.InputStream s)
  {
    String[][] that;
    int _l = s.read_long();
    // Only the outer array is sized here; each row is whatever array stringSeqHelper returns, so
    // rows may differ in width.
    that = new String[_l][];
    for (int i = 0; i < _l; i++)
      that[i] = oracle.sysman.vdb.stringSeqHelper.read(s);
    return that;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.TypeCode _tcOf_members0 = _orb().create_sequence_tc(
          0,
          _orb().create_sequence_tc(
              0,
              _orb().get_primitive_tc(
                  org.omg.CORBA.TCKind.from_int(TCKind._tk_wstring))));
      // The alias puts this name and id on the wire over the nested sequence built above, and it
      // is cached after the first call.
      _type = _orb().create_alias_tc(id(), "VdbStringResultSet", _tcOf_members0);
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, String[][] that)
  {
    // The row count goes first, matching the read_long that read uses to size the outer array.
    out.write_long(that.length);
    for (int i = 0; i < that.length; i++)
      oracle.sysman.vdb.stringSeqHelper.write(out, that[i]);
  }

}
