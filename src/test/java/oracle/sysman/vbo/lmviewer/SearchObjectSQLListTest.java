/*
 * Runs the statements held in SearchObjectSQLList against an in-memory H2 database in Oracle mode,
 * loaded with the repository script. A helper fills a parameter list and substitutes it into a
 * named statement. The test takes a new id from the sequence statement, stores a search row and
 * one redo log file row under that id, reads both back, checks the TX_NAME column query, then
 * deletes both rows. The order matters because the inserts, reads and deletes are all keyed by the
 * id from the first query.
 */
package oracle.sysman.vbo.lmviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vxa.VxaAppServer;

import org.h2.tools.RunScript;
import org.junit.Test;

public class SearchObjectSQLListTest
{
    /**
     * Each arg becomes the next item of the VdbParamList in the order given, so an argument's
     * position decides where doSubs places it in the statement named item.
     */
    private static String sql(String item, String... args)
    {
        VdbParamList params = new VdbParamList();
        for (String a : args)
            params.addItem(a);
        return SearchObjectSQLList.sqlList.getSQLItem(item).doSubs(params);
    }

    /** The LogMiner Viewer saves a query with its redo log file in the repository's tables and reads it back. */
    @Test(timeout = 60000)
    public void savesAndReloadsASearchObjectInTheRepository() throws Exception
    {
        // The named in-memory database lasts only while this connection is open. MODE=Oracle lets
        // the Oracle-style script run on H2, and NON_KEYWORDS lets KEY and VALUE serve as
        // identifiers.
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:lmv;MODE=Oracle;NON_KEYWORDS=KEY,VALUE", "SYSMAN", "sysman"))
        {
            RunScript.execute(c, new InputStreamReader(
                VxaAppServer.class.getResourceAsStream("/oracle/sysman/vxa/repository.sql"), "UTF-8"));
            // The first column of the single row is the id that the inserts, reads and deletes
            // below use.
            ResultSet rs = c.createStatement().executeQuery(sql("GetNextSequenceInfo", ""));
            assertTrue(rs.next());
            String id = rs.getString(1);
            // The date goes in as SQL text, so it lands in the statement as a TO_DATE call rather
            // than as a bound value.
            String date = "TO_DATE('2026-12-13 06:00:00','YYYY-MM-DD HH24:MI:SS')";
            c.createStatement().execute(sql("AddSearchInfo", "", id, "q1", "3", "ORCL", "0", "1", "0", "0",
                date, date, date, "", "SELECT SCN,TX_NAME FROM SYS.V_$LOGMNR_CONTENTS", "", "", "100", "200"));
            // The file name stays a JDBC placeholder bound on the next line, while the id is
            // substituted into the statement text.
            PreparedStatement p = c.prepareStatement(sql("AddRedoLogFilesInfo", "", id));
            p.setString(1, "/u01/redo01.log");
            p.executeUpdate();

            rs = c.createStatement().executeQuery(sql("GetSearchInfo", "", id));
            assertTrue(rs.next());
            assertEquals("q1", rs.getString(1));
            assertEquals(3, Integer.parseInt(rs.getString(2)));
            // 200 is the last argument given to AddSearchInfo, and it comes back as column 17.
            assertEquals(200, rs.getLong(17));
            rs = c.createStatement().executeQuery(sql("GetRedoLogFiles", "", id));
            assertTrue(rs.next());
            assertEquals("/u01/redo01.log", rs.getString(1));
            // results with a TX_NAME column can be kept
            assertTrue(c.createStatement().executeQuery(sql("GetTxNameColumn", "SYSMAN")).next());

            // Finding no search row for the id after both deletes shows that the delete statements
            // target that id.
            c.createStatement().execute(sql("DeleteSearchObject", "", id));
            c.createStatement().execute(sql("DeleteRedoLogFilesInfo", "", id));
            assertTrue(!c.createStatement().executeQuery(sql("GetSearchInfo", "", id)).next());
        }
    }
}
