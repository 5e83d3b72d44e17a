/*
 * Supplies Simplified Chinese text for the VborMsg message bundle, which ResourceBundle.getBundle
 * selects for the zh_CN locale. ListResourceBundle loads the rows from getContents into a
 * key-to-message map on first use. The numeric string keys are the same set the pt_BR bundle
 * defines, so each key yields the matching message in either language.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys with no row here, such as 2018 or 2088, are looked up in the parent bundles chosen by
 * getBundle, and getString throws MissingResourceException if none of them has one.
 */
public class VborMsg_zh_CN extends ListResourceBundle implements VborMsgID
{

/**
 * Read once by ListResourceBundle on the first lookup; every row needs a String key and a non-null
 * value, or that load throws.
 */
public Object[][] getContents() 
{
   // Hands out the static array itself, not a copy, so changes made through the result affect this
   // class.
   return contents;
}

/**
 * A few values stay in English: 1503 to 1509 (the day names), 2019 "DefaultChannel" and 2109
 * "ConfigureDatabase". Keys 2047 and 2048 map to identical text here. 2066 carries a %s
 * placeholder that String.format fills with one argument, and the \\ in 2003 becomes one backslash
 * at run time. 2032 and 2038 end with a space after the colon, so a value appended to them stays
 * separated.
 */
static final Object[][] contents =
{
    {"1500", "恢复"},

    {"1501", "默认配置"},
    {"1502", "这是备份第一个数据文件所在磁盘上的数据的默认配置。"},

/* Days of Week */
    {"1503", "SUNDAY"},
    {"1504", "MONDAY"},
    {"1505", "TUESDAY"},
    {"1506", "WEDNESDAY"},
    {"1507", "THURSDAY"},
    {"1508", "FRIDAY"},
    {"1509", "SATURDAY"},

    {"1511", "注册目录"},
    {"1512", "再同步目录"},
    {"1513", "重置目录"},
    {"1514", "预定义的备份策略"},
    {"1515", "备份"},

/* Config name */
    {"2000", "已经存在一个同名的备份配置。"},

/* Channels */
    {"2001", "在该配置中必须至少指定一个通道。"},
    {"2002", "通道中的格式不能为空。"},

/* Image copy channels */
    {"2003", "映像复制通道的基础位置必须完全指定, 并根据 OS 以适当方式结束 (例如, '\\', '/' 或 ']')。"},
    {"2004", "所有通道的类型必须是 'Disk' 或 'Tape'。"},
    {"2101", "要使用用于备份的介质管理软件, 通道必须是 'Tape' 类型。"},

/* Recovery catalog credentials */
    {"2005", "恢复目录的用户名不能为空。"},
    {"2006", "恢复目录的口令不能为空。"},
    {"2007", "恢复目录的服务名不能为空。"},

/* Max backup set size for datafiles and archive logs */
    {"2008", "数据文件的备份集的最大大小无效。"},
    {"2009", "归档日志的备份集的最大大小无效。"},

/* Preferred credentials */
    {"2010", "首选身份证明的用户名不能为空。"},
    {"2011", "首选身份证明的口令不能为空。"},

/* check for illegal chars/words in Channel name */
    {"2012", "通道名中不允许有空格。"},
    {"2013", "请输入通道的名称。"},
    {"2014", "'DISK' 是一个保留字。请输入其他通道名。"},
    {"2015", "'TEST' 是一个保留字。请输入其他通道名。"},
    {"2016", "'BACKUP' 是一个保留字。请输入其他通道名。"},

/* check for multiple channels with same name */
    {"2017", "配置中的通道名必须唯一。"},

    {"2019", "DefaultChannel"},
    {"2020", "通道名必须是一个有效的 Oracle 标识符。"},

/* GUI verification messages */
    {"2021", "备份配置信息:"},
    {"2022", "名称:"},
    {"2023", "类型:"},
    {"2024", "通道:"},
    {"2025", "首选身份证明:"},
    {"2026", "用户名:"},
    {"2027", "口令:"},
    {"2028", "恢复目录身份证明:"},
    {"2029", "服务:"},
    {"2030", "数据文件的最大备份集大小 (KB):"},
    {"2031", "归档日志的最大备份集大小 (KB):"},
    {"2032", "备份集中的最大数据文件数: "},
    {"2033", "格式:"},

    {"2034", "参数:"},
    {"2035", "最大容量 (KB):"},
    {"2036", "最大读取速率 (KB/秒):"},
    {"2037","打开文件的最大数量:"},
    {"2038","备份集中的最大归档日志数: "},
    {"2102","映像复制"},
    {"2103","保存在磁盘上的备份集"},
    {"2104","保存在磁带上的备份集"},

    {"2039", "对象"},
    {"2040", "频率:"},
    {"2041", "整个数据库"},
    {"2042", "所有归档日志"},
    {"2043", "每"},
    {"2044", "时间"},
    {"2045", "每天, 时间:"},
    {"2046", "每周中的其他日期进行 1 级增量备份"},
    {"2047", "Recovery Manager 脚本:"},

/*--Compound names for Recovery Manager */
    {"2048", "Recovery Manager 脚本:"},
    {"2049", "表空间"},
    {"2050", "数据文件"},
    {"2051", "归档日志"},

/*--indexing range variables */
    {"2052", "自:"},
    {"2053", "至:"},

/*--Options section*/
    {"2054", "选项:"},
    {"2055", "控制文件包括在该备份中。"},
    {"2056", "备份级别为:"},
    {"2057", "备份后删除归档日志。"},
    {"2058", "调度: 立即执行。"},
    {"2060", "调度: 执行一次。"},
    {"2061", "调度: 每天执行:"},
    {"2062", "调度: 重复频率:小时:"},
    {"2063", "分:"},
    {"2064", "调度:每周重复:"},
    {"2065", "调度:每月重复:"},
    {"2066", "未知调度错误: %s !!"},
    {"2067", "开始于 - 日期:"},
    {"2068", "时间:"},
    {"2069", "结束于 - 日期:"},
    {"2070", "时区: GMT"},
    {"2071", "重命名的数据文件"},
    {"2072", "目录"},
    {"2073", "操作:"},
    {"2074", "在该目录中注册该数据库。"},
    {"2075", "再同步该目录"},
    {"2076", "在目录中重置数据库信息。"},
    {"2077", "登录失败:登录"},
    {"2078", "目标连接字符串为:"},
    {"2079", "恢复目录连接字符串为:"},
    {"2082", "数据库已成功关闭。"},
    {"2083", "正在运行增量备份"},
    {"2084", "运行完全备份"},
    {"2085", "数据库处于 '已装载' 状态。"},
    {"2086", "数据库处于 '已启动' 状态。"},
    {"2087", "数据库处于 '打开' 状态。"},
    {"2089", "数据库处于 '归档日志' 模式。"},
    {"2090", "数据库处于 '无归档日志' 模式。"},
    {"2093", "数据库已成功打开。"},
    {"2095", "增量备份类型为:"},
    {"2096", "累积"},
    {"2097", "服务器管理器的可执行路径为:"},
    {"2098", "验证首选身份证明时出错:\n\n"},
    {"2099","说明中不允许使用 ';'。"},
    {"2100", "数据块"},
    {"2105","基础位置:"},
    {"2106","首先使用代理复制, 如果代理复制失败, 则让 Recovery Manager 执行常规备份"},
    {"2107","仅使用代理复制, 如果介质管理软件不能执行代理操作, 则让备份失败"},
    {"2108","配置备份和保留策略"},
    {"2109","ConfigureDatabase"}
};
}
