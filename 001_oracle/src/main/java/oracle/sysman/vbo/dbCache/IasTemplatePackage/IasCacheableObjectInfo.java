/*
 * Carries one cached object's numeric type and name as a plain struct, and renders itself as text
 * by wrapping a copy in a CORBA Any through IasCacheableObjectInfoHelper.
 */
package oracle.sysman.vbo.dbCache.IasTemplatePackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class IasCacheableObjectInfo implements Serializable
{
        public int    objectType;
        public String name;

    public IasCacheableObjectInfo () {}

    public IasCacheableObjectInfo (
        int    objectType,
        String name
    )
    {
        this.objectType = objectType;
        this.name       = name;

    } // ctor

    /**
     * Builds the text by inserting this struct into a fresh Any, so the output is whatever the
     * ORB's Any returns from toString, not the fields formatted directly.
     */
    public String toString()
    {
        Any any = ORB.init().create_any();
        oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfoHelper.insert(any, this);
        return any.toString();
    }
} // final class IasCacheableObjectInfo
