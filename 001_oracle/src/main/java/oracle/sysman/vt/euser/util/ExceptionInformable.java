package oracle.sysman.vt.euser.util;

/**
 * Told by the directory client when an operation it started has thrown.
 */
public interface ExceptionInformable
{
  /**
   * Called after the failure; the exception itself is not passed on.
   */
  public void exceptionThrowed();
}
