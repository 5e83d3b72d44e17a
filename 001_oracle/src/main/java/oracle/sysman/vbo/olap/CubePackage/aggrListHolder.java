package oracle.sysman.vbo.olap.CubePackage;

/**
 * Streamable wrapper for an aggrList, a two-level AggrInfo array used for out and inout
 * parameters.
 */
public final class aggrListHolder implements org.omg.CORBA.portable.Streamable
{
    public oracle.sysman.vbo.olap.CubePackage.AggrInfo value[][] = null;

    public aggrListHolder ()
    {
    }

    public aggrListHolder (oracle.sysman.vbo.olap.CubePackage.AggrInfo[][] initialValue)
    {
        value = initialValue;
    }

    /**
     * Decoding allocates a fresh array; any array held before is not reused.
     */
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = oracle.sysman.vbo.olap.CubePackage.aggrListHelper.read(i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        oracle.sysman.vbo.olap.CubePackage.aggrListHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return oracle.sysman.vbo.olap.CubePackage.aggrListHelper.type();
    }

}
