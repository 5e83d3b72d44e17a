/*
 * Directory role record built on CommonNameRec that also holds the names of the global roles it
 * grants; toString shows the common name.
 */
package oracle.sysman.vd.euser.directory;

/**
 * An enterprise role in the directory, with the global roles it grants.
 */
public class EnterpriseRole extends CommonNameRec
{
  private String[] m_globalRoleAttributes = null;

  public EnterpriseRole(){ super(); }
  public EnterpriseRole( String dn ){ super( dn ); }

  public String[] getGlobalRoleAttributes(){
    return m_globalRoleAttributes;
  }
  public void setGlobalRoleAttribues( String[] globalRoleAttributes ){
    m_globalRoleAttributes = globalRoleAttributes;
  }
  /**
   * Replaces any earlier list with a one-element array.
   */
  public void setGlobalRoleAttribute( String globalRoleAttribute ){
    m_globalRoleAttributes = new String[] { globalRoleAttribute };
  }
  public String toString(){ return getName(); }
}
