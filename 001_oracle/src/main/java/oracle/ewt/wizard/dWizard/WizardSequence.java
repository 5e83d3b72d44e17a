package oracle.ewt.wizard.dWizard;

import oracle.ewt.wizard.WizardPage;

/**
 * An ordered run of wizard pages, which a DWizard steps through.
 */
public interface WizardSequence
{
  /** The first page, or null when the sequence is empty. */
  public WizardPage getFirstPage();

  /** The last page, or null when the sequence is empty. */
  public WizardPage getLastPage();

  /** The page after the given one, or null when it is the last or not in the sequence. */
  public WizardPage getNextPage(WizardPage page);

  /** The page before the given one, or null when it is the first or not in the sequence. */
  public WizardPage getPreviousPage(WizardPage page);

  /**
   * SequenceSeries uses this to find which part holds a page. ArraySequence matches pages by
   * identity.
   */
  public boolean containsPage(WizardPage page);
}
