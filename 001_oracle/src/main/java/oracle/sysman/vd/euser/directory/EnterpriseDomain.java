package oracle.sysman.vd.euser.directory;

/**
 * This object represents an enterprise domain. eg. "dc=sysman,dc=com"
 * This object does not have to exist in the database, but is
 * often useful.
 */
public class EnterpriseDomain extends CommonNameRec
{
  /**
   * The context of this enterprise domain
   */
  private String m_context = null;
  
  public EnterpriseDomain(){ super(); }
  public EnterpriseDomain( String enterpriseDomain ){ super( enterpriseDomain ); }
  public String getContext(){ 
    return m_context; 
  }//getContext
  public void setContext( String context ){
    m_context = context;
  }//setContext()
  /**
   * Shows the entry name, which is the DN when no name is set, rather than the full DN that
   * CommonNameRec prints.
   */
  public String toString(){ return getName(); }
}
