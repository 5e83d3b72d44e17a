/*
 * Provides the Japanese text for the Data Guard labels and event-test messages as a
 * ListResourceBundle. getBundle chooses it by the _ja suffix for Japanese locales and resolves
 * unlisted keys through the parent bundle. Its keys are the same four-digit strings used by the
 * French and Italian bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus _ja for getBundle to find it for Japanese locales.
 */
public class StandbyTestsMsg_ja extends ListResourceBundle
        implements StandbyTestsMsgID
{
    private static final String APP_NAME = "Data Guard";

    /**
     * getContents Method
     *
     * @return Object[][] - The contents array.
     */
    public Object[][] getContents()
    {
        // Returns the shared static key/text table, which ListResourceBundle turns into its lookup
        // map.
        return contents;
    }

    /**
     * Singular and plural label pairs such as 1000 and 1001 hold identical text, because Japanese
     * uses one form for both; lookups of either key still succeed. The {0} placeholder sits
     * mid-sentence before です, so formatting 1062 with the argument 12 gives
     * "スタンバイのリカバリに必要な総時間は12です。". No entry contains an apostrophe, so none needs MessageFormat
     * quote escaping.
     */
    static final Object[][] contents = {
            {
                "1000",
                "Data Guard 構成"
            },

            {
                "1001",
                "Data Guard 構成"
            },

            {
                "1002",
                "Data Guard サイト"
            },

            {
                "1003",
                "Data Guard サイト"
            },

            {
                "1005",
                "発生数"
            },

            {
                "1006",
                "限界のしきい値(ログ)"
            },

            {
                "1007",
                "警告のしきい値(ログ)"
            },

            {
                "1008",
                "限界のしきい値(分)"
            },

            {
                "1009",
                "警告のしきい値(分)"
            },

            {
                "1010",
                "Data Guard 実適用の遅延"
            },

            {
                "1011",
                "プライマリの現行ログと、適用されたスタンバイの最終ログとのアーカイブREDOログ数の差。"

            },

            {
                "1012",
                "プライマリの現行ログと、適用されたスタンバイの最終ログとのアーカイブREDOログ数の差は{0}です。"

            },

            {
                "1020",
                "Data Guard データ未適用"
            },

            {
                "1021",
                "受信された最終アーカイブREDOログと、スタンバイで適用された最終ログとの時間差(分単位)。"

            },

            {
                "1022",
                "受信された最終アーカイブREDOログと、スタンバイで適用された最終ログとの時間差(分単位)は{0}です。"

            },

            {
                "1030",
                "Data Guard ログ未適用"
            },

            {
                "1031",
                "受信された最終ログと、スタンバイで適用された最終ログとのアーカイブREDOログ数の差。"

            },

            {
                "1032",
                "受信された最終ログと、スタンバイで適用された最終ログとのアーカイブREDOログ数の差は{0}です。"
            },

            {
                "1040",
                "Data Guard ログ未発信"
            },

            {
                "1041",
                "プライマリの現行ログと、スタンバイに送信された最終ログとのアーカイブREDOログ数の差。"

            },

            {
                "1042",
                "プライマリの現行ログと、スタンバイに送信された最終ログとのアーカイブREDOログ数の差は{0}です。"

            },

            {
                "1050",
                "Data Guard 潜在的データ損失"
            },

            {
                "1051",
                "プライマリの現行REDOログと、受信されたスタンバイの最終ログとの時間差(分単位)。"

            },

            {
                "1052",
                "プライマリの現行REDOログと、受信されたスタンバイの最終ログとの時間差(分単位)は{0}です。"

            },

            {
                "1060",
                "Data Guard リカバリ時間"
            },

            {
                "1061",
                "スタンバイのリカバリにかかる時間(分単位)。"

            },

            {
                "1062",
                "スタンバイのリカバリに必要な総時間は{0}です。"

            },

            {
                "1070",
                "Data Guard ステータス"
            },

            {
                "1071",
                "Data Guard構成のステータス。"

            },

            {
                "1072",
                "構成のステータスは{0}です。 {1}"

            },

            {
                "1080",
                "データベース宛先{0}を含むData Guard構成は、現在管理されていません。"
                + "この"
                + "データベース宛先を含むData Guard構成を作成または検出してから、イベント・テス"
                + "トを再発行してください。"

            },

            {
                "1081",
                "リポジトリには、イベント・テストを発行するための十分な情報がありません。新規の"
                + "Data Guard構成を作成するか、データベース宛先{0}が含まれる既存の構成に"
                + "接続してから、イベント・テストを再発行してください。"

            },

            {
                "1082",
                "リポジトリには、イベント・テストを発行するための十分な情報がありません。新規"
                + "のData Guard構成を作成するか、データベース宛先{0}が含まれる既存の"
                + "構成に接続してから、イベント・テストを再発行してください。"

            }
    };

}
