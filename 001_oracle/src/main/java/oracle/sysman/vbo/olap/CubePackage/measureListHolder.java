/*
 * Carries a CubeMeasureInfo array in the public value field as a CORBA Streamable, for example for
 * an out or inout argument; _read replaces value, and _write and _type delegate to
 * measureListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

/** 
 * Holder class for : measureList
*/
public final class measureListHolder
    implements org.omg.CORBA.portable.Streamable
{ 
    public CubeMeasureInfo[]	value;
    
    public measureListHolder() {}
    public measureListHolder (CubeMeasureInfo[] initial)
    {
        value = initial;
    }
    public void _read	    (org.omg.CORBA.portable.InputStream in)
    {
        value = measureListHelper.read (in);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return measureListHelper.type();
    }
    public void _write	(org.omg.CORBA.portable.OutputStream out)
    {
        measureListHelper.write (out,value);
    }
}
