/*
 * Holds the Japanese texts for the EmdTests keys, chosen by ResourceBundle for Japanese locales
 * ahead of the base EmdTestsMsg table, which is the parent for any key not resolved here.
 * getContents gives java.util.ListResourceBundle one static array of key/text pairs, from which
 * the library builds its lookup map on first use.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The ID interface supplies the key constants, so pairs match the base table by key value.
 */
public class EmdTestsMsg_ja extends ListResourceBundle implements
        EmdTestsMsgID
{
    public Object[][] getContents()
    {
        // Returns the shared static array, not a copy.
        return contents;
    }

    static final Object[][] contents =
    {
            {EMD_INSTANCE,"インスタンス"}
            ,{EMD_CRITICAL_PROMPT, "限界のしきい値"}
            ,{EMD_WARNING_PROMPT, "警告のしきい値"}
            ,{EMD_NUM_OCCURRENCES, "発生数"}
            ,{EMD_TEST_OPERATOR, "演算子"}
           
            /* Generic testing errors */
            , { DATA_TYPE_UNSIGNED_INTEGER, "符号なし整数" }
            , { DATA_TYPE_UNSIGNED_INTEGER_ERROR, "符号なし整数が無効です: {0}" }
            , { DATA_TYPE_UNSIGNED_NUMBER, "符号なし数値" }
            , { DATA_TYPE_UNSIGNED_NUMBER_ERROR, "符号なし数値が無効です : {0}" }
            , { DATA_TYPE_STRING, "文字列" }
            , { DATA_TYPE_BOOLEAN, "Boolean" }
            , { DATA_TYPE_UNKNOWN_TYPE_ERROR, "データ型が不明です: {0}" }
            , { PCT_INT_VALUE_OUT_OF_RANGE, "値は、1から100の間である必要があります: {0}" }
            , { PCT_INT_IS_ZERO_ERROR, "値は0にできません: {0}" }
            , { PCT_FLOAT_VALUE_OUT_OF_RANGE, "値は、0から100の間である必要があります: {0}" }
            , { PARAMETER_IS_NULL_ERROR, "パラメータはNULLにできません: {0}" }
            , { EVENT_TEST_CLEAR, "イベント・テスト\"{0}\"が消去されます" }
            , { EVENT_TEST_ERROR, "イベント・テスト\"{0}\"に失敗しました: {1}" }
            , { NO_PARAMS_REQUIRED, "このテストにはパラメータは必要ありません。" }
            , { CREDENTIALS_NOT_SET, "このイベントを登録する前に、ターゲット{0}の優先接続情報リストを設定してください。" }
            , { METRIC_VALIDATE_MINIMUM, "しきい値は、最小値{0}より大きくする必要があります。" }
            , { METRIC_VALIDATE_MAXIMUM, "しきい値は、最大値{0}より小さくする必要があります。" }
          
            , { METRIC_DISPLAY_BORDER, "診断基準パラメータ" }
            , { METRIC_DISPLAY_LABEL_SUFFIX, "{0}:" }
            , { METRIC_DISPLAY_DESC, "説明:" }
            , { METRIC_DISPLAY_OPER_LINE1A, "基準が指定しきい値{0}の場合、警告(" }
            , { METRIC_DISPLAY_OPER_LINE1B, ")" }
            , { METRIC_DISPLAY_OPER_LINE2A, "または限界(" }
            , { METRIC_DISPLAY_OPER_LINE2B, ")インジケータが Performance Managerグラフに表示されます。" }
            , { METRIC_DISPLAY_OPER_TEXTONLY, "イベント・テストは、基準が指定しきい値{0}の場合に起動します。" }
            , { METRIC_DISPLAY_OPER_TEXTONLY_OCCUR, "イベント・テストは、基準{0}が指定発生数のしきい値に達すると起動されます。" }
            
            , { METRIC_DISPLAY_COMP_EQ, "と等しい" }
            , { METRIC_DISPLAY_COMP_NE, "と等しくない" }
            , { METRIC_DISPLAY_COMP_GT, "より大きい" }
            , { METRIC_DISPLAY_COMP_GE, "以上の" }
            , { METRIC_DISPLAY_COMP_LT, "より小さい" }
            , { METRIC_DISPLAY_COMP_LE, "以下の" }

            , { METRIC_DISPLAY_DEST_LABEL, "監視対象{0}の宛先:" }
            , { METRIC_DISPLAY_TYPE_LABEL, "宛先{0}型:" }
            , { METRIC_DISPLAY_TEST, "基準{0}テスト:" }
           
          };
}
