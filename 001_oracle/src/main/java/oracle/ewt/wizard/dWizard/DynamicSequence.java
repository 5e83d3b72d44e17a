package oracle.ewt.wizard.dWizard;

import oracle.ewt.wizard.WizardPage;

/**
 * A sequence that stands for one of several others, picked by chooseSequence: first when it is
 * needed, then again on each rechooseSequence (when the choices made in earlier pages change).
 */
public abstract class DynamicSequence implements WizardSequence
{
  /**
   * May return null, which makes this answer as an empty sequence.
   */
  protected abstract WizardSequence chooseSequence();

  public void rechooseSequence()
  {
    // Picks at once, so every later call follows the new sequence.
    _current = chooseSequence();
  }

  public WizardPage getFirstPage()
  {
    WizardSequence s = _getSequence();
    return (s == null) ? null : s.getFirstPage();
  }

  public WizardPage getLastPage()
  {
    WizardSequence s = _getSequence();
    return (s == null) ? null : s.getLastPage();
  }

  public WizardPage getNextPage(WizardPage page)
  {
    WizardSequence s = _getSequence();
    return (s == null) ? null : s.getNextPage(page);
  }

  public WizardPage getPreviousPage(WizardPage page)
  {
    WizardSequence s = _getSequence();
    return (s == null) ? null : s.getPreviousPage(page);
  }

  public boolean containsPage(WizardPage page)
  {
    WizardSequence s = _getSequence();
    return (s != null) && s.containsPage(page);
  }

  private WizardSequence _getSequence()
  {
    // A null choice is asked for again on every call until one is given.
    if (_current == null)
      _current = chooseSequence();

    return _current;
  }

  private WizardSequence _current;
}
