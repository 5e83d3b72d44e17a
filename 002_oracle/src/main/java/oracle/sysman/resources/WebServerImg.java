/*
 * Maps keys to image paths on the classpath, so callers find icons by looking up a key rather than
 * holding the path.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

// This resource bundle is for images only
public class WebServerImg extends ListResourceBundle implements WebServerImgID
{
  /**
   * Each value begins with a slash, which makes it an absolute resource path from the classpath
   * root; for example, key 1100 gives the trafficRed.gif path.
   */
  static final Object[][] contents =
  {
    {"1000",
      "/oracle/sysman/vt/webServer/images/WebServer_S.gif"},
      
    {"1001",
      "/oracle/sysman/vt/webServer/images/WebServer_B.gif"},
    
    {"1100",
      "/oracle/sysman/vto/vtoi/images/trafficRed.gif"},
      
    {"1101",
      "/oracle/sysman/vto/vtoi/images/trafficGreen.gif"},

    {"1102",
      "/oracle/sysman/vto/vtoi/images/trafficYellow.gif"},
      
    {"1103",
      "/oracle/sysman/vtx/images/Info-whi-Tr.gif"},
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
