/*
 * Checked exception for failed user operations; it carries only a message, and the int size
 * argument is not stored.
 */
package oracle.sysman.vt.euser.user.operations;

public class UserOperationsException
   extends Exception
{

  public UserOperationsException()
  {
  }

  public UserOperationsException( String msg )
  {
    super( msg );
  }

  public UserOperationsException( String msg, int size )
  {
    super( msg );
  }
}
