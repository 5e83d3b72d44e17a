/*
 * Builds and reads the logon panel for an Informix database service. createPanel builds one panel
 * the first time it runs and caches it: username, password and server fields, host, port and
 * protocol fields, and a DG location field. Because of that cache, getCredentialsPanel and
 * initializeCredentials share the same widgets. The panel must exist before
 * allRequiredFieldsEntered, getCredentialsValues or getDGHost is called, because until then the
 * fields they read are null. getCredentialsValues copies the entries into the service's connect
 * info and uses the server name as the service label.
 */
package oracle.sysman.vtd;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
        Creates the credentials panel for Informix databases.
 */
public class VtdInformixCredentials extends VtdServiceType
{
        private LWTextField     m_usernameText      = null;
        private LWTextField     m_passwordText      = null;
        private LWTextField     m_serviceText       = null;
        private LWTextField     m_hostText          = null;
        private LWTextField     m_portText          = null;
        private LWChoice        m_transportChoice   = null;
        private LWTextField     m_dgLocText         = null;

        private String          m_username          = null;
        private String          m_password          = null;
        private String          m_service           = null;
        private String          m_host              = null;
        private String          m_port              = null;
        private String          m_transport         = null;
        private String [] m_credentials = null;

        private EwtComponent    m_usernamePanel     = null;
        private EwtComponent    m_connectPanel      = null;
        private EwtComponent    m_dgLocPanel        = null;
        private EwtComponent    m_credentialsPanel  = null;

        public VtdInformixCredentials()
        {
                // Passes the type name, a null second argument and a literal title; unlike the
                // Icache type, the title is not taken from VtdMsgStr.
                super("oracle_sysman_informix", null, "Informix Logon");
        }

/** returns true if all fields are populated */
        public boolean allRequiredFieldsEntered()
        {
                boolean ok = false;

                // Only the five text fields are checked; neither the protocol choice nor the DG
                // location is required. Calling this before the panel exists throws
                // NullPointerException.
                if( (m_usernameText.getText().length() > 0)
                    && (m_passwordText.getText().length() > 0)
                    && (m_serviceText.getText().length() > 0)
                    && (m_hostText.getText().length() > 0)
                    && (m_portText.getText().length() > 0) )
                {
                        ok = true;
                }

                return(ok);
        }


        private EwtComponent createConnectDetailsPanel()
        {
                VtdGridPanel    p = new VtdGridPanel(3,2);

                p.setBorderPainter(UIManager.createGroupBoxPainter(
                                new FixedBorderPainter(5, 5, 5, 5), VtdMsgStr.getMessage("5401")));

                // host
                LWLabel hostLabel = new LWLabel(VtdMsgStr.getMessage("5411"));
                LWLabel portLabel = new LWLabel("Port");
                LWLabel trannameLabel = new LWLabel("Protocol Name");
                // Each text field in the panel registers this object as its text listener; the
                // protocol choice and the DG location field get none.
                m_hostText = new LWTextField(10);
            hostLabel.setLabelFor(m_hostText);
                m_hostText.addTextListener(this);
                // The field is prefilled only when a stored value exists; otherwise it starts
                // empty.
                if (m_host != null)
                   m_hostText.setText(m_host);

                // port
                m_portText = new LWTextField(15);
                portLabel.setLabelFor(m_portText);
                m_portText.addTextListener(this);
                if (m_port != null)
                   m_portText.setText(m_port);
                // protocol name
            m_transportChoice = new LWChoice();
                trannameLabel.setLabelFor(m_transportChoice);
            // Three fixed protocol names; getCredentialsValues passes the selected one as the
            // third credential.
            m_transportChoice.add("onsoctcp");
                m_transportChoice.add("olsoctcp");
            m_transportChoice.add("sesoctcp");

            p.addComp(hostLabel);
            p.addComp(m_hostText,   2);

            p.addComp(portLabel);
            p.addComp(m_portText,   2);

            p.addComp(trannameLabel);
            p.addComp(m_transportChoice,   2);

            return(p);
        }

        private EwtComponent createDGLocPanel()
        {
                // Label on the west side and the field filling the center, with a 5-pixel
                // horizontal gap and no vertical gap.
                EwtComponent p = new EwtComponent();

                p.setLayout(new BorderLayout(5, 0));

                LWLabel label = new LWLabel(VtdMsgStr.getMessage("5405"));
                m_dgLocText = new LWTextField(10);
                label.setLabelFor(m_dgLocText);

                p.add(BorderLayout.WEST, label);
                p.add(BorderLayout.CENTER, m_dgLocText);

                return(p);
    }

        private EwtComponent createPanel()
        {
                // Build-once cache: later calls from getCredentialsPanel or initializeCredentials
                // return the same instance, so the fields keep what the user typed.
                if (m_credentialsPanel != null)
                {
                        return(m_credentialsPanel);
                }

                VtdGridPanel mp = new VtdGridPanel(3,1,0,10);

                m_usernamePanel = createUsernamePanel();
                mp.addComp(m_usernamePanel, 2);

                m_connectPanel = createConnectDetailsPanel();
                mp.addComp(m_connectPanel,2);

                m_dgLocPanel = createDGLocPanel();
                mp.addComp(m_dgLocPanel,2);

                m_credentialsPanel = mp;

                return(m_credentialsPanel);
        }

        private EwtComponent createUsernamePanel()
        {
                LWLabel usernameLabel = new LWLabel(VtdMsgStr.getMessage("5406"));
                LWLabel passwordLabel = new LWLabel(VtdMsgStr.getMessage("5407"));
                LWLabel serviceLabel = new LWLabel("Informix Server");

                m_usernameText = new LWTextField(15);
                usernameLabel.setLabelFor(m_usernameText);
                m_usernameText.addTextListener(this);
                if (m_username != null)
                   m_usernameText.setText(m_username);

                m_passwordText = new LWTextField(15);
                // Echoes '*' for each typed character on screen; getText still returns the real
                // text.
                m_passwordText.setDisplayStringFilter(new CharEchoFilter('*'));
                passwordLabel.setLabelFor(m_passwordText);
                m_passwordText.addTextListener(this);
                if (m_password != null)
                   m_passwordText.setText(m_password);

                m_serviceText = new LWTextField(15);
                m_serviceText.addTextListener(this);
                serviceLabel.setLabelFor(m_serviceText);
                if (m_service != null)
                   m_serviceText.setText(m_service);

                VtdGridPanel p = new VtdGridPanel(3,2);
                p.addComp(usernameLabel);
                p.addComp(m_usernameText, 2);


                p.addComp(passwordLabel);
                p.addComp(m_passwordText, 2);


                p.addComp(serviceLabel);
                p.addComp(m_serviceText, 2);

                return(p);
        }

        public void getCredentialsFields()
        {

        }

        public Object getCredentialsPanel(VtdService service)
        {
                return(createPanel());
        }


  // Stores the entered values as credentials of the service.
        protected boolean getCredentialsValues(VtdService service)
        {

        // Six calls pass the credentials in this order: server, host, protocol, port, username,
        // password. Reordering these lines changes the position at which the connect info receives
        // each value.
        service.getConnectInfo().setCredential(m_serviceText.getText());
                service.getConnectInfo().setCredential(m_hostText.getText());
                service.getConnectInfo().setCredential(m_transportChoice.getSelectedItem());
                service.getConnectInfo().setCredential(m_portText.getText());
                service.getConnectInfo().setCredential(m_usernameText.getText());
                service.getConnectInfo().setCredential(m_passwordText.getText());

                // The server name becomes the service's display label. The method returns true
                // without checking for empty fields; allRequiredFieldsEntered is the check for
                // those.
                service.setLabel(m_serviceText.getText());
                return(true);
        }

        public String getDGHost(VtdService vs)
        {
                // The service argument is ignored; the value comes from the panel field,
                // upper-cased, so "dbhost" becomes "DBHOST".
                return(m_dgLocText.getText().toUpperCase());
        }

        public Image getDeadIcon()
        {
                // Both icons are loaded through the superclass from fixed image paths on the
                // classpath.
                return(super.getIcon("/oracle/sysman/vtd/images/VtdDeadDatabase.gif"));
        }

        public String getDefaultDGLocation()
        {
                return(null);
    }

        public Image getIcon()
        {
                return(super.getIcon("/oracle/sysman/vtd/images/VtdDatabase.gif"));
        }

        public String getLabel()
        {
                return(new String("Informix Database"));
        }

        public String getPluralLabel()
        {
                return(new String("Informix Databases"));
        }

        public boolean hasCredentialsPanel()
        {
                return(true);
        }

        /**
         * Delegates to initializeCredentials and discards its boolean result.
         */
        public void initialize(VtdService vs)
        {
                initializeCredentials(vs);
        }

        /**
         * Builds the panel if needed so that the DG location field exists, then fills that field
         * with the connect info's DG host in upper case. A null DG host throws
         * NullPointerException at that step.
         */
        public boolean initializeCredentials(VtdService service)
        {
                m_credentials=null;

                if (m_credentials != null)
                {
                        parseCredentials(m_credentials);
                }

                // the panel creates the DG location field
                createPanel();

                ((LWTextComponent)m_dgLocText).setText(service.getConnectInfo().getDGHost().toUpperCase());

                return(true);
        }

/** returns true */
        public boolean mayPromptForDGLocation()
        {
                return(true);
        }

        private void parseCredentials(String [] creds)
        {

        }

}
