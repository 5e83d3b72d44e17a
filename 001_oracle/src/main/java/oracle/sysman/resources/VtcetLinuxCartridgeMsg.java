/*
 * Supplies the English texts for a Linux monitoring cartridge as a java.util.ListResourceBundle.
 * ResourceBundle lookups by key end up in the static contents table, whose keys are the string
 * constants inherited from VtcetLinuxCartridgeMsgID. The table holds general labels (cartridge
 * name, threshold prompts, alert messages) and labels for instance prompts. For each monitored
 * metric it also holds five texts: display name, description, clear message, class name and long
 * name. Nothing changes after class initialisation, and the class's only method hands the fixed
 * table to the ResourceBundle machinery, which builds its own key map from it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing the ID interface brings its constants into scope, so the table can use them
 * unqualified; the interface declares no methods. The class name has no locale suffix, so
 * ResourceBundle.getBundle treats it as the base bundle and falls back to it when no
 * locale-specific sibling such as VtcetLinuxCartridgeMsg_fr is found. getBundle creates it through
 * the implicit public no-argument constructor, so adding a constructor with parameters and no
 * no-argument one would stop the bundle from loading.
 */
public class VtcetLinuxCartridgeMsg extends ListResourceBundle implements VtcetLinuxCartridgeMsgID{

	/**
	 * ListResourceBundle calls this when it builds its lookup table and turns each two-element row
	 * into a key/value pair. A getString or getObject call for a key absent from the table falls
	 * back to any parent bundle and otherwise throws MissingResourceException. A row whose key or
	 * value is null makes building the table fail with a NullPointerException.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy, so every caller receives the
		// same rows. This method is the bundle's only source of text, so adding a message means
		// adding a row to contents, not changing this method.
		return contents;
	}

	/**
	 * Each row is {key, text}, and a key repeated in two rows would leave only one of the two
	 * texts reachable, so keys must stay distinct across the interface. The warning and critical
	 * messages use java.text.MessageFormat placeholder syntax: formatted with "host1", "User (%)"
	 * and 93 they read "host1: Current value for User (%) is 93.". Each metric's long name joins
	 * its display name with "Linux" and its class string, so "Read Throughput" and "I/O" give
	 * "Read Throughput (Linux I/O)". Its clear message wraps the same display name, so these rows
	 * change together.
	 */
	static final Object[][] contents =
		{
		{ORACLE_LNX_cartridge_name,"Linux"},
		{ORACLE_LNX_default_instance,"Instance(s)"},
		
		{ORACLE_LNX_warning_prompt,"Warning Threshold"},
		{ORACLE_LNX_critical_prompt,"Critical Threshold"},
		
		{ORACLE_LNX_number_occurrence,"Number of Occurrences"},
		{ORACLE_LNX_warning_message,"{0}: Current value for {1} is {2}."},
		{ORACLE_LNX_critical_message,"{0}: Current value for {1} is {2}."},

		{ORACLE_LNX_instance_prompt_C1,"Host System CPU(s)"},
		{ORACLE_LNX_instance_prompt_C2,"Host System CPU(s)"},
		{ORACLE_LNX_instance_prompt_C3,"System"},
		{ORACLE_LNX_instance_prompt_C4,"Disk Device Name(s)"},
		{ORACLE_LNX_instance_prompt_C5,"File System Name(s)"},

		{ORACLE_LNX_instance_prompt_C6,"Network Device Name(s)"},
		{ORACLE_LNX_instance_prompt_C7,"Process(es)"},


		{ORACLE_LNX_instance_prompt_C8,"Host"},
		{ORACLE_LNX_instance_prompt_C9,"Host"},

		{ORACLE_LNX_C01R00_DISPLAYNAME,"User (%)"},
		{ORACLE_LNX_C01R00_DESCRIPTION,"portion of time running in user mode."},
		{ORACLE_LNX_C01R00_CLEAR_MSG,"Event User (%) cleared."},
		{ORACLE_LNX_C01R00_CLASS_STR,"CPU Utilization"},
		{ORACLE_LNX_C01R00_LONG_NAME,"User (%) (Linux CPU Utilization)"},

		{ORACLE_LNX_C01R01_DISPLAYNAME,"Sys (%)"},
		{ORACLE_LNX_C01R01_DESCRIPTION,"portion of time running in system mode."},
		{ORACLE_LNX_C01R01_CLEAR_MSG,"Event Sys (%) cleared."},
		{ORACLE_LNX_C01R01_CLASS_STR,"CPU Utilization"},
		{ORACLE_LNX_C01R01_LONG_NAME,"Sys (%) (Linux CPU Utilization)"},

		{ORACLE_LNX_C01R02_DISPLAYNAME,"Idle (%)"},
		{ORACLE_LNX_C01R02_DESCRIPTION,"portion of time idle with some process waiting for block I/O."},
		{ORACLE_LNX_C01R02_CLEAR_MSG,"Event Idle (%) cleared."},
		{ORACLE_LNX_C01R02_CLASS_STR,"CPU Utilization"},
		{ORACLE_LNX_C01R02_LONG_NAME,"Idle (%) (Linux CPU Utilization)"},

		{ORACLE_LNX_C02R00_DISPLAYNAME,"Context Switches (#/s)"},
		{ORACLE_LNX_C02R00_DESCRIPTION,"Context switches (#/s)"},
		{ORACLE_LNX_C02R00_CLEAR_MSG,"Event Context Switches (#/s) cleared."},
		{ORACLE_LNX_C02R00_CLASS_STR,"System"},
		{ORACLE_LNX_C02R00_LONG_NAME,"Context Switches (#/s) (Linux System)"},

		{ORACLE_LNX_C02R01_DISPLAYNAME,"Interrupts (#/s)"},
		{ORACLE_LNX_C02R01_DESCRIPTION,"Interrupts (#/s)"},
		{ORACLE_LNX_C02R01_CLEAR_MSG,"Event Interrupts (#/s) cleared."},
		{ORACLE_LNX_C02R01_CLASS_STR,"System"},
		{ORACLE_LNX_C02R01_LONG_NAME,"Interrupts (#/s) (Linux System)"},

		{ORACLE_LNX_C02R02_DISPLAYNAME,"Pages Swapped In (#/s)"},
		{ORACLE_LNX_C02R02_DESCRIPTION,"Pages swapped in (#/s)"},
		{ORACLE_LNX_C02R02_CLEAR_MSG,"Event Pages Swapped In (#/s) cleared."},
		{ORACLE_LNX_C02R02_CLASS_STR,"System"},
		{ORACLE_LNX_C02R02_LONG_NAME,"Pages Swapped In (#/s) (Linux System)"},

		{ORACLE_LNX_C02R03_DISPLAYNAME,"Pages Swapped Out (#/s)"},
		{ORACLE_LNX_C02R03_DESCRIPTION,"Pages swapped out (#/s)"},
		{ORACLE_LNX_C02R03_CLEAR_MSG,"Event Pages Swapped Out (#/s) cleared."},
		{ORACLE_LNX_C02R03_CLASS_STR,"System"},
		{ORACLE_LNX_C02R03_LONG_NAME,"Pages Swapped Out (#/s) (Linux System)"},

		{ORACLE_LNX_C02R04_DISPLAYNAME,"Pages Paged In (#/s)"},
		{ORACLE_LNX_C02R04_DESCRIPTION,"pages paged in per second."},
		{ORACLE_LNX_C02R04_CLEAR_MSG,"Event Pages Paged In (#/s) cleared."},
		{ORACLE_LNX_C02R04_CLASS_STR,"System"},
		{ORACLE_LNX_C02R04_LONG_NAME,"Pages Paged In (#/s) (Linux System)"},

		{ORACLE_LNX_C02R05_DISPLAYNAME,"Pages Paged Out (#/s)"},
		{ORACLE_LNX_C02R05_DESCRIPTION,"pages paged out per second."},
		{ORACLE_LNX_C02R05_CLEAR_MSG,"Event Pages Paged Out (#/s) cleared. "},
		{ORACLE_LNX_C02R05_CLASS_STR,"System"},
		{ORACLE_LNX_C02R05_LONG_NAME,"Pages Paged Out (#/s) (Linux System)"},

		{ORACLE_LNX_C03R00_DISPLAYNAME,"Free Memory (KB)"},
		{ORACLE_LNX_C03R00_DESCRIPTION,"size of the free list (Kbytes)."},
		{ORACLE_LNX_C03R00_CLEAR_MSG,"Event Free Memory (KB) cleared."},
		{ORACLE_LNX_C03R00_CLASS_STR,"Memory/Swap"},
		{ORACLE_LNX_C03R00_LONG_NAME,"Free Memory (KB) (Linux Memory/Swap)"},

		{ORACLE_LNX_C03R01_DISPLAYNAME,"Available Swap (KB)"},
		{ORACLE_LNX_C03R01_DESCRIPTION,"amount of swap space currently available (Kbytes)."},
		{ORACLE_LNX_C03R01_CLEAR_MSG,"Event Available Swap (KB) cleared."},
		{ORACLE_LNX_C03R01_CLASS_STR,"Memory/Swap"},
		{ORACLE_LNX_C03R01_LONG_NAME,"Available Swap (KB) (Linux Memory/Swap)"},

		{ORACLE_LNX_C04R00_DISPLAYNAME,"Reads (#/sec)"},
		{ORACLE_LNX_C04R00_DESCRIPTION,"reads per second."},
		{ORACLE_LNX_C04R00_CLEAR_MSG,"Event Reads (#/sec) cleared."},
		{ORACLE_LNX_C04R00_CLASS_STR,"I/O"},
		{ORACLE_LNX_C04R00_LONG_NAME,"Reads (#/sec) (Linux I/O)"},

		{ORACLE_LNX_C04R01_DISPLAYNAME,"Writes (#/sec)"},
		{ORACLE_LNX_C04R01_DESCRIPTION,"writes per second."},
		{ORACLE_LNX_C04R01_CLEAR_MSG,"Event Writes (#/sec) cleared."},
		{ORACLE_LNX_C04R01_CLASS_STR,"I/O"},
		{ORACLE_LNX_C04R01_LONG_NAME,"Writes (#/sec) (Linux I/O)"},

		{ORACLE_LNX_C04R02_DISPLAYNAME,"Read Throughput"},
		{ORACLE_LNX_C04R02_DESCRIPTION,"kilobytes read per second."},
		{ORACLE_LNX_C04R02_CLEAR_MSG,"Event Read Throughput cleared."},
		{ORACLE_LNX_C04R02_CLASS_STR,"I/O"},
		{ORACLE_LNX_C04R02_LONG_NAME,"Read Throughput (Linux I/O)"},

		{ORACLE_LNX_C04R03_DISPLAYNAME,"Write Throughput"},
		{ORACLE_LNX_C04R03_DESCRIPTION,"kilobytes written per second."},
		{ORACLE_LNX_C04R03_CLEAR_MSG,"Event Write Throughput cleared."},
		{ORACLE_LNX_C04R03_CLASS_STR,"I/O"},
		{ORACLE_LNX_C04R03_LONG_NAME,"Write Throughput (Linux I/O)"},

		{ORACLE_LNX_C05R01_DISPLAYNAME,"Used (KB)"},
		{ORACLE_LNX_C05R01_DESCRIPTION,"The amount of space allocated to existing files (in kbytes)."},
		{ORACLE_LNX_C05R01_CLEAR_MSG,"Event Used (KB) cleared."},
		{ORACLE_LNX_C05R01_CLASS_STR,"File System"},
		{ORACLE_LNX_C05R01_LONG_NAME,"Used (KB) (Linux File System)"},

		{ORACLE_LNX_C05R02_DISPLAYNAME,"Available (KB)"},
		{ORACLE_LNX_C05R02_DESCRIPTION,"The amount of space available for the creation of new files by unpriviledged users (in kbytes)."},
		{ORACLE_LNX_C05R02_CLEAR_MSG,"Event Available (KB) cleared."},
		{ORACLE_LNX_C05R02_CLASS_STR,"File System"},
		{ORACLE_LNX_C05R02_LONG_NAME,"Available (KB) (Linux File System)"},

		{ORACLE_LNX_C05R03_DISPLAYNAME,"Utilized (%)"},
		{ORACLE_LNX_C05R03_DESCRIPTION,"The percentage of normally available space that is currently allocated to all files on the file system."},
		{ORACLE_LNX_C05R03_CLEAR_MSG,"Event Utilized (%) cleared."},
		{ORACLE_LNX_C05R03_CLASS_STR,"File System"},
		{ORACLE_LNX_C05R03_LONG_NAME,"Utilized (%) (Linux File System)"},

		{ORACLE_LNX_C06R00_DISPLAYNAME,"Incoming Packets (#/s)"},
		{ORACLE_LNX_C06R00_DESCRIPTION,"# packets received per second."},
		{ORACLE_LNX_C06R00_CLEAR_MSG,"Event Incoming Packets (#/s) cleared."},
		{ORACLE_LNX_C06R00_CLASS_STR,"Network"},
		{ORACLE_LNX_C06R00_LONG_NAME,"Incoming Packets (#/s) (Linux Network)"},

		{ORACLE_LNX_C06R01_DISPLAYNAME,"Outgoing Packets (#/s)"},
		{ORACLE_LNX_C06R01_DESCRIPTION,"# packets sent per second."},
		{ORACLE_LNX_C06R01_CLEAR_MSG,"Event Outgoing Packets (#/s) cleared."},
		{ORACLE_LNX_C06R01_CLASS_STR,"Network"},
		{ORACLE_LNX_C06R01_LONG_NAME,"Outgoing Packets (#/s) (Linux Network)"},

		{ORACLE_LNX_C06R02_DISPLAYNAME,"Incoming Errors (#/s)"},
		{ORACLE_LNX_C06R02_DESCRIPTION,"# input errors per second."},
		{ORACLE_LNX_C06R02_CLEAR_MSG,"Event Incoming Errors (#/s) cleared. "},
		{ORACLE_LNX_C06R02_CLASS_STR,"Network"},
		{ORACLE_LNX_C06R02_LONG_NAME,"Incoming Errors (#/s) (Linux Network)"},

		{ORACLE_LNX_C06R03_DISPLAYNAME,"Outgoing Errors (#/s)"},
		{ORACLE_LNX_C06R03_DESCRIPTION,"# output errors per second."},
		{ORACLE_LNX_C06R03_CLEAR_MSG,"Event Outgoing Errors (#/s) cleared. "},
		{ORACLE_LNX_C06R03_CLASS_STR,"Network"},
		{ORACLE_LNX_C06R03_LONG_NAME,"Outgoing Errors (#/s) (Linux Network)"},

		{ORACLE_LNX_C06R04_DISPLAYNAME,"Collisions (#/s)"},
		{ORACLE_LNX_C06R04_DESCRIPTION,"# collisions per second."},
		{ORACLE_LNX_C06R04_CLEAR_MSG,"Event Collisions (#/s) cleared."},
		{ORACLE_LNX_C06R04_CLASS_STR,"Network"},
		{ORACLE_LNX_C06R04_LONG_NAME,"Collisions (#/s) (Linux Network)"},

		{ORACLE_LNX_C07R05_DISPLAYNAME,"User Time (%)"},
		{ORACLE_LNX_C07R05_DESCRIPTION,"user level cpu time in percentage."},
		{ORACLE_LNX_C07R05_CLEAR_MSG,"Event User Time (%) cleared."},
		{ORACLE_LNX_C07R05_CLASS_STR,"Process"},
		{ORACLE_LNX_C07R05_LONG_NAME,"User Time (%) (Linux Process)"},

		{ORACLE_LNX_C07R06_DISPLAYNAME,"System Time (%)"},
		{ORACLE_LNX_C07R06_DESCRIPTION,"system call cpu time in percentage."},
		{ORACLE_LNX_C07R06_CLEAR_MSG,"Event System Time (%) cleared."},
		{ORACLE_LNX_C07R06_CLASS_STR,"Process"},
		{ORACLE_LNX_C07R06_LONG_NAME,"System Time (%) (Linux Process)"},

		{ORACLE_LNX_C07R08_DISPLAYNAME,"Virtual Size (KB)"},
		{ORACLE_LNX_C07R08_DESCRIPTION,"The total size of the process in virtual memory, in kilobytes."},
		{ORACLE_LNX_C07R08_CLEAR_MSG,"Event Virtual Size (KB) cleared."},
		{ORACLE_LNX_C07R08_CLASS_STR,"Process"},
		{ORACLE_LNX_C07R08_LONG_NAME,"Virtual Size (KB) (Linux Process)"},

		{ORACLE_LNX_C07R09_DISPLAYNAME,"Resident Size (KB)"},
		{ORACLE_LNX_C07R09_DESCRIPTION,"The resident set size of the process, in kilobytes."},
		{ORACLE_LNX_C07R09_CLEAR_MSG,"Event Resident Size (KB) cleared."},
		{ORACLE_LNX_C07R09_CLASS_STR,"Process"},
		{ORACLE_LNX_C07R09_LONG_NAME,"Resident Size (KB) (Linux Process)"},

		{ORACLE_LNX_C07R10_DISPLAYNAME,"Percent Memory Used"},
		{ORACLE_LNX_C07R10_DESCRIPTION,"The ratio of the process's resident set size to the physical memory on the machine, expresse as a percentage."},
		{ORACLE_LNX_C07R10_CLEAR_MSG,"Event Percent Memory Used cleared."},
		{ORACLE_LNX_C07R10_CLASS_STR,"Process"},
		{ORACLE_LNX_C07R10_LONG_NAME,"Percent Memory Used (Linux Process)"},


	};

}
