package oracle.sysman.vdkt.mig;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.mig.VdkbMigrateObject;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**********************************************************************
* The first page shown to the user when launching the Migrate Wizard
* 
**********************************************************************/

public class VdktMigrateIntroPage extends VtoWizardPage implements ItemListener
{
  //=============== member variables ===============
  private VdkbMigrateObject m_obj = null;
  private VdktMigrateWizardObject m_wizObj = null;

  private ImageBundle m_imgBundle = null; 
  
  // flag indicating whether this page is being shown for the first time
  private boolean m_firstShow = true;

  /////////////////////////////////////////////////////////
  ///////////// GUI-specific variables ////////////////////
  /////////////////////////////////////////////////////////

  private LWCheckbox m_displayAgainChkbox = null;

  //================ static variables ===============
  // Message Bundle object for fetching NLS enabled text strings
  private static MessageBundle m_msgBundle = new MessageBundle("VdktMig");

  //================ constructors =================
  /**
   * Creates a 'Getting Started' introduction page for the Migrate Wizard.
   * @param obj VdkbMigrateObject
   */
  public VdktMigrateIntroPage(VdkbMigrateObject obj)
  {
    // The title handed to the superclass uses the same message key as getTitle, so the wizard's
    // page title and the large heading drawn in onCreatePage match.
    super(m_msgBundle.getMessage("3006", false),
          obj);
    this.m_obj = obj;
  }

  /**
   * Creates a 'Getting Started' introduction page for the Migrate Wizard.
   * @param obj VdkbMigrateObject
   * @param wizObj VdktMigrateWizardObject
   */
  public VdktMigrateIntroPage(VdkbMigrateObject obj, 
                              VdktMigrateWizardObject wizObj)
  { 
    // This chains to the one-argument constructor so m_obj is set first. Pages built with only
    // that constructor keep m_wizObj null, which the preference lookups below dereference.
    this(obj); 
    this.m_wizObj = wizObj;
  }

  /**
   * Retrieves the state of the 'display this page again' checkbox.
   * @parm None
   * @return boolean whether the intro page is to be shown
   */
  public boolean getDisplayAgainChkboxState()
  {
    // Defaults to true so the intro page stays enabled when the stored preference cannot be read.
    boolean stateOfCheckbox = true;
    try
    {
      
      // The preference is stored per wizard display name and per session user, so each user keeps
      // a separate setting for this wizard. m_obj must be a VboDBJobObject for the cast to
      // succeed.
      stateOfCheckbox = ((VboDBJobObject)m_obj).isShowIntroPage(this.m_wizObj.getDisplayName(),this.m_wizObj.getClientComponent().getSessionUsername());
    }
    catch (VboInsufficientInitException excp)
    {
      // The failure is only traced, and the default of true is returned.
      VxxtTRACE.out("VboInsufficientInitException: VdktMigrateIntroPage.getDisplayAgainChkboxState: " + excp.necessaryInit);
      VxxtTRACE.stackTrace(excp);
    }

    return stateOfCheckbox;
  }
  
  /**
   * Load and return the 'Intro' image.
   * @parm None
   * @return Image
   */
  public Image getImage() 
  {
    Image image = null;    
    // Returns null when no image bundle is available, and the page is then built without a
    // picture.
    ImageBundle imgObj = getImgBundle();
    
    if (imgObj != null)
    {
      image = imgObj.getImage("1000");
    }
    return image;
  }

  /**
   * Load the 'Intro' image bundle.
   * @parm None
   * @return ImageBundle
   */
  private ImageBundle getImgBundle()
  {
    // The bundle is created lazily on first use and then reused for the life of the page.
    if (this.m_imgBundle == null)
    {
      this.m_imgBundle = new ImageBundle(getImageLoader(), "VdktMig");
    }

    return this.m_imgBundle;
  }

  /**
   * Retrieves the 'Intro' text for this wizard page
   * @parm None
   * @return Vector of Strings
   */
  private Vector getIntroText()
  {
    // The list holds three entries in display order. The leading and trailing newlines supply the
    // vertical spacing between the paragraphs.
    Vector introText = new Vector();
    int lineCount = 1;

    if (m_msgBundle == null)
    {
      getImgBundle();
    }
    
    // Text Line 1
    introText.addElement("\n" + 
                         m_msgBundle.getMessage("3008", false) +
                         "\n\n");
    // Text Line 2
    introText.addElement(
                         m_msgBundle.getMessage("3009", false)
                        );
    // Text Line 3
    introText.addElement("\n" + 
                         m_msgBundle.getMessage("3010", false)
                        );
    return introText;
  }

  /**
 * Utility method to Get the Page Title String
   * @parm None
   * @return String title
   */
  public String getTitle() 
  {     
    String title = "";
    // Falls back to an empty title rather than failing when the shared bundle is absent.
    if (m_msgBundle != null) 
    {
      title = m_msgBundle.getMessage("3006", false);
    }
    return title;
  }

  /**
   * A chance to execute code before the wizard paints itself after
   * setting the wizard page. Note well an exception must not be thrown.
   */
  protected void initializePage()
  {
    // The checkbox exists only after onCreatePage has run. After that, its state is reloaded from
    // the stored preference each time the page is initialized, replacing the initial checked
    // state.
    if(m_displayAgainChkbox != null)
    {
      m_displayAgainChkbox.setState(getDisplayAgainChkboxState());
    }
  }

  /**
   * Retrieves a flag indicating whether this page is being displayed
   * for the first time
   */
  private synchronized boolean isFirstShow()
  {
    // This and setFirstShow are synchronized on the page, so reads and writes of the flag are not
    // interleaved.
    return m_firstShow;
  }

  /**
   * Returns false to indicate that this is not a step 
   * page, as indicated in superclass doc.
   */
  protected boolean isStep()
  {
    return false;
  }

  /**
  * Invoked when an item has been selected or deselected.
  * The code written for this method is performed when
  * the check box is selected or deselected.
  */
  public void itemStateChanged(ItemEvent ie)
  {
    // Only events from this page's own checkbox are acted on; any other source is ignored.
    if (m_displayAgainChkbox != null && ie.getSource() == m_displayAgainChkbox)
    {
      this.onDisplayAgainChkboxStateChanged(m_displayAgainChkbox.getState());
    }
  }

  /**
   * Builds all the visible components on the page.
   */
  protected void onCreatePage()
  {
    /////////////////////////////////////
    ///  preliminaries
    /////////////////////////////////////
    // This page has a picture on the left-hand side
    // and everything else on the right-hand side.
    // 'VtoWizardPage' superclass provides a method to create that....
    //
    // Create a panel to hold the entire page
    Container pagePanel = new EwtContainer();
    // The intro text sits in NORTH and the checkbox in SOUTH of this panel.
    pagePanel.setLayout(new BorderLayout());

    // Add the picture from the 'Intro panel'...
    createPagePanel(getImage(), pagePanel);

    /////////////////////////////////////
    ///  Intro Panel
    /////////////////////////////////////
    GridBagLayout gbl = new GridBagLayout();
    Container introPanel = new EwtContainer();
    introPanel.setLayout(gbl);
    pagePanel.add(introPanel,BorderLayout.NORTH);
    
      // Label 1.1 - 'Title'
      // 'LWLabel' displays the title on the page ...
      LWComponent title = new LWLabel(getTitle());
      title.setAlignment(3);
      Font titleFont = new Font("serif", Font.BOLD, 22);
      title.setFont(titleFont);

      ///////////////////////////////////////////
      // Add Title information to the introPanel 
      ///////////////////////////////////////////
      GridBagConstraints gbc = new GridBagConstraints();

      gbc.anchor = GridBagConstraints.NORTHWEST;
      gbc.fill   = GridBagConstraints.HORIZONTAL;
      gbc.gridheight = 1;
      // REMAINDER ends the row after each component, so the title and every text entry stack one
      // per row.
      gbc.gridwidth  = GridBagConstraints.REMAINDER;
      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridy = GridBagConstraints.RELATIVE;
      gbc.insets = new Insets(0, 0, 20, 0);
      gbc.ipadx = 0;
      gbc.ipady = 0;
      gbc.weightx = 1;
      gbc.weighty = 0;

      // All labels share these zero insets. The gaps between entries come from the newlines in
      // getIntroText.
      gbc.insets = new Insets(0,0,0,0);
      gbl.setConstraints(title, gbc);
      introPanel.add(title);
    
      // Label 1.2 
      // 'MultiLineLabel'is used to display a paragraph of text ...
      Vector textStrings = getIntroText();
      int count = textStrings.size();
      for (int i = 0; i < count; i++)
      {
        String temp = (String)textStrings.elementAt(i);
        VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),temp);
        label.setMinimumPreferred(true);
        label.setFullJustification(false);
        label.setAlignment(1);

        // Add each Intro text string to the introPanel 
        gbl.setConstraints(label, gbc);
        introPanel.add(label);
      }

      // Create and activate the 'Display this page again' checkbox
      // User is asking not to display this page again the next time
      // the wizard is brought up ...
      String chkboxLabel = m_msgBundle.getMessage("3007", false);
      // The checkbox starts checked; initializePage then replaces this with the stored value.
      m_displayAgainChkbox = new LWCheckbox(chkboxLabel, null, true);
      m_displayAgainChkbox.addItemListener(this);
      pagePanel.add(m_displayAgainChkbox, BorderLayout.SOUTH);

  }

  /**
  * The code written for this method is performed when
  * the check box is selected or deselected.
  * @param boolean state 'display this page again' state
  */
  private void onDisplayAgainChkboxStateChanged(boolean state)
  {
    VtoWizard wizard = getWizard();
    
    try
    {
      ((VboDBJobObject)m_obj).setShowIntroPage(this.m_wizObj.getDisplayName(),this.m_wizObj.getClientComponent().getSessionUsername(),state);   
    }
    catch (VboInsufficientInitException excp)
    {
      VxxtTRACE.out("VboInsufficientInitException: VdktMigrateIntroPage.onDisplayAgainChkboxStateChanged: " + excp.necessaryInit);
      VxxtTRACE.stackTrace(excp);
    }
  }

  /**
   * If the page is currently being shown, the wizard automatically calls
   * this method just before calling the wizard's show() method. 
   * In other words, when this page is displayed using the 'next' or 'previous' buttons, 
   * this routine gets called. 
   * 
   * @param None
   * @return None
   */
  protected void onShow()
  {
    // set the screen title
    if (isAutoTitle())
    {
      setStandardTitle();
    }

    // If Java Console is not active, then make a decision to, based on the 
    // Display again checkbox state, skip this page ONLY when wizard is FIRST
    // brought up ...

    if (m_wizObj.isLaunchedFromConsole())
    {
      return;
    }

    VtoWizard wiz = getWizard();
    // Only the very first showing can be skipped. Returning to this page later with Previous shows
    // it normally.
    if(isFirstShow())
    {
      // The flag is cleared before the lookup, so a failed lookup still prevents any later skip
      // attempt.
      setFirstShow(false);
      try
      {
        if (!((VboDBJobObject)m_obj).isShowIntroPage(this.m_wizObj.getDisplayName(),this.m_wizObj.getClientComponent().getSessionUsername()))
        {
          // When the user has turned the page off, the wizard moves straight past it.
          wiz.gotoNextPage(this,false);
        }
      }
      catch (VboInsufficientInitException excp)
      {
        // On failure the page simply stays on screen.
        VxxtTRACE.out("VboInsufficientInitException: VdktMigrateIntroPage.onShow: " + excp.necessaryInit);
        VxxtTRACE.stackTrace(excp);
      }
    }
  }

  /**
   * Updates the flag indicating whether this page is being displayed
   * for the first time
   * @param value boolean True if this is the first time the page is shown
   */
  private synchronized void setFirstShow(boolean value)
  {
    m_firstShow = value;
  }

  /**
   * Sets the help topic for this page.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("vdktmigWelcome");

  }

  /**
   * Provides page with object that it must poll for its data.
   * Does nothing, since no store or reset is required.<br>
   */
  public void setObject(VboObject obj)
  {
  }
}
