/*
 * Keeps object privileges in a sorted list ordered by compareWithMask, where bit masks choose
 * which fields are compared. Entries can also be named as "<privilege> ON <schema>.<object>":
 * getName builds that text, createUseName parses it into a probe, and findByName uses search to
 * locate the stored match. clone copies every element into a fresh object.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <b>INTERNAL USE ONLY</b> This class manages a sorted list of object privileges.
 */
public class VboyObjPrivList extends VxxSortedList implements Cloneable
{
    static final long serialVersionUID = 118828294002471006L;
    
    /**
     * Bit flags for compareWithMask, combined with OR to pick fields; for example, PRIVILEGE_MASK
     * | OBJECTNAME_MASK = 5 compares privilege and then object name, skipping schema.
     */
    public static final int PRIVILEGE_MASK   = 1;
    public static final int SCHEMANAME_MASK  = 2;
    public static final int OBJECTNAME_MASK  = 4;
    public static final int GRANTABLE_MASK   = 8;

    public VboyObjPrivList()
    {
        super(7);
    }

    public void checkInstanceOf(Object obj) throws ClassCastException
    {
        // The cast alone does the check: it throws ClassCastException for any other type, while
        // null passes because casting null always succeeds.
        VboyObjPriv o = (VboyObjPriv)obj;
    }
    
    public Object clone()
    {
        VboyObjPrivList list = new VboyObjPrivList();
        for (int i = 0; i < size(); i++)
        {
            VboyObjPriv o = new VboyObjPriv();
            VboyObjPriv x = (VboyObjPriv)this.elementAt(i);
            o.privilege       = x.privilege;
            o.schemaName      = x.schemaName;
            o.objectName      = x.objectName;
            o.isGrantable     = x.isGrantable;
            list.addElement(o);
        }
        return list;
    }
    
    public int compareWithMask(Object o1, Object o2, int mask)
    {
        int    result = 0;
        try
        {
            VboyObjPriv e1 = (VboyObjPriv)o1;
            VboyObjPriv e2 = (VboyObjPriv)o2;
            // Fields are compared in the fixed order privilege, schema, object, grantable, and
            // each later test runs only while the result is still 0, so the first differing
            // selected field decides.
            if (result == 0 && (mask & PRIVILEGE_MASK) > 0)
                result = e1.privilege.compareTo(e2.privilege);
            if (result == 0 && (mask & SCHEMANAME_MASK) > 0)
                result = e1.schemaName.compareTo(e2.schemaName);
            if (result == 0 && (mask & OBJECTNAME_MASK) > 0)
                result = e1.objectName.compareTo(e2.objectName);
            if (result == 0 && (mask & GRANTABLE_MASK) > 0)
                result = compareBool(e1.isGrantable, e2.isGrantable);
        }
        catch (ClassCastException e)
        {
            // A non-VboyObjPriv argument is traced and 0 is returned, as if the pair were equal.
            VxxtTRACE.out("VboyObjPrivList.java: compareWithMask(): ClassCastException: " + e.getMessage());
            VxxtTRACE.stackTrace();
        }
        return result;
    }
    
    // Parses names of the form "<privilege> ON <schema>.<object>"
    private static String on = " ON ";
    public static VboyObjPriv createUseName(String name)
    {
    	// Example: "SELECT ON SCOTT.EMP" gives o = 6, priv "SELECT", p = 15, owner "SCOTT" and obj
    	// "EMP"; the dot is searched from the start of the whole string, and the result is always
    	// non-grantable.
    	int o = name.indexOf(on);
        if (o < 0) 
            return null;
        String priv = name.substring(0, o);
        int p = name.indexOf(".");
        if (p < 0) return null;
        String owner = name.substring(o+on.length(), p);
        String obj   = name.substring(p + 1);
        return new VboyObjPriv(priv, owner, obj, false);
    }

    public VboyObjPriv findByName(String name)
    {
        VboyObjPriv obj = createUseName(name);
        if (obj == null) 
            return null;
        // A negative index returns null; otherwise the stored element, not the probe, comes back.
        int index = search(obj);
        if (index < 0) 
            return null;
        return (VboyObjPriv)elementData[index];
    }
    
    public static String getName(VboyObjPriv obj)
    {
        return obj.privilege + on + obj.schemaName + "." + obj.objectName;
    }

    public void print()
    {
        VxxtTRACE.out("elementCount = " + elementCount);
        for (int i = 0; i < elementCount; i++)
        {
            try
            {
                VboyObjPriv obj = (VboyObjPriv)elementData[i];
                VxxtTRACE.out(
                    "\tprivilege: " + obj.privilege + "\tschemaName: " + obj.schemaName + "\t" +
                    "objectName: " + obj.objectName + "\tisGrantable: " + obj.isGrantable);
            }
            catch (ClassCastException e)
            {
                VxxtTRACE.out("\tElement " + i + " is not a VboyObjPriv");
                VxxtTRACE.out("VboyObjPrivList.java: print(): ClassCastException: " + e.getMessage());
                VxxtTRACE.stackTrace();
            }
        }
    }
    
}
