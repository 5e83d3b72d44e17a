/*
 * Marshals arrays of VbolApplyServerInfo as a length-prefixed sequence, with
 * VbolApplyServerInfoHelper handling each element. The sequence type code is wrapped in a named
 * alias that is built on first use and cached.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

abstract public class applyServerInfoSeqHelper
	{
private static org.omg.CORBA.ORB _orb() {
  return org.omg.CORBA.ORB.init();
}

public static VbolApplyServerInfo[] extract(org.omg.CORBA.Any any)	{
  if ( ! any.type().equal(type()))
	throw new org.omg.CORBA.BAD_TYPECODE();
  return read(any.create_input_stream());
}

public static String id()	{
  return "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/applyServerInfoSeq:1.0";
}

public static void insert (org.omg.CORBA.Any any, VbolApplyServerInfo[] that)	{
  org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
  write (out, that);
  any.read_value (out.create_input_stream(), type());
}

public static VbolApplyServerInfo[] read(org.omg.CORBA.portable.InputStream in)
	{
  VbolApplyServerInfo[] value;
  // The leading long sets the array size; a count of 0 gives an empty array and no element reads.
  int length = in.read_long();
  value = new VbolApplyServerInfo[length];
  for (int i = 0;i < value.length; ++i)
    value[i] = VbolApplyServerInfoHelper.read(in);
  return value;
}

private static org.omg.CORBA.TypeCode _type = null;
public static org.omg.CORBA.TypeCode type()
	{
	if (_type == null) {
	    org.omg.CORBA.TypeCode elementType = VbolApplyServerInfoHelper.type();
	    // A bound of 0 declares the sequence unbounded.
	    org.omg.CORBA.TypeCode sequenceType = _orb().create_sequence_tc(0,elementType);
	    _type = _orb().create_alias_tc(applyServerInfoSeqHelper.id(),"applyServerInfoSeq",sequenceType);
		}
		return _type;
	}

public static void write(org.omg.CORBA.portable.OutputStream out, VbolApplyServerInfo[] value)
	{
	// Three servers, for example, go out as the long 3 followed by three structs, which is the
	// layout read expects.
	out.write_long(value.length);
	for (int i = 0; i < value.length; ++i)
	  VbolApplyServerInfoHelper.write(out,value[i]);
	}
}
