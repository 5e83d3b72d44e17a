/*
 * Streamable holder for a VbosQSubscriber array. Its _type, _read and _write all delegate to
 * qSubscriberSeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosQueuePackage;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class qSubscriberSeqHolder
    implements Streamable
{
    public VbosQSubscriber[] value;

    /**
      * Creates an empty <code>qSubscriberSeqHolder</code>.
      */
    public qSubscriberSeqHolder()
	{
	}

    public qSubscriberSeqHolder(VbosQSubscriber[] value)
	{
	    this.value = value;
	}

    public TypeCode _type()
    {
        return qSubscriberSeqHelper.type();
    }

    public void _read(InputStream in)
    {
	    // Replaces value with a new array whose length is the count read from the stream. A count
	    // of 0 gives an empty array.
	    value = qSubscriberSeqHelper.read(in);
    }

    public void _write(OutputStream out)
    {
	    qSubscriberSeqHelper.write(out,value);
    }
}
