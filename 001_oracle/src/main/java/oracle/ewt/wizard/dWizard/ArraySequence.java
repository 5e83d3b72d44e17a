/*
 * Walks a fixed array of pages. Each lookup scans the array for the page by reference and steps to
 * a neighbour, and a null array acts as an empty one.
 */
package oracle.ewt.wizard.dWizard;

import oracle.ewt.wizard.WizardPage;

/**
 * A fixed sequence of wizard pages, in the order of an array.
 */
public class ArraySequence implements WizardSequence
{
  public ArraySequence(WizardPage[] pages)
  {
    _pages = (pages != null) ? pages : new WizardPage[0];
  }

  public WizardPage getFirstPage()
  {
    return (_pages.length == 0) ? null : _pages[0];
  }

  public WizardPage getLastPage()
  {
    return (_pages.length == 0) ? null : _pages[_pages.length - 1];
  }

  public WizardPage getNextPage(WizardPage page)
  {
    int i = _indexOf(page);
    // A page that is not in the array, or the last page, has no next page, so the result is null.
    return (i < 0 || i + 1 >= _pages.length) ? null : _pages[i + 1];
  }

  public WizardPage getPreviousPage(WizardPage page)
  {
    int i = _indexOf(page);
    // The test i <= 0 covers both an unknown page (-1) and the first page (0).
    return (i <= 0) ? null : _pages[i - 1];
  }

  public boolean containsPage(WizardPage page)
  {
    return _indexOf(page) >= 0;
  }

  private int _indexOf(WizardPage page)
  {
    // Pages are matched with ==, so an equal but different object is not found, and a page listed
    // twice is found at its first place.
    for (int i = 0; i < _pages.length; i++)
      if (_pages[i] == page)
        return i;

    return -1;
  }

  private WizardPage[] _pages;
}
