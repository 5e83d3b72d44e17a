/*
 * Runs a crypto server as an application-server service. initializeService creates one static
 * server on the crypto port, either from the port alone or from the port plus the boot host's
 * address, then applies secure-only and concurrent modes read from OMS properties. startService
 * hands that server to a worker thread of the app server, stopService stops it, and killService
 * drops the reference. Because the server is static, every instance shares it, and it is created
 * once until killService clears it.
 */
package oracle.sysman.vdc;

import java.net.InetAddress;
import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.vxxd.VxxdCryptoServer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdcCryptoService extends VxaMASServiceImpl implements VdcCryptoServiceInt {

  /**
   * Null before the first successful initializeService and again after killService.
   */
  private static VxxdCryptoServer m_server = null;

  private static final String CRYPTO_SECURE_MODE_PROP = "OMS.CRYPTO_SERVER.SECURE_ONLY";

  private static final boolean DEFAULT_CRYPTO_SECURE_MODE = false;

  private static final String CRYPTO_CONCURRENT_MODE_PROP = "OMS.CRYPTO_SERVER.CONCURRENT_MODE";

  private static final boolean DEFAULT_CRYPTO_CONCURRENT_MODE = false;

  /**
   * The name is looked up under key 8250 in the Vd message bundle for the given locale.
   */
  public String displayableName(Locale l) {
    MessageBundle bundle = MessageBundle.getMessageBundle("Vd", l);
    return bundle.getMessage("8250", false);
  }

  public VxxdCryptoServer getCryptoServer() {
    return m_server;
  }

  public boolean initializeService(VxaAppServer template, String serviceName) {
    super.initializeService(template, serviceName);

    // The guard makes repeated initialization reuse the existing server, although
    // super.initializeService still runs on every call.
    if (m_server == null) {
      try {
        // Boolean.getBoolean reads a system property and is true only when its value is "true",
        // ignoring case.
        if (Boolean.getBoolean("MULTI_NIC.ENABLED")) {
          m_server = new VxxdCryptoServer(VxxPortComputer.getCryptoPort());
        } else {

          // If the property is unset, getProperty returns null, and InetAddress.getByName(null)
          // resolves to the loopback address.
          String bootHost = System.getProperty("oem.BootHost");
          InetAddress ipAddress = InetAddress.getByName(bootHost);

          m_server = new VxxdCryptoServer(VxxPortComputer.getCryptoPort(), ipAddress);

        }

      } catch (Exception e) {
        e.printStackTrace();

        VxxtTRACE.out(
            "CryptoServer can't bind to port " + VxxPortComputer.getCryptoPort() + ":" + e.getMessage(),
            15);
        // A failure to resolve the host, create the server or bind it makes initialization fail
        // with m_server still null, so a later call tries again.
        return false;
      }

      try {
        // Defaults to false, and if the property cannot be parsed the server's own mode is left
        // untouched.
        boolean secureMode = VxaAppServer.getOMSproperty(CRYPTO_SECURE_MODE_PROP,
                                                         DEFAULT_CRYPTO_SECURE_MODE);

        m_server.setSecureOnlyMode(secureMode);
        VxxtTRACE.out("VdcCryptoService: SecureOnly Mode = " + secureMode);
      } catch (NumberFormatException e) {
        VxxtTRACE.out("VdcCryptoService:SECURE_MODE property could not be read" + e);
      }

      try {

        // Also defaults to false, and a parse failure is only traced without stopping
        // initialization.
        boolean concurrent = VxaAppServer.getOMSproperty(CRYPTO_CONCURRENT_MODE_PROP,
                                                         DEFAULT_CRYPTO_CONCURRENT_MODE);
        VxxtTRACE.out("VdcCryptoService: Concurrent Mode = " + concurrent);
        m_server.setIsConcurrent(concurrent);
      } catch (NumberFormatException e) {
        VxxtTRACE.out("VdcCryptoService:CONCURRENT_MODE property could not be read" + e);
      }

    }
    return true;
  }

  public void killService() {
    m_server = null;
  }

  /**
   * Relies on initializeService having set m_server, because the worker thread runs whatever is
   * passed to setWork.
   */
  public boolean startService() throws VxaStartupException {

    try {
      // Hand the crypto server to a worker of the app server
      Worker worker = myAppServer.getWorker();
      worker.setThreadName("VdcCryptoService");

      worker.setWork(m_server);

      VxxtTRACE.out("VDC: Crypto server started successfully", 3);
      return true;
    } catch (Exception e) {
      VxxtTRACE.out("Unable to start crypto server - " + e.toString());
      VxxtTRACE.out(e);
      // Any failure while handing the server to a worker is reported as false rather than as a
      // VxaStartupException.
      return false;
    }
  }

  public boolean status(Locale l, VxaServiceStatusSeqHolder status) {
    // Always reports an empty status list and success.
    status.value = new VxaServiceStatus[0];
    return true;
  }

  /**
   * Call this only while a server exists, because m_server is used without a null check.
   */
  public void stopService() {
    m_server.stop();
  }

}
