package oracle.sysman.vtp;

import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * VtpClassDetailsPageInterface is the interface to the GUI properties page where
 * details regarding the user options can be chosen for the particular
 * class selected. It also defines the texts used by the page.
 */
interface VtpClassDetailsPageInterface extends VtpInstanceDataListener
{
   // ------------------------------------------------------------------------
   // Static Variables
   // ------------------------------------------------------------------------

   // Command buttons
   static final String APPLY_TXT             = VtdMsgStr.getMessage("5013");
   /**
    * Every text below is looked up once, when the interface is first loaded.
    */
   static final String REVERT                = VtpStr.getMessage("5730");
   static final String STOP_COLLECT          = VtpStr.getMessage("5734");

   // ------------------------------------------------------------------------

   static final String SELECT                = VtpStr.getMessage("6153");
   static final String SELECT_TIME_AGG       = VtpStr.getMessage("6154");
   static final String AVAIL_ROWS            = VtpStr.getMessage("6155");
   static final String AVAIL_DATES           = VtpStr.getMessage("6156");
   static final String SPECIFY_DATE          = VtpStr.getMessage("6157");
   static final String SPECIFY_WINDOW        = VtpStr.getMessage("6158");
   static final String SPECIFY_START_END     = VtpStr.getMessage("6159");
   static final String MOST_RECENT           = VtpStr.getMessage("6161");
   static final String ANALYSIS_DATES        = VtpStr.getMessage("6150");
   static final String SELECTED_DATA         = VtpStr.getMessage("6151");   
   static final String ONE                   = VtpStr.getMessage("6162");
   static final String ZERO                  = VtpStr.getMessage("6173");
   static final String DATA_SOURCES          = VtpStr.getMessage("6163");
   static final String COLLECT_DETAILS       = VtpStr.getMessage("6152");
   static final String DATA_ITEMS            = VtpStr.getMessage("6164");
   static final String NO_DATA_AGG           = VtpStr.getMessage("6166");
   static final String NO_DATA               = VtpStr.getMessage("6165");
   static final String USER                  = VtpStr.getMessage("6167");
   static final String ADD_SEL_TO_EXISTING   = VtpStr.getMessage("6172");
   
   /**
    * Taken from Vtd, so the limit stays the same across products.
    */
   static final int WARNINGCOUNT = Vtd.VP_MAX_WARNINGCOUNT;

   /**
    * Returns the aggregate index used by the page.
    */
   public int getAggregateIndex();

   /**
    * Returns the Analysis container of the page.
    */
   public VtpAnalysisCntr getAnalysisContainer();

   /*
    * Returns the class shown on the page.
    */
   public VtdClass getClassV();

   /**
    * VtpClassDetailsPage always returns false.
    */
   public boolean isAnalysisMode();
   public boolean isChanged();

   /**
    * On the class details page this only writes a trace entry and returns true.
    */
   public boolean selectCPData(boolean viewClass);
   
   public boolean selectCPData(boolean viewClass, boolean viewLevel2);
   /**
    * On the class details page this only writes a trace entry.
    */
   public void setAddToChart(boolean f);

   /**
    * Sets the class information for the page, where the instances
    * and resources may be shown and controlled.
    *
    * @param classItem the VtpClassItem object selected.
    * @param cpSession the VtdCPSession object for this object
    * @param clas the VtdClass object
    * @param instances the result of the getAvailableInstances
    * @param resources the result of the VtdClass getResourceTree
    */
   public void setClassInfo(VtpClassItem classItem, VtdCPSession cpSession,
         VtdClass clas, Vector instances, Vector resources,
         VtpAnalysisClass analClass)
            throws VtdException;

   /**
    * Refresh the list of VtdInstance objects shown
    *
    * @return true if the instances were correctly set.
    */
   public boolean setInstances() throws VtdException;

   /**
    * Set the list of resources of the class
    * @return true if the resources were correctly set.
    */
   public boolean setResources();

   /**
    * The class details page does nothing here.
    */
   public void setupAggLevel(boolean viewClass);
}
