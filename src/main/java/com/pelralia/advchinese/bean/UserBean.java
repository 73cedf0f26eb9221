/*
 * Holds a user's profile and account state as parsed from JSON, and turns two coded fields into
 * boolean checks. The int test drives isUnFinishGuide and isUnFinishTest, and the string valid
 * drives isVip, isUnBuyVip and isVipExpire. Gson fills fields by name, except lexile, which comes
 * from "difficulty". toString lists every field but two.
 */
package com.pelralia.advchinese.bean;

import com.google.gson.annotations.SerializedName;

public class UserBean {

    private int id;
    private String nickName;
    private String headImgUrl;
    private String birthday;
    private int sex;
    /**
     * Typed as Object, so Gson chooses the runtime type from the JSON value: a String, a Double
     * for numbers, a List for arrays or a LinkedTreeMap for objects. Callers must check the type
     * before casting.
     */
    private Object identity;
    @SerializedName("difficulty")private int lexile;
    private String countryCode;
    private String phoneNumber;
    /**
     * A String, while sex is an int, so any numeric use of age needs parsing by callers.
     */
    private String age;
    private String courseEndTime;
    /**
     * Values other than 1 and 2, including 0 when the key is missing, make both isUnFinishGuide
     * and isUnFinishTest return false.
     */
    private int test;//1未完成引导，2未完成测试
    private int readTime;
    private int readWordNum;
    private String sid;

    /**
     * Compared as the string literals "0", "1" and "2"; null or any other value makes all three
     * status checks return false.
     */
    private String valid;//0会员 1未购买 2已过期

    /**
     * No helper method maps this code, so callers compare the int themselves; 0 is also what a
     * missing key gives.
     */
    private int pause;//0未暂停 1暂停

    private int notListenNum;//未听单词数量
    private int todayListenNum;//每日听单词数量

    /**
     * Left out of toString.
     */
    private int garbageTime;//垃圾时间

    private String pauseStarTime;//暂停开始时间

    /**
     * Left out of toString.
     */
    private double readingCapability;//阅读能力

    public int getGarbageTime() {
        return garbageTime;
    }

    public void setGarbageTime(int garbageTime) {
        this.garbageTime = garbageTime;
    }

    public double getReadingCapability() {
        return readingCapability;
    }

    public void setReadingCapability(double readingCapability) {
        this.readingCapability = readingCapability;
    }

    public int getNotListenNum() {
        return notListenNum;
    }

    public void setNotListenNum(int notListenNum) {
        this.notListenNum = notListenNum;
    }

    public int getTodayListenNum() {
        return todayListenNum;
    }

    public void setTodayListenNum(int todayListenNum) {
        this.todayListenNum = todayListenNum;
    }

    public String getPauseStarTime() {
        return pauseStarTime;
    }

    public void setPauseStarTime(String pauseStarTime) {
        this.pauseStarTime = pauseStarTime;
    }

    public void setPause(int pause) {
        this.pause = pause;
    }

    public int getPause() {
        return pause;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Object getIdentity() {
        return identity;
    }

    public void setIdentity(Object identity) {
        this.identity = identity;
    }

    public int getLexile() {
        return lexile;
    }

    public void setLexile(int lexile) {
        this.lexile = lexile;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getTest() {
        return test;
    }

    public void setTest(int test) {
        this.test = test;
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

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }

    public boolean isUnFinishGuide(){
        return 1 == test;
    }

    public boolean isUnFinishTest(){
        return 2 == test;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    /**
     * Written literal-first, so a null valid returns false instead of throwing; the two checks
     * below work the same way.
     */
    public boolean isVip(){
        return "0".equals(valid);
    }

    public boolean isUnBuyVip(){
        return "1".equals(valid);
    }

    public boolean isVipExpire(){
        return "2".equals(valid);
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public String getCourseEndTime() {
        return courseEndTime;
    }


    @Override
    public String toString() {
        // Concatenates the fields in declaration order, skipping garbageTime and
        // readingCapability, and prints phoneNumber and sid as stored; a null string shows as, for
        // example, nickName='null'.
        return "UserBean{" +
                "id=" + id +
                ", nickName='" + nickName + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", birthday='" + birthday + '\'' +
                ", sex=" + sex +
                ", identity=" + identity +
                ", lexile=" + lexile +
                ", countryCode='" + countryCode + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", age='" + age + '\'' +
                ", courseEndTime='" + courseEndTime + '\'' +
                ", test=" + test +
                ", readTime=" + readTime +
                ", readWordNum=" + readWordNum +
                ", sid='" + sid + '\'' +
                ", valid='" + valid + '\'' +
                ", pause=" + pause +
                ", notListenNum=" + notListenNum +
                ", todayListenNum=" + todayListenNum +
                ", pauseStarTime='" + pauseStarTime + '\'' +
                '}';
    }
}
