/*
 * Walks every object of a plan on its own thread. For each one it asks the subclass's analyze,
 * writes a line per object and per problem into the text area, and moves the meter one step.
 * Problem rows are gathered in a local table and published into the static per-plan table only in
 * the finally block, after which the done flag turns true, so a thread polling getDone sees the
 * finished table. The static getProblems and qualify read that table by plan id and SCHEMA.NAME
 * key.
 */
package oracle.sysman.vtz.vtzg;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.Meter;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Runs one analysis over the objects of a plan, reporting each object as it goes in the text
 * area and the meter. The problems found stay by plan for the review pages: per object of the
 * plan, rows of name, schema, type index and label of what is wrong.
 */
public abstract class VtzgAnalysisThread extends Thread
{
  /**
   * Keyed by Integer plan id and shared by every thread; each run replaces the whole entry for its
   * plan, even when the run ends early.
   */
  private static Hashtable s_problems = new Hashtable();

  private VtozPlan m_plan;
  private int m_planId;
  private LWTextArea m_info;
  private LWCheckbox m_review;
  private Meter m_meter;
  private Vector m_problemNames = new Vector();
  /**
   * Volatile so that a thread polling getDone sees true once run has published its table.
   */
  private volatile boolean m_done = false;

  protected VtzgAnalysisThread(String name, VtozPlan plan, int planId, LWTextArea info, LWCheckbox review,
                               Meter meter)
  {
    super(name);
    m_plan = plan;
    m_planId = planId;
    m_info = info;
    m_review = review;
    m_meter = meter;
  }

  /** What is wrong with one object of the plan: rows of name, schema, type index, label. */
  protected abstract String[][] analyze(int type, String schema, String name) throws Exception;

  public void run()
  {
    Hashtable found = new Hashtable();
    try
    {
      String[][] objects = m_plan.getPlanObjects();
      // The maximum is at least 1, so a plan with no objects still gets a valid range and the
      // meter stays at 0.
      BoundedRangeModelImpl model = new BoundedRangeModelImpl(0, Math.max(objects.length, 1), 0);
      m_meter.setModel(model);
      m_info.setText("");
      for (int i = 0; i < objects.length; i++)
      {
        // Each object row holds the type index in column 1, the schema in 2 and the name in 3; a
        // type that does not parse ends the whole loop through the outer catch.
        int type = Integer.parseInt(objects[i][1].trim());
        String q = qualify(objects[i][2], objects[i][3]);
        m_info.append(VxxTypeConstants.typeIndextoName(type) + " " + q + "\n");
        String[][] problems;
        try
        {
          problems = analyze(type, objects[i][2], objects[i][3]);
        }
        catch (Exception e)
        {
          VxxtTRACE.stackTrace(e);
          m_info.append("    could not be analyzed: " + e + "\n");
          // A failed object is listed among the names to review but gets no rows in the table.
          problems = new String[0][];
          m_problemNames.addElement(q);
        }
        for (int j = 0; j < problems.length; j++)
          m_info.append("    " + problems[j][3] + "\n");
        if (problems.length > 0)
        {
          found.put(q, problems);
          m_problemNames.addElement(q);
        }
        model.setValue(i + 1);
      }
      m_info.append(m_problemNames.size() + " of " + objects.length + " objects of plan " + m_plan.getName()
                    + " need review.\n");
      // The review box is only ever cleared here, never set.
      if (m_problemNames.isEmpty())
        m_review.setState(false);
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);
      m_info.append(e.toString() + "\n");
    }
    finally
    {
      s_problems.put(Integer.valueOf(m_planId), found);
      m_done = true;
    }
  }

  protected VtozPlan getPlan()
  {
    return m_plan;
  }

  public boolean getDone()
  {
    return m_done;
  }

  public String[] getProblemNames()
  {
    String[] names = new String[m_problemNames.size()];
    m_problemNames.copyInto(names);
    return names;
  }

  /** The problems the last analysis of the plan found for one of its objects (SCHEMA.NAME). */
  public static String[][] getProblems(int planId, String qualifiedName)
  {
    Hashtable found = (Hashtable) s_problems.get(Integer.valueOf(planId));
    String[][] rows = (found == null) ? null : (String[][]) found.get(qualifiedName);
    return (rows == null) ? new String[0][] : rows;
  }

  public static String qualify(String schema, String name)
  {
    // For example (SCOTT, EMP) gives SCOTT.EMP, and a null or empty schema gives the bare name.
    return (schema == null || schema.length() == 0) ? name : schema + "." + name;
  }
}
