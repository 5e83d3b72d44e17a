/*
 * Carries a VbolSchemaObject for out and inout parameters, with all stream and type work delegated
 * to VbolSchemaObjectHelper.
 */
package oracle.sysman.vbo.vbol;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbolSchemaObjectHolder implements Streamable {
    public VbolSchemaObject value;

    public VbolSchemaObjectHolder() {
    }

    public VbolSchemaObjectHolder(VbolSchemaObject vbolschemaobject) {
        value = vbolschemaobject;
    }

    public void _read(InputStream _input) {
        // Replaces value with an unchecked-narrowed reference, which is null when the stream holds
        // a null reference.
        value = VbolSchemaObjectHelper.read(_input);
    }

    public TypeCode _type() {
        return VbolSchemaObjectHelper.type();
    }

    public void _write(OutputStream _out) {
        VbolSchemaObjectHelper.write(_out, value);
    }
}
