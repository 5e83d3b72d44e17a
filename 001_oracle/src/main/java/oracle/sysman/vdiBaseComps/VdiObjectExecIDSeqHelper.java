/*
 * Marshals arrays of VdiObjectExecID as a CORBA sequence alias named VdiObjectExecIDSeq, handing
 * each element to VdiObjectExecIDHelper. write and read share one wire layout: a 32-bit count
 * followed by the elements in array order. insert and extract move that same layout through an
 * Any. type() builds the alias TypeCode on first use and caches it, and extract compares against
 * it.
 */
package oracle.sysman.vdiBaseComps;

abstract public class VdiObjectExecIDSeqHelper
{
  /**
   * Cached alias TypeCode, null until type() first runs; later calls return the same instance.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  public static oracle.sysman.vdiBaseComps.VdiObjectExecID[] extract(final org.omg.CORBA.Any any)
  {
    // An Any holding any other TypeCode is rejected here, including one holding a single bare
    // VdiObjectExecID.
    if (!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    org.omg.CORBA.portable.InputStream input = any.create_input_stream();
    return read(input);
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vdiBaseComps/VdiObjectExecIDSeq:1.0";
  }
  public static void insert(final org.omg.CORBA.Any any, final oracle.sysman.vdiBaseComps.VdiObjectExecID[] obj)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, obj);
    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
    any.read_value(in, type());
  }
  public static oracle.sysman.vdiBaseComps.VdiObjectExecID[] read(final org.omg.CORBA.portable.InputStream input)
  {
    // The count comes straight from the stream, so a negative value makes the array allocation
    // throw NegativeArraySizeException.
    int _len0 = input.read_long();
    oracle.sysman.vdiBaseComps.VdiObjectExecID[] _result;
    _result = new oracle.sysman.vdiBaseComps.VdiObjectExecID[_len0];
    for (int _o1 = 0; _o1 < _result.length; ++_o1)
      _result[_o1] = oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper.read(input);
    return _result;
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Bound 0 declares the sequence unbounded, so arrays of any length match this TypeCode.
      org.omg.CORBA.TypeCode _seqType = _orb().create_sequence_tc(0, oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper.type());
      _type = _orb().create_alias_tc(id(), "VdiObjectExecIDSeq", _seqType);
    }
    return _type;
  }
  public static void write(final org.omg.CORBA.portable.OutputStream out, final oracle.sysman.vdiBaseComps.VdiObjectExecID[] obj)
  {
    // obj must be non-null, since its length is read before any element is written.
    out.write_long(obj.length);
    for (int _o2 = 0; _o2 < obj.length;)
    {
      oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper.write(out, obj[_o2]);
      ++_o2;
    }
  }
}
