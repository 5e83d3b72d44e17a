/*
 * Changes the load schedule held by a connected cp and traces the load settings before and after
 * the change. execute splits four arguments into credentials, a load count, a unit name and a
 * start time in seconds, then gets a service through connect_test. It reads the current state and
 * load information, sends the edited load information, and reads it again. The first step that
 * returns false makes execute return false. sendLoadInfo edits the object that the first
 * getCurrentLoadInfo filled, so that call must come first.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdService;

class modify_cp_load_info extends oemcptest
{
  /**
   * Replaced by a new object on each getCurrentLoadInfo call; sendLoadInfo edits whichever object
   * the latest read left here.
   */
  VtdLoadInformation m_loadInfo;
  VtdService m_service = null;
  /**
   * Filled by GetCPState and then passed to GetLoadInformation, so both reads see the same state
   * snapshot.
   */
  Vector       m_state = null;  
  String       m_cp_username;
  String       m_cp_password;
  String       m_cp_service;
  int          m_cp_loadcount;
  String       m_cp_loadunits;
  int          m_cp_loadseconds;
  int          m_cp_collectcount;
  String       m_cp_setcollectunits; 

  boolean execute()
  {
    TESTOUT("modify_cp_load_info starting...");
    // Exactly four arguments are required; the usage line is forced into the trace even when
    // tracing is off.
    if ((m_testArgs == null) || (m_testArgs.length != 4))
    {
      TESTOUT(0, "usage; modify_cp_load_info <cp repos credentials> <load lount> <load units> <load seconds>", true);
      return(false);
    }

    // Splitting on both '/' and '@' turns "u/p@svc" into username "u", password "p" and service
    // "SVC"; any part that is absent leaves its field null.
    StringTokenizer toks1 = new StringTokenizer(m_testArgs[0], "/@");
    if (toks1.hasMoreTokens())
    {
      m_cp_username = toks1.nextToken();
    }
    if (toks1.hasMoreTokens())
    {
      m_cp_password = toks1.nextToken();
    }
    if (toks1.hasMoreTokens())
    {
      m_cp_service  = toks1.nextToken().toUpperCase();
    }
    
    // A non-numeric count or seconds value throws NumberFormatException, which sExecuteTest
    // catches and reports as a failed test.
    m_cp_loadcount = Integer.parseInt(m_testArgs[1]);
    m_cp_loadunits = m_testArgs[2];
    m_cp_loadseconds = Integer.parseInt(m_testArgs[3]);
    
    // connect to a cp
    connect_test con = (connect_test)executeTest("connect_test", new String[]{"true"}, true);
    // Because the test cache is used, a connect_test already run with the same argument and user
    // id is reused, and its service is returned without reconnecting.
    m_service = con.getService(); 

    // The second read, after the send, traces what the server now holds, so the trace shows the
    // values before and after.
    if (!getCurrentLoadInfo())
    {
      return(false);
    }

    if (!sendLoadInfo())
    {
      return(false);
    }

    if (!getCurrentLoadInfo())
    {
      return(false);
    }

    return(true);
  }

  boolean getCurrentLoadInfo()
  {
    // A fresh vector on each call keeps the state from an earlier read out of this one.
    m_state = new Vector();
    try
    {
      m_service.getDataGatherer().GetCPState(m_state);
    } catch (VtdException e)
    {
      TESTOUT(0, new StringBuffer("modify_cp_load_info.getPreviousLoadInfo ERROR: ").append(e.toString()).toString(), true);
      return(false);
    }

    m_loadInfo = new VtdLoadInformation();
    try
    {
      m_service.getDataGatherer().GetLoadInformation(m_loadInfo, m_state);
    } catch (VtdException e)
    {
      TESTOUT(0, new StringBuffer("modify_cp_load_info.getInfo ERROR: ").append(e.toString()).toString(), true);
      return(false);
    }
    TESTOUT("Current Load Units");
    TESTOUT(new StringBuffer(" Load units Raw        = ").append(m_loadInfo.getLoadUnitsRaw()).toString());
    TESTOUT(new StringBuffer(" Load units            = ").append(m_loadInfo.getLoadUnits()).toString());
    TESTOUT(new StringBuffer(" Load units Label      = ").append(m_loadInfo.getLoadUnitsLabel()).toString());
    TESTOUT(new StringBuffer(" Load Count            = ").append(m_loadInfo.getLoadCount()).toString());
    TESTOUT(new StringBuffer(" Loader Host           = ").append(m_loadInfo.LoaderHost()).toString());
    TESTOUT(new StringBuffer(" Next loader seconds   = ").append(m_loadInfo.getNextLoadSeconds()).toString());
    TESTOUT(new StringBuffer(" Username              = ").append(m_loadInfo.Username()).toString());
    // the password itself is never written to the trace
    TESTOUT(new StringBuffer(" Password              = ").append(m_loadInfo.Password() != null ? "********" : "null").toString());
    TESTOUT(new StringBuffer(" Service               = ").append(m_loadInfo.Service()).toString());
    TESTOUT(new StringBuffer(" Load interval seconds = ").append(m_loadInfo.getLoadIntervalSeconds()).toString());
    
    return(true);
  }

  boolean sendLoadInfo()
  {
    // The credentials from argument 0 overwrite the ones just read; a credential string with no
    // '@' sends a null service.
    m_loadInfo.Username(m_cp_username);
    m_loadInfo.Password(m_cp_password);
    m_loadInfo.Service(m_cp_service);
    m_loadInfo.setLoadCount(m_cp_loadcount);
    // Unit names match case-insensitively and map BASE..YEAR to 0..5, so "day" sends 2; any other
    // name fails before anything is sent.
    if (m_cp_loadunits.equalsIgnoreCase("BASE"))m_loadInfo.setLoadUnits(0);
    else if (m_cp_loadunits.equalsIgnoreCase("HOUR"))m_loadInfo.setLoadUnits(1);
    else if (m_cp_loadunits.equalsIgnoreCase("DAY"))m_loadInfo.setLoadUnits(2);
    else if (m_cp_loadunits.equalsIgnoreCase("WEEK"))m_loadInfo.setLoadUnits(3);
    else if (m_cp_loadunits.equalsIgnoreCase("MONTH"))m_loadInfo.setLoadUnits(4);
    else if (m_cp_loadunits.equalsIgnoreCase("YEAR"))m_loadInfo.setLoadUnits(5);
    else 
    {
      TESTOUT(0, "modify_cp_load_info.sendLoadInfo ERROR: invalid LoadUnits", true);
      return(false);
    }
    // a negative value means "now"
    if (m_cp_loadseconds < 0)
    {
      Date d = new Date();
      // Milliseconds divided by 1000 give epoch seconds, e.g. 5,000,123 ms becomes 5000.
      m_loadInfo.setNextLoadSeconds((int)(d.getTime()/1000));
    }
    else
      m_loadInfo.setNextLoadSeconds(m_cp_loadseconds);
    TESTOUT("Sending Load Information");
    try
    {
      // On a failed send execute returns false, so the second read never runs.
      m_service.getDataGatherer().SendLoadInformation(m_loadInfo);
    } catch (VtdException e)
    {
      TESTOUT(0, new StringBuffer("modify_cp_load_info.sendLoadInfo ERROR: ").append(e.toString()).toString(), true);
      return(false);
    }
    return(true);
  }
}
