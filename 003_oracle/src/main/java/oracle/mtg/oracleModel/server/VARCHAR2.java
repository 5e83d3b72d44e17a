/*
 * The two constructors differ only in the second argument to OracleDataType: 1 by default, or the
 * caller's length.
 */
package oracle.mtg.oracleModel.server;

public class VARCHAR2 extends OracleDataType {
    public VARCHAR2() {
        super("VARCHAR2", 1, 1, 4000, false);
    }

    public VARCHAR2(int in_length) {
        super("VARCHAR2", in_length, 1, 4000, false);
    }
}
