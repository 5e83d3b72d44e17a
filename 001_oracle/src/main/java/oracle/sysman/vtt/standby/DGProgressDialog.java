/*
 * A modal progress dialog that runs a client task on a worker thread and shows its progress as a
 * column of steps, a status label, a progress bar and a scrolling text log. When the window opens,
 * a VxxCancellableThread is started that calls run, which passes this dialog to the client's
 * execute method. The client reports back through nextStep, atStep, completedTask, addText and
 * setAction, and the value execute returns picks the closing message and image in finished. One
 * button cancels while work runs and hides the dialog once processing is complete. Flags shared by
 * the worker and the event thread are read and written under the dialog's monitor, while the step
 * index uses m_stepLock, and create must run before the window is shown because it builds every
 * panel the other methods touch.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.util.ProgressInfo;
import oracle.sysman.emSDK.util.ProgressListener;
import oracle.sysman.vtx.VtxProgressDialogDelayedCancelStep;
import oracle.sysman.vtx.VtxProgressDialogListenerBar;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.VxxCancellable;
import oracle.sysman.vxx.VxxCancellableThread;
import oracle.sysman.vxx.VxxCancellableThreadTerminator;
import oracle.sysman.vxx.VxxCancellationReporter;
import oracle.sysman.vxx.VxxTextAreaWriter;

public class DGProgressDialog extends BufferedDialog implements Runnable,
		VxxCancellable, ProgressListener, VxxCancellationReporter {

	/**
	 * Shared by all instances and only incremented through getWorkerThreadNumber, so worker thread
	 * names get suffixes 1, 2, 3 and so on in start order.
	 */
	private static int m_lastWorkerThreadNumber = 0;

	private ImageBundle m_imgBundle = null;

	/**
	 * Stays true until the first setVisible(true), so the dialog is sized and centered only on its
	 * first showing.
	 */
	private boolean m_initialState = true;
	private ImageCanvas m_imageCanvas;
	private ImageCanvas m_workingCanvas;

	private EwtContainer m_dataPanel;

	private LWLabel m_labelAction;

	/**
	 * While true, setAction ignores updates that are not forced; each forced update flips it and
	 * clearAction resets it to false.
	 */
	private boolean m_freezeAction = false;

	private MyLWTextArea m_progressText;
	private ScrollBox m_scrollBox;
	private PrintWriter m_textProgressStream;

	/**
	 * Steps shown in the left column; m_currentStep only moves forward in nextStep and equals the
	 * array length once every step is done.
	 */
	private VtxProgressDialogStep[] m_steps;
	private int m_currentStep = 0;

	private final Object m_stepLock = new Object();

	private EwtContainer m_stepsPanel;
	private ImageCanvas[] m_stepImageCanvas;
	private Image m_currentStepImage;

	private Image m_stepDoneImage;
	private EwtContainer m_progressPanel;
	private EwtContainer m_progressBarPanel;
	private VtxProgressDialogListenerBar m_progressBar;
	/**
	 * In per-step mode the bar is visible only while the current step's bounds equal 1 and is
	 * hidden after the last step; otherwise it is shown at the end.
	 */
	private boolean m_isPerStepProgressBar = true;

	PushButton m_buttonClose;
	private volatile boolean m_cancelling = false;

	private final Object m_cancellingLock = new Object();
	/**
	 * Set by doCancel when the step running at cancel time is a delayed-cancel step; afterwards
	 * cancel starts no terminator and nextStep stops advancing.
	 */
	private boolean m_delayedCancel = false;
	private PushButton m_buttonDetail;
	/**
	 * Index 0 is the label while work runs (cancel) and index 1 is set by finished once processing
	 * completes (close).
	 */
	private String[] m_cancelCloseText;

	private String[] m_showHideDetailsText;
	private EwtContainer m_detailPanel;

	private String m_detailsAccessibilityLabel;

	private HelpButton m_buttonHelp = new HelpButton();

	private Frame m_frame;
	private DGProgressDialogClient m_client;

	private int m_nActiveClient = -1;

	/**
	 * Set in windowOpened and cleared at the end of run, so null means no client task is running.
	 */
	VxxCancellableThread m_threadProgress;

	/**
	 * Set by finished on its first call, which makes later calls no-ops, and cleared at the start
	 * of run.
	 */
	private boolean m_processingComplete = false;
	private boolean m_finished = false;
	private boolean m_clientSuccess = false;
	private boolean m_processingCancelled = false;
	private String initAction = "";

	/**
	 * True only while addText writes, so MyLWTextArea defers any paint that happens during the
	 * write.
	 */
	private boolean isAdding = false;

	public DGProgressDialog(Frame aFrame, String title,
			DGProgressDialogClient client) {
		this(aFrame, title, client, true);
	}

	public DGProgressDialog(Frame aFrame, String title,
			DGProgressDialogClient client, boolean isPerStepProgressBar) {
		super(aFrame, title, true);
		m_frame = aFrame;
		m_client = client;
		setPerStepProgressBar(isPerStepProgressBar);

		// Closing the window acts like the Cancel/Close button, but only while that button is
		// enabled.
		this.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {
				if (m_buttonClose.isEnabled()) {
					cancelOrClose();
				}
			}

			public void windowOpened(WindowEvent e) {
				// The null check keeps a reopened window from starting a second worker while one
				// is still running; because run clears the field when it ends, reopening
				// afterwards runs the client again.
				if (m_threadProgress == null) {
					setFinished(false);
					m_threadProgress = new VxxCancellableThread(
							DGProgressDialog.this);
					m_threadProgress.setName("Progress Worker Thread "
							+ getWorkerThreadNumber());
					m_threadProgress.start();
				}
			}
		});
	}

	/**
	 * The autoflushing PrintWriter pushes the line into the text area during println, so the flag
	 * covers exactly the paints that the write triggers.
	 */
	public void addText(String aString) {
		isAdding = true;
		m_textProgressStream.println(aString);
		isAdding = false;
	}

	/**
	 * The location is ignored; each call advances one step, the same as completedTask.
	 */
	public void atStep(int location) throws InterruptedException {
		nextStep();
	}

	/**
	 * The forced setAction both shows the cancelling message and freezes the label, so client
	 * messages are ignored until finished clears it. Without a delayed cancel the worker is handed
	 * to a terminator with this dialog as reporter; with one the worker keeps running, and run
	 * then sees isCancelled and calls cancelCleanup.
	 */
	protected void cancel() {
		setAction(m_client.getCancellingMessage(), Color.red, true);
		setWorkingImage(getCanceledImage());
		setCancelling(true);
		setCancelled(true);
		if (!m_delayedCancel) {
			new VxxCancellableThreadTerminator(m_threadProgress, this);
		}
	}

	/**
	 * Clicks during a cancel that has not finished are ignored. After finished sets processing
	 * complete the dialog is hidden. Otherwise a running worker is cancelled. For example, a first
	 * click during step 2 cancels, a second click before the worker ends does nothing, and a click
	 * after finished closes the dialog.
	 */
	final void cancelOrClose() {
		boolean closeDialog = false;

		boolean processingComplete = isProcessingComplete();

		if (isCancelling() && !isFinished()) {
			return;
		}

		if (processingComplete) {
			closeDialog = true;
		} else if (m_threadProgress != null) {
			doCancel();
		}

		if (closeDialog) {
			setVisible(false);
		}
	}

	public void centerWindow() {
		WindowUtils.centerWindow(this, m_frame);
	}

	/**
	 * Unfreezing first lets the blank label through even after a forced cancel message.
	 */
	private void clearAction() {
		m_freezeAction = false;
		setAction("", Color.black, false);
	}

	public void completedTask() throws InterruptedException {
		nextStep();
	}

	public void create(Image iconImage, Image iconForCanvas,
			VtxProgressDialogStep[] vtxProgressDialogSteps) {

		create(true, iconImage, iconForCanvas, vtxProgressDialogSteps);
	}

	/**
	 * Must be called before the dialog is shown, with a non-null step array, since
	 * createStepsPanel reads its length and later methods use the components built here.
	 */
	public synchronized void create(boolean isModalFlag, Image iconImage,
			Image iconForCanvas, VtxProgressDialogStep[] vtxProgressDialogSteps) {

		setModal(isModalFlag);
		m_steps = vtxProgressDialogSteps;
		createMainPanel(iconImage, iconForCanvas);
	}

	private EwtContainer createButtonPanel() {
		EwtContainer panel = new EwtContainer(new FlowLayout());

		m_cancelCloseText = m_client.getCancelCloseButtonLabels();

		m_buttonClose = new PushButton(m_cancelCloseText[0]);
		m_buttonClose.setLeftmost(true);
		m_buttonClose.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancelOrClose();
			}
		});

		// m_currentStep is still 0 here, so this disables the button when the first step cannot be
		// cancelled.
		if (getCurrentStep() instanceof VtxProgressDialogNoCancelStep) {
			enableCancelButton(false);
		}

		panel.add(m_buttonClose);
		m_showHideDetailsText = m_client.getShowHideDetailsButtonLabels();

		m_buttonClose.setRightmost(true);

		panel.add(m_buttonHelp);

		return panel;
	}

	/**
	 * Places the step column on the west and the text log in the center, with 10-pixel vertical
	 * gaps.
	 */
	private EwtContainer createDataPanel() {
		BorderLayout bl = new BorderLayout();
		bl.setVgap(10);

		m_dataPanel = new EwtContainer(bl);
		FixedBorderPainter fbp = new FixedBorderPainter(10, 0, 10, 0);
		m_dataPanel.setBorderPainter(fbp);
		EwtContainer stepsPanel = createStepsPanel();
		m_dataPanel.add(stepsPanel, BorderLayout.WEST);
		m_detailPanel = createDetailPanel();

		m_detailPanel.setVisible(true);

		m_dataPanel.add(m_detailPanel, BorderLayout.CENTER);
		return m_dataPanel;
	}

	/**
	 * The accessible name is read here, so setDetailsName only takes effect if called before
	 * create.
	 */
	private EwtContainer createDetailPanel() {
		m_detailPanel = new EwtContainer(new BorderLayout());
		FixedBorderPainter fbp = new FixedBorderPainter(10, 10, 10, 0);
		m_detailPanel.setBorderPainter(fbp);

		m_progressText = new MyLWTextArea(this, "", 10, 50);
		m_progressText.getAccessibleContext().setAccessibleName(
				getDetailsName());
		VxxTextAreaWriter myWriter = new VxxTextAreaWriter(m_progressText);

		// Autoflush true makes each println reach the text area immediately rather than when the
		// writer is closed.
		m_textProgressStream = new PrintWriter(myWriter, true);
		m_scrollBox = new ScrollBox(myWriter.getTextArea(), 2, 2);
		m_scrollBox.setHDisplayPolicy(0);
		m_scrollBox.setVDisplayPolicy(0);

		m_detailPanel.add(m_scrollBox, BorderLayout.CENTER);
		return m_detailPanel;
	}

	private EwtContainer createImagePanel(Image iconFrameImage,
			Image iconForCanvas) {
		EwtContainer imagePanel;
		imagePanel = new EwtContainer(new BorderLayout());
		m_imageCanvas = new ImageCanvas(iconFrameImage);
		imagePanel.add(m_imageCanvas, BorderLayout.CENTER);

		EwtContainer workingPanel = new EwtContainer(
				NamelessCardLayout.getLayoutManager());

		// Falls back to the bundle's default working image when the caller passes none.
		if (iconForCanvas == null) {
			iconForCanvas = getImgBundle().getImage("1009");
		}

		m_workingCanvas = new ImageCanvas(iconForCanvas);
		setWorkingVisible(true);
		workingPanel.add(m_workingCanvas);
		imagePanel.add(workingPanel, BorderLayout.SOUTH);

		return imagePanel;
	}

	private void createMainPanel(Image iconFrameImage, Image iconForCanvas) {
		BorderLayout bl = new BorderLayout();
		bl.setHgap(10);

		EwtContainer mainPanel = new EwtContainer(bl);
		mainPanel.setBorderPainter(new FixedBorderPainter(10, 20, 10, 20));
		add(mainPanel);
		mainPanel.add(createDataPanel(), BorderLayout.CENTER);
		mainPanel.add(createButtonPanel(), BorderLayout.SOUTH);
	}

	/**
	 * The label starts with initAction, so setInitAction only has an effect before create. The bar
	 * sits in the middle row of a five-row grid with blank labels above and below, which keeps it
	 * vertically centered beside the working image.
	 */
	private EwtContainer createProgressPanel() {

		EwtContainer panel = new EwtContainer(new BorderLayout(0, 10));

		m_labelAction = new LWLabel(initAction);
		panel.add(m_labelAction, BorderLayout.CENTER);

		m_progressPanel = new EwtContainer(new BorderLayout());

		panel.add(m_progressPanel, BorderLayout.SOUTH);

		Image iconForCanvas = getImgBundle().getImage("1009");

		m_workingCanvas = new ImageCanvas(iconForCanvas);
		setWorkingVisible(true);
		m_progressPanel.add(m_workingCanvas, BorderLayout.WEST);

		m_progressBarPanel = new EwtContainer(new GridLayout(5, 1));

		EwtContainer progressBarHolder = new EwtContainer(new FlowLayout());

		m_progressBar = new VtxProgressDialogListenerBar();
		m_progressBarPanel.add(new LWLabel(" "));
		m_progressBarPanel.add(new LWLabel(" "));
		m_progressBarPanel.add(m_progressBar);
		m_progressBarPanel.add(new LWLabel(" "));
		m_progressBarPanel.add(new LWLabel(" "));

		m_progressPanel.add(m_progressBarPanel, BorderLayout.CENTER);

		return panel;
	}

	/**
	 * Each step adds a row with a card-layout marker cell and a label that fills the rest of the
	 * row. Only the first marker starts visible; nextStep swaps a marker to the done image and
	 * reveals the next one.
	 */
	private EwtContainer createStepsPanel() {
		EwtContainer vtxStepsPanel = new EwtContainer(new BorderLayout());

		int stepsCount = m_steps.length;

		m_stepsPanel = new EwtContainer(new GridBagLayout());
		vtxStepsPanel.add(m_stepsPanel, BorderLayout.CENTER);

		GridBagConstraints gbconstraints = new GridBagConstraints();
		gbconstraints.anchor = GridBagConstraints.NORTHWEST;
		gbconstraints.fill = GridBagConstraints.HORIZONTAL;
		gbconstraints.weighty = 0.0;

		Insets iconInsets = new Insets(15, 0, 0, 5);
		Insets labelInsets = new Insets(15, 0, 0, 20);

		m_stepImageCanvas = new ImageCanvas[stepsCount];
		Image iconStepImage = getCurrentStepImage();
		for (int iStep = 0; iStep < stepsCount; iStep++) {

			// Giving only the last row vertical weight and a bottom inset of 20 pushes spare
			// height below the steps, so the rows stay at the top. Adding a component copies the
			// constraints, so changing the shared Insets here affects only this row.
			if (iStep == stepsCount - 1) {
				gbconstraints.weighty = 1.0;
				labelInsets.bottom = 20;
				iconInsets.bottom = 20;
			}

			EwtContainer stepPanel = new EwtContainer(
					NamelessCardLayout.getLayoutManager());
			m_stepImageCanvas[iStep] = new ImageCanvas(iconStepImage);
			stepPanel.add(m_stepImageCanvas[iStep]);

			if (iStep > 0) {
				m_stepImageCanvas[iStep].setVisible(false);
			}

			gbconstraints.gridwidth = 1;
			gbconstraints.weightx = 0.0;
			gbconstraints.insets = iconInsets;
			m_stepsPanel.add(stepPanel, gbconstraints);

			LWLabel label = new LWLabel(m_steps[iStep].getDescription());

			gbconstraints.gridwidth = GridBagConstraints.REMAINDER;
			gbconstraints.weightx = 1.0;
			gbconstraints.insets = labelInsets;
			m_stepsPanel.add(label, gbconstraints);
		}

		vtxStepsPanel.add(createProgressPanel(), BorderLayout.SOUTH);

		return vtxStepsPanel;
	}

	/**
	 * The step check happens under m_stepLock so it sees the same current step that nextStep would
	 * advance.
	 */
	private void doCancel() {
		synchronized (m_stepLock) {
			VtxProgressDialogStep step = getCurrentStep();
			if (step != null && step instanceof VtxProgressDialogDelayedCancelStep) {
				m_delayedCancel = true;
			}
		}
		cancel();
	}

	public void enableCancelButton(boolean flag) {
		m_buttonClose.setEnabled(flag);
	}

	/**
	 * One button plays both roles; only its label differs.
	 */
	private void enableCloseButton(boolean flag) {
		enableCancelButton(flag);
	}

	/**
	 * Runs on the worker from run, and may run twice after an exception, but the
	 * processing-complete guard lets only the first call act. The message chosen is, in order:
	 * cancelled by user, done (after completedTask marks any remaining current step done) or
	 * failed. Focus goes to the detail button when it exists and the log is hidden, otherwise to
	 * Close.
	 */
	private synchronized void finished() {
		setCancelling(false);
		setFinished(true);
		Color msgColor;
		msgColor = Color.black;
		if (!isProcessingComplete()) {
			setProcessingComplete(true);
			setCloseButtonText(m_cancelCloseText[1]);
			enableCloseButton(true);
			String msg = m_client.getProcessingDoneMessage();

			AbstractButton requestFocusButton = m_buttonClose;
			if (isCancelled()) {
				msg = m_client.getCancelledByUserMessage();
				msgColor = Color.red;
				if (m_buttonDetail != null) {
					if (!m_detailPanel.isVisible()) {
						requestFocusButton = m_buttonDetail;
					}
				}
			} else {
				if (m_clientSuccess) {
					try {
						completedTask();
					} catch (InterruptedException iex) {
					}
					setWorkingImage(getCompletedImage());
				} else {
					msg = m_client.getProcessingFailedMessage();
					msgColor = Color.red;
					setWorkingImage(getFailedImage());

					if (m_buttonDetail != null) {
						if (!m_detailPanel.isVisible()) {
							requestFocusButton = m_buttonDetail;
						}
					}
				}
			}
			addText(msg);
			requestFocusButton.requestFocus();
			addText("\n\n\n");
			// Clearing first unfreezes a label frozen by cancel, so the final message is not
			// ignored.
			clearAction();
			setAction(msg, msgColor);
		}
	}

	private Image getCanceledImage() {
		return getImgBundle().getImage("1021");
	}

	public final synchronized boolean getCancelling() {
		return m_cancelling;
	}

	public DGProgressDialogClient getClient() {
		return m_client;
	}

	private Image getCompletedImage() {
		return getImgBundle().getImage("1019");
	}

	/**
	 * Returns null before create or once the index has passed the last step, so callers must
	 * handle null after completion.
	 */
	public VtxProgressDialogStep getCurrentStep() {
		VtxProgressDialogStep returnStep = null;

		synchronized (m_stepLock) {
			int currentStep = m_currentStep;
			if (m_steps != null && currentStep < m_steps.length) {
				returnStep = m_steps[currentStep];
			}
		}
		return returnStep;
	}

	private Image getCurrentStepImage() {
		if (m_currentStepImage == null) {
			m_currentStepImage = getImgBundle().getImage("1013");
		}
		return m_currentStepImage;
	}

	/**
	 * Uses the label set through setDetailsName if any, otherwise a message from the Vtx bundle.
	 */
	private String getDetailsName() {
		String name = m_detailsAccessibilityLabel;

		if (name == null) {
			MessageBundle mb = MessageBundle.getMessageBundle("Vtx");

			name = mb.getMessage("3300", false);
		}
		return name;
	}

	private Image getFailedImage() {
		return getImgBundle().getImage("1020");
	}

	/**
	 * Created lazily from the client's image loader; every image in the dialog is loaded through
	 * it.
	 */
	private ImageBundle getImgBundle() {
		if (m_imgBundle == null) {
			m_imgBundle = new ImageBundle(m_client.getImageLoader(), "Vtx");
		}
		return m_imgBundle;
	}

	public PrintWriter getPrintWriter() {
		return m_textProgressStream;
	}

	/**
	 * Locks on the bar itself, the same monitor setProgressBarVisible and isProgressBarVisible
	 * use.
	 */
	public VtxProgressDialogListenerBar getProgressBar() {
		VtxProgressDialogListenerBar pb;
		synchronized (m_progressBar) {
			pb = m_progressBar;
		}
		return pb;
	}

	public ProgressInfo getProgressInfo() {

		return new ProgressInfo(1, m_steps.length);
	}

	private Image getStepDoneImage() {
		if (m_stepDoneImage == null) {
			m_stepDoneImage = getImgBundle().getImage("1012");
		}
		return m_stepDoneImage;
	}

	public int getStepsCount() {

		int count;

		synchronized (m_steps) {
			count = 0;
			if (m_steps != null) {
				count = m_steps.length;
			}
		}

		return count;
	}

	/**
	 * Class-level synchronization keeps numbers distinct across concurrent dialogs; the
	 * pre-increment makes the first number 1.
	 */
	static synchronized int getWorkerThreadNumber() {
		return ++m_lastWorkerThreadNumber;
	}

	public synchronized boolean isCancelled() {
		return m_processingCancelled;
	}

	public final boolean isCancelling() {
		return getCancelling();
	}

	public synchronized boolean isDelayedCancel() {
		return m_delayedCancel;
	}

	private synchronized boolean isFinished() {
		return m_finished;
	}

	public boolean isPerStepProgressBar() {
		return m_isPerStepProgressBar;
	}

	public synchronized boolean isProcessingComplete() {
		return m_processingComplete;
	}

	public synchronized boolean isProcessingSuccessful() {
		return m_clientSuccess;
	}

	private boolean isProgressBarVisible() {
		boolean flag;
		synchronized (m_progressBar) {
			flag = m_progressBar.isVisible();
		}
		return flag;
	}

	/**
	 * Does nothing after a delayed cancel or once all steps are done. Otherwise it marks the
	 * current step done, moves to the next step and reveals its marker. For 3 steps at index 2 in
	 * per-step mode, marker 2 becomes done, the index becomes 3, the bar is hidden and cancel is
	 * re-enabled.
	 */
	public void nextStep() throws InterruptedException {
		synchronized (m_stepLock) {
			if (!m_delayedCancel) {
				int vtxStepsCount = getStepsCount();
				if (m_currentStep < vtxStepsCount) {
					VtxProgressDialogStep step;

					step = null;
					Image stepImage = getStepDoneImage();
					m_stepImageCanvas[m_currentStep++].setImage(stepImage);
					boolean isProgressBarVisible;
					isProgressBarVisible = true;
					boolean isEnableCancel;
					isEnableCancel = true;
					if (m_currentStep < vtxStepsCount) {
						m_stepImageCanvas[m_currentStep].setVisible(true);
						step = getCurrentStep();
						// In per-step mode the bar is shown only for steps whose bounds equal 1.
						if (isPerStepProgressBar()
								&& (step.getBounds() != 1)) {
							isProgressBarVisible = false;
						}
						if ((step instanceof VtxProgressDialogNoCancelStep)) {
							isEnableCancel = false;
						}
					} else {
						isProgressBarVisible = !(isPerStepProgressBar());
					}
					setProgressBarVisible(isProgressBarVisible);
					enableCancelButton(isEnableCancel);

					// Revalidates so the newly visible marker gets laid out.
					m_stepsPanel.validate();
				}
			}
		}
	}

	/**
	 * After pack the bar is stretched to its holder's size, then the dialog is sized to its
	 * preferred size plus window insets.
	 */
	private synchronized void resizeDialog() {
		pack();
		m_progressBar.setSize(m_progressBarPanel.getSize());
		Insets insets = getInsets();
		Dimension dialogSize = getPreferredSize();
		dialogSize.width += (insets.left + insets.right);
		dialogSize.height += (insets.top + insets.bottom);

		setSize(dialogSize);
		if (m_initialState) {
			centerWindow();
		}
	}

	/**
	 * Runs on the worker thread. execute's boolean becomes the success flag, and cleanup is
	 * requested on failure or user cancel. On an exception, finished runs before the blocking
	 * alert so the dialog already shows failure and an enabled Close; the finally call is then a
	 * no-op. Clearing the thread field lets a later windowOpened start a new run.
	 */
	public void run() {
		setCancelled(false);
		setProcessingComplete(false);
		m_clientSuccess = false;
		AbstractButton focusButton = m_buttonHelp;

		if (m_buttonDetail != null) {
			focusButton = m_buttonDetail;
		}
		focusButton.requestFocus();
		try {
			m_clientSuccess = m_client.execute(this);
			if (!(m_clientSuccess) || (isCancelled())) {
				m_client.cancelCleanup(this);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			finished();
			ExceptionAlert alert = new ExceptionAlert(m_frame, ex, true, 1, 4);
			Toolkit.getDefaultToolkit().beep();
			alert.runAlert();
			alert.dispose();
		} finally {
			finished();
			m_threadProgress = null;
		}

	}

	public void setAction(String action) {

		setAction(action, Color.black, false);
	}

	protected void setAction(String text, Color color) {
		setAction(text, color, false);
	}

	/**
	 * For example, cancel calls this forced while unfrozen, so the text changes and the label
	 * freezes; later unforced calls from the client are dropped until clearAction.
	 */
	protected synchronized void setAction(String action, Color color,
			boolean forceFreeze) {
		if ((!m_freezeAction) || (forceFreeze)) {
			m_labelAction.getText();
			m_labelAction.setForeground(color);
			m_labelAction.setText(action);
			m_labelAction.paintImmediate();
		}

		// a forced update toggles the frozen state
		if (forceFreeze) {
			m_freezeAction = !m_freezeAction;
		}
	}

	public synchronized void setCancelled(boolean flag) {
		m_processingCancelled = flag;
	}

	protected synchronized void setCancelling(boolean flag) {
		m_cancelling = flag;
	}

	private void setCloseButtonText(String string) {
		m_buttonClose.setLabel(string);
	}

	public synchronized void setDelayedCancel(boolean delayedCancel) {
		m_delayedCancel = delayedCancel;
	}

	/**
	 * Index 1 labels the button while details are visible and index 0 while they are hidden.
	 */
	private void setDetailButton(boolean isDetailVisible) {
		if (m_showHideDetailsText != null) {
			String buttonLabel = m_showHideDetailsText[0];
			if (isDetailVisible) {
				buttonLabel = m_showHideDetailsText[1];
			}
			m_buttonDetail.setLabel(buttonLabel);
		}
	}

	private void setDetailVisible(boolean visible) {
		if (visible != m_detailPanel.isVisible()) {
			m_detailPanel.setVisible(visible);
		}
	}

	public void setDetailsName(String label) {
		m_detailsAccessibilityLabel = label;
	}

	final synchronized void setFinished(boolean flag) {
		m_finished = flag;
	}

	public void setInitAction(String action) {
		initAction = action;
	}

	private void setPerStepProgressBar(boolean perStepProgressBar) {
		m_isPerStepProgressBar = perStepProgressBar;
	}

	/**
	 * Clearing the flag at the start of run hides the bar in per-step mode until nextStep reaches
	 * a step with bounds 1.
	 */
	private synchronized void setProcessingComplete(boolean flag) {
		m_processingComplete = flag;
		if (!flag) {
			if (isPerStepProgressBar()) {
				setProgressBarVisible(false);
			}
		}
	}

	private void setProgressBarVisible(boolean visible) {
		synchronized (m_progressBar) {
			m_progressBar.setVisible(visible);
			m_progressBar.paintImmediate();
		}
	}

	/**
	 * The first show packs, sizes and centers before the window appears; later shows skip this.
	 */
	public void setVisible(boolean state) {
		if (state && m_initialState) {
			resizeDialog();
			m_initialState = false;
		}

		super.setVisible(state);
	}

	protected void setWorkingImage(Image image) {
		synchronized (m_workingCanvas) {
			m_workingCanvas.setImage(image);
		}
	}

	protected void setWorkingVisible(boolean state) {
		synchronized (m_workingCanvas) {
			m_workingCanvas.setVisible(state);
		}
	}

	/**
	 * For a modal dialog, show blocks until the dialog is hidden, so this returns the client's
	 * final success flag.
	 */
	public boolean showProgress() {
		super.show();
		return m_clientSuccess;

	}

	/**
	 * Only adds the client's forced-termination message to the log.
	 */
	public void threadForciblyTerminated() {
		addText(m_client.getForciblyTerminatedMessage());

	}

	public void toggleDetail() {
		boolean nowVisible = !m_detailPanel.isVisible();
		setDetailVisible(nowVisible);
	}

	/**
	 * Sizes itself from its first child and reports that as its minimum too, so layouts do not
	 * shrink it below the child's preferred size.
	 */
	static class VtxProgressBarContainer extends EwtContainer {
		private final DGProgressDialog dialog;

		public VtxProgressBarContainer(DGProgressDialog d) {
			dialog = d;
		}

		public VtxProgressBarContainer(DGProgressDialog d, LayoutManager lm) {
			super(lm);
			dialog = d;
		}

		public Dimension getMinimumSize() {
			return getPreferredSize();
		}

		public Dimension getPreferredSize() {
			return getComponent(0).getPreferredSize();
		}
	}

	/**
	 * Keeps the dialog so paints can check its isAdding flag.
	 */
	static class MyLWTextArea extends LWTextArea {
		private final DGProgressDialog dialog;

		public MyLWTextArea(DGProgressDialog d, String s, int rows,
				int characters) {
			super(s, rows, characters);
			dialog = d;

		}

		protected void paintCanvasInterior(Graphics g) {
			// while text is being appended, defer the repaint to a separate
			// thread instead of painting now
			if (dialog.isAdding) {
				// Each deferred paint starts a new thread that only calls repaint, asking for a
				// later paint that draws normally once addText has cleared the flag.
				new Thread() {
					public void run() {
						repaint();
					}
				}.start();
			} else {
				super.paintCanvasInterior(g);
			}
		}
	}
}
