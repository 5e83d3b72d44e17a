/*
 * Plain six-field struct combining a TemplateInstType with three strings, an int and a boolean.
 * The full constructor sets every field, and toString renders the value through an Any filled by
 * VbolOffLineInstStatusHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbolOffLineInstStatus implements Serializable
{

    public VbolOffLineInstStatus()
    {
    }

    public VbolOffLineInstStatus(TemplateInstType type, String templateName, String userName, String siteName, int ID, boolean status)
    {
        this.type = type;
        this.templateName = templateName;
        this.userName = userName;
        this.siteName = siteName;
        this.ID = ID;
        this.status = status;
    }

    public String toString() {
        Any any = ORB.init().create_any();
	VbolOffLineInstStatusHelper.insert(any, this);
       	return any.toString();    
    }

    /**
     * Sent as its 32-bit code, so it must be non-null when written.
     */
    public TemplateInstType type;
    public String templateName;
    public String userName;
    public String siteName;
    public int ID;
    public boolean status;
}
