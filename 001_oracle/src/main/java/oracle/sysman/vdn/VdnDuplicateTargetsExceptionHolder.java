/*
 * Wraps one VdnDuplicateTargetsException as a CORBA Streamable. _read, _write and _type delegate
 * to VdnDuplicateTargetsExceptionHelper, so reading expects the repository id in front of the
 * members.
 */
package oracle.sysman.vdn;

final public class VdnDuplicateTargetsExceptionHolder implements org.omg.CORBA.portable.Streamable{
	public oracle.sysman.vdn.VdnDuplicateTargetsException value;

	public VdnDuplicateTargetsExceptionHolder () {
	}

	public VdnDuplicateTargetsExceptionHolder (VdnDuplicateTargetsException initial) {
		value = initial;  
	}

	public void _read (org.omg.CORBA.portable.InputStream input) {
		value = VdnDuplicateTargetsExceptionHelper.read(input);
	}

	public org.omg.CORBA.TypeCode _type () {
		return VdnDuplicateTargetsExceptionHelper.type();
	}

	public void _write (org.omg.CORBA.portable.OutputStream output) {
		VdnDuplicateTargetsExceptionHelper.write(output, value);
	}
}
