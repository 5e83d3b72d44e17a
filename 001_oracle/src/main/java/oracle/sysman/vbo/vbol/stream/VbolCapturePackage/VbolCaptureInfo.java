/*
 * Holds sixteen public string fields as one record that VbolCaptureInfoHelper marshals to and from
 * CORBA streams; the helper's read, write and type code all follow the field order declared here.
 * Fields start null and can be set directly or through the all-fields constructor. toString builds
 * its text by way of a CORBA Any rather than from the fields themselves.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

//
//	IDL:oracle/sysman/vbo/vbol/stream/VbolCapture/VbolCaptureInfo:1.0
//
public final class VbolCaptureInfo implements Serializable
{
    /**
     * Counts and times are strings too; each travels as a wstring, so any numeric parsing falls to
     * whoever reads the record.
     */
    public String sid = null;
    public String serialNumber = null;
    public String startupTime = null;
    public String state = null;
    public String totalMsgCaptured = null;
    public String captureTime = null;
    public String captureMsgNum = null;
    public String captureMsgCreateTime = null;
    public String totalMsgEnqueued = null;
    public String enqueueTime = null;
    public String enqueueMsgNum = null;
    public String enqueueMsgCreateTime = null;
    public String elapsedCaptureTime = null;
    public String elapsedRuleTime = null;
    public String elapsedEnqueueTime = null;
    public String elapsedLCRTime = null;

    public VbolCaptureInfo() { }

    public VbolCaptureInfo (String _sid, String _serialNumber, String _startupTime, String _state, String _totalMsgCaptured, String _captureTime, String _captureMsgNum, String _captureMsgCreateTime, String _totalMsgEnqueued, String _enqueueTime, String _enqueueMsgNum, String _enqueueMsgCreateTime, String _elapsedCaptureTime, String _elapsedRuleTime, String _elapsedEnqueueTime, String _elapsedLCRTime)
    {
        sid = _sid;
        serialNumber = _serialNumber;
        startupTime = _startupTime;
        state = _state;
        totalMsgCaptured = _totalMsgCaptured;
        captureTime = _captureTime;
        captureMsgNum = _captureMsgNum;
        captureMsgCreateTime = _captureMsgCreateTime;
        totalMsgEnqueued = _totalMsgEnqueued;
        enqueueTime = _enqueueTime;
        enqueueMsgNum = _enqueueMsgNum;
        enqueueMsgCreateTime = _enqueueMsgCreateTime;
        elapsedCaptureTime = _elapsedCaptureTime;
        elapsedRuleTime = _elapsedRuleTime;
        elapsedEnqueueTime = _elapsedEnqueueTime;
        elapsedLCRTime = _elapsedLCRTime;
    }

    public String toString()
    {
        // The no-argument ORB.init() returns the singleton ORB, used here only to create the Any
        // that the helper fills with this record.
        Any any = ORB.init().create_any();
        VbolCaptureInfoHelper.insert(any, this);
        return any.toString();
    }
}
