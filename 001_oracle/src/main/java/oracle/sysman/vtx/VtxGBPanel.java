package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;

/** A light-weight panel laid out by a GridBagLayout, with children added with their constraints. */
public class VtxGBPanel extends EwtContainer {
    public VtxGBPanel() {
        this(new GridBagLayout());
    }

    public VtxGBPanel(GridBagLayout layout) {
        super(layout);
    }

    /** Adds c in its cell with these insets, not filling it, on the cell's west side. */
    public void add(Component c, int gridx, int gridy, int gridwidth, int gridheight, int top, int left, int bottom,
            int right) {
        // Zero weights give any extra room to other cells; the component keeps its preferred size.
        add(c, gridx, gridy, gridwidth, gridheight, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, top,
                left, bottom, right);
    }

    public void add(Component c, int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor,
            double weightx, double weighty, int top, int left, int bottom, int right) {
        // No internal padding, so the component takes its preferred size plus the insets.
        add(c, gridx, gridy, gridwidth, gridheight, fill, anchor, weightx, weighty, top, left, bottom, right, 0, 0);
    }

    public void add(Component c, int gridx, int gridy, int gridwidth, int gridheight, int fill, int anchor,
            double weightx, double weighty, int top, int left, int bottom, int right, int ipadx, int ipady) {
        // GridBagConstraints takes the weights before anchor and fill, unlike these methods' order
        // of fill, anchor, weights.
        add(c, new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill,
                new Insets(top, left, bottom, right), ipadx, ipady));
    }
}
