/*
 * Builds HTML table markup as strings. Static writers emit single pieces, such as the table start
 * and end, rows, column and row headers, plain, bold and integer data cells, and link cells, each
 * ending with the line separator. The instance saveTable methods join these pieces using settings
 * held in fields: headers, emphasis flags, border, spacing, padding and summary text. Set those
 * fields through the setters before saving. Horizontal output writes one TR per data row, while
 * the vertical layout writes one TR per column header with that column's values laid across it.
 * Cell text is appended exactly as given.
 */
package oracle.sysman.vt.reporting;

import oracle.ewt.dataSource.TwoDDataSource;

public class TableHelper
{
 /**
  * Read once when the class loads, falling back to "\n" when the property is absent; every
  * fragment ends with it.
  */
 private static final String m_newLine =
    System.getProperty("line.separator", "\n");

  /**
   * Values for writingDirection; any value other than VERTICAL gives the horizontal layout.
   */
  public static final int HORIZONTAL = 1;
  public static final int VERTICAL   = 2;
  
  
  //////////
  // Data //
  //////////
  private String  [] m_colHeaders = null;
  /**
   * Indexed with the same index as the data rows, so it needs at least as many entries as the data
   * has rows.
   */
  private String  [] m_rowHeaders = null;
  private String     m_strDescription = null;
  /**
   * When set, the first data row is written as bold emphasis cells and the body starts at the
   * second row.
   */
  boolean            m_bUseColEmphasis = false;
  boolean            m_bUseRowEmphasis = false;
  boolean            m_bUseRowHeaderEmphasis = false;
  /**
   * startTableInst writes BORDER only when this is positive, so 0 drops the attribute.
   */
  int                m_borderWidth  = 1;
  /**
   * Used only by the TwoDDataSource saveTable, which then gives each data cell an equal percentage
   * width.
   */
  boolean            m_bEqualColWidth = false;
  int                m_cellSpacing  = 0;
  int                m_cellPadding  = 0;


  /**
    *  This is the default table border width
    */
  public final static int DEFAULT_TABLE_BORDER_WIDTH = 1;


  /**
   * Attribute text placed inside header, reverse-header and row-header cells.
   */
  public final static String TABLE_HEADER_BGCOLOR =
    new StringBuffer().append(
      "BGCOLOR=#").append("cccc99").toString();


  /**
   * Attribute text placed inside every data and emphasis cell.
   */
  public final static String TABLE_DATA_BGCOLOR =
    new StringBuffer().append(
      "BGCOLOR=#").append("f7f7e7").toString();


  /**
   * Opened in header and emphasis cells; each writer appends the matching </FONT>.
   */
  public static final String TABLE_HEADER_FONT_TAG = new StringBuffer()
    .append("<FONT FACE=\"")
    .append("SANSSERIF\"")
    .append(" COLOR=\"#336699\"")
    .append(" SIZE=2>").toString();


  public static final String TABLE_DATA_FONT_TAG   = new StringBuffer()
    .append("<FONT FACE=\"")
    .append("SANSSERIF\"")
    .append(" SIZE=2>").toString();


  public
  static
  String endTable()
  {
    return new StringBuffer().append("</TABLE>")                  .append(m_newLine).toString();
  }


  public
  static
  String endTableRow()
  {
    return new StringBuffer().append("</TR>")                     .append(m_newLine).toString();
  }


  protected
  void finalize()
  throws Throwable
  {
    m_colHeaders     = null;
    m_rowHeaders     = null;
    m_strDescription = null;

    super.finalize();
  }


  /**
   * Returns a plain TD holding a link to a fragment anchor, so index 3 gives HREF="#3". The
   * content gets no data background or font.
   */
  public static String generateLinkForTableData(String        strContent,
                                                int           selectedIndex)
  {
    StringBuffer strBuf = new StringBuffer();

    strBuf.append("<TD>");

    strBuf.append("<A HREF=\"");
    strBuf.append("#");
    strBuf.append(selectedIndex);
    strBuf.append("\">");

    strBuf.append(strContent);

    strBuf.append("</A>");

    strBuf.append("</TD>");
    strBuf.append(m_newLine);

    return strBuf.toString();
  }


  public int getBorderWidth()
  {
    return m_borderWidth;
  }


  public int getCellPadding()
  {
    return m_cellPadding;
  }


  public int getCellSpacing()
  {
    return m_cellSpacing;
  }


  public boolean getColEmphasis()
  {
    return m_bUseColEmphasis;
  }


  public String[] getColHeaders()
  {
    return m_colHeaders;
  }


  public String getDescription()
  {
    return m_strDescription;
  }


  public boolean getEqualColWidths()
  {
    return m_bEqualColWidth;
  }


  public boolean getRowEmphasis()
  {
    return m_bUseRowEmphasis;
  }


  public boolean getRowHeaderEmphasis()
  {
    return m_bUseRowHeaderEmphasis;
  }


  public String[] getRowHeaders()
  {
    return m_rowHeaders;
  }


  public
  String saveTable(TwoDDataSource tableData)
  {
    StringBuffer strBuf  = new StringBuffer();
    // The column count comes from the data source. Cells are read as getData(column, row), with
    // the column first.
    int          colCnt  = tableData.getColumnCount();
    int          rowStart = 0;
    int          rowIndex = 0;
    int          colIndex = 0;

    strBuf.append(startTableInst());
    
    if(m_colHeaders != null)
    {
      // header row
      strBuf.append(startTableRow());
  
      // Writes every entry of m_colHeaders, whether or not the count matches colCnt.
      for(rowIndex = 0; rowIndex < m_colHeaders.length; rowIndex ++)
        strBuf.append(writeTableHeader(m_colHeaders[rowIndex]));
  
      strBuf.append(endTableRow());
    }
  
    // Put the column emphesis if needed
    if (m_bUseColEmphasis)
    {
      for (colIndex = 0; colIndex < colCnt; colIndex ++)
        strBuf.append (writeTableEmphasis(tableData.getData(colIndex, rowStart) == null ? null : tableData.getData(colIndex, rowStart).toString()));
      // Row 0 has been consumed as the emphasis row, so the body loop below starts at row 1.
      rowStart++;
    }

    strBuf.append (m_newLine);

    // Integer percent, so 3 columns give 33 each, summing to 99.
    int equalColWidth = 0;
    if(m_bEqualColWidth)
      equalColWidth = 100/colCnt;


    for(rowIndex = rowStart;
        rowIndex < tableData.getRowCount(); rowIndex ++)
    {
      strBuf.append(startTableRow());
  
      // rowIndex also counts the emphasis row, so when column emphasis is on, m_rowHeaders[0] is
      // never written.
      if(m_rowHeaders != null)
      { 
        if(m_bUseRowHeaderEmphasis)
          strBuf.append(writeTableEmphasis(m_rowHeaders[rowIndex]));
        else
          strBuf.append(writeTableRowHeader(m_rowHeaders[rowIndex]));
      }
  
      for(colIndex = 0; colIndex < colCnt; colIndex++)
      {
        String strTxt = null;

        // A null cell becomes "", which writeTableContent renders as <br> so the cell still shows.
        if (tableData.getData(colIndex, rowIndex) != null)
          strTxt = tableData.getData(colIndex, rowIndex).toString();
        else
          strTxt = "";

        // Row emphasis bolds only the first column of each body row.
        if(m_bUseRowEmphasis && colIndex == 0)
          strBuf.append(writeTableEmphasis(strTxt, m_bEqualColWidth, equalColWidth));
        else
          strBuf.append(writeTableContent(strTxt, m_bEqualColWidth, equalColWidth));
      }
  
      strBuf.append(endTableRow());
    }
  
    strBuf.append(endTable());
  
    return strBuf.toString();
  }


  public
  String saveTable(String[][] table)
  {
    StringBuffer strBuf  = new StringBuffer();
    int          rowCnt  = 0;
    int          colCnt  = 0;
    int          rowStart = 0;
    int          rowIndex = 0;
    int          colIndex = 0;
    
    strBuf.append(startTableInst());

    rowCnt = table.length;
    
    // The width is taken from row 0 alone. With no rows, colCnt stays 0 and only the headers and
    // table tags are written. This variant ignores m_bEqualColWidth.
    if(rowCnt > 0)
      colCnt = table[0].length;

    if(m_colHeaders != null)
    {
      // header row
      strBuf.append(startTableRow());
  
      for(rowIndex = 0; rowIndex < m_colHeaders.length; rowIndex ++)
        strBuf.append(writeTableHeader(m_colHeaders[rowIndex]));
  
      strBuf.append(endTableRow());
    }
  
    // Put the column emphesis if needed
    if (m_bUseColEmphasis)
    {
      for (colIndex = 0; colIndex < colCnt; colIndex ++)
        strBuf.append (writeTableEmphasis(table[rowStart][colIndex]));
      rowStart++;
    }

    strBuf.append (m_newLine);

    for(rowIndex = rowStart; rowIndex < rowCnt; rowIndex ++)
    {
      strBuf.append(startTableRow());
  
      if(m_rowHeaders != null)
      { 
        if(m_bUseRowHeaderEmphasis)
          strBuf.append(writeTableEmphasis(m_rowHeaders[rowIndex]));
        else
          strBuf.append(writeTableRowHeader(m_rowHeaders[rowIndex]));
      }
  
      for(colIndex = 0; colIndex < colCnt; colIndex++)
      {
        if(m_bUseRowEmphasis && colIndex == 0)
          strBuf.append(writeTableEmphasis(table[rowIndex][colIndex]));
        else
          strBuf.append(writeTableContent(table[rowIndex][colIndex]));
      }
  
      strBuf.append(endTableRow());
    }
  
    strBuf.append(endTable());
  
    return strBuf.toString();
  }


  public
  String saveTable(String [][] table,
                   int         writingDirection)
  {
    // Chooses the transposed layout for VERTICAL and the row-per-record layout for anything else.
    if (writingDirection == VERTICAL)
    {
      return saveVerticalTable(table);
    }
    
    return saveTable(table);
  }


    /**
      *  Writes an array of strings to a table of length columns wide
      *  @param table The 2D string array
      *  @param columns Number of columns
      *  @param columnHeaders headers for columns
      *  @param borderWidth the pixel width for the border
      */
    public static String saveTable(String [][] table,
                            int columns,
                            String[] columnHeaders,
                            String[] rowHeaders,
                            boolean isEmphasis,
                            boolean isRowEmphasis,
                            int borderWidth)
    {
      // Uses only its parameters, not the instance settings. The caller supplies the column count,
      // and row headers are never emphasized here.
      StringBuffer strTable = new StringBuffer();
      int rowStart = 0;

      strTable.append(startTable(borderWidth));

      if(columnHeaders != null)
      {
        // header row
        strTable.append(startTableRow());

        for(int k=0; k<columnHeaders.length; k++)
        {
          strTable.append(writeTableHeader(columnHeaders[k]));
        }

        strTable.append(endTableRow());
      }

      // Put the column emphesis if needed
      if (isEmphasis)
      {
          // Emphasis reads table[0], so with isEmphasis set the table needs at least one row of at
          // least columns entries.
          for (int k=0; k<columns; k++)
          {
              strTable.append (writeTableEmphasis(table[rowStart][k]));
          }
          rowStart++;
      }
      strTable.append (m_newLine);
    
      for(int j=rowStart; j<table.length; j++)
      {
         strTable.append(startTableRow());

         if(rowHeaders != null)
         {
           strTable.append(writeTableRowHeader(rowHeaders[j]));
         }

         for(int k=0; k<columns; k++)
         {
            if(isRowEmphasis && k == 0)
                strTable.append(writeTableEmphasis(table[j][k]));
            else
                strTable.append(writeTableContent(table[j][k]));
         }
        strTable.append(endTableRow());
      }
      strTable.append(endTable());

      return strTable.toString();
    }

  public
  String saveTableNoRows(String strError)
  {
    StringBuffer strBuf   = new StringBuffer();
    int          colIndex = 0;
    
    strBuf.append(startTableInst());

    if(m_colHeaders != null)
    {
      for(colIndex = 0; colIndex < m_colHeaders.length; colIndex ++)
        strBuf.append(writeTableHeader(m_colHeaders[colIndex]));
    }

    strBuf.append(m_newLine);
    strBuf.append(startTableRow());
    // The message cell spans one column per header, so 4 headers give COLSPAN = 4; with no headers
    // it spans 1.
    strBuf.append(new StringBuffer().append("<TD COLSPAN = ").append(
      m_colHeaders != null ? m_colHeaders.length : 1).append("><CENTER>").append(
      strError).append("</CENTER></TD>").toString());
    strBuf.append(endTableRow());

    strBuf.append(endTable());
  
    return strBuf.toString();
  }

  public
  String saveTableNoRows(String     strError,
                         int writingDirection)
  {
    if (writingDirection == VERTICAL)
    {
      // The message becomes a 1x1 table, so saveVerticalTable places it beside the first column
      // header; without headers, the result is an empty string.
      String[][] table = new String[1][1];

      table[0][0] = strError;
      return saveVerticalTable(table);
    }
    
    return saveTableNoRows(strError);
  }

  public 
  String saveVerticalTable( String [] [] table)
  {
    StringBuffer strBuf  = new StringBuffer();
    int          tblRows = 0;
        
    // A null table counts as zero rows, so only the header cells are written.
    tblRows = (table != null) ? table.length : 0;
            
    // Without column headers nothing is written and the empty string is returned.
    if (m_colHeaders != null)
    {
        strBuf.append(startTableInst());
        
        for(int colIndex = 0; 
            colIndex < m_colHeaders.length; 
            colIndex ++)
        {
          strBuf.append(startTableRow());
  
          strBuf.append(writeTableHeader(m_colHeaders[colIndex]));  
          
          // Transposes the data. Headers {A,B} with table {{1,2},{3}} give a row A|1|3 and a row
          // B|2.
          for (int rowIndex = 0; rowIndex < tblRows; rowIndex++)
          {
              // Null or short rows are skipped rather than padded, so later values in the same TR
              // shift left.
              if (table[rowIndex] != null && colIndex < table[rowIndex].length)
              {
                  strBuf.append(writeTableContent(table[rowIndex][colIndex]));
              }
          }
  
          strBuf.append(endTableRow());
        }
    
        strBuf.append(endTable());
  
    }
    return strBuf.toString();
}
  
  
  public void setBorderWidth(int borderWidth)
  {
    m_borderWidth = borderWidth;
  }
  

  public void setCellPadding(int cellPadding)
  {
    m_cellPadding = cellPadding;
  }


  public void setCellSpacing(int cellSpacing)
  {
    m_cellSpacing = cellSpacing;
  }


  public void setColEmphasis (boolean colEmphasis)
  {
    m_bUseColEmphasis = colEmphasis;
  }


  public void setColHeaders(String[] colHdrs)
  {
    m_colHeaders = colHdrs;
  }


  public void setDescription(String strDescription)
  {
    m_strDescription = strDescription;
  }


  public void setEqualColWidths(boolean bEqualColWidth)
  {
    m_bEqualColWidth   = bEqualColWidth;
  }


  public void setRowEmphasis (boolean rowEmphasis)
  {
    m_bUseRowEmphasis = rowEmphasis;
  }


  public void setRowHeaderEmphasis (boolean rowHeaderEmphasis)
  {
    m_bUseRowHeaderEmphasis = rowHeaderEmphasis;
  }


  public void setRowHeaders(String[] rowHdrs)
  {
    m_rowHeaders = rowHdrs;
  }


  /**
    *  Starts a table with a plain border attribute
    */
  public
  static
  String startTable() 
  {
    return new StringBuffer()
      .append("<TABLE BORDER>")                 .append(m_newLine)
      .toString();
  }


  public
  static
  String startTable(int borderWidth)
  {
    return new StringBuffer()
      .append("<TABLE BORDER=")                 .append(borderWidth)
      .append(">")                              .append(m_newLine)
      .toString();
  }


  public
  String startTableInst()
  {
    StringBuffer strBuf = new StringBuffer();
    
    strBuf.append("<TABLE");


    // Border, spacing and padding are written only when positive, and each value is quoted. Unlike
    // startTable, no line separator follows the closing ">".
    if (m_borderWidth > 0)
    {
      strBuf.append(new StringBuffer().append(" BORDER=\"").append(
        m_borderWidth).append("\"").toString());
    }


    if (m_cellSpacing > 0)
    {
      strBuf.append(new StringBuffer().append(" CELLSPACING=\"").append(
        m_cellSpacing).append("\"").toString());
    }

        
    if (m_cellPadding > 0)
    {
      strBuf.append(new StringBuffer().append(" CELLPADDING=\"").append(
        m_cellPadding).append("\"").toString());
    }


    if (m_strDescription != null)
    {
      strBuf.append(new StringBuffer().append(" SUMMARY=\"").append(
        m_strDescription).append("\"").toString());
    }


    strBuf.append(">");

    return strBuf.toString();
  }


  public
  static
  String startTableRow() 
  {
    return new StringBuffer()
      .append("<TR>")                           .append(m_newLine)
      .toString();
  }


  public
  static
  String writeNonNegativeTableData(final int number)
  {

      StringBuffer strBuf = new StringBuffer();

      // Zero still prints as 0. Only negative numbers give an empty cell.
      if (number >= 0)
        {
            strBuf.append(writeTableContentForInt(number));
        }
      else
        {
            // negative values become an empty cell
            strBuf.append(writeTableContent(""));
        }
      return strBuf.toString();
  }


  public static String writeTableContent(String data) 
  {
    return writeTableContent(data, false, 0);
  }
  

  public static String writeTableContent
                        (String  data, 
                         boolean addWidth, 
                         int     width) 
  {
    StringBuffer strBuf = new StringBuffer ();

    // <TD BGCOLOR=#f7f7e7><FONT FACE=\"SANSSERIF\" SIZE=2>
    
    strBuf.append("<TD");

    // The width is written as a percentage, so addWidth with 25 gives WIDTH=25%.
    if (addWidth)
    {
      strBuf.append(" WIDTH=");
      strBuf.append(width);
      strBuf.append("%");
    }

    strBuf.append(" ");
    strBuf.append(TABLE_DATA_BGCOLOR);

    strBuf.append(">");

    strBuf.append(TABLE_DATA_FONT_TAG);

    // Null and empty text both become <br>, so the cell is never left empty.
    if (data == null)
      strBuf.append ("<br>");
    else if(data.length() == 0)
      strBuf.append ("<br>"); 
    else
      strBuf.append(data);

    strBuf.append("</FONT>");
    strBuf.append("</TD>");

    strBuf.append(m_newLine);

    return strBuf.toString();
  }


  public
  static
  String writeTableContentForInt(int data) 
  {
    // Writes the number as is, with no width option and no <br> substitution.
    StringBuffer strBuf = new StringBuffer ();
    
    strBuf.append("<TD ");
    strBuf.append(TABLE_DATA_BGCOLOR);
    strBuf.append(">");

    strBuf.append(TABLE_DATA_FONT_TAG);
    strBuf.append( data);
    strBuf.append("</FONT>");
    strBuf.append("</TD>");

    strBuf.append(m_newLine);

    return strBuf.toString();
  }


  public static String writeTableEmphasis(String data)
  {
    return writeTableEmphasis(data, false, 0);
  }


  public static String writeTableEmphasis(String data, 
                                          boolean addWidth, 
                                          int     width) 
  {
    // Uses the data background with the bold header font, so emphasized cells look like headers
    // inside the body.
    StringBuffer strBuf = new StringBuffer ();

    strBuf.append("<TD  ");
    strBuf.append(TABLE_DATA_BGCOLOR);

    if (addWidth)
    {
      strBuf.append(" WIDTH=");
      strBuf.append(width);
      strBuf.append("%");
    }

    strBuf.append(">");

    strBuf.append("<B>");
    strBuf.append(TABLE_HEADER_FONT_TAG);

    if (data == null)
      strBuf.append ("<br>");
    else if(data.length() == 0)
      strBuf.append ("<br>"); 
    else
      strBuf.append(data);

    strBuf.append("</B>");
    strBuf.append("</FONT>");
    strBuf.append("</TD>");

    strBuf.append(m_newLine);


    return strBuf.toString();
  }

  // <TH scope=\"col\" BGCOLOR=#cccc99><B><FONT FACE=\"SANSSERIF\" COLOR=\"#336699\" SIZE=2>

  public static String writeTableHeader(String text) 
  {
    // Header cell with scope="col"; null or empty text becomes <br>.
    StringBuffer strBuf = new StringBuffer ();
    strBuf.append ("<TH scope=\"col\" ");
    strBuf.append (TABLE_HEADER_BGCOLOR);
    strBuf.append ("><B>");

    strBuf.append (TABLE_HEADER_FONT_TAG);

    if (text == null)
      strBuf.append ("<br>");
    else if (text.length() == 0)
      strBuf.append ("<br>"); 
    else
      strBuf.append (text);

    strBuf.append ("</FONT>");
    strBuf.append ("</B>");
    strBuf.append ("</TH>");

    strBuf.append(m_newLine);
     
    return strBuf.toString();
  }
  
  public static String writeTableReverseHeader(String text) 
  {
    // Header styling in a TD rather than a TH, so it carries no scope.
    StringBuffer strBuf = new StringBuffer ();
    strBuf.append ("<TD ");
    strBuf.append (TABLE_HEADER_BGCOLOR);
    strBuf.append ("><B>");

    strBuf.append (TABLE_HEADER_FONT_TAG);

    if (text == null)
      strBuf.append ("<br>");
    else if (text.length() == 0)
      strBuf.append ("<br>"); 
    else
      strBuf.append (text);

    strBuf.append ("</B>");
    strBuf.append ("</FONT>");
    strBuf.append ("</TD>");

    strBuf.append(m_newLine);
     
    return strBuf.toString();
  }
  
  public static String writeTableRowHeader(String text) 
  {
    // Same styling as writeTableHeader but scoped to the row; saveTable writes it before each
    // row's data cells.
    StringBuffer strBuf = new StringBuffer ();
    strBuf.append ("<TH scope=\"row\" ");
    strBuf.append (TABLE_HEADER_BGCOLOR);
    strBuf.append ("><B>");

    strBuf.append (TABLE_HEADER_FONT_TAG);

    if (text == null)
      strBuf.append ("<br>");
    else if (text.length() == 0)
      strBuf.append ("<br>"); 
    else
      strBuf.append (text);

    strBuf.append ("</B>");
    strBuf.append ("</FONT>");
    strBuf.append ("</TH>");

    strBuf.append(m_newLine);
     
    return strBuf.toString();
  }
}
