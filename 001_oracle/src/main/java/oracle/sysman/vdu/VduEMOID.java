/*
 * Value key: equality and hash cover all three fields.
 */
package oracle.sysman.vdu;

/**
 * Identifies an object the security service guards (a principal, job, event, target...) by its
 * type, its owner and its name.
 */
public class VduEMOID implements java.io.Serializable
{
    private String m_type;
    private String m_owner;
    private String m_name;

    public VduEMOID(String type, String owner, String name)
    {
        m_type = type;
        m_owner = owner;
        m_name = name;
    }

    public String getType()
    {
        return m_type;
    }

    public String getOwner()
    {
        return m_owner;
    }

    public String getName()
    {
        return m_name;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof VduEMOID))
            return false;
        VduEMOID other = (VduEMOID)o;
        // String.valueOf turns null into "null", so two null fields match, and a null field also
        // matches one holding the text "null".
        return String.valueOf(m_type).equals(String.valueOf(other.m_type))
            && String.valueOf(m_owner).equals(String.valueOf(other.m_owner))
            && String.valueOf(m_name).equals(String.valueOf(other.m_name));
    }

    public int hashCode()
    {
        // Uses the same null-to-"null" conversion as equals, so equal objects always hash alike.
        return (m_type + "/" + m_owner + "/" + m_name).hashCode();
    }

    public String toString()
    {
        // Type "JOB", owner "admin", name "backup" print as JOB:admin.backup.
        return m_type + ":" + m_owner + "." + m_name;
    }
}
