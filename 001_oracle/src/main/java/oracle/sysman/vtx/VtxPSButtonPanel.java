package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;

/**
 * The button row of a property sheet: the help button at the left, then an optional area of
 * other controls, and the buttons right-justified.
 */
public class VtxPSButtonPanel extends EwtContainer {
    private final LWContainer m_help = new LWContainer(new BorderLayout());
    /**
     * Option controls flow from the left with 5-pixel gaps.
     */
    private final LWContainer m_options = new LWContainer(new FlowLayout(FlowLayout.LEFT, 5, 0));
    private final ButtonBar m_buttons = new ButtonBar();
    private boolean m_hasHelp = false;

    public VtxPSButtonPanel() {
        super(new BorderLayout(5, 0));
        m_buttons.setAlignment(VtxOrientation.RIGHT);
        // super.add skips this class's add, which would put these into the option area.
        super.add(m_help, BorderLayout.WEST);
        super.add(m_buttons, BorderLayout.EAST);
    }

    /** Adds a push button labelled with the text to the button row. */
    public PushButton addButton(String label) {
        PushButton b = new PushButton(label);
        m_buttons.add(b);
        return b;
    }

    public void addButton(Component c) {
        m_buttons.add(c);
    }

    public void addHelpButton(Component helpButton) {
        // A second help button replaces the first.
        m_help.removeAll();
        m_help.add(helpButton, BorderLayout.CENTER);
        m_hasHelp = true;
    }

    public boolean hasHelpButton() {
        return m_hasHelp;
    }

    /** Gives the option area the room between the help button and the buttons. */
    public void fillOptionPanel() {
        // The center takes all the room left between the help button and the buttons.
        super.add(m_options, BorderLayout.CENTER);
    }

    public void removeOptionPanel() {
        remove(m_options);
    }

    public void addOption(Component c) {
        fillOptionPanel();
        m_options.add(c);
    }

    /** A control the sheet adds (check boxes, an extra button) goes to the option area, which is shown. */
    public Component add(Component c) {
        addOption(c);
        return c;
    }

    /** Empties the help, option and button areas (a sheet's removeButtons), keeping the row's layout. */
    public void removeAll() {
        m_help.removeAll();
        m_hasHelp = false;
        m_options.removeAll();
        // The option area leaves the row; the next addOption puts it back.
        removeOptionPanel();
        m_buttons.removeAll();
    }
}
