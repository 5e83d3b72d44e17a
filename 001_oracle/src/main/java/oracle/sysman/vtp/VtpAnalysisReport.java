/*
 * Builds an HTML chart report for one stored analysis, run from the command line. main turns seven
 * arguments into credentials and names and calls generateReport. generateReport opens a control
 * path session, finds the target service by type and label, reads the analysis header row from the
 * repository, loads the stored analysis data and hands it to reportAnalysis, which rebuilds the
 * chart and writes the report file. generateReport sets the fields in that order, and m_appContext
 * must exist first because the session and the analysis loaders both receive it. A failed lookup
 * stops the run with a VtdException.
 */
package oracle.sysman.vtp;

import java.io.File;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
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

public class VtpAnalysisReport
{
  private VtdCPSession m_cpSession;
  private VtdService m_target;
  private VtdAnalysisHeader m_analysisHeader;
  private VtpAnalysis m_analysis;

  /**
   * Created anew on each generateReport call and passed to the session and to the analysis
   * loaders.
   */
  private VtpCpAppContext m_appContext;

  public VtpAnalysisReport()
  {
    super();
  }

  public void generateReport(VxxTargetCredentials a_targetCredentials,
                             String a_targetName, String a_svcType, 
                             String a_analysisName, String a_reportName)
                              throws VtdException
  {
    boolean isSession = false;
    // Upper-cased because getTarget matches labels exactly with compareTo, so "prod" is looked up
    // as "PROD".
    String targetName = a_targetName.toUpperCase();

    VtpCp vtpCp = new VtpCp();
    // Must come before getCPSession, which builds its VtdSession from this context.
    m_appContext = new VtpCpAppContext(vtpCp);
    // getCPSession does not read the isSession flag.
    m_cpSession = getCPSession(isSession, a_targetCredentials);
    
    if (m_cpSession == null)
    {
      String messageArgs[] = {""};
      throw new VtdException(VtpStr.formatMessage("0061",messageArgs));  
    }
    
    m_target = getTarget(m_cpSession, targetName, a_svcType);
    
    if (m_target == null)
    {
      String messageArgs[] = {""};
      throw new VtdException(VtpStr.formatMessage("0162",messageArgs));  
    }
  
    m_analysis = getAnalysis(m_cpSession, m_target, a_analysisName);
   
    if (m_analysis == null)
    {
      String messageArgs[] = {a_analysisName,""};
      throw new VtdException(VtpStr.formatMessage("0163",messageArgs));  
    }

    reportAnalysis(m_analysis, a_reportName);

    return;
  }

  /**
   * Looks up the header, reads its raw bytes and character set, then picks a loader by
   * isUserDefined. Any exception from the header lookup or the data read is rethrown as a
   * VtdException that carries the analysis name and the exception text.
   */
  private VtpAnalysis getAnalysis(VtdCPSession a_cpSession, VtdService a_target, 
                                  String a_analysisName) throws VtdException
  {
    VtpAnalysis analysis = null;
    VtdAnalysisHeader analysisHeader = null;
    byte[] data=null;
    String charSet = null;
    
    try
    {
      analysisHeader = getAnalysisHeader(a_cpSession, a_target, a_analysisName);
    }
    catch (Exception ex)
    {
      String messageArgs[] = {a_analysisName,ex.toString()};
      throw new VtdException(VtpStr.formatMessage("0163",messageArgs));  
    }
    
    if (analysisHeader == null)
    {
      String messageArgs[] = {a_analysisName,""};
      throw new VtdException(VtpStr.formatMessage("0163",messageArgs));  
    }
    
    // Create a VtpAnalysis object representing all of the analysis information
    analysis = new VtpAnalysis(analysisHeader);

    try
    {
      // A null byte array is treated as a missing analysis. Because it is thrown inside the try,
      // the catch below rewraps it with that exception's text.
      data = analysis.getHeader().getData();

      if (data == null)
      {
        String messageArgs[] = {a_analysisName,""};
        throw new VtdException(VtpStr.formatMessage("0163",messageArgs));  
      }

      charSet = analysis.getHeader().getCharSet();
    }
    catch (Exception ex)
    {
      String messageArgs[] = {a_analysisName,ex.toString()};
      throw new VtdException(VtpStr.formatMessage("0163",messageArgs));  
    }
      
    // The database character set name is mapped to a Java charset name; only the cartridge loader
    // takes it.
    if(charSet != null)
    {
      charSet = VtdNLSLocale.getInstance().getJavaCharset(charSet);
    }

    if (analysisHeader.isUserDefined())
    {
      analysis =  VtpUserAnalysis.loadAnalysisDetails(m_appContext, analysisHeader, data);
    } else
    {
      analysis =  VtpCartridgeAnalysis.loadAnalysisDetails(m_appContext, analysisHeader, data, charSet);          
    }

    // The analysis was just read, so it is marked as not needing a reload.
    analysis.getHeader().setReloadRequired(false);

    return analysis;
  }

  /**
   * Returns the header of the first vp_analysis_ref row that matches service name, analysis name
   * and service type, or null when no row matches.
   */
  private VtdAnalysisHeader getAnalysisHeader(VtdCPSession a_cpSession, VtdService a_targetService, String a_analysisName) throws Exception
  {
    boolean matchType = true;
    
    VtdAnalysisHeader analysisHeader = null;
    VdbStatement st=null;
    VdbResultSet rs=null;
      
    try
    { 
      String serviceName = a_targetService.getName();

      StringBuffer queryStrBuf = new StringBuffer();
      
      // Single quotes in values are doubled so they stay inside the SQL literals.
      queryStrBuf.append("/* OracleOEM */ ");
      queryStrBuf.append("select module_id, analysis_name, analysis_desc, ");
      queryStrBuf.append("analysis_type, service_name, host_name, ");
      queryStrBuf.append("analysis_data_len from vp_analysis_ref where ");
      queryStrBuf.append("service_name = '");
      // Doubling quotes keeps a value such as a'b inside its literal as 'a''b'.
      queryStrBuf.append(serviceName.replace("'", "''")).append("' ");
      queryStrBuf.append("and analysis_name='").append(a_analysisName.replace("'", "''")).append("' ");

      // Restrict to the requested service type.
      if (matchType)
      {
        // matchType is fixed to true, so the service type filter is always part of the query.
        queryStrBuf.append("and svc_type = '").append(String.valueOf(a_targetService.getType()).replace("'", "''")).append("' ");
      }

      String queryStr = new String(queryStrBuf);
      
      st = a_cpSession.getAutoSession().createStatement(queryStr);
      
      rs = a_cpSession.getAutoSession().executeQuery(st);

      // Only the first row is read; when there is none the header stays null and getAnalysis
      // reports the analysis as not found.
      if (rs.next())
      {

        Double tmpDbl;
        boolean isUserDefined = false;

        // Columns are read by position in the select list order, so column 4 is analysis_type,
        // read as a double and truncated to int.
        tmpDbl = new Double(rs.getDouble(4));

        // analysis type: 1 = extrapolation, 2 = correlation, 0 = user defined
        if (tmpDbl.intValue() == 1)
        {
          analysisHeader = new VtdExtrapolationAnalysis();
        } else if (tmpDbl.intValue() == 2)
        {
          analysisHeader = new VtdCorrelationAnalysis();
        } else if (tmpDbl.intValue() == 0)
        {
          analysisHeader = new VtdAnalysisHeader();
          isUserDefined = true;
        }

        // Column 7 (analysis_data_len) is truncated to int the same way, and the header is tied to
        // this session and marked as held in the repository.
        analysisHeader.setService(a_targetService);
        analysisHeader.setType(tmpDbl.intValue());
        analysisHeader.setCartridgeId(rs.getString(1));
        analysisHeader.setLabel(rs.getString(2));
        analysisHeader.setDesc(rs.getString(3));
        analysisHeader.setServiceName(rs.getString(5));
        analysisHeader.setHostName(rs.getString(6));
        analysisHeader.setDataLength(new Double(rs.getDouble(7)).intValue());
        analysisHeader.setUserDefined(isUserDefined);
        analysisHeader.setSession(a_cpSession);
        analysisHeader.setInRepository(true);
      }
      st.close();
    }
    catch (VdbSQLException e)
    {
      throw e;
    }
    catch (VdbLostConnectionException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw e;
    }
    finally
    {
      // Runs on every path, including after a rethrown exception.
      if(st != null)
      {
      st.close();
    }    }    
  
    return analysisHeader;
  }
  
  /**
   * Always builds a new VtdSession from m_appContext and wraps it with the given credentials.
   */
  private VtdCPSession getCPSession(boolean a_isSession, VxxTargetCredentials a_targetCredentials)
  {
    // Session object
    VtdSession session;
    // Control path object
    VtdCPSession cpSess;
    
    session = new VtdSession(m_appContext); 
      
    // Always create a new control path session.
    cpSess  = new VtdCPSession(session, a_targetCredentials);
 
    return cpSess;
  }

  /**
   * Returns the first service of the given type whose label equals the name exactly
   * (case-sensitive), or null when none does. An exception from listing the services becomes a
   * VtdException.
   */
  private VtdService getTarget(VtdCPSession a_cpSess, String a_targetName, String a_targetType) throws VtdException
  {
    // Get the list of targets of the given type and find the one with the
    // given name.
   
    try
    {
      Vector targets = a_cpSess.getServices(a_targetType);
      
      for (int i=0; i<targets.size();i++)
      {
        VtdService target = (VtdService)targets.elementAt(i);
        
        String targetName = target.getLabel();
        
        if (targetName.compareTo(a_targetName) == 0)
        {
          return target;
        }
      }
    }
    catch (Exception ex)
    {
      String mesageArgs[] = {ex.toString()};
      throw new VtdException(VtpStr.formatMessage("0162",mesageArgs));
    }
    
    return null;
  }

  /**
   * Arguments 0 to 2 build the credentials, 3 is the target name, 4 the service type, 5 the
   * analysis name and 6 the report file. A VtdException exits with status 1, and the DEBUG_FLAGS
   * system property sets registry options.
   */
  public final static void main(String args[])
  {
    VtdRegistry.initOptions(System.getProperty("DEBUG_FLAGS"));

    VxxTargetCredentials tc = new VxxTargetCredentials(args[0], args[1], args[2], "" ,Locale.getDefault().toString());
    String targetName = args[3];
    String serviceType = args[4];
    String analysisName = args[5];
    String reportName = args[6];
    VtpAnalysisReport report = new VtpAnalysisReport();
    
    try
    {
      report.generateReport(tc, targetName, serviceType, analysisName, reportName);
    }
    catch (VtdException ex)
    {
      ex.printStackTrace();
      System.exit(1);
    }

    // Exits with status 0 when generateReport raised no error.
    System.exit(0);
    
    return;
  }

  /**
   * Returns without writing a file when preparation fails, throws, or a class cannot be added;
   * generateReport still returns normally in those cases.
   */
  private void reportAnalysis(VtpAnalysis a_analysis, String a_reportName)
  {
    boolean rc = false;

    boolean addUnusedDefaultStats = true;
    
    boolean reuseStats = true;
    
    try
    {
      if (!a_analysis.preShowAnalysis(reuseStats, true, addUnusedDefaultStats))
      {
        // The analysis could not be prepared; do not use it.
        return;
      }
    }
    catch (Exception ex)
    {
      return;
    }    

    VtpAnalysisChartFrame chartFrame = new VtpAnalysisChartFrame(m_appContext,
                                                    a_analysis.getHeader().getSession(),
                                                    null,
                                                    a_analysis);
    Vector classes = a_analysis.getClasses();
    
    // Remove all classes from the analysis, then add them to the
    // chart frame one at a time.
    
    a_analysis.setClasses(new Vector());

    for (Enumeration e=classes.elements(); e.hasMoreElements() ;)
    {
      VtpAnalysisClass analysisClass = (VtpAnalysisClass)e.nextElement();

      rc = chartFrame.addAnalysisClass(analysisClass, false, false, analysisClass.isRestrictTime());
      if (!rc)
      {
        // A class could not be added; do not show the analysis.
        return;
      }
    }

    // When all classes are added, draw the result lines.
    for (Enumeration e=classes.elements(); e.hasMoreElements() ;)
    {
      VtpAnalysisClass analysisClass = (VtpAnalysisClass)e.nextElement();
      analysisClass.showLinearFits(chartFrame);
    }
    
    // Creation of chart is now complete.
    chartFrame.displayChart(false, null);
    
    // Only an exact ".html" or ".HTML" ending is kept, so "report" and "report.htm" both get
    // ".html" appended.
    if (!a_reportName.endsWith(".html") &&
        !a_reportName.endsWith(".HTML"))
    {
      a_reportName = a_reportName + ".html";
    }

    File reportFile = new File(a_reportName);
    String fullPath = reportFile.getAbsolutePath();
    String fileBase = reportFile.getName();
    // For /tmp/r.html, htmlPath is "/tmp/", htmlFile is "r.html" and fileBase becomes "r".
    String htmlPath = fullPath.substring(0, fullPath.lastIndexOf(fileBase));
    String htmlFile = fileBase;

    // Cut at the first dot, so "q1.v2.html" gives the base "q1".
    fileBase = fileBase.substring(0, fileBase.indexOf("."));
           
    chartFrame.getChart().reportFrame(htmlPath, htmlFile, fileBase);
    
    return;
  }

} // VtpAnalysisReport
