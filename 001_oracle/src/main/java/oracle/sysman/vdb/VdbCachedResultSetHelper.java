/*
 * Converts VdbCachedResultSet references to and from CORBA streams and Any values, and binds them
 * through the vendor ORB by repository id. bind(orb) and bind(orb, host) pass null for the
 * arguments they lack to the four-argument bind. That bind narrows with the remote type check
 * skipped. read narrows the reference taken from the stream, and write sends it as a plain object
 * reference. type caches the interface TypeCode in a static field.
 */
package oracle.sysman.vdb;

//=============================================================================
// VdbCachedResultSetHelper
//=============================================================================
public abstract class VdbCachedResultSetHelper
{
private static org.omg.CORBA.TypeCode _type;
private static org.omg.CORBA.ORB _orb()
{
  return org.omg.CORBA.ORB.init();

 }

public VdbCachedResultSetHelper()
{
}
public static oracle.sysman.vdb.VdbCachedResultSet bind(org.omg.CORBA.ORB orb)
{
  return bind(orb, null, null, null);

 }

public static oracle.sysman.vdb.VdbCachedResultSet bind(org.omg.CORBA.ORB orb, String host)
{
  return bind(orb, host, null, null);

 }

public static oracle.sysman.vdb.VdbCachedResultSet bind(org.omg.CORBA.ORB orb, String host, String poaName, org.omg.CORBA.BindOptions options)
{
  // Any other ORB class is rejected with BAD_PARAM, because only the vendor ORB has this bind.
  if (!(orb instanceof com.valrovio.vbroker.orb.ORB))
    throw new org.omg.CORBA.BAD_PARAM();
  // Passing true skips the _is_a call, since the lookup already used id().
  return narrow(((com.valrovio.vbroker.orb.ORB) orb).bind(id(), host, poaName, options) ,true );

 }

public static oracle.sysman.vdb.VdbCachedResultSet extract(org.omg.CORBA.Any a)
{
  // BAD_TYPECODE is thrown for an Any holding another type.
  if(!a.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
  return read(a.create_input_stream());

 }

public static java.lang.String id()
{
  return "IDL:oracle/sysman/vdb/VdbCachedResultSet:1.0";

 }

public static void insert(org.omg.CORBA.Any a, oracle.sysman.vdb.VdbCachedResultSet that)
{
  org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
  VdbCachedResultSetHelper.write(out,that);
  // The Any ends up holding the reference and the interface TypeCode, which extract then checks.
  a.read_value(out.create_input_stream(), type());

 }

public static oracle.sysman.vdb.VdbCachedResultSet narrow(org.omg.CORBA.Object obj)
{
  return narrow(obj, false);

 }

private static oracle.sysman.vdb.VdbCachedResultSet narrow(org.omg.CORBA.Object obj, boolean is_a)
{
  if (obj == null)
    return null;
  // A local object already of this type is returned as it is, with no stub.
  if (obj instanceof oracle.sysman.vdb.VdbCachedResultSet)
    return (oracle.sysman.vdb.VdbCachedResultSet)obj;
  // The public narrow asks the remote object and returns null on a mismatch; the bind and read
  // paths skip this.
  if (!is_a && !obj._is_a(id()))
    return null;
  // The stub and its _this() object both take obj's delegate, so calls go to obj's remote object.
  oracle.sysman.vdb._st_VdbCachedResultSet stub = new oracle.sysman.vdb._st_VdbCachedResultSet();
  ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
  ((org.omg.CORBA.portable.ObjectImpl)stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
  return stub._this();

 }

public static oracle.sysman.vdb.VdbCachedResultSet read(org.omg.CORBA.portable.InputStream in)
{
  // Skips the _is_a check; a null reference from the stream gives null.
  return narrow(in.read_Object(), true);

 }

public static org.omg.CORBA.TypeCode type()
{
  // Created only once, then reused.
  if (_type == null)
  _type = _orb().create_interface_tc(id(),"VdbCachedResultSet");
  return _type;

 }

public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vdb.VdbCachedResultSet that)
{
  // Only the object reference is written, never the rows.
  out.write_Object(that);

 }

}
