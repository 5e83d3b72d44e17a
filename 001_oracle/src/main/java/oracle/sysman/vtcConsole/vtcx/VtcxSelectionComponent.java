/*
 * Builds a dual-pane chooser: a source pane, a middle column holding add and remove buttons, and a
 * destination pane, all arranged by VtcxSelectionLayout with the source on the right by default.
 * Pressing add, or double-clicking the source, passes the source's selected data to the
 * destination's dataSelected. Pressing remove, or double-clicking the destination, does the
 * reverse. Callers must supply both panes through setSource and setDestination before any events
 * arrive or labels are set. While the component is shown, addNotify hooks keyboard shortcuts for
 * the two buttons onto an enclosing window or applet, and removeNotify unhooks them.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.AbstractPainterComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;

public class VtcxSelectionComponent extends EwtContainer implements ActionListener {
    private boolean m_isSourceOnRight;

    private LWLabel m_sourceLabel;
    private LWLabel m_destinationLabel;

    private static final MessageBundle msgFile = new MessageBundle("Vtc");

    /**
     * Element 0 is the component the key listeners were added to, and the remaining elements are
     * those listeners, so removeNotify can unregister them from the same component. The field is
     * null while nothing is hooked.
     */
    private Vector m_buttonListeners = null;

    protected PushButton addButton;
    protected PushButton removeButton;

    protected VtcxDataSelectionInterface source;
    protected VtcxDataSelectionInterface destination;

    protected VtxGBPanel sourcePanel;
    protected VtxGBPanel destinationPanel;

    private VtxGBPanel buttonsPanel;

    private final VxxqGenericQueue m_listenerQueue = new VxxqGenericQueue();

    public VtcxSelectionComponent(ImageLoader imageLoader) {
        this(imageLoader, true);
    }

    /**
     * The orientation flag decides which side the source pane sits on and which image each button
     * gets, so it must be stored before createControls reads it.
     */
    public VtcxSelectionComponent(ImageLoader imageLoader, boolean isSourceOnRight) {
        m_isSourceOnRight = isSourceOnRight;

        sourcePanel = new VtxGBPanel();
        destinationPanel = new VtxGBPanel();

        createControls();
    }

    /**
     * The event source decides the direction of the move. Both branches call methods on source and
     * destination, so both panes must be set before either button is clicked. Afterwards, focus
     * returns to the pane the data came from.
     */
    public void actionPerformed(ActionEvent actionevent) {
        Object obj = actionevent.getSource();
        if(obj == addButton || obj == source.getDoubleClickedComponent()) {
            destination.dataSelected(source.getSelectedData());
            ((Component)source).requestFocus();
        } else if(obj == removeButton || obj == destination.getDoubleClickedComponent()) {
            source.dataSelected(destination.getSelectedData());
            ((Component)destination).requestFocus();
        }
    }

    /**
     * Listeners are added to both buttons and to any pane already set. A pane set later does not
     * receive listeners that were added before it.
     */
    public void addButtonListeners(ActionListener actionlistener) {
        m_listenerQueue.enqueue(actionlistener);

        addButton.addActionListener(actionlistener);
        removeButton.addActionListener(actionlistener);

        if(source != null)
            source.addDoubleClickListener(actionlistener);
        if(destination != null)
            destination.addDoubleClickListener(actionlistener);
    }

    public void addNotify() {
        super.addNotify();
        // Shortcuts normally go on the enclosing window. When that window is a Frame, the nearest
        // Applet ancestor is used instead, and if there is no applet the component ends up null
        // and no shortcuts are installed.
        Component component = WindowUtils.getWindow(this);
        if(component instanceof Frame) {
            // inside a frame, key listeners go to the enclosing applet if there is one
            component = getParent();
            for(; component != null && !(component instanceof Applet); component = component.getParent());
        }
        if(component != null) {
            m_buttonListeners = new Vector();
            m_buttonListeners.addElement(component);
            // Three key codes press the add button and three press the remove button. The
            // registration loop starts at index 1 to skip the target stored at element 0.
            m_buttonListeners.addElement(new ButtonKeyListener(43, addButton));
            m_buttonListeners.addElement(new ButtonKeyListener(61, addButton));
            m_buttonListeners.addElement(new ButtonKeyListener(45, removeButton));
            m_buttonListeners.addElement(new ButtonKeyListener(189, removeButton));
            m_buttonListeners.addElement(new ButtonKeyListener(107, addButton));
            m_buttonListeners.addElement(new ButtonKeyListener(109, removeButton));
            for(int i = 1; i < m_buttonListeners.size(); i++)
                component.addKeyListener((ButtonKeyListener)m_buttonListeners.elementAt(i));

            return;
        }
    }

    private void createControls() {
        layoutButtonPanel();
        // When true, the destination goes in the left slot and the source in the right. When
        // false, the sides are mirrored. The buttons always stay in the middle slot.
        setLayout(new VtcxSelectionLayout());
        if(m_isSourceOnRight) {
            add("left", destinationPanel);
            add("middle", buttonsPanel);
            add("right", sourcePanel);
        } else {
            add("right", destinationPanel);
            add("middle", buttonsPanel);
            add("left", sourcePanel);
        }
        validate();
    }

    public VtcxDataSelectionInterface getDestination() {
        return destination;
    }

    public LWLabel getDestinationLabel() {
        return m_destinationLabel;
    }

    public Dimension getPreferredSize() {
        Dimension dimension = super.getPreferredSize();
        // Sets a floor of four button heights. For example, a 24-pixel add button makes the
        // preferred height at least 96.
        int i = ((AbstractPainterComponent)addButton).getPreferredSize().height * 4;
        if(dimension.height < i)
            dimension.height = i;
        return dimension;
    }

    public VtcxDataSelectionInterface getSource() {
        return source;
    }

    public LWLabel getSourceLabel() {
        return m_sourceLabel;
    }

    private void layoutButtonPanel() {
        buttonsPanel = new VtxGBPanel();
        ImageBundle imgbndl = new ImageBundle("Vtx");
        // The two image keys swap between the buttons when the orientation flips, so the buttons
        // mirror along with the panes.
        Image image = imgbndl.getImage(m_isSourceOnRight ? "1006" : "1007");
        ImageStrip imagestrip = new ImageStrip(image, 16);
        addButton = new PushButton(imagestrip);
        addButton.setLabel(msgFile.getMessage("7505", false));
        // This component handles the click itself, and listeners passed to addButtonListeners are
        // added alongside it.
        addButton.addActionListener(this);
        Image image1 = imgbndl.getImage(m_isSourceOnRight ? "1007" : "1006");
        ImageStrip imagestrip1 = new ImageStrip(image1, 16);
        removeButton = new PushButton(imagestrip1);
        removeButton.setLabel(msgFile.getMessage("7506", false));
        removeButton.addActionListener(this);
        buttonsPanel.setBorderPainter(new FixedBorderPainter(0, 5, 0, 5));
        buttonsPanel.add(addButton, 0, 0, 1, 1, 2, 10, 0.0, 0.0, 0, 0, 0, 0);
        buttonsPanel.add(removeButton, 0, -1, 1, 1, 2, 10, 0.0, 0.0, 0, 0, 0, 0);
    }

    public void removeNotify() {
        super.removeNotify();
        // Null here means addNotify found no target, so there is nothing to remove. Clearing the
        // field lets a later addNotify rebuild the list.
        if(m_buttonListeners != null) {
            Component component = (Component)m_buttonListeners.elementAt(0);
            for(int i = 1; i < m_buttonListeners.size(); i++)
                component.removeKeyListener((ButtonKeyListener)m_buttonListeners.elementAt(i));
            m_buttonListeners = null;
        }
    }

    public void setDestination(VtcxDataSelectionInterface select) {
        destination = select;
        m_destinationLabel = new LWLabel("");
        // The label starts empty and sits on row 0, and the pane sits on row 1 with full weights
        // so it takes the extra space. Registering this component for double-clicks makes a
        // double-click on the destination act like remove.
        m_destinationLabel.setLabelFor(destination.getAccessibleComponent());
        destinationPanel.add(m_destinationLabel, 0, 0, 1, 1, 0, 17, 0.0, 0.0, 0, 0, 0, 0);
        destinationPanel.add((Component)destination, 0, 1, 1, 1, 1, 10, 1.0, 1.0, 0, 0, 0, 0);
        destination.addDoubleClickListener(this);
        m_listenerQueue.enqueue(this);
    }

    /**
     * Requires setDestination to have run first, because the label is created there.
     */
    public void setDestinationLabel(String s) {
        m_destinationLabel.setText(s);
        validate();
    }

    /**
     * Applies the flag to both buttons and both panes, so both panes must already be set. The flag
     * is not passed on to the container itself.
     */
    public void setEnabled(boolean flag) {
        ((LWComponent)addButton).setEnabled(flag);
        ((LWComponent)removeButton).setEnabled(flag);
        ((Component)destination).setEnabled(flag);
        ((Component)source).setEnabled(flag);
    }

    /**
     * Mirrors setDestination. The double-click registration makes a double-click on the source act
     * like add.
     */
    public void setSource(VtcxDataSelectionInterface select) {
        source = select;
        m_sourceLabel = new LWLabel("");
        m_sourceLabel.setLabelFor(source.getAccessibleComponent());
        sourcePanel.add(m_sourceLabel, 0, 0, 1, 1, 0, 17, 0.0, 0.0, 0, 0, 0, 0);
        sourcePanel.add((Component)source, 0, 1, 1, 1, 1, 10, 1.0, 1.0, 0, 0, 0, 0);
        source.addDoubleClickListener(this);
        m_listenerQueue.enqueue(this);
    }

    /**
     * Requires setSource to have run first, because the label is created there.
     */
    public void setSourceLabel(String s) {
        m_sourceLabel.setText(s);
        validate();
    }
}
