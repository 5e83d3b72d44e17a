/*
 * Supplies the Japanese texts for a set of numbered message keys as key/text pairs for the
 * standard resource-bundle lookup, and each text carries positional placeholders such as {0} that
 * a caller fills in.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboxMsg_ja extends ListResourceBundle implements VboxMsgID
{

    /**
     * Kept public and without arguments because ResourceBundle.getBundle creates locale bundles by
     * reflection through such a constructor.
     */
    public VboxMsg_ja()
    {
    }

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row holds a key and then its text. Row order does not matter because lookup goes by
     * key, so 3020 and 3021 may come before 3017.
     */
    static final Object contents[][] = {
        {
            "3000", "{0}は{1}によって所有されます"
        },
        {
            "3001", "{0}は{1}をサポートします"
        },
        {
            "3003", "{0}は{1}で定義されます"
        },
        {
            "3004", "{0}では{1}が定義されます"
        },
        {
            "3005", "{0}が{1}を参照する際、外部キー制約{2}が使用されます"
        },
        {
            "3006", "{0}が{1}によって参照される際、外部キー制約{2}が使用されます"
        },
        {
            "3007", "{0}は{1}を参照します"
        },
        {
            "3008", "{0}は{1}によって参照されます"
        },
        {
            "3009", "{0}は{1}をデフォルト表領域として保持します"
        },
        {
            "3010", "{0}は{1}のデフォルト表領域です"
        },
        {
            "3011", "{0}は{1}を一時表領域として保持します"
        },
        {
            "3012", "{0}は{1}の一時表領域です"
        },
        {
            "3013", "{0}は{1}を一時およびデフォルトの表領域として保持します"
        },
        {
            "3014", "{0}は{1}の一時およびデフォルトの表領域です"
        },
        {
            "3015", "{0}は{1}に格納されます"
        },
        {
            "3016", "{0}は{1}を格納します"
        },
        {
            "3020", "{1}のパーティションまたはLOB {0}は{2}に格納されています"
        },
        {
            "3021", "{2}のパーティションまたはLOB {0}は{1}に格納されています"
        },
        {
            "3017", "{0}は{1}でクラスタ化されます"
        },
        {
            "3018", "{0}は{1}をクラスタ化します"
        },
        {
            "3019", "{0}が実装されていません"
        }
    };
}
