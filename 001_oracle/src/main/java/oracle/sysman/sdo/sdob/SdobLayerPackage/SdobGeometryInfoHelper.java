/*
 * Marshals SdobGeometryInfo for CORBA. write sends numberGeometries as a 32-bit long, elapsedTime
 * as a 64-bit longlong, and then the geometries as a count followed by each geometry through
 * SdobGeometryHelper; read consumes the same sequence. insert and extract carry that form inside
 * an Any typed by the TypeCode that type() caches.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

public abstract class SdobGeometryInfoHelper
{
  /**
   * Built once by type() and reused; it nests SdobGeometryHelper's TypeCode for the sequence
   * member.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/sdo/sdob/SdobLayer/SdobGeometryInfo:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      _members[0] = new org.omg.CORBA.StructMember("numberGeometries", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      // tk_longlong is the 64-bit CORBA integer, which matches the Java long used for elapsedTime.
      _members[1] = new org.omg.CORBA.StructMember("elapsedTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
      _members[2] = new org.omg.CORBA.StructMember("geometries", _orb().create_sequence_tc(0, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryHelper.type()), null);
      _type = _orb().create_struct_tc(id(), "SdobGeometryInfo", _members);
    }
    return _type;
  }

  public static oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo value = new oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo();
    value.numberGeometries = in.read_long();
    value.elapsedTime = in.read_longlong();
    // This count sizes the array and is read independently of numberGeometries: an input of 5, a
    // time, then 2 and two geometries gives numberGeometries 5 with a two-element array.
    int _len7 = in.read_long();
    value.geometries = new oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometry[_len7];
    for (int _i7 = 0; _i7 < _len7; _i7++)
    {
      value.geometries[_i7] = oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryHelper.read(in);
    }
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo value)
  {
    out.write_long(value.numberGeometries);
    out.write_longlong(value.elapsedTime);
    // The array length, not numberGeometries, decides how many geometries are written; a null
    // array throws here after the first two fields are already in the stream.
    out.write_long(value.geometries.length);
    for (int _i8 = 0; _i8 < value.geometries.length; _i8++)
    {
      oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryHelper.write(out, value.geometries[_i8]);
    }
  }
}
