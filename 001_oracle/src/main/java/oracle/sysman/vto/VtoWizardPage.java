package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxImageCanvas;

/**
 * VtoWizardPage is the base class for VTO wizard pages.  You must extend this
 * class in order to create a wizard page.
 */
public abstract class VtoWizardPage extends WizardPage implements WizardValidateListener, ComponentListener, ItemListener
{

	/****************************************************************************
		Variables local to VtoWizardPage
	****************************************************************************/
	private boolean _UIDeferred = true;

	private static MessageBundle m_msgBundle = new MessageBundle("Vto");

	// true if initializePage should be called before page is displayed
	private boolean m_initNeeded = true;

	// true if page has been created
	private boolean m_displayed = false;

	// page title
	private String m_title = "";

	// flag indicating if page title should be automatically populated with the "Page n of m: <Title>" string
	private boolean m_autoTitle = false;

	// visual
	private VtxImageCanvas m_imageCanvas;

	private VtoWizard m_wizard = null;

	private VboObject m_vboObj;

	private StatusBarTextItem m_statusItem = null;

	/***********************************************************************************************
		Public Methods
	***********************************************************************************************/
	/**
	 * Class constructor.
	 * @param title page title
	 * @param vboObj object
	 */
	public VtoWizardPage(String title, VboObject vboObj)
	{
		// The content container is created here and getContent() is cast to EwtContainer and
		// LWComponent elsewhere, so it must stay an EwtContainer.
		super(new EwtContainer(), title);

		m_title = title;
		m_vboObj = vboObj;
		// capture wizard validate events for this page
		addWizardValidateListener(this);

		// Showing the content triggers componentShown, which calls onShow(), so the page UI is
		// built on first display.
		getContent().addComponentListener(this);
	}


	// finds the enclosing VtoWizard among the content's parents, if not yet known
	private void checkWizard()
	{
		// The wizard is looked up lazily because the page content has no parent while the
		// constructor runs. Once found it is cached and never searched for again.
		if (m_wizard == null)
		{
			Component parent = getContent();
			while (true)
			{
				// Walks up the AWT parent chain until a VtoWizard or the top is reached; if none
				// is found m_wizard stays null and the search repeats on the next call.
				if ((parent = parent.getParent()) == null)
				{
					break;
				}
				else if (parent instanceof VtoWizard)
				{
					m_wizard = (VtoWizard)parent;
					break;
				}
			}
		}
		return;
	}


	// from ComponentListener
	public void componentHidden(ComponentEvent e)
	{
	}


	// from ComponentListener
	public void componentMoved(ComponentEvent e)
	{
	}


	// from ComponentListener
	public void componentResized(ComponentEvent e)
	{
	}


	// from ComponentListener
	public void componentShown(ComponentEvent e)
	{
		// Runs every time the content becomes visible, not only the first time.
		onShow();
	}


	/**
	 * Determines whether doPrevious() should proceed. Derived classes may
	 * override this; the default returns true.
	 */
	protected boolean continueWithDoPrevious()
	{
		return true;
	}


	/**
	 * Creates an EwtContainer with a FixedBorderPainter and a BorderLayout.
	 * @param northComponent North component to be added to the BorderLayout
	 * @return container
	 */
	protected EwtContainer createFixedBorderPanel(EwtComponent northComponent)
	{
		return createFixedBorderPanel(northComponent, null, null);
	}


	/**
	 * Creates an EwtContainer with a FixedBorderPainter and a BorderLayout.
	 * @param northComponent North component to be added to the BorderLayout
	 * @param southComponent South component to be added to the BorderLayout
	 * @return container
	 */
	protected EwtContainer createFixedBorderPanel(EwtComponent northComponent,
												  EwtComponent southComponent)
	{
		return createFixedBorderPanel(northComponent, null, southComponent);
	}


	/**
	 * Creates an EwtContainer with a FixedBorderPainter and a BorderLayout.
	 * @param northComponent North component to be added to the BorderLayout
	 * @param centerComponent Center component to be added to the BorderLayout
	 * @param southComponent South component to be added to the BorderLayout
	 * @return container
	 */
	protected EwtContainer createFixedBorderPanel(EwtComponent northComponent,
												  EwtComponent centerComponent,
												  EwtComponent southComponent)
	{
		return createFixedBorderPanel(northComponent, centerComponent, southComponent, 10, 10, 10, 10);
	}


	/**
	 * Creates an EwtContainer with a FixedBorderPainter and a BorderLayout.
	 * @param northComponent North component to be added to the BorderLayout
	 * @param centerComponent Center component to be added to the BorderLayout
	 * @param southComponent South component to be added to the BorderLayout
	 * @return container
	 */
	protected EwtContainer createFixedBorderPanel(EwtComponent northComponent,
												  EwtComponent centerComponent,
												  EwtComponent southComponent,
												  int top, int left, int bottom, int right)
	{
		EwtContainer container = new EwtContainer();
		container.setLayout(new BorderLayout());
		container.setBorderPainter(new FixedBorderPainter(top, left, bottom, right));

		if (northComponent != null)
		{
			container.add(northComponent, BorderLayout.NORTH);
		}
		if (centerComponent != null)
		{
			container.add(centerComponent, BorderLayout.CENTER);
		}
		if (southComponent != null)
		{
			container.add(southComponent, BorderLayout.SOUTH);
		}
		return container;
	}


	/**
	 * Creates an EwtContainer with a BorderLayout containing a ImageCanvas.
	 * @param image Image to be added to the ImageCanvas
	 * @return container
	 */
	protected EwtContainer createImagePanel(Image image)
	{
		EwtContainer container = new EwtContainer();
		container.setLayout(new BorderLayout());

		m_imageCanvas = new VtxImageCanvas(image);
		container.add(m_imageCanvas);
		return container;
	}


	/**
	 * Creates an radio option. Call this method multiple times to populate
	 * an options panel. Normally you will call createOptionsPanel.
	 * @param panel EwtContainer to add the option
	 * @param optGroup LWCheckboxGroup the option belongs to
	 * @param optionLabel option label string
	 * @param optionDesc option description string
	 * @param checked true if option is checked
	 * @return LWCheckbox created
	 */
	protected LWCheckbox createOption(EwtContainer panel,
									  LWCheckboxGroup optGroup,
									  String optionLabel,
									  String optionDesc,
									  boolean checked)
	{
		return createOption(panel, optGroup, optionLabel, optionDesc, checked, 10, 10);
	}


	/**
	 * Creates an radio option. Call this method multiple times to populate
	 * an options panel. Normally you will call createOptionsPanel.
	 * @param panel EwtContainer to add the option
	 * @param optGroup LWCheckboxGroup the option belongs to
	 * @param optionLabel option label string
	 * @param optionDesc option description string
	 * @param checked true if option is checked
	 * @param topInset inset above option
	 * @param bottomInset inset below option
	 * @return LWCheckbox created
	 */
	protected LWCheckbox createOption(EwtContainer panel,
									  LWCheckboxGroup optGroup,
									  String optionLabel,
									  String optionDesc,
									  boolean checked,
									  int topInset,
									  int bottomInset)
	{
		LWCheckbox cb = null;
		VtxConstrainedMLLabel desc = null;
		GridBagConstraints c = new GridBagConstraints();

		// no vertical inset below option if desc provided
		int vertInset = 0;
		// When a description follows, the bottom inset is applied under the description instead of
		// under the checkbox, so the gap appears once after the whole option.
		if (optionDesc == null)
		{
			vertInset = bottomInset;
		}

		// option
		cb = new LWCheckbox(optionLabel, optGroup, checked);
		// Every option notifies this page; subclasses react by overriding itemStateChanged.
		cb.addItemListener(this);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 100D;
		c.weighty = 0D;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(topInset, 10, vertInset, 0);
		panel.add(cb, c);

		// description, if provided
		if (optionDesc != null)
		{
			desc = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), optionDesc);
			desc.setMinimumPreferred(true);
			c.gridwidth = GridBagConstraints.REMAINDER;
			c.weightx = 100D;
			c.weighty = 0D;
			c.fill = GridBagConstraints.BOTH;
			// Left inset 25 versus 10 for the checkbox indents the description under the option
			// label.
			c.insets = new Insets(5, 25, bottomInset, 0);
			panel.add(desc, c);
		}
		return cb;
	}


	/**
	 * Creates an options panel and populates it with options.
	 * @param groupBox true = group box drawn
	 * @param border label
	 * @param numOptions number of options
	 * @param optButtons array to receive created buttons
	 * @param optionLabels array of option labels
	 * @param optionDescs array of option descriptions
	 * @param optGroups optGroups array must be INSTANTIATED by caller
	 * @return EwtContainer
	 */
	protected EwtContainer createOptionsPanel(boolean groupBox,
											  String border,
											  int numOptions,
											  LWCheckbox optButtons[],
											  String optionLabels[],
											  String optionDescs[],
											  LWCheckboxGroup optGroups[])
	{
		return createOptionsPanel(groupBox, border, numOptions, optButtons, optionLabels, optionDescs, optGroups, 10, 10);
	}


	/**
	 * Creates an options panel and populates it with options.
	 * @param groupBox true = group box drawn
	 * @param border label
	 * @param numOptions number of options
	 * @param optButtons array to receive created buttons
	 * @param optionLabels array of option labels
	 * @param optionDescs array of option descriptions
	 * @param optGroups optGroups array must be INSTANTIATED by caller
	 * @param topInset default inset above each option
	 * @param bottomInset default inset below each option
	 * @return EwtContainer
	 */
	protected EwtContainer createOptionsPanel(boolean groupBox,
											  String border,
											  int numOptions,
											  LWCheckbox optButtons[],
											  String optionLabels[],
											  String optionDescs[],
											  LWCheckboxGroup optGroups[],
											  int topInset,
											  int bottomInset)
	{
		// Spreads the single inset over every option; numOptions of 0 gives empty arrays and a
		// panel with no options.
		int[] topInsets = new int[numOptions];
		for (int i = 0; i < numOptions; i++)
		{
			topInsets[i] = topInset;
		}
		int[] bottomInsets = new int[numOptions];
		for (int i = 0; i < numOptions; i++)
		{
			bottomInsets[i] = bottomInset;
		}
		return createOptionsPanel(groupBox, border, numOptions, optButtons, optionLabels, optionDescs,
								  optGroups, topInsets, bottomInsets);
	}


	/**
	 * Creates an options panel and populates it with options.
	 * @param groupBox true = group box drawn
	 * @param border label
	 * @param numOptions number of options
	 * @param optButtons array to receive created buttons
	 * @param optionLabels array of option labels
	 * @param optionDescs array of option descriptions
	 * @param optGroups optGroups array must be INSTANTIATED by caller
	 * @param topInsets array of top insets, one per option, usually set to 10
	 * @param bottomInsets array of bottom insets, one per option, usually set to 10
	 * @return EwtContainer
	 */
	protected EwtContainer createOptionsPanel(boolean groupBox,
											  String border,
											  int numOptions,
											  LWCheckbox optButtons[],
											  String optionLabels[],
											  String optionDescs[],
											  LWCheckboxGroup optGroups[],
											  int topInsets[],
											  int bottomInsets[])
	{
		int i;
		EwtContainer optionsPnl;
		EwtContainer bdrPnl;

		// create options panel; returned directly when a group box is drawn
		optionsPnl = new EwtContainer();
		optionsPnl.setLayout(new GridBagLayout());
		EwtContainer tmpPnl;
		// With a group box, the options panel itself is returned; otherwise bdrPnl is replaced by
		// an outer panel holding the label and the options.
		bdrPnl = optionsPnl;

		// add border
		GridBagConstraints c;
		if (groupBox)
		{
			// get border painter from the UIManager.
			optionsPnl.setBorderPainter(UIManager.createGroupBoxPainter(border));
		}
		else
		{
			// outer panel to return, holding the group label
			tmpPnl = new EwtContainer(new GridBagLayout());
			bdrPnl = tmpPnl;
			c = new GridBagConstraints();
			c.anchor = GridBagConstraints.NORTHWEST;
			LWLabel lbl = new LWLabel(border);
			c.gridwidth = GridBagConstraints.REMAINDER;
			// RELATIVE makes the label the next-to-last row, leaving the last row for the options
			// panel added below.
			c.gridheight = GridBagConstraints.RELATIVE;
			c.weightx = 1;
			c.weighty = 0;
			tmpPnl.add(lbl, c);

			// options panel, with zero inset border painter
			tmpPnl = new EwtContainer();
			tmpPnl.setLayout(new BorderLayout());
			tmpPnl.setBorderPainter(new FixedBorderPainter(0, 0, 0, 0));
			tmpPnl.add(optionsPnl, BorderLayout.CENTER);
			c.gridwidth = GridBagConstraints.REMAINDER;
			c.gridheight = GridBagConstraints.REMAINDER;
			c.weightx = 1d;
			c.weighty = 1d;
			bdrPnl.add(tmpPnl, c);
		}

		// populate options panel
		optGroups[0] = new LWCheckboxGroup();
		// optButtons, optionLabels, optionDescs, topInsets and bottomInsets must each hold at
		// least numOptions entries or an ArrayIndexOutOfBoundsException follows.
		for (i = 0; i < numOptions; i++)
		{
			optButtons[i] =
					createOption(optionsPnl,
								 optGroups[0],
								 optionLabels[i],
								 optionDescs[i],
								 i == 0,
								 topInsets[i],
								 bottomInsets[i]);
		}
		return bdrPnl;
	}


	/**
	 * Create calls onCreatePage(), which is a must in all child classes and is
	 * an abstract method
	 */
	public synchronized void createPage()
	{
		// Guarded by isDisplayed and synchronized, so the page content is built once even if
		// createPage is reached both directly and through onShow.
		if (!isDisplayed())
		{
			// set help, if using default
			setHelp();

			// create the contents of this page
			onCreatePage();

			// prevent this method from redoing itself!
			setDisplayed(true);
		}
	}


	/**
	 * Lays out the page content with a BorderLayout. The optional image
	 * appears on the left, the supplied content component in the center and
	 * a hidden StatusBar at the bottom of the page.
	 * @param optionalImage to appear on the left of the page
	 * @param contentComponent Component
	 * @return container
	 */
	protected EwtContainer createPagePanel(Image optionalImage, Component contentComponent)
	{

		EwtContainer containerEwtContainer = (EwtContainer)getContent();
		// Horizontal gap of 20 separates the optional image from the content.
		containerEwtContainer.setLayout(new BorderLayout(20, 0));
		if (optionalImage != null)
		{
			containerEwtContainer.add(createImagePanel(optionalImage), BorderLayout.WEST);
		}
		containerEwtContainer.add(contentComponent, BorderLayout.CENTER);

		StatusBar statusBar = new StatusBar();
		m_statusItem = new StatusBarTextItem("");
		statusBar.addItem(m_statusItem);
		// do not show it for the time being.
		statusBar.setVisible(false);
		containerEwtContainer.add(statusBar, BorderLayout.SOUTH);

		return containerEwtContainer;
	}


	/**
	 * Lays out the page content with a BorderLayout, without an image.
	 * The supplied component appears in the center and a hidden StatusBar
	 * at the bottom of the page.
	 * @param centerComponent center component to be added to the BorderLayout
	 * @return container
	 */
	protected EwtContainer createPagePanel(EwtContainer centerComponent)
	{
		return createPagePanel(null, centerComponent);
	}


	/**
	 * Creates a new EwtContainer containing a VtxConstrainedMLLabel to hold
	 * the page title, using the system default foreground color.
	 * @return container holding the title
	 */
	protected EwtContainer createTitledPanel()
	{
		return createTitledPanel(null);
	}


	/**
	 * Creates a new EwtContainer containing a VtxConstrainedMLLabel to hold
	 * the page title. If you do need to alter the layout do not use this
	 * method but call createTitledPanel() and create your own label.
	 * @param foregroundColor foreground color to be used for the title. If color
	 * is null takes system default color.
	 * @return container holding the title
	 */
	protected EwtContainer createTitledPanel(Color foregroundColor)
	{
		EwtContainer vtxTitledPanel = new EwtContainer();
		vtxTitledPanel.setLayout(new BorderLayout(0, 10));
		VtxConstrainedMLLabel title = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), this.getTitle());
		title.setMinimumPreferred(true);
		title.setAlignment(3);
		title.setFont(new Font("Times", Font.BOLD, 14));
		//take system default color if color is null
		if (foregroundColor != null)
		{
			title.setForeground(foregroundColor);
		}
		vtxTitledPanel.add(title, BorderLayout.NORTH);
		return vtxTitledPanel;
	}

	public ImageLoader getImageLoader()
	{
		checkWizard();
		if (m_wizard != null)
		{
			return m_wizard.getImageLoader();
		}
		else
		{
			return null;
		}
	}


	protected VboObject getObject()
	{
		return m_vboObj;
	}


	protected Image getPageImage()
	{
		// m_imageCanvas is only set by createImagePanel, so this and setPageImage need a page
		// built with an image, else they throw NullPointerException.
		return m_imageCanvas.getImage();
	}


	/**
	 * gets page string like "Page 1 of 3"
	 */
	private String getPageNofM()
	{
		// Counts only pages whose isStep() is true, so a page that is not a step shows the step
		// number of the last step before it. Example: pages A (step), B (not a step), C (step)
		// give A "1 of 2", B "1 of 2", C "2 of 2".
		int pageNos[] = getPageNumbers();
		Object msgOpt[] = {new Integer(pageNos[0]), new Integer(pageNos[1])};
		return m_msgBundle.getMessage("4303", false, msgOpt);
	}


	private int[] getPageNumbers()
	{
		int pageNos[] = new int[2];
		BaseWizard wizard = getWizard();
		VtoWizardPage wpage = null;
		int pageCount = 0;
		int pageNumber = 0;
		int stepNumber = 0;

		wpage = null;
		// getWizard() may return null when the content is not yet inside a VtoWizard, and this
		// line then throws NullPointerException, so page numbers can only be computed once the
		// page is attached.
		pageCount = wizard.getPageCount();

		stepNumber = 0;
		for (pageNumber = 0; pageNumber < pageCount; pageNumber++)
		{
			// Every page in the wizard must be a VtoWizardPage or this cast throws
			// ClassCastException.
			wpage = (VtoWizardPage)wizard.getPageAt(pageNumber);
			if (wpage.isStep())
			{
				stepNumber++;
			}
			// Match is by identity and stays 0 if this page is not in the wizard or comes before
			// any step.
			if (wpage == this)
			{
				pageNos[0] = stepNumber;
			}
		}
		// After the loop stepNumber holds the total of step pages, which becomes the "of m" value.
		pageNos[1] = stepNumber;
		return pageNos;
	}


	/**
	 * Returns a standard title for the page only of the form:
	 * "<dialog title> - Page <n> of <m>"
	 * @return standard title of page
	 */
	public String getShortStandardTitle()
	{
		Object msgOpt[] = {getWizard().getDialogTitle(), getPageNofM()};
		return m_msgBundle.getMessage("4302", false, msgOpt);
	}


	/**
	 * Returns a standard title for the page of the form:
	 * "<dialog title> - Page <n> of <m>:  <page title>"
	 * The method will choose the message ID based on whether isStep has been
	 * overriden in the derived class.
	 * @return standard title of page
	 */
	public String getStandardTitle()
	{
		Object msgOpt[] = {getWizard().getDialogTitle(), getPageNofM(), getTitle()};
		String msgID;
		// Non-step pages use a different message ID for the same three arguments.
		if (isStep())
		{
			msgID = "4300";
		}
		else
		{
			msgID = "4301";
		}
		return m_msgBundle.getMessage(msgID, false, msgOpt);
	}


	public String getTitle()
	{
		return m_title;
	}


	public VtoWizard getWizard()
	{
		checkWizard();

		return m_wizard;
	}


	/**
	 * Initialization of the page must be done here. It is called the first time
	 * the page is set active (i.e. before any components of the page are shown).
	 * Thus it is called as the wizard advances to this page.
	 */
	protected abstract void initializePage();


	/**
	 * gets auto title flag.
	 */
	public boolean isAutoTitle()
	{
		return m_autoTitle;
	}

	/**
	 * isDisplayed indicates whether createPage() has been called.
	 * @return true if createPage() has been called
	 */
	boolean isDisplayed()
	{
		return (m_displayed);
	}


	public boolean isInitNeeded()
	{
		return m_initNeeded;
	}


	/**
	 * Determines if page is a step within the wizard.  Default implementation
	 * of this method simply determines whether a page is enabled and visible.
	 */
	protected boolean isStep()
	{
		// A disabled or hidden page is not counted in "Page n of m" and gets the non-step title
		// message.
		return isEnabled() && isVisible();
	}


	/**
	 * isUIDeferred determines page should defer creation of UI until page is
	 * displayed.
	 * @return true if UI is deferred
	 */
	public boolean isUIDeferred()
	{
		return (_UIDeferred);
	}


	// from ItemListener
	public void itemStateChanged(ItemEvent e)
	{
	}


	/**
	 * Called by createPage
	 */
	protected abstract void onCreatePage();


	protected void onSetActive()
	{
		// first time the page is set active since the last setInitNeeded()?
		if (isInitNeeded())
		{
			//proceed with initialization
			initializePage();
			//and flag initialization as complete
			m_initNeeded = false;
		}

		// adjust help, if using default behavior
		Object helpBook = ((LWComponent)getContent()).getHelpBook();
		String helpTopic = ((LWComponent)getContent()).getHelpTopic();

		// set help if helpBook and helpTopic set for current page
		BaseWizard wizard = getWizard();
		// Wizard help is only changed when both book and topic are set, so a page without help
		// leaves the previous page's help in place.
		if (helpBook != null && helpTopic != null)
		{
			wizard.setHelpBook(helpBook);
			wizard.setHelpTopic(helpTopic);
		}
	}


	protected void onShow()
	{
		// first time displayed?
		if (!isDisplayed())
		{
			// build contents of page
			createPage();
		}

		// set title, if automatic titles are enabled
		if (isAutoTitle())
		{
			// Recomputed on each show because page numbers change when other pages become enabled
			// or visible.
			setStandardTitle();
		}

		Object helpBook = ((LWComponent)getContent()).getHelpBook();
		String helpTopic = ((LWComponent)getContent()).getHelpTopic();

		// set help if helpBook and helpTopic set for current page
		BaseWizard wizard = getWizard();
		if (helpBook != null && helpTopic != null)
		{
			wizard.setHelpBook(helpBook);
			wizard.setHelpTopic(helpTopic);
		}

		requestInitialFocus();
	}


	/**
	 * Requests that an appropriate component be given the initial focus when
	 * the page is first shown. Examples are first text field in which data
	 * is entered, a button, or the default button. Derived classes should
	 * override this, and in most cases this is desireable.
	 */
	protected void requestInitialFocus()
	{
	}


	/**
	 * Restart method for the WizardPage
	 */
	public void restart()
	{
		//currently blank
	}


	/**
	 * sets whether page title should be automatically populated with
	 * the "Page m of n: <Title>" string
	 * @param autoTitle if true page title automatically populated
	 */
	public void setAutoTitle(boolean autoTitle)
	{
		m_autoTitle = autoTitle;
	}


	void setDisplayed(boolean isDisplayed)
	{
		m_displayed = isDisplayed;
	}


	/**
	 * Sets help book and topic for this page
	 */
	protected void setHelp()
	{
		// get wizard using this page
		String helpBookTopic[] = getWizard().getWizObject().getHelpBookNTopic();

		if (helpBookTopic != null)
		{
			this.setHelpBook(helpBookTopic[0]);
			this.setHelpTopic(helpBookTopic[1]);
		}
	}


	public void setHelpBook(Object helpBook)
	{
		((LWComponent)getContent()).setHelpBook(helpBook);
	}


	public void setHelpTopic(String helpTopic)
	{
		((LWComponent)getContent()).setHelpTopic(helpTopic);
	}


	public void setInitNeeded()
	{
		m_initNeeded = true;
	}


	/**
	 * Sets the global object for the page.  This method should cast the given
	 * object to the specific object type that the page uses and call its
	 * super's version of setObject() and pass it the next object in the
	 * inheritance chain.
	 * @param newObject the new object to use for this page
	 */
	protected abstract void setObject(VboObject newObject);

	/**
	 * sets new VtoWizardObject to the global object for page.
	 */
	public void setObject(VtoWizardObject newObject)
	{
		//record that global object has changed
		setInitNeeded();
		//set the object
		setObject(newObject.getBackendObj());
	}


	protected void setPageImage(Image image)
	{
		m_imageCanvas.setImage(image);
		m_imageCanvas.validate();
	}


	/**
	 * Sets the wizard dialog title to a standard title for the page of the form:
	 * "<dialog title> - Page <n> of <m>: <page title>"
	 * @see VtoWizardPage#getStandardTitle
	 */
	public void setStandardTitle()
	{
		BufferedDialog bufferedDialog = null;

		// get the frame or the dialog
		Frame frame = getWizard().getWizFrame();
		// Without a frame the dialog title is used; if both frame and dialog are null, the title
		// goes to the parent frame, which must then not be null.
		if (frame == null)
		{
			bufferedDialog = getWizard().getWizDialog();
			frame = getWizard().getParentFrame();
		}

		if (bufferedDialog != null)
		{
			bufferedDialog.setTitle(getStandardTitle());
		}
		else
		{
			frame.setTitle(getStandardTitle());
		}
	}


	/**
	 * Sets the status bar string to the string provided.
	 * All carriage returns (\r or \n) are replaced with a space.
	 * @param msg status bar string. It can have new line character but
	 * it is replaced by space.
	 */
	protected void setStatusBarText(String msg)
	{
		// Null or empty messages leave the current status text unchanged. m_statusItem is only set
		// by createPagePanel, which must run first.
		if (msg != null && msg.length() > 0)
		{
			String orignalMsg = msg.replace('\n', ' ');
			String singleLineStr = orignalMsg.replace('\r', ' ');
			m_statusItem.setText(singleLineStr);
		}
	}


	/**
	 * passes each string from the vector in turn to
	 * setStatusBarText(String)
	 */
	protected void setStatusBarText(Vector msgVector)
	{
		int numErrs = 0;
		if (msgVector != null)
		{
			numErrs = msgVector.size();
		}
		// Each message overwrites the previous one, so only the last element of the vector remains
		// visible.
		for (int errIndex = 0; errIndex < numErrs; errIndex++)
		{
			setStatusBarText(msgVector.elementAt(errIndex).toString());
		}
	}


	/**
	 * setUIDeferred determines page should defer creation of UI until page is
	 * displayed
	 */
	protected void setUIDeferred(boolean _UIDeferred)
	{
		this._UIDeferred = _UIDeferred;
	}


	/**
	 * Sets new values from the backend object to the correct UI components.
	 * Throws VtoException if anything fails.
	 */
	protected void updateObject() throws VtoException
	{
	}


	public void wizardValidatePage(WizardEvent wizardEvent)
	{
	}
}
