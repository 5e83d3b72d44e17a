package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * This is the base class all Response Time Tasks derive.
*/

public abstract class ResponseTimeTask extends RTBase
{
	protected String         m_params = "";
	protected String         m_tclScript = "";
	/**
	 * Starts as an empty array, so getInputFiles returns non-null until setInputFiles stores
	 * something else.
	 */
	private TaskInputFile[] m_inputFiles = {};

	final private static String SLR_PREFIX_1 = 
		"# ORASMP V2 SLR WRAPPER CODE SNIPPET ** BEGIN\n" +
		"#####\n" +
		"# Initialize Variables\n" +
		"#####\n" +
		"global SLR oramsg env\n" +
		"SLR_initVars $argv ";

	/**
	 * This is built during field initialisation, before any subclass constructor runs. It calls
	 * getRTName() and getRTType() at that point, so subclass fields they read may not be set yet.
	 */
	public String SLR_PREFIX_2 = "\"" + getRTName() + "\" \"" + getRTType() + "\"\n";
	
	final private static String SLR_PREFIX_3 = 
		"\n" +
		"set SLR(outx) \"\"\n" +
		"set SLR(failure_output) \"\"\n" +
		"\n" +
		"#######\n" +
		"# if the number of entries in the loader file is \n" +
		"# >= $SLR_load_interval, load the data to EM\n" +
		"#######\n" +
		"if {[SLR_doLoad]} {\n" +
		"\t SLR_loadEMRepository\n" +
		"}\n" +
		"set SLR(em_connect) \"\"\n" +
		"set SLR(em_lconnect) \"\"\n" +
		"\n" +
		" set SLR(starttime) [SLR_getTime]\n" +
		"########################\n" +
		"# Run the TCL Script\n" +
		"if { [catch {time {\n" +
		"\t if {[catch {\n";

	/**
	 * This closes the catch/time blocks opened at the end of SLR_PREFIX_3 and TCL_SCRIPT_PREFIX_,
	 * so the user script must sit between them. The time reading is in microseconds and is divided
	 * by 1000, so 2500 microseconds becomes 2.
	 */
	final private static String SLR_POSTFIX_ = 
		"\t } SLR(outx)]} {\n" +
		"\t\t set SLR(rtstatus) \"Failed\"\n" +
		"\t\t set SLR(failure_output) [convertout $oramsg(agent_characterset) $SLR(outx)]\n" +
		"\t} \n" + 
		"} $SLR(timing_iterations)} SLR(tasktime)] } {\n" +
		"\t set SLR(rtstatus) \"Failed\"\n" +
		"\t set SLR(failure_output) [convertout $oramsg(agent_characterset) $SLR(outx)]\n" +
		"} else {\n" +
		"\t if { $SLR(rtstatus) != \"Failed\" } {\n" +
		"\t\t set rcnt [scan $SLR(tasktime) \"%d microseconds\" actual_time_value]\n" +
		"\t\t if { $actual_time_value != 0 && $SLR(elapsed_time) == -1 } {\n" +
		"\t\t\t set SLR(elapsed_time) [expr $actual_time_value/1000]\n" +
		"\t\t}\n" +
		"\t}\n" +
		"}\n" +
		"########\n" +
		"\n" +
		" set gen_out [SLR_generateEntry]\n" +
		"SLR_writeEntry $gen_out\n" +
		"puts [convertout $oramsg(agent_characterset) [SLR_formatEntry $gen_out]]\n" +
		"\n" +
		" if { $SLR(jobstatus) == \"Failed\" || $SLR(rtstatus) == \"Failed\" } {\n" +
		"\t orafail $SLR(failure_output)\n" +
		"}\n" +
		"\t puts [convertout $oramsg(agent_characterset) $SLR(outx)]\n" +
		"# ORASMP V2 SLR WRAPPER CODE SNIPPET ** END\n";

	/**
	 * Replaces argv with element 6 of the argument list, so the task's own parameters must be in
	 * that position.
	 */
	final private static String TCL_SCRIPT_PREFIX_ = 
		"# ORASMP V2 TCL TASK CODE SNIPPET ** BEGIN\n" +
		"# For setting up the parameters as argv\n" +
		"\t set argv [lindex $argv 6]\n" +
		"\t set argc [llength $argv]\n" +
		"# ORASMP V2 TCL TASK CODE SNIPPET ** END\n";

	
	/**
	 * Release Resources
	 */
	protected void finalize() throws Throwable
	{
		
		m_params = null;
		m_tclScript = null;
		super.finalize();
	}
	
	/**
	 * Get the input files
	 * @return m_inputFiles
	 */
	public TaskInputFile[] getInputFiles()
	{
		return m_inputFiles;
	}
	
	/**
	 * Gets parameters for this Task
	 * @return String Task Parameters
	 */
	public String getParams()
	{
		return m_params;
	}
	
	/**
	 * Get the RTName for this Task
	 * @return String Response Time Name
	 */
	public abstract java.lang.String getRTName();
	
	/**
	 * Gets the Response Time Type
	 * @return String Response Time Type
	 */
	public abstract java.lang.String getRTType();

	
	/**
	 *  Gets SLR Prefix Snippet #2
	 * @return String SLR Prefix #2
	 * 
	 */
	public String getSLRPrefix2()
	{
		return SLR_PREFIX_2;
	}
	
	/**
	 * Gets TCL Prefix
	 * @return String TCL Prefix Snippet
	 */
	public String getTCLPrefix()
	{
		// The order is prefix 1, then the name/type arguments, then prefix 3, then the argv setup.
		return (SLR_PREFIX_1 + getSLRPrefix2() + SLR_PREFIX_3 +
				TCL_SCRIPT_PREFIX_);
	}
	
	/**
	 * Get the TCL Script
	 * @return String TCL Script
	 */
	public String getTCLScript()
	{
		return m_tclScript;
	}
	
	/**
	 * Gets the taskInputFiles for V1 translator helper
	 * @return The input files
	 */
	public TaskInputFile[] getV1TaskInputFiles() 
	{
		return getInputFiles();
	}
	
	/**
	 * Gets the task parameters for V1 translator helper
	 * @return The task parameters
	 */
	public final String[] getV1TaskParameters() 
	{
		// Copies the parent's parameters and appends this task's params, protected, as the last
		// element. For example, 3 inherited parameters give an array of 4.
		String[] v1Params = super.getV1TaskParameters();
		String pname = getParams();
		int len = v1Params.length;
		String[] res = new String[len+1];
		for (int i = 0; i < len; i++) 
			res[i] = v1Params[i];
		res[len] = V1TranslatorHelper.protectParameter(pname);
		return res;
	}
	
	/**
	 * Gets the task script for V1 translator helper
	 * @return The v1Task script
	 */
	public String getV1TaskScript()
	{
		// The user script is wrapped between the prefix and the postfix, so the Tcl braces opened
		// in the prefix close only in the postfix.
		return (getTCLPrefix() + getTCLScript() + SLR_POSTFIX_);
	}
	
	/**
	 * Deserializes this object
	 * @param in ObjectInput Object InputStream PassedIn
	 * 
	 */
	public void readExternal(ObjectInput in)
	throws IOException, ClassNotFoundException
	{
		setParams((String) in.readObject());
		// The script is stored as UTF-8 bytes, and this must match the encoding used in
		// writeExternal.
		setTCLScript(new String((byte[])in.readObject(), "UTF8"));
		setInputFiles((TaskInputFile[]) in.readObject());
		// The parent's data comes after this class's three fields, and writeExternal must keep the
		// same order.
		super.readExternal(in);
	}
	
	/**
	 * Set the InputFiles 
	 * @param newInputFiles Input Files to be set
	 * 
	 */
	public void setInputFiles(TaskInputFile[] newInputFiles)
	{
		m_inputFiles = newInputFiles;
	}
	
	
	/**
	 * Sets the parameters
	 * @param params Sets Param Arguments for the Response Time
	 */
	public void setParams(String params)
	{
		m_params = params;
	}
	
	/**
	 * Set the TCL script for the task
	 * @param script Sets TCL Script for the Response Time
	 */
	public void setTCLScript(String script)
	{
		m_tclScript = script;
	}
	
	/**
	 * Serializes this object
	 * @param out ObjectOutput Object OutputStream Passed in
	 * 
	 */
	public void writeExternal(ObjectOutput out)
	throws IOException
	{
		out.writeObject(getParams());
		out.writeObject(getTCLScript().getBytes("UTF8"));
		out.writeObject(getInputFiles());
		super.writeExternal(out);
	}
}
