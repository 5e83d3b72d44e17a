package oracle.sysman.emSDK.client.omsClient;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdn.ActionItem;
import oracle.sysman.vdn.BlackoutPeriodStruct;
import oracle.sysman.vdn.BlackoutScheduleStruct;
import oracle.sysman.vdn.VdnTarget;

/**
 * The blackout period of a target: its named blackout schedules (those of its node among them,
 * inherited) and whether it, or its node, is under total blackout. One read from the server
 * (TargetManager) writes its changes back on commit(); one made from a struct keeps them.
 */
public class BlackoutPeriod
{
  /**
   * Null for a period made from a struct alone; commit then only settles the local state.
   */
  private TargetManager m_manager;
  private Target m_target;
  private int m_targetId;
  private boolean m_totalBlackout;
  private boolean m_parentTotalBlackout;
  private Vector m_schedules = new Vector();

  public BlackoutPeriod(BlackoutPeriodStruct s)
  {
    this(s, null);
  }

  BlackoutPeriod(BlackoutPeriodStruct s, TargetManager manager)
  {
    m_manager = manager;
    // A struct without a target gives a blank VdnTarget rather than null.
    m_target = new Target(s.target == null ? new VdnTarget() : s.target);
    m_targetId = s.targetId;
    m_totalBlackout = s.targetTotalBlackout;
    m_parentTotalBlackout = s.parentTotalBlackout;
    // A null schedule array gives a period without schedules.
    for (int i = 0; s.schedules != null && i < s.schedules.length; i++)
      m_schedules.addElement(new BlackoutSchedule(this, s.schedules[i]));
  }

  public Target getTarget()
  {
    return m_target;
  }

  public boolean underTotalBlackout()
  {
    return m_totalBlackout;
  }

  public boolean isParentTotalBlackout()
  {
    return m_parentTotalBlackout;
  }

  public void setTotalBlackout(boolean totalBlackout)
  {
    m_totalBlackout = totalBlackout;
  }

  /** The schedules (BlackoutSchedule), those removed and not yet committed aside. */
  public Enumeration getSchedules()
  {
    Vector v = new Vector();
    for (int i = 0; i < m_schedules.size(); i++)
    {
      BlackoutSchedule s = (BlackoutSchedule) m_schedules.elementAt(i);
      // Deleted schedules stay in m_schedules until commit, so that the delete reaches the server.
      if (s.m_action != ActionItem._DELETE)
        v.addElement(s);
    }
    return v.elements();
  }

  /** The schedule of that name, the target's own before one inherited; null if none. */
  public BlackoutSchedule getExistingSchedule(String name)
  {
    BlackoutSchedule found = null;
    for (Enumeration e = getSchedules(); e.hasMoreElements();)
    {
      BlackoutSchedule s = (BlackoutSchedule) e.nextElement();
      // The first own match wins; without one, the last inherited match is returned.
      if (s.getName().equals(name) && (found == null || found.isInherited()))
        found = s;
    }
    return found;
  }

  /** A new schedule of that name; it joins the period when it is committed. */
  public BlackoutSchedule createSchedule(String name) throws DuplicateScheduleException
  {
    BlackoutSchedule present = getExistingSchedule(name);
    // An own schedule may shadow an inherited one of the same name; only a second own one is
    // refused.
    if (present != null && !present.isInherited())
      throw new DuplicateScheduleException(name);
    // Not in the period yet: BlackoutSchedule.commit adds it.
    return new BlackoutSchedule(this, name);
  }

  void add(BlackoutSchedule s) throws DuplicateScheduleException
  {
    // A schedule committed twice is added once.
    if (m_schedules.contains(s))
      return;
    // Checked again, since another schedule of that name may have been committed after
    // createSchedule.
    BlackoutSchedule present = getExistingSchedule(s.getName());
    if (present != null && !present.isInherited())
      throw new DuplicateScheduleException(s.getName());
    m_schedules.addElement(s);
  }

  /** Removes the target's own schedule of that name; nothing if there is none. */
  public void removeExistingSchedule(String name)
  {
    BlackoutSchedule s = getExistingSchedule(name);
    if (s == null || s.isInherited())
      return;
    // A schedule never sent to the server just drops out; a stored one is marked for deletion on
    // commit.
    if (s.m_action == ActionItem._INSERT)
      m_schedules.removeElement(s);
    else
      s.m_action = ActionItem._DELETE;
  }

  /** The period as the server takes it, each schedule with the change to make. */
  public BlackoutPeriodStruct getBlackoutPeriodStruct() throws BadParameterException
  {
    BlackoutScheduleStruct[] s = new BlackoutScheduleStruct[m_schedules.size()];
    // Deleted schedules are sent too, each carrying its delete action.
    for (int i = 0; i < s.length; i++)
      s[i] = ((BlackoutSchedule) m_schedules.elementAt(i)).toStruct(m_targetId);
    return new BlackoutPeriodStruct(m_target.toVdn(), m_targetId, m_totalBlackout,
                                    m_parentTotalBlackout, s);
  }

  /** Writes the changes to the server (for a period read from it) and takes them as done. */
  public void commit() throws NotFoundException, AuthorizationException, UpdateFailException, InternalException
  {
    if (m_manager != null)
    {
      try
      {
        // If this throws, the loop below does not run and the pending actions remain for another
        // commit.
        m_manager.setBlackoutPeriod(m_target, getBlackoutPeriodStruct());
      }
      catch (BadParameterException e)
      {
        // The struct is built here, not passed in, so its rejection is reported as internal.
        throw new InternalException(e.getMessage());
      }
    }
    // Runs backwards so that removing at i does not skip the next schedule.
    for (int i = m_schedules.size() - 1; i >= 0; i--)
    {
      BlackoutSchedule s = (BlackoutSchedule) m_schedules.elementAt(i);
      if (s.m_action == ActionItem._DELETE)
        m_schedules.removeElementAt(i);
      else
        s.m_action = ActionItem._NOOP;
    }
  }
}
