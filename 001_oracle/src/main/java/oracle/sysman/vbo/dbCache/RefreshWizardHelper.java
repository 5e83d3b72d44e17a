/*
 * Maps generic CORBA references to RefreshWizard references and back. bind, read and extract all
 * funnel into narrow, which gives a remote reference a typed stub sharing the same delegate. write
 * and insert marshal a reference out. type() creates the interface TypeCode once on demand and
 * keeps it in _type for later equality checks by extract and for tagging inserted Anys.
 */
package oracle.sysman.vbo.dbCache;

/**
 * Helper class for interface RefreshWizard
 */
abstract public class RefreshWizardHelper {

  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static RefreshWizard bind(org.omg.CORBA.ORB obj) {
    return bind(obj, null, null, null);
  }

  public static RefreshWizard bind(org.omg.CORBA.ORB obj, String sName) {
    return bind(obj, sName, null, null);
  }

  /**
   * Binding by repository id needs the vendor ORB subclass; a plain ORB raises BAD_PARAM. The one-
   * and two-argument forms fill the rest with null.
   */
  public static RefreshWizard bind(org.omg.CORBA.ORB obj, String sName, String instanceName, org.omg.CORBA.BindOptions options) {
    if (obj instanceof com.valrovio.vbroker.orb.ORB) {
      com.valrovio.vbroker.orb.ORB vobj = (com.valrovio.vbroker.orb.ORB) obj;
      return RefreshWizardHelper.narrow(vobj.bind(id(), sName, instanceName, options), true);
    } else {
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  /**
   * Rejects an Any whose TypeCode differs from type() with BAD_TYPECODE before reading, so only
   * values stored through insert or with an equal code get through.
   */
  public static RefreshWizard extract(org.omg.CORBA.Any a) {
    if (!a.type().equal(type())) {
      throw new org.omg.CORBA.BAD_TYPECODE();
    } else {
      return RefreshWizardHelper.read(a.create_input_stream());
    }
  }

  public static String id() {
    return "IDL:oracle/sysman/vbo/dbCache/RefreshWizard:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, RefreshWizard that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static RefreshWizard narrow(org.omg.CORBA.Object obj) {
    return narrow(obj, false);
  }

  /**
   * Null maps to null, and an object already of this type is returned as it is. Otherwise, unless
   * is_a says the type is known, the remote object is asked whether it supports id(), and a
   * negative answer yields null.
   */
  private static RefreshWizard narrow(org.omg.CORBA.Object obj, boolean is_a) {
    if (obj == null) {
      return null;
    }
    if (obj instanceof RefreshWizard) {
      return (RefreshWizard) obj;
    }
    if (!is_a && !obj._is_a(RefreshWizardHelper.id())) {
      return null;
    }
    _st_RefreshWizard st = new _st_RefreshWizard();
    org.omg.CORBA.portable.Delegate delegate  = ( ( org.omg.CORBA.portable.ObjectImpl ) obj )._get_delegate();    
    ((org.omg.CORBA.portable.ObjectImpl) st)._set_delegate( delegate );
    ((org.omg.CORBA.portable.ObjectImpl) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject)st)._this() )._set_delegate( delegate );
    return (RefreshWizard) ((oracle.sysman.emSDK.adminObj.server._st_ServerObject)st)._this();
  }

  public static RefreshWizard read(org.omg.CORBA.portable.InputStream istream) {
    return RefreshWizardHelper.narrow(istream.read_Object(), true);
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      _type = _orb().create_interface_tc(id(), "RefreshWizard");
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, RefreshWizard value) {
    ostream.write_Object((org.omg.CORBA.Object) value);
  }

}
