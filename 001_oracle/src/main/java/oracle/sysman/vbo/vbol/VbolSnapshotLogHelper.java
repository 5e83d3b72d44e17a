/*
 * Static CORBA helpers for the VbolSnapshotLog interface: binding through the ORB, putting
 * references into and taking them out of an Any, marshalling them to streams, and narrowing
 * generic object references to the typed interface. Every typed result passes through the private
 * two-argument narrow. The TypeCode is built from id() on the first call to type() and then kept
 * in a static field.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class VbolSnapshotLogHelper {

  //////////////////////////////////////////////////////////////////////////////
  // ORB convenience methods
  //////////////////////////////////////////////////////////////////////////////

  private static ORB _orb() {
    // The no-argument ORB.init returns the singleton ORB; here it is only used to create the
    // TypeCode.
    return ORB.init();
  }

  //////////////////////////////////////////////////////////////////////////////
  // Bind methods
  //////////////////////////////////////////////////////////////////////////////

  public static VbolSnapshotLog bind(org.omg.CORBA.ORB orb) {
    return bind(orb, null, null, null);
  }

  public static VbolSnapshotLog bind(org.omg.CORBA.ORB orb, java.lang.String objectName) {
    return bind(orb, objectName, null, null);
  }

  public static VbolSnapshotLog  bind(org.omg.CORBA.ORB orb,java.lang.String objectName,java.lang.String objectKey, org.omg.CORBA.BindOptions options) {
    // Bind by repository id is only available on this ORB subclass, so any other ORB is rejected
    // with BAD_PARAM.
    if ((Object) orb instanceof com.valrovio.vbroker.orb.ORB) {
      // Passing true skips the remote _is_a check, since the bind already asked for this
      // interface's id.
      return narrow(((com.valrovio.vbroker.orb.ORB)(Object)orb).bind(id(),objectName,objectKey,options),true);
    }
    else {
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }

  //////////////////////////////////////////////////////////////////////////////
  // Any/type convenience methods
  //////////////////////////////////////////////////////////////////////////////

  public static void insert(Any a, VbolSnapshotLog v) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,v);
    // Reading the marshalled bytes back into the Any stores the reference together with this
    // interface's TypeCode.
    a.read_value(out.create_input_stream(),type());
  }

  public static VbolSnapshotLog extract(Any a) {
    // An Any holding any other type is refused before read is reached.
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();

    return read(a.create_input_stream());
  }

  public static TypeCode type() {
    // The TypeCode is created on the first call and the cached one is returned after that.
    if (null == _type) {
      _type = _orb().create_interface_tc(id(),"VbolSnapshotLog");
    }

    return _type;
  }

  private static TypeCode _type = null;

  public static String id() {
    // This repository id is shared by bind, type() and the _is_a check in narrow.
    return "IDL:oracle/sysman/vbo/vbol/VbolSnapshotLog:1.0";
  }

  //////////////////////////////////////////////////////////////////////////////
  // Marshalling convenience methods
  //////////////////////////////////////////////////////////////////////////////

  public static VbolSnapshotLog read(org.omg.CORBA.portable.InputStream in) {
    // Passing true takes the stream's reference as the right type without asking the remote
    // object.
    return narrow(in.read_Object(),true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VbolSnapshotLog val) {
    out.write_Object(val);
  }

  public static VbolSnapshotLog narrow(org.omg.CORBA.Object obj) {
    return narrow(obj,false);
  }

  /**
   * Null stays null and a local implementation is only cast; with is_a false, a remote object that
   * denies this id gives null; otherwise a stub is built.
   */
  private static VbolSnapshotLog narrow(org.omg.CORBA.Object obj,boolean is_a) {
    if (obj == null)
    {
      return null;
    }
    else if (obj instanceof VbolSnapshotLog)
    {
      return (VbolSnapshotLog) obj;
    }
    else if (!is_a && !obj._is_a(id()))
    {
      	return null;
    }
    else
    {
      /*
       * Create a stub
       */
      _st_VbolSnapshotLog stub = new _st_VbolSnapshotLog();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      ((org.omg.CORBA.portable.ObjectImpl)((_st_ServerObject)stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      // The stub and the object from its _this both get the delegate of obj, so calls on the
      // returned object reach the same remote target.
      return (VbolSnapshotLog)((_st_ServerObject)stub)._this();
    }
  }
}
