/*
 * Shows a dialog where the user picks a new state for the standby target held by a
 * StandbyCommandHandler, and records that choice without running it. While it is built, getState
 * reads the current state from the backend. getStateComponent then adds one checkbox per allowed
 * state and preselects the one that matches the current state. OKActivated turns the selected box
 * into a command code and a new-state text, runs confirmation checks, fills a two-entry steps
 * array and disposes the dialog; cancelActivated clears both. Afterwards the caller reads
 * getStateCommand and getSteps, where 0 and null mean nothing was chosen.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vt.standby.StandbyCommandHandler;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.ResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtt.standby.StandbyResolver;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The dialog registers itself as its own window and key listener in the constructor; of those
 * callbacks, only windowClosing does anything.
 */
public class ChangeStateDialog extends BufferedDialog implements KeyListener, StandbyButtonListener, WindowListener, ItemListener {
	/**
	 * Static bundle shared by all instances; it supplies the title, the group-box caption and the
	 * name labels.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("StandbyVto");
	private StandbyResolver resolver = StandbyUtil.getResolver();
	
	//spacing constant
	private static final int PAD = 10;

	/**
	 * Null until after pack in the constructor, so doLayout does not clamp the size during
	 * construction; once set, it holds the fixed 350x350 from getMinimumSize.
	 */
	private Dimension m_minSize; // Minimum size for resizing

	private boolean m_needsWarning = false;
	/**
	 * Set by getState; OKActivated uses it to decide whether to run the target-session check and
	 * which warning to show.
	 */
	private boolean m_isPrimary = false;
	private boolean m_isPhysical = false;

	private StandbyButtonBar m_buttonBar;

	/**
	 * Each box stays null when the target type does not offer that state; a null m_onlineCheck
	 * means no boxes were built at all.
	 */
	private LWCheckbox m_onlineCheck;
	private LWCheckbox m_readOnlyCheck;
	private LWCheckbox m_pausedCheck;
	private LWCheckbox m_offlineCheck;

	/**
	 * The steps array always has two entries: index 0 describes the state change and index
	 * numSteps-1 holds the follow-up message.
	 */
	private int numSteps = 2;
	private String steps[] = null;
	private SiteInfo m_primarySite = null;
	/**
	 * Filled only in the case-133 branch of getStateComponent; it becomes the new state text when
	 * the paused box is chosen.
	 */
	private String m_pausedStateText = "";

	private StandbyCommandHandler handler;
	/**
	 * Formatted state string from getState; OKActivated compares it with message 3912 to decide
	 * whether to check connected sessions.
	 */
	private String curState;
	/**
	 * Stays 0 unless OKActivated reaches its end; cancelActivated resets it to 0.
	 */
	private int m_command = 0;
	/**
	 * Connect point of the current config, filled in by getState and passed to the target-session
	 * check.
	 */
	private String m_connect;

	private BufferedFrame parent;

	/**
	 * construct the change state dialog
	 */

	public ChangeStateDialog(BufferedFrame parent, StandbyCommandHandler handler) {
		// The title comes from the shared bundle; the super call has to come first, so it runs
		// even when the handler is null.
		super(parent, m_msgBundle.getMessage("3220", false));
		this.parent = parent;
		this.handler = handler;
			
		// With no handler the constructor returns before building any content, so the dialog is
		// empty and getStateCommand stays 0.
		if (this.handler == null )	{
			VxxtTRACE.out("ChangeStateDialog: Handler is null");
			return;
		}
			
		// Called before getMainComponent, which reads the handler's type index, target name and
		// session fields.
		this.handler.setupSelection();
		
		addWindowListener(this);
		addKeyListener(this);
			
		// Create content pane and set border, layout
		EwtContainer content = new EwtContainer(new BorderLayout(PAD, PAD));
		content.setBorderPainter(new FixedBorderPainter(PAD, PAD, PAD, PAD));

		// Add buttons
		m_buttonBar = new StandbyButtonBar(this, this, parent, null, null);
		content.add(m_buttonBar, "South");
		// Building the main component calls getState, so constructing the dialog queries the
		// backend.
		content.add(getMainComponent(), "Center");
		add(content, "Center");

		// pack runs before the minimum size is stored, so doLayout does not clamp the size while
		// pack lays out the dialog.
		pack();

		// Set the min size for this dialog
		m_minSize = getMinimumSize();

		WindowUtils.centerWindow(this, parent);

		this.setHelpBook("master");
        this.setHelpTopic("standby_changeStateDlg");
	}


	/**
	 * button clicked callbacks
	 */
	public void OKActivated() {
		// With no state boxes shown there is nothing to choose, so OK acts like cancel.
		if( m_onlineCheck == null ) {
			cancelActivated();
			return;
		}
		// Extract new state from selected checkbox
		int command = 14528;
		// Defaults to offline with command 14528. The later checks override it in the order
		// online, paused, read-only, so the last match wins; for example, a selected paused box
		// gives m_pausedStateText with command 14532.
		String newState = "OFFLINE";
		if( m_onlineCheck.getState() ) {
			newState = "ONLINE";
			command = 14527;
		}
		if( m_pausedCheck != null && m_pausedCheck.getState() ) {
			newState = m_pausedStateText;
			command = 14532;
		}
		if( m_readOnlyCheck != null && m_readOnlyCheck.getState() ) {
			newState = "READONLY";
			command = 14531;
		}
		VxxUtil.FormatString(newState);
		
		String warning = "";
		
		// Check for another primary already running
		if( command == 14528 )	{
			// Only the offline command reaches this block. For a primary, a failed target-session
			// check reports an error and returns, so the dialog stays open and nothing is stored.
			Client oClient = StandbyUtil.getStandbyTree().getClient();
			StandbyTargetService targetService = new StandbyTargetService(((EMClient)oClient).getSessionKey());
			if( m_isPrimary && !targetService.checkTargetSession(
									handler.m_sess,
									m_connect, m_primarySite) )	{
				VxxtTRACE.out("Primary Site name: " + m_primarySite.getName() + " connect pt: " + m_connect);
				VxxUtil.reportError((VxxUtil.stbyMsgBundle).getMessage("3988", false));
				return;
			}
			
			// Warn about monitoring if applicable
			if( handler.m_typeIndex == 131 )	{
				// Picks the warning text: type 131 gets one message, other types get one message
				// for primary and another for non-primary.
				warning = VxxUtil.stbyMsgBundle.getMessage("4004", false);
			} else if( m_isPrimary ) {
				warning = VxxUtil.stbyMsgBundle.getMessage("4005", false);
			} else {
				warning = VxxUtil.stbyMsgBundle.getMessage("4006", false);
			}			
			// Only an alert result of 1 lets the command go ahead; any other answer returns with
			// the dialog still open.
			if( warning.length() > 0 )	{
				AppAlert alert = new AppAlert(
						parent, warning,
						1,
						3);
				if( alert.runAlert() != 1 )
					return;
			}
		}

		// Check for listeners & sessions
		handler.checkCommandListener();
		// When the current state matches message 3912 and the chosen command is not 14531, the
		// handler must confirm connected sessions; a false result leaves the dialog open.
		if( curState.equalsIgnoreCase(VxxUtil.stbyVtoMsgBundle.getMessage("3912", false)) &&
			command != 14531 )
		{
			if( !handler.checkForConnectedSessions() )
				return;
		}
		
		// Create the steps for progress dialog
		steps = new String[numSteps];
		// Fills the first step with the target name and the lower-cased new state, for example
		// "ONLINE" becomes "online".
		String msg1 = MessageFormat.format((VxxUtil.stbyMsgBundle).getMessage("4173", false), handler.m_strTargetName, newState.toLowerCase());
		steps[0] = msg1;
		String msg2 = MessageFormat.format((VxxUtil.stbyMsgBundle).getMessage("4175", false), handler.m_strTargetName);
		steps[numSteps-1] = msg2;
		
		// Store the command, but do not start executing it in backend yet
		m_command = command;
		VxxtTRACE.out("ChangeStateDialog.OKActivated: setting new state: " + newState + ", steps: " + numSteps);
		// The command and steps stay readable through the getters after dispose.
		dispose();
	}

	/**
	 * Also reached from OKActivated when no state boxes exist; it resets both results so the
	 * caller sees 0 and null.
	 */
	public void cancelActivated() {
		m_command = 0;
		steps = null;
		dispose();
	}

	/**
	 * Method to respect our minimum dimensions only.
	 */
	public void doLayout() {
		// Grows the current size up to the stored minimum before the normal layout runs; for
		// example, 300x400 becomes 350x400, while 400x500 is left as it is.
		if( m_minSize != null ) {
			Dimension d = getSize();
			if( d.width < m_minSize.width )
				d.width = m_minSize.width;
			if( d.height < m_minSize.height )
				d.height = m_minSize.height;
			this.setSize(d);
		}
		super.doLayout();
	}
	
	
	/**
	 * Builds the main panel holding the name and state sections.
	 */
	private EwtContainer getMainComponent()	{
		// Puts the name row above the state group box; only the state component gets nonzero
		// weights.
		EwtContainer container = new EwtContainer();
		container.setLayout(new GridBagLayout());
		VxxUtil.addComponent(container, getNameComponent(),
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
				new Insets(PAD, 2*PAD, 0, 0), 0, 0, 0.0, 0.0);
		VxxUtil.addComponent(container, getStateComponent(),
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 0, 0, -1, -1,
				new Insets(PAD, PAD, PAD, PAD), 0, 0, 1.0, 1.0);
		return(container);
	}
	
	/**
	 * Minimum size of this dialog.
	 */
	public Dimension getMinimumSize() {
		// The same 350x350 is stored as m_minSize after pack and enforced in doLayout.
		return new Dimension(350, 350);
	}

	
	/**
	 * construct name component
	 */
	private EwtContainer getNameComponent() {
		EwtContainer container = new EwtContainer();
		container.setLayout(new GridBagLayout());
		String msg = "";
		// The label text depends on the type index: 131 and 132 each have their own message, and
		// every other type uses message 3016.
		switch (handler.m_typeIndex) {
			case 131: {
				msg = m_msgBundle.getMessage("3006", false);
				break;
			}
			case 132: {
				msg = m_msgBundle.getMessage("3230", false);
				break;
			}
			default: {
				msg = m_msgBundle.getMessage("3016", false);
			}
		}
		VxxUtil.addComponent(container, new LWLabel(msg),
				GridBagConstraints.WEST, GridBagConstraints.NONE, -1, -1, -1, -1,
				new Insets(PAD, 0, PAD, PAD), 0, 0,
				0.0, 0.0);
		
		VxxUtil.addComponent(container, new LWLabel(handler.m_strTargetName),
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, -1, 0, -1, -1,
				new Insets(PAD, 0, PAD, PAD), 0, 0,
				1.0, 0.0);
		return container;
	}
	
	/**
	 * get state of vbo object
	 */
	private String getState() {
		// An empty result tells getStateComponent to build no checkboxes.
		String state = "";

		try	{
			VxxtTRACE.out("StandbyCommandHandler::getState(): " + handler.m_strTargetName);

			m_needsWarning = false;
			// Get config for this handler, to determine which site is primary
			int index = 0;
			// Reads the repository config for the tree's current config; if none is found, it
			// reports an error and returns empty, leaving m_connect and m_primarySite unchanged.
			ConfigInfo info = StandbyUtil.getStandbyTree().getRepository().getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
			if( info == null )	{
				VxxtTRACE.out("ConfigPropertySheet: No config found");
				VxxUtil.reportError(VxxUtil.stbyMsgBundle.getMessage("4039", false));
				return state;
			}
			m_connect = info.getConnectPoint();
			m_primarySite = info.getPrimary();	
			
			// A type index of -1 returns empty after the config fields are filled, so no state
			// boxes appear.
			if( handler.m_typeIndex == -1 )	{
				VxxtTRACE.out("Unknown object in commandhandler getState: " + handler.m_strTargetName);
				return state;
			}
			
			// All three handler fields must be non-null; otherwise the method traces and returns
			// empty.
			if( handler.m_sess != null && handler.m_ctx != null && handler.m_vboDbServer != null )	{
				switch (handler.m_typeIndex) {
				case 131: {
					Config cfg = new Config(handler.m_strTargetName, handler.m_ctx, handler.m_sess, 0, handler.m_vboDbServer);
					VboStandby vboCfg = (VboStandby)VboConfigHelper.narrow(cfg.getBackendObj());
					// For type 131, the state is the INTENDED_STATE property, and the target
					// always counts as primary.
					state = vboCfg.getProperty("INTENDED_STATE");
					m_isPrimary = true;
					break;
				}
				case 132: {
					// The site's backend object gets the handler's context and init(1) before
					// getSiteInfo is read. The target counts as primary when its name matches the
					// config's primary site, ignoring case.
					Site site = new Site(handler.m_strTargetName, handler.m_ctx, handler.m_sess, 0, handler.m_vboDbServer);
					
					// Set the object context on the VboStandby base of the site object
					VboSite vboSite = VboSiteHelper.narrow(site.getBackendObj());
					((VboStandby)vboSite).setObjectContext(handler.m_ctx.getContext());
					((VboObject)vboSite).init(1);
				
					VboSiteInfo vbositeinfo = vboSite.getSiteInfo();
					SiteInfo sinfo = new SiteInfo(vbositeinfo);
					state = StandbyInfo.getStateString(sinfo.getState(), sinfo.isPrimary());

					if( handler.m_strTargetName.equalsIgnoreCase(m_primarySite.getName()) )
						m_isPrimary = true;
					m_isPhysical = sinfo.isPhysicalStandby();
				
					break;
				}

				case 133: 
				case 134: {
					// Types 133 and 134 take their state from the resource info, but take the
					// primary and physical flags from the parent site info.
					DBResource resource = new DBResource(handler.m_strTargetName, handler.m_ctx, handler.m_sess, 0, handler.m_vboDbServer);
				
					// Use the site info for these 2 objects
					VboResource vboresource = VboResourceHelper.narrow(resource.getBackendObj());
					((VboStandby)vboresource).setObjectContext(handler.m_ctx.getContext());
					((VboObject)vboresource).init(1);

					VboResourceInfo vboresinfo = vboresource.getResourceInfo();
					ResourceInfo resinfo = new DBResourceInfo(vboresinfo);
				
					VboSiteInfo vbositeinfo = vboresource.getParentInfo();
					SiteInfo sinfo = new SiteInfo(vbositeinfo);
				
					state = StandbyInfo.getStateString(resinfo.getState(), sinfo.isPrimary());
					m_isPrimary = sinfo.isPrimary();
					m_isPhysical = sinfo.isPhysicalStandby();
				
					break;
				}
				default:
					break;
				}
				// Only this path formats the state; the early returns hand back the empty string
				// unchanged.
				return VxxUtil.FormatString(state);
			}
			VxxtTRACE.out("Invalid parameters to getState...");
			return state;
		} catch( VboInsufficientInitException vboe ){
			VxxtTRACE.out( vboe );
			VxxUtil.displayExceptionBox( vboe );
		} catch( VboInitFailureException vbof )	{
			VxxtTRACE.out( vbof );
			VxxUtil.displayExceptionBox( vbof );
		} catch( VtoCreationFailureException vtof ) {
			VxxtTRACE.out( vtof );
			VxxUtil.displayExceptionBox( vtof );
		}
		
		return state;
	}

	/**
	 * Returns 0 unless OK completed; otherwise one of 14527, 14528, 14531 or 14532.
	 */
	public int getStateCommand(){
		return m_command;
	}

	/**
	 * construct state component
	 */
	private EwtContainer getStateComponent() {
		EwtContainer container = new EwtContainer();
		container.setLayout(new GridBagLayout());		
		container.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3221", false)));
		
		String onBoxText = null;
		String offBoxText = null;
		String readOnlyText = null;
		String pausedBoxText = null;
		
		LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();
		// curState must be set here before OKActivated reads it. An empty state returns the bare
		// group box, and OK then behaves like cancel.
		curState = getState();
		if( curState.equals("") )
			return container;
		// Types 131 and 132 get only online and offline boxes, with different labels for 132.
		// Offline is preselected when the current state matches message 3718, and online
		// otherwise.
		switch (handler.m_typeIndex) {
			case 131:
			case 132: {
				
				onBoxText = VxxUtil.stbyVtoMsgBundle.getMessage("3840", false);
				offBoxText = VxxUtil.stbyVtoMsgBundle.getMessage("3841", false);
				if( handler.m_typeIndex == 132 )	{
					onBoxText = VxxUtil.stbyVtoMsgBundle.getMessage("3842", false);
					offBoxText = VxxUtil.stbyVtoMsgBundle.getMessage("3843", false);
				}
				m_onlineCheck = new LWCheckbox(onBoxText, checkboxGroup, false);
				VxxUtil.addComponent(container, m_onlineCheck,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, -1, 0, -1, -1,
						new Insets(PAD, PAD, PAD, PAD), 0, 0,
						1.0, 0.0);
				m_offlineCheck = new LWCheckbox(offBoxText, checkboxGroup, false);
				VxxUtil.addComponent(container, m_offlineCheck,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0, 0, -1, -1,
						new Insets(PAD, PAD, PAD, PAD), 0, 0,
						1.0, 0.0);
	
			// Set default selection
				if( curState.equalsIgnoreCase(VxxUtil.stbyVtoMsgBundle.getMessage("3718", false)) )
					m_offlineCheck.setState(true);
				else
					m_onlineCheck.setState(true);
				break;
			}
			
			case 133: {
				// A null parent site leaves all boxes null, so OK behaves like cancel.
				SiteInfo	info = handler.getSiteInfoFromDBRes();
				if( info == null )	{
					VxxtTRACE.out("ChangeStateDialog: null site found");
					return container;
				}
				
				// The site type decides the labels: a PRIMARY site and a non-physical standby each
				// get online, paused and offline, while a physical standby also gets read-only.
				if( info.getType().equals("PRIMARY")) {
					onBoxText =	VxxUtil.stbyVtoMsgBundle.getMessage("3846", false);
					pausedBoxText = VxxUtil.stbyVtoMsgBundle.getMessage("3848", false);
					offBoxText = VxxUtil.stbyVtoMsgBundle.getMessage("3847", false);
					m_pausedStateText = VxxUtil.stbyVtoMsgBundle.getMessage("3966", false);
				} else if( info.isPhysicalStandby() ) {
					onBoxText =	VxxUtil.stbyVtoMsgBundle.getMessage("3855", false);
					pausedBoxText = VxxUtil.stbyVtoMsgBundle.getMessage("3854", false);
					readOnlyText = VxxUtil.stbyVtoMsgBundle.getMessage("3959", false);
					offBoxText = VxxUtil.stbyVtoMsgBundle.getMessage("3960", false);
					m_pausedStateText = VxxUtil.stbyVtoMsgBundle.getMessage("3965", false);
				}
				else	{
					onBoxText =	VxxUtil.stbyVtoMsgBundle.getMessage("3853", false);
					pausedBoxText = VxxUtil.stbyVtoMsgBundle.getMessage("3852", false);
					offBoxText = VxxUtil.stbyVtoMsgBundle.getMessage("3961", false);
					m_pausedStateText = VxxUtil.stbyVtoMsgBundle.getMessage("3965", false);
				}
				// gridy is post-incremented after each box, so each box gets the next row; the
				// read-only row is added only when readOnlyText is set.
				int	anchor = GridBagConstraints.WEST, fill =  GridBagConstraints.NONE;
				int	gridwidth = 1, gridheight = 1, gridx = 0, gridy = 0;
				int	ipadx = 0, ipady = 0;
				double weightx = 0.0, weighty = 0.0;
				
				m_onlineCheck = new LWCheckbox(onBoxText, checkboxGroup, false);
				VxxUtil.addComponent(container, m_onlineCheck,
					anchor, fill,
					gridwidth, gridheight, gridx, gridy++,
					new Insets(PAD, PAD, PAD, PAD), ipadx, ipady,
					weightx, weighty);
				
				m_pausedCheck = new LWCheckbox(pausedBoxText, checkboxGroup, false);
				VxxUtil.addComponent(container, m_pausedCheck,
						anchor, fill,
						gridwidth, gridheight, gridx, gridy++,
						new Insets(PAD, PAD, PAD, PAD), ipadx, ipady,
						weightx, weighty);
				
				if( readOnlyText != null )	{
					m_readOnlyCheck = new LWCheckbox(readOnlyText, checkboxGroup, false);
					VxxUtil.addComponent(container, m_readOnlyCheck,
							anchor, fill,
							gridwidth, gridheight, gridx, gridy++,
							new Insets(PAD, PAD, PAD, PAD), ipadx, ipady,
							weightx, weighty);
				}
				
				m_offlineCheck = new LWCheckbox(offBoxText, checkboxGroup, false);
				VxxUtil.addComponent(container, m_offlineCheck,
						anchor, fill,
						gridwidth, gridheight, gridx, gridy,
						new Insets(PAD, PAD, PAD, PAD), ipadx, ipady,
						weightx, weighty);

				// Set default selection
				if( curState.equalsIgnoreCase(VxxUtil.stbyVtoMsgBundle.getMessage("3718", false)) )
					m_offlineCheck.setState(true);
				else if( curState.equalsIgnoreCase(VxxUtil.stbyVtoMsgBundle.getMessage("3912", false)) )
					m_readOnlyCheck.setState(true);
				else if( curState.equalsIgnoreCase(VxxUtil.stbyVtoMsgBundle.getMessage("3965", false)) ||
					curState.equalsIgnoreCase(VxxUtil.stbyVtoMsgBundle.getMessage("3966", false)) )
					m_pausedCheck.setState(true);
				else
					m_onlineCheck.setState(true);
					
				break;
			}
			// Type 134 and any other index build no boxes, even though getState returned a state
			// for them.
			default:
				break;
		}
		if( m_offlineCheck != null )
			m_offlineCheck.addItemListener(this);
		
		return container;
	}
	
	/**
	 * Null unless OK completed; then it holds exactly numSteps (two) messages.
	 */
	public String[] getSteps() {
		return steps;
	}
	
	/**
	 * Implements ItemListener itemStateChaged
	 * @param event ItemEvent constructed by lightweight checkbox.
     */
	public void itemStateChanged(ItemEvent event)	{
	}

    /**
     * Implements KeyListener keyPressed
     * @param event KeyEvent.
     */
	public void keyPressed(KeyEvent event){
	}

    /**
     * Implements KeyListener KeyReleased
     * @param event KeyEvent.
     */
	public void keyReleased(KeyEvent event){
	}

    /**
     * Implements KeyListener keyTyped
     * @param event KeyEvent.
     */
	public void keyTyped(KeyEvent event){
	}

    /**
     * Implements WindowListener windowActivated
     * @param event WindowEvent.
     */
	public void windowActivated(WindowEvent event){
	}

    /**
     * Implements windowClosed
     * @param event WindowEvent.
     */
	public void windowClosed(WindowEvent event){
	}

    /**
     * Implements windowClosing
     * @param event WindowEvent.
     */
	public void windowClosing(WindowEvent event)
	{
		// Disposes whichever window is closing and swallows any Throwable; the results keep their
		// values, which are 0 and null unless OK completed first.
		try
		{
			event.getWindow().dispose();
		}
		catch( Throwable e){}  // eat it
	}

    /**
     * Implements windowDeactivated
     * @param event WindowEvent.
     */
	public void windowDeactivated(WindowEvent event){
	}

    /**
     * Implements windowDeiconifed
     * @param event WindowEvent.
     */
	public void windowDeiconified(WindowEvent event){
	}

    /**
     * Implements windowIconified
     * @param event WindowEvent.
     */
	public void windowIconified(WindowEvent event){
	}

    /**
     * Implements windowOpened
     * @param event WindowEvent.
     */
	public void windowOpened(WindowEvent event){
	}
	
}
