/*
 * Provides the Simplified Chinese texts for the console's login, server connection and repository
 * messages as a list resource bundle. The values are keyed by the same numeric strings as the
 * other locales, and ResourceBundle reads them through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle selects this class when the requested locale is Chinese for China.
 */
public class VtkMsg_zh_CN extends ListResourceBundle implements VtkMsgID
{
 /**
  * Returns the shared static array itself rather than a copy.
  */
 public Object[][] getContents()
 {
  return contents;
 }
 
 /**
  * Rows pair a key with its text. The value for 1000 is joined from literals at compile time, and
  * in 3032 the two indexed placeholders sit in a different word order than in the other
  * translations.
  */
 static final Object[][] contents =
 {
  { "1000", "无法连接到 Management Server " + "%s" + "。  请验证您已输入 Oracle Management Server 的正确主机名和状态。" },
  { "1001", "Management Server 主机名不正确。请验证您已输入正确的主机名。" },
  { "1002", "您正试图连接的 Oracle Management Server 仍处于初始化进程中。请等待其完成启动, 然后尝试重新登录。" },
  { "1004", "读取客户机注册表时发生严重错误。正在中止。"},
  { "3027", "启动 {0} 时出错。请启用跟踪以获取更多信息。"},
  { "2001", "请输入一个有效口令。" },
  { "2002", "无法确认口令" },
  { "2003", "必须提供用户名和口令。" },  
  { "2005", "提供的登录身份证明无效。" },  
  { "3000", "确定" },
  { "3001", "取消" },
  { "3003", "更改" },
  { "3006", "登录到 Oracle Management Server" },
  { "3007", "直接连接到 {0}" },
  { "3008", "Management Server(&M):" },
  { "3009", "服务(&S):" },
  { "3010", "连接身份:" },
  { "3011", "Oracle Enterprise Manager 登录" },
  { "3026", "另存为首选身份证明(&C)" },
  { "3012", "安全警告" },
  { "3013",
    "sysman 帐户仍有默认口令。保留默认口令带有安全性风险。\n\n请立即更改该口令。"
  },
  { "3014", "用户名(&U):" },
  { "3015", "口令(&P):" },
  { "3016", "确认口令(&C):" },
  { "3021", "数据库连接信息" },
  { "3023","要使用 Enterprise Manager Console, 您必须至少指定一个要使用的 Management Server。您可以使用以下对话框指定 Management Server。" },
  { "3024", "Oracle Enterprise Manager" },
  { "3025", "页码:" },
  { "3027", "启动 {0} 失败" },  
  { "3028", "管理员(&A):" },
  { "3029", "保存口令, 并在下次自动登录到资料档案库(&V)" },
  { "3030", "资料档案库登录" },
  { "3031", "Enterprise Manager 的某些功能要求用单一数据库资料档案库方案来存储受管目标的管理信息。您需要创建拥有该方案的数据库用户。然后 Enterprise Manager 自动将管理信息存入该方案。\n\n有关如何创建该用户以及授予其适当用户权限的详细信息, 请单击“帮助”按钮。\n\n如果已经创建了这个用户, 请在登录对话框中指定用户名和口令。" },
  { "3032", "您的资料档案库将更改为\n数据库 \"{0}\" 中的\n方案 \"{1}\"。\n\n注意: Enterprise Manager 只记录\n您最近登录过的资料档案库, \n该信息并不在资料档案库之间传送。\n\n是否继续? " }
 };
}
