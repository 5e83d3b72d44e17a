package oracle.sysman.vto.vtor;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * First page of the backup wizard: an intro text and a flag for whether the page shows again.
 */
public class VtorBackupWizardIntroPage extends VtoDBWizardIntroPage
{
  private static MessageBundle m_msgBundle = new MessageBundle( "Vtor" );
  private VborBackupObject _obj;
  private VtorBackupWizardObject vtoObj;

  
  private ImageBundle m_imgBundle = null;
  
  public VtorBackupWizardIntroPage( VborBackupObject jobObj )
  {
    super( m_msgBundle.getMessage("3040",false ), jobObj );

    _obj = jobObj;

  }
  
  /**
   * Required for navigation, the intro text and the display-again flag, which all use vtoObj
   * without a null check.
   */
  public VtorBackupWizardIntroPage( VborBackupObject jobObj, VtorBackupWizardObject _vtoBwo)
  {
    this(jobObj);

    this.vtoObj = _vtoBwo;
  }

  private void _debug( String s )
  {
  }

  /**
   * Get the image associated with this page.
   */
  public Image getImage()
  {
    Image img = null;

    // create ImageBundle object for the NLS-specific images.
    ImageBundle imgBundle = getImgBundle();

    // get right image from NLS image bundle.
    if ( imgBundle != null )
    {
      img = imgBundle.getImage("1018");
    }

    return img;

  } // getImage()

  /**
   * Get the ImageBundle associated with this page.
   * @return ImageBundle - Object containing all the nls-specific images.
   */
  protected ImageBundle getImgBundle()
  {
    if ( m_imgBundle == null )
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }
    return m_imgBundle;

  } // getImgBundle()


  /**
   * Gets the text to be displayed on the page.
   */

  protected Vector getIntroText()
  {
    // Reset on each text build so the wizard may finish from the intro; the frequency page clears
    // it again.
    vtoObj.setMustFinish(true);

    final Vector vDescriptionText = new Vector();

    if ( m_msgBundle != null )
    {
      //Get the text string from the MessageBundle
      String desc1 = m_msgBundle.getMessage("3041",false);

      vDescriptionText.addElement(desc1);
      // The empty element leaves a blank line between the two paragraphs.
      vDescriptionText.addElement("");

      String desc2 = m_msgBundle.getMessage("3042",false);

      vDescriptionText.addElement(desc2);

    }

    return vDescriptionText;

  } // getIntroText()

  /**
   * Always goes to page 1, after pushing this index so that going back can return here.
   */
  public int getNextPageIndex()
  {
    int nextIndex = 1;
    // Check wizard state.
    int thisIndex = getIndex();
    //Storing this index in backend pages stack and object map.
    vtoObj.saveCurrentPageIndex(thisIndex);
    return nextIndex;
  }

  

  public int getPreviousPageIndex()
  {

    int previousIndex = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
    return previousIndex;
  }

  public String getTitle()
  {
    String description = "";

    if ( m_msgBundle != null )
    {
      description = m_msgBundle.getMessage("3039", false);
    }
    return description;
  } // getTitle()


  /**
   * Stores the choice per session user under the key message 4030. A failure is only traced, so
   * the preference can silently stay unchanged.
   */
  public void onDisplayAgainChkboxStateChanged(
    boolean displayAgain)
  {
     try
     {
       _obj.setShowIntroPage(m_msgBundle.getMessage( "4030", false), vtoObj.getClientComponent().getSessionUsername(), displayAgain);
     }
     catch (VboInsufficientInitException ex)
     {
       VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardIntroPage.onDisplayAgainChkboxStateChanged: " + ex.getMessage());
       VxxtTRACE.stackTrace(ex);
     }
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardIntroPage");
  }
} // Class
