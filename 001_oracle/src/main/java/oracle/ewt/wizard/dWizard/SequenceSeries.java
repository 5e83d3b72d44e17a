/*
 * Chains several sequences into one. A page belongs to the first sequence whose containsPage
 * accepts it, and stepping past either end of that sequence moves on to the nearest non-empty
 * sequence beyond it. A sequence whose first or last page is null counts as empty and is skipped.
 */
package oracle.ewt.wizard.dWizard;

import oracle.ewt.wizard.WizardPage;

/**
 * Several sequences run one after the other; empty sequences are passed over.
 */
public class SequenceSeries implements WizardSequence
{
  public SequenceSeries(WizardSequence[] sequences)
  {
    _sequences = (sequences != null) ? sequences : new WizardSequence[0];
  }

  public WizardPage getFirstPage()
  {
    return _firstFrom(0);
  }

  public WizardPage getLastPage()
  {
    return _lastBefore(_sequences.length);
  }

  /**
   * Example: with sequences A (a1, a2), B empty and C (c1), A gives null after a2, so
   * _firstFrom(1) skips B and returns c1.
   */
  public WizardPage getNextPage(WizardPage page)
  {
    int i = _indexOf(page);
    if (i < 0)
      return null;

    WizardPage next = _sequences[i].getNextPage(page);
    return (next != null) ? next : _firstFrom(i + 1);
  }

  public WizardPage getPreviousPage(WizardPage page)
  {
    int i = _indexOf(page);
    if (i < 0)
      return null;

    WizardPage prev = _sequences[i].getPreviousPage(page);
    return (prev != null) ? prev : _lastBefore(i);
  }

  public boolean containsPage(WizardPage page)
  {
    return _indexOf(page) >= 0;
  }

  private WizardPage _firstFrom(int index)
  {
    for (int i = index; i < _sequences.length; i++)
    {
      WizardPage page = _sequences[i].getFirstPage();
      if (page != null)
        return page;
    }

    return null;
  }

  private WizardPage _lastBefore(int index)
  {
    for (int i = index - 1; i >= 0; i--)
    {
      WizardPage page = _sequences[i].getLastPage();
      if (page != null)
        return page;
    }

    return null;
  }

  /**
   * A page held by two sequences counts as the earlier one's; -1 when none holds it, which the
   * stepping methods turn into null.
   */
  private int _indexOf(WizardPage page)
  {
    for (int i = 0; i < _sequences.length; i++)
      if (_sequences[i].containsPage(page))
        return i;

    return -1;
  }

  private WizardSequence[] _sequences;
}
