/*
 * Holds Japanese texts for the migration plan message keys 3000 to 3009, skipping 3004 and 3005,
 * which ListResourceBundle reads from getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  VdkbMigMsg_ja is the Japanese language version of the
 *  Migration Plan expert messages.
 *
 */
public class VdkbMigMsg_ja extends ListResourceBundle implements VdkbMigMsgID
{
    /**
     * Values are plain Unicode string literals that getString returns unchanged, so no extra
     * encoding step is needed.
     */
    static final Object[][] contents =
    {
        {"3000", "変換" },
        {"3001", "このジョブで、表領域がディクショナリ管理からローカル管理に変換されます。" },
        {"3002", "明示的: オブジェクトは計画に明示的に含まれました。" },
        {"3003", "明示的" },
        {"3006", "変更: オブジェクトは、1つ以上のALTER文によって変更されます。権限およびロールが付与されるか、取り消される場合もあります。" },
        {"3007", "削除-再作成: オブジェクトは、ALTER文で実行できない変更のため、削除して再作成されます。" },
        {"3008", "再作成: 1つ以上の文によってこのオブジェクトが再作成されます。(例: 表領域全体の再作成。)" },
        {"3009", "なし: オブジェクトはスクリプトに表示されません。" },
    };

    public Object[][] getContents()
    { return contents;}
}
