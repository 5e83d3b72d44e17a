package oracle.sysman.vtcConsole.vtcn;

/** A service's object reference could not be had from the management server. */
public class VtcnServiceIORException extends Exception
{
  /**
   * Checked, so callers that fetch a service reference must handle it.
   */
  public VtcnServiceIORException(String message)
  {
    super(message);
  }
}
