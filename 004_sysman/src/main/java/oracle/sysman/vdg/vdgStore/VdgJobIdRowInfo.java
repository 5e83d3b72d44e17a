package oracle.sysman.vdg.vdgStore;

/** This is one row of the SMP_VDG_JOBID_MAP table.
    All of the instance variables are pretty self explanatory, except
    ScheduleTS. It is the scheduling timestamp that is generated whenever
    a schedule enter request comes in.
    This class is used in the VdgJobStore class and is the
    interface for schedule entering and removal from the store.
*/
public class VdgJobIdRowInfo extends VdgIdRowInfo
{
  /**
   * Holds one of the JOB_*_STAT values of VdgJobStore, or a status read from the table or returned
   * by smp_vdg.
   */
  public int    status;
  public int    agentTZ;
  public String scheduleTS;

  public VdgJobIdRowInfo(String nName,
			 String tName,
			 String tType,
			 int    masiid,
			 int    agtid,
			 int    stat,
			 int    agentTimeZone,
			 String tStamp)
  {
    super(nName,tName,tType,masiid,agtid);
    status     = stat;
    agentTZ    = agentTimeZone;
    scheduleTS = tStamp;
  }

  /**
   * Lists every field in one line for trace output; the format is only for logging.
   */
  public String toString()
  {
    StringBuffer s = new StringBuffer();

    s.append(" (node: ");
    s.append(nodeName);
    s.append(", target: ");
    s.append(targetName);
    s.append(", target type: ");
    s.append(targetType);
    s.append(", masId: ");
    s.append(masId);
    s.append(", agentId: ");
    s.append(agentId);
    s.append(", status: ");
    s.append(status);
    s.append(", agentTZ: ");
    s.append(agentTZ);
    s.append(", scheduleTS: ");
    // May be the empty string when the row came from getJobInfoFromAgentId, which has no timestamp
    // column.
    s.append(scheduleTS);
    s.append(") ");

    return s.toString();
    
  }
  
}
