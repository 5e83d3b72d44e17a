package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/** Class that implements the sync policy method page of the add tables wizard.
 */
public class VtoSyncPolicyMethodPage extends VtoIcacheWizardPage
{
  ///////////////////////////////////////////////////////////////////////////
  // Private constants

  /** Page title.
   */
  private static final String s_title = VtoMessage.getMessage("1710"); 

  ///////////////////////////////////////////////////////////////////////////
  // Private variables

  /** Incremental checkbox.
   */
  private LWCheckbox m_incremental;

  /** Complete checkbox.
   */
  private LWCheckbox m_complete;

  /** Question label.
   */
  private MultiLineLabel m_questionLabel;

  ///////////////////////////////////////////////////////////////////////////
  // Public methods

  /** Constructor.
   *
   *  @param wizardObj               This wizard object.
   *  @param pageTitle               The page title.
   */
  public VtoSyncPolicyMethodPage(VtoIcacheWizardObject wizardObj, 
				 String pageTitle)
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

    // Description label.
    MultiLineLabel l;
    l = new MultiLineLabel(WordWrapper.getTextWrapper(), 
			   VtoMessage.getMessage("1712")); 
    // Aspect ratio controls how the wrapped text is shaped; a lower value gives a taller, narrower
    // block.
    l.setPreferredAspectRatio(3.0f);
    VxxUtil.addComponent(subPanel, l, GridBagConstraints.WEST, 
			 1, 1, 0, -1, -1, checkboxInsets,
			 0, 0, 1.0, 1.0);

    // Question label.
    m_questionLabel = 
      new MultiLineLabel(WordWrapper.getTextWrapper(), 
			 VtoMessage.getMessage("1713")); 
    // The initial text is replaced in pageReset, so this only matters before the first reset.
    m_questionLabel.setPreferredAspectRatio(12.0f);
    VxxUtil.addComponent(subPanel, m_questionLabel, GridBagConstraints.WEST, 1, 
			 1, 0, -1, -1, checkboxInsets,
			 0, 0, 0.0, 0.25);

    // Refresh method checkboxes.
    LWCheckboxGroup radios = new LWCheckboxGroup();
    // Both checkboxes share one group, so exactly one is selected; incremental starts selected.
    m_incremental = new LWCheckbox(VtoMessage.getMessage("1715"),
				   radios, true);
    MnemonicUtils.processMnemonic(m_incremental);
    VxxUtil.addComponent(subPanel, m_incremental, 
			 GridBagConstraints.WEST, 0, 1, 0, -1, -1, 
			 checkboxInsets, 0, 0, 0.0, 0.0);
    m_complete = new LWCheckbox(VtoMessage.getMessage("1716"),
				radios, false);
    MnemonicUtils.processMnemonic(m_complete);
    VxxUtil.addComponent(subPanel, m_complete, 
			 GridBagConstraints.WEST, 0, 1, 0, -1, -1, 
			 checkboxInsets, 0, 0, 0.0, 0.0);
  }
  
  ///////////////////////////////////////////////////////////////////////////
  // Protected methods

  protected String getPageTitle()
  {
    return s_title;
  }

  protected boolean pageReset()
  {
    // Update the label based on whether we're using this single sync
    // policy for all tables or not.
    String labelTxt;
    // The question wording depends on the choice made on the sync policy page, so it is refreshed
    // on every reset rather than set once.
    if (! ((VtoAddTablesWizardObject)m_wizardObject).getShowPolicyForTablesPage())
    {
      labelTxt = VtoMessage.getMessage("1713"); 
    }
    else
    {
      labelTxt = VtoMessage.getMessage("1714"); 
    }
    m_questionLabel.setText(labelTxt);
    
    return true;
  }

  protected boolean pageValidate()
  {
    boolean ret = true;

    // Save the policy driven method.
    try
    {
      VtoAddTablesWizardBackendObject be = 
	(VtoAddTablesWizardBackendObject)getWizardBackend();
      // Only the incremental state is stored; complete is implied when it is false.
      be.setIsIncremental(m_incremental.getState());
    }
    catch (Throwable e)
    {
      // A failure here keeps the wizard on this page.
      VxxUtil.displayExceptionBox(e);
      ret = false;
    }

    return ret;
  }
}
