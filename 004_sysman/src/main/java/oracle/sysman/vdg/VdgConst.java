package oracle.sysman.vdg;

/**
 * This interface defines a set of constants
 */
public interface VdgConst
{   
   // default maximum number of nodes
   int VDG_DEFAULT_MAX_NO_NODES = 64;       

   // maximum size of job output that we are willing to pick up
   public static final String VDG_MAX_JOB_OUTPUT_SIZE = "oms.vdg.job_output_maxsize";
   // property which  defines the directory where we are to store our temp files
   public static final String VDG_TEMP_DIR_PROPERTY = "oms.vdg.temp_dir";
   // the actual subdir under the VDG_TEMP_DIR_PROPERTY where the temp files are written out.
   public static final String VDG_TEMP_SUBDIR = "vdg";
}
