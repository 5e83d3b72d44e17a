package oracle.sysman.vt.reporting.element.slr;

import java.text.FieldPosition;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.BlackoutPeriod;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.ReportHelper;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.slr.ExclusionDateHelper;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.SlrAvOccurrence;
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrNoElementException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Renders a time-ordered table of every state change across all selected targets, with the overall
 * state text for each.
 */
public class SlrAvOverallSeqElemRend extends SlrAvBasePctElemRend
{
  /**
   * Replaced by the shared "Target Vector" from the report context when that vector is present.
   */
  private Vector m_vectTargets               = new Vector();                       // all targets chosen
  /**
   * Built only when the period setting has an exclusion period; otherwise it stays null.
   */
  private String m_strExclusionWhereClause   = null;                               // the full where clause created from the exclusion dates saved in the info element.
  private Vector vectOccurrences             = new Vector();
  /**
   * Counts the occurrences outside blackouts; it is never reset, so it keeps growing across
   * repeated renderings.
   */
  private int    m_intOccurInTable        = 0;

  /**
   * Basically just create a 2-D array which we will render to a table.<br>
   */
  public boolean doRendering(ReportContext reportContext) throws RenderingFailureException
  {
    // Locals that shadow no field here; without a period setting they stay at the current time.
    Date m_dateRptStart = new Date();
    Date m_dateRptEnd = new Date();
    String strRptStart = null;
    String strRptEnd = null;
    final SlrBaseElemInfo slrOptionsElemInfo;
    ElementHeader elemHeader;
    // Do basic rendering work
    doRenderingInit(reportContext);
    // get a reference to the report generator. It will be used for writing the HTML
    ReportGenerator reportGenerator = reportContext.getReportGenerator();
    // A reference to the report helper, not needed yet since we don't write out html directly.
    reportGenerator.getReportHelper();
    // Now get the header of the info object
    elemHeader = m_elementInfo.getHeader();
    StringBuffer bufReport = new StringBuffer(ReportHelper.createHeader(elemHeader.getHeaderStr(),
                                                                        elemHeader.getHeaderLevel()));
    try
    {
      slrOptionsElemInfo = getOptionsElemInfo(reportContext);
      OptionsSettingsBase settingsBase;
      OptionsSettingsPeriod osPeriod;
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
          // The ExclusionDateHelper creates the exclusion where clause for the report period
          BlackoutPeriod exclPeriod = osPeriod.getExclusionPeriod();
          // If there is an exclusion period, build the where clause for it
          if (exclPeriod != null)
          {
            ExclusionDateHelper exclDateHelper = new ExclusionDateHelper(exclPeriod, m_dateRptStart, m_dateRptEnd);
            // "local_date" is the column name the where clause is built against.
            m_strExclusionWhereClause = exclDateHelper.getWhereClauseDatePairs("local_date");
          }

        }
      }
    } // end try
    catch (SlrNoElementException e)
    {
      // This is fine, the elem is optional.
    }
    // Obtain the list of targets we'll be generating data for.
    Vector vectTargets = (Vector) reportContext.get("Target Vector");
    Vector vectRepositoryData = (Vector) reportContext.get("Overall Timeline");
    // Data is rebuilt only when both context entries are missing; if just one is present, the else
    // branch takes a null for the other.
    if ((vectTargets == null) && (vectRepositoryData == null))
    {
      // The vector has not been built yet, create vector of target info into the m_vectTargets vector
      VdnTarget[] targets;
      // We need to prepopulate the info for the selected targets
      targets = getInfoSourcesWithGroupsExpanded( reportContext);
      // Walk through the list, for each svc instance, create a TargetAvailData object
      for (int j = 0; j < targets.length; j++)
      {
        final SlrAvTargAvailData servicePctAvailData = new SlrAvTargAvailData(targets[j].name, targets[j].type, null);
        // Now add to the global vector
        m_vectTargets.addElement(servicePctAvailData);
      }
      // Now get all the occurrences for all the targets and populate the m_vectAllOccurrences object.
      try
      {
        // Fills m_vectAllOccurrences, which the loops below read.
        this.accumulateAvailData(reportContext,
                                 reportGenerator.getSessionForRepository(),
                                 m_vectTargets,
                                 strRptStart,
                                 strRptEnd,
                                 m_dateRptStart,
                                 m_dateRptEnd);
      }
      catch (Exception e)
      {
        VxxtTRACE.out(e);
        // Re-throw the exception so that the page will blow up -- we do not want to give incomplete or invalid information
        throw new RenderingFailureException(e.toString());
      }
    } // end if the vector (of target info) has not been built yet
    else
    {
      // This data has already been built.  Re-use it.
      m_vectTargets = vectTargets;
      // The reused occurrences are shared objects, so setOverallStateChangeText rewrites their
      // state text in place.
      m_vectAllOccurrences = vectRepositoryData;
    }
    try
    {
      // At this point we have all the data. Set the state change texts and write the table.
      this.setOverallStateChangeText();
      generateHTML(reportContext, reportGenerator, bufReport);
      reportGenerator.writeHTML(bufReport.toString());
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      // Re-throw the exception so that the page will blow up -- we do not want to give incomplete or invalid information
      throw new RenderingFailureException(e.toString());
    }
    return true;
  } // end of public boolean doRendering( ReportContext reportContext ) throws RenderingFailureException

  /**
   * Create a TableHelper and use it to write the HTML for the event table report.
   */
  private void generateHTML(ReportContext reportContext,
                            ReportGenerator reportGenerator,
                            StringBuffer bufReport) throws RenderingFailureException
  {
    try
    {
      // Get ref to the registry used to build the display names of the targets.
      EMClientRegistry emRegistry = reportGenerator.getEMClientRegistry();
      // Four headers, matching the four columns filled per row below.
      String[] strColHeaders = new String[] { SlrStr.getMessage("6129"),
                                              SlrStr.getMessage("5461"),
                                              SlrStr.getMessage("6130"),
                                              SlrStr.getMessage("6142") };
      // contains just the targets without data
      Vector vectServicesWithNoData = new Vector();
      // This list of targets without data is built but never written out.
      for (int j = 0; j < m_vectTargets.size(); j++)
      {
        final SlrAvTargAvailData servicePctData = (SlrAvTargAvailData) m_vectTargets.elementAt(j);
        if (servicePctData.noDataForService())
          vectServicesWithNoData.addElement(new VdnTarget(servicePctData.getTargetName(), servicePctData.getTargetType()));
      }
      // ---- Loop to populate the table values just once. ------------------------------------------------------------------
      String strArrTmpValues[][] = new String[this.m_vectAllOccurrences.size()][4];
      String strDisplayName;
      String strMsgText;
      String strAvailText;
      for (int j = 0; j < m_vectAllOccurrences.size(); j++)
      {
        SlrAvOccurrence avOccurrence = (SlrAvOccurrence) m_vectAllOccurrences.elementAt(j);
        strArrTmpValues[j][0] = (avOccurrence).getTimestampStr();
        strDisplayName = getDisplayFormat(emRegistry,
                                          avOccurrence.getServiceName(),
                                          avOccurrence.getServiceType(),
                                          null,
                                          null);
        strMsgText = (avOccurrence).getFullStateTxt();
        strAvailText = (avOccurrence).getBriefStateTxt();
        strArrTmpValues[j][1] = strDisplayName;
        strArrTmpValues[j][2] = strMsgText;
        strArrTmpValues[j][3] = strAvailText;
      }
      // Create a table to render the data
      TableHelper tblEventTableHelper = new TableHelper();
      tblEventTableHelper.setBorderWidth( 0);
      tblEventTableHelper.setColHeaders(strColHeaders);
      // Write the HTML out to the bufReport StringBuffer variable
      bufReport.append(tblEventTableHelper.saveTable(strArrTmpValues));
      if (reportHasBlackouts())
      {
        // Write out a section listing the blackouts
        writeBlackoutTable(bufReport);
      }
      // Ensure that we don't add the agent blackout caveat multiple times:
      // only add it if the context doesn't have an agent blackout entry yet
      if ( (String) reportContext.get("Agent Blackout Caveat") == null)
      {
        addAgentBlackoutCaveat(reportContext, bufReport);
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      // Re-throw the exception so that the page will blow up -- we do not want to give incomplete or invalid information
      throw new RenderingFailureException(e.toString());
    }
  } // end of private void generateHTML( ReportContext reportContext, ReportGenerator reportGenerator, StringBuffer
  // bufReport )

  /**
   * Reset the state vectors and set the initial state of every target.<br>
   */
  private void initStateVectors()
  {
    // Intialize the state vectors for all the targets to their initial state.
    m_vectUp.removeAllElements();
    m_vectDn.removeAllElements();
    m_vectUnk.removeAllElements();
    m_vectBlk.removeAllElements();
    SlrAvTargAvailData servicePctData;
    for (int j = 0; j < m_vectTargets.size(); j++)
    {
      servicePctData = (SlrAvTargAvailData) m_vectTargets.elementAt(j);
      // Set the inital state for the target
      setInitialServiceState(servicePctData.getInitialTargetState(), servicePctData);
    }
  } // end of private void initStateVectors()

  /**
   * Figure out each event's state change text.<br>
   * Don't consider anything that occurred in a blackout.<br>
   */
  private void setOverallStateChangeText()
  {
    int overallState;
    SlrAvOccurrence currOccurrence;
    int currState;
    // Initialize the state vectors to their starting values.
    initStateVectors();
    overallState = getOverallState();
    for (int j = 0; j < m_vectAllOccurrences.size(); j++)
    {
      currOccurrence = (SlrAvOccurrence) m_vectAllOccurrences.elementAt(j);
      // Skipped occurrences do not move overallState, so the next counted event is compared
      // against the last non-blackout state.
      if (currOccurrence.occurInBlackout())
        continue;
      currState = getCurrOverallState(currOccurrence);
      // Must come before overallState is advanced, since the text describes the move from the old
      // state to the new one.
      SlrAvUtil.SetOverallStateTxt(currOccurrence, overallState, currState);
      overallState = currState;
      m_intOccurInTable++;
    }
  }
} // End of class SlrAvOverallSeqElemRend
