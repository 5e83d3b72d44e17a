/*
 * Builds and serves the entry form for an unsolicited-event test: a wrapped description, a label
 * and a single event-name text field. The owning display reads and writes the name through
 * getEventNameEntry and setEventNameEntry, asks doValidation for an empty-name check, and passes
 * focus problems back through handleValidationProblem. getState and setState persist the form as a
 * byte array holding one Java-serialized String, so bytes written by getState are the exact format
 * setState expects.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Label;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *** This event occurs whenever a specific string is received as an unsolicited event.
 **/

class VtcetUnsolicitedEventPanel extends VtxGBPanel
{
    /**
     * Components are created once in the constructor; the methods below assume they are non-null.
     */
    private  LWLabel            m_eventNameLB        = null;
    private  LWTextField        m_eventNameTF        = null;
    private  MultiLineLabel     m_eventDescLB        = null;

    //----------------------//
    //-Instance Variables---//
    //----------------------//
    private VtcetUnsolicitedEventDisplay myTaskDisplay;
    /**
     * Outer and inner margin sizes passed to the grid-bag layout calls for the label and text
     * field.
     */
    private static final int  extMargin     =   10;
    private static final int  intMargin     =   5;

    /**
     * Constructor:
    **/
    public VtcetUnsolicitedEventPanel(VtcetUnsolicitedEventDisplay theTaskDispay)
    {
        myTaskDisplay = theTaskDispay;
        int row = 0;

        // The field initializer leaves this null, so the description is built on every
        // construction.
        if (m_eventDescLB == null)
        {
            String aMessage   = VtcetUnsolicitedEventDisplay.msgFile.getMessage("3324", false);
            // The two bundle messages are joined by blank lines, and a trailing blank line
            // separates them from the name row.
            String aMessage1  = (aMessage + "\n\n");
            aMessage1         += (VtcetUnsolicitedEventDisplay.msgFile.getMessage("3325", false));
            aMessage1         += "\n\n";
            m_eventDescLB = new MultiLineLabel( WordWrapper.getTextWrapper(), aMessage1);
            //translated text.
        }

        m_eventDescLB.setAlignment( Label.CENTER );

        // The description takes row 0 across three columns; the post-increment moves row to 1 for
        // the label and field that follow.
        this.add(m_eventDescLB, 0, row++, 3, 1,
                GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                0.0, 0.0, 0, 0, 0, 0);

        m_eventNameLB = new LWLabel( VtcetUnsolicitedEventDisplay.msgFile.getMessage("3155", false) );
        // Label sits in column 0 of row 1, and the text field goes to its right in column 1 of the
        // same row.
        this.add ( m_eventNameLB, 0, row, 1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                0.0, 0.0, intMargin, extMargin, 0, 0 );

        m_eventNameTF = new LWTextField(20);
        this.add ( m_eventNameTF, 1, row, 1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                1.0, 0.0, intMargin, 0, 0, extMargin );

        // The panel is built hidden.
        this.setVisible( false );
    }

    /**
     *** doValidation
     **/

    public ValidationObject doValidation()
    {
        // A fresh ValidationObject is returned with no problems when the name is present.
        ValidationObject vo = new ValidationObject();

        //-Check the event name
        if( m_eventNameTF.getText().equals("") )
        {
            // Only an exactly empty name is rejected; a name of spaces passes. The problem names
            // the text field so handleValidationProblem can focus it.
            String message = VtcetUnsolicitedEventDisplay.msgFile.getMessage("3159", false);
            //translated text
            vo.addOneValidationProblem( new ValidationProblem( myTaskDisplay, message, m_eventNameTF ) );
        }

        return( vo );
    }

    /**
     *** getEventNameEntry
     **/

    public String getEventNameEntry()
    {
        return (m_eventNameTF.getText());
    }

    /**
     *** getState
     **/

    public Object getState()
    {
        Object state = null; //return value

        byte serializedObject[] = null;
        //Save the state variables to a byte array !
        try
        {
            // The text is written as one serialized String object; on any exception the method
            // logs and returns null rather than a partial array.
            ByteArrayOutputStream iArrayOStream= new ByteArrayOutputStream();
            (new ObjectOutputStream(iArrayOStream)).writeObject(m_eventNameTF.getText());
            serializedObject = iArrayOStream.toByteArray();

            state = serializedObject;
        }
        catch (Exception e)
        {
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >"+ e);
        }


        return state;
    }

    /**
     *** handleValidationProblem
     **/

    public void handleValidationProblem(Component component)
    {
        // Focuses whichever component the validation problem carried, here the event-name field.
        component.requestFocus();
    }

    /**
     *** setEnabled
     **/

    public void setEnabled(boolean enabled)
    {
        // Uses setEditable, so when disabled the name stays visible but cannot be changed.
        m_eventNameTF.setEditable(enabled);
    }

    /**
     *** setEventNameEntry
     **/

    public void setEventNameEntry(String dir)
    {
        m_eventNameTF.setText(dir);
    }

    /**
     *** setState
     **/

    public boolean setState(Object state)
    {
        boolean result = false;
        byte[] serializedObject = null;


        try
        {
            // A non-byte[] state, a null, or bytes not holding a String raise an exception here or
            // below; the catch then leaves the field unchanged and returns false.
            serializedObject = (byte[])state;
            ByteArrayInputStream iArrayIStream= new ByteArrayInputStream(serializedObject);
            ObjectInputStream iObjIstream = new ObjectInputStream(iArrayIStream);
            String NameObject = (String) iObjIstream.readObject();
            m_eventNameTF.setText(NameObject);
            // Reached only after the field was set, so true means the GUI now shows the restored
            // name.
            result = true;
        }
        catch (Exception e)
        {
            VxxtTRACE.out("ERROR: Cannot Init GUI for Task :"+ e);
        }

        return result;
    }

}
