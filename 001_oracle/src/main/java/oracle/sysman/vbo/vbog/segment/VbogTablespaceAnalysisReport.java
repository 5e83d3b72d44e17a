/*
 * Builds a tablespace analysis report as HTML-style markup through a single report writer, with
 * every piece of visible text taken from the "Vbo" message bundle by numeric key. Construction
 * immediately writes a short report that holds only the title, an introduction and the checks
 * section. Calling updateReport writes the full report: a summary with a datafile table, a table
 * of alert and warning segments, a table of their storage properties, and a block of definitions.
 * Each print method appends to the shared writer, so it must run between startReport and
 * finishReport, and the order of calls fixes the order of sections. getReport returns whatever the
 * writer holds at that moment.
 */
package oracle.sysman.vbo.vbog.segment;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespaceImpl;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdkb.utilities.reports.VdkbUtilitiesReportsWriter;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.VxxTypeConstants;

public class VbogTablespaceAnalysisReport
{
  /**
   * Source of every tablespace-level value and of the alert and warning segment lists; the
   * checks-only report written by init does not read it.
   */
  private VbogTablespaceImpl m_tablespace = null;
  /**
   * Accumulates the report text for the life of the instance; every section method writes into
   * this one writer.
   */
  private VdkbUtilitiesReportsWriter m_reportWriter = null;
  /**
   * Cell colour passed to the writer for the type, name and status cells of each listed segment
   * row in the alert and property tables.
   */
  private String m_color  = "#FF6666";

  /**
   * Shared by all instances and loaded once when the class is initialized, so message lookups need
   * no per-instance setup.
   */
  private static MessageBundle m_tsMsgs = null;

  static 
  {
    m_tsMsgs = MessageBundle.getMessageBundle("Vbo");
  }

  
  /**
   * The writer must exist before init runs, because init writes the first report at once and
   * getReport has content straight after construction.
   */
  public VbogTablespaceAnalysisReport(VbogTablespaceImpl a_Tablespace)
    throws VboInsufficientInitException
  {
    m_tablespace = a_Tablespace;
    m_reportWriter = new VdkbUtilitiesReportsWriter();
    init();
  }


  /**
   * get the report
   */
  public String getReport()
  {
    // Holds the checks-only report after construction and the full report once updateReport has
    // run.
    return m_reportWriter.getReport();
  }


  /**
   * Writes the report title (the same key the summary uses), an introductory paragraph and the
   * checks section, then closes the report; it reads no tablespace data.
   */
  private void init()
    throws VboInsufficientInitException
  {
    m_reportWriter.startReport();
    m_reportWriter.writeHeader2(m_tsMsgs.getMessage("4701", false), null);
    m_reportWriter.append(m_tsMsgs.getMessage("4810", false));
    m_reportWriter.writeParagraphBreak();
    printChecksSection();
    m_reportWriter.finishReport();
  }

  
  /**
   * Writes one table row per alert key on the segment: the row text is the 4741 prefix plus
   * key-specific text, and for most keys a second message filled with the segment's figures. A key
   * matching none of the five branches still produces a row, holding only the prefix.
   */
  void printAlerts(VbogTablespaceSegAnalysis a_segment)
    throws VboInsufficientInitException, VboInitFailureException
  {
    String      tempString    = null;
    Vector      alerts        = a_segment.getAlerts();
    StringBuffer tempBuffer   = new StringBuffer();

    // Each element must be a String, since it is cast before comparison.
    for (int i=0; i<alerts.size(); i++)
    {
      tempString = (String)(alerts.elementAt(i));
      // One buffer is reused for every row, so it is cleared before each message is built.
      tempBuffer.setLength(0);
      tempBuffer.append(m_tsMsgs.getMessage("4741", false));

      if (tempString.equals("4748"))
      {
        tempBuffer.append(m_tsMsgs.getMessage("4748", false));
        // The only parameter is the segment's current extent count, for example {"250"}.
        tempBuffer.append(m_tsMsgs.getMessage("4749", false, new String[]{String.valueOf(a_segment.getExtents())}));
      }
      else if (tempString.equals("4750"))
      {
        tempBuffer.append(m_tsMsgs.getMessage("4750", false));
        // Parameter order is maximum extents first, then current extents, for example {"121",
        // "119"} for a segment close to its limit.
        tempBuffer.append(m_tsMsgs.getMessage("4751", false, new String[]
                                              {String.valueOf(a_segment.getMaxExtents()), String.valueOf(a_segment.getExtents()) }));
      }
      else if (tempString.equals("4754"))
      {
        tempBuffer.append(m_tsMsgs.getMessage("4754", false));
        // Compares a tablespace-wide figure, the largest free space, with the segment's next
        // extent size, passed in that order.
        tempBuffer.append(m_tsMsgs.getMessage("4755", false, new String[]
                                              {String.valueOf(m_tablespace.getMaxFreeSpace()), String.valueOf(a_segment.getNextExtent()) }));
      }
      else if (tempString.equals("4756"))
      {
        tempBuffer.append(m_tsMsgs.getMessage("4756", false));
      }
      else if (tempString.equals("4757"))
      {
        tempBuffer.append(m_tsMsgs.getMessage("4757", false));
        // The pattern gives two fixed decimals, so a chain percentage of 12.5 prints as "12.50"
        // and 0.4 as "0.40".
        NumberFormat formatter = new DecimalFormat("##0.00");
        String percentChained = new String(formatter.format(a_segment.getChainPercent()));
        tempBuffer.append(m_tsMsgs.getMessage("4758", false, new String[]
                                              { String.valueOf(percentChained), String.valueOf(a_segment.getAvgRowLen()) }));
      }

      /**
       *  write one row to the report
       */
      m_reportWriter.startTableRow();
      // The empty first cell indents the alert text beneath the segment's type column.
      m_reportWriter.writeColumn(" ");
      m_reportWriter.writeColumn(tempBuffer.toString(),  false, 0, null, 2);
      m_reportWriter.endTableRow();
    }
  }


  /**
   * Sorts both segment lists in place, writes the section header, and returns early with a single
   * message when neither list has entries. Otherwise it builds a three-column table: bold headers,
   * a rule row, then each alert segment followed by its alerts and warnings, then each
   * warning-only segment followed by its warnings.
   */
  void printAlertsAndWarningsSection()
    throws VboInsufficientInitException, VboInitFailureException
  {
    VbogTablespaceSegAnalysisList ts = null;
    VbogTablespaceSegAnalysisList tw = null;
    // Both lists are cast to VxxSortedList for sorting, so the tablespace must return lists of
    // that type.
    ts = m_tablespace.getAlertSegList();
    tw = m_tablespace.getWarningSegList();
    ((VxxSortedList)ts).sort();
    ((VxxSortedList)tw).sort();

    VbogTablespaceSegAnalysis m_analysisrecord = null;
    int i = 0;
    String tempString = null;

    m_reportWriter.writeParagraphBreak();
    m_reportWriter.writeHeader3(m_tsMsgs.getMessage("4740", false), null);
    m_reportWriter.writeHorizontalLine();

    // Returning here means no table is started, so startTable and endTable stay paired on both
    // paths.
    if (ts.size() < 1  && tw.size() < 1)
    {
      m_reportWriter.append(m_tsMsgs.getMessage("4743", false, new String[]{m_tablespace.getName() }));
      m_reportWriter.writeParagraphBreak();
      return;
    }
    m_reportWriter.append(m_tsMsgs.getMessage("4744", false, new String[]{m_tablespace.getName() }));
    m_reportWriter.writeParagraphBreak();

    /**
     * segment table headers and break
     */
    m_reportWriter.startTable(3, 100);
    m_reportWriter.startTableRow();     
    // Header text is wrapped in bold tags by hand because the writer receives raw markup.
    tempString = new StringBuffer("<B>").append(m_tsMsgs.getMessage("4745", false)).append("</B>").toString();
    // The widths 17, 75 and 8 add up to the 100 given to startTable.
    m_reportWriter.writeColumn(tempString, true, 0, null, 1, 17);
    tempString = new StringBuffer("<B>").append(m_tsMsgs.getMessage("4746", false)).append("</B>").toString();
    m_reportWriter.writeColumn(tempString, true, 0, null, 1, 75);
    tempString = new StringBuffer("<B>").append(m_tsMsgs.getMessage("4747", false)).append("</B>").toString();
    m_reportWriter.writeColumn(tempString, true, 0, null, 1, 8);
    m_reportWriter.endTableRow();

    // h-line
    m_reportWriter.startTableRow();
    // This rule cell is given a count of 3, the same as the table's column count.
    m_reportWriter.writeColumn("<HR WIDTH=\"100%\">", true, 0, null, 3);
    m_reportWriter.endTableRow();

    String segType = null;
    String segName = null;
    String tempStr = null;

    boolean dirtyTable = (0 < ts.size()) ? true:false;
    for(i=0; i < ts.size(); i++)
    {
      m_analysisrecord = ((VbogTablespaceSegAnalysis)(ts.elementAt(i)));
      m_reportWriter.startTableRow();
      // The segment stores a type index; the visible type name comes from VxxTypeConstants.
      segType = VxxTypeConstants.typeIndextoDisplayName(m_analysisrecord.getType()); 
      segName = m_analysisrecord.getName();
      m_reportWriter.writeColumn(segType, false, 0, m_color, 1);
      m_reportWriter.writeColumn(segName, false, 0, m_color, 1);
      // Status text 4707 is the same text the summary uses for the alert condition; warning-only
      // rows below use 4708.
      tempStr = m_tsMsgs.getMessage("4707", false);
      m_reportWriter.writeColumn(tempStr, false, 0, m_color, 1);
      m_reportWriter.endTableRow();
      // A segment on the alert list can also carry warnings, so both kinds are printed under it;
      // segments on the warning list get warnings only.
      printAlerts(m_analysisrecord);
      printWarnings(m_analysisrecord);
    }

    for(i=0; i < tw.size(); i++)
    {
      m_analysisrecord = ((VbogTablespaceSegAnalysis)(tw.elementAt(i)));
      m_reportWriter.startTableRow();

      segType = VxxTypeConstants.typeIndextoDisplayName(m_analysisrecord.getType()); 
      segName = m_analysisrecord.getName();
      m_reportWriter.writeColumn(segType, false, 0, m_color, 1);
      m_reportWriter.writeColumn(segName, false, 0, m_color, 1);

      tempStr = m_tsMsgs.getMessage("4708", false);
      m_reportWriter.writeColumn(tempStr, false, 0, m_color, 1);
      m_reportWriter.endTableRow();
      printWarnings(m_analysisrecord);
    }

    /*
     * end table....
     */
    m_reportWriter.endTable();
    m_reportWriter.writeHorizontalLine();
  }


  /**
   * Writes the checks header and an introduction, then seven pairs of a bold heading and its
   * explanation. The headings use the same even keys 4792 to 4804 as printDetailsSection, but the
   * explanations here come from keys 4813 to 4819 rather than the odd keys that section uses.
   */
  void printChecksSection()
  {
    String tempStr = null;
    m_reportWriter.writeHeader3(m_tsMsgs.getMessage("4811", false), null);
    m_reportWriter.writeHorizontalLine();

    tempStr = m_tsMsgs.getMessage("4812", false);
    m_reportWriter.append(tempStr);
    m_reportWriter.writeParagraphBreak();

    tempStr = new StringBuffer("<B>").append(m_tsMsgs.getMessage("4792", false)).append("</B>").toString();
    m_reportWriter.append(tempStr);
    m_reportWriter.writeParagraphBreak();

    tempStr = m_tsMsgs.getMessage("4813", false);
    m_reportWriter.append(tempStr);
    m_reportWriter.writeParagraphBreak();

    tempStr = new StringBuffer("<B>").append(m_tsMsgs.getMessage("4794", false)).append("</B>").toString();
    m_reportWriter.append(tempStr);
    m_reportWriter.writeParagraphBreak();

    tempStr = m_tsMsgs.getMessage("4814", false);
    m_reportWriter.append(tempStr);
    m_reportWriter.writeParagraphBreak();

    tempStr = new StringBuffer("<B>").append(m_tsMsgs.getMessage("4796", false)).append("</B>").toString();
    m_reportWriter.append(tempStr);
    m_reportWriter.writeParagraphBreak();

    tempStr = m_tsMsgs.getMessage("4815", false);
    m_reportWriter.append(tempStr);
    m_reportWriter.writeParagraphBreak();

    tempStr = new StringBuffer("<B>").append(m_tsMsgs.getMessage("4798", false)).append("</B>").toString();
    m_reportWriter.append(tempStr);
    m_reportWriter.writeParagraphBreak();

    tempStr = m_tsMsgs.getMessage("4816", false);
    m_reportWriter.append(tempStr);
    m_reportWriter.writeParagraphBreak();

    tempStr = new StringBuffer("<B>").append(m_tsMsgs.getMessage("4800", false)).append("</B>").toString();
    m_reportWriter.append(tempStr);
    m_reportWriter.writeParagraphBreak();

    tempStr = m_tsMsgs.getMessage("4817", false);
    m_reportWriter.append(tempStr);
    m_reportWriter.writeParagraphBreak();

    tempStr = new StringBuffer("<B>").append(m_tsMsgs.getMessage("4802", false)).append("</B>").toString();
    m_reportWriter.append(tempStr);
    m_reportWriter.writeParagraphBreak();

    tempStr = m_tsMsgs.getMessage("4818", false);
    m_reportWriter.append(tempStr);
    m_reportWriter.writeParagraphBreak();

    tempStr = new StringBuffer("<B>").append(m_tsMsgs.getMessage("4804", false)).append("</B>").toString();
    m_reportWriter.append(tempStr);
    m_reportWriter.writeParagraphBreak();

    tempStr = m_tsMsgs.getMessage("4819", false);
    m_reportWriter.append(tempStr);
    m_reportWriter.writeParagraphBreak();
  }


  /**
   * Writes a five-column table of datafiles, one row each plus a totals row. Each row shows the
   * path and name, the two size figures after unit conversion, the percentage used and whether the
   * file autoextends.
   */
  void printDatafileTable()
    throws VboInsufficientInitException
  {
    m_reportWriter.startTable(5, 100);
    m_reportWriter.startTableRow();
    m_reportWriter.writeColumn(m_tsMsgs.getMessage("4726", false), false, 0, null, 1, 60);
    m_reportWriter.writeColumn(m_tsMsgs.getMessage("4728", false), false, 0, null, 1, 10);
    m_reportWriter.writeColumn(m_tsMsgs.getMessage("4727", false), false, 0, null, 1, 10);
    m_reportWriter.writeColumn(m_tsMsgs.getMessage("4729", false), false, 0, null, 1, 10);
    m_reportWriter.writeColumn(m_tsMsgs.getMessage("4731", false), false, 0, null, 1, 10);
    m_reportWriter.endTableRow();
    // A row of rule cells under the headers separates them from the data rows.
    m_reportWriter.writeTableRow("<HR>","<HR>","<HR>","<HR>","<HR>");

    // When the array is empty the loop writes nothing, the totals stay 0 and autoExtend stays
    // false.
    VbogDatafileItem[] tempDatafiles = m_tablespace.getAllDatafileItems();
    String tempString = null;
    boolean autoExtend = false;
    // Totals accumulate the converted per-file values, so files recorded in different units are
    // summed only after scaling.
    float totalSize = 0;
    float totalUsed = 0;
    NumberFormat formatter = null;
    NumberFormat formatter1 = null;
    formatter = new DecimalFormat("##0.00");
    // Sizes print with grouping and three decimals, for example 1234.5 as "1,234.500".
    formatter1 =  new DecimalFormat("##,###,##0.000");

    String yesMessage = m_tsMsgs.getMessage("4732", false);
    String noMessage  = m_tsMsgs.getMessage("4733", false);

    // Worked example: size 104857600 and used 52428800 with sizeUnit 1 are divided by 1048576 to
    // give 100 and 50, which print as "100.000", "50.000" and "50.00" percent.
    for (int i=0; i<tempDatafiles.length; i++)
    {
      float tempF = tempDatafiles[i].size;
      float tempU = tempDatafiles[i].used;

      // scale sizes according to the datafile's size unit
      if (tempDatafiles[i].sizeUnit == 1)
      {
        tempF = tempF / (1024 * 1024);
        tempU  = tempU / (1024 * 1024);
      }
      else if (tempDatafiles[i].sizeUnit == 2)
      {
        tempF = tempF / 1024;
        tempU  = tempU / 1024;
      }
      // Any sizeUnit other than 1 or 2 leaves the values unscaled before they are added.
      totalSize += tempF;
      totalUsed += tempU;
      // The totals row shows yes when at least one file autoextends.
      autoExtend = autoExtend || tempDatafiles[i].bAutoExtend;
      // Path and name are joined with no separator, so filepath must already end with one for the
      // displayed path to read correctly.
      tempString = new String(tempDatafiles[i].filepath + tempDatafiles[i].name);

      // A zero size makes the float division give NaN or infinity, which DecimalFormat prints with
      // its NaN or infinity symbol instead of failing.
      m_reportWriter.writeTableRow(tempString,
                                   new String(formatter1.format(tempF)),
                                   new String(formatter1.format(tempU)),
                                   new String(formatter.format((tempU/tempF)*100.0F)),
                                   (tempDatafiles[i].bAutoExtend ? yesMessage : noMessage));
    } //end for


    // The closing rule row and totals row use the same formatters as the per-file rows, so the
    // figures line up.
    m_reportWriter.writeTableRow("<HR>","<HR>","<HR>","<HR>","<HR>");
    tempString = m_tsMsgs.getMessage("4730", false);
    m_reportWriter.writeTableRow(tempString,
                                 new String(formatter1.format(totalSize)),
                                 new String(formatter1.format(totalUsed)),
                                 new String(formatter.format((totalUsed/totalSize)*100.0F)),
                                 (autoExtend ? yesMessage : noMessage));
    m_reportWriter.endTable();
  }


  /**
   * Writes the definitions block: a header, an introduction, then seven bold headings (even keys
   * 4792 to 4804), each followed by its odd-numbered explanation. Only updateReport calls it.
   */
  void printDetailsSection()
  {
    m_reportWriter.writeHeader3(m_tsMsgs.getMessage("4790", false), null);
    m_reportWriter.writeHorizontalLine();
    m_reportWriter.append(m_tsMsgs.getMessage("4791", false));
    m_reportWriter.writeParagraphBreak();
    m_reportWriter.append(new StringBuffer("<B>").append(m_tsMsgs.getMessage("4792", false)).append("</B>").toString());
    m_reportWriter.writeParagraphBreak();
    m_reportWriter.append(m_tsMsgs.getMessage("4793", false));
    m_reportWriter.writeParagraphBreak();

    m_reportWriter.append(new StringBuffer("<B>").append(m_tsMsgs.getMessage("4794", false)).append("</B>").toString());
    m_reportWriter.writeParagraphBreak();
    m_reportWriter.append(m_tsMsgs.getMessage("4795", false));
    m_reportWriter.writeParagraphBreak();

    m_reportWriter.append(new StringBuffer("<B>").append(m_tsMsgs.getMessage("4796", false)).append("</B>").toString());
    m_reportWriter.writeParagraphBreak();
    m_reportWriter.append(m_tsMsgs.getMessage("4797", false));
    m_reportWriter.writeParagraphBreak();

    m_reportWriter.append(new StringBuffer("<B>").append(m_tsMsgs.getMessage("4798", false)).append("</B>").toString());
    m_reportWriter.writeParagraphBreak();
    m_reportWriter.append(m_tsMsgs.getMessage("4799", false));
    m_reportWriter.writeParagraphBreak();

    m_reportWriter.append(new StringBuffer("<B>").append(m_tsMsgs.getMessage("4800", false)).append("</B>").toString());
    m_reportWriter.writeParagraphBreak();
    m_reportWriter.append(m_tsMsgs.getMessage("4801", false));
    m_reportWriter.writeParagraphBreak();

    m_reportWriter.append(new StringBuffer("<B>").append(m_tsMsgs.getMessage("4802", false)).append("</B>").toString());
    m_reportWriter.writeParagraphBreak();
    m_reportWriter.append(m_tsMsgs.getMessage("4803", false));
    m_reportWriter.writeParagraphBreak();

    m_reportWriter.append(new StringBuffer("<B>").append(m_tsMsgs.getMessage("4804", false)).append("</B>").toString());
    m_reportWriter.writeParagraphBreak();
    m_reportWriter.append(m_tsMsgs.getMessage("4805", false));
    m_reportWriter.writeParagraphBreak();
  }


  /**
   * Writes three rows under a segment, each with an empty first cell: initial and next extent with
   * a unit label and the percent increase; minimum and maximum extents; current extents and
   * blocks.
   */
  void printSegmentProperties(VbogTablespaceSegAnalysis a_segment)
  {
    // unit label for the extent sizes
    String s = null;
    // A size unit other than 1, 2 or 4 leaves the label null, and StringBuffer.append then inserts
    // the text "null" after each extent size.
    if (a_segment.getSizeUnit() == 1)
      s = m_tsMsgs.getMessage("4780", false);
    else if (a_segment.getSizeUnit() == 2)
      s = m_tsMsgs.getMessage("4781", false);
    else if (a_segment.getSizeUnit() == 4)
      s = m_tsMsgs.getMessage("4782", false);

    // For an initial extent of 64 and a next extent of 128 the first row reads the 4772 label, 64,
    // the unit label, a space, the 4773 label, 128, the unit label, a space, then the 4774 label
    // and the percent increase.
    m_reportWriter.writeTableRow(" ", new StringBuffer(String.valueOf(m_tsMsgs.getMessage("4772", false)))
                                 .append(a_segment.getInitialExtent())  
                                 .append(s)
                                 .append(" ")
                                 .append(m_tsMsgs.getMessage("4773", false))
                                 .append(a_segment.getNextExtent())
                                 .append(s)
                                 .append(" ")
                                 .append(m_tsMsgs.getMessage("4774", false))
                                 .append(a_segment.getPctIncrease()).toString());
    m_reportWriter.writeTableRow(" ", new StringBuffer(String.valueOf(m_tsMsgs.getMessage("4775", false)))
                                 .append(a_segment.getMinExtents())
                                 .append(" ")
                                 .append(m_tsMsgs.getMessage("4776", false))
                                 .append(a_segment.getMaxExtents()).toString());
    m_reportWriter.writeTableRow(" ", new StringBuffer(String.valueOf(m_tsMsgs.getMessage("4778", false)))
                                 .append(a_segment.getExtents())
                                 .append(" ")
                                 .append(m_tsMsgs.getMessage("4779", false))
                                 .append(a_segment.getBlocks()).toString());
  }


  /**
   * Writes nothing, not even a header, when both lists are empty. Otherwise it writes a two-column
   * table with a row per segment, alert segments first, each followed by its property rows. It
   * does not sort the lists itself; it lists them in the order the tablespace returns them.
   */
  void printSegmentPropertiesSection()
    throws VboInsufficientInitException
  {

    VbogTablespaceSegAnalysis m_analysisrecord = null;
    Vector ts = m_tablespace.getAlertSegList();
    Vector tw = m_tablespace.getWarningSegList();
    String s = null;
    String s1 = null;

    if (ts.size() < 1  && tw.size() < 1)
      return;

    m_reportWriter.writeParagraphBreak();
    m_reportWriter.writeHeader3(m_tsMsgs.getMessage("4770", false), null);
    m_reportWriter.writeHorizontalLine();
    m_reportWriter.append(m_tsMsgs.getMessage("4771", false));
    m_reportWriter.writeParagraphBreak();

    /*
     * segment table headers and break
     */
    m_reportWriter.startTable(2, 100);
    m_reportWriter.startTableRow();

    s = m_tsMsgs.getMessage("4745",false);
    // Widths 17 and 83 add up to the 100 given to startTable.
    m_reportWriter.writeColumn(s, true, 0, null, 1, 17);
    s = m_tsMsgs.getMessage("4746",false);
    m_reportWriter.writeColumn(s, true, 0, null, 1, 83);
    m_reportWriter.endTableRow();

    m_reportWriter.startTableRow();
    m_reportWriter.writeColumn("<HR WIDTH=\"100%\">", true, 0, null, 3);
    m_reportWriter.endTableRow();

    boolean dirtyTable = (0 < ts.size()) ? true:false;

    for(int i=0; i < ts.size(); i++)
    {
      // Elements must be VbogTablespaceSegAnalysis instances, since each is cast before use.
      m_analysisrecord = ((VbogTablespaceSegAnalysis)(ts.elementAt(i)));
      m_reportWriter.startTableRow();
      s = VxxTypeConstants.typeIndextoDisplayName(m_analysisrecord.getType()); 
      s1 = m_analysisrecord.getName();
      m_reportWriter.writeColumn(s, false, 0, m_color, 1);
      m_reportWriter.writeColumn(s1, false, 0, m_color, 1);
      m_reportWriter.endTableRow();

      printSegmentProperties(m_analysisrecord);
    }


    // Warning segments follow alert segments in the same table, in the same layout.
    for(int i=0; i < tw.size(); i++)
    {
      m_analysisrecord = ((VbogTablespaceSegAnalysis)(tw.elementAt(i)));
      m_reportWriter.startTableRow();
      s = VxxTypeConstants.typeIndextoDisplayName(m_analysisrecord.getType());
      s1 = m_analysisrecord.getName();

      m_reportWriter.writeColumn(s, false, 0, m_color, 1);
      m_reportWriter.writeColumn(m_analysisrecord.getName(), false, 0, m_color, 1);
      m_reportWriter.endTableRow();
      printSegmentProperties(m_analysisrecord);
    }

    m_reportWriter.endTable();
    m_reportWriter.writeHorizontalLine();
  }


  /**
   * Writes the report title and a two-column summary table: database name, tablespace name,
   * overall status, current date, online state, temporary flag, logging, space management and a
   * label row. The table is closed before the datafile table is printed beneath it.
   */
  void printSummarySection()
    throws VboInsufficientInitException
  {
    m_reportWriter.writeHeader2(m_tsMsgs.getMessage("4701", false), null);
    m_reportWriter.writeHeader3(m_tsMsgs.getMessage("4702", false), null);
    m_reportWriter.writeHorizontalLine();
    m_reportWriter.startTable(2, 100);

    String dbName = m_tablespace.getDBName();
    // The null test comes first, so equals is never called on a null name; both null and empty
    // fall back to message 4704.
    if( null == dbName || dbName.equals("") )
    {
      dbName = m_tsMsgs.getMessage("4704", false);
      m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4703", false), dbName);
    }
    else
    {
      m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4703", false), dbName);
    }
     m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4705", false), m_tablespace.getName());

     // alert error condition
     if ((m_tablespace.getAlertSegList()).size() > 0)
       m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4706", false), new StringBuffer("<B>")
                                    .append(m_tsMsgs.getMessage("4707", false)).append("</B>").toString());
     // warning condition
     else if ((m_tablespace.getWarningSegList()).size() > 0)
       m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4706", false), new StringBuffer("<B>")
                                    .append(m_tsMsgs.getMessage("4708", false)).append("</B>").toString());
     // good condition
     else
       m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4706", false), m_tsMsgs.getMessage("4709", false));

     // The date normally comes from the database; either a SQL error or a lost connection falls
     // back to the local JVM clock formatted by Date.toString.
     try
     {
       m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4710", false), m_tablespace.getSysDate());
     }
     catch(VdbSQLException sqlEx)
     {
       m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4710", false), (new java.util.Date()).toString());
     }
     catch(VdbLostConnectionException conEx)
     {
       m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4710", false), (new java.util.Date()).toString());
     }


     // is this tablespace online
     if (m_tablespace.isOnline())
     {
       // readonly or online
       if(m_tablespace.isReadOnly())
       {
         m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4711", false), m_tsMsgs.getMessage("4712", false));
       }
       else
       {
         m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4711", false), m_tsMsgs.getMessage("4713", false));
       }
     }
     else
     {
       // offline
       m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4711", false), m_tsMsgs.getMessage("4714", false));
     }


     // is this tablespace a temporary tablespace
     if (m_tablespace.isTemp())
       m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4715", false), m_tsMsgs.getMessage("4716", false));
     else
       m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4715", false), m_tsMsgs.getMessage("4717", false));


     // is logging on for this tablespace
     if (m_tablespace.isLogging())
       m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4718", false), m_tsMsgs.getMessage("4719", false));
     else 
       m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4718", false), m_tsMsgs.getMessage("4720", false));


     // what kind of management
     if(!m_tablespace.isLocal())
     {
       m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4721", false), m_tsMsgs.getMessage("4722", false));
     }
     else
     {
       // Allocation 1 maps to 4724 and 2 to 4723; any other code writes no management row at all.
       if(1 == m_tablespace.getAllocation())
         m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4721", false),
                                      m_tsMsgs.getMessage("4724", false));
       else if(2 == m_tablespace.getAllocation())
         m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4721", false),
                                      m_tsMsgs.getMessage("4723", false));
     }


     // A label with an empty value cell introduces the datafile table that follows right after
     // this table closes.
     m_reportWriter.writeTableRow(m_tsMsgs.getMessage("4725", false), " ");
     m_reportWriter.endTable();
     printDatafileTable();

  }


  /**
   * Works like printAlerts but with the 4742 prefix and four warning keys; an unmatched key still
   * yields a row holding only the prefix.
   */
  void printWarnings(VbogTablespaceSegAnalysis a_segment)
  {
    String      tempString    = null;
    Vector      warnings      = a_segment.getWarnings();
    StringBuffer tempBuffer   = new StringBuffer();

    for (int j=0; j<warnings.size(); j++)
    {
      tempString = (String)(warnings.elementAt(j));
      tempBuffer.setLength(0);
      tempBuffer.append(m_tsMsgs.getMessage("4742", false));

      if (tempString.equals("4752"))
      {
        tempBuffer.append(m_tsMsgs.getMessage("4752", false));
        // Same parameter order as the alert version: maximum extents, then current extents.
        tempBuffer.append(m_tsMsgs.getMessage("4753", false, new String[]
                                              { String.valueOf(a_segment.getMaxExtents()), String.valueOf(a_segment.getExtents()) }));
      }      
      else if (tempString.equals("4759"))
      {
        tempBuffer.append(m_tsMsgs.getMessage("4759", false));
        // Formats the chain percentage with two fixed decimals, as for the alert version.
        NumberFormat formatter = new DecimalFormat("##0.00");
        String percentChained = new String(formatter.format(a_segment.getChainPercent()));
        tempBuffer.append(m_tsMsgs.getMessage("4760", false, new String[]
                                              { String.valueOf(percentChained), String.valueOf(a_segment.getAvgRowLen()) }));
      }      
      else if (tempString.equals("4761"))
      {
        tempBuffer.append(m_tsMsgs.getMessage("4761", false));
      }      
      else if (tempString.equals("4762"))
      {
        tempBuffer.append(m_tsMsgs.getMessage("4762", false));
        // The single parameter is the segment's percent increase, for example {"50"}.
        tempBuffer.append(m_tsMsgs.getMessage("4763", false, new String[]
                                              { String.valueOf(a_segment.getPctIncrease()) }));
      }      

      /**
       *  write one row to the report
       */

      m_reportWriter.startTableRow();
      // The empty first cell indents the warning text under the segment's type column, matching
      // the alert rows.
      m_reportWriter.writeColumn(" ");
      m_reportWriter.writeColumn(tempBuffer.toString(), false, 0, null, 2);
      m_reportWriter.endTableRow();

    }

  }

  



  /**
   * builds the full report
   */
  public void updateReport()
    throws VboInsufficientInitException, VboInitFailureException
  {
    // Sections are written in a fixed order: summary, alerts and warnings, segment properties,
    // then definitions. If any section throws, the exception propagates and finishReport is not
    // reached.
    m_reportWriter.startReport();

    /*
     * the tablespace summary
     */
    printSummarySection();

    /*
     * segment status summary
     */
    printAlertsAndWarningsSection();


    /**
     * print the contents of affected segments
     */
    printSegmentPropertiesSection();

    /*
     * generic definitions sections
     */
    printDetailsSection();

    /**
     * finish the report
     */
    m_reportWriter.finishReport();

  }
}
