package oracle.sysman.vtd.guiUtil;

import java.awt.Graphics;

import oracle.ewt.EwtComponent;

/**
 * VtdPrintablePanel extends EwtComponent so that printAll prints
 * the child components of the panel.
 *
 */

public class VtdPrintablePanel extends EwtComponent
{
    /**
     * Prints only the child components, not the panel itself.
     */
    public void printAll(Graphics g)
    {
        printComponents(g);
    }
}
