/*
 * Wizard page where the user chooses whether an import brings grants, indexes and table rows, plus
 * constraints on databases at 8.1.3 or newer, and where an advanced options sheet can be opened.
 * onCreatePage builds the checkboxes, initializePage loads their states from the VbonImport
 * object, and wizardValidatePage writes them back, so the object holds the flags between visits.
 * Navigation goes through the shared VtonImportWizardObject: moving forward records this page's
 * index and always goes to page 9, while moving back removes the last recorded index and picks a
 * page from the cached import type.
 */
package oracle.sysman.vto.vton;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportWizardAssociatedObjPage extends VtoDBDynamicWizardPage
    implements ActionListener
{
  /**
   * Shared by every instance; supplies the title, intro text and checkbox labels from the Vton
   * message catalog.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

  /**
   * Created on first use by getImgBundle, so the image loader is only needed once an image is
   * requested.
   */
  private ImageBundle m_imgBundle = null;

  /**
   * Import object whose grants, indexes, rows and constraints flags this page reads in
   * initializePage and writes in wizardValidatePage; setObject can replace it.
   */
  private VbonImport           _obj         = null;
  /**
   * Set only by the constructors that take it; navigation, onCreatePage, the advanced sheet and
   * validation all call into it.
   */
  private VtonImportWizardObject
                               vtoObj       = null;

  // Set in initializePage().
  private boolean              creating     = false;
  /**
   * When false, initializePage disables the labels and checkboxes; the flag is also handed to the
   * advanced options wrapper.
   */
  private boolean              m_editable   = true;

  private GridBagLayout        gridbag = new GridBagLayout();

  // Intro labels.
  private MultiLineLabel[]     nlsLabel        = null;
  /**
   * The checkboxes stay null until onCreatePage runs, which is why each use is null-checked; the
   * constraints box stays null on databases older than 8.1.3.
   */
  protected LWCheckbox         m_grantsChkbox = null;
  protected LWCheckbox         m_indexesChkbox= null;
  protected LWCheckbox         m_rowsChkbox   = null;
  protected LWCheckbox         m_constraintsChkbox = null;
  protected LWButton           m_advancedBtn  = null;

  /**
   * Refreshed from the import object in onSetActive and read by getPreviousPageIndex; while empty,
   * no import type test matches and the back target keeps its default.
   */
  private String importType = "";

  public VtonImportWizardAssociatedObjPage(String title, VbonImport inputObj)
  {
    // The page title always comes from message 3539; the title argument is not passed on.
    super(m_msgBundle.getMessage("3539", false), inputObj);

    // Save the object.
    _obj = inputObj;
  }

  public VtonImportWizardAssociatedObjPage(VbonImport inputObj,
                                           VtonImportWizardObject vtoObj)
  {
    super(m_msgBundle.getMessage("3539", false), inputObj);

    // Save the dbo object.
    this.vtoObj = vtoObj;
    _obj = inputObj;
    // A read-only wizard makes the page non-editable.
    m_editable = (!this.vtoObj.isWizardReadOnly());
  }

  public VtonImportWizardAssociatedObjPage(VbonImport inputObj,
                                           VtonImportWizardObject vtoObj,
                                           boolean m_editable)
  {
    super(m_msgBundle.getMessage("3539", false), inputObj);

    // Save the dbo object.
    this.vtoObj = vtoObj;

    // Save the object.
    _obj = inputObj;
    // The caller's flag is used as given, whatever the wizard's read-only state.
    this.m_editable  = m_editable;
  }

  private void _debug(String strMessage)
  {
    VxxtTRACE.out(strMessage);
  }

  public void actionPerformed(ActionEvent actionEvt)
  {
    // Only the Advanced button is handled here; any other action source is ignored.
    if (actionEvt.getSource() == m_advancedBtn)
    {
      pressedAdvancedButton();
    }
  }
	
	public Image getImage()
  {
    // Use the big image.
    Image iconImage = null;
    // Goes through getImgBundle so the bundle is built lazily; a null bundle yields a null image.
    ImageBundle imageBundle = getImgBundle();
    if (imageBundle != null)
    {
      iconImage = imageBundle.getImage("2046");
    }
    return iconImage;
  }

  protected ImageBundle getImgBundle()
  {
    // Create the image bundle if we have not already.
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
    }

    // Return the image bundle.
    return m_imgBundle;
  }

  /**
   * Returns the descriptive label text.
   */
  protected Vector getIntroText()
  {
    Vector vectorLines = new Vector( );

    if ( m_msgBundle != null )
      vectorLines.addElement( m_msgBundle.getMessage("3541", false) );

    return vectorLines;
  }

  /**
   * Forward always leads to page 9; the current index is recorded on the wizard object first so
   * that page can come back here.
   */
  public int getNextPageIndex()
  {
    int RetPageIndex;
    int CurrentIndex = ((WizardPage)this).getIndex();

    RetPageIndex = 9;
    vtoObj.saveCurrentPageIndex(CurrentIndex);

    return RetPageIndex;
  }

  /**
   * The back target starts at 5 and is then chosen from the import type cached by onSetActive and
   * from whether objects are specified manually. Not manual: FULL gives 1, DATABASE or a
   * non-privileged user gives 3, anything else stays 5. Manual: FULL gives 7, otherwise 5.
   * Example: a privileged user on a USER import without manual selection goes back to page 5.
   */
  public int getPreviousPageIndex()
  {
    int RetPageIndex;

    vtoObj.getPreviousPageIndex();

    RetPageIndex = 5;

    if( !vtoObj.isSpecifyObjectsManually() )
    {
      vtoObj.getImportableObjects();

      if( importType.equalsIgnoreCase ("FULL") )
        RetPageIndex = 1;
      else if ( importType.equalsIgnoreCase("DATABASE") || !vtoObj.isPrivilegedUser() )
        RetPageIndex = 3;
    }
    else if( importType.equalsIgnoreCase("FULL") )
    {
        RetPageIndex = 7;
    }

    // Removes the index that the previous page recorded when it moved forward, keeping the history
    // in step with the page that is shown.
    vtoObj.removePreviousPageIndex();

    return RetPageIndex;
  }

	public String getTitle()
  {
    String strPageTitle = "";
    if (m_msgBundle != null)
      strPageTitle = m_msgBundle.getMessage("3540", false);
    return strPageTitle;
  }

  /**
   * Runs init(1) on the import object before reading its flags, then copies them into whichever
   * checkboxes exist. Init failures are traced and printed but not rethrown, so the page still
   * shows, with the boxes keeping whatever state they had.
   */
  protected void initializePage()
  {
    try
    {
      // Found out if we are creating or editing.
      creating = ((ServerObject)_obj).isCreating();

      // Init the object.
      ((VboObject)_obj).init(1);

      if (m_grantsChkbox != null)
        m_grantsChkbox.setState(_obj.getIsGrants());
      
      if (m_indexesChkbox != null)
        m_indexesChkbox.setState(_obj.getIsIndexes());

      if (m_rowsChkbox != null)
        m_rowsChkbox.setState(_obj.getIsRows());

      if (m_constraintsChkbox != null)
        m_constraintsChkbox.setState(_obj.getIsConstraints());
        
      // Disabling comes after the states are loaded, so a read-only page still shows the object's
      // values.
      if ( m_editable == false )
        setEditable(false);
    }
    catch (VboInsufficientInitException initExcept)
    {
      VxxtTRACE.out("Exception: VtonImportWizardAssociatedObjPage.initializePage: " 
        + initExcept.getMessage());
      initExcept.printStackTrace();
    }
    catch (VboInitFailureException initFailureExcept)
    {
      VxxtTRACE.out("Exception: VtonImportWizardAssociatedObjPage.initializePage: "
        + initFailureExcept.getMessage());
      initFailureExcept.printStackTrace();
    }

    ((AbstractButton)m_grantsChkbox).requestFocus();
  }

  /**
   * Builds the titled panel around a GridBag main panel holding one row per component: the intro
   * labels, the checkboxes, then the Advanced button.
   */
  protected void onCreatePage()
  {
    Container page = createTitledPanel();
    createPagePanel(getImage(), page);

    //Create Main Panel
    Container mainPanel = new EwtContainer();
    mainPanel.setLayout(gridbag);
    page.add(mainPanel, "Center");
    GridBagConstraints c = new GridBagConstraints();

    c.anchor     =  GridBagConstraints.NORTHWEST;
    c.fill       =  GridBagConstraints.HORIZONTAL;
    c.gridheight =  1;
    // REMAINDER width puts each component on its own row; with weightx 1.0 and horizontal fill,
    // each row spans the panel width.
    c.gridwidth  =  GridBagConstraints.REMAINDER;
    c.gridx      =  GridBagConstraints.RELATIVE;
    c.gridy      =  GridBagConstraints.RELATIVE;
    c.insets     =  new Insets(0, 0, 0, 0);
    c.ipadx      =  0;
    c.ipady      =  0;
    c.weightx    =  1.0;
    c.weighty    =  0.0;

    Vector vecLabels = getIntroText();
    int size = vecLabels.size( );
    // Keeps one label per intro line so setEditable can enable or disable them later.
    nlsLabel = new MultiLineLabel[size];

    for (int i = 0; i < size; i++)
    {
      String nls = (String) vecLabels.elementAt( i );
      MultiLineLabel text = new MultiLineLabel(WordWrapper.getTextWrapper(), nls);
      text.setFullJustification(false);
      text.setAlignment(1);

      nlsLabel[i] = text;
      gridbag.setConstraints(text, c);
      mainPanel.add(text);
    }

    // create checkboxes
    m_grantsChkbox = new LWCheckbox(m_msgBundle.getMessage("3003", false) , null, false);
    // Every checkbox starts unchecked; initializePage sets the real state from the import object.
    m_grantsChkbox.addItemListener(this);
    // The left inset of 25 indents the checkboxes under the intro text.
    c.insets = new Insets(0, 25, 5, 0);
    gridbag.setConstraints(m_grantsChkbox, c);
    mainPanel.add(m_grantsChkbox);

    m_indexesChkbox = new LWCheckbox(m_msgBundle.getMessage("3004", false), null, false);
    m_indexesChkbox.addItemListener(this);
    c.insets = new Insets(0, 25, 5, 0);
    gridbag.setConstraints(m_indexesChkbox, c);
    mainPanel.add(m_indexesChkbox);

    m_rowsChkbox = new LWCheckbox(m_msgBundle.getMessage("3005", false), null, false);
    m_rowsChkbox.addItemListener(this);
    c.insets = new Insets(0, 25, 5, 0);
    gridbag.setConstraints(m_rowsChkbox, c);
    mainPanel.add(m_rowsChkbox);

    // only create the constraints checkbox for database version 8.1.3 or higher
    if ( vtoObj.isDBVersion813OrHigher() )
    {
      // Without this box, initializePage and wizardValidatePage skip the constraints flag
      // entirely.
      m_constraintsChkbox = new LWCheckbox(m_msgBundle.getMessage("3006", false), null, false);
      m_constraintsChkbox.addItemListener(this);
      c.insets = new Insets(0, 25, 5, 0);
      gridbag.setConstraints(m_constraintsChkbox, c);
      mainPanel.add(m_constraintsChkbox);
    }

    // create advanced button
    m_advancedBtn = new LWButton(m_msgBundle.getMessage("3007", false));
    m_advancedBtn.addActionListener(this);
    m_advancedBtn.setLeftmost( true );
    m_advancedBtn.setRightmost( true );
    // The button is anchored to the right edge of its row.
    c.anchor = GridBagConstraints.EAST;
    c.insets = new Insets(0, 250, 0, 40);
    // push the button to the bottom of the container
    c.weighty = 1.0;
    gridbag.setConstraints(m_advancedBtn, c);
    mainPanel.add(m_advancedBtn);
  }

  /**
   * Activates this page for user interaction.
   */
  public void onSetActive()
  {
    // Base activation runs first, then the import type is re-read each time the page is shown; if
    // that read fails, the previous value is kept.
    super.onSetActive();

    try
    {
      importType = _obj.getImportType();
    }
    catch ( VboInsufficientInitException ex )
    {
      VxxtTRACE.out("Exception: VtonImportWizardAssociatedObjPage.initializePage: " 
        + ex.getMessage());
      ex.printStackTrace();
    }
  }
  
  private void pressedAdvancedButton()
  {
    showAdvancedOptionsPS();
  }

  /**
   * Covers the intro labels and the checkboxes; the Advanced button stays enabled, and its sheet
   * receives the editable flag instead.
   */
  public void setEditable (boolean editable)
  {
    if (nlsLabel != null)
    for (int i = 0; i < nlsLabel.length; i++)
      nlsLabel[i].setEnabled(editable);

    if (m_grantsChkbox != null)
      m_grantsChkbox.setEnabled(editable);

    if (m_indexesChkbox != null)
      m_indexesChkbox.setEnabled(editable);

    if (m_rowsChkbox != null)
      m_rowsChkbox.setEnabled(editable);

    if (m_constraintsChkbox != null)
      m_constraintsChkbox.setEnabled(editable);
  }

  /**
   * Sets the help topic of this page.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtonImportWizardAssociatedObjectsPage");
  }

  public void setObject(VboObject obj)
  {
    // Narrows the generic object to VbonImport so later calls can use the import methods.
    _obj = (VbonImportHelper.narrow(obj));
  }

  /**
   * Saves the page's pending changes into the object's state first, then wraps the session,
   * server, object, database version and editable flag for the property sheet. Once createModal
   * returns, advanced mode is switched on unless the sheet was cancelled. Creation and init
   * failures are traced and leave advanced mode unchanged.
   */
  public void showAdvancedOptionsPS()
  {
    try
    {
      // Save the recent changes to the base object to state.
      _obj.saveSelectiveState(-1);

      // Create a wrapper object to pass to the PS.
      VtonImportAdvOptions advOptions = new VtonImportAdvOptions(
        vtoObj.getSession(),
        vtoObj.getServer(),
        _obj,
        vtoObj.isDBVersion813OrHigher(),
        m_editable);
      if (advOptions == null)
        return;

      // Create a property sheet.
      VtonAdvOptionsSheet advOptionsSheet = new VtonAdvOptionsSheet(vtoObj.getWizard().getImageLoader());
      if (advOptionsSheet == null)
        return;

      // Attach the wrapper object to the PS.
      advOptionsSheet.createModal(
        advOptions,
        vtoObj.getWizard().getParentFrame(),
        m_msgBundle.getMessage("3542", false));
      // Set the "Advanced Mode" flag on the object.
      boolean cancelled = advOptionsSheet.isCancelled();
      _obj.setAdvancedMode(!cancelled);
    }
    catch (VtoCreationFailureException vtoExcept)
    {
      VxxtTRACE.out("Exception: VtonImportWizardAssociatedObjPage.showAdvancedOptionsPS(): " 
        + vtoExcept.getMessage());
      vtoExcept.printStackTrace();
    }
    catch (VboInsufficientInitException initExcept)
    {
      VxxtTRACE.out("Exception: VtonImportWizardDataFilePage.showAdvancedOptionsPS(): " 
        + initExcept.getMessage());
      initExcept.printStackTrace();
    }
  }

  /**
   * Copies each existing checkbox back into the import object, and a missing box leaves its flag
   * untouched. The constraints flag is written only on 8.1.3 or newer databases, where its box
   * exists. Failures are traced and do not block the page.
   */
  public void wizardValidatePage(WizardEvent wizEvt)
  {
    // If the object has not yet been constructed, then exit.
    if (_obj == null)
      return;

    // Update the object.  There are no errors to be found on this page,
    // so keep the code simple.
    try
    {
      if (m_grantsChkbox != null)
        _obj.setGrants(m_grantsChkbox.getState());

      if (m_indexesChkbox != null)
        _obj.setIndexes(m_indexesChkbox.getState());

      if (m_rowsChkbox != null)
        _obj.setRows(m_rowsChkbox.getState());

      if (vtoObj.isDBVersion813OrHigher())
        if (m_constraintsChkbox != null)
          _obj.setConstraints(m_constraintsChkbox.getState());
    }
    catch (VboInsufficientInitException initExcept)
    {
      VxxtTRACE.out("VtonImportWizardImportFilePage.lostFocusFileField() exception: " 
        + initExcept.getMessage());
      initExcept.printStackTrace();
    }
  }
}
