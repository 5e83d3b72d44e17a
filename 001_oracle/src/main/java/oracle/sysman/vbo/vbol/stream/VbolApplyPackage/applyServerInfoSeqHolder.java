/*
 * Holds a VbolApplyServerInfo array in a mutable Streamable for out or inout use; all marshalling
 * and the type code come from applyServerInfoSeqHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class applyServerInfoSeqHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VbolApplyServerInfo[] value;
	public applyServerInfoSeqHolder() {}
	public applyServerInfoSeqHolder(VbolApplyServerInfo[] initial) { value = initial; }
	public void _read (org.omg.CORBA.portable.InputStream i) {
		value = applyServerInfoSeqHelper.read(i);
	}

	public org.omg.CORBA.TypeCode _type() { return applyServerInfoSeqHelper.type(); }

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		applyServerInfoSeqHelper.write(o,value);
	}
}
