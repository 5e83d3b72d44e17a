/*
 * Simplified Chinese event-test messages keyed by the same numeric strings as the other locales,
 * chosen by ResourceBundle for the zh_CN locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class EmdTestsMsg_zh_CN extends ListResourceBundle
    implements EmdTestsMsgID
{

  /**
   * ListResourceBundle reads these key and text pairs into its lookup map on first use, so row
   * order is free; 3301 is only the {0} slot plus a colon, letting any label be passed in, and a
   * key missing here is sought in the parent bundle.
   */
  static final Object[][] contents = {
     {"1000", "例程"},
     {"1001", "严重阈值"},
     {"1002", "警告阈值"},
     {"1003", "发生次数"},
     {"1004", "运算符"},
     {"3004", "无符号整型" },
     {"3005", "无效的无符号整型: {0}" },
     {"3006", "无符号数字" },
     {"3007", "无效的无符号数字: {0}" },
     {"3008", "字符串" },
     {"3010", "布尔型" },
     {"3015", "未知数据类型: {0}" },
     {"3030", "值必须介于 1 和 100 之间: {0}" },
     {"3031", "值不能为 0: {0}" },
     {"3040", "值必须介于 0 和 100 之间: {0}" },
     {"3050", "参数不能为空: {0}" },
     {"3060", "测试 \"{0}\" 事件已清除" },
     {"3070", "事件测试 \"{0}\" 失败: {1}" },
     {"3080", "此测试无需任何参数。" },
     {"3090", "请在注册此事件前设置目标 {0} 的首选身份证明。" },

     { "3200", "阈值必须大于最小值 {0}。"  },
     { "3201", "阈值必须小于最大值 {0}。" },

     {"3300", "诊断度量参数" },
     {"3301", "{0}:" },
     {"3302", "说明:" },
     {"3303", "当度量 {0} 指定阈值时, 警告 (" },
     {"3304", ")" },
     {"3305", "或严重 (" },
     {"3306", ") 指示器将出现在 Performance Manager 图表中。" },
     {"3307", "当度量 {0} 指定阈值时, 将触发该事件测试。" },
     {"3323", "当度量 {0} 指定发生次数的阈值时, 将触发该事件测试。" },
     {"3308", "等于" },
     {"3309", "不等于" },
     {"3310", "大于" },
     {"3311", "大于或等于" },
     {"3312", "小于" },
     {"3313", "小于或等于" },

     {"3318", "受监视的 {0} 目标:" },
     {"3319", "目标 {0} 类型:" },
     {"3320", "度量 {0} 测试:" }


  };

  public Object[][] getContents() {
    return contents;
  }

}
