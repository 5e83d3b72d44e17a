/*
 * Converts between generic CORBA object references and the VboiSession interface. bind asks one
 * particular ORB subclass to locate an object by this interface's repository id. narrow wraps a
 * reference in a _st_VboiSession stub that shares the reference's delegate. insert, extract, read
 * and write move references through Any values and portable streams. The interface TypeCode is
 * built on the first type() call and reused after that.
 */
package oracle.sysman.vbo.vboi;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboiSessionHelper{
  private static TypeCode _type;

  private static ORB _orb(){
    return ORB.init();
  }

  public static VboiSession bind(ORB orb){
    return bind(orb,null,null,null);
  }

  public static VboiSession bind(ORB orb,
          String target)
  {
    return bind(orb,target,null,null);
  }

  public static VboiSession bind(ORB orb,
          String target,
          String POA,
          BindOptions opts)
  {
    // Only that ORB subclass offers bind, so any other ORB gets BAD_PARAM. The result is narrowed
    // with is_a true, which skips the remote type query.
    if(orb instanceof com.valrovio.vbroker.orb.ORB )
    {
      return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(),target,POA,opts),true);
    }
    else
      throw new BAD_PARAM();
  }

  public static VboiSession extract(Any a){
    // An Any whose TypeCode differs from this interface's is rejected with BAD_TYPECODE before
    // anything is read from it.
    if(! a.type().equal(type()))
    {
      throw new BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  public static String id(){
    return("IDL:oracle/sysman/vbo/vboi/VboiSession:1.0");
  }

  public static void insert(Any a,VboiSession val){
    OutputStream out = a.create_output_stream();
    write(out,val);
    a.read_value(out.create_input_stream(),type());
  }

  public static VboiSession narrow(org.omg.CORBA.Object obj){
    return narrow(obj,false);
  }

  private static VboiSession narrow(org.omg.CORBA.Object obj,
          boolean is_a)
  {
    if (obj == null)
      return null;
    if (obj instanceof VboiSession)
      return (VboiSession)obj;
    // The public narrow passes false, so a remote _is_a query decides, and a mismatch returns null
    // rather than throwing. bind and read pass true and trust the reference.
    if (!is_a &&
            !obj._is_a(id()))
      return null;
    _st_VboiSession result = new _st_VboiSession();
    result._set_delegate(((ObjectImpl)obj)._get_delegate());
    ((ObjectImpl)result._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
    return (VboiSession)result._this();
  }

  public static VboiSession read(InputStream in){
    return narrow(in.read_Object(),true);
  }

  public static TypeCode type(){
    if(_type == null)
    {
      _type = _orb().create_interface_tc(id(),"VboiSession");
    }
    return _type;
  }

  public static void write(OutputStream out,VboiSession val){
    out.write_Object(val);
  }
}
