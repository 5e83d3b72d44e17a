package oracle.sysman.vto.vtor;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
    *     <B>Title:</B>         VtorRecoverWizardIntroPage <BR>
    *     <B>Description:</B>   Intro page for Recover wizard <BR>
    */
public class VtorRecoverWizardIntroPage extends VtoDBWizardIntroPage
{
  //  Message bundle 
  private static MessageBundle    m_msgBundle = new MessageBundle("Vtor");

  private VborRecoverObject _obj = null;
  private VtorRecoverWizardObject vtoObj;

  
  
  private ImageBundle m_imgBundle = null;

  public VtorRecoverWizardIntroPage(VborRecoverObject obj)
  {
    super(m_msgBundle.getMessage("3094", false), obj);

    _obj = obj;
  }
  
  public VtorRecoverWizardIntroPage(VborRecoverObject obj, VtorRecoverWizardObject vtoObj)
  {
    this(obj);
    this.vtoObj = vtoObj;
  }
  
  private void _debug(String msg) {
  }
  
  public Image getImage()
  {
    // Load the page image
    Image img = null;
    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null)
      img = imgBundle.getImage("1009");
    
    return img;
  }
  
  /**
   * Returns this page's image bundle object.
   * @return an <CODE>ImageBundle</CODE> object
   */
  protected ImageBundle getImgBundle()
  {
    if ( m_imgBundle == null )
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
    }
    return m_imgBundle;
  }
  
  /**
   * Building the intro text also sets the wizard to finish state, as a side effect.
   */
  protected Vector getIntroText() 
  {
    // the recover wizard must be at finish state
    vtoObj.setMustFinish(true);
    Vector textVector = new Vector(); 
    if (m_msgBundle != null) 
    {
      // Add the text to the vector 
      textVector.addElement(m_msgBundle.getMessage("3095", false)); 
      // Add a blank line                   
      textVector.addElement(""); 
      // Add the second message
      textVector.addElement(m_msgBundle.getMessage("3096", false)); 
    } 
	return textVector; 
  }
    
  /**
   * Always goes to page 1 after saving this page's index for the GOTO wizard.
   */
  public int getNextPageIndex()
    {
    // Save the index of this page.
    // This will be needed by the GOTO wizard.
      int thisPageIndex = this.getIndex();
      vtoObj.saveCurrentPageIndex( thisPageIndex );
      int nextPageIndex = -1;
    nextPageIndex = 1;
    return nextPageIndex;
  }
    
  public int getPreviousPageIndex()
  {
      // return the index of the previous page
      int thisPageIndex = vtoObj.getPreviousPageIndex();  
    // the Previous Page Index is also removed
    // so that a subsequent normal traversal of the wizard
    // can occur
    vtoObj.removePreviousPageIndex();  
                  
      return thisPageIndex;
  }
  
  public String getTitle()
  {
    String title = "";
    if (m_msgBundle != null)
    {
      title = m_msgBundle.getMessage("3093", false);
    }
    return title;
  }
  
  /**
   * Stores the show-intro flag for the session user under key "4032"; an init failure is only
   * traced.
   */
  public void onDisplayAgainChkboxStateChanged(boolean flag) 
  {
    try
    {
      ((VboDBJobObject)_obj).setShowIntroPage(m_msgBundle.getMessage("4032", false), vtoObj.getClientComponent().getSessionUsername(), flag);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardIntroPage.onDisplayAgainChkboxStateChanged: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }
  
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorRecoverWizardIntroPage");
  }
}
