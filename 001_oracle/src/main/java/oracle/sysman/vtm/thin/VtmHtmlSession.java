/*
 * Pairs a servlet HttpSession with an initialization flag. The flag starts false and changes only
 * through setInitialized, and getHttpSession returns the session given to the constructor.
 */
package oracle.sysman.vtm.thin;

import java.util.Vector;

import javax.servlet.http.HttpSession;

/**
 * Wraps a http session used to access charts.
 */
public class VtmHtmlSession 
{
   private Vector      m_charts = null;
   private HttpSession m_httpSession;
   private boolean     m_initialized = false;

   public VtmHtmlSession( HttpSession i_httpSession )
   {
      m_httpSession = i_httpSession;
   }

   public HttpSession getHttpSession()
   {
      return m_httpSession;
   }
    
   public boolean isInitialized()
   {
      return m_initialized;
   }

   public void setInitialized(boolean i_bool)
   {
      m_initialized = i_bool;
   }
    
}
