/*
 * Edits a group the caller has already fetched. The constructor prints the group's name,
 * description and targets to the display. The setDescription, addTargets and removeTargets buttons
 * each open a sub-dialog and then call the group at once, printing the result or the exception. OK
 * calls commit and then closes; Cancel and the close box close without commit. Closing always
 * calls release on the group before disposing the dialog.
 */
package oracle.sysman.emSDKSamples.omsClient;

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
import oracle.sysman.emSDK.client.omsClient.Group;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Edits an existing group: its description and members. OK commits the changes, Cancel drops
 * them; either way the group is released.
 */
class OmsClientModifyGroupDlg extends BufferedDialog implements ActionListener
{
    /**
     * Pixel margins: extMargin at the sides and around the OK/Cancel row, intMargin above and
     * below each of the three action buttons.
     */
    private static final int extMargin = 10;
    private static final int intMargin = 5;

    private BufferedFrame m_frame;
    private OmsClientDisplay m_output;
    private Group m_group;
    private LWButton descriptionButton, addTargetsButton, removeTargetsButton, okButton, cancelButton;

    OmsClientModifyGroupDlg( BufferedFrame parent, OmsClientDisplay display, Group group )
    {
        super( parent, "Modify Group", false );
        m_frame = parent;
        m_output = display;
        m_group = group;
        addWindowListener( new WindowAdapter()
        {
            public void windowClosing( WindowEvent we )
            {
                // Closing by the window frame also goes through close(), so the group is released
                // without commit.
                close();
            }
        } );

        m_output.append( "Group " + group.getName() + "\n" );
        m_output.append( "Description: " + group.getDescription() + "\n" );
        m_output.printTargets( "getTargets", group.getTargets() );

        VtxGBPanel pnl = new VtxGBPanel( new GridBagLayout() );
        descriptionButton = new LWButton( "setDescription" );
        addTargetsButton = new LWButton( "addTargets" );
        removeTargetsButton = new LWButton( "removeTargets" );
        LWButton[] buttons = { descriptionButton, addTargetsButton, removeTargetsButton };
        for ( int i = 0; i < buttons.length; i++ )
        {
            buttons[i].addActionListener( this );
            // Puts button i in column 0, row i, so the action buttons fill rows 0 to 2 and the
            // OK/Cancel row goes in row 3.
            pnl.add( buttons[i], 0, i, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0,
                     intMargin, extMargin, intMargin, extMargin );
        }
        EwtContainer mainButtons = new EwtContainer();
        mainButtons.setLayout( new VtxButtonRowLayout() );
        okButton = new LWButton( "OK" );
        okButton.addActionListener( this );
        cancelButton = new LWButton( "Cancel" );
        cancelButton.addActionListener( this );
        mainButtons.add( okButton );
        mainButtons.add( cancelButton );
        pnl.add( mainButtons, 0, 3, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0,
                 extMargin, extMargin, extMargin, extMargin );
        add( "Center", pnl );
        setSize( 300, 240 );
        setResizable( false );
        Dimension frameSize = m_frame.getSize();
        // Centres the fixed 300 by 240 dialog on the parent, with each axis at least 100; an 800
        // by 600 parent gives (250, 180).
        setLocation( Math.max( frameSize.width / 2 - 150, 100 ), Math.max( frameSize.height / 2 - 120, 100 ) );
    }

    public void actionPerformed( ActionEvent event )
    {
        if ( event.getSource() == descriptionButton )
        {
            OmsClientSingleDialog dlg = new OmsClientSingleDialog( m_frame, "Set Group Description", "Text:",
                                                                   m_group.getDescription() );
            dlg.show();
            // Cancel in the sub-dialog returns before anything is printed or called.
            if ( !dlg.isOK() )
                return;
            m_output.append( "Calling setDescription()\n" );
            try
            {
                // The change goes to the group object now; commit() is called only from OK.
                m_group.setDescription( dlg.getText() );
                m_output.append( "Set group description to " + dlg.getText() + "\n\n" );
            }
            catch ( Exception e )
            {
                m_output.printException( "setDescription", e );
            }
        }
        else if ( event.getSource() == addTargetsButton || event.getSource() == removeTargetsButton )
        {
            // One branch serves both buttons; add picks the sub-dialog title, the group method and
            // the name that is printed.
            boolean add = event.getSource() == addTargetsButton;
            OmsClientTargetsDlg dlg = new OmsClientTargetsDlg( m_frame, add ? "Add Targets" : "Remove Targets" );
            dlg.show();
            if ( !dlg.isOK() )
                return;
            Target[] targets = dlg.getTargets();
            m_output.append( add ? "Calling addTargets()\n" : "Calling removeTargets()\n" );
            try
            {
                if ( add )
                    m_group.addTargets( targets );
                else
                    m_group.removeTargets( targets );
                // Prints the targets the user entered, not the group's resulting membership.
                m_output.printTargets( add ? "addTargets" : "removeTargets", targets );
            }
            catch ( Exception e )
            {
                m_output.printException( add ? "addTargets" : "removeTargets", e );
            }
        }
        else if ( event.getSource() == okButton )
        {
            m_output.append( "Calling commit()\n" );
            try
            {
                // The dialog closes after this whether commit succeeded or failed; a failure is
                // only printed.
                m_group.commit();
                m_output.append( "Group modified.\n\n" );
            }
            catch ( Exception e )
            {
                m_output.printException( "commit", e );
            }
            close();
        }
        else if ( event.getSource() == cancelButton )
            close();
    }

    private void close()
    {
        m_group.release();
        dispose();
    }
}
