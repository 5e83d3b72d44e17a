package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Modal prompt for a single column length, returned by doModal.
 */
public class VtolColumnLengthDialog extends    VtolRMBaseDialog
                                    implements ActionListener
{
    private EwtContainer    _buttonPanel       = null;
    private EwtContainer    _controlPanel      = null;
    private LWButton        _okBtn;
    private NumberTextField _colLengthField;
    /**
     * Stays 0 unless OK parses a number, so closing the window without OK returns 0.
     */
    private int             _retVal            = 0;
    private BufferedFrame   m_frame;

   private static oracle.sysman.emSDK.common.nls.MessageBundle msgBundle =
    new oracle.sysman.emSDK.common.nls.MessageBundle("Vtol");


//============================================================================
// Constructors
//============================================================================
    /**
     * Constructor.
     *
     * @param parentFrame The EWT parent frame.
     */
    public VtolColumnLengthDialog( BufferedFrame parentFrame )
    {
        // The final true argument makes the dialog modal, which doModal relies on to block.
        super( parentFrame, msgBundle.getMessage("4095", false), true );
        m_frame=parentFrame;
        // Registers itself so the window events handled by the base dialog reach it.
        this.addWindowListener( this );
        layoutComponents();

    }

//============================================================================
// construction helpers.
//============================================================================
    /**
     * Handle ActionEvents. Attached to the OK control.
     *
     * @param e Captures info about the component that caused the event.
     */
    public void actionPerformed( ActionEvent e )
    {
        if ( e.getSource() == (Object) _okBtn )
        {
            onOK();
        }

    }

//============================================================================
// Public methods
//============================================================================
    /**
     * Opens the dialog box.
     * Pops up the dialog box and returns the entered length.
     *
     * @return the entered column length, or 0 if it was not confirmed.
     */
    public int doModal()
    {
        this.setVisible(true);
        return _retVal;
    }

//============================================================================
// private methods
//============================================================================
    /**
     * Lays out the controls to the given container.
     * Builds components to the UI.
     */
    private void layoutComponents()
    {
        // instantiate components.
        _buttonPanel       = new VtxButtonPanel( );
        _controlPanel      = new EwtContainer();

        _okBtn       = new LWButton(msgBundle.getMessage("9021", false)/*STR_OK*/);
        _colLengthField    = new NumberTextField();
        _okBtn.addActionListener(this);

        // positioning of components to the dialog
        setLayout( new BorderLayout() );

        _controlPanel.setLayout( new GridBagLayout() );
        // Add the OK button to the button panel.
        _buttonPanel.add(_okBtn);

        // add both control panel and button panel for main dialog
        add( _buttonPanel, BorderLayout.SOUTH);

        // column length label and field
        LWLabel s = new LWLabel(msgBundle.getMessage("4096", false) + ":");
        s.setLabelFor(_colLengthField);

         // The label sits in grid column 0 and the field in column 2, with only the field taking
         // spare width (weightx 1.0).
         _addComponent( _controlPanel, s, GridBagConstraints.NORTHWEST,
                        0, 1, 1, 0, 0,
                        new Insets( 5, 5, 5, 5 ), 0, 0, 0.0, 1.0 );
         _addComponent( _controlPanel, _colLengthField, GridBagConstraints.NORTHWEST,
                        2, 1, 1, 1, 0,
                        new Insets( 5, 5, 5, 5 ), 0, 0, 1.0, 1.0 );

        add(_controlPanel, BorderLayout.CENTER);

        setSize( 200, 100 );
        // Centering is done after setSize so it uses the final 200x100 size.
        VtolWindowsUtil.centerOverParent(this);
        _colLengthField.requestFocus();

    }
    /**
     * Parses the field text and closes. Empty or non-numeric text throws NumberFormatException
     * before dispose, so the dialog stays open.
     */
    private void onOK()
    {
        _retVal = new Integer(_colLengthField.getText()).intValue();
        dispose();
    }

}
