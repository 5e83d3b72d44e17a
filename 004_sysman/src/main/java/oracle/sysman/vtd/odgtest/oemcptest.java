/*
 * Base class and command-line driver for a harness of tests that run against a data gatherer. main
 * turns five positional arguments into static connection settings shared by every test and thread,
 * then runs the named test with the remaining arguments through sExecuteTest. sExecuteTest loads
 * the class by name from this package, creates it, hands it its arguments, runs execute, and
 * caches the instance under a key made of the name, user id and arguments, so a later executeTest
 * with the same key returns the finished instance without running it again. All tracing goes
 * through STAT_TESTOUT, which filters by the shared trace switch and trace level.
 */
package oracle.sysman.vtd.odgtest;

import java.net.InetAddress;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class oemcptest
{
  protected static String  m_cartridgeId;
  protected static String  m_dgHost;
  protected static int     m_dgPort;
  protected static String  m_serviceType;
  protected static String  m_username;
  protected static String  m_password;
  protected static String  m_serviceName;
  protected static String  m_sapClient;
  protected static String  m_appGateway;
  protected static String  m_appUsername;
  protected static String  m_appPassword;
  /**
   * Maps a cache key string to a test instance whose execute has already returned true.
   */
  protected static Hashtable m_tests = new Hashtable();
  protected static Hashtable m_drilldownstable = new Hashtable();
  protected static boolean m_showTrace;
  protected static int     m_traceLevel = 10;
  protected static boolean cp_connection = false;
  protected static String  client_version = "204";
  protected        String  m_testName;
  protected        String[] m_testArgs;
  protected        Class m_class;
  protected        String  m_userId;

  public static boolean USE_VXXT = false;

  /**
   * When min < max the result runs from min up to max - 1, since Math.random() is below 1 and the
   * cast truncates: RAN(0, 10) gives 0..9. When min == max it returns min.
   */
  public  static int RAN(int min, int max) {
     return ((int)(Math.random() * ((double)max - min) + min));
  }

  // the given trace level is ignored; level 10 is always used
  public static void STAT_TESTOUT(int traceLevel, String msg, String m_userId)
  {
    STAT_TESTOUT(10, msg, m_userId, m_showTrace);
    return;
  }

  /**
   * Prints only when showTrace is true and traceLevel is at most m_traceLevel, so level 0 errors
   * appear whenever showTrace is true. The prefix is "TST> " without a user and "TST3> " for user
   * "3". With USE_VXXT the line goes to VxxtTRACE at level 3 instead of standard output.
   */
  public static void STAT_TESTOUT(int traceLevel, String msg, String m_userId, boolean showTrace)
  {
    if (showTrace && traceLevel <= m_traceLevel)
    {
      String preString = new String("TST> ");
      if (m_userId != null)
        preString = new String(new StringBuffer("TST").append(m_userId).append("> ").toString());
      if (!USE_VXXT)
        System.out.println(new StringBuffer(preString).append(msg).toString());
      else
        VxxtTRACE.out(new StringBuffer(preString).append(msg).toString(), 3);
    }
    return;
  }

  public static void STAT_TESTOUT(String msg, String userId)
  {
    STAT_TESTOUT(10, msg, userId, m_showTrace);
    return;
  }

  public void TESTOUT(int traceLevel, String msg)
  {
    STAT_TESTOUT(traceLevel, msg, m_userId, m_showTrace);
    return;
  }

  /**
   * forceTrace replaces m_showTrace, so passing true prints even with tracing switched off, still
   * subject to the level check.
   */
  public void TESTOUT(int traceLevel, String msg, boolean forceTrace)
  {
    STAT_TESTOUT(traceLevel, msg, m_userId, forceTrace);
    return;
  }

  public void TESTOUT(String msg)
  {
    STAT_TESTOUT(10, msg, m_userId, m_showTrace);
    return;
  }
  /**
   * Returns false to report failure; sExecuteTest then ends the process or the current thread.
   */
  abstract boolean execute();

  /**
   * These overloads pass this instance's m_userId, so tests started from a user's test run under
   * that same user id and cache key.
   */
  public oemcptest executeTest(String testName)
  {
    return(sExecuteTest(testName, null, true, m_userId));
  }

  public oemcptest executeTest(String testName, String[] args)
  {
    return(sExecuteTest(testName, args, true, m_userId));
  }

  public oemcptest executeTest(String testName, String[] args, boolean useTestCache)
  {
    return(sExecuteTest(testName, args, useTestCache, m_userId));
  }

  public static void main(String[] args)
  {

    STAT_TESTOUT(10, "oemcptest.main", null, true);

    Vtd.DCDEBUG = true;
    Vtd.DEFAULT_SOCKET_TIMEOUT = 0;

    Vtd.VP_KEEP_THREAD_COUNT = 0;

    if (USE_VXXT)
    {
      VxxtTRACE.traceEnabled(true);
      VxxtTRACE.setTraceLevel(3);
    }

    VtdMessageBox.SHOW_DIALOG = false;

    int minArgs = 5;

    // The default port comes from Vtd.VP_DGPORT and is replaced only if args[1] has a port part.
    m_dgPort = Vtd.VP_DGPORT;

    try
    {
      // The default host is the local host name in upper case; if it cannot be resolved the
      // process exits with status 0.
      InetAddress localAddress = InetAddress.getLocalHost();
      m_dgHost = new String(localAddress.getHostName()).toUpperCase();

    } catch (Exception e)
    {
	    e.printStackTrace();
	    System.exit(0);
    }

    m_serviceType = new String("oracle_sysman_database");
    m_username = new String("");
    m_password = new String("");
    m_serviceName = m_dgHost.toUpperCase();

    // showUsage ends the process, so nothing below runs with fewer than five arguments.
    if (args.length < minArgs)
    {
      showUsage();
    }

    // args[0] is "trace[:level]": "true:5" turns tracing on and keeps only messages at level 5 or
    // lower. Boolean.valueOf gives false for anything except "true" in any letter case.
    StringTokenizer tok = new StringTokenizer(args[0], ":");
    String s = args[0];
    m_traceLevel = 10;
    if (tok.hasMoreTokens())
    {
      m_showTrace = Boolean.valueOf(tok.nextToken()).booleanValue();
    }
    
    if (tok.hasMoreTokens())
    {
      m_traceLevel = Integer.parseInt(tok.nextToken());
    }

    // try to process debug string
    VtdRegistry.initOptions(System.getProperty("DEBUG_FLAGS"));    

    // args[1] is "host[:port]"; the literal "localhost" keeps the resolved local name rather than
    // the word itself.
    tok = new StringTokenizer(args[1], ":");
    if (tok.hasMoreTokens())
    {
      String host_string = tok.nextToken();
      if (host_string.compareTo("localhost") != 0)
      {
         m_dgHost = host_string.toUpperCase();
      }
    }
    if (tok.hasMoreTokens())
    {
       m_dgPort = Integer.parseInt(tok.nextToken());
    }
    

    // args[3] is "servicetype[:clientversion]"; the type is lower-cased so the comparisons below
    // match, and the version is upper-cased.
    tok = new StringTokenizer(args[3], ":");
    if (tok.hasMoreTokens())
    {
      m_serviceType = (tok.nextToken()).toLowerCase();
    }
    if (tok.hasMoreTokens())
    {
      client_version = (tok.nextToken()).toUpperCase();
    }

    // cmanager credentials split on ':' and '@', all other types on '/' and '@'.
    if (m_serviceType.compareTo("oracle_sysman_cmanager") == 0)
    {
	    tok = new StringTokenizer(args[2], ":@");
    } else
    {
	    tok = new StringTokenizer(args[2], "/@");
    }

    // For the webserver type args[2] holds only the service name, taken without changing its case.
    if (m_serviceType.compareTo("oracle_sysman_webserver") != 0)
    {
      if (tok.hasMoreTokens())
      {
        m_username = tok.nextToken();
      }
      if (tok.hasMoreTokens())
      {
        m_password = tok.nextToken();
      }
      // For cmanager, a string like "u:p@gw:au:ap@svc" gives user u, password p, gateway GW, app
      // user au, app password ap and service SVC.
      if (tok.hasMoreTokens() && (m_serviceType.compareTo("oracle_sysman_cmanager") == 0))
      {
        m_appGateway = tok.nextToken().toUpperCase();
        m_appUsername = tok.nextToken();
        m_appPassword = tok.nextToken();
      }
      // database and cmanager take the next token as the service name, and sap takes a client and
      // then a service; otherwise the host-based default stays.
      if (tok.hasMoreTokens() && (m_serviceType.compareTo("oracle_sysman_database") == 0 || m_serviceType.compareTo("oracle_sysman_cmanager") == 0))
      {
        m_serviceName = tok.nextToken().toUpperCase();
      }
      else if (tok.hasMoreTokens() && m_serviceType.compareTo("oracle_sysman_sap") == 0)
      {
	m_sapClient = tok.nextToken().toUpperCase();
	m_serviceName = tok.nextToken().toUpperCase();
      }
    }
    else
    {
      m_serviceName = tok.nextToken();
    }

    m_cartridgeId = args[4].toUpperCase();
    // For the node type the whole args[2], upper-cased, replaces any service name parsed above.
    if (m_serviceType.compareTo("oracle_sysman_node") == 0 && args[2].length() > 0)
    {
      m_serviceName = (args[2]).toUpperCase();
    }

    // args[5] names the test; everything after it becomes the test's arguments, or null when there
    // is nothing after it.
    String testName = args[minArgs];
    int testArgsLen = args.length - minArgs - 1;
    String[] testArgs = null;
    if (testArgsLen > 0) 
    {
	    testArgs = new String[testArgsLen];
	    int j = 0;
	    for (int i = minArgs + 1; i < args.length; i++)
	    {
	       testArgs[j++] = args[i];
	    }
    }

    STAT_TESTOUT(10, new StringBuffer("oemcptest.main executing test: ").append(testName).toString(), null, true);

    // The top-level run never reuses a cached test, but it is still stored in the cache once it
    // succeeds.
    sExecuteTest(testName, testArgs, false, null);

    // Reached only when the test returned true; on failure sExecuteTest has already exited the
    // process from the main thread.
    STAT_TESTOUT(10, new StringBuffer("oemcptest.main test ").append(testName).append(" results : SUCCESS").toString(), null, true);

    System.exit(1);
  }

  public static oemcptest sExecuteTest(String testName, String[] testArgs, boolean useTestCache, String m_userId)
  {
    STAT_TESTOUT(10, new StringBuffer("oemcptest.executeTest : ").append(testName).toString(), m_userId);

    oemcptest test = null;

    // With testName "connect_test", user "3" and arguments {"true"}, the key is "connect_test[3]
    // true"; without a user the bracketed part is left out.
    StringBuffer key = new StringBuffer(testName);
    if (m_userId != null)
      key.append(new StringBuffer("[").append(m_userId).append("]").toString());

    if (testArgs != null)
    {
      for (int i = 0; i < testArgs.length; i++)
      {
        key.append(new StringBuffer(" ").append(testArgs[i]).toString());
      }
    }
    
    if (useTestCache)
    {
      // On a hit the cached instance is returned as is, and execute is not run again.
      test = (oemcptest)m_tests.get(new String(key));
      if (test != null)
      {
	STAT_TESTOUT(new StringBuffer("REUSING TEST: ").append(key).toString(), m_userId);
        return(test);
      }
      else
	STAT_TESTOUT(new StringBuffer("NO REUSE found for ").append(key).toString(), m_userId);
       
    }
    else
    {
      STAT_TESTOUT("no reuse, creating new test", m_userId);
    }


    // The test class must be in this package and have an accessible no-argument constructor; a
    // missing class or a failed instantiation exits with status 1.
    String cl_name = new String(new StringBuffer("oracle.sysman.vtd.odgtest.").append(testName).toString());

    Class cl = null;
    try 
    {
      cl = Class.forName(cl_name);
    } catch (ClassNotFoundException e)
    {
	    STAT_TESTOUT(0, new StringBuffer("  ERROR: class not found (").append(cl_name).append(")").toString(), m_userId, true);
	    System.exit(1);
    }

    try
    {
      test = (oemcptest)cl.newInstance();
      test.m_testName = testName;
      test.m_userId = m_userId;
    } catch (IllegalAccessException e)
    {
	    STAT_TESTOUT(0, new StringBuffer("  ERROR: illegal access exception (").append(cl_name).append(")").toString(), m_userId, true);
	    System.exit(1);
    } catch (InstantiationException e)
    {
	    STAT_TESTOUT(0, new StringBuffer("  ERROR: unable to instantiate class (").append(cl_name).append(")").toString(), m_userId, true);
	    System.exit(1);
    }

    test.setTestArgs(testArgs);

    // on failure or exception exit with code 1 on the main thread, otherwise stop the current thread
    try
    {
      if (!test.execute())
      {
 	      STAT_TESTOUT(0, new StringBuffer("TEST FAILED = ").append(test.m_testName).toString(), m_userId, true);
        if (Thread.currentThread().getName().equalsIgnoreCase("main"))
          System.exit(1);
	else
          Thread.currentThread().stop();
      }
    } catch (Exception e)
    {
	    STAT_TESTOUT(0, new StringBuffer("TEST FAILED WITH EXCEPTION = ").append(test.m_testName).toString(), m_userId, true);
	    e.printStackTrace();
      if (Thread.currentThread().getName().equalsIgnoreCase("main"))
        System.exit(1);
      else
	Thread.currentThread().stop();
    }
    
    
    // Only tests whose execute returned true get here, and put replaces any entry already stored
    // under the same key.
    m_tests.put(new String(key), test);

    return(test);
  }

  public void setTestArgs(String[] args)
  {
    m_testArgs = args;
  }

  public static void showUsage()
  {
	  // The usage line is forced into the trace at level 0, so it prints even with tracing
	  // switched off.
	  STAT_TESTOUT(0, "Usage: java oracle.sysman.vtd.odgtest.oemcptest <debug> <dgloc> <service> <servicetype:clientversion> <cartridgeid> <testname> [testargs]...", null, true);

	  System.exit(1);
  }
}
