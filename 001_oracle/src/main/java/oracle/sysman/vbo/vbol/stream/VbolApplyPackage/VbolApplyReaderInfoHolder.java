/*
 * Gives VbolApplyReaderInfo a mutable Streamable wrapper so it can travel as an out or inout
 * argument; reading, writing and the type code all go through VbolApplyReaderInfoHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class VbolApplyReaderInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
	public VbolApplyReaderInfo value;
	public VbolApplyReaderInfoHolder() {}
	public VbolApplyReaderInfoHolder(VbolApplyReaderInfo initial) { value = initial; }

	public void _read (org.omg.CORBA.portable.InputStream i) {
		value = VbolApplyReaderInfoHelper.read(i);
	}
	public org.omg.CORBA.TypeCode _type() { return VbolApplyReaderInfoHelper.type(); }
	public void _write(org.omg.CORBA.portable.OutputStream o) {
		VbolApplyReaderInfoHelper.write(o,value);
	}
}
