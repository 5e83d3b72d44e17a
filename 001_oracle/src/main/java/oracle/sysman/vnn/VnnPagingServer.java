/*
 * Runs a standalone paging service that takes page requests through an ORB-registered tie object
 * and sends them out one at a time through a VnnPager. main builds the server, whose constructor
 * writes the boot host, ports and multi-NIC settings into the system properties. initServer then
 * creates the ORB, registers under "PagingServer" and creates the pager unless test mode is on,
 * after which startTracing and start launch a background thread. That thread blocks in
 * waitUntilExit until VnnStop sets the exit flag and notifies, then deregisters, stops the naming
 * service and exits the JVM. page normalizes the request fields by pager type and protocol, and a
 * static flag guarded by sSyncObj keeps a second concurrent page off the phone line.
 */
package oracle.sysman.vnn;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vxn.VxnBootstrapException;
import oracle.sysman.vxn.VxnNamingService;
import oracle.sysman.vxx.VxxConst;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;

/**
 * Serves the page-manager operations that the tie object delegates to, and is also the Runnable
 * that its own shutdown thread executes.
 */
public class VnnPagingServer implements VnnPageManagerOperations, Runnable {
    /**
     * Static and shared by every instance; initServer creates it only while it is still null, so a
     * later initServer call reuses the existing ORB.
     */
    private static VxxoEMORB m_orb = null;
    private VxxoName m_vxxoName = null; 
    /**
     * Registered in initServer and passed again to deregister in run, together with m_vxxoName;
     * the two must stay the same pair.
     */
    private VnnPageManager m_tieObj;
    private VxxPropertiesFile pagingProperties;
    /**
     * Created with the instance and bound to this object's run(); start() launches it, and a
     * Thread can be started only once.
     */
    private Thread pagingServerThread = new Thread(this);
    private String m_domain;
    private String m_bootHostName;
   private int m_bootPort;
    private VxnNamingService m_namingService;
    private VnnPager m_pager;
    public static VnnPagingServer m_pagingServer = null;
  /**
   * Set by startTracing and copied into each page call as its trace flag; it stays false until
   * startTracing runs.
   */
  private boolean m_trace = false;
    /**
     * Read and written only through the synchronized getExitable/setExitable, so it shares the
     * monitor that waitUntilExit waits on.
     */
    private boolean m_readyToExit = false;
    /**
     * When true, no VnnPager is created and every page that gets the line is reported as sent
     * without dialling.
     */
    private boolean m_testMode = false;
    // message synchronization(to ensure only one page is generated per conn)
    private static Object sSyncObj = new Object();
    /**
     * Static, so one flag covers every instance; it is checked and set inside sSyncObj in page.
     */
    private static boolean serverInUse = false;
    public static String PAGING_SERVER_VERSION = "1.0";
    // Max paging message lengths for the different types of protocols
    public static final int MAX_TAP_PAGE_LENGTH = 249;
    public static final int MAX_FLEXTD_PAGE_LENGTH = 249;
    public static final int MAX_GSM_PAGE_LENGTH = 159;
        
    /* 
     * the default constructor..
     * reads the paging properties and sets up the boot host, ports and domain
     */
    public VnnPagingServer()
    {
  // Runs before any getPagingProperty lookup below; those lookups read only the System properties.
  loadPagingProperties();
        
   Properties aProps = System.getProperties();
        // System.getProperties returns the live properties object, so every put below changes the
        // system properties at once. setProperties at the end installs the same object again.
        Properties tmpProps = aProps;
        String pBootHost = null;

  String tempHostName = null;
        try {
      // The canonical name of the local host address is the default management server, and it also
      // replaces a configured "localhost". If the host cannot be resolved, the process exits with
      // status 0.
      tempHostName = VxxHost.GetCanonicalHostName(InetAddress.getLocalHost().getHostAddress());
   } catch (UnknownHostException exception) {
      exception.printStackTrace();
      System.exit(0);    
  }// try-catch
                
        // Is the paging server is running is test mode (for unit testing)
        String temp = VnnPagingServer.getPagingProperty("OEM.PAGING.TESTMODE", "FALSE");
        // Only a case-insensitive "TRUE" turns test mode on; any other value, or no value, leaves
        // it off.
        if ("TRUE".equalsIgnoreCase(temp) == true)
          m_testMode = true;
                
        // The Management Server Cannot be "localhost"
        pBootHost = VnnPagingServer.getPagingProperty("OEM.MANAGEMENT_SERVER", tempHostName);
        
        // The value is trimmed before the comparison, so " localhost " is also replaced by the
        // resolved host name.
        pBootHost = pBootHost.trim();  
        
        if(pBootHost.equalsIgnoreCase("localhost"))
        pBootHost = tempHostName;    
        
     tmpProps.put("oem.BootHost", pBootHost); 
        
    // The base port must be set before the two port getters below, which derive the paging server
    // port and the ORB listen port from it. A non-numeric OEM.MANAGEMENT_SERVER.BOOTPORT throws
    // NumberFormatException here.
    VxxPortComputer.setBasePort(VnnPagingServer.getPagingProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", Integer.valueOf("7771").intValue()));
        
        tmpProps.put("oem.BootPort", Integer.toString(VxxPortComputer.getPagingServerPort()));
        
     m_domain = VnnPagingServer.getPagingProperty("OEM.DOMAIN.NAME", "OEM");
        
        tmpProps.put("OAport", Integer.toString(VxxPortComputer.getPagingORBListenPort()));

  // With MULTI_NIC.ENABLED absent, it is set to "true". With any value other than a
  // case-insensitive "true", OAipAddr takes oem.BootHost, which was put into the same live object
  // above and so is already visible to System.getProperty.
  if(System.getProperty("MULTI_NIC.ENABLED") == null)
   tmpProps.put("MULTI_NIC.ENABLED","true");
  else if (!Boolean.getBoolean("MULTI_NIC.ENABLED"))
   tmpProps.put("OAipAddr", System.getProperty("oem.BootHost"));

        System.setProperties(tmpProps);
    }
    
  /*
   * constructor..
   * @param domain the domain in which this paging server is operating
   * @param servicePort the port on which this paging server is running
   */ 
    private VnnPagingServer(String domain,String servicePort) 
 throws VxxoNameServiceException {  
    }
    
    /**
     * Returns the shared static ORB, which is null until initServer has created it.
     */
    public static VxxoEMORB ORB() {
        return m_orb;
    }

    //
    // this is the carrier listing method (obsolete; always returns null)
    //

    public String[] VnnCarrierList(VdvLocale caller)  {
        VnnTrace.trace("***OBSOLETE method VnnNotificationImpl.VnnCarrierList() called ");
        return null;
    }

    
   public boolean VnnCreateCarrier(VdvLocale caller, String name, VnnCarrierConfig config)
    	throws VnnCarrierExistsException {
        // Creates nothing and reports success to the caller.
        VnnTrace.trace("***OBSOLETE method VnnNotificationImpl.VnnCreateCarrier() called ");
    	return true;
   }
   

  	public VnnCarrierService VnnGetCarrier(VdvLocale locale, String name)
  		throws VnnInvalidCarrierException {
            VnnTrace.trace("***OBSOLETE method VnnNotificationImpl.VnnCarrierList() called ");
  			return null;
   }
   
    /** 
     * would retrieve the names of the protocols supported by this
     * paging server; currently always returns null.
     */
    public String[] VnnGetProtocols(VdvLocale caller)
    {
        VnnTrace.trace("*** method VnnNotificationImpl.VnnGetProtocols() called ");
        return null;
    }

    /** 
     * is a management method that is used if the admin
     * wants to shut down the paging server dynamically
     */
    public boolean VnnStop()
    {
        // Returns as soon as the exit flag is set and the waiting thread is notified;
        // deregistration and the JVM exit then happen on the thread started by start().
        prepareForExit();
        return true;
    }
    
    //
    //Method to reduce cnsecutive spaces in string to one space
    //
    static String collapse(String input ) {
        // Copies non-space characters and keeps only the first space of each run, for example "a
        // b   c" becomes "a b c". Only ' ' counts as a space, which is why tabs are replaced
        // before this is called.
        StringBuffer output = new StringBuffer();
        char[] inCharArray = input.toCharArray();

        // Starts as a non-space sentinel, so a single leading space is kept rather than dropped.
        char previousCharChecked = 'x';

        for (int i = 0; i < inCharArray.length; i++) {
            if (inCharArray[i] != ' ') {
                output.append(inCharArray[i]);
                previousCharChecked = inCharArray[i];
                }
            else if (previousCharChecked != ' ') {
                 previousCharChecked = inCharArray[i];
                 output.append(previousCharChecked);
            }
        }
        String outputString = output.toString();
        return outputString;
}

    //
    //private method - interface with the server per VnnWaitUntilExitable
    //
    private synchronized boolean getExitable()
    {
          // Synchronized on this, the monitor waitUntilExit already holds, so the reentrant call
          // from inside that loop does not block.
          return m_readyToExit;
    }
    
    //
    // Used to get a property from the paging properties
    //
    public static String getPagingProperty(String name)
    {
        // Reads the System properties only and returns null when the name is absent; the typed
        // overloads below build their defaults on this null.
        String answer = System.getProperty(name);
        
        return answer;
    }
    
    //
    // Used to get an integer property
    //
    public static int getPagingProperty(String name, int defaultValue)
    {
  int answer = defaultValue;
  String aValue = getPagingProperty(name);
  
  // A present but non-numeric value throws NumberFormatException instead of falling back to the
  // default.
  if (aValue != null)
      answer = Integer.valueOf(aValue).intValue();
     
  return answer;
    }
   
    //
    // Used to get a String Property
    //
    public static String getPagingProperty(String name, String defaultValue)
    {
  String answer = defaultValue;
  String aValue = getPagingProperty(name);
  
  if (aValue != null)
      answer = aValue;
     
  return answer;
    }
     
    //
    // Used to get a boolean property
    //
    public static boolean getPagingProperty(String name, boolean defaultValue)
    {
  boolean answer = defaultValue;
  String aValue = getPagingProperty(name);
  
  // Boolean.valueOf gives true only for a case-insensitive "true", so a present value such as
  // "yes" gives false even when the default is true.
  if (aValue != null)
      answer = Boolean.valueOf(aValue).booleanValue();
     
  return answer;
    }
    
        /*
         * initserver method..
         * Initializes the paging server -- initializes the ORB,
     * registers the server and creates the pager
     * @throws VxxoNameServiceException
         */
    public void initServer()
    throws VxxoNameServiceException, VxnBootstrapException, Exception
  {
    // The naming service and the ORB are obtained only on the first call, and the ORB is kept in
    // the static field afterwards.
    if(m_orb==null)
    {  
          m_namingService = VxnNamingService.getNamingService();
    
    try
    {
      m_orb = new VxxoEMORB(false, m_domain);  
  } 
    catch (VxxoNullParameterException npe)
    {
  }// try-catch 
    }// if
          
  // Create the tie object    
        m_tieObj = new _tie_VnnPageManager(this);
        // resigter paging server
  m_vxxoName = m_orb.register("PagingServer", m_tieObj);

  //  Create a pager object to send pages
        if(!m_testMode)
          m_pager = new VnnPager();
        }
    
    //
    // Used to load the paging properties plus process tracing property overrides
    //
    public static void loadPagingProperties()
    {
           
       // Static so it can run before any instance state exists; the constructor calls it first.
       VnnPagingConfigProperties tmpProps = new VnnPagingConfigProperties();
       tmpProps.loadProperties();
       
    }

    /*
     * main method..
     * the main method used to instantiate an paging server.
     */
    public static void main(String args[])
    {
        VnnPagingServer pagingserver = null;
        
        // The static reference is published before initServer, so other code can reach the
        // instance even while it is starting.
        m_pagingServer = pagingserver = new VnnPagingServer();
      
        // Every startup failure prints a reason and ends the process with exit status 0.
        try
        {
           pagingserver.initServer();      
        }// try
        catch (VxxoNameServiceException vxn_ne)
        {   
            System.out.println("Could not start Paging Server. " + vxn_ne.toString());
            System.exit(0);
        }    
        catch (VxnBootstrapException vbe)
        {
            System.out.println("Could not start Paging Server. Paging Server port may be in use.");
            System.exit(0);
        }
        catch (Exception e) 
        {
            System.out.println("Could not start Paging server. " + e.toString());
            System.exit(0);
        }
     
        // Must come after initServer, because startTracing calls methods on m_pager when tracing
        // is on and test mode is off.
        m_pagingServer.startTracing();
        m_pagingServer.start();
    }
   
    //
    // *****The main algorithm to page : Pages are sent and received here*****
    //
   public VnnCallReturn page(VnnCarrierInfo info)
        throws VnnPhoneLineBusyException, VnnInvalidPinException 
  {
        String areaCode = "";
        String phoneNumber = "";
        String protocol = "";
        String message = "";
        String messageID="0";
        String pagerType = "";
        String pinText = "";
        String carrierName = "";
        String countryCodeString = "";
        int connectDelay = -1;
        int messageId = 0;
        int retryCount = -1;
        // Never reassigned in this method, so every VnnCallReturn it builds carries an empty
        // dialled number.
        String numberDialled = "";

    boolean isPageSent;
        boolean traceOn = m_trace;
        VnnTrace.trace("VnnPagingServer.page() : Entered");
        VnnTrace.trace("Info rcvd TYPE = " + info.type.value() + " TIMEOUT = " + info.timeout 
                + " CONN DLY = " + info.connectDelay + " PROT = " + info.protocol);
        VnnTrace.trace("\t COUNTRY CODE = " + info.countryCode + " AREA CODE = " + info.areaCode + " PHONE # = " + info.phoneNumber
                 + " SUFFIX = " + info.suffix + " PIN = " + info.pin);
        VnnTrace.trace("\t MESSAGE = " + info.message);
        
        carrierName = "";
        areaCode = Integer.toString(info.areaCode);
        phoneNumber = info.phoneNumber;
        //if numeric and suffix is not null then the suffix is part of the phone number 
        if (((info.type == VnnPagerEnum.NUMERIC) && (info.suffix != null)))
            phoneNumber = info.phoneNumber + info.suffix ;
        pinText = info.pin;
        if (info.type == VnnPagerEnum.NUMERIC)
            pinText = ""; // for Numeric pagers - this is irrelevant
        
        // For numeric pagers the message field holds a numeric message ID, for example "42" gives
        // 42. A non-integer ID returns code 2 before the phone line is taken.
        messageID = info.message;
        messageId = 0;
        if (info.type == VnnPagerEnum.NUMERIC) {
            try {
                messageId = Integer.parseInt(messageID);
                }
            catch (NumberFormatException nfe) {
                VnnTrace.trace("The Message ID:" + messageID + " for this NUMERIC pager is not an Integer");
                int CODE_SEND_PAGE_FAILED = 2;
                return new VnnCallReturn(CODE_SEND_PAGE_FAILED,numberDialled);
                }
            }

        message = info.message;
        //TAP: Trim message if necessary
        if ("TAP".equalsIgnoreCase(info.protocol) == true){
         String tempMessage = trimAndCollapseMessage(message);
             
        // Now trim to max length if necessary...
             message = tempMessage.substring(0,Math.min(tempMessage.length(), MAX_TAP_PAGE_LENGTH));
         
        }
        //FLEXTD: Trim message if necessary
        else if ("FLEXTD".equalsIgnoreCase(info.protocol) == true) {
     String tempMessage = trimAndCollapseMessage(message);
        
       // Now trim to max length if necessary...
             message = tempMessage.substring(0,Math.min(tempMessage.length(), MAX_FLEXTD_PAGE_LENGTH));
        }
        
     else if ("GSM".equalsIgnoreCase(info.protocol) == true) {
     String tempMessage = trimAndCollapseMessage(message);
        
     // Now trim to max length if necessary...
             message = tempMessage.substring(0,Math.min(tempMessage.length(), MAX_GSM_PAGE_LENGTH));
        }

        // The value from toString is overwritten right away; only NUMERIC or ALPHANUMERIC is ever
        // passed on.
        pagerType = info.type.toString();
        if (info.type == VnnPagerEnum.NUMERIC)
            pagerType = new String("NUMERIC");
        else
            pagerType = new String("ALPHANUMERIC");
        
        protocol = info.protocol;
        if (info.type == VnnPagerEnum.NUMERIC)
            protocol = ""; // for Numeric pagers - this is irrelevant
        
        countryCodeString = Integer.toString(info.countryCode);
        
        connectDelay = -1; // for Alphanumeric pagers this has no effect
        if (info.type == VnnPagerEnum.NUMERIC) 
            connectDelay = info.connectDelay;
            
        retryCount = -1; // for non-GSM alphanumeric pagers retry count is irrelevant
        // For numeric pagers and GSM the request's timeout value is passed on as the retry count.
        if ((info.type == VnnPagerEnum.NUMERIC) || (("GSM".equalsIgnoreCase(info.protocol) == true))) 
                retryCount = info.timeout;
        
        
        // Only one page may use the phone line at a time
  synchronized(sSyncObj)
  {
            if (serverInUse == true)
   {
                VnnTrace.trace("The Pager is busy: Currently used by");
    int CODE_PHONE_LINE_BUSY = 1;
    return new VnnCallReturn(CODE_PHONE_LINE_BUSY,numberDialled);
      }
      else // set to indicate that one is here.
   {
   VnnTrace.trace("The Phone Line Acquired For: " + carrierName);
            serverInUse = true;
   }
  }// synch-end

    VnnTrace.trace("------------------------------");
        VnnTrace.trace("Parms to sendPageInternal :");
      VnnTrace.trace("Carrier Name = " + carrierName);
        VnnTrace.trace("Area Code    = " + areaCode);
        VnnTrace.trace("Phone Number = " + phoneNumber);
        VnnTrace.trace("PIN          = " + pinText);
        VnnTrace.trace("Msg ID       = " + messageId);
        VnnTrace.trace("message      = " + message);
        VnnTrace.trace("Type         = " + pagerType);
        VnnTrace.trace("Protocol     = " + protocol);
        VnnTrace.trace("Country Code = " + countryCodeString);
        VnnTrace.trace("Conn Delay   = " + connectDelay);
        VnnTrace.trace("Retry Cnt    = " + retryCount);
        VnnTrace.trace("Trace        = " + traceOn);
        VnnTrace.trace("------------------------------");
        
    // if serverInUse is false then --->
  // Send page immediately and free serverInUse
  
      
        try {
        // In test mode nothing is dialled and the page always counts as sent.
        if(m_testMode)
          isPageSent = true;
        else
   isPageSent = m_pager.sendPageInternal(
                                    carrierName,
                                    areaCode,
                                    phoneNumber,
                                    pinText,
                                    messageId,
                                    message,
                                    pagerType,
                                    protocol,
                                    countryCodeString,
                                    connectDelay,
                                    retryCount,
                                    traceOn);
        } finally {
            // Runs even when sendPageInternal throws, so a failed send does not leave the phone
            // line marked as busy.
            serverInUse = false;
        }
   
        // 0 means the page was sent and 2 means it failed, alongside code 1 for a busy line
        // returned earlier.
        int retCode;
        if (isPageSent) {
            VnnTrace.trace("PAGE SENT SUCCESSFULLY!!");
            retCode = 0;
        }
    else {
            VnnTrace.trace("FAILED TO SEND PAGE...");
            retCode = 2;
        }

  serverInUse = false;//free the synch object
  VnnTrace.trace("RETURNING retVal = " + retCode + " numberDialled = " + numberDialled);
        return new VnnCallReturn(retCode,numberDialled);
    }// method

    /**
     * obsolete agent "ping" method; always returns true.
     *
     * @param agentNodeName hostname of the agent node you need to ping
     * @param orbType is the ORBType the agent is registered under
     */
    public boolean pingAgent( String agentNodeName, String orbType)
        throws VniAgentException
    {
        VnnTrace.trace("***OBSOLETE VnnNotificationImpl.pingAgent() called ");
        return true;
    }

  /**
   * Ping Method to check for the existence Paging server
   */
  public boolean pingPagingServer()
  {  
          // Returns true on every call, so any reply tells the caller the server is reachable.
          VnnTrace.trace("VnnPagingServer.pingPagingServer() : Entered");
          return true;
  }
    
    /**
     * Synchronized on this, the monitor waitUntilExit waits on, which is required for notify to be
     * legal here.
     */
    private synchronized void prepareForExit()
    {
        VnnTrace.trace("Praparing for Exit");

        setExitable(true);

        // Wakes the thread blocked in waitUntilExit; since only the server thread waits on this
        // monitor, notify reaches it.
        notify();
    }
    
    /**
     * obsolete method for removing a node from the agent's domain; does nothing.
     *
     * @param nodeName indicates which node we're removing from the domain
     * @param orbType indicates the orb domain
     */
    public void removeNodeFromDomain(String nodeName, String orbType)
        throws VniAgentException
    {
        VnnTrace.trace("***OBSOLETE method VnnNotificationImpl.removeNodeFromDomain() called ");
    }

    public void run() 
  {  
        // Blocks this thread until VnnStop or prepareForExit sets the exit flag.
        waitUntilExit();
    
        try { 
       // A registration that is already gone is ignored, so shutdown carries on to the naming
       // service and the exit.
       m_orb.deregister(m_vxxoName, m_tieObj);
        }
        catch(VxxoNameNotFoundException nnfe2)
        {}  

       // ensure any Naming Service threads are terminated prior to the exit(0)
       shutdownNameService();
        
        // Ends the whole JVM with status 0, including any threads still serving requests.
        System.exit(0);
    }
        
    /**
     * is a method that is used if the admin wants to shut down dynamically
     * the paging call process
     */
    private synchronized void setExitable(boolean canExitYetBool)
    {
        m_readyToExit = canExitYetBool;
    }
    
    public void shutdownNameService()
    {
        // Clearing the field after exit makes any later call do nothing.
        if (m_namingService != null)
        {
            m_namingService.exit();

            m_namingService = null;
        }
    }

    //
    // starts the thread to run this class
    //
    public void start()
    {        
            pagingServerThread.start();
    }


    //
    // Used to set up tracing information and start tracing
    //
    public void startTracing()
    {
       // Tracing is on by default at level 5 unless TRACING.ENABLED or TRACING.LEVEL override it.
       m_trace = VnnPagingServer.getPagingProperty("TRACING.ENABLED", true);
       int traceLevel = VnnPagingServer.getPagingProperty("TRACING.LEVEL", 5);
       // Get the Tracing Directory by getting the value of ORACLE_HOME from the system props
       Properties p = System.getProperties();
       
       String oracleHome = p.getProperty("ORACLE_HOME");
       // With ORACLE_HOME "/u01/app", a "/" separator and the default name, the trace file is
       // "/u01/app/sysman/log/paging.log". When ORACLE_HOME is unset, string concatenation starts
       // the path with the text "null".
       String traceDir = oracleHome + VxxConst.FILE_SEPARATOR + "sysman" + VxxConst.FILE_SEPARATOR + "log" + VxxConst.FILE_SEPARATOR ;
       String traceName = traceDir + VnnPagingServer.getPagingProperty("TRACEFILENAME", "paging.log");
       
       VnnTrace.initTracing(m_trace, traceLevel, traceName);
       
       VnnTrace.trace("OEMCTRL for " + System.getProperty("os.name") +
                              ": Version " + PAGING_SERVER_VERSION);
       VnnTrace.trace("Copyright (c) 1998, 2000, 2001 Oracle Corporation.  All rights reserved.");
       VnnTrace.trace("Starting the Paging Server...");
       
       // Force the pager to trace too, if tracing is enabled
       if ((m_testMode == false) && (m_trace == true)) {
         m_pager.setTraceEnable(m_trace);
         m_pager.setTraceFile(traceName);
        }  // if
    }
    
    //
    // Trims a message, removes blanks and collapses spaces
    //
    static String trimAndCollapseMessage(String input)
    {
        // Tabs become spaces and newlines become periods, then the ends are trimmed and runs of
        // spaces collapsed. For example " CPU\t\t high\n" becomes " CPU   high.", then "CPU
        // high." and finally "CPU high.".
        input = input.replace('\t', ' ');
    
        String tmpString = input.replace('\n', '.');

        // Trim spaces from the ends of the message
        tmpString = tmpString.trim();
                
        tmpString = collapse(tmpString);


        return tmpString;
    }

    /**
     * is a method that is used to trap the calling process in a
     * "sleeping state" until such time as the PCP is ready to shutdown
     */
  public synchronized void waitUntilExit()
  {
      // The loop re-checks the flag after every wake-up. Interrupts are swallowed, so only
      // setExitable(true) followed by a notify ends the wait.
      while(getExitable() == false)
      {
          try
          {
              wait();
          }
          catch(InterruptedException ie) {}
      }
  }
}
