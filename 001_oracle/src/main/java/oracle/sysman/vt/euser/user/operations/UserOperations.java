/*
 * Abstract base for directory user operations: implementations add, list, read and remove users
 * through an opaque ctx from initializeDirectory, and share the search base and level kept here.
 * The base stays null until setSearchBase is called, and JNDIUserOperations appends it to every DN
 * it builds.
 */
package oracle.sysman.vt.euser.user.operations;

import java.util.Vector;

public abstract class UserOperations
{
  private int m_searchLevel;
  private String m_searchBase;
  private DirLogonRec m_directoryLogon;

  /**
   * setSearchLevel accepts any int, but only these two values map to a search scope in
   * JNDIUserOperations.
   */
  protected static int SUBTREE_SEARCH  = 0;
  protected static int ONELEVEL_SEARCH = 1;

  public UserOperations()
  {
    m_searchLevel = ONELEVEL_SEARCH;      // default to one-level search
  }

  abstract public void addUser( Object ctx, UserRec user )
     throws UserOperationsException;

  public String getSearchBase()
  {
    return m_searchBase;
  }

  public int getSearchLevel()
  {
    return m_searchLevel;
  }

  abstract public UserRec getUserDetails( Object ctx, String userDN )
     throws UserOperationsException;

  abstract public Vector getUsers( Object ctx )
     throws UserOperationsException;

  abstract public DirLogonRec initializeDirectory( DirLogonRec dirInfo )
     throws UserOperationsException;

  abstract public void removeUser( Object ctx, String userDN )
     throws UserOperationsException;

  public void setSearchBase( String base )
  {
    m_searchBase = base;
  }

  public void setSearchLevel( int level )
  {
    m_searchLevel = level;
  }
}
