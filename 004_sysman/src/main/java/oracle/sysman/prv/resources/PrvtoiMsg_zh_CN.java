package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese bundle for the cluster database startup and shutdown screens. ResourceBundle
 * picks it by class name suffix for the zh_CN locale and falls back to the base bundle for any key
 * missing here.
 */
public class PrvtoiMsg_zh_CN extends ListResourceBundle
implements PrvtoiMsgID
{
  /**
   * Each row is a key and its text. Keys are strings that must match the base bundle exactly, and
   * a duplicate key makes the later row win. Some keys hold the same text, so 3001 and 3049 both
   * read as status details and 3033 and 3043 both read as close, yet each key stays separate so
   * callers can still tell them apart.
   */
  static final Object[][] contents = {

 {"2000",    "状态详细资料文本出现语法错误" },

 {"3000",    "一般信息" },  //General Information
 {"3001",   "状态详细资料" }, //Status Details
 {"3002",    "群集数据库启动" }, //Cluster Database Startup
 {"3003",    "群集数据库关闭" }, //Cluster Database Shutdown
 {"3004",   "确定" }, //OK
 {"3005",   "取消" }, //Cancel
 {"3006",   "可用例程:" }, //Available Instances:
 {"3007",    "已选例程:" }, //Selected Instances:
 {"3008",    "查看详细资料" }, //View Details
 {"3009",   "正在工作..." }, //Working...
 {"3010",   "刷新..." }, //Refreshing...
 {"3011",   "状态详细资料不可用。" }, //Status Details not available.
 {"3012",     "启动选项" }, //Startup Options
 {"3013",   "强制启动例程" }, //Force Instances to Start Up
 {"3014",   "限制对数据库的访问" }, //Restrict Access to Database
 {"3015",    "不装载" }, //No Mount
 {"3016",    "装载" }, //Mount
 {"3017",    "打开" }, //Open
 {"3018",   "仅已选定的例程" }, //Selected Instances Only
 {"3019",   "选择例程..." }, //Choose Instances...
 {"3020",   "选择计数:" }, //Choose count:
 {"3021",   "启动" }, //Startup

 {"3022",    "群集数据库已启动" }, //Cluster Database started
 {"3023",    "群集数据库启动失败" }, //Cluster Database startup failed
 {"3024",   "群集数据库已成功启动。" }, //Cluster Database was started successfully.
 {"3025",    "群集数据库启动失败。" }, //Cluster Database startup failed.
 {"3026",   "选择要启动的例程" }, //Select Instances to Start

 {"3027",     "关闭选项" }, //Shutdown Options
 {"3028",      "正常" }, //Normal
 {"3029",   "立即" }, //Immediate
 {"3030",    "中止" }, //Abort
 {"3031",   "只关闭数据库" }, //Shutdown Database Only
 {"3032",   "关闭数据库和其他服务" }, //Shutdown Database and Other Services
 {"3033",   "关闭" }, //Shutdown
 {"3034",   "群集数据库已关闭" }, //Cluster Database Shutdown
 {"3035",   "群集数据库关闭失败" }, //Cluster Database shutdown failed
 {"3036",   "群集数据库已成功关闭。" }, //Cluster Database was shutdown successfully.
 {"3037",   "群集数据库关闭失败。" }, //Cluster Database shutdown failed.
 {"3038",   "选择要关闭的例程" }, //Select Instances to Shutdown

 {"3039",    "群集数据库操作结果" }, //Cluster Database Operation Results

 {"3040",    "操作:" }, //Operations:
 {"3041",   "保存" }, //Save
 {"3042",   "打印" }, //Print
 {"3043",   "关闭" }, //Close
 {"3044",   "详细资料" }, //Details
 {"3045",   "状态:" }, //Status:
 {"3046",   "已成功" }, //Success
 {"3047",   "正在进行中..." }, //In Progress...
 {"3048",   "失败" }, //Failure
 {"3049",    "状态详细资料" }, //Status Details
 {"3050",   "输出" }, //Output
 {"3051",    "例程号" }, //Instance_number - number associated w/ instance
 {"3052",    "例程名" }, //Instance_name - database instance name assoc w/ # above
 {"3053",   "群集数据库" }, //Cluster Database

 {"3054",    "已选择一个例程。" }, //One instance has been selected.
 {"3055",   "已选择多个例程。" }, //Multiple instances have been selected.
 {"3056",   "已选定整个群集数据库。" }, //Selected the entire cluster database.
 {"3057",   "节点" }, //Node

 {"3058",   "名称" }, //Name
 {"3059",    "辅助" }, //Aux

 {"3060",   "已提交作业..." }, //Job submitted...

 {"3061",   "已取消作业" }, //Job Cancelled

 {"3062",    "正在接收配置..." }, //Getting configuration...

 {"3063",    "正在接收组件存放区列表..." }, //Getting OracleHome list...

 {"3064",    "正在接收节点列表..." }, //Getting node list...

 {"3065",    "当前正在运行的例程:" }, //Currently running instances:

 {"3066",    "启动模式" }, //Startup Mode

 {"3067",   "关闭方式" }, //Shutdown Method
 {"3068",   "选项" }, //Options

 {"3069",   "事务处理" }, //Transaction Processing
 {"3070",   "等待当前所有已连接的用户断开与数据库的连接" }, //Wait for currently connected users to disconnect from database
 {"3071",   "回退活动事务处理并断开所有已连接的用户" }, //Roll back active transactions and disconnect all connected users
 {"3072",   "中止数据库例程, 立即关闭" }, //Abort database instances, shutdown immediately
 {"3073",   "完成事务处理后断开所有已连接的用户" }, //Disconnect connected users after completing transaction processing

 {"3074",   "群集数据库启动结果" }, //Cluster Database Startup Results
 {"3075",   "群集数据库启动进度" }, //Cluster Database Startup Progress

 {"3076",   "群集数据库关闭结果" }, //Cluster Database Shutdown Results
 {"3077",   "群集数据库关闭进度" }, //Cluster Database Shutdown Progress

 {"3078",    "隐藏" }, //Hide
 {"3079",   "群集数据库例程:" }, //Cluster Database Instances:
 {"3080",      "角色" }, //Role
 {"3081",    "主" }, // Primary
 {"3082",      "辅助" }, // Secondary

};


/**
 * ListResourceBundle reads this array once and loads it into a lookup table. Because the same
 * array is returned each time, changing it afterwards may not show in lookups already made.
 */
public Object[][] getContents() {
return contents;
}
}
