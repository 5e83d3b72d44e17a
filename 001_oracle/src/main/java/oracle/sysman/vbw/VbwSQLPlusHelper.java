/*
 * Turns object references into VbwSQLPlus proxies and moves them through streams and Any values.
 * bind asks the ORB to locate an object by repository id and then narrows the result. read and
 * extract also narrow, but without the remote type check. narrow wraps the reference's delegate in
 * a local _st_VbwSQLPlus stub. type caches an interface TypeCode, which insert uses to tag the Any
 * and extract uses to check it.
 */
package oracle.sysman.vbw;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Static CORBA helper for VbwSQLPlus.
 */
public abstract class VbwSQLPlusHelper
{
  private static TypeCode _type;
  
  private static ORB _orb()
  {
    return ORB.init();
  }
  
  public static VbwSQLPlus bind(ORB paramORB)
  {
    return bind(paramORB, null, null, null);
  }
  
  public static VbwSQLPlus bind(ORB paramORB, String paramString)
  {
    return bind(paramORB, paramString, null, null);
  }
  
  /**
   * Only an ORB of the subclass named in the instanceof check can bind; any other ORB gets
   * BAD_PARAM. The two shorter overloads pass null for both strings and for the options.
   */
  public static VbwSQLPlus bind(ORB paramORB, String paramString1, String paramString2, BindOptions paramBindOptions)
  {
    if ((paramORB instanceof com.valrovio.vbroker.orb.ORB)) {
      return narrow(((com.valrovio.vbroker.orb.ORB)paramORB).bind(id(), paramString1, paramString2, paramBindOptions), true);
    }
    throw new BAD_PARAM();
  }
  
  public static VbwSQLPlus extract(Any paramAny)
  {
    if (!paramAny.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(paramAny.create_input_stream());
  }
  
  public static String id()
  {
    return "IDL:oracle/sysman/vbw/VbwSQLPlus:1.0";
  }
  
  public static void insert(Any paramAny, VbwSQLPlus paramVbwSQLPlus)
  {
    OutputStream localOutputStream = paramAny.create_output_stream();
    write(localOutputStream, paramVbwSQLPlus);
    paramAny.read_value(localOutputStream.create_input_stream(), type());
  }
  
  public static VbwSQLPlus narrow(org.omg.CORBA.Object paramObject)
  {
    return narrow(paramObject, false);
  }
  
  /**
   * The boolean skips the _is_a round trip when the caller already trusts the type, as bind and
   * read do. A null reference gives null, and an object already implementing the interface comes
   * back as is. A reference that fails _is_a gives null rather than an exception.
   */
  private static VbwSQLPlus narrow(org.omg.CORBA.Object paramObject, boolean paramBoolean)
  {
    if (paramObject == null) {
      return null;
    }
    if ((paramObject instanceof VbwSQLPlus)) {
      return (VbwSQLPlus)paramObject;
    }
    if ((paramBoolean) || (paramObject._is_a(id())))
    {
      // The new stub and the object returned by its _this() both take the reference's delegate,
      // and the _this() object is what callers receive, so its calls reach the same remote object.
      _st_VbwSQLPlus _st_vbwsqlplus = new _st_VbwSQLPlus();
      ((ObjectImpl)_st_vbwsqlplus)._set_delegate(((ObjectImpl)paramObject)._get_delegate());
      ((ObjectImpl)((_st_ServerObject)_st_vbwsqlplus)._this())._set_delegate(((ObjectImpl)paramObject)._get_delegate());
      return (VbwSQLPlus)((_st_ServerObject)_st_vbwsqlplus)._this();
    }
    return null;
  }
  
  public static VbwSQLPlus read(InputStream paramInputStream)
  {
    return narrow(paramInputStream.read_Object(), true);
  }
  
  public static TypeCode type()
  {
    if (_type == null)
    {
      // Built on first use and reused afterwards; id() and the name fix the interface it
      // describes.
      _type = _orb().create_interface_tc(id(), "VbwSQLPlus");
    }
    return _type;
  }
  
  public static void write(OutputStream paramOutputStream, VbwSQLPlus paramVbwSQLPlus)
  {
    paramOutputStream.write_Object(paramVbwSQLPlus);
  }
}
