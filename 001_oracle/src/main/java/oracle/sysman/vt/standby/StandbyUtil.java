/*
 * Keeps process-wide static state for the standby tool: shared client, resolver, application and
 * tree references, mode flags, an option bitmask and event listeners. Each getter returns null
 * until its matching setter has run. The mode getters reflect the preferences only after
 * checkFlags has run. dispatchEvent forwards each event to every listener added through
 * addHSEventListener.
 */
package oracle.sysman.vt.standby;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.EventNotificationListener;
import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.vt.standby.events.HSEventListener;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtt.standby.StandbyResolver;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyUtil
{
	private static Client conClient,  client;
	private static StandbyResolver resolver;
	private static StandbyApp webApp;
	private static StandbyComponent app;
	private static StandbyTree tree;
	private static VtaPrefRegistry m_prefReg = null;

    private static boolean DemoMode = false;
    private static boolean VobMode = false;
	private static boolean VerifyCopy = false;
	private static boolean ExpertMode = false;
	private static boolean CopyChoice = false;
	private static boolean NIDMode = false;
	private static boolean HotLogicalMode = false;
	private static boolean JobMode = false;

	/**
	 * Listeners keep registration order, and a listener added twice is notified twice per event.
	 */
	private static Vector HSeventListeners = new Vector();

	private static ClientRuntime rt;

	public static final int DGO_SHOW_SITES = 1;
	public static final int DGO_SHOW_RESOURCES = 2;
	public static final int DGO_DO_SCAN = 4;
	public static final String DG_PERL_HOME = "DG_Perl_Home";
	/**
	 * Bitmask of the DGO_ flags, each a distinct bit: DGO_SHOW_SITES with DGO_DO_SCAN gives 1 | 4
	 * = 5.
	 */
	public static int options = 0;
	public static String perlHome;
	public static boolean switchoverInProgress = false;

	public static void addEventListener(EventNotificationListener l)
	{
		// does nothing
	}
	public static void addHSEventListener(HSEventListener l)
	{
		HSeventListeners.addElement(l);
	}
	public static void checkFlags()
	{
		// The registry is built once and reused; if building it throws, it stays null and the next
		// call tries again.
		try {
			if (m_prefReg == null)
				m_prefReg = new VtaLocalPrefRegistry(new String("StandbyManager"));
	
			// A flag is true only for the exact string true; any other stored value, such as TRUE,
			// reads as false.
			String temp = m_prefReg.getPreference("VobMode", "false");
			VobMode = temp.equals("true");
    		temp = m_prefReg.getPreference("DemoMode", "false");
			DemoMode = temp.equals("true");
			// These four preferences default to true when absent, but their fields start false, so
			// their getters return false until checkFlags runs.
			temp = m_prefReg.getPreference("VerifyCopy", "true");
			VerifyCopy= temp.equals("true");
			temp = m_prefReg.getPreference("ExpertMode", "false");
			ExpertMode= temp.equals("true");
			temp = m_prefReg.getPreference("CopyChoice", "false");
			CopyChoice= temp.equals("true");
			temp = m_prefReg.getPreference("NIDMode", "true");
			NIDMode= temp.equals("true");
			temp = m_prefReg.getPreference("HotLogicalMode", "true");
			HotLogicalMode= temp.equals("true");
			temp = m_prefReg.getPreference("DGJobMode", "true");
			JobMode= temp.equals("true");

		}catch(OracleHomeMissingException e)
		{
		}

    	// If OracleHomeMissingException stops the reads, flags not yet read keep their earlier
    	// values.
    	if (DemoMode)
    	{
    	     VxxtTRACE.out("****** Running in Demo Mode");
    	}
		if (VobMode)
			VxxtTRACE.out(new StringBuffer("****** VOB Mode ").append(VobMode).toString());
		if (VerifyCopy)
			VxxtTRACE.out("****** Verify Datafile Copy *******");
		if (ExpertMode)
			VxxtTRACE.out("****** Expert Mode *******");
		if (CopyChoice)
			VxxtTRACE.out("****** Copy Type Choice *******");
		if (NIDMode)
			VxxtTRACE.out("****** NID Choice *******");
		if (HotLogicalMode)
			VxxtTRACE.out("****** Hot Logical Choice *******");
		if (!JobMode)
			VxxtTRACE.out("****** Job Mode mode off *******");
	}

    /**
     * Clears only the given bits: with options 5, clearOption(DGO_DO_SCAN) gives 5 & ~4 = 1.
     */
    public static void clearOption(int option)
    {
    	options = options & ~option;
    }
    /**
     * Listeners run in order on the calling thread; an exception from one stops delivery to the
     * rest.
     */
    public static void dispatchEvent(EventNotification event)
    {
		for (Enumeration e = HSeventListeners.elements() ; e.hasMoreElements() ;)
		{
			((HSEventListener)e.nextElement()).notify(event);
		}
    }
    public static int getAllOptions()
    {
    	return options;
    }
	public static StandbyComponent getApp(){
		return app;
	}
    public static Client getClientComponent(){
	    return client;
	}
    
    public static boolean getCopyChoiceMode()
	{
		return CopyChoice;
	}
	
	/**
	 * Only returns the mask; it takes effect once passed to setAllOptions.
	 */
	public static int getDefaultOptions()
	{
		return DGO_SHOW_SITES;
	}
	
	public static boolean getDemoMode()
	{
        return DemoMode;
	}
	
	public static boolean getExpertMode()
	{
		return ExpertMode;
	}

	public static boolean getHotLogicalMode()
	{
		return HotLogicalMode;
	}
	
	/**
	 * Looks the loader up in the default client runtime on every call.
	 */
	public static ImageLoader getImageLoader()
	{
		return (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
	}
	
	public static boolean getJobMode()
	{
		return JobMode;
	}
	
	public static boolean getNIDMode()
	{
		return NIDMode;
	}
	
	/**
	 * Returns true regardless of the preferences read by checkFlags.
	 */
	public static boolean getOOWDemoMode()
	{
		return true;
	}
	
	public static String getPerlHome()
	{
		return perlHome;
	}
	
	public static StandbyResolver getResolver(){
	    return resolver;
	}
	public static StandbyTree getStandbyTree(){
	    return tree;
	}
	
	public static boolean getVerifyCopy()
	{
		return VerifyCopy;
	}
	
	public static boolean getVobMode()
	{
		return VobMode;
	}
	
	public static StandbyApp getWebApp(){
	    return webApp;
	}
	
	/**
	 * True if any bit of the argument is set, so mask 3 matches when only DGO_SHOW_SITES is set.
	 */
	public static boolean isOptionSet(int option)
	{
		return (options&option)!=0;
    }
	public static void removeEventListener(EventNotificationListener l)
	{
		// does nothing
	}
	public static void removeHSEventListener(HSEventListener l)
	{
		HSeventListeners.removeElement(l);
	}
	public static void setAllOptions(int allOptions)
    {
    	options = allOptions;
    }
	static void setApp(StandbyComponent c){
	    app = c;
	}
    public static void setClientComponent(Client c){
        client = c;
    }

    public static void setConsoleClient(Client c){
        conClient = c;
    }
	/**
	 * Adds bits without touching others: with options 1, setOption(DGO_DO_SCAN) gives 5.
	 */
	public static void setOption(int option)
	{
		options = options | option;
    }
	public static void setPerlHome(String home)
	{
		perlHome = home;
	}
	public static void setResolver(StandbyResolver c){
	    resolver = c;
	}
	public static void setStandbyTree(StandbyTree t){
	    tree = t;
	}
	public static void setWebApp(StandbyApp a){
	    webApp = a;
	}
}
