/*
 * Moves VnnCarrierConfig values between CORBA streams and Any values. The nested config is handled
 * by VnnConfigHelper, both for its bytes in read and write and for its TypeCode in type(). Because
 * of that, a change to VnnConfig's layout carries through here. insert writes to a scratch stream
 * and reloads it into the Any under type(). extract refuses any Any whose TypeCode differs.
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

// struct VnnCarrierConfig
public abstract class VnnCarrierConfigHelper
{
  private static TypeCode _type = null;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VnnCarrierConfig extract(Any a)
  {
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vnn/VnnCarrierConfig:1.0";
  }

  public static void insert(Any a,VnnCarrierConfig that)
  {
    OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static VnnCarrierConfig read(InputStream in)
  {
    VnnCarrierConfig that = new VnnCarrierConfig();
    // The nested config comes first on the stream, so it is read before the two longs and the wide
    // string, mirroring write.
    that.config = VnnConfigHelper.read(in);
    that.countryCode = in.read_long();
    that.areaCode = in.read_long();
    that.phoneNumber = in.read_wstring();
    return that;
  }

  public static TypeCode type()
  {
    if (_type == null)
      {
        StructMember[] _members = new StructMember[4];
        // Member order in this TypeCode must match the order that read and write use. Otherwise an
        // Any's type would misdescribe its contents.
        _members[0] = new StructMember("config",
                                              VnnConfigHelper.type(),
                                              null);
        _members[1] = new StructMember("countryCode",
                                              _orb().get_primitive_tc(TCKind.tk_long),
                                              null);
        _members[2] = new StructMember("areaCode",
                                              _orb().get_primitive_tc(TCKind.tk_long),
                                              null);
        _members[3] = new StructMember("phoneNumber",
                                              _orb().get_primitive_tc(TCKind.tk_wstring),
                                              null);
        _type = _orb().create_struct_tc(id(),
                                        "VnnCarrierConfig",
                                        _members);
      }
    return _type;
  }

  public static void write(OutputStream out,VnnCarrierConfig that)
  {
    // A null config is passed on to VnnConfigHelper.write, which dereferences its discrim and so
    // throws NullPointerException.
    VnnConfigHelper.write(out,that.config); 
    out.write_long(that.countryCode); 
    out.write_long(that.areaCode); 
    out.write_wstring(that.phoneNumber); 
  }

}
