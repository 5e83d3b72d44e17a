/*
 * Forwards each session-factory request to the delegate supplied at construction and returns its
 * session unchanged, whether the request is managed, private, disconnected or privilege-checked.
 * The declared exceptions all come from the delegate and propagate without handling, so the tie
 * adds no behavior of its own.
 */
package oracle.sysman.vdb;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

public class _tie_VdbIDLSessionFactory extends _VdbIDLSessionFactoryImplBase {

  /**
   * The single target of every call, and a null value surfaces as a NullPointerException on first
   * use.
   */
  private VdbIDLSessionFactoryOperations _delegate;

  public _tie_VdbIDLSessionFactory(VdbIDLSessionFactoryOperations delegate) {
    this._delegate = delegate;
  }

  /**
   * The name goes to the base-class constructor.
   */
  public _tie_VdbIDLSessionFactory(VdbIDLSessionFactoryOperations delegate, String name) {
    super(name);
    this._delegate = delegate;
  }

  public VdbIDLSessionFactoryOperations _delegate() {
    return this._delegate;
  }

  public VdbCORBASession getManagedSession(VxxOEMKey key, VxxTargetCredentials credentials)
      throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getManagedSession(key, credentials);
  }

  public VdbCORBASession getPrivateSession(VxxTargetCredentials credentials)
      throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getPrivateSession(credentials);
  }

  public VdbCORBASession getPrivateSessionDisconnected(VxxTargetCredentials credentials)
      throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getPrivateSessionDisconnected(credentials);
  }

  public VdbCORBASession getSession(VxxTargetCredentials credentials)
      throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getSession(credentials);
  }

  public VdbCORBASession getSessionDisconnected(VxxOEMKey key, VxxTargetCredentials credentials)
      throws VdbSQLException, VdbLostConnectionException {
    return this._delegate.getSessionDisconnected(key, credentials);
  }

  /**
   * checkPrivileges is passed through unchanged, and this is the one method here that also
   * declares VdbNotEnoughPrivilegeException.
   */
  public VdbCORBASession getValidSession(VxxOEMKey key, VxxTargetCredentials credentials, boolean checkPrivileges)
      throws VdbSQLException, VdbLostConnectionException, VdbNotEnoughPrivilegeException {
    return this._delegate.getValidSession(key, credentials, checkPrivileges);
  }

}
