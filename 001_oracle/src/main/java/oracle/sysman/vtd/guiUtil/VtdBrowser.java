package oracle.sysman.vtd.guiUtil;

import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;

/**
 * An object to launch outside browsers and point them at a specified url.
 */
public class VtdBrowser
{
    private int m_nWait = 10000;
    private String m_strTitle = VtdMsgStr.getMessage("5019");

    public VtdBrowser()
    {
        Vtd.TRACE("VdtBrowser created");
    }
    
    /**
     * Tell the browser to go to a given location.
     * A leading "file:///" prefix is stripped before the location is shown.
     * @param location The URL of the page to view
     * @exception oracle.sysman.vtd.VtdException Thrown if there is a severe error
     */
    private void gotoLoc (String location) throws VtdException
    {
        Vtd.TRACE("VtdBrowser.gotoLoc: " + location);
        
        try
        {
            String stripThis = "file:///";
            if (location.startsWith(stripThis))
            {
                location = location.substring(stripThis.length());
            }
            BrowserLauncher.showFileInBrowser(
                    Vtd.getAvailableApplication().getFrame(),
                    Vtd.getAvailableApplication().getAppletContext(),
                    location);
        }
        catch(Exception e)
        {
            // Errors are reported to the user and traced instead of being thrown to the caller.
            VtdUtil.displayErrorBox(Vtd.getAvailableApplication().getFrame(), e, VtdMsgStr.formatMessage("0115"));
            e.printStackTrace();
            Vtd.TRACE(e.getMessage());
        }
    }
    
    /**
     * Tell the browser to go to a given location.
     * The browser is launched on a separate thread; this call then waits
     * for the configured launch wait.
     * @param location The URL of the page to view
     * @exception oracle.sysman.vtd.VtdException Thrown if there is a severe error
     */
    public void gotoLocation (String location) throws VtdException
    {   
        // The launch runs on its own thread, so the caller is held only by the fixed wait below
        // and not by the launch itself.
        Browser browser = new Browser(this, location);
        browser.start();
        try
        {
            // The default wait of 10000 ms blocks the caller for 10 seconds; zero or a negative
            // value skips the wait.
            if (m_nWait > 0)
                Thread.sleep(m_nWait);
        }
        catch(InterruptedException e)
        {
            // An interrupt just ends the wait early, and the interrupt flag is not restored.
            ;   // Ignore
        }

    }

    /**
     * Set the number of miliseconds to wait to ensure a browser has actually launched.
     * @param nWait Number of miliseconds to wait
     */
    public void setLaunchWait (int nWait)
    {
        m_nWait = nWait;
    }
    
	/**
	 * Worker thread that opens one location through the owning VtdBrowser.
	 */
	private static class Browser extends Thread
	{
	    private final VtdBrowser outer;

	    String m_filename;

	    public Browser(VtdBrowser browser, String location){
	        outer = browser;
	        m_filename = null;
	        m_filename = location;
	    }

	    public void run() {
	        try{
	            outer.gotoLoc(m_filename);
	        }
	        catch(Throwable ex){
	            VtdUtil.displayErrorBox(Vtd.getAvailableApplication().getFrame(), ex, VtdMsgStr.formatMessage("0115"));
	        }
	    }
	}
}
