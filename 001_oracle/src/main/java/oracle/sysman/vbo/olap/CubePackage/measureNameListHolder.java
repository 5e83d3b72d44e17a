/*
 * Keeps a String array in the public value field so it can be passed as a CORBA Streamable; _read
 * overwrites value with a new array, while _write and _type delegate to measureNameListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

/** 
 * Holder class for : measureNameList
*/
public final class measureNameListHolder
    implements org.omg.CORBA.portable.Streamable
{ 
    public String[] value;
    
    public measureNameListHolder() {}
    public measureNameListHolder (String[] initial)
    {
        value = initial;
    }
    public void _read	    (org.omg.CORBA.portable.InputStream in)
    {
        value = measureNameListHelper.read (in);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return measureNameListHelper.type();
    }
    public void _write	(org.omg.CORBA.portable.OutputStream out)
    {
        measureNameListHelper.write (out,value);
    }
}
