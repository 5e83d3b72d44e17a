/*
 * Holds a notification exception reference so it can be passed as an out or inout CORBA argument;
 * reading, writing and the TypeCode all come from the exception helper.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 *
 * <p>Title: Vdi Notification Exception Holder </p>
 * <p>Description: Vdi Notification Exception Holder  class </p>
 */

public final class VdiNotificationExceptionHolder implements Streamable
{
    public VdiNotificationException value;

    public VdiNotificationExceptionHolder()
    {
    }

    public VdiNotificationExceptionHolder(
      VdiNotificationException value
    )
    {
      this.value = value;
    }

    public void _read(
      InputStream ics
    )
    {
      // The read checks the leading repository id, so a stream written for another type throws
      // MARSHAL here.
      value = VdiNotificationExceptionHelper.read(ics);
    }

    public TypeCode _type()
    {
     return VdiNotificationExceptionHelper.type();
    }

    public void _write(
      OutputStream ocs
    )
    {
      // The output starts with the repository id, followed by the code.
      VdiNotificationExceptionHelper.write(ocs, value);
    }
}
