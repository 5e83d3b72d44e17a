/*
 * Converts between generic CORBA object references and the VboiTransaction interface. bind asks
 * one particular ORB subclass to locate the object by repository id, and narrow wraps any
 * reference in a _st_VboiTransaction stub that shares its delegate. insert and extract pass
 * references through an Any, checking the interface TypeCode. read and write pass references
 * through portable streams. The TypeCode comes from a default ORB and is cached after the first
 * type() call.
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

public abstract class VboiTransactionHelper{
  private static TypeCode _type;

  private static ORB _orb(){
    return ORB.init();
  }

  public static VboiTransaction bind(ORB orb){
    return bind(orb,null,null,null);
  }

  public static VboiTransaction bind(ORB orb,
          String target)
  {
    return bind(orb,target,null,null);
  }

  public static VboiTransaction bind(ORB orb,
          String target,
          String POA,
          BindOptions opts)
  {
    // Any ORB other than that subclass gets BAD_PARAM; the bound reference is narrowed without a
    // remote _is_a query.
    if(orb instanceof com.valrovio.vbroker.orb.ORB )
    {
      return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(),target,POA,opts),true);
    }
    else
      throw new BAD_PARAM();
  }

  public static VboiTransaction extract(Any a){
    if(! a.type().equal(type()))
    {
      throw new BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  public static String id(){
    return("IDL:oracle/sysman/vbo/vboi/VboiTransaction:1.0");
  }

  public static void insert(Any a,VboiTransaction val){
    OutputStream out = a.create_output_stream();
    write(out,val);
    // The reference is written to a fresh stream and read back into the Any, so the Any carries
    // this interface's TypeCode.
    a.read_value(out.create_input_stream(),type());
  }

  public static VboiTransaction narrow(org.omg.CORBA.Object obj){
    return narrow(obj,false);
  }

  private static VboiTransaction narrow(org.omg.CORBA.Object obj,
          boolean is_a)
  {
    if (obj == null)
      return null;
    if (obj instanceof VboiTransaction)
      return (VboiTransaction)obj;
    // Only the public narrow reaches the remote _is_a query; a reference of another type yields
    // null, not an exception.
    if (!is_a &&
            !obj._is_a(id()))
      return null;
    _st_VboiTransaction result = new _st_VboiTransaction();
    result._set_delegate(((ObjectImpl)obj)._get_delegate());
    ((ObjectImpl)result._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
    return (VboiTransaction)result._this();
  }

  public static VboiTransaction read(InputStream in){
    return narrow(in.read_Object(),true);
  }

  public static TypeCode type(){
    if(_type == null)
    {
      // Built once from the repository id and the name VboiTransaction, then reused by insert and
      // extract.
      _type = _orb().create_interface_tc(id(),"VboiTransaction");
    }
    return _type;
  }

  public static void write(OutputStream out,VboiTransaction val){
    out.write_Object(val);
  }
}
