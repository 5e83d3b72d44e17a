package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vtd.guiUtil.VtdStackLayoutPanel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * class: VtpElementPanel 
 * 
 * <p>This is the GUI panel for building and editing the Performance Data
 * report element. It holds a single stack layout panel in its center.</p>
 *
 * <p><b>Note:</b> <i>This class is extended from the super VtxGBPanel class.</i>
 */
class VtpElementPanel extends VtxGBPanel
{
    private VtpElementDisplay m_elementDisplay;

    protected LWLabel startTimeLabel;

	/**
	 * Class constructor
	 * 
	 * @param elementDisplay element display to instantiate panel for
	 */
    public VtpElementPanel( VtpElementDisplay elementDisplay )
    {
        // The panel only lays out an empty stack panel; the element display reference is kept but
        // not used here.
        super();

        m_elementDisplay  = elementDisplay;

        VtdStackLayoutPanel stackPanel;
        // The stack panel is never kept in a field, so nothing can be added to it after
        // construction.
        stackPanel = new VtdStackLayoutPanel( true, 6 );

        ((Container) this).setLayout(new BorderLayout(0,0));
        ((Container) this).add( "Center", stackPanel );       
    }

    /** 
     * Overridden setEnabled method. Does nothing.
     * 
     * @param enabled are controls enabled
     */
    public void setEnabled( boolean enabled )
    {
    }
}
