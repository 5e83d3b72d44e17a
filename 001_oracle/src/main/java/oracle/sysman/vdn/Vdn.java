/*
 * Declares the remote operations on targets, groups, nodes, regions, blackouts, descriptions and
 * permissions, extending VdiManager. Every operation declares VdnException. All except
 * getTNSAddress take a VxxOEMKey as the first argument and also declare VxxSecurityException.
 * Results come back as arrays of VdnTarget, VdnTargetItem, strings or blackout structs, except for
 * getSubmittableTargetTypes, which fills a holder, and getGroupsDetails, which returns a
 * VdbCachedResultSet.
 */
package oracle.sysman.vdn;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdiBaseComps.VdiManager;
import oracle.sysman.vdu.VduIsSuperUserException;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

public abstract interface Vdn extends VdiManager
{

    /**
     * Region operations also declare VxxInvalidOEMKeyException, along with only getGroupsDetails
     * and the two permission operations.
     */
    public abstract void updateRegionList(VxxOEMKey voemkey, VdnRegionList vdnregionlist) throws VdnException, VxxSecurityException, VxxInvalidOEMKeyException;

    public abstract VdnRegionList getRegionList(VxxOEMKey voemkey) throws VdnException, VxxSecurityException, VxxInvalidOEMKeyException;

    /**
     * Returns nothing. The caller passes a VdnTypeOfTargetTypeSeqHolder and reads the result from
     * it after the call.
     */
    public abstract void getSubmittableTargetTypes(VxxOEMKey voemkey, VdnTypeOfTargetTypeSeqHolder vdntypeoftargettypeseqholder) throws VdnException, VxxSecurityException;

    public abstract VdnTargetItem[] getTargetsAndGroupsWithAllProperties(VxxOEMKey voemkey, String s) throws VdnException, VxxSecurityException;

    /**
     * Takes two separate name-value pair arrays, unlike the other property lookups, which take
     * plain strings.
     */
    public abstract VdnTarget[] getTargetsAndGroupsWithProperties(VxxOEMKey voemkey, String s, VxxNameValuePair avxxnamevaluepair[], VxxNameValuePair avxxnamevaluepair1[]) throws VdnException, VxxSecurityException;

    public abstract VdnTargetItem[] getTargetsAndGroupsWithPropertyValue(VxxOEMKey voemkey, String s, String s1, String s2) throws VdnException, VxxSecurityException;

    public abstract void setDescription(VxxOEMKey voemkey, VdnTarget vdntarget, String s) throws VdnException, VxxSecurityException;

    public abstract String getDescription(VxxOEMKey voemkey, VdnTarget vdntarget) throws VdnException, VxxSecurityException;

    /**
     * The only operation that takes no VxxOEMKey. It declares just VdnException, not
     * VxxSecurityException.
     */
    public abstract String getTNSAddress(VdnTarget vdntarget) throws VdnException;

    public abstract String getUserData(VxxOEMKey voemkey, VdnTarget vdntarget) throws VdnException, VxxSecurityException;

    public abstract void forceRemoveNode(VxxOEMKey voemkey, VdnTarget vdntarget) throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getNodes(VxxOEMKey voemkey, boolean flag) throws VdnException, VxxSecurityException;

    /**
     * Takes two string arrays and returns one VdnTargetInfoWithACL. It can also fail with
     * VdnNodeNotExistException or VduIsSuperUserException.
     */
    public abstract VdnTargetInfoWithACL getTargetPermissionsOnNodes(VxxOEMKey voemkey, String as[], String as1[]) throws VdnException, VdnNodeNotExistException, VxxSecurityException, VduIsSuperUserException, VxxInvalidOEMKeyException;

    /**
     * Pairs an array of targets with an array of VdnAdminACL entries. Among all operations, only
     * this one declares VduNoSuchPrincipalException.
     */
    public abstract void setTargetPermissions(VxxOEMKey voemkey, VdnTarget avdntarget[], VdnAdminACL avdnadminacl[]) throws VdnException, VdnNodeNotExistException, VxxSecurityException, VxxInvalidOEMKeyException, VduNoSuchPrincipalException, VduIsSuperUserException;

    public abstract boolean isTargetManuallyConfigured(VxxOEMKey voemkey, VdnTarget vdntarget) throws VdnException, VxxSecurityException;

    /**
     * Sets one BlackoutPeriodStruct per call, while getBlackoutPeriod returns an array of them.
     */
    public abstract void setBlackoutPeriod(VxxOEMKey voemkey, VdnTarget vdntarget, BlackoutPeriodStruct blackoutperiodstruct) throws VdnException, VxxSecurityException;

    public abstract BlackoutPeriodStruct[] getBlackoutPeriod(VxxOEMKey voemkey, VdnTarget vdntarget) throws VdnException, VxxSecurityException;

    /**
     * Takes a long and an int in addition to the target, and returns a boolean.
     */
    public abstract boolean isBlackedOut(VxxOEMKey voemkey, VdnTarget vdntarget, long l, int i) throws VdnException, VxxSecurityException;

    /**
     * setTotalBlackout and underTotalBlackout form the set and query pair for the boolean
     * total-blackout state of a target.
     */
    public abstract void setTotalBlackout(VxxOEMKey voemkey, VdnTarget vdntarget, boolean flag) throws VdnException, VxxSecurityException;

    public abstract boolean underTotalBlackout(VxxOEMKey voemkey, VdnTarget vdntarget) throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getGroups(VxxOEMKey voemkey, String s) throws VdnException, VxxSecurityException;

    /**
     * getGroupFlattenTargets and getGroupContents both take a group as a VdnTarget and return
     * target arrays.
     */
    public abstract VdnTarget[] getGroupFlattenTargets(VxxOEMKey voemkey, VdnTarget vdntarget) throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getGroupContents(VxxOEMKey voemkey, VdnTarget vdntarget) throws VdnException, VxxSecurityException;

    /**
     * Returns a VdbCachedResultSet instead of an array, and can also fail with
     * VxxInvalidOEMKeyException.
     */
    public abstract VdbCachedResultSet getGroupsDetails(VxxOEMKey voemkey) throws VdnException, VxxSecurityException, VxxInvalidOEMKeyException;

    public abstract VdnTarget[] getNodesWithTargetType(VxxOEMKey voemkey, VdnTarget avdntarget[], String s) throws VdnException, VxxSecurityException;

    /**
     * Both this and getNodesWithTargetType take a target array plus a string and return a target
     * array.
     */
    public abstract VdnTarget[] flattenTargetList(VxxOEMKey voemkey, VdnTarget avdntarget[], String s) throws VdnException, VxxSecurityException;

    public abstract VdnTarget getNode(VxxOEMKey voemkey, VdnTarget vdntarget) throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getTargets(VxxOEMKey voemkey, String s) throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getTargetsForMultipleTypes(VxxOEMKey voemkey, String as[]) throws VdnException, VxxSecurityException;

    public abstract VdnTargetItem getTargetInfo(VxxOEMKey voemkey, VdnTarget vdntarget) throws VdnException, VxxSecurityException;

    public abstract VdnNodeStateInfo getNodeState(VxxOEMKey voemkey, VdnTarget vdntarget) throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getTargetsAndGroups(VxxOEMKey voemkey, String s) throws VdnException, VxxSecurityException;

    public abstract String[] getTargetTypes(VxxOEMKey voemkey) throws VdnException, VxxSecurityException;

    public abstract String[] getTargetTypesOnNode(VxxOEMKey voemkey, String s) throws VdnException, VxxSecurityException;

    /**
     * Returns an array of type names for the given string array. The AtLocation variant below adds
     * a VdnTarget argument.
     */
    public abstract String[] getTargetTypesWithTarget(VxxOEMKey voemkey, String as[]) throws VdnException, VxxSecurityException;

    public abstract String[] getTargetTypesWithTargetAtLocation(VxxOEMKey voemkey, String as[], VdnTarget vdntarget) throws VdnException, VxxSecurityException;

    public abstract VdnTargetItem[] getTargetItemsWithProperties(VxxOEMKey voemkey, String s) throws VdnException, VxxSecurityException;

    /**
     * Returns a String and lists its exceptions in the reverse order of the other operations.
     */
    public abstract String checkListenerStatus(VxxOEMKey voemkey, VdnTarget vdntarget) throws VxxSecurityException, VdnException;

    /**
     * The AtLocation lookups take a VdnTarget as the location; this one and
     * getEquivalentTargetsAtLocation also take a boolean flag.
     */
    public abstract VdnTarget[] getTargetsAtLocation(VxxOEMKey voemkey, String s, VdnTarget vdntarget, boolean flag) throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getTargetsForMultipleTypesAtLocation(VxxOEMKey voemkey, String as[], VdnTarget vdntarget) throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getEquivalentTargets(VxxOEMKey voemkey, String s) throws VdnException, VxxSecurityException;

    public abstract VdnTarget[] getEquivalentTargetsAtLocation(VxxOEMKey voemkey, String s, VdnTarget vdntarget, boolean flag) throws VdnException, VxxSecurityException;
}
