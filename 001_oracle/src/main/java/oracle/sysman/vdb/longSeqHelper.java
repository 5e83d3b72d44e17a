/*
 * Marshals an unbounded sequence of IDL longs, held as a Java int[], to and from CORBA streams and
 * Any values. On the wire it is a count followed by each element, and read and write must agree on
 * that layout. type() describes it as an alias of that sequence under the repository id, and
 * extract and insert check against that.
 */
package oracle.sysman.vdb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : longSeq.
 * <p>
 * oracle/sysman/vdb/longSeqHelper.java
 */

public abstract class longSeqHelper {

  private static TypeCode _type;

  private static ORB _orb() {
    return ORB.init();
  }


  public longSeqHelper() {
  } // ctor


  public static int[] extract(Any any) {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();

    return read(any.create_input_stream());
  } // extract


  public static String id() {
    return "IDL:oracle/sysman/vdb/longSeq:1.0";
  } // id


  public static void insert(Any any, int[] that) {
    OutputStream out = any.create_output_stream();

    write(out, that);
    any.read_value(out.create_input_stream(), type());
  } // insert


  public static int[] read(InputStream in) {
    int _result[];

    // The length prefix comes first, so {7, 8, 9} travels as 3, 7, 8, 9, and a count of zero
    // yields an empty array.
    int length = in.read_long();
    _result = new int[length];
    for (int i = 0; i < _result.length; i++) {
      _result[i] = in.read_long();
    }

    return _result;
  } // read


  public static TypeCode type() {
    if (_type == null) {
      {
        TypeCode sequenceType;
        // A bound of 0 declares the sequence unbounded.
        sequenceType = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long));
        _type = _orb().create_alias_tc(id(), "longSeq", sequenceType);
      }
    }
    return _type;
  } // type


  public static void write(OutputStream out, int[] that) {
    // A null array throws a NullPointerException here, before anything is written.
    out.write_long(that.length);
    for (int i = 0; i < that.length; i++) {
      out.write_long(that[i]);
    }

  } // write

} // class longSeqHelper
