package oracle.sysman.vto.vtor;

import java.awt.GridBagLayout;
import java.awt.Image;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vbo.vbor.VborCatalogObjectHelper;
import oracle.sysman.vto.VtoDBWizardDBSelPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// For help _0000_=master
// For help _VtorCatalogWizardMultiDBPage_=VtorCatalogWizardMultiDBPage
public class VtorCatalogWizardMultiDBPage extends VtoDBWizardDBSelPage
{
  private boolean m_keydown = false;

  private Image prevGif;
  private Image nextGif;

  private LWLabel       counterLabel;

  private EMSchedulePanel m_schedPanel = null;

  private GridBagLayout gbl = new GridBagLayout();
  private ImageCanvas _image;

  private VborCatalogObject _obj;
  private VtorCatalogWizardObject vtoObj;

  // message bundle
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private ImageBundle m_imgBundle;

/**
  * CONSTRUCTOR
  * @param catalogObj the catalog object used by the wizard
  */
  public VtorCatalogWizardMultiDBPage( VborCatalogObject catalogObj )
  {
    // Message "4066" is used as both the page label here and the title in getTitle.
    super(m_msgBundle.getMessage("4066", false),
                        catalogObj);

    _obj = catalogObj;

  }

/**
  * CONSTRUCTOR
  * @param catalogObj the catalog object used by the wizard
  * @param vtoObj     the wizard object
  */
  public VtorCatalogWizardMultiDBPage( VborCatalogObject catalogObj,
                                       VtorCatalogWizardObject vtoObj )
  {
    this(catalogObj);
    this.vtoObj = vtoObj;
  }

private void _debug(String s)
{
}

  public EMClient getClientComponent()
  {
    // Needs vtoObj, so this page must be built with the two-argument constructor.
    return vtoObj.getClientComponent();
  }
 /**
  *  getImage()
  *  @return image
  */
  public Image getImage()
  {
    return getImgBundle().getImage("1016");
  }
/*
     *  getImageDatabase()
     *  @return image
     */
  public Image getImageDatabase()
  {
    return getImgBundle().getImage("1011");
  }
  /**
   *  getImageGroup()
   *  @return image
   */
   public Image getImageGroup()
   {
   return getImgBundle().getImage("1012");
   }
  /**
   * getImgBundle
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null )
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }
    return  m_imgBundle;
  }


  public int getNextPageIndex()
   {
     // This is always the last page, reached only from the configuration page when multiple
     // databases are supported.
     int nexPageIndex = -1; /* no further page */
     int currentPageIndex = getIndex();
     // Still recorded, so going back from here returns to the page that led here.
     vtoObj.saveCurrentPageIndex(currentPageIndex);
     return nexPageIndex;
   }

   protected VboObject getObject()
   {
     return (VboObject) _obj;
   }

   public int getPreviousPageIndex()
   {
     // Pops the saved history entry. See the matching push in the previous page's
     // getNextPageIndex.
     int previousPageIndex =  vtoObj.getPreviousPageIndex();
     vtoObj.removePreviousPageIndex();
     return previousPageIndex;
   }
/**
  * getTitle()
  * @return     title for this page
  */
  public String getTitle()
  {
    String titleStr = "";
    if (m_msgBundle != null)
    {
       titleStr = m_msgBundle.getMessage("4066", false);;
    }
    return titleStr;
  }

  /**
   * Initializes the page and the catalog object.
   */
  protected void initializePage()
  {
     // The base page initialises first, then the catalog object is initialised. A failed init is
     // only traced, leaving the page as the base class set it up.
     super.initializePage();
    try
    {
      ServerObject sObj = (ServerObject)_obj;
       sObj.isCreating();
       _obj.init(1);
    }
    catch ( VboInitFailureException  vie )
    {
      VxxtTRACE.out("VboInitFailureException: "+
                      "VtorCatalogWizardMultiDBPage.initializePage: "+vie.getMessage());
      VxxtTRACE.stackTrace(vie);
    }
  } // initializePage

  /**
   * a virtual method sets up the page contents during creation
   */
  protected void onCreatePage()
  {
     super.onCreatePage();
  } /* END onCreatePage */

  /**
   * called at page activation.
   */
  public void onSetActive()
  {
    super.onSetActive();
  } /* END onSetActive */

  /**
   * setHelp()
   * Help url setting.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorCatalogWizardMultiDBPage");
  }

  public void setObject( VboObject obj )
  {
    // Narrowing keeps _obj typed as a catalog object for getObject and initializePage.
    _obj = ( VborCatalogObjectHelper.narrow(obj));
  }


 }
