/*
 * Panel that reports its minimum size as its preferred size.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.Dimension;

import oracle.ewt.EwtComponent;

public class ComponentPanel extends EwtComponent
{
    public Dimension getPreferredSize()
    {
        return getMinimumSize();
    }
}
