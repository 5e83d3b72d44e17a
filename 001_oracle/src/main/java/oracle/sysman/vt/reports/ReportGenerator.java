/*
 * Builds report fragments as strings in one of three formats, HTML, plain text or comma-separated,
 * picked at construction or by setFormatOption; nearly every generator method branches on that
 * format. A caller puts a report together by concatenating a header, headings, paragraphs,
 * table-of-contents links and tables, then a footer. The HTML header also copies the GIF images it
 * references next to the report file, from a local directory or from a web code base depending on
 * whether an applet context is present. Tables are written cell by cell through startTable,
 * startTableRow, writeTableHeader or writeTableContent, endTableRow and endTable, or in one call
 * by saveTable from an EMDataSource. In CSV mode these calls share comma flags held on the
 * instance, while the static fields hold the web code base, applet context and file separator for
 * every instance.
 */
package oracle.sysman.vt.reports;

import java.applet.AppletContext;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  This class sets created reports into the html file.
 *
 */
public class ReportGenerator 
{

  /**
   * Shared bundle that supplies the localized strings: message 3007 opens the text header, 3032
   * heads the table of contents, 3034 is the job start text and 3051 fills an empty table.
   */
  private static MessageBundle m_reportsMsgBundle = MessageBundle.getMessageBundle("VtReports");
  /**
   * Appended after every emitted line, so the caller controls the line ending of the whole report.
   */
  private String m_newLine = "";
  /**
   * Filled lazily by getVtaMsg on first use.
   */
  static MessageBundle m_vtaMsgBundle;
  String m_fileName = "";
  /**
   * Static, so one applet context serves all generators; when set it makes copyGifs download
   * images instead of reading them from disk.
   */
  private static AppletContext m_appletContext;
  /**
   * Cached code base that copyGifs uses for image URLs; it is looked up once from the client
   * runtime unless setWebApplicationCodeBase supplies it first.
   */
  private static URL webServerCodeBase;
  private static String webServerFileSeparator = "";
  /**
   * CSV state: when true, the next header or cell is prefixed with a comma. The first cell in a
   * row sets it, so later cells are separated, and startTable, startTableRow, endTableRow and
   * endTable clear it.
   */
  private boolean m_bAddCommaAtStart = false;
  private boolean m_bAddCommaAtEnd = false;

  /**
   * Values for m_formatOption. Any value other than HTML takes the plain branches of the
   * generators, and saveTable sends any value other than TEXT down the HTML/CSV path.
   */
  public static final int HTML_FORMAT_OPTION = 0;
  public static final int TEXT_FORMAT_OPTION = 1;
  public static final int CSV_FORMAT_OPTION = 2;
  private int m_formatOption;

  /**
   * Extra spaces added after each column's widest value in text tables, so a column of width 4
   * occupies 10 characters.
   */
  private final int PADDING = 6;

  /**
   * Uses the platform line separator, or "\n" if that property is absent, and HTML output.
   */
  public ReportGenerator()
  {
    m_newLine = System.getProperty("line.separator", "\n");
    m_formatOption = HTML_FORMAT_OPTION;
  } 

  /**
   * Same line separator default as the no-argument constructor, but with the caller's format.
   */
  public ReportGenerator(int format)
  {
    m_newLine = System.getProperty("line.separator", "\n");
    m_formatOption = format;
  } 

  /**
   * Lets the caller fix the line ending, for example "\r\n", while keeping HTML output.
   */
  public ReportGenerator(String newLine)
  {
    m_newLine = newLine;
    m_formatOption = HTML_FORMAT_OPTION;
  } 

  public ReportGenerator(String newLine, int format)
  {
    m_newLine = newLine;
    m_formatOption = format;
  } 

  /**
   * Generates and adds seperator into the html file.
   * @return String named tableGroupTag
   */
  public String addSeperator()
  {
    String tableGroupTag = "";
    // Only HTML gets a separator; text and CSV reports receive an empty string, so callers can
    // append the result unconditionally.
    if (m_formatOption == HTML_FORMAT_OPTION)
    {
      final String spaceGif = "Space.gif";
      final String bigGif = "seperator.gif";

      // Builds a 3% blank indent row, then a 1-pixel-high row whose 97% cell is tiled with
      // seperator.gif, which draws a thin horizontal rule. The same markup closes the table made
      // by createReportHeaderDetails.
      tableGroupTag = tableGroupTag + "<TABLE border=0 cellPadding=0 "
                      + "cellSpacing=0 width=\"100%\">"
	                  + m_newLine;
      tableGroupTag = tableGroupTag + "<TBODY>" + m_newLine;            
	    tableGroupTag = tableGroupTag + "<TR>" + m_newLine;
      tableGroupTag = tableGroupTag + "<TD width=\"3%\">&nbsp;</TD></TR>"
	                  + m_newLine;
      tableGroupTag = tableGroupTag + "<TR>" + m_newLine; 
      tableGroupTag = tableGroupTag + "<TD height=1 width=\"3%\"><IMG height=1 src=\""
                      + spaceGif + "\"" + " width=1></TD>" + m_newLine;
      tableGroupTag = tableGroupTag + "<TD background=" + bigGif 
	                  + " height=1 width=" + "\"" + "97%" + "\"" + "><IMG height=1"
	                  + m_newLine;
      tableGroupTag = tableGroupTag + "src=\"" + spaceGif + "\"" + 
                      " width=1></TD></TR></TBODY></TABLE>" + m_newLine;
	} 
    return tableGroupTag;
  } 

  /**
   * Copies each image the HTML header and footer refer to into the report's directory (the parent
   * of reportFileName). Images that already exist there are left alone, so repeated reports into
   * one directory copy nothing.
   */
  private void copyGifs (String reportFileName)
  {
	// The fixed set of image names; each is looked up under the same name in the source directory
	// or URL.
	String[] gifArray = {
						 "Space.gif", "BTailtop.gif", "lend.gif", 
						 "rend.gif", "rhshadow.gif", "bot.gif", "toparch.gif", 
						 "seperator.gif", "archcorn.gif", "oem.gif"
					   };

	File output;
	File[] destGifArray;

	output = new File(reportFileName);
    destGifArray = new File[gifArray.length];

	final String separator = File.separator;

	for (int i=0; i<gifArray.length; i++)
	{
		String fileWithPath = "";
		// The destination is the parent directory of the report file plus the image name, for
		// example /tmp/r/Space.gif for report /tmp/r/out.html.
		destGifArray[i] = new File(output.getParent() + File.separator + gifArray[i]);
		if (!destGifArray[i].exists())
		{
		  // No applet context means the code runs standalone, so images are read from the classes
		  // tree under the home directory system property; otherwise they are fetched over HTTP
		  // from the web code base.
		  if(getWebApplicationContext() == null)
		  {
          // Path is <home>/classes/oracle/sysman/vt/reports/images/<name>, joined with the local
          // File.separator.
          fileWithPath = System.getProperty("ORACLE_HOME") +
							 separator + "classes" +
							 separator + "oracle" +
							 separator + "sysman" +
							 separator + "vt" +
							 separator + "reports" +
							 separator + "images" +
							 separator + gifArray[i]; 

          try
          {
            FileInputStream gifss = new FileInputStream(fileWithPath);
          
            FileOutputStream dest = new FileOutputStream(output.getParent()
                                                       + File.separator
                                                       + gifArray[i]);
			// Copies in 1 KB chunks until read returns -1 at end of stream.
			int size = 1024;
			byte[] contentBuffer = new byte[size];
			int bytesRead;
			while((bytesRead = gifss.read(contentBuffer,0,size)) != -1)
				{
				  dest.write(contentBuffer,0,bytesRead);
				}                                                
            dest.flush();
            dest.close();
            gifss.close();
          }
          catch (IOException ex)
          {       
			// A failure on one image is only traced; the loop goes on with the next image, so a
			// partial set of images can be left behind.
			VxxtTRACE.out("ReportGenerator.copyGifs(): IOException: " +
			  ex);
          }
		}
		else
		{
				// URL paths always use "/", whatever the local file separator.
				String GIFSeparator = "/";
				URL webServerCB = getWebApplicationCodeBase();
				String gifURL = webServerCB.toString();
				if(!gifURL.endsWith(GIFSeparator))
					gifURL = gifURL + GIFSeparator;

				gifURL = gifURL + "oracle" + GIFSeparator +
							"sysman" + GIFSeparator +
							"vt" + GIFSeparator +
							"reports" + GIFSeparator +
							"images" + GIFSeparator +
							gifArray[i];
				try
				{
					URL gifUrl = new URL(gifURL);
					InputStream gifss = gifUrl.openStream();
					FileOutputStream dest = new FileOutputStream(
						output.getParent() + File.separator + gifArray[i]);
					int size = 1024;
					byte[] contentBuffer = new byte[size];
					int bytesRead;
					while((bytesRead = gifss.read(contentBuffer,0,size)) != -1)
					{
					  dest.write(contentBuffer,0,bytesRead);
					}                                               
					dest.flush();
					dest.close();                                                     
					gifss.close();
				}
				catch (IOException e)
				{
					// As in the local branch, the error is traced and the remaining images are
					// still tried.
					VxxtTRACE.out("ReportGenerator.copyGifs(): IOException: " +
					  e);
				}
		}
	  }
	}
  }

  /**
   * Closes the page that createReportHeader opened: a shadowed bottom bar, then the closing outer
   * TABLE, BODY and HTML tags. It must therefore be the last fragment written, and it yields an
   * empty string for text and CSV.
   */
  public String createReportFooter()
  {
    if (m_formatOption != HTML_FORMAT_OPTION)
      return "";

    final String spaceGif = "Space.gif";
    final String ctailGif = "BTailtop.gif";
    final String lendGif = "lend.gif";
    final String rendGif = "rend.gif";
    final String rhsGif = "rhshadow.gif";
    final String botGif = "bot.gif";

    String reportFooter = "";

    // The three rows give a shadowed tail, a 15-pixel coloured bar and rounded bottom corners,
    // with column widths 827/60/5 matching each other row.
    reportFooter = reportFooter + "<TABLE border=0 cellPadding=0 cellSpacing=0 "
                   + "width=\"100%\">"
	               + m_newLine;
    reportFooter = reportFooter + "<TR>" + m_newLine;
   
    reportFooter = reportFooter + "  <TD background=\"space.gif\" " +
      "align=\"left\" vAlign=\"bottom\" width=827>" +
      "<IMG height=1 src=\"space.gif\" width=1></TD>"
      + m_newLine;
    reportFooter = reportFooter + "  <TD background=\"space.gif\" align=\"left\" " + 
      "vAlign=\"top\"" +
      " width=60><DIV align=right><IMG height=18" +
      " src=\"btailtop.gif\" width=45></DIV></TD>"
      + m_newLine;
		
    reportFooter = reportFooter + "  <TD align=\"left\" background=\"rhshadow.gif\"" +
      " height=18 vAlign=center " +
      "width=5><IMG height=1" +
      " src=\"space.gif\" width=1></TD>"
                   + m_newLine;
				   reportFooter = reportFooter + "</TR>" + m_newLine;
		
    reportFooter = reportFooter + "<TR>" + m_newLine;

    reportFooter = reportFooter + "  <TD align=\"left\" bgColor=#336666 height=15 vAlign=\"center\" " + 
              "width=827><IMG height=1 src=\"space.gif\" width=1></TD>"
      + m_newLine + "";
    reportFooter = reportFooter + "  <TD align=\"left\" bgColor=#336666 height=15 vAlign=\"center\" " +
        "width=60><IMG height=1 src=\"space.gif\" width=1></TD>"
      + m_newLine + "";
    reportFooter = reportFooter + "  <TD align=\"left\" background=\"rhshadow.gif\" height=15 vAlign=center " +
        "width=5><IMG height=1 src=\"space.gif\" width=1></TD>"
      + m_newLine;
    reportFooter = reportFooter + "</TR>" + m_newLine;                                         
    
    reportFooter = reportFooter + "<TR>" + m_newLine;
    reportFooter = reportFooter + "  <TD align=\"left\" background=\"bot.gif\" vAlign=\"top\" width=827>" +
        "<IMG height=8 src=\"lend.gif\" width=10></TD>"
      + m_newLine;
    reportFooter = reportFooter + "  <TD align=\"left\" background=\"bot.gif\" height=10 vAlign=top " +
        "width=60>&nbsp;</TD>"
      + m_newLine;
    reportFooter = reportFooter + "  <TD align=\"left\" vAlign=\"top\" width=5><IMG height=10 " +
        "src=\"rend.gif\"></TD>"
      + m_newLine;
    reportFooter = reportFooter + "</TR>" + m_newLine;                                 

    // The closing BODY and HTML tags pair with the opening ones emitted by createReportHeader.
    reportFooter += "</TABLE>" + m_newLine;

    reportFooter += "</BODY>" + m_newLine;

    reportFooter += "</HTML>" + m_newLine;

    return reportFooter;
  } 

  /**
   * Same as the four-argument form with copyImages true, so the images are always copied beside
   * fileName.
   */
  public String createReportHeader(String fileName, String reportTitle, String jobInfo)
  {
    return createReportHeader(fileName, reportTitle, jobInfo, true);
  } 


  /**
   * Generates report header.  
   * Html table header is defined in this method.
   * @param reportTitle - name of the report title
   * @param jobInfo - explains the job information
   * @param copyImages - whether copy images or not
   */
  public String createReportHeader( String fileName, String reportTitle, String jobInfo, boolean copyImages )
  {
    // Both values are computed up front; the text branch uses only the timestamp, while HTML
    // passes both to createReportHeaderDetails.
    String jobStartInfo = m_reportsMsgBundle.getMessage("3034", false);
    // Current time with a long date and a short time in the default locale, used as the report's
    // end time.
    String jobEndInfo = DateFormat.getDateTimeInstance(DateFormat.LONG,
                                    DateFormat.SHORT, Locale.getDefault()).format(new Date());

    // Text and CSV headers are plain lines: message 3007, the title, a blank line, each line of
    // jobInfo, then the timestamp and a blank line.
    if (m_formatOption != HTML_FORMAT_OPTION)
    {
      String jobLog = "";
      String text = jobInfo;
      String line = "";
      int newLine;

      // Splits jobInfo on "\n" and rejoins the pieces with m_newLine, so "a\nb" becomes "a" +
      // m_newLine + "b" + m_newLine. A null or empty jobInfo adds no lines.
      while (text != null && !text.equals(""))
      {
        newLine = text.indexOf("\n");
        if (newLine == -1)
        {
          line = text;
          text = "";
        }
        else
        {
          line = text.substring(0, newLine);
          text = text.substring(newLine+1);
        }
        jobLog = jobLog + line + m_newLine;
      }
      String header = "";
      header = header + m_reportsMsgBundle.getMessage("3007", false) + m_newLine;
      header = header + reportTitle + m_newLine + m_newLine;

      header += jobLog;
      header = header + jobEndInfo + m_newLine + m_newLine;
      return header;
    }

    final String spaceGif = "Space.gif";
    final String lendGif = "lend.gif";
    final String rendGif = "rend.gif";
    final String rhsGif = "rhshadow.gif";
    final String topGif = "toparch.gif";
    final String bigGif = "seperator.gif";
    final String archGif = "archcorn.gif";
    final String botGif = "bot.gif";
    final String oemGif = "oem.gif";

    String reportHeader = "";
 
    // HTML path: opens HTML, HEAD and BODY. The title is inserted unescaped into both TITLE and
    // the banner, so any markup it contains passes through.
    reportHeader = reportHeader + "<HTML>" + m_newLine;
    reportHeader = reportHeader + "<HEAD>" + m_newLine;
    reportHeader = reportHeader + "<META http-equiv=\"Content-Type\"" +
                   " content=\"text/html\">" + m_newLine;
    reportHeader = reportHeader + "<TITLE> " + reportTitle + "</TITLE>" + m_newLine;
    reportHeader = reportHeader + "</HEAD>" + m_newLine;
    reportHeader = reportHeader + "<BODY BGCOLOR=\"white\">" + m_newLine;
    // Logo and a three-row table form the coloured title banner. Its cells are 9, 20/11, 738/700
    // and 5 wide so that the rows line up.
    reportHeader = reportHeader + "<IMG align=top height=72 src=\"oem.gif\" width=320>"
                  + "<BR CLEAR=\"ALL\">" + m_newLine;
    reportHeader = reportHeader + "<TABLE border=0 cellPadding=0 cellSpacing=0" +
                    " width=\"100%\"><TR>" + m_newLine;

    reportHeader = reportHeader + "<TR>" + m_newLine;

    reportHeader = reportHeader + "  <TD align=\"left\" bgColor=#336666 height=21 vAlign=\"top\" width=9>" +
        "<IMG height=1 src=\"space.gif\" width=1></TD>"
                   + m_newLine;
    reportHeader = reportHeader + "  <TD align=\"left\" bgColor=#336666 height=21 vAlign=\"top\" width=20>" + 
        "<DIV align=left><IMG height=1 " +
        "src=\"space.gif\" width=1></DIV></TD>"
                   + m_newLine;
    reportHeader = reportHeader + "  <TD bgColor=#336666 height=21 width=738><DIV align=\"left\"><FONT " +
    "color=#ffffff size=\"+2\"><B>" + reportTitle + "</B>" +
    "</FONT></DIV></TD>"
                   + m_newLine;
    reportHeader = reportHeader + "  <TD bgColor=#336666 height=21 width=150><DIV align=\"right\"><FONT " +
     "color=#ffffff ><B>&nbsp;</B>" +
    "</FONT></DIV></TD>"
                   + m_newLine;
    reportHeader = reportHeader + "  <TD align=\"left\" background=\"rhshadow.gif\" vAlign=\"top\" width=5><IMG " +
            "height=1 src=\"Space.gif\" width=7><" +
    		"DIV align=left><IMG height=1 src=\"space.gif\" width=1></DIV></TD>" + m_newLine;
                
    reportHeader = reportHeader + "</TR><TR>" + m_newLine;

    reportHeader = reportHeader + "  <TD align=\"left\" bgColor=#336666 height=16 vAlign=top width=9 >" + 
                "<IMG height=1 src=\"space.gif\" width=1></TD>"
                   + m_newLine;
    reportHeader = reportHeader + "  <TD align=\"left\" bgColor=#336666 height=16 vAlign=top width=11><IMG height=1 " + 
		        "src=\"space.gif\" width=1></TD>"
                   + m_newLine;
    reportHeader = reportHeader + "  <TD align=\"left\" background=\"bot.gif\" bgColor=#ffffff height=16" +
                    " vAlign=top width=700 colspan=2><DIV align=left><IMG align=top height=16 " +
                    "src=\"toparch.gif\" width=26></DIV></TD>"
                    + m_newLine;
    reportHeader = reportHeader + "  <TD align=\"right\" height=16 vAlign=\"top\" width=5><DIV align=\"left\">" + 
		                            "<IMG height=8 src=\"rend.gif\" width=8></DIV></TD>"
                   + m_newLine;

    reportHeader = reportHeader + "</TR><TR>" + m_newLine;

    reportHeader = reportHeader + "  <TD align=\"left\" height=8 vAlign=\"top\" width=9><DIV align=right><IMG height=8 " +
		"src=\"lend.gif\" width=10></DIV></TD>" + m_newLine;
    
    reportHeader = reportHeader + "  <TD align=\"left\" background=\"bot.gif\" height=8 vAlign=top " +
        "width=11><DIV align=right><IMG height=1 src=\"space.gif\" width=1></DIV></TD>" + m_newLine;
    
    reportHeader = reportHeader + "  <TD align=\"left\" bgColor=#ffffff height=8 vAlign=top width=700" +
	                " colspan=2><IMG height=8 src=\"archcorn.gif\" width=6></TD>"
                   + m_newLine;
    reportHeader = reportHeader + "  <TD align=\"right\" height=8 vAlign=top width=5><IMG height=1 " +
		                "src=\"space.gif\" width=1></TD>"
                   + m_newLine;

    // The banner table is closed here; the BODY stays open until createReportFooter.
    reportHeader = reportHeader + "</TR></TABLE><P>" + m_newLine;

    // The job details table follows the banner. Images are copied only after all markup is built,
    // and copy failures never affect the returned string.
    reportHeader = reportHeader + createReportHeaderDetails(jobInfo, jobStartInfo, jobEndInfo);
    if( copyImages )
    	    copyGifs(fileName);

    return reportHeader;
  }
  
  public String createReportHeaderDetails
  (
    String jobInfo
  )
  {
    // Supplies the same default start text and current timestamp that createReportHeader uses, for
    // callers that add a details block by themselves.
    return createReportHeaderDetails
    (
      jobInfo,
      m_reportsMsgBundle.getMessage("3034", false),  
      DateFormat.getDateTimeInstance(DateFormat.LONG,
      DateFormat.SHORT, Locale.getDefault()).format(new Date())
    );
  } 
  /**
   * Creates html table style and required header attributes.
   * @param jobInfo - explains the job information
   * @param jobStartInfo - start information of the job
   * @param jobEndInfo - end information of the job
   */
  public String createReportHeaderDetails
  (
    String jobInfo, 
    String jobStartInfo, 
    String jobEndInfo
  )
  {
    final String spaceGif = "Space.gif";
    final String lendGif = "lend.gif";
    final String rendGif = "rend.gif";
    final String rhsGif = "rhshadow.gif";
    final String topGif = "toparch.gif";
    final String bigGif = "seperator.gif";
    final String archGif = "archcorn.gif";
    final String botGif = "bot.gif";
    final String oemGif = "oem.gif";

	String informationTag = "";

	informationTag = informationTag + "<TABLE border=0 cellPadding=0 cellSpacing=0 "
	                  + "width=\"100%\">"
					  + m_newLine;
    informationTag = informationTag + "<TBODY>" + m_newLine;

    // Emits one right-aligned table row per "\n"-separated line of jobInfo; a null or empty
    // jobInfo gives no rows, and lines are not escaped.
    String text = jobInfo;
    String line = "";
    int newLine;

    while (text != null && !text.equals(""))
    {
      newLine = text.indexOf("\n");
      if (newLine == -1)
      {
        line = text;
        text = "";
      }
      else
      {
        line = text.substring(0, newLine);
        text = text.substring(newLine+1);
      }
      informationTag = informationTag + "<TR>" + m_newLine; 
      informationTag = informationTag + "<TD width=\"3%\">&nbsp;</TD>" + m_newLine;
      informationTag = informationTag + "<TD align=right vAlign=top " +
          "width=\"97%\">" + m_newLine;
        informationTag = informationTag + "<P><font " +
          " color=\"#336699\">" + "<b><font size=\"2\">" + line + "</font></b></font></P></TD></TR>" + m_newLine;
    }

    // jobStartInfo and jobEndInfo are joined with no separator, so any spacing must already be
    // part of the message text.
    informationTag = informationTag + "<TR>" + m_newLine; 
    informationTag = informationTag + "<TD width=\"3%\">&nbsp;</TD>" + m_newLine;
    informationTag = informationTag + "<TD align=right vAlign=top " + 
                     "width=\"97%\">" + m_newLine;
    informationTag = informationTag + "<P><font " +
    				 " color=\"#336699\">" + "<b><font size=\"2\">" + jobStartInfo + jobEndInfo + "</font></b></font></P></TD></TR>"
                   + m_newLine;
    // The final row repeats the addSeperator markup, drawing a rule under the details and closing
    // the TBODY and TABLE opened above.
    informationTag = informationTag + "<TR>" + m_newLine; 
    
    informationTag = informationTag + "<TD height=1 width=\"3%\"><IMG height=1 src=\""
                                + spaceGif + "\"" + " width=1></TD>" + m_newLine;
    informationTag = informationTag + "<TD background=" + bigGif 
                     + " height=1 width=" + "\"" + "97%" + "\"" + "><IMG height=1"
                     + m_newLine;
    informationTag = informationTag + "src=\"" + spaceGif + "\"" + 
                     " width=1></TD></TR></TBODY></TABLE>" + m_newLine;

    informationTag += "<P>" + m_newLine;
	
	return informationTag;
  }

  /**
   * This method closes the table.
   */
  public String endTable()
  {
    // HTML closes the table, while text and CSV end it with two line breaks, which leaves a blank
    // line after the last row.
    if( m_formatOption == HTML_FORMAT_OPTION )
      return "</TABLE>" + m_newLine;
    else
    if( m_formatOption == CSV_FORMAT_OPTION )
    {
      // Clears the comma flags so that the next table's first header cell does not start with a
      // comma.
      m_bAddCommaAtStart = false;
      m_bAddCommaAtEnd = false;

      return  m_newLine + m_newLine;
    }
	
	else
      return  m_newLine + m_newLine;
  } 

  /**
   * This method closes a section of the table of contents.
   */
  public String endTableOfContentsSection()
  {
    // Closes one entry (DD) opened by generateTableOfContents with startDefinitionList false.
    return endTableOfContentsSection(false);
  } 

  /**
   * Passing true closes the whole list (DL) instead of one entry. The closing tag is returned
   * whatever the format option.
   */
  public String endTableOfContentsSection(boolean startDefinitionList)
  {
	String data = "";
	if( startDefinitionList == false )
		data = data + "</DD>";
	else
		data = data + "</DL>";
    return data + m_newLine;
	
  } 

  /**
   * This method closes the table row.
   */
  public String endTableRow()
  {
    // Text and CSV rows need no closing text, because startTableRow writes the line break that
    // separates rows.
    if( m_formatOption == HTML_FORMAT_OPTION )
      return "</TR>" + m_newLine;
    else
    if( m_formatOption == CSV_FORMAT_OPTION )
    {
      // Resetting here as well keeps a following row or header from starting with a comma.
      m_bAddCommaAtStart = false;
      m_bAddCommaAtEnd = false;

      return "";
    }
    else
      return "";
  } 


  /**
   * Escapes the five HTML-special characters so that cell text shows literally; for example a<b &
   * "c" becomes a&lt;b &amp; &quot;c&quot;. rawText must not be null; writeTableContent checks
   * this first.
   */
  private String formatText(String rawText)
  {
    String html = "";

    StringBuffer output=new StringBuffer();

    final char lessThan = '<';
    final char greaterThan = '>';

    int length = rawText.length();

    for (int i=0;i<length;i++)
    {
	  char ch=rawText.charAt(i);

	  if (ch == lessThan)
	  {
	      output.append("&lt;");
	  }
	  else if (ch == greaterThan)
	  {
	      output.append("&gt;");
	  }
	  else if (ch == '&')
	  {
	      output.append("&amp;");
	  }
	  else if (ch == '"')
	  {
	      output.append("&quot;");
	  }
	  else if (ch == '\'')
	  {
	      output.append("&#39;");
	  }

	  else
	  {
	      output.append(ch);
	  }
    }

    html = new String(output);

    return html;
  }

  /**
   * HTML wraps content unescaped in a coloured H2. Other formats emit the content followed by a
   * blank line.
   */
  public String generateHeader2(String content)
  {
    String data = "";
    if (m_formatOption == HTML_FORMAT_OPTION)
    {
      data = data + "<H2> <FONT COLOR=\"#336699\">" + content + "</FONT>" + "</H2>" + m_newLine;
    }
    else
    {
      data = data + content + m_newLine + m_newLine;
    }

    return data;
  }

  /**
   * Html format number 2 for the title of the table.
   * @param content - addable title
   */
  public String generateHeader2ForLink(String content, int firstPartContent)
  {
    // Same heading without a second part.
    return generateHeader2ForLink(content, null, firstPartContent);
  } 

  /**
   * Generates a level 2 header preceded by an anchor.
   * @param content - addable data
   * @param secondPartContent
   */
  public String generateHeader2ForLink( String content, 
                                       String secondPartContent, 
                                       int firstPartContent)
  {
    String data = "";

    // The anchor name is the integer, so generateLinkForTableData or generateTableOfContents with
    // the same number links here; 12 gives NAME="12" and HREF="#12".
    if (m_formatOption == HTML_FORMAT_OPTION)
    {
      data  = data + "<A NAME=\"" + firstPartContent + "\"></A>" + m_newLine;
      data  = data + "<H2> <FONT COLOR=\"#336699\">" + content;
      // A non-null second part is appended after " - ", for example "Disks - host1"; null leaves
      // the heading as is.
      if( secondPartContent != null )
        data = data + " - " + secondPartContent;
      data = data + "</FONT></H2>" + m_newLine;
    }
    else
    {
      data  = data + content;
      if( secondPartContent != null )
        data = data + " - " + secondPartContent;
      data = data + m_newLine + m_newLine;
    }
 
    return data;
  } 

  /**
   * Html format number 3 for the content.
   * @param content - addable data
   */
  public String generateHeader3(String content)
  {
    // Same as generateHeader2 but at H3 level, for sub-sections.
    String data = "";
    if (m_formatOption == HTML_FORMAT_OPTION)
    {
      data = data + "<H3> <FONT COLOR=\"#336699\">" + content + "</FONT>" + "</H3>" + m_newLine;
    }
    else
    {
      data = data + content + m_newLine + m_newLine;
    }

    return data;
  }

  /**
   * Html format number 3 for the title of the table.
   * @param firstParRef - first part added reference
   */
  public String generateHeader3ForLink(String content, int firstParRef)
  {
    // Same H3 heading without a second part.
    return generateHeader3ForLink(content, null, firstParRef);
  } 

  /**
   * Generates format number 3 for the title of the html table.
   * @param secondParRef - second part added refrence
   */
  public String generateHeader3ForLink( String content, String secondParRef, int firstParRef )
  {
    String data = "";

    if (m_formatOption == HTML_FORMAT_OPTION )
    {
      // Anchor and optional " - " suffix work exactly as in generateHeader2ForLink, at H3 level.
      data  = data + "<A NAME=\"" + firstParRef + "\"></A>" + m_newLine;

      data  = data + "<H3> <FONT COLOR=\"#336699\">" + content;
      if( secondParRef != null )
        data = data + " - " + secondParRef;
      data = data + "</FONT></H3>" + m_newLine;
    }
    else
    {
      data  = data + content;
      if( secondParRef != null )
        data = data + " - " + secondParRef;
      data = data + m_newLine + m_newLine;
    }
 
    return data;
  } 

  /**
   * Category headings for nested items: HTML gets an anchored heading, text and CSV get the
   * content alone, and an unknown format returns an empty string.
   */
  public String generateItemCategory(String content, int level, int firstPartContent)
  {
    if (m_formatOption == HTML_FORMAT_OPTION)
    {
      return generateItemCategoryForHTML(content, level, firstPartContent);
    }
    else if ((m_formatOption == TEXT_FORMAT_OPTION)||(m_formatOption == CSV_FORMAT_OPTION))
    {
      return generateItemCategoryForText(content);
    }

    return "";
  }

  private String generateItemCategoryForHTML(String content, int level, int firstPartContent)
  {
    String data = "";
    int headerNumber = 2;

    // Level 0 gets an H2 and any positive level an H3, so depth beyond 1 shows only through
    // indentation.
    if (level > 0)
    {
      headerNumber = 3;
    }

    // Wraps the heading in level-1 blockquotes, so level 3 sits inside two. These lines end with a
    // literal "\n" rather than m_newLine.
    for (int i=1; i<level;i++)
    {
      data = data + "<blockquote>\n";
    }

    // The anchor comes before the heading so that a table-of-contents link with the same number
    // lands on it.
    data  = data + "<A NAME=\"" + firstPartContent + "\"></A>";
    data = data + m_newLine;

    if (headerNumber == 3)
    {
      data = data + generateHeader3(content);
    }
    else// if headerNumber == 2
    {
      data = data + generateHeader2(content);
    }

    // Closes the same number of blockquotes opened above, keeping the nesting balanced.
    for (int i=1; i<level;i++)
    {
        data = data + "</blockquote>\n";
    }

    data = data + m_newLine;

    return data;
  }

  /**
   * Content followed by a blank line; level and anchor do not matter in plain output.
   */
  private String generateItemCategoryForText(String content)
  {
    String data = "";

    data = data + content;
    data = data + m_newLine;
    data = data + m_newLine;

    return data;
  }

  /**
   * In HTML, a whole table cell linking to the anchor "#" + link_content. In other formats only
   * the bare content comes back, with no cell separators, so CSV callers add any comma themselves.
   */
  public String generateLinkForTableData(String content, int link_content)
  {
    if (m_formatOption == HTML_FORMAT_OPTION)
    {
      String link = "";
      link = link + "<TD>";
      link = link + "<A HREF=\"" + "#" + link_content + "\">";
      link = link + content;
      link = link + "</A>";
      link = link + "</TD>" + m_newLine;
      return link;
    }
    else
    {
      return content;
    }
  }

  /**
   * In HTML the content follows a <P> with its line breaks turned into <BR> but is not escaped.
   * Text and CSV keep the raw content and add one m_newLine.
   */
  public String generateParagraph(String content)
  {
    String data = "";

    if (m_formatOption == HTML_FORMAT_OPTION)
    {
      data = data + "<P>" + replaceNewlinesWithLineBreak(content) + m_newLine;
    }
    else
    {
      data = data + content + m_newLine;
    }

    return data;
  }


  /**
   * Generates the index link for title.
   * @param firstParRef - first part added refrence
   */
  public String generateTableOfContents(String content, int firstParRef )
  {
    // Delegates with startDefinitionList false, giving a DD entry.
    return generateTableOfContents(content,false,firstParRef);
  } 

  /**
   * Generates a table of contents entry indented by the given level.
   * @param level - required level
   * @param firstParRef - first part added reference 
   */
  public String generateTableOfContents(String content, int level, int firstParRef )
  {
    // Text and CSV output leaves the table of contents out, so this returns an empty string there.
    String data = "";

    if (m_formatOption == HTML_FORMAT_OPTION)
    {
      String tabs = "";
      // Each level adds eight non-breaking spaces of indent, so level 2 is indented by 16. Level 0
      // or below gets a link with no indent.
      for( int i=0; i<level; i++ )
        tabs = tabs + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
      if( level > 0 )
      {
        data = data + tabs;
        data = data + "<A HREF=\"" + "#" + firstParRef + "\">";
        data = data + content;
        data = data + "</a><br>";
      }
      else
      {
        data = data + "<A HREF=\"" + "#" + firstParRef + "\">";
        data = data + content;
        data = data + "</a><br>";
      }
      data = data + m_newLine;
    }
    else
    {
      // The table of contents is ignored in the text reports
      data = "";
    }

    return data;
  } 

  /**
   * HTML link whose text is preceded by DD for an entry or DL for the start of a list. Close it
   * with endTableOfContentsSection using the matching flag.
   */
  public String generateTableOfContents(String content, boolean startDefinitionList,int firstParRef )
  {
    String data = "";

    if (m_formatOption == HTML_FORMAT_OPTION)
    {
      data = data + "<A HREF=\"" + "#" + firstParRef + "\">";
      if (!startDefinitionList) 
      {
      	data = data + "<DD>";
      	data = data + content;
      }
      else 
      {
      	data = data + "<DL>";
      	data = data + content;
      }
      data = data + "</a>";
      data = data + m_newLine;
    }
    else
    {
      // The table of contents is ignored in the text reports
    }

    return data;
  } 

  /**
   * HTML-only heading (message 3032) for the table of contents; empty in the other formats, like
   * the entries.
   */
  public String generateTableOfContentsHeader()
  {
    String data = "";

    if (m_formatOption == HTML_FORMAT_OPTION)
    {
      data = data + generateHeader2(m_reportsMsgBundle.getMessage("3032", false));
    }
    else
    {
      // The table of contents is ignored in the text reports
    }

    return data;
  }

  /**
   * Returns maximum column width for the column.
   * @param columnTitles - titles of the columns
   */
  private int[] getColumnWidths(EMDataSource ds, String[] columnTitles)
  {
    // For each column, the width is the longest of the title and every cell value. With title
    // "Name" and cells "ab" and "abcdef" the width is 6.
    int numColumns = ds.getColumnCount();
    int numRows = ds.getRowCount();

    int[] columnWidth = new int[numColumns];

    for (int i = 0; i < numColumns; i++)
    {
      // A title is used when columnTitles has one for this index; otherwise the data source's
      // column name, read through DataSource.getData(i), gives the starting width.
      if (columnTitles != null && i < columnTitles.length)
        columnWidth[i] = columnTitles[i].length();
      else
        columnWidth[i] = ((String)((DataSource)ds).getData(i)).length();

      for (int j = 0; j < ds.getRowCount(); j++)
      {
        // Cells are cast to String and measured, so every cell must be a non-null String; getData
        // takes the column index first and then the row.
        int length = ((String)ds.getData(i, j)).length();

        if (columnWidth[i] < length)
        {
          columnWidth[i] = length;
        }
      }
    } 

    return columnWidth;
  } 

  /**
   * Current format, one of the three *_FORMAT_OPTION values.
   */
  public int getFormatOption()
  {
    return m_formatOption;
  } 

  /**
   * Returns entire report file path.
   */
  public static String getFullReportDirectory()
  {
	// Returns <home>/sysman/report/ ending in a separator, creating it when missing. Home
	// "/u01/app" and home "/u01/app/" both give "/u01/app/sysman/report/".
	String oracleHome = System.getProperty("ORACLE_HOME");
	String fileSep = System.getProperty("file.separator");
	String rptDir = "";
	String sysmanDir = "sysman";
	String reportDir = "report";
	
	// With the property unset, rptDir stays empty and the directory checks below decide the
	// result.
	if (oracleHome != null)
	{
	  if (oracleHome.endsWith(fileSep))
	  {
		rptDir = oracleHome + sysmanDir + fileSep + reportDir + fileSep;
	  }
	  else
	  {
		rptDir = oracleHome + fileSep + sysmanDir + fileSep + reportDir + fileSep;
	  }
	}
	
	File dirExist = new File(rptDir);
	if (dirExist.isDirectory())
	{
	  return rptDir;
	}
	else
	{
	  // When the report directory cannot be found or created, the working directory is returned
	  // instead; that path has no trailing separator.
	  if (dirExist.mkdirs())
	  {
		return rptDir;
	  }
	  else
	  {
		return System.getProperty("user.dir");
      }
    }
  }

  /**
   * Creates the Vta bundle on first call and reuses it afterwards.
   */
  private final static MessageBundle getVtaMsg()
  {
    if (m_vtaMsgBundle == null)
    {
      m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
    }
    return m_vtaMsgBundle;
  }

  /**
   * Lazily builds the code base URL from the client runtime's EMSDK_WEBSERVER_CODEBASE property
   * and caches it for every instance. A malformed value is traced, the field stays null, and the
   * lookup runs again on the next call.
   */
  public static URL getWebApplicationCodeBase()
  {
    if(webServerCodeBase == null)
    {
	  try
	  {
        webServerCodeBase = new URL(ClientRuntime.getDefault().
			getApplicationProperty("EMSDK_WEBSERVER_CODEBASE"));
      }
	  catch (MalformedURLException ex)
	  {	
	      VxxtTRACE.out("ReportGenerator.getWebApplicationCodeBase(): MalformedURLException: " +
			  ex);
	  }
	}
	return webServerCodeBase;
  }

  /**
   * Lazily fetches the applet context from the client runtime and caches it in the static field.
   * While it stays null, copyGifs copies images from local files.
   */
  public static AppletContext getWebApplicationContext()
  {
	if(m_appletContext == null)
	{
	  m_appletContext = (AppletContext)
	  ClientRuntime.getDefault().getResource("EMSDK_APPLET_CONTEXT");
	}
	return m_appletContext;
  }

  /**
   * Returns whatever setWebApplicationFileSeparator stored, or an empty string if it was never
   * set.
   */
  public static String getWebApplicationFileSeparator()
  {
	return webServerFileSeparator;
  }

  /**
   * Escapes a string for a double-quoted Tcl string: each \ becomes \\, then each " becomes \",
   * then each $ becomes \$. So say "$x" turns into say \"\$x\". line must not be null.
   */
  public static String processSQLStringForTCL(String line)
  {
    String sqlBuffer = "";

    // Backslashes are handled first, so the backslashes added by the later passes are not doubled
    // again.
    int j = line.indexOf("\\");

    // check for a backslash in line
    // if there is a backslash in line, then double it
    // (i.e., replace \ with \\)
    while (j != -1)
    {
      // Copies the text up to the match plus the escaped form, then continues scanning the
      // remainder after the match.
      sqlBuffer = sqlBuffer +
                  line.substring(0, j) + "\\\\";
      line = line.substring(j + 1);
      j = line.indexOf("\\");
    }

    // sqlBuffer is non-empty only if a match was found; the unscanned tail is then appended and
    // the result becomes the input for the next pass.
    if (!sqlBuffer.equals(""))
    {
      if (line != null)
        sqlBuffer = sqlBuffer + line;
      line = sqlBuffer;
      sqlBuffer = "";
    }

    // Second pass over the output of the first: quotes are escaped.
    j = line.indexOf("\"");
    
    // replace " with \" (i.e., backslash + double quo)
    while (j != -1)
    {
      sqlBuffer = sqlBuffer +
                  line.substring(0, j) + "\\\"";
      line = line.substring(j + 1);
      j = line.indexOf("\"");
    }

    if (!sqlBuffer.equals(""))
    {
      if (line != null)
        sqlBuffer = sqlBuffer + line;
      line = sqlBuffer;
      sqlBuffer = "";
    }

    // Third pass: dollar signs are escaped.
    j = line.indexOf("$");
    
    // replace $ with \$
    while (j != -1)
    {
      sqlBuffer = sqlBuffer +
                  line.substring(0, j) + "\\$";
      line = line.substring(j + 1);
      j = line.indexOf("$");
    }

    if (!sqlBuffer.equals(""))
    {
      if (line != null)
        sqlBuffer = sqlBuffer + line;
      line = sqlBuffer;
      sqlBuffer = "";
    }

    return line;
  }

  /**
   * Turns line breaks into <BR>: "a\r\nb\nc" becomes "a<BR>b<BR>c". A lone "\r" is kept.
   */
  private String replaceNewlinesWithLineBreak(String content)
  {
    String data = "";

    // CRLF pairs are replaced first, so each gives one <BR>; splitting on "\n" first would leave a
    // stray "\r" before each tag.
    String textTemp = content;
    int newLine;

    // check for the carriage return + new line
    while( (newLine = textTemp.indexOf("\r\n")) != -1 ) {
        data += textTemp.substring(0, newLine);
        data += "<BR>";
    	textTemp = textTemp.substring(newLine+2);
    }

    data += textTemp;
    textTemp = "";
    //looking for newline (\n) and replacing it with <BR> tag

    newLine = data.indexOf("\n");

    // Second pass turns each remaining bare "\n" into <BR>, building the result in textTemp.
    while((newLine = data.indexOf("\n")) != -1 )
    {
      textTemp = textTemp + data.substring(0, newLine );
      textTemp = textTemp + "<BR>";
      data  = data.substring( newLine + 1 ); 
    }
    // With no "\n" found, textTemp is still empty and data already holds the whole result;
    // otherwise the unscanned tail is appended.
    if(textTemp.equals(""))
    {
      textTemp = data;
    }
    else
    {
      textTemp +=data;
    }
    return textTemp;
  }


  /**
   * Writes each row as fixed-width text: a cell is cut to its column width and padded to width
   * plus PADDING. With width 6, "ab" becomes "ab" followed by 10 spaces, and "abcdefgh" becomes
   * "abcdef" plus 6 spaces.
   */
  private String saveDSContentsToFile(EMDataSource ds, int[] columnPositions)
  {
    String line = "";

    int rows = ds.getRowCount();

    for (int i=0; i < ds.getRowCount(); i++)
    {
      StringBuffer stringBuffer = new StringBuffer();
      for (int j = 0; j < columnPositions.length; j++)
      {
        // Columns of width 0 (empty title and all cells empty) are left out entirely, which
        // matches saveHeaderToFile.
        if (columnPositions[j] > 0)
        {
          // Rows are read with getData(column, row), and the cast needs every cell to be a
          // non-null String.
          String text = (String)ds.getData(j, i);
          if( text.length() > columnPositions[j] )
            text = text.substring(0, columnPositions[j]);
          stringBuffer.append( text );
          int space = columnPositions[j] - text.length() + PADDING;
        
          if (space > 0)
          {
            for (int k = 0; k < space; k++)
            { 
              stringBuffer.append(" "); 
            }
          }
        }
      }
      line = line + stringBuffer.toString();
      line = line + m_newLine;
    } 
    return line;
  } 

  /**
   * Builds the title line and a dashed rule line under it. With width 6 and title "Name", the
   * title line gets "Name" plus 8 spaces and the rule gets 12 dashes.
   */
  private String saveHeaderToFile(EMDataSource ds, int[] columnPositions, String[] columnTitles)
  {
    String line = "";

    StringBuffer stringBuffer = new StringBuffer();
    StringBuffer ruleBuffer = new StringBuffer();

    for (int i = 0; i < columnPositions.length; i++)
    {
      if (columnPositions[i] > 0)
      {
        String line2 = "";
        String text;

        // Same title choice as getColumnWidths, so the padding agrees with the computed width.
        if (columnTitles != null && i < columnTitles.length)
          text = columnTitles[i];
        else
          text = (String)((DataSource)ds).getData(i);

        stringBuffer.append(text);
        // If a title were longer than its width, space goes negative and no padding is added;
        // widths from getColumnWidths always cover the title.
        int space = columnPositions[i] - text.length() + PADDING;
        
        if (space > 0)
        {
          for (int k = 0; k < space; k++)
          { 
            stringBuffer.append(" "); 
          }
        }

        // The rule spans the full column width including the padding, so the dashes line up under
        // the padded titles.
        for (int j = 0; j < columnPositions[i] + PADDING; j++)
        {
          ruleBuffer.append("-");
        }
      }
    }

    line = line + stringBuffer.toString();
    line = line + m_newLine;
    line = line + ruleBuffer.toString();
    line = line + m_newLine;

    return line;
  } 

  /**
   * Returns the whole table as a string. Any format other than TEXT goes down the HTML/CSV path,
   * which checks the format again for each cell.
   */
  public String saveTable(EMDataSource ds, String[] columnTitles)
  {
    if( m_formatOption != TEXT_FORMAT_OPTION )
      return saveTableAsHTMLOrCSV(ds, columnTitles);
    else
      return saveTableAsText(ds, columnTitles);
  } 

  /**
   * Streaming counterpart: writes the same table straight to out, so large tables need not be held
   * in one string.
   */
  public void saveTable(EMDataSource ds, String[] columnTitles, BufferedWriter out) throws IOException
  {
    if( m_formatOption != TEXT_FORMAT_OPTION )
      saveTableAsHTMLOrCSV(ds, columnTitles, out);
    else
      saveTableAsText(ds, columnTitles, out);
  } 

  /**
   * This method writes the table rows and columns as HTML or CSV.
   * @param ds
   * @param columnTitles
   */
  private String saveTableAsHTMLOrCSV(EMDataSource ds, String[] columnTitles)
  {
    // Header cells come from columnTitles when given, even if their count differs from the data
    // source's; otherwise from the source's column names. Every row always writes getColumnCount()
    // cells.
    String table = "";
    int columns = ds.getColumnCount();

    table = table + startTable();
    if (columnTitles == null)
    {
      for( int i=0; i < columns; i++)
      {
        table = table + writeTableHeader((String) ((DataSource) ds).getData(i));
      }
    }
    else
    {
      for (int i = 0; i < columnTitles.length; i++)
      {
        table = table + writeTableHeader(columnTitles[i]);
      }
    }
    table = table + m_newLine;
    for (int i=0; i < ds.getRowCount(); i++)
    {
      table = table + startTableRow();
      for (int j=0; j < columns; j++)
      {
        // Cells are cast to String and passed through writeTableContent, which escapes them in
        // HTML and separates them with commas in CSV.
        String ordinaryContent = (String)ds.getData(j, i);
        table = table + writeTableContent( ordinaryContent );
      }
      table = table + endTableRow();
    }

    // An empty source adds one HTML row spanning every column that shows message 3051; this markup
    // is added in CSV mode as well.
    if (ds.getRowCount() == 0)
    {
      String text = m_reportsMsgBundle.getMessage("3051", false);	
      table = table 
      + "<TR><TD BGCOLOR=#f7f7e7 "
      + "COLSPAN=\"" + columns + "\"><CENTER><FONT SIZE=2><I>"
      + text
      +  "</I></FONT>" 
      + "</CENTER></TD></TR>" 
      + m_newLine;
    }
    table = table + endTable();
    return table;
  } 

  /**
   * Same sequence as the string version. The header line ends with out.newLine(), which writes the
   * platform line separator rather than m_newLine.
   */
  private void saveTableAsHTMLOrCSV(EMDataSource ds, String[] columnTitles, BufferedWriter out) throws IOException 
  {
    int columns = ds.getColumnCount();

    out.write(startTable());

    if (columnTitles == null)
    {
      for (int i = 0; i < columns; i++)
      {
        out.write(writeTableHeader((String) ((DataSource) ds).getData(i) ));
      }
    }
    else
    {
      for (int i = 0; i < columnTitles.length; i++)
      {
        out.write(writeTableHeader(columnTitles[i]));
      }
    }
    out.newLine();

    for (int i=0; i < ds.getRowCount(); i++)
    {
      out.write(startTableRow());
      for (int j=0; j < columns; j++)
      {
        String ordinaryContent = (String)ds.getData(j, i);
        out.write(writeTableContent( ordinaryContent ));
      }
      out.write(endTableRow());
    }

    if (ds.getRowCount() == 0)
    {
      String text = m_reportsMsgBundle.getMessage("3051", false);
      out.write( "<TR><TD BGCOLOR=#f7f7e7 "
      + "COLSPAN=\"" + columns + "\"><CENTER><FONT SIZE=2><I>"
      + text  
      +  "</I></FONT>" 
      + "</CENTER></TD></TR>"
      + m_newLine);
    }

    out.write(endTable());
  } 


  /**
   * Widths are computed before anything is written, because the header and every row are padded to
   * them.
   */
  private String saveTableAsText(EMDataSource ds, String[] columnTitles)
  {
    String table = "";
    int columnPositions[] = getColumnWidths(ds, columnTitles);

    table = table + saveHeaderToFile(ds, columnPositions, columnTitles);
    table = table + saveDSContentsToFile(ds, columnPositions );
    table = table + m_newLine;
    return table;
  } 

  /**
   * This method writes the rows and columns as text after determining
   * the column widths.
   * @param ds
   * @param columnTitles
   * @param out
   */
  private void saveTableAsText(EMDataSource ds, String[] columnTitles, BufferedWriter out) throws IOException
  {
    // The trailing m_newLine leaves a blank line after the last row, as endTable does for the
    // other formats.
    int columnPositions[] = getColumnWidths(ds, columnTitles);

    out.write(saveHeaderToFile(ds, columnPositions, columnTitles));
    out.write(saveDSContentsToFile(ds, columnPositions ));
    out.write(m_newLine);
  } 

  /**
   * Returns a comma only in CSV mode, so callers can add a separator of their own without checking
   * the format.
   */
  public String setCommaForCSV()
  {
    if( m_formatOption == CSV_FORMAT_OPTION )
      return ",";
    else
      return "";
  } 

  /**
   * Changes the format for all later calls; fragments already produced are not affected.
   */
  public void setFormatOption(int formatting)
  {
    m_formatOption = formatting;
  } 

  /**
   * Setting the code base, context or separator affects every instance. A non-null value set
   * before first use stops the lazy client-runtime lookup.
   */
  public static void setWebApplicationCodeBase(URL url)
  {
	webServerCodeBase = url;
  }

  public static void setWebApplicationContext(AppletContext ac)
  {
	m_appletContext  = ac;
  }

  public static void setWebApplicationFileSeparator(String fileSeparator)
  {
	 webServerFileSeparator = fileSeparator;
  }

  /**
   * HTML opens a bordered table; text and CSV have no table markup.
   */
  public String startTable()
  {
    if( m_formatOption == HTML_FORMAT_OPTION )
      return "<TABLE BORDER  CELLPADDING=2>" + m_newLine;
    else
    if( m_formatOption == CSV_FORMAT_OPTION )
    {
      // Resets the comma flags so that the first header cell has no leading comma.
      m_bAddCommaAtStart = false;
      m_bAddCommaAtEnd = false;

      return "";
    }
    else
      return "";

  } 

  /**
   * For text and CSV a row starts with a line break rather than ending with one, so the header
   * cells stay on their own line.
   */
  public String startTableRow()
  {
    if( m_formatOption == HTML_FORMAT_OPTION )
      return "<TR>" + m_newLine;
    else
    if( m_formatOption == CSV_FORMAT_OPTION )
    {
      // Resets the comma flags so the row's first cell is not prefixed with a comma.
      m_bAddCommaAtStart = false;
      m_bAddCommaAtEnd = false;

      return m_newLine;
    }
    else
      return m_newLine;
  }

  /**
   * Writes the value as an int cell, but negative values become an empty cell (&nbsp; in HTML), so
   * -1 shows as blank and 0 shows as 0.
   */
  public String writeNonNegativeTableData(int content)
  {
    String data = "";
    if (content >= 0)
    {
      data = data + writeTableContentForInt(content);
    }
    else
    {
      data = data + writeTableContent("");
    }
    return data;
  }

  /**
   * Adds content into the table cell.
   * @param content - addable content
   */
  public String writeTableContent(String content)
  {
    // In HTML, null or empty content becomes &nbsp; so the cell still draws, and anything else is
    // escaped with formatText. In text mode the content is returned unchanged.
    if( m_formatOption == HTML_FORMAT_OPTION )
    {
      if( content == null || content.equals("") )
        content = "&nbsp;";
      else
        content = formatText(content);
      return "<TD BGCOLOR=#f7f7e7>" + 
             "<FONT SIZE=2>" + 
             content + 
             "</FONT>" + 
             "</TD>" +
             m_newLine;
    }
    else
    if( m_formatOption == CSV_FORMAT_OPTION )
    {
        
      // CSV: the content is written raw and unquoted, with a leading comma on every cell after the
      // first in a row. Cells "a", "b", "c" produce "a", ",b", ",c", which together read "a,b,c".
      String csvContent = "";
      if( m_bAddCommaAtStart )
      	csvContent += ",";
      csvContent = csvContent + content;
      if( m_bAddCommaAtEnd )
     	csvContent += ",";
      // After any cell the next one needs a leading comma; startTableRow and the other table
      // methods clear this again.
      m_bAddCommaAtStart = true;
      m_bAddCommaAtEnd = false;
      return csvContent;
    }
    else
      return content;
  }

  /**
   * Same as writeTableContent for an int, but with no escaping or empty-value substitution, since
   * a number needs neither.
   */
  public String writeTableContentForInt(int content)
  {
    if( m_formatOption == HTML_FORMAT_OPTION)
    {
      return "<TD BGCOLOR=#f7f7e7>" +
             "<FONT  SIZE=2>" +
             content + 
             "</FONT>" +
             "</TD>" +
             m_newLine;
    }
    else
    if( m_formatOption == CSV_FORMAT_OPTION )
    {
      // CSV comma handling is the same as for string cells and shares the same flags, so int and
      // string cells can be mixed in one row.
      String csvContent = "";
      if( m_bAddCommaAtStart )
        csvContent += ",";
      csvContent = csvContent + content;
      if( m_bAddCommaAtEnd )
        csvContent += ",";
      m_bAddCommaAtStart = true;
      m_bAddCommaAtEnd = false;
      return csvContent;
    }
    else
      return String.valueOf(content);
  }

  /**
   * HTML emits a TH with the header styling, and the text is not escaped. CSV joins titles with
   * commas, using the same flags as the cells.
   */
  public String writeTableHeader(String tableColumnHeader)
  {
    if (m_formatOption == HTML_FORMAT_OPTION)
    {
      return 
      "<TH BGCOLOR=#cccc99 ><B>" +
      "<FONT COLOR=\"#336699\" SIZE=2>" + 
      tableColumnHeader + 
      "</B>" +
      "</FONT>" +
      "</TH>" + 
      m_newLine;
    }
    else if( m_formatOption == CSV_FORMAT_OPTION )
    {
      String csvColumnHeader = "";
      if( m_bAddCommaAtStart )
        csvColumnHeader += ",";
      csvColumnHeader = csvColumnHeader + tableColumnHeader;
      if( m_bAddCommaAtEnd )
        csvColumnHeader += ",";
      m_bAddCommaAtStart = true;
      m_bAddCommaAtEnd = false;
      return csvColumnHeader;
    }
    else
    {
      return tableColumnHeader;
    }
  }

  /**
   * Like writeTableHeader, but HTML puts the header styling in an ordinary TD, so it can sit
   * inside a data row, for example as a row label before writeTableContent cells.
   */
  public String writeTableReverseHeader(String tableReverseColumnHeader)
  {
    if( m_formatOption == HTML_FORMAT_OPTION)
    {
      return 
      "<TD BGCOLOR=#cccc99 ><B>" +
      "<FONT COLOR=\"#336699\" SIZE=2>" + 
      tableReverseColumnHeader + 
      "</B>" +
      "</FONT>" +
      "</TD>" + 
      m_newLine;
    }
    else
    if( m_formatOption == CSV_FORMAT_OPTION )
    {
      // CSV handling matches writeTableHeader, so a label written this way starts the row without
      // a comma and the cells that follow it get one.
      String csvColumnHeader = "";
      if( m_bAddCommaAtStart )
        csvColumnHeader += ",";
      csvColumnHeader = csvColumnHeader + tableReverseColumnHeader;
      if( m_bAddCommaAtEnd )
        csvColumnHeader += ",";
      m_bAddCommaAtStart = true;
      m_bAddCommaAtEnd = false;
      return csvColumnHeader;
    }
    else
      return tableReverseColumnHeader;
  }

}
