/*
 * Exercises two widget pieces without a display. One is a header's item selection with a listener
 * that can veto it. The other is a sequence-driven wizard whose middle sequence is chosen again
 * from a flag. Expectations are read off an event log or off page identity.
 */
package oracle.ewt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Panel;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderSelectListener;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.dWizard.ArraySequence;
import oracle.ewt.wizard.dWizard.DWizard;
import oracle.ewt.wizard.dWizard.DynamicSequence;
import oracle.ewt.wizard.dWizard.SequenceSeries;
import oracle.ewt.wizard.dWizard.WizardSequence;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Header item selection events and the page order of a wizard driven by sequences, headless.
 */
public class EwtHeaderWizardTest
{
  @BeforeClass
  public static void headless()
  {
    System.setProperty("java.awt.headless", "true");
  }

  @Test
  public void headerSelectingCanBeVetoed()
  {
    Header header = new Header(new ArrayOneDDataSource(new Object[] { "a", "b", "c" }), true);
    // Multiple-item selection, so items 1 and 2 could both end up selected.
    header.setHeaderSelection(new MultipleItemSelection());
    final List<String> log = new ArrayList<String>();

    header.addSelectListener(new HeaderSelectListener()
    {
      // Logs every selecting event and cancels item 2, so setItemSelected(2, true) leaves it
      // unselected.
      public void itemSelecting(HeaderEvent e)
      {
        log.add("selecting " + e.getHeaderItem());
        if (e.getHeaderItem() == 2)
          ((Cancelable)e).cancel();
      }
      public void itemSelected(HeaderEvent e) { log.add("selected " + e.getHeaderItem()); }
      public void itemDeselecting(HeaderEvent e) { }
      public void itemDeselected(HeaderEvent e) { log.add("deselected " + e.getHeaderItem()); }
    });

    HeaderSelection sel = header.getHeaderSelection();
    sel.setItemSelected(1, true);
    sel.setItemSelected(2, true);

    assertTrue(sel.isItemSelected(1));
    assertFalse(sel.isItemSelected(2));
    assertArrayEquals(new int[] { 1 }, sel.getSelectedItems());
    // Item 2 gets a selecting entry but no selected entry.
    assertEquals("[selecting 1, selected 1, selecting 2]", log.toString());

    sel.setItemSelected(1, false);
    assertFalse(sel.isItemSelected(1));
    // itemDeselecting logs nothing, so the last entry comes from itemDeselected.
    assertEquals("deselected 1", log.get(log.size() - 1));
  }

  @Test
  public void wizardFollowsRechosenSequence()
  {
    final WizardPage intro = new WizardPage(new Panel());
    final WizardPage a = new WizardPage(new Panel());
    final WizardPage b = new WizardPage(new Panel());
    final WizardPage end = new WizardPage(new Panel());
    // A one-element array lets the anonymous sequence read a value the test changes later.
    final boolean[] useB = { false };

    DynamicSequence middle = new DynamicSequence()
    {
      protected WizardSequence chooseSequence()
      {
        return new ArraySequence(new WizardPage[] { useB[0] ? b : a });
      }
    };
    DWizard wizard = new DWizard();
    // intro, then the dynamic middle, then end.
    wizard.setSequence(new SequenceSeries(new WizardSequence[] {
      new ArraySequence(new WizardPage[] { intro }), middle,
      new ArraySequence(new WizardPage[] { end }) }));

    // The flag starts false, so the middle yields a; end is last, and its next page is null.
    assertSame(intro, wizard.getSelectedPage());
    assertSame(a, wizard.getNextPage(intro));
    assertSame(end, wizard.getNextPage(a));
    assertNull(wizard.getNextPage(end));

    // After the flag is set and the middle is rechosen, b stands in for a in both directions.
    useB[0] = true;
    middle.rechooseSequence();
    assertSame(b, wizard.getNextPage(intro));
    assertSame(b, wizard.getPreviousPage(end));
  }
}
