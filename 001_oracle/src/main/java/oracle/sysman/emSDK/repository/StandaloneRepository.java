/*
 * Asks the user for the logon of a product's standalone repository. getStandaloneReposInfo builds
 * a three-row panel for user, password and service and fills it from the client's settings. It
 * shows the panel in a dialog titled with the last part of the product path and, when OK closes
 * it, turns the entered text into credentials. The button pressed is kept in the static
 * whichButtonPressed, which every caller shares, so each call overwrites it.
 */
package oracle.sysman.emSDK.repository;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonDialog;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.client.omsClient.LogonDialogLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.repository.repmgr.StandaloneRepUnavailException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The logon of the standalone repository (one that no management server holds) a tool keeps its
 * data in: asked of the user, starting from the one this client's settings name
 * (OEM.REPOSITORY.USER, .PASSWORD, .DATABASE).
 */
public class StandaloneRepository
{
  /** The button the last logon dialog was closed with: 0 OK, 1 Cancel. */
  public static int whichButtonPressed = 1;

  /**
   * The bundle the row labels are read from, by message id.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtk");

  /**
   * Its three fields are read directly by getStandaloneReposInfo, both to fill them and to build
   * the credentials.
   */
  private static class RepositoryLogonPanel extends LogonPanel
  {
    LWTextField m_user = new LWTextField();
    LWPasswordField m_password = new LWPasswordField();
    LWTextField m_service = new LWTextField();

    RepositoryLogonPanel()
    {
      super(new LogonInfo());
    }

    public void createPanel()
    {
      setLayout(new GridBagLayout());
      addRow(0, "3028", m_user);
      addRow(1, "3015", m_password);
      addRow(2, "3009", m_service);
    }

    /**
     * The label sits in column 0 at its natural size. The field in column 1 takes all the extra
     * width (weightx 1) and fills it horizontally. The label text is the bundle message passed
     * through MnemonicUtils.getUnannotatedLabel.
     */
    private void addRow(int row, String labelId, java.awt.Component field)
    {
      LogonDialogLabel label =
        new LogonDialogLabel(MnemonicUtils.getUnannotatedLabel(m_msgBundle.getMessage(labelId, false)));
      label.setLabelFor(field);
      add(label, new GridBagConstraints(0, row, 1, 1, 0, 0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(5, 0, 0, 10), 0, 0));
      add(field, new GridBagConstraints(1, row, 1, 1, 1, 0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
    }

    /**
     * When the panel becomes active, focus starts in the user field.
     */
    protected void onSetActive()
    {
      m_user.requestFocus();
    }
  }

  /**
   * A missing setting, or any failure to read it, gives the empty string, so the field starts
   * empty instead of the call failing.
   */
  private static String setting(ClientConfigPropertiesRegistry r, String key)
  {
    try
    {
      String v = r.get(key);
      return (v == null) ? "" : v;
    }
    catch (Exception e)
    {
      return "";
    }
  }

  /**
   * Asks for the logon of the product's standalone repository; null (whichButtonPressed 1) when
   * the user cancels.
   */
  public static VxxTargetCredentials getStandaloneReposInfo(String product, int version)
    throws StandaloneRepUnavailException
  {
    // Keeps the text after the last '/': "a/b/prod" gives "prod". Without a '/', lastIndexOf is -1
    // and the whole name is kept.
    String name = product.substring(product.lastIndexOf('/') + 1);
    RepositoryLogonPanel panel = new RepositoryLogonPanel();
    BufferedFrame frame = new BufferedFrame();
    final LogonDialog dialog = new LogonDialog(frame, name, true, null);
    dialog.addLogonPanel(name, panel);
    try
    {
      // If the registry or a setting cannot be had, the failure is traced and the dialog still
      // shows with whatever fields were filled.
      ClientConfigPropertiesRegistry r = ClientConfigPropertiesRegistry.getInstance();
      panel.m_user.setText(setting(r, "OEM.REPOSITORY.USER"));
      panel.m_password.setText(setting(r, "OEM.REPOSITORY.PASSWORD"));
      panel.m_service.setText(setting(r, "OEM.REPOSITORY.DATABASE"));
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
    // A one-element array, so the anonymous listener can set the result. It starts at 1, so a
    // dialog closed without any action counts as cancel.
    final int[] pressed = { 1 };
    dialog.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Only the action command "OK" counts as OK; every other command is cancel. Hiding the
        // dialog ends the show below.
        pressed[0] = "OK".equals(e.getActionCommand()) ? 0 : 1;
        dialog.setVisible(false);
      }
    });
    // The result is read right after show, so this relies on show returning only once the dialog
    // is hidden.
    dialog.show();
    dialog.dispose();
    frame.dispose();
    whichButtonPressed = pressed[0];
    if (whichButtonPressed != 0)
      return null;
    // All three values are trimmed. The role is empty and the locale is this JVM's default.
    return new VxxTargetCredentials(panel.m_user.getText().trim(), panel.m_password.getText().trim(),
                                    panel.m_service.getText().trim(), "", Locale.getDefault().toString());
  }
}
