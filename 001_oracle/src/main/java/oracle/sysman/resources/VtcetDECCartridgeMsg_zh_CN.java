package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese variant, selected for the zh_CN locale. Its keys must stay identical to those
 * of the sibling variants, since callers look messages up by these numeric strings, for example
 * "050101" or "071007". A key present only in a sibling bundle falls back to the base bundle for
 * this locale.
 */
public class VtcetDECCartridgeMsg_zh_CN extends ListResourceBundle implements VtcetDECCartridgeMsgID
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
     {"10000008", "\u4F8B\u7A0B" },   
     {"10000001", "\u8B66\u544A\u9608\u503C"},
     {"10000002", "\u4E25\u91CD\u9608\u503C"},
     {"10000003", "\u53D1\u751F\u6B21\u6570"},
     {"10000004","{0}: {1} \u7684\u5F53\u524D\u503C\u662F {2}\u3002"},
     {"10000005","{0}: {1} \u7684\u5F53\u524D\u503C\u662F {2}\u3002"},

     {"10000100", "" },
     {"10000101", ""},
     {"10000102", ""},
     {"10000103", ""},
     {"10000104", ""},
     {"10000105", "\u6587\u4EF6\u7CFB\u7EDF\u540D" },   
     {"10000106", "" },   
     {"10000107", "\u8FDB\u7A0B" },   


 
     //"Space Capacity Used (KB)";
     {"050101", "\u7A7A\u95F4\u5360\u7528\u91CF (KB)" },   
     //"The amount of space allocated to existing files, in kilobytes.";
     {"050102", 
      "\u5DF2\u5206\u914D\u7ED9\u73B0\u6709\u6587\u4EF6\u7684\u7A7A\u95F4\u91CF (KB)\u3002" },   
     //"Used (KB) Event Cleared.";
     {"050105", 
      "\u7A7A\u95F4\u5360\u7528\u91CF (KB) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },   
     //"File System";
     {"050106", "\u6587\u4EF6\u7CFB\u7EDF" },   
     //"Used (KB) (Tru64 File System)";
     {"050107", 
      "\u7A7A\u95F4\u5360\u7528\u91CF (KB) (Tru64 \u6587\u4EF6\u7CFB\u7EDF)" },   

     // Now the free version of the File System Partition Metric
     //"Space Capacity Free (KB)";
     {"050201", "\u7A7A\u95F4\u53EF\u7528\u91CF (KB)" },   
     //"The amount of space available for use by nonprivileged users 
     //    for new file creation, in kilobytes.";
     {"050202", 
     "\u672A\u7ECF\u6388\u6743\u7684\u7528\u6237\u5728\u521B\u5EFA\u65B0\u6587\u4EF6\u65F6\u53EF\u4EE5\u4F7F\u7528\u7684\u7A7A\u95F4\u91CF (KB)\u3002" },   
     //"Available (KB) Event Cleared.";
     {"050205", 
      "\u7A7A\u95F4\u53EF\u7528\u91CF (KB) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },   
     //"File System";
     {"050206", "\u6587\u4EF6\u7CFB\u7EDF" },   
     //"Available (KB) (Tru64 File System)";
     {"050207", 
      "\u7A7A\u95F4\u53EF\u7528\u91CF (KB) (Tru64 \u6587\u4EF6\u7CFB\u7EDF)" },   

     // Now the percent used version of the File System Partition Metric
     //"Space Capacity Used (%)";
     {"050301", "\u5229\u7528\u7387" },   
     //"The amount of space allocated to all files in the file system 
     //    that can be used without impacting system performance, as a percentage.";
     {"050302", 
      "\u6B63\u5E38\u60C5\u51B5\u4E0B\u5F53\u524D\u5206\u914D\u7ED9\u6587\u4EF6\u7CFB\u7EDF\u4E0A\u6240\u6709\u6587\u4EF6\u7684\u53EF\u7528\u7A7A\u95F4\u767E\u5206\u6BD4\u3002" },   
     //"Used (%) Event Cleared.";
     {"050305", 
      "\u5229\u7528\u7387\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },   
     //"File System";
     {"050306", "\u6587\u4EF6\u7CFB\u7EDF" },   
     // Used (%) (Tru64 File System)";
     {"050307", 
      "\u5229\u7528\u7387 (Tru64 \u6587\u4EF6\u7CFB\u7EDF)" },   

      // Proc Threads Metric 
      // "Proc Threads";
      {"070401", "\u7EBF\u7A0B\u6570" },   
      // "The number of lwps in the process.";
      {"070402", 
       "\u8FDB\u7A0B\u4E2D\u7684 LWP \u6570\u3002" },   
      // "Proc Threads Event Cleared";
      {"070405", "\u7EBF\u7A0B\u6570\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },   
      // "Process";
      {"070406", "\u8FDB\u7A0B" },   
      // "Proc Threads (Tru64 Process)";
      {"070407", "\u7EBF\u7A0B\u6570 (Tru64 \u8FDB\u7A0B)" },   

      // Percent User Time Metric 
      // "Percent Time In User Mode";
      {"070501", "\u7528\u6237\u65F6\u95F4\u767E\u5206\u6BD4" },   
      // "CPU time in user mode";
      {"070502", "\u7528\u6237\u7EA7 CPU \u65F6\u95F4" },   
      // "Percent Time In User Mode Event Cleared";
      {"070505", "\u7528\u6237\u65F6\u95F4\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },   
      // "Process";
      {"070506", "\u8FDB\u7A0B" },   
      // "Time in User Mode (%) (Tru64 Process)";
      {"070507", "\u7528\u6237\u65F6\u95F4\u767E\u5206\u6BD4 (Tru64 \u8FDB\u7A0B)" },   

      // Percent System Time Metric 
      // "Percent Time In System Mode";
      {"070601", "\u7CFB\u7EDF\u65F6\u95F4\u767E\u5206\u6BD4" },   
      // "CPU time in system calls";
      {"070602", "\u7CFB\u7EDF\u8C03\u7528 CPU \u65F6\u95F4" },   
      // "Percent Time In System Mode Event Cleared";
      {"070605", "\u7CFB\u7EDF\u65F6\u95F4\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },   
      // "Process";
      {"070606", "\u8FDB\u7A0B" },   
      // "Time in System Mode (%) (Tru64 Process)";
      {"070607", "\u7CFB\u7EDF\u65F6\u95F4\u767E\u5206\u6BD4 (Tru64 \u8FDB\u7A0B)" },   

      // Process Weighted Virtual Size (Proc Sz Vol)V Metric 
	  // "Virtual Page Size (Weighted KB)";
	  {"070801", "\u865A\u62DF\u5927\u5C0F (KB)" },   
      // "Total proccess page size in Virtual memory in KB";
      {"070802", "\u865A\u62DF\u5185\u5B58\u4E2D\u7684\u8FDB\u7A0B\u603B\u5927\u5C0F (KB)\u3002" },   
      // "Virtual Page Size (Weighted KB) Event Cleared";
      {"070805", "\u865A\u62DF\u5927\u5C0F (KB) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },   
      // "Process";
      {"070806", "\u8FDB\u7A0B" },   
      // "Virtual Size (KB) (Tru64 Process)";
      {"070807", "\u865A\u62DF\u5927\u5C0F (KB) (Tru64 \u8FDB\u7A0B)" }, 
 
      // Process Weighted Resident Size (Proc Sz Res)V Metric  
	  // "Resident Page Size (Weighted KB)";
	  {"070901", "\u9A7B\u7559\u5927\u5C0F (KB)" },   
      // "Total proccess page size in resident memory in KB";
      {"070902", "\u8FDB\u7A0B\u7684\u9A7B\u7559\u96C6\u5927\u5C0F (KB)\u3002" },   
      // "Resident Page Size (Weighted KB) Event Cleared";
      {"070905", "\u9A7B\u7559\u5927\u5C0F (KB) \u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },   
      // "Process";
      {"070906", "\u8FDB\u7A0B" },   
      // "Resident Size (KB) (Tru64 Process)";
      {"070907", "\u9A7B\u7559\u5927\u5C0F (KB) (Tru64 \u8FDB\u7A0B)" },   
 
      // Memory Utilization Metric
	  // "Percentage of Physical Memory Consumed";
	  {"071001", "\u5185\u5B58\u5360\u7528\u767E\u5206\u6BD4" },   
      // "The ratio between the page size of a process's resident set size, and the physical memory of the machine, expressed as a percentage.";
      {"071002", "\u8FDB\u7A0B\u7684\u9A7B\u7559\u96C6\u5927\u5C0F\u4E0E\u8BA1\u7B97\u673A\u7684\u7269\u7406\u5185\u5B58\u7684\u6BD4\u7387, \u7528\u767E\u5206\u6BD4\u6765\u8868\u793A\u3002" },   
      // "Memory usage event clear.";
      {"071005", "\u5185\u5B58\u5360\u7528\u767E\u5206\u6BD4\u4E8B\u4EF6\u5DF2\u6E05\u9664\u3002" },   
      // "Process";
      {"071006", "\u8FDB\u7A0B" },   
      // "Memory Used (%) (Tru64 Process)";
      {"071007", "\u5185\u5B58\u5360\u7528\u767E\u5206\u6BD4 (Tru64 \u8FDB\u7A0B)" },   
     };

// END FILE-TAG MESSAGES
}
