package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import oracle.ewt.splitter.Splitter;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;

/**
 * Class for laying out a group of chart panels separated by splitters
 */
public class VtmSplitterCompositeChartPanel extends VtmCompositeChartPanel
                                    implements PropertyChangeListener
{

    /**
    * Constructor for VtmSplitterCompositeChartPanel
    */
    public VtmSplitterCompositeChartPanel(VtmDisplayFrame displayFrame, VtmCompositeChartPanel parent, int threadId, VtmDisplayRuntimeData drd, boolean isInnerPanel, Vector additionalChartNodes) throws Exception
    {
       super(displayFrame, parent, threadId, drd, isInnerPanel, additionalChartNodes);
    }

    /**
    * Lays out the panel children inside a splitter.
    * @param numChildren Number of children.
    * @param children Array of children
    * @param vertical Not used by this layout
    * @return Component
    */
    protected Component layoutChildren(int numChildren,  VtmChartPanelInterface[] children, boolean vertical)
    {

        // Only children[0] is read and the result goes unused, so an empty children array throws
        // here before any layout happens.
        VtmChartPanelInterface interType  = children[0];
        this.setLayout(new BorderLayout(0,0));
        splitter = new Splitter(true);
        for (int i = 0; i < numChildren; i++)
        {
            Component c = children[i].getLayoutComponent();
            splitter.add(c);
        }
        this.add(splitter);

        // The splitter position is kept in the display attributes' current overlay index, so a
        // saved position comes back when the panel is rebuilt.
        m_splitterPos = (super.m_dispAttr).getCurrentOverlayIndex();

        splitter.setSplitterPosition(m_splitterPos);
        // The listener is added after the initial position is set, so that initial set does not
        // write back into the display attributes.
        splitter.addPropertyChangeListener(this);
        return this;
    }


    public void propertyChange(PropertyChangeEvent event)
    {
       // Other splitter property changes are ignored; only a position change is copied into the
       // display attributes.
       if(event.getPropertyName().equals("splitterPosition"))
       {
            // This assumes the new value of "splitterPosition" is always an Integer; any other
            // type throws ClassCastException.
            m_splitterPos = ((Integer) event.getNewValue()).intValue();
            super.m_dispAttr.setCurrentOverlayIndex(m_splitterPos);
       }

    }

    /**
    * Holds the splitter
    */
    private Splitter splitter = null;

    /**
    * Holds the current splitter position
    */
    int m_splitterPos = 0;

}
