/*
 * Shows the copy wizard's welcome text for the source service, with a checkbox for hiding the page
 * next time. The choice is kept in the client state property
 * DisplayVtpCopyIntroWizardPageAtStartup. displayThisPageAtStartup reads that property, and
 * onCreatePage ticks the checkbox with its inverse. When the page is validated, the inverse of the
 * checkbox state is written back and the client state is saved at once. The app context passed in
 * must be a VtpCpAppContext, because both the read and the write cast to it.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClientState;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;

public class VtpCopyIntroWizardPage extends VtdWizardPage {
   private LWCheckbox m_checkBoxDisplayNextTime; // don't show page checkbox
   private VtxGBPanel m_panelPage; // page panel
   /**
    * Must be a VtpCpAppContext; a null or a different type fails on the first client-state read or
    * write.
    */
   private VtdAppContext m_appContext = null; // parent app context

   private static final String COPY_WELCOME_NOSHOWAGAIN = VtpStr.getMessage("6852");

   public VtpCopyIntroWizardPage(String strName, VtdAppContext appContext) {
      super(strName, null);
      m_appContext = appContext;
   }

   /**
    * Returns true unless the stored value equals VtdClientState.FALSE exactly. A missing property
    * (null) or any other string means the page is shown. The test uses compareTo, so it is
    * case-sensitive.
    */
   public boolean displayThisPageAtStartup() {
      final String METHOD = "VtpCopyIntroWizardPage.displayThisPageAtStartup";
      Vtd.TRACE(METHOD);

      VtdClientState vtdClientState = ((VtpCpAppContext)m_appContext).getClientState();
      vtdClientState.dump();
      String strDisplayWelcome = vtdClientState.getProperty("DisplayVtpCopyIntroWizardPageAtStartup");
      Vtd.TRACE(METHOD + ": " + strDisplayWelcome);
      if (strDisplayWelcome == null || strDisplayWelcome.compareTo(VtdClientState.FALSE) != 0)
         return true;
      return false;
   }

   /**
    * Only traces the stored preference; the checkbox state itself is set in onCreatePage.
    */
   protected void initializePage() {
      final String METHOD = "initializePage";
      boolean bDisplayWelcome = displayThisPageAtStartup();
      Vtd.TRACE( METHOD + ", Display This Page: "+bDisplayWelcome);
   }

   protected void onCreatePage() {
      ((VtoWizardPage)this).setHelpTopic("vtpCopy_Collection_Settings_Wizard_Welcome_page");
      ((VtoWizardPage)this).setHelpBook(VtpHelpTopics.getHelpBook());

      //add logo and content here
      Container panelContent = new EwtContainer(new BorderLayout());
      m_panelPage = new VtxGBPanel();
      // Image shown at the left of the page, passed to createPagePanel together with the content.
      Image imageLeftPanel = VtpImages.getImage("1063");

      VtdService vtdServiceSource = ((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getSourceService();
      // Falls back to the raw type string when no user-visible name exists.
      String strServiceType = VxxTypes.getUserVisibleTypeName(vtdServiceSource.getType());
      if (strServiceType == null)
         strServiceType = vtdServiceSource.getType();

      String strDesc1 = VtpStr.getMessage("6851", new Object[] {strServiceType, vtdServiceSource.getLabel()});
      String strDesc2 = VtpStr.getMessage("6889", new Object[] {strServiceType});

      // The two messages are joined by a blank line into one wrapped label.
      MultiLineLabel m_mllDesc = new MultiLineLabel(WordWrapper.getTextWrapper(), strDesc1 + "\n\n" + strDesc2);
      m_mllDesc.setAlignment(1);
      m_mllDesc.setFont(new Font("Dialog", Font.PLAIN, 15));
      m_panelPage.add(m_mllDesc, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1, 10, 0, 0, 0);

      m_checkBoxDisplayNextTime = new LWCheckbox(COPY_WELCOME_NOSHOWAGAIN);
      boolean bDisplayWelcome = displayThisPageAtStartup();
      // XOR with true negates the value. If the page is displayed, the box is unticked; if it is
      // not displayed, the box is ticked.
      boolean bDontShowAgain = true ^ bDisplayWelcome; // reverses boolean
      m_checkBoxDisplayNextTime.setState(bDontShowAgain);
      VtxGBPanel psDisplay = new VtxGBPanel();
      psDisplay.add(m_checkBoxDisplayNextTime, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.SOUTH, 0, 0, 10, 0, 0, 0);
      // The checkbox sits in its own panel in row 1, below the description.
      m_panelPage.add(psDisplay, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 150, 0, 0, 0);

      // Placing the grid panel at North of the BorderLayout container keeps it at the top instead
      // of stretching over the full height.
      panelContent.add("North", m_panelPage);
      createPagePanel(imageLeftPanel, panelContent);
   }

   protected void setObject(VboObject vbo) {
   }

   /**
    * Stores Boolean.toString of the flag, so "true" or "false", then saves the client state
    * straight away. The preference is therefore kept even if the wizard is closed later without
    * finishing.
    */
   private void setdisplayThisPageAtStartup(boolean bDisplayThisPageAtStartup) {
      final String METHOD = "setdisplayThisPageAtStartup";
      Boolean blnDisplay = new Boolean(bDisplayThisPageAtStartup);
      
      VtdClientState vtdClientState = ((VtpCpAppContext)m_appContext).getClientState();
      Vtd.TRACE(METHOD + ", flag: " + blnDisplay.toString());
      vtdClientState.setProperty("DisplayVtpCopyIntroWizardPageAtStartup", blnDisplay.toString());
      ((VtpCpAppContext)m_appContext).saveClientState();
   }

   public void wizardValidatePage(WizardEvent we) {
      // get state of the checkbox
      boolean display = !m_checkBoxDisplayNextTime.getState();
      // A ticked box gives display == false, which is then persisted.
      setdisplayThisPageAtStartup(display);
   }

}
