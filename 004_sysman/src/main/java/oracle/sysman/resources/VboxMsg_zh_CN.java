/*
 * Carries the Simplified Chinese texts for numbered message keys as key/text rows given to
 * ListResourceBundle, which looks up each text by key for the zh_CN locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboxMsg_zh_CN extends ListResourceBundle implements VboxMsgID
{

    public VboxMsg_zh_CN()
    {
    }

    /**
     * Hands back the static table unchanged, and the superclass turns it into its lookup map when
     * a key is first requested.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows may come in any order, so keys 3020 and 3021 can sit ahead of 3017. If a key appeared
     * twice, the later row would replace the earlier one in the lookup map.
     */
    static final Object contents[][] = {
        {
            "3000", "{0} 由 {1} 拥有"
        },
        {
            "3001", "{0} 支持 {1}"
        },
        {
            "3003", "{0} 在 {1} 上定义"
        },
        {
            "3004", "{0} 将 {1} 定义在其上"
        },
        {
            "3005", "{0} 通过外关键字约束条件 {2} 引用 {1}"
        },
        {
            "3006", "{0} 通过外关键字约束条件 {2} 被 {1} 引用"
        },
        {
            "3007", "{0} 引用 {1}"
        },
        {
            "3008", "{0} 被 {1} 引用"
        },
        {
            "3009", "{0} 将 {1} 作为其默认表空间"
        },
        {
            "3010", "{0} 是 {1} 的默认表空间"
        },
        {
            "3011", "{0} 将 {1} 作为其临时表空间"
        },
        {
            "3012", "{0} 是 {1} 的临时表空间"
        },
        {
            "3013", "{0} 将 {1} 作为其临时表空间和默认表空间"
        },
        {
            "3014", "{0} 是 {1} 的临时表空间和默认表空间"
        },
        {
            "3015", "{0} 存储于 {1}"
        },
        {
            "3016", "{0} 存储 {1}"
        },
        {
            "3020", "{1} 的分区或 LOB {0} 存储在 {2} 中"
        },
        {
            "3021", "{1} 存储 {2} 的分区或 LOB {0}"
        },
        {
            "3017", "{0} 在 {1} 上集簇"
        },
        {
            "3018", "{0} 集簇 {1}"
        },
        {
            "3019", "{0} 未实施"
        }
    };
}
