package oracle.sysman.vto.vtos;

import static org.junit.Assert.assertSame;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ewt.EwtContainer;

import org.junit.Test;

public class VtosAnalyzeOptionsPanelTest
{
  /** The Specify Options page lays its details panel into a grid-bag page before the options go in. */
  @Test
  public void optionsGoIntoADetailsPanelAlreadyOnAGridBagPage()
  {
    EwtContainer page = new EwtContainer();
    page.setLayout(new GridBagLayout());
    EwtContainer details = new EwtContainer();
    details.setLayout(new BorderLayout());
    // The details panel must already sit in the grid-bag page before onCreatePage; null
    // constructor arguments are enough for that call.
    page.add(details, new GridBagConstraints());

    new VtosAnalyzeOptionsPanel(null, null, null).onCreatePage(page, details);

    // The panel must still have page as its parent after the options are added.
    assertSame(page, details.getParent());
  }
}
