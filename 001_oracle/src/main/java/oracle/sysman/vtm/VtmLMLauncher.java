package oracle.sysman.vtm;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtmLMLauncher extends VtmConsoleChartLauncher
{
/*---------------------------------------------------------------- init ---*/
/**
 * Launches a chart.  Defaults to Version 8.1.5 and above objects.
 * However, if service version is 8.1.7.0 and above, then we are able 
 * to launch the new class and chart.
 *
 * @throws RuntimeException 
 */
 
public void init()
{

  /* Program trace */
  VxxtTRACE.out ("VtmLMLauncher.init");

  // The app context must exist before its context type can be read.
  initAppContext (VtmMessage.getMessage ("5007"));

  String  webTarget = getAppContext ().getContextType ();

  /* LaunchChart implemented only for Oracle Instances */
  if (webTarget == null ||
      (webTarget.compareTo ("oracle_sysman_database") != 0 && 
       webTarget.compareTo ("oracle_sysman_opsinst") != 0) )
    throw new RuntimeException(VtmMessage.getMessage("0087"));
  
  connectToService(webTarget,"0087","0089");

  // The version is compared as a four-digit integer, so 8150 stands for 8.1.5.0.
  int vers = getSDKVersion ("0089");
  
  /* expect / require 8.1.5.0 and above */
  if (vers < 8150)
  {
    // The service is disconnected before failing so an unsupported version leaves no open
    // connection; any error there is ignored.
    try { m_service.disconnect (); } catch (VtdException ve) { }
    catch (Throwable e) { }
    Object [] args = { new Integer (vers), 
                       "8150"};
    
    throw new RuntimeException(VtmMessage.getMessage("0088",args));
  }

  String cartridge_id = "ODB";
  int    extClass = 34;
  int    chartId  = 34;
  
  /* For 8.1.7.0 and above, use the DBA cartridge and corresponding class */
  if (vers >= 8170)
    {
      cartridge_id = "DBA";
      extClass = 29;
      chartId = 89;
    }

  launchChart(cartridge_id,extClass,chartId,"0089");
}
}
