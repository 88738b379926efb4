/*
 * Holds the database file name and a fixed path to the package's databases folder under the data
 * directory.
 */
package com.garberia.supernutritionist.dao;

import android.os.Environment;

public class SetData {
	public final static String DATABASE_NAME = "supernutritionist.db";	

	public static final String DB_PATH = Environment.getDataDirectory()
			.getAbsolutePath()
			+ "/data/com.garberia.supernutritionist/databases/";

}
