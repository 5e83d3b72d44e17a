package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

/**
 * A scope identified by a single user name.
 */
public class UserScope extends Scope
{
  // The field used to store the UID elements and number
  static final int UID_USERNAME_POS = 0;
  static final int UID_COUNT = 1;


  /**
   * The featureDeterminant argument is unused.
   */
  UserScope(Scope parent, FeatureDeterminant featureDeterminant, String userName)
  {
    super(parent);

    // Set-up parent/child linkage
    if (parent != null) parent.addChild(this);

    // Initialize User UID element in UID array
    super.m_uid = new String[UID_COUNT];
    super.m_uid[UID_USERNAME_POS] = userName;

    // Trace scope creation
    TraceUtility.debug("Created " + this.toString());
  }


  // GLOBAL HELPER METHOD
  public static String[] computeUserUid(VdbTransactionSession session) {

      // default to the session's user name
      String userName = ((VdbSession) session).getUsername();
      
      // execute a query to determine the connected user

      VdbStatement stmt = null;
      // The transaction is started outside the try block, so a failure here propagates to the
      // caller rather than being swallowed.
      VdbReadOnlyTransaction txn = session.startReadOnlyTransaction();
      VdbResultSet resultSet = null;

      // All database errors are ignored, and the session's username is kept as the fallback. A
      // successful query replaces it with the name the server reports for USER.
      try {
          stmt = ((VdbSession) session).createStatement("SELECT USER FROM dual");
          resultSet = txn.executeQuery(stmt);

          // If no row comes back, the fallback name stays in place.
          if (resultSet.next()) {
              userName = resultSet.getString(1);
          }
      } catch (VdbLostConnectionException e) {
          
      } catch (VdbSQLException e) {
          
      } catch (VdbTransactionException e) {

      } finally {
          // The statement is closed before the rollback. Errors from either step are ignored so
          // that cleanup always reaches the rollback.
          try {
              if (stmt != null) {
                  stmt.close();
              }
          } catch (VdbLostConnectionException e) {

          } catch (VdbSQLException e) {

          } finally {
              try {
                  // The query made no changes, so a rollback simply ends the read-only
                  // transaction.
                  txn.executeRollback();
              } catch (VdbLostConnectionException e) {

              } catch (VdbSQLException e) {

              } catch (VdbTransactionException e) {

              }
          }
      }
      
      // Create UID array
      String[] uid = new String[UID_COUNT];
      uid[UID_USERNAME_POS] = userName;

      return uid;

  } // computeUserUid


  public String getUserName()
  {
    return super.m_uid[UID_USERNAME_POS];
  }


  /**
   * Compares exactly, so a name differing only in case gives a different scope.
   */
  protected boolean isIdentifiedBy(String[] uid)
  throws InternalException
  {
    // Verify that the UID is the expected format
    if ((uid == null) || (uid.length != UID_COUNT)) throw new InternalScopingException("Invalid User UID format: " + uid);

    // The User UID is a single component
    return (super.m_uid[UID_USERNAME_POS].equals(uid[UID_USERNAME_POS]));
  }

} // UserScope
