/*
 * Keeps a String array in the public value field so it can travel as a CORBA Streamable; _read
 * replaces value with a newly read array, while _write and _type hand off to hierListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

/** 
 * Holder class for : hierList
*/
public final class hierListHolder
    implements org.omg.CORBA.portable.Streamable
{ 
    public String[] value;
    
    public hierListHolder() {}
    public hierListHolder (String[] initial)
    {
        value = initial;
    }
    public void _read	    (org.omg.CORBA.portable.InputStream in)
    {
        value = hierListHelper.read (in);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return hierListHelper.type();
    }
    public void _write	(org.omg.CORBA.portable.OutputStream out)
    {
        hierListHelper.write (out,value);
    }
}
