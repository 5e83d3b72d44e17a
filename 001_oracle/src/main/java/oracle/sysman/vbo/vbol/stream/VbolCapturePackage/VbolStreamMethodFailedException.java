/*
 * A CORBA user exception that carries one reason string. reason stays in its own field and is not
 * passed to the superclass. toString builds its text through an Any filled by the helper.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

//
//	IDL:oracle/sysman/vbo/vbol/stream/VbolCapture/VbolStreamMethodFailedException:1.0
//
public final class VbolStreamMethodFailedException extends UserException implements Serializable
{
    public String reason = null;

    public VbolStreamMethodFailedException()
    {
    }

    public VbolStreamMethodFailedException(String _reason)
    {
        reason = _reason;
    }

    public String toString()
    {
        Any any = ORB.init().create_any();
        VbolStreamMethodFailedExceptionHelper.insert(any, this);
        return any.toString();
    }
}
