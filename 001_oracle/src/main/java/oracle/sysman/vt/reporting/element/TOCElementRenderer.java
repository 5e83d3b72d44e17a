package oracle.sysman.vt.reporting.element;

import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The TOCElementRenderer class.
 *
 */
public class TOCElementRenderer extends BaseElementRenderer
{
  /**
   * Render the report using the TOCElementInfo class.
   *
   * @param context The report context with values to use in rendering.
   */
  public boolean doRendering(ReportContext context)
    throws RenderingFailureException
  {
    ReportGenerator rptGen = context.getReportGenerator();
    ReportHelper    rptHelper = rptGen.getReportHelper();

    StringBuffer sb = new StringBuffer();

    // Write out the header string as a header link if instructed.
    ElementHeader header = m_elementInfo.getHeader();
    if (header.getDisplayIt())
    {
      sb.append(ReportHelper.createHeader(header.getHeaderStr(),
                                          header.getHeaderLevel()));
    }
    
    try
    {
      // Get the element infos array for the report.
      BaseElementInfo[] elements = (BaseElementInfo[])
                                   context.get("ELEMENT_INFOS");
      
      // Write out header info in TOC format, omitting current element.
      for (int i=0; i<elements.length; i++)
      {
        //  Don't add Table of Contents as an item in itself.
        if (i+1 != rptGen.getCurrentElement())
        {
          header = elements[i].getHeader();
        
          // Write the HTML header buffer for the element.
          if (header.getDisplayIt())
          {
            sb.append(getTOCItemSpace(header.getHeaderLevel()));
            // Anchors are 1-based element positions, e.g. the third element links to "#3".
            String link = "#" + (new Integer(i+1)).toString();
            sb.append(ReportHelper.linkToTarget(header.getHeaderStr(),link));
            sb.append("<BR>\n");
          }
        }
      }
      sb.append("<BR><BR>\n");
      
      rptGen.writeHTML(sb.toString());
      return true;
    }
    catch (Exception e)
    {
      VxxtTRACE.out("TOCElementRenderer.doRendering: Exception caught");
      VxxtTRACE.out(e);

      throw new RenderingFailureException(e.toString());
    }
  }
  
  /**
   * Get a prefix to use to display items in the TOC hierarchy.
   * 
   * @param level TOC item level.
   * @return String TOC item prefix.
   */
  private String getTOCItemSpace(int level)
  {
    StringBuffer sb = new StringBuffer();
    // Each level adds two non-breaking spaces, so level 2 gives four; zero or negative levels give
    // no indent.
    for (int i=0; i<level; i++)
      sb.append("&nbsp;&nbsp;");
    return sb.toString();
  }
    
  
}
