/*
 * Marshals arrays of VbolApplyError as a CORBA sequence: a 32-bit length followed by each element
 * in the struct layout of VbolApplyErrorHelper. type() wraps an unbounded sequence TypeCode in an
 * alias named by id(), and insert and extract move whole arrays through an Any.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

abstract public class VbolApplyErrorSeqHelper
{
  private static org.omg.CORBA.TypeCode _type;
  
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError[] extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/VbolApplyErrorSeq:1.0";
  }

  public static void insert(org.omg.CORBA.Any a,oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  /**
   * Allocates the array from the leading count, then decodes that many structs in turn; a count of
   * 0 gives an empty array and reads nothing more.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError[] read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError[] result = null;
    int _len0 = in.read_long();
     result = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError[_len0];
    for (int _o1 = 0;_o1 < result.length; ++_o1)
      result[_o1] = oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorHelper.read(in);
    return result;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      {
        org.omg.CORBA.TypeCode _tcOf__anon0 = oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorHelper.type();
        // A bound of 0 marks the sequence as unbounded.
        org.omg.CORBA.TypeCode _tcOfSeq = _orb().create_sequence_tc(0,_tcOf__anon0);
        _type = _orb().create_alias_tc(oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorSeqHelper.id(),"VbolApplyErrorSeq",_tcOfSeq);
      }
    }
    return _type;
  }

  /**
   * Writes the length first so that read can size its array; for two errors the stream holds 2
   * followed by two ten-field structs. A null array throws NullPointerException at that.length.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out,oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError[] that)
  {
    out.write_long(that.length);
    for (int _i0 = 0;_i0 < that.length; ++_i0)
      oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorHelper.write(out,that[_i0]);
  }

} // end of class VbolApplyErrorSeqHelper
