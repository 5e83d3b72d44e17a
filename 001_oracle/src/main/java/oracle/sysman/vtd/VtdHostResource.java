/*
 * Registers the cartridge id and the numeric ids of two host classes and their resources in
 * VtdResourceIdTable once, when the class loads.
 */
package oracle.sysman.vtd;

/* This class maintains the id mapping
 * for both host classes and resources.
 */
public class VtdHostResource extends VtdResourceIdTable 
{
        // class and resource mapping

        public static int PROCESSOR = 0;
        /**
         * Resource indexes restart at 0 within each class, so IDLE_TIME and PERCENT_USED are both
         * 0 and are told apart by their class.
         */
        public static int IDLE_TIME = 0;
        public static int WAIT_TIME = 1;

        public static int LOGICAL_DISK = 1;
        public static int PERCENT_USED = 0;

        static
        {
                VtdResourceIdTable.setCartridgeId("NT_OS");

                // Class 0 registers as 1 and class 1 as 2; WAIT_TIME under PROCESSOR registers as
                // 2.
                VtdResourceIdTable.addClass(PROCESSOR, 1);
                        VtdResourceIdTable.addResource(PROCESSOR, IDLE_TIME, 1);
                        VtdResourceIdTable.addResource(PROCESSOR, WAIT_TIME, 2);
                VtdResourceIdTable.addClass(LOGICAL_DISK, 2);
                        VtdResourceIdTable.addResource(LOGICAL_DISK, PERCENT_USED, 1);
        }
}
