package oracle.sysman.vbo.slr;

import java.io.IOException;

import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vt.reporting.element.BaseElementInfo;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.reporting.element.slr.SlrRtCSResponseElemInfo;
import oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServCigElemInfo;
import oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServDetElemInfo;
import oracle.sysman.vt.reporting.element.slr.SlrRtExcepTimelineElemInfo;
import oracle.sysman.vt.reporting.element.slr.SlrRtHistByServDetElemInfo;
import oracle.sysman.vt.reporting.element.slr.SlrRtStatsElemInfo;
import oracle.sysman.vt.reporting.element.slr.SlrRtTimeOfDayElemInfo;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Repository manager action that registers the six hidden response time reports; each report is
 * built from one or two XML elements.
 */
public class SlrPopulateRtReports extends JavaActionBase implements CreateAction
{
    /**
     * Interface method
     */
    public void create(String receiver)
            throws RepositoryActionException, InterruptedException
    {
        // Log the start message only in reporting mode
        if (getRepositoryManager().isReporting())
        {
            // Log a message to the logfile
            String cgi = SlrStr.getMessage("3005");

            // The blank line separates this start message from earlier log output.
            logPrintln("");
            logPrintln(cgi);
        }
        // Catch any SQL/IO/Vdb exceptions
        try
        {
            // Get a DB session connection
            // A fresh factory and auto-commit session are opened for each create call, so every
            // report insert commits on its own.
            VdbSessionFactory sf       = new  VdbSessionFactory ();
            // The same credentials feed both the session and the VBO server, so both act as one
            // repository user.
            VxxTargetCredentials vtcreds   = new VxxTargetCredentials(getUserName(), getPassword(), getService(), getRole(), getLocale());

            // The factory result is cast, so anything other than an auto-commit session ends in
            // the generic Exception branch.
            VdbAutoCommitSession session    = sf.getAutoCommitSession(vtcreds);
            // Create the DB server object
            VboDBServerFat dbImpl = new  VboDBServerFat();
            // Set the repository (and user) crendentials into the Vbo server
            dbImpl.setRepositoryCredentials(vtcreds);

            // Create the database objects
            createReports(session, dbImpl);
        }
        catch (VdbSQLException sqle)
        {
            // Wrap the SQL error in an action exception
            throw new oracle.sysman.emSDK.repository.repmgr.SQLException(sqle);
        }
        catch (VdbLostConnectionException lge)
        {
            // Wrap exception in an action exception
            throw new oracle.sysman.emSDK.repository.repmgr.LostConnectionException(lge);
        }
        catch (IOException ioe)
        {
            // IO errors are ignored.
        }
        catch (Exception e)
        {
            // Any other failure, including ClassCastException or runtime errors from report
            // creation, is wrapped so the caller sees one action exception type.
            throw new oracle.sysman.vbo.vboe.repmgr.UnexpectedActionException(e);
        }
    }





// -------------------------------------------------------------------------
    /**
     * Calls various methods to create the response time reports.
     *
     * @param session connection to DB
     *
     * @param dbImpl DB server impl class for communication with the repository.
     *
     * @exception IOException if XML element cannot be written.
     */
    public static void createReports(VdbAutoCommitSession session,
            VboDBServerFat dbImpl)
    throws IOException
    {
        // All six reports are registered as hidden; flipping this flag changes every one of them
        // together.
        boolean hidden = true;


        // System loads details report
        SlrPopulateReports.createReport(session, dbImpl,
                                SlrStr.getMessage("8013"),
                                "oracle_sysman_report_slr_rt", SlrStr.getMessage("8015"),
                                "REPORTS_USER",
                                SlrStr.getMessage("5554"),
                                SlrStr.getMessage("5556"),
                                SlrStr.getMessage("8014"),
                                hidden,
                                createSLDetailsElements());

        // Client/Server report
        SlrPopulateReports.createReport(session, dbImpl,
                                SlrStr.getMessage("8019"),
                                "oracle_sysman_report_slr_rt", SlrStr.getMessage("8021"),
                                "REPORTS_USER",
                                SlrStr.getMessage("5554"),
                                SlrStr.getMessage("5556"),
                                SlrStr.getMessage("8020"),
                                hidden,
                                createSLClientServerElements());

        // Violations over Server,Metric,Class and Service report
        SlrPopulateReports.createReport(session, dbImpl,
                                SlrStr.getMessage("8025"),
                                "oracle_sysman_report_slr_rt", SlrStr.getMessage("8027"),
                                "REPORTS_USER",
                                SlrStr.getMessage("5554"),
                                SlrStr.getMessage("5555"),
                                SlrStr.getMessage("8026"),
                                hidden,
                                createSLViolationsElements());

        // Violation Timeline report
        SlrPopulateReports.createReport(session, dbImpl,
                                SlrStr.getMessage("8028"),
                                "oracle_sysman_report_slr_rt", SlrStr.getMessage("8030"),
                                "REPORTS_USER",
                                SlrStr.getMessage("5554"),
                                SlrStr.getMessage("5556"),
                                SlrStr.getMessage("8029"),
                                hidden,
                                createSLTimelineElements());

        // Time of Day report
        SlrPopulateReports.createReport(session, dbImpl,
                                SlrStr.getMessage("8031"),
                                "oracle_sysman_report_slr_rt", SlrStr.getMessage("8033"),
                                "REPORTS_USER",
                                SlrStr.getMessage("5554"),
                                SlrStr.getMessage("5556"),
                                SlrStr.getMessage("8032"),
                                hidden,
                                createSLProfileElements());

        // Baseline report
        SlrPopulateReports.createReport(session, dbImpl,
                                SlrStr.getMessage("8016"),
                                "oracle_sysman_report_slr_rt", SlrStr.getMessage("8018"),
                                "REPORTS_USER",
                                SlrStr.getMessage("5554"),
                                SlrStr.getMessage("5555"),
                                SlrStr.getMessage("8017"),
                                hidden,
                                createSLBaselineElements());
    }

// -------------------------------------------------------------------------
    /**
     * Builds the XML report elements of the baseline report.
     *
     * @return XML report elements
     *
     * @exception IOException if element cannot be written
     */
    private static ReportElement [] createSLBaselineElements()
    throws IOException
    {
        // pieChartInfo is never read; each builder declares it in the same way.
        Object pieChartInfo = null;
        BaseElementInfo anyInfo        = null;

        // The array length must equal the number of elements written below, or a slot stays null
        // or the index overflows.
        ReportElement [] elements = new ReportElement [1];
        ReportElement elem;
        int elemItr = 0;


        // descriptorClass is a class name held as a string, so a rename of the descriptor class is
        // not caught at compile time.
        elem  = new ReportElement();
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.slr.SlrRtHistByServDetElemDesc";
        anyInfo = new SlrRtHistByServDetElemInfo();

        // Header arguments: a localized title, 1+1 (so 2), and true; every builder in this file
        // uses the same pair.
        anyInfo.setHeader(new ElementHeader(SlrStr.getMessage("8507"),
                1+1,
                true));
        // The info object is written into elem here, so setHeader must come before this call.
        SlrPopulateReports.writeElementInfo(elem, anyInfo);
        elements[elemItr++] = elem;

        return elements;
    }
// -------------------------------------------------------------------------
    /**
     * Builds the XML report elements of the client/server report.
     *
     * @return XML report elements
     *
     * @exception IOException if element cannot be written
     */
    private static ReportElement [] createSLClientServerElements()
    throws IOException
    {
        Object pieChartInfo = null;
        BaseElementInfo anyInfo        = null;

        // One element only, so the length is 1.
        ReportElement [] elements = new ReportElement [1];
        ReportElement elem;
        int elemItr = 0;


        elem  = new ReportElement();
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.slr.SlrRtCSResponseElemDesc";
        anyInfo = new SlrRtCSResponseElemInfo();

        anyInfo.setHeader(new ElementHeader(SlrStr.getMessage("8509"),
                1+1,
                true));
        SlrPopulateReports.writeElementInfo(elem, anyInfo);
        elements[elemItr++] = elem;

        return elements;
    }
// -------------------------------------------------------------------------
    /**
     * Builds the XML report elements of the details report.
     *
     * @return XML report elements
     *
     * @exception IOException if element cannot be written
     */
    private static ReportElement [] createSLDetailsElements()
    throws IOException
    {
        Object pieChartInfo = null;
        BaseElementInfo anyInfo        = null;

        // One element only, so the length is 1.
        ReportElement [] elements = new ReportElement [1];
        ReportElement elem;
        int elemItr = 0;


        elem  = new ReportElement();
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.slr.SlrRtStatsElemDesc";
        anyInfo = new SlrRtStatsElemInfo();

        anyInfo.setHeader(new ElementHeader(SlrStr.getMessage("8501"),
                1+1,
                true));
        SlrPopulateReports.writeElementInfo(elem, anyInfo);
        elements[elemItr++] = elem;

        return elements;
    }
// -------------------------------------------------------------------------
    /**
     * Builds the XML report elements of the time of day report.
     *
     * @return XML report elements
     *
     * @exception IOException if element cannot be written
     */
    private static ReportElement [] createSLProfileElements()
    throws IOException
    {
        Object pieChartInfo = null;
        BaseElementInfo anyInfo        = null;

        // One element only, so the length is 1.
        ReportElement [] elements = new ReportElement [1];
        ReportElement elem;
        int elemItr = 0;


        elem  = new ReportElement();
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.slr.SlrRtTimeOfDayElemDesc";
        anyInfo = new SlrRtTimeOfDayElemInfo();

        anyInfo.setHeader(new ElementHeader(SlrStr.getMessage("8515"),
                1+1,
                true));
        SlrPopulateReports.writeElementInfo(elem, anyInfo);
        elements[elemItr++] = elem;

        return elements;
    }

// -------------------------------------------------------------------------
    /**
     * Builds the XML report elements of the violation timeline report.
     *
     * @return XML report elements
     *
     * @exception IOException if element cannot be written
     */
    private static ReportElement [] createSLTimelineElements()
    throws IOException
    {
        Object pieChartInfo = null;
        BaseElementInfo anyInfo        = null;

        // Two elements, the timeline and then the stats element; the order here is the order they
        // are stored.
        ReportElement [] elements = new ReportElement [2];
        ReportElement elem;
        int elemItr = 0;


        elem  = new ReportElement();
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.slr.SlrRtExcepTimelineElemDesc";
        anyInfo = new SlrRtExcepTimelineElemInfo();

        anyInfo.setHeader(new ElementHeader(SlrStr.getMessage("8511"),
                1+1,
                true));
        SlrPopulateReports.writeElementInfo(elem, anyInfo);
        elements[elemItr++] = elem;

        // The stats element is the same one the details report uses, with the same title key 8501.
        elem  = new ReportElement();
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.slr.SlrRtStatsElemDesc";
        anyInfo = new SlrRtStatsElemInfo();

        anyInfo.setHeader(new ElementHeader(SlrStr.getMessage("8501"),
                1+1,
                true));
        SlrPopulateReports.writeElementInfo(elem, anyInfo);
        elements[elemItr++] = elem;

        return elements;
    }
// -------------------------------------------------------------------------
    /**
     * Builds the XML report elements of the violations report.
     *
     * @return XML report elements
     *
     * @exception IOException if element cannot be written
     */
    private static ReportElement [] createSLViolationsElements()
    throws IOException
    {
        Object pieChartInfo = null;
        BaseElementInfo anyInfo        = null;

        // Two elements, exceptions by service first and then exception details; the length must
        // stay 2.
        ReportElement [] elements = new ReportElement [2];
        ReportElement elem;
        int elemItr = 0;


        elem  = new ReportElement();
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServCigElemDesc";
        anyInfo = new SlrRtExcepByServCigElemInfo();

        anyInfo.setHeader(new ElementHeader(SlrStr.getMessage("8503"),
                1+1,
                true));
        SlrPopulateReports.writeElementInfo(elem, anyInfo);
        elements[elemItr++] = elem;

        elem  = new ReportElement();
        elem.descriptorClass = "oracle.sysman.vt.reporting.element.slr.SlrRtExcepByServDetElemDesc";
        anyInfo = new SlrRtExcepByServDetElemInfo();

        anyInfo.setHeader(new ElementHeader(SlrStr.getMessage("8505"),
                1+1,
                true));
        SlrPopulateReports.writeElementInfo(elem, anyInfo);
        elements[elemItr++] = elem;

        return elements;
    }
}
