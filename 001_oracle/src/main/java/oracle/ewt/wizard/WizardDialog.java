package oracle.ewt.wizard;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;

/**
 * This class allows a Wizard to be run in a dialog. To use,
 * simply create a WizardDialog with the desired Wizard and call
 * runDialog(). This will show the dialog (centered over the parent
 * of the dialog, or optionally the component set with setCenterOver())
 * and display the Wizard within.
 * This Dialog will be hidden when the Wizard completes, either
 * with a finish or cancel. The WizardDialog may be reused for the same
 * Wizard or another wizard.
 *
 * @see BaseWizard
 * @see Wizard
 **/
public class WizardDialog extends BufferedDialog
{
    /**
     * Hides the dialog once the wizard ends; cancel records a cancelled run and finish records a
     * completed one.
     */
    private class WizListener extends WizardAdapter
    {
	public void wizardCanceled(WizardEvent e)
	{
	    dismissDialog(true);
	}

	public void wizardFinished(WizardEvent e)
	{
	    dismissDialog(false);
	}
    }

  /**
   * Create a WizardDialog with a specified Wizard.
   *
   * @param wizard the Wizard to create Dialog for
   **/
  public WizardDialog(BaseWizard wizard)
  {
    this(wizard, null, true);
  }

  /**
   * Create a WizardDialog with a specified Wizard,
   * parented by the specified Frame.
   *
   * @param wizard the Wizard to create Dialog for
   * @param parent the parent Frame
   **/
  public WizardDialog(BaseWizard wizard, Frame parent)
  {
    this(wizard, parent, true);
  }

  /**
   * Create a WizardDialog with a specified Wizard,
   * parented by the specified Frame and with the specified
   * modality. If this dialog is non-modal, the Wizard is removed
   * from the Dialog when the Wizard finishes or is cancelled.
   *
   * @param wizard the Wizard to create Dialog for
   * @param parent the parent Frame
   * @param modal true for a modal dialog, false for a non-modal
   *   one
   **/
  public WizardDialog(BaseWizard wizard, Frame parent,
                      boolean modal)
  {
    // Empty title; only the wizard itself is shown in the dialog.
    super(parent, /* title */ "", modal);

    _wizard     = wizard;
    _listener  = new WizListener();

    // Without this mask, processWindowEvent would never see the closing event that is mapped to
    // Cancel.
    enableEvents (AWTEvent.WINDOW_EVENT_MASK);
  }

  /**
   * Returns the border painter that gives the dialog its fixed insets.
   **/
  public BorderPainter getBorderPainter ()
  {
    return _sBorderPainter;
  }

  /**
   * Gets the Component that dialog will be centered over. 
   * If null, the dialog is centered over its parent.
   *
   * @return the component to center over, or null if the parent
   *         should be used.
   * @see #setCenterOver
   **/
  public Component getCenterOver()
  {
    return _centerOver;
  }

  /**
   * Utility method for retrieving the wizard in a WizardDialog.
   *
   * @return the wizard in the WizardDialog
   **/
  public BaseWizard getWizard()
  {
    return _wizard;
  }

  /**
   * If the last WizardDialog::runDialog() completed with a
   * cancel, this method will return true. Otherwise the
   * method returns false.
   *
   * @return true if the last run of the Dialog resulted in a 
   *   cancel, false otherwise.
   **/
  public boolean isCancelled()
  {
    return _cancelled;
  }

  /**
   * Process WindowEvents. A window closing event is translated
   * into a push of the cancel button, if it is enabled.
   *
   * @param e the event to process
   **/
  protected void processWindowEvent(WindowEvent e)
  {
    super.processWindowEvent(e);

    if (e.getID() == WindowEvent.WINDOW_CLOSING)
    {
        // Reads the wizard's cancel button directly; closing is ignored while Cancel is disabled,
        // so a wizard can refuse to be closed.
        PushButton cancelButton = _wizard._cancel;
        if (cancelButton.isEnabled())
            cancelButton.simulatePush();
    }
  }

  /**
   * Run the dialog. This method returns false if the Dialog was
   * cancelled, true otherwise.
   * 
   * @return false if the Dialog was cancelled, 
   *         true if it completed.
   **/
  public boolean runDialog()
  {
    BaseWizard wizard  = _wizard;

    // A dialog already showing, or a wizard that already has a parent, cannot be run again; either
    // case throws IllegalStateException.
    if (!isVisible() && (wizard.getParent() == null))
    {
      // Adjust the parent and the wizard.

      add(wizard, BorderLayout.CENTER);
      // The listener is attached for this run only and detached when the run ends.
      wizard.addWizardListener(_listener);
      pack();

      // A size set through setPreferredSize replaces the packed size, e.g. 500 by 400 wins over
      // whatever pack chose.
      if (_preferred != null)
        setSize(_preferred);

      Component centerOver = getCenterOver();

      if (centerOver == null)
        centerOver = getParent();

      WindowUtils.centerWindow(this, centerOver);

      // Run the Dialog. For a modal dialog this will "block"
      // until the Dialog closes.

      _cancelled = false;
      // For a modal dialog this call returns only after dismissDialog has hidden the dialog, so
      // _cancelled is final by then.
      setVisible(true);

      // Decouple the wizard and dialog, preparing for the next
      // usage. A non-modal dialog does this when it is dismissed.
      
      if (isModal())
      {
        wizard.removeWizardListener(_listener);

        remove(wizard);
      }

      return (!_cancelled);
    }
    else
    {
      throw new IllegalStateException();
    }
  }

  /**
   * Set the dialog to center over the specified component when
   * the runDialog() method is called. If the component is null,
   * the dialog is centered over its parent.
   *
   * @param component the component to center over, or null.
   * @see #getCenterOver
   **/
  public void setCenterOver(Component component)
  {
    _centerOver = component;
  }

    /**
     * Sets the size the dialog is given when runDialog() is called,
     * replacing its packed size.
     **/
    public void setPreferredSize(int width, int height)
    {
        _preferred = new Dimension(width, height);
    }

  // The component the dialog should be centered over.

  private Component  _centerOver;

  // The listener for all message.

  private WizardListener  _listener;

  // The wizard we are adjusting.

  private BaseWizard  _wizard;

  // Whether the finish was canceled.

  private boolean  _cancelled;

  // the preferred size of the dialog.

  private Dimension  _preferred;

  // Close the dialog.

  protected void dismissDialog(boolean canceled)
  {
    // Set before hiding, because hiding a modal dialog wakes runDialog, which reads this flag.
    _cancelled = canceled;

    setVisible(false);

    // Only the non-modal case decouples here; runDialog does it for a modal dialog, so it is never
    // done twice.
    if (!isModal())
    {
      _wizard.removeWizardListener(_listener);
      remove(_wizard);

      // No need to redo the layout. The panel is going away.
    }
  }

  /**
   * Fixed 13-pixel inset on all four sides of the dialog.
   */
  private static final int _BORDER_INSET = 13;

    private static final BorderPainter _sBorderPainter =
        new FixedBorderPainter (_BORDER_INSET,
                                _BORDER_INSET,
                                _BORDER_INSET,
                                _BORDER_INSET);
}
