/*
 * Property page that edits the auto-extend settings of one VbogDatafile: whether the file grows
 * automatically, the growth increment with its unit, and the maximum size as either unlimited or a
 * number with its unit. onCreatePage builds the controls, and initializePage loads the object's
 * values into them. After that, listener callbacks write each edit straight back to the same
 * object through its setters. Sizes travel as ints: -1 goes with the unlimited radio button, -2
 * goes with an empty text field, and the two unit choice entries map to the codes 2 and 4. Checked
 * failures from the object's init and setters are traced and, when they carry a usable count or
 * reason, shown in an ExceptionAlert instead of being rethrown.
 */
package oracle.sysman.vto.vtog;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogDatafile;
import oracle.sysman.vbo.vbog.VbogDatafileHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page listens to its own controls: focus and text events from the two number fields, item
 * events from the checkboxes and unit choices, and component events from itself so that showing
 * the page restores focus.
 */
public class VtogDatafileExtentPage extends VtoDBPropertyPage
  implements FocusListener, ItemListener, TextListener, ComponentListener
{
  /**
   * Bundle for this page's labels, unit strings and number-format error. The unit strings are
   * looked up again when a unit is selected, so the choice items and those comparisons must keep
   * using the same keys.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtog");
  /**
   * Shared bundle used here only for message "2013", which takes the init level the object needs
   * as its single argument.
   */
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  /**
   * Doubles as the group box title, and its state gates every other control on the page through
   * onSelectedAutoExtend.
   */
  private LWCheckbox _enableChkbox;
  private LWLabel _incrementLabel;
  private VtxValidatedNumberField _incrementField;
  private LWChoice _incrementUnitChoice;
  /**
   * Bordered sub-panel holding the unlimited/value radio pair and the max-size field and unit
   * choice.
   */
  private EwtContainer _maxExtPanel;
  private LWCheckbox _maxUnlimitedChkbox;
  private LWCheckbox _maxValueChkbox;
  private VtxValidatedNumberField _maxValueField;
  private LWChoice _maxValueUnitChoice;
  /**
   * The datafile being edited. Every handler reads and writes it directly, so it must be set
   * before the page is initialized.
   */
  private VbogDatafile _obj;

  /**
   * The title comes from the page bundle. Controls are not built here; they exist only after
   * onCreatePage, which is why setInitialFocus checks for null.
   */
  public VtogDatafileExtentPage(VbogDatafile datafile)
  {
    super(m_msgBundle.getMessage("3009", false));
    this._obj = datafile;
  }

  public void componentHidden(ComponentEvent event)
  {
  }

  public void componentMoved(ComponentEvent event)
  {
  }

  public void componentResized(ComponentEvent event)
  {
  }

  /**
   * Showing the page again puts focus back on the auto-extend checkbox when a new datafile is
   * being created.
   */
  public void componentShown(ComponentEvent event)
  {
    setInitialFocus();
  }

  public void focusGained(FocusEvent event)
  {
  }

  /**
   * Leaving a number field is the normal point where its text is parsed and committed to the
   * object; text events commit only in show-SQL mode.
   */
  public void focusLost(FocusEvent event)
  {
    if (event.getComponent() == this._incrementField)
      onIncrementChanged();
    else if (event.getComponent() == this._maxValueField)
      onMaxIncrementChanged();
  }

  protected VboObject getObject()
  {
    return this._obj;
  }

  /**
   * Expects onCreatePage to have run, since it writes into every control.
   */
  protected void initializePage()
  {
    try
    {
      new Boolean(this._obj.isCreating()).booleanValue();

      // Loads the object at init level 2 before any getter is read. If the object needs more,
      // VboInsufficientInitException lands in the catch below and the rest of the loading is
      // skipped.
      this._obj.init(2);
      this._enableChkbox.setState(this._obj.isAutoExtend());

      // -2 from getIncrement is shown as an empty field; any other value is shown as its number.
      int size = this._obj.getIncrement();
      if (size == -2)
        ((LWTextComponent)this._incrementField).setText("");
      else {
        ((LWTextComponent)this._incrementField).setText(String.valueOf(size));
      }

      // Only unit codes 2 and 4 have a choice entry. Any other code falls back to the first entry,
      // and that fallback is written back and the page marked modified, so the object and the
      // control agree from the start.
      int unit = this._obj.getIncrementUnit();
      if (unit == 2)
        this._incrementUnitChoice.select(m_msgBundle.getMessage("3003", false));
      else if (unit == 4)
        this._incrementUnitChoice.select(m_msgBundle.getMessage("3004", false));
      else
      {
        this._incrementUnitChoice.select(m_msgBundle.getMessage("3003", false));

        this._obj.setIncrementUnit((short)2);
        setModified(true, true);
      }

      // -1 selects the unlimited radio and disables the value controls without writing to the
      // object. Otherwise the value radio is checked and the number is shown, or an empty field
      // for -2.
      size = this._obj.getMaxSize();
      if (size == -1)
      {
        this._maxUnlimitedChkbox.setState(true);
        onSelectedMaxUnlimited(false);
      } else {
        this._maxValueChkbox.setState(true);
        if (size == -2)
          ((LWTextComponent)this._maxValueField).setText("");
        else {
          ((LWTextComponent)this._maxValueField).setText(String.valueOf(size));
        }
      }
      // The max-size unit is loaded even when the maximum is unlimited, with the same
      // fallback-and-write-back rule as the increment unit.
      unit = this._obj.getMaxSizeUnit();
      if (unit == 2)
        this._maxValueUnitChoice.select(m_msgBundle.getMessage("3003", false));
      else if (unit == 4)
        this._maxValueUnitChoice.select(m_msgBundle.getMessage("3004", false));
      else
      {
        this._maxValueUnitChoice.select(m_msgBundle.getMessage("3003", false));

        this._obj.setMaxSizeUnit((short)2);
        setModified(true, true);
      }
      // Applies enabled states for the loaded checkbox without calling setAutoExtend. When
      // auto-extend is on and the value radio is selected, this goes through onSelectedMaxValue,
      // which reparses the max field and calls setMaxSize with the result, so the loaded value is
      // written back once.
      onSelectedAutoExtend(false);
    }
    catch (VboInitFailureException e)
    {
      // The alert appears only when the exception carries a non-empty reason; otherwise the
      // failure is only traced. The same rule holds in every VboValidateException handler below.
      VxxtTRACE.out("VtogDatafileExtentPage.initializePage: VboInitFailureException: " + e.reason, 15);

      if ((e.reason != null) && (!e.reason.equals("")))
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        ExceptionAlert alert = new ExceptionAlert(frame, e, e.reason, 0, 1);

        alert.runAlert();
      }
    }
    catch (VboInsufficientInitException e) {
      // The message shows the init level the object reports as necessary; a level of 0 or less is
      // only traced. Every VboInsufficientInitException handler below follows this pattern.
      VxxtTRACE.out("VtogDatafileExtentPage.initializePage: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];
        args[0] = new Integer(e.necessaryInit);

        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    }
    catch (VboValidateException e)
    {
      VxxtTRACE.out("VtogDatafileExtentPage.initializePage: VboValidateException: " + e.reason, 15);

      if ((e.reason != null) && (!e.reason.equals("")))
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        ExceptionAlert alert = new ExceptionAlert(frame, e, e.reason, 0, 1);

        alert.runAlert();
      }
    }

    // Help settings are applied whether or not loading succeeded. ASM mode uses a different topic
    // in the same book.
    if (!isASMMode())
    {
      setHelpBook("master");
      setHelpTopic("VtogDatafileExtentPage");
    }
    else {
      setHelpBook("master");
      setHelpTopic("vtzDatafile_Property_Sheet_Storage_Page");
    }

    // Called last, so focus is requested after every control has its loaded state.
    setInitialFocus();
  }

  /**
   * Dispatches by event source. The final setModified runs after whichever handler matched, even
   * when that handler's setter failed and showed an alert.
   */
  public void itemStateChanged(ItemEvent event)
  {
    // Only this user-driven path passes true, so the object's auto-extend flag is updated here but
    // not during initializePage.
    if (event.getSource() == this._enableChkbox)
      onSelectedAutoExtend(true);
    else if (event.getSource() == this._incrementUnitChoice)
      selectedIncrementUnit();
    else if (event.getSource() == this._maxValueUnitChoice)
      selectedMaxSizeUnit();
    else if (event.getSource() == this._maxUnlimitedChkbox)
      onSelectedMaxUnlimited(true);
    else if (event.getSource() == this._maxValueChkbox) {
      onSelectedMaxValue();
    }
    setModified(true, true);
  }

  /**
   * Builds the control tree: a group box titled by the auto-extend checkbox, holding the increment
   * row and, below it, the bordered max-size panel. This page is registered as the listener on
   * every interactive control.
   */
  protected void onCreatePage()
  {
    setLayout(new BorderLayout());

    addComponentListener(this);

    GroupBoxContainer groupBox = new GroupBoxContainer();

    add("Center", groupBox);

    EwtContainer content = new EwtContainer();
    // One SharedGBL instance is set on both the content container and the max-size panel.
    SharedGBL layout = new SharedGBL();
    content.setLayout(layout);
    groupBox.setContent(content);

    String label = m_msgBundle.getMessage("3011", false);
    this._enableChkbox = new LWCheckbox(label);
    this._enableChkbox.addItemListener(this);
    groupBox.setTitle(this._enableChkbox);

    label = m_msgBundle.getMessage("3012", false);
    this._incrementLabel = new LWLabel(label);
    SharedGBL.addComponent(content, this._incrementLabel, 17, 0, 1, 1, -1, -1, new Insets(0, 18, 5, 0), 0, 0, 0.0D, 0.0D, null);

    // Width 10 and a range of 0 to Integer.MAX_VALUE, with unsigned entry set below; the handlers
    // still reject 0 on their own.
    this._incrementField = new VtxValidatedNumberField(10, 0, 2147483647);

    AccessibleUtils.setLabeledBy(this._incrementField, this._incrementLabel);

    this._incrementField.addFocusListener(this);
    ((LWTextComponent)this._incrementField).addTextListener(this);
    this._incrementField.setSigned(false);
    SharedGBL.addComponent(content, this._incrementField, 17, 0, 1, 1, -1, -1, new Insets(0, 5, 0, 0), 0, 0, 0.0D, 0.0D, null);

    this._incrementUnitChoice = new LWChoice();
    this._incrementUnitChoice.addItem(m_msgBundle.getMessage("3003", false));
    this._incrementUnitChoice.addItem(m_msgBundle.getMessage("3004", false));
    this._incrementUnitChoice.addItemListener(this);

    SharedGBL.addComponent(content, this._incrementUnitChoice, 17, 0, 1, 0, -1, -1, new Insets(0, 5, 0, 0), 0, 0, 1.0D, 0.0D, null);

    this._maxExtPanel = new EwtContainer();
    this._maxExtPanel.setLayout(layout);

    label = m_msgBundle.getMessage("3013", false);
    this._maxExtPanel.setBorderPainter(UIManager.createGroupBoxPainter(label));

    SharedGBL.addComponent(content, this._maxExtPanel, 11, 2, 1, 0, -1, -1, new Insets(0, 7, 7, 7), 0, 0, 1.0D, 1.0D, null);

    // Putting both checkboxes in one group makes them exclusive, so the maximum is either
    // unlimited or a value. The unlimited one starts selected.
    Object group = new LWCheckboxGroup();
    String buttonLabel = m_msgBundle.getMessage("3014", false);
    this._maxUnlimitedChkbox = new LWCheckbox(buttonLabel, (LWCheckboxGroup)group, true);
    this._maxUnlimitedChkbox.addItemListener(this);
    SharedGBL.addComponent(this._maxExtPanel, this._maxUnlimitedChkbox, 17, 0, 1, 0, -1, -1, new Insets(0, 10, 7, 0), 0, 0, 0.0D, 0.0D, null);

    buttonLabel = m_msgBundle.getMessage("3015", false);
    this._maxValueChkbox = new LWCheckbox(buttonLabel, (LWCheckboxGroup)group, false);
    this._maxValueChkbox.addItemListener(this);
    SharedGBL.addComponent(this._maxExtPanel, this._maxValueChkbox, 17, 0, 1, 1, -1, -1, new Insets(0, 10, 7, 0), 0, 0, 0.0D, 0.0D, null);

    this._maxValueField = new VtxValidatedNumberField(10, 0, 2147483647);

    // The value radio serves as the accessible label for the max field, which has no label of its
    // own.
    AccessibleUtils.setLabeledBy(this._maxValueField, this._maxValueChkbox);

    this._maxValueField.addFocusListener(this);
    ((LWTextComponent)this._maxValueField).addTextListener(this);
    this._maxValueField.setSigned(false);
    // The last argument names the increment field of the outer container; both containers share
    // the one SharedGBL.
    SharedGBL.addComponent(this._maxExtPanel, this._maxValueField, 17, 0, 1, 1, -1, -1, new Insets(0, 15, 7, 0), 0, 0, 0.0D, 0.0D, this._incrementField);

    this._maxValueUnitChoice = new LWChoice();
    this._maxValueUnitChoice.addItem(m_msgBundle.getMessage("3003", false));
    this._maxValueUnitChoice.addItem(m_msgBundle.getMessage("3004", false));
    this._maxValueUnitChoice.addItemListener(this);
    SharedGBL.addComponent(this._maxExtPanel, this._maxValueUnitChoice, 17, 0, 1, 1, -1, -1, new Insets(0, 5, 7, 0), 0, 0, 1.0D, 0.0D, this._incrementUnitChoice);
  }

  /**
   * Parses the increment text and commits it. Empty text, non-numbers and values of 0 or less all
   * become -2, and an invalid entry also clears the field. For example "abc" shows the "2000"
   * alert, keeps value at -2 and empties the field; "0" parses but fails the range check the same
   * way, without an alert; "25" is passed on as 25.
   */
  private void onIncrementChanged()
  {
    // -2 is the default, so a failed parse that never assigns value keeps it.
    int value = -2;

    String text = ((LWTextField)this._incrementField).getText();
    if ((text != null) && (!text.equals("")))
    {
      int invalid = 0;
      try
      {
        // Integer.valueOf throws for text outside the int range, so an entry above 2147483647 also
        // takes the alert path.
        value = Integer.valueOf(text).intValue();
      }
      catch (NumberFormatException e)
      {
        invalid = 1;
        VxxtTRACE.out("VtogDatafileExtentPage.onIncrementChanged: NumberFormatException" + e.getMessage(), 15);

        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        String message = m_msgBundle.getMessage("2000", true);
        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }

      // Also catches the parse failure, because value is still -2 at that point.
      if (value <= 0)
      {
        invalid = 1;
      }
      if (invalid != 0)
      {
        ((LWTextComponent)this._incrementField).setText("");
        value = -2;
      }
    } else {
      value = -2;
    }
    try {
      // The setter runs even for -2, so emptying the field also resets the object's increment.
      this._obj.setIncrement(value);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VtogDatafileExtentPage.onIncrementChanged: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];
        args[0] = new Integer(e.necessaryInit);

        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    } catch (VboValidateException e) {
      VxxtTRACE.out("VtogDatafileExtentPage.onIncrementChanged: VboValidateException: " + e.reason, 15);

      if ((e.reason != null) && (!e.reason.equals("")))
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        ExceptionAlert alert = new ExceptionAlert(frame, e, e.reason, 0, 1);

        alert.runAlert();
      }
    }
  }

  /**
   * Same steps as onIncrementChanged, but for the max-size field and setMaxSize. It never produces
   * -1, which only the unlimited radio sends.
   */
  private void onMaxIncrementChanged()
  {
    int value = -2;

    String text = ((LWTextField)this._maxValueField).getText();
    if ((text != null) && (!text.equals("")))
    {
      int invalid = 0;
      try
      {
        value = Integer.valueOf(text).intValue();
      }
      catch (NumberFormatException e)
      {
        invalid = 1;
        VxxtTRACE.out("VtogDatafileExtentPage.onMaxIncrementChanged: NumberFormatException" + e.getMessage(), 15);

        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        String message = m_msgBundle.getMessage("2000", true);
        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }

      if (value <= 0)
      {
        invalid = 1;
      }
      if (invalid != 0)
      {
        ((LWTextComponent)this._maxValueField).setText("");
        value = -2;
      }
    } else {
      value = -2;
    }
    try {
      this._obj.setMaxSize(value);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VtogDatafileExtentPage.onMaxIncrementChanged: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];
        args[0] = new Integer(e.necessaryInit);

        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    } catch (VboValidateException e) {
      VxxtTRACE.out("VtogDatafileExtentPage.onMaxIncrementChanged: VboValidateException: " + e.reason, 15);

      if ((e.reason != null) && (!e.reason.equals("")))
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        ExceptionAlert alert = new ExceptionAlert(frame, e, e.reason, 0, 1);

        alert.runAlert();
      }
    }
  }

  /**
   * Enables or disables the increment and max-size controls from the auto-extend checkbox. The
   * checkbox state is written to the object only when updateObject is true.
   */
  private void onSelectedAutoExtend(boolean updateObject)
  {
    if (this._enableChkbox.getState())
    {
      ((LWComponent)this._incrementLabel).setEnabled(true);
      ((LWTextComponent)this._incrementField).setEnabled(true);
      this._incrementUnitChoice.setEnabled(true);
      ((LWComponent)this._maxExtPanel).setEnabled(true);
      ((LWComponent)this._maxUnlimitedChkbox).setEnabled(true);
      ((LWComponent)this._maxValueChkbox).setEnabled(true);

      // The max field and its unit choice are not enabled above; the radio handlers decide them,
      // and the value path also recommits the field's number.
      if (this._maxUnlimitedChkbox.getState())
        onSelectedMaxUnlimited(false);
      else
        onSelectedMaxValue();
    }
    else
    {
      ((LWComponent)this._incrementLabel).setEnabled(false);
      ((LWTextComponent)this._incrementField).setEnabled(false);
      this._incrementUnitChoice.setEnabled(false);
      ((LWComponent)this._maxUnlimitedChkbox).setEnabled(false);
      ((LWComponent)this._maxValueChkbox).setEnabled(false);
      ((LWTextComponent)this._maxValueField).setEnabled(false);
      this._maxValueUnitChoice.setEnabled(false);
      ((LWComponent)this._maxExtPanel).setEnabled(false);
    }

    if (updateObject)
      try {
        this._obj.setAutoExtend(this._enableChkbox.getState());
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtogDatafileExtentPage.onSelectedAutoExtend: VboInsufficientInitException" + e.necessaryInit, 15);

        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if (e.necessaryInit > 0)
        {
          Object[] args = new Object[1];
          args[0] = new Integer(e.necessaryInit);

          String message = m_vtoMsgBundle.getMessage("2013", true, args);

          ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

          alert.runAlert();
        }
      }
  }

  /**
   * Disables the max value controls. With updateObject true it also sets the object's maximum to
   * -1, the value that initializePage maps back to this radio.
   */
  private void onSelectedMaxUnlimited(boolean updateObject)
  {
    ((LWTextComponent)this._maxValueField).setEnabled(false);
    this._maxValueUnitChoice.setEnabled(false);

    if (updateObject)
      try {
        this._obj.setMaxSize(-1);
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtogDatafileExtentPage.onSelectedMaxUnlimited: VboInsufficientInitException" + e.necessaryInit, 15);

        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        if (e.necessaryInit > 0)
        {
          Object[] args = new Object[1];
          args[0] = new Integer(e.necessaryInit);

          String message = m_vtoMsgBundle.getMessage("2013", true, args);

          ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

          alert.runAlert();
        }
      } catch (VboValidateException e) {
        VxxtTRACE.out("VtogDatafileExtentPage.onSelectedMaxUnlimited: VboValidateException: " + e.reason, 15);

        if ((e.reason != null) && (!e.reason.equals("")))
        {
          BufferedFrame frame = VtxWindowsUtil.getFrame(this);
          ExceptionAlert alert = new ExceptionAlert(frame, e, e.reason, 0, 1);

          alert.runAlert();
        }
      }
  }

  /**
   * Enables the max value controls and commits whatever the field holds, so switching away from
   * unlimited replaces -1 with the field's number or -2.
   */
  private void onSelectedMaxValue()
  {
    ((LWTextComponent)this._maxValueField).setEnabled(true);
    this._maxValueUnitChoice.setEnabled(true);
    onMaxIncrementChanged();
  }

  /**
   * In ASM mode the help book and topic are pushed to the property sheet on each activation before
   * the base class runs. Outside ASM mode nothing is changed here.
   */
  public void onSetActive()
  {
    if (isASMMode())
    {
      getPS().setHelpBook("master");
      getPS().setHelpTopic("vtzDatafile_Property_Sheet_Storage_Page");
    }

    super.onSetActive();
  }

  /**
   * Maps the selected entry back to a unit code by comparing it with the same bundle strings used
   * to fill the choice. An entry matching neither leaves code 0, which is still passed to
   * setIncrementUnit.
   */
  private void selectedIncrementUnit()
  {
    int unit = 0;
    if (this._incrementUnitChoice.getSelectedItem().equals(m_msgBundle.getMessage("3003", false)))
    {
      unit = 2;
    }
    else if (this._incrementUnitChoice.getSelectedItem().equals(m_msgBundle.getMessage("3004", false)))
    {
      unit = 4;
    }

    try
    {
      this._obj.setIncrementUnit((short)unit);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtogDatafileExtentPage.selectedIncrementUnit: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];
        args[0] = new Integer(e.necessaryInit);

        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    }
    catch (VboValidateException e)
    {
      VxxtTRACE.out("VtogDatafileExtentPage.selectedIncrementUnit: VboValidateException: " + e.reason, 15);

      if ((e.reason != null) && (!e.reason.equals("")))
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        ExceptionAlert alert = new ExceptionAlert(frame, e, e.reason, 0, 1);

        alert.runAlert();
      }
    }
  }

  /**
   * Same mapping as selectedIncrementUnit, applied to the max-size unit choice and setMaxSizeUnit.
   */
  private void selectedMaxSizeUnit()
  {
    int unit = 0;
    if (this._maxValueUnitChoice.getSelectedItem().equals(m_msgBundle.getMessage("3003", false)))
    {
      unit = 2;
    }
    else if (this._maxValueUnitChoice.getSelectedItem().equals(m_msgBundle.getMessage("3004", false)))
    {
      unit = 4;
    }

    try
    {
      this._obj.setMaxSizeUnit((short)unit);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtogDatafileExtentPage.selectedMaxSizeUnit: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];
        args[0] = new Integer(e.necessaryInit);

        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    }
    catch (VboValidateException e)
    {
      VxxtTRACE.out("VtogDatafileExtentPage.selectedMaxSizeUnit: VboValidateException: " + e.reason, 15);

      if ((e.reason != null) && (!e.reason.equals("")))
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        ExceptionAlert alert = new ExceptionAlert(frame, e, e.reason, 0, 1);

        alert.runAlert();
      }
    }
  }

  /**
   * Focus goes to the auto-extend checkbox only while a datafile is being created and after
   * onCreatePage has built the checkbox. For an existing datafile, focus is left alone.
   */
  public void setInitialFocus()
  {
    if ((new Boolean(this._obj.isCreating()).booleanValue()) && (this._enableChkbox != null))
      ((AbstractButton)this._enableChkbox).requestFocus();
  }

  /**
   * Replaces the edited object without touching the controls, which show the new object's values
   * only after initializePage runs again.
   */
  public void setObject(VboObject object)
  {
    this._obj = VbogDatafileHelper.narrow(object);
  }

  /**
   * Outside show-SQL mode, typing only marks the page modified, and the number is committed later
   * on focus loss. In show-SQL mode each text change is parsed and committed, so a partial entry
   * such as "0" is rejected and cleared at once.
   */
  public void textValueChanged(TextEvent event)
  {
    if (event.getSource() == this._incrementField) {
      if (getIsShowSQLMode())
        onIncrementChanged();
    }
    else if ((event.getSource() == this._maxValueField) && 
      (getIsShowSQLMode())) {
      onMaxIncrementChanged();
    }

    setModified(true, true);
  }
}
