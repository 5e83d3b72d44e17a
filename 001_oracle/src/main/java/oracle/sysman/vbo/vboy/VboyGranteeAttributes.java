/*
 * Holds one grantee's six lists of granted items: roles and system, object, column, consumer group
 * and XDB resource privileges. Construction and deserialization both call setDefault first, so
 * each list starts as a new empty list. clone gives a copy whose six lists are cloned rather than
 * shared.
 */
package oracle.sysman.vbo.vboy;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Vboy -- Grantee Attributes.
 * <P>
 *
 * VboyGranteeAttributes encapsulates the attributes of a grantee instance:
 * its granted roles and its system, object, column, consumer group and
 * XDB resource privileges.
 */

abstract public class VboyGranteeAttributes extends VboAttributesObject implements Cloneable
{
    static final long serialVersionUID = 3257037069324880689L;
    /**
     * Package-private and non-transient, so code in this package reads them directly and default
     * serialization writes and reads them.
     */
    VboyRoleItemList        roleList;
    VboySysPrivList         sysPrivList;
    VboyObjPrivList         objPrivList;
    VboyColumnPrivList      columnPrivList;
    VboyConsumerGroupPrivList    consumerGroupPrivList;
    VboyXDBResPrivList      xdbResPrivList;

    //--------------------------------------------------------------------------
    // Constructor
    //--------------------------------------------------------------------------
    public VboyGranteeAttributes()
    {
        setDefault();
    }

    //--------------------------------------------------------------------------
    // clone the attributes
    //--------------------------------------------------------------------------
    public Object clone()
    {
        try
        {
            // super.clone copies field references only; the six assignments below replace each
            // shared list with its own clone, so editing the copy's lists leaves this object
            // unchanged.
            VboyGranteeAttributes attr = (VboyGranteeAttributes) super.clone();

            attr.roleList                   = (VboyRoleItemList) roleList.clone();
            attr.sysPrivList                = (VboySysPrivList) sysPrivList.clone();
            attr.objPrivList                = (VboyObjPrivList) objPrivList.clone();
            attr.columnPrivList             = (VboyColumnPrivList) columnPrivList.clone();
            attr.consumerGroupPrivList      = (VboyConsumerGroupPrivList) consumerGroupPrivList.clone();
            attr.xdbResPrivList             = (VboyXDBResPrivList) xdbResPrivList.clone();


            return attr;
        }
        catch (CloneNotSupportedException e)
        {
            // A failed clone is only traced and null is returned, so callers get null instead of
            // an exception.
            VxxtTRACE.out ("VboyGranteeAttributes.java: clone(): " +
                                "CloneNotSupportedException: " + e.getMessage());
            VxxtTRACE.stackTrace ();
        }
        return null;
    }

    //--------------------------------------------------------------------------
    // readObject -- used for serialization.
    //--------------------------------------------------------------------------
    private void readObject (ObjectInputStream is)
                        throws ClassNotFoundException, IOException
    {
        // setDefault runs first so every list field holds a new empty list before
        // defaultReadObject assigns the values read from the stream.
        setDefault();
        is.defaultReadObject();
    }

    //--------------------------------------------------------------------------
    // setDefault
    //--------------------------------------------------------------------------
    private void setDefault()
    {
        roleList                   = new VboyRoleItemList();
        sysPrivList                = new VboySysPrivList();
        objPrivList                = new VboyObjPrivList();
        columnPrivList             = new VboyColumnPrivList();
        consumerGroupPrivList      = new VboyConsumerGroupPrivList();
        xdbResPrivList             = new VboyXDBResPrivList();
    }
}
