/*
 * Builds its display as a grid of label and field rows, each row taking the next index. Labels go
 * in column 0 and fields stretch across column 1. Text fields are kept by their label, so
 * subclasses read and write them with the same string. The password gets a second confirmation
 * field, and validity is judged on that pair.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.common.credentials.Credentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * A credentials display built from labelled rows: text fields (found again by their label), a
 * password with its confirmation, and fields of the subclass's own.
 */
public abstract class BaseCredentialsDisplay extends CredentialsDisplay
{
  private static final int FIELD_SIZE = 30;
  private static MessageBundle s_msg = MessageBundle.getMessageBundle("Vtc");

  /**
   * Maps each label to its text field; a repeated label replaces the lookup entry while both rows
   * stay on screen.
   */
  private Hashtable m_textFields = new Hashtable();
  private FixedLengthPasswordField m_password;
  private FixedLengthPasswordField m_confirm;
  /**
   * The next free grid row; every addField uses it and then advances it by one.
   */
  private int m_rows;

  public BaseCredentialsDisplay(Credentials credential)
  {
    super(credential);
    m_display = new VtxGBPanel(new GridBagLayout());
  }

  /** Adds a row with a label and a component. */
  protected void addField(String label, Component field)
  {
    // Relies on m_display still being the grid panel created in the constructor.
    VtxGBPanel panel = (VtxGBPanel)m_display;
    panel.add(new LWLabel(label), 0, m_rows, 1, 1, GridBagConstraints.HORIZONTAL,
              GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 5, 5, 5);
    // Only the field column gets horizontal weight 1.0, so extra width goes to the fields rather
    // than the labels.
    panel.add(field, 1, m_rows, 1, 1, GridBagConstraints.HORIZONTAL,
              GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 5, 5, 5);
    m_rows++;
  }

  protected void addTextField(String label)
  {
    LWTextField field = new LWTextField(FIELD_SIZE);
    m_textFields.put(label, field);
    addField(label, field);
  }

  /** Adds the password row and its confirmation row. */
  protected void addPasswordField()
  {
    m_password = new FixedLengthPasswordField(FIELD_SIZE);
    m_confirm = new FixedLengthPasswordField(FIELD_SIZE);
    addField(s_msg.getMessage("3503", false), m_password);
    addField(s_msg.getMessage("3504", false), m_confirm);
  }

  protected void setTextFieldText(String label, String text)
  {
    ((LWTextField)m_textFields.get(label)).setText(text);
  }

  protected String getTextFieldText(String label)
  {
    return ((LWTextField)m_textFields.get(label)).getText();
  }

  /** Shows the password in both rows. */
  protected void setPasswordText(String password)
  {
    m_password.setText(password);
    // Writes the same text into both rows, so the confirmation always equals the password set this
    // way.
    m_confirm.setText(password);
  }

  protected String getPasswordText()
  {
    return m_password.getText();
  }

  protected boolean isPasswordValid()
  {
    // Passes the password and its confirmation to the inherited validatePassword, which decides
    // the result.
    return validatePassword(m_password.getText(), m_confirm.getText());
  }

  protected String getPasswordValidationErrorMessage()
  {
    return s_msg.getMessage("3505", true);
  }
}
