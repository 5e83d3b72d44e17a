package oracle.sysman.vdu;

/**
 * One privilege and the object it applies to. VduSystemPrivilege queues these.
 */
public class VduSystemPrivilegeObject
  {

    /**
     * system privilege object contains system privileges
     */
    private String m_privilege;
    private String m_objectName;

    /**
     * Gets the object name the privilege applies to
     * @return String object name
     */    
    public String getObjectName()
    {
      return m_objectName;
    }

    /**
     * Gets system privileges for the principal
     * @return String privilege
     */
    public String getSystemPrivilege()
    {
      return m_privilege;
    }

    /**
     * Sets system privileges for the principal
     * @param systemPriv privilege
     * @param objectName object name
     */    
    public void setSystemPrivilege(String systemPriv, String objectName)
    {
      // Both values are set only together. Until this is called, both getters return null.
      m_privilege = systemPriv;
      m_objectName = objectName;
    }
  }
