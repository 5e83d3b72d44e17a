/*
 * Abstract base for the charts: it keeps the runtime data and chart attributes, the instance names
 * built from data rows, the resource, row and instance last selected for drill-down actions, a
 * list of chart event listeners, and a label shown at the bottom when a sample has no values.
 * initChart must run before the methods that read m_chartAttrs, and destroyChart clears the
 * listeners, runtime data, attributes and names. processNewData rebuilds instance names only when
 * instances are dynamic or none are known yet.
 */
package oracle.sysman.vtm.chart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.Collator;
import java.util.Date;
import java.util.Vector;

import oracle.bali.share.sort.StringComparator;
import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public abstract class VtmChart extends EwtComponent
{
   protected VtdAppContext     m_appContext        = null;
   /**
    * Created in the constructor; removeChartEventListener() sets it to null, and
    * addChartEventListener recreates it when null.
    */
   private Vector              m_eventListener     = null;
   protected VtmChartRuntimeData   m_chartRT           = null;

   public VtmChartAttr            m_chartAttrs        = null;
   protected Vector            m_instanceNames     = null;

   private LWLabel             m_emptySampleLabel  = null;
   /**
    * Tracks whether the empty sample label is currently added, so it is added at most once.
    */
   protected boolean           m_emptyLabelVisible = false;

   /**
    * Zero means no sample time is known, and the empty sample text uses the current time instead.
    */
   protected long              m_timestamp         = 0;
   protected boolean           m_showEmptyLabel         = true;

   /**
    * Drill-down context set by the setters below when a menu is built for a click.
    */
   protected VtdResource          m_resource          = null;
   protected VtdDataRow           m_dataRow           = null;
   protected String            m_instName          = null;

   private boolean             m_bPaintingEnabled  = true;               // initially, painting is enabled

   /**
    * One collator-based comparator, created on first request and shared by all charts.
    */
   private static StringComparator s_stringComp        = null;

   public VtmChart()
   {
      m_eventListener = new Vector();
   }

   public void addChartEventListener(VtmChartEventListener newListener)
   {
      if (m_eventListener == null)
         m_eventListener = new Vector();

      if (newListener == null) return;

      m_eventListener.addElement(newListener);
   }

   public void deselect()
   {
   }

   public void destroyChart()
   {
      //de-register from the listener list
      removeChartEventListener();
      m_chartRT = null;
      m_chartAttrs = null;
      m_instanceNames = null;
   }

   /**
    * Emits one HTML table row per dataset row: an instance cell followed by one cell for each
    * resource item's text.
    */
   public StringBuffer generateReportTableData()
   {
      StringBuffer report = new StringBuffer();
      for (int i = 0; i < m_chartAttrs.m_dataset.size(); i++)
      {
         VtdDataRow row = (VtdDataRow) m_chartAttrs.m_dataset.elementAt(i);

         report.append("<TR>").append("\n");
         report.append("<TD><font size=2>").append(row.getInstance()).append("</TD>\n");
         for (int j = 0; j < row.getResources().size(); j++)
            report.append("<TD><font size=2>").append(((VtdDataItem)row.getResources().elementAt(j)) .toString())
                  .append("</TD>\n");

         report.append("</TR>\n");
      }

      return report;
   }

   /**
    * Returns the actual component of the chart.
    *
    * @return Component
    */
   public Component getChartComponent()
   {
      // Subclasses may return another component; setBackground forwards the color to it.
      return this;
   }

   public Vector getChartEventListener()
   {
      return m_eventListener;
   }

   public VtdDataRow getDataRowContext()
   {
      return m_dataRow;
   }

   public String getEmptySampleString()
   {
      String timestamp = null;

      if (m_timestamp != 0)
         timestamp = VtmTime.formatTime(m_timestamp);
      else
         timestamp = VtmTime.formatTime(new Date());

      return VtmMessage.getMessage("6913", new Object[] { timestamp });
   }

   public String getInstanceColLabel()
   {
      return m_chartAttrs.m_instColLabel;
   }

   public String getInstanceContext()
   {
      return m_instName;
   }

   public Vector getInstanceNames()
   {
      return m_instanceNames;
   }

   public int getOrientation()
   {
      // Default orientation code; the base also reports that orientation changes are not
      // supported.
      return 6;
   }

   /**
    * Returns the current setting to determine if chart components should paint themselves.
    * 
    * @return boolean - <li><i>true</i> indicating painting is enabled, or
    *         <li><i>false</i> indicating painting is disabled.
    */
   public boolean getPaintingEnabled()
   {
      return m_bPaintingEnabled;
   }

   public VtdResource getResourceContext()
   {
      return m_resource;
   }

   public Vector getResourceNames()
   {
      return m_chartAttrs.m_resourceNames;
   }

   public StringComparator getStringComparator()
   {
      if (s_stringComp == null)
         s_stringComp = new StringComparator(Collator.getInstance());

      return s_stringComp;
   }

   public void initChart(VtmChartRuntimeData chartRT) throws Exception
   {
      setLayout(new BorderLayout());

      m_chartRT = chartRT;
      // The attributes must be set before setShowEmptySampleLabel, which reads m_chartAttrs.
      m_chartAttrs = m_chartRT.getChartAttrs();

      // Set here only for not-yet-created charts
      //   (to update, need to also update m_chartAttrs.m_showEmptyData)
      if (m_showEmptyLabel)
         setShowEmptySampleLabel(m_chartAttrs.m_showEmptyData);

      // With no instance column label configured, the text of message 5712 is used.
      if (m_chartAttrs.m_instColLabel == null)
         m_chartAttrs.m_instColLabel = VtmMessage.getMessage("5712");
   }

   public void processNewData(Vector dataRows) throws Exception
   {
      // Names are rebuilt each time only for dynamic instances; otherwise the first non-empty set
      // is kept.
      if (m_chartAttrs.m_dynamicInstances || m_instanceNames == null || m_instanceNames.size() == 0)
         setInstanceNames(dataRows);
   }

   public void removeChartEventListener()
   {
      if (m_eventListener != null)
      {
         m_eventListener.removeAllElements();
         m_eventListener = null;
      }
   }

   public void removeChartEventListener(VtmChartEventListener targetListener)
   {
      m_eventListener.removeElement(targetListener);
   }

   /**
    * selectionKept is to indicate whether the chart will keep the selection or not. Return
    * true if we want to keep the selection and false otherwise.
    */
   public boolean selectionKept()
   {
      return false;
   }

   public void setAppContext(VtdAppContext context)
   {
      m_appContext = context;
   }

   public void setBackground(Color color)
   {
      // Colors this component itself, or the component a subclass returns as the chart.
      if (getChartComponent() == this)
         super.setBackground(color);
      else
         getChartComponent().setBackground(color);
   }

   public void setDataRowContext(VtdDataRow dataRow)
   {
      m_dataRow = dataRow;
   }

   public void setInstanceColLabel(String label)
   {
      if (label != null)
         m_chartAttrs.m_instColLabel = label;
   }

   /**
    * This method will set the instance context.
    *
    * When the drill down menu is created, the instance of this object
    * is needed to have the actions create the appropriate view. However,
    * when the menu action listeners are invoked the actual instance has
    * to be determine. This method is used to set the instance context when
    * the drill down menu is created based on the actual mouse click that
    * the user selected.
    */
   public void setInstanceContext(String instance)
   {
      m_instName = instance;
   }

   public Vector setInstanceNames(Vector dataRows) throws Exception
   {
      // Parent instance names are shown only when the class has a parent and the rows do not share
      // one parent instance.
      boolean useParent = m_chartAttrs.m_hasParentClass && !m_chartAttrs.m_hasOneParentInstance;

      int numValues = dataRows.size();
      m_instanceNames = new Vector(numValues);
      VtdDataRow row = null;

      for (int i = 0; i < numValues; i++)
      {
         row = (VtdDataRow) dataRows.elementAt(i);
         if (useParent == false)
            m_instanceNames.addElement(row.getInstance());
         else
         {
            Object[] msgKeys = new Object[] { row.getParentInstance(), row.getInstance() };
            // Each name combines parent instance and instance through message 6910.
            m_instanceNames.addElement(VtmMessage.getMessage("6910", msgKeys));
         }
      }

      return m_instanceNames;
   }

   public void setNetchartsPainting(boolean paint)
   {
   }

   public void setOrientation(int orientation) throws Exception
   {

   }

   public void setPaintingEnabled(boolean paint)
   {
      m_bPaintingEnabled = paint;
   }

   public void setResourceContext(VtdResource resource)
   {
      m_resource = resource;
   }

   public void setShowEmptySampleLabel(boolean showEmptyLabel)
   {
      // When the attributes turn empty data off, the flag is forced false whatever is passed.
      if ((m_chartAttrs != null) && (m_chartAttrs.m_showEmptyData == false))
         m_showEmptyLabel = false;
      else
         m_showEmptyLabel = showEmptyLabel;
   }

   public void setTimestamp(long timestamp) throws Exception
   {
      m_timestamp = timestamp;
   }

   /**
    * Zero values creates or refreshes the label and adds it at the bottom once; a positive count
    * removes it if shown; a negative count changes nothing.
    */
   protected void showEmptySampleLabel(int numValues)
   {
      if (!m_showEmptyLabel) return;

      // Update the empty sample label if necessary
      if (numValues == 0)
      {
         if (m_emptySampleLabel == null)
         {
            m_emptySampleLabel = new LWLabel(getEmptySampleString(), 3);
            m_emptySampleLabel.setFont(new Font(VtmMessage.getMessage("7013"), Font.PLAIN,
                  Integer.parseInt(VtmMessage.getMessage("7014"))));
         }
         else
            m_emptySampleLabel.setText(getEmptySampleString());

         if (m_emptyLabelVisible == false)
            add(BorderLayout.SOUTH, m_emptySampleLabel);

         // The canvas is invalidated after each add or remove so the layout is redone.
         this.invalidateCanvas();

         m_emptyLabelVisible = true;
      }
      else
      {
         if ((numValues > 0) && (m_emptyLabelVisible))
         {
            remove(m_emptySampleLabel);
            m_emptyLabelVisible = false;
            this.invalidateCanvas();
         }
      }
   }

   public boolean supportsOrientation()
   {
      return false;
   }

   public void updateConfiguration() throws Exception
   {
      // Rebuilds the instance names from the stored dataset.
      setInstanceNames(m_chartAttrs.m_dataset);
   }
}
