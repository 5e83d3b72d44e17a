/*
 * Holds a VbolRefreshGroup reference for CORBA out and inout parameters. _read, _write and _type
 * all delegate to VbolRefreshGroupHelper, and value stays null when the holder is built with no
 * argument.
 */
package oracle.sysman.vbo.vbol;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolRefreshGroupHolder implements Streamable
{
	public VbolRefreshGroup value;

	public VbolRefreshGroupHolder() {
	}

	public VbolRefreshGroupHolder(VbolRefreshGroup val) {
		value = val;
	}

	public void _read(InputStream in) {
		value = VbolRefreshGroupHelper.read(in);
	}

	public TypeCode _type() {
		return VbolRefreshGroupHelper.type();
	}

	public void _write(OutputStream _out) {
		VbolRefreshGroupHelper.write(_out,value);
	}

}
