package oracle.sysman.vtx.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A GridBagLayout that several containers can share so that their columns line up: a component
 * added with a peer (a component of another container) is made as wide as the widest of its
 * peers.
 */
public class SharedGBL extends GridBagLayout {
    /**
     * Maps each component to its group list; every member of a group maps to the same list object.
     */
    private final Map m_groups = new HashMap();
    /**
     * The ipadx each component was added with; padding goes on top of it instead of replacing it.
     */
    private final Map m_baseIpadx = new HashMap();

    /**
     * Adds comp to c with the given constraints; when c is laid out by a SharedGBL and peer is
     * given, comp and peer keep one width.
     */
    public static void addComponent(Container c, Component comp, int anchor, int fill, int gridheight,
            int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx,
            double weighty, Component peer) {
        GridBagConstraints gc = new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty,
                anchor, fill, insets, ipadx, ipady);
        LayoutManager lm = c.getLayout();
        // Constraints are set only under a GridBagLayout; under any other layout comp is just
        // added.
        if (lm instanceof GridBagLayout)
            ((GridBagLayout) lm).setConstraints(comp, gc);
        c.add(comp);
        // A peer is joined only when c's layout is a SharedGBL; the peer may belong to another
        // container.
        if (peer != null && lm instanceof SharedGBL)
            ((SharedGBL) lm).join(comp, peer, ipadx);
    }

    private synchronized void join(Component a, Component b, int ipadx) {
        m_baseIpadx.put(a, Integer.valueOf(ipadx));
        List ga = group(a), gb = group(b);
        // Both already in one group: nothing to merge.
        if (ga == gb)
            return;
        // Moves every member of b's group into a's list and points its map entry at that list, so
        // the groups become one.
        for (int i = 0; i < gb.size(); i++) {
            ga.add(gb.get(i));
            m_groups.put(gb.get(i), ga);
        }
    }

    /**
     * Gives a component with no group a group of its own, holding just itself.
     */
    private List group(Component c) {
        List g = (List) m_groups.get(c);
        if (g == null) {
            g = new ArrayList();
            g.add(c);
            m_groups.put(c, g);
        }
        return g;
    }

    /** Pads each grouped component of the container up to the widest preferred width of its group. */
    private synchronized void pad(Container parent) {
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            List g = (List) m_groups.get(c);
            if (g == null)
                continue;
            int widest = 0;
            for (int k = 0; k < g.size(); k++) {
                Component p = (Component) g.get(k);
                // Hidden peers are not counted, so a hidden wide peer does not widen the column.
                if (p.isVisible())
                    widest = Math.max(widest, p.getPreferredSize().width);
            }
            GridBagConstraints gc = getConstraints(c);
            Integer base = (Integer) m_baseIpadx.get(c);
            // Base 2, widest 120 and own width 100 give ipadx 22; the widest member gets only its
            // base.
            int pad = (base == null ? 0 : base.intValue()) + Math.max(0, widest - c.getPreferredSize().width);
            // getConstraints returns a copy, so a changed value has to be stored back; unchanged
            // constraints are left alone.
            if (gc.ipadx != pad) {
                gc.ipadx = pad;
                setConstraints(c, gc);
            }
        }
    }

    public Dimension preferredLayoutSize(Container parent) {
        // Padding is worked out again before each size query and layout, since a peer in another
        // container may have changed size or visibility.
        pad(parent);
        return super.preferredLayoutSize(parent);
    }

    public Dimension minimumLayoutSize(Container parent) {
        pad(parent);
        return super.minimumLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
        pad(parent);
        super.layoutContainer(parent);
    }
}
