/*
 * Holds the SQL text that the base components prepare against the notification, object, privilege
 * and target-property tables, as package-private constants. Each constant is assembled once when
 * the class initializes, some of them from the two private table-name fields. Callers bind the ?
 * placeholders by position, in the order they appear in the text. The queries use Oracle dialect:
 * (+) outer joins, DECODE and NVL. sql_deleteNotifyState ends in a dangling "and", so it is valid
 * only after the caller appends one more condition, and sql_versionUpdateProc is an anonymous
 * PL/SQL block.
 */
package oracle.sysman.vdiBaseComps;

// SQL statements used by the vdi base components
class VdiSql {

	/**
	 * The StringBuffer-built statements below use this field by name, so it must stay declared
	 * above them, since Java rejects a forward reference by simple name in a static initializer.
	 * The privilege query with notification preferences spells this table name literally, so a
	 * rename here does not reach it.
	 */
	private static final String tableAONotify	=
		new String( "smp_vdi_aobject_notification" );
	/**
	 * This is the table that the object statements and the subselects of sql_getNotificationList
	 * and sql_deleteUser act on. sql_insertObject reads from smp_vdu_objects_table, which is a
	 * different table written literally.
	 */
	private static final String tableAObjects	=
		new String( "smp_vdi_object_table" );

	//
	// Notification queries on the table smp_vdi_aobject_notification.
	//
	static final String sql_getNotificationList	=
		new StringBuffer("select username, notify ")
			.append("from ")
			.append(tableAONotify)
			.append(" where object_id = ")
			.append(" (select object_id ")
			.append("from ")
			.append(tableAObjects)
			.append(" where type = ? and owner = ? ")
			.append("and object_name = ?)")
			.toString();
	/**
	 * No column list is given, so the two placeholders and the constant 1 fill the table's columns
	 * in their declared order, and reordering those columns changes what this writes.
	 */
	static final String sql_insertNotifyState	=
		new StringBuffer("insert into ")
			.append(tableAONotify)
			.append(" values( ?, ?, 1)")
			.toString();
	// The caller completes the where clause
    static final String sql_deleteNotifyState =
       new StringBuffer("delete ")
		  .append("from ")
		  .append(tableAONotify)
           .append(" where object_id=? and  ")
            .toString();
	/**
	 * FOR UPDATE locks any matched row until the transaction ends, so a following
	 * sql_updateNotifyStateForUpdate on that row in the same transaction sees no change from
	 * another session in between. Binds are object_id, then username.
	 */
	static final String sql_selectNotifyStateForUpdate =
		new StringBuffer("select * ")
		.append("from ")
		.append(tableAONotify)
		.append(" where object_id = ? and ")
		.append(" username = ? for update")
		.toString();

    /**
     * The new notify value is bound first, then object_id and username, which differs from the
     * select above. Nothing changes when no entry exists for that pair.
     */
    static final String sql_updateNotifyStateForUpdate =
		new StringBuffer("update ")
		.append(tableAONotify)
		.append(" set notify = ? where object_id = ? and ")
		.append(" username = ?")
		.toString();

	//
	// Object queries on the table smp_vdi_object_table.
	//
	static final String sql_getObjectId		=
		new StringBuffer("select object_id from ")
			.append(tableAObjects)
			.append(" where type = ? and owner = ? ")
			.append(" and object_name = ?")
			.toString();	
	/**
	 * Copies the matching row from smp_vdu_objects_table, keeping its object_id and setting
	 * version 0. The binds are type, owner and object_name, all compared ignoring case, so nothing
	 * is inserted when nothing matches.
	 */
	static final String sql_insertObject	=
		new StringBuffer("insert into ")
		.append(tableAObjects)
		.append(" (object_id, type, owner, object_name, version) ")
		.append("select object_id, type, owner, object_name, 0 ")
		.append(" from smp_vdu_objects_table ")
		.append("where ")
		.append("upper(type)=upper(?) and upper(owner)=upper(?) ")
		.append("and upper(object_name)=upper(?) ")
		.toString();
	/**
	 * This delete matches exactly, with case, while sql_insertObject and sql_updateObject ignore
	 * case. Bind order is type, owner, object_name.
	 */
	static final String sql_deleteObject	= 
		new StringBuffer("delete from ")
			.append(tableAObjects)
			.append(" where type = ? and owner = ? and object_name = ?")
			.toString();
	/**
	 * The first bind is the new owner, then type, the current owner and object_name, each compared
	 * in lower case. For example, binds ("B", "t", "a", "n") move the row with type T, owner A and
	 * name N to owner B.
	 */
	static final String sql_updateObject	= 
		new StringBuffer("update ")
			.append(tableAObjects)
			.append(" set owner = ? ")
			.append("where lower(type) = lower(?) and lower(owner) = ")
			.append("lower(?) and lower(object_name) = lower(?)")
			.toString();
	//
	// Privileges
	//

	// Get Privileges
	static final String sql_getPrivileges   = 
		" SELECT usr.principal_name \"USERNAME\", " +
		" DECODE(pr1.privilege_string,'IS',1,0) \"ISSUPERUSER\", " +
		" DECODE(pr2.privilege_string,'ALL',1,0) \"ACCESSTOJOB\", " +
		" DECODE(pr3.privilege_string,'ALL',1,0) \"ACCESSTOEVENT\", " +
		" DECODE(pr1.privilege_string,'IS', 'FULL',         " +
				"NVL(priv.privilege_string,'NONE')) \"PRIVILEGE\" "+
		" FROM   SMP_VDU_PRIVILEGE_TABLE priv, " +
				" SMP_VDU_PRIVILEGE_TABLE pr1, " +
				" SMP_VDU_PRIVILEGE_TABLE pr2, " +
				" SMP_VDU_PRIVILEGE_TABLE pr3, " +
				" (SELECT objs.object_id, objs.owner, admn.principal_id,  " +"admn.principal_name " +
				" FROM   SMP_VDU_OBJECTS_TABLE objs, SMP_VDU_PRINCIPALS_TABLE admn " +
				" WHERE  upper(objs.object_name) = upper(?) " +
				"   AND  upper(objs.TYPE)        = upper(?) " +
				"   AND  upper(objs.owner)       = upper(?) " +
				" ) usr " +

		" WHERE  usr.principal_id = priv.principal_oid (+)  " +
		" AND  usr.object_id = priv.object_oid (+)  " +
		" AND  usr.principal_id = pr1.principal_oid (+)  " +
		" AND  usr.principal_id = pr2.principal_oid (+)  " +
		" AND  usr.principal_id = pr3.principal_oid (+)  " +
		" AND  1 = pr1.object_oid (+)  " +
		" AND  2 = pr2.object_oid (+) " +
		" AND  3 = pr3.object_oid (+) ";

	// Like sql_getPrivileges, but over the default permissions the given user holds on the other users
	static final String sql_getDefaultPrivileges   =
		" SELECT usr.otherusername \"OTHERUSERNAME\",  "+
		"   DECODE(pr1.privilege_string,'IS',1,0) \"ISSUPERUSER\", " +
		"   DECODE(pr2.privilege_string,'ALL',1,0) \"ACCESSTOJOB\", " +
		"   DECODE(pr3.privilege_string,'ALL',1,0) \"ACCESSTOEVENT\", " +
		"   DECODE(pr1.privilege_string,'IS', 'FULL',         " +
			"NVL(priv.permission,'NONE')) \"PRIVILEGE\" "+
		" FROM   SMP_VDV_DEFAULT_PERMISSIONS priv, " +
			" SMP_VDU_PRIVILEGE_TABLE pr1, " +
			" SMP_VDU_PRIVILEGE_TABLE pr2, " +
			" SMP_VDU_PRIVILEGE_TABLE pr3, " +
			" (select p1.principal_id \"USER_ID\", p2.principal_name \"OTHERUSERNAME\", p2.principal_id \"OTHER_USER_ID\" from smp_vdu_principals_table p1, smp_vdu_principals_table p2 where upper(p1.principal_name)=upper(?)) usr "+
		" WHERE  usr.user_id=priv.user_id (+) "+
		" AND  usr.other_user_id=priv.other_user_id (+) "+
		" AND  usr.other_user_id = pr1.principal_oid (+) "+
		" AND  usr.other_user_id = pr2.principal_oid (+) "+
		" AND  usr.other_user_id = pr3.principal_oid (+) "+
		" AND  1 = pr1.object_oid (+) "+
		" AND  2 = pr2.object_oid (+) "+
		" AND  3 = pr3.object_oid (+) ";

	/**
	 * Gives one row per principal for each object whose name, type and owner match the binds,
	 * ignoring case, because the inline view joins objects and principals with no join condition.
	 * pr1, pr2 and pr3 are the principal's rows for object_oid 1, 2 and 3. A principal whose
	 * object-1 string is 'IS' gets ISSUPERUSER 1 and PRIVILEGE 'FULL'. A principal with no rows at
	 * all keeps its row through the outer joins and gets 0, 0, 0, 'NONE' and NOTIFY 0.
	 */
	static final String sql_getPrivilegesAndNotifyPrefs =
		" SELECT usr.principal_name \"USERNAME\", " +
		" DECODE(pr1.privilege_string,'IS',1,0) \"ISSUPERUSER\", " +
		" DECODE(pr2.privilege_string,'ALL',1,0) \"ACCESSTOJOB\", " +
		" DECODE(pr3.privilege_string,'ALL',1,0) \"ACCESSTOEVENT\", " +
		" DECODE(pr1.privilege_string,'IS','FULL',         " +
			"NVL(priv.privilege_string,'NONE')) \"PRIVILEGE\", "+
		" NVL(noti.notify,0) \"NOTIFY\" "+
		" FROM   SMP_VDU_PRIVILEGE_TABLE priv, " +
			" SMP_VDU_PRIVILEGE_TABLE pr1, " +
			" SMP_VDU_PRIVILEGE_TABLE pr2, " +
			" SMP_VDU_PRIVILEGE_TABLE pr3, " +
			" SMP_VDI_AOBJECT_NOTIFICATION noti, " +
			" (SELECT objs.object_id, objs.owner, admn.principal_id,  " +
			" admn.principal_name " +
			" FROM   SMP_VDU_OBJECTS_TABLE objs, SMP_VDU_PRINCIPALS_TABLE admn " +
			" WHERE  upper(objs.object_name) = upper(?) " +
			"   AND  upper(objs.TYPE) = upper(?) " +
			"   AND  upper(objs.owner) = upper(?) " +
			" ) usr " +
		" WHERE  usr.principal_id = priv.principal_oid (+) " +
		" AND  usr.object_id = priv.object_oid (+) " +
		" AND  usr.principal_name = noti.username (+) "+
		" AND  usr.object_id = noti.object_id (+) " +
		" AND  usr.principal_id = pr1.principal_oid (+) " +
		" AND  usr.principal_id = pr2.principal_oid (+) " +
		" AND  usr.principal_id = pr3.principal_oid (+) " +
		" AND  1 = pr1.object_oid (+) " +
		" AND  2 = pr2.object_oid (+) " +
		" AND  3 = pr3.object_oid (+) ";

	// Like sql_getPrivilegesAndNotifyPrefs, but over the default permissions and notification preferences of the given user
	static final String sql_getDefaultPrivilegesAndNotifyPrefs =
		" SELECT usr.otherusername \"OTHERUSERNAME\", "+
		"   DECODE(pr1.privilege_string,'IS',1,0) \"ISSUPERUSER\", " +
		"   DECODE(pr2.privilege_string,'ALL',1,0) \"ACCESSTOJOB\", " +
		"   DECODE(pr3.privilege_string,'ALL',1,0) \"ACCESSTOEVENT\", " +
		"   DECODE(pr1.privilege_string,'IS', 'FULL',           " +
		"NVL(priv.permission,'NONE')) \"PRIVILEGE\", " +
		"   NVL(prefs.notify, 0) \"NOTIFY\" " +
		" FROM " +
		"   SMP_VDV_DEFAULT_PERMISSIONS priv, " +
		"  SMP_VDV_DEFAULT_NOTIFY_PREFS prefs, " +
		"  SMP_VDU_PRIVILEGE_TABLE pr1, " +
		"  SMP_VDU_PRIVILEGE_TABLE pr2, " +
		"  SMP_VDU_PRIVILEGE_TABLE pr3, " +
		" (select p1.principal_id \"USER_ID\", p2.principal_name \"OTHERUSERNAME\", p2.principal_id \"OTHER_USER_ID\" from smp_vdu_principals_table p1, smp_vdu_principals_table p2 where upper(p1.principal_name)=upper(?)) usr " +
		" WHERE " +
		"  usr.user_id=priv.user_id (+) " +
		" AND  usr.other_user_id=priv.other_user_id (+) " +
		" AND  usr.user_id=prefs.user_id (+)  " +
		" AND  usr.other_user_id=prefs.other_user_id (+) " +
		" AND  usr.other_user_id = pr1.principal_oid (+)  " +
		" AND  usr.other_user_id = pr2.principal_oid (+)  " +
		" AND  usr.other_user_id = pr3.principal_oid (+)  " +
		" AND  1 = pr1.object_oid (+)  " +
		" AND  2 = pr2.object_oid (+)  " +
		" AND  3 = pr3.object_oid (+) ";

	//
	// Removes the notification entries of a user for one object
	//
	static final String sql_deleteUser =
		new StringBuffer("delete from")
			.append(" ")
			.append(tableAONotify)
			.append(" ")
			.append("where username = ? and object_id in")
			.append("  ")
			.append("(select object_id from ")
			.append(tableAObjects)
			.append("  ") 
			.append("where object_name = ? and type = ? and owner = ?)")
			.toString(); 
    //
    //
    // Target properties table  stuff
    //
    //

    static final String sql_getProperties =
        " select property_name, property_value, property_type " +
        " from SMP_VDI_TARGET_PROPERTIES where object_id = ? and " +
        " object_type = ? ";

    /**
     * The key matches sql_getProperties, with object_id bound first and then object_type.
     */
    static final String sql_deleteAllProperties =
        " delete from SMP_VDI_TARGET_PROPERTIES where " +
        " object_id = ? AND object_type = ? ";

    /**
     * The explicit column list fixes the bind order to the listed columns, whatever the table's
     * column order is.
     */
    static final String sql_insertProperty =
        " insert into SMP_VDI_TARGET_PROPERTIES (object_id, object_type, " +
        " property_name, property_value, property_type) values " +
        " (?, ?, ?, ?, ?) ";

    //
    // Versioning stored procedure
    //

    static final String sql_versionUpdateProc =
    " BEGIN SMP_VDI.checkAndUpdateVersion(?, ?, ?, ?, ?);" +
    "END;";

}
