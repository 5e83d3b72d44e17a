package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.CardLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;

/**
 * First page of the setup wizard. Two grouped checkboxes choose between setting up masters and
 * setting up snapshots, and each change reroutes the wizard.
 */
public class VtolSUIntroPage extends VtolSUBasePage
              implements ItemListener
{
  private EwtContainer	     _iconPanel;
  private EwtContainer       _masterImagePanel;
  private EwtContainer       _snapshotImagePanel;
  private EwtContainer	     _controlPanel;
  private EwtContainer     _optionPanel;
  private LWCheckboxGroup    _checkBoxGroup; 
  private LWCheckbox	     _msitesCB;
  private LWCheckbox	     _ssitesCB;
  private MultiLineLabel     _label;
  private ImageBundle        m_imgBundle;
  private VtolSetupWizObj    m_obj;
  private static  MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
  /**
   *   Constructor of VtolSUIntroPage
   */

  public VtolSUIntroPage (VtolSetupWizObj m_obj)
  {
    super( msgBundle.getMessage("7000",false), null );
    this.m_obj = m_obj;
  }
  /**
   * implementation of ItemListener
   */
  public void  itemStateChanged ( ItemEvent event )
  {
    // on changing an option update the card layout to show the appropriate picture
    if ( event.getSource() == _msitesCB || event.getSource() == _ssitesCB )
    {
      // Snapshots is tested first, so if both boxes read as checked for a moment, the snapshot
      // image wins. If neither is checked, the image is left as it was.
      if ( _ssitesCB.getState () )
        ((CardLayout)_iconPanel.getLayout ()).show (_iconPanel, "SNAPSHOTS");
      else if ( _msitesCB.getState () )
        ((CardLayout)_iconPanel.getLayout ()).show (_iconPanel, "MASTERS");
      // routeWizard checks masters first, which is the reverse of the image order above. The two
      // orders only agree because the checkbox group allows a single selection.
      routeWizard();
    }
  }

  private  void layoutComponents ()
  {
    // setup layout
    _controlPanel.setLayout (new GridBagLayout ());
    _optionPanel.setLayout (new GridBagLayout ());

    _iconPanel.setLayout (new CardLayout());
    // These card names must match the strings used in itemStateChanged. The default shown is
    // "MASTERS", in line with the default checkbox.
    _iconPanel.add ("MASTERS", _masterImagePanel);
    _iconPanel.add ("SNAPSHOTS", _snapshotImagePanel);   
    ((CardLayout)_iconPanel.getLayout()).show (_iconPanel, "MASTERS");

    // add components to option panel.
    _addComponent (_optionPanel, _msitesCB, 17, 0,
                   1, 1, 0, 0, new Insets (5,5,5,5), 0, 0, 1.0f, 0.0f);
    _addComponent (_optionPanel, _ssitesCB, 17, 0,
                   1, 1, 0, 1, new Insets (5,5,5,5), 0, 0, 1.0f, 0.0f);

    // Group box painter
    BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle.getMessage ("7004", false));
    _optionPanel.setBorderPainter (painter);

    // add the option panel and the label to control panel
    _addComponent (_controlPanel,_label, 17, 1,
                   1, 1, 0, 0, new Insets (5,5,5,5), 0, 0, 1.0f, 0.0f);
    // Only the option panel gets vertical weight 1.0, so it takes the extra height and the label
    // stays at its natural size.
    _addComponent (_controlPanel,_optionPanel, 18, 2,
                   1, 1, 0, 1, new Insets (5,5,5,5), 0, 0, 1.0f, 1.0f);

    setStandardLayout ( _iconPanel, msgBundle.getMessage("7000",false), _controlPanel);
  }

  /**
   * on create page the images are created, the CBGroup is formed alongwith three containers
   * iconpanel , option panel and the control panel
   */
  protected void     onCreatePage ()
  {
    // Create containers
    _iconPanel			= new EwtContainer ();
    _optionPanel		= new EwtContainer ();

    // Create the image panels
    _masterImagePanel   = createImagePanel(getImgBundle().getImage("2040"));
    _snapshotImagePanel = createImagePanel(getImgBundle().getImage("2041"));

    // Setup the options button group.
    _controlPanel = new EwtContainer();
    _checkBoxGroup = new LWCheckboxGroup ();
    // Both boxes share one group, so checking one clears the other. Masters is then selected
    // explicitly as the default.
    _msitesCB  = new LWCheckbox (msgBundle.getMessage("7001",false), false, _checkBoxGroup);
    _msitesCB.setState(true);   // selected by default
    _ssitesCB = new LWCheckbox (msgBundle.getMessage("7002",false), false, _checkBoxGroup);
    _ssitesCB.setState(false);
    _label	=  new MultiLineLabel(msgBundle.getMessage("7003",false));	
    _label.setAlignment(1);
    _label.setTextWrapper (WordWrapper.getTextWrapper ());

    // register the item listeners.
    _ssitesCB.addItemListener  ( this );
    _msitesCB.addItemListener ( this );
    // layoutComponents needs every component created above. Calling it earlier would add null
    // components to the panels.
    layoutComponents ();
  }

  /**
   * if msites is selected SETUP_MASTERS is set
   * else if ssites is selected SETUP_SNAPSHOTS is set
   */
  private	void	routeWizard ()
  {
     if ( _msitesCB.getState () )
	   m_obj.routeWizard(OperationType.SETUP_MASTERS);
     else if ( _ssitesCB.getState () )
	   m_obj.routeWizard(OperationType.SETUP_SNAPSHOTS);

  }
   /**
   *  This sets the help book and help topic for this page
   */
  protected void setHelp ()
  {
    setHelpBook ("master");
    setHelpTopic ("VtolSUIntroPage");
  }
}
