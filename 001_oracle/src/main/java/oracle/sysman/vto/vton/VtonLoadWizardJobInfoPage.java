package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoDBWizardJobInfoPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Represents the Load wizard job information page.
 * Wizard page used by EM to present the
 * load job creation wizard. 
 */
public class VtonLoadWizardJobInfoPage extends VtoDBWizardJobInfoPage
{
  //---------------------------------------------------------------------
  //  INSTANCE Variables
  //---------------------------------------------------------------------
  private static MessageBundle m_msgBundle =
                     MessageBundle.getMessageBundle("Vton");

  private VbonLoad _obj = null;

  private VtonLoadWizardObject vtoObj = null;

  private VtonLoadSQLList sqlList = null;

  private ImageBundle m_imgBundle = null;

  private boolean       m_editable = true;



  //---------------------------------------------------------------------
  //  Constructor
  //---------------------------------------------------------------------
  /**
   * Default Constructor.
   */
  public VtonLoadWizardJobInfoPage(String strTitle, VbonLoad obj)
  {  
    super(m_msgBundle.getMessage("3013", false), obj);
    _obj = obj;
    sqlList = new VtonLoadSQLList();
    setShowOverride(true);
  } // end constructor


  //---------------------------------------------------------------------
  //  Constructor
  //---------------------------------------------------------------------
  /**
   * Extended Constructor.
   */
  public VtonLoadWizardJobInfoPage(VbonLoad obj, VtonLoadWizardObject vtoObj)
  {   
    super(m_msgBundle.getMessage("3013", false), obj);
    this.vtoObj = vtoObj;
    _obj = obj;
    sqlList = new VtonLoadSQLList();
    // A read-only wizard makes this page non-editable; the third constructor takes the flag
    // directly instead.
    m_editable =  ! this.vtoObj.isWizardReadOnly();
    setShowOverride(true);
  } // end extended constructor

  //---------------------------------------------------------------------
  //  Constructor
  //---------------------------------------------------------------------
  /**
   * Extended Constructor.
   */
  public VtonLoadWizardJobInfoPage(VbonLoad obj, VtonLoadWizardObject vtoObj,
                                   boolean pWizardType)
  {   
    super(m_msgBundle.getMessage("3013", false), obj);
    this.vtoObj = vtoObj;
    _obj = obj;
    sqlList = new VtonLoadSQLList();
    m_editable = pWizardType;
    setShowOverride(true);
  } // end extended constructor

  //---------------------------------------------------------------------
  //  PRIVATE METHODS
  //---------------------------------------------------------------------
  private void _debug(String msg)
  {
      VxxtTRACE.out(msg);
  }

  //---------------------------------------------------------------------
  //  PUBLIC METHODS
  //---------------------------------------------------------------------
  /**
   * Returns the image resource for the wizard page.
   *
   * @return image.
   */
   public Image getImage()
  {
    Image image = null;

    ImageBundle imageBundle = getImgBundle();
    if (imageBundle != null)
      image = imageBundle.getImage("2085");

    return image;
  } // End of getImage
  
  //---------------------------------------------------------------------
  //  PROTECTED METHODS
  //---------------------------------------------------------------------
  /**
   * Returns the image bundle for the wizard page.
   *
   * @return image bundle.
   */
  protected ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
    }
    return m_imgBundle;
  } // End of getImgBundle

  /** @return an empty intro text. */
  public String getIntroText()
  {
    String introText = "";
    if (m_msgBundle != null)
    {
      // Both branches give "", so the page never shows intro text.
      introText = "";
    }
    return introText;
  }

  /**
   * Returns the next page to the wizard engine which advances to the correct wizard page
   */
  public int getNextPageIndex()
  {
    int currIdx = getIndex();
    // The job info page always advances to index 6, skipping any pages in between.
    int nextIdx = 6;

    // Records this page so the following page can return here with Back.
    if (vtoObj != null)
      vtoObj.saveCurrentPageIndex(currIdx);
    return nextIdx;
  }

  protected VboObject getObject()
  {
    return _obj;
  }

  /**
   * Advances wizard to previous page that was 'most recently' visited.
   */
  public int getPreviousPageIndex()
  {
    int idxPage = vtoObj.getPreviousPageIndex();

    // Removing the entry keeps the history stack in step with the pages actually left.
    vtoObj.removePreviousPageIndex();

    return idxPage;
  }

  /** @return The title for the wizard page. */
  public String getTitle()
  {
    String title = "";
    if (m_msgBundle != null)
      title = m_msgBundle.getMessage("3014", false);
    return title;
  }

  /**
   * Initializes the page, makes it read-only when it is not editable
   * and fills in the override username, password and role.
   */
  protected void initializePage()
  {
    super.initializePage();

    // Editability is only switched off here, never on, since a new page already starts editable.
    if (!m_editable)
    {
      setEditable(m_editable);
    }

    // Stored override credentials are shown only when the wizard object exists and override is on.
    if ((vtoObj != null) &&
        (vtoObj.getOverride()))
    {
      setUsernameEntry(vtoObj.getUsername());
      setPasswordEntry(vtoObj.getPassword());
      setRoleEntry(vtoObj.getRole());
      setOverrideEntry(String.valueOf(vtoObj.getOverride()));
    }
  }   // End of initializePage

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtonLoadWizardJobInformationPage");
  }

  public void setObject(VboObject obj)
  {
    _obj = VbonLoadHelper.narrow(obj);
  }

  public void wizardValidatePage(WizardEvent objEvent)
  {
    super.wizardValidatePage(objEvent);

    // Matching is case-sensitive here, unlike the display's equalsIgnoreCase check.
    if (getOverrideEntry().equals("true") && vtoObj != null)
    {
      vtoObj.setOverrideCred(true, getUsernameEntry(),
                             getPasswordEntry(), getRoleEntry());
    }
    else if (vtoObj != null)
      vtoObj.setOverrideCred(false, "", "", "");
  }

} // End of Class VtonLoadWizardJobInfoPage
