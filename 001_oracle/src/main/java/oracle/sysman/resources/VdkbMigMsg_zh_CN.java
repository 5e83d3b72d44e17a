/*
 * Supplies Simplified Chinese texts for the eight migration plan message keys through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  VdkbMigMsg_zh_CN is the Simplified Chinese language version of the
 *  Migration Plan expert messages.
 *
 */
public class VdkbMigMsg_zh_CN extends ListResourceBundle implements VdkbMigMsgID
{
    /**
     * Each key maps to exactly one string, and the lookup returns it as stored, English words
     * included, as in 3007.
     */
    static final Object[][] contents =
    {
        {"3000", "转换" },
        {"3001", "该作业将表空间从字典管理转换为本地管理。" },
        {"3002", "明确指定: 该对象已被明确包含在计划中。" },
        {"3003", "显式" },
        {"3006", "变更: 该对象被一个或多个 ALTER 语句修改, 并/或具有被授予或被撤消的权限和角色。" },
        {"3007", "Drop-Recreate: 该对象被删除并重建, 因为由 ALTER 语句进行的修改无法完成。" },
        {"3008", "重建: 对象使用一个或多个语句进行重建。(例如, 重建整个表空间。)" },
        {"3009", "无: 该对象不出现在脚本中。" },
    };

    public Object[][] getContents()
    { return contents;}
}
