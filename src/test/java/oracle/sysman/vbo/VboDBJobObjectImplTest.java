/*
 * Checks that a new job is named "job" followed by the repository's next job id, including a
 * five-digit id.
 */
package oracle.sysman.vbo;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import oracle.sysman.vdb.TestRepository;

import org.junit.Test;

public class VboDBJobObjectImplTest
{
    /** A new job is named after its type and the repository's next job id, which may have five digits. */
    @Test
    public void namesAJobWhoseIdHasFiveDigits() throws Exception
    {
        // The repository is built with the job id sequence moved to 12345, so the next id has five
        // digits.
        TestRepository repo = new TestRepository("ALTER SEQUENCE SMP_VBO_UNIQUEJOB_ID RESTART WITH 12345");
        try
        {
            VboDBServerFat server = new VboDBServerFat();
            server.setRepositoryCredentials(TestRepository.SYSMAN);
            VboDBJobObjectImpl job = new VboDBJobObjectImpl(server);
            // Creating the job reads the next id from the repository session.
            job.initCreating(Locale.getDefault(), repo.session(TestRepository.SYSMAN));
            assertEquals("job12345", job.getJobName());
        }
        finally
        {
            // Closed in finally, so a failed assertion does not leave the repository open.
            repo.close();
        }
    }
}
