/*
 * Connects `VbosSdoDimArray` to CORBA. It binds by repository id through a specific vendor ORB,
 * narrows plain object references into the interface, and moves references in and out of `Any`
 * values and portable streams. `bind`, `read` and the public `narrow` all go through a private
 * `narrow`. That method either returns an object that already implements the interface or wraps
 * the reference in a stub that shares its delegate. The TypeCode is built once from `id()` on
 * first use and kept in a static field, and both `extract` and `insert` rely on it.
 */
package oracle.sysman.vbo.vbos;

/*
 * Helper class for VbosSdoDimArray.
 *
 */


public abstract class  VbosSdoDimArrayHelper
{
    /**
     * Filled in by the first call to `type()` and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode _type;

     /////////////////////////////////////////////////////////////////////////
    // Private Methods
    /////////////////////////////////////////////////////////////////////////


    private static org.omg.CORBA.ORB _orb()
   {
    // With no arguments, `ORB.init` returns the singleton ORB. Here it is used only to create the
    // TypeCode.
    return org.omg.CORBA.ORB.init();
   }

    /////////////////////////////////////////////////////////////////////////
    // Public Methods
    /////////////////////////////////////////////////////////////////////////


    public static VbosSdoDimArray bind(org.omg.CORBA.ORB orb)
    {
    // Passes null for name, host and options, leaving their choice to the vendor ORB's bind.
    return bind(orb,null,null,null);
  }


    public static VbosSdoDimArray bind(org.omg.CORBA.ORB orb, java.lang.String name)
  {
    return bind(orb,name,null,null);
  }


    public static VbosSdoDimArray bind(org.omg.CORBA.ORB orb, java.lang.String name,
        java.lang.String host, org.omg.CORBA.BindOptions opt)
    {
    // Binding needs the vendor ORB class; any other ORB leads to BAD_PARAM. The bound object was
    // looked up by this `id()`, so narrowing skips the `_is_a` check.
    if (orb instanceof com.valrovio.vbroker.orb.ORB) {
        org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, host, opt);
        return narrow(obj,true) ;
    }
    else
        throw new org.omg.CORBA.BAD_PARAM();
  }


    public static VbosSdoDimArray extract(org.omg.CORBA.Any any)
    {
    // The Any must hold exactly this interface's TypeCode, or BAD_TYPECODE is thrown before
    // anything is read.
    if (!any.type().equal(type()))
        throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }


    public static java.lang.String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosSdoDimArray:1.0";
  }


    public static void insert(org.omg.CORBA.Any any, VbosSdoDimArray member)
    {
    // The reference is written to a scratch output stream, which is then read back into the Any
    // together with this TypeCode, so the Any holds both the value and its type.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, member);
    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
    org.omg.CORBA.TypeCode _type = type();
    any.read_value(in, _type);
  }


    public static VbosSdoDimArray narrow(org.omg.CORBA.Object obj)
    {
    return narrow(obj,false) ;
  }


    /**
     * A null reference stays null, and an object that already implements the interface is returned
     * as it is. When `is_a` is false, the object is first asked whether it supports `id()`, and
     * null is returned if it does not.
     */
    private static VbosSdoDimArray narrow(org.omg.CORBA.Object obj ,boolean is_a)
  {
    if (obj==null)
        return null ;
    if (obj instanceof VbosSdoDimArray)
        return (VbosSdoDimArray)obj ;

    if (!is_a) {
        if (!obj._is_a(id()))
            return null ;
    }

    _st_VbosSdoDimArray stub = new _st_VbosSdoDimArray() ;
    // The stub and the object returned by its `_this()` both get the original reference's
    // delegate, and callers receive that object. Calls on it therefore go through the same
    // connection as the original reference.
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate()) ;
    ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate()) ;
    return (VbosSdoDimArray)stub._this() ;
  }


    public static VbosSdoDimArray read(org.omg.CORBA.portable.InputStream in)
    {
    // Reads a reference from the stream and narrows it without the `_is_a` check.
    return narrow(in.read_Object(),true) ;
  }


    public static org.omg.CORBA.TypeCode type()
    {
    // The interface TypeCode is built from the repository id on the first call only.
    if (_type == null) {
        _type = _orb().create_interface_tc(id(),"VbosSdoDimArray");
    }
    return _type;
  }


    public static void write(org.omg.CORBA.portable.OutputStream out, VbosSdoDimArray value)
  {
    // Writes only the object reference to the stream, not the array's data.
    out.write_Object(value);
  }

}
