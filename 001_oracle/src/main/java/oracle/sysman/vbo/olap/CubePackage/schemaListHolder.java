/*
 * Holds a String array in the public value field as a CORBA Streamable; _read replaces value with
 * a newly read array, and _write and _type forward to schemaListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

/** 
 * Holder class for : schemaList
*/
public final class schemaListHolder
    implements org.omg.CORBA.portable.Streamable
{ 
    public String[] value;
    
    public schemaListHolder() {}
    public schemaListHolder (String[] initial)
    {
        value = initial;
    }
    public void _read	    (org.omg.CORBA.portable.InputStream in)
    {
        value = schemaListHelper.read (in);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return schemaListHelper.type();
    }
    public void _write	(org.omg.CORBA.portable.OutputStream out)
    {
        schemaListHelper.write (out,value);
    }
}
