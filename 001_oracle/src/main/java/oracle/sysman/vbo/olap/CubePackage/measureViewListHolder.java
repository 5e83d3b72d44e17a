/*
 * Carries a CubeMeasureView array in the public value field as a CORBA Streamable, such as for an
 * out or inout argument; _read replaces value with a freshly read array, and _write and _type
 * delegate to measureViewListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

/** 
 * Holder class for : measureViewList
*/
public final class measureViewListHolder
    implements org.omg.CORBA.portable.Streamable
{ 
    public CubeMeasureView[]	value;
    
    public measureViewListHolder() {}
    public measureViewListHolder (CubeMeasureView[] initial)
    {
        value = initial;
    }
    public void _read	    (org.omg.CORBA.portable.InputStream in)
    {
        value = measureViewListHelper.read (in);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return measureViewListHelper.type();
    }
    public void _write	(org.omg.CORBA.portable.OutputStream out)
    {
        measureViewListHelper.write (out,value);
    }
}
