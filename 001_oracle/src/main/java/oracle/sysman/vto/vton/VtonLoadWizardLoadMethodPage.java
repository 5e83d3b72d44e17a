/*
 * Builds and runs a wizard page where the user picks one of three load methods for a VbonLoad
 * object: conventional, direct or parallel direct. The page can also open a modal sheet of
 * advanced options. onCreatePage lays out an intro label, a three-button option group and an
 * Advanced button, and stores the buttons in fields in a fixed order. initializePage reads the
 * object's current load type and checks the matching button, and each later check is written back
 * through setLoadType. wizardValidatePage writes the checked choice once more, or blocks leaving
 * the page when none is checked.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonLoadWizardLoadMethodPage
  extends VtoDBDynamicWizardPage
  implements FocusListener, ItemListener, KeyListener, ActionListener
{
  /**
   * Static, so the constructor can fetch the default title inside its this(...) call before any
   * instance field exists; every page instance shares it.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

  /**
   * The load object the page reads and writes; it is set by the constructor and can be replaced
   * through setObject.
   */
  private VbonLoad _obj;

  /**
   * Wizard-level object that stays null with the two-argument constructor; setEditable(false) and
   * showAdvancedOptionsPS both check for null before using it.
   */
  private VtonLoadWizardObject vtoObj;

  private ImageBundle m_imgBundle = null;

  private GridBagLayout gridbag = new GridBagLayout();

  private LWCheckboxGroup m_checkboxGroup;
  protected LWCheckbox m_conventionalCheckbox = null;
  protected LWCheckbox m_directCheckbox = null;
  protected LWCheckbox m_parallelDirectCheckbox = null;

  protected LWButton m_advancedBtn = null;

  /**
   * Defaults to true; the vto constructors set it from the wizard's read-only flag or an explicit
   * argument, initializePage applies it, and the advanced options sheet receives it too.
   */
  private boolean m_editable = true;

  private boolean m_keydown = false;

  /**
   * Only the Advanced button is registered with this listener in onCreatePage; events from any
   * other source fall through and are ignored.
   */
  public void actionPerformed(ActionEvent ae) {
    if (ae.getSource() == m_advancedBtn) {
      pressedAdvancedButton();
    }
  }

  private void _debug(String m) {
    VxxtTRACE.out(m);
  }

  public void focusGained(FocusEvent fe) {
  }

  public void focusLost(FocusEvent fe)
  {
  }

  /**
   * Returns null when no image bundle is available; the result goes to createPagePanel in
   * onCreatePage.
   */
  public Image getImage() {
    Image image = null;
    ImageBundle b = getImgBundle();
    if (b != null) {
      image = b.getImage("2083");
    }

    return image;
  }

  /**
   * Builds the bundle on the first call from the page's image loader and caches it, so later calls
   * reuse the same instance.
   */
  protected ImageBundle getImgBundle() {
    if (m_imgBundle == null) {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
    }
    return m_imgBundle;
  }

  protected String getIntroText() {
    String s = "";
    if (m_msgBundle != null) {
      s = m_msgBundle.getMessage("3765", false);
    }

    return s;
  }

  /**
   * Entries follow the button order conventional, direct, parallel direct. onCreatePage copies
   * them into a three-element array, so an override must return at most three entries. Without a
   * bundle the vector is empty.
   */
  protected Vector getItemsText() {
    Vector v = new Vector();
    if (m_msgBundle != null) {
      v.addElement(m_msgBundle.getMessage("3768", false));

      v.addElement(m_msgBundle.getMessage("3770", false));

      v.addElement(m_msgBundle.getMessage("3772", false));

    }

    return v;
  }

  protected VboObject getObject() {
    return _obj;
  }

  public String getTitle() {
    String s = "";
    if (m_msgBundle != null) {
      s = m_msgBundle.getMessage("3764", false);
    }

    return s;
  }

  protected void initializePage()
  {
    try
    {
      // The object is initialized before its load type is read; if init throws, no button is
      // checked and only the editable state below is applied.
      _obj.init(1);

      String loadType = _obj.getLoadType();
      // Example: "direct" in any case checks the direct button, and "PARALLEL_DIRECT" checks
      // parallel direct. Any other non-empty value, such as "FOO", falls back to conventional. A
      // null or empty type leaves every button unchecked, so wizardValidatePage will refuse to
      // leave the page.
      if ((loadType != null) && (!loadType.equals(""))) {
        if ((loadType.equalsIgnoreCase("DIRECT")) && (m_directCheckbox != null))
        {
          m_directCheckbox.setState(true);
        }
        else if ((loadType.equalsIgnoreCase("PARALLEL_DIRECT")) && (m_parallelDirectCheckbox != null))
        {
          m_parallelDirectCheckbox.setState(true);
        }
        else if (m_conventionalCheckbox != null) {
          m_conventionalCheckbox.setState(true);
        }

      }

    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtonLoadWizardDataFilePage.initializePage: " + e.getMessage());
      e.printStackTrace();
    } catch (VboInitFailureException e) {
      VxxtTRACE.out("Exception: VtonLoadWizardDataFilePage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }

    // Runs after a button is checked, so a non-editable page still shows the stored load method
    // while its buttons are disabled.
    if (!m_editable)
      setEditable(false); 
  }

  protected boolean isPrivilegedUser()
  {
    return false;
  }

  /**
   * Acts only when the source button is now checked, so the deselect event from the previously
   * checked button writes nothing; each match writes its constant and returns.
   */
  public void itemStateChanged(ItemEvent ie) {
    if ((m_conventionalCheckbox != null) && 
      (ie.getSource() == m_conventionalCheckbox) && 
      (m_conventionalCheckbox.getState()))
    {
      setLoadMethod("CONVENTIONAL");
      return;
    }

    if ((m_directCheckbox != null) && 
      (ie.getSource() == m_directCheckbox) && 
      (m_directCheckbox.getState()))
    {
      setLoadMethod("DIRECT");
      return;
    }

    if ((m_parallelDirectCheckbox != null) && 
      (ie.getSource() == m_parallelDirectCheckbox) && 
      (m_parallelDirectCheckbox.getState()))
    {
      setLoadMethod("PARALLEL_DIRECT");
      return;
    }
  }

  public void keyPressed(KeyEvent e) {
    // Tab together with Ctrl or Shift moves the focus on
    if (e.getKeyCode() == KeyEvent.VK_TAB)
    {
      // 0x2 and 0x1 are the AWT control and shift modifier bits. Both branches consume the event
      // and pass focus to the next component; plain Tab is left untouched.
      if ((e.getModifiers() & 0x2) > 0) {
        e.consume();
        e.getComponent().transferFocus();
      }
      else if ((e.getModifiers() & 0x1) > 0) {
        e.consume();
        e.getComponent().transferFocus();
      }
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  protected void onCreatePage()
  {
    // The titled panel is created first and handed with the page image to createPagePanel; every
    // other component is added inside it.
    Container page = createTitledPanel();
    createPagePanel(getImage(), page);

    Container container_0 = new EwtContainer();
    container_0.setLayout(new BorderLayout());
    page.add(container_0, "Center");

    VtxConstrainedMLLabel ml1 = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), getIntroText());

    container_0.add(ml1, "North");

    String loadMethodTitle = m_msgBundle.getMessage("3766", false);

    // The three parallel arrays share indices: 0 conventional, 1 direct, 2 parallel direct,
    // matching the order the fields are assigned from radioButtons below.
    int numButtons = 3;
    LWCheckbox radioButtons[] = new LWCheckbox[numButtons];

    String radioButtonTitles[] = new String[numButtons];
    radioButtonTitles[0] = m_msgBundle.getMessage("3767", false);

    radioButtonTitles[1] = m_msgBundle.getMessage("3769", false);

    radioButtonTitles[2] = m_msgBundle.getMessage("3771", false);

    String radioButtonValues[] = new String[numButtons];
    Vector vItemText = getItemsText();
    int size = vItemText.size();
    for (int j = 0; j < size; j++) {
      radioButtonValues[j] = ((String)vItemText.elementAt(j));
    }

    // One-element array whose entry is read back after createOptionsPanel returns, the same way
    // radioButtons is read.
    LWCheckboxGroup group[] = new LWCheckboxGroup[1];

    EwtContainer container_1 = createOptionsPanel(false, loadMethodTitle, numButtons, radioButtons, radioButtonTitles, radioButtonValues, group, 0, 0);

    m_checkboxGroup = group[0];
    m_conventionalCheckbox = radioButtons[0];
    m_directCheckbox = radioButtons[1];
    m_parallelDirectCheckbox = radioButtons[2];

    container_0.add(container_1, "Center");

    Container container_2 = new EwtContainer();
    container_2.setLayout(gridbag);

    container_0.add(container_2, "South");

    m_advancedBtn = new LWButton(m_msgBundle.getMessage("3007", false));

    ((PushButton)m_advancedBtn).addActionListener(this);
    ((PushButton)m_advancedBtn).setLeftmost(true);
    ((PushButton)m_advancedBtn).setRightmost(true);

    GridBagConstraints constraints = new GridBagConstraints();
    // Anchored east with weightx 1.0 and a 20-pixel right inset, the button keeps its preferred
    // size and sits at the right edge of the south strip.
    constraints.anchor = GridBagConstraints.EAST;

    constraints.fill = GridBagConstraints.NONE;

    constraints.gridheight = 1;

    constraints.gridwidth = GridBagConstraints.REMAINDER;

    constraints.gridx = GridBagConstraints.RELATIVE;

    constraints.gridy = GridBagConstraints.RELATIVE;

    constraints.insets = new Insets(0, 0, 0, 20);

    constraints.ipadx = 0;

    constraints.ipady = 0;

    constraints.weightx = 1.0D;
    constraints.weighty = 0.0D;
    gridbag.setConstraints(m_advancedBtn, constraints);
    container_2.add(m_advancedBtn);
  }

  public void onSetActive()
  {
    // Focus is requested after the superclass activation and goes to whichever button is checked;
    // with none checked, no focus request is made.
    super.onSetActive();
    setInitialFocus();
  }

  private void pressedAdvancedButton() {
    showAdvancedOptionsPS();
  }

  /**
   * Disabling also marks the wizard object as must-finish when one exists, and enabling does not
   * clear that mark. The Advanced button is not changed here.
   */
  public void setEditable(boolean flag) {
    if ((!flag) && (vtoObj != null)) {
      vtoObj.setMustFinish(true);
    }
    if (m_conventionalCheckbox != null)
      m_conventionalCheckbox.setEnabled(flag);
    if (m_directCheckbox != null)
      m_directCheckbox.setEnabled(flag);
    if (m_parallelDirectCheckbox != null)
      m_parallelDirectCheckbox.setEnabled(flag);
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtonLoadWizardLoadMethodPage");
  }

  public void setInitialFocus()
  {
    if ((m_conventionalCheckbox != null) && (m_conventionalCheckbox.getState()))
    {
      m_conventionalCheckbox.requestFocus();
    } else if ((m_directCheckbox != null) && (m_directCheckbox.getState()))
    {
      m_directCheckbox.requestFocus();
    } else if ((m_parallelDirectCheckbox != null) && (m_parallelDirectCheckbox.getState()))
    {
      m_parallelDirectCheckbox.requestFocus();
    }
  }

  private void setLoadMethod(String in)
  {
    // Null or empty input is ignored. setLoadType failures are only traced, so the button stays
    // checked even when the object rejects the value.
    if ((in == null) || (in.equals(""))) return;
    try
    {
      _obj.setLoadType(in);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VtonLoadWizardLoadMethodPage.InsufficientInitException: " + e.getMessage());
      e.printStackTrace();
    } catch (VboValidateException e) {
      VxxtTRACE.out("VboValidateException VtonLoadWizardLoadMethodPage.setLoadMethod(): " + e.getMessage());
      e.printStackTrace();
    }
  }

  public void setObject(VboObject obj) {
    // Replaces the object through VbonLoadHelper.narrow; initializePage, setLoadMethod and
    // validation then work on whichever object was set last.
    _obj = VbonLoadHelper.narrow(obj);
  }

  public void showAdvancedOptionsPS()
  {
    if (vtoObj == null) return;
    try {
      // State is saved before the sheet opens. Once the modal sheet returns, advanced mode is
      // switched on only when the user did not cancel.
      _obj.saveSelectiveState(-1);

      // This needs vtoObj. With the two-argument constructor vtoObj stays null, so the sheet is
      // not opened then.
      VtonLoadAdvOptions loadAdvOptions = new VtonLoadAdvOptions(vtoObj.getSession(), vtoObj.getServer(), _obj, vtoObj.isDBVersion813OrHigher(), m_editable);

      if (loadAdvOptions == null) {
        return;
      }
      VtonAdvOptionsSheet dBLoadAdvSheet = new VtonAdvOptionsSheet(vtoObj.getWizard().getImageLoader());

      if (dBLoadAdvSheet == null) {
        return;
      }
      dBLoadAdvSheet.createModal(loadAdvOptions, vtoObj.getWizard().getParentFrame(), m_msgBundle.getMessage("3773", false));

      boolean cancelled = dBLoadAdvSheet.isCancelled();

      _obj.setAdvancedMode(!cancelled);
    }
    catch (VtoCreationFailureException e) {
      VxxtTRACE.out("Exception: VtonLoadWizardAssociatedObjPage.showAdvancedOptionsPS(): " + e.getMessage());
      e.printStackTrace();
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("Exception: VtonLoadWizardDataFilePage.showAdvancedOptionsPS(): " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Writes the checked method once more before the page is left. With no button checked, it shows
   * an alert on the page's frame, sets the frame's cursor and cancels the event so the wizard
   * stays here. A VboValidateException also cancels, while VboInsufficientInitException is only
   * traced and lets the page change go ahead.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    if (_obj == null) return;
    try {
      String loadMeth = "";
      if ((m_conventionalCheckbox != null) && (m_conventionalCheckbox.getState()))
      {
        _obj.setLoadType("CONVENTIONAL");
      } else if ((m_directCheckbox != null) && (m_directCheckbox.getState()))
      {
        _obj.setLoadType("DIRECT");
      } else if ((m_parallelDirectCheckbox != null) && (m_parallelDirectCheckbox.getState()))
      {
        _obj.setLoadType("PARALLEL_DIRECT");
      } else {
        BufferedFrame frame = VtxWindowsUtil.getFrame(((WizardPage)this).getContent());

        AppAlert alert = new AppAlert(frame, 0, 4);

        ((BaseAlert)alert).setMessage(m_msgBundle.getMessage("2152", false));

        WindowUtils.centerWindow(alert, frame);
        alert.runAlert();

        VtxWindowsUtil.setCursor(0, frame);
        ((Cancelable)event).cancel();
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("InsufficientInitException: VtonLoadWizardLoadMethodPage.wizardValidatePage(): " + e.getMessage());
      e.printStackTrace();
    } catch (VboValidateException e) {
      VxxtTRACE.out("VboValidateException VtonLoadWizardLoadMethodPage.wizardValidatePage(): " + e.getMessage());
      e.printStackTrace();
      ((Cancelable)event).cancel();
    }
  }

  public VtonLoadWizardLoadMethodPage(String title, VbonLoad obj)
  {
    super(title, obj);
    _obj = obj;
    // Turns off deferred UI creation for this page; the title and object are passed to the
    // superclass first.
    setUIDeferred(false);
  }

  public VtonLoadWizardLoadMethodPage(VbonLoad obj, VtonLoadWizardObject vto)
  {
    this(m_msgBundle.getMessage("3764", false), obj);

    vtoObj = vto;
    // A read-only wizard yields a non-editable page; the three-argument constructor may override
    // this afterwards.
    m_editable = (!vtoObj.isWizardReadOnly());
  }

  public VtonLoadWizardLoadMethodPage(VbonLoad obj, VtonLoadWizardObject vto, boolean editable)
  {
    this(obj, vto);
    // Replaces the value derived from the wizard's read-only flag in the chained call, so the
    // explicit argument wins.
    m_editable = editable;
  }
}
