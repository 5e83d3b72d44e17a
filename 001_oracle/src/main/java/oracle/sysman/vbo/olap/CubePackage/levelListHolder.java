/*
 * Holds a DimLevel array in the public value field as a CORBA Streamable; _read replaces value
 * with a freshly read array, and _write and _type forward to levelListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

/** 
 * Holder class for : levelList
*/
public final class levelListHolder
    implements org.omg.CORBA.portable.Streamable
{ 
    public DimLevel[]	value;
    
    public levelListHolder() {}
    public levelListHolder (DimLevel[] initial)
    {
        value = initial;
    }
    public void _read	    (org.omg.CORBA.portable.InputStream in)
    {
        value = levelListHelper.read (in);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return levelListHelper.type();
    }
    public void _write	(org.omg.CORBA.portable.OutputStream out)
    {
        levelListHelper.write (out,value);
    }
}
