/*
 * Connects `VbosSdoDimArrayList` to CORBA in the same way as the dimension array helper does. It
 * binds by repository id through a vendor ORB, narrows plain references into the interface, and
 * marshals references through `Any` values and portable streams. All ways of obtaining an instance
 * end in the private `narrow`. That method returns objects that already implement the interface
 * unchanged, and otherwise wraps the reference in a stub sharing its delegate. The interface
 * TypeCode is created lazily from `id()` and cached in a static field, which is what `extract`
 * checks against and `insert` writes with.
 */
package oracle.sysman.vbo.vbos;

/*
 * Helper class for VbosSdoDimArrayList.
 *
 */


public abstract class  VbosSdoDimArrayListHelper
{
  /**
   * Stays null until `type()` first builds it.
   */
  private static org.omg.CORBA.TypeCode _type;


  /////////////////////////////////////////////////////////////////////////
  // Private Methods
  /////////////////////////////////////////////////////////////////////////

  private static org.omg.CORBA.ORB _orb()
   {
    return org.omg.CORBA.ORB.init();
   }


  ////////////////////////////////////////////////////////////////////////////////
  // Public Methods 
  ////////////////////////////////////////////////////////////////////////////////

  public static VbosSdoDimArrayList bind(org.omg.CORBA.ORB orb)
  {
    // Both shorter overloads pass nulls for the missing name, host and options.
    return bind(orb,null,null,null);
  }

    public static VbosSdoDimArrayList bind(org.omg.CORBA.ORB orb, java.lang.String name)
    {
      return bind(orb,name,null,null);
    }

    public static VbosSdoDimArrayList bind(org.omg.CORBA.ORB orb, java.lang.String name,
        java.lang.String host, org.omg.CORBA.BindOptions opt)
    {
    // Only the vendor ORB class supports this bind; any other ORB gets BAD_PARAM. The object was
    // bound by this `id()`, so the later `_is_a` check is skipped.
    if (orb instanceof com.valrovio.vbroker.orb.ORB) {
        org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, host, opt);
        return narrow(obj,true) ;
    }
    else
        throw new org.omg.CORBA.BAD_PARAM();
  }

  public static VbosSdoDimArrayList extract(org.omg.CORBA.Any any)
  {
    // A mismatched TypeCode raises BAD_TYPECODE, and the stream is not read in that case.
    if (!any.type().equal(type()))
        throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static java.lang.String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSdoDimArrayList:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, VbosSdoDimArrayList member)
  {
    // The reference goes through a scratch output stream that is turned into an input stream, and
    // the Any reads it from there along with the interface TypeCode.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, member);
    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
    org.omg.CORBA.TypeCode _type = type();
    any.read_value(in, _type);
  }

  public static VbosSdoDimArrayList narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj,false) ;
  }

  /**
   * A null reference gives null, and an object that already implements the interface is cast
   * directly. With `is_a` false, an object that does not support `id()` gives null instead of a
   * stub.
   */
  private static VbosSdoDimArrayList narrow(org.omg.CORBA.Object obj ,boolean is_a)
  {
    if (obj==null)
        return null ;
    if (obj instanceof VbosSdoDimArrayList)
        return (VbosSdoDimArrayList)obj ;  
  
    if (!is_a) {
        if (!obj._is_a(id()))
            return null ;
    }
  
    _st_VbosSdoDimArrayList stub = new _st_VbosSdoDimArrayList() ; 
    // The delegate of the original reference is copied to the stub and to the object from
    // `_this()`. That second object is what is returned.
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate()) ;
    ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate()) ;
    return stub._this() ; 
  }
 
  public static VbosSdoDimArrayList read(org.omg.CORBA.portable.InputStream in)
  {
    // `read` trusts the stream to hold this interface, so narrowing runs without the `_is_a`
    // check.
    return narrow(in.read_Object(),true) ;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Created on first use from the repository id.
    if (_type == null) {
        _type = _orb().create_interface_tc(id(),"VbosSdoDimArrayList");
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VbosSdoDimArrayList value)
  {
    // Only the reference is marshalled.
    out.write_Object(value);
  }

}
