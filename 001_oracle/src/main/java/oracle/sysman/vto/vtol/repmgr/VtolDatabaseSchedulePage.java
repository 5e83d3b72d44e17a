/*
 * Property page that shows a database's push and purge schedules as two tabs. onCreatePage builds
 * both schedule panels and places them in a TabPanel; initializePage initializes the backend
 * object, reinitializing it first when a child has called setReinitBackend, and then passes the
 * object to the panels. For databases older than 8.0, the purge tab's content is replaced by an
 * information image and message, while the push panel is loaded in either case. Child panels
 * report edits back through setChildModified and setReinitBackend.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolDatabaseSchedulePage extends VtolRMPropertyPage
  implements TabPanelListener
{

    private VtolDatabasePurgeSchedulePanel  m_purgeSchedulePanel;
    private VtolDatabasePushSchedulePanel   m_pushSchedulePanel;
    private TabPanel              m_tabPanel;
    private TabPanelPage          m_purgeTabPage = null;
    private TabPanelPage          m_pushTabPage = null;
    /**
     * Set by setReinitBackend and cleared before the reinit in initializePage, so one request
     * causes one reinit.
     */
    private boolean               m_bReinit = false;

    private ImageCanvas   _infoImg;
    private VxxnImage                m_imgBundle = null;
    private MultiLineLabel              _infoLabel;

    private VbolDatabase          obj;

    /**
     * Java date pattern paired with the database format mask below; both use day, abbreviated
     * month, four-digit year and 12-hour time with an AM/PM marker.
     */
    public static final String JAVA_EQUIVALENT_ORCL_DATE_FORMAT2 = "dd-MMM-yyyy hh:mm a";
    public static final String ORCL_DATE_FORMAT2 = "DD-MON-YYYY HH12:MI PM";
  
    private static MessageBundle msgBundle =
        new MessageBundle("Vtol");



  /**
   * Requests reinitialization on apply, so applying changes leads back through initializePage.
   */
  public VtolDatabaseSchedulePage( VbolDatabase inObj )
  {
    super(msgBundle.getMessage("8512", false), inObj);
    obj = inObj;
    ((PropertyPage)this).setReinitOnApply(true);
  }
  
  protected void initializePage()
  {
    try
    {
      if (m_bReinit)
      {
        m_bReinit = false;
        ((VboObject)obj).reinit();
      }

      ((VboObject)obj).init(129);
      // A negative result means the database version is below 8.0; in that case the purge panel is
      // not loaded and its tab shows an explanatory message instead.
      if (obj.compareDatabaseProductVersionTo("8.0") < 0)
      {
        // The image bundle is created on first use and reused on later reloads.
        if (m_imgBundle == null)
        {
          m_imgBundle = new VxxnImage(((VtoPropertyPage)this).getImageLoader(), "Vtl");
        }
        _infoImg = new ImageCanvas( m_imgBundle.getImage( "3065" ));
        _infoLabel = new MultiLineLabel( msgBundle.getMessage( "8515", false ));
        _infoLabel.setTextWrapper( WordWrapper.getTextWrapper() );
        EwtContainer    tmpPanel = new EwtContainer();
        tmpPanel.setLayout(new BorderLayout(10, 10));
        tmpPanel.add(_infoImg, BorderLayout.WEST);
        tmpPanel.add(_infoLabel, BorderLayout.CENTER);
        EwtContainer    pageContent = new EwtContainer();
        pageContent.setLayout(new GridBagLayout());
        _addComponent(pageContent, tmpPanel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                         1, GridBagConstraints.REMAINDER,
                         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                         new Insets(5, 40, 5, 5),
                         0, 0, 1.0, 0.0);
        // Depends on onCreatePage having created m_purgeTabPage; otherwise this call would throw
        // NullPointerException.
        m_purgeTabPage.setContent(pageContent);
      }
      else
      {
        // Reuses the panel built in onCreatePage; a new one is created only if none exists.
        if (m_purgeSchedulePanel == null)
          m_purgeSchedulePanel = new VtolDatabasePurgeSchedulePanel(this);
        m_purgeSchedulePanel.setObject(obj);
        m_purgeSchedulePanel.initializePage();
      }
      // The push tab is loaded whatever the database version.
      if (m_pushSchedulePanel == null)
        m_pushSchedulePanel = new VtolDatabasePushSchedulePanel(this);
      m_pushSchedulePanel.setObject(obj);
      m_pushSchedulePanel.initializePage();
    }
    catch (VboInitFailureException vIFE)
    {
      VxxtTRACE.out("Exception: VtolDatabaseSchedulePage.initializePage: " + vIFE.getMessage());
      vIFE.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vIFE.reason);
    }
    catch (VdbSQLException vSE)
    {
      VxxtTRACE.out("Exception: VtolDatabaseSchedulePage.initializePage: " + vSE.reason);
      vSE.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vSE.reason, vSE.sqlStmt);
    }
    catch (VdbLostConnectionException vLCE)
    {
      VxxtTRACE.out("Exception: VtolDatabaseSchedulePage.initializePage: " + vLCE.reason);
      vLCE.printStackTrace();
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vLCE.reason);
    }
    // Help settings follow the try, so they are applied even when initialization failed.
    this.setHelpBook("master");
    this.setHelpTopic("VtolDatabaseSchedulePage");
  }

  /**
   * Each panel builds its own components through onCreatePage before being wrapped in a tab page;
   * the push tab is added first.
   */
  protected void onCreatePage()
  {
    m_tabPanel = new TabPanel();

    m_pushSchedulePanel = new VtolDatabasePushSchedulePanel(this);
    m_pushSchedulePanel.onCreatePage();
    // Create a tab list.
    // The tab list is a container for the contents of one tabpanel page.
    m_pushTabPage = new TabPanelPage( m_pushSchedulePanel,
                                               msgBundle.getMessage("8513", false) );
    m_pushTabPage.setSelected(true);
    m_tabPanel.addPage( m_pushTabPage );

    m_purgeSchedulePanel = new VtolDatabasePurgeSchedulePanel(this);
    m_purgeSchedulePanel.onCreatePage();
    m_purgeTabPage = new TabPanelPage( m_purgeSchedulePanel,
                                               msgBundle.getMessage("8514", false) );
    m_purgeTabPage.setSelected(true);
    m_tabPanel.addPage( m_purgeTabPage );

    m_tabPanel.addTabPanelListener( this );
    setLayout( new BorderLayout() );
    add("Center", m_tabPanel);
  }

  /**
   * Lets child panels mark this page modified by forwarding both flags unchanged to setModified.
   */
  public void setChildModified(boolean bModified, boolean bDoSetVetoable)
  {
    setModified(bModified, bDoSetVetoable);
  }

  /**
   * Keeps a typed VbolDatabase reference in addition to the one stored by the superclass.
   */
  public void setObject( VboObject inObj )
  {
    super.setObject( inObj );
    obj = VbolDatabaseHelper.narrow( inObj );
  }

  /**
   * Only sets the flag; the backend is reinitialized on the next initializePage.
   */
  protected void setReinitBackend()
  {
    m_bReinit = true;
  }


  public void tabPanelSelectionChanged( TabPanelEvent e )
  {
  }

  public void tabPanelSelectionChanging( TabPanelEvent e )
  {
  }

}
