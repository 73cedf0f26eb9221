/*
 * Holds a feedback payload about an article as parsed from JSON: a difficulty level, a nested
 * record of one user's counters, and a list of integer options. Gson fills each field by its name,
 * except lexile, whose @SerializedName reads it from the key "difficulty". Keys missing from the
 * JSON leave the ints at 0 and the nested object and the list at null. The nested bean has only
 * accessors, and the outer class reaches it only through getLexileDetectionDomain and
 * setLexileDetectionDomain.
 */
package com.pelralia.advchinese.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleFeedbackData {

    /**
     * The JSON key is "difficulty", not "lexile", so renaming the field is harmless but changing
     * the annotation value stops it from being filled; a missing key leaves 0.
     */
    @SerializedName("difficulty")private int lexile;
    private LexileDetectionDomainBean lexileDetectionDomain;
    /**
     * Null when the JSON has no "option" array, so callers must check for null before iterating.
     */
    private List<Integer> option;

    public int getLexile() {
        return lexile;
    }

    public void setLexile(int lexile) {
        this.lexile = lexile;
    }

    public LexileDetectionDomainBean getLexileDetectionDomain() {
        return lexileDetectionDomain;
    }

    public void setLexileDetectionDomain(LexileDetectionDomainBean lexileDetectionDomain) {
        this.lexileDetectionDomain = lexileDetectionDomain;
    }

    public List<Integer> getOption() {
        return option;
    }

    public void setOption(List<Integer> option) {
        this.option = option;
    }

    /**
     * Static nested, so instances exist without an outer ArticleFeedbackData; the five counters
     * from tooEasy to tooHard are separate ints, and nothing here sums them or keeps them
     * consistent.
     */
    public static class LexileDetectionDomainBean {
        private int id;
        private int userId;
        private String identity;
        private int tooEasy;
        private int easy;
        private int okay;
        private int hard;
        private int tooHard;
        private int testCapability;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public int getTooEasy() {
            return tooEasy;
        }

        public void setTooEasy(int tooEasy) {
            this.tooEasy = tooEasy;
        }

        public int getEasy() {
            return easy;
        }

        public void setEasy(int easy) {
            this.easy = easy;
        }

        public int getOkay() {
            return okay;
        }

        public void setOkay(int okay) {
            this.okay = okay;
        }

        public int getHard() {
            return hard;
        }

        public void setHard(int hard) {
            this.hard = hard;
        }

        public int getTooHard() {
            return tooHard;
        }

        public void setTooHard(int tooHard) {
            this.tooHard = tooHard;
        }

        public int getTestCapability() {
            return testCapability;
        }

        public void setTestCapability(int testCapability) {
            this.testCapability = testCapability;
        }
    }
}
