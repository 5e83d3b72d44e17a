/*
 * Records chart runtime data to a file and registers each recording in a repository database, and
 * it also reads such a file back and replays it to chart clients. To record, call addChart, then
 * startRecording, which serializes the master chart and every added runtime, hands the file stream
 * to each leaf chart's client and inserts repository rows, and finally stopRecording, which
 * detaches the streams, closes the output and marks the row finished. To play back, call
 * getChartList, which opens the file and deserializes the same objects, then startPlayback, which
 * pairs each leaf chart with one client and starts a VtdSvrInterface reader over the still-open
 * input stream. The pause, fast-forward, interval and reset calls then steer that reader. Both
 * paths flatten nested chart groups breadth-first into m_allCharts, and that order is what ties
 * each leaf chart to its client; other methods list the services, classes and recordings stored
 * for the current domain user.
 */
package oracle.sysman.vtd;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * This class contains the logic for Recording charts, which data has been
 * recorded recently and playing pre-recorded data.
 */
public class VtdRecording
{
   /**
    * Set by startRecording. addReposRecording stores its millisecond value, so it must be set
    * before that call runs.
    */
   private Date m_startTime;              // Start time of this recording
   private String m_label;               // User description of recording
   /**
    * Both recording and playback refuse to start while this is null. It is also the key that
    * updReposFinishedStat and removeReposRecording use to find the repository row.
    */
   private String m_filename;            // Filename the data is saved in
   /**
    * Stored in the repository row and restored by resumeNormalPlayback. setInterval changes only
    * the reader, never this field.
    */
   private int m_interval;               // Default polling interval
   /**
    * Derived in startRecording from the master chart's class cartridge. Only the repository insert
    * reads it.
    */
   private VtdService m_service;         // Service of the charts in
                                         //  this recording
   private VtdChart m_masterChart;       // the "top level" master chart
                                         //  which this recording pertains to
   private Vector m_charts;              // Charts to be recorded
   /**
    * Bound as CLASS_NAME both when looking up an existing chart definition and when inserting a
    * new one.
    */
   private String m_recordingClass;      // Name of the class which the
                                         //  recorded charts have in common; This
                                         //  is used for organizing/retrieving
                                         //  info from the repository
   private int m_chartRefId = -1;        // Chart reference ID in Repository
   /**
    * While true, the next getChartList opens the file and deserializes the charts. resetPlayback
    * sets it back to true so the file is read again from its start.
    */
   private boolean m_firstTime = true;   // First call to getChartList()

   /**
    * Set by resetPlayback and cleared again once startPlayback has started the new reader.
    */
   private boolean m_resetPlayback = false; //Indicates that we are resetting
                                            //the playback from the beginning.

   private Vector  m_clients;            // Chart Clients updated by the
                                         //  server during a playback
   private VtdSession m_session;
   /**
    * The same stream is handed to every leaf chart's client during recording, so all charts write
    * into this one file after the serialized objects.
    */
   private FileOutputStream m_fileOut;   // File the recording is saved in
   /**
    * Opened by getChartList, left open after the charts are deserialized, and then passed to the
    * playback reader in startPlayback.
    */
   private FileInputStream  m_fileIn;    // File playback is taking place from

   /**
    * Wraps m_fileOut. It writes the master chart and the top-level runtimes once, at the start of
    * the file.
    */
   private ObjectOutputStream m_objectOut;   // Ouput stream
   /**
    * Built over m_fileIn with a mode flag; getChartList tries one mode and falls back to the
    * other.
    */
   private VtdObjectInputStream  m_objectIn;    // Input stream

   /**
    * Null until startPlayback creates it. The pause, fast-forward, interval and reset methods all
    * call through it, so they need startPlayback to have run first; stopPlayback alone checks for
    * null.
    */
   private VtdSvrInterface m_reader;     // Data replay Server interface to Playback data/dispatch

   // All individual charts (with chart groups expanded) that are recorded
   //  or played back
   private Vector m_allCharts = null;
   
   /**
    * Parameters are bound in this order: service name, service type, chart label, recording class,
    * cartridge id and domain user.
    */
   static final String s_getChartDefnId =
      "/* OracleOEM */ SELECT REF_ID FROM SMP_VTM_CHART_DEFN WHERE " +
      "SERVICE_NAME = ? AND SERVICE_TYPE = ? AND CHART_NAME = ? AND " +
      "CLASS_NAME = ? AND CARTRIDGE_NAME = ? AND OWNER_NAME = ?";

   /**
    * Supplies the REF_ID for a chart definition that does not exist yet.
    */
   static final String s_getNextChartId =
      "/* OracleOEM */ SELECT SMP_VTM_CHART_DEFN_SEQ.NEXTVAL FROM DUAL";

   /**
    * The REF_ID from the sequence comes first, followed by the same six values as the lookup, in
    * the same order.
    */
   static final String s_addChartDefn =
      "/* OracleOEM */ INSERT INTO SMP_VTM_CHART_DEFN(REF_ID, SERVICE_NAME, " +
      "SERVICE_TYPE, CHART_NAME, CLASS_NAME, CARTRIDGE_NAME, OWNER_NAME) VALUES( " +
      "?, ?, ?, ?, ?, ?, ? )";

   /**
    * STATUS and END_TIME start at 0. updReposFinishedStat sets them once the recording stops,
    * matching the row by FILE_PATH.
    */
   static final String s_addRecordingData =
      "/* OracleOEM */ INSERT INTO SMP_VTM_RECORDING_DATA(CHART_REF_ID, START_TIME, " +
      "FILE_PATH, STATUS, END_TIME, INTERVAL, RECORDING_NAME) " +
      "VALUES( ?, ?, ?, 0, 0, ?, ? )";

   /**
    * Distinct class names across the current user's chart definitions for one service.
    */
   static final String s_selRecClasses =
      "/* OracleOEM */ SELECT DISTINCT CLASS_NAME FROM SMP_VTM_CHART_DEFN WHERE " +
      "SERVICE_NAME = ? AND SERVICE_TYPE = ? AND OWNER_NAME = ?";

   /**
    * Joins the user's chart definitions for one service and class to their recording rows through
    * REF_ID = CHART_REF_ID, so each result row pairs a chart name with one recording.
    */
   static final String s_selRecordings =
      "/* OracleOEM */ SELECT CHART_NAME, START_TIME, FILE_PATH, STATUS, END_TIME, " +
      "INTERVAL, RECORDING_NAME FROM SMP_VTM_RECORDING_DATA, " +
      "(SELECT CHART_NAME, REF_ID FROM SMP_VTM_CHART_DEFN WHERE " +
      "SERVICE_NAME = ? AND SERVICE_TYPE = ? AND CLASS_NAME = ? AND " +
      "OWNER_NAME = ?) " +
      "WHERE REF_ID = CHART_REF_ID";

   /**
    * Distinct service types that have chart definitions owned by the user.
    */
   static final String s_selRecServiceTypes =
      "/* OracleOEM */ SELECT DISTINCT SERVICE_TYPE FROM SMP_VTM_CHART_DEFN WHERE " +
      "OWNER_NAME = ?";

   /**
    * Distinct service names of one type that have chart definitions owned by the user.
    */
   static final String s_selRecServices =
      "/* OracleOEM */ SELECT DISTINCT SERVICE_NAME FROM SMP_VTM_CHART_DEFN WHERE " +
      "SERVICE_TYPE = ? AND OWNER_NAME = ?";

   /**
    * Marks a recording's status and end time, matching the row by its file path.
    */
   static final String s_updRecording =
      "/* OracleOEM */ UPDATE SMP_VTM_RECORDING_DATA SET STATUS = ?, END_TIME = ? " +
      "WHERE FILE_PATH = ?";

   /**
    * Used first by removeReposRecording, while the recording row still exists.
    */
   static final String s_getRecChartRefId =
      "/* OracleOEM */ SELECT CHART_REF_ID FROM SMP_VTM_RECORDING_DATA " +
      "WHERE FILE_PATH = ?";

   /**
    * Counts the recordings that still refer to one chart definition.
    */
   static final String s_getRecChartCnt =
      "/* OracleOEM */ SELECT COUNT(*) FROM SMP_VTM_RECORDING_DATA " +
      "WHERE CHART_REF_ID = ?";

   /**
    * Runs only when the count above has reached zero.
    */
   static final String s_remChart =
      "/* OracleOEM */ DELETE FROM SMP_VTM_CHART_DEFN WHERE REF_ID = ?";

   /**
    * Removes the single recording row that belongs to a file.
    */
   static final String s_remRecording =
      "/* OracleOEM */ DELETE FROM SMP_VTM_RECORDING_DATA WHERE FILE_PATH = ?";

   public VtdRecording()
   {
      // The nulls leave the recording without a filename, so setFilename must be called before
      // startRecording or getChartList.
      this(null, null, 0, null);
   }

   /**
    * Creates a new, empty VtdRecording.
    */
   public VtdRecording(String name, String filepath, int interval, String clazz)
   {
      m_label = name;
      m_filename = filepath;
      m_interval = interval;
      m_recordingClass = clazz;

      // Both vectors start empty so that addChart and the flattening loops can append without null
      // checks.
      m_charts = new Vector();
      m_allCharts = new Vector();
   }
   
   /**
    * Adds a VtdChartRuntime object to be recorded by this recording.
    *
    * @param cr The VtdChartRuntime to record data for
    */
   public void addChart(VtdChartRuntime cr)
   {
       // Charts must be added before startRecording. That method writes exactly the runtimes
       // present at that moment and rejects an empty list.
       m_charts.addElement(cr);
   }

   /**
    * Adds a chart to the repository recording datatbase.
    *
    * @exception VdbLostConnectionException, VdbSQLException,
    *            VdbTransactionException on any repository errors
    */
   private void addReposChart(VdbTransactionSession session, VdbReadWriteTransaction trans)
      throws VdbLostConnectionException, VdbSQLException, VdbTransactionException
   {
      // Needs m_masterChart and m_service, which startRecording sets. The caller owns trans and
      // commits or rolls it back.
      Vtd.TRACE("VtdRecording.addReposChart : " + m_masterChart.getId());

      VdbStatement stmt = null;
      try
      {
         stmt = session.createStatement(s_getChartDefnId);
         stmt.clearParameters();
         stmt.bindParameter(m_service.getName());
         stmt.bindParameter(m_service.getType());
         stmt.bindParameter(m_masterChart.getLabel());
         stmt.bindParameter(m_recordingClass);
         stmt.bindParameter(m_masterChart.getClassV().getCartridge().getId());
         stmt.bindParameter(Vtd.getDomainUsername());
         // The code treats -1 as no matching definition row. Any other value is the existing
         // REF_ID, which is reused so that several recordings of the same chart share one
         // definition.
         int chartRefId = trans.executeSingletonIntQuery(stmt);
         stmt.close();

         if(chartRefId == -1)
         {
            // This is a new chart definition, so assign an id and add it to the
            // database
            stmt = session.createStatement(s_getNextChartId);
            // The sequence value becomes the new REF_ID. It is inserted in the same transaction as
            // the recording row, so a later rollback removes both rows.
            chartRefId = trans.executeSingletonIntQuery(stmt);
            stmt.close();

            stmt = session.createStatement(s_addChartDefn);
            stmt.clearParameters();
            stmt.bindParameter(chartRefId);
            stmt.bindParameter(m_service.getName());
            stmt.bindParameter(m_service.getType());
            stmt.bindParameter(m_masterChart.getLabel());
            stmt.bindParameter(m_recordingClass);
            stmt.bindParameter(m_masterChart.getClassV().getCartridge().getId());
            stmt.bindParameter(Vtd.getDomainUsername());
            trans.executeDML(stmt);
            stmt.close();
         }

         // Set only after the lookup or insert succeeds. addReposRecording binds it immediately
         // afterwards.
         m_chartRefId = chartRefId;
      }
      finally
      {
         if(stmt != null)
         {
            stmt.close();
         }
      }
   }

   /**
    * Adds the details of this recording to the repository.
    *
    * @exception VtdException on any communication errors with the server
    */
   public void addReposRecording()
      throws VtdException
   {
      Vtd.TRACE("VtdRecording.addReposRecording : " + m_label);

      VdbReadWriteTransaction trans = null;
      VdbStatement stmt = null;
      boolean isCommit = false;

      try
      {
         // One read-write transaction covers both the chart definition and the recording row.
         VdbTransactionSession session = VtdSession.getReposTransSession();
         trans = session.startReadWriteTransaction();
         addReposChart(session, trans);

         stmt = session.createStatement(s_addRecordingData);
         stmt.clearParameters();
         // Must follow addReposChart, which is what fills m_chartRefId.
         stmt.bindParameter(m_chartRefId);
         // Stored as milliseconds since the epoch, which getReposRecordings later reads back as a
         // long.
         stmt.bindParameter(m_startTime.getTime());
         stmt.bindParameter(m_filename);
         stmt.bindParameter(m_interval);
         stmt.bindParameter(m_label);
         trans.executeDML(stmt);
         stmt.close();

         // Reached only when every statement has succeeded. Any exception leaves this false, so
         // the finally block rolls back instead of committing.
         isCommit = true;
      }
      catch(VdbLostConnectionException vlce)
      {
         throw new VtdException(new VtdError(3,
                                             vlce.reason), true);
      }
      catch(VdbSQLException vsqle)
      {
         throw new VtdException(new VtdError(3,
                                             vsqle.reason), true);
      }
      catch(VdbTransactionException vte)
      {
         throw new VtdException(new VtdError(3,
                                             vte.reason), true);
      }
      catch(Throwable t)
      {
         // Any other failure, including a runtime exception, is wrapped the same way, so callers
         // only ever see VtdException.
         throw new VtdException(new VtdError(3,
                                             t.toString()), true);
      }
      finally
      {
         try
         {
            if(stmt != null)
            {
               stmt.close();
            }

            // trans stays null when the session or the transaction could not be started, and then
            // there is nothing to commit or roll back.
            if(trans != null)
            {
               if(isCommit)
               {
                  trans.executeCommit();
               }
               else
               {
                  trans.executeRollback();
               }
            }
         }
         catch(VdbLostConnectionException vlce)
         {
            throw new VtdException(new VtdError(3,
                                                vlce.reason), true);
         }
         catch(VdbSQLException vsqle)
         {
            throw new VtdException(new VtdError(3,
                                                vsqle.reason), true);
         }
         catch(VdbTransactionException vte)
         {
            throw new VtdException(new VtdError(3,
                                                vte.reason), true);
         }
      }
   }
   

   /**
    * Closes the playback i.e. a connection to an already recorded file.
    *
    * @exception VtdException on any Exception
    */
   public void closePlayback()
      throws VtdException
   {
      Vtd.TRACE("VtdRecording.closePlayback");
      try
      {
         // Needs getChartList to have opened the stream first.
         m_fileIn.close();
      }catch(Throwable e)
      {
         Object[] args = { e.toString() };
         throw new VtdException(new VtdError(3,
                                 VtdMsgStr.formatMessage("0051", args)), true);
      }//catch(Throwable e)
   }//public void closePlayback()

   /**
    * Speeds up the playback of the recording by using an interval of
    * 1 second (fastest). Normal speed is restored by resumeNormalPlayback().
    *
    * @exception VtdException on any Exception
    */
   public void ffwdPlayback()
      throws VtdException
   {
      Vtd.TRACE("VtdRecording.ffwdPlayback");
      // The interval is changed while the reader is paused and playback then resumes.
      // resumeNormalPlayback undoes this by restoring m_interval.
      m_reader.PausePlayback(true);
      m_reader.Interval(1);
      m_reader.PausePlayback(false);
   }//public void ffwdPlayback()

   public Vector getAllRT(Vector vRT)
   throws VtdException
   {
       // The clone leaves the caller's vector unchanged. Members of nested groups are appended
       // after the top-level entries.
       Vector vAll = (Vector)vRT.clone();
       for(Enumeration e = vRT.elements(); e.hasMoreElements();)
       {
           VtdChartRuntime crt = (VtdChartRuntime)e.nextElement();
           // The recursion flattens groups at any depth, because each recursive call returns its
           // own list with groups already removed.
           if(crt.getChart().isChartGroup())
           {
               Vector vSubRT = getAllRT(crt.getGroupVtdChartRT());
               for(Enumeration e2 = vSubRT.elements(); e2.hasMoreElements();)
               {
                   vAll.addElement(e2.nextElement());
               }
           }
       }//for(Enumeration e = vRT.elements(); e.hasMoreElements();)
       // Walks backwards so that removing an element does not shift the indexes still to be
       // visited. For example, [G, C1] with G holding [C2, C3] grows to [G, C1, C2, C3] and then
       // becomes [C1, C2, C3].
       for(int i = vAll.size() - 1; i >= 0; i--)
       {
           VtdChartRuntime crt = (VtdChartRuntime)vAll.elementAt(i);
           if(crt.getChart().isChartGroup())
           {
               vAll.removeElementAt(i);
           }
       }
       return vAll;
   }//public Vector getAllRT(Vector vRT)
   /**
    * Returns all the charts previously recorded in the opened recording.  This
    * method opens the recording file for playback and must be called before
    * playback is started.  The charts are read from the file only on the
    * first call (or the first call after resetPlayback()).
    *
    * @return Vector - The list of charts as it was recorded in the file
    * @exception VtdException on any Exception
    */
   public Vector getChartList()
      throws VtdException
   {
      Vtd.TRACE("VtdRecording.getChartList");
      // Without a filename there is nothing to open, so this fails with message 0048 before any
      // state changes.
      if(m_filename == null)
      {
         throw new VtdException(new VtdError(3,
                                 VtdMsgStr.formatMessage("0048")), true);
      }
      try
      {
         // We do not open the IO streams until this call
         if(m_firstTime)
         {
            m_firstTime = false;
            // Later calls skip this whole block and return the vector that is already filled.
            m_fileIn = new FileInputStream(m_filename);
            
            try
            {
               // The false flag is tried first. If the stream is reported corrupted, the catch
               // below reopens the file and reads it with true.
               m_objectIn = new VtdObjectInputStream(m_fileIn, false);
               m_masterChart = (VtdChart)m_objectIn.readObject();
            }
            catch(StreamCorruptedException sce)
            {
               // The non-default read failed; re-open the file and read
               // it again using the default deserialization.
               Vtd.TRACE("  * Failed with StreamCorruptedException on non-default readObject");
               // The failed stream has already consumed bytes, so the file is closed and reopened
               // to read the master chart from offset zero.
               m_fileIn.close();
               m_fileIn = new FileInputStream(m_filename);
               m_objectIn = new VtdObjectInputStream(m_fileIn, true);
               m_masterChart = (VtdChart)m_objectIn.readObject();
            }

            Vtd.TRACE("  * starting object deserialization");
            
            // The file layout mirrors startRecording: the master chart first, then one serialized
            // runtime per top-level chart.
            VtdChartRuntime crt = (VtdChartRuntime)m_objectIn.readObject();
            m_charts.addElement(crt);
            // A non-group master has only this one runtime, and that runtime is the only chart to
            // play back.
            if(!m_masterChart.isChartGroup())
            {
               m_allCharts.addElement(crt);
            }
            if(m_masterChart.isChartGroup())
            {
              // Assumes the file holds as many top-level runtimes as the master group has
              // drilldowns. The loop starts at 1 because the first runtime was read above, so
              // three drilldowns mean three runtimes read in total.
              for(int i = 1; i < m_masterChart.getDrilldowns().size(); i++)
              {
                  crt = (VtdChartRuntime)m_objectIn.readObject();
                  m_charts.addElement(crt);
              }
              
              //Update m_allCharts to hold all the charts
              Vector vVtdChartRT = new Vector();
              for(Enumeration e = m_charts.elements(); e.hasMoreElements();)
                  vVtdChartRT.addElement(e.nextElement());

              // This breadth-first expansion matches startRecording, so m_allCharts gets the same
              // order here as when the file was written. startPlayback relies on that order to
              // match charts to clients.
              while(!vVtdChartRT.isEmpty())
              {
                  crt = (VtdChartRuntime)vVtdChartRT.firstElement();
                  vVtdChartRT.removeElementAt(0);
                  Vector vCharts = null;
                  if(crt.getChart().isChartGroup())
                  {
                      vCharts = crt.getGroupVtdChartRT(); 
                      // A group without a runtime list contributes nothing to the queue.
                      if(vCharts != null)
                      {
                          //We need to add the charts in this chart group to the
                          //queue, so subsequent searches will include the 
                          //contents of this chart group
                          for(Enumeration e = vCharts.elements(); e.hasMoreElements();)
                          {
                              VtdChartRuntime temp = (VtdChartRuntime)e.nextElement();
                              vVtdChartRT.addElement(temp);
                          }//for(Enumeration e
                      }//if(vCharts != null)
                  }//if(crt.getChart().isChartGroup())
                  else
                  {
                      //This is not a chart group, so it is a chart
                      m_allCharts.addElement(crt);
                  }//else
              }//while(!vVtdChartRT.isEmpty())
              //remove all chart groups to ensure m_allCharts contains only charts
              for(Enumeration e = m_allCharts.elements(); e.hasMoreElements();)
              {
                  VtdChartRuntime temp = (VtdChartRuntime)e.nextElement();
                  if(temp.getChart().isChartGroup())
                      m_allCharts.removeElement(temp);
              }
            }
         }
      }
      catch(Throwable e)
      {
         // Any failure, such as an I/O error or a failed cast of a deserialized object, becomes
         // message 0049 carrying the original text.
         Object[] args = { e.toString() };
         throw new VtdException(new VtdError(3,
            VtdMsgStr.formatMessage("0049", args)), true);
      }
      // Returns the same vector on every call. It holds the top-level runtimes with groups still
      // unexpanded, while m_allCharts holds the leaves.
      return m_charts;
   }

   /**
    * Returns the vector of charts in the recording.
    *
    * @return A vector of all charts in this recording
    */
   public Vector getCharts()
   {
      // This is the live vector, not a copy, so changes made by a caller affect what
      // startRecording writes.
      return m_charts;
   }

   /**
    * Returns the filename this recording is saved in.
    *
    * @return filename This recording is saved in
    */
   public String getFilename()
   {
      // The same path that is used as the repository key.
      return m_filename;
   }

   /**
    * Returns the assigned label of this recording (user description).
    *
    * @return The label for this recording
    */
   public String getLabel()
   {
      return m_label;
   }

   /**
    * Returns the "master chart" of this recording.
    *
    * @return The master VtdChart (top-level) of this recording
    */
   public VtdChart getMasterChart()
      throws VtdException
   {
      // Null until startRecording or the first getChartList sets it.
      return m_masterChart;
   }
   
   /**
    * Recursively walks the chart groups in the given runtime list and
    * collects what the nested groups return.
    */
   public Vector getOtherRT(Vector vRT)
   throws VtdException
   {
       Vector vOther = new Vector();
       for(Enumeration e = vRT.elements(); e.hasMoreElements();)
       {
           VtdChartRuntime crt = (VtdChartRuntime)e.nextElement();
           if(crt.getChart().isChartGroup())
           {
               Vector vSubRT = getOtherRT(crt.getGroupVtdChartRT());
               for(Enumeration e2 = vSubRT.elements(); e2.hasMoreElements();)
               {
                   vOther.addElement(e2.nextElement());
               }
           }
       }
       return vOther;
   }//public Vector getOtherRT(Vector vRT)

   /**
    * Gets all service classes for a given repository service.
    *
    * @return A vector containing all class names for recordings of this service
    * @exception VtdException on any communication errors with the server
    */
   public Vector getReposClasses(String s_name, String s_type)
      throws VtdException,
             Exception
   {
      Vtd.TRACE("VtdRecording.getReposClasses");

      VdbStatement stmt = null;
      Vector classes = new Vector();

      try
      {
         // The auto-commit session is enough because this method only reads.
         VdbAutoCommitSession session = VtdSession.getReposAutoSession();
         stmt = session.createStatement(s_selRecClasses);
         stmt.clearParameters();
         stmt.bindParameter(s_name);
         stmt.bindParameter(s_type);
         stmt.bindParameter(Vtd.getDomainUsername());

         VdbResultSet rset = session.executeQuery(stmt);
         // The column position is looked up once and then reused for every row.
         int colNum = rset.findColumn("class_name");

         while(rset.next())
         {
            // One entry per distinct class name, in the order the database returns the rows.
            classes.addElement(new String(rset.getString(colNum)));
         }
         stmt.close();

         return classes;
      }
      catch(VdbLostConnectionException vlce)
      {
         throw new VtdException(new VtdError(3,
                                 vlce.reason), true);
      }
      catch(VdbSQLException vsqle)
      {
         throw new VtdException(new VtdError(3,
                                 vsqle.reason), true);
      }
      finally
      {
         try
         {
            if(stmt != null)
            {
               stmt.close();
            }
         }
         catch(VdbSQLException vse)
         {
            // Ignore errors closing statement
            Vtd.TRACE("VdbSQLException attempting to close statement");
         }
         catch(VdbLostConnectionException vlce)
         {
            // Ignore errors closing statement
            Vtd.TRACE("VdbSQLException attempting to close statement");
         }
      }
   }

   /**
    * Gets all of the chart recordings for a particular service, class name.
    *
    * @return A vector containing VtdRecInfo objects representing each chart
    *         recording for the specified service, class.
    * @exception VtdException on any unexpected runtime exceptions (GUI)
    * @exception Exception on any other exceptions (GUI)
    */
   public Vector getReposRecordings(String s_name, String s_type, String s_class)
      throws VtdException,
             Exception
   {
      Vtd.TRACE("VtdRecording.getReposRecordings");

      VdbStatement stmt = null;
      Vector recordings = new Vector();

      try
      {
         // Binding order follows s_selRecordings: service name, service type, class and domain
         // user.
         VdbAutoCommitSession session = VtdSession.getReposAutoSession();
         stmt = session.createStatement(s_selRecordings);
         stmt.clearParameters();
         stmt.bindParameter(s_name);
         stmt.bindParameter(s_type);
         stmt.bindParameter(s_class);
         stmt.bindParameter(Vtd.getDomainUsername());

         VdbResultSet rset = session.executeQuery(stmt);

         // The order of the parameters for the constructor of VtdRecInfo
         //  must be the same as the order here!
         int cName = rset.findColumn("CHART_NAME");
         int sTime = rset.findColumn("START_TIME");
         int fPath = rset.findColumn("FILE_PATH");
         int status = rset.findColumn("STATUS");
         int eTime = rset.findColumn("END_TIME");
         int interval = rset.findColumn("INTERVAL");
         int rName = rset.findColumn("RECORDING_NAME");

         while(rset.next())
         {
            // Times come back as longs because addReposRecording and updReposFinishedStat store
            // Date.getTime() values. END_TIME stays 0 until the recording is finished.
            recordings.addElement(new VtdRecInfo(rset.getString(cName),
                                                 rset.getLong(sTime),
                                                 rset.getString(fPath),
                                                 rset.getInt(status),
                                                 rset.getLong(eTime),
                                                 rset.getInt(interval),
                                                 rset.getString(rName)));
         }
         stmt.close();
      }
      catch(VdbLostConnectionException vlce)
      {
         throw new VtdException(new VtdError(3,
                                             vlce.reason), true);
      }
      catch(VdbSQLException vsqle)
      {
         throw new VtdException(new VtdError(3,
                                             vsqle.reason), true);
      }
      finally
      {
         try
         {
            if(stmt != null)
            {
               stmt.close();
            }
         }
         catch(VdbSQLException vse)
         {
            // Ignore errors closing statement
            Vtd.TRACE("VdbSQLException attempting to close statement");
         }
         catch(VdbLostConnectionException vlce)
         {
            // Ignore errors closing statement
            Vtd.TRACE("VdbSQLException attempting to close statement");
         }
      }

      return recordings;
   }

   /**
    * Gets all service types for the users recordings.
    *
    * @return A vector containing all the distinct services that the user has
    *         recordings for
    * @exception VtdException on any communication errors with the server
    */
   public static Vector getReposServiceTypes()
      throws VtdException,
             Exception
   {
      Vtd.TRACE("VtdRecording.getReposServices");

      VdbStatement stmt = null;
      Vector types = new Vector();

      try
      {
         // The domain user is the only parameter, so the result covers every service the user has
         // recorded.
         VdbAutoCommitSession session = VtdSession.getReposAutoSession();
         stmt = session.createStatement(s_selRecServiceTypes);
         stmt.clearParameters();
         stmt.bindParameter(Vtd.getDomainUsername());

         VdbResultSet rset = session.executeQuery(stmt);
         int colNum = rset.findColumn("service_type");

         while(rset.next())
         {
            types.addElement(new String(rset.getString(colNum)));
         }
         stmt.close();
      }
      catch(VdbLostConnectionException vlce)
      {
         throw new VtdException(new VtdError(3,
                                 vlce.reason), true);
      }
      catch(VdbSQLException vsqle)
      {
         throw new VtdException(new VtdError(3,
                                 vsqle.reason), true);
      }
      finally
      {
         try
         {
            if(stmt != null)
            {
               stmt.close();
            }
         }
         catch(VdbSQLException vse)
         {
            // Ignore errors closing statement
            Vtd.TRACE("VdbSQLException attempting to close statement");
         }
         catch(VdbLostConnectionException vlce)
         {
            // Ignore errors closing statement
            Vtd.TRACE("VdbSQLException attempting to close statement");
         }
      }

      // Each distinct type string is mapped to its VtdServiceType through getServiceType after the
      // statement has been closed.
      Vector rslt = new Vector(); 
      int numTypes = types.size();
      for (int i = 0; i < numTypes; i++) 
      {  
          String type = (String) types.elementAt(i);
          
          VtdServiceType servType = VtdServiceType.getServiceType(type);
          if (servType == null) 
           { 
              Vtd.TRACE("Invalid service type " + type);
              break;
           } 
        rslt.addElement(servType);
      } 
      return rslt;
   }

   /**
    * Gets the list of services for the selected service type in the repository.
    *
    * @return A vector containing all services of the chosen type
    * @exception VtdException on any communication errors with the server
    */
   public static Vector getReposServices(String s_type)
      throws VtdException,
             Exception
   {
      Vtd.TRACE("VtdRecording.getReposServices <" + s_type + ">");

      VdbStatement stmt = null;
      Vector names = new Vector();

      try
      {
         // Binding order follows s_selRecServices: service type first, then the domain user.
         VdbAutoCommitSession session = VtdSession.getReposAutoSession();
         stmt = session.createStatement(s_selRecServices);
         stmt.clearParameters();
         stmt.bindParameter(s_type);
         stmt.bindParameter(Vtd.getDomainUsername());

         VdbResultSet rset = session.executeQuery(stmt);
         int colNum = rset.findColumn("service_name");

         while(rset.next())
         {
            names.addElement(new String(rset.getString(colNum)));
         }
         stmt.close();

         return names;
      }
      catch(VdbLostConnectionException vlce)
      {
         throw new VtdException(new VtdError(3,
                                 vlce.reason), true);
      }
      catch(VdbSQLException vsqle)
      {
         throw new VtdException(new VtdError(3,
                                 vsqle.reason), true);
      }
      finally
      {
         try
         {
            if(stmt != null)
            {
               stmt.close();
            }
         }
         catch(VdbSQLException vse)
         {
            // Ignore errors closing statement
            Vtd.TRACE("VdbSQLException attempting to close statement");
         }
         catch(VdbLostConnectionException vlce)
         {
            // Ignore errors closing statement
            Vtd.TRACE("VdbSQLException attempting to close statement");
         }
      }
   }

   /**
    * Pauses or unpauses the playback of the recording.
    *
    * @param pause - The pause flag (true turns playback off).
    * @exception VtdException on any Exception
    */
   public void pausePlayback(boolean pause)
      throws VtdException
   {
      Vtd.TRACE("VtdRecording.pause : " + pause);
      // true holds back delivery and false resumes it. The reader created by startPlayback must
      // exist.
      m_reader.PausePlayback(pause);
   }

   /**
    * Removes details and chart definition of a recording from
    * the repository database.
    *
    * @param filename The filename of the recording you wish to
    * remove.
    * @exception VtdException on any communication errors with the server
    */
   public void removeReposRecording(String filename)
      throws VtdException
   {
      Vtd.TRACE("VtdRecording.removeReposRecording");

      VdbStatement stmt = null;

      try
      {
         // Each statement runs on the auto-commit session instead of inside one transaction, as
         // addReposRecording does.
         VdbAutoCommitSession session = VtdSession.getReposAutoSession();

         // Get the chart ID of the chart definition associated with this
         // recording
         stmt = session.createStatement(s_getRecChartRefId);
         stmt.clearParameters();
         stmt.bindParameter(filename);
         // Fetched before the delete, because the recording row is the only link from the file
         // path to its chart definition.
         int chartRefId = session.executeSingletonIntQuery(stmt);
         stmt.close();

         // Remove the recording
         stmt = session.createStatement(s_remRecording);
         stmt.clearParameters();
         stmt.bindParameter(filename);
         session.executeDML(stmt);
         stmt.close();

         // Check to see if the chart definition is still in use
         stmt = session.createStatement(s_getRecChartCnt);
         stmt.clearParameters();
         stmt.bindParameter(chartRefId);
         // Counted after the delete, so the count covers only the other recordings that share this
         // chart definition.
         int chartRefCnt = session.executeSingletonIntQuery(stmt);
         stmt.close();

         // For example, two recordings of the same chart give a count of 1 here and the definition
         // stays. Removing the last recording gives 0, and the definition is deleted.
         if(chartRefCnt <= 0)
         {
            // No more recordings on this chart definition, so delete it
            stmt = session.createStatement(s_remChart);
            stmt.clearParameters();
            stmt.bindParameter(chartRefId);
            session.executeDML(stmt);
            stmt.close();
         }
      }
      catch(VdbLostConnectionException vlce)
      {
         throw new VtdException(new VtdError(3,
                                             vlce.reason), true);
      }
      catch(VdbSQLException vsqle)
      {
         throw new VtdException(new VtdError(3,
                                             vsqle.reason), true);
      }
      catch(Throwable t)
      {
         throw new VtdException(new VtdError(3,
                                             t.toString()), true);
      }
      finally
      {
         try
         {
            if(stmt != null)
            {
               stmt.close();
            }
         }
         catch(VdbSQLException vse)
         {
            // Ignore errors closing statement
            Vtd.TRACE("VdbSQLException attempting to close statement");
         }
         catch(VdbLostConnectionException vlce)
         {
            // Ignore errors closing statement
            Vtd.TRACE("VdbSQLException attempting to close statement");
         }
      }
   }


    /**
     * Resets the playback. Resets the recording back to the beginning,
     * and resets the playback server.
     * 
     **/
    public void resetPlayback()
        throws VtdException
    {
        Vtd.TRACE("VtdRecording.resetPlayback");

        try
        {
            // Fresh vectors let the next getChartList refill them without duplicating the charts
            // read earlier.
            m_charts = new Vector();
            m_allCharts = new Vector();
            m_fileIn.close();
            
            m_resetPlayback = true;
            // Makes the next getChartList reopen the file and read the charts from the beginning.
            m_firstTime = true;
            // The reader is reset here. The next startPlayback builds a new reader over the
            // reopened stream.
            m_reader.ResetPlayback();
        }catch(Throwable e)
        {
            Object[] args = { e.toString() };
            throw new VtdException(new VtdError(3,
              VtdMsgStr.formatMessage("0052", args)), true);
        }
    }//public void resetPlayback()

   /**
    * Removes the "speed" or "fastforward" for displaying the playback 
    * at its default rate. This is accomplished by resetting the 
    * polling interval to the recording's interval.
    *
    * @exception VtdException on any Exception
    */
   public void resumeNormalPlayback()
      throws VtdException
   {
      Vtd.TRACE("VtdRecording.resumeNormalPlayback");
      // Uses the same pause, change and resume pattern as ffwdPlayback, with the interval stored
      // at construction.
      m_reader.PausePlayback(true);
      m_reader.Interval(m_interval);
      m_reader.PausePlayback(false);
   }//public void resumeNormalPlayback()

   /**
    * Sets the filename this recording is saved in.
    *
    * @param f The filename to save the recording in
    */
   public void setFilename(String f)
   {
      // Changing this after startRecording changes which repository row updReposFinishedStat
      // matches.
      m_filename = f;
   }

   /**
    * Sets the polling interval of the playback.
    *
    * @param val Interval to play the recorded data at
    */
   public void setInterval(int val)
      throws VtdException
   {
      Vtd.TRACE("VtdRecording.setInterval : " + val);
      // Only the reader changes. m_interval stays as it was, so resumeNormalPlayback returns to
      // the recorded interval.
      m_reader.Interval(val);
   }

   /**
    * Sets the description of this recording (user label).
    *
    * @param l The label for this recording
    */
   public void setLabel(String l)
   {
      m_label = l;
   }

   /**
    * Starts the playback of the data read from the recording file,
    * dispatching the data of each recorded chart to the matching client.
    *
    * @param clients The list of clients the data will be sent to, one per
    *        recorded chart.
    *
    * @exception VtdException on any Exception
    */
   public void startPlayback(Vector clients)
      throws VtdException
   {
      // Save pointer for later use
      m_clients = clients;

      // getChartList fills m_allCharts and must run first. It also opens the m_fileIn that the
      // reader uses below.
      Vector reqs = m_allCharts;
      
      // Clients are matched to leaf charts by position, so the counts must agree. For example, [G,
      // C1] with G holding [C2, C3] needs three clients, for C1, C2 and C3 in that order.
      if(clients.size() != reqs.size())
      {
         throw new VtdException(new VtdError(3,
                                             VtdMsgStr.formatMessage("0050")), true);
      }

      //Start server
      String reader_name = new String("PB[" + m_label + "]");
      // The reader receives the open input stream and the master chart's character encoding. Its
      // name embeds the label to tell readers apart.
      m_reader = new VtdSvrInterface(reader_name, m_fileIn,
                                     m_masterChart.getCharacterEncoding());

      Enumeration enumReq = reqs.elements();
      VtdChartRuntime runtime = null;
      Enumeration enumChartcl = clients.elements();

      VtdRequest req;
      while(enumReq.hasMoreElements() && enumChartcl.hasMoreElements())
      {
         // Create and add a new request
         runtime = (VtdChartRuntime)enumReq.nextElement();
         VtdClient client = (VtdClient)enumChartcl.nextElement();

         // Each request pairs the runtime's chart request id with the client at the same position.
         req = new VtdRequest(runtime.getChartRequestId(), client);
         // The reader's request list is locked while each request is added.
         synchronized (m_reader.ReqList())
         {
            m_reader.addRequest(req, true, null);
         }
      }//while(enumChartcl

      // Set the polling interval (using the last created runtime's polling
      // interval)
      m_reader.Interval(runtime.getChartInterval());

      // Start server
      m_reader.start();
      // Ends the reset cycle started by resetPlayback.
      if(m_resetPlayback)
      {
         m_resetPlayback = false;
      }//if(m_resetPlayback)
   }//public void startPlayback(Vector clients)

   /**
    * This method is used to start recording the chart data.  The master
    * chart and all charts that have already been added to the recording
    * are written to the recording file.
    *
    * To use this method, call one or more addChart() methods first, passing in
    * the VtdChartRuntime objects of the charts you want recorded.  The
    * VtdChartRuntime objects will use the output stream provided until the
    * stopRecording() method is called.
    *
    * @param startTime The time at which recording was started
    * @param masterChart The top-level chart of this recording
    * @exception VtdException on any exception
    */
   public void startRecording(Date startTime, VtdChart masterChart)
      throws VtdException
   {
      Vtd.TRACE("VtdRecording.startRecording");

      m_startTime = startTime;
      // Must be set before the service lookup below, which navigates from this chart.
      m_masterChart = masterChart;

      // The service we are recording this recording for
      m_service = m_masterChart.getClassV().getCartridge().getService();

      // The check comes after the fields are assigned, so a rejected call still leaves
      // m_startTime, m_masterChart and m_service replaced.
      if(m_charts.size() == 0 || m_filename == null)
      {
         throw new VtdException(new VtdError(3,
                                             VtdMsgStr.formatMessage("0045")), true);
      }
      
      try
      {
         // FileOutputStream creates the file or truncates an existing one, so recording into an
         // old path overwrites it.
         m_fileOut = new FileOutputStream(m_filename);
         m_objectOut = new ObjectOutputStream(m_fileOut);
         m_objectOut.writeObject(m_masterChart);


         // Write all the charts to the file
         Enumeration e = m_charts.elements();
         while(e.hasMoreElements())
         {
            VtdChartRuntime crt = (VtdChartRuntime)e.nextElement();
            // Writes the runtimes in m_charts order, which getChartList reads back in the same
            // order after the master chart.
            m_objectOut.writeObject(crt);
         }
         // Flushing pushes the buffered object bytes into m_fileOut before the chart clients start
         // writing to that same stream directly.
         m_objectOut.flush();

      }
      catch(Throwable e)
      {
         Object[] args = { e.toString() };
         throw new VtdException(new VtdError(3,
            VtdMsgStr.formatMessage("0046", args)), true);
      }

      //Update m_allCharts to hold all the charts

      Vector vVtdChartRT = new Vector();
      for(Enumeration e = m_charts.elements(); e.hasMoreElements();)
      {
          vVtdChartRT.addElement(e.nextElement());
      }
      
      while(!vVtdChartRT.isEmpty())
      {
          VtdChartRuntime crt = (VtdChartRuntime)vVtdChartRT.firstElement();
          vVtdChartRT.removeElementAt(0);
          Vector vCharts = null;
          if(crt.getChart().isChartGroup())
          {
              vCharts = crt.getGroupVtdChartRT(); 
              if(vCharts != null)
              {
                  //We need to add the charts in this chart group to the
                  //queue, so subsequent searches will include the 
                  //contents of this chart group
                  for(Enumeration e = vCharts.elements(); e.hasMoreElements();)
                  {
                      VtdChartRuntime temp = (VtdChartRuntime)e.nextElement();
                      // Null group members are skipped here.
                      if(temp != null)
                          vVtdChartRT.addElement(temp);
                   }//for(Enumeration e
              }//if(vCharts != null)
          }//if(crt.getChart().isChartGroup())
          else
          {
              //This is not a chart group, so it is a chart
              crt.getChartClient().setFileStream(m_fileOut);
              // This is the same breadth-first order that getChartList rebuilds, which keeps
              // clients and charts aligned during playback.
              m_allCharts.addElement(crt);
          }//else
      }//while(!vVtdChartRT.isEmpty())
      
      // Add the recording information to the repository database
      if(VtdRepositorySession.isAvailable())
      {
         // Runs only when a repository session is available. The file recording proceeds either
         // way.
         addReposRecording();
      }
   }

   /**
    * This method is used to stop the playback of the charts.
    *
    * @exception VtdException on any exception
    */
   public void stopPlayback()
      throws VtdException
   {
      Vtd.TRACE("VtdRecording.stopPlayback");

      //Do nothing if the playback is not running
      if(m_reader == null)
         return;

      // Shut down the playback server
      m_reader.StopPlayback();

      // Stop all the requests
      Enumeration enumReqs = m_reader.ReqList().elements();
      while(enumReqs.hasMoreElements())
      {
         VtdRequest req = (VtdRequest)enumReqs.nextElement();
         req.stopExecutor();
      }
   }

   /**
    * This method is used to stop the recording of the chart runtime objects.
    *
    * @exception VtdException on any exception
    */
   public Date stopRecording()
      throws VtdException
   {
      Vtd.TRACE("VtdRecording.stopRecording");

      // Null out the reference to the out stream in each runtime.
      // Since this is a reference to a stream across all charts,
      // it will be valid until the streams are closed below.
      Enumeration e = m_allCharts.elements();
      while(e.hasMoreElements())
      {
         VtdChartRuntime crt = (VtdChartRuntime)e.nextElement();
         crt.getChartClient().setFileStream(null);
      }

      try
      {
         // The object stream is flushed before the file stream so that its buffered bytes come
         // first. ObjectOutputStream.close also closes m_fileOut underneath it.
         m_objectOut.flush();
         m_fileOut.flush();
         m_objectOut.close();
      }
      catch(Throwable t)
      {
         Object[] args = { t.toString() };
         throw new VtdException(new VtdError(3,
            VtdMsgStr.formatMessage("0047", args)), true);
      }
      // Taken after the file is closed. It is both stored in the repository and returned to the
      // caller.
      Date stopTime = new Date();

      // Update the repository to show that the recording has finished
      if(VtdRepositorySession.isAvailable())
      {
         updReposFinishedStat(stopTime);
      }

      return stopTime;
   }

   /**
    * Updates the repository database when a recording is stopped
    *
    * @exception VtdException on any communication errors with the server
    */
   public void updReposFinishedStat(Date stopTime)
      throws VtdException
   {
      Vtd.TRACE("VtdRecording.updReposRecording");

      VdbStatement stmt = null;

      try
      {
         // A single UPDATE, so the auto-commit session needs no separate transaction.
         VdbAutoCommitSession session = VtdSession.getReposAutoSession();
         stmt = session.createStatement(s_updRecording);
         stmt.clearParameters();
         // STATUS is 1 = FINISHED
         stmt.bindParameter(1);
         stmt.bindParameter(stopTime.getTime());
         // The row is matched by file path, so m_filename must still be the path used by
         // addReposRecording.
         stmt.bindParameter(m_filename);

         session.executeDML(stmt);
         stmt.close();
      }
      catch(VdbLostConnectionException vlce)
      {
         throw new VtdException(new VtdError(3,
                                             vlce.reason), true);
      }
      catch(VdbSQLException vsqle)
      {
         throw new VtdException(new VtdError(3,
                                             vsqle.reason), true);
      }
      catch(Throwable t)
      {
         throw new VtdException(new VtdError(3,
                                             t.toString()), true);
      }
      finally
      {
         try
         {
            if(stmt != null)
            {
               stmt.close();
            }
         }
         catch(VdbSQLException vse)
         {
            // Ignore errors closing statement
            Vtd.TRACE("VdbSQLException attempting to close statement");
         }
         catch(VdbLostConnectionException vlce)
         {
            // Ignore errors closing statement
            Vtd.TRACE("VdbSQLException attempting to close statement");
         }
      }
   }
}
