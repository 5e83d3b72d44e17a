/*
 * Streamable holder for one VboyXDBResPriv, used where CORBA needs a mutable out or inout slot. It
 * delegates everything to VboyXDBResPrivHelper.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VboyXDBResPrivHolder implements Streamable {
	public VboyXDBResPriv value;

	public VboyXDBResPrivHolder() {
	}

	public VboyXDBResPrivHolder(final VboyXDBResPriv initialValue) {
		value = initialValue;
	}

	public void _read(final InputStream input) {
		// Stores a freshly decoded struct in value.
		value = VboyXDBResPrivHelper.read(input);
	}

	public TypeCode _type() {
		return VboyXDBResPrivHelper.type();
	}

	public void _write(final OutputStream output) {
		VboyXDBResPrivHelper.write(output, value);
	}
}
