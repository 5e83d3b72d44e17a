/*
 * Plain struct of two strings, name and site_id, whose toString goes through an Any filled by
 * VbolInstantiatedUsersHelper and so reflects the Any's string form.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbolInstantiatedUsers implements Serializable
{

    public VbolInstantiatedUsers()
    {
    }

    public VbolInstantiatedUsers(String name, String site_id)
    {
        this.name = name;
        this.site_id = site_id;
    }

    public String toString() {
	Any any = ORB.init().create_any();
	VbolInstantiatedUsersHelper.insert(any, this);
	return any.toString();	
    }

    public String name;
    public String site_id;
}
