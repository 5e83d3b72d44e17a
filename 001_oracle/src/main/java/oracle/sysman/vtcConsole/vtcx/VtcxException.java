/*
 * Checked exception with a VtcxConst error id, which defaults to INTERNAL_ERROR, and a string
 * array that is empty unless supplied.
 */
package oracle.sysman.vtcConsole.vtcx;

public class VtcxException extends Exception {
    public int exceptionId = VtcxConst.INTERNAL_ERROR;
    public String[] data = new String[0];

    public VtcxException(String inMsg) {
        super(inMsg);
    }

    public VtcxException(int inId, String inMsg) {
        super(inMsg);
        exceptionId = inId;
    }

    public VtcxException(int inId, String inMsg, String[] inData) {
        super(inMsg);
        exceptionId = inId;
        data = inData;
    }
}
