package oracle.sysman.vt.reporting.element.slr;

import java.text.FieldPosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.CigarChartData;
import oracle.sysman.vt.reporting.CigarChartHelper;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.SlrAvOccurrence;
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Renders one cigar chart of the overall up, down and unknown percentages across all selected
 * targets for the report period.
 */
public class SlrAvOverallCigElemRend extends SlrAvBasePctElemRend
{
  /**
   * One SlrAvTargAvailData per target, filled by doRendering and handed to accumulateAvailData;
   * the local array of the same name in doRendering shadows it.
   */
  protected Vector           targets                    = new Vector();
  /**
   * Both report dates default to construction time, so without a period setting the report spans
   * zero minutes.
   */
  private Date               m_dateRptStart;
  private Date               m_dateRptEnd;
  /**
   * Report length in minutes; it is the divisor of all three percentages, so a zero-length period
   * yields NaN or infinite percentages.
   */
  private float              floatRptMins;
  private SlrAvTargAvailData m_overallPct;  // accumulates the overall times and percentages of all targets

  /**
   * SlrAvOverallCigElemRend Constructor.
   */
  public SlrAvOverallCigElemRend()
  {
    this.m_dateRptStart = new Date();
    this.m_dateRptEnd = new Date();
    this.floatRptMins = 0;
    this.m_overallPct = new SlrAvTargAvailData(SlrStr.getMessage("6152"),
                                               SlrStr.getMessage("6140"), "");
  }  // end of public SlrAvOverallCigElemRend()

  /**
   * Add the given minutes to the accumulator of the given state (1 = up, 2 = down, anything else = unknown).
   */
  public void addTimeToAccumulators(final int state, final float diffMinutes, final SlrAvTargAvailData servicePctData)
  {
    // The switch folds every state other than 1 and 2, including 3, into unknown time, so an
    // unexpected state value is never dropped.
    switch (state)
    {
      case 1:
        servicePctData.addToUptime(diffMinutes);
        break;

      case 2:
        servicePctData.addToDowntime(diffMinutes);
        break;

      case 3:
      default:
        servicePctData.addToUnknownTime(diffMinutes);
        break;
    }
  }

  /**
   * Compute the overall uptime, downtime, and unknown time percentages.<br>
   * <br>
   * This method does the following:<br>
   * - gets the overall initial state<br>
   * - for each event that changes the overall state:<br>
   * ---- get the difference between the event's time and the time of the last state change in minutes<br>
   * ---- add this difference to the previous overall state's total<br>
   * ---- make the event's state the overall state and remember the event's time<br>
   * - add the time between the last state change and the end of the report to the last overall state's total<br>
   * - turn the totals into percentages of the report period
   */
  private void computeOverallAvailPct()
  {
    int overallStateForLoop;
    // Only the last state change time is used; these other dates are working values reset inside
    // the loop.
    Date dateLastStateChange = new Date(0);
    Date currServiceEventDateTime = new Date(0);
    Date dateCurrStateChange = null;
    Calendar calCurr = new GregorianCalendar();
    Calendar calLoopTmp = new GregorianCalendar();
    float diffMinutes = 0;
    SlrAvOccurrence currOccurrence;
    // The overall state before the first occurrence decides which bucket the span from the report
    // start falls into.
    overallStateForLoop = getOverallState();
    // start the calendar at the report start
    calCurr.setTime(m_dateRptStart);
    dateCurrStateChange = calCurr.getTime();
    // Occurrences are taken in vector order, so they must be sorted by time; an out-of-order event
    // gives a negative span.
    for (int j = 0; j < m_vectAllOccurrences.size(); j++)
    {
      currOccurrence = (SlrAvOccurrence) m_vectAllOccurrences.elementAt(j);
      int currState;
      // An occurrence whose own state did not change cannot change the overall state, so
      // getCurrOverallState is skipped for it.
      if (currOccurrence.getCurrState() != currOccurrence.getPrevState())
        currState = getCurrOverallState(currOccurrence);
      else
        currState = overallStateForLoop;
      // Time is booked only when the overall state flips, so runs of events in the same overall
      // state form one span.
      if (currState != overallStateForLoop)
      {
        currServiceEventDateTime = currOccurrence.getCurrDate().getTime();
        calLoopTmp.setTime(currServiceEventDateTime);
        // Example: the overall state goes down at 10:00 and comes back up at 10:45, so 45 minutes
        // go to the down total.
        diffMinutes = SlrAvUtil.GetDateDiffMinutes(currServiceEventDateTime, dateCurrStateChange);
        // The span is booked to the state that is ending, and the new state takes over only after
        // that, so this order matters.
        addTimeToAccumulators(overallStateForLoop, diffMinutes, m_overallPct);
        overallStateForLoop = currState;
        // reset the time to the current time for this service
        calCurr.setTime(currServiceEventDateTime);
        dateCurrStateChange = calLoopTmp.getTime();
      }
    }
    // Now we have to deal with the last state up to the end of the report
    diffMinutes = SlrAvUtil.GetDateDiffMinutes(m_dateRptEnd, dateCurrStateChange);
    addTimeToAccumulators(overallStateForLoop, diffMinutes, m_overallPct);
    // Now we are done with the big loop. It's time to figure out percentages.
    floatRptMins = SlrAvUtil.GetDateDiffMinutes(m_dateRptEnd, m_dateRptStart);
    m_overallPct.setPctUptime((m_overallPct.getUptime() / floatRptMins) * 100.0f);
    m_overallPct.setPctDowntime((m_overallPct.getDowntime() / floatRptMins) * 100.0f);
    m_overallPct.setPctUnknown((m_overallPct.getUnknownTime() / floatRptMins) * 100.0f);
  } // end of computeOverallAvailPct()

  public boolean doRendering(ReportContext reportContext) throws RenderingFailureException
  {
    String strRptStart = null;
    String strRptEnd = null;
    // Do basic rendering to set up the report context
    doRenderingInit(reportContext);
    // Now get a ref to the report generator. It will be used for writing the HTML
    ReportGenerator reportGenerator = reportContext.getReportGenerator();
    // The return value is unused; the header comes from the static ReportHelper.createHeader.
    reportGenerator.getReportHelper();
    // Now get the header of the info object
    ElementHeader elemHeader = m_elementInfo.getHeader();
    StringBuffer bufReport = new StringBuffer(ReportHelper.createHeader(elemHeader.getHeaderStr(),
                                                                        elemHeader.getHeaderLevel()));
    try
    {
      final SlrBaseElemInfo slrOptionsElemInfo = getOptionsElemInfo(reportContext);
      OptionsSettingsBase settingsBase;
      OptionsSettingsPeriod osPeriod;
      // If several period settings exist, the last one wins.
      for (int j = 0; j < slrOptionsElemInfo.getSettings().size(); j++)
      {
        settingsBase = (OptionsSettingsBase) slrOptionsElemInfo.getSettings().elementAt(j);
        if (settingsBase instanceof OptionsSettingsPeriod)
        {
          osPeriod = (OptionsSettingsPeriod) settingsBase;
          m_dateRptStart = osPeriod.getMinAsDate();
          m_dateRptEnd = osPeriod.getMaxAsDate();
          StringBuffer sbMinDate = new StringBuffer(100);
          FieldPosition fieldPos = new FieldPosition(0);
          strRptStart = SlrAvUtil.dateTemplate.format(m_dateRptStart, sbMinDate, fieldPos).toString();
          StringBuffer sbMaxDate = new StringBuffer(100);
          fieldPos = new FieldPosition(0);
          strRptEnd = SlrAvUtil.dateTemplate.format(m_dateRptEnd, sbMaxDate, fieldPos).toString();
        }
      }
    } // end try
    catch (SlrNoElementException e)
    {
      // This is fine, the elem is optional.
    }
    // Put the vector of target info into the targets vector
    VdnTarget[] targets;
    // We need to prepopulate the info for the selected targets
    targets = getInfoSourcesWithGroupsExpanded( reportContext);
    // Walk through the list, for each svc instance, create a SlrAvTargAvailData object
    for (int j = 0; j < targets.length; j++)
    {
      final SlrAvTargAvailData servicePctAvailData = new SlrAvTargAvailData(targets[j].name, targets[j].type, null);
      // Now add to the global vector
      this.targets.addElement(servicePctAvailData);
    }
    try
    {
      // Accumulate the availability data for all targets
      super.accumulateAvailData(reportContext,
                                reportGenerator.getSessionForRepository(),
                                this.targets,
                                strRptStart,
                                strRptEnd,
                                this.m_dateRptStart,
                                this.m_dateRptEnd);

      // compute the uptime percentages
      computeOverallAvailPct();
      // Render the CIG graph here
      CigarChartData oneCigarInfo = new CigarChartData(3);
      // Created empty, load the percentages
      oneCigarInfo.setServiceName(this.m_overallPct.getTargetName());
      oneCigarInfo.setServiceType(this.m_overallPct.getTargetType());
      oneCigarInfo.setPctValue(1, this.m_overallPct.getPctUptime());
      oneCigarInfo.setPctValue(2, this.m_overallPct.getPctDowntime());
      oneCigarInfo.setPctValue(3, this.m_overallPct.getPctUnknown());
      // Vector is just a container for the single chart entry
      Vector cigarDataVect = new Vector();
      cigarDataVect.addElement(oneCigarInfo);
      // The 3 must match the series count of oneCigarInfo and the length of strLegends.
      CigarChartHelper chartHelper = new CigarChartHelper(cigarDataVect, 3);
      chartHelper.setDescription(SlrStr.getMessage("6155"));
      String strLegends[] = new String[3];
      strLegends[0] = SlrStr.getMessage("5471");
      strLegends[1] = SlrStr.getMessage("5472");
      strLegends[2] = SlrStr.getMessage("5473");
      chartHelper.setLegendStrings(strLegends);
      // Now write out the CIG graph and append the returned HTML to the bufReport StringBuffer variable
      bufReport.append(chartHelper.writeHTML(true, reportGenerator, getNextGifNum()));

      // If there are any blackouts, add the overall blackout caveat
      if (super.reportHasBlackouts())
      {
        super.addOverallBlackoutCaveat(reportContext, bufReport);
      } // end if blackouts exist at all

      // Write the HTML and return
      reportGenerator.writeHTML(bufReport.toString());
    } // end try
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      // Every failure is turned into RenderingFailureException so no partial chart is written.
      throw new RenderingFailureException(e.toString());
    }
    return true;
  } // end of public boolean doRendering( ReportContext reportContext ) throws RenderingFailureException
} // end of public class SlrAvOverallCigElemRend extends SlrAvBasePctElemRend
