/*
 * Answers lookups on the RegSnMapping table, which links tag ids to serial numbers, and deletes a
 * tag's mapping. The three boolean checks share count, which runs a count(*) query built by
 * sqlString with bound parameters.
 */
package pelbetix.com.skymonitor;

import android.database.Cursor;

import pelbetix.com.skymonitor.DatabaseTableStringList.TableName;

/*
RegSnMapping reads and deletes rows of table RegSnMapping (rfid, sn, regType) (the first commit used it but had no file for it).
It uses the shared NFCsencer.db, which the other records open.
*/

public class RegSnMapping extends TableRecord {

	// true when the rfid is mapped to a serial
	public boolean searchRfid(String rfid)
	{
		return count("rfid = ?", rfid) > 0;
	}

	// true when the serial is already mapped
	public boolean searchSn(String sn)
	{
		return count("sn = ?", sn) > 0;
	}

	// true when the serial is mapped to a tag other than rfid
	public boolean checkSn(String sn, String rfid)
	{
		// "is not" compares NULL like a value, so a mapping whose rfid is NULL counts as a tag
		// other than the given one.
		return count("sn = ? and rfid is not ?", sn, rfid) > 0;
	}

	// the serial mapped to the rfid, "" when there is none
	public String getSn(String rfid)
	{
		String sn = "";
		// String.valueOf turns a null rfid into the text "null", which then is compared as a tag
		// id.
		Cursor c = NFCsencer.db.rawQuery(sqlString.select("sn", TableName.RegSnMapping, "rfid = ?"), new String[]{String.valueOf(rfid)});
		if (c.moveToFirst())
			sn = c.getString(0);
		c.close();
		return sn;
	}

	public void deleteRecord(String rfid)
	{
		// Removes every row for the tag, so a tag mapped more than once loses all its mappings.
		NFCsencer.db.execSQL(sqlString.delete(TableName.RegSnMapping, "rfid = ?"), new Object[]{String.valueOf(rfid)});
	}

	private int count(String where, String... values)
	{
		Cursor c = NFCsencer.db.rawQuery(sqlString.select("count(*)", TableName.RegSnMapping, where), values);
		// count(*) always returns exactly one row, even for no match, so moveToFirst is not
		// checked.
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		return n;
	}
}
