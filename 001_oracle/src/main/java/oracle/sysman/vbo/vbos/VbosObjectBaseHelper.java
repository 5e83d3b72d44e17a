/*
 * Converts between plain CORBA references and VbosObjectBase. bind, read and extract all end in
 * narrow, which wraps the reference's delegate in a _st_VbosObjectBase stub, while insert and
 * write put a reference into a stream or Any. The interface TypeCode is built from id() the first
 * time type() is called and kept in a static field that extract and insert both compare against.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.ORB;

/** 
    VbosObjectBaseHelper should be used for the narrowing 
    of VbosObjectBase objects.  
    
    @see VbosObjectBase
 */

public abstract class VbosObjectBaseHelper {
 
  /**
   * Holds the interface TypeCode; null until the first call to type() fills it.
   */
  private static org.omg.CORBA.TypeCode _type;

  /**
   * Gets the ORB with no-argument ORB.init(); here it serves only to create the TypeCode.
   */
  private static ORB _orb() {
        return ORB.init();
    } 

  /**
   * Binds with no name, host or options by delegating to the four-argument form.
   */
  public static VbosObjectBase bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }
 
  public static VbosObjectBase bind(org.omg.CORBA.ORB orb, String name) {
        return bind(orb, name, null, null);
    }

  /**
   * Only the ORB subclass checked here supports bind; any other ORB gets BAD_PARAM. The result is
   * narrowed with is_a true, skipping the remote _is_a check because the bind already asked for
   * this repository id.
   */
  public static VbosObjectBase bind(org.omg.CORBA.ORB orb, String name, String host, org.omg.CORBA.BindOptions options) {
        if (orb instanceof com.valrovio.vbroker.orb.ORB) {
            return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, host, options), true);
        } else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    } 


  /* extractor */

  public static VbosObjectBase extract(org.omg.CORBA.Any a) {
        // The Any must carry exactly this interface's TypeCode before its stream is read,
        // otherwise BAD_TYPECODE is thrown.
        if (!a.type().equal(type())) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        return read(a.create_input_stream());
    } 

  /* type methods */

  public static String id() {
        return "IDL:oracle/sysman/vbo/vbos/VbosObjectBase:1.0";
    } 

  /* inserter */

  public static void insert(org.omg.CORBA.Any a, VbosObjectBase that) {
        // Writes the reference into a scratch stream, then loads it back into the Any tagged with
        // type(), so a later extract passes its TypeCode check.
        org.omg.CORBA.portable.OutputStream out;
        out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    } 

  /* helper methods */

  public static VbosObjectBase narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    } 

  /**
   * A null reference yields null, and an object that already implements the interface is cast
   * directly. With is_a false a remote _is_a(id()) check decides, returning null on a mismatch;
   * otherwise a new stub is built.
   */
  private static VbosObjectBase narrow(org.omg.CORBA.Object obj, boolean is_a) {
        if (obj == null) {
            return null;
        } else if (obj instanceof VbosObjectBase) {
            return (VbosObjectBase)obj;
        } else if (!is_a && !obj._is_a(id())) {
            return null;
        } else {
            // The new stub and the object its _this() returns both get obj's delegate, so calls on
            // the returned object go through the same delegate as obj.
            _st_VbosObjectBase proxy = new _st_VbosObjectBase();
			
            ((org.omg.CORBA.portable.ObjectImpl) proxy)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)(obj))._get_delegate());
			
			((org.omg.CORBA.portable.ObjectImpl)((_st_ServerObject) proxy)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)(obj))._get_delegate());
			
                        
            return (VbosObjectBase) ((_st_ServerObject) proxy)._this();
        }
    } 

  /* reader */

  public static VbosObjectBase read(org.omg.CORBA.portable.InputStream in) {
        // Reading from a stream passes is_a true, so no remote _is_a call is made.
        return narrow(in.read_Object(), true);
    } 

  /* type method */

  public static org.omg.CORBA.TypeCode type() {
        // The TypeCode is created on the first call only and reused after that.
        if (_type == null) {
            _type = _orb().create_interface_tc(id(), "VbosObjectBase");
        }
        return _type;
    } 

  /* writer */

  public static void write(org.omg.CORBA.portable.OutputStream out, VbosObjectBase that) {
        out.write_Object(that);
    }
}
