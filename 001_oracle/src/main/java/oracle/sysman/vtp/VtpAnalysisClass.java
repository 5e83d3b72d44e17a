package oracle.sysman.vtp;

import java.awt.Component;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

/**
 *
 * Holds information about a set of data the user is analyzing.
 */

class VtpAnalysisClass
      implements Serializable, Cloneable
{
   /**
    * Fixed so that saved analysis files keep deserializing after the class changes. The real
    * layout is controlled by writeObject and readObject.
    */
   static final long serialVersionUID = 8909782100188883740L;

   /**
    * Layout stamp written first by writeObject. Newly constructed objects always use the layout
    * with the trailing block.
    */
   private int m_version = 92000;
   /**
    * Primary aggregation identifier.
    *@see oracle.sysman.vtd.VtdAggregates
    */
   private int m_aggidx;

   /**
    * Series component.
    */
   private VtpResultSet m_data;
   /**
    * GUI TabPanelPage object.
    */
   private TabPanelPage m_page;
   /**
    * VtdClass this analysis object represents.
    */
   private VtdClass m_class;
   /**
    * Series component.
    */
   private Vector m_instances;
   /**
    * Series component.
    */
   private Vector m_resources;
   /**
    * Series component.
    */
   private Vector m_resourceItems;
   /**
    * Number of items defined for this instance of VtdClass at this level of aggregation.
    */
   private int m_itemcount;
   /**
    * Number of instances defined for this instance of VtdClass at this level of aggregation.
    */
   private int m_instancecount;
   /**
    * Aggregation level string.
    * @see oracle.sysman.vtd.VtdCPSession
    */
   private String m_agglev;
   /**
    * Aggregation format string.
    * @see oracle.sysman.vtd.VtdCPSession
    */
   private String m_aggfmt;

   /**
    * True if accuracy is to be shown: bounds on the data point are shown.
    */
   private boolean m_showAccuracy;

   /**
    * Represents the GUI view of this object.
    */
   private EwtComponent m_dataPanel;
   private ScrollBox m_scrollbox;

   /**
    * Data source.
    */
   private VtpAnalysisDetailDataSource m_datasrc;
   /**
    * Starting date.  All data included in this analyze class must have timestamps associated
    * with them after this time.
    */
   private Date m_start;
   /**
    * Ending date.  All data included in this analyze class must have timestamps associated
    * with them prior to this time.
    */
   private Date m_end;
   /**
    * If true, the this analyze class was created with a relative time selection
    * Use m_relativeCount and m_relativeAggIdx calculate the start date relative to the
    * current (at time of access) date.
    */
   private boolean m_relativeTime;
   /**
    * Used together with m_relativeAggIdx to calculate the start time when relative times are used.
    */
   private int m_relativeCount;
   /**
    * Used together with m_relativeCount to calculate the start time when relative times are used.
    */
   private int m_relativeAggIdx;
   /**
    * Resource Column data source.
    */
   private VtpAnalysisDataColDataSrc m_resColDs;

   /**
    * A Vector of VtpLinearFit objects created for this analysis class.
    */
   private Vector m_linearFits;

   /**
    * True if all instances are included.
    */
   private boolean m_allInstances;

   /**
    * The DG host name taken from the class's connection info when this object was
    * created; empty if none was available.
    */
   private String m_dg;

   /**
    * Set to true if the data reflects a time period restriction specified by the user
    * executing the CP function.
    */
   private boolean m_restrictTime = true;

   private Vector m_selectedInstances;
   private Vector m_selectedResources;

   private boolean m_isCartridgeAnClass = false;
   
   /**
    * Holds the GUI (EwtComponent) on which the Date selection controllers are located.
    */
   private EwtComponent m_panelTime;


   /** Start Date of Data Points that are Visible in the GUI. */
   private Date m_dateVisibleStart;

   /** End Date of Data Points that are Visible in the GUI. */
   private Date m_dateVisibleEnd;

   private VtdAppContext m_appContext;


   /**
    * Constructor.
    *@param aggIdx    Aggregation ID
    *@param aggLevel  Aggregation level string
    *@param aggFmt    Aggregation format string
    *@param cls       Associated CP Class
    *@param resources Associated resource descriptors
    *@param instances Associated instance descriptors
    */

   public VtpAnalysisClass(int aggIdx, String aggLevel, String aggFmt,
                           VtdClass cls, Vector resources, Vector instances,
	      VtdAppContext appContext)
   {
      // Delegates with restrictTime true and no selected instances or resources.
      this(aggIdx, aggLevel, aggFmt, cls, resources, instances , true, null, null
	      ,appContext);

   }

    /**
     * Constructor, with added argument: <b>restrictTime</b>.
    *@param aggIdx    Aggregation ID
    *@param aggLevel  Aggregation level string
    *@param aggFmt    Aggregation format string
    *@param cls       Associated CP Class
    *@param resources Associated resource descriptors
    *@param instances Associated instance descriptors
     *@param restrictTime True if the data reflects a time period restriction
     *                    specified by the user executing the CP function.
    */

   public VtpAnalysisClass(int aggIdx, String aggLevel, String aggFmt,
                           VtdClass cls, Vector resources, Vector instances,
                           boolean restrictTime, Vector selectedInstances, Vector selectedResources,
	   VtdAppContext appContext)
    {
         // Delegates with the cartridge flag false.
         this(aggIdx,  aggLevel,  aggFmt,
                           cls,  resources,  instances,
                           restrictTime, selectedInstances,
	      selectedResources, false, appContext);
   }


   public VtpAnalysisClass(int aggIdx, String aggLevel, String aggFmt,
			   VtdClass cls, Vector resources, Vector instances,
			   boolean restrictTime, Vector selectedInstances,
			   Vector selectedResources,boolean isCartridgeAnClass
			   ,VtdAppContext appContext)
   {
      m_aggidx = aggIdx;
      m_agglev = aggLevel;
      m_aggfmt = aggFmt;
      m_showAccuracy = false;
      m_start= null;
      m_end= null;
      m_relativeCount = 0;
      m_relativeAggIdx = 0;
      m_relativeTime = false;
      m_linearFits = new Vector();
      m_allInstances = false;
      m_isCartridgeAnClass = isCartridgeAnClass;
      m_appContext = appContext;

      try
      {
         // The class, resources and instances are cloned so this analysis never shares these
         // objects with the caller's copies.
         m_class = (VtdClass) cls.clone();

         m_resources = new Vector();
         //clone all the resource objects
         Enumeration e = resources.elements();
         while (e.hasMoreElements()) {
            VtdResource res = (VtdResource) e.nextElement();
            m_resources.addElement((VtdResource) res.clone());
         }

         m_instances = new Vector();
         //clone all the instance objects
         Enumeration eInst = instances.elements();
         while (eInst.hasMoreElements()) {
            VtdInstance inst = (VtdInstance) eInst.nextElement();
            m_instances.addElement((VtdInstance) inst.clone());
         }

         //extract the DG host
         String dgHost = null;
         // Without connection info the DG host stays null and is stored as an empty string. This
         // keeps m_dg non-null for writeUTF in writeObject.
         if (m_class.getCartridge().getService().getConnectInfo() != null) {
             dgHost = m_class.getCartridge().getService().getConnectInfo()
                 .getDGHost();
         }
         if (dgHost == null) {
             m_dg = new String("");
         }
         else {
             m_dg = dgHost;
         }

         m_restrictTime = restrictTime;
         // Vector.clone copies only the list. The selected elements themselves remain shared with
         // the caller.
         if (selectedInstances != null) {
            m_selectedInstances = (Vector) selectedInstances.clone();
         }
         if (selectedResources != null) {
            m_selectedResources = (Vector) selectedResources.clone();
         }
      }
      catch (CloneNotSupportedException ce)
      {
		// If a clone fails, the user is only shown a message. Fields from the failing step onward
		// stay null, and the object is still created.
		m_appContext.MessageBox(VtpStr.formatMessage("0024"));
      }
   }

   /**
    * Constructor, with added argument: <b>restrictTime</b>.
    *@param aggIdx    Aggregation ID
    *@param aggLevel  Aggregation level string
    *@param aggFmt    Aggregation format string
    *@param cls       Associated CP Class
    *@param resources Associated resource descriptors
    *@param instances Associated instance descriptors
    *@param restrictTime True if the data reflects a time period restriction
    *                    specified by the user executing the CP function.
    */
   public VtpAnalysisClass(int aggIdx, String aggLevel, String aggFmt,
                           VtdClass cls, Vector resources, Vector instances,
                           boolean restrictTime, VtdAppContext appContext)
   {
      // Same defaults as the six-argument form except for restrictTime.
      this(aggIdx, aggLevel, aggFmt, cls, resources, instances, restrictTime, null, null,
           appContext);
   }

   /**
    * Adds a linear fit to this analysis class.
    * @param fit The linear fit to be added.
    */
   void addLinearFit(VtpLinearFit fit)
   {
      m_linearFits.addElement(fit);
   }

   /**
    * Calculates (returns) a Date that is delta aggregation units before the current date.
    *@return The calculated Date.
    *@param delta The integer offset used to calculate the start time.  This value is
    *             expected to be positive.
    *@param aggIdx Aggregation ID: an integer defined in VtdAggregates.
    *@see oracle.sysman.vtd.VtdAggregates
    */
   static Date calcDeltaDate(int delta, int aggIdx)
   {
      // Returns a Date that is delta units of aggIdx before now. For example, delta 3 with aggIdx
      // 2 gives 3 * 3600 * 24 = 259200 seconds, which is 259,200,000 ms subtracted from the
      // current time.
      long t = 0;
      Date d = null;
      boolean isMonths = false;
      switch (aggIdx)
      {
         // Index 0 and any unknown index produce null rather than a date, so callers must handle a
         // null start.
         case 0:
            return null;
         case 1:
            t = delta * 3600;
            break;
         case 2:
            t = delta * 3600 * 24;
            break;
         case 3:
            t = delta * 3600 * 24 * 7;
            break;
         case 4:
            // Months differ in length, so this case goes through the calendar instead of a fixed
            // number of seconds.
            d = calcDeltaSecFromMonths(delta);
            isMonths = true;
            break;
         case 5:
            // A year is taken as 365 days here. For delta 1 that is 31,536,000 seconds, and leap
            // days are ignored.
            t = delta * 3600 * 24 * 365;
            break;
         default:
            return null;
      }
      // Month results are already absolute dates. The other cases hold an offset in seconds that
      // still has to be applied to the current time.
      if (!isMonths)
      {
         // Converts seconds to the milliseconds used by Date.
         t *= 1000;
         long current = new Date().getTime();
         if (t > 0)
         {
            current -= t;
            // An offset that reaches before the epoch is clamped so the result is never a negative
            // time.
            if (current < 0)
            {
               current = 0;
            }
         }
         else if (t < 0)
         {
             // negative offsets start at the epoch
             current = 0;
         }
         t = current;
         d = new Date(t);
      }
      return d;
   }

   /**
    *Calculates a start date given a number of months back from the current date.
    */
   private static Date calcDeltaSecFromMonths(int delta)
   {
      // Calendar.add rolls the day back when the target month is shorter. For example, one month
      // before March 31 gives the last day of February.
      Calendar current = new GregorianCalendar();
      current.setTime(new Date());
      current.add(Calendar.MONTH, -1 * delta);
      return current.getTime();
   }

   /**
    * Creates a copy of this class.
    * @return A copy of this class.
    */
   protected Object clone()
      throws CloneNotSupportedException
   {
      // Deep copy of the model state. The GUI and data fields (page, panels, scroll box, result
      // set, data sources, app context) stay shared with the original through super.clone.
      Vtd.TRACE("VtpAnalysisClass.clone");

      /**
       * Get a clone of the super object, which will:
       * -  create a new VtpAnalysisClass
       * -  memberwise copy all the fields from the current object into the new one
       *
       * Fields in the new object that are objects are NOT cloned. (The new one just
       * points to the same object as the current one.
       */
      VtpAnalysisClass ac = (VtpAnalysisClass) super.clone();


      /* ----------------------------------------------------------------------------- */

      Vtd.TRACE(new StringBuffer().append("  * replacing m_class: ").append(m_class).toString());
      // clone ac.m_class
      ac.setClassV((VtdClass) m_class.clone());

      /* ----------------------------------------------------------------------------- */

      if (m_resources != null)
      {
         Vector v = new Vector();

         Enumeration e = m_resources.elements();

         while (e.hasMoreElements())
         {
            // get a clone of the resource in the current vector
            VtdResource res = (VtdResource) ( (VtdResource) e.nextElement()).clone();
            // set the VtdClass reference held locally in the resource to be the copy of this class
            res.setClassV(ac.getClassV());
            // put the new resource into the vector

            v.addElement(res);
         }

         ac.setResources(v);

      }
      else
      {
         Vtd.TRACE("  * no resources to clone!");
      }

      /* ----------------------------------------------------------------------------- */

      if (m_instances != null)
      {
         Vector v = new Vector();

         Enumeration e = m_instances.elements();

         while (e.hasMoreElements())
         {
            // Instances are cloned without re-pointing any class reference.
            VtdInstance inst = (VtdInstance) ( (VtdInstance) e.nextElement()).clone();
            // put the new one in the vector
            v.addElement(inst);
         }

         ac.setInstances(v);

      }
      else
      {
         Vtd.TRACE("  * no instances to clone");
      }

      /* ----------------------------------------------------------------------------- */

      Vtd.TRACE("  * cloning start and end dates");
      // clone the Date objects
      if (m_start != null)
      {
         // Dates are mutable, so copies stop a change in the clone from moving this object's
         // window.
         ac.setStartDate(new Date(m_start.getTime()));
      }
      if (m_end != null)
      {
         ac.setEndDate(new Date(m_end.getTime()));
      }

      /* ----------------------------------------------------------------------------- */

      if (m_linearFits != null)
      {

         Vector v = new Vector();
         Enumeration e = m_linearFits.elements();

         // rebuild the Vector using the cloned linear fits
         while (e.hasMoreElements())
         {
            // Each linear fit is cloned so that refitting in one copy does not alter the other
            // copy's fits.
            VtpLinearFit current = (VtpLinearFit) e.nextElement();
            current = (VtpLinearFit) current.clone();
            v.addElement(current);
         }

         ac.setLinearFits(v);
      }
      else
      {
         Vtd.TRACE("  * no linear fits to clone");
      }

      /* ----------------------------------------------------------------------------- */

      if (m_dg != null)
      {
         // Copies the string so the clone holds its own instance.
         ac.m_dg = new String(m_dg);
      }

      ac.m_restrictTime = m_restrictTime;

      if (m_selectedInstances != null)
      {
          // The list is copied, but the selected elements are still shared.
          ac.m_selectedInstances = (Vector)m_selectedInstances.clone();

      }
      if (m_selectedResources != null)
      {
          ac.m_selectedResources = (Vector)m_selectedResources.clone();
      }
      /* ----------------------------------------------------------------------------- */

      return ac;
   }


   /**
    * Gets the primary aggregate identifier.
    * @return the primary aggregate identifier.
    */
   int getAggregateIndex()
   {
      return m_aggidx;
   }

   /**
    * Gets the primary aggregation level.
    * @return the primary aggregate level.
    */
   String getAggregateLevel()
   {
      return m_agglev;
   }

   /**
    * Gets the primary aggregate label.
    * @return the primary aggregate label.
    * @see oracle.sysman.vtd.VtdAggregates
    */

   public String getAggregateString()
   {
      // A new VtdAggregates is built on each call only to look up the label for m_aggidx.
      return new VtdAggregates().getLabel(m_aggidx);
   }

   /**
    *Returns a time window string describing the availability of data in the collection
    *period for this object and resources chosen in the GUI.
    *@param dgSession The database connection.
    *@param aggIdx The desired aggregation index (e.g., VtdAggregate.HOUR)
    *@param aggFmt The desired aggregation format (e.g., "%H")
    *@see oracle.sysman.vtd.VtdCPSession
    *@see oracle.sysman.vtd.VtdCartridge
    *@see oracle.sysman.vtd.VtdCPService
    */
   public String getAvailableTimeWindowString(VtdCPSession dgSession, int aggIdx, String aggFmt)
   throws Exception
   {
      String msgId = "5502";
      // Both bounds are queried from the database at the given aggregation, so each call makes two
      // round trips.
      Date min = getClassV().getMinDate(dgSession, aggIdx, aggFmt);
      Date max = getClassV().getMaxDate(dgSession, aggIdx, aggFmt);
      String dateObj1 = Vtd.getTimeString(min);
      String dateObj2 = Vtd.getTimeString(max);
      String msgText = VtpStr.getMessage(msgId, new Object[]
                                         {
                                         dateObj1, dateObj2});
      return msgText;

   }


   /**
    * Returns the CP class associated with this object.
    * @return the VtdClass associated with this analysis object.
    */
   VtdClass getClassV()
   {
      return this.m_class;
   }

   /**
    *Returns the most up to date value for m_end in this object.
    *If you have set this object up to use relative dates (using VtpAnalysisClass.setTimeWindow),
    *then this method returns the current date when called, otherwise just returns the value for
    *m_end in this object.
    */
   Date getCurrentEndDate()
   {
      if (m_relativeTime)
      {
         // In relative mode the end is always "now" at the time of the call, never the stored
         // m_end.
         return new Date();
      }
      else
      {
         return m_end;
      }
   }

   /**
    *Returns the most up to date value for m_start in this object.
    *If you have set this object up to use relative dates (using VtpAnalysisClass.setTimeWindow),
    *then this method calculates the start date using the current date, otherwise just returns
    *the value for m_start in this object.
    */
   Date getCurrentStartDate()
   {
      if (m_relativeTime)
      {
         // The start is recalculated on every call, so two calls a moment apart can give different
         // dates. It can also be null when the relative index is 0 or unknown.
         return calcDeltaDate(m_relativeCount, m_relativeAggIdx);
      }
      else
      {
         return m_start;
      }
   }

   /**
    * Gets the hostname of the dg this class is connected to.
    * @return The hostname of the dg this class is connected to.
    */
   String getDG()
   {
      return m_dg;
   }

   /**
    * Gets the collected data for this class.
    * @return the collected data for this class.
    */
   VtpResultSet getData()
   {
      return m_data;
   }

   /**
    * Gets the dataPanel in the GUI associated with this class.
    * @return the dataPanel in the GUI associated with this class.
    */
   EwtComponent getDataPanel()
   {
      return m_dataPanel;
   }

   /**
    * Gets the data source.
    * @return The data source.
    */
   VtpAnalysisDetailDataSource getDataSource()
   {
      return m_datasrc;
   }

   /**
    *Gets the end date.
    *@return The end date.  There is no specific guarantee that the actual timestamp on data
    *        in the set is before this Date.
    */
   Date getEndDate()
   {
      return m_end;
   }

   /**
    *Returns the first timestamp on the first set of data in the dataset.
    */
   protected Date getFirstTimestamp()
   {
      // Assumes at least one data set with at least one point. If either is empty, an exception is
      // thrown.
      return ( (VtpDataSet) getData().getDataSets().elementAt(0)).getDataPoint(0).getTimestamp();
   }

   /**
    *This is really a misnomer.  The max time string.
    *
    * The string is determined from a given VtdInstance / Resource combination - but both of them must be a part of
    * a VtpLinearFit already stored in this analysis class.
    */
   public String getGoalString(VtdInstance inst, String resource)
   {
      Vtd.TRACE(new StringBuffer().append("VtpAnalysisClass.getGoalString (").append(inst.
                                                                                     getLabel()).
                append(
                   " ").append(resource).append(")").toString());
      // The first fit whose instance label and resource both match exactly wins. If nothing
      // matches, message 5500 is returned instead.
      Enumeration e = m_linearFits.elements();
      VtpLinearFit current = null;
      while (e.hasMoreElements())
      {
         current = (VtpLinearFit) e.nextElement();
         Vtd.TRACE(new StringBuffer().append("  * ").append(current.getInstance()).append(" ").
                   append(current.getResource()).toString());
         if (current.getInstance().compareTo(inst.getLabel()) == 0)
         {
            if (current.getResource().compareTo(resource) == 0)
            {
               return current.getExtString();
            }
         }
      }
      return VtpStr.getMessage("5500");
   }

   /**
    * Gets the number of instances for this object at this time and aggregation level.
    * @return The number of instances for this object at this time and aggregation level.
    */
   int getInstanceCount()
   {
      return m_instancecount;
   }

   /**
    *Returns the label to be used for class instances in reports, etc.
    */
   public String getInstanceLabel()
   {
      String ret = null;

      // A class with a parent is labelled as "parentLabel.childLabel". Otherwise the class's own
      // instance label is used.
      if (getClassV().hasParentClass())
      {
         // if this class descends from a specific parent class instance,
         // create a label like:
         // parentLabel.childLabel

         ret = new StringBuffer().append(getClassV().getParentInstanceLabel()).append(".").
             append(getClassV().getInstanceLabel()).toString();
      }
      else
      {
         // else just use the class instance label.
         ret = getClassV().getInstanceLabel();
      }

      return ret;
   }

   /**
    * Gets the associated instances.
    * @return the associated instances.
    */
   Vector getInstances()
   {
      return m_instances;
   }

   /**
    * Gets the number of items defined for this class at this time and aggregation.
    * @return the number of items defined for this class at this time and aggregation.
    */
   int getItemCount()
   {
      return m_itemcount;
   }

   /**
    * Gets the VtpDataSet object that is associated with this VtpAnalysisClass and the given
    * VtpLinearFit.
    * @return the VtpDataSet object that is associated with this VtpAnalysisClass and the given
    * VtpLinearFit.
    * @param lrf the VtpLinearFit to be queried.
    */
   private VtpDataSet getLinFitDataSet(VtpLinearFit lrf)
   {
      VtpDataSet currentDataSet;
      VtpDataSet returnSet = null;
      // Returns the first data set whose instance and resource labels both equal the fit's labels,
      // or null. The traces below only fire on a miss.
      for (int i = 0; i < getData().getDataSets().size(); i++)
      {
         currentDataSet = (VtpDataSet) getData().getDataSets().elementAt(i);
         Vtd.TRACE(new StringBuffer().append("  * <").append(currentDataSet.getInstanceLabel())
                   .
                   append(">").append(" ? ").append("<").append(lrf.getInstance()).append(">").
                   toString());
         Vtd.TRACE(new StringBuffer().append("  * <").append(currentDataSet.getResourceLabel())
                   .append(">").
                   append(" ? ").append("<").append(lrf.getResource()).append(">").toString());
         if (
             currentDataSet.getInstanceLabel().compareTo(lrf.getInstance()) == 0)
         {
            if (
                currentDataSet.getResourceLabel().compareTo(lrf.getResource()) == 0)
            {
               returnSet = currentDataSet;
               break;
            }
         }
      }
      if (returnSet == null)
      {
         if (Vtd.DEBUG)
         {
            Vtd.TRACE(new StringBuffer().append("VtpAnalysisClass.getLinFitDataSet: this = ").
                      append(this).toString());
         }
         if (Vtd.DEBUG)
         {
            Vtd.TRACE(new StringBuffer().append("  * getData() = ").append(getData()).toString());
         }
         if (Vtd.DEBUG)
         {
            Vtd.TRACE(new StringBuffer().append(
               "  * getData().getDataSets().size() = ").
                      append(getData().getDataSets().size()).toString());
         }
      }
      return returnSet;
   }

   /**
    * Gets the GUI page associated with this analysis class.
    * @return the GUI page associated with this analysis class.
    */
   TabPanelPage getPage()
   {
      return m_page;
   }

   /**
    * Gets the primary aggregation identifier used in the <b>relative</b> time period
    * selection.  If an absolute time range is used in the selection, the value is
    * undefined.
    * @return the primary aggregation identifier used in the <b>relative</b> time period
    * selection.  If an absolute time range is used in the selection, the value is
    * undefined.
    */
   int getRelativeAggIdx()
   {
      return m_relativeAggIdx;
   }

   /**
    * Gets the primary aggregation count used in the <b>relative</b> time period
    * selection.  If an absolute time window is used in the selection, the value is
    * undefined.
    * @return the primary aggregation count used in the <b>relative</b> time period
    * selection.  If an absolute time window is used in the selection, the value is
    * undefined.
    */
   int getRelativeCount()
   {
      return m_relativeCount;
   }

   /**
    * Gets the Resource Column data source.
    * @return The Resource Column data source.
    */
   VtpAnalysisDataColDataSrc getResourceColumnDataSource()
   {
      return m_resColDs;
   }

   /**
    * Gets the resource items associated with this class.
    * @return the <b>at level</b> resource items associated with this class.
    */
   Vector getResourceItems()
   {
      return m_resourceItems;
   }

   /**
    * Gets the selected resources associated with this class.
    * @return the user selected resources associated with this class.
    */
   Vector getResources()
   {
      return m_resources;
   }

   /**
    * Gets the resources at the given aggregation level.
    * @return the resources at the given aggregation level.
    * @param aggIdx The desired aggregation.
    */

   Vector getResources(int aggIdx)
   {
      // Resources are kept only for this object's own aggregation. Any other index yields null,
      // not an empty vector.
      if (aggIdx == m_aggidx)
      {
         return m_resources;
      }
      return null;
   }

   /**
    * Gets the ScrollBox in the GUI containing this analysis class.
    * @return the ScrollBox in the GUI containing this analysis class.
    */
   TableScrollBox getScrollbox()
   {
      // The cast holds as long as the field is only set through setScrollbox, which accepts only a
      // TableScrollBox.
      return (TableScrollBox) m_scrollbox;
   }

   /**
    * Gets a collection of VtdInstance objects the user had selected (could be more than is
    * represented in this analysis class.)
    * @return A collection of VtdInstance objects the user had selected (could be more than is
    * represented in this analysis class.)
    */
   Vector getSelectedInstances()
   {
      return m_selectedInstances;
   }

   /**
    * Gets a collection of VtdResource objects the user had selected (could be more than is
    * represented in this analysis class.)
    * @return A collection of VtdResource objects the user had selected (could be more than is
    * represented in this analysis class.)
    */
   Vector getSelectedResources()
   {
      return m_selectedResources;
   }

   boolean getShowAccuracy()
   {
      return m_showAccuracy;
   }

   /**
    * Gets the start time (when it was selected).
    * @return the start time (when it was selected).  It is not guaranteed that the timestamp is
    * on in the first available data point for the resource.
    */
   Date getStartDate()
   {
      return m_start;
   }


   /**
    * Gets the time panel in the GUI.
    * @return the time panel in the GUI.
    */
   EwtComponent getTimePanel()
   {
      return m_panelTime;
   }

   /**
    *Returns a time window string describing the time window chosen in the GUI.
    */
   public String getTimeWindowString()
   {
      // In relative mode this overwrites m_start and m_end with the current window as a side
      // effect before formatting it.
      if (m_relativeTime)
      {
         m_end = new java.util.Date();
         m_start
            = calcDeltaDate(m_relativeCount, m_relativeAggIdx);
      }
      return getTimeWindowString(m_relativeTime, m_relativeCount, m_relativeAggIdx, m_start, m_end);

   }

   /**
    *Returns a time window string describing the time window chosen in the GUI.
    *@param relative Set to true if this string will describe a relative time, or false if this
    *                string should describe an absolute time.
    *@param start    If relative is false, you must provide the start date of the time window
    *                so the function can describe the time window absolutely.
    *@param end      If relative is false, you must provide the end date of the time window
    *                so the function can describe the time window absolutely.
    *@param count    If relative is true, you must provide the number of aggregations back
    *                that the window starts.
    *@param aggIdx   If relative is true, you must provide the aggregation that the provided
    *                count value represents. (e.g., VtdAggregates.HOUR)
    *@see oracle.sysman.vtd.VtdAggregates
    */

   public static String getTimeWindowString(boolean relative, int count, int aggIdx,
                                            Date start,
                                            Date end)
   {
      String msgId = null;
      String text = null;
      // Relative text uses count, the aggregation label and the computed start. Absolute text uses
      // only start and end.
      if (relative)
      {
         msgId = "5501";
         Object dateObj1 = new Integer(count);
         String dateObj2 = new VtdAggregates().getLabel(aggIdx);
         String dateObj3 = Vtd.getTimeString(start);
         text = VtpStr.getMessage(msgId, new Object[]
                                  {
                                  dateObj1, dateObj2, dateObj3});
      }
      else
      {
         msgId = "5502";
         String dateObj1 = Vtd.getTimeString(start);
         String dateObj2 = Vtd.getTimeString(end);
         text = VtpStr.getMessage(msgId, new Object[]
                                  {
                                  dateObj1, dateObj2});
      }
      return text;
   }

   /**
    * Returns the end date of data points that are visible within the GUI.
    * This may be less than the end date for the entire data set.
    */
   Date getVisibleEndDate()
   {
      return m_dateVisibleEnd;
   }

   /**
    * Returns the start date of data points that are visible within the GUI.
    * This may be more than the start date for the entire data set.
    */
   Date getVisibleStartDate()
   {
      return m_dateVisibleStart;
   }

   /**
    * Returns true if all possible Instances were requested. False otherwise.
    * @return true if all possible Instances were requested. False otherwise.
    */
   boolean isAllInstances()
   {
      return m_allInstances;
   }

   /**
    * Is this a cartridge analysis class
    */
	 boolean isCartridgeAnClass()
{
	return(m_isCartridgeAnClass);
}
   /**
    * True if this analysis was created with a relative time window, false if the time window was
    * an absolute time range.
    */
   boolean isRelativeTime()
   {
      return m_relativeTime;
   }

   /**
    * Returns true if the data reflects a time period restriction specified by
    * the user executing the CP function.
    * @return true if the data reflects a time period restriction specified by
    * the user executing the CP function.
    */
   boolean isRestrictTime()
   {
      return m_restrictTime;
      }

   /**
    * Removes the given VtpLinearFit from this class' internal collection of linear fits.
    * @param lrf the VtpLinearFit to be removed.
    */
   void removeLinearFit(VtpLinearFit lrf)
   {
      m_linearFits.removeElement(lrf);
   }

   /**
    * This method creates a VtpAnalysisClass using the information from this object, adds the
    * new VtpAnalysisClass to the given VtpAnalysisChartFrame object, and displays the
    * information in the specified VtpAnalysisChartFrame object's AnalysisChart component.
    */

   public     VtpAnalysisClass selectCPData(Component parent,
                                            VtpAnalysisChartFrame frame,
                                            boolean relativeTime, int count,
                                            int aggIdx,
                                            Date start,
                                            Date end)
   {
       return selectCPData(parent,frame,relativeTime,count,aggIdx,start,end,true);
   }

   /**
    * This method creates a VtpAnalysisClass using the information from this object, adds the
    * new VtpAnalysisClass to the given VtpAnalysisChartFrame object, and displays the
    * information in the specified VtpAnalysisChartFrame object's AnalysisChart component.
    */
   public     VtpAnalysisClass selectCPData(Component parent,
                                            VtpAnalysisChartFrame frame,
                                            boolean relativeTime, int count,
                                            int aggIdx,
                                            Date start,
                                            Date end,
                                            boolean showInChart)
   {
      // Builds a fresh analysis from this object's class, resources and instances, loads it into
      // the frame, and returns it. It returns null if the user declines the row warning or the
      // frame refuses the new analysis.
      int num = 0;
      int instCount = 0;

      Vtd.TRACE("VtpAnalysisClass.selectCPData");

      VtpAnalysisClass ac = null;

      try
      {
         // show hour glass.
         Vtd.setBusy(parent, true);

         VtpDataSet currentDataSet;
         frame.getAnalysis();
         // get cur data set.
         currentDataSet =  frame.getChart().getCurDataSet();
         VtpAnalysisClass currentAnalysisClass = null;
         if (currentDataSet != null)
         {
            currentAnalysisClass = currentDataSet.getAnalysisClass();
         }
         // create a chart entry.
         boolean display = true;
         boolean isCPdata = true;


         // The aggregation format is passed as null. The constructor clones the class, resources
         // and instances, so the new analysis does not share them with this one.
         VtpAnalysisClass analyze = new VtpAnalysisClass(getAggregateIndex(), getAggregateLevel(), null, getClassV(), getResources(), getInstances(), m_appContext);

         // Both selection vectors are shared with this object, not copied.
         analyze.setSelectedInstances(getSelectedInstances());
         analyze.setSelectedResources(getSelectedResources());
         //if the argument passed values, use them
         //else use the values already stored in this object.
         if (start == null)
         {
            analyze.setTimeWindow(count, aggIdx);
         }
         else
         {
            analyze.setTimeWindow(start, end);
         }

         // reconcile start and end dates.
         analyze.setStartDate(analyze.getCurrentStartDate());
         analyze.setEndDate(analyze.getCurrentEndDate());

         int dataCount = 0;
         try
         {
             // Check number of rows to be returned.
             dataCount = getClassV().getDataCount(frame.getSession(),
                                                  getAggregateIndex(),
                                                  getAggregateLevel(),
                                                  analyze.getStartDate(),
                                                  analyze.getEndDate(),
                                                  analyze.getInstances());

         }
         catch (Throwable t)
         {
             // we failed to get row count.
             String message = VtpStr.formatMessage("0041",new Object[]{t.toString()});
             Vtd.MessageBox(frame, message, 1024);
         }

         // warn the user if there are too many rows to display.
         if (dataCount > VtpClassDetailsPageInterface.WARNINGCOUNT)
         {
             // pop up dialog and ask user.
             Object[] args = new Object[1];
             args[0] = new Integer(VtpClassDetailsPageInterface.WARNINGCOUNT).toString();


             VtdMessageBox msgBox = new VtdMessageBox(frame,
                 VtpStr.formatMessage("6176",args),
                 true,
                 4864,
                 true, // show dont show me dialog again.
                 null,
                 "DONT_SHOW_TOO_MANY_ROWS_DATA_WARNING");

             if (msgBox.getStatus() == 10)
             {
                 ac = null;
                 return ac;
             }
         }


         // If the frame rejects the analysis, nothing further happens and null is returned. The
         // busy cursor is also reset in finally.
         if (!frame.addAnalysisClass(analyze, isCPdata, display, showInChart))
         {
            // disable hour glass.
            Vtd.setBusy(parent, false);
            Vtd.TRACE("VtpAnalysisClass: can't add the analysis to chart frame");
            ac = null;
            return ac;
         }
         //
         // if there was a current set,
         // set new current set to be analogous to old one.
         if (currentDataSet != null)
         {
            VtpDataSet newDataSet;
            Enumeration e = analyze.getData().getDataSets().elements();
            while (e.hasMoreElements())
            {
               newDataSet = (VtpDataSet) e.nextElement();
               if (newDataSet.getInstanceLabel().compareTo(currentDataSet.getInstanceLabel()) == 0)
               {
                  if (newDataSet.getResourceLabel().compareTo(currentDataSet.getResourceLabel()) ==
                      0)
                  {
                     frame.getChart().setCurDataSet(newDataSet);
                     break;
                  }
               }
            }
         }
         // if exclusion, need to reconcile.
         if (currentAnalysisClass != null)
         {
            VtpAnalysisChart.reconcileExclusionPoints(analyze, currentAnalysisClass);
         }


         // Passes the dialog only when the caller is a VtdOKDialog; any other parent is passed as
         // null.
         if (parent instanceof VtdOKDialog)
         {
            frame.displayChart( (VtdOKDialog) parent);

         }
         else
         {
            frame.displayChart( (VtdOKDialog)null);
         }
         frame.setChanged(true);

         frame.getChart().zoomHome();

         ac = analyze;

      }
      finally
      {
         // disable hour glass.
         Vtd.setBusy(parent, false);
      }
      return ac;
   }

   /**
    * Sets the primary aggregation index for the CP object.
    * @param aggIdx The desired primary aggregation index for the CP object.
    */
   void setAggregateIndex(int aggIdx)
   {
      m_aggidx = aggIdx;
   }

   /**
    * Sets the primary aggregation level for the CP object.
    * @param aggLevel The desired primary aggregation level for the CP object.
    */
   void setAggregateLevel(String aggLevel)
   {
      m_agglev = aggLevel;
   }

   /**
    * If set to true, all CP instances are selected.
    * @param b The desired setting.
    */
   void setAllInstances(boolean b)
   {
      m_allInstances = b;
   }

   /**
    * Sets the top level class for this analysis.
    * @param cls The desired top level class for this analysis.
    */
   void setClassV(VtdClass cls)
   {
      m_class = cls;
   }

   /**
    * Sets the collected data for this class.
    * @param data The desired collected data for this class.
    */
   void setData(VtpResultSet data)
   {
      m_data = data;
   }

   /**
    * Sets the dataPanel component.
    * @param dataPanel input of the dataPanel component.
    */
   void setDataPanel(EwtComponent dataPanel)
   {
      m_dataPanel = dataPanel;
   }

   /**
    * Sets a datasource.
    * @param datasrc a datasource.
    */
   void setDataSource(VtpAnalysisDetailDataSource datasrc)
   {
      m_datasrc = datasrc;
   }

   /**
    * Sets the end time of this data series.
    * @param end End time of this data series.
    */
   void setEndDate(Date end)
   {
      m_end = end;
   }

   /**
    * Sets whether this is a cartridge analysis class.
    * @param isCartridgeAnClass The desired setting.
    */
   void setEndDate(boolean isCartridgeAnClass)
   {
       m_isCartridgeAnClass = isCartridgeAnClass;
   }

   /**
    * Sets the number of instances to be considered.
    * @param instanceCount The number of instances to be considered.
    */
   void setInstanceCount(int instanceCount)
   {
      m_instancecount = instanceCount;
   }

   /**
    * Sets the instances to be considered for this analysis class.
    * @param instances Instances to be considered for this analysis class.  This collection
    * is directly referenced by this object - not copied!
    */
   void setInstances(Vector instances)
   {
      m_instances = instances;
   }

   /**
    * Sets the number of items.
    * @param num Number of items.
    */
   void setItemCount(int num)
   {
      m_itemcount = num;
   }

   /**
    * Sets the linear fits.
    * @param lin The linear fits.  This collection is directly referenced by this object - not
    * copied!
    */
   void setLinearFits(Vector lin)
   {
      m_linearFits = lin;
   }

   /**
    * Sets the GUI page.
    * @param page The GUI page.
    */
   void setPage(TabPanelPage page)
   {
      m_page = page;
   }

   /**
    * Sets the primary aggregation identifier of the <b>start</b> date in the
    * <b>relative</b> time selection.  If an absolute time range is being
    * used, the value is ignored.
    * @param aggIdx The primary aggregation identifier of the <b>start</b> date
    * in the <b>relative</b> time selection.  If an absolute time range is
    * being used, the value is ignored.
    */
   void setRelativeAggIdx(int aggIdx)
   {
      m_relativeAggIdx = aggIdx;
   }

   /**
    * Sets the primary aggregation count offset of the <b>start</b> date in the
    * <b>relative</b> time selection.  If an absolute time range is being
    * used, the value is ignored.
    * @param count The desired primary aggregation count offset of the <b>start</b>
    * date in the <b>relative</b> time selection.  If an absolute time range is
    * being used, the value is ignored.
    */
   void setRelativeCount(int count)
   {
      m_relativeCount = count;
   }

   /**
    * Sets whether future time selections will be relative or absolute.
    * @param b If set to true, future time selections will be relative.  Meaning, the
    * user will specify "Of the last 10 hour(s)".  If set to false, the user will specifiy
    * an absolute range like, "From Apr. 1, 2002 12:00 To Apr. 2, 2002 12:00".
    */
   void setRelativeTime(boolean b)
   {
      if (Vtd.DEBUG)
      {
         Vtd.TRACE(new StringBuffer().append("VtpAnalysisClass.setRelativeTime(").append(b).
                   append(")").toString());
      }
      m_relativeTime = b;
   }

   /**
    * Sets the Resource Column data source.
    * @param colds a Resource Column data source.
    */
   void setResourceColumnDataSource(VtpAnalysisDataColDataSrc colds)
   {
      m_resColDs = colds;
   }

   /**
    * Sets the <b>at level</b> resources this analysis class shows.
    * @param v A Vector of VtdResource objects.
    */
   void setResourceItems(Vector v)
   {
      m_resourceItems = v;
   }

   /**
    * Sets the resources this analysis class shows.
    * @param resources A Vector of VtdResource objects.
    */
   void setResources(Vector resources)
   {
      m_resources = resources;
   }

   /**
    * Sets the restrictTime attribute to the specified value.
    * @param restrictTime The desired setting.
    * Set restrictTime to true if the data reflects a time period restriction
    * specified by the user executing the CP function.
    */
   void setRestrictTime(boolean restrictTime)
   {
      m_restrictTime = restrictTime;
   }

   /**
    * Sets the scroll box used in the GUI.
    * @param scrollbox The desired scroll box (set to null if finished with).
    */
   void setScrollbox(TableScrollBox scrollbox)
   {
      m_scrollbox = scrollbox;
   }

   /**
    * Sets instances selected by the user (could be more than in this object) (used for filtering lists).
    * @param selectedInstances The desired instances to be displayed for the user to select from.
    */
   void setSelectedInstances(Vector selectedInstances)
   {
       m_selectedInstances = selectedInstances;
   }

    /**
    * Sets Resources selected by the user (could be more than in this object) (used for filtering lists).
    * @param selectedResources The desired Resources to be displayed for the user to select from.
    */
   void setSelectedResources(Vector selectedResources)
   {
       m_selectedResources = selectedResources;
   }

   /**
    * Determines if data gathering accuracy should be shown for each point in each DataSet.
    * @param b True if accuracy is to be shown.
    */
   void setShowAccuracy(boolean b)
   {
      m_showAccuracy = b;
   }

   /**
    * Sets the <b>start</b> time of this class.
    * @param start the <b>start</b> time of this class.
    */
   void setStartDate(Date start)
   {
      m_start = start;
   }


   /**
    * Sets the time panel in the GUI.
    * @param panelTime The desired value.
    */
   void setTimePanel(EwtComponent panelTime)
   {
      m_panelTime = panelTime;

   }

   /**
    * Sets the time window to be relative.
    *@param count The primary aggregation count offset: the updated value will be a time
    * that is count primary aggregations back from the current system time.
    *@param aggIdx The primary aggregation id.
    */
   void setTimeWindow(int count, int aggIdx)
   {
      if (Vtd.DEBUG)
      {
         Vtd.TRACE(new StringBuffer().append("VtpAnalysisClass.setTimeWindow(").append(count).
                   append(", ").append(aggIdx).append(")").toString());
      }
      // Only the relative parameters are stored. m_start and m_end keep their old values until
      // they are recalculated, for example by getTimeWindowString or selectCPData.
      m_relativeTime = true;
      m_relativeCount = count;
      m_relativeAggIdx = aggIdx;
   }

   /**
    * Sets the time window to be an absolute range of time.
    *@param s The start date of the range.
    *@param e The end date of the range.
    */
   void setTimeWindow(Date s, Date e)
   {
      if (Vtd.DEBUG)
      {
         Vtd.TRACE(new StringBuffer().append("VtpAnalysisClass.setTimeWindow(").append(s).
                   append(", ").
                   append(e).append(")").toString());
      }
      // Switching to absolute mode leaves m_relativeCount and m_relativeAggIdx unchanged but
      // unused.
      m_relativeTime = false;
      m_start = s;
      m_end = e;
   }

   /**
    * Returns true if all data is not hidden. False otherwise.
    * @return true if all data is not hidden. False otherwise.
    * @param start Start date of Data points that are Visible in the GUI.
    * @param end End date of Data points that are Visible in the GUI.
    */
   public boolean setVisibleDateRange(Date start, Date end)
   {

      // Records the window first, then passes it to every data set and finally to each data set's
      // analysis instance.
      m_dateVisibleStart = start;
      m_dateVisibleEnd = end;

      boolean fStatus = true;


      // Children
      Vector dataSets = getData().getDataSets(false);
      for (Enumeration e = dataSets.elements(); e.hasMoreElements(); )
      {
         VtpDataSet dataSet = (VtpDataSet)e.nextElement();

         // Every data set is updated even after one reports that it is hidden. The result is false
         // if any set returned false.
         boolean fRetVal = dataSet.setVisibleDateRange(start,end);

         if(fStatus && !fRetVal)
            fStatus = false;
      }

      // Parents.
      dataSets = getData().getDataSets(false);
      for (int i = 0; i < dataSets.size(); i++)
      {
         VtpDataSet dataSet = (VtpDataSet)dataSets.elementAt(i);

         dataSet.getAnalysisInstance().setVisibleDateRange(start, end);
      }
      return fStatus;
   }

   /**
    * Returns true if all data is not hidden. False otherwise.
    * @return true if all data is not hidden. False otherwise.
    * @param start Start date of Data points that are Visible in the GUI.
    * @param end End date of Data points that are Visible in the GUI.
    */
   public boolean setVisibleDateRange(Date start, Date end,
                                      VtpAnalysisChartFrame analysisChartFrame,VtdInteger hiddenCounter,VtdInteger refitCounter,VtdInteger removedCounter)
   {

      // Same as the two-argument form, but it also maintains the linear fits and counts what
      // happened in the three caller-supplied counters.
      m_dateVisibleStart = start;
      m_dateVisibleEnd = end;

      boolean fStatus = true;

      // Children
      Vector dataSets = getData().getDataSets(false);
      for (Enumeration e = dataSets.elements(); e.hasMoreElements(); )
      {
         VtpDataSet dataSet = (VtpDataSet)e.nextElement();

		 // The fit is read before the range changes, so it reflects the state that applied before
		 // this update.
		 VtpLinearFit linearFit=dataSet.getLinearFit();

          boolean fRetVal = dataSet.setVisibleDateRange(start,end);

		  // hidden data set..
		  if(!fRetVal)
		  {
			  // A hidden set increments hiddenCounter. If it had a fit, removedCounter is also
			  // incremented and the fit's line is taken off the chart.
			  hiddenCounter.set(hiddenCounter.get()+1);
			  if(linearFit!=null)
			  {
				  removedCounter.set(removedCounter.get()+1);
				  // remove it from data series list in chart.
				  analysisChartFrame.getChart().removeLinearFit(linearFit);
			  }
		  }
		  else
		  {
			  // we might need to refit the data.
			  if(linearFit!=null)
			  {
				  if(Vtd.DEBUG)Vtd.TRACE("  * refitting line");
				  // A visible set that has a fit is refitted against the new range and
				  // re-extrapolated, and refitCounter is incremented.
				  refitCounter.set(refitCounter.get()+1);
				  // need to recalculate and extropolate it.
				  try
				  {
					  linearFit.fit();
					  analysisChartFrame.getChart().doExtrapolate(linearFit.getExtString(),
                        !linearFit.getToTime(), linearFit);

				  }
				  catch (VtdException vtde)
				  {
					  Vtd.MessageBox(analysisChartFrame,vtde.toString());
					  // On a fit failure the method shows the error and returns at once with true.
					  // Later data sets and the parent instances are then left with their old
					  // ranges, and earlier counter increments remain.
					  return fRetVal;
				  }
			  }
		  }



         if(fStatus && !fRetVal)
            fStatus = false;
      }

      // Parents.
      dataSets = getData().getDataSets(false);
      for (int i = 0; i < dataSets.size(); i++)
      {
         VtpDataSet dataSet = (VtpDataSet)dataSets.elementAt(i);

         dataSet.getAnalysisInstance().setVisibleDateRange(start, end);


      }
      return fStatus;
   }

   /**
    * This method applies previously calculated linear fits.
    */
   void showLinearFits(VtpAnalysisChartFrame chart)
   {
      // Attaches each stored fit to the data set it names, computes it, and adds it to the chart.
      try
      {
         VtpLinearFit lrf;
         VtpDataSet ds;
         Enumeration e = m_linearFits.elements();
         while (e.hasMoreElements())
         {
            lrf = (VtpLinearFit) e.nextElement();
            if (Vtd.DEBUG)
            {
               Vtd.TRACE(new StringBuffer().append(
                  "VtpAnalysisClass.showLinearFits: lrf = ").append(
                  lrf.getLabel()).
                         toString());
            }
            ds = getLinFitDataSet(lrf);
            // A fit whose data set is absent is reported to the user and skipped. The remaining
            // fits are still applied.
            if (ds == null)
            {

               Object[] args = new Object[1];
               args[0] = lrf.getInstance();
               Vtd.TRACE(new StringBuffer().append("  * ").append(VtpStr.formatMessage("0025", args)).toString());
				   m_appContext.MessageBox(VtpStr.formatMessage("0025", args),
										 1032);

               continue;
            }
            Vtd.TRACE(new StringBuffer().append("  * performing the fit for ").append(lrf.getLabel()).toString());
            // The fit and the data set are linked in both directions before fitting, so that fit()
            // works on this data.
            lrf.setDataSet(ds);
            ds.setLinearFit(lrf);
            lrf.fit();
            chart.addExtrapolation(lrf);
         }

      }
      catch (Exception e)
      {
         Vtd.TRACE(new StringBuffer().append("VtpAnalysisClass.showLinearFits EXCEPTION = ").append(e.toString()).toString());
         StringWriter sw = new StringWriter();
         e.printStackTrace(new PrintWriter(sw));
         Vtd.TRACE(sw.toString());
      }
   }

   /**
    * Reimplemented for serialization support.
    * @param s input ObjectInputStream
    * @throws ClassNotFoundException
    * @throws IOException
    */
   private void readObject(ObjectInputStream s) throws java.lang.ClassNotFoundException,
      IOException
   {
      Vtd.TRACE("VtpAnalysisClass.readObject");

      // The read order must match writeObject field for field. The version is read first because
      // it decides whether the optional tail at the end is present. After this call, m_version
      // holds the stream's value and not the class default, so writing the object again keeps the
      // layout it was loaded with.
      m_version = s.readInt();
      m_aggidx = s.readInt();
      m_agglev = (String) s.readObject();
      m_aggfmt = (String)s.readObject();
      m_class = (VtdClass) s.readObject();
      m_resources = (Vector) s.readObject();
      m_instances = (Vector) s.readObject();
      m_showAccuracy = s.readBoolean();
      m_start = (Date) s.readObject();
      m_end = (Date) s.readObject();
      m_relativeTime = s.readBoolean();
      m_relativeCount = s.readInt();
      m_relativeAggIdx = s.readInt();
      m_linearFits = (Vector) s.readObject();
      m_allInstances = s.readBoolean();

      // Only streams stamped 21000 or later carry the DG host, the restrictTime flag and the two
      // selection vectors. Older streams leave m_dg and both selection vectors null.
      if(m_version >= 21000)
      {
          try
          {
              m_dg = s.readUTF();
              m_restrictTime = s.readBoolean();
              m_selectedInstances = (Vector) s.readObject();
              m_selectedResources = (Vector) s.readObject();
          }
          catch (EOFException eof)
          {
              //old data files
              m_restrictTime = true;
          }
      }

   }

   /**
    * Writes the object to the specified stream.
    * @param s input ObjectOutputStream
    * @throws IOException
    */
   private void writeObject(ObjectOutputStream s) throws IOException
   {
      Vtd.TRACE("VtpAnalysisClass.writeObject");

      // This write order is the file format that readObject expects. The version goes first so a
      // reader can tell whether the trailing block follows.
      s.writeInt(m_version);
      s.writeInt(m_aggidx);
      s.writeObject(m_agglev);
      s.writeObject(m_aggfmt);
      s.writeObject(m_class);
      s.writeObject(m_resources);
      s.writeObject(m_instances);
      s.writeBoolean(m_showAccuracy);
      s.writeObject(m_start);
      s.writeObject(m_end);
      s.writeBoolean(m_relativeTime);
      s.writeInt(m_relativeCount);
      s.writeInt(m_relativeAggIdx);
      s.writeObject(m_linearFits);
      s.writeBoolean(m_allInstances);

      // Objects that were loaded from a stream stamped below 21000 write no trailing block, so
      // their layout stays the old one.
      if(m_version >= 21000)
      {
          // writeUTF needs a non-null string. The constructor always leaves m_dg as at least "",
          // and clone copies it.
          s.writeUTF(m_dg);
          s.writeBoolean(m_restrictTime);
          s.writeObject(m_selectedInstances);
          s.writeObject(m_selectedResources);
      }
   }

}
