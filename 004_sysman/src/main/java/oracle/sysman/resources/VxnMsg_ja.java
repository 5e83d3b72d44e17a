package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Japanese bundle for the Vxn messages. It uses the same keys as the other locales. In 1002, {0}
 * is filled with the port the boot service failed to bind.
 */
public class VxnMsg_ja extends ListResourceBundle implements VxnMsgID {

	// note: we have given each message a unique four digit code
	// if you update a message, first check if message code is
	// already used. If you add a new message, make sure you get
	// an unused number.
	static final Object[][] contents = {
		{"1000", "oem.BootHostは、ブートストラップ・ホストのIPアドレスである必要があります。"},
		{"1001", "oem.BootPortは、有効な数値である必要があります。"},
		{"1002", "ブート・サービスをポート{0}にバインドできませんでした。ソケットがふさがっている可能性があります。"},
		{"1003", "サーバー・ソケットが作成できません。"},
		{"1004", "oem.BootHostプロパティが欠落しています。"},
		{"1005", "oem.BootPortプロパティが欠落しています。"},
		{"1006", "プロパティoem.BootHostアクセス中に、セキュリティ例外が発生しました。そのようなアプレット・パラメータは見つかりませんでした。"},
		{"1007", "ネーミング・サービスが見つかりませんでした。"},
		{"1008", "ネーム・サービスの永続ファイルの読込み中に、リカバリ不能のエラーが発生しました。"}
	};
	
	// returns an array of message definitions:
	// element 0 of given element is a message number,
	// element 1 is the locale-specific message string.
 	public Object[][] getContents()
 	{
 		// This returns the shared static array, not a copy. It is read once by ListResourceBundle
 		// when the bundle is first used.
 		return contents;
 	}

}
