/*
 * Defines a CORBA user exception carrying the name of an object that could not be found, and
 * formats it as text through ObjectNotFoundHelper.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class ObjectNotFound extends UserException implements Serializable
{
        /**
         * Name of the missing object; it is null when the no-argument constructor is used.
         */
        public String objectName;

        public ObjectNotFound () {}

    public ObjectNotFound (
        String objectName
    )
    {
        this.objectName = objectName;

    } // ctor

    /**
     * Returns the Any's text form in place of the usual exception message format.
     */
    public String toString()
    {
        Any any = ORB.init().create_any();
        oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFoundHelper.insert(any, this);
        return any.toString();
    }
} // final class ObjectNotFound
