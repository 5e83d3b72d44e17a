/*
 * Shows a layout bean for one named database object in a dialog, with an OK button and a help
 * button in a bar along the bottom. The constructor configures the bean from the session's CORBA
 * session, the object name and the type, then sizes and centres the window before it is shown.
 * Both the OK button and closing the window dispose the dialog, and the other window callbacks do
 * nothing.
 */
package oracle.sysman.vtt.vtts;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.ioTopology.LayoutBean;

public class VttsIOTopologyDialog extends BufferedDialog implements ActionListener, WindowListener
{
	//--Private Variables----/
    LayoutBean m_bean;
    private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
    /**
     * Object type given by the caller; it is passed to the bean as it stands.
     */
    private int m_type;

    private LWButton _okButton;

    private Component   _centerOver;

    public VttsIOTopologyDialog(BufferedFrame centerOver, VdbIDLSession dbSession, String objectName, int type, String title)
    {
        super(centerOver, title);

        m_type = type;
        m_bean = new LayoutBean();
        m_bean.setObjectType(m_type);
        // The button label is read from the Vto message bundle; the button is then made the
        // dialog's default button.
        _okButton = new LWButton(m_vtoMsgBundle.getMessage("3002", false));
        ((PushButton) _okButton).setDefault(true);
        setLayout(new BorderLayout(10, 10));
        add("Center", m_bean);
        ButtonBar bar = new ButtonBar();
        bar.add(_okButton);
        HelpButton hb = new HelpButton();
        setHelpBook("master");
        setHelpTopic("IoTopologyLayoutObject");
        bar.add(hb);
        add("South", bar);
        ((PushButton) _okButton).addActionListener(this);
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        // The session, object name and file flag are all set on the bean before
        // initPlanDisplayPanel is called.
        m_bean.setSession(dbSession.getCORBASession());
        m_bean.setObjectName(objectName);
        m_bean.setIsFile(false);
		m_bean.initPlanDisplayPanel();
        validate();
        // pack sets the preferred size, which is then raised to at least 600 by 400; for example,
        // a packed 450 by 520 becomes 600 by 520.
        pack();
        Dimension size = getSize();
        if (size.width < 600)
        {
            size.width = 600;
        }
        if (size.height < 400)
        {
            size.height = 400;
        }
        setSize(size.width, size.height);
        addWindowListener(this);

        // Centres the dialog over the frame that was passed to the constructor.
        oracle.ewt.util.WindowUtils.centerWindow(this, centerOver);
        return;
    }

    public void actionPerformed(ActionEvent event)
    {
        // The only action source registered is the OK button, so pressing it closes and releases
        // the dialog.
        dispose();
        return;
    }

    public void setVisible(boolean rm)
    {
        // Showing the dialog packs it again and recentres it; hiding it goes straight to the
        // superclass.
        if (rm)
        {
            pack();
            oracle.ewt.util.WindowUtils.centerWindow(this, _centerOver);
        }
        super.setVisible(rm);
    }

	public void windowActivated(WindowEvent evt)
	{
		;
	}

	public void windowClosed(WindowEvent evt)
	{
		;
	}

	public void windowClosing(WindowEvent evt)
	{
		;
    	// Closing the window from its frame has the same effect as pressing OK.
    	dispose();
	}

	public void windowDeactivated(WindowEvent evt)
	{
		;
	}

	public void windowDeiconified(WindowEvent evt)
	{
		;
	}

	public void windowIconified(WindowEvent evt)
	{
		;
	}

	public void windowOpened(WindowEvent evt)
	{
		;
	}
}
