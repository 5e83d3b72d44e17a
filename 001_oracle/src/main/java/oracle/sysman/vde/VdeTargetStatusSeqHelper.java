/*
 * Marshals VdeTargetStatusSeq, an alias for an unbounded sequence of VdeTargetStatus structs, as a
 * long element count followed by each element encoded by VdeTargetStatusHelper. insert and extract
 * wrap this in an Any in the same way the struct helper does, and type() caches the alias
 * TypeCode.
 */
package oracle.sysman.vde;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdeTargetStatusSeqHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }
  public static VdeTargetStatus[] extract(Any a)
  {
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return VdeTargetStatusSeqHelper.read(a.create_input_stream()); 
  }
  public static java.lang.String id()
  {
    return "IDL:oracle/sysman/vde/VdeTargetStatusSeq:1.0"; 
  }
  public static VdeTargetStatus[] read(InputStream  is)
  {
    VdeTargetStatus[] value = null;
    // The count comes first on the stream; for example, a count of 3 gives a three-slot array
    // filled by three struct reads, and a count of 0 gives an empty array.
    int _len0 = is.read_long();
    value = new VdeTargetStatus[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = oracle.sysman.vde.VdeTargetStatusHelper.read(is);
    return value;
  }
  public static void insert(Any a, VdeTargetStatus[] that)
  {
    OutputStream o_s = a.create_output_stream();
    VdeTargetStatusSeqHelper.write(o_s,that);
    a.read_value(o_s.create_input_stream(),type());
  }
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
      {
        // A bound of 0 makes the sequence unbounded; the alias then gives it the repository id
        // from id().
        org.omg.CORBA.TypeCode _memberType = _orb().create_sequence_tc(0,oracle.sysman.vde.VdeTargetStatusHelper.type());
        _type = _orb().create_alias_tc(VdeTargetStatusSeqHelper.id(), "VdeTargetStatusSeq", _memberType);
      }
    return _type;
  }
  public static void write(OutputStream  os, VdeTargetStatus[] value)
  {
    // The array length is written as the count that read expects, before any elements.
    os.write_long(value.length);
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      oracle.sysman.vde.VdeTargetStatusHelper.write(os,value[_o1]);
  }
}
