/*
 * Supplies the Simplified Chinese texts for the VttiMsg keys; ResourceBundle.getBundle picks this
 * class for the zh_CN locale and reads the key/text pairs through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttiMsg_zh_CN extends ListResourceBundle
  implements VttiMsgID
{
  /**
   * Uses the same keys as the Portuguese VttiMsg table, so a key added there needs a row here or
   * its lookup falls back to the parent bundle. The {0} in 3043 and 3051 must survive translation.
   */
  static final Object[][] contents = { { "3000", "无法获取会话进行更改! " }, { "3001", "中断会话" }, { "3002", "立即" }, { "3003", "事务处理后" }, { "3004", "强制提交" }, { "3005", "强制回退" }, { "3007", "配置" }, { "3008", "会话" }, { "3009", "事务处理" }, { "3011", "限制" }, { "3013", "导出到文件..." }, { "3014", "启动..." }, { "3015", "关闭..." }, { "3045", "创建 spfile..." }, { "3046", "创建 pfile..." }, { "3019", "自动归档" }, { "3020", "手动归档" }, { "3021", "当前..." }, { "3022", "全部..." }, { "3023", "下一个..." }, { "3024", "会话连接受到限制。" }, { "3025", "已启用所有会话连接。" }, { "3026", "Oracle Instance Manager" }, { "3028", "已存储的配置" }, { "3029", "会话" }, { "3030", "未决事务处理" }, { "3032", "必须具有 SYSDBA 权限, 才能关闭数据库。" }, { "3033", "必须具有 SYSDBA 权限, 才能启动数据库。" }, { "3034", "例程" }, { "3035", "保存..." }, { "3036", "是否确实要移去配置" }, { "3037", "?" }, { "3038", "后台" }, { "3039", "资源使用者组" }, { "3040", "资源计划" }, { "3041", "显示被授予者..." }, { "3042", "切换使用者组..." }, { "3043", "创建位置: {0}" }, { "3044", "资源计划调度" }, { "3047", "锁" }, { "3048", "当前会话中不存在任何暂挂的可恢复语句, 未中止任何语句。请刷新列表以获取最新的状态。" }, { "3049", "中止挂起的语句..." }, { "3050", "挂起的语句已中止。" }, { "3051", "是否中止会话 {0} 中暂挂的语句?" } };

  public Object[][] getContents()
  {
    return contents;
  }
}
