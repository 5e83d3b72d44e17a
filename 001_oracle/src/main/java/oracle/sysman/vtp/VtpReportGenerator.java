package oracle.sysman.vtp;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;

/**
 * Singleton behind the reporting web site's trending category: lists the stored capacity
 * planning analyses of a target (kept in the repository) and writes one as an HTML report
 * with its chart (VtpReportElement) under the web server's document root.
 */
public class VtpReportGenerator
{
  /**
   * The one instance. It is null until initialize runs, so getGenerator returns null before then.
   */
  private static VtpReportGenerator s_generator;

  private EMClient             m_client;
  private VdbAutoCommitSession m_session;
  private String               m_docRoot;
  private VtpCpAppContext      m_appContext;
  private VtdSession           m_vtdSession;

  private VtpReportGenerator(EMClient client, VdbAutoCommitSession session)
  {
    m_client     = client;
    m_session    = session;
    // Each generator owns its app context, and the analysis session is built on that context.
    m_appContext = new VtpCpAppContext(new VtpCp());
    m_vtdSession = new VtdSession(m_appContext);
  }

  /**
   * Only the first call builds the generator; later calls keep the first client and session.
   */
  public static void initialize(EMClient client, VdbAutoCommitSession session)
  {
    if (s_generator == null)
    {
      s_generator = new VtpReportGenerator(client, session);
    }
  }

  public static VtpReportGenerator getGenerator()
  {
    return s_generator;
  }

  public void setDocRoot(String docRoot)
  {
    m_docRoot = docRoot;
  }

  public VtdAppContext getAppContext()
  {
    return m_appContext;
  }

  /**
   * The capacity planning data of every target lies in the repository, so each target is read
   * through the repository session.
   */
  public VtdCPSession getCPSession(String target, String serviceType)
  {
    return new VtdCPSession(m_vtdSession, m_session);
  }

  /**
   * The sub-categories of the trending category: user-defined and predefined analyses.
   */
  public Vector getAnalysisTypes()
  {
    Vector types = new Vector();
    types.addElement(VtpStr.getMessage("5600"));
    types.addElement(VtpStr.getMessage("5601"));
    return types;
  }

  /**
   * The analyses (VtpAnalysisInfo) of the given type stored for the target.
   */
  public Vector getAnalysis(String analysisType, String targetName, String targetType)
    throws VtpHistoryRepositoryException
  {
    Vtd.TRACE("VtpReportGenerator.getAnalysis");
    // Any type other than the predefined one counts as user-defined.
    boolean predefined = VtpStr.getMessage("5601").equals(analysisType);
    Vector rc = new Vector();
    try
    {
      VtdCPSession cpSession = getCPSession(targetName, targetType);
      // Service labels are matched exactly against the upper-cased target name, so a label stored
      // in lower case never matches.
      String target = targetName.toUpperCase();
      Vector services = cpSession.getServices(targetType);
      for (int i = 0; i < services.size(); i++)
      {
        VtdService service = (VtdService) services.elementAt(i);
        if (service.getLabel().compareTo(target) != 0)
          continue;
        Vector headers = service.getAnalyses(cpSession, predefined, service.getLabel());
        for (int j = 0; j < headers.size(); j++)
        {
          VtdAnalysisHeader header = (VtdAnalysisHeader) headers.elementAt(j);
          // A header is kept when its user-defined flag differs from predefined. For the
          // predefined type only non-user-defined headers are kept, and for the user-defined type
          // only user-defined ones.
          if (header.isUserDefined() != predefined)
            rc.addElement(new VtpAnalysisInfo(header.getLabel(), header.getDesc()));
        }
        // Only the first service whose label matches is read.
        break;
      }
    }
    catch (Exception e)
    {
      // Every failure, including a null target name, comes out as this exception carrying only the
      // text of the cause.
      throw new VtpHistoryRepositoryException(e.toString());
    }
    return rc;
  }

  /**
   * Writes the report of the named analysis and returns its URL on the given web server.
   */
  public String generateReport(String targetName, String targetType, String analysisName,
                               String serverName, int serverPort) throws Exception
  {
    Vtd.TRACE("VtpReportGenerator.generateReport");
    VtpReportElement element = new VtpReportElement(this, targetName, targetType, analysisName,
                                                     serverName, serverPort, m_docRoot);
    // The URL depends on the document root, so setDocRoot must run before this.
    return element.getURL().toString();
  }
}
