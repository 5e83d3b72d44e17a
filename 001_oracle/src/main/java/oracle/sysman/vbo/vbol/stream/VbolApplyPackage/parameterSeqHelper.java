/*
 * Marshals arrays of VbolApplyParameter as a length-prefixed sequence, delegating each element to
 * VbolApplyParameterHelper. The sequence is exposed under an alias type code that is built once
 * and cached.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

abstract public class parameterSeqHelper
	{
	
private static org.omg.CORBA.ORB _orb() {
  return org.omg.CORBA.ORB.init();
}



public static VbolApplyParameter[] extract(org.omg.CORBA.Any any)	{
  // Only an Any whose type code equals the parameterSeq alias is accepted; anything else raises
  // BAD_TYPECODE.
  if ( ! any.type().equal(parameterSeqHelper.type()))
	throw new org.omg.CORBA.BAD_TYPECODE();
  return parameterSeqHelper.read(any.create_input_stream());
}

public static String id()	{
  return "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/parameterSeq:1.0";
}

public static void insert (org.omg.CORBA.Any any, VbolApplyParameter[] that)	{
  org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
  write (out, that);
  any.read_value (out.create_input_stream(), parameterSeqHelper.type());
}

public static VbolApplyParameter[] read(org.omg.CORBA.portable.InputStream in)
	{
  VbolApplyParameter[] value;
  // The element count comes first, so an empty sequence is read as a zero-length array.
  int length = in.read_long();
  value = new VbolApplyParameter[length];
  for (int i = 0;i < value.length; ++i)
    value[i] = VbolApplyParameterHelper.read(in);
  return value;
}

private static org.omg.CORBA.TypeCode _type = null;
public static org.omg.CORBA.TypeCode type()
	{
	if (_type == null) {
	    org.omg.CORBA.TypeCode elementType = VbolApplyParameterHelper.type();
	    org.omg.CORBA.TypeCode sequenceType = _orb().create_sequence_tc(0,elementType);
	    // The alias carries this helper's repository id around an unbounded sequence of the
	    // element type code.
	    _type = _orb().create_alias_tc(parameterSeqHelper.id(),"parameterSeq",sequenceType);
		}
		return _type;
	}

public static void write(org.omg.CORBA.portable.OutputStream out, VbolApplyParameter[] value)
	{
	out.write_long(value.length);
	for (int i = 0; i < value.length; ++i)
	  VbolApplyParameterHelper.write(out,value[i]);
	}
}
