/*
 * A checked exception that holds only its session manager and carries no message.
 */
package oracle.sysman.vth;

class DatabaseDownException
    extends Exception
{
  private final VthSessionManager sessionManager;

  DatabaseDownException(VthSessionManager manager)
  {
    this.sessionManager = manager;
  }
}
