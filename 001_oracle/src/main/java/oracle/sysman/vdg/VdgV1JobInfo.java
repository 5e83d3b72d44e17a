/*
 * Immutable holder for a version 1 agent job. The package-only constructor fills every field, and
 * the getters hand the fields back unchanged. toString gives a multi-line summary for traces.
 */
package oracle.sysman.vdg;

/**
 * A job in the form a version 1 agent takes it: one script with its arguments, input files and
 * schedule, for one target.
 */
public class VdgV1JobInfo
{
   private String script_;
   private String arg_;
   private int argCnt_;
   private String[] inputFiles_;
   private String schedule_;
   private String targetName_;
   private String targetType_;

   /**
    * Only code in this package can build one. No argument is checked, so any field may be null.
    */
   VdgV1JobInfo(String script, String arg, int argCnt, String[] inputFiles, String schedule,
                String targetName, String targetType)
   {
      script_ = script;
      arg_ = arg;
      argCnt_ = argCnt;
      // The array is kept by reference, not copied.
      inputFiles_ = inputFiles;
      schedule_ = schedule;
      targetName_ = targetName;
      targetType_ = targetType;
   }

   public String getScript()
   {
      return script_;
   }

   public String getArg()
   {
      return arg_;
   }

   public int getArgCnt()
   {
      return argCnt_;
   }

   public String[] getInputFiles()
   {
      // Returns the stored array itself. Changing its elements changes this job's input files.
      return inputFiles_;
   }

   public String getSchedule()
   {
      return schedule_;
   }

   public String getTargetName()
   {
      return targetName_;
   }

   public String getTargetType()
   {
      return targetType_;
   }

   public String toString()
   {
      StringBuffer b = new StringBuffer();
      b.append("VdgV1JobInfo \n");
      b.append("\t Target name = ").append(targetName_);
      b.append("\n\t Target type = ").append(targetType_);
      b.append("\n\t Arg count = ").append(argCnt_);
      // Prints only how many input files there are, with 0 when the array is null. The argument
      // string is left out of the text.
      b.append("\n\t Input files = ").append(inputFiles_ == null ? 0 : inputFiles_.length);
      b.append("\n\t Schedule = ").append(schedule_);
      b.append("\n\t Script = ").append(script_);
      return b.toString();
   }
}
