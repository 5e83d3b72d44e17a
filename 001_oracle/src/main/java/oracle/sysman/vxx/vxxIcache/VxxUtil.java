package oracle.sysman.vxx.vxxIcache;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.Array;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.ewt.alert.BaseAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** Helpers of the cache management screens: layout, sizes and error alerts. */
public final class VxxUtil {
    private static final double KB_PER_MB = 1024.0;
    /**
     * Shared by every caller: changing the formatter got from getSizeFormatter changes every size
     * shown.
     */
    private static final NumberFormat s_sizeFormatter = NumberFormat.getInstance();
    private static Frame s_alertFrame;

    static {
        s_sizeFormatter.setMaximumFractionDigits(3);
    }

    private VxxUtil() {
    }

    /** Adds comp to c, which uses a GridBagLayout, with these constraints. */
    public static void addComponent(Container c, Component comp, int anchor, int fill,
                                    int gridheight, int gridwidth, int gridx, int gridy,
                                    Insets insets, int ipadx, int ipady,
                                    double weightx, double weighty) {
        GridBagConstraints gbc = new GridBagConstraints(gridx, gridy, gridwidth, gridheight,
                                                        weightx, weighty, anchor, fill,
                                                        insets, ipadx, ipady);
        ((GridBagLayout) c.getLayout()).setConstraints(comp, gbc);
        c.add(comp);
    }

    /** The elements of v in an array of the given element type. */
    public static Object[] convertToArray(Vector v, Class type) {
        // type must be a reference type that every element is an instance of. Otherwise the cast
        // or copyInto throws.
        Object[] a = (Object[]) Array.newInstance(type, v.size());
        v.copyInto(a);
        return a;
    }

    public static NumberFormat getSizeFormatter() {
        return s_sizeFormatter;
    }

    public static double KBtoMBDouble(double kb) {
        // For example, 2048 KB gives 2.0 MB.
        return kb / KB_PER_MB;
    }

    /** A size already in MB, formatted as the sizes are shown. */
    public static String doubleToMBString(double mb) {
        // Shows at most three fraction digits in the default locale, so 1.23456 shows as 1.235.
        return s_sizeFormatter.format(mb);
    }

    /** The message of t (its string form when it has none) as the one argument of a message. */
    public static Object[] getThrowableMsg(Throwable t) {
        return new Object[] { getThrowableMsgString(t) };
    }

    public static String getThrowableMsgString(Throwable t) {
        String s = t.getMessage();
        // With no message, the class name is used (toString); t must not be null.
        return (s == null) ? t.toString() : s;
    }

    public static void displayExceptionBox(Throwable t) {
        // Reports the exception thrown in the initializer rather than its wrapper.
        if (t instanceof ExceptionInInitializerError && ((ExceptionInInitializerError) t).getException() != null)
            t = ((ExceptionInInitializerError) t).getException();
        // Only unexpected runtime exceptions are traced. A VxxRuntimeException carries a message
        // meant for the user.
        if (t instanceof RuntimeException && !(t instanceof VxxRuntimeException))
            VxxtTRACE.out(t);
        reportError(getThrowableMsgString(t));
    }

    /**
     * Defers the alert until the current event has been handled.
     */
    public static void displayExceptionBoxLater(final Throwable t) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                displayExceptionBox(t);
            }
        });
    }

    public static void reportError(Throwable t) {
        displayExceptionBox(t);
    }

    public static void reportError(String message) {
        reportError(message, BaseAlert.TYPE_STOP);
    }

    /** Shows message in an alert of the given type, on the event dispatch thread. */
    public static void reportError(final String message, final int type) {
        // Off the event dispatch thread, the call is reposted there and returns at once, without
        // waiting for the alert.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    reportError(message, type);
                }
            });
            return;
        }
        // Created lazily, and only ever on the event dispatch thread, then reused for every alert.
        if (s_alertFrame == null)
            s_alertFrame = new Frame();
        AppAlert alert = new AppAlert(s_alertFrame, message, type, 1);
        alert.runAlert();
        alert.dispose();
    }
}
