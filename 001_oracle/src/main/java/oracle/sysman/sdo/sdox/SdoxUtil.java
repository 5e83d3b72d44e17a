/*
 * Static helpers for the SDOx GUI: laying out a component, walking a component tree to attach or
 * detach listeners or to switch enabled state, sizing and centring dialogs over a frame, and
 * showing yes/no, error and exception alerts. All the displayErrorBox overloads pass through to
 * the five-argument version. They fill in a null component, throwable or message, and default to a
 * non-modal box that includes the stack trace. The displayExceptionBox overloads pass through to
 * the three-argument version and create a new Frame when no parent is given. No state is shared
 * between calls apart from the margin constants.
 */
package oracle.sysman.sdo.sdox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.sdo.sdoa.SdoaMessage;
import oracle.sysman.vxx.VxxStringWriter;

/**
 * A utility class containing static methods accessible by any of the SDOx
 * classes.
 */
public class SdoxUtil
{
    /**
     * The external margin.
     */
    public static final int extMargin = 10;

    /**
     * The internal margin.
     */
    public static final int intMargin = 5;

    /**
     * Separator used when building the error-box text; the message and the stack trace are each
     * set off by it.
     */
    private static final String LINEFEED = "\n";

    /**
     * Add a comp at the top/North of a panel, wrapped in a new panel that places
     * it on the West side.
     * 
     *@param comp
     *            the comp we are adding to the panel
     *@param panel2
     *            the panel we are adding the comp to
     */
    public static void addComponentToTopOfPanel(LWComponent comp, LWComponent panel2)
    {
        LWComponent wrapperPanel = new LWComponent();
        // The wrapper gets a BorderLayout whose gaps are intMargin, and placing comp in its West
        // slot keeps comp at its preferred width instead of stretching it across the panel.
        wrapperPanel.setLayout(new BorderLayout(intMargin, intMargin));

        // panel2 is cast to Container and given the "North" constraint, so its layout must be a
        // BorderLayout for the wrapper to land at the top; a component already in North is
        // replaced.
        wrapperPanel.add("West", comp);
        ((Container) panel2).add("North", wrapperPanel);
    }

    /**
     * Add the global focus listener to the containers component, and also, all of
     * its children.
     * 
     *@param c
     *            the container to which we are adding the listener to
     *@param focusListener
     *            the listener we are adding to the container and its children
     */
    public static void addGlobalFocusListener(Component c, FocusListener focusListener)
    {
        // The listener is added to c first, then the tree is walked depth-first. Only components
        // present at the time of the call receive it, so children added later must be registered
        // separately.
        c.addFocusListener(focusListener);
        if (c instanceof Container)
        {
            Component[] comps = ((Container) c).getComponents();
            for (int i = 0; i < comps.length; ++i)
            {
                addGlobalFocusListener(comps[i], focusListener);
            }
        }
    }

    /**
     * Add the global keyboard listener to the containers component, and also, all
     * of its children.
     * 
     *@param c
     *            the container to which we are adding the listener to
     *@param keyListener
     *            the listener we are adding to the container and its children
     */
    public static void addGlobalKeyListener(Component c, KeyListener keyListener)
    {
        // Same depth-first walk as addGlobalFocusListener: every component in the tree, containers
        // included, gets the key listener.
        c.addKeyListener(keyListener);
        if (c instanceof Container)
        {
            Component[] comps = ((Container) c).getComponents();
            for (int i = 0; i < comps.length; ++i)
            {
                addGlobalKeyListener(comps[i], keyListener);
            }
        }
    }

    /**
     * Add the global mouse listener to the containers component, and also, all of
     * its children.
     * 
     *@param c
     *            the container to which we are adding the listener to
     *@param mouseListener
     *            the listener we are adding to the container and its children
     */
    public static void addGlobalMouseListener(Component c, MouseListener mouseListener)
    {
        // Same depth-first walk as the focus and key versions, here registering the mouse listener
        // on every component in the tree.
        c.addMouseListener(mouseListener);
        if (c instanceof Container)
        {
            Component[] comps = ((Container) c).getComponents();
            for (int i = 0; i < comps.length; ++i)
            {
                addGlobalMouseListener(comps[i], mouseListener);
            }
        }
    }

    /**
     * Displays an alert asking a yes or no question.
     * 
     *@param parentFrame
     *            the frame parent of the alert
     *@param s
     *            the String to display in the alert
     *@return true if the user clicks yes, false otherwise
     */
    public static boolean callYesNoAlert(Frame parentFrame, String s)
    {
        // The two numeric arguments are passed to AppAlert as they stand; the result is true only
        // when runAlert returns 1.
        AppAlert alert = new AppAlert(parentFrame, s, 1, 3);

        ((BufferedDialog) alert).setTitle(SdoaMessage.getMessage("0023"));

        // the alert is disposed whichever button was clicked
        boolean result = (alert.runAlert() == 1);
        ((BufferedDialog) alert).dispose();

        return result;
    }

    /**
     * The overloaded message box handler. Shows the messageBox, with no exception
     * type associated with it.
     */
    public static void displayErrorBox(Component c, String errMsg)
    {
        // These are the defaults used by most overloads: a non-modal box, and stack-trace printing
        // that only has an effect when a throwable is given (none is given here).
        boolean isModal = false;
        boolean printStackTrace = true;
        displayErrorBox(c, null, errMsg, isModal, printStackTrace);
    }

    /**
     * The overloaded message box handler. Shows the messageBox for the given
     * exception.
     */
    public static void displayErrorBox(Component c, Throwable t)
    {
        boolean isModal = false;
        boolean printStackTrace = true;
        displayErrorBox(c, t, null, isModal, printStackTrace);
    }

    /**
     * The overloaded message box handler. Shows the messageBox for the given
     * exception and message.
     */
    public static void displayErrorBox(Component c, Throwable t, String errMsg)
    {
        boolean isModal = false;
        boolean printStackTrace = true;
        displayErrorBox(c, t, errMsg, isModal, printStackTrace);
    }

    /**
     * This is the base call to the message box handler
     */
    public static void displayErrorBox(Component comp, Throwable t, String errMsg, boolean isModal,
        boolean printStackTrace)
    {
        // Builds the text shown: the message, then a blank line, then the stack trace. For errMsg
        // "Disk full" and no throwable the text is "Disk full\n\n"; with no message it is a single
        // "\n".
        String trace = new String();
        if (errMsg != null)
        {
            trace += errMsg + LINEFEED;

        }
        trace = trace + LINEFEED;

        // append the stack trace to the displayed text
        if (t != null && printStackTrace)
        {
            // The trace goes to standard error as well as into the box; printStackTrace false
            // suppresses both and leaves only the message.
            t.printStackTrace();
            StringWriter sw = new VxxStringWriter(true);
            t.printStackTrace(new PrintWriter(sw, true));
            trace += LINEFEED + sw.toString();
        }

        // the frame for the message box

        boolean isNull = false;
        BufferedFrame frame = null;
        // The parent is the frame that contains comp, cast to BufferedFrame, so comp's frame must
        // be one. When comp is null or has no frame, a new BufferedFrame is created as the parent.
        if (comp != null)
        {
            frame = (BufferedFrame) WindowUtils.parentFrame(comp);
            if (frame == null)
                isNull = true;
        }
        else
            isNull = true;
        if (isNull)
        {
            frame = new BufferedFrame();
        }
        // isModal is passed through to SdoxMessageBox, and the title is set after construction
        // with the same message key the other alerts use.
        SdoxMessageBox messageBox = new SdoxMessageBox(frame, trace, isModal);

        // give the messageBox the title
        ((BufferedDialog) messageBox).setTitle(SdoaMessage.getMessage("0023"));
    }

    /**
     * The overloaded message box handler. Shows the messageBox only, with no
     * exception type associated with it.
     */
    public static void displayErrorBox(String errMsg)
    {
        boolean isModal = false;
        boolean printStackTrace = true;
        displayErrorBox(null, null, errMsg, isModal, printStackTrace);
    }

    /**
     * The overloaded message box handler. Shows the messageBox only, with no
     * exception type associated with it.
     */
    public static void displayErrorBox(String errMsg, boolean isModal)
    {
        boolean printStackTrace = true;
        displayErrorBox(null, null, errMsg, isModal, printStackTrace);
    }

    /**
     * The overloaded message box handler. Shows the messageBox for the given
     * exception.
     */
    public static void displayErrorBox(Throwable t)
    {
        boolean isModal = false;
        boolean printStackTrace = true;
        displayErrorBox(null, t, null, isModal, printStackTrace);
    }

    /**
     * The overloaded message box handler. Shows the messageBox for the given
     * exception and message.
     */
    public static void displayErrorBox(Throwable t, String errMsg)
    {
        boolean isModal = false;
        boolean printStackTrace = true;
        displayErrorBox(null, t, errMsg, isModal, printStackTrace);
    }

    /**
     * The overloaded message box handler. Shows the messageBox for the given
     * exception and message.
     */
    public static void displayErrorBox(Throwable t, String errMsg, boolean isModal)
    {
        boolean printStackTrace = true;
        displayErrorBox(null, t, errMsg, isModal, printStackTrace);
    }

    /**
     * The overloaded message box handler. Shows the messageBox for the given
     * exception and message.
     */
    public static void displayErrorBox(Throwable t, String errMsg, boolean isModal,
        boolean printStackTrace)
    {
        displayErrorBox(null, t, errMsg, isModal, printStackTrace);
    }

    /**
     * The overloaded SDOx message box handler. Shows the exception message box
     * only, with an exception type associated with it.
     */
    public static void displayExceptionBox(Frame frame, Throwable t)
    {
        displayExceptionBox(frame, t, true);
    }

    /**
     * The overloaded SDOx message box handler. Shows the exception message box
     * only, with an exception type associated with it.
     * 
     *@param frame
     *            the frame parent of the alert
     *@param t
     *            the exception to display
     *@param setTitle
     *            true if the alert should have a title, false otherwise.
     */
    public static void displayExceptionBox(Frame frame, Throwable t, boolean setTitle)
    {
        Exception ex;
        // ExceptionAlert is given an Exception. An Exception is passed as is; any other Throwable,
        // such as an Error, is printed to standard error and wrapped in SdoxErrorException.
        if (t instanceof Exception)
        {
            ex = (Exception) t;
            // Runtime exceptions other than SdoxRuntimeException are printed to standard error
            // before display. Checked exceptions and SdoxRuntimeException are only shown.
            if ((t instanceof RuntimeException) && !(t instanceof SdoxRuntimeException))
            {
                t.printStackTrace(); // print those we don't recognize
            }
        }
        else
        {
            t.printStackTrace();
            ex = new SdoxErrorException(t); // wrap non-exception throwables
        }

        ExceptionAlert alert = new ExceptionAlert(frame, ex);

        if (setTitle)
        {
            ((BufferedDialog) alert).setTitle(SdoaMessage.getMessage("0023"));
        }
        // The return value of runAlert is ignored, because this alert only reports.
        alert.runAlert();
    }

    /**
     * Displays an alert with the exception.
     * 
     *@param t
     *            the exception to display
     */
    public static void displayExceptionBox(Throwable t)
    {
        boolean setTitle = true;
        // A new Frame, never made visible here, serves as the parent when the caller has none.
        Frame f = new Frame();
        displayExceptionBox(f, t, setTitle);

    }

    /**
     * Displays an alert with the exception. If setTitle is true, the title is
     * set.
     * 
     *@param t
     *            the exception to display
     *@param setTitle
     *            true if the alert should have a title
     */
    public static void displayExceptionBox(Throwable t, boolean setTitle)
    {
        Frame f = new Frame();
        displayExceptionBox(f, t, setTitle);

    }

    /**
     * Packs the dialog and centers it over the main frame, keeping it at least
     * 100 pixels from the top left corner.
     * 
     *@param dialog
     *            the dialog
     *@param mainFrame
     *            the main frame
     */
    public static void packAndSetLocation(BufferedDialog dialog, BufferedFrame mainFrame)
    {
        // Packing first gives the dialog its preferred size, which the centring then uses. For
        // example, a frame of 800x600 and a dialog of 300x200 give top = max(300 - 100, 100) = 200
        // and left = max(400 - 150, 100) = 250.
        dialog.pack();
        Dimension d = dialog.getSize();
        int mainWidth = mainFrame.getSize().width;
        int mainHeight = mainFrame.getSize().height;

        // Only the frame's width and height enter the result, never its location. The floor of 100
        // applies to each axis separately, e.g. a 300x200 frame with a 300x200 dialog gives left =
        // max(150 - 150, 100) = 100.
        int top = Math.max(mainHeight / 2 - d.height / 2, 100);
        int left = Math.max(mainWidth / 2 - d.width / 2, 100);

        dialog.setLocation(left, top);
    }

    /**
     * Recursively set all objects in the panel to enable = true or enable = false.
     * 
     *@param panel
     *            the panel whose components are set
     *@param doSet
     *            true if we are setting enabled = true instead of enabled = false.
     */
    public static void recursiveSetEnabled(Container panel, boolean doSet)
    {
        // A null panel is ignored instead of failing.
        if (panel == null)
            return;

        // The container is switched before its children. Nested containers are recursed into, so
        // every level of the tree ends in the same enabled state.
        panel.setEnabled(doSet);

        // get all subcomponents
        Component[] comps = panel.getComponents();
        for (int i = 0; i < comps.length; ++i)
        {
            if (comps[i] instanceof Container)
            {
                SdoxUtil.recursiveSetEnabled((Container) comps[i], doSet);
            }
            else
                // enable each component in the container
                comps[i].setEnabled(doSet);
        }
    }

    /**
     * Remove the global keyboard listener from the containers component, and also,
     * all of its children.
     * 
     *@param c
     *            the container to which we are removing the listener from
     *@param keyListener
     *            the listener we are removing from the container and its children
     */
    public static void removeGlobalKeyListener(Component c, KeyListener keyListener)
    {
        // Walks the same tree as addGlobalKeyListener. Components that never had the listener are
        // visited too, and AWT ignores removing a listener that is not registered.
        c.removeKeyListener(keyListener);
        if (c instanceof Container)
        {
            Component[] comps = ((Container) c).getComponents();
            for (int i = 0; i < comps.length; ++i)
            {
                removeGlobalKeyListener(comps[i], keyListener);
            }
        }
    }

    /**
     * Sets the size of the dialog, and also, centers it over the main frame,
     * keeping it at least 100 pixels from the top left corner.
     * 
     *@param dialog
     *            the dialog
     *@param mainFrame
     *            the main frame
     *@param width
     *            the width of the dialog
     *@param height
     *            the height of the dialog
     */
    public static void setSizeandLocation(BufferedDialog dialog, BufferedFrame mainFrame, int width,
        int height)
    {
        // Same centring as packAndSetLocation, but using the given width and height instead of a
        // packed size. For example, a 1000x800 frame and a 400x300 dialog give left 300 and top
        // 250.
        dialog.setSize(width, height);

        Dimension d = mainFrame.getSize();
        int mainWidth = d.width;
        int mainHeight = d.height;

        int boxWidth = width;
        int boxHeight = height;
        int top = Math.max(mainHeight / 2 - boxHeight / 2, 100);
        int left = Math.max(mainWidth / 2 - boxWidth / 2, 100);

        dialog.setLocation(left, top);
    }

    /**
     * To compare two vectors of objects, comparing each object with the equal
     * method.
     * 
     *@param vector1
     *            the first vector
     *@param vector2
     *            the second vector
     */
    public static boolean vectorEquals(Vector vector1, Vector vector2)
    {
        // Any null argument returns false, so two null vectors also compare as unequal.
        if (vector1 == null || vector2 == null)
            return false;
        int size = vector1.size();
        if (size != vector2.size())
            return false;

        // Elements are compared pairwise by position, calling equals on vector1's element, so
        // order matters: [a, b] and [b, a] are unequal.
        for(int i=0; i<size; i++)
        {
            if(! vector1.elementAt(i).equals(vector2.elementAt(i)))
                return false;
        }
        return true;

    }
}
