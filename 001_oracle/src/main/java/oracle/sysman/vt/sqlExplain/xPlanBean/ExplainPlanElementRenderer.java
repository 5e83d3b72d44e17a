package oracle.sysman.vt.sqlExplain.xPlanBean;

import Acme.GifEncoder;
import Acme.ImageEncoder;

import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.xPlanData.DMLStatementData;
import oracle.sysman.vc.sqlPerf.xPlanData.QuantifiedRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.element.BaseElementRenderer;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 * Class       : ExplainPlanElementRenderer
 *
 * Description :The class is used to render the data representing a SQL
 *              explain plan onto an HTML page.
 *
 */
public class ExplainPlanElementRenderer extends BaseElementRenderer
{
	//a few constants
	private static final int REPORT_TABLEWIDTH = 634;
	private static final int PLAN_TABLEWIDTH = 650;
	private static final int PLAN_IMAGEWIDTH = 16;
	private static final int PLANSTEPS_ORDERCOLUMNWIDTH = 40;
	private static final int STEPDESC_ORDERCOLUMNWIDTH = 40;
	private static final int STEPDESC_COSTCOLUMNWIDTH = 50;
	private static final int STEPDESC_ROWSCOLUMNWIDTH = 70;
	private static final int STEPDESC_BYTESCOLUMNWIDTH = 90;

	private static final String FOREGROUNDCOLOR_LABEL = "#336699";
	private static final String BACKGROUNDCOLOR_SQLTEXT = "#f7f7e7";
	private static final String BACKGROUNDCOLOR_COLUMN = "#cccc99";
	private static final String LINEBREAK = "<br>";
	private static final String OPENSECTION = "<font size=4 color=" + FOREGROUNDCOLOR_LABEL + "><b>";
	private static final String CLOSESECTION = "</b></font>";

	// The plan context section is nested inside a table
	private static final String PLANCONTEXT_OPENTABLE =
		"<table border=0 cellPadding=0 cellSpacing=0 width=" +
		Integer.toString(REPORT_TABLEWIDTH) +
		">" +
		"<tbody>";

	private static final String PLANCONTEXT_OPENROW =
		"<tr><td width=3%>&nbsp;</td><td align=right vAlign=top width=97%><p><font color=" +
		FOREGROUNDCOLOR_LABEL +
	 	"><b><font size=2>";

	private static final String PLANCONTEXT_CLOSEROW = "</font></b></font></p></td></tr>";
	private static final String PLANCONTEXT_CLOSETABLE = "</tbody></table>";

	// The SQL section is nested inside a table
	private static final String OPENTABLE =
		"<table width=" +
		Integer.toString(REPORT_TABLEWIDTH) +
		">" +
		"<tr>" +
		"<td width=2%>" +
		"&nbsp;" +
		"&nbsp;" +
		"</td>" +
		"<td bgColor=" +
		BACKGROUNDCOLOR_SQLTEXT +
		">";
	private static final String CLOSETABLE ="</td></tr></table>";

	// The plan step section is basically nested inside a table.
	// The column headers contain the localized labels.
	private static final String PLANSTEPS_OPENTABLE =
		"<table border=0 cellPadding=0 cellSpacing=0 cols=3 width=" +
		Integer.toString(PLAN_TABLEWIDTH) +
		" summary=\"{0}\">";
	private static final String PLANSTEPS_CLOSETABLE = "</table>";

	private static final String PLANSTEPS_OPENHEADER = "<tr>";
	private static final String PLANSTEPS_CLOSEHEADER = "</tr>";

	private static final String PLANSTEPS_OPENCOLUMNHEAD =
		"<th bgColor=" + BACKGROUNDCOLOR_COLUMN + " width={0}>" +
		"<b>" +
		"<font color=" + FOREGROUNDCOLOR_LABEL +
		" face=\"Arial, Helvetica, sans-serif\" size=2>";
	private static final String PLANSTEPS_CLOSECOLUMNHEAD = "</font></b></th>";

	private static final String SQLTEXT_OPENSTYLE = "<pre><code>";
	private static final String SQLTEXT_CLOSESTYLE = "</code></pre>";

	private static final String VALUETEXT_OPENSTYLE = "<font size=3>";
	private static final String VALUETEXT_CLOSESTYLE = "</font>";

	// To keep each plan step completely on one line, nest them in a table.
	// Again, an extra column for execution order for obtaining links from step
	// descr and back to plan step.  In other words, this order column is tagged
	// twice; once in the plan stream and another in stepsInfo stream.
	private static final String PLANSTEP_OPENROW =
		"<a name=\"planStep\"> </a>" +
		"<table bgColor=" + BACKGROUNDCOLOR_SQLTEXT + " border=0 cellPadding=0 cellSpacing=0 cols=3 width=" +
		Integer.toString(PLAN_TABLEWIDTH) +
		">" +
		"<tr>";
	/**
	 * Length of the anchor prefix up to the position where the order number is inserted into the
	 * row's anchor name. This must stay in step with the start of PLANSTEP_OPENROW.
	 */
	private static final int PLANSTEP_TAGBACKUP = new String("<a name=\"planStep").length();
	private static final String PLANSTEP_CLOSEROW = "</tr></table>";

	private static final String PLANSTEP_OPENSTEPCOLUMN =
		"<td align=center noWrap vAlign=top width=" + Integer.toString(PLANSTEPS_ORDERCOLUMNWIDTH) + ">" +
		"<font size=3>" +
		"<a href=\"#step\">";
	/**
	 * Length of the closing quote and bracket of the step link. Backing up this far from the end
	 * of PLANSTEP_OPENSTEPCOLUMN lands right after "#step".
	 */
	private static final int PLANSTEP_LINKBACKUP = new String("\">").length();
	private static final String PLANSTEP_CLOSESTEPCOLUMN = "</a></font></td>";


	private static final String PLANSTEP_OPENIMAGECOLUMN = "<td noWrap align=left vAlign=top width={0}>";
	private static final String PLANSTEP_CLOSEIMAGECOLUMN = "</td>";
	private static final String PLANSTEP_ARCIMAGETAG =	"<img alt=\"\" align=top border=0 height=100% src={0} width=" + Integer.toString(PLAN_IMAGEWIDTH) + ">";
	private static final String PLANSTEP_STEPIMAGETAG =	"<img alt=\"\" align=top border=0 src={0} width=" + Integer.toString(PLAN_IMAGEWIDTH) + ">";

	private static final String PLANSTEP_OPENDESCCOLUMN = "<td align=left width={0}><font size=3>";
	private static final String PLANSTEP_CLOSEDESCCOLUMN = "</font></td>";

	private static final String STEPDESC_OPENTABLE =
		"<table cols={0} width=" + Integer.toString(REPORT_TABLEWIDTH) + " summary=\"{1}\">";

	private static final String STEPDESC_CLOSETABLE = "</table>";

	private static final String STEPDESC_OPENHEADER = "<tr>";
	private static final String STEPDESC_CLOSEHEADER = "</tr>";

	private static final String STEPDESC_OPENCOLUMNHEAD =
		"<th bgColor=" + BACKGROUNDCOLOR_COLUMN + " width={0}>" +
		"<b>" +
		"<font color=" + FOREGROUNDCOLOR_LABEL +
		" face=\"Arial, Helvetica, sans-serif\" size=2>";
	private static final String STEPDESC_CLOSECOLUMNHEAD = "</font></b></th>";

	// Consider step description as a table to keep it on one line
	private static final String STEPDESC_OPENROW =
		"<a name=\"step{1}\"> </a><table cols={0} width=" +
		Integer.toString(REPORT_TABLEWIDTH) +
		">" +
		"<tr>";
	private static final String STEPDESC_CLOSEROW = "</tr></table>";

	/**
	 * Only the width and colour placeholders are filled here, because format is applied to the
	 * first string alone. The literal "{0}" and "{1}" concatenated after it survive as
	 * placeholders for the per-step format call, which fills them with the order number.
	 */
	private static final String STEPDESC_ORDERCOLUMN = MessageFormat.format("<td align=center bgColor={1} width={0} vAlign=top>",
		new String[]{ Integer.toString(STEPDESC_ORDERCOLUMNWIDTH), BACKGROUNDCOLOR_SQLTEXT}) +
		"&nbsp;" +
		"&nbsp;" +
		"<a href=\"#planStep{0}\">" +
		"<font size=3>" +
		"{1}" +
		"</font>" +
		"</a>" +
		"&nbsp;" +
		"&nbsp;" +
		"&nbsp;"+
		"</td>";

	private static final String STEPDESC_OPENDESCCOLUMN = "<td align=left bgColor=" + BACKGROUNDCOLOR_SQLTEXT + " width={0}><font size=3>";
	private static final String STEPDESC_CLOSEDESCCOLUMN = "</font></td>";

	private static final String STEPDESC_OPENCOSTCOLUMN = "<td align=right bgColor=" + BACKGROUNDCOLOR_SQLTEXT + " vAlign=top width={0}><font size=3>";
	private static final String STEPDESC_CLOSECOSTCOLUMN = "</font></td>";

	    // Used to obtain localized strings
	private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");

	    // Used to obtain the images drawn for the plan steps
	private static ImageBundle s_imgBundle = new ImageBundle("VtSqlExplain");

	private static int s_executeOrder = 0;
	private static int s_currentImgId = 0;

	// Variable is used to keep track of whether a plan is quantified or not.
	private static boolean s_costPlan = true;

    	// For meta data
	private ClientDataStore m_dataStore = null;

    /** Contract: doRendering
     * Description: All rendering does is obtain the client object from a mapping
     *              of data manager to client objects from within the reportContext
     *              and then proceed to generate the HTML.
     * Implementation details: The generated HTML is written to the report generator.
     *             - RenderingFailureException: thrown when the generation mode is not
     *             in-memory or when writing the HTML fails.
     * [Required by baseElementRenderer contract]
     */
    public boolean doRendering(ReportContext reportContext)
                           throws RenderingFailureException
    {
        ReportGenerator repGen = reportContext.getReportGenerator();
        SqlExplainReportClient reportClient = null;
        int generationMode = reportContext.getGenerationMode();

        // Only in-memory generation is supported for this report
        if( generationMode != ReportGenerator.IN_MEMORY)
            throw new RenderingFailureException(s_msgBundle.getMessage("2008"));

        // Recall the client object from the report context using the key in the
        // reportClient object,
        reportClient = (SqlExplainReportClient) reportContext.get("REPORT_CLIENT");
        ClientDataMgr clientDataMgr = reportClient.getClientDataMgr();
        // When there is no data manager or no data store, nothing is written, but true is still
        // returned.
        if( clientDataMgr != null)
        {
            if( clientDataMgr.getClientDataStore() != null)
            {
                // Proceed to generate the HTML
                String htmlPage = generateHTML( clientDataMgr, repGen);

	        try
	        {
                    // Write out the HTML stream
                    repGen.writeHTML( htmlPage);
                }
                catch( IOException e)
                {
                    // Write failures are rethrown as a rendering failure carrying only the I/O
                    // message.
                    throw new RenderingFailureException(e.getMessage());
                }
            }
        }

        return true;
    }

    /** Contract: generateHTML
     * Description: Retrieves data from the client object's db to generate a plan
     *              explain page either the non-quantified or quantified form.
     */
    private String generateHTML(ClientDataMgr clientDataMgr, ReportGenerator reportGen)
    {
	m_dataStore = clientDataMgr.getClientDataStore();

	DMLStatementData rootRowSource = null;

        rootRowSource = ((DMLStatementData) m_dataStore.getRoot());

        LaunchContext launchCtx = clientDataMgr.getLaunchCtx();

        // generate planContext section
	String planContextSection = generatePlanContextSection( clientDataMgr.getDatabaseProduct(), 
								launchCtx.targetIdentifier, 
								clientDataMgr.getSchema(), 
								VxxxDate.getDateString(clientDataMgr.getClientDataStore().getTimestamp()));

	    // generate sql section
	String sqlSection = generateSqlHTMLSection( clientDataMgr.getPrettySqlText());
	    // generate opt mode section
	long lcost = rootRowSource.getCost();
	String optModeSection = generateOptModeHTMLSection( (rootRowSource).getOptimizer(), lcost >= 0);
	String optCostSection = "";
	    // Test for cost presence
	s_costPlan = (lcost >= 0);
	    // generate opt cost section
	if( s_costPlan)
	{
	    optCostSection = generateOptCostHTMLSection( lcost);
	}

	StringBuffer stepsInfo = new StringBuffer( "");
	StringBuffer steps = new StringBuffer( "");

	getHTMLStrRep( (RowSourceData) rootRowSource, steps, stepsInfo, new Hashtable(), reportGen);

	// generate plan step section
	String stepsString = generatePlanStepSection( steps.toString());

	// generate plan step infosection
	String stepsInfoString = generateStepDescriptionHTMLSection( stepsInfo.toString());

        StringBuffer reportOutput = new StringBuffer( planContextSection);
	reportOutput.append( sqlSection);
	reportOutput.append( optModeSection);
	reportOutput.append( optCostSection);
	reportOutput.append( stepsString);
	reportOutput.append( stepsInfoString);

        return reportOutput.toString();
    }

    /** Contract: generateOptCostHTMLSection
     * Description: Formats the optimizer cost HTML section showing the
     *              formatted cost of the plan.
     */
    private String generateOptCostHTMLSection( long lcost)
    {
	StringBuffer sqlstr = new StringBuffer( LINEBREAK);
	sqlstr.append( OPENSECTION);

	sqlstr.append( s_msgBundle.getMessage( "3756"));
	sqlstr.append( ':');
	sqlstr.append( CLOSESECTION);

	sqlstr.append( LINEBREAK);
	sqlstr.append( LINEBREAK);

	sqlstr.append( OPENTABLE);
	sqlstr.append( VALUETEXT_OPENSTYLE);
	sqlstr.append( m_dataStore.toFormatted( lcost));
	sqlstr.append( VALUETEXT_CLOSESTYLE);
	sqlstr.append( CLOSETABLE);

	return sqlstr.toString();
    }

    /** Contract: generateOptModeHTMLSection
     * Description: format the optimizer mode HTML section setting the OptModeHTMLSection String with
     * stylistic strings.
     */
    private String generateOptModeHTMLSection( String optMode, boolean costPlan)
    {
	StringBuffer sqlstr = new StringBuffer( LINEBREAK);
	sqlstr.append( OPENSECTION);

	sqlstr.append( s_msgBundle.getMessage( "3755"));
	sqlstr.append( ':');
	sqlstr.append( CLOSESECTION);

	sqlstr.append( LINEBREAK);
	sqlstr.append( LINEBREAK);

	String optReplacer = escapeHtml( optMode);

	// For the CHOOSE mode, the text names the mode actually implied: cost-based when the root has
	// a cost, rule-based otherwise.
	if( optMode.compareTo("CHOOSE") == 0)
	{
	    optReplacer = s_msgBundle.getMessage( "3760", false, new String[] { costPlan? "COST ALL ROWS" : "RULE", "CHOOSE" });
	}
	sqlstr.append( OPENTABLE);
	sqlstr.append( VALUETEXT_OPENSTYLE);
	sqlstr.append( optReplacer);
	sqlstr.append( VALUETEXT_CLOSESTYLE);
	sqlstr.append( CLOSETABLE);

	return sqlstr.toString();
    }

    /** Contract: generatePlanContextSection
     * Description: Formats the plan context HTML section to generate a HTML page
     *              representing a plan.  Adds the database product, target, schema
     *              and timestamp rows.
     */
    private String generatePlanContextSection( String databaseProduct, String target, String ownerSchema, String timestamp)
    {
	StringBuffer sqlstr = new StringBuffer( PLANCONTEXT_OPENTABLE);

	sqlstr.append( PLANCONTEXT_OPENROW);
	sqlstr.append( s_msgBundle.getMessage( "3761"));
	sqlstr.append( ':');
	sqlstr.append( ' ');
	sqlstr.append( escapeHtml( databaseProduct));

	sqlstr.append( PLANCONTEXT_CLOSEROW);

	sqlstr.append( PLANCONTEXT_OPENROW);
	sqlstr.append( s_msgBundle.getMessage( "3751"));
	sqlstr.append( ':');
	sqlstr.append( ' ');
	sqlstr.append( escapeHtml( target));

	sqlstr.append( PLANCONTEXT_CLOSEROW);

	sqlstr.append( PLANCONTEXT_OPENROW);
	sqlstr.append( s_msgBundle.getMessage( "3752"));
	sqlstr.append( ':');
	sqlstr.append( ' ');
	sqlstr.append( escapeHtml( ownerSchema));

	sqlstr.append( PLANCONTEXT_CLOSEROW);

	sqlstr.append( PLANCONTEXT_OPENROW);
	sqlstr.append( s_msgBundle.getMessage( "3753"));
	sqlstr.append( ':');
	sqlstr.append( ' ');
	sqlstr.append( escapeHtml( timestamp));

	sqlstr.append( PLANCONTEXT_CLOSEROW);

	sqlstr.append( PLANCONTEXT_CLOSETABLE);

	return sqlstr.toString();
    }


    /** Contract: generatePlanStepSection
     * Description: this routine formats the plan step HTML section to generate a HTML page representing a plan
     * It obtains the headers and the plan step HTML String and adds the final tags, then returns the
     * tag embedded string.
     */
    private String generatePlanStepSection( String steps)
    {
	StringBuffer sqlstr = new StringBuffer( LINEBREAK);
	sqlstr.append( OPENSECTION);

	sqlstr.append( s_msgBundle.getMessage( "3757"));
	sqlstr.append( ':');
	sqlstr.append( CLOSESECTION);

	sqlstr.append( LINEBREAK);
	sqlstr.append( LINEBREAK);

	// The header widths use the report width while the step rows use PLAN_TABLEWIDTH. The second
	// header column is 634-40=594 wide.
	int colWidths[] = new int[] { PLANSTEPS_ORDERCOLUMNWIDTH, REPORT_TABLEWIDTH - PLANSTEPS_ORDERCOLUMNWIDTH};
	String colKeys[] = new String[]{ "3758", "3766"};
	int sp = 2;

	sqlstr.append( MessageFormat.format( PLANSTEPS_OPENTABLE, new String[] { s_msgBundle.getMessage( "3765")}));
	// Add headers
	sqlstr.append( PLANSTEPS_OPENHEADER);
	for( int c = 0; c < sp; c++)
	{
	    sqlstr.append( MessageFormat.format( PLANSTEPS_OPENCOLUMNHEAD, new String[] { Integer.toString( colWidths[c])}));
	    sqlstr.append( s_msgBundle.getMessage( colKeys[c]));
	    sqlstr.append( PLANSTEPS_CLOSECOLUMNHEAD);
	}
	sqlstr.append( PLANSTEPS_CLOSEHEADER);

	// The header table is closed before the rows. Each plan step is its own one-row table, which
	// keeps every step on a single line.
	sqlstr.append( PLANSTEPS_CLOSETABLE);

	// Add rows
	sqlstr.append( steps);
	    // Return the result.
	return sqlstr.toString();
    }

    /** Contract: generateSqlHTMLSection
     * Description: This routine formats the sql HTML section to generate a HTML page representing a plan
     * It takes in the sqlText and injects style tags around the sql text and also adds headers.
     * The formatted string is returned.
     */
    private String generateSqlHTMLSection( String sqlText)
    {
	StringBuffer sqlstr = new StringBuffer( LINEBREAK);
	sqlstr.append( OPENSECTION);
	sqlstr.append( s_msgBundle.getMessage( "3754"));
	sqlstr.append( ':');
	sqlstr.append( CLOSESECTION);

	sqlstr.append( LINEBREAK);
	sqlstr.append( LINEBREAK);

	    // open the table
	sqlstr.append( OPENTABLE);
	    // open the style
	sqlstr.append( SQLTEXT_OPENSTYLE);

	    // append the sql text
	sqlstr.append( escapeHtml( sqlText));

	    // close the style
	sqlstr.append( SQLTEXT_CLOSESTYLE);

	    // close the table
	sqlstr.append( CLOSETABLE);

	return sqlstr.toString();
    }

    /** Contract: generateStepDescriptionHTMLSection
     * Description: Formats the step description HTML section to generate a HTML page
     *              representing a plan.  It adds headers and executionStats strings to
     *              the executionSteps HTML string.
     */
    private String generateStepDescriptionHTMLSection( String steps)
    {
	StringBuffer sqlstr = new StringBuffer( LINEBREAK);

	// The description column takes whatever width remains. With cost columns this is
	// 634-(40+50+70+90)=384; without them it is 634-40=594.
	int colWidths[] = new int[] { STEPDESC_ORDERCOLUMNWIDTH, 
				REPORT_TABLEWIDTH - ( STEPDESC_ORDERCOLUMNWIDTH + ( s_costPlan? STEPDESC_COSTCOLUMNWIDTH + STEPDESC_ROWSCOLUMNWIDTH + STEPDESC_BYTESCOLUMNWIDTH : 0)),
				STEPDESC_COSTCOLUMNWIDTH, STEPDESC_ROWSCOLUMNWIDTH, STEPDESC_BYTESCOLUMNWIDTH};
	String colKeys[] = new String[]{ "3758", "3759", "3762", "3763", "3764"};
	// Only the first sp keys and widths are used, so without cost the header shows just the order
	// and description columns.
	int sp = s_costPlan? 5 : 2;

	sqlstr.append( MessageFormat.format( STEPDESC_OPENTABLE, new String[] { Integer.toString(sp), s_msgBundle.getMessage( "3767")}));
	// Add headers
	sqlstr.append( STEPDESC_OPENHEADER);

	for( int c = 0; c < sp; c++)
	{
	    sqlstr.append( MessageFormat.format( STEPDESC_OPENCOLUMNHEAD, new String[] { Integer.toString( colWidths[c])}));
	    sqlstr.append( s_msgBundle.getMessage( colKeys[c]));
	    sqlstr.append( STEPDESC_CLOSECOLUMNHEAD);
	}
	sqlstr.append( STEPDESC_CLOSEHEADER);

	sqlstr.append( STEPDESC_CLOSETABLE);

	// Add rows
	sqlstr.append( steps);

	// Return the result.
	return sqlstr.toString();
    }

    /**
     * Escapes the five HTML-significant characters. A null input yields null, and appending a null
     * to a StringBuffer adds the text "null".
     */
    private static String escapeHtml( String text)
    {
	if( text == null)
	    return null;

	StringBuffer out = new StringBuffer( text.length());
	for( int i = 0; i < text.length(); i++)
	{
	    char ch = text.charAt( i);
	    switch( ch)
	    {
		case '&': out.append( "&amp;"); break;
		case '<': out.append( "&lt;"); break;
		case '>': out.append( "&gt;"); break;
		case '"': out.append( "&quot;"); break;
		case '\'': out.append( "&#39;"); break;
		default: out.append( ch);
	    }
	}
	return out.toString();
    }

    /**
     * Encodes the image as a GIF into the given report stream and returns the file name the
     * generator assigned to it. A null image returns null without writing anything.
     */
    private String saveImageFile( ReportGenerator rGen, Image image, int stream) throws Exception
    {
	if( image == null)
	    return null;

	ByteArrayOutputStream baos = null;
	String fref = null;

	try
	{
	    baos = new ByteArrayOutputStream();

	    // Write the image to the ByteArrayOutputStream baos.
	    ImageEncoder encoder = new GifEncoder( image, baos);
	    encoder.encode();

	    // The stream must be finished before its file name is requested.
	    rGen.writeStream( baos, stream);
	    rGen.finishStream( stream);

	    fref = rGen.getFileNameForStream( stream);

	    baos.close();
	}
	catch( Exception e)
	{
	    throw e;
	}
	finally
	{
	    try
	    {
	        if( baos != null)
	        {
		    baos.close();
	        }
	    }
	    catch( Exception e) {}
	    catch( Throwable t) {}
	}

	return fref;
    }

    /** Contract: getHTMLStrRep
     * Description: Recursively builds the HTML representations of the plan steps stream and
     * 		    step description stream.
     *
     */
    private void getHTMLStrRep( RowSourceData node, StringBuffer steps, StringBuffer stepsInfo, Hashtable table, ReportGenerator rGen)
    {
	steps.append( PLANSTEP_OPENROW);

	StringBuffer buffrep = new StringBuffer( "");
	int c = 0;

	// Remember where the execution order number goes: the anchor name, the link target and the link text
	int mark = PLANSTEP_TAGBACKUP;
	steps.append( PLANSTEP_OPENSTEPCOLUMN);
	// linkMark points just before the closing quote of href="#step", where the number goes to form
	// the link target "#stepN".
	int linkMark = steps.length() - PLANSTEP_LINKBACKUP;
	// c is the spot inside the <a> element where the number becomes the visible link text.
	c = steps.length();
	steps.append( PLANSTEP_CLOSESTEPCOLUMN);


	// One 16-pixel image column per level, plus the step's own icon. For example, depth 2 gives
	// 48, leaving a description width of 650-40-48=562.
	int width = (PLAN_IMAGEWIDTH * (node.getDepth() + 1));

	steps.append( MessageFormat.format( PLANSTEP_OPENIMAGECOLUMN, new String[]{ Integer.toString(width)}));

	StringBuffer buffer = new StringBuffer( "");
	// start trying to put images on current row;
	if( node.getParent() != null)
	{
	    RowSourceData _parent;
	    int size = node.getParent().getChildren().size();
	    int position = 1;
	    boolean booled = true;
	    int plan = 0;


	    // For each child in parent, check current node's position in parent list
	    while( position <= size)
	    {
		// Finds this node's position among its siblings. booled stays true only when the node is
		// the last child, or is not found, and then the bend image is used instead of the
		// pass-through one.
		if( node.equals( (RowSourceData) node.getParent().getChildren().elementAt( position - 1)))
		{
		    booled = position < size ? false : booled;
		    break;
		}
		position++;
	    }


	    // right begin from the very left
	    _parent = node.getParent();
	    plan = _parent.getDepth();

	    // Parent depth modulo 4 selects one of four image sets, so the connector image styles
	    // cycle every four levels. For example, depth 6 gives set 2.
	    while (plan >= 4) { plan -= 4; }

	    // When it's the last child, take the bend pic otherwise put a pass
	    // through pic.
	    String stmKey = "null";
	    String filen = "";
	    Image img = null;

	    if( booled)
	    {
		stmKey = "3380";

		switch( plan)
		{
		    case 0: stmKey = "3371"; break;
		    case 1: stmKey = "3377"; break;
		    case 2: stmKey = "3374"; break;
		    case 3: stmKey = "3380"; break;
		}

		filen = s_imgBundle.getImageFileName( stmKey);
		img = s_imgBundle.getImage( stmKey);
	    }
	    else
	    {
		stmKey = "3381";

		switch( plan)
		{
		    case 0: stmKey = "3372"; break;
		    case 1: stmKey = "3378"; break;
		    case 2: stmKey = "3375"; break;
		    case 3: stmKey = "3381"; break;
		}

		filen = s_imgBundle.getImageFileName( stmKey);
		img = s_imgBundle.getImage( stmKey);
	    }

	    // table maps an image file name, or for step icons the Image itself, to the stream id
	    // already written. This way each distinct image is encoded and written only once per
	    // report.
	    Integer intvec = (Integer) table.get( filen);

	    String fref = null;
	    // Have any of the previous iterations encountered this image file before?
	    // No ...
	    if( intvec == null)
	    {
		    // Add the current file to the table...
		int memos = ++s_currentImgId;
		try
		{
		    fref = saveImageFile( rGen, img, memos);
		}
		catch( Exception e)
		{
		    fref = "empty.gif";
		}
		finally
		{
		    table.put( filen, new Integer( s_currentImgId));
		}
	    }
	    else
	    {
		    // Reuse the file already written for this image
		fref = rGen.getFileNameForStream( intvec);
	    }

	    buffer.insert( 0, MessageFormat.format( PLANSTEP_ARCIMAGETAG, new String[]{ fref}));

	    // plan other columns from nearest to its parent
	    // columns goto the left
	    _parent = node.getParent();

	    // Walks up the ancestors, prepending one column image per level. An ancestor that is not
	    // its parent's last child gets a vertical pass-through line; otherwise it gets the blank
	    // image "3382". The leftmost image ends up being the highest ancestor.
	    while( _parent.getParent() != null)
	    {
		boolean _flag = true;

		int codsize = _parent.getParent().getChildren().size();
		int cod = 1;

		// For each child in parent, check the ancestor's position in its parent list
		while( cod <= codsize)
		{
		    if( _parent.equals( (RowSourceData) _parent.getParent().getChildren().elementAt( cod - 1)))
		    {
			_flag = cod < codsize ? false : true;
			break;
		    }

		    cod++;
		}

		// Pick the image for this ancestor column depending on whether
		// the ancestor is the last child.
		fref = null;
		filen = null;
		img = null;


		if( _flag == false)
		{
		    plan = _parent.getParent().getDepth();

		    while( plan >= 4) { plan -= 4;}

		    stmKey = null;
		    stmKey = "3379";

		    switch( plan)
		    {
		    	case 0: stmKey = "3370"; break;
		    	case 1: stmKey = "3376"; break;
		    	case 2: stmKey = "3373"; break;
		    	case 3: stmKey = "3379"; break;
		    }


		    filen = s_imgBundle.getImageFileName( stmKey);
		    img = s_imgBundle.getImage( stmKey);
		}
		else
		{
		    stmKey = "null";
		    stmKey = "3382";


		    filen = s_imgBundle.getImageFileName( stmKey);
		    img = s_imgBundle.getImage( stmKey);
		}

		intvec = (Integer) table.get( filen);

		// Have any of the previous iterations encountered this image file before?
		// No ...
		if( intvec == null)
		{
		    // Add the current file to the table...
		    int memos = ++s_currentImgId;
		    try
		    {
		        fref = saveImageFile( rGen, img, memos);
		    }
		    catch( Exception e)
		    {
		        fref = "empty.gif";
		    }
		    finally
		    {
		        table.put( filen, new Integer( s_currentImgId));
		    }
		}
		else
		{
		    // Reuse the file already written for this image
		    fref = rGen.getFileNameForStream( intvec);
		}

		buffer.insert( 0, MessageFormat.format( PLANSTEP_ARCIMAGETAG, new String[]{ fref}));

		_parent = _parent.getParent();
	    }
	}
	else
	{
	    // Reaching the root means a new plan. The static order and image-stream counters restart
	    // so that numbering and stream ids begin at 1.
	    s_executeOrder = 0;
	    s_currentImgId = 0;
	}

	steps.append( buffer.toString());

	// Put current node's representation
	ClientExtData mext = null;
	String node16File = "empty.gif";
	Image node16 = null;
	if( ( mext = (ClientExtData) node.getExtensionData()) != null)
	{
	    node16 = mext.getNode16Image();

	    // Step icons are cached by the Image object rather than by file name. If saving fails,
	    // node16File keeps "empty.gif".
	    Integer intvec = (Integer) table.get( node16);
	    // Has this image file been encountered before?
	    // No ...
	    if( intvec == null)
	    {
		Image nref = node16;
		// Add the current file to the table...
		int memos = ++s_currentImgId;
		try
		{
		    node16File = saveImageFile( rGen, nref, memos);
		}
		catch( Exception e)
		{
		    // default on failure should just show empty.gif.
		}
		finally
		{
		    // Add the file to the table...
		    table.put( node16, new Integer( s_currentImgId));
		}
	    }
	    else
	    {
		// Reuse the file already written for this image
		node16File = rGen.getFileNameForStream( intvec);
	    }
	}
	// image of the current step
	steps.append( MessageFormat.format( PLANSTEP_STEPIMAGETAG, new String[]{ node16File}));
	steps.append( PLANSTEP_CLOSEIMAGECOLUMN);

	steps.append( MessageFormat.format( PLANSTEP_OPENDESCCOLUMN, new String[]{ Integer.toString( PLAN_TABLEWIDTH - PLANSTEPS_ORDERCOLUMNWIDTH - width)}));

	String sDilema;
	// The check is made after node has already been dereferenced above, so node is non-null at
	// this point.
	if ( node != null)
        {
	    sDilema = node.getStringRepresentation();
	    if ( sDilema != null) steps.append( escapeHtml( sDilema));
        }

	steps.append( PLANSTEP_CLOSEDESCCOLUMN);
	steps.append( PLANSTEP_CLOSEROW);

	buffer = new StringBuffer( "");
	    // Now recur thru the children and bacj up the info
	if( node != null)
	{
	    RowSourceData npart;
	    for( int gip = 0; gip < node.getChildren().size(); gip++)
	    {
	        npart = (RowSourceData) node.getChildren().elementAt( gip);
	        buffrep = new StringBuffer( "");
	        // Each child renders into its own fresh buffer, so its recorded offsets start at zero.
	        // The child buffers are collected and appended after this node's row, so the plan tree
	        // still reads parent-first.
	        getHTMLStrRep( npart, buffrep, stepsInfo, table, rGen);

	        buffer.append( buffrep.toString());
	    }
	}

	
	// The counter is bumped only after all children have been rendered, so numbering is
	// post-order: children get lower numbers than their parent, and the root gets the highest.
	// Each number matches the step's execution order.
	s_executeOrder++;

	String tagether = (new Integer( s_executeOrder).toString());

        // Now individually tag the order numbers sequentially
        steps.insert( mark, tagether);
        steps.insert( linkMark + tagether.length(), tagether);
        steps.insert( c + tagether.length() * 2, tagether);

        // stepsInfo rows are appended after the recursive calls, so descriptions also appear in
        // post-order. Each row's anchor "stepN" is the target of the "#stepN" link in the plan
        // row, and its order cell links back to "planStepN".
        stepsInfo.append( MessageFormat.format( STEPDESC_OPENROW, new String[] { Integer.toString(s_costPlan? 5 : 2), tagether }));
        stepsInfo.append( MessageFormat.format( STEPDESC_ORDERCOLUMN, new String[]{ tagether, tagether}));

        stepsInfo.append( MessageFormat.format( STEPDESC_OPENDESCCOLUMN, new String[]{ Integer.toString( REPORT_TABLEWIDTH - (STEPDESC_ORDERCOLUMNWIDTH + (s_costPlan? STEPDESC_COSTCOLUMNWIDTH + STEPDESC_ROWSCOLUMNWIDTH + STEPDESC_BYTESCOLUMNWIDTH : 0)))}));

        if ( mext != null) // mext from the above;
        {
            sDilema = mext.getStepDescription();
            if ( sDilema != null) stepsInfo.append( escapeHtml( sDilema));
        }
	stepsInfo.append( STEPDESC_CLOSEDESCCOLUMN);

        if( s_costPlan)
        {
            int _cols[] = new int[] { STEPDESC_COSTCOLUMNWIDTH, STEPDESC_ROWSCOLUMNWIDTH, STEPDESC_BYTESCOLUMNWIDTH};

	    // Cost, rows and bytes come only from quantified row sources. Other steps keep empty
	    // cells, and negative values are shown as "--". Bytes are converted to kilobytes before
	    // formatting.
	    boolean _quant = (node instanceof QuantifiedRowSource);

	    String expvals[] = new String[] { "", "", ""};
	    if( _quant)
	    {
	        QuantifiedRowSource quant = (QuantifiedRowSource) node;

	        // Get all values before we start fussing with the display
	        long _18k = quant.getCost();
	        long _5k = quant.getCardinality();
	        long _25k = quant.getBytes();

	        expvals = new String[] { _18k < 0 ? "--" : m_dataStore.toFormatted( _18k),
			    _5k < 0 ? "--" : m_dataStore.toFormatted( _5k),
			    _25k < 0 ? "--" : m_dataStore.toFormatted( m_dataStore.bytesToKBytes( _25k))
			};
	    }

	    for( int jop = 0; jop < _cols.length; jop++)
	    {
	        stepsInfo.append( MessageFormat.format( STEPDESC_OPENCOSTCOLUMN, new String[]{ Integer.toString( _cols[ jop])}));
	        stepsInfo.append( expvals[jop]);
	        stepsInfo.append( STEPDESC_CLOSECOSTCOLUMN);
	    }
        }

	stepsInfo.append( STEPDESC_CLOSEROW);

	// Add the buffer to the steps.
	steps.append( buffer.toString());
    }
}
