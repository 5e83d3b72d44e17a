/*
 * Marshals an array of object-info structs as an unbounded CORBA sequence, aliased under its own
 * repository id. Each element goes through the struct helper, so the element layout is defined
 * there.
 */
package oracle.sysman.vbo.dbCache.GenericIasTemplatePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class IasTemplateObjectSequenceHelper {
  private static TypeCode _type = null;
  private static ORB _orb() {
    return ORB.init();
  }
  public static void insert(Any a, IasTemplateObjectInfo[] that) {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static TypeCode type() {
    if (_type == null) {
      // A bound of 0 means the sequence has no maximum length.
      TypeCode sequence = _orb().create_sequence_tc(0, IasTemplateObjectInfoHelper.type());
      _type = _orb().create_alias_tc(id(), "IasTemplateObjectSequence", sequence);
    }
    return _type;
  }
  public static String id() {
    return "IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/IasTemplateObjectSequence:1.0";
  }
  public static IasTemplateObjectInfo[] read(InputStream $in) {
    // The length prefix comes first. A negative value makes the array allocation throw
    // NegativeArraySizeException, and a length of zero yields an empty array.
    int _len0 = $in.read_long();
    IasTemplateObjectInfo[] that = new IasTemplateObjectInfo[_len0];
    for (int _o1 = 0; _o1 < that.length; ++_o1)
      that[_o1] = IasTemplateObjectInfoHelper.read($in);
    return that;
  }
  public static IasTemplateObjectInfo[] extract(Any a) {
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  }
  public static void write(OutputStream $out, IasTemplateObjectInfo[] that) {
    // Writes the count and then each struct in order, so two elements produce a long 2 followed by
    // two three-field records.
    $out.write_long(that.length);
    for (int _i0 = 0; _i0 < that.length; ++_i0)
      IasTemplateObjectInfoHelper.write($out, that[_i0]);
  }
}
