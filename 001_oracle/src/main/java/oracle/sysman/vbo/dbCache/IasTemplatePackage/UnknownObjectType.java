/*
 * Defines a CORBA user exception carrying a numeric object type that was not recognized, and
 * formats it as text through UnknownObjectTypeHelper.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class UnknownObjectType extends UserException implements Serializable
{
        /**
         * The unrecognized type value; it is 0 when the no-argument constructor is used.
         */
        public int objectType;

        public UnknownObjectType () {}

    public UnknownObjectType (
        int objectType
    )
    {
        this.objectType = objectType;

    } // ctor

    /**
     * Formats through a fresh Any instead of the default exception message.
     */
    public String toString()
    {
        Any any = ORB.init().create_any();
        oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectTypeHelper.insert(any, this);
        return any.toString();
    }
} // final class UnknownObjectType
