package oracle.sysman.vdkb.utilities.reports;

/**
 * This class provides facilities to generate HTML text for reports. The
 * abstraction is at the TABLE,ROW and COLUMN level. Most methods correspond to
 * similar named HTML tags.
 * 
 */
public class VdkbUtilitiesReportsWriter
{
  /**
   * These flags record which tags the open column started, so endColumn can close them.
   */
  private boolean m_fontOpen = false;
  /**
   * Holds the closing tag for the open alignment wrapper, or null when there is none.
   */
  private String  m_alignment = null;
  private boolean   m_boldOpen = false;
  /**
   * -1 means no list is open; endList then writes nothing.
   */
  private int       m_currListType = -1;
  public static final int TOP = 0;
  public static final int MIDDLE = 1;
  public static final int BOTTOM = 2;
  public static final int LEFT = 0;
  public static final int CENTER = 1;
  public static final int RIGHT = 2;

  /**
   * Null until startReport runs, so every append before that fails.
   */
  private StringBuffer      m_impactReportBuf = null;
  public static final int UNNUMBERED = 0;
  public static final int NUMBERED = 1;

  /**
   * appends text to the report
   * 
   * @param str
   *          text to append
   */
  public void append(String str)
  {
    // Text goes in unescaped, so callers supply ready-made HTML.
    m_impactReportBuf.append(str);
  }

  /**
   * finishes current column
   */
  public void endColumn()
  {
    // Closes in the reverse of startColumn's opening order: font, then alignment, then bold.
    if (m_fontOpen)
      append("</FONT>");

    m_fontOpen = false;

    if (m_alignment != null)
    {
      append(m_alignment);
      m_alignment = null;
    }
    if (m_boldOpen)
      append("</B>");
    m_boldOpen = false;

    append("</TD>");

  }

  /**
   * ends current list
   */
  public void endList()
  {
    // Any type other than UNNUMBERED or NUMBERED writes no closing tag.
    switch (m_currListType)
    {
    case UNNUMBERED:
      append("</UL>");
      break;
    case NUMBERED:
      append("</OL>");
      break;
    }
    m_currListType = -1;
  }

  /**
   * ends current list entry
   */
  public void endListEntry()
  {
    append("</LI>\n");
  }

  /**
   * ends table
   */
  public void endTable()
  {
    append("</TABLE>\n");
  }

  /**
   * ends current table row
   */
  public void endTableRow()
  {
    append("</TR>\n");
  }

  /**
   * finishes the report
   */
  public void finishReport()
  {
    append("</BODY>");
    append("</HTML>\n");
  }

  /**
   * return the report
   * 
   * @return the report
   */
  public String getReport()
  {
    return (m_impactReportBuf.toString());
  }

  /**
   * creates an HTML reference to text
   * 
   * @param text
   *          text for the link
   * @param target
   *          target label
   */
  public static String linkTextTo(String text, String target)
  {
    String beginLink = "";
    if (target != null)
      beginLink = beginLink + "<a href=\"#" + target + "\">";
    String linkText = beginLink + text;
    if (target != null)
      linkText = linkText + "</a>";
    return linkText;
  }

  /**
   * creates an HTML target for a link
   * 
   * @param target
   *          label for the target
   * @returns HTML for link target
   */
  public static String makeTargetOf(String target)
  {
    String targetHTML = "<a NAME=\"" + target + "\"></a>";
    return (targetHTML);
  }

  /**
   * starts a new column
   * 
   * @param bold
   *          is this bold
   * @param alignment
   *          alignment within column
   * @param color
   *          color for the text (string like "FF0000" or "red"), null means no
   *          color
   * @param colSpan
   *          column span
   */
  public void startColumn(boolean bold, int alignment, String color,
      int colSpan)
  {
    startColumn(bold, alignment, color, colSpan, 0);
  }

  /**
   * starts a new column
   * 
   * @param bold
   *          should column name be bold
   * @param alignment
   *          alignment within column
   * @param color
   *          color for the text (string like "FF0000" or "red"), null means no
   *          color
   * @param colSpan
   *          column span
   * @param width
   *          width of column, percentage of table width
   */
  public void startColumn(boolean bold, int alignment, String color,
      int colSpan, int width)
  {
    append("<TD");
    if (colSpan > 1)
    {
      append(" COLSPAN =\"");
      append(Integer.toString(colSpan));
      append("\"");
    }
    if (width > 0)
    {
      append(" WIDTH=\"");
      append(Integer.toString(width));
      append("%\"");
    }

    append(">");

    // make bold if necessary
    if (bold)
    {
      m_boldOpen = true;
      append("<B>");
    }

    // handle alignment
    if (alignment == CENTER)
    {
      append("<CENTER>");
      m_alignment = "</CENTER>";
    }
    if (alignment == RIGHT)
    {
      append("<DIV ALIGN=right>");
      m_alignment = "</DIV>";
    }

    // do color if necessary
    if (color != null)
    {
      m_fontOpen = true;
      append("<FONT COLOR=\"");
      append(color);
      append("\">");
    }
  }

  /**
   * starts new list
   * 
   * @param listType
   *          type of list (UNNUMBERED etc)
   */
  public void startList(int listType)
  {
    m_currListType = listType;

    switch (m_currListType)
    {
    case UNNUMBERED:
      append("<UL>");
      break;
    case NUMBERED:
      append("<OL>");
      break;
    }

  }

  /**
   * starts new list entry
   */
  public void startListEntry()
  {
    append("<LI>");

  }

  /**
   * starts the report
   */
  public void startReport()
  {
    m_fontOpen = false;
    m_boldOpen = false;
    m_alignment = null;

    // start the report
    m_impactReportBuf = new StringBuffer();
    append("<HTML>");
    append("<HEAD>");
    append("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html\">");

    append("<META NAME=\"GENERATOR\" CONTENT=\"Oracle Tuning Pack\">");
    // The page title is always the fixed text "test".
    append("<TITLE>" + "test" + "</TITLE>");

    append("</HEAD>");

    append("<BODY>");
  }

  /**
   * starts new table, number of columns and overall table width
   * 
   * @param numColumns
   *          number of columns in the table
   * @param widthPercent
   *          table width as a percentage of the screen
   */
  public void startTable(int numColumns, int widthPercent)
  {
    append("<TABLE COLS=");
    append(Integer.toString(numColumns));
    append(" WIDTH=\"");
    append(Integer.toString(widthPercent));
    append("%\" >");

  }

  /**
   * starts new table row
   */
  public void startTableRow()
  {
    append("<TR>");
  }

  /**
   * starts new table row
   */
  public void startTableRow(int halign, int valign)
  {
    String hAlignString = null;
    String vAlignString = null;

    switch (halign)
    {
    case CENTER:
      hAlignString = "CENTER";
      break;
    case RIGHT:
      hAlignString = "RIGHT";
      break;
    default:
      hAlignString = "LEFT";
      break;
    }

    switch (valign)
    {
    case TOP:
      vAlignString = "TOP";
      break;
    case BOTTOM:
      vAlignString = "BOTTOM";
      break;
    case MIDDLE:
      vAlignString = "MIDDLE";
      break;
   }

    append("<TR HALIGN=" + hAlignString + " VALIGN=" + vAlignString + ">");
  }

  /**
   * write a blank line
   */
  public void writeBlankLine()
  {
    append("<BR><BR>");
  }

  /**
   * writes Column Text
   * 
   * @param text
   *          column text
   */
  public void writeColumn(String text)
  {
    writeColumn(text, false, LEFT, null, 1);
  }

  /**
   * writes Column Text with formatting
   * 
   * @param text
   *          column text
   * @param bold
   *          is this bold
   * @param alignment
   *          horizontal alignment for text
   * @param color
   *          color for text (string like "FF0000" or "red"), null means no color
   * @param colSpan
   *          number of columns to span, one means just the current one
   */
  public void writeColumn(String text, boolean bold, int alignment,
      String color, int colSpan)
  {
    startColumn(bold, alignment, color, colSpan);
    append(text);
    endColumn();
  }

  /**
   * writes Column Text with formatting
   * 
   * @param text
   *          column text
   * @param bold
   *          is this bold
   * @param alignment
   *          horizontal alignment for text
   * @param color
   *          color for text (string like "FF0000" or "red"), null means no color
   * @param colSpan
   *          number of columns to span, one means just the current one
   * @param width
   *          width of column, percentage of table width
   */

  public void writeColumn(String text, boolean bold, int alignment,
      String color, int colSpan, int width)
  {
    startColumn(bold, alignment, color, colSpan, width);
    append(text);
    endColumn();
  }

  /**
   * writes header2
   * 
   * @param headerText
   *          header's text
   */
  public void writeHeader2(String headerText)
  {
    writeHeader2(headerText, null);
  }

  /**
   * writes header2
   * 
   * @param headerText
   *          header's text
   * @param target
   *          target for linking back to this
   */
  public void writeHeader2(String headerText, String target)
  {
    append("<H2>");
    if (target != null)
      writeLinkTarget(target);

    append(headerText);
    append("</H2>\n");

  }

  /**
   * writes header3
   * 
   * @param headerText
   *          header's text
   */
  public void writeHeader3(String headerText)
  {
    writeHeader3(headerText, null);
  }

  /**
   * writes header3
   * 
   * @param headerText
   *          header's text
   * @param target
   *          target for linking back to this
   */
  public void writeHeader3(String headerText, String target)
  {
    append("<H3>");
    if (target != null)
      writeLinkTarget(target);
    append(headerText);
    append("</H3>\n");

  }

  /**
   * writes horizontal line
   */
  public void writeHorizontalLine()
  {
    append("<HR>");
  }

  /**
   * ends line and starts new one
   */
  public void writeLineBreak()
  {
    append("<BR>\n");
  }

  /**
   * writes target so linkTextTo can link to this
   * 
   * @param target
   *          target for linking
   */
  public void writeLinkTarget(String target)
  {
    String targetHTML = "<a NAME=\"" + target + "\"></a>";
    append(targetHTML);

  }

  /**
   * writes list entry
   * 
   * @param content
   *          content for the list
   */
  public void writeListEntry(String content)
  {
    startListEntry();
    append(content);
    endListEntry();
  }

  /**
   * starts new paragraph
   */
  public void writeParagraphBreak()
  {
    append("<P>\n");
  }

  /**
   * writes table row with two cells
   * 
   * @param col1
   *          contents of first column
   * @param col2
   *          contents of second column
   */
  public void writeTableRow(String col1, String col2)
  {

    startTableRow();
    writeColumn(col1);
    writeColumn(col2);
    endTableRow();

  }

  /**
   * writes table row with three cells
   * 
   * @param col1
   *          contents of first column
   * @param col2
   *          contents of second column
   * @param col3
   *          contents of third column
   */
  public void writeTableRow(String col1, String col2, String col3)
  {

    startTableRow();
    writeColumn(col1);
    writeColumn(col2);
    writeColumn(col3);
    endTableRow();

  }

  /**
   * writes table row with four cells
   * 
   * @param col1
   *          contents of first column
   * @param col2
   *          contents of second column
   * @param col3
   *          contents of third column
   * @param col4
   *          contents of fourth column
   */
  public void writeTableRow(String col1, String col2, String col3, String col4)
  {

    startTableRow();
    writeColumn(col1);
    writeColumn(col2);
    writeColumn(col3);
    writeColumn(col4);
    endTableRow();

  }

  /**
   * writes table row with five cells
   * 
   * @param col1
   *          contents of first column
   * @param col2
   *          contents of second column
   * @param col3
   *          contents of third column
   * @param col4
   *          contents of fourth column
   * @param col5
   *          contents of fifth column
   */
  public void writeTableRow(String col1, String col2, String col3, String col4,
      String col5)
  {

    startTableRow();
    writeColumn(col1);
    writeColumn(col2);
    writeColumn(col3);
    writeColumn(col4);
    writeColumn(col5);
    endTableRow();

  }

  /**
   * writes text, like paragraph
   * 
   * @param text
   *          text to write
   */
  public void writeText(String text)
  {
    writeText(text, null);
  }

  /**
   * writes text, like paragraph
   * 
   * @param text
   *          text to write
   * @param target
   *          if non-null, a link to the target is given
   */
  public void writeText(String text, String target)
  {
    if (target != null)
      append("<a href=\"#" + target + "\">");

    append(text);
    if (target != null)
      append("</a>");
  }

}
