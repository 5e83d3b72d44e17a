/*
 * Lets the user choose between two shrink options, either the first option or an explicit size
 * with a unit, and hands the result back through the public fields shrinkString and isCanceled.
 * The two checkboxes share one group, and their item events enable or disable the size field and
 * unit choice. OK validates the typed number, builds shrinkString and clears isCanceled before
 * disposing. Cancel and the window close box dispose without changing either field.
 */
package oracle.sysman.vto.vtog;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtogShrinkRollbackSegmentDialog extends BufferedDialog implements ActionListener,
                                                                               WindowListener,
                                                                               ItemListener
{
  /**
   * Shared by all instances; every title, label and error text is looked up from it by key, and
   * onOK compares the selected unit against the same looked-up text.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtog");

  private LWCheckbox optimalSizeCheckbox;
  private LWCheckbox specialSizeCheckbox;
  private VtxValidatedNumberField sizeField;
  private LWChoice sizeUnitChoice;

  private LWButton okButton;
  private LWButton cancelButton;

  /**
   * Result string: empty when the first option is chosen, otherwise " TO " followed by the number
   * and K or M; it keeps its previous value when OK fails validation.
   */
  public String shrinkString = "";
  /**
   * Starts true and becomes false only at the end of a successful onOK, so Cancel, the close box
   * and any dispose without OK all leave it reporting a cancel.
   */
  public boolean isCanceled = true;


  /**
   * Owner frame, kept so onOK can parent its invalid-size alert.
   */
  BufferedFrame m_frame;

  public VtogShrinkRollbackSegmentDialog(BufferedFrame frame)
  {
    super(frame,
          m_msgBundle.getMessage("3048",false),
          true);

    m_frame = frame;

    setLayout(new BorderLayout());

    addWindowListener(this);

    VtxGBPanel content = new VtxGBPanel();

    // Both checkboxes join this group, with the first one created checked.
    LWCheckboxGroup group = new LWCheckboxGroup();

    optimalSizeCheckbox = new LWCheckbox(m_msgBundle.getMessage("3047",false),
                                         group,
                                         true);
    specialSizeCheckbox = new LWCheckbox(m_msgBundle.getMessage("3021",false),
                                         group,
                                         false);

    optimalSizeCheckbox.addItemListener(this);
    specialSizeCheckbox.addItemListener(this);


    // Bounded to 0 through Integer.MAX_VALUE and unsigned; onOK still parses the text itself
    // because it may be empty.
    sizeField = new VtxValidatedNumberField(0,Integer.MAX_VALUE);
    sizeField.setSigned(false);

    // onOK compares the selected item against the text of key 3003 to choose K; any other
    // selection gives M.
    sizeUnitChoice = new LWChoice();
    sizeUnitChoice.addItem(m_msgBundle.getMessage("3003",false));
    sizeUnitChoice.addItem(m_msgBundle.getMessage("3004",false));

    // Calling selectedOptimalCheckbox directly disables the size inputs to match the default
    // choice, without depending on whether setState fires an item event.
    optimalSizeCheckbox.setState(true);
    selectedOptimalCheckbox();


    content.add(optimalSizeCheckbox,
                -1,
                -1,
                0,
                1,
                0,
                GridBagConstraints.WEST,
                0.0d,
                0.0d,
                0,
                5,
                0,
                5,
                0,
                0);
    content.add(specialSizeCheckbox,
                -1,
                -1,
                1,
                1,
                0,
                GridBagConstraints.WEST,
                0.0d,
                0.0d,
                0,
                5,
                0,
                5,
                0,
                0);
    content.add(sizeField,
                -1,
                -1,
                1,
                1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.CENTER,
                1.0d,
                0.0d,
                0,
                5,
                0,
                5,
                0,
                0);
    content.add(sizeUnitChoice,
                -1,
                -1,
                0,
                1,
                0,
                GridBagConstraints.WEST,
                0.0d,
                0.0d,
                0,
                5,
                0,
                5,
                0,
                0);


    add(content,BorderLayout.CENTER);

    //
    // build nav panel at the bottom
    //
    VtxButtonPanel buttonPanel = new VtxButtonPanel();

    okButton = new LWButton(m_msgBundle.getMessage("3024",false));
    okButton.setLeftmost(true);
    okButton.addActionListener(this);
    buttonPanel.add(okButton);

    cancelButton = new LWButton(m_msgBundle.getMessage("3025",false));
    cancelButton.setRightmost(true);
    cancelButton.addActionListener(this);
    buttonPanel.add(cancelButton);

    add(buttonPanel,BorderLayout.SOUTH);


    setSize(235,
            120);

    setHelpBook("master");
    setHelpTopic("VtogShrinkRollbackSegmentDialog");

    // position the dialog appropriately
     WindowUtils.centerWindow(this,
                             frame);
  }


  /**
   * Routes clicks by source object; events from any other source are ignored.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == okButton)
    {
      onOK();
    }
    else if (e.getSource() == cancelButton)
    {
      onCancel();
    }
  }

  /**
   * Each checkbox's item event reapplies the matching enabled state, so the size inputs are usable
   * only while the second option is chosen.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == optimalSizeCheckbox)
    {
      selectedOptimalCheckbox();
    }
    else if (e.getSource() == specialSizeCheckbox)
    {
      selectedSizeCheckbox();
    }
  }

  /**
   * Only isCanceled records the cancel; shrinkString is left as it was.
   */
  private void onCancel()
  {
    isCanceled = true;
    dispose();
  }

  /**
   * On invalid input this shows an alert and returns with the dialog still open and both result
   * fields unchanged.
   */
  private void onOK()
  {
    if (optimalSizeCheckbox.getState())
    {
      shrinkString = "";
    }
    else
    {
      boolean invalid = false;

      String sizeStr = sizeField.getText();
      int size = 0;

      // Null or empty text is invalid, and so is any text Integer.valueOf rejects, including
      // values too large for an int such as 3000000000.
      if ((sizeStr != null) && (!sizeStr.equals("")))
      {
        try
        {
          size = (Integer.valueOf(sizeStr)).intValue();
        }
        catch (NumberFormatException ne)
        {
          invalid = true;
        }
      }
      else
      {
        invalid = true;
      }

      if (invalid)
      {
        AppAlert invalidSizeAlert = new AppAlert(m_frame,
                                                 0,
                                                 4);
        invalidSizeAlert.setMessage(m_msgBundle.getMessage("2000",false));
        invalidSizeAlert.runAlert();

        return;
      }

      // Example: text 100 with the unit whose label equals the text of key 3003 gives " TO 100K";
      // with any other unit it gives " TO 100M".
      if (sizeUnitChoice.getSelectedItem().equals(m_msgBundle.getMessage("3003",false)))
      {
        shrinkString = (new StringBuffer(" TO "))
                                       .append(size)
                                       .append("K")
                                       .toString();
      }
      else
      {
        shrinkString = (new StringBuffer(" TO "))
                                       .append(size)
                                       .append("M")
                                       .toString();
      }
    }

    // Success path only: the dialog is hidden first, then isCanceled is cleared and the dialog
    // disposed.
    setVisible(false);
    isCanceled = false;

    dispose();
  }

  private void selectedOptimalCheckbox()
  {
    sizeField.setEnabled(false);
    sizeUnitChoice.setEnabled(false);
  }

  private void selectedSizeCheckbox()
  {
    sizeField.setEnabled(true);
    sizeUnitChoice.setEnabled(true);
  }

  /**
   * OK gets focus only after super.setVisible has shown the dialog; the setVisible(false) call
   * from onOK also passes through here but skips the focus request.
   */
  public void setVisible(boolean visible)
  {
    VxxtTRACE.out("calling super.setVisible");
    super.setVisible(visible);
    VxxtTRACE.out("finish calling super.setVisible");

    if (visible)
    {
      okButton.requestFocus();
    }
  }


  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  /**
   * Disposes without touching shrinkString or isCanceled, so closing the window reads as a cancel.
   */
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
}
