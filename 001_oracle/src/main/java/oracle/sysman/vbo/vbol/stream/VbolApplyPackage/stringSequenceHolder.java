/*
 * Holds a String array in a mutable Streamable for out or inout use, with all marshalling and its
 * type code supplied by stringSequenceHelper.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

public final class stringSequenceHolder
	implements org.omg.CORBA.portable.Streamable
{
	public String[] value;
	public stringSequenceHolder() {}
	public stringSequenceHolder(String[] initial) { value = initial; }
	public void _read (org.omg.CORBA.portable.InputStream i) {
		value = stringSequenceHelper.read(i);
	}

	public org.omg.CORBA.TypeCode _type() { return stringSequenceHelper.type(); }

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		stringSequenceHelper.write(o,value);
	}
}
