/*
 * Marshals an unbounded sequence of IDL shorts, held as a Java short[], to and from CORBA streams
 * and Any values. read and write agree on a count followed by the elements. type() wraps that
 * sequence in an alias carrying the repository id, which extract and insert use.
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
 * Helper class for : shortSeq.
 * <p>
 * oracle/sysman/vdb/shortSeqHelper.java
 */

public abstract class shortSeqHelper {

  private static TypeCode _type;

  private static ORB _orb() {
    return ORB.init();
  }


  public shortSeqHelper() {
  } // ctor


  public static short[] extract(Any any) {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();

    return read(any.create_input_stream());
  } // extract


  public static String id() {
    return "IDL:oracle/sysman/vdb/shortSeq:1.0";
  } // id


  public static void insert(Any any, short[] that) {
    OutputStream out = any.create_output_stream();

    write(out, that);
    any.read_value(out.create_input_stream(), type());
  } // insert


  public static short[] read(InputStream in) {
    short _result[];

    // The count is an IDL long even though the elements are shorts, so {1, 2} travels as the long
    // 2 followed by the shorts 1 and 2.
    int length = in.read_long();
    _result = new short[length];
    for (int i = 0; i < _result.length; i++) {
      _result[i] = in.read_short();
    }

    return _result;
  } // read


  public static TypeCode type() {
    if (_type == null) {
      {
        TypeCode sequenceType;
        // A bound of 0 declares the sequence unbounded.
        sequenceType = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_short));
        _type = _orb().create_alias_tc(id(), "shortSeq", sequenceType);
      }
    }
    return _type;
  } // type


  public static void write(OutputStream out, short[] that) {
    // This length prefix must stay a long to match read.
    out.write_long(that.length);
    for (int i = 0; i < that.length; i++) {
      out.write_short(that[i]);
    }

  } // write

} // class shortSeqHelper
