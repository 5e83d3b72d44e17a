/*
 * Converts between generic CORBA references, Any values and streams and the VboyGrantee type.
 * bind, extract and read all end in narrow, which returns the object itself if it already is a
 * VboyGrantee, or else wraps its delegate in a _st_VboyGrantee stub. type() builds the interface
 * TypeCode on first use and caches it.
 */
package oracle.sysman.vbo.vboy;

/**
 * Helper class for : VboyGrantee
 */

abstract public class VboyGranteeHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
	return org.omg.CORBA.ORB.init();
  }

  public static VboyGrantee bind(org.omg.CORBA.ORB obr)
  {
    return bind(obr, null, null, null);
  }

  public static VboyGrantee bind(org.omg.CORBA.ORB obr,
    String s)
  {
    return bind(obr, s, null, null);
  }

  public static VboyGrantee bind(org.omg.CORBA.ORB obr,
    String s, String s1, org.omg.CORBA.BindOptions bo)
  {
    // Only the ORB class checked here can bind; any other ORB gets BAD_PARAM. Passing true to
    // narrow skips the _is_a check.
    if(obr instanceof com.valrovio.vbroker.orb.ORB)
      return narrow(((com.valrovio.vbroker.orb.ORB)obr).
        bind(id(), s, s1, bo),true);
    else
      throw new org.omg.CORBA.BAD_PARAM();
  }

  public static VboyGrantee extract(org.omg.CORBA.Any any)
  {
    // The Any must carry exactly this interface's TypeCode, otherwise BAD_TYPECODE is thrown.
    if(!any.type().equal(type()))
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboy/VboyGrantee:1.0";
  }

  public static void insert(org.omg.CORBA.Any any, VboyGrantee value)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, value);
    any.read_value(os.create_input_stream(), type());
  }

  public static VboyGrantee narrow(org.omg.CORBA.Object o)
  {
    return narrow(o, false);
  }

  private static VboyGrantee narrow(org.omg.CORBA.Object o,boolean b)
  {
    if(o == null)
      return null;
    if(o instanceof VboyGrantee)
      return (VboyGrantee)o;
    // A stub is built when forced or when the remote object reports this repository id. Both the
    // stub and the object from its _this() get the original delegate, and the latter is returned;
    // without either condition, null comes back.
    if(b || o._is_a(id()))
    {
      _st_VboyGrantee st = new _st_VboyGrantee();

      ((org.omg.CORBA.portable.ObjectImpl)st)._set_delegate(
        ((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate());
      ((org.omg.CORBA.portable.ObjectImpl)(
        (oracle.sysman.emSDK.adminObj.server._st_ServerObject)st)._this())
          ._set_delegate(((org.omg.CORBA.portable.ObjectImpl)
            o)._get_delegate());

	    return (VboyGrantee)
	      ((oracle.sysman.emSDK.adminObj.server._st_ServerObject)st)._this();
    }
    return null;
  }

  public static VboyGrantee read(org.omg.CORBA.portable.InputStream is)
  {
    return narrow(is.read_Object(), true);
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if(_type == null)
    {
      _type = _orb().create_interface_tc(id(), "VboyGrantee");
    }
    return _type;
  }

  public static void write(org.omg.CORBA.portable.OutputStream os, VboyGrantee value)
  {
    os.write_Object(value);
  }
}
