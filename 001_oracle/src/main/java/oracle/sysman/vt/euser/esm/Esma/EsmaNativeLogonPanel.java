package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.layout.GBLHelper;
import oracle.sysman.vtx.layout.SizedLabel;

/**
   <P>
   This panel is used to gather the directory host and port from the user. 
   </P>
 */
public class EsmaNativeLogonPanel extends LogonPanel
{
	private SizedLabel                        m_hostLabel;
	private LWTextField                       m_hostTF;
	private SizedLabel                        m_portLabel;
	private NumberTextField                   m_portTF;
	/**
	 * Static, so each new panel replaces the bundle for all instances; doValidation reads it.
	 */
	private static MessageBundle              m_msgBundle = null;

	/**
     <P>
     This is the Default Constructor. An empty native logonInfo is passed.
     </P>
   */
	public EsmaNativeLogonPanel()
	{
		// All fields start empty, with the NATIVE logon type.
		this(new EsmaLogonInfo("", "", "", "", "", "", EsmaLogonInfo.NATIVE));
	}

	/**
     <P>
     This is the Constructor. 
     </P>
   */
    public EsmaNativeLogonPanel(EsmaLogonInfo logonInfo)
    {
		super(logonInfo);
		m_msgBundle = new MessageBundle("Esmt");
		m_msgBundle.setPackage("oracle.sysman.resources");
    }

  /**
     <P>
     This method implements the one from the parent, and it does the GUI layout
	 as well as the text that will appear on the Logon Panel.
     </P>
   */
	public void createPanel()
	{
		setLayout(new GridBagLayout());

		// createPanel loads its own copy of the same Esmt bundle rather than the static one.
		MessageBundle mb = new MessageBundle("Esmt");
		mb.setPackage("oracle.sysman.resources");

		String serverString = mb.getMessage("3102", false);	
		m_hostLabel = new SizedLabel(serverString);
		GBLHelper.add(this,m_hostLabel,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0.0,0.0,
			GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,65,5,2,5,0,0);
		m_hostTF = new LWTextField();
		m_hostTF.requestFocus();
		m_hostLabel.setLabelFor(m_hostTF);
		// REMAINDER ends the row, so each label shares a line with its field; only the field takes
		// extra width.
		GBLHelper.add(this,m_hostTF,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,
			GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,65,5,2,5,0,0);

		String serverPort = mb.getMessage("3103", false);	
		m_portLabel = new SizedLabel(serverPort);
		GBLHelper.add(this,m_portLabel,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0.0,0.0,
			GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,5,5,2,5,0,0);

		m_portTF = new NumberTextField();
		// onSetActive moves focus back to the host field when the panel becomes active.
		m_portTF.requestFocus();
		m_portLabel.setLabelFor(m_portTF);
		GBLHelper.add(this,m_portTF,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,
			GridBagConstraints.HORIZONTAL,GridBagConstraints.CENTER,5,5,2,5,0,0);
	}

  /**
     <P>
     A logon function where the input validation is done for 
	 the server host location. An empty host is rejected with an alert.
     </P>
   */
	protected boolean doValidation()
	{
		// getLogonDialog must return a dialog here; its frame is the parent of the alert.
		BufferedFrame parent = getLogonDialog().getFrame();
		AppAlert alert = null;
		String msg;
		
		msg = m_msgBundle.getMessage("3106", false);
                
        // Only the host is checked, without trimming. An empty port passes, and so does a host of
        // spaces.
        if ((m_hostTF.getText().length() == 0))
        {
           alert =  new AppAlert(parent, msg, 
		             0, 1);
           alert.runAlert();
		   return false;
		}
		return true;
	}

    /**
     * <P>
     * Update the GUI panel with what we already know.
     * </P>
     */
	public void updateGUIFromData()
	{
		EsmaLogonInfo logonInfo = (EsmaLogonInfo) getLogonInfo();

		m_hostTF.setText(logonInfo.getServerHost());
		// The port field always starts at 389, whatever port the logon info holds.
		m_portTF.setText("389");
	}

    /**
     * <P>
     * Updates the local logon info object with what the user choose from
	 * the GUI panel.
     * </P>
     */
	public void updateDataFromGUI()
	{
		EsmaLogonInfo logonInfo = (EsmaLogonInfo) getLogonInfo();

		// Text is copied as typed, so the port may be stored empty.
		logonInfo.setServerHost(m_hostTF.getText());
		logonInfo.setPortNumber(m_portTF.getText());
	}

    /**
     * <P>
     * Returns the minimum size of the labels for the panel.
     * </P>
     */
	public Dimension getLabelsMinimumSize()
	{
		// Takes the larger width and the larger height of the two labels; for example, 80x20 and
		// 60x24 give 80x24.
		Dimension max = new Dimension(0,0);
		
		Dimension tmp = m_hostLabel.getMinimumSize();
		if(tmp.width > max.width)
			max.width = tmp.width;
		if(tmp.height > max.height)
			max.height = tmp.height;

		tmp = m_portLabel.getMinimumSize();
		if(tmp.width > max.width)
			max.width = tmp.width;
		if(tmp.height > max.height)
			max.height = tmp.height;

		return max;
	}

    /**
     * <P>
     * Returns the preferred size of the labels for the panel.
     * </P>
     */
	public Dimension getLabelsPreferredSize()
	{
  		Dimension max = new Dimension(0,0);
  		
  		Dimension tmp = m_hostLabel.getPreferredSize();
  		if(tmp.width > max.width)
  			max.width = tmp.width;
  		if(tmp.height > max.height)
  			max.height = tmp.height;
  
  		tmp = m_portLabel.getPreferredSize();
  		if(tmp.width > max.width)
  			max.width = tmp.width;
  		if(tmp.height > max.height)
  			max.height = tmp.height;
  
  		return max;
	}

	/**
	 * m_hostTF is null until createPanel runs, so activating the panel before layout does nothing.
	 */
	protected void onSetActive()
	{
	// If there is a value in the host server field, select it.
		if(m_hostTF != null)
		{
			m_hostTF.requestFocus();
			String value = m_hostTF.getText();
			m_hostTF.select(0, value.length());
		}
	}

	public void setLabelsMinimumSize(Dimension minSize)
	{
	}

    /**
     * <P>
     * Sets the preferred size of the labels for the panel.
     * </P>
     */
	public void setLabelsPreferredSize(Dimension prefSize)
  	{
  		// Both labels get the same size so that the fields line up.
  		m_hostLabel.setPreferredSize(prefSize);
  		m_portLabel.setPreferredSize(prefSize);
  	}
}
