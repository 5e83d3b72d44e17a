package oracle.sysman.vtm.dgData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * VtmChartRuntimeData object state to save when a Saved Chart is created
 *
 * The VtmChartRuntimeData object in memory is the universe
 * of information for the chart.  We want to save only what is
 * necessary to store the Saved state of the chart.
 * <p>
 *
 * The following state is saved in smp_vtm_chart_state_targ_spec
 * independent of chart type:
 *   - selected instances (if chart supports instance)
 */

public class VtmSavedChartTargSpec implements Serializable
{
  /* *****************************************************
   *
   * This data holds the specific state information/attributes
   * to save for a single saved chart state.
   *   selected instances
   *
   * *****************************************************
   */

  static final long serialVersionUID = 7729665079489597449L;

  // these above `final static` variables are not serialized
  public Vector m_instNames;

  public VtmSavedChartTargSpec()
  {
    m_instNames = null;
  }

  /**
   * Constructs a VtmSavedChartTargSpec from the given VtmChartRuntimeData
   * object.
   *
   * @param crd the VtmChartRuntimeData object that contains the information
   *            to be written out by the object.
   */
  public VtmSavedChartTargSpec(VtmChartRuntimeData crd)
  {
    if (! crd.isUserDefined())
    {
      Vector inst_nm_list = crd.getCollectedInstances();
      m_instNames = new Vector();
      for(int i=0; i <inst_nm_list.size(); i++)
        m_instNames.addElement(((VtdInstance)inst_nm_list.elementAt(i)).getLabel());
    } // else no instances saved for user defined resources
  }

  public void dumpState() 
  {
    // dump Individual state (tracing) only
    System.out.println("    instances = "+m_instNames);
  }

  /* *****************************************************
   *
   * Allows the user to restore a saved chart based on the
   * display ID and service name.
   *
   * @param displayId - id of the chart
   * @param service - name of service/target
   * @returns Vector of values saved in repository
   * @exception Exception
   * *****************************************************
   */
  private static final String S_VERSION_COL       = "VERSION";
  /**
   * Column names used to look up values by name in the result row.
   */
  private static final String S_SERVICE_NAME_COL  = "SERVICE_NAME";
  private static final String S_DISPLAY_ID_COL    = "DISPLAY_ID";
  private static final String S_DISPLAY_STATE_COL = "DISPLAY_STATE";

  private static final String  s_getStateTargSpecSql =
    "/* OracleOEM */ SELECT display_state FROM smp_vtm_chart_state_targ_spec " +
    "WHERE display_id = ? AND service_name = ? ";

  /**
   * Returns null when no row matches the display id and service name.
   */
  public static Vector getSavedState(long displayId, String service)
           throws Exception
  {
    Vector dsi = null;
    VdbStatement stmt = null;
    VdbResultSet row = null;
    VdbAutoCommitSession reposSession = null;
    String sqltxt = null;

    try
    {
      reposSession = VtdSession.getReposAutoSession();

      sqltxt = s_getStateTargSpecSql;

      stmt = reposSession.createStatement(sqltxt);
      stmt.clearParameters();
      stmt.bindParameter(displayId);
      stmt.bindParameter(service);

      row = reposSession.executeQuery(stmt);

      if (row != null) 
      {
        dsi = getState(row);
      }

    }
    finally
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch (Throwable t)
      {
        Vtd.TRACE("*** getTargetSpecific: Exception closing stmt "+t.getMessage());
      }
    }

    return dsi;
  } // getSavedState

  /**
   * Reads only the first row and deserializes its state blob into a Vector.
   */
  private static Vector getState(VdbResultSet row) throws Exception
  {
    Vector dsi = null;

    if (row != null)
    {
      if (row.next())
      {
        int idx = row.findColumn(S_DISPLAY_STATE_COL);

        byte[] buffer = row.getBytes(idx);

        if (buffer != null){
           ByteArrayInputStream bstream = new ByteArrayInputStream(buffer);
           ObjectInputStream   ostream = new ObjectInputStream(bstream)
           {
             // Deserialization is limited to the classes in isStateClass; any other class in the
             // blob fails with InvalidClassException.
             protected Class resolveClass(ObjectStreamClass desc)
               throws IOException, ClassNotFoundException
             {
               if (!isStateClass(desc.getName()))
                 throw new InvalidClassException(desc.getName(),
                                                 "unexpected class in chart state");
               return super.resolveClass(desc);
             }
           };

           dsi = (Vector)ostream.readObject();
        
        }   
      
      }
    }
    return dsi;
  } // getState

  /**
   * Only these class names pass: Vector, Object[], String and this class.
   */
  private static boolean isStateClass(String name)
  {
    return name.equals(Vector.class.getName()) ||
           name.equals(Object[].class.getName()) ||
           name.equals(String.class.getName()) ||
           name.equals(VtmSavedChartTargSpec.class.getName());
  }

  /* *****************************************************
   *
   * Java serialization methods  Begin
   *
   * Note the order of serialized data needs to be
   * kept consistent between read/write methods
   *
   * *****************************************************
   */

  private void readObject( ObjectInputStream ois ) throws IOException, ClassNotFoundException
  {
    // Do not use persistedVersion yet as there are no special cases. Please see VtmSavedChartTargInd for an example.
    int  persistedVersion = ois.readInt();

    // Must match the field order in writeObject: version int, then the name Vector.
    m_instNames = (Vector)ois.readObject(); 

  } // readObject   

  private static final String  s_replaceStateTargSpecSql =
    "/* OracleOEM */ UPDATE smp_vtm_chart_state_targ_spec " +
    "SET version = ?, display_state = ? "+
    "WHERE display_id = ? AND service_name = ?";

  private static final String  s_saveStateTargSpecSql =
    "/* OracleOEM */ INSERT INTO smp_vtm_chart_state_targ_spec(" +
      "version, service_name, display_id, display_state)" +
    "VALUES(?, ?, ?, ?)";

  /**
   * Saves the saved chart to the Repository based on the display ID and
   * service name (identifying the service for which the chart is saved).
   */
  public static void saveState(
    VtmSavedDisplayState dst, 
    VtmDisplayData dd, 
    BufferedFrame frame)
  {
    // Nothing is written when there is no target-specific state.
    Vector savedState = dst.m_statesTargSpec;

    if (savedState == null) return;

    VdbStatement stmt = null;
    VdbAutoCommitSession reposSession = null;
    String sqltxt = null;

    try
    {
      // SavedChartTargSpec saving specific
      VtdChart _vc = dd.getMasterChart();

      //--------------------------------------------------------
      // Serialize the saved state into a byte stream
      //
      ByteArrayOutputStream outStream = new ByteArrayOutputStream();
      ObjectOutputStream objStream =  new ObjectOutputStream(outStream);

      objStream.writeObject(savedState);

      int rows = 0;

      reposSession = VtdSession.getReposAutoSession();
      // An update is tried first; if it fails or matches no row, rows stays 0 and an insert
      // follows.
      try
      {     
        sqltxt = s_replaceStateTargSpecSql;
        stmt = reposSession.createStatement(sqltxt);
        stmt.clearParameters();
        stmt.bindParameter(_vc.getSDKVersion());

        byte[] byteArray = outStream.toByteArray();

        stmt.bindParameter(byteArray);
        stmt.bindParameter(dst.m_refId);
        stmt.bindParameter(dd.getVtdService().getLabel());
        rows = reposSession.executeDML(stmt);

      }
      catch (Throwable t)
      {
        // An update error is shown but not rethrown, so the insert is still attempted afterwards.
        VtmSavedDisplayState.showSaveError(t, frame);
      }
      finally
      {
        try
        {
          if (stmt != null) stmt.close();
          stmt = null;
        }
        catch (Throwable t)
        {
          Vtd.TRACE("*** saveTargetSpecific: Error closing statement");
        }
      }

      if (rows == 0)
      { 
        reposSession = VtdSession.getReposAutoSession();
        sqltxt = s_saveStateTargSpecSql;
        stmt = reposSession.createStatement(sqltxt);
        stmt.clearParameters();
        stmt.bindParameter(_vc.getSDKVersion());
        stmt.bindParameter(dd.getVtdService().getLabel());
        // The insert binds parameters in column order (version, service, id, state), which differs
        // from the update's order.
        stmt.bindParameter(dst.m_refId);

        byte[] byteArray = outStream.toByteArray();

        stmt.bindParameter(byteArray);
        reposSession.executeDML(stmt);
      }
    }
    catch (Throwable t)
    {
      VtmSavedDisplayState.showSaveError(t, frame);
    }
    finally
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch (Throwable t)
      {
        Vtd.TRACE("*** saveTargetSpecific: Error closing statement");
      }
    }
  } // saveState

  /**
   * Determines if the selected instances of a saved chart differ from
   * the chart's default instances.
   */
  public static boolean stateHasChanged(VtmChartRuntimeData crd)
                               throws VtdException
  {

    // Returns false when saved instances are ignored, when the runtime has no instance selection,
    // or when the chart class does not support it.
    if (crd.getIgnoreSavedInstances()) return false;
    if (crd.getInstSelFlag() == 0) return false;

    //check chart class support for select-able instance or not
    if ((crd.getVtdChart().getClassV().getInstSelFlag() == 0))
         return false;
    
    VtmChartData vcData = crd.getChartData();
    if(!VtdUtil.vectorEquals(vcData.getDefaultInstances(), crd.getCollectedInstances()))
    {
      return true;
    }
    return false;
  } // stateHasChanged

  /**
   * Keeps only the saved instance names that still exist in the chart data, preserving their
   * order; a null or empty list is left as it is.
   */
  public void validate(VtmChartData cd) throws VtdException
  {
    if(m_instNames == null || m_instNames.size() == 0) return;

    int nValid = m_instNames.size();
    Vector cd_inst_list = cd.getAllInstances();
    
    String ins_nm;

    Vector ins_valid_nm = new Vector(nValid);

    for(int ix=0; ix < nValid; ix++)
    {
      ins_nm = (String)m_instNames.elementAt(ix);
      for(int i=0; i <cd_inst_list.size(); i++)
      {
        if((ins_nm.compareTo(((VtdInstance)cd_inst_list.elementAt(i)).getLabel()))== 0)
        {
          ins_valid_nm.addElement(ins_nm);
          break;
        } 
      }
    }
    m_instNames = ins_valid_nm;
  } // validate

  private void writeObject( ObjectOutputStream oos ) throws IOException
  {
    // Do not use version yet as there are no special cases. Please see VtmSavedChartTargInd for an example.
    oos.writeInt(92000);
    // An int version is written before the names even though readObject does not use it yet.
    oos.writeObject(m_instNames);
  } // writeObject

  /* *****************************************************
   *
   * Java serialization methods  End
   *
   * *****************************************************
   */
}
