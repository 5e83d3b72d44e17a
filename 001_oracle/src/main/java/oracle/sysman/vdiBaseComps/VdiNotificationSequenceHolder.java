/*
 * Holds an array of notifications so it can be passed as an out or inout CORBA argument; every
 * operation delegates to the sequence helper.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 *
 * <p>Title: VdiNotification Sequence Holder </p>
 * <p>Description: VdiNotification Sequence Holder </p>
 */

public final class VdiNotificationSequenceHolder implements Streamable
{
    public VdiNotification[] value;

    public VdiNotificationSequenceHolder()
    {
    }

    public VdiNotificationSequenceHolder(
      VdiNotification[] value
    )
    {
      this.value = value;
    }

    public void _read(
      InputStream ics
    )
    {
      // Replaces the held reference with a new array sized by the count read from the stream.
      value = VdiNotificationSequenceHelper.read(ics);
    }

    public TypeCode _type()
    {
     return VdiNotificationSequenceHelper.type();
    }

    public void _write(
      OutputStream ocs
    )
    {
      // The held array must be non-null, since its length is written first.
      VdiNotificationSequenceHelper.write(ocs, value);
    }
}
