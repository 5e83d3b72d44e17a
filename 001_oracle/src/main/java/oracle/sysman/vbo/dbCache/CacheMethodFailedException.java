/*
 * CORBA user exception that carries one reason string, left null by the no-argument constructor.
 * toString inserts the exception into a fresh Any through CacheMethodFailedExceptionHelper and
 * returns the Any's text.
 */
package oracle.sysman.vbo.dbCache;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * Generated from IDL exception "CacheMethodFailedException"
 */
public final class CacheMethodFailedException
    extends UserException implements Serializable
{

    public String reason;

    public CacheMethodFailedException() {
        super();
    }

    public CacheMethodFailedException(String _reason) {
        super();
        reason = _reason;
    }

    public String toString() {
        Any any = ORB.init().create_any();
        CacheMethodFailedExceptionHelper.insert(any, this);
        return any.toString();
    }
}
