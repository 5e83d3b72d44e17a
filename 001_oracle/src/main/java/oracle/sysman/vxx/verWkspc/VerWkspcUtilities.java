/*
 * Shows the alerts of the workspace manager screens and lays out their grid bag panels. Each alert
 * runs through runAlert and is disposed afterwards. It sits over the frame given to
 * setExceptionFrame, or over a new Frame while none is set. That frame is static, so one setting
 * serves all callers.
 */
package oracle.sysman.vxx.verWkspc;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;

/** Layout and message helpers of the workspace manager screens. */
public final class VerWkspcUtilities {
    private static Frame s_frame = null;

    private VerWkspcUtilities() {
    }

    /** The frame messages are shown over. */
    public static void setExceptionFrame(Frame frame) {
        s_frame = frame;
    }

    private static Frame frame() {
        // While no frame is set, each call makes a new Frame.
        return s_frame != null ? s_frame : new Frame();
    }

    /**
     * The container must already use a GridBagLayout, or the cast throws ClassCastException;
     * gridheight comes before gridwidth in this method's parameters.
     */
    public static void addComponent(Container c, Component comp, int anchor, int fill, int gridheight,
            int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx,
            double weighty) {
        ((GridBagLayout) c.getLayout()).setConstraints(comp, new GridBagConstraints(gridx, gridy, gridwidth,
                gridheight, weightx, weighty, anchor, fill, insets, ipadx, ipady));
        c.add(comp);
    }

    public static void displayExceptionBox(Throwable t) {
        t.printStackTrace();
        ExceptionAlert alert = new ExceptionAlert(frame(), t);
        alert.runAlert();
        alert.dispose();
    }

    /** Shows a message of the alert type (2: warning) with an OK button. */
    public static void displayWarningBox(String message, int type) {
        AppAlert alert = new AppAlert(frame(), message, type, 1);
        alert.runAlert();
        alert.dispose();
    }

    /** Asks a question of the alert type with Yes and No; gives the button chosen (1: Yes). */
    public static int displayQuestionBox(String message, int type) {
        AppAlert alert = new AppAlert(frame(), message, type, 3);
        int answer = alert.runAlert();
        alert.dispose();
        return answer;
    }

    public static String[] getStringSequenceFromVector(Vector v) {
        String[] s = new String[v.size()];
        // String.valueOf turns a null element into the text "null" rather than failing.
        for (int i = 0; i < s.length; i++)
            s[i] = String.valueOf(v.elementAt(i));
        return s;
    }

    public static Vector getVectorFromArray(Object[] a) {
        // The Vector is sized to the array so it never grows here; a null array throws
        // NullPointerException.
        Vector v = new Vector(a.length);
        for (int i = 0; i < a.length; i++)
            v.addElement(a[i]);
        return v;
    }
}
