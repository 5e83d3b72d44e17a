/*
 * Supplies the Simplified Chinese (zh_CN) text of a message catalog keyed by numeric strings, as a
 * java.util.ListResourceBundle. A single static table holds key/value pairs, and getContents hands
 * that table to the ListResourceBundle machinery, which reads it on the first lookup and then
 * answers getString or getObject by exact key match. ResourceBundle.getBundle chooses this class
 * when the requested locale is zh_CN and the base name equals the class name without its _zh_CN
 * suffix, so renaming the class or changing that suffix stops the lookup from finding it. A key
 * that is not in this table is looked up in the parent bundle chain. If no bundle in that chain
 * has the key, a MissingResourceException is thrown.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so every instance serves the same table. ResourceBundle.getBundle loads
 * this class by reflection from its name. For that to work, the class must stay public and keep a
 * public no-argument constructor, which here is the implicit one.
 */
public class VtcetAIXCartridgeMsg_zh_CN extends ListResourceBundle implements VtcetAIXCartridgeMsgID
{
    /**
     * Returns the static table itself rather than building a new array. ListResourceBundle calls
     * this once per bundle instance, copies each pair into its own lookup map and keeps that map,
     * so rows added to the table afterwards are not seen by that instance. Each row must be a
     * two-element array with a String key and a non-null value. If a key is not a String, loading
     * throws ClassCastException, and if a key or value is null, it throws NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents = {


         {"10000000",           "IBM AIX" },
         {"10000008",           "例程" },
         {"10000001",           "警告阈值" },
         {"10000002",           "严重阈值" },
         {"10000003",           "发生次数" },
         {"10000004",           "{0}: {1} 的当前值是 {2}。" },
         {"10000005",           "{0}: {1} 的当前值是 {2}。" },


         {"10000100",           "" },
         {"10000101",           "\u4e3b\u673a\u7cfb\u7edf CPU" },
         {"10000102",           "\u4e3b\u673a\u7cfb\u7edf CPU" },
         {"10000103",           "\u7cfb\u7edf" },
         {"10000104",           "\u78c1\u76d8\u8bbe\u5907\u540d" },
         {"10000105",           "\u6587\u4ef6\u7cfb\u7edf\u540d" },
         {"10000106",           "\u7f51\u7edc\u8bbe\u5907\u540d" },
         {"10000107",           "\u8fdb\u7a0b" },


         {"010001",             "\u7528\u6237\u767e\u5206\u6bd4" },
         {"010002",             "\u4ee5\u7528\u6237\u6a21\u5f0f\u8fd0\u884c\u7684\u65f6\u95f4\u6bd4\u4f8b\u3002" },
         {"010005",             "\u7528\u6237\u767e\u5206\u6bd4\u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"010006",             "CPU \u4f7f\u7528\u7387" },
         {"010007",             "\u7528\u6237\u767e\u5206\u6bd4 (IBM AIX CPU \u5360\u7528\u7387)" },

         {"010101",             "\u7cfb\u7edf\u767e\u5206\u6bd4" },
         {"010102",             "\u4ee5\u7cfb\u7edf\u6a21\u5f0f\u8fd0\u884c\u7684\u65f6\u95f4\u6bd4\u4f8b\u3002" },
         {"010105",             "\u7cfb\u7edf\u767e\u5206\u6bd4\u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"010106",             "CPU \u4f7f\u7528\u7387" },
         {"010107",             "\u7cfb\u7edf\u767e\u5206\u6bd4 (IBM AIX CPU \u5360\u7528\u7387)" },

         {"010201",             "\u7a7a\u95f2\u767e\u5206\u6bd4" },
         {"010202",             "\u67d0\u4e2a\u8fdb\u7a0b\u56e0\u7b49\u5f85\u5757 I/O \u800c\u7a7a\u95f2\u7684\u65f6\u95f4\u6bd4\u4f8b\u3002" },
         {"010205",             "\u7a7a\u95f2\u767e\u5206\u6bd4\u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"010206",             "CPU \u4f7f\u7528\u7387" },
         {"010207",             "\u7a7a\u95f2\u767e\u5206\u6bd4 (IBM AIX CPU \u5360\u7528\u7387)" },

         {"010301",             "\u7b49\u5f85\u767e\u5206\u6bd4" },
         {"010302",             "\u7b49\u5f85\u7684\u65f6\u95f4\u6bd4\u4f8b\u3002" },
         {"010305",             "\u7b49\u5f85\u767e\u5206\u6bd4\u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"010306",             "CPU \u4f7f\u7528\u7387" },
         {"010307",             "\u7b49\u5f85\u767e\u5206\u6bd4 (IBM AIX CPU \u5360\u7528\u7387)" },

         {"020001",             "\u5757 I/O \u8bfb\u53d6\u6570 (#/s)" },
         {"020002",             "\u6bcf\u79d2\u7269\u7406\u5757\u8bfb\u53d6\u6570" },
         {"020005",             "\u5757 I/O \u8bfb\u53d6\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"020006",             "\u7cfb\u7edf" },
         {"020007",             "\u5757 I/O \u8bfb\u53d6\u6570 (#/s) (IBM AIX \u7cfb\u7edf)" },

         {"020101",             "\u5757 I/O \u5199\u5165\u6570 (#/s)" },
         {"020102",             "\u6bcf\u79d2\u7269\u7406\u5757\u5199\u5165\u6570" },
         {"020105",             "\u5757 I/O \u5199\u5165\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"020106",             "\u7cfb\u7edf" },
         {"020107",             "\u5757 I/O \u5199\u5165\u6570 (#/s) (IBM AIX \u7cfb\u7edf)" },


         {"020201",             "\u903b\u8f91 I/O \u8bfb\u53d6\u6570 (#/s)" },
         {"020202",             "\u6bcf\u79d2\u903b\u8f91\u5757\u8bfb\u53d6\u6570" },
         {"020205",             "\u903b\u8f91 I/O \u8bfb\u53d6\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"020206",             "\u7cfb\u7edf" },
         {"020207",             "\u903b\u8f91 I/O \u8bfb\u53d6\u6570 (#/s) (IBM AIX \u7cfb\u7edf)" },

         {"020301",             "\u903b\u8f91 I/O \u5199\u5165\u6570 (#/s)" },
         {"020302",             "\u6bcf\u79d2\u903b\u8f91\u5757\u5199\u5165\u6570" },
         {"020305",             "\u903b\u8f91 I/O \u5199\u5165\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"020306",             "\u7cfb\u7edf" },
         {"020307",             "\u903b\u8f91 I/O \u5199\u5165\u6570 (#/s) (IBM AIX \u7cfb\u7edf)" },


         {"020401",             "\u7269\u7406 I/O \u8bfb\u53d6\u6570 (#/s)" },
         {"020402",             "\u6bcf\u79d2\u539f\u59cb I/O \u8bfb\u53d6\u6570" },
         {"020405",             "\u7269\u7406 I/O \u8bfb\u53d6\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"020406",             "\u7cfb\u7edf" },
         {"020407",             "\u7269\u7406 I/O \u8bfb\u53d6\u6570 (#/s) (IBM AIX \u7cfb\u7edf)" },

         {"020501",             "\u7269\u7406 I/O \u5199\u5165\u6570 (#/s)" },
         {"020502",             "\u6bcf\u79d2\u539f\u59cb I/O \u5199\u5165\u6570" },
         {"020505",             "\u7269\u7406 I/O \u5199\u5165\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"020506",             "\u7cfb\u7edf" },
         {"020507",             "\u7269\u7406 I/O \u5199\u5165\u6570 (#/s) (IBM AIX \u7cfb\u7edf)" },


         {"020601",             "\u7cfb\u7edf\u4e2d\u65ad\u6570 (#/s)" },
         {"020602",             "\u6bcf\u79d2\u8bbe\u5907\u4e2d\u65ad\u6570" },
         {"020605",             "\u7cfb\u7edf\u4e2d\u65ad\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"020606",             "\u7cfb\u7edf" },
         {"020607",             "\u7cfb\u7edf\u4e2d\u65ad\u6570 (#/s) (IBM AIX \u7cfb\u7edf)" },


         {"020701",             "\u7cfb\u7edf\u8c03\u7528\u6570 (#/s)" },
         {"020702",             "\u6bcf\u79d2\u7cfb\u7edf\u8c03\u7528\u6570" },
         {"020705",             "\u7cfb\u7edf\u8c03\u7528\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"020706",             "\u7cfb\u7edf" },
         {"020707",             "\u7cfb\u7edf\u8c03\u7528\u6570 (#/s) (IBM AIX \u7cfb\u7edf)" },

         {"021001",             "\u7cfb\u7edf\u8c03\u7528\u6d3e\u751f\u547d\u4ee4\u6570 (#/s)" },
         {"021002",             "\u6bcf\u79d2\u7cfb\u7edf\u8c03\u7528\u6d3e\u751f\u547d\u4ee4\u6570" },
         {"021005",             "\u7cfb\u7edf\u8c03\u7528\u6d3e\u751f\u547d\u4ee4\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"021006",             "\u7cfb\u7edf" },
         {"021007",             "\u7cfb\u7edf\u8c03\u7528\u6d3e\u751f\u547d\u4ee4\u6570 (#/s) (IBM AIX \u7cfb\u7edf)" },


         {"021401",             "\u9875\u8fdb\u6570 (#/s)" },
         {"021402",             "\u6bcf\u79d2\u9875\u8fdb\u6570" },
         {"021405",             "\u9875\u8fdb\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"021406",             "\u7cfb\u7edf" },
         {"021407",             "\u9875\u8fdb\u6570 (#/s) (IBM AIX \u7cfb\u7edf)" },


         {"021501",             "\u9875\u51fa\u6570 (#/s)" },
         {"021502",             "\u6bcf\u79d2\u9875\u51fa\u6570" },
         {"021505",             "\u9875\u51fa\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"021506",             "\u7cfb\u7edf" },
         {"021507",             "\u9875\u51fa\u6570 (#/s) (IBM AIX \u7cfb\u7edf)" },


         {"021601",             "\u8c03\u5165\u9875\u6570 (#/s)" },
         {"021602",             "\u6bcf\u79d2\u8c03\u5165\u9875\u6570" },
         {"021605",             "\u8c03\u5165\u9875\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"021606",             "\u7cfb\u7edf" },
         {"021607",             "\u8c03\u5165\u9875\u6570 (#/s) (IBM AIX \u7cfb\u7edf)" },



         {"021701",             "\u8c03\u51fa\u9875\u6570 (#/s)" },
         {"021702",             "\u6bcf\u79d2\u8c03\u51fa\u9875\u6570" },
         {"021705",             "\u8c03\u51fa\u9875\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"021706",             "\u7cfb\u7edf" },
         {"021707",             "\u8c03\u51fa\u9875\u6570 (#/s) (IBM AIX \u7cfb\u7edf)" },



         {"030001",             "\u7a7a\u95f2\u5185\u5b58 (KB)" },
         {"030002",             "\u7a7a\u95f2\u5217\u8868\u5927\u5c0f (KB)" },
         {"030005",             "\u7a7a\u95f2\u5185\u5b58 (KB) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"030006",             "\u5185\u5b58/\u4ea4\u6362\u7a7a\u95f4" },
         {"030007",             "\u7a7a\u95f2\u5185\u5b58 (KB) (IBM AIX \u5185\u5b58/\u4ea4\u6362\u7a7a\u95f4)" },


         {"030101",             "\u53ef\u7528\u4ea4\u6362\u7a7a\u95f4 (KB)" },
         {"030102",             "\u5f53\u524d\u53ef\u7528\u7684\u4ea4\u6362\u7a7a\u95f4\u91cf (KB)" },
         {"030105",             "\u53ef\u7528\u4ea4\u6362\u7a7a\u95f4 (KB) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"030106",             "\u5185\u5b58/\u4ea4\u6362\u7a7a\u95f4" },
         {"030107",             "\u53ef\u7528\u4ea4\u6362\u7a7a\u95f4 (KB) (IBM AIX \u5185\u5b58/\u4ea4\u6362\u7a7a\u95f4)" },


         {"030201",             "\u8fd0\u884c\u961f\u5217" },
         {"030202",             "\u53ef\u8fd0\u884c\u8fdb\u7a0b\u6570" },
         {"030205",             "\u8fd0\u884c\u961f\u5217\u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"030206",             "\u5185\u5b58/\u4ea4\u6362\u7a7a\u95f4" },
         {"030207",             "\u8fd0\u884c\u961f\u5217 (IBM AIX \u5185\u5b58/\u4ea4\u6362\u7a7a\u95f4)" },


         {"030301",             "\u7b49\u5f85" },
         {"030302",             "\u7b49\u5f85 I/O \u7684\u4f5c\u4e1a\u6570" },
         {"030305",             "\u7b49\u5f85\u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"030306",             "\u5185\u5b58/\u4ea4\u6362\u7a7a\u95f4" },
         {"030307",             "\u7b49\u5f85 (IBM AIX \u5185\u5b58/\u4ea4\u6362\u7a7a\u95f4)" },


         {"030401",             "\u4ea4\u6362\u961f\u5217" },
         {"030402",             "\u4ea4\u6362\u8fdb\u7a0b\u6570" },
         {"030405",             "\u4ea4\u6362\u961f\u5217\u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"030406",             "\u5185\u5b58/\u4ea4\u6362\u7a7a\u95f4" },
         {"030407",             "\u4ea4\u6362\u961f\u5217 (IBM AIX \u5185\u5b58/\u4ea4\u6362\u7a7a\u95f4)" },


         {"040001",             "\u8bfb\u53d6\u6570 (#/sec)" },
         {"040002",             "\u6bcf\u79d2\u8bfb\u53d6\u6570" },
         {"040005",             "\u8bfb\u53d6\u6570 (#/sec) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"040006",             "I/O" },
         {"040007",             "\u8bfb\u53d6\u6570 (#/sec) (IBM AIX I/O)" },

         {"040101",             "\u5199\u5165\u6570 (#/sec)" },
         {"040102",             "\u6bcf\u79d2\u5199\u5165\u6570" },
         {"040105",             "\u5199\u5165\u6570 (#/sec) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"040106",             "I/O" },
         {"040107",             "\u5199\u5165\u6570 (#/sec) (IBM AIX I/O)" },


         {"050101",             "\u7a7a\u95f4\u5360\u7528\u91cf (KB)" },
         {"050102",             "\u5df2\u5206\u914d\u7ed9\u73b0\u6709\u6587\u4ef6\u7684\u7a7a\u95f4\u91cf (KB)\u3002" },
         {"050105",             "\u7a7a\u95f4\u5360\u7528\u91cf (KB) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"050106",             "\u6587\u4ef6\u7cfb\u7edf" },
         {"050107",             "\u7a7a\u95f4\u5360\u7528\u91cf (KB) (IBM AIX \u6587\u4ef6\u7cfb\u7edf)" },

         {"050201",             "\u7a7a\u95f4\u53ef\u7528\u91cf (KB)" },
         {"050202",             "\u672a\u7ecf\u6388\u6743\u7684\u7528\u6237\u5728\u521b\u5efa\u65b0\u6587\u4ef6\u65f6\u53ef\u4ee5\u4f7f\u7528\u7684\u7a7a\u95f4\u91cf (KB)\u3002" },
         {"050205",             "\u7a7a\u95f4\u53ef\u7528\u91cf (KB) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"050206",             "\u6587\u4ef6\u7cfb\u7edf" },
         {"050207",             "\u7a7a\u95f4\u53ef\u7528\u91cf (KB) (IBM AIX \u6587\u4ef6\u7cfb\u7edf)" },

         {"050301",             "\u5229\u7528\u7387" },
         {"050302",             "\u6b63\u5e38\u60c5\u51b5\u4e0b\u5f53\u524d\u5206\u914d\u7ed9\u6587\u4ef6\u7cfb\u7edf\u4e0a\u6240\u6709\u6587\u4ef6\u7684\u53ef\u7528\u7a7a\u95f4\u767e\u5206\u6bd4\u3002" },
         {"050305",             "\u5229\u7528\u7387\u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"050306",             "\u6587\u4ef6\u7cfb\u7edf" },
         {"050307",             "\u5229\u7528\u7387 (IBM AIX \u6587\u4ef6\u7cfb\u7edf)" },

         {"060001",             "\u4f20\u5165\u5305\u6570 (#/s)" },
         {"060002",             "\u6bcf\u79d2\u63a5\u6536\u7684\u5305\u6570\u3002" },
         {"060005",             "\u4f20\u5165\u5305\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"060006",             "\u7f51\u7edc" },
         {"060007",             "\u4f20\u5165\u5305\u6570 (#/s) (IBM AIX \u7f51\u7edc)" },

         {"060101",             "\u4f20\u51fa\u5305\u6570 (#/s)" },
         {"060102",             "\u6bcf\u79d2\u53d1\u9001\u7684\u5305\u6570\u3002" },
         {"060105",             "\u4f20\u51fa\u5305\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"060106",             "\u7f51\u7edc" },
         {"060107",             "\u4f20\u51fa\u5305\u6570 (#/s) (IBM AIX \u7f51\u7edc)" },

         {"060201",             "\u4f20\u5165\u9519\u8bef\u6570 (#/s)" },
         {"060202",             "\u6bcf\u79d2\u8f93\u5165\u9519\u8bef\u6570\u3002" },
         {"060205",             "\u4f20\u5165\u9519\u8bef\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"060206",             "\u7f51\u7edc" },
         {"060207",             "\u4f20\u5165\u9519\u8bef\u6570 (#/s) (IBM AIX \u7f51\u7edc)" },

         {"060301",             "\u4f20\u51fa\u9519\u8bef\u6570 (#/s)" },
         {"060302",             "\u6bcf\u79d2\u8f93\u51fa\u9519\u8bef\u6570\u3002" },
         {"060305",             "\u4f20\u51fa\u9519\u8bef\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"060306",             "\u7f51\u7edc" },
         {"060307",             "\u4f20\u51fa\u9519\u8bef\u6570 (#/s) (IBM AIX \u7f51\u7edc)" },

         {"060401",             "\u51b2\u7a81\u6570 (#/s)" },
         {"060402",             "\u6bcf\u79d2\u51b2\u7a81\u6570\u3002" },
         {"060405",             "\u51b2\u7a81\u6570 (#/s) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"060406",             "\u7f51\u7edc" },
         {"060407",             "\u51b2\u7a81\u6570 (#/s) (IBM AIX \u7f51\u7edc)" },

         {"070501",             "\u7528\u6237\u65f6\u95f4\u767e\u5206\u6bd4" },
         {"070502",             "\u7528\u6237\u7ea7 CPU \u65f6\u95f4" },
         {"070505",             "\u7528\u6237\u65f6\u95f4\u767e\u5206\u6bd4\u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"070506",             "\u8fdb\u7a0b" },
         {"070507",             "\u7528\u6237\u65f6\u95f4\u767e\u5206\u6bd4 (IBM AIX \u8fdb\u7a0b)" },

         {"070601",             "\u7cfb\u7edf\u65f6\u95f4\u767e\u5206\u6bd4" },
         {"070602",             "\u7cfb\u7edf\u8c03\u7528 CPU \u65f6\u95f4" },
         {"070605",             "\u7cfb\u7edf\u65f6\u95f4\u767e\u5206\u6bd4\u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"070606",             "\u8fdb\u7a0b" },
         {"070607",             "\u7cfb\u7edf\u65f6\u95f4\u767e\u5206\u6bd4 (IBM AIX \u8fdb\u7a0b)" },


         {"070801",             "\u865a\u62df\u5927\u5c0f (KB)" },
         {"070802",             "\u865a\u62df\u5927\u5c0f (KB)" },
         {"070805",             "\u865a\u62df\u5927\u5c0f (KB) \u4e8b\u4ef6\u5df2\u6e05\u9664\u3002" },
         {"070806",             "\u8fdb\u7a0b" },
         {"070807",             "\u865a\u62df\u5927\u5c0f (KB) (IBM AIX \u8fdb\u7a0b)" },


    };
}
