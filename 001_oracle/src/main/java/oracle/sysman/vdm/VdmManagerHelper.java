/*
 * Provides static CORBA helpers for VdmManager: its repository id and interface TypeCode, Any
 * insertion and extraction, narrowing of object references to a stub, bind by name through the
 * ORB, and stream read and write of references. read and bind narrow explicitly and skip the _is_a
 * check, while the public narrow performs it.
 */
package oracle.sysman.vdm;

/**
  *see {@link VdmManager}.
  *
  */

public abstract class VdmManagerHelper {
  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode _type;

  /**
   * ORB.init() with no arguments returns the singleton ORB.
   */
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static String id() {
    return "IDL:oracle/sysman/vdm/VdmManager:1.0";
  }

  public static org.omg.CORBA.TypeCode type() {
    if (_type == null) {
      _type = _orb().create_interface_tc(id(), "VdmManager");
    }
    return _type;
  }

  public static void insert(org.omg.CORBA.Any _a, oracle.sysman.vdm.VdmManager _val) {
    org.omg.CORBA.portable.OutputStream _out = _a.create_output_stream();
    write(_out, _val);
    // Writes the reference to a temporary stream, then loads it back into the Any with this
    // interface's TypeCode.
    _a.read_value(_out.create_input_stream(), type());
  }

  public static oracle.sysman.vdm.VdmManager extract(org.omg.CORBA.Any _a) {
    // An Any holding any other type raises BAD_TYPECODE.
    if (!_a.type().equal(type())) {
      throw (new org.omg.CORBA.BAD_TYPECODE());
    }
    return (read(_a.create_input_stream()));
  }

  public static VdmManager narrow(org.omg.CORBA.Object _obj) {
    return narrow(_obj, false);
  }

  /**
   * A null reference gives null, and a local VdmManager is returned as is. Unless explicit, a
   * remote object that fails _is_a gives null. Otherwise a new stub takes the object's delegate.
   */
  private static VdmManager narrow(org.omg.CORBA.Object _obj, boolean _explicit) {
    if (_obj == null) {
      return null;
    } else if (_obj instanceof VdmManager) {
      return ((VdmManager) _obj);
    } else if (!_explicit && !_obj._is_a(id())) {
      return null;
    } else {
      _st_VdmManager _stub = new _st_VdmManager();
      ((org.omg.CORBA.portable.ObjectImpl) _stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) _obj)._get_delegate());
      ((org.omg.CORBA.portable.ObjectImpl) ((oracle.sysman.vdiBaseComps._st_VdiManager) _stub)._this())._set_delegate((((org.omg.CORBA.portable.ObjectImpl) _obj)._get_delegate()));
      return ((VdmManager) ((oracle.sysman.vdiBaseComps._st_VdiManager) _stub)._this());
    }
  }

  public static VdmManager bind(org.omg.CORBA.ORB _orb) {
    return bind(_orb, null, null, null);
  }

  public static VdmManager bind(org.omg.CORBA.ORB _orb, String object_name) {
    return bind(_orb, object_name, null, null);
  }
  
  public static VdmManager bind(org.omg.CORBA.ORB _orb, String object_name,
      java.lang.String host, org.omg.CORBA.BindOptions options) {
    // Only this ORB class offers bind by name; any other ORB raises BAD_PARAM.
    if (_orb instanceof com.valrovio.vbroker.orb.ORB) {
      return (narrow(((com.valrovio.vbroker.orb.ORB) _orb).bind(id(), object_name, host, options), true));
    } else {
      throw (new org.omg.CORBA.BAD_PARAM());
    }
  }

  public static oracle.sysman.vdm.VdmManager read(final org.omg.CORBA.portable.InputStream _is) {
    return narrow(_is.read_Object(), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream _os, oracle.sysman.vdm.VdmManager _val) {
    _os.write_Object(_val);
  }

}
