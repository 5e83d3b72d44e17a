package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese bundle for the Vxn messages. zh_CN falls back to zh and then to the base
 * bundle for any key missing here.
 */
public class VxnMsg_zh_CN extends ListResourceBundle implements VxnMsgID {

	// note: we have given each message a unique four digit code
	// if you update a message, first check if message code is
	// already used. If you add a new message, make sure you get
	// an unused number.
	static final Object[][] contents = {
		{"1000", "oem.BootHost 必须是带有自引导程序的主机的 IP 地址"},
		{"1001", "oem.BootPort 必须是一个有效的数字"},
		{"1002", "引导服务不能绑定到端口 {0}。套接字可能被占用。"},
		{"1003", "无法创建服务器套接字"},
		{"1004", "oem.BootHost 属性缺失。"},
		{"1005", "oem.BootPort 属性缺失。"},
		{"1006", "访问 oem.BootHost 属性时出现安全性异常错误, 并且未发现此类 applet 参数。"},
		{"1007", "未发现命名服务。"},
		{"1008", "读取命名服务连续文件时出现无法恢复的错误。"}
	};
	
	// returns an array of message definitions:
	// element 0 of given element is a message number,
	// element 1 is the locale-specific message string.
 	public Object[][] getContents()
 	{
 		// This returns the shared static array, not a copy. Each row is a key and its text.
 		return contents;
 	}

}
