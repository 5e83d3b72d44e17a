/*
 * Builds one report: a fresh report context carrying the report client is made, then the file is
 * created and started, header and targets added, each element renderer run in order against that
 * context, and the report ended and closed. The returned status carries the file's absolute name,
 * and the report is shown afterwards only when the params ask for it.
 */
package oracle.sysman.vt.reporting;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vt.reporting.element.BaseElementDescriptor;
import oracle.sysman.vt.reporting.element.BaseElementRenderer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class InMemoryReportGenerator extends PrivateReportGenerator
{
   private ReportClient m_reportClient;

   //======================================================================================================
   // Constructor

   public InMemoryReportGenerator(EMClient client, ReportClient reportClient) throws ReportGenerationException
   {
      super(ReportGenerator.IN_MEMORY, client);

      // passed on to the renderers through the report context
      m_reportClient = reportClient;
   }

   //======================================================================================================

   public ReportStatus generateReport(VboReportDefn reportDefn, boolean isDirectRendering) throws ReportGenerationException
   {
      return generateReport(reportDefn, isDirectRendering, new GenerationParams(true));
   }

   public ReportStatus generateReport(VboReportDefn reportDefn, boolean isDirectRendering, GenerationParams params) throws ReportGenerationException
   {
      ReportStatus rstatus = new ReportStatus();

      m_reportContext = new ReportContext(this, reportDefn, getGenerationMode());
      // Renderers get only m_reportContext, so the client must be put in before any of them runs.
      m_reportContext.put("REPORT_CLIENT", m_reportClient);

      try
      {
         m_currentGeneration = new GenerationState(reportDefn, isDirectRendering);

         createFile();

         startReport();
         addHeader(false);
         addTargets();

         if (isDirectRendering)
         {
            String[]  rendererList = reportDefn.getRenderers();
            for (int i = 0; i < rendererList.length; i++)
            {
               // Element numbers are 1-based: the first renderer is element 1.
               m_currentGeneration.setCurrentElement(i+1);
               // Each listed class is built through its no-argument constructor; a class that is
               // not a BaseElementRenderer fails the cast, and the catch below handles it.
               BaseElementRenderer renderer = (BaseElementRenderer) Class.forName(rendererList[i]).newInstance();
               renderer.doRendering(m_reportContext);
            }
         }
         else {
            ReportElement[] elements = reportDefn.getElements();
            for (int i = 0; i < elements.length; i++)
            {
               m_currentGeneration.setCurrentElement(i+1);
               // Two reflective steps: the element's descriptor class is built first, then asked
               // for the name of the renderer class to build.
               BaseElementRenderer renderer = (BaseElementRenderer) Class.forName(
                                                                                                ((BaseElementDescriptor)Class.forName(elements[i].descriptorClass).newInstance()).getRendererClass()
                ).newInstance();
               renderer.doRendering(m_reportContext);
            }
         }

         endReport();
         closeFile();

         rstatus.setFileName(getAbsoluteFileName());
      }
      catch (Exception x)
      {
         VxxtTRACE.out("InMemoryReportGenerator.generateReport: exception");
         VxxtTRACE.out(x);
         // Any failure, reflective or in rendering, is traced and rethrown as a message-only
         // exception, so endReport, closeFile and showReport are skipped.
         throw new ReportGenerationException(x.toString());
      }

      if (params.getShowReport())
      {
         showReport();
      }

      return rstatus;
   }


}
