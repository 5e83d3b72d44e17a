/*
 * Checks that processRegistration raises NUM_EVENTS by one for a target that already has a
 * SMP_VDN_STATE row. TestRepository seeds that row with a count of 1. The method is called through
 * reflection inside a read-write transaction, and the transaction is committed. A separate JDBC
 * connection then reads the count back and expects 2.
 */
package oracle.sysman.vdn;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import oracle.sysman.vdb.TestRepository;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbTransactionSession;

import org.junit.Test;

public class VdnStateManagerImplTest
{
    /** A further event registration on a target raises its registration count by one. */
    @Test
    public void registrationRaisesTheCount() throws Exception
    {
        TestRepository repo = new TestRepository(
            "INSERT INTO SYSMAN.SMP_VDN_STATE VALUES ('db1', 'oracle_sysman_database', 'node1', 1, 'CLEAR')");
        try
        {
            VdbTransactionSession session = new VdbSessionFactory().getTransactionSession(TestRepository.SYSMAN);
            VdbReadWriteTransaction xa = session.startReadWriteTransaction();
            // getDeclaredMethod matches the exact parameter list, so the last type has to be the
            // primitive boolean.class and not Boolean.class, or the lookup throws
            // NoSuchMethodException.
            Method m = VdnStateManagerImpl.class.getDeclaredMethod("processRegistration",
                VdbTransactionSession.class, VdbReadWriteTransaction.class, VdnTarget.class, boolean.class);
            // setAccessible lets invoke reach the method whatever access it declares.
            m.setAccessible(true);
            m.invoke(new VdnStateManagerImpl(), session, xa, new VdnTarget("db1", "oracle_sysman_database"), true);
            // The commit must come before the check, because the check reads through its own
            // connection and would not see the transaction's uncommitted update.
            xa.executeCommit();
            try (Connection c = DriverManager.getConnection(repo.url + ";MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
            {
                ResultSet r = c.createStatement().executeQuery("SELECT NUM_EVENTS FROM SYSMAN.SMP_VDN_STATE WHERE TARGET_NAME = 'db1'");
                r.next();
                assertEquals(2, r.getInt(1));
            }
        }
        finally
        {
            // Closing in finally releases the repository even when the assertion fails.
            repo.close();
        }
    }
}
