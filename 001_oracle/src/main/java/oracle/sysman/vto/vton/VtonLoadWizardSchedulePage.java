package oracle.sysman.vto.vton;

import java.awt.Image;

import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoDBWizardSchedulePage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The schedule step of the load wizard. Forward navigation always goes to page 5 and back always
 * to page 3, while page history is kept in the VtonLoadWizardObject.
 */
public class VtonLoadWizardSchedulePage extends VtoDBWizardSchedulePage {



  // saves the Load object.
  private VbonLoad _obj                   = null;

  // saves the VtonLoadWizardObject object 
  private VtonLoadWizardObject vtoObj      = null;

  // saves the VtonLoadSQLList list of object 
  private VtonLoadSQLList sqlList         = null;

  // saves the Vton message bundle
  private static MessageBundle m_msgBundle  =
    MessageBundle.getMessageBundle("Vton");

  // saves the Vton image bundle
  private ImageBundle m_imgBundle     = null;

/**
 * Creates a <code>VtonLoadWizardSchedulePage</code> class from an input <code>VbonLoad</code>
 * object.
 * @param title    not used; the title comes from the message bundle
 * @param load the load object
 */
public VtonLoadWizardSchedulePage(String title, VbonLoad load) {

  // set the name of the page

  super(VtonLoadWizardSchedulePage.m_msgBundle.
        getMessage("3009", false),
        load);

  // save the Load object

  _obj = load;

  // and now save the SQL list

  sqlList = new VtonLoadSQLList();
}

/**
 * Create a load wizard schedule page for the Load wizard.
 * @param load -- this value is the load object.
 * @param vto -- the wizard object that keeps the page history.
 */
public VtonLoadWizardSchedulePage(VbonLoad load,
                                  VtonLoadWizardObject vto) {
  // This constructor sets vtoObj; the two-argument one with a title leaves it null, so a page
  // built that way keeps no page history.
  super(VtonLoadWizardSchedulePage.m_msgBundle.
        getMessage("3009", false),
      load);

  // save the wizard object

  vtoObj = vto;

 // save the Load object

 _obj = load;

 // and now save the SQL list

 sqlList = new VtonLoadSQLList();

  return;
}

/**
 * Create a load wizard schedule page for the Load wizard.
 * @param load -- this value is the load object.
 * @param vto -- the wizard object that keeps the page history.
 * @param enableState -- false disables this page. True enables this page
 */
public VtonLoadWizardSchedulePage(VbonLoad load,
                                  VtonLoadWizardObject vto,
                                  boolean enableState) {
  // enableState is passed on to the superclass, which decides whether the page can be edited.
  super(VtonLoadWizardSchedulePage.m_msgBundle.
        getMessage("3009", false),
        load,
        enableState);

  // save the wizard object

 vtoObj = vto;

  // save the Load object
  _obj = load;

 // and now save the SQL list

 sqlList = new VtonLoadSQLList();

  return;
}

/**
 * Sends debug text only to the trace output.
 */
private void _debug(String msg) {
    VxxtTRACE.out(msg);
}

/**
 * This is a utility method that retrieves the image that is to be displayed by this
 * {@link oracle.sysman.vto.VtoWizardPage} class.
 * @return the image to be displayed by this Wizardpanel
 */
  public Image getImage () {
    Image image  = null;
    ImageBundle imgBundle = this.getImgBundle();
    if (imgBundle != null) {
      // Returns null when no image bundle can be made.
      image = imgBundle.getImage("2084");
    }
    return image;
  }

  /**
   * Created lazily on first use, since the image loader may not be set when the page is
   * constructed.
   */
  protected ImageBundle getImgBundle() {
    if (m_imgBundle == null) {
      m_imgBundle = new ImageBundle(this.getImageLoader(), "Vton");
    }
    return m_imgBundle;
  }

/**
 * This is a utility method that retrieves the main introductory information for the
 * {@link oracle.sysman.vto.VtoWizardPage} class.
 * @return the introduction text to be displayed by this {@link oracle.sysman.vto.VtoWizardPage}
 * class.
 */
public String getIntroText () {
    String txt = "";
 
    if (m_msgBundle != null) {
         txt = m_msgBundle.getMessage ("3798", false);
    }

    return txt;
  }

/**
 * Returns the index of the next panel.  We first
 * save the current page index in the wizard object, and then
 * return 5.
 * @return the next page index to be displayed.
 */

public int getNextPageIndex() {
  // The page index is not the same as the panel number; it is pushed so that a later Back can pop
  // it.
  int pageIndex = getIndex(); 
  // Get the current page number -- it differs from
  // the current panel number.
  int retVal = 5;

  if (vtoObj != null) {
    vtoObj.saveCurrentPageIndex(pageIndex);
  }
  return retVal;
}


/**
 * Returns the index of the previous panel.  The last saved
 * page index is removed from the wizard object, and 3 is returned.
 * @return the index of the previous page to be displayed.
 */

 public int getPreviousPageIndex() {
  // The popped value is unused; Back always goes to page 3, but the history must still shrink to
  // stay paired with getNextPageIndex.
  int tempVal = (vtoObj != null) ? vtoObj.getPreviousPageIndex() : 0;
  int retVal = 3;  // default

  // now that you've gotten the previous page index, be sure to remove this

   if (vtoObj != null) {
     vtoObj.removePreviousPageIndex();
   }
  return retVal; // return the previous index
}

/**
 * Return the page title.
 * @return the page title that appears in the panes
 */
public String getTitle() {
  String str = "";

 if (m_msgBundle != null)
     str = m_msgBundle.getMessage("3009", false);

 return str;
  }

/**
 * Set the page Help to the current wizard
 * panel help file and topic identifier.
 */
protected void setHelp() {
 setHelpBook("master");
 setHelpTopic("VtonLoadWizardSchedulePage");
}

/** 
 * Set the object context on the page.
 * @param obj the object this wizard is using as Context.
 */
public void setObject(VboObject obj) {
 // narrow converts the generic object to a load object for this page.
 _obj = VbonLoadHelper.narrow(obj);
}
}
