package oracle.sysman.vt.slr;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Grid bag constraints of the report pages; a cell width or height of DEFAULT_SIZE (-1000) stands
 * for the default size of one cell.
 */
public class SlrGridBagConstraints extends GridBagConstraints
{
  public static final int DEFAULT_SIZE = -1000;

  public SlrGridBagConstraints(int gridx, int gridy, int gridwidth, int gridheight,
                               double weightx, double weighty, int anchor, int fill,
                               Insets insets, int ipadx, int ipady)
  {
    // Only DEFAULT_SIZE becomes a span of one cell; any other value, RELATIVE and REMAINDER
    // included, passes through unchanged.
    super(gridx, gridy, gridwidth == DEFAULT_SIZE ? 1 : gridwidth,
          gridheight == DEFAULT_SIZE ? 1 : gridheight, weightx, weighty, anchor, fill,
          insets, ipadx, ipady);
  }
}
