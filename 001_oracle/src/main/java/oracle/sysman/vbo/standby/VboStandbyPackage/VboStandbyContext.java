package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * VboStandbyContext defines the data structure that holds all context information.
 */
public final class VboStandbyContext 
implements java.io.Serializable 
{

    /**
     * ID for the selected object.
     */
    public String objectID = null;
    /**
     * Name for the selected object.
     */
    public String objectName = null;
    /**
     * ID for the parent of the selected object.
     */
    public String parentID = null;
    /**
     * Name for the parent of the selected object.
     */
    public String parentName = null;

    /**
     * Default constructor.
     */
    public VboStandbyContext () {
    }

    /**
     * Constructor with parameters.
     */
    public VboStandbyContext (java.lang.String objectID, java.lang.String objectName, java.lang.String parentID, java.lang.String parentName) {
        // Plain field copy; no field is checked for null.
        this.objectID = objectID;
        this.objectName = objectName;
        this.parentID = parentID;
        this.parentName = parentName;
    }

    /**
     * Renders this struct through a CORBA Any.
     */
    public String toString() {
        // Rendering marshals the struct, so all four strings must be non-null for toString to
        // succeed.
        Any any = ORB.init().create_any();
        VboStandbyContextHelper.insert(any, this);
        return any.toString();
    }

} // class VboStandbyContext
