package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptHelper;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;

/**
* Welcome wizard page for the template script wizard.
*
*/

public class VtolTemScriptWizWelcomePage
  extends VtolRMWizardPage
{
  private EwtContainer         _controlPanel;
  private EwtContainer         _imagePanel;
  private MultiLineLabel       _label;
  private ImageBundle          m_imgBundle; 
  private VbolTemplateScript   m_obj;
  private VtolTemScriptWizard  m_wizObj;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * The constructor.
   * @param obj the vbo object
   * @param wizObj the owning wizard
   */
  public VtolTemScriptWizWelcomePage(VbolTemplateScript obj, VtolTemScriptWizard wizObj)
  {
    super(msgBundle.getMessage("8701", false), obj);
    m_obj = obj;
    m_wizObj = wizObj;
  }
  
   /**
    * @pre None
   * @return Returns the index of the next the page to show.
    * @post None
    */
   public int getNextPageIndex()
   {
      // Always moves to page 1 and records the current index, which the summary page's
      // getPreviousPageIndex later reads and removes to go back here.
      int nextPageIndex = 1;
      int currIndex = getIndex();
      
      m_wizObj.saveCurrentPageIndex(currIndex);
      
      return nextPageIndex;
   }

  /**
   * Returns an underlying VBO object for this page.
   *
   * @return The VBO object.
   * @preconditions None.
   * @postconditions None.
   */

  protected VboObject getObject()
  {
    return m_obj;
  }
  
  /**
   * @pre None
   * @return Whether the page is a step in a collection of pages (wizard).
   *
   * @post None.
   */
  protected boolean isStep()
  {
    return false;
  }

  /**
   * Layout component for this page.
   */
  private void layoutComponents() 
  {
    // Set stuff onto panel bottom
    _controlPanel.setLayout(new GridBagLayout());

    // Only top and bottom padding; the 20-pixel gaps of the content layout space the label from
    // the image panel.
    _label.setBorderPainter(
        new FixedBorderPainter(10, 0, 10, 0));
    _addComponent(_controlPanel,
                  _label,
                  GridBagConstraints.WEST,
                  GridBagConstraints.BOTH,
                  1,
                  0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE,
                  new Insets(0, 5, 0, 5),
                  0,
                  0,
                  1.0,
                  1.0);

    // Set stuff onto page
    EwtContainer content = (EwtContainer) ((WizardPage) this).getContent();
    BorderLayout bl = new BorderLayout();
    bl.setHgap(20);
    bl.setVgap(20);
    content.setLayout(bl);
		content.add(_imagePanel, BorderLayout.WEST);
    content.add(_label, BorderLayout.CENTER);
  }

  /**
   * This method is called to create the page.
   * @preconditions None
   * @postconditions None
   */
  protected void onCreatePage()
  {
    _controlPanel = new EwtContainer();
    
    _imagePanel = createImagePanel(getImgBundle().getImage("2070"));

    _label = new MultiLineLabel(msgBundle.getMessage("8702", false));

    // Alignment value 1 is passed to MultiLineLabel as it stands.
    _label.setAlignment(1);
    _label.setTextWrapper(WordWrapper.getTextWrapper());
    layoutComponents();
  }

  /**
   * @pre None
   * @return None.
   * @post None
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolTemScriptWizWelcomePage");

    return;
  }

  /**
   * Sets an underlying VBO object for this wizard page.
   *
   * @param obj a VBO object
   */
   public void setObject(VboObject obj)
   {
      m_obj = VbolTemplateScriptHelper.narrow(obj);
   }

}
