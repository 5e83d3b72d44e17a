/*
 * Keeps a name and value pair of strings; toString marshals the pair into an Any through
 * VbolCaptureParameterHelper and returns that Any's text rather than formatting the fields
 * directly.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

//
//	IDL:oracle/sysman/vbo/vbol/stream/VbolCapture/VbolCaptureParameter:1.0
//
public final class VbolCaptureParameter implements Serializable
{
    public String name = null;
    public String value = null;

    public VbolCaptureParameter() { }

    public VbolCaptureParameter (String _name, String _value)
    {
        name = _name;
        value = _value;
    }

    public String toString()
    {
        Any any = ORB.init().create_any();
        VbolCaptureParameterHelper.insert(any, this);
        return any.toString();
    }
}
