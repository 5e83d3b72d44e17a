/*
 * Declares the remote contract for a database grantee. Each of six kinds of granted item (roles,
 * system, object, column, consumer group and XDB resource privileges) has a getter that returns
 * all granted items as an array, plus a grant and a revoke method that each take one item of that
 * same type. The six kinds match the six lists kept by VboyGranteeAttributes. VboyGranteeHelper
 * narrows and marshals references of this type, and VboyGranteeOperations declares the same
 * methods without the constants.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv;

public interface VboyGrantee
        extends VboDBObject
{
    /**
     * The init flags are distinct single bits, so several can be joined with | into one value and
     * each tested with &; for example ROLES_INIT | SYS_PRIVS_INIT is 0x0030.
     */
    public static final int GENERAL_INIT                    = 0x0001;
    public static final int ROLES_INIT                      = 0x0010;
    public static final int SYS_PRIVS_INIT                  = 0x0020;
    public static final int OBJ_PRIVS_INIT                  = 0x0040;
    public static final int COLUMN_PRIVS_INIT               = 0x0080;
    public static final int CONSUMER_GROUP_PRIVS_INIT       = 0x0100;
    public static final int XDB_RES_PRIVS_INIT              = 0x0200;


    public static final String QPRIV_ENQUEUE = "ENQUEUE";
    public static final String QPRIV_DEQUEUE = "DEQUEUE";
    public static final String AQ_TYPE_ACCESS = "AQ TYPE ACCESS";

    public static final String PUBLIC_USERGRP = "PUBLIC";

    /**
     * Every getter, grant and revoke method here declares VboInsufficientInitException, so each
     * caller must catch or pass it on.
     */
    public VboyRoleItem[] getAllGrantedRoles ()
        throws VboInsufficientInitException;


    //--------------------------------------------------------------------------
    // Methods dealing with SYSTEM privileges
    //--------------------------------------------------------------------------
    public VboySysPriv[] getAllGrantedSysPrivs ()
        throws VboInsufficientInitException;



    //--------------------------------------------------------------------------
    // Methods dealing with OBJECT privileges
    //--------------------------------------------------------------------------
    public VboyObjPriv[] getAllGrantedObjPrivs ()
        throws VboInsufficientInitException;

    public void objGranteePrivEnabled (VboyObjPriv op)
        throws VboInsufficientInitException;

    //--------------------------------------------------------------------------
    // Methods dealing with COLUMN level privileges
    //--------------------------------------------------------------------------
    public VboyColumnPriv[] getAllGrantedColumnPrivs ()
        throws VboInsufficientInitException;


    //--------------------------------------------------------------------------
    // Methods dealing with Consumer Group privileges
    //--------------------------------------------------------------------------
    public VboyConsumerGroupPriv[] getAllGrantedConsumerGroupPrivs ()
        throws VboInsufficientInitException;

    //--------------------------------------------------------------------------
    // Methods dealing with XDB RESOURCE privileges
    //--------------------------------------------------------------------------
    public VboyXDBResPriv[] getAllGrantedXDBResPrivs ()
        throws VboInsufficientInitException;

    /**
     * This check and hasXDBWriteAclPriv declare no checked exception, unlike the privilege getters
     * and the grant and revoke methods.
     */
    public boolean isVerWkspcInstalled ();

    //--------------------------------------------------------------------------
    // Methods to determine if XDB WRITE ACL privilege can be granted
    //--------------------------------------------------------------------------
    public boolean hasXDBWriteAclPriv (String resName);

    //--------------------------------------------------------------------------
    // Methods dealing with granting privileges
    //--------------------------------------------------------------------------
    public void grantSysPriv (VboySysPriv sp)
        throws VboInsufficientInitException;

    /**
     * Each grant method takes the same element type the matching getter returns, so an item read
     * from one grantee can be passed in as it is.
     */
    public void grantRoleItem (VboyRoleItem ri)
        throws VboInsufficientInitException;

    public void grantObjPriv (VboyObjPriv op)
        throws VboInsufficientInitException;

    /**
     * VboyColumnPriv is the record that VboyColumnPrivList converts to and from "PRIVILEGE
     * (COLUMN) ON SCHEMA.OBJECT".
     */
    public void grantColumnPriv (VboyColumnPriv cp)
        throws VboInsufficientInitException;

    /**
     * The VboyConsumerGroupPriv passed here is the record that VboyConsumerGroupPrivList looks up
     * by group name.
     */
    public void grantConsumerGroupPriv (VboyConsumerGroupPriv cgp)
        throws VboInsufficientInitException;

    public void grantXDBResPriv (VboyXDBResPriv xp)
        throws VboInsufficientInitException;



    //--------------------------------------------------------------------------
    // Methods for revoking privileges
    //--------------------------------------------------------------------------
    public void revokeSysPriv (VboySysPriv sp)
        throws VboInsufficientInitException;

    /**
     * Revoke methods mirror the grant methods one for one, with the same parameter types.
     */
    public void revokeRoleItem (VboyRoleItem ri)
        throws VboInsufficientInitException;

    public void revokeObjPriv (VboyObjPriv op)
        throws VboInsufficientInitException;

    public void revokeColumnPriv (VboyColumnPriv cp)
        throws VboInsufficientInitException;

    public void revokeConsumerGroupPriv (VboyConsumerGroupPriv cgp)
        throws VboInsufficientInitException;

     public void revokeXDBResPriv (VboyXDBResPriv xp)
        throws VboInsufficientInitException;

    //--------------------------------------------------------------------------
    // END VboyGrantee
    //--------------------------------------------------------------------------
}
