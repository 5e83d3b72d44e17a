/*
 * Modal dialog that asks for one database version string, checks its form on OK, and reports
 * whether the user confirmed. The dialog is always modal, so doModal returns only after the dialog
 * is disposed by OK with a valid entry, by Cancel, or by closing the window. The caller then reads
 * the text through getVersion. A failed check shows an alert and leaves the dialog open.
 */
package oracle.sysman.vt.reporting.element.database;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class VersionDialog extends BufferedDialog implements WindowListener,
                                                             ActionListener {

  /**
   * Return codes of doModal.
   */
  public static final int OK = 0;
  public static final int CANCEL = 1;

  /**
   * Component the dialog is centred over, kept apart from the owning frame.
   */
  private Component _parent;

  private EwtContainer _controlPanel;
  private EwtContainer _buttonPanel;
  private PushButton _okBtn;
  private PushButton _cancelBtn;
  private LWTextField _versionField;

  /**
   * Starts as OK; closing the window through the frame reports CANCEL to doModal.
   */
  private int _retVal = OK;

  private static MessageBundle msgBundle =
    MessageBundle.getMessageBundle("VtReportingElement");

  /**
   * The modal argument is ignored: true is always passed to the superclass, and doModal relies on
   * that to block.
   */
  public VersionDialog(BufferedFrame parent, String title, boolean modal,
                       Component compParent) {
    super(parent, title, true);
    addWindowListener(this);
    this._parent = compParent;
    layoutComponents();
  }

  /**
   * OK closes the dialog only when validation passes; otherwise the alert has been shown, and the
   * dialog stays up with _retVal unchanged.
   */
  public void actionPerformed(ActionEvent e) {
    if(e.getSource() == _okBtn) {
      if(validateVersionFormat()) {
        _retVal = OK;
        dispose();
      }
    } else if(e.getSource() == _cancelBtn) {
      _retVal = CANCEL;
      dispose();
    }
  }

  public int doModal() {
    this.setVisible(true);
    return _retVal;
  }

  /**
   * Returns the trimmed text, so surrounding spaces never reach the caller.
   */
  public String getVersion() {
    return _versionField.getText().trim();
  }

  private void layoutComponents() {
    _buttonPanel = new VtxButtonPanel();
    _controlPanel = new EwtContainer();
    _okBtn = new PushButton(msgBundle.getMessage("4121", false));
    _cancelBtn = new PushButton(msgBundle.getMessage("4122", false));
    _versionField = new LWTextField();

    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);

    _okBtn.setLeftmost(true);
    _cancelBtn.setRightmost(true);

    setLayout(new BorderLayout());
    _buttonPanel.add(_okBtn);
    _buttonPanel.add(_cancelBtn);
    this.add(_buttonPanel, "South");
    LWLabel _versionLabel =
      new LWLabel((new StringBuffer()).append(msgBundle.getMessage("7010",
                                                                   false)).append(":").toString());
    _controlPanel.add(_versionLabel);
    _controlPanel.add(_versionField);
    _versionLabel.setLabelFor(_versionField);
    // The field starts filled with a sample version, so pressing OK at once accepts that value.
    _versionField.setText("7.3.4");
    setSize(350, 120);
    this.add(_controlPanel, "Center");
    WindowUtils.centerWindow(this, _parent);
  }

  /**
   * Accepts digits separated by single periods, starting and ending with a digit, checked on the
   * trimmed text. "8.1.7" and "9" pass; ".8" and "8." fail the end check; "8..1" fails in the loop
   * at index 2 because a period follows a period; "8a1" fails on a character that is neither a
   * digit nor a period. Empty input gets message 4143 and every form failure gets message 4144.
   * Character.isDigit also accepts non-ASCII Unicode digits.
   */
  private boolean validateVersionFormat() {
    String version = _versionField.getText().trim();
    int size = version.length();
    if(size == 0) {
      (new AppAlert(new BufferedFrame(), msgBundle.getMessage("4143",
                                                              false), 1,
                    1)).runAlert();
      return false;
    }
    char[] digits = version.toCharArray();
    if(!(Character.isDigit(digits[0]))
      || !(Character.isDigit(digits[size - 1]))) {
      (new AppAlert(new BufferedFrame(), msgBundle.getMessage("4144",
                                                              false), 1,
                    1)).runAlert();
      return false;
    }
    boolean isValidFormat = true;
    boolean isPrevCharPeriod = false;
    // Only interior characters are scanned, since both ends were already checked; a one-character
    // input skips the loop.
    for(int i = 1; i < size - 1; i++) {
      boolean isDigit = Character.isDigit(digits[i]);
      boolean isPeriod = (digits[i] == '.');
      if(!isDigit && !isPeriod) {
        isValidFormat = false;
        break;
      } else if(isPrevCharPeriod && !isDigit) {
        isValidFormat = false;
        break;
      }
      isPrevCharPeriod = isPeriod;
    }
    if(!isValidFormat) {
      (new AppAlert(new BufferedFrame(), msgBundle.getMessage("4144",
                                                              false), 1,
                    1)).runAlert();
      return false;
    }
    return true;
  }

  public void windowActivated(WindowEvent windowevent) {
  }

  public void windowClosed(WindowEvent windowevent) {
  }

  public void windowClosing(WindowEvent we) {
    _retVal = CANCEL;
    dispose();
  }

  public void windowDeactivated(WindowEvent windowevent) {
  }

  public void windowDeiconified(WindowEvent windowevent) {
  }

  public void windowIconified(WindowEvent windowevent) {
  }

  public void windowOpened(WindowEvent windowevent) {
  }
}
