/*
 * Keeps a sorted list of XDB resource privilege entries (privilege, resource name, owner, granted
 * flag) on top of VxxSortedList. It supplies the comparison, type check, deep copy, lookup and
 * debug dump the list uses. compareWithMask orders entries by whichever fields a bitmask selects.
 * findByName searches with a probe entry that carries only the privilege.
 */
package oracle.sysman.vbo.vboy;

import java.util.Vector;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboyXDBResPrivList extends VxxSortedList implements Cloneable
{

    static final long serialVersionUID = 118828294002471006L;

    /**
     * These bits may be ORed into the bitmask for compareWithMask. Whatever the bit values, the
     * fields are always compared in the order privilege, resourceName, owner, isGranted, so 0x0006
     * compares privilege first and compares owner only on a tie.
     */
    public final static int GRANTED_MASK      = 0x0001;
    public final static int PRIVILEGE_MASK    = 0x0002;
    public final static int OWNER_MASK        = 0x0004;
    public final static int RESOURCENAME_MASK = 0x0008;


    private static String ON = " ON ";

    public VboyXDBResPrivList()
    {
        super(10);
    }


    /**
     * The cast is the whole check: any object that is not a VboyXDBResPriv raises
     * ClassCastException, while null passes because casting null succeeds.
     */
    public void checkInstanceOf(Object obj) throws ClassCastException
    {
        VboyXDBResPriv tmpUP = (VboyXDBResPriv)obj;
    }


    /**
     * Copies each entry into a new VboyXDBResPriv, so the clone and this list hold separate entry
     * objects while their field values, strings included, are shared.
     */
    public Object clone()
    {
        Vector cl = new VboyXDBResPrivList();

        for(int i = 0; i < size(); i++)
        {
            VboyXDBResPriv cEntry = new VboyXDBResPriv();
            VboyXDBResPriv cNew   = null;

            cNew = (VboyXDBResPriv)elementAt(i);

            cEntry.isGranted    = cNew.isGranted;
            cEntry.privilege    = cNew.privilege;
            cEntry.owner        = cNew.owner;
            cEntry.resourceName = cNew.resourceName;

            cl.addElement(cEntry);
        }

        return cl;
    }


    /**
     * Returns the first nonzero comparison among the masked fields, else 0; with a mask of 0 every
     * pair compares equal. Each selected string field of v1 must be non-null, since compareTo is
     * called on it.
     */
    public int compareWithMask(Object e1, Object e2, int bitmask)
    {
        int result = 0;
        VboyXDBResPriv v1;
        VboyXDBResPriv v2;

        try
        {
            v1 = (VboyXDBResPriv)e1;
            v2 = (VboyXDBResPriv)e2;

            // field privilege
            if(result == 0 && (bitmask & PRIVILEGE_MASK) > 0)
                result = v1.privilege.compareTo(v2.privilege);

            // field resourceName
            if(result == 0 && (bitmask & RESOURCENAME_MASK) > 0)
                result = v1.resourceName.compareTo(v2.resourceName);

             // field owner
            if(result == 0 && (bitmask & OWNER_MASK) > 0)
                result = v1.owner.compareTo(v2.owner);

             // field isGranted
            if(result == 0 && (bitmask & GRANTED_MASK) > 0)
                result = compareBool(v1.isGranted, v2.isGranted);
        }

        catch(ClassCastException e)
        {
            // A cast failure is only traced, so the method returns 0 and the pair counts as equal.
            VxxtTRACE.out("VboyXDBResPrivList.java: compareWithMask(): ClassCastException: " + e.getMessage());
            VxxtTRACE.stackTrace();
        }

        return result;
    }


    /**
     * The probe carries only privilege; a negative index from search is returned as null,
     * otherwise the stored element at that index is returned.
     */
    public VboyXDBResPriv findByName(String name)
    {
        VboyXDBResPriv cright = new VboyXDBResPriv();
        cright.privilege = name;
        int idx = search(cright);
        return (idx < 0) ? null : (VboyXDBResPriv)elementData[idx];
    }



    /**
     * Joins the two fields with no separator, so privilege "READ" and resourceName "/a" give
     * "READ/a".
     */
    public static String getName(VboyXDBResPriv cobj)
    {
        return cobj.privilege + cobj.resourceName;
    }

    public void print()
    {
        VxxtTRACE.out("elementCount = " + elementCount);

        // Reads elementData directly up to elementCount; an element of another type is reported
        // and the loop continues.
        for(int i = 0; i < elementCount; i++)
        {
            try
            {
                VboyXDBResPriv cur = (VboyXDBResPriv)elementData[i];

                VxxtTRACE.out(  "\tprivilege: "    + cur.privilege +
                                "\tresourceName: " + cur.resourceName +
                                "\towner: "        + cur.owner +
                                "\tisGranted: "    + cur.isGranted);
            }
            catch(ClassCastException e)
            {
                VxxtTRACE.out("\tElement " + i + " is not a VboyXDBResPriv");
                VxxtTRACE.out("VboyXDBResPrivList.java: print(): ClassCastException: " + e.getMessage());
                VxxtTRACE.stackTrace();
            }

        }
    }

}
