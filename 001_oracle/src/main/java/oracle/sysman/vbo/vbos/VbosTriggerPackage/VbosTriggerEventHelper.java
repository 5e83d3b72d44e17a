/*
 * Marshals VbosTriggerEvent as a three-member CORBA struct: eventName as a wide string,
 * fireTrigger as a boolean and eventType as an IDL long. read and write handle the fields in the
 * typecode's member order, which is the layout on the wire, so the three must change together. The
 * struct typecode is created lazily and cached in _type. insert uses it to tag an Any, and extract
 * uses it to reject an Any of any other type.
 */
package oracle.sysman.vbo.vbos.VbosTriggerPackage;

public abstract class VbosTriggerEventHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriggerEvent that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriggerEvent extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosTrigger/VbosTriggerEvent:1.0";
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
      _members[0] = new org.omg.CORBA.StructMember("eventName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
      _members[1] = new org.omg.CORBA.StructMember("fireTrigger", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      // IDL long is 32 bits wide, so it maps one to one onto the Java int eventType.
      _members[2] = new org.omg.CORBA.StructMember("eventType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
      _type = _orb().create_struct_tc(id(), "VbosTriggerEvent", _members);
    }
    return _type;
  }

  public static oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriggerEvent read(org.omg.CORBA.portable.InputStream in)
  {
    oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriggerEvent value = new oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriggerEvent();
    value.eventName = in.read_wstring();
    value.fireTrigger = in.read_boolean();
    value.eventType = in.read_long();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriggerEvent value)
  {
    out.write_wstring(value.eventName);
    out.write_boolean(value.fireTrigger);
    // write_long matches both the tk_long member above and the read_long call in read.
    out.write_long(value.eventType);
  }
}
