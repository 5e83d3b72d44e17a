/*
 * Abstract base for OK/Cancel dialogs. Constructors record the parent frame, size limits, Apply
 * flag and app context, then take a help provider and title from the context and wire up F1 help.
 * initialize builds North and Center panels above a button bar. setVisible(true) sizes, centers
 * and focuses the dialog. Buttons and the window close box all lead to done, which records the
 * result, calls the subclass's doEndDialog and notifies any listener. done then disposes the
 * dialog unless it ended with OK and a listener is present, in which case the listener takes
 * charge of the dialog.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtdOKDialog extends BufferedDialog
  implements ActionListener, WindowListener
{
  protected EwtComponent m_centerPanel = null;
  protected EwtComponent m_northPanel = null;

  protected VtdAppContext m_appContext = null;

  /**
   * Decides whether createButtonPanel adds an Apply button.
   */
  private boolean m_needApply = false;

  protected PushButton m_ok = null;
  protected PushButton m_cancel = null;
  public HelpButton m_help = null;
  protected PushButton m_apply = null;
  protected PushButton m_buttonQuickTour = null;
  protected BufferedFrame m_parentFrame = null;

  /**
   * Result of the last done call; false until done(true).
   */
  protected boolean m_isOK = false;
  protected VtdOKDialogListener m_doneListener = null;
  /**
   * A maximum of 0 means no limit. Minimums are always applied, and a 0 minimum imposes nothing.
   */
  protected int m_maxWidth = 0; protected int m_maxHeight = 0;
  protected int m_minWidth = 0; protected int m_minHeight = 0;
  protected Component m_focusComponent = null;
  protected PushButton m_defaultButton = null;

  public VtdOKDialog(BufferedFrame frame)
  {
    this(frame, true, null, 0, 0, 0, 0, false, null);
  }

  public VtdOKDialog(BufferedFrame frame, int maxWidth, int maxHeight)
  {
    this(frame, true, null, maxWidth, maxHeight);
  }

  public VtdOKDialog(BufferedFrame frame, int maxWidth, int maxHeight, boolean needApply)
  {
    this(frame, true, null, maxWidth, maxHeight, needApply);
  }

  public VtdOKDialog(BufferedFrame frame, VtdAppContext appContext)
  {
    this(frame, true, null, 0, 0, 0, 0, false, appContext);
  }

  public VtdOKDialog(BufferedFrame frame, boolean modal, VtdOKDialogListener listener)
  {
    this(frame, modal, listener, 0, 0);
  }

  public VtdOKDialog(BufferedFrame frame, boolean modal, VtdOKDialogListener listener, int maxWidth, int maxHeight)
  {
    this(frame, modal, listener, maxWidth, maxHeight, false);
  }

  public VtdOKDialog(BufferedFrame frame, boolean modal, VtdOKDialogListener listener, int minWidth, int minHeight, int maxWidth, int maxHeight, boolean needApply)
  {
    this(frame, modal, listener, minWidth, minHeight, maxWidth, maxHeight, needApply, null);
  }

  public VtdOKDialog(BufferedFrame frame, boolean modal, VtdOKDialogListener listener, int minWidth, int minHeight, int maxWidth, int maxHeight, boolean needApply, VtdAppContext appContext)
  {
    super(frame, modal);

    this.m_needApply = needApply;
    this.m_parentFrame = frame;
    this.m_maxWidth = maxWidth; this.m_maxHeight = maxHeight;
    this.m_minWidth = minWidth; this.m_minHeight = minHeight;
    this.m_appContext = appContext;
    try
    {
      // With no context given, the console's available context is used. An embedded context's app
      // must be a BufferedApplet to supply the help provider.
      VtdAppContext context = this.m_appContext;
      if (context == null) {
        context = VtdConsole.getAvailableAppContext();
      }
      if ((context != null) && (context.isEmbedded()))
      {
        Vtd.TRACE("VtdOKDialog.initialize: app is embedded; setting help provider");
        setHelpProvider(((BufferedApplet)context.getApp()).getHelpProvider());
      }

      String title = null;
      if (context != null) {
        title = context.getTitle();
      }
      // The title falls back to "Oracle" when there is no context or it has no title. An exception
      // above only traces, and may leave the title unset.
      if (title != null)
        setTitle(title);
      else
        setTitle("Oracle");
    }
    catch (Exception e) {
      VxxtTRACE.out("VtdOKDialog: Couldn't find help provider");
      VxxtTRACE.out(e);
    }

    // The listener and F1 help are set even if the block above failed.
    setListener(listener);
    enableF1Help();
  }

  public VtdOKDialog(BufferedFrame frame, boolean modal, VtdOKDialogListener listener, int maxWidth, int maxHeight, boolean needApply)
  {
    this(frame, modal, listener, 0, 0, maxWidth, maxHeight, needApply);
  }

  public void actionPerformed(ActionEvent event)
  {
    Cursor cursor = null;
    try {
      // The busy cursor covers the whole handler and is reset in finally even when the handler
      // throws. Any Throwable is reported in an error box over the parent frame.
      cursor = Vtd.setBusy(this);
      Object source = event.getSource();
      // The m_ok button comes from createButtonPanel. Any other event source, such as Enter in a
      // field, counts as OK, but only while OK is enabled.
      if (source == this.m_ok)
        done(true);
      else if (source == this.m_cancel)
        done(false);
      else if (source == this.m_help)
        showHelp();
      else if (source == this.m_apply)
        doApply();
      else if (source == this.m_buttonQuickTour)
        showQuickTour();
      else if (this.m_ok.isEnabled())
        done(true);
    }
    catch (Throwable e) {
      VtdUtil.displayErrorBox(this.m_parentFrame, e, VtdMsgStr.formatMessage("0092"));
    } finally {
      if (cursor != null)
        Vtd.resetBusy(this, cursor);
    }
  }

  protected void centerDialog()
  {
    Dimension screenSize = getToolkit().getScreenSize();
    Dimension size = getSize();

    // Example: a 1280x1024 screen and a 400x300 dialog place the dialog at (440,362).
    setLocation(screenSize.width / 2 - size.width / 2, screenSize.height / 2 - size.height / 2);
  }

  protected void configureSize()
  {
    pack();

    // The pack step is done first so the preferred size reflects the content. Maximums are applied
    // before minimums, so a minimum wins over a smaller maximum. Example: max 500x0, min 0x250 and
    // preferred 640x200 give 500x250.
    Dimension size = getPreferredSize();

    if ((this.m_maxWidth != 0) && (size.width > this.m_maxWidth)) {
      size.width = this.m_maxWidth;
    }
    if ((this.m_maxHeight != 0) && (size.height > this.m_maxHeight)) {
      size.height = this.m_maxHeight;
    }
    if (size.width < this.m_minWidth) {
      size.width = this.m_minWidth;
    }
    if (size.height < this.m_minHeight) {
      size.height = this.m_minHeight;
    }
    setSize(size);
  }

  protected EwtComponent createButtonPanel()
  {
    VtdButtonPanel panel = new VtdButtonPanel(true);

    // OK is the default button. Quick Tour is created but hidden, and Help is added last.
    this.m_ok = new PushButton(VtdMsgStr.getMessage("5003"));
    this.m_ok.addActionListener(this);
    this.m_ok.setDefault(true);

    this.m_cancel = new PushButton(VtdMsgStr.getMessage("5010"));
    this.m_cancel.addActionListener(this);

    if (this.m_needApply)
    {
      this.m_apply = new PushButton(VtdMsgStr.getMessage("5013"));
      this.m_apply.addActionListener(this);
    }

    panel.addButton(this.m_ok);
    panel.addButton(this.m_cancel);
    if (this.m_needApply) {
      panel.addButton(this.m_apply);
    }
    this.m_buttonQuickTour = new PushButton(VtdMsgStr.getMessage("6009"));
    this.m_buttonQuickTour.addActionListener(this);
    panel.addButton(this.m_buttonQuickTour);

    this.m_buttonQuickTour.setVisible(false);
    this.m_help = panel.addHelpButton();
    return panel;
  }

  public void doApply()
  {
  }

  protected abstract void doEndDialog(boolean ok);

  public void done(boolean ok)
  {
    // Set before doEndDialog so the subclass can read it through isOK. The listener is notified
    // before any dispose. Cancel always disposes; OK disposes only when there is no listener.
    this.m_isOK = ok;

    doEndDialog(ok);
    if (this.m_doneListener != null)
    {
      this.m_doneListener.okDialogDone(ok, this);
    }
    if (this.m_isOK == false)
    {
      dispose();
    }
    else if (this.m_doneListener == null)
    {
      dispose();
    }
  }

  protected void enableF1Help()
  {
    // The book comes from VtdHelpManager's default. The topic comes from this dialog's name, its
    // class name or its parents, as registered when the constructor runs.
    String name = VtdHelpManager.getHelpBook();
    if (name != null) {
      setHelpBook(name);
    }
    name = VtdHelpManager.getCompHelpTopic(this);
    if (name != null)
      setHelpTopic(name);
  }

  public BufferedFrame getFrame()
  {
    return this.m_parentFrame;
  }

  public PushButton getOKButton()
  {
    return this.m_ok;
  }

  protected void initialize()
  {
    setLayout(new BorderLayout());

    this.m_northPanel = new EwtComponent();
    add("North", this.m_northPanel);

    this.m_centerPanel = new EwtComponent();
    add("Center", this.m_centerPanel);
    add("South", createButtonPanel());
  }

  public boolean isOK()
  {
    return this.m_isOK;
  }

  public void setDefaultButton(PushButton button)
  {
    if (this.m_defaultButton != null) {
      this.m_defaultButton.setDefault(false);
    }
    // The previous default button is cleared first, so only one button stays default. The button
    // must not be null.
    button.setDefault(true);
    this.m_defaultButton = button;
  }

  public void setFocusComponent(Component component)
  {
    this.m_focusComponent = component;
  }

  public void setListener(VtdOKDialogListener listener)
  {
    this.m_doneListener = listener;
  }

  public void setMaxSize(int width, int height)
  {
    this.m_maxWidth = width;
    this.m_maxHeight = height;
  }

  public void setMinSize(int width, int height)
  {
    this.m_minWidth = width;
    this.m_minHeight = height;
  }

  public void setVisible(boolean visible)
  {
    if (visible)
    {
      // m_parentFrame must not be null. The dialog is centered on the screen when the parent is
      // hidden, and over the parent otherwise.
      configureSize();

      if (!this.m_parentFrame.isVisible())
      {
        centerDialog();
      }
      else
      {
        WindowUtils.centerWindow(this, this.m_parentFrame);
      }

      if (this.m_focusComponent != null)
        this.m_focusComponent.requestFocus();
      else {
        requestFocus();
      }
      addWindowListener(this);
    }
    super.setVisible(visible);
  }

  protected void showQuickTour()
  {
  }

  public void windowActivated(WindowEvent event)
  {
  }

  public void windowClosed(WindowEvent event)
  {
  }

  public void windowClosing(WindowEvent event)
  {
    // Closing the window counts as Cancel.
    done(false);
  }

  public void windowDeactivated(WindowEvent event)
  {
  }

  public void windowDeiconified(WindowEvent event)
  {
  }

  public void windowIconified(WindowEvent event)
  {
  }

  public void windowOpened(WindowEvent event)
  {
  }
}
