package oracle.sysman.vtx;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtxMsgID;
import oracle.sysman.vxx.VxxVersion;

/** The About box: product name, version, copyright (or the lines given), with an OK button. */
public class VtxAboutDialog extends AppAlert {
    private static final int INFORMATION = 2;
    private static final int OK = 1;

    public VtxAboutDialog(BufferedFrame frame) {
        this(frame, defaultLines());
    }

    public VtxAboutDialog(BufferedFrame frame, String[] lines) {
        super(frame, join(lines), INFORMATION, OK);
    }

    public VtxAboutDialog(BufferedFrame frame, String[] lines, Image image) {
        this(frame, lines);
        if (image != null)
            setIcon(image);
    }

    /** "Version 9.2.0.1.0" */
    public static String getVersion() {
        // The version label message, one space, then the product version string.
        return bundle().getMessage(VtxMsgID.OEM_PRODUCT_VERSION, false) + " " + VxxVersion.getProductVersion();
    }

    private static MessageBundle bundle() {
        // A new bundle on each call; nothing is cached between calls.
        return new MessageBundle(VtxMsgID.facility);
    }

    private static String[] defaultLines() {
        MessageBundle b = bundle();
        return new String[] { b.getMessage(VtxMsgID.ORACLE_ENTERPRISE_MANAGER, false), getVersion(),
                b.getMessage(VtxMsgID.OEM_COPYRIGHT, false), b.getMessage(VtxMsgID.OEM_RIGHTS, false) };
    }

    private static String join(String[] lines) {
        StringBuffer sb = new StringBuffer();
        // A null array gives empty text; newlines go only between lines, so {"a","b"} becomes
        // "a\nb".
        for (int i = 0; lines != null && i < lines.length; i++)
            sb.append(i > 0 ? "\n" : "").append(lines[i]);
        return sb.toString();
    }
}
