package oracle.sysman.vtm;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Launcher for a Top Sessions application
 */
public class VtmTSLauncher extends VtmConsoleChartLauncher
{


    /**
    * Initialize the chart launcher application.
    */
    public void init()
    {
      VxxtTRACE.out("VtmTSLauncher.init");

      initAppContext(VtmMessage.getMessage("5009"));

      String ctype = getAppContext().getContextType();

      if(ctype != null &&
         ((ctype.compareTo("oracle_sysman_database") == 0) ||
          (ctype.compareTo("oracle_sysman_opsinst") == 0)))
      {
         //connect to the appropriate service
         connectToService(ctype, "0118", "0120");

         // check R6 version
         int sdkVersion = getSDKVersion("0120");


         // 8150 is the lowest SDK version that supports a Top Sessions launch. The
         // failed-disconnect errors are swallowed so the version error below is the one reported.
         if (sdkVersion < 8150)
         {
           // disconnect from the service
           try
           {
             m_service.disconnect();
           }
           catch (VtdException e) { }
           catch (Throwable t2)   { }

           Object[] errMsgInputArray = { new Integer(sdkVersion), "8150" };

           throw new RuntimeException(VtmMessage.getMessage("0119", errMsgInputArray));
         }

        // These defaults are the chart for SDK versions 8150 to 8169. Versions 8170 and up switch
        // to the other cartridge, class and chart, matching launchChart.
        String                cartridge    = "ODB";
        int                   classid      = EXTCLASS_DATABASE;
        int                   chartid      = 42;
        if (sdkVersion >= 8170)
        {
          // R7 Top Session chart
          cartridge = "DBA";
          classid = EXTCLASS_MMWAREHOUSE;
          chartid = 105;
        }

        // launch the Top Sessions chart for the appropriate database version
        launchChart(cartridge, classid, chartid, "0120");
      }
      else
      {
        // Only database and OPS instance contexts are supported. Any other context type, or none,
        // aborts the launch.
        destroy();
        throw new RuntimeException(VtmMessage.getMessage("0118"));
      }
    }

    /**
    * Launch the chart
    * @param context application context
    * @param displayListener listener for the display frame, may be null
    * @param launchWithService true to create a new service from the context
    * @param creds user name and password, may be null
    * @param activeService service to use when not launching with a new service
    * @return the connected service
    */
    public static VtdService launchChart
        (VtdAppContext context, VtmDisplayFrameListener displayListener, boolean launchWithService,
        String[]  creds, VtdService activeService)
        throws Exception
    {
      // These defaults select the chart for SDK version 8170 and up. They are replaced below for
      // versions 8150 to 8169.
      String                cartridge    = "DBA";
      int                   classid      = EXTCLASS_MMWAREHOUSE;
      int                   chartid      = 105;

      String                ctype        = context.getContextType();
      String                context_serv = context.getContextService();

      VtdServiceType stype  = VtdServiceType.getServiceType(ctype);
    
      VtdSession session = new VtdSession(context);
    
      VtdService service     = null;
      
      if (launchWithService)
      {
        if (context_serv == null)
          context_serv = "";
        service = new VtdService(session, context_serv, stype);
        service.setDiscovered(false);
        service.setNewService(true);
        if (creds != null)
        {
          // setCredential is called twice, user name first and then password, so the order of
          // these calls matters. A creds array shorter than 2 throws here.
          service.getConnectInfo().setCredential(creds[0]);
          service.getConnectInfo().setCredential(creds[1]);
          
        }
      }
      else
      {        
        // With no active service, a new one is built from the context and marked as discovered
        // under the service name.
        if (activeService == null)
        {
          service = new VtdService(session, context_serv, stype);
          service.setDiscoveredName(context_serv);
        }
        else
          service = activeService;
      }

      // Set the service on the context
      if (service != null)
      {
        context.setContextServiceObject(service);
      }
      

      // A service is never null at this point, since every branch above assigns one.
      if (service.connectToService() && service.Connected())
      {
        VxxtTRACE.out("  * connectToService returned TRUE");

        // Make sure we can support a Top Session launch on the version of SDK
        // we detect here, based on the known SDKVersion value...
        int sdkVersion = service.getSDKVersion();
        
        // Versions below 8150 are rejected after disconnecting, so no connection is left open.
        if (sdkVersion < 8150)
        {
          // disconnect from the service
          service.disconnect();
          
          Object[] errMsgInputArray = { new Integer(sdkVersion), "8150" };
          
          throw new RuntimeException(VtmMessage.getMessage("0119", errMsgInputArray));
        }
        
        if (sdkVersion < 8170)
        {
          // R6 Tease chart
          cartridge = "ODB";
          classid = EXTCLASS_DATABASE;
          chartid = 42;
        }
        
        // load the chart descriptor an put up a Tm window
        VtdChart chart = new VtdChart();
        chart.setExtCartridge(cartridge);
        chart.setExtClass(classid);
        chart.setId(chartid);

        chart.getExtChartHeader(service);

        // Populate the service & chart ancestors branches...
        chart.loadAncestors(service);
        
        // An existing display for this chart is reused so that the window manager keeps only one
        // display per chart.
        VtmDisplayData dData = VtmWinMan.findDisplayData(chart);
        if (dData == null)
        {
          // Create one and add it to the Winman...
          dData = new VtmDisplayData(chart);
          VtmWinMan.addDisplay(dData);
        }
          
        VtmDisplayRuntimeData drd = new VtmDisplayRuntimeData(context, dData, null);
          
        if (displayListener != null)
          drd.setDisplayFrameListener(displayListener);

        VtmWinMan.launch(context, drd, null);

        return service;
      }
      else
      {
        // The progress indicator is cancelled before throwing, so it does not stay open after a
        // failed connection.
        VtdApp.cancelProgress();
        // post an error message that we could not connect to the target
        VxxtTRACE.out("  * unable to connect to target, returning from launchChart()");
        
        throw new RuntimeException(VtmMessage.getMessage("0120"));
      }
    }

    // extclass macros
    private static final int              EXTCLASS_DATABASE        = 42;
    private static final int              EXTCLASS_MMWAREHOUSE     = 25;


}
