package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.TwoDDataSourceAdapter;
import oracle.ewt.dataSource.TwoDDataSourceEvent;

/**
 * Keeps the list items in step with rows added to or removed from
 * the data source.
 */
final class VtosJavaObjectGenPage$2 extends TwoDDataSourceAdapter {

  private final VtosJavaObjectGenPage page;


    VtosJavaObjectGenPage$2(VtosJavaObjectGenPage page)
    {
    this.page = page;
  }

  public void rowsAdded(TwoDDataSourceEvent te)
  {
    // Every row event changes the list by exactly one item at its end, whatever rows the event
    // names.
    if (VtosJavaObjectGenPage._access$0(page) != null) {
      // update the jlist list items also
      VtosJavaObjectGenPage._access$0(page).addItems(
        VtosJavaObjectGenPage._access$0(page).getItemCount(), 1);
    }
  }

  public void rowsRemoved(TwoDDataSourceEvent te)
  {
    if (VtosJavaObjectGenPage._access$0(page) != null) {
      // update the jlist list items also
      VtosJavaObjectGenPage._access$0(page).removeItems(VtosJavaObjectGenPage._access$0(page).getItemCount() - 1, 1);
    }
  }
}
