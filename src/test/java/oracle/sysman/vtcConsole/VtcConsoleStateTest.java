package oracle.sysman.vtcConsole;

import static org.junit.Assert.assertEquals;

import java.util.StringTokenizer;

import oracle.sysman.vdb.TestRepository;

import org.junit.Test;

public class VtcConsoleStateTest
{
    /**
     * The pane layout the console keeps under PANELS at exit is one its next logon reads back
     * (restoreConsoleState parses "layout-sublayout").
     */
    @Test
    public void thePaneLayoutTheConsoleKeepsReadsBackAtTheNextLogon()
    {
        VtcMainPanel panel = new VtcMainPanel();
        // The saved state is two integers joined by "-", for example "1-0".
        StringTokenizer tok = new StringTokenizer(panel.getLayoutState(), "-");
        assertEquals(2, tok.countTokens());
        // parseInt throws if either part is not a number, which fails the test.
        panel.restoreLayoutState(Integer.parseInt(tok.nextToken()), Integer.parseInt(tok.nextToken()));
    }

    /** The report data purge dialog reads its one policy row (it disables itself without it). */
    @Test
    public void aFreshRepositoryHoldsTheReportDataPurgePolicy() throws Exception
    {
        TestRepository repo = new TestRepository();
        try
        {
            String[][] rows = repo.session(TestRepository.SYSMAN)
                .executeQuery("select keep_days, time_measure FROM SMP_VDE_EVENT_ARCHIVE_PURGE ");
            // Exactly one policy row must exist. Its time measure is stored as the decimal string
            // of the YEARS constant.
            assertEquals(1, rows.length);
            assertEquals(String.valueOf(VtcReportDataPurgeDlg.YEARS), rows[0][1]);
        }
        finally
        {
            // Closed in finally, so a failed assertion still releases the repository.
            repo.close();
        }
    }
}
