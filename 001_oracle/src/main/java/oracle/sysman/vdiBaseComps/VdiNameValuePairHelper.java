/*
 * Marshals a two-string structure to and from CORBA streams and Any values. write and read handle
 * the fields in a fixed order, name and then value, each as a wide string. insert and extract wrap
 * those two calls with a TypeCode check. The struct TypeCode is built on the first call to type()
 * and kept in a static field that every later caller shares.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *
 * <p>Title: VdiNameValuePair Helper </p>
 * <p>Description: VdiNameValuePair Helper class </p>
 */

public abstract class VdiNameValuePairHelper
{
  /**
   * Stays null until the first type() call fills it, and is then returned unchanged; insert and
   * extract both depend on it.
   */
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }

  public static VdiNameValuePair extract(
    Any that
  )
  {

    // The comparison is by TypeCode equality, so an Any holding any other type is rejected before
    // any bytes are read.
    if(! that.type().equal(type()))
    {
      throw new BAD_TYPECODE();
    }
    return read(that.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdiBaseComps/VdiNameValuePair:1.0";
  }

  public static void insert(
    Any that,
    VdiNameValuePair value
  )
  {
    OutputStream o = that.create_output_stream();
    write(o, value);

    // The value is written to a scratch stream and then read back into the Any, which stores both
    // the data and its TypeCode and replaces whatever the Any held before.
    that.read_value(o.create_input_stream(), type());
  }

  public static VdiNameValuePair read(
    InputStream ics
  )
  {
    VdiNameValuePair value = new VdiNameValuePair();
    value.name = ics.read_wstring();
    value.value = ics.read_wstring();

    return value;
  }

  public static TypeCode type()
  {
    if(_type == null)
    {
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      members[1] = new StructMember("value", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "VdiNameValuePair", members);

    }

    return _type;
  }

  public static void write(
    OutputStream ocs,
    VdiNameValuePair value
  )
  {
    ocs.write_wstring(value.name);
    ocs.write_wstring(value.value);
  }
}
