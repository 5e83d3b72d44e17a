/*
 * Generates an HTML chart report for one saved analysis from the command line. main builds target
 * credentials from its arguments and calls generateReport, which opens a CP session, finds the
 * target service by its upper-cased name, loads the analysis from the vp_analysis_ref repository
 * table and hands it to reportAnalysis. Loading has two steps: getAnalysisHeader reads the header
 * row, then getAnalysis takes the stored data and character set and rebuilds a user-defined or
 * cartridge analysis from them. The session, target, analysis and app context are kept in fields
 * between these steps.
 */
package oracle.sysman.vtp;

import java.io.File;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCorrelationAnalysis;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtrapolationAnalysis;
import oracle.sysman.vtd.VtdNLSLocale;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtpAnalysisReport {
  private VtdCPSession      m_cpSession;
  private VtdService        m_target;
  private VtdAnalysisHeader m_analysisHeader;
  private VtpAnalysis       m_analysis;
  private VtpCpAppContext   m_appContext;

  public VtpAnalysisReport() {
  }

  /**
   * Each lookup that yields null ends the run with a VtdException built from a message key: 0061
   * for the session, 0162 for the target, and 0163 with the analysis name for the analysis. The
   * target is upper-cased before matching, so "db1" is looked up as "DB1".
   */
  public void generateReport(VxxTargetCredentials vxxTgtCreds, String target,
                             String targetType, String analysisName, String outputFile) throws
    VtdException {
    boolean bDefault = false;
    String tgtUpper = target.toUpperCase();
    VtpCp cp = new VtpCp();
    m_appContext = new VtpCpAppContext(cp);

    m_cpSession = getCPSession(bDefault, vxxTgtCreds);
    if (m_cpSession == null) {
      String[] args = {""};
      throw new VtdException(VtpStr.formatMessage("0061", args));
    }

    m_target = getTarget(m_cpSession, tgtUpper, targetType);
    if (m_target == null) {
      String args[] = {""};
      throw new VtdException(VtpStr.formatMessage("0162", args));
    }

    m_analysis = getAnalysis(m_cpSession, m_target, analysisName);
    if (m_analysis == null) {
      String args[] = {analysisName, ""};
      throw new VtdException(VtpStr.formatMessage("0163", args));
    }

    reportAnalysis(m_analysis, outputFile);
  }

  /**
   * Any failure while reading the header, its data or its character set is rethrown as message
   * 0163 with the analysis name and the cause text. A missing row or missing data is reported the
   * same way with an empty cause.
   */
  private VtpAnalysis getAnalysis(VtdCPSession cpSession, VtdService target, String name) throws
    VtdException {
    byte data[] = null;
    VtdAnalysisHeader header = null;
    String charSet = null;
    VtpAnalysis analysis = null;

    try {
      header = getAnalysisHeader(cpSession, target, name);
    }
    catch (Exception ex) {
      String args[] = {name, ex.toString()};
      throw new VtdException(VtpStr.formatMessage("0163", args));
    }

    if (header == null) {
      String args[] = {name, ""};
      throw new VtdException(VtpStr.formatMessage("0163", args));
    }

    // This first VtpAnalysis is only used to read the header's stored data and character set; the
    // fully loaded analysis below replaces it.
    analysis = new VtpAnalysis(header);

    try {
      data = analysis.getHeader().getData();
      if (data == null) {
        String args[] = {name, ""};
        throw new VtdException(VtpStr.formatMessage("0163", args));
      }
      charSet = analysis.getHeader().getCharSet();
    }
    catch (Exception ex) {
      String args[] = {name, ex.toString()};
      throw new VtdException(VtpStr.formatMessage("0163", args));
    }

    // The repository character set name is mapped to a Java charset name before the cartridge
    // loader decodes the data; a null charset is passed on as null.
    if (charSet != null) {
      VtdNLSLocale localeMgr = VtdNLSLocale.getInstance();
      String javaCharSet = localeMgr.getJavaCharset(charSet);
      charSet = javaCharSet;
    }

    if (header.isUserDefined()) {
      analysis = VtpUserAnalysis.loadAnalysisDetails(m_appContext, header, data);
    }
    else {
      analysis = VtpCartridgeAnalysis.loadAnalysisDetails(m_appContext, header, data, charSet);
    }

    // Clears the reload flag on the freshly loaded header, since its details were just read from
    // the repository.
    analysis.getHeader().setReloadRequired(false);
    return analysis;
  }

  // doubles single quotes so the value can be placed inside a SQL string literal
  private static String escapeQuotes(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Builds a header from the first vp_analysis_ref row that matches the service name, analysis
   * name and service type, or returns null when no row matches. Every value is passed through
   * escapeQuotes before it is spliced into the SQL text.
   */
  private VtdAnalysisHeader getAnalysisHeader(VtdCPSession session, VtdService vtdService,
                                              String analysisName) throws Exception {
    boolean userAnalysis = true;
    int userAnaId = 0;
    Double dType = null;
    VtdAnalysisHeader vtdANAHeader = null;

    VdbSession vSession = null;
    VdbStatement stmnt = null;
    VdbResultSet rset = null;
    StringBuffer cmd;

    String targetName = vtdService.getName();

    try {
      cmd = new StringBuffer();
      cmd.append("/* OracleOEM */ ");
      cmd.append("select module_id, analysis_name, analysis_desc, ");
      cmd.append("analysis_type, service_name, host_name, ");
      cmd.append("analysis_data_len from vp_analysis_ref where ");
      cmd.append("service_name = ").append("'").append(escapeQuotes(targetName)).append(
          "' ");
      cmd.append("and analysis_name=").append("'").append(escapeQuotes(analysisName)).
          append("' ");

      // userAnalysis is set to true above, so the service-type filter is always added.
      if (userAnalysis) {
        cmd.append("and svc_type = ").append("'").append(
            escapeQuotes(String.valueOf(vtdService.getType()))).append("' ");
      }

      vSession = (VdbSession) session.getAutoSession();
      stmnt = vSession.createStatement(new String(cmd));
      rset = session.getAutoSession().executeQuery(stmnt);

      if (rset.next()) {
        // Numeric columns are read as doubles and truncated to int, here the analysis type and
        // below the data length.
        dType = new Double(rset.getDouble(4));
        // 1: extrapolation, 2: correlation, 0: user defined analysis
        if (dType.intValue() == 1) {
          vtdANAHeader = new VtdExtrapolationAnalysis();
        }
        else if (dType.intValue() == 2) {
          vtdANAHeader = new VtdCorrelationAnalysis();
        }
        else if (dType.intValue() == 0) {
          userAnaId = 1;
          vtdANAHeader = new VtdAnalysisHeader();
        }

        // Columns are read by position: 1 becomes the cartridge id, 2 the label, 3 the
        // description, 5 the service name, 6 the host name and 7 the data length.
        vtdANAHeader.setService(vtdService);
        vtdANAHeader.setType(dType.intValue());
        vtdANAHeader.setCartridgeId(rset.getString(1));
        vtdANAHeader.setLabel(rset.getString(2));
        vtdANAHeader.setDesc(rset.getString(3));
        vtdANAHeader.setServiceName(rset.getString(5));
        vtdANAHeader.setHostName(rset.getString(6));

        Double dLength = new Double(rset.getDouble(7));

        vtdANAHeader.setDataLength(dLength.intValue());
        // Only type 0 sets userAnaId, so only those headers are flagged as user-defined.
        vtdANAHeader.setUserDefined(userAnaId == 1);
        vtdANAHeader.setSession(session);
        // set the header that it is in repository
        vtdANAHeader.setInRepository(true);
      }

      stmnt.close();

    }
    catch (VdbSQLException vdbSQLEx) {
      throw vdbSQLEx;
    }
    catch (VdbLostConnectionException vdbLostConex) {
      throw vdbLostConex;
    }
    catch (Exception vdbGenEx) {
      throw vdbGenEx;
    }
    finally {
      if (stmnt != null) {
        stmnt.close();
      }
    }

    return vtdANAHeader;

  }

  /**
   * Wraps a new VtdSession built on m_appContext together with the credentials, so m_appContext
   * must be set before this runs.
   */
  private VtdCPSession getCPSession(boolean bDefault, VxxTargetCredentials creds) {
    VtdSession vtdSession = new VtdSession(m_appContext);
    VtdCPSession vtdCPSession = new VtdCPSession(vtdSession, creds);
    return vtdCPSession;
  }

  /**
   * Scans the services of the given type and returns the first one whose label matches target
   * exactly (compareTo is case-sensitive), or null when none does. Any exception from the lookup
   * becomes message 0162 with the cause text.
   */
  private VtdService getTarget(VtdCPSession session, String target, String targetType) throws
      VtdException {
    VtdService targetRet = null;
    VtdService tempService = null;

    try {
      Vector services = session.getServices(targetType);

      for (int i = 0; i < services.size(); i++) {
        tempService = (VtdService) services.elementAt(i);
        if (tempService.getLabel().compareTo(target) == 0) {
          targetRet = tempService;
          break;
        }
      }
    }
    catch (Exception ex) {
      String args[] = {ex.toString()};
      throw new VtdException(VtpStr.formatMessage("0162", args));
    }

    return targetRet;
  }

  /**
   * Needs at least seven arguments. The first three go to VxxTargetCredentials, together with an
   * empty fourth value and the default locale's name. Debug options are read from the DEBUG_FLAGS
   * system property. A VtdException prints its stack trace and exits with status 1.
   */
  public static final void main(String[] args) {
    // args:
    // [3]=target
    // [4]=targetType
    // [5]=analysisName
    // [6]=outputFile

    VxxTargetCredentials creds = null;

    VtdRegistry.initOptions(System.getProperty("DEBUG_FLAGS"));
    creds = new VxxTargetCredentials(args[0], args[1], args[2], "",
                                    Locale.getDefault().toString());

    String target = args[3];
    String targetType = args[4];
    String analName = args[5];
    String outputFile = args[6];

    VtpAnalysisReport report = new VtpAnalysisReport();

    try {
      report.generateReport(creds, target, targetType, analName,
                            outputFile);
    }
    catch (VtdException e) {
      e.printStackTrace();
      System.exit(1);
    }

    // Exits with status 0 when generateReport raised no error.
    System.exit(0);
  }

  /**
   * Returns without writing anything when preShowAnalysis declines or throws, or when any class
   * cannot be added to the chart frame.
   */
  private void reportAnalysis(VtpAnalysis analysis, String outputFile) {

    try {
      if (analysis.preShowAnalysis(true, true, true) == false) {
        return;
      }
    }
    catch (Exception ae) {
      return;
    }

    VtpAnalysisChartFrame chartFrame = new VtpAnalysisChartFrame(m_appContext, analysis.getHeader().
        getSession(), null, analysis);

    // The saved classes are detached and an empty list is set on the analysis. Each class is then
    // re-added through addAnalysisClass, and linear fits are drawn only after all of them are
    // back.
    Vector tempClasses = analysis.getClasses();
    Vector addClasses = new Vector();
    analysis.setClasses(addClasses);

    for (Enumeration e = tempClasses.elements(); e.hasMoreElements(); ) {
      VtpAnalysisClass ac = (VtpAnalysisClass) e.nextElement();
      if (!chartFrame.addAnalysisClass(ac, false, false, ac.isRestrictTime())) {
        return;
      }
    }

    for (Enumeration e2 = tempClasses.elements(); e2.hasMoreElements(); ) {
      ( (VtpAnalysisClass) e2.nextElement()).showLinearFits(chartFrame);
    }

    boolean bPrintMetrics = false;
    chartFrame.displayChart(bPrintMetrics, null);

    String name = outputFile;
    // Appends .html unless the name already ends in .html or .HTML: out becomes out.html and
    // report.HTML stays as it is, but report.Html becomes report.Html.html.
    if (!name.endsWith(".html") && !name.endsWith(".HTML")) {
      name += ".html";
    }

    File f = new File(name);
    String fullpath = f.getAbsolutePath();
    // Keeps the absolute path up to the file name, trailing separator included: /tmp/r.html gives
    // /tmp/.
    String path = fullpath.substring(0, fullpath.lastIndexOf(f.getName()));

    String fileName = f.getName();
    // Takes the file name up to its first dot, so a.b.html gives a; the suffix appended above
    // guarantees that a dot exists.
    String javaFileName = fileName.substring(0, fileName.indexOf(
        "."));

    chartFrame.getChart().reportFrame(path, fileName, javaFileName);

  }
}
