/*
 * Database selection step of the import wizard, built on a shared database selection page base
 * class. It supplies the title, intro text, images and help topic from the Vton bundles, and it
 * exposes the EM client component passed in. Navigation goes through the VtonImportWizardObject
 * history: forward always goes to page 11 after recording this page, and back returns to whatever
 * index was last recorded.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBWizardDBSelPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportWizardDBSelPage extends VtoDBWizardDBSelPage
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

  private VbonImport    _obj         = null;
  private VtonImportWizardObject
                       vtoObj       = null;
  /**
   * Built fresh in each constructor; holds SQL text by key.
   */
  private VtonImportSQLList
                       sqlList      = null;

  private ImageBundle  m_imgBundle  = null;

  /**
   * Set only by the three-argument constructor; getClientComponent returns it as is, possibly
   * null.
   */
  private EMClient m_clientComponent = null;

  public VtonImportWizardDBSelPage(String title, VbonImport inputObj)
  {
    // The title always comes from message 3011; the title argument is not passed on.
    super(m_msgBundle.getMessage("3011", false), inputObj);

    // Save the object.
    _obj       = inputObj;
    sqlList     = new VtonImportSQLList();
  }

  public VtonImportWizardDBSelPage(VbonImport inputObj,
                                   VtonImportWizardObject vtoObj,
                                   EMClient clientComponent )
  {
    super(m_msgBundle.getMessage("3011", false), inputObj);

    // Save the dbo object.
    this.vtoObj = vtoObj;

    // Save the object.
    _obj       = inputObj;
    sqlList     = new VtonImportSQLList();
    m_clientComponent = clientComponent;
  }

  private void _debug(String strMessage)
  {
    VxxtTRACE.out(strMessage);
  }

  public EMClient getClientComponent()
  {
    return m_clientComponent;
  }

  /**
   * Retrieves oracle image.
   */
  public Image getImage()
  {
    // Use the big image.
    Image iconImage = null;
    ImageBundle imageBundle = getImgBundle();
    if (imageBundle != null)
      iconImage = imageBundle.getImage("2048");
    return iconImage;
  }

  /**
   * Retrieves database image.
   */
  public Image getImageDatabase()
  {
    Image iconImage = null;
    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null)
      iconImage = imgBundle.getImage("1001");
    return iconImage;
  }

  /**
   * Retrieves group image.
   */
  public Image getImageGroup()
  {
    Image iconImage = null;
    ImageBundle imageBundle = getImgBundle();
    if (imageBundle != null)
      iconImage = imageBundle.getImage("1007");
    return iconImage;
  }

  /**
   * Builds the image bundle on first use and reuses it for all three image getters.
   */
  protected ImageBundle getImgBundle()
  {
    // Create the image bundle if we have not already.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vton");

    return m_imgBundle;
  }

	/**
   * Returns the descriptive label text.
   */
  public String getIntroText()
  {
    String nls = "";
    if (m_msgBundle != null)
      nls = m_msgBundle.getMessage("3583", false);

    return nls;
  }

  /**
   * Records the current index before moving forward so the next page can return here.
   */
  public int getNextPageIndex()
  {
    int RetPageIndex;
    int CurrentIndex = ((WizardPage)this).getIndex();

    RetPageIndex = 11;
    vtoObj.saveCurrentPageIndex(CurrentIndex);

    return RetPageIndex;
  }

  /**
   * Reads the last recorded index and then removes it, so each Back press consumes one history
   * entry.
   */
  public int getPreviousPageIndex()
  {
    int RetPageIndex;

    int pageIndex = vtoObj.getPreviousPageIndex();
    RetPageIndex = pageIndex;

    vtoObj.removePreviousPageIndex();
    return RetPageIndex;
  }

	public String getTitle()
  {
    String strPageTitle = "";
    if (m_msgBundle != null)
      strPageTitle = m_msgBundle.getMessage("3011", false);
    return strPageTitle;
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtonImportWizardDatabaseSelectionPage");
  }

  public void setObject(VboObject obj)
  {
    _obj = (VbonImportHelper.narrow(obj));
  }

  /**
   * Validation is left entirely to the base class.
   */
  public void wizardValidatePage(WizardEvent wizEvt)
  {
    super.wizardValidatePage(wizEvt);
  }
}
