/*
 * Converts VnnCarrierInfo values to and from CORBA streams and Any values. The ten fields go on
 * the wire in declaration order: the enum as a long from its value(), and the rest as longs or
 * wide strings. No field names travel with them, so write, read and the TypeCode members must all
 * list the same order. insert round-trips through a scratch stream into the Any. extract rejects
 * an Any of any other TypeCode.
 */
package oracle.sysman.vnn;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// struct VnnCarrierInfo
public abstract class VnnCarrierInfoHelper
{
  /**
   * Struct TypeCode, built on the first type() call and shared by every later call.
   */
  private static TypeCode _type = null;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VnnCarrierInfo extract(Any a)
  {
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vnn/VnnCarrierInfo:1.0";
  }

  public static void insert(Any a,VnnCarrierInfo that)
  {
    OutputStream out = a.create_output_stream();
    write(out,that);
    // Reloads the bytes under type(), which is what lets extract compare TypeCodes later.
    a.read_value(out.create_input_stream(),type());
  }

  public static VnnCarrierInfo read(InputStream in)
  {
    VnnCarrierInfo that = new VnnCarrierInfo();
    // The enum arrives as an integer and is turned back into a constant by VnnPagerEnum.from_int,
    // the inverse of the value() call in write.
    that.type = VnnPagerEnum.from_int(in.read_long());
    that.timeout = in.read_long();
    that.countryCode = in.read_long();
    that.areaCode = in.read_long();
    that.phoneNumber = in.read_wstring();
    that.suffix = in.read_wstring();
    // connectDelay sits between the suffix and protocol strings, so the stream alternates types.
    // Reading it in another slot would treat wide string bytes as a long.
    that.connectDelay = in.read_long();
    that.protocol = in.read_wstring();
    that.pin = in.read_wstring();
    that.message = in.read_wstring();
    return that;
  }

  public static TypeCode type()
  {
    if (_type == null)
      {
        StructMember[] _members = new StructMember[10];
        // The enum member reuses VnnPagerEnumHelper's TypeCode, so this nested type matches the
        // one VnnConfigHelper uses for its discrim.
        _members[0] = new StructMember("type",
                                              VnnPagerEnumHelper.type(),
                                              null);
        _members[1] = new StructMember("timeout",
                                              _orb().get_primitive_tc(TCKind.tk_long),
                                              null);
        _members[2] = new StructMember("countryCode",
                                              _orb().get_primitive_tc(TCKind.tk_long),
                                              null);
        _members[3] = new StructMember("areaCode",
                                              _orb().get_primitive_tc(TCKind.tk_long),
                                              null);
        _members[4] = new StructMember("phoneNumber",
                                              _orb().get_primitive_tc(TCKind.tk_wstring),
                                              null);
        _members[5] = new StructMember("suffix",
                                              _orb().get_primitive_tc(TCKind.tk_wstring),
                                              null);
        _members[6] = new StructMember("connectDelay",
                                              _orb().get_primitive_tc(TCKind.tk_long),
                                              null);
        _members[7] = new StructMember("protocol",
                                              _orb().get_primitive_tc(TCKind.tk_wstring),
                                              null);
        _members[8] = new StructMember("pin",
                                              _orb().get_primitive_tc(TCKind.tk_wstring),
                                              null);
        _members[9] = new StructMember("message",
                                              _orb().get_primitive_tc(TCKind.tk_wstring),
                                              null);
        _type = _orb().create_struct_tc(id(),
                                        "VnnCarrierInfo",
                                        _members);
      }
    return _type;
  }

  public static void write(OutputStream out,VnnCarrierInfo that)
  {
    // Throws NullPointerException if type is null, before anything is written to the stream.
    out.write_long(that.type.value()); 
    out.write_long(that.timeout); 
    out.write_long(that.countryCode); 
    out.write_long(that.areaCode); 
    out.write_wstring(that.phoneNumber); 
    out.write_wstring(that.suffix); 
    out.write_long(that.connectDelay); 
    out.write_wstring(that.protocol); 
    out.write_wstring(that.pin); 
    out.write_wstring(that.message); 
  }

}
