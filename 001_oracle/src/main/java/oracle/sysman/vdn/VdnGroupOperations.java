/*
 * Declares the operations on a group object, extending VdiMasObjectWithACLOperations. They add,
 * modify and remove members, read the members and their states, and get or set a background file
 * URL and a big-icon flag. Member changes report failure through VdnGroupException, while the
 * state query can raise database, lost-connection, security or VdnException errors.
 */
package oracle.sysman.vdn;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLOperations;
import oracle.sysman.vxx.VxxSecurityException;

public interface VdnGroupOperations extends VdiMasObjectWithACLOperations
{

    // update the group to add a few members
    void addMembers(VdnGroupItem membersToAdd[])
    throws VdnGroupException;
    

    String getGroupBackgroundFileURL();
    

    boolean isBigIcon();

    // get the members ...
    VdnGroupItem[] getMembers();
 
    // get status of members
    VdnTargetState[] getMemberStates()
    throws VdbSQLException, VdbLostConnectionException, VdnException, VxxSecurityException;


    void modifyMembers(VdnGroupItem members[])
    throws VdnGroupException;


    void removeMembers(VdnGroupItem members[])
    throws VdnGroupException;


    // set specific properties
    void setBigIcon(boolean bigIcon);
    void setGroupBackgroundFileURL(String groupBackgroundFileURL);

}
