package pelbetix.com.skymonitor;
import android.database.Cursor;
import java.util.Hashtable;

public class RegRecord  extends TableRecord
{

    /**
     * feedRate is kept in this field rather than in ht.
     */
    public String feedRate = "";
    private Hashtable ht;
    public void setFeedRate(String feedRate){
        this.feedRate = feedRate;
    }
    public String getFeedRate(){
        return this.feedRate;
    }

    public void setCalculationType(int calculationType){
        ht.put(DatabaseTableStringList.Registration.calculationType, calculationType);
    }
    public void setOtherCalTypeSelectedIndex(int otherType){
        ht.put(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex, otherType);
    }
    public void removeOtherCalTypeSelectedIndex(){
        if(ht.containsKey(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex)){
            // The "null" text marks a cleared value in place of removing the key. Only getters
            // that test for "null" treat it as unset; this one's getter returns the text "null".
            ht.put(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex, "null");
        }
    }
    public String getCalculationType(){
        if(ht.containsKey(DatabaseTableStringList.Registration.calculationType)){
            return ht.get(DatabaseTableStringList.Registration.calculationType).toString();
        }else {
            return "-1";
        }
    }
    public String getotherCalTypeSelectedIndex() {
        if (ht.containsKey(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex)) {
            return ht.get(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex).toString();
        } else {
            return "0";
        }
    }
    public void setDiameter(int diameter){
        ht.put(DatabaseTableStringList.Registration.bDiameter, diameter);
    }
    public void setWidth(int width){
        ht.put(DatabaseTableStringList.Registration.bWidth, width);
    }
    public void setReplenishmentType(int type){
        ht.put(DatabaseTableStringList.Registration.bReplenishmentType, type);
    }
    public int getReplenishmentType() {
        // Keys cleared by removeMQL hold the text "null", which would make parseInt throw, so they
        // are checked before parsing.
        if(ht.containsKey(DatabaseTableStringList.Registration.bReplenishmentType) && !ht.get(DatabaseTableStringList.Registration.bReplenishmentType).toString().equals("null"))
        {
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bReplenishmentType).toString());
        }else{
            return 0;
        }
    }
    public void setbType(int type){
        ht.put(DatabaseTableStringList.Registration.bType, type);
    }
    public int  getbType(){
        if(ht.containsKey(DatabaseTableStringList.Registration.bType) && !ht.get(DatabaseTableStringList.Registration.bType).toString().equals("null"))
        {
            // The stored value is 0-based and returned 1-based, so 0 means unset or cleared. For
            // example, a stored 2 returns 3.
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bType).toString()) + 1;
        }else{
            return 0;
        }
    }
    public void setmType(int type){
        ht.put(DatabaseTableStringList.Registration.mType, type);
    }
    public int getmType() {
        if(ht.containsKey(DatabaseTableStringList.Registration.mType) && !ht.get(DatabaseTableStringList.Registration.mType).toString().equals("null"))
        {
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.mType).toString()) + 1;
        }else{
            return 0;
        }
    }
    public void setmNo(int no){
        ht.put(DatabaseTableStringList.Registration.mNo, no);
    }
    public int getmNo() {
        if(ht.containsKey(DatabaseTableStringList.Registration.mNo) && !ht.get(DatabaseTableStringList.Registration.mNo).toString().equals("null"))
        {
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.mNo).toString()) + 1;
        }else{
            return 0;
        }
    }
    public void setspeed(int speed){;
        ht.put(DatabaseTableStringList.Registration.speed, speed);
    }
    public void setInnerDiameter(int innerDiameter){
        ht.put(DatabaseTableStringList.Registration.bInnerDiameter, innerDiameter);
    }

    public void setadjustedK(Float k){
        ht.put(DatabaseTableStringList.Registration.adjustedK, k);
    }
    public String getAdjustedK(){
        // Returns null when adjustedK is absent, holds the "null" marker, or is negative. Any
        // other non-numeric text makes parseFloat throw.
        if(ht.containsKey(DatabaseTableStringList.Registration.adjustedK)&&
                !ht.get(DatabaseTableStringList.Registration.adjustedK).toString().equals("null")
                && !(Float.parseFloat(ht.get(DatabaseTableStringList.Registration.adjustedK).toString()) < 0))
        {
            return ht.get(DatabaseTableStringList.Registration.adjustedK).toString();
        }else{
            return null;
        }
    }
    public String getdutyCycle()
    {
        // The "null" marker is not checked here, so a value of "null" is returned as is. An absent
        // key gives "24".
        if(ht.containsKey(DatabaseTableStringList.Registration.dutyCycle)&&
                true)
        {
            return ht.get(DatabaseTableStringList.Registration.dutyCycle).toString();
        }else{
            return "24";
        }
    }
    public void setdutyCycle(int dutyCycle){
        ht.put(DatabaseTableStringList.Registration.dutyCycle, dutyCycle);
    }
    public String getSpeed(){
        if(ht.containsKey(DatabaseTableStringList.Registration.speed)&&
                !ht.get(DatabaseTableStringList.Registration.speed).toString().equals("null") &&
                !ht.get(DatabaseTableStringList.Registration.speed).toString().equals("null"))
        {
            return ht.get(DatabaseTableStringList.Registration.speed).toString();
        }else{
            return "";
        }
    }
    /**
     * Each key is marked "null" only if it already exists, so keys that were never set stay absent
     * and their getters keep their defaults.
     */
    public void removeMQL(){
        if(ht.containsKey(DatabaseTableStringList.Registration.adjustedK)){
            ht.put(DatabaseTableStringList.Registration.adjustedK, "null");
        }
        if(ht.containsKey(DatabaseTableStringList.Registration.skipK)){
            ht.put(DatabaseTableStringList.Registration.skipK, "null");
        }
        if(ht.containsKey(DatabaseTableStringList.Registration.mNo)){
            ht.put(DatabaseTableStringList.Registration.mNo, "null");
        }
        if(ht.containsKey(DatabaseTableStringList.Registration.mType)){
            ht.put(DatabaseTableStringList.Registration.mType, "null");
        }
        if(ht.containsKey(DatabaseTableStringList.Registration.bReplenishmentType)){
            ht.put(DatabaseTableStringList.Registration.bReplenishmentType, "null");
        }
    }
    /**
     * Returns temperature, contamination, moisture, vibration and orientation in that order. The
     * database row for NFCsencer.RFID is read only when getBmTemperature() returns 999; otherwise
     * the five getters supply the values.
     */
    int[] getSavedEnvironment()
    {
        int[] result = new int[5];
        if (getBmTemperature() == 999)
        {
            // The column order in this select must match the result indexes 0 to 4. Single quotes
            // in the RFID are doubled so it stays one SQL string literal.
            Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("bmTemperature , bmContamination , bmMoisture,bmVibration,bmOrientation", DatabaseTableStringList.TableName.Registration,
                            DatabaseTableStringList.Registration.rfid.toString() + " = '" +  String.valueOf(NFCsencer.RFID).replace("'", "''") + "'"),
                    null);
            cursor.moveToFirst();
            for(int i = 0; i < 5; i ++)
            {
                // When no row matches, the cursor is never read and every slot is set to 999.
                if (cursor.getCount() != 0)
                {
                    result[i] = cursor.getInt(i);
                }else if (getBmTemperature() != 999)
                {
                    result[0] = getBmTemperature();
                    result[1] = getBmContamination();
                    result[2] = getBmMoisture();
                    result[3] =  getBmVibration();
                    result[4] =  getBmOrientation();
                    break;
                }else {
                    result[i] = 999;
                }
            }
            cursor.close();
        }else {
            result[0] = getBmTemperature();
            result[1] = getBmContamination();
            result[2] = getBmMoisture();
            result[3] =  getBmVibration();
            result[4] =  getBmOrientation();
        }
        return result;
    }


    public void removeAdjustK(){
        ht.put(DatabaseTableStringList.Registration.adjustedK, "null");
    }

    public String getInnerDiameter() {
        if(ht.containsKey(DatabaseTableStringList.Registration.bInnerDiameter) && !ht.get(DatabaseTableStringList.Registration.bInnerDiameter).toString().equals("null"))
        {
            return ht.get(DatabaseTableStringList.Registration.bInnerDiameter).toString();
        }else{
            return "";
        }
    }
    public CharSequence getDiameter() {
        if(ht.containsKey(DatabaseTableStringList.Registration.bDiameter) && !ht.get(DatabaseTableStringList.Registration.bDiameter).toString().equals("null"))
        {
            return ht.get(DatabaseTableStringList.Registration.bDiameter).toString();
        }else{
            return "";
        }
    }
    public CharSequence getWidth() {
        if(ht.containsKey(DatabaseTableStringList.Registration.bWidth) && !ht.get(DatabaseTableStringList.Registration.bWidth).toString().equals("null"))
        {
            return ht.get(DatabaseTableStringList.Registration.bWidth).toString();
        }else{
            return "";
        }
    }
    /**
     * The list holds "" first, then each app value from the query, then the localized "other"
     * label, so its size is row count + 2. It returns null when there are no rows and no app is
     * set.
     */
    public String[] getAppData(){
        String[] data = null;
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.app.toString(), DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.app.toString() + " != ''", DatabaseTableStringList.Registration.app.toString(), null), null);
        if (cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            data = new String[cursor.getCount() + 2];
            int i = 0;
            data[i++] = "";
            data[i++] = cursor.getString(0);
            while (cursor.moveToNext())
            {
                data[i++] = cursor.getString(0);
            }
            data[i++] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        String app = getApp();
        if (app != null && !app.isEmpty() && data != null && data.length > 0)
        {
            for (int i = 0; i < data.length; i++)
            {
                if (data[i].equals(app))
                {
                    break;
                }
                // When the current app is not in the list, the list grows by one and the app goes
                // just before the "other" label. For example, ["", "A", "B", Other] with app "C"
                // becomes ["", "A", "B", "C", Other].
                if (i == data.length - 1)
                {
                    String[] temp = new String[data.length + 1];
                    for (int j = 0; j < data.length; j++)
                    {
                        temp[j] = data[j];
                    }
                    temp[temp.length - 1] =  LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    temp[temp.length - 2] = app;
                    data = temp;
                    break;
                }
            }
        }else if (app != null && !app.isEmpty() && data == null)
        {
            // With no rows, the list is still built around the current app as ["", app, Other].
            data = new String[3];
            data[0] = "";
            data[1] = app;
            data[2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        cursor.close();
        return data;
    }
    public String[] getGreaseNoData(){
        String[] data = null;
        // Grease numbers come from both Registration and Record, and group by leaves one entry per
        // distinct value.
        Cursor cursor = NFCsencer.db.rawQuery("select greaseNo from (select greaseNo from Registration where greaseNo !='' union all select greaseNo from Record where greaseNo !='' ) group by greaseNo", null);
        if (cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            data = new String[cursor.getCount() + 2];
            int i = 0;
            data[i++] = "";
            data[i++] = cursor.getString(0);
            while (cursor.moveToNext())
            {
                data[i++] = cursor.getString(0);
            }
            data[i++] =  LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        String greaseNo = getGreaseNo();
        if (greaseNo != null && !greaseNo.isEmpty() && data != null && data.length > 0)
        {
            for (int i = 0; i < data.length; i++)
            {
                // A null entry is turned into "" so the equals call below cannot throw.
                if(data[i] == null){
                    data[i] = "";
                }
                if (data[i].equals(greaseNo))
                {
                    break;
                }
                if (i == data.length - 1)
                {
                    String[] temp = new String[data.length + 1];
                    for (int j = 0; j < data.length; j++)
                    {
                        temp[j] = data[j];
                    }
                    temp[temp.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    temp[temp.length - 2] = greaseNo;
                    data = temp;
                    break;
                }
            }
        }else if (greaseNo != null && !greaseNo.isEmpty() && data == null)
        {
            // Unlike getAppData, this list has no leading "" entry, giving [greaseNo, Other].
            data = new String[2];
            data[0] = greaseNo;
            data[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        // The first entry is never returned as null.
        if(data != null && data[0] == null){
            data[0] = "";
        }
        cursor.close();
        return data;
    }
    public void updateRecordOnlyDownloadStateByRfid(int downloadState, String rfid){
        String sql = "UPDATE  " +  DatabaseTableStringList.TableName.Registration.toString() + " SET ";
        sql += DatabaseTableStringList.Registration.downloadState.toString() + " = " + downloadState + " where ";
        // Only downloadState changes. Quotes in rfid are doubled, and a null rfid is matched
        // against the text "null".
        sql += DatabaseTableStringList.Registration.rfid.toString() + " = '" + String.valueOf(rfid).replace("'", "''") + "';";
        insertRecord(sql);
    }
    public int getRefillGreaseTypeCount(String prevMonth){
        int result = 0;
        // Empty and null grease numbers are not filtered here, so each counts as its own group.
        Cursor cursor = NFCsencer.db.rawQuery("select greaseNo from (select greaseNo from Registration  union all select greaseNo from Record ) group by greaseNo", null );
        result = cursor.getCount();
        cursor.close();
        return  result;
    }
    public int getRefillGreaseCount(String prevMonth){
        int result = 0;
        // Rows with download type None or Suspend are excluded. warnedDate is compared to
        // prevMonth as a quoted text literal, so prevMonth must use the same format as the stored
        // dates.
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " +
                        DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value +
                        " and warnedDate <= '" + String.valueOf(prevMonth).replace("'", "''") + "'", null, null), null );
        result = cursor.getCount();
        cursor.close();
        return  result;
    }
}
