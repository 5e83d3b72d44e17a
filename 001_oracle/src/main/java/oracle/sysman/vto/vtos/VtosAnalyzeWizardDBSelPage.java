/*
 * Database-selection page of the analyze wizard, built on VtoDBWizardDBSelPage. It supplies the
 * title, intro text and images from the "Vtos" bundles and drives navigation through vtoObj's page
 * history. Moving forward saves the current page index and always goes to page 7; moving back pops
 * the saved index.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vto.VtoDBWizardDBSelPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosAnalyzeWizardDBSelPage extends VtoDBWizardDBSelPage
{
   private   static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

   private VbosAnalyze          _obj	 		    = null;
   private VtosAnalyzeWizardObject   vtoObj 		 = null;
   private ImageBundle     m_imgBundle   = null;
   private EMClient      m_clientComponent 	 = null;

   /**
    * The text argument is ignored and the title always comes from the bundle; vtoObj and the
    * client component stay null.
    */
   public VtosAnalyzeWizardDBSelPage(String text,VbosAnalyze obj)
   {
      super(m_msgBundle.getMessage("5432", false), obj);
      _obj	    = obj;
   }

   /**
    * Keeps the shared wizard object used for navigation and the client component exposed by
    * getClientComponent.
    */
   public VtosAnalyzeWizardDBSelPage(VbosAnalyze obj,VtosAnalyzeWizardObject AnalyzeObject,EMClient clientComp)
   {
      super(m_msgBundle.getMessage("5432", false), obj);
      vtoObj 		 =  AnalyzeObject;
      _obj	    = obj;
      m_clientComponent = clientComp;
   }

   private void _debug(String str)
   {
      VxxtTRACE.out(str);
   }

   public EMClient getClientComponent()
   {
   	return m_clientComponent;
   }

   public Image getImage()
   {
   	Image  	    image 	 = null;
   	ImageBundle imgBundle  = getImgBundle();

   	if(imgBundle != null)
   	{
   		image = imgBundle.getImage("1307");
   	}
   	return image;
   }

   public Image getImageDatabase()
   {
      Image  	    image 	 = null;
   	ImageBundle imgBundle  = getImgBundle();

   	if(imgBundle != null)
   	{
   		image = imgBundle.getImage("1302");
   	}
   	return image;
   }

   public Image getImageGroup()
   {
      Image  	    image 	 = null;
   	ImageBundle imgBundle  = getImgBundle();

   	if(imgBundle != null)
   	{
   		image = imgBundle.getImage("1311");
   	}
   	return image;
   }

   /**
    * Created on first use and cached for all image getters, which return null if it is
    * unavailable.
    */
   protected ImageBundle getImgBundle()
   {
   	if(m_imgBundle == null)
   	{
   		m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
   	}
   	return m_imgBundle;
   }

   public String getIntroText()
   {
      String result = "";

   	if(m_msgBundle != null)
   	{
   		result = m_msgBundle.getMessage("5439", false);
   	}
   	return result;
   }

   /**
    * Saves the current index first, so the target page's getPreviousPageIndex can return here.
    */
   public int getNextPageIndex()
   {
      int nextIndex 	 	 = 7;
      int intCurrentPage   = getIndex();

      vtoObj.saveCurrentPageIndex(intCurrentPage);
   	return nextIndex;
   }

   /**
    * Pops the entry saved by the page that moved forward to this one.
    */
   public int getPreviousPageIndex()
   {
   	int intVtoObjPageLast = vtoObj.getPreviousPageIndex();
   	vtoObj.removePreviousPageIndex();
      return intVtoObjPageLast;
   }

   public String getTitle()
   {
      String result = "";

   	if(m_msgBundle != null)
   	{
   		result = m_msgBundle.getMessage("5432", false);
   	}
   	return result;
   }

   protected void setHelp()
   {
   	setHelpBook("master");
   	setHelpTopic("VtosAnalyzeWizardDBSelPage");
   }

   public void setObject(VboObject object)
   {
   	this._obj = VbosAnalyzeHelper.narrow(object);
   }

   /**
    * Validation is left entirely to the base page.
    */
   public void wizardValidatePage(WizardEvent e)
   {
      super.wizardValidatePage(e);
   }
}
