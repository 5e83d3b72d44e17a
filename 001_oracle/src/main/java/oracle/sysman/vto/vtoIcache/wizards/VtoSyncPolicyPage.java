package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/** Class that implements the sync policy page of the add tables wizard.
 */
public class VtoSyncPolicyPage extends VtoIcacheWizardPage
			       implements ItemListener
{
  ///////////////////////////////////////////////////////////////////////////
  // Private constants

  /** Page title.
   */
  private static final String s_title = VtoMessage.getMessage("1704"); 

  ///////////////////////////////////////////////////////////////////////////
  // Private variables

  /** Yes checkbox.  Choosing the no checkbox instead makes the wizard
   *  show the sync policy for tables page.
   */
  private LWCheckbox m_yesBox;

  /** No checkbox.
   */
  private LWCheckbox m_noBox;

  ///////////////////////////////////////////////////////////////////////////
  // Public methods

  /** Constructor.
   *
   *  @param wizardObj               This wizard object.
   *  @param pageTitle               The page title.
   */
  public VtoSyncPolicyPage(VtoIcacheWizardObject wizardObj, String pageTitle)
  {
    super(wizardObj, pageTitle);

    // Create the controls.
    createControls(getControlsPanel());
  }

  ///////////////////////////////////////////////////////////////////////////
  // Private methods

  /** Create the page controls.
   *
   *  @param p Panel to add the controls to.
   */
  private void createControls(LWComponent p)
  {
    p.setLayout(new BorderLayout());

    // All of our controls are in a sub panel.
    LWContainer subPanel = new LWContainer(new GridBagLayout());
    p.add(subPanel, "North");

    // Insets shared by all controls.
    Insets checkboxInsets = new Insets(5, 0, 0, 0);

    // Welcome text.
    MultiLineLabel welcomeText = 
      new MultiLineLabel(WordWrapper.getTextWrapper(), 
			 VtoMessage.getMessage("1705")); 
    // Both descriptive labels share this ratio so they wrap to similar widths.
    welcomeText.setPreferredAspectRatio(6.0f);
    VxxUtil.addComponent(subPanel, welcomeText, GridBagConstraints.WEST, 1, 
			 1, 0, -1, -1, checkboxInsets,
			 0, 0, 1.0, 1.0);
    MultiLineLabel l;
    l = new MultiLineLabel(WordWrapper.getTextWrapper(), 
			   VtoMessage.getMessage("1706"));
    l.setPreferredAspectRatio(6.0f);
    VxxUtil.addComponent(subPanel, l, GridBagConstraints.WEST, 1, 
			 1, 0, -1, -1, checkboxInsets,
			 0, 0, 0.0, 1.0);

    // Question label.
    l = new MultiLineLabel(WordWrapper.getTextWrapper(), 
			   VtoMessage.getMessage("1707"));
    l.setPreferredAspectRatio(12.0f);
    VxxUtil.addComponent(subPanel, l, GridBagConstraints.WEST, 1, 
			 1, 0, -1, -1, checkboxInsets,
			 0, 0, 0.0, 0.5);

    // Yes,no checkboxes.
    LWCheckboxGroup radios = new LWCheckboxGroup();
    // Yes starts selected, so by default one policy is used for all tables.
    m_yesBox = new LWCheckbox(VtoMessage.getMessage("1708"),
			      radios, true);
    // Both boxes notify this page so the wizard flag follows whichever one changes state.
    m_yesBox.addItemListener(this);
    MnemonicUtils.processMnemonic(m_yesBox);
    VxxUtil.addComponent(subPanel, m_yesBox, 
			 GridBagConstraints.WEST, 0, 1, 0, -1, -1, 
			 checkboxInsets, 0, 0, 0.0, 0.0);
    m_noBox = new LWCheckbox(VtoMessage.getMessage("1709"),
			     radios, false);
    m_noBox.addItemListener(this);
    MnemonicUtils.processMnemonic(m_noBox);
    VxxUtil.addComponent(subPanel, m_noBox, 
			 GridBagConstraints.WEST, 0, 1, 0, -1, -1, 
			 checkboxInsets, 0, 0, 0.0, 0.0);
  }
  
  ///////////////////////////////////////////////////////////////////////////
  // Protected methods

  protected String getPageTitle()
  {
    return s_title;
  }

  /**
   * With radio boxes a single click fires for both the box turned off and the box turned on; each
   * call sets the flag from its source, so the last event decides and both agree on the same value
   * only when the no box is the one selected.
   */
  public void itemStateChanged(ItemEvent e)
  {
    try
    {
      Object source = e.getSource();
      ((VtoAddTablesWizardObject)m_wizardObject).
          setShowPolicyForTablesPage(source == m_noBox);
    }
    catch (Throwable err)
    {
      // Errors are shown but not rethrown so the event dispatch continues.
      VxxUtil.displayExceptionBox(err);
    }
  }
}
