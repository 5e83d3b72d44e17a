/*
 * Supplies Simplified Chinese message patterns for the four-digit IDs, matched by
 * ResourceBundle.getBundle for a zh_CN locale through the class suffix. The base
 * ListResourceBundle reads the rows from getContents to build its key lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class StandbyVboMsg_zh_CN extends ListResourceBundle 
implements StandbyVboMsgID {

  /**
   * Patterns use the same IDs and {0} positions as the other locales. 0115, 0200 to 0203 and 0206
   * take no argument, so they read the same whatever arguments are passed.
   */
  static final Object[][] contents = {
  // LOCALIZE THE ITEM BELOW

    // FORMAT: { Message ID, Message String }

    {"0100", "进行连接时出错: {0}"},
    {"0101", "断开连接时出错: {0}"},
    {"0102", "发送消息时出错: {0}"},
    {"0104", "监听程序出错: {0}"},
    {"0105", "遇到一个没有任何内容的 XML 消息: {0}"},
    {"0106", "遇到一个构建有误的 XML 消息, 第一个节点名: {0}"},
    {"0107", "遇到一个空 XML 消息: {0}"},
    {"0108", "遇到了“语法分析中的 XML”错误: {0}"},
    {"0109", "遇到一个未知的 XML 消息类型: {0}"},
    {"0110", "遇到一个未注册监听程序的 XML 消息: {0} "},
    {"0114", "接收消息时出错: {0}"},
    {"0115", "从服务器接收到的错误"},
    {"0116", "从服务器接收到的错误: {0}"},
    {"0117", "内部 VBO 错误: "},
    {"0200", "正常"},
    {"0201", "非活动的"},
    {"0202", "无法完成提取操作, 请重试操作。"},
    {"0203", "服务器没有返回配置信息。请验证该配置是否存在, 否则将其从导航器中移去。"},
    {"0204", "没有使用 SPFILE 来启动 {0} 例程。请创建 SPFILE, 然后使用这个新的 SPFILE 来重新启动该例程。"},
    {"0205", "为例程 {0} 设置 lock_name_space 时出错。"},
    {"0206", "创建临时文件时出错。"},
    {"0207", "写入文件 {0} 时出错。"},
    {"0208", "删除文件 {0} 时出错。"},
    {"0209", "关闭例程 {0} 时出错。"},
    {"0210", "启动例程 {0} 时出错。"}

  // LOCALIZE THE ITEMS ABOVE

  };

  public Object[][] getContents() { return contents; }

} /* End of StandbyVboMsg_zh_CN */
