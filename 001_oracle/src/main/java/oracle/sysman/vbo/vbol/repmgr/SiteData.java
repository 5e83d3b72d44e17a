package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbAutoCommitSession;

/**
 * One site of the replication setup wizard: its attributes and the private session opened to it.
 */
class SiteData
{
  /**
   * Both fields stay null until assigned. Nothing here opens or closes the session.
   */
  SiteAttributes m_siteAttributes;
  VdbAutoCommitSession m_session;

  void setSiteAttributes(SiteAttributes sa)
  {
    m_siteAttributes = sa;
  }
}
