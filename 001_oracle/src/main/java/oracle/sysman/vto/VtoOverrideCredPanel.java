/*
 * Builds a panel for overriding connection credentials: a checkbox, a username field, a password
 * field and a role choice of NORMAL, SYSDBA or SYSOPER, all inside a group box. The credential
 * controls start disabled and follow the checkbox through itemStateChanged, while setEnabled
 * combines the panel-wide state with the checkbox state. onCreatePanel must run before setEnabled
 * or setEnabledCred, which use the components without null checks. Once the widgets exist, the
 * getters read them; before that they return the values last passed to the setters. Values set
 * before onCreatePanel are not copied into the new widgets.
 */
package oracle.sysman.vto;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

public class VtoOverrideCredPanel extends EwtContainer implements ItemListener 
{
    // Manages message resources
    private static MessageBundle m_msgBundle = new MessageBundle("VtcjTasks");

    // Override Credential Data Members
    private LWCheckbox   m_overrideCB;
    private LWLabel      m_usernameLB;
    private LWLabel      m_passwordLB;
    private LWLabel      m_roleLB;
	private VtxGBPanel      m_credPanel;
	private GroupBoxContainer  m_credGroupBox;
	private LWTextField         m_usernameTF;
	private LWPasswordField  m_passwordTF;
	private LWChoice	       m_roleCH;

    /**
     * These hold the last values that were set or read, and the getters return them while the
     * widgets do not exist yet.
     */
    private String m_username;
    private String m_password;
    private String m_role;
    private boolean m_override;

 private void addComponent(Container container,
                                 Component comp,
                                 int anchor,
                                 int fill,
                                 int gridheight,
                                 int gridwidth,
                                 int gridx,
                                 int gridy,
                                 Insets insets,
                                 int ipadx,
                                 int ipady,
                                 double weightx,
                                 double weighty) 
	{

        // The container must already use a GridBagLayout, or this cast fails with a
        // ClassCastException.
        GridBagLayout gbag = (GridBagLayout) container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor; 
        gbc.fill = fill; 
        gbc.gridheight = gridheight; 
        gbc.gridwidth = gridwidth; 
        gbc.gridx = gridx; 
        gbc.gridy = gridy; 
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbag.setConstraints(comp,gbc);
        container.add(comp);

    }

    // Returns the boolean override status of the override checkbox
    public boolean getOverride() 
	{
        // Reports false until onCreatePanel has created the checkbox, even after
        // setOverride(true).
        m_override = false;
        if (m_overrideCB != null)
            m_override = m_overrideCB.getState(); 

		return m_override;
    }

    // Returns the password string in the panel
    public String getPassword() 
	{
       // Before the field exists, this returns the last value passed to setPassword, or null.
       if (m_passwordTF != null)
            m_password = (((LWTextComponent)m_passwordTF)).getText();

        return m_password;
    }

    // Returns the role string in the panel
    public String getRole() 
	{
        // Before the choice exists, this returns the last value passed to setRole, or null.
        if (m_roleCH != null)
            m_role = m_roleCH.getSelectedItem();

        return m_role;
    }

    // Returns the username string in the panel
    public String getUsername() 
	{
        if (m_usernameTF != null)
            m_username = m_usernameTF.getText();

        return m_username;
    }

    // Handles enabling and disabling of override credential controls
    public void itemStateChanged(ItemEvent ie) 
	{
        Object itemObj = ie.getSource();
        // Only the checkbox toggles the credential controls; the role choice also has this
        // listener, but its events are ignored here.
        if (itemObj == m_overrideCB)
            setEnabledCred(m_overrideCB.getState());
    }

    // Create the override credentials panel container
    public void onCreatePanel() 
	{
        m_overrideCB = new LWCheckbox(m_msgBundle.getMessage("3010",false));
        m_usernameLB = new LWLabel(   m_msgBundle.getMessage("3011",false));
        m_passwordLB = new LWLabel(   m_msgBundle.getMessage("3012",false));
        m_roleLB     = new LWLabel(   m_msgBundle.getMessage("3017",false));

        GridBagLayout gbl = new GridBagLayout();
        m_credPanel   = new VtxGBPanel(gbl);
        m_overrideCB.addItemListener(this);
        // Starts unchecked, so each credential control below is created disabled to match.
        m_overrideCB.setState(false);
        m_credPanel.add(m_overrideCB, 0,0,4,1,GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
			                               0.0,0.0,0,10,0,0);

                          
        // The checkbox, already added to m_credPanel above, is also handed to the group box
        // together with that panel.
        m_credGroupBox = new GroupBoxContainer(m_overrideCB, m_credPanel);

		((LWComponent)m_usernameLB).setEnabled(false);
		m_credPanel.add(m_usernameLB, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
													 0.0,0.0,5,10,10,0);

		m_usernameTF = new LWTextField("");
		((LWTextComponent)m_usernameTF).setEnabled(false);
		m_usernameLB.setLabelFor(m_usernameTF);
		m_credPanel.add(m_usernameTF, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
													 1.0,0.0,5,0,10,0);

		((LWComponent)m_passwordLB).setEnabled(false);
		m_credPanel.add(m_passwordLB,2, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
													  0.0,0.0,5,20,10,0);

		m_passwordTF = new LWPasswordField("");
		((LWTextComponent)m_passwordTF).setEnabled(false);
		m_passwordLB.setLabelFor(m_passwordTF);
		m_credPanel.add(m_passwordTF, 3,1,1,1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
											          1.0,0.0,5,0,10,10);

		((LWComponent)m_roleLB).setEnabled(false);
		m_credPanel.add(m_roleLB, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
												     0.0,0.0,5,10,10,0);

		m_roleCH =  new LWChoice();
		m_roleCH.add("NORMAL");
		m_roleCH.add("SYSDBA");
		m_roleCH.add("SYSOPER");
		m_roleCH.addItemListener(this);
		m_roleLB.setLabelFor(m_roleCH);
		m_roleCH.setEnabled(false);
		m_credPanel.add(m_roleCH, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
												     1.0,0.0,5,0,10,0);

		// NORMAL, the first item, is the initial role.
		m_roleCH.select(0);
        // The group box is this panel's only child: gridwidth 0 is GridBagConstraints.REMAINDER,
        // weights of 1.0 let it take extra space, and a 5-pixel inset sits above it.
        setLayout(new GridBagLayout());
        addComponent(this, m_credGroupBox,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, 
                        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                        new Insets(5,0,0,0), 0,0,1.0,1.0);

    }

	public void setEditable(boolean bEnable)
	{
    	// Editability is expressed only through the same enabling rules as setEnabled.
    	setEnabled(bEnable);
	}

	public void setEnabled(boolean bEnable)
	{
		// Credential controls are enabled only when the panel is enabled and the checkbox is
		// checked; for example, setEnabled(true) with the checkbox unchecked enables only the
		// checkbox.
		boolean bOverrideEnabled = m_overrideCB.getState();

		((LWComponent)m_overrideCB).setEnabled(bEnable);

		((LWTextComponent)m_usernameTF).setEnabled(bEnable && bOverrideEnabled);
		((LWTextComponent)m_passwordTF).setEnabled(bEnable && bOverrideEnabled);
		m_roleCH.setEnabled(bEnable && bOverrideEnabled);

        // Only the labels are null-checked here; the checkbox, fields and choice must already
        // exist.
        if (m_usernameLB != null)
            ((LWComponent)m_usernameLB).setEnabled(bEnable && bOverrideEnabled);
        if (m_passwordLB != null)
            ((LWComponent)m_passwordLB).setEnabled(bEnable && bOverrideEnabled);
        if (m_roleLB != null)
            ((LWComponent)m_roleLB).setEnabled(bEnable && bOverrideEnabled);
	}

	/**
	 * Sets every credential label and input to the given state, ignoring the panel's own enabled
	 * state, then repaints the checkbox.
	 */
	public void setEnabledCred(boolean enabled)
	{
		((LWComponent)m_usernameLB).setEnabled(enabled);
			((LWTextComponent)m_usernameTF).setEnabled(enabled);
		((LWComponent)m_passwordLB).setEnabled(enabled);
			((LWTextComponent)m_passwordTF).setEnabled(enabled);
		((LWComponent)m_roleLB).setEnabled(enabled);
			m_roleCH.setEnabled(enabled);
		(m_overrideCB).repaint();
	}

    public void setOverride(boolean override) 
	{
        m_override = override;
        // Before onCreatePanel only the field is stored, and getOverride still reports false.
        if (m_overrideCB != null)
            m_overrideCB.setState(override);
    }

    // Sets the password string to the given string
    public void setPassword(String pwd) 
	{
        m_password = pwd;
        if (m_passwordTF != null)
            (((LWTextComponent)m_passwordTF)).setText(pwd);
    }

    // Sets the role string to the given role
    public void setRole(String role) 
	{
        m_role = role;
        if (m_roleCH != null)
            m_roleCH.select(role);
    }

    // Sets the username string to the given user
    public void setUsername(String usr) 
	{
        m_username = usr;
        if (m_usernameTF != null)
            (((LWTextComponent)m_usernameTF)).setText(usr);
    }

}
