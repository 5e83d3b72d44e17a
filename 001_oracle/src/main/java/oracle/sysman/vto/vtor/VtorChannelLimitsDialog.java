/*
 * Modal-style dialog for viewing or changing three limits of one backup channel item: capacity,
 * read rate and number of open files, each with a checkbox that turns its override on or off. The
 * constructor builds one group box per limit and a button row, then initializeControls copies the
 * item's values into the controls. Edits are written straight into the passed VborChannelItem:
 * override flags as the checkboxes change, capacity and rate when their fields lose focus or on
 * OK, and open files whenever its text field or slider changes. Capacity and rate are stored in
 * the smaller unit and shown in the larger one (a factor of 1024) when they divide evenly. Closing
 * the dialog shows the owning page's property sheet again, and isOkPressed tells the caller which
 * button closed it.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.grid.Grid;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.slider.Slider;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vtx.VtxValidatedNumberField;

/**
 * The class is its own listener for buttons, checkboxes, text, focus and slider-model property
 * changes, and each handler dispatches on the event source.
 */
public class VtorChannelLimitsDialog extends BufferedDialog
  implements ActionListener, WindowListener, ItemListener,
             TextListener, FocusListener, PropertyChangeListener
{
  /**
   * Shared by all instances; every label and alert text in the dialog is looked up here by message
   * number.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private VtxValidatedNumberField capacityTextField;
  private LWChoice capacityUnitChoice;
  private VtxValidatedNumberField readRateTextField;
  private LWChoice readRateUnitChoice;
  private Slider openFilesSlider;
  private BoundedRangeModel openFilesModel;
  private VtxValidatedNumberField openFilesTextField;
  private LWCheckbox maxReadRateChkbox;
  private LWCheckbox maxCapacityChkbox;
  private LWCheckbox maxOpenFilesChkbox;

  private PushButton cancelButton;
  private PushButton okButton;
  /**
   * The caller's item, assigned without copying and changed in place by the handlers;
   * getChannelItem returns this same reference.
   */
  private VborChannelItem m_channelItem = null;
  /**
   * Set true only by the OK button and false by Cancel, so closing from the title bar leaves it
   * false.
   */
  private boolean okPressed = false;
  /**
   * When true, the OK button is not added and initializeControls disables every control.
   */
  private boolean m_readOnly = false;
  /**
   * Used only by LimitsDialogAdapter, which casts it to VtoPropertyPage when the dialog closes, so
   * any other page type makes that cast throw.
   */
  private VtoDBPropertyPage m_page = null;
  private BufferedFrame m_frame = null;
  private VborBackupConfig m_obj;
  private Grid objectList;
  private GridBagLayout gbl = new GridBagLayout();
  /**
   * Normally true. onOpenFilesTextField clears it before pushing its value into the slider model,
   * so the property change that follows does not write back into the text field. propertyChange
   * sets it true again.
   */
  private boolean m_textFieldUpdate = true;

  /**
   * onCapacityTextField and onReadRateTextField compare the selected choice item against these
   * strings to decide whether to multiply by 1024, so the two labels of each pair must differ.
   */
  private final String UNIT_KBYTES =
    m_msgBundle.getMessage("4094", false);
  private final String UNIT_MBYTES =
    m_msgBundle.getMessage("4095", false);
  private final String RATE_KBYTES_PER_SECOND =
    m_msgBundle.getMessage("4101", false);
  private final String RATE_MBYTES_PER_SECOND =
    m_msgBundle.getMessage("4102", false);
  private final String FIELD_EMPTY_ERROR =
    m_msgBundle.getMessage("4103", false);



  /**
   * initializeControls runs last because it reads channelItem and touches every control built
   * here, so channelItem must not be null.
   */
  public VtorChannelLimitsDialog(BufferedFrame frame,
                                 VborBackupConfig obj,
                                 VborChannelItem channelItem,
                                 boolean readOnly,
                                 VtoDBPropertyPage page)
  {
    super(frame, m_msgBundle.getMessage("4062", false), true);

    m_channelItem = channelItem;
    m_frame = frame;
    m_obj = obj;

    // Show the property sheet again once this dialog is closed
    addWindowListener(new LimitsDialogAdapter(this));
    m_readOnly = readOnly;
    m_page = page;

    // Create the main panel that houses all the group box panels
    VtxGBPanel mainPnl = new VtxGBPanel();

    // Create capacity group box panel
    VtxGBPanel capacityPnl = new VtxGBPanel();
    maxCapacityChkbox = new LWCheckbox(m_msgBundle.getMessage("4063", false), false);
    maxCapacityChkbox.addItemListener(this);
    GroupBoxContainer capacityGB = new GroupBoxContainer(
      maxCapacityChkbox, capacityPnl);
    capacityTextField = new VtxValidatedNumberField(
      10, 0, Integer.MAX_VALUE);
    capacityTextField.setSigned(false);
    capacityTextField.addFocusListener(this);
    capacityPnl.add(capacityTextField, -1, -1, 1, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);
    capacityUnitChoice = new LWChoice();
    capacityUnitChoice.addItem(UNIT_KBYTES);
    capacityUnitChoice.addItem(UNIT_MBYTES);
    capacityPnl.add(capacityUnitChoice, -1, -1, 0, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);

    // Create read rate group box panel
    VtxGBPanel rateBandwidthPnl = new VtxGBPanel();
    maxReadRateChkbox = new LWCheckbox(m_msgBundle.getMessage("4064", false), false);
    maxReadRateChkbox.addItemListener(this);
    GroupBoxContainer rateGB = new GroupBoxContainer(
      maxReadRateChkbox, rateBandwidthPnl);
    readRateTextField = new VtxValidatedNumberField(
      10, 0, Integer.MAX_VALUE);
    readRateTextField.setSigned(false);
    readRateTextField.addFocusListener(this);
    rateBandwidthPnl.add(readRateTextField, -1, -1, 1, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);
    readRateUnitChoice = new LWChoice();
    readRateUnitChoice.addItem(RATE_KBYTES_PER_SECOND);
    readRateUnitChoice.addItem(RATE_MBYTES_PER_SECOND);
    rateBandwidthPnl.add(readRateUnitChoice, -1, -1, 0, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);

    // Create open files group box panel
    VtxGBPanel openFilesPnl = new VtxGBPanel();
    maxOpenFilesChkbox = new LWCheckbox(m_msgBundle.getMessage("4065", false), false);
    maxOpenFilesChkbox.addItemListener(this);
    GroupBoxContainer openFilesGB = new GroupBoxContainer(
      maxOpenFilesChkbox, openFilesPnl);
    openFilesModel = new BoundedRangeModelImpl(
      1, 1000, 10);
    openFilesSlider = new Slider();
    openFilesSlider.setModel(openFilesModel);
    // The listener sits on the model rather than the slider, so value changes made in code through
    // getModel().setValue also reach propertyChange.
    openFilesModel.addPropertyChangeListener(this);
    openFilesPnl.add(openFilesSlider, -1, -1, 1, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);
    // Text changes call onOpenFilesTextField only for non-zero text; an empty or zero field is
    // checked when the field loses focus.
    openFilesTextField = new VtxValidatedNumberField(4, 0, 1000);
    openFilesTextField.addTextListener(this);
    openFilesTextField.addFocusListener(this);
    openFilesPnl.add(openFilesTextField, -1, -1, 0, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);

    // Create the button pannel
    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    okButton = new PushButton(m_msgBundle.getMessage("3019", false));
    okButton.addActionListener(this);
    okButton.setLeftmost(true);
    // In read-only mode Cancel is the only push button, so it gets its own label and is marked
    // both leftmost and rightmost.
    if (!m_readOnly)
    {
      buttonPanel.add(okButton);
      cancelButton = new PushButton(m_msgBundle.getMessage("3020", false));
      cancelButton.setRightmost(true);
    }
    else
    {
      cancelButton = new PushButton(m_msgBundle.getMessage("4058", false));
      cancelButton.setRightmost(true);
      cancelButton.setLeftmost(true);
    }
    cancelButton.addActionListener(this);
    buttonPanel.add(cancelButton);

    // Set the help book and topic
    HelpButton helpButton = new HelpButton();
    setHelpBook("master");
    setHelpTopic("VtorChannelLimitsDialog");
    buttonPanel.add(helpButton);

    // Add all the group boxes to main panel
    mainPnl.add(capacityGB, -1, -1, 0, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);
    mainPnl.add(rateGB, -1, -1, 0, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);
    mainPnl.add(openFilesGB, -1, -1, 0, 1, GridBagConstraints.HORIZONTAL,
         GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 0, 5, 0);

    // Set the frame layout, and size
    setLayout(new BorderLayout());
    setResizable(false);
    // Fixed 300 by 300 size; centering below comes after sizing so it uses this size.
    setSize(300, 300);

    // Add the main panel and the button panel to frame
    add("Center", mainPnl);   // main panel with group boxes
    add("South", buttonPanel);

    // Center the dialog
    WindowUtils.centerWindow(this, m_frame);

    initializeControls();
  }

  /**
   * okPressed is set before onOk or onCancel disposes the dialog, so it is already correct when
   * the close handlers run.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == okButton)
    {
      okPressed = true;
      onOk();
    }
    else if (e.getSource() == cancelButton)
    {
      okPressed = false;
      onCancel();
    }
  }

  void center()
  {
    Dimension frameSize = this.getSize();
    Dimension screenSize = this.getToolkit().getScreenSize();
    int x = screenSize.width / 2 - frameSize.width / 2;
    int y = screenSize.height / 2 - frameSize.height / 2;
    setLocation(new Point(x, y));
  }

  /**
   * Disables or enables every input, including checkboxes and unit choices; it is called with
   * false in read-only mode.
   */
  private void enableControls(boolean state)
  {
    capacityTextField.setEnabled(state);
    readRateTextField.setEnabled(state);
    openFilesTextField.setEnabled(state);
    openFilesSlider.setEnabled(state);
    maxReadRateChkbox.setEnabled(state);
    readRateUnitChoice.setEnabled(state);
    maxCapacityChkbox.setEnabled(state);
    capacityUnitChoice.setEnabled(state);
    maxOpenFilesChkbox.setEnabled(state);
  }

  public void focusGained (FocusEvent evt)
  {
  }

  /**
   * Losing focus commits the capacity, rate or open-files field to the item and rewrites its text
   * with the corrected value.
   */
  public void focusLost (FocusEvent evt)
  {
    if (evt.getComponent() == capacityTextField)
      onCapacityTextField();
    else if (evt.getComponent() == readRateTextField)
      onReadRateTextField();
    else if (evt.getComponent() == openFilesTextField)
      onOpenFilesTextField();
  }

  public VborChannelItem getChannelItem()
  {
    return m_channelItem;
  }

  /**
   * Returns the parsed value, but returns 1 for empty, zero or unparsable text. In those cases it
   * also resets the field to "1" and shows an alert, for example "" gives the empty-field message
   * and "0" gives message 4104.
   */
  private int getIntFromTextField(VtxValidatedNumberField tf)
  {
    String temp = tf.getText();
    int retVal = 0;
    if ((temp == null) || temp.equals(""))
    {
      tf.setText("1");
      retVal = 1;
      AppAlert alert = new AppAlert(m_frame, 0, 1);
      alert.setMessage(FIELD_EMPTY_ERROR);
      alert.runAlert();
    }
    else
    {
      try
      {
        retVal = Integer.valueOf(temp).intValue();
      }
      catch(NumberFormatException nfe)
      {
        VxxtTRACE.out(
          new StringBuffer("VtorChannelLimitsDialog.getIntFromTextField() ").
          append(nfe.getMessage()).toString());
      }
      if (retVal == 0)
      {
        tf.setText("1");
        retVal = 1;
        AppAlert alert = new AppAlert(m_frame, 0, 1);
        alert.setMessage(m_msgBundle.getMessage("4104", false));
        alert.runAlert();
      }
    }
    return retVal;
  }

  /**
   * Values divisible by 1024 are shown in the larger unit: 2048 shows "2" with the MB choice, 1500
   * shows "1500" with the KB choice, and 0 shows "0" with MB because 0 % 1024 is 0.
   */
  private void initializeControls()
  {
    String temp = null;
    if ((m_channelItem.maxCapacity % 1024) == 0)
    {
      temp = (String.valueOf(m_channelItem.maxCapacity/1024));
      capacityTextField.setText(temp);
      capacityUnitChoice.select(UNIT_MBYTES);
    }
    else
    {
      temp = (String.valueOf(m_channelItem.maxCapacity));
      capacityTextField.setText(temp);
      capacityUnitChoice.select(UNIT_KBYTES);
    }

    if ((m_channelItem.maxReadRate % 1024) == 0)
    {
      temp = String.valueOf(m_channelItem.maxReadRate/1024);
      readRateTextField.setText(temp);
      readRateUnitChoice.select(RATE_MBYTES_PER_SECOND);
    }
    else
    {
      temp = String.valueOf(m_channelItem.maxReadRate);
      readRateTextField.setText(temp);
      readRateUnitChoice.select(RATE_KBYTES_PER_SECOND);
    }
    temp = String.valueOf(m_channelItem.maxOpenFiles);
    openFilesTextField.setText(temp);

    // m_textFieldUpdate is true here, so the resulting property change writes the same value into
    // the text field and the item again.
    openFilesSlider.getModel().setValue(m_channelItem.maxOpenFiles);
    maxCapacityChkbox.setState(m_channelItem.overrideCapacity);
    maxReadRateChkbox.setState(m_channelItem.overrideReadRate);
    maxOpenFilesChkbox.setState(m_channelItem.overrideOpenFiles);
    // Only the text fields and slider follow the override flags; the unit choices stay enabled
    // either way.
    capacityTextField.setEnabled(m_channelItem.overrideCapacity);
    readRateTextField.setEnabled(m_channelItem.overrideReadRate);
    openFilesSlider.setEnabled(m_channelItem.overrideOpenFiles);
    openFilesTextField.setEnabled(m_channelItem.overrideOpenFiles);

    // In read-only mode this runs after the per-flag enabling, so it overrides it and leaves every
    // control disabled.
    if (m_readOnly)
      enableControls(!m_readOnly);
  }

  public boolean isOkPressed()
  {
    return okPressed;
  }

  /**
   * Each event comes from one checkbox, so at most one of these separate tests matches.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == maxCapacityChkbox)
      onMaxCapacityChkbox();
    if (e.getSource() == maxReadRateChkbox)
      onMaxReadRateChkbox();
    if (e.getSource() == maxOpenFilesChkbox)
      onMaxOpenFilesChkbox();
  }

  /**
   * Values already written by checkboxes, focus-lost handlers or the open-files controls stay in
   * the item; only okPressed being false marks the close as a cancel.
   */
  private void onCancel()
  {
    dispose();
  }

  /**
   * Stores the field in the item, multiplied by 1024 when the MB unit is selected, then rewrites
   * the field so it shows what was stored in the chosen unit.
   */
  private void onCapacityTextField()
  {
    int temp = getIntFromTextField(capacityTextField);
    if (capacityUnitChoice.getSelectedItem().equals(UNIT_MBYTES))
    {
      // 2147483647 / 1024 = 2097151, and 2097151 * 1024 = 2147482624 still fits in an int, so
      // clamping to this keeps the multiplication from overflowing. An entry of 3000000 MB alerts,
      // shows "2097151" and stores 2147482624.
      int maxMB = Integer.MAX_VALUE / 1024;
      if (temp > maxMB)
      {
        AppAlert alert = new AppAlert(m_frame, 0, 1);
        Object[] args = {new Integer(maxMB)};
        alert.setMessage(m_msgBundle.getMessage("4105", false, args));
        alert.runAlert();
        temp = maxMB;
      }
      m_channelItem.maxCapacity = temp * 1024;
    }
    else
    {
      // In the KB branch the value is stored unchanged; it was already parsed as an int, so no
      // clamp is needed.
      m_channelItem.maxCapacity = temp;
    }
    capacityTextField.setText(String.valueOf(temp));
  }

  /**
   * The flag is written to the item at once, not on OK, and only the text field follows it.
   */
  private void onMaxCapacityChkbox()
  {
    m_channelItem.overrideCapacity = maxCapacityChkbox.getState();
    capacityTextField.setEnabled(m_channelItem.overrideCapacity);
  }

  /**
   * Both the slider and its text field follow the open-files override.
   */
  private void onMaxOpenFilesChkbox()
  {
    m_channelItem.overrideOpenFiles = maxOpenFilesChkbox.getState();
    openFilesSlider.setEnabled(m_channelItem.overrideOpenFiles);
    openFilesTextField.setEnabled(m_channelItem.overrideOpenFiles);
  }

  private void onMaxReadRateChkbox()
  {
    m_channelItem.overrideReadRate = maxReadRateChkbox.getState();
    readRateTextField.setEnabled(m_channelItem.overrideReadRate);
  }

  void onOk()
  {
    // The capacity and rate fields are committed here, when their override boxes are checked,
    // because their focus-lost handlers may not have run before OK was pressed. Open files is not
    // committed here; its text listener and the slider store it as it changes.
    if (maxCapacityChkbox.getState())
      onCapacityTextField();
    if (maxReadRateChkbox.getState())
      onReadRateTextField();
    dispose();
  }

  /**
   * The flag must be cleared before setValue; otherwise propertyChange would rewrite the text
   * field while it is being typed in.
   */
  private void onOpenFilesTextField()
  {
    m_textFieldUpdate = false;
    int temp = getIntFromTextField(openFilesTextField);
    openFilesSlider.getModel().setValue(temp);
    m_channelItem.maxOpenFiles = temp;
  }

  /**
   * Same steps as onCapacityTextField, applied to the rate field and its per-second unit choice.
   */
  private void onReadRateTextField()
  {
    int temp = getIntFromTextField(readRateTextField);
    if (readRateUnitChoice.getSelectedItem().equals(RATE_MBYTES_PER_SECOND))
    {
      int maxMBs = Integer.MAX_VALUE / 1024;
      if (temp > maxMBs)
      {
        AppAlert alert = new AppAlert(m_frame, 0, 1);
        Object[] args = {new Integer(maxMBs)};
        alert.setMessage(m_msgBundle.getMessage("4105", false, args));
        alert.runAlert();
        temp = maxMBs;
      }
      m_channelItem.maxReadRate = temp * 1024;
    }
    else
      m_channelItem.maxReadRate = temp;
    readRateTextField.setText(String.valueOf(temp));
  }

  /**
   * Reacts only to "value" changes of openFilesModel. While the flag is true it mirrors the slider
   * into the text field and the item. When it is false, the change is the echo of
   * onOpenFilesTextField, which has already stored the value, so it only re-arms the flag.
   */
  public void propertyChange(PropertyChangeEvent evt)
  {
    if (evt.getPropertyName() == "value")
      if (evt.getSource() == openFilesModel)
      {
        int temp = openFilesSlider.getModel().getValue();
        if (m_textFieldUpdate)
        {
          openFilesTextField.setText(Integer.toString(temp));
          m_channelItem.maxOpenFiles = temp;
        }
        else
          m_textFieldUpdate = true;
      }
  }

  /**
   * Zeros are blanked and the result is trimmed, so text is committed only if it holds some other
   * character: "007" becomes "  7" and is committed as 7, while "" or "00" is skipped until focus
   * is lost.
   */
  public void textValueChanged(TextEvent evt)
  {
    if (evt.getSource() == openFilesTextField)
    {
      String text = openFilesTextField.getText();
      if ((text != null) && (text.replace('0', ' ').trim().length() > 0))
        onOpenFilesTextField();
    }
  }

  private void updateOpenFilesField()
  {
    int temp = openFilesSlider.getModel().getValue();
    openFilesTextField.setText(Integer.toString(temp));
    m_channelItem.maxOpenFiles = temp;
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
   dispose();
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }

  /**
   * Registered in the constructor. Its windowClosing disposes the closing window, and that
   * disposal, like OK or Cancel, leads to windowClosed, which reopens the owning page's property
   * sheet.
   */
  static class LimitsDialogAdapter extends WindowAdapter
  {
    private final VtorChannelLimitsDialog dialog;

    LimitsDialogAdapter(VtorChannelLimitsDialog dialog)
    {
      this.dialog = dialog;
    }

    /**
     * Runs after dispose by any path: OK, Cancel or the title-bar close.
     */
    public void windowClosed(WindowEvent e)
    {
      ((VtoPropertyPage)dialog.m_page).getPS().showDialog();
    }

    public void windowClosing(final WindowEvent e)
    {
      ((VtorChannelLimitsDialog)e.getSource()).dispose();
    }
  }
}
