/*
 * Handles a GET by building a PublishedReportGenerator from the shared ReportingEMClient and the
 * request's triggering mode, letting it write the report to the response, and then tracing either
 * the failure messages or the created file name. Client-initialisation, generation and any other
 * errors are turned into an HTML page via ServletHelper.getContentPage, with localized text from
 * the VtReportingWeb bundle. The generator's doCleanUp runs in the finally block on every path
 * where the generator was constructed.
 */
package oracle.sysman.vt.reporting.web;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportStatus;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

@SuppressWarnings({ "serial" })
public class OEMGenerationServlet extends HttpServlet

{
    // Shared by every instance and filled once by the static initializer; all user-facing error
    // text is looked up from it by numeric key, with 1030 always used as the page heading.
    private static MessageBundle m_msgBundle;
    /**
    * doGet method for servlet.
    *
    * @param request HttpServletRequest object sent to the servlet.
    * @param response HttpServletResponse object sent by the servlet.
    * @throws IOException PrintWriter cannot be obtained from HttpServletResponse.
    * @throws ServletException Problem extracting PrintWriter from the response.
    */
	public void doGet(HttpServletRequest request,
			          HttpServletResponse response)
			          throws IOException, ServletException
	{
		VxxtTRACE.out("OEMGenerationServlet: doGet");

        // Runs first, before the writer, the EM client or the generator are created.
        ServletHelper.setProperties(request);

        // Set before getWriter is called, since the servlet API only applies the charset to a
        // writer obtained after it is set.
        response.setContentType("text/html; charset=UTF-8");

        // create an object of a ReportGenerator subclass
        PublishedReportGenerator pubReportGenerator = null;
        PrintWriter out = null;
        try
        {
            out = response.getWriter();

            ReportingEMClient emClient = ReportingEMClient.getReportingEMClient();

            // whether the report is generated from a report job or from navigation
            int triggeringMode=0;
            String triggerMode = request.getParameter("triggeringMode");
            // Only the exact value "fromJob" selects job mode; a missing parameter, "FromJob" or
            // any other value falls back to navigation-triggered generation.
            if (triggerMode != null && triggerMode.equals("fromJob"))
            {
                    triggeringMode = ReportGenerator.JOB_TRIGGERED;
            } 
            else 
            {
                    triggeringMode = ReportGenerator.NAVIGATION_TRIGGERED;
            }

            VxxtTRACE.out("Ready to create the pubReportGenerator");
            pubReportGenerator = new PublishedReportGenerator(emClient, triggeringMode);
            VxxtTRACE.out("Ready to create the ReportStatus");

                       // generate a report
            ReportStatus status = pubReportGenerator.generateReport(out, request);
            boolean success = status.getSuccess();
            VxxtTRACE.out("OEMGenerationServlet: reportGeneration status: "+success);

            // check whether the report was generated successfully and trace
            // either the failure messages or the created file
            if (success == false)
            {
                // get the list of failures
                // and trace them
                Vector failures = status.getFailures();

                // A failed status with a null failure list skips this block and simply reaches the
                // end of the method, so nothing is traced for it.
                if (failures != null)
                {
                    for(int i=0; i<failures.size(); i++)
                    {
                        VxxtTRACE.out((String)failures.elementAt(i));
                    }
                    // Returning here still runs the finally block, so the generator is cleaned up;
                    // the servlet itself writes nothing more to the response.
                    return;
                }
            }
            else
            {
                String fileName = status.getFileName();
                VxxtTRACE.out("OEMGenerationServlet: file created is: "+fileName);
            }           
        }
                    catch (ReportingEMClientInitException rocie)
                    {
                                // The exception's reason text becomes the page body, under the
                                // 1030 heading.
                                VxxtTRACE.out("OEMGenerationServlet.generateReport ReportingEMClientInitException "+ rocie.reason);
                                out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030",false), rocie.reason));
                    }
                    catch (ReportGenerationException vsgex)
                    {
                                VxxtTRACE.out("OEMGenerationServlet.generateReport ReportGenerationException "+ vsgex.toString());
                                Object[] formatargs = new Object[1];
                                formatargs[0] = vsgex.toString();
                                // Error code 1 gets message 1500 naming the report; every other
                                // code gets 1032 with the exception's toString.
                                if(vsgex.getErrorCode() == 1)
                                {
                                	// Re-reads the parameter's characters as ISO8859_1 bytes and
                                	// decodes them as UTF-8, recovering a title whose UTF-8 bytes
                                	// the container decoded as Latin-1.
                                	String reportTitle =  new String((request.getParameter("reportName")).getBytes("ISO8859_1"),"UTF8"); 
                                	Object[] noJobformatargs = new Object[1];
                                	noJobformatargs[0] = reportTitle;
                                    String retString = m_msgBundle.getMessage("1500",false,noJobformatargs);
                                    out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030",false),
                                    								  retString));
                                }
                                else
                                {
                                	String retString = m_msgBundle.getMessage("1032",false,formatargs);
                                	out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030",false),
                                    								  retString));
                                }
                                
                    }
                    catch (Throwable t)
                    {
                                // Catches anything else, including runtime exceptions and errors,
                                // traces it three ways and reports it with message 1033.
                                VxxtTRACE.out("OEMGenerationServlet.generateReport: exception: " +t);
                                VxxtTRACE.out(t);
                                VxxtTRACE.stackTrace(t);

                                Object[] formatargs = new Object[1];
                                formatargs[0] = t.toString();
                                String retString = m_msgBundle.getMessage("1033",false,formatargs);
                                out.println(ServletHelper.getContentPage(m_msgBundle.getMessage("1030",false),
                                								  retString));
                    }
                    finally
                    {
                             //do all the cleanup-
                        if (pubReportGenerator != null)
                         pubReportGenerator.doCleanUp();
                    }              
	}//end doGet

	static
	{
                    // Runs once at class load, so the bundle exists before any doGet call.
                    m_msgBundle = new MessageBundle("VtReportingWeb");
	}
}
