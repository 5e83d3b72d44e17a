/*
 * Panel that lays out a ButtonBar in grid column 0 and, optionally, a help button in column 2,
 * through VtxGBPanel's grid-bag add. The constructor maps the requested anchor onto a ButtonBar
 * alignment and builds the bar, so addButton and removeAllButtons can be used right away. Buttons
 * go into the bar, and the help button goes beside it in the panel.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * A subclass of VtxGBPanel containing a ButtonBar, into which buttons can be added.
 * @see oracle.sysman.vtx.VtxGBPanel
 * @see oracle.ewt.button.ButtonBar
 */
public class VtdButtonPanel extends VtxGBPanel
{
    /**
     * Created by the constructor through createButtonBar; it receives every button that addButton
     * adds.
     */
    private ButtonBar   m_buttonBar = null;
    private int         m_anchor    = RIGHT;
    /**
     * Null until addHelpButton is called; each call replaces it with a new button.
     */
    private HelpButton  m_help      = null;

    public static final int RIGHT   = 1;
    public static final int LEFT    = 2;
    public static final int CENTER  = 3;

    public VtdButtonPanel()
    {
        this(RIGHT, false);
    }

    public VtdButtonPanel(int anchor)
    {
        this(anchor, false);
    }

    /**
     * When generateTopBorder is true, a fixed border of 10 on every side is set before the bar is
     * created.
     */
    public VtdButtonPanel(int anchor, boolean generateTopBorder)
    {
        if (generateTopBorder)
        {
            this.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
        }
        m_anchor = anchor;
        createButtonBar(m_anchor);
    }

    public VtdButtonPanel(boolean generateTopBorder)
    {
        this(RIGHT, generateTopBorder);
    }

    public void addButton(Component button)
    {
        m_buttonBar.add(button);
    }

    /**
     * The help button is marked both leftmost and rightmost, sits at column 2 with horizontal
     * weight 0.3 next to the bar's 1.0, and has insets of 5 on top and 6 on the left.
     */
    public HelpButton addHelpButton()
    {
        m_help = new HelpButton();
        m_help.setLeftmost(true);
        m_help.setRightmost(true);
        add(m_help, 2, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH,
                  0.3d, 0.0d, 5, 6, 0, 0);
        return m_help;
    }

    private void createButtonBar(int anchor)
    {
        m_buttonBar = new ButtonBar();
        add(m_buttonBar);
        // Map this panel's anchor to the ButtonBar alignment value
        int buttonBarAlign;
        // RIGHT maps to 2 and LEFT to 1. CENTER, and any other value, falls to the default of 3.
        switch (anchor)
        {
            case VtdButtonPanel.RIGHT :
                buttonBarAlign = 2;
                break;
            case VtdButtonPanel.LEFT :
                buttonBarAlign = 1;
                break;
            default :
                buttonBarAlign = 3;
                break;
        }
        m_buttonBar.setAlignment(buttonBarAlign);
        add(m_buttonBar, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                  GridBagConstraints.SOUTH, 1.0d, 0.0d, 5, 0, 0, 0);   // leave space at top
    }

    public HelpButton getHelpButton()
    {
        return m_help;
    }

    /**
     * Only the bar is cleared; a help button added through addHelpButton lives in the panel and
     * remains.
     */
    public void removeAllButtons()
    {
        m_buttonBar.removeAll();
    }
}
