/*
 * Models a month as its number plus a list of DayBean entries, each day holding selection,
 * reminder and empty-seat flags. Both classes implement Parcelable, but MonthBean writes and reads
 * only month, so a MonthBean rebuilt from a parcel has a null dayBeans list, while each DayBean
 * carries all four of its fields.
 */
package com.cyvilix.zjr.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MonthBean implements Parcelable {

    /**
     * month : 月份
     * dayBeans : []
     */

    private int month;
    private List<DayBean> dayBeans;

    /**
     * Leaves month at 0 and dayBeans null until the setters run.
     */
    public MonthBean(){}

    public MonthBean(Parcel in) {
        month = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild parcelled instances; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<MonthBean> CREATOR = new Creator<MonthBean>() {
        @Override
        public MonthBean createFromParcel(Parcel in) {
            return new MonthBean(in);
        }

        @Override
        public MonthBean[] newArray(int size) {
            return new MonthBean[size];
        }
    };

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public List<DayBean> getDayBeans() {
        return dayBeans;
    }

    public void setDayBeans(List<DayBean> dayBeans) {
        this.dayBeans = dayBeans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back exactly this one int, so anything added here must be
        // read there in the same order.
        dest.writeInt(month);
    }

    public static class DayBean implements Parcelable{
        /**
         * day : 日
         * isSelect : true/false
         * isRemind : true/false
         * isEmptySeat    :true/false
         */


        private int day;
        private boolean isSelect;
        private boolean isRemind;
        private boolean isEmptySeat;

        public DayBean(){}

        /**
         * Sets only isEmptySeat; for example new DayBean(true) gives day 0, not selected and not
         * reminded.
         */
        public DayBean(boolean isEmptySeat){
            this.isEmptySeat = isEmptySeat;
        }

        /**
         * Reads one int and then three bytes in the order writeToParcel writes them; reordering
         * either side shifts every later value.
         */
        protected DayBean(Parcel in) {
            day = in.readInt();
            // Any nonzero byte becomes true, so the 1 written for true reads back as true and the
            // 0 as false.
            isSelect = in.readByte() != 0;
            isRemind = in.readByte() != 0;
            isEmptySeat = in.readByte() != 0;
        }

        public static final Creator<DayBean> CREATOR = new Creator<DayBean>() {
            @Override
            public DayBean createFromParcel(Parcel in) {
                return new DayBean(in);
            }

            @Override
            public DayBean[] newArray(int size) {
                return new DayBean[size];
            }
        };

        public boolean isEmptySeat() {
            return isEmptySeat;
        }

        public void setEmptySeat(boolean emptySeat) {
            isEmptySeat = emptySeat;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isRemind() {
            return isRemind;
        }

        public void setRemind(boolean remind) {
            isRemind = remind;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(day);
            dest.writeByte((byte) (isSelect ? 1 : 0));
            dest.writeByte((byte) (isRemind ? 1 : 0));
            dest.writeByte((byte) (isEmptySeat ? 1 : 0));
        }
    }

}
