/*
 * Maps internal application names to display labels and icon images for the console's tool display
 * driver. A static initializer fills a shared ten-slot table with one entry per registered
 * application. Each entry holds an internal name, a label already resolved from a message bundle,
 * and an icon resource path. getIcon and getLabel both scan that table case-insensitively and use
 * the first match. Icons load lazily and are cached on the shared entry. An unknown name gives a
 * null icon, but its label is the name itself.
 */
package oracle.sysman.vtm;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.slr.SlrStr;

/** This klass (Vtm AppDisplayInfo) is to provide labels and icons
 *  for the registered applications.
 */

public class VtmAppDisplayInfo implements ToolDisplayDriver
{
    private ImageLoader m_imgLoader;
    
    private final String INTERNAL_NAME= new String("oracle_sysman_dp_performanceManager" );
	/**
	 * The static block fills all ten slots, so the lookup loops, which walk the full length, never
	 * meet a null entry; registering an eleventh application needs this size raised, or class
	 * initialization fails with ArrayIndexOutOfBoundsException.
	 */
	private static VtmAppDisplayInfo[] registeredApps = new VtmAppDisplayInfo[10];
    /**
     * Must stay declared above the static block: static initializers run in textual order, and the
     * block reads this bundle to resolve labels.
     */
    private static MessageBundle m_msgBundle= new MessageBundle("Vtm");

	/**
	 * Despite the "Key" names, strDisplayNameKey holds finished label text that getLabel returns
	 * as is, and strDisplayIconKey holds a resource path.
	 */
	protected String strInternalName;
    protected String strDisplayNameKey;
    protected String strDisplayIconKey;
    /**
     * Filled by getIcon on first request for this entry, then reused by every later call from any
     * instance.
     */
    protected Image  m_image;
    
    static 
    {
        // Slot index; each registration below uses the current slot and then advances it.
        int i=0;
        
        registeredApps[i] = new VtmAppDisplayInfo(
            "oracle_sysman_dp_performanceManager",  
            m_msgBundle.getMessage("5005", false), 
            "/oracle/sysman/vtm/images/VtmAbout.gif"
        );
        i++;
        
        // The "_mp" variants reuse the label and icon of their base application, so both names
        // display identically.
        registeredApps[i] = new VtmAppDisplayInfo(
            "oracle_sysman_dp_performanceManager_mp",  
            m_msgBundle.getMessage("5005", false), 
            "/oracle/sysman/vtm/images/VtmAbout.gif"
        );
        i++;
        
        registeredApps[i] = new VtmAppDisplayInfo(
            "oracle_sysman_dp_capacityPlanner",  
            m_msgBundle.getMessage("5006", false), 
            "/oracle/sysman/vtp/images/VtpLargeIcon.gif"
        );
        i++;
        
        registeredApps[i] = new VtmAppDisplayInfo(
            "oracle_sysman_dp_performanceOverview",  
            m_msgBundle.getMessage("5008", false), 
            "/oracle/sysman/vtm/images/VtmPerformanceOverview.gif"
        );
        i++;
        
        registeredApps[i] = new VtmAppDisplayInfo(
            "oracle_sysman_dp_lockManager",  
            m_msgBundle.getMessage("5007", false), 
            "/oracle/sysman/vtm/images/VtmLockMonitor.gif"
        );
        i++;
        
        registeredApps[i] = new VtmAppDisplayInfo(
            "oracle_sysman_dp_topSessions",  
            m_msgBundle.getMessage("5009", false), 
            "/oracle/sysman/vtm/images/VtmTopSessions.gif"
        );
        i++;

        registeredApps[i] = new VtmAppDisplayInfo(
            "oracle_sysman_dp_topSessions_mp",  
            m_msgBundle.getMessage("5009", false), 
            "/oracle/sysman/vtm/images/VtmTopSessions.gif"
        );
        i++;
        
       registeredApps[i] = new VtmAppDisplayInfo(
              "oracle_sysman_dp_topsql",  
              m_msgBundle.getMessage("5012", false), 
              "/oracle/sysman/vtm/images/VtmTopSql.gif"
          );
          i++;
        
       registeredApps[i] = new VtmAppDisplayInfo(
           "oracle_sysman_dp_traceDataViewer",  
           m_msgBundle.getMessage("5011", false), 
           "/oracle/sysman/vtm/images/VtmTraceDV.gif"
       );
       i++;

       // This entry takes its label from SlrStr rather than the Vtm bundle.
       registeredApps[i] = new VtmAppDisplayInfo(
           "oracle_sysman_dp_slr",  
           SlrStr.getMessage("5005"), 
           "/oracle/sysman/vt/slr/images/SlrLargeIcon.gif"
       );
       i++;       
    }

    /**
     * Leaves the entry fields null; an instance made this way serves only as a front end to the
     * static table.
     */
    public VtmAppDisplayInfo() {}
    
    /** Creates a registered application entry.
     * @param strInternalName The application's internal name
     * @param strDisplayNameKey The application's display name
     * @param strDisplayIconKey The application's display icon
     */
    protected VtmAppDisplayInfo(String strInternalName, String strDisplayNameKey, String strDisplayIconKey)
	{
        this.strInternalName   = strInternalName;
        this.strDisplayNameKey = strDisplayNameKey;
        this.strDisplayIconKey = strDisplayIconKey;
	}
    
    /**
     * Retrieves the icon associated with the internal name
     */
    public Image getIcon(String internalName)
	{
        for (int i=0; i<registeredApps.length; i++)
		{
            // Calls equalsIgnoreCase on the argument, so a null internalName throws
            // NullPointerException; e.g. "ORACLE_SYSMAN_DP_SLR" matches the slr entry.
            if (internalName.equalsIgnoreCase(registeredApps[i].strInternalName))
		    {
                if (registeredApps[i].m_image == null)
				{
			        // The path is resolved against this class; if loading yields null, nothing is
			        // cached and the next call tries again.
			        registeredApps[i].m_image = ImageUtils.getImageResource(this.getClass(), registeredApps[i].strDisplayIconKey);
				}
                    
                return registeredApps[i].m_image;
		    }
		}
        
        // No registered name matched.
        return null;
	}
    
    /**
     * Retrieves the label associated with the internal name
     */
    public String getLabel(String internalName)
    {
        for (int i=0; i<registeredApps.length; i++)
            if (internalName.equalsIgnoreCase(registeredApps[i].strInternalName))
                return registeredApps[i].strDisplayNameKey;
                
        // Unknown names fall back to themselves, e.g. getLabel("myTool") returns "myTool" rather
        // than null.
        return internalName;
    }
    
    /** Keep reference to registered image loader 
     */
    public void setImageLoader(ImageLoader loader_)
    {
        m_imgLoader = loader_;
    }
}
