/*
 * Java side of a native paging library, which is loaded when the class is initialized.
 * sendPageInternal and setTraceFile are bound to that library, and debugTAPI hands its text to
 * VnnTrace at level 3.
 */
package oracle.sysman.vnn;

public class VnnPager {

  private boolean trace_ = false;
  private boolean m_trace = false;

  public static void debugTAPI(String tapi) {
    VnnTrace.trace(tapi, true, 3);
  }

  public boolean sendPage(String host, String pinNumber, String message,
      String subscriberID) {
    boolean sendStatus = false;

    return sendStatus;
  } // end sendPage

  public native boolean sendPageInternal(String host, String pinNumber,
      String message, String subscriberID, int priority,
      String carrierName, String application, String user,
      String noun, int onFailRetries, int retryInterval, boolean enable);

  public void setTraceEnable(boolean enable) {
    m_trace = enable;
  }

  public native void setTraceFile(String fileName);

  static {
    // If the library cannot be found, class initialization fails with UnsatisfiedLinkError.
    System.loadLibrary("VnnPager");
  }

} // end VnnPager
