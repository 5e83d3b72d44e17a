/*
 * Intro page of the catalog wizard: it supplies the title, the image and three message paragraphs
 * separated by blank lines, and requesting that text marks the wizard must-finish. Next always
 * leads to page 1, Back pops the last index recorded in the shared wizard object vtoObj, and the
 * "display again" checkbox stores the user's preference on the catalog object.
 */
package oracle.sysman.vto.vtor;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// For help _0000_=master
// For help _VtorCatalogWizardIntroPage_=VtorCatalogWizardIntroPage
public class VtorCatalogWizardIntroPage
  extends VtoDBWizardIntroPage
{
  /**
   * Created on first use by getImgBundle.
   */
  private ImageBundle m_imgBundle = null;
  
  /*
   * fields in properties file and their values
   */
  private static final String INTRO_TEXT1 = "4012";
  /**
   * Keys into the Vtor message bundle for the three intro paragraphs, the title and the page
   * image.
   */
  private static final String INTRO_TEXT2 = "4133";
  private static final String INTRO_TEXT3 = "4013";
  private static final String TITLE_TEXT  = "4010";

  private static final String IMAGE = "1017";
  
  //message bundle
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");  
  
  private VborCatalogObject _obj;     
  /**
   * Left null by the one-argument constructor; getIntroText, the navigation methods and the
   * checkbox handler all dereference it.
   */
  private VtorCatalogWizardObject vtoObj;

 /**
  * CONSTRUCTOR 
  * @param catalogObj the catalog object used by the wizard
  */
 public VtorCatalogWizardIntroPage( VborCatalogObject catalogObj )
 {
   super( m_msgBundle.getMessage("4011", false), catalogObj );
   _obj = catalogObj;
 }     

  /**
  * CONSTRUCTOR 
  * @param catalogObj the catalog object used by the wizard
  * @param vtoObj     the wizard object
  */
 public VtorCatalogWizardIntroPage( VborCatalogObject catalogObj, 
                                    VtorCatalogWizardObject vtoObj )
 {
   // Reuses the one-argument constructor for the title (message 4011) and the object.
   this(catalogObj);
   this.vtoObj = vtoObj;
 }     
   
private void _debug(String s)
{
}

 /**
  * getImage()
  */
  public Image getImage() 
  { 
    Image image = null;
    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null)
    {
      image = getImgBundle().getImage(IMAGE); 
    }
    return image;
  }   
  
    /**
     * getImgBundle
     */
  protected ImageBundle getImgBundle()
  {
    if (m_imgBundle == null )
    {
      // Uses the "Vtor" bundle name, matching the message bundle.
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");;
    }
    return  m_imgBundle;
  }

 /**
  * getintroText()
  * override the intro text
  * @return     Vector of introduction statements
  */
  protected Vector getIntroText() 
  { 
    ((Wizard)vtoObj.getWizard()).setMustFinish(true);

    // The result has five entries: text 4012, "", text 4133, "", text 4013; the empty strings put
    // a blank line between paragraphs.
    Vector dynamicText = new Vector();

    if (m_msgBundle != null)
    {

      dynamicText.addElement(m_msgBundle.getMessage(INTRO_TEXT1, false));

      dynamicText.addElement("");

      dynamicText.addElement(m_msgBundle.getMessage(INTRO_TEXT2, false));

      dynamicText.addElement("");

      dynamicText.addElement(m_msgBundle.getMessage(INTRO_TEXT3, false));

    }
    return dynamicText; 
  }

    
  public int getNextPageIndex()
  {
    int currentPageIndex = getIndex(); 
    // The intro page always leads to page index 1, and the current index is recorded for Back.
    int retVal = 1;
    
    vtoObj.saveCurrentPageIndex(currentPageIndex);
    return retVal;
  }
  
  public int getPreviousPageIndex()
  {
    // Reads the last recorded index and then removes it from the wizard object.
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
    // Returns an empty title if no message bundle is present.
    String titleStr = "";
    if (m_msgBundle != null)
    {
       titleStr = m_msgBundle.getMessage(TITLE_TEXT, false);  
    }
    return titleStr;
  }

   /**
    * set the intro page preference 
    * @param setGuideMeVisit indicates to show the intro page again or not
    */
  public void onDisplayAgainChkboxStateChanged 
    ( boolean setGuideMeVisit )
  {
    try
    {
      VboDBJobObject catalogJobObj = (VboDBJobObject)_obj;
      // The preference is stored under the name from message 4034 for the session's user name;
      // failures are only traced.
      catalogJobObj.setShowIntroPage(m_msgBundle.getMessage("4034", false),
                                     vtoObj.getClientComponent().getSessionUsername(), 
                                     setGuideMeVisit);
    }
    catch ( VboInsufficientInitException  vbe )
    {
      VxxtTRACE.out("VboInsufficientInitException: "+
                      "VtorCatalogWizardIntroPage.onDisplayAgainChkboxStateChanged: "+vbe.getMessage());
      VxxtTRACE.stackTrace(vbe);
    }
    return;
  }

  /**
  * setHelp()
  * Help url setting.
  */
  protected void setHelp()
  {
                // Book and topic match the "For help" markers above the class.
                setHelpBook("master");
                setHelpTopic("VtorCatalogWizardIntroPage");
  }


}
