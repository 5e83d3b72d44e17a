/*
 * Marshals VbosLevelTuple. write sends id, selected, rowCount and pctOfTotal, then hands levels to
 * VbosLevelObjectSeqHelper, and read follows the same order. type() builds a struct TypeCode whose
 * last member is the sequence alias from VbosLevelObjectSeqHelper and caches it in a static field.
 * insert and extract wrap these steps around an Any.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

public abstract class VbosLevelTupleHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSummaryManager/VbosLevelTuple:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      _members[0] = new org.omg.CORBA.StructMember("id", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[1] = new org.omg.CORBA.StructMember("selected", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[2] = new org.omg.CORBA.StructMember("rowCount", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[3] = new org.omg.CORBA.StructMember("pctOfTotal", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      // Reusing VbosLevelObjectSeqHelper.type() keeps the nested member identical to the sequence
      // TypeCode used elsewhere, so both describe the same wire layout.
      _members[4] = new org.omg.CORBA.StructMember("levels", oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObjectSeqHelper.type(), null);
      _type = _orb().create_struct_tc(id(), "VbosLevelTuple", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple value = new oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple();
    value.id = in.read_long();
    value.selected = in.read_boolean();
    value.rowCount = in.read_long();
    value.pctOfTotal = in.read_long();
    // The nested array is decoded last, after the boolean and the three longs, because write
    // places it at the end.
    value.levels = oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObjectSeqHelper.read(in);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple value)
  {
    out.write_long(value.id);
    out.write_boolean(value.selected);
    out.write_long(value.rowCount);
    out.write_long(value.pctOfTotal);
    // levels must be non-null here. The no-argument constructor leaves it null, and the sequence
    // writer reads its length.
    oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObjectSeqHelper.write(out, value.levels);
  }
}
