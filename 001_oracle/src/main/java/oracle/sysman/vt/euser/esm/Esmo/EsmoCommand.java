/*
 * Integer command codes. Values 0 to 8 name tree node kinds, and values from 9500 upward name
 * actions, grouped in tens for each object kind.
 */
package oracle.sysman.vt.euser.esm.Esmo;

public class EsmoCommand {
   public static final int TREE_ITEM = 0;
   public static final int FOLDER = 1;
   public static final int ENTERPRISE_DOMAIN = 2;
   public static final int ENTERPRISE_USERS = 3;
   public static final int ENTERPRISE_ROLES = 4;
   public static final int ENTERPRISE_USERS_GRANTED = 5;
   public static final int ENTERPRISE_ROLES_GRANTED = 6;
   public static final int DIRECTORY_SERVER = 7;
   public static final int ENTERPRISE_DATABASE = 8;
   public static final int CHANGE_SEVER_CONNECTION = 9500;
   public static final int ESM_FILTER_STRING = 9501;
   /**
    * Every block follows one offset pattern: +0 create, +1 create-like, +2 edit, +3 remove, and +4
    * upward for show actions. For example, ED_SHOW_DB is 9510 + 6. The ER_, EU_, EUG_, ERG_ and
    * DB_ blocks start at 9520, 9530, 9540, 9550 and 9560.
    */
   public static final int ED_CREATE = 9510;
   public static final int ED_CREATE_LIKE = 9511;
   public static final int ED_EDIT = 9512;
   public static final int ED_REMOVE = 9513;
   public static final int ED_SHOW_USERS = 9514;
   public static final int ED_SHOW_ROLES = 9515;
   public static final int ED_SHOW_DB = 9516;
   public static final int ER_CREATE = 9520;
   public static final int ER_CREATE_LIKE = 9521;
   public static final int ER_EDIT = 9522;
   public static final int ER_REMOVE = 9523;
   public static final int ER_SHOW_DB = 9524;
   public static final int EU_CREATE = 9530;
   public static final int EU_CREATE_LIKE = 9531;
   public static final int EU_EDIT = 9532;
   public static final int EU_REMOVE = 9533;
   public static final int EU_SHOW_ROLES = 9534;
   public static final int EUG_CREATE = 9540;
   public static final int EUG_CREATE_LIKE = 9541;
   public static final int EUG_EDIT = 9542;
   public static final int EUG_REMOVE = 9543;
   /**
    * ERG_CREAT is the create code of the 9550 block, at offset 0.
    */
   public static final int ERG_CREAT = 9550;
   public static final int ERG_CREATE_LIKE = 9551;
   public static final int ERG_EDIT = 9552;
   public static final int ERG_REMOVE = 9553;
   public static final int DB_CREATE = 9560;
   public static final int DB_CREATE_LIKE = 9561;
   public static final int DB_EDIT = 9562;
   public static final int DB_REMOVE = 9563;
}
