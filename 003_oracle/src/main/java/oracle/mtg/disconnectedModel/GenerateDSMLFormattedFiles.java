/*
 * Converts each delimited metadata dump file into an XML file of rows and columns that the SAX
 * parser in this package can read back. The constructor stores the input table, the row and column
 * delimiters and the log service, then runs generateDSMLFiles at once, so a constructed object
 * already holds its results. For every table key of the input Hashtable, each file listed in its
 * ObjectStatusList is read line by line, split on END_ROW and END_COL, escaped through
 * processString and written in UTF-8 beside the source as
 * <START><er><ec>value</ec>...</er></START>. The generated files are collected per table key and
 * handed out by getDSMLFormattedFilesTable.
 */
package oracle.mtg.disconnectedModel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.ResConsts;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.util.io.FileUtils;

/**
 * A task which scans through the metadata files, and generates the DSML format files for it.
 *
 */


public class GenerateDSMLFormattedFiles implements ResConsts {

    /**
     * Result map: each key of m_DSMLTable maps to a Vector of the XML files written for it, in the
     * order its ObjectStatusList enumerated them; it is cleared at the start of each generation
     * run.
     */
    private Hashtable m_dbXMLMetadataList = new Hashtable();
    /**
     * Input map from a table-level File key to an ObjectStatusList whose keys are the source dump
     * Files to convert; the status values are not read here.
     */
    private Hashtable m_DSMLTable = null;

    /**
     * Row delimiter, given to StringTokenizer as a set of delimiter characters that come back as
     * tokens of their own, so a token containing it marks a row end.
     */
    private String END_ROW = null;
    /**
     * Column delimiter, searched for with indexOf; each occurrence ends one column of the current
     * record.
     */
    private String END_COL = null;
    private LoggingImpl m_logService;
    private String m_pluginName;

    /**
     * Message bundle for the progress log lines; its keys come from ResConsts.
     */
    private static ResourceBundle m_res = ResourceBundle.getBundle(
            "oracle.mtg.migrationServer.MigrationServerRes");


    /**
     * One-based column positions, as counted by currIndex, whose values are written as a single
     * space instead of the real text for the matching plugin and system-table dump.
     */
    public static final int SYSCOLUMNS_AUTOVAL_COL = 18;
    public static final int SYSCOMMENTS_CTEXT_COL = 5;
    public static final int SYSCOLUMNS_PRINTFMT_COL = 12;
    public static final int SS7_SYSCOLUMNS_PRINTFMT_COL = 23;
    public static final int SYBASE11_SYSCOLUMNS_PRINTFMT_COL = 12;

    /**
     * DSML Formatted Files Generator constructor
     *
     * @param dsmlTable -list of metadata files
     * @throws MigrationStopException
     */


    public GenerateDSMLFormattedFiles(Hashtable dsmlTable, LoggingImpl logService,
                                      String endRow, String endCol) throws MigrationStopException {
        // All four fields must be set before generateDSMLFiles runs, since it reads them; a
        // MigrationStopException is printed and rethrown with only the original exception's
        // toString as its message.
        try {
            m_DSMLTable = dsmlTable;
            END_ROW = endRow;
            END_COL = endCol;
            m_logService = logService;

            //Build a list of MTG metadata XML files for source database
            generateDSMLFiles();

        } catch (MigrationStopException e) {
            System.out.println("EXCEPTION :MigrationServer.GenerateDSMLFormattedFiles(): " +
                    e.toString());
            throw new MigrationStopException(e.toString());
        }

    }

    /*generates dsml formatted files */
    private void generateDSMLFiles() throws MigrationStopException {

        int fileCount = 0;
        int sysColsAutoIncrCol = 0;
        // column number within the current row
        int currIndex = 0;

        _writeLoadingLog(m_res.getString(GENERATING_DSML_FORMATTED_FILES));

        // Clearing makes the result reflect only this run, because the map is a field.
        m_dbXMLMetadataList.clear();


        try {


            // Outer loop runs once per table key; the inner loop writes one output file per dump
            // file listed for that key.
            Enumeration fileList = m_DSMLTable.keys();
            while (fileList.hasMoreElements()) {
                File tableFile = (File) fileList.nextElement();


                ObjectStatusList objects = (ObjectStatusList) m_DSMLTable.get(tableFile);
                // Collects the XML files produced for this table key; stored into
                // m_dbXMLMetadataList only after all of its files are written.
                Vector DSMLFilesPerTable = new Vector();
                int sizeG = 0;
                Enumeration dsmlFiles = objects.getKeys();
                while (dsmlFiles.hasMoreElements()) {
                    File hashFile = (File) dsmlFiles.nextElement();

                    File outputfile = null;


                    /*create the name of the file*/
                    String filename = hashFile.getPath();
                    String dir = hashFile.getParent();
                    String tabname = hashFile.getName();
                    /*modify file name*/
                    String tableName = FileUtils.getUnqualifiedName(tabname);
                    //FOR SQL SERVER NEED SYSCOLUMNS AND SYSCOMMENTS FILES
                    boolean ss2kSysColumns = false;
                    // All four SYSCOLUMNS names set the same flag, and the plugin test in the
                    // column loop picks which position is blanked; for example a SQLSERVER7 run
                    // over a file named SYSCOLUMNS blanks column 23.
                    if (tableName.equalsIgnoreCase("SS2K_SYSCOLUMNS"))
                        ss2kSysColumns = true;
                    if (tableName.equalsIgnoreCase("SYSCOLUMNS"))
                        ss2kSysColumns = true;
                    boolean ss2kSysComments = false;
                    if (tableName.equalsIgnoreCase("SS2K_SYSCOMMENTS"))
                        ss2kSysComments = true;


                    if (tableName.equalsIgnoreCase("SS7_SYSCOLUMNS"))
                        ss2kSysColumns = true;

                    if (tableName.equalsIgnoreCase("SYBASE11_SYSCOLUMNS"))
                        ss2kSysColumns = true;

                    tableName = tableName + ".XML";
                    // Output goes beside the source: parent directory plus the name from
                    // FileUtils.getUnqualifiedName with .XML appended; an existing file of that
                    // name is overwritten by FileOutputStream.
                    String new_file_name = dir + File.separator + tableName;


                    //output file
                    outputfile = new File(new_file_name);
                    String line = "";
                    // The writer encodes as UTF-8, while the source is read through FileReader
                    // with the platform default charset.
                    Writer out = new BufferedWriter
                            (new OutputStreamWriter
                             (new FileOutputStream(outputfile), "UTF8"));

                    /*source file */
                    File file = new File(filename);

                    BufferedReader in = new BufferedReader(new FileReader(file));

                    // Opens the document and the first row; every later row boundary writes
                    // </er><er>, so the row opened by the last boundary is closed empty by the
                    // trailer.
                    String DSMLName1 = "<START>" + "<er>";
                    out.write(DSMLName1);
                    // Holds text of a column that ran past the end of a line; it is written in
                    // front of the next completed column, so one value can span several input
                    // lines.
                    String constr = "";


                    _writeLoadingLog(m_res.getString(GENERATING_DSML_FORMATTED_FILE_FOR) +
                                     hashFile.getName() + " ,"
                                     + m_res.getString(FILE_SIZE) + hashFile.length());

                    while ((line = in.readLine()) != null) {
                        //need to remove the escape char  when it's not needed
                        if (MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("INFORMIX7")) {
                            // Informix dumps: a trailing backslash is dropped, and a line left
                            // empty by that only adds a newline to the carried text and is not
                            // tokenized.
                            if (line.endsWith("\\")) {
                                line = line.substring(0, line.length() - 1);
                                if (line.length() == 0) {
                                    constr += "\n";
                                    continue;
                                }
                            }

                            //convert all escape characters into single char
                            int idx = 0;
                            int start = 0;
                            // Collapses each doubled backslash into one; start moves past the kept
                            // backslash so it is not paired again, e.g. a, four backslashes, b
                            // becomes a, two backslashes, b.
                            while ((idx = line.indexOf("\\\\", start)) != -1) {
                                line = line.substring(0, idx) +
                                       line.substring(idx + 1, line.length());
                                start = idx + 1;
                            }
                        } //end if for INFORMIX

                        // The returnDelims flag makes the row delimiter arrive as its own token,
                        // which is how a row end is detected below.
                        StringTokenizer Tokens = new StringTokenizer(line,
                                END_ROW, true);

                        while (Tokens.hasMoreTokens()) {
                            // no leading character is skipped before the first column of a token
                            boolean firstCol = true;

                            String rec = Tokens.nextToken();
                            // A delimiter token resets the column count, closes the row and opens
                            // the next; break leaves the token loop, so nothing after the row
                            // delimiter on this line is written.
                            if (rec.indexOf(END_ROW) != -1) {
                                currIndex = 0;
                                out.write("</er>" + "<er>");
                                break;
                            }


                            // ecStart and ecEnd walk the record from one END_COL to the next;
                            // lastIndex bounds the walk when the record ends without a delimiter.
                            int ecStart = 0;
                            int ecEnd = 0;
                            String row = "";
                            int lastIndex = rec.length();

                            // Runs while another END_COL follows or unread text remains; each pass
                            // either emits one complete column or carries the tail and stops.
                            while (((ecEnd = rec.indexOf(END_COL,
                                        ecStart)) != -1) || (ecStart < lastIndex)) {
                                if (ecEnd != -1) {
                                    // currIndex counts columns across the whole row, including
                                    // those on earlier lines, and is reset only by a row-delimiter
                                    // token.
                                    currIndex++;
                                    // After the first column one more character past the delimiter
                                    // is skipped, and the substring stops at ecEnd - 1, so one
                                    // character on each side of a delimiter is dropped; with a
                                    // one-character END_COL the record ab|xcd| yields columns a
                                    // and c. A column shorter than those dropped characters makes
                                    // substring throw, which ends the run as a
                                    // MigrationStopException.
                                    if (firstCol == false)
                                        ecStart++;
                                    String str2Write = rec.substring(ecStart,
                                            (ecEnd - 1));
                                    out.write("<ec>");

                                    // Blanked columns write a single space, discard any carried
                                    // text so it does not reach the next column, and move past the
                                    // delimiter.
                                    if (ss2kSysColumns && (currIndex == SYSCOLUMNS_AUTOVAL_COL) && MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("SQLSERVER2K")) {
                                        out.write(" ");
                                        out.write("</ec>");
                                        ecStart = ecEnd + 1;
                                        constr = "";
                                        firstCol = false;
                                        continue;
                                    }

                                    if (ss2kSysComments && (currIndex == SYSCOMMENTS_CTEXT_COL) && MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("SQLSERVER2K")) {
                                        out.write(" ");
                                        out.write("</ec>");
                                        ecStart = ecEnd + 1;
                                        constr = "";
                                        firstCol = false;
                                        continue;
                                    }

                                    if (ss2kSysColumns && (currIndex == SYSCOLUMNS_PRINTFMT_COL) && MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("SQLSERVER6")) {
                                        out.write(" ");
                                        out.write("</ec>");
                                        ecStart = ecEnd + 1;
                                        constr = "";
                                        firstCol = false;
                                        continue;
                                    }

                                    if (ss2kSysColumns && (currIndex == SS7_SYSCOLUMNS_PRINTFMT_COL) && MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("SQLSERVER7")) {
                                        out.write(" ");
                                        out.write("</ec>");
                                        ecStart = ecEnd + 1;
                                        constr = "";
                                        firstCol = false;
                                        continue;
                                    }

                                    if (ss2kSysColumns && (currIndex == SYBASE11_SYSCOLUMNS_PRINTFMT_COL) && MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("SYBASE11")) {
                                        out.write(" ");
                                        out.write("</ec>");
                                        ecStart = ecEnd + 1;
                                        constr = "";
                                        firstCol = false;
                                        continue;
                                    }

                                    // text carried over from previous lines belongs to this column
                                    if (constr.length() != 0) {
                                        out.write(constr);
                                        constr = "";
                                    }

                                    // Escapes XML special characters; an empty result leaves an
                                    // empty ec element.
                                    String outputStr = processString(
                                            str2Write,
                                            false).toString();

                                    if (outputStr.length() != 0) {
                                        out.write(outputStr);

                                    }
                                    out.write("</ec>");
                                    ecStart = ecEnd + 1;
                                    firstCol = false;
                                } else {
                                    // No further END_COL in this record: the rest is escaped and
                                    // carried with a newline, or, when the record was the whole
                                    // line and nothing remains, only a newline is carried.
                                    if (firstCol == false)
                                        ecStart++;
                                    if (ecStart != lastIndex) {
                                        String str = rec.substring(ecStart,
                                                lastIndex);

                                        constr += processString(str, false).
                                                toString() + "\n";
                                    } else if (line.length() == lastIndex)
                                        constr += "\n";
                                    break;
                                }

                            } //end of while

                            /* write end er */
                            if (rec.endsWith(END_ROW)) {
                                out.write("</er>" + "<er>");
                            }

                        } //end of while loop to iterate through each line of the file
                    } //end of readline

                    // Trailer closes the open row and the document.
                    String DSMLName2 = "</er>" + "</START>";
                    out.write(DSMLName2);

                    // Flushed and closed before the file is recorded, so every listed file is
                    // complete on disk.
                    out.flush();
                    out.close();
                    in.close();

                    //Now that the dsml file has be generated, add it to list of dsml files to be returned
                    DSMLFilesPerTable.addElement(outputfile);
                    _writeLoadingLog(m_res.getString(GENERATED_DSML_FORMATTED_FILE) + new_file_name);
                    sizeG++;


                } //end of while loop

                m_dbXMLMetadataList.put(tableFile, DSMLFilesPerTable);
            } //end of processing for files for each table

        } //end of try

        catch (Exception e) {
            System.out.println(
                    "EXCEPTION :MigrationServer.generateDSMLFormattedFiles(): " +
                    e.toString());
            throw new MigrationStopException(e.toString());
        }

    } //end of generateDSMLFiles()

    /**
     * Replaces standard XML character entities with their protected values.
     * Protects &lt; &gt; &apos; &quot; &amp;
     *
     * @param inputStr a string to process
     * @param addOuterTag a boolean value to pass to this function to enclose data
     * within an outermost ec tag if the caller wants the tag.
     * @return A protected string surrounded with ec tags if then caller wants it.
     */
    private static StringBuffer processString(String inputStr,
                                              boolean addOuterTag) {
        // Walks the input one character at a time, replacing the five XML special characters with
        // entities and dropping NUL characters; for example a<b&" becomes a&lt;b&amp;&quot;. Every
        // call here passes addOuterTag false, because the caller writes its own ec tags.
        int currentIndex = 0;
        int strlength = inputStr.length();
        StringBuffer parsedStr = new StringBuffer();
        char character;

        if (addOuterTag) {
            parsedStr.append("<ec>");
        }

        while (currentIndex < strlength) {
            character = inputStr.charAt(currentIndex);
            switch (character) {
            case 60: // <
                parsedStr.append("&lt;");
                break;

            case 62:
                parsedStr.append("&gt;");
                break;

            case 39: // '
                parsedStr.append("&apos;");
                break;

            case 34:
                parsedStr.append("&quot;");
                break;

            case 38: // &
                parsedStr.append("&amp;");
                break;

            case 0: // NULL characters are dropped
                break;

            default:
                parsedStr.append(character);
                break;
            }
            currentIndex++;
        }

        if (addOuterTag) {
            parsedStr.append("</ec>");
        }

        return parsedStr;
    }

    /**
     * Returns the result map itself, filled by the constructor, so changes made by the caller are
     * seen here too.
     */
    public Hashtable getDSMLFormattedFilesTable() {
        return m_dbXMLMetadataList;
    }


    private void _writeLoadingLog(String message) {
        // Info-level entry with zeroed counters and no schema object.
        m_logService.writeInfoLog(message, 0, 0, 0, Logging.SCHEMA_OBJ_NONE, 0);
    }


}
