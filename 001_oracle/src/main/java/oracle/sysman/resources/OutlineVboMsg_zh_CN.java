/*
 * Supplies Simplified Chinese text for the outline messages, and ResourceBundle.getBundle chooses
 * it for the zh_CN locale through its class-name suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg_zh_CN extends ListResourceBundle implements OutlineVboMsgID
{
    /**
     * Returns the contents of this <code>ListResourceBundle</code>.
     *
     * @return    the contents of this <code>ListResourceBundle</code>.
     */
    public Object[][] getContents()
    {
        // Returns the static table itself, which every instance shares.
        return contents;
    } 

    /**
     * Messages 1003 and 1004 end with a newline, so error detail appended after them starts on a
     * new line.
     */
    static final Object[][] contents =
    { 
        { "1000", "是否确实要移去大纲 \"{0}\"? " },
        { "1001", "无法删除大纲。" },
        { "1002", "无法创建大纲临时表。" },
        { "1003", "执行预生成 SQL 时出错:\n" },
        { "1004", "在生成执行统计信息时出错:\n" },
        {
            "1005", 
            "出现一个错误, 无法初始化服务器对象。请断开连接然后重试。"
        },
        { "1006", "确定 SQL 语句中的绑定变量时出错。" },
        { 
            "1007",
            "对绑定变量进行语法分析时遇到语法错误。请检查 SQL 语句是否有语法错误" 
        },
        {
            "1008", 
            "这一大纲是在前一版本的 Oracle 中创建的。尽管可以使用, 但此大纲却无法出于编辑的目的加以升级。" 
        },
        { "1009", "不允许将绑定变量用于数据定义操作。" }
    };
}
