/*
 * Checked CORBA user exception carrying a wide-string reason, with its encoding handled by
 * VdnTypeExceptionHelper.
 */
package oracle.sysman.vdn;

final public class VdnTypeException extends org.omg.CORBA.UserException implements java.io.Serializable  {
  public String reason;

  public VdnTypeException()
  {
  }

  public VdnTypeException(String _reason)
  {
    reason = _reason;
  }

  /**
   * The text comes from the Any form, not from the reason alone.
   */
  public String toString() {
    org.omg.CORBA.Any any =
    org.omg.CORBA.ORB.init().create_any();
    oracle.sysman.vdn.VdnTypeExceptionHelper.insert(any, this);
    return any.toString();
  }
}
