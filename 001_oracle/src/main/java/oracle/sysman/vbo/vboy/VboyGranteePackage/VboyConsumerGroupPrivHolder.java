/*
 * Holds one VboyConsumerGroupPriv in a mutable Streamable wrapper, the form CORBA uses for out and
 * inout parameters. Encoding, decoding and the TypeCode all come from VboyConsumerGroupPrivHelper.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VboyConsumerGroupPrivHolder implements Streamable {
	public VboyConsumerGroupPriv value;

	public VboyConsumerGroupPrivHolder() {
	}

	public VboyConsumerGroupPrivHolder(final VboyConsumerGroupPriv initialValue) {
		value = initialValue;
	}

	public void _read(final InputStream input) {
		// Replaces value with a new object decoded from the stream.
		value = VboyConsumerGroupPrivHelper.read(input);
	}

	public TypeCode _type() {
		return VboyConsumerGroupPrivHelper.type();
	}

	public void _write(final OutputStream output) {
		VboyConsumerGroupPrivHelper.write(output, value);
	}
}
