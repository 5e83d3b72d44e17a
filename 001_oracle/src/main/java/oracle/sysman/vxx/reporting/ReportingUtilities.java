package oracle.sysman.vxx.reporting;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;

/** Layout and message helpers of the reporting screens. */
public final class ReportingUtilities {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ReportingUtilities() {
    }

    /**
     * c must use a GridBagLayout, or the cast throws ClassCastException. The parameters come in a
     * different order from the GridBagConstraints constructor (gridheight before gridwidth, gridx
     * and gridy late), so match them by name.
     */
    public static void addComponent(Container c, Component comp, int anchor, int fill, int gridheight,
            int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx,
            double weighty) {
        ((GridBagLayout) c.getLayout()).setConstraints(comp, new GridBagConstraints(gridx, gridy, gridwidth,
                gridheight, weightx, weighty, anchor, fill, insets, ipadx, ipady));
        // Constraints are set before adding, so the layout has them when comp joins c.
        c.add(comp);
    }

    public static void displayExceptionBox(Throwable t) {
        displayExceptionBox(null, t);
    }

    /**
     * The stack trace goes to standard error before the alert opens. A null frame gets a new Frame
     * as the owner.
     */
    public static void displayExceptionBox(Frame frame, Throwable t) {
        t.printStackTrace();
        ExceptionAlert alert = new ExceptionAlert(frame != null ? frame : new Frame(), t);
        alert.runAlert();
        // The alert is disposed only after runAlert has returned.
        alert.dispose();
    }

    /** Shows a warning with an OK button; gives the button chosen. */
    public static int displayWarningBox(String message, int buttons) {
        AppAlert alert = new AppAlert(new Frame(), message, 2, 1);
        int answer = alert.runAlert();
        alert.dispose();
        return answer;
    }

    /** Shows a message of the alert type with an OK button over the frame given (a new one if null). */
    public static int displayWarningBox(Frame frame, String message, int type) {
        AppAlert alert = new AppAlert(frame != null ? frame : new Frame(), message, type, 1);
        int answer = alert.runAlert();
        alert.dispose();
        return answer;
    }

    /** Asks a question with the buttons given (0: Yes and No); gives the button chosen (1 Yes, 2 No). */
    public static int displayQuestionBox(String message, int buttons) {
        // 0 becomes 1 | 2, which is 3; any other value is passed as given.
        AppAlert alert = new AppAlert(new Frame(), message, 1, buttons == 0 ? 1 | 2 : buttons);
        int answer = alert.runAlert();
        alert.dispose();
        return answer;
    }

    /** Shows a message of the alert type with OK and Help buttons; Help opens the topic of the book. */
    public static int displayAlertWithHelp(String message, int type, String helpBook, String helpTopic) {
        return displayAlertWithHelp(null, message, type, helpBook, helpTopic);
    }

    /** As displayAlertWithHelp(String, int, String, String), over the frame given (a new one if null). */
    public static int displayAlertWithHelp(Frame frame, String message, int type, String helpBook,
            String helpTopic) {
        // 1 | 8 asks for both buttons; the help book and topic are set before the alert runs.
        AppAlert alert = new AppAlert(frame != null ? frame : new Frame(), message, type, 1 | 8);
        alert.setHelpBook(helpBook);
        alert.setHelpTopic(helpTopic);
        int answer = alert.runAlert();
        alert.dispose();
        return answer;
    }
}
