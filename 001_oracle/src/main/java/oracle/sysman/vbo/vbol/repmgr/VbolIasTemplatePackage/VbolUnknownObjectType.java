package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

import org.omg.CORBA.Any;

// exception used when asked to cache an object of an unsupported type in a template

public final class VbolUnknownObjectType extends org.omg.CORBA.UserException implements java.io.Serializable
{
    /**
     * The rejected object type, sent as a 32-bit long. It is 0 unless set.
     */
    public int objectType = 0;

    public VbolUnknownObjectType ()
    {
    } // ctor

    public VbolUnknownObjectType (int _objectType)
    {
        objectType = _objectType;
    } // ctor

    /**
     * Rendered through an Any holding a marshalled copy of this exception.
     */
    public String toString()
    {
        Any any = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectTypeHelper.insert(any,this);
        return any.toString();
    }
} // class VbolUnknownObjectType
