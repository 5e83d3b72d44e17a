package oracle.sysman.vto.vtol.wizards.copytemplate;

import java.awt.Dimension;

import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Wizard object for copying a replication template, built on the VbolTemplate backend class, with
 * a single page. getPageAt creates that page on first request from the narrowed backend template,
 * the server and the session, and caches it. onAllPagesAdded records that the pages are in place
 * and calls routeWizard, which enables the page when m_mode is 0. updateDataSource only calls
 * objectCreated and writes no data itself.
 */
public class VtolCopyTemplateWizObj extends VtoDBWizardObject
{   private static final int COPY_TEMPLATE_PAGE = 0, NUM_PAGES = 1;
  /**
   * Holds the one page once getPageAt builds it; its length of 1 matches getNumPages.
   */
  private VtoWizardPage[] m_pages;
  private ImageLoader m_imgLoader;
  private VdbIDLSession m_session;
  private VboDBServer m_server;
  /**
   * Only the value 0 is handled in routeWizard, and no code in this class assigns it after
   * initialisation.
   */
  private int m_mode = 0;
  private boolean m_bAllPagesAdded = false;
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");


  public VtolCopyTemplateWizObj(String s, VdbIDLSession vdbidlsession, int i, VboDBServer dbServer) throws VtoCreationFailureException
  {  super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", s, vdbidlsession, i, dbServer);
     m_pages = new VtoWizardPage[1];
    m_server = dbServer;
    m_session = vdbidlsession;
  }

  /**
   * This constructor and the other two credential-based ones leave m_session null, and getPageAt
   * passes that null session on to the page.
   */
  public VtolCopyTemplateWizObj(String s, VxxTargetCredentials targetCreds, int i, VboDBServer dbServer) throws VtoCreationFailureException
  {  super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", s, targetCreds, i, dbServer);
     m_pages = new VtoWizardPage[1];
    m_server = dbServer;
  }

  public VtolCopyTemplateWizObj(VdbIDLSession m_session, VboDBServer m_server)
   throws VtoCreationFailureException {
     super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", m_session, m_server);
     this.m_pages = new VtoWizardPage[1];
     this.m_server = m_server;
     this.m_session = m_session;
  }

  public VtolCopyTemplateWizObj(VtoWizardObject wizard, VdbIDLSession m_session,VboDBServer m_server)
   throws VtoCreationFailureException {
     super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", wizard, m_session, m_server);
     this.m_pages = new VtoWizardPage[1];
     this.m_server = m_server;
     this.m_session = m_session;
  }

  public VtolCopyTemplateWizObj(VtoWizardObject wizard, VxxTargetCredentials credentials,VboDBServer m_server) throws VtoCreationFailureException
  {  super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", wizard, credentials, m_server);
     m_pages = new VtoWizardPage[1];
    this.m_server = m_server;
  }

  public VtolCopyTemplateWizObj(VxxTargetCredentials targetCreds, VboDBServer m_server) throws VtoCreationFailureException
  {  super("oracle.sysman.vbo.vbol.repmgr.VbolTemplate", targetCreds, m_server);
     m_pages = new VtoWizardPage[1];
    this.m_server = m_server;
  }

  public boolean allPagesAdded()
  {  return m_bAllPagesAdded;
  }

  public boolean arePagesResizable()
  {  return true;
  }


  public String getDisplayName()
  {  return msgBundle.getMessage("8088", false);
  }

  public int getNumPages()
  {  return 1;
  }

  /**
   * The backend object is narrowed on every call, even when the page is already cached; the page's
   * image loader is recorded when the page is first built.
   */
  public VtoWizardPage getPageAt(int i)
  {  VbolTemplate template = VbolTemplateHelper.narrow( getBackendObj());
    VtoWizardPage vtowizardpage = m_pages[i];
    if (vtowizardpage == null)
    {  switch(i)
       { case 0:
           vtowizardpage = new VtolCopyTemplateWizardPage(template,m_server,m_session);
          m_imgLoader = vtowizardpage.getImageLoader();
          break;
      }
      m_pages[i] = vtowizardpage;
    }
    return vtowizardpage;
  }

  /*
   * Return the intitial dimensions of the wizard.
   */
  public Dimension getPreferredPageSize()
  {  return new Dimension(600, 400);
  }

  // Returns the type of data object.
  public String getType()
  {  return "oracle_sysman_template";
  }

  /**
   * The backend object must be a ServerObject, or the cast throws ClassCastException.
   */
  public boolean isCreating()
  {  return ((ServerObject)getBackendObj()).isCreating();
  }

  /**
   * The flag is set before routing so that allPagesAdded already reports true; routeWizard needs
   * page 0 to have been built by getPageAt, or m_pages[0] is null.
   */
  public boolean onAllPagesAdded()
  { m_bAllPagesAdded = true;
    routeWizard();
    return true;
  }

  public void routeWizard()
  { if (m_mode == 0)
         ((WizardPage)m_pages[0]).setEnabled(true);
  }

  /**
   * Updates the data source
   */
  public void updateDataSource() throws VboValidateException,
            VboInsufficientInitException,
            VboDataSourceUpdateException
  { objectCreated();
  }

}
