/*
 * Converts between generic CORBA object references and MidTierConfig references. bind looks an
 * object up through the ORB, and read and extract pull one from a stream or an Any; each path ends
 * in narrow, which wraps a remote reference in a stub that shares its delegate. write and insert
 * go the other way. type() builds the interface TypeCode on first use and caches it, and extract
 * and insert check against it.
 */
package oracle.sysman.vbo.dbCache;

/**
 * Helper class for interface MidTierConfig
 */
abstract public class MidTierConfigHelper {

  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static MidTierConfig bind(org.omg.CORBA.ORB obj) {
    return bind(obj, null, null, null);
  }

  public static MidTierConfig bind(org.omg.CORBA.ORB obj, String sName) {
    return bind(obj, sName, null, null);
  }

  /**
   * Only the vendor ORB subclass can bind by repository id, so any other ORB gets BAD_PARAM. The
   * shorter overloads pass null for the missing name, instance and options.
   */
  public static MidTierConfig bind(org.omg.CORBA.ORB obj, String sName, String instanceName, org.omg.CORBA.BindOptions options) {
    if (obj instanceof com.valrovio.vbroker.orb.ORB) {
      com.valrovio.vbroker.orb.ORB vobj = (com.valrovio.vbroker.orb.ORB) obj;
      return MidTierConfigHelper.narrow(vobj.bind(id(), sName, instanceName, options), true);
    } else {
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  public static MidTierConfig extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    } else {
      return MidTierConfigHelper.read(a.create_input_stream());
    }
  }

  public static String id() {
    return "IDL:oracle/sysman/vbo/dbCache/MidTierConfig:1.0";
  }

  /**
   * Marshals the reference into a fresh output stream, then reads it back into the Any under this
   * interface's TypeCode so that extract will accept it.
   */
  public static void insert(org.omg.CORBA.Any a, MidTierConfig that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static MidTierConfig narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  /**
   * When is_a is false, a remote _is_a check against id() runs and a mismatch yields null; bind
   * and read pass true and skip that round trip. A local implementation is returned unchanged.
   */
  private static MidTierConfig narrow(org.omg.CORBA.Object obj, boolean is_a) {
    if (obj == null) {
      return null;
    }
    if (obj instanceof MidTierConfig) {
      return (MidTierConfig) obj;
    }
    if (!is_a && !obj._is_a(MidTierConfigHelper.id())) {
      return null;
    }
    _st_MidTierConfig st = new _st_MidTierConfig();
    org.omg.CORBA.portable.Delegate delegate  = ( ( org.omg.CORBA.portable.ObjectImpl ) obj )._get_delegate();    
    ((org.omg.CORBA.portable.ObjectImpl) st)._set_delegate( delegate );
    ((org.omg.CORBA.portable.ObjectImpl) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject)st)._this() )._set_delegate( delegate );
    return (MidTierConfig) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject)st)._this();
  }

  public static MidTierConfig read(org.omg.CORBA.portable.InputStream istream) {
    return MidTierConfigHelper.narrow(istream.read_Object(), true);
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      _type = _orb().create_interface_tc(id(), "MidTierConfig");
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, MidTierConfig value) {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }

}
