/*
 * CORBA user exception that carries one reason string to the caller; the package helper marshals
 * it.
 */
package oracle.sysman.vbo.dbCache.GenericIasTemplatePackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class TemplateMethodFailedException extends UserException implements Serializable {
    public String reason;

    public TemplateMethodFailedException() {
    }

    public TemplateMethodFailedException(String reason) {
        this.reason = reason;
    }

    /**
     * Builds its text by packing this exception into an Any made by the singleton ORB.
     */
    public String toString() {
        Any _any = ORB.init().create_any();
        TemplateMethodFailedExceptionHelper.insert(_any, this);
        return _any.toString();
    }

} // class TemplateMethodFailedException
