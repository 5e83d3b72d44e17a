package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Superclass for all dialogs.
 *
 */
public abstract class VtolIasBaseDialog extends BufferedDialog
{
    //------------------------------------------------------------------
    //Static Members
    //------------------------------------------------------------------
    private static final MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

    //------------------------------------------------------------------
    //Member Variables
    //------------------------------------------------------------------
    protected static final int PAD=5;
    private Dimension m_minSize;
    private LWComponent m_componentsArea;
    private LWComponent m_buttonBar;
    private LWButton m_okButton;
    private LWButton m_cancelButton;
    private boolean m_exitCancelled;
    private BufferedFrame m_parentFrame;

    //------------------------------------------------------------------
    //Constructors
    //------------------------------------------------------------------
    /**
     * Creates a new dialog with the parentFrame and title specified.
     * @param parentFrame the BufferedFrame that will be the parent of this dialog
     * @param title the Title
     * @param helpBook the help book
     * @param helpTopic the help topic
     */
    public VtolIasBaseDialog(BufferedFrame parentFrame, String title, String helpBook, String helpTopic)
    {
        // Modal dialog, so setVisible(true) blocks the caller until the dialog is disposed, after
        // which userCancelled() can be read.
        super(parentFrame, title, true);
        m_parentFrame = parentFrame;

        // The button bar goes in SOUTH and insertComponent puts the subclass content in CENTER, so
        // this layout must stay a BorderLayout.
        setLayout(new BorderLayout());
        // Closing from the window frame takes the same path as Cancel, leaving m_exitCancelled
        // true so the dialog reports a cancel.
        addWindowListener( new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                handleClose();
            }
        });
        addKeyListener( new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                handleKeyPress(e.getKeyCode());
            }
        });

        // Built in the constructor so m_okButton and m_cancelButton exist before a subclass calls
        // setOKbuttonDefault or ESC is pressed.
        m_buttonBar = createActionButtons(helpBook, helpTopic);
        add(m_buttonBar, BorderLayout.SOUTH);
    }

    //------------------------------------------------------------------
    //Private Methods
    //------------------------------------------------------------------
    /*
    * createActionButtons
    * @return a new LWComponent, which contains the OK, Cancel and Help buttons
    * for this dialog
    */
    private LWComponent createActionButtons(String helpBook, String helpTopic)
    {
        ButtonBar buttonBar = new ButtonBar();
        String okMnemonic = s_msgBundle.getMessage("9021");
        m_okButton = new LWButton(okMnemonic);
        m_okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                doOK();
            }
        });

        String cancelMnemonic = s_msgBundle.getMessage("9020");
        m_cancelButton = new LWButton(cancelMnemonic);
        m_cancelButton.addActionListener( new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Cancel only disposes; m_exitCancelled keeps the true value set in setVisible,
                // which is how userCancelled() returns true.
                handleClose();
            }
        });

        buttonBar.add(m_okButton);
        buttonBar.add(m_cancelButton);

        HelpButton helpButton = new HelpButton();
        setHelpBook(helpBook);
        setHelpTopic(helpTopic);

        // The PAD horizontal gap separates the OK/Cancel bar from the help button on its right.
        Container hPane = new LWContainer( new BorderLayout( PAD, 0 ));
        hPane.add(buttonBar, BorderLayout.WEST);
        hPane.add(helpButton, BorderLayout.EAST);


        LWContainer pane = new LWContainer( new BorderLayout());
        pane.add(hPane, BorderLayout.EAST);
        // A PAD-pixel top border keeps the buttons off the content area above them.
        pane.setBorderPainter(new FixedBorderPainter(PAD,0,0,0));
        return pane;
    }

    //------------------------------------------------------------------
    //Methods
    //------------------------------------------------------------------
    /**
     * Lays out the dialog, keeping it at least at its minimum size.
     */
    public void doLayout()
    {
        // Get the size...
        if (m_minSize != null)
        {
            // getSize returns a copy, so the fields can be clamped in place and then applied with
            // setSize.
            Dimension dim = getSize();
            if ( dim.width < m_minSize.width )
                dim.width = m_minSize.width;
            if ( dim.height < m_minSize.height )
                dim.height = m_minSize.height;

            // Growing the window before super.doLayout means the children are laid out at the
            // clamped size, not the smaller one.
            setSize( dim );
        }

        // Call the super-implementation last...
        super.doLayout();
    }

    /**
     * Dispose of dialog.
     */
    protected void doOK()
    {
        // Cleared before dispose so userCancelled() reports success once setVisible(true) returns.
        m_exitCancelled = false;
        dispose();
    }
    /**
     * Returns a BorderPainter, in this case a <CODE>FixedBorderPainter</CODE>
     * @return BorderPainter  <CODE>FixedBorderPainter</CODE>
     */
    public BorderPainter getBorderPainter()
    {
        // A new painter on every call gives a PAD-pixel margin on all four sides of the dialog.
        return  new FixedBorderPainter(PAD,PAD,PAD,PAD);
    }

    /**
     * get the parentFrame of the dialog passed in as a BufferedFrame
     *
     * @return BufferedFrame parentFrame
     */
    protected BufferedFrame getFrame()
    {
        return m_parentFrame;
    }

    /**
     *  Handles the cruft for a dialog close event
     *
     */
    final void handleClose()
    {
        try
        {
            // Any failure while disposing is reported rather than thrown back into the AWT event
            // thread.
            dispose();
        } catch ( Throwable t )
        {
            VxxUtil.reportError( t );
        }
    }

    /**
     * Handles the VK_ESCAPE key push and activates the Cancel button
     *
     * @param  keyCode Available: KeyEvent.VK_ESCAPE
     *
     */
    final void handleKeyPress(int keyCode)
    {
        try
        {
            switch (keyCode)
            {
                // 27 equals KeyEvent.VK_ESCAPE; other keys are ignored.
                case 27://ESC
                    // Pushing Cancel programmatically sends ESC through the same handler as a
                    // click, so both end in handleClose.
                    m_cancelButton.simulatePush();
                    break;
            }
        } catch ( Throwable t )
        {
            VxxUtil.reportError( t );
        }
    }

    /**
     * Insert this controls main component into the dialog. Should only be called
     * once, usually immediately after super() for the subclass.
     * This also packs the dialog and sets the minimum size.
     *
     * @param component the component in this dialog, ie not including buttons
     */
    protected void insertComponent(LWComponent component)
    {
        m_componentsArea = component;
        add(m_componentsArea, BorderLayout.CENTER);

        // pack sizes the dialog to its content so getMinimumSize reflects the finished layout;
        // doLayout then never lets it shrink below that.
        pack();
        m_minSize = getMinimumSize();
    }

    /**
     * The cast assumes the OK button is a PushButton; it throws ClassCastException otherwise.
     */
    protected void setOKbuttonDefault()
    {
        ((PushButton)m_okButton).setDefault(true);
    }
    /**
     *  Centers the main window and  gives the correct dimensions to this dialog.
     *
     */
    public void setVisible( boolean set )
    {
        // Make sure size preference has been set...
        final float RATIO = 1.414F;
    	// Each side is first raised to at least 300 pixels.
    	int minAcceptableSize = 300;

        if ( set )
        {
            Dimension d = getPreferredSize();

			if (d.width < minAcceptableSize)
				d.width = minAcceptableSize;
			if (d.height < minAcceptableSize)
				d.height = minAcceptableSize;

            // The shorter side is then stretched to give a width-to-height ratio of about 1.414.
            // Example: preferred 500x300 gives 500x353, while 300x300 becomes 424x300.
            if ( d.width > d.height * RATIO )
				setSize(d.width, (int)(d.width / RATIO));
            else
				setSize( (int)(d.height * RATIO), d.height);

			WindowUtils.centerWindow(this, m_parentFrame) ;

            // Assume cancel until doOK clears it, so closing by any other route counts as a
            // cancel.
            m_exitCancelled = true;
        }

        // Call the super-implementation to make window appear.
        super.setVisible(set);
    }

    /**
     * Returns whether the user clicked the Cancel button.
     */
    public boolean userCancelled()
    {
        return m_exitCancelled;
    }
}
