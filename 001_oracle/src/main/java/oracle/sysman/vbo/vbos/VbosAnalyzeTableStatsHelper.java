/*
 * Marshals VbosAnalyzeTableStats as a CORBA struct of ten wide strings. The cached TypeCode from
 * type(), read and write all list the fields in one order, so a change to one must be made to all
 * three. insert and extract route these calls through an Any, and extract checks the TypeCode
 * first.
 */
package oracle.sysman.vbo.vbos;

public abstract class VbosAnalyzeTableStatsHelper
{
  /**
   * Built once by type() and then shared by every later call.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosAnalyzeTableStats that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any is loaded from the bytes just written, paired with type(), so its TypeCode matches
    // what extract expects.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosAnalyzeTableStats extract(org.omg.CORBA.Any a)
  {
    // Any other TypeCode, including the fifteen-member index statistics struct, is refused with
    // BAD_TYPECODE before reading.
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosAnalyzeTableStats:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Ten members, every one tk_wstring. Each position matches stream order; for example, member
      // 4 is num_rows, the fifth string read.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[10];
      _members[0] = new org.omg.CORBA.StructMember("last_analyzed", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("blocks", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("empty_blocks", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("avg_space", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("num_rows", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("sample_size", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[6] = new org.omg.CORBA.StructMember("avg_row_len", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[7] = new org.omg.CORBA.StructMember("chain_cnt", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[8] = new org.omg.CORBA.StructMember("avg_space_freelist_blocks", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[9] = new org.omg.CORBA.StructMember("num_freelist_blocks", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // create_struct_tc ties the member list to id() and the struct name.
      _type = _orb().create_struct_tc(id(), "VbosAnalyzeTableStats", _members);
    }
    return _type;
  }

  /**
   * Reads ten wide strings into a new instance, in the order write produced them.
   */
  public static oracle.sysman.vbo.vbos.VbosAnalyzeTableStats read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosAnalyzeTableStats value = new oracle.sysman.vbo.vbos.VbosAnalyzeTableStats();
    value.last_analyzed = in.read_wstring();
    value.blocks = in.read_wstring();
    value.empty_blocks = in.read_wstring();
    value.avg_space = in.read_wstring();
    value.num_rows = in.read_wstring();
    value.sample_size = in.read_wstring();
    value.avg_row_len = in.read_wstring();
    value.chain_cnt = in.read_wstring();
    value.avg_space_freelist_blocks = in.read_wstring();
    value.num_freelist_blocks = in.read_wstring();
    return value;
  }

  /**
   * Write order mirrors read; a mismatch would put each later value into the wrong field.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosAnalyzeTableStats value)
  {
    out.write_wstring(value.last_analyzed);
    out.write_wstring(value.blocks);
    out.write_wstring(value.empty_blocks);
    out.write_wstring(value.avg_space);
    out.write_wstring(value.num_rows);
    out.write_wstring(value.sample_size);
    out.write_wstring(value.avg_row_len);
    out.write_wstring(value.chain_cnt);
    out.write_wstring(value.avg_space_freelist_blocks);
    out.write_wstring(value.num_freelist_blocks);
  }
}
