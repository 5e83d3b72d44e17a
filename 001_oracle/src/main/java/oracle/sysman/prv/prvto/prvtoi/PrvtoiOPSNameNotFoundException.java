package oracle.sysman.prv.prvto.prvtoi;

/** No node can be found for a cluster database. */
public class PrvtoiOPSNameNotFoundException extends Exception
{
  /**
   * Carries only the message text; no cause is chained.
   */
  public PrvtoiOPSNameNotFoundException(String message)
  {
    super(message);
  }
}
