package oracle.ewt.wizard;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleContext;

import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.HelpEvent;
import oracle.ewt.event.HelpListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.help.HelpCapable;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.plaf.WizardUI;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.WindowUtils;

/**
 * A wizard component.  A wizard component consists of a sequence of
 * pages that guide the user through a complex procedure.  The actual
 * content for each page is implemented by a separate component.
 * <p>
 * Each wizard page has a title string and an optional accessible description
 * string, which can be used as the status bar label and for the wizard 
 * accessible context.
 *
 */
public abstract class BaseWizard extends LWComponent
{
  // indices for mnemonic fields array
  /**
   * Index for the apply button.
   */
  public static final int MNEMONIC_APPLY    = 0;
  /**
   * Index for the cancel button.
   */
  public static final int MNEMONIC_CANCEL   = 1;
  /**
   * Index for the finish button.
   */
  public static final int MNEMONIC_FINISH   = 2;
  /**
   * Index for the next button.
   */
  public static final int MNEMONIC_NEXT     = 3;
  /**
   * Index for the previous button.
   */
  public static final int MNEMONIC_PREVIOUS = 4;
  /**
   * Index for the help button.
   */
  public static final int MNEMONIC_HELP     = 5;


  //////////////////////////////////////////////////////////////////////////////

  /**
   * Create a wizard with no pages.
   */
  protected BaseWizard()
  {
    // One listener instance serves every standard button; it dispatches on the event source, so
    // each button must be stored in its field for its action to run.
    Action action = new Action();

    // The vertical gap of the BorderLayout separates the page content from the button row at the
    // bottom.
    setLayout(new BorderLayout(0, _BUTTON_CONTENT_DISTANCE));

    _buttonRow = new LWComponent();
    _buttonRow.setLayout(new WizardRowLayout(_BUTTON_SEPARATION));

    _bottomPanel = new LWComponent();
    _bottomPanel.setLayout(new BorderLayout());
    _bottomPanel.add(BorderLayout.NORTH, _buttonRow);
    add(BorderLayout.SOUTH, _bottomPanel);

    _pages = new Vector<>();

    PushButton button;

    // Buttons are added in the order Cancel, Help, Apply, Back, Next, Finish; addCustomButton
    // inserts at index 2 plus the custom count, which relies on Cancel and Help being the first
    // two children.
    button = createButton(action);
    // The "Cancel" button on wizard.
    _buttonRow.add(button, "Cancel");
    button.setLeftmost(true);
    button.setRightmost(true);
    _cancel = button;
        
    button = createButton(action);
    // The "Help" button on wizard.
    _buttonRow.add(button, "Help");
    button.setLeftmost(true);
    button.setRightmost(true);
    _help = button;
    
    // Apply starts hidden and is shown only through setCanApply.
    button = createButton(action);
    button.setVisible(false);
    // The "Apply" button on wizard.
    _buttonRow.add(button, "Apply");
    button.setLeftmost(true);
    button.setRightmost(true);
    _apply = button;
    
    // Back is only marked leftmost and Next only rightmost, so the two are drawn as one joined
    // pair; updateReadingDirection swaps these flags for right-to-left.
    button = createButton(action);
    button.setEnabled(false);
    button.setLeftmost(true);
    // The "Back" button on wizard.
    _buttonRow.add(button, "Back");
    _previous = button;
    
    button = createButton(action);
    button.setEnabled(false);
    button.setRightmost(true);
    // The "Next" button on wizard.
    _buttonRow.add(button, "Next");
    _next = button;

    button = createButton(action);
    button.setEnabled(false);
    // The "Finish" button on wizard.
    _buttonRow.add(button, "Finish");
    button.setLeftmost(true);
    button.setRightmost(true);
    _finish = button;

    // react to reading direction changes
    updateReadingDirection(getActualReadingDirection());
  }

  //////////////////////////////////////////////////////////////////////////////


  /**
   * Resets focus whenever a page is selected.
   * @param page the new selected page
   */
  final void _resetFocus(
                        WizardPage page)
  {
    // get initial focus component for current page
    if ( page == null )
      return;

    // A page's own initial focus component wins; only when it has none does focus fall back to the
    // buttons.
    Component focusComponent = page.getInitialFocus();
    if ( focusComponent == null )
    {
      // keep focus on the Next or Previous button if it is already there
      LWComponent comp = LWComponent.getFocusedComponent();
      // Leaves focus on Back or Next so that repeated clicks through pages keep working from the
      // keyboard without focus jumping.
      if ( (comp == _next) || (comp == _previous) )
        ;
      else
      {
        // give focus to default button
        if ( _finish.isDefault() )
          focusComponent = _finish;
        else
          focusComponent = _next;
      }
    }

    // Focus is never requested for a disabled component, so the fallback Next button is skipped
    // when it is disabled.
    if ( (focusComponent != null) && focusComponent.isEnabled() )
      focusComponent.requestFocus();
  }

  /**
   * Updates accessible context label whenever a page is selected.
   */
  final void _updateAccessibleLabel()
  {
    // The label only exists once createAccessibleContext has run, so nothing happens before
    // accessibility is first used.
    if ( _accessibleLabel != null )
    {
      WizardPage page = getSelectedPage();
      if ( page != null )
      {
        // The text update is deferred by 100 ms through the task scheduler rather than applied
        // immediately.
        _accessTask.setText(page.getAccessibleDescription());
        TaskScheduler.getDefaultTaskScheduler()
        .schedule(_accessTask, 100);
      }
    }
  }

  
  
  /**
   * Adds a secondary button to the row of standard buttons in the wizard.
   * These buttons are added to the wizard immediately after the Cancel
   * and Help buttons.
   * @see #getCanAdvance
   * @see #validateSelectedPage
   */
  public void addCustomButton(
    Component   button)
  {
    // Adding a button already in the row is ignored so the custom button count stays equal to the
    // number of custom buttons present.
    if (button.getParent() != _buttonRow)
    {
      _buttonRow.add(button, 2 + _customButtons);
      _customButtons++;
    }
  }

  /**
   * Adds a listener that responds to the user clicking Help
   * on a wizard page.
   */
  public synchronized void addHelpListener(
    HelpListener          hl)
  {
    if ( _helpListeners == null )
      _helpListeners = new ListenerManager();
    _helpListeners.addListener(hl);
  }

  public void addNotify()
  {
    super.addNotify();
    
    // Focus can only be set once the window is shown, so the initial focus is applied again on
    // windowOpened; the listener removes itself so this happens only on the first open.
    final Window window = WindowUtils.getWindow(this);
    window.addWindowListener(new WindowAdapter()
    {
      public void windowOpened(
        WindowEvent   ev)
      {
        _resetFocus(getSelectedPage());
        _updateAccessibleLabel();
        window.removeWindowListener(this);
      }
    });

    // Labels are loaded here, not in the constructor, because the locale is known only once the
    // component is attached.
    loadButtonText(getLocale());
    _resetFocus(getSelectedPage());
  }

  /**
   * Adds a wizard page to the wizard after the last wizard page.
   */
  public final WizardPage addPage(
    WizardPage    page)
  {
    return addPage(page, null);
  }

  /**
   * Adds a wizard page to the wizard before the specified page.
   * If <code>sibling</code> is null then the wizard page will be added
   * after the last wizard page. If <code>page</code> is already assigned
   * to a wizard, then that wizard may be different from this wizard.
   */
  public synchronized WizardPage addPage(
    WizardPage    page,
    WizardPage    sibling)
  {
    // remove page from any wizard
    if (page.getParent() != null)
      page.getParent().removePage(page);

    // If sibling is not in this wizard, indexOf returns -1 and insertElementAt throws.
    if (sibling == null)
      _pages.addElement(page);
    else
      _pages.insertElementAt(page, _pages.indexOf(sibling));
    // The parent link must be set before selectPage, because page indices and next/previous
    // lookups go through this wizard.
    page.setParent(this);

    // we might already have been validated, so check
    // and possibly select the page
    if (getSelectedPage() == null)
    {
      // The first enabled and visible page added becomes selected automatically; hidden or
      // disabled pages are never auto-selected.
      if (page.isEnabled() && page.isVisible())
        selectPage(page, false);
    }

    enableButtons();

    return page;
  }

  /**
   * Adds wizard pages to the wizard ending before the specified page.
   * If <code>sibling</code> is null then the wizard pages will be added
   * after the last wizard page.
   * Removes all pages from <code>wizard</code>; does nothing if
   * <code>wizard</code> is this wizard.
   */
  public final void addPages(
    BaseWizard wizard,
    WizardPage    sibling)
  {
    // Adding a wizard to itself would empty it, so that case and the empty case return early.
    if (wizard == this || wizard.getPageCount() == 0)
      return;

    WizardPage pages[];
    // Copying and clearing happen under the source wizard's lock so no page is added or removed
    // between the two steps.
    synchronized (wizard)
    {
      // collect up pages from other wizard
      pages = new WizardPage[wizard.getPageCount()];
      wizard._pages.copyInto(pages);
      wizard.removeAllPages();
    }

    // Adding each page before the same sibling keeps their original order; with a null sibling
    // they are appended in order.
    for (int i = 0; i < pages.length; i++)
      addPage(pages[i], sibling);
  }

  /**
   * Adds a listener that responds to wizard events.
   */
  public synchronized void addWizardListener(
    WizardListener        wl)
  {
    if ( _wizardListeners == null )
      _wizardListeners = new ListenerManager();
    _wizardListeners.addListener(wl);
  }

  protected AccessibleContext createAccessibleContext()
  {
    // add a (hidden) status bar item for displaying the
    // accessibility description of the current page.
    _accessibleLabel = new StatusBarTextItem("");
    // A hidden status bar holds the page description so the accessible context can report it; it
    // is never shown on screen.
    _accessTask      = new UpdateAccess(this);
    StatusBar statusBar = new StatusBar();
    statusBar.setVisible(false);
    statusBar.addItem(_accessibleLabel);
    _bottomPanel.add(BorderLayout.SOUTH, statusBar);
    // Revalidation is needed because the status bar is added after layout may already have been
    // done.
    this.validate();
        
    _updateAccessibleLabel();
    
    return super.createAccessibleContext();
  }

  /**
   * Creates a button for this wizard.  The button should be materially
   * equivalent to PushButton, but subclasses may substitute an alternate
   * button implementation.
   */
  protected PushButton createButton(
    ActionListener      al)
  {
    PushButton pb = new PushButton("");
    pb.addActionListener(al);
    return pb;
  }
  
  /**
   * Ensures that this wizard's buttons reflect the disabled state.
   */
  public void disable()
  {
    super.disable();
    enableButtons();
  }

  /**
   * Performs the "Apply" button action.
   */
  protected void doApply()
  {
    if (validateSelectedPage())
      processEvent(new WizardEvent(this, WizardEvent.WIZARD_APPLY_STATE,
                   getSelectedPage()));
  }

  /**
   * Performs the "Cancel" button action.
   */
  protected void doCancel()
  {
    processEvent(new WizardEvent(this, WizardEvent.WIZARD_CANCELED,
        getSelectedPage()));
  }

  /**
   * Performs the "Finish" button action.
   */
  protected void doFinish()
  {
    if (validateSelectedPage())
      processEvent(new WizardEvent(this, WizardEvent.WIZARD_FINISHED,
          getSelectedPage()));
  }

  /**
   * Performs the "Help" button action.
   */
  protected void doHelp()
  {

    // Invoke help on wizard and page first
    WizardPage curPage = getSelectedPage();
    // The wizard's help listeners are notified first, then the page's, then the page content's own
    // help if it supports it.
    processEvent(new HelpEvent(this, HelpEvent.HELP_REQUESTED));
    if (curPage != null)
    {
      curPage.processHelpEvent(new HelpEvent(curPage, HelpEvent.HELP_REQUESTED));
      Component curContent = curPage.getContent();
      if (curContent instanceof HelpCapable)
        ((HelpCapable)curContent).showHelp();
    }
    else
    {
      // show default help if no page is present
      showHelp();
    }

  }

  /**
   * Performs the "Next" button action.
   */
  protected void doNext()
  {
    // Next moves only when the current page validates; Back never validates, so leaving backwards
    // is always allowed.
    if (validateSelectedPage())
    {
      WizardPage next = getNextPage(getSelectedPage());
      if (next != null)
        selectPage(next, false);
    }
  }

  /**
   * Performs the "Back" button action.
   */
  protected void doPrevious()
  {
    WizardPage prev = getPreviousPage(getSelectedPage());
    if (prev != null)
      selectPage(prev, false);
  }

  /**
   * Ensures that this wizard's buttons reflect the enabled state.
   */
  public void enable()
  {
    super.enable();
    enableButtons();
  }

  
  
  /**
   * Updates the buttons to allow or disallow pressing based upon
   * the currently selected page's enabled and visible state.
   */
  protected void enableButtons()
  {
    // Repaints are frozen while several buttons change state so they are repainted once; the
    // finally block unfreezes even if a getter throws.
    freezeRepaints();
    try
    {
      WizardPage page = _selectedPage;
      WizardPage next = getNextPage(page);
  
      boolean canAdvance = getCanAdvance();
      boolean mustFinish = getMustFinish();
      boolean enabled = isEnabled();
  
      // With getMustFinish true, Finish appears only on the last reachable page; a subclass
      // returning false shows it on every page.
      _finish.setVisible(next == null || ! mustFinish);
      _finish.setEnabled(enabled && canAdvance);
      _next.setEnabled(enabled && canAdvance && (next != null));
      _previous.setEnabled(enabled && (getPreviousPage(page) != null));
      _apply.setEnabled(enabled && canAdvance);
      _cancel.setEnabled(enabled);
      _help.setEnabled(enabled);
  
      // Enter triggers Finish on the last reachable page and Next on any other.
      _finish.setDefault(next == null);
      _next.setDefault(next != null);
    }
    finally
    {
      unfreezeRepaints();
    }
  }
  
  
  /**
   * Returns the font to use for the buttons.
   * @see #setButtonFont
   */
  public Font getButtonFont()
  {
    return _buttonRow.getFont();
  }

  /**
   * Returns the mnemonic character used in this wizard's buttons.
   * See the <code>MNEMONIC_</code> constants for
   * indices.
   * This method returns '\0' if <code>index</code> is out of range.
   */
  public char getButtonMnemonicChar(
    int     index)
  {
    char mc = 0;
    switch (index)
    {
      case MNEMONIC_APPLY: mc = _apply.getMnemonicChar(); break;
      case MNEMONIC_CANCEL: mc = _cancel.getMnemonicChar(); break;
      case MNEMONIC_FINISH: mc = _finish.getMnemonicChar(); break;
      case MNEMONIC_NEXT: mc = _next.getMnemonicChar(); break;
      case MNEMONIC_PREVIOUS: mc = _previous.getMnemonicChar(); break;
      case MNEMONIC_HELP: mc = _help.getMnemonicChar(); break;
      default: break;
    }
    return mc;
  }

  /**
   * Returns whether to allow advancement from the selected page.
   * This setting dictates whether the Next, Finish and Apply
   * buttons are enabled.
   * Returns false if no page is selected; otherwise returns the
   * selected page's setting.
   * @see #validateSelectedPage
   */
  protected boolean getCanAdvance()
  {
    WizardPage selectedPage = getSelectedPage();
    if (selectedPage == null)
      return false;

    return selectedPage.getCanAdvance();
  }

  /**
   * Gets whether the Apply button is visible, implying that
   * the wizard operates on-line.
   * @see #setCanApply
   */
  public boolean getCanApply()
  {
    return _apply.isVisible();
  }

  /**
   * Returns the index of the selected page.
   * Returns -1 if no page is selected.
   */
  public int getCurrentPageIndex()
  {
    WizardPage selectedPage = getSelectedPage();
    if (selectedPage == null)
      return -1;
    return selectedPage.getIndex();
  }

  /**
   * Returns the index of the char that specifies the 
   * mnemonic for the finish button
   */
  public int getFinishMnemonicIndex()
  {
    return _finish.getMnemonicIndex();
  }

  /**
   * Returns the text of the finish button.
   */
  public String getFinishText() 
  { 
    return _finish.getLabel();
  }
  
  /**
   * Returns the help topic for the wizard.
   * <p>
   * If the selected page has content that is a HelpCapable instance, 
   * that help topic will be used.  Otherwise, the wizard's own help
   * topic is used.
   */
  public String getHelpTopic()
  {
    // Guards against recursion when the page content asks the wizard for its help topic; the
    // nested call returns null and the wizard's own topic is used.
    if (_inGetHelpTopic)
      return null;
    _inGetHelpTopic = true;
    String helpTopic = null;
    WizardPage curPage = getSelectedPage();
    if (curPage != null)
    {
      Component curContent = curPage.getContent();
      if (curContent instanceof HelpCapable)
        helpTopic = ((HelpCapable)curContent).getHelpTopic();
    }
    _inGetHelpTopic = false;
    return helpTopic != null ? helpTopic : super.getHelpTopic();
  }

  /**
   * Returns whether the Finish button is shown only on the last page.
   * If this returns false, the Finish button is shown on every page.
   */
  protected boolean getMustFinish()
  {
    return true;
  }

  /**
   * Returns the next page, skipping disabled or invisible pages.
   * Returns null if page is null or if no enabled and visible pages
   * follow the specified page.
   */
  public WizardPage getNextPage(
    WizardPage    page)
  {
    if (page == null)
      return null;

    int index = page.getIndex();
    int pageCount = getPageCount();
    // Pre-increment starts the scan at the page after the given one; for index 2 of 5 pages it
    // checks 3 and then 4.
    while (++index < pageCount)
    {
      page = getPageAt(index);
      if (page.isVisible() && page.isEnabled())
        return page;
    }
    return null;
  }

  /**
   * Returns the wizard page at the specified index.  The index must be
   * in the range [0..getPageCount()-1].
   */
  public WizardPage getPageAt(
    int     index)
  {
    return (WizardPage)_pages.elementAt(index);
  }

  /**
   * Returns the number of pages in this wizard.
   */
  public int getPageCount()
  {
    return _pages.size();
  }

  /**
   * Returns the index of the specified page in this wizard.
   */
  int getPageIndex(WizardPage page)
  {
    return _pages.indexOf(page);
  }

  /**
   * Returns the previous page, skipping disabled or invisible pages.
   * Returns null if page is null or if no enabled and visible pages
   * precede the specified page.
   */
  public WizardPage getPreviousPage(
    WizardPage    page)
  {
    if (page == null)
      return null;

    int index = page.getIndex();
    // Pre-decrement starts the scan at the page before the given one and stops after index 0.
    while (--index >= 0)
    {
      page = getPageAt(index);
      if (page.isVisible() && page.isEnabled())
        return page;
    }
    return null;
  }

  /**
   * Returns the number of spaces reserved for the buttons.
   * @see #setReservedButtonSpaces
   */
  public int getReservedButtonSpaces()
  {
    return ((WizardRowLayout)(_buttonRow.getLayout())).
      getReservedButtonSpaces();
  }

  /**
   * Returns the selected page in this wizard.
   * Returns null if no page is selected.
   */
  public WizardPage getSelectedPage()
  {
    return _selectedPage;
  }

  /**
   * Returns the suffix used to construct the name of the UI delegate class.
   */
  public Object getUIClassID()
  {
    return "WizardUI";
  }

  /**
   * Returns whether the help button will be visible.
   */
  public boolean isHelpAvailable()
  {
    return _help.isVisible();
  }

  
  
  /**
   * Loads the button label text for <code>currentLocale</code>, or for
   * the default locale if it is null.
   */
  protected void loadButtonText(
    Locale      currentLocale)
  {
    if ( currentLocale == null )
      currentLocale = Locale.getDefault();

    ResourceBundle res =
      ResourceBundle.getBundle("oracle.ewt.wizard.resource.WizardBundle",
                               currentLocale);

    // The Finish label is reloaded only when it still holds the default text, so text set through
    // setFinishText survives locale changes.
    if ( _finishDefaulted )
      setButtonLabel(_finish, res.getString(_FINISH_KEY));

    setButtonLabel(_apply, res.getString(_APPLY_KEY));
    setButtonLabel(_help, res.getString(_HELP_KEY));
    setButtonLabel(_previous, res.getString(_PREVIOUS_KEY));
    setButtonLabel(_next, res.getString(_NEXT_KEY));
    setButtonLabel(_cancel, res.getString(_CANCEL_KEY));
  }

  /**
   * Returns a debug display string.
   */
  protected String paramString() 
  {
    String x = super.paramString();
    WizardPage selectedPage = _selectedPage;
    if (selectedPage != null)
      x += ",selected page=" + selectedPage;
    return x;
  }

  public void postProcessKey(
    KeyEvent      ev)
  {
    if (ev.isConsumed())
      return;

    if (ev.getID() == KeyEvent.KEY_PRESSED)
    {
      switch (ev.getKeyCode())
      {
        case KeyEvent.VK_ESCAPE: 
          // Escape always triggers Cancel, even when Cancel is disabled; F1 and Help only trigger
          // help when the Help button is visible.
          _cancel.simulatePush();
          ev.consume(); 
          break;

        case KeyEvent.VK_F1: 
        case KeyEvent.VK_HELP: 
          if (isHelpAvailable())
          {
            _help.simulatePush();
            ev.consume(); 
            break;
          }
          // else fall through
        default: 
          break;
      }
    }

    // must allow default handling as well
    super.postProcessKey(ev);
  }

  /**
   * Processes the specified event.
   */
  protected void processEventImpl(
    AWTEvent      ev)
  {
    if (ev instanceof HelpEvent)
    {
      processHelpEvent((HelpEvent)ev);
      return;
    }
    if (ev instanceof WizardEvent)
    {
      processWizardEvent((WizardEvent)ev);
      return;
    }
    super.processEventImpl(ev);
  }

  /**
   * Processes the specified help event.
   */
  protected void processHelpEvent(
    HelpEvent             hev)
  {
    hev.getID();

    // dispatch to help listeners

    ListenerManager listeners = _helpListeners;
    if (listeners == null)
      return;

    // The listener list is read from a local copy of the field, so a listener removed during
    // dispatch does not affect this loop.
    for (Enumeration e = listeners.getListeners();
        e != null && e.hasMoreElements();)
    {
      HelpListener hl = (HelpListener)e.nextElement();
      hl.helpRequested(hev);
    }
  }

  /**
   * Processes the specified wizard event.
   */
  protected void processWizardEvent(
    WizardEvent           wev)
  {
    int id = wev.getID();

    // dispatch to wizard listeners

    ListenerManager listeners = _wizardListeners;
    if (listeners == null)
      return;

    for (Enumeration e = listeners.getListeners();
        e != null && e.hasMoreElements();)
    {
      WizardListener wl = (WizardListener)e.nextElement();

      // The event id picks the listener method: selection change, apply, cancel or finish;
      // other ids reach no listener.
      switch (id)
      {
        case WizardEvent.WIZARD_APPLY_STATE:
          wl.wizardApplyState(wev);
          break;
        case WizardEvent.WIZARD_CANCELED:
          wl.wizardCanceled(wev);
          break;
        case WizardEvent.WIZARD_FINISHED:
          wl.wizardFinished(wev);
          break;

        case WizardEvent.WIZARD_SELECTION_CHANGED:
          wl.wizardSelectionChanged(wev);
          break;

        default:
          break;
      }
    }
  }

  /**
   * Removes all pages from this wizard and selects no page.
   */
  public synchronized void removeAllPages()
  {
    int count = getPageCount();
    // Pages are detached before the list is cleared so none keeps a parent link to this wizard.
    while (--count >= 0 )
      getPageAt(count).setParent(null);

    _pages.removeAllElements();
    selectPage(null, false);
    enableButtons();
  }

  /**
   * Removes a custom button from this dialog.
   */
  public void removeCustomButton(
    Component     button)
  {
    if (button.getParent() == _buttonRow)
    {
      // Keeps the count in step with addCustomButton so later inserts land after the remaining
      // custom buttons.
      _customButtons--;
      _buttonRow.remove(button);
    }
  }

  /**
   * Removes the specified listener.
   */
  public synchronized void removeHelpListener(
    HelpListener          hl)
  {
    // should be safe even if listener manager is null
    if (_helpListeners != null)
      _helpListeners.removeListener(hl);
  }

  /**
   * Removes the specified page.
   * @see #selectPage
   */
  public synchronized void removePage(
    WizardPage    page)
  {
    // Removing the selected page first moves the selection to the next reachable page, or else the
    // previous one, or none; this must happen while the page is still in the list so its
    // neighbours can be found.
    if (_selectedPage == page)
    {
      WizardPage next = getNextPage(page);
      if (next == null)
        next = getPreviousPage(page);

      selectPage(next, false);
    }

    _pages.removeElement(page);
    page.setParent(null);
    enableButtons();
  }

  /**
   * Removes the specified listener.
   */
  public synchronized void removeWizardListener(
    WizardListener        wl)
  {
    // should be safe even if listener manager is null
    if (_wizardListeners != null)
      _wizardListeners.removeListener(wl);
  }

  /**
   * Restart this wizard.  "Restart" means return to the first enabled and
   * visible page in this wizard, potentially skipping leading disabled
   * and invisible pages.  If this wizard has no pages, this method
   * has no effect.
   */
  public void restart()
  {
    if (getPageCount() == 0)
      return; // ignored

    WizardPage page = getPageAt(0);
    // A hidden or disabled first page is skipped; if no page is reachable the selection is left
    // unchanged.
    if (! page.isEnabled() || ! page.isVisible())
      page = getNextPage(page);

    if (page != null)
      selectPage(page, false);
  }

  /**
   * Selects the specified page.
   * Setting the selected page to the currently selected page has no effect.
   * @see #removePage
   */
  public void selectPage(
    WizardPage    page)
  {
    selectPage(page, true);
  }

  /**
   * Selects the specified page.
   */
  protected void selectPage(
    WizardPage    page,
    boolean       userInitiated)
  {
    // don't allow the user to change pages if the current one is not valid
    if (page == _selectedPage || (userInitiated && ! validateSelectedPage()))
      return;

    // Order matters: the field is set before listeners get the selection-changed event, and the
    // buttons and focus are updated after the listeners have run.
    setSelectedPage(page);
    processEvent(new WizardEvent(this, WizardEvent.WIZARD_SELECTION_CHANGED,
                                 page));
    enableButtons();

    // reset the focus
    _resetFocus(page);
    
    // update the accessible label
    _updateAccessibleLabel();
  }

  /**
   * Sets the font that wizard buttons will hereafter use.
   * @see #getButtonFont
   */
  public void setButtonFont(
    Font                  font)
  {
    _buttonRow.setFont(font);
  }

  /*
   * Sets the label text for the wizard button.
   * Sets the mnemonic index of the button with the
   * correct index for the localized resource.
   */
  protected void setButtonLabel(
    Component          component,
    String             label)
  {
    PushButton   button = (PushButton) component;                
    // A mnemonic marker in the resource text is stripped from the label and becomes the mnemonic
    // index; when there is none the index -1 turns the mnemonic off.
    int          index  = StringUtils.getMnemonicIndex(label);
    
    if (index !=  -1)
      label = StringUtils.stripMnemonic(label);
    button.setLabel(label);
    button.setMnemonicIndex(index);
  }

  /**
   * Specifies whether the Apply button is visible, implying whether
   * the wizard operates on-line.
   * @see #getCanApply
   */
  public void setCanApply(
    boolean               canApply)
  {
    _apply.setVisible(canApply);
  }
  
  /**
   * Sets the index of the mnemonic char, or -1 to turn off the mnemonic
   */
  public void setFinishMnemonicIndex(
    int          index)
  {
    _finish.setMnemonicIndex(index);
  }

  /**
   * Sets the text of the finish button.
   * If <code>text</code> is null or empty, the default finish text is
   * restored.
   */
  public void setFinishText(
    String text)
  {
    if ((text == null) || ("".equals(text)))
    {
      if (_finishDefaulted)
        return;

      // Without a peer the locale may not be final, so an empty label is set and the real text
      // comes from loadButtonText in addNotify.
      if (!isDisplayable())
        _finish.setLabel("");
      else
      {
        Locale         defaulted =
          LocaleUtils.getDefaultableLocale(this);
            
        ResourceBundle res = ResourceBundle.getBundle(
                               "oracle.ewt.wizard.resource.WizardBundle",
                               defaulted);
        setButtonLabel(_finish, res.getString(_FINISH_KEY));
      }

      _finishDefaulted = true;
    }
    else
    {
      // A mnemonic index from the default text would point to the wrong character in custom text,
      // so it is cleared.
      if (_finishDefaulted)
        _finish.setMnemonicIndex(-1);

      _finish.setLabel(text);
      _finishDefaulted = false;
    }
  }

  /**
   * Specifies whether the help button is visible.
   */
  public void setHelpAvailable(
    boolean           canHelp)
  {
    _help.setVisible(canHelp);
  }

  /**
   * Specifies the number of spaces reserved for the buttons.
   * @see #getReservedButtonSpaces
   */
  public void setReservedButtonSpaces(
    int                   buttonCount)
  {
    ((WizardRowLayout)(_buttonRow.getLayout())).
      setReservedButtonSpaces(buttonCount);
  }

  /*
   * Sets the selected page in this wizard.
   */
  protected void setSelectedPage(
    WizardPage page)
  {
    _selectedPage = page;
  }

  /*
   * Reloads button text if the locale changes.
   */
  protected void updateLocale(
    Locale        oldLocale,
    Locale        newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    // The labels are reloaded using oldLocale rather than newLocale.
    loadButtonText(oldLocale);
  }

  /*
   * Moves the reading direction of wizard buttons if reading direction changes.
   */
  protected void updateReadingDirection(
    int          rdir)
  {
    super.updateReadingDirection(rdir);

    // Called from the superclass constructor before these fields are set, so it must tolerate null
    // buttons.
    if ((_previous == null) || (_next == null))
      return;
        
    // A direction value of 2 is treated as right-to-left, which puts Back on the right and Next on
    // the left.
    boolean rtol = (rdir == 2);
    _previous.setLeftmost(!rtol);
    _next.setLeftmost(rtol);
    _previous.setRightmost(rtol);
    _next.setRightmost(!rtol);

    // update painters as well
    WizardUI ui = (WizardUI)getUI();
    if ( ui != null )
    {
      _previous.setPainter(ui.getPreviousPainter(this));
      _next.setPainter(ui.getNextPainter(this));
    }
  }

  /**
   * Validates the current page.
   * If, for some reason, the current page cannot be changed, this method
   * should display an alert and return <code>false</code>.
   */
  protected boolean validateSelectedPage()
  {
    WizardPage page = getSelectedPage();
    
    // With no selected page, validation always passes.
    return (page == null) ? true : page.validatePage();
  }
  


  /**
   * This class listens to all wizard action events.
   */
  private class Action implements ActionListener
  {
    public void actionPerformed(ActionEvent ev)
    {
      Object target = ev.getSource();

      if (target == _apply)
        doApply();
      else if (target == _cancel)
        doCancel();
      else if (target == _finish)
        doFinish();
      else if (target == _next)
        doNext();
      else if (target == _previous)
        doPrevious();
      else if (target == _help)
        doHelp();
    }
  }

  
  
  ////////////////////////////////////////////////////////////////////////////////////////////
  // Data
  ////////////////////////////////////////////////////////////////////////////////////////////
  
  private boolean                     _inGetHelpTopic           = false;
  
  private Vector                      _pages;
  private WizardPage                  _selectedPage;
  private int                         _customButtons;
  PushButton                          _cancel;
  PushButton                          _help;
  PushButton                          _apply;
  PushButton                          _previous;
  PushButton                          _next;
  PushButton                          _finish;

  private ListenerManager             _wizardListeners;
  private ListenerManager             _helpListeners;
  
  private LWComponent                 _buttonRow;
  private boolean                     _finishDefaulted = true;
  private StatusBarTextItem           _accessibleLabel;

  // the status line UpdateAccess writes the page description into
  StatusBarTextItem __getAccessibleLabel()
  {
    return _accessibleLabel;
  }
  private LWComponent                 _bottomPanel;
  private UpdateAccess                _accessTask;

  private static final int            _BUTTON_SEPARATION         = 8;
  private static final int            _BUTTON_CONTENT_DISTANCE   = 9;
  private static final String         _FINISH_KEY                = "FINISH";
  private static final String         _APPLY_KEY                 = "APPLY";
  private static final String         _CANCEL_KEY                = "CANCEL";
  private static final String         _PREVIOUS_KEY              = "PREV";
  private static final String         _NEXT_KEY                  = "NEXT";
  private static final String         _HELP_KEY                  = "HELP";
}
