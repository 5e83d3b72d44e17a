/*
 * Wraps one VbolPropagate reference so it can travel as a CORBA out or inout value, handing
 * reading, writing and TypeCode lookup to VbolPropagateHelper; the no-argument constructor leaves
 * value null.
 */
package oracle.sysman.vbo.vbol.stream;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolPropagateHolder implements Streamable {
    public VbolPropagate value;

    public VbolPropagateHolder() {}

    public VbolPropagateHolder(VbolPropagate value) {
        this.value = value;
    }

    public void _read(InputStream _is) {
        value = VbolPropagateHelper.read(_is);
    }

    public TypeCode _type() {
        return VbolPropagateHelper.type();
    }

    public void _write(OutputStream _os) {
        VbolPropagateHelper.write(_os, value);
    }
}
