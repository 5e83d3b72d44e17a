/*
 * Builds a logon panel with four rows in a two-column grid: username, password, service name and a
 * connect-as choice. Each label sits in column 0 and its input in column 1. The no-argument
 * constructor gives the panel a fresh LbacLoginInfo and then creates the widgets.
 * updateDataFromGUI later copies the current widget values into that same info object as
 * name-value pairs.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.client.omsClient.LogonDialogLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public
class LbacLoginInfoPanel extends LogonPanel
{
    /**
     * Supplies the service-name and connect-as label texts; the username and password labels come
     * from m_msgBundle2.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtk");
    private static MessageBundle m_msgBundle2 = MessageBundle.getMessageBundle("Vtc");

    private LogonDialogLabel m_usernameLabel;
    private LogonDialogLabel m_passwordLabel;
    private LogonDialogLabel m_servicenameLabel;
    private LogonDialogLabel m_connectAsLabel;

    private LWTextField m_usernameTF;
    private LWPasswordField m_passwordTF;
    private LWTextField m_servicenameTF;
    private LWChoice m_connectAsChoice;

    public LbacLoginInfoPanel()
    {
        // Delegating hands a new LbacLoginInfo to the superclass, which is what getLogonInfo
        // returns later. This keeps the cast in updateDataFromGUI valid.
        this(new LbacLoginInfo());
        setLayout(new GridBagLayout());

        GridBagConstraints gbc;

        // UserName
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 0;
        gbc.gridy = 0;
        // Every cell gets weight 1.0 in both directions, so extra space is shared evenly by both
        // columns and all four rows.
        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;

        m_usernameLabel = new LogonDialogLabel(m_msgBundle2.getMessage("3502",false));
        ((GridBagLayout)getLayout()).setConstraints(m_usernameLabel, gbc);
        add(m_usernameLabel);

        m_usernameTF = new LWTextField();
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        // Inputs stretch across column 1 while labels keep their natural width (fill NONE), so
        // fields line up in one even column.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;

        ((GridBagLayout)getLayout()).setConstraints(m_usernameTF, gbc);
        add(m_usernameTF);

        // Associating the label with its field lets the label act for that field, for example when
        // focus is moved by the label.
        m_usernameLabel.setLabelFor(m_usernameTF);

        // Password
        gbc.anchor = GridBagConstraints.NORTHWEST;
        // This row reuses the constraints object from the username field instead of making a new
        // one. It resets anchor, fill, position and weights explicitly, and GridBagLayout keeps
        // its own copy of constraints passed to setConstraints.
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;

        m_passwordLabel = new LogonDialogLabel(m_msgBundle2.getMessage("3503",false));
        ((GridBagLayout)getLayout()).setConstraints(m_passwordLabel, gbc);
        add(m_passwordLabel);

        m_passwordTF = new LWPasswordField();
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;

        ((GridBagLayout)getLayout()).setConstraints(m_passwordTF, gbc);
        add(m_passwordTF);

        m_passwordLabel.setLabelFor(m_passwordTF);

        // Service Name
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;

        m_servicenameLabel = new LogonDialogLabel(m_msgBundle.getMessage("3009",false));
        ((GridBagLayout)getLayout()).setConstraints(m_servicenameLabel, gbc);
        add(m_servicenameLabel);

        m_servicenameTF = new LWTextField();
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 1;
        gbc.gridy = 2;
        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;

        ((GridBagLayout)getLayout()).setConstraints(m_servicenameTF, gbc);
        add(m_servicenameTF);

        m_servicenameLabel.setLabelFor(m_servicenameTF);

        // Connect As
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;

        m_connectAsLabel = new LogonDialogLabel(m_msgBundle.getMessage("3010",false));
        ((GridBagLayout)getLayout()).setConstraints(m_connectAsLabel, gbc);
        add(m_connectAsLabel);

        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 1;
        gbc.gridy = 3;
        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;

        m_connectAsChoice = new LWChoice();
        // The item strings are stored unchanged as the connectAs value. With no explicit
        // selection, the first item, "Normal", is the one read back.
        m_connectAsChoice.add("Normal");
        m_connectAsChoice.add("SYSOPER");
        m_connectAsChoice.add("SYSDBA");
        ((GridBagLayout)getLayout()).setConstraints(m_connectAsChoice, gbc);
        add(m_connectAsChoice);

        m_connectAsLabel.setLabelFor(m_connectAsChoice);
    }

    /**
     * Builds no widgets, so updateDataFromGUI may only be called on panels made by the no-argument
     * constructor.
     */
    public LbacLoginInfoPanel(LbacLoginInfo info)
    {
        super(info);
    }

    public void updateDataFromGUI()
    {
        LbacLoginInfo loginInfo = (LbacLoginInfo)getLogonInfo();

        // LbacOmsClient reads the "username" and "password" entries back from this info when it
        // performs the direct database logon.
        loginInfo.add("username", m_usernameTF.getText());
        loginInfo.add("password", m_passwordTF.getText());
        loginInfo.add("service", m_servicenameTF.getText());
        // Stores the displayed text of the chosen item, one of "Normal", "SYSOPER" or "SYSDBA".
        loginInfo.add("connectAs", m_connectAsChoice.getSelectedItem());

    }

}
