package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * A change plan: what its translation keeps or ignores when it compares and rebuilds objects.
 */
public class VbozPlanImpl extends VbozImpl
{
   private boolean m_ignoreTablespace;
   private boolean m_ignorePhysical;
   private boolean m_matchConstsIgnoreNames;
   private boolean m_preserveColumns;
   private boolean m_preserveConstraints;
   private boolean m_preserveGrants;
   /** The share of each table's rows the data mover copies; -1 copies all. */
   private int m_dataMoverPercentage = -1;

   public boolean getIgnoreTablespace() throws VboInsufficientInitException { return m_ignoreTablespace; }
   public boolean getIgnorePhysical() throws VboInsufficientInitException { return m_ignorePhysical; }
   public boolean getMatchConstsIgnoreNames() throws VboInsufficientInitException { return m_matchConstsIgnoreNames; }
   public boolean getPreserveColumns() throws VboInsufficientInitException { return m_preserveColumns; }
   public boolean getPreserveConstraints() throws VboInsufficientInitException { return m_preserveConstraints; }
   public boolean getPreserveGrants() throws VboInsufficientInitException { return m_preserveGrants; }
   public int getDataMoverPercentage() throws VboInsufficientInitException { return m_dataMoverPercentage; }
}
