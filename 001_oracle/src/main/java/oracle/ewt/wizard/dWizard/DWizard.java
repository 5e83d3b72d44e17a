package oracle.ewt.wizard.dWizard;

import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardPage;

/**
 * A wizard whose page order comes from a WizardSequence, which may change while the wizard runs
 * (see DynamicSequence). Pages join the wizard as the sequence reaches them; Next and Back
 * follow the sequence, skipping disabled or invisible pages.
 */
public class DWizard extends Wizard
{
  public DWizard()
  {
  }

  public WizardSequence getSequence()
  {
    return _sequence;
  }

  /**
   * Sets the sequence and shows its first page.
   */
  public void setSequence(WizardSequence sequence)
  {
    // The old pages go first. Pages of the new sequence join only as they are reached.
    removeAllPages();
    _sequence = sequence;

    WizardPage first = (sequence == null) ? null : sequence.getFirstPage();

    // Invisible or disabled pages are skipped. If none are left, the wizard stays empty.
    while (first != null && !(first.isVisible() && first.isEnabled()))
      first = sequence.getNextPage(first);

    if (first != null)
      addPage(first, null);
  }

  public WizardPage getNextPage(WizardPage page)
  {
    if (_sequence == null)
      return super.getNextPage(page);

    // A null page gives null, not the first page.
    if (page == null)
      return null;

    WizardPage next = _sequence.getNextPage(page);

    while (next != null && !(next.isVisible() && next.isEnabled()))
      next = _sequence.getNextPage(next);

    // A page is added to the wizard only when Next or Back first reaches it.
    return _join(next);
  }

  public WizardPage getPreviousPage(WizardPage page)
  {
    if (_sequence == null)
      return super.getPreviousPage(page);

    if (page == null)
      return null;

    WizardPage prev = _sequence.getPreviousPage(page);

    while (prev != null && !(prev.isVisible() && prev.isEnabled()))
      prev = _sequence.getPreviousPage(prev);

    return _join(prev);
  }

  /**
   * Updates the buttons after the sequence has changed.
   */
  public void enableButtons()
  {
    super.enableButtons();
  }

  private WizardPage _join(WizardPage page)
  {
    // The parent check keeps a page that is already shown from being added twice.
    if (page != null && page.getParent() != this)
      addPage(page, null);

    return page;
  }

  private WizardSequence _sequence;
}
