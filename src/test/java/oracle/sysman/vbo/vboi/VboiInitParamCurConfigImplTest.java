/*
 * Builds a test repository with a SYSTEM user and attaches an Instance Manager
 * stored-configuration object to a server that holds the repository credentials. It then opens the
 * object on the ORCL database through a SYSTEM session. Saving twice under the same name with
 * different descriptions must leave one listed name.
 */
package oracle.sysman.vbo.vboi;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Locale;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.TestRepository;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.Test;

public class VboiInitParamCurConfigImplTest
{
    /**
     * The Instance Manager saves a database's parameters as a stored configuration and lists it;
     * saving it again under its name updates it.
     */
    @Test
    public void savesAStoredConfigurationAndListsIt() throws Exception
    {
        // The constructor's SQL creates the SYSTEM user that the session below logs in as.
        TestRepository repo = new TestRepository("CREATE USER SYSTEM PASSWORD 'MANAGER' ADMIN");
        try
        {
            VboDBServerFat server = new VboDBServerFat();
            server.setRepositoryCredentials(TestRepository.SYSMAN);
            VboiInitParamCurConfigImpl config = new VboiInitParamCurConfigImpl();
            config.setDBServer(server);
            config.initExisting(Locale.getDefault(), repo.session(
                new VxxTargetCredentials("SYSTEM", "MANAGER", "localhost:1521:orcl", "NORMAL", Locale.getDefault().toString())), "ORCL", 1);
            config.onSave("nightly", "for the batch window");
            config.onSave("nightly", "for the weekend");
            // A single entry shows the second save under "nightly" updated the first rather than
            // adding another.
            assertEquals(Arrays.asList("nightly"), Arrays.asList(config.getConfigItemsList()));
        }
        finally
        {
            // Closing in finally releases the repository even when an assertion fails.
            repo.close();
        }
    }
}
