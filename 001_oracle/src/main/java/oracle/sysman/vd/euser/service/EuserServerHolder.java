package oracle.sysman.vd.euser.service;

/**
 * Holder for out and inout parameters of this type; reading, writing and the TypeCode all go
 * through EuserServerHelper.
 */
public final class EuserServerHolder implements org.omg.CORBA.portable.Streamable
{
    public EuserServer value;
    public EuserServerHolder() { }
    public EuserServerHolder(EuserServer initial) { value = initial; }
    public void _read(org.omg.CORBA.portable.InputStream in) { value = EuserServerHelper.read(in); }
    public org.omg.CORBA.TypeCode _type() { return EuserServerHelper.type(); }
    public void _write(org.omg.CORBA.portable.OutputStream out) { EuserServerHelper.write(out, value); }
}
