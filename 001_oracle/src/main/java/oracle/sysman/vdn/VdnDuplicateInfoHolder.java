/*
 * Wraps one mutable VdnDuplicateInfo reference as a CORBA Streamable. _read, _write and _type all
 * delegate to VdnDuplicateInfoHelper, and _read replaces value with a newly decoded object.
 */
package oracle.sysman.vdn;

final public class VdnDuplicateInfoHolder implements org.omg.CORBA.portable.Streamable{
	public oracle.sysman.vdn.VdnDuplicateInfo value;

	public VdnDuplicateInfoHolder () {
	}

	public VdnDuplicateInfoHolder (VdnDuplicateInfo initial) {
		value = initial;  
	}

	public void _read (org.omg.CORBA.portable.InputStream input) {
		value = VdnDuplicateInfoHelper.read(input);
	}

	public org.omg.CORBA.TypeCode _type () {
		return VdnDuplicateInfoHelper.type();
	}

	public void _write (org.omg.CORBA.portable.OutputStream output) {
		VdnDuplicateInfoHelper.write(output, value);
	}
}
