/*
 * Runs a report wizard as an application the console can launch: the launcher supplies a context
 * and a launch component, start pulls the frame and client out of the context, and createWizard
 * builds the wizard in this window and shows it. Creation failures are shown in an alert over the
 * launcher's frame and then rethrown unchecked. destroy, reached directly or through dismiss,
 * hides the window, detaches it from the launcher, cleans up and disposes. A static flag records
 * that start has run in this JVM.
 */
package oracle.sysman.vt.slr;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.Launchable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.slr.wizard.ReportWizard;
import oracle.sysman.vt.slr.wizard.ReportWizardObject;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardApplication;
import oracle.sysman.vtx.VtxWindowsUtil;

public class SlrWizardApp extends VtoWizardApplication
    implements WindowListener, Launchable {
    //~ Instance fields --------------------------------------------------------

    private LaunchContext m_launchContext;
    /**
     * Set by setLaunchComponent; when present, destroy removes this app from it.
     */
    private LaunchComponent m_launchedFrom;

    private ReportWizard m_wizard = null;
    private ReportWizardObject m_wizObj = null;

    /**
     * Hands the container a Displayable whose display component is this window.
     */
    private DisplayableDelegate m_displayable = new DisplayableDelegate(this);

    // Track of if we are in launched mode or not
    private static boolean _launched = false;

    //~ Constructors -----------------------------------------------------------

    public SlrWizardApp() {
        super("SlrWizardApp");
    }

    //~ Methods ----------------------------------------------------------------

    protected void createWizard(BufferedFrame f,
        VboDBServer emoTreeRootInTargetDatabaseServer, EMClient client) {
        try {
            m_wizard = new ReportWizard(this, true);

            ((VtoWizard) m_wizard).setAutoTitle(true);

            // Built from the database server and client that start passes in, and flagged as
            // console-launched before the wizard is created from it.
            ReportWizardObject wizObj =
                new ReportWizardObject(emoTreeRootInTargetDatabaseServer,
                    client);
            wizObj.setLaunchedFromConsole(true);
            ((VtoWizard) m_wizard).createWizard(wizObj, this);

            // Set route now
            wizObj.setRoute(0);

            // Packed after the wizard is added so the window sizes to it before being centered and
            // shown.
            add(m_wizard);
            pack();

            Image img = SlrImg.getImage("1016");

            // When the bundle yields no image the window keeps its default icon.
            if (img != null) {
                setIconImage(img);
            }

            ((VtoWizard) m_wizard).centerInScreen();
            setVisible(true);
        } catch (VtoCreationFailureException vcfe) {
            AppAlert.setAppAlertTitle(SlrStr.getMessage("3002"), 0);
            showAlert(f, vcfe.getMessage(), 0, 1);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, f);
            // The exception carries no message or cause; the alert is the only report of what went
            // wrong.
            throw new RuntimeException();
        } catch (VdbLostConnectionException vblce) {
            AppAlert.setAppAlertTitle(SlrStr.getMessage("3002"), 0);
            showAlert(f, vblce.getMessage(), 0, 1);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, f);
            throw new RuntimeException();
        } catch (VdbSQLException vse) {
            AppAlert.setAppAlertTitle(SlrStr.getMessage("3002"), 0);
            showAlert(f, vse.getMessage(), 0, 1);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, f);
            throw new RuntimeException();
        } catch (SlrNoReportsException nre) {
            AppAlert.setAppAlertTitle(SlrStr.getMessage("3002"), 0);
            // Here a fixed message replaces the exception text.
            showAlert(f, SlrStr.getMessage("5301"), 0, 1);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, f);
            throw new RuntimeException();
        }
    }

    /**
     * Hides first, then detaches, cleans up the wizard and delegate, disposes, and finally drops
     * references; the null checks cover fields never set, such as m_wizard when its constructor
     * failed or m_launchedFrom when no launcher was given.
     */
    public void destroy() {
        setVisible(false);

        if (m_launchedFrom != null) {
            m_launchedFrom.removeLaunchedApp(this);
        }

        if (m_wizard != null) {
            m_wizard.cleanup();
        }

        if (m_displayable != null) {
            m_displayable.destroy();
        }

        super.dispose();

        m_wizard = null;
        m_wizObj = null;
        m_launchContext = null;
        m_launchedFrom = null;
    }

    protected void dismiss(boolean flag) {
        // The flag is ignored; every dismissal destroys the app.
        this.destroy();
    }

    protected void finalize()
        throws Throwable {
        m_wizard = null;
        m_wizObj = null;
        m_launchContext = null;
        m_launchedFrom = null;
        // Also clears the delegate, which destroy leaves in place.
        m_displayable = null;
        super.finalize();
    }

    public String getDisplayName() {
        return SlrStr.getMessage("3002");
    }

    public Displayable getDisplayableComponent() {
        return m_displayable;
    }

    public Image getLargeImage() {
        return SlrImg.getImage("1016");
    }

    public void init() {
    }

    public static boolean isLaunched() {
        return _launched;
    }

    public static void main(String[] args) {
        new SlrWizardApp();
    }

    public void setLaunchComponent(LaunchComponent source) {
        m_launchedFrom = source;
    }

    public void setLaunchContext(Object context) {
        m_launchContext = (LaunchContext) context;
    }

    int showAlert(String message, int type, int buttons) {
        return showAlert(this, message, type, buttons);
    }

    private int showAlert(BufferedFrame f, String message, int type,
        int buttons) {
        // Returns 4 without showing anything for a missing frame or a null or empty message;
        // createWizard ignores the result.
        if ((f == null) || (message == null) || message.equals("")) {
            return 4;
        }

        AppAlert alert = new AppAlert(f, message, type, buttons);

        return alert.runAlert();
    }

    public void start() {
        // setLaunchContext must be called first; a context without a frame fails here before any
        // state changes.
        if (m_launchContext.frame == null) {
            throw new RuntimeException();
        }

        // Set before creation and never cleared, so isLaunched stays true even when createWizard
        // throws.
        _launched = true;

        EMClient client = (EMClient) m_launchContext.client;
        // The server comes from a static EMClient accessor rather than from the context's client.
        VboDBServer db = EMClient.getBackendVboDBServer();

        // make the cursor a wait cursor
        {
            BufferedFrame f = (BufferedFrame) m_launchContext.frame;
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, f);
            createWizard(f, db, client);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, f);
        }
    }

    /* (non-Javadoc)
     *  @see java.awt.event.WindowListener#windowActivated(java.awt.event.WindowEvent)
     */
    public void windowActivated(WindowEvent e) {
    }

    /* (non-Javadoc)
       *  @see java.awt.event.WindowListener#windowClosed(java.awt.event.WindowEvent)
       */
    public void windowClosed(WindowEvent e) {
    }

        /*  (non-Javadoc)
         *  @see java.awt.event.WindowListener#windowClosing(java.awt.event.WindowEvent)
    */
        public void windowClosing(WindowEvent e) {
            // Relies on m_wizard being set, as it is after a successful createWizard; cleanup runs
            // before the superclass handles the close.
            m_wizard.cleanup();

            super.windowClosing(e);
        }

    /* (non-Javadoc)
     *  @see java.awt.event.WindowListener#windowDeactivated(java.awt.event.WindowEvent)
     */
    public void windowDeactivated(WindowEvent e) {
    }

    /* (non-Javadoc)
     *  @see java.awt.event.WindowListener#windowDeiconified(java.awt.event.WindowEvent)
     */
    public void windowDeiconified(WindowEvent e) {
    }

    /* (non-Javadoc)
     *  @see java.awt.event.WindowListener#windowIconified(java.awt.event.WindowEvent)
     */
    public void windowIconified(WindowEvent e) {
    }

    /* (non-Javadoc)
       *  @see java.awt.event.WindowListener#windowOpened(java.awt.event.WindowEvent)
       */
    public void windowOpened(WindowEvent e) {
    }

    //~ Inner Classes ----------------------------------------------------------

    private class DisplayableDelegate implements Displayable {
        private SlrWizardApp m_frame;

        public DisplayableDelegate(SlrWizardApp frame) {
            m_frame = frame;
        }

        public void destroy() {
        }

        protected void finalize()
            throws Throwable {
            m_frame = null;
            super.finalize();
        }

        public Component getDisplay() {
            return m_frame;
        }

        public void init() {
        }

        /**
         * Never vetoes an exit.
         */
        public boolean isExitAllowed() {
            return true;
        }
    }
}
