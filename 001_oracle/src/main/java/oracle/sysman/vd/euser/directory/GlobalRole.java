package oracle.sysman.vd.euser.directory;

import oracle.sysman.vt.euser.base.BaseDataRec;
import oracle.sysman.vt.euser.util.AdminStringUtil;

/**
 * This object represents an GlobalRole. eg. "ou=dev,dc=us,dc=example,dc=com,Globalrole=DBA"
 * Individual GlobalRoles can be granted to use enterpriseUsers from the Oracle Administration
 * context
 */
public class GlobalRole extends BaseDataRec
{
  /**
   * Global attributes specified to the GlobalRole
   */
  protected String m_globalRoleAttribute = null;
  /**
   * Separator between the database DN and the role name in the stored attribute. For example,
   * database "cn=db1,cn=ctx" with role "DBA" is stored as "cn=db1,cn=ctx,Globalrole=DBA".
   */
  private String m_globalRoleSeperator = ",Globalrole=";
  
  public GlobalRole(){ new AdminStringUtil(); }//GlobalRole
  public GlobalRole( String roleName ){
    // Stored as given, with no separator added, so the value must already be in the combined form
    // if it is later split into database and role.
    m_globalRoleAttribute = roleName;
  }//GlobalRole
  public GlobalRole( String database, String roleName ){
    m_globalRoleAttribute = database + m_globalRoleSeperator + roleName;
  }//GlobalRole
  
  /**
   * Returns null while no attribute is set.
   */
  public String getDatabaseDN(){
    String dn = null;
    if( m_globalRoleAttribute != null ){
      dn = getLHS( m_globalRoleAttribute, m_globalRoleSeperator );
    }//end if globalRoleAttribute was set
    return dn;
  }//getDatabaseDN()
  
  public String getName(){
    return m_globalRoleAttribute;
  }//getName()
  /**
   * Returns null while no attribute is set.
   */
  public String getRoleName(){
    String roleName = null;
    if( m_globalRoleAttribute != null ){
      roleName = getRHS( m_globalRoleAttribute, m_globalRoleSeperator );
    }//end if globalRoleAttribute was set
    return roleName;
  }//getRoleName()
  public void setGlobalRoleAttribute( String globalRoleAttribute ){
    m_globalRoleAttribute = globalRoleAttribute;
  }//setGlobalRoleAttribute()
  public String toString(){
    return validString( m_globalRoleAttribute );
  }//toString()
   
}
