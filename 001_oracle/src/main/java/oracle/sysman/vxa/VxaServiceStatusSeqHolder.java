/*
 * Carries a VxaServiceStatus array as an out or inout argument; the skeleton's status dispatch
 * creates one empty, lets the implementation fill value, then writes value through
 * VxaServiceStatusSeqHelper.
 */
package oracle.sysman.vxa;

public final class VxaServiceStatusSeqHolder implements org.omg.CORBA.portable.Streamable {
    public VxaServiceStatus[] value;

    public VxaServiceStatusSeqHolder() {
    }

    public VxaServiceStatusSeqHolder(VxaServiceStatus[] value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        value = VxaServiceStatusSeqHelper.read(_in);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VxaServiceStatusSeqHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        VxaServiceStatusSeqHelper.write(_out, value);
    }
}
