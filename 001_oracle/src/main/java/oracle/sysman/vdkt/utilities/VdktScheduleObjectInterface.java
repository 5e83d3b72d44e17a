package oracle.sysman.vdkt.utilities;

/**
 * An interface for a schedule object that would be
 * used by the job object for obtaining the information
 * that it needs for constructing the job object that 
 * will be submitted.
 *
 * Typically, this interface could be implemented 
 * by the panel class serving out the input widgets
 * for collecting the information and it will defined
 * the methods for returning the right value.
 */
public interface VdktScheduleObjectInterface 
{
   //
   // Methods that need to be implemented by the calling object
   // 
   abstract public void  setScheduleLater(boolean value);
   abstract public void  setScheduleDate(String value);
   abstract public void  setScheduleTime(String value);
   abstract public String getTargetType  ();
}
