package oracle.sysman.vdm;

import oracle.sysman.vdv.VdvPagingPreference;

/**
 * A user's pager settings with the formats of the header and details.
 */
class VdmPagePreferences
{
    /**
     * Package-visible fields, stored unchecked by the constructor.
     */
    VdvPagingPreference m_preference;
    String m_bodyHeaderFmt;
    String m_bodyDetailsFmt;

    VdmPagePreferences(VdvPagingPreference preference, String bodyHeaderFmt, String bodyDetailsFmt)
    {
        m_preference = preference;
        m_bodyHeaderFmt = bodyHeaderFmt;
        m_bodyDetailsFmt = bodyDetailsFmt;
    }
}
