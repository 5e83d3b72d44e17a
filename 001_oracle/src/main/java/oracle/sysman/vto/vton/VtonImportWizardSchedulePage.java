package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBWizardSchedulePage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/************************************************************************/
/*                                                                      */
/*  The VtonImportWizardSchedulePage is the Schedule page used for the  */
/*    VTON import wizard.                                               */
/*                                                                      */
/************************************************************************/

public class VtonImportWizardSchedulePage extends VtoDBWizardSchedulePage 
{

    /**
     * Message bundle shared by every instance, used for the page title and the intro text.
     */
    private static MessageBundle m_msgBundle 
        = MessageBundle.getMessageBundle("Vton");

    private VbonImport _obj                         = null;  
    /**
     * Keeps the page-index history used by Next and Back. It is null when the first constructor is
     * used, and both navigation methods then leave the history untouched.
     */
    private VtonImportWizardObject vtoObj           = null;
    private VtonImportSQLList sqlList               = null;

    private ImageBundle   m_imgBundle           = null;


    
/***************************************************************************/
/* vtonImportSchedulePage Constructor                                      */
/*                                                                         */
/*      This method constructs the schedule page for the import wizard.    */
/***************************************************************************/  
public VtonImportWizardSchedulePage (String title, VbonImport vbonImport)
{
    // The title parameter is not used; the title always comes from message 3009.
    super (m_msgBundle.getMessage("3009", false), vbonImport);    
    _obj                    = vbonImport;

    sqlList = new VtonImportSQLList();
}

/***************************************************************************/
/* vtonImportSchedulePage Constructor                                      */
/*                                                                         */
/*      This method constructs the schedule page for the import wizard.    */
/***************************************************************************/  
public VtonImportWizardSchedulePage (VbonImport vbonImport, VtonImportWizardObject vtoObj)
{
    super (m_msgBundle.getMessage("3009", false), vbonImport);
    this.vtoObj =vtoObj;
     _obj                    = vbonImport;
     sqlList = new VtonImportSQLList();
 }

/***************************************************************************/
/* vtonImportSchedulePage Constructor                                      */
/*                                                                         */
/*      This method constructs the schedule page for the import wizard.    */
/***************************************************************************/  
public VtonImportWizardSchedulePage (VbonImport vbonImport, VtonImportWizardObject vtoObj, boolean editable)
{
    // The editable flag is passed up to the schedule base page instead of being stored here.
    super (m_msgBundle.getMessage("3009", false), vbonImport, editable);
    this.vtoObj =vtoObj;
     _obj                    = vbonImport;
     sqlList = new VtonImportSQLList();
}

/***************************************************************************/
/* _debug                                                                  */
/*                                                                         */
/*      This method will print out a debug message.                        */
/***************************************************************************/  
private void _debug(String s) {

    VxxtTRACE.out(s);

}

/***************************************************************************/
/* getImage                                                                */
/*                                                                         */
/*      This method retrieves the image for the Wizard page.               */
/***************************************************************************/  
public Image getImage() 
{
    Image image;
     
    image       = null;
     
    ImageBundle ib = getImgBundle();
    if (ib != null) 
    {
        // Banner image for this page; the result stays null if the bundle is missing.
        image = ib.getImage("2047");
    }
    return image;
}



/***************************************************************************/
/* getImgBundle                                                            */
/*                                                                         */
/*    This method returns the m_imgBundle.                                 */
/***************************************************************************/  
protected ImageBundle getImgBundle() 
{
    // Created lazily because it needs the image loader provided by the base page.
    if (m_imgBundle == null) 
    {
        m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
    }
     
    return m_imgBundle; 
}

/***************************************************************************/
/* getIntroText                                                            */
/*                                                                         */
/*    This method loads the text to be displayed on the                    */
/*      the introduction screen of the wizard.                             */
/***************************************************************************/  
public String getIntroText() 
{
    String strMsg = "";
    if (m_msgBundle != null) 
    {
        strMsg = m_msgBundle.getMessage("3582", false);
    }
     
    return strMsg;
}

/***************************************************************************/
/* getNextPageIndex                                                        */
/*                                                                         */
/*      This method returns the index of the next wizard page               */
/***************************************************************************/
public int getNextPageIndex() 
{
    int iCurrentPage    = getIndex();
    // Goes to page 11 for a single database or page 10 when several are selected. The current
    // index is saved first, so Back can pop it.
    int nextpage       = 11;


    if (isMultipleDBSelected())
        nextpage        = 10; 
  
    if (vtoObj != null)
        vtoObj.saveCurrentPageIndex(iCurrentPage);

    return nextpage; 
}



/***************************************************************************/
/* getPreviousPageIndex                                                    */
/*                                                                         */
/*  This method returns the previous page index                            */
/***************************************************************************/  
public int getPreviousPageIndex()
{
    // Back always goes to page 8. The history entry is read and then removed, which keeps the
    // wizard object's stack in step with getNextPageIndex even though the value it returns is not
    // used.
    if (vtoObj != null)
        vtoObj.getPreviousPageIndex();
    int prevpage=               8;    

    if (vtoObj != null)
        vtoObj.removePreviousPageIndex();

    return prevpage;
}


/***************************************************************************/
/* getTitle                                                                */
/*                                                                         */
/*      This method returns the title of the wizard page - the text that   */
/*        is shown on the right hand side of the page on the wizard panel. */
/***************************************************************************/  
public String getTitle() 
{
    String strMsg = "";
    if (m_msgBundle != null) 
    {
        // Uses the same message as the title passed to the constructors.
        strMsg = m_msgBundle.getMessage("3009", false);
    }
     
    return strMsg;
}

    


/***************************************************************************/
/* setHelp                                                                 */
/*                                                                         */
/*      This method sets the help page for the import wizard.              */   
/***************************************************************************/  

protected void setHelp() 
{
    setHelpBook("master");
    setHelpTopic("VtonImportWizardSchedulePage");
}







/***************************************************************************/
/* setObject(VboObject clonedObj)                                          */
/*  This method is used to obtain the cloned copy of the import object.    */
/***************************************************************************/  
public void setObject(VboObject clonedObj)
{
       
    // narrow converts the cloned object to the import type so this page can use it as a
    // VbonImport.
    _obj=  VbonImportHelper.narrow(clonedObj);    
        
}






}
