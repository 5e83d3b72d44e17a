/*
 * Builds a two-row login panel: a labelled service-name text field and a labelled role choice
 * offering Normal, SYSDBA and SYSOPER. getLoginInfo reads the two controls into a new
 * VTADBLoginInfo, and setLoginInfo writes one back, showing empty text and Normal where its values
 * are null. addComponent places each control by GridBagConstraints on this panel's own layout, so
 * the constructor must set that layout before adding anything.
 */
package oracle.sysman.vtaDbApp;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.client.omsClient.LoginInfoPanel;
import oracle.sysman.emSDK.client.omsClient.LogonDialogLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * VTA for database specific information panel to enter in the alternative
 * login dialog
 */
public
class VTADBLoginInfoPanel extends LoginInfoPanel
{
	/** The reference to the message bundle
	 */
	private static MessageBundle msgFile = MessageBundle.getMessageBundle("VtaDB");

	private LWTextField m_serviceField;
	private LWChoice m_roleChoice;

	/**
	 * Constructor
	 */
	public VTADBLoginInfoPanel()
	{
		// addComponent casts getLayout() to GridBagLayout, so this must run before the first
		// addComponent call.
		setLayout(new GridBagLayout());

		String loginFieldsMsg = msgFile.getMessage("3026", false);

		// Arguments run anchor, fill, gridheight, gridwidth, gridx, gridy; -1 is
		// GridBagConstraints.RELATIVE, so the label sits next in the row, and the right inset of
		// 32 spaces it from its field.
		addComponent(this, new LogonDialogLabel(loginFieldsMsg), GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
					 1, 1, -1, -1, new Insets(0, 0, 0, 32), 0, 0, 0.0, 0.0);
		m_serviceField = new LWTextField(15);
		// A gridwidth of 0 is REMAINDER, which ends the row so the role label starts a new one;
		// weightx 1.0 gives the field all spare width.
		addComponent(this, m_serviceField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
					 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

		loginFieldsMsg = msgFile.getMessage("3027", false);
		// weighty 1.0 on this last row takes the spare height, so with NORTHWEST anchors both rows
		// stay at the top.
		addComponent(this, new LogonDialogLabel(loginFieldsMsg), GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
					 1, 1, -1, -1, new Insets(5, 0, 0, 0), 0, 0, 0.0, 1.0);
		m_roleChoice = new LWChoice();
		m_roleChoice.addItem("Normal");
		m_roleChoice.addItem("SYSDBA");
		m_roleChoice.addItem("SYSOPER");
		addComponent(this, m_roleChoice, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
					 1, 0, -1, -1, new Insets(5, 0, 0, 0), 0, 0, 1.0, 1.0);
	}

	/**
	 * Note gridheight comes before gridwidth in this parameter list.
	 */
	private void addComponent(Container container, Component component, int anchor,
							  int fill, int gridheight, int gridwidth, int gridx, int gridy,
							  Insets insets, int ipadx, int ipady, double weightx, double weighty)
	{
		GridBagLayout layout = (GridBagLayout) container.getLayout();

		GridBagConstraints c = new GridBagConstraints();

		c.anchor = anchor;
		c.fill = fill;
		c.gridheight = gridheight;
		c.gridwidth = gridwidth;
		c.gridx = gridx;
		c.gridy = gridy;
		c.insets = insets;
		c.ipadx = ipadx;
		c.ipady = ipady;
		c.weightx = weightx;
		c.weighty = weighty;

		layout.setConstraints(component, c);
		container.add(component);
	}

	/**
	 * Gets database specific login information (service name and role).
	 *
	 * @return login information entered in this panel
	 */
	public LoginInfo getLoginInfo()
	{
		// The role is the displayed item text, so it is one of the three strings added in the
		// constructor.
		return new VTADBLoginInfo(m_serviceField.getText(),
								  m_roleChoice.getSelectedItem());
	}

	public void setLoginInfo(LoginInfo i_loginInfo)
	{
		// Any other LoginInfo type, and null, fails this test, so the controls keep their current
		// values.
		if (i_loginInfo instanceof VTADBLoginInfo)
		{
			VTADBLoginInfo l_dbLoginInfo = (VTADBLoginInfo)
										   i_loginInfo;
			if (l_dbLoginInfo == null)
			{
				m_serviceField.setText("");
				m_roleChoice.select("Normal");
			}
			else
			{
				if (l_dbLoginInfo.getServiceName() == null)
				{
					m_serviceField.setText("");
				}
				else
				{
					m_serviceField.setText(l_dbLoginInfo.getServiceName());
				}
				if (l_dbLoginInfo.getRole() == null)
				{
					m_roleChoice.select("Normal");
				}
				else
				{
					// Selection is by item text, so only Normal, SYSDBA or SYSOPER change the
					// shown role.
					m_roleChoice.select(l_dbLoginInfo.getRole());
				}
			}
		}

	}
}
