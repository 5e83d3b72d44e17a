/*
 * Supplies the Simplified Chinese texts for the report-element editor as a ListResourceBundle
 * keyed by digit strings. The texts cover the chart, table, per-row SQL with Javascript call,
 * HTML, GIF and SQL-by-database-version pages, plus their validation errors. Under the
 * ResourceBundle naming rule, the _zh_CN suffix lets a lookup for that locale pick this class; any
 * key it lacks is searched for in less specific bundles of the same base name.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtReportingElementMsg_zh_CN extends ListResourceBundle implements VtReportingElementMsgID
{
	/**
	 * Hands ListResourceBundle the static table itself, not a copy; the superclass reads it to
	 * build its key lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Rows are {key, text} and are matched by key, so row order and gaps in numbering mean
	 * nothing. Trailing spaces and colons (4057, 6004) and the {0} slots in 4140 and 4141 are part
	 * of the returned text.
	 */
	static final Object[][] contents = {
		{"2001",  "由非超级用户对 OEM 资料档案库作出的查询尝试"},
		{"2010",  "对图表元素进行的查询未返回任何行"},
		{"2011",  "未返回任何行"},
		{"2012",  "报告的这一部分中没有可用数据。"},
		{"4000",  "目标:"},
		{"4001",  "目标:"},
		{"4010",  "查询"},
		{"4011",  "HTML"},
		{"4012",  "其他"},
		{"4050",  "根据 SELECT 语句生成图表"},
		{"4051",  "定义 SQL"},
		{"4052",  "SQL:"},
		{"4053",  "图表类型:"},
		{"4054",  "条形图"},
		{"4055",  "饼图"},
		{"4056",  "线形图"},
		{"4057",  "方向: "},
		{"4059",  "水平"},
		{"4060",  "垂直"},
		{"4118",  "高级..."},
		{"4123",  "高级选项"},

		{"4061",  "图表维:"},
		{"4119",  "X 轴:"},
		{"4125",  "Y 轴:"},
		{"4126",  "指定沿 X 轴分布的层叠级数"},
		{"4120",  "指定“图表类型”及其显示“方向”, 图表大小的“比例因子”, 以及图表是否沿 X 轴层叠的信息。"},
		{"4121",  "确定"},
		{"4122",  "取消"},
		{"4113",  "指定将调用 (用于此元素将应用于的每一行) 的 SQL 和 Javascript 函数。"},
		{"4070",  "对于每行..."},
		{"4071",  "定义所要调用的 SQL 和函数"},
		{"4072",  "Select 语句:"},
		{"4073",  "要调用的 Javascript 函数:"},
		{"4080",  "包含 GIF"},
		{"4081",  "指定 Gif 文件"},
		{"4082",  "指定 gif 文件名:"},
		{"4115",  "浏览..."},
		{"4116",  "选择一个 .gif 文件并指定该文件的别名:"},
		{"4117",  "文件标记:"},
		{"4114",  "指定应该显示的 HTML。"},
		{"4090",  "HTML"},
		{"4091",  "指定 HTML"},
		{"4092",  "指定 HTML:"},
		{"4100",  "根据 SELECT 语句生成表"},
		{"4101",  "定义 SQL"},
		{"4102",  "SQL:"},
		{"4103",  "指定方向"},
		{"4104",  "水平"},
		{"4105",  "垂直"},
		{"4124",  "指定要在表中显示的 SQL 及其显示方向"},
		{"4110",  "目录"},
		{"4111",  "添加目录"},
		{"4112",  "目录"},


		{"4130",  "用于表的 SQL 版本"},
		{"4131",  "定义 SQL"},
		{"4132",  "指定用于查询的 SQL 的不同版本。"},
		{"4133",  "数据库版本"},
		{"4134",  "SQL"},
		{"4135",  "添加"},
		{"4136",  "移去"},
		{"4137",  "数据库选项名"},
		{"4138",  "数据库版本 (>=)"},
		{"4139",  "特性不可用。"},
		{"4140",  "选项 {0}: 尚未安装。"},
		{"4141",  "版本 {0}: 没有此版本的 SQL。"},
		{"4142",  "数据库版本 >= (例如 9.0.0)"},
		{"4143",  "输入数据库版本长度为 0。"},
		{"4144",  "数据库版本格式无效。示例为 9.0.0"},
		{"4145",  "一般"},
		{"4146",  "复制"},
		{"4147",  "OLAP"},
		{"6000",  "必须输入 SQL 语句"},
		{"6001",  "必须输入要调用的 Javascript 函数"},
		{"6002",  "必须输入 HTML"},
		{"6003",  "必须输入 .gif 文件"},
		{"6004",  "所输入的文件不存在: "},
		{"6005",  "必须输入 .gif 文件的标记"},
		{"6006",  "必须输入 SQL 语句"},
		{"6007",  "必须输入 SQL 语句"},
		{"6008",  "验证错误"},
		{"6009",  "以下各页具有错误:"},
		{"6010",  "页:"},
		{"6011",  ":"},
		{"7000",  "选择文件 :"},
		{"7001",  "Capacity Planner 数据报告"},
		{"7002",  "Capacity Planner 性能数据报告"},
		{"7010",  "数据库版本"},
		{"7011",  "数据库版本的 SELECT 语句生成的表"},
		{"7012",  "指定用于数据库版本的 SQL 查询 (SELECT 语句)。如果没有指定其它查询, 此查询将用于当前和所有更高的数据库版本。如果报告专用于某个数据库选项, 请选择该选项。"},
		{"7013",  "只在此数据库选项存在时生成报告"},
		{"7014",  "数据库选项"},
	};
}
