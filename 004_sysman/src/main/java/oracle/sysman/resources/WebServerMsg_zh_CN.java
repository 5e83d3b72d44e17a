/*
 * Supplies Simplified Chinese text for the same HTTP server screens under the same numeric keys.
 * ResourceBundle.getBundle selects this class for the zh_CN locale. ListResourceBundle pulls the
 * pairs from getContents on the first lookup and serves later getString calls from its own map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class WebServerMsg_zh_CN extends ListResourceBundle implements
  WebServerMsgID
{
  /**
   * Keys 3215 and 3216 both map to the same padded text, and the trailing spaces are kept as part
   * of each value. Entries 3502 and 3504 each take one MessageFormat argument at {0}. A null key
   * or value in any row would make map building fail with NullPointerException.
   */
  static final Object[][] contents = { 
    { "3000", "HTTP 服务器" }, { "3001", "HTTP 服务器" }, { "3100",
      "启动" }, { "3101", "关闭" }, { "3102", 
      "试通 HTTP 服务器" }, { "3103", "编辑..." }, { "3200", "一般信息" }
    , { "3201", "状态" }
    , { "3202", "关闭(&U)" }
    , { "3203", "启动(&S)" }
    , { "3204", "试通" }
    , { "3205", "信息" }
    , { "3206", "服务器名称: " }
    , { "3207", "端口:" }
    , { "3208", "版本: " }
    , { "3209", "服务器根目录: " }
    , { "3210", "状态 URL: " }
    , { "3211", "在此端口启动 HTTP 服务器需要根权限。" }
    , { "3212", "配置文件所在位置: " }
    , { "3213", "未指定" }
    , { "3214", "自动刷新(&A)" }
    , { "3215", "状态, 起自                                                        " }
    , { "3216", "状态, 起自                                                        " }
    , { "3217", "指定的端口号无效:" }
    , { "3500", "试通 HTTP 服务器" }
    , { "3501", "正在试通 HTTP 服务器" }
    , { "3502", "试通 {0} 失败: HTTP 服务器不可用。" }
    , { "3503", "关闭" }
    , { "3504", "HTTP 服务器 {0} 已成功响应。" }
    , { "3505", "立即试通(&I)..." }
    , { "3506", "正在试通 HTTP 服务器" }
    , { "3506", "正在试通 HTTP 服务器" }
    , { "3507", "正在试通 " }
    , { "3508", "请稍候..." }
    , { "3509", "覆盖节点首选身份证明" }
    , { "3510", "启动/停止此 HTTP 服务器需要提供根权限:" }
    , { "3550", "启动 HTTP 服务器" }
    , { "3551", "已提交用于启动 HTTP 服务器的任务。\n请参阅“作业面板”来检查状态。" }
    , { "3552", "HTTP 服务器当前正在运行。" }
    , { "3600", "关闭 HTTP 服务器" }
    , { "3601", "已提交关闭 HTTP 服务器的任务。\n请参阅“作业面板”来检查状态。" }
    , { "3602", "HTTP 服务器当前没有运行。" }
    , { "3300", "启动 HTTP 服务器" }
    , { "3301", "用于启动 HTTP 服务器。" }
    , { "3302", "关闭 HTTP 服务器" }
    , { "3303", "用于停止 HTTP 服务器。" }
    , { "3304", "此任务不需要参数。" }
    , { "3305", "HTTP 服务器启动/关闭" }
    , { "3306", "HTTP 服务器启动/关闭事件。" }
    , { "3307", "此测试无需任何参数。" }
    , { "3308", "HTTP 服务器已关闭。" }
    , { "3650", "出现内部错误。无法创建作业。\n请与 Oracle Support Services 联系。" }
    , { "3651", "尚未设置首选身份证明" }
    , { "3700", "关闭(&U)" }
    , { "3701", "启动(&S)" }
    , { "3703", "自动刷新(&A)" }
    , { "3702", "立即试通(&I)..." } };

  /**
   * Returns the class-wide array without copying it, which is the form ListResourceBundle expects
   * from a subclass.
   */
  public Object[][] getContents()
  {
	return contents;
  }
}
