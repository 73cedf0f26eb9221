/*
 * Carries one article as parsed from JSON: its metadata (id, title, type, cover, stage, word
 * count, difficulty), the reading results stored with it (read time and date, accuracy, click
 * ratio, speed and its color, evaluate), and its text as WordBean entries. The text is held in
 * three separate collections: titleWords, a flat contentWords list, and paragraphs as a list of
 * per-paragraph lists. Nothing here keeps them in step, so code that edits one must update the
 * others itself. Gson fills fields by name, except lexile, which is read from "difficulty";
 * missing numbers stay 0 and missing lists stay null.
 */
package com.pelralia.advchinese.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleItemBean {

    /**
     * readTime and readDate are kept as the strings received, so any arithmetic or date parsing
     * happens in callers.
     */
    private String readTime;
    private String readDate;
    /**
     * accuracy and clickRatio are doubles with no range enforced here; their scale is whatever the
     * JSON carries.
     */
    private double accuracy;
    private double clickRatio;

    private String cover;
    private String typeName;

    private int type;
    /**
     * Because an int defaults to 0, an article whose JSON lacks an id reads as id 0.
     */
    private int id;//文章id

    private int color;

    /**
     * The speed and its color code are independent fields, and setting one never updates the
     * other.
     */
    private int wordReadSpeed;//阅读速度
    private int wordReadSpeedColor;//阅读速度颜色

    private int evaluate;

    private int wordNum;
    /**
     * Filled from the JSON key "difficulty", as in the other beans.
     */
    @SerializedName("difficulty")private int lexile;
    private String title;

    private String stage;

    /**
     * Kept as a raw string, so any conversion to a color happens in callers; it is null when the
     * JSON omits it.
     */
    private String appRgba;//文章高亮色

    /**
     * A list of float lists with no fixed inner length, so readers must check each inner list's
     * size before indexing into it.
     */
    private List<List<Float>> clickTooHard;

    private List<WordBean> contentWords;

    private List<WordBean> titleWords;

    /**
     * Each inner list is one group of WordBean entries; the outer list is null when absent, and an
     * inner list may be empty.
     */
    private List<List<WordBean>> paragraphs;

    /**
     * Null when the JSON carries no question list.
     */
    private List<QuestionBean> questionList;


    public String getReadDate() {
        return readDate;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }

    public int getWordReadSpeedColor() {
        return wordReadSpeedColor;
    }

    public void setWordReadSpeedColor(int wordReadSpeedColor) {
        this.wordReadSpeedColor = wordReadSpeedColor;
    }

    public int getWordReadSpeed() {
        return wordReadSpeed;
    }

    public void setWordReadSpeed(int wordReadSpeed) {
        this.wordReadSpeed = wordReadSpeed;
    }

    public String getAppRgba() {
        return appRgba;
    }

    public void setAppRgba(String appRgba) {
        this.appRgba = appRgba;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public double getClickRatio() {
        return clickRatio;
    }

    public void setClickRatio(double clickRatio) {
        this.clickRatio = clickRatio;
    }

    public void setClickTooHard(List<List<Float>> clickTooHard) {
        this.clickTooHard = clickTooHard;
    }

    public List<List<Float>> getClickTooHard() {
        return clickTooHard;
    }

    public List<WordBean> getContentWords() {
        return contentWords;
    }

    public void setContentWords(List<WordBean> contentWords) {
        this.contentWords = contentWords;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<WordBean> getTitleWords() {
        return titleWords;
    }

    public void setTitleWords(List<WordBean> titleWords) {
        this.titleWords = titleWords;
    }

    public List<List<WordBean>> getParagraphs() {
        return paragraphs;
    }

    public void setParagraphs(List<List<WordBean>> paragraphs) {
        this.paragraphs = paragraphs;
    }

    public int getWordNum() {
        return wordNum;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }

    public List<QuestionBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<QuestionBean> questionList) {
        this.questionList = questionList;
    }

    public int getLexile() {
        return lexile;
    }

    public void setLexile(int lexile) {
        this.lexile = lexile;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }
}
