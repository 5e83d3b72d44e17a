/*
 * Marshals the six-value enumeration as its ordinal in a CORBA long and builds its enum TypeCode
 * once from the member names. write sends value(), and read passes the received long through
 * from_int. insert and extract route the same encoding through an Any, and extract checks the
 * Any's TypeCode first.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *
 * <p>Title: VdiObjEditable State Helper </p>
 * <p>Description: VdiObjEditable Helper class </p>
 */

public abstract class VdiObjEditableStateHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VdiObjEditableState extract(
    Any that
  )
  {

    // TypeCode equality includes the member names, so an enum with other names or a different
    // count is rejected with BAD_TYPECODE.
    if(! that.type().equal(type()))
    {
      throw new BAD_TYPECODE();
    }
    return read(that.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdiBaseComps/VdiObjEditableState:1.0";
  }

  public static void insert(
    Any that,
    VdiObjEditableState value
  )
  {
    OutputStream o = that.create_output_stream();
    write(o, value);

    that.read_value(o.create_input_stream(), type());
  }

  public static VdiObjEditableState read(
    InputStream ics
  )
  {
    // A value outside 0 to 5 fails inside from_int with BAD_PARAM, not here.
    return VdiObjEditableState.from_int(ics.read_long());
  }

  public static TypeCode type()
  {
    if(_type == null)
    {
      // Each array index must equal the constant's ordinal: index 2 holds MODPERM because _MODPERM
      // is 2.
      String[] members = new String[6];
      members[0] = "VIEW";
      members[1] = "MODNOTIF";
      members[2] = "MODPERM";
      members[3] = "RESTRICTED";
      members[4] = "LIMITED";
      members[5] = "FULL";

      _type = _orb().create_enum_tc(id(), "VdiObjEditableState", members);

    }

    return _type;
  }

  public static void write(
    OutputStream ocs,
    VdiObjEditableState value
  )
  {
    ocs.write_long(value.value());
  }
}
