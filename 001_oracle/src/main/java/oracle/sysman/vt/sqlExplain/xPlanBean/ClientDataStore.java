package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.text.NumberFormat;

import oracle.sysman.vc.sqlPerf.xPlanData.DMLStatementData;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vc.sqlPerf.xPlanData.XPlanDataStore;
import oracle.sysman.vxx.VxxTimeStamp;

public class ClientDataStore extends XPlanDataStore
{
  // Stores the data a client needs to navigate or display an execution plan.

  // For numeric output items.
  private static NumberFormat s_numFormat = NumberFormat.getInstance();

  // Instance variables ...................................................................

  // Number of steps in this execution plan.
  private int m_numSteps = 0;

  // true if the explain plan was retrieved from a cached cursor
  protected boolean m_fromCachedCursor = false;

  // public constructors .................................................................

  public ClientDataStore(String appName, VxxTimeStamp actualTimeOfExecution, DMLStatementData statementData)
  {
    super(appName, actualTimeOfExecution, statementData);
  } // constructor

  // public methods .......................................................................

  public double bytesToKBytes(long bytes)
  {
    // Converts a byte value to kbytes, to three decimal places.

    return Math.round(bytes / 1.024) / 1000.0;
  } // bytesToKBytes

  public int getNumSteps()
  {
    // Set by ClientDataMgr after the store is created; stays 0 until then.
    return m_numSteps;
  } // getNumSteps

  public boolean isFromCachedCursor()
  {
    return m_fromCachedCursor;
  } // isFromCachedCursor

  public int nodeToStepNumber(RowSourceData currentStep)
  {
    // Returns the step number of the given node.

    return nodeToId(currentStep, false);
  } // nodeToStepNumber

  public void setFromCachedCursor(boolean fromCachedCursor)
  {
    m_fromCachedCursor = fromCachedCursor;
  } // setFromCachedCursor

  public void setNumSteps(int numSteps)
  {
    m_numSteps = numSteps;
  } // setNumSteps

  public RowSourceData stepNumberToNode(int currentStep)
  {
    // Returns the node for the given step number.

    return idToNode(currentStep, false);
  } // stepNumberToNode

  public String toFormatted(double val)
  {
    // Converts a numeric value to a nicely formatted string.

    return s_numFormat.format(val);
  } // toFormatted

  public String toFormatted(long val)
  {
    // Converts a numeric value to a nicely formatted string.

    return s_numFormat.format(val);
  } // toFormatted

} // ClientDataStore
