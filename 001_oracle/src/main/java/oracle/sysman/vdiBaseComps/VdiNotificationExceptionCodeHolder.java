/*
 * Wraps a mutable exception-code reference so the ORB can fill it or stream it as an out or inout
 * argument; each Streamable method delegates to the helper for that enum.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 *
 * <p>Title: VdiNotification Exception Code Holder </p>
 * <p>Description: VdiNotification Exception Code Holder class </p>
 */

public final class VdiNotificationExceptionCodeHolder implements Streamable
{
    public VdiNotificationExceptionCode value;

    public VdiNotificationExceptionCodeHolder()
    {
    }

    public VdiNotificationExceptionCodeHolder(
      VdiNotificationExceptionCode value
    )
    {
      this.value = value;
    }

    public void _read(
      InputStream ics
    )
    {
      // Replaces any earlier value with the constant just read; a bad ordinal on the stream throws
      // BAD_PARAM from from_int.
      value = VdiNotificationExceptionCodeHelper.read(ics);
    }

    public TypeCode _type()
    {
     return VdiNotificationExceptionCodeHelper.type();
    }

    public void _write(
      OutputStream ocs
    )
    {
      // Writes the current value as its ordinal, so value must be set before this is called.
      VdiNotificationExceptionCodeHelper.write(ocs, value);
    }
}
