/*
 * Builds a form of labelled text fields above an OK/Cancel row and records whether the entries
 * were accepted. All fields and both buttons report to actionPerformed. Cancel just closes. Enter
 * in an inner field moves on. OK, or Enter in the last field, first checks for empty fields and
 * then asks the doAction hook. Only a true result from doAction sets the flag that isOK returns.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Asks for a job or event (name and owner) and a target it is on. Callers check isOK() once it
 * has closed and then read getNameID() and getTarget().
 */
class OmsClientObjectOnTargetDlg extends BufferedDialog implements ActionListener
{
    /**
     * Indexed by field position, so count may not exceed five. The alert text drops each entry's
     * last two characters, the colon and the space.
     */
    private static final String[] LABELS = { "Name: ", "Owner: ", "Target Name: ", "Target Type: ",
                                             "Execution Number: " };
    private static final int extMargin = 10;

    protected LWTextField[] m_fields;
    private LWButton okButton, cancelButton;
    private boolean m_bOK = false;

    OmsClientObjectOnTargetDlg( BufferedFrame bf, String title )
    {
        // Four fields, so both getNameID and getTarget can be read; the execution number row is
        // left out.
        this( bf, title, 4 );
    }

    /** The dialog with the first count fields of name, owner, target name and type, execution number. */
    protected OmsClientObjectOnTargetDlg( BufferedFrame bf, String title, int count )
    {
        super( bf, title, true );
        addWindowListener( new WindowAdapter()
        {
            public void windowClosing( WindowEvent we )
            {
                // Closing from the title bar leaves m_bOK false, so isOK reports a cancel.
                we.getWindow().dispose();
            }
        } );

        VtxGBPanel pnl = new VtxGBPanel( new GridBagLayout() );
        m_fields = new LWTextField[count];
        for ( int i = 0; i < count; i++ )
        {
            pnl.add( new LWLabel( LABELS[i] ), 0, i, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER,
                     100, 100, extMargin, extMargin, 0, 0 );
            m_fields[i] = new LWTextField( 16 );
            m_fields[i].addActionListener( this );
            pnl.add( m_fields[i], 1, i, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER,
                     100, 100, extMargin, 0, 0, extMargin );
        }

        Container buttons = new EwtContainer();
        buttons.setLayout( new VtxButtonRowLayout() );
        okButton = new LWButton( "OK" );
        okButton.addActionListener( this );
        cancelButton = new LWButton( "Cancel" );
        cancelButton.addActionListener( this );
        buttons.add( okButton );
        buttons.add( cancelButton );
        pnl.add( buttons, 0, count, 2, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER,
                 100, 100, extMargin, extMargin, extMargin, extMargin );

        add( "Center", pnl );
        // Height grows 35 per row on top of 60: four fields give 260 by 200.
        setSize( 260, 60 + 35 * count );
        setResizable( false );
        Dimension dim = bf.getSize();
        // Centres near the owner frame but never below 100 on either axis. An 800 by 600 frame
        // gives (270, 200); a 300-wide frame clamps x to 100.
        setLocation( Math.max( dim.width / 2 - 130, 100 ), Math.max( dim.height / 2 - 100, 100 ) );
    }

    public void actionPerformed( ActionEvent ae )
    {
        if ( ae.getSource() == cancelButton )
        {
            dispose();
            return;
        }
        // Enter in a field other than the last moves on to the next one.
        for ( int i = 0; i < m_fields.length - 1; i++ )
            if ( ae.getSource() == m_fields[i] )
            {
                m_fields[i + 1].requestFocus();
                return;
            }
        for ( int i = 0; i < m_fields.length; i++ )
            if ( m_fields[i].getText().equals( "" ) )
            {
                // For an empty owner field this reads "You must provide the owner." Only the first
                // empty field is reported, and the dialog stays open.
                new AppAlert( this, "You must provide the " + LABELS[i].substring( 0, LABELS[i].length() - 2 ).toLowerCase()
                              + ".", 1, 1 ).runAlert();
                return;
            }
        // Reached only when every field is non-empty; a false result keeps the dialog open with
        // m_bOK still false.
        if ( doAction() )
        {
            m_bOK = true;
            dispose();
        }
    }

    /** Checks the entries on OK; false keeps the dialog open. */
    protected boolean doAction()
    {
        return true;
    }

    public NameID getNameID()
    {
        // Needs count of at least two, and getTarget at least four, or the array index fails.
        return new NameID( m_fields[0].getText(), m_fields[1].getText() );
    }

    public Target getTarget()
    {
        return new Target( m_fields[2].getText(), m_fields[3].getText() );
    }

    public boolean isOK()
    {
        return m_bOK;
    }
}
