package oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage;

import org.omg.CORBA.Any;

// exception used when adding to template
// object we are trying to add is already
// used in the list we are adding to

public final class VbolObjectAlreadyInList extends org.omg.CORBA.UserException implements java.io.Serializable
{
    /**
     * Name of the object already present. It is the only member marshalled with the exception.
     */
    public String objectName = null;

    public VbolObjectAlreadyInList ()
    {
    } // ctor

    public VbolObjectAlreadyInList (String _objectName)
    {
        objectName = _objectName;
    } // ctor

    /**
     * Rendered through an Any holding a marshalled copy, so it follows the exception's write path.
     */
    public String toString()
    {
        Any any = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInListHelper.insert(any,this);
        return any.toString();
    }
} // class VbolObjectAlreadyInList
