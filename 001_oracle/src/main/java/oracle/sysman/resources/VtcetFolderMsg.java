/*
 * Maps folder keys to English folder titles through java.util.ListResourceBundle. ResourceBundle
 * calls getContents, builds a key lookup from the rows, and getString then returns the title for a
 * key. The class name has no locale suffix, so this is the base bundle of its family. It is used
 * when no locale-specific bundle exists or a key is missing from one.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys are matched exactly. A key found neither here nor in a more specific bundle makes getString
 * throw MissingResourceException. Keys with only a platform tag, such as folder_oracle_DEC, hold
 * that platform's title, and keys with a _C suffix hold category titles under it.
 */
public class VtcetFolderMsg extends ListResourceBundle implements VtcetFolderMsgID
{

    /**
     * Returns the shared array itself, not a copy. ListResourceBundle reads it when a key is first
     * requested and keeps its own lookup after that, so changing rows at runtime later does not
     * change what lookups return.
     */
    public Object[][] getContents() {
	return contents;
    }

    /**
     * Each row is a {key, value} pair, and both must be non-null, since ListResourceBundle throws
     * NullPointerException when it loads a null one. Titles may repeat, as File System does across
     * several platforms, but keys must differ or one row hides the other.
     */
    static final Object[][] contents =
    {
	{"folder_oracle_additional", "Additional" },
	{"folder_oracle_node_common", "Common" },
	{"folder_oracle_audit", "Audit" },
	{"folder_oracle_fault", "Fault" },
	{"folder_oracle_perf", "Performance" },
	{"folder_oracle_resource", "Resource" },
	{"folder_oracle_space", "Space" },
	{"folder_oracle_special", "Specialized" },
	{"folder_oracle_perf_application", "Application Activity" },
	{"folder_oracle_perf_instance", "Instance Activity" },
	{"folder_oracle_perf_transaction", "Transaction Activity" },
	{"folder_oracle_perf_wait", "Wait Activity" },
	{"folder_oracle_special_aq", "Advanced Queuing" },
	{"folder_oracle_special_mts", "Shared Server" },
	{"folder_oracle_special_ops", "Cluster Database" },
	{"folder_oracle_special_standby", "Data Guard" },
	{"folder_oracle_slr", "Service Levels" },
	{"folder_oracle_back_compatible_event", "Tests For v8.1.6 And Earlier Agents" },
	{"folder_oracle_back_compatible_job", "Tasks For v8.1.6 And Earlier Agents" },
        {"folder_oracle_AIX_C01", "CPU Utilization" },
        {"folder_oracle_AIX_C02", "System" },
        {"folder_oracle_AIX_C03", "Memory/Swap" },
        {"folder_oracle_AIX_C04", "I/O" },
        {"folder_oracle_AIX_C05", "File System" },
        {"folder_oracle_AIX_C06", "Network" },
        {"folder_oracle_AIX_C07", "Process" },
        {"folder_oracle_AIX", "IBM AIX" },
        {"folder_oracle_DEC_C05", "File System" },
        {"folder_oracle_DEC_C07", "Process" },
        {"folder_oracle_DEC", "Tru64" },
        {"folder_oracle_LNX_C01", "CPU Utilization" },
        {"folder_oracle_LNX_C02", "System" },
        {"folder_oracle_LNX_C03", "Memory/Swap" },
        {"folder_oracle_LNX_C04", "I/O" },
        {"folder_oracle_LNX_C05", "File System" },
        {"folder_oracle_LNX_C06", "Network" },
        {"folder_oracle_LNX_C07", "Process" },
        {"folder_oracle_LNX_C11", "IPC" },
        {"folder_oracle_LNX", "Linux" },
        {"folder_oracle_HPUX_C00", "CPU Utilization" },
        {"folder_oracle_HPUX_C01", "Virtual Memory" },
        {"folder_oracle_HPUX_C02", "File System" },
        {"folder_oracle_HPUX_C03", "System" },
        {"folder_oracle_HPUX_C04", "Memory" },
        {"folder_oracle_HPUX_C05", "Process" },
        {"folder_oracle_HPUX_C06", "IO" },
        {"folder_oracle_HPUX_C09", "IPC" },
        {"folder_oracle_HPUX_C10", "Threads" },
        {"folder_oracle_HPUX", "HP-UX" },
        {"folder_oracle_NT_OS_C00", "System" },
        {"folder_oracle_NT_OS_C01", "Processor" },
        {"folder_oracle_NT_OS_C02", "Memory" },
        {"folder_oracle_NT_OS_C03", "Cache" },
        {"folder_oracle_NT_OS_C04", "Physical Disk" },
        {"folder_oracle_NT_OS_C05", "Logical Disk" },
        {"folder_oracle_NT_OS_C06", "Process" },
        {"folder_oracle_NT_OS_C08", "Objects" },
        {"folder_oracle_NT_OS_C09", "Paging File" },
        {"folder_oracle_NT_OS_C10", "Network Interface" },
        {"folder_oracle_NT_OS", "Windows NT" },
        {"folder_oracle_SOL_C01", "CPU Utilization" },
        {"folder_oracle_SOL_C02", "System" },
        {"folder_oracle_SOL_C03", "Memory/Swap" },
        {"folder_oracle_SOL_C04", "I/O" },
        {"folder_oracle_SOL_C05", "File System" },
        {"folder_oracle_SOL_C06", "Network" },
        {"folder_oracle_SOL_C07", "Process" },
        {"folder_oracle_SOL", "Solaris" },
    };
 }
