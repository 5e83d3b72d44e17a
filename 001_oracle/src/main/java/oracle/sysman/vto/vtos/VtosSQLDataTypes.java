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

}
