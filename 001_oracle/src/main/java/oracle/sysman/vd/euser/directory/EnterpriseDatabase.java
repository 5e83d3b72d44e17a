package oracle.sysman.vd.euser.directory;

/**
 * A database registered in the directory.
 */
public class EnterpriseDatabase extends CommonNameRec
{
  public EnterpriseDatabase(){ super(); }
  public EnterpriseDatabase( String dn ){ super( dn ); }
  /**
   * Shows the name, not the DN.
   */
  public String toString(){ return getName(); }
}
