/*
 * Static helpers for the VTD GUI: attaching and detaching focus, key and mouse listeners across a
 * whole component tree, error message boxes, debug dumps and searches over vectors of VtdObject,
 * color conversion, and shared chart and dwell-box style values. The style values are read at
 * class load from the look and feel and from message catalogs. Every displayErrorBox overload ends
 * up in the seven-argument form. The overloads fill in defaults: a null parent, throwable or
 * message, non-modal, stack trace on, no prefix and no dialog title. That form builds the text,
 * picks the owning frame and creates a VtdMessageBox.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ColorUtils;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxStringWriter;

//----------------------------------------------------------------------------
// Util class
public class VtdUtil {

    /**
     * Add a custom focus listener to the component and to any components
     * within the component recursively.
     * 
     * @param component
     * @param l
     */
    public static void addGlobalFocusListener(Component component, FocusListener l) {

        // The listener goes on the component itself first, then depth-first onto every descendant;
        // only children present now are reached, so components added to the tree later get no
        // listener.
        component.addFocusListener(l);

        if (component instanceof Container) {
            Component[] children = ((Container) component).getComponents();
            for (int i = 0; i < children.length; i++)
                addGlobalFocusListener(children[i], l);
        }
    }

    /**
     * Add a custom key listener to the component and to any components
     * within the component recursively.
     * 
     * @param component
     * @param l
     */
    public static void addGlobalKeyListener(Component component, KeyListener l) {

        // Same parent-first, depth-first walk as addGlobalFocusListener, reaching only components
        // already in the tree.
        component.addKeyListener(l);

        if (component instanceof Container) {
            Component[] children = ((Container) component).getComponents();
            for (int i = 0; i < children.length; i++)
                addGlobalKeyListener(children[i], l);
        }
    }

    /**
     * Add a custom mouse listener to the component and to any components
     * within the component recursively.
     * 
     * @param component
     * @param l
     */
    public static void addGlobalMouseListener(Component component, MouseListener l) {

        // Same recursive walk as the focus and key variants.
        component.addMouseListener(l);

        if (component instanceof Container) {
            Component[] children = ((Container) component).getComponents();
            for (int i = 0; i < children.length; i++)
                addGlobalMouseListener(children[i], l);
        }
    }

    public static void displayErrorBox(Component parent, String msg) {
        // No throwable is passed, so the stack-trace flag has no effect and the box shows just msg
        // followed by a blank line.
        displayErrorBox(parent, null, msg, false, true);
    }

    //----------------------------------------------------------------------------
    // Displays error in a message box, with stack trace
    public static void displayErrorBox(Component parent, Throwable t) {
        displayErrorBox(parent, t, null, false, true);
    }

    public static void displayErrorBox(Component parent, Throwable t, String msg) {
        displayErrorBox(parent, t, msg, false, true);
    }

    //----------------------------------------------------------------------------
    // Displays error in a message box
    public static void displayErrorBox(Component parent, Throwable t, String msg, boolean isModal, boolean showStackTrace) {
        // Delegates with showPrefix false, so VtdException text is shown without the catalog
        // prefix.
        displayErrorBox(parent, t, msg, isModal, showStackTrace, false);

    }

    //----------------------------------------------------------------------------
    // Displays error in a message box
    public static void displayErrorBox(Component parent, Throwable t, String msg, boolean isModal,
            boolean showStackTrace, boolean showPrefix) {

        // A null dialog title is handed on to VtdMessageBox.
        displayErrorBox(parent, t, msg, isModal, showStackTrace, showPrefix, null);

    }

    //----------------------------------------------------------------------------
    // Displays error in a message box
    public static void displayErrorBox(Component parent, Throwable t, String msg, boolean isModal,
            boolean showStackTrace, boolean showPrefix, String dialogTitle) {

        // Local copy because a VtdException turns the stack trace off whatever the caller asked
        // for.
        boolean showStackTraceVar = showStackTrace;

        boolean isFatal = false;
        String titleString;

        titleString = new String();

        // The message, if any, ends with a linefeed, and one more is always added; for msg "Disk
        // full" the text starts as "Disk full\n\n", and with no msg it is just "\n".
        if (msg != null) {
            titleString = titleString + msg + LINEFEED;
        }
        titleString = titleString + LINEFEED;

        if (t != null && t instanceof VtdException) {

            showStackTraceVar = false;
            VtdException vtde = (VtdException) t;
            // Only the first report of a VtdException produces a box; later ones return here with
            // nothing shown or printed.
            if (!vtde.isFirst())
                return;

            if (showPrefix)
                titleString += (VtdMsgStr.getMessage("0060"));
            titleString += (t.toString());

            // Whether the exception's error is fatal decides the style flag passed to the box
            // below.
            isFatal = ((VtdException) t).getError().isFatal();
        }

        if (t != null && showStackTraceVar) {
            // The trace goes both to standard error and, through the VxxStringWriter built with
            // its filter flag on, into the box text after a linefeed.
            t.printStackTrace();

            StringWriter writer = new VxxStringWriter(true /* vxxFilter */);
            PrintWriter out = new PrintWriter(writer, true /* autoFlush */);

            t.printStackTrace(out);

            titleString += (LINEFEED + writer.toString());
        }

        BufferedFrame tempFrame = null;
        // The owner frame is looked up only when VtdMessageBox.SHOW_DIALOG is set; otherwise the
        // box gets a null frame.
        if (VtdMessageBox.SHOW_DIALOG) {
            if (parent != null) {
                // The nearest parent frame is cast to BufferedFrame, so the parent must sit within
                // a BufferedFrame window.
                tempFrame = (BufferedFrame) WindowUtils.parentFrame(parent);
            }
            if (tempFrame == null) {
                // Falls back to Vtd.getFrame when there is no parent or the parent has no
                // enclosing frame.
                tempFrame = (Vtd.getFrame(parent));
            }
        }
        // Fatal VtdExceptions pass 8192 and every other case passes 1024, each ORed with 8, along
        // with the built text, the modality and the optional title.
        new VtdMessageBox(tempFrame, titleString, isModal, (isFatal ? 8192 : 1024)
                | 8, dialogTitle);
    }

    //----------------------------------------------------------------------------
    // Displays error in a message box, no parent
    public static void displayErrorBox(String msg) {
        // With no parent, the frame, when one is needed, comes from Vtd.getFrame(null).
        displayErrorBox(null, null, msg, false, true);
    }

    public static void displayErrorBox(String msg, boolean isModal) {
        displayErrorBox(null, null, msg, isModal, true);
    }

    //----------------------------------------------------------------------------
    // Displays error in a message box, no parent, with stack trace
    public static void displayErrorBox(Throwable t) {
        displayErrorBox(null, t, null, false, true);
    }

    public static void displayErrorBox(Throwable t, String msg) {
        displayErrorBox(null, t, msg, false, true);
    }

    public static void displayErrorBox(Throwable t, String msg, boolean isModal) {
        displayErrorBox(null, t, msg, isModal, true);
    }

    //----------------------------------------------------------------------------
    // Displays error in a message box, no parent
    public static void displayErrorBox(Throwable t, String msg, boolean isModal, boolean showStackTrace) {
        displayErrorBox(null, t, msg, isModal, showStackTrace);
    }

    /**
     * Prints the header even for a null list, then one line per element: id=label for VtdResource
     * entries, the label alone otherwise; every element must be a VtdObject or the cast throws.
     */
    public static void dumpVtdList(Vector theList, String theString) {
        System.out.println("******* " + theString + "*********");
        if (theList == null)
            return;
        System.out.println("Number of objects = " + theList.size());
        Enumeration enumvar = theList.elements();
        for (int i = 0; i < theList.size(); i++) {
            VtdObject vObject = (VtdObject) enumvar.nextElement();
            if (vObject instanceof VtdResource) {
                System.out.println(((VtdResource) vObject).getId() + "=" + vObject.getLabel());
            } else {
                System.out.println(vObject.getLabel());
            }
        }
        System.out.println("***************");
    }

    public static VtdObject findVtdObjectByLabel(final Vector theList, final String theLabel) {
        VtdObject returnObj = null;
        // Linear scan that returns the first element whose label equals theLabel, or null when
        // none matches or theLabel is null; each element must have a non-null label.
        for (int i = 0, n = theList.size(); i < n; i++) {
            VtdObject vo = (VtdObject) theList.elementAt(i);
            if (vo.getLabel().equals(theLabel)) {
                returnObj = vo;
                break;
            }
        }
        return returnObj;
    }

    public static String getErrorText() {
        return m_fullErrorText;
    }

    public static void removeGlobalFocusListener(Component component, FocusListener l) {

        component.removeFocusListener(l);

        if (component instanceof Container) {
            Component[] children = ((Container) component).getComponents();
            for (int i = 0; i < children.length; i++)
                removeGlobalFocusListener(children[i], l);
        }
    }

    public static void removeGlobalKeyListener(Component component, KeyListener l) {

        component.removeKeyListener(l);

        if (component instanceof Container) {
            Component[] children = ((Container) component).getComponents();
            for (int i = 0; i < children.length; i++)
                removeGlobalKeyListener(children[i], l);
        }
    }

    public static void removeGlobalMouseListener(Component component, MouseListener l) {

        component.removeMouseListener(l);

        if (component instanceof Container) {
            Component[] children = ((Container) component).getComponents();
            for (int i = 0; i < children.length; i++)
                removeGlobalMouseListener(children[i], l);
        }
    }

    public static void setBackgroundColor(final Color color) {
        // GRID_COLOR is derived only once at class load, so changing the background here leaves
        // the grid color as it was.
        CHART_BACKGROUND_COLOR = color;
    }

    public static void setGridColor(final Color color) {
        GRID_COLOR = color;
    }

    //----------------------------------------------------------------------------
    // Converts a Java color to NetCharts color representation
    public static String toNetChartsColor(Color color) {
        // Each channel becomes two uppercase hex digits, with a leading zero added when needed,
        // and alpha is dropped: Color(10, 255, 0) gives 0A, FF and 00, so the result is X0AFF00.
        String red = Integer.toHexString(color.getRed()).toUpperCase();
        if (red.length() < 2) {
            red = "0" + red;
        }

        String green = Integer.toHexString(color.getGreen()).toUpperCase();
        if (green.length() < 2) {
            green = "0" + green;
        }

        String blue = Integer.toHexString(color.getBlue()).toUpperCase();
        if (blue.length() < 2) {
            blue = "0" + blue;
        }

        String result = "X" + red + green + blue;
        return new String(result);
    }

    public static boolean vectorEquals(Vector firstVector, Vector secondVector) {
        boolean result = false;
        // Null on either side, even on both, yields false; otherwise the sizes must match and the
        // elements are compared pairwise with equals, stopping at the first mismatch, so a null
        // element in the first vector throws.
        if (firstVector != null && secondVector != null) {
            int s1, s2;
            s1 = firstVector.size();
            s2 = secondVector.size();
            result = (s1 == s2);
            if (result) {
                // s2 is reused as the loop index once its size value has been compared.
                for (s2 = 0; result && s2 < s1; s2++)
                    result = (firstVector.elementAt(s2).equals(secondVector.elementAt(s2)));

            }
        }
        return result;
    }

    /**
     * These statics initialize in textual order at class load, so GRID_COLOR can read
     * CHART_BACKGROUND_COLOR just above it.
     */
    public static Color CHART_BACKGROUND_COLOR = UIManager.getColor(LookAndFeel.CONTROL);
    public static Color GRID_COLOR = ColorUtils.darkerShadeColor(CHART_BACKGROUND_COLOR);
    private static final String LINEFEED = "\n";
    private static String m_fullErrorText = "";
    public static final Color DWELL_BOX_BACKGROUND_COLOR = UIManager
            .getColor(LookAndFeel.TOOL_TIP);
    public static final Color DWELL_BOX_FOREGROUND_COLOR = UIManager.getColor(LookAndFeel.INFO_TEXT);

    public static final String DWELL_FONT = VtmMessage
            .getMessage("7001");
    /**
     * The catalog text is parsed as an integer during class initialization, so non-numeric text
     * makes the whole class fail to load; the other font sizes stay strings.
     */
    public static final Integer DWELL_FONT_SIZE = new Integer(VtmMessage
            .getMessage("7012"));

    public static final String AXIS_LABEL_FONT = VtmMessage
            .getMessage("7004");
    public static final String AXIS_LABEL_FONT_SIZE = VtmMessage
            .getMessage("7010");

    public static final Color LEGEND_FOREGROUND_COLOR = UIManager.getColor(LookAndFeel.INFO_TEXT);
    public static final String LEGEND_FONT = VtmMessage
            .getMessage("7000");
    public static final String LEGEND_FONT_SIZE = VtmMessage
            .getMessage("7011");
    }
