/*
 * Database-selection page of the export wizard, with the selection itself handled by
 * VtoDBWizardDBSelPage. It supplies the title, intro text, images, help topic and navigation. Next
 * always records this page's index in the wizard object and returns 9. Previous pops the most
 * recent saved index, so it depends on earlier pages having pushed theirs. Images come from a
 * "Vton" ImageBundle created on first use, and validation is left to the base class.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBWizardDBSelPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VbonExport wizard class to define the Database Selection page.
 */
public class VtonExportWizardDBSelPage extends VtoDBWizardDBSelPage {

	private static MessageBundle   m_msgBundle = MessageBundle.getMessageBundle("Vton");
    private VbonExport _obj = null;
    private VtonExportWizardObject vtoObj = null;
    private VtonExportSQLList sqlList = null;
    /**
     * Cached by getImgBundle; stays null until the first image request.
     */
    private ImageBundle m_imgBundle = null;
    /**
     * Set only by the second constructor, so getClientComponent returns null for pages built with
     * the first.
     */
    private EMClient m_clientComponent = null;

    /**
     * Constructor for VtoWizardDBSelPage
     * @param displayName
     * @param obj
     */
    public VtonExportWizardDBSelPage(String displayName, VbonExport obj) {
        
        // Message 3011 serves both as the page name here and as the value of getTitle.
        super(m_msgBundle.getMessage(("3011"),false), obj);
        _obj = obj;
        sqlList = new VtonExportSQLList();
        
    }
    
    /**
     * Constructor for VtonExportWizardDBSelPage
     * @param obj
     * @param vtoobj
     */
    public VtonExportWizardDBSelPage(VbonExport obj, VtonExportWizardObject vtoobj, EMClient clientComponent) {
        
        super(m_msgBundle.getMessage(("3011"),false), obj);
        vtoObj = vtoobj;
        _obj = obj;
        sqlList = new VtonExportSQLList();
        m_clientComponent = clientComponent;
        
    }
   private void _debug(String s)
   {
    VxxtTRACE.out(s);
   }
   
    /**
     * Returns the client component given to the constructor.
     */
    public EMClient getClientComponent() {
      return m_clientComponent;
    }
    
    public Image getImage() {
        Image img = null;
        ImageBundle imgb = getImgBundle();
        if(imgb != null)
            img = imgb.getImage("2007"); 
        
        return img;
    }
    
    /**
     * Returns the database image.
     */
    public Image getImageDatabase() {
        Image img = null;
        ImageBundle imgb = getImgBundle();
        if(imgb != null)
            img = imgb.getImage("1001");        
        return img;
    }
    
    /**
     * Returns the group image.
     */
    public Image getImageGroup() {
        Image img = null;
        ImageBundle imgb = getImgBundle();
        if(imgb != null)
            img = imgb.getImage("1007");        
        return img;
    }
    
    /**
     * The bundle is built once from the image loader available at the first call, and later calls
     * reuse it even if the loader changes.
     */
    protected ImageBundle getImgBundle() {
        if(m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
        return m_imgBundle;
    }

    /* (non-Javadoc)
     * @see oracle.ewt.wizard.WizardPage#getIntroText()
     */
    public String getIntroText() {
        String s = "";
        if (m_msgBundle != null)
            s = m_msgBundle.getMessage("3318", false);
        return s;
    }
    
    /**
     * Overrides public method from VdbWizardPage 
     */
    public int getNextPageIndex() {

        // Recording this page's index before returning the fixed 9 lets page 9 step back here
        // through the history.
        int iThisPageIndex = getIndex();
        int iNextPageIndex = 9;

        // save current page Index in list
        // next time previous page will be run
        vtoObj.saveCurrentPageIndex(iThisPageIndex);

        return iNextPageIndex;
    }


    /**
     * Overrides public method from VdbWizardPage.
     */
    public int getPreviousPageIndex() {

        // check saved list  for previous page index
        int iPrevIndex = vtoObj.getPreviousPageIndex();


        // Unlike the associated-objects page, the popped history value is returned with no
        // override by export type.
        vtoObj.removePreviousPageIndex();
        return iPrevIndex;
    }

    /* (non-Javadoc)
     * @see oracle.ewt.wizard.WizardPage#getTitle()
     */
    public String getTitle() {
        String s = "";
		if (m_msgBundle != null)
			s = m_msgBundle.getMessage(("3011"), false);
		return s;
    }

    /* (non-Javadoc)
     * @see oracle.sysman.vto.VtoWizardPage#setHelp()
     */
    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("VtonExportWizardDatabaseSelectionPage");
    }

    /* (non-Javadoc)
     * @see oracle.ewt.wizard.WizardPage#setObject(oracle.sysman.vbo.VboObject)
     */
    public void setObject(VboObject obj) {
        // narrow converts the generic VboObject to a VbonExport before it replaces the stored
        // object.
        _obj = VbonExportHelper.narrow(obj);
    }

    /* (non-Javadoc)
     * @see oracle.ewt.wizard.WizardPage#wizardValidatePage(oracle.ewt.wizard.WizardEvent)
     */
    public void wizardValidatePage(WizardEvent evt) {
        super.wizardValidatePage(evt);
    }

}
