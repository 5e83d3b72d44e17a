/*
 * Turns CORBA object references into VdkbReorgObject stubs and moves them through Any values and
 * streams. bind asks the ORB for an object by this interface's repository id and narrows the
 * result without a type check. The public narrow checks with _is_a first, while read and extract
 * skip that check. The interface TypeCode is created on first use and kept in the static field at
 * the end of the class.
 */
package oracle.sysman.vdkb.rew;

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
 * Static CORBA helper for VdkbReorgObject that handles binding, narrowing, Any conversion and stream
 * marshalling.
 */
public abstract class VdkbReorgObjectHelper
{

  //
  // Private Methods
  //
  private static ORB _orb() {

	return ORB. init();
  }


  //
  // Public Methods
  //
  public static VdkbReorgObject bind(final ORB orb)
  {
    // The shorter overloads pass null for whichever of name, host and bind options they omit.
    return VdkbReorgObjectHelper.bind(orb, null, null, null);
  }

  public static VdkbReorgObject bind(final ORB orb, final String objectName)
  {
    return VdkbReorgObjectHelper.bind(orb, objectName, null, null);
  }

  public static VdkbReorgObject bind(final ORB orb, final String objectName, final String hostName, final BindOptions bindoptions)
  {
    // Only an ORB of the broker class the code casts to can bind; any other ORB gives BAD_PARAM.
    if((Object)orb instanceof com.valrovio.vbroker.orb.ORB)
      return VdkbReorgObjectHelper.narrow(((com.valrovio.vbroker.orb.ORB)(Object)orb).bind(VdkbReorgObjectHelper.id(), objectName, hostName, bindoptions), true);
    else
      throw new BAD_PARAM();
  }

  public static VdkbReorgObject extract(final Any any)
  {
    if(!any.type().equal(VdkbReorgObjectHelper.type()))
      throw new BAD_TYPECODE();
    else
      return VdkbReorgObjectHelper.read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vdkb/rew/VdkbReorgObject:1.0";
  }

  public static void insert(final Any any, final VdkbReorgObject value)
  {
    final OutputStream outputstream = any.create_output_stream();
    VdkbReorgObjectHelper.write(outputstream, value);
    any.read_value(outputstream.create_input_stream(), VdkbReorgObjectHelper.type());
  }

  public static VdkbReorgObject narrow(final org.omg.CORBA.Object obj)
  {
    return VdkbReorgObjectHelper.narrow(obj, false);
  }

  // When skipTypeCheck is set, the _is_a check against the repository id is not made.
  private static VdkbReorgObject narrow(final org.omg.CORBA.Object obj, final boolean skipTypeCheck)
  {
    if(obj == null)
      return null;
    // A reference that already implements the interface is returned as is, without a new stub.
    if(obj instanceof VdkbReorgObject)
      return (VdkbReorgObject)obj;
    // If the remote object denies the repository id, narrow returns null rather than throwing.
    if(!skipTypeCheck && !obj._is_a(VdkbReorgObjectHelper.id()))
      return null;
    // The new stub and the object its _this() returns both take obj's delegate, so calls on the
    // returned object go through the same delegate as obj.
    _st_VdkbReorgObject stub = new _st_VdkbReorgObject();
    ((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());
    ((ObjectImpl)(org.omg.CORBA.Object)((_st_ServerObject)stub)._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
    return (VdkbReorgObject)((_st_ServerObject)stub)._this();
  }

  public static VdkbReorgObject read(final InputStream inputstream)
  {
    return VdkbReorgObjectHelper.narrow(inputstream.read_Object(), true);
  }

  public static TypeCode type()
  {
    if(_type == null)
      _type = VdkbReorgObjectHelper._orb().create_interface_tc(VdkbReorgObjectHelper.id(), "VdkbReorgObject");
    return _type;
  }

  public static void write(final OutputStream outputstream, final VdkbReorgObject value)
  {
    // Only the reference is written, not any state of the object.
    outputstream.write_Object(value);
  }

  //
  // Private attributes
  //
  private static TypeCode _type = null;
}
