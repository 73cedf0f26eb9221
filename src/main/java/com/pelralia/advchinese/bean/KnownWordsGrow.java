/*
 * Groups a user's check-in counters, a check-in calendar, a one-off growth summary and a per-date
 * growth curve into one object tree. The outer class and both nested classes implement
 * Serializable, so the tree can be written with Java serialization. That also requires every
 * SignRecordBean in signInRecord to be serializable, or writing fails with
 * NotSerializableException. GrowthCurve keeps its series as separate lists, and nothing here
 * checks that they have equal lengths, so code pairing readDates.get(i) with readTimes.get(i) must
 * check sizes first.
 */
package com.pelralia.advchinese.bean;

import com.othershe.calendarview.bean.SignRecordBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it and makes previously serialized instances unreadable.
 */
public class KnownWordsGrow implements Serializable{

    /**
     * Three independent check-in counters; each is 0 when missing from the JSON, and nothing here
     * relates one to another.
     */
    private int continuousCheckIn;
    private int historyCheckIn;
    private int stopCheckIn;


    /**
     * Declared as ArrayList rather than List, so setSignInRecord accepts only an ArrayList; the
     * list is null when the JSON omits it.
     */
    private ArrayList<SignRecordBean> signInRecord;//签到日历

    private GrowthInfo growthInfo;
    private GrowthCurve growthCurve;


    public int getContinuousCheckIn() {
        return continuousCheckIn;
    }

    public void setContinuousCheckIn(int continuousCheckIn) {
        this.continuousCheckIn = continuousCheckIn;
    }

    public int getHistoryCheckIn() {
        return historyCheckIn;
    }

    public void setHistoryCheckIn(int historyCheckIn) {
        this.historyCheckIn = historyCheckIn;
    }

    public int getStopCheckIn() {
        return stopCheckIn;
    }

    public void setStopCheckIn(int stopCheckIn) {
        this.stopCheckIn = stopCheckIn;
    }

    public void setSignInRecord(ArrayList<SignRecordBean> signInRecord) {
        this.signInRecord = signInRecord;
    }

    public ArrayList<SignRecordBean> getSignInRecord() {
        return signInRecord;
    }

    public GrowthInfo getGrowthInfo() {
        return growthInfo;
    }

    public void setGrowthInfo(GrowthInfo growthInfo) {
        this.growthInfo = growthInfo;
    }

    public GrowthCurve getGrowthCurve() {
        return growthCurve;
    }

    public void setGrowthCurve(GrowthCurve growthCurve) {
        this.growthCurve = growthCurve;
    }


    /**
     * Has its own derived serialVersionUID, so changing its fields breaks old serialized data even
     * if the outer class is untouched.
     */
    public static class GrowthInfo implements Serializable{
        private int userId;
        private int knownWordNum;
        private int readArticleNum;
        private int wordReadSpeed;
        /**
         * An int here, unlike the string readTime in ArticleItemBean; its unit is not fixed by
         * this class.
         */
        private int readTime;
        private int readWordNum;

        public int getKnownWordNum() {
            return knownWordNum;
        }

        public void setKnownWordNum(int knownWordNum) {
            this.knownWordNum = knownWordNum;
        }

        public int getReadArticleNum() {
            return readArticleNum;
        }

        public void setReadArticleNum(int readArticleNum) {
            this.readArticleNum = readArticleNum;
        }

        public int getWordReadSpeed() {
            return wordReadSpeed;
        }

        public void setWordReadSpeed(int wordReadSpeed) {
            this.wordReadSpeed = wordReadSpeed;
        }

        public int getReadTime() {
            return readTime;
        }

        public void setReadTime(int readTime) {
            this.readTime = readTime;
        }

        public int getReadWordNum() {
            return readWordNum;
        }

        public void setReadWordNum(int readWordNum) {
            this.readWordNum = readWordNum;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    public static class GrowthCurve implements Serializable {


        /**
         * The only series of strings, kept as received; its length is not tied to any of the
         * integer lists.
         */
        private List<String> readDates;
        private List<Integer> readTimes;
        private List<Integer> readWordNums;
        private List<Integer> wordReadSpeeds;

        /**
         * Stored as two separate lists; nothing here compares an entry of effectivelyReadArticles
         * with the matching entry of readArticleTotal.
         */
        private List<Integer> readArticleTotal;
        private List<Integer> effectivelyReadArticles;

        public List<String> getReadDates() {
            return readDates;
        }

        public void setReadDates(List<String> readDates) {
            this.readDates = readDates;
        }

        public List<Integer> getReadTimes() {
            return readTimes;
        }

        public void setReadTimes(List<Integer> readTimes) {
            this.readTimes = readTimes;
        }

        public List<Integer> getReadWordNums() {
            return readWordNums;
        }

        public void setReadWordNums(List<Integer> readWordNums) {
            this.readWordNums = readWordNums;
        }

        public List<Integer> getWordReadSpeeds() {
            return wordReadSpeeds;
        }

        public void setWordReadSpeeds(List<Integer> wordReadSpeeds) {
            this.wordReadSpeeds = wordReadSpeeds;
        }

        public List<Integer> getReadArticleTotal() {
            return readArticleTotal;
        }

        public void setReadArticleTotal(List<Integer> readArticleTotal) {
            this.readArticleTotal = readArticleTotal;
        }

        public List<Integer> getEffectivelyReadArticles() {
            return effectivelyReadArticles;
        }

        public void setEffectivelyReadArticles(List<Integer> effectivelyReadArticles) {
            this.effectivelyReadArticles = effectivelyReadArticles;
        }
    }


}
