/*
 * Wraps a single VboySysPriv as a Streamable for CORBA out and inout parameters. It forwards all
 * three operations to VboySysPrivHelper.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VboySysPrivHolder implements Streamable {
	public VboySysPriv value;

	public VboySysPrivHolder() {
	}

	public VboySysPrivHolder(final VboySysPriv initialValue) {
		value = initialValue;
	}

	public void _read(final InputStream input) {
		// Replaces the held value with a newly read struct.
		value = VboySysPrivHelper.read(input);
	}

	public TypeCode _type() {
		return VboySysPrivHelper.type();
	}

	public void _write(final OutputStream output) {
		VboySysPrivHelper.write(output, value);
	}
}
