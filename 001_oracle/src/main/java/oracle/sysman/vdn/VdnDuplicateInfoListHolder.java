/*
 * Wraps a VdnDuplicateInfo array as a CORBA Streamable, delegating _read, _write and _type to
 * VdnDuplicateInfoListHelper. _read replaces the whole array reference rather than filling the
 * existing array.
 */
package oracle.sysman.vdn;

final public class VdnDuplicateInfoListHolder implements org.omg.CORBA.portable.Streamable{
	public oracle.sysman.vdn.VdnDuplicateInfo value[];

	public VdnDuplicateInfoListHolder () {
	}

	public VdnDuplicateInfoListHolder (VdnDuplicateInfo[] initial) {
		value = initial;  
	}

	public void _read (org.omg.CORBA.portable.InputStream input) {
		value = VdnDuplicateInfoListHelper.read(input);
	}

	public org.omg.CORBA.TypeCode _type () {
		return VdnDuplicateInfoListHelper.type();
	}

	public void _write (org.omg.CORBA.portable.OutputStream output) {
		VdnDuplicateInfoListHelper.write(output, value);
	}
}
