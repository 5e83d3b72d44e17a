/*
 * Builds one HTML report file for a migration session from the rows of MTG_LOG_TABLE and
 * MTG_COL_DEP_CHG, read through a single Statement on the repository connection. createPage opens
 * the statement and the file through _setUpPage, then writes the header, a navigation table,
 * per-action summary and detail tables, object name changes, and finally errors and warnings.
 * _generateDetails fills _newAction and _newDate with the LOG_IDs and dates of each capture or
 * migrate action, and the table helpers use an action index into those vectors to limit their
 * queries to that action's LOG_ID range. Every write goes through _writeLineToPage on the shared
 * _htmlPage writer, and createPage's finally block closes both the writer and the statement.
 */
package oracle.mtg.migrationServer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.VersionInfo;

/**
 * Writes the report of a migration session as an HTML page.
 */
public class HtmlPage implements oracle.mtg.migrationUI.ResConsts, ResConsts, oracle.mtg.oracleModel.server.ResConsts
{
    /**
     * Only stores the arguments; nothing is opened until createPage, and sess_id is pasted
     * unquoted into numeric SESSION_ID comparisons in the queries.
     */
    public HtmlPage(String sess, String sess_id, String fileDir, String fileName)
    {
        _session = sess;
        _sessionId = sess_id;
        _fileDir = fileDir;
        _fileName = fileName;
    }

    /**
     * Builds the html page
     * @param repConnection Connection
     * @throws Exception
     */
    public final void createPage(Connection repConnection) throws Exception
    {
        // Every section writer uses _htmlPage and _stmt, so they all run inside this block after
        // _setUpPage has assigned both.
        try
        {
            // _setUpPage only returns true or throws, so in practice the body always runs when no
            // exception occurs.
            if (_setUpPage(repConnection)) // boolean to check whether
            // everything is set up correctly
            {
                // Writes the anchor "top" at the start of the body; the title pairs the localized
                // summary word with the session name.
                _writeLineToPage(_htmlPage,
                      "<html><head><title>" + _res.getString(ResConsts.SUMMARY) + " -- " + _session + "</title></head><body link=\"#ff0033\"><a name =\"top\">&nbsp;</a>");
                // Header table with the session name, the product name from the UI bundle and the
                // version and build labels from VersionInfo.
                _writeLineToPage(_htmlPage,
                      "<table border=0><tr width=\"90%\"><td>" + _res.getString(ResConsts.SESSION) + " : " + _session + "</td></tr><tr><td>" + res.getString(oracle.mtg.migrationUI.ResConsts.PRODUCT_NAME) + "</td></tr><tr><td>" + VersionInfo.CURRENT_VERSION_LABEL +  "</td></tr><tr><td>" + VersionInfo.CURRENT_BUILD_NUMBER_LABEL + "</td></tr></table>");
                _writeLineToPage(_htmlPage, "<hr>");
                // The navigation table links to anchors mapsum, mapdet, creationsum, creationdet,
                // objectnamechanges and Errors, which later steps write, so the section order
                // below must keep producing them.
                _writeLineToPage(_htmlPage, _htmlChoices); //hyperlinked
                // list
                _generateDetails(); //summaries and details of each
                // mapping and creation action
                _writeLineToPage(_htmlPage, "<p>");
                // Name changes come from MTG_COL_DEP_CHG and are not filtered by session.
                _generateNameChanges();
                _writeLineToPage(_htmlPage, "</p>");
                // Target of the Errors link in the navigation table.
                _writeLineToPage(_htmlPage, "<a name = \"Errors\">&nbsp;</a>");
                _generateErrorsAndWarns();
                // The page is only complete once this closing markup is written; on an exception
                // the file is left with what was flushed so far.
                _writeLineToPage(_htmlPage, _htmlEnd); //  Finish the
                // page
            }

        }

        catch (Exception e)
        {
            // Closes the statement early and rethrows; the finally block below still runs and
            // closes the writer.
            System.out.println("EXCEPTION: HtmlPage.createPage " + e.getMessage());
            try
            {
                if (_stmt != null)
                    _stmt.close();
            }

            catch (SQLException see)
            {
            ;
            }
            throw e;
        }

        finally
        {
            // Nested try/finally so the statement is still closed when closing the writer throws.
            try
            {
                if (_htmlPage != null)
                    _htmlPage.close();
            }

            finally
            {
                // Closing a Statement that was already closed in the catch block has no effect
                // under JDBC.
                if (_stmt != null)
                    _stmt.close();
            }
        }
    }

    /**
     * Generate the Details section.
     * @throws Exception
     * @throws SQLException
     */
    private void _generateDetails() throws Exception, SQLException
    {
        // counter is not read anywhere in this method.
        int counter = 1;
        ResultSet rs = null;
        try
        {
            // Collects, in LOG_ID order, every log row whose message starts with the begin-capture
            // or begin-migrate text; each such row marks the start of one action.
            rs =
                _stmt.executeQuery("select LOG_ID, LOG_DATE from MTG_LOG_TABLE" + " where SESSION_ID = " + _sessionId + " and (LOG_MESSAGE like " + "'" + _res.getString(ResConsts.BEGIN_CAPTURE) + "%'" + " or  LOG_MESSAGE like " + "'" + _res.getString(ResConsts.BEGIN_MIGRATE) + "%')" + " order by LOG_ID");
            String sEntry = "";
            String sDate = "";
            // _newAction and _newDate stay parallel: index i holds the LOG_ID and LOG_DATE of the
            // i-th action, and the date later forms anchor names such as mapInfo_ and
            // createDetails_.
            while (rs.next())
            {
                sEntry = rs.getString(1);
                _newAction.addElement(sEntry);
                sDate = rs.getString(2);
                _newDate.addElement(sDate);
            }

            rs.close();

            // Adds a sentinel one past the session's highest LOG_ID so the last action also has an
            // upper bound; for begin rows at 5 and 40 and a maximum of 90, _newAction becomes 5,
            // 40, 91 and the actions cover 5 < LOG_ID < 40 and 40 < LOG_ID < 91.
            rs =
                _stmt.executeQuery("select MAX(LOG_ID) from MTG_LOG_TABLE" + " where SESSION_ID = " + _sessionId);
            if (rs.next())
            {
                // When the session has no rows MAX yields NULL, getInt returns 0 and the sentinel
                // is 1; with no begin rows _newAction then has size 1 and neither loop below runs.
                int max = rs.getInt(1)+1;
                sEntry = "" + max;
                _newAction.addElement(sEntry);
            }

            rs.close();

            // _newAction is an instance field that is never cleared, so calling createPage twice
            // on one object would keep the first run's entries.
            for (int i = 0; i < _newAction.size() - 1; i++) //one pass per
            // action; the last entry only marks the end of the last action
            {
                // Category 3 rows that carry serialized CONTEXT_DATA within this action's range
                // feed the mapping summary table.
                rs =
                    _stmt.executeQuery("select CATEGORY, CONTEXT_DATA from MTG_LOG_TABLE" + " where LOG_ID > " + _newAction.elementAt(i) +" and LOG_ID < " + _newAction.elementAt(i + 1) + " and CATEGORY = " + 3 + " and CONTEXT_DATA  IS NOT NULL" + " order by LOG_ID");

                _constructTable(rs, i); //Separate function for the
                // inserting summary

                rs.close();

                // Same range with category 4 feeds the creation summary table; an empty result
                // writes nothing for that action.
                rs =
                    _stmt.executeQuery("select CATEGORY, CONTEXT_DATA from MTG_LOG_TABLE" + " where LOG_ID > " + _newAction.elementAt(i) + " and LOG_ID < " + _newAction.elementAt(i + 1) + " and CATEGORY = " + 4 + " and CONTEXT_DATA is not NULL" + " order by LOG_ID");

                _constructTable(rs, i); //Separate function for the
                // inserting summary
                rs.close();
            }


            // The section anchors mapdet and creationdet must appear once, before the first action
            // of their kind, which these flags track.
            boolean doMapTitle = true, doCreatingTitle = true;

            for (int i = 0; i < _newAction.size() - 1; i++)
            {

                // The message is compared for exact equality with the begin texts, while the first
                // query matched them only as prefixes, so a begin row with extra trailing text
                // gets no details here, only the trailing br.
                rs =
                    _stmt.executeQuery("select LOG_MESSAGE from MTG_LOG_TABLE where LOG_ID = " + _newAction.elementAt(i));  //message
                // that began the action

                if (rs.next()) //the first capture or migrate action
                // also writes the anchor of its section
                {
                    //map
                    if (rs.getString(1).equals(_res.getString(ResConsts.BEGIN_CAPTURE)))
                    {
                        // The flag guarding this anchor is cleared below only after the first
                        // mapping action has been written.
                        if (doMapTitle)
                        {
                            _writeLineToPage(_htmlPage,"<a name = \"mapdet\">&nbsp;</a>");
                        }
                        // The mapDetails_ anchor is the target of the heading link in the mapping
                        // summary table written by _constructTable for the same date.
                        _writeLineToPage(_htmlPage,
                              "<br><a name = \"mapDetails_" + _newDate.elementAt(i) + "\">&nbsp;</a>");
                        _writeLineToPage(_htmlPage, "<p>");
                        _printMappingDetails(i);
                        _writeLineToPage(_htmlPage, "</p>");
                        doMapTitle = false;

                    }
                    else if (rs.getString(1).equals(_res.getString(ResConsts.BEGIN_MIGRATE)))
                    {
                        if (doCreatingTitle)
                        {
                            _writeLineToPage(_htmlPage, "<a name = \"creationdet\">&nbsp;</a>");
                        }
                        // Target of the createDetails_ link in the creation summary table.
                        _writeLineToPage(_htmlPage,
                              "<br><a name = \"createDetails_" + _newDate.elementAt(i) + "\">" );
                        _writeLineToPage(_htmlPage, "<p>");
                        _printCreationDetails(i);
                        _writeLineToPage(_htmlPage, "</p>");
                        doCreatingTitle = false;
                    }
                }

                // Written for every action, including one whose begin message matched neither
                // text.
                _writeLineToPage(_htmlPage, "<br>");
            }

            // With no actions, rs here is the already closed MAX result set, and closing it again
            // has no effect under JDBC.
            rs.close();

        }

        catch (Exception e)
        {
            System.out.println("EXCEPTION: HtmlPage._generateDetails " + e.getMessage());
            if (rs != null)
            {
                try
                {
                    rs.close();
                }

                catch (SQLException sqlee)
                {
                }
            }
            if (_stmt != null)
            {
                try
                {
                    _stmt.close();
                }

                catch (SQLException sqle)
                {
                }
            }
            throw e;
        }
    }

    /**
     * Prints out the mapping details
     * @param strMessage0 Pattern of the success messages
     * @param strMessage1 Pattern of the failure messages
     * @param iCategory int
     * @param sessionStart int
     * @throws IOException
     * @throws SQLException
     */
    private void _printTableDetails(String strMessage0, String strMessage1, int iCategory, int sessionStart) throws IOException, SQLException
    {
        // message0 collects success lines and message1 failure lines for one object type within
        // one action.
        Vector message0 = new Vector();
        Vector message1 = new Vector();
        ResultSet topRS = null;
        ResultSet botRS = null;
        try
        {
            // strMessage0 arrives already quoted with a trailing % (e.g. 'text%'), so this is a
            // prefix LIKE; success rows are additionally restricted to MESSAGE_TYPE 0.
            topRS =
                _stmt.executeQuery("select LOG_MESSAGE from MTG_LOG_TABLE where LOG_MESSAGE like " + strMessage0 + " and MESSAGE_TYPE = " + 0 + " and CATEGORY = " + iCategory + " and LOG_ID > " + _newAction.elementAt(sessionStart) + " and LOG_ID < " + _newAction.elementAt(sessionStart + 1) + " order by LOG_ID"); //ResultSet with pattern supplied

            while (topRS.next())
            {
                message0.addElement(topRS.getString(1));
            }

            // Failure rows use MESSAGE_TYPE 1 with the same category and LOG_ID bounds as the
            // success query.
            botRS =
                _stmt.executeQuery("select LOG_MESSAGE from MTG_LOG_TABLE where LOG_MESSAGE like " + strMessage1 + " and MESSAGE_TYPE = " + 1 + " and CATEGORY = " + iCategory + " and LOG_ID > " + _newAction.elementAt(sessionStart) + " and LOG_ID < " + _newAction.elementAt(sessionStart + 1) + " order by LOG_ID"); //ResultSet with pattern supplied only for this action

            while (botRS.next() == true)
            {
                message1.addElement(botRS.getString(1));
            }

            //close the result sets
            topRS.close();
            botRS.close();

            // Writes rows only; the caller must already have opened the table and must close it
            // afterwards.
            _printInfo(message0, message1);

        }

        catch (SQLException sqle)
        {
            System.out.println("EXCEPTION: HtmlPage.printTableDetails " + sqle.getMessage());
            if (topRS != null)
            {
                try
                {
                    topRS.close();
                }

                catch (SQLException sqlee)
                {
                }
            }
            if (botRS != null)
            {
                try
                {
                    botRS.close();
                }

                catch (SQLException sqlee)
                {
                }
            }
            throw sqle;
        }

        catch (IOException ioe)
        {
            System.out.println("EXCEPTION: HtmlPage.printTableDetails " + ioe.toString());
            if (topRS != null)
            {
                try
                {
                    topRS.close();
                }

                catch (SQLException sqlee)
                {
                }
            }
            if (botRS != null)
            {
                try
                {
                    botRS.close();
                }

                catch (SQLException sqlee)
                {
                }
            }
            throw ioe;
        }
    }

    /**
     * _printInfo prints out every row of a ResultSet
     * @param inInfo ResultSet
     * @throws IOException
     * @throws SQLException
     */

    private void _printInfo(ResultSet inInfo) throws IOException, SQLException
    {
        // Writes column 1 of every remaining row, each followed by a br, with no table markup.
        try
        {
            while (inInfo.next() == true)
            {
                _writeLineToPage(_htmlPage, inInfo.getString(1) + "<br>");
            }
        }

        catch (SQLException sqle)
        {
            if (inInfo != null)
            {
                try
                {
                    inInfo.close();
                }

                catch (SQLException sqlee)
                {
                }
            }
            System.out.println("EXCEPTION: HtmlPage.PrintInfo() " + sqle.getMessage());
            throw sqle;
        }

        catch (IOException ioe)
        {
            if (inInfo != null)
            {
                try
                {
                    inInfo.close();
                }

                catch (SQLException sqlee)
                {
                }
            }
            System.out.println("EXCEPTION: HtmlPage.PrintInfo() " + ioe.toString());
            throw ioe;
        }
    }

    /**
     * _printInfo prints out the info from Vectors
     * @param inInfo
     * @param inInfoBot
     * @throws IOException
     */
    private void _printInfo(Vector inInfo, Vector inInfoBot) throws IOException
    {

        // Lays out the two lists side by side as table rows: successes on the left, failures on
        // the right, row i pairing the i-th element of each.
        try
        {
            String temp = "";
            String tempUp = "";
            String tempBot = "";
            int i;
            // A message without ':' has indexOf -1, so substring(0) keeps the whole text; "Created
            // table: EMP" becomes " EMP".
            for (i = 0; i < inInfo.size(); i++) // text after the first ':'
            // of each message goes into the cell
            {
                if (i < inInfo.size())
                {
                    temp = ((String)inInfo.elementAt(i));
                    // tempUp keeps its previous value only when this branch is skipped, which the
                    // loop bound never allows.
                    tempUp = temp.substring(temp.indexOf(":") + 1);
                }
                _writeLineToPage(_htmlPage,
                                 "<tr><td align = left width = \"50%\">" + tempUp + "</td>");

                // When there are fewer failures than successes, later rows get no right cell at
                // all.
                if (i < inInfoBot.size())
                {
                    temp = ((String)inInfoBot.elementAt(i));
                    tempBot = temp.substring(temp.indexOf(":") + 1);
                    _writeLineToPage(_htmlPage,
                                     "<td align = left width=\"50%\">" + tempBot + "</td>");
                }
                _writeLineToPage(_htmlPage, "</tr>");
            }
            // Continues from where the first loop stopped to print leftover failures with an empty
            // left cell; with 2 successes and 5 failures, rows 3 to 5 take this path.
            for (; i < inInfoBot.size(); i++)
            {
                temp = ((String)inInfoBot.elementAt(i));
                tempBot = temp.substring(temp.indexOf(":") + 1);
                _writeLineToPage(_htmlPage,
                                 "<tr><td width = \"50%\"></td><td align = left width=\"50%\">" + tempBot + "</td></tr>");
            }

        }

        catch (IOException ioe)
        {
            System.out.println("EXCEPTION: HtmlPage.printInfo( , ) " + ioe.toString());
            throw ioe;
        }
    }

    /**
     * Print Mapping details
     * @param sessID
     * @throws IOException
     * @throws SQLException
     */
    private void _printMappingDetails(int sessID) throws IOException, SQLException
    {
        // Writes one table per mapped object type for the action at index sessID, each linking
        // back to that action's mapping summary.
        try
        {
            int keyCount = 0;

            // _mappingObjNames and _mappingKeys stay aligned: entry i uses keys 2i (success) and
            // 2i+1 (failure), so each name needs exactly two keys.
            for (int i = 0; i < _mappingObjNames.length; i++)
            {
                _writeLineToPage(_htmlPage,
                                 "<center><table border = 1 cols = 2 width = 90%><tr bgcolor=\"#ffffcc\"><th align = left width = \"50%\"><strong><em>" + _res.getString(_mappingObjNames[i]) + " -- " + _res.getString(ResConsts.SUCCESSES) + "</em></strong></th><th align = left><em>" + _res.getString(ResConsts.FAILURES) + "</em>&nbsp;&nbsp;&nbsp;&nbsp;<a href= \"#mapInfo_" + _newDate.elementAt(sessID) + "\">" + _res.getString(ResConsts.SUMMARY) + " -- " + _newDate.elementAt(sessID) + "</a></th></tr>");//subtitle

                // The message patterns come from the oracle model bundle _mappingRes; the
                // pre-increment moves keyCount to the failure key, e.g. at i = 0 it reads keys 0
                // and 1.
                _printTableDetails("'" + _mappingRes.getString(_mappingKeys[keyCount]) + "%'", "'" +  _mappingRes.getString(_mappingKeys[++keyCount]) +"%'", 3, sessID);
                _writeLineToPage(_htmlPage, "</table></center><br>.<br>");

                _writeLineToPage(_htmlPage, " ");
                // Second increment of the pass, moving keyCount to the next success key (2 after
                // the first pass).
                keyCount++;
            }
        }

        catch (SQLException sqle)
        {
            System.out.println("EXCEPTION: HtmlPage.printMappingDetails() " + sqle.getMessage());
            throw sqle;
        }

        catch (IOException ioe)
        {
            System.out.println("EXCEPTION: HtmlPage.printMappingDetails() " + ioe.toString());
            throw ioe;
        }
    }

    /**
     * printCreationDetails print information from the creation details
     * section of the html page
     * @param sessId
     * @throws IOException
     * @throws SQLException
     */

    private void _printCreationDetails(int sessId) throws IOException, SQLException
    {
        try
        {
            // Same pairing as the mapping details: _creationObjNames entry j uses _creatingKeys 2j
            // and 2j+1, and both arrays must grow together.
            int creatingKeyCount = 0;

            for (int j = 0; j < _creationObjNames.length; j++)
            {
                _writeLineToPage(_htmlPage,
                                 "<center><table border = 1  cols = 2 width = 90%><tr bgcolor=\"#ccefff\"><th align = left width= \"50%\"><strong><em>" + _res.getString(_creationObjNames[j]) + " -- " + _res.getString(ResConsts.SUCCESSES) + "</em></strong></th><th align = left><em>" + _res.getString(ResConsts.FAILURES) + "</em>&nbsp;&nbsp;&nbsp;&nbsp;<a href = \"#createInfo_" + _newDate.elementAt(sessId) + "\">" + _res.getString(ResConsts.SUMMARY) + " -- " + _newDate.elementAt(sessId) + "</a></center></th></tr>");

                // Creation patterns are looked up in _res rather than _mappingRes and matched
                // against category 4 rows.
                _printTableDetails("'" + _res.getString(_creatingKeys[creatingKeyCount]) + "%'","'"+ _res.getString(_creatingKeys[++creatingKeyCount]) + "%'" , 4, sessId);
                _writeLineToPage(_htmlPage, "</table></center><br>.");
                creatingKeyCount++;
            }

        }

        catch (SQLException sqle)
        {
            System.out.println("EXCEPTION: HtmlPage.printCreationDetails() " + sqle.getMessage());
            throw sqle;
        }

        catch (IOException ioe)
        {
            System.out.println("EXCEPTION: HtmlPage.printCreationDetails() " + ioe.toString());
            throw ioe;
        }
    }

    /**
     * Write line to HTML page
     * @param page
     * @param toWrite
     * @throws IOException */
    private void _writeLineToPage(BufferedWriter page, String toWrite) throws IOException
    {
        // Every line of the report goes through here, so the writer ends each line with newLine.
        try
        {
            page.write(toWrite);
            page.newLine();
            // Flushing after every line means the file on disk holds everything written so far
            // even if a later step throws.
            page.flush();
        }

        catch (IOException ioe)
        {
            // Closes the shared writer on failure; later writes fail and createPage's own close
            // happens again.
            if (page != null)
            {
                try
                {
                    page.close();
                }

                catch (IOException ioee)
                {
                }
            }
            System.out.println("EXCEPTION: HtmlPage.writeLineToPage() " + ioe.getMessage());
            throw ioe;
        }
    }

    /**
     * This generates the Name Changes figures
     * @throws oracle.mtg.migration.MigrationSQLException
     * @throws IOException
     */

    private void _generateNameChanges() throws MigrationSQLException, IOException
    {
        try
        {
            // The heading is written even when every change type has no rows.
            _writeLineToPage(_htmlPage,
                             "<h3><center><a name=\"objectnamechanges\">" + _res.getString(ResConsts.OBJECT_NAME_CHANGES) + "</a></center></h3>");
            Vector info = new Vector();

            for (int i = 0; i < _nameChanges.length; i++)
            {
                // Queries each change type in the order of _nameChanges; TBLNAME and TBLNAM are
                // separate entries with the same label, so each can produce its own table.
                info = _getNameChange(_nameChanges[i][0]);

                // Change types without rows are skipped entirely, so no empty tables appear.
                if (info.size() > 0) //Only if there is information, do we
                // print out anything!
                {
                    // Three columns: object type, original name and current name.
                    _writeLineToPage(_htmlPage, "<center><table border=1 cols=3 width=\"90%\">"); //beginning
                    // of
                    // table
                    _writeLineToPage(_htmlPage,
                                     "<tr bgcolor=\"#ffff99\"><i><td align = left><strong>" + _res.getString(ResConsts.OBJECT_TYPE) + "</strong></td><td align = left><strong>" + _res.getString(ResConsts.ORIGINAL) + "</strong></td><td align = left><strong>" + _res.getString(ResConsts.CURRENT_NAME) + "</strong></td></i></tr>");
                    //sub-title
                    _writeLineToPage(_htmlPage,
                                     "<tr><td align = left ><i>" + _res.getString(_nameChanges[i][1]) + "</i></td>");

                    int count = 0;

                    // info always has an even size because _getNameChange adds two values per row,
                    // so each step consumes one pair.
                    while (count < info.size()) //info holds pairs of
                    // original and current names
                    {
                        // The object type row was left open by the previous write, so the first
                        // pair completes it; with 3 pairs this writes one completed type row and
                        // then two rows with an empty first cell.
                        if (count == 0) //first pair goes on the row of
                        // the object type
                        {
                            _writeLineToPage(_htmlPage,
                                             "<td>" +info.elementAt(count++) + "</td><td>" + info.elementAt(count++) + "</td></tr>");
                        }
                        //print out only if there are some more
                        if (info.size() > count)
                        {
                            // The type cell is left empty for every pair after the first.
                            _writeLineToPage(_htmlPage,
                                             "<tr><td></td><td>" + info.elementAt(count++) + "</td><td>" + info.elementAt(count++) + "</td></tr>");
                        }
                    }
                    // Closes the table for this change type only.
                    _writeLineToPage(_htmlPage, "</table></center><br>.<br>"); //end
                }
            } //end of names loop (outer loop)
        } //end of outermost try

        catch (IOException ioe)
        {
            // Closing the shared statement here stops any later query on it, and createPage still
            // closes it again in its finally block.
            try
            {
                if (_stmt != null)
                    _stmt.close();
            }

            catch (SQLException sqlee)
            {
            }
            System.out.println("EXCEPTION: HtmlPage.generateNameChanges() " + ioe.toString());
            throw ioe; //throw it
        }

        catch (MigrationSQLException smse)
        {
            try
            {
                if (_stmt != null)
                    _stmt.close();
            }

            catch (SQLException sqle)
            {
            }
            System.out.println("EXCEPTION: HtmlPage.generateNameChanges() " + smse.toString());
            throw smse; //throw it
        }

    } //end of HtmlPage.generateNameChanges

    /**
     * Gets a name change for the report given the type. Used by
     * generateNameChanges
     * @param type
     * @return Vector - contains one set of original and current name object
     *     comparisons
     * @throws oracle.mtg.migration.MigrationSQLException
     */
    private Vector _getNameChange(String type) throws MigrationSQLException
    {

        // The type value is quoted directly into the query; only the fixed codes of _nameChanges
        // reach it.
        String query = "select ORIGINAL_VALUE, CURRENT_VALUE from MTG_COL_DEP_CHG where CHANGE_TYPE = '" + type + "'";

        Vector temp = new Vector();
        ResultSet rs = null;
        try
        {
            rs = _stmt.executeQuery(query);
            // Returns a flat list alternating original and current values, e.g. old1, new1, old2,
            // new2.
            while (rs.next())
            {
                temp.addElement(rs.getString(1));
                temp.addElement(rs.getString(2));
            }

            rs.close(); //close my ResultSet

            return temp;
        } //end of try
        catch (SQLException sqle)
        {
            // A failed query closes the shared statement before the ResultSet, and the error is
            // rewrapped as MigrationSQLException.
            try
            {
                if (_stmt != null)
                    _stmt.close();
            }

            catch (SQLException sqlee)
            {
            }
            try
            {
                if (rs != null)
                    rs.close();
            }

            catch (SQLException sqlee)
            {
            }

            System.out.println("EXCEPTION : HtmlPage.getNameChange " + sqle.toString());
            // The original SQLException is not kept as a cause; only its message text is appended.
            throw new MigrationSQLException("Failed_to_get_depcol_change" + sqle.getMessage());
        }
    } //end of HtmlPage.getNameChange

    /** Generate Errors and Warnings */
    private void _generateErrorsAndWarns() throws SQLException, IOException
    {
        ResultSet rs = null;
        try
        {
            // Opens a center element that is not closed in this method.
            _writeLineToPage(_htmlPage,
                             "<center><h3>" + _res.getString(ResConsts.ERRORS_AND_WARNINGS) + "</h3>");
            _writeLineToPage(_htmlPage,
                             "<table border = 2 width = \"100%\"><tr bgcolor=\"#ccffcc\"><td align = center><strong>" + _res.getString(ResConsts.LOADING) + "</strong></td></tr>"); //Loading

            // Unlike the detail sections, these three lists cover the whole session rather than
            // one action, include MESSAGE_TYPE 1 and 2, and are sorted alphabetically by message
            // text.
            rs = _stmt.executeQuery("select LOG_MESSAGE from MTG_LOG_TABLE where CATEGORY = 2 and (MESSAGE_TYPE = 2 or MESSAGE_TYPE = 1 )and SESSION_ID = " + _sessionId + " order by LOG_MESSAGE");
            while (rs.next())
            {
                _writeLineToPage(_htmlPage,
                                 "<tr><td align = left>" + rs.getString(1) + "</td></tr>");
            }

            rs.close(); //close rs
            _writeLineToPage(_htmlPage, "</table><br>.<br>");

            // The query runs before its heading row is written; the result set stays open while
            // the heading is written.
            rs = _stmt.executeQuery("select LOG_MESSAGE from MTG_LOG_TABLE where CATEGORY = 3 and (MESSAGE_TYPE = 2 or MESSAGE_TYPE = 1 )and SESSION_ID = " + _sessionId+ " order by LOG_MESSAGE");
            _writeLineToPage(_htmlPage,
                              "<table border = 2  width = \"100%\"><tr bgcolor=\"#ccffcc\"><td align = center><strong>" + res.getString("517") + "</strong></td></tr>"); //Mapping

            while (rs.next())
            {
                _writeLineToPage(_htmlPage,
                                 "<tr><td align = left>" + rs.getString(1) + "</td></tr>");
            }
            rs.close(); //close rs

            _writeLineToPage(_htmlPage, "</table><br>.<br>");

            // Third list, category 4; here the table is closed before the result set, unlike the
            // two lists above.
            rs = _stmt.executeQuery("select LOG_MESSAGE from MTG_LOG_TABLE where CATEGORY = 4 and (MESSAGE_TYPE = 2 or MESSAGE_TYPE = 1 )and SESSION_ID = " + _sessionId + " order by LOG_MESSAGE");
            _writeLineToPage(_htmlPage,
                              "<table border = 2  width = \"100%\"><tr bgcolor=\"#ccffcc\"><td align = \"center\"><strong>" + res.getString("592") + "</strong></td></tr>"); //creating

            while (rs.next())
            {
                _writeLineToPage(_htmlPage,
                                 "<tr><td align = left>" + rs.getString(1) + "</td></tr>");
            }

            _writeLineToPage(_htmlPage, "</table><br>.<br>");
            rs.close(); //close rs
        }

        catch (IOException ioe)
        {
            try
            {
                if (rs != null)
                    rs.close();
            }

            catch (SQLException sqlee)
            {
            ;
            }
            System.out.println("EXCEPTION: HtmlPage.generateErrorsAndWarns() " + ioe.toString());
            throw ioe;
        }

        catch (SQLException sqle)
        {
            try
            {
                if (rs != null)
                    rs.close();
            }

            catch (SQLException sqlee)
            {
            ;
            }
            System.out.println("EXCEPTION: HtmlPage.generateErrorsAndWarns() " + sqle.getMessage());
            throw sqle;
        }
    } //end of HtmlPage.generateErrorsAndWarns

    /**
     * Builds a summary table starting at a given row in a ResultSet that
     * represents a session
     * @param rs
     * @param sessionStart--
     *                  initially 0
     * @throws Exception
     */
    private void _constructTable(ResultSet rs, int sessionStart) throws Exception
    {
        // Reads the result set of one category query for one action, writes a heading table whose
        // style depends on the category of the first row, and adds one row for each SummaryObject
        // found.
        boolean more = false;
        try
        {

            // An empty result writes nothing, not even the table, so actions without summaries
            // leave no trace here.
            if (rs.next())
            {

                // Both calling queries filter on a single category, so the first row's category
                // stands for the whole result set.
                int category = rs.getInt(1);
                if (category == 3) //mapping category
                {
                    // Only the first action writes mapsum, keeping that navigation target unique.
                    if (sessionStart == 0) //Summary goes to mapping
                        // details
                    {
                        _writeLineToPage(_htmlPage,
                                         "<a name = \"mapsum\">&nbsp;</a>");
                    }
                    _writeLineToPage(_htmlPage,
                                     "<a name = \"mapInfo_" + _newDate.elementAt(sessionStart) + "\">&nbsp;</a><br>");
                    _writeLineToPage(_htmlPage,
                                     "<center><table border=2><tr bgcolor=\"#ffffcc\"><th><a href = \"#mapDetails_" + _newDate.elementAt(sessionStart) + "\">" + res.getString("517") + "</a></th><th>" + _res.getString(ResConsts.SUCCESSES) + "</th><th>" + _res.getString(ResConsts.FAILURES) + "</th></tr>"); //Mapping

                }

                else if (category == 4) //creating category
                {
                    _writeLineToPage(_htmlPage,
                                     "<br><a name = \"creationsum\">&nbsp;</a>");
                    _writeLineToPage(_htmlPage,
                                     "<a name = \"createInfo_" + _newDate.elementAt(sessionStart) + "\">&nbsp;</a><br>");
                    _writeLineToPage(_htmlPage,
                                     "<center><table border=2><tr bgcolor=\"#ccefff\"><th><a href = \"#createDetails_" + _newDate.elementAt(sessionStart) + "\">" + res.getString("592") + "</a></th><th>" + _res.getString(ResConsts.SUCCESSES) + "</th><th>" + _res.getString(ResConsts.FAILURES) + "</th></tr>"); //Creating

                }

                // A do-while because the first row was already consumed by the next() call above
                // and must still be printed.
                do
                {
                    rs.getInt(1);
                    // CONTEXT_DATA holds a serialized object; rows that deserialize to anything
                    // other than SummaryObject are silently skipped.
                    Object info = DataUtilities.deserialize(rs.getBytes(2));
                    if (info instanceof SummaryObject)
                    {
                        SummaryObject summary = (SummaryObject)info;

                        _writeLineToPage(_htmlPage,
                                         "<tr><td>" + summary.getObjectType() + "</td><td>" + summary.getSuccesses() + "</td><td>" + summary.getFailures() + "</td></tr>");
                    }
                    // Advances after printing so every row, including the first, is printed once.
                    more = rs.next();
                }
                while (more == true); //So we do the do above at least once and
                // go around if there is more

                _writeLineToPage(_htmlPage, "</table></center><br>"); //table
                // finish

            } // end of first if
        } //end of first try
        catch (Exception e)
        {
            System.out.println("EXCEPTION: HtmlPage.ConstructTable() "
                               + e.toString());
            // Closes the shared page writer before rethrowing, so nothing more can be written to
            // this report.
            _htmlPage.close();
            try
            {
                if (rs != null)
                    rs.close();
            }

            catch (SQLException see)
            {
            ;
            }
            throw e;
        } //end of catch

    }

    /**
     * Set up the Page
     * @param repConnection Connection
     * @return true if page is set up correctly
     */
    private boolean _setUpPage(Connection repConnection) throws IOException, SQLException
    {
        OutputStreamWriter writer = null;
        try
        {
            // Keeps the connection only to create the one Statement that all the query methods
            // share.
            _repConnection = repConnection;
            // The statement is created before the file is opened; if opening the file fails,
            // createPage's finally block still closes it.
            _stmt = _repConnection.createStatement();

            // ':' is not allowed in the file name
            _fileName = _fileName.replace(':', '_');
            // The file name is resolved against _fileDir, so a name such as "sess 10:30.html" is
            // written as "sess 10_30.html" in that directory.
            File fullFile = new File(_fileDir, _fileName);
            // FileWriter replaces an existing file with the same name and uses the platform's
            // default character encoding.
            writer = new FileWriter(fullFile); //need a writer
            _htmlPage = new BufferedWriter(writer); //need new BufferedWriter
            return true;

        } //end of try

        catch (SQLException sqle)
        {
            System.out.println("EXCEPTION: HtmlPage.setUpPage: "
                               + sqle.getMessage());
            // Only the statement can be open at this point, since the file is opened after it.
            if (_stmt != null)
            {
                _stmt.close();
            }
            throw sqle;
        }

        catch (IOException ioe)
        {
            System.out.println("EXCEPTION: HtmlPage.setUpPage: "
                               + ioe.toString());
            // Closes the raw writer when wrapping it failed, and the buffered writer when it was
            // created.
            if (writer != null)
            {
                writer.close();
            }

            if (_htmlPage != null)
            {
                _htmlPage.close();
            }
            throw ioe;
        }
    }

    private StringBuffer _query = null;
    private String _session = "";
    private String _sessionId = "";
    /**
     * Navigation table built once per instance; it reads the static bundles, which are loaded
     * before any instance field is initialized.
     */
    private String _htmlChoices = "<table border=1 width = 100%><tr width= \"100%\"><th align = center width= \"50%\"><H3>" + _res.getString(ResConsts.SUMMARY) + "</h3></th>" + "<th width =\"50%\" align = center><h3>" + _res.getString(ResConsts.DETAILS) + "</h3></th></tr>" + "<tr bgcolor=\"#ffffcc\"><td align =center><a href=\"#mapsum\">" + res.getString("517") + "</a></td>" + "<td align = center><a href = \"#mapdet\">" + res.getString("517") + "</a></td></tr>" + "<tr bgcolor=\"#ccefff\"><td align = center><a href = \"#creationsum\">" + res.getString("592") + "</a></td>" + "<td align = center><a href = \"#creationdet\">" + res.getString("592") + "</a></td></tr>" + "<tr bgcolor=\"#ccffcc\"><td colspan=2 align = center>" + "<a href = \"#objectnamechanges\">" + _res.getString(ResConsts.OBJECT_NAME_CHANGES) + "</a></td></tr>" + "<tr><td bgcolor=\"#ccffcc\" colspan=2 align = center><a href = \"#Errors\">" + _res.getString(ResConsts.ERRORS_AND_WARNINGS) + "</a></td></tr></table>";
    private String _htmlEnd = "</body></html>"; //static part of the bottom (HTML
    // ender)
    private String _fileName = ""; //For setting the name of the file
    private String _fileDir = ""; //Directory the .html file is written to
    /**
     * LOG_IDs, as strings, of the action start rows plus one trailing sentinel, used as query
     * bounds.
     */
    private Vector _newAction = new Vector();
    /**
     * LOG_DATE strings parallel to _newAction but without the sentinel, used to name and link
     * anchors per action.
     */
    private Vector _newDate = new Vector();
    /**
     * Assigned in _setUpPage and closed in createPage's finally block or by the helpers that fail.
     */
    private BufferedWriter _htmlPage; //the same object is used to write
    // and close the page
    private java.sql.Statement _stmt;
    private Connection _repConnection;
    /**
     * Static bundles are loaded when the class is initialized, so a missing bundle makes the class
     * fail to initialize.
     */
    private static ResourceBundle _mappingRes =
        ResourceBundle.getBundle("oracle.mtg.oracleModel.server.OracleModelServerRes");
    private static ResourceBundle _res =
        ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
    private static ResourceBundle res =
        ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

    /**
     * Each row pairs a CHANGE_TYPE value of MTG_COL_DEP_CHG with the _res key of its label; the
     * rows are printed in this order.
     */
    private String[][] _nameChanges ={{"FKNAM",ResConsts.FOREIGNKEY_NC},
                                      {"TBLCOL",ResConsts.TABLE_COLUMN_NC},
                                      {"TBLNAME",ResConsts.TABLE_NC},
                                      {"IDXNAM",ResConsts.INDEX_NC},
                                      {"TBLNAM",ResConsts.TABLE_NC},
                                      {"CHKNAM",ResConsts.CHECK_NC},
                                      {"ROLNAM",ResConsts.ROLE_NC},
                                      {"SPRNAM",ResConsts.STORED_PROCEDURE_NC},
                                      {"TSPNAM",ResConsts.TABLESPACE_NC},
                                      {"TRINAM",ResConsts.TRIGGER_NC},
                                      {"USRNAM",ResConsts.USER_NC},
                                      {"VIWNAM",ResConsts.VIEW_NC},
                                      {"PKGNAM",ResConsts.PACKAGE_NC}};

    private int _MT_INFO;
    private int _MT_ERROR;
    private int _MT_WARNING;
    private int _MT_SUMMARY;
    private int _MT_DEBUG;

    private int _CAT_UNKNOWN;
    private int _CAT_CLEARING;
    private int _CAT_LOADING;
    private int _CAT_MAPING;
    private int _CAT_CREATING;
    private int _CAT_MOVING;
    private int _CAT_OPENING;
    private int _CAT_CLOSING;
    private int _CAT_MODIFYING;
    private int _CAT_DELETING;
    private int _CAT_STOPPING;

    private int _OBJECT_MAP;
    private int _OBJECT_CREATE;

    /**
     * Object types of the mapping detail tables, in printing order; position i must match the key
     * pair at 2i in _mappingKeys.
     */
    private String[] _mappingObjNames = {ResConsts.TABLESPACES, ResConsts.USERS,
                                         ResConsts.TABLES, ResConsts.ROLES,
                                         ResConsts.RULES, ResConsts.PKS, ResConsts.UC,
                                         ResConsts.FKS, ResConsts.CHECKS_RULES,
                                         ResConsts.INDEXES, ResConsts.VIEWS,
                                         ResConsts.PACKAGES, ResConsts.PROCEDURES,
                                         ResConsts.TRIGGERS, ResConsts.PRIVILEGES};
    /**
     * Success and failure keys, alternating, looked up in _mappingRes; 15 pairs for the 15 names
     * above.
     */
    private final String[] _mappingKeys = {oracle.mtg.oracleModel.server.ResConsts.MAP_TABLESPACE_SUCCESS,
                                           oracle.mtg.oracleModel.server.ResConsts.MAP_TABLESPACE_FAILURE,
                                           oracle.mtg.oracleModel.server.ResConsts.MAP_USER_SUCCESS,
                                           oracle.mtg.oracleModel.server.ResConsts.MAP_USER_FAILURE,
                                           oracle.mtg.oracleModel.server.ResConsts.MAP_TABLE_SUCCESS,
                                           oracle.mtg.oracleModel.server.ResConsts.MAP_TABLE_FAILURE,
                                           oracle.mtg.oracleModel.server.ResConsts.MAP_ROLE_SUCCESS,
                                           oracle.mtg.oracleModel.server.ResConsts.MAP_ROLE_FAILURE,
                                          "1020",
                                          "1019",
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_PRIMARY_KEY_SUCCESS,
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_PRIMARY_KEY_FAILURE,
                                          "1006",
                                          "1005",
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_FOREIGN_KEY_SUCCESS,
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_FOREIGN_KEY_FAILURE,
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_CHECK_SUCCESS,
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_CHECK_FAILURE,
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_INDEX_SUCCESS,
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_INDEX_FAILURE,
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_VIEW_SUCCESS,
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_VIEW_FAILURE,
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_PACKAGE_SUCCESS,
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_PACKAGE_FAILURE,
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_PROCEDURE_SUCCESS,
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_PROCEDURE_FAILURE,
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_TRIGGER_SUCCESS,
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_TRIGGER_FAILURE,
                                          "1029",
                                          oracle.mtg.oracleModel.server.ResConsts.MAP_USER_PRIVILEGE_FAILURE
    };
    /**
     * Object types of the creation detail tables; position j must match the pair at 2j in
     * _creatingKeys.
     */
    private String[] _creationObjNames = {ResConsts.TABLESPACES, ResConsts.USERS,
                                          ResConsts.ROLES, ResConsts.TABLES,
                                          ResConsts.RULES, ResConsts.PKS, ResConsts.UC,
                                          ResConsts.FKS, ResConsts.CHECKS,
                                          ResConsts.INDEXES, ResConsts.VIEWS,
                                          ResConsts.PROCEDURES, ResConsts.TRIGGERS,
                                          ResConsts.PACKAGES, ResConsts.PRIVILEGES,
                                          ResConsts.SYNONYMS};
    /**
     * Alternating created and failed keys looked up in _res; 16 pairs for the 16 names above.
     */
    private final String[] _creatingKeys= {ResConsts.CREATED_TABLESPACE,
                                           ResConsts.FAILED_TO_CREATE_TABLESPACE,
                                           ResConsts.CREATED_USER,
                                           ResConsts.FAILED_TO_CREATE_USER,
                                           ResConsts.CREATED_ROLE,
                                           ResConsts.FAILED_TO_CREATE_ROLE,
                                           ResConsts.CREATED_TABLE,
                                           ResConsts.FAILED_TO_CREATE_TABLE,
                                           ResConsts.CREATED_RULE,
                                           ResConsts.FAILED_TO_CREATE_RULE,
                                           ResConsts.CREATED_PK,
                                           ResConsts.FAILED_TO_CREATE_PK,
                                           ResConsts.CREATED_UC,
                                           ResConsts.FAILED_TO_CREATE_UNIQUE,
                                           ResConsts.CREATED_FK,
                                           ResConsts.FAILED_TO_CREATE_FK,
                                           ResConsts.CREATED_CHECK,
                                           ResConsts.FAILED_TO_CREATE_CHECK,
                                           ResConsts.CREATED_INDEX,
                                           ResConsts.FAILED_TO_CREATE_IDX,
                                           ResConsts.CREATED_VIEW,
                                           ResConsts.FAILED_TO_CREATE_VIEW,
                                           ResConsts.CREATED_PROCEDURE,
                                           ResConsts.FAILED_TO_CREATE_PROC,
                                           ResConsts.CREATED_TRIGGER,
                                           ResConsts.FAILED_TO_CREATE_TRIGGER,
                                           ResConsts.CREATED_PACKAGE,
                                           ResConsts.FAILED_TO_CREATE_PKG,
                                           ResConsts.GRANTED_USER_OBJS,
                                           ResConsts.FAILED_TO_GRANT_PRIV,
                                           ResConsts.CREATED_SYNONYM,
                                           ResConsts.FAILED_TO_CREATE_SYNONYM
    };
}
