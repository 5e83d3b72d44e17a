/*
 * Holds a template's comment, owner and list of site names as a plain struct, and renders itself
 * as text by round-tripping through IasTemplateInfoHelper into a CORBA Any.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class IasTemplateInfo implements Serializable
{
        public String   comment;
        public String   owner;
        /**
         * The constructor stores the caller's array by reference, so later changes to that array
         * show through this field.
         */
        public String[] siteList;

        public IasTemplateInfo () {}

    public IasTemplateInfo (
        String   comment,
        String   owner,
        String[] siteList
    )
    {
        this.comment  = comment;
        this.owner    = owner;
        this.siteList = siteList;

    } // ctor

    /**
     * Creates a new Any on each call and returns the text form of whatever the helper inserted.
     */
    public String toString()
    {
        Any any = ORB.init().create_any();
        oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfoHelper.insert(any, this);
        return any.toString();
    }
} // final class IasTemplateInfo
