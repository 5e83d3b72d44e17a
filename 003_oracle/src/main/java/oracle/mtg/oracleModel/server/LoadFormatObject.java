/*
 * Pairs an object name with a format code. Both fields are public, so direct access and the
 * getters read the same values.
 */
package oracle.mtg.oracleModel.server;

public final class LoadFormatObject
{
    public LoadFormatObject(String pObjectName, String pFormatCode)
    {
        _objectName = pObjectName;
        _objectFormat = pFormatCode;
    }
    
    public String getObjectName()
    {
        return _objectName;
    }
    
    public String getObjectFormat()
    {
        return _objectFormat;
    }

    public String _objectName = "";
    public String _objectFormat = "";
}
