/*
 * CORBA holder that carries an InstantiatedIasTemplate as an argument, with reading, writing and
 * type lookup all going through InstantiatedIasTemplateHelper.
 */
package oracle.sysman.vbo.dbCache;

public final class InstantiatedIasTemplateHolder implements org.omg.CORBA.portable.Streamable
{
	
	/**
	 * Replaced on each _read, and null after the no-argument constructor until set.
	 */
	public InstantiatedIasTemplate value;
	public InstantiatedIasTemplateHolder()
	{
		
	}
	public InstantiatedIasTemplateHolder(InstantiatedIasTemplate initial)
	{
		
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream stream)
	{
		value = InstantiatedIasTemplateHelper.read(stream);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return InstantiatedIasTemplateHelper.type();
	}
	public void _write(org.omg.CORBA.portable.OutputStream stream)
	{
		InstantiatedIasTemplateHelper.write(stream, value);
	}
};
