package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

import org.omg.CORBA.Any;

// exception used when an object does not exist in the list

public final class VbolObjectNotFound extends org.omg.CORBA.UserException implements java.io.Serializable
{
    /**
     * Name of the object that was not in the list. It is the only member marshalled.
     */
    public String objectName = null;

    public VbolObjectNotFound ()
    {
    } // ctor

    public VbolObjectNotFound (String _objectName)
    {
        objectName = _objectName;
    } // ctor

    /**
     * Rendered through an Any holding a marshalled copy of this exception.
     */
    public String toString()
    {
        Any any = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFoundHelper.insert(any,this);
        return any.toString();
    }
} // class VbolObjectNotFound
