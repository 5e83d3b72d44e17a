/*
 * Builds the backup wizard page for picking databases, backed by a backup object and a shared
 * wizard object. Navigation goes through the wizard object: moving forward records this page's
 * index there, and moving back reads and removes a stored index. Forward leads to page 15 only for
 * the "custom" backup strategy. The titles come from a static message bundle, and the images come
 * from an image bundle that is created on first use.
 */
package oracle.sysman.vto.vtor;

import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.FocusEvent;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vto.VtoDBWizardDBSelPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupWizardMultiDBPage extends VtoDBWizardDBSelPage
{
  private boolean m_keydown;
  private Image prevGif;
  private Image nextGif;
  private LWLabel counterLabel;
  private EMSchedulePanel m_schedPanel;
  private GridBagLayout gbl;
  private ImageCanvas _image;
  private VborBackupObject _obj;
  private VtorBackupWizardObject vtoObj;
  private static MessageBundle m_msgBundle;
  private ImageBundle m_imgBundle;

  public VtorBackupWizardMultiDBPage(VborBackupObject it) {
    // The static initializer has already loaded m_msgBundle before any constructor runs, so the
    // title lookup here can use it.
    super(m_msgBundle.getMessage("4066", false), it);
    this.m_keydown = false;
    this.gbl = new GridBagLayout();

    this.m_schedPanel = null;

    this._obj = it;
  }
  public VtorBackupWizardMultiDBPage(VborBackupObject obj, VtorBackupWizardObject wizardObj) { this(obj);
    this.vtoObj = wizardObj;
  }

  private void _debug(String s) { } 
  public void focusGained(FocusEvent focusevent) { } 
  public void focusLost(FocusEvent focusevent) { }


  public EMClient getClientComponent()
  {
    return this.vtoObj.getClientComponent();
  }

  public Image getImage() {
    return getImgBundle().getImage("1016");
  }
  public Image getImageDatabase() {
    return getImgBundle().getImage("1011");
  }
  public Image getImageGroup()
  {
    return getImgBundle().getImage("1012");
  }
  /**
   * The bundle is built once, from this page's image loader, and reused by all three image
   * getters.
   */
  private ImageBundle getImgBundle() {
    if (this.m_imgBundle == null)
    {
      this.m_imgBundle = new ImageBundle(getImageLoader(), 
        "Vtor");
    }
    return this.m_imgBundle;
  }

  public int getNextPageIndex()
  {
    // The value -1 means there is no following page, so any strategy other than "custom" ends the
    // wizard's forward path here.
    int nextPageIndex = -1; 
    int index = getIndex(); 
    // This records the current index so a later page's getPreviousPageIndex can return to this
    // page.
    this.vtoObj.saveCurrentPageIndex(index);
     String s = "";
    // only the custom strategy has a following page
    if ((this.vtoObj.getBackupStrategyType().compareTo("custom")) == 0)
    {
      nextPageIndex = 15;
    }

    return nextPageIndex;
  }
  protected VboObject getObject()
  {
    return this._obj;
  }
  public int getPreviousPageIndex()
  {
    int previousPageIndex; 
    previousPageIndex = this.vtoObj.getPreviousPageIndex();
    // Removing the index after reading it means each back step uses up one recorded entry.
    this.vtoObj.removePreviousPageIndex();
    return previousPageIndex; 
  }
  public String getTitle()
  {
    String title = "";
    // If the bundle is null, the title is an empty string rather than an exception.
    if (m_msgBundle != null)
    {
      title = m_msgBundle.getMessage("4066", false);
    }
    return title;
  }
  protected void initializePage()
  {
    super.initializePage();

    try
    {
      ((ServerObject)this._obj).isCreating();

      this._obj.init(1);
    }
    catch (VboInitFailureException e)
    {
      // An initialization failure is only traced, so the page still shows with an object that was
      // not initialized.
      VxxtTRACE.out("VboInitFailureException: VtorBackupWizardMultiDBPage.initializePage: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  protected void onCreatePage()
  {
    super.onCreatePage();
  }

  public void onSetActive()
  {
    super.onSetActive();
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardMultiDBPage");
  }
  public void setObject(VboObject paramVboObject) {
    // This replaces the object given to the constructor; getObject and initializePage then use the
    // narrowed object.
    this._obj = VborBackupObjectHelper.narrow(paramVboObject);
  }

  static {
    // One bundle serves every instance.
    m_msgBundle = new MessageBundle("Vtor");
  }
}
