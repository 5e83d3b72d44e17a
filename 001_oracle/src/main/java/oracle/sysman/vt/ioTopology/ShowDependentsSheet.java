/*
 * Shows dependents in a property sheet whose single mode button toggles between tree display and
 * list display, and relabels itself to match. setValidPage records a mode and the index of the tab
 * selected at that moment. A later selectValidPage makes that mode current, then either refreshes
 * that tab's page in place or switches to it, and resyncs the button label. Without a prior
 * setValidPage, the recorded values stay 0, meaning tab 0 and tree mode. reinit reinitializes the
 * page on tab 0 before the superclass reinitializes the sheet.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxMultiLabelButton;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* Property sheet for ShowDependents.
*/
public class ShowDependentsSheet extends VtoPropertySheet
{
  // pushbutton change display mode
  private VtxMultiLabelButton m_changeDisplayButton;
  private PushButton m_generateReportButton;
  // display mode choices
  public static final int DISPLAY_AS_TREE = 0;
  public static final int DISPLAY_AS_LIST = 1;
  /**
   * Changed only by onChangeDisplayMode and selectValidPage, and read back through getDisplayMode.
   */
  private int displayMode = DISPLAY_AS_TREE;

  private static MessageBundle msgBundle = new MessageBundle("Vto");
  private static MessageBundle vtoxMsgBundle = new MessageBundle("Vtox");
  /**
   * Tab index captured by setValidPage; selectValidPage uses it to find which page to refresh or
   * select.
   */
  private  int m_selectedPageIndex = 0; 
  private  int m_validPageMode = 0;

    public ShowDependentsSheet(ImageLoader loader)
    {
    super(loader);

    String labels[];

    // array must exactly match displayMode enum
    labels = new String[]{vtoxMsgBundle.getMessage("3001"), vtoxMsgBundle.getMessage("3002")};

    // This sheet is registered as the button's listener, so its clicks reach actionPerformed
    // below.
    m_changeDisplayButton = new VtxMultiLabelButton(labels);
    // Set the PrimaryListener
    m_changeDisplayButton.addActionListener(this);
  }

  // *****
  // * Listener methods
  // *****

  public void actionPerformed(ActionEvent event)
  {
    // Only the mode button is handled here; every other source, including the cancel and help
    // buttons added by addButtons, goes to the superclass.
    if(event.getSource() == m_changeDisplayButton)
    {
      onChangeDisplayMode();
    }
    else // Delegate to PropertySheet
    {
      super.actionPerformed(event);
    }
  }

  // *****
  // Build buttons for bottom of the sheet
  // *****
  protected void addButtons()
  {
    m_changeDisplayButton.setLeftmost(true);
    m_changeDisplayButton.setRightmost(true);
    addOneComponent(m_changeDisplayButton); // Add the button

    // No cancel button in dialog mode 2
    if (getDialogMode() != 2)
      addCancelButton(msgBundle.getMessage("3002", false));
      
    addHelpButton(); // Help button
  }

  protected void cleanup()
  {
    VxxtTRACE.out("ShowDependentsSheet.cleanup() called");
    
    // After cleanup both button accessors return null.
    m_changeDisplayButton = null;
    m_generateReportButton = null;
    super.cleanup();
  }
  
  // *****
  // * Accessor methods
  // *****

  public PushButton getChangeDisplayButton() {
    return m_changeDisplayButton;
   };

  public int getDisplayMode() {
    return displayMode;
   };
  
  public PushButton getGenerateReportButton() {
    return m_generateReportButton;
   };

   public int getValidPageMode(){

	 return m_validPageMode;
   }

  // *****
  // Toggles the display mode and updates the button label
  // *****
  private void onChangeDisplayMode()
  {
    // Flips between the two constants, so for example tree becomes list and list becomes tree, and
    // the label is set to the message for the new mode.
    if(displayMode == DISPLAY_AS_TREE)
    {
      displayMode = DISPLAY_AS_LIST;
      
      m_changeDisplayButton.setLabel(
	  vtoxMsgBundle.getMessage("3002", false));

    }
    else
    {
      displayMode = DISPLAY_AS_TREE;

      m_changeDisplayButton.setLabel(vtoxMsgBundle.getMessage("3001", false));
    }    
  }

  public boolean reinit(VtoObject vtm) 
  {
        // The content of tab 0 is cast to ShowDependentsPage, so that tab must hold one; its pages
        // are reinitialized before the sheet itself is.
        ShowDependentsPage sdp = (ShowDependentsPage)((PropertySheet)this).getTabPanel().getPage(0).getContent();      
        if (sdp != null) 
                sdp.reInitializePages();
        return super.reinit(vtm);
  }  

  public int  selectValidPage() {

        // The recorded mode becomes current first, so getDisplayMode agrees with what the page is
        // about to show.
        displayMode = m_validPageMode;
 
	ShowDependentsPage m_realShowDependentsPage = (ShowDependentsPage)((PropertySheet)this).getTabPanel().getPage(m_selectedPageIndex).getContent();

	// If the recorded tab is still selected, the page is refreshed with the mode directly;
	// otherwise selectPage switches to it without passing the mode.
	if(((PropertySheet)this).getTabPanel().getIndexOf(((PropertySheet)this).getTabPanel().
getSelectedPage()) == m_selectedPageIndex)
		m_realShowDependentsPage.refreshValidPage(m_validPageMode);
	else 
		selectPage(m_realShowDependentsPage);


        // Relabels the button from the recorded mode, as onChangeDisplayMode does after a toggle.
        if(m_validPageMode == DISPLAY_AS_TREE)
            m_changeDisplayButton.setLabel(vtoxMsgBundle.getMessage("3001", false));
        else
    	    m_changeDisplayButton.setLabel(vtoxMsgBundle.getMessage("3002", false));
      
	return m_validPageMode;

  } //end of selectValidPage()

  public void setValidPage(int value ) {

	m_validPageMode = value;
        // Captures whichever tab is selected when this is called, not when selectValidPage runs.
        m_selectedPageIndex = ((PropertySheet)this).getTabPanel().getIndexOf(((PropertySheet)this).getTabPanel().getSelectedPage());
  }

} //end of class
