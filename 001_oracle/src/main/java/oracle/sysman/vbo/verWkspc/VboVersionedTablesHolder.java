/*
 * Wraps a VboVersionedTables reference so CORBA streams can carry it, with all reading, writing
 * and type lookup delegated to VboVersionedTablesHelper.
 */
package oracle.sysman.vbo.verWkspc;

final public class VboVersionedTablesHolder 
implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Public and replaced by _read, so callers take the unmarshalled result from here.
	 */
	public VboVersionedTables value;
	
	public VboVersionedTablesHolder()
	{
	}
	
	public VboVersionedTablesHolder(VboVersionedTables initialValue)
	{
		this.value = initialValue;
	}	

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		this.value = oracle.sysman.vbo.verWkspc.VboVersionedTablesHelper.read(i);
	}	
	
	public org.omg.CORBA.TypeCode _type()
	{
		return oracle.sysman.vbo.verWkspc.VboVersionedTablesHelper.type();
	}	

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		oracle.sysman.vbo.verWkspc.VboVersionedTablesHelper.write(o, this.value);
	}

}
