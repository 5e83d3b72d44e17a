/*
 * Represents the TIMESTAMP type by passing only its name to OracleDataType.
 */
package oracle.mtg.oracleModel.server;

public class TIMESTAMP extends OracleDataType {
    public TIMESTAMP() {
        super("TIMESTAMP");
    }
}
