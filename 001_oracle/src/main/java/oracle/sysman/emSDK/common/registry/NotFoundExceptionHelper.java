/*
 * Marshals NotFoundException on CORBA streams: first its repository id, then its message as a wide
 * string.
 */
package oracle.sysman.emSDK.common.registry;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class NotFoundExceptionHelper
{
  public static String id()
  {
    return "IDL:oracle/sysman/emSDK/common/registry/NotFoundException:1.0";
  }

  /** Wire layout: the repository id, then the message as a wide string. */
  public static NotFoundException read(InputStream is)
  {
    // The id must match exactly, or MARSHAL is thrown and the message is never read from the
    // stream.
    if (!is.read_string().equals(id()))
      throw new MARSHAL("Mismached repository id");
    return new NotFoundException(is.read_wstring());
  }

  public static void write(OutputStream os, NotFoundException that)
  {
    os.write_string(id());
    // A null message is written as an empty string, so a round trip gives back empty instead of
    // null.
    os.write_wstring(that.getMessage() == null ? "" : that.getMessage());
  }
}
