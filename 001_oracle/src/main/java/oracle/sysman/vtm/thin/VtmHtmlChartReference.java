package oracle.sysman.vtm.thin;

import java.util.Date;

/**
 * A reference to a chart held by an html session, with its last access time.
 */
class VtmHtmlChartReference 
{
   private VtmHtmlSession   m_httpSession;
   private Date             m_lastAccessed;


   /**
    * ctor
    */                 
   protected VtmHtmlChartReference( VtmHtmlSession i_httpSession )
   {
      m_httpSession = i_httpSession;
      // The access time starts at creation, so a new reference is never seen without one.
      setLastAccessed();
   }

   /**
    * @return The time of the last access.
    */
   protected synchronized Date getLastAccessed()
   {
      return m_lastAccessed;
   }

   /**
    * Set to current time.
    */
   protected synchronized void setLastAccessed()
   {
      m_lastAccessed = new Date();
   }
}
