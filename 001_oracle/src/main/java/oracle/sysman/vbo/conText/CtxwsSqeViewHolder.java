/*
 * Streamable holder that carries one CtxwsSqeView reference through CORBA streams. Reading,
 * writing and the type code all go through CtxwsSqeViewHelper.
 */
package oracle.sysman.vbo.conText;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CtxwsSqeViewHolder implements Streamable {
	public CtxwsSqeView value;

	public CtxwsSqeViewHolder() {
	}

	public CtxwsSqeViewHolder(CtxwsSqeView value) {
		this.value = value;
	}

	public void _read(InputStream in) {
		value = CtxwsSqeViewHelper.read(in);
	}

	public TypeCode _type() {
		return CtxwsSqeViewHelper.type();
	}

	public void _write(OutputStream out) {
		CtxwsSqeViewHelper.write(out, value);
	}
}
