/*
 * Converts VdbCORBASession references to and from CORBA streams and Any values, and obtains them
 * from the vendor ORB by repository id. The shorter bind overloads pass null for the arguments
 * they lack and end in the four-argument form. extract and read undo insert and write, and read
 * always narrows whatever object reference the stream holds. The interface TypeCode is built on
 * first use and cached in a static field that type, extract and insert share.
 */
package oracle.sysman.vdb;

//=============================================================================
// VdbCORBASessionHelper
//=============================================================================
public abstract class VdbCORBASessionHelper
{
/**
 * Null until type() first runs; later calls reuse it.
 */
private static org.omg.CORBA.TypeCode _type;
private static org.omg.CORBA.ORB _orb()
{
  return org.omg.CORBA.ORB.init();

 }

public VdbCORBASessionHelper()
{
}
public static oracle.sysman.vdb.VdbCORBASession bind(org.omg.CORBA.ORB orb)
{
  return bind(orb, null, null, null);

 }

public static oracle.sysman.vdb.VdbCORBASession bind(org.omg.CORBA.ORB orb, String host)
{
  return bind(orb, host, null, null);

 }

public static oracle.sysman.vdb.VdbCORBASession bind(org.omg.CORBA.ORB orb, String host, String poaName, org.omg.CORBA.BindOptions options)
{
  // Only the com.valrovio.vbroker ORB class offers this bind, so any other ORB is rejected with
  // BAD_PARAM before the cast.
  if (!(orb instanceof com.valrovio.vbroker.orb.ORB))
    throw new org.omg.CORBA.BAD_PARAM();
  // Passes true because the ORB located the object by id(), so narrow skips the remote _is_a
  // check.
  return narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(id(), host, poaName, options) ,true );

 }

public static oracle.sysman.vdb.VdbCORBASession extract(org.omg.CORBA.Any a)
{
  // An Any carrying any other TypeCode is refused before its stream is read.
  if(!a.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
  return read(a.create_input_stream());

 }

public static java.lang.String id()
{
  return "IDL:oracle/sysman/vdb/VdbCORBASession:1.0";

 }

public static void insert(org.omg.CORBA.Any a, oracle.sysman.vdb.VdbCORBASession that)
{
  org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
  oracle.sysman.vdb.VdbCORBASessionHelper.write(out,that);
  // Reads the written reference back into the Any together with the interface TypeCode, so a later
  // extract passes its type check.
  a.read_value(out.create_input_stream(), type());

 }

public static oracle.sysman.vdb.VdbCORBASession narrow(org.omg.CORBA.Object obj)
{
  return narrow(obj, false);

 }

private static oracle.sysman.vdb.VdbCORBASession narrow(org.omg.CORBA.Object obj, boolean is_a)
{
  if (obj == null)
    return null;
  if (obj instanceof oracle.sysman.vdb.VdbCORBASession)
    return (oracle.sysman.vdb.VdbCORBASession)obj;
  // With is_a false, a reference whose remote object does not support id() gives null rather than
  // an exception.
  if (!is_a && !obj._is_a(id()))
    return null;
  // The new stub and the object its _this() returns both take obj's delegate, so calls on the
  // result reach the same remote object.
  oracle.sysman.vdb._st_VdbCORBASession stub = new oracle.sysman.vdb._st_VdbCORBASession();
  ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
  ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
  return stub._this();

 }

public static oracle.sysman.vdb.VdbCORBASession read(org.omg.CORBA.portable.InputStream in)
{
  return narrow(in.read_Object(), true);

 }

public static org.omg.CORBA.TypeCode type()
{
  if (_type == null)
  _type = _orb().create_interface_tc(id(),"VdbCORBASession");
  return _type;

 }

public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdb.VdbCORBASession that)
{
  out.write_Object(that);

 }

}
