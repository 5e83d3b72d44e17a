/*
 * Marshals an IDL sequence of 32-bit integers, held in Java as int[], to and from CORBA streams
 * and Any values. On the wire it is a length count followed by each element, and read and write
 * mirror that layout. The TypeCode is an alias named longSeq over an unbounded long sequence,
 * built once and cached.
 */
package oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
*	Wrapper class for IDL sequence longSeq.
*/
public abstract class longSeqHelper
{

  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static int[] extract(Any any)
  {
    if (!any.type().equal(type()))
    {
      // can't deal with this type
      throw new BAD_TYPECODE();
    }
    return longSeqHelper.read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vd/sqlExplain/SqlExplainServiceHandle/longSeq:1.0";
  }

  public static void insert(Any any, int[] member)
  {
    OutputStream out = any.create_output_stream();
    longSeqHelper.write(out, member);
    any.read_value(out.create_input_stream(), longSeqHelper.type());
  }

  public static int[] read(InputStream in)
  {
    int[] result = null;
    // The length prefix sizes the array directly, so a stream of 3, 10, 20, 30 yields {10, 20,
    // 30}; a negative count throws NegativeArraySizeException.
    result = new int[in.read_long()];
    for (int i = 0;i < result.length;i++)
    {
      result[i] = in.read_long();
    }
    return result;
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      // IDL long is 32 bits, which is why it maps to Java int.
      TypeCode sequenceType = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long));
      // TypeCode.equal treats an alias as distinct from its plain content type, so extract only
      // accepts Anys typed as longSeq.
      _type = _orb().create_alias_tc(longSeqHelper.id(), "longSeq", sequenceType);
    }
    return _type;
  }

  public static void write(OutputStream out, int[] member)
  {
    // member must be non-null, and the count is written first, matching read.
    out.write_long(member.length);
    for (int i = 0;i < member.length;i++)
    {
      out.write_long(member[i]);
    }
  }
} // class longSeqHelper
