/*
 * Ties a URLAccessRT task to its setup page inside a hidden parameter panel. init runs the base
 * init and then copies the task's web server, proxy host, port and URL list onto the page.
 * synchState runs the base sync and then copies the same four values back. setClientData also
 * passes the known web server targets to the page.
 */
package oracle.sysman.vt.slr.tasks;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.vt.slr.SlrStr;

/**
 ** URLAccessRTDisplay Class Definition
 **/

public class URLAccessRTDisplay extends RTBaseDisplay
{
  public URLAccessRTDisplay()
  {
    super(new URLAccessRT());

    display = new RTParamPanel(this, new URLAccessRTSetupPage());

    display.setVisible(false);
  }
  
  public String getRTRepPageLabel()
  {
    return(SlrStr.getMessage("6000"));
  }

  public void init()
  {
    super.init();
    ((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).setWebServer(((URLAccessRT) task).getWebServer());
    ((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).setProxyServer(((URLAccessRT) task).getProxyServer());
    ((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).setProxyPort(((URLAccessRT) task).getProxyPort());
    ((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).setURLList(((URLAccessRT) task).getURLList());
  }

  public void setClientData(ClientData aClientData)
  {
    // Null client data returns without calling the base class.
    if(aClientData == null)
    {
      return;
    }
    else
    {
      super.setClientData(aClientData);

      // Init and internal failures during the target lookup are ignored, so setWebServers is
      // simply skipped.
      try
      {
        ((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).setWebServers(aClientData.client.getTargetManager().getTargets("oracle_sysman_webserver"));
      }
      catch(InitException ie)
      {}
      catch(InternalException ie)
      {}
    }
  }

  protected void synchState()
  {
    super.synchState();
    URLAccessRT task = (URLAccessRT) super.getTask();

    task.setWebServer(((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).getWebServer());
    task.setProxyServer(((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).getProxyServer());
    task.setProxyPort(((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).getProxyPort());
    task.setURLList(((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).getURLList());
  }
}
