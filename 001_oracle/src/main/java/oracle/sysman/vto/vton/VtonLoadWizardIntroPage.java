/*
 * Builds the intro page of the load job wizard: the title and two intro paragraphs come from the
 * "Vton" message bundle, and the page image comes from a lazily created image bundle. Navigation
 * goes through the shared VtonLoadWizardObject. Next saves this page's index there and always goes
 * to page 1. Back pops the most recently saved index. Toggling the "display again" checkbox stores
 * the show-intro preference on the load object for the session user.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard intro page for load job creation 
 */

public class VtonLoadWizardIntroPage extends VtoDBWizardIntroPage
{
  /**
   * Shared by all instances; supplies the constructor title, page title, intro text and preference
   * key.
   */
  private static MessageBundle m_msgBundle =
                    MessageBundle.getMessageBundle("Vton");

  /**
   * Replaced by setObject; cast to VboDBJobObject when saving the intro preference.
   */
  private VbonLoad _obj;

  /**
   * Holds the page-index history; stays null with the first constructor, so navigation and the
   * checkbox handler need the second one.
   */
  private VtonLoadWizardObject vtoObj;


  private ImageBundle m_imgBundle = null;

  //---------------------------------------------------------------------
  //  Constructor
  //---------------------------------------------------------------------
  /**
   * Constructor without a wizard object.
   */ 
  public VtonLoadWizardIntroPage(String strTitle, VbonLoad obj)
  {   
    // strTitle is not used; the title passed up always comes from message 3751.
    super(m_msgBundle.getMessage("3751", false), obj);
    _obj = obj;
  }
  //---------------------------------------------------------------------
  //  Constructor
  //---------------------------------------------------------------------
  /**
   * Constructor with the wizard object that tracks the page history.
   */ 
  public VtonLoadWizardIntroPage(VbonLoad obj, VtonLoadWizardObject vtoObj)
  {   
    super(m_msgBundle.getMessage("3751", false), obj);
    this.vtoObj = vtoObj;
    _obj = obj;
  }
  //---------------------------------------------------------------------
  //  PRIVATE METHODS
  //---------------------------------------------------------------------
  private void _debug(String msg)
  {
      VxxtTRACE.out(msg);
  }

  //---------------------------------------------------------------------
  //  PROTECTED METHODS
  //---------------------------------------------------------------------
  /**
   * Returns the image resource for the wizard page.
   *
   * @return image.
   */
   protected Image getImage()
  {
    Image image = null;

    ImageBundle imageBundle = getImgBundle();
    if (imageBundle != null)
      image = imageBundle.getImage("2080");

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
    // Built on first use, so getImageLoader must already return a loader by then.
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
    }
    return m_imgBundle;
  } // End of getImgBundle

  /** @return intro text that populates the IntroPage. */
  protected Vector getIntroText()
  {
    Vector introText = new Vector();
    // With no bundle the page gets an empty list of paragraphs.
    if (m_msgBundle != null)
    {
      introText.addElement(
          m_msgBundle.getMessage("3753", false));
      introText.addElement(
          m_msgBundle.getMessage("3754", false));
    }
    return introText;
  }

  public int getNextPageIndex()
  {
    int currIdx = getIndex();
    // Fixed target: whatever the current index, the wizard moves to page 1.
    int nextIdx = 1;

    // Pushing the index here is what lets Back on the next page return to this page.
    vtoObj.saveCurrentPageIndex(currIdx);
    return nextIdx;
  }

  public int getPreviousPageIndex()
  {
    // Reads then removes the latest entry, so repeated Back steps walk the history in reverse.
    int idxPage = vtoObj.getPreviousPageIndex();

    vtoObj.removePreviousPageIndex();

    return idxPage;
  }

  /** @return The title for the wizard page. */
  public String getTitle()
  {
    String title = "";
    if (m_msgBundle != null)
      title = m_msgBundle.getMessage("3752", false);
    return title;
  }

  public void onDisplayAgainChkboxStateChanged(boolean state)
  {
    try
    {
      ((VboDBJobObject)_obj).
          setShowIntroPage(
          m_msgBundle.getMessage("3750",false),this.vtoObj.getClientComponent().getSessionUsername(), state);

    }
    catch (VboInsufficientInitException ex)
    {
      // On failure the preference is not stored; only a trace and stack trace result.
      _debug("VtonLoadWizardIntroPage InsufficientInitException  "+ex.necessaryInit);
      ex.printStackTrace();
    }
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtonLoadWizardIntroPage");
  }
  
  public void setObject(VboObject obj)
  {
    // Narrows the generic object so _obj stays a VbonLoad.
    _obj = VbonLoadHelper.narrow(obj);
  }


} // End of class VtonLoadWizardIntroPage
