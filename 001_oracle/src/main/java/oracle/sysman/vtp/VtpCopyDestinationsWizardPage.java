/*
 * Lets the user choose destination services of the same type as the copy wizard's source service.
 * onCreatePage builds a panel with a description label above a cartridge list shuttle. The shuttle
 * is created with the session, the source's type and a list holding only the source. Shuttle
 * selection callbacks turn the wizard's ability to advance on and off. getServicesAdded passes the
 * chosen services on, and validating the page marks the progress page for re-initialisation.
 * onCreatePage must run before getServicesAdded, because the shuttle only exists from then until
 * cleanup.
 */
package oracle.sysman.vtp;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdCartridgeListShuttle;
import oracle.sysman.vtd.guiUtil.VtdShuttle;
import oracle.sysman.vtd.guiUtil.VtdShuttleListener;
import oracle.sysman.vtd.guiUtil.VtdWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;

public class VtpCopyDestinationsWizardPage extends VtdWizardPage implements VtdShuttleListener, ItemListener {
   private VtxGBPanel m_panelPage; // page panel
   /**
    * Stays null until onCreatePage and is set back to null by cleanup, so calling getServicesAdded
    * outside that window throws NullPointerException.
    */
   private VtdCartridgeListShuttle m_vtdCartridgeShuttle = null; // services shuttle
   private static final String COPY_DESTINATIONS_DESC = VtpStr.getMessage("6853");

   public VtpCopyDestinationsWizardPage(String strName) {
      super(strName, null);

   }

   /**
    * The listener is removed before the shuttle's own cleanup, so this page stops getting
    * selectedItemsChanged calls from a shuttle that is being torn down.
    */
   public void cleanup() {
      if (m_vtdCartridgeShuttle != null) {
         ((VtdShuttle)m_vtdCartridgeShuttle).removeShuttleListener(this);
         m_vtdCartridgeShuttle.cleanup();
      }
      m_vtdCartridgeShuttle = null;
      super.cleanup();
   }

   public Vector getServicesAdded() {
      return m_vtdCartridgeShuttle.getServicesAdded();
   }

   protected void initializePage() {
   }

   protected void onCreatePage() {
      ((VtoWizardPage)this).setHelpTopic("vtpCopy_Collection_Settings_Wizard_Destinations_page");
      ((VtoWizardPage)this).setHelpBook(VtpHelpTopics.getHelpBook());

      m_panelPage = new VtxGBPanel();

      VtdService vtdServiceSource = ((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getSourceService();

      // When the type has no user-visible name the raw type string is shown instead.
      String strServiceType = VxxTypes.getUserVisibleTypeName(vtdServiceSource.getType());
      if (strServiceType == null)
         strServiceType = vtdServiceSource.getType();

      String strDesc1 = VtpStr.getMessage("6853", new Object[] {strServiceType, vtdServiceSource.getLabel()});

      MultiLineLabel m_mllDesc = new MultiLineLabel(WordWrapper.getTextWrapper(), strDesc1);
      m_mllDesc.setAlignment(1);
      m_mllDesc.setPreferredAspectRatio(0);
      m_mllDesc.setFont(new Font("Dialog", Font.PLAIN, 15));
      // The description takes row 0 and fills only horizontally, leaving the vertical space to the
      // shuttle in row 1.
      m_panelPage.add(m_mllDesc, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 5, 20, 0, 0);

      VtdSession vtdSession = ((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getSession();
      VtdService vtdService = ((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getSourceService();
      Vector vServicesCurrent = new Vector();
      // The source service is the only entry in the current-services list given to the shuttle,
      // along with the source's type.
      vServicesCurrent.addElement(vtdService);

      m_vtdCartridgeShuttle = new VtdCartridgeListShuttle();
      m_vtdCartridgeShuttle.create(vtdSession, vtdService.getType(), vServicesCurrent);
      ((VtdShuttle)m_vtdCartridgeShuttle).addShuttleListener(this);

      // Row 1 fills both ways, so the shuttle grows with the page.
      m_panelPage.add(m_vtdCartridgeShuttle, 0, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1, 0, 0, 0, 0);

      createPagePanel(m_panelPage);
      ((WizardPage)this).setContent(m_panelPage);
      ((WizardPage)this).setCanAdvance(false); // no service is selected yet
   }

   /**
    * Turns the intro page back on when this page is shown, since the progress page disables it
    * while a copy runs.
    */
   protected void onSetActive() {
      super.onSetActive();

      ((WizardPage)((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getIntroPage()).setEnabled(true);
   }

   protected void setObject(VboObject vbo) {
   }

   //VtdShuttleListener
   public void selectedItemsChanged(boolean bAvailable) {
      ((WizardPage)this).setCanAdvance(bAvailable);
   }

   /**
    * The progress page builds its rows and its copier from the wizard's getServicesAdded, so it is
    * flagged with setInitNeeded each time this page is validated.
    */
   public void wizardValidatePage(WizardEvent we) {
      ((VtoWizardPage)((VtpCopyWizard)((VtoWizardPage)this).getWizard()).getProgressPage()).setInitNeeded();
   }


}
