/*
 * Converts SqlExplainClientCb references between CORBA streams, Any values and generic object
 * references. Reading and binding accept the reference without a remote type check, while the
 * public narrow first asks the remote object whether it supports this repository id. Either way, a
 * new stub is given the original reference's delegate, so calls on it reach the same remote
 * object.
 */
package oracle.sysman.vd.sqlExplain;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class SqlExplainClientCbHelper
{
  public static void insert(Any a, SqlExplainClientCb t) {
    OutputStream out = a.create_output_stream();
    write(out, t);
    a.read_value(out.create_input_stream(), type());
  }

  public static SqlExplainClientCb extract(Any a) {
    if ( !a.type().equal(type()) ) {
      throw new BAD_TYPECODE();
    }

    return read(a.create_input_stream());
  }

  private static TypeCode _type;
  public static TypeCode type() {
    if (_type==null) {
      _type = _orb().create_interface_tc(id(),"SqlExplainClientCb");
    }
    return _type;
  }

  public static String id() {
    return "IDL:oracle/sysman/vd/sqlExplain/SqlExplainClientCb:1.0";
  }

  /**
   * Narrows with is_a set, so the declared type of the stream is taken as given and no remote
   * query is made.
   */
  public static SqlExplainClientCb read(InputStream in) {
    org.omg.CORBA.Object __obj = in.read_Object();
    return narrow(__obj,true);
  }

  public static void write(OutputStream out, SqlExplainClientCb s) {
    out.write_Object((org.omg.CORBA.Object)s);
  }

  private static ORB _orb() {
    return ORB.init();
  }

  public static SqlExplainClientCb bind(ORB orb) 
    throws org.omg.CORBA.SystemException
  {
    return bind(orb, null, null, null);
  }

  public static SqlExplainClientCb bind(ORB orb, String object_name) 
    throws org.omg.CORBA.SystemException
  {
    return bind(orb, object_name, null, null);
  }

  /**
   * Binding works only with the ORB subclass tested here; any other ORB gets BAD_PARAM.
   */
  public static SqlExplainClientCb bind(ORB orb, String object_name, 
    String host_name, BindOptions options) 
    throws org.omg.CORBA.SystemException
  {
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
      return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), object_name, host_name, options), true);
    else
      throw new BAD_PARAM();
  }

  public static SqlExplainClientCb narrow(org.omg.CORBA.Object obj) 
    throws org.omg.CORBA.SystemException
  {
    return narrow(obj, false);
  }

  /**
   * Null yields null, and a local implementation is returned unchanged. Otherwise a remote _is_a
   * query decides, unless is_a is true; a mismatch returns null rather than throwing.
   */
  private static SqlExplainClientCb narrow(org.omg.CORBA.Object obj, boolean is_a) {
    if (obj == null) {
      return null;
    }
    if (obj instanceof SqlExplainClientCb) {
      return (SqlExplainClientCb)obj;
    }
    if (is_a || obj._is_a(id())) {
      // Both the stub and the object returned by its _this() get the delegate, so the returned
      // reference is wired as well.
      _st_SqlExplainClientCb __st = new _st_SqlExplainClientCb();
      ((org.omg.CORBA.portable.ObjectImpl)__st)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      ((org.omg.CORBA.portable.ObjectImpl)__st._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return __st._this();
    }
    return null;
  }
}
