/*
 * Carries a CtxwsServerView for CORBA out and inout parameters, and reads, writes and types it by
 * calling CtxwsServerViewHelper.
 */
package oracle.sysman.vbo.conText;

/**
 * Generated from IDL interface "CtxwsServerView".
 */
public final class CtxwsServerViewHolder implements org.omg.CORBA.portable.Streamable
{
	public CtxwsServerView value;
	
	public CtxwsServerViewHolder()
	{
	}
	
	public CtxwsServerViewHolder(CtxwsServerView initial)
	{
		value = initial;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream in) 
	{
		value = CtxwsServerViewHelper.read(in);
	}
	
	public org.omg.CORBA.TypeCode _type() 
	{
		return CtxwsServerViewHelper.type();
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream out) 
	{
		CtxwsServerViewHelper.write(out, value);
	}
}
