/*
 * Spread table whose visible grid contents can be exported to a file as HTML, CSV or space-padded
 * plain text. doExtract opens an ExtractDialog over this table and passes on the file name, HTML
 * title, dialog title and details header that were set beforehand. The dialog later calls
 * writeExtractFile with a format code and an optional array of selected row indices.
 * writeExtractFile stores the code in m_formatOption, which the format*Option checks read to
 * choose saveAsHTML, saveAsCSV or saveAsText. Every writer reads cells through getCellValue, skips
 * hidden columns, and maps each output row position to a grid row through getCorrespRow, where a
 * null array means every row.
 */
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.applet.AppletContext;
import java.awt.Frame;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.Painter;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ExtractableSpreadTable extends VtxSpreadTable
{

  /**
   * Number of extra spaces added after every column in the plain-text layout, for both the header
   * and the separator line.
   */
  private final int PADDING = 6;
  
  String m_fileNameDefault = null; 
	String m_HTMLTitle      = null;
	String m_diboxTitle     = null;

  private static String extractIntoDirectory = null;
  private String m_detailsHeader = null;
  
  // HTML Report generator
  private ReportGenerator m_reportGenerator;
  /**
   * Format code last passed to writeExtractFile: 0 for HTML, 1 for text, 2 for CSV; it defaults to
   * 0 until the first write.
   */
  private int m_formatOption;
  /**
   * When set, written as a paragraph between the HTML report header and the table.
   */
  private String m_itemHeader = null;
  
  public ExtractableSpreadTable(
    TwoDDataSource dataSource,
    OneDDataSource columnHeaderDataSource,
    OneDDataSource rowHeaderDataSource )
    {
    // Gives the grid the shared tool-tip client; the grid is cast to LWComponent to reach
    // setToolTipValue.
    super(dataSource, columnHeaderDataSource, rowHeaderDataSource);
    ((LWComponent)getGrid()).setToolTipValue
              (EMGridToolTipClient
              .getEMGridToolTipClient());
  }

  public void doExtract(Frame owner)
  {
    doExtract(owner,null);
  }

  public void doExtract(Frame owner, AppletContext appletContext) 
  {
    doExtract(owner,appletContext, false);
  }

  /**
   * The dialog's constructor makes it modal, and the setModal call here overrides that, so the
   * shorter doExtract overloads, which pass false, open it modeless. Optional settings are applied
   * only when non-null, so otherwise the dialog keeps its own defaults, such as its own title.
   */
  public void doExtract(Frame owner, AppletContext appletContext, boolean modal) 
  {
    ExtractDialog dialog = new ExtractDialog(owner, this, appletContext);

    if (m_fileNameDefault != null)
      dialog.setFileNameDefault(m_fileNameDefault);
          
    if (m_HTMLTitle != null)
      dialog.setHTMLTitle(m_HTMLTitle);
     
    if (m_diboxTitle != null)
      dialog.setTitle(m_diboxTitle);
   
    if (m_detailsHeader != null)
      dialog.setDetailsHeader(m_detailsHeader);
    
    dialog.setModal(modal);
    
    dialog.setVisible(true);
   
    
  }
  
  public boolean formatCSVOption() {
		return m_formatOption == 2;
	}

	public boolean formatHTMLOption() {
		return m_formatOption == 0;    		
	}
	
	 public boolean formatTextOption() {
	  	return m_formatOption == 1;    		
	  }

  /**
   * Returns null for a hidden column, so callers check visibility before using the text. A column
   * FormatPainter's format takes precedence over the raw value; otherwise Strings and String
   * payloads of HDataObject are returned as they are, null becomes "", and anything else uses
   * toString, e.g. Integer 42 gives "42".
   */
  String getCellValue(int columnIndex, int rowIndex)
  {
    
    if (getGrid().isColumnVisible(columnIndex))
    {
      Object value=getGrid().getDataSource().getData(columnIndex,rowIndex);
      Painter painter = getGrid().getColumnPainter(columnIndex);

      if (painter instanceof FormatPainter) 
      {
        // apply the column's format first
        return ((FormatPainter)painter).getFormat().format(value);
      }
      else if (value instanceof String)
      {
        return (String)value;
      } 
      else if ((value instanceof HDataObject) && (((HDataObject)value).getData() instanceof String))
      {
        return (String)((HDataObject)value).getData();
      } 
      else 
      {
        return (value == null) ? "" : value.toString();
      }

    }
    else
      return null;
  }
  
  /**
   * Each visible column's width is the longest of its header and its cells over the chosen rows.
   * For example, a header "Name" with cells "Al" and "Robert" gives 6. A non-String header counts
   * as 1, and hidden columns get -1 so that the text writers skip them.
   */
  private int[] getColumnWidths(int[] selectedRows)
  {
    // Get the column header names and width.
    Grid grid = getGrid();
    OneDDataSource columnHeaderDS = getColumnHeader().getDataSource();
    TwoDDataSource dataSource = grid.getDataSource();
    int colCount = grid.getColumnCount();
    int rowCount = getRowCount(dataSource, selectedRows);

    int[] colWidths = new int[colCount];

    for (int j = 0; j < colCount; j++)
    {
      if (grid.isColumnVisible(j))
      {
        Object value = columnHeaderDS.getData(j);

        if (value instanceof String)
        {
          colWidths[j] = ((String)value).length();
        }
        else
        {
          colWidths[j] = 1;
        }
      
        for (int i=0; i < rowCount; i++)
        {
          int rowIndex = getCorrespRow(selectedRows, i);
          int cellLength = getCellValue(j, rowIndex).length();
      
          if (colWidths[j] < cellLength)
          {
            colWidths[j] = cellLength;
          }
        }
      }
      else
      {
        colWidths[j] = -1;
      }
    }

    return colWidths;
  }

  /**
   * Turns an output position into a grid row index, e.g. with selection {4, 9} position 1 maps to
   * row 9; with null the position is the row itself.
   */
  private int getCorrespRow(int[] selectedRows, int rowIndex)
  {
    if (selectedRows == null)
      return rowIndex;
    else
      return selectedRows[rowIndex];
  }
  
  private int getRowCount(TwoDDataSource dataSource, int[] selectedRows)
  {
    if (selectedRows == null)
      return dataSource.getRowCount();
    else
      return selectedRows.length;
  }
  
   
  /**
   * Doubles every double quote so the value can sit inside a quoted CSV field, e.g. a"b becomes
   * a""b; String.valueOf turns null into "null".
   */
  private static String escapeCSV(Object value)
  {
    String s = String.valueOf(value);
    StringBuffer buf = new StringBuffer();
    for (int k = 0; k < s.length(); k++)
    {
      char c = s.charAt(k);
      if (c == '"')
        buf.append('"');
      buf.append(c);
    }
    return buf.toString();
  }

  /**
   * Writes one line of quoted, escaped visible column headers, then one quoted line per chosen row
   * in the same column order. The writer is closed in the finally block, so the caller cannot
   * write to it afterwards.
   */
  private void saveAsCSV(BufferedWriter out, int[] selectedRows) throws IOException
  {
    OneDDataSource columnHeaderDS = getColumnHeader().getDataSource();
    OneDDataSource rowHeaderDS = null;
    TwoDDataSource dataSource = getGrid().getDataSource();
    Writer fOut = null;
    try {
  
      // Save the column headers
      if (rowHeaderDS != null)
        out.write("\"\","); // Skip the header of row header column

      for (int i = 0; i < columnHeaderDS.getItemCount(); i++)
      {
        if (getGrid().isColumnVisible(i))
        {
          out.write("\"" + escapeCSV(columnHeaderDS.getData(i)) + "\"");

          if (i != columnHeaderDS.getItemCount()-1)
          {
            out.write(",");
          }
        }
      } 

      // Uses the platform line separator, falling back to "\n" if the property is absent.
      out.write(System.getProperty("line.separator", "\n"));  // write out newline and separator
          

      // Save the row data
      int rowCount = getRowCount(dataSource, selectedRows);
    
      for (int i = 0; i < rowCount; i++)
      {
        if (rowHeaderDS != null)
        {
          fOut.write(String.valueOf(rowHeaderDS.getData(getCorrespRow(selectedRows, i))) + ",");
        }
      
        for (int j = 0; j < dataSource.getColumnCount(); j++)
        {
          if (getGrid().isColumnVisible(j))
          {
            out.write("\"" + escapeCSV(getCellValue(j, getCorrespRow(selectedRows, i))) + "\"");
            if (j != dataSource.getColumnCount() - 1)
            {
              out.write(",");
            }      
          }
        }
        
        out.write(System.getProperty("line.separator", "\n"));  // write out newline and separator
      }
    } 
    finally { // prevent open file descriptors
    	
    if (out != null)
    	 out.close();    	 
    }
  }

  /**
   * The report generator is created on first use and reused for later extracts, and it is set to
   * format 0 each time. The output is the report header, built from the file name, HTML title and
   * details header, then the optional item paragraph, the table with one header cell per visible
   * column and one row per chosen grid row, and finally the footer. The writer is closed in the
   * finally block.
   */
  private void saveAsHTML(BufferedWriter out, int[] selectedRows, String filename) throws IOException
  {
    // Get the column header names
    OneDDataSource columnHeaderDS = this.getColumnHeader().getDataSource();
    TwoDDataSource dataSource = this.getGrid().getDataSource();

    // set up HTML Report generator
    if (m_reportGenerator == null)
        m_reportGenerator = new ReportGenerator();

    m_reportGenerator.setFormatOption(0);

	try {
	    out.write(m_reportGenerator.createReportHeader(filename, m_HTMLTitle, m_detailsHeader));
	    
	    if(m_itemHeader != null){
	    	out.write(m_reportGenerator.generateParagraph(m_itemHeader));
	    }
	    
	    out.write(m_reportGenerator.startTable());

	    // save the column header
	    for (int i = 0; i < columnHeaderDS.getItemCount(); i++) 
	    {
	        if (this.getGrid().isColumnVisible(i))
	        {  
	    	    // Column headers are cast to String here, so a non-String header object causes a
	    	    // ClassCastException, unlike the text writer, which prints "?".
	    	    out.write(m_reportGenerator.writeTableHeader((String)columnHeaderDS.getData(i)));
	        }
	    }

	    // Save the row data
	    int rowCount = getRowCount(dataSource, selectedRows);
	    for (int i = 0; i < rowCount; i++) 
	    {
	        out.write(m_reportGenerator.startTableRow());
    	
	        for (int j = 0; j < dataSource.getColumnCount(); j++) 
	        {
	            if (getGrid().isColumnVisible(j))
	            {
			        int rowIndex = getCorrespRow(selectedRows, i);
	    	        out.write(m_reportGenerator.writeTableContent(getCellValue(j, rowIndex)));
	            }
	        }
	        
	        out.write(m_reportGenerator.endTableRow());
	    }

	    out.write(m_reportGenerator.endTable());
	    out.write(m_reportGenerator.createReportFooter());
	    
	} 
	finally { // prevent open file descriptors
	    	
	    if (out != null)
	      out.close();    	 
	}
  }
  
  /**
   * Widths are computed before anything is written because both the header and the content rows
   * pad to them. This method leaves the writer open, and writeExtractFile's close flushes it.
   */
  void saveAsText(BufferedWriter out, int[] selectedRows) throws IOException
  {
      int[] colWidths = getColumnWidths(selectedRows);
      saveHeaderToFile(out, colWidths);
      saveMCWContentsToFile(selectedRows, out, colWidths);
  
  }
  
  private void saveHeaderToFile(BufferedWriter out, int[] colWidths) throws IOException
  {
    // Get the column header names and width.
    OneDDataSource columnHeaderDS = getColumnHeader().getDataSource();           

    StringBuffer headerStrBuf   = new  StringBuffer();
    StringBuffer separatorStrBuf = new  StringBuffer();

    // Save the column headers
    for (int j = 0; j < colWidths.length; j++)
    {
      // Skips hidden columns (width -1) and columns whose header and cells are all empty (width
      // 0), keeping this in step with saveMCWContentsToFile.
      if (getGrid().isColumnVisible(j) && (colWidths[j] > 0))
      {
        Object headerObj = columnHeaderDS.getData(j); 
        String value = null;
         
        if (headerObj instanceof String) 
        {
          value = (String)headerObj;
        }
        else 
        {
          value = "?";
        }
          	        
        headerStrBuf.append(value);
        // Pads each header to its column width plus PADDING. For example, "Name" in a 6-wide
        // column gets 6 - 4 + 6 = 8 spaces, the column spans 12 characters, and the separator gets
        // 12 dashes.
        int width = colWidths[j] - value.length() + PADDING;
        
        if (width > 0) {
          for (int i = 0; i < width; i++) {
          headerStrBuf.append(" ");
          }
        }
        
        // Make the separator line for header
        for (int i=0; i < (colWidths[j] + PADDING); i++)
        {
          separatorStrBuf.append("-");
        }
      }    
     
    }
    out.write(headerStrBuf.toString());
    out.newLine();
    out.write(separatorStrBuf.toString());
    out.newLine();
  }

  private void saveMCWContentsToFile(int[] selectedRows, BufferedWriter out, int[] colWidths) throws IOException
  {
  	  String value;
      int rowCount = getRowCount(getGrid().getDataSource(), selectedRows);

      // Write out the 2d dataSource value.
      for (int i = 0; i < rowCount; i++)
      {
        StringBuffer contentStrBuf = new StringBuffer();
        for (int j = 0; j < colWidths.length; j++)
        {
          if (getGrid().isColumnVisible(j) && (colWidths[j] > 0))
          {
            value = getCellValue(j, getCorrespRow(selectedRows, i));
            // Cells longer than the computed width are cut to it, so every column starts at the
            // same offset on each line.
            if (value.length() > colWidths[j]) {
                value = value.substring(0, colWidths[j]);
            }

            contentStrBuf.append(value);
            int width = colWidths[j] - value.length() + PADDING;
            
            if (width > 0) {
              for (int k = 0; k < width; k++) {
                contentStrBuf.append(" ");
              }
            }
          }
        }
        out.write(contentStrBuf.toString());
        out.newLine();
      }
  }

  public void setDetailsHeader(String newHeader)
  {
    m_detailsHeader = newHeader;
  }

  public void setExtractDiboxTitle(String dibox_title) {
    m_diboxTitle = dibox_title;
  }

  public void setFileNameDefault(String name) {
    m_fileNameDefault = name;
  }

  public void setHTMLTitle(String title) {
    m_HTMLTitle = title;
  }  
   
  public void setItemHeader(String itemHeader)
  {
    m_itemHeader = itemHeader;
  }

	/**
	 * The format code must be stored before the format*Option checks run, since they read
	 * m_formatOption. FileWriter creates or replaces the file; any overwrite was already confirmed
	 * in the dialog. On an IOException the writer is closed, close errors are ignored, and the
	 * exception is rethrown for the dialog to report; the method never returns false.
	 */
	public boolean writeExtractFile(String filename, int formatOption, int[] selectedRows) throws IOException {
				
				m_formatOption = formatOption;
								
				// The placeholder title is stored in the field, so later extracts reuse it until
				// setHTMLTitle is called.
				if (m_HTMLTitle == null) {
				  m_HTMLTitle =  "*** Apps should set the title via setHTMLTitle method ***";
				  VxxtTRACE.out("*** Apps should set the title via setHTMLTitle method ***");
				    
				}
				BufferedWriter out = null;
				try {
				  File file = new File(filename);
				
					out = new BufferedWriter(new FileWriter(file));
					
					if (formatHTMLOption()) {              		
			                    saveAsHTML(out, selectedRows, filename);
			         }
			              		  else if (formatCSVOption()) { 
			                        saveAsCSV(out, selectedRows);
			         }
								else 
			                        saveAsText(out, selectedRows);
								// For text output this close flushes the data; the HTML and CSV
								// writers have already closed the writer, and closing an already
								// closed BufferedWriter has no effect.
								out.close();
								return true;
		} 
		catch (IOException ex) {
		    // If an exception is thrown, make sure to close the file handle or there will be a
		    // descriptor leak ( open file descriptors)
		    
			try { if (out != null) out.close(); } 
			catch (IOException exx) { }  // ignore close exception 
								
			throw ex;  // propagate exception
		}
							
	} // end method writeExtractFile
  
  
  
}
