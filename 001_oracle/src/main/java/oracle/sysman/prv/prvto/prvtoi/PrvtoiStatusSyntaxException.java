package oracle.sysman.prv.prvto.prvtoi;

/** A "#@=" record of the status job's output that cannot be parsed. */
public class PrvtoiStatusSyntaxException extends Exception
{
  /**
   * This is a checked exception, so every caller must declare or handle it.
   */
  public PrvtoiStatusSyntaxException(String message)
  {
    super(message);
  }
}
