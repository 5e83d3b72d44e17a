/*
 * Holds one admin name and that admin's array of VdnTargetPerms. It is marshalled through
 * VdnAdminACLHelper, which also produces its toString text via an Any.
 */
package oracle.sysman.vdn;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VdnAdminACL
    implements Serializable
{

    public String admin;
    public VdnTargetPerms permissions[];

    public VdnAdminACL()
    {
    }

    /**
     * Stores the array reference as given, without copying it.
     */
    public VdnAdminACL(String s, VdnTargetPerms avdntargetperms[])
    {
        admin = s;
        permissions = avdntargetperms;
    }

    public String toString()
    {
        org.omg.CORBA.Any any = ORB.init().create_any();
        VdnAdminACLHelper.insert(any, this);
        return any.toString();
    }
}
