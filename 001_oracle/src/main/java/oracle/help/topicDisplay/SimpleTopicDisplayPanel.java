package oracle.help.topicDisplay;

import java.awt.BorderLayout;
import java.awt.Container;
import java.net.URL;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.toolBar.ToolBar;
import oracle.help.common.Topic;
import oracle.help.topicDisplay.print.TopicPrintJob;

/**
 * This class implements a simple TopicDisplay to house<BR>
 * - a TopicDisplay component (e.g. BrowserTopicDisplay or<BR>
 * - AWTTopicDisplay)<BR>
 * - an LWMenuBar<BR>
 * - a ToolBar<BR>
 * <BR>
 * Use this class if you want to have a MenuBar and/or ToolBar<BR>
 * around your TopicDisplay.
 * <BR>
 * @see BrowserTopicDisplay
 */
public class SimpleTopicDisplayPanel extends LWContainer
         implements TopicDisplay
{
    private LWMenuBar   _menuBar;
    private ToolBar     _toolBar;
    private TopicDisplay    _topicDisplay;
    private LWContainer _topicContainer;
    
    /**
     * Standard constructor for SimpleTopicDisplayPanels.
     * @param topicDisplay  a TopicDisplay like BrowserTopicDisplay
     * @param menuBar menuBar to display at top
     * @param toolBar tool bar to display at top
     */
    public SimpleTopicDisplayPanel(TopicDisplay topicDisplay,
                                   LWMenuBar menuBar,
                                   ToolBar toolBar)
    {
        _menuBar = menuBar;
        _topicDisplay = topicDisplay;
        _toolBar = toolBar;
        
        // Both the display and its container must be non-null. The menu bar and tool bar are
        // optional.
        if (_topicDisplay == null)
            throw new IllegalArgumentException("SimpleTopicDisplayPanel: " +
                " passed NULL " +
                "TopicDisplay to constructor");
        _topicContainer = _topicDisplay.getDisplayContainer();
        if (_topicContainer == null)
            throw new IllegalArgumentException("SimpleTopicDisplayPanel: " +
       " This TopicDisplay cannot be contained in a SimpleTopicDisplayPanel");
        
        // Adds a fixed 2-pixel border on every side. The layout leaves a 1-pixel horizontal gap
        // and a 5-pixel vertical gap.
        setBorderPainter(new FixedBorderPainter(getBorderPainter(), 2, 2, 2, 2));
        setLayout(new BorderLayout(1, 5));
        
        // The top panel is built only when at least one bar is given. Inside it, the menu bar sits
        // above the tool bar.
        if ((_menuBar != null) || (_toolBar != null))
        {
            Container menuAndToolPanel = new LWContainer();
            menuAndToolPanel.setLayout(new BorderLayout(0, 0));
            if (_menuBar != null)
                menuAndToolPanel.add(_menuBar, BorderLayout.NORTH);
            if (_toolBar != null)
                menuAndToolPanel.add(_toolBar, BorderLayout.CENTER);
            add(menuAndToolPanel, BorderLayout.NORTH);
        }
        // Replaces the display container's own border painter. It wraps whatever this panel's
        // getBorderPainter returns after the fixed border was set above.
        _topicContainer.setBorderPainter(
            new SeparatorBorderPainter(getBorderPainter(), 2, true, 0));
        add(_topicContainer, BorderLayout.CENTER);
    }
    
    /**
    * Add an TopicDisplayListener for Action events to this panel.
    * <BR><BR>
    * <FONT FACE="Arial,Helvetica" SIZE="-1">
    * <U><B>Implementation Notes</B></U>:<BR>
    * This method is just forwarded to the underlying TopicDisplay.
    */
    public void addDisplayListener(TopicDisplayListener listener)
    {
        _topicDisplay.addDisplayListener(listener);
    }
    
    /**
    * Display the passed OHJ Topic in this panel.  If the topic does
    * not have a valid target, a TopicDisplayException will be thrown.
    * <BR><BR>
    * <FONT FACE="Arial,Helvetica" SIZE="-1">
    * <U><B>Implementation Notes</B></U>:<BR>
    * This method is just forwarded to the underlying TopicDisplay.
    */
    public void displayTopic(Topic topic) throws TopicDisplayException
    {
        _topicDisplay.displayTopic(topic);
    }
    
    /**
    * Remove all children and reset the state of this TopicDisplayPanel.
    * This method should be called during destruction of this 
    * TopicDisplayPanel.<BR>
    * Note: this does not destroy the MenuBar or ToolBar panels, just the<BR>
    *       underlying TopicDisplay and the SimpleTopicDisplayPanel <BR>
    *       itself.<BR>
    * <BR><BR>
    * <FONT FACE="Arial,Helvetica" SIZE="-1">
    * <U><B>Implementation Notes</B></U>:<BR>
    * Calls removeAll from LWContainer after forwarding<BR>
    * this method on to the underlying TopicDisplay.
    */
    public void dispose()
    {
        // The wrapped display is disposed first. The menu bar and tool bar are only detached by
        // removeAll, not disposed. After this, every forwarding method fails because _topicDisplay
        // is null.
        _topicDisplay.dispose();
        _menuBar = null;
        _toolBar = null;
        _topicDisplay = null;
        _topicContainer = null;
        removeAll();
    }
    
    /**
    * Get the current URL being displayed by this panel.
    * <BR><BR>
    * <FONT FACE="Arial,Helvetica" SIZE="-1">
    * <U><B>Implementation Notes</B></U>:<BR>
    * This method is just forwarded to the underlying TopicDisplay.
    */
    public URL getCurrentURL()
    {
        return _topicDisplay.getCurrentURL();
    }
    
    /**
    * Returns this panel, so that it can be added to hierarchies.
    */
    public LWContainer getDisplayContainer()
    {
        // Returns the whole panel, bars included, rather than the inner container. Because of
        // this, the panel can itself be wrapped in another SimpleTopicDisplayPanel.
        return this;
    }
    
    /**
    * Returns a TopicPrintJob for printing the currently posted contents
    * of this panel.
    * <BR><BR>
    * <FONT FACE="Arial,Helvetica" SIZE="-1">
    * <U><B>Implementation Notes</B></U>:<BR>
    * This method is just forwarded to the underlying TopicDisplay.
    */
    public TopicPrintJob getTopicPrintJob()
    {
        return _topicDisplay.getTopicPrintJob();
    }
    
    /**
    * Remove a TopicDisplayListener from this panel
    * <BR><BR>
    * <FONT FACE="Arial,Helvetica" SIZE="-1">
    * <U><B>Implementation Notes</B></U>:<BR>
    * This method is just forwarded to the underlying TopicDisplay.
    */
    public void removeDisplayListener(TopicDisplayListener listener)
    {
        _topicDisplay.removeDisplayListener(listener);
    }
    
    /**
    * run the find dialog for this SimpleTopicDisplayPanel
    * <BR><BR>
    * <FONT FACE="Arial,Helvetica" SIZE="-1">
    * <U><B>Implementation Notes</B></U>:<BR>
    * This method is just forwarded to the underlying TopicDisplay.
    */
    public void runFindDialog()
    {
        _topicDisplay.runFindDialog();
    }
}
