/*
 * Mutable Streamable holder for a single VboyObjPriv. It passes every read, write and type request
 * on to VboyObjPrivHelper.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VboyObjPrivHolder implements Streamable {
	public VboyObjPriv value;

	public VboyObjPrivHolder() {
	}

	public VboyObjPrivHolder(final VboyObjPriv initialValue) {
		value = initialValue;
	}

	public void _read(final InputStream input) {
		// Overwrites the held value with a freshly decoded struct.
		value = VboyObjPrivHelper.read(input);
	}

	public TypeCode _type() {
		return VboyObjPrivHelper.type();
	}

	public void _write(final OutputStream output) {
		VboyObjPrivHelper.write(output, value);
	}
}
