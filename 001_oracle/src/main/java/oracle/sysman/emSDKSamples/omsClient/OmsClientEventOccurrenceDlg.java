/*
 * Shows an event occurrence in a non-modal dialog. The constructor writes the occurrence's name,
 * target, severity, assignee and time to the shared display at once, and the dialog itself holds
 * only a getLog button and a Close button. Pressing getLog fetches the occurrence's log entries
 * and prints each one through the display. Close or the window's close box disposes the dialog. A
 * null occurrence writes nothing and leaves getLog disabled.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.client.omsClient.EventLogEntry;
import oracle.sysman.emSDK.client.omsClient.EventOccurrence;
import oracle.sysman.vtx.VtxButtonRowLayout;

/**
 * Shows one event occurrence: its details and, on "getLog", its log entries, in the display.
 * A null occurrence (the lookup failed) shows nothing but the buttons.
 */
class OmsClientEventOccurrenceDlg extends BufferedDialog implements ActionListener
{
    private OmsClientDisplay m_output;
    private EventOccurrence m_occurrence;
    private LWButton logButton, closeButton;

    OmsClientEventOccurrenceDlg( BufferedFrame parent, String title, OmsClientDisplay display,
                                 EventOccurrence occurrence )
    {
        super( parent, title, false );
        m_output = display;
        m_occurrence = occurrence;
        addWindowListener( new WindowAdapter()
        {
            public void windowClosing( WindowEvent we )
            {
                dispose();
            }
        } );
        if ( occurrence != null )
        {
            m_output.append( "Event occurrence " + occurrence.getName() + "\n" );
            m_output.append( "Target: " + occurrence.getTarget().name + "  " + occurrence.getTarget().type + "\n" );
            m_output.append( "Severity: " + occurrence.getSeverity() + "\n" );
            m_output.append( "Assignee: " + occurrence.getAssignee() + "\n" );
            m_output.append( "Occurred: " + occurrence.getOccurDate() + "\n\n" );
        }
        EwtContainer buttons = new EwtContainer();
        buttons.setLayout( new VtxButtonRowLayout() );
        logButton = new LWButton( "getLog" );
        logButton.addActionListener( this );
        // Disabling getLog when there is no occurrence is what keeps actionPerformed from calling
        // getLog on null.
        logButton.setEnabled( occurrence != null );
        closeButton = new LWButton( "Close" );
        closeButton.addActionListener( this );
        buttons.add( logButton );
        buttons.add( closeButton );
        add( "Center", buttons );
        setSize( 240, 90 );
        Dimension size = parent.getSize();
        // Centres the 240 by 90 box on the parent, but never below 100 on either axis; a 400 by
        // 300 parent gives 80 clamped to 100 and 105, so (100, 105).
        setLocation( Math.max( size.width / 2 - 120, 100 ), Math.max( size.height / 2 - 45, 100 ) );
    }

    public void actionPerformed( ActionEvent event )
    {
        if ( event.getSource() == logButton )
        {
            m_output.append( "Calling getLog()\n" );
            // Each press fetches and prints the whole log again; nothing is kept between presses.
            EventLogEntry[] log = m_occurrence.getLog();
            for ( int i = 0; i < log.length; i++ )
                m_output.printEventLogEntry( log[i] );
        }
        else
            dispose();
    }
}
