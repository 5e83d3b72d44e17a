package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese bundle, found by ResourceBundle for the zh_CN locale. It falls back to "_zh",
 * then the base bundle, for any key not listed here.
 */
public class VtcetDECCartridgeMsg_zh_CN extends ListResourceBundle
    implements VtcetDECCartridgeMsgID {

    /**
     * The keys mirror the Korean and Portuguese tables. The message rows put {1} before the
     * Chinese text and end with a full-width full stop, and each of {0}, {1} and {2} must be kept
     * when this text is edited. Rows whose text is the same, such as each group's 06 target type,
     * still need their own keys, because each key is looked up on its own. The empty strings under
     * the key-property rows are real values, so a lookup returns "" and does not fall back to a
     * parent bundle. The closing brace sits one indent deeper than in the other files, which makes
     * no difference to Java.
     */
    static final Object[][] contents = {
        // LABELS
        
            // PRODUCT
        { "10000000",      "Tru64"},
        { "10000008",      "\u4f8b\u7a0b" }, //Instance(s)
        { "10000001",      "\u8b66\u544a\u9608\u503c" }, //Warning Threshold
        { "10000002",      "\u4e25\u91cd\u9608\u503c" }, //Critical Threshold
        { "10000003",      "\u53d1\u751f\u6b21\u6570" }, //Number of Occurrences
        
            // MESSAGE
        { "10000004","{0}: {1} \u7684\u5f53\u524d\u503c\u662f {2}\u3002" },
        { "10000005","{0}: {1} \u7684\u5f53\u524d\u503c\u662f {2}\u3002" },

            // KEY PROPERTY
        { "10000100",  "" },
        { "10000101",  "" },
        { "10000102",  "" },
        { "10000103",  "" },
        { "10000104",  "" },

            // KEY PROPERTY NAME
        { "10000105",  "\u6587\u4ef6\u7cfb\u7edf\u540d" },
        { "10000106",  "" }, 
        { "10000107",  "\u8fdb\u7a0b" },

        // METRIC NAMES

                // Filesystem Used (KB)
        { "050101",  "\u7a7a\u95f4\u5360\u7528\u91cf (KB)"},
        { "050102",  "\u5df2\u5206\u914d\u7ed9\u73b0\u6709\u6587\u4ef6\u7684\u7a7a\u95f4\u91cf (KB)\u3002"},
        { "050105",  "\u7a7a\u95f4\u5360\u7528\u91cf (KB) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002"},
        { "050106",  "\u6587\u4ef6\u7cfb\u7edf"}, //File System
        { "050107",  "\u7a7a\u95f4\u5360\u7528\u91cf (KB) (Tru64 \u6587\u4ef6\u7cfb\u7edf)"}, //Used (KB) (Tru64 File System)

        
                //Filesystem Available
        { "050201",  "\u7a7a\u95f4\u53ef\u7528\u91cf (KB)"}, //Available (KB)
        { "050202",  "\u672a\u7ecf\u6388\u6743\u7684\u7528\u6237\u5728\u521b\u5efa\u65b0\u6587\u4ef6\u65f6\u53ef\u4ee5\u4f7f\u7528\u7684\u7a7a\u95f4\u91cf (KB)\u3002"},
        { "050205",  "\u7a7a\u95f4\u53ef\u7528\u91cf (KB) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002"},
        { "050206",  "\u6587\u4ef6\u7cfb\u7edf"}, 
        { "050207",  "\u7a7a\u95f4\u53ef\u7528\u91cf (KB) (Tru64 \u6587\u4ef6\u7cfb\u7edf)"}, //Available (KB) (Tru64 File System)
        
        
                //Filesystem Utilized
        { "050301",  "\u5229\u7528\u7387"}, //Utilized (%)
        { "050302",  "\u6b63\u5e38\u60c5\u51b5\u4e0b\u5f53\u524d\u5206\u914d\u7ed9\u6587\u4ef6\u7cfb\u7edf\u4e0a\u6240\u6709\u6587\u4ef6\u7684\u53ef\u7528\u7a7a\u95f4\u767e\u5206\u6bd4\u3002"}, //The percentage of available space that is currently allocated to all files on the file system for normal usage.
        { "050305",  "\u5229\u7528\u7387\u4e8b\u4ef6\u5df2\u6e05\u9664\u3002"},
        { "050306",  "\u6587\u4ef6\u7cfb\u7edf"},
        { "050307",  "\u5229\u7528\u7387 (Tru64 \u6587\u4ef6\u7cfb\u7edf)"}, //Utilized (%) (Tru64 File System)
        
        // PROCESS METRICS
        
        // Process lwps
        { "070401",   "\u7ebf\u7a0b\u6570"},
        { "070402",   "\u8fdb\u7a0b\u4e2d\u7684 LWP \u6570\u3002"},
        { "070405",  "\u7ebf\u7a0b\u6570\u4e8b\u4ef6\u5df2\u6e05\u9664\u3002"}, //The Threads event has been cleared.
        { "070406",  "\u8fdb\u7a0b"},
        { "070407",  "\u7ebf\u7a0b\u6570 (Tru64 \u8fdb\u7a0b)"},
                
                // User Seconds
        { "070501",   "\u7528\u6237\u65f6\u95f4\u767e\u5206\u6bd4"},
        { "070502",   "\u7528\u6237\u7ea7 CPU \u65f6\u95f4"},
        { "070505",  "\u7528\u6237\u65f6\u95f4\u767e\u5206\u6bd4\u4e8b\u4ef6\u5df2\u6e05\u9664\u3002"},
        { "070506",  "\u8fdb\u7a0b"},
        { "070507",  "\u7528\u6237\u65f6\u95f4\u767e\u5206\u6bd4 (Tru64 \u8fdb\u7a0b)"},
                
                // System Seconds
        { "070601",   "\u7cfb\u7edf\u65f6\u95f4\u767e\u5206\u6bd4"},
        { "070602",   "\u7cfb\u7edf\u8c03\u7528 CPU \u65f6\u95f4"},
        { "070605",  "\u7cfb\u7edf\u65f6\u95f4\u767e\u5206\u6bd4\u4e8b\u4ef6\u5df2\u6e05\u9664\u3002"},
        { "070606",  "\u8fdb\u7a0b"},
        { "070607",  "\u7cfb\u7edf\u65f6\u95f4\u767e\u5206\u6bd4 (Tru64 \u8fdb\u7a0b)"},
                
                // Virtual Memory
        { "070801",   "\u865a\u62df\u5927\u5c0f (KB)"},
        { "070802",   "\u865a\u62df\u5185\u5b58\u4e2d\u7684\u8fdb\u7a0b\u603b\u5927\u5c0f (KB)\u3002"},
        { "070805",  "\u865a\u62df\u5927\u5c0f (KB) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002"},
        { "070806",  "\u8fdb\u7a0b"},
        { "070807",  "\u865a\u62df\u5927\u5c0f (KB) (Tru64 \u8fdb\u7a0b)"},
        
                // Resident Size
        { "070901",   "\u9a7b\u7559\u5927\u5c0f (KB)"},
        { "070902",   "\u8fdb\u7a0b\u7684\u9a7b\u7559\u96c6\u5927\u5c0f (KB)\u3002"},
        { "070905",  "\u9a7b\u7559\u5927\u5c0f (KB) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002"},
        { "070906",  "\u8fdb\u7a0b"},
        { "070907",  "\u9a7b\u7559\u5927\u5c0f (KB) (Tru64 \u8fdb\u7a0b)"},
        
                // Utilized Memory
        { "071001",   "\u5185\u5b58\u5360\u7528\u767e\u5206\u6bd4"}, //Memory Usage %
        { "071002",   "\u8fdb\u7a0b\u7684\u9a7b\u7559\u96c6\u5927\u5c0f\u4e0e\u8ba1\u7b97\u673a\u7684\u7269\u7406\u5185\u5b58\u7684\u6bd4\u7387, \u7528\u767e\u5206\u6bd4\u6765\u8868\u793a\u3002"}, //The ratio of the process resident set size to physical memory of the system expressed as a %.
        { "071005",  "\u5185\u5b58\u5360\u7528\u767e\u5206\u6bd4\u4e8b\u4ef6\u5df2\u6e05\u9664\u3002"},
        { "071006",  "\u8fdb\u7a0b"},
        { "071007",  "\u5185\u5b58\u5360\u7528\u767e\u5206\u6bd4 (Tru64 \u8fdb\u7a0b)"}, //Memory Usage % (Tru64 Process)
        };

    /**
     * Hands ListResourceBundle the same static array on every call, with no copy made. Edit the
     * table above rather than the returned array.
     */
    public Object[][] getContents() {
        return contents;
    }
}
