/*
 * Holder that lets a VbolStreamsAdmin reference travel as a CORBA out or inout parameter; reading,
 * writing and the type code all go through VbolStreamsAdminHelper.
 */
package oracle.sysman.vbo.vbol.stream;

import org.omg.CORBA.TypeCode;

public final class VbolStreamsAdminHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VbolStreamsAdmin value;

	public VbolStreamsAdminHolder()
	{
	}

	public VbolStreamsAdminHolder(VbolStreamsAdmin value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream is)
	{
		value = VbolStreamsAdminHelper.read(is);
	}

	public TypeCode _type()
	{
		return VbolStreamsAdminHelper.type();
	}

	public void _write(org.omg.CORBA.portable.OutputStream os)
	{
		VbolStreamsAdminHelper.write(os, value);
	}
}
