/*
 * Marshals an unbounded sequence of wide strings, held as a Java String[], to and from CORBA
 * streams and Any values. write sends a count and then each string, and read rebuilds the array
 * from the same layout. type() aliases that sequence under the repository id, so extract and
 * insert accept only that TypeCode.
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
 * Helper class for : stringSeq.
 * <p>
 * oracle/sysman/vdb/stringSeqHelper.java
 */

public abstract class stringSeqHelper {

  private static TypeCode _type;

  private static ORB _orb() {
    return ORB.init();
  }


  public stringSeqHelper() {
  } // ctor


  public static String[] extract(Any any) {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();

    return read(any.create_input_stream());
  } // extract


  public static String id() {
    return "IDL:oracle/sysman/vdb/stringSeq:1.0";
  } // id


  public static void insert(Any any, String[] that) {
    OutputStream out = any.create_output_stream();

    write(out, that);
    any.read_value(out.create_input_stream(), type());
  } // insert


  public static String[] read(InputStream in) {
    String _result[];

    int length = in.read_long();
    _result = new String[length];
    for (int i = 0; i < _result.length; i++) {
      // Each element is read as a wstring to match the tk_wstring element type declared in type().
      _result[i] = in.read_wstring();
    }

    return _result;
  } // read


  public static TypeCode type() {
    if (_type == null) {
      {
        TypeCode sequenceType;
        // A bound of 0 declares the sequence unbounded.
        sequenceType = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring));
        _type = _orb().create_alias_tc(id(), "stringSeq", sequenceType);
      }
    }
    return _type;
  } // type


  public static void write(OutputStream out, String[] that) {
    // An empty array writes only the count 0, and read turns that back into an empty array.
    out.write_long(that.length);
    for (int i = 0; i < that.length; i++) {
      out.write_wstring(that[i]);
    }

  } // write

} // class stringSeqHelper
