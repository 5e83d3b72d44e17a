/*
 * Simplified Chinese texts for the numeric message keys, held in a ListResourceBundle that
 * ResourceBundle.getBundle matches to a zh-CN locale by the _zh_CN suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbzuMsg_zh_CN extends ListResourceBundle implements VbzuMsgID
{
  /**
   * Keys are looked up by exact string, so listing 1019 before 1017 changes nothing. The
   * characters are literal, so the file depends on the compiler's source encoding.
   */
  static final Object[][] contents = {
    {  "1001",
       "试图将不唯一的条目插入唯一的 btree。" },
    { "1002",
        "VbzuIntegerDiffValue( t ) 要求使用大小值的类型 {0}。" },
    { "1003",
        "VbzuIntegerDiffValue( t ) 调用未知类型 {0}" },
    { "1004",
        "VbzuIntegerDiffValue( t, s ) 要求不使用大小 (精度) 值的类型 {0}。" },
    { "1005",
        "VbzuIntegerDiffValue( t, s ) 要求不使用大小 (精度) 值或比例值的类型 {0}。" },
    { "1008",
        "未识别的匹配类型值" },
    { "1010",
        "未知的授权类型 {0}。" },
    { "1011",
        "{1} 中未知的比例值 {0}。" },
    { "1012",
        "方案对象名无效。" },
    { "1016",
        "储存桶未找到: {0}" },
    { "1019",
        "VbzuIntegerDiffValue( t, s ) 要求类型 {0}, 它不使用长度单位值。" },
    { "1017",
      "<Default>" },
    { "1018",
      "此发行版的 OCM 不支持按索引组织的表差异。" },
    { "1020",
      "例程参数: "  },
    { "1021",
      "包含授权: " },
    { "1022",
      "名称: " },
    { "1023",
      "类型:" },
    { "1024",
      "捕获例程参数: " },
    { "1025",
      "忽略 SYS/SYSTEM: " },
    { "1026",
      "方案:" }
  };

  public Object[][] getContents() { return contents; }
}
