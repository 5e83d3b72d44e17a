package oracle.sysman.vdm;

import oracle.sysman.vdv.VdvEmailPreference;

/**
 * A user's e-mail address settings with the formats of the subject, header and details.
 */
class VdmEmailPreferences
{
    /**
     * Package-visible fields; the constructor stores its arguments as given, unchecked.
     */
    VdvEmailPreference m_preference;
    String m_subjectFmt;
    String m_bodyHeaderFmt;
    String m_bodyDetailsFmt;

    VdmEmailPreferences(VdvEmailPreference preference, String subjectFmt, String bodyHeaderFmt, String bodyDetailsFmt)
    {
        m_preference = preference;
        m_subjectFmt = subjectFmt;
        m_bodyHeaderFmt = bodyHeaderFmt;
        m_bodyDetailsFmt = bodyDetailsFmt;
    }
}
