package oracle.sysman.vto;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Locale;

import oracle.ewt.LookAndFeel;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.emSDK.client.appContainer.EMACHelp;
import oracle.sysman.vtx.VtxPseudoModalParent;
import oracle.sysman.vtx.VtxPseudoModalProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Top-level frame hosting a wizard. Any close path (title bar button, wizard cancel, wizard
 * finish) ends in dismiss(boolean), which terminates the whole JVM with CANCELED, SUCCEEDED or
 * FAILED as the exit code.
 */
public class VtoWizardFrame extends BufferedFrame
       implements WindowListener, WizardListener, VtxPseudoModalParent
{
	/** Wizard was cancelled explicitly */
	public static final int CANCELED	= -1;
	/** Wizard exited successfully */
	public static final int SUCCEEDED	= 0;
	/** Something went wrong inside wizard */
	public static final int FAILED		= 1;

	/**
	 * Set to this in the constructor and cleared in dismiss before System.exit; no other code
	 * shown reads it.
	 */
	private VtoWizardFrame 		   m_selfReference;

	private EMACHelp m_help = null;
	private boolean m_cancelled;

	private Dimension m_preferred;
	private WizardListener m_listener;
	private VtxPseudoModalProxy m_pseudoModalProxy;
	private Locale m_locale;

	private static final int BORDER_INSET = 10;

	public VtoWizardFrame()
	{
		// An empty title, not null, is passed on to the titled constructor.
		this("");
	}
	public VtoWizardFrame( String title )
	{
		super(title);

		// The background comes from the look-and-feel defaults, so getUIDefaults must already work
		// while the superclass constructor is finishing.
		setBackground( getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));

		// The frame listens to its own window events so that the title bar close button reaches
		// windowClosing and exits the process.
		addWindowListener( this );

		m_cancelled = false;
		m_selfReference = this; 

		//	register help object
		if (getHelpProvider() == null)
		{
			// A help provider is created only when none is registered yet. m_help stays null
			// otherwise, and every help method below then does nothing.
			m_help = new EMACHelp();
			setHelpProvider(m_help);
		}
	}
	/**
	 *  Method for registering a help book with the help provider created by
	 *	this frame.  Does nothing if this frame did not create a help provider.
	 */
	public void addHelpBook(
		Class	baseClass,
		String	fileName,
		String	bookName,
		String	topicName)
	{
		if (m_help != null)
			m_help.addBook(baseClass, fileName, bookName, topicName);
	}
	/**
	 *  Method for registering a set of help books with the help provider
	 *	created by this frame.  Does nothing if this frame did not create a
	 *	help provider.
	 *
	 *	@param	baseClass	Class containing the help books.
	 *	@param	helpBooks	The help book descriptions.
	 */
	public void addHelpBooks(Class baseClass, Object[][] helpBooks)
	{
		if (m_help != null)
			m_help.addBooks(baseClass, helpBooks);
	}
	/**
	 * Dismiss this wizard frame.
	 */
	public void	dismiss()
	{
		dismiss(false);
	}

	/** Dismiss the frame and exit with the resulting status code */
	protected void dismiss(boolean canceled)
	{
		// Recorded before exit so that isCancelled reflects the outcome while the frame is hidden.
		m_cancelled = canceled;

		// Hide the user interface
		setVisible(false);

		m_selfReference = null;

		// Dispatch insider status code back to the outside world ...
		int status = isSuccessful()? SUCCEEDED : FAILED;
		if( canceled )
		{
			// Cancel overrides the isSuccessful result, so a cancelled wizard always exits with -1
			// whatever a subclass reports.
			status = CANCELED;
		}
		VxxtTRACE.out("Exiting with status = " + status + " ..." );

		// Never returns. Code placed after a dismiss call does not run, and every other window in
		// this JVM closes too.
		System.exit( status );
	}

	/**
	 * Get the border painter to be used by this frame
	 *
	 *	@return	Border painter to be used by this object
	 */
	public BorderPainter getBorderPainter()
	{
		// Use a fixed border painter
		return new FixedBorderPainter(
				BORDER_INSET, BORDER_INSET, BORDER_INSET, BORDER_INSET);
	}

	/**
	    Get the locale to be used by this frame. If the locale has not been
	    set explicitly, it will inherit it from the parent component.
	    
	    @return Locale used by this frame
	 */
	public Locale
	getLocale()
	{
	
		// Lookup order is explicit locale, then the parent's locale, then the superclass default.
		// Passing null to setLocale restores inheritance.
		Locale locale = m_locale;
		
		if( locale != null )
		{
			return locale;
		}
	
		Component parent = getParent();
	
		if( parent != null )
		{
			locale = parent.getLocale();
			
			if( locale != null )
			{
				return locale;
			}
		}
	
		return super.getLocale();
		
	}	

    /**
        Returns a VtxPseudoModalProxy object that can be used as a pseudo modal parent for popup dialogs.
        The proxy is created on first use.
        
        @return VtxPseudoModalProxy pseudo modal proxy for this frame
     */
    public VtxPseudoModalProxy getPseudoModalProxy()
    {
        // Created lazily and then reused, so all popups share one proxy for this frame.
        if( m_pseudoModalProxy == null )
            m_pseudoModalProxy = new VtxPseudoModalProxy( this );

        return m_pseudoModalProxy;
    }
    /**
     * If <code>true</code> this frame has been cancelled.
     * 
     * @return <code>true</code> if this frame has been cancelled.
     */
    public boolean isCancelled()
    {
        return m_cancelled;
    }
    /**
     * This method returns <code>true</code> if the frame succeeded.  Since this frame
     * is generic, <code>true</code> is returned by default.
     * 
     * @return <code>true</code> if this frame has succeeded.
     */
    protected boolean isSuccessful()
    {
        // Subclasses override this to report failure. The result only matters when the wizard was
        // not cancelled.
        boolean successful = true;

        return successful;
    }
	/**
	    Set the locale to be used by this frame. If null,
	    the locale will be inherited from the parent.
	    
	    @param locale Locale to be used by this frame
	*/
	public void
	setLocale( Locale locale )
	{
		m_locale = locale;
	}	
	/**
	 *  Method for displaying the help window in the 'Contents' mode.
	 */
	public void showHelpContents()
	{
		if (m_help != null)
			m_help.showContents();
	}
	/**
	 *  Method for displaying the help window in the 'Search' mode.
	 */
	public void showHelpSearch()
	{
		if (m_help != null)
			m_help.showSearch();
	}
	public boolean showHelpTopic(String bookName, String topicName)
	{
		if (m_help != null)
			return m_help.showTopic(bookName, topicName);

		return false;
	}
	/**
	 *  Method for showing or hiding all of the help windows.
	 */
	public void showHelpWindows(boolean show)
	{
		if (m_help != null)
			m_help.setVisible(show);
	}

	// ::::::::::::::::::::: WindowListener methods ::::::::::::::::::::::::

	public void windowActivated(WindowEvent e)      { }
	public void windowClosed(WindowEvent e)         {   }
	/**
	 * If this frame is being closed using the title bar dismiss button,
	 * the wizard is dismissed.
	 */
	public void windowClosing(WindowEvent e)
	{
		// Closing the window counts as a cancel, so the process exits with -1.
		dismiss(true);
	}
	public void windowDeactivated(WindowEvent e)    { }
	public void windowDeiconified(WindowEvent e)    { }
	public void windowIconified(WindowEvent e)      { }
	public void windowOpened(WindowEvent e)         { }

	// ::::::::::::::::::::: WizardListener methods ::::::::::::::::::::::::

	public void wizardApplyState(WizardEvent event) { }
	/**
	 * Called when the wizard is cancelled
	 */
	public void wizardCanceled(WizardEvent event)
	{
		dismiss(true);
	}
	/**
	 * Called when the wizard is finished
	 */
	public void wizardFinished(WizardEvent event)
	{
		dismiss(false);
	}
	/**
	 * Called when the selection in the wizard changes
	 */
	public void wizardSelectionChanged(WizardEvent event) { }
}
