/*
 * Holds a VbolApplyParameter array in a mutable Streamable for out or inout arguments, passing
 * reading, writing and its type code to parameterSeqHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class parameterSeqHolder
implements org.omg.CORBA.portable.Streamable
{
	public VbolApplyParameter[] value;
	public parameterSeqHolder() {}
	public parameterSeqHolder(VbolApplyParameter[] initial) { value = initial; }
	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = parameterSeqHelper.read(i);
	}
	public org.omg.CORBA.TypeCode _type() { return parameterSeqHelper.type(); }
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		parameterSeqHelper.write(o,value);
	}
}
