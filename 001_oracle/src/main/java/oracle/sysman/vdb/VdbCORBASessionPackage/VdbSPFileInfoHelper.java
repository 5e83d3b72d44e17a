/*
 * Marshals a three-field struct, two booleans around a wide string, to and from CORBA streams and
 * Any values. read and write handle the fields in one fixed order: isSupported, location,
 * isDefault. type() builds a struct TypeCode listing the same members in the same order. extract
 * checks an Any against that TypeCode, and insert tags an Any with it, so the field order must
 * change in all three places together.
 */
package oracle.sysman.vdb.VdbCORBASessionPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VdbSPFileInfo.
 * <p>
 * oracle/sysman/vdb/VdbCORBASessionPackage/VdbSPFileInfoHelper.java
 */

public abstract class VdbSPFileInfoHelper {

  /**
   * Built on the first call to type() and reused by every later call.
   */
  private static TypeCode _type;

  private static ORB _orb() {
    return ORB.init();
  }


  public VdbSPFileInfoHelper() {
  } // ctor


  public static VdbSPFileInfo extract(Any any) {
    // An Any holding any other type, such as a plain wstring, is rejected before a single byte is
    // read.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();

    return read(any.create_input_stream());
  } // extract


  public static String id() {
    return "IDL:oracle/sysman/vdb/VdbCORBASession/VdbSPFileInfo:1.0";
  } // id


  public static void insert(Any any, VdbSPFileInfo that) {
    OutputStream out = any.create_output_stream();

    write(out, that);
    // The struct is written to a scratch stream first, then read_value loads those bytes back into
    // the Any and tags them with type().
    any.read_value(out.create_input_stream(), type());
  } // insert


  public static VdbSPFileInfo read(InputStream in) {
    VdbSPFileInfo _result = new VdbSPFileInfo();

    _result.isSupported = in.read_boolean();
    _result.location = in.read_wstring();
    _result.isDefault = in.read_boolean();

    return _result;
  } // read


  public static TypeCode type() {
    if (_type == null) {
      {
        StructMember _members[];

        _members = new StructMember[3];
        _members[0] = new StructMember("isSupported", _orb().get_primitive_tc(TCKind.tk_boolean), null);
        _members[1] = new StructMember("location", _orb().get_primitive_tc(TCKind.tk_wstring), null);
        _members[2] = new StructMember("isDefault", _orb().get_primitive_tc(TCKind.tk_boolean), null);
        // The repository id from id() is what names this struct type when TypeCodes are compared.
        _type = _orb().create_struct_tc(id(), "VdbSPFileInfo", _members);
      }
    }
    return _type;
  } // type


  public static void write(OutputStream out, VdbSPFileInfo that) {
    out.write_boolean(that.isSupported);
    out.write_wstring(that.location);
    out.write_boolean(that.isDefault);
  } // write

} // class VdbSPFileInfoHelper
