package oracle.ewt.alert;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.event.HelpListener;

/**
 * Creates modal alert boxes of several different standard types: STOP,
 * CAUTION, NOTE, and MISC.<p>
 *
 * <ul>
 * <li>STOP messages indicate a problem has occurred that the user must
 * know about in order to continue.</li>
 * <li>CAUTION messages inform the user of a choice of actions and
 * the consequences of each choice.</li>
 * <li>NOTE messages inform the user of something the user should know
 * to prevent a problem.</li>
 * <li>MISC messages do not fall into any of the above
 * classifications</li>
 * </ul>
 * <p>
 *
 * You create an alert like this:
 * <pre>
 *   Frame frame = ...;
 *   Alert alert = new Alert(frame, message, Alert.TYPE_NOTE,
 *                           Alert.BUTTON_YES | Alert.BUTTON_NO);
 *   int pressed = alert.runAlert();
 * </pre>
 * <p>
 *
 * @see oracle.ewt.alert.BaseAlert
 */

public class Alert extends BaseAlert {

    /** 0x01 bit is set if button column 0 has a button */
    public static final int BUTTON_YES = AlertPane.BUTTON_YES;

    /** 0x02 bit is set if button column 1 has a button */
    public static final int BUTTON_NO = AlertPane.BUTTON_NO;

    /** 0x04 bit is set if button column 2 has a button */
    public static final int BUTTON_CANCEL = AlertPane.BUTTON_CANCEL;

    /** 0x08 bit is set if button column 3 has a button */
    public static final int BUTTON_HELP = AlertPane.BUTTON_HELP;

    /** Returned for a pressed component that is not one of the built-in buttons. */
    public static final int BUTTON_USER = AlertPane.BUTTON_USER;

    /** <code>Alert</code> constructor.
     * @param alert_type Type of alert (TYPE_STOP, TYPE_CAUTION,
     *                                  TYPE_NOTE, or TYPE_MISC).
     * @param buttons    Yes, No, Cancel button mask.
     */
    public Alert(int alert_type, int buttons) {
	// The alert has no owner frame and an empty message; the message can be set later through
	// setMessage.
	this((Frame)null, "", alert_type, buttons);
    }

    /** <code>Alert</code> constructor.
     * @param dialog     Parent's dialog.
     * @param message    Message content.
     * @param alert_type Type of alert (TYPE_STOP, TYPE_CAUTION,
     *                                  TYPE_NOTE, or TYPE_MISC).
     * @param buttons    Yes, No, Cancel button mask.
     */
    public Alert(Dialog dialog, String message, int alert_type,
		 int buttons) {
	// The dialog's parent is cast to Frame, so a dialog owned by another Dialog throws
	// ClassCastException, and a null dialog throws NullPointerException.
	this((Frame)dialog.getParent(), message, alert_type, buttons);
    }

    /** <code>Alert</code> constructor.
     * @param frame      Parent's frame.
     * @param alert_type Type of alert (TYPE_STOP, TYPE_CAUTION,
     *                                  TYPE_NOTE, or TYPE_MISC).
     * @param buttons    Yes, No, Cancel button mask.
     */
    public Alert(Frame frame, int alert_type, int buttons) {
	this(frame, "", alert_type, buttons);
    }

    /** <code>Alert</code> constructor.
     * @param frame      Parent's frame.
     * @param message    Message content.
     * @param alert_type Type of alert (TYPE_STOP, TYPE_CAUTION,
     *                                  TYPE_NOTE, or TYPE_MISC).
     * @param buttons    Yes, No, Cancel button mask. <p>
     * Must have at least one of the BUTTON_* bits and no other bits,
     * otherwise IllegalArgumentException is thrown.
     */
    public Alert (Frame frame, String message, int alert_type,
		  int buttons) {
	// The pane exists once super returns, because BaseAlert's constructor calls createPane, which
	// this class overrides to build an AlertPane.
	super(frame, message, alert_type);
	// The listener is registered before createButtons so that it is already in place when the
	// buttons begin forwarding their actions to the pane.
	AlertPane pane = getAlertPane();
        // any button action dismisses the alert
        pane.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                // The pressed component is recorded so that runAlert can map it back to a BUTTON_*
                // value after the modal show returns.
                dismissAlert((Component)ev.getSource());
            }
        });
	// Throws IllegalArgumentException if the mask is zero or has bits above BUTTON_HELP, so the
	// dialog has already been built when that happens.
	pane.createButtons(buttons);
    }

    /** <code>Alert</code> constructor.
     * @param message    Message content.
     * @param alert_type Type of alert (TYPE_STOP, TYPE_CAUTION,
     *                                  TYPE_NOTE, or TYPE_MISC).
     * @param buttons    Yes, No, Cancel button mask. <p>
     * Must have at least one of the BUTTON_* bits and no other bits,
     * otherwise IllegalArgumentException is thrown.
     */
    public Alert(String message, int alert_type, int buttons) {
	this((Frame)null, message, alert_type, buttons);
    }

    /**
     * The button is wired to the pane, so pressing it dismisses the alert and runAlert reports
     * BUTTON_USER for it.
     */
    public void addDismissButton(String name, PushButton button) {
	button.addActionListener(getAlertPane());
	getAlertPane().addUserButton(name, button);
    }

    public final void addDismissButton(PushButton button) {
	button.addActionListener(getAlertPane());
	getAlertPane().addUserButton(button);
    }

    /**
     * Adds a HelpListener to this alert pane, which fires
     * whenever a help event occurs. A help event occurs when the Help
     * button is selected.
     * @param listener the <code>HelpListener</code> to add
     */
    public synchronized void addHelpListener(HelpListener listener) {
	getAlertPane().addHelpListener(listener);
    }

    /**
     * Overridden so that getAlertPane's cast to AlertPane always succeeds for this class.
     */
    protected BaseAlertPane createPane(String message, int alert_type) {
	return new AlertPane(message, alert_type);
    }

    /**
     * Returns this alert's <code>AlertPane</code>.
     */
    public final AlertPane getAlertPane() {
	return (AlertPane)getPane();
    }

    /***
     * Returns the label of the specified button.
     * @param button The button id.  One of BUTTON_YES, BUTTON_NO,
     * BUTTON_CANCEL, or BUTTON_HELP.
     */
    public String getButtonLabel(int button) {
	return getAlertPane().getButtonLabel(button);
    }

    /***
     * Returns the mnemonic character (keyboard shortcut) for the specified
     * button.
     * @param button The button id.  One of BUTTON_YES, BUTTON_NO,
     * BUTTON_CANCEL, or BUTTON_HELP.
     */
    public char getButtonMnemonicChar(int button) {
	return getAlertPane().getButtonMnemonicChar(button);
    }

    /***
     * Returns the position index of the mnemonic character within the
     * specified button's label.
     */
    public int getButtonMnemonicIndex(int button) {
	return getAlertPane().getButtonMnemonicIndex(button);
    }

    /**
     * Returns the default button id as a BUTTON_* value.
     */
    public int getDefaultButton() {
	return getAlertPane().getDefaultButton();
    }

    /**
     * Removes a HelpListener from this alert pane.
     * @param listener the <code>HelpListener</code> to remove
     */
    public synchronized void removeHelpListener(HelpListener listener) {
	getAlertPane().removeHelpListener(listener);
    }

    /***
     * Shows this alert to the user.
     * This method does not return until a button has been pressed.
     * @return       Button pressed.<p>
     *
     * Possible return values:
     * <li> BUTTON_YES
     * <li> BUTTON_NO
     * <li> BUTTON_CANCEL
     * <li> BUTTON_HELP
     * <li> BUTTON_USER
     */
    public int runAlert() {
	// For a modal dialog this call blocks until dismissAlert hides the window, so the pressed
	// component is known by the next line.
	setVisible(true);
	// When getPressed is null or a user button, whichButton yields BUTTON_USER, which has the
	// value 0.
	return getAlertPane().whichButton(getPressed());
    }

    /**
     * Sets the specified button to have the given label.
     * This method supports the addition of button labels to this alert
     * after the alert construction has occurred. <p>
     *
     * @param button  The button id.  One of BUTTON_YES, BUTTON_NO,
     * BUTTON_CANCEL, or BUTTON_HELP.
     * @param label   Label for the specified button
     */
    public void setButtonLabel(int button, String label) {
	getAlertPane().setButtonLabel(button, label);
    }

    /**
     * Sets the mnemonic character for the specified button. <p>
     *
     * @param button  The button id.  One of BUTTON_YES, BUTTON_NO,
     * BUTTON_CANCEL, or BUTTON_HELP.
     * @param mnemonicChar  The character to be used as the mnemonic.
     */
    public void setButtonMnemonicChar(int button, char mnemonicChar) {
	getAlertPane().setButtonMnemonicChar(button, mnemonicChar);
    }

    /**
     * Sets the mnemonic index of the character to be used as the
     * mnemonic.  This index should refer to the index within the label
     * where the character occurs. <p>
     *
     * @param button  The button id.  One of BUTTON_YES, BUTTON_NO,
     * BUTTON_CANCEL, or BUTTON_HELP.
     * @param mnemonicIndex  The position index of the mnemonic
     * character within the label that is to be used as the mnemonic.
     */
    public void setButtonMnemonicIndex(int button, int mnemonicIndex) {
	getAlertPane().setButtonMnemonicIndex(button, mnemonicIndex);
    }

    /**
     * Set the default button specified by a BUTTON_* value.
     * The default button is the button pushed if the user hits ENTER.
     * By default, the Yes button is the default.  If Yes is not shown,
     * then the Cancel button becomes the default.
     */
    public void setDefaultButton(int button) {
	getAlertPane().setDefaultButton(button);
    }
}
