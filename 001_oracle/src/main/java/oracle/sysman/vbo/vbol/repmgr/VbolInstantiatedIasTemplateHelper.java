/*
 * Static CORBA helpers for VbolInstantiatedIasTemplate, following the same pattern as for
 * VbolIasTemplate but with their own repository id and stub class. bind, read and extract all end
 * in narrow, which wraps a raw reference in a _st_VbolInstantiatedIasTemplate stub; insert and
 * write go the other way through an Any or an output stream.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

public  abstract class VbolInstantiatedIasTemplateHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  
  public VbolInstantiatedIasTemplateHelper()
  {
  }
  
  public static VbolInstantiatedIasTemplate bind(org.omg.CORBA.ORB orb)
  {
     // Passes null for host, name and bind options to the four-argument bind.
     return bind(orb, null, null, null);
  }
  
  public static VbolInstantiatedIasTemplate bind(org.omg.CORBA.ORB orb, java.lang.String host)
  {
     return bind(orb, host, null, null);
  }
  
  public static VbolInstantiatedIasTemplate bind(org.omg.CORBA.ORB orb,
                                     java.lang.String host,
                                     java.lang.String name,
                                     org.omg.CORBA.BindOptions bind_opts)
  {
    if (orb instanceof com.valrovio.vbroker.orb.ORB)
    {
      // The bound reference is narrowed with trustedNarrow true, so no _is_a round trip is made.
      return narrow(((com.valrovio.vbroker.orb.ORB)orb).bind(id(), host, name, bind_opts), true);
    }
    else
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
  }
  
  private static VbolInstantiatedIasTemplate narrow(org.omg.CORBA.Object obj, boolean trustedNarrow)
  {
    if (obj == null)
      return null;
    if (obj instanceof VbolInstantiatedIasTemplate)
      return (VbolInstantiatedIasTemplate)obj;
    // Only the public narrow(Object) passes false here, so only it asks the remote object to
    // confirm the id; a mismatch yields null rather than an exception.
    if ( !trustedNarrow && !obj._is_a(id()) )
      return null;
    _st_VbolInstantiatedIasTemplate result = new _st_VbolInstantiatedIasTemplate();
    ((org.omg.CORBA.portable.ObjectImpl)result)._set_delegate(
       ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl)(((_st_ServerObject)result)._this()))._set_delegate(
       ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return (VbolInstantiatedIasTemplate)(((_st_ServerObject)result)._this());
  }
  
  public static VbolInstantiatedIasTemplate extract(org.omg.CORBA.Any any)
  {
    // An Any holding a different TypeCode, for example one filled by VbolIasTemplateHelper.insert,
    // is refused with BAD_TYPECODE.
    if ( !any.type().equal(type()) )
      throw new org.omg.CORBA.BAD_TYPECODE();
    org.omg.CORBA.portable.InputStream _in = any.create_input_stream();
    return read(_in);
  }
  
  public static VbolInstantiatedIasTemplate narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }
  
  public static void insert(org.omg.CORBA.Any any, VbolInstantiatedIasTemplate val)
  {
    org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
    write(_out, val);
    any.read_value(_out.create_input_stream(), type());
  }
  
  public static VbolInstantiatedIasTemplate read(org.omg.CORBA.portable.InputStream _in)
  {
    return narrow(_in.read_Object(), true);
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream _out, VbolInstantiatedIasTemplate val)
  {
    _out.write_Object(val);
  }
  
  private static org.omg.CORBA.TypeCode _type = null;
  
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // ORB.init() with no arguments returns the singleton ORB, used here only as a TypeCode
      // factory.
      _type = _orb().create_interface_tc(id(), "VbolInstantiatedIasTemplate");
    }
    return _type;
  }
  
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolInstantiatedIasTemplate:1.0";
  }
  
}
