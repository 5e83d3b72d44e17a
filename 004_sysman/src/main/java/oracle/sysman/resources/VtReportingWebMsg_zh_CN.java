/*
 * Supplies Simplified Chinese text for the reporting web pages, servlets and the command-line
 * setup prompts as a ListResourceBundle keyed by numeric strings. The keys fall in ranges:
 * configuration results from 1000, connection and report-generation errors from 1020, page labels
 * from 1100, error-page text from 1110, and servlet and setup-utility messages in the 1200s. The
 * java.util.ResourceBundle lookup selects this class for the zh_CN locale by its name suffix and
 * reads the whole table through getContents. Many values carry numbered placeholders such as {0}
 * and {1} in MessageFormat style, and the setup prompts embed \n line breaks for console output.
 * When a message is edited, its placeholder numbering and line layout must be kept so that
 * callers' arguments and screen layout still match.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
  * Simplified Chinese messages for the Reporting Framework's Web tier pages.
 */
public class VtReportingWebMsg_zh_CN extends ListResourceBundle
                                  implements VtReportingWebMsgID
{
   /**
    * Messages for this bundle.
    */
   static final Object[][] contents =
   {
   /**
    * Configuration messages
    */

    {"1000", "配置失败: "},
    {"1001", "配置成功: "},
    {"1002", "Web 服务器当前已配置为使用 OMS 主机 {0}, 资料档案库 {1}。您没有更改该配置所需的身份证明。"},
    {"1003", "未能读取来自 http 请求的配置信息"},
    {"1004", "未能将配置信息写入配置文件"},
    {"1005", "当前未配置 Web 服务器。"},
    {"1006", "未能清除配置文件中的配置信息"},

    /**
    * Connection and report generation errors 
    */
    {"1020", "接收到的 HTTP 消息没有正确的参数。"},
    {"1021", "报告框架不能从 OMS 获取所需的信息。请求 EM 管理员确保 OMS 已启动且 Web 服务器已正确配置, 以便生成报告。 {0}"},
    {"1030", "报告生成失败"},
    {"1031", "报告生成失败的原因是无法创建 OEM 客户机。请求 EM 管理员确保 OMS 已启动且 Web 服务器已正确配置, 以便生成报告。 {0}"},
    {"1032", "报告生成失败的原因是内部生成错误。如果反复出现这类问题, 应请求 EM 管理员确保 OEM 资料档案库和 OMS 都已启动。 {0}"},
    {"1033", "报告生成失败的原因在于意外的异常错误。 {0}"},
    {"1050", "单击要针对其生成报告的目标:"},
    {"1060",
        "不能生成报告。该报告在运行期需要一个目标, 但该目标尚未指定。"}, 
    {"1061",
                "试图从某个作业触发生成点播式报告。"},
    {"1062",  
                "该请求的报告被定义为经某个作业触发后即可生成。但是, 尚没有作业导致该报告的生成。请查看是否为该报告调度了作业。"}, 
    {"1063",  
		"不能获取 OEM 资料档案库的会话。请检查一下以确保 OEM 资料档案库已启动。 {0}"},
    {"1064",
		"不能获取目标数据库的会话。请检查以确保数据库 {0} 处于开启状态, 并且已为该报告的所有者 {1} 设置了身份证明。"},
    {"1065", 
    		"由于身份证明无效, 不能获取目标数据库的会话。请设置该报告所有者用于此目标数据库的有效身份证明。"}, 
    {"1066",  
                "不能从 OMS 获取必要的信息。请检查一下, 以确保 OMS 已启动且报告已正确配置。 {0}"},
    {"1067",  
                "不能从 OEM 资料档案库查询所需信息。请检查一下以确保 OEM 资料档案库已启动。 {0}"},
    {"1070",  
                "{0} 不是超级管理员。请使 {0} 成为超级管理员。"},
    {"1071",  
                "未指定 Servlet 要连接的 OMS 位置。请确保已成功地为此 Web 服务器配置了报告。"},
    {"1075",  
                "拒绝给报告框架提供来自 OMS 的必要信息。请求 EM 管理员确保 OMS 已启动且 Web 服务器已正确配置, 以便生成报告。 {0}"},
    {"1076",
                "未授权此 Web 服务器可以执行发布。"},
    {"1077",
                "OMS 报告服务不能查询配置信息。"},
    {"1078",
                "尚未配置报告。"}, 
    {"1079",  
                 "创建从 OMS 到 Web 服务器的 SSL 套接字时出错。"},
    {"1080",  
                 "所选的类别不包含任何报告。"},
    {"1081",  
                 "所选的子类别不包含任何报告。"},
   /**
    * 页面消息
    */
    {"1100", "版权所有 (c) 2000, 2002, Acme Systems Ltd.。保留所有权利。"},
    {"1101", "标题"},
    {"1102", "说明"},
    {"1103", "按类别查看"},    
    {"1104",   "按目标查看"},              
    {"1105",  "{0} 的报告: {1}"}, 
    {"1106", "报告类别: {0}"}, 
    {"1107",   "私密声明"},    
    {"1108",  "Reporting 主页"},
    {"1109",  "帮助"},

   /**
    * 错误页的消息
    */
    {"1110", "出现以下错误:"},
    {"1111", "来自 OEMDirectoryServlet 的未处理的异常错误"},
    {"1112", "“报告错误”页"},

   /**
    * 报告 Servlet 的消息
    */
    {"1200",  
    		"Servlet 接收到的查询字符串不具有全部必需参数。"},   
    {"1201",
                "对于 {0} ({1}) 的报告生成操作失败。"},
    {"1202",
    		"当前正由作业生成所要查看的报告。请稍后尝试查看此报告。"},
    {"1113", "连接到目标时出错: "},
    {"1114", "错误!......."},
    {"1115", "错误!.......\n\n 无法写入文件 "},
    {"1116", "错误!.......\n\n 无法重定向 URL "},
    {"1500", "报告 {0} 不存在。请检查报告名。"},


   /**
    * Web 服务器配置实用程序的消息
    */
    {"1200",  "\n这一命令行实用程序将在此计算机上配置 Web 服务器, 从而\n可将其用于 Enterprise Manager Reporting。  回答每个提示然后\n按回车键。  回答每一提示后, 先需要加以确认, \n然后才能配置 Web 服务器。\n\n要退出此实用程序, 请按 CTRL-C。\n有关帮助, 请参阅 EM_ReportingConfig.HTML。\n\n"},
    {"1201",   "Web 服务器名称 [默认为 {0}]: "},
    {"1202",   "端口号 [默认为 {0}]: "},
    {"1203",   "Oracle Management Server [默认为 {0}]: "},
    {"1204",   "REPORTS_USER 管理员的口令: "},
    {"1205", "\n您已提供了配置 Web 服务器的所有必需信息。\n是否现在配置 Web 服务器? [Y/N, 默认为 Y]: "},
    {"1206",  "\n注: "},
    {"1207",  "\n配置完毕: "},
    {"1208",  "已成功配置 Web 服务器。\n现在可以使用 URL\n{0} 访问 Enterprise Manager Reporting 主页。\n还可以使用 Enterprise Manager Console 中的“查看已发布报告”\n菜单命令来访问报告主页。\n"},
    {"1209",  "管理服务器的最初配置为在端口 {1} 使用 Web 服务器\n{0}。\n现在可将其配置为在端口 {3} 使用 Web 服务器 {2}。\n原来的 Web 服务器在下次启动时将自动取消配置\nEnterprise Manager Reporting 服务。\n"},
    {"1210",  "\n配置失败: "},
    {"1212",  "在此管理服务器上指定给 REPORTS_USER 管理员\n的口令或者不正确, 或者仍设置为默认\n口令。  如果该口令仍然是默认口令, 则请在尝试\n配置报告 Web 服务器之前, 使用 Enterprise Manager Console 更改该口令。\n"},
    {"1213",  "无法连接到管理服务器 {0}。\n请确保节点上已存在管理服务器而且该服务器正在运行。\n"},
    {"1214",  "管理服务器 {0} 正将其他 Web 服务器 {1}\n用于 Enterprise Manager 报告服务。  Web 服务器 {2} 的配置将被取\n消, 并且将不再支持 Enterprise Manager Reporting。\n\n要在以后访问 Enterprise Manager Reporting , 请使用 Web 服务器\n{1}。"},
    {"1220",  "无法连接到 Oracle Management Server {0}, 生成报告失败。"},
    {"1221",  "确保 Oracle Management Server 正在运行, 而且已为 Enterprise Manager Reporting 配置了适当的 Web 服务器。"},
    {"1222",  "要为 Enterprise Manager Reporting 配置 Web 服务器, 请登录到运行 Web 服务器的计算机然后运行 oemctl 脚本。"},
    {"1223",  "此外在配置 Web 服务器的过程中, 请确认指定给 REPORTS_USER 管理员的口令仍保持准确。"},
    {"1224", "由于用户名/口令无效, 无法获取数据库 {0} 的会话。要更正此问题, 请使用 Enterprise Manager Console 为数据库 {0} 设置报告所有者 {1} 的有效首选身份证明"},

    {"1225",  "输入的 URL 不正确。"},
    {"1226", "目标类型 [{0}] 不是一个已注册类型。"},
    {"1230",  "为报告选择目标: "},
    {"1231",  "可以查看以下显示的任何目标的 \"{0}\" 报告。单击要查看 \"{0}\" 报告的目标。"},
    {"1232", "是否为历史记录数据指定备用位置 (默认为资料档案库) [Y/N, 默认为 N]: "},
    {"1233", "备用历史记录数据的用户名: "},
    {"1234", "备用历史记录位置的口令: "},
    {"1235", "备用历史记录位置的服务 (别名): "}


   };

   /**
    * Returns the static array itself, not a copy. ListResourceBundle reads each inner array as a
    * key at index 0 and a value at index 1, so every entry must stay a two-element pair. It loads
    * the pairs into its own lookup on first access and throws NullPointerException if any key or
    * value is null, so neither may be null. A caller that writes into the returned array changes
    * the shared contents field, but a bundle that has already loaded its lookup does not reread
    * it.
    */
   public Object[][] getContents() { return contents; }
}
