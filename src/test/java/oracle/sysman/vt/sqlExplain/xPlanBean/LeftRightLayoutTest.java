/*
 * Lays out one 50x10 component in a 200x20 container placed at (30,40) and checks where it lands.
 * On the left side it goes to x 0; on the right side it goes to 200 − 50 = 150. In both cases it
 * is stretched to the container's height of 20, and the container's own (30,40) origin is not
 * added.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;

import org.junit.Test;

public class LeftRightLayoutTest {
    private static Component layOut(String side) {
        // Component is abstract, so an anonymous subclass supplies the fixed preferred size.
        Component comp = new Component() {
            public Dimension getPreferredSize() { return new Dimension(50, 10); }
        };
        Container target = new Container();
        target.setLayout(new LeftRightLayout(LeftRightLayout.DEFAULT_HGAP));
        target.add(comp, side);
        // The non-zero origin lets the assertions tell container-relative bounds from
        // parent-relative ones.
        target.setBounds(30, 40, 200, 20);
        target.doLayout();
        return comp;
    }

    @Test
    public void singleComponentIsPlacedInTheContainersOwnCoordinates() {
        assertEquals(new Rectangle(0, 0, 50, 20), layOut(LeftRightLayout.LEFT).getBounds());
        assertEquals(new Rectangle(150, 0, 50, 20), layOut(LeftRightLayout.RIGHT).getBounds());
    }
}
