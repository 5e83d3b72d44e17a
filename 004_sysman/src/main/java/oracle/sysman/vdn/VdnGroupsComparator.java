/*
 * Orders VdnOIDWrapper objects by the owner of their VduEMOID, then by name when owners are equal.
 */
package oracle.sysman.vdn;

import oracle.bali.share.sort.Comparator;
import oracle.sysman.vdu.VduEMOID;

class VdnGroupsComparator implements Comparator
{
    public int compare(Object object, Object object1)
    {
        // Any other argument type fails this cast with ClassCastException.
        VduEMOID id = ((VdnOIDWrapper)object).oid;
        VduEMOID id1 = ((VdnOIDWrapper)object1).oid;
        int i = id.getOwner().compareTo(id1.getOwner());
        if(i == 0)
            i = id.getName().compareTo(id1.getName());
        return i;
    }
}
