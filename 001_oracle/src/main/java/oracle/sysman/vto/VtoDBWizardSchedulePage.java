/*
 * A wizard page that edits a database job's schedule with an EMSchedulePanel and can also offer a
 * multiple-database checkbox. onCreatePage builds the layout and creates the panel and checkbox.
 * initializePage initializes the job object and loads its stored schedule token into the panel.
 * wizardValidatePage writes the panel's token back to the object. Because m_schedPanel is null
 * until onCreatePage runs, initializePage, onSetActive and wizardValidatePage rely on it having
 * run first. Subclasses supply the image and intro text, and can react to the checkbox by
 * overriding selectedMultipleDBCheckbox.
 */
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBJobObjectHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtoDBWizardSchedulePage extends VtoDBDynamicWizardPage {

    // Message bundle
    private static MessageBundle m_msgBundle = new MessageBundle("Vto");

    /**
     * Job object this page reads and writes; setObject replaces it, and wizardValidatePage does
     * nothing while it is null.
     */
    private VboDBJobObject _obj;
    /**
     * Created only when m_showMultipleDBOption is true; otherwise it stays null and
     * isMultipleDBSelected reports false.
     */
    private LWCheckbox     m_multipleDBChkbox   = null;
    /**
     * Defaults to true, so a page built with the two-argument constructor shows the checkbox.
     */
    private boolean        m_showMultipleDBOption = true;

    /**
     * Stays null until onCreatePage creates it, so methods that use it must run after page
     * creation.
     */
    private EMSchedulePanel m_schedPanel = null;
    /**
     * Layout of the center container built in onCreatePage; the label and schedule panel register
     * their constraints directly on it.
     */
    private GridBagLayout gridbag = new GridBagLayout();

    /**
     * Create a new VtoDBWizardSchedulePage
     */
    public VtoDBWizardSchedulePage ( String pageName, VboDBJobObject object ) {
        super ( pageName, object );
        _obj = object;
    }

    public VtoDBWizardSchedulePage ( String pageName, VboDBJobObject object, boolean showOption ) {
        super ( pageName, object );
        _obj = object;
        m_showMultipleDBOption = showOption;
    }


    /**
     * Copies each argument into a fresh GridBagConstraints and registers it with the container's
     * own layout before adding comp; the cast throws ClassCastException unless c uses a
     * GridBagLayout.
     */
    private void _addComponent (
            Container c,                // Container to add to.                                     Must be non-null
            Component comp,             // Component to add.                                        Must be non-null
            int anchor,
            int fill,
            int gridheight,
            int gridwidth,
            int gridx,
            int gridy,
            Insets insets,
            int ipadx, int ipady,
            double weightx, double weighty         // Constraints for this component
    )
    {
        GridBagLayout          gbl;         // gridbag         to which constraints will be added
        GridBagConstraints     gbc;         // constraints of GridBag

        gbl     = (GridBagLayout)          c.getLayout();
        gbc     = new GridBagConstraints();

        gbc.anchor = anchor;
        gbc.fill      = fill;
        gbc.gridheight= gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx     = gridx;
        gbc.gridy     = gridy;
        gbc.insets    = insets;
        gbc.ipadx     = ipadx;
        gbc.ipady     = ipady;
        gbc.weightx   = weightx;
        gbc.weighty   = weighty;

        gbl.setConstraints (comp, gbc);

        c.add(comp);
    }

    private void _debug ( String msg ) {
        VxxtTRACE.out( msg );
    }

    // returns image for this wizard page
    public abstract Image getImage();

    protected abstract String getIntroText();

    protected VboObject getObject() {
        return _obj;
    }


    protected void initializePage()
    {
        try {
            // The object must be initialized before its token is read; init failures skip the
            // token load and go to the catch blocks below.
            _obj.init(1);

            String token = _obj.getScheduleToken();
            // An empty token leaves the schedule panel at its own default schedule.
            if (token.length() != 0){
                // Initialize EMScheduler Panel with a token
                m_schedPanel.setScheduleToken(token);
            }

        } catch ( VboInitFailureException ife ) {
            VxxtTRACE.out( "VtoDBWizardSchedulePage.initializePage: VboInitFailureException: " + ife.reason, 15 );

            // Display pop-up to notify user about the inability to initializePage()
            if ( ife.reason  != null && !ife.reason.equals("")){
                BufferedFrame   frame           = VtxWindowsUtil.getFrame ( getContent() );
                AppAlert        alert           = new ExceptionAlert ( frame, ife, ife.reason, 0, 1 );
                alert.runAlert();
            }

        } catch ( VboInsufficientInitException iife ) {
            VxxtTRACE.out( "VtoDBWizardSchedulePage.initializePage: InsufficientInitException" + iife.necessaryInit, 15 );
            // Display pop-up to notify user about the inability to initializePage() because of insufficient initialization

            BufferedFrame   frame           = VtxWindowsUtil.getFrame ( getContent() );
            String          message         = null;

            // Message 2013 gets the required init level as its single argument, so a level of 3 is
            // shown to the user as 3; a level of zero or less raises no alert.
            if ( iife.necessaryInit > 0 ) {
                Object resources[] = new Object[1];
                resources[0] = new Integer (iife.necessaryInit);
                message = m_msgBundle.getMessage ( "2013", true, resources);
                AppAlert alert = new ExceptionAlert ( frame, iife, message, 0, 1 );
                alert.runAlert();
            }

        }  catch ( InternalException intE ) {
            // Internal and bad-parameter errors are only traced and never shown to the user.
            VxxtTRACE.out( "VtoDBWizardSchedulePage.InternalException: " + intE.getMessage() );
            VxxtTRACE.stackTrace();
        }catch ( BadParameterException bpe ) {
            VxxtTRACE.out( "VtoDBWizardSchedulePage.BadParameterException: " + bpe.getMessage() );
            VxxtTRACE.stackTrace(bpe);
        }
    }

    /**
     * Returns false when the checkbox was never created, so callers need no null check.
     */
    public boolean isMultipleDBSelected(){
        boolean isSelected = false;
        if( m_multipleDBChkbox != null )
        {
            isSelected =  m_multipleDBChkbox.getState();
        }
        return isSelected;
    }


    /**
     * Events from any other source are ignored; a checkbox toggle forwards its new state to the
     * subclass hook.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if ( e.getSource() == m_multipleDBChkbox ) {
            selectedMultipleDBCheckbox( m_multipleDBChkbox.getState() );
        }
    }

    /**
     * The root panel holds a GridBag container in its center, with the intro label on top spanning
     * the full row and the schedule panel below it; the optional checkbox goes in the root panel's
     * south area.
     */
    protected void onCreatePage ()
    {
        Container rootPanel = createTitledPanel();

        createPagePanel ( getImage(), rootPanel );

        // OK, now let's add a GridBag of our own to the center
        EwtContainer c = new EwtContainer();
        c.setLayout ( gridbag );
        rootPanel.add( c, BorderLayout.CENTER );

        // Create a label for the intro
        LWLabel label = new LWLabel ( getIntroText() );

        // Now let's add the label
        GridBagConstraints gbc;
        gbc = new GridBagConstraints ();
        gbc.anchor= GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight= 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.insets = new Insets(4, 0, 4, 0);
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gridbag.setConstraints ( label, gbc );
        c.add( label );

        // Now let's add the EMSchedulePanel
        m_schedPanel = new EMSchedulePanel(true);
        // The same constraints object is reused, so the panel keeps the REMAINDER width and
        // relative position and lands on the next row; only fill and weighty change, which lets it
        // take all spare vertical space.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        gridbag.setConstraints ( m_schedPanel, gbc );
        c.add( m_schedPanel );


        // Whether or not the checkbox is added, the hook below is then called once with false, so
        // subclasses always start from the unselected state.
        if ( m_showMultipleDBOption ) {
            // Add the multiple database checkbox
            m_multipleDBChkbox = new LWCheckbox( m_msgBundle.getMessage( "4100", false ), null, false );
            rootPanel.add( m_multipleDBChkbox, BorderLayout.SOUTH );
            m_multipleDBChkbox.addItemListener(this);
        }

        // Unselect the checkbox by default
        selectedMultipleDBCheckbox(false);


    }

    /**
     * Mnemonics in the schedule panel are processed again on every activation of the page.
     */
    public void onSetActive() {
        super.onSetActive();
        MnemonicUtils.processMnemonic( m_schedPanel );
    }


    /**
     * Default no-op; called once during page creation and again on each checkbox toggle.
     */
    protected void selectedMultipleDBCheckbox( boolean selected ){
        // Intentionally left blank for override in derived classes
    }


    /**
     * Narrows the generic object to a database job object, which initializePage and
     * wizardValidatePage then use.
     */
    public void setObject (VboObject o) {
        _obj = VboDBJobObjectHelper.narrow(o);
    }

    /**
     * Copies the schedule the user chose into the job object; a null object skips this step.
     */
    public void wizardValidatePage (WizardEvent we) {
        if (_obj == null)
            return;

        try {
            // Extract schedule PRFToken from the EMSchedulePanel
            String PRFToken = m_schedPanel.getScheduleToken();
            _obj.setScheduleToken(PRFToken);
        }  catch ( VboInsufficientInitException iife ) {
            VxxtTRACE.out( "VtoDBWizardSchedulePage.wizardValidatePage: InsufficientInitException" + iife.necessaryInit, 15 );
            // Display pop-up to notify user about the inability to validate the page because of insufficient initialization

            BufferedFrame   frame           = VtxWindowsUtil.getFrame ( getContent() );
            String          message         = null;

            // As in initializePage, no alert is raised unless a positive init level is reported.
            if ( iife.necessaryInit > 0 ) {
                Object resources[] = new Object[1];
                resources[0] = new Integer (iife.necessaryInit);
                message = m_msgBundle.getMessage ( "2013", true, resources);
                AppAlert alert = new ExceptionAlert ( frame, iife, message, 0, 1 );
                alert.runAlert();
            }

        } catch ( BadParameterException bpe ) {
            VxxtTRACE.out( "VtoDBWizardSchedulePage.BadParameterException: " + bpe.getMessage() );
            VxxtTRACE.stackTrace(bpe);
        }
     }
}
