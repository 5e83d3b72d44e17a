/*
 * Builds a static HTML performance report for one stored analysis of a named target service. The
 * constructor resolves the service and the analysis through a CP session from the report
 * generator, then renders the analysis chart into chart.gif. It then builds the page body and
 * writes header, target line, body and footer into an HTML file in the same directory. That
 * directory is derived from the report root and the cleaned analysis name, and getURL exposes the
 * same file over HTTP. Chart rendering runs before the body is built, because it rebuilds the
 * analysis' class list that reportClass later walks.
 */
package oracle.sysman.vtp;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportingConst;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCorrelationAnalysis;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtrapolationAnalysis;
import oracle.sysman.vtd.VtdNLSLocale;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxString;

class VtpReportElement
{
    
    /**
     * Header and analysis loaded by the constructor; m_target must be non-null before getAnalysis
     * runs, since the header query reads its label and type.
     */
    private  VtdAnalysisHeader m_analysisHeader;
    private  VtpAnalysis m_analysis;
    /**
     * Kept as a field so the constructor's finally block can destroy the chart even when rendering
     * or writing fails; it stays null if preShowAnalysis declines to show the analysis.
     */
    private VtpAnalysisChartFrame m_chartFrame;
    private  VtdService  m_target;
    /**
     * Opened by createFile, written by append and closed only in the constructor's finally block,
     * so append must not be called before createFile.
     */
    private FileWriter m_fileWriter;
    private  BufferedFrame m_frame;
    private  String m_analysisName;
    private String m_serverName;
    private int m_serverPort;
    private VtpReportGenerator m_generator;
    
    /**
     * Static, so each constructor call overwrites it with its reportDir and every instance then
     * resolves paths against the latest value; when null, getAbsoluteFileDirectory fills it from
     * system properties and keeps it.
     */
    protected static String REPORT_ROOT = null;
    public static final String REPORT_DIR_NAME = "Performance";
    public static final String REPORT_DOCS_DIR = "htdocs";
    public static final String FILE_EXTENTION_HTML = ".html";
    public static final String FILE_EXTENTION_GIF  = ".gif";
    
    /**
     * Does all the work at construction time: the order is resolve target, load analysis, write
     * chart.gif, build body, open the HTML file, then stream the page into it. Any failure
     * propagates as an exception, with the file possibly partly written.
     */
    protected VtpReportElement(VtpReportGenerator reportGenerator, 
            String target_t, String serviceType, 
            String analysisName, String serverName, int serverPort, String reportDir) throws Exception
            {
        try
        {
            REPORT_ROOT = reportDir;
            // The CP session is looked up with the caller's original target name, while the
            // service search below uses the upper-cased form.
            VtdCPSession cpSession = reportGenerator.getCPSession(target_t, serviceType);
            String target = target_t.toUpperCase();
            m_target = getTarget(cpSession, target, serviceType);
            if(m_target == null)
            {
                // The message is formatted with the id "0162" and an empty argument; getTarget
                // uses the same id with the exception text when the lookup itself fails.
                String[] args = new String[1]; args[0] = "";
                throw new VtdException(VtpStr.formatMessage("0162", args));
            }
            m_generator  = reportGenerator;
            m_serverName = serverName;
            m_serverPort = serverPort;
            
            m_analysisName = analysisName;
            m_analysis = getAnalysis(cpSession, m_target, m_analysisName);
            if (m_analysis == null)
            {
                String[] args = new String[2]; args[0] = m_analysisName;  args[1] = "";
                throw new VtdException(VtpStr.formatMessage("0163", args));            
            }
            // Must precede generateReportContent: generateChartGif empties the analysis' class
            // list and hands each class to the chart frame before the body loop reads that list
            // back.
            generateChartGif(m_analysis);
            String content = generateReportContent();
            // The body is built fully in memory before the file is opened, so a failure while
            // building it leaves no HTML file behind.
            createFile();
            append("<HTML>\n");
            append(ReportGenerator.generateHeader(m_analysisName, ReportGenerator.NAVIGATION_TRIGGERED, true));
            addTargets(target);
            append(content);
            append(ReportGenerator.generateFooter(ReportGenerator.NAVIGATION_TRIGGERED));
            append("</HTML>\n");
        }
        catch(Exception ex)
        {
            // Rethrown unchanged; the catch exists only so the finally block below always runs
            // cleanup.
            throw ex;
        }
        finally
        {
            try
            {
                // Cleanup failures are swallowed so they cannot hide the exception that ended
                // construction.
                if (m_chartFrame != null)
                {
                    m_chartFrame.getChart().destroyChart();
                }
                if(m_fileWriter != null)
                    m_fileWriter.close();
            }
            catch(Exception e){}
        }
            }
    
    /**
     * Writes a one-row, full-width table naming the report target; the target is HTML-escaped, so
     * a name such as A<B appears as text.
     */
    protected void addTargets( String target) throws IOException
    {
        StringBuffer sb = new StringBuffer();
        String reportTarget = "Report Target : ";
        sb.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\"><TR>");
        sb.append(new StringBuffer(
        "<TD align=\"left\" height=21><FONT face=\"Arial, Helvetica, sans-serif\"><B>")
        .append( reportTarget).append(" ")
        .append( escapeHtml(target))
        .append( "</B></FONT></TD></TR>").toString());
        sb.append("</TABLE><P>");
        append(sb.toString());
    }
    
    protected void append(String line) throws IOException
    {
        m_fileWriter.write(line);
    }
    
    /**
     * The directory may already exist from writeGifStream, in which case mkdirs simply returns
     * false. FileWriter replaces any earlier report file of the same name.
     */
    protected void createFile() throws Exception
    {
        //Create the target dir
        File fDir = new File(getAbsoluteFileDirectory());
        fDir.mkdirs();
        File f = new File(getAbsoluteFileDirectory() + 
                ReportingConst.REPORT_FILE_NAME + FILE_EXTENTION_HTML);
        m_fileWriter = new FileWriter(f);
    }
    
    
    
    /**
     * Builds a rows-by-columns grid of strings for one instance and renders it with TableHelper.
     * Column headings come from the resource column data source, and the row count comes from the
     * class' detail data source.
     */
    private String   genDataTable(VtpAnalysisInstance instance, VtpAnalysisClass vac, int instance_number )
    {
        int extendedCols = vac.getResourceColumnDataSource().getItemCount();
        int rows = vac.getDataSource().getRowCount();
        String datatable[][] = new String	[rows][extendedCols];
        String colhead[] = new String[extendedCols];
        
        for(int count = 0; count < vac.getResourceColumnDataSource().getItemCount(); count++)
        {
            colhead[count] = vac.getResourceColumnDataSource().getData(count).toString();
        }
        for(int r = 0; r < rows; r++)
        {
            for(int c = 0; c <  extendedCols; c++)
            {
                // The instance index is set before every read so that getData(c, r) returns the
                // cell of this instance; for 3 rows and 2 columns, six reads each use
                // instance_number.
                VtpAnalysisDetailDataSource ds0 = vac.getDataSource();
                ds0.setInstanceIndex(instance_number);
                datatable[r][c] = ds0.getData(c,r).toString();
            }
        }
        return TableHelper.saveTable(datatable, extendedCols, 
                colhead, null, false, false, 1);
    }
    
    /**
     * Renders the analysis chart in an off-screen chart frame and saves it as chart.gif. The
     * method returns without writing a GIF when preShowAnalysis answers false or a class cannot be
     * added to the frame.
     */
    private void generateChartGif (VtpAnalysis analysis) throws IOException, VtdException
    {
        
        if (Vtd.DEBUG) Vtd.TRACE("VtpReportGenerator.reportAnalysis");
        
        //call the pre-show routine; stop if it reports that the analysis should not be shown
        boolean showFits     = true;
        boolean showSummary  = true;
        boolean canceled = false;
            try
            {
                // Any exception from the pre-show step is rethrown as a VtdException carrying only
                // its message.
                showFits = analysis.preShowAnalysis (showFits, showSummary, canceled);
            if (!showFits)   return ;
            }
        catch(Exception ex)
         { throw new VtdException(ex.getMessage()); }                   
        
        //create a frame to report this analysis
        
        {
            // The frame's addNotify creates its native peer, so the chart can lay out and paint
            // without the frame being shown.
            m_chartFrame = new VtpAnalysisChartFrame(m_generator.getAppContext(), analysis.getHeader().getSession(),
                    null, analysis);
            ((java.awt.Frame)m_chartFrame).addNotify();
        }
            
        if (Vtd.DEBUG) Vtd.TRACE("VtpReportGenerator.reportAnalysis  : VtpAnalysisChartFrame.<init> done");
        
        //add all the classes that are part of this analysis, in their original order
        Vector vClasses = analysis.getClasses();	    
        
        // The class list is cleared and then refilled through addAnalysisClass, so the classes go
        // through the frame's add path in their original order; vClasses keeps the old list for
        // the loops below.
        analysis.setClasses(new Vector());
        for (Enumeration en = vClasses.elements(); en.hasMoreElements(); )
        {
            VtpAnalysisClass vtpClass = (VtpAnalysisClass) en.nextElement();
            if (!m_chartFrame.addAnalysisClass(vtpClass, false, false, canceled))
            {
                if (Vtd.DEBUG) Vtd.TRACE("VtpReportGenerator.reportAnalysis  : adding class failed!");
                return;
            }
        }
        if (Vtd.DEBUG) Vtd.TRACE("VtpReportGenerator.reportAnalysis  : done adding classes");
        
        // The date toolbar is initialised only after all classes are present and before the chart
        // date is updated, so that update can use the classes' dates.
        m_chartFrame.initDateToolbar();
        if (Vtd.DEBUG) Vtd.TRACE("VtpReportGenerator.reportAnalysis  : done initDateToolbar");
        
        m_chartFrame.updateChartDate();
        if (Vtd.DEBUG) Vtd.TRACE("VtpReportGenerator.reportAnalysis  : done updating chart");
        
        //now add the linear fits
        for (Enumeration en = vClasses.elements(); en.hasMoreElements(); )
        {
            ((VtpAnalysisClass) en.nextElement()).showLinearFits(m_chartFrame);
        }
        if (Vtd.DEBUG) Vtd.TRACE("VtpReportGenerator.reportAnalysis  : done adding linear fits");
        
        
        ((java.awt.Frame)m_chartFrame).addNotify();
        m_chartFrame.displayChart();
        
        // A generation error reported by the frame aborts the report before any GIF is written.
        if(m_chartFrame.getGenerationError() != null)
        {
            throw new VtdException(m_chartFrame.getGenerationError());
        }
        // The GIF bytes come from the rendered chart and are written next to the HTML file under
        // the name that generateReportContent references.
        ByteArrayOutputStream chartGifStream = m_chartFrame.getChart().getChartGifStream();
        writeGifStream(chartGifStream);
            }
    
    
    /**
     * Returns the page markup in memory: a titled panel with the chart image, then one section per
     * analysis class from reportClass. The panel uses images under ../../gif, i.e. two levels
     * above the report directory. The constructor places this text between the generated header
     * and footer.
     */
    public String generateReportContent() throws Exception 
            {
        boolean showMe = false;
        boolean triggeredNavigation = false;       
        // Escaped once and reused for both the TITLE element and the panel heading.
        String analysisName = escapeHtml(m_analysisName);
        // A relative reference, so it resolves to the chart.gif that writeGifStream stores in the
        // same directory as this page.
        String gifUrl ="chart.gif";
        
        /**
         * Set Header 
         */               
      StringBuffer sb = new StringBuffer();
        sb.append("<HEAD>\n");
        sb.append(new StringBuffer("<TITLE>").append(analysisName).append("</TITLE>\n").toString());
        sb.append("</HEAD>\n");
        sb.append("<BODY bgcolor=\"white\" LINK=\"#0000ff\" ALINK=\"#ff0000\" TEXT=\"#000000\">\n");
        sb.append("<table width=\"600\" border=\"0\" height=\"0\">\n");
        sb.append("    <tr> \n");
        sb.append("        <td width=\"100%\" valign=\"top\" rowspan=\"2\"> \n");
        sb.append("            <small><br></small>\n");
        sb.append("            <TABLE  width=\"90%\" cellspacing=0 cellpadding=0 border=0>\n");
        sb.append("                    <TR>\n");
        sb.append("                        <td width=\"1%\" valign=top align=left bgcolor=\"#CCCC99\"><img src=\"../../gif/FFFFFFTL.gif\" width=5 height=5></TD>\n");
        sb.append(      "                        <td width=\"98%\" align=left valign=center bgcolor=\"#CCCC99\">\n");
        sb.append(      new StringBuffer( "                            <b><font color=#31659c face=\"Arial\">")
        .append( analysisName)
        .append( "</font></b>\n").toString());
        sb.append( "                        </td>\n");
        // showMe is a local set to false above, so the blank spacer cell in the else branch is the
        // one emitted.
        if (showMe)
        {
            sb.append(      "                        <td bgcolor=\"#CCCC99\">\n");
            sb.append(      new StringBuffer( "                            <a href=\"")
            .append("javascript:openHelpWindow('../webhelp/cp.html')")
            .append( "\">\n").toString() );   
            sb.append("                            <img align=right border=0 src=\"../../gif/helpsmall.gif\" alt=\"Advice\"></a>\n");
            sb.append("                        </td>\n");      
        }
        else
        {
            sb.append("                        <td width=\"1%\" valign=top align=left bgcolor=\"#CCCC99\"><img src=\"../../gif/blank.gif\" width=5 height=5></TD>\n");         
        }                
        sb.append("                        <TD width=\"1%\" valign=top align=right bgcolor=\"#CCCC99\"><img src=\"../../gif/FFFFFFTR.gif\" width=5 height=5></TD>\n");         
        sb.append("                    </TR>\n");
        
        sb.append("                    <TR>\n");
        sb.append("                        <td width=\"1%\" valign=top align=left bgcolor=\"#F7F7E7\"><img src=\"../../gif/blank.gif\" width=5 height=5></TD>\n");         
        sb.append(      "                        <td width=\"97%\" bgcolor=\"#F7F7E7\" >\n");
        sb.append(      "                            <TABLE  border=0></TABLE>\n");           
        sb.append(      new StringBuffer( "                            <img src=\"")
        .append( gifUrl)
        .append( "\" border=0></a>\n").toString());
        sb.append( "                        </td>\n");
        sb.append("                        <td width=\"1%\" valign=top align=left bgcolor=\"#F7F7E7\"><img src=\"../../gif/blank.gif\" width=5 height=5></TD>\n");         
        sb.append("                        <td width=\"1%\" valign=top align=left bgcolor=\"#F7F7E7\"><img src=\"../../gif/blank.gif\" width=5 height=5></TD>\n");         
        sb.append("                    </TR>\n");
        
        sb.append("                    <TR>\n");
        sb.append("                        <TD bgcolor=\"#F7F7E7\" width=\"1%\" align=LEFT valign=BOTTOM><IMG SRC=\"../../gif/FFFFFFBL.gif\" width=5 height=5 border=0></TD>\n");
        sb.append("                        <TD colspan=2 bgcolor=\"#F7F7E7\" height=1 width=2%><IMG SRC=\"../../gif/blank.gif\" border=0 height=1 width=1></TD>\n");
        sb.append("                        <TD bgcolor=\"#F7F7E7\" width=\"1%\" align=right valign=BOTTOM><IMG SRC=\"../../gif/FFFFFFBR.gif\" width=5 height=5 border=0></TD>\n");
        sb.append("                    </TR>\n");
        
        sb.append("            </table>\n");
        sb.append("        </td>\n");
        sb.append("    </tr>\n");
            
        
        sb.append("</table>\n");
        
        // The classes are read from m_analysis, the list that generateChartGif refilled.
        for(int c = 0; c < m_analysis.getClasses().size(); c++)
        {
            VtpAnalysisClass vtpClass = (VtpAnalysisClass)m_analysis.getClasses().elementAt(c);
            sb.append(reportClass(vtpClass));            
        }
        
        sb.append("<HEAD>\n");
        sb.append("<META HTTP-EQUIV=\"PRAGMA\" CONTENT=\"NO-CACHE\">\n");
        sb.append("</HEAD>\n");
                
        sb.append("</center>\n");
        sb.append("</BODY>\n");
        sb.append("</HTML>\n");
        
        return sb.toString(); 
            }  
    
    /**
     * Resolves the report root on first use: the server.root property, else user.dir plus htdocs.
     * For example, user.dir /opt/app gives /opt/app/htdocs followed by the relative directory. The
     * result ends with a separator, so callers append bare file names.
     */
    public String getAbsoluteFileDirectory()
    {
        if(REPORT_ROOT == null)
        {
            REPORT_ROOT = System.getProperty("server.root");
            if(REPORT_ROOT == null)
                REPORT_ROOT = System.getProperty("user.dir")
        	        + File.separator + REPORT_DOCS_DIR;
        }
        return REPORT_ROOT + ReportingConst.FILE_SEPARATOR+this.getRelativeFileDirectory();
    }
    
       /**
        * Loads the full analysis: finds its header in the repository, checks that the header
        * carries stored data, then parses that data with the loader matching the analysis kind. A
        * missing header and missing data raise the same message id, "0163", with the analysis
        * name.
        */
       private VtpAnalysis getAnalysis(VtdCPSession cpSession, VtdService target, String analysisName) throws Exception
            {            
        VtpAnalysis    analysisData = null;
        
        VtdAnalysisHeader analysisHeader = getAnalysisHeader(cpSession, target, analysisName);
        if (analysisHeader == null)
        {
            String[] args = new String[2]; args[0] = analysisName;  args[1] = "";
            throw new VtdException(VtpStr.formatMessage("0163", args));            
        }
        
        // A provisional analysis built only to reach the header's data and character set; it is
        // replaced by the loader's result below.
        analysisData = new VtpAnalysis (analysisHeader);
        
        byte[] blob = analysisData.getHeader().getData ();
        if (blob == null)
        {
            String[] args = new String[2]; 
            args[0] = analysisName;  args[1] = "";
            throw new VtdException(VtpStr.formatMessage("0163", args));            
        }
        
        // The stored character-set name is mapped to a Java charset name; only the cartridge
        // loader receives it.
        String encoding = analysisData.getHeader().getCharSet();
        if (encoding != null)
        {
            encoding = VtdNLSLocale.getInstance().getJavaCharset (encoding);
        }
        
        if (analysisHeader.isUserDefined())
            analysisData = VtpUserAnalysis.loadAnalysisDetails (m_generator.getAppContext(),analysisHeader,
                    blob);
        else
        {
            analysisData = VtpCartridgeAnalysis.loadAnalysisDetails (m_generator.getAppContext(),analysisHeader,
                    blob, encoding);
        }
        // The freshly loaded header is marked as not needing a reload.
        analysisData.getHeader().setReloadRequired(false);
        return analysisData;
    }
    
    /**
     * Queries the vp_analysis_ref table for one analysis of the given service and returns a header
     * filled from the first row, or null when no row matches. Single quotes in the label and name
     * are doubled, so O'Brien becomes O''Brien inside the literal.
     */
    private VtdAnalysisHeader getAnalysisHeader(VtdCPSession cpSession, VtdService target, String analysisName) throws Exception
            {
        Vtd.TRACE ("VtpReportGenerator.getAnalysisHeader");
        
        boolean matchType = true;
        
        VtdAnalysisHeader    analysisHeader = null;
        VdbStatement statement = null;
        
        // quotes are doubled so that values cannot break out of the SQL literals
        StringBuffer sb = new StringBuffer();
        sb.append("/* OracleOEM */ select module_id, analysis_name, analysis_desc, analysis_type, service_name, ");
        sb.append( new StringBuffer("host_name, analysis_data_len from vp_analysis_ref where service_name = '")
        .append( target.getLabel().replace("'", "''")).append("' ").toString());
        sb.append( new StringBuffer("and analysis_name = '")
        .append( analysisName == null ? null : analysisName.replace("'", "''")).append("' ").toString());
        // matchType is a local set to true, so the service type clause is always part of the
        // query.
        if (matchType)
        {
            sb.append( new StringBuffer("and svc_type = '")
            .append( target.getType()).append("' ").toString());
        }
        
        statement = cpSession.getAutoSession().createStatement( new String(sb));
        VdbResultSet resultSet = cpSession.getAutoSession().executeQuery(statement);
        
        if (resultSet.next())
        {
            // Column 4 is analysis_type, read as a double and truncated to int to pick the header
            // class.
            Double type = new Double (resultSet.getDouble(4));
            
            boolean userDefined = false;
            // A module_id of USER marks a user-defined analysis and takes precedence over the
            // type; otherwise type 1 yields an extrapolation header and type 2 a correlation
            // header.
            if (resultSet.getString(1).equals("USER"))
            {
                userDefined = true;
                analysisHeader = new VtdAnalysisHeader ();
            }
                    else if (type.intValue() == 1)
                        analysisHeader = new VtdExtrapolationAnalysis ();
            else if (type.intValue() == 2)
                analysisHeader = new VtdCorrelationAnalysis ();
            
            
            // Columns used: 1 module_id as cartridge id, 2 name, 3 description, 5 service name, 6
            // host name, 7 data length truncated to int.
            analysisHeader.setService (target);
            analysisHeader.setType (type.intValue());
            analysisHeader.setCartridgeId (resultSet.getString(1));
            analysisHeader.setLabel (resultSet.getString(2));
            analysisHeader.setDesc (resultSet.getString(3));
            analysisHeader.setServiceName(resultSet.getString(5));
            analysisHeader.setHostName(resultSet.getString(6));
            analysisHeader.setDataLength((new Double(resultSet.getDouble(7))).intValue() );
            
            analysisHeader.setUserDefined (userDefined);
            // The header keeps the CP session and is flagged as stored in the repository.
            analysisHeader.setSession (cpSession);
            analysisHeader.setInRepository (true);
            
            
        }
        
        statement.close();
        if (statement != null)
	          statement.close ();
        return analysisHeader;
            }
    
    /**
     * Relative report directory: the EM report directory, then Performance, then the analysis name
     * with path-unsafe characters blanked, ending in a separator.
     */
    protected String getRelativeFileDirectory()
    {
        return ReportingConst.EM_REPORT_DIR + REPORT_DIR_NAME 
        + ReportingConst.FILE_SEPARATOR + 
        replaceInvalidCharacters(this.m_analysisName) + ReportingConst.FILE_SEPARATOR;
    }
    
    protected String getRelativeFileName()
    {
        return getRelativeFileDirectory() + ReportingConst.REPORT_FILE_NAME + FILE_EXTENTION_HTML;
    }
    
      
       /**
        * Scans the services of the given type and returns the first one whose label equals target
        * exactly. The comparison is case-sensitive, so only a label equal to the upper-cased name
        * passed by the constructor matches. Returns null when nothing matches, and wraps any
        * lookup exception as a VtdException with message id "0162".
        */
       private VtdService getTarget(VtdCPSession cpSession, String target, String serviceType) throws VtdException
            {
        Vtd.TRACE ("VtpReportGenerator.getTarget");
        
        //get services
        VtdService service_i = null;       
        try
        {
            Vector vServices = null;
            vServices = cpSession.getServices(serviceType);        
            //now look up the service whose label matches the target
	          for (int i = 0; i < vServices.size(); i++)
	          {
	              service_i = (VtdService) vServices.elementAt (i);	
	              if (service_i.getLabel().compareTo(target) == 0)
	                  return service_i;
	          }
        }
        catch(Exception e){
            String[] args = new String[1]; args[0] = e.toString();
            throw new VtdException(VtpStr.formatMessage("0162", args));
        }
        return null;
            }    
    
    /**
     * Builds the HTTP address of the report on the configured server. Backslashes become forward
     * slashes so a Windows relative path still forms a URL path, and spaces are then converted by
     * VxxString.spacesToCtrlChars.
     */
    protected URL getURL() throws MalformedURLException
    {
        String filepath = ReportingConst.FILE_SEPARATOR + this.getRelativeFileName();
        filepath = filepath.replace('\\' , '/');
        filepath = VxxString.spacesToCtrlChars(filepath);
        return new URL("http", this.m_serverName, this.m_serverPort, filepath);
    }
    
    /**
     * Escapes the five HTML-significant characters; for example A<B & "C" becomes A&lt;B &amp;
     * &quot;C&quot;. Null input returns null.
     */
    private static String escapeHtml(String text)
    {
        if (text == null)
            return null;
        StringBuffer out = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char ch = text.charAt(i);
            switch (ch)
            {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(ch);
            }
        }
        return out.toString();
    }
    
    /**
     * Blanks characters that cannot appear in a directory name; for example "CPU/Disk: 50%"
     * becomes "CPU Disk  50 ". Different names can therefore map to the same directory.
     */
    private String replaceInvalidCharacters(String originalString)
    {
        return originalString.replace('/',' ')
        .replace('\\',' ').replace(':',' ').replace('*',' ').replace('?',' ').replace('<',' ')
        .replace('>',' ').replace('|',' ').replace('%',' ');
    }
    
    
    /**
     * Renders one analysis class: a table of class label, aggregate and time window, then a label
     * and data table for each result instance, closed by a horizontal rule. Headings come from
     * message catalogs by id; the class label and instance labels are HTML-escaped.
     */
    protected String reportClass (VtpAnalysisClass cls) throws Exception
    {
        StringBuffer sb = new StringBuffer() ;
        
        String serviceType = cls.getClassV().getCartridge ().getService ().getType ();
        
        sb.append( "<table width=600 border=0 cellpadding=0>");
        sb.append( "<tr><td width=36%></td><td width=64%></td></tr>");
        sb.append("</font></td></tr>");  
        
        sb.append( new StringBuffer("<tr></tr><tr><th align=left valign=top>")
        .append( VtmMessage.getMessage("7052")).append("</th>").toString());
        sb.append( new StringBuffer("<td valign=top><font size=2>")
        .append( "<li>" ).append( escapeHtml(cls.getClassV().getLabel()))
        .append( "</a>").toString());
        
        sb.append( "</font></td></tr>") ;
        // Aggregates
        sb.append( new StringBuffer("<tr></tr><tr><th align=left valign=top>")
        .append( VtpStr.getMessage("5310")).append("</th>").toString());
        
        sb.append( new StringBuffer("<td valign=top><font size=2>")
        .append( "<li>" ).append( cls.getAggregateString())
        .append( "</a>").toString());
        
        sb.append( "</font></td></tr>") ;
        
        sb.append( new StringBuffer("<tr></tr><tr><th align=left valign=top>")
        .append( VtpStr.getMessage("5309")).append("</th>").toString());
        
        sb.append( new StringBuffer("<td valign=top><font size=2>")
        	.append( "<li>" ).append( cls.getTimeWindowString())
            .append( "</a>").toString());
        
        sb.append( "</table><p>") ;
                
        VtpResultSet rs = cls.getData();
        // Fetches the class' result data; any failure propagates and aborts the whole report.
        rs.getDataWithException();
            
            for(int i = 0; i < rs.getInstances().size(); i++)
            {
            	VtpAnalysisInstance instance = ((VtpAnalysisInstance)rs.getInstances().elementAt(i));
            	sb.append("<table width=600 border=0 cellpadding=0>");
            	sb.append("<tr><td width=36%></td><td width=64%></td></tr>");
            	// Instance name
            	sb.append(new StringBuffer("<tr></tr><tr><th align=left valign=top>")
            		.append(cls.getInstanceLabel()).append("</th>").toString());
            	sb.append(new StringBuffer("<td valign=top><font size=2>")
            		.append("<li>").append(escapeHtml(instance.getLabel()))
            		.append("</a>").toString());
            	sb.append("</table><p>");
            	// The loop index is passed as the instance number, so instances are assumed to
            	// follow the result set's order.
            	sb.append(genDataTable(instance, cls, i));
        	}
        	sb.append("<center>");
        	sb.append("<table width=600 border=0 cellpadding=0>");
        	sb.append("<tr><td colspan=3><hr></td</tr>");
        	sb.append("</table>");
        	sb.append("</center>");
        	return sb.toString();
    		}
    
    /**
     * Writes the chart bytes to chart.gif in the report directory. It creates the directory itself
     * because the constructor calls it through generateChartGif before createFile runs.
     */
    public void writeGifStream(ByteArrayOutputStream gifStream) throws IOException
    {
    	//Make sure dir exists
    	File fDir = new File(getAbsoluteFileDirectory());
    	fDir.mkdirs();
    	String rsrcName = getAbsoluteFileDirectory() + 
    	"chart" + 	FILE_EXTENTION_GIF;
    	FileOutputStream out = new FileOutputStream(rsrcName);
    	out.write(gifStream.toByteArray());
    	out.close();
    	}
    }
