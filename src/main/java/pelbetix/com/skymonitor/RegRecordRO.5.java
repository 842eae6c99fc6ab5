package pelbetix.com.skymonitor;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.lang.reflect.Array;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Read-only queries over Registration and DivisionAndGroup that fill the lubrication list and
 * division/group screens.
 */
public class RegRecordRO extends TableRecord {
    /**
     * Read only by DateCompare. The other methods build their own local instance.
     */
    DownloadInfoRecordRO dlInfo;

    /**
     * 対象年月に潤滑期限のある開始化番号お型の対
     * 応表をセットする
     *
     * @param textView 画面出力する為TextViewのリスト
     * @param dateStr  対象年月
     */
    public Object[] setGreaseNoTypeList(Object[] textView, String dateStr) {
        // Supplies the date pattern for parsing dateStr.
        DownloadInfoRecordRO dlInfo = new DownloadInfoRecordRO();
        SimpleDateFormat dateFormat = new SimpleDateFormat(dlInfo.getDateFormat());
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calToday = Calendar.getInstance();
        Date dateToday = null;
        try {
            dateToday = dateFormat.parse(dateStr);
            calToday.setTime(dateToday);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        // Zero-padded yyyy-MM-dd compares correctly as text against warnedDate. If dateStr fails
        // to parse, the current date is used instead.
        String strDateRegWarned = df.format(calToday.getTime());

        TextView[] txtGreaseNo = (TextView[]) textView[0];
        TextView[] txt150 = (TextView[]) textView[1];
        TextView[] txt250 = (TextView[]) textView[2];
        TextView[] txtOthers = (TextView[]) textView[3];
        Cursor aCursor;
        Cursor grease150;
        Cursor grease250;
        Cursor greaseOthers;
        aCursor = NFCsencer.db.rawQuery(sqlString.select(
                DatabaseTableStringList.Registration.greaseNo.toString(),
                DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.None.Value + " and " +
                        DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                        DatabaseTableStringList.Registration.greaseNo.toString() + " is not null "+
                " and warnedDate <= " + "'" + strDateRegWarned + "'"
                , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);
        aCursor.moveToFirst();
        // Index 0 of every TextView array is the header row, so data fills rows 1 to length-1.
        // Grease numbers beyond that are not shown.
        for (int i = 1; i < txtGreaseNo.length; i++) {
            if (aCursor.isAfterLast()) {
                break;
            }
            txtGreaseNo[i].setText(aCursor.getString(0));
            Paint p = new Paint();
            p.setTextSize(txtGreaseNo[i].getTextSize());
            float textWidth = p.measureText(txtGreaseNo[i].getText().toString(), 0, txtGreaseNo[i].getText().toString().length());
            // Shrinks the font 1px at a time until the grease number fits NFCsencer.workSpaceX *
            // 310 pixels. A fresh Paint is measured each pass so it picks up the reduced size.
            while (textWidth > NFCsencer.workSpaceX * 310){
                txtGreaseNo[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, txtGreaseNo[i].getTextSize() - 1);
                p = new Paint();
                p.setTextSize(txtGreaseNo[i].getTextSize());
                textWidth = p.measureText(txtGreaseNo[i].getText().toString(), 0, txtGreaseNo[i].getText().toString().length());
            }
            aCursor.moveToNext();
        }

        grease150 = NFCsencer.db.rawQuery(sqlString.select(
                DatabaseTableStringList.Registration.greaseNo.toString() + ",count(" + DatabaseTableStringList.Registration.greaseNo.toString() + ")"
                , DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.None.Value + " and " +
                        DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                        DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 150" + " and " +
                        DatabaseTableStringList.Registration.greaseNo.toString() + " is not null "+
                        " and warnedDate <= " + "'" + strDateRegWarned + "'"
                , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);

        grease250 = NFCsencer.db.rawQuery(sqlString.select(
                DatabaseTableStringList.Registration.greaseNo.toString() + ",count(" + DatabaseTableStringList.Registration.greaseNo.toString() + ")"
                , DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.None.Value + " and " +
                        DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                        DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 250" + " and " +
                        DatabaseTableStringList.Registration.greaseNo.toString() + " is not null "+
                        " and warnedDate <= " + "'" + strDateRegWarned + "'"
                , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);
        // The two != tests also drop rows whose lubricatorVolume is null, since a comparison with
        // null is never true in SQL.
        greaseOthers = NFCsencer.db.rawQuery(sqlString.select(
                DatabaseTableStringList.Registration.greaseNo.toString()+ ",count(" + DatabaseTableStringList.Registration.greaseNo.toString() + ")"
                , DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.None.Value + " and " +
                        DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                        DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 150" + " and " +
                        DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 250" + " and " +
                        DatabaseTableStringList.Registration.greaseNo.toString() + " is not null "+
                        "and  warnedDate <= " + "'" + strDateRegWarned + "'"
                , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);

        grease150.moveToFirst();
        grease250.moveToFirst();
        greaseOthers.moveToFirst();

        // Header cells for the 150 ml, 250 ml and other-volume columns.
        txt150[0].setText("150ml");
        txt250[0].setText("250ml");
        txtOthers[0].setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.abnormalityOther.Value));

        // Merges the three count cursors into the rows by matching greaseNo text. Each cursor
        // advances only on a match, so it must list grease numbers in the same order as aCursor; a
        // number missing for one volume leaves that cell untouched while the cursor waits for the
        // next row.
        for (int i = 1; i < txtGreaseNo.length; i++) {

            if (!grease150.isAfterLast()) {
                if (grease150.getString(0).equals(txtGreaseNo[i].getText().toString())) {
                    txt150[i].setText(grease150.getString(1));
                    grease150.moveToNext();
                }
            }

            if (!grease250.isAfterLast()) {
                if (grease250.getString(0).equals(txtGreaseNo[i].getText().toString())) {
                    txt250[i].setText(grease250.getString(1));
                    grease250.moveToNext();
                }
            }

            if (!greaseOthers.isAfterLast()) {
                if (greaseOthers.getString(0).equals(txtGreaseNo[i].getText().toString())) {
                    txtOthers[i].setText(greaseOthers.getString(1));
                    greaseOthers.moveToNext();
                }
            }

            // Alternates row shading: even rows light grey, odd rows darker grey.
            if (i % 2 == 0) {
                txtGreaseNo[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
                txt150[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
                txt250[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
                txtOthers[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
            } else {
                txtGreaseNo[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
                txt150[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
                txt250[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
                txtOthers[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
            }

            txtGreaseNo[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            txt150[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            txt250[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            txtOthers[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        }
        aCursor.close();

        aCursor = NFCsencer.db.rawQuery(sqlString.select(
                DatabaseTableStringList.Registration.greaseNo.toString(),
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " +
                        DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                        DatabaseTableStringList.Registration.greaseNo.toString() + " is  null"+
                        " and warnedDate <= " + "'" + strDateRegWarned + "'"
                , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);
        aCursor.moveToFirst();
        if (aCursor.getCount() > 0) {
            // The last row is reused for records without a grease number. Its name cell is blanked
            // and its three count cells get the null-group counts, replacing whatever that row
            // held.
            txtGreaseNo[txtGreaseNo.length - 1].setText("");
            aCursor.moveToNext();
            String strNull = DatabaseTableStringList.Registration.greaseNo.toString() + " is  null" ;
            grease150.close();
            // Counts rfid instead of greaseNo, because SQL count of a column skips nulls, so
            // counting greaseNo here would always give 0.
            grease150 = NFCsencer.db.rawQuery(sqlString.select(
                    DatabaseTableStringList.Registration.greaseNo.toString() + ",count(" + DatabaseTableStringList.Registration.rfid.toString() + ")"+","+ DatabaseTableStringList.Registration.rfid.toString()
                    , DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                            DatabaseTableStringList.DownloadType.None.Value + " and " +
                            DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                            DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                            DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 150" + " and " + strNull +
                            " and  warnedDate <= " + "'" + strDateRegWarned + "'"
                    , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);
            grease250.close();
            grease250 = NFCsencer.db.rawQuery(sqlString.select(
                    DatabaseTableStringList.Registration.greaseNo.toString() + ",count(" + DatabaseTableStringList.Registration.rfid.toString() + ")"+","+ DatabaseTableStringList.Registration.rfid.toString()
                    , DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                            DatabaseTableStringList.DownloadType.None.Value + " and " +
                            DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                            DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                            DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 250" + " and " + strNull +
                            " and  warnedDate <= " + "'" + strDateRegWarned + "'"
                    , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);
            greaseOthers.close();
            greaseOthers = NFCsencer.db.rawQuery(sqlString.select(
                    DatabaseTableStringList.Registration.greaseNo.toString() + ",count(" + DatabaseTableStringList.Registration.rfid.toString() + ")"+","+ DatabaseTableStringList.Registration.rfid.toString()
                    , DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                            DatabaseTableStringList.DownloadType.None.Value + " and " +
                            DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                            DatabaseTableStringList.DownloadType.Suspend.Value +
                            " and " + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 150" +
                            " and " + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 250"+ " and " + strNull +
                            "  and warnedDate <= " + "'" + strDateRegWarned + "'"
                    , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);
            grease150.moveToFirst();
            grease250.moveToFirst();
            greaseOthers.moveToFirst();
            if (!grease150.isAfterLast()) {
                txt150[txtGreaseNo.length - 1].setText(grease150.getString(1));
                grease150.moveToNext();
            }
            if (!grease250.isAfterLast()) {
                txt250[txtGreaseNo.length - 1].setText(grease250.getString(1));
                grease250.moveToNext();
            }
            if (!greaseOthers.isAfterLast()) {
                txtOthers[txtGreaseNo.length - 1].setText(greaseOthers.getString(1));
                greaseOthers.moveToNext();
            }
        }

        // Closing the four cursors follows; the TextView arrays are returned in the same order as
        // received.
        dlInfo.clearDBConnection();
        aCursor.close();
        grease150.close();
        grease250.close();
        greaseOthers.close();
        return new Object[]{txtGreaseNo, txt150, txt250, txtOthers};
    }

    /**
     * Returns the number of whole days from strStartDate to strWorkDate, both parsed with the
     * dlInfo field's date pattern.
     */
    public int DateCompare(String strStartDate, String strWorkDate) {
        int diffdays = 0;

        SimpleDateFormat dateFormat = new SimpleDateFormat(dlInfo.getDateFormat());
        try {
            Date dateStart = null;
            Date dateWork = null;

            try {
                // Keeps only the first 10 characters, dropping any time part. A shorter string
                // throws, which the outer catch logs, and the method then returns 0.
                String s = strStartDate.substring(0, 10);
                String s2 = strWorkDate;

                dateStart = dateFormat.parse(s);
                dateWork = dateFormat.parse(s2);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }


            // A date that failed to parse is still null here. The exception lands in the outer
            // catch, which logs it and leaves diffdays at 0.
            Long ldateStart = dateStart.getTime();
            Long ldateWork = dateWork.getTime();
            // Integer division truncates toward zero, so 36 hours gives 1 day and -36 hours gives
            // -1. The result is negative when the work date is before the start date.
            Long millSec = ldateWork - ldateStart;
            Long daysec = millSec / 1000;
            Long dayMin = daysec / 60;
            Long dayHour = dayMin / 60;
            Long dayHours = dayHour / 24;
            diffdays = dayHours.intValue();
        } catch (Exception e) {
            try {
                NFCsencer.checkErrorLog();
                // Appends to the error log rather than overwriting it. Each stack frame is written
                // on its own line between "  ...  " markers.
                FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
                BufferedWriter writer = new BufferedWriter(fw);
                writer.write(NFCsencer.getDateTime() + "        " + e.getMessage());
                StackTraceElement[] traceMsg = e.getStackTrace();
                for (int i = 0; i < traceMsg.length; i++) {
                    writer.write("  ...  ");
                    writer.newLine();
                    writer.write(traceMsg[i] + "  ...  ");
                }
                writer.write("  ...  ");
                writer.newLine();
                writer.write("  ...  ");
                writer.newLine();
                writer.flush();
                writer.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        return diffdays;
    }

    /*
    リストセット
     */
    public Cursor setGreaseNoTypeList3_4(String strYYYYMM) {
        String strYYYYMMtrim = strYYYYMM.trim();
        DownloadInfoRecordRO dlInfo = new DownloadInfoRecordRO();
        SimpleDateFormat dateFormat = new SimpleDateFormat(dlInfo.getDateFormat());
        dateFormat.applyPattern(dlInfo.getDateFormat());
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");

        Calendar calToday = Calendar.getInstance();
        String[] strTmp = strYYYYMMtrim.split("/");
        if (strYYYYMMtrim.trim().length() < 6) {
            try {
                Calendar calNow = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
                calNow.setTime(sdf.parse(getDateTodayWithoutSave()));
                // A short input such as month/day has no year. When its month is earlier than the
                // current month, next year is put in front. For example, in October "03/15"
                // becomes the following year's "/03/15". Any exception leaves the string
                // unchanged.
                if ((calNow.get(Calendar.MONTH) + 1) > Integer.parseInt(strTmp[0])) {
                    strYYYYMMtrim = (calNow.get(Calendar.YEAR) + 1) + "/" + strYYYYMMtrim;
                }
            } catch (Exception e) {

            }
        }
        Date dateToday = null;
        try {
            dateToday = dateFormat.parse(strYYYYMMtrim);
            calToday.setTime(dateToday);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        String strDateRegWarned = df.format(calToday.getTime());
        Cursor aCursor;
        aCursor = NFCsencer.db.rawQuery(sqlString.select("*",
                DatabaseTableStringList.TableName.Registration
                , "date(warnedDate) <= " + "'" + strDateRegWarned.trim().replaceAll("/", "-") + "' "), null);
        dlInfo.clearDBConnection();
        return aCursor;
    }

    /*
    Method getdivisionAndGroupName
    名前の取得
     */
    public String getdivisionAndGroupName(String division, String group) {
        String name = "";
        // Division -99 or -1 means the record has no separate division, so only the group's own
        // name is returned.
        if (division.equals("-99") || division.equals("-1")) {
            Cursor aCursor = NFCsencer.db.rawQuery(sqlString.select(
                    DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                    DatabaseTableStringList.TableName.DivisionAndGroup, DatabaseTableStringList.DivisionAndGroup.id.toString() + " =  " + group, null, null),
                    null);
            aCursor.moveToFirst();
            // Throws if no row matches the id.
            name = aCursor.getString(0);
            aCursor.close();
            return name;
        } else {
            Cursor aCursor = NFCsencer.db.rawQuery(sqlString.select(
                    DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                    DatabaseTableStringList.TableName.DivisionAndGroup, DatabaseTableStringList.DivisionAndGroup.id.toString() + " =  " + division, null, null),
                    null);
            aCursor.moveToFirst();
            // The literal "aabbccd" joins division name and group name, so anything splitting the
            // result must use the same marker.
            name = aCursor.getString(0)+"aabbccd";
            aCursor.close();
            Cursor aCursor2 = NFCsencer.db.rawQuery(sqlString.select(
                    DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                    DatabaseTableStringList.TableName.DivisionAndGroup, DatabaseTableStringList.DivisionAndGroup.id.toString() + " =  " + group, null, null),
                    null);
            aCursor2.moveToFirst();
            name = name  + aCursor2.getString(0);
            aCursor2.close();
        }
        return name;
    }

    /*
    Method getdivisionAndGroupList
    お取得グループリスト
     */
    public String[][] getdivisionAndGroupList() {
        String[][] divisionAndGroup = null;
        Cursor aCursor = NFCsencer.db.rawQuery(sqlString.select(
                DatabaseTableStringList.DivisionAndGroup.itemName.toString() + " , " + DatabaseTableStringList.DivisionAndGroup.parentId.toString() + " , " + DatabaseTableStringList.DivisionAndGroup.id.toString(),
                DatabaseTableStringList.TableName.DivisionAndGroup
                , null
                , null,
                DatabaseTableStringList.DivisionAndGroup.parentId.toString() + "," + DatabaseTableStringList.DivisionAndGroup.itemName.toString() + "," + DatabaseTableStringList.DivisionAndGroup.id.toString()
        ), null);
        int[] iSize = new int[2];
        iSize[0] = aCursor.getCount();
        iSize[1] = 3;
        String[][] divisionAndGroupAll = (String[][]) Array.newInstance(String.class, iSize);//行
        int[] iSize2 = new int[2];
        iSize2[0] = aCursor.getCount();
        iSize2[1] = 3;
        divisionAndGroup = (String[][]) Array.newInstance(String.class, iSize2);//行
        aCursor.moveToFirst();
        // Rows arrive sorted by parentId, itemName, id.
        for (int i = 0; i < divisionAndGroupAll.length; i++) {
            divisionAndGroupAll[i][0] = aCursor.getString(0);
            divisionAndGroupAll[i][1] = aCursor.getString(1);
            divisionAndGroupAll[i][2] = aCursor.getString(2);
            aCursor.moveToNext();
        }
        aCursor.close();
        int count = 0;
        // Builds a tree order: each division (parentId below 0) is followed by its groups, whose
        // parentId equals the division's id. The group scan starts at the division's own index, so
        // only groups sorted after it are picked up. Groups without a matching division are never
        // copied, and their slots stay null at the end of the array.
        for (int divisioIndex = 0; divisioIndex < divisionAndGroupAll.length; divisioIndex++) {
            if (Integer.parseInt(divisionAndGroupAll[divisioIndex][1]) < 0) {
                // Output rows share the same row arrays as divisionAndGroupAll.
                divisionAndGroup[count++] = divisionAndGroupAll[divisioIndex];
                for (int groupIndex = divisioIndex; groupIndex < divisionAndGroupAll.length; groupIndex++) {
                    if (divisionAndGroupAll[groupIndex][1].equals(divisionAndGroupAll[divisioIndex][2])) {
                        divisionAndGroup[count++] = divisionAndGroupAll[groupIndex];
                    }
                }
            }
        }
        return divisionAndGroup;
    }

    public String[][] getworkListForAll() {
        // The id 1 row holds the root name. Without it the method returns null. Reading it also
        // sets NFCsencer.rootName.
        Cursor cursor = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1", null);
        if (cursor.getCount() < 1)
            return null;
        cursor.moveToFirst();
        NFCsencer.rootName = cursor.getString(0);
        String rootValue = cursor.getString(0);

        /*
        　底下sql　説明：　['dgid']は部門ID、'dgParentId'は部門の親ID
        　リストを部門ID、部門の親IDを分類する、'allcount'は全件数数を計算する、refillcountはつ再潤滑期限情報の件数を計算する、
        　suspendcountは運動休止中の件数を計算する、'divisionName'は部門情報の名前、'groupname'はグループ情報の名前
        　空表示ための名前は'divisionName'を代表する
         */

        cursor = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,a.allcount,b.refillcount,c.suspendcount,e.divisionName,f.groupname from(select id as dgid, parentId as dgParentId from divisionAndGroup group by dgid,dgparentId)as x left join (select dgid,dgparentid,count(dgparentid) as allcount from registration group by dgid,dgparentid) as a on x.dgid=a.dgid and x.dgparentid= a.dgparentid  left join (select dgid,dgparentid,count(dgparentid) as refillcount from registration where warnedDate<date('now','+1 days') group by dgid,dgparentid)  as b on x.dgid=b.dgid and x.dgparentid= b.dgparentid  left join (select dgid,dgparentid,count(dgparentid) as suspendcount from suspendreg  group by dgid,dgparentid) as c on x.dgid=c.dgid and x.dgparentid= c.dgparentid  left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) left join  (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid  order by (CASE WHEN x.dgParentId=-99 THEN 1 ELSE 2 END),e.divisionName,f.groupname",null);

        // Result columns: 0 parent id, 1 id, 2 all records, 3 records whose warnedDate is before
        // tomorrow (SQLite 'now' is UTC), 4 suspended records, 5 division name, 6 group name. Rows
        // with parent -99 come first, then rows by division and group name.
        if (cursor.getCount() > 0) {
            String[][] groupList = new String[cursor.getCount()][7];
            cursor.moveToFirst();
            for (int i = 0; i < groupList.length; i++) {
                // A row with null parent id is skipped, but its slot stays in the array with all
                // seven entries null. The cursor moves once per index either way.
                if(cursor.getString(0)!=null) {
                    groupList[i][0] = cursor.getString(0);
                    groupList[i][1] = cursor.getString(1);
                    groupList[i][2] = cursor.getString(2);
                    groupList[i][3] = cursor.getString(3);
                    groupList[i][4] = cursor.getString(4);
                    groupList[i][5] = cursor.getString(5);
                    groupList[i][6] = cursor.getString(6);
                    /*
                     * はnullの代わりに表示「0」
                     */
                    if (groupList[i][2] == null)
                        groupList[i][2] = "0";
                    if (groupList[i][3] == null)
                        groupList[i][3] = "0";
                    if (groupList[i][4] == null)
                        groupList[i][4] = "0";

                    /*
                    部門はは空の場合は、rootnameを代表する
                    グループはは空の場合は、所属部門名を代表する
                     */
                    if (groupList[i][0].equals("-99")) {
                        groupList[i][5] = rootValue;
                        groupList[i][6] = rootValue;
                    }
                    else if (groupList[i][0].equals("-1")) {
                        groupList[i][5] = "";
                        Cursor getgroupdivision = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = " + groupList[i][1], null);
                        getgroupdivision.moveToFirst();
                        groupList[i][6] = getgroupdivision.getString(0);
                        getgroupdivision.close();
                    }
                    /*
                    はまだ空があれば、rootnameを代表する
                     */
                    if (groupList[i][5] == null) {
                        groupList[i][5] = rootValue;
                    }
                    if (groupList[i][6] == null) {
                        groupList[i][6] = rootValue;
                    }
                    cursor.moveToNext();
                }else{
                    cursor.moveToNext();
                }
            }
            cursor.close();
            return groupList;
        } else {
            cursor.close();
            return null;
        }
    }
}
