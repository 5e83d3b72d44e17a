/*
 * Provides Chinese texts for the VteMsg keys for the zh_CN locale; ResourceBundle tries this class
 * before any zh or base-name bundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VteMsg_zh_CN extends ListResourceBundle implements VteMsgID
{
    /**
     * Chinese characters are written literally, so the file must be compiled with its own
     * encoding. Key 3007 keeps the English product name, and key 3101 has one {0} argument slot.
     */
    static final Object[][] contents = 
    {
        { "3000",                           "1.0" },
        { "3001",                           "创建资料档案库..." },
        { "3002",                           "查看" },
        { "3003",                           "工具" },
        { "3004",                           "取消 Enterprise Manager Configuration Assistant。\n是否确定? "},
        { "3005",                           "已在此计算机上配置 Oracle Management Server, 从而可以使用具有下列身份证明的资料档案库:" },
        { "3006",                           "应该保存此信息供以后使用。\n必须使用这些身份证明才能更改此配置, 或者配置其它 Oracle Management Server 来使用此资料档案库。"},
        { "3007",                           "Oracle Enterprise Manager Configuration Assistant" },
        { "3100",                           "未指定响应文件。\n-silent 选项要求有一个 -responseFile <文件名> 选项存在。" },
        { "3101",                           "读取 responseFile \"{0}\"时出错"},
        { "3102",                           "仅支持带有 -silent 选项的响应文件。" },
        { "3103",                           "操作失败。"},
        { "3104",                           "操作成功。"}
    };

    /**
     * Returns the shared static array, which ListResourceBundle reads once on the first lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
}
