/*
 * Adds indexed access to a test's argument names, data types and defaults, plus setters for
 * argument values.
 */
package oracle.sysman.vdiBaseComps;

public interface VdiEventTestValidatorInterface extends VdiCommonTaskObjectInterface {
   String[][] getAllTestArgDefns();

   String getDataTypeAt(int index);

   String[] getDataTypes();

   String getDefaultAt(int index);

   String[] getDefaults();

   String[] getNames();

   int getNumberOfArguments();

   void setValue(int index, String value);

   void setValue(int[] indices, String[] values);
}
