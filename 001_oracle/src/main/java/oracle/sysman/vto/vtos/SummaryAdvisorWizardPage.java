package oracle.sysman.vto.vtos;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.util.WindowUtils;

/**
 * Abstract super class for all the pages in the SummaryAdvisorWizard.
 *
 */
abstract class
SummaryAdvisorWizardPage
extends BaseSMUIWizardPage
implements PropertyChangeListener, WindowListener
{
  //--------------------------------------------------------------------------
  // CONSTRUCTORS
  //--------------------------------------------------------------------------
  /**
   * Creates an instance of this class.  It registers itself into
   * the SummaryAdvisorWizard's property change listeners.
   *
   * @param   wizard  the SummaryAdvisorWizard
   */
  public
  SummaryAdvisorWizardPage(
                           SummaryAdvisorWizard wizard
                           )
  {
    ((SMUIWizard) wizard).addPropertyChangeListener(this);
  }

  //--------------------------------------------------------------------------
  //  PROTECTED INSTANCE METHODS
  //--------------------------------------------------------------------------
  /**
   * Return the SummaryAdvisorWizard (the parent class).
   *
   * @return  SummaryAdvisorWizard
   */
  protected SummaryAdvisorWizard getSummaryAdvisorWizard()
  {
    // Valid only once the page has been added to a SummaryAdvisorWizard; before that, getParent
    // may return null or some other container, and the cast fails for a non-null parent of another
    // type.
    return (SummaryAdvisorWizard) getParent();
  }

  //--------------------------------------------------------------------------
  //  PUBLIC INSTANCE METHODS
  //--------------------------------------------------------------------------

  /**
   * Method a subclass would override to respond to non-windowing related
   * property changes.
   *
   * @param   propertyChangeEvent  the PropertyChangeEvent
   */
  public void
  propertyChange(
                 PropertyChangeEvent propertyChangeEvent
                 )
  {
    //do nothing
  }

  // Resets the state of the wizard page; does nothing by default
  public void restart()
  {
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from WindowListener.
   *
   * @param   windowEvent  the WindowEvent
   */
  public void
  windowActivated(
                  WindowEvent windowEvent
                  )
  {
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from WindowListener.  On Windows, shows the wizard's window
   * again.
   *
   * @param   windowEvent  the WindowEvent
   */
  public void
  windowClosed(
               WindowEvent windowEvent
               )
  {
    // Prefix match on "Window" covers every os.name value starting with "Windows".
    if (System.getProperties().getProperty("os.name").startsWith("Window"))
    {
      // Brings the wizard's own window back after a child window closes, so it does not stay
      // hidden behind other applications.
      WindowUtils.getWindow(getSummaryAdvisorWizard()).show();
    }
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from WindowListener.
   *
   * @param   windowEvent  the WindowEvent
   */
  public void
  windowClosing(
                WindowEvent windowEvent
                )
  {
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from WindowListener.
   *
   * @param   windowEvent  the WindowEvent
   */
  public void
  windowDeactivated(
                    WindowEvent windowEvent
                    )
  {
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from WindowListener.
   *
   * @param   windowEvent  the WindowEvent
   */
  public void
  windowDeiconified(
                    WindowEvent windowEvent
                    )
  {
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from WindowListener.
   *
   * @param   windowEvent  the WindowEvent
   */
  public void
  windowIconified(
                  WindowEvent windowEvent
                  )
  {
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from WindowListener.  On Windows, ensures that the opened
   * window is placed on the top of other windows.
   *
   * @param   windowEvent  the WindowEvent
   */
  public void
  windowOpened(
               WindowEvent windowEvent
               )
  {
    if (System.getProperties().getProperty("os.name").startsWith("Window"))
    {
      // Raises the newly opened window above the others on Windows only.
      windowEvent.getWindow().toFront();
    }
  }
}
