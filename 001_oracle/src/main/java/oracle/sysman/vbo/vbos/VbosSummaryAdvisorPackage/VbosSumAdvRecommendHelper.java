/*
 * Marshals the VbosSumAdvRecommend struct to and from CORBA streams and Any values. write and read
 * move its eighteen fields in one fixed order, and type() describes those same fields in the same
 * order as a struct TypeCode. insert and extract combine these steps with an Any. The TypeCode is
 * built on first use and kept in a static field that every later call shares.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

public abstract class VbosSumAdvRecommendHelper
{
  /**
   * Cached struct TypeCode. It stays null until the first type() call builds it, and insert,
   * extract and outside callers reuse it after that.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  /**
   * The no-argument ORB.init() returns the singleton ORB, which is used here only as a factory for
   * TypeCodes.
   */
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Writes the struct into a scratch output stream, then has the Any read those bytes back tagged
   * with type(), so the Any holds both the value and its TypeCode.
   */
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Rejects an Any whose TypeCode differs from this struct's by throwing BAD_TYPECODE before
   * decoding, so a wrong payload is never read field by field.
   */
  public static oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor/VbosSumAdvRecommend:1.0";
  }

  /**
   * Builds the TypeCode on the first call only. Member order here must match read and write,
   * because the Any's contents are interpreted through it.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[18];
      _members[0] = new org.omg.CORBA.StructMember("mviewOwner", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("mviewName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[2] = new org.omg.CORBA.StructMember("measure", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[3] = new org.omg.CORBA.StructMember("fromClause", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[4] = new org.omg.CORBA.StructMember("whereClause", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[5] = new org.omg.CORBA.StructMember("groupByCol", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[6] = new org.omg.CORBA.StructMember("tablespace", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[7] = new org.omg.CORBA.StructMember("refreshMethod", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      // rank, action and mviewType are IDL long, which maps to a 32-bit Java int. pctPerfGain is
      // the only float, and storageBytes and bcRatio travel as wide strings.
      _members[8] = new org.omg.CORBA.StructMember("rank", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[9] = new org.omg.CORBA.StructMember("action", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _members[10] = new org.omg.CORBA.StructMember("storageBytes", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[11] = new org.omg.CORBA.StructMember("pctPerfGain", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_float), null);
      _members[12] = new org.omg.CORBA.StructMember("bcRatio", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[13] = new org.omg.CORBA.StructMember("queryText", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[14] = new org.omg.CORBA.StructMember("indexNameList", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[15] = new org.omg.CORBA.StructMember("indexColNameList", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[16] = new org.omg.CORBA.StructMember("partitionClause", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[17] = new org.omg.CORBA.StructMember("mviewType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "VbosSumAdvRecommend", _members);
    }
    return _type;
  }

  /**
   * Fields are read in exactly the order write emits them. The stream carries no field names, so
   * swapping two lines would misassign values, for example by reading rank's int as action.
   */
  public static oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend value = new oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend();
    value.mviewOwner = in.read_wstring();
    value.mviewName = in.read_wstring();
    value.measure = in.read_wstring();
    value.fromClause = in.read_wstring();
    value.whereClause = in.read_wstring();
    value.groupByCol = in.read_wstring();
    value.tablespace = in.read_wstring();
    value.refreshMethod = in.read_wstring();
    value.rank = in.read_long();
    value.action = in.read_long();
    value.storageBytes = in.read_wstring();
    value.pctPerfGain = in.read_float();
    value.bcRatio = in.read_wstring();
    value.queryText = in.read_wstring();
    value.indexNameList = in.read_wstring();
    value.indexColNameList = in.read_wstring();
    value.partitionClause = in.read_wstring();
    value.mviewType = in.read_long();
    return value;
  }

  /**
   * Emits eight wide strings, two longs, one wide string, a float, four wide strings and a final
   * long, which is the layout read and type() expect.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend value)
  {
    out.write_wstring(value.mviewOwner);
    out.write_wstring(value.mviewName);
    out.write_wstring(value.measure);
    out.write_wstring(value.fromClause);
    out.write_wstring(value.whereClause);
    out.write_wstring(value.groupByCol);
    out.write_wstring(value.tablespace);
    out.write_wstring(value.refreshMethod);
    out.write_long(value.rank);
    out.write_long(value.action);
    out.write_wstring(value.storageBytes);
    out.write_float(value.pctPerfGain);
    out.write_wstring(value.bcRatio);
    out.write_wstring(value.queryText);
    out.write_wstring(value.indexNameList);
    out.write_wstring(value.indexColNameList);
    out.write_wstring(value.partitionClause);
    out.write_long(value.mviewType);
  }
}
