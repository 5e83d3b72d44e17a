/*
 * Serves one chart panel as a web page fragment. Each time the panel reports processed data,
 * newDataProcessed redraws the chart into a 300 by 200 GIF held in a byte stream. It then rebuilds
 * an HTML block with the title bar, a help link, an image tag pointing at the GIF servlet,
 * drilldown links and a table of the current data set. Both results are replaced while holding a
 * per-instance lock that the two getters also take, so readers wait until a regeneration finishes.
 * The drilldown list is filtered once, in the constructor, and reused afterwards, and only the
 * first data notification reports the page as ready to the parent chart.
 */
package oracle.sysman.vtm.thin;

import Acme.GifEncoder;
import Acme.ImageEncoder;

import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vt.reporting.web.ServletHelper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmDataProcessedListener;
import oracle.sysman.vtm.chart.VtmNetChart;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxNameValuePair;

/**
 * An HTML chart page for a single chart panel.
 */
class VtmHtmlChartPage implements VtmDataProcessedListener
{
   // The html content of the chart page.
   protected ByteArrayOutputStream m_htmlChartGifStream;
   /**
    * Null until the first successful HTML generation, and set back to null whenever generation
    * throws; getHtmlChartContent hands out an empty buffer in both cases.
    */
   protected StringBuffer          m_htmlChartContent;
   protected VtmChartPanel         m_panel;
   /**
    * Supplies the VtdChart used to build the GIF servlet URL and receives the single setPanelReady
    * call.
    */
   protected VtmHtmlChart          m_parent;

   // Synchronization
   protected Object m_lock;

   // Chart sequence in the parent chart
   protected int     m_sequence;

   // Reference to GIF servlet
   protected String  m_gifServletReference;

   // Container for the list of drilldown charts
   private   Vector  m_drilldowns = null;

   // several display constants
   private static int HTML_IMAGE_WIDTH  = 300;
   /**
    * Width and height, in pixels, of the off-screen image drawn for every sample.
    */
   private static int HTML_IMAGE_HEIGHT = 200;

   // Status fields
   private boolean   m_waitingFirstSample = true;


   /**
    * Ctor
    */
   protected VtmHtmlChartPage( VtmHtmlChart i_parent, int i_sequence, VtmChartPanel i_panel ) 
   {
      m_parent     = i_parent;
      m_panel      = i_panel;
      m_sequence   = i_sequence;
      // Each page gets its own lock object, so pages lock independently; regeneration and both
      // getters synchronize on it.
      m_lock       = new String("VtmHtmlChartPageLock:"+this);

      // Do initial drilldown extraction while we get the first sample.  
      try
      {
         // Fills and caches m_drilldowns. If this throws, the catch installs an empty list, and
         // because getDrilldowns only queries while the cache is null, the page then never shows
         // drilldown links.
         getDrilldowns(m_panel);
      }
      catch (Exception ex)
      {
         Vtd.TRACE("VtmHtmlChartPage.<init>: Exception getting drilldowns = "+ex.toString());
         // Fall back to an empty drilldown list.
         m_drilldowns = new Vector();
      }
   }

   /**
    * Generate the HTML chart cell drilldown table.
    */                                                         
   private void genDrilldowns( StringBuffer io_content ) throws VtdException
   {
      String   drilldownMessage = null;
      String   toolTip         = null;

      // Reads the cached list; with no drilldowns the method writes nothing, so the cell beside
      // the image stays without a drilldown table.
      Vector drilldowns = getDrilldowns(m_panel);
      if (drilldowns==null || drilldowns.size()==0)
         return;

      String gifDir = ReportGenerator.getGifDir(ReportGenerator.NAVIGATION_TRIGGERED);

      // Drilldown table header
      io_content.append("                            <table border=0 cellpadding=2 cellspacing=0 width=\"180\"  bgcolor=\"#f7f7e7\" class=\"narrow\">\n");
      io_content.append("                                <tr bgcolor=\"#cccc99\">\n");
      io_content.append("                                    <td width=\"100%\">\n");
      io_content.append("                                        <b><font color=#31659c face=\"Arial\" size=-1>"+VtmMessage.getMessage("7204")+"</font></b>\n");
      io_content.append("                                    </td>\n");
      io_content.append("                                </tr>\n");
      io_content.append("                                <tr>\n");
      io_content.append("                                    <td>\n");

      // Drilldown table 
      io_content.append("                                        <table width=100%>\n");

      // Start of column cycling
      io_content.append("                                            <TR>\n");
      // Only one column is ever opened, so every link lands in this single inner table.
      io_content.append("                                                <TD valign=\"top\">\n");
      io_content.append("                                                    <table>\n");
   
      // Generate programmatic drilldown link
      for (int cnt=0; cnt<drilldowns.size(); cnt++)
      {
         VtdChart currentVtdChart = (VtdChart)(drilldowns.elementAt(cnt));
         // Each link opens the chart's performance page in a new window through the page script's
         // openWindow function, labelled with the chart label.
         String drillDownURL = VtmReportManager.getManager().getPerformanceLink(currentVtdChart);
         String drillDownLink = "javascript:openWindow('"+drillDownURL+"')";
                  
         io_content.append("                                                        <TR><TD VAlign=\"Top\" Align=\"Right\" Width=\"12%\"><font face=\"arial\" size=-1><B><img src=\""+gifDir+"bullet.gif\">&nbsp;</B></font></TD><TD VAlign=\"Top\"><font face=\"arial\" size=-1>\n");
         io_content.append("                                                            <A href=\""+ drillDownLink +"\">"+ currentVtdChart.getLabel() + "</A></font></TD></TR>\n");
      }
         
      // Cycle to start next column
      io_content.append("                                                    </table>\n");
      io_content.append("                                                </TD>\n");
      io_content.append("                                            </TR>\n");
      // End of column cycle

      io_content.append("                                        </table>\n");
      io_content.append("                                    </td>\n");
      io_content.append("                                </tr>\n");
      io_content.append("                                <tr> \n");
      io_content.append("                                </tr>\n");
      io_content.append("                            </table>\n");
   }


   /**
    * Generate the horizontal chart
    */
   private void generateChartHtml() 
   {
      String gifDir = ReportGenerator.getGifDir(ReportGenerator.NAVIGATION_TRIGGERED);
      String helpDir = ReportGenerator.getHelpDir(ReportGenerator.NAVIGATION_TRIGGERED);
	
      // A fresh buffer on every call, so earlier content is dropped rather than appended to.
      m_htmlChartContent = new StringBuffer();

      try
      {
         VtdService service = m_panel.getChartRuntimeData().getService();
         VtmChartAttr attrs = m_panel.getChartRuntimeData().getChartAttrs();

         // ------ Generate visual stuff

         // Chart Table
         m_htmlChartContent.append("<A NAME=\""+m_sequence+"\"></a>\n");
         m_htmlChartContent.append("<table width=\"600\" border=\"0\">\n");
         m_htmlChartContent.append("    <tr> \n");
         m_htmlChartContent.append("        <td valign=\"top\"> \n");
         m_htmlChartContent.append("            <small><br></small>\n");

         m_htmlChartContent.append("            <TABLE  width=\"100%\" cellspacing=0 cellpadding=0 border=0>\n");
         m_htmlChartContent.append("                <TR>\n");
         m_htmlChartContent.append("                    <td width=\"1%\" valign=top align=left bgcolor=\"#CCCC99\"><img src=\""+gifDir+"FFFFFFTL.gif\" width=5 height=5></TD>\n");

         // Title
         m_htmlChartContent.append("                    <td width=\"98%\" align=left valign=middle bgcolor=\"#CCCC99\">\n");
         m_htmlChartContent.append("                        <b><font color=#31659c face=\"Arial\">"+m_panel.getChartRuntimeData().getTitle()+"</font></b>\n");
         m_htmlChartContent.append("                    </td>\n");

         // Help button 
         m_htmlChartContent.append("                    <td bgcolor=\"#CCCC99\">\n");
         // The help link is derived from ids; for example, cartridge id "Db", class id 5 and chart
         // id 12 give helpDir plus "db/Db_C5CHT12.HTML", opened through openHelpWindow.
         String cartridgeName  = m_panel.getChartRuntimeData().getVtdChart().getClassV().getCartridge().getId();
         String helpPath = helpDir + cartridgeName.toLowerCase();
         String pageReference = "javascript:openHelpWindow('" + helpPath + "/";
         pageReference += cartridgeName + "_C";
         pageReference += m_panel.getChartRuntimeData().getVtdChart().getClassV().getId() + "CHT"; 
         pageReference += m_panel.getChartRuntimeData().getVtdChart().getId()+".HTML')";
         m_htmlChartContent.append("                        <a href=\""+pageReference+"\">\n");
         m_htmlChartContent.append("                        <img align=right border=0 src=\""+gifDir+"helpsmall.gif\" alt=\"Advice\"></a>\n");

         m_htmlChartContent.append("                    </td>\n");
         m_htmlChartContent.append("                    <TD width=\"1%\" valign=top align=right bgcolor=\"#CCCC99\"><img src=\""+gifDir+"FFFFFFTR.gif\" width=5 height=5></TD>\n");
         m_htmlChartContent.append("                </TR>\n");

         m_htmlChartContent.append("                <TR>\n");
         m_htmlChartContent.append("                    <td width=\"1%\" valign=top align=left bgcolor=\"#F7F7E7\"><img src=\""+gifDir+"blank.gif\" width=5 height=5></TD>\n");

         // Chart gif
         m_htmlChartContent.append("                    <td width=\"10%\" bgcolor=\"#F7F7E7\" >\n");

         m_htmlChartContent.append("                        <TABLE  border=0></TABLE>\n");

         // Null for charts that are not VtmNetChart, which also get no GIF; message 7050 is shown
         // in place of the image.
         String gifServletReference = getGifServletReference();
         if ( gifServletReference == null )
            m_htmlChartContent.append("                            <H4>"+VtmMessage.getMessage("7050")+"</H4>\n");
         else
            m_htmlChartContent.append("                            <img src=\""+getGifServletReference()+"\" border=0>\n");

         m_htmlChartContent.append("                    </td>\n");
         m_htmlChartContent.append("                    <td width=\"90%\" align=left valign=\"top\" bgcolor=\"#F7F7E7\" > \n");
         m_htmlChartContent.append("                        <small><br></small>\n");
   
         // The drilldown links go in the right-hand cell beside the image.
         genDrilldowns(m_htmlChartContent);

         m_htmlChartContent.append("                    </td>\n");
      
         m_htmlChartContent.append("                    <TD colspan=2 bgcolor=\"#F7F7E7\" height=1 width=98%><IMG SRC=\""+gifDir+"blank.gif\" border=0 height=1 width=1></TD>\n");
         m_htmlChartContent.append("                </tr>\n");

         // Bottom of Chart Table
         m_htmlChartContent.append("                <TR>\n");
         m_htmlChartContent.append("                    <TD bgcolor=\"#F7F7E7\" width=\"1%\" align=LEFT valign=BOTTOM><IMG SRC=\""+gifDir+"FFFFFFBL.gif\" width=5 height=5 border=0></TD>\n");
         m_htmlChartContent.append("                    <TD colspan=2 bgcolor=\"#F7F7E7\" height=1 width=2%><IMG SRC=\""+gifDir+"blank.gif\" border=0 height=1 width=1></TD>\n");
         m_htmlChartContent.append("                    <TD bgcolor=\"#F7F7E7\" width=\"1%\" align=right valign=BOTTOM><IMG SRC=\""+gifDir+"FFFFFFBR.gif\" width=5 height=5 border=0></TD>\n");
         m_htmlChartContent.append("                </TR>\n");

         m_htmlChartContent.append("            </table>\n");
         m_htmlChartContent.append("        </td>\n");
         m_htmlChartContent.append("    </tr>\n");
         m_htmlChartContent.append("</table>\n");

         // Appended below the chart table; this is either the data table or the empty-sample
         // message.
         m_htmlChartContent.append(this.generateChartHtmlDataTable());

         // Bottom of content table
         m_htmlChartContent.append("<table width=600 border=0 cellpadding=3>\n");
         m_htmlChartContent.append("<tr><td colspan=1><hr></td></tr>\n");
         m_htmlChartContent.append("</TABLE>\n");
      }
      catch (Throwable e)
      {
         // Drops any partly built markup so that callers get an empty page instead of a truncated
         // one.
         m_htmlChartContent = null;

         // Trace information
         Vtd.TRACE(e.toString());
      }
   }

   /**
    * Generate the HTML data table of the chart's current data set.
    */
   private String generateChartHtmlDataTable()
   {
      VtmChartAttr           attr      = m_panel.getChartRuntimeData().getChartAttrs();
      // With no data set or no rows, the parent's empty-sample message replaces the table.
      if ( attr.m_dataset == null || attr.m_dataset.size() == 0 )
         return VtmHtmlChart.getEmptySampleMessage();

      VtdDataRow vtdDataRow        = (VtdDataRow)attr.m_dataset.firstElement();

      // Prepare table data arguments.
      int noCols = attr.m_resourceNames.size() + 1;
      String [][] cells = new String[attr.m_dataset.size()][noCols];
        
      // Prepare header names
      String[] headers = new String[noCols];
      headers[0] = attr.m_instColLabel; 
      for (int colIndex = 0; colIndex < attr.m_resourceNames.size(); colIndex++)
         headers[colIndex+1] = (String)(attr.m_resourceNames.elementAt(colIndex));

      // Prepare table contents
      for (int rowIndex = 0; rowIndex < attr.m_dataset.size(); rowIndex++)
      {
         VtdDataRow currentDataRow = (VtdDataRow)attr.m_dataset.elementAt(rowIndex);
         // Column 0 holds the instance, and each data item goes in the column at its own index
         // plus one, matching the header order by position.
         cells[rowIndex][0] = currentDataRow.getInstance();

         for (int resourceIndex = 0; resourceIndex < currentDataRow.getResources().size(); resourceIndex++)
         {
            VtdDataItem dataItem = (VtdDataItem)currentDataRow.getResources().elementAt(resourceIndex);
            cells[rowIndex][resourceIndex+1] = dataItem.toString();
         }
      }

      // TableHelper turns the cell grid and headers into the HTML string that is returned.
      String dataTable = TableHelper.saveTable(cells, noCols, headers, null, false, false, 1);

      return dataTable;
   }

   /**
    * Generate HTML Image content
    */
   private void generateChartHtmlImage() throws IOException
   {
      // Only a VtmNetChart can be drawn here; other charts leave m_htmlChartGifStream unchanged,
      // which is null if it was never set.
      if ( ! (m_panel.getChart() instanceof VtmNetChart) )
         return;

      // Double buffering is off only while drawImage renders the off-screen image and is switched
      // back on right after.
      m_panel.setUseDoubleBuffer(false);
      Image barImage = ((VtmNetChart)m_panel.getChart()).getGraph().drawImage(HTML_IMAGE_WIDTH, HTML_IMAGE_HEIGHT);
      m_panel.setUseDoubleBuffer(true);

      // A new stream for every sample, so a stream handed out earlier by the getter keeps the
      // older image bytes.
      m_htmlChartGifStream = new ByteArrayOutputStream();
      ImageEncoder encoder = new GifEncoder(barImage, m_htmlChartGifStream);
      encoder.encode();

      m_htmlChartGifStream.close();
   }

   /**
    * Regenerate the chart image and the chart html content.
    */
   private void generateHtmlElements()
   {
      Vtd.TRACE("VtmHtmlChartPage.generateHtmlElements");
      try
      {
         // The image comes first; an exception while encoding skips the HTML step, leaving the
         // previous HTML content in place.
         generateChartHtmlImage();
         generateChartHtml();
      }
      catch (Exception e)
      { 
         Vtd.TRACE(e.toString());
      }
   }

   /**
    * Calculate the applicable drilldown charts for a given instance.
    */
   private Vector getDrilldowns(VtmChartPanel i_panel) throws VtdException
   {
      // Computed only on the first call; later calls return the cached list and ignore i_panel.
      if (m_drilldowns==null)
      {
         // A null result from the runtime data leaves the cache as an empty list.
         Vector drilldowns = i_panel.getChartRuntimeData().getDrilldowns(null, null);
         // Need to construct a new Vector from selected elements from 'drilldowns'. 
         m_drilldowns = new Vector();

         if (drilldowns!=null)
         {
            int numDrilldowns = drilldowns.size();
            for (int cnt=0; cnt<numDrilldowns; cnt++)
            {
               VtdChart currentVtdChart = (VtdChart)(drilldowns.elementAt(cnt));

               // Skips charts that reuse the instance and charts whose parent flag is 2; the rest
               // keep their original order.
               if (currentVtdChart.isReuseInstance())
                  continue;

               if (currentVtdChart.getInfo().getParentFlag() == 2)
                  continue;

               m_drilldowns.addElement(currentVtdChart);
            }
         }
      }

      return m_drilldowns;
   }

   /**
    * @return The gif servlet reference.
    */
   public String getGifServletReference()
   {
      String gifServletReference = null;

      if ( m_panel.getChart() instanceof VtmNetChart )
      {
          VtdChart vtdChart  = m_parent.getVtdChart();
          // The target comes from the parent's VtdChart rather than from the panel's own chart
          // data.
          VtdService service = vtdChart.getClassV().getCartridge().getService();

          String expTargetName = service.getLabel(); 
          String expTargetType = service.getServiceType().getTypeId();

          // Prepare chart arguments
          VxxNameValuePair[] attrs = new VxxNameValuePair[]
          {
            new VxxNameValuePair("Type", "PerfImage"),
            new VxxNameValuePair("targetName", ServletHelper.encode(expTargetName, "UTF-8")),
            new VxxNameValuePair("targetType", ServletHelper.encode(expTargetType, "UTF-8")),
            new VxxNameValuePair("classId", Integer.toString(vtdChart.getClassV().getId())),
            new VxxNameValuePair("chartId", Integer.toString(vtdChart.getId())),
            new VxxNameValuePair("chartSeq", Integer.toString(m_sequence))
          };

          // Get directory URL
          gifServletReference = VdReportingHelper.getDirectoryURL(attrs);
      }

      return gifServletReference;
   }

   /**
    * @return The chart page html content.
    */
   public StringBuffer getHtmlChartContent()
   {
      Vtd.TRACE("VtmHtmlChartPage.getHtmlChartContent");

      synchronized (m_lock)
      {
         // Never returns null. The field object itself is returned, but regeneration swaps in a
         // new buffer rather than editing one already handed out.
         return (m_htmlChartContent!=null) ? m_htmlChartContent : new StringBuffer("");
      }
   }

   /**
    * @return The gif bytes
    */
   public ByteArrayOutputStream getHtmlChartGifStream()
   {
      synchronized (m_lock)
      {
         // Null until the first image has been encoded, and it stays null for charts that are not
         // VtmNetChart.
         return m_htmlChartGifStream;
      }
   }

   /**
    * Called by panel when new data has been processed.
    */
   public void newDataProcessed( VtmChartPanel i_panel ) 
   {
      Vtd.TRACE("VtmHtmlChartPage.newDataProcessed: "+i_panel.getChartRuntimeData().getTitle());

      synchronized(m_lock)
      {
         // Runs under the lock, so concurrent getter calls wait until both the image and the HTML
         // have been rebuilt.
         generateHtmlElements();

         // The parent is notified once, on the first sample, even if generation failed, because
         // generateHtmlElements catches its exceptions.
         if (m_waitingFirstSample)
         {
            m_waitingFirstSample = false;
            // Notify parent when first time ready
            m_parent.setPanelReady( this, m_panel, m_sequence );
         }
      }
   }
}
