package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Korean variant of the Tru64 cartridge message bundle. ResourceBundle.getBundle picks this class
 * when the requested locale is Korean, and falls back to less specific bundles for any key missing
 * here. Keys must therefore match those used by the other language variants exactly. A key that
 * appears here but not in the base bundle is still found for this locale, but not for others.
 */
public class VtcetDECCartridgeMsg_ko extends ListResourceBundle implements VtcetDECCartridgeMsgID
{
    public Object[][] getContents()
    {
        return contents;
    }


// BEGIN FILE-TAG MESSAGES

    static final Object[][] contents =
    {
      //  LOCALIZE THE FOLLOWING
     {"10000000", "Tru64" },   
     {"10000008", "\uC778\uC2A4\uD134\uC2A4" },   
     {"10000001", "\uACBD\uACE0 \uC784\uACC4\uAC12"},
     {"10000002", "\uD55C\uACC4 \uC784\uACC4\uAC12"},
     {"10000003", "\uBC1C\uC0DD \uC218"},
     {"10000004","{0}: {1}\uC758 \uD604\uC7AC \uAC12\uC740 {2}\uC785\uB2C8\uB2E4."},
     {"10000005","{0}: {1}\uC758 \uD604\uC7AC \uAC12\uC740 {2}\uC785\uB2C8\uB2E4."},

     {"10000100", "" },
     {"10000101", ""},
     {"10000102", ""},
     {"10000103", ""},
     {"10000104", ""},
     {"10000105", "\uD30C\uC77C \uC2DC\uC2A4\uD15C \uC774\uB984" },   
     {"10000106", "" },   
     {"10000107", "\uD504\uB85C\uC138\uC2A4" },   


 
     //"Space Capacity Used (KB)";
     {"050101", "\uC0AC\uC6A9\uB428(KB)" },   
     //"The amount of space allocated to existing files, in kilobytes.";
     {"050102", 
      "\uAE30\uC874 \uD30C\uC77C\uC5D0 \uD560\uB2F9\uB41C \uACF5\uAC04\uC758 \uC591(KB)\uC785\uB2C8\uB2E4." },   
     //"Used (KB) Event Cleared.";
     {"050105", 
      "\uC774\uBCA4\uD2B8 \uC0AC\uC6A9\uB428(KB)\uC774 \uC9C0\uC6CC\uC84C\uC2B5\uB2C8\uB2E4." },   
     //"File System";
     {"050106", "\uD30C\uC77C \uC2DC\uC2A4\uD15C" },   
     //"Used (KB) (Tru64 File System)";
     {"050107", 
      "\uC0AC\uC6A9\uB428(KB)(Tru64 \uD30C\uC77C \uC2DC\uC2A4\uD15C)" },   

     // Now the free version of the File System Partition Metric
     //"Space Capacity Free (KB)";
     {"050201", "\uC0AC\uC6A9 \uAC00\uB2A5(KB)" },   
     //"The amount of space available for use by nonprivileged users 
     //    for new file creation, in kilobytes.";
     {"050202", 
     "\uAD8C\uD55C \uC5C6\uB294 \uC0AC\uC6A9\uC790\uAC00 \uC0C8 \uD30C\uC77C \uC0DD\uC131\uC5D0 \uC0AC\uC6A9\uD560 \uC218 \uC788\uB294 \uACF5\uAC04\uC758 \uC591(KB)\uC785\uB2C8\uB2E4." },   
     //"Available (KB) Event Cleared.";
     {"050205", 
      "\uC774\uBCA4\uD2B8 \uC0AC\uC6A9 \uAC00\uB2A5(KB)\uC774 \uC9C0\uC6CC\uC84C\uC2B5\uB2C8\uB2E4." },   
     //"File System";
     {"050206", "\uD30C\uC77C \uC2DC\uC2A4\uD15C" },   
     //"Available (KB) (Tru64 File System)";
     {"050207", 
      "\uC0AC\uC6A9 \uAC00\uB2A5(KB)(Tru64 \uD30C\uC77C \uC2DC\uC2A4\uD15C)" },   

     // Now the percent used version of the File System Partition Metric
     //"Space Capacity Used (%)";
     {"050301", "\uD65C\uC6A9\uB428(%)" },   
     //"The amount of space allocated to all files in the file system 
     //    that can be used without impacting system performance, as a percentage.";
     {"050302", 
      "\uD604\uC7AC \uD30C\uC77C \uC2DC\uC2A4\uD15C\uC758 \uBAA8\uB4E0 \uD30C\uC77C\uC5D0 \uD560\uB2F9\uB418\uC5B4 " +
      "\uC815\uC0C1\uC801\uC73C\uB85C \uC0AC\uC6A9\uD560 \uC218 \uC788\uB294 \uACF5\uAC04\uC758 \uBE44\uC728\uC785\uB2C8\uB2E4." },   
     //"Used (%) Event Cleared.";
     {"050305", 
      "\uC774\uBCA4\uD2B8 \uD65C\uC6A9\uB428(%)\uC774 "+
      "\uC9C0\uC6CC\uC84C\uC2B5\uB2C8\uB2E4." },   
     //"File System";
     {"050306", "\uD30C\uC77C \uC2DC\uC2A4\uD15C" },   
     // Used (%) (Tru64 File System)";
     {"050307", 
      "\uD65C\uC6A9\uB428(%)(Tru64 \uD30C\uC77C \uC2DC\uC2A4\uD15C)" },   

      // Proc Threads Metric 
      // "Proc Threads";
      {"070401", "\uC2A4\uB808\uB4DC" },   
      // "The number of lwps in the process.";
      {"070402", 
       "\uD504\uB85C\uC138\uC2A4\uC5D0\uC11C lwp\uC758 \uC218\uC785\uB2C8\uB2E4." },   
      // "Proc Threads Event Cleared";
      {"070405", "\uC774\uBCA4\uD2B8 \uC2A4\uB808\uB4DC\uAC00 \uC9C0\uC6CC\uC84C\uC2B5\uB2C8\uB2E4." },   
      // "Process";
      {"070406", "\uD504\uB85C\uC138\uC2A4" },   
      // "Proc Threads (Tru64 Process)";
      {"070407", "\uC2A4\uB808\uB4DC(Tru64 \uD504\uB85C\uC138\uC2A4)" },   

      // Percent User Time Metric 
      // "Percent Time In User Mode";
      {"070501", "\uC0AC\uC6A9\uC790 \uC2DC\uAC04(%)" },   
      // "CPU time in user mode";
      {"070502", "\uC0AC\uC6A9\uC790 \uC218\uC900 CPU \uC2DC\uAC04" },   
      // "Percent Time In User Mode Event Cleared";
      {"070505", "\uC774\uBCA4\uD2B8 \uC0AC\uC6A9\uC790 \uC2DC\uAC04(%)\uC774 \uC9C0\uC6CC\uC84C\uC2B5\uB2C8\uB2E4." },   
      // "Process";
      {"070506", "\uD504\uB85C\uC138\uC2A4" },   
      // "Time in User Mode (%) (Tru64 Process)";
      {"070507", "\uC0AC\uC6A9\uC790 \uC2DC\uAC04(%)(Tru64 \uD504\uB85C\uC138\uC2A4)" },   

      // Percent System Time Metric 
      // "Percent Time In System Mode";
      {"070601", "\uC2DC\uC2A4\uD15C \uC2DC\uAC04(%)" },   
      // "CPU time in system calls";
      {"070602", "\uC2DC\uC2A4\uD15C \uD638\uCD9C CPU \uC2DC\uAC04" },   
      // "Percent Time In System Mode Event Cleared";
      {"070605", "\uC774\uBCA4\uD2B8 \uC2DC\uC2A4\uD15C \uC2DC\uAC04(%)\uC774 \uC9C0\uC6CC\uC84C\uC2B5\uB2C8\uB2E4." },   
      // "Process";
      {"070606", "\uD504\uB85C\uC138\uC2A4" },   
      // "Time in System Mode (%) (Tru64 Process)";
      {"070607", "\uC2DC\uC2A4\uD15C \uC2DC\uAC04(%)(Tru64 \uD504\uB85C\uC138\uC2A4)" },   

      // Process Weighted Virtual Size (Proc Sz Vol)V Metric 
	  // "Virtual Page Size (Weighted KB)";
	  {"070801", "\uAC00\uC0C1 \uD06C\uAE30(KB)" },   
      // "Total proccess page size in Virtual memory in KB";
      {"070802", "\uAC00\uC0C1 \uBA54\uBAA8\uB9AC\uC5D0 \uC788\uB294 \uD504\uB85C\uC138\uC2A4\uC758 \uCD1D \uD06C\uAE30(KB)\uC785\uB2C8\uB2E4." },   
      // "Virtual Page Size (Weighted KB) Event Cleared";
      {"070805", "\uC774\uBCA4\uD2B8 \uAC00\uC0C1 \uD06C\uAE30(KB)\uAC00 \uC9C0\uC6CC\uC84C\uC2B5\uB2C8\uB2E4." },   
      // "Process";
      {"070806", "\uD504\uB85C\uC138\uC2A4" },   
      // "Virtual Size (KB) (Tru64 Process)";
      {"070807", "\uAC00\uC0C1 \uD06C\uAE30(KB)(Tru64 \uD504\uB85C\uC138\uC2A4)" }, 
 
      // Process Weighted Resident Size (Proc Sz Res)V Metric  
	  // "Resident Page Size (Weighted KB)";
	  {"070901", "\uC0C1\uC8FC \uD06C\uAE30(KB)" },   
      // "Total proccess page size in resident memory in KB";
      {"070902", "\uD504\uB85C\uC138\uC2A4\uC758 \uC0C1\uC8FC \uC124\uC815 \uD06C\uAE30(KB)\uC785\uB2C8\uB2E4." },   
      // "Resident Page Size (Weighted KB) Event Cleared";
      {"070905", "\uC774\uBCA4\uD2B8 \uC0C1\uC8FC \uD06C\uAE30(KB)\uAC00 \uC9C0\uC6CC\uC84C\uC2B5\uB2C8\uB2E4." },   
      // "Process";
      {"070906", "\uD504\uB85C\uC138\uC2A4" },   
      // "Resident Size (KB) (Tru64 Process)";
      {"070907", "\uC0C1\uC8FC \uD06C\uAE30(KB)(Tru64 \uD504\uB85C\uC138\uC2A4)" },   
 
      // Memory Utilization Metric
	  // "Percentage of Physical Memory Consumed";
	  {"071001", "\uBA54\uBAA8\uB9AC \uC0AC\uC6A9\uB960" },   
      // "The ratio between the page size of a process's resident set size, and the physical memory of the machine, expressed as a percentage.";
      {"071002", "\uBC31\uBD84\uC728\uB85C \uD45C\uC2DC\uB41C \uC2DC\uC2A4\uD15C\uC758 \uBB3C\uB9AC\uC801 \uBA54\uBAA8\uB9AC\uC5D0 \uB300\uD55C \uD504\uB85C\uC138\uC2A4 \uC0C1\uC8FC \uC9D1\uD569 \uD06C\uAE30\uC758 \uBE44\uC728\uC785\uB2C8\uB2E4." },   
      // "Memory usage event clear.";
      {"071005", "\uC774\uBCA4\uD2B8 \uBA54\uBAA8\uB9AC \uC0AC\uC6A9\uB960\uC774 \uC9C0\uC6CC\uC84C\uC2B5\uB2C8\uB2E4." },   
      // "Process";
      {"071006", "\uD504\uB85C\uC138\uC2A4" },   
      // "Memory Used (%) (Tru64 Process)";
      {"071007", "\uBA54\uBAA8\uB9AC \uC0AC\uC6A9\uB960(Tru64 \uD504\uB85C\uC138\uC2A4)" },   
     };

// END FILE-TAG MESSAGES
}
