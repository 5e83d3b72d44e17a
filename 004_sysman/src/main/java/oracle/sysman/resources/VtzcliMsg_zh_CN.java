/*
 * Supplies the Simplified Chinese (China) text for a command-line tool's messages as a list
 * resource bundle. The ResourceBundle machinery picks this class by its locale suffix and answers
 * lookups by four-digit code from the table below. Entries that take an argument hold placeholders
 * such as {0}, which are stored unfilled for the caller to format.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * A key that is absent from this table is looked up in the parent bundle for a less specific
 * locale. When no bundle in that chain has the key, getString throws MissingResourceException.
 */
public class VtzcliMsg_zh_CN extends ListResourceBundle implements VtzcliMsgID {
  
    /**
     * Each row pairs a String key with its text, and the rows are stored in a map by key, so their
     * order does not matter; that is why 1015 can come before 1013. The usage lines start with
     * tabs so they print indented under the 1001 heading.
     */
    static final Object[][] contents = 
    {
        // success
        {"0000", "成功"},
        {"0001", "命令行语法错误。"},
        // usage info
        {"1001", "用法:"},
        {"1002", "\tocm login <identity>"},
        {"1003", "\tocm logout <identity>"},
 
        {"1004", "\tocm capture <flags> baseline-spec-name <identity>"},
        {"1005", "\tocm compare <flags> comparison-spec-name <identity>"},
        {"1006", "\tocm generate <flags> planName databaseName <identity>"},
        {"1007", "\tocm execute <flags> planName databaseName <options> <identity>"},
        {"1008", "\t\toptions: -d{forward|backward|cleanup}"},
        {"1009", "\t\t         -s{cleanup|exit}"},
        {"1010", "\t\t         -e{undo|exit}"},
        {"1011", "\t\tflags:   -l"},
        {"1015", "\t\tidentity:-id{identity name}\n\n"},  
        {"1013", "\tExamples: ocm login -idFOOBAR"},
        {"1014", "\t          ocm capture -l baseline_1 -idFOOBAR"},
        // exec info
        {"0008", "脚本当前正在执行...正在中止"},

        {"2002", "脚本执行错误..."},
        {"2003", "执行清除操作时出错"},
        {"2004", "执行还原操作时出错"},
        {"2005", "清除成功"},
        {"2006", "还原成功"},
        {"2007", "脚本执行成功..."},
        {"2008", "....正在执行清除操作"},
        {"2009", "....正在执行还原操作"},

        {"0003", "使用身份证明无法登录到 Oracle Management Server"},
        {"2011", "异常: {0}"},
        {"2012", "错误: {0}"},
        {"2014", "执行退出状态: {0}"},
        {"0009", "执行失败"},
        {"2016", "执行成功"},
        {"2017", "获取正在运行进程的退出状态时出错。"},
        {"2018", "试图保存状态时出错。"},
        {"2001", "试图保存状态时出错: {0} "},
        {"2010", "试图存储 IMMED 作业输出时出错。"},
        {"2015", "目标对象未完全初始化"},
   
        {"0005", "基线 {0} 不在资料档案库中。"},
        {"0006", "比较 {0} 不在资料档案库中。"},
        {"0007", "更改计划 {0} 不在资料档案库中。"},
        {"0004", "出现处理错误。"},
        {"0002", "找不到指定的资料档案库。"},
        
        
        {"0010", "生成已完成, 但带有警告。"},
        {"0011", "生成已完成, 但带有错误。"},
        {"0012", "生成失败"},
        {"2019", "生成已成功, 没有错误。"},

        {"0013", "所指定的目标数据库 {0} 出现问题。"},
        {"0014", "没有为目标数据库 {0} 定义首选身份证明。"},
        
        {"2020", "已成功完成操作 ({0})。"},
        {"0015", "未设置管理服务器登录身份证明!  > ocm login username/password@management_server_node"},
        
        {"2021", "Oracle Change Manager - CLI"},
        {"2022", "未找到标识 {0}..."}

    } ;
  
    public Object[][] getContents()
    {
       return contents ;
    }
}
