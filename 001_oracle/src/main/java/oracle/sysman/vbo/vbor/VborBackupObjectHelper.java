/*
 * Converts generic CORBA references, Any values and streams to and from the VborBackupObject
 * interface, and binds new references through the ORB. Every path that yields a typed reference
 * ends in the private narrow. bind and read skip the remote type check, while the public narrow
 * asks the object _is_a first. extract and insert both rely on type(), which builds the interface
 * TypeCode from id() once and caches it.
 */
package oracle.sysman.vbo.vbor;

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

public abstract class VborBackupObjectHelper
{
  /**
   * Built by the first type() call and reused after that; it is null until then.
   */
  private static TypeCode _type;
  
  private static ORB _orb()
  {
    return ORB.init();
  }
  
  public static VborBackupObject bind(ORB paramORB)
  {
    return bind(paramORB, null, null, null);
  }
  
  public static VborBackupObject bind(ORB paramORB, String paramString)
  {
    return bind(paramORB, paramString, null, null);
  }
  
  /**
   * Only an ORB of the subclass that offers bind is accepted, and any other ORB gets BAD_PARAM.
   * The bound reference is narrowed without the _is_a check because it was bound by this
   * interface's own id.
   */
  public static VborBackupObject bind(ORB paramORB, String paramString1, String paramString2, BindOptions paramBindOptions)
  {
    if ((paramORB instanceof com.valrovio.vbroker.orb.ORB)) {
      return narrow(((com.valrovio.vbroker.orb.ORB)paramORB).bind(id(), paramString1, paramString2, paramBindOptions), true);
    }
    throw new BAD_PARAM();
  }
  
  /**
   * Throws BAD_TYPECODE before reading anything when the Any holds a different TypeCode.
   */
  public static VborBackupObject extract(Any paramAny)
  {
    if (!paramAny.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(paramAny.create_input_stream());
  }
  
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vbor/VborBackupObject:1.0";
  }
  
  /**
   * Writes the reference into a stream created from the Any, then loads that stream back as the
   * Any's value under this interface's TypeCode.
   */
  public static void insert(Any paramAny, VborBackupObject paramVborBackupObject)
  {
    OutputStream localOutputStream = paramAny.create_output_stream();
    write(localOutputStream, paramVborBackupObject);
    paramAny.read_value(localOutputStream.create_input_stream(), type());
  }
  
  public static VborBackupObject narrow(org.omg.CORBA.Object paramObject)
  {
    return narrow(paramObject, false);
  }
  
  /**
   * Null returns null, and an object that already implements the interface is just cast.
   * Otherwise, when the check is skipped or _is_a succeeds, a new stub and the object its _this()
   * returns both take the source's delegate, and that object is returned. A failed check returns
   * null rather than throwing.
   */
  private static VborBackupObject narrow(org.omg.CORBA.Object paramObject, boolean paramBoolean)
  {
    if (paramObject == null) {
      return null;
    }
    if ((paramObject instanceof VborBackupObject)) {
      return (VborBackupObject)paramObject;
    }
    if ((paramBoolean) || (paramObject._is_a(id())))
    {
      _st_VborBackupObject _st_vborbackupobject = new _st_VborBackupObject();
      ((ObjectImpl)_st_vborbackupobject)._set_delegate(((ObjectImpl)paramObject)._get_delegate());
      ((ObjectImpl)((_st_ServerObject)_st_vborbackupobject)._this())._set_delegate(((ObjectImpl)paramObject)._get_delegate());
      return (VborBackupObject)((_st_ServerObject)_st_vborbackupobject)._this();
    }
    return null;
  }
  
  /**
   * Narrows with the check skipped, so reading needs no remote _is_a call.
   */
  public static VborBackupObject read(InputStream paramInputStream)
  {
    return narrow(paramInputStream.read_Object(), true);
  }
  
  public static TypeCode type()
  {
    if (_type == null)
    {
      _type = _orb().create_interface_tc(id(), "VborBackupObject");
    }
    return _type;
  }
  
  public static void write(OutputStream paramOutputStream, VborBackupObject paramVborBackupObject)
  {
    paramOutputStream.write_Object(paramVborBackupObject);
  }
}
