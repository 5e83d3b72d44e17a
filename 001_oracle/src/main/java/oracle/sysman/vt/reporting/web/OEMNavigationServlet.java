/*
 * A servlet that answers GET requests either by redirecting to the report generation page for the
 * reporting home report or by writing an HTML page that lists, for each target type a report
 * applies to, one generation link per target. doGet stores the response writer and the report type
 * and name in instance fields. generateTargetListForReport, createGenerationLinksFor and
 * getGenerationString then read those fields, so they only work after doGet has set them for the
 * current request. Because the class implements SingleThreadModel, the container does not run two
 * requests through one instance at the same time, which keeps that per-request field state from
 * being mixed.
 */
package oracle.sysman.vt.reporting.web;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.ReportTypeDefinition;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.ReportingTypeConst;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OEMNavigationServlet extends HttpServlet implements SingleThreadModel
{
  /**
   * Static bundle shared by all instances; every visible page string and error message is fetched
   * from it by key.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("VtReportingWeb");

  /**
   * Report name passed in the redirect when the request carries no messageType.
   */
  public static String REPORTING_HOME_REPORT_NAME =
      "EM_REPORTING_HOMEPAGE";

  /**
   * Per-request state written by doGet or generateTargetListForReport and read by the helper
   * methods below.
   */
  private ReportingEMClient m_repEMClient;
  private String m_reportType;
  private String m_reportName;

  private PrintWriter m_out;

  /**
   * Returns an empty string for a null or empty array, so a type with no targets adds nothing to
   * the page. The anchor NAME is the target type, which is what the HREF=# links from
   * getTargetHeaderString jump to.
   */
  private String createGenerationLinksFor(String targetType, Target[] targets) {

		String targetDiv = "";

		if (targets == null || targets.length <= 0) {
			return targetDiv;
		}


		StringBuffer sb = new StringBuffer("<P><A " + "NAME=\"" + targetType + "\">" + "<TABLE border=0 cellPadding=0 " + " cellSpacing=0 width=\"99%\">" + "<TBODY>" + "<TR><TD background=" + "\"/sysman/reporting/gif/seperator.gif\" height=1 width=\"97%\">" + "<IMG height=1" + " src=\"/sysman/reporting/gif/space.gif\" width=1>" + "</TD></TR>" + "</TBODY>" + "</TABLE>" + "</A><P>\n");


		sb.append("<TABLE><TR><TD><IMG SRC=\"/sysman/reporting/gif/"
			+ targetType + ".gif\" ALT=\""
			+ ServletHelper.getNLSName(targetType)
			+ "\" WIDTH=24 HEIGHT=24>"
			+ "</TD><TD><FONT COLOR=\"#336699\"><B>"
			+ ServletHelper.getNLSName(targetType)
			+ "</B></FONT></TD></TR></TABLE>"
			+ "<DL><DD>"
			+ "<TABLE BORDER=0 cellPadding=0 cellSpacing=1>\n"
			+ "<TR>\n");

		for(int j = 0; j < targets.length; j++) {
			// Starts a new row before every third cell. With 7 targets, j=3 and j=6 break the row,
			// giving rows of 3, 3 and 1 links.
			if (j !=0 && (j%3) == 0) {
				sb.append("</TR>\n<TR>");
			}

			sb.append(getGenerationString(targets[j]));

		}
		sb.append("</TR></TABLE></DL><P>");


     return sb.toString();
}


 public void doGet(HttpServletRequest req, HttpServletResponse resp)
      throws IOException, ServletException
 {
  VxxtTRACE.out("OEMNavigationServlet.doGet");
  ServletHelper.setProperties(req);
  resp.setContentType("text/html; charset=UTF-8");
  // Kept in a field so the list-building methods write into the same response.
  m_out = resp.getWriter();


    //check for parameters
   String messageType = req.getParameter("messageType");
    // Any messageType other than null or "targetsForReport" falls through both branches and writes
    // nothing.
    if ( messageType == null)
    {
     //redirect to generation page of sysman home page
     VxxNameValuePair[] gp = new VxxNameValuePair[1];

     gp[0] = new VxxNameValuePair("reportName", REPORTING_HOME_REPORT_NAME);
     // Redirects with only the reportName parameter. No body is written on this path.
     resp.sendRedirect(VdReportingHelper.getGenerationURL(gp));

    } else if (messageType.equals("targetsForReport"))
     {
      // Read later by generateTargetListForReport, to pick the target types, and by
      // getGenerationString, to build each link.
      m_reportType = req.getParameter("reportType");
      m_reportName = req.getParameter("reportName");

      //add date
      String rundate =  DateFormat.getDateTimeInstance(
            DateFormat.LONG, DateFormat.MEDIUM, Locale.getDefault()).format(new java.util.Date());

      // Yields "" when the definition cannot be read, so the page title is then just the message
      // prefix.
      String titleForReport =  getTitleForReport(m_reportName);
      VxxtTRACE.out("report title is " + titleForReport);

      //construct the text message
      String titleForPage = m_msgBundle.getMessage("1230", false) + titleForReport;
      VxxtTRACE.out("titleForPage is " + titleForPage);

      // The header, intro line, target sections and footer are written in this order. An error
      // inside the list step still leaves the footer in place.
      m_out.println(ReportHelper.getHeader(ReportGenerator.NAVIGATION_TRIGGERED, titleForPage, rundate, true));

      Object[] args = {titleForReport};
      String outStr = m_msgBundle.getMessage("1231", false, args);
      m_out.print("<DL><B>" + outStr + "</B></DL>");
      generateTargetListForReport(req, resp);
      m_out.println(ReportHelper.getFooter(ReportGenerator.NAVIGATION_TRIGGERED));

     }

 }


 //prints generation links for all targets of the
 //target types that the report type applies to

private void generateTargetListForReport(HttpServletRequest req, HttpServletResponse resp) {

   ReportTypeDefinition rdf = null;
   try
   {
    // If the client cannot be initialised, an error naming the OMS host is printed in place of the
    // list and the method returns.
    m_repEMClient =  ReportingEMClient.getReportingEMClient() ;
   }
   catch (ReportingEMClientInitException re)
   {
    String omsMachine = ServletHelper.getOMSHost();

    Object[] args = {omsMachine};
    String errorMSG = m_msgBundle.getMessage("1220",false, args);

    errorMSG += " " + m_msgBundle.getMessage("1221",false);

    m_out.println( errorMSG );
    return;
   }


  VxxtTRACE.out("OEMNavigationServlet: getting all the relevant target types for " + m_reportType);


  // Every failure to read the report type definition prints the same message, with the exception
  // text HTML-escaped, and stops the list.
  try
  {
   rdf = m_repEMClient.
      getEMClientRegistry ().
        getReportTypeDefinition (m_reportType);
  }
  catch (InitException e)
  {
    VxxtTRACE.out ("OEMNavigationServlet:InitException " + e);
    VxxtTRACE.out (e);
    Object[] args = {escapeHtml(e.getMessage())};
    m_out.println(m_msgBundle.getMessage("1021",false, args));
    return;
  }
  catch (RegistryException e)
  {
    VxxtTRACE.out ("OEMNavigationServlet:RegistryException " + e);
    VxxtTRACE.out (e);
    Object[] args = {escapeHtml(e.getMessage())};
    m_out.println(m_msgBundle.getMessage("1021",false, args));
    return;
  }
   catch (Throwable e)
  {
    VxxtTRACE.out ("OEMNavigationServlet: exception " + e);
    VxxtTRACE.out (e);
    Object[] args = {escapeHtml(e.getMessage())};
    m_out.println(m_msgBundle.getMessage("1021",false, args));
    return;
  }




  VxxtTRACE.out("OEMNavigationServlet: getting all the relevant targets for " + m_reportType);
 String[] targetTypes = null;
  try
  {

   // The all-targets report type takes every type known to the target manager; any other type uses
   // the types its definition declares.
   if (m_reportType.equals("oracle_sysman_report_all_targets"))
   {
     targetTypes = m_repEMClient.getTargetManager().getTargetTypes();

    }
    else
    {
     targetTypes =  rdf.getTargetTypes();
    }




    // Only null gets this message. An empty array simply prints no sections.
    if (targetTypes == null) {
     m_out.println("There are no targets available for this report");
     return;
   }

   Target[] targets = null;
  for(int i = 0; i < targetTypes.length; i++) {
   //databases are looked up across all valid database target types
    if (targetTypes[i].equals("oracle_sysman_database"))
    {

      targets = m_repEMClient.getTargetManager().getTargets(ReportingTypeConst.getValidDatabaseTargets());
    }
    else
    {
     targets = m_repEMClient.getTargetManager().getTargets(targetTypes[i]);
    }


   // Each target type becomes its own anchored section. Sections already printed stay on the page
   // if a later lookup throws.
   m_out.println(createGenerationLinksFor(targetTypes[i], targets));
  }
  }
  catch (InitException exp)
  {
  }
  catch (InternalException  iexp)
  {
  }

}

/**
 * Builds a row of header links, three per row as in createGenerationLinksFor. A null or empty
 * array yields a table with a single empty row.
 */
private static String generateTargetTypesTable(String[] targetTypes)
{
 StringBuffer returnVal = new StringBuffer("\n<DL><DD><TABLE><TR>\n");
 if ( targetTypes != null && targetTypes.length > 0 )
 {
  for(int i =0; i < targetTypes.length; i++)
  {
   if ( i !=0 && (i % 3) == 0 )
   {
    returnVal.append("</TR><TR>\n");
   }
   returnVal.append(getTargetHeaderString(targetTypes[i]));
  }
 }
 returnVal.append("</TR></TABLE></DL>\n");
 return returnVal.toString();
}

/**
 * Returns one table cell whose link points to the generation URL for this report and target.
 */
private String getGenerationString(Target targetDesc)
{

 VxxNameValuePair[] targetParams = new VxxNameValuePair[3];
  // Each parameter value is URL-encoded before the generation URL is assembled.
  targetParams[0] = new VxxNameValuePair("reportName",
                              URLEncoder.encode(m_reportName));

  targetParams[1] = new VxxNameValuePair("targetType",
                              URLEncoder.encode(targetDesc.type));

  targetParams[2] = new VxxNameValuePair("targetName",
                              URLEncoder.encode(targetDesc.name));

  String curGenURL = VdReportingHelper.getGenerationURL(targetParams);
  ReportHelper reportHelper = new ReportHelper();
  StringBuffer returnVal = new StringBuffer("<TD WIDTH=250 NOWRAP>");
   returnVal.append(ReportHelper.linkToTarget(targetDesc.name, curGenURL));
   returnVal.append("</TD>\n");
  return returnVal.toString();
}

/**
 * Header cell whose link targets the anchor that createGenerationLinksFor writes for the same
 * type.
 */
private static String getTargetHeaderString(String targetType)
{
 StringBuffer returnVal = new StringBuffer("<TD WIDTH=200>");
  returnVal.append("<FONT SIZE=\"+1\"><B>");
  returnVal.append("<A HREF=#" + targetType + ">");
  returnVal.append(ServletHelper.getNLSName(targetType));
  returnVal.append("</A>");
  returnVal.append("</B></FONT></TD>\n");
 return returnVal.toString();
}

//looks up the report definition in the repository and returns its title,
//or an empty string if it cannot be read
private String getTitleForReport(String reportName)
{
 VxxtTRACE.out("in getTitleForReport");

 String reportTitle = "";
 VboReportDefn vbr = null;


  try {
    ReportingEMClient m_repEMClient =  ReportingEMClient.getReportingEMClient() ;
    // Looks up the stored definition object by interface name, repository session and report name.
    // Any failure, including the narrow, leaves vbr null.
    org.omg.CORBA.Object obj = m_repEMClient.getServer().getExistingSessObject("oracle.sysman.vbo.report.VboReportDefn",
                                               m_repEMClient.getSessionForRepository(),reportName, 1) ;
    vbr = VboReportDefnHelper.narrow(obj);
  } catch (Throwable t) {
    VxxtTRACE.out(t.toString());
  }
  if (vbr == null) {
    VxxtTRACE.out("OEMNavigationServlet: Could not get the report definition from the repository");
    return reportTitle;
  }
  // A failure reading the title also returns "", matching the lookup-failure case.
  try {
  reportTitle =  vbr.getTitle();
  }
  catch (Throwable t) {
    VxxtTRACE.out("OEMNavigationServlet:  Could not get report title");
    return reportTitle;
  }
  return reportTitle;
}

//encodes text for inclusion in HTML output
private static String escapeHtml(String s)
{
 // Returns null for null input, because exception messages passed in may be null.
 if (s == null) {
   return null;
 }
 // Each of the five HTML-special characters is replaced by an entity, so "a<b" becomes "a&lt;b".
 // All other characters pass through unchanged.
 StringBuffer sb = new StringBuffer(s.length());
 for (int i = 0; i < s.length(); i++) {
   char c = s.charAt(i);
   switch (c) {
     case '<': sb.append("&lt;"); break;
     case '>': sb.append("&gt;"); break;
     case '&': sb.append("&amp;"); break;
     case '"': sb.append("&quot;"); break;
     case '\'': sb.append("&#39;"); break;
     default: sb.append(c);
   }
 }
 return sb.toString();
}


}
