/*
 * A web application entry point: init() names the application, sets the frame icon and a 600x700
 * frame size, then creates and registers an SdoaAnalyzerComponent, and start() tells that
 * component to initialise its display.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.sdo.sdox.SdoxUtil;

public class SdoaAnalyzerApp extends WebApplication
{
  SdoaAnalyzerComponent m_appComponent;
  
  public void init()
  {
    try
    {
      super.init();

      setApplicationName(SdoaMessage.getMessage("0023"));

      Image image = SdoaImage.getImage("1017");
      getFrame().setIconImage(image);

      setFrameSize(600, 700);

      m_appComponent = new SdoaAnalyzerComponent(this);
      addApplicationComponent(m_appComponent);

    }
    catch (Throwable exp)
    {
      // Failures in either lifecycle step are shown in an exception box over the frame rather than
      // thrown.
      SdoxUtil.displayExceptionBox(getFrame(), exp);
    }
  }

  public void start()
  {
    try
    {
      super.start();
      // The component is null if init() failed before creating it, so start() then skips the
      // display step.
      if (m_appComponent != null)
        m_appComponent.initializeDisplay();

    }
    catch (Throwable exp)
    {
      SdoxUtil.displayExceptionBox(getFrame(), exp);
    }
  }
}
