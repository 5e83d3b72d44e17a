/*
 * Connects the VbogRedoLogGroup interface to the CORBA runtime: it binds through the ORB, turns
 * generic object references into typed ones, and moves references in and out of Any values and
 * streams. A reference is typed by narrow. It returns the object itself when it already implements
 * the interface. Otherwise it builds a _st_VbogRedoLogGroup stub whose delegate is copied from the
 * incoming reference and returns the stub's _this() object. The interface TypeCode is built on
 * first use and kept in a static field.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbogRedoLogGroupHelper
{
  private static ORB _orb()
  {
    return ORB.init();
  }
  
  public static VbogRedoLogGroup bind(ORB orb)
  {
    return 
    
      bind(orb, null, null, null);
  }
  
  public static VbogRedoLogGroup bind(ORB orb, String poa_name)
  {
    return 
    
      bind(orb, poa_name, null, null);
  }
  
  /**
   * Works only when the ORB is the vendor ORB class named in full. Any other ORB gets BAD_PARAM.
   * The bound reference is narrowed with is_a set to true, so no remote type check is made.
   */
  public static VbogRedoLogGroup bind(ORB orb, String poa_name, String serverName, BindOptions tmpOpt)
  {
    if (((Object)orb instanceof com.valrovio.vbroker.orb.ORB)) {
      return 
      
        narrow(((com.valrovio.vbroker.orb.ORB)(Object)orb).bind(
        
        id(), poa_name, serverName, tmpOpt), true);
    }
    throw new BAD_PARAM();
  }
  
  public static VbogRedoLogGroup extract(Any any)
  {
    // The Any must carry exactly this interface's TypeCode; otherwise the call throws BAD_TYPECODE
    // before anything is read.
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }
  
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbog/VbogRedoLogGroup:1.0";
  }
  
  public static void insert(Any any, VbogRedoLogGroup s)
  {
    // Writes the reference to a fresh stream, then loads that stream back into the Any together
    // with the interface TypeCode.
    OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static VbogRedoLogGroup narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }
  
  private static VbogRedoLogGroup narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    // A null reference gives null. A reference that fails the type check also gives null, so
    // callers must test the result.
    if (obj == null) {
      return null;
    }
    if ((obj instanceof VbogRedoLogGroup)) {
      return (VbogRedoLogGroup)obj;
    }
    // When is_a is true the remote _is_a query is skipped; read and bind pass true.
    if ((is_a) || 
    
      (obj._is_a(id())))
    {
      VbogRedoLogGroup stub = new _st_VbogRedoLogGroup();
      
      ((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());
      ((ObjectImpl)((_st_ServerObject)stub)._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
      return (VbogRedoLogGroup)((_st_ServerObject)stub)._this();
    }
    return null;
  }
  
  public static VbogRedoLogGroup read(InputStream in)
  {
    return 
    
      narrow(in.read_Object(), true);
  }
  
  public static TypeCode type()
  {
    // The check and the assignment are not synchronized, so two first calls running at the same
    // time may each build a TypeCode.
    if (_type == null) {
      _type = _orb().create_interface_tc(
      
        id(), "VbogRedoLogGroup");
    }
    return _type;
  }
  
  public static void write(OutputStream out, VbogRedoLogGroup s)
  {
    out.write_Object(s);
  }
  
  private static TypeCode _type = null;
}
