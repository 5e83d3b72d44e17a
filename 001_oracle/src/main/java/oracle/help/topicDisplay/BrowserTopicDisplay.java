package oracle.help.topicDisplay;

import java.awt.Point;
import java.net.URL;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;
import oracle.help.common.AssociativeLink;
import oracle.help.common.Topic;
import oracle.help.common.WindowType;
import oracle.help.htmlBrowser.HTMLBrowser;
import oracle.help.htmlBrowser.ProtocolEvent;
import oracle.help.htmlBrowser.ProtocolListener;
import oracle.help.htmlBrowser.URLEvent;
import oracle.help.htmlBrowser.URLListener;
import oracle.help.library.Library;
import oracle.help.topicDisplay.popup.ALinkPopup;
import oracle.help.topicDisplay.popup.HTMLPopupWindow;
import oracle.help.topicDisplay.print.BrowserPrintJob;
import oracle.help.topicDisplay.print.TopicPrintJob;

/**
 * This class implements the TopicDisplay interface, using an HTMLBrowser
 * as a backend HTML viewer.
 */
 
public class BrowserTopicDisplay implements TopicDisplay, 
           URLListener, ProtocolListener
{
    private URL _currentURL;
    private WindowType _currentWindowType;
    private Library _library;
    private HTMLBrowser _browser;
    private LWContainer _container;
    private ListenerManager _listeners;
    
    /**
     * Creates a BrowserTopicDisplay panel, for displaying HTML Pages.
     */
    public BrowserTopicDisplay(HTMLBrowser browser)
    {
        this(browser, null);
    }

    /**
     * Creates a BrowserTopicDisplay panel, for displaying HTML Pages.  This
     * Library will be used to handle OHJ Specific protocols.
     */
    public BrowserTopicDisplay(HTMLBrowser browser, Library library)
    {
        // A library is optional here, but without one every protocolReceived call throws.
        if (browser == null)
        {
            throw new IllegalArgumentException("BrowserTopicDisplayPanel:  "+
            "HTMLBrowser parameter to constructor cannot be null");
        }
        _browser = browser;
        _browser.addURLListener(this);
        _browser.addProtocolListener(this);
        _currentURL = null;
        _listeners = new ListenerManager();
        _library = library;
    }
    
    private void _fireTopicDisplayEvent(TopicDisplayEvent event)
    {
        Enumeration listeners = _listeners.getListeners();
        if (listeners != null)
        {
            while (listeners.hasMoreElements())
            {
                TopicDisplayListener listener = 
                    (TopicDisplayListener)listeners.nextElement();
                listener.topicDisplayChanged(event);
            }
        }
    }
    
    /**
    * Add a TopicDisplayListener for Action events to this panel.
    */
    public void addDisplayListener(TopicDisplayListener listener)
    {
        if (listener != null)
        {
            _listeners.addListener(listener);
        }
    }
    
    /**
    * Display the passed OHJ Topic in this panel.  If the topic does
    * not have a valid target, a TopicDisplayException will be thrown.
    * @param topic a Topic to display.
    * @throws TopicDisplayException
    */
    public void displayTopic(Topic topic) throws TopicDisplayException
    {
        // A null topic still reaches setBrowserURL(null), which throws rather than clearing the
        // display.
        URL url = null;
  
        if (topic != null) 
        {
            if (topic.hasTarget() == false)
            {
                throw new TopicDisplayException("BrowserTopicDisplay:  "+
                    "Cannot display Topic (Topic has no target)");
            }
            try
            {
                url = topic.getTarget().getURL();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new TopicDisplayException("BrowserTopicDisplay:  "+
                    "Target URL is Malformed");
            }
        }
        setBrowserURL(url);
    }
    
    /**
    * Detach from and dispose the browser, and reset the state of this
    * TopicDisplay.  This method should be called during destruction of this 
    * TopicDisplay.
    */
    public void dispose()
    {
        // Listeners are detached before the browser is disposed. Afterwards every field is null,
        // so any further call on this object fails.
        _browser.removeURLListener(this);
        _browser.removeProtocolListener(this);
        _browser.dispose();
        
        _currentURL = null;
        _currentWindowType = null;
        _library = null;
        _browser = null;
        _listeners = null;
    }
    
    /**
    * Get the current URL being displayed by this panel.
    */
    public URL getCurrentURL()
    {
        return _currentURL;
    }
    
    /**
    * Returns the browser's HTML container, so that it can be added to
    * hierarchies.
    */
    public LWContainer getDisplayContainer()
    {
        return _browser.getHTMLContainer();
    }
    
    /**
    * Returns a TopicPrintJob for printing the currently posted contents
    * of this panel, or null if the browser does not support printing.
    */
    public TopicPrintJob getTopicPrintJob()
    {
        if (_browser.isPrintingSupported())
        {
            return new BrowserPrintJob(_browser);
        }
        return null;
    }
    
    /**
     * Fires only when a library exists, the URL is non-null and the mapped type is a different
     * reference from the current one. The event carries _currentURL, so callers set it first.
     */
    private void handleWindowType(URL url)
    {
        if ( (_library != null) && (url != null) )
        {
            WindowType type = _library.mapURLToWindowType(url);
            if (_currentWindowType != type)
            {
                _currentWindowType = type;
                _fireTopicDisplayEvent(
                    new TopicDisplayEvent(this, TopicDisplayEvent.DISPLAY_CHANGED,
                        TopicDisplayEvent.WINDOW_TYPE_CHANGE, _currentURL, _currentWindowType));
            }
        }
    }
    
    /**
    * Handle OHJ's special protocolEvent notifications
    */
    public void protocolReceived(ProtocolEvent event)
    {
        // TopicDisplayException must be unchecked, since this listener method throws it and calls
        // displayTopic without declaring it. Link types other than the three handled below are
        // ignored.
        if (_library != null)
        {
            String linkID = event.getLinkID();
            Point point = event.getPoint();
        
            if (event.getLinkType() == ProtocolEvent.ALINK)
            {
                AssociativeLink link = _library.getAssociativeLink(linkID);
                // The chosen topic is read right after setVisible, and the popup is then disposed.
                // A null topic leaves the display as it was.
                ALinkPopup popup = new ALinkPopup(link, point, getDisplayContainer());
                popup.setVisible(true);
                Topic topic = popup.getSelectedTopic();
                popup.dispose();

                if (topic != null) 
                {
                    displayTopic(topic);
                } 
            
            }
            else if (event.getLinkType() == ProtocolEvent.POPUP)
            {
                URL url = _library.mapIDToURL(linkID);
                new HTMLPopupWindow(this, _browser.getClass(), url, 
                    point, getDisplayContainer());
            }
            else if (event.getLinkType() == ProtocolEvent.TOPIC) 
            {
                setBrowserURL(_library.mapIDToURL(linkID));
            }
        }
        else
        {
            throw new TopicDisplayException("ERROR:  OHJ specific protocol "+
                "encountered.  You must associate a Library with the "+
                "BrowserTopicDisplay during construction to use OHJ's "+
                "special protocols.");
        }
    }
    
    /**
    * Remove a TopicDisplayListener from this BrowserTopicDisplay
    */
    public void removeDisplayListener(TopicDisplayListener listener)
    {
        if (listener != null)
        {
            _listeners.removeListener(listener);
        }       
    }
    
    /**
    * run the find dialog for this BrowserTopicDisplay
    */
    public void runFindDialog()
    {
        _browser.runFindDialog();
    }
    
    /**
    * Set the URL for this browser topic display
    */
    public void setBrowserURL(URL url)
    {
        // A null URL throws. A URL equal to the current one is skipped unless it contains '#'. For
        // example, loading "a.html" twice loads it once, but "a.html#s2" twice reloads both times.
        if (url != null)
        {
            String urlString = url.toString();
            int frameDivider = urlString.indexOf("#");
            boolean frameDifferences = false;
            if (frameDivider != -1)
            {
                frameDifferences = true;
            }

            // If the specified URL is the same as the currently displayed
            // URL and has no anchor, do nothing.
            if ((url.equals(_currentURL) == false) || (frameDifferences == true))
            {
                // Set before handleWindowType, because the event that method may fire carries this
                // URL.
                _currentURL = url;
                
                // Maybe fire a TopicDisplayEvent for new WindowType.
                handleWindowType(url);
                    
                // Load this URL into the HTML Browser
                _browser.setURL(url);
            }
        }
        else
        {
            throw new TopicDisplayException("BrowserTopicDisplay:  "+
                "Error Displaying Topic");
        }
    }
  
    /**
    * receives URL Changed events.
    * @param event the URL Event
    */
    public void urlChanged(URLEvent event)
    {
        // Only URL_CHANGED is handled. This keeps _currentURL in step with navigation made inside the
        // browser.
        if (event != null)
        {
            if (event.getID() == URLEvent.URL_CHANGED)
            {
                _currentURL = event.getURL();
                // May fire one WINDOW_TYPE_CHANGE event for a new window type. The URL_CHANGE event
                // below is always fired afterwards.
                handleWindowType(_currentURL);
                if (_currentWindowType != null)
                {
                    // Each colour is applied only when the window type defines it. Otherwise the
                    // browser keeps its previous default.
                    if (_currentWindowType.getPageBG() != null)
                    {
                        _browser.setDefaultBackground(
                            _currentWindowType.getPageBG());
                    }
                    if (_currentWindowType.getTextFG() != null)
                    {
                        _browser.setDefaultTextForeground(
                            _currentWindowType.getTextFG());
                    }
                    if (_currentWindowType.getLinkFG() != null)
                    {
                        _browser.setDefaultLinkForeground(
                            _currentWindowType.getLinkFG());
                    }
                }
                _fireTopicDisplayEvent(new TopicDisplayEvent(this,
                    TopicDisplayEvent.DISPLAY_CHANGED, TopicDisplayEvent.URL_CHANGE, 
                    _currentURL, _currentWindowType));
            }
        }
    }
}
