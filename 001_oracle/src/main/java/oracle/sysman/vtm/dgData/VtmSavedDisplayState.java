/*
 * Persists and restores the layout of a chart display in the repository table
 * smp_vtm_display_state: frame size and position, selected overlay index, per-chart
 * target-independent states, and nested group displays as a recursive tree of states. A state is
 * captured from a live VtmDisplayRuntimeData, turned into bytes by the custom
 * writeObject/readObject pair, and stored under a ref_id by an update that falls back to an
 * insert. Target-specific chart states are transient here and are saved and loaded through
 * VtmSavedChartTargSpec under the same ref id. Rows with orig_chart_name set are custom charts
 * copied from a standard display. Before a loaded state is applied, validate drops chart lists
 * whose sizes no longer match the display.
 */
package oracle.sysman.vtm.dgData;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.VtmDisplayAttr;
import oracle.sysman.vtm.VtmDisplayFrame;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmSavedDisplayState
  implements Serializable
{
  /**
   * Frame size, taken only for a top-level display; it stays null for nested group states.
   */
  public Dimension m_frameDimensions = null;
  /**
   * Frame location on screen, taken under the same condition as the size.
   */
  public Point m_topLeftCorner = null;
  /**
   * Selected tab, overlay or splitter position; -1 until captured from the display attributes or
   * copied from an earlier state.
   */
  public int m_overlayIndex = -1;
  /**
   * Target-independent states of the plain charts, in the order those charts appear in the
   * display, with group entries skipped.
   */
  public Vector m_statesTargInd = null;
  /**
   * Target-specific states in the same chart order as m_statesTargInd. Being transient, this list
   * is never written into the serialized bytes; it is reloaded from VtmSavedChartTargSpec by ref
   * id.
   */
  public transient Vector m_statesTargSpec = null;
  /**
   * Nested VtmSavedDisplayState objects for group entries, in the order the groups appear among
   * the display's charts.
   */
  public Vector m_statesGroup = null;

  /**
   * Key of the repository row, restored from the REF_ID column after deserialization. A
   * deserialized object has 0 here until that happens, because field initializers do not run when
   * a Serializable object is read from a stream.
   */
  public transient long m_refId = -1L;
  /**
   * Label of the display a custom chart was copied from; null for a standard display.
   */
  public transient String m_origChartName = null;

  /**
   * When true, the row is bound to the current service's label instead of applying to every target
   * of the service type.
   */
  public transient boolean m_forSingleTarget = false;
  /**
   * Marks a state built for a group inside another display, which skips frame geometry and prints
   * differently in dumpState.
   */
  public transient boolean m_nestedGroup = false;

  static final long serialVersionUID = 6747414177198542388L;
  private static final String S_VERSION_COL = "VERSION";
  private static final String S_REF_ID_COL = "REF_ID";
  private static final String S_OWNER_NAME_COL = "OWNER_NAME";
  private static final String S_SERVICE_TYPE_COL = "SERVICE_TYPE";
  private static final String S_SERVICE_NAME_COL = "SERVICE_NAME";
  private static final String S_CARTRIDGE_ID_COL = "CARTRIDGE_ID";
  private static final String S_CLASS_NAME_COL = "CLASS_NAME";
  private static final String S_CHART_NAME_COL = "CHART_NAME";
  private static final String S_ORIG_CHART_NAME_COL = "ORIG_CHART_NAME";
  private static final String S_DISPLAY_STATE_COL = "DISPLAY_STATE";

  /**
   * Finds the state of a standard display: binds version, owner, service type, cartridge id, class
   * label and chart label in that order, and excludes custom charts through orig_chart_name IS
   * NULL.
   */
  private static final String s_getDisplayStateSql = "/* OracleOEM */ SELECT ref_id, display_state FROM smp_vtm_display_state WHERE version = ? AND owner_name = ? AND service_type = ? AND cartridge_id = ? AND class_name = ? AND chart_name = ? AND orig_chart_name IS NULL";

  /**
   * Ten parameters, bound in column order by saveTargetIndependent; service_name and
   * orig_chart_name may be null.
   */
  private static final String s_saveDisplayStateSql = "/* OracleOEM */ INSERT INTO SMP_VTM_DISPLAY_STATE(version, ref_id, owner_name, service_type, service_name, cartridge_id, class_name, chart_name, orig_chart_name, display_state)VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  /**
   * Used first on save; zero updated rows means no row exists yet for this ref id, and the caller
   * then inserts.
   */
  private static final String s_replaceDisplayStateSql = "/* OracleOEM */ UPDATE smp_vtm_display_state SET display_state = ? WHERE ref_id = ? ";
  private static final String s_deleteDisplayStateSql = "/* OracleOEM */ DELETE FROM smp_vtm_display_state WHERE ref_id = ? ";
  protected static final String s_getNextChartIdSql = "/* OracleOEM */ SELECT smp_vtm_saved_display_seq.NEXTVAL FROM DUAL";
  /**
   * Lists custom charts for one cartridge, covering rows tied to this service and rows with a null
   * service_name that apply to every target.
   */
  protected static final String s_getNamedDisplaysSql = "/* OracleOEM */ SELECT class_name, ref_id, chart_name, orig_chart_name, display_state, service_name FROM smp_vtm_display_state WHERE version = ? AND owner_name = ? AND service_type = ?  AND cartridge_id = ?  AND (service_name = ? OR service_name IS NULL)  AND orig_chart_name IS NOT NULL ORDER BY chart_name";
  /**
   * Same filter as the list query plus an exact chart_name match, so one row at most per name is
   * expected.
   */
  protected static final String s_getOneNamedDisplaySql = "/* OracleOEM */ SELECT class_name, ref_id, chart_name, orig_chart_name, display_state, service_name FROM smp_vtm_display_state WHERE version = ? AND owner_name = ? AND service_type = ?  AND cartridge_id = ?  AND (service_name = ? OR service_name IS NULL)  AND chart_name = ?  AND orig_chart_name IS NOT NULL";

  public VtmSavedDisplayState()
  {
  }

  public VtmSavedDisplayState(VtmDisplayRuntimeData data)
    throws Exception
  {
    this(data, true);
  }

  public VtmSavedDisplayState(VtmDisplayRuntimeData data, boolean chartFlag)
    throws Exception
  {
    this(data, chartFlag, false);
  }

  /**
   * Builds a state from a running display. With chartFlag true, every chart runtime is captured
   * anew and nested group runtimes recurse with isNestedDisplay true. With chartFlag false, the
   * chart and group lists of the earlier saved state are shared by reference, not copied. The ref
   * id is inherited from the earlier state, or a new sequence value is drawn when there is none.
   */
  public VtmSavedDisplayState(VtmDisplayRuntimeData data, boolean chartFlag, boolean isNestedDisplay)
    throws Exception
  {
    VtmDisplayFrame frame = data.getDisplayFrame();

    this.m_nestedGroup = isNestedDisplay;

    // Nested groups share their parent's frame, so only the top-level state records geometry.
    if ((!this.m_nestedGroup) && (frame != null)) {
      this.m_frameDimensions = ((Component)frame).getSize();
      // The size object from getSize is handed to the frame's adjustSize before it is kept.
      frame.adjustSize(this.m_frameDimensions);

      this.m_topLeftCorner = ((Component)frame).getLocation();
    }

    VtmDisplayAttr attr = data.getDisplayAttrs();
    VtmSavedDisplayState state = data.getDisplayData().getSavedState();

    if (chartFlag) {
      this.m_overlayIndex = attr.getCurrentOverlayIndex();

      VtmDgData[] runtimes = data.getChartRuntimes();

      this.m_statesTargInd = new Vector(runtimes.length);
      this.m_statesTargSpec = new Vector(runtimes.length);
      this.m_statesGroup = new Vector(runtimes.length);

      // Plain charts add one entry to both per-chart lists, so the two stay parallel; any other
      // runtime is treated as a nested display. Example: runtimes [chart, group, chart] give two
      // entries in each chart list and one group entry.
      for (int i = 0; i < runtimes.length; i++) {
        if ((runtimes[i] instanceof VtmChartRuntimeData)) {
          this.m_statesTargInd.addElement(new VtmSavedChartTargInd((VtmChartRuntimeData)runtimes[i]));

          this.m_statesTargSpec.addElement(new VtmSavedChartTargSpec((VtmChartRuntimeData)runtimes[i]));
        }
        else
        {
          this.m_statesGroup.addElement(new VtmSavedDisplayState((VtmDisplayRuntimeData)runtimes[i], chartFlag, true));
        }

      }

      // The lists were sized for every runtime, but each gets only part of them; trimming drops
      // the unused capacity.
      this.m_statesTargInd.trimToSize();
      this.m_statesTargSpec.trimToSize();
      this.m_statesGroup.trimToSize();
    }
    else if (state != null) {
      this.m_overlayIndex = state.m_overlayIndex;
      this.m_statesTargInd = state.m_statesTargInd;
      this.m_statesTargSpec = state.m_statesTargSpec;
      this.m_statesGroup = state.m_statesGroup;
    }

    if (state != null) {
      this.m_origChartName = state.m_origChartName;
      this.m_refId = state.m_refId;
    }
    else {
      this.m_refId = generateNewRefId();
    }
  }

  /**
   * Adopts another state's settings, but refuses, without error, when this state already holds a
   * non-zero ref id that differs from the source's; a zero id accepts any source. The vectors are
   * shared by reference, and m_statesTargSpec is left unchanged.
   */
  public void copySettings(VtmSavedDisplayState state)
  {
    if ((this.m_refId != 0L) && 
      (state.m_refId != this.m_refId)) {
      return;
    }

    this.m_frameDimensions = state.m_frameDimensions;
    this.m_topLeftCorner = state.m_topLeftCorner;
    this.m_overlayIndex = state.m_overlayIndex;
    this.m_statesTargInd = state.m_statesTargInd;
    this.m_statesGroup = state.m_statesGroup;

    this.m_refId = state.m_refId;
    this.m_origChartName = state.m_origChartName;
  }

  /**
   * Saves the current runtime layout as the state of a different display. Failures are reported in
   * an error box and not rethrown, so callers can't detect a failed save.
   */
  public static void copyState(VtmDisplayRuntimeData runData, VtmDisplayData targData, boolean singleTarg)
  {
    try
    {
      if (!VtdRepositorySession.isAvailable()) {
        return;
      }

      // Uses chartFlag true, so the live charts are captured instead of reusing lists from the
      // source display's saved state.
      VtmSavedDisplayState state = new VtmSavedDisplayState(runData);

      state.m_forSingleTarget = singleTarg;

      // The constructor may have inherited the source display's ref id; a fresh id keeps the copy
      // from overwriting the source's rows.
      state.m_refId = state.generateNewRefId();

      // The state is attached to the target before saving, so the target keeps it even if the save
      // then fails.
      targData.setSavedState(state);

      state.save(targData, runData.getDisplayFrame(), singleTarg);
    }
    catch (Throwable e)
    {
      showSaveError(e, runData.getDisplayFrame());
    }
  }

  /**
   * Copies the runtime's display under a new label and saves the current layout against the copy.
   * The copy is returned even when the save failed, because copyState only reports errors.
   */
  public static VtmDisplayData createCustomChart(VtmDisplayRuntimeData runData, String label, boolean singleTarg)
    throws VtdException, CloneNotSupportedException
  {
    VtmDisplayData targData = VtmDisplayData.copyDisplay(runData.getDisplayData(), label);

    copyState(runData, targData, singleTarg);

    return targData;
  }

  /**
   * Removes this state's rows from smp_vtm_display_state by ref id; the deleted row count is not
   * checked. Errors from the DML reach the caller, while a failure to close the statement is only
   * traced.
   */
  public void delete()
    throws Exception
  {
    Object objResult = null;
    VdbStatement stmt = null;
    try
    {
      VdbAutoCommitSession session = VtdSession.getReposAutoSession();
      stmt = session.createStatement("/* OracleOEM */ DELETE FROM smp_vtm_display_state WHERE ref_id = ? ");

      stmt.clearParameters();

      stmt.bindParameter(this.m_refId);

      int iRowsPurged = session.executeDML(stmt);
    }
    finally
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (Exception e) {
        Vtd.TRACE("Exception on close while deleting display state");
      }
    }
  }

  /**
   * Prints the state tree to standard output. The i-th target-independent entry is printed with
   * the i-th target-specific entry, so the second list must be at least as long as the first.
   * Nested groups are printed recursively after the plain charts.
   */
  public void dumpState()
  {
    if (!this.m_nestedGroup) {
      System.out.println(this.m_refId + "-------- Saved Display -----------------");

      System.out.println("Frame dimensions " + this.m_frameDimensions);

      System.out.println("Location " + this.m_topLeftCorner);

      System.out.println("OrigChartName " + this.m_origChartName);
    }
    else
    {
      System.out.println("nested group chart tab/overlay/splitter position " + this.m_overlayIndex);
    }

    if (this.m_statesTargInd != null) {
      for (int i = 0; i < this.m_statesTargInd.size(); i++) {
        if (this.m_statesTargInd != null) {
          ((VtmSavedChartTargInd)this.m_statesTargInd.elementAt(i)).dumpState();
        }

        if (this.m_statesTargSpec != null) {
          ((VtmSavedChartTargSpec)this.m_statesTargSpec.elementAt(i)).dumpState();
        }

        System.out.println("    *************");
      }
    }

    if (this.m_statesGroup != null)
    {
      for (int i = 0; i < this.m_statesGroup.size(); i++)
      {
        ((VtmSavedDisplayState)this.m_statesGroup.elementAt(i)).dumpState();
      }
    }

    if (!this.m_nestedGroup)
      System.out.println("-----------------------------------------");
  }

  /**
   * Draws the next value of smp_vtm_saved_display_seq, which becomes the ref id that ties this
   * state's rows together.
   */
  private long generateNewRefId()
    throws Exception
  {
    long chartId = 0L;

    VdbStatement stmt = null;
    try
    {
      VdbAutoCommitSession session = VtdSession.getReposAutoSession();

      stmt = session.createStatement("/* OracleOEM */ SELECT smp_vtm_saved_display_seq.NEXTVAL FROM DUAL");

      chartId = session.executeSingletonIntQuery(stmt);
    }
    finally
    {
      // Only a close failure is left to propagate here; a query failure propagates as well, since
      // nothing is caught.
      if (stmt != null)
        stmt.close();
    }
    return chartId;
  }

  public static Vector getCustomCharts(VtmServiceData servData)
    throws VtdException
  {
    return getCustomCharts(servData, null);
  }

  /**
   * Builds a display for each saved custom chart of the service, querying every cartridge in turn;
   * a null chartName lists all custom charts ordered by name, otherwise only the named one. A
   * query failure in one cartridge shows an error box and the loop goes on with the next, so the
   * result may be partial.
   */
  public static Vector getCustomCharts(VtmServiceData servData, String chartName)
    throws VtdException
  {
    Vector customCharts = new Vector();

    Vector cartData = servData.getCartridges();

    for (int i = 0; i < cartData.size(); i++) {
      VtmCartridgeData cData = (VtmCartridgeData)cartData.elementAt(i);
      VtdCartridge cart = cData.getVtdCartridge();
      String cartId = cart.getId();
      VdbStatement stmt = null;

      try {
        VdbAutoCommitSession session = VtdSession.getReposAutoSession();

        if (chartName != null)
          stmt = session.createStatement("/* OracleOEM */ SELECT class_name, ref_id, chart_name, orig_chart_name, display_state, service_name FROM smp_vtm_display_state WHERE version = ? AND owner_name = ? AND service_type = ?  AND cartridge_id = ?  AND (service_name = ? OR service_name IS NULL)  AND chart_name = ?  AND orig_chart_name IS NOT NULL");
        else
        {
          stmt = session.createStatement("/* OracleOEM */ SELECT class_name, ref_id, chart_name, orig_chart_name, display_state, service_name FROM smp_vtm_display_state WHERE version = ? AND owner_name = ? AND service_type = ?  AND cartridge_id = ?  AND (service_name = ? OR service_name IS NULL)  AND orig_chart_name IS NOT NULL ORDER BY chart_name");
        }

        stmt.clearParameters();

        // Parameters are bound by position and must follow the placeholder order: version, owner,
        // service type, cartridge, service label, then the optional chart name.
        stmt.bindParameter(cart.getSDKVersion());

        stmt.bindParameter(Vtd.getDomainUsername());

        stmt.bindParameter(servData.getVtdService().getServiceType().getTypeId());

        stmt.bindParameter(cartId);

        stmt.bindParameter(servData.getVtdService().getLabel());

        if (chartName != null) {
          stmt.bindParameter(chartName);
        }
        VdbResultSet rs = session.executeQuery(stmt);

        parseCustomDisplays(customCharts, rs, cData);
      } catch (Throwable e) {
        VtdUtil.displayErrorBox(e, VtmMessage.formatMessage("0083"));
      }
      finally
      {
        try
        {
          if (stmt != null)
            stmt.close();
        }
        catch (Throwable e) {
          Vtd.TRACE("*** VtmSavedDisplayState: Exception closing stmt " + e.getMessage());
        }
      }
    }
    return customCharts;
  }

  /**
   * Loads the saved state of a standard display. It returns null when the repository is
   * unavailable, no row exists, or loading fails; failures are shown to the user rather than
   * thrown.
   */
  public static VtmSavedDisplayState getDisplayState(VtmDisplayData displayData)
  {
    Object objResult = null;

    VtmSavedDisplayState state = null;
    try {
      if (!VtdRepositorySession.isAvailable()) {
        return null;
      }

      state = getTargetIndependent(displayData);

      if (state != null)
      {
        VtdChart masterChart = displayData.getMasterChart();

        // Target-specific states are stored apart, keyed by ref id and the master chart's service
        // label, so they must be attached after the serialized part is read.
        state.m_statesTargSpec = VtmSavedChartTargSpec.getSavedState(state.m_refId, masterChart.getClassV().getService().getLabel());

        // Runs before the state is handed back, so mismatched chart lists are already dropped when
        // the caller applies it.
        state.validate(displayData);
      }
    }
    catch (Throwable e)
    {
      showGetError(e, displayData);
      state = null;
    }

    return state;
  }

  /**
   * Reads the serialized target-independent row of a standard display, matched by version, owner,
   * service type, cartridge, class label and display label. Errors are shown to the user and give
   * null.
   */
  private static VtmSavedDisplayState getTargetIndependent(VtmDisplayData displayData)
  {
    Object objResult = null;

    VdbStatement stmt = null;
    VtmSavedDisplayState state = null;
    try
    {
      VtdChart chart = displayData.getMasterChart();
      VtdClass vtdClass = chart.getClassV();

      VdbAutoCommitSession session = VtdSession.getReposAutoSession();

      stmt = session.createStatement("/* OracleOEM */ SELECT ref_id, display_state FROM smp_vtm_display_state WHERE version = ? AND owner_name = ? AND service_type = ? AND cartridge_id = ? AND class_name = ? AND chart_name = ? AND orig_chart_name IS NULL");

      stmt.clearParameters();

      stmt.bindParameter(chart.getSDKVersion());

      stmt.bindParameter(Vtd.getDomainUsername());

      stmt.bindParameter(vtdClass.getService().getServiceType().getTypeId());

      stmt.bindParameter(vtdClass.getCartridgeId());

      stmt.bindParameter(vtdClass.getLabel());

      stmt.bindParameter(displayData.getLabel());

      VdbResultSet rs = session.executeQuery(stmt);

      state = parseDisplayState(rs);
    }
    catch (Throwable e)
    {
      showGetError(e, displayData);
    }
    finally
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (Throwable e) {
        Vtd.TRACE("*** VtmSavedDisplayState: Exception closing stmt " + e.getMessage());
      }
    }

    return state;
  }

  /**
   * Reports whether any cartridge of the service already has a custom chart with this name for
   * this owner; a null-service row counts too. The loop stops at the first cartridge with a match,
   * and a failed query shows an error box and counts as no match for that cartridge.
   */
  public static boolean isDuplicateName(VtdService service, String chartName)
    throws VtdException
  {
    boolean isDuplicate = false;

    Vector vCartridges = service.getCartridges();

    for (int i = 0; i < vCartridges.size(); i++)
    {
      VtdCartridge cartridge = (VtdCartridge)vCartridges.elementAt(i);
      String cartridgeId = cartridge.getId();
      VdbStatement stmt = null;

      try
      {
        VdbAutoCommitSession session = VtdSession.getReposAutoSession();

        stmt = session.createStatement("/* OracleOEM */ SELECT class_name, ref_id, chart_name, orig_chart_name, display_state, service_name FROM smp_vtm_display_state WHERE version = ? AND owner_name = ? AND service_type = ?  AND cartridge_id = ?  AND (service_name = ? OR service_name IS NULL)  AND chart_name = ?  AND orig_chart_name IS NOT NULL");

        stmt.clearParameters();

        stmt.bindParameter(cartridge.getSDKVersion());

        stmt.bindParameter(Vtd.getDomainUsername());

        stmt.bindParameter(service.getServiceType().getTypeId());

        stmt.bindParameter(cartridgeId);

        stmt.bindParameter(service.getLabel());

        stmt.bindParameter(chartName);

        VdbResultSet rs = session.executeQuery(stmt);

        if ((rs != null) && (rs.next())) {
          isDuplicate = true;
          break;
        }
      }
      catch (Throwable e)
      {
        VtdUtil.displayErrorBox(e, VtmMessage.formatMessage("0083"));
      }
      finally
      {
        try
        {
          if (stmt != null)
            stmt.close();
        }
        catch (Throwable e) {
          Vtd.TRACE("*** VtmSavedDisplayState: Exception closing stmt " + e.getMessage());
        }
      }
    }

    return isDuplicate;
  }

  /**
   * Turns each result row into a new display copied from the original display named in
   * ORIG_CHART_NAME, with the deserialized state attached. Rows whose class or original display
   * can no longer be found are skipped silently.
   */
  private static void parseCustomDisplays(Vector customCharts, VdbResultSet rs, VtmCartridgeData cData)
    throws Exception
  {
    String serviceName = cData.getServiceData().getName();

    while ((rs != null) && (rs.next()))
    {
      String className = rs.getString(rs.findColumn("CLASS_NAME"));

      VtdClass matchingClass = cData.findClassByName(className);
      VtmClassData classData = null;

      if (matchingClass != null) {
        classData = VtmClassData.getClassData(matchingClass);
      }

      if (classData != null) {
        String origName = rs.getString(rs.findColumn("ORIG_CHART_NAME"));

        VtmDisplayData origDisplay = classData.findDisplay(origName);

        if (origDisplay != null) {
          VtmSavedDisplayState state = null;

          // The new display takes the stored custom chart name as its label.
          VtmDisplayData newDisplay = VtmDisplayData.copyDisplay(origDisplay, rs.getString(rs.findColumn("CHART_NAME")));

          long refId = rs.getLong(rs.findColumn("REF_ID"));

          byte[] binBytes = rs.getBytes(rs.findColumn("DISPLAY_STATE"));

          if (binBytes != null) {
            state = (VtmSavedDisplayState)new ObjectInputStream(new ByteArrayInputStream(binBytes)).readObject();

            // Transient fields are not in the stored bytes, so the ref id and original name are
            // filled in from the row's columns.
            state.m_refId = refId;

            state.m_origChartName = origName;
          }

          // A non-null SERVICE_NAME means the chart was saved for a single target.
          state.m_forSingleTarget = (rs.getString(rs.findColumn("SERVICE_NAME")) != null);

          state.m_statesTargSpec = VtmSavedChartTargSpec.getSavedState(state.m_refId, serviceName);

          newDisplay.setSavedState(state);

          customCharts.addElement(newDisplay);
        }
      }
    }
  }

  /**
   * Uses only the first row of the result. It gives null for an empty result or a null
   * DISPLAY_STATE column, and otherwise restores the ref id from the row.
   */
  private static VtmSavedDisplayState parseDisplayState(VdbResultSet rs)
    throws Exception
  {
    VtmSavedDisplayState state = null;

    if ((rs != null) && (rs.next())) {
      byte[] binBytes = rs.getBytes(rs.findColumn("DISPLAY_STATE"));

      if (binBytes != null) {
        state = (VtmSavedDisplayState)new ObjectInputStream(new ByteArrayInputStream(binBytes)).readObject();

        state.m_refId = rs.getLong(rs.findColumn("REF_ID"));
      }
    }

    return state;
  }

  /**
   * Must read in the order writeObject writes: version number, size, location, overlay index,
   * chart list, group list. When a stream's version is below 82000, m_overlayIndex stays at the
   * JVM default 0 rather than -1, and m_statesGroup stays null.
   */
  private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    int iSerialVersion = ois.readInt();

    this.m_frameDimensions = ((Dimension)ois.readObject());

    this.m_topLeftCorner = ((Point)ois.readObject());

    // Overlay index and group states are only present in streams of version 82000 or later
    if (iSerialVersion >= 82000) {
      this.m_overlayIndex = ois.readInt();
    }
    this.m_statesTargInd = ((Vector)ois.readObject());

    if (iSerialVersion >= 82000)
      this.m_statesGroup = ((Vector)ois.readObject());
  }

  /**
   * Writes the target-independent row first, then the target-specific states under this object's
   * ref id. The first step reports its own errors without throwing, so the second runs even if it
   * failed.
   */
  private void save(VtmDisplayData targData, BufferedFrame frame, boolean singleTarget)
    throws Exception
  {
    saveTargetIndependent(targData, frame, singleTarget);

    VtmSavedChartTargSpec.saveState(this, targData, frame);

    this.m_forSingleTarget = singleTarget;
  }

  public static void saveDisplayState(VtmDisplayRuntimeData runData)
  {
    saveDisplayState(runData, false);
  }

  /**
   * With chartFlag false, which the one-argument form passes, only frame geometry is captured anew
   * and the chart lists of the display's earlier saved state are reused. The saved state is
   * replaced only after save returns, and errors go to an error box.
   */
  public static void saveDisplayState(VtmDisplayRuntimeData runData, boolean chartFlag)
  {
    try
    {
      if (!VtdRepositorySession.isAvailable()) {
        return;
      }

      VtmSavedDisplayState state = new VtmSavedDisplayState(runData, chartFlag);

      state.save(runData.getDisplayData(), runData.getDisplayFrame(), false);

      runData.getDisplayData().setSavedState(state);
    }
    catch (Throwable e)
    {
      showSaveError(e, runData.getDisplayFrame());
    }
  }

  /**
   * Serializes this state, then updates the row for this ref id, inserting a new row when the
   * update touched none. Each step shows its own errors and does not rethrow. If serializing or
   * the update fails, iRowsUpdated stays 0 and the insert is still tried.
   */
  private void saveTargetIndependent(VtmDisplayData targData, BufferedFrame displayFrame, boolean forSingleTarget)
    throws Exception
  {
    Object objResult = null;

    VdbStatement stmt = null;
    ByteArrayOutputStream bytesOutStream = null;
    int iRowsUpdated = 0;
    VtdChart chart = null;
    VtdClass vtdClass = null;
    try
    {
      chart = targData.getMasterChart();
      vtdClass = chart.getClassV();

      bytesOutStream = new ByteArrayOutputStream();

      ObjectOutputStream objOutStream = new ObjectOutputStream(bytesOutStream);

      // Goes through writeObject, so the transient fields, including the target-specific list, are
      // not in these bytes.
      objOutStream.writeObject(this);

      VdbAutoCommitSession session = VtdSession.getReposAutoSession();

      stmt = session.createStatement("/* OracleOEM */ UPDATE smp_vtm_display_state SET display_state = ? WHERE ref_id = ? ");

      stmt.clearParameters();

      stmt.bindParameter(bytesOutStream.toByteArray());

      stmt.bindParameter(this.m_refId);

      iRowsUpdated = session.executeDML(stmt);
    }
    catch (Throwable e)
    {
      showSaveError(e, displayFrame);
    }
    finally
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (Throwable e) {
        Vtd.TRACE("***saveTargetIndependent: Error closing stmt");
        Vtd.TRACE(e.getMessage());
      }
    }

    try
    {
      // A custom chart records the label of the display it was copied from; a standard display
      // leaves this null, which is how later queries tell the two kinds of row apart.
      VtdChart origChart = targData.getOrigChart();

      String origLabel = null;
      if (origChart != null) {
        origLabel = origChart.getLabel();
      }

      if (iRowsUpdated == 0) {
        VdbAutoCommitSession session = VtdSession.getReposAutoSession();
        stmt = session.createStatement("/* OracleOEM */ INSERT INTO SMP_VTM_DISPLAY_STATE(version, ref_id, owner_name, service_type, service_name, cartridge_id, class_name, chart_name, orig_chart_name, display_state)VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

        stmt.clearParameters();

        stmt.bindParameter(chart.getSDKVersion());

        stmt.bindParameter(this.m_refId);

        stmt.bindParameter(Vtd.getDomainUsername());

        stmt.bindParameter(vtdClass.getService().getServiceType().getTypeId());

        // A null service name makes the row apply to every target of the service type.
        stmt.bindParameter(forSingleTarget ? vtdClass.getService().getLabel() : null);

        stmt.bindParameter(vtdClass.getCartridgeId());

        stmt.bindParameter(vtdClass.getLabel());

        stmt.bindParameter(chart.getLabel());

        stmt.bindParameter(origLabel);

        stmt.bindParameter(bytesOutStream.toByteArray());

        int rowsInserted = session.executeDML(stmt);
      }
    }
    catch (Throwable e)
    {
      showSaveError(e, displayFrame);
    }
    finally
    {
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (Throwable e) {
        Vtd.TRACE("***saveTargetIndependent: Error closing stmt");
        Vtd.TRACE(e.getMessage());
      }
    }
  }

  /**
   * Shows a load failure in an error box, using the exception's toString when it has no message,
   * and also traces it and prints the stack.
   */
  private static void showGetError(Throwable e, VtmDisplayData displayData)
  {
    VtdUtil.displayErrorBox(e, VtmMessage.formatMessage("0081", new Object[] { displayData.getLabel(), e.getMessage() != null ? e.getMessage() : e.toString() }), false, true);

    Vtd.TRACE("**** Exception getting display state for " + displayData.getLabel());

    Vtd.TRACE(e.getMessage());

    e.printStackTrace();
  }

  /**
   * Shows a save failure in an error box parented on the given frame, using the same message
   * fallback, and traces it.
   */
  protected static void showSaveError(Throwable e, BufferedFrame frame)
  {
    VtdUtil.displayErrorBox(frame, e, VtmMessage.formatMessage("0080", new Object[] { e.getMessage() != null ? e.getMessage() : e.toString() }), true, true, false);

    Vtd.TRACE("**** Exception saving chart state " + e.getMessage());
  }

  /**
   * Reports whether the running display differs from its defaults: an overlay index different from
   * the default, checked only when getSupported(15) holds, or a change in any chart's
   * target-independent or target-specific state. Nested groups are checked recursively, and the
   * first change found returns true.
   */
  public static boolean stateHasChanged(VtmDisplayRuntimeData displayData)
    throws VtdException
  {
    VtmDisplayAttr displayAttr = displayData.getDisplayAttrs();
    if (displayAttr != null)
    {
      VtmChartParams params = displayAttr.getChartParams();

      if ((params != null) && 
        (params.getSupported(15)) && 
        (params.getDefaultOverlayIndex() != displayAttr.getCurrentOverlayIndex())) {
        return true;
      }

    }

    VtmDgData[] runtimes = displayData.getChartRuntimes();

    for (int i = 0; i < runtimes.length; i++) {
      if ((runtimes[i] instanceof VtmChartRuntimeData)) {
        if (VtmSavedChartTargInd.stateHasChanged((VtmChartRuntimeData)runtimes[i])) {
          return true;
        }
        if (VtmSavedChartTargSpec.stateHasChanged((VtmChartRuntimeData)runtimes[i]))
          return true;
      }
      else
      {
        if (stateHasChanged((VtmDisplayRuntimeData)runtimes[i]))
          return true;
      }
    }
    return false;
  }

  public void updateDisplayState(VtmDisplayData displayData)
    throws VtdException
  {
    updateDisplayState(displayData, true, true);
  }

  /**
   * Applies the saved settings to a display. Each chart gets the next entry of each list, and each
   * group gets the next nested state, which is applied recursively. A list that is null or empty
   * gives the chart null. Errors are shown rather than thrown.
   */
  public void updateDisplayState(VtmDisplayData displayData, boolean useTargetSpecific, boolean useDisplayState)
    throws VtdException
  {
    try
    {
      // Mismatched lists are nulled here first, so the index counters below cannot run past the
      // end of a list whose size no longer fits the display.
      validate(displayData);

      displayData.updateState(this);

      Vector charts = displayData.getCharts();

      // Separate cursors are needed because charts and groups are mixed in one vector but stored
      // in separate lists. Example: charts [chart, group, chart] read chart entries 0 and 1 and
      // group entry 0.
      int targIndIndex = 0;
      int targSpecIndex = 0;
      int groupIndex = 0;

      for (int i = 0; i < charts.size(); i++)
        if ((charts.elementAt(i) instanceof VtmChartData)) {
          VtmSavedChartTargInd savedChartTI = null;
          VtmSavedChartTargSpec savedChartTS = null;

          if ((this.m_statesTargInd != null) && (!this.m_statesTargInd.isEmpty())) {
            savedChartTI = (VtmSavedChartTargInd)this.m_statesTargInd.elementAt(targIndIndex++);
          }

          if ((useTargetSpecific) && (this.m_statesTargSpec != null) && (!this.m_statesTargSpec.isEmpty()))
          {
            savedChartTS = (VtmSavedChartTargSpec)this.m_statesTargSpec.elementAt(targSpecIndex++);
          }

          ((VtmChartData)charts.elementAt(i)).updateState(savedChartTI, savedChartTS, useDisplayState);
        }
        else if (this.m_statesGroup != null)
        {
          ((VtmSavedDisplayState)this.m_statesGroup.elementAt(groupIndex++)).updateDisplayState((VtmDisplayData)charts.elementAt(i), useTargetSpecific, useDisplayState);
        }
    }
    catch (Throwable e)
    {
      showGetError(e, displayData);
    }
  }

  /**
   * Checks the saved lists against the display's current charts. A chart list is kept only when
   * its size plus the number of groups equals the chart count; for example, 3 charts with 1 group
   * need 2 entries. A list that fails is set to null, and each surviving entry is validated
   * against its chart.
   */
  public void validate(VtmDisplayData displayData)
    throws VtdException
  {
    Vector charts = displayData.getCharts();

    int iNumCharts = charts.size();
    int iNumGroups = 0;

    if (this.m_statesGroup != null) {
      iNumGroups = this.m_statesGroup.size();
    }

    if ((this.m_statesTargInd != null) && (this.m_statesTargInd.size() + iNumGroups != iNumCharts))
    {
      this.m_statesTargInd = null;
    }

    if ((this.m_statesTargSpec != null) && (this.m_statesTargSpec.size() + iNumGroups != iNumCharts))
    {
      this.m_statesTargSpec = null;
    }

    boolean isVirtualAndNativeDisplays = false;

    if (this.m_statesTargInd != null)
    {
      int indStatesIndex = 0;
      int groupStateIndex = 0;

      for (int i = 0; i < iNumCharts; i++) {
        Object object = charts.elementAt(i);

        if ((object instanceof VtmChartData)) {
          VtmSavedChartTargInd savedState = (VtmSavedChartTargInd)this.m_statesTargInd.elementAt(indStatesIndex++);

          savedState.validate((VtmChartData)object);
        }
        else
        {
          // Groups are validated recursively, each against its own nested display.
          VtmSavedDisplayState groupState = (VtmSavedDisplayState)this.m_statesGroup.elementAt(groupStateIndex++);

          groupState.validate((VtmDisplayData)object);

          // Records that the groups were already validated in this pass, so the target-specific
          // pass below does not validate them a second time.
          isVirtualAndNativeDisplays = true;
        }
      }
    }

    if (this.m_statesTargSpec != null)
    {
      int specStatesIndex = 0;
      int groupStateIndex = 0;

      for (int i = 0; i < iNumCharts; i++) {
        Object object = charts.elementAt(i);

        if ((object instanceof VtmChartData)) {
          VtmSavedChartTargSpec savedState = (VtmSavedChartTargSpec)this.m_statesTargSpec.elementAt(specStatesIndex++);

          savedState.validate((VtmChartData)object);
        }
        else if (!isVirtualAndNativeDisplays)
        {
          VtmSavedDisplayState groupState = (VtmSavedDisplayState)this.m_statesGroup.elementAt(groupStateIndex++);

          groupState.validate((VtmDisplayData)object);
        }
      }
    }
  }

  /**
   * Writes the fields in the order readObject expects. The leading 92000 is at least 82000, so
   * readObject also reads the overlay index and the group list. Transient fields are left out and
   * are restored from row columns or from VtmSavedChartTargSpec.
   */
  private void writeObject(ObjectOutputStream oos)
    throws IOException
  {
    oos.writeInt(92000);

    oos.writeObject(this.m_frameDimensions);

    oos.writeObject(this.m_topLeftCorner);

    oos.writeInt(this.m_overlayIndex);

    oos.writeObject(this.m_statesTargInd);

    oos.writeObject(this.m_statesGroup);
  }
}
