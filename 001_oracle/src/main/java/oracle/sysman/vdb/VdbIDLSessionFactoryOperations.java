/*
 * Declares the same six session operations as VdbIDLSessionFactory, with matching parameter types
 * and exceptions, but as a plain interface that extends no CORBA object type, so a class
 * implementing it need not itself be a CORBA object reference.
 */
package oracle.sysman.vdb;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface VdbIDLSessionFactoryOperations
{
  public VdbCORBASession                                            getPrivateSession
   (
    VxxTargetCredentials                          targetCredentials
   )
    throws VdbSQLException
          ,VdbLostConnectionException
    ;

  public VdbCORBASession                                            getPrivateSessionDisconnected
   (
    VxxTargetCredentials                          targetCredentials
   )
    throws VdbSQLException
          ,VdbLostConnectionException
    ;
  /**
   * The first operation here that takes a VxxOEMKey; getValidSession and getSessionDisconnected
   * also do, while the private getters do not.
   */
  public VdbCORBASession                                            getManagedSession
   (
    VxxOEMKey                                     key
   ,VxxTargetCredentials                          targetCredentials
   )
    throws VdbSQLException
          ,VdbLostConnectionException
    ;
  /**
   * Adds VdbNotEnoughPrivilegeException to the usual two exceptions; it is the only operation that
   * declares it.
   */
  public VdbCORBASession                                            getValidSession
   (
    VxxOEMKey                                     key
   ,VxxTargetCredentials                          targetCredentials
   ,boolean                                       checkPrivs
   )
    throws VdbSQLException
          ,VdbLostConnectionException
          ,VdbNotEnoughPrivilegeException
    ;
  /**
   * Takes credentials only, like the private getters.
   */
  public VdbCORBASession                                            getSession
   (
    VxxTargetCredentials                          cred
   )
    throws VdbSQLException
          ,VdbLostConnectionException
    ;
  public VdbCORBASession                                            getSessionDisconnected
   (
    VxxOEMKey                                     key
   ,VxxTargetCredentials                          cred
   )
    throws VdbSQLException
          ,VdbLostConnectionException
    ;

}
