package oracle.sysman.vdk;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vxx.VxxProperties;

/**
 * Class used to produce a report file.  Includes formatting, table of
 * contents, etc.
 */
public class VdkReportWriter
{
  static final int MAX_LEVELS = 20; // max number of hierarchical levels
  // for reports

  // Constants passed to text field formatting routines
  static final int MAX_LINES = 66;
  static final int MAX_COLUMNS = 132;
  public static final int BOLD = 0x0001;
  public static final int BLINK = 0x0002;
  public static final int BIG = 0x0004;
  public static final int SMALL = 0x0008;
  public static final int ITALIC = 0x0010;
  public static final int SUBSCRIPT = 0x0020;
  public static final int SUPERSCRIPT = 0x0040;
  public static final int TT = 0x0080;
  public static final int UNDERLINE = 0x0100;
  public static final int STRIKE = 0x0200;

  // Report state
  boolean m_title_wip, m_writebuffer;
  String m_filename;
  VdkFileManager m_file_id;
  int m_columns, m_lines, m_line_space, m_current_line, m_current_page,
      m_level;
  String m_contents, m_body;
  Hashtable m_styles;
  Vector m_contents_list;
  boolean m_contents_wip, m_open, m_header_flag;
  int[] m_level_cnts;
  boolean m_c_header = false,
  m_html, m_html_text, m_no_page_break,
  m_toc, m_title_page, m_header_every_page, m_columns_every_page;
  VdkReportStyle m_last_style;
  String m_line_sep, m_bg_color, m_bg_url, m_doc_title;
  boolean m_append_report;

  /**
   * Creates <code>VdkReportWriter</code> object and initializes
   * its members.
   */
  public VdkReportWriter()
  {
    int i;

    // Initialize Public Variables
    m_writebuffer=false;   // stream output are written to disk instead of to a memory buffer
    m_html=false;          // write HTML instead of plain text
    m_html_text=false;     // write html ascii text in a plaintext form for debugging
    m_filename="";         // Name of report being written
    m_line_sep=System.getProperty("line.separator", "\n");  // platform line separator
    // Initialize Private Variables
    m_columns=80;           // maximum columns in report
    m_lines=66;             // maximum lines in report
    m_level=0;             // level for hierarchial reports
    m_current_page=0;      // current page number in report writer
    m_current_line=0;      // current line in report writer
    m_line_space=0;        // number of lines to skip between every printed line
    // Object Collections
    m_styles=new Hashtable(); // the VdkReportStyle objects for this report
    m_contents_list=new Vector(); // the table of contents for the report
    m_title_wip=false;     // are we creating a title page?
    m_open=false;          // is the report open for writing?
    m_contents_wip=false;  // are we creating a table of contents?
    m_header_flag=false;   // are we printing a report header?
    m_toc=false;           // does this report have a table of contents?  simulates the setTableOfContents method's effects.
    m_no_page_break=false; // dont page break between documents
    m_columns_every_page=false; // should we print column headers on every page?  simulates the setColumnsEveryPage method's effects.
    m_title_page=false;    // should a title page be generated? simulates the setTitlePage method's effects
    m_header_every_page=false; // should running header be generated? simulates the setHeaderEveryPage method's effects
    m_append_report=false; // should we append our newly created report to an existing report? simulates the setAppendReport method's effects
    m_last_style=null;     // last HTML style written, allows you to see if you need to close its table
    m_level_cnts=new int[MAX_LEVELS]; // counters for nested header styles
    m_bg_url=null;         // background url for html reports
    m_bg_color=null;       // background color for html reports
    m_doc_title="";        // html document title
    for (i=0; i < MAX_LEVELS; i++)
      m_level_cnts[i]=0;

    // Initialize other ojects
    m_file_id=new VdkFileManager(); // the file id for this report
  }

  /**
   * Adds a style to a report.  Styles of the types 1, 2 and 5 may each
   * be added only once.
   *
   * @param style VdkReportStyle - The style to be added to the report writer
   * @exception VdkException - If a style of the same restricted type already exists
   */
  public void addStyle(VdkReportStyle style)
      throws VdkException
  {
    VdkMessage msg;

    // Styles of types 1, 2 and 5 are limited to one each. Other types with an existing name
    // silently replace the old entry.
    switch (style.getType())
    {
      case 1:
      case 2:
      case 5:
        //  Cannot have multiple headers of the same type
        VdkReportStyle style1;
        for(Enumeration enum1=m_styles.elements() ;enum1.hasMoreElements();)
        {
          style1=(VdkReportStyle)enum1.nextElement();
          if (style1.getType() == style.getType())
          {
            msg=new VdkMessage("VDK-0022");
            msg.addArg(VdkMessage.loadMessage("VDK-1008") + style.getName());
            throw new VdkException(msg);
          }
        }
    }

    // add the style to the object
    m_styles.put(style.getName(), style);
  }

  /**
   * Append an existing file to the report.  Used to combine reports
   *
   * @param filename String - The name of the file to be appended
   * @exception VdkException
   */
  public void appendFile(String filename)
      throws VdkException
  {
    VdkFileManager srcfile=new VdkFileManager();
    String line; // record buffer area

    // if the writer object is not opened, then use a quicker copy function
    if (!m_open)
    {
      VdkFileManager.copyFile(getFilename(), filename, true);
      return;
    }

    // read each line from the input file
    srcfile.openForRead(filename);
    while (true)
    {
      line=srcfile.read();
      if (line == null) break;
      write(0, line, true);
    }
    srcfile.close();
  }

  /**
   * Add one blank line on a report
   *
   * @exception VdkException
   */
  public void blankLine()
      throws VdkException
  {
    flush();

    /* trap any line errors */
    if (!m_html)
        if (m_current_line > m_lines) {
            // After a page break, the blank line is dropped unless page breaks are disabled and
            // this is not the first page. A new page needs no leading blank.
            newPage();
            if (!m_no_page_break || m_current_page == 1)
                return;
        }

    /* output the line */
    if (m_html)
      m_file_id.write("<br>", true);
    else
      m_file_id.newLine();
    m_current_line++;
  }

  /**
   * Clear the current report subtitle
   *
   * @exception VdkException
   */
  public void clearSubtitle()
      throws VdkException
  {
    setValue("Header", "4", "");
    setValue("Running Header", "4", "");
  }

  /**
   * Close the report
   *
   * @exception VdkException
   */
  public void close()
      throws VdkException
  {
    int i, j;
    StringBuffer str=new StringBuffer();
    VdkReportStyle style=null;
    VdkReportField field=null, title_field, page_field;
    VdkReportContents contents;
    String entry;

    // make sure the report is opened
    if (!m_open)
      return;

    // close out the html tags
    if (m_html)
    {
      flush();
      m_file_id.write("</body>", true);
      m_file_id.write("</html>", true);
    }

    // reset flags
    m_title_wip=false;
    // The body file is closed before the contents file is opened, because both use the same
    // m_file_id.
    m_file_id.close();

    // write a table of contents
    if (!m_writebuffer && m_toc)
    {
      str.setLength(0);
      m_contents_wip=true;
      style=new VdkReportStyle("Table of contents", 4);
      style.setWidth(0);

      // open the contents file
      m_file_id.openForWrite(m_contents, false);
      if (m_html)
      {
        m_file_id.write("<html>", true);
        m_file_id.write("<head>", true);
        if (m_doc_title.length() > 0) {
            m_file_id.write("<title>", false);
            m_file_id.write(m_doc_title, false);
            m_file_id.write("</title>", true);
        }
        m_file_id.write("</head>", true);
        m_file_id.write("<body", false);
        if (m_bg_color != null) {
            m_file_id.write(" bgcolor=\"", false);
            m_file_id.write(m_bg_color, false);
            m_file_id.write("\"", false);
        } else if (m_bg_url != null) {
            m_file_id.write(" background=\"", false);
            m_file_id.write(m_bg_url, false);
            m_file_id.write("\"", false);
        }
        m_file_id.write(">", true);
      }
      else if (m_html_text)
        m_file_id.write("<plaintext>", true);

      // write the title page
      if (m_title_page)
      {
        m_current_line=1;
        blankLine();
        writeStyle("15");
        if (!m_html)
          m_file_id.write("\f\f");
      }

      // create fields for the table of contents
      field=new VdkReportString("01");
      field.setLine(-1);
      if (m_html)
        field.setWidth(32);
      else
        field.setWidth(6);
      field.setDataJustification(1);
      style.addField(field);
      title_field=new VdkReportString("02");
      title_field.setTextOnly(true);
      title_field.setLine(-1);
      title_field.setFillchar(".");
      title_field.setDataJustification(1);
      style.addField(title_field);
      page_field=new VdkReportNumber("03");
      page_field.setTextOnly(true);
      page_field.setLine(-1);
      page_field.setWidth(10);
      page_field.setColumnJustification(3);
      style.addField(page_field);

      // create a header with Table of Contents at the top
      m_current_page=0;
      // Forces newPage() to treat the contents file as a fresh page one, so the full header is
      // written with the subtitle from message VDK-1009.
      m_current_line=m_lines + 1;        // force a newpage command
      setSubtitle(VdkMessage.loadMessage("VDK-1009"));
      newPage();
      blankLine();

      // write the Contents of the Table
      for (i=0; i < m_contents_list.size(); i++)
      {
        contents=(VdkReportContents)m_contents_list.elementAt(i);
        // Each contents level indents two more columns. Text titles shrink to match, so level 1 in
        // 80 columns starts at 19 with width 55.
        j=contents.level * 2;
        field.setColumn(4 + j);
        if (!m_html)
        {
          title_field.setColumn(17 + j);
          title_field.setWidth(m_columns - 23 - j);
          field.setValue(contents.chapter);
          title_field.setValue(contents.title);
          page_field.setValue(contents.page);
        }
        else
        {
          str.setLength(0);
          str.append(contents.chapter);
          str.append("  ");
          str.append(contents.title);
          entry=str.toString();
          str.setLength(0);
          str.append("<a href=\"#");
          str.append(entry);
          str.append("\">");
          str.append(entry);
          str.append("</a>");
          field.setValue(str.toString());
        }
        flush();

        // write the line
        if (contents.level == 0)
          blankLine();
        if (m_html)
          writeHTMLBase(style);
        else
          writeTextBase(style);
      }

      // write a formfeed to start a new page before the report
      if (!m_html)
      {
        m_file_id.write("\f");
        // An odd page count gets an extra form feed so the body starts on a new sheet for duplex
        // printing.
        if ((m_current_page & 1) > 0)
          m_file_id.write("\f");
      }
      if (m_html)
      {
        flush();
        m_file_id.write("<br>", true);
      }
      else
        m_file_id.newLine();
      m_file_id.close();

      // copy the contents file and the body to the primary file
      VdkFileManager.copyFile(m_filename, m_contents, false);
      VdkFileManager.copyFile(m_filename, m_body, true);

      // Delete the temporary files
      VdkFileManager.deleteFile(m_contents);
      VdkFileManager.deleteFile(m_body);
    }

    // delete the Table of Contents Vector
    m_contents_list.removeAllElements();

    // flags
    m_open=false;
  }

  // Static helpers that generate HTML code for image, font, and text attributes
  static void constructImageAttributes(
    StringBuffer str, String filename, int width, boolean width_percent, int height, boolean height_percent,
    int border, int vspace, int hspace, String align) {
    // Initialize object
    str.append("<img alt=\"\"");

    // append any attributes
    if (width > 0) {
      str.append(" width=");
      str.append(width);
      if (width_percent)
        str.append("%");
    }
    if (height > 0) {
      str.append(" height=");
      str.append(height);
      if (height_percent)
        str.append("%");
    }
    if (border > 0) {
      str.append(" border=");
      str.append(border);
    }
    if (vspace > 0) {
      str.append(" vspace=");
      str.append(vspace);
    }
    if (hspace > 0) {
      str.append(" hspace=");
      str.append(hspace);
    }
    if (align.length() > 0) {
      str.append(" align=");
      str.append(align);
    }
    str.append(" src=\"");
    str.append(filename);
    str.append("\"");
    str.append("> ");
  }

  static void constructPostTextAttributes(StringBuffer str, int attributes) {
    // Bold?
    if ((attributes & BOLD) > 0)
      str.append("</b>");

    // Blink?
    if ((attributes & BLINK) > 0)
      str.append("</blink>");

    // Big?
    if ((attributes & BIG) > 0)
      str.append("</big>");

    // Small?
    if ((attributes & SMALL) > 0)
      str.append("</small>");

    // Italic?
    if ((attributes & ITALIC) > 0)
      str.append("</i>");

    // Subscript?
    if ((attributes & SUBSCRIPT) > 0)
      str.append("</sub>");

    // Superscript?
    if ((attributes & SUPERSCRIPT) > 0)
      str.append("</sup>");

    // Fixed Width?
    if ((attributes & TT) > 0)
      str.append("</tt>");

    // Underline?
    if ((attributes & UNDERLINE) > 0)
      str.append("</u>");

    // Strikethru?
    if ((attributes & STRIKE) > 0)
      str.append("</s>");
  }

  static void constructPreTextAttributes(StringBuffer str, int attributes) {
    // Bold?
    if ((attributes & BOLD) > 0)
      str.append("<b>");

    // Blink?
    if ((attributes & BLINK) > 0)
      str.append("<blink>");

    // Big?
    if ((attributes & BIG) > 0)
      str.append("<big>");

    // Small?
    if ((attributes & SMALL) > 0)
      str.append("<small>");

    // Italic?
    if ((attributes & ITALIC) > 0)
      str.append("<i>");

    // Subscript?
    if ((attributes & SUBSCRIPT) > 0)
      str.append("<sub>");

    // Superscript?
    if ((attributes & SUPERSCRIPT) > 0)
      str.append("<sup>");

    // Fixed Width?
    if ((attributes & TT) > 0)
      str.append("<tt>");

    // Underline?
    if ((attributes & UNDERLINE) > 0)
      str.append("<u>");

    // Strikethru?
    if ((attributes & STRIKE) > 0)
      str.append("<s>");
  }

  static void constructTextFont(StringBuffer str, String text, String face, String color, int size) {
    // Text modified
    str.append("<font face=\"");
    str.append(face);
    str.append("\" color=\"");
    str.append(color);
    str.append("\" size=");
    str.append(size);
    str.append(">");
    str.append(text);
    str.append("</font>");
  }

  void contentsEntry(int level, String chapter, String title) {
    VdkReportContents contents=new VdkReportContents();

    m_contents_list.addElement(contents);
    contents.level=level;
    contents.chapter=chapter;
    contents.title=title;
    contents.page=m_current_page;
    // Entries recorded before the first page is counted are shown as page 1.
    if (contents.page == 0)  // in case started generating the table of contents before starting the report
      contents.page=1;
  }

  /**
   * Closes the report if it is still open.
   */
  public void finalizer() {
    try
    {
      close();
    }
    catch(VdkException e)
    {
    } /* dont display an error here */
  }

  /**
   * Get a style with the name parameter
   *
   * @param name String - The name of the style to find and return
   * @param bvalidated boolean - Should an error be thrown if the style is not found?
   * @return VdkReportStyle - the report style for the specified name, or null
   * @exception VdkException - If the style is not found and bvalidated is set
   */
  public VdkReportStyle findStyle(String name, boolean bvalidated)
      throws VdkException
  {
    VdkMessage msg;

    // search for style
    if (m_styles.containsKey(name))
      return ((VdkReportStyle)m_styles.get(name));
    else
    {
      // throw error if the style not found
      if (bvalidated)
      {
        msg=new VdkMessage("VDK-0022");
        msg.addArg(VdkMessage.loadMessage("VDK-0008") + name);
        throw new VdkException(msg);
      }
    }

    return null;
  }

  /**
   * Flush the current HTML style object.
   */
  public void flush() {
    if (m_html && m_last_style != null) {
      m_file_id.write(m_last_style.closeTable(), true);
      m_last_style=null;
    }
  }

  /**
   * Flattens the field data into wrapped lines no wider than the field width. It also applies
   * indent, fill character and underline, and always leaves at least one formatted line.
   */
  private void format(VdkReportField field) {
    StringBuffer buffer=new StringBuffer();
    StringTokenizer strtoken;
    int indent = field.getIndent(), buff_len, last_formatted;
    int width;
    String str, orig_data;

    // initialize variables
    field.clearFormatted();
    width=field.getWidth();

    // tokenize the field data
    switch (field.getType())
    {
      case 5:
        orig_data=field.getStringData(m_current_page, m_contents_wip);
        break;
      case 8:
        orig_data=header((VdkReportHeader)field);
        m_header_flag=true;
        break;
      default:
        orig_data=field.getStringData();
        break;
    }

    // remove carriage returns
    strtoken=new StringTokenizer(orig_data, "\f\t\r");

    // remove any double whitespace
    buffer.setLength(0);
    while (strtoken.hasMoreTokens())
    {
      str=strtoken.nextToken();
      if (buffer.length() > 0)
        buffer.append(" ");
      buffer.append(str);
    }
    str=buffer.toString();

    buffer.setLength(0);
    buff_len=0;

    // Breaks are allowed after spaces, commas and periods, since the delimiters come back as
    // tokens. A single token longer than the width still goes on its own line unbroken.
    strtoken=new StringTokenizer(str, "\n ,.", true);
    while (strtoken.hasMoreTokens())
    {
      str=strtoken.nextToken();
      int token_len = str.length();
      if (str.equals("\n")) // if new line
      {
        field.setFormatted(buffer.toString());
        buffer.setLength(0);
        buff_len=indent;
        if (indent > 0) buffer.append(VdkString.fill(" ", indent));
        continue;
      } /* endif */

      // Wrapped lines start with indent spaces, and buff_len counts them, so continuation lines
      // have width minus indent for text.
      if (buff_len + token_len > width && buff_len > (field.getFormattedLines() == 0 ? 0 : indent))
      {
        field.setFormatted(buffer.toString());
        buffer.setLength(0);
        if (indent > 0) buffer.append(VdkString.fill(" ", indent));
        buff_len=indent;
      }

      buffer.append(str);
      buff_len+=token_len;
    }
    if (buff_len > 0)
      field.setFormatted(buffer.toString());

    // no data found, add a blank row to the stringbuffer
    last_formatted=field.getFormattedLines();
    if (last_formatted == 0)
    {
      if (indent > 0)
        field.setFormatted(VdkString.fill(" ", indent));
      else
        field.setFormatted("");
      last_formatted++;
    }

    // fill with a character if requested
    if (field.getFillchar().length() != 0)
    {
      // populate the last row with a fill character
      str=field.getFormatted(last_formatted - 1);
      buff_len=str.length();
      if (buff_len < width)
      {
        Vector formatted=field.getFormattedList();

        // append trailing blank if needed
        buffer.setLength(0);
        buffer.append(str);
        if (!str.endsWith(" "))
        {
          buffer.append(" ");
          buff_len++;
        } /* endif */

        // append any fill data
        if (buff_len < width)
        {
          buffer.append(VdkString.fill(field.getFillchar(), width - buff_len));
          buff_len=width;
        }
        formatted.setElementAt(buffer.toString(), last_formatted - 1);
      }
    }

    // underline the data if specified
    if (field.getUnderline())
      field.setFormatted(VdkString.fill("-", width));
  }

  /**
   * Wraps text in an HTML font tag when writing HTML reports.
   *
   * @param text String - The text to set the font information on
   * @param face String - The name of the font face for this text
   * @param color String - The color of the text
   * @param size int - The font size
   * @return String - The formatted text
   */
  public String formatFontAttributes(String text, String face, String color, int size)
  {
    StringBuffer str;

    // Initialize object
    if (getHtml())
    {
      str=new StringBuffer();
      constructTextFont(str, text, face, color, size);
      text=str.toString();
    }

    return text;
  }

  /**
   * Creates a hyper link name.
   *
   * @param html_name String - The name of the hyperlink
   * @param text String - The value of the text to be given the hyperlink name
   * @return String - The string formated to contain the hyperlink name
   */
  public String formatHyperLinkName(String html_name, String text)
  {
    StringBuffer str;

    // Initialize object
    if (getHtml())
    {
      str=new StringBuffer();
      str.append("<a name=\"");
      str.append(html_name);
      str.append("\">");
      str.append(text);
      str.append("</a>");
      text=str.toString();
    }

    return text;
  }

  /**
   * Creates a hyper link reference.
   *
   * @param html_name String - The name of the HTML link
   * @param text String - The value of the text to be given the hyperlink name
   * @return text String - The string containing the hyperlink reference
   */
  public String formatHyperLinkReference(String html_name, String text)
  {
    StringBuffer str;

    // Initialize object
    if (getHtml())
    {
      str=new StringBuffer();
      str.append("<a href=\"#");
      str.append(html_name);
      str.append("\">");
      str.append(text);
      str.append("</a>");
      text=str.toString();
    }

    return text;
  }

  /**
   * Returns a string containing IMG tag options
   *
   * @param filename String - The name of the image file
   * @param width int - The width of a non-scaled image
   * @param width_percent boolean - Should the width have a percent character attached
   * @param height int - The height of a non-scaled image
   * @param height_percent boolean - Should the height have a percent character attached
   * @param border int - The length of the border in pixels
   * @param vspace int - The length of the vertical blank space in pixels
   * @param hspace int - The length of the horizontal blank space in pixels
   * @param align String - The attachment point for the image
   * @return String - The string containing the image tag options, empty for text reports
   */
  public String formatImageAttributes(String filename, int width, boolean width_percent, int height, boolean height_percent, int border, int vspace, int hspace, String align)
  {
    String text="";
    StringBuffer str;

    // Initialize object
    if (getHtml())
    {
      str=new StringBuffer();
      constructImageAttributes(str, filename, width, width_percent, height, height_percent, border, vspace, hspace, align);
      text=str.toString();
    }

    return text;
  }

  /**
   * Wraps text in the HTML tags of the attributes which are or'd together.
   * Use the constants BOLD, BLINK, etc to build the attributes.
   *
   * <pre>
   *   BOLD        -- text will be bold
   *   BLINK       -- text will blink
   *   BIG         -- text will increase in font size
   *   SMALL       -- text will decrease in font size
   *   ITALIC      -- text will be italic
   *   SUBSCRIPT   -- text will be subscripted
   *   SUPERSCRIPT -- text will be superscripted
   *   TT          -- text will fixed font width
   *   UNDERLINE   -- text will be underlined
   *   STRIKE      -- text will have a strike through
   * </pre>
   *
   * @param text String - The text to set the attributes on
   * @param attributes int - the list of attributes to or together
   * @return String - The formatted text
   */
  public String formatTextAttributes(String text, int attributes)
  {
    StringBuffer str;

    // Initialize object
    if (getHtml())
    {
      str=new StringBuffer();
      constructPreTextAttributes(str, attributes);
      str.append(text);
      constructPostTextAttributes(str, attributes);
      text=str.toString();
    }

    return text;
  }

  /**
   * Returns a flag which determines whether we should append this report
   * to an existing report.  The default value is false
   * @return boolean - True if the report is appended to an existing file
   * @see #setAppendReport
   */
  public boolean getAppendReport()
  {
    return m_append_report;
  }

  public String getBackgroundColor() {
      return m_bg_color;
  }

  public String getBackgroundURL() {
      return m_bg_url;
  }

  public boolean getCStyleHeader() {
      return m_c_header;
  }

  /**
   * Returns the number of columns in the report
   * @return int - The number of columns in the report
   */
  public int getColumns()
  {
    return m_columns;
  }

  /**
   * Returns a flag which generates the column headers when a page breaks.
   * @return boolean - True if column headers are generated on every page.  False if they are not
   * @see #setColumnsEveryPage
   */
  public boolean getColumnsEveryPage()
  {
    return m_columns_every_page;
  }

  /**
   * Gets the document title for this report
   *
   * @return String - The title of the document if generating html reports
   */
  public String getDocumentTitle() {
      return m_doc_title;
  }

  /**
   * Returns a String containing the current filename for the report
   * @return String - The name of the current file being written
   * @see #setFilename
   */
  public String getFilename()
  {
    return m_filename;
  }

  /**
   * Returns a flag which determines if the full header is written on every
   * page instead of the running header.
   * @return boolean - Should we print the full header information on every page?
   * @see #setHeaderEveryPage
   */
  public boolean getHeaderEveryPage() {
      return m_header_every_page;
  }

  /**
   * Gets a flag which determines if the report is written as HTML text instead of
   * standard ASCII data.
   * @return boolean - True if the report writer should write HTML text
   * @see #setHtml
   */
  public boolean getHtml()
  {
    return m_html;
  }

  /**
   * Gets a flag which determines if the output is written in plain ascii text using
   * HTML characters as tags.  This is used to view the HTML source or debug within
   * a browser module.
   * @return boolean -True if the report writer should write HTML plaintext
   * @see #setHtmlTextMode
   */
  public boolean getHtmlTextMode()
  {
    return m_html_text;
  }

  /**
   * Gets the current line spacing for the report
   * @return int - The number of blank lines between data lines
   */
  public int getLineSpacing()
  {
    return m_line_space;
  }

  /**
   * Returns the number of lines in the report
   * @return int - The number of lines in the report
   */
  public int getLines()
  {
    return m_lines;
  }

  /**
   * Returns a flag which indicates that reports should be continuously
   * written to the same page.
   * @return boolean - True if no page breaks are written
   * @see #setNoPageBreak
   */
  public boolean getNoPageBreak()
  {
    return m_no_page_break;
  }

  /**
   * After writing to the report buffer, this method can be called to
   * retrieve the contents of the report buffer being used to store the data
   *
   * @return String The current contents of the report
   */
  public String getReportBuffer()
  {
    return m_file_id.getBuffer();
  }

  /**
   * Returns a flag which indicates if a table of contents is generated
   * @return boolean - True if a table of contents is generated
   * @see #setTableOfContents
   */
  public boolean getTableOfContents()
  {
    return m_toc;
  }

  /**
   * Returns a flag which indicates that a title page should be printed
   * before a report is written to the report.
   * @return boolean - True if a title page is printed
   * @see #setTitlePage
   */
  public boolean getTitlePage()
  {
    return m_title_page;
  }

  /**
   * Returns a flag which indicates if currently writing to an output buffer
   * @return boolean - True if output is being directed to a memory buffer
   * @see #setWriteBuffer
   */
  public boolean getWriteBuffer()
  {
    return m_writebuffer;
  }

  private String header(VdkReportHeader field) {
    StringBuffer buffer=new StringBuffer();
    int level = field.getLevel();

    // replace the original data with a numbered string
    field.clearFormatted();
    if (level > m_level)
    {
      // A level deeper than m_level restarts its counter at 1 and raises m_level by one only.
      // Jumping from level 0 straight to level 2 leaves m_level at 1 and skips level 1's counter.
      // A level at or above MAX_LEVELS indexes past m_level_cnts and throws
      // ArrayIndexOutOfBoundsException.
      m_level_cnts[level]=1;
      m_level++;
    }
    else
      m_level_cnts[level]++;

    // prepend zeros to the number
    for (int i=0; i <= level; i++)
    {
      if (i > 0) buffer.append(".");
      buffer.append(VdkString.formatNumber("0", m_level_cnts[i]));
    } /* endloop */

    // restrict the string if the level is too deep
    if (field.getWidth() < buffer.length())
      buffer.setLength(field.getWidth());
    String number = buffer.toString();

    // concatenate the field
    buffer.append("  ");
    buffer.append(field.getStringData());

    // Table of Contents entry?
    if (!m_contents_wip)
      contentsEntry(level, number, field.getStringData());
    return buffer.toString();
  }

  /**
   * Returns a flag which indicates if the report writer is currently open.
   * @return boolean - True if the output writer is currently open
   */
  public boolean isOpen()
  {
    return m_open;
  }

  public static void main(String[] args) {
    VxxProperties.getAppProperties("l:/sample.properties");

    /* global variables used in the test */
    VdkMessageRecorder msg_rec = new VdkMessageRecorder();
    VdkUtil util = new VdkUtil();
    StringBuffer str = new StringBuffer();
    VdkReportWriter report = new VdkReportWriter();
    boolean html = false;
    VdkReportStyle style;
    VdkReportField field;
    VdkReportGraphic graphic;
    int i, column;

    util.setName("Report Demo");
    util.setVersion("1.6.0 beta");
    try
    {
      report.setFilename("l:\\source\\oracle\\sysman\\vdk\\tmp.html");
      report.setColumns(80);
      report.setLines(66);
      report.setColumnsEveryPage(true);
      report.setHtml(true);
      report.setHtmlTextMode(false);
      report.setTableOfContents(true);
      report.setBackgroundColor("cornsilk");

      report.setDocumentTitle("My Sample Report");
      html=report.getHtml();

      // create the title page
      report.standardHeader("Analysis Report", "Access Method Analysis", "",
        "Tune Session", "Personnel Session", "", "", "", "", "-");

      // demonstrate how to create and use headers
      style=new VdkReportStyle("Headings", 4);
      report.addStyle(style);
      field=new VdkReportHeader("01");
      field.setValue("Test heading");
      field.setLine(-1);
      field.setWidth(32);  // max length of the heading to be displayed
      style.addField(field);

      // create some column headers
      if (!html)
      {
        style=new VdkReportStyle("titles", 2);
        report.addStyle(style);
        column=3;
        field=new VdkReportString("01");
        field.setColumn(column);
        field.setLine(-1);
        field.setWidth(18);
        field.setBold(true);
        field.setUnderline(true);
        field.setDataJustification(2);
        field.setValue("Id");
        style.addField(field);
        field=new VdkReportString("02");
        field.setColumn(column+=19);
        field.setLine(-1);
        field.setWidth(20);
        field.setBold(true);
        field.setUnderline(true);
        field.setDataJustification(2);
        field.setValue("Name");
        style.addField(field);
        field=new VdkReportString("03");
        field.setColumn(column+=22);
        field.setLine(-1);
        field.setWidth(20);
        field.setBold(true);
        field.setUnderline(true);
        field.setDataJustification(2);
        field.setValue("Address");
        style.addField(field);
        field=new VdkReportString("04");
        field.setColumn(column+=22);
        field.setLine(-1);
        field.setWidth(15);
        field.setUnderline(true);
        field.setDataJustification(2);
        field.setBold(true);
        field.setValue("City");
        style.addField(field);
      }

      // define the style for data
      style=new VdkReportStyle("Data", 4);
      report.addStyle(style);
      style.setStyleBorder(false);
      style.setColumnBorder(false);
      style.setWidth(70);
      column=3;
      field=new VdkReportString("01");
      field.setColumn(column);
      if (!html) field.setWidth(18);
      field.setLine(-1);
      style.addField(field);
      field=new VdkReportString("02");
      field.setColumn(column+=19);
      if (!html) field.setWidth(20);
      field.setLine(-1);
      style.addField(field);
      field=new VdkReportString("03");
      field.setColumn(column+=22);
      if (!html) field.setWidth(20);
      field.setLine(-1);
      style.addField(field);
      field=new VdkReportString("04");
      field.setColumn(column+=22);
      if (!html) field.setWidth(15);
      field.setLine(-1);
      style.addField(field);

      // open report
      report.open();
      report.newPage();

      // write header heading
      report.writeStyle("Headings");
      report.blankLine();

      // in HTML the data style itself writes the column headers
      if (html)
      {
        field=style.findField("01", true);
        field.setHeader(true);
        field.setBold(true);
        field.setUnderline(true);
        field.setDataJustification(2);
        field.setValue("Id");

        field=style.findField("02", true);
        field.setHeader(true);
        field.setBold(true);
        field.setUnderline(true);
        field.setDataJustification(2);
        field.setValueWithTransform("<Name>");

        field=style.findField("03", true);
        field.setHeader(true);
        field.setBold(true);
        field.setUnderline(true);
        field.setDataJustification(2);
        field.setValue("Address");

        field=style.findField("04", true);
        field.setHeader(true);
        field.setBold(true);
        field.setUnderline(true);
        field.setDataJustification(2);
        field.setValue("City");

        // evaluate contents of style fields
        report.writeStyle("Data");

        // Reset the header fields
        for (i=1; i<=4; i++)
        {
          field=style.findField(VdkString.formatNumber("00",i), true);
          field.setHeader(false);
          field.setBold(false);
          field.setUnderline(false);
          field.setDataJustification(1);
        }
      } /* endif */

      // write some sample data
      for (i=1; i <= 10; i++) {
        report.setValue("Data", "01", "00001");
        report.setValue("Data", "02", "John Doe");
        report.setValue("Data", "03", "1 Sample Road");
        report.setValue("Data", "04", report.formatHyperLinkReference("1", "Springfield"));
        report.writeStyle("Data");
      } /* endloop */
      report.removeStyle("Data");
      report.removeStyle("titles");
      report.blankLine();
      report.printRule(0, 30, 10);

      // Write some hierarchial data
      report.blankLine();
      style=new VdkReportStyle("Hier", 4);
      report.addStyle(style);
      style.setMaxLevels(6);            // set the number of hierarchical levels
      style.setHierarchical(true);  // set indent logic on
      style.setWidth(0);
      column=3;
      field=new VdkReportGraphic("01");
      field.setColumn(column);
      field.setLine(-1);
      field.setValue("x.gif");
      field.setWidth(html ? 0 : 6);
      style.addField(field);
      field=new VdkReportString("02");
      field.setColumn(17 + column);
      field.setLine(-1);
      if (html) field.setWidth(0);
      else field.setWidth(61);
      field.setVerticalJustification(2);
      style.addField(field);
      for (i=0; i < 10; i++)
      {
        if (i > 7)
          style.setLevel(5);
        else if(i > 7)
          style.setLevel(4);
        else if(i > 6)
          style.setLevel(3);
        else if (i > 4)
          style.setLevel(2);
        else if (i > 2)
          style.setLevel(1);
        field.setValue("This is data for line " + (i+1));
        report.writeStyle("Hier");
      }

      // intersperse some lines of data
      report.blankLine();
      str.setLength(0);
      for (i=1; i <= 10; i++) {
        str.setLength(0);
        str.append(report.space(i));
        str.append(report.formatImageAttributes("x.gif", 0, true, 0, true, 0, 0, 0, ""));
        str.append(report.formatImageAttributes("folder.gif", 0, true, 0, true, 0, 0, 0, ""));
        str.append("This is a test for line ");
        str.append(i);
        report.write(0, str.toString(), true);
      } /* endloop */

      // demonstrate multiple header styles
      report.blankLine();
      field=report.findStyle("Headings", true).findField("01", true);
      field.setLevel(1);
      field.setValue("2nd level heading");
      report.writeStyle("Headings");
      field.setValue("2nd level heading again");
      report.writeStyle("Headings");
      field.setValue("2nd level heading more");
      report.writeStyle("Headings");
      field.setLevel(0);
      field.setValue("Another 1st level heading");
      report.writeStyle("Headings");

      //------------------------------------------------------------------------------
      // demonstrate how to use text wraps
      //------------------------------------------------------------------------------
      style=new VdkReportStyle("BlockData", 4);
      report.addStyle(style);
      field=new VdkReportString("1"); field.setColumn(1); field.setLine(-1); field.setWidth(40); field.setMultiColumns(2);
      style.addField(field);

      // --- create the block of text on multiple lines
      field.setValue("This is a test of the block mode text wrap.  This " +
        report.formatFontAttributes("line ", "Impact", "blue", 14) +
        report.formatTextAttributes("should", VdkReportWriter.BOLD |
        VdkReportWriter.UNDERLINE | VdkReportWriter.STRIKE) +
        " wrap very nicely when printed.  It may even contain nice " +
        report.formatHyperLinkName("1", "attributes."));
      if (html)
      {
        graphic=new VdkReportGraphic("2"); graphic.setColumn(40); graphic.setLine(-1); graphic.setWidth(40); graphic.setBorder(3);
        style.addField(graphic);
        graphic.setValue("mandrill.jpg");
      } /* endif */

      // print the data
      report.writeStyle("BlockData");

      //-------------------------------------------------------------------------
      // clean up the structures
      //-------------------------------------------------------------------------
      report.close();
    }
    catch (Error err)
    {
    }
    catch(VdkException vdk)
    {
      msg_rec.append(vdk.getVdkMessage());
    }
    finally
    {
      // Handle any errors which occurred
      if (msg_rec.anyMessages())  System.out.println( msg_rec.dumpMessages());

    }
  }

  /**
   * Advance a report to a new page and write the page headers.
   *
   * @exception VdkException
   */
  public void newPage()
      throws VdkException
  {
    VdkReportStyle style=null, header_style;
    int ename;

    flush();

    // write the data to the buffer
    if (m_writebuffer)
    {
      m_current_line=1;
      return;
    }

    // output a formfeed unless starting a new report
    m_current_page++;
    // The first page gets no form feed. With no-page-break set, later pages only reset the line
    // count and skip all headers.
    if (m_current_page > 1)
    {
      if (m_no_page_break)
      {
        m_current_line=1;
        return;
      } /* endif */
      m_file_id.write("\f");
    }

    // write the title if necessary
    m_current_line=1;
    // The title page is written here only without a table of contents. With one, close() writes it
    // into the contents file instead.
    if (m_title_wip && m_title_page)
    {
      if (!m_toc)
      {
        blankLine();
        writeStyle("15");
        m_file_id.write("\f\f");
        m_title_wip=false;
      }
      m_current_line=1;
    }

    // write out the headers: full header (1) or running header (5)
    if (m_header_every_page || m_current_page == 1)
      ename=1;
    else
      ename=5;

    // loop on header entries
    for(Enumeration enum1=m_styles.elements() ;enum1.hasMoreElements();)
    {
      header_style=(VdkReportStyle)enum1.nextElement();
      if (header_style.getType() == ename)
      {
        style=header_style;
        if (m_html) writeHTMLBase(style);
        else writeTextBase(style);
        break;
      }
    }

    // Writing the table of contents?
    if (m_contents_wip)
      return;

    // print column headers on every page?
    if (m_columns_every_page)
    {
      for(Enumeration enum1=m_styles.elements() ;enum1.hasMoreElements();)
      {
        style=(VdkReportStyle)enum1.nextElement();
        if (style.isDefaultColumnHeader())
        {
          blankLine();
          if (m_html) writeHTMLBase(style);
          else writeTextBase(style);
          return;
        }
      }
    }

    // print a blank line in between the print output
    else if (style != null && !m_no_page_break)
    {
      if (m_html)
        m_file_id.write("<br>", true);
      else
        m_file_id.newLine();
      m_current_line++;
      if (ename == 5)
      {
        if (m_html)
          m_file_id.write("<br>", true);
        else
          m_file_id.newLine();
        m_current_line++;
      } /* endif */
    } /* endif */

    return;
  }

  /**
   * Open the report file
   *
   * @exception VdkException
   */
  public void open()
      throws VdkException
  {
    // initialize variables
    m_current_page=0;
    m_title_wip=true;

    // starting line of the report
    if (m_writebuffer)
      m_current_line=1;
    else
    {
      // Starting past the last line makes the first write call newPage(), which emits the headers.
      m_current_line=m_lines + 1;    // forces new page

      // automatically append the extension name if one does not exist
      m_filename=VdkFileManager.buildSpec(m_filename, "report.lis");

      // initialize temporary files
      if (m_toc)
      {
        // A table of contents is built in two temporary files that close() concatenates, so
        // appending to an existing report is turned off.
        m_append_report=false;
        m_contents=VdkFileManager.mktemp(".tmp", 0);
        m_body=VdkFileManager.mktemp(".tmp", 1);
      }
      else
        m_body=m_filename;
    } /* endif */

    // open the report
    m_file_id.openForWrite(m_body, m_append_report);
    m_open=true;

    // using html?
    if (!m_toc)
    {
      if (m_html_text)
        m_file_id.write("<plaintext>", true);
      if (m_html) {
        m_file_id.write("<html>", true);
        if (!m_toc) {
            m_file_id.write("<head>", true);
            if (m_doc_title.length() > 0) {
                m_file_id.write("<title>", false);
                m_file_id.write(m_doc_title, false);
                m_file_id.write("</title>", true);
            }
            m_file_id.write("</head>", true);
        }
        m_file_id.write("<body", false);
        if (m_bg_color != null) {
            m_file_id.write(" bgcolor=\"", false);
            m_file_id.write(m_bg_color, false);
            m_file_id.write("\"", false);
        } else if (m_bg_url != null) {
            m_file_id.write(" background=\"", false);
            m_file_id.write(m_bg_url, false);
            m_file_id.write("\"", false);
        }
        m_file_id.write(">", true);
      }
    } /* endif */

    return;
  }

  /**
   * Starts a new paragraph in the report
   *
   * @exception VdkException
   */
  public void paragraph()
      throws VdkException
  {
    flush();

    // Trap line errors
    if (!m_html && m_current_line > m_lines) {
        newPage();
        if (!m_no_page_break || m_current_page == 1)
            return;
    }

    // no line feed needed if writing html data
    if (m_html)
      m_file_id.write("<p>", true);
    else
      m_file_id.newLine();
    m_current_line++;
  }

  /**
   * Writes a single character to the current page.
   * @exception VdkException
   * @param c char - The character to be written to the file
   */
  public void print(char c)
      throws VdkException
  {
    write(0, String.valueOf(c), false);
  }

  /**
   * Writes a double value to the current page
   * @param d double - The double value to be written
   * @exception VdkException
   */
  public void print(double d)
      throws VdkException
  {
    write(0, String.valueOf(d), false);
  }

  /**
   * Writes a floating point value to the current page
   * @param f float - The floating point value to be written
   * @exception VdkException
   */
  public void print(float f)
      throws VdkException
  {
    write(0, String.valueOf(f), false);
  }

  /**
   * Writes an integer value to the current page
   * @param i int - The integer value to be written
   * @exception VdkException
   */
  public void print(int i)
      throws VdkException
  {
    write(0, String.valueOf(i), false);
  }

  /**
   * Writes a long value to the current page
   * @param l long - The long value to be written
   * @exception VdkException
   */
  public void print(long l)
      throws VdkException
  {
    write(0, String.valueOf(l), false);
  }

  /**
   * Writes an object value to the current page
   * @param obj Object - The object reference to be written
   * @exception VdkException
   */
  public void print(Object obj)
      throws VdkException
  {
    write(0, obj.toString(), false);
  }

  /**
   * Writes a string to the current page
   * @param str String - The string to be written to the file
   * @exception VdkException
   */
  public void print(String str)
      throws VdkException
  {
    write(0, str, false);
  }

  /**
   * Writes a boolean value to the current page
   * @param b boolean - The boolean value to be written
   * @exception VdkException
   */
  public void print(boolean b)
      throws VdkException
  {
    write(0, String.valueOf(b), false);
  }

  /**
   * Writes a group of characters to the current page
   * @param c char[] - The characters to be printed
   * @exception VdkException
   */
  public void print(char[] c)
      throws VdkException
  {
    write(0, String.valueOf(c), false);
  }

  /**
   * Prints a banner over multiple lines of the page.
   *
   * @param banner_char - Character(s) written at the start of each banner line
   * @param text - Text to be shown in the banner
   * @exception VdkException
   */
  public void printBanner(String banner_char, String text)
      throws VdkException
  {
    int   linelen;

    linelen=m_columns - banner_char.length();
    blankLine();
    if (m_html)
    {
      m_file_id.write("<table border bordercolor=\"blue\" width=100%><tr><td>", true);
      m_file_id.write("<table width=100%>", true);
      m_file_id.write("<tr align=\"left\">", true);
      m_file_id.write("<td width=3% align=left " , false);
      m_file_id.write("size=2></td>" , true);
      m_file_id.write("<td align=left>", false);  // align left on the text
      m_file_id.write("<font face=\"Arial\" ", false);
      m_file_id.write(" size=2> " + text + " </font> </td>", true);
      m_file_id.write("</tr></table>", true);
      m_file_id.write("</td></tr></table>", true);
    } /* endif */
    else
    {
      write(0, banner_char, false);
      repeat("-", linelen, true);
      write(0, banner_char, false);
      write(2, text, true);
      write(0, banner_char, false);
      repeat("-", linelen, true);
    } /* endif */
    blankLine();
  }

  /**
   * Prints a horizontal rule
   *
   * @param left_column int - The left most column, centered if zero or less
   * @param line_length int - The width in columns of the rule to be generated
   * @param line_width int - The thickness of the rule in pixels
   * @exception VdkException
   */
  public void printRule(int left_column, int line_length, int line_width)
      throws VdkException
  {
    StringBuffer str;
    float percent;
    int left_width=0, right_width;

    // center the rule if no left column is given
    if (left_column <= 0)
      left_column=(int)(m_columns / 2.0F - line_length / 2.0F);

    // if html report, then write a TRUE HTML rule
    if (m_html)
    {
      // create a 3 column table for text reports
      str= new StringBuffer();
      flush();
      m_file_id.write("<table width=100%><tr>", true);

      // window before the line starts?
      if (left_column > 1)
      {
        // The three cells share 100%: left indent, rule, and remainder. For example, column 25 and
        // length 30 in 80 columns give 31%, 37% and 32%.
        percent=(float)left_column / m_columns * 100;
        if (percent < 1) percent=1;
        left_width=(int)percent;
        str.append("<td width=");
        str.append(left_width);
        str.append("%>");
        m_file_id.write(str.toString(), true);
      } /* endif */

      // width of the line
      if (line_width <= 0) line_width=1;
      percent=(float)line_length / m_columns * 100;
      if (percent < 1) percent=1;
      line_length=(int)percent;
      str.setLength(0);
      str.append("<td width=");
      str.append(line_length);
      str.append("%>");
      str.append("<hr size=");
      str.append(line_width);
      str.append(">");
      str.append("</td>");
      m_file_id.write(str.toString(), true);

      // Right column
      right_width=line_length + left_width;
      if (right_width < 100)
      {
        right_width=100 - right_width;
        str.setLength(0);
        str.append("<td width=");
        str.append(right_width);
        str.append("%></td>");
        m_file_id.write(str.toString(), true);
      } /* endif */

      // finish the table
      m_file_id.write("</tr></table>", true);
    } /* endif */
    else
    {
      // text report must use dashes
      if (left_column > 1)
        write(left_column,"",false);

      repeat("-", line_length, true);
    }
  }

  /**
   * Prints a blank line to the current page.
   * @exception VdkException
   */
  public void println()
      throws VdkException
  {
    blankLine();
  }

  /**
   * Writes a single character to the current page.
   * @exception VdkException
   * @param c char - The character to be written to the file
   */
  public void println(char c)
      throws VdkException
  {
    write(0, String.valueOf(c), true);
  }

  /**
   * Writes a double value to the current page
   * @param d double - The double value to be written
   * @exception VdkException
   */
  public void println(double d)
      throws VdkException
  {
    write(0, String.valueOf(d), true);
  }

  /**
   * Writes a floating point value to the current page
   * @param f float - The floating point value to be written
   * @exception VdkException
   */
  public void println(float f)
      throws VdkException
  {
    write(0, String.valueOf(f), true);
  }

  /**
   * Writes an integer value to the current page
   * @param i int - The integer value to be written
   * @exception VdkException
   */
  public void println(int i)
      throws VdkException
  {
    write(0, String.valueOf(i), true);
  }

  /**
   * Writes a long value to the current page
   * @param l long - The long value to be written
   * @exception VdkException
   */
  public void println(long l)
      throws VdkException
  {
    write(0, String.valueOf(l), true);
  }

  /**
   * Writes an object value to the current page
   * @param obj Object - The object reference to be written
   * @exception VdkException
   */
  public void println(Object obj)
      throws VdkException
  {
    write(0, obj.toString(), true);
  }

  /**
   * Writes a string to the current page
   * @param str String - The string to be written to the file
   * @exception VdkException
   */
  public void println(String str)
      throws VdkException
  {
    write(0, str, true);
  }

  /**
   * Writes a boolean value to the current page
   * @param b boolean - The boolean value to be written
   * @exception VdkException
   */
  public void println(boolean b)
      throws VdkException
  {
    write(0, String.valueOf(b), true);
  }

  /**
   * Writes a group of characters to the current page
   * @param c char[] - The characters to be printed
   * @exception VdkException
   */
  public void println(char[] c)
      throws VdkException
  {
    write(0, String.valueOf(c), true);
  }

  /**
   * Removes a style name from the section of defined
   * styles in the report writer
   *
   * @param name String - The name of the style to be removed
   */
  public void removeStyle(String name)
  {
    if (m_styles.containsKey(name))
    m_styles.remove(name);
  }

  /**
   * Writes a character with the specified number of iterations to
   * the current line on the report
   *
   * @param c String - The character to be repeated
   * @param iterations int - The number of times to repeat the letter
   * @param endflag boolean - Should the current line be terminated with a new line
   * @exception VdkException
   */
  public void repeat(String c, int iterations, boolean endflag)
      throws VdkException
  {
    write(VdkString.fill(c, iterations));
    if (endflag)
      blankLine();
  }

  /**
   * Resets the counter of a header level so that its numbering starts again.
   * @param start_level int - The level whose counter is reset
   */
  public void resetLevel(int start_level)
  {
    if (start_level>=0 && start_level<MAX_LEVELS)
      m_level_cnts[start_level]=0;
  }

  /**
   * Determines whether to append this report
   * to an existing report (file).  The default value is false
   * @param bvalue boolean - True if the report is appended to an existing file
   * @see #getAppendReport
   */
  public void setAppendReport(boolean bvalue)
  {
    m_append_report=bvalue;
  }

  public void setBackgroundColor(String color) {
      m_bg_color=color;
  }

  public void setBackgroundURL(String url) {
      m_bg_url=url;
  }

  public void setCStyleHeader(boolean c_style) {
    m_c_header=c_style;
  }

  /** Modifies the column position for a field of a style
   * @param style_name String - The name of the style to find the field in
   * @param field_name String - The name of the field to be found
   * @param column int - The column position for the field
   * @exception VdkException
   */
  public void setColumn(String style_name, String field_name, int column)
      throws VdkException
  {
    VdkReportField field;

    // find the field and force it to be validated again
    field=findStyle(style_name, false).findField(field_name, false);
    if (field != null)
    {
      field.setColumn(column);
      field.setValidated(false); // adjusts formatting for lines and columns
    } /* endif */
  }

  /**
   * Sets the maximum number of columns on a report page
   * @param num_columns int - The number of columns wide for a normal text report.
   */
  public void setColumns(int num_columns)
  {
    // verify the specified columns and lines are legal
    if (num_columns > MAX_COLUMNS)
      num_columns=MAX_COLUMNS;
    else if (num_columns <= 0)
      num_columns=80;
    m_columns=num_columns;
  }

  /** Determine whether to print column headings at each page
   * @param bflag boolean - True if column headers are generated on every page
   * @see #getColumnsEveryPage
   */
  public void setColumnsEveryPage(boolean bflag)
  {
    m_columns_every_page=bflag;
  }

  public void setDocumentTitle(String doc_title) {
      m_doc_title=doc_title;
  }

  /**
   * Sets the name of the report file.
   *
   * @param name String - The name of the file for the report buffer to write to (if any)
   */
  public void setFilename(String name)
  {
    m_filename=name;
  }

  /**
   * Determine whether to print the full header information at each page
   * @param bflag boolean - True if the full header is written on every page
   * @see #getHeaderEveryPage
   */
  public void setHeaderEveryPage(boolean bflag)
  {
    m_header_every_page=bflag;
  }

  /**
   * Sets flag which determines if report output is written in HTML formated
   * text.  Cannot be switched on while the report is open.
   * @param bValue boolean - True if the report writer should write HTML text
   * @see #setHtmlTextMode
   */
  public void setHtml(boolean bValue)
  {
    // HTML and HTML text mode exclude each other, and neither can be switched on while the report
    // is open. A true value is then ignored.
    if (bValue)
    {
      if (m_open)
        bValue=false;
      else
        m_html_text=false;
    }
    m_html=bValue;
  }

  /**
   * Sets the report write mode to write HTML without any formatting.  This is used
   * to view the html output.  Cannot be switched on while the report is open.
   * @param bValue boolean - True if the report writer should write HTML plaintext
   * @see #setHtml
   */
  public void setHtmlTextMode(boolean bValue)
  {
    if (bValue)
    {
      if (m_open)
        bValue=false;
      else
        m_html=false;
    }
    m_html_text=bValue;
  }

  /** Modifies the hierarchial level for a field and style
   * @param style_name String - The name of the style to find the field in
   * @param field_name String - The name of the field to be updated
   * @param level int - The new level to be assigned (as int)
   * @exception VdkException
   */
  public void setLevel(String style_name, String field_name, int level)
      throws VdkException
  {
    VdkReportField field;

    field=findStyle(style_name, false).findField(field_name, false);
    if (field != null)
      field.setLevel(level);
  }

  /** Modifies the row position for a field and style
   * @param style_name String - The name of the style to find the field in
   * @param field_name String - The name of the field to be updated
   * @param rowno int - The new row to be assigned
   * @exception VdkException
   */
  public void setLine(String style_name, String field_name, int rowno)
      throws VdkException
  {
    VdkReportField field;

    // validate the style
    field=findStyle(style_name, false).findField(field_name, false);
    if (field != null)
    {
      field.setLine(rowno);
      field.setValidated(false);
    }
  }

  /**
   * Set number of blank lines displayed between every line of data
   * in a report.  A value of zero (0) adds no blank lines.
   * @param space_lines int - the number of lines to separate blank lines with
   */
  public void setLineSpacing(int space_lines) {
    m_line_space=space_lines;
  }

  /**
   * Sets the maximum number of lines on a report page
   * @param num_lines int - The number of rows in a single page of this report
   */
  public void setLines(int num_lines)
  {
    // verify the specified columns and lines are legal
    if (num_lines > MAX_LINES)
      num_lines=MAX_LINES;
    else if (num_lines <= 0)
      num_lines=MAX_LINES;
    m_lines=num_lines;
  }

  /**
   * If set, then report will continually page write to one section.
   * @param bflag boolean - True if no page breaks are written
   * @see #getNoPageBreak
   */
  public void setNoPageBreak(boolean bflag)
  {
    m_no_page_break=bflag;
  }

  /**
   * Sets the subtitle of a report.  This will override the previous subtitle
   * and be reflected in both running headers and title headers.
   *
   * @param line String - The text to print on the subtitle of a report
   */
  public void setSubtitle(String line)
      throws VdkException
  {
    setValue("Header", "4", line);
    setValue("Running Header", "4", line);
  }

  /** Generate a table of contents in front of the report
   * @param bflag boolean - True if a table of contents is generated
   */
  public void setTableOfContents(boolean bflag)
  {
    m_toc=bflag;
  }

  /** Prints a title page before the report.
   * @param bflag boolean - True if a title page is printed
   * @see #getTitlePage
   */
  public void setTitlePage(boolean bflag)
  {
    m_title_page=bflag;
  }

  /** Modifies the value of a particular field's contents.
   *
   * @param style_name String - The name of the style the field is under
   * @param field_name String - The name of the field to be updated
   * @param value Date - The new value assigned to the field
   * @exception VdkException
   */
  public void setValue(String style_name, String field_name, Date value)
      throws VdkException
  {
    VdkReportField field;

    // set the name of the column field if specified
    field=findStyle(style_name, false).findField(field_name, false);
    if (field != null)
      field.setValue(value);
  }

  /** Modifies the value of a particular field's contents.
   *
   * @param style_name String - The name of the style the field is under
   * @param field_name String - The name of the field to be updated
   * @param value float - The new value assigned to the field
   * @exception VdkException
   */
  public void setValue(String style_name, String field_name, float value)
      throws VdkException
  {
    VdkReportField field;

    // set the name of the column field if specified
    field=findStyle(style_name, false).findField(field_name, false);
    if (field != null)
      field.setValue(value);
  }

  /** Modifies the value of a particular field's contents.
   *
   * @param style_name String - The name of the style the field is under
   * @param field_name String - The name of the field to be updated
   * @param value int - The new value assigned to the field
   * @exception VdkException
   */
  public void setValue(String style_name, String field_name, int value)
      throws VdkException
  {
    VdkReportField field;

    // set the name of the column field if specified
    field=findStyle(style_name, false).findField(field_name, false);
    if (field != null)
      field.setValue(value);
  }

  /** Modifies the value of a particular field's contents.
   *
   * @param style_name String - The name of the style the field is under
   * @param field_name String - The name of the field to be updated
   * @param value String - The new value assigned to the field
   * @exception VdkException
   */
  public void setValue(String style_name, String field_name, String value)
      throws VdkException
  {
    VdkReportField field;
    VdkReportStyle style;

    // set the name of the column field if specified
    style=findStyle(style_name, false);
    field=(style == null ? null : style.findField(field_name, false));
    if (field != null)
      field.setValue(value);
  }

  /** Modifies the width of a field and style
   * @param style_name String - The name of the style to find the field in
   * @param field_name String - The name of the field to be updated
   * @param width int - The width of the field in columns
   * @exception VdkException
   */
  public void setWidth(String style_name, String field_name, int width)
      throws VdkException
  {
    VdkReportField field;

    // set the name of the column field if specified
    field=findStyle(style_name, false).findField(field_name, false);
    if (field != null)
    {
      field.setWidth(width);
      field.setValidated(false);
    }
  }

  /**
   * Directs the report writer to write to a buffer instead of an actual file.
   * @param bflag boolean - True if output is to be directed to a memory buffer
   * @see #getWriteBuffer
   */
  public void setWriteBuffer(boolean bflag)
  {
    // Style 1 sends output to the memory buffer read by getReportBuffer(), and style 2 sends it to
    // disk.
    if (bflag)
      m_file_id.setStyle(1);
    else
      m_file_id.setStyle(2);
    m_writebuffer=bflag;
  }

  /**
   * Returns a string of the specified number of spaces.
   *
   * @param iterations int - The number of spaces to generate
   */
  public String space(int iterations)
  {
    StringBuffer str = new StringBuffer();
    // generate the spaces for the report line
    if (m_html)
      str.append(VdkString.repeat("&nbsp;", iterations));
    else
      str.append(VdkString.fill(" ", iterations));

    return str.toString();
  }

  /**
   * Creates a standard header for user documents.
   *
   * @param doc_title String - The title of the document being created
   * @param subtitle String - The subtitle of the document being created
   * @param right_header String - The value of the uper right header (if any).
   * @param name1 String - The names of the report data to be printed
   * @param value1 String - The values of the report data to be printed
   * @param name2 String - The names of the report data to be printed
   * @param value2 String - The values of the report data to be printed
   * @param name3 String - The names of the report data to be printed
   * @param value3 String - The values of the report data to be printed
   * @param underline String - Either dash or some other filler character
   * @exception VdkException
   */
  public void standardHeader(String doc_title, String subtitle,
    String right_header, String name1, String value1, String name2, String value2,
    String name3, String value3, String underline)
      throws VdkException
  {
    VdkReportStyle header, running_header, title_style;
    VdkReportField field;
    StringBuffer str=new StringBuffer();
    String[] name = new String[3], value = new String[3];
    String rule;
    int i, header_row=1, value_row, columns, nameloc, valueloc, name_width,
      multiplier, col_indent=0;

    // initialize variables
    columns=(m_html?0:right_header.length());
    if (columns > 0)
      col_indent = columns + 2;
    else
      col_indent = 1;
    name[0]=name1;
    name[1]=name2;
    name[2]=name3;
    value[0]=value1;
    value[1]=value2;
    value[2]=value3;

    // create two styles called "Header" and "Running Header"
    header=new VdkReportStyle("Header", 1);
    running_header=new VdkReportStyle("Running Header", 5);
    header.setStyleBorder(true);
    addStyle(header);
    addStyle(running_header);

    // disable or enable record wraps within a style for this style
    header.setMultiRow(true);
    running_header.setMultiRow(true);
    header.setWidth(100);
    running_header.setWidth(100);

    // C style comment opening line
    if (m_c_header && !m_html)
    {
      field=new VdkReportString("14");
      field.setLine(1);
      field.setColumn(1);
      field.setWidth(9);
      header.addField(field);
      VdkString.fill("*", m_columns - 1);
      str.setLength(0);
      str.append('/');
      str.append(VdkString.fill("*", m_columns-1));
      field.setValue(str.toString());
      header_row++;
    }

    // The Report Title
    field=new VdkReportString("1");
    field.setLine(header_row + 1);
    field.setColumn(col_indent);
    field.setWidth(32);
    field.setColumnJustification(2);
    field.setDataJustification(2);
    field.setFontSize(5);
    field.setSubscript(true);
    field.setValue(doc_title);
    header.addField(field);
    field=new VdkReportString("1");
    field.setValue(doc_title);
    field.setFontSize(3);
    field.setLine(1);
    field.setColumn(col_indent);
    field.setWidth(32);
    field.setColumnJustification(2);
    field.setDataJustification(2);
    running_header.addField(field);

    // Name of the tool
    field=new VdkReportString("2");
    header.addField(field);
    field.setValue(VdkUtil.getCurrentName() + " " + VdkUtil.getCurrentVersion() +
      " " + VdkUtil.getCurrentVersionDesc());
    field.setLine(header_row);
    field.setColumn(col_indent);
    field.setWidth(32);
    field.setColumnJustification(1);

    // The Current Date and time
    field=new VdkReportDate("3");
    header.addField(field);
    field.setLine(header_row);
    field.setWidth(32);
    field.setColumnJustification(3);
    field.setDataJustification(3);

    // The Report Subtitle
    field=new VdkReportString("4");
    field.setValue(subtitle);
    field.setFontSize(3);
    field.setLine(header_row + 2);
    field.setColumn(col_indent);
    field.setWidth(32);
    field.setColumnJustification(2);
    field.setDataJustification(2);
    header.addField(field);
    field=new VdkReportString("4");
    field.setValue(subtitle);
    field.setLine(2);
    field.setColumn(col_indent);
    field.setWidth(32);
    field.setColumnJustification(2);
    field.setDataJustification(2);
    running_header.addField(field);

    // Name/Value pairs (if any)
    name_width=0;
    for (i=0; i<3; i++)
    {
      // determine if you have anything on this level
      if (name[i].length() > 0)
      {
        // get the length of the literal
        multiplier=name[i].length();
        if (multiplier > name_width)
          name_width=multiplier;
      } /* endif */
    } /* endloop */

    // only generate column name/value pairs
    nameloc=col_indent;
    // Values line up one column after the longest name.
    valueloc=name_width + nameloc + 1;
    value_row=(m_html ? (header_row + 3) : (header_row + 4));

    // loop on new rules
    for(int j=0; j < 3; j++)
    {
      // Field names for the pairs are 6/7, 8/9 and 10/11. Empty names produce no row, so later
      // pairs move up.
      multiplier=j * 2 + 6;  // 6, 8, 10; the value field takes the next number

      // determine if you have anything on this level
      if (name[j].length() > 0)
      {
        // this is the column name
        field=new VdkReportString(String.valueOf(multiplier));
        field.setLine(value_row);
        field.setColumn(nameloc);
        field.setWidth(name_width);
        field.setDataJustification(1);
        field.setValue(name[j]);
        header.addField(field);

        // this is the column value
        multiplier++;
        field=new VdkReportString(String.valueOf(multiplier));
        field.setWidth(value[j].length());
        field.setLine(value_row);
        field.setColumn(valueloc);
        field.setDataJustification(1);
        field.setValue(value[j]);
        header.addField(field);
        value_row++;
      } /* endif */
    } /* endloop */

    // Horizontal Rules
    if (!m_html)
    {
      if (m_c_header)
      {
        field=new VdkReportString("12");
        field.setValue(VdkString.fill("*", m_columns-1) + "/");
        field.setLine(value_row);
        field.setColumn(1);
        field.setWidth(m_columns);
        header.addField(field);
      }
      else
      {
        if (underline.length() > 0)
          rule=underline;
        else
          rule="-";
        field=new VdkReportRepeating("12");
        field.setLine(value_row);
        field.setColumn(columns+1);
        field.setWidth(m_columns-columns);
        field.setValue(rule);
        header.addField(field);
      } /* endif */
    } /* endif */

    // Page Numbers
    if (!m_no_page_break && !m_html)
    {
      field=new VdkReportPagenumber("05");
      // The page number sits on the row just above the rule.
      field.setLine(value_row - 1);
      field.setWidth(20);
      field.setColumnJustification(3);
      field.setDataJustification(3);
      header.addField(field);
      field=new VdkReportPagenumber("05");
      field.setLine(2);
      field.setWidth(20);
      field.setColumnJustification(3);
      field.setDataJustification(3);
      running_header.addField(field);
    } /* endif */

    // Right header text on every header row
    if (columns > 0)
    {
      for (i=header_row; i <= value_row; i++)
      {
        str.setLength(0);
        str.append("13");
        str.append(i);
        field=new VdkReportString(str.toString());
        field.setValue(right_header);
        field.setLine(i);
        field.setColumn(1);
        field.setWidth(columns);
        field.setDataJustification(1);
        header.addField(field);
      } /* endloop */
    } /* endif */

    // This is a title page FF
    if (!m_html)
    {
      field=new VdkReportString("15");
      field.setLine(value_row + 1);
      field.setColumn(1);
      field.setWidth(1);
      field.setDataJustification(1);
      header.addField(field);
    } /* endif */

    // Generate a TITLE PAGE STYLE
    title_style=new VdkReportStyle("15", 4);
    addStyle(title_style);

    // Force newpage and put literals on it
    m_current_line=1;

    // insert the title page values
    field=new VdkReportString("02");
    field.setValue(doc_title);
    field.setLine(9);
    field.setColumn(50);
    field.setWidth(80);
    field.setColumnJustification(2);
    field.setDataJustification(2);
    title_style.addField(field);
    field=new VdkReportString("03");
    field.setValue(value[0]);
    field.setLine(12);
    field.setColumn(50);
    field.setWidth(80);
    field.setColumnJustification(2);
    field.setDataJustification(2);
    title_style.addField(field);
    field=new VdkReportString("01");
    title_style.addField(field);
    field.setValue(VdkUtil.getCurrentName() + " " + VdkUtil.getCurrentVersion());
    field.setLine(41);
    field.setColumn(50);
    field.setWidth(30);
    field.setColumnJustification(2);
    field.setDataJustification(2);
    field=new VdkReportDate("04");
    field.setLine(44);
    field.setColumn(50);
    field.setWidth(30);
    field.setColumnJustification(2);
    field.setDataJustification(2);
    title_style.addField(field);
  }

  /**
   * Validates a field within a style to verify all of its positions, columns and rows
   *
   * @param field VdkReportField - The field to be validated.
   */
  private void validate(VdkReportField field)
  {
    // initialize local variables
    int column=0, width, line;

    // line positions
    line=field.getLine();
    width=field.getWidth();
    switch (field.getColumnJustification())
    {
      case 1:
        column=0;
        break;

      case 2:
        // Centring uses integer division. For example, 80 columns and width 32 gives column 24.
        column=m_columns / 2 - width / 2;
        break;

      case 3:
        // Right-justified, the field ends one past the last column. For example, 80 columns and
        // width 20 gives column 61.
        column=m_columns - width + 1;
        break;

      default:
        column=field.getColumn();
        if (column > m_columns)
          column=m_columns;
        break;
    }

    // if the final position of the character is greater than the width of the report, then crop the field so that you do not try to write past the boundary of the report
    if (column + width - 1 > m_columns)
    {
      // Crops the width so the last character lands on the final column. For example, column 70
      // and width 20 in 80 columns gives width 11.
      width=(m_columns - column + 1);
    }

    // determine the line positions
    if (line==0) line=-1;
    if (line<0 && Math.abs(line)>m_lines) line=-m_lines;
    if (line>m_lines) line=m_lines;

    // reset field positions
    field.setColumn(column);
    field.setLine(line);
    field.setWidth(width);
    field.setValidated(true);
  }

  /**
   * Writes a string to the file, preceded by the given number of spaces.
   *
   * @param num_space int - The number of columns in from the left to write the record
   * @param value String - The message to be written to the file
   * @param text_wrap boolean - True if the write is to immediately terminate with a line feed
   * @exception VdkException
   */
  public void write(int num_space, String value, boolean text_wrap)
      throws VdkException
  {
    flush();

    // trap for end of page
    if (!m_html && m_current_line > m_lines)
      newPage();

    // generate spaces
    if (num_space > 0) {
      if (m_html)
        m_file_id.write(VdkString.repeat("&nbsp;", num_space));
      else
        m_file_id.write(VdkString.fill(" ", num_space));
    } /* endif */
    m_file_id.write(value);
    if (text_wrap)
    {
      if (m_html)
        m_file_id.write("<br>", true);
      else
        m_file_id.newLine();
      m_current_line++;
    } /* endif */
  }

  /**
   * Writes a string to the file at the current position.
   *
   * @param value String - The message to be written to the file
   * @exception VdkException
   */
  public void write(String value)
      throws VdkException
  {
    flush();

    // trap for end of page
    if (!m_html && m_current_line > m_lines)
      newPage();

    // write the data
    m_file_id.write(value);
  }

  private void writeHTMLBase(VdkReportStyle style)
      throws VdkException
  {
    int i, counter, finish_line, row, buf_size, max_levels, level;
    boolean headers;
    String text;
    StringBuffer string=new StringBuffer();
    Vector record_buffer;
    VdkReportPage report_page = new VdkReportPage(20);
    VdkReportField field;
    float percent_width;

    // Initialize variables
    style.getType();
    headers=false;  // are column headers already written?
    m_header_flag=false;
    finish_line=-1;  // determine highest field in the style

    // Render the fields for rapid access
    for(Enumeration enum1=style.getFields(); enum1.hasMoreElements();)
    {
      // should the field be written to the report?
      field=(VdkReportField)enum1.nextElement();
      if (!field.getSilent() && !field.getTextOnly())
      {
        // should the field be printed?
        if (!field.getValidated())
          validate(field);
        row=field.getLine();

        // Determine the line to write the field on
        if (row < 0)
          row=m_current_line + Math.abs(row) - 1;
        // Fields whose line has already been passed are dropped. A negative line is relative, so
        // -1 means the current line and -2 the next one.
        if (row >= m_current_line)
        {
          if (row > finish_line)
            finish_line=row;

          // Format and/or fill the lines and assign to the field
          switch (field.getType())
          {
            case 5:
              field.getStringData(m_current_page, m_contents_wip);
              break;
            case 8:
              field.setFormatted(header((VdkReportHeader)field));
              m_header_flag=true;
          } /* endswitch */

          // Print the data
          if (field.getWidth() == 0)
            percent_width=0;
          else
          {
            // HTML widths are percentages of the report width. For example, width 20 in 80 columns
            // gives 25%. Any nonzero width is kept at least 1%, and width 0 means no width
            // attribute.
            percent_width = (float)field.getWidth() / (float)m_columns * 100;
            if (percent_width < 1) percent_width=1;
          }
          field.setComputedColumn(field.getColumn());
          field.setComputedWidth((int)percent_width);
          report_page.addField(row, field);
        } /* endif */
      } /* endif */
    } /* endloop */

    // Make sure we have to close the old style
    if (m_last_style != style)
    {
      if (m_last_style != null)
        m_file_id.write(m_last_style.closeTable(), true);
      headers=style.getHeaders();
      m_file_id.write(style.openTable(), true);
    }

    // wrap all of the fields in a single row?
    if (style.getMultiRow()) m_file_id.write("<tr><td>", true);

    // write the rows
    for (row=this.m_current_line; row<=finish_line; row++)
    {
      // don't write a row if there is no room for the values
      if (m_header_flag && m_lines - m_current_line < 2)
        m_current_line=m_lines;

      // wrap all of the cells in a table?
      if (style.getMultiRow()) m_file_id.write("<table width=100%>", true);
      m_file_id.write("  <tr align=\"left\">", true);

      // See what fields are on this level
      record_buffer = report_page.readFields(row);
      if (record_buffer != null)
      {
        buf_size=record_buffer.size();
        max_levels=style.getMaxLevels();
        level=style.getLevel();

        // Loop through all the lines on the current level
        for (i=0; i < buf_size; i++)
        {
          field=(VdkReportField)record_buffer.elementAt(i);

          // write an empty cell for a null field
          if (field.getNull())
          {
            if (headers)
              m_file_id.write("<th></th>", true);
            else
              m_file_id.write("<td></td>", true);
          }
          else
          {
            // Is hierarchial level within the style parameters?
            if (style.getHierarchical() && i<max_levels)
            {
              // In hierarchical styles, the first field is preceded by one empty cell per level.
              // The second field spans the remaining levels plus one, so rows of different depths
              // line up. For example, with max 6 and level 2, the span is 5.
              switch(i)
              {
                case 1:
                 // Remove leading indents
                 field.setColumnSpan(max_levels - level+1);  // add one for the level itself
                   break;
                case 0:
                  for (int j = i; j < level; j++)
                  {
                    if (headers)
                      m_file_id.write("    <th></th>", true);
                    else
                      m_file_id.write("    <td></td>", true);
                  } /* endloop */
                  break;
              } /* endswitch */
            }

            // indent the first field up to its column
            if (i == 0 && field.getComputedColumn() > 1 && field.getColumnJustification() == 0)
            {
              int maxCol = field.getComputedColumn();
              string.setLength(0);
              // Need a width modifier to match width specifications?  It overwrites
              if ( style.getColumnBorder() || style.getStyleBorder())
              {
                percent_width = (float)maxCol / (float)m_columns * 100;
                if (percent_width < 1) percent_width=1;
                if (headers) {
                  string.append("    <th width=");
                  string.append(String.valueOf((int)percent_width));
                  string.append("%> </th>");
                } /* endif */
                else {
                  string.append("    <td width=");
                  string.append(String.valueOf((int)percent_width));
                  string.append("%> </td>");
                } /* endif */
              } /* endif */

              // No border: pad with blanks
              else
              {
                // Preceed with blanks for an active column
                if (headers) string.append("    <th>");
                else string.append("    <td>");
                for (int j=1; j<maxCol; j++) string.append("&nbsp;");
                if (headers) string.append("</th>");
                else string.append("</td>");
              } /* endif */
              m_file_id.write(string.toString(), true);
            }

            // print the data
            field.setHeader(headers);

            // format the data if this isnt the last repeated value
            text=field.formatHTML(i+1 < buf_size);
            m_file_id.write(text, true);
          }
        } /* endloop */

        // Complete the repeated field
        m_file_id.write("  </tr>", true);

        // End all repeats
        if (style.getMultiRow()) m_file_id.write(style.closeTable(), true);

        m_header_flag=false;
        m_current_line++;

        // separate multiple lines with blank spaces
        if (style.isData() && m_line_space>0)
        {
          for (counter=1; counter<=m_line_space; counter++)
          {
            m_file_id.write("<br>", true);
            m_current_line++;
          } /* endloop */
        } /* endif */
      }
      else
      {
        // Complete the standard field case
        m_file_id.write("  <br>", true);
        m_file_id.write("  </tr>", true);
        if (style.getMultiRow()) m_file_id.write(style.closeTable(), true);
      } /* endif */
    } /* endloop */

    // Complete table of content
    if (style.getMultiRow()) m_file_id.write("</td></tr></table>", true);

    // set trace flag
    m_last_style=(style.getMultiRow()?null:style);
  }

  /**
   * Writes the field contents for each field defined in the specified
   * style.
   *
   * @param name String - The name of the style to be written to the report
   * @exception VdkException
   */
  public void writeStyle(String name)
      throws VdkException
  {
    VdkReportStyle style;

    style=findStyle(name, true);
    // Trap for end of page
    if (!m_html && m_current_line > m_lines)
        newPage();

    // write to the file (HTML or ASCII CHAR)
    if (m_html)
      writeHTMLBase(style);
    else
      writeTextBase(style);

    return;
  }

  private void writeTextBase(VdkReportStyle style)
      throws VdkException
  {
    int i, start_line, finish_line,
      counter, before_column;
    String text, pagedown;
    int finish_char;
    VdkReportField field;
    int maxLineHeight=-1;
    int StyleStartingRow;
    int CurrentLine;
    int FormatLineCounter;
    boolean header_written=false;
    VdkReportPage report_page = new VdkReportPage(m_lines);

    // Reset variables
    m_header_flag=false;

    // loop and get the number of formatted rows for this style
    for(Enumeration enum1=style.getFields(); enum1.hasMoreElements();)
    {
      // should the field be written to the report?
      field=(VdkReportField)enum1.nextElement();
      if (field.getHtmlOnly()) continue;

      // should the field be printed?
      if (!field.getValidated())
        validate(field);

      // Format and/or fill the lines and assign to the field
      format(field);

      // Find the number of lines needed to print this style
      if (field.getFormattedLines() > maxLineHeight)
        maxLineHeight=field.getFormattedLines();
    } /* endloop */

    // Render the fields for rapid access
    StyleStartingRow=-1;  // highest row used by the style
    for(Enumeration enum1=style.getFields(); enum1.hasMoreElements();)
    {
      // should the field be written to the report?
      field=(VdkReportField)enum1.nextElement();
      if (field.getSilent() || field.getHtmlOnly())
        continue;

      // Find whether a field starts at the current line, use a tag in the case of a default column header
      if (field.getLine() < 0)
      {
        before_column=Math.abs(field.getLine());
        // Default column headers, and the page-number field ("03") of the contents style, are
        // bottom-aligned to the tallest field. For example, with maxLineHeight 3, a one-line field
        // and line -1, start_line is m_current_line + 2.
        if (style.isDefaultColumnHeader() ||
          (m_contents_wip && field.getName().equals("03")))
          start_line=m_current_line + maxLineHeight -
            field.getFormattedLines() + before_column - 1;
        else
          start_line=m_current_line + before_column - 1;
      }
      else if (field.getLine() >= m_current_line)
        start_line=field.getLine();
      else
        start_line=0;

      // Print the data
      if (start_line > 0)
      {
        // write the data if not written to disk
        counter=start_line - m_current_line;
        FormatLineCounter=counter;
        finish_line=field.getFormattedLines();

        // Loop through the fields
        for (i=1; i <= finish_line; i++)
        {
          text=field.getFormatted(i-1);
          before_column=text.length();

          // Calculate the column position
          switch (field.getDataJustification())
          {
            case 3: before_column=field.getWidth() - before_column; break;
            case 2: before_column=field.getWidth()/2 - before_column/2; break;
            default: before_column=0; break;
          } /* endreturn */

          // increment the field buffers
          before_column += (field.getColumn()-1);
          pagedown=report_page.getLine(FormatLineCounter);
          if (pagedown==null)
            pagedown=VdkString.fill(" ", m_columns);

          // add more lines to the report page
          if (counter > StyleStartingRow)
            StyleStartingRow=counter;

          // rewrite the line using the field
          finish_char=before_column + text.length();

          // Need to print characters other than blanks
          if (text.length() == 0)
            text=pagedown.toString();
          else if (before_column <= 0)
            text = text + pagedown.substring(text.length());
          else if (finish_char >= m_columns)
            text=pagedown.substring(0, before_column) + text;
          else
            text=pagedown.substring(0, before_column) + text +
              pagedown.substring(finish_char);

          // advance buffers, write the replaced line back to the current page
          report_page.putLine(text, counter);
          FormatLineCounter++;
          counter++;
        } /* endloop */
      } /* endif */
    } /* endloop */

    // write all the lines of this style
    CurrentLine=0;
    // StyleStartingRow is the highest buffer row any field wrote, so every row from 0 through it
    // is printed, including rows no field touched, which print as blank lines.
    while (CurrentLine <= StyleStartingRow)
    {
      // don't write a row if there is no room for the values
      if (m_header_flag)
      {
        // A header must not start with fewer than two lines left on the page. Forcing
        // m_current_line to m_lines makes the check below break the page first.
        if (m_lines - m_current_line < 2)
          m_current_line=m_lines;
        header_written=true;
      }

      // Trap for end of page
      if (m_current_line == m_lines)
        newPage();

      // write the entire line to the report
      text=VdkString.trimTrailing(report_page.readLine(CurrentLine));
      m_file_id.write(text, true);

      m_header_flag=false;

      m_current_line++;

      // separate multiple lines with blank spaces
      if (style.isData() && m_line_space>0)
      {
        finish_line=(m_current_line+m_line_space-1);
        // When the spacing lines would run past the page end, a new page replaces them instead of
        // splitting them across pages. Buffer output never breaks here.
        if (!m_writebuffer && finish_line > m_lines)
          newPage();
        else
        {
          for (counter=1; counter<=m_line_space; counter++)
          {
            m_file_id.newLine();
            m_current_line++;
          } /* endloop */
        }
      }
      CurrentLine++;
    } /* endloop */

    // separate a header from the following data with a blank line
    if (header_written)
      blankLine();

    // Return with no problems
    return;
  }
}
