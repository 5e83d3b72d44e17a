package oracle.ewt.alert;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ewt.button.PushButton;
import oracle.ewt.event.HelpEvent;
import oracle.ewt.event.HelpListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.util.StringUtils;

/**
 * Implements the interior part of the <code>Alert</code> component.
 * 
 * @see oracle.ewt.alert.BaseAlertPane
 *
 */

public class AlertPane extends BaseAlertPane implements ActionListener {

    /** 0x01 bit is set if button column 0 has a button */
    public static final int BUTTON_YES = 0x01;

    /** 0x02 bit is set if button column 1 has a button */
    public static final int BUTTON_NO = 0x02;

    /** 0x04 bit is set if button column 2 has a button */
    public static final int BUTTON_CANCEL = 0x04;

    /** 0x08 bit is set if button column 3 has a button */
    public static final int BUTTON_HELP = 0x08;

    /** Returned for a component that is not one of the built-in buttons. */
    public static final int BUTTON_USER = 0;

    /**
     * Each stays null unless its bit was in the mask given to createButtons.
     */
    private PushButton _yes;
    private PushButton _no;
    private PushButton _cancel;
    private PushButton _help;
    /**
     * Bitmask of BUTTON_* ids whose label the caller set explicitly, so that updateLocale leaves
     * those labels alone.
     */
    private int _labelsSet;
    private ListenerManager _helpListeners;
    private ListenerManager _actionListeners;

    /**
     * Equals BUTTON_YES | BUTTON_NO | BUTTON_CANCEL | BUTTON_HELP (0x01 + 0x02 + 0x04 + 0x08).
     */
    private static final int _ALL_BUTTONS_MASK = 15;

    private static final String _YES_KEY    = "YES";
    private static final String _OK_KEY     = "OK";
    private static final String _CANCEL_KEY = "CANCEL";
    private static final String _NO_KEY     = "NO";
    private static final String _HELP_KEY   = "HELP";

    /**
     * Create an alert pane with the specified message and alert type.
     * No buttons will be created.
     * @param message    Message content.
     * @param alert_type Type of alert (TYPE_STOP, TYPE_CAUTION,
     *                                  TYPE_NOTE, or TYPE_MISC).
     */
    public AlertPane(String message, int alert_type) {
        super(message, alert_type);
    }

    /**
     * Create an alert pane with the specified message, alert type, and
     * buttons.
     * @param message    Message content.
     * @param alert_type Type of alert (TYPE_STOP, TYPE_CAUTION,
     *                                  TYPE_NOTE, or TYPE_MISC).
     * @param buttons    Yes, No, Cancel button mask. <p>
     *
     * Must have at least one of the BUTTON_* choices and no other bits,
     * otherwise IllegalArgumentException is thrown.
     */
    public AlertPane(String message, int alert_type, int buttons) {
	this(message, alert_type);
        createButtons(buttons);
    }

    /**
     * Loads the bundle lazily, so updateLocale does at most one lookup and none at all when no
     * label needs it.
     */
    private ResourceBundle _getBundle(ResourceBundle bundle, Locale locale) {
        if (bundle == null)
            bundle = ResourceBundle.getBundle(
		"oracle.ewt.alert.resource.AlertBundle", locale);
        return bundle;
    }

    /**
     * Maps a single BUTTON_* bit to its button. The result is null for BUTTON_USER or for a button
     * that was never created; combined bits such as 0x03 throw IllegalArgumentException.
     */
    private PushButton _whichComponent(int button) {
        switch (button) {
        case BUTTON_USER:
            return null;
        case BUTTON_YES:
            return _yes;
        case BUTTON_NO:
            return _no;
        case BUTTON_CANCEL:
            return _cancel;
        case BUTTON_HELP:
            return _help;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Invoked when an action occurs.
     * The Help button fires a help event; any other action is
     * passed on to the registered action listeners.
     */
    public void actionPerformed(ActionEvent ev) {
	// Help presses are turned into HelpEvents and are not passed to the action listeners, so
	// pressing Help does not dismiss the Alert.
	if (ev.getSource() == _help) {
            // the help-requested event
            processEvent(new HelpEvent(this, HelpEvent.HELP_REQUESTED));
        } else {
            processEvent(ev);
        }
    }

    /**
     * Adds the specified action listener to receive action
     * events from this pane.
     * @param listener the <code>ActionListener</code> to add
     */
    public synchronized void addActionListener(ActionListener listener) {
        if (_actionListeners == null) {
            _actionListeners = new ListenerManager();
        }
	_actionListeners.addListener(listener);
    }

    /**
     * Adds a HelpListener to this alert pane, which fires
     * whenever a help event occurs. A help event occurs when the Help
     * button is selected.
     * @param listener the <code>HelpListener</code> to add
     */
    public synchronized void addHelpListener(HelpListener listener) {
	if (_helpListeners == null) {
	    _helpListeners = new ListenerManager();
	}
	_helpListeners.addListener(listener);
    }
  
    /**
     * Hook for subclasses; jbType is the single BUTTON_* bit being made and buttons is the full
     * mask. The label starts empty and is filled in by updateLocale.
     */
    protected PushButton createButton(int jbType, int buttons) {
        return new PushButton("");
    }

    /**
     * Creates the required buttons, and registers itself as their
     * <code>ActionListener</code>.
     */
    public void createButtons(int buttons) {
        // Example: a mask of 0x10 is rejected, and so is 0.
        if (buttons == 0 || (buttons & ~_ALL_BUTTONS_MASK) != 0)
            throw new IllegalArgumentException("Illegal button bitmask");

	if ((buttons & BUTTON_YES) != 0) {
            _yes = createButton(BUTTON_YES, buttons);
	    _yes.addActionListener(this);
            // The name matches AlertRowLayout.CONSTRAINT_YES, which is how the layout knows to
            // place this button first.
            addUserButton("Yes",_yes);
	    setDefaultComponent(_yes);

            // Yes is always the default when present
            _yes.setDefault(true);

            // With Yes as the only choice, closing the window also pushes Yes.
            if ((buttons & (BUTTON_NO | BUTTON_CANCEL)) == 0)
                setCancelComponent(_yes);
	}
	if ((buttons & BUTTON_NO) != 0) {
            _no = createButton(BUTTON_NO, buttons);
	    _no.addActionListener(this);
            addUserButton("No",_no);
            // Cancel takes precedence as the cancel component whenever it is present.
            if ((buttons & BUTTON_CANCEL) == 0)
                setCancelComponent(_no);
	}
	if ((buttons & BUTTON_CANCEL) != 0) {
            _cancel = createButton(BUTTON_CANCEL, buttons);
	    _cancel.addActionListener(this);
            addUserButton("Cancel",_cancel);
	    // When Yes is absent, Cancel becomes the Enter default.
	    if ((buttons & BUTTON_YES) == 0) {
		setDefaultComponent(_cancel);
		_cancel.setDefault(true);
	    }
	    setCancelComponent(_cancel);
	}
	if ((buttons & BUTTON_HELP) != 0) {
            _help = createButton(BUTTON_HELP, buttons);
	    _help.addActionListener(this);
            addUserButton("Help",_help);
            setHelpComponent(_help);
	}
    }

    /**
     * Called by BaseAlert when the window is closing; only PushButtons are pushed, and other
     * components are ignored.
     */
    protected void doComponentKey(Component component){
        if (component instanceof PushButton)
           ((PushButton)component).simulatePush();
    }

    
    /***
     * Returns the label of the specified button.
     * @param button The button id.  One of BUTTON_YES, BUTTON_NO,
     * BUTTON_CANCEL, or BUTTON_HELP.
     */
    public String getButtonLabel(int button) {
        // Throws NullPointerException for BUTTON_USER or for a button that is not in the mask.
        return _whichComponent(button).getLabel();
    }

    /***
     * Returns the mnemonic character (keyboard shortcut) for the specified
     * button.
     * @param button The button id.  One of BUTTON_YES, BUTTON_NO,
     * BUTTON_CANCEL, or BUTTON_HELP.
     */
    public char getButtonMnemonicChar(int button) {
        return _whichComponent(button).getMnemonicChar();
    }

    /***
     * Returns the position index of the mnemonic character within the
     * specified button's label. 
     * @param button The button id.  One of BUTTON_YES, BUTTON_NO,
     * BUTTON_CANCEL, or BUTTON_HELP.
     */
    public int getButtonMnemonicIndex(int button) {
        return _whichComponent(button).getMnemonicIndex();
    }

    /**
     * Returns the default button id as a BUTTON_* value.
     */
    public int getDefaultButton() {
	return whichButton(getDefaultComponent());
    }

    /**
     * Processes action events occurring on this alert by
     * dispatching them to any registered <code>ActionListener</code> objects.
     * <p>
     * @param ev the <code>ActionEvent</code>
     * @see #addActionListener
     */
    protected void processActionEvent(ActionEvent ev) {
        // Stays null until the first addActionListener call.
        if (_actionListeners == null) {
            // no listeners to notify
            return;
        }
	Enumeration enumerator = _actionListeners.getListeners();
        if (enumerator == null) {
            return;
        }
        while (enumerator.hasMoreElements()) {
            ((ActionListener) enumerator.nextElement()).actionPerformed(ev);
        }
    }

    /**
     * Processes events occurring on this alert. Help and action events
     * are passed to their process<type>Event methods; other events
     * go to the superclass.
     * <p>
     * @see java.awt.Component#processEvent
     */
    protected void processEventImpl(AWTEvent event) {
        if (event instanceof HelpEvent) {
            processHelpEvent((HelpEvent) event);
	} else if (event instanceof ActionEvent) {
	    processActionEvent((ActionEvent) event);
	} else {
	    super.processEventImpl(event);
        }
    }

    /**
     * Processes help events occurring on this alert by
     * dispatching them to any registered <code>HelpListener</code> object.
     * Without registered listeners the help is shown directly.
     * <p>
     * @param ev the <code>HelpEvent</code>
     */
    protected void processHelpEvent(HelpEvent ev) {
	// Any help event other than id 2000 is dropped silently once at least one listener has been
	// added.
	if (_helpListeners != null) {
	    Enumeration enumerator = _helpListeners.getListeners();
	    if (enumerator == null) {
		return;
	    }
	    switch (ev.getID()) {
	    case HelpEvent.HELP_REQUESTED:
		while (enumerator.hasMoreElements()) {
		    ((HelpListener) 
		     enumerator.nextElement()).helpRequested(ev);
		}
		break;
	    }
	} else {
            showHelp();
        }
    }

    /**
     * Removes the specified action listener so it no longer receives action
     * events from this alert pane.
     * @param listener the <code>ActionListener</code> to remove
     */
    public synchronized void removeActionListener(ActionListener listener) {
        // Throws NullPointerException if no action listener was ever added.
        _actionListeners.removeListener(listener);
    }

    /**
     * Removes a HelpListener from this alert.
     * @param listener the <code>HelpListener</code> to remove
     */
    public synchronized void removeHelpListener(HelpListener listener) {
	// Throws NullPointerException if no help listener was ever added.
	_helpListeners.removeListener(listener);
    }

    /**
     * Sets the specified button to have the given label.
     * This method supports the addition of button labels to this alert
     * after the alert construction has occurred. A label set this way
     * is no longer replaced by the localized one.<p>
     *
     * @param button   The button id.  One of BUTTON_YES, BUTTON_NO,
     * BUTTON_CANCEL, or BUTTON_HELP.
     * @param label   Label for the specified button
     */
    public void setButtonLabel(int button, String label) {
        // The bit is recorded before the lookup, so an id that is not valid still marks the bit
        // even though the lookup then throws.
        _labelsSet |= button;
        _whichComponent(button).setLabel(label);
    }

    /**
     * Sets the mnemonic character for the specified button.<p>
     *
     * @param button  The button id.  One of BUTTON_YES, BUTTON_NO,
     * BUTTON_CANCEL, or BUTTON_HELP.
     * @param mnemonicChar  The character to be used as the mnemonic.
     */
    public void setButtonMnemonicChar(int button, char mnemonicChar) {
        _whichComponent(button).setMnemonicChar(mnemonicChar);
    }
    
    /**
     * Sets the mnemonic index of the character to be used as the 
     * mnemonic.  This index should refer to the index within the label
     * where the character occurs.<p>
     *
     * @param button  The button id.  One of BUTTON_YES, BUTTON_NO,
     * BUTTON_CANCEL, or BUTTON_HELP.
     * @param mnemonicIndex  The position index of the mnemonic
     * character within the label that is to be used as the mnemonic. 
     */
    public void setButtonMnemonicIndex(int button, int mnemonicIndex) {
        _whichComponent(button).setMnemonicIndex(mnemonicIndex);
    }
    
    /**
     * Set the default button specified by a BUTTON_* value.
     * The default button is the button pushed if the user hits ENTER.
     * By default, the Yes button is the default.  If Yes is not shown,
     * then the Cancel button becomes the default.
     */
    public void setDefaultButton(int button) {
	setDefaultComponent(_whichComponent(button));
    }

    /**
     * Labels are chosen to fit the set of buttons: Yes reads OK when there is no No button. The
     * mnemonic marker is stripped from the bundle string and its position becomes the mnemonic
     * index.
     */
    protected void updateLocale(Locale locale, Locale otherLocale) {
        super.updateLocale(locale, otherLocale);
	ResourceBundle bundle = null;
        int labelsSet = _labelsSet;
	if (_yes != null && (labelsSet & BUTTON_YES) == 0) {
            bundle = _getBundle(bundle, locale);
            String label = bundle.getString(_no != null ? _YES_KEY : _OK_KEY);
	    _yes.setLabel(StringUtils.stripMnemonic(label));
	    _yes.setMnemonicIndex(StringUtils.getMnemonicIndex(label));
	}
	if (_no != null && (labelsSet & BUTTON_NO) == 0) {
            bundle = _getBundle(bundle, locale);
            String label = bundle.getString(_NO_KEY);
	    _no.setLabel(StringUtils.stripMnemonic(label));
	    _no.setMnemonicIndex(StringUtils.getMnemonicIndex(label));
	}
	if (_cancel != null && (labelsSet & BUTTON_CANCEL) == 0) {
            bundle = _getBundle(bundle, locale);
            String label = bundle.getString(_CANCEL_KEY);
	    _cancel.setLabel(StringUtils.stripMnemonic(label));
	    _cancel.setMnemonicIndex(StringUtils.getMnemonicIndex(label));
	}
	if (_help != null && (labelsSet & BUTTON_HELP) == 0) {
            bundle = _getBundle(bundle, locale);
            String label = bundle.getString(_HELP_KEY);
	    _help.setLabel(StringUtils.stripMnemonic(label));
	    _help.setMnemonicIndex(StringUtils.getMnemonicIndex(label));
	}
    }

    public int whichButton(Component component) {
        if (component == _yes) {
            return BUTTON_YES;
        } else if (component == _no) {
            return BUTTON_NO;
        } else if (component == _cancel) {
            return BUTTON_CANCEL;
        } else if (component == _help) {
            return BUTTON_HELP;
        } else {
            return BUTTON_USER;
        }
    }

}
