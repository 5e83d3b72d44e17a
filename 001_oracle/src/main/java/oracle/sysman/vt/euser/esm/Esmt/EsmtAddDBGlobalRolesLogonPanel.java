/*
 * Logon panel that collects a user name, password and service name, lays them out as label/field
 * rows, and copies them to and from an EsmtAddDBGlobalRolesLogonInfo. updateGUIFromData fills the
 * fields from the info object and updateDataFromGUI writes them back, while doValidation decides
 * acceptance from the service field alone. The label size methods let the three labels be measured
 * and then given one shared preferred size. The service field is created only by the two-argument
 * constructor, so createPanel, doValidation and both update methods depend on that constructor
 * having been used.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.layout.GBLHelper;
import oracle.sysman.vtx.layout.SizedLabel;

public class EsmtAddDBGlobalRolesLogonPanel extends LogonPanel
{
    private oracle.sysman.vtx.layout.SizedLabel    m_usernameLabel;
    private LWTextField    m_usernameTF;
    private oracle.sysman.vtx.layout.SizedLabel    m_passwordLabel;
    private LWPasswordField    m_passwordTF;
    private oracle.sysman.vtx.layout.SizedLabel    m_serviceLabel;
    private LWTextField    m_serviceTextField;
    /**
     * Static, so every construction replaces the one bundle shared by all instances of this panel.
     */
    private static MessageBundle	m_msgBundle;

    public EsmtAddDBGlobalRolesLogonPanel(EsmtAddDBGlobalRolesLogonInfo info)
    {
        super(info);

        // All label and alert text below is looked up through this bundle by message key, not
        // written as literals.
        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage("oracle.sysman.resources");

    }
     /**
      * The service field is created here, read-only when editServiceField is false, so a caller
      * can show a fixed service that the user cannot change.
      */
     public EsmtAddDBGlobalRolesLogonPanel(EsmtAddDBGlobalRolesLogonInfo info, boolean	editServiceField)
     {
	  this(info);
	  m_serviceTextField = new LWTextField();
          m_serviceTextField.setEditable(editServiceField);
     }
     /**
      * Builds three label/field rows with GBLHelper in the order user name, password, service, and
      * ties each label to its field with setLabelFor.
      */
     public void createPanel()
    {
        setLayout(new GridBagLayout());
        
		String tmpStr = m_msgBundle.getMessage("2548", false);
        m_usernameLabel = new SizedLabel(tmpStr);
        GBLHelper.add(this, m_usernameLabel, -1, -1, 1, 1, 0.0D, 0.0D, 2, 
				17, 5, 5, 2, 5, 0, 0);

        
		m_usernameTF = new LWTextField();
        m_usernameTF.requestFocus();
        m_usernameLabel.setLabelFor(m_usernameTF);
        GBLHelper.add(this, m_usernameTF, -1, -1, 0, 1, 1.0D, 0.0D, 2, 10, 5, 
				5, 2, 5, 0, 0);

        tmpStr = m_msgBundle.getMessage("2549", false);
        m_passwordLabel = new SizedLabel(tmpStr);
        GBLHelper.add(this, m_passwordLabel, -1, -1, 1, 1, 0.0D, 0.0D, 2, 
				17, 5, 5, 2, 5, 0, 0);

		m_passwordTF = new LWPasswordField();
		m_passwordLabel.setLabelFor(m_passwordTF);
		GBLHelper.add(this, m_passwordTF, -1, -1, 0, 1, 1.0D, 0.0D, 2, 10, 5, 
				5, 2, 5, 0, 0);

        tmpStr = m_msgBundle.getMessage("2550", false);
        m_serviceLabel = new SizedLabel(tmpStr);
        GBLHelper.add(this, m_serviceLabel, -1, -1, 1, 1, 0.0D, 0.0D, 2, 
				17, 8, 5, 2, 5, 0, 0);
        // Reuses the field made by the two-argument constructor instead of creating one here, so
        // its editable setting is kept.
        m_serviceTextField.requestFocus();
        m_serviceLabel.setLabelFor(m_serviceTextField);
        GBLHelper.add(this, m_serviceTextField, -1, -1, 0, 1, 1.0D, 0.0D, 2, 
				10, 8, 5, 2, 5, 0, 0);
    }
    /**
     * Only the service field is checked: when its text is empty an alert with the message for key
     * 3106 is shown on the logon dialog's frame and false is returned, while an empty user name or
     * password still passes.
     */
    protected boolean doValidation()
    {
        BufferedFrame frame = getLogonDialog().getFrame();
	String dialogMessage = null;

	dialogMessage = m_msgBundle.getMessage("3106", false);
       
	if(m_serviceTextField.getText().length() == 0)
        {
            new AppAlert(frame, dialogMessage, 0, 1).runAlert();
            return false;
        } else
	{
            return true;
	}
	
    }

    /**
     * Returns the component-wise maximum of the three labels' minimum sizes, starting from 0x0;
     * for example, minimums of 60x20, 80x18 and 70x22 give 80x22.
     */
    public Dimension getLabelsMinimumSize()
    {
        Dimension labelDim = new Dimension(0, 0);
        Dimension minimumSize = m_usernameLabel.getMinimumSize();
        if(minimumSize.width > labelDim.width)
            labelDim.width = minimumSize.width;
        if(minimumSize.height > labelDim.height)
            labelDim.height = minimumSize.height;
        minimumSize = m_passwordLabel.getMinimumSize();
        if(minimumSize.width > labelDim.width)
            labelDim.width = minimumSize.width;
        if(minimumSize.height > labelDim.height)
            labelDim.height = minimumSize.height;
        minimumSize = m_serviceLabel.getMinimumSize();
        if(minimumSize.width > labelDim.width)
            labelDim.width = minimumSize.width;
        if(minimumSize.height > labelDim.height)
            labelDim.height = minimumSize.height;
        return labelDim;
    }

    /**
     * Same maximum as getLabelsMinimumSize but taken over preferred sizes, so the result is as
     * wide as the widest label and as tall as the tallest.
     */
    public Dimension getLabelsPreferredSize()
    {
        Dimension labelDim = new Dimension(0, 0);
        Dimension preferredSize = m_usernameLabel.getPreferredSize();
        if(preferredSize.width > labelDim.width)
            labelDim.width = preferredSize.width;
        if(preferredSize.height > labelDim.height)
            labelDim.height = preferredSize.height;
        preferredSize = m_passwordLabel.getPreferredSize();
        if(preferredSize.width > labelDim.width)
            labelDim.width = preferredSize.width;
        if(preferredSize.height > labelDim.height)
            labelDim.height = preferredSize.height;
        preferredSize = m_serviceLabel.getPreferredSize();
        if(preferredSize.width > labelDim.width)
            labelDim.width = preferredSize.width;
        if(preferredSize.height > labelDim.height)
            labelDim.height = preferredSize.height;
        return labelDim;
    }

    /**
     * Focuses the user name field and selects all of its text so typing replaces it; skipped when
     * createPanel has not yet created the field.
     */
    protected void onSetActive()
    {
        if(m_usernameTF != null)
        {
            m_usernameTF.requestFocus();
            String userName = m_usernameTF.getText();
            m_usernameTF.select(0, userName.length());
        }
    }

    /**
     * Gives all three labels the same preferred size.
     */
    public void setLabelsPreferredSize(Dimension labelDim)
    {
        m_usernameLabel.setPreferredSize(labelDim);
        m_passwordLabel.setPreferredSize(labelDim);
        m_serviceLabel.setPreferredSize(labelDim);
    }

    /**
     * Copies the three field texts into the logon info; the cast requires getLogonInfo to return
     * the EsmtAddDBGlobalRolesLogonInfo kind that both constructors take.
     */
    public void updateDataFromGUI()
    {
        EsmtAddDBGlobalRolesLogonInfo info = (EsmtAddDBGlobalRolesLogonInfo)getLogonInfo();
        
		info.setUserName(m_usernameTF.getText());
        info.setPassword(m_passwordTF.getText());
        info.setService(m_serviceTextField.getText());
    }

    /**
     * Reverse of updateDataFromGUI: loads the user name, password and service from the logon info
     * into the fields.
     */
    public void updateGUIFromData()
    {
        EsmtAddDBGlobalRolesLogonInfo info = (EsmtAddDBGlobalRolesLogonInfo)getLogonInfo();
        
		m_usernameTF.setText(info.getUserName());
        m_passwordTF.setText(info.getPassword());
        m_serviceTextField.setText(info.getService());
    }
}
