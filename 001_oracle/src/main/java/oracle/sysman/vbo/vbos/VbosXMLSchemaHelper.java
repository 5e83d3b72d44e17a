package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

/**
 * Helper class for : VbosXMLSchema
 *
 */

public abstract class VbosXMLSchemaHelper
{
  /**
   * ORB.init() with no arguments returns the process-wide singleton ORB. It is used only to build
   * the type code.
   */
  private static ORB _orb()
  {
    return ORB.init();
  }
  /**
   * Type definition for VbosXMLSchema
   *
   */
  private static org.omg.CORBA.TypeCode _type;

  /**
   * Bind method to obtain a VbosXMLSchema object from the ORB.
   *
   */

  public static VbosXMLSchema bind(ORB o)
  {
    return bind(o, null, null, null);
  }

  /**
   * Bind method to obtain a named VbosXMLSchema object from the ORB.
   *
   */

  public static VbosXMLSchema bind(ORB o, String s)
  {
    return bind(o, s, null, null);
  }

  /**
   * Bind method to obtain a VbosXMLSchema object from the VisiBroker ORB.
   *
   */

  public static VbosXMLSchema bind(ORB o, String s, String s1, org.omg.CORBA.BindOptions b)
  {
    // Only the ORB subclass that offers bind is accepted. Any other ORB raises BAD_PARAM.
    if (o instanceof com.valrovio.vbroker.orb.ORB)
    {
      // Unchecked, because bind already resolved the object by this repository id, so no _is_a
      // round trip is needed.
      return narrow(((com.valrovio.vbroker.orb.ORB)o).bind(id(), s, s1, b), true);
    }
    else
    {
      throw new BAD_PARAM();
    }
  }

  /**
   * Extract method
   *
   */

  public static VbosXMLSchema extract(org.omg.CORBA.Any a)
  {
    // The Any must carry exactly this interface type code, otherwise BAD_TYPECODE is raised.
    if(a.type().equal(type()))
      return read(a.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_TYPECODE();
  }

  /**
   * Type ID for VbosXMLSchema
   *
   */

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbos/VbosXMLSchema:1.0";
  }

  /**
   * Insert method
   *
   */

  public static void insert(org.omg.CORBA.Any a, VbosXMLSchema that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Writes the reference to a fresh stream, then loads it back into the Any tagged with this
    // type code.
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Narrow method to convert other ORB objects to VbosXMLSchema objects.
   *
   */

  public static VbosXMLSchema narrow(org.omg.CORBA.Object that)
  {
    return narrow(that, false);
  }

  /**
   * Narrow method to convert other ORB objects to VbosXMLSchema objects.
   *
   */

  private static VbosXMLSchema narrow(org.omg.CORBA.Object that, boolean unchecked)
  {
    // Null maps to null and a local instance is returned as is. Only a checked narrow asks the
    // remote side _is_a, and it returns null on a mismatch.
    if (that == null)
      return null;
    else if (that instanceof VbosXMLSchema)
      return (VbosXMLSchema) that;
    else if (!unchecked && !that._is_a(id()))
      return null;
    else {
      // The stub and its _this() server object both get the same delegate, so calls through either
      // reach the same remote object.
      _st_VbosXMLSchema stub = new _st_VbosXMLSchema();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
      ((org.omg.CORBA.portable.ObjectImpl)((_st_ServerObject)stub)._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)that)._get_delegate());
      return (VbosXMLSchema)(Object)((_st_ServerObject)stub)._this();
    }
  }

  /**
   * Read method
   *
   */

  public static VbosXMLSchema read(org.omg.CORBA.portable.InputStream in)
  {
    // Unchecked, so reading does not make a remote _is_a call.
    return narrow(in.read_Object(), true);
  }

  /**
   * Type method
   *
   */

  public static org.omg.CORBA.TypeCode type()
  {
    // Created on first use and then cached for later calls.
    if (_type == null)
    {
      _type = _orb().create_interface_tc(id(), "VbosXMLSchema");
    }
    return _type;
  }

  /**
   * Write method
   *
   */

  public static void write(org.omg.CORBA.portable.OutputStream out, VbosXMLSchema that)
  {
    out.write_Object(that);
  }
}
