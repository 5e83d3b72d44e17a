/*
 * Shows a modal or modeless alert built from a single int of option bits. Static helpers turn the
 * bits into the base alert's type and standard buttons before the superclass is built. The
 * constructor then adds abort, retry and ignore buttons, plus an optional checkbox tied to a user
 * registry entry that can suppress later boxes, and runs the alert. The result ends up in
 * m_status: actionPerformed sets it directly for the added buttons, and getStatus works it out
 * lazily from the pressed standard button. Every constructor chains to the full one, so the static
 * SHOW_DIALOG switch can turn any box into a trace line only.
 */
package oracle.sysman.vtd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.MissingResourceException;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.alert.BaseAlertPane;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdMessageBox extends Alert
        implements ActionListener {
    /**
     * Results reported by getStatus; PENDING (0) means no result has been worked out yet.
     */
    public static final int PENDING = 0;
    public static final int OK = 1;
    public static final int CANCEL = 2;
    public static final int HELP = 3;
    public static final int CONTINUE = 4;
    public static final int ABORT = 5;
    public static final int RETRY = 6;
    public static final int IGNORE = 7;
    public static final int YES = 9;
    public static final int NO = 10;
    private boolean m_buttonAdded;
    private int m_status;
    private int m_options;
    /**
     * Global switch read by the constructor and loadIcons; when false, boxes only trace their
     * message and icons are not loaded.
     */
    public static boolean SHOW_DIALOG = true;
    /**
     * Set only by addUserButtons, so each stays null unless its option bit is set; actionPerformed
     * compares event sources against them.
     */
    PushButton abortButton;
    PushButton retryButton;
    PushButton ignoreButton;
    /**
     * Created only when a persistent option is given and not bypassed; read by setVisible(false).
     */
    private LWCheckbox m_showAgainCB;
    private String m_persistentOption;
    /**
     * Shared by all boxes and filled at most once by loadIcons.
     */
    static boolean iconsLoaded = false;
    static Image errorIcon = null;
    static Image exclamationIcon = null;
    static Image informationIcon = null;
    static Image questionIcon = null;
    /**
     * Floor applied by getPreferredSize after the caps; the MAX_ values match the default caps
     * passed by the shorter constructors.
     */
    private static final int MIN_WIDTH = 375;
    private static final int MIN_HEIGHT = 150;
    private static final int MAX_WIDTH = 600;
    private static final int MAX_HEIGHT = 400;
    /**
     * Per-box caps on preferred size; 0 disables a cap.
     */
    private int m_maxWidth;
    private int m_maxHeight;

    /**
     * The frame is cast, so it must be a BufferedFrame or null; any other Frame throws
     * ClassCastException.
     */
    public VtdMessageBox(Frame frame, String message, int options) {
        this((BufferedFrame) frame, message, options);
    }

    public VtdMessageBox(Frame frame, String message, boolean modal, int options) {
        this((BufferedFrame) frame, message, modal, options, SHOW_DIALOG);
    }

    public VtdMessageBox(BufferedFrame frame, String message, int options) {
        this(frame, message, true, options);
    }

    public VtdMessageBox(BufferedFrame frame, String message, boolean modal, int options) {
        this(frame, message, modal, options, SHOW_DIALOG);
    }

    public VtdMessageBox(BufferedFrame frame, String message, boolean modal, int options, String title) {
        this(frame, message, modal, options, SHOW_DIALOG, title);
    }

    public VtdMessageBox(BufferedFrame frame, String message, boolean modal, int options, boolean showDialog) {
        this(frame, message, modal, options, showDialog, null);
    }

    public VtdMessageBox(BufferedFrame frame, String message, boolean modal,
                         int options, boolean showDialog, String title) {
        this(frame, message, modal, options, showDialog, title, null);
    }

    public VtdMessageBox(BufferedFrame frame, String message, boolean modal, int options, boolean showDialog, String title, String persistentOption) {
        this(frame, message, modal, options, showDialog, title, persistentOption, 600, 400);
    }

    public VtdMessageBox(BufferedFrame frame, String message, boolean modal, int options, boolean showDialog, String title, String persistentOption, int maxWidth, int maxHeight) {
        // Type and buttons come from the raw options here, so the default applied later by
        // verifyOptions does not reach them. A null frame is replaced by a new BufferedFrame.
        super(frame != null ? frame : new BufferedFrame(), message, getAlertType(options), getAlertButtons(options));

        m_buttonAdded = false;
        m_status = 0;
        m_options = 0;
        m_showAgainCB = null;
        m_persistentOption = null;

        m_maxWidth = 600;
        m_maxHeight = 400;
        m_maxWidth = maxWidth;
        m_maxHeight = maxHeight;

        // Type 3 comes from option bit 4096, and the question icon is set explicitly for it.
        if (getAlertType(options) == 3) {
            ((BaseAlertPane) getAlertPane()).setIcon(questionIcon);
        }

        m_persistentOption = persistentOption;
        // Tests the static switch, not the showDialog argument; on this early return m_options
        // stays 0 and no buttons, listener or title are added.
        if (!SHOW_DIALOG) {
            Vtd.TRACE(new StringBuffer().append("VtdMessageBox (SHOW_DIALOG = false): ").append(message).toString());
            return;
        }
        // Tracks whether the alert is actually run; the persistent option can turn it off.
        boolean show = showDialog;
        if (show) {
            // The title falls back to the parent frame's title, then to a single space; no title
            // is set when the box is not shown.
            if (title != null) setTitle(title);
            else if (frame != null) setTitle(((Frame) frame).getTitle());
            else {
                setTitle(" ");
            }
        }

        // Must be set before verifyOptions and addUserButtons, which read it through isOptionSet.
        m_options = options;
        loadIcons();
        verifyOptions();
        addUserButtons();
        // Holder for the checkbox; attached as the extra component only when a persistent option
        // is given.
        EwtComponent extraComponent = new EwtComponent();
        extraComponent.setLayout(new BorderLayout());

        // the alert is skipped when the user chose not to see it again
        if ((show) && (m_persistentOption != null)) {
            show = initPersistentOption(extraComponent);
            // The holder is attached even when the alert is bypassed.
            setExtraComponent(extraComponent);
        }
        // Disposes the box after it closes.
        addWindowListener(new MsgWindowListener(this));
        if (!modal) setModal(false);
        // Runs last, so every button, listener and the checkbox exist before the alert appears.
        if (show)
            runAlert();
    }

    /**
     * Builds a box on a new frame with showDialog false, so the title, checkbox and runAlert are
     * skipped.
     */
    public VtdMessageBox(boolean flag, String message, int options) {
        this(new BufferedFrame(), message, true, options, false);
    }

    /**
     * Abort and ignore dismiss with ABORT (5) or IGNORE (7). Retry sets RETRY (6) without
     * dismissing here. Any other source gives CANCEL (2) and dismisses.
     */
    public void actionPerformed(ActionEvent event) {
        boolean dismiss = true;

        if (event.getSource() == this.abortButton)
            this.m_status = 5;
        else if (event.getSource() == this.retryButton) {
            this.m_status = 6;
            dismiss = false;
        } else if (event.getSource() == this.ignoreButton)
            this.m_status = 7;
        else {
            this.m_status = 2;
        }
        if (dismiss)
            dismissAlert((Component) event.getSource());
    }

    /**
     * Each added button reports to actionPerformed.
     */
    private PushButton addButton(String label) {
        Vtd.TRACE(new StringBuffer().append("VtdMessageBox.addButton: ").append(label).toString());
        this.m_buttonAdded = true;
        PushButton button = new PushButton(label);
        button.addActionListener(this);
        addUserButton(button);
        return button;
    }

    /**
     * Retry reuses the base alert's cancel button (button bit 4) and relabels it, so no button is
     * added; abort and ignore are appended. A missing message key adds a plain OK button, and
     * buttons made earlier remain.
     */
    protected void addUserButtons() {
        try {
            if (isOptionSet(32)) {
                this.retryButton = ((PushButton) getCancelComponent());
                setButtonLabel(4, VtdMsgStr.getMessage("5009"));
                this.retryButton.addActionListener(this);
            }

            if (isOptionSet(16)) {
                this.abortButton = addButton(VtdMsgStr.getMessage("5008"));
            }

            if (isOptionSet(64)) {
                this.ignoreButton = addButton(VtdMsgStr.getMessage("5012"));
            }
        } catch (MissingResourceException e) {
            addButton("OK");
        }
    }

    /**
     * Option bits 1, 256 or 8 give button bit 1; 512 gives 2; 2 or 32 give 4; 4 gives 8. With none
     * of these, bits 1 and 4 are used, e.g. options 1024 gives 1|4 = 5.
     */
    private static int getAlertButtons(int options) {
        int buttons = 0;
        if (isOptionSet(options, 1) || isOptionSet(options, 256) || isOptionSet(options, 8)) {
            buttons |= 1;
        }

        if (isOptionSet(options, 512)) {
            buttons |= 2;
        }

        if (isOptionSet(options, 2)) {
            buttons |= 4;
        }

        if (isOptionSet(options, 4)) {
            buttons |= 8;
        }

        if (isOptionSet(options, 32)) {
            buttons |= 4;
        }

        if (buttons == 0) {
            buttons |= 1;
            buttons |= 4;
        }

        return buttons;
    }

    /**
     * The first match wins in the order 1024, 4096, 2048, so 1024|2048 gives type 1; otherwise 0.
     */
    private static int getAlertType(int options) {
        int type = 0;

        if (isOptionSet(options, 1024)) {
            type = 1;
        } else if (isOptionSet(options, 4096)) {
            type = 3;
        } else if (isOptionSet(options, 2048)) {
            type = 2;
        }
        return type;
    }

    /**
     * Checks 8192 first, so it can show the error icon even though getAlertType has no case for
     * that bit; with no match it uses the exclamation icon. Icons are null if SHOW_DIALOG was
     * false when loading.
     */
    public static ImageCanvas getIconPanel(int options) {
        Object canvas = null;
        loadIcons();
        if (isOptionSet(options, 8192)) {
            canvas = new ImageCanvas(errorIcon);
        } else if (isOptionSet(options, 1024)) {
            canvas = new ImageCanvas(exclamationIcon);
        } else if (isOptionSet(options, 4096)) {
            canvas = new ImageCanvas(questionIcon);
        } else if (isOptionSet(options, 2048)) {
            canvas = new ImageCanvas(informationIcon);
        } else {
            canvas = new ImageCanvas(exclamationIcon);
        }
        return (ImageCanvas) canvas;
    }

    /**
     * Empties the alert pane's components and wraps this alert's own pane in a new BorderLayout
     * panel.
     */
    public EwtComponent getMessagePanel() {
        EwtComponent panel = new EwtComponent();
        panel.setLayout(new BorderLayout());
        ((BaseAlertPane) getAlertPane()).removeAllComponents();
        panel.add("Center", getAlertPane());

        return panel;
    }

    /**
     * Caps apply first and then the floor, so the floor wins when a cap is below it; with caps
     * 600x400, a size of 700x120 becomes 600x150.
     */
    public Dimension getPreferredSize() {
        Dimension size = super.getPreferredSize();

        if ((this.m_maxWidth != 0) && (size.width > this.m_maxWidth)) {
            size.width = this.m_maxWidth;
        }
        if ((this.m_maxHeight != 0) && (size.height > this.m_maxHeight)) {
            size.height = this.m_maxHeight;
        }

        if (size.width < 375) {
            size.width = 375;
        }
        if (size.height < 150) {
            size.height = 150;
        }

        return size;
    }

    /**
     * While PENDING, maps the pressed standard button's bit and caches the result; a status
     * already set by actionPerformed is returned unchanged. Bit 1 gives YES with option 256, else
     * CONTINUE with 8, else OK. Bit 4 gives RETRY with 32, else CANCEL. Bit 2 gives NO, bit 8
     * HELP, and any other value stays PENDING.
     */
    public int getStatus() {
        if (this.m_status == 0) {
            switch (getAlertPane().whichButton(getPressed())) {
                case 1:
                    this.m_status = 1;
                    if (isOptionSet(256)) {
                        this.m_status = 9;
                    } else if (isOptionSet(8))
                        this.m_status = 4;
                    break;
                case 2:
                    this.m_status = 10;
                    break;
                case 4:
                    this.m_status = 2;
                    if (isOptionSet(32)) {
                        this.m_status = 6;
                    }
                    break;
                case 8:
                    this.m_status = 3;
            }
        }

        return this.m_status;
    }

    /**
     * Boolean parsing ignores case, so only "true" bypasses and returns false; null or any other
     * value puts an unticked checkbox on the holder's west side and returns true.
     */
    private boolean initPersistentOption(EwtComponent component) {
        boolean show = true;

        String value = VtdRegistry.getUserOption(this.m_persistentOption);
        boolean bypass = new Boolean(value).booleanValue();

        Vtd.TRACE(new StringBuffer().append("  * bypassOptionWarning(").append(this.m_persistentOption).append(") = ").append(bypass).toString());

        if (bypass) {
            show = false;
        } else {
            this.m_showAgainCB = new LWCheckbox(VtdMsgStr.getMessage("5020"), false);
            component.add("West", this.m_showAgainCB);
        }

        return show;
    }

    private boolean isOptionSet(int option) {
        boolean set = false;
        if ((this.m_options & option) != 0)
            set = true;
        return set;
    }

    public static boolean isOptionSet(int options, int option) {
        boolean set = false;
        if ((options & option) != 0)
            set = true;
        return set;
    }

    /**
     * Loads only once; while SHOW_DIALOG is false it does nothing, so a later call can still load.
     */
    private static void loadIcons() {
        if ((!iconsLoaded) && (SHOW_DIALOG)) {
            questionIcon = VtdImages.getImage("1004");
            exclamationIcon = VtdImages.getImage("1001");
            errorIcon = VtdImages.getImage("1002");
            informationIcon = VtdImages.getImage("1003");
            iconsLoaded = true;
        }
    }

    /**
     * Hiding the box with the checkbox ticked stores "TRUE", which initPersistentOption later
     * reads as a bypass; the value is stored before the superclass hides the window.
     */
    public void setVisible(boolean visible) {
        if ((!visible) && (this.m_showAgainCB != null) && (this.m_persistentOption != null) && (this.m_showAgainCB.getState())) {
            Vtd.TRACE(new StringBuffer().append("  * setting option : ").append(this.m_persistentOption).append(" TRUE").toString());
            VtdRegistry.setUserOption(this.m_persistentOption, "TRUE");
        }
        super.setVisible(visible);
    }

    /**
     * A zero option set becomes 1027 = 1024|2|1, which isOptionSet sees from here on.
     */
    private void verifyOptions() {
        if (this.m_options == 0) {
            this.m_options = 1027;
        }
    }

    /**
     * The flag makes dispose run at most once, even if windowClosed is delivered again.
     */
    private static class MsgWindowListener extends WindowAdapter {
        private final VtdMessageBox dialog;
        private boolean m_disposed;

        MsgWindowListener(VtdMessageBox dialog) {
            this.dialog = dialog;
            this.m_disposed = false;
        }

        public void windowClosed(WindowEvent event) {
            if (!this.m_disposed) {
                this.m_disposed = true;
                this.dialog.dispose();
            }
        }
    }
}
