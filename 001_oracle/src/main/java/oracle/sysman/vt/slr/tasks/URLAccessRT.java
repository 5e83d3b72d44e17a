/*
 * Holds a URL-access task's four settings as strings: web server, proxy host, proxy port and URL
 * list. writeExternal and readExternal stream them in that fixed order and then delegate to the
 * base class, so the two methods must stay in step. getV1TaskParameters appends the settings to
 * the base parameters in the V1 form.
 */
package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class URLAccessRT extends RTBase
{

  private String m_webServer;
  private String m_proxyServer;
  private String m_proxyPort;
  private String m_urlList;

  public URLAccessRT()
  {
      // The task name is fixed. An invalid name is only traced, so construction itself never
      // fails.
      try
      {
          setTaskName(new TaskName("oracle",
                                   "host",
                                   "slr",
                                   "urlaccessrt"));
      }

      catch (InvalidTaskNameException itne)
      {
         VxxtTRACE.out(itne);
      }
  }
  
  protected void finalize() throws Throwable
  {
      m_webServer = null;
      m_proxyServer = null;
      m_proxyPort = null;
      m_urlList = null;
      super.finalize();
  }

  /**
  **   Returns the proxy port
  **
  **   @return   proxy port
  **/

  public final String getProxyPort()
  {
      return(m_proxyPort);
  }

  /**
   *   Returns the proxyServer
   **
   *   @return   proxy server
   **/

  public final String getProxyServer()
  {
      return(m_proxyServer);
  }

  /**
   *   Returns the url list
   **
   *   @return   url list
   **/

  public final String getURLList()
  {
      return(m_urlList);
  }

  /**
   * Appends four entries after the base parameters: the protected web server; proxy host and port
   * joined as {host} {port} and protected as one value; the protected URL list; and a literal
   * placeholder. Example: 3 base entries give an array of 7, with the placeholder at index 6. A
   * null proxy field appears as the text null inside its braces.
   */
  public String[] getV1TaskParameters()
  {
      String[] v1Params = super.getV1TaskParameters();

      int v1Count = v1Params.length;
      String params[] = new String[v1Count+4];
      int curIdx = 0;

      for (; curIdx < v1Count; curIdx++)
          params[curIdx] = v1Params[curIdx];

      params[curIdx++] = V1TranslatorHelper.protectParameter(getWebServer());
      params[curIdx++] = V1TranslatorHelper.protectParameter("{" + getProxyServer() + "} {" + getProxyPort() + "}");
      params[curIdx++] = V1TranslatorHelper.protectParameter(getURLList());
      params[curIdx] = "Placeholder";
      return(params);
  }
  
  /**
   **   Returns the web server
   **
   **   @return   webserver
   **/

  public final String getWebServer()
  {
      return(m_webServer);
  }
  
  /**
   * Field order must match writeExternal exactly; these four come before the base class's own data
   * in the stream.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
      setWebServer((String) in.readObject());
      setProxyServer((String) in.readObject());
      setProxyPort((String) in.readObject());
      setURLList((String) in.readObject());
      super.readExternal(in);
  }

  public final void setProxyPort(String proxyPort)
  {
    m_proxyPort = proxyPort;
  }

  public final void setProxyServer(String proxyServer)
  {
    m_proxyServer = proxyServer;
  }

  /**
   *   Sets the url list
   **
   * @param   urlList  URL list
   **/

  public final void setURLList(String urlList)
  {
      m_urlList = urlList;
  }

  /**
   **   Sets the webServer
   **/

  public final void setWebServer(String webServer)
  {
      m_webServer = webServer;
  }
 
  public void writeExternal(ObjectOutput out) throws IOException
  {
      out.writeObject(getWebServer());
      out.writeObject(getProxyServer());
      out.writeObject(getProxyPort());
      out.writeObject(getURLList());
      super.writeExternal(out);
  }
}
