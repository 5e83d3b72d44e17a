/*
 * Streamable wrapper around a single VbosQPropError reference, delegating its TypeCode and stream
 * I/O to VbosQPropErrorHelper.
 */
package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbosQPropErrorHolder
    implements Streamable
{
    public VbosQPropError value;

    /**
      * Creates an empty <code>VbosQPropErrorHolder</code>.
      */
    public VbosQPropErrorHolder()
	{
	}

    public VbosQPropErrorHolder(VbosQPropError value)
	{
	    this.value = value;
	}

    public TypeCode _type()
    {
        return VbosQPropErrorHelper.type();
    }

    public void _read(InputStream in)
    {
	    // Replaces value with a newly allocated record rather than filling the existing one, so
	    // other references keep the old contents.
	    value = VbosQPropErrorHelper.read(in);
    }

    public void _write(OutputStream out)
    {
	    VbosQPropErrorHelper.write(out,value);
    }
}
