/*
 * Wraps a single VxaServiceStatus so it can be passed as an out or inout argument; _read, _write
 * and _type all delegate to VxaServiceStatusHelper, and value stays null until it is set or read.
 */
package oracle.sysman.vxa;

public final class VxaServiceStatusHolder implements org.omg.CORBA.portable.Streamable {
    public VxaServiceStatus value;

    public VxaServiceStatusHolder() {
    }

    public VxaServiceStatusHolder(VxaServiceStatus value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        value = VxaServiceStatusHelper.read(_in);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VxaServiceStatusHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        VxaServiceStatusHelper.write(_out, value);
    }
}
