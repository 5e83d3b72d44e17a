/*
 * Holds one VboVerWkspc in the public value field so it can travel as a CORBA out or inout
 * argument. _read, _write and _type each delegate to VboVerWkspcHelper.
 */
package oracle.sysman.vbo.verWkspc;

public final class VboVerWkspcHolder implements org.omg.CORBA.portable.Streamable {
	public VboVerWkspc value;

	public VboVerWkspcHolder() {
	}

	public VboVerWkspcHolder(VboVerWkspc value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = VboVerWkspcHelper.read(in);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VboVerWkspcHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		VboVerWkspcHelper.write(out, value);
	}

}
