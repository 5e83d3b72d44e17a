/*
 * Streamable holder that carries a VbolTemplateScript reference through CORBA out and inout
 * parameters. It passes reading, writing and its TypeCode on to VbolTemplateScriptHelper.
 */
package oracle.sysman.vbo.vbol.repmgr;

public final class VbolTemplateScriptHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript value;

    /**
     * Leaves value null until it is set or filled by _read.
     */
    public VbolTemplateScriptHolder()
    {
    }

    public VbolTemplateScriptHolder(oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptHelper.read(in);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptHelper.type();
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptHelper.write(out, value);
    }
}
