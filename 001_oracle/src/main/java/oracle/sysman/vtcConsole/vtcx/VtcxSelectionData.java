/*
 * Plain mutable record for one selected row: identifying strings, status, execution and output
 * numbers.
 */
package oracle.sysman.vtcConsole.vtcx;

public class VtcxSelectionData
{

    public int rowIndex;
    public String name;
    public String owner;
    public String target;
    public String targetType;
    public String id;
    public String message;
    public int status = 0;

    public int execNum = 0;
    public int outputID = 0;

}
