/*
 * Carries an Invalidity array in the public value field as a CORBA Streamable, such as for an out
 * or inout argument; _read overwrites value with a newly read array, and _write and _type delegate
 * to invalidityListHelper.
 */
package oracle.sysman.vbo.olap.CubePackage;

/** 
 * Holder class for : invalidityList
*/
public final class invalidityListHolder
    implements org.omg.CORBA.portable.Streamable
{ 
    public Invalidity[]	value;
    
    public invalidityListHolder() {}
    public invalidityListHolder (Invalidity[] initial)
    {
        value = initial;
    }
    public void _read	    (org.omg.CORBA.portable.InputStream in)
    {
        value = invalidityListHelper.read (in);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return invalidityListHelper.type();
    }
    public void _write	(org.omg.CORBA.portable.OutputStream out)
    {
        invalidityListHelper.write (out,value);
    }
}
