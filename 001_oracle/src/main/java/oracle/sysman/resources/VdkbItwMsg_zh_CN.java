/*
 * Simplified Chinese texts for the index tuning wizard's messages, picked by ResourceBundle for
 * the zh_CN locale and looked up by the same string keys as the other variants. Keys absent here
 * would come from the parent bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbItwMsg_zh_CN extends ListResourceBundle implements VdkbItwMsgID 
{
  /**
   * Returns the shared static table; the superclass loads it into its own lookup map once.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  static final Object[][] contents =
  {
    {"1000", "ORACLE_HOME 无效。\nORACLE_HOME 的当前值为: {0}"},
    {"1001", "资料档案库身份证明无效。"},
    {"1006", "请确保在选择具有有效首选身份证明\n的 Oracle 数据库之后再启动 Index Tuning Wizard。\n\n要设置首选身份证明, 请使用\nConsole 的“配置”菜单中的“首选项...”。"},
    {"1007", "连接目标数据库失败。\n用户名和口令不可用。"},
    {"1008", "与目标数据库的连接丢失。"},
    {"1009", "已取消资料档案库的创建或升级。"},
    {"1010", "现有资料档案库不兼容且无法升级。"},
    {"1011", "资料档案库身份证明无效。"},
    {"1012", "资料档案库管理器未正确配置。"},
    {"1013", "资料档案库管理器无法验证资料档案库。"},
    {"1002", "Oracle Management Server 域的身份证明无效。"},
    {"1003", "Index Tuning Wizard 无法连接 Oracle Management Server。在启动 Index Tuning Wizard 前, 先关闭 Console (--或--关闭 Expert) 并重新连接正在运行的 Oracle Management Server。"},
    {"1004", "从 Oracle Management Server 中检索资料档案库身份证明时出错。"},
    {"1005", "无法找到动态链接库 {0} 或其一附属动态链接库。"},
    {"3000", "正在停止当前操作。请稍候..."},
    {"3001", "*** 当前操作已停止 ***"},
    {"3002", "当前操作已停止。正在清除临时数据。"},
    {"3003", "清除完成。"},
    //------------------------------------------------------------------------
    // IMPLEMENT TAB GROUP
    //------------------------------------------------------------------------
    {"3004", "保存实施脚本"},
    {"3005", "实施建议案"},
    //------------------------------------------------------------------------
    // SAVE AS WORKFLOW SCREEN
    //------------------------------------------------------------------------
    {"3006", "保存 Oracle Expert 优化会话"}
  };
}
