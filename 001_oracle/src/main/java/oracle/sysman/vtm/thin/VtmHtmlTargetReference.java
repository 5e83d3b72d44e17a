/*
 * Pairs a session with the time it last used a target connection; creation stamps the time, and
 * synchronized accessors let scans read it while requests refresh it.
 */
package oracle.sysman.vtm.thin;

import java.util.Date;

class VtmHtmlTargetReference
{
  private VtmHtmlSession m_httpSession;
  private Date           m_lastAccessed;

  protected VtmHtmlTargetReference
       ( VtmHtmlSession httpSession
       )
  {
    m_httpSession = httpSession;
    setLastAccessed();
  }

  protected synchronized Date getLastAccessed
       (
       )
  {
    return m_lastAccessed;
  }

  protected synchronized void setLastAccessed
       (
       )
  {
    m_lastAccessed = new Date();
  }
}
