/*
 * Provides the CORBA helper routines for VbolRMBaseObject. bind, read and extract all end in
 * narrow, which returns a VbolRMBaseObject or null. insert and extract move a reference through an
 * Any by writing and reading an object reference. The interface TypeCode is built on first use and
 * cached in a static field.
 */
package oracle.sysman.vbo.vbol;

abstract public class VbolRMBaseObjectHelper
{
  /**
   * Filled lazily by type(), then reused by extract, insert and the holder.
   */
  private static org.omg.CORBA.TypeCode _type;

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Bind to the server with default Name Service details.
   */
  public static VbolRMBaseObject bind(org.omg.CORBA.ORB orb)
  {
    return bind(orb, null, null, null);
  }

  /**
   * Bind to the server using the specified Name Service details.
   */
  public static VbolRMBaseObject bind(org.omg.CORBA.ORB orb, String name)
  {
    return bind(orb, name, null, null);
  }

  /**
   * Bind to the server using the specified Name Service details.
   */
  public static VbolRMBaseObject bind(org.omg.CORBA.ORB orb,
                                      java.lang.String name,
                                      java.lang.String host,
                                      org.omg.CORBA.BindOptions options)
  {
    // bind is offered only by one vendor ORB class, so any other ORB gets BAD_PARAM.
    if (!(orb instanceof com.valrovio.vbroker.orb.ORB))
    {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    // Passes true because bind already asked for this interface id, so narrow skips the remote
    // _is_a check.
    return narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(id(), name, host,
        options), true);
  }

  public static VbolRMBaseObject extract(org.omg.CORBA.Any a)
  {
    if (!a.type().equal(type()))
    {
      throw new org.omg.CORBA.BAD_TYPECODE();
    }
    return read(a.create_input_stream());
  }

  public static java.lang.String id()
  {
    return "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0";
  }

  public static void insert(org.omg.CORBA.Any a, VbolRMBaseObject that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Writes the reference to a stream, then loads that stream into the Any under this interface's
    // TypeCode.
    a.read_value(out.create_input_stream(), type());
  }

  public static VbolRMBaseObject narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  /**
   * A null reference gives null, and a local VbolRMBaseObject is returned as-is. Otherwise, when
   * the type is not yet confirmed, a failed _is_a check also gives null rather than an exception.
   */
  private static VbolRMBaseObject narrow(org.omg.CORBA.Object obj,
                                         boolean is_a_already_called)
  {
    if (obj == null)
    {
      return null;
    }

    if (obj instanceof VbolRMBaseObject)
    {
      return (VbolRMBaseObject) obj;
    }

    // call _is_a if necessary
    if (!is_a_already_called)
    {
      if (!obj._is_a(id()))
      {
        return null;
      }
    }

    // Create a smart stub
    _st_VbolRMBaseObject s = new _st_VbolRMBaseObject();
    ((org.omg.CORBA.portable.ObjectImpl) s)._set_delegate(((org.omg.
        CORBA.portable.ObjectImpl) obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl) ((oracle.sysman.emSDK.
        adminObj.server._st_ServerObject) s)._this())._set_delegate(
        ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
    return (VbolRMBaseObject) ((oracle.sysman.emSDK.adminObj.server.
                                _st_ServerObject) s)._this();
  }

  public static VbolRMBaseObject read(org.omg.CORBA.portable.InputStream in)
  {
    // Passes true, so a reference read from a stream is narrowed without the remote _is_a check.
    return narrow(in.read_Object(), true);
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_interface_tc(id(), "VbolRMBaseObject");
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out,
                           VbolRMBaseObject that)
  {
    out.write_Object(that);
  }
}
