/*
 * Marshals SdobLine as two VbosSdoPoint values, start then end, handing each point to
 * VbosSdoPointHelper with no count or marker of its own. insert and extract carry that form inside
 * an Any typed by the TypeCode that type() caches.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

public abstract class SdobLineHelper
{
  /**
   * Filled lazily by type(); both struct members reuse VbosSdoPointHelper's TypeCode.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The staged bytes are read back into the Any under this helper's TypeCode, so the Any reports
    // a SdobLine struct afterwards.
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/sdo/sdob/SdobLayer/SdobLine:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember("start", oracle.sysman.vbo.vbos.VbosSdoPointHelper.type(), null);
      _members[1] = new org.omg.CORBA.StructMember("end", oracle.sysman.vbo.vbos.VbosSdoPointHelper.type(), null);
      _type = _orb().create_struct_tc(id(), "SdobLine", _members);
    }
    return _type;
  }

  public static oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine value = new oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine();
    // No marker separates the two points on the stream, so start has to be read before end,
    // exactly as write emits them.
    value.start = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(in);
    value.end = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(in);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine value)
  {
    oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(out, value.start);
    oracle.sysman.vbo.vbos.VbosSdoPointHelper.write(out, value.end);
  }
}
