/*
 * Holds one article's reading result as parsed from JSON. It carries the article id and title,
 * difficulty, word count, click ratio, accuracy, speed and duration, plus a current and a prior
 * reading-capability value. It also holds three lists of ReadAchievementClickWord, the title as
 * WordBean entries, and a tip string. Gson fills fields by name, except lexile, which comes from
 * "difficulty". No value is derived here; every getter returns the stored field.
 */
package com.pelralia.advchinese.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReadAchievementData {

    private int aid;
    private String title;
    @SerializedName("difficulty")private int lexile;
    private int wordNum;
    private double clickRatio;
    private double accuracy;
    private int readSpeed;
    private long readDuration;
    private List<ReadAchievementClickWord> clickWordList;

    /**
     * No change value is stored here; a caller that wants one subtracts beforeReadingCapability,
     * so 3.5 now and 3.2 before gives 0.3.
     */
    private double readingCapability;//阅读能力

    private double beforeReadingCapability;

    /**
     * The three click-word lists are independent and each is null when its key is absent; nothing
     * here removes a word that appears in more than one of them.
     */
    private List<ReadAchievementClickWord> baseClickWord;//基础词表

    private List<ReadAchievementClickWord> improveClickWord;//提升词表

    private List<WordBean> titleWords;

    /**
     * A string kept as received.
     */
    private String readWordTips;

    public String getReadWordTips() {
        return readWordTips;
    }

    public void setReadWordTips(String readWordTips) {
        this.readWordTips = readWordTips;
    }

    public double getBeforeReadingCapability() {
        return beforeReadingCapability;
    }

    public void setBeforeReadingCapability(double beforeReadingCapability) {
        this.beforeReadingCapability = beforeReadingCapability;
    }

    public double getReadingCapability() {
        return readingCapability;
    }

    public void setReadingCapability(double readingCapability) {
        this.readingCapability = readingCapability;
    }

    public List<ReadAchievementClickWord> getBaseClickWord() {
        return baseClickWord;
    }

    public void setBaseClickWord(List<ReadAchievementClickWord> baseClickWord) {
        this.baseClickWord = baseClickWord;
    }

    public List<ReadAchievementClickWord> getImproveClickWord() {
        return improveClickWord;
    }

    public void setImproveClickWord(List<ReadAchievementClickWord> improveClickWord) {
        this.improveClickWord = improveClickWord;
    }


    public void setTitleWords(List<WordBean> titleWords) {
        this.titleWords = titleWords;
    }

    public List<WordBean> getTitleWords() {
        return titleWords;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLexile() {
        return lexile;
    }

    public void setLexile(int lexile) {
        this.lexile = lexile;
    }

    public int getWordNum() {
        return wordNum;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }

    public double getClickRatio() {
        return clickRatio;
    }

    public void setClickRatio(double clickRatio) {
        this.clickRatio = clickRatio;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public long getReadDuration() {
        return readDuration;
    }

    /**
     * The field is a long, but this setter takes an int that widens on assignment, so values set
     * here stay within 2,147,483,647; Gson writes the field by reflection, so parsed values are
     * not limited by this parameter type.
     */
    public void setReadDuration(int readDuration) {
        this.readDuration = readDuration;
    }

    public int getReadSpeed() {
        return readSpeed;
    }

    public void setReadSpeed(int readSpeed) {
        this.readSpeed = readSpeed;
    }

    public List<ReadAchievementClickWord> getClickWordList() {
        return clickWordList;
    }

    public void setClickWordList(List<ReadAchievementClickWord> clickWordList) {
        this.clickWordList = clickWordList;
    }

}
