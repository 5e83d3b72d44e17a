package oracle.sysman.vt.reporting;

import java.io.IOException;
import java.util.Locale;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefnImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vt.reporting.element.database.VersionSQLElement;
import oracle.sysman.vt.reporting.element.database.VersionSQLElementSortedList;
import oracle.sysman.vt.reports.database.PredefinedItemSQLandHeaders;
import oracle.sysman.vt.reports.database.ReportObject;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class generates a database representation of the reports
 * and stores them in the repository.
 */
public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction
{
  /**
   * Shared by every report definition built in this class. createReport hands it to each
   * definition unchanged, and nothing shown assigns it, so each definition is given null unless
   * the field is set before createReports runs.
   */
  private static VboDBServerFat m_server = null;                      
  /**
   * Query kind passed to createTableElement for every table element in this file. All the schema
   * report tables use it, so changing it changes the kind of every one of them at once.
   */
  private static int DATABASE_QUERY = 1;

  /**
   * Builds one report definition and writes it to the repository through conn. Every exception is
   * caught and only traced, so a failed report never stops the caller from creating the reports
   * that follow it. A caller therefore cannot tell from this method whether a given report was
   * stored.
   */
  private static void createReport (VdbAutoCommitSession conn,
                                    String reportName,
                                    String folder,
                                    String reportTitle,
                                    String description,
                                    String type,
                                    String owner,
                                    String cat1, 
                                    String cat2,  
                                    boolean isPublished,
                                    boolean usesTargets,
                                    boolean isGeneric,
                                    ReportElement[] elements)
  {
    try
      {
        // A fresh definition is built for each report, so no settings carry over from one report
        // to the next.
        VboReportDefnImpl defn = new VboReportDefnImpl();
        // The server is set before initCreating, so the definition already has it when creation
        // starts on conn.
        defn.setDBServer(m_server);
        // Initialisation comes before any setter, so all the values below are applied to a
        // definition that is already in its creating state. It uses the JVM default locale, so the
        // locale of the installing process is the one recorded with the report.
        defn.initCreating(Locale.getDefault(), conn);

        defn.setReportName(reportName);
        defn.setReportType(type);
        defn.setDescription(description);
        defn.setOwner(owner);
        defn.setFolder(folder);
        defn.setCategory(cat1);
        defn.setSubCategory(cat2);
        defn.setTitle(reportTitle);
        defn.setPublished(isPublished);
        // The on-demand flag is only written for published reports. For an unpublished report,
        // usesTargets is ignored and the definition keeps whatever on-demand value it already had.
        if(isPublished)
          defn.setOnDemand(usesTargets);
        defn.setIsGeneric(isGeneric);
        // The elements array is passed as given. Its order is the order the report sections appear
        // in, so a table of contents placed first, as in the schema report, comes before the
        // tables it lists.
        defn.setElements(elements);
        // This is the step that stores the definition. If any earlier setter throws, this line is
        // never reached and nothing is written for the report.
        defn.updateDataSource(true);
      }
    catch(Exception ex)
      {
        // Only the trace records the failure, and the message does not say which report failed.
        // The exception trace on the next line is the only detail left behind.
        VxxtTRACE.out("PopulateReports.createReport: exception");
        VxxtTRACE.out(ex);
      }
  }
  
  /**
   * Creates every predefined report in turn on the one connection. All element arrays are built
   * while the arguments are evaluated, before createReport is called, so an IOException thrown
   * while building them escapes from here and stops all later reports. Failures inside
   * createReport, by contrast, are swallowed and the loop carries on.
   */
  public static void createReports(VdbAutoCommitSession conn) throws IOException
  {
    // Report names, folders, titles, descriptions and categories all come from message lookups, so
    // each stored value depends on the message text found when this runs. The folder key "4240" is
    // the same for every report in this method.
    createReport(conn,
                 getRepMessage("4900"),
                 getRepMessage("4240"),
                 getRepMessage("4901"),
                 getRepMessage("12109"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 true,
                 createTargetJobActiveElements());

    // The type string selects the report type. Reports using the all-targets type are also passed
    // isGeneric true, while the enterprise and database types here differ in that flag.
    createReport(conn,
                 getRepMessage("12030"),
                 getRepMessage("4240"),
                 getRepMessage("5051"),
                 getRepMessage("12126"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                 false,
                  createEvtRegServiceElements());
    createReport(conn,
                 getRepMessage("5100"),
                 getRepMessage("4240"),
                 getRepMessage("12152"),
                 getRepMessage("12127"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                 false,
                  createEvtLibraryElements());
    createReport(conn,
                 getRepMessage("5200"),
                 getRepMessage("4240"),
                 getRepMessage("12128"),
                 getRepMessage("12129"),         
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                 false,
                  createEvtNotifyAdminElements());   
    createReport(conn,
                 getRepMessage("5300"),
                 getRepMessage("4240"),
                 getRepMessage("12130"),
                 getRepMessage("12131"),   
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                 false,
                  createEvtNotifyNameElements());   
    createReport(conn,
                 getRepMessage("5400"),
                 getRepMessage("4240"),
                 getRepMessage("12132"),
                 getRepMessage("12133"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                false,
                 createJobLibraryElements());   
    createReport(conn,
                getRepMessage("5500"),
                getRepMessage("4240"),
                getRepMessage("12134"),
                getRepMessage("12135"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                false,
                 createJobNotifyAdminElements());    
    createReport(conn,
                 getRepMessage("5600"),
                 getRepMessage("4240"),
                 getRepMessage("12136"),
                 getRepMessage("12137"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                false,
                  createJobNotifyNameElements());      
    createReport(conn,
                 getRepMessage("5701"),
                 getRepMessage("4240"),
                 getRepMessage("5702"),
                 getRepMessage("12123"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                false,
                 createEvtRegNameElements());      
    createReport(conn,
                getRepMessage("5801"),
                getRepMessage("4240"),
                getRepMessage("12124"),
                getRepMessage("12125"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                false,
                 createEvtHistoryElements());        
    createReport(conn,
                 getRepMessage("12183"),
                 getRepMessage("4240"),
                 getRepMessage("12184"),
                 getRepMessage("12185"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                false,
                 createEvtHistorySortByEvtElements());      
    
    // This report and the next one share the type, owner and categories. They differ only in their
    // messages and their element builders, which give the event-sorted variant.
    createReport(conn,
                 getRepMessage("5901"),
                 getRepMessage("4240"),
                 getRepMessage("12121"),
                 getRepMessage("12122"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                false,
                 createImplEvtAlertsElements());
  //Sort by Event
    createReport(conn,
                 getRepMessage("12180"),
                 getRepMessage("4240"),
                 getRepMessage("12181"), 
                 getRepMessage("12182"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                false,
                 createImplEvtAlertsSortByEvtElements());
    createReport(conn,
                 getRepMessage("6101"),
                 getRepMessage("4240"),
                 getRepMessage("6102"),
                 getRepMessage("12107"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                 true,
                  createTargetEvtRegElements());
    createReport(conn,
                 getRepMessage("6001"),
                 getRepMessage("4240"),
                 getRepMessage("12103"),
                 getRepMessage("12104"),
                "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                 true,
                  createTargetEvtAlertsElements());
  
    createReport(conn,
                 getRepMessage("6201"),
                 getRepMessage("4240"),
                 getRepMessage("12105"),
                 getRepMessage("12106"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4583"),
                 true, //published
                 true, // targets needed
                 true,
                  createTargetEvtHistoryElements());
   // Jobs
    createReport(conn,
                 getRepMessage("6300"),
                 getRepMessage("4240"),
                 getRepMessage("12143"),
                 getRepMessage("12144"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 false,
                 createJobActiveElements());
 // Sort by Job   
    createReport(conn,
                 getRepMessage("12186"),
                 getRepMessage("4240"),
                 getRepMessage("12187"),
                 getRepMessage("12188"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 false,
                 createJobActiveSortByJobElements());
    createReport(conn,
                 getRepMessage("6401"),
                 getRepMessage("4240"),
                 getRepMessage("12153"),
                 getRepMessage("12154"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 false,
                 createImplJobCompl1Elements());
     createReport(conn,
                 getRepMessage("6501"),
                 getRepMessage("4240"),
                 getRepMessage("12157"),
                 getRepMessage("12158"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 false,
                 createImplJobFail1Elements());
      createReport(conn,
                 getRepMessage("6601"),
                 getRepMessage("4240"),
                 getRepMessage("12155"),
                 getRepMessage("12156"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                false,
                createImplJobCompl7Elements());
     createReport(conn,
                 getRepMessage("6701"),
                 getRepMessage("4240"),
                  getRepMessage("12159"),
                 getRepMessage("12160"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 false,
                  createImplJobFail7Elements());     
  createReport(conn,
                 getRepMessage("6801"),
                 getRepMessage("4240"),
                 getRepMessage("6802"),
                 getRepMessage("12138"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                false,
                 createJobAverageElements());    
      createReport(conn,
                 getRepMessage("6901"),
                 getRepMessage("4240"),
                 getRepMessage("12114"),
                 getRepMessage("12115"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 true,
                 createTargetJobCompl1Elements());   
    createReport(conn,
                 getRepMessage("7001"),
                 getRepMessage("4240"),
                 getRepMessage("12110"),
                 getRepMessage("12111"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 true,
                 createTargetJobFail1Elements()); 
 
   createReport(conn,
                getRepMessage("7101"),
                getRepMessage("4240"),
                getRepMessage("12112"),
                getRepMessage("12113"),
                "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 true,
                 createTargetJobFail7Elements());
  createReport(conn,
                 getRepMessage("7201"),
                 getRepMessage("4240"),
                 getRepMessage("12116"),
                 getRepMessage("12117"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 true,
                 createTargetJobCompl7Elements());  
    createReport(conn,
                 getRepMessage("7301"),
                 getRepMessage("4240"),
                 getRepMessage("7302"),
                 getRepMessage("12118"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4205"),
                 getRepMessage("4582"),
                 true, //published
                 true, // targets needed
                 true,
                 createTargetJobAverageElements());  
  createReport(conn,
             getRepMessage("8301"),
                 getRepMessage("4240"),
                 getRepMessage("8302"),
                 getRepMessage("12139"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4540"),
                 getRepMessage("4584"),
                 true, //published
                 true, // targets needed
                 false,
                 createAdministratorsElements()); 
  createReport(conn,
             getRepMessage("8401"),
                 getRepMessage("4240"),
                 getRepMessage("8402"),
                 getRepMessage("12140"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4540"),
                 getRepMessage("4587"),
                 true, //published
                 true, // targets needed
                 false,
                 createAgentsElements());  
   createReport(conn,
                getRepMessage("12017"),
                 getRepMessage("4240"),
                 getRepMessage("12018"),
                 getRepMessage("12141"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4540"),
                 getRepMessage("4588"),
                 true, //published
                 true, // targets needed
                 false,
                 createImplDGCollElements());    

   // This report is stored unpublished, so its targets-needed value has no effect on the on-demand
   // flag.
   createReport(conn,
                getRepMessage("9001"),
                getRepMessage("4240"),
                getRepMessage("9002"),
                getRepMessage("9003"),
                "oracle_sysman_report_enterprise",
                "REPORTS_USER",
                getRepMessage("4203"),
                 getRepMessage("4580"),
                 false, //published
                 true, // targets needed
                 false,
                 createTopoGroupElements());    
   createReport(conn,
                getRepMessage("9101"),
                getRepMessage("4240"),
                getRepMessage("9102"),
                getRepMessage("9103"),
                "oracle_sysman_report_enterprise",
                "REPORTS_USER",
                getRepMessage("4540"),
                getRepMessage("4589"),
                false, //published
                true, // targets needed
                false,
                 createTopoDetailElements());   
  createReport(conn,
                getRepMessage("9201"),
                getRepMessage("4240"),
                getRepMessage("12151"),
                getRepMessage("12142"),
                "oracle_sysman_report_enterprise",
                "REPORTS_USER",
                getRepMessage("4540"),
                getRepMessage("4589"),
                true, //published
                true, // targets needed
                false,
                 createTopoOverviewElements());   

    // For this report the sub-category text comes from VtmMessage rather than getRepMessage, so it
    // is looked up in a different message set.
    createReport(conn,
                 getRepMessage("4350"),
                 getRepMessage("4240"),
                 getRepMessage("12050"),
                 getRepMessage("12053"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createInstanceConfigElements());

    createReport(conn,
                 getRepMessage("4355"),
                 getRepMessage("4240"),
                 getRepMessage("12050"),
                 getRepMessage("12059"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 getRepMessage("12052"),
                 true, //published
                 true, //targets needed
                 true,
                 createInstanceStatusElements());

    createReport(conn,
                 getRepMessage("4375"),
                 getRepMessage("4240"),
                 getRepMessage("4377"),
                 getRepMessage("12054"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createSchemaElements());
    
    createReport(conn,
                 getRepMessage("4390"),
                 getRepMessage("4240"),
                 getRepMessage("4392"),
                 getRepMessage("12055"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createSecurityElements());

    createReport(conn,
                 getRepMessage("4415"),
                 getRepMessage("4240"),
                 getRepMessage("12051"),
                 getRepMessage("12056"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createStorageConfigElements());
 
    createReport(conn,
                 getRepMessage("4400"),
                 getRepMessage("4240"),
                 getRepMessage("12051"),
                 getRepMessage("12060"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 getRepMessage("12052"),
                 true, //published
                 true, //targets needed
                 true,
                 createStorageStatusElements());

    createReport(conn,
                 getRepMessage("4500"),
                 getRepMessage("4240"),
                 getRepMessage("4501"),
                 getRepMessage("12119"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createOLAPElements()); 

    createReport(conn,
                 getRepMessage("4550"),
                 getRepMessage("4240"),
                 getRepMessage("4551"),
                 getRepMessage("12058"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createReplicationElements()); 

    // This name is a fixed literal rather than a looked-up message, so it stays the same whatever
    // the message text says. It is also stored unpublished.
    createReport(conn,
                 "EM_REPORTING_HOMEPAGE",
                 getRepMessage("4240"),
                 getRepMessage("9502"),
                 getRepMessage("9503"),
                 "oracle_sysman_report_enterprise",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 getRepMessage("4590"),
                 false, //published
                 true, //targets needed
                 false,
                 createFrontPageElements());
    
    createReport(conn,
                 getRepMessage("8801"),
                 getRepMessage("4240"),
                 getRepMessage("8802"),
                 getRepMessage("12100"),
                 "oracle_sysman_report_all_targets",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 getRepMessage("4580"),
                 true, //published
                 true, // targets needed
                 true,
                 createTargetPropertiesElements());    

    createReport(conn,
                 getRepMessage("12300"),
                 getRepMessage("4240"),
                 getRepMessage("12301"),
                 getRepMessage("12302"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 getRepMessage("12052"),
                 true, //published
                 true, //targets needed
                 true,
                 createDBPerformanceStatusElements());
   
    createReport(conn,
                 getRepMessage("12303"),
                 getRepMessage("4240"),
                 getRepMessage("12304"),
                 getRepMessage("12305"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 getRepMessage("12052"),
                 true, //published
                 true, //targets needed
                 true,
                 createDBObjectSpaceUsageElements());
   
    createReport(conn,
                 getRepMessage("12306"),
                 getRepMessage("4240"),
                 getRepMessage("12307"),
                 getRepMessage("12308"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createDBObjectsWithStatisticsElements());
   
    createReport(conn,
                 getRepMessage("12309"),
                 getRepMessage("4240"),
                 getRepMessage("12310"),
                 getRepMessage("12311"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 VtmMessage.getMessage("7213"),
                 true, //published
                 true, //targets needed
                 true,
                 createDBObjectsWithoutStatisticsElements());
   
   createReport(conn,
                 getRepMessage("12312"),
                 getRepMessage("4240"),
                 getRepMessage("12313"),
                 getRepMessage("12314"),
                 "oracle_sysman_report_database",
                 "REPORTS_USER",
                 getRepMessage("4203"),
                 getRepMessage("12052"),
                 true, //published
                 true, //targets needed
                 true,
                 createDBTableDiskSpaceElements());
  }
  
  
  /*************************************************************************/
  /* Schema report elements                                                */
  /*************************************************************************/

  private static ReportElement[] createSchemaElements() throws IOException
  {
    // The array has eight slots, one for each slot from 0 to 7 assigned below. Adding another
    // section means enlarging this array, or the assignment throws ArrayIndexOutOfBoundsException.
    ReportElement[] elements = new ReportElement[8];

    // The table of contents is placed at slot 0, so it comes before the seven table sections.
    elements[0] = createTOCElement();

    // Object counts per owner and type
    String objTypeSQL = "SELECT " +
                        "owner "          + "\"" + getVtoMessage("5110") + "\", " +
                        " object_type "   + "\"" + getVtoMessage("5261") + "\", " +
                        "COUNT(*) "       + "\"" + getVtoMessage("8062") + "\" " +
                        "FROM dba_objects " + 
                        "WHERE owner <> 'SYS' AND owner <> 'SYSTEM' " +
                        "GROUP BY owner, object_type " +
                        "ORDER BY owner, object_type";

    String title = getReportsMessage("3130");
    // The value 2 and the flag true are passed the same way to every table element in this report.
    elements[1] = createTableElement(DATABASE_QUERY, objTypeSQL, title, 2, true);
    

    // Invalid objects
    String invalidsSQL = "SELECT " +
                         "owner "        + "\"" + getVtoMessage("5110") + "\", " +
                         "object_name "  + "\"" + getVtoMessage("5000") + "\", " +
                         "object_id "    + "\"" + getVtoMessage("8038") + "\", " + 
                         "object_type "  + "\"" + getVtoMessage("5034") + "\", " +
                         "status "          + "\"" + getVtoMessage("5002") + "\" " +
                         "FROM dba_objects " + 
                         "WHERE status != 'VALID'";

    // Unlike the other section titles in this report, this one comes from getRepMessage rather
    // than getReportsMessage.
    title = getRepMessage("4380");

    elements[2] = createTableElement(DATABASE_QUERY, invalidsSQL, title, 2, true);
    
    // Procedural object errors
    String errorsSQL = ReportObject.formatString(PredefinedItemSQLandHeaders.proceduralObjErrorsSql,
                                                 PredefinedItemSQLandHeaders.proceduralObjErrorsHeader);
 
    title = getReportsMessage("3134");

    elements[3] = createTableElement(DATABASE_QUERY, errorsSQL, title, 2, true);


    // Analyzed Tables with Unanalyzed Indexes
    VersionSQLElementSortedList versionElements = new VersionSQLElementSortedList(1);

    title = getReportsMessage("3140");

    versionElements.removeAllElements();
    
    // The "8.0" variant is built from the separate Sql80 text, while this section reuses the same
    // header for both versions.
    String SQL = ReportObject.formatString(PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesSql80,
                                           PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesHeader);

    // Adding to a sorted list means the order of the two addElement calls does not fix the order
    // the variants are kept in.
    versionElements.addElement(new VersionSQLElement("8.0", SQL));
    
    SQL = ReportObject.formatString(PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesSql,
                                    PredefinedItemSQLandHeaders.analyzedTablesWithUnanalyzedIndexesHeader);

    versionElements.addElement(new VersionSQLElement("7.3.4", SQL));


    // The value -1 is passed as the last argument to every version table element in this report.
    elements[4] = createVersionTableElement(title, 2, true, versionElements, -1);


    // Tables with disabled primary keys
    String brokenPrimaryKeysSQL = ReportObject.formatString(PredefinedItemSQLandHeaders.tablesWithDisabledPrimaryKeysSql,
                                                            PredefinedItemSQLandHeaders.tablesWithDisabledPrimaryKeysHeader);

    title = getReportsMessage("3143");
                          
    elements[5] = createTableElement(DATABASE_QUERY, brokenPrimaryKeysSQL, title, 2, true);

    // Tables with Row Chaining/Migration
    VersionSQLElementSortedList rowChainElements = new VersionSQLElementSortedList(1);

    title = getReportsMessage("3144");

    rowChainElements.removeAllElements();

    // For row chaining, the "8.0" variant has its own header, Header80, as well as its own SQL.
    SQL = ReportObject.formatString(PredefinedItemSQLandHeaders.rowChainingMigrationSql80,
                                    PredefinedItemSQLandHeaders.rowChainingMigrationHeader80);

    rowChainElements.addElement(new VersionSQLElement("8.0", SQL));

    SQL = ReportObject.formatString(PredefinedItemSQLandHeaders.rowChainingMigrationSql,
                                    PredefinedItemSQLandHeaders.rowChainingMigrationHeader);

    rowChainElements.addElement(new VersionSQLElement("7.3.4", SQL));

    elements[6] = createVersionTableElement(title, 2, true, rowChainElements, -1);
    
    // User objects in SYSTEM tablespaces
    VersionSQLElementSortedList systemTablespaceElements = new VersionSQLElementSortedList(1);

    title = getReportsMessage("3141");

    systemTablespaceElements.removeAllElements();

    // The system tablespace section follows the same two-version pattern, with a separate header
    // and SQL for "8.0".
    SQL = ReportObject.formatString(PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceSql80,
                                    PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceHeader80);

    systemTablespaceElements.addElement(new VersionSQLElement("8.0", SQL));

    SQL = ReportObject.formatString(PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceSql,
                                    PredefinedItemSQLandHeaders.userObjectsInSystemTablespaceHeader);

    systemTablespaceElements.addElement(new VersionSQLElement("7.3.4", SQL));

    elements[7] = createVersionTableElement(title, 2, true, systemTablespaceElements, -1);


    // Every slot from 0 to 7 has been filled by this point, so no null entries are handed on to
    // createReport.
    return elements;
  }
  
}
