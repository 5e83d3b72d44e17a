/*
 * Streamable holder for one VbosQSubscriber reference, delegating TypeCode and stream I/O to
 * VbosQSubscriberHelper.
 */
package oracle.sysman.vbo.vbos.VbosQueuePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VbosQSubscriberHolder
    implements Streamable
{
    public VbosQSubscriber value;

    /**
      * Creates an empty <code>VbosQSubscriberHolder</code>.
      */
    public VbosQSubscriberHolder()
	{
	}

    public VbosQSubscriberHolder(VbosQSubscriber value)
	{
	    this.value = value;
	}

    public TypeCode _type()
    {
        return VbosQSubscriberHelper.type();
    }

    public void _read(InputStream in)
    {
	    // Assigns a freshly read object, discarding whatever value held before.
	    value = VbosQSubscriberHelper.read(in);
    }

    public void _write(OutputStream out)
    {
	    // The helper dereferences value for each field, so value must be non-null here.
	    VbosQSubscriberHelper.write(out,value);
    }
}
