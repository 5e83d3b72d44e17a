/*
 * Static helpers that set a GridBagConstraints object's fields in one call; each longer overload
 * delegates to the shorter one and then sets its extra fields.
 */
package oracle.mtg.migrationUI;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Fills a GridBagConstraints in one call.
 */
public class GridBagHelper
{
  /**
   * Leaves insets and ipadx/ipady untouched, so a reused gbc keeps whatever values an earlier call
   * gave them.
   */
  public static void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh,
                                      int wx, int wy, int fill, int anchor)
  {
    gbc.gridx = gx;
    gbc.gridy = gy;
    gbc.gridwidth = gw;
    gbc.gridheight = gh;
    gbc.weightx = wx;
    gbc.weighty = wy;
    gbc.fill = fill;
    gbc.anchor = anchor;
  }

  public static void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh,
                                      int wx, int wy, int fill, int anchor, Insets insets)
  {
    buildConstraints(gbc, gx, gy, gw, gh, wx, wy, fill, anchor);
    gbc.insets = insets;
  }

  /**
   * Also sets internal padding, which the shorter overloads leave as it was.
   */
  public static void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh,
                                      int wx, int wy, int fill, int anchor, Insets insets,
                                      int ipadx, int ipady)
  {
    buildConstraints(gbc, gx, gy, gw, gh, wx, wy, fill, anchor, insets);
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
  }
}
