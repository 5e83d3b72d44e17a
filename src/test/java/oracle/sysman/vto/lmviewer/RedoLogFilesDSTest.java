/*
 * Checks that populating a redo log data source a second time reports row changes to its listeners
 * that match its new row count.
 */
package oracle.sysman.vto.lmviewer;

import static org.junit.Assert.assertEquals;

import oracle.ewt.dataSource.TwoDDataSourceAdapter;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.sysman.vbo.lmviewer.RedoLogFilesList;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import org.junit.Test;

public class RedoLogFilesDSTest
{
  /** A second populate with a fresh list tells the listeners that the rows shown before went away. */
  @Test
  public void repopulateRemovesTheRowsShownBefore()
  {
    RedoLogFilesDS ds = new RedoLogFilesDS();
    RedoLogFileEntry e = new RedoLogFileEntry("f", "", "", "1", "2", false);
    ds.populate(new RedoLogFileEntry[] { e, e, e }, new RedoLogFilesList());
    // A one-element array, so the anonymous listener can change it; it starts at the 3 rows
    // already shown.
    final int[] rows = { ds.getRowCount() };
    ds.addDataSourceListener(new TwoDDataSourceAdapter() {
      public void rowsAdded(TwoDDataSourceEvent ev) { rows[0] += ev.getRowCount(); }
      public void rowsRemoved(TwoDDataSourceEvent ev) { rows[0] -= ev.getRowCount(); }
    });
    ds.populate(new RedoLogFileEntry[] { e }, new RedoLogFilesList());
    // For example, 3 rows, minus 3 removed, plus 1 added, leaves 1, matching getRowCount.
    assertEquals(ds.getRowCount(), rows[0]);
  }
}
