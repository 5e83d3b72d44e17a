package oracle.sysman.vto.vtos;

/**
 * Empty marker classes that name SQL types; they carry no data.
 */
public class VtosSQLDataTypes
{
    static class VtosNclob{
         public VtosNclob() {};
    }
    static class VtosUserDefinedType{
         public VtosUserDefinedType() {};
    }
    static class VtosBfile{
        public VtosBfile() {};
    }
    static class VtosURowID{
        public VtosURowID() {};
    }
    static class VtosFloat{
        public VtosFloat() {};
    }
    static class VtosClob{
        public VtosClob() {};
    }
    /**
     * Instantiate this class if you wish to operate on
     * BLOB data.
     */
    static class VtosBlob{
        public VtosBlob() {};
    }
    /**
     * Instantiate this class if you wish to operate on
     * CHAR data.
     */
    static class VtosChar{
        public VtosChar() {};
    }
    /**
     * Instantiate this class if you wish to operate on
     * DATE data.
     */
    static class VtosDate{
        public VtosDate() {};
    }
    /**
     * Instantiate this class if you wish to operate on
     * LONG data.
     */
    static class VtosLong{
        public VtosLong() {};
    }
    /**
     * Instantiate this class if you wish to operate on
     * LONG RAW data.
     */
    static class VtosLongRaw{
        public VtosLongRaw() {};
    }
    /**
     * Instantiate this class if you wish to operate on
     * MLS_LABEL data.
     */
    static class VtosMlsLabel{
        public VtosMlsLabel() {};
    }
    /**
     * Instantiate this class if you wish to operate on
     * NCHAR data.
     */
    static class VtosNChar{
        public VtosNChar() {};
    }
    /**
     * Instantiate this class if you wish to operate on
     * NVARCHAR2 data.
     */
    static class VtosNVarchar2{
        public VtosNVarchar2() {};
    }
    /**
     * Instantiate this class if you wish to operate on
     * NUMBER data.
     */
    static class VtosNumber{
        public VtosNumber() {};
    }
    /**
     * Instantiate this class if you wish to operate on
     * RAW data.
     */
    static class VtosRaw{
        public VtosRaw() {};
    }
    /**
     * Instantiate this class if you wish to operate on
     * ROWID data.
     */
    static class VtosRowID{
        public VtosRowID() {};
    }
    /**
     * Instantiate this class if you wish to operate on
     * VARCHAR data.
     */
    static class VtosVarchar{
        public VtosVarchar() {};
    }
    /**
     * Instantiate this class if you wish to operate on
     * VARCHAR2 data.
     */
    static class VtosVarchar2{
        public VtosVarchar2() {};
    }

}
