/*
 * Streamable holder for a VbosQPropError array whose _type, _read and _write delegate to
 * VbosQPropErrorSeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbosQPropErrorSeqHolder
    implements Streamable
{
    public VbosQPropError[] value;

    /**
      * Creates an empty <code>VbosQPropErrorSeqHolder</code>.
      */
    public VbosQPropErrorSeqHolder()
	{
	}

    public VbosQPropErrorSeqHolder(VbosQPropError[] value)
	{
	    this.value = value;
	}

    public TypeCode _type()
    {
        return VbosQPropErrorSeqHelper.type();
    }

    public void _read(InputStream in)
    {
	    value = VbosQPropErrorSeqHelper.read(in);
    }

    public void _write(OutputStream out)
    {
	    // The helper reads val.length first, so value must be a non-null array here. An empty
	    // array writes just a zero count.
	    VbosQPropErrorSeqHelper.write(out,value);
    }
}
