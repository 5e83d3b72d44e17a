package oracle.sysman.vtp;

import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportClient;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.element.BaseElementRenderer;
import oracle.sysman.vtd.VtdMessageBox;

/**
 * class: VtpElementRenderer  
 * 
 * <p>Concrete implementation of {@link BaseElementRenderer}. This class 
 * performs the actual rendering for the Performance Data report element</p>
 */

public class VtpElementRenderer extends BaseElementRenderer
{

	/**
	 * Renders the data into the passed context.
	 * 
	 * @param  context  reference to the report context
	 * @return boolean status of rendering the element
	 */
    public boolean doRendering(ReportContext context)
        throws RenderingFailureException
    {
        // Any exception thrown in this block, including a failed connect, is rethrown as
        // RenderingFailureException with its stack trace in the message.
        try
        {
            ReportGenerator reportGenerator = context.getReportGenerator();
            int elementIndex = reportGenerator.getCurrentElement();

            // Check the generation context type.  A report may be written into
            // memory or sent directly to the client's output stream.
            if (context.getGenerationMode() == ReportGenerator.IN_MEMORY)
            {
                // In memory mode the report client already holds the
                // element's content; simply request it.
                ReportClient reportClient = (ReportClient)context.get("REPORT_CLIENT");
                // In memory mode the "REPORT_CLIENT" entry must hold a ReportClient. A missing
                // entry leads to a NullPointerException, which the catch below turns into a
                // rendering failure.
                String content = reportClient.getHTMLContentForElement(elementIndex);
                StringBuffer renderedContent = new StringBuffer(content);
                reportGenerator.writeHTML(renderedContent.toString());
            }
            else
            {
                // Set VtdMessageBox to not display any message boxes when in non 
                // gui mode 
                VtdMessageBox.SHOW_DIALOG = false;
                
                // Cast the ElementInfo
                VtpElementInfo elementInfo = (VtpElementInfo)m_elementInfo;

                VtpPerfReportRenderer perfRenderer = 
                    new VtpPerfReportRenderer ( elementInfo,
                                                reportGenerator,
                                                elementIndex );

                // connect() must run before reportChart(), because the chart is built from the
                // connection this opens.
                perfRenderer.connect();

                // Writes the HTML including the chart.
                reportGenerator.writeHTML( perfRenderer.reportChart() );
            }
        }
        catch (Exception e)
        {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            throw new RenderingFailureException("A sever error has occurred " +
                "while attempting to generate the Performance Data Report: \n" +
                sw.toString());
        }
        // The method returns true on every normal path; failure is signalled only by the
        // exception.
        return true;
    }
}
