package oracle.sysman.vt.reporting.element.slr;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportGenerationException;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vt.slr.SlrAvBlackoutObject;
import oracle.sysman.vt.slr.SlrAvDowntimeObject;
import oracle.sysman.vt.slr.SlrAvOccurrence;
import oracle.sysman.vt.slr.SlrAvStateSeq;
import oracle.sysman.vt.slr.SlrAvTargAvailData;
import oracle.sysman.vt.slr.SlrAvUtil;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vt.slr.SlrUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base class that will handle the rendering of the individual Service Availability reports.
 * The class will handle the loading of the data from the repository to be used by the
 * different percentage based reports, and other common tasks to the different report types.
 * All reports that show percentages of "UP/DOWN" time should derive from this class.
 *
 */
public abstract class SlrAvBasePctElemRend extends SlrBaseElemRend
{
    protected Vector     m_vectDn                 = new Vector();

    protected Vector     m_vectUnk                = new Vector();

    protected Vector     m_vectUp                 = new Vector();

    protected Vector     m_vectBlk                = new Vector();

    protected Vector     m_vectBlackouts          = new Vector();

    protected VdbCORBASession m_sess                   = null;

    protected Vector     m_vectAllOccurrences     = new Vector();

    protected Calendar   m_calRptStart            = new GregorianCalendar();

    protected Calendar   m_calRptEnd              = new GregorianCalendar();

    private String       m_strStartDate           = new String();

    private String       m_strEndDate             = new String();

    private String       m_strCurrDate            = new String();

    protected long       m_longSeverity           = 0;

    protected long       m_longRegStatus          = 0;

    protected long       m_longAgentState         = 0;

    protected long       m_longRecType            = 0;

    protected String     m_strAnnotation          = null;

    protected float      m_rptMinutes             = 0;

    protected int        m_intStatePriorToAgentDown = 3;

    private static final short columnOccurDate       = 0;

    private static final short columnSeverity        = 1;

    private static final short columnRegStatus       = 2;

    private static final short columnAgentState      = 3;

    private static final short columnTargetName      = 4;

    private static final short columnTargetType      = 5;

    private static final short columnRecordType      = 6;

    private static final short columnAnnotation      = 7;

    private float        m_floatTotalDowntime     = 0;

    private static NumberFormat nf = NumberFormat.getNumberInstance();

    private static NumberFormat nfPct = NumberFormat.getPercentInstance();

    // Load the availability data for each vector element
    protected boolean accumulateAvailData(ReportContext context, VdbCORBASession sess, Vector vectTarget, String strStartDate, String strEndDate, Date startDate, Date endDate) throws RenderingFailureException
    {
        String strTargName, strTargType, strAnnotation = "";
        Date dateCurr, dateLoopPrev;
        long longSev = 0, longRegStatus = 0, longAgentState = 0, longRecType = 0;
        float floatDiffMid = 0;
        int intCurrState = 3, intArrCount = 0, intPrevState = 3, intIndex = 0;
        ParsePosition PosTaken = new ParsePosition (0);
        long tempSeverity = 0, tempRegStatus = 0, tempAgentState = 0;
        String strPrevDate = null, strCurrTargKey = null, strPrevTargKey = null;
        Object objTarg = null, tempObj = null, objDate1 = null, objDate2 = null, objDate1b = null, objDate2b = null;
        String rowValues[][] = null;
        Calendar calCurrDate = new GregorianCalendar(), tempCal = new GregorianCalendar();

        m_sess = sess;
        m_calRptStart.setTime(startDate);
        m_calRptEnd.setTime(endDate);
        m_strStartDate = strStartDate;
        m_strEndDate = strEndDate;
        // m_rptMinutes is the divisor for every percentage, so it has to be set before any target
        // is completed. A range of 0 minutes makes the percentages infinite or NaN, because float
        // division does not throw.
        m_rptMinutes = SlrAvUtil.GetDateDiffMinutes (m_calRptEnd, m_calRptStart);

        String strSQL = getSQL(vectTarget, strStartDate, strEndDate);
        VxxtTRACE.out(strSQL);

        try
        {
            tempObj = null;
            rowValues = sess.executeQuery(strSQL);

            // If no data found in the report range, use the records before the report start
            if (rowValues.length == 0)
            {
                checkForPreviousData(strStartDate, vectTarget);
                context.put ("Target Vector", vectTarget);
                if (m_vectBlackouts.size() > 0)
                {
                    context.put ("Blackout Vector", m_vectBlackouts);
                }
                return true;
            }

            // Loop through the values returned and assign to appropriate server
            for (int i = 0; i < rowValues.length; i++)
            {
                longSev = Long.parseLong(rowValues[i][columnSeverity]);
                longRegStatus = Long.parseLong(rowValues[i][columnRegStatus]);
                longAgentState = Long.parseLong(rowValues[i][columnAgentState]);
                longRecType = Long.parseLong(rowValues[i][columnRecordType]);
                strTargName = rowValues[i][columnTargetName];
                strTargType = rowValues[i][columnTargetType];
                strAnnotation = rowValues[i][columnAnnotation];

                m_strCurrDate = rowValues[i][columnOccurDate];
                PosTaken.setIndex(0);
                dateCurr = SlrAvUtil.dateTemplate.parse(m_strCurrDate, PosTaken);
                calCurrDate.setTime(dateCurr);

                // Check to prevent duplicate records
                if ((tempSeverity != longSev) ||
                        (tempRegStatus != longRegStatus) ||
                        (tempAgentState != longAgentState) ||
                        (strPrevDate == null) || (strPrevDate.compareTo(m_strCurrDate) != 0) ||
                        (!strPrevTargKey.equals(new StringBuffer(String.valueOf(strTargName)).append(":").append(strTargType).toString())))
                {
                    // Returns null when no entry in vectTarget matches both name and type.
                    objTarg = getCurrentTargetObject(vectTarget, strTargName, strTargType);

                    addToTargetAccumulators(((SlrAvTargAvailData) objTarg), calCurrDate, longSev, longRegStatus, longAgentState, longRecType, strAnnotation);

                    tempSeverity = longSev;
                    tempRegStatus = longRegStatus;
                    tempAgentState = longAgentState;
                    strPrevDate = m_strCurrDate;
                    strPrevTargKey = (new StringBuffer(String.valueOf(strTargName)).append(":").append(strTargType)).toString();

                    // Kept rows are cleared once used, to release their strings early. Each row is
                    // assumed to hold the 8 columns selected by getSQL.
                    for (int j = 0; j < 8; j++)
                    {
                        rowValues[i][j] = null;
                    }
                }
            }

            // Now complete some post-processing for each target
            for (int i = 0; i < vectTarget.size(); i++)
            {
                completeOneTarget((SlrAvTargAvailData) vectTarget.elementAt(i), sess, strStartDate);
            }

            context.put ("Target Vector", vectTarget);
            context.put ("Overall Timeline", m_vectAllOccurrences);
            if (m_vectBlackouts.size() > 0)
            {
                context.put ("Blackout Vector", m_vectBlackouts);
            }

            tempObj = null;
            System.gc();
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
            throw new RenderingFailureException(e.toString());
        }

        VxxtTRACE.out("*******************************************************");
        VxxtTRACE.out("**  Memory Usage @ END of accumulateAvialData() is:  ");
        SlrUtil.TRACE_MEM();
        VxxtTRACE.out("*******************************************************");
        return true;
    }

    // Add the text describing Availability determined from info from Blackout information
    public void addAgentBlackoutCaveat (ReportContext context, StringBuffer strCaveatDescription)
    {
        strCaveatDescription.append (new StringBuffer("<BR><I>").append(SlrStr.getMessage("5606")).append("</I>").toString());
        context.put ("Agent Blackout Caveat", new String("true"));
    }

    // Add the text describing Availability determined from info from Blackout information
    public void addOverallBlackoutCaveat (ReportContext context, StringBuffer strCaveatDescription)
    {
        strCaveatDescription.append (new StringBuffer("<BR><I>").append(SlrStr.getMessage("5611")).append("</I><BR>").toString());
    }
    // Add the minutes to the accumulator for the previous state of the target
    public void addTimeToTarget(float floatDiffSecs, SlrAvTargAvailData objToIncrement)
    {
        // Any state other than 1, 2 or 4 is credited as unknown time.
        switch (objToIncrement.getPrevState())
        {
        case 1:
            objToIncrement.addToUptime(floatDiffSecs);
            break;
        case 2:
            objToIncrement.addToDowntime(floatDiffSecs);
            break;
        case 3:
            objToIncrement.addToUnknownTime(floatDiffSecs);
            break;
        case 4:
            objToIncrement.addToBlackoutTime(floatDiffSecs);
            break;
        default:
            objToIncrement.addToUnknownTime(floatDiffSecs);
            break;
        }
    }


    // Add to the blackout list for determining overall state of reporting targets
    private void addToBlackoutList(String strTargKeyBlackout)
    {
        m_vectBlk.addElement(strTargKeyBlackout);
    }

    // Add to the downlist for determining overall state of reporting targets
    private void addToDownList(String strTargKeyDwn)
    {
        m_vectDn.addElement(strTargKeyDwn);
    }

    // Add to the timeline log for the overall reporting time.
    // Will allow us to determine if the overall environment was up or down at any time during the report
    private void addToOverallOccurrenceLog(SlrAvTargAvailData objToIncrement, int intCurrState, Calendar Date1b,
                                           long longSeverity, long longRegStatus, long longAgentState, long longRecType, String strAnnotation)
    {
        int intStateBeforeThisOccur = 3;

        // For agent state 302 the occurrence is logged as coming from UNKNOWN (3), whatever state
        // the target object holds.
        if (longAgentState == 302)
        {
            intStateBeforeThisOccur = 3;
        }
        else
        {
            intStateBeforeThisOccur = objToIncrement.getPrevState();
        }

        SlrAvOccurrence objCurOccur = new SlrAvOccurrence (intStateBeforeThisOccur, intCurrState, Date1b, objToIncrement.m_calPrevDate,
                objToIncrement.getTargetName(), objToIncrement.getTargetType(), longSeverity, longRegStatus, longAgentState, longRecType, objToIncrement.inBlackout());
        m_vectAllOccurrences.addElement(objCurOccur);
        // Record types 5 and 6 are also kept in the blackout list. A non-empty list makes
        // reportHasBlackouts return true and puts "Blackout Vector" into the context.
        if ((longRecType == 5) ||
                (longRecType == 6))
        {
            SlrAvBlackoutObject objBlackout = new SlrAvBlackoutObject (objToIncrement.getTargetName(), objToIncrement.getTargetType(), longRecType, Date1b.getTime());
            m_vectBlackouts.addElement(objBlackout);
        }
        // A return to UP closes only the most recent downtime entry, and only if it has no up date
        // yet. A second UP record therefore leaves an already closed entry unchanged.
        if ((intCurrState == 1) &&
                (objToIncrement.vectDowntime.size() > 0)&&
                (longAgentState != 302))
        {
            // Set the Uptime for the last downtime object
            SlrAvDowntimeObject objToUpdate = (SlrAvDowntimeObject) objToIncrement.vectDowntime.lastElement();
            if (objToUpdate.getUpDate() == null)
            {
                objToUpdate.setUpDate(Date1b.getTime());
                if (objToIncrement.inBlackout() == true)
                {
                    objToUpdate.setAnnotation(objToIncrement.getBlackoutAnnotation());
                    objToUpdate.setScheduledDownFlag();
                }
            }
        }
        // A new downtime entry is opened only on a change into DOWN. Repeated DOWN records keep
        // extending the open entry instead of adding rows.
        if ((intCurrState == 2) &&
                (longAgentState != 302) &&
                (objToIncrement.getPrevState() != 2))
        {
            // Add to list of downtime
            SlrAvDowntimeObject objDowntimeObj = new SlrAvDowntimeObject(Date1b.getTime(), strAnnotation);
            objToIncrement.vectDowntime.addElement(objDowntimeObj);
        }
    }

    // Add the total number of minutes to the previous state of the server
    private void addToTargetAccumulators(SlrAvTargAvailData objToIncrement, Calendar Date1b, long longSeverity, long longRegStatus, long longAgentState, long longRecType, String strAnnotation) throws RenderingFailureException
    {
        int intCurrState = 3;

        // The first record seen for a target seeds its previous state from the last archive record
        // before the report start. Its previous date is set to the report start, so the first span
        // runs from the start of the report, not from the first record.
        if (objToIncrement.accumulatorsOn() == false)
        {
            try
            {
                // Get the state of the target prior to the report start time
                objToIncrement.setPrevState(getPreviousStateRec(m_strStartDate, objToIncrement));
                objToIncrement.m_calPrevDate.setTime(m_calRptStart.getTime());
                objToIncrement.setDataFoundForTarget();
                setInitialServiceState(objToIncrement.getPrevState(), objToIncrement);
                objToIncrement.accumulatorsOn(true);
            }
            catch (Exception e)
            {
                VxxtTRACE.out(e);
                throw new RenderingFailureException(e.toString());
            }
        }

        int intPrevState = objToIncrement.getPrevState();
        // Save the current state of the target, it is needed later when the agent state changes again
        if (longAgentState == 303)
        {
            objToIncrement.setStateBeforeAgentDown(objToIncrement.getPrevState());
        }

        // If the agent is down and the previous state is UNKNOWN, use the state saved before the agent went down
        if ((longAgentState == 302) && (intPrevState == 3))
        {
            intPrevState = objToIncrement.getStateBeforeAgentDown();
        }

        intCurrState = SlrAvUtil.GetCurrentState(longSeverity, longRegStatus, longAgentState, intPrevState, longRecType, objToIncrement, strAnnotation);

        // Place this occurrence on the overall status timeline
        addToOverallOccurrenceLog(objToIncrement, intCurrState, Date1b, longSeverity, longRegStatus, longAgentState, longRecType, strAnnotation);


        // If a change to this targets availability state was detected, calculate duration and update state and date
        if (intCurrState != objToIncrement.getPrevState())
        {
            // Time is credited to the state the target held before this record, from the last
            // change date up to this record's date. The state is only overwritten after that, so
            // moving setPrevState above this call would credit the span to the new state.
            addTimeToTarget(SlrAvUtil.GetDateDiffMinutes (Date1b, objToIncrement.m_calPrevDate), objToIncrement);
            if (intCurrState == 5)
            {
                // Keep the last state the target had during the blackout
                intCurrState = objToIncrement.getLastStateDuringBlackout();
            }
            objToIncrement.setPrevState(intCurrState);

            objToIncrement.m_calPrevDate.setTime(Date1b.getTime());
            objToIncrement.m_datePrev = objToIncrement.m_calPrevDate.getTime();
        }
    }

    // Add to the unknown list for determining overall state of reporting targets
    private void addToUnknownList(String strTargKeyUnknown)
    {
        m_vectUnk.addElement(strTargKeyUnknown);
    }

    // Add to the uplist for determining overall state of reporting targets
    private void addToUpList(String strTargKeyUp)
    {
        m_vectUp.addElement(strTargKeyUp);
    }

    // Add the text describing UNKNOWN time determined from info from Blackout information
    public void addUnknownTimeDescription (ReportContext context, StringBuffer strUnknownDescription)
    {
        strUnknownDescription.append (new StringBuffer("<BR><BR><I>").append(SlrStr.getMessage("5610")).append("</I>").toString());
        context.put ("Unknown Time Description", new String("true"));
    }

    // Call the checkForPreviousData(s, o) method for each target selected for this report
    protected void checkForPreviousData(String m_strStartDate, Vector vectTarget) throws RenderingFailureException
    {
        for (int i = 0; i < vectTarget.size(); i++)
        {
            SlrAvTargAvailData objTarget = (SlrAvTargAvailData) vectTarget.elementAt(i);
            try
            {
                checkForPreviousData(m_strStartDate, objTarget);
            }
            catch (Exception e)
            {
                VxxtTRACE.out(e);
                throw new RenderingFailureException(e.toString());
            }
        }
    }

    // Check for previous data for this service in the DB and set the service accumulators, etc.
    // accordingly.  If no previous data is found the target is left unchanged
    protected void checkForPreviousData(String m_strStartDate, SlrAvTargAvailData objTarget)
    throws RenderingFailureException
    {
        try
        {
            int intPrevState = getPreviousStateRec(m_strStartDate, objTarget);
            // -1 means no record exists before the start. Only then is the target left untouched;
            // otherwise it gets 100% of that state.
            if (intPrevState != -1)
            {
                // We found one or more previous records, so set corresponding service accumulators
                setTargetToOneState(objTarget, intPrevState);
                setInitialServiceState(intPrevState, objTarget);
            }
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
            throw new RenderingFailureException(e.toString());
        }
    }

    // Complete any needed post-processing of the Availability data for one target
    private void completeOneTarget(SlrAvTargAvailData objTarget, VdbCORBASession sess, String m_strStartDate) throws RenderingFailureException
    {
        // If no data found for this service, set accumulators as appropriate
        if (objTarget.noDataForService())
        {
            try
            {
                checkForPreviousData(m_strStartDate, objTarget);
            }
            catch (Exception e)
            {
                VxxtTRACE.out(e);
                throw new RenderingFailureException(e.toString());
            }
            return;
        }

        // Time from the last change to the report end goes to the final state. For example, a last
        // change 30 minutes before the end while UP adds 30 minutes of uptime.
        addTimeToTarget(SlrAvUtil.GetDateDiffMinutes (m_calRptEnd, objTarget.m_calPrevDate), objTarget);

        // Calculate percentages for this target
        objTarget.setPctUptime((objTarget.getUptime() / m_rptMinutes) * 100);
        objTarget.setPctDowntime((objTarget.getDowntime() / m_rptMinutes) * 100);
        objTarget.setPctUnknown((objTarget.getUnknownTime() / m_rptMinutes) * 100);
        objTarget.setPctBlackoutTime((objTarget.getBlackoutTime() / m_rptMinutes) * 100);
    }

    // Generate the HTML for the Down Tab details
    public void genDownDetailsHTML(ReportGenerator rptGen, Vector vectTarget, StringBuffer strDownDetails, boolean bIsHTML) throws RenderingFailureException
    {
        String strTotalMins = "", strLongestDuration = "";
        String strTableRow[][] = null;
        Vector m_vectNoDowntime = new Vector();
        int intHeaderRows = 0;
        Object[] args = new Object[1];
        Object[] argsP = new Object[1];

        // nf is static and shared, and getHrsAndMinsString sets it to 0 fraction digits. The
        // 2-digit setting is not restored after that call.
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(2);
        nfPct.setMinimumFractionDigits(2);
        nfPct.setMaximumFractionDigits(2);

        try
        {
            // Loop across all targets and display downtime details for each
            for (int i = 0; i < vectTarget.size(); i++)
            {
                SlrAvTargAvailData targData = (SlrAvTargAvailData) vectTarget.elementAt(i);
                if (targData.vectDowntime.size() == 0)
                {
                    m_vectNoDowntime.addElement(getTargetNameTypeHTML(rptGen, targData.getTargetName(), targData.getTargetType(), bIsHTML));
                    continue;
                }

                strDownDetails.append("<BIG>");
                strDownDetails.append(getTargetNameTypeHTML(rptGen, targData.getTargetName(), targData.getTargetType(), bIsHTML));
                strDownDetails.append("</BIG><br><br>");

                // Get the other display details
                float floatLongestDownDuration = getLongestDownDuration (targData.vectDowntime);

                // Get and display the other info
                strTotalMins = SlrStr.getMessage("6153");
                strLongestDuration = SlrStr.getMessage("6154");

                strDownDetails.append(new StringBuffer("<b>").append(strTotalMins).toString());
                // Values under 60 minutes are shown as minutes, and larger ones as hours and
                // minutes.
                if (m_floatTotalDowntime < 60)
                {
                    args[0] = nf.format(m_floatTotalDowntime);
                    strDownDetails.append((new StringBuffer(":</b>  ").append(SlrStr.getMessage("5537", args))).append("<br>").toString());
                }
                else
                {
                    strDownDetails.append((new StringBuffer(":</b>  ").append(getHrsAndMinsString(m_floatTotalDowntime))).append("<br>").toString());
                }
                strDownDetails.append(new StringBuffer("<b>").append(strLongestDuration).append(":").append("</b>").toString());
                if (floatLongestDownDuration < 60)
                {
                    args[0] = nf.format(floatLongestDownDuration);
                    strDownDetails.append((new StringBuffer(String.valueOf(SlrStr.getMessage("5537", args))).append("<br>")).append("<br>").toString());
                }
                else
                {
                    strDownDetails.append(((new StringBuffer(String.valueOf(getHrsAndMinsString(floatLongestDownDuration)))).append("<br>")).append("<br>").toString());
                }

                intHeaderRows = 0;
                String[] colHeadings = null;
                if (m_strBOLDefined.equals("true"))
                {
                    colHeadings = new String[5];
                    colHeadings[intHeaderRows++] = SlrStr.getMessage("5477");
                    colHeadings[intHeaderRows++] = SlrStr.getMessage("6147");
                    colHeadings[intHeaderRows++] = SlrStr.getMessage("6148");
                    colHeadings[intHeaderRows++] = SlrStr.getMessage("6146");
                    colHeadings[intHeaderRows++] = SlrStr.getMessage("6149");
                }
                else
                {
                    colHeadings = new String[3];
                    colHeadings[intHeaderRows++] = SlrStr.getMessage("6147");
                    colHeadings[intHeaderRows++] = SlrStr.getMessage("6148");
                    colHeadings[intHeaderRows++] = SlrStr.getMessage("6146");
                }

                // The column count is 5 when m_strBOLDefined is "true" and 3 otherwise, matching
                // the cells written for each row.
                strTableRow = new String[targData.vectDowntime.size()][intHeaderRows];
                int intCurTableCol = 0;

                // Display one row for every instance of downtime
                for (int j = 0; j < targData.vectDowntime.size(); j++)
                {
                    SlrAvDowntimeObject objTemp = (SlrAvDowntimeObject) targData.vectDowntime.elementAt(j);

                    // Check to see if scheduled blackout
                    if (m_strBOLDefined.equals("true"))
                    {
                        if (objTemp.getScheduledDownFlag())
                        {
                            strTableRow[j][intCurTableCol++] =  "X";
                        }
                        else
                        {
                            strTableRow[j][intCurTableCol++] = "<nbsp>";
                        }
                    }

                    strTableRow[j][intCurTableCol++] = objTemp.getDowntimeStr();
                    strTableRow[j][intCurTableCol++] = objTemp.getUptimeStr();
                    // Here the comparison is > 60, so exactly 60 minutes is shown as minutes,
                    // unlike the < 60 checks above.
                    if (objTemp.getDuration(m_calRptEnd.getTime()) > 60)
                    {
                        strTableRow[j][intCurTableCol++] = getHrsAndMinsString (objTemp.getDuration(m_calRptEnd.getTime()));
                    }
                    else
                    {
                        args[0] = nf.format(objTemp.getDuration(m_calRptEnd.getTime()));
                        strTableRow[j][intCurTableCol++] = SlrStr.getMessage("5537", args);
                    }

                    if (m_strBOLDefined.equals("true"))
                    {
                        strTableRow[j][intCurTableCol++] = objTemp.getAnnotation();
                    }

                    intCurTableCol    = 0;
                }


                TableHelper tHDowntime = new TableHelper();
                tHDowntime.setColHeaders(colHeadings);
                tHDowntime.setBorderWidth(0);

                strDownDetails.append(tHDowntime.saveTable(strTableRow));
                strDownDetails.append("<br>");
                strTableRow = null;
                colHeadings = null;

                // The downtime list is dropped after rendering, so this method can be run only
                // once per set of targets.
                targData.vectDowntime = null;

                // Reset accumulator for next target
                m_floatTotalDowntime = 0;
            }

            if (m_vectNoDowntime.size() > 0)
            {
                strDownDetails.append(new StringBuffer("<br><i>").append(SlrStr.getMessage("6151")).append("</i>").append("<br>").toString());

                for (int l = 0; l < m_vectNoDowntime.size(); l++)
                {
                    String strTemp2 = (String) m_vectNoDowntime.elementAt(l);

                    strDownDetails.append(new StringBuffer(String.valueOf(strTemp2)).append("<br>").append("<br>").toString());
                }
            }
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
            throw new RenderingFailureException(e.toString());
        }
        return;

    }

    // Update the various UP/DOWN/UNKNOWN availability data lists and determine if the overall
    // state of the reporting targets (i.e. specific targets, or agent, or group) is UP or DOWN
    protected int getCurrOverallState(SlrAvOccurrence objOccurrence)
    {
        // Remove from list of previous state
        switch (objOccurrence.getPrevState())
        {
        case 1:
            removeFromUpList(objOccurrence.getService());
            break;
        case 2:
            removeFromDownList(objOccurrence.getService());
            break;
        case 3:
            removeFromUnknownList(objOccurrence.getService());
            break;
        case 4:
            removeFromBlackoutList(objOccurrence.getService());
            break;
        default:
            removeFromUnknownList(objOccurrence.getService());
        }

        // Add to new list
        switch (objOccurrence.getCurrState())
        {
        case 1:
            addToUpList(objOccurrence.getService());
            break;
        case 2:
            addToDownList(objOccurrence.getService());
            break;
        case 3:
            addToUnknownList(objOccurrence.getService());
            break;
        case 4:
            addToBlackoutList(objOccurrence.getService());
            break;
        }

        return getOverallState();
    }

    // Return the availability data accumulator object for the current target/type
    private SlrAvTargAvailData getCurrentTargetObject(Vector vectTarget, String strTargName, String strTargType)
    {
        SlrAvTargAvailData objTemp = null, objToReturn = null;

        // Loop through the vector of targets to find the right one
        for (int i = 0; i < vectTarget.size(); i++)
        {
            objTemp = (SlrAvTargAvailData) vectTarget.elementAt(i);
            if ((strTargName.compareTo(objTemp.getTargetName()) == 0) &&
                    (strTargType.compareTo(objTemp.getTargetType()) == 0))
            {
                objToReturn = objTemp;
                break;
            }
        }
        return objToReturn;
    }

    // Get the number of hours and minutes depending on the number of minutes given
    private String getHrsAndMinsString(float floatMinutes)
    {
        String strMsgHrsAndMins = null;
        Object[] args = null;

        args = new Object[1];
        Object[] argsH = new Object[1];
        int intHrs = 0;

        // Changes the shared static nf to whole numbers. Formats done afterwards in
        // genDownDetailsHTML also show 0 decimals.
        nf.setMinimumFractionDigits(0);
        nf.setMaximumFractionDigits(0);
        float floatMins = floatMinutes % 60;

        // Whole hours are the text of the hour count up to the decimal point.
        // The minutes are only added when there is a remainder
        String strTotalHours = new Float((floatMinutes / 60)).toString();
        String strHours = strTotalHours;
        int intIndexOfPoint = strTotalHours.indexOf(".");
        if (intIndexOfPoint != -1) strHours = strTotalHours.substring(0, intIndexOfPoint);

        args[0] = nf.format(floatMins);
        argsH[0] = strHours;

        // At an exact number of hours only the hours message is shown.
        if (floatMins == 0)
        {
            strMsgHrsAndMins = SlrStr.getMessage("5538", argsH);
        }
        else
        {
            strMsgHrsAndMins = (new StringBuffer(String.valueOf(SlrStr.getMessage("5538", argsH)))).append(" ").append(SlrStr.getMessage("5537", args)).toString();
        }
        return strMsgHrsAndMins;
    }

    // Loop through all the downtime records for this target and return
    // the minutes of the longest one
    private float getLongestDownDuration(Vector vectDowntime)
    {
        float floatTempDuration = 0, floatLongestDuration = 0;

        for (int i = 0; i < vectDowntime.size(); i++)
        {
            SlrAvDowntimeObject Temp = (SlrAvDowntimeObject) vectDowntime.elementAt(i);
            floatTempDuration = Temp.getDuration(m_calRptEnd.getTime());
            if (floatTempDuration > floatLongestDuration)
            {
                floatLongestDuration = floatTempDuration;
            }
            m_floatTotalDowntime += floatTempDuration;
        }

        return floatLongestDuration;
    }

    // Method to determine the state (UP/DOWN) of the overall environment
    // based on the occurrences of all the targets (i.e. services, agents, hosts)
    // and their state (UP/DOWN).
    protected int getOverallState()
    {
        // Any DOWN target makes the overall state DOWN; otherwise any UNKNOWN makes it UNKNOWN.
        // Blackout-only or empty lists count as UP.
        int intState = 3;

        if (m_vectDn.size() > 0)
        {
            intState = 2;
        }
        else if (m_vectUnk.size() > 0)
        {
            intState = 3;
        }
        else
        {
            intState = 1;
        }
        return intState;
    }

    // Get the previous non-agent-up/down state record for the service, based on where current
    // date for this service is.  Have to do this in case this record is used to determine
    // the state of the service during an agent down status in the GetCurrentState() method.
    // The method can return one of two values:
    // 1) UNKNOWN if no previous data found
    // 2) a previously valid state
    protected int getPrevNonAgentUpRec(String m_strStartDate, SlrAvTargAvailData objTarget)
    throws RenderingFailureException
    {
        int intPrevState = -1;
        ParsePosition PosTaken = new ParsePosition (0);

        StringBuffer strBBSQL = new StringBuffer("select severity, registration_status, target_agent_state, record_type, annotation ");
        strBBSQL.append("from (select severity, registration_status, target_agent_state, record_type, annotation ");
        if (m_strBOLDefined.compareTo("true") == 0)
            strBBSQL.append("from SMP_VDE_EVENT_ARCHIVE@archive.example ");
        else
            strBBSQL.append("from SMP_VDE_EVENT_ARCHIVE ");
        strBBSQL.append(new StringBuffer("where local_date < to_date('").append(escapeSqlLiteral(m_strStartDate)).append("','MM-DD-YYYY HH24:MI:SS') and ").append("target_name = '").append(escapeSqlLiteral(objTarget.getTargetName())).append("' and ").append("target_type = '").append(escapeSqlLiteral(objTarget.getTargetType())).append("' and ").append("target_agent_state != 302 ").append("order by local_date DESC").append(") ").append("where rownum < 2").toString());

        try
        {
            String rowValues[][] = m_sess.executeQuery(strBBSQL.toString());

            // Unlike getPreviousStateRec, this returns 3, never -1, when no earlier record is
            // found. Records with agent state 302 are left out of the query.
            if (rowValues.length != 0)
            {
                intPrevState = SlrAvUtil.GetCurrentState(Long.parseLong(rowValues[0][0]), Long.parseLong(rowValues[0][1]), Long.parseLong(rowValues[0][2]), 3, Long.parseLong(rowValues[0][3]), objTarget, rowValues[0][4]);
            }
            else
            {
                intPrevState = 3;
            }
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
            throw new RenderingFailureException(e.toString());
        }
        return intPrevState;
    }

    // Get the previous valid state for this service, based on where current
    // date for this service is.  The method can return one of two values:
    // 1) -1 if no previous data found
    // 2) a previously valid state
    protected int getPreviousStateRec(String m_strStartDate, SlrAvTargAvailData objTarget)
    throws RenderingFailureException
    {
        int intPrevState = -1;
        String rowValues[][] = null;
        ParsePosition PosTaken = new ParsePosition (0);
        String strBBSQL = "";
        Object tempObj = null;

        long intPrevState2 = 3;

        StringBuffer strbbRange = new StringBuffer();
        if (m_strBOLDefined.equals("true"))
            strbbRange.append(new StringBuffer("select severity, registration_status, target_agent_state, record_type, to_char(local_date, 'MM-DD-YYYY HH24:MI:SS'), annotation ")
                              .append("from (select severity, registration_status, target_agent_state, record_type, local_date, annotation from SMP_VDE_EVENT_ARCHIVE@archive.example ").append("where severity != 20 and severity != 18 ").append("and local_date < to_date('")
                              .append(escapeSqlLiteral(m_strStartDate)).append("','MM-DD-YYYY HH24:MI:SS') and ")
                              .append("target_name = '").append(escapeSqlLiteral(objTarget.getTargetName())).append("' and ")
                              .append("target_type = '").append(escapeSqlLiteral(objTarget.getTargetType())).append("' ")
                              .append("order by local_date DESC").append(") ")
                              .append("where rownum < 6").toString());
        else
            strbbRange.append(new StringBuffer("select severity, registration_status, target_agent_state, record_type, to_char(local_date, 'MM-DD-YYYY HH24:MI:SS'), annotation ")
                              .append("from (select severity, registration_status, target_agent_state, record_type, local_date, annotation from SMP_VDE_EVENT_ARCHIVE ").append("where severity != 20 and severity != 18 ").append("and local_date < to_date('")
                              .append(escapeSqlLiteral(m_strStartDate)).append("','MM-DD-YYYY HH24:MI:SS') and ")
                              .append("target_name = '").append(escapeSqlLiteral(objTarget.getTargetName())).append("' and ")
                              .append("target_type = '").append(escapeSqlLiteral(objTarget.getTargetType())).append("' ")
                              .append("order by local_date DESC").append(") ")
                              .append("where rownum < 6").toString());


        strBBSQL = strbbRange.toString();
        VxxtTRACE.out(strBBSQL);

        // Try to get values and assign to list
        try
        {
            rowValues = m_sess.executeQuery(strBBSQL);

            // No earlier record for this target
            if (rowValues.length == 0)
            {
                return intPrevState;
            }
            else
            {
                int i = 0;
                // These fields are also read by getStateChangesForTarget to describe the initial
                // state, so this call has to come before that description is built.
                m_longSeverity = Long.parseLong(rowValues[i][0]);
                m_longRegStatus = Long.parseLong(rowValues[i][1]);
                m_longAgentState = Long.parseLong(rowValues[i][2]);
                m_longRecType = Long.parseLong(rowValues[i][3]);
                m_strAnnotation = rowValues[i][5];
                String strTimestamp = rowValues[i][4];

                // When the latest earlier record is an agent state change (302 or 303), the state
                // beneath it is taken from the nearest of up to 5 earlier rows that is not record
                // type 2. That state becomes m_intStatePriorToAgentDown.
                if ((m_longAgentState == 302) || (m_longAgentState == 303))
                {
                    int intRowToUse = 0;
                    long tempRecTypeA = 0;

                    // Skip records of record type 2 to find the state before the agent state change
                    tempRecTypeA = m_longRecType;
                    // At most 5 rows are fetched ("rownum < 6"), and the index stays within the
                    // rows actually returned.
                    while ((tempRecTypeA == 2) && (intRowToUse < rowValues.length - 1))
                    {
                        intRowToUse++;
                        tempRecTypeA = Long.parseLong(rowValues[intRowToUse][3]);
                    }
                    intPrevState2 = SlrAvUtil.GetCurrentState(Long.parseLong(rowValues[intRowToUse][0]), Long.parseLong(rowValues[intRowToUse][1]), Long.parseLong(rowValues[intRowToUse][2]), 3, tempRecTypeA, objTarget, m_strAnnotation);
                    m_intStatePriorToAgentDown = (int) intPrevState2;
                }

                // Delete data we've processed
                for (int j = 0; j < 6; j++)
                {
                    rowValues[i][j] = null;
                }
                // The most recent earlier record sets the returned state. The computed state under
                // the agent change is passed in as its previous state, and it stays 3 otherwise.
                intPrevState = SlrAvUtil.GetCurrentState (m_longSeverity, m_longRegStatus, m_longAgentState, (int) intPrevState2, m_longRecType, objTarget, m_strAnnotation);
                // A target already DOWN at the report start gets an open downtime entry stamped
                // with that earlier record's time.
                if (intPrevState == 2)
                {
                    SlrAvDowntimeObject objDowntimeObj = new SlrAvDowntimeObject(strTimestamp, m_strAnnotation);
                    objTarget.vectDowntime.addElement(objDowntimeObj);
                }
            }

            tempObj = null;

        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
            throw new RenderingFailureException(e.toString());
        }
        return intPrevState;
    }

    // Double single quotes so a value can be placed inside a SQL string literal
    private static String escapeSqlLiteral(String value)
    {
        if (value == null)
        {
            // A null value stays null. Appending it to a StringBuffer writes the text "null" into
            // the query.
            return null;
        }
        // Doubling a single quote keeps the value inside the SQL string literal. For example,
        // O'Brien becomes O''Brien.
        return value.replace("'", "''");
    }

    // Build the query for the availability records of all report targets in the report range
    private String getSQL(Vector vectTarget, String strStartDate, String strEndDate)
    {
        int intArrCount = vectTarget.size(), intIndex;
        StringBuffer strbbRange = new StringBuffer();

        SlrAvTargAvailData objTemp;
        strbbRange.append("select to_char(local_date, 'MM-DD-YYYY HH24:MI:SS'), severity, registration_status, target_agent_state, target_name, target_type, record_type, annotation ");

        if (m_strBOLDefined.compareTo("true") == 0)
            strbbRange.append("from SMP_VDE_EVENT_ARCHIVE@archive.example ");
        else
            strbbRange.append("from SMP_VDE_EVENT_ARCHIVE ");

        strbbRange.append("where ");

        // With several targets, the OR'ed target conditions are wrapped in parentheses so the
        // following "and" clauses apply to all of them.
        if (intArrCount > 1)
        {
            strbbRange.append("(");
        }

        for (intIndex = 0; intIndex < intArrCount; intIndex++)
        {
            objTemp = (SlrAvTargAvailData) vectTarget.elementAt(intIndex);
            strbbRange.append("(target_name = '");
            strbbRange.append(escapeSqlLiteral(objTemp.getTargetName()));
            strbbRange.append("' and target_type = '");
            strbbRange.append(escapeSqlLiteral(objTemp.getTargetType()));
            strbbRange.append("') ");
            if (intIndex < (intArrCount - 1))
            {
                strbbRange.append(" OR ");
            }
        }
        VxxtTRACE.out(strbbRange);
        if (intArrCount > 1)
        {
            strbbRange.append(")");
        }

        // Severities 20 and 18 are left out here and in the earlier-state query, so both queries
        // see the same set of records.
        strbbRange.append("and severity != 20 and severity != 18 ");

        strbbRange.append("and local_date >= to_date('");
        strbbRange.append(escapeSqlLiteral(strStartDate));
        strbbRange.append("', 'MM-DD-YYYY HH24:MI:SS') and local_date <= to_date('");
        strbbRange.append(escapeSqlLiteral(strEndDate));
        strbbRange.append("', 'MM-DD-YYYY HH24:MI:SS') ");
        strbbRange.append("order by local_date");

        return strbbRange.toString();

    }

    // Get the actual state changes that occurred on this server between the specified timeframe
    // Will be used for both the Test Detail state changes and the downtime details.
    protected void getStateChangesForTarget(VdbCORBASession sess, SlrAvTargAvailData objTarget,
                                            String strStartDate, String strEndDate,
                                            Date startDateTime, Date endDateTime,
                                            int configURC, boolean bIsHTML)
    throws RenderingFailureException

    {
        String curProductName = "UNKNOWN";
        int prevURC = -1, intState = 3;
        boolean bClearCurrent = true;
        long prevSevCode = 0, prevRegStatus = 0, prevAgentState = 0;

        Object tempObj = null;
        // Column indexes of the query result
        int colTime = 0, colSevCode = 1, colRegStatus = 2, colAgentStatus = 3,
            colNode = 4, colRecType = 5, colAnnotation = 6, colMessageOutput = 7;
        ParsePosition dtPosTaken = new ParsePosition(0);
        FieldPosition tempFieldPos = new FieldPosition(0);

        // Timestamp of the last record kept, used to skip duplicates
        String prevTimestamp = null;

        this.m_sess = sess;

        // Records of this target in the report range, oldest first
        StringBuffer strbbSQL = new StringBuffer("");
        strbbSQL.append("select to_char(local_date, 'MM-DD-YYYY HH24:MI:SS'), severity, registration_status, target_agent_state, node, record_type, annotation, msg_output ");

        if (m_strBOLDefined.compareTo("true") == 0)
            strbbSQL.append("from SMP_VDE_EVENT_ARCHIVE@archive.example ");
        else
            strbbSQL.append("from SMP_VDE_EVENT_ARCHIVE ");

        strbbSQL.append(new StringBuffer("where target_name = '").append(escapeSqlLiteral(objTarget.getTargetName())).append("' ")
                        .append("and target_type = '").append(escapeSqlLiteral(objTarget.getTargetType())).append("' ")
                        .append("and record_type > 0 ")
                        .append(" and local_date >= to_date('").append(escapeSqlLiteral(strStartDate)).append("', 'MM-DD-YYYY HH24:MI:SS') ")
                        .append(" and local_date <= to_date('").append(escapeSqlLiteral(strEndDate)).append("', 'MM-DD-YYYY HH24:MI:SS') ")
                        .append("and severity != 20 ")
                        .append("and severity != 18 ")
                        .append("order by local_date").toString());

        VxxtTRACE.out(strbbSQL);

        int intTmpState = 0;

        // An earlier state becomes the first row of the state sequence, timestamped at the report
        // start. bClearCurrent is turned off, so the first record in range is not treated as the
        // initial one.
        intTmpState = getPreviousStateRec(strStartDate, objTarget);
        if (intTmpState != -1)
        {
            SlrAvStateSeq objStateUpdate = new SlrAvStateSeq (objTarget.getTargetName(), objTarget.getTargetType(), objTarget.getTargetNode());
            objStateUpdate.setAnnotation(m_strAnnotation);
            SlrAvUtil.SetCurrentStateTxt(objStateUpdate, m_longSeverity, m_longRegStatus, m_longAgentState, m_longRecType, intTmpState, m_intStatePriorToAgentDown, true, bIsHTML);
            StringBuffer sbTemp = new StringBuffer();
            objStateUpdate.setTimestampStr (SlrAvUtil.seqRptDateTemplate.format(startDateTime, sbTemp, tempFieldPos).toString());
            objTarget.vectStateChanges.addElement(objStateUpdate);
            objTarget.setDataFoundForTarget();
            bClearCurrent = false;
        }

        // Get the info from the DB and add it to list
        try
        {
            String rowValues2[][] = m_sess.executeQuery(strbbSQL.toString());

            // With no records in range the method returns early. Any initial row already added by
            // the earlier-state lookup is kept.
            if ((intTmpState == -1) && (rowValues2.length == 0))
            {
                return;
            }
            else
            {
                if (rowValues2.length == 0)
                {
                    return;
                }
                else
                {
                    objTarget.setDataFoundForTarget();
                }

                SlrAvStateSeq objStateUpdate = new SlrAvStateSeq (objTarget.getTargetName(), objTarget.getTargetType(), objTarget.getTargetNode());

                // set the current node so we can use it later
                objTarget.setTargetNode(rowValues2[0][colNode]);

                for (int i = 0; i < rowValues2.length; i++)
                {
                    String strTimestamp = rowValues2[i][colTime];
                    dtPosTaken.setIndex(0);
                    Date dtTimestamp = SlrAvUtil.dateTemplate.parse(strTimestamp, dtPosTaken);
                    long longSevCode = Long.parseLong(rowValues2[i][colSevCode]);
                    long longRegStatus = Long.parseLong(rowValues2[i][colRegStatus]);
                    long longAgentState = Long.parseLong(rowValues2[i][colAgentStatus]);
                    long longRecType = Long.parseLong(rowValues2[i][colRecType]);
                    String strAnnotation = rowValues2[i][colAnnotation];
                    String strMsgOutput = rowValues2[i][colMessageOutput];

                    // If we happen to get duplicates we must skip.
                    if ((prevSevCode != longSevCode) ||
                            (prevRegStatus != longRegStatus) ||
                            (prevAgentState != longAgentState) ||
                            (prevTimestamp == null) || (prevTimestamp.compareTo(strTimestamp) != 0))
                    {
                        // check for 2 cycles coming thru in succession
                        if (((prevAgentState != 302) || (longAgentState != 302)) &&
                                ((prevAgentState != 303) || (longAgentState != 303)) &&
                                ((prevAgentState != 302) || (longSevCode != 15) || (prevTimestamp.compareTo(strTimestamp) != 0)) &&
                                ((prevSevCode != 303) || (longSevCode != 303)))
                        {
                            objStateUpdate.setAnnotation(strAnnotation);
                            objStateUpdate.setMsgOutput(strMsgOutput);
                            int intUseNextPrevState = SlrAvUtil.SetCurrentStateTxt(objStateUpdate, longSevCode, longRegStatus, longAgentState, longRecType, intTmpState, m_intStatePriorToAgentDown, bClearCurrent, bIsHTML);
                            if (bClearCurrent == true)
                            {
                                bClearCurrent = false;
                            }

                            // Save the state of the last occurrence of this type.
                            // Later on we will need to know the behavior of this service
                            // during a later agent down record
                            if (longAgentState == 303)
                            {
                                // Set this to current state of service
                                m_intStatePriorToAgentDown = intTmpState;
                            }
                            else
                            {
                                // reset it back to 0
                                m_intStatePriorToAgentDown = 0;
                            }

                            StringBuffer sbTemp2 = new StringBuffer();
                            objStateUpdate.setTimestampStr (SlrAvUtil.seqRptDateTemplate.format(dtTimestamp, sbTemp2, tempFieldPos).toString());
                            objTarget.vectStateChanges.addElement(objStateUpdate);
                            objStateUpdate = null;
                            objStateUpdate = new SlrAvStateSeq (objTarget.getTargetName(), objTarget.getTargetType(), objTarget.getTargetNode());

                            // Save current data to previous variables
                            prevSevCode = longSevCode;
                            prevRegStatus = longRegStatus;
                            prevAgentState = longAgentState;
                            prevTimestamp = strTimestamp;
                            // The state returned for this row becomes the previous state used for
                            // the next row.
                            intTmpState = intUseNextPrevState;

                            for (int j = 0; j < 8; j++)
                            {
                                rowValues2[i][j] = null;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
            throw new RenderingFailureException(e.toString());
        }
        System.gc();
    }

    // Determine the target display name from the target name/type.
    // Used mainly for html reports, since it the name will be wrapped in <a name= > if needed
    private String getTargetNameTypeHTML(ReportGenerator rptGen, String strTargName, String strTargType, boolean bIsHTML)
    throws ReportGenerationException
    {
        try
        {
            StringBuffer strTargNameType = new StringBuffer("<b>");

            strTargNameType.append((new StringBuffer(String.valueOf(getDisplayTypeName(rptGen.getEMClientRegistry(), strTargType))).append("</b>").append("<br>")).toString());

            if (!bIsHTML)
            {
                strTargNameType.append(strTargName);
            }
            else
            {
                // The anchor name is "name:type", the same shape as the duplicate key used in
                // accumulateAvailData.
                strTargNameType.append((new StringBuffer("<a NAME=\"").append(strTargName).append(":").append(strTargType).append("\"></a>").append(strTargName)).toString());
            }

            return strTargNameType.toString();
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
            throw new ReportGenerationException(e.toString());
        }
    }

    // List the targets for which no availability data was found
    public void noAvailDataForSomeServ(EMClientRegistry slrClientReg, StringBuffer strText, Vector vectTarget)
    {
        String lineSep = System.getProperty("line.separator", "\n");
        SlrAvTargAvailData objTarget = null;

        strText.append("<BR><I>");
        strText.append(SlrStr.getMessage("5568"));
        strText.append("</I><BR><BR>");
        strText.append((new StringBuffer("<TABLE BORDER=0>").append(lineSep)).toString());

        for (int i = 0; i < vectTarget.size(); i++)
        {
            objTarget = (SlrAvTargAvailData) vectTarget.elementAt(i);
            // Only targets with no data are listed. The heading and the table tags are written
            // even when there are none.
            if (objTarget.noDataForService() == false)
            {
                continue;
            }
            else
            {
                strText.append((new StringBuffer("<TR>").append(lineSep)).toString());
                strText.append("<TD>&nbsp;&nbsp;&nbsp;&nbsp;</TD>");
                strText.append("<TD><I>");
                strText.append(getDisplayTypeName(slrClientReg, objTarget.getTargetType()));
                strText.append((new StringBuffer("</I></TD>").append(lineSep)).toString());
                strText.append("<TD><I>");
                strText.append(objTarget.getTargetName());
                strText.append((new StringBuffer("</I></TD>").append(lineSep)).toString());
                strText.append("</TR>");
            }

        }
        strText.append((new StringBuffer("</TABLE>").append(lineSep)).toString());
    }

    // Remove from the blackout list for determining overall state of reporting targets
    private void removeFromBlackoutList(String strTargKeyBlackout)
    {
        String strCurrKey = null;
        Object objKey = null;

        for (int i = 0; i < m_vectBlk.size(); i++)
        {
            strCurrKey = (String) m_vectBlk.elementAt(i);
            if (strCurrKey.compareTo(strTargKeyBlackout) == 0)
            {
                m_vectBlk.removeElementAt(i);
                break;
            }
        }
        objKey = null;
    }

    // Remove from the down list for determining overall state of reporting targets
    private void removeFromDownList(String strTargKeyDown)
    {
        String strCurrKey = null;
        Object objKey = null;

        for (int i = 0; i < m_vectDn.size(); i++)
        {
            strCurrKey = (String) m_vectDn.elementAt(i);
            if (strCurrKey.compareTo(strTargKeyDown) == 0)
            {
                m_vectDn.removeElementAt(i);
                break;
            }
        }
        objKey = null;
    }

    // Remove from the unknown list for determining overall state of reporting targets
    private void removeFromUnknownList(String strTargKeyUnk)
    {
        String strCurrKey = null;
        Object objKey = null;

        for (int i = 0; i < m_vectUnk.size(); i++)
        {
            strCurrKey = (String) m_vectUnk.elementAt(i);
            if (strCurrKey.compareTo(strTargKeyUnk) == 0)
            {
                m_vectUnk.removeElementAt(i);
                break;
            }
        }
        objKey = null;
    }

    // Remove from the uplist for determining overall state of reporting targets
    private void removeFromUpList(String strTargKeyUp)
    {
        Object objKey = null;
        String strCurrKey = null;

        for (int i = 0; i < m_vectUp.size(); i++)
        {
            strCurrKey = (String) m_vectUp.elementAt(i);
            if (strCurrKey.compareTo(strTargKeyUp) == 0)
            {
                m_vectUp.removeElementAt(i);
                break;
            }
        }

        objKey = null;
    }

    // Determine if any availability data in this report was based upon info from Blackouts
    public boolean reportHasBlackouts()
    {
        if (m_vectBlackouts.size() > 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    // Set the initial state of any service (i.e. add it to UP/DOWN list)
    // and set service accumulator for state (i.e. intState=UP/DOWN/UNKNOWN)
    protected void setInitialServiceState(int intPrevState, SlrAvTargAvailData objTarget)
    {
        StringBuffer strBuff = new StringBuffer(objTarget.getTargetName());
        strBuff.append(",");
        strBuff.append(objTarget.getTargetType());

        switch (intPrevState)
        {
        case 1:
            m_vectUp.addElement(strBuff.toString());
            objTarget.setInitialTargetState(1);
            break;
        case 2:
            m_vectDn.addElement(strBuff.toString());
            objTarget.setInitialTargetState(2);
            break;
        case 3:
            m_vectUnk.addElement(strBuff.toString());
            objTarget.setInitialTargetState(3);
            break;
        case 4:
            m_vectBlk.addElement(strBuff.toString());
            objTarget.setInitialTargetState(4);
            break;
        case 5:
            m_vectUnk.addElement(strBuff.toString());
            objTarget.setInitialTargetState(3);
            break;
        default:
            m_vectUnk.addElement(strBuff.toString());
            objTarget.setInitialTargetState(3);
        }
    }


    // Set the target to 100% UP/DOWN
    private void setTargetToOneState(SlrAvTargAvailData objTarget, int intPrevState)
    {
        objTarget.setDataFoundForTarget();

        switch (intPrevState)
        {
        case 1:
            objTarget.addToUptime(m_rptMinutes);
            objTarget.setPctUptime(100);
            break;
        case 2:
            objTarget.addToDowntime(m_rptMinutes);
            objTarget.setPctDowntime(100);
            break;
        case 3:
            objTarget.addToUnknownTime(m_rptMinutes);
            objTarget.setPctUnknown(100);
            break;
        }
    }

    // Write Blackout Table containing Blackout and Blackout end records
    public void writeBlackoutTable (StringBuffer strBlackout)
    {
        strBlackout.append("<BR><BR>");
        strBlackout.append((new StringBuffer("<B>").append(SlrStr.getMessage("5477")).append("</B>").append("<BR>").toString()));
        String[] havBOHeading = {
            SlrStr.getMessage("5461"),
            SlrStr.getMessage("5462"),
            SlrStr.getMessage("5609"),
            SlrStr.getMessage("6129")
        };
        String[][] arrBOTimelineRows = new String[m_vectBlackouts.size()][havBOHeading.length];
        for (int i = 0; i < m_vectBlackouts.size(); i++)
        {
            SlrAvBlackoutObject objBoutRec = (SlrAvBlackoutObject) m_vectBlackouts.elementAt(i);
            arrBOTimelineRows[i][0] = objBoutRec.getTargetName();
            arrBOTimelineRows[i][1] = objBoutRec.getTargetType();
            arrBOTimelineRows[i][2] = objBoutRec.getStartOrEndText();
            arrBOTimelineRows[i][3] = objBoutRec.getTimestampStr();
        }

        TableHelper tBOHTable = new TableHelper();
        tBOHTable.setColHeaders(havBOHeading);
        strBlackout.append(tBOHTable.saveTable(arrBOTimelineRows));
        havBOHeading = null;
        arrBOTimelineRows = null;
    }

    // Overloaded method that will accept a blackout list that is handled by a different
    // report rendering.
    public void writeBlackoutTable (StringBuffer strBlackout, Vector vectBlackout)
    {
        // Replaces this renderer's own blackout list with the one given, so later calls to
        // reportHasBlackouts see it.
        m_vectBlackouts = vectBlackout;
        writeBlackoutTable(strBlackout);
    }

}
