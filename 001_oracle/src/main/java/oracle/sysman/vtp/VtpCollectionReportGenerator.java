/*
 * Builds an HTML report of data-collection settings for a list of services, in two phases chosen
 * by calling setAction before run. In the query phase, run takes the row that the progress window
 * assigns to this object, builds a VtpCollectionReportTarget from the service at that index, and
 * files it through addProcessedTarget in a table keyed by target type and then by name. In the
 * write phase, writeReport opens a timestamped file under ORACLE_HOME/sysman/report and writes the
 * header, a contents table, one section per type and target, and the footer; it then clears the
 * target table and the service vector. Within each type, getSortedTargets orders the targets, and
 * the anchors that writeTOC links to must match those written by writeTargetTypeHeader and
 * writeTargetHeader. Progress goes to the progress component in at most VTP_MAX_REPORT_INCREMENTS
 * steps, and getReportURL returns the file URL once a file has been opened.
 */
package oracle.sysman.vtp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.sort.LexiComparator;
import oracle.bali.share.sort.Sort;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDGConnectInfo;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdProgressClient;
import oracle.sysman.vtd.guiUtil.VtdProgressComponent;
import oracle.sysman.vtd.guiUtil.VtdProgressMCW;
import oracle.sysman.vxx.VxxTypes;

/**
 *
 * Generates a collection report
 */
public class VtpCollectionReportGenerator implements Runnable, VtdProgressClient
{
   /**
    * Services covered by the report. Positions line up with the progress window's rows, because
    * run, getTargetName and getTargetDGHost all look a service up by row number. writeReport
    * empties it when it finishes.
    */
   private               Vector                    m_vecVtdServices       = null;
   /**
    * Two-level table: each target type string maps to an inner Hashtable from target name to
    * VtpCollectionReportTarget. addProcessedTarget fills it during query runs, and writeTOC and
    * writeReport read it. cleanup sets it to null, so none of those methods may run after cleanup.
    */
   private               Hashtable                 m_hashProcessedTargets;
   private               String                    m_strReportURL;
   private               VtdProgressMCW            m_vtdProgressMCW;
   private               VtdProgressComponent      m_vtdProgressComponent;
   /**
    * Number of steps given to the progress component during writeReport. incrProgress keeps it at
    * or below VTP_MAX_REPORT_INCREMENTS, and the finally block in writeReport uses it to work out
    * how many steps are left to give.
    */
   private               int                       m_nProgress            = 0;
   /**
    * Set once isInterrupted sees the window's interrupt flag. Nothing here clears it again.
    */
   private               boolean                   m_bInterrupted         = false;
   /**
    * Selects the branch that run takes. It starts at -1, the VTP_ACTION_UNDEFINED value, and for
    * that value, or any value other than 1 or 2, run does nothing.
    */
   private               int                       m_nAction              = -1;
   private               VtdAppContext             m_appContext;

   final static          int                       VTP_ACTION_UNDEFINED    = -1;
   final static          int                       VTP_ACTION_QUERY_TARGETS    = 1;
   final static          int                       VTP_ACTION_WRITE_REPORT    = 2;
   /**
    * Total number of progress steps that one report write is worth. When a progress component is
    * present, writeReport tops the count up to this total even if it stopped early.
    */
   public static final   int                       VTP_MAX_REPORT_INCREMENTS = 10;


   /**
    * Used only for OEM_TITLE; every other label in this class comes from VtpStr.
    */
   private static final MessageBundle m_msgBundle = MessageBundle.getMessageBundle(
                           "EmSDK");

   /**
    * Labels are resolved once, when the class is initialized, and reused for every report. The
    * purge heading gets its colon here, while writeCollectionStorageOptions appends colons to its
    * labels at print time.
    */
   private static final String    PURGE_POLICIES          = VtpStr.getMessage("6607")+":";
   private static final String    DATA_SOURCES            = VtpStr.getMessage("6163");
   private static final String    DATA_ITEMS              = VtpStr.getMessage("6164");
   private static final String    INTERVAL                = VtpStr.getMessage("6608");
   private static final String    TIME_SPAN               = VtpStr.getMessage("6826");
   private static final String    HIGHER_INTERVAL         = VtpStr.getMessage("6610");
   private static final String    DATA_RETAINED           = VtpStr.getMessage("6611");
   private static final String    NEXT_LOADER_TIME        = VtpStr.getMessage("6619");
   private static final String    TRANSFER_SAMPLES        = VtpStr.getMessage("6621");
   private static final String    COLLECTION_STORAGE_OPTIONS =VtpStr.getMessage("6827");
   private static final String    COLLECTION_DETAILS      = VtpStr.getMessage("6825");
   private static final String    REPOSITORY              = VtpStr.getMessage("6828");
   private static final String    SAMPLE_RATE             = VtpStr.getMessage("6620");
   private static final String    CARTRIDGE_VERSION       = VtpStr.getMessage("6836");
   private static final String    DATA_GATHERER           = VtpStr.getMessage("6830");
   private static final String    GENERAL_INFO            = VtpStr.getMessage("6829");
   private static final String    DATA_GATHERER_STATUS   = VtpStr.getMessage("6834");
   private static final String    DATA_GATHERER_VERSION   = VtpStr.getMessage("6835");
   private static final String    OEM_TITLE               = m_msgBundle.getMessage(
                                   "3100", false);
   private static final String    COLLECTING              = VtpStr.getMessage("6831");
   private static final String    AVAILABLE               = VtpStr.getMessage("6832");
   private static final String    UNREACHABLE             = VtpStr.getMessage("6833");
   private static final String    UNKNOWN                 = VtpStr.getMessage("6170");

   private static final String    REPORT_TITLE            = VtpStr.getMessage("6838");
   private static final String    DIAGNOSTICS_PACK        = VtpStr.getMessage("6840");
   private static final String    COLLECTION_REPORT_TITLE = VtpStr.getMessage("6841");
   private static final String    REPORT_CONTENTS         = VtpStr.getMessage("6843");
   private static final String    END_OF_REPORT           = VtpStr.getMessage("6842");
   private static final String    TARGET_TYPE             = VtpStr.getMessage("6844");
   private static final String    TARGET_NAME             = VtpStr.getMessage("6845");
   private static final String    PROCESSING_COMPLETE    = VtpStr.getMessage("6873");
   /**
    * Status text that isInterrupted writes to this object's row once the progress window reports a
    * stop.
    */
   private static final String    ERR_PROCESSING_STOPPED = VtpStr.getMessage("0137");
   private static final String    NESTED_CLASS_TITLE      = VtpStr.getMessage("6885");
   private static final String    COLLECTION_LAST_MODIFIED =
   VtpStr.getMessage("6886");
   private static final String    VTP_SHORT_TITLE = VtpStr.getMessage("5006");

   /**
    *
    * @param vecVtdSvcs VtdService objects
    * @param vtdProgJDG Track progress
    * @param vtdProgJDGComp Track progress
    */
   public VtpCollectionReportGenerator(Vector vecVtdSvcs,
                                       VtdProgressMCW vtdProgJDG, VtdProgressComponent vtdProgJDGComp,
                                       VtdAppContext appContext)
   {
      // Keeps references to the caller's objects rather than copies. Because writeReport later
      // calls removeAllElements on the service vector, the caller sees that vector emptied.
      m_appContext = appContext;
      m_vecVtdServices = vecVtdSvcs;
      m_vtdProgressMCW = vtdProgJDG;
      m_vtdProgressComponent = vtdProgJDGComp;
      // vecVtdSvcs must not be null, since its size is read here. The size only sets the initial
      // capacity: the table holds one entry per target type, not one per service.
      m_hashProcessedTargets = new Hashtable(m_vecVtdServices.size());
   }

   /**
    * Files one target under its type and name. It is synchronized so that two calls for a type not
    * seen before cannot each create an inner table, with the second replacing the first and losing
    * its entry.
    */
   private synchronized void addProcessedTarget(VtpCollectionReportTarget
         target) throws VtdException
   {
      Vtd.TRACE("VtpCollectionReportGenerator.addProcessedTarget()");

      Hashtable hashTgts = (Hashtable)m_hashProcessedTargets.get(target.getType());

      if (hashTgts != null)
      {
         // A second target with the same type and name replaces the first, so only the last one
         // added appears in the report.
         hashTgts.put(target.getName(), target);
      }
      else
      {
         // The first target of a new type creates that type's inner table, so every type key
         // present has at least one entry.
         Hashtable hashTgts1 = new Hashtable();

         hashTgts1.put(target.getName(), target);
         m_hashProcessedTargets.put(target.getType(), hashTgts1);

      }

      Vtd.TRACE("Added " + target.getType() + " Target: " + target.getName());

   }

    /**
     * Calls cleanup on every stored target, then drops this object's references. Each inner value
     * is cast to VtpCollectionTarget, so stored targets must be of that type. After a completed
     * writeReport the table is already empty, so no target cleanup runs.
     */
    public void cleanup()
   {
      Hashtable hashTmp = null;
      Enumeration enumVals0 = m_hashProcessedTargets.elements();

      while(enumVals0.hasMoreElements())
      {
        hashTmp = (Hashtable) enumVals0.nextElement();
        Enumeration enumVals = hashTmp.elements();
        while(enumVals.hasMoreElements())
        {
           VtpCollectionTarget vtcTmp = (VtpCollectionTarget) enumVals.nextElement();
           vtcTmp.cleanup();
        }
      }

      // From here on, any call that reads m_hashProcessedTargets (addProcessedTarget, writeTOC,
      // writeReport) throws NullPointerException.
      m_hashProcessedTargets = null;
      m_strReportURL = null;
      m_vtdProgressMCW = null;
      m_vtdProgressComponent = null;
   }

   public int getAction()
   {
      return m_nAction;
   }

   /**
    * Builds the path ORACLE_HOME/sysman/report/CollectionReport_<millis>.html and opens it for
    * writing. For example, ORACLE_HOME "C:\ora\" with separator "\" gives
    * "C:\ora\sysman\report\CollectionReport_1234.html". If the ORACLE_HOME property is unset,
    * string concatenation puts the text "null" at the start of the path. On failure it shows a
    * message box and returns null.
    */
   private PrintWriter getPrintWriter() throws VtdException
   {
      Vtd.TRACE("VtpCollectionReportGenerator.getPrintWriter()");

      PrintWriter printWriter = null;
      FileOutputStream fos;
      String strFileSep = System.getProperty("file.separator");
      String strORACLE_HOME = System.getProperty("ORACLE_HOME");

      // Removes one trailing backslash so the join below does not double the separator. Only a
      // backslash is checked; a trailing forward slash stays in place.
      if (strORACLE_HOME != null && strORACLE_HOME.endsWith("\\"))
         strORACLE_HOME = strORACLE_HOME.substring(0,strORACLE_HOME.length()-1);

      String strReportDir = strORACLE_HOME+strFileSep+"sysman"+strFileSep+"report";
      // The millisecond timestamp gives each report its own file name; two reports started in the
      // same millisecond would get the same name.
      String strFileName = "CollectionReport_" + System.currentTimeMillis()+".html";
      String strReport = null;
      File file1 = null;

      try
      {
        file1 = new File(strReportDir);
         if (!file1.exists())
         {
            Vtd.TRACE("Creating Directory: " + strReportDir);
            // mkdir creates only the last directory level, and its result is not checked. If a
            // parent directory is missing, the failure shows up when the stream is opened and ends
            // in the catch below.
            file1.mkdir();
         }

         strReport = strReportDir+strFileSep+strFileName;
         // The URL is set before the file is opened, so it holds this path even if opening then
         // fails.
         m_strReportURL = "file:///"+strReport;

         Vtd.TRACE("HTML Report File: " + strReport);
         // FileOutputStream creates the file, or truncates it if it already exists; the
         // PrintWriter buffers output until it is flushed or closed.
         fos = new FileOutputStream(new File(strReport));
         printWriter = new PrintWriter(fos);

         return printWriter;
      }
      catch (Exception e)
      {
         Vtd.TRACE(e.getMessage());
         e.printStackTrace();

         // Reports the path to the user. Control then falls through to return the writer, which is
         // still null here.
         String strMsg1 = VtpStr.formatMessage("0132",new Object[] {strReport});
         m_appContext.MessageBox(strMsg1,2056);
      }

      return printWriter;
   }

   public String getReportURL()
   {
      return m_strReportURL;
   }

   /**
    * Returns one type's targets ordered by upper-cased name. It collects the table values, builds
    * an array of their upper-cased names, sorts that array with LexiComparator, then moves each
    * target to the first slot whose name matches its own ignoring case. Example: names "b", "A",
    * "c" sort to "A", "B", "C", so target "b" goes to slot 1. Any exception is traced, and
    * whatever vector exists at that point is returned.
    */
   private Vector getSortedTargets(Hashtable hashTargets)
   {
      Vector vecSortedTgts = null;

      try
      {
         // Returns null, not an empty vector, for a missing or empty table; writeTOC and
         // writeReport stop when they see null.
         if(hashTargets==null || hashTargets.size()<=0) return null;

         Vector vecUnsortedTgts = new Vector(hashTargets.size());

         Enumeration enumVals = hashTargets.elements();

         while(enumVals.hasMoreElements())
         {
            vecUnsortedTgts.addElement(enumVals.nextElement());
         }

         String strTgts[] = new String[hashTargets.size()];
         String strTmp = "";

         for(int i = 0; i < vecUnsortedTgts.size(); i++)
         {
            VtpCollectionReportTarget vtxxTgt = (VtpCollectionReportTarget)vecUnsortedTgts.elementAt(i);
            strTgts[i] = vtxxTgt.getName().toUpperCase();
         }

         Sort.qSort(strTgts,strTgts.length,LexiComparator.getComparator());

         // The clone has the right size before slots are overwritten. When names are distinct
         // ignoring case, every slot is replaced. When names are equal ignoring case, they all
         // match the first equal slot, so the other slots keep the clone's unsorted elements.
         vecSortedTgts = (Vector)vecUnsortedTgts.clone();

         for(int i=0; i < vecUnsortedTgts.size(); i++)
         {
            for(int j=0; j < strTgts.length; j++)
            {
               strTmp = ((VtpCollectionReportTarget)vecUnsortedTgts.
                         elementAt(i)).getName();

               if(strTgts[j].equalsIgnoreCase(strTmp))
               {
                  vecSortedTgts.setElementAt(vecUnsortedTgts.elementAt(i),j);
                  break;
               }
            }
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
         Vtd.TRACE(e.getMessage());
      }

      return vecSortedTgts;
   }

   /**
    * row must be a valid index into m_vecVtdServices; otherwise Vector.elementAt throws
    * ArrayIndexOutOfBoundsException.
    */
   public String getTargetDGHost(int row) 
   {
      VtdService vtdsvc = (VtdService)(m_vecVtdServices.elementAt(row));

      return vtdsvc.getConnectInfo().getDGHost();
   }

   public String getTargetName(int row) 
   {
      VtdService vtdsvc = (VtdService)(m_vecVtdServices.elementAt(row));

      return vtdsvc.getName();
   }

   /**
    * Adds one progress step unless VTP_MAX_REPORT_INCREMENTS steps have already been given. It is
    * synchronized so that the check and the increment happen together.
    */
   private synchronized void incrProgress()
   {
      if(m_nProgress==VTP_MAX_REPORT_INCREMENTS) return;

      m_vtdProgressComponent.incrProgress();
      m_nProgress++;
   }

   /**
    * Polls the progress window's stop flag; when it is set, the method records the stop and writes
    * ERR_PROCESSING_STOPPED to this object's row before returning true.
    */
   private boolean isInterrupted()
   {
      if (m_vtdProgressMCW.isInterrupted())
      {
         m_bInterrupted = true;
         updateRowStatus(ERR_PROCESSING_STOPPED);
         return true;
      }

      return false;
   }

   /**
    * Performs whichever phase setAction last chose. A write pass depends on earlier query passes
    * having filled m_hashProcessedTargets.
    */
   public void run()
   {
      // Generate report and write to disk
      if (getAction() == VTP_ACTION_WRITE_REPORT)
      {
         writeReport();
      }
     // Populate
      else if (getAction() == VTP_ACTION_QUERY_TARGETS)
      {
         VtpCollectionReportTarget vtxxTgt = null;
         VtpCollectionTarget vtcTgt = null;
         VtdService vtdSvc = null;
         // The progress window maps this generator to a row, and the same number is used as the
         // index into m_vecVtdServices.
         int row = m_vtdProgressMCW.getRow(this);

         try
         {
            vtdSvc = (VtdService)m_vecVtdServices.elementAt(row);

            // If the service lookup or the target's construction throws, vtxxTgt stays null; the
            // exception is traced and the finally block still runs.
            vtxxTgt = new VtpCollectionReportTarget(row,vtdSvc,
               m_vtdProgressMCW, m_vtdProgressComponent);
         }
         catch (Exception e)
         {
            Vtd.TRACE(e.getMessage());
            e.printStackTrace();
         }
         finally
         {
            try
            {
               // The row is marked complete only when the target reports empty error text and no
               // interrupt. In any other case this method leaves the row status as it was.
               if (vtxxTgt != null &&
                   vtxxTgt.getError().length() == 0 &&
                   !vtxxTgt.isInterrupted())
               {
                  updateRowStatus(PROCESSING_COMPLETE);
               }

               // Targets are added even when they report errors, so the report also lists targets
               // that failed; writeGeneralTargetInfo shows their error text.
               addProcessedTarget(vtxxTgt);
            }
            catch (VtdException ve)
            {
               Vtd.TRACE(ve.getMessage());
               ve.printStackTrace();
            }
         }
      }

   }

   public void setAction(final int nAction)
   {
      m_nAction = nAction;
   }

   /**
    * Looks up this object's row on every call, so the status always goes to the row the window
    * currently assigns.
    */
   private synchronized void updateRowStatus(String strStatus)
   {
      int row = m_vtdProgressMCW.getRow(this);

      if (m_vtdProgressMCW != null)
       m_vtdProgressMCW.updateRowStatus(row,strStatus);
   }

   /**
    * Each element of getCollectionDetails is a three-element Vector: a VtdClass, a Vector of
    * VtdInstance and a Vector of VtdResource. Classes with no instance marked for collection are
    * skipped. Every other class gets a table with its label, its collected instances and its
    * selected data items. An exception stops the remaining classes, but output already written
    * stays in the file.
    */
   private void writeCollectionDetails(PrintWriter printWriter,
                                     VtpCollectionReportTarget vtxxTgt)
   {
      Enumeration         enumDtls = null;
      Vector               vecDtls = null;
      int                nProgress = 0;
      String             strLabel = "";

      try
      {
         printWriter.println("<p>");
         printWriter.println("<b><font color=\"#3333FF\">"+COLLECTION_DETAILS+"</font></b>&nbsp");
         printWriter.println("</p>");

         enumDtls = vtxxTgt.getCollectionDetails().elements();

         while(enumDtls.hasMoreElements())
         {
            // Flushes each class's output to the file before the next class is read, so a later
            // failure keeps earlier sections.
            printWriter.flush();
            vecDtls = (Vector)enumDtls.nextElement();

            VtdClass vtdCls = (VtdClass)vecDtls.elementAt(0);
            Vector vecInsts = (Vector)vecDtls.elementAt(1);
            Vector vecAttrs = (Vector)vecDtls.elementAt(2);
            VtdInstance vinst = null;
            VtdResource vrsrc = null;
            boolean fFound = false;

            // Searches for at least one collected instance first, so that no empty table is
            // written for a class with none.
            for (int i = 0; i < vecInsts.size(); i++)
            {
               vinst = (VtdInstance)vecInsts.elementAt(i);

               if (vinst.getCollect())
               {
                  fFound = true;
                  break;
               }
            }

            // Not Collecting
            if (!fFound) continue;

            VtdClass vtdTmp = vtdCls;
            // getNestedClassParent(null) returns the parent class, or null at the top; a null here
            // means the class is not nested.
            VtdClass vtdNestedCls = vtdTmp.getNestedClassParent(null);
            String strClsLbl = vtdCls.getLabel();

            // Nested Class
            if (vtdNestedCls != null)
            {
               String strNestedLabels = strClsLbl;

               strNestedLabels = vtdNestedCls.getLabel();

               // Appends labels from the nearest parent outward: parent P with grandparent G gives
               // "P/G", which message 6885 then combines with the class label.
               while((vtdNestedCls = vtdNestedCls.getNestedClassParent(null)) != null)
               {
                  strNestedLabels+= "/" + vtdNestedCls.getLabel();
               }

               strClsLbl = VtpStr.getMessage("6885",new Object[] {strClsLbl,strNestedLabels});
            }

            printWriter.println("<p>");
            printWriter.println("<table BORDER WIDTH=\"100%\" >");

            printWriter.println("<tr>");
            printWriter.println("<td ALIGN=LEFT VALIGN=TOP COLSPAN=\"2\"><b>" + strClsLbl
                          + "</b></td>");
            printWriter.println("</tr>");

            printWriter.println("<tr>");
            printWriter.println("<td ALIGN=LEFT VALIGN=TOP>"+DATA_SOURCES+"</td>");
            printWriter.println("<td>");
            printWriter.println("<table BORDER WIDTH=\"100%\" >");

            // Only instances marked for collection are listed as data sources; the others in the
            // same class are left out.
            for (int i = 0; i < vecInsts.size(); i++)
            {
               vinst = (VtdInstance)vecInsts.elementAt(i);

               if(vinst.getCollect())
               {
                  printWriter.println("<tr>");
                  printWriter.println("<td>"+vinst.getLabel()+"</td>");
                  printWriter.println("</tr>");
               }
            }

            printWriter.println("</table>");
            printWriter.println("</td>");
            printWriter.println("</tr>");

            printWriter.println("<tr>");
            printWriter.println("<td ALIGN=LEFT VALIGN=TOP>"+DATA_ITEMS+"</td>");
            printWriter.println("<td>");
            printWriter.println("<table BORDER WIDTH=\"100%\" >");

            for (int j = 0; j < vecAttrs.size(); j++)
            {
               vrsrc = (VtdResource)vecAttrs.elementAt(j);

               // Only the aggregate function at position (0, 1) decides whether a data item is
               // listed.
               if (vrsrc.getAggregateFunction(0, 1).isSelected())
               {
                  strLabel = vrsrc.getLabel();

                  printWriter.println("<tr>");
                  printWriter.println("<td>"+strLabel+"</td>");
                  printWriter.println("</tr>");
               }
            }

            printWriter.println("</table>");
            printWriter.println("</td>");
            printWriter.println("</tr>");
            printWriter.println("</table>");
            printWriter.println("</td>");
            printWriter.println("</tr>");
            printWriter.println("<br>");
            printWriter.println("</p>");
         }
      }
      catch (Exception e)
      {
         Vtd.TRACE(e.getMessage());
         e.printStackTrace();
      }

   }

   /**
    * Writes the repository, sample-rate and transfer rows. The next-load row is added only for
    * status 1, the value that writeGeneralTargetInfo shows as COLLECTING.
    */
   private void writeCollectionStorageOptions(PrintWriter printWriter,
      VtpCollectionReportTarget vtxxTgt)
   {
      printWriter.println("<p>");
      printWriter.println("<b><font color=\"#3333FF\">"+COLLECTION_STORAGE_OPTIONS+"</font></b>&nbsp");
      printWriter.println("</p>");
      printWriter.println("<table>");
      printWriter.println("<tr>");
      printWriter.println("<td>"+REPOSITORY+"</td>");
      printWriter.println("<td>"+vtxxTgt.getFmtRepositoryInfo()+"</td>");
      printWriter.println("</tr>");
      printWriter.println("<tr>");
      printWriter.println("<td>"+SAMPLE_RATE+":"+"</td>");
      printWriter.println("<td>"+vtxxTgt.getFmtSampleRate()+"</td>");
      printWriter.println("</tr>");
      printWriter.println("<tr>");
      printWriter.println("<td>"+TRANSFER_SAMPLES+":"+"</td>");
      printWriter.println("<td>"+vtxxTgt.getFmtStorageTransfer()+"</td>");
      printWriter.println("</tr>");

      if(vtxxTgt.getStatus()==1)
      {
         printWriter.println("<tr>");
         printWriter.println("<td>"+NEXT_LOADER_TIME+":"+"</font></td>");
         printWriter.println("<td>"+vtxxTgt.getFmtNextLoadDate()+"</td>");
         printWriter.println("</tr>");
      }

      printWriter.println("</table>");
   }

   /**
    * Writes the data gatherer host and status, then either version rows or the target's error
    * text, and finally the last-modified row when that information can be loaded. A VtdException
    * from any of these calls ends the section early.
    */
   private void writeGeneralTargetInfo(PrintWriter printWriter,
                                    VtpCollectionReportTarget vtxxTgt)
   {
      int nProgress = 0;

      try
      {
         printWriter.println("<p>");
         printWriter.println("<b><font color=\"#3333FF\">"+GENERAL_INFO+"</font></b>&nbsp");
         printWriter.println("</p>");
         printWriter.println("<table>");
         printWriter.println("<tr>");
         printWriter.println("<td>"+DATA_GATHERER+"</td>");
         printWriter.println("<td>"+vtxxTgt.getDGHost()+"</td>");
         printWriter.println("</tr>");

      int nStatus = vtxxTgt.getStatus();

      String strStat = "";

      // Maps status codes to labels: 0 is unknown, 1 is collecting, 2 is available and 3 is
      // unreachable. Any other value leaves the status cell empty.
      switch(nStatus)
      {
         case 0:

            strStat = UNKNOWN;
            break;

         case 1:

            strStat = COLLECTING;
            break;

         case 2:

            strStat = AVAILABLE;
            break;

         case 3:

            strStat = UNREACHABLE;
            break;

         default:
            break;
      }

      printWriter.println("<tr>");
      printWriter.println("<td>"+DATA_GATHERER_STATUS+"</td>");
      printWriter.println("<td>"+strStat+"</td>");
      printWriter.println("</tr>");

      // Statuses 0 and 3 show error text instead of versions; every other value, including ones
      // with no label, shows the version rows.
      if(nStatus != 3&&nStatus != 0)
      {
         //--------------------
         // DG Version
         //--------------------
         printWriter.println("<tr>");
         printWriter.println("<td>"+DATA_GATHERER_VERSION+"</td>");
         printWriter.println("<td>"+vtxxTgt.getFmtDGVersion()+"</td>");
         printWriter.println("</tr>");

         //--------------------
         // Cartridge Version
         //--------------------
         printWriter.println("<tr>");
         printWriter.println("<td>"+CARTRIDGE_VERSION+"</td>");
         printWriter.println("<td>"+vtxxTgt.getCartridgeVersion()+"</td>");
         printWriter.println("</tr>");
      }
      else
      {
         String strErr = vtxxTgt.getAdvancedError();
         String strTmp = "";

         if(strErr != null && strErr.length() > 0)
         {
            int nCtr = 0;
            int nStart=0;
            int nEnd = 0;

            // Each newline-terminated line of the error text becomes its own row, with a blank
            // first cell.
            while((nEnd=strErr.indexOf("\n",nStart)) != -1)
            {
               strTmp = strErr.substring(nStart,nEnd);
               nStart = nEnd+1;

               printWriter.println("<tr>");
               printWriter.println("<td>"+" "+"</td>");
               printWriter.println("<td>"+strTmp+"</td>");
               printWriter.println("</tr>");
            }
         }
         }

         // Runs for every status. initCollectionModifiedInfo must return true before the modified
         // date and user are read.
         VtdDGConnectInfo vtdDGInfo = vtxxTgt.getService().getConnectInfo();

         if (vtdDGInfo != null && vtdDGInfo.initCollectionModifiedInfo())
         {
            // Collection Last Modified

            printWriter.println("<tr>");
            printWriter.println("<td>"+COLLECTION_LAST_MODIFIED+"  "+"</td>");

            // Uses the default locale and time zone, in long date and long time style, the same
            // format as the report header.
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
               DateFormat.LONG);

            String strLastModifiedDate =
            df.format(vtdDGInfo.getCollectionModifiedDate());
            String strLastModified =
            VtpStr.getMessage("6887",new Object[] {strLastModifiedDate,vtdDGInfo.getCollectionModifiedUser()});

            printWriter.println("<td>"+strLastModified+"  "+"</td>");
            printWriter.println("</tr>");
         }

         printWriter.println("</table>");
      }
      catch (VtdException ve)
      {
         Vtd.TRACE(ve.getMessage());
         ve.printStackTrace();
      }
   }

   /**
    * Writes one row per purge entry, with columns in the same order as the header row. An empty
    * vector produces only the header.
    */
   private void writePurgeOptions(PrintWriter printWriter,
                                 VtpCollectionReportTarget vtxxTgt)
   {
      printWriter.println("<p>");
      printWriter.println("<b><font color=\"#3333FF\">"+PURGE_POLICIES+"</font></b>&nbsp");
      printWriter.println("</p>");

      printWriter.println("<table BORDER WIDTH=\"100%\" >");
      printWriter.println("<tr>");
      printWriter.println("<td><b>"+INTERVAL+"</b></td>");
      printWriter.println("<td><b>"+TIME_SPAN+"</b></td>");
      printWriter.println("<td><b>"+HIGHER_INTERVAL+"</b></td>");
      printWriter.println("<td><b>"+DATA_RETAINED+"</b></td>");
      printWriter.println("</tr>");

      Vector vecPrgInfo = vtxxTgt.getPurgeInfo();

      for(int k = 0; k < vecPrgInfo.size(); k++)
      {
         VtpCollectionReportTargetPurgeInfo vcrtgi =
         (VtpCollectionReportTargetPurgeInfo)vecPrgInfo.elementAt(k);

            printWriter.println("<tr>");
            printWriter.println("<td>"+ vcrtgi.getDataType() +"</td>");
            printWriter.println("<td>"+ vcrtgi.getTimeSpan() +"</td>");
            printWriter.println("<td>"+ vcrtgi.getToKeepInfo()+"</td>");
            printWriter.println("<td>"+ vcrtgi.getRetainDate() +"</td>");
            printWriter.println("</tr>");
      }

      printWriter.println("</table>");
   }

   /**
    * Writes a collection report to disk
    */
   public void writeReport()
   {
      Vtd.TRACE("VtpCollectionReportGenerator.writeReport()");

      PrintWriter prtWriter   = null;
      Vector          vecTgtsSorted = null;
      String             strTypeDecode = "";
      String             strTargetType = "";
      String             strTargetLabel = "";
      VtpCollectionReportTarget  vtxxTgt = null;

      // The counter is reset so that each write starts from zero. A full run calls incrProgress
      // six times, reaching 6, and the finally block adds the remaining 4 to reach 10. If
      // getPrintWriter returns null, the header write throws NullPointerException, which is caught
      // below at a count of 2, so the finally block adds 8.
      m_nProgress = 0;

      incrProgress();

      try
      {
         prtWriter = getPrintWriter();
         incrProgress();

         writeReportHeader(prtWriter);
         prtWriter.flush();
         incrProgress();

         writeTOC(prtWriter);
         prtWriter.flush();
         incrProgress();

         // Types come in Hashtable key order. This is the same order writeTOC used, because the
         // table does not change between the two passes.
         for(Enumeration enumVals0 = m_hashProcessedTargets.keys();
            enumVals0.hasMoreElements();)
         {
            strTypeDecode = "";

            strTargetType = (String)enumVals0.nextElement();
            // Falls back to the raw type string when no user-visible name exists.
            strTypeDecode = VxxTypes.getUserVisibleTypeName(strTargetType);

            if(strTypeDecode == null)
            {
               strTypeDecode = strTargetType;
            }

            writeTargetTypeHeader(prtWriter, strTargetType, strTypeDecode);

            vecTgtsSorted = getSortedTargets((Hashtable)m_hashProcessedTargets.
                                           get(strTargetType));

            // Returning here still runs the finally block below, which tops up progress and clears
            // the tables.
            if(vecTgtsSorted == null) return;

            for(int z = 0; z < vecTgtsSorted.size(); z++)
            {
               try
               {
                  vtxxTgt = (VtpCollectionReportTarget)vecTgtsSorted.elementAt(z);

                  //////////////////////////////////////////
                  // Print Target Name
                  //////////////////////////////////////////

                  strTargetLabel = vtxxTgt.getName();

                  writeTargetHeader(prtWriter,strTargetLabel,strTargetType,strTypeDecode);
                  prtWriter.flush();

                  /////////////////////////////////////////
                  // Print General Target Info
                  /////////////////////////////////////////
                  writeGeneralTargetInfo(prtWriter, vtxxTgt);
                  prtWriter.flush();

                  // Storage and purge sections are written for status 1 or 2; collection details
                  // only for status 1.
                  if(vtxxTgt.getStatus()==1||
                  vtxxTgt.getStatus()==2)
                  {
                     writeCollectionStorageOptions(prtWriter,vtxxTgt);
                     prtWriter.flush();

                     writePurgeOptions(prtWriter,vtxxTgt);
                     prtWriter.flush();
                  }

                  if(vtxxTgt.getStatus()==1)
                  {
                     writeCollectionDetails(prtWriter,vtxxTgt);
                     prtWriter.flush();
                  }
               }
               catch(VtdException ve)
               {
                  ve.printStackTrace();
                  Vtd.TRACE(ve.getMessage());
               }
            }
         }

         //////////////////////////////////////////
         // Write Report Footer
         //////////////////////////////////////////

         incrProgress();

         writeReportFooter(prtWriter);
         prtWriter.flush();
         incrProgress();
         // Closing also flushes any buffered text; the file is complete only after this call.
         prtWriter.close();
      }
      catch (Exception e)
      {
         e.printStackTrace();
         Vtd.TRACE(e.getMessage());
      }
      finally
      {
         //////////////////////////////////////////
         // Cleanup
         //////////////////////////////////////////

         if (m_vtdProgressComponent != null)
          m_vtdProgressComponent.incrProgress(VtpCollectionReportGenerator.
            VTP_MAX_REPORT_INCREMENTS - m_nProgress);

         // Clearing both means a second writeReport lists no targets, and a later query run finds
         // no service at its row. The caller's service vector is emptied as well.
         m_hashProcessedTargets.clear();
         m_vecVtdServices.removeAllElements();
      }
      Vtd.TRACE("VtpCollectionReportGenerator.writeReport() Complete");
   }

   private void writeReportFooter(PrintWriter printWriter)
   {
      printWriter.println("<p ALIGN=CENTER>");
      printWriter.println("<b><font color=\"#3333FF\">"+END_OF_REPORT+"</font></b>");
      printWriter.println("</p>");

      printWriter.println("</body>");
      printWriter.println("</html>");
   }

   /**
    * Opens the html and body elements, which writeReportFooter closes. The creation line combines
    * the current time with the OMS user name through message 6839.
    */
   private void writeReportHeader(PrintWriter printWriter)
   {
      // OMS user name
      String strUserName = VtdConsole.getOMSUsername();

      DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
                      DateFormat.LONG);
      String strDate = df.format(new Date());
      String strCreatedBy = VtpStr.getMessage("6839",
         new Object[] {strDate,strUserName});

      printWriter.println(
         "<!doctype html public \"-//w3c//dtd html 4.0 transitional//en\">");
      printWriter.println("<html>");
      printWriter.println("<head>");
      printWriter.println(
         "<meta name=\"Author\" content=\"Example Report Builder\">");
      printWriter.println("<title>"+REPORT_TITLE+"</title>");
      printWriter.println("</head>");
      printWriter.println("<body>");

      printWriter.println("<p ALIGN=CENTER>");
      printWriter.println("<font color=\"#3333FF\"><font size=+2>" + OEM_TITLE +
                     "</font></font>");
      printWriter.println("<br><font color=\"#3333FF\"><font size=+2>"+VTP_SHORT_TITLE+"</font></font>");
      printWriter.println("<br><br><font color=\"#3333FF\"><font size=+3>" +
                     COLLECTION_REPORT_TITLE + "</font></font>");
      printWriter.println("<br><br><font color=\"#3333FF\"><font size=+1>" +
                     strCreatedBy + "</font></font>");
      printWriter.println("</p>");
   }

   /**
    * Writes one table row per target type. The type cell links to "#type", and each target name
    * links to "#type_name"; these must match the anchors written by writeTargetTypeHeader and
    * writeTargetHeader. Exceptions are traced and end the table early.
    */
   private void writeTOC(PrintWriter printWriter)
   {
      String strTgtType = "";
      String strTgtType2 = "";
      String strTgtName = "";
      Vector vecTgtsSorted = null;

      try
      {
         printWriter.println("<p>");
         printWriter.println("<font color=\"#3333FF\"><font size=+2>" +
                     REPORT_CONTENTS + "</font></font>");
         printWriter.println("</p>");

         printWriter.println("<table BORDER COLS=2 WIDTH=\"100%\" >");

         printWriter.println("<tr ALIGN=LEFT VALIGN=BASELINE>");
         printWriter.println("<td WIDTH=\"100\"><b><font size=+1>"+TARGET_TYPE+"</font></b></td>");
         printWriter.println("<td><b><font size=+1>"+ TARGET_NAME + "</font></b></td>");
         printWriter.println("</tr>");

         for(Enumeration enumVals0 = m_hashProcessedTargets.keys();
               enumVals0.hasMoreElements(); printWriter.println("</td></tr>"))
         {
            strTgtType = (String)enumVals0.nextElement();
            // Get Target type in user-visible format
            String strTypeDecode = VxxTypes.getUserVisibleTypeName(strTgtType);

            // If no user-visible name is found just use target type name
            if (strTypeDecode == null)
            {
               strTypeDecode = strTgtType;
            }

            printWriter.println("<tr ALIGN=LEFT VALIGN=TOP>");
            // The link uses the raw type string, because writeTargetTypeHeader names its anchor
            // with the raw type, not the user-visible label.
            printWriter.println("<td><a href=\"#" + strTgtType + "\">" +
               strTypeDecode + "</a></td>");
            printWriter.println("<td>");

            vecTgtsSorted = getSortedTargets((Hashtable)m_hashProcessedTargets.
                                           get(strTgtType));

            if(vecTgtsSorted == null) return;

            for(int i = 0; i < vecTgtsSorted.size(); i++)
            {
               try
               {
                  strTgtName = ((VtpCollectionReportTarget)vecTgtsSorted.
                                elementAt(i)).getName();
               }
               catch(VtdException ve)
               {
                  Vtd.TRACE(ve.getMessage());
                  ve.printStackTrace();
               }

               printWriter.println("<a href=\"#"+strTgtType+"_"+strTgtName+"\">"+ strTgtName + "</a>");

               // Puts a line break between names but not after the last one.
               if(i+1 < vecTgtsSorted.size())
               {
                  printWriter.println("<br>");
               }
            }
         }

         printWriter.println("</table>");
      }
      catch(Exception e)
      {
         e.printStackTrace();
         Vtd.TRACE(e.getMessage());
      }
   }

   private void writeTargetFooter(PrintWriter printWriter)
   {
      printWriter.println("<br>");
   }

   /**
    * Writes the anchor named type_name that the contents table links to, followed by the type
    * label and the target name.
    */
   private void writeTargetHeader(PrintWriter printWriter,String strTarget,
      String strTargetType,String strTypeMan)
   {
      printWriter.println("<p ALIGN=LEFT>");
      printWriter.println("<b><font color=\"#3333FF\">" +
                     "<font size=+1>"+strTypeMan+"&nbsp;<a NAME=\"" +
                     strTargetType+"_"+strTarget+"\"></a>" + strTarget + ":</font>" +
                    "</font></b>");

      printWriter.println("</p>");
   }

   /**
    * Writes an anchor named after the raw type code, which the contents table links to, and a
    * heading built from message 6837 with the user-visible label.
    */
   private void writeTargetTypeHeader(PrintWriter printWriter,
      String strTgtTypes,String strLabel)
   {
      printWriter.println("<p ALIGN=LEFT>");
      printWriter.println("<br><br>");

      String strTgtTypes2 = VtpStr.getMessage("6837",new Object[] {strLabel});

      printWriter.println("<a NAME=\"" + strTgtTypes + "\"></a>" +
                    "<b><font color=\"#3333FF\">" +
                    "<font size=+2>" + strTgtTypes2
                    + "</font>" + "</font></b>");
      printWriter.println("</p>");
   }
} //eof
