/*
 * Produces chart output for one performance report element. The constructor stores the element
 * metadata, report generator and element index and creates a titled frame with a two-by-two grid.
 * connect must then open a CP session from the element's user name, password and service.
 * reportChart loops over the generator's info sources, asks VtpPerfReportClient for one chart key
 * per source and joins the keys into one string.
 */
package oracle.sysman.vtp;

import java.awt.GridLayout;
import java.io.ByteArrayOutputStream;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtpPerfReportRenderer
{ 
     
    // infosource metadata
    private VtpElementInfo   m_elementInfo;
    private ReportGenerator  m_rGen;
    /**
     * Index of this element within the report, passed on to VtpPerfReportClient for each chart.
     */
    private int              m_elementIndex;
     
    private ByteArrayOutputStream m_gifStream;

    //    CP session
    private VtdCPSession m_cpSession;

    /**
     * Frame created and titled in the constructor with a two-by-two grid layout.
     */
    private        BufferedFrame             m_frame;
    private        VtpAnalysisChartFrame     chartFrame;
    private        VtdSession                m_session;

    /**
     *    Constructor
     */
    public VtpPerfReportRenderer(VtpElementInfo elementInfo,
                                 ReportGenerator rGen,
                                 int elementIndex)
    {  
       m_elementInfo = elementInfo;
       m_rGen        = rGen;
       m_elementIndex = elementIndex;
       
       m_frame = new BufferedFrame();
       m_frame.setTitle(VtpStr.getMessage("7117"));
       m_frame.setLayout(new GridLayout(2, 2));
    }

    /**
     *    Opens a CP session with the element's credentials
     */
    public void connect() throws VtdException, VxxInvalidOEMKeyException
    {
       // Credentials are built from the element's user, password and service, with an empty fourth
       // field and the default locale's string form.
       m_cpSession = getCPSession(false,
                                  new VxxTargetCredentials(
                                      m_elementInfo.getUserName(),
                                      m_elementInfo.getPassword(), 
                                      m_elementInfo.getService(), 
                                      "", 
                                      Locale.getDefault().toString()));
                                  
       // A null session becomes a VtdException whose message 0061 is formatted with one empty
       // argument.
       if(m_cpSession == null)
       {
          String[] args = {""};
          throw new VtdException(VtpStr.formatMessage("0061", args));
       }
    }
     
    private VtdCPSession getCPSession(boolean refreshTargets,
                                 VxxTargetCredentials credentials)
    {
       // Each call builds a new CP context and VtdSession and keeps that session in m_session,
       // replacing any earlier one.
       VtpCp      cpIn = new VtpCp();
       VtpCpAppContext ctx = new VtpCpAppContext(cpIn);
       m_session  = new VtdSession(ctx);
                                               
       return new VtdCPSession(m_session, credentials);
    }

    public ByteArrayOutputStream getGifStream()
    {
       return m_gifStream;
    }

    public void init()
    {
    }

    /**
     * Call after connect, since m_cpSession is passed to every chart request.
     */
    public String reportChart() throws Exception
    {
       VdnTarget[] infoSources = m_rGen.getInfoSources();
       StringBuffer strBuf = new StringBuffer();

       // A null or empty info-source array gives an empty string; otherwise keys are appended in
       // array order with no separator.
       if(infoSources != null)
       {
          for(int i = 0; i < infoSources.length; i++)
          {
             String chartkey = VtpPerfReportClient.reportChart(
                               m_elementIndex,
                               m_cpSession,
                               m_elementInfo,
                               infoSources[i]);
             strBuf.append(chartkey);
          }
       }
       return strBuf.toString();
    }

}
