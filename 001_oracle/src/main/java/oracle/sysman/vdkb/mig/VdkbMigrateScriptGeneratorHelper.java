/*
 * Obtains, narrows and marshals remote references to the script generator. bind works only with
 * one specific ORB subclass and throws BAD_PARAM for any other ORB. narrow wraps a generic CORBA
 * object in a _st_VdkbMigrateScriptGenerator stub that shares the object's delegate. read and
 * write transfer object references, and insert and extract do the same through an Any tagged with
 * a cached interface typecode.
 */
package oracle.sysman.vdkb.mig;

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

public abstract class VdkbMigrateScriptGeneratorHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  /**
   * Passes null for both names and for the bind options.
   */
  public static VdkbMigrateScriptGenerator bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }
  public static VdkbMigrateScriptGenerator bind(ORB orb, String s)
  {
    return bind(orb, s, null, null);
  }
  /**
   * s, s1 and the options go to the ORB's own bind unchanged; its result is narrowed with the flag
   * set, so no remote _is_a check is made.
   */
  public static VdkbMigrateScriptGenerator bind(ORB orb, String s, String s1, BindOptions bindoptions)
  {
    if(orb instanceof com.valrovio.vbroker.orb.ORB)
    {
      com.valrovio.vbroker.orb.ORB vbroker_orb = (com.valrovio.vbroker.orb.ORB)orb;
      return narrow(vbroker_orb.bind(id(), s, s1, bindoptions), true);
    } else
    {
      throw new BAD_PARAM();
    }
  }
  public static VdkbMigrateScriptGenerator extract(Any any)
  {
    if(!any.type().equal(type()))
    {
      throw new BAD_TYPECODE();
    } else
    {
      return read(any.create_input_stream());
    }
  }
  public static String id()
  {
    return "IDL:oracle/sysman/vdkb/mig/VdkbMigrateScriptGenerator:1.0";
  }
  public static void insert(Any any, VdkbMigrateScriptGenerator vdkbmigratescriptgenerator)
  {
    OutputStream outputstream = any.create_output_stream();
    write(outputstream, vdkbmigratescriptgenerator);
    any.read_value(outputstream.create_input_stream(), type());
  }
  public static VdkbMigrateScriptGenerator narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }
  /**
   * Null gives null, and an object that already implements the interface is returned as it is.
   * With flag false, a remote _is_a query runs and a mismatch gives null. With flag true, the
   * caller's type is trusted.
   */
  private static VdkbMigrateScriptGenerator narrow(org.omg.CORBA.Object obj, boolean flag)
  {
    if(obj == null)
      return null;
    if(obj instanceof VdkbMigrateScriptGenerator)
      return (VdkbMigrateScriptGenerator)obj;
    if(!flag && !obj._is_a(id()))
      return null;
    // The stub and the object from its _this() both take the source object's delegate, so calls
    // through the returned reference reach the same remote target.
    _st_VdkbMigrateScriptGenerator _st_vdkbmigratescriptgenerator = new _st_VdkbMigrateScriptGenerator();
    ((ObjectImpl)_st_vdkbmigratescriptgenerator)._set_delegate(((ObjectImpl)obj)._get_delegate());
    ((ObjectImpl)((_st_ServerObject) (_st_vdkbmigratescriptgenerator))._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
    return (VdkbMigrateScriptGenerator)((_st_ServerObject) (_st_vdkbmigratescriptgenerator))._this();
  }
  public static VdkbMigrateScriptGenerator read(InputStream inputstream)
  {
    // Reading a reference trusts that the stream holds this interface, so narrowing skips the
    // _is_a check.
    org.omg.CORBA.Object obj = inputstream.read_Object();
    return narrow(obj, true);
  }
  public static TypeCode type()
  {
    if(_type == null)
    {
      _type = _orb().create_interface_tc(id(), "VdkbMigrateScriptGenerator");
    }
    return _type;
  }
  public static void write(OutputStream outputstream, VdkbMigrateScriptGenerator vdkbmigratescriptgenerator)
  {
    // Only the object reference is written, not the generator's state.
    outputstream.write_Object(vdkbmigratescriptgenerator);
  }
}
