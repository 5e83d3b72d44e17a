/*
 * Supplies the Japanese text for the same keys as a ListResourceBundle and follows the same
 * loading path. getContents hands the static table to the resource-bundle machinery, which maps
 * each String key to its message on first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the VtkMsg base name when the locale's language is
 * Japanese. Here the '&' markers sit before a Latin letter in parentheses after the label, such as
 * (&M), rather than inside the Japanese word.
 */
public class VtkMsg_ja extends ListResourceBundle implements VtkMsgID
{
    /**
     * Returns the static table itself, not a copy, so every instance of this bundle shares it.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are {key, value} String pairs and must not contain null. As in the Italian table,
     * "3027" is listed twice. The pairs are loaded into the lookup map in order, so the later
     * "{0}の起動に失敗しました" overwrites the earlier one. In "3032" the {1} placeholder comes before {0}
     * to suit Japanese word order. MessageFormat substitutes by index, so callers pass the same
     * arguments in the same order.
     */
    static final Object[][] contents = {
        /**************************************************************************/
        /*  Management Serves Connect 1000 - 1099                                 */
        /**************************************************************************/

        {
            "1000",     "Management Server %sに接続できません。 Oracle Management Serverの正しいホスト名およびステータスを入力したかどうかを検証してください。"
        },
        {
            "1001",      "Management Serverのホスト名が正しくありません。正しいホスト名を入力したかどうかを検証してください。"
        },
        {
            "1002",      "接続先のOracle Management Serverは、まだ初期化処理中です。完全に起動するまで待ってから、再度ログインを試行してください。"
        },
        {
            "1004",      "クライアント・レジストリ読込み中の致命的なエラー。異常終了します。"
        },
        {
            "3027",  "{0}を起動中にエラーが発生しました。詳細情報を得るためのトレース機能を使用可能にしてください。"
        },


	//Additional Codes: Account Registration
	{
            "2001",     "有効なパスワードを入力してください。"
        },
        {
            "2002",     "パスワード確認に失敗しました"
        },
	{
            "2003",     "ユーザー名およびパスワードを入力してください。"
        },
	{
            "2005",     "無効なログイン接続情報です。"
	},

	{
		"3000", "OK"
	},	
	{
		"3001", "取消"
	},
	
	{
		"3003", "変更"
	},
	
        /*Connect Database Dialog*/
	{
		"3006", "Oracle Management Serverにログイン"
	},
	
	{
		"3007", "{0}に直接接続"
	},
	
	{
		"3008", "Management Server(&M):"
	},
	
	{
		"3009", "サービス(&S):"
	},	
	
	{
		"3010", "接続モード:"
	},
	/*Connect EM Dialog*/
	{
		"3011",  "Oracle Enterprise Managerにログイン"
	},
	{
		"3026", "優先接続情報リストとして保存(&C)"
	},
/*USER DEFINED PASSWORD DIALOG*/	
	{
		"3012", "セキュリティ上の警告"
	},
	{
		"3013", "システム・アカウントに、デフォルトのパスワードが設定されています。デフォルトのパスワードのままに設定しておくと、セキュリティが低下します。\n\nパスワードを変更してください。"
	},
	{
		"3014", "ユーザー名(&U):"
	},
	{
		"3015", "パスワード(&P):"
	},
	{
		"3016", "パスワード確認(&C):"
	},
	{
		"3021", "データベース接続情報"
	},
	/*LOGON DIALOG*/	
	{
		"3023", "Enterprise Managerコンソールを使用するには、使用するManagement Serverを1つ以上指定する必要があります。次のダイアログ・ボックスで、Management Serverを指定してください。"
	},
	{
		"3024", "Oracle Enterprise Manager"
	},
	{
		"3025", "ページ番号: "
	},
	{
                              "3027", "{0}の起動に失敗しました"
        },
	{
                              "3028", "管理者(&A):"
        },
	
	{    
			"3029", "パスワードを保存し、次回はリポジトリに自動的にログイン(&V)"
	},
	{    
			"3030", "リポジトリ・ログイン"
	},
	{    
			"3031",
		"Enterprise Managerの一部の機能には、管理するターゲットの管理情報を"+
		"格納するために、1つのデータベース・リポジトリ・スキーマが必要です。"+
		"このスキーマを所有するデータベース・ユーザーを作成する必要があります。"+
		"Enterprise Managerでは自動的にそのスキーマに管理情報が"+
			"格納されます。"+
			"\n\n"+
		"このユーザーの作成および適切なユーザー権限の付与の詳細については、"+
			"「ヘルプ」ボタンをクリックします。\n\n"+
		"このユーザーをすでに作成している場合は、そのユーザー名およびパスワードを"+
		"ログイン・ダイアログ・ボックスで指定します。"
	},
	{    
		"3032",
		"リポジトリはデータベース\"{1}\"\n"+
		"内のスキーマ\"{0}\"に\n"+
		"変更されます。"+
			"\n\n"+
			"Enterprise Managerでは最後にログインした\n"+
			"リポジトリのみが記憶され、その情報がリポジトリ間で\n"+
			"転送されることはありませんので注意してください。"+
			"\n\n"+
			 "続行しますか。"
	}
	
	
    };
}
