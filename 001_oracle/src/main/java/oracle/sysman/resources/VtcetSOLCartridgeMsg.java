/*
 * Supplies the English display text for Solaris host monitoring: metric names, descriptions,
 * "cleared" event messages, category names and alert message patterns, each looked up by a numeric
 * string key. The class serves them through the standard ListResourceBundle mechanism:
 * ResourceBundle calls getContents once, builds its own key-to-value lookup from the returned
 * pairs, and answers every later getString or getObject call from that lookup. The only shared
 * state is the static contents table, which getContents hands back as is, so every instance reads
 * the same pairs. Callers are expected to reach the text through ResourceBundle.getBundle with
 * this class's fully qualified name as the base name, not by reading the array directly.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Because the class name carries no locale suffix, ResourceBundle.getBundle treats it as the base
 * bundle of its family and falls back to it when no locale-specific bundle matches. A
 * locale-specific bundle with a suffixed name would take precedence for its locale, with this one
 * as its parent. A lookup of a key that is in neither that bundle nor this table ends in a
 * MissingResourceException rather than a null or empty result.
 */
public class VtcetSOLCartridgeMsg extends ListResourceBundle
  implements VtcetSOLCartridgeMsgID
{
  /**
   * ListResourceBundle invokes this when it first needs its lookup and caches the result, so later
   * changes to the array's entries may not be seen by getString. Each returned row must be a
   * two-element pair of a non-null String key and a non-null value. A null in either position
   * makes the lookup build fail with a NullPointerException. If the same key appeared twice, the
   * later row would replace the earlier one in the lookup.
   */
  public Object[][] getContents()
  {
    // The static table itself is returned, not a copy, so the same array object is shared by every
    // instance and every caller of this method.
    return contents;
  }
  /**
   * Six-digit keys encode group, metric and text role as two digits each. The groups are 01 CPU
   * utilization, 02 system activity, 03 memory and swap, 04 disk I/O, 05 file system, 06 network,
   * 07 process, 08 disk response time and 09 total CPU. The last two digits pick the role: 01
   * short label, 02 description, 05 cleared-event text, 06 category name, 07 label qualified by
   * category. For example, "020101" splits into 02, 01, 01 and yields "Block I/O Writes (#/s)",
   * while "020107" yields "Block I/O Writes (#/s) (Solaris System)". Eight-digit keys starting
   * with 1000 hold general labels and target-type names. Entries such as "10000004" contain {0},
   * {1} and {2} placeholders in java.text.MessageFormat style, which stay literal unless the
   * caller formats them with arguments.
   */
  static final Object[][] contents = {
    { "10000000", "Solaris" },
    { "10000008", "Instance(s)" },
    { "10000001", "Warning Threshold" },
    { "10000002", "Critical Threshold" },
    { "10000003", "Number of Occurrences" },    
    { "10000004", "{0}: Current value for {1} is {2}." },    
    { "10000005", "{0}: Current value for {1} is {2}." },
    { "10000100", "" },

    /* Target Types */
    { "10000101", "Host System CPU(s)" },
    { "10000102", "Host System CPU(s)" },
    { "10000103", "System" },
    { "10000104", "Disk Device Name(s)" },
    { "10000105", "File System Name(s)" },
    { "10000106", "Network Device Name(s)" },
    { "10000107", "Process(es)" },
    { "10000108", "Host" },
    { "10000109", "Host" },

   /* CPU Utilization */
    /* User */
    { "010001", "User (%)" },
    { "010002", "portion of time running in user mode." },
    { "010005", "Event User (%) cleared." },
    {"010006", "CPU Utilization"},
    {"010007", "User (%) (Solaris CPU Utilization)"},

   /* Sys */
    {"010101", "Sys (%)"},
    {"010102", "portion of time running in system mode."},
    {"010105", "Event Sys (%) cleared."},
    {"010106", "CPU Utilization"},
    {"010107", "Sys (%) (Solaris CPU Utilization)"},

   /* Idle */
    {"010201", "Idle (%)"},
    {"010202", "portion of time idle with some process waiting for block I/O."},
    {"010205", "Event Idle (%) cleared."},
    {"010206", "CPU Utilization"},
    {"010207", "Idle (%) (Solaris CPU Utilization)"},

    /* Wait */
    {"010301", "Wait (%)"},
    {"010302", "portion of time wait."},
    {"010305", "Event Wait (%) cleared."},
    {"010306", "CPU Utilization"},
    {"010307", "Wait (%) (Solaris CPU Utilization)"},

    /* SCM-DISK IO ALERTS */
    /* DEV BLK RD */
    {"020001", "Block I/O Reads (#/s)"},
    {"020002", "physical block reads per second."},
    {"020005", "Event Block I/O Reads (#/s) cleared."},
    {"020006", "System"},
    {"020007", "Block I/O Reads (#/s) (Solaris System)"},

    /* DEV BLK WRITE */
    {"020101", "Block I/O Writes (#/s)"},
    {"020102", "physical block writes per second."},
    {"020105", "Event Block I/O Writes (#/s) cleared."},
    {"020106", "System"},
    {"020107", "Block I/O Writes (#/s) (Solaris System)"},

    /* DEV RAW RD */
    {"020201", "Logical I/O Reads (#/s)"},
    {"020202", "logical block reads per second."},
    {"020205", "Event Logical I/O Reads (#/s) cleared."},
    {"020206", "System"},
    {"020207", "Logical I/O Reads (#/s) (Solaris System)"},

    /* DEV RAW WRT */
    {"020301", "Logical I/O Writes (#/s)"},
    {"020302", "logical block writes per second."},
    {"020305", "Event Logical I/O Writes (#/s) cleared."},
    {"020306", "System"},
    {"020307", "Logical I/O Writes (#/s) (Solaris System)"},

    /* RAWRD */
    {"020401", "Physical I/O Reads (#/s)"},
    {"020402", "raw I/O reads per second."},
    {"020405", "Event Physical I/O Reads (#/s) cleared."},
    {"020406", "System"},
    {"020407", "Physical I/O Reads (#/s) (Solaris System)"},

    /* RAWWRT */
    {"020501", "Physical I/O Writes (#/s)"},
    {"020502", "raw I/O writes per second."},
    {"020505", "Event Physical I/O Writes (#/s) cleared."},
    {"020506", "System"},
    {"020507", "Physical I/O Writes (#/s) (Solaris System)"},

    /* XINT */
    {"020601", "System Interrupts (#/s)"},
    {"020602", "device interrupts per second."},
    {"020605", "Event System Interrupts (#/s) cleared."},
    {"020606", "System"},
    {"020607", "System Interrupts (#/s) (Solaris System)"},

    /* XCALL */
    {"020701", "System Calls (#/s)"},
    {"020702", "system Calls per second."},
    {"020705", "Event System Calls (#/s) cleared."},
    {"020706", "System"},
    {"020707", "System Calls (#/s) (Solaris System)"},

    /* SY FK */
    {"021001", "System Call forks (#/s)"},
    {"021002", "system Call forks per second."},
    {"021005", "Event System Call forks (#/s) cleared."},
    {"021006", "System"},
    {"021007", "System Call forks (#/s) (Solaris System)"},

    /* SY V FK */
    {"021101", "System Call vforks (#/s)"},
    {"021102", "system Call vforks per second."},
    {"021105", "Event System Call vforks (#/s) cleared."},
    {"021106", "System"},
    {"021107", "System Call vforks (#/s) (Solaris System)"},

    /* PGIN */
    {"021501", "Page Ins (#/s)"},
    {"021502", "page ins per second."},
    {"021505", "Event Page Ins (#/s) cleared."},
    {"021506", "System"},
    {"021507", "Page Ins (#/s) (Solaris System)"},

    /* PGOUT */
    {"021601", "Page Outs (#/s)"},
    {"021602", "page out per second."},
    {"021605", "Event Page Outs (#/s) cleared."},
    {"021606", "System"},
    {"021607", "Page Outs (#/s) (Solaris System)"},

    /* PPIN */
    {"021701", "Pages Paged In (#/s)"},
    {"021702", "pages paged in per second."},
    {"021705", "Event Pages Paged In (#/s) cleared."},
    {"021706", "System"},
    {"021707", "Pages Paged In (#/s) (Solaris System)"},

    /* PPOUT */
    {"021801", "Pages Paged Out (#/s)"},
    {"021802", "pages paged out per second."},
    {"021805", "Event Pages Paged Out (#/s) cleared."},
    {"021806", "System"},
    {"021807", "Pages Paged Out (#/s) (Solaris System)"},

    /* HAT FAULT */
    {"021901", "HAT Faults (#/s)"},
    {"021902", "number of minor page faults via hat_fault() per second."},
    {"021905", "Event HAT Faults (#/s) cleared."},
    {"021906", "System"},
    {"021907", "HAT Faults (#/s) (Solaris System)"},

    /* AS FAULT */
    {"022001", "AS Faults (#/s)"},
    {"022002", "number of minor page faults via as_fault() per second."},
    {"022005", "Event AS Faults (#/s) cleared."},
    {"022006", "System"},
    {"022007", "AS Faults (#/s) (Solaris System)"},

    /* MAJ FAULT */
    {"022101", "Maj Fault (#/s)"},
    {"022102", "number of major page faults per second."},
    {"022105", "Event Maj Faults (#/s) cleared."},
    {"022106", "System"},
    {"022107", "Maj Faults (#/s) (Solaris System)"},

    /* COW FAULT */
    {"022201", "COW Faults (#/s)"},
    {"022202", "number of copy-on-write faults per second."},
    {"022205", "Event COW Faults (#/s) cleared."},
    {"022206", "System"},
    {"022207", "COW Faults (#/s) (Solaris System)"},

    /* PROT FAULT */
    {"022301", "Prot Faults (#/s)"},
    {"022302", "number of protection faults per second."},
    {"022305", "Event Prot Faults (#/s) cleared."},
    {"022306", "System"},
    {"022307", "Prot Faults (#/s) (Solaris System)"},

    /* FREE MEM */
    {"030001", "Free Memory (KB)"},
    {"030002", "size of the free list (Kbytes)."},
    {"030005", "Event Free Memory (KB) cleared."},
    {"030006", "Memory/Swap"},
    {"030007", "Free Memory (KB) (Solaris Memory/Swap)"},

    /* SWAP AVAIL */
    {"030101", "Available Swap (KB)"},
    {"030102", "amount of swap space currently available (Kbytes)."},
    {"030105", "Event Available Swap (KB) cleared."},
    {"030106", "Memory/Swap"},
    {"030107", "Available Swap (KB) (Solaris Memory/Swap)"},

    /* RUN QUEUE */
    {"030201", "Run Queue"},
    {"030202", "number of runnable processes."},
    {"030205", "Event Run Queue cleared."},
    {"030206", "Memory/Swap"},
    {"030207", "Run Queue (Solaris Memory/Swap)"},

    /* WAITING */
    {"030301", "Waiting"},
    {"030302", "jobs waiting for I/O."},
    {"030305", "Event Waiting cleared."},
    {"030306", "Memory/Swap"},
    {"030307", "Waiting (Solaris Memory/Swap)"},

    /* SWAP QUEUE */
    {"030401", "Swap Queue"},
    {"030402", "number of swapped processes."},
    {"030405", "Event Swap Queue cleared."},
    {"030406", "Memory/Swap"},
    {"030407", "Swap Queue (Solaris Memory/Swap)"},

    /* AVAILMEM */
    {"030501", "Available Memory (%)"},
    {"030502", "Available physical memory in percentage."},
    {"030505", "Event Available Memory (%) cleared."},
    {"030506", "Memory/Swap"},
    {"030507", "Available Memory (%) (Solaris Memory/Swap)"},

    /* DISK-INFO */
    /* BREADS */
    {"040001", "Reads (#/s)"},
    {"040002", "reads per second."},
    {"040005", "Event Reads (#/s) cleared."},
    {"040006", "I/O"},
    {"040007", "Reads (#/s) (Solaris I/O)"},

    /* BWRITES */
    {"040101", "Writes (#/s)"},
    {"040102", "writes per second."},
    {"040105", "Event Writes (#/s) cleared."},
    {"040106", "I/O"},
    {"040107", "Writes (#/s) (Solaris I/O)"},

    /* KREAD */
    {"040201", "Read Throughput"},
    {"040202", "kilobytes read per second."},
    {"040205", "Event Read Throughput cleared."},
    {"040206", "I/O"},
    {"040207", "Read Throughput (Solaris I/O)"},

    /* KWRITE */
    {"040301", "Write Throughput"},
    {"040302", "kilobytes written per second."},
    {"040305", "Event Write Throughput cleared."},
    {"040306", "I/O"},
    {"040307", "Write Throughput (Solaris I/O)"},

    /* RESPT */
    {"040401", "Average Service Time (ms)"},
    {"040402", "average service time, in milliseconds"},
    {"040405", "Event Average Service Time (ms) cleared."},
    {"040406", "I/O"},
    {"040407", "Average Service Time (ms) (Solaris I/O)"},

    /* FS-INFO */
    /* USED */
    {"050101", "Used (KB)"},
    {"050102", "The amount of space allocated to existing files (in kbytes)."},
    {"050105", "Event Used (KB) cleared."},
    {"050106", "File System"},
    {"050107", "Used (KB) (Solaris File System)"},

    /* AVAIL */
    {"050201", "Available (KB)"},
    {"050202", "The amount of space available for the creation of new files by unpriviledged users (in kbytes)."},
    {"050205", "Event Available (KB) cleared."},
    {"050206", "File System"},
    {"050207", "Available (KB) (Solaris File System)"},

    /* UTIL */
    {"050301", "Utilized (%)"},
    {"050302", "The percentage of normally available space that is currently allocated to all files on the file system."},
    {"050305", "Event Utilized (%) cleared."},
    {"050306", "File System"},
    {"050307", "Utilized (%) (Solaris File System)"},

    /* NET-ERROR */
    /* IPKTS */
    {"060001", "Incoming Packets (#/s)"},
    {"060002", "# packets received per second."},
    {"060005", "Event Incoming Packets (#/s) cleared."},
    {"060006", "Network"},
    {"060007", "Incoming Packets (#/s) (Solaris Network)"},

    /* OPKTS */
    {"060101", "Outgoing Packets (#/s)"},
    {"060102", "# packets sent per second."},
    {"060105", "Event Outgoing Packets (#/s) cleared."},
    {"060106", "Network"},
    {"060107", "Outgoing Packets (#/s) (Solaris Network)"},

    /* IERRS */
    {"060201", "Incoming Errors (#/s)"},
    {"060202", "# input errors per second."},
    {"060205", "Event Incoming Errors (#/s) cleared."},
    {"060206", "Network"},
    {"060207", "Incoming Errors (#/s) (Solaris Network)"},

    /* OERRS */
    {"060301", "Outgoing Errors (#/s)"},
    {"060302", "# output errors per second."},
    {"060305", "Event Outgoing Errors (#/s) cleared."},
    {"060306", "Network"},
    {"060307", "Outgoing Errors (#/s) (Solaris Network)"},

    /* COLLS */
    {"060401", "Collisions (#/s)"},
    {"060402", "# collisions per second."},
    {"060405", "Event Collisions (#/s) cleared."},
    {"060406", "Network"},
    {"060407", "Collisions (#/s) (Solaris Network)"},

    /* PROCESS */
    /* NLWP */
    {"070401", "Threads"},
    {"070402", "The number of lwps in the process."},
    {"070405", "Event Threads cleared."},
    {"070406", "Process"},
    {"070407", "Threads (Solaris Process)"},

    /* USRTIME */
    {"070501", "User Time (%)"},
    {"070502", "user level cpu time in percentage."},
    {"070505", "Event User Time (%) cleared."},
    {"070506", "Process"},
    {"070507", "User Time (%) (Solaris Process)"},

    /* SYSTIME */
    {"070601", "System Time (%)"},
    {"070602", "system call cpu time in percentage."},
    {"070605", "Event System Time (%) cleared."},
    {"070606", "Process"},
    {"070607", "System Time (%) (Solaris Process)"},

    /* SIZE */
    {"070801", "Virtual Size (KB)"},
    {"070802", "The total size of the process in virtual memory, in kilobytes."},
    {"070805", "Event Virtual Size (KB) cleared."},
    {"070806", "Process"},
    {"070807", "Virtual Size (KB) (Solaris Process)"},

    /* RSS */
    {"070901", "Resident Size (KB)"},
    {"070902", "The resident set size of the process, in kilobytes."},
    {"070905", "Event Resident Size (KB) cleared."},
    {"070906", "Process"},
    {"070907", "Resident Size (KB) (Solaris Process)"},

    /* PCTMEM */
    {"071001", "Percent Memory Used"},
    {"071002", "The ratio of the process's resident set size to the physical memory on the machine, expresse as a percentage."},
    {"071005", "Event Percent Memory Used cleared."},
    {"071006", "Process"},
    {"071007", "Percent Memory Used (Solaris Process)"},

    /* RESP-TIME-DISK */
    /* RES-TIME */
    {"080301", "Average Response Time (ms)"},
    {"080302", "Average response time across all disks in milliseconds."},
    {"080305", "Event Average Response Time (ms) cleared."},
    {"080306", "I/O"},
    {"080307", "Average Response Time (ms) (Solaris I/O)"},

    /* TOT-CPU-USAGE */
    /* TOTAL-CPU */
    {"090401", "CPU Utilization (%)"},
    {"090402", "CPU Utilization (An average across all processors on mutliple processors system)."},
    {"090405", "Event CPU Utilization (%) cleared."},
    {"090406", "CPU Utilization"},
    {"090407", "CPU Utilization (%) (Solaris CPU Utilization)"},
  };
}
