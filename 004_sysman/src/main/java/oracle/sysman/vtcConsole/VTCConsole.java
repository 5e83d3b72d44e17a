package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the main class of the VTC console.
 */
public class VTCConsole extends WebApplication {

  private VTCConsoleComponent m_console = null;

  /**
   * Initializes messages, tracing and the console component.
   */
  public void init() {
    MessageBundle m_msg = new MessageBundle("Vtc");

    try {
      // Tracing is set from system properties, with level 5 when TRACING.LEVEL is absent; a
      // SecurityException while reading them is ignored and tracing keeps its defaults.
      VxxtTRACE.traceEnabled(Boolean.getBoolean("TRACING.ENABLED"));
      VxxtTRACE.setTraceLevel(Integer.getInteger("TRACING.LEVEL", 5).intValue());
    }
    catch(java.lang.SecurityException exc) {
    }

    // The exception details button is shown only when trace level 2 is enabled, so it must follow
    // the trace setup above.
    ExceptionAlert.showExceptionDetailsButton(VxxtTRACE.isLevelEnabled(2));

    // The frame is set up by the superclass, so the icon and size can only be set after this call.
    super.init();
    setApplicationName(m_msg.getMessage("3201", false));
    ImageBundle imageBundle = new ImageBundle("Vtc");
    Image image = imageBundle.getImage("0001");
    if (image != null) {
      getFrame().setIconImage(image);
    }
    setFrameSize(640, 600);

    // Pass this object into the component so that the component can access
    // appication properties
    m_console = new VTCConsoleComponent(this);

    // Register the console component with the application
    addApplicationComponent(m_console);
  }

  /**
   * Remaining console setup is deferred until the application starts, after init has created the
   * component.
   */
  public void start() {
    super.start();
    m_console.initRemaining();
  }
}
