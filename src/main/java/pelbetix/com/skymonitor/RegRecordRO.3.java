package pelbetix.com.skymonitor;
import android.database.Cursor;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

/**
 * Read view over one registration row kept in a Hashtable, with fixed defaults for absent keys.
 * Dates are stored as "yyyy-MM-dd HH:mm:ss" and returned in dlInfo's date format.
 */
public class RegRecordRO extends TableRecord {
    private Hashtable ht;
    DownloadInfoRecordRO dlInfo;

    /**
     * Whole days from the renew date (or reg date) to today. Both are parsed with the display
     * pattern, so a pattern without time fields drops the time of day. A renew date in the future
     * gives a negative count.
     */
    public Long getPassedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = sdf.parse(getRenewDate());
            d2 = sdf.parse(getDateTodayWithoutSave());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long l1 = d1.getTime();
        Long l2 = d2.getTime();
        // 86,400,000 ms per day. The long division truncates, so 1.9 days of difference counts as
        // 1.
        return (l2 - l1) / (1000 * 60 * 60 * 24);
    }

    /**
     * Absolute number of whole days between today and the ETR date, whichever comes first.
     */
    public Long getPassedDateAfterEmpty() {
        SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = sdf.parse(getDateTodayWithoutSave());
            d2 = sdf.parse(getETRDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long l1 = d1.getTime();
        Long l2 = d2.getTime();

        if (l1 > l2) return (l1 - l2) / (1000 * 60 * 60 * 24);
        else return (l2 - l1) / (1000 * 60 * 60 * 24);
    }

    /**
     * Estimates lubricant left: balance minus days since renew times the daily rate (volume / (30
     * * active setting)). For volume 120 and setting 6 the rate is 120/180 ≈ 0.667 a day, so 45
     * days uses 30 and balance 120 leaves 90. Returns 0 once the ETR date has passed and never
     * goes below 0.
     */
    public float getRemainWhenPartrol() {

        if (isPassedEtrDate()) return 0;
        double usedBalance = 0;
        double remaingBalance = 0;
        double volume = 0;
        double volumeDaysMonth = 0;
        double usedVolume = 0;
        String total = getBalance();
        // "9999" is getBalance's value for a missing balance; it counts as 0, so a missing balance
        // always yields 0 left.
        total = total.equals("9999") ? "0" : total;
        usedBalance = getPassedDate();
        // The lubricator volume must be stored; its absent value "" makes parseFloat throw
        // NumberFormatException.
        volume = Float.parseFloat(getLubricatorVolume());
        // Without an active setting the 999 default gives a divisor of 29970 days, so usage comes
        // out close to zero.
        volumeDaysMonth = 30 * getActiveSetting();
        usedVolume = usedBalance * (volume / volumeDaysMonth);
        remaingBalance = Integer.parseInt(total) - usedVolume;
        if (remaingBalance < 0) return 0;
        return (float) remaingBalance;
    }

    /**
     * 999 marks an absent value. A present value must parse as an int.
     */
    public int getBmTemperature() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmTemperature))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmTemperature).toString());
        else
            return 999;
    }

    public int getBmContamination() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmContamination))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmContamination).toString());
        else
            return 999;
    }

    public int getBmMoisture() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmMoisture))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmMoisture).toString());
        else
            return 999;
    }

    public int getBmVibration() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmVibration))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmVibration).toString());
        else
            return 999;
    }

    public int getBmOrientation() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmOrientation))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmOrientation).toString());
        else
            return 999;
    }

    /**
     * A stored index of 0 is returned as 1, so 0 is reserved for a missing or "null" value. The
     * same holds for the three getters below.
     */
    public int getbType() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bType) && !ht.get(DatabaseTableStringList.Registration.bType).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bType).toString()) + 1;
        else return 0;
    }

    public int getmType() {
        if (ht.containsKey(DatabaseTableStringList.Registration.mType) && !ht.get(DatabaseTableStringList.Registration.mType).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.mType).toString()) + 1;
        else return 0;
    }

    public int getmNo() {
        if (ht.containsKey(DatabaseTableStringList.Registration.mNo) && !ht.get(DatabaseTableStringList.Registration.mNo).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.mNo).toString()) + 1;
        else return 0;
    }

    public int getReplenishmentType() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bReplenishmentType) && !ht.get(DatabaseTableStringList.Registration.bReplenishmentType).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bReplenishmentType).toString()) + 1;
        else return 0;
    }

    public String getCalculationType() {
        if (ht.containsKey(DatabaseTableStringList.Registration.calculationType))
            return ht.get(DatabaseTableStringList.Registration.calculationType).toString();
        else
            return "-1";
    }

    public String getBmBearingNo() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmBearingNo))
            return (String) ht.get(DatabaseTableStringList.Registration.bmBearingNo);
        else
            return "";
    }

    public String getInnerDiameter() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bInnerDiameter) && !ht.get(DatabaseTableStringList.Registration.bInnerDiameter).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.bInnerDiameter).toString();
        else
            return "";
    }

    /**
     * Duty cycle defaults to "24" when absent.
     */
    public String getdutyCycle() {
        if (ht.containsKey(DatabaseTableStringList.Registration.dutyCycle))
            return ht.get(DatabaseTableStringList.Registration.dutyCycle).toString();
        else
            return "24";
    }

    public void setSelectedrecommendedLubricant(String value) {
        ht.put(DatabaseTableStringList.Registration.recommendedLubricant, value);
    }

    public String getSelectedrecommendedLubricant() {
        if (ht.containsKey(DatabaseTableStringList.Registration.recommendedLubricant)) {
            return ht.get(DatabaseTableStringList.Registration.recommendedLubricant).toString();
        }
        return "";
    }

    public void setSelectedsecondaryLubricant(String value) {
        ht.put(DatabaseTableStringList.Registration.secondaryLubricant, value);
    }

    public String getSelectedsecondaryLubricant() {
        if (ht.containsKey(DatabaseTableStringList.Registration.secondaryLubricant)) {
            return ht.get(DatabaseTableStringList.Registration.secondaryLubricant).toString();
        }
        return "";
    }

    public void setSuitablerecommendedLubricant(String value) {
        ht.put(DatabaseTableStringList.Registration.firstRecommendedLubricant, value);
    }

    public String getSuitablerecommendedLubricant() {
        if (ht.containsKey(DatabaseTableStringList.Registration.firstRecommendedLubricant)) {
            return ht.get(DatabaseTableStringList.Registration.firstRecommendedLubricant).toString();
        }
        return "";
    }

    public void setSuitablesecondaryLubricant(String value) {
        ht.put(DatabaseTableStringList.Registration.secondRecommendedLubricant, value);
    }

    public String getSuitablesecondaryLubricant() {
        if (ht.containsKey(DatabaseTableStringList.Registration.secondRecommendedLubricant)) {
            return ht.get(DatabaseTableStringList.Registration.secondRecommendedLubricant).toString();
        }
        return "";
    }

    /**
     * "0" is returned without lookup. Other values map through ActiveSetting to their shown value
     * with ".0" removed, so 6.0 becomes "6".
     */
    public String getSelectedRefSetting() {
        if (ht.containsKey(DatabaseTableStringList.Registration.refSetting) && !ht.get(DatabaseTableStringList.Registration.refSetting).toString().equals("null") && !ht.get(DatabaseTableStringList.Registration.refSetting).toString().trim().isEmpty()) {

            if (ht.get(DatabaseTableStringList.Registration.refSetting).toString().equals("0"))
                return "0";
            else
                return ("" + DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt(ht.get(DatabaseTableStringList.Registration.refSetting).toString())).ShownValue).replace(".0", "");
        } else
            return "";
    }

    public String getRecommendRefSetting() {
        if (ht.containsKey(DatabaseTableStringList.Registration.recommendedRefSetting) && !ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString().equals("null") && !ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString().trim().isEmpty()) {
            if (ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString().equals("0"))
                return "0";
            else
                return ("" + DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt(ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString())).ShownValue).replace(".0", "");
        } else return "";
    }

    /**
     * Returns null for absent, "null" or negative values. Any other non-numeric text makes
     * parseFloat throw.
     */
    public String getAdjustedK() {
        if (ht.containsKey(DatabaseTableStringList.Registration.adjustedK) && !ht.get(DatabaseTableStringList.Registration.adjustedK).toString().equals("null") &&
                !(Float.parseFloat(ht.get(DatabaseTableStringList.Registration.adjustedK).toString()) < 0))
            return ht.get(DatabaseTableStringList.Registration.adjustedK).toString();
        else
            return null;
    }

    public String getBmInterval() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmInterval))
            return ht.get(DatabaseTableStringList.Registration.bmInterval).toString();
        else
            return "";
    }

    public String getBmVolume() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmVolume) && !ht.get(DatabaseTableStringList.Registration.bmVolume).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.bmVolume).toString();
        else
            return "";
    }

    public String getotherCalTypeSelectedIndex() {
        if (ht.containsKey(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex)) {
            if (ht.get(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex).toString().equals("null"))
                return "-1";
            else
                return ht.get(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex).toString();
        } else
            return "-1";

    }

    /**
     * Same estimate as getRemainWhenPartrol but without the ETR check. The result is truncated, so
     * 89.7 becomes 89.
     */
    public int getRemainBalance() {

        double usedBalance = 0;
        double remaingBalance = 0;
        double volume = 0;
        double volumeDaysMonth = 0;
        double usedVolume = 0;
        String total = getBalance();
        total = total.equals("9999") ? "0" : total;
        usedBalance = getPassedDate();
        volume = Float.parseFloat(getLubricatorVolume());

        volumeDaysMonth = 30 * getActiveSetting();
        usedVolume = usedBalance * (volume / volumeDaysMonth);
        remaingBalance = Integer.parseInt(total) - usedVolume;
        if (remaingBalance < 0) return 0;
        return (int) remaingBalance;
    }

    /**
     * Stored dates use "yyyy-MM-dd HH:mm:ss". If renewDate is absent, regDate must be present. If
     * parsing fails, the calendar keeps its initial time, so today's date is returned.
     */
    public String getRenewDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        try {
            // use regDate if renewDate is missing
            if (ht.containsKey(DatabaseTableStringList.Registration.renewDate))
                calendar.setTime(sdf.parse(ht.get(DatabaseTableStringList.Registration.renewDate).toString()));
            else
                calendar.setTime(sdf.parse(ht.get(DatabaseTableStringList.Registration.regDate).toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The result is in the display format so getPassedDate can parse it back with the same
        // pattern.
        final SimpleDateFormat sdf1 = new SimpleDateFormat(dlInfo.getDateFormat());
        return sdf1.format(calendar.getTime());
    }

    /**
     * warnedDate must be present. On a parse failure today's date is returned.
     */
    public String getWarnedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(ht.get(DatabaseTableStringList.Registration.warnedDate).toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final SimpleDateFormat sdf1 = new SimpleDateFormat(dlInfo.getDateFormat());
        return sdf1.format(calendar.getTime());
    }

    /**
     * Returns "" when no ETR date is stored, and callers test for that empty string.
     */
    public String getETRDate() {
        if (ht.containsKey(DatabaseTableStringList.Registration.etrDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(sdf.parse(ht.get(DatabaseTableStringList.Registration.etrDate).toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            final SimpleDateFormat sdf1 = new SimpleDateFormat(dlInfo.getDateFormat());
            return sdf1.format(calendar.getTime());
        } else
            return "";
    }

    /**
     * Returns renew, warned, ETR and today's date in the display format with the year cut out
     * where it matches this year; today's date always loses its year. The year position comes from
     * the pattern, so the fields before yyyy must have fixed width. For "dd/MM/yyyy" the year is
     * at 6..10, leaving "dd/MM/", and the trailing '/' is stripped to give "dd/MM".
     */
    public String[] getDates() {
        // returns renew, warned, ETR and current dates, dropping the year where it equals the current year

        String renewDate = getRenewDate();
        String warnedDate = getWarnedDate();
        String etrDate = getETRDate();

        String currentDate = getDateTodayWithoutSave();
        // The display format must contain "yyyy", or indexOf gives -1 and the substrings below
        // throw.
        int start = dlInfo.getDateFormat().indexOf("yyyy");
        int end = start + 4;
        // suppose if renew date year equal to current year, then remove the year part
        if (renewDate.substring(start, end).equals(currentDate.substring(start, end)))
            renewDate = renewDate.replace(renewDate.substring(start, end), "");

        if (warnedDate.substring(start, end).equals(currentDate.substring(start, end)))
            warnedDate = warnedDate.replace(warnedDate.substring(start, end), "");

        if (etrDate.substring(start, end).equals(currentDate.substring(start, end)))
            etrDate = etrDate.replace(etrDate.substring(start, end), "");

        //here remove yyyy string from current date
        currentDate = currentDate.replace(currentDate.substring(start, end), "");
        //if the date start with some delimeter like / or - now remove it as u remove yyyy
        if (!Character.isDigit(renewDate.charAt(0))) {
            renewDate = renewDate.substring(1, renewDate.length());
        }
        if (!Character.isDigit(warnedDate.charAt(0))) {
            warnedDate = warnedDate.substring(1, warnedDate.length());
        }
        if (!Character.isDigit(etrDate.charAt(0))) {
            etrDate = etrDate.substring(1, etrDate.length());
        }
        if (!Character.isDigit(currentDate.charAt(0))) {
            currentDate = currentDate.substring(1, currentDate.length());
        }


        // if the date ends with some delimiter remove it else leave it as is
        String finalRenewDate = (!Character.isDigit(renewDate.charAt(renewDate.length() - 1))) ? renewDate.substring(0, renewDate.length() - 1) : renewDate;
        String finalWarnedDate = (!Character.isDigit(warnedDate.charAt(warnedDate.length() - 1))) ? warnedDate.substring(0, warnedDate.length() - 1) : warnedDate;
        String finalETRDate = (!Character.isDigit(etrDate.charAt(etrDate.length() - 1))) ? etrDate.substring(0, etrDate.length() - 1) : etrDate;
        String finalcurrentDate = (!Character.isDigit(currentDate.charAt(currentDate.length() - 1))) ? currentDate.substring(0, currentDate.length() - 1) : currentDate;

        return new String[]{finalRenewDate, finalWarnedDate, finalETRDate, finalcurrentDate};
    }

    public String getGroup() {
        if (ht.containsKey(DatabaseTableStringList.Registration.dgId)) {
            return ht.get(DatabaseTableStringList.Registration.dgId).toString();
        }
        return null;
    }

    /**
     * The serial number is stored trimmed. A null value throws NullPointerException.
     */
    public void setSn(String value) {
        ht.put(DatabaseTableStringList.Registration.sn, value.trim());
    }

    public String getSn() {
        if (ht.containsKey(DatabaseTableStringList.Registration.sn)) {
            return ht.get(DatabaseTableStringList.Registration.sn).toString();
        }
        return null;
    }

    public String getGreaseNo() {
        if (ht.containsKey(DatabaseTableStringList.Registration.greaseNo)){
            return (String) ht.get(DatabaseTableStringList.Registration.greaseNo);}
        else{return "";}
    }
    /**
     * Blank input leaves the stored balance unchanged. The value is stored as an Integer, so it
     * must parse as one.
     */
    public void setBalance(String value) {
        if (!value.trim().isEmpty()) {
            ht.put(DatabaseTableStringList.Registration.balance, Integer.parseInt(value));
        }
    }

    /**
     * "9999" marks a missing balance, and the remain calculations treat it as 0.
     */
    public String getBalance() {
        if (ht.containsKey(DatabaseTableStringList.Registration.balance)) {
            return ht.get(DatabaseTableStringList.Registration.balance).toString();
        }
        return "9999";
    }

    public void setApp(String value) {
        if (!value.trim().isEmpty()) ht.put(DatabaseTableStringList.Registration.app, value);
    }

    public String getApp() {
        if (ht.containsKey(DatabaseTableStringList.Registration.app))
            return (String) ht.get(DatabaseTableStringList.Registration.app);
        else return null;
    }

    public String getEquipNo() {
        if (ht.containsKey(DatabaseTableStringList.Registration.equipNo))
            return (String) ht.get(DatabaseTableStringList.Registration.equipNo);
        else return null;
    }

    public int getLubricatorType() {
        if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorType))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.lubricatorType).toString());
        else
            return -1;

    }

    public String getLubricatorTypeNames() {
        // a stored type name takes precedence over the name derived from the type index
        if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorTypeName))
            return (String) ht.get(DatabaseTableStringList.Registration.lubricatorTypeName);
        else
            switch (DatabaseTableStringList.LubricatorTypeIndex.ById(getLubricatorType())) {
                case EX150:
                    return DatabaseTableStringList.LubricatorType.EX150.Name;
                case Classic150:
                    return DatabaseTableStringList.LubricatorType.classic150.Name;
                case Elite150:
                    return DatabaseTableStringList.LubricatorType.elite150.Name;
                case RFID150:
                    return DatabaseTableStringList.LubricatorType.RFID150.Name;
                case Elite250:
                    return DatabaseTableStringList.LubricatorType.elite250.Name;
                case RFID250:
                    return DatabaseTableStringList.LubricatorType.RFID250.Name;
                case Elite60:
                    return DatabaseTableStringList.LubricatorType.Elite60.Name;
                case RFID60:
                    return DatabaseTableStringList.LubricatorType.RFID60.Name;
                default:
                    return "";
            }
    }

    public String getLubricatorTypeOtherName() {
        if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorTypeName))
            return (String) ht.get(DatabaseTableStringList.Registration.lubricatorTypeName);
        else return "";
    }

    public String getLubricatorVolume() {
        if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorVolume))
            return ht.get(DatabaseTableStringList.Registration.lubricatorVolume).toString();
        else
            return "";
    }

    /**
     * 999 when no active setting is stored; otherwise the saved index maps to its shown value.
     */
    public double getActiveSetting() {
        if (ht.containsKey(DatabaseTableStringList.Registration.actSetting)) {
            return DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt(ht.get(DatabaseTableStringList.Registration.actSetting).toString())).ShownValue;
        } else
            return 999;
    }


    public String getInstallRegion() {
        if (ht.containsKey(DatabaseTableStringList.Registration.installRegion))
            return (String) ht.get(DatabaseTableStringList.Registration.installRegion);
        else return "";
    }
    /**
     * True if any Registration row has this serial. The cursor is closed on both paths, and a null
     * sn searches for the text "null".
     */
    public boolean checkSn(String sn){
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*",
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.sn.toString() + " = ?"), new String[]{String.valueOf(sn)});

        if (cursor.getCount() == 0) {
            cursor.close();
            return false;
        }
        else {
            cursor.close();
            return true;
        }
    }

    /**
     * This is the record's own table, so changes made through it change this record.
     */
    public Hashtable getHashTable() {
        return ht;
    }

    /**
     * An ETR date falling on today counts as passed. An empty or unparseable date gives false.
     */
    public boolean isPassedEtrDate() {

        if (getETRDate().trim().isEmpty()) return false;
        boolean isPassed = false;
        try {
            Calendar etrDate = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
            etrDate.setTime(sdf.parse(getETRDate()));
            Calendar currentDate = Calendar.getInstance();
            sdf = new SimpleDateFormat(dlInfo.getDateFormat());
            currentDate.setTime(sdf.parse(getDateTodayWithoutSave()));

            // Day-of-year is compared only within the same year; any earlier year counts as
            // passed.
            if ((etrDate.get(Calendar.DAY_OF_YEAR) <= currentDate.get(Calendar.DAY_OF_YEAR) && etrDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR))
                    || (etrDate.get(Calendar.YEAR) < currentDate.get(Calendar.YEAR))
                    ) isPassed = true;

        } catch (Exception ignored) {
        }

        return isPassed;
    }
}
