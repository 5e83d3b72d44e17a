/*
 * Supplies Simplified Chinese text for the SQL*Plus Worksheet messages and menu labels through
 * ListResourceBundle, which ResourceBundle.getBundle picks for a zh_CN locale; getContents hands
 * over the key-value table once, and later lookups go through the bundle's own map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtwMsg_zh_CN extends ListResourceBundle implements VtwMsgID
{
    public Object[][] getContents()
    {
        // Returns the shared static array itself; ListResourceBundle reads it on first lookup and
        // throws NullPointerException for a null key or value.
        return contents;
    }

    /**
     * Keys are literal numeric strings; menu texts embed an ampersand and a tab before the
     * shortcut text, and {0} in 2003 is a java.text.MessageFormat argument filled with the file
     * name.
     */
    final static Object[][] contents =
        {
            {
                "2000", "某些 SQL*PLus 参数无法设置。SQL*PLus worksheet 可能运行有误\n"
            },
            {
                "2001", "SQL*PLus Worksheet 已退出。"
            },
            {
                "2002", "SQL*PLus Worksheet 正在执行另一命令。请稍后再试。"
            },
            {
                "2003", "未找到文件 {0}。请检查文件名, 然后重试。"
            },
            { "2006", "用户名不能为空。" },
            { "2007", "口令不能为空。" },

            // menu
            { "3002", "编辑(&E)" },
            { "3003", "&Worksheet" },
            { "3004", "剪切(&T)\tCtrl+X" },
            { "3005", "复制(&C)\tCtrl+C" },
            { "3006", "粘贴(&P)\tCtrl+V" },
            { "3007", "全选(&S)\tCtrl+A" },
            { "3008", "全部清除(&E)" },
            { "3009", "执行" },
            { "3010", "运行本地脚本(&R)..." },
            { "3012", "SQL*Plus Worksheet" },

            { "3017", "命令历史记录(&H)...\tCtrl+H" },
            { "3018", "将输入另存为(&I)..." },
            { "3019", "将输出另存为(&O)..." },
            { "3020", "输出另存为" },
            { "3021", "将 Worksheet 另存为" },
            { "3022", "运行本地脚本" },
            { "3023", "打开(&O)...\tCtrl+O" },
            { "3024", "打开本地脚本文件" },
            { "3025", "命令历史记录" },
            { "3026", "执行(&X)\tF5" },
            { "3027", "上一个命令(&P)\tCtrl+P" },
            { "3028", "下一个命令(&N)\tCtrl+N" }
        };

}
