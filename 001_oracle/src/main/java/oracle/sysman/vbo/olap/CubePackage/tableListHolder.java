/*
 * Holds a String array in the public value field as a CORBA Streamable; _read overwrites value
 * with a fresh array read from the stream, and _write and _type forward to tableListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

/** 
 * Holder class for : tableList
*/
public final class tableListHolder
    implements org.omg.CORBA.portable.Streamable
{ 
    public String[] value;
    
    public tableListHolder() {}
    public tableListHolder (String[] initial)
    {
        value = initial;
    }
    public void _read	    (org.omg.CORBA.portable.InputStream in)
    {
        value = tableListHelper.read (in);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return tableListHelper.type();
    }
    public void _write	(org.omg.CORBA.portable.OutputStream out)
    {
        tableListHelper.write (out,value);
    }
}
