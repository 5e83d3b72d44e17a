/*
 * Defines a CORBA user exception carrying the name of an object reported as already present in a
 * list, and formats it as text through ObjectAlreadyInListHelper.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class ObjectAlreadyInList extends UserException implements Serializable
{
        /**
         * Name of the object that was already present; the no-argument constructor leaves it null.
         */
        public String objectName;

        public ObjectAlreadyInList () {}

    public ObjectAlreadyInList (
        String objectName
    )
    {
        this.objectName = objectName;

    } // ctor

    /**
     * Replaces the usual exception message format with the Any's text form.
     */
    public String toString()
    {
        Any any = ORB.init().create_any();
        oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInListHelper.insert(any, this);
        return any.toString();
    }
} // final class ObjectAlreadyInList
