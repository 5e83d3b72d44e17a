/*
 * Writes the GIF element's stored image bytes into the report's output directory under the name
 * tag + ".gif". Any exception is traced and rethrown as RenderingFailureException; on success true
 * is returned.
 */
package oracle.sysman.vt.reporting.element;

import java.io.FileOutputStream;

import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class GifElementRenderer extends BaseElementRenderer
{
  public GifElementRenderer()
  {
    super();
  }

  public boolean doRendering(ReportContext a_rptCntxt)
      throws RenderingFailureException
  {
    ReportGenerator reportGenerator = a_rptCntxt.getReportGenerator();
    reportGenerator.getReportHelper();

    try
    {
      String tag = ((GifElementInfo)m_elementInfo).getTag();

      byte []file = ((GifElementInfo)m_elementInfo).getFile();

      // Example: directory /reports/out/ and tag logo give /reports/out/logo.gif; the directory
      // string is joined as given, with no separator added.
      String fileName = reportGenerator.getAbsoluteFileDirectory() + tag + ".gif";

      FileOutputStream fos = new FileOutputStream(fileName); 
      fos.write(file); 
      fos.close(); 
    }
    catch( Exception a_ie )
    {
      VxxtTRACE.out("GifElementRenderer.doRendering: Exception caught");
      VxxtTRACE.out(a_ie);
      throw new RenderingFailureException(a_ie.toString());
    }

    return true;

  } // public boolean doRendering()

} // public class GifElementRenderer extends BaseElementRenderer
