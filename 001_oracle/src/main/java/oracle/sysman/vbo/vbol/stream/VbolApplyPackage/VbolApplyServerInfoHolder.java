/*
 * Wraps a VbolApplyServerInfo in a mutable Streamable so it can serve as an out or inout argument,
 * delegating reading, writing and its type code to VbolApplyServerInfoHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyServerInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
	public VbolApplyServerInfo value;
	public VbolApplyServerInfoHolder() {}
	public VbolApplyServerInfoHolder(VbolApplyServerInfo initial) { value = initial; }

	public void _read (org.omg.CORBA.portable.InputStream i) {
		value = VbolApplyServerInfoHelper.read(i);
	}
	public org.omg.CORBA.TypeCode _type() { return VbolApplyServerInfoHelper.type(); }
	public void _write(org.omg.CORBA.portable.OutputStream o) {
		VbolApplyServerInfoHelper.write(o,value);
	}
}
