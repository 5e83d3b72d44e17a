/*
 * Setup page for the ping task: a text field for the address and, on a nested panel, a number
 * field for the packet size with a units label. Values move as plain strings: the display reads
 * and writes them through the getters and setters, getStateHelper and setStateHelper stream them
 * address first, and doValidation adds a problem for each field left blank.
 */
package oracle.sysman.vt.slr.tasks;

import java.awt.GridBagConstraints;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class IPPingRTSetupPage extends RTSetupPage {
    //~ Instance fields --------------------------------------------------------

    private LWTextField m_ipAddress = null;
    private NumberTextField m_packetSize = null;

    //~ Constructors -----------------------------------------------------------

    public IPPingRTSetupPage() {
        super();

        VtxGBPanel buttonPanel;
        LWLabel lbAddress = null;
        LWLabel lbPacketSize = null;

        int numCols = 1;

        buttonPanel = new VtxGBPanel();
        lbAddress = new LWLabel(SlrStr.getMessage("6022"));
        this.add(lbAddress, 0, 0, numCols, 1, GridBagConstraints.NONE,
            GridBagConstraints.NORTHWEST, 0, 0, 5, 5, 0, 5);

        // Sized for 45 columns; unlike the packet field it takes any text, and doValidation only
        // checks that it is not blank.
        m_ipAddress = new LWTextField(45);
        m_ipAddress.setToolTipValue(SlrStr.getMessage("6023"));
        lbAddress.setLabelFor(m_ipAddress);
        this.add(m_ipAddress, 0, 1, 3, 1, GridBagConstraints.NONE,
            GridBagConstraints.NORTHWEST, 0, 0, 5, 5, 5, 5);

        ////////////////////////////////////////////////////////////////////////
        // Packet size group
        lbPacketSize = new LWLabel(SlrStr.getMessage("6024"));
        buttonPanel.add(lbPacketSize, 0, 0, numCols, 1,
            GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
            0, 0, 5, 5, 0, 5);

        m_packetSize = new NumberTextField(8);
        // Starts at 64 until setPacketSize or setStateHelper replaces it.
        setPacketSize("64"); // Default is 64
        m_packetSize.setToolTipValue(SlrStr.getMessage("6025"));

        lbPacketSize.setLabelFor(m_packetSize);
        buttonPanel.add(m_packetSize, 0, 1, 1, 1, GridBagConstraints.NONE,
            GridBagConstraints.NORTHWEST, 0, 0, 5, 5, 5, 5);

        LWLabel lbUnits;
        lbUnits = new LWLabel(SlrStr.getMessage("6026"));
        buttonPanel.add(lbUnits, 1, 1, 1, 1, GridBagConstraints.NONE,
            GridBagConstraints.NORTHWEST, 0, 0, 5, 5, 5, 5);

        // The packet-size label, field and units sit together on buttonPanel, which is added as
        // one cell of this page.
        this.add(buttonPanel, 0, 2, 1, 1, GridBagConstraints.NONE,
            GridBagConstraints.NORTHWEST, 0, 1, 0, 0, 5, 5);

        this.setVisible(true);
    }

    //~ Methods ----------------------------------------------------------------

    public ValidationObject doValidation( RTBaseDisplay _flipErrorPage ) {
        // A fresh result per call, so problems from earlier validations never carry over.
        ValidationObject myResult = new ValidationObject();

        // check for valid address
        String strEntered = getIPAddress().trim();

        if (strEntered.equals("") || strEntered.equals(null)) {
            String strArg = SlrStr.getMessage("6027");

            // The field name from message 6027 is substituted into message 6100, and the problem
            // is tied to the address field and the given display.
            Object[] strParms = { strArg };

            myResult.addOneValidationProblem(new ValidationProblem(_flipErrorPage,
                    SlrStr.formatMessage("6100", strParms),
                    m_ipAddress));
        }

        // check for valid packet size
        strEntered = getPacketSize().trim();

        // Checked independently of the address, so one call can report two problems; message 5466
        // supplies this field's name.
        if (strEntered.equals("") || strEntered.equals(null)) {
            // Make an array with the value to substitute in for
            // <parm> placeholder
            String strArg = SlrStr.getMessage("5466");

            Object[] strParms = { strArg };
            myResult.addOneValidationProblem(new ValidationProblem(_flipErrorPage,
                    SlrStr.formatMessage("6100", strParms),
                    m_packetSize));
        }

        return myResult;
    }

    protected void finalize()
        throws Throwable {
        m_ipAddress = null;
        m_packetSize = null;
        super.finalize();
    }

    public String getIPAddress() {
        return m_ipAddress.getText();
    }

    public String getPacketSize() {
        return m_packetSize.getText();
    }

    public ObjectOutputStream getStateHelper( ObjectOutputStream output ) {
        try {
            // Write order must match setStateHelper: address, then packet size.
            output.writeObject(getIPAddress());
            output.writeObject(getPacketSize());
        } catch (Exception ex) {
            // Write errors are only traced; the same stream is returned either way.
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + ex);
        }

        return output;
    }

    public void setEnabled( boolean fEnabled ) {
        // The packet field is disabled while the address field is only made read-only.
        m_packetSize.setEnabled(fEnabled);
        m_ipAddress.setEditable(fEnabled);
    }

    public void setIPAddress( String _ipAddr ) {
        m_ipAddress.setText(_ipAddr);
    }

    public void setPacketSize( String _packetSize ) {
        m_packetSize.setText(_packetSize);
    }

    public void setStateHelper( ObjectInputStream input ) {
        try {
            // Read the task info from the model class thru persistence
            setIPAddress((String) input.readObject());
            // Reads in the order getStateHelper wrote.
            setPacketSize((String) input.readObject());
        } catch (Exception ex) {
            // A read failure is traced, and any field not yet read keeps its value.
            VxxtTRACE.out("ERROR: Cannot Init GUI for RTReportingPage" + ex);
        }
    }
}
