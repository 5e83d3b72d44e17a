/*
 * Shows a dialog listing why removing a target failed, one numbered row per reason carried by the
 * removal exception. When forced deletion is allowed, it also offers an OK button; after a yes/no
 * confirmation, OK asks the console command handler to force-remove the target. The constructor
 * stores its inputs and sizes the dialog by whether forcing is offered. It then builds the widgets
 * in addControls before initControls fills the table. Cancel, Escape and closing the window only
 * dispose the dialog.
 */
package oracle.sysman.vt.console.app;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.Label;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovalExceptionReason;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxOrientation;
import oracle.sysman.vxx.VxxSecurityException;

public class ConsoleServiceDeletionErrorDlg extends BufferedDialog
    implements ActionListener
{
    Locale m_locale;
    MessageBundle msgBundle = null;
    String m_errorContext = null;
    /**
     * Taken as is from the exception; its length sets the number of table rows, so an empty array
     * gives an empty table.
     */
    VdnTargetRemovalExceptionReason[] m_reasons;
    /**
     * Created at field initialisation and registered in the constructor; on window close it
     * disposes the window.
     */
    WindowAdapter m_wl = new myWindowListener( this );
    MultiLineLabel m_textLabel;
    PushButton m_pbOK;
    PushButton m_pbCANCEL;
    MultiColumnWidget m_mcwErrors;
    ArrayTwoDDataSource m_dataSource;
    boolean m_forceDeletion = false; //A handle on the re-delete setting
    /**
     * Column 0 holds the 1-based reason number, column 1 the reason text.
     */
    static final int NUM_OF_COLUMNS    = 2;
    static final int INSTANCE_COLUMN_IDX = 0;
    static final int REASON_COLUMN_IDX   = 1;
    /**
     * Must be non-null whenever forced deletion is offered, because forceRemoveNode calls it
     * directly once the user confirms.
     */
    private ConsoleCommandHandler m_cmdHandler = null;
    private VdnTarget m_target = null;

    public ConsoleServiceDeletionErrorDlg( BufferedFrame owningFrame, 
                                           String title,
                                           String errorContext, 
                                           VdnTargetRemovalException e, 
                                           boolean forceDeletion,
                                           Locale locale, 
                                           ConsoleCommandHandler cmdHandler, 
                                           VdnTarget target )
    {
        super( owningFrame, title, false );
        Point pt;

        m_locale       = locale;
        m_errorContext = errorContext;
        m_reasons      = e.reasons;
        m_forceDeletion = forceDeletion;
        m_cmdHandler    = cmdHandler;
        m_target        = target;

        msgBundle = new MessageBundle( "Vtc", locale );

        // set the  size and position of the dialog
        if( m_forceDeletion )
            this.setSize( 350, 425 );
        else
            this.setSize( 350, 280 );

        // Places the dialog 80 pixels right of and below the owner's top-left corner; an owner at
        // (100, 50) puts the dialog at (180, 130).
        pt = owningFrame.getLocation();
        this.setLocation( pt.x + 80, pt.y + 80);

        // Order matters: addControls creates the data source, table and Cancel button that
        // initControls and addEscapeListener use.
        addControls();
        initControls();

        addWindowListener( m_wl );

        // Escape presses Cancel, which disposes the dialog.
        addEscapeListener( this, m_pbCANCEL );
    }

    public void actionPerformed( ActionEvent evt )
    {
        Object src = evt.getSource();

        // m_pbOK is only created when forced deletion is offered, so the second branch is
        // reachable only in that mode.
        if( src == m_pbCANCEL )
        {
            this.dispose();
        } 
        else if ( src == m_pbOK )
        {
            // The dialog is closed before the confirmation is shown, so declining leaves nothing
            // open; the alert and any error alert are parented to the owning frame.
            this.dispose();
            String msg = msgBundle.getMessage( "1020", false);
            
            AppAlert alert = new AppAlert(( BufferedFrame )this.getParent(),
                                          msg, 
                                          1, 
                                          13
                                        );
            
            alert.setHelpBook( "master" );
            alert.setHelpTopic( "VtcnServiceDeletionErrorDlg_serviceRemovalWarn" );
            
            int yesno = alert.runAlert ();
            
            // Only a result of 1 goes on to removal; any other answer returns without touching the
            // target.
            if (yesno != 1)
                return;
            
            try
            {
                // A failure is reported in an exception alert, and nothing is retried.
                forceRemoveNode( m_target );
                
            }
            catch( VdnException e )
            { 
                (new ExceptionAlert(( BufferedFrame )this.getParent(), e )).runAlert();
            }
            catch( VxxSecurityException e )
            { 
                (new ExceptionAlert(( BufferedFrame )this.getParent(), e )).runAlert();
            }
        }
    }
    
    private void addControls()
    {
        
        this.setLayout(new BorderLayout());
        
        // divide the top-level container into rows
        VtxGBPanel mainPane = new VtxGBPanel();
        
        // The error context text is word-wrapped above the table.
        m_textLabel = new MultiLineLabel( WordWrapper.getTextWrapper(), m_errorContext );
        m_textLabel.setFullJustification( false );
        m_textLabel.setAlignment( Label.CENTER );
        
        mainPane.add( m_textLabel,
        0, 0, 1, 1, 1, GridBagConstraints.WEST,
        1.0, 0.3, 10, 5, 0, 5, 0, 0 );
        
        // The table has NUM_OF_COLUMNS columns and one row per reason; initControls fills it.
        m_dataSource = new ArrayTwoDDataSource( NUM_OF_COLUMNS, m_reasons.length );
        ArrayOneDDataSource colLabels = new 
                ArrayOneDDataSource( new String[] {  msgBundle.getMessage( "1012", false),
                                                     msgBundle.getMessage( "1013", false) 
                                                  }
                                   );
        
        m_mcwErrors = new MultiColumnWidget( m_dataSource,
                                              colLabels,
                                              null,
                                              mainPane
                                            );
        m_mcwErrors.setHDisplayPolicy( 0 );
        m_mcwErrors.setVDisplayPolicy( 0 );
        
        // Ties the table grid to the text label for accessibility.
        AccessibleUtils.setLabeledBy( m_mcwErrors.getTable().getGrid(), m_textLabel );
        
        mainPane.add( m_mcwErrors, 
        0, 1, 1, 1, 1, GridBagConstraints.CENTER,
        1.0, 0.6, 10, 5, 0, 5, 0, 0 );
        
        // Create OK/Cancel buttons
        VtxButtonPanel buttonPanel = new VtxButtonPanel();
        buttonPanel.setHorizontalJustify(VtxOrientation.CENTER);
        m_pbCANCEL = new PushButton( msgBundle.getMessage( "3101", false) );
        m_pbCANCEL.addActionListener( this );
        
        // With forcing, OK sits leftmost and Cancel rightmost; without it, Cancel alone takes both
        // end positions.
        if ( m_forceDeletion )
        {
            m_pbOK = new PushButton( msgBundle.getMessage( "3100", false) );
            m_pbOK.addActionListener( this );
            m_pbOK.setLeftmost( true );
            m_pbCANCEL.setRightmost( true );
            buttonPanel.add( m_pbOK );
        }
        else
        {
            m_pbCANCEL.setLeftmost( true );
            m_pbCANCEL.setRightmost( true );
        }
        
        buttonPanel.add( m_pbCANCEL );
        m_pbCANCEL.setDefault( true );
        
        mainPane.add( buttonPanel,
                         0, 2, 1, 1, 2, GridBagConstraints.WEST,
                         1.0, 0.10, 10, 0, 0, 5, 0, 0 );
        
        this.add( "Center", mainPane );
    } 
    
    protected void addEscapeListener( BufferedDialog dialog, PushButton cancelButton )
    {
        if( (dialog != null) && ( cancelButton != null ) )
        {
            dialog.addKeyListener(
                    new ButtonKeyListener( KeyEvent.VK_ESCAPE, cancelButton )
                                 );
        }
    }

    /**
     * Fills each row with its number and reason, and tracks the widest text per column in the
     * grid's font. Each column is then set to that width plus 10 pixels. For example, with 12
     * reasons the number column fits the wider of "1".."12".
     */
    private void initControls()
    {
        int         err_col_len = 0;
        int         num_col_len = 0;
        int         def_col_len = 0;
        Font        font = m_mcwErrors.getGrid().getFont();
        FontMetrics fm = m_mcwErrors.getGrid().getFontMetrics(font);

        for( int idx = 0; idx < m_reasons.length;  idx++ )
        {
            m_dataSource.setData(INSTANCE_COLUMN_IDX, idx, 
                                 new Integer( idx +1 ) );
            m_dataSource.setData(REASON_COLUMN_IDX, idx, 
                                 (Object) m_reasons[idx].reason);

            // err_col_len is reused as a scratch width for both columns; only the running maxima
            // are kept.
            err_col_len = fm.stringWidth( Integer.toString(idx+1) );
            num_col_len = Math.max( err_col_len, num_col_len );

            err_col_len = fm.stringWidth( m_reasons[idx].reason);
            def_col_len = Math.max( err_col_len, def_col_len );
        }

        m_mcwErrors.getTable().setColumnWidth( INSTANCE_COLUMN_IDX, 
                                               num_col_len + 10 );

        m_mcwErrors.getTable().setColumnWidth( REASON_COLUMN_IDX,
                                               def_col_len + 10 );

        // Turns off column-by-column scrolling for the table.
        m_mcwErrors.getTable().setScrollByColumn( false );
    }

    static class myWindowListener extends java.awt.event.WindowAdapter
    {
        private final ConsoleServiceDeletionErrorDlg dialog;
        myWindowListener( ConsoleServiceDeletionErrorDlg dialog)
        {
            this.dialog = dialog;
        }

        /**
         * Disposes whatever window raised the event, rather than using the stored dialog field.
         */
        public void windowClosing( WindowEvent evt )
        {
            ( evt.getWindow() ).dispose();
        }
    }


    /** Removes the node whatever its targets' state; the console's command handler does it. */
    protected void forceRemoveNode( VdnTarget target ) throws VdnException, VxxSecurityException
    {
        // Delegates to the command handler; its exceptions propagate to actionPerformed, which
        // shows them.
        m_cmdHandler.forceRemoveNode( target );
    }
}
