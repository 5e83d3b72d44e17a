/*
 * Supplies Simplified Chinese user-interface text for a paging and e-mail blackout scheduling
 * screen. Each entry pairs a numeric string key with its display text. The key/value table is held
 * in one static array, and getContents hands that array to ListResourceBundle, which builds its
 * lookup map from it the first time a key is requested.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by its _zh_CN suffix when the requested locale is
 * Simplified Chinese (China). Keys not found here are then searched in the parent bundle, if one
 * exists.
 */
public class VtcbMsg_zh_CN extends ListResourceBundle implements VtcbMsgID
{
	/**
	 * ListResourceBundle calls this method once and caches the result in a map. Changes made to
	 * contents after the first lookup are therefore not seen by getString.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Every key here is distinct. The entries for 1050 and 1051 are date and time patterns in
	 * SimpleDateFormat syntax rather than prose. The entry for 1029 maps to an empty string, which
	 * still counts as present, so getString returns it instead of falling back or throwing
	 * MissingResourceException.
	 */
	static final Object[][] contents =
	{
// LOCALIZE THIS

    {"1000", "寻呼/电子邮件封锁"},
    {"1008", "无标题"},
    {"1009", "封锁期名称(&B)"},
    {"1010", "目标名"},
    {"1002", "确定"},
    {"1003", "取消"},
    {"1005", "删除(&D)"},
    {"1006", "创建(&C)"},
    {"1007", "类似创建(&L)"},
    {"1015", "寻呼/电子邮件完全封锁(&T)"},
    {"1016", " 寻呼/电子邮件完全封锁: "},
    {"1017", " 不设置寻呼/电子邮件完全封锁"},
    {"1021", "ID"},
    {"1022", "启用/禁用"},
    {"1023", "封锁期名称"},
    {"1024", "继承"},
    {"1029", ""},
    {"1031", "不确定(&I)"},
    {"1220", "分钟"},
    {"1221", "小时"},
    {"1223", "天"},
    {"1050", "M/d/yyyy"},
    {"1051", "h:mm a"},
    {"1060", "选择封锁频率(&E)"},
    {"1061", "立即"},
    {"1062", "一次"},
    {"1063", "周期"},
    {"1064", "每周中的某 (几) 天"},
    {"1065", "每月中的某(几)天"},
    {"1071", "未定义该目标的寻呼/电子邮件信息封锁期。单击 '创建' 按钮来进行定义。"},
    {"1072", "未定义该目标的寻呼/电子邮件信息封锁期。"},
    {"1077", "没有为所选文件夹中的目标定义寻呼/电子邮件信息封锁期。"},
    {"1074", "该封锁调度已被继承, 因此只能在其目标位置上修改。"},
    {"1075", "“创建”功能在该级别上不可用。"},
    {"1076", "当前的用户权限只允许查看。"},
    {"1073", "父节点上启用了“寻呼/电子邮件完全封锁”设置。对当前节点的更改不会立即生效。"},
    {"1001", "所作更改将全部丢失。是否仍执行取消操作?"},

    {"1080", "每"},
    {"1081", "小时, "},
    {"1082", "分钟"},
    {"1083", "天"},
//  Week Days
    {"1090", "周日"},
    {"1091", "周一"},
    {"1092", "周二"},
    {"1093", "周三"},
    {"1094", "周四"},
    {"1095", "周五"},
    {"1096", "周六"},


    {"1201", "设置寻呼/电子邮件完全封锁将覆盖此节点/目标的所有寻呼/电子邮件封锁调度。必须重置寻呼/电子邮件完全封锁, 才能调度新的封锁或恢复任何现有的封锁调度。"},
    {"1202", "重置寻呼/电子邮件完全封锁将允许您为该节点/目标调度一个新的寻呼/电子邮件封锁, 或恢复现有的寻呼/电子邮件封锁调度。"},
    {"1216", "未搜索到任何节点/目标。请使用搜索向导将它们添加到 Enterprise Manager 导航器。"},
    {"1211", "此封锁名已在该目标上使用。请选择其它名称。"},
    {"1212", "开始日期/时间必须早于结束日期/时间。"},
    {"1214", "持续时间段的开始日期/时间必须早于持续时间段的结束日期/时间。"},
    {"1215", "持续时间段长度必须大于间隔时间长度。"},
    {"1120", "无法保存更改。"},
    {"1230", "有效时段"},
    {"1231", "自(&F): "},
    {"1232", "到(&O):"},
    {"1233", "开始(&S):"},
    {"1234", "至(&U):"},
    {"1235", "长度(&N): "},
    {"1236", "时间: "},
    {"1237", "时区: 代理"},
    {"1100", "副本"},
    {"1217", "持续时间不能超过当日。请缩短持续时间。"}



};
}
