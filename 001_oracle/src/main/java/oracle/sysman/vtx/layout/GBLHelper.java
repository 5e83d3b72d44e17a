package oracle.sysman.vtx.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/** Adds components to a container laid out by a GridBagLayout, with all their constraints in one call. */
public final class GBLHelper {
    private GBLHelper() {
    }

    public static void add(Container c, Component comp, int gridx, int gridy, int gridwidth, int gridheight,
            double weightx, double weighty, int fill, int anchor, int top, int left, int bottom, int right,
            int ipadx, int ipady) {
        // GridBagConstraints takes anchor before fill, the reverse of this method's order. c must
        // use a GridBagLayout, or the cast throws ClassCastException.
        GridBagConstraints gc = new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty,
                anchor, fill, new Insets(top, left, bottom, right), ipadx, ipady);
        ((GridBagLayout) c.getLayout()).setConstraints(comp, gc);
        c.add(comp);
    }
}
