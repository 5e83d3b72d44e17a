package oracle.sysman.vdb;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Session type that only forwards its arguments to VdbAutoCommitSession and adds no behavior of
 * its own.
 */
public class MtgAutoCommitSession extends VdbAutoCommitSession
{

  /**************************************************************************************************************
   **** Constructor
   **************************************************************************************************************/
  /** Sole Constructor Method
   * @param pTarget The target system to which credentials are associated.
   * @param sessionFactory SessionFactory to be used to get database connection defined by Target.
   */
  public MtgAutoCommitSession(VxxTargetCredentials pTarget, VdbSessionFactory sessionFactory)
    throws VdbLostConnectionException, VdbSQLException
  {
    // Exceptions from opening the session propagate unchanged to the caller.
    super(pTarget, sessionFactory);
  }

}
