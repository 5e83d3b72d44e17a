package oracle.sysman.vbo.vbos;

import org.omg.CORBA.TypeCode;

/**
 *  Helper class for : VbosIndex
 *  
 */ 
public abstract class VbosIndexHelper
{
  /**
   * Cached TypeCode filled lazily by type(); access is not synchronized, so concurrent first calls
   * may each create one.
   */
  private static TypeCode _type = null;
  //  Insert VbosIndex into an any 
  public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosIndex that)
  {
    // Marshals the reference into a fresh stream, then loads that stream into the Any tagged with
    // this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  //  Extract VbosIndex from an any
  public static oracle.sysman.vbo.vbos.VbosIndex extract(org.omg.CORBA.Any a)
  {
    // Rejects any Any whose TypeCode differs, raising BAD_TYPECODE before anything is
    // unmarshalled.
    if ( !a.type().equal(type()) )
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  //  Return the VbosIndex TypeCode
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Each call to _orb() starts an ORB through ORB.init(), so the cache keeps this to the first
      // call.
      _type = _orb().create_interface_tc(id(), "VbosIndex");
    }
    return _type;
  }

  //  Return the VbosIndex IDL ID
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosIndex:1.0";
  }

  //  Read VbosIndex from a marshalled stream
  public static oracle.sysman.vbo.vbos.VbosIndex read(org.omg.CORBA.portable.InputStream in)
  {
    // Passes true to skip the remote _is_a check, trusting the stream to carry the expected type.
    return narrow(in.read_Object(),true); 
  }

  //  Write VbosIndex to a marshalled stream
  public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbos.VbosIndex that)
  {
    out.write_Object(that);
  }

  //  Narrow CORBA::Object to VbosIndex
  public static oracle.sysman.vbo.vbos.VbosIndex narrow(org.omg.CORBA.Object obj)
  {
    // Public narrow passes false, so a remote _is_a query runs unless obj already implements
    // VbosIndex.
    return narrow(obj, false);
  }

  private static oracle.sysman.vbo.vbos.VbosIndex narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    // A null reference narrows to null rather than throwing.
    if ( obj == null )
      return null;
    else if ( obj instanceof oracle.sysman.vbo.vbos.VbosIndex )
      return (oracle.sysman.vbo.vbos.VbosIndex)obj;
    else
      if ( is_a || obj._is_a(id()) )
      {
        // Wraps the remote reference in a stub that shares the object's delegate, so calls reach
        // the same remote object.
        _st_VbosIndex result = new _st_VbosIndex();
        (( org.omg.CORBA.portable.ObjectImpl )result)._set_delegate 
          (( (org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        (( org.omg.CORBA.portable.ObjectImpl ) ( (( oracle.sysman.emSDK.adminObj.server._st_ServerObject ) result)._this())) ._set_delegate
          (( (org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        // Returns the stub's _this() view, whose delegate was also set, so both views route to the
        // same remote object.
        return ((oracle.sysman.vbo.vbos.VbosIndex) ((( oracle.sysman.emSDK.adminObj.server._st_ServerObject ) result)._this()));
      }
      else
        return null;
  }

  //  Obtain ORB
  private static org.omg.CORBA.ORB _orb()
  {
    // Uses the no-argument ORB.init() rather than any ORB passed in by a caller.
    return org.omg.CORBA.ORB.init();
  }

  //  Bind to a VbosIndex instance
  public static oracle.sysman.vbo.vbos.VbosIndex bind(org.omg.CORBA.ORB orb)
  {
    // No name, server or options, so the ORB picks any instance with this IDL id.
    return bind(orb, null, null, null);
  }

  //  Bind to a named VbosIndex instance
  public static oracle.sysman.vbo.vbos.VbosIndex bind(org.omg.CORBA.ORB orb, String name)
  {
    return bind(orb, name, null, null);
  }

  //  Bind to a named VbosIndex instance on a specific server
  public static oracle.sysman.vbo.vbos.VbosIndex bind(org.omg.CORBA.ORB orb, String name, String server, org.omg.CORBA.BindOptions options)
  {
    // Binding only works with a VisiBroker ORB; any other ORB causes BAD_PARAM.
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
      return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), name, server, options), true);
    else
      throw new org.omg.CORBA.BAD_PARAM();
  }

}
