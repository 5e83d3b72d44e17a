package oracle.sysman.vds;

import oracle.sysman.vdu.VduEMOID;

/**
 * The exception thrown when no active session exists for a given principal
 */
public final class VdsNoActiveSessionException extends java.lang.Throwable
{
  /**
   * The reason for the exception
   */
  public java.lang.String reason;

  /**
   * The principal OID for this exception
   */
  public VduEMOID     principalOID;

  /**
   * Constructor 
   */
  public VdsNoActiveSessionException(String astrReason, VduEMOID aPrincipalOID)
  {
    // Extends Throwable, not Exception, so a catch of Exception will not intercept it.
    reason = astrReason;
    principalOID = aPrincipalOID;
  }
}
