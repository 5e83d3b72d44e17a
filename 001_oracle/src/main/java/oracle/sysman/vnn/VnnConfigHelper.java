/*
 * Marshals VnnConfig to and from CORBA streams and Any values, and supplies the nested layout that
 * VnnCarrierConfigHelper reuses. The wire order is discrim as a long enum value, then connectDelay
 * as a long, then protocol as a wide string. read, write and type() must all agree on this order.
 * insert fills an Any through a scratch stream, and extract checks the TypeCode first.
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

// struct VnnConfig
public abstract class VnnConfigHelper
{
  private static TypeCode _type = null;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VnnConfig extract(Any a)
  {
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vnn/VnnConfig:1.0";
  }

  public static void insert(Any a,VnnConfig that)
  {
    OutputStream out = a.create_output_stream();
    write(out,that);
    a.read_value(out.create_input_stream(),type());
  }

  public static VnnConfig read(InputStream in)
  {
    VnnConfig that = new VnnConfig();
    // The long read here is turned back into an enum constant by VnnPagerEnum.from_int, the
    // inverse of the value() call in write.
    that.discrim = VnnPagerEnum.from_int(in.read_long());
    that.connectDelay = in.read_long();
    that.protocol = in.read_wstring();
    return that;
  }

  public static TypeCode type()
  {
    if (_type == null)
      {
        StructMember[] _members = new StructMember[3];
        // Reuses VnnPagerEnumHelper's TypeCode so the enum member is described the same way as in
        // VnnCarrierInfo.
        _members[0] = new StructMember("discrim",
                                              VnnPagerEnumHelper.type(),
                                              null);
        _members[1] = new StructMember("connectDelay",
                                              _orb().get_primitive_tc(TCKind.tk_long),
                                              null);
        _members[2] = new StructMember("protocol",
                                              _orb().get_primitive_tc(TCKind.tk_wstring),
                                              null);
        _type = _orb().create_struct_tc(id(),
                                        "VnnConfig",
                                        _members);
      }
    return _type;
  }

  public static void write(OutputStream out,VnnConfig that)
  {
    // A null discrim, or a null VnnConfig, throws NullPointerException here before any bytes are
    // written.
    out.write_long(that.discrim.value()); 
    out.write_long(that.connectDelay); 
    out.write_wstring(that.protocol); 
  }

}
