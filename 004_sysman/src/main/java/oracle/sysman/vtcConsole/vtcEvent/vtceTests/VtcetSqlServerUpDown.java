package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * SQL Server up/down test. Unlike the Rdb tests, it keeps no parameter field at all.
 */
public class VtcetSqlServerUpDown extends Task implements EventTestParameterDescriptor {

    /**
     * Creates new VtcetSqlServerUpDown
     */
    public VtcetSqlServerUpDown() {
        try {
            setTaskName(new TaskName( "oracle", "sqlserver", "sql_srv",  "sqlsrvupdown" ));
        }
        catch( InvalidTaskNameException ite ) {
            ite.printStackTrace();
        }
    }
    
    public EventTestParameterValidate[] getParameterList() {
        // Returns null rather than an empty array, so callers must handle a null parameter list
        // for this test.
        return null;
    }
    
    /**
     * Reads test parameter values from the Persistant Store.
     *
     * @param in
     * ObjectInput.
     * @exception IOException
     * If an I/O error occured while reading stream header
     * @exception ClassNotFoundException
     * Class of a serialized object cannot be found.
     */
    public void readExternal( ObjectInput in ) throws java.io.IOException, ClassNotFoundException {
    }
    
    /**
     * The argument is ignored, and nothing is stored.
     */
    public void setParameterList( EventTestParameterValidate[] params ) {
    }
    
    public Object validate() {
        // Returns null even though there are no parameters to validate.
        return null;
    }
    
    /**
     * Writes the test paramenter values to the Persistant Store.
     *
     * @param out
     * ObjectOutput.
     * @exception IOException
     */
    public void writeExternal( ObjectOutput out ) throws java.io.IOException {
    }
    
}
