/*
 * Checks that PrvboiOPSImpl.open puts its option into the ALTER DATABASE OPEN statement. An
 * anonymous subclass overrides executeDDL to record the substituted SQL instead of running it.
 * initCreating gives it a session on an in-memory test repository that holds a SYSTEM user. The
 * finally block closes that repository even when the assertion fails.
 */
package oracle.sysman.prv.prvbo.prvboi;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import oracle.sysman.vdb.TestRepository;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.Test;

public class PrvboiOPSImplTest
{
    /**
     * Opening the parallel server's database with an option (READ ONLY) on a connected session
     * runs ALTER DATABASE OPEN with that option.
     */
    @Test
    public void opensTheDatabaseWithTheOptionAsked() throws Exception
    {
        TestRepository repo = new TestRepository("CREATE USER SYSTEM PASSWORD 'MANAGER' ADMIN");
        try
        {
            final StringBuilder ran = new StringBuilder();
            PrvboiOPSImpl ops = new PrvboiOPSImpl()
            {
                public void executeDDL(VdbSQLItem item, VdbParamList params)
                {
                    // doSubs fills in the item's parameters, so the builder holds the final
                    // statement text. The assertion compares the whole buffer, so exactly one
                    // statement may run.
                    ran.append(item.doSubs(params));
                }
            };
            ops.initCreating(Locale.getDefault(), repo.session(
                new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", Locale.getDefault().toString())));
            ops.open("READ ONLY");
            assertEquals("ALTER DATABASE OPEN READ ONLY", ran.toString());
        }
        finally
        {
            repo.close();
        }
    }
}
