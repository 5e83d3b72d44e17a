/*
 * Renders a target down-details element as HTML. It first reads the report period from the last
 * OptionsSettingsPeriod among the element's settings and formats both bounds with
 * SlrAvUtil.dateTemplate. It then either takes the target vector already stored in the report
 * context under "Target Vector", or builds one record per expanded info source and fills it
 * through accumulateAvailData. The records are turned into HTML after the element header and
 * written in one call, and any failure on the way is traced and thrown as
 * RenderingFailureException.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.text.FieldPosition;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ---------------------------------------------------------------------------
//  Renderer for Element: Target Down Details
// ---------------------------------------------------------------------------
public class SlrAvDownElemRend extends SlrAvBasePctElemRend
{
 /**
  * Targets passed to the HTML step; replaced by the context's vector when one exists, otherwise
  * each call appends one new record per info source.
  */
 private Vector m_vectTargets = new Vector ();
    /**
     * Vector read from the context under "Target Vector"; null there means the targets are built
     * and filled in this call.
     */
    Vector m_ctxVectTargets = null;

// ---------------------------------------------------------------------------
// ElementRenderer Method: doRendering
// ---------------------------------------------------------------------------
    public boolean doRendering(ReportContext contextValue) 
    throws RenderingFailureException
    { // doRendering

        int i = 0;
        int j = 0;
        long startDate = 0L;
        long endDate = 0L;
        long duration = 0L;
        // Both dates start as the current time and both strings as null, and they keep these
        // values when no period setting is found.
        Date reportStartDate = new Date();
        Date reportEndDate = new Date();
        String reportSD = null;
        String reportED = null;
        doRenderingInit(contextValue);
        ReportGenerator reportGenerator = contextValue.getReportGenerator();
        ReportHelper reportHelper = reportGenerator.getReportHelper();
        ElementHeader eh = m_elementInfo.getHeader();
        
        StringBuffer eleStyleOutput = new StringBuffer( 
                                            ReportHelper.createHeader(eh.getHeaderStr(), eh.getHeaderLevel()));

        // A SlrNoElementException from this block is ignored, so rendering goes on with the
        // default dates.
        try
        {
            // This local shadows the field used for the header, so the settings scanned here come
            // from getOptionsElemInfo.
            SlrBaseElemInfo m_elementInfo = getOptionsElemInfo(contextValue);
            for ( i = 0; i <m_elementInfo.getSettings().size(); i++)
            {
                OptionsSettingsBase currSetting = (OptionsSettingsBase) m_elementInfo.getSettings().elementAt(i);
                // Each period setting overwrites the dates, so with several the last one wins.
                if ( currSetting instanceof OptionsSettingsPeriod)
                {
                    OptionsSettingsPeriod opSettings = (OptionsSettingsPeriod)currSetting;
                    reportStartDate = opSettings.getMinAsDate();
                    reportEndDate = opSettings.getMaxAsDate();
                    StringBuffer rSBuf = new StringBuffer(100);
                    FieldPosition fPos = new FieldPosition(0);
                    reportSD = SlrAvUtil.dateTemplate.format(reportStartDate, rSBuf, fPos).toString();
                    // A fresh buffer and position for the end date keep the start string out of
                    // its result.
                    rSBuf = new StringBuffer(100);
                    fPos = new FieldPosition(0);
                    reportED = SlrAvUtil.dateTemplate.format(reportEndDate, rSBuf, fPos).toString();
            }
               }
          } catch (SlrNoElementException ne){}
        m_ctxVectTargets = (Vector)contextValue.get("Target Vector");
              if (m_ctxVectTargets == null){
 
            VdnTarget[] trArr = getInfoSourcesWithGroupsExpanded (contextValue);
            for (i = 0; i < trArr.length; i++)
            {
                SlrAvTargAvailData oTarget= new  SlrAvTargAvailData(trArr[i].name, trArr[i].type, null);
                m_vectTargets.addElement(oTarget);
            }
            try
            {
                // The new records, the session and the period in both string and Date form go to
                // the inherited accumulateAvailData; any exception is traced and rethrown as
                // RenderingFailureException.
                accumulateAvailData (contextValue, reportGenerator.getSessionForRepository(), m_vectTargets, reportSD, reportED, 
                                    reportStartDate, reportEndDate);
            }
            catch (Exception e)
            {
                VxxtTRACE.out(e);
                throw new RenderingFailureException(e.toString());
            }
        } // end if
        else 
            m_vectTargets = m_ctxVectTargets; 



        //-----------------------------------------------------------------
        //  Construct HTML View
        //-----------------------------------------------------------------
        String sHTMLText = null;

        // Generate HTML down details

        try
        {
            // The HTML for the targets is appended after the header in the same buffer, which is
            // then written in a single call.
            generateHTML(reportGenerator, m_vectTargets, eleStyleOutput);
            reportGenerator.writeHTML(eleStyleOutput.toString());
        }
        catch (Exception e)
        {
            VxxtTRACE.out (e);
            throw new RenderingFailureException(e.toString());
        }

        // We're done.
        eleStyleOutput = null;
        sHTMLText = null;
        System.gc();
        return true;

    }


// ---------------------------------------------------------------------------
// generateHTML
// ---------------------------------------------------------------------------
private void generateHTML (ReportGenerator reportGenerator, Vector targets, StringBuffer eleStyleOutput)
throws RenderingFailureException
{
    try
    {
      // Exceptions are traced and wrapped here, and the caller's catch wraps them once more.
      genDownDetailsHTML (reportGenerator, targets, eleStyleOutput, false);
    }
    catch (Exception e)
    {
        VxxtTRACE.out (e);
        throw new RenderingFailureException(e.toString());
    }
}
} // of class
