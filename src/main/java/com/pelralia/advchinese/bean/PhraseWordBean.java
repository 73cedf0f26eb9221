/*
 * Pairs a word string with a checked flag, which is false until setChecked(true) is called.
 */
package com.pelralia.advchinese.bean;

public class PhraseWordBean {
    private String word;
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
