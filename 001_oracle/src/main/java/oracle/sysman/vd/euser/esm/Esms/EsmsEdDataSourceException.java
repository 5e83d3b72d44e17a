/*
 * CORBA user exception carrying a reason string and an integer hint; the no-argument constructor
 * leaves them null and 0.
 */
package oracle.sysman.vd.euser.esm.Esms;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class EsmsEdDataSourceException extends UserException implements Serializable
{
    public String reason = null;
    public int esms_hint;

    public EsmsEdDataSourceException()
    {
    }

    public EsmsEdDataSourceException(String _reason, int _esms_hint)
    {
        reason = _reason;
        esms_hint = _esms_hint;
    }

    public String toString()
    {
        // Formats the exception by inserting it into an Any through the helper.
        Any a = ORB.init().create_any();
        EsmsEdDataSourceExceptionHelper.insert(a,this);
        return a.toString();
    }
}
