/*
 * Streamable holder that carries one VboyRoleItem, so it can be returned through out or inout
 * parameters. It delegates all work to VboyRoleItemHelper.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VboyRoleItemHolder implements Streamable {
	public VboyRoleItem value;

	public VboyRoleItemHolder() {
	}

	public VboyRoleItemHolder(final VboyRoleItem initialValue) {
		value = initialValue;
	}

	public void _read(final InputStream input) {
		// Decodes a new VboyRoleItem and stores it in value.
		value = VboyRoleItemHelper.read(input);
	}

	public TypeCode _type() {
		return VboyRoleItemHelper.type();
	}

	public void _write(final OutputStream output) {
		VboyRoleItemHelper.write(output, value);
	}
}
