/*
 * Holds a word string, a pronunciation string and an ArrayList of WordBean entries;
 * ReadAchievementData keeps lists of these in clickWordList, baseClickWord and improveClickWord.
 */
package com.pelralia.advchinese.bean;

import java.util.ArrayList;

public class ReadAchievementClickWord {


    private String clickWord;
    private String pronunciation;
    /**
     * Declared as ArrayList, so setSentenceList accepts only an ArrayList; the field is null when
     * the JSON omits it.
     */
    private ArrayList<WordBean> sentenceList;

    public void setClickWord(String clickWord) {
        this.clickWord = clickWord;
    }

    public String getClickWord() {
        return clickWord;
    }

    public void setSentenceList(ArrayList<WordBean> sentenceList) {
        this.sentenceList = sentenceList;
    }

    public ArrayList<WordBean> getSentenceList() {
        return sentenceList;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public String getPronunciation() {
        return pronunciation;
    }
}
