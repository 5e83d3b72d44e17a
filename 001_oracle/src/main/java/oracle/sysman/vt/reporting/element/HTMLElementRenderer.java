package oracle.sysman.vt.reporting.element;

import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The HTMLElementRenderer class.
 *
 */
public class HTMLElementRenderer extends BaseElementRenderer
{
  /**
   * HTMLElementRenderer constructor.
   */
  public HTMLElementRenderer()
  {
  }

  /**
   * Render the report using the HTMLElementInfo class.
   *
   * @param context The report context with values to use in rendering.
   */
  public boolean doRendering(ReportContext context)
    throws RenderingFailureException
  {
    ReportGenerator rptGen = context.getReportGenerator();
    ReportHelper rptHelper = rptGen.getReportHelper();

    StringBuffer htmlBuffer = new StringBuffer();

    // Write the HTML header buffer.
    htmlBuffer.append(writeHeader(rptHelper));

    // The header is appended before the try block, so a failure while building it propagates as is
    // rather than being wrapped in a RenderingFailureException.
    try
    {
      // Render the .gif imaging directory path as Javascript.
      String jsStr = getGifDirJavaScript(rptGen);
      // This cast assumes the renderer was paired with an HTMLElementInfo; any other info type
      // throws ClassCastException, which the catch below wraps.
      htmlBuffer.append(((HTMLElementInfo)m_elementInfo).getHTML());

      // The script block goes first so that GIFdir is defined before any element HTML that may
      // refer to it.
      rptGen.writeHTML(jsStr + htmlBuffer.toString());
      return true;
    }
    catch (Exception e)
    {
      // The trace text names TableElementRenderer even though this is the HTML renderer, so search
      // logs for that string.
      VxxtTRACE.out("TableElementRenderer.doRendering: Exception caught");
      VxxtTRACE.out(e);

      throw new RenderingFailureException(e.toString());
    }
  }

  /**
   * get the javaScript for .gif directory.
   *
   * @param rptGen The report generator instance.
   **/
  private String getGifDirJavaScript(ReportGenerator rptGen)
  {
    String jsStr = "";

    // The state flag on the generator makes the GIFdir script appear only once per report, however
    // many elements call this; on later calls an empty string is returned.
    if (!rptGen.getGifDirJavaScriptState())
    {
      rptGen.setGifDirJavaScriptState(true);
      ReportHelper rptHelper = rptGen.getReportHelper();

      // Render the .gif imaging directory path as Javascript.
      jsStr = "<SCRIPT LANGUAGE=\"JavaScript\">\n";
      jsStr += "<!--\n";
      jsStr += "var GIFdir  = ";
      jsStr += "\"";
      // The directory is inserted between double quotes without escaping, so it must not contain a
      // quote or backslash.
      jsStr += rptHelper.getGifDir(rptGen.getGenerationMode());
      jsStr += "\";";
      jsStr += "\n";
      jsStr += "// Hide -->\n";
      jsStr += "</SCRIPT>\n";
    }

    return jsStr;
  }
}
