package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

import org.omg.CORBA.Any;

// structure describing the info available about an object in a
// template

public final class IasCacheableObjectInfo implements java.io.Serializable
{
    /**
     * Sent first, as a 32-bit CORBA long.
     */
    public int objectType = 0;
    public String name = null;

    public IasCacheableObjectInfo ()
    {
    } // ctor

    public IasCacheableObjectInfo (int _objectType, String _name)
    {
        objectType = _objectType;
        name = _name;
    } // ctor

    /**
     * The text comes from an Any holding a marshalled copy of this struct, so it takes the same
     * write path as sending.
     */
    public String toString()
    {
        Any any = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfoHelper.insert(any,this);
        return any.toString();
    }
} // class IasCacheableObjectInfo
