/*
 * Marshals arrays of VdiPermission as the sequence alias VdiPermissionSeq, handing each element to
 * VdiPermissionHelper. The encoding is a 32-bit element count followed by each struct in array
 * order, shared by read and write. insert and extract carry that encoding inside an Any tagged
 * with the alias TypeCode that type() builds once and caches.
 */
package oracle.sysman.vdiBaseComps;

abstract public class VdiPermissionSeqHelper
{
  /**
   * Alias TypeCode, null until the first type() call.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  public static oracle.sysman.vdiBaseComps.VdiPermission[] extract(final org.omg.CORBA.Any any)
  {
    // Any TypeCode other than this alias makes extract throw BAD_TYPECODE before reading.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    org.omg.CORBA.portable.InputStream input = any.create_input_stream();
    return read(input);
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vdiBaseComps/VdiPermissionSeq:1.0";
  }
  public static void insert(final org.omg.CORBA.Any any, final oracle.sysman.vdiBaseComps.VdiPermission[] obj)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, obj);
    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
    any.read_value(in, type());
  }
  public static oracle.sysman.vdiBaseComps.VdiPermission[] read(final org.omg.CORBA.portable.InputStream input)
  {
    // For example, a count of 3 triggers three element reads, each consuming userName then
    // permission.
    int _len0 = input.read_long();
    oracle.sysman.vdiBaseComps.VdiPermission[] _result;
    _result = new oracle.sysman.vdiBaseComps.VdiPermission[_len0];
    for (int _o1 = 0; _o1 < _result.length; ++_o1)
      _result[_o1] = oracle.sysman.vdiBaseComps.VdiPermissionHelper.read(input);
    return _result;
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Bound 0 means unbounded; the element TypeCode comes from VdiPermissionHelper.type().
      org.omg.CORBA.TypeCode _seqType = _orb().create_sequence_tc(0, oracle.sysman.vdiBaseComps.VdiPermissionHelper.type());
      _type = _orb().create_alias_tc(id(), "VdiPermissionSeq", _seqType);
    }
    return _type;
  }
  public static void write(final org.omg.CORBA.portable.OutputStream out, final oracle.sysman.vdiBaseComps.VdiPermission[] obj)
  {
    // The length is written first so read can allocate its array before decoding any element; a
    // null obj fails here.
    out.write_long(obj.length);
    for (int _o2 = 0; _o2 < obj.length;)
    {
      oracle.sysman.vdiBaseComps.VdiPermissionHelper.write(out, obj[_o2]);
      ++_o2;
    }
  }
}
