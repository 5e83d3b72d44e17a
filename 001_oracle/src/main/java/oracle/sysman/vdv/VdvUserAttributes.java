/*
 * Groups a user's display, time-zone and feature settings with the email and paging notification
 * settings, default permissions, and paging servers and carriers, as plain package-visible fields
 * on a VboAttributesObject.
 */
package oracle.sysman.vdv;

import java.util.Hashtable;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * The settings of one user that VdvUserImpl loads from the repository and writes back.
 */
class VdvUserAttributes extends VboAttributesObject
{
    String m_sDisplayName;
    String m_sDescription;
    String m_sTimeZoneID;
    int m_iTimeZonePref;
    boolean m_bAdvancedFeatures;

    /**
     * The tables start empty rather than null, so callers can add entries without first checking
     * for null.
     */
    Hashtable m_hDefaultPermissions = new Hashtable();

    VdvEmailPreference m_emailParams;
    int m_emailFilter;
    String m_emailSubjectFormat;
    String m_emailBodyHeaderFormat;
    String m_emailBodyDetailsFormat;

    VdvPagingPreference m_pageParams;
    int m_pageFilter;
    String m_pageBodyHeaderFormat;
    String m_pageBodyDetailsFormat;

    Hashtable m_pagingServers = new Hashtable();
    Hashtable m_pagingCarriers = new Hashtable();

    transient VdvNotificationScheduleImpl m_nsImpl;
}
