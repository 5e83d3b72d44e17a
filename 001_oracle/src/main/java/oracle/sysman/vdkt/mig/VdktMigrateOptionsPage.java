/*
 * Lets the user pick auto-allocate or uniform allocation, with a size and unit for uniform, and
 * writes the choice back to the migrate object. onCreatePage builds the controls and must run
 * before the other methods, because they use the control fields, which stay null until then.
 * onShow reads the stored allocation, size and unit into the m_current_* fields and shows them.
 * itemStateChanged refills and enables the size controls. wizardValidatePage compares the edited
 * values with the m_current_* values, flags report regeneration on a change, and commits.
 */
package oracle.sysman.vdkt.mig;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdkb.mig.VdkbMigrateObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxValidatedNumberField;

public class VdktMigrateOptionsPage extends VtoWizardPage
{
  //=============== member variables ===============
  // current values from repository
  private VdkbMigrateObject m_obj;
  private VdktMigrateWizardObject m_wizObj;

  private ImageBundle m_imgBundle = null;

  /**
   * Values loaded in onShow; wizardValidatePage compares against them, and itemStateChanged
   * restores the size and unit from them. A negative size is shown as an empty field.
   */
  private int m_current_allocation;
  private int m_current_uniAllocSize;
  private short m_current_uniAllocSizeUnit;

  /**
   * Created in onCreatePage and null before it runs.
   */
  private LWCheckboxGroup m_method = null;
  private LWCheckbox m_autoallocate = null;
  private LWCheckbox m_uniform = null;
  private LWLabel m_uniAllocSizeLabel = null;
  private VtxValidatedNumberField m_uniAllocSizeField = null;
  private LWChoice m_uniAllocSizeChoice = null;


  // Array of message labels
  private VtxConstrainedMLLabel [] m_labelContainer;

  // Message Bundle object for getting NLS enabled text strings
  private static MessageBundle m_msgBundle = new MessageBundle("VdktMig");

  // Message Bundle object for getting NLS enabled text strings
  private static MessageBundle m_vtogmsgBundle = new MessageBundle("Vtog");
  //================ constructors =================
  public VdktMigrateOptionsPage(VdkbMigrateObject obj)
  {
    // Uses the same message key that getTitle returns.
    super(m_msgBundle.getMessage("3020", false),
         obj);
    m_obj = obj;
  }

  public VdktMigrateOptionsPage(VdkbMigrateObject obj, VdktMigrateWizardObject wizObj)
  { this(obj); m_wizObj = wizObj; }

  //////////////////////////
  ////// GetSet Method /////
  //////////////////////////

  public Image getImage()
  {
    Image image = null;
    ImageBundle imgObj = getImgBundle();

    if (imgObj != null)
    {
      image = imgObj.getImage("1000");
    }
    return image;
  }

  /**
   * Creates the bundle on the first call and caches it, so later getImage calls reuse one
   * instance.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "VdktMig");
    }

    return m_imgBundle;
  }

  public String getTitle()
  {
    String title = "";
    if (m_msgBundle != null)
    {
      title = m_msgBundle.getMessage("3020", false);
    }
    return title;
  }


  /**
   * Nothing to prepare here, because onShow loads the stored values each time the page is shown.
   */
  protected void initializePage()
  {
  }

  /**
   * The state is read from the uniform box rather than from the event, so a change to either radio
   * button gives the same result.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() instanceof LWCheckbox )
    {
      boolean uniform_selected = m_uniform.getState();
      if ( uniform_selected )
      {
        // This overwrites any typed size with the stored one; a stored size of -1 shows as "".
        m_uniAllocSizeField.setText(
            m_current_uniAllocSize < 0 ? "" : String.valueOf(m_current_uniAllocSize));
        // unit 4 selects the second size unit entry, any other the first
        if ( m_current_uniAllocSizeUnit == 4)
        {
          m_uniAllocSizeChoice.select(m_vtogmsgBundle.getMessage("3004", false));
        }
        else
        {
          m_uniAllocSizeChoice.select(m_vtogmsgBundle.getMessage("3003", false));
        }
      }
      // The size field and unit choice are editable only while uniform is selected.
      m_uniAllocSizeField.setEnabled(uniform_selected);
      m_uniAllocSizeChoice.setEnabled(uniform_selected);
    }
  }

  protected void onCreatePage()
  {
    Container pagePanel = createTitledPanel();
    createPagePanel(getImage(), pagePanel);

    Container contentPanel = new EwtContainer();
    // The 15 pixel vertical gap separates the description from the bordered options box.
    contentPanel.setLayout(new BorderLayout(0, 15));
    pagePanel.add(contentPanel, BorderLayout.CENTER);


      contentPanel.add (new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),  // The long description
                                                  m_msgBundle.getMessage("3021", false)),
                        BorderLayout.NORTH);

      // createOptionsPanel fills this one-element array and the checkboxes array, so both are read
      // back after the call.
      LWCheckboxGroup[] cgroups = new LWCheckboxGroup[1];
      // Build List of Labels to use
      String[] labels = new String[2];
      labels[0] = m_msgBundle.getMessage("3023", false); // AutoAllocate
      labels[1] = m_msgBundle.getMessage("3024", false); // Uniform

      String[] tooltips = new String[2];
      tooltips[0] = m_msgBundle.getMessage("3025", false); // AutoAllocate ToolTips
      tooltips[1] = m_msgBundle.getMessage("3026", false); // Uniform ToolTips
      //Create a bordered panel with the options radio buttons in it
      LWCheckbox[] checkboxes = new LWCheckbox[2];
        EwtContainer method_panel = createOptionsPanel(
        true,                                // set checkboxes
        m_msgBundle.getMessage("3022", false), // set title
        2,
        checkboxes,
        labels,
        tooltips,
        cgroups);

      m_method = cgroups[0];

      m_autoallocate = checkboxes[0];
      m_uniform = checkboxes[1];

      m_uniAllocSizeLabel = new LWLabel(m_vtogmsgBundle.getMessage("3021", false));
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.weightx = 0;
      gbc.weighty = 0;
      // The left inset of 25 indents the size label under the radio buttons.
      gbc.insets = new Insets(5, 25, 5, 0);
      gbc.weighty = 10;
      method_panel.add(m_uniAllocSizeLabel, gbc);

      m_uniAllocSizeField = new VtxValidatedNumberField(10, 0, Integer.MAX_VALUE);
      m_uniAllocSizeField.setSigned(false);
      gbc.insets = new Insets(5, 5, 5, 0);
      method_panel.add(m_uniAllocSizeField, gbc);
      // Disabled until uniform is selected, either in onShow or by itemStateChanged.
      m_uniAllocSizeField.setEnabled(false);

      AccessibleUtils.setLabeledBy(m_uniAllocSizeField, m_uniAllocSizeLabel);

      // Item order matters: onShow and itemStateChanged select entries by these same message
      // texts, and wizardValidatePage maps the first text to unit 2 and anything else to unit 4.
      m_uniAllocSizeChoice = new LWChoice();
      m_uniAllocSizeChoice.addItem(m_vtogmsgBundle.getMessage("3003", false));
      m_uniAllocSizeChoice.addItem(m_vtogmsgBundle.getMessage("3004", false));
      m_uniAllocSizeChoice.addItemListener(this);
      gbc.anchor = GridBagConstraints.WEST;
      gbc.weightx = 3.0;
      method_panel.add(m_uniAllocSizeChoice, gbc);
      m_uniAllocSizeChoice.setEnabled(false);

      contentPanel.add ( createFixedBorderPanel( method_panel),
                         BorderLayout.CENTER);

      // Set the initial state for the choices
      m_autoallocate.setState(true);
      m_uniform.setState(false);
  }

  protected void onShow()
  {
    super.onShow();
    try
    {
      // If the object throws VboInsufficientInitException, the empty catch leaves the controls
      // unchanged and the m_current_* fields keep their earlier values (0 before the first load).
      m_current_allocation = m_obj.getAllocation();
      m_current_uniAllocSize = m_obj.getUniAllocSize();
      m_current_uniAllocSizeUnit = m_obj.getUniAllocSizeUnit();

      // Show the stored method, and the stored size and unit when it is uniform
      boolean uniform_selected = (m_current_allocation == 2);
      // For example, a stored allocation of 2 checks uniform, while 1 or any other value checks
      // auto-allocate.
      m_autoallocate.setState(!uniform_selected);
      m_uniform.setState(uniform_selected);
      if ( uniform_selected )
      {
        m_uniAllocSizeField.setText(
            m_current_uniAllocSize < 0 ? "" : String.valueOf(m_current_uniAllocSize));
        if ( m_current_uniAllocSizeUnit == 4)
        {
          m_uniAllocSizeChoice.select(m_vtogmsgBundle.getMessage("3004", false));
        }
        else
        {
          m_uniAllocSizeChoice.select(m_vtogmsgBundle.getMessage("3003", false));
        }
      }
      m_uniAllocSizeField.setEnabled(uniform_selected);
      m_uniAllocSizeChoice.setEnabled(uniform_selected);
    }
    catch (VboInsufficientInitException ex)
    {
    }
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("vdktmigLocally_Managed_Tablespace_Options");
  }

  /**
   * Provides page with object that it must poll for its data.
   * Does nothing, since no store or reset is required.<br>
   */
  public void setObject(VboObject obj)
  {
  }

  public void wizardValidatePage(WizardEvent event)
  {
    try
    {
      // An empty, non-numeric or out-of-int-range entry throws NumberFormatException, so the -1
      // sentinel is kept and later shows as an empty field.
      int new_uniAllocSize = -1;
      try
      {
        new_uniAllocSize = Integer.valueOf(m_uniAllocSizeField.getText()).intValue();
      }
      catch(NumberFormatException ex)
      {
        // Value stays -1
      }

      int new_uniAllocSizeUnit;

      // first size unit entry maps to unit 2, the second to unit 4
      if ( m_uniAllocSizeChoice.getSelectedItem().equals(m_vtogmsgBundle.getMessage("3003", false)))
      {
        new_uniAllocSizeUnit = 2;
      }
      else
      {
        new_uniAllocSizeUnit = 4;
      }

      // allocation 1 is auto-allocate, 2 is uniform
      int new_allocation;
      if (m_autoallocate.getState() == true)
      {
        new_allocation = 1;
      }
      else
      {
        new_allocation = 2;
      }

      // The flag is set only when the method changes, or when uniform stays selected and the size
      // or unit differs. Example: stored uniform 64 with unit 2, edited to 128, sets the flag.
      // Editing the size while auto-allocate is selected does not.
      if (
           ( new_allocation != m_current_allocation ) ||
           ( (new_allocation == 2) &&
             ( (new_uniAllocSize != m_current_uniAllocSize) ||
               new_uniAllocSizeUnit != m_current_uniAllocSizeUnit))
         )
      {
        // Called through the class, so the flag is shared by all pages rather than kept per
        // instance.
        VdktMigrateWizardObject.setGenerateReport(true);
      }
      // commit changes
      m_obj.setAllocation(new_allocation);
      // Size and unit are written only for uniform, so choosing auto-allocate keeps the previously
      // stored size and unit.
      if (new_allocation == 2)
      {
        m_obj.setUniAllocSize(new_uniAllocSize);
        m_obj.setUniAllocSizeUnit((short)new_uniAllocSizeUnit);
      }
    }
    catch (VboInsufficientInitException ex)
    {
    }
  }
}
